/*
 * The start: does the GL host's part. It plays one round from standard input, word by word:
 * "down X Y", "drag X Y", "up X Y" touch in world units, "wait SECONDS" runs frames of 1/60 s.
 */
package ninja.baldi.stick.warriors;

import java.util.Scanner;

import com.stickman.framework.impl.GLGame;
import com.stickman.framework.math.Vector2;

public class Main implements World.WorldListener {
	static final float FRAME = 1 / 60f;

	public static void main(String[] args) {
		GLGame game = new GLGame();
		Assets.load();
		World world = new World();
		world.listener = new Main();
		world.reset();
		TransitionFade.fadeIn();
		Scanner input = new Scanner(System.in);
		while (input.hasNext()) {
			String word = input.next();
			if (word.equals("wait")) {
				for (int frame = Math.round(Float.parseFloat(input.next()) / FRAME); frame > 0; frame--) {
					world.update(FRAME);
					if (TransitionFade.isFadingIn)
						TransitionFade.updateIn(FRAME);
					TransitionFade.render(game);
				}
				String line = "score " + world.score + ", high score " + Settings.highscore + ", defeated "
						+ world.numEnemiesDefeated + ", enemies at";
				for (Enemy enemy : world.enemies)
					if (enemy.state == 0)
						line += " " + enemy.full.position.x;
				System.out.println(line + (world.state == World.STATE_OVER ? ", game over" : ""));
				continue;
			}
			Vector2 point = new Vector2(Float.parseFloat(input.next()), Float.parseFloat(input.next()));
			if (word.equals("down"))
				world.touchDown(point);
			else if (word.equals("drag"))
				world.touchDragged(point);
			else if (word.equals("up"))
				world.touchUp(point);
		}
		TransitionFade.fadeOut();
		do
			TransitionFade.render(game);
		while (TransitionFade.updateOut(FRAME));
	}

	// each event prints the sound it would play
	public void shootArrow() {
		System.out.println("shootArrow");
	}

	public void retainBow() {
		System.out.println("retainBow");
	}

	public void bodyShot() {
		System.out.println("bodyShot");
	}

	public void headShot() {
		System.out.println("headShot");
	}

	public void bodyBreaking() {
		System.out.println("bodyBreaking");
	}
}
