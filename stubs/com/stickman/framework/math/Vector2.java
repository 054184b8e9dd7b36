// Replaces the game framework's 2D vector, with only the members the game calls.
package com.stickman.framework.math;

public class Vector2 {
	public float x, y;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public Vector2 set(float x, float y) {
		this.x = x;
		this.y = y;
		return this;
	}

	public Vector2 set(Vector2 other) {
		return set(other.x, other.y);
	}

	public Vector2 add(float x, float y) {
		return set(this.x + x, this.y + y);
	}

	public Vector2 sub(Vector2 other) {
		return add(-other.x, -other.y);
	}

	public Vector2 mul(float scalar) {
		return set(x * scalar, y * scalar);
	}

	public float len() {
		return (float) Math.sqrt(x * x + y * y);
	}

	public float dist(Vector2 other) {
		return new Vector2(x, y).sub(other).len();
	}
}
