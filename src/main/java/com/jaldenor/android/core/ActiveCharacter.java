package com.jaldenor.android.core;

/**
 * Holds the character, object and transaction type ids. All three start at 0 until a setter runs,
 * and no setter checks its value.
 */
public class ActiveCharacter {
	private int CharID = 0;
	private int ObjectID = 0;
	private int TranType = 0;

	public ActiveCharacter() {
		super();
	}

	/**
	 * @return the charID
	 */
	public int getCharID() {
		return CharID;
	}
	/**
	 * @return the objectID
	 */
	public int getObjectID() {
		return ObjectID;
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
	 * @param intObjectID
	 */
	public void setObjectID(int intObjectID) {
		this.ObjectID = intObjectID;
	}
	/**
	 * @param intTranType
	 */
	public void setTranType(int intTranType) {
		this.TranType = intTranType;
	}
	
}
