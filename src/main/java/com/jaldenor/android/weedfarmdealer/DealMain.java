/*
 * Shows one deal offer from the active contact and lets the player accept it, reject it, smoke up
 * with the contact, or open the upgrade dialog. onCreate reads the active contact, transaction
 * type and contact type from GameStateManager, sizes the layout, then initUIFromState fills in the
 * contact's speech and image and has craftDeal roll the amount and price, which it writes back
 * into the game state as the active deal. Accepting or rejecting settles or drops that deal,
 * clears the active-deal fields, and starts a BackgroundCounter that closes the screen after two
 * seconds. Smoking up plays three animations and ends in processSmoke, which either doubles the
 * deal or cancels it and closes after five seconds. mCounter records which closing timer is
 * pending and blocks a late smoke outcome.
 */
package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.jaldenor.android.core.AnalyticsManager;
import com.jaldenor.android.core.Character;
import com.jaldenor.android.core.CharacterStats;
import com.jaldenor.android.core.ControlDefinition;
import com.jaldenor.android.core.ControlResizer;
import com.jaldenor.android.core.GameLogic;
import com.jaldenor.android.core.GraphicsHelper;
import com.jaldenor.android.core.TopBarAssistant;
import com.jaldenor.android.core.UpgradeObject;
import com.jaldenor.android.statemanager.AccountManager;
import com.jaldenor.android.statemanager.CharacterStateManager;
import com.jaldenor.android.statemanager.GameStateManager;
import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.statemanager.StatsStateManager;
import com.jaldenor.android.statemanager.UpgradeObjectStateManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DealMain extends Activity implements View.OnClickListener{
	/**
	 * Seeded once from System.nanoTime when the class loads, so every instance of this activity
	 * draws offers and smoke outcomes from one shared sequence.
	 */
	private static final long seed1 = System.nanoTime();
	private static final Random mRandom = new Random(seed1);
	/**
	 * Layout resource handed to setContentView in onCreate.
	 */
	private int RunLayout = 0;
	/**
	 * These managers are built during construction with the activity as context, before onCreate
	 * runs; the other managers wait for onCreate.
	 */
	NetworkStatus mNetworkStatus = new NetworkStatus(this);
	AccountManager mAccountManager = new AccountManager(this);
	StateManager mStateManager = new StateManager(this);
	GameStateManager mGameState = new GameStateManager(this);
	/**
	 * Copies of the game state read once in onCreate. Transaction type 1 is a buy and 2 a sell;
	 * contact type 1 is a street deal. Accept and reject reset the stored contact ID to 0, but
	 * this copy keeps the old ID, so the closing UI can still read the character.
	 */
	private int mStateActiveContactID = 0;
	private int mStateActiveTranType = 0;
	private int mStateActiveContactType = 0;
	/**
	 * 0 while no closing timer is pending, 1 after a too-stoned cancel, 2 after accept or reject.
	 * processSmoke does nothing unless it is 0.
	 */
	private int mCounter = 0;
	/**
	 * Set after the first craftDeal, so later passes through initUIFromState keep the offer stored
	 * in the game state.
	 */
	private boolean mDealCrafted = false;
	/**
	 * mTypeface styles the title and the deal buttons; mComicTypeface styles the character's
	 * speech text.
	 */
	Typeface mTypeface;
	Typeface mComicTypeface;
	
	/**
	 * Built in onCreate after the layout is set, together with the stored managers and GameLogic
	 * below.
	 */
	TopBarAssistant mTopBar;
	CharacterStateManager mCharacterState;
	StatsStateManager mStatsState;
	UpgradeObjectStateManager mObjectState;
	GameLogic mGameLogic;
		ControlResizer mControlResizer = new ControlResizer(this);
	/**
	 * Page tracking tagged with this screen's name; tracked at the end of onCreate and released in
	 * onDestroy.
	 */
	AnalyticsManager mAnalysticManager = new AnalyticsManager(this, "DealMain");
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTypeface = Typeface.createFromAsset(getAssets(), "fonts/kush.ttf");
		mComicTypeface = Typeface.createFromAsset(getAssets(), "fonts/comic.ttf");
		mCharacterState = new CharacterStateManager(this);
		mStatsState = new StatsStateManager(this);
		mObjectState = new UpgradeObjectStateManager(this);
		mGameLogic = new GameLogic(this);
        // The active deal is read before any view is filled, because initUIFromState and craftDeal
        // branch on these three values.
        mStateActiveContactID = mGameState.getActiveContactID();
        mStateActiveTranType = mGameState.getActiveTranType();
        mStateActiveContactType = mGameState.getActiveContactType();
        mGameState.setTransferWeedFlag(false);
        RunLayout = R.layout.deal_resizer;
    	// Every helper below looks up views by ID, so the layout has to be in place first.
    	setContentView(RunLayout);
    	mTopBar = new TopBarAssistant(this);
    	// Resizing, fonts and background come before initUIFromState, which fills in text and
    	// images and rolls the offer.
    	resizerInitializer();
    	updateFonts();
    	initBackground();
    	initUIFromState();
    	mAnalysticManager.TrackPage();
    }
    
    private void initBackground() {
		// GameLogic picks the background drawable; it is applied to the main table rather than to
		// the root layout.
		int intResourceID = mGameLogic.getBackgroundResourceID();
		TableLayout tvMainScreenTable = (TableLayout)findViewById(R.id.MainScreenTable);
		tvMainScreenTable.setBackgroundResource(intResourceID);
	}
    
    /**
     * Does nothing when the contact ID has no character record: no text, offer or button listeners
     * are set. This runs from onCreate and again from every onResume, but craftDeal rolls the offer
     * only the first time, so an offer doubled by smoking up or a deal already settled stays as it
     * is when the screen returns to the front.
     */
    private void initUIFromState() {
    	Character curChar = new Character();
    	// The Character from the previous line is replaced by the result of the read, which the
    	// code below checks for null before using.
    	curChar = mCharacterState.ReadCharacterDataByID(mStateActiveContactID);
    	
    	// The smoke-up image is refreshed even when no character is found, since the check comes
    	// after it.
    	updateSmokeUpUI();
    	String strCharName = "";
    	String strCharTitle = "";
    	String strDialogText = "";
    	String strTranType = "";
    	int intCharacterImageResource = 0;
    	
    	if (curChar != null) {
        	// Buying contacts show the neutral image and selling contacts the abashed image. A
        	// street contact (type 1) gets its line from getCharDialog by location. For a buy,
        	// type 2 gives the phone line; for a sell, every non-street type gives the resupply
        	// line.
        	switch (mStateActiveTranType) {
    		case 1:
    			strTranType = " is BUYING!";
    			switch (mStateActiveContactType) {
        		case 1:
        			//street deal
        			strDialogText = getCharDialog(curChar, mStateActiveTranType);
        			intCharacterImageResource = curChar.getneutralRes();
        			strCharName = curChar.getcharName();
        			break;
        		case 2:
        			//phone
        			strDialogText = curChar.getphoneDialog();
        			strCharName = curChar.getcharName();
        			intCharacterImageResource = curChar.getneutralRes();
        			break;
        		default:
        			strDialogText = curChar.gethomeDialog();
        			strCharName = curChar.getcharName();
        			intCharacterImageResource = curChar.getneutralRes();
        			break;
    			}
    			break;
    		case 2:
    			strTranType = " is SELLING!";
    			switch (mStateActiveContactType) {
        		case 1:
        			//street deal
        			strDialogText = getCharDialog(curChar, mStateActiveTranType);
        			strCharName = curChar.getcharName();
        			intCharacterImageResource = curChar.getabashRes();
        			break;
        		case 2:
        			//resupply
        			strDialogText = curChar.getresupplyDialog();
        			strCharName = curChar.getcharName();
        			intCharacterImageResource = curChar.getabashRes();
        			break;
        		default: 
        			strDialogText = curChar.getresupplyDialog();
        			strCharName = curChar.getcharName();
        			intCharacterImageResource = curChar.getabashRes();
        			break;
    			}
    			break;
    		// An unknown transaction type leaves strTranType empty, so the title below is only the
    		// character's name.
    		default:
    			strDialogText = curChar.gethomeDialog();
    			strCharName = curChar.getcharName();
    			intCharacterImageResource = curChar.getneutralRes();
    			break;
    		}
        	
        	// For example, a character named Sam with transaction type 2 gets the title "Sam is
        	// SELLING!".
        	strCharTitle = strCharName + strTranType;
        	TextView tvCharacterDialog = (TextView)findViewById(R.id.CharacterSpeechText);
    		tvCharacterDialog.setText(strDialogText);
    		tvCharacterDialog.setTypeface(mComicTypeface);
    		TextView tvCharacterTitleText = (TextView)findViewById(R.id.CharacterTitleText);
    		tvCharacterTitleText.setText(strCharTitle);
    		ImageView ivCharacterImage = (ImageView)findViewById(R.id.CharacterGraphic);
    		ivCharacterImage.setBackgroundResource(intCharacterImageResource);    	
    		// The upgrade slot is drawn before the offer, and the offer before the button
    		// listeners are attached, so the buttons act only on a filled-in deal.
    		updateUpgradeObject();
    		if (!mDealCrafted) {
    			craftDeal();
    			mDealCrafted = true;
    		}
        	// Listeners are reattached on every pass; setting the same listener again only
        	// replaces it.
        	setDealButtonListeners();
        	// Refreshes the top bar from the game state, which accept, reject and smoking up
        	// change.
        	mTopBar.UpdateTopStats();
    	}
    }
    
    private void updateDealAcceptUI() {
    	// The buttons are disabled first, so a second tap cannot settle the deal again while the
    	// close is pending.
    	unSetDealButtons();
    	Character curChar = new Character();
    	// Uses the contact ID saved in onCreate, because the accept path has already reset the
    	// stored contact ID to 0.
    	curChar = mCharacterState.ReadCharacterDataByID(mStateActiveContactID);
    	String strDialogText = curChar.getdealAccept();
    	TextView tvCharacterDialog = (TextView)findViewById(R.id.CharacterSpeechText);
		tvCharacterDialog.setText(strDialogText);
		// Marks the accept or reject close, which also makes a smoke animation still running end
		// without effect.
		mCounter = 2;
		BackgroundCounter mycounter = new BackgroundCounter();
        // Passed to BackgroundCounter in seconds: 2 becomes a 2000 ms wait before finish.
        int intSleepInterval = 2;
		mycounter.execute(intSleepInterval);
    }
    
    private void updateDealRejectUI() {
    	// change the character graphic to peeved
    	unSetDealButtons();
    	// Reads the character through the ID saved in onCreate, for the same reason as in
    	// updateDealAcceptUI.
    	Character curChar = new Character();
    	curChar = mCharacterState.ReadCharacterDataByID(mStateActiveContactID);
    	ImageView ivCharacterImage = (ImageView)findViewById(R.id.CharacterGraphic);
		int intCharacterImageResource = curChar.getpeevedRes();
		ivCharacterImage.setBackgroundResource(intCharacterImageResource);
    	String strDialogText = curChar.getdealReject();
    	TextView tvCharacterDialog = (TextView)findViewById(R.id.CharacterSpeechText);
		tvCharacterDialog.setText(strDialogText);
		// Same two-second close as an accepted deal, with mCounter set to 2.
		mCounter = 2;
		BackgroundCounter mycounter = new BackgroundCounter();
        int intSleepInterval = 2;
		mycounter.execute(intSleepInterval);
    }
    
    private void updateSmokeUpUI() {
    	int SmokeUpImageResource;
    	// Share-tool level 0 shows the spacer drawable, so no smoke-up image appears. Levels above
    	// 3 fall back to the joint image.
    	int SmokeUpType = mGameState.getShareTool();
    	switch (SmokeUpType) {
		case 0:
			SmokeUpImageResource = R.drawable.spacer;
			break;
		case 1: //joint
			SmokeUpImageResource = R.drawable.smokeup_01;
			break;
		case 2: //pipe
			SmokeUpImageResource = R.drawable.smokeup_02;
			break;
		case 3: //vaporizer
			SmokeUpImageResource = R.drawable.smokeup_03;
			break;
		default:
			SmokeUpImageResource = R.drawable.smokeup_01;
			break;
		}
    	ImageView imgSmokeup = (ImageView)findViewById(R.id.SmokeOneButton);
    	imgSmokeup.setBackgroundResource(SmokeUpImageResource);
    }
    
    /**
     * Outcome of smoking up, run when the drift animation ends. StonedChance is 1 to 100, so
     * values 1 to 49 (49 in 100) double the weed request and rescale the price. Values 50 to 100
     * cancel the deal. A deal accepted or rejected while the smoke drifted is left as it ended.
     */
    private void processSmoke() {
    	// A nonzero counter means the deal was already accepted, rejected or cancelled while the
    	// smoke drifted.
    	if (mCounter != 0) {
    		return;
    	}
    	Character curChar = new Character();
    	curChar = mCharacterState.ReadCharacterDataByID(mStateActiveContactID);
    	String strDialogText = "";
    	// nextInt(100) gives 0 to 99, so StonedChance runs from 1 to 100.
    	int StonedChance = mRandom.nextInt(100) + 1;
    	if (StonedChance < 50) {
    		int intNewPriceOffered = 0;
        	int intMultiplier = 2;
        	int activeDealPriceOffered = mGameState.getActiveDealPriceOffered();
        	int activeDealWeedRequest = mGameState.getActiveDealWeedRequest();
        	// The weed request is doubled before the price, whatever the transaction type.
        	int intNewDealWeedRequest = activeDealWeedRequest * intMultiplier;
        	mGameState.setActiveDealWeedRequest(intNewDealWeedRequest);
        	
        	switch(mGameState.getActiveTranType()) {
        	case 1: //buy tran
        		// A buy price is scaled by a factor in [1, 2) and truncated, then doubled below.
        		// For example, 600 × 1.5 = 900 becomes 1800, so the new total lies between 2 and 4
        		// times the old one.
        		intNewPriceOffered = (int) (activeDealPriceOffered * (1+mRandom.nextFloat()));
        		break;
        	case 2: //sell tran
        		// A sell price is scaled by a factor in [0, 1), then doubled below, so the new
        		// total lies between 0 and 2 times the old one. For example, 600 × 0.25 = 150
        		// becomes 300.
        		intNewPriceOffered = (int) (activeDealPriceOffered * mRandom.nextFloat());
        		break;
        	default: //something went wrong
        		intNewPriceOffered = activeDealPriceOffered;
        		break;
        		}
        	intNewPriceOffered = intNewPriceOffered * intMultiplier;
        	// Only the total price is rewritten; the stored per-unit price keeps its crafted
        	// value.
        	mGameState.setActiveDealPriceOffered(intNewPriceOffered);
        	// The integer formatter groups digits by the device locale, for example 1800 shown as
        	// 1,800.
        	String strWeedAmount = NumberFormat.getIntegerInstance().format(intNewDealWeedRequest);
        	String strPaymentAmount = NumberFormat.getIntegerInstance().format(intNewPriceOffered);
        	switch(mGameState.getActiveTranType()) {
        	case 1: //buy tran
        		strDialogText = "DEAL OFFERED:\n" + "$" + strPaymentAmount + " for " + strWeedAmount + " Weed";
        		break;
        	case 2: //sell tran
        		strDialogText = "DEAL OFFERED:\n" + strWeedAmount + " Weed" + " for " + "$" + strPaymentAmount;
        		break;
        	default: //something went wrong
        		strDialogText = "DEAL OFFERED:\n" + "Something went wrong, sorry!";
        		break;
        		}
        	TextView tvDealOfferText = (TextView)findViewById(R.id.DealOfferText);
        	tvDealOfferText.setText(strDialogText);
        	TextView tvCharacterDialog = (TextView)findViewById(R.id.CharacterSpeechText);
    		// The success branch keeps Accept and Reject as they are, so the player can still
    		// settle the doubled deal.
    		tvCharacterDialog.setText(curChar.getstonedEnough());
    		ImageView ivCharacterImage = (ImageView)findViewById(R.id.CharacterGraphic);
    		ivCharacterImage.setBackgroundResource(curChar.getcheeseRes());
    	} else {
    		TextView tvDealOfferText = (TextView)findViewById(R.id.DealOfferText);
        	tvDealOfferText.setText("Too Stoned, No Deal!");
        	TextView tvCharacterDialog = (TextView)findViewById(R.id.CharacterSpeechText);
    		tvCharacterDialog.setText(curChar.gettooStoned());
    		ImageView ivCharacterImage = (ImageView)findViewById(R.id.CharacterGraphic);
    		ivCharacterImage.setBackgroundResource(curChar.getshockedRes());
    		// Accept and Reject are disabled and hidden, so the cancelled deal cannot be settled
    		// during the five-second wait.
    		Button btAccept = (Button)findViewById(R.id.AcceptButton);
    		btAccept.setEnabled(false);
    		btAccept.setVisibility(View.INVISIBLE);
    		Button btReject = (Button)findViewById(R.id.RejectButton);
    		btReject.setEnabled(false);
    		btReject.setVisibility(View.INVISIBLE);
    		tooStonedCounter();
    	}
    }
    
    public void tooStonedCounter() {
		// Marks the too-stoned close and waits five seconds, longer than the two-second accept or
		// reject close, before BackgroundCounter finishes the activity.
		mCounter = 1;
		BackgroundCounter mycounter = new BackgroundCounter();
        int intSleepInterval = 5;
		mycounter.execute(intSleepInterval);
	}
    
    /**
     * Picks the character line for a street deal by current location. Locations repeat in groups
     * of four (1/5/9, 2/6/10, 3/7/11, 4/8/12). The first of each group gives home or resupply by
     * transaction type, the second street, the third resupply, and the fourth top-deal buy or
     * sell. Location 9 gives the street line for any other transaction type. When an inner switch has no case for
     * the transaction type, the result is an empty string. Unknown locations give the home line.
     */
    private String getCharDialog(Character tmpChar, int intTranType) {
    	String strCharText = "";
    	// The location is read from the game state on every call, not cached with the other deal
    	// values.
    	int intCurrentLocation = mGameState.getCurrentLocation();
    	switch(intCurrentLocation) {
    	case 1:
    		switch (intTranType) {
    		case 1: //getDealBuy
    			strCharText = tmpChar.gethomeDialog();
    			break;
    		case 2: //getDealSell
    			strCharText = tmpChar.getresupplyDialog();
    			break;
    		}
    		break;
    	case 2:
    		strCharText = tmpChar.getstreetDialog();
    		break;
    	case 3:
    		strCharText = tmpChar.getresupplyDialog();
    		break;
    	case 4:
    		switch (intTranType) {
    		case 1: //getDealBuy
    			strCharText = tmpChar.gettopDealBuyDialog();
    			break;
    		case 2: //getDealSell
    			strCharText = tmpChar.gettopDealSellDialog();
    			break;
    		}
    		break;
    	case 5:
    		switch (intTranType) {
    		case 1: //getDealBuy
    			strCharText = tmpChar.gethomeDialog();
    			break;
    		case 2: //getDealSell
    			strCharText = tmpChar.getresupplyDialog();
    			break;
    		}
    		break;
    	case 6:
    		strCharText = tmpChar.getstreetDialog();
    		break;
    	case 7:
    		strCharText = tmpChar.getresupplyDialog();
    		break;
    	case 8:
    		switch (intTranType) {
    		case 1: //getDealBuy
    			strCharText = tmpChar.gettopDealBuyDialog();
    			break;
    		case 2: //getDealSell
    			strCharText = tmpChar.gettopDealSellDialog();
    			break;
    		}
    		break;
    	case 9:
			switch (intTranType) {
			case 1: //getDealBuy
    			strCharText = tmpChar.gethomeDialog();
    			break;
			case 2: //getDealSell
    			strCharText = tmpChar.getresupplyDialog();
    			break;
			default:
				strCharText = tmpChar.getstreetDialog();
				break;
			}
    		break;
    	case 10:
    		strCharText = tmpChar.getstreetDialog();
    		break;
    	case 11:
    		strCharText = tmpChar.getresupplyDialog();
    		break;
    	case 12:
    		switch (intTranType) {
    		case 1: //getDealBuy
    			strCharText = tmpChar.gettopDealBuyDialog();
    			break;
    		case 2: //getDealSell
    			strCharText = tmpChar.gettopDealSellDialog();
    			break;
    		}
    		break;
    	default:
    		strCharText = tmpChar.gethomeDialog();
    		break;
    	}
    	return strCharText;
    }
    
    private void updateUpgradeObject() {
    	final ImageView btUpgradeObject = (ImageView)findViewById(R.id.UpgradeObjectImage);
    	// Stays the spacer drawable when the ID is 0 or the object is already owned, leaving the
    	// slot blank.
    	int intImageResource = R.drawable.spacer;
    	TextView tvObjectLockedTag = (TextView)findViewById(R.id.UpgradeObjectImageViewText);
    	UpgradeObject mObject = new UpgradeObject();
    	int intObjectID = mGameState.getActiveUpgradeObjectID();
    	// The tap opens BuyUpgradeDialog only when an unowned object is set. Otherwise the image
    	// is made unclickable.
    	if (intObjectID > 0 && !isOwned(intObjectID)) {
    		mObject = mObjectState.ReadUpgradeObjectDataByID(intObjectID);
    		intImageResource = mObject.getUIRes();
	    	btUpgradeObject.setOnClickListener(this);
	    	int intExp = mGameState.getExperience();
	        int intExpUnlock = mObject.getExpBuyTrigger();
	        // An object whose experience trigger is above the player's experience is still shown
	        // and clickable, but grayscaled and tagged "LOCKED".
	        if (intExp < intExpUnlock) {
	        	GraphicsHelper mGraphicsHelper = new GraphicsHelper();
	        	mGraphicsHelper.setBlackAndWhite(btUpgradeObject);
	        	tvObjectLockedTag.setText("LOCKED");
	        }
    	} else {
    		btUpgradeObject.setClickable(false);
    	}
    	btUpgradeObject.setBackgroundResource(intImageResource);
    }
    
    private boolean isOwned(int intObjID) {
    	boolean returnVal = false;
    	// Maps an upgrade object ID to a game-state level and a threshold. IDs 1 to 5 need level 1
    	// of resupply, top deal, flee boost, fight tool or bonus tool. IDs 6 to 20 need level 2,
    	// and IDs 21 to 35 need level 3. For example, ID 17 is owned when top deal is 2 or more.
    	// IDs outside 1 to 35 are never owned.
    	switch (intObjID) {
		case 1:
			if (mGameState.getResupply() >= 1) returnVal = true;
			break;
		case 2:
			if (mGameState.getTopDeal() >= 1) returnVal = true;
			break;
		case 3:
			if (mGameState.getFleeBoost() >= 1) returnVal = true;
			break;
		case 4:
			if (mGameState.getFightTool() >= 1) returnVal = true;
			break;
		case 5:
			if (mGameState.getBonusTool() >= 1) returnVal = true;
			break;
		case 6:
			if (mGameState.getPhone() >= 2) returnVal = true;
			break;
		case 7:
			if (mGameState.getBag() >= 2) returnVal = true;
			break;
    	case 8:
			if (mGameState.getOutfitTop() >= 2) returnVal = true;
			break;
    	case 9:
			if (mGameState.getOutfitBottom() >= 2) returnVal = true;
			break;
    	case 10:
			if (mGameState.getOutfitShoes() >= 2) returnVal = true;
			break;
    	case 11:
			if (mGameState.getWatch() >= 2) returnVal = true;
			break;
    	case 12:
			if (mGameState.getTransport() >= 2) returnVal = true;
			break;
    	case 13:
			if (mGameState.getShareTool() >= 2) returnVal = true;
			break;
    	case 14:
			if (mGameState.getHomeBase() >= 2) returnVal = true;
			break;
		case 15:
			if (mGameState.getStreetDeal() >= 2) returnVal = true;
			break;
		case 16:
			if (mGameState.getResupply() >= 2) returnVal = true;
			break;
		case 17:
			if (mGameState.getTopDeal() >= 2) returnVal = true;
			break;
		case 18:
			if (mGameState.getFleeBoost() >= 2) returnVal = true;
			break;
		case 19:
			if (mGameState.getFightTool() >= 2) returnVal = true;
			break;
		case 20:
			if (mGameState.getBonusTool() >= 2) returnVal = true;
			break;
		case 21:
			if (mGameState.getPhone() >= 3) returnVal = true;
			break;
		case 22:
			if (mGameState.getBag() >= 3) returnVal = true;
			break;
		case 23:
			if (mGameState.getOutfitTop() >= 3) returnVal = true;
			break;
		case 24:
			if (mGameState.getOutfitBottom() >= 3) returnVal = true;
			break;
		case 25:
			if (mGameState.getOutfitShoes() >= 3) returnVal = true;
			break;
		case 26:
			if (mGameState.getWatch() >= 3) returnVal = true;
			break;
		case 27:
			if (mGameState.getTransport() >= 3) returnVal = true;
			break;
		case 28:
			if (mGameState.getShareTool() >= 3) returnVal = true;
			break;
		case 29:
			if (mGameState.getHomeBase() >= 3) returnVal = true;
			break;
		case 30:
			if (mGameState.getStreetDeal() >= 3) returnVal = true;
			break;
		case 31:
			if (mGameState.getResupply() >= 3) returnVal = true;
			break;
		case 32:
			if (mGameState.getTopDeal() >= 3) returnVal = true;
			break;
		case 33:
			if (mGameState.getFleeBoost() >= 3) returnVal = true;
			break;
		case 34:
			if (mGameState.getFightTool() >= 3) returnVal = true;
			break;
		case 35:
			if (mGameState.getBonusTool() >= 3) returnVal = true;
			break;
		default:
			break;
		}
    	return returnVal;
    }
    
    private void resizerInitializer() {
    	// Lists by ID the views handed to ControlResizer, together with the root container's ID.
    	List<ControlDefinition> ctlList = new ArrayList<ControlDefinition>();
    	ctlList.add(new ControlDefinition(R.id.LinearLayoutDealMain)); //root container
    	ctlList.add(new ControlDefinition(R.id.MainScreenTable));
    	ctlList.add(new ControlDefinition(R.id.MainScreenSpace1));
    	ctlList.add(new ControlDefinition(R.id.TopInfoBarSpace1));
    	ctlList.add(new ControlDefinition(R.id.PrestigeExpContainer));
    	ctlList.add(new ControlDefinition(R.id.PrestigeDisplay));
    	ctlList.add(new ControlDefinition(R.id.PrestigeExpSpace1));
    	ctlList.add(new ControlDefinition(R.id.ExperienceDisplay));
    	ctlList.add(new ControlDefinition(R.id.TopInfoBarSpace2));
    	ctlList.add(new ControlDefinition(R.id.TitleTime));
    	ctlList.add(new ControlDefinition(R.id.EnvironmentTitleDisplay));
    	ctlList.add(new ControlDefinition(R.id.TitleTimeSpace));
    	ctlList.add(new ControlDefinition(R.id.DayCountBar));
    	ctlList.add(new ControlDefinition(R.id.DayCountBarSpace1));
    	ctlList.add(new ControlDefinition(R.id.DateDisplayValue));
    	ctlList.add(new ControlDefinition(R.id.DayCountBarSpace2));
    	ctlList.add(new ControlDefinition(R.id.TopInfoBarSpace3));
    	ctlList.add(new ControlDefinition(R.id.MoneyWeedContainer));
    	ctlList.add(new ControlDefinition(R.id.MoneyDisplay));
    	ctlList.add(new ControlDefinition(R.id.MoneyWeedSpace1));
    	ctlList.add(new ControlDefinition(R.id.WeedDisplay));
    	ctlList.add(new ControlDefinition(R.id.TopInfoBarSpace4));
    	ctlList.add(new ControlDefinition(R.id.MainScreenSpace2));
    	ctlList.add(new ControlDefinition(R.id.CharacterSpeechContainer));
    	ctlList.add(new ControlDefinition(R.id.CharacterSpeechLeftSpace));
    	ctlList.add(new ControlDefinition(R.id.CharacterSpeechTextBalloon));
    	ctlList.add(new ControlDefinition(R.id.CharacterSpeechTextBalloonLeftSpace));
    	ctlList.add(new ControlDefinition(R.id.CharacterSpeechTextBalloonRightSpace));
    	ctlList.add(new ControlDefinition(R.id.CharacterSpeechText));
    	ctlList.add(new ControlDefinition(R.id.CharacterSpeechRightSpace));
    	ctlList.add(new ControlDefinition(R.id.MainScreenSpace3));
    	ctlList.add(new ControlDefinition(R.id.CharacterGraphicContainer));
    	ctlList.add(new ControlDefinition(R.id.CharacterGraphicLeftSpace));
    	ctlList.add(new ControlDefinition(R.id.CharacterGraphic));
    	ctlList.add(new ControlDefinition(R.id.CharacterGraphicRightSpace));
    	ctlList.add(new ControlDefinition(R.id.MainScreenSpace4));
    	ctlList.add(new ControlDefinition(R.id.CharacterTitleContainer));
    	ctlList.add(new ControlDefinition(R.id.CharacterTitleLeftSpace));
    	ctlList.add(new ControlDefinition(R.id.CharacterTitleText));
    	ctlList.add(new ControlDefinition(R.id.CharacterTitleRightSpace));
    	ctlList.add(new ControlDefinition(R.id.MainScreenSpace4a));
    	ctlList.add(new ControlDefinition(R.id.DealOfferContainer));
    	ctlList.add(new ControlDefinition(R.id.DealOfferLeftSpace));
    	ctlList.add(new ControlDefinition(R.id.DealOfferText));
    	ctlList.add(new ControlDefinition(R.id.DealOfferRightSpace));
    	ctlList.add(new ControlDefinition(R.id.MainScreenSpace5));
    	ctlList.add(new ControlDefinition(R.id.BottomSectionContainer));
    	ctlList.add(new ControlDefinition(R.id.BottomSectionLeftSpace));
    	ctlList.add(new ControlDefinition(R.id.BottomSectionLeftContainer));
    	ctlList.add(new ControlDefinition(R.id.BottomSectionLeftTopSpace));
    	ctlList.add(new ControlDefinition(R.id.SmokeUpButtonContainer));
    	ctlList.add(new ControlDefinition(R.id.SmokeUpButtonLeftSpace));
    	ctlList.add(new ControlDefinition(R.id.SmokeOneButton));
    	ctlList.add(new ControlDefinition(R.id.BottomSectionLeftCenterSpace));
    	ctlList.add(new ControlDefinition(R.id.RejectButton));
    	ctlList.add(new ControlDefinition(R.id.BottomSectionLeftBottomSpace));
    	ctlList.add(new ControlDefinition(R.id.BottomSectionLeftMiddleSpace));
    	ctlList.add(new ControlDefinition(R.id.SmokeDeviceMiddle));
    	ctlList.add(new ControlDefinition(R.id.SmokeDeviceCherry));
    	ctlList.add(new ControlDefinition(R.id.BottomSectionRightMiddleSpace));
    	ctlList.add(new ControlDefinition(R.id.BottomSectionRightContainer));
    	ctlList.add(new ControlDefinition(R.id.BottomSectionRightTopSpace));
    	ctlList.add(new ControlDefinition(R.id.UpgradeObjectButtonContainer));
    	ctlList.add(new ControlDefinition(R.id.UpgradeObjectButtonLeftSpace));
    	ctlList.add(new ControlDefinition(R.id.UpgradeObjectButtonRightSpace));
    	ctlList.add(new ControlDefinition(R.id.UpgradeObjectContainer));
    	ctlList.add(new ControlDefinition(R.id.UpgradeObjectImage));
    	ctlList.add(new ControlDefinition(R.id.BottomSectionRightCenterSpace));
    	ctlList.add(new ControlDefinition(R.id.AcceptButton));
    	ctlList.add(new ControlDefinition(R.id.BottomSectionRightBottomSpace));
    	mControlResizer.ResizeControls(R.id.LinearLayoutDealMain, ctlList);
    }
    
    private void updateFonts() {
    	// Only the environment title is set here. The buttons get mTypeface in
    	// setDealButtonListeners, and the speech text gets the comic face in initUIFromState.
    	TextView tvEnvironmentTitleDisplay = (TextView)findViewById(R.id.EnvironmentTitleDisplay);
    	tvEnvironmentTitleDisplay.setTypeface(mTypeface);
    }
    
    @Override
    public void onPause() {
        super.onPause();        
    }

    @Override
    public void onResume() {
        // Rebuilds the screen each time the activity returns to the front, keeping the offer; see
        // initUIFromState.
        super.onResume();
        initUIFromState();
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// Releases the analytics tracker created for this screen.
    	mAnalysticManager.Destroy();
    }
    
    private void AnimateSmoke() {
    	boolean boolBadDeal = false;
    	int currentWeed = mGameState.getWeedUnits();
    	// Smoking up costs one weed unit. It adds prestige equal to GameLogic's tier and
    	// experience of twice that tier; at tier 2, prestige goes up by 2 and experience by 4.
    	if (currentWeed >= 1) {
    		int CurrentTier = mGameLogic.getCurrentTier();
    		mGameState.setWeedUnits(currentWeed - 1);
        	int intCurrentPrestige = mGameState.getPrestige();
        	mGameState.setPrestige(intCurrentPrestige + 1 * CurrentTier);
        	int intCurrentExperience = mGameState.getExperience();
        	mGameState.setExperience(intCurrentExperience + 2 * CurrentTier);
        	// The top bar is refreshed at once, so the spent unit and the awards show before the
        	// animation ends.
        	mTopBar.UpdateTopStats();
        				
        	ImageView ivSmokeOneButton = (ImageView)findViewById(R.id.SmokeOneButton);
        	// Disabled and blanked so the player can smoke only once per deal.
        	ivSmokeOneButton.setEnabled(false);
        	ivSmokeOneButton.setBackgroundResource(R.drawable.spacer);
        				
        	int intBaseResource = R.drawable.spacer;
        	int intCherryResource = R.drawable.spacer;
        	String strDialogText = "";
        	Character curChar = new Character();
        	curChar = mCharacterState.ReadCharacterDataByID(mStateActiveContactID);
			strDialogText = curChar.getsmokeOneAccept();
			TextView tvCharacterDialog = (TextView)findViewById(R.id.CharacterSpeechText);
			tvCharacterDialog.setText(strDialogText);
			int intShareTool = mGameState.getShareTool();
			View SmokeDeviceView = null;
			// Share-tool levels 1 to 3 pick the device and lit-end images. Any other level leaves
			// both as the spacer, though the animations still run.
			switch (intShareTool) {
			case 1: //joint
				intBaseResource = R.drawable.ui_smoketool_joint;
				intCherryResource = R.drawable.ui_smoketool_joint_lit;
				break;
			case 2: //pipe
				intBaseResource = R.drawable.ui_smoketool_pipe;
				intCherryResource = R.drawable.ui_smoketool_pipe_lit;
				break;
			case 3: //vaporizer
				intBaseResource = R.drawable.ui_smoketool_vape;
				intCherryResource = R.drawable.ui_smoketool_vape_lit;
				break;
			}
			
			SmokeDeviceView = findViewById(R.id.SmokeDeviceMiddle);
			SmokeDeviceView.setBackgroundResource(intBaseResource);
			ImageView SmokeDeviceCherry = (ImageView)findViewById(R.id.SmokeDeviceCherry);
			SmokeDeviceCherry.setBackgroundResource(intCherryResource);
        				
			// There are three animations: the device moving, the lit end, and the smoke drifting
			// over MainScreenSpace1. Only the drift has a listener, so processSmoke runs when the
			// drift ends.
			Animation anim_one = AnimationUtils.loadAnimation(getApplicationContext(),
        					 R.anim.smoke_tool_move);
        	Animation anim_two = AnimationUtils.loadAnimation(getApplicationContext(),
        					 R.anim.smoke_up_01);
        	Animation anim_three = AnimationUtils.loadAnimation(getApplicationContext(),
					 R.anim.smoke_move_02);
        				
        	SmokeDeviceView.startAnimation(anim_one);
        	SmokeDeviceCherry.startAnimation(anim_two);
        	View SmokeView = findViewById(R.id.MainScreenSpace1);
        	// when the smoke has drifted off, resolve the smoke-up outcome
        	Animation.AnimationListener listener = new Animation.AnimationListener()  {
				
				@Override
				public void onAnimationStart(Animation animation) {
				}
				
				@Override
				public void onAnimationRepeat(Animation animation) {
				}
				
				@Override
				public void onAnimationEnd(Animation animation) {
					processSmoke();
				}
			};
			anim_three.setAnimationListener(listener);
			SmokeView.startAnimation(anim_three);
    	} else {
			// With no weed the deal is unchanged; only the info dialog opens, with the text set
			// here.
			boolBadDeal = true;
			mGameState.setInfoDialogTitle("Not Enough Weed");
			mGameState.setInfoDialogText("You don't have enough weed in your inventory to smoke up.");
		}
        
        if (boolBadDeal) {
        	Intent intentInfoDialog = new Intent(this, InfoDialog.class);
            startActivity(intentInfoDialog);
        }
    }
    
	@Override
	public void onClick(View v) {
		// The listener is shared by the smoke button, both deal buttons and the upgrade image, and
		// it dispatches on the view ID.
		switch (v.getId()) {
		case R.id.SmokeOneButton:
			AnimateSmoke();			    
			break;
			
	    case R.id.RejectButton:
	    	processRejectDeal();
	    	break;
	    	
	    case R.id.AcceptButton:
	    	processAcceptDeal();
	        break;
		case R.id.UpgradeObjectImage:
			// Only reachable while an unowned upgrade object is shown, because updateUpgradeObject
			// attaches the listener only then.
			Intent intentUpgradeDialog = new Intent(this, BuyUpgradeDialog.class);
            startActivity(intentUpgradeDialog);
			break;
		default:
			// do nothing
			break;
		}
	}
	
	private void processRejectDeal() {
		// Clears every active-deal field except the transaction type, so nothing is paid or moved,
		// and the contact ID becomes 0.
		mGameState.setActiveDealWeedRequest(0);
    	mGameState.setActiveDealPPUOffered(0);
    	mGameState.setActiveDealPriceOffered(0);
    	mGameState.setActiveContactID(0);
    	mGameState.setActiveContactType(0);
    	updateDealRejectUI();
	}
	
	private void processAcceptDeal() {
		boolean boolBadDeal = false;
    	int currentWeedUnits = mGameState.getWeedUnits();
    	int currentCash = mGameState.getMoney();
    	int activeDealPriceOffered = mGameState.getActiveDealPriceOffered();
    	int activeDealWeedRequest = mGameState.getActiveDealWeedRequest();
    	int intTranType = mGameState.getActiveTranType(); //1 == buy 2 == sell
    	// Type 1 is the contact buying: the player gives weed and receives the price. Type 2 is
    	// the contact selling: the player pays the price and receives the weed. An unknown type
    	// moves nothing, but the deal is still cleared and the accept close runs.
    	switch(intTranType) {
    	case 1: //buy
    		if (currentWeedUnits >= activeDealWeedRequest) {
    			//Weed changes hands
    			int newMoney = currentCash + activeDealPriceOffered;
    			mGameState.setMoney(newMoney);
	    		//set new weed count
	    		int newWeed = currentWeedUnits - activeDealWeedRequest;
	    		mGameState.setWeedUnits(newWeed);
	    		//set new experience
	    		int newExp = mGameState.getExperience() + getExperienceAward() * activeDealWeedRequest;
	    		mGameState.setExperience(newExp);
	    		//set new Prestige
	    		int newPrestige = mGameState.getPrestige() + getPrestigeAward();
	    		mGameState.setPrestige(newPrestige);
	    		
    		} else {
    			boolBadDeal = true;
    			mGameState.setInfoDialogTitle("Not Enough Weed");
    			mGameState.setInfoDialogText("You don't have enough weed in your inventory to complete this deal.");
    		}
    		break;
    	case 2: //sell
    		// The buyer must hold at least the full price; a short player gets the info dialog,
    		// and neither money nor weed changes.
    		if (currentCash >= activeDealPriceOffered) {
    			//cash changes hands
    			int newMoney = currentCash - activeDealPriceOffered;
    			mGameState.setMoney(newMoney);
    			//set new weed count
    			int newWeed = currentWeedUnits + activeDealWeedRequest;
    			mGameState.setWeedUnits(newWeed);
    			int newExp = mGameState.getExperience() + getExperienceAward() * activeDealWeedRequest;
	    		mGameState.setExperience(newExp);
	    		//set new Prestige
	    		int newPrestige = mGameState.getPrestige() + getPrestigeAward();
	    		mGameState.setPrestige(newPrestige);
    		} else {
    			boolBadDeal = true;
    			mGameState.setInfoDialogTitle("Not Enough Money");
    			mGameState.setInfoDialogText("You don't have enough cash on hand to complete this deal.");
    		}
    		break;
    	}
    	// The deal is cleared whether it succeeded or failed, so a failed deal cannot be retried
    	// from this screen.
    	mGameState.setActiveDealWeedRequest(0);
    	mGameState.setActiveDealPPUOffered(0);
    	mGameState.setActiveDealPriceOffered(0);
    	mGameState.setActiveContactID(0);
    	mGameState.setActiveContactType(0);
    	// Both outcomes end with the two-second close. A failed deal also opens the info dialog
    	// with the message set above, and the contact reacts as to a rejected deal.
    	if (boolBadDeal) {
			Intent intentInfoDialog = new Intent(this, InfoDialog.class);
            startActivity(intentInfoDialog);
            updateDealRejectUI();
		} else {
    		updateDealAcceptUI();
		}
	}
	
	private int getPrestigeAward() {
		// Uses GameLogic's tier, not this class's prestige-based getCurrentTier. Tiers 1 to 3 give
		// 1 to 3 prestige, tier 4 also gives 3, and any other tier gives 1.
		int intTier = mGameLogic.getCurrentTier();
		int intAward = 0;
		switch (intTier) {
		case 1:
			intAward = 1;
			break;
		case 2:
			intAward = 2;
			break;
		case 3:
			intAward = 3;
			break;
		case 4:
			intAward = 3;
			break;
		default:
			intAward = 1;
			break;
		}
		return intAward;
	}
	
	private int getExperienceAward() {
		// Per-unit experience by GameLogic's tier: 5 for tier 1, 10 for tier 2, and 20 for tiers 3
		// and 4. Unknown tiers give 5.
		int intTier = mGameLogic.getCurrentTier();
		int intAward = 0;
		switch (intTier) {
		case 1:
			intAward = 5;
			break;
		case 2:
			intAward = 10;
			break;
		case 3:
			intAward = 20;
			break;
		case 4:
			intAward = 20;
			break;
		default:
			intAward = 5;
			break;
		}
		return intAward;
	}
    
    private void setDealButtonListeners() {
    	ImageView ivSmokeUp = (ImageView)findViewById(R.id.SmokeOneButton);
    	ivSmokeUp.setOnClickListener(this);
    	Button btnReject = (Button)findViewById(R.id.RejectButton);
    	btnReject.setOnClickListener(this);
    	// The button font is set here rather than in updateFonts, so it is reapplied on every pass
    	// through initUIFromState.
    	btnReject.setTypeface(mTypeface);
    	Button btnAccept = (Button)findViewById(R.id.AcceptButton);
    	btnAccept.setOnClickListener(this);
    	btnAccept.setTypeface(mTypeface);
    }
    
    private void unSetDealButtons() {
    	//set deal buttons to neutral state
    	ImageView ivSmokeOneButton = (ImageView)findViewById(R.id.SmokeOneButton);
    	ivSmokeOneButton.setEnabled(false);
    	ivSmokeOneButton.setBackgroundResource(R.drawable.spacer);
    	
    	Button btnReject = (Button)findViewById(R.id.RejectButton);
    	btnReject.setEnabled(false);
    	btnReject.setText("");
    	btnReject.setBackgroundResource(R.drawable.spacer);
    	
    	Button btnAccept = (Button)findViewById(R.id.AcceptButton);
    	btnAccept.setEnabled(false);
    	btnAccept.setText("");
    	btnAccept.setBackgroundResource(R.drawable.spacer);
    	
    	ImageView btUpgradeObject = (ImageView)findViewById(R.id.UpgradeObjectImage);
    	btUpgradeObject.setEnabled(false);
    	btUpgradeObject.setBackgroundResource(R.drawable.spacer);
    	TextView tvObjectLockedTag = (TextView)findViewById(R.id.UpgradeObjectImageViewText);
    	tvObjectLockedTag.setText("");
    }
    
    private void craftDeal() {
    	CharacterStats activeCharStats = new CharacterStats();
    	// The character's stats record for the active contact is read, but the offer below depends
    	// only on location, tier and transaction type.
    	activeCharStats = mStatsState.ReadCharacterDataByID(mStateActiveContactID);
    	activeCharStats.getTier();
    	activeCharStats.getQtyModifier();
    	activeCharStats.getDealAt();
    	int intDealMod = 1;
    	int intCurrentLocation = mGameState.getCurrentLocation();
    	float floatDegree = mRandom.nextFloat() + mRandom.nextFloat() + 0.5f; //degree of variation
    	float floatDealTypeModifier = 1;
    	// Locations repeat in groups of four. The first of each group gives a price modifier in
    	// [0.5, 1.5) and quantity ×1, the second [0.3, 2.3) and ×2, the third [0.3, 1.3) and ×2,
    	// and the fourth [0.5, 2.5) and ×3. Unknown locations give a modifier of 1 and ×1.
    	switch(intCurrentLocation) {
    	case 1:
    		floatDealTypeModifier = (mRandom.nextFloat() + 0.5f);
    		intDealMod = 1;
			break;
		case 2:
			floatDealTypeModifier = (mRandom.nextFloat() + mRandom.nextFloat() + 0.3f); 
			intDealMod = 2;
			break;
		case 3:
			floatDealTypeModifier = (mRandom.nextFloat() + 0.3f);
			intDealMod = 2;
			break;
		case 4:
			floatDealTypeModifier = (mRandom.nextFloat() + mRandom.nextFloat() + 0.5f); 
			intDealMod = 3;
			break;
		case 5:
			floatDealTypeModifier = (mRandom.nextFloat() + 0.5f);
			intDealMod = 1;
			break;
		case 6:
			floatDealTypeModifier = (mRandom.nextFloat() + mRandom.nextFloat() + 0.3f); 
			intDealMod = 2;
			break;
		case 7:
			floatDealTypeModifier = (mRandom.nextFloat() + 0.3f);
			intDealMod = 2;
			break;
		case 8:
			floatDealTypeModifier = (mRandom.nextFloat() + mRandom.nextFloat() + 0.5f); 
			intDealMod = 3;
			break;
		case 9:
			floatDealTypeModifier = (mRandom.nextFloat() + 0.5f);
			intDealMod = 1;
			break;
		case 10:
			floatDealTypeModifier = (mRandom.nextFloat() + mRandom.nextFloat() + 0.3f); 
			intDealMod = 2;
			break;
		case 11:
			floatDealTypeModifier = (mRandom.nextFloat() + 0.3f);
			intDealMod = 2;
			break;
		case 12:
			floatDealTypeModifier = (mRandom.nextFloat() + mRandom.nextFloat() + 0.5f); 
			intDealMod = 3;
			break;
		default:
			floatDealTypeModifier = 1;
			intDealMod = 1;
			break;
		}
    	
    	int intWeedUnits = 1;
    	int intPricePerUnit = 1;
    	String strDealText = "DEAL OFFERED:\n";
    	int intTranType = mGameState.getActiveTranType(); //1 == buy 2 == sell
    	switch(intTranType) {
    	case 1: //buy
    		// Example buy: at prestige 1500 (tier 2) and location 4 with modifier 1.2, units = 5 ×
    		// 3 = 15, per-unit = (int)(100 × 1.2) = 120, and the total is 1800.
    		intWeedUnits = getBaseBuyWeedUnitsByTier() * intDealMod;
    		mGameState.setActiveDealWeedRequest(intWeedUnits);
    		String strWeedAmount = NumberFormat.getIntegerInstance().format(intWeedUnits);
    		intPricePerUnit = (int) (getBaseBuyPriceperUnitByTier() * floatDealTypeModifier);
    		mGameState.setActiveDealPPUOffered(intPricePerUnit);
    		int intPaymentAmount = intWeedUnits * intPricePerUnit;
    		mGameState.setActiveDealPriceOffered(intPaymentAmount);
    		String strPaymentAmount = NumberFormat.getIntegerInstance().format(intPaymentAmount);
    		strDealText = "DEAL OFFERED:\n" + "$" + strPaymentAmount + " for " + strWeedAmount + " Weed";
    		break;
    	case 2: //sell
    		intWeedUnits = getBaseSellWeedUnitsByTier() * intDealMod;
    		mGameState.setActiveDealWeedRequest(intWeedUnits);
    		String strSaleAmount = NumberFormat.getIntegerInstance().format(intWeedUnits);
    		// A sell price is cut to 80 percent before truncation. Example: tier 1, location 3,
    		// modifier 0.9 gives units = 3 × 2 = 6, per-unit = (int)(80 × 0.72) = 57, and a total
    		// of 342.
    		intPricePerUnit = (int) (getBaseSellPriceperUnitByTier() * (0.8f * floatDealTypeModifier));
    		mGameState.setActiveDealPPUOffered(intPricePerUnit);
    		int intSalePrice = intWeedUnits * intPricePerUnit;
    		mGameState.setActiveDealPriceOffered(intSalePrice);
    		String strSalePrice = NumberFormat.getIntegerInstance().format(intSalePrice);
    		strDealText = "DEAL OFFERED:\n" + strSaleAmount + " Weed" + " for " + "$" + strSalePrice;
    		break;
    	default: //something went wrong
    		// An unknown transaction type stores a zero deal, so accepting it moves nothing.
    		mGameState.setActiveDealWeedRequest(0);
        	mGameState.setActiveDealPPUOffered(0);
        	mGameState.setActiveDealPriceOffered(0);
    		strDealText = "DEAL OFFERED:\n" + "Something went wrong, sorry!";
    		break;
    	}
    	TextView tvDealOfferText = (TextView)findViewById(R.id.DealOfferText);
    	tvDealOfferText.setText(strDealText);
    }
    
    private int getCurrentTier() {
    	int intTier = 1;
    	// The tier comes from prestige alone: below 1000 is 1, 1000 to 1999 is 2, and 2000 or more
    	// is 3. Negative prestige also gives 1. This result sets the offer sizes only; the awards
    	// use GameLogic's tier.
    	int currentPrestige = mGameState.getPrestige();
    	if (currentPrestige < 1000) intTier = 1; // Tier 1
    	if (currentPrestige >= 1000 && currentPrestige < 2000) intTier = 2; // Tier 2
    	if (currentPrestige >= 2000) intTier = 3; // Tier 3
    	return intTier;
    }
    
    private int getBaseBuyWeedUnitsByTier() {
    	int returnWeedUnits = 0;
    	int intActiveTier = getCurrentTier();
    	// Base units for a buy: 1, 5, 10 or 20 by tier, with 1 for unknown tiers. craftDeal
    	// multiplies the result by the location's quantity factor.
    	switch(intActiveTier){
    	case 1:
			returnWeedUnits = 1;
			break;
		case 2:
			returnWeedUnits = 5;
			break;
		case 3:
			returnWeedUnits = 10;
			break;
		case 4:
			returnWeedUnits = 20;
			break;
		default:
			returnWeedUnits = 1;
			break;
    	}
    	return returnWeedUnits;
    }
    
    private int getBaseBuyPriceperUnitByTier() {
    	int returnUnitPrice = 0;
    	int intActiveTier = getCurrentTier();
    	// Base per-unit price for a buy falls as the tier rises: 120, 100, 80, 70, with 100 for
    	// unknown tiers.
    	switch(intActiveTier){
    	case 1:
			returnUnitPrice = 120;
			break;
		case 2:
			returnUnitPrice = 100;
			break;
		case 3:
			returnUnitPrice = 80;
			break;
		case 4:
			returnUnitPrice = 70;
			break;
		default:
			returnUnitPrice = 100;
			break;
    	}
    	return returnUnitPrice;
    }
    
    private int getBaseSellWeedUnitsByTier() {
    	int returnWeedUnits = 0;
    	int intActiveTier = getCurrentTier();
    	// Base units for a sell grow tenfold per tier, from 3 up to 3000. Unknown tiers give 1.
    	switch(intActiveTier){
    	case 1:
			returnWeedUnits = 3;
			break;
		case 2:
			returnWeedUnits = 30;
			break;
		case 3:
			returnWeedUnits = 300;
			break;
		case 4:
			returnWeedUnits = 3000;
			break;
		default:
			returnWeedUnits = 1;
			break;
    	}
    	return returnWeedUnits;
    }
    
    private int getBaseSellPriceperUnitByTier() {
    	int returnUnitPrice = 0;
    	int intActiveTier = getCurrentTier();
    	// Base per-unit price for a sell: 80, 70, 60 or 50 by tier, with 70 for unknown tiers.
    	// craftDeal then takes 80 percent of it before applying the modifier.
    	switch(intActiveTier){
    	case 1:
			returnUnitPrice = 80;
			break;
		case 2:
			returnUnitPrice = 70;
			break;
		case 3:
			returnUnitPrice = 60;
			break;
		case 4:
			returnUnitPrice = 50;
			break;
		default:
			returnUnitPrice = 70;
			break;
    	}
    	return returnUnitPrice;
    }
    
    /**
     * Waits the given number of seconds in the background, then closes the activity.
     */
    private class BackgroundCounter extends AsyncTask<Integer, Void, Void> {
    	
    	@Override
    	protected void onProgressUpdate(Void... result) {
    		// Runs on the UI thread after the sleep. Both pending-close markers finish the
    		// activity, and a counter of 0 leaves the screen open.
    		if (mCounter == 1){ 
    			finish();
    		}
    		if (mCounter == 2){ 
    			finish();
    		}
    	}
    	
    	@Override
    	protected Void doInBackground(Integer... params) {
    		// The parameter is in seconds, so 2 becomes 2000 ms and 5 becomes 5000 ms.
    		int sleepCount = params[0] * 1000;
    		try {
				// An interrupted sleep is caught and ignored, and progress is still published, so
				// the close happens early rather than not at all.
				Thread.sleep(sleepCount);
			} catch (Exception e) {
			}
    		publishProgress();
    		return null;
    	}
    }
}
