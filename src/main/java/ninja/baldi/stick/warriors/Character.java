/*
 * A stick fighter: its whole body and its head as hit boxes. States: 0 alive, 1 breaking (just
 * killed, for a second), 2 dead. A head shot kills at once, the third body shot kills.
 */
package ninja.baldi.stick.warriors;

import com.stickman.framework.GameObject;

public class Character {
	public final GameObject full = new GameObject(0, 0, 40, 100);
	public final GameObject head = new GameObject(0, 0, 24, 24);
	public int state;
	public boolean headShot;
	int hits;
	float stateTime;

	public void reset(float x, float y) {
		place(full, x, y);
		place(head, x, y + 38); // the head at the top of the body
		state = 0;
		headShot = false;
		hits = 0;
		stateTime = 0;
	}

	static void place(GameObject object, float x, float y) {
		object.position.set(x, y);
		object.bounds.lowerLeft.set(x - object.bounds.width / 2, y - object.bounds.height / 2);
	}

	public void update(float deltaTime) {
		stateTime += deltaTime;
		if (state == 1 && stateTime > 1)
			state = 2;
	}

	public void headShot() {
		headShot = true;
		breaking();
	}

	public void bodyShot(Arrow arrow) {
		if (++hits >= 3)
			breaking();
	}

	private void breaking() {
		state = 1;
		stateTime = 0;
	}
}
