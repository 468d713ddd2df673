/*
 * Downloads the message of the day from a fixed service URL and passes its text and source to a
 * callback. The fields start with fallback values, and doInBackground overwrites them from
 * matching XML tags on a worker thread. onPostExecute delivers the fields whether or not parsing
 * succeeded.
 */
package com.jaldenor.android.webapi;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLMOTDLoader extends AsyncTask<URL, String, String> {
	String URLString = "https://www.webservice.example/WS_getMOTD.aspx";
	String strMOTDID = "0";
	/**
	 * Shown when the request fails or the reply has no MOTDText, since nothing else changes it.
	 */
	String strMOTDText = "No Message";
	String strMOTDSource = "";
	private IMOTDCallback mCallback;
	
	public XMLMOTDLoader(IMOTDCallback aCallbackObject){
		this.mCallback = aCallbackObject;
	}
	
	@Override
	protected String doInBackground(URL... params) {
		InputStream stream = null;
		try {
			URL url = new URL(URLString);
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
					if (tag.equals("MOTDID")) {
						parser.next();
						Log.e("XML", "MOTDID = " + parser.getText());
						this.strMOTDID = parser.getText();
					}
					// compareTo(...)==0 matches exactly the same strings as equals.
					if (tag.compareTo("MOTDText")==0) {
						parser.next();
						Log.e("XML", "MOTDText = " + parser.getText());
						this.strMOTDText = parser.getText();
					}
					if (tag.compareTo("MOTDSource")==0) {
						parser.next();
						Log.e("XML", "MOTDSource = " + parser.getText());
						this.strMOTDSource = parser.getText();
					}
				// The START_TAG case falls through to this empty case, so every event just
				// advances the parser.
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
		return "Done...";
	}

	@Override
	protected void onCancelled() {
		Log.e("Net", "Async task Cancelled");
	}

	@Override
	protected void onPostExecute(String result) {
		this.mCallback.SetMOTDSource(strMOTDSource);
		this.mCallback.SetMOTDText(strMOTDText);
		this.mCallback.PostUpdate(this);
	}

	@Override
	protected void onPreExecute() {
	}

	@Override
	protected void onProgressUpdate(String... values) {
		super.onProgressUpdate(values);
	}
}
