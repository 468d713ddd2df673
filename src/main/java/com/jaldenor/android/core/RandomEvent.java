/*
 * Mutable record for one random event: an id, name, text and direction strings, background and
 * icon resource IDs, and an action type. Each field is read and written through a matching getter
 * and setter that does no checking.
 */
package com.jaldenor.android.core;

public class RandomEvent 
{
	/**
	 * The event state store saves this object as Gson JSON under this id, and Gson uses the field
	 * names as JSON keys. Renaming a field means values already saved under the old name are no
	 * longer read into it.
	 */
	private int id;
	private String eventName;
	private String eventText;
	private String eventDirection;
	private int backgroundResourceID;
	
	//additional properties
	private int iconResourceID;
	private int eventActionType;
	
	public int getID()
	{
		return id;
	}
	
	public String getEventName()
	{
		return eventName;
	}
	
	public String getEventText()
	{
		return eventText;
	}
	
	public String getEventDirection()
	{
		return eventDirection;
	}
	
	public int getBackgroundResourceID()
	{
		return backgroundResourceID;
	}
	
	public int getIconResourceID()
	{
		return iconResourceID;
	}
	
	public int getEventActionType()
	{
		return eventActionType;
	}
	
	public void setID(int intID)
	{
		id = intID;
	}
	
	public void setEventName(String strEventName)
	{
		eventName = strEventName;
	}
	
	public void setEventText(String strEventText)
	{
		eventText = strEventText;
	}
	
	public void setEventDirection(String strEventDirection)
	{
		eventDirection = strEventDirection;
	}
	
	public void setBackgroundResourceID(int intBackgroundResourceID)
	{
		backgroundResourceID = intBackgroundResourceID;
	}
	
	public void setIconResourceID(int intIconResourceID)
	{
		iconResourceID = intIconResourceID;
	}
	
	public void setEventActionType(int intEventActionType)
	{
		eventActionType = intEventActionType;
	}
}
