/*
 * Stores the game's screen, selection and progress state as key/value pairs in one private
 * SharedPreferences file, so that separate activities and dialogs can pass values to each other
 * and keep them across restarts. Each stored value has a public key constant and a getter/setter
 * pair. Every getter and setter opens the same file through the activity given to the constructor.
 * A getter reads with a fixed default when the key is absent, and a setter writes one key through
 * a fresh editor and commits it at once. The object caches no values, so any instance built on any
 * activity of the app sees the same data, while getChunk only returns constant strings by index.
 */
package com.jaldenor.android.statemanager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The instance holds nothing but an activity reference. It is cheap to create wherever a screen
 * needs it, and two instances never disagree, because both read the same file on each call.
 */
public class StateManager {
    
	/**
	 * The string values of these constants, not the field names, are what end up in the
	 * preferences file. Changing a value makes getters miss data saved under the old text, so they
	 * return their defaults while the old entry stays in the file. Each constant should also only
	 * ever be used with one value type.
	 */
	public static final String FIRST_RUN_FLAG
        = "FirstRunFlag";
    
    /**
     * This is the file name passed by every getter and setter together with Context.MODE_PRIVATE.
     * If it is renamed, the code starts on a fresh, empty file, and every getter falls back to its
     * default (for example getFirstRunFlag returns "T" again).
     */
    public static final String PREFS_SETTING_NAME
		= "WeedFarmDealerPrefs";
    
    /**
     * This key is only read and written as an int, through getCurrentNicknameID and
     * setCurrentNicknameID.
     */
    public static final String PRESET_CURENT_NICKNAME_ID
		= "CurrentNicknameID";

    public static final String PRESET_CURRENT_REALESTATE_LEVEL
		= "RealEstateLevel";
    
    public static final String PRESET_CURRENT_OUTDOOR_LEVEL
		= "OutdoorLevel";
    
    public static final String PRESET_CURRENT_GROW_SKILL
		= "GrowSkill";
    
    /**
     * Unlike the other numeric keys, this one holds a long, through getCash and setCash. Reading
     * it with getInt, or writing an int under it, would make the long accessor fail with a
     * ClassCastException.
     */
    public static final String PRESET_CURRENT_CASH
		= "Cash";
    
    /**
     * This holds a string read by getWFKey, which yields "NONE" when nothing has been stored.
     */
    public static final String PRESET_WFKEY
		= "WFKeyV2";
    
    public static final String PRESET_CURRENT_NICKNAME
		= "CurrentNickname";
    
    public static final String PRESET_CURRENT_GERM_TRAY_NUM
		= "GermTrayNum";

    public static final String PRESET_CURRENT_SEED_TRAY_NUM
		= "SeedTrayNum";

    public static final String PRESET_CURRENT_PLOT_NUM
		= "PlotNum";
    
    public static final String PRESET_CURRENT_OUTDOOR_PLOT_NUM
		= "OutdoorPlotNum";

    public static final String PRESET_CURRENT_SEED_VARIETY_NAME
		= "CurrentSeedName";
    
    /**
     * The stored text is "CurrentVarietyID", and the accessors getCurrentVarietyID and
     * setCurrentVarietyID use it, even though the constant's name says seed variety.
     */
    public static final String PRESET_CURRENT_SEED_VARIETY_ID
		= "CurrentVarietyID";

    public static final String PRESET_CURRENT_SPROUT_VARIETY_NAME
		= "CurrentSproutName";
    
    public static final String PRESET_CURRENT_SPROUT_VARIETY_ID
		= "CurrentSproutVarietyID";
    
    public static final String PRESET_CURRENT_SPROUT_TRAY_NUM
		= "CurrentSproutTrayNum";

    public static final String PRESET_CURRENT_SPROUT_SLOT_NUM
		= "CurrentSproutSlotNum";

    public static final String PRESET_CURRENT_SEEDLING_VARIETY_NAME
		= "CurrentSeedlingName";
    
    public static final String PRESET_CURRENT_SEEDLING_VARIETY_ID
		= "CurrentSeedlingVarietyID";
    
    public static final String PRESET_CURRENT_SEEDLING_TRAY_NUM
		= "CurrentSeedlingTrayNum";
    
    public static final String PRESET_CURRENT_SEEDLING_CELL_NUM
		= "CurrentSeedlingCellNum";
    
    public static final String PRESET_CURRENT_OUTDOOR_PLOT_CELL_NUM
		= "CurrentOutdoorPlotCellNum";
    
    public static final String PRESET_CURRENT_PLANT_PLOT_NUM
		= "CurrentPlantPlotNum";

    public static final String PRESET_CURRENT_PLANT_TRAY_NUM
		= "CurrentPlantTrayNum";
    
    public static final String PRESET_CURRENT_SUPPLY_NAME
		= "CurrentSupplyName";
    
    public static final String PRESET_CURRENT_SUPPLY_ID
		= "CurrentSupplyID";

    /**
     * This key, together with the buy and sell list keys further down, keeps three independent int
     * positions. Each defaults to -1 rather than 0, so an unset position does not look like
     * position 0.
     */
    public static final String PRESET_CURRENT_SUPPLYLIST_SELECTED_POS_NUM
		= "CurrentSupplylistSelectedPosNum";
    
