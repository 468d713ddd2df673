/*
 * Asks the merchant web service to sell an amount of an item at a price for the current nickname,
 * and reports the reply to a callback. The constructor takes the item, amount and price and builds
 * the full URL at once, so StateManager is read at construction. doInBackground fetches and
 * pull-parses the reply on a worker thread and keeps only RareAmount. onPostExecute passes map on
 * success or null on failure, then calls PostUpdate.
 */
package com.jaldenor.android.webapi.action;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.weedfarmdealer.ImageSwitchBox;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLWeedSell extends AsyncTask<URL, String, String> {

	private ImageSwitchBox mImageSwitchBox = new ImageSwitchBox();
	HashMap<String, String> map = new HashMap<String, String>();
	private IWeedSellCallBack mCallback;
	private String apiURLString;
	private StateManager mStateManager;
	private String mItemID;
	private String mAmount;
	private String mPrice;
	
	public XMLWeedSell(IWeedSellCallBack aCallbackObject, 
			StateManager aStateManager,
			String aItemID, 
			String aAmount, 
			String aPrice){
		this.mCallback = aCallbackObject;
		this.mStateManager = aStateManager;
		this.mItemID = aItemID;
		this.mAmount = aAmount;
		this.mPrice = aPrice;
		apiURLString = BuildApiURLString();
	}
	
	private String BuildApiURLString() {
		String strNickname = "";
		String strWFKey = "";
		String tmpString = "";
		
		strNickname = this.mStateManager.getCurrentNickname();
		strWFKey = this.mStateManager.getWFKey();
		
		tmpString = "https://www.webservice.example/merchantservices/WS_SellItemByNicknameV3.aspx?";
		tmpString += "wfkey=" + strWFKey;
		// Uri.encode percent-escapes these values, so a nickname like "Ann B" becomes "Ann%20B"
		// and a "&" in a value cannot start a new query parameter.
		tmpString += "&nickname=" + Uri.encode(strNickname);
		// stype and itemtype are fixed constants, so every request built here names the same item
		// type.
		tmpString += "&stype=" + "WEED";
		tmpString += "&itemtype=" + "WEED";				
		tmpString += "&itemid=" + Uri.encode(this.mItemID);
		tmpString += "&amount=" + Uri.encode(this.mAmount);
		tmpString += "&price=" + Uri.encode(this.mPrice);
		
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
					if (tag.equals("RareAmount")){
						parser.next();
						Log.e("XMLList", "RareAmount" + parser.getText());
						// Stored as raw text. A reply with no RareAmount tag leaves map without
						// that key, and a repeated tag keeps the last value.
						map.put("RareAmount", parser.getText());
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
		return "Done...";	
	}

	@Override
	protected void onCancelled() {
		Log.e("Net", "Async task Cancelled");
	}

	@Override
	protected void onPostExecute(String result) {
		// This string comparison is the only success signal: exactly "Done..." passes map, while
		// "Finished with failure." passes null even if some tags were already parsed.
		this.mCallback.SetDropResult(result.equals("Done...") ? map : null);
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
