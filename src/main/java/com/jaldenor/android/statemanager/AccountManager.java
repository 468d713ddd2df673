package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Reads and writes account fields in one private preferences file. Each getter reopens that file,
 * and each setter writes one key and commits on the calling thread.
 */
public class AccountManager {

	Activity mContext;
	
	//Define the properties for the shared prefs we are working with
	public static final String PREFS_SETTING_NAME = "WeedFarmeDealerPrefs";
	/**
	 * These key strings and the file name are what is saved on disk, so renaming any of them loses
	 * the values stored under the old name.
	 */
	public static final String PRESET_ACCOUNT_NAME = "AccountName";
	public static final String PRESET_PASSWORD = "Password";
	public static final String PRESET_WFKEY = "WFKey";
	public static final String PRESET_NICKNAME = "Nickname";
	public static final String PRESET_NICKNAME_ID = "NicknameID";
		
	public AccountManager(Activity parentContext)
	{
		this.mContext = parentContext;
	}
	
	//account name functions
	public String getAccountName()
	{
		SharedPreferences settings = 
			mContext.getSharedPreferences(PREFS_SETTING_NAME, Activity.MODE_PRIVATE);
		
		// If no account name has ever been saved, this returns the default given here.
		return settings.getString(PRESET_ACCOUNT_NAME, "");
	}
	
	public void setAccountName(String strAccountName)
	{
		//Retrieve the shared prefs file for the app
		SharedPreferences myPrefs = 
			mContext.getSharedPreferences(PREFS_SETTING_NAME, 
					Activity.MODE_PRIVATE);
		
		//Get a editor pointed at the prefs.
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		// This key is read back with getString, so it must always be stored as a String.
		prefsEditor.putString(PRESET_ACCOUNT_NAME, strAccountName);
		
		//save the file back to the prefs file
		prefsEditor.commit();
	}
	
	//password functions
	public String getPassword()
	{
		SharedPreferences settings = 
			mContext.getSharedPreferences(PREFS_SETTING_NAME, Activity.MODE_PRIVATE);
		
		return settings.getString(PRESET_PASSWORD, "");
	}
	
	public void setPassword(String strPassword)
	{
		SharedPreferences myPrefs = 
			mContext.getSharedPreferences(PREFS_SETTING_NAME, 
					Activity.MODE_PRIVATE);
		
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(PRESET_PASSWORD, strPassword);
		
		//save the file back to the prefs file
		prefsEditor.commit();
	}
	
	//WFKey functions
	public String getWFKey()
	{
		SharedPreferences settings = 
			mContext.getSharedPreferences(PREFS_SETTING_NAME, Activity.MODE_PRIVATE);
		
		return settings.getString(PRESET_WFKEY, "");
	}
	
	public void setWFKey(String strWFKey)
	{
		SharedPreferences myPrefs = 
			mContext.getSharedPreferences(PREFS_SETTING_NAME, 
					Activity.MODE_PRIVATE);
		
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(PRESET_WFKEY, strWFKey);
		
		//save the file back to the prefs file
		prefsEditor.commit();
	}
	
	//current nickname name functions
	public String getCurrentNickname()
	{
		//get the prefs based on the default prefs name
		SharedPreferences settings = 
			mContext.getSharedPreferences(PREFS_SETTING_NAME, Activity.MODE_PRIVATE);
		
		return settings.getString(PRESET_NICKNAME, "");
	}
	
	public void setCurrentNickname(String strNickname)
	{
		SharedPreferences myPrefs = 
			mContext.getSharedPreferences(PREFS_SETTING_NAME, 
					Activity.MODE_PRIVATE);
		
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putString(PRESET_NICKNAME, strNickname);
		
		//save the file back to the prefs file
		prefsEditor.commit();
	}
	
	//current nickname id functions
	public int getCurrentNicknameID()
	{
		//get the prefs based on the default prefs name
		SharedPreferences myPrefs = 
			mContext.getSharedPreferences(PREFS_SETTING_NAME, 
					Activity.MODE_PRIVATE);
		
		// Defaults to 0 when no nickname id was saved, so a stored 0 and a missing value look the
		// same.
		return myPrefs.getInt(PRESET_NICKNAME_ID, 0);
	}
	
	public void setCurrentNicknameID(int intCurrentNicknameID)
	{
		SharedPreferences myPrefs = 
			mContext.getSharedPreferences(PREFS_SETTING_NAME, 
					Activity.MODE_PRIVATE);
		
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		// Must stay putInt to match getInt in the reader, because reading a key stored as another
		// type throws ClassCastException.
		prefsEditor.putInt(PRESET_NICKNAME_ID, intCurrentNicknameID);
		
		//save the file back to the prefs file
		prefsEditor.commit();
	}
}
