/*
 * Callback contract that stores and returns ad detail as a string map.
 */
package com.jaldenor.android.webapi;

import java.util.HashMap;

public interface IGetCurrentAdCallback extends IWebApiCallback {

	void SetAdDetail(HashMap <String,String> detail);
	HashMap<String, String> GetAdDetail();
}
