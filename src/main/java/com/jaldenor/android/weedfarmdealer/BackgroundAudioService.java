/*
 * The only state is the player field. The first start creates it, and onDestroy releases and
 * clears it, so a later start builds a fresh player.
 */
package com.jaldenor.android.weedfarmdealer;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

/**
 * Started service that plays the theme music in a loop until it is stopped. A second start
 * request while it plays leaves the music running.
 */
public class BackgroundAudioService extends Service {

	private MediaPlayer mMediaPlayer;

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service can only be started and stopped, never bound.
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (mMediaPlayer == null) {
			mMediaPlayer = MediaPlayer.create(this, R.raw.music_intro_bfranktheme);
			mMediaPlayer.setLooping(true);
			mMediaPlayer.start();
		}
		// START_STICKY asks the system to recreate the service after a kill, and the null field
		// then starts the music again.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		// The guard lets onDestroy run even when no start ever created a player.
		if (mMediaPlayer != null) {
			mMediaPlayer.stop();
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
		super.onDestroy();
	}
}
