/*
 * Persists integer settings for three levels of buyer and vendor characters in one private Android
 * SharedPreferences file. Each of the 45 keys has its own getter and setter pair. Every getter
 * opens the file by name through the held Activity and reads one int, falling back to -1 when the
 * key was never written. Every setter opens the same file, puts one int through an editor and
 * commits it synchronously. Instances share no state besides the Activity reference, so all
 * instances, and any code using the same file name and keys, see the same stored values.
 */
package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds no cached values. Each accessor goes back to SharedPreferences, so a value written through
 * one instance is visible to a later read through any other instance backed by a Context of the
 * same app.
 */
public class ActiveCharDef {
	
	// Public constants
	public static final String PREFS_SETTING_NAME = "wfdacd";
	
	// Level 1 Character Definition Setting Constants
	public static final String LVL_1_BUYER_1 = "L1B1C";
	/**
	 * Buyer keys follow the pattern L, level digit, B, slot number, C; for example, level 1 buyer
	 * 2 is L1B2C. Every key must stay unique within the file, because two accessors sharing a key
	 * would read and overwrite the same stored int.
	 */
	public static final String LVL_1_BUYER_2 = "L1B2C";
	public static final String LVL_1_BUYER_3 = "L1B3C";
	public static final String LVL_1_BUYER_4 = "L1B4C";
	public static final String LVL_1_BUYER_5 = "L1B5C";
	public static final String LVL_1_BUYER_6 = "L1B6C";
	public static final String LVL_1_BUYER_7 = "L1B7C";
	public static final String LVL_1_BUYER_8 = "L1B8C";
	public static final String LVL_1_BUYER_9 = "L1B9C";
	/**
	 * Slot 10 yields L1B10C. Renaming any key string leaves values saved under the old key in the
	 * file but unreachable, so the getter returns -1 until the slot is written again.
	 */
	public static final String LVL_1_BUYER_10 = "L1B10C";
	/**
	 * Vendor keys use V in place of B and run only to slot 5, giving L1V1C through L1V5C.
	 */
	public static final String LVL_1_VENDOR_1 = "L1V1C";
	public static final String LVL_1_VENDOR_2 = "L1V2C";
	public static final String LVL_1_VENDOR_3 = "L1V3C";
	public static final String LVL_1_VENDOR_4 = "L1V4C";
	public static final String LVL_1_VENDOR_5 = "L1V5C";
	
	// Level 2 Character Definition Setting Constants
	public static final String LVL_2_BUYER_1 = "L2B1C";
	/**
	 * Level 2 keys differ from level 1 only in the digit after L, so L2B2C and L1B2C are separate
	 * entries in the same file.
	 */
	public static final String LVL_2_BUYER_2 = "L2B2C";
	public static final String LVL_2_BUYER_3 = "L2B3C";
	public static final String LVL_2_BUYER_4 = "L2B4C";
	public static final String LVL_2_BUYER_5 = "L2B5C";
	public static final String LVL_2_BUYER_6 = "L2B6C";
	public static final String LVL_2_BUYER_7 = "L2B7C";
	public static final String LVL_2_BUYER_8 = "L2B8C";
	public static final String LVL_2_BUYER_9 = "L2B9C";
	public static final String LVL_2_BUYER_10 = "L2B10C";
	/**
	 * Level 2 vendors follow the same V pattern, L2V1C through L2V5C.
	 */
	public static final String LVL_2_VENDOR_1 = "L2V1C";
	public static final String LVL_2_VENDOR_2 = "L2V2C";
	public static final String LVL_2_VENDOR_3 = "L2V3C";
	public static final String LVL_2_VENDOR_4 = "L2V4C";
	public static final String LVL_2_VENDOR_5 = "L2V5C";
	
