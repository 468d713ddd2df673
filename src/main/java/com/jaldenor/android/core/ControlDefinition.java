/*
 * Plain holder with public, mutable fields. The one-argument constructor gives the common case, a
 * control that is resized and not centred, which BuyMoney builds for each top-bar id.
 */
package com.jaldenor.android.core;

/**
 * One control for ControlResizer: its view id, whether it keeps its layout size, and whether it
 * is centred in its new layout params.
 */
public class ControlDefinition {

	public int ControlID;
	public boolean IsSkipResize;
	public boolean IsInCenter;

	public ControlDefinition(int controlId)
	{
		this(controlId, false, false);
	}

	public ControlDefinition(int controlId, boolean isSkipResize, boolean isInCenter)
	{
		ControlID = controlId;
		IsSkipResize = isSkipResize;
		IsInCenter = isInCenter;
	}
}
