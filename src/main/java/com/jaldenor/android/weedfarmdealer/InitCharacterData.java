/*
 * Builds the game's fixed roster of characters in memory and hands each one to a
 * CharacterStateManager, or asks that manager to clear what it holds. The constructor binds an
 * Activity and a manager created from it, so both public methods work through that one manager for
 * the object's lifetime. LoadCharacterData fills a 46-slot array in which each slot's index equals
 * the ID set on its entry. Each playable entry gets six drawable ids and nineteen strings looked
 * up through the Activity. Entries 1 to 45 are then passed to the manager one at a time, in ID
 * order, once every entry has been built. Nothing in this class makes ClearCharacterData and
 * LoadCharacterData depend on each other, so callers decide whether and when to clear.
 */
package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;

import com.jaldenor.android.core.Character;
import com.jaldenor.android.statemanager.CharacterStateManager;

/**
 * Keeps no character data of its own between calls. The array built by LoadCharacterData is a
 * local variable, so each call rebuilds every entry from scratch, and only the manager holds
 * anything afterwards. An instance is tied to the Activity it was built with, because both the
 * resource lookups and the manager's creation use that Activity.
 */
public class InitCharacterData {

	/**
	 * Package-private and not final, so other classes in this package can read or replace it.
	 * LoadCharacterData reads it on every getString call. The manager was created from the value
	 * passed to the constructor, so replacing this field later changes where strings are looked up
	 * but not what the manager was built with.
	 */
	Activity mContext;
	/**
	 * Created once in the constructor and never reassigned here, so ClearCharacterData and every
	 * LoadCharacterData call act on the same manager instance.
	 */
	private CharacterStateManager mCharacterStateManager;

	/**
	 * Expects a non-null Activity. Whatever the manager's constructor does with the argument, a
	 * null left in mContext makes the first getString call in LoadCharacterData throw
	 * NullPointerException.
	 */
	public InitCharacterData(Activity context) {

		// Assigned before the manager is built, so the manager receives the same reference that
		// LoadCharacterData later uses for string lookups.
		mContext = context;
		// The manager is created eagerly, so any work or failure in its constructor happens when
		// this object is built, not on the first load or clear.
		mCharacterStateManager = new CharacterStateManager(mContext);
	}

	/**
	 * Forwards straight to the manager with no checks, arguments or result. The roster defined in
	 * LoadCharacterData is not affected, so calling LoadCharacterData after a clear hands the same
	 * 45 entries over again.
	 */
	public void ClearCharacterData() {
		// What clear removes is decided entirely by the manager. This class keeps no copy to
		// restore from, other than rebuilding everything through LoadCharacterData.
		mCharacterStateManager.clear();
	}

