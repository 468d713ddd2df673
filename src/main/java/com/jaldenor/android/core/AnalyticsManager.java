/*
 * Reports page views for one activity to Google Analytics, creating and starting the tracker on
 * the first TrackPage call and stopping its session in Destroy.
 */
package com.jaldenor.android.core;

import android.app.Activity;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class AnalyticsManager {
	private GoogleAnalyticsTracker tracker;
	private String appCode = "UA-00000000-0";
	private Activity mActivity;
	private String mPageName;
	
	public AnalyticsManager(Activity c)
	{
		this.mActivity = c;
		// The page name defaults to the activity's fully qualified class name, which TrackPage
		// reports with a leading slash.
		mPageName = c.getClass().getName();
	}
	
	public AnalyticsManager(Activity c, String pPageName)
	{
		this.mActivity = c;
		this.mPageName = pPageName;
	}

	public void TrackPage()
	{
		if (tracker == null){
		    tracker = GoogleAnalyticsTracker.getInstance();
		    // Start the tracker with the app code
		    tracker.startNewSession(appCode,10,this.mActivity);
		}
		
	    tracker.trackPageView("/" + mPageName);
	    tracker.dispatch();

	}	
	
	public void Destroy(){
		// If TrackPage was never called, tracker is still null and there is no session to stop.
		if (tracker != null){
			tracker.stopSession();
		}
	}
	
}
