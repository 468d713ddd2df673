package com.jaldenor.android.weedfarmdealer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

/**
 * Starts the game-server stand-in (stubs/server/GameServer.java) for this JVM when it is not
 * running yet, and sends it a test's own admin calls. The app reaches it through the proxy
 * settings that surefire gives the test JVM.
 */
public class ServerStandIn {

	static final int PORT = Integer.getInteger("http.proxyPort", 18080);

	public static synchronized void ensureRunning() {
		// A server already listening answers ping, so no second process is started on the same
		// port.
		if (admin("ping") != null) {
			return;
		}
		try {
			new File("target").mkdirs();
			final Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/GameServer.java", String.valueOf(PORT))
					.redirectErrorStream(true).redirectOutput(new File("target/game-server.log")).start();
			Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
			// Polls every 100 ms, up to 300 tries (about 30 seconds plus connect timeouts), until
			// ping answers; if it never does, the method still returns normally and later admin
			// calls give null.
			for (int i = 0; i < 300 && admin("ping") == null; i++) {
				Thread.sleep(100);
			}
		} catch (IOException | InterruptedException e) {
			throw new IllegalStateException("the game-server stand-in did not start", e);
		}
	}

	/** A direct call to the stand-in's admin path, e.g. "reset"; null when it does not answer. */
	public static String admin(String call) {
		try {
			HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/admin/" + call).openConnection(Proxy.NO_PROXY);
			c.setConnectTimeout(500);
			if (c.getResponseCode() != 200) {
				return null;
			}
			try (InputStream in = c.getInputStream()) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				in.transferTo(out);
				return out.toString("UTF-8");
			}
		} catch (IOException e) {
			return null;
		}
	}

	/** A fresh server state, with or without the ad. */
	public static void reset(boolean ads) {
		ensureRunning();
		admin("reset");
		admin("ads?enabled=" + (ads ? "T" : "F"));
	}
}
