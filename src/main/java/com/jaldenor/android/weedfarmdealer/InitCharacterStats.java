/*
 * Seeds the persistent stats store with the game's fixed cast of characters, or wipes it. The
 * constructor builds one StatsStateManager from the given Activity, and both public methods go
 * through that single instance. LoadCharacterStats builds 46 CharacterStats objects in a local
 * array, indexed so that each slot number equals the ID set on it. It then hands entries 1 through
 * 45 one at a time to WriteStatsDataByID. Every written entry gets the same counters and
 * modifiers, so the only per-character data are the name and a tier of 1, 2 or 3.
 * ClearCharacterStats only forwards to the manager's clear, and loading never calls it on its own.
 */
package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;

import com.jaldenor.android.core.CharacterStats;
import com.jaldenor.android.statemanager.StatsStateManager;

/**
 * Holds no character data itself: the array of stats lives only inside one LoadCharacterStats call
 * and is dropped once the loop has written it, so whatever the manager stores is the only lasting
 * result.
 */
public class InitCharacterStats {
    /**
     * Package-private reference to the Activity passed in; within this class it is read only once,
     * to build the manager in the constructor.
     */
    Activity mContext;
	/**
	 * Created once per instance and shared by the clear and load methods, so both act on the store
	 * this one manager reaches.
	 */
	private StatsStateManager mStatsStateManager;

    /**
     * The field is assigned before the manager is built because the manager is constructed from
     * mContext, not from the parameter; swapping the two lines would pass null to
     * StatsStateManager, since the field still holds its default then.
     */
    public InitCharacterStats(Activity context){
        this.mContext = context;
        mStatsStateManager = new StatsStateManager(mContext);
    }

    /**
     * Empties the stats store through the shared manager and writes nothing back, so
     * LoadCharacterStats must be called afterwards if the default cast should exist again.
     */
    public void ClearCharacterStats() {

     	// What clear removes is decided by the manager; this method adds no filtering or checks of
     	// its own.
     	mStatsStateManager.clear();
    }

