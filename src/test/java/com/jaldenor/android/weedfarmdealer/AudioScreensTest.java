/*
 * Robolectric tests that drive screens by view id through Phone. One checks the music service's
 * lifecycle, the other the User JSON round trip between Main and Secondary. Internal fields are
 * reached with ReflectionHelpers, so the field names mMediaPlayer and settings are part of what
 * these tests rely on.
 */
package com.jaldenor.android.weedfarmdealer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AudioScreensTest {

	@Test
	public void playAndStopDriveTheMusicService() {
		Phone phone = new Phone();
		phone.startByName("Main");
		phone.step("buttonPlay");
		BackgroundAudioService service = phone.service(BackgroundAudioService.class);
		// Read once and compared by identity below, to prove that a second press builds no second
		// player.
		MediaPlayer player = ReflectionHelpers.getField(service, "mMediaPlayer");
		assertTrue(player.isPlaying());
		// A second buttonPlay press must reach the same service and leave its player unchanged.
		phone.step("buttonPlay");
		assertTrue(service == phone.service(BackgroundAudioService.class));
		assertTrue(player == ReflectionHelpers.getField(service, "mMediaPlayer"));

		// Stopping must destroy the service, and onDestroy must null the field after releasing the
		// player.
		phone.step("buttonStopPlay");
		assertEquals(null, phone.service(BackgroundAudioService.class));
		assertEquals(null, ReflectionHelpers.getField(service, "mMediaPlayer"));
	}

	@Test
	public void mainStoresBobAndSecondaryReadsHimBack() {
		Phone phone = new Phone();
		// before Main has stored anyone, Secondary opens with no name to show
		ReflectionHelpers.setStaticField(Secondary.class, "settings", null);
		phone.startByName("Secondary");
		assertTrue(phone.top() instanceof Secondary);
		// The first press stores the user as JSON under key "1" of weedfarmdealer.UserPrefs, which
		// is read here straight from the preferences file.
		phone.step("buttonJumpNav");
		String json = RuntimeEnvironment.getApplication().getSharedPreferences("weedfarmdealer.UserPrefs", 0).getString("1", "");
		assertEquals("{\"id\":1,\"userName\":\"Bob\"}", json);
		// The next press shows the stored name as a toast while Secondary stays on top; the one
		// after returns to Main.
		phone.step("buttonJumpNav");
		assertTrue(phone.top() instanceof Secondary);
		assertEquals("Bob", ShadowToast.getTextOfLatestToast());
		phone.step("buttonJumpNav");
		assertTrue(phone.top() instanceof Main);
	}
}
