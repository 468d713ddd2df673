package com.jaldenor.android.core;

import android.app.Activity;
import android.widget.Button;

import com.jaldenor.android.statemanager.ActiveCharDef;
import com.jaldenor.android.statemanager.ActiveCharObj;
import com.jaldenor.android.statemanager.GameStateManager;
import com.jaldenor.android.weedfarmdealer.R;

import java.util.Random;

/**
 * Game rules for random events, choosing whom the player meets, and moving between the 12 map
 * locations. The host activity must contain LocationIconA, LocationIconB and LocationIconC for
 * setNavigationButtons.
 */
public class GameLogic {
	/*
	 * Host Activity
	 */
	private Activity mActivity;
	
	/*
	 * Core Objects
	 */
	private GameStateManager mGameState;
	private ActiveCharDef mActiveCharDef;
	private ActiveCharObj mActiveCharObj;
	private TopBarAssistant mTopBar;
	
	/*
	 * Static Number Generators
	 */
	private static final long seed1 = System.nanoTime();
	/**
	 * Seeded once per process from System.nanoTime. The generator is static, so all GameLogic
	 * instances draw from one shared sequence.
	 */
	private static final Random mRandom = new Random(seed1);
	
	/*
	 * Local Variable Objects
	 */
	private int mBaseChanceForContact = 20;
	/**
	 * Buyer chance in percent at Home Base and Top Deal, before the penalty of 10 points for each
	 * buyer met in a row.
	 */
	private int mBaseChanceForBuyer = 70;
	/**
	 * Counts buyers met in a row at Home Base or Top Deal, and a seller resets it to 0. Each new
	 * GameLogic starts it at 0.
	 */
	private int mBuyerCount = 0;
	
	/*
	 * Class Constructor
	 */
	public GameLogic(Activity activity) {
		// Each GameLogic builds its own state manager, character tables and top bar helper from
		// the host activity.
		mActivity = activity;		
		mGameState = new GameStateManager(mActivity);
		mActiveCharDef = new ActiveCharDef(mActivity);
		mActiveCharObj = new ActiveCharObj(mActivity);
		mTopBar = new TopBarAssistant(mActivity);
	}
	
	/*
	 * Public Methods
	 */
	public void incrementGameDay(){
		// Read the current game date
		// Increment it
		// Save the updated game date to the game state manager
		int intLastDay = mGameState.getGameDate();
		intLastDay++;
		mGameState.setGameDate(intLastDay);
		
		// Update the display
		mTopBar.updateGameDateDisplay();
	}

	/**
	 * Returns 0 when no event happens, otherwise an ID from getRandomEventID. Every call rewrites
	 * the stored accumulator, so the call changes game state even when it returns 0.
	 */
	public int getNextEventID(){
		//Generate a random integer between 1 - 100 inclusive
		int intPercentChance = mRandom.nextInt(100)+1;		
		int intAccumulator = mGameState.getEventPercentAccumulator(); 		//The accumulator grows each time no event occurs
		
		int intReturnEventID;
		
		// The roll is 1–100 and must be strictly below the accumulator. An accumulator of 1 never
		// fires, and one above 100 always fires. Example: after a reset to 1 and ten misses the
		// accumulator is 21, so rolls 1–20 fire, a 20% chance.
		if(intPercentChance < intAccumulator){
			// No roll of 1 or more is below 1, so the call right after an event cannot fire again.
			mGameState.setEventPercentAccumulator(1);	//Reset the accumulator
			intReturnEventID = getRandomEventID();		//Get a random Event ID
		}
		else{
			// Each miss adds 2 points. From 1 it reaches 101 after 50 misses, so an event is
			// certain within 51 calls of a reset.
			mGameState.setEventPercentAccumulator(intAccumulator +2); 	//Increase the accumulator by 2
			intReturnEventID = 0;
		}

		return intReturnEventID;
	}

	/**
	 * Picks an event ID by looking up a 1–100 roll plus the bonus tool's offset. Each ID's chance
	 * is the number of cases mapped to it, out of 100. Example: ID 1 holds cases 35–40, so with no
	 * bonus it comes up 6 times in 100. ID 9 sits only at 113–115, so it needs the bonus of 15 and
	 * a roll of 98–100.
	 */
	public int getRandomEventID(){
		int intBonus; //bonus adds a percent chance to affect the result
		
		// Bonus tool values 1–3 add 5, 10 or 15 to the roll. Any other value adds nothing.
		switch (mGameState.getBonusTool()) {
		case 0:
			intBonus = 0;
			break;
		case 1:
			intBonus = 5;
			break;
		case 2:
			intBonus = 10;
			break;
		case 3:
			intBonus = 15;
			break;
		default:
			intBonus = 0;
			break;
		}
		
		int intPercentChance = mRandom.nextInt(100)+1; 	//Generate a random integer between 1 - 100 inclusive
		// The roll is 1–100 and the bonus is at most 15, so the sum is 1–115, and every value in
		// that range has a case below. A bonus shifts the whole window up. With 15, cases 1–15 can
		// no longer come up and 101–115 become reachable.
		int intCalcPercent = intPercentChance + intBonus; 		
		
		int intID;
		//Check to see which event ID should be returned based on the percent chance thresholds
		switch (intCalcPercent) {
		case 1:
			intID = 22;
			break;
		case 2:
			intID = 22;
			break;
		case 3:
			intID = 24;
			break;
		case 4:
			intID = 24;
			break;
		case 5:
			intID = 24;
			break;
		case 6:
			intID = 17;
			break;
		case 7:
			intID = 17;
			break;
		case 8:
			intID = 17;
			break;
		case 9:
			intID = 15;
			break;
		case 10:
			intID = 15;
			break;
		case 11:
			intID = 15;
			break;
		case 12:
			intID = 15;
			break;
		case 13:
			intID = 15;
			break;
		case 14:
			intID = 8;
			break;
		case 15:
			intID = 8;
			break;
		case 16:
			intID = 2;
			break;
		case 17:
			intID = 2;
			break;
		case 18:
			intID = 2;
			break;
		case 19:
			intID = 2;
			break;
		case 20:
			intID = 2;
			break;
		case 21:
			intID = 5;
			break;
		case 22:
			intID = 7;
			break;
		case 23:
			intID = 7;
			break;
		case 24:
			intID = 5;
			break;
		case 25:
			intID = 7;
			break;
		case 26:
			intID = 18;
			break;
		case 27:
			intID = 18;
			break;
		case 28:
			intID = 18;
			break;
		case 29:
			intID = 18;
			break;
		case 30:
			intID = 20;
			break;
		case 31:
			intID = 20;
			break;
		case 32:
			intID = 6;
			break;
		case 33:
			intID = 20;
			break;
		case 34:
			intID = 6;
			break;
		case 35:
			intID = 1;
			break;
		case 36:
			intID = 1;
			break;
		case 37:
			intID = 1;
			break;
		case 38:
			intID = 1;
			break;
		case 39:
			intID = 1;
			break;
		case 40:
			intID = 1;
			break;
		case 41:
			intID = 3;
			break;
		case 42:
			intID = 3;
			break;
		case 43:
			intID = 3;
			break;
		case 44:
			intID = 3;
			break;
		case 45:
			intID = 3;
			break;
		case 46:
			intID = 4;
			break;
		case 47:
			intID = 4;
			break;
		case 48:
			intID = 4;
			break;
		case 49:
			intID = 4;
			break;
		case 50:
			intID = 4;
			break;
		case 51:
			intID = 5;
			break;
		case 52:
			intID = 5;
			break;
		case 53:
			intID = 5;
			break;
		case 54:
			intID = 5;
			break;
		case 55:
			intID = 5;
			break;
		case 56:
			intID = 6;
			break;
		case 57:
			intID = 6;
			break;
		case 58:
			intID = 6;
			break;
		case 59:
			intID = 6;
			break;
		case 60:
			intID = 6;
			break;
		case 61:
			intID = 8;
			break;
		case 62:
			intID = 8;
			break;
		case 63:
			intID = 8;
			break;
		case 64:
			intID = 8;
			break;
		case 65:
			intID = 8;
			break;
		case 66:
			intID = 10;
			break;
		case 67:
			intID = 10;
			break;
		case 68:
			intID = 10;
			break;
		case 69:
			intID = 10;
			break;
		case 70:
			intID = 10;
			break;
		case 71:
			intID = 11;
			break;
		case 72:
			intID = 11;
			break;
		case 73:
			intID = 11;
			break;
		case 74:
			intID = 11;
			break;
		case 75:
			intID = 11;
			break;
		case 76:
			intID = 10;
			break;
		case 77:
			intID = 11;
			break;
		case 78:
			intID = 12;
			break;
		case 79:
			intID = 12;
			break;
		case 80:
			intID = 12;
			break;
		case 81:
			intID = 13;
			break;
		case 82:
			intID = 13;
			break;
		case 83:
			intID = 13;
			break;
		case 84:
			intID = 13;
			break;
		case 85:
			intID = 14;
			break;
		case 86:
			intID = 14;
			break;
		case 87:
			intID = 14;
			break;
		case 88:
			intID = 14;
			break;
		case 89:
			intID = 16;
			break;
		case 90:
			intID = 16;
			break;
		case 91:
			intID = 16;
			break;
		case 92:
			intID = 16;
			break;
		case 93:
			intID = 19;
			break;
		case 94:
			intID = 19;
			break;
		case 95:
			intID = 19;
			break;
		case 96:
			intID = 21;
			break;
		case 97:
			intID = 21;
			break;
		case 98:
			intID = 21;
			break;
		case 99:
			intID = 21;
			break;
		case 100:
			intID = 23;
			break;
		case 101:
			intID = 21;
			break;
		case 102:
			intID = 21;
			break;
		case 103:
			intID = 21;
			break;
		case 104:
			intID = 23;
			break;
		case 105:
			intID = 23;
			break;
		case 106:
			intID = 21;
			break;
		case 107:
			intID = 21;
			break;
		case 108:
			intID = 21;
			break;
		case 109:
			intID = 23;
			break;
		case 110:
			intID = 23;
			break;
		case 111:
			intID = 23;
			break;
		case 112:
			intID = 23;
			break;
		case 113:
			intID = 9;
			break;
		case 114:
			intID = 9;
			break;
		case 115:
			intID = 9;
			break;
		// Not reached with the bonuses above, since every sum from 1 to 115 has its own case.
		default:
			// Return 0 - No random event
			intID = 0;
		}
		return intID;	
	}