	// Level 3 Character Definition Setting Constants
	public static final String LVL_3_BUYER_1 = "L3B1C";
	/**
	 * Level 3 buyer keys, L3B1C through L3B10C, complete the buyer slots; because the constants
	 * are public, code elsewhere can use them to reach the same entries.
	 */
	public static final String LVL_3_BUYER_2 = "L3B2C";
	public static final String LVL_3_BUYER_3 = "L3B3C";
	public static final String LVL_3_BUYER_4 = "L3B4C";
	public static final String LVL_3_BUYER_5 = "L3B5C";
	public static final String LVL_3_BUYER_6 = "L3B6C";
	public static final String LVL_3_BUYER_7 = "L3B7C";
	public static final String LVL_3_BUYER_8 = "L3B8C";
	public static final String LVL_3_BUYER_9 = "L3B9C";
	public static final String LVL_3_BUYER_10 = "L3B10C";
	/**
	 * These are the last group of keys. With them the class defines 45 keys: 10 buyers and 5
	 * vendors for each of the three levels.
	 */
	public static final String LVL_3_VENDOR_1 = "L3V1C";
	public static final String LVL_3_VENDOR_2 = "L3V2C";
	public static final String LVL_3_VENDOR_3 = "L3V3C";
	public static final String LVL_3_VENDOR_4 = "L3V4C";
	public static final String LVL_3_VENDOR_5 = "L3V5C";

	// Activity associated with current instance
	Activity mContext;
	
	// Constructor
	public ActiveCharDef(Activity parentContext) {
		// The Activity serves only as the Context for opening the preferences file. A null
		// argument is accepted here, but it makes the first getter or setter throw a
		// NullPointerException. The reference is kept for the life of this object.
		mContext = parentContext;
	}
	
// Level 1 Character Override Settings

// Buyers
	public int getLvl1Buyer1() {
		// The file is looked up by name on every call rather than kept in a field. Android returns
		// the same in-memory SharedPreferences instance for a given name within a process, so
		// repeated lookups do not reload it from disk. MODE_PRIVATE limits access to the calling
		// app.
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// -1 is the default returned when the key is absent, so a caller cannot tell a stored -1
		// from an unset slot. If a non-int value were ever stored under this key, getInt would
		// throw ClassCastException.
		return myPrefs.getInt(LVL_1_BUYER_1, -1);			
	}
	
	/**
	 * Each setter writes exactly one key and leaves every other slot untouched. Storing -1 makes
	 * later reads look the same as a slot that was never set.
	 */
	public void setLvl1Buyer1(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// The editor collects the change, and readers see nothing new until commit is called.
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_BUYER_1, intSetting);
		// commit writes to disk on the calling thread before returning and returns a boolean
		// success flag, which this void method does not pass on. Calling a setter from the UI
		// thread therefore holds that thread for the duration of the write.
		prefsEditor.commit();						
	}

	/**
	 * Worked case: after setLvl1Buyer2(7), this returns 7 in the same process, because commit has
	 * already updated the shared in-memory map when it returns. Before any set, it returns -1.
	 */
	public int getLvl1Buyer2() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_BUYER_2, -1);			
	}
	
	/**
	 * Setters called in a row each open their own editor and commit separately. Updating N slots
	 * therefore costs N synchronous disk writes, and a failure partway leaves the earlier slots
	 * already saved.
	 */
	public void setLvl1Buyer2(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_BUYER_2, intSetting);
		prefsEditor.commit();						
	}
	
	public int getLvl1Buyer3() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_BUYER_3, -1);			
	}
	
	public void setLvl1Buyer3(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_BUYER_3, intSetting);
		prefsEditor.commit();						
	}
	
	public int getLvl1Buyer4() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_BUYER_4, -1);			
	}
	
	/**
	 * Any int is accepted, including negatives, Integer.MIN_VALUE and Integer.MAX_VALUE, and it is
	 * stored exactly as given.
	 */
	public void setLvl1Buyer4(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_BUYER_4, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl1Buyer5() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_BUYER_5, -1);			
	}
	
	public void setLvl1Buyer5(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_BUYER_5, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl1Buyer6() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_BUYER_6, -1);			
	}
	
	public void setLvl1Buyer6(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_BUYER_6, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl1Buyer7() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_BUYER_7, -1);			
	}
	
	public void setLvl1Buyer7(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_BUYER_7, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl1Buyer8() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_BUYER_8, -1);			
	}
	
	public void setLvl1Buyer8(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_BUYER_8, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl1Buyer9() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_BUYER_9, -1);			
	}
	
	public void setLvl1Buyer9(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_BUYER_9, intSetting);
		prefsEditor.commit();						
	}

	/**
	 * Reads key L1B10C, which is distinct from L1B1C, so slot 10 and slot 1 never share a value.
	 */
	public int getLvl1Buyer10() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_BUYER_10, -1);			
	}
	
	public void setLvl1Buyer10(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_BUYER_10, intSetting);
		prefsEditor.commit();						
	}

