/*
 * Callback that stores and returns the MOTD text and the MOTD source as strings.
 */
package com.jaldenor.android.webapi;

public interface IMOTDCallback extends IWebApiCallback {
	void SetMOTDText(String text);
	String GetMOTDText();
	void SetMOTDSource(String source);
	String GetMOTDSource();
}
