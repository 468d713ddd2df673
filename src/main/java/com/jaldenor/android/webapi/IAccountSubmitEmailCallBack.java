/*
 * Callback receiving the email-submit details as a string-keyed map.
 */
package com.jaldenor.android.webapi;

import java.util.HashMap;

public interface IAccountSubmitEmailCallBack extends IWebApiCallback {
	void SetAccountEmailSubmitDetail(HashMap<String, String> data);
}
