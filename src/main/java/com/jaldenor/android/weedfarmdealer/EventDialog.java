/*
 * Shows one random game event as a dialog-styled activity and applies its effects to the saved
 * game state. On creation it resizes the layout and sets fonts, then initUI reads the current
 * event ID, loads that event, labels up to three buttons by the event's action type, and calls
 * processEventDescription. That method rolls tier-scaled amounts into mValue and mSecondValue and
 * applies any immediate money, weed or date change. Button presses go through onClick to
 * processNavA, processNavB or processNavC, which switch on mEventID to apply the chosen outcome
 * from the stored amounts or to start a fight or flee roll. After a fight or flee, mEventID
 * becomes -1 and only an OK button remains, whose press finishes the activity.
 */
package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldenor.android.core.ControlDefinition;
import com.jaldenor.android.core.ControlResizer;
import com.jaldenor.android.core.GameLogic;
import com.jaldenor.android.core.RandomEvent;
import com.jaldenor.android.statemanager.EventStateManager;
import com.jaldenor.android.statemanager.GameStateManager;
import com.jaldenor.android.statemanager.UpgradeObjectStateManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Acts as the click listener for its own three nav buttons; a given button ID leads to different
 * outcomes depending on mEventID at the moment of the press.
 */
public class EventDialog extends Activity implements View.OnClickListener {
	
	//seed for the random number generator
	private static final long seed1 = System.nanoTime() ;
	// random number generator used by all events
	private static final Random mRandom= new Random(seed1);
	
	
	/**
	 * Created in onCreate rather than at declaration, together with mEventState and mGameLogic.
	 */
	UpgradeObjectStateManager mObjectState;
	EventStateManager mEventState;
	GameLogic mGameLogic;
	ControlResizer mControlResizer = new ControlResizer(this);
	GameStateManager mGameState = new GameStateManager(this);
	
	private Typeface mTypeface;
	
	//values for the events
	private int mValue = 0;
	/**
	 * Holds the cash amount for event 12, while mValue holds the weed amount or the single amount
	 * for other events. processEventDescription sets both, and processFight or processFlee
	 * overwrite them with the actual losses shown in their result messages.
	 */
	private int mSecondValue = 0;
	/**
	 * Beyond the IDs listed, the switches in this class handle IDs 9 to 24 from the event data. A
	 * value of -1 is assigned once a fight or flee is resolved, so the following OK press reaches
	 * processNavB's default branch and finishes.
	 */
	private int mEventID = 0;//possible events are: 0=none, 1=gain money, 2=lose money, 3=lose stash, 4=lose cash, 5=gain stash, 6=gain cash,
							//7=lose some of your stash, 8=gain some stash, 0(zero)=no event.
	private int mEventType = 0;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mObjectState = new UpgradeObjectStateManager(this);
        mEventState = new EventStateManager(this);
        mGameLogic = new GameLogic(this);
        
        // Loaded before updateFonts runs, because updateFonts applies this typeface to the name
        // text and the buttons.
        mTypeface = Typeface.createFromAsset(getAssets(), "fonts/kush.ttf");
        
        // Android requires window features to be requested before setContentView, so this call has
        // to stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the layout draw, which gives the activity a
        // dialog look.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        
        setContentView(R.layout.event_dialog);
        
        resizerInitializer();	//run to alter the component sizing
		updateFonts();
		
		// initUI writes the event's immediate effects to the game state, so it runs once for each
		// onCreate.
		initUI();
        
    }
    
    /**
     * Gathers the dialog's controls from top to bottom in a list and passes them, with
     * TableEventInfo as the first argument, to ControlResizer in a single call.
     */
    public void resizerInitializer()
    {
    	List<ControlDefinition> ctlList = new ArrayList<ControlDefinition>();
    	ctlList.add(new ControlDefinition(R.id.TableEventInfo));
    	
    	ctlList.add(new ControlDefinition(R.id.MainDialogSpacer00));
    	
    	ctlList.add(new ControlDefinition(R.id.EventSpacer1));
    	ctlList.add(new ControlDefinition(R.id.EventImage));
    	ctlList.add(new ControlDefinition(R.id.EventSpacer2));
    	ctlList.add(new ControlDefinition(R.id.EventSpacer2));
    	ctlList.add(new ControlDefinition(R.id.EventNameText));
    	ctlList.add(new ControlDefinition(R.id.EventDescriptionText));
    	ctlList.add(new ControlDefinition(R.id.EventSpacer3));
    	
    	ctlList.add(new ControlDefinition(R.id.MainDialogSpacer01));
    	
    	ctlList.add(new ControlDefinition(R.id.DescriptionTextSpacer1));
    	ctlList.add(new ControlDefinition(R.id.DescriptionText));
    	ctlList.add(new ControlDefinition(R.id.DescriptionTextSpacer2));
    	
    	ctlList.add(new ControlDefinition(R.id.MainDialogSpacer02));
    	
    	ctlList.add(new ControlDefinition(R.id.ButtonsSpacer1));
    	ctlList.add(new ControlDefinition(R.id.btnNavA));
    	ctlList.add(new ControlDefinition(R.id.ButtonsSpacer2));
    	ctlList.add(new ControlDefinition(R.id.btnNavB));
    	ctlList.add(new ControlDefinition(R.id.ButtonsSpacer3));
    	ctlList.add(new ControlDefinition(R.id.btnNavC));
    	ctlList.add(new ControlDefinition(R.id.ButtonsSpacer4));
    	
    	ctlList.add(new ControlDefinition(R.id.MainDialogSpacer03));
    	
    	// Perform scale operation on all of the controls
    	mControlResizer.ResizeControls(R.id.TableEventInfo, ctlList);
    	return;
    }
    
    
/**
 * Dispatches only on the view ID; the button labels and their meaning are set by initUI,
 * updateEnemyButtons and setOkButton.
 */
