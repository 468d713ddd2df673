/*
 * Looks up one download URL from the web service using a fixed URL code and hands it to the
 * callback. Nothing depends on app state: the request URL is a constant set in the constructor. On
 * a worker thread, doInBackground parses the XML reply. On the UI thread, onPostExecute passes the
 * URL text to the callback and then calls PostUpdate.
 */
package com.jaldenor.android.webapi;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLDownloadGetPackageV1Url extends AsyncTask <URL, String, String> {

	private String apiURLString;
	private IDownloadGetPackageV1UrlCallBack mCallback;
	/**
	 * Collects URLID, URLDescription, URLCode and URL by element name; only the URL text, kept
	 * separately in mUrl, is passed to the callback.
	 */
	HashMap<String, String> map = new HashMap<String, String>();
	/**
	 * Starts empty, so the callback receives an empty string if no URL element is read, for
	 * example when the connection fails.
	 */
	String mUrl = "";
	
	
	public XMLDownloadGetPackageV1Url(IDownloadGetPackageV1UrlCallBack callback)
	{
		mCallback = callback;
		apiURLString = BuildApiURLString();
		
	}
	
	private String BuildApiURLString(){
		
		return "https://www.api-host.example/adminservices/WS_GetURLByURLCode.aspx?urlcode=DWNLD1";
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
                	
              	  	if(tag.equals("URLID"))
              	  	{
                		parser.next();
                		Log.e("XMLList", "URLID = " + parser.getText());
                   		map.put("URLID", parser.getText());                 		
                	}
              	  	if(tag.equals("URLDescription"))
              	  	{
                		parser.next();
                		Log.e("XMLList", "URLDescription = " + parser.getText());
                   		map.put("URLDescription", parser.getText());                 		
                	}
              	  	if(tag.equals("URLCode"))
              	  	{
                		parser.next();
                		Log.e("XMLList", "URLCode = " + parser.getText());
                   		map.put("URLCode", parser.getText());                 		
                	}
              	  	// Exact matching, so URLID and URLCode elements never reach this branch even
              	  	// though they start with URL.
              	  	if(tag.equals("URL"))
              	  	{
                		parser.next();
                		Log.e("XMLList", "URL = " + parser.getText());
                		// If several URL elements appear, the last one wins in both mUrl and the
                		// map.
                		mUrl = parser.getText();
                   		map.put("URL", parser.getText());                 		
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
    	
    	// Set comes before PostUpdate, so the callback holds the URL by the time PostUpdate is
    	// called.
    	mCallback.SetPackageV1Url(mUrl);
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
