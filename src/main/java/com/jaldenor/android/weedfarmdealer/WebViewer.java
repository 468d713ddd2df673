/*
 * Reads the stored address once, in onCreate, and keeps no other state.
 */
package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.jaldenor.android.statemanager.StateManager;

/**
 * Shows the page whose address StateManager keeps for the web viewer, full screen. With no
 * address stored ("NONE") there is nothing to show, so it closes.
 */
public class WebViewer extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String strURL = new StateManager(this).getWebViwerURL();
		// compareTo returning 0 means an exact, case-sensitive match. The return stops a finishing
		// activity from inflating the layout.
		if (strURL.compareTo("NONE") == 0) {
			finish();
			return;
		}

		setContentView(R.layout.webviewer_fullscreen);
		WebView wvHolder = (WebView) findViewById(R.id.web_holder);
		wvHolder.loadUrl(strURL);
	}
}
