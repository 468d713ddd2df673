/*
 * Lets the user pick a transfer quantity from 0 to 99 with separate plus and minus buttons for the
 * tens and ones digits, and returns it to the launching activity. onCreate wires the buttons, then
 * GetWeedInfo loads the current variety's name, quantity on hand, average quality and
 * units-per-ounce from WeedStateManager into the labels and image. Each digit change calls
 * calculateReturnValue, which rebuilds the quantity and shows it multiplied by the
 * units-per-ounce. OK returns the quantity only if it does not exceed the amount on hand,
 * otherwise "0"; Cancel and Back return "0". Every exit uses RESULT_OK with string extras
 * "ReturnValue", "UnitPrice" and "VarietyID".
 */
package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.statemanager.WeedStateManager;

public class WeedXferDialog extends Activity implements View.OnClickListener
{
  
  /**
   * Turns a variety id string into an image resource id, which setWeedImage receives as a string.
   */
  ImageSwitchBox mImageSwitchBox = new ImageSwitchBox();
  private String mMerchantDialogType = "SELL";
  /**
   * The ones digit and the tens digit stay within 0..9 through the bounds checks in onClick, so
   * ReturnValue (tens * 10 + ones) stays within 0..99.
   */
  private int DigitOnes = 0;
  private int DigitTens = 0;
  private int ReturnValue = 0;
  /**
   * Set by GetWeedInfo; it multiplies the quantity for the shown total and is sent back as
   * "UnitPrice".
   */
  private int mWeedUnitsOz = 0;
  /**
   * Set by GetWeedInfo from the quantity on hand; ProcessOKClick rejects any larger pick.
   */
  private int QuantityAvailable = 0;
  private long CashOnHand = 0;
  
  WeedStateManager mWeedStateManager;
  StateManager mStateManager;
  
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWeedStateManager = new WeedStateManager(this);
        mStateManager = new StateManager(this);
        
        // The layout must be set before any findViewById below, or those lookups return nothing to
        // attach listeners to.
        setContentView(R.layout.weed_xfer_dialog);
        
        
        Button btnOK = (Button) findViewById(R.id.btnOK);
    	btnOK.setOnClickListener(this);
    	
    	Button btnCancel = (Button) findViewById(R.id.btnCancel);
    	btnCancel.setOnClickListener(this);
    	
    	ImageButton btnPlusTens = (ImageButton) findViewById(R.id.btnPlusTens);
    	btnPlusTens.setOnClickListener(this);
    	
    	ImageButton btnPlusOnes = (ImageButton) findViewById(R.id.btnPlusOnes);
    	btnPlusOnes.setOnClickListener(this);
    	
    	ImageButton btnMinusTens = (ImageButton) findViewById(R.id.btnMinusTens);
    	btnMinusTens.setOnClickListener(this);
    	
    	ImageButton btnMinusOnes = (ImageButton) findViewById(R.id.btnMinusOnes);
    	btnMinusOnes.setOnClickListener(this);
    	
