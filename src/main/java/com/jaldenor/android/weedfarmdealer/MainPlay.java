/*
 * Runs the main play screen. A one-second Handler pulse on the main thread randomly fills up to
 * four character slots: three on-screen spots and a phone slot. It also clears each slot once its
 * display timeout passes. Tapping a filled slot copies that slot's character, transaction type and
 * object id into GameStateManager and opens the deal screen. Location buttons move the player
 * between twelve location ids, grouped into four kinds of three tiers each; a move clears all
 * slots, advances the game day and may open an event dialog. The other buttons open the profile,
 * phone, store, account, rating and share screens, and onResume repaints the equipment icons from
 * saved game state.
 */
package com.jaldenor.android.weedfarmdealer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldenor.android.core.ActiveCharacter;
import com.jaldenor.android.core.AnalyticsManager;
import com.jaldenor.android.core.CharIcon;
import com.jaldenor.android.core.ControlDefinition;
import com.jaldenor.android.core.ControlResizer;
import com.jaldenor.android.core.GameLogic;
import com.jaldenor.android.core.ItemType;
import com.jaldenor.android.core.StoreType;
import com.jaldenor.android.core.TopBarAssistant;
import com.jaldenor.android.core.WfAlertDialog;
import com.jaldenor.android.statemanager.AccountManager;
import com.jaldenor.android.statemanager.ActiveCharDef;
import com.jaldenor.android.statemanager.CharacterStateManager;
import com.jaldenor.android.statemanager.GameStateManager;
import com.jaldenor.android.statemanager.StateManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Registered as the click listener for every slot, equipment icon and navigation button on this
 * screen, so all taps arrive in onClick below. The pulse handler is created on the main thread and
 * clicks arrive there too, so pulse work and click work never run at the same time.
 */
public class MainPlay extends LicenseCheckActivity implements View.OnClickListener{
	TopBarAssistant			mTopBar;
	GameLogic				mGameLogic;
	CharacterStateManager 	mCharacterState;
	Typeface				mTypeface;		
	private int				RunLayout=0;
	/**
	 * VARIABLES TO HELP WITH THE ACTUAL GAME FUNCTIONALITY GO HERE
	 */
		private int mPulseInterval = 1000; //how often to check behavior/state
		private Date dtCharAPopup = null; //always set this to the current system time when a new character is placed on the screen. Always set to null when the CharSlot goes dark
		private Date dtCharBPopup = null; //always set this to the current system time when a new character is placed on the screen. Always set to null when the CharSlot goes dark
		private Date dtCharCPopup = null; //always set this to the current system time when a new character is placed on the screen. Always set to null when the CharSlot goes dark
		private Date dtCharPhonePopup = null; //always set this to the current system time when a new character is placed on the screen. Always set to null when the CharSlot goes dark
		private Date dtRightNow = null;
		private int mCharTimeout = 20000; //number of milliseconds a character will be displayed on the screen
		/**
		 * Shared with GameLogic: getNextCharacter receives it when a contact is rolled, and
		 * pushCharacterOnLastContactsList gets it each time a character is shown. This class never
		 * reads its entries itself.
		 */
		private int[] LastContactsList = new int[5];
		/**
		 * Pulses seen since the last contact check. It climbs 0, 1, 2, and pulseUpdate resets it
		 * once it reaches mContactPulseInterval.
		 */
		private int mPulseCount=0;
		private int mContactPulseInterval=2; //how many pulse cycles to go by before checking for a new contact event
		
		private int mContactPulseCounter=0; //stores the number of times we pulsed without creating a contact
		private int mBaseChanceForContact=20 ; //this is the base starting value for calculating the chances for a contact to be created
	    private int mBaseChanceForBuyer=70;
	    
	    private int mBuyerCount=0;
	    
	    /**
	     * Per-slot state for the three on-screen spots (ids 1 to 3) and the phone (id 4). The id
	     * matches the slot numbers used by setCharSlot, UpdateCharIconUI and processCharClick. A
	     * char id of 0 is what setCharSlot treats as an empty slot.
	     */
	    private CharIcon	mCharIconA = new CharIcon(1);	
	    private CharIcon	mCharIconB = new CharIcon(2);	
	    private CharIcon	mCharIconC = new CharIcon(3);	
	    private CharIcon	mCharIconPhone = new CharIcon(4);	
	    
	    
	ActiveCharDef mActiveCharDef = new ActiveCharDef(this);
	
	NetworkStatus mNetworkStatus = new NetworkStatus(this);
	AccountManager mAccountManager = new AccountManager(this);
	StateManager mStateManager = new StateManager(this);
	GameStateManager mGameState = new GameStateManager(this);
	ControlResizer mControlResizer = new ControlResizer(this);
		
	@Override
    public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Stored in the static field so other classes can reach this screen through getInstance;
		// the field holds whichever instance ran onCreate last.
		mMainPlay = this;
		
		RunLayout = R.layout.mainplay_resizer;		
	
		// Must come before every findViewById below, including those inside the resizer, the font
		// update, the top bar refresh and the listener setup.
		setContentView(RunLayout); 
		

		mTopBar = new TopBarAssistant(this);
		mGameLogic = new GameLogic(this);
		mTypeface = Typeface.createFromAsset(getAssets(),"fonts/kush.ttf");
		mCharacterState = new CharacterStateManager(this);
		
		// Cleared on every creation of this screen, before the first pulse or any click can run.
		mGameState.setTransferWeedFlag(false);
		
		// Runs right after the layout is set, so every id it lists belongs to the content view
		// just inflated.
		resizerInitializer();

		updateFonts();
		
		mTopBar.UpdateTopStats();
		
		// Created here on the main thread, so pulses run on the main looper and may touch views
		// directly. It must exist before startPulse, because the first run posts the next pulse
		// onto this handler.
		mPulseHandler = new Handler();
		
		//start the state checker pulse
		startPulse();
		
		// The slot views get no listener here. UpdateCharIconUI attaches one when a character
		// fills a slot, and updatePhoneUI (called from initUI) attaches the phone icon's listener.
		setMarketingButtonListeners();
		setNavigationButtonListeners();
		setProfileButtonListeners();
		
		// mAnalysticManager is set by its field initialiser, which runs before onCreate, so it is
		// ready here; onDestroy calls its Destroy.
		mAnalysticManager.TrackPage();
		
		// Blanks all four slots and paints equipment, event panel, navigation and background from
		// game state. The pulse already ran once above, but with every popup time still null it
		// only advanced the pulse counter.
		initUI();	
	
    };

    
/**
 * Returns the instance stored by the latest onCreate, or null if no onCreate has run yet.
 */