	/**
	 * Picks the contact for the current map location. Locations 1–12 repeat the four place types
	 * in order: Home Base, Street Deal, Resupply, Top Deal. Each group of four is one level
	 * higher, so 1–4 are level 1, 5–8 level 2 and 9–12 level 3. Top Deal also weighs prestige.
	 */
	public ActiveCharacter getNextCharacter(int[] LastContactsList){
		int intCurrentLocation = mGameState.getCurrentLocation();
		ActiveCharacter mActChar = new ActiveCharacter();

		// This is a large switch statement - it's used to determine the person you meet at a particular location on the map!
		// So that's 12 different location, 1 - 12, one for each location button on the map
		// Then the function returns the characters ID and Object ID
		switch (intCurrentLocation) {
		case 1:
			// case 1 = case 5 = case 9 = Home Base
			mActChar = getHomeBaseCharacter(intCurrentLocation);
			break;
		case 2:
			// case 2 = case 6 = case 10 = Street Deal
			mActChar = getStreetDealCharacter(intCurrentLocation);
			break;
		case 3:
			// case 3 = case 7 = case 11 = Resupply
			mActChar = getResupplyCharacter(intCurrentLocation);
			break;
		case 4:
			// case 4 = case 8 = case 12 = Top Deal
			mActChar = getTopDealCharacter(intCurrentLocation);
			break;
		case 5:
			// case 5 = Home Base
			mActChar = getHomeBaseCharacter(intCurrentLocation);
			break;
		case 6:
			// case 6 = Street Deal
			mActChar = getStreetDealCharacter(intCurrentLocation);
			break;
		case 7:
			// case 7 = Resupply
			mActChar = getResupplyCharacter(intCurrentLocation);
			break;
		case 8:
			// case 8 = Top Deal
			mActChar = getTopDealCharacter(intCurrentLocation);
			break;
		case 9:
			// case 9 = Home Base
			mActChar = getHomeBaseCharacter(intCurrentLocation);
			break;
		case 10:
			// case 10 = Street Deal
			mActChar = getStreetDealCharacter(intCurrentLocation);
			break;
		case 11:
			// case 11 = Resupply
			mActChar = getResupplyCharacter(intCurrentLocation);
			break;
		case 12:
			// case 12 = Top Deal
			mActChar = getTopDealCharacter(intCurrentLocation);
			break;
		// An unknown location yields CharID and ObjectID -1 with TranType 0. Callers can test for
		// CharID -1 to mean nobody.
		default:
			// Return -1 - Something went wrong
			mActChar.setCharID(-1);
			mActChar.setObjectID(-1);
			mActChar.setTranType(0);
		}
		
		// Outside the resupply locations, nobody from the last contacts list is met again
		if (intCurrentLocation != 3 && intCurrentLocation != 7 && intCurrentLocation != 11){
			// A rejected contact gets the same -1/-1/0 values as an unknown location. Resupply
			// skips this check, so a recently met seller can come back there.
			if(checkCharIDLastContactsList(mActChar.getCharID(), LastContactsList)){
				mActChar.setCharID(-1);
				mActChar.setObjectID(-1);
				mActChar.setTranType(0);
			}
		}
		
		return mActChar;
	}
		
	/**
	 * Home Base gives a buyer or a seller. The buyer chance is 70% minus 10 points for each buyer
	 * already met in a row. After 3 buyers in a row it is 40%. From 7 on it is 0 or less, so a
	 * seller is certain because the roll is at least 1. Meeting a seller resets the run.
	 */
	private ActiveCharacter getHomeBaseCharacter(int intLocID){
		//Determine if this should be a buyer or seller
		//based on the number of buyers in a row
		ActiveCharacter mActChar = new ActiveCharacter();
		// mBuyerCount is shared with getTopDealCharacter, so buyers met at Top Deal also lower the
		// buyer chance here, and the other way round.
		int intChanceModifier = mBuyerCount*10;
		int intValue = mRandom.nextInt(100)+1;
		
		if(intValue <= (mBaseChanceForBuyer - intChanceModifier)){
			mBuyerCount++;
			// getNextCharacter only passes 1, 5 or 9 here. Those pick level 1, 2 or 3.
			switch (intLocID) {
			case 1:			
				mActChar = getLevel1Buyer();
				// TranType 1 marks a buyer and 2 a seller throughout this class.
				mActChar.setTranType(1);
				break;
			case 5:
				mActChar = getLevel2Buyer();
				mActChar.setTranType(1);
				break;
			case 9:
				mActChar = getLevel3Buyer();
				mActChar.setTranType(1);
				break;
			}
		}
		else{
			mBuyerCount = 0;
			switch (intLocID) {
			case 1:			
				mActChar = getLevel1Seller();
				mActChar.setTranType(2);
				break;
			case 5:
				mActChar = getLevel2Seller();
				mActChar.setTranType(2);
				break;
			case 9:
				mActChar = getLevel3Seller();
				mActChar.setTranType(2);
				break;
			}
		}
		return mActChar;
	}
	
	/**
	 * Always a buyer. Location 2 gives level 1, 6 gives level 2 and 10 gives level 3. mBuyerCount
	 * is left unchanged.
	 */
	private ActiveCharacter getStreetDealCharacter(int intLocID){
		//ActiveCharacter objects must have a TranType
		//Street Deal will always be a Buyer
		ActiveCharacter mActChar = new ActiveCharacter();
		switch (intLocID) {
		case 2:			
			mActChar = getLevel1Buyer();
			mActChar.setTranType(1);
			break;
		case 6:
			mActChar = getLevel2Buyer();
			mActChar.setTranType(1);
			break;
		case 10:
			mActChar = getLevel3Buyer();
			mActChar.setTranType(1);
			break;
		}
		return mActChar;
	}
	
	/**
	 * Always a seller. Location 3 gives level 1, 7 gives level 2 and 11 gives level 3. mBuyerCount
	 * is left unchanged.
	 */
	private ActiveCharacter getResupplyCharacter(int intLocID){
		//ActiveCharacter objects must have a TranType
		//Resupply always be a Seller
		ActiveCharacter mActChar = new ActiveCharacter();
		switch (intLocID) {
		case 3:			
			mActChar = getLevel1Seller();
			mActChar.setTranType(2);
			break;
		case 7:
			mActChar = getLevel2Seller();
			mActChar.setTranType(2);
			break;
		case 11:
			mActChar = getLevel3Seller();
			mActChar.setTranType(2);
			break;
		}
		return mActChar;
	}
	
