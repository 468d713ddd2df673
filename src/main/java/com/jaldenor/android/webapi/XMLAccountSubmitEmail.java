/*
 * Sends an email address for this phone and WF key to the web service and returns the service's
 * status message and return code. The constructor reads the WF key and builds the full query
 * string. On a worker thread, doInBackground fetches and scans the XML reply, filling the shared
 * map. On the UI thread, onPostExecute then passes the map to the callback and calls PostUpdate.
 */
package com.jaldenor.android.webapi;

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

public class XMLAccountSubmitEmail extends AsyncTask <URL, String, String> {

	private String apiURLString;
	private IAccountSubmitEmailCallBack mCallback;
	/**
	 * Ends up with at most StatusMsg and ReturnCode, and is empty if the request fails before
	 * either element is read.
	 */
	HashMap<String, String> map = new HashMap<String, String>();
	private StateManager mStateManager;
	private String mEmail;
	private String mPhoneID;
	
	public XMLAccountSubmitEmail(IAccountSubmitEmailCallBack callback, StateManager stateManager, String email, String phoneID)
	{
		mCallback = callback;
		mStateManager = stateManager;
		mEmail = email;
		mPhoneID = phoneID;
		apiURLString = BuildApiURLString();
		
	}
	
	private String BuildApiURLString(){
		
		String strWFKey = mStateManager.getWFKey();
		
		String URLBase = "https://www.api-host.example/WS_SubmitEmail.aspx?";
		String strPhoneIDQS = "phoneid=" + mPhoneID.replace("?", "X");
		String strWFKeyQS = "&wfkey=" + strWFKey;
		String strEmailQS = "&email=" + Uri.encode(mEmail);
		
		URLBase= URLBase +  strPhoneIDQS + strWFKeyQS + strEmailQS; 
		
		return URLBase;
	}


	@Override
    protected String doInBackground(URL... params) {
        InputStream stream = null;
        try {
            
        	URL url = new URL(apiURLString);
                
            XmlPullParserFactory parserCreator;
           
            parserCreator =  XmlPullParserFactory.newInstance();
            XmlPullParser parser = parserCreator.newPullParser();
            
            stream = url.openStream();
            parser.setInput(stream, null);
            
            int parserEvent = parser.getEventType();
            
            publishProgress("Parsing...");
                      
            while (parserEvent != XmlPullParser.END_DOCUMENT) {
                

            	switch(parserEvent){
            	
                
                case XmlPullParser.START_TAG:
                	
                	String tag = parser.getName();
                	
              	  	// compareTo(...)==0 is the same exact, case-sensitive test as equals in the
              	  	// next branch.
              	  	if(tag.compareTo("StatusMsg")==0)
              	  	{
                		// Steps onto the text event; the loop's next() then moves past it.
                		parser.next();
                		Log.e("XML", "StatusMsg = " + parser.getText());
                		map.put("StatusMsg", parser.getText());
                	}
              	  	if(tag.equals("ReturnCode"))
              	  	{
                		parser.next();
                		Log.e("XMLList", "ReturnCode = " + parser.getText());
                		map.put("ReturnCode", parser.getText());
                	}
                	
                	break;
                	
            	}
                
            	parserEvent = parser.next();
                               
            }
            
        } catch (Exception e) { 
            // onPostExecute does not check this string, so the callback still gets whatever the
            // map holds.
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
    	
    	mCallback.SetAccountEmailSubmitDetail(map);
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

 }
