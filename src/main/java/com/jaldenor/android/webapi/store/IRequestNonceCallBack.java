/*
 * Callback contract for the nonce request, storing and returning the parsed reply as a string map.
 */
package com.jaldenor.android.webapi.store;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.HashMap;

public interface IRequestNonceCallBack extends IWebApiCallback {
	void SetNonceInfo(HashMap<String, String> data);
	HashMap<String, String> GetNonceInfo();
}
