/*
 * Robolectric tests that walk the game from the menu, or straight from the new-game dialog, and
 * check the top bar, backgrounds and stored state. Helpers set state through GameStateManager,
 * start screens by name, and pin EventDialog's fights by reseeding its static generator. Each test
 * builds its own Phone after resetting ServerStandIn. Most tests start through newGame, which also
 * holds random events back.
 */
package com.jaldenor.android.weedfarmdealer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jaldenor.android.core.CharIcon;
import com.jaldenor.android.core.Character;
import com.jaldenor.android.core.GameLogic;
import com.jaldenor.android.statemanager.CharacterStateManager;
import com.jaldenor.android.statemanager.EventStateManager;
import com.jaldenor.android.statemanager.GameStateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Date;
import java.util.Random;

/** A new game, travel, contacts and random events. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private Phone mPhone;

	@Before
	public void setUp() {
		// Reset before each new Phone, so no test inherits what an earlier one left in
		// ServerStandIn.
		ServerStandIn.reset(false);
		mPhone = new Phone();
	}

	/**
	 * Launches the app and taps SkipButton to reach the menu that several tests start from.
	 */
	private void menu() {
		mPhone.launch();
		mPhone.step("SkipButton");
	}

	private GameStateManager state() {
		return new GameStateManager(mPhone.top());
	}

	/** New Game's OK, from the menu when it is showing, else from the dialog itself. */
	private void newGame() {
		// Tests that skip menu() start YesNoDialog directly; either way, btnOK confirms the new
		// game.
		mPhone.step(mPhone.top() instanceof MainMenu ? "NewGameButton" : "start:YesNoDialog");
		mPhone.step("btnOK");
		// keeps random events away unless a test asks for one
		state().setEventPercentAccumulator(-1000);
	}

	private int background(String id) {
		// Compares backgrounds by the resource id their drawable was created from.
		return shadowOf(mPhone.view(id).getBackground()).getCreatedFromResId();
	}

	/** Shows event id as MainPlay does: the id goes in the game state, then EventDialog starts. */
	private void event(int id) {
		state().setCurrentEventID(id);
		// EventDialog opens over the current screen and reads the id stored just above.
		mPhone.step("start:EventDialog");
	}

	/** Fights and escapes roll EventDialog's own generator; a fixed seed picks the branch. */
	private static void seedFight(long seed) {
		((Random) ReflectionHelpers.getStaticField(EventDialog.class, "mRandom")).setSeed(seed);
	}

	/**
	 * Checks all six top-bar texts in one place; the date string keeps its exact spacing, such as
	 * "YEAR:  0     DAY:  7".
	 */
	private void assertTopBar(String cash, String weed, String exp, String pres, String date, String title) {
		assertEquals(cash, mPhone.text("MoneyDisplay"));
		assertEquals(weed, mPhone.text("WeedDisplay"));
		assertEquals(exp, mPhone.text("ExperienceDisplay"));
		assertEquals(pres, mPhone.text("PrestigeDisplay"));
		assertEquals(date, mPhone.text("DateDisplayValue"));
		assertEquals(title, mPhone.text("EnvironmentTitleDisplay"));
	}

	@Test
	public void newGameOkStartsAFreshGameAtTheFirstLocation() {
		menu();
		GameStateManager gs = state();
		// Money, location and date are changed first, so the checks below prove that the new game
		// resets all three.
		gs.setMoney(5);
		gs.setCurrentLocation(4);
		gs.setGameDate(40);
		newGame();
		assertTrue(mPhone.top() instanceof MainPlay);
		// A new game shows $1,000, 20 weed, no experience or prestige, day 0, and The Hood with
		// bg_deal_01.
		assertTopBar("Cash: $1,000", "Weed: 20", "Exp: 0", "Pres: 0", "YEAR:  0     DAY:  0", "The Hood");
		assertEquals(R.drawable.bg_deal_01, background("MainScreenTable"));
	}

	@Test
	public void cancelGoesBackToTheMenu() {
		menu();
		state().setMoney(5);
		// Cancel must leave the changed money alone, showing that nothing was reset.
		mPhone.step("NewGameButton");
		mPhone.step("btnCancel");
		assertTrue(mPhone.top() instanceof MainMenu);
		assertEquals(5, state().getMoney());
	}

	@Test
	public void startGameOnTheFirstRunOpensASetUpGame() {
		menu();
		// On a first run the resume button reads START GAME and opens a game with the same
		// defaults as New Game.
		assertEquals("START GAME", mPhone.text("ResumeGameButton"));
		mPhone.step("ResumeGameButton");
		assertTrue(mPhone.top() instanceof MainPlay);
		assertTopBar("Cash: $1,000", "Weed: 20", "Exp: 0", "Pres: 0", "YEAR:  0     DAY:  0", "The Hood");
	}

	@Test
	public void travelMovesOnADayAndDBringsBackTheMenu() {
		menu();
		newGame();
		// no resupply or top-deal location is owned yet
		assertFalse(mPhone.view("LocationIconB").isEnabled());
		assertFalse(mPhone.view("LocationIconC").isEnabled());
		// Location A moves the player to location 2, Street Corner, costs one day, and changes
		// both backgrounds.
		mPhone.step("LocationIconA");
		assertEquals(2, state().getCurrentLocation());
		assertTopBar("Cash: $1,000", "Weed: 20", "Exp: 0", "Pres: 0", "YEAR:  0     DAY:  1", "Street Corner");
		assertEquals(R.drawable.bg_deal_02, background("MainScreenTable"));
		assertEquals(R.drawable.location_streetcorner, background("EventGraphicContainer"));
		// Location D leaves play for the menu.
		mPhone.step("LocationIconD");
		assertTrue(mPhone.top() instanceof MainMenu);
	}

	@Test
	public void oceanDriveShowsItsOwnBackground() {
		menu();
		newGame();
		state().setCurrentLocation(10);
		// MainPlay is started again so that it picks up location 10 from the stored state.
		mPhone.step("start:MainPlay");
		assertEquals(R.drawable.bg_deal_10, background("MainScreenTable"));
	}

	@Test
	public void contactsComeWithTheirGreetingAndLeaveAfterTwentySeconds() {
		newGame();
		MainPlay play = (MainPlay) mPhone.top();
		String slot = null;
		// a contact check every third pulse, and one is certain after four misses in a row
		for (int i = 0; i < 20 && slot == null; i++) {
			mPhone.step("wait:1000");
			for (String s : new String[] { "A", "B", "C", "Phone" }) {
				slot = slot == null && mPhone.text("ChatText_" + s).length() > 0 ? s : slot;
			}
		}
		assertNotNull(slot);
		// The icon and the popup time are read by reflection from fields named after the slot, so
		// renaming mCharIconA and its kin breaks this test.
		CharIcon icon = ReflectionHelpers.getField(play, "mCharIcon" + slot);
		Character contact = new CharacterStateManager(play).ReadCharacterDataByID(icon.getCharID());
		// The Phone slot greets with the text greeting; the other slots use the home greeting.
		assertEquals(slot.equals("Phone") ? contact.gettxtGreet() : contact.gethomeGreet(), mPhone.text("ChatText_" + slot));
		assertEquals(contact.getneutralRes(), background("CharIcon_" + slot));

		// polled finely: a later pulse may seat someone new in the freed slot
		Date popup = ReflectionHelpers.getField(play, "dtChar" + slot + "Popup");
		// Polls in 100 ms steps, for up to 30 seconds, until the chat text clears.
		for (int i = 0; i < 300 && mPhone.text("ChatText_" + slot).length() > 0; i++) {
			mPhone.step("wait:100");
		}
		assertEquals("", mPhone.text("ChatText_" + slot));
		// The contact must leave more than 20 s after its popup time, and the freed icon stops
		// taking taps.
		assertTrue(System.currentTimeMillis() - popup.getTime() > 20000);
		assertFalse(mPhone.view("CharIcon_" + slot).isClickable());
	}

	@Test
	public void pastNineThousandPrestigeTheTopLevelContactsStillCome() {
		newGame();
		// Prestige 9500 is past the top level. With no contact met yet, both pickers must still
		// return a positive id.
		state().setPrestige(9500);
		GameLogic logic = new GameLogic(mPhone.top());
		int[] met = { 0, 0, 0, 0, 0 };
		assertTrue(logic.getNextBuyer(met).getCharID() > 0);
		assertTrue(logic.getNextSeller(met).getCharID() > 0);
	}

	@Test
	public void travellingLongEnoughBringsARandomEvent() {
		newGame();
		state().setEventPercentAccumulator(1);
		// each quiet roll raises the odds by 2 points, so an event is certain within 51 rolls
		for (int i = 0; i < 60 && !(mPhone.top() instanceof EventDialog); i++) {
			// Each trip is one roll, and the loop stops as soon as EventDialog comes to the top.
			mPhone.step("LocationIconA");
		}
		assertTrue(mPhone.top() instanceof EventDialog);
		// The dialog shows the name stored for the event id it was given.
		String name = new EventStateManager(mPhone.top()).ReadEventDataByID(state().getCurrentEventID()).getEventName();
		assertEquals(name, mPhone.text("EventNameText"));
	}

	@Test
	public void newspaperEventsChangeCashWeedOrDaysAsTheirTextSays() {
		newGame();
		// Events 21, 23 and 13 add $1500, 20 weed and 7 days, and btnNavB closes each one. The
		// totals therefore stack to $2,500, 40 weed and day 7, while the location stays The Hood.
		event(21);
		assertEquals("You gain $1500", mPhone.text("DescriptionText"));
		mPhone.step("btnNavB");
		event(23);
		assertEquals("You gain 20 weed.", mPhone.text("DescriptionText"));
		mPhone.step("btnNavB");
		event(13);
		assertEquals("A week goes by: 7 days pass.", mPhone.text("DescriptionText"));
		mPhone.step("btnNavB");
		assertTrue(mPhone.top() instanceof MainPlay);
		assertTopBar("Cash: $2,500", "Weed: 40", "Exp: 0", "Pres: 0", "YEAR:  0     DAY:  7", "The Hood");
	}

	@Test
	public void savingTheStashOrCashCostsPrestigeAndSharingCostsTheGoods() {
		newGame();
		// Prestige 5 leaves room to fall: choosing A on events 3 and 4 costs a point each, taking
		// it from 5 to 3, and keeps the weed and cash.
		state().setPrestige(5);
		event(3);
		assertEquals("Sharing costs you 1 weed.", mPhone.text("DescriptionText"));
		mPhone.step("btnNavA");
		event(4);
		assertEquals("Helping out costs you $100.", mPhone.text("DescriptionText"));
		mPhone.step("btnNavA");
		assertEquals(3, state().getPrestige());
		assertEquals(20, state().getWeedUnits());
		assertEquals(1000, state().getMoney());
		event(3);
		// Choosing C pays what the text says, 1 weed and $100, and earns the points back, taking
		// prestige from 3 to 5.
		mPhone.step("btnNavC");
		event(4);
		mPhone.step("btnNavC");
		assertEquals(5, state().getPrestige());
		assertEquals(19, state().getWeedUnits());
		assertEquals(900, state().getMoney());
	}

	@Test
	public void payingOffThievesCostsTenPrestigeAndTheStashTheyAsked() {
		newGame();
		state().setPrestige(15);
		event(10);
		// with no fight tool there is nothing to fight with
		assertFalse(mPhone.view("btnNavB").isShown());
		// The weed asked varies between runs, so it is parsed from the text.
		String said = mPhone.text("DescriptionText");
		assertTrue(said, said.matches("Paying them off costs you 10 prestige and \\d+ weed\\."));
		// Non-digits become spaces, so "…10 prestige and 6 weed." splits into 10 and 6, and index
		// 1 is the weed.
		int asked = Integer.parseInt(said.replaceAll("\\D+", " ").trim().split(" ")[1]);
		mPhone.step("btnNavA");
		assertTrue(mPhone.top() instanceof MainPlay);
		// Prestige falls from 15 by 10, and weed falls by the amount asked.
		assertEquals(5, state().getPrestige());
		assertEquals(20 - asked, state().getWeedUnits());
	}

	@Test
	public void winningAFightPaysOutCashWeedAndPrestige() {
		newGame();
		// Owning a fight tool is what makes btnNavB offer Fight.
		state().setFightTool(1);
		event(11);
		assertEquals("Fight", mPhone.text("btnNavB"));
		// Seed 1 takes the winning branch; the second btnNavB press returns to MainPlay.
		seedFight(1);
		mPhone.step("btnNavB");
		assertTrue(mPhone.text("DescriptionText").startsWith("Bad Ass! You beat them!"));
		mPhone.step("btnNavB");
		assertTrue(mPhone.top() instanceof MainPlay);
		// A win adds $1,000, 10 weed and 10 prestige to the new-game start.
		assertTopBar("Cash: $2,000", "Weed: 30", "Exp: 0", "Pres: 10", "YEAR:  0     DAY:  0", "The Hood");
	}

	@Test
	public void caughtRunningLosesThreeQuartersOfStashAndCash() {
		newGame();
		event(12);
		seedFight(2);
		// Running with seed 2 gets caught. Three quarters of 20 weed is 15 and of $1,000 is $750,
		// which leaves 5 weed and $250.
		mPhone.step("btnNavC");
		assertTrue(mPhone.text("DescriptionText").endsWith("You lost 15 weed and $750"));
		mPhone.step("btnNavB");
		// Prestige ends at 20 in this outcome.
		assertTopBar("Cash: $250", "Weed: 5", "Exp: 0", "Pres: 20", "YEAR:  0     DAY:  0", "The Hood");
	}
}
