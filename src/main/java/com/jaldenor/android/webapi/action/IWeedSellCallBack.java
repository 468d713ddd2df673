/*
 * Callback that receives the sell request's result map through SetDropResult.
 */
package com.jaldenor.android.webapi.action;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.HashMap;

public interface IWeedSellCallBack extends IWebApiCallback {
	void SetDropResult(HashMap<String, String> data);
}
