/*
 * The factory over the world's pools: it sends the next enemy and hands out arrows in flight.
 */
package ninja.baldi.stick.warriors;

public class Template {
	public static World world;

	public static void sendNewEnemy() {
		for (int i = 0; i < World.NUM_ENEMIES; i++) {
			if (world.enemies[i].state == 2) {
				world.enemies[i].reset(640 - 60 * (i % 5), 212);
				return;
			}
		}
	}

	/**
	 * Takes the first free arrow, or arrows[0] when none is free.
	 */
	public static Arrow getArrow(float x, float y, boolean isCharArrow) {
		Arrow arrow = world.arrows[0];
		for (Arrow free : world.arrows) {
			if (free.state == 0) {
				arrow = free;
				break;
			}
		}
		arrow.fire(x, y, isCharArrow);
		return arrow;
	}
}
