/*
 * Sets up a fresh game by writing starting values into the game state store, dealing randomly
 * shuffled character definition IDs and object IDs into each tier's buyer and vendor slots, and
 * then running four data loaders. The constructor builds one ActiveCharDef, one ActiveCharObj and
 * one GameStateManager from the given Activity, and every Init method writes through those shared
 * instances. InitNewGame is the entry point and fixes the order of steps. Each public Init method
 * can also be called alone to redo just its own part.
 */
package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;

import com.jaldenor.android.statemanager.ActiveCharDef;
import com.jaldenor.android.statemanager.ActiveCharObj;
import com.jaldenor.android.statemanager.GameStateManager;

import java.util.ArrayList;
import java.util.Collections;

public class NewGameInitializer 
{
	/**
	 * Activity handed to each state manager and to each loader built in InitNewGame.
	 */
	Activity mContext;
	/**
	 * Receives shuffled definition IDs; across the three tiers, IDs 1 to 45 each land in exactly
	 * one slot.
	 */
	ActiveCharDef mActiveCharDef;
	/**
	 * Receives shuffled object IDs 1 to 35, each in exactly one slot, plus -1 in the ten tier-1
	 * buyer slots.
	 */
	ActiveCharObj mActiveCharObj;
	GameStateManager mGameState;
	
	public NewGameInitializer(Activity parentContext)
	{
		mContext = parentContext;
		mActiveCharDef = new ActiveCharDef(mContext);
		mActiveCharObj = new ActiveCharObj(mContext);
		mGameState = new GameStateManager(mContext);
	}
	
	/*------------------------------------------------------------------------------------------------
	 * Initializes the objects required to kick off a new game
	 *------------------------------------------------------------------------------------------------*/
	public void InitNewGame()
	{
		// Game state is reset first, before any character slot is written.
		InitGameState();
		
		// Clears all fifteen tier-1 definition slots to 0; InitTier1Characters, two steps below,
		// then writes a shuffled ID into each of those same slots.
		zeroOutTier1Characters();
		
		//Init Characters
		InitTier1Characters();
		InitTier2Characters();
		InitTier3Characters();
		
		//Init Objects
		InitTier1Objects();
		InitTier2Objects();
		InitTier3Objects();

		//Load the character, stats, event and upgrade tables that the game screens read
		new InitCharacterData(mContext).LoadCharacterData();
		new InitCharacterStats(mContext).LoadCharacterStats();
		new InitEventData(mContext).LoadEventData();
		// Each loader is a new instance built from the same Activity and is not kept once its load
		// call returns.
		new InitUpgradeObject(mContext).LoadUpgradeObjectData();
	}
	
	/*------------------------------------------------------------------------------------------------
	 *Initializes the Game State Data
	 *------------------------------------------------------------------------------------------------*/
	public void InitGameState()
	{
		// Starting values: game date 0, money 1000 and 20 weed units; phone, bag, outfit pieces,
		// watch and transport all get 1, while the flee, fight and bonus tools get 0.
		mGameState.setGameDate(0);
		mGameState.setMoney(1000);
		mGameState.setPrestige(0);
		mGameState.setExperience(0);
		mGameState.setWeedUnits(20);
		mGameState.setHomeBase(1);
		mGameState.setStreetDeal(1);
		mGameState.setResupply(0);
		mGameState.setTopDeal(0);
		mGameState.setPhone(1);
		mGameState.setBag(1);
		mGameState.setShareTool(1);
		mGameState.setOutfitTop(1);
		mGameState.setOutfitBottom(1);
		mGameState.setOutfitShoes(1);
		mGameState.setWatch(1);
		mGameState.setTransport(1);
		mGameState.setFleeBoost(0);
		mGameState.setFightTool(0);
		mGameState.setBonusTool(0);
		// Share tracking starts at zero, with the time given as the long 0L.
		mGameState.setLastShareTime(0L);
		mGameState.setRewardedSharesTotal(0);
		mGameState.setRewardedSharesPeriod(0);
		mGameState.setActiveContactID(0);
		mGameState.setActiveTranType(0);
		mGameState.setCurrentLocation(1);
		// Both bad-event flags start enabled.
		mGameState.setAllowBadCashEvents(true);
		mGameState.setAllowBadWeedEvents(true);
	}
	
