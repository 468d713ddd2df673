/*
 * Shows the player's profile as an activity with no title bar and a transparent window background.
 * On creation it inflates the profile_dialog layout, hands the layout's controls to ControlResizer
 * for scaling, and then fills the text and icon views from GameStateManager. Values are read only
 * once, in initUI, so the screen is a snapshot of the game state at the moment it opens and is not
 * refreshed while shown. Each upgrade slot follows one pattern: read an integer level from the
 * game state, pick a drawable through a switch, and set it as the background of the matching
 * Button. The only action is the OK button, which closes the activity.
 */
package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.jaldenor.android.core.ControlDefinition;
import com.jaldenor.android.core.ControlResizer;
import com.jaldenor.android.statemanager.GameStateManager;
import com.jaldenor.android.statemanager.UpgradeObjectStateManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the click listener for the OK button and for the phone icon; onClick decides what
 * each click does.
 */
public class ProfileDialog extends Activity implements OnClickListener {
	/**
	 * Both helpers are built from this activity as field initializers, so they exist before
	 * onCreate runs; all stat and icon reads below go through this single GameStateManager
	 * instance.
	 */
	ControlResizer mControlResizer = new ControlResizer(this);
	GameStateManager mGameState = new GameStateManager(this);	
	
	// define root object variable
	UpgradeObjectStateManager mObjectState;
	
