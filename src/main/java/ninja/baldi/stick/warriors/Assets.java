/*
 * The game's assets: the fade animations, three frames of 0.1 seconds, fade-out in reverse.
 */
package ninja.baldi.stick.warriors;

import com.stickman.framework.gl.Animation;
import com.stickman.framework.gl.TextureRegion;

public class Assets {
	public static Animation fadingIn;
	public static Animation fadingOut;

	public static void load() {
		TextureRegion[] frames = { new TextureRegion(0, 0, 64, 64), new TextureRegion(64, 0, 64, 64),
				new TextureRegion(128, 0, 64, 64) };
		fadingIn = new Animation(0.1f, frames);
		fadingOut = new Animation(0.1f, frames[2], frames[1], frames[0]);
	}
}
