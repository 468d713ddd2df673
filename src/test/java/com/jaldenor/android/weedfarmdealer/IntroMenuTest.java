package com.jaldenor.android.weedfarmdealer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;

import com.jaldenor.android.statemanager.GameStateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class IntroMenuTest {

	private Phone mPhone;

	@Before
	public void setUp() {
		ServerStandIn.reset(false);
		// A new Phone per test starts with an empty back stack and registers the music tracks, so
		// their MediaPlayer can report playing.
		mPhone = new Phone();
	}

	private int page() {
		// Reads the layout id the intro keeps in its RunLayout field, so this only works while the
		// top activity has that field.
		return ReflectionHelpers.getField(mPhone.top(), "RunLayout");
	}

	@Test
	public void nextWalksTheEightIntroPagesToTheMenu() {
		mPhone.launch();
		int[] pages = { R.layout.intro_one, R.layout.intro_two, R.layout.intro_three, R.layout.intro_four,
				R.layout.intro_five, R.layout.intro_six, R.layout.intro_seven, R.layout.intro_eight };
		// Each Next moves one page, and the tap after the eighth page is expected to finish the
		// intro and leave MainMenu on top.
		for (int page : pages) {
			assertEquals(page, page());
			mPhone.step("NextButton");
		}
		assertTrue(mPhone.top() instanceof MainMenu);
	}

	@Test
	public void skipOpensTheMenuAndLeavesNoIntroBehind() {
		Activity intro = mPhone.launch();
		mPhone.step("SkipButton");
		assertTrue(mPhone.top() instanceof MainMenu);
		// isFinishing shows the intro called finish rather than staying under the menu.
		assertTrue(intro.isFinishing());
	}

	@Test
	public void nextStillWorksAfterThePhoneTrimsMemory() {
		mPhone.launch();
		// The system asks the hidden UI to release memory, and the next tap must still reach page
		// two.
		mPhone.top().onTrimMemory(Activity.TRIM_MEMORY_UI_HIDDEN);
		mPhone.step("NextButton");
		assertEquals(R.layout.intro_two, page());
	}

	@Test
	public void themeMusicPlaysOnlyWithSoundOn() {
		Activity intro = mPhone.launch();
		assertTrue(((MediaPlayer) ReflectionHelpers.getField(intro, "mMediaPlayer")).isPlaying());
		// The new setting is read when an intro starts, so a fresh IntroAnim is needed to see the
		// change.
		new GameStateManager(intro).setSoundOnToggle(false);
		Activity quiet = mPhone.startByName("IntroAnim");
		assertFalse(((MediaPlayer) ReflectionHelpers.getField(quiet, "mMediaPlayer")).isPlaying());
	}

	@Test
	public void menuShowsTheMessageOfTheDay() {
		ServerStandIn.admin("motd?text=Stay%20low&source=The%20Hood");
		mPhone.launch();
		mPhone.step("SkipButton");
		assertEquals("'Stay low'", mPhone.text("MOTDText"));
		assertEquals("--The Hood", mPhone.text("MOTDSource"));
		assertEquals("START GAME", mPhone.text("ResumeGameButton"));
	}

	@Test
	public void soundButtonTogglesAndIsKept() {
		mPhone.launch();
		mPhone.step("SkipButton");
		assertEquals("SOUND IS ON", mPhone.text("SoundButton"));
		mPhone.step("SoundButton");
		assertEquals("SOUND IS OFF", mPhone.text("SoundButton"));
		// A new MainMenu instance still showing OFF proves the setting was stored, not only held
		// on the button.
		mPhone.startByName("MainMenu");
		assertEquals("SOUND IS OFF", mPhone.text("SoundButton"));
		mPhone.step("HowtoPlayButton");
		assertFalse(((MediaPlayer) ReflectionHelpers.getField(mPhone.top(), "mMediaPlayer")).isPlaying());
	}

	@Test
	public void howToPlayStepsThroughFourPagesAndCloses() {
		mPhone.launch();
		mPhone.step("SkipButton");
		mPhone.step("HowtoPlayButton");
		Activity howTo = mPhone.top();
		assertTrue(howTo instanceof HowToPlay);
		assertTrue(((MediaPlayer) ReflectionHelpers.getField(howTo, "mMediaPlayer")).isPlaying());
		// The first how-to page shows on open, so the loop checks pages two to four, and a fourth
		// Next closes back to the menu.
		int[] pages = { R.drawable.howtoplay_02, R.drawable.howtoplay_03, R.drawable.howtoplay_04 };
		for (int page : pages) {
			mPhone.step("NextButton");
			assertEquals(page, shadowOf(mPhone.view("MainHowToTable").getBackground()).getCreatedFromResId());
		}
		mPhone.step("NextButton");
		assertTrue(mPhone.top() instanceof MainMenu);
	}

	@Test
	public void exitClosesTheMenu() {
		mPhone.launch();
		mPhone.step("SkipButton");
		Activity menu = mPhone.top();
		assertTrue(menu instanceof MainMenu);
		mPhone.step("ExitButton");
		assertTrue(menu.isFinishing());
	}
}
