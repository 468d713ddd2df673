/*
 * Callback contract for the process-info request, storing and returning the parsed reply as a
 * string map.
 */
package com.jaldenor.android.webapi.store;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.HashMap;

public interface IProcessInfoCallBack extends IWebApiCallback {
	void SetProcessInfo(HashMap<String, String> data);
	HashMap<String, String> GetProcessInfo();
}