	/*------------------------------------------------------------------------------------------------
	 *Initializes object array for the first set of characters
	 *------------------------------------------------------------------------------------------------*/
	public void InitTier1Objects()
	{
		java.util.Random randSource;
		// The seed comes from the nanosecond clock, so the deal normally differs from one new game
		// to the next.
		long seed = System.nanoTime();
		ArrayList<Integer> Tier1IDList = new ArrayList<Integer>();
		
		// Tier-1 objects use IDs 1 to 5, one for each vendor slot.
		Tier1IDList.add(1);
		Tier1IDList.add(2);
		Tier1IDList.add(3);
		Tier1IDList.add(4);
		Tier1IDList.add(5);
		
		//Shuffles the ID list
		randSource = new java.util.Random(seed);
		Collections.shuffle(Tier1IDList, randSource);
		
		// Shuffled list positions map straight to slots; for example, a shuffle of [3, 1, 5, 2, 4]
		// gives Vendor1 = 3, Vendor2 = 1 and Vendor5 = 4.
		mActiveCharObj.setLvl1Vendor1(Tier1IDList.get(0));
		mActiveCharObj.setLvl1Vendor2(Tier1IDList.get(1));
		mActiveCharObj.setLvl1Vendor3(Tier1IDList.get(2));
		mActiveCharObj.setLvl1Vendor4(Tier1IDList.get(3));
		mActiveCharObj.setLvl1Vendor5(Tier1IDList.get(4));
		
		// Tier-1 buyer object slots get no ID; -1 is written to all ten of them instead.
		mActiveCharObj.setLvl1Buyer1(-1);
		mActiveCharObj.setLvl1Buyer2(-1);
		mActiveCharObj.setLvl1Buyer3(-1);
		mActiveCharObj.setLvl1Buyer4(-1);
		mActiveCharObj.setLvl1Buyer5(-1);
		mActiveCharObj.setLvl1Buyer6(-1);
		mActiveCharObj.setLvl1Buyer7(-1);
		mActiveCharObj.setLvl1Buyer8(-1);
		mActiveCharObj.setLvl1Buyer9(-1);
		mActiveCharObj.setLvl1Buyer10(-1);
	}
	
	/*------------------------------------------------------------------------------------------------
	 *Initializes object array for the second set of characters
	 *------------------------------------------------------------------------------------------------*/
	public void InitTier2Objects()
	{
		java.util.Random randSource;
		long seed = System.nanoTime();
		ArrayList<Integer> Tier2IDList = new ArrayList<Integer>();
		
		// IDs 6 to 20 continue on from tier 1's range, so no object ID is shared between tiers.
		Tier2IDList.add(6); 
		Tier2IDList.add(7);
		Tier2IDList.add(8); 
		Tier2IDList.add(9); 
		Tier2IDList.add(10); 
		Tier2IDList.add(11); 
		Tier2IDList.add(12); 
		Tier2IDList.add(13); 
		Tier2IDList.add(14); 
		Tier2IDList.add(15);
		Tier2IDList.add(16); 
		Tier2IDList.add(17); 
		Tier2IDList.add(18); 
		Tier2IDList.add(19); 
		Tier2IDList.add(20);
		
		//Shuffles the ID list
		randSource = new java.util.Random(seed);
		Collections.shuffle(Tier2IDList, randSource);

		// The first ten shuffled IDs go to buyers and the last five to vendors. The list must hold
		// exactly fifteen entries, because get(14) throws IndexOutOfBoundsException on a shorter
		// list.
		mActiveCharObj.setLvl2Buyer1(Tier2IDList.get(0));
		mActiveCharObj.setLvl2Buyer2(Tier2IDList.get(1));
		mActiveCharObj.setLvl2Buyer3(Tier2IDList.get(2));
		mActiveCharObj.setLvl2Buyer4(Tier2IDList.get(3));
		mActiveCharObj.setLvl2Buyer5(Tier2IDList.get(4));
		mActiveCharObj.setLvl2Buyer6(Tier2IDList.get(5));
		mActiveCharObj.setLvl2Buyer7(Tier2IDList.get(6));
		mActiveCharObj.setLvl2Buyer8(Tier2IDList.get(7));
		mActiveCharObj.setLvl2Buyer9(Tier2IDList.get(8));
		mActiveCharObj.setLvl2Buyer10(Tier2IDList.get(9));
		
		mActiveCharObj.setLvl2Vendor1(Tier2IDList.get(10));
		mActiveCharObj.setLvl2Vendor2(Tier2IDList.get(11));
		mActiveCharObj.setLvl2Vendor3(Tier2IDList.get(12));
		mActiveCharObj.setLvl2Vendor4(Tier2IDList.get(13));
		mActiveCharObj.setLvl2Vendor5(Tier2IDList.get(14));
	}

