package com.jaldenor.android.core;

/**
 * Per-character numbers used when dealing. All fields default to 0, or null for name, and setters
 * apply no range checks.
 */
public class CharacterStats {
	private int id;
	private String name;
	/**
	 * This is the only long field, so a tick value beyond int range is kept whole.
	 */
	private long lastDealTick;
	private int angerLevel;
	private int tier;
	/**
	 * The field is spelled dealat, while its accessors use DealAt.
	 */
	private float dealat;
	private int qtyModifier;
	private int smokeTolerance;
	/**
	 * The three stoned modifiers are floats, while qtyModifier and smokeTolerance are ints. Any
	 * arithmetic that mixes them is promoted to float.
	 */
	private float stonedQtyModifier;
	private float stonedSellPriceModifier;
	private float stonedBuyPriceModifier;
	
	/**
	 * @return the id
	 */
	public int getID() {
		return id;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @return the lastDealTick
	 */
	public long getLastDealTick() {
		return lastDealTick;
	}
	/**
	 * @return the angerLevel
	 */
	public int getAngerLevel() {
		return angerLevel;
	}
	/**
	 * @return the tier
	 */
	public int getTier() {
		return tier;
	}
	/**
	 * @return the dealat
	 */
	public float getDealAt() {
		return dealat;
	}
	/**
	 * @return the qtyModifier
	 */
	public int getQtyModifier() {
		return qtyModifier;
	}
	/**
	 * @return the smokeTolerance
	 */
	public int getSmokeTolerance() {
		return smokeTolerance;
	}
	/**
	 * @return the stonedQtyModifier
	 */
	public float getStonedQtyModifier() {
		return stonedQtyModifier;
	}
	/**
	 * @return the stonedSellPriceModifier
	 */
	public float getStonedSellPriceModifier() {
		return stonedSellPriceModifier;
	}
	/**
	 * @return the stonedBuyPriceModifier
	 */
	public float getStonedBuyPriceModifier() {
		return stonedBuyPriceModifier;
	}
	/**
	 * @param intID
	 */
	public void setID(int intID) {
		this.id = intID;
	}
	/**
	 * @param strName
	 */
	public void setName(String strName) {
		this.name = strName;
	}
	/**
	 * @param longLastDealTick
	 */
	public void setLastDealTick(long longLastDealTick) {
		this.lastDealTick = longLastDealTick;
	}
	/**
	 * @param intAngerLevel
	 */
	public void setAngerLevel(int intAngerLevel) {
		this.angerLevel = intAngerLevel;
	}
	/**
	 * @param intTier
	 */
	public void setTier(int intTier) {
		this.tier = intTier;
	}
	/**
	 * @param fltDealAt
	 */
	public void setDealAt(float fltDealAt) {
		this.dealat = fltDealAt;
	}
	/**
	 * @param intQtyModifier
	 */
	public void setQtyModifier(int intQtyModifier) {
		this.qtyModifier = intQtyModifier;
	}
	/**
	 * @param intSmokeTolerance
	 */
	public void setSmokeTolerance(int intSmokeTolerance) {
		this.smokeTolerance = intSmokeTolerance;
	}
	/**
	 * @param fltStonedQtyModifier
	 */
	public void setStonedQtyModifier(float fltStonedQtyModifier) {
		this.stonedQtyModifier = fltStonedQtyModifier;
	}
	/**
	 * @param ftlStonedSellPriceModifier
	 */
	public void setStonedSellPriceModifier(float ftlStonedSellPriceModifier) {
		this.stonedSellPriceModifier = ftlStonedSellPriceModifier;
	}
	/**
	 * @param fltStonedBuyPriceModifier
	 */
	public void setStonedBuyPriceModifier(float fltStonedBuyPriceModifier) {
		this.stonedBuyPriceModifier = fltStonedBuyPriceModifier;
	}
	
	
}
