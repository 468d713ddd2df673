package com.jaldenor.android.core;

/**
 * Plain holder for one character's name, mood values and scripted lines. Numbers default to 0 and
 * strings to null, and every setter stores its argument as given, with no check.
 */
public class Character {
	private int id;
	private String charName;
	/**
	 * Six int values, one per mood name. Each stays 0 until its setter runs, so callers cannot
	 * tell an unset value from a stored 0.
	 */
	private int abashRes;
	private int angryRes;
	private int cheeseRes;
	private int neutralRes;
	private int peevedRes;
	private int shockedRes;
	/**
	 * Greeting and dialog text, in pairs, for each scene: text and phone, home, street, resupply,
	 * and the top deal buy and sell. Any line never set is returned as null, so callers that show
	 * it must handle null.
	 */
	private String txtGreet;
	private String phoneDialog;
	private String homeGreet;
	private String homeDialog;
	private String streetGreet;
	private String streetDialog;
	private String resupplyGreet;
	private String resupplyDialog;
	private String topDealBuyGreet;
	private String topDealBuyDialog;
	private String topDealSellGreet;
	private String topDealSellDialog;
	/**
	 * Reply lines picked by the outcome of smoking or of a deal offer. Like the scene text, each
	 * stays null until set.
	 */
	private String smokeOneAccept;
	private String stonedEnough;
	private String tooStoned;
	private String dealAccept;
	private String betterDealAccept;
	private String dealReject;
	private String betterDealReject;
	/**
	 * CharacterStats keeps its own angerLevel. This class does not read or update that copy, so
	 * the two can differ.
	 */
	private int angerLevel;
	
	/**
	 * @return the id
	 */
	public int getID() {
		return id;
	}
	
	/**
	 * @return the charName
	 */
	public String getcharName() {
		return charName;
	}
	/**
	 * @return the abashRes
	 */
	public int getabashRes() {
		return abashRes;
	}
	/**
	 * @return the angryRes
	 */
	public int getangryRes() {
		return angryRes;
	}
	/**
	 * @return the cheeseRes
	 */
	public int getcheeseRes() {
		return cheeseRes;
	}
	/**
	 * @return the neutralRes
	 */
	public int getneutralRes() {
		return neutralRes;
	}
	/**
	 * @return the peevedRes
	 */
	public int getpeevedRes() {
		return peevedRes;
	}
	/**
	 * @return the shockedRes
	 */
	public int getshockedRes() {
		return shockedRes;
	}
	/**
	 * @return the txtGreet
	 */
	public String gettxtGreet() {
		return txtGreet;
	}
	/**
	 * @return the phoneDialog
	 */
	public String getphoneDialog() {
		return phoneDialog;
	}
	/**
	 * @return the homeGreet
	 */
	public String gethomeGreet() {
		return homeGreet;
	}
	/**
	 * @return the homeDialog
	 */
	public String gethomeDialog() {
		return homeDialog;
	}
	/**
	 * @return the streetGreet
	 */
	public String getstreetGreet() {
		return streetGreet;
	}
	/**
	 * @return the streetDialog
	 */
	public String getstreetDialog() {
		return streetDialog;
	}
	/**
	 * @return the resupplyGreet
	 */
	public String getresupplyGreet() {
		return resupplyGreet;
	}
	/**
	 * @return the resupplyDialog
	 */
	public String getresupplyDialog() {
		return resupplyDialog;
	}
	/**
	 * @return the topDealBuyGreet
	 */
	public String gettopDealBuyGreet() {
		return topDealBuyGreet;
	}
	/**
	 * @return the topDealBuyDialog
	 */
	public String gettopDealBuyDialog() {
		return topDealBuyDialog;
	}
	/**
	 * @return the topDealSellGreet
	 */
	public String gettopDealSellGreet() {
		return topDealSellGreet;
	}
	/**
	 * @return the topDealSellDialog
	 */
	public String gettopDealSellDialog() {
		return topDealSellDialog;
	}
	/**
	 * @return the smokeOneAccept
	 */
	public String getsmokeOneAccept() {
		return smokeOneAccept;
	}
	/**
	 * @return the stonedEnough
	 */
	public String getstonedEnough() {
		return stonedEnough;
	}
	/**
	 * @return the tooStoned
	 */
	public String gettooStoned() {
		return tooStoned;
	}
	/**
	 * @return the dealAccept
	 */
	public String getdealAccept() {
		return dealAccept;
	}
	/**
	 * @return the betterDealAccept
	 */
	public String getbetterDealAccept() {
		return betterDealAccept;
	}
	/**
	 * @return the dealReject
	 */
	public String getdealReject() {
		return dealReject;
	}
	/**
	 * @return the betterDealReject
	 */
	public String getbetterDealReject() {
		return betterDealReject;
	}
	/**
	 * @return the angerLevel
	 */
	public int getAngerLevel() {
		return angerLevel;
	}

