/*
 * Fetches the current ad for the stored key from the ad web service and hands its fields to a
 * callback. The request URL is built in the constructor, so the key is read when the task is
 * created, not when it runs. onPreExecute calls PreUpdate on the UI thread. doInBackground then
 * streams the reply on a worker thread and pull-parses it into map, keeping six known tags.
 * onPostExecute passes map to SetAdDetail and then calls PostUpdate.
 */
package com.jaldenor.android.webapi;

import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLGetCurrentAd extends AsyncTask<URL, String, String> {
	/**
	 * Written by doInBackground and read by onPostExecute. If a tag appears more than once, each
	 * put overwrites the last, so the final occurrence wins.
	 */
	HashMap<String, String> map = new HashMap<String, String>();
	private IGetCurrentAdCallback mCallback;
	private String apiURLString;
	private StateManager mStateManager;
	public XMLGetCurrentAd(IGetCurrentAdCallback aCallbackObject, StateManager aStateManager){
		this.mCallback = aCallbackObject;
		this.mStateManager = aStateManager;
		apiURLString = this.BuildApiURLString();
	}
	
	private String BuildApiURLString(){
		String strWFKey;
		String tmpString = "";
		
		//GET USER PARAMETERS
		strWFKey = this.mStateManager.getWFKey();
		
		tmpString = "https://www.webservice.example/adservices/WS_GetCurrentAdByWFKey.aspx?";
		// The key is appended without encoding, so it is sent exactly as StateManager returns it.
		tmpString += "wfkey=" + strWFKey;		
		tmpString += "&game=O";
		
		return tmpString;
	}

	@Override
	protected String doInBackground(URL... params) {
		InputStream stream = null;
		try {
			URL url = new URL(apiURLString);
			XmlPullParserFactory parserCreator;

			parserCreator = XmlPullParserFactory.newInstance();
			XmlPullParser parser = parserCreator.newPullParser();
			stream = url.openStream();
			parser.setInput(stream, null);
			int parserEvent = parser.getEventType();
			String tag;
			publishProgress("Parsing...");
			while (parserEvent != XmlPullParser.END_DOCUMENT) {
				switch (parserEvent) {
				case XmlPullParser.START_TAG:
					tag = parser.getName();
					if (tag.equals("AdID")){
						// Moves from the start tag to its text content, so getText returns the
						// element's value; the loop's own next() then moves past it.
						parser.next();
						Log.e("XMLList", "AdID = " + parser.getText());
						map.put("AdID", parser.getText());
					}
					if (tag.equals("AdTitle")) {
						parser.next();
						Log.e("XMLList", "AdTitle = " + parser.getText());
						map.put("AdTitle", parser.getText());
					}
					if (tag.equals("ImageURL")) {
						parser.next();
						Log.e("XMLList", "ImageURL = " + parser.getText());
						map.put("ImageURL", parser.getText());
					}
					if (tag.equals("AdText")) {
						parser.next();
						Log.e("XMLList", "AdText = " + parser.getText());
						map.put("AdText", parser.getText());
					}
					if (tag.equals("TAFlag")) {
						parser.next();
						Log.e("XMLList", "TAFlag = " + parser.getText());
						map.put("TAFlag", parser.getText());
					}
					if (tag.equals("TargetURL")) {
						parser.next();
						Log.e("XMLList", "TargetURL = " + parser.getText());
						map.put("TargetURL", parser.getText());
					}
				// With no break, the START_TAG branch falls into this empty case, so both cases
				// simply go on to the next event.
				case XmlPullParser.END_TAG:
				}
				parserEvent = parser.next();
			}
		} catch (Exception e) {
			Log.e("Net", "Failed in parsing XML", e);
			// An error ends parsing early, but onPostExecute still passes map, which then holds
			// only the tags read before the failure, possibly none.
			return "Finished with failure.";
		} finally {
			try { if (stream != null) stream.close(); } catch (IOException e) {}
		}
		return "Done...";
	}

	@Override
	protected void onCancelled() {
		Log.e("Net", "Async task Cancelled");
	}

	@Override
	protected void onPostExecute(String result) {
		this.mCallback.SetAdDetail(map);
		this.mCallback.PostUpdate(this);
	}

	@Override
	protected void onPreExecute() {
		this.mCallback.PreUpdate(this);
	}

	@Override
	protected void onProgressUpdate(String... values) {
		super.onProgressUpdate(values);
	}
}
