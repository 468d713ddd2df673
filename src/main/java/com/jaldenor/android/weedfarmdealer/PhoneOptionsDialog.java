/*
 * Shows a phone-screen menu as a transparent, untitled dialog activity. onCreate inflates the
 * layout, resizes the icon grid against the display table, sets the phone background from the
 * saved phone type, and binds each icon to this activity. All taps arrive at onClick, which
 * switches on the view id. Some taps open another screen or a store listing and then close this
 * dialog; others show a message and leave the dialog open.
 */
package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.jaldenor.android.core.ControlDefinition;
import com.jaldenor.android.core.ControlResizer;
import com.jaldenor.android.core.WfAlertDialog;
import com.jaldenor.android.statemanager.GameStateManager;

import java.util.ArrayList;
import java.util.List;

public class PhoneOptionsDialog extends Activity implements View.OnClickListener {

	GameStateManager mGameState;
	/**
	 * Built during field initialisation, before onCreate has run, but only used once the layout is
	 * inflated.
	 */
	ControlResizer mControlResizer = new ControlResizer(this);
    
    /** Called when the activity is first created. */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read only by updatePhoneUI here, to pick the phone background.
        mGameState = new GameStateManager(this);
        
        // Android requires window features to be requested before setContentView, or it throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.phone_options_dialog);
        
        // Resizing, the background lookup and listener binding all call findViewById, so they must
        // come after setContentView.
        resizerInitializer();
        