public void onClick(View v)
{
    	
    	switch(v.getId())
    	{
		case R.id.btnNavA:
			processNavA();
			break;
		
		case R.id.btnNavB:
			processNavB();
			break;
			
		case R.id.btnNavC:
			processNavC();
			break;

		default:
			break;
    	}
    	
    
}


/**
 * super.onBackPressed() is not called, so the activity stays open and finish() is reached only
 * through a nav button handler.
 */
@Override
public void onBackPressed()
{
    // Back button does not close the dialog; an option must be chosen.
	Toast.makeText(this, "You must select a dialog option to continue.", Toast.LENGTH_SHORT).show();
}

/**
 * Left button. For events 3 and 4 ("Save Stash"/"Save Cash") the player keeps goods and loses
 * prestige. For events 10 to 12 ("Pay Off") the player gives up the amounts rolled in
 * processEventDescription plus 10 prestige. Every branch ends in finish().
 */
private void processNavA()
{
	int intCurrentPrestige = mGameState.getPrestige();
	int intPrestigeCutAmount;
	int intTier = mGameLogic.getCurrentTier();
	int intCash = mGameState.getMoney();
	int intWeed = mGameState.getWeedUnits();
	int intNewMoney;
	int intNewWeed;
	int intNewPrestige;
	// Prestige cut by tier: 1, 5, 10 and 10 for tiers 1 to 4, and 1 for any other tier. For
	// example, tier 2 with 3 prestige gives 3 - 5 = -2, which is clamped to 0.
	switch(intTier)
	{
	case 1:
		intPrestigeCutAmount = 1;
		break;
	case 2:
		intPrestigeCutAmount = 5;
		break;
	case 3:
		intPrestigeCutAmount = 10;
		break;
	case 4:
		intPrestigeCutAmount = 10;
		break;
	default:
		intPrestigeCutAmount = 1;
	}
	switch(mEventID)
	{
		
		// Saving the stash costs only prestige. Weed is untouched here, unlike processNavC's "Gain
		// Prestige" path, which removes mValue weed.
		case 3:	
			//lose stash
			 intNewPrestige = intCurrentPrestige - intPrestigeCutAmount;
			if(intNewPrestige < 0)
			{
				intNewPrestige = 0;
			}
			mGameState.setPrestige(intNewPrestige);
			finish();
			break;
		case 4:
			//lose cash
			intNewPrestige= intCurrentPrestige - intPrestigeCutAmount;
			if(intNewPrestige< 0)
			{
				intNewPrestige= 0;
			}
			mGameState.setPrestige(intNewPrestige);
			finish();
			break;
			
		// Pay Off for event 10 costs a flat 10 prestige regardless of tier, plus the weed share
		// rolled earlier. For example, 200 weed at 40% gives mValue 80, leaving 120.
		case 10:
			//robbed
			intNewPrestige = intCurrentPrestige - 10;			
			if(intNewPrestige < 0)
			{
				intNewPrestige = 0;
			}
			mGameState.setPrestige(intNewPrestige);
			intNewWeed = intWeed - mValue;
			if(intNewWeed < 0)
			{
				intNewWeed = 0;
			}
			mGameState.setWeedUnits(intNewWeed);
			finish();
			break;
		// Pay Off for event 11 takes the cash share stored in mValue instead of weed.
		case 11:
			//killed
			intNewPrestige = intCurrentPrestige - 10;			
			if(intNewPrestige < 0)
			{
				intNewPrestige = 0;
			}
			mGameState.setPrestige(intNewPrestige);
			intNewMoney = intCash - mValue;
			if(intNewMoney < 0)
			{
				intNewMoney = 0;
			}
			mGameState.setMoney(intNewMoney);
			finish();
			break;
		// Event 12 takes both amounts: weed from mValue and cash from mSecondValue, each clamped
		// at 0.
		case 12:
			//beaten hard
			intNewPrestige = intCurrentPrestige - 10;			
			if(intNewPrestige < 0)
			{
				intNewPrestige = 0;
			}
			mGameState.setPrestige(intNewPrestige);
			intNewWeed = intWeed - mValue;
			if(intNewWeed < 0)
			{
				intNewWeed = 0;
			}
			mGameState.setWeedUnits(intNewWeed);
			intNewMoney = intCash - mSecondValue;
			if(intNewMoney < 0)
			{
				intNewMoney = 0;
			}
			mGameState.setMoney(intNewMoney);
			finish();
			break;

		// Also reached when mEventID is -1 or belongs to a newspaper-type event; the activity
		// simply closes.
		default:
			finish();
			break;
	}
}

/**
 * Centre button. It shows "OK" for newspaper-type events, whose effects processEventDescription
 * has already applied, so those IDs only close the activity. For events 10 to 12 it is "Fight",
 * and processFight receives 1 for a weed loss, 2 for a cash loss or 3 for both.
 */
private void processNavB()
{
	switch(mEventID)
	{

		case 1:
			//gain money
			finish();
			break;
		case 2:
			//lose money
			finish();
			break;
		case 5:
			//gain stash
			finish();
			break;
		case 6:
			//gain cash
			finish();
			break;
		case 7:
			//lose stash
			finish();
			break;
		case 8: //gain stash
			finish();
			break;
		case 9:
			//gift weedbucks
			finish();
			
			break;
		case 10:	//fight for you life!
			processFight(1);
			break;
		case 11:	//fight for you life!
			processFight(2);
			break;
		case 12:	//fight for you life!
			processFight(3);
			break;
		case 13:
			//badwest event
			finish();
			break;
		case 14:
			//cops event
			finish();
			break;	
		case 15:
			//lost stash rave
			finish();
			break;	
		case 16:
			//smokers event
			finish();
			break;	
		case 17:
			//lost cash rave
			finish();
			break;	
		case 18:
			//vice event
			finish();
			break;	
		case 19:
			//weed contest win
			finish();
			break;
		case 20:
			//internal affairs event
			finish();
			break;
		case 21:
			//insurance refund event
			finish();
			break;
		case 22:
			//genetic weed bank event
			finish();
			break;
		case 23:
			//legalization event
			finish();
			break;
		case 24:
			//steel cash event
			finish();
			break;
		// After a fight or flee, mEventID is -1, so the OK press set up by setOkButton lands here
		// and closes the dialog.
		default:
			finish();
			break;
	}
}