	/*------------------------------------------------------------------------------------------------
	 *Initializes object array for the third set of characters
	 *------------------------------------------------------------------------------------------------*/
	public void InitTier3Objects()
	{
		java.util.Random randSource;
		long seed = System.nanoTime();
		ArrayList<Integer> Tier3IDList = new ArrayList<Integer>();
		
		// IDs 21 to 35 follow on from tier 2's range.
		Tier3IDList.add(21); 
		Tier3IDList.add(22); 
		Tier3IDList.add(23); 
		Tier3IDList.add(24); 
		Tier3IDList.add(25); 
		Tier3IDList.add(26); 
		Tier3IDList.add(27); 
		Tier3IDList.add(28); 
		Tier3IDList.add(29); 
		Tier3IDList.add(30); 
		Tier3IDList.add(31); 
		Tier3IDList.add(32); 
		Tier3IDList.add(33); 
		Tier3IDList.add(34); 
		Tier3IDList.add(35);	
	
		//Shuffles the ID list
		randSource = new java.util.Random(seed);
		Collections.shuffle(Tier3IDList, randSource);
		
		// Same split as tier 2: positions 0 to 9 go to buyers and 10 to 14 to vendors.
		mActiveCharObj.setLvl3Buyer1(Tier3IDList.get(0));
		mActiveCharObj.setLvl3Buyer2(Tier3IDList.get(1));
		mActiveCharObj.setLvl3Buyer3(Tier3IDList.get(2));
		mActiveCharObj.setLvl3Buyer4(Tier3IDList.get(3));
		mActiveCharObj.setLvl3Buyer5(Tier3IDList.get(4));
		mActiveCharObj.setLvl3Buyer6(Tier3IDList.get(5));
		mActiveCharObj.setLvl3Buyer7(Tier3IDList.get(6));
		mActiveCharObj.setLvl3Buyer8(Tier3IDList.get(7));
		mActiveCharObj.setLvl3Buyer9(Tier3IDList.get(8));
		mActiveCharObj.setLvl3Buyer10(Tier3IDList.get(9));
		
		mActiveCharObj.setLvl3Vendor1(Tier3IDList.get(10));
		mActiveCharObj.setLvl3Vendor2(Tier3IDList.get(11));
		mActiveCharObj.setLvl3Vendor3(Tier3IDList.get(12));
		mActiveCharObj.setLvl3Vendor4(Tier3IDList.get(13));
		mActiveCharObj.setLvl3Vendor5(Tier3IDList.get(14));				
	}
	
