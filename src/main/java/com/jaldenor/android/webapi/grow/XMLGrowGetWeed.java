/*
 * Fetches one variety's details for the current nickname from a web service on a background thread
 * and hands them to a callback as a string map. The constructor reads the nickname and variety ID
 * from the two state managers and fixes the request URL. doInBackground downloads the XML and
 * pull-parses it into map. onPostExecute then delivers the map, or null on failure, and calls
 * PostUpdate. onPreExecute calls PreUpdate first, so on the UI thread the callback sees PreUpdate
 * before SetWeed and PostUpdate.
 */
package com.jaldenor.android.webapi.grow;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.statemanager.WeedStateManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLGrowGetWeed extends AsyncTask<URL, String, String> {
	/**
	 * Filled on the background thread and read in onPostExecute. Keys are the XML tag names, and a
	 * repeated tag overwrites the earlier value.
	 */
	HashMap<String, String> map = new HashMap<String, String>();
	
	private IGrowGetWeedCallBack mCallback;
	private StateManager mStateManager;
	private WeedStateManager mWeedStateManager;
	private String apiURLString;
	
	public XMLGrowGetWeed(IGrowGetWeedCallBack callback, StateManager stateManager, WeedStateManager weedStateManager) {
		mCallback = callback;
		mStateManager = stateManager;
		mWeedStateManager = weedStateManager;
		// The URL is built here, so the nickname and variety ID are the values current at
		// construction, not at execute time.
		apiURLString = BuildApiURLString();
	}
	
	/**
	 * Appends the URL-encoded nickname and the variety ID as query parameters; for example
	 * nickname "Jo Ann" with ID 7 gives "...?nickname=Jo%20Ann&varietyid=7".
	 */
	private String BuildApiURLString() {
		String strNickname = mStateManager.getCurrentNickname();
		String strVarietyID = String.valueOf(mWeedStateManager.getWeedVarietyID());
		
		String URLBase = "https://www.service-host.example/infoservices/WS_GetWeedInfoByNicknameVariety.aspx?nickname=";
		URLBase += Uri.encode(strNickname);
		URLBase += "&varietyid=";
		URLBase += strVarietyID;
		
		return URLBase;
	}
	
	/**
	 * Requests apiURLString and does not read params. Returns "Done..." once the whole document
	 * was read, or "Finished with failure." after any exception; onPostExecute depends on that
	 * exact string.
	 */
	@Override
	protected String doInBackground(URL... params) {
		
    	int event;
	    InputStream stream = null;
	    try {
	        //Get our factory and PullParser
	    	URL url = new URL(apiURLString);
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xpp = factory.newPullParser();

            //Set the PullParser's input to the response from the URL
            stream = url.openStream();
            xpp.setInput(stream, null);

            //Setup our tag identifiers
            final String VARIETYID = "VarietyID";
            final String VARIETYNAME = "VarietyName";
            final String QUANTITY = "QuantityOz";
            final String DIFFICULTY = "DifficultyLevel";
            final String POTENCY = "PotencyLevel";
            final String PRICE = "WeedSellPrice";
            final String PLANTGROUP = "PlantGroupName";
            final String BUDTYPE = "BaseBudType";

            // The value goes to onProgressUpdate, which only calls the superclass, so nothing is
            // shown.
            publishProgress("Parsing...");

            event = xpp.getEventType();

	        // Visits every event once. Only START_TAG events for the eight known names store
	        // anything; other tags and events fall through to the next() at the bottom.
	        while (event != XmlPullParser.END_DOCUMENT) {
	            switch (event) {
	                case XmlPullParser.START_TAG:
		                //Grab the name of the current tag
		                String tag = xpp.getName();
		                    
		                // After next() the parser sits on the element's text, so getText returns
		                // its content; for an empty element it lands on END_TAG instead and null
		                // is stored. The outer next() then steps on from there.
		                if (tag.equals(VARIETYID)) {
		                    //Move to the text node
		                    xpp.next();
		                    //Grab the text
		                    Log.e("XML", "VarietyID = " + xpp.getText());
		                    map.put("VarietyID", xpp.getText());
		                }
		                
		                if (tag.equals(VARIETYNAME)) {
		                    //Move to the text node
		                    xpp.next();
		                    //Grab the text
		                    Log.e("XML", "VarietyName = " + xpp.getText());
		                    map.put("VarietyName", xpp.getText());
		                }
		                
		                if (tag.equals(QUANTITY)) {
		                    //Move to the text node
		                    xpp.next();
		                    //Grab the text
		                    Log.e("XML", "QuantityOz = " + xpp.getText());
		                    map.put("QuantityOz", xpp.getText());
		                }
		                
		                if (tag.equals(DIFFICULTY)) {
		                    //Move to the text node
		                    xpp.next();
		                    //Grab the text
		                    Log.e("XML", "DifficultyLevel = " + xpp.getText());
		                    map.put("DifficultyLevel", xpp.getText());
		                }
		                
		                if (tag.equals(POTENCY)) {
		                    //Move to the text node
		                    xpp.next();
		                    //Grab the text
		                    Log.e("XML", "PotencyLevel = " + xpp.getText());
		                    map.put("PotencyLevel", xpp.getText());
		                }
		                
		                if (tag.equals(PRICE)) {
		                    //Move to the text node
		                    xpp.next();
		                    //Grab the text
		                    Log.e("XML", "WeedSellPrice = " + xpp.getText());
		                    map.put("WeedSellPrice", xpp.getText());
		                }
		                
		                if (tag.equals(PLANTGROUP)) {
		                    //Move to the text node
		                    xpp.next();
		                    //Grab the text
		                    Log.e("XML", "PlantGroupName = " + xpp.getText());
		                    map.put("PlantGroupName", xpp.getText());
		                }
		                
		                if (tag.equals(BUDTYPE)) {
		                    //Move to the text node
		                    xpp.next();
		                    //Grab the text
		                    Log.e("XML", "BaseBudType = " + xpp.getText());
		                    map.put("BaseBudType", xpp.getText());
		                }
		                
	                break;
	             }
	                
	            //Move to the next tag
	            event = xpp.next();
	        }
	        
	        return "Done...";
	
	    } catch (Exception e) {
	
	        // Any failure, such as a network error or malformed XML, ends here. Entries already
	        // put in map stay there but are not delivered, because onPostExecute sends null.
	        Log.e("Net", "Failed in parsing XML", e);
	
	        return "Finished with failure.";
	        
	    } finally {
	    	// Closing in finally covers both the success and the failure return. A close error is
	    	// swallowed so it cannot change the result.
	    	try { if (stream != null) stream.close(); } catch (IOException e) {}
	    }
	}
	
	@Override
	protected void onPostExecute(String result) {
		
		
		// The map is chosen only when doInBackground returned exactly "Done..."; "Finished with
		// failure." sends null, so SetWeed must accept null.
		mCallback.SetWeed(result.equals("Done...") ? map : null);
		// PostUpdate comes after SetWeed, so it marks the end of the task for the callback.
		mCallback.PostUpdate(this);
		
	}
	
	@Override
	protected void onPreExecute() {
		mCallback.PreUpdate(this);
	}

	@Override
	protected void onProgressUpdate(String... values) {
		super.onProgressUpdate(values);
	}

	@Override
	protected void onCancelled() {
		
		// On cancel, AsyncTask calls this instead of onPostExecute. Neither SetWeed nor PostUpdate
		// is called, so the callback has seen only PreUpdate.
		Log.e("Net", "Async task Cancelled");
		
	}
	
}