/**
 * Rolls 1 to 100 against odds of 60 minus the fight tool's modifier; a roll above the odds wins.
 * Winning adds tier-scaled prestige, cash and weed. Losing removes 90% of weed, cash or both,
 * chosen by intFightType. The dialog then stays open to show the result with a single OK button.
 */
private void processFight(int intFightType)
{
	int intFightOdds = 60;
	int intHighLow = mRandom.nextInt(100) + 1;
	int intNewMoney;
	int intNewWeed;
	int intAmount;
	String strMessage = "";
	int intCurrentPrestige = mGameState.getPrestige();
	int intPrestigeGain;
	int intTier = mGameLogic.getCurrentTier();
	int intCash = mGameState.getMoney();
	int intWeed = mGameState.getWeedUnits();
	int intNewPrestige;
	int intToolModifier = 0;
	int intFightToolID = mGameState.getFightTool();
	// Fight tool IDs 0 to 3 lower the odds by 0, 10, 20 or 30; any other ID counts as no tool.
	switch(intFightToolID)
	{
		case 0://no weapon
			intToolModifier = 0;
			break;
		case 1:
			intToolModifier = 10;
			break;
		case 2:
			intToolModifier = 20;
			break;
		case 3:
			intToolModifier = 30;
			break;
		default:
			intToolModifier = 0;
	}
	intFightOdds = intFightOdds - intToolModifier;
	
	// With no tool the odds stay at 60, so rolls 61 to 100 win (40%). With tool 3 the odds drop to
	// 30, so rolls 31 to 100 win (70%).
	if(intHighLow > intFightOdds)
	{
		//your good
		 strMessage = "Bad Ass! You beat them!  You get to keep all your stuff, and you gained some weed, cash, and prestige too!";
		 // The win scales with tier. For example, tier 3 gives +30 prestige, +$3000 and +30 weed.
		 // Prestige is written later at the shared setPrestige call, but money and weed are
		 // written here.
		 intPrestigeGain = intTier *  10;
		 intNewPrestige = intCurrentPrestige + intPrestigeGain;
		 intAmount = intTier *  1000;
		 intNewMoney = intCash + intAmount;
		 mGameState.setMoney(intNewMoney);
		 intAmount = intTier *  10;
		 intNewWeed =  intWeed + intAmount;
		 mGameState.setWeedUnits(intNewWeed);
	}
	else
	{
		//your not
	 	intPrestigeGain = intTier * 20;
		intNewPrestige = intCurrentPrestige + intPrestigeGain;
		float fltPercent = 0;
		float fltPercentMulti = 0;
		int intPercentLoss = 0;
		switch(intFightType)
		{
			case 1://robbed
				// The integer 90 becomes a float and is divided by 100, giving 0.9. Weed is
				// re-read from state, and mValue is overwritten with the actual loss. For example,
				// 100 weed loses 90 and leaves 10.
				intPercentLoss = 90;
				fltPercentMulti = intPercentLoss;
				fltPercent = fltPercentMulti / 100;
				intWeed = mGameState.getWeedUnits();
				mValue = (int)(intWeed * fltPercent);
				strMessage = "You gave it your all, but you were beaten badly! When you wake up, you see you lost " + String.valueOf(mValue) + " weed.";
				intNewWeed = intWeed - mValue;
				 
				if(intNewWeed < 0)
				{
					intNewWeed = 0;
				}
				mGameState.setWeedUnits(intNewWeed);
				break;
				

			case 2://hit and Run
				intPercentLoss = 90;
				fltPercentMulti = intPercentLoss;
				fltPercent = fltPercentMulti / 100;
				intCash = mGameState.getMoney();
				// Same 90% rule applied to cash. For example, $500 loses $450, and mValue now
				// holds that amount for the message.
				mValue = (int)(intCash * fltPercent);
				strMessage = "Did anyone get the license plate of the truck that rolled over you? When you wake up, you see you lost $" + String.valueOf(mValue) + ".";
				intNewMoney = intCash - mValue;
				if(intNewMoney < 0)
				{
					intNewMoney = 0;
				}
				mGameState.setMoney(intNewMoney);
				break;
			
			// Weed and cash both lose 90%, with weed's loss in mValue and cash's loss in
			// mSecondValue. For example, 50 weed and $1000 lose 45 weed and $900.
			case 3:	//killed
				intPercentLoss = 90;
				fltPercentMulti = intPercentLoss;
				fltPercent = fltPercentMulti / 100;
				intWeed = mGameState.getWeedUnits();
				mValue = (int)(intWeed * fltPercent);
				intNewWeed = intWeed - mValue;
				if(intNewWeed < 0)
				{
					intNewWeed = 0;
				}
				mGameState.setWeedUnits(intNewWeed);
				intCash = mGameState.getMoney();
				mSecondValue = (int)(intCash * fltPercent);
				intNewMoney = intCash - mSecondValue;
				if(intNewMoney < 0)
				{
					intNewMoney = 0;
				}
				mGameState.setMoney(intNewMoney);
				strMessage = "That didn't go over very well! You were seriously messed up! When you wake up, you see you lost " + String.valueOf(mValue) + " weed and $" + String.valueOf(mSecondValue);
				break;
			// An unknown fight type takes nothing and leaves the message empty, but the prestige
			// gain above still applies.
			default:
				break;
		}
		
	}
	// Marks the event as resolved so the next centre-button press goes to processNavB's default
	// finish() and does not start another fight.
	mEventID = -1;
	// A single write covers both branches, since each one set intNewPrestige.
	mGameState.setPrestige(intNewPrestige);
	
	// The result text replaces the earlier event description, and setOkButton then leaves the
	// centre button as the only active one.
	TextView tvDescription = (TextView)findViewById(R.id.DescriptionText);
	tvDescription.setText(strMessage);//set text description
	setOkButton();
	
	
}

