/*
 * Persists a game's state between sessions by storing each value under a short fixed key in one
 * private Android SharedPreferences file. Each getter opens that file by name and returns the
 * stored value, or a hard-coded default when the key has never been written. Each setter opens the
 * same file, puts one value through an Editor and commits it before returning. No value is cached
 * in the object, so the preferences file is the only shared state. Any instance, built from any
 * Activity in the app, reads what any other instance last committed.
 */
package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * An instance holds only the Activity reference, so creating several instances is harmless: they
 * all read and write the same stored values rather than separate copies.
 */
public class GameStateManager
{
	/**
	 * Every accessor dereferences this field, so a null Activity fails with NullPointerException
	 * on the first get or set, not at construction.
	 */
	Activity mContext;

	/**
	 * Initialize this GameStateManager with a context (usually the calling Activity
	 * is passed as context). This is needed so that the current instance can
	 * access the android preferences file that is stored on the phone.
	 * 
	 * @param parentContext
	 *            - The parent context passed to the GameStateManager from an
	 *            activity.
	 */
	public GameStateManager(Activity parentContext)
	{
		// The reference is stored without a check and is kept for as long as this object lives.
		mContext = parentContext;
	}

	/**
	 * Constants
	 */

	public static final String PREFS_SETTING_NAME = "wfdgam";

	/**
	 * Strings
	 */

	public static final String INFO_DIALOG_TITLE = "IDT";
	/**
	 * Each constant is the storage key for one value, and its getter and setter must use the same
	 * constant. Changing a key's string leaves data saved under the old string unread, so existing
	 * players would get the getter's default instead.
	 */
	public static final String INFO_DIALOG_TEXT = "IDX";

	/**
	 * Ints
	 */
	public static final String ACTIVE_UPGRADE_OBJECT_ID = "AUO";

	/**
	 * A key must always be read with the same typed getter it was written with. Reading an int key
	 * with getBoolean or getString makes SharedPreferences throw ClassCastException.
	 */
	public static final String LAST_VERSION_CODE = "LVC";
	public static final String GAME_DATE = "GDT";
	public static final String WEED_UNITS = "WDU";
	public static final String MONEY = "MNY";
	public static final String PRESTIGE = "PRT";
	public static final String EXPERIENCE = "EXP";
	public static final String HOME_BASE = "HBS";
	public static final String STREET_DEAL = "STD";
	public static final String RESUPPLY = "RES";
	public static final String TOP_DEAL = "TDL";

	public static final String OUTFIT_TOP = "TOP";
	public static final String OUTFIT_BOTTOM = "BOT";
	public static final String OUTFIT_SHOES = "SHO";
	public static final String WATCH_TYPE = "WAT";
	public static final String TRANSPORT = "TRA";
	public static final String FIGHT_TOOL = "FIG";
	public static final String BONUS_TOOL = "BON";
	public static final String BAG_TYPE = "BAG";
	public static final String PHONE_TYPE = "PHT";
	public static final String FLEE_BOOST = "FLE";
	public static final String SHARE_TOOL = "SHT";
	public static final String INFO_DIALOG_BG = "IDB";
	public static final String ACTIVE_TRAN_TYPE = "ATT";
	public static final String ACTIVE_DEAL_PPU_OFFERED = "PPU";
	public static final String ACTIVE_DEAL_PRICE_OFFERED = "DPO";
	public static final String ACTIVE_DEAL_WEED_REQUEST = "DWR";
	public static final String ACTIVE_CONTACT_TYPE = "ACT";
	public static final String ACTIVE_CONTACT_ID = "ACI";
	public static final String CURRENT_LOCATION_ID = "LID";
	/**
	 * Although grouped with the int keys, this key is written with putLong and read with getLong.
	 * Reading it through getInt would throw ClassCastException.
	 */
	public static final String LAST_SHARE_TIME = "LAS";
	public static final String REWARD_SHARE_TOTAL = "RST";
	public static final String REWARD_SHARE_PERIOD = "RSP";
	public static final String CURRENT_EVENT_ID = "CEI";
	public static final String EVENT_PERCENT_ACCUMULATOR = "EPA";
	public static final String UPGRADE_OBJECT_CLICK_ID = "UOC";

