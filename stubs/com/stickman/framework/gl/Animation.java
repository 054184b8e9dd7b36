// Replaces the game framework's frame animation.
package com.stickman.framework.gl;

public class Animation {
	public static final int ANIMATION_LOOPING = 0;
	public static final int ANIMATION_NONLOOPING = 1;

	final float frameDuration;
	final TextureRegion[] keyFrames;

	public Animation(float frameDuration, TextureRegion... keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	public TextureRegion getKeyFrame(float stateTime, int mode) {
		int frame = (int) (stateTime / frameDuration);
		if (mode == ANIMATION_LOOPING)
			frame %= keyFrames.length;
		return keyFrames[Math.min(frame, keyFrames.length - 1)];
	}
}
