/*
 * Holds one round of play: fixed pools of enemies and arrows, the player's character and bow,
 * score and the spawn counters. update advances everything with a capped time step, spawns enemies
 * on a timer, and tests each live arrow against either the enemies or the character, depending on
 * who fired it. Touch events drive the bow through trigger, aim and shoot. Kills and hits are
 * reported to the WorldListener, and enemy kills also update score, counters and high score.
 */
package ninja.baldi.stick.warriors;

import com.stickman.framework.math.OverlapTester;
import com.stickman.framework.math.Vector2;

public class World {
	public static final Vector2 GRAVITY = new Vector2(0, -360);
	public static final int NUM_ARROWS = 50;
	public static final int NUM_ENEMIES = 10;
	public static final int STATE_RUNNING = 0;
	public static final int STATE_OVER = 1;
	public static final int WIDTH = 720;
	public static final int HEIGHT = 480;

	public interface WorldListener {
		public void shootArrow();
		public void retainBow();
		public void bodyShot();
		public void headShot();
		public void bodyBreaking();
	}

	int width = WIDTH;
	int height = HEIGHT;
	int state;
	int score;
	int numEnemiesAlive; // number of Enemies alive on-screen
	int numEnemiesDefeated; // number of Enemies killed that round

	/**
	 * Created once per World; reset repositions them instead of replacing them.
	 */
	Character character = new Character();
	Bow charBow = new Bow();

	/**
	 * Both pools are filled in the constructor and reused, so every slot is non-null from then on.
	 */
	Enemy[] enemies = new Enemy[NUM_ENEMIES];
	Arrow[] arrows = new Arrow[NUM_ARROWS];
	/**
	 * Must be assigned before any drag, release or arrow hit, since those call it without a null
	 * check.
	 */
	WorldListener listener;

	float sendEnemyTimer; // how long before next Enemy sent

	public World() {
		Template.world = this;
		for (int i = 0; i < NUM_ENEMIES; i++) {
			enemies[i] = new Enemy();
		} // for every Enemy make a new Enemy
		for (int i = 0; i < NUM_ARROWS; i++) {
			arrows[i] = new Arrow();
		} // for numarrows fill arrows with new arrows
	}

	public void reset() {
		character.reset(80f, 212f); // position of character
		charBow.reset(); // reset bow
		numEnemiesAlive = 0; // reset number of enemies on-screen
		sendEnemyTimer = 0; // restart the timer for sendEnemy
		score = 0; // Player's game score
		numEnemiesDefeated = 0;
		state = STATE_RUNNING; // restart the game
	}

	/**
	 * The 0.02 cap means a 0.1 second frame is simulated as only 0.02 seconds.
	 */
	public void update(float deltaTime) {
		if (deltaTime > 0.02f) // if update being slow
			deltaTime = 0.02f; // clamp the time step

		character.update(deltaTime); // update character

		if (character.state != 2) {
			// if the player isn't dead
			tryToSendEnemy(deltaTime); // try to send an enemy to kill them
			charBow.update(deltaTime); // update character's bow

			for (Enemy enemy : enemies)
				enemy.update(deltaTime);
			for (Arrow arrow : arrows) { // for every arrow
				arrow.update(deltaTime); // update their positions
				// Arrows that leave the play area are disabled first; only arrows still in state 1
				// are tested for hits, against enemies if fired by the character and against the
				// character otherwise.
				if (checkIfMissedShot(arrow)) { // if the arrow left the play area
					arrow.disable(); // stop drawing

				} else if (arrow.state == 1) {
					if (arrow.isCharArrow)
						checkEnemyCollision(arrow);
					else
						checkCharCollision(arrow);
				}
			}
		} else
			state = STATE_OVER; // if character dead, game over
	}

	/**
	 * Spawning has two phases. Until ten kills, one enemy at a time is sent, 0.5 seconds after the
	 * previous one dies. After that, up to five can be alive, and the delay is alive times 3 minus
	 * kills over 30. For example, 2 alive and 30 kills gives 6 - 1 = 5 seconds, while 0 alive
	 * gives a negative delay, so an enemy is sent on the next update.
	 */
	private void tryToSendEnemy(float deltaTime) {
		if (numEnemiesDefeated < NUM_ENEMIES) { // if all 10 not yet defeated
			// The timer only advances while no enemy is alive, so the 0.5 second gap counts from
			// the last death.
			if (numEnemiesAlive == 0) { // send one enemy at a time
				sendEnemyTimer += deltaTime; // add time since frame
				if (sendEnemyTimer > 0.5) {
					Template.sendNewEnemy(); // send an enemy to attack
					numEnemiesAlive++; // increment enemies on-screen
					sendEnemyTimer = 0; // reset timer
				}
			}
		} else if (numEnemiesAlive < 5) {
			// if fewer than five enemies are on-screen, let timer determine
			// whether to draw more

			sendEnemyTimer += deltaTime;
			// make the timer increase by the deltaTime
			if (sendEnemyTimer > numEnemiesAlive * 3 - numEnemiesDefeated / 30.0f) {
				// add a little speed each time the player kills an enemy
				Template.sendNewEnemy();
				numEnemiesAlive++;
				sendEnemyTimer = 0;
			}
		}
	}

