// Replaces the game framework's game object: a centre position and the bounds around it.
package com.stickman.framework;

import com.stickman.framework.math.Rectangle;
import com.stickman.framework.math.Vector2;

public class GameObject {
	public final Vector2 position;
	public final Rectangle bounds;

	public GameObject(float x, float y, float width, float height) {
		this.position = new Vector2(x, y);
		this.bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
	}
}