	/**
	 * Uses the same buyer or seller rule as Home Base and shares mBuyerCount with it. Location 4
	 * gives level 1, or level 2 with a 70% chance once prestige is at least 1500. Location 8 gives
	 * level 2, or level 3 with a 70% chance at prestige 4000 or more. Location 12 is always level
	 * 3.
	 */
	private ActiveCharacter getTopDealCharacter(int intLocID){
		//ActiveCharacter objects must have a TranType
		//Check the prestige to determine which character to return 
		//determine if this should be a buyer or seller based on the current prestige
		//And the number of buyers in a row
		ActiveCharacter mActChar = new ActiveCharacter();
		int intChanceModifier = mBuyerCount*10;
		int intValue = mRandom.nextInt(100)+1;
		// Both rolls are drawn on every call, even when the second is not used, so each call takes
		// a fixed number of values from mRandom.
		int intSecondValue = mRandom.nextInt(100)+1;
		
		if(intValue <= (mBaseChanceForBuyer - intChanceModifier)){
			mBuyerCount++;
			switch (intLocID) {
			case 4:			
				if(mGameState.getPrestige() < 1500){
					mActChar = getLevel1Buyer();
					mActChar.setTranType(1);
				}
				else{
					// A second roll of 31–100 picks the higher level, which is 70 chances out of
					// 100.
					if(intSecondValue > 30){
						mActChar = getLevel2Buyer();
						mActChar.setTranType(1);
					}
					else{
						mActChar = getLevel1Buyer();
						mActChar.setTranType(1);
					}
				}
				break;
			case 8:
				if(mGameState.getPrestige() < 4000){
					mActChar = getLevel2Buyer();
					mActChar.setTranType(1);
				}
				else{
					if(intSecondValue > 30){
						mActChar = getLevel3Buyer();
						mActChar.setTranType(1);
					}
					else{
						mActChar = getLevel2Buyer();
						mActChar.setTranType(1);
					}	
				}
				break;
			case 12:
				mActChar = getLevel3Buyer();
				mActChar.setTranType(1);
				break;
			}
		}
		else{
			mBuyerCount = 0;
			switch (intLocID) {
			case 4:			
				if(mGameState.getPrestige() < 1500){
					mActChar = getLevel1Seller();
					mActChar.setTranType(2);
				}
				else{
					if(intSecondValue > 30){
						mActChar = getLevel2Seller();
						mActChar.setTranType(2);
					}
					else{
						mActChar = getLevel1Seller();
						mActChar.setTranType(2);
					}
				}
				break;
			case 8:
				if(mGameState.getPrestige() < 4000){
					mActChar = getLevel2Seller();
					mActChar.setTranType(2);
				}
				else{
					if(intSecondValue > 30){
						mActChar = getLevel3Seller();
						mActChar.setTranType(2);
					}
					else{
						mActChar = getLevel2Seller();
						mActChar.setTranType(2);
					}	
				}
				break;
			case 12:
				mActChar = getLevel3Seller();
				mActChar.setTranType(2);
				break;
			}
		}
		return mActChar;
	}

	/**
	 * Draws a buyer of the current tier's level, and draws again up to five more times while the
	 * result is in the last contacts list. Example: if the five listed contacts are all different
	 * buyers from the same 10-buyer pool, each draw repeats with chance 5 in 10, so all six draws
	 * fail about 1 time in 64.
	 */
	public ActiveCharacter getNextBuyer(int[] LastContactsList){
		int intCurrentTier = getCurrentTier();
		ActiveCharacter mActChar = new ActiveCharacter();

		// Tiers 1–3 select level 1–3 buyers; tier 4 has no buyers of its own and meets level 3.
		switch (intCurrentTier) {
		case 1:
			//Get a CharID and first check it against the last 5 contacts you've met
			mActChar = getLevel1Buyer();
			
			if(checkCharIDLastContactsList(mActChar.getCharID(), LastContactsList)){
				
				mActChar = getLevel1Buyer();
				if(checkCharIDLastContactsList(mActChar.getCharID(), LastContactsList)){
					
					mActChar = getLevel1Buyer();
					if(checkCharIDLastContactsList(mActChar.getCharID(), LastContactsList)){
						
						mActChar = getLevel1Buyer();
						if(checkCharIDLastContactsList(mActChar.getCharID(), LastContactsList)){
							
							mActChar = getLevel1Buyer();
							if(checkCharIDLastContactsList(mActChar.getCharID(), LastContactsList)){
								
								mActChar = getLevel1Buyer();
								
							}
							
						}
						
					}
					
				}
				
			}
					
			break;
		case 2:
			mActChar = getLevel2Buyer();
			
			if(checkCharIDLastContactsList(mActChar.getCharID(), LastContactsList)){
				
				mActChar = getLevel2Buyer();
				if(checkCharIDLastContactsList(mActChar.getCharID(), LastContactsList)){
					
					mActChar = getLevel2Buyer();
					if(checkCharIDLastContactsList(mActChar.getCharID(), LastContactsList)){
						
						mActChar = getLevel2Buyer();
						if(checkCharIDLastContactsList(mActChar.getCharID(), LastContactsList)){
							
							mActChar = getLevel2Buyer();
							if(checkCharIDLastContactsList(mActChar.getCharID(), LastContactsList)){
								
								mActChar = getLevel2Buyer();
								
							}
							
						}
						
					}
					
				}
				
			}
			
			
			break;
		case 3:
		case 4:
			mActChar = getLevel3Buyer();
			
			if(checkCharIDLastContactsList(mActChar.getCharID(), LastContactsList)){
				
				mActChar = getLevel3Buyer();
				if(checkCharIDLastContactsList(mActChar.getCharID(), LastContactsList)){
					
					mActChar = getLevel3Buyer();
					if(checkCharIDLastContactsList(mActChar.getCharID(), LastContactsList)){
						
						mActChar = getLevel3Buyer();
						if(checkCharIDLastContactsList(mActChar.getCharID(), LastContactsList)){
							
							mActChar = getLevel3Buyer();
							if(checkCharIDLastContactsList(mActChar.getCharID(), LastContactsList)){
								
								mActChar = getLevel3Buyer();
								
							}
							
						}
						
					}
					
				}
				
			}
				
			
			break;
		}
		
		//final fail safe that user will not meet any of the last 5 contacts
		if(checkCharIDLastContactsList(mActChar.getCharID(), LastContactsList)){
			mActChar.setCharID(-1);
			mActChar.setObjectID(-1);
		}
		
		return mActChar;
	}

	/**
	 * Makes one draw from the tier's seller pool of 5, with no redraw. Outside Resupply, a recent
	 * contact is replaced by -1/-1/0.
	 */
	public ActiveCharacter getNextSeller(int[] LastContactsList){
		int intCurrentTier = getCurrentTier();
		ActiveCharacter mActChar = new ActiveCharacter();
		int intCurrentLocation = mGameState.getCurrentLocation();

		switch (intCurrentTier) {
		case 1:
			mActChar = getLevel1Seller();
			break;
		case 2:
			mActChar = getLevel2Seller();
			break;
		case 3:
		case 4:
			mActChar = getLevel3Seller();
			break;
		}
		
		// Outside the resupply locations, nobody from the last contacts list is met again
		if (intCurrentLocation != 3 && intCurrentLocation != 7 && intCurrentLocation != 11){
			if(checkCharIDLastContactsList(mActChar.getCharID(), LastContactsList)){
				mActChar.setCharID(-1);
				mActChar.setObjectID(-1);
				mActChar.setTranType(0);
			}
		}

		return mActChar;
	}

	/*
	 * Returns the background drawable resource ID for the current
	 * one of the 12 locations on the game's map
	 */
	
	public int getBackgroundResourceID(){
		// Locations 1–12 use bg_deal_01 to bg_deal_12, and anything else uses bg_deal_12.
		int intLocID = mGameState.getCurrentLocation();
		int intResourceID;

		switch (intLocID) {
		case 1:
			intResourceID = R.drawable.bg_deal_01;
			break;
		case 2:
			intResourceID = R.drawable.bg_deal_02;
			break;
		case 3:
			intResourceID = R.drawable.bg_deal_03;
			break;
		case 4:
			intResourceID = R.drawable.bg_deal_04;
			break;
		case 5:
			intResourceID = R.drawable.bg_deal_05;
			break;
		case 6:
			intResourceID = R.drawable.bg_deal_06;
			break;
		case 7:
			intResourceID = R.drawable.bg_deal_07;
			break;
		case 8:
			intResourceID = R.drawable.bg_deal_08;
			break;
		case 9:
			intResourceID = R.drawable.bg_deal_09;
			break;
		case 10:
			intResourceID = R.drawable.bg_deal_10;
			break;
		case 11:
			intResourceID = R.drawable.bg_deal_11;
			break;
		case 12:
			intResourceID = R.drawable.bg_deal_12;
			break;
		default:
			intResourceID = R.drawable.bg_deal_12;
		}
		
		return intResourceID;
		
	}
	
