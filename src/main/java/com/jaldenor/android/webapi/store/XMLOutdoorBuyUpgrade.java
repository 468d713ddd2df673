/*
 * Sends the current player's WFKey and URL-encoded nickname to a merchant web service endpoint and
 * reports the outdoor upgrade fields from its XML reply to a callback. The constructor reads both
 * values from StateManager and fixes the URL. doInBackground downloads the reply and collects
 * eight known tags into map. onPostExecute passes the map, or null on failure, to
 * SetOutdoorUpgradeInfo and then calls PostUpdate. PreUpdate is called first from onPreExecute,
 * and all three callbacks run on the UI thread.
 */
package com.jaldenor.android.webapi.store;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLOutdoorBuyUpgrade extends AsyncTask<URL, String, String> {
	
	private IOutdoorBuyUpgradeCallBack mCallback;
	private String apiURLString;
	private StateManager mStateManager;
	/**
	 * Written by doInBackground and read in onPostExecute. Keys equal the tag names, and a tag
	 * repeated in the reply keeps only its last value.
	 */
	HashMap<String, String> map = new HashMap<String, String>();
	
	public XMLOutdoorBuyUpgrade(IOutdoorBuyUpgradeCallBack callback, StateManager stateManager) {
		
		mCallback = callback;
		mStateManager = stateManager;
		// Built once here, so the key and nickname are read when the task is created. An AsyncTask
		// runs only once, so each request needs a new instance.
		apiURLString = BuildApiURLString();
		
	}
	
	/**
	 * Builds the query in a fixed order; for example key "abc" and nickname "Jo Ann" yield
	 * "...?wfkey=abc&nickname=Jo%20Ann".
	 */
	private String BuildApiURLString() {
		
		String strNickname = mStateManager.getCurrentNickname();
		String strWFKey = mStateManager.getWFKey();
		
		String URLBase = "https://www.service-host.example/merchantservices/WS_BuyNextOutdoorUpgrade.aspx?wfkey=";
		URLBase += strWFKey;
		URLBase += "&nickname=";
		URLBase += Uri.encode(strNickname);
		
		return URLBase;
		
	}
	
	/**
	 * Uses apiURLString and does not read params. Returns "Done..." only when the loop reached
	 * END_DOCUMENT without an exception.
	 */
	@Override
	protected String doInBackground(URL... params) {
		
		int event;
		InputStream stream = null;
		try {
	    	URL url = new URL(apiURLString);
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xpp = factory.newPullParser();

            //Set the PullParser's input to the response from the URL
            stream = url.openStream();
            // A null encoding lets the parser detect the charset from the reply.
            xpp.setInput(stream, null);
            
            //Setup our tag identifiers
            final String OUTDOORID = "OutdoorID";
            final String OUTDOORNAME = "OutdoorName";
            final String OUTDOORDESC = "OutdoorDescription";
            final String USAGENOTE = "UsageNote";
            final String NUMPLOTS = "NumPlots";
            final String MAXPLANTS = "MaxPlants";
            final String MAXTRAYS = "MaxTrays";
            final String PURCHASEPRICE = "PurchasePrice";
            
            publishProgress("Parsing...");

            event = xpp.getEventType();
            
            // Each pass handles the current event and then advances. Only START_TAG events whose
            // names match one of the eight constants add to map.
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                
	                case XmlPullParser.START_TAG:
	                //Grab the name of the current tag
		                String tag = xpp.getName();
		                    
		                // next() moves onto the text inside the element, so getText returns its
		                // value; an empty element gives END_TAG and a null value. The loop's own
		                // next() then moves past it.
		                if (tag.equals(OUTDOORID)) {
		                    //Move to the text node
		                    xpp.next();
		                    //Grab the text
		                    Log.e("XMLList", "OutdoorID = " + xpp.getText());
		                    map.put("OutdoorID", xpp.getText());
		                }
		                
		                if (tag.equals(OUTDOORNAME)) {
		                    //Move to the text node
		                    xpp.next();
		                    //Grab the text
		                    Log.e("XMLList", "OutdoorName = " + xpp.getText());
		                    map.put("OutdoorName", xpp.getText());
		                }
		                
		                if (tag.equals(OUTDOORDESC)) {
		                    //Move to the text node
		                    xpp.next();
		                    //Grab the text
		                    Log.e("XMLList", "OutdoorDescription = " + xpp.getText());
		                    map.put("OutdoorDescription", xpp.getText());
		                }
		                
		                if (tag.equals(USAGENOTE)) {
		                    //Move to the text node
		                    xpp.next();
		                    //Grab the text
		                    Log.e("XMLList", "UsageNote = " + xpp.getText());
		                    map.put("UsageNote", xpp.getText());
		                }
		                
		                if (tag.equals(NUMPLOTS)) {
		                    //Move to the text node
		                    xpp.next();
		                    //Grab the text
		                    Log.e("XMLList", "NumPlots = " + xpp.getText());
		                    map.put("NumPlots", xpp.getText());
		                }
		                
		                if (tag.equals(MAXPLANTS)) {
		                    //Move to the text node
		                    xpp.next();
		                    //Grab the text
		                    Log.e("XMLList", "MaxPlants = " + xpp.getText());
		                    map.put("MaxPlants", xpp.getText());
		                }
		                
		                if (tag.equals(MAXTRAYS)) {
		                    //Move to the text node
		                    xpp.next();
		                    //Grab the text
		                    Log.e("XMLList", "MaxTrays = " + xpp.getText());
		                    map.put("MaxTrays", xpp.getText());
		                }
		                
		                if (tag.equals(PURCHASEPRICE)) {
		                    //Move to the text node
		                    xpp.next();
		                    //Grab the text
		                    Log.e("XMLList", "PurchasePrice = " + xpp.getText());
		                    map.put("PurchasePrice", xpp.getText());
		                }
		                
	                break;
	             }
            
	             //Move to the next tag
	             event = xpp.next();
	             
            }
			
		} catch(Exception ex) {
			// Any exception, from opening the connection to a parse error, returns the failure
			// string. Partial map entries are then not delivered.
			Log.e("Net", "Failed in parsing XML", ex);
			return "Finished with failure.";
		} finally {
			// Runs before either return, so the stream is closed whether parsing succeeded or
			// failed. Close errors are ignored.
			try { if (stream != null) stream.close(); } catch (IOException e) {}
		}
		
		return "Done...";
		
	}
	
	@Override
	protected void onPostExecute(String result) {
		
		
		// An exact comparison with "Done..." picks the argument. The failure string sends null, so
		// SetOutdoorUpgradeInfo must accept null.
		mCallback.SetOutdoorUpgradeInfo(result.equals("Done...") ? map : null);
		mCallback.PostUpdate(this);
		
	}
	
	@Override
	protected void onPreExecute() {
		mCallback.PreUpdate(this);
	}

	@Override
	protected void onProgressUpdate(String... values) {
		// Does nothing beyond the superclass, so "Parsing..." is never displayed.
		super.onProgressUpdate(values);
	}

	@Override
	protected void onCancelled() {
		
		// Cancellation makes AsyncTask skip onPostExecute, so the callback gets neither
		// SetOutdoorUpgradeInfo nor PostUpdate.
		Log.e("Net", "Async task Cancelled");
		
	}

}