/**
 * Same roll and the same fight-tool modifier as processFight; the flee boost plays no part in the
 * odds. A successful escape adds only tier * 10 prestige. A failed one adds tier * 20 prestige and
 * removes 75% of weed, cash or both.
 */
private void processFlee(int intFightType)
{
	int intFightOdds = 60;
	int intHighLow = mRandom.nextInt(100) + 1;
	int intNewMoney;
	int intNewWeed;
	String strMessage = "";
	int intCurrentPrestige = mGameState.getPrestige();
	int intPrestigeGain;
	int intTier = mGameLogic.getCurrentTier();
	int intCash;
	int intWeed;
	int intNewPrestige;
	int intToolModifier = 0;
	int intFightToolID = mGameState.getFightTool();
	switch(intFightToolID)
	{
		case 0://no weapon
			intToolModifier = 0;
			break;
		case 1:
			intToolModifier = 10;
			break;
		case 2:
			intToolModifier = 20;
			break;
		case 3:
			intToolModifier = 30;
			break;
		default:
			intToolModifier = 0;
	}
	intFightOdds = intFightOdds - intToolModifier;
	
	if(intHighLow > intFightOdds)
	{
		//your good
		 strMessage = "Boost! You got away! You get to keep all your stuff, and you gained some prestige too!";
		 intPrestigeGain = intTier *  10;
		 intNewPrestige = intCurrentPrestige + intPrestigeGain;
	}
	else
	{
		//your not
		 intPrestigeGain = intTier *  20;
		 intNewPrestige = intCurrentPrestige + intPrestigeGain;
		float fltPercent = 0;
		int intPercentLoss = 0;
		switch(intFightType)
		{
			case 1://robbed
				// 75 / 100 gives exactly 0.75. For example, 40 weed loses 30 and leaves 10, and
				// mValue keeps the 30 for the message.
				intPercentLoss = 75;
				float fltPercentMulti = intPercentLoss;
				fltPercent = fltPercentMulti / 100;
				intWeed = mGameState.getWeedUnits();
				mValue = (int)(intWeed * fltPercent);
				strMessage = "Not fast enough, maybe get some better transport.  They catch you and take your stash! You lost " + String.valueOf(mValue) + " weed.";
				intNewWeed = intWeed - mValue;
				 
				if(intNewWeed < 0)
				{
					intNewWeed = 0;
				}
				mGameState.setWeedUnits(intNewWeed);
				break;
				

			case 2://hit and Run
				intPercentLoss = 75;
				float fltPercentMulti2 = intPercentLoss;
				fltPercent = fltPercentMulti2 / 100;
				intCash = mGameState.getMoney();
				// For example, $400 loses $300 and leaves $100.
				mValue = (int)(intCash * fltPercent);
				strMessage = "Better luck next time, you could not get away! They catch you and take your cash! You lost $" + String.valueOf(mValue) + ".";
				intNewMoney = intCash - mValue;
				if(intNewMoney < 0)
				{
					intNewMoney = 0;
				}
				mGameState.setMoney(intNewMoney);
				break;
			
			case 3:	//killed
				intPercentLoss = 75;
				float fltPercentMulti3 = intPercentLoss;
				fltPercent = fltPercentMulti3 / 100;
				intWeed = mGameState.getWeedUnits();
				mValue = (int)(intWeed * fltPercent);
				intNewWeed = intWeed - mValue;
				if(intNewWeed < 0)
				{
					intNewWeed = 0;
				}
				mGameState.setWeedUnits(intNewWeed);
				intCash = mGameState.getMoney();
				// The cash loss uses the same 75%. For example, $2000 loses $1500, stored in
				// mSecondValue, while mValue keeps the weed loss.
				mSecondValue = (int)(intCash * fltPercent);
				intNewMoney = intCash - mSecondValue;
				if(intNewMoney < 0)
				{
					intNewMoney = 0;
				}
				mGameState.setMoney(intNewMoney);
				strMessage = "It's not personal, it's just business! After they catch and beat you, they take your stash and cash. You lost " + String.valueOf(mValue) + " weed and $" + String.valueOf(mSecondValue);
				break;
			default:
				break;
		}
		
	}
	mGameState.setPrestige(intNewPrestige);
	
	TextView tvDescription = (TextView)findViewById(R.id.DescriptionText);
	tvDescription.setText(strMessage);//set text description
	// As in processFight, mEventID must be -1 before the OK button appears so that its press
	// finishes the activity.
	mEventID = -1;
	setOkButton();
	
	
}

/**
 * Right button. For events 3 and 4 ("Gain Prestige") it adds tier-scaled prestige but removes the
 * amount fixed in processEventDescription. For events 10 to 12 ("Run") it calls processFlee with
 * the matching loss type. Any other ID closes the activity.
 */
