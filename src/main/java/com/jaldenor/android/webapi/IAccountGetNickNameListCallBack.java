/*
 * Callback that both stores and hands back the nickname map.
 */
package com.jaldenor.android.webapi;

import java.util.HashMap;

public interface IAccountGetNickNameListCallBack extends IWebApiCallback {
	void SetNickNameList(HashMap<String, String> data);
	HashMap<String, String> GetNickNameList();
}
