/*
 * Sends a key, nickname, SKU, the device phone ID and the app's signing certificate to a merchant
 * web service endpoint, and reports the fields in its XML reply to a callback. The constructor
 * gets the phone ID through a StateManager and the certificate through getFullSig, both on the
 * given Activity, then fixes the URL. doInBackground pull-parses the reply into map. onPostExecute
 * passes map to SetNonceInfo and then calls PostUpdate; PreUpdate comes first from onPreExecute.
 */
package com.jaldenor.android.webapi.store;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;

import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLRequestNonce extends AsyncTask<URL, String, String> {
	
	private IRequestNonceCallBack mCallback;
	private String apiURLString;
	private StateManager mStateManager;
	HashMap<String, String> map = new HashMap<String, String>();
	
	Activity mContext;
	private String mWFKey;
	private String mNickName;
	private String mPhoneID;
	private String mSKU;
	private String mSig;
	
	public XMLRequestNonce(IRequestNonceCallBack callback, String strWFKey, String strNickname, String strSKU, Activity parentContext) {
		
		mContext = parentContext;
		// Must exist before getPhoneID is called a few lines below.
		mStateManager = new StateManager(mContext);
		mCallback = callback;
		mWFKey = strWFKey;
		mNickName = strNickname;
		mPhoneID = mStateManager.getPhoneID();
		mSKU = strSKU;
		// getFullSig needs mContext, which is set at the top. mSig must be set before the URL is
		// built, or "sig=null" would be sent.
		mSig = getFullSig();
		apiURLString = BuildApiURLString();
		
	}
	
	/**
	 * Joins five name=value pairs in a fixed order; for example SKU "s1" yields "...&sku=s1&sig="
	 * followed by the certificate characters.
	 */
	private String BuildApiURLString() {
		
		String URLBase = "http://www.service-host.example/merchantservices/WS_RequestNonceByNickname.aspx?";
		URLBase += "wfkey=";
		URLBase += mWFKey;
		
		URLBase += "&nickname=";
		URLBase += mNickName;
		
		URLBase += "&phoneid=";
		URLBase += mPhoneID;
		
		URLBase += "&sku=";
		URLBase += mSKU;
		
		URLBase += "&sig=";
		URLBase += mSig;
		
		return URLBase;
		
	}
	
	/**
	 * params is not read. "Done..." means END_DOCUMENT was reached; "Finished with failure." means
	 * an exception occurred.
	 */
	@Override
	protected String doInBackground(URL... params) {

		int event;
		try {
	    	URL url = new URL(apiURLString);
	    	
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xpp = factory.newPullParser();

            //Set the PullParser's input to the response from the URL
            xpp.setInput(url.openStream(), null);
            
            //Setup our tag identifiers
            final String NICKNAMEID = "NicknameID";
            final String WFKEY = "WFKey";
            final String NONCE = "Nonce";
            final String SKUTYPE = "SKU";
            final String WEEDBUCKS = "WeedBucks";
            
            publishProgress("Parsing...");

            event = xpp.getEventType();
            
            // Only START_TAG events named NicknameID, WFKey, Nonce, SKU or WeedBucks add to map.
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                
                case XmlPullParser.START_TAG:
                
	                String tag = xpp.getName();
	                	
	                if (tag.equals(NICKNAMEID)) {
	                	
	                	// Moves onto the element's text for getText; an empty element stores null.
	                	xpp.next();
	                	
	                	Log.e("XMLList", "NicknameID = " + xpp.getText());
	                	
	                	map.put("NicknameID", xpp.getText());
	                	
	                }
	                
	                if (tag.equals(WFKEY)) {
	                	
	                	xpp.next();
	                	
	                	// Only the arrival of the key is logged, not its value.
	                	Log.e("XMLList", "WFKey received");
	                	
	                	map.put("WFKey", xpp.getText());
	                	
	                }
	                
	                if (tag.equals(NONCE)) {
	                	
	                	xpp.next();
	                	
	                	Log.e("XMLList", "Nonce = " + xpp.getText());
	                	
	                	map.put("Nonce", xpp.getText());
	                	
	                }
	                
	                if (tag.equals(SKUTYPE)) {
	                	
	                	xpp.next();
	                	
	                	Log.e("XMLList", "SKU = " + xpp.getText());
	                	
	                	map.put("SKU", xpp.getText());
	                	
	                }
	                
	                if (tag.equals(WEEDBUCKS)) {
	                	
	                	xpp.next();
	                	
	                	Log.e("XMLList", "WeedBucks = " + xpp.getText());
	                	
	                	map.put("WeedBucks", xpp.getText());
	                	
	                }
	                
	                break;
	             }
	                
	            //Move to the next tag
	            event = xpp.next();
	        }
					
		} catch(Exception ex) {
			// Entries read before the exception remain in map and still reach the callback.
			Log.e("Net", "Failed in parsing XML", ex);
			return "Finished with failure.";
		}
		
		return "Done...";
		
	}
	
	@Override
	protected void onPostExecute(String result) {
		
		
		// map is passed regardless of result, so after a failure SetNonceInfo gets an empty or
		// partial map rather than null.
		mCallback.SetNonceInfo(map);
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
		
		// Cancellation skips onPostExecute, so the callback has PreUpdate but never gets
		// SetNonceInfo or PostUpdate.
		Log.e("Net", "Async task Cancelled");
		
	}
	
	/**
	 * Called from the constructor. Looks up this package with GET_SIGNATURES and returns the first
	 * certificate as characters, or the placeholder if the package is not found.
	 */
	public String getFullSig() {

		final PackageManager pm = mContext.getPackageManager();
		
		String packageName = mContext.getPackageName();
		int flags = PackageManager.GET_SIGNATURES;
		// Placeholder returned when the package cannot be found
		String certString = "NOTFOUND_XML_REQUEST_NONCE";

		try {
			PackageInfo packageInfo = pm.getPackageInfo(packageName, flags);
			Signature[] signatures = packageInfo.signatures;
			certString = new String(signatures[0].toChars());
		} catch (PackageManager.NameNotFoundException e1) {
		}
		
		return certString;		
	}
	
}