private void processNavC()
{
	//prestige
	int intCurrentPrestige = mGameState.getPrestige();
	int intPrestigeGain;
	int intTier = mGameLogic.getCurrentTier();
	int intCash = mGameState.getMoney();
	int intWeed = mGameState.getWeedUnits();
	int intNewMoney;
	int intNewWeed;
	int intNewPrestige;
	// Prestige gain by tier: 1, 5, 10 and 10 for tiers 1 to 4, and 1 otherwise; these mirror
	// processNavA's cut.
	switch(intTier)
	{
	case 1:
		intPrestigeGain = 1;
		break;
	case 2:
		intPrestigeGain = 5;
		break;
	case 3:
		intPrestigeGain = 10;
		break;
	case 4:
		intPrestigeGain = 10;
		break;
	default:
		intPrestigeGain = 1;
	}
	switch(mEventID)
	{
		// For example, at tier 3 this adds 10 prestige and removes 10 weed; with only 4 weed the
		// result is clamped to 0.
		case 3:
			//lose stash
			intNewPrestige = intCurrentPrestige + intPrestigeGain;
			mGameState.setPrestige(intNewPrestige);
			intNewWeed = intWeed - mValue;
			if(intNewWeed < 0)
			{
				intNewWeed = 0;
			}
			mGameState.setWeedUnits(intNewWeed);
			finish();
			break;
		// For example, at tier 2 mValue is 500, so $300 becomes 0 after the clamp while prestige
		// rises by 5.
		case 4:
			//lose cash
			intNewPrestige = intCurrentPrestige + intPrestigeGain;
			mGameState.setPrestige(intNewPrestige);
			intNewMoney = intCash - mValue;
			if(intNewMoney < 0)
			{
				intNewMoney = 0;
			}
			mGameState.setMoney(intNewMoney);
			finish();
			break;
			
		case 10:
			processFlee(1);
			break;
		case 11:
			processFlee(2);
			break;
		case 12:
			processFlee(3);
			break;
	
		default:
			finish();
			break;
	}
}

/**
 * Builds the result text (the event's direction text plus any amount) and, for most IDs, applies
 * the effect at once. For IDs 3, 4 and 10 to 12 it only stores the amounts in mValue or
 * mSecondValue, and the button handlers apply them later. It also records mEventID, which every
 * later handler switches on.
 */
