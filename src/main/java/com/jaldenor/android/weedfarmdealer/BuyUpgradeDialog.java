package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldenor.android.core.ControlDefinition;
import com.jaldenor.android.core.ControlResizer;
import com.jaldenor.android.core.GraphicsHelper;
import com.jaldenor.android.core.UpgradeObject;
import com.jaldenor.android.statemanager.GameStateManager;
import com.jaldenor.android.statemanager.UpgradeObjectStateManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirm dialog for buying the active upgrade object; it shows the object's data, charges the
 * price, applies the upgrade and always closes after OK or Cancel.
 */
public class BuyUpgradeDialog extends Activity implements View.OnClickListener {
	
    ControlResizer mControlResizer = new ControlResizer(this);			// Declare and instantiate Control Resizer object for use throughout activity
    GameStateManager mGameState = new GameStateManager(this);           // Declare and instantiate Game State Object
    UpgradeObjectStateManager mObjectState;
    /**
     * Stays at this value when initUI finds no active object, so the cash check in processPurchase
     * fails unless the player holds at least this much.
     */
    private int mPurchasePrice = 9999999;
    private int mObjectID = 0;
    

    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, not as a field, so the object state manager gets the activity once
        // onCreate has started.
        mObjectState = new UpgradeObjectStateManager(this);

        // Make background transparent.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Color 0 has zero alpha, so whatever is behind shows through around the dialog layout.
        // The no-title request above must come before setContentView, which Android enforces.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		
		// Set Main Screen Layout
        setContentView(R.layout.buy_upgrade_dialog);
        
        // Resizer Initialization - important that it is done here
        resizerInitializer();
      
