/*
 * Robolectric tests of DealMain. setUp confirms a new game, so each test begins with $1,000, 20
 * weed, and no experience or prestige. A deal is staged by writing the contact and offer into
 * GameStateManager and then starting DealMain. Results are read back through fresh state managers
 * as well as from the screen. Random outcomes are pinned by reseeding DealMain's static generator,
 * and one test replays that seed to compute the expected amounts.
 */
package com.jaldenor.android.weedfarmdealer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.jaldenor.android.core.Character;
import com.jaldenor.android.statemanager.ActiveCharDef;
import com.jaldenor.android.statemanager.CharacterStateManager;
import com.jaldenor.android.statemanager.GameStateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Random;

/** Deals, smoking up and upgrades, played from a new game's MainPlay. */
@RunWith(RobolectricTestRunner.class)
public class DealTest {

	/**
	 * One Phone per test, made in setUp; every helper reads whichever activity is on top of it.
	 */
	private Phone mPhone;

	@Before
	public void setUp() {
		mPhone = new Phone();
		mPhone.startByName("YesNoDialog");
		// Confirming YesNoDialog starts the new game that every test here builds on.
		mPhone.step("btnOK");
		// keeps random events away when MainPlay comes back to the front
		state().setEventPercentAccumulator(-1000);
	}

	private GameStateManager state() {
		// A fresh manager on each call, bound to the top activity, so reads pick up values written
		// by any screen.
		return new GameStateManager(mPhone.top());
	}

	private Character character(int id) {
		return new CharacterStateManager(mPhone.top()).ReadCharacterDataByID(id);
	}

	private int buyer() {
		// Level-one buyer and vendor ids give a buying and a selling contact without waiting for
		// one to appear.
		return new ActiveCharDef(mPhone.top()).getLvl1Buyer1();
	}

	private int seller() {
		return new ActiveCharDef(mPhone.top()).getLvl1Vendor1();
	}