	/*------------------------------------------------------------------------------------------------
	 *Initializes defintion array for first set of buyers/vendors
	 *------------------------------------------------------------------------------------------------*/
	public void InitTier1Characters()
	{
		java.util.Random randSource;
		long seed = System.nanoTime();
		ArrayList<Integer> Tier1IDList = new ArrayList<Integer>();
		
		// Definition IDs are scattered rather than a run. Together with the tier 2 and tier 3
		// lists, they cover 1 to 45 with each ID in exactly one tier, so no definition is dealt
		// twice in a game.
		Tier1IDList.add(3);
		Tier1IDList.add(7);
		Tier1IDList.add(8);
		Tier1IDList.add(16);
		Tier1IDList.add(22);
		Tier1IDList.add(24);
		Tier1IDList.add(27);
		Tier1IDList.add(28);
		Tier1IDList.add(30);
		Tier1IDList.add(33);
		Tier1IDList.add(34);
		Tier1IDList.add(36);
		Tier1IDList.add(38);
		Tier1IDList.add(40);
		Tier1IDList.add(43);
		
		//Shuffles the ID list
		randSource = new java.util.Random(seed);
		Collections.shuffle(Tier1IDList, randSource);
		
		// Each ID is used once within the tier, because the list has no repeats and shuffling only
		// reorders it.
		mActiveCharDef.setLvl1Buyer1(Tier1IDList.get(0));
		mActiveCharDef.setLvl1Buyer2(Tier1IDList.get(1));
		mActiveCharDef.setLvl1Buyer3(Tier1IDList.get(2));
		mActiveCharDef.setLvl1Buyer4(Tier1IDList.get(3));
		mActiveCharDef.setLvl1Buyer5(Tier1IDList.get(4));
		mActiveCharDef.setLvl1Buyer6(Tier1IDList.get(5));
		mActiveCharDef.setLvl1Buyer7(Tier1IDList.get(6));
		mActiveCharDef.setLvl1Buyer8(Tier1IDList.get(7));
		mActiveCharDef.setLvl1Buyer9(Tier1IDList.get(8));
		mActiveCharDef.setLvl1Buyer10(Tier1IDList.get(9));
		
		mActiveCharDef.setLvl1Vendor1(Tier1IDList.get(10));
		mActiveCharDef.setLvl1Vendor2(Tier1IDList.get(11));
		mActiveCharDef.setLvl1Vendor3(Tier1IDList.get(12));
		mActiveCharDef.setLvl1Vendor4(Tier1IDList.get(13));
		mActiveCharDef.setLvl1Vendor5(Tier1IDList.get(14));		
	}

	/*------------------------------------------------------------------------------------------------
	 *Initializes defintion array for second set of buyers/vendors
	 *------------------------------------------------------------------------------------------------*/
	public void InitTier2Characters()
	{
		java.util.Random randSource;
		long seed = System.nanoTime();
		ArrayList<Integer> Tier2IDList = new ArrayList<Integer>();
		
		// Tier-2 definition IDs; these must stay disjoint from the other two lists, or one
		// definition could be dealt into two tiers.
		Tier2IDList.add(2);
		Tier2IDList.add(4);
		Tier2IDList.add(5);
		Tier2IDList.add(9);
		Tier2IDList.add(11);
		Tier2IDList.add(12);
		Tier2IDList.add(18);
		Tier2IDList.add(20);
		Tier2IDList.add(25);
		Tier2IDList.add(26);
		Tier2IDList.add(31);
		Tier2IDList.add(35);
		Tier2IDList.add(37);
		Tier2IDList.add(42);
		Tier2IDList.add(44);

		//Shuffles the ID list
		randSource = new java.util.Random(seed);
		Collections.shuffle(Tier2IDList, randSource);
		
		// Ten buyers and then five vendors, matching the index layout used by every fifteen-entry
		// tier list.
		mActiveCharDef.setLvl2Buyer1(Tier2IDList.get(0));
		mActiveCharDef.setLvl2Buyer2(Tier2IDList.get(1));
		mActiveCharDef.setLvl2Buyer3(Tier2IDList.get(2));
		mActiveCharDef.setLvl2Buyer4(Tier2IDList.get(3));
		mActiveCharDef.setLvl2Buyer5(Tier2IDList.get(4));
		mActiveCharDef.setLvl2Buyer6(Tier2IDList.get(5));
		mActiveCharDef.setLvl2Buyer7(Tier2IDList.get(6));
		mActiveCharDef.setLvl2Buyer8(Tier2IDList.get(7));
		mActiveCharDef.setLvl2Buyer9(Tier2IDList.get(8));
		mActiveCharDef.setLvl2Buyer10(Tier2IDList.get(9));
		
		mActiveCharDef.setLvl2Vendor1(Tier2IDList.get(10));
		mActiveCharDef.setLvl2Vendor2(Tier2IDList.get(11));
		mActiveCharDef.setLvl2Vendor3(Tier2IDList.get(12));
		mActiveCharDef.setLvl2Vendor4(Tier2IDList.get(13));
		mActiveCharDef.setLvl2Vendor5(Tier2IDList.get(14));	
	}