public 	static MainPlay getInstance(){
	return mMainPlay;
}
    
    private void updateFonts() {
    	// Only the title view gets the custom font here; the navigation and marketing buttons
    	// receive it when their listeners are set.
    	TextView tvEnvironmentTitleDisplay = (TextView) findViewById(R.id.EnvironmentTitleDisplay);
    	tvEnvironmentTitleDisplay.setTypeface(mTypeface);
    }   
    
    
    /**
	 * Pulse checking for the timed character events
	 */
	Runnable mPulseChecker = new Runnable() {
		   @Override 
		   public void run() {
		
		      pulseUpdate();
		      
		      // Re-posting at the end keeps the pulse going: each run schedules the next about
		      // mPulseInterval ms later, so the real period is the interval plus the time
		      // pulseUpdate takes. stopPulse ends the chain by removing the pending post.
		      mPulseHandler.postDelayed(mPulseChecker, mPulseInterval);
		   }
	};
	private void startPulse(){
		// The first pulse runs synchronously inside the caller rather than being posted; after
		// that the runnable schedules itself.
		mPulseChecker.run();
	}	private void stopPulse(){
		// Removes only the pending post. onDestroy calls it so no later pulse touches the views of
		// a destroyed screen.
		mPulseHandler.removeCallbacks(mPulseChecker);		
	}
	private void pulseUpdate(){
		
		// On successive pulses the counter goes 0 to 1 to 2. The third pulse finds it at 2, resets
		// it and runs a contact check, so with a 1000 ms interval a contact roll happens about
		// every 3 seconds.
		if(mPulseCount >= mContactPulseInterval){
			mPulseCount=0;
			contactPulse();
		}else{
			mPulseCount++;
		}
		
		// Timeouts are checked on every pulse, not only on contact pulses, so an expired slot
		// clears within about one interval after its timeout.
		checkCharIconTimeouts();	
			
	}
	
	
	private void contactPulse(){
		// Each missed roll raises the threshold by 20 points. With base 20 the chance is 20% after
		// no misses and 40% after one. After four misses the threshold is 100, which a roll of 1
		// to 100 can never exceed, so the fifth consecutive check always triggers a contact.
		int intChanceModifier = mContactPulseCounter*20;
		int intValue;
		
		// nextInt(100) yields 0 to 99, so the roll runs from 1 to 100 inclusive.
		intValue = mRandom.nextInt(100) + 1;
		
		if(intValue >	mBaseChanceForContact+intChanceModifier   )
		{
			mContactPulseCounter++;
		}else{
			processContactEvent();
			// Reset even when no slot was free or GameLogic returned no character, because the
			// roll, not the placement, decides the streak.
			mContactPulseCounter=0;//we got a contact (or at least tried one), so lets reset the counter
			
		}		
	
	};
	/**
	 * Compares each filled slot's popup time with the current time. A null time marks an empty
	 * slot and is skipped. A slot shown for more than mCharTimeout ms (strictly greater) is
	 * blanked: shown at t, it stays at t+20000 and clears at t+20001 or later.
	 */
	private void checkCharIconTimeouts(){
		Date nowDate = new Date();	
		
		if(dtCharAPopup!= null){
			long timeDiff = nowDate.getTime()-dtCharAPopup.getTime();
			if(timeDiff> mCharTimeout)
			{
				blankOutCharSlotA();
			}
		}
		if(dtCharBPopup!= null){
			long timeDiff = nowDate.getTime()-dtCharBPopup.getTime();
			if(timeDiff> mCharTimeout)
			{
				blankOutCharSlotB();
			}
		}
		if(dtCharCPopup!= null){
			long timeDiff = nowDate.getTime()-dtCharCPopup.getTime();
			if(timeDiff> mCharTimeout)
			{
				blankOutCharSlotC();
			}
		}
		if(dtCharPhonePopup!= null){
			long timeDiff = nowDate.getTime()-dtCharPhonePopup.getTime();
			if(timeDiff> mCharTimeout)
			{
				blankOutCharSlotPhone();
			}
		}
	}
	/**
	 * Returns slot A to its empty state: spacer images, no click handling and empty text. Setting
	 * the char id to 0 lets setCharSlot count the slot as free again, and nulling the popup time
	 * stops timeout checks on it.
	 */
	private void blankOutCharSlotA(){
		LinearLayout llChatBalloon = (LinearLayout) findViewById(R.id.CharChatContainer_A);
		
		llChatBalloon.setBackgroundResource(R.drawable.spacer);
		llChatBalloon.setClickable(false);
		
		TextView tvChatBalloon = (TextView) findViewById(R.id.ChatText_A);
		tvChatBalloon.setText("");
		
		ImageView ivCharIcon = (ImageView) findViewById(R.id.CharIcon_A);
		
		ivCharIcon.setBackgroundResource(R.drawable.spacer);
		ivCharIcon.setClickable(false);
		
		dtCharAPopup = null; //always set this to the current system time when a new character is placed on the screen. Always set to null when the CharSlot goes dark
		mCharIconA.setCharID(0);
		mCharIconA.setTranType(0);

		
	}
	/**
	 * Same reset as slot A, applied to slot B's views, popup time and CharIcon.
	 */
	private void blankOutCharSlotB(){
		LinearLayout llChatBalloon = (LinearLayout) findViewById(R.id.CharChatContainer_B);
		
		llChatBalloon.setBackgroundResource(R.drawable.spacer);
		llChatBalloon.setClickable(false);
		
		TextView tvChatBalloon = (TextView) findViewById(R.id.ChatText_B);
		tvChatBalloon.setText("");
		
		ImageView ivCharIcon = (ImageView) findViewById(R.id.CharIcon_B);
		
		ivCharIcon.setBackgroundResource(R.drawable.spacer);
		ivCharIcon.setClickable(false);
		
		dtCharBPopup = null; //always set this to the current system time when a new character is placed on the screen. Always set to null when the CharSlot goes dark
		mCharIconB.setCharID(0);
		mCharIconB.setTranType(0);

	}
	/**
	 * Same reset as slot A, applied to slot C's views, popup time and CharIcon.
	 */
	private void blankOutCharSlotC(){
		LinearLayout llChatBalloon = (LinearLayout) findViewById(R.id.CharChatContainer_C);
		
		llChatBalloon.setBackgroundResource(R.drawable.spacer);
		llChatBalloon.setClickable(false);
		
		TextView tvChatBalloon = (TextView) findViewById(R.id.ChatText_C);
		tvChatBalloon.setText("");
		
		ImageView ivCharIcon = (ImageView) findViewById(R.id.CharIcon_C);
		
		ivCharIcon.setBackgroundResource(R.drawable.spacer);
		ivCharIcon.setClickable(false);
		
		dtCharCPopup = null; //always set this to the current system time when a new character is placed on the screen. Always set to null when the CharSlot goes dark
		mCharIconC.setCharID(0);
		mCharIconC.setTranType(0);
		
	}
	/**
	 * Same reset as slot A, applied to the phone slot's views, popup time and CharIcon.
	 */
	private void blankOutCharSlotPhone(){
		LinearLayout llChatBalloon = (LinearLayout) findViewById(R.id.CharChatContainer_Phone);
		
		llChatBalloon.setBackgroundResource(R.drawable.spacer);
		llChatBalloon.setClickable(false);
		
		TextView tvChatBalloon = (TextView) findViewById(R.id.ChatText_Phone);
		tvChatBalloon.setText("");
		
		ImageView ivCharIcon = (ImageView) findViewById(R.id.CharIcon_Phone);
		
		ivCharIcon.setBackgroundResource(R.drawable.spacer);
		ivCharIcon.setClickable(false);
		
		dtCharPhonePopup = null; //always set this to the current system time when a new character is placed on the screen. Always set to null when the CharSlot goes dark
		mCharIconPhone.setCharID(0);
		mCharIconPhone.setTranType(0);
		
	}
	
	private void processContactEvent(){
		ActiveCharacter tActChar = new ActiveCharacter();
		
				// The freshly built ActiveCharacter is replaced at once by the one GameLogic
				// returns. A char id of -1 means there is no character to show, and nothing on
				// screen changes.
				tActChar = mGameLogic.getNextCharacter(LastContactsList);
				if(tActChar.getCharID() != -1){
					setCharSlot(tActChar);
				}
				
	}
	/**
	 * Collects the numbers of the empty slots (A=1, B=2, C=3, phone=4) into the front of
	 * EmptyList, then picks one uniformly. With A and C empty, the list starts 1, 3 and EmptyCount
	 * is 2; nextInt(2) returns 0 or 1, so the character goes to slot 1 or slot 3. With no empty
	 * slot the character is dropped and LastContactsList is not pushed.
	 */
	private void setCharSlot(ActiveCharacter tActChar){
		
		int		 		EmptyCount = 0;
		int 			ListPos = 0;		
		int[] 			EmptyList = new int[4];
		
		int 			IconID=1;
		int 			intValue;
		int				intListValue;
		
		if(mCharIconA.getCharID()==0){
			// EmptyCount and ListPos advance together in each of the four checks, so EmptyCount
			// always equals the number of filled entries at the front of EmptyList.
			EmptyCount++;
			EmptyList[ListPos] = 1;
			++ListPos;
			
		}

		
		if(mCharIconB.getCharID()==0){
			EmptyCount++;
			EmptyList[ListPos] = 2;
			++ListPos;
			
		}

		
		if(mCharIconC.getCharID()==0){
			EmptyCount++;
			EmptyList[ListPos] = 3;
			++ListPos;
			
		}
		
		
		if(mCharIconPhone.getCharID()==0){
			EmptyCount++;
			EmptyList[ListPos] = 4;
			++ListPos;
			
		}
		
		if(EmptyCount>=1){
		
			// The pick is limited to the filled part of the array, so the trailing zeros of
			// EmptyList are never chosen.
			intValue = mRandom.nextInt(EmptyCount);
			intListValue = EmptyList [intValue];
			
			ImageView ivCharIcon = null;
			
			
			
			switch(intListValue){
			case 1:
				
				ivCharIcon = (ImageView)findViewById(R.id.CharIcon_A);
				IconID=1;
				break;

			case 2:
				
				ivCharIcon = (ImageView)findViewById(R.id.CharIcon_B);
				IconID=2;
				break;

			case 3:
				
				ivCharIcon = (ImageView)findViewById(R.id.CharIcon_C);
				IconID=3;
				break;
					
			case 4:
				
				ivCharIcon = (ImageView)findViewById(R.id.CharIcon_Phone);
				IconID=4;
				break;
					

			}	
			// The switch covers every number EmptyList can hold, so ivCharIcon is set whenever
			// this point is reached.
			if(ivCharIcon != null){
				UpdateCharIconUI(ivCharIcon, tActChar, IconID);
				
			}
			
			
		}//end if emptycout
		
	}
	/**
	 * Shows a character in the chosen slot and records it in that slot's CharIcon, so a later
	 * click or timeout knows what is there. The balloon and text views start as slot A's and are
	 * replaced in the switch. The character's data is read by id from CharacterStateManager.
	 */
	private void UpdateCharIconUI(ImageView ivCharIcon, ActiveCharacter tActChar, int IconID){
		LinearLayout 	llTextBalloon = (LinearLayout) 	findViewById(R.id.CharChatContainer_A);
		TextView 		tvChatBalloon = (TextView) 		findViewById(R.id.ChatText_A);
		
		com.jaldenor.android.core.Character tmpChar  = mCharacterState.ReadCharacterDataByID(tActChar.getCharID());
		
		String 			charText = "";
		int TextBalloonResourceID = R.drawable.spacer;
		// The character is pushed onto LastContactsList as soon as a slot is chosen, before any
		// view changes.
		mGameLogic.pushCharacterOnLastContactsList(tActChar.getCharID(), LastContactsList);
		
		ivCharIcon.setBackgroundResource(tmpChar.getneutralRes());
		// Also undoes the setClickable(false) left by initUI or by blanking the slot.
		ivCharIcon.setOnClickListener(this);
		ivCharIcon.setClickable(true);
		
		
		
		
		// This moment becomes the slot's popup time, from which checkCharIconTimeouts measures the
		// display timeout.
		Date nowDate = new Date();	
		switch(IconID){
		case 1:
			llTextBalloon = (LinearLayout) 	findViewById(R.id.CharChatContainer_A);
			// The three on-screen slots use the right-hand balloon and a location-based greeting
			// from getCharText. The phone slot uses the left-hand balloon and the character's own
			// greeting text, whatever the location.
			TextBalloonResourceID = R.drawable.ui_chatballoon_rh;
			tvChatBalloon = (TextView) 	findViewById(R.id.ChatText_A);
			charText = getCharText(tmpChar,tActChar.getTranType());
			dtCharAPopup = nowDate; //always set this to the current system time when a new character is placed on the screen. Always set to null when the CharSlot goes dark
			// Char id, object id and tran type are copied into the slot's CharIcon;
			// processCharClick later copies them into GameStateManager.
			mCharIconA.setCharID(tActChar.getCharID());
			mCharIconA.setObjID(tActChar.getObjectID());
			mCharIconA.setTranType(tActChar.getTranType());
			break;

		case 2:
			llTextBalloon = (LinearLayout) 	findViewById(R.id.CharChatContainer_B);
			TextBalloonResourceID = R.drawable.ui_chatballoon_rh;
			tvChatBalloon = (TextView) 	findViewById(R.id.ChatText_B);
			charText = getCharText(tmpChar,tActChar.getTranType());
			dtCharBPopup = nowDate; //always set this to the current system time when a new character is placed on the screen. Always set to null when the CharSlot goes dark
			mCharIconB.setCharID(tActChar.getCharID());
			mCharIconB.setObjID(tActChar.getObjectID());
			mCharIconB.setTranType(tActChar.getTranType());
			break;
						
		case 3:
			llTextBalloon = (LinearLayout) 	findViewById(R.id.CharChatContainer_C);
			TextBalloonResourceID = R.drawable.ui_chatballoon_rh;
			tvChatBalloon = (TextView) 	findViewById(R.id.ChatText_C);
			charText = getCharText(tmpChar,tActChar.getTranType());
			dtCharCPopup = nowDate; //always set this to the current system time when a new character is placed on the screen. Always set to null when the CharSlot goes dark
			mCharIconC.setCharID(tActChar.getCharID());
			mCharIconC.setObjID(tActChar.getObjectID());
			mCharIconC.setTranType(tActChar.getTranType());
			
			break;
			
		case 4://phone
			llTextBalloon = (LinearLayout) 	findViewById(R.id.CharChatContainer_Phone);
			TextBalloonResourceID = R.drawable.ui_chatballoon_lh;
			tvChatBalloon = (TextView) 	findViewById(R.id.ChatText_Phone);
			charText = tmpChar.gettxtGreet();
			dtCharPhonePopup = nowDate; //always set this to the current system time when a new character is placed on the screen. Always set to null when the CharSlot goes dark
			mCharIconPhone.setCharID(tActChar.getCharID());
			mCharIconPhone.setObjID(tActChar.getObjectID());
			mCharIconPhone.setTranType(tActChar.getTranType());
						
			break;
			
			
		}
		// Runs for every slot: the balloon is made clickable and routed to onClick, which treats a
		// balloon tap the same as a tap on the icon.
		llTextBalloon.setBackgroundResource(TextBalloonResourceID);
		llTextBalloon.setOnClickListener(this);
		llTextBalloon.setClickable(true);
		tvChatBalloon.setText(charText);
		
		
	}
	
	/**
	 * Picks a greeting by current location. Locations 1, 5 and 9 use the home greeting; 2, 6 and
	 * 10 the street greeting; 3, 7 and 11 the resupply greeting. Locations 4, 8 and 12 choose by
	 * transaction type: 1 gives the buy greeting and 2 the sell greeting, so location 8 with type
	 * 2 yields gettopDealSellGreet. Any other location falls back to the home greeting.
	 */
	private String getCharText(com.jaldenor.android.core.Character tmpChar, int intTranType){
		String			strCharText = "";
		
		int intCurrentLocation = mGameState.getCurrentLocation();
		switch(intCurrentLocation){
		case 1://home base
			strCharText = tmpChar.gethomeGreet();
			break;
		case 2://street deal
			strCharText = tmpChar.getstreetGreet();
			break;
		case 3://resupply
			strCharText = tmpChar.getresupplyGreet();
			break;
		case 4://top deal
			// A tran type other than 1 or 2 matches neither inner case and returns the empty
			// string.
			switch(intTranType){
			case 1://buyer
				strCharText = tmpChar.gettopDealBuyGreet();
				break;
			case 2://seller
				strCharText = tmpChar.gettopDealSellGreet();
				break;
			}
			break;
			
		case 5://burb
			strCharText = tmpChar.gethomeGreet();
			break;
		case 6://burb street deal
			strCharText = tmpChar.getstreetGreet();
			break;
		case 7://buddys house
			strCharText = tmpChar.getresupplyGreet();
			break;
			
		case 8://diner
			switch(intTranType){
			case 1://buyer
				strCharText = tmpChar.gettopDealBuyGreet();
				break;
			case 2://seller
				strCharText = tmpChar.gettopDealSellGreet();
				break;
			}
			break;
		case 9://beach condo
			strCharText = tmpChar.gethomeGreet();
			break;
			
		case 10:
			strCharText = tmpChar.getstreetGreet();
			break;
			
		case 11://the farmmart
			strCharText = tmpChar.getresupplyGreet();
			break;
			
		case 12:	//club nuvo
			switch(intTranType){
			case 1://buyer
				strCharText = tmpChar.gettopDealBuyGreet();
				break;
			case 2://seller
				strCharText = tmpChar.gettopDealSellGreet();
				break;
			}
			break;
		default:
			strCharText = tmpChar.gethomeGreet();
			break;
		}
		
		
		return strCharText;
	}
   	
	/**
	 * All four character icons start as spacers that ignore clicks, so nothing can be tapped until
	 * the pulse places a character.
	 */
	private void initUI(){
		initBackground();
		
		ImageView imgCharA = (ImageView) findViewById(R.id.CharIcon_A);
		imgCharA.setBackgroundResource(R.drawable.spacer);
		imgCharA.setClickable(false);
		
		ImageView imgCharB = (ImageView) findViewById(R.id.CharIcon_B);
		imgCharB.setBackgroundResource(R.drawable.spacer);
		imgCharB.setClickable(false);
		
		ImageView imgCharC = (ImageView) findViewById(R.id.CharIcon_C);
		imgCharC.setBackgroundResource(R.drawable.spacer);
		imgCharC.setClickable(false);
		
		ImageView imgPhoneChar = (ImageView) findViewById(R.id.CharIcon_Phone);
		imgPhoneChar.setBackgroundResource(R.drawable.spacer);
		imgPhoneChar.setClickable(false);
		
		
		updatePhoneUI();
		updateBagUI();
		updateWatchUI();
		updateOutfitTopUI();
		updateOutfitBottomUI();
		updateOutfitShoesUI();
		
		initWorldEventPanel();
		updateNavigateButtons();
		
	}
	
	
	
	private void initBackground(){
		// GameLogic supplies the background id; processNavigateButtonPush calls this again after
		// every move.
		int intResourceID = mGameLogic.getBackgroundResourceID();
		TableLayout tvMainScreenTable = (TableLayout)findViewById(R.id.MainScreenTable);
		tvMainScreenTable.setBackgroundResource(intResourceID);
	}
	/**
	 * Phone codes 1 to 3 select a phone image; 0 and any unknown code show the spacer. The click
	 * listener is attached on every call, so the phone icon responds even when it shows the
	 * spacer.
	 */
	private void updatePhoneUI(){
		int PhoneImageResource;
		int PhoneType = mGameState.getPhone();
		
		switch(PhoneType){
		
		case 0://no phone
			PhoneImageResource = R.drawable.spacer;
			break;
	    case 1://DROID
	    	PhoneImageResource = R.drawable.ui_phone_droid;
	    	break;
	    case 2:
	    	PhoneImageResource = R.drawable.ui_phone_orangeophone;
	    	break;
	    case 3:
	    	PhoneImageResource = R.drawable.ui_phone_universex5;
	    	break;
	    default:
			PhoneImageResource = R.drawable.spacer;
	    	break;
	
		}
		ImageView imgPhoneIcon;
		imgPhoneIcon = (ImageView) findViewById(R.id.PhoneIcon);
		
		imgPhoneIcon.setBackgroundResource(PhoneImageResource);
		imgPhoneIcon.setOnClickListener(this);
	
	}	
	/**
	 * Bag codes 1 to 3 select backpack, briefcase or saddlebag art; 0 and unknown codes show the
	 * spacer. The bag's click listener is set once in setProfileButtonListeners.
	 */
	private void updateBagUI(){
		int BagImageResource;
		int BagType = mGameState.getBag();
		
		switch(BagType){
		
		case 0://no bag
			BagImageResource = R.drawable.spacer;
			break;
	    case 1://back pack
	    	BagImageResource = R.drawable.ui_weedbag_backpack;
	    	break;
	    case 2://briefcase
	    	BagImageResource = R.drawable.ui_weedbag_briefcase;
	    	break;
	    case 3://saddlebag
	    	BagImageResource = R.drawable.ui_weedbag_saddlebag;
	    	break;
	    default:
	    	BagImageResource = R.drawable.spacer;
	    	break;
	
		}
		ImageView imgBagIcon;
		imgBagIcon = (ImageView) findViewById(R.id.WeedBagIcon);
		
		imgBagIcon.setBackgroundResource(BagImageResource);
		
	
	}
	/**
	 * Watch codes 1 to 3 select plastic, stainless or silver art; any other code shows the spacer.
	 */
	private void updateWatchUI(){
		int WatchImageResource;
		int WatchType = mGameState.getWatch();
		
		switch(WatchType){
		
		case 0://no watch
			WatchImageResource = R.drawable.spacer;
			break;
	    case 1://plastic
	    	WatchImageResource = R.drawable.ui_plastic_watch;
	    	break;
	    case 2://stainless
	    	WatchImageResource = R.drawable.ui_stainlesssteel_watch;
	    	break;
	    case 3://silver
	    	WatchImageResource = R.drawable.ui_silver_watch;
	    	break;
	    default:
	    	WatchImageResource = R.drawable.spacer;
	    	break;
	
		}
		ImageView imgWatchIcon;
		imgWatchIcon = (ImageView) findViewById(R.id.WatchIcon);
		
		imgWatchIcon.setBackgroundResource(WatchImageResource);
		
	}
	/**
	 * Outfit codes 1 to 3 select one of three outfit sets for the top piece; the bottom and shoe
	 * methods below use the same codes with their matching art.
	 */
	private void updateOutfitTopUI(){
		int OutfitTopImageResource;
		int OutfitTopType = mGameState.getOutfitTop();
		
		switch(OutfitTopType){
		
		case 0://none
			OutfitTopImageResource = R.drawable.spacer;
			break;
	    case 1:
	    	OutfitTopImageResource = R.drawable.ui_outfit_dirtyjeans_shirt;
	    	break;
	    case 2:
	    	OutfitTopImageResource = R.drawable.ui_outfit_professional_shirt;
	    	break;
	    case 3:
	    	OutfitTopImageResource = R.drawable.ui_outfit_fancyjeans_shirt;
	    	break;
	    default:
	    	OutfitTopImageResource = R.drawable.spacer;
	    	break;
	
		}
		ImageView imgOutfitTopIcon;
		imgOutfitTopIcon = (ImageView) findViewById(R.id.OutfitTopIcon);
		
		imgOutfitTopIcon.setBackgroundResource(OutfitTopImageResource);
		
	}
	private void updateOutfitBottomUI(){
		int OutfitBottomImageResource;
		int OutfitBottomType = mGameState.getOutfitBottom();
		
		switch(OutfitBottomType){
		
		case 0://none
			OutfitBottomImageResource = R.drawable.spacer;
			break;
	    case 1:
	    	OutfitBottomImageResource = R.drawable.ui_outfit_dirtyjeans_pants;
	    	break;
	    case 2:
	    	OutfitBottomImageResource = R.drawable.ui_outfit_professional_pants;
	    	break;
	    case 3:
	    	OutfitBottomImageResource = R.drawable.ui_outfit_fancyjeans_pants;
	    	break;
	    default:
	    	OutfitBottomImageResource = R.drawable.spacer;
	    	break;
	
		}
		ImageView imgOutfitBottomIcon;
		imgOutfitBottomIcon = (ImageView) findViewById(R.id.OutfitBottomIcon);
		
		imgOutfitBottomIcon.setBackgroundResource(OutfitBottomImageResource);
		
	}
	private void updateOutfitShoesUI(){
		int OutfitShoesImageResource;
		int OutfitShoesType = mGameState.getOutfitShoes();
		
		switch(OutfitShoesType){
		
		case 0://none
			OutfitShoesImageResource = R.drawable.spacer;
			break;
	    case 1:
	    	OutfitShoesImageResource = R.drawable.ui_outfit_dirtyjeans_shoes;
	    	break;
	    case 2:
	    	OutfitShoesImageResource = R.drawable.ui_outfit_professional_shoes;
	    	break;
	    case 3:
	    	OutfitShoesImageResource = R.drawable.ui_outfit_fancyjeans_shoes;
	    	break;
	    default:
	    	OutfitShoesImageResource = R.drawable.spacer;
	    	break;
	
		}
		ImageView imgOutfitShoesIcon;
		imgOutfitShoesIcon = (ImageView) findViewById(R.id.OutfitShoesIcon);
		
		imgOutfitShoesIcon.setBackgroundResource(OutfitShoesImageResource);
		
	}
	/**
	 * Each of the location ids 1 to 12 has its own panel image; an unknown id shows the image for
	 * location 1.
	 */
	private void initWorldEventPanel(){
		int WorldEventImageResource;
		int intLocID = mGameState.getCurrentLocation();
		
		switch(intLocID){
		case 1:
			WorldEventImageResource = R.drawable.location_thehood;		
			break;
		case 2:
			WorldEventImageResource = R.drawable.location_streetcorner;			
			break;
		case 3:
			WorldEventImageResource = R.drawable.location_dankapts;		
			break;
		case 4:
			WorldEventImageResource = R.drawable.location_barflybar;			
			break;
		case 5:
			WorldEventImageResource = R.drawable.location_theburbs;		
			break;
		case 6:
			WorldEventImageResource = R.drawable.location_smartparking;			
			break;
		case 7:
			WorldEventImageResource = R.drawable.location_buddyshouse;		
			break;
		case 8:
			WorldEventImageResource = R.drawable.location_divediner;			
			break;
		case 9:
			WorldEventImageResource = R.drawable.location_beachcondo;			
			break;
		case 10:
			WorldEventImageResource = R.drawable.location_oceandrive;
			break;
		case 11:
			WorldEventImageResource = R.drawable.location_farmmart;			
			break;
		case 12:
			WorldEventImageResource = R.drawable.location_clubnuvo;						
			break;
		default:
	    	WorldEventImageResource = R.drawable.location_thehood;
	    	break;
		}
		
		
		View vwEventGraphicContainer = findViewById(R.id.EventGraphicContainer); 
		
		vwEventGraphicContainer.setBackgroundResource(WorldEventImageResource);
		
	};
	
	private void updateNavigateButtons(){
		// Delegates entirely to GameLogic, which was built with this activity in onCreate.
		mGameLogic.setNavigationButtons();
	}
	/**
	 * Moves the player for location buttons 1 to 3. Each location has one of four kinds: home base
	 * (1, 5, 9), street deal (2, 6, 10), resupply (3, 7, 11) or top deal (4, 8, 12). The tier from
	 * getHomeBase, getStreetDeal, getResupply or getTopDeal picks which of the three locations to
	 * use, and an unknown tier falls back to the first. The buttons list the three other kinds in
	 * the order home, street, resupply, top, skipping the current kind.
	 */
	private void processNavigateButtonPush(int intButtonID){
				
		int intCurrentLocation = mGameState.getCurrentLocation();
		
		switch(intCurrentLocation){
		case 1://home base
			switch(intButtonID){
			case 1://street deal
				// From home base, button 1 with getStreetDeal() returning 2 sets location 6; a
				// tier of 0 or 4 would set location 2.
				switch(mGameState.getStreetDeal()){
				case 1:			
					mGameState.setCurrentLocation(2);
					break;
				case 2:
					mGameState.setCurrentLocation(6);
					break;
				case 3:
					mGameState.setCurrentLocation(10);
					break;
				default:
					mGameState.setCurrentLocation(2);
					break;
				}
				break;
			
			case 2://resupply
				switch(mGameState.getResupply()){
				case 1:
					mGameState.setCurrentLocation(3);
					break;
				case 2:
					mGameState.setCurrentLocation(7);
					break;
				case 3:
					mGameState.setCurrentLocation(11);
					break;
				default:
					mGameState.setCurrentLocation(3);
					break;
				}
				break;
			case 3://top deal
				switch(mGameState.getTopDeal()){
				case 1:
					mGameState.setCurrentLocation(4);
					break;
				case 2:
					mGameState.setCurrentLocation(8);
					break;
				case 3:
					mGameState.setCurrentLocation(12);
					break;
				default:
					mGameState.setCurrentLocation(4);
					break;
				}
				break;
			}
			break;
			
			
			// This case and the more deeply indented cases below are labels of the outer switch on
			// the current location, not of the button switch above; only the indentation differs.
			case 2://Street deal
				switch(intButtonID){
				case 1://home base
					switch(mGameState.getHomeBase()){
					case 1:			
						mGameState.setCurrentLocation(1);
						break;
					case 2:
						mGameState.setCurrentLocation(5);
						break;
					case 3:
						mGameState.setCurrentLocation(9);
						break;
					default:
						mGameState.setCurrentLocation(1);
						break;
					}
					break;
				
				case 2://resupply
					switch(mGameState.getResupply()){
					case 1:
						mGameState.setCurrentLocation(3);
						break;
					case 2:
						mGameState.setCurrentLocation(7);
						break;
					case 3:
						mGameState.setCurrentLocation(11);
						break;
					default:
						mGameState.setCurrentLocation(3);
						break;
					}
					break;
				case 3://top deal
					switch(mGameState.getTopDeal()){
					case 1:
						mGameState.setCurrentLocation(4);
						break;
					case 2:
						mGameState.setCurrentLocation(8);
						break;
					case 3:
						mGameState.setCurrentLocation(12);
						break;
					default:
						mGameState.setCurrentLocation(4);
						break;
					}
					break;
				}
				break;

				case 3://resupply
					switch(intButtonID){
					case 1:
						switch(mGameState.getHomeBase()){
						case 1:			
							mGameState.setCurrentLocation(1);
							break;
						case 2:
							mGameState.setCurrentLocation(5);
							break;
						case 3:
							mGameState.setCurrentLocation(9);
							break;
						default:
							mGameState.setCurrentLocation(1);
							break;
						}
						break;
					
					case 2://Street Deal
						switch(mGameState.getStreetDeal()){
						case 1:			
							mGameState.setCurrentLocation(2);
							break;
						case 2:
							mGameState.setCurrentLocation(6);
							break;
						case 3:
							mGameState.setCurrentLocation(10);
							break;
						default:
							mGameState.setCurrentLocation(2);
							break;
						}
						break;
					case 3://top deal
						switch(mGameState.getTopDeal()){
						case 1:
							mGameState.setCurrentLocation(4);
							break;
						case 2:
							mGameState.setCurrentLocation(8);
							break;
						case 3:
							mGameState.setCurrentLocation(12);
							break;
						default:
							mGameState.setCurrentLocation(4);
							break;
						}
						break;
					}
					break;
					
			case 4://top deal
				switch(intButtonID){
				
				case 1://home base
					switch(mGameState.getHomeBase()){
					case 1:			
						mGameState.setCurrentLocation(1);
						break;
					case 2:
						mGameState.setCurrentLocation(5);
						break;
					case 3:
						mGameState.setCurrentLocation(9);
						break;
					default:
						mGameState.setCurrentLocation(1);
						break;
					}
					break;
				
				case 2://Street Deal
					switch(mGameState.getStreetDeal()){
					case 1:			
						mGameState.setCurrentLocation(2);
						break;
					case 2:
						mGameState.setCurrentLocation(6);
						break;
					case 3:
						mGameState.setCurrentLocation(10);
						break;
					default:
						mGameState.setCurrentLocation(2);
						break;
					}
					break;
				
				
				case 3://resupply
					switch(mGameState.getResupply()){
					case 1:
						mGameState.setCurrentLocation(3);
						break;
					case 2:
						mGameState.setCurrentLocation(7);
						break;
					case 3:
						mGameState.setCurrentLocation(11);
						break;
					default:
						mGameState.setCurrentLocation(3);
						break;
					}
					break;
				}
			break;
			
			case 5://Burb SUburb
				switch(intButtonID){
				case 1://Street deal
					switch(mGameState.getStreetDeal()){
					case 1:			
						mGameState.setCurrentLocation(2);
						break;
					case 2:
						mGameState.setCurrentLocation(6);
						break;
					case 3:
						mGameState.setCurrentLocation(10);
						break;
					default:
						mGameState.setCurrentLocation(2);
						break;
					}
					break;
				
				case 2://resupply
					switch(mGameState.getResupply()){
					case 1:
						mGameState.setCurrentLocation(3);
						break;
					case 2:
						mGameState.setCurrentLocation(7);
						break;
					case 3:
						mGameState.setCurrentLocation(11);
						break;
					default:
						mGameState.setCurrentLocation(3);
						break;
					}
					break;
				case 3://top deal
					switch(mGameState.getTopDeal()){
					case 1:
						mGameState.setCurrentLocation(4);
						break;
					case 2:
						mGameState.setCurrentLocation(8);
						break;
					case 3:
						mGameState.setCurrentLocation(12);
						break;
					default:
						mGameState.setCurrentLocation(4);
						break;
					}
					break;
				}
				break;


				
				case 6://Burb Street deal
					switch(intButtonID){
					case 1://home base
						switch(mGameState.getHomeBase()){
						case 1:			
							mGameState.setCurrentLocation(1);
							break;
						case 2:
							mGameState.setCurrentLocation(5);
							break;
						case 3:
							mGameState.setCurrentLocation(9);
							break;
						default:
							mGameState.setCurrentLocation(1);
							break;
						}
						break;
					
					case 2://resupply
						switch(mGameState.getResupply()){
						case 1:
							mGameState.setCurrentLocation(3);
							break;
						case 2:
							mGameState.setCurrentLocation(7);
							break;
						case 3:
							mGameState.setCurrentLocation(11);
							break;
						default:
							mGameState.setCurrentLocation(3);
							break;
						}
						break;
					case 3://top deal
						switch(mGameState.getTopDeal()){
						case 1:
							mGameState.setCurrentLocation(4);
							break;
						case 2:
							mGameState.setCurrentLocation(8);
							break;
						case 3:
							mGameState.setCurrentLocation(12);
							break;
						default:
							mGameState.setCurrentLocation(4);
							break;
						}
						break;
					}
					break;

					
					case 7://Buddy's House
						switch(intButtonID){
						case 1://home base
							switch(mGameState.getHomeBase()){
							case 1:			
								mGameState.setCurrentLocation(1);							
								break;
							case 2:
								mGameState.setCurrentLocation(5);
								break;
							case 3:
								mGameState.setCurrentLocation(9);
								break;
							default:
								mGameState.setCurrentLocation(1);
								break;
							}
							break;
						
						case 2://Street Deal
							switch(mGameState.getStreetDeal()){
							case 1:			
								mGameState.setCurrentLocation(2);
								break;
							case 2:
								mGameState.setCurrentLocation(6);
								break;
							case 3:
								mGameState.setCurrentLocation(10);
								break;
							default:
								mGameState.setCurrentLocation(2);
								break;
							}
							break;
						case 3://top deal
							switch(mGameState.getTopDeal()){
							case 1:
								mGameState.setCurrentLocation(4);
								break;
							case 2:
								mGameState.setCurrentLocation(8);
								break;
							case 3:
								mGameState.setCurrentLocation(12);
								break;
							default:
								mGameState.setCurrentLocation(4);
								break;
							}
							break;
						}
						break;

						
						
						case 8://Top deal
							switch(intButtonID){
							case 1://home base
								switch(mGameState.getHomeBase()){
								case 1:			
									mGameState.setCurrentLocation(1);
									break;
								case 2:
									mGameState.setCurrentLocation(5);
									break;
								case 3:
									mGameState.setCurrentLocation(9);
									break;
								default:
									mGameState.setCurrentLocation(1);
									break;
								}
								break;
							
							case 2://Street Deal
								switch(mGameState.getStreetDeal()){
								case 1:			
									mGameState.setCurrentLocation(2);
									break;
								case 2:
									mGameState.setCurrentLocation(6);
									break;
								case 3:
									mGameState.setCurrentLocation(10);
									break;
								default:
									mGameState.setCurrentLocation(2);
									break;
								}
								break;
							case 3://resupply
								switch(mGameState.getResupply()){
								case 1:
									mGameState.setCurrentLocation(3);
									break;
								case 2:
									mGameState.setCurrentLocation(7);
									break;
								case 3:
									mGameState.setCurrentLocation(11);
									break;
								default:
									mGameState.setCurrentLocation(3);
									break;
								}
								break;
							}
							break;
							
							
							case 9://Beach condo
								switch(intButtonID){
								case 1://street deal
									switch(mGameState.getStreetDeal()){
									case 1:			
										mGameState.setCurrentLocation(2);
										break;
									case 2:
										mGameState.setCurrentLocation(6);
										break;
									case 3:
										mGameState.setCurrentLocation(10);
										break;
									default:
										mGameState.setCurrentLocation(2);
										break;
									}
									break;
								
								case 2://resupply
									switch(mGameState.getResupply()){
									case 1:
										mGameState.setCurrentLocation(3);
										break;
									case 2:
										mGameState.setCurrentLocation(7);
										break;
									case 3:
										mGameState.setCurrentLocation(11);
										break;
									default:
										mGameState.setCurrentLocation(3);
										break;
									}
									break;
								case 3://top deal
									switch(mGameState.getTopDeal()){
									case 1:
										mGameState.setCurrentLocation(4);
										break;
									case 2:
										mGameState.setCurrentLocation(8);
										break;
									case 3:
										mGameState.setCurrentLocation(12);
										break;
									default:
										mGameState.setCurrentLocation(4);
										break;
									}
									break;
								}
								break;
								
			case 10://Ocean Drive
				switch(intButtonID){
				case 1://home base
					switch(mGameState.getHomeBase()){
					case 1:			
						mGameState.setCurrentLocation(1);
						break;
					case 2:
						mGameState.setCurrentLocation(5);
						break;
					case 3:
						mGameState.setCurrentLocation(9);
						break;
					default:
						mGameState.setCurrentLocation(1);
						break;
					}
					break;
				
				case 2://resupply
					switch(mGameState.getResupply()){
					case 1:
						mGameState.setCurrentLocation(3);
						break;
					case 2:
						mGameState.setCurrentLocation(7);
						break;
					case 3:
						mGameState.setCurrentLocation(11);
						break;
					default:
						mGameState.setCurrentLocation(3);
						break;
					}
					break;
				case 3://top deal
					switch(mGameState.getTopDeal()){
					case 1:
						mGameState.setCurrentLocation(4);
						break;
					case 2:
						mGameState.setCurrentLocation(8);
						break;
					case 3:
						mGameState.setCurrentLocation(12);
						break;
					default:
						mGameState.setCurrentLocation(4);
						break;
					}
					break;
				}
			break;
			
			
			case 11://Farm mart
				switch(intButtonID){
				case 1://home base
					switch(mGameState.getHomeBase()){
					case 1:			
						mGameState.setCurrentLocation(1);
						break;
					case 2:
						mGameState.setCurrentLocation(5);
						break;
					case 3:
						mGameState.setCurrentLocation(9);
						break;
					default:
						mGameState.setCurrentLocation(1);
						break;
					}
					break;
				
				case 2://street deal
					switch(mGameState.getStreetDeal()){
					case 1:			
						mGameState.setCurrentLocation(2);
						break;
					case 2:
						mGameState.setCurrentLocation(6);
						break;
					case 3:
						mGameState.setCurrentLocation(10);
						break;
					default:
						mGameState.setCurrentLocation(2);
						break;
					}
					break;
				case 3:
					switch(mGameState.getTopDeal()){
					case 1:
						mGameState.setCurrentLocation(4);
						break;
					case 2:
						mGameState.setCurrentLocation(8);
						break;
					case 3:
						mGameState.setCurrentLocation(12);
						break;
					default:
						mGameState.setCurrentLocation(4);
						break;
					}
					break;
				}
			break;
			
			case 12://Club nuvo
				switch(intButtonID){
				case 1://home base
					switch(mGameState.getHomeBase()){
					case 1:			
						mGameState.setCurrentLocation(1);
						break;
					case 2:
						mGameState.setCurrentLocation(5);
						break;
					case 3:
						mGameState.setCurrentLocation(9);
						break;
					default:
						mGameState.setCurrentLocation(1);
						break;
					}
					break;
				
				case 2://Street deal
					switch(mGameState.getStreetDeal()){
					case 1:			
						mGameState.setCurrentLocation(2);
						break;
					case 2:
						mGameState.setCurrentLocation(6);
						break;
					case 3:
						mGameState.setCurrentLocation(10);
						break;
					default:
						mGameState.setCurrentLocation(2);
						break;
					}
					break;
				case 3://resupply
					switch(mGameState.getResupply()){
					case 1:
						mGameState.setCurrentLocation(3);
						break;
					case 2:
						mGameState.setCurrentLocation(7);
						break;
					case 3:
						mGameState.setCurrentLocation(11);
						break;
					default:
						mGameState.setCurrentLocation(3);
						break;
					}
					break;
				}
			break;
		
		
		}//end switch
		// Every move request ends here: all four slots are cleared, so a character shown at the
		// old location cannot be tapped at the new one.
		blankOutCharSlotA();
		blankOutCharSlotB();
		blankOutCharSlotC();
		blankOutCharSlotPhone();
		
		
		// The day advances before UpdateTopStats, so the refresh reads the updated game state.
		mGameLogic.incrementGameDay();
		
		mTopBar.UpdateTopStats();
		
		// The panel, buttons and background are repainted for the new location before
		// checkForEvent may open a dialog over them.
		initWorldEventPanel();
		updateNavigateButtons();
		initBackground();
		
		checkForEvent();	
		
	}	
	/**
	 * Asks GameLogic for an event id, where 0 and 9 never open a dialog. Ids 7, 10, 12, 15 and 22
	 * are blocked when bad-weed events are off; 2, 11, 12, 17, 20 and 24 are blocked when bad-cash
	 * events are off. An allowed id is saved into GameStateManager before EventDialog starts. This
	 * runs after every move and on every resume.
	 */
	private void checkForEvent(){
		int intEventID;
		
		
		//make your selection then check to see if the player wants se this kind of event
		boolean boolProceed = true;
		intEventID=mGameLogic.getNextEventID();
		if(intEventID!=0 && intEventID!=9){
			
			switch(intEventID){
			case 7:
			case 10:
			case 12:
			case 15:
			case 22:
				//bad weed event
				if(mGameState.getAllowBadWeedEvents()==false){
					boolProceed = false;
				}
				break;
			}
			// A second switch is needed because 12 belongs to both groups, and one switch cannot
			// hold the same label twice; either setting can therefore block event 12.
			switch(intEventID){
			case 2:
			case 11:
			case 12:
			case 17:
			case 20:
			case 24:
				//bad cash event
				if(mGameState.getAllowBadCashEvents()==false){
					boolProceed = false;
				}
				break;
			}
			
			if(boolProceed == true){
				mGameState.setCurrentEventID(intEventID);
				Intent intentEventDialog = new Intent(this, EventDialog.class);
				startActivity(intentEventDialog);
			}
			
		}
		
	}
	/***
	 *click creation methods
	 */
	private void setNavigationButtonListeners(){
		 
		// CLICK BUTTON #1
		Button btnLocA = (Button)findViewById(R.id.LocationIconA);
		// Buttons A to C call processNavigateButtonPush with 1 to 3, and D closes this screen; all
		// four get the custom font.
		btnLocA.setOnClickListener(this);
		btnLocA.setTypeface(mTypeface);
		
		 
		// CLICK BUTTON #2
		Button btnLocB = (Button)findViewById(R.id.LocationIconB);
		btnLocB.setOnClickListener(this);
		btnLocB.setTypeface(mTypeface);

		// CLICK BUTTON #3
		Button btnLocC = (Button)findViewById(R.id.LocationIconC);
		btnLocC.setOnClickListener(this);
		btnLocC.setTypeface(mTypeface);

		// CLICK BUTTON #4
		Button btnLocD = (Button)findViewById(R.id.LocationIconD);
		btnLocD.setOnClickListener(this);
		btnLocD.setTypeface(mTypeface);

	
		
	}//end setNavigationButtonListeners
	
	private void setMarketingButtonListeners(){
		// CLICK BUTTON #1 - Rate Us
		Button btnRateUs = (Button)findViewById(R.id.BottomNavButtonA);
		// Bottom buttons A to C open rating, the store and sharing. The upgrade button gets a
		// listener but keeps its layout font.
		btnRateUs.setOnClickListener(this);
		btnRateUs.setTypeface(mTypeface);
		
		// CLICK BUTTON #2 - Store
		Button btnStore = (Button)findViewById(R.id.BottomNavButtonB);
		btnStore.setOnClickListener(this);
		btnStore.setTypeface(mTypeface);

		// CLICK BUTTON #3 - Share Us
		Button btnEarnCash = (Button)findViewById(R.id.BottomNavButtonC);
		btnEarnCash.setOnClickListener(this);
		btnEarnCash.setTypeface(mTypeface);

		// CLICK BUTTON #4 - Upgrade
		Button btnUpgrade = (Button)findViewById(R.id.UpgradeButton);
		btnUpgrade.setOnClickListener(this);
		
		
	}
	private void setProfileButtonListeners(){
		// CLICK top1
		ImageView ivOutfitTop = (ImageView)findViewById(R.id.OutfitTopIcon);
		// Top, bottom and shoe icons open the profile screen, the watch shows a coming-soon
		// dialog, and the bag goes to processBagClick; see onClick.
		ivOutfitTop.setOnClickListener(this);

		// CLICK top2
		ImageView ivOutfitBottom = (ImageView)findViewById(R.id.OutfitBottomIcon);
		ivOutfitBottom.setOnClickListener(this);

		// CLICK top3
		ImageView ivOutfitShoes = (ImageView)findViewById(R.id.OutfitShoesIcon);
		ivOutfitShoes.setOnClickListener(this);

		// CLICK top4
		ImageView ivWatch = (ImageView)findViewById(R.id.WatchIcon);
		ivWatch.setOnClickListener(this);
		
		// click bottom 1
		ImageView ivBag = (ImageView)findViewById(R.id.WeedBagIcon);
		ivBag.setOnClickListener(this);
		
		
	}   
	
	
	private void processProfileButtonClick(){
		
		
		// All three outfit icons land here; the profile screen starts with no extras.
		Intent intentProfileDialog = new Intent(this, ProfileDialog.class);
		startActivity(intentProfileDialog);		
	}
	
	private void rateUs(){
		String strAppUri = "com.jaldenor.android.weedfarmdealer";
		try {
			// The market: scheme opens the store app. When no app handles it, the
			// ActivityNotFoundException branch opens the web listing for the same package id.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + strAppUri)));
	     }
		catch (ActivityNotFoundException anfe) {
		    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + strAppUri)));
		 }
	}
	private void launchStore(){
		
		
		Intent intentBuyMoney = new Intent(this, BuyMoney.class);
		startActivity(intentBuyMoney);
	}
	

	private void shareSocial() {
		
		// The last share time is set only by the first rewarded share of a period, so the 24-hour
		// window (86400000 ms) runs from that share, not from the most recent one.
		long longLastShareTime = mGameState.getLastShareTime();
		
				
		// If the first share of the period was 25 hours ago, its time is below now minus 86400000,
		// so the period count resets to 0 before the limit is checked.
		if(longLastShareTime < (System.currentTimeMillis()-(86400000L))){
			//reset the period shares
						mGameState.setRewardedSharesPeriod(0);
		}
		int intSharesPeriod = mGameState.getRewardedSharesPeriod();
		
		// Up to 10 rewarded shares per window, each worth 100 money. Shares 1 to 10 pay out; an
		// 11th within 24 hours of the first gets the refusal toast until the window expires.
		if(intSharesPeriod<10){
			//we can reward this person
			mGameState.setMoney(mGameState.getMoney()+100);
			mGameState.setRewardedSharesPeriod(intSharesPeriod+1);
			mGameState.setRewardedSharesTotal(mGameState.getRewardedSharesTotal()+1);
			
			Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "An awesome game!");
			shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "I have been playing Weed Farm Dealer, the free to play game from Example Studio! https://play.google.com/store/apps/details?id=com.jaldenor.android.weedfarmerovergrown");
			startActivity(Intent.createChooser(shareIntent, "Share via . . . "));

			// intSharesPeriod still holds the count read before this share, so 0 means this share
			// opened a new window.
			if(intSharesPeriod==0){
				//we are just starting this period and need to set the last share time
				mGameState.setLastShareTime(System.currentTimeMillis());
			}
			Toast.makeText(getBaseContext(), 
                    "Thanks for sharing!", 
                    Toast.LENGTH_SHORT).show();
		}else{
		//sorry bro, no points for you.
			Toast.makeText(getBaseContext(), "You have shared 10 times in 24 hours already, try again tomorrow.", Toast.LENGTH_SHORT).show();
		}//how many shares we have in this period
		

		
	}	
	
	
	private void getUpgrade(){
		// Same market-then-web fallback as rateUs, but for a different package id.
		String strAppUri = "com.jaldenor.android.weedfarmerovergrown";
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + strAppUri)));
	     }
		catch (ActivityNotFoundException anfe) {
		    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + strAppUri)));
		 }
	}
	/**
	 *  set up the random number generator
	 */
	private final static long seed1 = System.nanoTime(); 
	/**
	 * Static, so every instance shares one generator seeded with nanoTime when the class loads;
	 * contactPulse and setCharSlot both draw from it.
	 */
	private final static Random mRandom = new Random(seed1);
	/**
	 * save the mainplay singleton
	 */
	static MainPlay mMainPlay;
	/**
	 * sets up the handler for the pulse check
	 */
	private Handler mPulseHandler;
	
	
	/**
	 * Starts a deal with the character in the clicked slot. The phone slot (id 4) sets contact
	 * type 2, and every other slot sets type 1. The slot's values must reach GameStateManager
	 * before the slot is blanked, because blanking resets its char id and tran type to 0.
	 */
	public void processCharClick(CharIcon pCharIcon){
		int intContactType = 1;
		
		if(pCharIcon.getID()==4){
			intContactType	= 2;	
		}
		mGameState.setActiveContactType(intContactType);
		mGameState.setActiveContactID(pCharIcon.getCharID());
		mGameState.setActiveTranType(pCharIcon.getTranType());
		mGameState.setActiveUpgradeObjectID(pCharIcon.getObjID());
		
		// A deal advances the game day, just as a move between locations does.
		mGameLogic.incrementGameDay();
		
		Intent intentDealMain = new Intent(this, DealMain.class);
		// startActivity does not block, so the slot below is cleared at once while DealMain
		// starts.
		startActivity(intentDealMain);
		
		switch(pCharIcon.getID()){
		case 1:
			blankOutCharSlotA();
			break;
			
		case 2:
			blankOutCharSlotB();
			break;
			
		case 3:
			blankOutCharSlotC();
			break;
			
		case 4:
			blankOutCharSlotPhone();
			break;
			
		}
		
	}		
	/**
	 * Implement a "onClick" method (needed for the OnClickListener)
	 * this way we can respond to clicks and do the appropriate action
	 */
	@Override
	public void onClick(View v) {
		WfAlertDialog wfAlertDialog = new WfAlertDialog();
		
		// do something when the button is clicked
		switch(v.getId()){
		

		// The balloon and the icon of each slot call the same handler with that slot's CharIcon.
		case R.id.CharChatContainer_A:
			processCharClick(mCharIconA);
			
			
			
			break;
		case R.id.CharIcon_A:
			processCharClick(mCharIconA);
			
			
			break;
		case R.id.CharChatContainer_B:
			processCharClick(mCharIconB);
			
			
			break;
		case R.id.CharIcon_B:
			processCharClick(mCharIconB);
			
			
			break;
			
		case R.id.CharIcon_Phone:
			processCharClick(mCharIconPhone);
				
			
			break;
		case R.id.CharChatContainer_Phone:
			processCharClick(mCharIconPhone);
			
			
			break;
			
		case R.id.CharChatContainer_C:
			processCharClick(mCharIconC);
			
			
			break;
		case R.id.CharIcon_C:
			processCharClick(mCharIconC);
			
			
			break;
			
		// Opens the phone options without touching any slot state.
		case R.id.PhoneIcon:
			Intent intentPhoneOptionsDialog = new Intent(this, PhoneOptionsDialog.class);
			startActivity(intentPhoneOptionsDialog);	
			break;

			
		case R.id.WeedBagIcon:			
			processBagClick();
			
			
			break;
		case R.id.OutfitTopIcon:
			processProfileButtonClick();
			break;
			
		case R.id.OutfitBottomIcon:
			processProfileButtonClick();
			
			break;
		case R.id.OutfitShoesIcon:
			processProfileButtonClick();
			
			break;
		case R.id.WatchIcon:
			// The watch shows a coming-soon message instead of opening a screen.
			wfAlertDialog.ShowOpenBetaMessage(this, "", R.raw.achivements_comingsoon);
			break;
		
		
		// A to C pass their position; which location that reaches depends on the current location,
		// as laid out in processNavigateButtonPush.
		case R.id.LocationIconA:
			 processNavigateButtonPush(1);
			break;
		case R.id.LocationIconB:
			 processNavigateButtonPush(2);
			break;
		case R.id.LocationIconC:
			 processNavigateButtonPush(3);
			break;
		case R.id.LocationIconD:
			// D finishes this activity; onDestroy then stops the pulse and releases analytics.
			this.finish();
			break;
		
		case R.id.BottomNavButtonA: //RATE US
			rateUs();
			break;
		case R.id.BottomNavButtonB: //BUY WEED or CASH
			launchStore();
			break;
		case R.id.BottomNavButtonC: //SHARE US
			shareSocial();
			break;
		case R.id.UpgradeButton: //UPGRADE
			getUpgrade();
			break;

		}
	}//end on click
	

	private void processBagClick(){
		String strWFKey;
		strWFKey= mStateManager.getWFKey();
		
		// A key equal to NONE or NOTSET sends the player to MyAccountMain. Any other key sets the
		// store to the weed market with weed items and opens NickNameHome.
		if(strWFKey.compareTo("NONE")!=0 && strWFKey.compareTo("NOTSET")!=0  ){
			mStateManager.setCurrentStoreType(StoreType.WeedMarket);
			mStateManager.setCurrentItemType(ItemType.Weed);
			Intent intentAccount = new Intent(this, NickNameHome.class);
			startActivity(intentAccount);
		}else{
			
			Intent intentAccount = new Intent(this, MyAccountMain.class);
			startActivity(intentAccount);
		}		
	}
	
	
	public  void resizerInitializer(){

		// Lists the screen's controls by section, from the top stat bar down to the upgrade
		// button, then passes them to ControlResizer with the root layout id. A new view in this
		// layout is passed to ResizeControls only if it gets an entry here.
		List<ControlDefinition> ctlList = new ArrayList<ControlDefinition>();
		
		
		///############ LAYOUTS
		ctlList.add(new ControlDefinition(R.id.LinearLayoutMainPlay));
		ctlList.add(new ControlDefinition(R.id.MainScreenTable));
		
		ctlList.add(new ControlDefinition(R.id.MainScreenSpace1));
		//top stat bar
		ctlList.add(new ControlDefinition(R.id.TopInfoBarSpace1));
		//prestige container
			ctlList.add(new ControlDefinition(R.id.PrestigeExpContainer));
			ctlList.add(new ControlDefinition(R.id.PrestigeDisplay));
			ctlList.add(new ControlDefinition(R.id.PrestigeExpSpace1));
			ctlList.add(new ControlDefinition(R.id.ExperienceDisplay));
			ctlList.add(new ControlDefinition(R.id.TopInfoBarSpace2));
		//title time container
			ctlList.add(new ControlDefinition(R.id.TitleTime));
			ctlList.add(new ControlDefinition(R.id.EnvironmentTitleDisplay));
			ctlList.add(new ControlDefinition(R.id.TitleTimeSpace));
			ctlList.add(new ControlDefinition(R.id.DayCountBar));
			ctlList.add(new ControlDefinition(R.id.DayCountBarSpace1));
			ctlList.add(new ControlDefinition(R.id.DateDisplayValue));
			ctlList.add(new ControlDefinition(R.id.DayCountBarSpace2));
			ctlList.add(new ControlDefinition(R.id.TopInfoBarSpace3));
		//money weed container
			ctlList.add(new ControlDefinition(R.id.MoneyWeedContainer));
			ctlList.add(new ControlDefinition(R.id.MoneyDisplay));
			ctlList.add(new ControlDefinition(R.id.MoneyWeedSpace1));
			ctlList.add(new ControlDefinition(R.id.WeedDisplay));
		ctlList.add(new ControlDefinition(R.id.TopInfoBarSpace4));
		ctlList.add(new ControlDefinition(R.id.MainScreenSpace2));
		//Event graphic bar and the char popup containers
		ctlList.add(new ControlDefinition(R.id.EventGraphicContainer));
		
			// Rows A and B each hold a chat balloon with its text, the character icon and spacers
			// on either side.
			ctlList.add(new ControlDefinition(R.id.CharPopupContainer_A));
			ctlList.add(new ControlDefinition(R.id.CharPopupSpacer1_A));
			ctlList.add(new ControlDefinition(R.id.CharChatContainer_A));
				ctlList.add(new ControlDefinition(R.id.ChatText_A));
				ctlList.add(new ControlDefinition(R.id.CharIcon_A));
			ctlList.add(new ControlDefinition(R.id.CharPopupSpacer2_A));
		ctlList.add(new ControlDefinition(R.id.MainScreenSpace4));
		
			ctlList.add(new ControlDefinition(R.id.CharPopupContainer_B));
			ctlList.add(new ControlDefinition(R.id.CharPopupSpacer1_B));
			ctlList.add(new ControlDefinition(R.id.CharChatContainer_B));
				ctlList.add(new ControlDefinition(R.id.ChatText_B));
				ctlList.add(new ControlDefinition(R.id.CharIcon_B));
			ctlList.add(new ControlDefinition(R.id.CharPopupSpacer2_B));
		ctlList.add(new ControlDefinition(R.id.MainScreenSpace4a));
		ctlList.add(new ControlDefinition(R.id.MainScreenSpace5));
		
			ctlList.add(new ControlDefinition(R.id.CharPopupContainer_C));
			ctlList.add(new ControlDefinition(R.id.CharPopupSpacer1_C));
			// The third popup row holds both the phone slot and slot C, so both are listed under
			// container C.
			ctlList.add(new ControlDefinition(R.id.CharIcon_Phone));
			ctlList.add(new ControlDefinition(R.id.CharChatContainer_Phone));
				ctlList.add(new ControlDefinition(R.id.ChatText_Phone));
			ctlList.add(new ControlDefinition(R.id.CharChatContainer_C));
				ctlList.add(new ControlDefinition(R.id.ChatText_C));
				ctlList.add(new ControlDefinition(R.id.CharIcon_C));
			ctlList.add(new ControlDefinition(R.id.CharPopupSpacer2_C));
		ctlList.add(new ControlDefinition(R.id.MainScreenSpace6));
		
		//the morph bar (phone and wardrobe)
		ctlList.add(new ControlDefinition(R.id.PhoneWardrobeContainer));
		ctlList.add(new ControlDefinition(R.id.PhoneWardrobeSpace1));
		ctlList.add(new ControlDefinition(R.id.PhoneIcon));//phone
		ctlList.add(new ControlDefinition(R.id.PhoneWardrobeSpace2));
		ctlList.add(new ControlDefinition(R.id.WardrobeContainer));//wardrobe
		ctlList.add(new ControlDefinition(R.id.WardrobeSpace1));
			ctlList.add(new ControlDefinition(R.id.WeedBagContainer));
			ctlList.add(new ControlDefinition(R.id.WeedBagSpace1));
				ctlList.add(new ControlDefinition(R.id.WeedBagIcon));
				ctlList.add(new ControlDefinition(R.id.WeedUnitsDisplayValue));
			ctlList.add(new ControlDefinition(R.id.WeedBagSpace2));
		ctlList.add(new ControlDefinition(R.id.WardrobeSpace2));
		ctlList.add(new ControlDefinition(R.id.OutfitContainer));//outfit icons
			ctlList.add(new ControlDefinition(R.id.OutfitSpace1));
			ctlList.add(new ControlDefinition(R.id.OutfitTopIcon));
			ctlList.add(new ControlDefinition(R.id.OutfitBottomIcon));
			ctlList.add(new ControlDefinition(R.id.OutfitShoesIcon));
			ctlList.add(new ControlDefinition(R.id.OutfitSpace2));
		ctlList.add(new ControlDefinition(R.id.WardrobeSpace3));
		ctlList.add(new ControlDefinition(R.id.WatchContainer));//watch icon
			ctlList.add(new ControlDefinition(R.id.WatchSpace1));
				ctlList.add(new ControlDefinition(R.id.WatchIcon));
				ctlList.add(new ControlDefinition(R.id.AchievementsDisplayValue));
			ctlList.add(new ControlDefinition(R.id.WatchSpace2));
		ctlList.add(new ControlDefinition(R.id.WardrobeSpace4));
		ctlList.add(new ControlDefinition(R.id.PhoneWardrobeSpace3));
		ctlList.add(new ControlDefinition(R.id.MainScreenSpace7));
		
		//location navigation bar
		ctlList.add(new ControlDefinition(R.id.LocationNavigationContainer));
			ctlList.add(new ControlDefinition(R.id.LocationNavSpace1));
			ctlList.add(new ControlDefinition(R.id.LocationIconA));
			ctlList.add(new ControlDefinition(R.id.LocationNavSpace2));
			ctlList.add(new ControlDefinition(R.id.LocationIconB));
			ctlList.add(new ControlDefinition(R.id.LocationNavSpace3));
			ctlList.add(new ControlDefinition(R.id.LocationIconC));
			ctlList.add(new ControlDefinition(R.id.LocationNavSpace4));
			ctlList.add(new ControlDefinition(R.id.LocationIconD));
			ctlList.add(new ControlDefinition(R.id.LocationNavSpace5));
		ctlList.add(new ControlDefinition(R.id.MainScreenSpace8));
		
		//bottom nav bar
		ctlList.add(new ControlDefinition(R.id.BottomNavContainer));
		ctlList.add(new ControlDefinition(R.id.BottomNavSpace1));
		ctlList.add(new ControlDefinition(R.id.BottomNavButtonA));
		ctlList.add(new ControlDefinition(R.id.BottomNavSpace2));
		ctlList.add(new ControlDefinition(R.id.BottomNavButtonB));
		ctlList.add(new ControlDefinition(R.id.BottomNavSpace3));
		ctlList.add(new ControlDefinition(R.id.BottomNavButtonC));
		ctlList.add(new ControlDefinition(R.id.BottomNavSpace4));
		ctlList.add(new ControlDefinition(R.id.MainScreenSpace9));
		
		//upgrade button
		ctlList.add(new ControlDefinition(R.id.UpgradeContainer));
			ctlList.add(new ControlDefinition(R.id.UpgradeSpace1));
			ctlList.add(new ControlDefinition(R.id.UpgradeButton));
			ctlList.add(new ControlDefinition(R.id.UpgradeSpace2));
		ctlList.add(new ControlDefinition(R.id.MainScreenSpace10));
		
		
		
		
		// Called after setContentView, so the root id and every listed id belong to the current
		// layout.
		mControlResizer.ResizeControls(R.id.LinearLayoutMainPlay, ctlList);		
		

	}
	@Override
	public void onPause(){
		// Only the superclass call; the pulse keeps running while the screen is paused and stops
		// in onDestroy.
		super.onPause();
		
	}
	/**
	 * refresh the stats and equipment when coming back to the screen
	 */
	@Override
	public void onResume(){
		super.onResume();
		
		// Repaints top stats, navigation and equipment after returning from screens opened here,
		// which may change game state. The background and event panel are not redrawn on resume.
		mTopBar.UpdateTopStats();
		updateNavigateButtons();
		updatePhoneUI();
		updateOutfitTopUI();
		updateOutfitBottomUI();
		updateOutfitShoesUI();
		updateBagUI();
		updateWatchUI();

		// Runs on every resume, including the first one right after onCreate and each return from
		// a deal, an event or another screen, so each return can roll a new event.
		checkForEvent();
	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
		//cancel the update check
		stopPulse();
		// Pairs with the TrackPage call in onCreate.
		mAnalysticManager.Destroy();
		
	}
	/**
	 * Set at construction with the page name MainMenu, so it exists before onCreate calls
	 * TrackPage.
	 */
	AnalyticsManager mAnalysticManager = new AnalyticsManager(this,"MainMenu");

}