	/**
	 * @param intID
	 */
	public void setID(int intID) {
		this.id = intID;
	}
	
	/**
	 * @param strcharName
	 */
	public void setcharName(String strcharName) {
		this.charName = strcharName;
	}
	/**
	 * @param intabashRes
	 */
	public void setabashRes(int intabashRes) {
		this.abashRes = intabashRes;
	}
	/**
	 * @param intangryRes
	 */
	public void setangryRes(int intangryRes) {
		this.angryRes = intangryRes;
	}
	/**
	 * @param intcheeseRes
	 */
	public void setcheeseRes(int intcheeseRes) {
		this.cheeseRes = intcheeseRes;
	}
	/**
	 * @param intneutralRes
	 */
	public void setneutralRes(int intneutralRes) {
		this.neutralRes = intneutralRes;
	}
	/**
	 * @param intpeevedRes
	 */
	public void setpeevedRes(int intpeevedRes) {
		this.peevedRes = intpeevedRes;
	}
	/**
	 * @param intshockedRes
	 */
	public void setshockedRes(int intshockedRes) {
		this.shockedRes = intshockedRes;
	}
	/**
	 * @param strtxtGreet
	 */
	public void settxtGreet(String strtxtGreet) {
		this.txtGreet = strtxtGreet;
	}
	/**
	 * @param strphoneDialog
	 */
	public void setphoneDialog(String strphoneDialog) {
		this.phoneDialog = strphoneDialog;
	}
	/**
	 * @param strhomeGreet
	 */
	public void sethomeGreet(String strhomeGreet) {
		this.homeGreet = strhomeGreet;
	}
	/**
	 * @param strhomeDialog
	 */
	public void sethomeDialog(String strhomeDialog) {
		this.homeDialog = strhomeDialog;
	}
	/**
	 * @param strstreetGreet
	 */
	public void setstreetGreet(String strstreetGreet) {
		this.streetGreet = strstreetGreet;
	}
	/**
	 * @param strstreetDialog
	 */
	public void setstreetDialog(String strstreetDialog) {
		this.streetDialog = strstreetDialog;
	}
	/**
	 * @param strresupplyGreet
	 */
	public void setresupplyGreet(String strresupplyGreet) {
		this.resupplyGreet = strresupplyGreet;
	}
	/**
	 * @param strresupplyDialog
	 */
	public void setresupplyDialog(String strresupplyDialog) {
		this.resupplyDialog = strresupplyDialog;
	}
	/**
	 * @param strtopDealBuyGreet
	 */
	public void settopDealBuyGreet(String strtopDealBuyGreet) {
		this.topDealBuyGreet = strtopDealBuyGreet;
	}
	/**
	 * @param strtopDealBuyDialog
	 */
	public void settopDealBuyDialog(String strtopDealBuyDialog) {
		this.topDealBuyDialog = strtopDealBuyDialog;
	}
	/**
	 * @param strtopDealSellGreet
	 */
	public void settopDealSellGreet(String strtopDealSellGreet) {
		this.topDealSellGreet = strtopDealSellGreet;
	}
	/**
	 * @param strtopDealSellDialog
	 */
	public void settopDealSellDialog(String strtopDealSellDialog) {
		this.topDealSellDialog = strtopDealSellDialog;
	}
	/**
	 * @param strsmokeOneAccept
	 */
	public void setsmokeOneAccept(String strsmokeOneAccept) {
		this.smokeOneAccept = strsmokeOneAccept;
	}
	/**
	 * @param strstonedEnough
	 */
	public void setstonedEnough(String strstonedEnough) {
		this.stonedEnough = strstonedEnough;
	}
	/**
	 * @param strtooStoned
	 */
	public void settooStoned(String strtooStoned) {
		this.tooStoned = strtooStoned;
	}
	/**
	 * @param strdealAccept
	 */
	public void setdealAccept(String strdealAccept) {
		this.dealAccept = strdealAccept;
	}
	/**
	 * @param strbetterDealAccept
	 */
	public void setbetterDealAccept(String strbetterDealAccept) {
		this.betterDealAccept = strbetterDealAccept;
	}
	/**
	 * @param strdealReject
	 */
	public void setdealReject(String strdealReject) {
		this.dealReject = strdealReject;
	}
	/**
	 * @param strbetterDealReject
	 */
	public void setbetterDealReject(String strbetterDealReject) {
		this.betterDealReject = strbetterDealReject;
	}
	/**
	 * @param intAngerLevel
	 */
	public void setangerLevel(int intAngerLevel) {
		this.angerLevel = intAngerLevel;
	}

	
}
