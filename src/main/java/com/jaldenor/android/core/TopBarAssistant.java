/*
 * Refreshes the top status bar of the Activity it is given. It reads experience, prestige,
 * location, game date, money and weed units from a GameStateManager made for that activity,
 * formats them, and writes them into TextViews looked up by ID. UpdateTopStats runs all six
 * refreshes, and each one finds its view again. The activity's layout must therefore already be
 * set and contain every ID, or findViewById returns null and setText throws.
 */
package com.jaldenor.android.core;

import android.app.Activity;
import android.widget.TextView;

import com.jaldenor.android.statemanager.GameStateManager;
import com.jaldenor.android.weedfarmdealer.BuyMoney;
import com.jaldenor.android.weedfarmdealer.R;

import java.text.NumberFormat;

public class TopBarAssistant 
{
	private Activity mActivity;
	private GameStateManager mGameState;
	
	public TopBarAssistant(Activity activity)
	{
		this.mActivity = activity;
		// The manager is made once, but values are read from it on every update call, so calling
		// UpdateTopStats after a state change shows the current values.
		this.mGameState = new GameStateManager(this.mActivity);
	}
	
	public void UpdateTopStats()
	{
		//Update all necessary top bar areas
		this.updateExperienceDisplay();
		this.updatePrestigeDisplay();
		this.updateEnvironmentTitleDisplay();
		this.updateGameDateDisplay();
		this.updateMoneyDisplay();
		this.updateWeedDisplay();
	}
	
	private void updateExperienceDisplay()
	{
		int intExp = this.mGameState.getExperience();
		// The integer NumberFormat uses the default locale's grouping, so 12345 shows as "12,345"
		// under US English.
		String strExp = NumberFormat.getIntegerInstance().format(intExp);
		
		TextView tvExpDisp = ((TextView)mActivity.findViewById(R.id.ExperienceDisplay));
		String strExpText = "Exp: " + strExp;
		tvExpDisp.setText(strExpText);
	}
	
	private void updatePrestigeDisplay()
	{
		int intPrest = this.mGameState.getPrestige();
		String strPrest = NumberFormat.getIntegerInstance().format(intPrest);
		
		TextView tvPrestDisp = ((TextView)mActivity.findViewById(R.id.PrestigeDisplay));
		String strPrestText = "Pres: " + strPrest;
		tvPrestDisp.setText(strPrestText);
	}
	
	private void updateMoneyDisplay()
	{
		//get the players current dollar level
		int intMoney = this.mGameState.getMoney();
		String strMon = NumberFormat.getIntegerInstance().format(intMoney);
		
		TextView tvMoneyDisp = ((TextView)mActivity.findViewById(R.id.MoneyDisplay));
		String strMoneyText = "Cash: $" + strMon;
		tvMoneyDisp.setText(strMoneyText);
	}
	
	private void updateWeedDisplay()
	{
		//get the players current Weed Units
		int intWeed = this.mGameState.getWeedUnits();
		String strWeed = NumberFormat.getIntegerInstance().format(intWeed);
		
		TextView tvWeedDisp = ((TextView)mActivity.findViewById(R.id.WeedDisplay));
		String strWeedText = "Weed: " + strWeed;
		tvWeedDisp.setText(strWeedText);
	}
	
	private void updateEnvironmentTitleDisplay()
	{
		String strTitle;
		
		// Location codes 1 to 12 each map to a title string; any other value, including 0, falls
		// back to the same title as code 1.
		switch(this.mGameState.getCurrentLocation())
		{
			case 1:
				strTitle = mActivity.getString(R.string.location_hb1_thehood);
				break;
			case 2:
				strTitle = mActivity.getString(R.string.location_sd1_streetcorner);
				break;
			case 3:
				strTitle = mActivity.getString(R.string.location_rs1_dankapart);
				break;
			case 4:
				strTitle = mActivity.getString(R.string.location_td1_barfly);
				break;
			case 5:
				strTitle = mActivity.getString(R.string.location_hb2_theburbs);
				break;
			case 6:
				strTitle = mActivity.getString(R.string.location_sd2_smart);
				break;
			case 7:
				strTitle = mActivity.getString(R.string.location_rs2_buddys);
				break;
			case 8:
				strTitle = mActivity.getString(R.string.location_td2_divediner);
				break;
			case 9:
				strTitle = mActivity.getString(R.string.location_hb3_beachcondo);
				break;
			case 10:
				strTitle = mActivity.getString(R.string.location_sd3_oceandrive);
				break;
			case 11:
				strTitle = mActivity.getString(R.string.location_rs3_farmersmkt);
				break;
			case 12:
				strTitle = mActivity.getString(R.string.location_td3_clubnuvo);
				break;
			default:
				strTitle = mActivity.getString(R.string.location_hb1_thehood);
				break;
		}
		
		// The overrides apply in order: the transfer flag replaces the location title, then a
		// BuyMoney activity replaces either one with "Store", so the store screen always wins.
		if(this.mGameState.getTransferWeedFlag())
		{
			strTitle = mActivity.getString(R.string.location_transfer_weed);
		}
		
		//are we on the store screen?
		if(mActivity instanceof BuyMoney)
		{
			strTitle = "Store";
		}
				
		TextView tvTitleDisp = ((TextView)mActivity.findViewById(R.id.EnvironmentTitleDisplay));
		tvTitleDisp.setText(strTitle);		
	}
	
	/**
	 * Unlike the other updaters this one is public, so it can be called alone without refreshing
	 * the other fields.
	 */
	public void updateGameDateDisplay()
	{
		//first retrieve the current game date from the game state manager
		int intGameDay = this.mGameState.getGameDate();
		
		//dates are formatted like YEAR: 1 DAY: 246
		String strYear = mActivity.getString(R.string.gamedate_year);
		String strDay = mActivity.getString(R.string.gamedate_day);
		
		//determine the current year and day
		//the year is the whole number devided by 365 (days in each year)
		int intYear = intGameDay / 365;
		
		//the day is the remainder left over after we split it
		int intDay = intGameDay % 365;
		
		// For example, day 400 gives year 400/365 = 1 and day 400%365 = 35, and day 365 gives year
		// 1, day 0. Days below 365 show year 0, so both counts start at zero.
		String strGameDate = strYear + ":  " + String.valueOf(intYear) + "     " + strDay + ":  " + String.valueOf(intDay);
		
		TextView tvGameDate = ((TextView)mActivity.findViewById(R.id.DateDisplayValue));
		tvGameDate.setText(strGameDate);
	}
}
