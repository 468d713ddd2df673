/*
 * Reports an ad click with its disposition to the ad web service and passes the returned numeric
 * result ID to a callback. The constructor fixes the request URL from the stored key, the ad ID
 * and the disposition. doInBackground sends the request on a worker thread and pull-parses the
 * reply. onPostExecute then hands ResultID to SetLogFlagResultID before calling PostUpdate.
 */
package com.jaldenor.android.webapi;

import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLLogAdClick extends AsyncTask<URL, String, String> {
/**
 * Stays 0 if the request is skipped, fails before this tag is read, or the reply has no ResultID.
 */
private int ResultID;
private ILogAdClickCallback mCallback;
private String GetLogAdClickURLString;
private String mstrAdID;
private String mstrDisposition;
StateManager mStateManager;

public XMLLogAdClick(ILogAdClickCallback aCallbackObject, 
			StateManager aStateManager,
			String strAdID,
			String strDisposition){
		this.mCallback = aCallbackObject;
		this.mStateManager = aStateManager;
		this.mstrAdID = strAdID;
		this.mstrDisposition = strDisposition;
		this.GetLogAdClickURLString = this.BuildLogAdClickURL();
	}

	private String BuildLogAdClickURL(){
		String tmpString = "";
		String strWFKey = "";
		
		strWFKey = this.mStateManager.getWFKey();
		
		tmpString = "https://www.webservice.example/adservices/WS_LogAdClickByWFKey.aspx?";
		tmpString += "wfkey=" + strWFKey;
		tmpString += "&game=O";
		// The ad ID and disposition go into the query unencoded, exactly as the caller passed
		// them.
		tmpString += "&adid=" + this.mstrAdID;
		tmpString += "&disp=" + this.mstrDisposition;
		return tmpString;
	}
	@Override
	protected String doInBackground(URL... Params) {
		// With an empty key no request is made and the task still returns "Done...", so the
		// callback receives ResultID 0. The key is read again here, while the URL uses the key
		// captured at construction.
		if (!"".equals(mStateManager.getWFKey())){
			InputStream stream = null;
			try {
				URL url = new URL(GetLogAdClickURLString);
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
						if (tag.equals("LogFlag")) {
							parser.next();
							// LogFlag is only logged; its value is not kept.
							Log.e("XML", "LogFlag = " + parser.getText());
						}							
						if (tag.equals("ResultID")) {
							parser.next();
							Log.e("XML", "ResultID = " + parser.getText());
							// A non-numeric value such as "abc" throws NumberFormatException. The
							// catch below turns that into the failure result and leaves ResultID
							// at its earlier value.
							this.ResultID = Integer.parseInt(parser.getText());
						}
					case XmlPullParser.END_TAG:
					}
					parserEvent = parser.next();
				}
			} catch (Exception e) {
				Log.e("Net", "Failed in parsing XML", e);
				return "Finished with failure.";
			} finally {
				try { if (stream != null) stream.close(); } catch (IOException e) {}
			}
		}
		return "Done...";
	}

	@Override
	protected void onCancelled() {
		Log.e("Net", "Async task Cancelled");
	}

	@Override
	protected void onPostExecute(String result) {
		// Runs the same way for the success and failure strings, because result is never checked.
		this.mCallback.SetLogFlagResultID(this.ResultID);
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
