/*
 * Saves and loads CharacterStats records as Gson JSON in a private preferences file, keyed by each
 * record's ID written as a decimal string. The SharedPreferences handle is static and is opened
 * once by the first instance. The static editor is replaced by every construction, so all
 * instances write through the newest one.
 */
package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.jaldenor.android.core.CharacterStats;
import com.google.gson.Gson;

public class StatsStateManager {

	private static final String PREFS_NAME = "wfdsd";
	private static SharedPreferences settings = null;
	private static Editor editor;

	// Private Variables
	private Gson gson = new Gson();

	Activity mContext;

	public StatsStateManager(Activity parentContext) {
		mContext = parentContext;
		if (settings == null) {
			settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		}
		editor = settings.edit();
	}
	
	public void clear() {
		try {
			editor.clear();
			editor.commit();
		} catch (Exception e) {}
	}
	
	/**
	 * Returns 0 on success and -1 if serialization or the write throws. Writing a record with an
	 * existing ID replaces the earlier record.
	 */
	public int WriteStatsDataByID(CharacterStats tempStats) {
		// Declare Vars
		int returnInt = 0;

		try {		
			// Serialize the Object
			String character_json = gson.toJson(tempStats);

			// Get the unique ID
			String id = String.valueOf(tempStats.getID());

			// Write Stored Values
			editor.putString(id, character_json);
			editor.commit();
		} catch (Exception e) {
			returnInt = -1;
		}

		return returnInt;
	}

	public CharacterStats ReadCharacterDataByID(int CharID) {
		// Declare Vars
		CharacterStats returnCharacterStats;

		// Convert id to string
		String strID = Integer.toString(CharID);
		// Get the stored Character Record
		String character_json = settings.getString(strID, "");

		// An unknown ID returns the default empty string, which Gson turns into null rather than
		// an exception, so callers must handle a null result.
		returnCharacterStats = gson.fromJson(character_json, CharacterStats.class);

		return returnCharacterStats;
	}
}