     	// Initialize the UI with the active upgrade object
        initUI();
		

	}
	

    /***************************************************
     * Resizer Initializer                      
     * Main controller in terms of resizer only. Contains
     * list of controls using ControlDefinition() for resizer. 
     * Note the "SpacerX" controls are dummies for 
     * balancing screen size.
     ***************************************************/
	public void resizerInitializer() {
		// Set control resizer object with list of controls which will dynamically adjusted for screen size
		List<ControlDefinition> ctlList = new ArrayList<ControlDefinition>();		    
		// The list follows the layout's order, and the spacers are listed so their share of the
		// screen is scaled along with the visible controls.
		ctlList.add(new ControlDefinition( R.id.TableUpgradeInfo ));
	    ctlList.add(new ControlDefinition( R.id.MainDialogSpacer00 ));	
	    ctlList.add(new ControlDefinition( R.id.UpgradeObjectSpacer1 ));	
	    ctlList.add(new ControlDefinition( R.id.UpgradeObjectContainer ));	
	    ctlList.add(new ControlDefinition( R.id.UpgradeObjectImage ));	
	    ctlList.add(new ControlDefinition( R.id.UpgradeNameText ));
	    ctlList.add(new ControlDefinition( R.id.UpgradeObjectSpacer2 	));	
	    ctlList.add(new ControlDefinition( R.id.UpgradeObjectSpacer3	));
	    ctlList.add(new ControlDefinition( R.id.MainDialogSpacer01 	));	   
	    ctlList.add(new ControlDefinition( R.id.DescriptionTextSpacer1 ));
	    ctlList.add(new ControlDefinition( R.id.DescriptionText ));
	    ctlList.add(new ControlDefinition( R.id.DescriptionTextSpacer2 ));
	    ctlList.add(new ControlDefinition( R.id.MainDialogSpacer02 ));	    
	    ctlList.add(new ControlDefinition( R.id.AvailabilityTextSpacer1 ));
	    ctlList.add(new ControlDefinition( R.id.AvailabilityText ));
	    ctlList.add(new ControlDefinition( R.id.AvailabilityTextSpacer2 ));
	    ctlList.add(new ControlDefinition( R.id.MainDialogSpacer03 ));	 
	    ctlList.add(new ControlDefinition( R.id.UpgradePriceSpacer1 ));
	    ctlList.add(new ControlDefinition( R.id.UpgradePriceTitle ));
	    ctlList.add(new ControlDefinition( R.id.UpgradePriceText ));
	    ctlList.add(new ControlDefinition( R.id.MainDialogSpacer04 ));	 	    
	    ctlList.add(new ControlDefinition( R.id.PrestigeAwardSpacer1 ));
	    ctlList.add(new ControlDefinition( R.id.PrestigeAwardTitle ));
	    ctlList.add(new ControlDefinition( R.id.PrestigeAwardText ));
	    ctlList.add(new ControlDefinition( R.id.MainDialogSpacer04a ));		    
	    ctlList.add(new ControlDefinition( R.id.ButtonsSpacer1 ));
	    ctlList.add(new ControlDefinition( R.id.btnCancel ));
	    ctlList.add(new ControlDefinition( R.id.ButtonsSpacer2 ));
	    ctlList.add(new ControlDefinition( R.id.btnOK ));
	    ctlList.add(new ControlDefinition( R.id.ButtonsSpacer3 ));
	    ctlList.add(new ControlDefinition( R.id.MainDialogSpacer05 ));	    	    	 	    

				
	    // Sizes are worked out relative to the table root, which is also the first entry in the
	    // list.
	    mControlResizer.ResizeControls(R.id.TableUpgradeInfo, ctlList);
	  	
	    
	    
	}       
    
	
	  /***************************************************
     * OnClick - main controller for buttons
     ***************************************************/
    public void onClick(View v) {

		switch (v.getId()) {
			case R.id.btnCancel:
				this.finish();
				break;
			case R.id.btnOK:
		        // processPurchase closes this dialog on every path, so nothing here needs to call
		        // finish.
		        processPurchase();
				
		}
	}
    
		
	/***************************************************************************
	 * processPurchase
	 * Check to see if there is enough money, if there isn't then provide 
	 * error popup
	 * If there is enough money then subtract the item price from 
	 * mGameState.setMoney. Depending on item type, add it or increase level
	 * or set toggle.
	 *************************************************************************/
	private void processPurchase() {
      // Cash and object ID are read once, so the check and the deduction below use the same
      // values.
      int intCurrentCash  	  	= mGameState.getMoney();     
      int intObjectID		  	= mGameState.getActiveUpgradeObjectID();
      boolean boolLocked		= false;
      boolean boolBadDeal		= false;
      
   	  Button btnOK = (Button) findViewById(R.id.btnOK);
	  
   	  // The locked state is not stored anywhere; it is read back from the caption initUI puts on
   	  // the OK button. Both strings must change together.
   	  if( ((String) btnOK.getText()).compareTo("$ Unlock $") == 0 ) {
  			boolLocked = true;
  	  }
   	  
      // Cash is checked before the lock. A locked object the player can afford gets the experience
      // message in the inner branch.
      if (intCurrentCash  >=  mPurchasePrice) {
	      // With no active object (ID 0 or below), nothing is bought and no message is shown; the
	      // dialog just closes.
	      if ( intObjectID > 0 ) {
		  	  if (boolLocked == false) {
				// Example: 500 cash and a price of 300 leave 200.
				int intResultCash  = intCurrentCash - mPurchasePrice;
				// Subtract purchase price
				mGameState.setMoney(intResultCash);
			    // Money is taken before the upgrade is applied. An ID with no case in
			    // integrateUpgradeObject still costs the price and still gives prestige.
			    integrateUpgradeObject( intObjectID );
			    
			    // Give Prestige award
			    // The award is added to the current total. Example: 40 prestige plus an award of
			    // 15 gives 55.
			    int intPrestigeAward = mObjectState.ReadUpgradeObjectDataByID(intObjectID).getPrestigeGiven();
			    int intResultPrestige = (intPrestigeAward + mGameState.getPrestige());
			    mGameState.setPrestige(intResultPrestige);
	      	  } else {
    			  // Not Enough Experience
 		    	  boolBadDeal = true;
	    	  	  // Reached only when the player can afford the object but it is locked.
	    	  	  mGameState.setInfoDialogTitle("Not Enough Experience");
		    	  mGameState.setInfoDialogText("You don't have enough experience points to complete this deal." );	    		  
 		    }
	      }   		
    
      } else {
    	  // Short on cash. The lock is checked first so that a locked object reports the
    	  // experience problem rather than the cash problem.
    	  boolBadDeal = true;

    	  // Check to see if it is a lock issue or a cash issue first
      	  if (boolLocked) {
			  // Not Enough Experience
			  mGameState.setInfoDialogTitle("Not Enough Experience");
			  mGameState.setInfoDialogText("You don't have enough experience points to complete this deal." );
          } else {
  			  // Not Enough Money
        	  mGameState.setInfoDialogTitle("Not Enough Money");
    		  mGameState.setInfoDialogText("You don't have enough cash on hand to complete this deal." );
          }
      }  
      
      // Title and text are already stored in game state before the info dialog starts.
      if (boolBadDeal) {
    	    Intent intentInfoDialog = new Intent(this, InfoDialog.class);
    	    startActivity(intentInfoDialog);
      }
      
      // Closes on success and on failure alike. The info dialog, when started, replaces this one.
      this.finish();	
	}	
	
	
	
	/********************************************************
	 * integrateUpgradeObject
	 * 
	 * Based on the intObjID make the changes necessary 
	 * associated with that item ID
	 *******************************************************/
	private void integrateUpgradeObject( int intObjID ) {
		
		// IDs 1-5 set level 1 on resupply, top deal, flee boost, fight tool and bonus tool. 6-15
		// set level 2 on the ten gear items, 16-20 level 2 on the first five, 21-30 level 3 on the
		// gear and 31-35 level 3 on the first five. Values are absolute levels, not increments,
		// and other IDs change nothing.
		switch (intObjID) {
			case 1:
				mGameState.setResupply(1);
				break;
			case 2:
				mGameState.setTopDeal(1);
				break;
			case 3:
				mGameState.setFleeBoost(1);
				break;
			case 4:
				mGameState.setFightTool(1);
				break;					
			case 5:
				mGameState.setBonusTool(1);
				break;	
			case 6:
				mGameState.setPhone(2);
				break;	
			case 7:
				mGameState.setBag(2);
				break;					
			case 8:
				mGameState.setOutfitTop(2);
				break;							
			case 9:
				mGameState.setOutfitBottom(2);
				break;			
			case 10:
				mGameState.setOutfitShoes(2);
				break;		
			case 11:
				mGameState.setWatch(2);
				break;							
			case 12:
				mGameState.setTransport(2);
				break;			
			case 13:
				mGameState.setShareTool(2);
				break;		
			case 14:
				mGameState.setHomeBase(2);
				break;							
			case 15:
				mGameState.setStreetDeal(2);
				break;			
			case 16:
				mGameState.setResupply(2);
				break;		

			case 17:
				mGameState.setTopDeal(2);
				break;							
			case 18:
				mGameState.setFleeBoost(2);
				break;			
			case 19:
				mGameState.setFightTool(2);
				break;		
			case 20:
				mGameState.setBonusTool(2);
				break;								
			case 21:
				mGameState.setPhone(3);
				break;			
			case 22:
				mGameState.setBag(3);
				break;		
			case 23:
				mGameState.setOutfitTop(3);
				break;		

			case 24:
				mGameState.setOutfitBottom(3);
				break;							
			case 25:
				mGameState.setOutfitShoes(3);
				break;			
			case 26:
				mGameState.setWatch(3);
				break;		
			case 27:
				mGameState.setTransport(3);
				break;								
			case 28:
				mGameState.setShareTool(3);
				break;			
			case 29:
				mGameState.setHomeBase(3);
				break;		
			case 30:
				mGameState.setStreetDeal(3);
				break;		

			case 31:
				mGameState.setResupply(3);
				break;							
			case 32:
				mGameState.setTopDeal(3);
				break;			
			case 33:
				mGameState.setFleeBoost(3);
				break;		
			case 34:
				mGameState.setFightTool(3);
				break;								
			case 35:
				mGameState.setBonusTool(3);
				break;								
	
	  }			
	}

	
	/**************************************************************************
	 * initUI - Initializes the UI, based on the active upgrade object
	 * 		   
	 **************************************************************************/
	private void initUI (){
	  // Get the ID of the object currently being used
	  
	  int intObjectID = mGameState.getActiveUpgradeObjectID();
	  UpgradeObject mObject = new UpgradeObject();
	  TextView tvObjectLockedTag = (TextView) findViewById(R.id.UpgradeObjectImageViewText);   		
  	  Button btnOK = (Button) findViewById(R.id.btnOK); 	  
  
	  // Without an active object, the views keep their layout defaults and mPurchasePrice keeps
	  // its initial value. The buttons are still wired below.
	  if ( intObjectID > 0 ) {
		  // Get the object data from the object state manager, based on the intObjectID
		  
		  mObject = mObjectState.ReadUpgradeObjectDataByID(intObjectID);
		  
		  // Set Icon
		  int intImageResourceID = mObject.getIconRes();
		  ImageView ivObjectImage = (ImageView) findViewById(R.id.UpgradeObjectImage);
		  ivObjectImage.setImageResource(intImageResourceID);		   

		  // Set Name/Title
		  TextView tvName = (TextView) findViewById(R.id.UpgradeNameText);
		  tvName.setText(mObject.getName());  
		  
		  // Set Description text
		  TextView tvDescription = (TextView) findViewById(R.id.DescriptionText);
		  tvDescription.setText(mObject.getDescription());
		  
		  // Set Availability based on the trigger
		  TextView tvAvailability = (TextView) findViewById(R.id.AvailabilityText);
		  // Example: a trigger of 120 shows "120 Experience" on one line and "points needed to
		  // upgrade." on the next.
		  tvAvailability.setText(String.valueOf(mObject.getExpBuyTrigger()) + " Experience\npoints needed to upgrade.");
		  
		  // Set Price
		  TextView tvPrice = (TextView) findViewById(R.id.UpgradePriceText);
		  tvPrice.setText("$" + String.valueOf(mObject.getActivePrice()));  
		  // The price charged is the same active price shown to the player just above.
		  mPurchasePrice = mObject.getActivePrice();
		  
		  // Set Prestige Award
		  TextView tvPrestige = (TextView) findViewById(R.id.PrestigeAwardText);
		  tvPrestige.setText(String.valueOf(mObject.getPrestigeGiven()) + " points"); 			  
		  
		  // Set Locked Status if experience is not high enough - based on the triggers
		  int intExp = mGameState.getExperience();
		  int intExpUnlock = mObject.getExpBuyTrigger();
		  
		  // Locked only when experience is strictly below the trigger. Experience of 100 against a
		  // trigger of 100 is unlocked.
		  if( intExp < intExpUnlock ) {
		  	ImageView ivObjectImage1 = (ImageView) findViewById(R.id.UpgradeObjectImage);
		  	GraphicsHelper mGraphicsHelper = new GraphicsHelper();
		  	mGraphicsHelper.setBlackAndWhite(ivObjectImage1);
		  	tvObjectLockedTag.setText("LOCKED");
		  	// processPurchase compares against this exact caption to detect the locked state.
		  	btnOK.setText("$ Unlock $");		  	
		  }
	  	  
	  } 
	  
		
	
    	            	
        //---get the Cancel & OK buttons---
        Button btnCancel = (Button) findViewById(R.id.btnCancel);
        // Listeners are attached whether or not an object was loaded, so Cancel always works.
        btnCancel.setOnClickListener(this);
        btnOK.setOnClickListener(this);
	}

	
	
}
