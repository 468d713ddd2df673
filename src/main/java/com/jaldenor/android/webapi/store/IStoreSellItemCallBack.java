/*
 * Callback that receives the player's sell list as a list of string-keyed maps.
 */
package com.jaldenor.android.webapi.store;

import com.jaldenor.android.webapi.IWebApiCallback;

import java.util.ArrayList;
import java.util.HashMap;

public interface IStoreSellItemCallBack extends IWebApiCallback {
	void SetPlayerSellList(ArrayList<HashMap<String, String>> data);
}
