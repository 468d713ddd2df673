/*
 * Asks the ad service for the ad flag tied to the current WF key and hands the integer ResultID
 * from the reply to the callback. The URL is built in the constructor, but doInBackground checks
 * the WF key again when it runs and skips the request if the key is empty. Either way,
 * onPostExecute then passes ResultID and calls PostUpdate on the UI thread.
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

public class XMLGetAdFlag extends AsyncTask <URL, String, String> {

	private String GetAdFlagURLString;
	private IGetAdFlagCallback mCallback;
	/**
	 * Defaults to 0 and stays 0 when the request is skipped, fails before a ResultID element, or
	 * the element cannot be parsed.
	 */
	private int ResultID;
		
	StateManager mStateManager;
	
	public XMLGetAdFlag (IGetAdFlagCallback callback, StateManager stateManager)
	{
		mCallback = callback;
		mStateManager = stateManager;
		GetAdFlagURLString = BuildGetAdFlagURL();
		
	}
	
	private String BuildGetAdFlagURL()
	{	
		
		String strWFKey = mStateManager.getWFKey();
		
		String URLBase = "https://www.api-host.example/adservices/WS_GetAdFlagByWFKey.aspx?";
		URLBase = URLBase + "wfkey=" + strWFKey;
		URLBase = URLBase + "&game=O";
				
		return URLBase;
	}


	@Override
    protected String doInBackground(URL... params) {
		
		// Reads the key at run time, while the URL holds the key read at construction; with an
		// empty key nothing is fetched and the task reports success with ResultID 0.
		if(!mStateManager.getWFKey().equals(""))
		{
			
		        InputStream stream = null;
		        try {
		            
		        	URL url = new URL(GetAdFlagURLString);
		                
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
		                		                	
		                	// The AdFlag text is only logged, not stored.
		                	if(tag.equals("AdFlag"))
		                	{
		                		parser.next();
		                		Log.e("XML", "AdFlag = " + parser.getText());
		                		
		                	} 
		                	
		                	if(tag.equals("ResultID"))
		                	{
		                		parser.next();
		                		Log.e("XML", "ResultID = " + parser.getText());
		                		// A text of '3' stores 3; a text of 'x' throws
		                		// NumberFormatException, which the catch below turns into the
		                		// failure string.
		                		ResultID = Integer.parseInt(parser.getText());
		                		
		                	} 
                	
		                	break;
		                	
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
    	
    	// The result string is not checked, so a failed run still reports whatever ResultID holds,
    	// usually 0.
    	mCallback.SetAdFlagResultID(ResultID);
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
