package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.jaldenor.android.core.RandomEvent;
import com.google.gson.Gson;

/**
 * Stores each RandomEvent as JSON in its own preferences file, keyed by its id as a string.
 * Writing the same id again replaces the earlier entry.
 */
public class EventStateManager 
{
	Activity mContext;
	
	private Gson gson = new Gson();
	
	private static SharedPreferences settings;
	private static SharedPreferences.Editor editor;
		
	// Writing to SharedPreferences
	private static final String PREFS_NAME = "wfded";
	
	public EventStateManager(Activity parentContext) 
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
	public int WriteEventDataByID(RandomEvent tempEvent)
	{
		int returnInt = 0;
		
		try
		{
			String event_json = gson.toJson(tempEvent);
			String id = String.valueOf(tempEvent.getID());
			editor.putString(id, event_json);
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
	public RandomEvent ReadEventDataByID(int EventID)
	{
		//default to an empty string, which gson turns into null, so we can determine if nothing was returned
		String strID = Integer.toString(EventID);
		String event_json = settings.getString(strID, "");
		
		return gson.fromJson(event_json, RandomEvent.class);
	}
}