    	btnOK.setText("TRANSFER");
    	
   	 
   	 setTitle("TRANSFER WEED");
        // Go get the guys from the Dealer's state
   	 GetWeedInfo();
   	 
    }

	@Override
	public void onPause() {
		super.onPause();
	
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back returns "0" for all three extras, unlike Cancel, which still sends the real unit
		// value and variety id.
		if (keyCode == KeyEvent.KEYCODE_BACK)
	    {
			Intent returnIntent = new Intent();
        	returnIntent.putExtra("ReturnValue", "0");
        	returnIntent.putExtra("UnitPrice", "0");
        	returnIntent.putExtra("VarietyID", "0");
        	setResult(RESULT_OK, returnIntent);
	    	finish();
	    	
	    }
		return false;
	}

	
	@Override
	public void onResume() {
		super.onResume();
		
	}
	
	private void calculateReturnValue()
	{
		// Rebuilt from both digits on every change; for example tens 3 and ones 7 give 37, and
		// with 5 units per ounce the total shows 185.
		ReturnValue = 0;
		ReturnValue = DigitTens * 10;
		ReturnValue = ReturnValue + DigitOnes;
		
		int TransactionPrice = ReturnValue * mWeedUnitsOz;
		
		TextView tvTransactionPrice = (TextView) findViewById(R.id.TransactionTotalWeedText);
	 	tvTransactionPrice.setText(String.valueOf(TransactionPrice));
	}
	
	/**
	 * The button is made unclickable and relabelled before the result is built, so a repeated tap
	 * cannot run this again while the activity finishes.
	 */
	private void ProcessOKClick()
    {
		Intent returnIntent = new Intent();
		Button btnOKClick = (Button) findViewById(R.id.btnOK);
	 	btnOKClick.setClickable(false);
	 	btnOKClick.setText("Processing");

	 	boolean goFlag = true;

	 	// reset the selected Position
	 	mWeedStateManager.setSellWeedlistSelectedPosNum(-1);

	 	// updates ReturnValue from the selected digits
	 	calculateReturnValue();

	 	// Equal amounts pass: with 12 on hand, picking 12 returns "12", while picking 13 falls to
	 	// the else branch.
	 	if (ReturnValue <= QuantityAvailable && goFlag)
	 	{
	 		returnIntent.putExtra("ReturnValue", String.valueOf(ReturnValue));
        	returnIntent.putExtra("UnitPrice", String.valueOf(mWeedUnitsOz));
        	returnIntent.putExtra("VarietyID", String.valueOf(mWeedStateManager.getWeedVarietyID()));
	 		setResult(RESULT_OK, returnIntent);
	 		finish();
	 	} else
	 	{
	 		// An over-limit pick reports a zero quantity but still passes the unit value and
	 		// variety id.
	 		returnIntent.putExtra("ReturnValue", "0");
        	returnIntent.putExtra("UnitPrice", String.valueOf(mWeedUnitsOz));
        	returnIntent.putExtra("VarietyID", String.valueOf(mWeedStateManager.getWeedVarietyID()));
    		setResult(RESULT_OK, returnIntent);
	 		finish();

	 	}
    }
    
    @Override
    public void onClick(View v) {
		switch (v.getId()) {

			case R.id.btnOK:
				ProcessOKClick();
				break;

			case R.id.btnCancel:
				{
					Intent returnIntent = new Intent();
		        	returnIntent.putExtra("ReturnValue", "0");
		        	returnIntent.putExtra("UnitPrice", String.valueOf(mWeedUnitsOz));
		        	returnIntent.putExtra("VarietyID", String.valueOf(mWeedStateManager.getWeedVarietyID()));
		    		setResult(RESULT_OK, returnIntent);
		    		finish();
			    	finish();
				}
				break;
			
			case R.id.btnPlusTens:
				// At 9 the press does nothing, so the tens digit never carries over into a
				// hundreds place.
				if (DigitTens < 9)
				{
					DigitTens = DigitTens + 1;
					String strWorkingDigit1 = String.valueOf(DigitTens);
					TextView tvWorkingDigit = (TextView) findViewById(R.id.lblTens);
					tvWorkingDigit.setText(strWorkingDigit1);
					calculateReturnValue();
				}
				break;
			case R.id.btnPlusOnes:
				if (DigitOnes < 9)
				{
					DigitOnes = DigitOnes + 1;
					String strWorkingDigit1 = String.valueOf(DigitOnes);
					TextView tvWorkingDigit = (TextView) findViewById(R.id.lblOnes);
					tvWorkingDigit.setText(strWorkingDigit1);
					calculateReturnValue();
				}
				break;
			case R.id.btnMinusTens:
				// At 0 the press does nothing, so the digit never goes negative.
				if (DigitTens >= 1)
				{
					DigitTens = DigitTens - 1;
					String strWorkingDigit1 = String.valueOf(DigitTens);
					TextView tvWorkingDigit = (TextView) findViewById(R.id.lblTens);
					tvWorkingDigit.setText(strWorkingDigit1);
					calculateReturnValue();
				}
				
				break;
				
			case R.id.btnMinusOnes:
				if (DigitOnes >= 1)
				{
					DigitOnes = DigitOnes - 1;
					String strWorkingDigit1 = String.valueOf(DigitOnes);
					TextView tvWorkingDigit = (TextView) findViewById(R.id.lblOnes);
					tvWorkingDigit.setText(strWorkingDigit1);
					calculateReturnValue();
				}
				break;
				
			
		}
    }
    
    private void setWeedImage(int intVarietyID)
    {
    	// pick the image for the weed variety
    	ImageView ivWeedImage = (ImageView) findViewById(R.id.WeedImage);
    	// The returned string is parsed as an integer resource id, so a non-numeric value would
    	// throw NumberFormatException.
    	String strImageResourceID = mImageSwitchBox.BudImageSwitchBox(String.valueOf(intVarietyID));
    	ivWeedImage.setBackgroundResource(Integer.parseInt(strImageResourceID));
    	    	
    }
   
   /**
    * Must run after setContentView; it also sets QuantityAvailable and mWeedUnitsOz, which
    * ProcessOKClick and calculateReturnValue read later.
    */
   private void GetWeedInfo()
   {
	   // go get the state info for the weed that the Dealer needs
   	 String strWeedNameText = mWeedStateManager.getWeedVarietyName();
   	QuantityAvailable = mWeedStateManager.getQtyOnHand();
   	String strQuantityText = String.valueOf(QuantityAvailable);
   	String strAvgQualityText = String.valueOf(mWeedStateManager.getAvgQuality());
   	mWeedUnitsOz = mWeedStateManager.getWeedUnitsOz();
   	String strWeedUnitsOzText = String.valueOf(mWeedUnitsOz);

   	
   	// set the image for weed type
   	setWeedImage(mWeedStateManager.getWeedVarietyID());
   	
   	TextView tvWorkingText = (TextView) findViewById(R.id.WeedNameText);
   	tvWorkingText.setText(strWeedNameText);
   	
   	TextView tvWorkingText1 = (TextView) findViewById(R.id.QuantityText);
   	tvWorkingText1.setText(strQuantityText);
   	
   	TextView tvWorkingText2 = (TextView) findViewById(R.id.AvgQualityText);
   	tvWorkingText2.setText(strAvgQualityText);
   	
   	TextView tvWorkingText3 = (TextView) findViewById(R.id.WeedUnitsOzText);
   	tvWorkingText3.setText(strWeedUnitsOzText);

   }
}
