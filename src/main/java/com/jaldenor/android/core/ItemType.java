/*
 * Holds named int constants for item kinds; nothing here checks that a value is in range.
 */
package com.jaldenor.android.core;

/**
 * Item type ids run from 1 to 5 and are compared as plain ints; -1 means unset.
 */
public class ItemType {

	public static int Supply = 1;
	public static int Component = 2;
	public static int Recipe = 3;
	public static int Weed = 4;
	public static int Seed = 5;
}
