/*
 * Stores a player profile in one private SharedPreferences file named by PREFS_SETTING_NAME:
 * integer cash, four float skills, a nickname string and integer ID, a key string, and three
 * integer levels. Each getter and setter opens the file again through the held Activity, so this
 * object caches nothing and reads always see the latest committed value. Each setter writes a
 * single key and calls commit(), which finishes the disk write before returning. Getters return ""
 * for absent strings and 0 for absent numbers, so an unset value looks the same as a stored empty
 * string or zero.
 */
package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class ProfileStateManager
{

	/**
	 * The Activity is used only to reach getSharedPreferences. It is held for the life of this
	 * object.
	 */
	Activity mContext;
	/**
	 * Every method reads and writes this one file. Renaming it leaves values saved earlier in the
	 * old file, and the getters then return their defaults.
	 */
	public static final String PREFS_SETTING_NAME = "WFDealerPrefs";
	
	/**
	 * Each key is always read and written with one type: Cash and the levels, trays and ID as int,
	 * the skills as float, and the rest as String. SharedPreferences throws ClassCastException
	 * when a key is read as a type other than the one stored, so keep the paired getter and setter
	 * in step.
	 */
	public static final String PRESET_CASH = "Cash";
	public static final String PRESET_GROW_SKILL = "GrowSkill";
	public static final String PRESET_ALCHEMY_SKILL = "AlchemySkill";
	public static final String PRESET_COOKING_SKILL = "CookingSkill";
	public static final String PRESET_ENGINEERING_SKILL = "EngineeringSkill";
	
	public static final String PRESET_NICKNAME = "Nickname";
	public static final String PRESET_NICKNAME_ID = "NicknameID";
	/**
	 * Changing any key string makes values stored under the old key unreachable, and the getter
	 * then falls back to its default.
	 */
	public static final String PRESET_WFKEY = "WFKeyV2";
	
	public static final String PRESET_REALESTATE_LEVEL = "RealEstateLevel"; 
	public static final String PRESET_OUTDOOR_LEVEL = "OutdoorLevel";
	public static final String PRESET_OUTDOOR_TRAYS = "OutdoorTrays";
	
	
	public ProfileStateManager(Activity parentContext)
	{
		mContext = parentContext;
	}
	
	public String getCurrentNickname()
	{
	    SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
	    // An empty result means either that no nickname was ever saved or that "" was saved.
	    return myPrefs.getString(PRESET_NICKNAME, "");		
	}
	
	public void setCurrentNickname(String strNickname)
	{
	    SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
	    SharedPreferences.Editor prefsEditor = myPrefs.edit();
	    prefsEditor.putString(PRESET_NICKNAME, strNickname);
	    // commit() blocks until the write is done. Its boolean success result is ignored here, so
	    // a failed write goes unnoticed.
	    prefsEditor.commit();		
	}
	
	public String getWFKey()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getString(PRESET_WFKEY, "");			
	}
	
	public void setWFKey(String strWFKey)
	{
	    SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
	    SharedPreferences.Editor prefsEditor = myPrefs.edit();
	    prefsEditor.putString(PRESET_WFKEY, strWFKey);
	    prefsEditor.commit();		
	}
	
	public int getCurrentNicknameID()
	{
	    SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
	    // The default 0 is returned both when no ID was ever saved and when 0 was saved.
	    return myPrefs.getInt(PRESET_NICKNAME_ID, 0);		
	}
	
	public void setCurrentNicknameID(int intCurrentNicknameID)
	{
	    SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
	    SharedPreferences.Editor prefsEditor = myPrefs.edit();
	    prefsEditor.putInt(PRESET_NICKNAME_ID, intCurrentNicknameID);
	    prefsEditor.commit();		
	}	
	
	public int getRealEstateLevel()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns 0 until setRealEstateLevel has been called at least once.
		return myPrefs.getInt(PRESET_REALESTATE_LEVEL, 0);
	}
	
	
	public void setRealEstateLevel(int intRealEstateLevel)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_REALESTATE_LEVEL, intRealEstateLevel);
		prefsEditor.commit();
	}

	
	public int getOutdoorLevel()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_OUTDOOR_LEVEL, 0);
	}
	
	
	public void setOutdoorLevel(int intOutdoorLevel)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_OUTDOOR_LEVEL, intOutdoorLevel);
		prefsEditor.commit();
	}	
	
	
	public int getOutdoorTrays()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(PRESET_OUTDOOR_TRAYS, 0);
	}
	
	
	public void setOutdoorTrays(int intOutdoorTrays)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_OUTDOOR_TRAYS, intOutdoorTrays);
		prefsEditor.commit();
	}	
	
	
	public float getGrowSkill()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// The int literal 0 widens to 0.0f as the float default.
		return myPrefs.getFloat(PRESET_GROW_SKILL, 0);
	}
	
	
	public void setGrowSkill(float fltGrowSkill)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putFloat(PRESET_GROW_SKILL, fltGrowSkill);
		prefsEditor.commit();
	}	
	   
	
	public float getAlchemySkill()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getFloat(PRESET_ALCHEMY_SKILL, 0);
	}
	
	
	public void setAlchemySkill(float fltAlchemySkill)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putFloat(PRESET_ALCHEMY_SKILL, fltAlchemySkill);
		prefsEditor.commit();
	}	
	   
	
	public float getCookingSkill()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getFloat(PRESET_COOKING_SKILL, 0);
	}
	
	
	public void setCookingSkill(float fltCookingSkill)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putFloat(PRESET_COOKING_SKILL, fltCookingSkill);
		prefsEditor.commit();
	}	
	
	   
	
	public float getEngineeringSkill()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getFloat(PRESET_ENGINEERING_SKILL, 0);
	}
	
	
	public void setEngineeringSkill(float fltEngineeringSkill)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putFloat(PRESET_ENGINEERING_SKILL, fltEngineeringSkill);
		prefsEditor.commit();
	}	
	
	
	public int getCash()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Cash is an int, so values outside the int range cannot be stored.
		return myPrefs.getInt(PRESET_CASH, 0);
	}
	
	
	public void setCash(int intCash)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESET_CASH, intCash);
		// Writes the new cash value and replaces any earlier one; it does not add to it.
		prefsEditor.commit();
	}	
	
	
	
	
}