	/*------------------------------------------------------------------------------------------------
	 *Initializes defintion array for third set of buyers/vendors
	 *------------------------------------------------------------------------------------------------*/
	public void InitTier3Characters()
	{
		java.util.Random randSource;
		long seed = System.nanoTime();
		ArrayList<Integer> Tier3IDList = new ArrayList<Integer>();
		
		// The fifteen IDs from 1 to 45 not taken by tiers 1 and 2.
		Tier3IDList.add(1);
		Tier3IDList.add(6);
		Tier3IDList.add(10);
		Tier3IDList.add(13);
		Tier3IDList.add(14);
		Tier3IDList.add(15);
		Tier3IDList.add(17);
		Tier3IDList.add(19);
		Tier3IDList.add(21);
		Tier3IDList.add(23);
		Tier3IDList.add(29);
		Tier3IDList.add(32);
		Tier3IDList.add(39);
		Tier3IDList.add(41);
		Tier3IDList.add(45);
		
		//Shuffles the ID list
		randSource = new java.util.Random(seed);
		Collections.shuffle(Tier3IDList, randSource);
		
		// Buyers take shuffled positions 0 to 9.
		mActiveCharDef.setLvl3Buyer1(Tier3IDList.get(0));
		mActiveCharDef.setLvl3Buyer2(Tier3IDList.get(1));
		mActiveCharDef.setLvl3Buyer3(Tier3IDList.get(2));
		mActiveCharDef.setLvl3Buyer4(Tier3IDList.get(3));
		mActiveCharDef.setLvl3Buyer5(Tier3IDList.get(4));
		mActiveCharDef.setLvl3Buyer6(Tier3IDList.get(5));
		mActiveCharDef.setLvl3Buyer7(Tier3IDList.get(6));
		mActiveCharDef.setLvl3Buyer8(Tier3IDList.get(7));
		mActiveCharDef.setLvl3Buyer9(Tier3IDList.get(8));
		mActiveCharDef.setLvl3Buyer10(Tier3IDList.get(9));
		
		// Vendors take the last five shuffled positions, 10 to 14.
		mActiveCharDef.setLvl3Vendor1(Tier3IDList.get(10));
		mActiveCharDef.setLvl3Vendor2(Tier3IDList.get(11));
		mActiveCharDef.setLvl3Vendor3(Tier3IDList.get(12));
		mActiveCharDef.setLvl3Vendor4(Tier3IDList.get(13));
		mActiveCharDef.setLvl3Vendor5(Tier3IDList.get(14));	
	}
	
	/*------------------------------------------------------------------------------------------------
	 * Sets the first set of character definitions to 0
	 *------------------------------------------------------------------------------------------------*/
	private void zeroOutTier1Characters()
	{
		// Only tier-1 definition slots are cleared here; tier-1 object slots and all tier 2 and
		// tier 3 slots are left as they were.
		mActiveCharDef.setLvl1Buyer1(0);
		mActiveCharDef.setLvl1Buyer2(0);
		mActiveCharDef.setLvl1Buyer3(0);
		mActiveCharDef.setLvl1Buyer4(0);
		mActiveCharDef.setLvl1Buyer5(0);
		mActiveCharDef.setLvl1Buyer6(0);
		mActiveCharDef.setLvl1Buyer7(0);
		mActiveCharDef.setLvl1Buyer8(0);
		mActiveCharDef.setLvl1Buyer9(0);
		mActiveCharDef.setLvl1Buyer10(0);
		
		mActiveCharDef.setLvl1Vendor1(0);
		mActiveCharDef.setLvl1Vendor2(0);
		mActiveCharDef.setLvl1Vendor3(0);
		mActiveCharDef.setLvl1Vendor4(0);
		mActiveCharDef.setLvl1Vendor5(0);
		
	}
}