// Vendors
	public int getLvl1Vendor1() {
		// Vendor getters use the same -1 default as buyers, so one check for -1 covers an unset
		// slot of either kind.
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_VENDOR_1, -1);			
	}
	
	/**
	 * Writes only L1V1C. A buyer slot with the same number keeps its own separate value.
	 */
	public void setLvl1Vendor1(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_VENDOR_1, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl1Vendor2() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_VENDOR_2, -1);			
	}
	
	public void setLvl1Vendor2(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_VENDOR_2, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl1Vendor3() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_VENDOR_3, -1);			
	}
	
	public void setLvl1Vendor3(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_VENDOR_3, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl1Vendor4() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_VENDOR_4, -1);			
	}
	
	public void setLvl1Vendor4(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_VENDOR_4, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl1Vendor5() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_VENDOR_5, -1);			
	}
	
	public void setLvl1Vendor5(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_VENDOR_5, intSetting);
		prefsEditor.commit();						
	}

// Level 2 Character Override Settings

// Buyers
	public int getLvl2Buyer1() {
		// This uses the same lookup as level 1 but is keyed by LVL_2_BUYER_1, so level 2 values
		// never fall back to level 1. An unset level 2 slot reads -1 even when the matching level
		// 1 slot is set.
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_BUYER_1, -1);			
	}
	
	/**
	 * Setting a level 2 slot leaves the level 1 and level 3 slots with the same buyer number
	 * unchanged.
	 */
	public void setLvl2Buyer1(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_BUYER_1, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl2Buyer2() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_BUYER_2, -1);			
	}
	
	public void setLvl2Buyer2(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_BUYER_2, intSetting);
		prefsEditor.commit();						
	}
	
	public int getLvl2Buyer3() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_BUYER_3, -1);			
	}
	
	public void setLvl2Buyer3(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_BUYER_3, intSetting);
		prefsEditor.commit();						
	}
	
	public int getLvl2Buyer4() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_BUYER_4, -1);			
	}
	
	public void setLvl2Buyer4(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_BUYER_4, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl2Buyer5() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_BUYER_5, -1);			
	}
	
	public void setLvl2Buyer5(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_BUYER_5, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl2Buyer6() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_BUYER_6, -1);			
	}
	
	public void setLvl2Buyer6(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_BUYER_6, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl2Buyer7() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_BUYER_7, -1);			
	}
	
	public void setLvl2Buyer7(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_BUYER_7, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl2Buyer8() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_BUYER_8, -1);			
	}
	
	public void setLvl2Buyer8(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_BUYER_8, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl2Buyer9() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_BUYER_9, -1);			
	}
	
	public void setLvl2Buyer9(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_BUYER_9, intSetting);
		prefsEditor.commit();						
	}

	/**
	 * Reads L2B10C, the highest buyer slot at level 2. There is no slot 11, and no method takes a
	 * slot number as an argument.
	 */
	public int getLvl2Buyer10() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_BUYER_10, -1);			
	}
	
	public void setLvl2Buyer10(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_BUYER_10, intSetting);
		prefsEditor.commit();						
	}