    public static final String PRESET_CURRENT_SUPPLYDIALOG_TYPE
		= "CurrentSupplyDialogType";
    
    public static final String PRESET_CURRENT_SUPPLYDIALOG_MERCHANT_TYPE
		= "CurrentSupplyDialogMerchantType";
    
    public static final String PRESET_CURRENT_GEARSUPPLY_TYPE
		= "CurrentGearSupplyType";
    
    public static final String PRESET_CURRENT_GIZMO_PLOT_POSITION
		= "CurrentGizmoPlotPosition";
    
    public static final String PRESET_CURRENT_GEARSELECTOR_SUPPLYID
		= "CurrentGearSelectorSupplyID";

    public static final String PRESET_CURRENT_GEARSELECTORLIST_SELECT_POS_NUM
		= "CurrentGearSelectorListSelectedPosNum";
    
    /**
     * The stored key text is exactly "CurrentGearStipSupplyID". getCurrentGearStripSupplyID and
     * setCurrentGearStripSupplyID both go through this constant, so the text must stay as it is
     * for previously saved IDs to keep being found.
     */
    public static final String PRESET_CURRENT_GEARSTRIPSUPPLYID
		= "CurrentGearStipSupplyID";

    public static final String PRESET_CURRENT_PLOT_HYDRO_FACTOR
		= "CurrentPlotHydroFactor";

    public static final String PRESET_CURRENT_PLOT_LIGHT_FACTOR
		= "CurrentPlotLightFactor";
    
    public static final String PRESET_CURRENT_PLOT_PLANTS_HYDRO_FACTOR
		= "CurrentPlotPlantsHydroFactor";

    public static final String PRESET_CURRENT_PLOT_PLANTS_LIGHT_FACTOR
		= "CurrentPlotPlantsLightFactor";
    
    public static final String PRESET_CURRENT_SPROUTSEEDLING_DIALOG_TYPE
		= "CurrentSproutSeedlingDialogType";
    
    /**
     * This holds a string read by getPhoneID, which returns "" when nothing is stored.
     */
    public static final String PRESET_PHONEID
		= "PhoneID";
    
    public static final String PRESET_CURRENT_LOCATIONID
		= "CurrentLocationID";
    
    public static final String PRESET_CURRENT_FARMGEARSELECTOR_SUPPLYID
		= "CurrentFarmGearSelectorSupplyID";

    public static final String PRESET_CURRENT_FARMGEARSELECTORLIST_SELECT_POS_NUM
		= "CurrentFarmGearSelectorListSelectedPosNum";

    public static final String PRESET_CURRENT_FARMGEAR_SLOT_POSITION
		= "CurrentFarmGearSlotPosition";
    
    public static final String PRESET_CURRENT_NUMBER_DIALOG_INVOKER
		= "CurrentNumberDialogInvoker";

    public static final String PRESET_CURRENT_SELLSUPPLYLIST_SELECTED_POS_NUM
		= "CurrentSellSupplylistSelectedPosNum";
    
    public static final String PRESET_CURRENT_BUYSUPPLYLIST_SELECT_POS_NUM
		= "CurrentBuySupplylistSelectedPosNum";
    
    public static final String PRESET_GERMSEEDLIST_SELECTED_POS_NUM
		= "GermSeedlistSelectedPosNum";
    
    /**
     * From here down, several keys (view profile type, download sizes, store and item type,
     * application state) drop the PRESET_ prefix. They are still used like the others: each is an
     * int key in the same file with a default of -1.
     */
    public static final String VIEW_PROFILE_TYPE
		= "ViewProfileType";
    
    public static final String NEED_DOWNLOAD_TOTLA_FILE_SIZE
		= "NeedDownloadTotalFileSize";
    
    public static final String NEED_DOWNLOAD_CURRENT_FILE_SIZE
		= "NeedDownloadCurrentFileSize";	
    
    public static final String CURRENT_SOTRE_TYPE
		= "CurrentStoreType";

    public static final String CURRENT_ITEM_TYPE
		= "CurrentItemType";

    /**
     * This key and the next are lower-case and underscore-separated, unlike the CamelCase texts
     * above. Only the exact text matters for lookup, so it must match between writes and reads.
     */
    public static final String WEB_VIEWER_URL
		= "web_viewer_url";

    public static final String APPLICATION_STATE
		= "application_state";
    
    /**
     * For this key and the next, the stored text equals the constant's name. Image quality is an
     * int with a default of 3, and the control-room supply type is a string with a default of
     * "NONE".
     */
    public static final String IMAGE_QUALITY_LEVEL
		= "IMAGE_QUALITY_LEVEL";
    
    public static final String CURRENT_CONTROL_ROOM_SUPPLY_TYPE
		= "CURRENT_CONTROL_ROOM_SUPPLY_TYPE";
    
    /**
     * This is the activity used only to reach getSharedPreferences. A null value is not detected
     * at construction; it surfaces as a NullPointerException on the first getter or setter call.
     */
    Activity mContext;
    
