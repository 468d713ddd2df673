package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.jaldenor.android.core.ControlDefinition;
import com.jaldenor.android.core.ControlResizer;
import com.jaldenor.android.statemanager.GameStateManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tutorial of four screens sharing one layout. Next steps through the backgrounds; Skip, or Next
 * on the last screen, closes it.
 */
public class HowToPlay extends Activity implements View.OnClickListener {
	
	// Main Control Resizer Object
	private  ControlResizer mControlResizer;
	private  GameStateManager mGameState;                   // Declare and instantiate Game State Object	
	private int RunLayout=0;                             // Current Layout
	private Button btnNext;
	MediaPlayer mMediaPlayer						  = null;     // Media Player for sounds
	/**
	 * Screen shown now, from 1 to 4; the setLayoutHowTo methods keep it in step with the
	 * background.
	 */
	private int mHowToScreenNum						  = 1;
	
	/** Called when the activity is first created. */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Created in onCreate, so the sound toggle below reads game state through an attached
        // activity.
        mGameState = new GameStateManager(this);
        
        // Instantiate Control Resizer.
        mControlResizer = new ControlResizer(this);  
         
        // Initialize Audio
        mMediaPlayer = MediaPlayer.create(this, R.raw.music_howtoplay_feelingrand);
       
        // Resizer Init and Button Init
        resizerInit();
        
        // Play Audio
        if( mGameState.getSoundOnToggle() == true ) {
        	// The player is created even with sound off, so onPause always has something to
        	// release.
        	mMediaPlayer.start();
        }
        
    }       
    
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.SkipButton:
				processSkip();		        
				break;
			case R.id.NextButton:
				processNext();
		}
	}
	
	
	
    /************************************************
     *
     *	initButtons()
     *
     ************************************************/    
    private void initButtons() {
    	Button btnSkip = (Button) findViewById(R.id.SkipButton);
    	btnSkip.setOnClickListener(this);
    	
    	Button btnNext = (Button) findViewById(R.id.NextButton);
    	btnNext.setOnClickListener(this);
        
    }	
	
	
	/**********************************************************
	 * processSkip
	 * 
	 * Just exits HowToPlay and returns user to main menu
	 **********************************************************/
	private void processSkip() {
		this.finish();
	}
	
	
	/**********************************************************
	 * processNext
	 * 
	 * Goes through all the screens of how to play and then 
	 * returns the user to the main menu
	 **********************************************************/
	private void processNext() {
		
		// Only values 1 to 4 act; any other value makes Next do nothing.
		switch (mHowToScreenNum) {
			case 1:
				// setState Step 2
				setLayoutHowToTwo();
				break;
			case 2:
				// setState Step 3
				setLayoutHowToThree();
				break;
			case 3:
				// setState Step 4
				setLayoutHowToFour();
				break;
			case 4:
                // Just exits activity itself
				processSkip();
				break;
		}
		
		
	}
	

	/**************************************************************************************
	 * setLayoutHowToTwo
	 * Only changes the background, layout remains the same, no need to resize controls
	 *************************************************************************************/
	private void setLayoutHowToTwo() {
		 // Only the drawable changes. The controls keep the sizes set in resizerInit, so no resize
		 // is needed.
		 findViewById(R.id.MainHowToTable).setBackgroundResource(R.drawable.howtoplay_02);
		 mHowToScreenNum = 2;
	}

	/**************************************************************************************
	 * setLayoutHowToThree
	 * Only changes the background, layout remains the same, no need to resize controls
	 *************************************************************************************/
	private void setLayoutHowToThree() {
		 findViewById(R.id.MainHowToTable).setBackgroundResource(R.drawable.howtoplay_03);
		 mHowToScreenNum = 3;
	}	
	
	/**************************************************************************************
	 * setLayoutHowToFour
	 * Only changes the background, layout remains the same, no need to resize controls
	 *************************************************************************************/
	private void setLayoutHowToFour() {
		 findViewById(R.id.MainHowToTable).setBackgroundResource(R.drawable.howtoplay_04);
		 mHowToScreenNum = 4;
	}	
	
	/******************************************************************************
	 * resizerInit()
	 *
	 * Resizer initializer - change the "RunLayout" to whichever layout you want
	 * to initialized
	 *******************************************************************************/
	private void resizerInit() {		
		// The content view must be set before the resizer list is built, since the IDs below
		// belong to this layout.
		RunLayout = R.layout.howtoplay_01;
		setContentView(RunLayout);
 	 		
		    // Set control resizer object with list of controls to be dynamically adjusted for screen/displays       
		    List<ControlDefinition> ctlList = new ArrayList<ControlDefinition>();        
		    	ctlList.add(new ControlDefinition( R.id.LinearLayoutMain ));	 	
				ctlList.add(new ControlDefinition( R.id.MainHowToTable ));
				ctlList.add(new ControlDefinition( R.id.MiddleGraphic ));
				ctlList.add(new ControlDefinition( R.id.ButtonTopSpacer ));
				ctlList.add(new ControlDefinition( R.id.LinearLayoutButtons ));
					ctlList.add(new ControlDefinition( R.id.ButtonsStartSpacer ));
					ctlList.add(new ControlDefinition( R.id.SkipButton ));
					ctlList.add(new ControlDefinition( R.id.ButtonsMiddleSpacer ));
					ctlList.add(new ControlDefinition( R.id.NextButton ));
					ctlList.add(new ControlDefinition( R.id.ButtonsEndSpacer ));
				ctlList.add(new ControlDefinition( R.id.BottomScreenSpacer ));				
		    

		    // The indentation of the list mirrors the nesting in the layout. Sizes are relative to
		    // LinearLayoutMain.
		    mControlResizer.ResizeControls(R.id.LinearLayoutMain, ctlList);        
		    
		   
		      //---get the buttons---
		    btnNext = (Button) findViewById(R.id.NextButton);		    
		    btnNext.setEnabled(true);
            
		    // Wires both buttons after resizing, once the views exist in the content view.
		    initButtons();
	}   

	
	 /*****************************************************************************************
     * 
     *  onTrimMemory - releases the control resizer when the event fires up
     *
     ******************************************************************************************/
	
    @Override
	public void onTrimMemory (int level) {

		 // The resizer is used only in resizerInit, which runs from onCreate, so nothing in this
		 // class needs it afterwards.
		 mControlResizer = null;
		 
	}		
    
    
    /*****************************************************************************************
     * 
     *  onPause - When the phone's screen goes to sleep or reader clicks home button
     *
     ******************************************************************************************/
	public void onPause() {
    	
		super.onPause();
    	
	    // The player is null after an earlier pause has released it, so a second pause skips this.
	    if (mMediaPlayer != null) {
	    	if (mMediaPlayer.isPlaying()) {
	    		mMediaPlayer.stop();
	    	}
	    	// Released even when stopped, to free the native player. It is created only in
	    	// onCreate, so music does not restart on resume.
	    	mMediaPlayer.release();
	    	mMediaPlayer = null;
	    }
    }
    
    

    
    /*****************************************************************************************
     * 
     *  onResume Override -- Resumes the activity 
     *
     ******************************************************************************************/
     @Override
     public void onResume() {
         super.onResume();
         
     }

     
    /*****************************************************************************************
     * 
     *  onDestroy Override
     *
     *****************************************************************************************/ 
     
     @Override
     protected void onDestroy() {
             super.onDestroy();

           // Set the objects to null
             mControlResizer	 = null; // Control Resizer


     }


    
	 

}