    /**
     * Builds default stats for IDs 0 to 45 and persists IDs 1 to 45; it does not clear first, so
     * pairing it with ClearCharacterStats is up to the caller. Each block follows the same order:
     * allocate a new object, set ID and name, set the counters and modifiers, then store it in the
     * slot that matches the ID.
     */
    public void LoadCharacterStats() {
        // Size 46 must stay one more than the highest ID and equal to the loop bound below; adding
        // a character means growing both numbers, otherwise the new assignment throws
        // ArrayIndexOutOfBoundsException or the loop leaves the new entry unwritten.
        CharacterStats[] charArray = new CharacterStats[46];
        // Reused for every entry, so each block must start with a fresh new CharacterStats();
        // storing the same object in two slots would let the later block's setters overwrite the
        // earlier character, and both slots would then be written with identical stats.
        CharacterStats character;

        // Slot 0 gets only an ID and a name, leaving every other field at whatever CharacterStats
        // starts with; because the loop starts at 1, this object never reaches the manager.
        character = new CharacterStats();
        character.setID(0);
        character.setName("none");
		// Filling slot 0 keeps charArray[x] holding ID x for every x, so the loop can start at 1
		// without any index offset.
		charArray[0] = character;
        
		// Template for every real character: apart from name and tier, the other eight setter
		// values here are identical in all 45 blocks, so changing one of them for everybody means
		// editing every block.
		character = new CharacterStats();
		character.setID(1);
		character.setName("Ancient");
		// Deal tick and anger both start at zero for every character, so a freshly loaded
		// character begins with both counters at zero.
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		// Tier is the only number that varies between characters; across IDs 1 to 45 it takes just
		// the values 1, 2 and 3, with fifteen characters in each.
		character.setTier(3);
		// DealAt is passed as the float literal 1f, while the quantity modifier and smoke
		// tolerance below use the int literal 1; keep each literal's form when copying a block so
		// each setter keeps receiving the same argument type.
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		// The three stoned values are the same in every block: 1.5 for quantity, 0.8 for sell
		// price and 1.3 for buy price, against the plain quantity modifier of 1 set just above.
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		// The slot number repeats the ID by hand, and nothing checks that they agree; the loop
		// writes by position, so a slot holding the wrong ID would still be written, just under
		// the ID its object carries.
		charArray[1] = character;

		character = new CharacterStats();
		character.setID(2);
		character.setName("Anne Marie");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(2);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[2] = character;

		// ID 3 is the first tier-1 entry; tiers are not grouped by ID, so a character's tier can
		// only be found by reading its block.
		character = new CharacterStats();
		character.setID(3);
		character.setName("Becky");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(1);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[3] = character;

		character = new CharacterStats();
		character.setID(4);
		character.setName("Betty");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(2);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[4] = character;

		character = new CharacterStats();
		character.setID(5);
		character.setName("Biff");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(2);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[5] = character;

		character = new CharacterStats();
		character.setID(6);
		character.setName("Blondie");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(3);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[6] = character;

		character = new CharacterStats();
		character.setID(7);
		character.setName("Bridgette");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(1);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[7] = character;

		character = new CharacterStats();
		character.setID(8);
		character.setName("Chester");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(1);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[8] = character;

		character = new CharacterStats();
		character.setID(9);
		character.setName("Chip");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(2);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[9] = character;

		// This name breaks the alphabetical run around it, so list order is not name order;
		// slotting a new character in alphabetically would mean renumbering every later ID and
		// array slot.
		character = new CharacterStats();
		character.setID(10);
		character.setName("Uncle Enzo");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(3);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[10] = character;

		character = new CharacterStats();
		character.setID(11);
		character.setName("Felix");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(2);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[11] = character;

		character = new CharacterStats();
		character.setID(12);
		character.setName("Five-a-Day");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(2);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[12] = character;

		character = new CharacterStats();
		character.setID(13);
		character.setName("Hans");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(3);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[13] = character;

		character = new CharacterStats();
		character.setID(14);
		character.setName("Ichabod");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(3);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[14] = character;

		character = new CharacterStats();
		character.setID(15);
		character.setName("Indra");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(3);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[15] = character;

		character = new CharacterStats();
		character.setID(16);
		character.setName("Jiro");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(1);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[16] = character;

		character = new CharacterStats();
		character.setID(17);
		character.setName("Lance");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(3);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[17] = character;

		character = new CharacterStats();
		character.setID(18);
		character.setName("Lani");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(2);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[18] = character;

		character = new CharacterStats();
		character.setID(19);
		character.setName("Papa Llegba");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(3);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[19] = character;

		character = new CharacterStats();
		character.setID(20);
		character.setName("Mary");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(2);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[20] = character;

		character = new CharacterStats();
		character.setID(21);
		character.setName("Maxine");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(3);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[21] = character;

		character = new CharacterStats();
		character.setID(22);
		character.setName("Melvin");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(1);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[22] = character;

		character = new CharacterStats();
		character.setID(23);
		character.setName("Mr. Clean");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(3);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[23] = character;

		character = new CharacterStats();
		character.setID(24);
		character.setName("Norman");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(1);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[24] = character;

		character = new CharacterStats();
		character.setID(25);
		character.setName("Pearl");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(2);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[25] = character;

		character = new CharacterStats();
		character.setID(26);
		character.setName("Pedro");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(2);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[26] = character;

		character = new CharacterStats();
		character.setID(27);
		character.setName("Piper");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(1);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[27] = character;

		character = new CharacterStats();
		character.setID(28);
		character.setName("The Professor");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(1);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[28] = character;

		character = new CharacterStats();
		character.setID(29);
		character.setName("Reggie");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(3);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[29] = character;

		character = new CharacterStats();
		character.setID(30);
		character.setName("Rocco");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(1);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[30] = character;

		character = new CharacterStats();
		character.setID(31);
		character.setName("Ron");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(2);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[31] = character;

		character = new CharacterStats();
		character.setID(32);
		character.setName("Rose");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(3);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[32] = character;

		character = new CharacterStats();
		character.setID(33);
		character.setName("Roxy");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(1);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[33] = character;

		character = new CharacterStats();
		character.setID(34);
		character.setName("Sarge");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(1);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[34] = character;

		character = new CharacterStats();
		character.setID(35);
		character.setName("Shiela");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(2);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[35] = character;

		character = new CharacterStats();
		character.setID(36);
		character.setName("Simon");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(1);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[36] = character;

		character = new CharacterStats();
		character.setID(37);
		character.setName("Sylvia");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(2);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[37] = character;

		character = new CharacterStats();
		character.setID(38);
		character.setName("Tanya");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(1);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[38] = character;

		character = new CharacterStats();
		character.setID(39);
		character.setName("Tawny");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(3);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[39] = character;

		character = new CharacterStats();
		character.setID(40);
		character.setName("Ted");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(1);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[40] = character;

		character = new CharacterStats();
		character.setID(41);
		character.setName("Tophat");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(3);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[41] = character;

		character = new CharacterStats();
		character.setID(42);
		character.setName("Vivi");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(2);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[42] = character;

		character = new CharacterStats();
		character.setID(43);
		character.setName("Winston");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(1);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[43] = character;

		character = new CharacterStats();
		character.setID(44);
		character.setName("Yorba");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(2);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[44] = character;

		// ID 45 is the highest ID and fills the last slot, charArray[45], which is why both the
		// array size and the loop bound are 46.
		character = new CharacterStats();
		character.setID(45);
		character.setName("Zed");
		character.setLastDealTick(0);
		character.setAngerLevel(0);
		character.setTier(3);
		character.setDealAt(1f);
		character.setQtyModifier(1);
		character.setSmokeTolerance(1);
		character.setStonedQtyModifier(1.5f);
		character.setStonedSellPriceModifier(0.8f);
		character.setStonedBuyPriceModifier(1.3f);
		charArray[45] = character;

      // Index 0 is a placeholder and is not written.
      for(int x=1; x<46;x++) {
        // Writes in ascending ID order, one call per character, 45 calls in total; an exception
        // thrown by any write ends the loop, leaving earlier characters written and later ones
        // not.
        mStatsStateManager.WriteStatsDataByID(charArray[x]);
      }

    }
}
