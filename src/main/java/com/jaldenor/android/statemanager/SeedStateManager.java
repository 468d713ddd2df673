/*
 * Thin wrapper over one private SharedPreferences file. Every getter and setter reopens the file
 * by PREFS_SETTING_NAME through the held activity, so nothing is cached here and a value written
 * through one instance is read by any other. The key strings are the contract with the screens
 * that use them, so changing a string orphans the data stored under the old one. Dialog type and
 * merchant type are only read in this class, while variety id and name are only written.
 */
package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Seed list selection values kept in the "wfd.seedprefs" file, the seed twin of WeedStateManager.
 * Each setter commits its one key synchronously, on its own.
 */
public class SeedStateManager {

	/**
	 * Used only to reach getSharedPreferences; every call goes through it, so it must be a live
	 * activity.
	 */
	Activity mContext;

	// Shared preference keys
	public static final String PREFS_SETTING_NAME 		= "wfd.seedprefs"; 				// name for SharedPreferences file

	/**
	 * Both list positions share the default -1, so callers can tell that nothing has been
	 * selected yet.
	 */
	public static final String PRESET_BUYSEEDLIST_SELECT_POS_NUM			= "BuySeedlistSelectedPosNum";		// position number of currently selected item in the BuySeedlist array;
	public static final String PRESET_SELLSEEDLIST_SELECTED_POS_NUM		= "SellSeedlistSelectedPosNum";	// position number of currently selected item in the SellSeedlist array
	public static final String PRESET_SEEDDIALOG_TYPE						= "SeedDialogType";					// type of selection window to display when selected from SeedList;
	public static final String PRESET_SEEDDIALOG_MERCHANT_TYPE			= "SeedDialogMerchantType";		// merchant type of selection window to display when selected from SeedList;
	public static final String PRESET_SEED_VARIETY_ID 					= "SeedVarietyID";						//id of seed variety type;
	public static final String PRESET_SEED_VARIETY_NAME					= "SeedName";							//name of seed variety type;

	public SeedStateManager(Activity parentContext) {
		mContext = parentContext;
	}

	public int getBuySeedlistSelectedPosNum() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns -1 when the key was never written, for example on a first run before any row of
		// the buy list is chosen.
		return myPrefs.getInt(PRESET_BUYSEEDLIST_SELECT_POS_NUM, -1);
	}

	public void setBuySeedlistSelectedPosNum(int intCurrentPosNum) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_BUYSEEDLIST_SELECT_POS_NUM, intCurrentPosNum);
		// commit writes synchronously on the calling thread, so a get right after this returns the
		// new position.
		prefsEditor.commit();
	}

	public int getSellSeedlistSelectedPosNum() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Shares the -1 default with the buy position, so both lists read as unselected until a
		// setter runs.
		return myPrefs.getInt(PRESET_SELLSEEDLIST_SELECTED_POS_NUM, -1);
	}

	public void setSellSeedlistSelectedPosNum(int intCurrentPosNum) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_SELLSEEDLIST_SELECTED_POS_NUM, intCurrentPosNum);
		prefsEditor.commit();
	}

	public String getSeedDialogType() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Falls back to "INFO" when no dialog type has been stored under this key.
		return myPrefs.getString(PRESET_SEEDDIALOG_TYPE, "INFO");
	}

	public String getSeedDialogMerchantType() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Falls back to "SELL" when no merchant type has been stored.
		return myPrefs.getString(PRESET_SEEDDIALOG_MERCHANT_TYPE, "SELL");
	}

	public void setSeedVarietyID(int intCurrentVarietyID) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_SEED_VARIETY_ID, intCurrentVarietyID);
		// Each setter opens its own editor and commits one key, so setting an id and a name takes
		// two separate writes.
		prefsEditor.commit();
	}

	public void setSeedVarietyName(String strCurrentSeedName) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(PRESET_SEED_VARIETY_NAME, strCurrentSeedName);
		prefsEditor.commit();
	}
}
