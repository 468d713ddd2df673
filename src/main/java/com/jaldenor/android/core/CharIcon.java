package com.jaldenor.android.core;

/**
 * The icon id is fixed at construction, while the character, object and transaction ids can
 * change. TranType starts at 1 here, but at 0 in ActiveCharacter.
 */
public class CharIcon {
	private int iconID = 0;
	private int CharID = 0;
	private int ObjID = 0;
	private int TranType = 1;

	public CharIcon(int intID)
	{
		iconID = intID;
	}
	
	/**
	 * @return the iconID
	 */
	public int getID() {
		return iconID;
	}
	
	/**
	 * @return the charID
	 */
	public int getCharID() {
		return CharID;
	}
	/**
	 * @return the objID
	 */
	public int getObjID() {
		return ObjID;
	}
	/**
	 * @return the tranType
	 */
	public int getTranType() {
		return TranType;
	}
	/**
	 * @param intCharID
	 */
	public void setCharID(int intCharID) {
		this.CharID = intCharID;
	}
	/**
	 * @param intObjID
	 */
	public void setObjID(int intObjID) {
		this.ObjID = intObjID;
	}
	/**
	 * @param intTranType
	 */
	public void setTranType(int intTranType) {
		this.TranType = intTranType;
	}
	
	
}
