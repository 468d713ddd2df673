package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.jaldenor.android.core.Character;
import com.google.gson.Gson;

/**
 * Stores each Character as JSON in its own preferences file, keyed by its id as a string. Writing
 * the same id again replaces the earlier entry.
 */
public class CharacterStateManager 
{
	Activity mContext;
	private Gson gson = new Gson();
	
	private static SharedPreferences settings;
	private static SharedPreferences.Editor editor;
		
	// Writing to SharedPreferences
	private static final String PREFS_NAME = "wfdcd";

	public CharacterStateManager(Activity parentContext) 
	{
		mContext = parentContext;
		// settings and editor are static, so every instance uses the file opened by the first
		// constructor call, and each new instance replaces the shared editor.
		if(settings == null)
			settings = parentContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		editor = settings.edit();
	}
	
	public void clear()
	{
		try
		{
			editor.clear();
			editor.commit();
		}
		catch(Exception e)
		{
			
		}
	}

	//write data by instance id method/function
	public int WriteCharacterDataByID(Character tempChar)
	{
		int returnInt = 0;
		
		try
		{
			String character_json = gson.toJson(tempChar);
			String id = String.valueOf(tempChar.getID());
			editor.putString(id, character_json);
			editor.commit();
		}
		catch(Exception e)
		{
			// Any failure, including one during serialisation, returns -1, and 0 means the write
			// was committed.
			returnInt = -1;
		}
					
		return returnInt;
	}
	
	//read data by instance id method/function
	public Character ReadCharacterDataByID(int CharID)
	{
		//default to an empty string, which gson turns into null, so we can determine if nothing was returned
		String strID = Integer.toString(CharID);
		String character_json = settings.getString(strID, "");
		
		return gson.fromJson(character_json, Character.class);
	}
}
