/*
 * Callback given the package download address as a plain string.
 */
package com.jaldenor.android.webapi;

public interface IDownloadGetPackageV1UrlCallBack extends IWebApiCallback {
	void SetPackageV1Url(String url);
}
