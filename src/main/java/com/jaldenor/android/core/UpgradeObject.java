/*
 * Mutable holder for one purchasable upgrade. It keeps an id, a name and description, three int
 * resource IDs, a type string and tier, a default and an active price, an experience threshold and
 * a prestige amount. Each field has a plain getter and setter that stores the value unchanged.
 */
package com.jaldenor.android.core;

public class UpgradeObject 
{
	private int id;
	private String objName;
	private int iconRes;
	private int uiRes;
	private int disRes;
	private String objDescription;
	/**
	 * The type is a free String and the tier a plain int; nothing here limits them to a range or a
	 * set of values.
	 */
	private String objType;
	private int objTier;
	private int defaultPrice;
	/**
	 * Nothing here links activePrice to defaultPrice, so each must be set on its own, and both
	 * read 0 until set.
	 */
	private int activePrice;
	private int expBuyTrigger;
	private int prestigeGiven;
	
	public int getID()
	{
		return id;
	}
	
	public String getName()
	{
		return objName;
	}
	
	public int getIconRes()
	{
		return iconRes;
	}
	
	public int getUIRes()
	{
		return uiRes;
	}
	
	public int getDisRes()
	{
		return disRes;
	}
	
	public String getDescription()
	{
		return objDescription;
	}

	public String getType()
	{
		return objType;
	}
	
	public int getTier()
	{
		return objTier;
	}
	
	public int getDefaultPrice()
	{
		return defaultPrice;
	}
	
	public int getActivePrice()
	{
		return activePrice;
	}
	
	public int getExpBuyTrigger()
	{
		return expBuyTrigger;
	}
	
	public int getPrestigeGiven()
	{
		return prestigeGiven;
	}
	
	//setters
	
	public void setID(int intID)
	{
		this.id = intID;
	}
	
	public void setName(String strName)
	{
		this.objName = strName;
	}
	
	public void setIconRes(int intIconRes)
	{
		this.iconRes = intIconRes;
	}
	
	public void setUIRes(int intUIRes)
	{
		this.uiRes = intUIRes;
	}
	
	public void setDisRes(int intDisRes)
	{
		this.disRes = intDisRes;
	}
	
	public void setDescription(String strobjDescription)
	{
		this.objDescription = strobjDescription;
	}
	
	public void setType(String strobjType)
	{
		this.objType = strobjType;
	}
	
	public void setTier(int intobjTier)
	{
		this.objTier = intobjTier;
	}
	
	public void setDefaultPrice(int intDefaultPrice)
	{
		this.defaultPrice = intDefaultPrice;
	}
	
	public void setActivePrice(int intActivePrice)
	{
		this.activePrice = intActivePrice;
	}
	
	public void setExpBuyTrigger(int intExpBuyTrigger)
	{
		this.expBuyTrigger = intExpBuyTrigger;
	}
	
	public void setPrestigeGiven(int intPrestigeGiven)
	{
		this.prestigeGiven = intPrestigeGiven;
	}
}
