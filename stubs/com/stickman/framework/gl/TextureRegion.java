// Stands in for the game framework's texture region: it names a part of a texture, no image.
package com.stickman.framework.gl;

public class TextureRegion {
	final float x, y, width, height;

	public TextureRegion(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	@Override
	public String toString() {
		return "region " + x + "," + y + " " + width + "x" + height;
	}
}
