/*
 * Shows an OK/Cancel confirmation in an untitled window with a transparent background, with its
 * controls scaled by ControlResizer. Its behaviour depends on getCallingActivity(): when started
 * for a result, initUI shows a title and text taken from GameStateManager and presets a cancelled
 * result of "0", and OK replaces it with RESULT_OK and "1". When started without a result, OK sets
 * up a new game with NewGameInitializer and opens MainPlay. Cancel only finishes, so the caller
 * receives whatever result was preset.
 */
package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.jaldenor.android.core.ControlDefinition;
import com.jaldenor.android.core.ControlResizer;
import com.jaldenor.android.statemanager.GameStateManager;
import com.jaldenor.android.statemanager.UpgradeObjectStateManager;

import java.util.ArrayList;
import java.util.List;

public class YesNoDialog extends Activity implements View.OnClickListener {

	UpgradeObjectStateManager mObjectState;
	ControlResizer mControlResizer = new ControlResizer(this);
	GameStateManager mGameState = new GameStateManager(this);
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        mObjectState = new UpgradeObjectStateManager(this);
        // The window feature must be requested before setContentView, which would otherwise throw.
        // A transparent ColorDrawable clears the window background.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        setContentView(R.layout.yesno_dialog);
        
    	// Both calls need the inflated layout, so they come after setContentView; resizing runs
    	// before the listeners and texts are set.
    	resizerInitializer();
        initUI();              
        
    }
    
    /**
     * Collects the dialog's table together with each spacer, text view and button inside it, then
     * passes them to ResizeControls with the table id.
     */
    public void resizerInitializer()
    {
        // add controls to resize
    	List<ControlDefinition> ctlList = new ArrayList<ControlDefinition>();
    	ctlList.add(new ControlDefinition(R.id.TableDialog));
    	ctlList.add(new ControlDefinition(R.id.MainDialogSpacer00));
    	ctlList.add(new ControlDefinition(R.id.DialogTitleText));
    	ctlList.add(new ControlDefinition(R.id.UpgradeObjectSpacer2));
    	ctlList.add(new ControlDefinition(R.id.UpgradeObjectSpacer3));
    	ctlList.add(new ControlDefinition(R.id.MainDialogSpacer01));
    	ctlList.add(new ControlDefinition(R.id.DescriptionTextSpacer1));
    	ctlList.add(new ControlDefinition(R.id.DescriptionText));
    	ctlList.add(new ControlDefinition(R.id.DescriptionTextSpacer2));
    	ctlList.add(new ControlDefinition(R.id.MainDialogSpacer02));
    	ctlList.add(new ControlDefinition(R.id.ButtonsSpacer1));
    	ctlList.add(new ControlDefinition(R.id.btnCancel));
    	ctlList.add(new ControlDefinition(R.id.ButtonsSpacer2));
    	ctlList.add(new ControlDefinition(R.id.btnOK));
    	ctlList.add(new ControlDefinition(R.id.ButtonsSpacer3));
    	ctlList.add(new ControlDefinition(R.id.MainDialogSpacer05));
    	
    	// resize controls
    	mControlResizer.ResizeControls(R.id.TableDialog, ctlList);
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// No result is set here; a caller waiting for a result gets the RESULT_CANCELED "0" preset
		// in initUI.
		case R.id.btnCancel:
			finish();
			break;

		case R.id.btnOK:
			processOK();
			break;

		}
	}

	private void processOK() {
		// A caller waiting for a result, such as a delete confirmation, gets ReturnValue "1"
		if (getCallingActivity() != null) {
			setResult(RESULT_OK, new Intent().putExtra("ReturnValue", "1"));
			finish();
			return;
		}
		// initialize a new game, then start playing it
		NewGameInitializer mNewGame = new NewGameInitializer(this);
		// The new game is set up before MainPlay starts, and this dialog then finishes, so Back
		// from the game does not return to it.
		mNewGame.InitNewGame();

		Intent myIntent = new Intent(this, com.jaldenor.android.weedfarmdealer.MainPlay.class);
		  startActivity(myIntent);
		  finish();

	}
    
    private void initUI()
    {
    	Button btnCancel = (Button) findViewById(R.id.btnCancel);
    	btnCancel.setOnClickListener(this);
    	
    	Button btnOK = (Button) findViewById(R.id.btnOK);
    	btnOK.setOnClickListener(this);

    	// Asked for a result, the dialog shows the caller's question and answers "0" unless OK is pressed
    	if (getCallingActivity() != null) {
    		// The cancelled "0" result is preset so that Cancel or Back still report a refusal;
    		// only processOK overwrites it.
    		setResult(RESULT_CANCELED, new Intent().putExtra("ReturnValue", "0"));
    		((TextView) findViewById(R.id.DialogTitleText)).setText(mGameState.getInfoDialogTitle());
    		((TextView) findViewById(R.id.DescriptionText)).setText(mGameState.getInfoDialogText());
    	}
    	
    	
    }


}