	/**
	 * Runs in two phases: every slot of the local array is filled first, and the loop at the end
	 * then hands entries to the manager. All 855 string lookups (45 entries × 19 strings) finish
	 * before the first write, so a failing lookup ends the method before the manager receives
	 * anything. Each call creates fresh Character objects, so repeated calls never share
	 * instances. To add a character, raise maxCharacters and add a block whose setID value equals
	 * its array index. An index past maxCharacters - 1 throws ArrayIndexOutOfBoundsException at
	 * its assignment.
	 */
	public void LoadCharacterData() {

		// CHARACTER INSTANTIATION ARRAY //
		int maxCharacters = 46;

		// CHARACTERS ARRAY //
		Character[] characters = new Character[maxCharacters];

		// NONE CHARACTER //
		Character tmpChar = new Character();
		// Slot 0 carries ID 0, so the rule that index equals ID holds for the whole array,
		// placeholder included. It gets only an ID and a name. No drawables, strings or anger
		// level are set, so every other field holds whatever a newly constructed Character starts
		// with.
		tmpChar.setID(0);
		// The literal "none" is not loaded from resources. The same goes for every setcharName
		// value in this method, so display names stay the same in every locale, while the dialog
		// text below follows the device configuration.
		tmpChar.setcharName("none");
		// With this slot filled, and every block below assigning its own index, no element of the
		// array is still null when the write loop starts.
		characters[0] = tmpChar;

		/******** CHARACTER ANCIENT DATA ********/
		tmpChar = new Character();
		// The pattern set by this block repeats for every ID up to 45. Each block creates a new
		// Character, sets an ID equal to its target array index and a literal display name, then
		// sets six face drawables and nineteen strings before storing the entry. The write loop
		// walks array indices, while the manager receives objects that carry IDs. If a block's
		// setID value and its index disagreed, the manager would be handed an entry whose ID does
		// not match its place in the write order.
		tmpChar.setID(1);
		tmpChar.setcharName("Ancient");
		// The six face drawables are set in the same order in every block: abash, angry, cheese,
		// neutral, peeved, shocked. They are compile-time R.drawable int ids, so no image is
		// loaded here, only the ids are passed on. A drawable resource that no longer exists makes
		// the build fail, not this method.
		tmpChar.setabashRes(R.drawable.ancient_abash);
		tmpChar.setangryRes(R.drawable.ancient_angry);
		tmpChar.setcheeseRes(R.drawable.ancient_cheese);
		tmpChar.setneutralRes(R.drawable.ancient_neutral);
		tmpChar.setpeevedRes(R.drawable.ancient_peeved);
		tmpChar.setshockedRes(R.drawable.ancient_shocked);
		// Each string is resolved through the Activity when this line runs, so the text passed on
		// reflects the locale and configuration active during LoadCharacterData. A later language
		// change does not alter entries already built. The R.string ids come from the resource
		// names, so removing a key from every string file breaks compilation rather than this
		// call.
		tmpChar.settxtGreet(mContext.getString(R.string.ancient_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.ancient_phoneDialog));
		// Strings come in greet/dialog pairs: txtGreet with phoneDialog, then home, street,
		// resupply, topDealBuy and topDealSell. That is six pairs, or twelve strings. Apart from
		// the first pair, whose two keys use different words, each key is the character prefix
		// plus the setter's suffix, for example ancient_homeGreet for sethomeGreet.
		tmpChar.sethomeGreet(mContext.getString(R.string.ancient_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.ancient_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.ancient_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.ancient_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.ancient_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.ancient_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.ancient_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.ancient_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.ancient_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.ancient_topDealSellDialog));
		// smokeOneAccept, stonedEnough and tooStoned are three standalone strings rather than
		// pairs. They follow the twelve paired strings and bring the running count to 15 before
		// the four deal replies.
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.ancient_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.ancient_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.ancient_tooStoned));
		// Four deal replies close the string list in the same order in every block: dealAccept,
		// betterDealAccept, dealReject, betterDealReject. That takes the count to 12 + 3 + 4 = 19
		// strings per character.
		tmpChar.setdealAccept(mContext.getString(R.string.ancient_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.ancient_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.ancient_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.ancient_betterDealReject));
		// Only the entries with IDs 1 through 5 call setangerLevel(0) explicitly. Blocks from ID 6
		// onward go straight from the last string to storage, so their anger level is whatever a
		// newly constructed Character holds.
		tmpChar.setangerLevel(0);
		// Each block's assignment comes last. tmpChar is then pointed at a new object, so later
		// setter calls never change an entry already stored in the array.
		characters[1] = tmpChar;

		/******** CHARACTER ANNE MARIE DATA ********/
		tmpChar = new Character();
		// ID 2 shows that the resource prefix and the display name are independent. The name has a
		// space and capitals, while every drawable and string key uses the lowercase annemarie_
		// prefix with no space. The display name can change with no resource change, and resources
		// can be renamed with no change here beyond the R references.
		tmpChar.setID(2);
		tmpChar.setcharName("Anne Marie");
		tmpChar.setabashRes(R.drawable.annemarie_abash);
		tmpChar.setangryRes(R.drawable.annemarie_angry);
		tmpChar.setcheeseRes(R.drawable.annemarie_cheese);
		tmpChar.setneutralRes(R.drawable.annemarie_neutral);
		tmpChar.setpeevedRes(R.drawable.annemarie_peeved);
		tmpChar.setshockedRes(R.drawable.annemarie_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.annemarie_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.annemarie_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.annemarie_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.annemarie_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.annemarie_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.annemarie_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.annemarie_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.annemarie_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.annemarie_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.annemarie_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.annemarie_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.annemarie_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.annemarie_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.annemarie_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.annemarie_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.annemarie_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.annemarie_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.annemarie_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.annemarie_betterDealReject));
		tmpChar.setangerLevel(0);
		characters[2] = tmpChar;

		/******** CHARACTER BECKY DATA ********/
		tmpChar = new Character();
		// ID 3 is a standard block: the becky_ prefix appears on all 25 resource references (6
		// drawables + 19 strings), and every face drawable is named after its setter, including
		// becky_shocked for setshockedRes.
		tmpChar.setID(3);
		tmpChar.setcharName("Becky");
		tmpChar.setabashRes(R.drawable.becky_abash);
		tmpChar.setangryRes(R.drawable.becky_angry);
		tmpChar.setcheeseRes(R.drawable.becky_cheese);
		tmpChar.setneutralRes(R.drawable.becky_neutral);
		tmpChar.setpeevedRes(R.drawable.becky_peeved);
		tmpChar.setshockedRes(R.drawable.becky_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.becky_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.becky_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.becky_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.becky_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.becky_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.becky_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.becky_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.becky_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.becky_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.becky_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.becky_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.becky_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.becky_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.becky_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.becky_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.becky_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.becky_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.becky_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.becky_betterDealReject));
		// An explicit zero, as for IDs 1, 2, 4 and 5. The value goes straight to the Character
		// with no range check in this class.
		tmpChar.setangerLevel(0);
		characters[3] = tmpChar;

		/******** CHARACTER BETTY DATA ********/
		tmpChar = new Character();
		// ID 4. The roster runs in alphabetical order of resource prefix alongside ascending IDs.
		// Inserting a newcomer alphabetically would therefore shift the ID and index of every
		// later character by one, while appending it at index 46 leaves existing IDs untouched.
		tmpChar.setID(4);
		tmpChar.setcharName("Betty");
		tmpChar.setabashRes(R.drawable.betty_abash);
		tmpChar.setangryRes(R.drawable.betty_angry);
		tmpChar.setcheeseRes(R.drawable.betty_cheese);
		tmpChar.setneutralRes(R.drawable.betty_neutral);
		tmpChar.setpeevedRes(R.drawable.betty_peeved);
		tmpChar.setshockedRes(R.drawable.betty_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.betty_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.betty_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.betty_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.betty_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.betty_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.betty_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.betty_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.betty_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.betty_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.betty_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.betty_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.betty_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.betty_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.betty_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.betty_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.betty_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.betty_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.betty_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.betty_betterDealReject));
		tmpChar.setangerLevel(0);
		characters[4] = tmpChar;

		/******** CHARACTER BIFF DATA ********/
		tmpChar = new Character();
		// ID 5 is the last block that ends with an explicit setangerLevel(0). Otherwise the run of
		// IDs 1 to 5 is built exactly like the forty entries that follow.
		tmpChar.setID(5);
		tmpChar.setcharName("Biff");
		tmpChar.setabashRes(R.drawable.biff_abash);
		tmpChar.setangryRes(R.drawable.biff_angry);
		tmpChar.setcheeseRes(R.drawable.biff_cheese);
		tmpChar.setneutralRes(R.drawable.biff_neutral);
		tmpChar.setpeevedRes(R.drawable.biff_peeved);
		tmpChar.setshockedRes(R.drawable.biff_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.biff_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.biff_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.biff_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.biff_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.biff_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.biff_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.biff_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.biff_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.biff_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.biff_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.biff_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.biff_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.biff_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.biff_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.biff_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.biff_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.biff_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.biff_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.biff_betterDealReject));
		tmpChar.setangerLevel(0);
		characters[5] = tmpChar;

		/******** CHARACTER BLONDIE DATA ********/
		tmpChar = new Character();
		// ID 6, the first entry whose block ends with the four deal replies and no anger-level
		// call before the store into characters[6].
		tmpChar.setID(6);
		tmpChar.setcharName("Blondie");
		tmpChar.setabashRes(R.drawable.blondie_abash);
		tmpChar.setangryRes(R.drawable.blondie_angry);
		tmpChar.setcheeseRes(R.drawable.blondie_cheese);
		tmpChar.setneutralRes(R.drawable.blondie_neutral);
		tmpChar.setpeevedRes(R.drawable.blondie_peeved);
		// The shocked face is filled from blondie_surprised, so the setter name and the drawable
		// name differ. The same holds for Chip, Felix, Hans, Melvin, Mr. Clean, Norman, Sarge and
		// Zed, nine entries in all. Searching the resources by the setter's word will not find the
		// drawable used for these characters.
		tmpChar.setshockedRes(R.drawable.blondie_surprised);
		tmpChar.settxtGreet(mContext.getString(R.string.blondie_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.blondie_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.blondie_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.blondie_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.blondie_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.blondie_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.blondie_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.blondie_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.blondie_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.blondie_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.blondie_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.blondie_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.blondie_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.blondie_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.blondie_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.blondie_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.blondie_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.blondie_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.blondie_betterDealReject));
		characters[6] = tmpChar;

		/******** CHARACTER BRIDGETTE DATA ********/
		tmpChar = new Character();
		// ID 7 uses the standard bridgette_ prefix with every face named after its setter. From
		// here to ID 45, blocks differ only in prefix and display name, in the drawable used for
		// the shocked face for some, and in the angry face of ID 19.
		tmpChar.setID(7);
		tmpChar.setcharName("Bridgette");
		tmpChar.setabashRes(R.drawable.bridgette_abash);
		tmpChar.setangryRes(R.drawable.bridgette_angry);
		tmpChar.setcheeseRes(R.drawable.bridgette_cheese);
		tmpChar.setneutralRes(R.drawable.bridgette_neutral);
		tmpChar.setpeevedRes(R.drawable.bridgette_peeved);
		tmpChar.setshockedRes(R.drawable.bridgette_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.bridgette_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.bridgette_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.bridgette_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.bridgette_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.bridgette_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.bridgette_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.bridgette_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.bridgette_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.bridgette_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.bridgette_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.bridgette_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.bridgette_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.bridgette_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.bridgette_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.bridgette_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.bridgette_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.bridgette_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.bridgette_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.bridgette_betterDealReject));
		characters[7] = tmpChar;

		/******** CHARACTER CHESTER DATA ********/
		tmpChar = new Character();
		// ID 8. Each block makes 19 getString calls on the Activity; across 45 blocks that is 855
		// lookups per load. All of them run on whichever thread calls LoadCharacterData, because
		// nothing in this method moves the work elsewhere.
		tmpChar.setID(8);
		tmpChar.setcharName("Chester");
		tmpChar.setabashRes(R.drawable.chester_abash);
		tmpChar.setangryRes(R.drawable.chester_angry);
		tmpChar.setcheeseRes(R.drawable.chester_cheese);
		tmpChar.setneutralRes(R.drawable.chester_neutral);
		tmpChar.setpeevedRes(R.drawable.chester_peeved);
		tmpChar.setshockedRes(R.drawable.chester_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.chester_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.chester_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.chester_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.chester_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.chester_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.chester_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.chester_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.chester_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.chester_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.chester_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.chester_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.chester_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.chester_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.chester_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.chester_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.chester_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.chester_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.chester_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.chester_betterDealReject));
		characters[8] = tmpChar;

		/******** CHARACTER CHIP DATA ********/
		tmpChar = new Character();
		// ID 9, prefix chip_, stored at characters[9]. This is one of the nine entries whose
		// shocked face points at a differently named drawable.
		tmpChar.setID(9);
		tmpChar.setcharName("Chip");
		tmpChar.setabashRes(R.drawable.chip_abash);
		tmpChar.setangryRes(R.drawable.chip_angry);
		tmpChar.setcheeseRes(R.drawable.chip_cheese);
		tmpChar.setneutralRes(R.drawable.chip_neutral);
		tmpChar.setpeevedRes(R.drawable.chip_peeved);
		// chip_surprised supplies the shocked face. Whatever code later shows the shocked face for
		// ID 9 gets this drawable.
		tmpChar.setshockedRes(R.drawable.chip_surprised);
		tmpChar.settxtGreet(mContext.getString(R.string.chip_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.chip_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.chip_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.chip_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.chip_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.chip_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.chip_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.chip_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.chip_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.chip_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.chip_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.chip_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.chip_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.chip_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.chip_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.chip_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.chip_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.chip_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.chip_betterDealReject));
		characters[9] = tmpChar;

		/******** CHARACTER ENZO DATA ********/
		tmpChar = new Character();
		// The display name Uncle Enzo is sorted by its enzo_ prefix, between Chip and Felix. This
		// confirms that the roster order follows resource prefixes, not display names, so a new
		// entry's position should be chosen by its prefix to keep that order.
		tmpChar.setID(10);
		tmpChar.setcharName("Uncle Enzo");
		tmpChar.setabashRes(R.drawable.enzo_abash);
		tmpChar.setangryRes(R.drawable.enzo_angry);
		tmpChar.setcheeseRes(R.drawable.enzo_cheese);
		tmpChar.setneutralRes(R.drawable.enzo_neutral);
		tmpChar.setpeevedRes(R.drawable.enzo_peeved);
		tmpChar.setshockedRes(R.drawable.enzo_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.enzo_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.enzo_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.enzo_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.enzo_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.enzo_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.enzo_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.enzo_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.enzo_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.enzo_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.enzo_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.enzo_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.enzo_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.enzo_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.enzo_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.enzo_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.enzo_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.enzo_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.enzo_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.enzo_betterDealReject));
		characters[10] = tmpChar;

		/******** CHARACTER FELIX DATA ********/
		tmpChar = new Character();
		// ID 11, prefix felix_. Its shocked face comes from felix_surprised on the setshockedRes
		// line; the other five faces use the setter names.
		tmpChar.setID(11);
		tmpChar.setcharName("Felix");
		tmpChar.setabashRes(R.drawable.felix_abash);
		tmpChar.setangryRes(R.drawable.felix_angry);
		tmpChar.setcheeseRes(R.drawable.felix_cheese);
		tmpChar.setneutralRes(R.drawable.felix_neutral);
		tmpChar.setpeevedRes(R.drawable.felix_peeved);
		// Another shocked-from-surprised mapping. Replacing this drawable requires keeping the
		// R.drawable.felix_surprised name or updating this line with it.
		tmpChar.setshockedRes(R.drawable.felix_surprised);
		tmpChar.settxtGreet(mContext.getString(R.string.felix_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.felix_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.felix_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.felix_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.felix_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.felix_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.felix_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.felix_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.felix_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.felix_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.felix_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.felix_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.felix_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.felix_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.felix_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.felix_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.felix_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.felix_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.felix_betterDealReject));
		characters[11] = tmpChar;

		/******** CHARACTER FIVE-A-DAY DATA ********/
		tmpChar = new Character();
		// ID 12's display name Five-a-Day has hyphens and capitals, while its keys use fiveaday_.
		// Android drawable file names may only use lowercase letters, digits and underscores, so
		// the display name cannot be reused as the resource prefix.
		tmpChar.setID(12);
		tmpChar.setcharName("Five-a-Day");
		tmpChar.setabashRes(R.drawable.fiveaday_abash);
		tmpChar.setangryRes(R.drawable.fiveaday_angry);
		tmpChar.setcheeseRes(R.drawable.fiveaday_cheese);
		tmpChar.setneutralRes(R.drawable.fiveaday_neutral);
		tmpChar.setpeevedRes(R.drawable.fiveaday_peeved);
		tmpChar.setshockedRes(R.drawable.fiveaday_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.fiveaday_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.fiveaday_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.fiveaday_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.fiveaday_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.fiveaday_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.fiveaday_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.fiveaday_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.fiveaday_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.fiveaday_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.fiveaday_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.fiveaday_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.fiveaday_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.fiveaday_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.fiveaday_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.fiveaday_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.fiveaday_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.fiveaday_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.fiveaday_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.fiveaday_betterDealReject));
		characters[12] = tmpChar;

		/******** CHARACTER HANS DATA ********/
		tmpChar = new Character();
		// ID 13, prefix hans_, stored at characters[13]. Its shocked face is hans_surprised, and
		// its nineteen strings follow the same key pattern as every other block.
		tmpChar.setID(13);
		tmpChar.setcharName("Hans");
		tmpChar.setabashRes(R.drawable.hans_abash);
		tmpChar.setangryRes(R.drawable.hans_angry);
		tmpChar.setcheeseRes(R.drawable.hans_cheese);
		tmpChar.setneutralRes(R.drawable.hans_neutral);
		tmpChar.setpeevedRes(R.drawable.hans_peeved);
		// hans_surprised fills the shocked slot, as for the other surprised-mapped entries.
		tmpChar.setshockedRes(R.drawable.hans_surprised);
		tmpChar.settxtGreet(mContext.getString(R.string.hans_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.hans_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.hans_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.hans_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.hans_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.hans_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.hans_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.hans_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.hans_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.hans_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.hans_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.hans_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.hans_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.hans_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.hans_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.hans_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.hans_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.hans_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.hans_betterDealReject));
		characters[13] = tmpChar;

		/******** CHARACTER ICHABOD DATA ********/
		tmpChar = new Character();
		// ID 14, prefix ichabod_. Until the assignment at the end of this block, characters[14] is
		// still null, like every slot not yet reached. The array is only complete after ID 45.
		tmpChar.setID(14);
		tmpChar.setcharName("Ichabod");
		tmpChar.setabashRes(R.drawable.ichabod_abash);
		tmpChar.setangryRes(R.drawable.ichabod_angry);
		tmpChar.setcheeseRes(R.drawable.ichabod_cheese);
		tmpChar.setneutralRes(R.drawable.ichabod_neutral);
		tmpChar.setpeevedRes(R.drawable.ichabod_peeved);
		tmpChar.setshockedRes(R.drawable.ichabod_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.ichabod_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.ichabod_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.ichabod_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.ichabod_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.ichabod_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.ichabod_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.ichabod_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.ichabod_resupplyDialog));
		// Buying and selling each get their own greet and dialog pair (topDealBuy and
		// topDealSell), so each character carries four strings for those two cases alone.
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.ichabod_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.ichabod_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.ichabod_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.ichabod_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.ichabod_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.ichabod_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.ichabod_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.ichabod_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.ichabod_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.ichabod_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.ichabod_betterDealReject));
		characters[14] = tmpChar;

		/******** CHARACTER INDRA DATA ********/
		tmpChar = new Character();
		// ID 15, prefix indra_. Copying a block to make a new one means changing the ID, the array
		// index, the display name and all 25 prefixed references. Any one left unchanged still
		// compiles but silently reuses another character's data.
		tmpChar.setID(15);
		tmpChar.setcharName("Indra");
		tmpChar.setabashRes(R.drawable.indra_abash);
		tmpChar.setangryRes(R.drawable.indra_angry);
		tmpChar.setcheeseRes(R.drawable.indra_cheese);
		tmpChar.setneutralRes(R.drawable.indra_neutral);
		tmpChar.setpeevedRes(R.drawable.indra_peeved);
		tmpChar.setshockedRes(R.drawable.indra_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.indra_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.indra_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.indra_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.indra_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.indra_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.indra_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.indra_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.indra_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.indra_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.indra_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.indra_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.indra_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.indra_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.indra_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.indra_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.indra_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.indra_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.indra_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.indra_betterDealReject));
		characters[15] = tmpChar;

		/******** CHARACTER JIRO DATA ********/
		tmpChar = new Character();
		// ID 16, prefix jiro_. This is a standard block whose six faces each use the drawable
		// named after their setter.
		tmpChar.setID(16);
		tmpChar.setcharName("Jiro");
		tmpChar.setabashRes(R.drawable.jiro_abash);
		tmpChar.setangryRes(R.drawable.jiro_angry);
		tmpChar.setcheeseRes(R.drawable.jiro_cheese);
		tmpChar.setneutralRes(R.drawable.jiro_neutral);
		tmpChar.setpeevedRes(R.drawable.jiro_peeved);
		tmpChar.setshockedRes(R.drawable.jiro_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.jiro_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.jiro_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.jiro_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.jiro_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.jiro_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.jiro_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.jiro_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.jiro_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.jiro_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.jiro_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.jiro_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.jiro_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.jiro_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.jiro_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.jiro_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.jiro_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.jiro_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.jiro_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.jiro_betterDealReject));
		characters[16] = tmpChar;

		/******** CHARACTER LANCE DATA ********/
		tmpChar = new Character();
		// IDs 17 and 18 both start with la. Each block uses its full prefix, lance_ or lani_, on
		// every reference, so their resources never overlap despite the similar names.
		tmpChar.setID(17);
		tmpChar.setcharName("Lance");
		tmpChar.setabashRes(R.drawable.lance_abash);
		tmpChar.setangryRes(R.drawable.lance_angry);
		tmpChar.setcheeseRes(R.drawable.lance_cheese);
		tmpChar.setneutralRes(R.drawable.lance_neutral);
		tmpChar.setpeevedRes(R.drawable.lance_peeved);
		tmpChar.setshockedRes(R.drawable.lance_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.lance_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.lance_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.lance_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.lance_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.lance_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.lance_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.lance_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.lance_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.lance_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.lance_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.lance_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.lance_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.lance_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.lance_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.lance_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.lance_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.lance_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.lance_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.lance_betterDealReject));
		characters[17] = tmpChar;

		/******** CHARACTER LANI DATA ********/
		tmpChar = new Character();
		// ID 18, prefix lani_. It is stored at characters[18], which is the 19th of the 46 slots
		// because slot 0 is the placeholder.
		tmpChar.setID(18);
		tmpChar.setcharName("Lani");
		tmpChar.setabashRes(R.drawable.lani_abash);
		tmpChar.setangryRes(R.drawable.lani_angry);
		tmpChar.setcheeseRes(R.drawable.lani_cheese);
		tmpChar.setneutralRes(R.drawable.lani_neutral);
		tmpChar.setpeevedRes(R.drawable.lani_peeved);
		tmpChar.setshockedRes(R.drawable.lani_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.lani_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.lani_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.lani_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.lani_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.lani_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.lani_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.lani_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.lani_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.lani_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.lani_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.lani_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.lani_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.lani_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.lani_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.lani_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.lani_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.lani_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.lani_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.lani_betterDealReject));
		characters[18] = tmpChar;

		/******** CHARACTER LLEGBA DATA ********/
		tmpChar = new Character();
		// The display name Papa Llegba is keyed under llegba_, for its strings and for five of its
		// six faces.
		tmpChar.setID(19);
		tmpChar.setcharName("Papa Llegba");
		tmpChar.setabashRes(R.drawable.llegba_abash);
		// The angry face is referenced as llega_angry, while the other faces in this block use
		// llegba_. An R field must match its drawable's file name exactly, so renaming either side
		// without the other breaks the build.
		tmpChar.setangryRes(R.drawable.llega_angry);
		tmpChar.setcheeseRes(R.drawable.llegba_cheese);
		tmpChar.setneutralRes(R.drawable.llegba_neutral);
		tmpChar.setpeevedRes(R.drawable.llegba_peeved);
		tmpChar.setshockedRes(R.drawable.llegba_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.llegba_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.llegba_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.llegba_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.llegba_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.llegba_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.llegba_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.llegba_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.llegba_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.llegba_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.llegba_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.llegba_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.llegba_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.llegba_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.llegba_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.llegba_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.llegba_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.llegba_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.llegba_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.llegba_betterDealReject));
		characters[19] = tmpChar;

		/******** CHARACTER MARY DATA ********/
		tmpChar = new Character();
		// ID 20, prefix mary_. It is stored at index 20; the loop writes it as its twentieth call.
		tmpChar.setID(20);
		tmpChar.setcharName("Mary");
		tmpChar.setabashRes(R.drawable.mary_abash);
		tmpChar.setangryRes(R.drawable.mary_angry);
		tmpChar.setcheeseRes(R.drawable.mary_cheese);
		tmpChar.setneutralRes(R.drawable.mary_neutral);
		tmpChar.setpeevedRes(R.drawable.mary_peeved);
		tmpChar.setshockedRes(R.drawable.mary_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.mary_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.mary_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.mary_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.mary_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.mary_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.mary_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.mary_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.mary_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.mary_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.mary_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.mary_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.mary_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.mary_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.mary_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.mary_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.mary_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.mary_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.mary_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.mary_betterDealReject));
		characters[20] = tmpChar;

		/******** CHARACTER MAXINE DATA ********/
		tmpChar = new Character();
		// ID 21, prefix maxine_. This is a standard block: six faces named after their setters,
		// nineteen strings, no anger-level call.
		tmpChar.setID(21);
		tmpChar.setcharName("Maxine");
		tmpChar.setabashRes(R.drawable.maxine_abash);
		tmpChar.setangryRes(R.drawable.maxine_angry);
		tmpChar.setcheeseRes(R.drawable.maxine_cheese);
		tmpChar.setneutralRes(R.drawable.maxine_neutral);
		tmpChar.setpeevedRes(R.drawable.maxine_peeved);
		tmpChar.setshockedRes(R.drawable.maxine_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.maxine_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.maxine_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.maxine_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.maxine_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.maxine_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.maxine_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.maxine_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.maxine_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.maxine_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.maxine_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.maxine_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.maxine_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.maxine_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.maxine_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.maxine_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.maxine_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.maxine_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.maxine_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.maxine_betterDealReject));
		characters[21] = tmpChar;

		/******** CHARACTER MELVIN DATA ********/
		tmpChar = new Character();
		// ID 22, prefix melvin_. The shocked face comes from melvin_surprised.
		tmpChar.setID(22);
		tmpChar.setcharName("Melvin");
		tmpChar.setabashRes(R.drawable.melvin_abash);
		tmpChar.setangryRes(R.drawable.melvin_angry);
		tmpChar.setcheeseRes(R.drawable.melvin_cheese);
		tmpChar.setneutralRes(R.drawable.melvin_neutral);
		tmpChar.setpeevedRes(R.drawable.melvin_peeved);
		// melvin_surprised fills the shocked slot. Code that reads the shocked resource for ID 22
		// gets this drawable.
		tmpChar.setshockedRes(R.drawable.melvin_surprised);
		tmpChar.settxtGreet(mContext.getString(R.string.melvin_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.melvin_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.melvin_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.melvin_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.melvin_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.melvin_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.melvin_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.melvin_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.melvin_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.melvin_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.melvin_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.melvin_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.melvin_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.melvin_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.melvin_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.melvin_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.melvin_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.melvin_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.melvin_betterDealReject));
		characters[22] = tmpChar;

		/******** CHARACTER MR. CLEAN DATA ********/
		tmpChar = new Character();
		// ID 23's display name Mr. Clean has a period and a space, while its prefix is mrclean_.
		// It sits at the middle of the 45 playable entries: 22 come before it and 22 after.
		tmpChar.setID(23);
		tmpChar.setcharName("Mr. Clean");
		tmpChar.setabashRes(R.drawable.mrclean_abash);
		tmpChar.setangryRes(R.drawable.mrclean_angry);
		tmpChar.setcheeseRes(R.drawable.mrclean_cheese);
		tmpChar.setneutralRes(R.drawable.mrclean_neutral);
		tmpChar.setpeevedRes(R.drawable.mrclean_peeved);
		// mrclean_surprised fills the shocked slot, like the other surprised-mapped entries.
		tmpChar.setshockedRes(R.drawable.mrclean_surprised);
		tmpChar.settxtGreet(mContext.getString(R.string.mrclean_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.mrclean_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.mrclean_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.mrclean_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.mrclean_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.mrclean_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.mrclean_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.mrclean_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.mrclean_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.mrclean_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.mrclean_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.mrclean_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.mrclean_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.mrclean_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.mrclean_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.mrclean_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.mrclean_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.mrclean_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.mrclean_betterDealReject));
		characters[23] = tmpChar;

		/******** CHARACTER NORMAN DATA ********/
		tmpChar = new Character();
		// ID 24, prefix norman_. Its shocked face again comes from a drawable named surprised.
		tmpChar.setID(24);
		tmpChar.setcharName("Norman");
		tmpChar.setabashRes(R.drawable.norman_abash);
		tmpChar.setangryRes(R.drawable.norman_angry);
		tmpChar.setcheeseRes(R.drawable.norman_cheese);
		tmpChar.setneutralRes(R.drawable.norman_neutral);
		tmpChar.setpeevedRes(R.drawable.norman_peeved);
		// norman_surprised fills the shocked slot. There are nine such entries in the roster; this
		// is the seventh of them, counting from ID 6.
		tmpChar.setshockedRes(R.drawable.norman_surprised);
		tmpChar.settxtGreet(mContext.getString(R.string.norman_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.norman_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.norman_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.norman_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.norman_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.norman_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.norman_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.norman_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.norman_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.norman_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.norman_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.norman_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.norman_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.norman_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.norman_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.norman_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.norman_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.norman_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.norman_betterDealReject));
		characters[24] = tmpChar;

		/******** CHARACTER PEARL DATA ********/
		tmpChar = new Character();
		// ID 25, prefix pearl_. This is a standard block, and IDs 25 to 27 (Pearl, Pedro, Piper)
		// follow each other in prefix order.
		tmpChar.setID(25);
		tmpChar.setcharName("Pearl");
		tmpChar.setabashRes(R.drawable.pearl_abash);
		tmpChar.setangryRes(R.drawable.pearl_angry);
		tmpChar.setcheeseRes(R.drawable.pearl_cheese);
		tmpChar.setneutralRes(R.drawable.pearl_neutral);
		tmpChar.setpeevedRes(R.drawable.pearl_peeved);
		tmpChar.setshockedRes(R.drawable.pearl_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.pearl_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.pearl_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.pearl_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.pearl_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.pearl_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.pearl_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.pearl_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.pearl_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.pearl_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.pearl_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.pearl_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.pearl_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.pearl_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.pearl_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.pearl_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.pearl_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.pearl_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.pearl_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.pearl_betterDealReject));
		characters[25] = tmpChar;

		/******** CHARACTER PEDRO DATA ********/
		tmpChar = new Character();
		// ID 26, prefix pedro_. All 25 references use the pedro_ prefix, and each face drawable is
		// named after its setter.
		tmpChar.setID(26);
		tmpChar.setcharName("Pedro");
		tmpChar.setabashRes(R.drawable.pedro_abash);
		tmpChar.setangryRes(R.drawable.pedro_angry);
		tmpChar.setcheeseRes(R.drawable.pedro_cheese);
		tmpChar.setneutralRes(R.drawable.pedro_neutral);
		tmpChar.setpeevedRes(R.drawable.pedro_peeved);
		tmpChar.setshockedRes(R.drawable.pedro_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.pedro_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.pedro_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.pedro_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.pedro_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.pedro_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.pedro_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.pedro_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.pedro_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.pedro_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.pedro_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.pedro_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.pedro_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.pedro_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.pedro_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.pedro_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.pedro_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.pedro_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.pedro_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.pedro_betterDealReject));
		characters[26] = tmpChar;

		/******** CHARACTER PIPER DATA ********/
		tmpChar = new Character();
		// ID 27, prefix piper_. It is stored at characters[27] once its nineteen strings have been
		// looked up.
		tmpChar.setID(27);
		tmpChar.setcharName("Piper");
		tmpChar.setabashRes(R.drawable.piper_abash);
		tmpChar.setangryRes(R.drawable.piper_angry);
		tmpChar.setcheeseRes(R.drawable.piper_cheese);
		tmpChar.setneutralRes(R.drawable.piper_neutral);
		tmpChar.setpeevedRes(R.drawable.piper_peeved);
		tmpChar.setshockedRes(R.drawable.piper_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.piper_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.piper_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.piper_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.piper_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.piper_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.piper_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.piper_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.piper_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.piper_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.piper_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.piper_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.piper_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.piper_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.piper_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.piper_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.piper_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.piper_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.piper_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.piper_betterDealReject));
		characters[27] = tmpChar;

		/******** CHARACTER THE PROFESSOR DATA ********/
		tmpChar = new Character();
		// The display name The Professor drops its article in the professor_ prefix. Its place in
		// the roster, between Piper and Reggie, follows that prefix, not the displayed "The".
		tmpChar.setID(28);
		tmpChar.setcharName("The Professor");
		tmpChar.setabashRes(R.drawable.professor_abash);
		tmpChar.setangryRes(R.drawable.professor_angry);
		tmpChar.setcheeseRes(R.drawable.professor_cheese);
		tmpChar.setneutralRes(R.drawable.professor_neutral);
		tmpChar.setpeevedRes(R.drawable.professor_peeved);
		tmpChar.setshockedRes(R.drawable.professor_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.professor_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.professor_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.professor_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.professor_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.professor_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.professor_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.professor_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.professor_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.professor_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.professor_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.professor_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.professor_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.professor_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.professor_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.professor_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.professor_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.professor_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.professor_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.professor_betterDealReject));
		characters[28] = tmpChar;

		/******** CHARACTER REGGIE DATA ********/
		tmpChar = new Character();
		// ID 29, prefix reggie_. This is a standard block that ends with the four deal replies and
		// the store into characters[29].
		tmpChar.setID(29);
		tmpChar.setcharName("Reggie");
		tmpChar.setabashRes(R.drawable.reggie_abash);
		tmpChar.setangryRes(R.drawable.reggie_angry);
		tmpChar.setcheeseRes(R.drawable.reggie_cheese);
		tmpChar.setneutralRes(R.drawable.reggie_neutral);
		tmpChar.setpeevedRes(R.drawable.reggie_peeved);
		tmpChar.setshockedRes(R.drawable.reggie_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.reggie_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.reggie_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.reggie_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.reggie_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.reggie_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.reggie_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.reggie_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.reggie_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.reggie_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.reggie_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.reggie_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.reggie_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.reggie_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.reggie_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.reggie_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.reggie_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.reggie_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.reggie_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.reggie_betterDealReject));
		characters[29] = tmpChar;

		/******** CHARACTER ROCCO DATA ********/
		tmpChar = new Character();
		// ID 30, prefix rocco_. Thirty playable entries are built by the end of this block, and
		// fifteen remain.
		tmpChar.setID(30);
		tmpChar.setcharName("Rocco");
		tmpChar.setabashRes(R.drawable.rocco_abash);
		tmpChar.setangryRes(R.drawable.rocco_angry);
		tmpChar.setcheeseRes(R.drawable.rocco_cheese);
		tmpChar.setneutralRes(R.drawable.rocco_neutral);
		tmpChar.setpeevedRes(R.drawable.rocco_peeved);
		tmpChar.setshockedRes(R.drawable.rocco_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.rocco_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.rocco_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.rocco_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.rocco_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.rocco_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.rocco_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.rocco_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.rocco_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.rocco_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.rocco_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.rocco_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.rocco_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.rocco_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.rocco_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.rocco_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.rocco_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.rocco_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.rocco_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.rocco_betterDealReject));
		characters[30] = tmpChar;

		/******** CHARACTER RON DATA ********/
		tmpChar = new Character();
		// IDs 31 to 33 (Ron, Rose, Roxy) are adjacent and have short prefixes. Each block uses its
		// own ron_, rose_ or roxy_ prefix on all 25 references.
		tmpChar.setID(31);
		tmpChar.setcharName("Ron");
		tmpChar.setabashRes(R.drawable.ron_abash);
		tmpChar.setangryRes(R.drawable.ron_angry);
		tmpChar.setcheeseRes(R.drawable.ron_cheese);
		tmpChar.setneutralRes(R.drawable.ron_neutral);
		tmpChar.setpeevedRes(R.drawable.ron_peeved);
		tmpChar.setshockedRes(R.drawable.ron_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.ron_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.ron_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.ron_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.ron_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.ron_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.ron_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.ron_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.ron_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.ron_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.ron_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.ron_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.ron_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.ron_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.ron_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.ron_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.ron_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.ron_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.ron_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.ron_betterDealReject));
		characters[31] = tmpChar;

		/******** CHARACTER ROSE DATA ********/
		tmpChar = new Character();
		// ID 32, prefix rose_, stored at characters[32]. Its shocked face is rose_shocked,
		// matching the setter.
		tmpChar.setID(32);
		tmpChar.setcharName("Rose");
		tmpChar.setabashRes(R.drawable.rose_abash);
		tmpChar.setangryRes(R.drawable.rose_angry);
		tmpChar.setcheeseRes(R.drawable.rose_cheese);
		tmpChar.setneutralRes(R.drawable.rose_neutral);
		tmpChar.setpeevedRes(R.drawable.rose_peeved);
		tmpChar.setshockedRes(R.drawable.rose_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.rose_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.rose_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.rose_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.rose_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.rose_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.rose_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.rose_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.rose_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.rose_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.rose_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.rose_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.rose_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.rose_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.rose_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.rose_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.rose_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.rose_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.rose_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.rose_betterDealReject));
		characters[32] = tmpChar;

		/******** CHARACTER ROXY DATA ********/
		tmpChar = new Character();
		// ID 33, prefix roxy_. This is a standard block: six faces, nineteen strings, no
		// anger-level call.
		tmpChar.setID(33);
		tmpChar.setcharName("Roxy");
		tmpChar.setabashRes(R.drawable.roxy_abash);
		tmpChar.setangryRes(R.drawable.roxy_angry);
		tmpChar.setcheeseRes(R.drawable.roxy_cheese);
		tmpChar.setneutralRes(R.drawable.roxy_neutral);
		tmpChar.setpeevedRes(R.drawable.roxy_peeved);
		tmpChar.setshockedRes(R.drawable.roxy_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.roxy_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.roxy_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.roxy_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.roxy_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.roxy_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.roxy_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.roxy_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.roxy_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.roxy_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.roxy_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.roxy_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.roxy_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.roxy_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.roxy_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.roxy_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.roxy_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.roxy_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.roxy_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.roxy_betterDealReject));
		characters[33] = tmpChar;

		/******** CHARACTER SARGE DATA ********/
		tmpChar = new Character();
		// ID 34, prefix sarge_. This is the eighth of the nine entries whose shocked face comes
		// from a surprised drawable.
		tmpChar.setID(34);
		tmpChar.setcharName("Sarge");
		tmpChar.setabashRes(R.drawable.sarge_abash);
		tmpChar.setangryRes(R.drawable.sarge_angry);
		tmpChar.setcheeseRes(R.drawable.sarge_cheese);
		tmpChar.setneutralRes(R.drawable.sarge_neutral);
		tmpChar.setpeevedRes(R.drawable.sarge_peeved);
		// sarge_surprised fills the shocked slot.
		tmpChar.setshockedRes(R.drawable.sarge_surprised);
		tmpChar.settxtGreet(mContext.getString(R.string.sarge_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.sarge_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.sarge_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.sarge_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.sarge_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.sarge_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.sarge_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.sarge_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.sarge_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.sarge_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.sarge_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.sarge_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.sarge_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.sarge_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.sarge_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.sarge_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.sarge_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.sarge_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.sarge_betterDealReject));
		characters[34] = tmpChar;

		/******** CHARACTER SHIELA DATA ********/
		tmpChar = new Character();
		// ID 35; the display name Shiela and the shiela_ prefix are spelled the same. Any resource
		// for this character must use exactly that spelling for its R reference to resolve.
		tmpChar.setID(35);
		tmpChar.setcharName("Shiela");
		tmpChar.setabashRes(R.drawable.shiela_abash);
		tmpChar.setangryRes(R.drawable.shiela_angry);
		tmpChar.setcheeseRes(R.drawable.shiela_cheese);
		tmpChar.setneutralRes(R.drawable.shiela_neutral);
		tmpChar.setpeevedRes(R.drawable.shiela_peeved);
		tmpChar.setshockedRes(R.drawable.shiela_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.shiela_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.shiela_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.shiela_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.shiela_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.shiela_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.shiela_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.shiela_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.shiela_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.shiela_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.shiela_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.shiela_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.shiela_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.shiela_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.shiela_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.shiela_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.shiela_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.shiela_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.shiela_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.shiela_betterDealReject));
		characters[35] = tmpChar;

		/******** CHARACTER SIMON DATA ********/
		tmpChar = new Character();
		// ID 36, prefix simon_. It is stored at characters[36] after its 25 resource references
		// are set.
		tmpChar.setID(36);
		tmpChar.setcharName("Simon");
		tmpChar.setabashRes(R.drawable.simon_abash);
		tmpChar.setangryRes(R.drawable.simon_angry);
		tmpChar.setcheeseRes(R.drawable.simon_cheese);
		tmpChar.setneutralRes(R.drawable.simon_neutral);
		tmpChar.setpeevedRes(R.drawable.simon_peeved);
		tmpChar.setshockedRes(R.drawable.simon_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.simon_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.simon_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.simon_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.simon_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.simon_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.simon_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.simon_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.simon_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.simon_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.simon_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.simon_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.simon_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.simon_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.simon_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.simon_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.simon_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.simon_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.simon_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.simon_betterDealReject));
		characters[36] = tmpChar;

		/******** CHARACTER SYLVIA DATA ********/
		tmpChar = new Character();
		// ID 37, prefix sylvia_. This is a standard block, and its shocked face is sylvia_shocked.
		tmpChar.setID(37);
		tmpChar.setcharName("Sylvia");
		tmpChar.setabashRes(R.drawable.sylvia_abash);
		tmpChar.setangryRes(R.drawable.sylvia_angry);
		tmpChar.setcheeseRes(R.drawable.sylvia_cheese);
		tmpChar.setneutralRes(R.drawable.sylvia_neutral);
		tmpChar.setpeevedRes(R.drawable.sylvia_peeved);
		tmpChar.setshockedRes(R.drawable.sylvia_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.sylvia_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.sylvia_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.sylvia_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.sylvia_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.sylvia_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.sylvia_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.sylvia_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.sylvia_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.sylvia_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.sylvia_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.sylvia_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.sylvia_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.sylvia_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.sylvia_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.sylvia_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.sylvia_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.sylvia_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.sylvia_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.sylvia_betterDealReject));
		characters[37] = tmpChar;

		/******** CHARACTER TANYA DATA ********/
		tmpChar = new Character();
		// IDs 38 and 39 (Tanya, Tawny) both start with ta. Each block keeps its own full prefix,
		// so no resource is shared between them.
		tmpChar.setID(38);
		tmpChar.setcharName("Tanya");
		tmpChar.setabashRes(R.drawable.tanya_abash);
		tmpChar.setangryRes(R.drawable.tanya_angry);
		tmpChar.setcheeseRes(R.drawable.tanya_cheese);
		tmpChar.setneutralRes(R.drawable.tanya_neutral);
		tmpChar.setpeevedRes(R.drawable.tanya_peeved);
		tmpChar.setshockedRes(R.drawable.tanya_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.tanya_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.tanya_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.tanya_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.tanya_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.tanya_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.tanya_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.tanya_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.tanya_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.tanya_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.tanya_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.tanya_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.tanya_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.tanya_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.tanya_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.tanya_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.tanya_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.tanya_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.tanya_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.tanya_betterDealReject));
		characters[38] = tmpChar;

		/******** CHARACTER TAWNY DATA ********/
		tmpChar = new Character();
		// ID 39, prefix tawny_. It is stored at characters[39]; six playable slots are left after
		// it.
		tmpChar.setID(39);
		tmpChar.setcharName("Tawny");
		tmpChar.setabashRes(R.drawable.tawny_abash);
		tmpChar.setangryRes(R.drawable.tawny_angry);
		tmpChar.setcheeseRes(R.drawable.tawny_cheese);
		tmpChar.setneutralRes(R.drawable.tawny_neutral);
		tmpChar.setpeevedRes(R.drawable.tawny_peeved);
		tmpChar.setshockedRes(R.drawable.tawny_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.tawny_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.tawny_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.tawny_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.tawny_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.tawny_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.tawny_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.tawny_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.tawny_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.tawny_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.tawny_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.tawny_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.tawny_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.tawny_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.tawny_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.tawny_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.tawny_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.tawny_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.tawny_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.tawny_betterDealReject));
		characters[39] = tmpChar;

		/******** CHARACTER TED DATA ********/
		tmpChar = new Character();
		// ID 40, prefix ted_. The block is built the same way as ID 1, minus the anger-level call.
		tmpChar.setID(40);
		tmpChar.setcharName("Ted");
		tmpChar.setabashRes(R.drawable.ted_abash);
		tmpChar.setangryRes(R.drawable.ted_angry);
		tmpChar.setcheeseRes(R.drawable.ted_cheese);
		tmpChar.setneutralRes(R.drawable.ted_neutral);
		tmpChar.setpeevedRes(R.drawable.ted_peeved);
		tmpChar.setshockedRes(R.drawable.ted_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.ted_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.ted_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.ted_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.ted_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.ted_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.ted_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.ted_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.ted_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.ted_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.ted_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.ted_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.ted_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.ted_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.ted_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.ted_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.ted_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.ted_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.ted_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.ted_betterDealReject));
		characters[40] = tmpChar;

		/******** CHARACTER TOPHAT DATA ********/
		tmpChar = new Character();
		// ID 41; the display name Tophat and the tophat_ prefix differ only in capitalisation.
		tmpChar.setID(41);
		tmpChar.setcharName("Tophat");
		tmpChar.setabashRes(R.drawable.tophat_abash);
		tmpChar.setangryRes(R.drawable.tophat_angry);
		tmpChar.setcheeseRes(R.drawable.tophat_cheese);
		tmpChar.setneutralRes(R.drawable.tophat_neutral);
		tmpChar.setpeevedRes(R.drawable.tophat_peeved);
		tmpChar.setshockedRes(R.drawable.tophat_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.tophat_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.tophat_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.tophat_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.tophat_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.tophat_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.tophat_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.tophat_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.tophat_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.tophat_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.tophat_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.tophat_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.tophat_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.tophat_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.tophat_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.tophat_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.tophat_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.tophat_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.tophat_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.tophat_betterDealReject));
		characters[41] = tmpChar;

		/******** CHARACTER VIVI DATA ********/
		tmpChar = new Character();
		// ID 42, prefix vivi_. This is a standard block, with each face named after its setter and
		// nineteen prefixed strings.
		tmpChar.setID(42);
		tmpChar.setcharName("Vivi");
		tmpChar.setabashRes(R.drawable.vivi_abash);
		tmpChar.setangryRes(R.drawable.vivi_angry);
		tmpChar.setcheeseRes(R.drawable.vivi_cheese);
		tmpChar.setneutralRes(R.drawable.vivi_neutral);
		tmpChar.setpeevedRes(R.drawable.vivi_peeved);
		tmpChar.setshockedRes(R.drawable.vivi_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.vivi_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.vivi_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.vivi_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.vivi_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.vivi_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.vivi_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.vivi_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.vivi_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.vivi_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.vivi_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.vivi_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.vivi_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.vivi_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.vivi_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.vivi_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.vivi_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.vivi_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.vivi_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.vivi_betterDealReject));
		characters[42] = tmpChar;

		/******** CHARACTER WINSTON DATA ********/
		tmpChar = new Character();
		// ID 43, prefix winston_. It is stored at characters[43] and is the third-to-last playable
		// entry.
		tmpChar.setID(43);
		tmpChar.setcharName("Winston");
		tmpChar.setabashRes(R.drawable.winston_abash);
		tmpChar.setangryRes(R.drawable.winston_angry);
		tmpChar.setcheeseRes(R.drawable.winston_cheese);
		tmpChar.setneutralRes(R.drawable.winston_neutral);
		tmpChar.setpeevedRes(R.drawable.winston_peeved);
		tmpChar.setshockedRes(R.drawable.winston_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.winston_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.winston_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.winston_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.winston_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.winston_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.winston_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.winston_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.winston_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.winston_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.winston_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.winston_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.winston_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.winston_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.winston_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.winston_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.winston_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.winston_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.winston_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.winston_betterDealReject));
		characters[43] = tmpChar;

		/******** CHARACTER YORBA DATA ********/
		tmpChar = new Character();
		// ID 44, prefix yorba_. This is the second-to-last block, and the loop hands it to the
		// manager just before ID 45.
		tmpChar.setID(44);
		tmpChar.setcharName("Yorba");
		tmpChar.setabashRes(R.drawable.yorba_abash);
		tmpChar.setangryRes(R.drawable.yorba_angry);
		tmpChar.setcheeseRes(R.drawable.yorba_cheese);
		tmpChar.setneutralRes(R.drawable.yorba_neutral);
		tmpChar.setpeevedRes(R.drawable.yorba_peeved);
		tmpChar.setshockedRes(R.drawable.yorba_shocked);
		tmpChar.settxtGreet(mContext.getString(R.string.yorba_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.yorba_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.yorba_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.yorba_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.yorba_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.yorba_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.yorba_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.yorba_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.yorba_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.yorba_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.yorba_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.yorba_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.yorba_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.yorba_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.yorba_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.yorba_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.yorba_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.yorba_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.yorba_betterDealReject));
		characters[44] = tmpChar;

		/******** CHARACTER ZED DATA ********/
		tmpChar = new Character();
		// ID 45 fills the last slot, index maxCharacters - 1 = 45. Another character needs
		// maxCharacters raised to 47 and a block with setID(46) stored at characters[46].
		tmpChar.setID(45);
		tmpChar.setcharName("Zed");
		tmpChar.setabashRes(R.drawable.zed_abash);
		tmpChar.setangryRes(R.drawable.zed_angry);
		tmpChar.setcheeseRes(R.drawable.zed_cheese);
		tmpChar.setneutralRes(R.drawable.zed_neutral);
		tmpChar.setpeevedRes(R.drawable.zed_peeved);
		// zed_surprised fills the shocked slot, the ninth and last surprised-mapped entry.
		tmpChar.setshockedRes(R.drawable.zed_surprised);
		tmpChar.settxtGreet(mContext.getString(R.string.zed_txtGreet));
		tmpChar.setphoneDialog(mContext.getString(R.string.zed_phoneDialog));
		tmpChar.sethomeGreet(mContext.getString(R.string.zed_homeGreet));
		tmpChar.sethomeDialog(mContext.getString(R.string.zed_homeDialog));
		tmpChar.setstreetGreet(mContext.getString(R.string.zed_streetGreet));
		tmpChar.setstreetDialog(mContext.getString(R.string.zed_streetDialog));
		tmpChar.setresupplyGreet(mContext.getString(R.string.zed_resupplyGreet));
		tmpChar.setresupplyDialog(mContext.getString(R.string.zed_resupplyDialog));
		tmpChar.settopDealBuyGreet(mContext.getString(R.string.zed_topDealBuyGreet));
		tmpChar.settopDealBuyDialog(mContext.getString(R.string.zed_topDealBuyDialog));
		tmpChar.settopDealSellGreet(mContext.getString(R.string.zed_topDealSellGreet));
		tmpChar.settopDealSellDialog(mContext.getString(R.string.zed_topDealSellDialog));
		tmpChar.setsmokeOneAccept(mContext.getString(R.string.zed_smokeOneAccept));
		tmpChar.setstonedEnough(mContext.getString(R.string.zed_stonedEnough));
		tmpChar.settooStoned(mContext.getString(R.string.zed_tooStoned));
		tmpChar.setdealAccept(mContext.getString(R.string.zed_dealAccept));
		tmpChar.setbetterDealAccept(mContext.getString(R.string.zed_betterDealAccept));
		tmpChar.setdealReject(mContext.getString(R.string.zed_dealReject));
		tmpChar.setbetterDealReject(mContext.getString(R.string.zed_betterDealReject));
		// After this assignment all 46 slots, 0 through 45, hold a distinct Character, so the loop
		// below never reads a null element.
		characters[45] = tmpChar;

		// PERSIST CHARACTER DATA (the "none" entry at index 0 is skipped) //
		// Starts at 1 so the placeholder in slot 0 is never written, and stops at maxCharacters -
		// 1, giving 45 writes in ascending ID order. If one write throws, the entries before it
		// have already been handed over and the rest are not.
		for (int i = 1; i < maxCharacters; ++i) {
			// Each call receives the whole Character object, and the ID it carries is the one set
			// by setID in that entry's block, so for index i it is i. Any return value is
			// discarded. A failure shows up here only as an exception leaving this method.
			mCharacterStateManager.WriteCharacterDataByID(characters[i]);
		}
	}

}
