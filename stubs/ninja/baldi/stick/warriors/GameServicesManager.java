// Stands in for the game-services (achievements) client: it prints the increment it would send.
package ninja.baldi.stick.warriors;

public class GameServicesManager {
	public static void incrementAchievements(boolean headShot) {
		System.out.println("achievements: +1 kill" + (headShot ? ", +1 head shot" : ""));
	}
}
