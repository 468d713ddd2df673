/*
 * Stand-in for the old analytics SDK's tracker, which no package registry serves and whose
 * service is retired. It keeps the members AnalyticsManager calls: page views are counted for
 * the running session and dispatch hands them nowhere, since there is no service to send to.
 */
package com.google.android.apps.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalyticsTracker {

	private static GoogleAnalyticsTracker mInstance;

	private String mAccountId;
	private final List<String> mPending = new ArrayList<String>();

	public static GoogleAnalyticsTracker getInstance() {
		if (mInstance == null) {
			mInstance = new GoogleAnalyticsTracker();
		}
		return mInstance;
	}

	public void startNewSession(String accountId, int dispatchPeriod, Context context) {
		mAccountId = accountId;
		mPending.clear();
	}

	public void trackPageView(String page) {
		if (mAccountId != null) {
			mPending.add(page);
		}
	}

	/**
	 * Only logs and drops pending views; the SDK's dispatch sent them to Google Analytics.
	 */
	public boolean dispatch() {
		for (String page : mPending) {
			Log.d("GoogleAnalyticsTracker", mAccountId + " " + page);
		}
		boolean sent = !mPending.isEmpty();
		mPending.clear();
		return sent;
	}

	public void stopSession() {
		mAccountId = null;
		mPending.clear();
	}
}