private String processEventDescription(RandomEvent tEvent)
{
	String strReturnDescription = "";
	int intCurrentDay = mGameState.getGameDate();
	int intTier = mGameLogic.getCurrentTier();
	int intCash;
	int intWeed;
	int intNewDay;
	int intNewWeed;
	int intNewMoney;
	float fltPercent;
	// Reset so that IDs which roll nothing, such as 9, 13 or 22, leave mValue at 0 instead of a
	// previous value.
	mValue = 0;
	mEventID = tEvent.getID();
	mEventType = tEvent.getEventActionType();
	
	//possible events are: 0=none, 1=gain money, 2=lose money, 3=lose stash, 4=lose cash, 5=gain stash, 6=gain cash,
	//7=lose some of your stash, 8=gain some stash, 0(zero)=no event.
	switch(mEventID)
	{
	
		//gain money
		case 1:
			// nextInt's bound is exclusive, so tier 1 gives 100 to 499, tier 2 gives 1000 to 2499,
			// and tiers 3 and 4 give 5000 to 9999. Any other tier uses the tier-1 range.
			switch(intTier)
			{
				case 1:
					mValue = mRandom.nextInt(400) + 100;
					break;
				case 2:
					mValue = mRandom.nextInt(1500) + 1000;
					break;
				case 3:
					mValue = mRandom.nextInt(5000) + 5000;	
					break;
				case 4:
					mValue = mRandom.nextInt(5000) + 5000;	
					break;
				default:
					mValue = mRandom.nextInt(400) + 100;
					break;
			}
		
			strReturnDescription = tEvent.getEventDirection() + " $" + String.valueOf(mValue);
			intCash = mGameState.getMoney();
			intNewMoney = intCash + mValue;
			mGameState.setMoney(intNewMoney);
			break;
		//lose money
		case 2:
			
			switch(intTier)
			{
				case 1:
					mValue = mRandom.nextInt(400) + 100;
					break;
				case 2:
					mValue = mRandom.nextInt(1500) + 1000;
					break;
				case 3:
					mValue = mRandom.nextInt(5000) + 5000;	
					break;
				case 4:
					mValue = mRandom.nextInt(5000) + 5000;	
					break;
				default:
					mValue = mRandom.nextInt(400) + 100;
					break;
			}
			strReturnDescription = tEvent.getEventDirection() + " $" + String.valueOf(mValue) + ".";
			intCash = mGameState.getMoney();
			intNewMoney = intCash - mValue;
			// The clamp keeps money at 0 or above. For example, losing 300 with $120 leaves 0.
			if(intNewMoney < 0)
			{
				intNewMoney = 0;
			}
			mGameState.setMoney(intNewMoney);
			break;
			
		//save stash
		case 3:
			//lose stash
			
			switch(intTier)
			{
				case 1:
					mValue = 1;
					break;
				case 2:
					mValue = 5;
					break;
				case 3:
					mValue = 10;
					break;
				case 4:
					mValue = 10;
					break;
				default:
					mValue = 1;
			}
			// Event 3 only fixes the amount (1, 5, 10, 10 by tier) for the text. Weed is deducted
			// only if the player later chooses "Gain Prestige".
			strReturnDescription = tEvent.getEventDirection() + " " + String.valueOf(mValue) + " weed.";//TODO:  Make this reflect the unit type
			
			break;
			
			//save cash
		case 4:	
			// Event 4 fixes 100, 500, 1000 or 1000 by tier; processNavC deducts this amount only
			// on "Gain Prestige".
			switch(intTier)
			{
				case 1:
					mValue = 100;
					break;
				case 2:
					mValue = 500;
					break;
				case 3:
					mValue = 1000;
					break;
				case 4:
					mValue = 1000;
					break;
				default:
					mValue = 100;
					break;
			}
			strReturnDescription = tEvent.getEventDirection() + " $" + String.valueOf(mValue) + ".";//change to reflect current unit display name 
			
			break;
			
			//gain stash
		case 5:	
			// Stash ranges by tier: 1 to 10, 10 to 49, and 100 to 249 for tiers 3 and 4. The
			// amount is added at once.
			switch(intTier)
			{
				case 1:
					mValue = mRandom.nextInt(10) + 1;	
					break;
				case 2:
					mValue = mRandom.nextInt(40) + 10;
					break;
				case 3:
					mValue = mRandom.nextInt(150) + 100;
					break;
				case 4:
					mValue = mRandom.nextInt(150) + 100;
					break;
				default:
					mValue = mRandom.nextInt(10) + 1;
					break;
			}
			strReturnDescription = tEvent.getEventDirection() + " " + String.valueOf(mValue) + " weed." ;
			intWeed = mGameState.getWeedUnits();
			intNewWeed = intWeed + mValue;
			mGameState.setWeedUnits(intNewWeed);
			break;
				
			//gain money
		case 6:
			// Uses the same ranges as event 1 and also adds the cash at once.
			switch(intTier)
			{
				case 1:
					mValue = mRandom.nextInt(400) + 100;
					break;
				case 2:
					mValue = mRandom.nextInt(1500) + 1000;
					break;
				case 3:
					mValue = mRandom.nextInt(5000) + 5000;	
					break;
				case 4:
					mValue = mRandom.nextInt(5000) + 5000;	
					break;
				default:
					mValue = mRandom.nextInt(400) + 100;
					break;
			}
			strReturnDescription = tEvent.getEventDirection() + " $" + String.valueOf(mValue);
			intCash = mGameState.getMoney();
			intNewMoney = intCash + mValue;
			mGameState.setMoney(intNewMoney);
			break;
				
			//lose stash
		case 7:
			// Uses the stash ranges above but subtracts, clamping weed at 0.
			switch(intTier)
			{
				case 1:
					mValue = mRandom.nextInt(10) + 1;	
					break;
				case 2:
					mValue = mRandom.nextInt(40) + 10;
					break;
				case 3:
					mValue = mRandom.nextInt(150) + 100;
					break;
				case 4:
					mValue = mRandom.nextInt(150) + 100;
					break;
				default:
					mValue = mRandom.nextInt(10) + 1;
					break;
			}
			strReturnDescription = tEvent.getEventDirection() + " " + String.valueOf(mValue) + " weed.";
			intWeed = mGameState.getWeedUnits();
			intNewWeed = intWeed - mValue;
			if(intNewWeed < 0)
			{
				intNewWeed = 0;
			}
			mGameState.setWeedUnits(intNewWeed);
			break;
			
			//gain stash
		case 8:
			switch(intTier)
			{
				case 1:
					mValue = mRandom.nextInt(10) + 1;	
					break;
				case 2:
					mValue = mRandom.nextInt(40) + 10;
					break;
				case 3:
					mValue = mRandom.nextInt(150) + 100;
					break;
				case 4:
					mValue = mRandom.nextInt(150) + 100;
					break;
				default:
					mValue = mRandom.nextInt(10) + 1;
					break;
			}
			strReturnDescription = tEvent.getEventDirection() + " " + String.valueOf(mValue) + " weed.";//make this reflect unit name
			intWeed = mGameState.getWeedUnits();
			intNewWeed = intWeed + mValue;
			mGameState.setWeedUnits(intNewWeed);	
			break;
			
			//gift weedbucks
		case 9:	
			strReturnDescription = tEvent.getEventDirection();
			processGiftWeedBucks();
			break;
			
			//robbed
		case 10:
			// Takes a share of 25 to 59 percent of weed. For example, 200 weed and a roll of 15
			// give 40%, so mValue is 80. Nothing is deducted yet; Pay Off or a lost fight removes
			// weed later.
			fltPercent = (float) (mRandom.nextInt(35) + 25) / 100;
			mValue = (int)(mGameState.getWeedUnits() * fltPercent);
			strReturnDescription = tEvent.getEventDirection() + " " + String.valueOf(mValue) + " weed.";
			// Runs after initUI has already set the FIGHT buttons, so it can hide Fight or relabel
			// Run.
			updateEnemyButtons();
			break;
				
			//killed
		case 11:
			// Uses the same 25 to 59 percent share, taken from cash.
			fltPercent = (float) (mRandom.nextInt(35) + 25) / 100;
			mValue = (int)(mGameState.getMoney() * fltPercent);
			strReturnDescription = tEvent.getEventDirection() + " $" + String.valueOf(mValue);
			updateEnemyButtons();
			break;
				
			//beaten hard
		case 12:
			// Two independent rolls, so the shares can differ. For example, 30% of 100 weed gives
			// 30, and 50% of $2000 gives $1000 in mSecondValue.
			fltPercent = (float) (mRandom.nextInt(35) + 25) / 100;
			mValue = (int)(mGameState.getWeedUnits() * fltPercent);
			fltPercent = (float) (mRandom.nextInt(35) + 25) / 100;
			mSecondValue = (int)(mGameState.getMoney() * fltPercent);
			strReturnDescription = tEvent.getEventDirection() + " " + String.valueOf(mValue) + " weed and $" + String.valueOf(mSecondValue);
			updateEnemyButtons();
			break;
			
		//bad day, add 7 days
		case 13:
			// Advances the stored game date by 7 with no upper limit.
			intNewDay = intCurrentDay + 7;
			mGameState.setGameDate(intNewDay);
			strReturnDescription = tEvent.getEventDirection();
			break;
		//lucky day, lose 7 days
		case 14:
			// Clamped at 0. For example, day 3 moves back to 0 instead of -4.
			intNewDay =  intCurrentDay - 7;
			if(intNewDay < 0)
			{
				intNewDay = 0;
			}
			mGameState.setGameDate(intNewDay);
			strReturnDescription = tEvent.getEventDirection();
			break;
		//rave, lose some stash
		case 15:
			// Takes 30 to 79 percent of weed and deducts it at once.
			fltPercent = (float) (mRandom.nextInt(50) + 30) / 100;
			mValue = (int)(mGameState.getWeedUnits() * fltPercent);
			strReturnDescription = tEvent.getEventDirection() + " " + String.valueOf(mValue) + " weed.";
			
			intWeed = mGameState.getWeedUnits();
			intNewWeed = intWeed - mValue;
			if(intNewWeed < 0)
			{
				intNewWeed = 0;
			}
			mGameState.setWeedUnits(intNewWeed);	
			break;
		//slow day, 14 days
		case 16:
			// Advances the date by 14 days.
			intNewDay = intCurrentDay + 14;
			mGameState.setGameDate(intNewDay);
			strReturnDescription = tEvent.getEventDirection();
			break;
		//gang rave, lose some cash
		case 17:
			// Takes 30 to 79 percent of cash and deducts it at once.
			fltPercent = (float) (mRandom.nextInt(50) + 30) / 100;
			mValue = (int)(mGameState.getMoney() * fltPercent);
			strReturnDescription = tEvent.getEventDirection() + " $" + String.valueOf(mValue);
			
			intCash = mGameState.getMoney();
			intNewMoney = intCash - mValue;
			if(intNewMoney < 0)
			{
				intNewMoney = 0;
			}
			mGameState.setMoney(intNewMoney);
			break;
		//vice, lose cash
		case 18:
			// Ranges by tier: 200 to 999, 2000 to 4999, and 10000 to 19999 for tiers 3 and 4.
			switch(intTier)
			{
				case 1:
					mValue = mRandom.nextInt(800) + 200;
					break;
				case 2:
					mValue = mRandom.nextInt(3000) + 2000;
					break;
				case 3:
					mValue = mRandom.nextInt(10000) + 10000;	
					break;
				case 4:
					mValue = mRandom.nextInt(10000) + 10000;	
					break;
				default:
					mValue = mRandom.nextInt(800) + 200;
					break;
			}
			strReturnDescription = tEvent.getEventDirection() + " $" + String.valueOf(mValue);
			intCash = mGameState.getMoney();
			intNewMoney = intCash - mValue;
			if(intNewMoney < 0)
			{
				intNewMoney = 0;
			}
			mGameState.setMoney(intNewMoney);
			break;
		//weed contest, 1 week
		case 19:
			// Advances the date by 7 days.
			intNewDay = intCurrentDay + 7;
			mGameState.setGameDate(intNewDay);
			strReturnDescription = tEvent.getEventDirection();
			break;
		//internal affairs, lose cash
		case 20:
			// Uses the same ranges as event 18.
			switch(intTier)
			{
				case 1:
					mValue = mRandom.nextInt(800) + 200;
					break;
				case 2:
					mValue = mRandom.nextInt(3000) + 2000;
					break;
				case 3:
					mValue = mRandom.nextInt(10000) + 10000;	
					break;
				case 4:
					mValue = mRandom.nextInt(10000) + 10000;	
					break;
				default:
					mValue = mRandom.nextInt(800) + 200;
					break;
			}
			strReturnDescription = tEvent.getEventDirection() + " $" + String.valueOf(mValue);
			intCash = mGameState.getMoney();
			intNewMoney = intCash - mValue;
			if(intNewMoney < 0)
			{
				intNewMoney = 0;
			}
			mGameState.setMoney(intNewMoney);
			break;
						
		case 21:
			//insurance refund, gain 150% of cash
			fltPercent = 1.5f;
			// Adds 1.5 times the current cash, so the total becomes 2.5 times as much. For
			// example, $1000 gives mValue 1500 and leaves $2500.
			mValue = (int)(mGameState.getMoney() * fltPercent);
			strReturnDescription = tEvent.getEventDirection() + " $" + String.valueOf(mValue);
			intCash = mGameState.getMoney();
			intNewMoney = intCash + mValue;
			mGameState.setMoney(intNewMoney);
			break;
			//lose all weed
		case 22:
			
			// All weed is cleared at once, and no amount appears in the text.
			mGameState.setWeedUnits(0);
			strReturnDescription = tEvent.getEventDirection();
			break;
		case 23:
			//legalization, double weed
			intWeed = mGameState.getWeedUnits();
			// Doubles the weed, and the text shows the original count, which equals the gain. For
			// example, 40 becomes 80 and the text shows 40.
			intNewWeed = intWeed * 2;
			mGameState.setWeedUnits(intNewWeed);
			strReturnDescription = tEvent.getEventDirection() + " " + String.valueOf(intWeed) + " weed.";
			break;
		case 24:
			//lose half of the cash
			fltPercent = 0.5f;
			// The cast truncates. For example, $1001 gives mValue 500 and leaves $501.
			mValue = (int)(mGameState.getMoney() * fltPercent);
			strReturnDescription = tEvent.getEventDirection() + " $" + String.valueOf(mValue);
			intCash = mGameState.getMoney();
			intNewMoney = intCash - mValue;
			if(intNewMoney < 0)
			{
				intNewMoney = 0;
			}
			mGameState.setMoney(intNewMoney);
			break;
		// An unknown ID closes the activity; initUI still writes the returned empty string to the
		// description view.
		default:
			finish();
			break;
					
	}
	return strReturnDescription;
}

