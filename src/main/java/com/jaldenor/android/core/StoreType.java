/*
 * Six static integer codes, 1 through 6, one per store kind.
 */
package com.jaldenor.android.core;

public class StoreType {

	public static int SeedExchange = 1;
	public static int GrowStore = 2;
	public static int WeedMarket = 3;
	public static int CoopStore = 4;
	public static int SmartStore = 5;
	public static int WeedBus = 6;
}
