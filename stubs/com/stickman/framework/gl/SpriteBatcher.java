// Stands in for the game framework's renderer: it prints what it would draw.
package com.stickman.framework.gl;

public class SpriteBatcher {
	public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
		System.out.println("draw " + region + " at " + x + "," + y + " size " + width + "x" + height);
	}
}