        updatePhoneUI();
        setButtonListeners();   
    }
    
	
	private void updatePhoneUI(){
    	
    	// Codes 1 to 3 each select a phone background, for example 2 gives the orangeophone image.
    	// Code 0 and any unknown code both fall back to the spacer drawable.
    	int PhoneType = mGameState.getPhone();
    	int PhoneImageResource;
    	
    	switch (PhoneType){
    	case 0:
    		PhoneImageResource = R.drawable.spacer;
    		break;
    	case 1:
    		PhoneImageResource = R.drawable.ui_phone_droid_bg;
    		break;
    	case 2:
    		PhoneImageResource = R.drawable.ui_phone_orangeophone_bg;
    		break;
    	case 3:
    		PhoneImageResource = R.drawable.ui_phone_universex5_bg;
    		break;
    	default:
    		PhoneImageResource = R.drawable.spacer;
    		break;
    	}

    	// The image is applied as the background of the wrapper view rather than as an image
    	// source.
    	View imgPhone = findViewById(R.id.PhoneDisplayWrapper);
    	imgPhone.setBackgroundResource(PhoneImageResource);
    	
    }
    
    public void resizerInitializer(){
    	
    	//Controls to be resized relative to the phone display table
    	List<ControlDefinition> ctlList = new ArrayList<ControlDefinition>();
    	
    	// The reference table is listed among the controls as well as passed separately as the
    	// reference id.
    	ctlList.add(new ControlDefinition(R.id.TablePhoneDisplay));
		ctlList.add(new ControlDefinition(R.id.MainScreenSpace1));
		ctlList.add(new ControlDefinition(R.id.RowOneSpace1));
		ctlList.add(new ControlDefinition(R.id.RowOneIconOne));
		ctlList.add(new ControlDefinition(R.id.RowOneIconOneText));
		ctlList.add(new ControlDefinition(R.id.RowOneSpace2));
		ctlList.add(new ControlDefinition(R.id.RowOneIconTwo));
		ctlList.add(new ControlDefinition(R.id.RowOneIconTwoText));
		ctlList.add(new ControlDefinition(R.id.RowOneSpace3));
		ctlList.add(new ControlDefinition(R.id.RowOneIconThree));
		ctlList.add(new ControlDefinition(R.id.RowOneIconThreeText));
		ctlList.add(new ControlDefinition(R.id.RowOneSpace4));
		ctlList.add(new ControlDefinition(R.id.MainScreenSpace2));
		ctlList.add(new ControlDefinition(R.id.RowTwoSpace1));	
		ctlList.add(new ControlDefinition(R.id.RowTwoIconOne));
		ctlList.add(new ControlDefinition(R.id.RowTwoIconOneText));
		ctlList.add(new ControlDefinition(R.id.RowTwoSpace2));
		ctlList.add(new ControlDefinition(R.id.RowTwoIconTwo));
		ctlList.add(new ControlDefinition(R.id.RowTwoIconTwoText));
		ctlList.add(new ControlDefinition(R.id.RowTwoSpace3));
		ctlList.add(new ControlDefinition(R.id.RowTwoIconThree));
		ctlList.add(new ControlDefinition(R.id.RowTwoIconThreeText));
		ctlList.add(new ControlDefinition(R.id.RowTwoSpace4));	
		// Row three's icons are resized but never get a click listener, so tapping them does
		// nothing here.
		ctlList.add(new ControlDefinition(R.id.RowThreeSpace1));
		ctlList.add(new ControlDefinition(R.id.RowThreeIconOne));
		ctlList.add(new ControlDefinition(R.id.RowThreeIconOneText));
		ctlList.add(new ControlDefinition(R.id.RowThreeSpace2));
		ctlList.add(new ControlDefinition(R.id.RowThreeIconTwo));
		ctlList.add(new ControlDefinition(R.id.RowThreeIconTwoText));
		ctlList.add(new ControlDefinition(R.id.RowThreeSpace3));
		ctlList.add(new ControlDefinition(R.id.RowThreeIconThree));
		ctlList.add(new ControlDefinition(R.id.RowThreeIconThreeText));
		ctlList.add(new ControlDefinition(R.id.RowThreeSpace4));	
		ctlList.add(new ControlDefinition(R.id.BottomSpacer));
		mControlResizer.ResizeControls(R.id.TablePhoneDisplay, ctlList);
    }
    
    public void onClick(View v){
    	// A fresh helper is made on every click, although only the first two cases use it.
    	WfAlertDialog wfAlertDialog = new WfAlertDialog();
    	
    	switch (v.getId()){
    	
    	  case R.id.RowOneIconOne:
    		  // Empty title; only the raw text resource is shown.
    		  wfAlertDialog.ShowOpenBetaMessage(this, "", R.raw.leaderboards_comingsoon);
    		  break;
    	  case R.id.RowOneIconTwo:
    		  wfAlertDialog.ShowOpenBetaMessage(this, "", R.raw.chat_comingsoon);
    		  break;
    	  case R.id.RowOneIconThree:
    		  Intent intentAccount = new Intent(this, MyAccountMain.class);
    		  startActivity(intentAccount);
    		  // Finishing after startActivity removes this dialog from the back stack, so Back
    		  // from the account screen does not reopen it.
    		  finish();

    		  break;
    	  case R.id.RowTwoIconOne:
    		  String strAppUri = "artist-Ajeny4fyt3s6jfkxdk76fxyzffm";
    		  try {
    		      // Tries the store app's market scheme first. If no app handles it,
    		      // ActivityNotFoundException triggers the web-page fallback, which itself is not
    		      // guarded.
    		      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + strAppUri)));
    		  } catch (ActivityNotFoundException anfe) {
    		      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + strAppUri)));
    		  }
    		  finish();
    		  break;
    	  case R.id.RowTwoIconTwo:
    		  // The shared MainPlay and MainMenu instances are finished before the intro starts,
    		  // then this dialog finishes too. This leaves the intro animation as the new entry
    		  // point.
    		  MainPlay.getInstance().finish();
    		  MainMenu.getInstance().finish();
    		  Intent intentIntro = new Intent(this, IntroAnim.class);
    		  startActivity(intentIntro);
    		  finish();
    		  break;
    	  case R.id.RowTwoIconThree:
    		  showAbout();
    		  break;
    	  // Tapping the bottom spacer closes the dialog. Ids not matched by any case are ignored.
    	  case R.id.BottomSpacer :
    		  finish();
    		  break;
    	}
    }
    
    private void showAbout() {
    	WfAlertDialog wfAlertDialog = new WfAlertDialog();
    	wfAlertDialog.ShowOpenBetaMessage(this, "About Weed Farm Dealer", R.raw.about_game);
    }
    
    private void setButtonListeners(){
    	// The casts assume the layout declares these ids as Button, and BottomSpacer as an
    	// ImageView. Every listener is this activity, so onClick tells the controls apart by id
    	// alone.
    	Button btnLeaderboards = (Button) findViewById(R.id.RowOneIconOne);
    	btnLeaderboards.setOnClickListener(this);
    	Button btnChat = (Button) findViewById(R.id.RowOneIconTwo);
    	btnChat.setOnClickListener(this);
    	Button btnWFOGLogin = (Button) findViewById(R.id.RowOneIconThree);
    	btnWFOGLogin.setOnClickListener(this);
    	Button btnWFRadio = (Button) findViewById(R.id.RowTwoIconOne);
    	btnWFRadio.setOnClickListener(this);
    	Button btnReplayIntro = (Button) findViewById(R.id.RowTwoIconTwo);
    	btnReplayIntro.setOnClickListener(this);
    	Button btnCredits = (Button) findViewById(R.id.RowTwoIconThree);
    	btnCredits.setOnClickListener(this);
    	ImageView ivBottomSpacer = (ImageView) findViewById(R.id.BottomSpacer);
    	ivBottomSpacer.setOnClickListener(this);
    }
    
}
