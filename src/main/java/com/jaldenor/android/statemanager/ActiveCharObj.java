/*
 * Persists integer values for three levels, each with ten buyer slots and five vendor slots, in
 * one private SharedPreferences file reached through the Activity passed to the constructor. Every
 * getter and setter reopens that file by name, reads or writes one int under its own fixed key,
 * and keeps no value in the object itself. As a result, two instances on Activities of the same
 * app see each other's writes. Getters return -1 for any slot never written, and setters commit
 * each write before returning, so a read after a set sees the new value. No call order between
 * methods is required.
 */
package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds 45 key constants and 90 accessors, one getter and one setter per key. The only instance
 * state is the Activity reference, so creating an instance does no storage work until an accessor
 * runs.
 */
public class ActiveCharObj {
	/**
	 * Every accessor opens the preferences file by this name. It is public, so other code can open
	 * the same file directly. Changing it makes every value written under the old name
	 * unreachable, and all getters then return -1.
	 */
	public static final String PREFS_SETTING_NAME = "wfdaco";
	
	/**
	 * Each key is the exact name of one int entry in the file. Renaming a key string looks the
	 * same as a missing entry, so a value saved under the old string reads back as -1.
	 */
	public static final String LVL_1_BUYER_1 = "L1B1O";
	public static final String LVL_1_BUYER_2 = "L1B2O";
	public static final String LVL_1_BUYER_3 = "L1B3O";
	public static final String LVL_1_BUYER_4 = "L1B4O";
	public static final String LVL_1_BUYER_5 = "L1B5O";
	public static final String LVL_1_BUYER_6 = "L1B6O";
	public static final String LVL_1_BUYER_7 = "L1B7O";
	public static final String LVL_1_BUYER_8 = "L1B8O";
	public static final String LVL_1_BUYER_9 = "L1B9O";
	/**
	 * Keys are matched whole, not by prefix. L1B10O and L1B1O share their first four characters
	 * but are separate entries, so writing slot 10 never touches slot 1.
	 */
	public static final String LVL_1_BUYER_10 = "L1B10O";
	/**
	 * Vendor keys sit in the same file as buyer keys. Every one of the 45 strings must therefore
	 * stay unique across all three levels.
	 */
	public static final String LVL_1_VENDOR_1 = "L1V1O";
	public static final String LVL_1_VENDOR_2 = "L1V2O";
	public static final String LVL_1_VENDOR_3 = "L1V3O";
	public static final String LVL_1_VENDOR_4 = "L1V4O";
	public static final String LVL_1_VENDOR_5 = "L1V5O";
	
	/**
	 * Level 2 keys differ from level 1 only in the second character. Because all levels share one
	 * file, a duplicated string here would make two accessors read and write the same entry.
	 */
	public static final String LVL_2_BUYER_1 = "L2B1O";
	public static final String LVL_2_BUYER_2 = "L2B2O";
	public static final String LVL_2_BUYER_3 = "L2B3O";
	public static final String LVL_2_BUYER_4 = "L2B4O";
	public static final String LVL_2_BUYER_5 = "L2B5O";
	public static final String LVL_2_BUYER_6 = "L2B6O";
	public static final String LVL_2_BUYER_7 = "L2B7O";
	public static final String LVL_2_BUYER_8 = "L2B8O";
	public static final String LVL_2_BUYER_9 = "L2B9O";
	public static final String LVL_2_BUYER_10 = "L2B10O";
	public static final String LVL_2_VENDOR_1 = "L2V1O";
	public static final String LVL_2_VENDOR_2 = "L2V2O";
	public static final String LVL_2_VENDOR_3 = "L2V3O";
	public static final String LVL_2_VENDOR_4 = "L2V4O";
	public static final String LVL_2_VENDOR_5 = "L2V5O";
	
	/**
	 * Level 3 is the last group and completes the 45 keys: ten buyers and five vendors for each of
	 * three levels.
	 */
	public static final String LVL_3_BUYER_1 = "L3B1O";
	public static final String LVL_3_BUYER_2 = "L3B2O";
	public static final String LVL_3_BUYER_3 = "L3B3O";
	public static final String LVL_3_BUYER_4 = "L3B4O";
	public static final String LVL_3_BUYER_5 = "L3B5O";
	public static final String LVL_3_BUYER_6 = "L3B6O";
	public static final String LVL_3_BUYER_7 = "L3B7O";
	public static final String LVL_3_BUYER_8 = "L3B8O";
	public static final String LVL_3_BUYER_9 = "L3B9O";
	public static final String LVL_3_BUYER_10 = "L3B10O";
	public static final String LVL_3_VENDOR_1 = "L3V1O";
	public static final String LVL_3_VENDOR_2 = "L3V2O";
	public static final String LVL_3_VENDOR_3 = "L3V3O";
	public static final String LVL_3_VENDOR_4 = "L3V4O";
	public static final String LVL_3_VENDOR_5 = "L3V5O";
	
