/*
 * Base of every callback interface here; both hooks take an untyped source object.
 */
package com.jaldenor.android.webapi;

public interface IWebApiCallback {
	void PreUpdate(Object src);
	void PostUpdate(Object src);
}