	/** Opens DealMain as a tapped contact does: MainPlay puts the contact in the game state first. */
	private Activity deal(int charID, int tranType, int objID) {
		GameStateManager gs = state();
		gs.setActiveContactType(1);
		gs.setActiveContactID(charID);
		// tranType 1 makes the contact buy weed from the player and 2 makes the contact sell; the
		// tests pass objID -1 where no upgrade is wanted.
		gs.setActiveTranType(tranType);
		gs.setActiveUpgradeObjectID(objID);
		// DealMain is started over the current screen and reads the values written just above.
		mPhone.step("start:DealMain");
		return mPhone.top();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static int background(Activity screen, int id) {
		// Returns the drawable resource id the background was created from, so graphics are
		// compared by resource.
		return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
	}

	/** DealMain closes itself after a wait on a background thread, which a step lets run out. */
	private static void closed(Activity screen) {
		assertTrue(screen.isDestroyed());
	}

	/** The smoke-up roll is DealMain's own generator; a fixed seed picks the branch. */
	private static void seedSmoke(long seed) {
		((Random) ReflectionHelpers.getStaticField(DealMain.class, "mRandom")).setSeed(seed);
	}

	@Test
	public void tappedContactOffersADealAndAcceptTradesIt() {
		String slot = null;
		// Waits up to 20 one-second steps for any slot to show chat text. The ternary keeps the
		// first slot found, in the order A, B, C, Phone.
		for (int i = 0; i < 20 && slot == null; i++) {
			mPhone.step("wait:1000");
			for (String s : new String[] { "A", "B", "C", "Phone" }) {
				slot = slot == null && mPhone.text("ChatText_" + s).length() > 0 ? s : slot;
			}
		}
		// Tapping the icon opens DealMain with the contact and offer chosen by MainPlay, which are
		// then read back from the game state.
		mPhone.step("CharIcon_" + slot);
		Activity deal = mPhone.top();
		assertTrue(deal instanceof DealMain);
		GameStateManager gs = state();
		// tranType 1 means the contact is buying, so the player gives weed and receives cash.
		boolean buying = gs.getActiveTranType() == 1;
		int price = gs.getActiveDealPriceOffered(), weed = gs.getActiveDealWeedRequest();
		assertEquals(character(gs.getActiveContactID()).getcharName() + (buying ? " is BUYING!" : " is SELLING!"), mPhone.text("CharacterTitleText"));
		assertEquals("DEAL OFFERED:\n" + (buying ? "$" + price + " for " + weed + " Weed" : weed + " Weed for $" + price), mPhone.text("DealOfferText"));

		mPhone.step("AcceptButton");
		closed(deal);
		// sign folds both directions into one check. For a buyer taking 4 weed at $300, money goes
		// from 1000 to 1300 and weed from 20 to 16; for a seller both changes flip.
		int sign = buying ? 1 : -1;
		assertEquals(1000 + sign * price, state().getMoney());
		assertEquals(20 - sign * weed, state().getWeedUnits());
		// Experience rises by 5 per unit whichever way the deal went, so 4 weed gives 20, and
		// prestige rises by 1.
		assertEquals(5 * weed, state().getExperience());
		assertEquals(1, state().getPrestige());
		// %,d matches the top bar's grouped format, for example $1,300.
		assertEquals("Cash: $" + String.format("%,d", 1000 + sign * price), mPhone.text("MoneyDisplay"));
	}

	@Test
	public void rejectChangesNothingButTheLook() {
		Character contact = character(buyer());
		Activity deal = deal(buyer(), 1, -1);
		mPhone.step("RejectButton");
		// Rejecting only swaps in the peeved graphic and the reject line before the screen closes;
		// the state checks below show that no trade happened.
		assertEquals(contact.getpeevedRes(), background(deal, R.id.CharacterGraphic));
		assertEquals(contact.getdealReject(), text(deal, R.id.CharacterSpeechText));
		closed(deal);
		GameStateManager gs = state();
		assertEquals(1000, gs.getMoney());
		assertEquals(20, gs.getWeedUnits());
		assertEquals(0, gs.getExperience());
		assertEquals(0, gs.getPrestige());
	}

	@Test
	public void anOfferThePlayerCannotCoverShowsInfoDialog() {
		// With no weed a buyer's offer cannot be met, so an InfoDialog opens and DealMain closes
		// underneath it.
		state().setWeedUnits(0);
		Activity deal = deal(buyer(), 1, -1);
		mPhone.step("AcceptButton");
		assertTrue(mPhone.top() instanceof InfoDialog);
		assertEquals("Not Enough Weed", mPhone.text("DialogTitleText"));
		closed(deal);
		mPhone.step("btnOK");

		// The same guard on the money side: a vendor's offer with $0 cash, and neither value
		// changes.
		state().setMoney(0);
		deal = deal(seller(), 2, -1);
		mPhone.step("AcceptButton");
		assertEquals("Not Enough Money", mPhone.text("DialogTitleText"));
		closed(deal);
		assertEquals(0, state().getWeedUnits());
		assertEquals(0, state().getMoney());
	}

	@Test
	public void smokingUpCostsAWeedAndCanDoubleTheDeal() {
		Activity deal = deal(buyer(), 1, -1);
		int price = state().getActiveDealPriceOffered(), weed = state().getActiveDealWeedRequest();
		seedSmoke(2);
		// The smoke costs one weed at once, before the roll that follows the two-second wait.
		mPhone.step("SmokeOneButton");
		assertEquals(19, state().getWeedUnits());
		mPhone.step("wait:2000");
		// Replays DealMain's draws with the same seed: an int from 1 to 100 below 50 takes the
		// doubling branch, then a float adds up to 100% to the price.
		Random roll = new Random(2);
		assertTrue(roll.nextInt(100) + 1 < 50);
		// The cast truncates before doubling: a price of 100 with a float of 0.5 gives (int) 150 *
		// 2 = 300, and the weed asked doubles as well.
		int doubled = (int) (price * (1 + roll.nextFloat())) * 2;
		assertEquals("DEAL OFFERED:\n$" + String.format("%,d", doubled) + " for " + 2 * weed + " Weed", text(deal, R.id.DealOfferText));
		mPhone.step("AcceptButton");
		closed(deal);
		assertEquals(1000 + doubled, state().getMoney());
		// The smoked weed stays spent, so the result is 19 minus the doubled request.
		assertEquals(19 - 2 * weed, state().getWeedUnits());
	}

	@Test
	public void aDoubledOfferStaysWhenTheScreenComesBack() {
		Activity deal = deal(seller(), 2, 4);
		int weed = state().getActiveDealWeedRequest();
		seedSmoke(2);
		mPhone.step("SmokeOneButton");
		mPhone.step("wait:2000");
		// Opening the upgrade dialog and coming back must keep the doubled request, which is held
		// in the game state.
		mPhone.step("UpgradeObjectImage");
		mPhone.step("back");
		assertTrue(mPhone.top() == deal);
		assertEquals(2 * weed, state().getActiveDealWeedRequest());
	}

	@Test
	public void tooStonedEndsTheDeal() {
		Activity deal = deal(seller(), 2, -1);
		// Seed 0 steers the roll away from doubling and ends the deal with Accept disabled.
		seedSmoke(0);
		mPhone.step("SmokeOneButton");
		mPhone.step("wait:2000");
		assertEquals("Too Stoned, No Deal!", text(deal, R.id.DealOfferText));
		assertFalse(deal.findViewById(R.id.AcceptButton).isEnabled());
		closed(deal);
		assertEquals(1000, state().getMoney());
		// Cash is untouched, but the smoked weed is not refunded, so weed goes from 20 to 19.
		assertEquals(19, state().getWeedUnits());
	}

	@Test
	public void smokingUpWithNoWeedShowsInfoDialog() {
		// The missing weed is caught before any prestige change.
		state().setWeedUnits(0);
		deal(buyer(), 1, -1);
		mPhone.step("SmokeOneButton");
		assertTrue(mPhone.top() instanceof InfoDialog);
		assertEquals("Not Enough Weed", mPhone.text("DialogTitleText"));
		assertEquals(0, state().getPrestige());
	}

	@Test
	public void offeredUpgradeCanBeBought() {
		// 1000 experience lets object 4 be offered and bought, so its fight-tool icon shows on the
		// deal screen.
		state().setExperience(1000);
		Activity deal = deal(seller(), 2, 4);
		assertEquals(R.drawable.icui_enemy_fight_tool_01, background(deal, R.id.UpgradeObjectImage));
		mPhone.step("UpgradeObjectImage");
		assertTrue(mPhone.top() instanceof BuyUpgradeDialog);
		assertEquals(mPhone.top().getString(R.string.upobj_4_name), mPhone.text("UpgradeNameText"));
		assertEquals("$100", mPhone.text("UpgradePriceText"));
		// Buying costs the listed $100, gives one fight tool, raises prestige from 0 to 250, and
		// returns to the same deal screen.
		mPhone.step("btnOK");
		assertTrue(mPhone.top() == deal);
		GameStateManager gs = state();
		assertEquals(900, gs.getMoney());
		assertEquals(1, gs.getFightTool());
		assertEquals(250, gs.getPrestige());
		// owned now, so no longer offered
		assertEquals(R.drawable.spacer, background(deal, R.id.UpgradeObjectImage));
		assertFalse(deal.findViewById(R.id.UpgradeObjectImage).isClickable());
	}

	@Test
	public void lockedUpgradeAsksForExperienceWithOrWithoutTheCash() {
		// Runs twice, once with too little cash and once with plenty, to show that the experience
		// check comes first: neither run spends money or grants a resupply.
		for (int cash : new int[] { 1000, 10000 }) {
			state().setMoney(cash);
			Activity deal = deal(seller(), 2, 1);
			// At 0 experience object 1 is labelled LOCKED, and the dialog's OK reads "$ Unlock $".
			assertEquals("LOCKED", text(deal, R.id.UpgradeObjectImageViewText));
			mPhone.step("UpgradeObjectImage");
			assertEquals("$ Unlock $", mPhone.text("btnOK"));
			mPhone.step("btnOK");
			assertTrue(mPhone.top() instanceof InfoDialog);
			assertEquals("Not Enough Experience", mPhone.text("DialogTitleText"));
			assertEquals(cash, state().getMoney());
			assertEquals(0, state().getResupply());
			mPhone.step("btnOK");
		}
	}

	@Test
	public void upgradeThePlayerCannotPayForAsksForMoney() {
		// 2000 experience gets past the lock on object 1, but $1000 does not cover its price, so
		// the money check fails and nothing changes.
		state().setExperience(2000);
		deal(seller(), 2, 1);
		mPhone.step("UpgradeObjectImage");
		mPhone.step("btnOK");
		assertEquals("Not Enough Money", mPhone.text("DialogTitleText"));
		assertEquals(1000, state().getMoney());
		assertEquals(0, state().getResupply());
	}

	@Test
	public void streetContactAtTheBeachCondoSpeaksLikeAtHome() {
		// At location 9 both contact kinds speak their other lines, homeDialog for the buyer and
		// resupplyDialog for the seller.
		state().setCurrentLocation(9);
		deal(buyer(), 1, -1);
		assertEquals(character(buyer()).gethomeDialog(), mPhone.text("CharacterSpeechText"));
		deal(seller(), 2, -1);
		assertEquals(character(seller()).getresupplyDialog(), mPhone.text("CharacterSpeechText"));
	}
}