private void processGiftWeedBucks()
{	
}

/**
 * Without a fight tool (ID 0) the Fight button is hidden and made unclickable, leaving only Pay
 * Off and Run. View.INVISIBLE keeps the button's space in the layout.
 */
private void updateEnemyButtons()
{
	Button btnNavB;
	Button btnNavC;
	int intFightToolID = mGameState.getFightTool();
	if(intFightToolID == 0)
	{
		btnNavB = (Button) findViewById(R.id.btnNavB);
		btnNavB.setVisibility(View.INVISIBLE);
		btnNavB.setText("");
		btnNavB.setClickable(false);
	}
		// The flee boost only changes the Run label; processFlee's odds depend on the fight tool,
		// not on this value.
		int intFleeBoost = mGameState.getFleeBoost();
		if(intFleeBoost > 0)
		{	
			btnNavC = (Button) findViewById(R.id.btnNavC);
			btnNavC.setText("Boost It!");
		}
		return;
}

/**
 * Hidden buttons are also made unclickable so they cannot fire.
 */
private void setOkButton()
{
	// The centre button becomes the only active one and gets its listener set again. Because
	// callers first set mEventID to -1, its press ends in finish().
	Button btnNavA = (Button) findViewById(R.id.btnNavA);
	Button btnNavB = (Button) findViewById(R.id.btnNavB);
	Button btnNavC = (Button) findViewById(R.id.btnNavC);
	btnNavA.setVisibility(View.INVISIBLE);
	btnNavA.setText("");
	btnNavA.setClickable(false);
	btnNavC.setVisibility(View.INVISIBLE);
	btnNavC.setText("");
	btnNavC.setClickable(false);
	btnNavB.setVisibility(View.VISIBLE);
	btnNavB.setText("OK");
	btnNavB.setClickable(true);
	btnNavB.setOnClickListener(this);
	
}

