/*
 * Callback that receives one weed's data as a string-keyed map.
 */
package com.jaldenor.android.webapi.grow;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.HashMap;

public interface IGrowGetWeedCallBack extends IWebApiCallback {
	void SetWeed(HashMap<String, String> data);
}