// Vendors
	public int getLvl2Vendor1() {
		// Level 2 vendor getters mirror level 1 and return -1 for any vendor slot never committed
		// at this level.
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_VENDOR_1, -1);			
	}
	
	public void setLvl2Vendor1(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_VENDOR_1, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl2Vendor2() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_VENDOR_2, -1);			
	}
	
	public void setLvl2Vendor2(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_VENDOR_2, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl2Vendor3() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_VENDOR_3, -1);			
	}
	
	public void setLvl2Vendor3(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_VENDOR_3, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl2Vendor4() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_VENDOR_4, -1);			
	}
	
	public void setLvl2Vendor4(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_VENDOR_4, intSetting);
		prefsEditor.commit();						
	}

	/**
	 * Reads L2V5C, the last vendor slot for level 2.
	 */
	public int getLvl2Vendor5() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_VENDOR_5, -1);			
	}
	
	public void setLvl2Vendor5(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_VENDOR_5, intSetting);
		prefsEditor.commit();						
	}
	
// Level 3 Character Override Settings

// Buyers
	public int getLvl3Buyer1() {
		// SharedPreferences reads are thread-safe, so these getters may run off the UI thread.
		// This class adds no locking of its own.
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_BUYER_1, -1);			
	}
	
	/**
	 * When setters on different threads write the same key, each commits its own edit, and
	 * whichever commit applies last decides the stored value.
	 */
	public void setLvl3Buyer1(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_BUYER_1, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl3Buyer2() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_BUYER_2, -1);			
	}
	
	public void setLvl3Buyer2(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_BUYER_2, intSetting);
		prefsEditor.commit();						
	}
	
	public int getLvl3Buyer3() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_BUYER_3, -1);			
	}
	
	public void setLvl3Buyer3(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_BUYER_3, intSetting);
		prefsEditor.commit();						
	}
	
	public int getLvl3Buyer4() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_BUYER_4, -1);			
	}
	
	public void setLvl3Buyer4(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_BUYER_4, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl3Buyer5() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_BUYER_5, -1);			
	}
	
	public void setLvl3Buyer5(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_BUYER_5, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl3Buyer6() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_BUYER_6, -1);			
	}
	
	public void setLvl3Buyer6(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_BUYER_6, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl3Buyer7() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_BUYER_7, -1);			
	}
	
	public void setLvl3Buyer7(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_BUYER_7, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl3Buyer8() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_BUYER_8, -1);			
	}
	
	public void setLvl3Buyer8(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_BUYER_8, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl3Buyer9() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_BUYER_9, -1);			
	}
	
	public void setLvl3Buyer9(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_BUYER_9, intSetting);
		prefsEditor.commit();						
	}

	/**
	 * Reads L3B10C. As with every getter here, the result is the raw stored int, with no range
	 * check applied.
	 */
	public int getLvl3Buyer10() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_BUYER_10, -1);			
	}
	
	public void setLvl3Buyer10(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_BUYER_10, intSetting);
		prefsEditor.commit();						
	}

// Vendors
	public int getLvl3Vendor1() {
		// Level 3 vendor values are stored apart from the level 1 and level 2 vendors, so L3V1C
		// starts at -1 on its own.
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_VENDOR_1, -1);			
	}
	
	public void setLvl3Vendor1(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_VENDOR_1, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl3Vendor2() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_VENDOR_2, -1);			
	}
	
	public void setLvl3Vendor2(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_VENDOR_2, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl3Vendor3() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_VENDOR_3, -1);			
	}
	
	public void setLvl3Vendor3(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_VENDOR_3, intSetting);
		prefsEditor.commit();						
	}

	public int getLvl3Vendor4() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_VENDOR_4, -1);			
	}
	
	public void setLvl3Vendor4(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_VENDOR_4, intSetting);
		prefsEditor.commit();						
	}

	/**
	 * Returns -1 until setLvl3Vendor5 has committed a value, including on a fresh install or after
	 * the app's data has been cleared.
	 */
	public int getLvl3Vendor5() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_VENDOR_5, -1);			
	}
	
	/**
	 * Once commit returns successfully the value is on disk, so it survives a process restart and
	 * is what getLvl3Vendor5 reads next time.
	 */
	public void setLvl3Vendor5(int intSetting) {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_VENDOR_5, intSetting);
		prefsEditor.commit();						
	}

}