/**
 * The local constants map event action types 1 to 4 to button layouts. The buttons are configured
 * before processEventDescription runs, so updateEnemyButtons can override the FIGHT layout
 * afterwards.
 */
private void initUI()
{
	final int NEWSPAPER = 1;
	final int SAVE_STASH = 2;
	final int SAVE_CASH = 3;
	final int FIGHT = 4;
	int intEventID = mGameState.getCurrentEventID();
	RandomEvent mEvent = new RandomEvent();
	String strDescriptionText;
	
	Button btnNavA = (Button) findViewById(R.id.btnNavA);
	Button btnNavB = (Button) findViewById(R.id.btnNavB);
	Button btnNavC = (Button) findViewById(R.id.btnNavC);
	
	// When the ID is not positive, the event views and buttons keep their layout defaults.
	// processEventDescription still runs with a default-constructed RandomEvent, and that event's
	// ID chooses the branch.
	if(intEventID > 0)
	{
		//has an event ID.
		mEvent = mEventState.ReadEventDataByID(intEventID);
		int intImageResourceID = mEvent.getIconResourceID();
		
		View bgView = findViewById(R.id.EventDisplayWrapper);
		bgView.setBackgroundResource(mEvent.getBackgroundResourceID());
		
		ImageView ivEventImage;
		ivEventImage = (ImageView) findViewById(R.id.EventImage);
		ivEventImage.setImageResource(intImageResourceID);
		
		
		TextView tvName = (TextView) findViewById(R.id.EventNameText);
		tvName.setText(mEvent.getEventName());
		
		TextView tvEventDescription = (TextView) findViewById(R.id.EventDescriptionText);
		tvEventDescription.setText(mEvent.getEventText());
		
		//now process the nav buttons
		switch(mEvent.getEventActionType())
		{
		
			// Only the centre OK button is shown, because this event's effect is applied entirely
			// in processEventDescription.
			case NEWSPAPER:
				//ok button
				btnNavA.setVisibility(View.INVISIBLE);
				btnNavA.setText("");
				btnNavA.setClickable(false);
				btnNavB.setVisibility(View.VISIBLE);
				btnNavB.setText("OK");
				btnNavB.setClickable(true);
				btnNavB.setOnClickListener(this);
				btnNavC.setVisibility(View.INVISIBLE);
				btnNavC.setText("");
				btnNavC.setClickable(false);
				break;
			// "Save Stash" leads to processNavA and "Gain Prestige" leads to processNavC for event
			// 3.
			case SAVE_STASH:
				//save stash
				btnNavA.setVisibility(View.VISIBLE);
				btnNavA.setText("Save Stash");
				btnNavA.setClickable(true);
				btnNavA.setOnClickListener(this);
				btnNavB.setVisibility(View.INVISIBLE);
				btnNavB.setText("");
				btnNavB.setClickable(false);
				btnNavC.setVisibility(View.VISIBLE);
				btnNavC.setText("Gain Prestige");
				btnNavC.setClickable(true);
				btnNavC.setOnClickListener(this);
				break;
			// The same pair of choices for event 4, applied to cash.
			case SAVE_CASH:
				//save cash
				btnNavA.setVisibility(View.VISIBLE);
				btnNavA.setText("Save Cash");
				btnNavA.setClickable(true);
				btnNavA.setOnClickListener(this);
				btnNavB.setVisibility(View.INVISIBLE);
				btnNavB.setText("");
				btnNavB.setClickable(false);
				btnNavC.setVisibility(View.VISIBLE);
				btnNavC.setText("Gain Prestige");
				btnNavC.setClickable(true);
				btnNavC.setOnClickListener(this);
				break;
			// "Pay Off", "Fight" and "Run" lead to processNavA, processNavB and processNavC, which
			// handle events 10 to 12.
			case FIGHT:
				//fight
				btnNavA.setVisibility(View.VISIBLE);
				btnNavA.setText("Pay Off");
				btnNavA.setClickable(true);
				btnNavA.setOnClickListener(this);
				btnNavB.setVisibility(View.VISIBLE);
				btnNavB.setText("Fight");
				btnNavB.setClickable(true);
				btnNavB.setOnClickListener(this);
				btnNavC.setVisibility(View.VISIBLE);
				btnNavC.setText("Run");
				btnNavC.setClickable(true);
				btnNavC.setOnClickListener(this);
				break;
			default:
				break;
		
		}
	}
	
	
	
	// Runs after the buttons are set because it may adjust them and it applies the event's effects
	// to state.
	strDescriptionText = processEventDescription(mEvent);
	TextView tvDescription = (TextView)findViewById(R.id.DescriptionText);
	tvDescription.setText(strDescriptionText);//set text description
	
}

/**
 * Applies the loaded typeface only to the event name and the three buttons; the description texts
 * keep the layout's font.
 */
private void updateFonts()
{
	TextView tvEventName = (TextView) findViewById(R.id.EventNameText);
	tvEventName.setTypeface(mTypeface);
	Button btnNavA = (Button) findViewById(R.id.btnNavA);
	btnNavA.setTypeface(mTypeface);
	Button btnNavB = (Button) findViewById(R.id.btnNavB);
	btnNavB.setTypeface(mTypeface);
	Button btnNavC = (Button) findViewById(R.id.btnNavC);
	btnNavC.setTypeface(mTypeface);

}
				
}
