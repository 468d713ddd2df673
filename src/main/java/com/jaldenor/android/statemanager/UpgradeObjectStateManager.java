/*
 * Persists UpgradeObject records as Gson JSON in a private preferences file, keyed by the object's
 * ID as a decimal string. The SharedPreferences handle is static and opened only by the first
 * instance, while each construction swaps in a fresh static editor shared by all instances.
 * Because this file is separate from the stats file, an upgrade object and a character record can
 * share an ID.
 */
package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.jaldenor.android.core.UpgradeObject;
import com.google.gson.Gson;

public class UpgradeObjectStateManager {

	private static final String PREFS_NAME = "wfdod";	
	private static SharedPreferences settings = null;
	private static Editor editor;

	// Private Variables
	private Gson gson = new Gson();
	
	Activity mContext;

	public UpgradeObjectStateManager(Activity parentContext) {
		mContext = parentContext;
		if (settings == null) {
			settings = mContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		}
		editor = settings.edit();
	}
	
	/**
	 * Removes every stored upgrade record; any exception is swallowed, so a failed clear goes
	 * unreported.
	 */
	public void clear() {
		try {
			editor.clear();
			editor.commit();
		} catch (Exception e) {}
	}
	
	/**
	 * Returns 0 when the record is saved and -1 when serialization or the write throws.
	 */
	public int WriteUgradeObjectDataByID(UpgradeObject tempObj) { 
		// Declare Vars
		int returnInt = 0;

		try {		
			// Serialize the Object
			String upgradeobject_json = gson.toJson(tempObj);

			// Get the unique ID
			String id = String.valueOf(tempObj.getID());

			// Write Stored Values
			editor.putString(id, upgradeobject_json);
			editor.commit();
		} catch (Exception e) {
			returnInt = -1;
		}

		return returnInt;
	}

	public UpgradeObject ReadUpgradeObjectDataByID(int ObjID) {
		// Declare Vars
		UpgradeObject returnObject;

		// Convert id to string
		String strID = Integer.toString(ObjID);
		// Get the stored Upgrade Object Record
		String upgradeobject_json = settings.getString(strID, "");

		// A missing ID reads as the empty default, so fromJson returns null.
		returnObject = gson.fromJson(upgradeobject_json, UpgradeObject.class);

		return returnObject;
	}
}
