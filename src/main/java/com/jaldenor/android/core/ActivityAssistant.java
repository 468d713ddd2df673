package com.jaldenor.android.core;

import android.app.Activity;

import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.weedfarmdealer.TopInfoBar;

/***************************************************
 *            Activity Assistant class
 *
 * This class in intended to work as a delegate class
 * and broaden our end activities so they barely
 * have to handle any implementation code.
 * Activities should simply init this class to in
 * turn have their functions delegated to the chosen
 * and appropiate functions.
 *
 ***************************************************/

public class ActivityAssistant {
	private Activity mActivity;
	private StateManager mStateManager;
	private TopInfoBar mTopInfoBar;
	private AnalyticsManager mAnalyticsManager;

	/**
	 * Builds the state manager, top bar and analytics helper against the same activity. Nothing is
	 * drawn or tracked until Init runs.
	 */
	public ActivityAssistant(Activity c) {
		mActivity = c;
		mStateManager = new StateManager(mActivity);
		mTopInfoBar = new TopInfoBar(mActivity);
		mAnalyticsManager = new AnalyticsManager(mActivity);
	}
	
	/**
	 * Sets up the top bar first, then records one page view for this activity.
	 */
	public void Init()
	{
		mTopInfoBar.Init();
		mAnalyticsManager.TrackPage();
	}
	
	/**
	 * Ends the analytics session only if TrackPage has started one. Otherwise it does nothing.
	 */
	public  void Destroy()
	{
		mAnalyticsManager.Destroy();
	}
	
	public void UpdateTrafficMonitor(String color)
	{
		mTopInfoBar.UpdateTrafficMonitor(color);
	}
	
	public void UpdateTopStats()
	{
		mTopInfoBar.UpdateTopStats();
	}
}