	/**
	 * Buttons A, B and C always show the three place types other than the current one. They keep
	 * the order Home Base, Street Deal, Resupply, Top Deal. processNavigationPress uses the same
	 * order for button IDs 1–3, so the two methods must be changed together.
	 */
	public void setNavigationButtons(){
		// Painful, but this sets the backgrounds and enabled states of the location navigation buttons
		// it maintains its state via the methods used to track current game location
		int intLocation; 
		intLocation = mGameState.getCurrentLocation();
		
		int intBDraw_A;
		int intBDraw_B;
		int intBDraw_C;
		
		// findViewById returns null if the current layout lacks these IDs. The
		// setBackgroundResource calls below would then throw.
		Button btnLocA = (Button) mActivity.findViewById(R.id.LocationIconA);
		Button btnLocB = (Button) mActivity.findViewById(R.id.LocationIconB);
		Button btnLocC = (Button) mActivity.findViewById(R.id.LocationIconC);

		
		// The drawables depend on which variant of each location the player has
		// i.e. Home Base can be the hood, burbs, or beach condo
		
		// This is a large switch statement - it's used to determine which location, drawables ids, intBDraw_, to use
		// for navigation buttons, LocationIconA, B and C on the game map
		// So that's 12 different possible locations, 1 - 12, one for each location button on the map
		switch (intLocation) {
		// A variant value of 1–3 picks that place's drawable. Any other value shows the spacer,
		// and the spacer disables the button.
		case 1:
			// This case describes Home Base
			// Get the street deal and assign the appropriate drawables asset ID to drawables variable
			if(mGameState.getStreetDeal() == 1) 			{ intBDraw_A = R.drawable.nav_streetcorner; }
			else if(mGameState.getStreetDeal() == 2) 	{ intBDraw_A = R.drawable.nav_smartparking; }
			else if(mGameState.getStreetDeal() == 3) 	{ intBDraw_A = R.drawable.nav_oceandrive; }
			else 									{ intBDraw_A = R.drawable.spacer; }
			// Now get the resupply
			if(mGameState.getResupply() == 1) 			{ intBDraw_B = R.drawable.nav_dankapts; }
			else if(mGameState.getResupply() == 2) 		{ intBDraw_B = R.drawable.nav_buddyshouse; }
			else if(mGameState.getResupply() == 3) 		{ intBDraw_B = R.drawable.nav_farmmart; }
			else 										{ intBDraw_B = R.drawable.spacer; }
			// Now get the top deal
			if(mGameState.getTopDeal() == 1) 			{ intBDraw_C = R.drawable.nav_barflybar; }
			else if(mGameState.getTopDeal() == 2) 		{ intBDraw_C = R.drawable.nav_divediner; }
			else if(mGameState.getTopDeal() == 3) 		{ intBDraw_C = R.drawable.nav_clubnuvo; }
			else 										{ intBDraw_C = R.drawable.spacer; }
			break;
		case 2:
			// This case describes Street Deal
			if(mGameState.getHomeBase() == 1) 			{ intBDraw_A = R.drawable.nav_thehood; }
			else if(mGameState.getHomeBase() == 2) 		{ intBDraw_A = R.drawable.nav_theburbs; }
			else if(mGameState.getHomeBase() == 3) 		{ intBDraw_A = R.drawable.nav_beachcondo; }
			else 										{ intBDraw_A = R.drawable.spacer; }
			
			if(mGameState.getResupply() == 1) 			{ intBDraw_B = R.drawable.nav_dankapts; }
			else if(mGameState.getResupply() == 2) 		{ intBDraw_B = R.drawable.nav_buddyshouse; }
			else if(mGameState.getResupply() == 3) 		{ intBDraw_B = R.drawable.nav_farmmart; }
			else 										{ intBDraw_B = R.drawable.spacer; }
			
			if(mGameState.getTopDeal() == 1) 			{ intBDraw_C = R.drawable.nav_barflybar; }
			else if(mGameState.getTopDeal() == 2) 		{ intBDraw_C = R.drawable.nav_divediner; }
			else if(mGameState.getTopDeal() == 3) 		{ intBDraw_C = R.drawable.nav_clubnuvo; }
			else 										{ intBDraw_C = R.drawable.spacer; }
			break;
		case 3:
			// This case describes Resupply
			if(mGameState.getHomeBase() == 1) 			{ intBDraw_A = R.drawable.nav_thehood; }
			else if(mGameState.getHomeBase() == 2) 		{ intBDraw_A = R.drawable.nav_theburbs; }
			else if(mGameState.getHomeBase() == 3) 		{ intBDraw_A = R.drawable.nav_beachcondo; }
			else 										{ intBDraw_A = R.drawable.spacer; }
			
			if(mGameState.getStreetDeal() == 1) 		{ intBDraw_B = R.drawable.nav_streetcorner; }
			else if(mGameState.getStreetDeal() == 2) 	{ intBDraw_B = R.drawable.nav_smartparking; }
			else if(mGameState.getStreetDeal() == 3) 	{ intBDraw_B = R.drawable.nav_oceandrive; }
			else 										{ intBDraw_B = R.drawable.spacer; }
			
			if(mGameState.getTopDeal() == 1) 			{ intBDraw_C = R.drawable.nav_barflybar; }
			else if(mGameState.getTopDeal() == 2) 		{ intBDraw_C = R.drawable.nav_divediner; }
			else if(mGameState.getTopDeal() == 3) 		{ intBDraw_C = R.drawable.nav_clubnuvo; }
			else 										{ intBDraw_C = R.drawable.spacer; }
			break;
		case 4:
			// This case describes Top Deal
			if(mGameState.getHomeBase() == 1) 			{ intBDraw_A = R.drawable.nav_thehood; }
			else if(mGameState.getHomeBase() == 2) 		{ intBDraw_A = R.drawable.nav_theburbs; }
			else if(mGameState.getHomeBase() == 3) 		{ intBDraw_A = R.drawable.nav_beachcondo; }
			else 										{ intBDraw_A = R.drawable.spacer; }
			
			if(mGameState.getStreetDeal() == 1) 		{ intBDraw_B = R.drawable.nav_streetcorner; }
			else if(mGameState.getStreetDeal() == 2) 	{ intBDraw_B = R.drawable.nav_smartparking; }
			else if(mGameState.getStreetDeal() == 3) 	{ intBDraw_B = R.drawable.nav_oceandrive; }
			else 										{ intBDraw_B = R.drawable.spacer; }
			
			if(mGameState.getResupply() == 1) 			{ intBDraw_C = R.drawable.nav_dankapts; }
			else if(mGameState.getResupply() == 2) 		{ intBDraw_C = R.drawable.nav_buddyshouse; }
			else if(mGameState.getResupply() == 3) 		{ intBDraw_C = R.drawable.nav_farmmart; }
			else 										{ intBDraw_C = R.drawable.spacer; }
			break;
		case 5:
			// This case describes Home Base
			if(mGameState.getStreetDeal() == 1) 		{ intBDraw_A = R.drawable.nav_streetcorner; }
			else if(mGameState.getStreetDeal() == 2) 	{ intBDraw_A = R.drawable.nav_smartparking; }
			else if(mGameState.getStreetDeal() == 3) 	{ intBDraw_A = R.drawable.nav_oceandrive; }
			else 										{ intBDraw_A = R.drawable.spacer; }
			
			if(mGameState.getResupply() == 1) 			{ intBDraw_B = R.drawable.nav_dankapts; }
			else if(mGameState.getResupply() == 2) 		{ intBDraw_B = R.drawable.nav_buddyshouse; }
			else if(mGameState.getResupply() == 3) 		{ intBDraw_B = R.drawable.nav_farmmart; }
			else 										{ intBDraw_B = R.drawable.spacer; }
			
			if(mGameState.getTopDeal() == 1) 			{ intBDraw_C = R.drawable.nav_barflybar; }
			else if(mGameState.getTopDeal() == 2) 		{ intBDraw_C = R.drawable.nav_divediner; }
			else if(mGameState.getTopDeal() == 3) 		{ intBDraw_C = R.drawable.nav_clubnuvo; }
			else 										{ intBDraw_C = R.drawable.spacer; }
			break;
		case 6:
			// This case describes Street Deal
			if(mGameState.getHomeBase() == 1) 			{ intBDraw_A = R.drawable.nav_thehood; }
			else if(mGameState.getHomeBase() == 2) 		{ intBDraw_A = R.drawable.nav_theburbs; }
			else if(mGameState.getHomeBase() == 3) 		{ intBDraw_A = R.drawable.nav_beachcondo; }
			else 										{ intBDraw_A = R.drawable.spacer; }
			
			if(mGameState.getResupply() == 1) 			{ intBDraw_B = R.drawable.nav_dankapts; }
			else if(mGameState.getResupply() == 2) 		{ intBDraw_B = R.drawable.nav_buddyshouse; }
			else if(mGameState.getResupply() == 3) 		{ intBDraw_B = R.drawable.nav_farmmart; }
			else 										{ intBDraw_B = R.drawable.spacer; }
			
			if(mGameState.getTopDeal() == 1) 			{ intBDraw_C = R.drawable.nav_barflybar; }
			else if(mGameState.getTopDeal() == 2) 		{ intBDraw_C = R.drawable.nav_divediner; }
			else if(mGameState.getTopDeal() == 3) 		{ intBDraw_C = R.drawable.nav_clubnuvo; }
			else 										{ intBDraw_C = R.drawable.spacer; }
			break;
		case 7:
			// This case describes Resupply
			if(mGameState.getHomeBase() == 1) 			{ intBDraw_A = R.drawable.nav_thehood; }
			else if(mGameState.getHomeBase() == 2) 		{ intBDraw_A = R.drawable.nav_theburbs; }
			else if(mGameState.getHomeBase() == 3) 		{ intBDraw_A = R.drawable.nav_beachcondo; }
			else 										{ intBDraw_A = R.drawable.spacer; }
			
			if(mGameState.getStreetDeal() == 1) 		{ intBDraw_B = R.drawable.nav_streetcorner; }
			else if(mGameState.getStreetDeal() == 2) 	{ intBDraw_B = R.drawable.nav_smartparking; }
			else if(mGameState.getStreetDeal() == 3) 	{ intBDraw_B = R.drawable.nav_oceandrive; }
			else 										{ intBDraw_B = R.drawable.spacer; }
			
			if(mGameState.getTopDeal() == 1) 			{ intBDraw_C = R.drawable.nav_barflybar; }
			else if(mGameState.getTopDeal() == 2) 		{ intBDraw_C = R.drawable.nav_divediner; }
			else if(mGameState.getTopDeal() == 3) 		{ intBDraw_C = R.drawable.nav_clubnuvo; }
			else 										{ intBDraw_C = R.drawable.spacer; }
			break;
		case 8:
			// This case describes Top Deal
			if(mGameState.getHomeBase() == 1) 			{ intBDraw_A = R.drawable.nav_thehood; }
			else if(mGameState.getHomeBase() == 2) 		{ intBDraw_A = R.drawable.nav_theburbs; }
			else if(mGameState.getHomeBase() == 3) 		{ intBDraw_A = R.drawable.nav_beachcondo; }
			else 										{ intBDraw_A = R.drawable.spacer; }
			
			if(mGameState.getStreetDeal() == 1) 		{ intBDraw_B = R.drawable.nav_streetcorner; }
			else if(mGameState.getStreetDeal() == 2) 	{ intBDraw_B = R.drawable.nav_smartparking; }
			else if(mGameState.getStreetDeal() == 3) 	{ intBDraw_B = R.drawable.nav_oceandrive; }
			else 										{ intBDraw_B = R.drawable.spacer; }
			
			if(mGameState.getResupply() == 1) 			{ intBDraw_C = R.drawable.nav_dankapts; }
			else if(mGameState.getResupply() == 2) 		{ intBDraw_C = R.drawable.nav_buddyshouse; }
			else if(mGameState.getResupply() == 3) 		{ intBDraw_C = R.drawable.nav_farmmart; }
			else 										{ intBDraw_C = R.drawable.spacer; }
			break;
		case 9:
			// This case describes Home Base
			if(mGameState.getStreetDeal() == 1) 		{ intBDraw_A = R.drawable.nav_streetcorner; }
			else if(mGameState.getStreetDeal() == 2) 	{ intBDraw_A = R.drawable.nav_smartparking; }
			else if(mGameState.getStreetDeal() == 3) 	{ intBDraw_A = R.drawable.nav_oceandrive; }
			else 										{ intBDraw_A = R.drawable.spacer; }
			
			if(mGameState.getResupply() == 1) 			{ intBDraw_B = R.drawable.nav_dankapts; }
			else if(mGameState.getResupply() == 2) 		{ intBDraw_B = R.drawable.nav_buddyshouse; }
			else if(mGameState.getResupply() == 3) 		{ intBDraw_B = R.drawable.nav_farmmart; }
			else 										{ intBDraw_B = R.drawable.spacer; }
			
			if(mGameState.getTopDeal() == 1) 			{ intBDraw_C = R.drawable.nav_barflybar; }
			else if(mGameState.getTopDeal() == 2) 		{ intBDraw_C = R.drawable.nav_divediner; }
			else if(mGameState.getTopDeal() == 3) 		{ intBDraw_C = R.drawable.nav_clubnuvo; }
			else 										{ intBDraw_C = R.drawable.spacer; }
			break;
		case 10:
			// This case describes Street Deal
			if(mGameState.getHomeBase() == 1) 			{ intBDraw_A = R.drawable.nav_thehood; }
			else if(mGameState.getHomeBase() == 2) 		{ intBDraw_A = R.drawable.nav_theburbs; }
			else if(mGameState.getHomeBase() == 3) 		{ intBDraw_A = R.drawable.nav_beachcondo; }
			else 										{ intBDraw_A = R.drawable.spacer; }
			
			if(mGameState.getResupply() == 1) 			{ intBDraw_B = R.drawable.nav_dankapts; }
			else if(mGameState.getResupply() == 2) 		{ intBDraw_B = R.drawable.nav_buddyshouse; }
			else if(mGameState.getResupply() == 3) 		{ intBDraw_B = R.drawable.nav_farmmart; }
			else 										{ intBDraw_B = R.drawable.spacer; }
			
			if(mGameState.getTopDeal() == 1) 			{ intBDraw_C = R.drawable.nav_barflybar; }
			else if(mGameState.getTopDeal() == 2) 		{ intBDraw_C = R.drawable.nav_divediner; }
			else if(mGameState.getTopDeal() == 3) 		{ intBDraw_C = R.drawable.nav_clubnuvo; }
			else 										{ intBDraw_C = R.drawable.spacer; }
			break;
		case 11:
			// This case describes Resupply
			if(mGameState.getHomeBase() == 1) 			{ intBDraw_A = R.drawable.nav_thehood; }
			else if(mGameState.getHomeBase() == 2) 		{ intBDraw_A = R.drawable.nav_theburbs; }
			else if(mGameState.getHomeBase() == 3) 		{ intBDraw_A = R.drawable.nav_beachcondo; }
			else 										{ intBDraw_A = R.drawable.spacer; }
			
			if(mGameState.getStreetDeal() == 1) 		{ intBDraw_B = R.drawable.nav_streetcorner; }
			else if(mGameState.getStreetDeal() == 2) 	{ intBDraw_B = R.drawable.nav_smartparking; }
			else if(mGameState.getStreetDeal() == 3) 	{ intBDraw_B = R.drawable.nav_oceandrive; }
			else 										{ intBDraw_B = R.drawable.spacer; }
			
			if(mGameState.getTopDeal() == 1) 			{ intBDraw_C = R.drawable.nav_barflybar; }
			else if(mGameState.getTopDeal() == 2) 		{ intBDraw_C = R.drawable.nav_divediner; }
			else if(mGameState.getTopDeal() == 3) 		{ intBDraw_C = R.drawable.nav_clubnuvo; }
			else 										{ intBDraw_C = R.drawable.spacer; }
			break;
		case 12:
			// This case describes Top Deal
			if(mGameState.getHomeBase() == 1) 			{ intBDraw_A = R.drawable.nav_thehood; }
			else if(mGameState.getHomeBase() == 2) 		{ intBDraw_A = R.drawable.nav_theburbs; }
			else if(mGameState.getHomeBase() == 3) 		{ intBDraw_A = R.drawable.nav_beachcondo; }
			else 										{ intBDraw_A = R.drawable.spacer; }
			
			if(mGameState.getStreetDeal() == 1) 		{ intBDraw_B = R.drawable.nav_streetcorner; }
			else if(mGameState.getStreetDeal() == 2) 	{ intBDraw_B = R.drawable.nav_smartparking; }
			else if(mGameState.getStreetDeal() == 3) 	{ intBDraw_B = R.drawable.nav_oceandrive; }
			else 										{ intBDraw_B = R.drawable.spacer; }
			
			if(mGameState.getResupply() == 1) 			{ intBDraw_C = R.drawable.nav_dankapts; }
			else if(mGameState.getResupply() == 2) 		{ intBDraw_C = R.drawable.nav_buddyshouse; }
			else if(mGameState.getResupply() == 3) 		{ intBDraw_C = R.drawable.nav_farmmart; }
			else 										{ intBDraw_C = R.drawable.spacer; }
			break;
		// Every branch, default included, assigns all three drawables. Java requires this because
		// they are read after the switch.
		default:
			// If an error occurs which allows you to be here, assume Home Base
			if(mGameState.getStreetDeal() == 1) 		{ intBDraw_A = R.drawable.nav_streetcorner; }
			else if(mGameState.getStreetDeal() == 2) 	{ intBDraw_A = R.drawable.nav_smartparking; }
			else if(mGameState.getStreetDeal() == 3) 	{ intBDraw_A = R.drawable.nav_oceandrive; }
			else 										{ intBDraw_A = R.drawable.spacer; }
			
			if(mGameState.getResupply() == 1) 			{ intBDraw_B = R.drawable.nav_dankapts; }
			else if(mGameState.getResupply() == 2) 		{ intBDraw_B = R.drawable.nav_buddyshouse; }
			else if(mGameState.getResupply() == 3) 		{ intBDraw_B = R.drawable.nav_farmmart; }
			else 										{ intBDraw_B = R.drawable.spacer; }
			
			if(mGameState.getTopDeal() == 1) 			{ intBDraw_C = R.drawable.nav_barflybar; }
			else if(mGameState.getTopDeal() == 2) 		{ intBDraw_C = R.drawable.nav_divediner; }
			else if(mGameState.getTopDeal() == 3) 		{ intBDraw_C = R.drawable.nav_clubnuvo; }
			else 										{ intBDraw_C = R.drawable.spacer; }
		}
		
		// Now set the Navigation Buttons draw resources
		btnLocA.setBackgroundResource(intBDraw_A);
		btnLocB.setBackgroundResource(intBDraw_B);
		btnLocC.setBackgroundResource(intBDraw_C);
	
		// Now disable the buttons when the drawable type spacer is used, as those should be buttons that can't be used
		// based on the locations you've chosen for the map
		
		if(intBDraw_A == R.drawable.spacer) 		{ btnLocA.setEnabled(false); }
		else 									{ btnLocA.setEnabled(true); }
		
		if(intBDraw_B == R.drawable.spacer) 		{ btnLocB.setEnabled(false); }
		else 									{ btnLocB.setEnabled(true); }
		
		if(intBDraw_C == R.drawable.spacer) 		{ btnLocC.setEnabled(false); }
		else 									{ btnLocC.setEnabled(true); }
		
	}
	