	/**
	 * The field is package-private and not final, so code in this package can replace the
	 * Activity. Each accessor reads it at call time, so a replacement applies to later calls only.
	 * If it is null, every accessor throws NullPointerException at the getSharedPreferences call.
	 */
	Activity mContext;
	/**
	 * The constructor only stores the reference and touches no storage, so it cannot fail on I/O.
	 * A null argument is accepted here and fails on the first accessor call instead.
	 */
	public ActiveCharObj(Activity parentContext){
		mContext = parentContext;
	}
		
	/**
	 * Worked example: on a fresh install this returns -1. After setLvl1Buyer1(25) it returns 25,
	 * from this instance or any other instance of the class.
	 */
	public int getLvl1Buyer1(){
		// The file is looked up by name on every call rather than cached in a field. Android
		// returns the same process-wide SharedPreferences object for a given name, so repeated
		// lookups stay consistent with writes made through other instances.
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// The -1 default comes back when the key is absent, so callers cannot tell a stored -1
		// from a slot that was never written. If the entry holds a value that is not an int,
		// getInt throws ClassCastException.
		return myPrefs.getInt(LVL_1_BUYER_1,-1);
	}
	
	/**
	 * The setter stores any int, including zero and negatives, with no range check. Storing -1
	 * makes the slot look unset to the matching getter.
	 */
	public void setLvl1Buyer1(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Each call opens its own editor, so one setter's change is never batched with another's.
		// Calling ten setters means ten separate commits.
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		// putInt only stages the value in the editor. Nothing takes effect until commit runs on
		// the next line; without that call the write would be discarded.
		prefsEditor.putInt(LVL_1_BUYER_1,intSetting);
		// commit writes the file synchronously on the calling thread and returns a boolean. That
		// result is ignored here, so the caller is not told whether the write reached disk.
		prefsEditor.commit();
	}
	
