/*
 * Feeds Main a scripted round through System.in and checks what it prints: a draw centred at
 * 360,240 sized 720x480, the two shot events in order, and a status line with one enemy alive at x
 * 640.
 */
package ninja.baldi.stick.warriors;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MainTest {
	@Test
	public void aScriptedShotIsHeardAndTheStatusPrinted() {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The pull is (200,200) minus (100,150), so the arrow leaves at (100,50) times 5.
		System.setIn(new ByteArrayInputStream("wait 1 down 200 200 drag 100 150 up 100 150 wait 0.1".getBytes()));
		System.setOut(new PrintStream(printed));
		try {
			Main.main(new String[0]);
		} finally {
			// This runs in finally, so later tests get the real streams back even if main throws.
			System.setIn(in);
			System.setOut(out);
		}
		String text = printed.toString();
		assertTrue(text, text.contains("at 360.0,240.0 size 720.0x480.0"));
		assertTrue(text, text.contains("retainBow\nshootArrow\nscore 0, high score "));
		assertTrue(text, text.contains("defeated 0, enemies at 640.0\n"));
	}
}
