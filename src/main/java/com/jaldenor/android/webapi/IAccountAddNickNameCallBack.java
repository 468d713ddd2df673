/*
 * Callback for the add-nickname request, storing and returning a boolean result.
 */
package com.jaldenor.android.webapi;

public interface IAccountAddNickNameCallBack extends IWebApiCallback {
	void SetAddNickNameResult(boolean result);
	boolean GetAddNickNameResult();
}
