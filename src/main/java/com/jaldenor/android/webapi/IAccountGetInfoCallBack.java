/*
 * Callback that receives account info as a string-keyed map.
 */
package com.jaldenor.android.webapi;

import java.util.HashMap;

public interface IAccountGetInfoCallBack extends IWebApiCallback {
	void SetAccountInfo(HashMap<String, String> data);
}