	/**
	 * Moves to the place behind button 1, 2 or 3. The target is the place type's first location
	 * plus 4 for each variant step. Example: Street Deal variant 3 is 2 + 8 = 10, and Top Deal
	 * variant 2 is 4 + 4 = 8. A variant outside 1–3 sends the player to location 1. An unknown
	 * button or current location leaves the location unchanged.
	 */
	public void processNavigationPress(int intButtonID){
		// Case statements using the current location to decide the new location to go to
		int intLocation = mGameState.getCurrentLocation();
		int setLocation;
	
		// This is a large switch statement - it's used to determine the new location you want to go to
		// So that's 12 different location, 1 - 12, one for each location button on the map
		switch (intLocation) {
		// At Home Base locations (1, 5, 9) the buttons are Street Deal, Resupply and Top Deal.
		// Everywhere else Home Base is button 1, and the other two types keep their order.
		case 1:
			// Switch based on button pressed
			switch (intButtonID) {
			case 1:
				// This describes the Street Deal
				// The get the current street deal
				if(mGameState.getStreetDeal() == 1)		{ setLocation = 2; }
				else if(mGameState.getStreetDeal() == 2)	{ setLocation = 6; }
				else if(mGameState.getStreetDeal() == 3)	{ setLocation = 10; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			case 2:
				// This decribes the Resupply
				if(mGameState.getResupply() == 1)		{ setLocation = 3; }
				else if(mGameState.getResupply() == 2)	{ setLocation = 7; }
				else if(mGameState.getResupply() == 3)	{ setLocation = 11; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			case 3:
				// This describes the Top Deal
				if(mGameState.getTopDeal() == 1)			{ setLocation = 4; }
				else if(mGameState.getTopDeal() == 2)		{ setLocation = 8; }
				else if(mGameState.getTopDeal() == 3)		{ setLocation = 12; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			}
			break;
		case 2:
			// Switch based on button pressed
			switch (intButtonID) {
			case 1:
				// This devribes the Home Base
				if(mGameState.getHomeBase() == 1)			{ setLocation = 1; }
				else if(mGameState.getHomeBase() == 2)		{ setLocation = 5; }
				else if(mGameState.getHomeBase() == 3)		{ setLocation = 9; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			case 2:
				// This describes the Resupply
				if(mGameState.getResupply() == 1)		{ setLocation = 3; }
				else if(mGameState.getResupply() == 2)	{ setLocation = 7; }
				else if(mGameState.getResupply() == 3)	{ setLocation = 11; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			case 3:
				// This describes the Top Deal
				if(mGameState.getTopDeal() == 1)			{ setLocation = 4; }
				else if(mGameState.getTopDeal() == 2)		{ setLocation = 8; }
				else if(mGameState.getTopDeal() == 3)		{ setLocation = 12; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			}
			break;
		case 3:
			// Switch based on button pressed
			switch (intButtonID) {
			case 1:
				// This describes the Home Base
				if(mGameState.getHomeBase() == 1)			{ setLocation = 1; }
				else if(mGameState.getHomeBase() == 2)		{ setLocation = 5; }
				else if(mGameState.getHomeBase() == 3)		{ setLocation = 9; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			case 2:
				// This describes the Street Deal
				if(mGameState.getStreetDeal() == 1)		{ setLocation = 2; }
				else if(mGameState.getStreetDeal() == 2)	{ setLocation = 6; }
				else if(mGameState.getStreetDeal() == 3)	{ setLocation = 10; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			case 3:
				// This describes the Top Deal
				if(mGameState.getTopDeal() == 1)			{ setLocation = 4; }
				else if(mGameState.getTopDeal() == 2)		{ setLocation = 8; }
				else if(mGameState.getTopDeal() == 3)		{ setLocation = 12; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			}
			break;
		case 4:
			// Switch based on button pressed
			switch (intButtonID) {
			case 1:
				// This describes the Home Base
				if(mGameState.getHomeBase() == 1)			{ setLocation = 1; }
				else if(mGameState.getHomeBase() == 2)		{ setLocation = 5; }
				else if(mGameState.getHomeBase() == 3)		{ setLocation = 9; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			case 2:
				// This describes the Street Deal
				if(mGameState.getStreetDeal() == 1)		{ setLocation = 2; }
				else if(mGameState.getStreetDeal() == 2)	{ setLocation = 6; }
				else if(mGameState.getStreetDeal() == 3)	{ setLocation = 10; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			case 3:
				// This describes the Resupply
				if(mGameState.getResupply() == 1)		{ setLocation = 3; }
				else if(mGameState.getResupply() == 2)	{ setLocation = 7; }
				else if(mGameState.getResupply() == 3)	{ setLocation = 11; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			}
			break;
		case 5:
			// Switch based on button pressed
			switch (intButtonID) {
			case 1:
				// This describes the Street Deal
				if(mGameState.getStreetDeal() == 1)			{ setLocation = 2; }
				else if(mGameState.getStreetDeal() == 2)		{ setLocation = 6; }
				else if(mGameState.getStreetDeal() == 3)		{ setLocation = 10; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			case 2:
				// This describes the Resupply
				if(mGameState.getResupply() == 1)		{ setLocation = 3; }
				else if(mGameState.getResupply() == 2)	{ setLocation = 7; }
				else if(mGameState.getResupply() == 3)	{ setLocation = 11; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			case 3:
				// This describes the Top Deal
				if(mGameState.getTopDeal() == 1)			{ setLocation = 4; }
				else if(mGameState.getTopDeal() == 2)		{ setLocation = 8; }
				else if(mGameState.getTopDeal() == 3)		{ setLocation = 12; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			}
			break;
		case 6:
			// Switch based on button pressed
			switch (intButtonID) {
			case 1:
				// This describes the Home Base
				if(mGameState.getHomeBase() == 1)			{ setLocation = 1; }
				else if(mGameState.getHomeBase() == 2)		{ setLocation = 5; }
				else if(mGameState.getHomeBase() == 3)		{ setLocation = 9; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			case 2:
				// This describes the Resupply
				if(mGameState.getResupply() == 1)		{ setLocation = 3; }
				else if(mGameState.getResupply() == 2)	{ setLocation = 7; }
				else if(mGameState.getResupply() == 3)	{ setLocation = 11; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			case 3:
				// This describes the Top Deal
				if(mGameState.getTopDeal() == 1)			{ setLocation = 4; }
				else if(mGameState.getTopDeal() == 2)		{ setLocation = 8; }
				else if(mGameState.getTopDeal() == 3)		{ setLocation = 12; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			}
			break;
		case 7:
			// Switch based on button pressed
			switch (intButtonID) {
			case 1:
				// This describes the Home Base
				if(mGameState.getHomeBase() == 1)		{ setLocation = 1; }
				else if(mGameState.getHomeBase() == 2)	{ setLocation = 5; }
				else if(mGameState.getHomeBase() == 3)	{ setLocation = 9; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			case 2:
				// This describes the Street Deal
				if(mGameState.getStreetDeal() == 1)			{ setLocation = 2; }
				else if(mGameState.getStreetDeal() == 2)		{ setLocation = 6; }
				else if(mGameState.getStreetDeal() == 3)		{ setLocation = 10; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			case 3:
				// This describes the Top Deal
				if(mGameState.getTopDeal() == 1)			{ setLocation = 4; }
				else if(mGameState.getTopDeal() == 2)		{ setLocation = 8; }
				else if(mGameState.getTopDeal() == 3)		{ setLocation = 12; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			}
			break;
		case 8:
			switch (intButtonID) {
			case 1:
				// This describes the Home Base
				if(mGameState.getHomeBase() == 1)		{ setLocation = 1; }
				else if(mGameState.getHomeBase() == 2)	{ setLocation = 5; }
				else if(mGameState.getHomeBase() == 3)	{ setLocation = 9; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			case 2:
				// This describes the Street Deal
				if(mGameState.getStreetDeal() == 1)		{ setLocation = 2; }
				else if(mGameState.getStreetDeal() == 2)	{ setLocation = 6; }
				else if(mGameState.getStreetDeal() == 3)	{ setLocation = 10; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			case 3:
				// This describes the Resupply
				if(mGameState.getResupply() == 1)		{ setLocation = 3; }
				else if(mGameState.getResupply() == 2)	{ setLocation = 7; }
				else if(mGameState.getResupply() == 3)	{ setLocation = 11; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			}
			break;
		case 9:
			switch (intButtonID) {
			case 1:
				// This describes the Street Deal
				if(mGameState.getStreetDeal() == 1)		{ setLocation = 2; }
				else if(mGameState.getStreetDeal() == 2)	{ setLocation = 6; }
				else if(mGameState.getStreetDeal() == 3)	{ setLocation = 10; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			case 2:
				// This describes the Resupply
				if(mGameState.getResupply() == 1)		{ setLocation = 3; }
				else if(mGameState.getResupply() == 2)	{ setLocation = 7; }
				else if(mGameState.getResupply() == 3)	{ setLocation = 11; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			case 3:
				// This describes the Top Deal
				if(mGameState.getTopDeal() == 1)			{ setLocation = 4; }
				else if(mGameState.getTopDeal() == 2)		{ setLocation = 8; }
				else if(mGameState.getTopDeal() == 3)		{ setLocation = 12; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			}
			break;
		case 10:
			switch (intButtonID) {
			case 1:
				// This describes the Home Base
				if(mGameState.getHomeBase() == 1)			{ setLocation = 1; }
				else if(mGameState.getHomeBase() == 2)		{ setLocation = 5; }
				else if(mGameState.getHomeBase() == 3)		{ setLocation = 9; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			case 2:
				// This describes the Resupply
				if(mGameState.getResupply() == 1)		{ setLocation = 3; }
				else if(mGameState.getResupply() == 2)	{ setLocation = 7; }
				else if(mGameState.getResupply() == 3)	{ setLocation = 11; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			case 3:
				// This describes the Top Deal
				if(mGameState.getTopDeal() == 1)			{ setLocation = 4; }
				else if(mGameState.getTopDeal() == 2)		{ setLocation = 8; }
				else if(mGameState.getTopDeal() == 3)		{ setLocation = 12; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			}
			break;
		case 11:
			switch (intButtonID) {
			case 1:
				// This describes the Home Base
				if(mGameState.getHomeBase() == 1)			{ setLocation = 1; }
				else if(mGameState.getHomeBase() == 2)		{ setLocation = 5; }
				else if(mGameState.getHomeBase() == 3)		{ setLocation = 9; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			case 2:
				// This describes the Street Deal
				if(mGameState.getStreetDeal() == 1)			{ setLocation = 2; }
				else if(mGameState.getStreetDeal() == 2)		{ setLocation = 6; }
				else if(mGameState.getStreetDeal() == 3)		{ setLocation = 10; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			case 3:
				// This describes the Top Deal
				if(mGameState.getTopDeal() == 1)			{ setLocation = 4; }
				else if(mGameState.getTopDeal() == 2)		{ setLocation = 8; }
				else if(mGameState.getTopDeal() == 3)		{ setLocation = 12; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			}
			break;
		case 12:
			switch (intButtonID) {
			case 1:
				// This describes the Home Base
				if(mGameState.getHomeBase() == 1)		{ setLocation = 1; }
				else if(mGameState.getHomeBase() == 2)	{ setLocation = 5; }
				else if(mGameState.getHomeBase() == 3)	{ setLocation = 9; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			case 2:
				// This describes the Street Deal
				if(mGameState.getStreetDeal() == 1)		{ setLocation = 2; }
				else if(mGameState.getStreetDeal() == 2)	{ setLocation = 6; }
				else if(mGameState.getStreetDeal() == 3)	{ setLocation = 10; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			case 3:
				// This describes the Resupply
				if(mGameState.getResupply() == 1)		{ setLocation = 3; }
				else if(mGameState.getResupply() == 2)	{ setLocation = 7; }
				else if(mGameState.getResupply() == 3)	{ setLocation = 11; }
				else									{ setLocation = 1; }
				// Now set the current location to this value
				mGameState.setCurrentLocation(setLocation);
				break;
			}
			break;
		}		
	}
	
	
	/*
	 * Helper Methods
	 */

	public int getCurrentTier(){
		
		// Prestige 0–2000 is tier 1, 2001–5000 is tier 2, 5001–9000 is tier 3, and 9001 or more is
		// tier 4. A negative value returns 0.
		int returnVal = 0;
		int intPrestige = mGameState.getPrestige();
				
		if(intPrestige >= 0 && intPrestige <= 2000) returnVal = 1;
		else if(intPrestige >= 2001 && intPrestige <= 5000) returnVal = 2;
		else if(intPrestige >= 5001 && intPrestige <= 9000) returnVal =3;
		else if(intPrestige >= 9001) returnVal = 4;
		
		return returnVal;
		
	}
	
	/**
	 * Shifts the list one place and puts the new ID at index 0, dropping the old index 4. Example:
	 * [a, b, c, d, e] pushed with x becomes [x, a, b, c, d]. The array is changed in place and the
	 * same array is returned. It must have at least 5 elements, and elements past index 4 are left
	 * alone.
	 */
	public int[] pushCharacterOnLastContactsList(int intCharID, int[] LastContactsList){
		LastContactsList[4] = LastContactsList[3];
		LastContactsList[3] = LastContactsList[2];
		LastContactsList[2] = LastContactsList[1];
		LastContactsList[1] = LastContactsList[0];
		LastContactsList[0] = intCharID;
		
		return LastContactsList;
	}
	
	/**
	 * Returns true when the ID is at any of indices 0–4. Later elements are ignored. An array
	 * shorter than 5 throws ArrayIndexOutOfBoundsException on the first comparison.
	 */
	private boolean checkCharIDLastContactsList(int intCharID, int[] LastContactsList){
		boolean returnVal = false;

		if(LastContactsList[4] == intCharID) returnVal = true;
		else if(LastContactsList[3] == intCharID) returnVal = true;
		else if(LastContactsList[2] == intCharID) returnVal = true;
		else if(LastContactsList[1] == intCharID) returnVal = true;
		else if(LastContactsList[0] == intCharID) returnVal = true;
		
		return returnVal;		
	}
	
	/*
	 * Lvl 1 Buyers
	 */	
	private ActiveCharacter getLevel1Buyer(){
		//Get a random Character ID (representing a person) and Object ID (representing their goods)
		ActiveCharacter tActChar = new ActiveCharacter();
		
		//Generate a random number between 1 - 10
		int intValue = mRandom.nextInt(10)+1;
				
		//Do a switch statement with a case for 1 thru 10 which returns 
		//both a character ID and object ID
		switch (intValue) {
		// Each of the 10 buyers has an equal 1-in-10 chance. CharID and ObjectID come from the
		// same numbered getter on ActiveCharDef and ActiveCharObj, so they stay paired.
		case 1:
			tActChar.setCharID(mActiveCharDef.getLvl1Buyer1());
			tActChar.setObjectID(mActiveCharObj.getLvl1Buyer1());
			break;
		case 2:
			tActChar.setCharID(mActiveCharDef.getLvl1Buyer2());
			tActChar.setObjectID(mActiveCharObj.getLvl1Buyer2());
			break;
		case 3:
			tActChar.setCharID(mActiveCharDef.getLvl1Buyer3());
			tActChar.setObjectID(mActiveCharObj.getLvl1Buyer3());
			break;
		case 4:
			tActChar.setCharID(mActiveCharDef.getLvl1Buyer4());
			tActChar.setObjectID(mActiveCharObj.getLvl1Buyer4());
			break;
		case 5:
			tActChar.setCharID(mActiveCharDef.getLvl1Buyer5());
			tActChar.setObjectID(mActiveCharObj.getLvl1Buyer5());
			break;
		case 6:
			tActChar.setCharID(mActiveCharDef.getLvl1Buyer6());
			tActChar.setObjectID(mActiveCharObj.getLvl1Buyer6());
			break;
		case 7:
			tActChar.setCharID(mActiveCharDef.getLvl1Buyer7());
			tActChar.setObjectID(mActiveCharObj.getLvl1Buyer7());
			break;
		case 8:
			tActChar.setCharID(mActiveCharDef.getLvl1Buyer8());
			tActChar.setObjectID(mActiveCharObj.getLvl1Buyer8());
			break;
		case 9:
			tActChar.setCharID(mActiveCharDef.getLvl1Buyer9());
			tActChar.setObjectID(mActiveCharObj.getLvl1Buyer9());
			break;
		case 10:
			tActChar.setCharID(mActiveCharDef.getLvl1Buyer10());
			tActChar.setObjectID(mActiveCharObj.getLvl1Buyer10());
			break;
		// nextInt(10) + 1 is always 1–10, so this default is never reached.
		default:
			tActChar.setCharID(mActiveCharDef.getLvl1Buyer1());
			tActChar.setObjectID(mActiveCharObj.getLvl1Buyer1());
			
		}
		return tActChar;
	}
	/*
	 * Lvl 2 Buyers
	 */	
	private ActiveCharacter getLevel2Buyer(){
		//Get a random Character ID (representing a person) and Object ID (representing their goods)
		ActiveCharacter tActChar = new ActiveCharacter();
		
		//Generate a random number between 1 - 10
		int intValue = mRandom.nextInt(10)+1;
				
		//Do a switch statement with a case for 1 thru 10 which returns 
		//both a character ID and object ID
		switch (intValue) {
		case 1:
			tActChar.setCharID(mActiveCharDef.getLvl2Buyer1());
			tActChar.setObjectID(mActiveCharObj.getLvl2Buyer1());
			break;
		case 2:
			tActChar.setCharID(mActiveCharDef.getLvl2Buyer2());
			tActChar.setObjectID(mActiveCharObj.getLvl2Buyer2());
			break;
		case 3:
			tActChar.setCharID(mActiveCharDef.getLvl2Buyer3());
			tActChar.setObjectID(mActiveCharObj.getLvl2Buyer3());
			break;
		case 4:
			tActChar.setCharID(mActiveCharDef.getLvl2Buyer4());
			tActChar.setObjectID(mActiveCharObj.getLvl2Buyer4());
			break;
		case 5:
			tActChar.setCharID(mActiveCharDef.getLvl2Buyer5());
			tActChar.setObjectID(mActiveCharObj.getLvl2Buyer5());
			break;
		case 6:
			tActChar.setCharID(mActiveCharDef.getLvl2Buyer6());
			tActChar.setObjectID(mActiveCharObj.getLvl2Buyer6());
			break;
		case 7:
			tActChar.setCharID(mActiveCharDef.getLvl2Buyer7());
			tActChar.setObjectID(mActiveCharObj.getLvl2Buyer7());
			break;
		case 8:
			tActChar.setCharID(mActiveCharDef.getLvl2Buyer8());
			tActChar.setObjectID(mActiveCharObj.getLvl2Buyer8());
			break;
		case 9:
			tActChar.setCharID(mActiveCharDef.getLvl2Buyer9());
			tActChar.setObjectID(mActiveCharObj.getLvl2Buyer9());
			break;
		case 10:
			tActChar.setCharID(mActiveCharDef.getLvl2Buyer10());
			tActChar.setObjectID(mActiveCharObj.getLvl2Buyer10());
			break;
		// nextInt(10) + 1 is always 1–10, so this default is never reached.
		default:
			tActChar.setCharID(mActiveCharDef.getLvl2Buyer1());
			tActChar.setObjectID(mActiveCharObj.getLvl2Buyer1());
			
		}
		return tActChar;
	}
	/*
	 * Lvl 3 Buyers
	 */	
	private ActiveCharacter getLevel3Buyer(){
		//Get a random Character ID (representing a person) and Object ID (representing their goods)
		ActiveCharacter tActChar = new ActiveCharacter();
		
		//Generate a random number between 1 - 10
		int intValue = mRandom.nextInt(10)+1;
				
		//Do a switch statement with a case for 1 thru 10 which returns 
		//both a character ID and object ID
		switch (intValue) {
		case 1:
			tActChar.setCharID(mActiveCharDef.getLvl3Buyer1());
			tActChar.setObjectID(mActiveCharObj.getLvl3Buyer1());
			break;
		case 2:
			tActChar.setCharID(mActiveCharDef.getLvl3Buyer2());
			tActChar.setObjectID(mActiveCharObj.getLvl3Buyer2());
			break;
		case 3:
			tActChar.setCharID(mActiveCharDef.getLvl3Buyer3());
			tActChar.setObjectID(mActiveCharObj.getLvl3Buyer3());
			break;
		case 4:
			tActChar.setCharID(mActiveCharDef.getLvl3Buyer4());
			tActChar.setObjectID(mActiveCharObj.getLvl3Buyer4());
			break;
		case 5:
			tActChar.setCharID(mActiveCharDef.getLvl3Buyer5());
			tActChar.setObjectID(mActiveCharObj.getLvl3Buyer5());
			break;
		case 6:
			tActChar.setCharID(mActiveCharDef.getLvl3Buyer6());
			tActChar.setObjectID(mActiveCharObj.getLvl3Buyer6());
			break;
		case 7:
			tActChar.setCharID(mActiveCharDef.getLvl3Buyer7());
			tActChar.setObjectID(mActiveCharObj.getLvl3Buyer7());
			break;
		case 8:
			tActChar.setCharID(mActiveCharDef.getLvl3Buyer8());
			tActChar.setObjectID(mActiveCharObj.getLvl3Buyer8());
			break;
		case 9:
			tActChar.setCharID(mActiveCharDef.getLvl3Buyer9());
			tActChar.setObjectID(mActiveCharObj.getLvl3Buyer9());
			break;
		case 10:
			tActChar.setCharID(mActiveCharDef.getLvl3Buyer10());
			tActChar.setObjectID(mActiveCharObj.getLvl3Buyer10());
			break;
		// nextInt(10) + 1 is always 1–10, so this default is never reached.
		default:
			tActChar.setCharID(mActiveCharDef.getLvl3Buyer1());
			tActChar.setObjectID(mActiveCharObj.getLvl3Buyer1());
		}
		return tActChar;
	}
	/*
	 * Lvl 1 Sellers
	 */	
	private ActiveCharacter getLevel1Seller(){
		//Get a random Character ID (representing a person) and Object ID (representing their goods)
		ActiveCharacter tActChar = new ActiveCharacter();
		
		//Generate a random number between 1 - 5
		int intValue = mRandom.nextInt(5)+1;
				
		//Do a switch statement with a case for 1 thru 5 which returns 
		//both a character ID and object ID
		switch (intValue) {
		// Each of the 5 vendors has an equal 1-in-5 chance, with CharID and ObjectID taken from
		// the same numbered getter.
		case 1:
			tActChar.setCharID(mActiveCharDef.getLvl1Vendor1());
			tActChar.setObjectID(mActiveCharObj.getLvl1Vendor1());
			break;
		case 2:
			tActChar.setCharID(mActiveCharDef.getLvl1Vendor2());
			tActChar.setObjectID(mActiveCharObj.getLvl1Vendor2());
			break;
		case 3:
			tActChar.setCharID(mActiveCharDef.getLvl1Vendor3());
			tActChar.setObjectID(mActiveCharObj.getLvl1Vendor3());
			break;
		case 4:
			tActChar.setCharID(mActiveCharDef.getLvl1Vendor4());
			tActChar.setObjectID(mActiveCharObj.getLvl1Vendor4());
			break;
		case 5:
			tActChar.setCharID(mActiveCharDef.getLvl1Vendor5());
			tActChar.setObjectID(mActiveCharObj.getLvl1Vendor5());
			break;
		// nextInt(5) + 1 is always 1–5, so this default is never reached.
		default:
			tActChar.setCharID(mActiveCharDef.getLvl1Vendor1());
			tActChar.setObjectID(mActiveCharObj.getLvl1Vendor1());
		}
		return tActChar;
	}
	/*
	 * Lvl 2 Sellers
	 */	
	private ActiveCharacter getLevel2Seller(){
		//Get a random Character ID (representing a person) and Object ID (representing their goods)
		ActiveCharacter tActChar = new ActiveCharacter();
		
		//Generate a random number between 1 - 5
		int intValue = mRandom.nextInt(5)+1;
				
		//Do a switch statement with a case for 1 thru 5 which returns 
		//both a character ID and object ID
		switch (intValue) {
		case 1:
			tActChar.setCharID(mActiveCharDef.getLvl2Vendor1());
			tActChar.setObjectID(mActiveCharObj.getLvl2Vendor1());
			break;
		case 2:
			tActChar.setCharID(mActiveCharDef.getLvl2Vendor2());
			tActChar.setObjectID(mActiveCharObj.getLvl2Vendor2());
			break;
		case 3:
			tActChar.setCharID(mActiveCharDef.getLvl2Vendor3());
			tActChar.setObjectID(mActiveCharObj.getLvl2Vendor3());
			break;
		case 4:
			tActChar.setCharID(mActiveCharDef.getLvl2Vendor4());
			tActChar.setObjectID(mActiveCharObj.getLvl2Vendor4());
			break;
		case 5:
			tActChar.setCharID(mActiveCharDef.getLvl2Vendor5());
			tActChar.setObjectID(mActiveCharObj.getLvl2Vendor5());
			break;
		// nextInt(5) + 1 is always 1–5, so this default is never reached.
		default:
			tActChar.setCharID(mActiveCharDef.getLvl2Vendor1());
			tActChar.setObjectID(mActiveCharObj.getLvl2Vendor1());
		}
		return tActChar;
	}
	/*
	 * Lvl 3 Sellers
	 */	
	private ActiveCharacter getLevel3Seller(){
		//Get a random Character ID (representing a person) and Object ID (representing their goods)
		ActiveCharacter tActChar = new ActiveCharacter();
		
		//Generate a random number between 1 - 5
		int intValue = mRandom.nextInt(5)+1;
				
		//Do a switch statement with a case for 1 thru 5 which returns 
		//both a character ID and object ID
		switch (intValue) {
		case 1:
			tActChar.setCharID(mActiveCharDef.getLvl3Vendor1());
			tActChar.setObjectID(mActiveCharObj.getLvl3Vendor1());
			break;
		case 2:
			tActChar.setCharID(mActiveCharDef.getLvl3Vendor2());
			tActChar.setObjectID(mActiveCharObj.getLvl3Vendor2());
			break;
		case 3:
			tActChar.setCharID(mActiveCharDef.getLvl3Vendor3());
			tActChar.setObjectID(mActiveCharObj.getLvl3Vendor3());
			break;
		case 4:
			tActChar.setCharID(mActiveCharDef.getLvl3Vendor4());
			tActChar.setObjectID(mActiveCharObj.getLvl3Vendor4());
			break;
		case 5:
			tActChar.setCharID(mActiveCharDef.getLvl3Vendor5());
			tActChar.setObjectID(mActiveCharObj.getLvl3Vendor5());
			break;
		// nextInt(5) + 1 is always 1–5, so this default is never reached.
		default:
			tActChar.setCharID(mActiveCharDef.getLvl3Vendor1());
			tActChar.setObjectID(mActiveCharObj.getLvl3Vendor1());
		}
		return tActChar;
	}
}
