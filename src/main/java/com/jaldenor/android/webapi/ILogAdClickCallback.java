/*
 * Callback contract that stores and returns an integer log-flag result ID.
 */
package com.jaldenor.android.webapi;

public interface ILogAdClickCallback extends IWebApiCallback {

	void SetLogFlagResultID(int id);
	int GetLogFlagResultID();
}
