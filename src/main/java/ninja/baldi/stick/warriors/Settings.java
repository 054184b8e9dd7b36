/*
 * Shared settings, in memory: a scratch float and the best score.
 */
package ninja.baldi.stick.warriors;

public class Settings {
	public static float floatAux;
	public static int highscore;

	public static void checkHighscore(int score) {
		if (score > highscore)
			highscore = score;
	}
}
