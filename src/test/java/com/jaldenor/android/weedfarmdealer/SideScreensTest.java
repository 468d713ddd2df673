/*
 * Checks the side screens reached from MainPlay (profile, phone options, watch, store and the
 * bottom bar) on a Robolectric Phone that follows a new game into MainPlay tap by tap. Each test
 * asserts the texts, drawables, alerts, toasts and outgoing intents those screens produce. Game
 * state is read and changed through GameStateManager on the top activity, so values set in a test
 * show up when a screen opens afterwards.
 */
package com.jaldenor.android.weedfarmdealer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jaldenor.android.statemanager.GameStateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SideScreensTest {

	private Phone mPhone;

	@Before
	public void newGame() {
		// The reset clears accounts, nicknames and logged ad clicks left by earlier tests; with
		// ads disabled, the server's ad flag answers F for every key.
		ServerStandIn.reset(false);
		mPhone = new Phone();
		mPhone.launch();
		mPhone.step("SkipButton");
		mPhone.step("NewGameButton");
		mPhone.step("btnOK");
		// no random event interrupts these screens
		new GameStateManager(mPhone.top()).setEventPercentAccumulator(-1000);
		assertTrue(mPhone.top() instanceof MainPlay);
	}

	@Test
	public void profileShowsTheGameInPlay() {
		mPhone.step("OutfitBottomIcon");
		assertTrue(mPhone.top() instanceof ProfileDialog);
		assertEquals("Prestige: 0", mPhone.text("PrestigeText"));
		assertEquals("Tier 1 - Apprentice", mPhone.text("PrestigeTitleText"));
		assertEquals("Experience: 0", mPhone.text("ExperienceText"));
		assertEquals("Cash: $1,000", mPhone.text("CashText"));
		assertEquals("Weed: 20", mPhone.text("WeedText"));
		assertEquals(R.drawable.icon_outfit_top_type_01, shadowOf(mPhone.view("OutfitTopIcon").getBackground()).getCreatedFromResId());
	}

	@Test
	public void profileTiersAndGearFollowTheGame() {
		// This is the same stored game state the profile reads, so the values set here show up
		// when the profile opens next.
		GameStateManager game = new GameStateManager(mPhone.top());
		// 2001 prestige is expected to fall in tier 2, while -1 falls in no tier, which the dialog
		// shows as "Tier ?".
		game.setPrestige(2001);
		game.setWatch(3);
		mPhone.step("OutfitTopIcon");
		assertEquals("Tier 2 - Supplier", mPhone.text("PrestigeTitleText"));
		assertEquals(R.drawable.icon_watch_type_03, shadowOf(mPhone.view("WatchIcon").getBackground()).getCreatedFromResId());
		// Closes the profile so that the next icon tap reopens it and reads the new prestige.
		mPhone.step("btnOK");
		game.setPrestige(-1);
		mPhone.step("OutfitShoesIcon");
		assertEquals("Tier ? - I must be stoned", mPhone.text("PrestigeTitleText"));
	}

	@Test
	public void phoneOptionsShowTheirTexts() {
		mPhone.step("PhoneIcon");
		assertTrue(mPhone.top() instanceof PhoneOptionsDialog);
		mPhone.step("RowOneIconOne");
		assertEquals("Leaderboards are coming soon.", Phone.alertText());
		mPhone.step("ok");
		mPhone.step("RowOneIconTwo");
		assertEquals("Chat is coming soon.", Phone.alertText());
		mPhone.step("ok");
		mPhone.step("RowTwoIconThree");
		assertTrue(Phone.alertText().startsWith("Weed Farm Dealer is a trading game"));
		mPhone.step("ok");
		mPhone.step("BottomSpacer");
		assertTrue(mPhone.top() instanceof MainPlay);
	}

	@Test
	public void phoneOptionsLeadToLoginAndRadio() {
		mPhone.step("PhoneIcon");
		mPhone.step("RowTwoIconOne");
		// The first outgoing intent carries the store link. MainPlay stays on top afterwards.
		assertEquals("market://details?id=artist-Ajeny4fyt3s6jfkxdk76fxyzffm", mPhone.mOutside.get(0).getDataString());
		assertTrue(mPhone.top() instanceof MainPlay);
		mPhone.step("PhoneIcon");
		mPhone.step("RowOneIconThree");
		assertTrue(mPhone.top() instanceof MyAccountMain);
		mPhone.step("back");
		assertTrue(mPhone.top() instanceof MainPlay);
	}

	@Test
	public void replayIntroClosesTheGameScreensAndLeadsBackToTheMenu() {
		Activity play = mPhone.top();
		mPhone.step("PhoneIcon");
		mPhone.step("RowTwoIconTwo");
		assertTrue(mPhone.top() instanceof IntroAnim);
		// Replaying the intro finishes MainPlay rather than stacking on it, so skipping the intro
		// lands on MainMenu.
		assertTrue(play.isFinishing());
		mPhone.step("SkipButton");
		assertTrue(mPhone.top() instanceof MainMenu);
	}

	@Test
	public void watchShowsAchievementsComingSoon() {
		mPhone.step("WatchIcon");
		assertEquals("Achievements are coming soon.", Phone.alertText());
	}

	@Test
	public void rateUsAndUpgradeOpenTheStorePages() {
		mPhone.step("BottomNavButtonA");
		assertEquals("market://details?id=com.jaldenor.android.weedfarmdealer", mPhone.mOutside.get(0).getDataString());
		mPhone.step("UpgradeButton");
		assertEquals("market://details?id=com.jaldenor.android.weedfarmerovergrown", mPhone.mOutside.get(0).getDataString());
	}

	@Test
	public void shareRewardsTenTimesADay() {
		// Each of ten shares adds 100 to the starting 1000, so the tenth leaves 2000.
		for (int i = 1; i <= 10; i++) {
			mPhone.step("BottomNavButtonC");
			assertEquals(Intent.ACTION_CHOOSER, mPhone.mOutside.get(0).getAction());
			assertEquals(1000 + 100 * i, new GameStateManager(mPhone.top()).getMoney());
		}
		// back from the other app, MainPlay's onResume shows the reward
		assertEquals("Cash: $2,000", mPhone.text("MoneyDisplay"));
		assertEquals("Thanks for sharing!", ShadowToast.getTextOfLatestToast());
		// An eleventh share in the same day sends no intent, shows the limit toast and pays
		// nothing.
		mPhone.step("BottomNavButtonC");
		assertTrue(mPhone.mOutside.isEmpty());
		assertEquals("You have shared 10 times in 24 hours already, try again tomorrow.", ShadowToast.getTextOfLatestToast());
		assertEquals(2000, new GameStateManager(mPhone.top()).getMoney());
	}

	@Test
	public void storeOpensWithTheTopBarAndTheComingSoonText() {
		mPhone.step("BottomNavButtonB");
		assertTrue(mPhone.top() instanceof BuyMoney);
		assertEquals("Store", mPhone.text("EnvironmentTitleDisplay"));
		// The store's top bar shows the same cash as MainPlay, still the untouched $1,000.
		assertEquals("Cash: $1,000", mPhone.text("MoneyDisplay"));
		assertEquals("The shop is coming soon.", Phone.alertText());
	}
}
