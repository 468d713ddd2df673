/*
 * Asks the web service whether a nickname can be added for this phone and WF key, and reports a
 * yes/no flag. The constructor builds the whole request URL up front, so the WF key is read from
 * the StateManager at construction, not when the task runs. AsyncTask then runs onPreExecute,
 * which calls the callback's PreUpdate. Next, doInBackground fetches the XML on a worker thread
 * and scans it for a NicknameOK element. Finally, onPostExecute hands the flag to the callback and
 * then calls PostUpdate; both callback calls run on the UI thread.
 */
package com.jaldenor.android.webapi;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.jaldenor.android.statemanager.StateManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLAccountAddNickName extends AsyncTask <URL, String, String> {

	private String ApiURLString;
	private IAccountAddNickNameCallBack mCallback;
	StateManager mStateManager;
	/**
	 * Written on the worker thread and read in onPostExecute; it stays false unless a NicknameOK
	 * text of exactly TRUE is seen.
	 */
	private boolean boolNicknameOKFlag = false;
	private String strNicknameFlag = "false";
	String mSig;
	String mNickName;
	String mPhoneID;
	
	public XMLAccountAddNickName(IAccountAddNickNameCallBack callback, StateManager stateManager, String nickName, String sig, String phoneID)
	{
		mCallback = callback;
		mStateManager = stateManager;
		mNickName = nickName;
		mSig = sig;
		mPhoneID = phoneID;
		ApiURLString = BuildAddNickNameURL();
		
	}
	
	private String BuildAddNickNameURL()
	{	
		
		String URLBase = "https://www.api-host.example/WS_GetNewNicknameV4.aspx?";
		String strPhoneIDQS = "phoneid=" + mPhoneID;
		String strWFKey = mStateManager.getWFKey();
		String strWFKeyQS = "&wfkey=" + strWFKey;
		// Only the trimmed nickname is URL-encoded; phone ID, WF key and sig are appended as
		// given, so a nickname of ' Bob Smith ' is sent as nickname=Bob%20Smith.
		String strNicknameQS = "&nickname=" + Uri.encode(mNickName.trim());
		String strSigQS = "&sig=" + mSig;
		
		URLBase= URLBase+ strPhoneIDQS + strWFKeyQS + strNicknameQS + strSigQS;
		
		return URLBase;
	}


	@Override
    protected String doInBackground(URL... params) {
        InputStream stream = null;
        try {
        	
        	URL url = new URL(ApiURLString);
        	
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
                	
                	if(tag.equals("NicknameOK"))
                	{
                		// Moves onto the element's text event; the loop's own next() then steps
                		// past it.
                		parser.next();
                		strNicknameFlag = parser.getText();
                		Log.e("XML", "NicknameOK = " + strNicknameFlag);
                		
                		// Matching is case-sensitive, so a text of 'true' or any other value
                		// leaves the flag as it was.
                		if(strNicknameFlag.contentEquals("TRUE"))
                		{boolNicknameOKFlag = true;}
                		
                		if(strNicknameFlag.contentEquals("FALSE"))
                		{boolNicknameOKFlag = false;}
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
    	
    	mCallback.SetAddNickNameResult(boolNicknameOKFlag);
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
