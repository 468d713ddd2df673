/*
 * Fetches account details for the current WF key and hands them to the callback as a map of named
 * string fields. The constructor fixes the request URL from the StateManager's key. On a worker
 * thread, doInBackground walks the XML and copies each known element's text into the shared map.
 * Then onPostExecute passes that map, or null on failure, to the callback and calls PostUpdate.
 * The map is written only on the worker thread and read only after doInBackground has returned, an
 * order AsyncTask guarantees.
 */
package com.jaldenor.android.webapi;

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

public class XMLAccountGetInfo extends AsyncTask <URL, String, String> {

	
	private String apiURLString;
	private IAccountGetInfoCallBack mCallback;
	/**
	 * Keys match the XML element names; a repeated element overwrites the earlier value, and
	 * elements not tested in doInBackground are skipped.
	 */
	HashMap<String, String> map = new HashMap<String, String>();
	private StateManager mStateManager;
	/**
	 * Used only to convert the Referrer_Level text before it is stored.
	 */
	private ImageSwitchBox mImageSwitchBox = new ImageSwitchBox();
	
	public XMLAccountGetInfo(IAccountGetInfoCallBack callback, StateManager stateManager)
	{
		mCallback = callback;
		mStateManager = stateManager;
		apiURLString = BuildApiURLString();
		
	}
	
	private String BuildApiURLString(){
		
		String strWFKey = mStateManager.getWFKey();
		
		return "https://www.api-host.example/adminservices/WS_GetAccountInfoByWFKey.aspx?wfkey=" + strWFKey;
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
                

            	String tag;
            	
            	switch(parserEvent){
            	
                
                case XmlPullParser.START_TAG:
                	
                	tag = parser.getName();
                	
              	  	// Checks are separate ifs rather than else-if, but at most one can match,
              	  	// because each compares the full tag name exactly and case-sensitively.
              	  	if(tag.equals("WFKey"))
              	  	{
                		parser.next();
                		Log.e("XMLList", "WFKey = " + parser.getText());
                   		map.put("WFKey", parser.getText());                 		
                	}
              	  	if(tag.equals("PhoneID"))
              	  	{
                		parser.next();
                		Log.e("XMLList", "PhoneID = " + parser.getText());
                   		map.put("PhoneID", parser.getText());                 		
                	}
              	  	if(tag.equals("JoinCode"))
              	  	{
                		parser.next();
                		Log.e("XMLList", "JoinCode = " + parser.getText());
                   		map.put("JoinCode", parser.getText());                 		
                	}
              	  	if(tag.equals("InviteCode"))
              	  	{
                		parser.next();
                		Log.e("XMLList", "InviteCode = " + parser.getText());
                   		map.put("InviteCode", parser.getText());                 		
                	}
              	  	if(tag.equals("AccountName"))
              	  	{
                		parser.next();
                		Log.e("XMLList", "AccountName" + parser.getText());                	
                   		map.put("AccountName", parser.getText());                 		
                	}
              	  	if(tag.equals("ProofCode"))
              	  	{
                		parser.next();
                		Log.e("XMLList", "ProofCode" + parser.getText());                	
                   		map.put("ProofCode", parser.getText());                 		
                	}
              	  		if(tag.equals("NumReferrals"))
              	  	{
                		parser.next();
                		Log.e("XMLList", "NumReferrals" + parser.getText());                	
                   		map.put("NumReferrals", parser.getText());                 		
                	}
              	  	if(tag.equals("Referrer_Level"))
              	  	{
                		parser.next();
                		Log.e("XMLList", "Referrer_Level" + parser.getText());                	
                   		// Unlike the other fields, the stored Referrer_Level value is whatever
                   		// ReferrerRankImageSwitchBox returns for the text, not the text itself.
                   		map.put("Referrer_Level", mImageSwitchBox.ReferrerRankImageSwitchBox(parser.getText()));                 		
                	}
              	  	if(tag.equals("Referrer_Title"))
              	  	{
                		parser.next();
                		Log.e("XMLList", "Referrer_Title" + parser.getText());                	
                   		map.put("Referrer_Title", parser.getText());                 		
                	}
              	  	if(tag.equals("WeedBucksEarned"))
              	  	{
                		parser.next();
                		Log.e("XMLList", "WeedBucksEarned" + parser.getText());                	
                   		map.put("WeedBucksEarned", parser.getText());                 		
                	}
              	  	// Exact matching means WeedBucksEarned never lands here, and WeedBucks never
              	  	// lands in the earlier branch.
              	  	if(tag.equals("WeedBucks"))
              	  	{
                		parser.next();
                		Log.e("XMLList", "WeedBucks" + parser.getText());                	
                   		map.put("WeedBucks", parser.getText());                 		
                	}
              	  	if(tag.equals("CreatedDate"))
              	  	{
                		parser.next();
                		Log.e("XMLList", "CreatedDate" + parser.getText());                	
                   		map.put("CreatedDate", parser.getText());                 		
                	}
                	
                	break;
                
            	}
                
            	parserEvent = parser.next();
               
            }
            
        } catch (Exception e) { 
            // Any error, including a failed connection, returns this string; onPostExecute
            // compares against the success string and then sends null, discarding any fields
            // already parsed.
            Log.e("Net", "Failed in parsing XML", e); 
            return "Finished with failure.";
        } finally {
            // Close errors are swallowed so they cannot replace the result already chosen.
            try { if (stream != null) stream.close(); } catch (IOException e) {}
        } 
       
        return "Done...";
    }

    /**
     * If the task is cancelled, AsyncTask calls this instead of onPostExecute, so the callback
     * gets PreUpdate but neither SetAccountInfo nor PostUpdate.
     */
    @Override
    protected void onCancelled() {
        Log.e("Net", "Async task Cancelled");
    }

    @Override
    protected void onPostExecute(String result) {
    	
    	// A full run returns 'Done...' and the callback gets the filled map; a thrown exception
    	// returns the failure string and the callback gets null. Set comes before PostUpdate, so
    	// the data is in place when PostUpdate runs.
    	mCallback.SetAccountInfo(result.equals("Done...") ? map : null);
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
