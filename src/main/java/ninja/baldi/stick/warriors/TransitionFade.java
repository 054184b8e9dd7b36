/*
 * Runs a screen-wide fade as shared static state: fadeIn or fadeOut raises a flag and zeroes the
 * one shared timer, updateIn or updateOut advance that timer each frame and clear the flag after
 * 0.3 seconds, and render draws the animation frame for the current timer over the whole 720x480
 * view.
 */
package ninja.baldi.stick.warriors;

import com.stickman.framework.gl.Animation;
import com.stickman.framework.impl.GLGame;

public class TransitionFade {
	public static final float FADE_DURATION = 0.3f;
	public static boolean isFadingIn = false;
	public static boolean isFadingOut = false;
	/**
	 * Shared by both directions, so starting either fade restarts the timing of the other.
	 */
	public static float fadeTimer = 0;


	/**
	 * Returns true while still fading; for example, 0.25 plus a 0.06 step reaches 0.31, which
	 * clears the flag and returns false.
	 */
	public static boolean updateIn(float deltaTime) {
		fadeTimer += deltaTime;
		if (fadeTimer >= FADE_DURATION) {
			fadeTimer = 0;
			isFadingIn = false;
		}

		return isFadingIn;
	}

	public static boolean updateOut(float deltaTime) {
		fadeTimer += deltaTime;
		if (fadeTimer >= FADE_DURATION) {
			fadeTimer = 0;
			isFadingOut = false;
		}

		return isFadingOut;
	}

	public static void fadeIn() {
		isFadingIn = true;
		fadeTimer = 0;
	}

	public static void fadeOut() {
		isFadingOut = true;
		fadeTimer = 0;
	}

	public static boolean isFading() {
		return isFadingIn || isFadingOut;
	}

   /**
    * The sprite is centred at 360,240 with size 720x480, which covers the full view; nothing is
    * drawn when neither flag is set.
    */
   public static void render(GLGame glGame) {
	   	if (isFadingIn) {
	   		// draw the fade-in frame across the entire screen
	   		glGame.batcher.drawSprite(360, 240, World.WIDTH, World.HEIGHT,
	   				Assets.fadingIn.getKeyFrame(fadeTimer, Animation.ANIMATION_NONLOOPING));
	   	} else if (isFadingOut) {
	   		// draw the fade-out frame across the entire screen
	   		glGame.batcher.drawSprite(360, 240, World.WIDTH, World.HEIGHT,
	   				Assets.fadingOut.getKeyFrame(fadeTimer, Animation.ANIMATION_NONLOOPING));
	   	}
   }
}