    /**
     * The constructor just keeps the activity. No preferences are opened or loaded until a getter
     * or setter runs.
     */
    public StateManager(Activity parentContext){
    	
    	mContext = parentContext;
    }
    
    /**
     * This returns "T" on a fresh install or after the preferences file has been cleared. Once
     * setFirstRunFlag has stored any string, that string is returned instead, for example "F"
     * after setFirstRunFlag("F").
     */
    public String getFirstRunFlag()
    {
		// The file is reopened on every call instead of being held in a field. Within one process,
		// getSharedPreferences returns the same shared instance for a given name, so a value
		// committed by any setter is visible to the next read here.
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getString(FIRST_RUN_FLAG, "T");
    }
    
    /**
     * This stores the exact string given. Nothing checks it against "T" or any other value, so a
     * later getFirstRunFlag returns whatever the caller wrote.
     */
    public void setFirstRunFlag(String strFirstRunFlag)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putString(FIRST_RUN_FLAG, strFirstRunFlag);
		// commit() writes to disk before returning and blocks the calling thread while it does so.
		// Its boolean result is ignored here, as in every setter of this class, so the caller is
		// not told when a write fails.
		prefsEditor.commit();
    }

    /**
     * This returns "" both when no nickname was ever stored and when "" was stored, so the two
     * cases cannot be told apart from the result.
     */
    public String getCurrentNickname()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getString(PRESET_CURRENT_NICKNAME, "");
    }
    
    public void setCurrentNickname(String strNickname)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putString(PRESET_CURRENT_NICKNAME, strNickname);
		prefsEditor.commit();
    }
    
    /**
     * This defaults to the literal "NONE" rather than "". A caller that checks for an unset key
     * has to compare against that exact text.
     */
    public String getWFKey()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getString(PRESET_WFKEY, "NONE");
    }
    
    /**
     * Each setter builds its own editor and commits a single key. Storing several related values
     * therefore takes several separate commits, and a process stopped between them leaves only the
     * earlier ones saved.
     */
    public void setWFKey(String strWFKey)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putString(PRESET_WFKEY, strWFKey);
		prefsEditor.commit();
    }
    
    /**
     * This returns 0 until setCurrentNicknameID has stored something. A stored 0 gives the same
     * result as an unset key.
     */
    public int getCurrentNicknameID()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURENT_NICKNAME_ID, 0);
    }
    
    public void setCurrentNicknameID(int intCurrentNicknameID)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURENT_NICKNAME_ID, intCurrentNicknameID);
		prefsEditor.commit();
    }

    /**
     * This returns 0 until setRealEstateLevel runs, so a fresh install reads level 0.
     */
    public int getRealEstateLevel()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_REALESTATE_LEVEL, 0);
    }
    
    public void setRealEstateLevel(int intRealEstateLevel)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_REALESTATE_LEVEL, intRealEstateLevel);
		prefsEditor.commit();
    }
    
    /**
     * Like the real-estate level, this starts at 0 and only changes when setOutdoorLevel commits a
     * value.
     */
    public int getOutdoorLevel()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_OUTDOOR_LEVEL, 0);
    }
    
    public void setOutdoorLevel(int intOutdoorLevel)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_OUTDOOR_LEVEL, intOutdoorLevel);
		prefsEditor.commit();
    }
    
    /**
     * This returns 0 for a player whose grow skill has never been written.
     */
    public int getGrowSkill()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_GROW_SKILL, 0);
    }
    
    public void setGrowSkill(int intGrowSkill)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_GROW_SKILL, intGrowSkill);
		prefsEditor.commit();
    }
    /**
     * This reads a 64-bit value and returns 0 when unset. Amounts above Integer.MAX_VALUE
     * (2,147,483,647) are kept intact because setCash stores with putLong.
     */
    public long getCash()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getLong(PRESET_CURRENT_CASH, 0);
    }
    
    /**
     * This stores the given long as-is, with no lower or upper bound. Negative amounts are saved
     * and read back unchanged.
     */
    public void setCash(long longCash)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putLong(PRESET_CURRENT_CASH, longCash);
		prefsEditor.commit();
    }
    
    /**
     * This defaults to -1, unlike the tray and plot numbers below, which default to 0.
     */
    public int getGermSeedlistSelectedPosNum()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_GERMSEEDLIST_SELECTED_POS_NUM, -1);
    }
    
    public void setGermSeedlistSelectedPosNum(int intCurrentPosNum)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_GERMSEEDLIST_SELECTED_POS_NUM, intCurrentPosNum);
		prefsEditor.commit();
    }

    /**
     * This returns 0 when unset. The germination, seed, plot and outdoor plot numbers below all
     * follow the same rule, each under its own key.
     */
    public int getGermTrayNum()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_GERM_TRAY_NUM, 0);
    }
    
    public void setGermTrayNum(int intGermTrayNum)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_GERM_TRAY_NUM, intGermTrayNum);
		prefsEditor.commit();
    }

    public int getSeedTrayNum()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_SEED_TRAY_NUM, 0);
    }
    
    public void setSeedTrayNum(int intSeedTrayNum)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_SEED_TRAY_NUM, intSeedTrayNum);
		prefsEditor.commit();
    }

    /**
     * This is read and written as an int, independently of the outdoor plot number under the next
     * key.
     */
    public int getPlotNum()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_PLOT_NUM, 0);
    }
    
    public void setPlotNum(int intPlotNum)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_PLOT_NUM, intPlotNum);
		prefsEditor.commit();
    }

    public int getOutdoorPlotNum()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_OUTDOOR_PLOT_NUM, 0);
    }
    
    /**
     * This writes only the outdoor plot number. The plot number under "PlotNum" is left unchanged.
     */
    public void setOutdoorPlotNum(int intPlotNum)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_OUTDOOR_PLOT_NUM, intPlotNum);
		prefsEditor.commit();
    }
    
    /**
     * This returns "" until a seed variety name has been saved.
     */
    public String getCurrentSeedVarietyName()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getString(PRESET_CURRENT_SEED_VARIETY_NAME, "");
    }
    
    public void setCurrentSeedVarietyName(String strCurrentSeedName)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putString(PRESET_CURRENT_SEED_VARIETY_NAME, strCurrentSeedName);
		prefsEditor.commit();
    }

    /**
     * This reads the key whose stored text is "CurrentVarietyID" and returns 0 when it is absent.
     */
    public int getCurrentVarietyID()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_SEED_VARIETY_ID, 0);
    }
    
    public void setCurrentVarietyID(int intCurrentVarietyID)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_SEED_VARIETY_ID, intCurrentVarietyID);
		prefsEditor.commit();
    }
    
    /**
     * The sprout name and sprout variety ID are stored under separate keys. Setting one does not
     * clear or update the other, so callers write both when the selection changes.
     */
    public String getCurrentSproutVarietyName()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getString(PRESET_CURRENT_SPROUT_VARIETY_NAME, "");
    }
    
    public void setCurrentSproutVarietyName(String strCurrentSproutName)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putString(PRESET_CURRENT_SPROUT_VARIETY_NAME, strCurrentSproutName);
		prefsEditor.commit();
    }

    /**
     * This returns 0 when no sprout variety ID has been stored.
     */
    public int getCurrentSproutVarietyID()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_SPROUT_VARIETY_ID, 0);
    }
    
    public void setCurrentSproutVarietyID(int intCurrentSproutVarietyID)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_SPROUT_VARIETY_ID, intCurrentSproutVarietyID);
		prefsEditor.commit();
    }

    /**
     * The tray and slot numbers for sprouts are independent int keys, each with a default of 0.
     */
    public int getCurrentSproutTrayNum()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_SPROUT_TRAY_NUM, 0);
    }
    
    public void setCurrentSproutTrayNum(int intCurrentSproutTrayNum)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_SPROUT_TRAY_NUM, intCurrentSproutTrayNum);
		prefsEditor.commit();
    }
    
    /**
     * This returns 0 when unset. A stored slot 0 gives the same result.
     */
    public int getCurrentSproutSlotNum()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_SPROUT_SLOT_NUM, 0);
    }
    
    public void setCurrentSproutSlotNum(int intCurrentSproutSlotNum)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_SPROUT_SLOT_NUM, intCurrentSproutSlotNum);
		prefsEditor.commit();
    }    
 
    /**
     * The seedling values mirror the sprout ones (name, variety ID, tray, cell), each under its
     * own key, so sprout and seedling selections never overwrite each other.
     */
    public String getCurrentSeedlingVarietyName()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getString(PRESET_CURRENT_SEEDLING_VARIETY_NAME, "");
    }
    
    public void setCurrentSeedlingVarietyName(String strCurrentSeedlingName)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putString(PRESET_CURRENT_SEEDLING_VARIETY_NAME, strCurrentSeedlingName);
		prefsEditor.commit();
    }

    /**
     * This returns 0 until setCurrentSeedlingVarietyID has run.
     */
    public int getCurrentSeedlingVarietyID()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_SEEDLING_VARIETY_ID, 0);
    }
    
    public void setCurrentSeedlingVarietyID(int intCurrentSeedlingVarietyID)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_SEEDLING_VARIETY_ID, intCurrentSeedlingVarietyID);
		prefsEditor.commit();
    }    

    /**
     * This returns 0 when no seedling tray number has been stored.
     */
    public int getCurrentSeedlingTrayNum()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_SEEDLING_TRAY_NUM, 0);
    }
    
    public void setCurrentSeedlingTrayNum(int intCurrentSeedlingTrayNum)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_SEEDLING_TRAY_NUM, intCurrentSeedlingTrayNum);
		prefsEditor.commit();
    }

    /**
     * This returns 0 when unset.
     */
    public int getCurrentSeedlingCellNum()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_SEEDLING_CELL_NUM, 0);
    }
    
    public void setCurrentSeedlingCellNum(int intCurrentSeedlingCellNum)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_SEEDLING_CELL_NUM, intCurrentSeedlingCellNum);
		prefsEditor.commit();
    }

    /**
     * This returns 0 until a plant tray number is committed.
     */
    public int getCurrentPlantTrayNum()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_PLANT_TRAY_NUM, 0);
    }
    
    public void setCurrentPlantTrayNum(int intCurrentPlantTrayNum)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_PLANT_TRAY_NUM, intCurrentPlantTrayNum);
		prefsEditor.commit();

    }
    
    /**
     * This is kept separately from the seedling cell number, under "CurrentOutdoorPlotCellNum",
     * and defaults to 0.
     */
    public int getCurrentOutdoorPlotCellNum() {
    	
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_OUTDOOR_PLOT_CELL_NUM, 0);    	
    }
    
    public void setCurrentOutdoorPlotCellNum(int cellNumber) {
    	
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_OUTDOOR_PLOT_CELL_NUM, cellNumber);
		prefsEditor.commit();
    }

    /**
     * This returns 0 when no plant plot number has been stored.
     */
    public int getCurrentPlantPlotNum()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_PLANT_PLOT_NUM, 0);
    }
    
    public void setCurrentPlantPlotNum(int intCurrentPlantPlotNum)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_PLANT_PLOT_NUM, intCurrentPlantPlotNum);
		prefsEditor.commit();
    }

    /**
     * This returns "" until setCurrentSupplyName has stored a name.
     */
    public String getCurrentSupplyName()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getString(PRESET_CURRENT_SUPPLY_NAME, "");
    }
    
    public void setCurrentSupplyName(String strCurrentSupplyName)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putString(PRESET_CURRENT_SUPPLY_NAME, strCurrentSupplyName);
		prefsEditor.commit();
    }

    /**
     * This defaults to 0, while the gear and farm-gear selector supply IDs further down default to
     * -1. A missing value therefore reads differently depending on which accessor is used.
     */
    public int getCurrentSupplyID()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_SUPPLY_ID, 0);
    }
    
    public void setCurrentSupplyID(int intCurrentSupplyID)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_SUPPLY_ID, intCurrentSupplyID);
		prefsEditor.commit();
    }
    
    /**
     * This returns -1 when no position has been stored, so a fresh install never reports a
     * valid-looking position 0.
     */
    public int getCurrentSupplylistSelectedPosNum()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
		Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_SUPPLYLIST_SELECTED_POS_NUM, -1);
    }
    
    public void setCurrentSupplylistSelectedPosNum(int intCurrentPosNum)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_SUPPLYLIST_SELECTED_POS_NUM, intCurrentPosNum);
		prefsEditor.commit();
    }

    /**
     * The buy list position has its own key, so saving it leaves the general and sell list
     * positions untouched. It defaults to -1.
     */
    public int getCurrentBuySupplylistSelectedPosNum()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
		Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_BUYSUPPLYLIST_SELECT_POS_NUM, -1);
    }
    
    public void setCurrentBuySupplylistSelectedPosNum(int intCurrentPosNum)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_BUYSUPPLYLIST_SELECT_POS_NUM, intCurrentPosNum);
		prefsEditor.commit();
    }
    
    /**
     * The sell list position also has its own key and defaults to -1.
     */
    public int getCurrentSellSupplylistSelectedPosNum()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
		Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_SELLSUPPLYLIST_SELECTED_POS_NUM, -1);
    }
    
    public void setCurrentSellSupplylistSelectedPosNum(int intCurrentPosNum)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_SELLSUPPLYLIST_SELECTED_POS_NUM, intCurrentPosNum);
		prefsEditor.commit();
    }
    
    /**
     * This defaults to the literal "INFO". Any string the caller stores replaces it, with no check
     * against a fixed set of values.
     */
    public String getCurrentSupplyDialogType()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getString(PRESET_CURRENT_SUPPLYDIALOG_TYPE, "INFO");
    }
    
    public void setCurrentSupplyDialogType(String strCurrentSupplyDialogType)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putString(PRESET_CURRENT_SUPPLYDIALOG_TYPE, strCurrentSupplyDialogType);
		prefsEditor.commit();
    }

    /**
     * This returns "SELL" until another string is stored.
     */
    public String getCurrentSupplyDialogMerchantType()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getString(PRESET_CURRENT_SUPPLYDIALOG_MERCHANT_TYPE, "SELL");
    }
    
    public void setCurrentSupplyDialogMerchantType(String strCurrentSupplyDialogMerchantType)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putString(PRESET_CURRENT_SUPPLYDIALOG_MERCHANT_TYPE, strCurrentSupplyDialogMerchantType);
		prefsEditor.commit();
    }

    /**
     * This returns "NONE" when unset.
     */
    public String getCurrentGearSupplyType()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getString(PRESET_CURRENT_GEARSUPPLY_TYPE, "NONE");
    }
    
    public void setCurrentGearSupplyType(String strCurrentGearSupplyType)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putString(PRESET_CURRENT_GEARSUPPLY_TYPE, strCurrentGearSupplyType);
		prefsEditor.commit();
    }

    /**
     * The plot position is kept as a string, not an int, and reads "NONE" until one is stored.
     */
    public String getCurrentGizmoPlotPosition()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getString(PRESET_CURRENT_GIZMO_PLOT_POSITION, "NONE");
		
    }
    
    public void setCurrentGizmoPlotPosition(String strCurrentGizmoPlotPosition)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putString(PRESET_CURRENT_GIZMO_PLOT_POSITION, strCurrentGizmoPlotPosition);
		prefsEditor.commit();
    }
    
    /**
     * This returns -1 when no ID has been stored under "CurrentGearStipSupplyID".
     */
    public int getCurrentGearStripSupplyID()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
		Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_GEARSTRIPSUPPLYID, -1);
		
    }
    
    public void setCurrentGearStripSupplyID(int intCurrentGearStripSupplyID)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_GEARSTRIPSUPPLYID, intCurrentGearStripSupplyID);
		prefsEditor.commit();
    }
    
    /**
     * This returns -1 until setCurrentGearSelectorSupplyID commits a value.
     */
    public int getCurrentGearSelectorSupplyID()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
		Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_GEARSELECTOR_SUPPLYID, -1);
		
    }
    
    public void setCurrentGearSelectorSupplyID(int intCurrentGearSelectorSupplyID)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_GEARSELECTOR_SUPPLYID, intCurrentGearSelectorSupplyID);
		prefsEditor.commit();
    }
    
    /**
     * This defaults to -1. It is stored apart from the farm-gear selector position, so the two
     * selectors keep separate positions.
     */
    public int getCurrentGearSelectorSelectPosNum()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
		Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_GEARSELECTORLIST_SELECT_POS_NUM, -1);
		
    }
    
    public void setCurrentGearSelectorSelectPosNum(int intCurrentGearSelectorSelectPosNum)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_GEARSELECTORLIST_SELECT_POS_NUM, intCurrentGearSelectorSelectPosNum);
		prefsEditor.commit();
    }
    
    /**
     * The four hydro and light factors below are separate int keys, all with a default of -1, so a
     * reader can tell "never written" from a stored 0.
     */
    public int getCurrentPlotHydroFactor()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
		Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_PLOT_HYDRO_FACTOR, -1);
		
    }
    
    public void setCurrentPlotHydroFactor(int intCurrentPlotHydroFactor)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_PLOT_HYDRO_FACTOR, intCurrentPlotHydroFactor);
		prefsEditor.commit();
    }
    
    /**
     * This returns -1 when no plot light factor has been stored.
     */
    public int getCurrentPlotLightFactor()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
		Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_PLOT_LIGHT_FACTOR, -1);
		
    }
    
    public void setCurrentPlotLightFactor(int intCurrentPlotLightFactor)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_PLOT_LIGHT_FACTOR, intCurrentPlotLightFactor);
		prefsEditor.commit();
    }
    
    /**
     * This is stored independently of the plot hydro factor. Updating one leaves the other as it
     * was.
     */
    public int getCurrentPlotPlantsHydroFactor()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
		Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_PLOT_PLANTS_HYDRO_FACTOR, -1);
		
    }
    
    public void setCurrentPlotPlantsHydroFactor(int intCurrentPlotPlantsHydroFactor)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_PLOT_PLANTS_HYDRO_FACTOR, intCurrentPlotPlantsHydroFactor);
		prefsEditor.commit();
    }
    
    /**
     * This returns -1 until setCurrentPlotPlantsLightFactor runs.
     */
    public int getCurrentPlotPlantsLightFactor()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
		Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_PLOT_PLANTS_LIGHT_FACTOR, -1);
		
    }
    
    public void setCurrentPlotPlantsLightFactor(int intCurrentPlotPlantsLightFactor)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_PLOT_PLANTS_LIGHT_FACTOR, intCurrentPlotPlantsLightFactor);
		prefsEditor.commit();
    }
    
    /**
     * This returns "NONE" when no dialog type has been stored.
     */
    public String getCurrentSproutSeedlingDialogType()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
			Context.MODE_PRIVATE);

		return myPrefs.getString(PRESET_CURRENT_SPROUTSEEDLING_DIALOG_TYPE, "NONE");
    }
    
    public void setCurrentSproutSeedlingDialogType(String strCurrentSproutSeedlingDialogType)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putString(PRESET_CURRENT_SPROUTSEEDLING_DIALOG_TYPE, strCurrentSproutSeedlingDialogType);
		prefsEditor.commit();
    }
    
    /**
     * This defaults to -1 when no location ID has been saved.
     */
    public int getCurrentLocationID()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
		Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_LOCATIONID, -1);
		
    }
    
    public void setCurrentLocationID(int intCurrentLocationID)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_LOCATIONID, intCurrentLocationID);
		prefsEditor.commit();
    }
    
    /**
     * This is the farm-gear counterpart of getCurrentGearSelectorSupplyID. It uses its own key and
     * also defaults to -1.
     */
    public int getCurrentFarmGearSelectorSupplyID()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
		Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_FARMGEARSELECTOR_SUPPLYID, -1);
		
    }
    
    public void setCurrentFarmGearSelectorSupplyID(int intCurrentFarmGearSelectorSupplyID)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_FARMGEARSELECTOR_SUPPLYID, intCurrentFarmGearSelectorSupplyID);
		prefsEditor.commit();
    }
    
    /**
     * This returns -1 when no farm-gear selector position is stored.
     */
    public int getCurrentFarmGearSelectorSelectPosNum()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
		Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_FARMGEARSELECTORLIST_SELECT_POS_NUM, -1);
		
    }
    
    public void setCurrentFarmGearSelectorSelectPosNum(int intCurrentFarmGearSelectorSelectPosNum)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_FARMGEARSELECTORLIST_SELECT_POS_NUM, intCurrentFarmGearSelectorSelectPosNum);
		prefsEditor.commit();
    }
    
    /**
     * This returns -1 until setCurrentFarmGearSlotPosition stores an int.
     */
    public int getCurrentFarmGearSlotPosition()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
		Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_FARMGEAR_SLOT_POSITION, -1);
		
    }
    
    public void setCurrentFarmGearSlotPosition(int intCurrentFarmGearSlotPosition)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_FARMGEAR_SLOT_POSITION, intCurrentFarmGearSlotPosition);
		prefsEditor.commit();
    }
    
    /**
     * This returns -1 when unset. The stored int is whatever the last caller of
     * setCurrentNumberDialogInvoker passed.
     */
    public int getCurrentNumberDialogInvoker()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
		Context.MODE_PRIVATE);

		return myPrefs.getInt(PRESET_CURRENT_NUMBER_DIALOG_INVOKER, -1);
		
    }
    
    public void setCurrentNumberDialogInvoker(int intCurrentNumberDialogInvoker)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(PRESET_CURRENT_NUMBER_DIALOG_INVOKER, intCurrentNumberDialogInvoker);
		prefsEditor.commit();
    }
    
    /**
     * This returns -1 until a profile view type is stored.
     */
    public int getViewProfileType()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
		Context.MODE_PRIVATE);

		return myPrefs.getInt(VIEW_PROFILE_TYPE, -1);
		
    }
    
    public void setViewProfileType(int intViewProfileType)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(VIEW_PROFILE_TYPE, intViewProfileType);
		prefsEditor.commit();
    }
    
    /**
     * This reads the key NEED_DOWNLOAD_CURRENT_FILE_SIZE and returns -1 when unset. Because the
     * size is an int, it can only hold values up to 2,147,483,647.
     */
    public int getCurrentDownloadFileSize()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
		Context.MODE_PRIVATE);

		return myPrefs.getInt(NEED_DOWNLOAD_CURRENT_FILE_SIZE, -1);
		
    }
    
    /**
     * The parameter is an int, so a size held as a long must be narrowed by the caller before it
     * is stored here.
     */
    public void setCurrentDownloadFileSize(int intCurrentDownloadFileSize)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(NEED_DOWNLOAD_CURRENT_FILE_SIZE, intCurrentDownloadFileSize);
		prefsEditor.commit();
    }
    
    /**
     * This reads NEED_DOWNLOAD_TOTLA_FILE_SIZE, the key whose text is "NeedDownloadTotalFileSize",
     * and returns -1 when unset.
     */
    public int getTotalDownloadFileSize()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
		Context.MODE_PRIVATE);

		return myPrefs.getInt(NEED_DOWNLOAD_TOTLA_FILE_SIZE, -1);
		
    }
    
    public void setTotalDownloadFileSize(int intTotalDownloadFileSize)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(NEED_DOWNLOAD_TOTLA_FILE_SIZE, intTotalDownloadFileSize);
		prefsEditor.commit();
    }
    
    /**
     * This reads the key whose stored text is "CurrentStoreType" and defaults to -1.
     */
    public int getCurrentStoreType()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
		Context.MODE_PRIVATE);

		return myPrefs.getInt(CURRENT_SOTRE_TYPE, -1);
		
    }
    
    public void setCurrentStoreType(int intCurrentStoreType)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(CURRENT_SOTRE_TYPE, intCurrentStoreType);
		prefsEditor.commit();
    }
    
    /**
     * This returns -1 when no item type has been stored.
     */
    public int getCurrentItemType()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
		Context.MODE_PRIVATE);

		return myPrefs.getInt(CURRENT_ITEM_TYPE, -1);
		
    }
    
    public void setCurrentItemType(int intCurrentItemType)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(CURRENT_ITEM_TYPE, intCurrentItemType);
		prefsEditor.commit();
    }
    
    /**
     * This returns "NONE" until setControlRoomSupplyType stores a string.
     */
    public String getControlRoomSupplyType()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
		Context.MODE_PRIVATE);

		return myPrefs.getString(CURRENT_CONTROL_ROOM_SUPPLY_TYPE, "NONE");
		
    }
    
    public void setControlRoomSupplyType(String controlRoomSupplyType)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putString(CURRENT_CONTROL_ROOM_SUPPLY_TYPE, controlRoomSupplyType);
		prefsEditor.commit();
    }
    
    
    /**
     * This returns the literal "NONE" when no address is stored, so callers have to check for that
     * text before using the result as an address.
     */
    public String getWebViwerURL()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
		Context.MODE_PRIVATE);

		return myPrefs.getString(WEB_VIEWER_URL, "NONE");
		
    }
    
    /**
     * The string is saved exactly as given, with no check of its format.
     */
    public void setWebViwerURL(String strUrl)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putString(WEB_VIEWER_URL, strUrl);
		prefsEditor.commit();
    }

    
    /**
     * This returns -1 when no application state has been committed.
     */
    public int getApplicationState()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
		Context.MODE_PRIVATE);

		return myPrefs.getInt(APPLICATION_STATE, -1);
		
    }
    
    public void setApplicationState(int appState)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(APPLICATION_STATE, appState);
		prefsEditor.commit();
    }
    
    /**
     * This defaults to 3, the only positive default of any int getter in the class, so a fresh
     * install reads 3 rather than 0 or -1.
     */
    public int getImageQualityLevel()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
		Context.MODE_PRIVATE);

		return myPrefs.getInt(IMAGE_QUALITY_LEVEL, 3);
		
    }
    
    /**
     * Any int is accepted and saved; no range is enforced here.
     */
    public void setImageQualityLevel(int imageQuality)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putInt(IMAGE_QUALITY_LEVEL, imageQuality);
		prefsEditor.commit();
    }
    
    /**
     * This returns "" when no ID has been stored.
     */
    public String getPhoneID()
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
		Context.MODE_PRIVATE);

		return myPrefs.getString(PRESET_PHONEID, "");
		
    }
    
    /**
     * As with every setter here, the new value replaces the old one in a single synchronous
     * commit.
     */
    public void setPhoneID(String strPhoneID)
    {
		SharedPreferences myPrefs = mContext.getSharedPreferences(PREFS_SETTING_NAME,
  		  	Context.MODE_PRIVATE);
		SharedPreferences.Editor prefsEditor = myPrefs.edit();

		prefsEditor.putString(PRESET_PHONEID, strPhoneID);
		prefsEditor.commit();
    }
    
    // Returns the stored string piece for the given index, or "" for an unknown index.
    public String getChunk(int intChunkNum){
    	// Unlike every other method, this one reads nothing from the preferences file. The ten
    	// strings are fixed literals rebuilt on each call, and their texts must stay exactly as
    	// they are for callers that rely on them.
    	String chunk0 = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAsA9iX4B0HNLqLwrfoX9RMR5Zn8Uxo0qJBW3MeseOCM4jjwDQMC5+cZF7Xo1yuK5";
        String chunk1 = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAi37cm/4kWJvvzikKo3QKuRAZwoXRxJ4P/yG0brxb/sx";
        String chunk2 = "feUTLN1YN7BRByPz5/uqo+FNGrOpNOgqPMYbksaQxueCSK4EuCjHA";
        String chunk3 = "NhXYainoz0pXUU/7D5sYNp+XLbpyXae+PDylKta+dAPS3rJqjS8";
        String chunk4 = "EFAAOCAQ8AMIIBCgKCAQEAi37cm/4kWJvvzikKo3QKuRAF/feUTLN1YN7BRByPz5/uqo+FNGrOp";
        String chunk5 = "B1vddmGbM8jPiOIWnLA0705sqVEhxnLJ6yoqi0nC2eaMx12G87eZazZrt";
        String chunk6 = "MIIBCgKCAQEAi37cm/4kWJvvzikKo3QKuRAF/feUTLN1YN7BRByPz5/uqo+FNGrOpNOgqPMYbkseC";
        String chunk7 = "yaYPnw9GqKCCeUIyUZqhudR0Rco8JlzvPdObl6ANN+vP+3JDGpW3C09NapvOw1oVZ6JbFMSnGRuSJONNXgBhNmoVAgKBiLRsF7q62ehysvOay";
        String chunk8 = "3hi49BykuICs7RmWfwRjY3lzZEZxI44tujRFHilEzIdfNt6E+IHAbj/37Ssv0XCbo/C+N8IB5b+U4TCFlj17m8ozeGVDzX0CfpLet/Ai6iOrGXw8A";
        String chunk9 = "fKw0ZljBASRcJWVzNzZCyPKuM9UxDxzdCRnwXfyV+CbFGn09bV2P6t8enm4o2QIDAQAB";  
        String returnChunk;
        
        // Indices 0 through 9 map one-to-one to the ten locals above. For example, getChunk(3)
        // returns the text of the fourth local.
        switch(intChunkNum){
			case 0: {
				returnChunk = chunk0;
				break;
			}
			case 1: {
				returnChunk = chunk1;
				break;
			}
			case 2: {
				returnChunk = chunk2;
				break;
			}
			case 3: {
				returnChunk = chunk3;
				break;
			}	
			case 4: {
				returnChunk = chunk4;
				break;
			}	
			case 5: {
				returnChunk = chunk5;
				break;
			}	
			case 6: {
				returnChunk = chunk6;
				break;
			}	
			case 7: {
				returnChunk = chunk7;
				break;
			}	
			case 8: {
				returnChunk = chunk8;
				break;
			}	
			case 9: {
				returnChunk = chunk9;
				break;
			}																		
			// Any other index, including negative ones and 10 or more, returns "" instead of
			// throwing. A caller looping one index too far therefore gets an empty string appended
			// rather than an error.
			default :
				returnChunk = "";	
        }
        
        // This always returns a non-null string, because each case and the default branch assign
        // returnChunk.
        return returnChunk;
    }
    
    
}
