/*
 * Sells an item through a web service in the background and reads back the seller's item list. The
 * constructor captures the store type, item type, item ID, amount and price, and combines them
 * with the StateManager's current nickname and key into a query URL. doInBackground fetches that
 * URL and turns the XML reply into a list of string maps, one per item. onPreExecute calls
 * PreUpdate before any network work; onPostExecute hands the list to the callback (null on
 * failure) and then calls PostUpdate. The parsed list and the in-progress map are instance fields,
 * so each instance serves a single execution.
 */
package com.jaldenor.android.webapi.store;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.core.ItemType;
import com.jaldenor.android.core.StoreType;
import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.weedfarmdealer.ImageSwitchBox;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLStoreSellItem extends AsyncTask<URL, String, String> {
	
	private StateManager mStateManager;
	private String apiURLString;
	private IStoreSellItemCallBack mCallback;
	/**
	 * Completed items in document order; handed to the callback only when parsing reaches the end
	 * of the document.
	 */
	ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
	/**
	 * Item being filled from the current run of tags; replaced by a fresh map after each completed
	 * item so entries in mylist are never the same object.
	 */
	HashMap<String, String> map = new HashMap<String, String>();
	/**
	 * Number of the last field tag read (1 to 8); reaching 8 marks the current item as complete.
	 */
	int mapfield = 0;
	
	private String mStritemID;
	private String mStrAmount;
	private String mStrPrice;
	private int mStoreType;
	private int mItemType;
	
    private ImageSwitchBox mImageSwitchBox = new ImageSwitchBox();
	
	public XMLStoreSellItem(IStoreSellItemCallBack callback, StateManager stateMgr, 
			int storeType, int itemType, String itemID, String amount, String price){
		mCallback = callback;
		mStateManager = stateMgr;
		mStoreType = storeType;
		mItemType = itemType;
		mStritemID = itemID;
		mStrAmount = amount;
		mStrPrice = price;
		// The URL is built once here, so the StateManager must already hold the nickname and key
		// when the task is constructed.
		apiURLString = BuildApiURLString();
	}
	
	/**
	 * Appends one query parameter per value; nickname, item ID, amount and price are escaped with
	 * Uri.encode while the key is appended as is. A store or item type outside the listed
	 * constants adds no stype or itemtype parameter; for example ItemType.Seed adds
	 * "&itemtype=SEED", but an unlisted value adds nothing.
	 */
	private String BuildApiURLString(){
    	String strNickname = mStateManager.getCurrentNickname();
    	String strWFKey = mStateManager.getWFKey();
    	String URLBase = "https://www.webapi.example/merchantservices/WS_SellItemByNicknameV3.aspx?";
    	URLBase +="wfkey=" + strWFKey;
    	URLBase +="&nickname=" + Uri.encode(strNickname);
    	if (mStoreType == StoreType.SeedExchange){
    		URLBase += "&stype=SEED";
    	}else if (mStoreType == StoreType.WeedMarket){
    		URLBase += "&stype=WEED";
    	}else if (mStoreType == StoreType.CoopStore){
    		URLBase += "&stype=COOP";
    	}else if (mStoreType == StoreType.SmartStore){
    		URLBase += "&stype=SMART";
    	}else if (mStoreType == StoreType.GrowStore){
    		URLBase += "&stype=SUPPLY";
    	}
    	if (mItemType == ItemType.Supply){
    		URLBase += "&itemtype=SUPPLY";
    	}else if (mItemType == ItemType.Component){
    		URLBase += "&itemtype=COMP";
    	}else if (mItemType == ItemType.Recipe){
    		URLBase += "&itemtype=RECIPE";
    	}else if (mItemType == ItemType.Weed){
    		URLBase += "&itemtype=WEED";
    	}else if (mItemType == ItemType.Seed){
    		URLBase += "&itemtype=SEED";
    	}
    	URLBase += "&itemid=" + Uri.encode(mStritemID);
    	URLBase += "&amount=" + Uri.encode(mStrAmount);
    	URLBase += "&price=" + Uri.encode(mStrPrice);
    	
		return URLBase;
	}

	@Override
	protected String doInBackground(URL... params) {
		InputStream stream = null;
		try {
			URL url = new URL(apiURLString);
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = factory.newPullParser();
			stream = url.openStream();
			parser.setInput(stream, null);
			String strItemImageResourceID = "";
			
			publishProgress("Parsing...");
			int eventType = parser.getEventType();
			
			while(eventType != XmlPullParser.END_DOCUMENT){
				switch (eventType){
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String tagName = parser.getName();
					// Each field tag is matched on its own and advances once to read its text, so
					// fields may arrive in any order, but only AmountAvailable closes an item;
					// fields read after it go into the next item's map.
					if (tagName.equals("ItemID")){
						parser.next();
						Log.e("XMLList", "ItemID = "+ parser.getText());
						map.put("ItemID", parser.getText());
						mapfield = 1;
					}

					if (tagName.equals("ImageID")){
						parser.next();
						
						// Only weed market images are mapped through BudImageSwitchBox; for other
						// store types strItemImageResourceID keeps whatever value it already
						// holds.
						if (mStoreType == StoreType.WeedMarket){
							strItemImageResourceID = mImageSwitchBox.BudImageSwitchBox(parser.getText());
						}
						
						map.put("ImageID", strItemImageResourceID);
						mapfield = 2;
					}
					
					if (tagName.equals("ItemName")){
						parser.next();
						Log.e("XMLList", "ItemName = "+ parser.getText());
						map.put("ItemName", parser.getText());
						mapfield = 3;
					}

					if (tagName.equals("ItemType")){
						parser.next();
						Log.e("XMLList", "ItemType = "+ parser.getText());
						map.put("ItemType", parser.getText());
						mapfield = 4;
					}

					if (tagName.equals("DifficultyLevel")){
						parser.next();
						Log.e("XMLList", "DifficultyLevel = "+ parser.getText());
						map.put("DifficultyLevel", parser.getText());
						mapfield = 5;
					}

					if (tagName.equals("QualityLevel")){
						parser.next();
						Log.e("XMLList", "QualityLevel = "+ parser.getText());
						map.put("QualityLevel", parser.getText());
						mapfield = 6;
					}

					if (tagName.equals("Price")){
						parser.next();
						Log.e("XMLList", "Price = "+ parser.getText());
						map.put("Price", parser.getText());
						mapfield = 7;
					}
					
					if (tagName.equals("AmountAvailable")){
						parser.next();
						Log.e("XMLList", "AmountAvailable = "+ parser.getText());
						map.put("AmountAvailable", parser.getText());
						mapfield = 8;
					}

					break;
				case XmlPullParser.END_TAG:
					break;
				}
				
				// AmountAvailable is the last field of an item; store the completed item
				if (mapfield == 8){
					mylist.add(map);
					map = new HashMap<String, String>();
					mapfield = 0;
				}
				
				eventType = parser.next();
			}
			
			// Success marker compared exactly in onPostExecute; changing this string means
			// changing that comparison too.
			return "Done...";
		}
		catch (Exception e) 
		{
			// Any failure (bad URL, network error or malformed XML) ends here, and onPostExecute
			// then passes null instead of the partly filled list.
			Log.e("Net", "Failed in parsing XML", e);
			return "Finished with failure.";
		}
		finally
		{
			// Closes the stream on both the success and the failure path; an error while closing
			// is ignored.
			try { if (stream != null) stream.close(); } catch (IOException e) {}
		}

	}

	@Override
    protected void onCancelled(){
        Log.e("Net", "Async task Cancelled");
    }
	
	@Override
    protected void onPostExecute(String result){
		// The list is delivered before PostUpdate, so the callback can rely on it being set by the
		// time PostUpdate runs.
		mCallback.SetPlayerSellList(result.equals("Done...") ? mylist : null);
        mCallback.PostUpdate(this);
    }
	
	@Override
    protected void onPreExecute(){
        mCallback.PreUpdate(this);
    }
	
	@Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
    }

}