	public void touchDown(Vector2 pointDown) {
		// Only states 0 and 3 start a new pull, so a touch during states 1 or 2 is ignored.
		if (charBow.state == 0 || charBow.state == 3)
			charBow.trigger(pointDown); // trigger the bow
	}

	public void touchDragged(Vector2 pointDragged) {
		if (charBow.state != 0) {
			// if BowState != reset

			Settings.floatAux = pointDragged.dist(charBow.pointDown);// Aux stores drag distance
			// A drag shorter than 18 units from the touch-down point does nothing until the bow
			// reaches state 2. After that, every drag aims.
			if (Settings.floatAux < 18 && charBow.state != 2) {
				// ignore small drags until the bow is drawn
			} else {
				if (charBow.state != 2)
					listener.retainBow();//play the bow draw audio
				charBow.aim(pointDragged); // make the bow aim
			}
		}
	}

	public void touchUp(Vector2 pointUp) {
		// A release shoots only from state 2. An arrow is taken from Template at the character's
		// position with the flag true; any other release resets the bow.
		if (charBow.state == 2) {
			charBow.shoot(pointUp, Template.getArrow(character.full.position.x, character.full.position.y, true));
			listener.shootArrow();

		} else
			charBow.reset(); // if not dragged
	}

	private boolean checkCharCollision(Arrow arrow) {

		// Only a character in state 0 can be hit. The head is tested only inside a body overlap,
		// and only body shots call arrow.hit.
		if (character.state != 0)
			return false; // if the character is already hit
		else if (OverlapTester.overlapRectangles(arrow.bounds, character.full.bounds)) {
			// if an arrow has hit a character in the body

			if (OverlapTester.overlapRectangles(arrow.bounds, character.head.bounds)) {
				// headshot
				character.headShot();
				listener.headShot();
			} else {
				// body shot
				arrow.hit();
				character.bodyShot(arrow); // register the hit on the character
				listener.bodyShot();
			}
			if (character.state == 1) { // if the character is dead
				listener.bodyBreaking();
			}
			return true;
		} else
			return false;
	}

	/**
	 * The loop returns after the first live enemy the arrow overlaps, so one arrow affects at most
	 * one enemy per update.
	 */
	private boolean checkEnemyCollision(Arrow arrow) {
		for (Enemy enemy : enemies) {
			if (enemy.state != 0)
				continue;
			if (OverlapTester.overlapRectangles(arrow.bounds, enemy.full.bounds)) {
				if (OverlapTester.overlapRectangles(arrow.bounds, enemy.head.bounds)) {
					enemy.headShot();
					listener.headShot();
					if(enemy.state==1){
						//enemy dead	
					   GameServicesManager.incrementAchievements(true);
					}
					
				} else {
					arrow.hit();
					enemy.bodyShot(arrow);
					listener.bodyShot();
					if(enemy.state==1){
						//enemy dead	
						GameServicesManager.incrementAchievements(false);
					}
				}
				if (enemy.state == 1) { // if the enemy is dead
					listener.bodyBreaking();
					// Lowering numEnemiesAlive here lets tryToSendEnemy send the next enemy.
					incrementScore(enemy.headShot);
					numEnemiesDefeated++; // increment the player's defeat
											// count
					numEnemiesAlive--; // decrement enemies alive
					Settings.checkHighscore(score); // update highscore
				}
				return true;
			}
		}
		return false;
	}

	private boolean checkIfMissedShot(Arrow arrow) {
		// An arrow counts as missed when u drops below 0 or when it moves 100 units past either
		// side edge (r below -100 or l above 820).
		return arrow.u < 0 || arrow.r < -100 || arrow.l > 820;
	}

	/**
	 * For example, two head kills and one body kill give 5 + 5 + 1 = 11.
	 */
	private void incrementScore(boolean headShot) {
		if (headShot) {
			score += 5;
		} else
			score += 1;
	}
}