	/**
	 * Booleans
	 */

	public static final String SOUND_ON_TOGGLE = "SOT";
	/**
	 * These keys hold booleans, and each has its own default in its getter rather than one shared
	 * default.
	 */
	public static final String SHOW_XFER_WEED_POPUP = "SXW";
	public static final String TRANSFERING_WEED_FLAG = "TWF";
	public static final String ALLOW_BAD_WEED_EVENTS = "ABW";
	public static final String ALLOW_BAD_CASH_EVENTS = "ABC";

	/**
	 * CORE-related functions.
	 */

	public int getLastVersionCode()
	{
		// getSharedPreferences returns the same in-process instance for a given name, so fetching
		// it again on every call sees writes from other instances. Only the first load reads the
		// file from disk.
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// When the key is absent, for example on a fresh install, this returns 1, unlike most int
		// values here, which default to 0.
		return myPrefs.getInt(LAST_VERSION_CODE, 1);
	}

	/**
	 * Every setter follows the same three steps: open an Editor, put one value and commit. A put
	 * without the commit would not be saved.
	 */
	public void setLastVersionCode(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(LAST_VERSION_CODE, intSetting);
		// commit writes to disk synchronously before returning, so a getter called right
		// afterwards sees the new value. Called from the UI thread, the disk write happens on that
		// thread.
		prefsEditor.commit();

	}

