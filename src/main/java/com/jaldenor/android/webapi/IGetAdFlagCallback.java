/*
 * Callback contract through which XMLGetAdFlag hands over the parsed ResultID.
 */
package com.jaldenor.android.webapi;

public interface IGetAdFlagCallback extends IWebApiCallback {

	void SetAdFlagResultID(int id);
	int GetAdFlagResultID();
}
