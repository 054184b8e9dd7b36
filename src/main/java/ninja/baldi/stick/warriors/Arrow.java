/*
 * An arrow from the world's pool. States: 0 free, 1 flying, 2 hit (it drops out of play). The
 * position is its tip, the bounds a small box there; u, r and l are its top, right and left ends.
 */
package ninja.baldi.stick.warriors;

import com.stickman.framework.GameObject;
import com.stickman.framework.math.Vector2;

public class Arrow extends GameObject {
	public static final float LENGTH = 60;
	public int state;
	public boolean isCharArrow;
	public final Vector2 velocity = new Vector2();
	public float u, r, l;

	public Arrow() {
		super(0, 0, 8, 8);
	}

	public void fire(float x, float y, boolean isCharArrow) {
		position.set(x, y);
		this.isCharArrow = isCharArrow;
		state = 1;
	}

	public void update(float deltaTime) {
		if (state == 0)
			return;
		velocity.add(World.GRAVITY.x * deltaTime, World.GRAVITY.y * deltaTime);
		Character.place(this, position.x + velocity.x * deltaTime, position.y + velocity.y * deltaTime);
		float back = LENGTH / velocity.len();
		float tailX = position.x - velocity.x * back;
		float tailY = position.y - velocity.y * back;
		u = Math.max(position.y, tailY);
		r = Math.max(position.x, tailX);
		l = Math.min(position.x, tailX);
	}

	public void hit() {
		state = 2;
		velocity.set(0, 0);
	}

	public void disable() {
		state = 0;
	}
}
