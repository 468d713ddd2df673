package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * UI selection and inventory values kept in the "wfd.weedprefs" file. Each call reopens the file
 * by name. Each setter commits its one key synchronously, on its own.
 */
public class WeedStateManager {

	
	Activity mContext;
	
	// Shared preference keys
	public static final String PREFS_SETTING_NAME 		= "wfd.weedprefs"; 				// name for SharedPreferences file
	
	// List of Weed Preference Identifiers
	public static final String WEED_OZ_XFER 					= "WeedUnitsXfer";					// # of weed oz to be transferred;
	/**
	 * The quantity, quality, unit and transfer keys are all read and written as int. Storing one
	 * of them under another type makes its getter throw ClassCastException.
	 */
	public static final String WEED_QTY_ON_HAND 		= "QtyOnHand";						// # of weed oz currently in inventory;
	public static final String WEED_AVG_QUALITY 			= "AvgQuality";						// Average quality of weed currently in inventory;
	public static final String WEED_UNITS_OZ 				= "WeedUnitsOz";					// # of weed oz in a unit of weed;
		
	/**
	 * The three list positions below share the default -1. No array index can be -1, so callers
	 * can tell that nothing has been selected yet.
	 */
	public static final String PRESET_WEEDLIST_SELECTED_POS_NUM 		= "WeedlistSelectedPosNum";				// position number of currently selected item in the WeedList array
	public static final String PRESET_BUYWEEDLIST_SELECT_POS_NUM			= "BuyWeedlistSelectedPosNum";		// position number of currently selected item in the BuyWeedlist array;
	public static final String PRESET_SELLWEEDLIST_SELECTED_POS_NUM		= "SellWeedlistSelectedPosNum";	// position number of currently selected item in the SellWeedlist array
	/**
	 * The dialog type and merchant type are free-form strings. Their getters fall back to "INFO"
	 * and "SELL", and any other value is stored exactly as given.
	 */
	public static final String PRESET_WEEDDIALOG_TYPE						= "WeedDialogType";					// type of selection window to display when selected from WeedList;
	public static final String PRESET_WEEDDIALOG_MERCHANT_TYPE			= "WeedDialogMerchantType";		// merchant type of selection window to display when selected from WeedList;
	public static final String PRESET_WEED_VARIETY_ID 					= "WeedVarietyID";						//id of weed variety type;
	/**
	 * The stored key text differs from the constant's name. Saved values are found by the text, so
	 * the constant can be renamed but the string cannot.
	 */
	public static final String PRESET_WEED_VARIETY_NAME					= "WeedName";							//name of weed variety type;

	// List of Weed Shop List Preferences
	public static final String PRESET_WEEDGEARSELECTORLIST_SELECT_POS_NUM = "WeedGearSelectorListSelectedPosNum";	// position number of currently selected item in the WeedGearSelectorList
	public static final String PRESET_WEEDGEAR_MERCHANT_TYPE			= "WeedGearMerchantType";		// merchant type of the weed gear selection window;

	/**
	 * The Activity is only used to open the preferences file.
	 */
	public WeedStateManager(Activity parentContext) {
		mContext = parentContext;
	}

	/**
	 * Returns -1 until a position has been stored.
	 */
	public int getWeedlistSelectedPosNum() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_WEEDLIST_SELECTED_POS_NUM, -1);
	}

	public void setWeedlistSelectedPosNum(int intCurrentPosNum) {
		// Read Preference
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Store Preference
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_WEEDLIST_SELECTED_POS_NUM, intCurrentPosNum);
		prefsEditor.commit();
	}

	public int getBuyWeedlistSelectedPosNum() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_BUYWEEDLIST_SELECT_POS_NUM, -1);
	}

	public void setBuyWeedlistSelectedPosNum(int intCurrentPosNum) {
		// Read Preference
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Store Preference
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_BUYWEEDLIST_SELECT_POS_NUM, intCurrentPosNum);
		prefsEditor.commit();
	}

	public int getSellWeedlistSelectedPosNum() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_SELLWEEDLIST_SELECTED_POS_NUM, -1);
	}

	public void setSellWeedlistSelectedPosNum(int intCurrentPosNum) {
		// Read Preference
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Store Preference
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_SELLWEEDLIST_SELECTED_POS_NUM, intCurrentPosNum);
		prefsEditor.commit();
	}

	/**
	 * Falls back to "INFO" when no type has been stored.
	 */
	public String getWeedDialogType() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(PRESET_WEEDDIALOG_TYPE, "INFO");
	}

	public void setWeedDialogType(String strCurrentWeedDialogType) {
		// Read Preference
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Store Preference
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(PRESET_WEEDDIALOG_TYPE, strCurrentWeedDialogType);
		prefsEditor.commit();
	}

	/**
	 * Falls back to "SELL" when no merchant type has been stored.
	 */
	public String getWeedDialogMerchantType() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(PRESET_WEEDDIALOG_MERCHANT_TYPE, "SELL");
	}

	public void setWeedDialogMerchantType(String strCurrentWeedDialogMerchantType) {
		// Read Preference
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Store Preference
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(PRESET_WEEDDIALOG_MERCHANT_TYPE, strCurrentWeedDialogMerchantType);
		prefsEditor.commit();
	}

	/**
	 * Returns an empty string, not null, when no name has been stored.
	 */
	public String getWeedVarietyName() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(PRESET_WEED_VARIETY_NAME, "");
	}

	public void setWeedVarietyName(String strCurrentWeedName) {
		// Read Preference
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Store Preference
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(PRESET_WEED_VARIETY_NAME, strCurrentWeedName);
		prefsEditor.commit();
	}

	/**
	 * Defaults to 0 rather than -1, unlike the list positions, so a stored 0 looks the same as an
	 * ID that was never set.
	 */
	public int getWeedVarietyID() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_WEED_VARIETY_ID, 0);
	}

	public void setWeedVarietyID(int intCurrentVarietyID) {
		// Read Preference
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Store Preference
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_WEED_VARIETY_ID, intCurrentVarietyID);
		prefsEditor.commit();
	}
	
	/**
	 * Whole units only, since it is stored as an int. Defaults to 0.
	 */
	public int getQtyOnHand() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(WEED_QTY_ON_HAND, 0);
	}

	public void setQtyOnHand(int intQtyOnHand) {
		// Read Preference
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Store Preference
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(WEED_QTY_ON_HAND, intQtyOnHand);
		prefsEditor.commit();
	}

	/**
	 * Stored as an int, so the average keeps no fractional part.
	 */
	public int getAvgQuality() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(WEED_AVG_QUALITY, 0);
	}

	public void setAvgQuality(int intAvgQuality) {
		// Read Preference
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Store Preference
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(WEED_AVG_QUALITY, intAvgQuality);
		prefsEditor.commit();
	}
	
	public int getWeedUnitsOz() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(WEED_UNITS_OZ, 0);
	}

	public void setWeedUnitsOz(int intWeedUnitsOz) {
		// Read Preference
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Store Preference
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(WEED_UNITS_OZ, intWeedUnitsOz);
		prefsEditor.commit();
	}
	
	/**
	 * Reads the key named by WEED_OZ_XFER, whose stored text is "WeedUnitsXfer". Defaults to 0.
	 */
	public int getWeedUnitsXfer() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(WEED_OZ_XFER, 0);
	}

	public void setWeedUnitsXfer(int intWeedUnitsXfer) {
		// Read Preference
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Store Preference
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(WEED_OZ_XFER, intWeedUnitsXfer);
		prefsEditor.commit();
	}
}
