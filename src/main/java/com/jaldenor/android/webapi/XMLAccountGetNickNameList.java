/*
 * Fetches up to three nicknames for the current WF key and passes them to the callback as a map.
 * The URL, including a fixed game value, is built in the constructor. On a worker thread,
 * doInBackground reads each Nickname element and places it in the next free slot. Then
 * onPostExecute hands the map to the callback and calls PostUpdate. The map is passed whatever the
 * outcome, so after an error it holds only the nicknames read before it.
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

public class XMLAccountGetNickNameList extends AsyncTask <URL, String, String> {

	private String apiURLString;
	private IAccountGetNickNameListCallBack mCallback;
	StateManager mStateManager;
	/**
	 * Holds only the keys NicknameOne, NicknameTwo and NicknameThree, each present only if that
	 * many nicknames were read.
	 */
	HashMap<String, String> map = new HashMap<String, String>();
	int mapfield = 0;
	private String mSig;
	
	
	public XMLAccountGetNickNameList(IAccountGetNickNameListCallBack callback, StateManager stateManager, String sig)
	{
		mCallback = callback;
		mStateManager = stateManager;
		mSig = sig;
		apiURLString = BuildApiURLString();
		
	}
	
	private String BuildApiURLString(){
		
		String strWFKey = mStateManager.getWFKey();
	
		return "https://www.api-host.example/dealerservices/WS_GetNicknameList.aspx?wfkey=" + strWFKey + "&game=wfd1";
	}


	@Override
    protected String doInBackground(URL... params) {
        InputStream stream = null;
        try {
        	
            // Empty strings mark free slots; they are local, so each run starts with all three
            // free.
            String strNicknameOne = "";
            String strNicknameTwo = "";
            String strNicknameThree = "";
            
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
                	
              	  	if(tag.equals("Nickname"))
              	  	{
                		// Nickname elements A, B, C and D give NicknameOne=A, NicknameTwo=B and
                		// NicknameThree=C; D finds no free slot and is dropped.
                		parser.next();
                		Log.e("XMLList", "Nickname = " + parser.getText());
                		
                		// Fill the first still-empty of the three nickname slots
                		if (strNicknameOne == "")
                		{
                			strNicknameOne = parser.getText();
                			map.put("NicknameOne", strNicknameOne);
                			
                		}
                		else
                		{
                			if (strNicknameTwo == "")
                			{
                				strNicknameTwo = parser.getText();
                				map.put("NicknameTwo", strNicknameTwo);
                				
                			}
                			else
                			{
                				if (strNicknameThree == "")
                				{
                					strNicknameThree = parser.getText();
                					map.put("NicknameThree", strNicknameThree);
                					
                				}
                			}
                		}
                	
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
        return "Done...";
    }

    @Override
    protected void onCancelled() {
        Log.e("Net", "Async task Cancelled");
    }

    @Override
    protected void onPostExecute(String result) {
    	
    	// No check of result here, unlike the account-info task: a failed run still delivers the
    	// map, possibly empty.
    	mCallback.SetNickNameList(map);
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