	/**
	 * This getter reads through the same path but under LVL_1_BUYER_2, so its value is
	 * independent. For example, after setLvl1Buyer1(4) it still returns -1 until setLvl1Buyer2 is
	 * called.
	 */
	public int getLvl1Buyer2(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_BUYER_2,-1);
	}
	
	/**
	 * The editor changes only the key it is given. Committing slot 2 therefore leaves every other
	 * entry in the file as it was.
	 */
	public void setLvl1Buyer2(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_BUYER_2,intSetting);
		prefsEditor.commit();
	}
	
	/**
	 * The getter never writes, so reading cannot create the entry. It keeps returning -1 until
	 * setLvl1Buyer3 has committed a value.
	 */
	public int getLvl1Buyer3(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_BUYER_3,-1);
	}
	
	public void setLvl1Buyer3(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_BUYER_3,intSetting);
		prefsEditor.commit();
	}
	
	/**
	 * All slots read from one shared file object. Once a setter's commit has returned, its value
	 * is visible here whichever instance made the call.
	 */
	public int getLvl1Buyer4(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_BUYER_4,-1);
	}
	
	/**
	 * Because commit blocks until the file is written, calling this from the main thread makes the
	 * caller wait on disk I/O. Each setter pays that cost separately.
	 */
	public void setLvl1Buyer4(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_BUYER_4,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl1Buyer5(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_BUYER_5,-1);
	}
	
	public void setLvl1Buyer5(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_BUYER_5,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl1Buyer6(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_BUYER_6,-1);
	}
	
	public void setLvl1Buyer6(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_BUYER_6,intSetting);
		prefsEditor.commit();
	}
	
	/**
	 * Worked trace: setLvl1Buyer7(0) followed by getLvl1Buyer7() returns 0, not -1. The key now
	 * exists, and the default applies only to absent keys.
	 */
	public int getLvl1Buyer7(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_BUYER_7,-1);
	}
	
	public void setLvl1Buyer7(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_BUYER_7,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl1Buyer8(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_BUYER_8,-1);
	}
	
	/**
	 * Each put replaces the entry under the same key. Setting 3 and then 9 leaves 9 stored for
	 * slot 8.
	 */
	public void setLvl1Buyer8(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_BUYER_8,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl1Buyer9(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_BUYER_9,-1);
	}
	
	public void setLvl1Buyer9(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_BUYER_9,intSetting);
		prefsEditor.commit();
	}
	
	/**
	 * This getter reads key L1B10O, which is separate from L1B1O; a value in either never shows up
	 * through the other's getter.
	 */
	public int getLvl1Buyer10(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_BUYER_10,-1);
	}
	
	/**
	 * This is the last level 1 buyer setter. The class has no slot 11, so a level 1 buyer index
	 * above 10 has no accessor.
	 */
	public void setLvl1Buyer10(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_BUYER_10,intSetting);
		prefsEditor.commit();
	}
	
	/**
	 * Vendor slots are read exactly like buyer slots, with -1 for an unwritten entry; only the key
	 * differs.
	 */
	public int getLvl1Vendor1(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_VENDOR_1,-1);
	}
	
	/**
	 * Worked trace: setLvl1Vendor1(12) commits 12 under LVL_1_VENDOR_1. Afterwards getLvl1Vendor1
	 * returns 12, while getLvl1Buyer1 keeps whatever it held before.
	 */
	public void setLvl1Vendor1(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_VENDOR_1,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl1Vendor2(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_VENDOR_2,-1);
	}
	
	public void setLvl1Vendor2(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_VENDOR_2,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl1Vendor3(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_VENDOR_3,-1);
	}
	
	public void setLvl1Vendor3(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_VENDOR_3,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl1Vendor4(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_VENDOR_4,-1);
	}
	
	public void setLvl1Vendor4(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_VENDOR_4,intSetting);
		prefsEditor.commit();
	}
	
	/**
	 * Level 1 has five vendor slots, so this getter and the setter below are the last level 1
	 * accessors.
	 */
	public int getLvl1Vendor5(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_1_VENDOR_5,-1);
	}
	
	/**
	 * Like every setter, this one runs open, edit, put and commit in that order. The editor must
	 * come from the opened preferences, and the put must come before commit or it is lost.
	 */
	public void setLvl1Vendor5(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_1_VENDOR_5,intSetting);
		prefsEditor.commit();
	}
	
	// Level 2's
		
	public int getLvl2Buyer1(){
		// This getter reads the same file as the level 1 accessors, with the level encoded only in
		// the key. Slot 1 of level 2 is independent of slot 1 of level 1: setLvl1Buyer1(5) leaves
		// this returning -1.
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_BUYER_1,-1);
	}
	
	/**
	 * A value committed under LVL_2_BUYER_1 has no effect on the level 1 or level 3 slot with the
	 * same number.
	 */
	public void setLvl2Buyer1(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_BUYER_1,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl2Buyer2(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_BUYER_2,-1);
	}
	
	public void setLvl2Buyer2(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_BUYER_2,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl2Buyer3(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_BUYER_3,-1);
	}
	
	public void setLvl2Buyer3(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_BUYER_3,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl2Buyer4(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_BUYER_4,-1);
	}
	
	public void setLvl2Buyer4(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_BUYER_4,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl2Buyer5(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_BUYER_5,-1);
	}
	
	public void setLvl2Buyer5(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_BUYER_5,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl2Buyer6(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_BUYER_6,-1);
	}
	
	public void setLvl2Buyer6(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_BUYER_6,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl2Buyer7(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_BUYER_7,-1);
	}
	
	public void setLvl2Buyer7(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_BUYER_7,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl2Buyer8(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_BUYER_8,-1);
	}
	
	public void setLvl2Buyer8(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_BUYER_8,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl2Buyer9(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_BUYER_9,-1);
	}
	
	public void setLvl2Buyer9(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_BUYER_9,intSetting);
		prefsEditor.commit();
	}
	
	/**
	 * Level 2 slot 10 uses key L2B10O, which must match in full. It is therefore separate from
	 * L2B1O, just as at level 1.
	 */
	public int getLvl2Buyer10(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_BUYER_10,-1);
	}
	
	/**
	 * Committing slot 10 of level 2 replaces only this entry; an earlier setLvl2Buyer1 value stays
	 * intact.
	 */
	public void setLvl2Buyer10(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_BUYER_10,intSetting);
		prefsEditor.commit();
	}
	
	/**
	 * Level 2 vendor 1 returns -1 until its own setter runs, even if the level 1 vendor 1 slot
	 * holds a value.
	 */
	public int getLvl2Vendor1(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_VENDOR_1,-1);
	}
	
	/**
	 * Worked trace: setLvl2Vendor1(3) followed by setLvl2Vendor1(8) leaves 8 stored. Two commits
	 * are made, one per call.
	 */
	public void setLvl2Vendor1(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_VENDOR_1,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl2Vendor2(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_VENDOR_2,-1);
	}
	
	public void setLvl2Vendor2(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_VENDOR_2,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl2Vendor3(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_VENDOR_3,-1);
	}
	
	public void setLvl2Vendor3(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_VENDOR_3,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl2Vendor4(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_VENDOR_4,-1);
	}
	
	public void setLvl2Vendor4(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_VENDOR_4,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl2Vendor5(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_2_VENDOR_5,-1);
	}
	
	/**
	 * This is the last level 2 setter; like the rest, it ignores the commit result.
	 */
	public void setLvl2Vendor5(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_2_VENDOR_5,intSetting);
		prefsEditor.commit();
	}
	
	/// Start Level 3
	
	public int getLvl3Buyer1(){
		// getLvl3Buyer1 starts the level 3 group. Reading it before any level 3 setter has run
		// returns -1, even if levels 1 and 2 are fully populated.
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_BUYER_1,-1);
	}
	
	/**
	 * This commit touches only LVL_3_BUYER_1, so level 3 values can be written in any order and
	 * independently of the other levels.
	 */
	public void setLvl3Buyer1(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_BUYER_1,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl3Buyer2(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_BUYER_2,-1);
	}
	
	public void setLvl3Buyer2(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_BUYER_2,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl3Buyer3(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_BUYER_3,-1);
	}
	
	public void setLvl3Buyer3(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_BUYER_3,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl3Buyer4(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_BUYER_4,-1);
	}
	
	public void setLvl3Buyer4(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_BUYER_4,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl3Buyer5(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_BUYER_5,-1);
	}
	
	public void setLvl3Buyer5(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_BUYER_5,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl3Buyer6(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_BUYER_6,-1);
	}
	
	public void setLvl3Buyer6(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_BUYER_6,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl3Buyer7(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_BUYER_7,-1);
	}
	
	public void setLvl3Buyer7(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_BUYER_7,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl3Buyer8(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_BUYER_8,-1);
	}
	
	public void setLvl3Buyer8(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_BUYER_8,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl3Buyer9(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_BUYER_9,-1);
	}
	
	public void setLvl3Buyer9(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_BUYER_9,intSetting);
		prefsEditor.commit();
	}
	
	/**
	 * Key L3B10O is the tenth level 3 buyer slot and is distinct from L3B1O.
	 */
	public int getLvl3Buyer10(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_BUYER_10,-1);
	}
	
	/**
	 * A value written here persists in the file across instances of this class, since no state is
	 * kept in the object.
	 */
	public void setLvl3Buyer10(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_BUYER_10,intSetting);
		prefsEditor.commit();
	}
	
	/**
	 * Level 3 vendors are read through the same shared file, with -1 for a missing entry.
	 */
	public int getLvl3Vendor1(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_VENDOR_1,-1);
	}
	
	/**
	 * Worked trace: setLvl3Vendor1(-1) stores -1, and getLvl3Vendor1() then returns -1, the same
	 * result as an unwritten slot.
	 */
	public void setLvl3Vendor1(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_VENDOR_1,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl3Vendor2(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_VENDOR_2,-1);
	}
	
	public void setLvl3Vendor2(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_VENDOR_2,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl3Vendor3(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_VENDOR_3,-1);
	}
	
	public void setLvl3Vendor3(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_VENDOR_3,intSetting);
		prefsEditor.commit();
	}
	
	public int getLvl3Vendor4(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_VENDOR_4,-1);
	}
	
	public void setLvl3Vendor4(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_VENDOR_4,intSetting);
		prefsEditor.commit();
	}
	
	/**
	 * This is the last getter of the class; with it, each of the 45 keys has exactly one getter.
	 */
	public int getLvl3Vendor5(){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(LVL_3_VENDOR_5,-1);
	}
	
	/**
	 * This final setter completes the set of 45 setters, one per key. A failed write here, as in
	 * every setter, does not reach the caller, because the commit result is dropped.
	 */
	public void setLvl3Vendor5(int intSetting){
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LVL_3_VENDOR_5,intSetting);
		prefsEditor.commit();
	}
	
	
	
	
}
