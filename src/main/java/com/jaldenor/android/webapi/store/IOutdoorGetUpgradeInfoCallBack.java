/*
 * Callback for upgrade info. Because the signatures match, one class can implement both upgrade
 * callbacks with a single method.
 */
package com.jaldenor.android.webapi.store;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.HashMap;

public interface IOutdoorGetUpgradeInfoCallBack extends IWebApiCallback {
	void SetOutdoorUpgradeInfo(HashMap<String, String> data);
}
