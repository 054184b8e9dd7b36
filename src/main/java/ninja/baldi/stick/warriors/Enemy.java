/*
 * An enemy fighter: out of play (state 2) until Template sends it; while alive it fires an arrow
 * at the character every 3 seconds, aimed with a random error in height.
 */
package ninja.baldi.stick.warriors;

import java.util.Random;

import com.stickman.framework.math.Vector2;

public class Enemy extends Character {
	public static final float FIRE_INTERVAL = 3;
	public static final float FLIGHT_TIME = 1.5f;
	static final Random random = new Random();

	public Enemy() {
		state = 2;
	}

	@Override
	public void update(float deltaTime) {
		super.update(deltaTime);
		if (state == 0 && stateTime > FIRE_INTERVAL) {
			stateTime = 0;
			Vector2 target = Template.world.character.full.position;
			Vector2 from = full.position;
			// up to 120 off in height: about a third miss, half hit the body, the rest the head
			float height = target.y + random.nextFloat() * 240 - 120 - from.y;
			Template.getArrow(from.x, from.y, false).velocity.set((target.x - from.x) / FLIGHT_TIME,
					height / FLIGHT_TIME - World.GRAVITY.y * FLIGHT_TIME / 2);
		}
	}
}
