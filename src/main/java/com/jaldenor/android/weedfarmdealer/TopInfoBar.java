/*
 * Wraps one activity. Stats are passed on to a TopBarAssistant built with the same activity, while
 * the traffic light is set directly on the TrafficMonitor image. Init puts the bar in its idle
 * state.
 */
package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;
import android.widget.ImageView;

import com.jaldenor.android.core.TopBarAssistant;

/**
 * The top status bar of the top_toolbar layout: the player's stats, filled by TopBarAssistant,
 * and the traffic monitor light (green while a web request runs, black when idle, red on error).
 */
public class TopInfoBar {

	private Activity mActivity;
	private TopBarAssistant mTopBarAssistant;

	public TopInfoBar(Activity activity)
	{
		mActivity = activity;
		mTopBarAssistant = new TopBarAssistant(activity);
	}

	public void Init()
	{
		UpdateTopStats();
		// Init leaves the light black, the idle colour.
		UpdateTrafficMonitor("black");
	}

	public void UpdateTrafficMonitor(String color)
	{
		// Any string other than exactly "green" or "red" falls back to black, so "Green" shows
		// black and a null color throws on equals.
		int resId = R.drawable.traffic_monitor_40x40_black;
		if (color.equals("green")) {
			resId = R.drawable.traffic_monitor_40x40_green;
		} else if (color.equals("red")) {
			resId = R.drawable.traffic_monitor_40x40_red;
		}
		((ImageView) mActivity.findViewById(R.id.TrafficMonitor)).setImageResource(resId);
	}

	public void UpdateTopStats()
	{
		mTopBarAssistant.UpdateTopStats();
	}
}
