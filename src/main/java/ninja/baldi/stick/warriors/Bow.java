/*
 * The character's bow. States: 0 at rest, 1 touched, 2 drawn, 3 just shot (for 0.3 seconds).
 * The arrow flies with five times the pull from the touch-down point to the release point.
 */
package ninja.baldi.stick.warriors;

import com.stickman.framework.math.Vector2;

public class Bow {
	public int state;
	public final Vector2 pointDown = new Vector2();
	float stateTime;

	public void reset() {
		state = 0;
	}

	public void trigger(Vector2 point) {
		pointDown.set(point);
		state = 1;
	}

	public void aim(Vector2 point) {
		state = 2;
	}

	public void shoot(Vector2 pointUp, Arrow arrow) {
		arrow.velocity.set(pointDown).sub(pointUp).mul(5);
		state = 3;
		stateTime = 0;
	}

	public void update(float deltaTime) {
		stateTime += deltaTime;
		if (state == 3 && stateTime > 0.3f)
			state = 0;
	}
}