	public int getGameDate()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns 0 until a date has been saved.
		return myPrefs.getInt(GAME_DATE, 0);
	}

	public void setGameDate(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(GAME_DATE, intSetting);
		prefsEditor.commit();

	}

	public int getMoney()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns 0 when no money has been saved.
		return myPrefs.getInt(MONEY, 0);
	}

	/**
	 * The value is stored exactly as given, with no range check. For example, setMoney(-50) reads
	 * back as -50.
	 */
	public void setMoney(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(MONEY, intSetting);
		// Each setter commits on its own, so changing two values, such as money and weed units,
		// takes two separate writes. A crash between them can leave one updated and the other not.
		prefsEditor.commit();

	}

	public int getPrestige()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns 0 until prestige has been saved.
		return myPrefs.getInt(PRESTIGE, 0);
	}

	public void setPrestige(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PRESTIGE, intSetting);
		prefsEditor.commit();

	}

	public int getExperience()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns 0 until experience has been saved.
		return myPrefs.getInt(EXPERIENCE, 0);
	}

	public void setExperience(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(EXPERIENCE, intSetting);
		prefsEditor.commit();

	}

	public int getWeedUnits()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns 0 when no units have been saved. No lower bound is enforced on write, so a
		// negative count is returned as stored.
		return myPrefs.getInt(WEED_UNITS, 0);
	}

	public void setWeedUnits(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(WEED_UNITS, intSetting);
		// Commits the count as given. Any arithmetic on the old value is done by the caller before
		// this call.
		prefsEditor.commit();

	}

	public int getHomeBase()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns 0 until a home base value has been saved.
		return myPrefs.getInt(HOME_BASE, 0);
	}

	public void setHomeBase(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(HOME_BASE, intSetting);
		prefsEditor.commit();

	}

	public int getStreetDeal()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns 0 until a street deal value has been saved.
		return myPrefs.getInt(STREET_DEAL, 0);
	}

	public void setStreetDeal(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(STREET_DEAL, intSetting);
		prefsEditor.commit();

	}

	/**
	 * RESUPPLY UPGRADE LEVEL
	 */
	public int getResupply()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns 0 until a resupply level is saved.
		return myPrefs.getInt(RESUPPLY, 0);
	}

	public void setResupply(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(RESUPPLY, intSetting);
		prefsEditor.commit();

	}

	/**
	 * TOP DEAL UPGRADE LEVEL
	 */
	public int getTopDeal()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns 0 until a top deal level is saved.
		return myPrefs.getInt(TOP_DEAL, 0);
	}

	public void setTopDeal(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(TOP_DEAL, intSetting);
		prefsEditor.commit();

	}

	/**
	 * CELL PHONE UPGRADE TYPE
	 */
	public int getPhone()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns 0 until a phone type is saved.
		return myPrefs.getInt(PHONE_TYPE, 0);
	}

	public void setPhone(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(PHONE_TYPE, intSetting);
		prefsEditor.commit();

	}

	/**
	 * BAG
	 */
	public int getBag()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns 0 until a bag type is saved.
		return myPrefs.getInt(BAG_TYPE, 0);
	}

	public void setBag(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(BAG_TYPE, intSetting);
		prefsEditor.commit();

	}

	/**
	 * SHARE TOOL
	 */
	public int getShareTool()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns 0 until a share tool is saved.
		return myPrefs.getInt(SHARE_TOOL, 0);
	}

	public void setShareTool(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(SHARE_TOOL, intSetting);
		prefsEditor.commit();

	}

	/**
	 * OUTFIT_TOP
	 */
	public int getOutfitTop()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// The three outfit getters each return 0 for their slot until that slot has been saved,
		// independently of the other two.
		return myPrefs.getInt(OUTFIT_TOP, 0);
	}

	public void setOutfitTop(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(OUTFIT_TOP, intSetting);
		prefsEditor.commit();

	}

	/**
	 * OUTFIT_BOTTOM
	 */
	public int getOutfitBottom()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(OUTFIT_BOTTOM, 0);
	}

	public void setOutfitBottom(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(OUTFIT_BOTTOM, intSetting);
		prefsEditor.commit();

	}

	/**
	 * OUTFIT_SHOES
	 */
	public int getOutfitShoes()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		return myPrefs.getInt(OUTFIT_SHOES, 0);
	}

	public void setOutfitShoes(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(OUTFIT_SHOES, intSetting);
		prefsEditor.commit();

	}

	/**
	 * WATCH
	 */
	public int getWatch()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns 0 until a watch type is saved.
		return myPrefs.getInt(WATCH_TYPE, 0);
	}

	public void setWatch(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(WATCH_TYPE, intSetting);
		prefsEditor.commit();

	}

	/**
	 * TRANSPORT
	 */
	public int getTransport()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns 0 until a transport type is saved.
		return myPrefs.getInt(TRANSPORT, 0);
	}

	public void setTransport(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(TRANSPORT, intSetting);
		prefsEditor.commit();

	}

	/**
	 * FLEE_BOOST
	 */
	public int getFleeBoost()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns 0 until a flee boost is saved.
		return myPrefs.getInt(FLEE_BOOST, 0);
	}

	public void setFleeBoost(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(FLEE_BOOST, intSetting);
		prefsEditor.commit();

	}

	/**
	 * FIGHT_TOOL
	 */
	public int getFightTool()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns 0 until a fight tool is saved.
		return myPrefs.getInt(FIGHT_TOOL, 0);
	}

	public void setFightTool(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(FIGHT_TOOL, intSetting);
		prefsEditor.commit();

	}

	/**
	 * BONUS_TOOL
	 */
	public int getBonusTool()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns 0 until a bonus tool is saved.
		return myPrefs.getInt(BONUS_TOOL, 0);
	}

	public void setBonusTool(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(BONUS_TOOL, intSetting);
		prefsEditor.commit();

	}

	/**
	 * Time of last share
	 */
	public long getLastShareTime()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Read as a long, with 0 returned when no share time has ever been recorded. Callers can
		// therefore treat 0 as "no earlier share".
		return myPrefs.getLong(LAST_SHARE_TIME, 0);
	}

	public void setLastShareTime(long longSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		// Stored with putLong so the full 64-bit value passed in is kept.
		prefsEditor.putLong(LAST_SHARE_TIME, longSetting);
		prefsEditor.commit();

	}

	/**
	 * REWARDED SHARES
	 */
	public int getRewardedSharesTotal()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns 0 until a total is saved. The total and the period count are separate keys, and
		// neither setter updates the other.
		return myPrefs.getInt(REWARD_SHARE_TOTAL, 0);
	}

	public void setRewardedSharesTotal(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(REWARD_SHARE_TOTAL, intSetting);
		prefsEditor.commit();

	}

	public int getRewardedSharesPeriod()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns 0 until a period count is saved.
		return myPrefs.getInt(REWARD_SHARE_PERIOD, 0);
	}

	public void setRewardedSharesPeriod(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(REWARD_SHARE_PERIOD, intSetting);
		prefsEditor.commit();

	}

	/**
	 * ACTIVE CONTACT ID
	 */
	public int getActiveContactID()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns 0 when unset, while the matching contact type getter defaults to 1.
		return myPrefs.getInt(ACTIVE_CONTACT_ID, 0);
	}

	public void setActiveContactID(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(ACTIVE_CONTACT_ID, intSetting);
		prefsEditor.commit();

	}

	/**
	 * ACTIVE TRAN TYPE
	 */
	public int getActiveTranType()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns 0 until a transaction type is saved.
		return myPrefs.getInt(ACTIVE_TRAN_TYPE, 0);
	}

	public void setActiveTranType(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(ACTIVE_TRAN_TYPE, intSetting);
		prefsEditor.commit();

	}

	/**
	 * ACTIVE DEAL WEED REQUEST
	 */
	public int getActiveDealWeedRequest()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns 0 until a request amount is saved.
		return myPrefs.getInt(ACTIVE_DEAL_WEED_REQUEST, 0);
	}

	public void setActiveDealWeedRequest(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(ACTIVE_DEAL_WEED_REQUEST, intSetting);
		prefsEditor.commit();

	}

	/**
	 * ACTIVE DEAL PRICE PER UNIT OFFERED
	 */
	public int getActiveDealPPUOffered()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns 0 until a per-unit price is saved. It is kept under its own key, and nothing
		// here derives it from the total offered price.
		return myPrefs.getInt(ACTIVE_DEAL_PPU_OFFERED, 0);
	}

	public void setActiveDealPPUOffered(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(ACTIVE_DEAL_PPU_OFFERED, intSetting);
		prefsEditor.commit();

	}

	/**
	 * ACTIVE DEAL PRICE OFFERED
	 */
	public int getActiveDealPriceOffered()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns 0 until a total price is saved.
		return myPrefs.getInt(ACTIVE_DEAL_PRICE_OFFERED, 0);
	}

	public void setActiveDealPriceOffered(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(ACTIVE_DEAL_PRICE_OFFERED, intSetting);
		prefsEditor.commit();

	}

	/**
	 * ACTIVE CONTACT TYPE
	 */
	public int getActiveContactType()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Defaults to 1, not 0, when no contact type has been saved.
		return myPrefs.getInt(ACTIVE_CONTACT_TYPE, 1);
	}

	public void setActiveContactType(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(ACTIVE_CONTACT_TYPE, intSetting);
		prefsEditor.commit();

	}

	/**
	 * ACTIVE UPGRADE OBJECT ID
	 */
	public int getActiveUpgradeObjectID()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Defaults to 1 when no upgrade object has been chosen.
		return myPrefs.getInt(ACTIVE_UPGRADE_OBJECT_ID, 1);
	}

	public void setActiveUpgradeObjectID(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(ACTIVE_UPGRADE_OBJECT_ID, intSetting);
		prefsEditor.commit();

	}

	/**
	 * CURRENT DEAL LOCATION
	 */
	public int getCurrentLocation()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Defaults to 1 when no location has been saved.
		return myPrefs.getInt(CURRENT_LOCATION_ID, 1);
	}

	public void setCurrentLocation(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(CURRENT_LOCATION_ID, intSetting);
		prefsEditor.commit();

	}

	/**
	 * Preference variable for the Title of the Info Dialog.
	 */
	public String getInfoDialogTitle()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns the empty string, never null, when no title is stored.
		return myPrefs.getString(INFO_DIALOG_TITLE, "");
	}

	public void setInfoDialogTitle(String strSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		// Passing null to putString removes the key, so a later getInfoDialogTitle returns the
		// empty default.
		prefsEditor.putString(INFO_DIALOG_TITLE, strSetting);
		prefsEditor.commit();

	}

	/**
	 * Preference variable for the Text of the Info Dialog.
	 */
	public String getInfoDialogText()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Returns the empty string when no text is stored.
		return myPrefs.getString(INFO_DIALOG_TEXT, "");
	}

	public void setInfoDialogText(String strSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		// As with the title, committing null removes the key, and the getter then returns the
		// empty string.
		prefsEditor.putString(INFO_DIALOG_TEXT, strSetting);
		prefsEditor.commit();

	}

	/**
	 * Preference variable for the info dialog background.
	 */
	public int getInfoDialogBackground()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Defaults to 1 when no background has been saved.
		return myPrefs.getInt(INFO_DIALOG_BG, 1);
	}

	public void setInfoDialogBackground(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(INFO_DIALOG_BG, intSetting);
		prefsEditor.commit();

	}

	/**
	 * Sounds on or off
	 */
	public boolean getSoundOnToggle()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Defaults to true, so sound is on until a false value is committed.
		return myPrefs.getBoolean(SOUND_ON_TOGGLE, true);
	}

	public void setSoundOnToggle(boolean boolSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putBoolean(SOUND_ON_TOGGLE, boolSetting);
		prefsEditor.commit();

	}

	/**
	 * SHOWED THE WEED TRANSPORT POPUP
	 */
	public boolean getShownWeedXferPopup()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Defaults to false until a true value is committed.
		return myPrefs.getBoolean(SHOW_XFER_WEED_POPUP, false);
	}

	public void setShownWeedXferPopup(boolean boolSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putBoolean(SHOW_XFER_WEED_POPUP, boolSetting);
		prefsEditor.commit();

	}

	/**
	 * TRANSFERING WEED
	 */
	public boolean getTransferWeedFlag()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Defaults to false. Because the flag is persisted, a true value survives a process
		// restart until it is set back to false.
		return myPrefs.getBoolean(TRANSFERING_WEED_FLAG, false);
	}

	public void setTransferWeedFlag(boolean boolSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putBoolean(TRANSFERING_WEED_FLAG, boolSetting);
		prefsEditor.commit();

	}

	/**
	 * CURRENT EVENT ID
	 */
	public int getCurrentEventID()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Defaults to 1 when no event has been saved.
		return myPrefs.getInt(CURRENT_EVENT_ID, 1);
	}

	public void setCurrentEventID(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(CURRENT_EVENT_ID, intSetting);
		prefsEditor.commit();

	}
	
	/**
	 * EVENT PERCENT ACCUMULATOR
	 */
	public int getEventPercentAccumulator()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Defaults to 1, not 0, so an accumulator that has never been written starts from 1.
		return myPrefs.getInt(EVENT_PERCENT_ACCUMULATOR, 1);
	}

	public void setEventPercentAccumulator(int intSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putInt(EVENT_PERCENT_ACCUMULATOR, intSetting);
		prefsEditor.commit();

	}

	/**
	 * ALLOW BAD WEED EVENTS
	 */
	public boolean getAllowBadWeedEvents()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Defaults to true, while the matching cash-event flag below defaults to false.
		return myPrefs.getBoolean(ALLOW_BAD_WEED_EVENTS, true);
	}

	public void setAllowBadWeedEvents(boolean boolSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putBoolean(ALLOW_BAD_WEED_EVENTS, boolSetting);
		prefsEditor.commit();

	}

	/**
	 * ALLOW BAD CASH EVENTS
	 */
	public boolean getAllowBadCashEvents()
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		// Defaults to false until true is committed.
		return myPrefs.getBoolean(ALLOW_BAD_CASH_EVENTS, false);
	}

	public void setAllowBadCashEvents(boolean boolSetting)
	{
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();
		prefsEditor.putBoolean(ALLOW_BAD_CASH_EVENTS, boolSetting);
		// Commits synchronously like every other setter, so the flag is on disk when this method
		// returns.
		prefsEditor.commit();

	}
}
