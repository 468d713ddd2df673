/*
 * Builds the game's fixed catalog of upgrade entries in memory and hands each one to an
 * UpgradeObjectStateManager, the only object this class writes to. The constructor creates that
 * manager from the activity passed in. LoadUpgradeObjectData fills a local array of 36
 * UpgradeObject values from hard-coded numbers, string resources and drawable ids, then writes
 * entries 1 to 35 to the manager one at a time. ClearUpgradeObjectData just forwards to the
 * manager's clear. The catalog is not kept between calls, so once the object is constructed the
 * two public methods can be called in any order.
 */
package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;

import com.jaldenor.android.core.UpgradeObject;
import com.jaldenor.android.statemanager.UpgradeObjectStateManager;

/**
 * Holds no game data of its own. Its two fields make resource lookups and writes go to the same
 * activity and manager for the lifetime of the instance.
 */
public class InitUpgradeObject {
	
	  /**
	   * Used both for the getString lookups while entries are built and to construct the state
	   * manager. It has no access modifier, so other classes in this package can replace it.
	   * Replacing it changes only where later string lookups come from, because the manager was
	   * already built from the old value.
	   */
	  Activity mContext;
	  
	  /**
	   * Created once in the constructor and never reassigned here, so every write and clear made
	   * through this instance reaches the same manager.
	   */
	  private UpgradeObjectStateManager mUpgradeObjectStateManager;

	  /**
	   * The activity is stored before the manager is built because the manager is constructed from
	   * that same field. Swapping the two assignments would pass null to the manager's
	   * constructor.
	   */
	  public InitUpgradeObject(Activity context) {
	    mContext = context;
	    
	    mUpgradeObjectStateManager = new UpgradeObjectStateManager(mContext);
	  }
	  
	  /**
	   * Forwards to the manager without touching any local state. This class caches nothing, so
	   * there is nothing else to reset, and the manager's clear decides what is removed.
	   */
	  public void ClearUpgradeObjectData()
	  {
		  mUpgradeObjectStateManager.clear();
	  }
	  