	/**
	 * The order of steps matters: the window feature must be requested before setContentView, and
	 * the layout must be inflated before resizerInitializer and initUI, because both look views up
	 * by id and findViewById returns null until the layout exists.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// create root object
		mObjectState = new UpgradeObjectStateManager(this);
		
		// Android accepts this request only before content is added to the window, which is why it
		// precedes setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// With a transparent window background, only the backgrounds drawn by the layout itself
		// are visible.
		this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		// Every findViewById in this class depends on this layout, and each cast to TextView or
		// Button must match the view type declared in profile_dialog, or a ClassCastException is
		// thrown.
		this.setContentView(R.layout.profile_dialog);		
        		
		// call resizer that will adjust the size of the controls during runtime so all
		// devices will operate on the same scale
		resizerInitializer();
		
		// initialize local objects
		initUI();	
	}

	/**
	 * Builds the list of controls in the profile layout to be scaled and passes it, with
	 * TableDialog as parent, to ControlResizer. A view that is missing from this list is never
	 * handed to the resizer, so a new view in profile_dialog that should scale must also be added
	 * here. Entries run top to bottom: title, prestige, experience, the block with the outfit top
	 * and the cash and weed counters, four rows of icon and caption pairs separated by spacers,
	 * then the OK button row.
	 */
	public void resizerInitializer(){
		// define control list
    	List<ControlDefinition> ctlList = new ArrayList<ControlDefinition>();
    	
    	// The parent container appears in the list and is also passed separately as the parent id.
    	ctlList.add((new ControlDefinition(R.id.TableDialog)));
    	
    	ctlList.add((new ControlDefinition(R.id.MainDialogSpacer00)));
    	
    	ctlList.add((new ControlDefinition(R.id.TitleSpacer1)));    	
    	ctlList.add((new ControlDefinition(R.id.DialogTitleText)));
    	ctlList.add((new ControlDefinition(R.id.TitleSpacer2)));
    	
    	ctlList.add((new ControlDefinition(R.id.PrestigeSpacer1))); 
    	ctlList.add((new ControlDefinition(R.id.PrestigeText)));
    	ctlList.add((new ControlDefinition(R.id.PrestigeTitleSpacer1))); 
    	ctlList.add((new ControlDefinition(R.id.PrestigeTitleText)));
    	
    	ctlList.add((new ControlDefinition(R.id.MainDialogSpacer01)));
    	
    	ctlList.add((new ControlDefinition(R.id.ExperienceSpacer1)));    	
    	ctlList.add((new ControlDefinition(R.id.ExperienceText)));
    	
    	ctlList.add((new ControlDefinition(R.id.MainDialogSpacer02)));
    	
    	ctlList.add((new ControlDefinition(R.id.TopCashWeedSpacer1)));
    	
    	// The outfit top icon sits in the upper block beside the cash and weed counters, not in
    	// the icon grid.
    	ctlList.add((new ControlDefinition(R.id.OutfitTopIcon)));
    	ctlList.add((new ControlDefinition(R.id.OutfitTopText)));
    	
    	ctlList.add((new ControlDefinition(R.id.TopCashWeedSpacer2)));
    	
    	ctlList.add((new ControlDefinition(R.id.CashWeedContainer)));
    	ctlList.add((new ControlDefinition(R.id.CashText)));
    	ctlList.add((new ControlDefinition(R.id.CashWeedSpacer2)));
    	ctlList.add((new ControlDefinition(R.id.WeedText)));
    	
    	ctlList.add((new ControlDefinition(R.id.CashWeedSpacer3)));
    	
    	// First icon row: outfit bottom, watch, phone and a blank slot, each an icon followed by
    	// its caption and separated by RowOneSpace entries.
    	ctlList.add((new ControlDefinition(R.id.RowOneSpace1)));
    	
    	ctlList.add((new ControlDefinition(R.id.OutfitBottomIcon)));
    	ctlList.add((new ControlDefinition(R.id.OutfitBottomIconText)));
    	
    	ctlList.add((new ControlDefinition(R.id.RowOneSpace2)));
    	
    	ctlList.add((new ControlDefinition(R.id.WatchIcon)));
    	ctlList.add((new ControlDefinition(R.id.WatchIconText)));
    	
    	ctlList.add((new ControlDefinition(R.id.RowOneSpace3)));
    	
    	ctlList.add((new ControlDefinition(R.id.PhoneIcon)));
    	ctlList.add((new ControlDefinition(R.id.PhoneIconText)));
    	
    	ctlList.add((new ControlDefinition(R.id.RowOneSpace4)));
    	
    	ctlList.add((new ControlDefinition(R.id.RowOneBlankIcon)));
    	ctlList.add((new ControlDefinition(R.id.RowOneBlankIconText)));
    	    	    	
    	// Second row: outfit shoes, bag, share tool and a blank slot.
    	ctlList.add((new ControlDefinition(R.id.RowTwoSpace1)));
    	
    	ctlList.add((new ControlDefinition(R.id.OutfitShoesIcon)));
    	ctlList.add((new ControlDefinition(R.id.OutfitShoesIconText)));
    	
    	ctlList.add((new ControlDefinition(R.id.RowTwoSpace2)));
    	
    	ctlList.add((new ControlDefinition(R.id.BagIcon)));
    	ctlList.add((new ControlDefinition(R.id.BagIconText)));
    	
    	ctlList.add((new ControlDefinition(R.id.RowTwoSpace3)));
    	
    	ctlList.add((new ControlDefinition(R.id.ShareToolIcon)));
    	ctlList.add((new ControlDefinition(R.id.ShareToolIconText)));
    	
    	ctlList.add((new ControlDefinition(R.id.RowTwoSpace4)));
    	
    	ctlList.add((new ControlDefinition(R.id.RowTwoBlankIcon)));
    	ctlList.add((new ControlDefinition(R.id.RowTwoBlankIconText)));
    	
    	// Third row: home base, street deal, weed resupply and top deal.
    	ctlList.add((new ControlDefinition(R.id.RowThreeSpace1)));
    	
    	ctlList.add((new ControlDefinition(R.id.HomeBaseIcon)));
    	ctlList.add((new ControlDefinition(R.id.HomeBaseIconText)));
    	
    	ctlList.add((new ControlDefinition(R.id.RowThreeSpace2)));
    	
    	ctlList.add((new ControlDefinition(R.id.StreetDealcon)));
    	ctlList.add((new ControlDefinition(R.id.StreetDealText)));
    	
    	ctlList.add((new ControlDefinition(R.id.RowThreeSpace3)));
    	
    	ctlList.add((new ControlDefinition(R.id.WeedResupplyIcon)));
    	ctlList.add((new ControlDefinition(R.id.WeedResupplyIconText)));
    	
    	ctlList.add((new ControlDefinition(R.id.RowThreeSpace4)));
    	
    	ctlList.add((new ControlDefinition(R.id.TopDealIcon)));
    	ctlList.add((new ControlDefinition(R.id.TopDealIconText)));
    	
    	// Fourth row: transport, flee boost, fight tool and bonus tool.
    	ctlList.add((new ControlDefinition(R.id.RowFourSpace1)));
    	
    	ctlList.add((new ControlDefinition(R.id.TransportIcon)));
    	ctlList.add((new ControlDefinition(R.id.TransportIconText)));
    	
    	ctlList.add((new ControlDefinition(R.id.RowFourSpace2)));
    	
    	ctlList.add((new ControlDefinition(R.id.FleeBoostlcon)));
    	ctlList.add((new ControlDefinition(R.id.FleeBoostText)));
    	
    	ctlList.add((new ControlDefinition(R.id.RowFourSpace3)));
    	
    	ctlList.add((new ControlDefinition(R.id.FightToolIcon)));
    	ctlList.add((new ControlDefinition(R.id.FightToolIconText)));
    	
    	ctlList.add((new ControlDefinition(R.id.RowFourSpace4)));
    	
    	ctlList.add((new ControlDefinition(R.id.BonusToolIcon)));
    	ctlList.add((new ControlDefinition(R.id.BonusToolIconText)));
    	
    	ctlList.add((new ControlDefinition(R.id.MainDialogSpacer06)));
    	
    	// Button row: the OK button between two spacers.
    	ctlList.add((new ControlDefinition(R.id.ButtonsSpacer1)));
    	ctlList.add((new ControlDefinition(R.id.btnOK)));
    	ctlList.add((new ControlDefinition(R.id.ButtonsSpacer3)));
    	   	    	
    	ctlList.add((new ControlDefinition(R.id.MainDialogSpacer07)));
    	   			
		// The ResizeControls() method pass the parent id and the control list to the
		// ControlResizer class so that the controls will be resized accordingly
    	mControlResizer.ResizeControls(R.id.TableDialog, ctlList);		
	}
		
