/*
 * Runs as a single Robolectric test with native graphics, so Phone.screenshot renders real pixels.
 */
package com.jaldenor.android.weedfarmdealer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command: launches the app like a phone, plays the steps given in -Dtaps
 * (comma-separated; see Phone.step) and after each one prints the screen and writes a screenshot
 * under target/screens/, until the app closes its last screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void run() throws Exception {
		File[] old = new File("target/screens").listFiles();
		// listFiles gives null when target/screens does not exist yet, as on a first run.
		for (File png : old == null ? new File[0] : old) {
			png.delete();
		}
		Phone phone = new Phone();
		phone.launch();
		show(phone, 0, "start");
		String taps = System.getProperty("taps", "").trim();
		int n = 1;
		// Splitting an empty string would yield one empty step, so empty taps map to no steps at
		// all.
		for (String step : taps.isEmpty() ? new String[0] : taps.split(",")) {
			phone.step(step.trim());
			show(phone, n++, step.trim());
			if (phone.top() == null) {
				// the app closed its last screen: the run ends here
				break;
			}
		}
	}

	private static void show(Phone phone, int n, String step) throws Exception {
		System.out.println("== " + n + " " + step);
		System.out.print(phone.describe());
		// Once the app has closed there is nothing to render, so only the text is printed.
		if (phone.top() == null) {
			return;
		}
		// For example, step 3 "btn OK" gives 03-btn_OK.png, so the files sort in play order.
		File png = new File("target/screens/" + String.format("%02d", n) + "-" + step.replaceAll("[^A-Za-z0-9]", "_") + ".png");
		phone.screenshot(png);
		System.out.println("  screenshot: " + png);
	}
}