	  /**
	   * Nothing is read here despite the name: each entry is assembled from constant values and
	   * resources and then written out. The array is local, so the built objects outlive this call
	   * only through whatever the manager keeps from WriteUgradeObjectDataByID. Calling the method
	   * twice repeats every write with the same numbers.
	   */
	  public void LoadUpgradeObjectData()
	  {
			// The length 36 is tied to the loop bound below, so adding an entry means growing
			// both. Otherwise the new slot either throws ArrayIndexOutOfBoundsException when it is
			// assigned or is never written.
			UpgradeObject[] mUpgradeObject = new UpgradeObject[36];
			// Slot 0 gets only an ID and a literal name rather than a resource string, so its name
			// is not localized. None of its other setters run, so its tier, prices and drawables
			// keep whatever the UpgradeObject constructor leaves.
			mUpgradeObject[0] = new UpgradeObject();
			mUpgradeObject[0].setID(0);
			mUpgradeObject[0].setName("none");
					
					
			
			// Every real entry follows the same pattern of ten setter calls, with the ID equal to
			// the array index. The write loop passes the object, not the index, so the ID set here
			// is the only link between an entry and its slot, and nothing checks that the two
			// agree.
			mUpgradeObject[1] = new UpgradeObject();
			mUpgradeObject[1].setID(1);
			// Name, description and type are looked up from string resources numbered after the
			// entry. They resolve against the activity's current configuration at build time, and
			// the type is stored as that resolved text, not as a resource id.
			mUpgradeObject[1].setName(mContext.getString(R.string.upobj_1_name));
			mUpgradeObject[1].setDescription(mContext.getString(R.string.upobj_1_description));
			mUpgradeObject[1].setType(mContext.getString(R.string.upobj_1_type));
			mUpgradeObject[1].setTier(1);
			// Default and active price start out equal for every entry in this method; here both
			// are 5000. Nothing in this class changes the active price afterwards.
			mUpgradeObject[1].setDefaultPrice(5000);
			mUpgradeObject[1].setActivePrice(5000);
			// The trigger does not rise with the index even within one tier: entries 1 to 5 use
			// 2000, 4000, 500, 1000 and 5000.
			mUpgradeObject[1].setExpBuyTrigger(2000);
			// Prestige given takes the values 50, 100, 200, 250 and 500 across the catalog. The
			// six entries 1, 2, 16, 17, 31 and 32, which use the resupply and top-deal location
			// drawables, are the ones that give 500.
			mUpgradeObject[1].setPrestigeGiven(500);
			// Entries 1, 14, 15, 16, 17, 29, 30, 31 and 32 use the same drawable for both icon and
			// UI. Every other entry points its UI field at a separate icui_ drawable with the same
			// suffix.
			mUpgradeObject[1].setIconRes(R.drawable.icon_weed_resupply_location_01);
			mUpgradeObject[1].setUIRes(R.drawable.icon_weed_resupply_location_01);
					
					
			// Drawable suffixes follow the tier: entries 1 to 5 use _01, 6 to 20 use _02 and 21 to
			// 35 use _03.
			mUpgradeObject[2] = new UpgradeObject();
			mUpgradeObject[2].setID(2);
			mUpgradeObject[2].setName(mContext.getString(R.string.upobj_2_name));
			mUpgradeObject[2].setDescription(mContext.getString(R.string.upobj_2_description));
			mUpgradeObject[2].setType(mContext.getString(R.string.upobj_2_type));			
			mUpgradeObject[2].setTier(1);
			mUpgradeObject[2].setDefaultPrice(10000);
			mUpgradeObject[2].setActivePrice(10000);
			mUpgradeObject[2].setExpBuyTrigger(4000);
			mUpgradeObject[2].setPrestigeGiven(500);
			mUpgradeObject[2].setIconRes(R.drawable.icon_top_deal_location_01);
			// Unlike entry 1 and the later top-deal entries 17 and 32, this entry uses a distinct
			// icui_ drawable for the UI field.
			mUpgradeObject[2].setUIRes(R.drawable.icui_top_deal_location_01);
			
			
			// Entry 3 has the smallest experience trigger in the whole catalog, 500.
			mUpgradeObject[3] = new UpgradeObject();
			mUpgradeObject[3].setID(3);
			mUpgradeObject[3].setName(mContext.getString(R.string.upobj_3_name));
			mUpgradeObject[3].setDescription(mContext.getString(R.string.upobj_3_description));
			mUpgradeObject[3].setType(mContext.getString(R.string.upobj_3_type));
			mUpgradeObject[3].setTier(1);
			mUpgradeObject[3].setDefaultPrice(2500);
			mUpgradeObject[3].setActivePrice(2500);
			mUpgradeObject[3].setExpBuyTrigger(500);
			mUpgradeObject[3].setPrestigeGiven(250);
			mUpgradeObject[3].setIconRes(R.drawable.icon_enemy_flee_boost_01);
			mUpgradeObject[3].setUIRes(R.drawable.icui_enemy_flee_boost_01);
			
			
			
			mUpgradeObject[4] = new UpgradeObject();
			mUpgradeObject[4].setID(4);
			mUpgradeObject[4].setName(mContext.getString(R.string.upobj_4_name));
			mUpgradeObject[4].setDescription(mContext.getString(R.string.upobj_4_description));
			mUpgradeObject[4].setType(mContext.getString(R.string.upobj_4_type));
			mUpgradeObject[4].setTier(1);
			// Entries 4 and 5 cost 100, the lowest price in the catalog, a price shared with
			// entries 8, 9, 10 and 13.
			mUpgradeObject[4].setDefaultPrice(100);
			mUpgradeObject[4].setActivePrice(100);
			mUpgradeObject[4].setExpBuyTrigger(1000);
			mUpgradeObject[4].setPrestigeGiven(250);
			mUpgradeObject[4].setIconRes(R.drawable.icon_enemy_fight_tool_01);
			mUpgradeObject[4].setUIRes(R.drawable.icui_enemy_fight_tool_01);
			
			
			// Entry 5 combines the minimum price of 100 with the largest tier 1 trigger, 5000.
			mUpgradeObject[5] = new UpgradeObject();
			mUpgradeObject[5].setID(5);
			mUpgradeObject[5].setName(mContext.getString(R.string.upobj_5_name));
			mUpgradeObject[5].setDescription(mContext.getString(R.string.upobj_5_description));
			mUpgradeObject[5].setType(mContext.getString(R.string.upobj_5_type));
			mUpgradeObject[5].setTier(1);
			mUpgradeObject[5].setDefaultPrice(100);
			mUpgradeObject[5].setActivePrice(100);
			mUpgradeObject[5].setExpBuyTrigger(5000);
			mUpgradeObject[5].setPrestigeGiven(250);
			mUpgradeObject[5].setIconRes(R.drawable.icon_bonus_tool_01);
			mUpgradeObject[5].setUIRes(R.drawable.icui_bonus_tool_01);
			
			
			// Tier 2 starts here and runs through entry 20. Entries 16 to 20 use the _02 versions
			// of the drawables used by entries 1 to 5, so entry n there lines up with entry n
			// minus 15. Entries 6 to 15 use drawable families that have no tier 1 counterpart.
			mUpgradeObject[6] = new UpgradeObject();
			mUpgradeObject[6].setID(6);
			mUpgradeObject[6].setName(mContext.getString(R.string.upobj_6_name));
			mUpgradeObject[6].setDescription(mContext.getString(R.string.upobj_6_description));
			mUpgradeObject[6].setType(mContext.getString(R.string.upobj_6_type));
			mUpgradeObject[6].setTier(2);
			mUpgradeObject[6].setDefaultPrice(500);
			mUpgradeObject[6].setActivePrice(500);
			mUpgradeObject[6].setExpBuyTrigger(7500);
			mUpgradeObject[6].setPrestigeGiven(100);	
			mUpgradeObject[6].setIconRes(R.drawable.icon_phone_type_02);
			mUpgradeObject[6].setUIRes(R.drawable.icui_phone_type_02);		
			
			// Entries 7 to 10 have the lowest prestige in the catalog, 50 each.
			mUpgradeObject[7] = new UpgradeObject();
			mUpgradeObject[7].setID(7);
			mUpgradeObject[7].setName(mContext.getString(R.string.upobj_7_name));
			mUpgradeObject[7].setDescription(mContext.getString(R.string.upobj_7_description));
			mUpgradeObject[7].setType(mContext.getString(R.string.upobj_7_type));
			mUpgradeObject[7].setTier(2);
			mUpgradeObject[7].setDefaultPrice(250);
			mUpgradeObject[7].setActivePrice(250);
			mUpgradeObject[7].setExpBuyTrigger(10000);
			mUpgradeObject[7].setPrestigeGiven(50);	
			mUpgradeObject[7].setIconRes(R.drawable.icon_bag_type_02);
			mUpgradeObject[7].setUIRes(R.drawable.icui_bag_type_02);			
			
			mUpgradeObject[8] = new UpgradeObject();
			mUpgradeObject[8].setID(8);
			mUpgradeObject[8].setName(mContext.getString(R.string.upobj_8_name));
			mUpgradeObject[8].setDescription(mContext.getString(R.string.upobj_8_description));
			mUpgradeObject[8].setType(mContext.getString(R.string.upobj_8_type));
			mUpgradeObject[8].setTier(2);
			mUpgradeObject[8].setDefaultPrice(100);
			mUpgradeObject[8].setActivePrice(100);
			mUpgradeObject[8].setExpBuyTrigger(10000);
			mUpgradeObject[8].setPrestigeGiven(50);	
			mUpgradeObject[8].setIconRes(R.drawable.icon_outfit_top_type_02);
			mUpgradeObject[8].setUIRes(R.drawable.icui_outfit_top_type_02);

			
			mUpgradeObject[9] = new UpgradeObject();
			mUpgradeObject[9].setID(9);
			mUpgradeObject[9].setName(mContext.getString(R.string.upobj_9_name));
			mUpgradeObject[9].setDescription(mContext.getString(R.string.upobj_9_description));
			mUpgradeObject[9].setType(mContext.getString(R.string.upobj_9_type));
			mUpgradeObject[9].setTier(2);
			mUpgradeObject[9].setDefaultPrice(100);
			mUpgradeObject[9].setActivePrice(100);
			mUpgradeObject[9].setExpBuyTrigger(10000);
			mUpgradeObject[9].setPrestigeGiven(50);	
			mUpgradeObject[9].setIconRes(R.drawable.icon_outfit_bottom_type_02);
			mUpgradeObject[9].setUIRes(R.drawable.icui_outfit_bottom_type_02);
			
			
			mUpgradeObject[10] = new UpgradeObject();
			mUpgradeObject[10].setID(10);
			mUpgradeObject[10].setName(mContext.getString(R.string.upobj_10_name));
			mUpgradeObject[10].setDescription(mContext.getString(R.string.upobj_10_description));
			mUpgradeObject[10].setType(mContext.getString(R.string.upobj_10_type));
			mUpgradeObject[10].setTier(2);
			mUpgradeObject[10].setDefaultPrice(100);
			mUpgradeObject[10].setActivePrice(100);
			mUpgradeObject[10].setExpBuyTrigger(10000);
			mUpgradeObject[10].setPrestigeGiven(50);	
			mUpgradeObject[10].setIconRes(R.drawable.icon_outfit_shoes_type_02);
			mUpgradeObject[10].setUIRes(R.drawable.icui_outfit_shoes_type_02);
			
			
			mUpgradeObject[11] = new UpgradeObject();
			mUpgradeObject[11].setID(11);
			mUpgradeObject[11].setName(mContext.getString(R.string.upobj_11_name));
			mUpgradeObject[11].setDescription(mContext.getString(R.string.upobj_11_description));
			mUpgradeObject[11].setType(mContext.getString(R.string.upobj_11_type));
			mUpgradeObject[11].setTier(2);
			mUpgradeObject[11].setDefaultPrice(1000);
			mUpgradeObject[11].setActivePrice(1000);
			mUpgradeObject[11].setExpBuyTrigger(12500);
			mUpgradeObject[11].setPrestigeGiven(100);	
			mUpgradeObject[11].setIconRes(R.drawable.icon_watch_type_02);
			mUpgradeObject[11].setUIRes(R.drawable.icui_watch_type_02);	
			
			
			// Entry 12 jumps to 10000 from entry 11's 1000, so prices within a tier do not follow
			// index order either.
			mUpgradeObject[12] = new UpgradeObject();
			mUpgradeObject[12].setID(12);
			mUpgradeObject[12].setName(mContext.getString(R.string.upobj_12_name));
			mUpgradeObject[12].setDescription(mContext.getString(R.string.upobj_12_description));
			mUpgradeObject[12].setType(mContext.getString(R.string.upobj_12_type));
			mUpgradeObject[12].setTier(2);
			mUpgradeObject[12].setDefaultPrice(10000);
			mUpgradeObject[12].setActivePrice(10000);
			mUpgradeObject[12].setExpBuyTrigger(15000);
			mUpgradeObject[12].setPrestigeGiven(100);	
			mUpgradeObject[12].setIconRes(R.drawable.icon_transport_type_02);
			mUpgradeObject[12].setUIRes(R.drawable.icui_transport_type_02);		
			
			
			mUpgradeObject[13] = new UpgradeObject();
			mUpgradeObject[13].setID(13);
			mUpgradeObject[13].setName(mContext.getString(R.string.upobj_13_name));
			mUpgradeObject[13].setDescription(mContext.getString(R.string.upobj_13_description));
			mUpgradeObject[13].setType(mContext.getString(R.string.upobj_13_type));
			mUpgradeObject[13].setTier(2);
			mUpgradeObject[13].setDefaultPrice(100);
			mUpgradeObject[13].setActivePrice(100);
			mUpgradeObject[13].setExpBuyTrigger(20000);
			mUpgradeObject[13].setPrestigeGiven(100);	
			mUpgradeObject[13].setIconRes(R.drawable.icon_share_tool_type_02);
			mUpgradeObject[13].setUIRes(R.drawable.icui_share_tool_type_02);	
			
			
			mUpgradeObject[14] = new UpgradeObject();
			mUpgradeObject[14].setID(14);
			mUpgradeObject[14].setName(mContext.getString(R.string.upobj_14_name));
			mUpgradeObject[14].setDescription(mContext.getString(R.string.upobj_14_description));
			mUpgradeObject[14].setType(mContext.getString(R.string.upobj_14_type));
			mUpgradeObject[14].setTier(2);
			// At 125000 this is the second highest default price in the catalog; only entry 29
			// costs more.
			mUpgradeObject[14].setDefaultPrice(125000);
			mUpgradeObject[14].setActivePrice(125000);
			mUpgradeObject[14].setExpBuyTrigger(22500);
			mUpgradeObject[14].setPrestigeGiven(100);	
			mUpgradeObject[14].setIconRes(R.drawable.icon_home_base_location_02);
			mUpgradeObject[14].setUIRes(R.drawable.icon_home_base_location_02);	
			
			
			mUpgradeObject[15] = new UpgradeObject();
			mUpgradeObject[15].setID(15);
			mUpgradeObject[15].setName(mContext.getString(R.string.upobj_15_name));
			mUpgradeObject[15].setDescription(mContext.getString(R.string.upobj_15_description));
			mUpgradeObject[15].setType(mContext.getString(R.string.upobj_15_type));
			mUpgradeObject[15].setTier(2);
			mUpgradeObject[15].setDefaultPrice(10000);
			mUpgradeObject[15].setActivePrice(10000);
			// Entries 14 and 15 share the trigger 22500. Nothing in this method requires triggers
			// to be unique: entries 23, 24 and 25 share 35000, 29 and 30 share 45000, and 31 and
			// 33 share 50000.
			mUpgradeObject[15].setExpBuyTrigger(22500);			
			mUpgradeObject[15].setPrestigeGiven(100);	
			mUpgradeObject[15].setIconRes(R.drawable.icon_street_deal_location_02);
			mUpgradeObject[15].setUIRes(R.drawable.icon_street_deal_location_02);	
			
			
			mUpgradeObject[16] = new UpgradeObject();
			mUpgradeObject[16].setID(16);
			mUpgradeObject[16].setName(mContext.getString(R.string.upobj_16_name));
			mUpgradeObject[16].setDescription(mContext.getString(R.string.upobj_16_description));
			mUpgradeObject[16].setType(mContext.getString(R.string.upobj_16_type));
			mUpgradeObject[16].setTier(2);
			mUpgradeObject[16].setDefaultPrice(20000);
			mUpgradeObject[16].setActivePrice(20000);
			mUpgradeObject[16].setExpBuyTrigger(25000);			
			mUpgradeObject[16].setPrestigeGiven(500);	
			mUpgradeObject[16].setIconRes(R.drawable.icon_weed_resupply_location_02);
			mUpgradeObject[16].setUIRes(R.drawable.icon_weed_resupply_location_02);
			
			
			
			mUpgradeObject[17] = new UpgradeObject();
			mUpgradeObject[17].setID(17);
			mUpgradeObject[17].setName(mContext.getString(R.string.upobj_17_name));
			mUpgradeObject[17].setDescription(mContext.getString(R.string.upobj_17_description));
			mUpgradeObject[17].setType(mContext.getString(R.string.upobj_17_type));
			mUpgradeObject[17].setTier(2);
			mUpgradeObject[17].setDefaultPrice(40000);
			mUpgradeObject[17].setActivePrice(40000);
			mUpgradeObject[17].setExpBuyTrigger(27000);			
			mUpgradeObject[17].setPrestigeGiven(500);	
			mUpgradeObject[17].setIconRes(R.drawable.icon_top_deal_location_02);
			mUpgradeObject[17].setUIRes(R.drawable.icon_top_deal_location_02);	
			
			
			mUpgradeObject[18] = new UpgradeObject();
			mUpgradeObject[18].setID(18);
			mUpgradeObject[18].setName(mContext.getString(R.string.upobj_18_name));
			mUpgradeObject[18].setDescription(mContext.getString(R.string.upobj_18_description));
			mUpgradeObject[18].setType(mContext.getString(R.string.upobj_18_type));
			mUpgradeObject[18].setTier(2);
			mUpgradeObject[18].setDefaultPrice(10000);
			mUpgradeObject[18].setActivePrice(10000);
			// The trigger drops to 24000 here after entry 17's 27000, so array order is not
			// trigger order within tier 2.
			mUpgradeObject[18].setExpBuyTrigger(24000);			
			mUpgradeObject[18].setPrestigeGiven(250);	
			mUpgradeObject[18].setIconRes(R.drawable.icon_enemy_flee_boost_02);
			mUpgradeObject[18].setUIRes(R.drawable.icui_enemy_flee_boost_02);	
			
			
			mUpgradeObject[19] = new UpgradeObject();
			mUpgradeObject[19].setID(19);
			mUpgradeObject[19].setName(mContext.getString(R.string.upobj_19_name));
			mUpgradeObject[19].setDescription(mContext.getString(R.string.upobj_19_description));
			mUpgradeObject[19].setType(mContext.getString(R.string.upobj_19_type));
			mUpgradeObject[19].setTier(2);
			mUpgradeObject[19].setDefaultPrice(1000);
			mUpgradeObject[19].setActivePrice(1000);
			mUpgradeObject[19].setExpBuyTrigger(25000);			
			mUpgradeObject[19].setPrestigeGiven(250);	
			mUpgradeObject[19].setIconRes(R.drawable.icon_enemy_fight_tool_02);
			mUpgradeObject[19].setUIRes(R.drawable.icui_enemy_fight_tool_02);	

			
			mUpgradeObject[20] = new UpgradeObject();
			mUpgradeObject[20].setID(20);
			mUpgradeObject[20].setName(mContext.getString(R.string.upobj_20_name));
			mUpgradeObject[20].setDescription(mContext.getString(R.string.upobj_20_description));
			mUpgradeObject[20].setType(mContext.getString(R.string.upobj_20_type));
			mUpgradeObject[20].setTier(2);
			mUpgradeObject[20].setDefaultPrice(1000);
			mUpgradeObject[20].setActivePrice(1000);
			mUpgradeObject[20].setExpBuyTrigger(27500);			
			mUpgradeObject[20].setPrestigeGiven(250);	
			mUpgradeObject[20].setIconRes(R.drawable.icon_bonus_tool_02);
			mUpgradeObject[20].setUIRes(R.drawable.icui_bonus_tool_02);
			
			
			mUpgradeObject[21] = new UpgradeObject();
			mUpgradeObject[21].setID(21);
			mUpgradeObject[21].setName(mContext.getString(R.string.upobj_21_name));
			mUpgradeObject[21].setDescription(mContext.getString(R.string.upobj_21_description));
			mUpgradeObject[21].setType(mContext.getString(R.string.upobj_21_type));
			// Tier 3 begins here. Entries 21 to 35 use the same fifteen drawable families as 6 to
			// 20, with the _03 suffix and in the same order. Each tier 3 price, and each tier 2
			// price from 16 to 20, is higher than the price of the entry 15 slots earlier; for
			// example, 21 costs 800 against entry 6's 500.
			mUpgradeObject[21].setTier(3);
			mUpgradeObject[21].setDefaultPrice(800);
			mUpgradeObject[21].setActivePrice(800);
			mUpgradeObject[21].setExpBuyTrigger(30000);
			mUpgradeObject[21].setPrestigeGiven(100);	
			mUpgradeObject[21].setIconRes(R.drawable.icon_phone_type_03);
			mUpgradeObject[21].setUIRes(R.drawable.icui_phone_type_03);			
			
			
			mUpgradeObject[22] = new UpgradeObject();
			mUpgradeObject[22].setID(22);
			mUpgradeObject[22].setName(mContext.getString(R.string.upobj_22_name));
			mUpgradeObject[22].setDescription(mContext.getString(R.string.upobj_22_description));
			mUpgradeObject[22].setType(mContext.getString(R.string.upobj_22_type));
			mUpgradeObject[22].setTier(3);
			mUpgradeObject[22].setDefaultPrice(1000);
			mUpgradeObject[22].setActivePrice(1000);
			mUpgradeObject[22].setExpBuyTrigger(32500);
			mUpgradeObject[22].setPrestigeGiven(100);	
			mUpgradeObject[22].setIconRes(R.drawable.icon_bag_type_03);
			mUpgradeObject[22].setUIRes(R.drawable.icui_bag_type_03);

			
			mUpgradeObject[23] = new UpgradeObject();
			mUpgradeObject[23].setID(23);
			mUpgradeObject[23].setName(mContext.getString(R.string.upobj_23_name));
			mUpgradeObject[23].setDescription(mContext.getString(R.string.upobj_23_description));
			mUpgradeObject[23].setType(mContext.getString(R.string.upobj_23_type));
			mUpgradeObject[23].setTier(3);
			mUpgradeObject[23].setDefaultPrice(250);
			mUpgradeObject[23].setActivePrice(250);
			mUpgradeObject[23].setExpBuyTrigger(35000);
			mUpgradeObject[23].setPrestigeGiven(100);	
			mUpgradeObject[23].setIconRes(R.drawable.icon_outfit_top_type_03);
			mUpgradeObject[23].setUIRes(R.drawable.icui_outfit_top_type_03);	
			
			
			mUpgradeObject[24] = new UpgradeObject();
			mUpgradeObject[24].setID(24);
			mUpgradeObject[24].setName(mContext.getString(R.string.upobj_24_name));
			mUpgradeObject[24].setDescription(mContext.getString(R.string.upobj_24_description));
			mUpgradeObject[24].setType(mContext.getString(R.string.upobj_24_type));
			mUpgradeObject[24].setTier(3);
			mUpgradeObject[24].setDefaultPrice(200);
			mUpgradeObject[24].setActivePrice(200);
			mUpgradeObject[24].setExpBuyTrigger(35000);
			mUpgradeObject[24].setPrestigeGiven(100);	
			mUpgradeObject[24].setIconRes(R.drawable.icon_outfit_bottom_type_03);
			mUpgradeObject[24].setUIRes(R.drawable.icui_outfit_bottom_type_03);	
			
			
			mUpgradeObject[25] = new UpgradeObject();
			mUpgradeObject[25].setID(25);
			mUpgradeObject[25].setName(mContext.getString(R.string.upobj_25_name));
			mUpgradeObject[25].setDescription(mContext.getString(R.string.upobj_25_description));
			mUpgradeObject[25].setType(mContext.getString(R.string.upobj_25_type));
			mUpgradeObject[25].setTier(3);
			mUpgradeObject[25].setDefaultPrice(500);
			mUpgradeObject[25].setActivePrice(500);
			mUpgradeObject[25].setExpBuyTrigger(35000);
			mUpgradeObject[25].setPrestigeGiven(100);	
			mUpgradeObject[25].setIconRes(R.drawable.icon_outfit_shoes_type_03);
			mUpgradeObject[25].setUIRes(R.drawable.icui_outfit_shoes_type_03);	
			
			mUpgradeObject[26] = new UpgradeObject();
			mUpgradeObject[26].setID(26);
			mUpgradeObject[26].setName(mContext.getString(R.string.upobj_26_name));
			mUpgradeObject[26].setDescription(mContext.getString(R.string.upobj_26_description));
			mUpgradeObject[26].setType(mContext.getString(R.string.upobj_26_type));
			mUpgradeObject[26].setTier(3);
			mUpgradeObject[26].setDefaultPrice(5000);
			mUpgradeObject[26].setActivePrice(5000);
			mUpgradeObject[26].setExpBuyTrigger(37500);
			mUpgradeObject[26].setPrestigeGiven(200);	
			mUpgradeObject[26].setIconRes(R.drawable.icon_watch_type_03);
			mUpgradeObject[26].setUIRes(R.drawable.icui_watch_type_03);				
			
			
			mUpgradeObject[27] = new UpgradeObject();
			mUpgradeObject[27].setID(27);
			mUpgradeObject[27].setName(mContext.getString(R.string.upobj_27_name));
			mUpgradeObject[27].setDescription(mContext.getString(R.string.upobj_27_description));
			mUpgradeObject[27].setType(mContext.getString(R.string.upobj_27_type));
			mUpgradeObject[27].setTier(3);
			mUpgradeObject[27].setDefaultPrice(50000);
			mUpgradeObject[27].setActivePrice(50000);
			mUpgradeObject[27].setExpBuyTrigger(40000);
			mUpgradeObject[27].setPrestigeGiven(200);	
			mUpgradeObject[27].setIconRes(R.drawable.icon_transport_type_03);
			mUpgradeObject[27].setUIRes(R.drawable.icui_transport_type_03);				
			
			
			mUpgradeObject[28] = new UpgradeObject();
			mUpgradeObject[28].setID(28);
			mUpgradeObject[28].setName(mContext.getString(R.string.upobj_28_name));
			mUpgradeObject[28].setDescription(mContext.getString(R.string.upobj_28_description));
			mUpgradeObject[28].setType(mContext.getString(R.string.upobj_28_type));
			mUpgradeObject[28].setTier(3);
			mUpgradeObject[28].setDefaultPrice(200);
			mUpgradeObject[28].setActivePrice(200);
			mUpgradeObject[28].setExpBuyTrigger(42500);
			mUpgradeObject[28].setPrestigeGiven(200);	
			mUpgradeObject[28].setIconRes(R.drawable.icon_share_tool_type_03);
			mUpgradeObject[28].setUIRes(R.drawable.icui_share_tool_type_03);					
			
			mUpgradeObject[29] = new UpgradeObject();
			mUpgradeObject[29].setID(29);
			mUpgradeObject[29].setName(mContext.getString(R.string.upobj_29_name));
			mUpgradeObject[29].setDescription(mContext.getString(R.string.upobj_29_description));
			mUpgradeObject[29].setType(mContext.getString(R.string.upobj_29_type));
			mUpgradeObject[29].setTier(3);
			// 500000 is the highest price in the catalog, four times entry 14's 125000, in line
			// with the rule that each entry costs more than the one 15 slots before it.
			mUpgradeObject[29].setDefaultPrice(500000);
			mUpgradeObject[29].setActivePrice(500000);
			mUpgradeObject[29].setExpBuyTrigger(45000);
			mUpgradeObject[29].setPrestigeGiven(200);	
			mUpgradeObject[29].setIconRes(R.drawable.icon_home_base_location_03);
			mUpgradeObject[29].setUIRes(R.drawable.icon_home_base_location_03);	
			
			
			mUpgradeObject[30] = new UpgradeObject();
			mUpgradeObject[30].setID(30);
			mUpgradeObject[30].setName(mContext.getString(R.string.upobj_30_name));
			mUpgradeObject[30].setDescription(mContext.getString(R.string.upobj_30_description));
			mUpgradeObject[30].setType(mContext.getString(R.string.upobj_30_type));
			mUpgradeObject[30].setTier(3);
			mUpgradeObject[30].setDefaultPrice(25000);
			mUpgradeObject[30].setActivePrice(25000);
			mUpgradeObject[30].setExpBuyTrigger(45000);
			mUpgradeObject[30].setPrestigeGiven(200);	
			mUpgradeObject[30].setIconRes(R.drawable.icon_street_deal_location_03);
			mUpgradeObject[30].setUIRes(R.drawable.icon_street_deal_location_03);	
			
			
			mUpgradeObject[31] = new UpgradeObject();
			mUpgradeObject[31].setID(31);
			mUpgradeObject[31].setName(mContext.getString(R.string.upobj_31_name));
			mUpgradeObject[31].setDescription(mContext.getString(R.string.upobj_31_description));
			mUpgradeObject[31].setType(mContext.getString(R.string.upobj_31_type));
			mUpgradeObject[31].setTier(3);
			mUpgradeObject[31].setDefaultPrice(50000);
			mUpgradeObject[31].setActivePrice(50000);
			// Entry 33 comes after this entry with the same trigger of 50000, and entry 34 then
			// drops to 47500, so tier 3 is not in trigger order either.
			mUpgradeObject[31].setExpBuyTrigger(50000);
			mUpgradeObject[31].setPrestigeGiven(500);	
			mUpgradeObject[31].setIconRes(R.drawable.icon_weed_resupply_location_03);
			mUpgradeObject[31].setUIRes(R.drawable.icon_weed_resupply_location_03);	
			
			
			mUpgradeObject[32] = new UpgradeObject();
			mUpgradeObject[32].setID(32);
			mUpgradeObject[32].setName(mContext.getString(R.string.upobj_32_name));
			mUpgradeObject[32].setDescription(mContext.getString(R.string.upobj_32_description));
			mUpgradeObject[32].setType(mContext.getString(R.string.upobj_32_type));
			mUpgradeObject[32].setTier(3);
			mUpgradeObject[32].setDefaultPrice(100000);
			mUpgradeObject[32].setActivePrice(100000);
			mUpgradeObject[32].setExpBuyTrigger(52500);
			mUpgradeObject[32].setPrestigeGiven(500);	
			mUpgradeObject[32].setIconRes(R.drawable.icon_top_deal_location_03);
			mUpgradeObject[32].setUIRes(R.drawable.icon_top_deal_location_03);	
			
			
			mUpgradeObject[33] = new UpgradeObject();
			mUpgradeObject[33].setID(33);
			mUpgradeObject[33].setName(mContext.getString(R.string.upobj_33_name));
			mUpgradeObject[33].setDescription(mContext.getString(R.string.upobj_33_description));
			mUpgradeObject[33].setType(mContext.getString(R.string.upobj_33_type));
			mUpgradeObject[33].setTier(3);
			mUpgradeObject[33].setDefaultPrice(50000);
			mUpgradeObject[33].setActivePrice(50000);
			mUpgradeObject[33].setExpBuyTrigger(50000);
			mUpgradeObject[33].setPrestigeGiven(250);	
			mUpgradeObject[33].setIconRes(R.drawable.icon_enemy_flee_boost_03);
			mUpgradeObject[33].setUIRes(R.drawable.icui_enemy_flee_boost_03);
			
			
			mUpgradeObject[34] = new UpgradeObject();
			mUpgradeObject[34].setID(34);
			mUpgradeObject[34].setName(mContext.getString(R.string.upobj_34_name));
			mUpgradeObject[34].setDescription(mContext.getString(R.string.upobj_34_description));
			mUpgradeObject[34].setType(mContext.getString(R.string.upobj_34_type));
			mUpgradeObject[34].setTier(3);
			mUpgradeObject[34].setDefaultPrice(10000);
			mUpgradeObject[34].setActivePrice(10000);
			mUpgradeObject[34].setExpBuyTrigger(47500);
			mUpgradeObject[34].setPrestigeGiven(250);	
			mUpgradeObject[34].setIconRes(R.drawable.icon_enemy_fight_tool_03);
			mUpgradeObject[34].setUIRes(R.drawable.icui_enemy_fight_tool_03);
			
			
			// Entry 35 has the largest trigger in the catalog, 55000, and fills the last slot an
			// array of length 36 can hold.
			mUpgradeObject[35] = new UpgradeObject();
			mUpgradeObject[35].setID(35);
			mUpgradeObject[35].setName(mContext.getString(R.string.upobj_35_name));
			mUpgradeObject[35].setDescription(mContext.getString(R.string.upobj_35_description));
			mUpgradeObject[35].setType(mContext.getString(R.string.upobj_35_type));
			mUpgradeObject[35].setTier(3);
			mUpgradeObject[35].setDefaultPrice(10000);
			mUpgradeObject[35].setActivePrice(10000);
			mUpgradeObject[35].setExpBuyTrigger(55000);
			mUpgradeObject[35].setPrestigeGiven(250);	
			mUpgradeObject[35].setIconRes(R.drawable.icon_bonus_tool_03);
			mUpgradeObject[35].setUIRes(R.drawable.icui_bonus_tool_03);
						
			
			
			// index 0 is the "none" placeholder and is not stored
			for (int ior=1; ior < 36; ior++)
			{
				// Each call hands one fully built entry to the manager, in ascending ID order,
				// giving 35 writes per load. The method receives only the object, so the ID set on
				// it, equal to ior here, is what identifies it. If one write throws, the loop
				// stops and the later entries are not written in that call.
				mUpgradeObjectStateManager.WriteUgradeObjectDataByID(mUpgradeObject[ior]);
			}
	  }

	  
}
