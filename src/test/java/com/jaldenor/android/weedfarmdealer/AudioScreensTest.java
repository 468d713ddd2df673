package com.jaldenor.android.weedfarmdealer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AudioScreensTest {

	@Test
	public void playAndStopDriveTheMusicService() {
		Phone phone = new Phone();
		phone.startByName("Main");
		Application app = RuntimeEnvironment.getApplication();
		phone.step("buttonPlay");
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(BackgroundAudioService.class.getName(), started.getComponent().getClassName());

		ServiceController<BackgroundAudioService> service = Robolectric.buildService(BackgroundAudioService.class, started).create().startCommand(0, 1);
		MediaPlayer player = ReflectionHelpers.getField(service.get(), "mMediaPlayer");
		assertTrue(player.isPlaying());
		service.startCommand(0, 2);
		assertTrue(player == ReflectionHelpers.getField(service.get(), "mMediaPlayer"));

		phone.step("buttonStopPlay");
		assertEquals(BackgroundAudioService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		service.destroy();
		assertEquals(null, ReflectionHelpers.getField(service.get(), "mMediaPlayer"));
	}

	@Test
	public void mainStoresBobAndSecondaryReadsHimBack() {
		Phone phone = new Phone();
		phone.startByName("Main");
		String json = RuntimeEnvironment.getApplication().getSharedPreferences("weedfarmdealer.UserPrefs", 0).getString("1", "");
		assertEquals("{\"id\":1,\"userName\":\"Bob\"}", json);
		phone.step("buttonJumpNav");
		assertTrue(phone.top() instanceof Secondary);
		assertEquals("Bob", ShadowToast.getTextOfLatestToast());
		phone.step("buttonJumpNav");
		assertTrue(phone.top() instanceof Main);
	}
}
