/*
 * Stores a player's profile in one private SharedPreferences file: four skill levels as floats,
 * and cash, real-estate level, outdoor level and outdoor tray count as ints. Every getter and
 * setter reopens that file through the Activity passed to the constructor. The class therefore
 * keeps no values of its own, and separate instances read and write the same data. Each setter
 * writes a single key and commits before it returns. Each getter falls back to 0 for a key that
 * has never been written.
 */
package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class ProfileStateManager {

	/**
	 * This is the only state the class holds, and every getter and setter reaches the preferences
	 * file through it.
	 */
	Activity mContext;
	
	// name for SharedPreferences file
	public static final String PREFS_SETTING_NAME 		= "WeedFarmDealerPrefs";
	
	// List of Preference Identifiers
	public static final String PRESET_ALCHEMY_SKILL		= "AlchemySkill";		// Alchemy Skill Level;
	/**
	 * The four skill keys are stored as floats and the keys below them as ints. Reading a key with
	 * the other type makes SharedPreferences throw ClassCastException.
	 */
	public static final String PRESET_COOKING_SKILL		= "CookingSkill";		// Cooking Skill Level;
	public static final String PRESET_ENGINEERING_SKILL	= "EngineeringSkill";	// Engineering Skill Level;
	public static final String PRESET_GROW_SKILL		= "GrowSkill";			// Grow Skill Level;
	public static final String PRESET_CASH			 	= "Cash";				// Players current Cash;
	public static final String PRESET_REALESTATE_LEVEL	= "RealEstateLevel";	// Players current Real Estate Level;
	public static final String PRESET_OUTDOOR_LEVEL		= "OutdoorLevel";		// Players current outdoor grow level;
	public static final String PRESET_OUTDOOR_TRAYS		= "OutdoorTrays";		// Players current quantity of outdoor grow trays;
	
	public ProfileStateManager(Activity parentContext) {
		mContext = parentContext;
	}

	/**
	 * A level that was never saved and a saved 0 both return 0, so callers cannot tell the two
	 * apart.
	 */
	public int getRealEstateLevel() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_REALESTATE_LEVEL, 0);
	}

	public void setRealEstateLevel(int intRealEstateLevel) {
		// Read Preference
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Store Preference
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_REALESTATE_LEVEL, intRealEstateLevel);
		// commit() writes synchronously on the calling thread, so the value is persisted once this
		// returns; its boolean result is not checked.
		prefsEditor.commit();
	}

	public int getOutdoorLevel() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_OUTDOOR_LEVEL, 0);
	}

	public void setOutdoorLevel(int intOutdoorLevel) {
		// Read Preference
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Store Preference
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_OUTDOOR_LEVEL, intOutdoorLevel);
		prefsEditor.commit();
	}

	public int getOutdoorTrays() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_OUTDOOR_TRAYS, 0);
	}

	public void setOutdoorTrays(int intOutdoorTrays) {
		// Read Preference
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Store Preference
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_OUTDOOR_TRAYS, intOutdoorTrays);
		prefsEditor.commit();
	}

	/**
	 * A grow skill that was never set reads as 0.0f, the same as a stored zero.
	 */
	public float getGrowSkill() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getFloat(PRESET_GROW_SKILL, 0f);
	}

	public void setGrowSkill(float fltGrowSkill) {
		// Read Preference
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Store Preference
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putFloat(PRESET_GROW_SKILL, fltGrowSkill);
		prefsEditor.commit();
	}

	public float getAlchemySkill() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getFloat(PRESET_ALCHEMY_SKILL, 0f);
	}

	public void setAlchemySkill(float fltAlchemySkill) {
		// Read Preference
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Store Preference
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putFloat(PRESET_ALCHEMY_SKILL, fltAlchemySkill);
		prefsEditor.commit();
	}

	public float getCookingSkill() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getFloat(PRESET_COOKING_SKILL, 0f);
	}

	public void setCookingSkill(float fltCookingSkill) {
		// Read Preference
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Store Preference
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putFloat(PRESET_COOKING_SKILL, fltCookingSkill);
		prefsEditor.commit();
	}

	public float getEngineeringSkill() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getFloat(PRESET_ENGINEERING_SKILL, 0f);
	}

	public void setEngineeringSkill(float fltEngineeringSkill) {
		// Read Preference
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Store Preference
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putFloat(PRESET_ENGINEERING_SKILL, fltEngineeringSkill);
		prefsEditor.commit();
	}

	/**
	 * Cash is an int, so the stored amount is limited to the Integer range.
	 */
	public int getCash() {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_CASH, 0);
	}

	public void setCash(int intCash) {
		// Read Preference
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Store Preference
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		// This replaces the previous amount outright, so any arithmetic happens in the caller. For
		// example, getCash() returns 500, a purchase costs 120, and the caller passes 380.
		prefsEditor.putInt(PRESET_CASH, intCash);
		prefsEditor.commit();
	}

}