	/**
	 * Handles clicks from every view that registered this activity. Only btnOK has an action:
	 * finish() closes the activity without setting a result.
	 */
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.btnOK:
			finish();
			break;
			
		// Clicks from any other view, such as the phone icon registered in updatePhoneUI, fall
		// through here and do nothing.
		default:
			break;
		}
	}
	
	/**
	 * Fills every stat and icon from the game state once, then wires the OK button; the update
	 * methods do not depend on each other, only on the inflated layout.
	 */
	private void initUI(){
		// update stat ui values
		updateStats();
		updatePhoneUI();
		updateBagUI();
		updateWatchUI();
		updateOutfitTopUI();
		updateOutfitBottomUI();
		updateOutfitShoesUI();
		updateShareToolUI();
		updateHomeBaseUI();
		updateStreetDealUI();
		updateWeedSupplyUI();
		updateTopDealUI();
		updateTransportUI();
		updateFleeBoostUI();
		updateFightToolUI();
		updateBonusToolUI();
		
		// update buttons
		Button btnOK = (Button)findViewById(R.id.btnOK);
		// Without this listener the OK button would do nothing, and the activity could be left
		// only through the system back action.
		btnOK.setOnClickListener(this);
	}
	
	/**
	 * Reads weed, money, prestige and experience from the game state, formats each with the
	 * default-locale integer formatter, and writes them with fixed labels into five text views;
	 * prestige is also mapped to a tier title.
	 */
	private void updateStats(){
		TextView tvPrestige = (TextView)findViewById(R.id.PrestigeText);
		TextView tvPrestigeTitle = (TextView)findViewById(R.id.PrestigeTitleText);
		TextView tvExperience = (TextView)findViewById(R.id.ExperienceText);
		TextView tvCash = (TextView)findViewById(R.id.CashText);
		TextView tvWeed = (TextView)findViewById(R.id.WeedText);
		String strWeed;
		String strMon;
		String strPrest;
		String strExp;
		String strTierTitle;
		int intWeed;
		int intMoney;
		int intPrest;
		int intExp;
		
		// get the values from game state
		intWeed = mGameState.getWeedUnits();
		// getIntegerInstance adds the locale's grouping separators, so 1234567 is shown as
		// 1,234,567 in an English locale.
		strWeed = NumberFormat.getIntegerInstance().format(intWeed);
		intMoney = mGameState.getMoney();
		strMon = NumberFormat.getIntegerInstance().format(intMoney);
		intPrest = mGameState.getPrestige();
		strPrest = NumberFormat.getIntegerInstance().format(intPrest);
		intExp = mGameState.getExperience();
		strExp = NumberFormat.getIntegerInstance().format(intExp);
		// The tier title is derived from the raw int, not from the formatted string, so the range
		// checks compare numbers.
		strTierTitle = getPrestigeTitle(intPrest);
		
		tvPrestige.setText("Prestige: " + strPrest);
		tvPrestigeTitle.setText(strTierTitle);
		tvExperience.setText("Experience: " + strExp);
		// The dollar sign is fixed text and does not follow the locale used to format the digits.
		tvCash.setText("Cash: $" + strMon);
		tvWeed.setText("Weed: " + strWeed);
	}
	
	/**
	 * Maps prestige to one of four tier titles using inclusive ranges: 0 to 2000, 2001 to 5000,
	 * 5001 to 9000, and 9001 upward. For example, 5000 gives Tier 2 and 5001 gives Tier 3.
	 */
	private String getPrestigeTitle(int intPrestige){
		String strTitle;
		
		// The ranges are contiguous with no gaps, so every non-negative int matches exactly one
		// branch and only negative values reach the final else.
		if (intPrestige >= 0 && intPrestige <= 2000){
			strTitle = "Tier 1 - Apprentice";
		}
		else if (intPrestige >= 2001 && intPrestige <= 5000){
			strTitle = "Tier 2 - Supplier";
		}
		else if (intPrestige >= 5001 && intPrestige <= 9000){
			strTitle = "Tier 3 - Trafficker";
		}
		else if (intPrestige >= 9001){
			strTitle = "Tier 4 - Top Dealer";
		}
		else{
			strTitle = "Tier ? - I must be stoned";
		}
		
		return strTitle;
	}
	
	/**
	 * Chooses the phone drawable from the phone level in the game state. Levels 0 and 1 share
	 * type_01, while 2 and 3 have their own icons. Any other value falls back to type_01, so the
	 * slot always gets a background.
	 */
	private void updatePhoneUI(){
		int PhoneImageResource;
		int PhoneType;
		
		PhoneType = mGameState.getPhone();
	
		switch (PhoneType){
		case 0:
			PhoneImageResource = R.drawable.icon_phone_type_01;
			break;
		case 1:
			PhoneImageResource = R.drawable.icon_phone_type_01;
			break;
		case 2:
			PhoneImageResource = R.drawable.icon_phone_type_02;
			break;
		case 3:
			PhoneImageResource = R.drawable.icon_phone_type_03;
			break;
		default:
			PhoneImageResource = R.drawable.icon_phone_type_01;
			break;		
			}
		
		// get the item from the view
		Button imgPhoneIcon = (Button)findViewById(R.id.PhoneIcon);		
		// The icon is a Button, so the image is set as its background rather than as an image
		// source.
		imgPhoneIcon.setBackgroundResource(PhoneImageResource);	
		// Of all the icon buttons in this class, only the phone button gets this activity as its
		// click listener.
		imgPhoneIcon.setOnClickListener(this);
	}
	
	/**
	 * Uses the same level-to-drawable rule as the phone: levels 0 and 1 and any unknown value show
	 * bag type_01, and levels 2 and 3 show type_02 and type_03.
	 */
	private void updateBagUI(){
		int BagImageResource;
		int BagType;
		
		BagType = mGameState.getBag();
	
		switch (BagType){
		case 0:
			BagImageResource = R.drawable.icon_bag_type_01;
			break;
		case 1:
			BagImageResource = R.drawable.icon_bag_type_01;
			break;
		case 2:
			BagImageResource = R.drawable.icon_bag_type_02;
			break;
		case 3:
			BagImageResource = R.drawable.icon_bag_type_03;
			break;
		default:
			BagImageResource = R.drawable.icon_bag_type_01;
			break;		
			}
		
		// get the item from the view
		Button imgBagIcon = (Button)findViewById(R.id.BagIcon);		
		imgBagIcon.setBackgroundResource(BagImageResource);		
	}
	
	/**
	 * Same rule for the watch: levels 0, 1 and any unknown value map to watch type_01, and levels
	 * 2 and 3 map to type_02 and type_03.
	 */
	private void updateWatchUI(){
		int WatchImageResource;
		int WatchType;
		
		WatchType = mGameState.getWatch();
	
		switch (WatchType){
		case 0:
			WatchImageResource = R.drawable.icon_watch_type_01;
			break;
		case 1:
			WatchImageResource = R.drawable.icon_watch_type_01;
			break;
		case 2:
			WatchImageResource = R.drawable.icon_watch_type_02;
			break;
		case 3:
			WatchImageResource = R.drawable.icon_watch_type_03;
			break;
		default:
			WatchImageResource = R.drawable.icon_watch_type_01;
			break;		
			}
		
		// get the item from the view
		Button imgWatchIcon = (Button)findViewById(R.id.WatchIcon);		
		imgWatchIcon.setBackgroundResource(WatchImageResource);		
	}
	
	/**
	 * Same rule for the outfit top, whose icon sits beside the cash and weed counters rather than
	 * in the icon grid.
	 */
	private void updateOutfitTopUI(){
		int OutfitTopImageResource;
		int OutfitTopType;
		
		OutfitTopType = mGameState.getOutfitTop();
	
		switch (OutfitTopType){
		case 0:
			OutfitTopImageResource = R.drawable.icon_outfit_top_type_01;
			break;
		case 1:
			OutfitTopImageResource = R.drawable.icon_outfit_top_type_01;
			break;
		case 2:
			OutfitTopImageResource = R.drawable.icon_outfit_top_type_02;
			break;
		case 3:
			OutfitTopImageResource = R.drawable.icon_outfit_top_type_03;
			break;
		default:
			OutfitTopImageResource = R.drawable.icon_outfit_top_type_01;
			break;		
			}
		
		// get the item from the view
		Button imgOutfitTopIcon = (Button)findViewById(R.id.OutfitTopIcon);		
		imgOutfitTopIcon.setBackgroundResource(OutfitTopImageResource);		
	}
	
	/**
	 * Reads the outfit bottom level from the game state and sets the resulting drawable as the
	 * background of OutfitBottomIcon in the first icon row.
	 */
	private void updateOutfitBottomUI(){
		int OutfitBottomImageResource;
		int OutfitBottomType;
		
		OutfitBottomType = mGameState.getOutfitBottom();
	
		switch (OutfitBottomType){
		case 0:
			OutfitBottomImageResource = R.drawable.icon_outfit_bottom_type_01;
			break;
		case 1:
			OutfitBottomImageResource = R.drawable.icon_outfit_bottom_type_01;
			break;
		case 2:
			OutfitBottomImageResource = R.drawable.icon_outfit_bottom_type_01;
			break;
		case 3:
			OutfitBottomImageResource = R.drawable.icon_outfit_bottom_type_01;
			break;
		default:
			OutfitBottomImageResource = R.drawable.icon_outfit_bottom_type_01;
			break;		
			}
		
		// get the item from the view
		Button imgOutfitBottomIcon = (Button)findViewById(R.id.OutfitBottomIcon);		
		imgOutfitBottomIcon.setBackgroundResource(OutfitBottomImageResource);		
	}
	
	/**
	 * Reads the outfit shoes level and sets the resulting drawable on OutfitShoesIcon in the
	 * second icon row.
	 */
	private void updateOutfitShoesUI(){
		int OutfitShoesImageResource;
		int OutfitShoesType;
		
		OutfitShoesType = mGameState.getOutfitShoes();
	
		switch (OutfitShoesType){
		case 0:
			OutfitShoesImageResource = R.drawable.icon_outfit_shoes_type_01;
			break;
		case 1:
			OutfitShoesImageResource = R.drawable.icon_outfit_shoes_type_01;
			break;
		case 2:
			OutfitShoesImageResource = R.drawable.icon_outfit_shoes_type_01;
			break;
		case 3:
			OutfitShoesImageResource = R.drawable.icon_outfit_shoes_type_01;
			break;
		default:
			OutfitShoesImageResource = R.drawable.icon_outfit_shoes_type_01;
			break;		
			}
		
		// get the item from the view
		Button imgOutfitShoesIcon = (Button)findViewById(R.id.OutfitShoesIcon);		
		imgOutfitShoesIcon.setBackgroundResource(OutfitShoesImageResource);		
	}
	
	/**
	 * Share tool icon: levels 0, 1 and any unknown value show type_01, and levels 2 and 3 show
	 * type_02 and type_03.
	 */
	private void updateShareToolUI(){
		int ShareToolImageResource;
		int ShareToolType;
		
		ShareToolType = mGameState.getShareTool();
	
		switch (ShareToolType){
		case 0:
			ShareToolImageResource = R.drawable.icon_share_tool_type_01;
			break;
		case 1:
			ShareToolImageResource = R.drawable.icon_share_tool_type_01;
			break;
		case 2:
			ShareToolImageResource = R.drawable.icon_share_tool_type_02;
			break;
		case 3:
			ShareToolImageResource = R.drawable.icon_share_tool_type_03;
			break;
		default:
			ShareToolImageResource = R.drawable.icon_share_tool_type_01;
			break;		
			}
		
		// get the item from the view
		Button imgShareToolIcon = (Button)findViewById(R.id.ShareToolIcon);		
		imgShareToolIcon.setBackgroundResource(ShareToolImageResource);		
	}
	
	/**
	 * Home base icon: levels 0, 1 and any unknown value show location_01, and levels 2 and 3 show
	 * location_02 and location_03.
	 */
	private void updateHomeBaseUI(){
		int HomeBaseImageResource;
		int HomeBaseType;
		
		HomeBaseType = mGameState.getHomeBase();
	
		switch (HomeBaseType){
		case 0:
			HomeBaseImageResource = R.drawable.icon_home_base_location_01;
			break;
		case 1:
			HomeBaseImageResource = R.drawable.icon_home_base_location_01;
			break;
		case 2:
			HomeBaseImageResource = R.drawable.icon_home_base_location_02;
			break;
		case 3:
			HomeBaseImageResource = R.drawable.icon_home_base_location_03;
			break;
		default:
			HomeBaseImageResource = R.drawable.icon_home_base_location_01;
			break;		
			}
		
		// get the item from the view
		Button imgHomeBaseIcon = (Button)findViewById(R.id.HomeBaseIcon);		
		imgHomeBaseIcon.setBackgroundResource(HomeBaseImageResource);		
	}
	
	/**
	 * Street deal icon, using the same location mapping as the home base. The view id
	 * StreetDealcon must match the id declared in the layout and in resizerInitializer.
	 */
	private void updateStreetDealUI(){
		int StreetDealImageResource;
		int StreetDealType;
		
		StreetDealType = mGameState.getStreetDeal();
	
		switch (StreetDealType){
		case 0:
			StreetDealImageResource = R.drawable.icon_street_deal_location_01;
			break;
		case 1:
			StreetDealImageResource = R.drawable.icon_street_deal_location_01;
			break;
		case 2:
			StreetDealImageResource = R.drawable.icon_street_deal_location_02;
			break;
		case 3:
			StreetDealImageResource = R.drawable.icon_street_deal_location_03;
			break;
		default:
			StreetDealImageResource = R.drawable.icon_street_deal_location_01;
			break;		
			}
		
		// get the item from the view
		Button imgStreetDealIcon = (Button)findViewById(R.id.StreetDealcon);		
		imgStreetDealIcon.setBackgroundResource(StreetDealImageResource);		
	}
	
	/**
	 * Unlike the equipment slots above, level 0 here does not reuse the first drawable: level 0
	 * and any unknown value show icon_item_none, and levels 1 to 3 show resupply locations 01 to
	 * 03.
	 */
	private void updateWeedSupplyUI(){
		int WeedSupplyImageResource;
		int WeedSupplyType;
		
		// The level is read through getResupply, although this method and its view use the
		// WeedSupply and WeedResupply names.
		WeedSupplyType = mGameState.getResupply();
		
		switch (WeedSupplyType){
		case 0: 
			WeedSupplyImageResource = R.drawable.icon_item_none;
			break;
		case 1:
			WeedSupplyImageResource = R.drawable.icon_weed_resupply_location_01;
			break;
		case 2:
			WeedSupplyImageResource = R.drawable.icon_weed_resupply_location_02;
			break;
		case 3:
			WeedSupplyImageResource = R.drawable.icon_weed_resupply_location_03;
			break;
		default:
			WeedSupplyImageResource = R.drawable.icon_item_none;
			break;			
		}
		
		// get the item from the view
		Button imgWeedSupplyIcon = (Button)findViewById(R.id.WeedResupplyIcon);		
		imgWeedSupplyIcon.setBackgroundResource(WeedSupplyImageResource);
		
	}
	
	/**
	 * Top deal icon: level 0 and any unknown value show icon_item_none, and levels 1 to 3 show top
	 * deal locations 01 to 03.
	 */
	private void updateTopDealUI(){
		int TopDealImageResource;
		int TopDealType;
		
		TopDealType = mGameState.getTopDeal();
			
		switch (TopDealType){
		case 0: 
			TopDealImageResource = R.drawable.icon_item_none;
			break;
		case 1:
			TopDealImageResource = R.drawable.icon_top_deal_location_01;
			break;
		case 2:
			TopDealImageResource = R.drawable.icon_top_deal_location_02;
			break;
		case 3:
			TopDealImageResource = R.drawable.icon_top_deal_location_03;
			break;
		default:
			TopDealImageResource = R.drawable.icon_item_none;
			break;			
		}
				
		// get the item from the view
		Button imgTopDealIcon = (Button)findViewById(R.id.TopDealIcon);		
		imgTopDealIcon.setBackgroundResource(TopDealImageResource);
	}
	
	/**
	 * Transport icon: levels 0, 1 and any unknown value show type_01, and levels 2 and 3 show
	 * type_02 and type_03.
	 */
	private void updateTransportUI(){
		int TransportImageResource;
		int TransportType;
		
		TransportType = mGameState.getTransport();
	
		switch (TransportType){
		case 0:
			TransportImageResource = R.drawable.icon_transport_type_01;
			break;
		case 1:
			TransportImageResource = R.drawable.icon_transport_type_01;
			break;
		case 2:
			TransportImageResource = R.drawable.icon_transport_type_02;
			break;
		case 3:
			TransportImageResource = R.drawable.icon_transport_type_03;
			break;
		default:
			TransportImageResource = R.drawable.icon_transport_type_01;
			break;		
			}
		
		// get the item from the view
		Button imgTransportIcon = (Button)findViewById(R.id.TransportIcon);		
		imgTransportIcon.setBackgroundResource(TransportImageResource);		
	}
	
	/**
	 * Flee boost icon: level 0 and any unknown value show icon_item_none, and levels 1 to 3 show
	 * boost drawables 01 to 03. The view id is FleeBoostlcon, as declared in resizerInitializer.
	 */
	private void updateFleeBoostUI(){
		int FleeBoostImageResource;
		int FleeBoostType;
		
		FleeBoostType = mGameState.getFleeBoost();
			
		switch (FleeBoostType){
		case 0: 
			FleeBoostImageResource = R.drawable.icon_item_none;
			break;
		case 1:
			FleeBoostImageResource = R.drawable.icon_enemy_flee_boost_01;
			break;
		case 2:
			FleeBoostImageResource = R.drawable.icon_enemy_flee_boost_02;
			break;
		case 3:
			FleeBoostImageResource = R.drawable.icon_enemy_flee_boost_03;
			break;
		default:
			FleeBoostImageResource = R.drawable.icon_item_none;
			break;			
		}
				
		// get the item from the view
		Button imgFleeBoostIcon = (Button)findViewById(R.id.FleeBoostlcon);		
		imgFleeBoostIcon.setBackgroundResource(FleeBoostImageResource);
	}
	
	/**
	 * Fight tool icon: level 0 and any unknown value show icon_item_none, and any level from 1 to
	 * 3 shows the fight tool drawable.
	 */
	private void updateFightToolUI(){
		int FightToolImageResource;
		int FightToolType;
		
		FightToolType = mGameState.getFightTool();
			
		switch (FightToolType){
		case 0: 
			FightToolImageResource = R.drawable.icon_item_none;
			break;
		case 1:
			FightToolImageResource = R.drawable.icon_enemy_fight_tool_01;
			break;
		case 2:
			FightToolImageResource = R.drawable.icon_enemy_fight_tool_01;
			break;
		case 3:
			FightToolImageResource = R.drawable.icon_enemy_fight_tool_01;
			break;
		default:
			FightToolImageResource = R.drawable.icon_item_none;
			break;			
		}
				
		// get the item from the view
		Button imgFightToolIcon = (Button)findViewById(R.id.FightToolIcon);		
		imgFightToolIcon.setBackgroundResource(FightToolImageResource);
	}
	
	/**
	 * Bonus tool icon: level 0 and any unknown value show icon_item_none, and levels 1 to 3 show
	 * the bonus tool drawable.
	 */
	private void updateBonusToolUI(){
		int BonusToolImageResource;
		int BonusToolType;
		
		BonusToolType = mGameState.getBonusTool();
			
		switch (BonusToolType){
		case 0: 
			BonusToolImageResource = R.drawable.icon_item_none;
			break;
		case 1:
			BonusToolImageResource = R.drawable.icon_bonus_tool_01;
			break;
		case 2:
			BonusToolImageResource = R.drawable.icon_bonus_tool_01;
			break;
		case 3:
			BonusToolImageResource = R.drawable.icon_bonus_tool_01;
			break;
		default:
			BonusToolImageResource = R.drawable.icon_item_none;
			break;			
		}
				
		// get the item from the view
		Button imgBonusToolIcon = (Button)findViewById(R.id.BonusToolIcon);		
		// This is the last icon set by initUI before the OK button is wired.
		imgBonusToolIcon.setBackgroundResource(BonusToolImageResource);
	}
}
