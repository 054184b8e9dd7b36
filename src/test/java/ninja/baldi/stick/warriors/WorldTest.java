/*
 * Drives a World directly in frames of 0.02 s, with a dynamic-proxy listener that records the
 * names of the listener methods in call order. The tests cover enemy arrivals, the bow, body and
 * head shots with their scores, enemy fire that ends the round, arrows below the floor, and the
 * fade timer.
 */
package ninja.baldi.stick.warriors;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.stickman.framework.math.Vector2;

public class WorldTest {
	World world = new World();
	List<String> heard = new ArrayList<>();

	@Before
	public void setUp() {
		world.listener = (World.WorldListener) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { World.WorldListener.class }, (proxy, method, args) -> heard.add(method.getName()));
		// The high score is static, so it is zeroed here or it would carry over from other tests.
		Settings.highscore = 0;
		world.reset();
	}

	void run(float seconds) {
		// The frame count is rounded, so run(0.48f) gives 24 frames and run(0.52f) gives 26.
		for (int frame = 0; frame < Math.round(seconds / 0.02f); frame++)
			world.update(0.02f);
	}

	void shoot(float upX, float upY) {
		world.touchDown(new Vector2(200, 200));
		world.touchDragged(new Vector2(upX, upY));
		world.touchUp(new Vector2(upX, upY));
	}

	@Test
	public void roundStartsWithCharacterAt80x212() {
		assertEquals(212, world.character.full.position.y, 0);
		assertEquals(80, world.character.full.position.x, 0);
		assertEquals(0, world.charBow.state);
		assertEquals(World.STATE_RUNNING, world.state);
	}

	@Test
	public void oneEnemyAtATimeUntilTenKills() {
		run(0.48f);
		assertEquals(0, world.numEnemiesAlive);
		run(0.04f);
		assertEquals(1, world.numEnemiesAlive);
		// The first enemy takes slot 0, and Template places slot i at 640 - 60 * (i % 5), so it
		// stands at 640.
		assertEquals(640, world.enemies[0].full.position.x, 0);
		run(1);
		assertEquals(1, world.numEnemiesAlive);
	}

	@Test
	public void afterTenKillsTheDelayIsAliveTimesThreeLessKillsOverThirty() {
		world.numEnemiesDefeated = 10;
		run(0.02f);
		assertEquals(1, world.numEnemiesAlive);
		// At 2.62 s only one enemy is alive; the second appears before 2.72 s, in slot 1 at 640 -
		// 60 = 580.
		run(2.6f);
		assertEquals(1, world.numEnemiesAlive);
		run(0.1f);
		assertEquals(580, world.enemies[1].full.position.x, 0);
	}

	@Test
	public void aDrawnBowFiresAndAnyOtherReleaseResetsIt() {
		world.touchDown(new Vector2(200, 200));
		world.touchDragged(new Vector2(190, 200));
		world.touchUp(new Vector2(190, 200));
		assertEquals(0, world.charBow.state);
		assertTrue(heard.isEmpty());
		shoot(100, 150);
		assertEquals(List.of("retainBow", "shootArrow"), heard);
		Arrow arrow = world.arrows[0];
		assertTrue(arrow.isCharArrow);
		// Bow.shoot gives (200-100, 200-150) * 5 = (500,250); no update has run yet, so gravity
		// has not changed y.
		assertEquals(250, arrow.velocity.y, 0);
	}

	@Test
	public void aHeadShotScoresFiveAndTheHighScoreSurvivesReset() {
		run(0.52f);
		shoot(100, 150);
		run(1.2f);
		assertEquals(List.of("retainBow", "shootArrow", "headShot", "bodyBreaking"), heard);
		assertEquals(5, world.score);
		assertEquals(0, world.numEnemiesAlive);
		world.reset();
		Settings.checkHighscore(1);
		// checkHighscore only raises the value, so 5 must already have been recorded during the
		// round.
		assertEquals(5, Settings.highscore);
	}

	@Test
	public void theThirdBodyShotKillsForOne() {
		run(0.52f);
		for (int shot = 0; shot < 3; shot++) {
			// At y 200 the arrow is inside the enemy's body box (162 to 262 around 212) but below
			// its head box (238 to 262), so each arrow counts as a body shot.
			Template.getArrow(640, 200, true);
			world.update(0.02f);
		}
		assertEquals(List.of("bodyShot", "bodyShot", "bodyShot", "bodyBreaking"), heard);
		assertEquals(1, world.score);
		assertEquals(1, world.numEnemiesDefeated);
	}

	@Test
	public void enemiesFireAtTheCharacterWhoseDeathEndsTheRound() {
		run(3.6f);
		Arrow arrow = world.arrows[0];
		assertFalse(arrow.isCharArrow);
		// The first enemy arrow is aimed from x 640 toward the character at x 80, so its x speed
		// is (80 - 640) / 1.5, which is negative.
		assertTrue(arrow.velocity.x < 0);
		// The character's head sits at 80,250 (212 + 38), so this arrow is a head shot and kills
		// at once.
		Template.getArrow(80, 250, false);
		world.update(0.02f);
		assertEquals(1, world.character.state);
		run(0.9f);
		assertEquals(World.STATE_RUNNING, world.state);
		// Breaking lasts one second of Character.update, so the round is still running at 0.92 s
		// and over by 1.12 s.
		run(0.2f);
		assertEquals(World.STATE_OVER, world.state);
	}

	@Test
	public void anArrowBelowTheFloorIsDisabled() {
		// The first free arrow is placed below the floor and moving down, so one frame disables
		// it.
		Template.getArrow(300, -70, true).velocity.set(0, -100);
		world.update(0.02f);
		assertEquals(0, world.arrows[0].state);
	}

	@Test
	public void bothFadesShareOneTimerAndEndAfterThreeTenths() {
		TransitionFade.fadeIn();
		assertTrue(TransitionFade.updateIn(0.2f));
		TransitionFade.fadeOut();
		assertTrue(TransitionFade.updateOut(0.2f));
		// The out fade ends once its updates reach 0.3 s, and isFadingIn stays true after fadeOut.
		assertFalse(TransitionFade.updateOut(0.1f));
		assertTrue(TransitionFade.isFadingIn);
	}
}
