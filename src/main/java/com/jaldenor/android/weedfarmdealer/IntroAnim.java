/*
 * Plays a fixed sequence of eight intro screens, each inflated from its own layout, with intro
 * music that starts only when the stored sound setting is on. onCreate builds the state manager,
 * resizer and media player, then shows screen one. Each setLayoutIntro method records its layout
 * id in RunLayout, sets it as the content view, passes its control ids to ControlResizer, starts
 * its animations and keeps Next disabled until that button's fade-in ends. processNext reads
 * RunLayout to choose the following screen. Skip, or Next on the last screen, opens MainMenu and
 * finishes the activity. Animation and view references are cleared between screens and on memory
 * trim or destroy, and the player is stopped and released on pause.
 */
package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.jaldenor.android.core.ControlDefinition;
import com.jaldenor.android.core.ControlResizer;
import com.jaldenor.android.statemanager.GameStateManager;

import java.util.ArrayList;
import java.util.List;

/*************************************************************************
 * Loads the kewl intro animations for the app. 
 * 
 * 
 *************************************************************************/
public class IntroAnim extends Activity implements View.OnClickListener, Animation.AnimationListener 
	{
	
	/**
	 * Holds the R.layout id of the screen now shown, or 0 before the first screen is set;
	 * processNext switches on this value, so each setLayoutIntro method must assign it to advance
	 * correctly.
	 */
	private int RunLayout = 0;  //controls display of the animations
	/**
	 * Read only once, in onCreate, for the sound toggle.
	 */
	private GameStateManager mGameState;  //variable holding game state object
	private ImageView imgTopText = null;
	private ImageView imgMiddleGraphic = null;
	private ImageView imgBottomText = null;
	/**
	 * Reloaded by each screen. animThree, or animSix on screen three, is the Next button fade-in
	 * whose end re-enables Next.
	 */
	private Animation animOne = null;
	private Animation animTwo = null;
	private Animation animThree = null;
	private Animation animFour = null;
	private Animation animFive = null;
	private Animation animSix = null;
	/**
	 * Reassigned to the current screen's Next button on every screen, so the fade-in listeners act
	 * on the button that is visible when the animation ends.
	 */
	private Button btnNext;
	private ControlResizer mControlResizer;
	/**
	 * Frame animation taken from the middle graphic's background; the posted runnables read it
	 * when they run, not when they are posted.
	 */
	private AnimationDrawable growAnimation = null;
	/**
	 * Created in onCreate, then released and set to null in onPause; once null it is not recreated
	 * anywhere in this class.
	 */
	MediaPlayer mMediaPlayer = null;
	
	
	
	
	 /** Called when the activity is first created. */
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        
	        // Only getSoundOnToggle is read from this manager, a few lines below.
	        mGameState = new GameStateManager(this);
	        mControlResizer = new ControlResizer(this);
	        
	        // The player is created even when sound is off, so onPause always has a player to
	        // release on the first pause.
	        mMediaPlayer = MediaPlayer.create(this,R.raw.music_intro_bfranktheme);
	        
	        // Screen one is shown before the music check and sets RunLayout, so the first Next
	        // press leads to screen two.
	        setLayoutIntroOne(); 
	        // With the toggle off, the player is never started and stays idle until onPause
	        // releases it.
	        if (mGameState.getSoundOnToggle() == true)
	        	{
	        	mMediaPlayer.start();
	        	}

	        	
	    }
	    
	 

		/** (non-Javadoc)
		 * @see android.view.View.OnClickListener#onClick(android.view.View)
		 */
		@Override
		public void onClick(View v) 
		{
			// Only the Skip and Next ids are handled; any other view id falls through with no
			// action.
			switch(v.getId())
			{
			case R.id.SkipButton:
				{				
				processSkip();
				break;
				}
			case R.id.NextButton:
				{
				processNext();
				break;
				}			
				
			}
		} 
		
		/**
		 * Must run after every setContentView, because the buttons are looked up in the newly
		 * inflated layout and the old listeners went away with the old views. The local btnNext
		 * shadows the field, so the field is left unchanged here.
		 */
		private void initButtons()
		{
		    //setup skip button control
			final Button btnSkip = (Button)findViewById(R.id.SkipButton);
			btnSkip.setOnClickListener(this);
			//setup next button control
			final Button btnNext = (Button)findViewById(R.id.NextButton);
			btnNext.setOnClickListener(this);			
		}
		   		
    	/**
    	 * finish removes the intro from the back stack, so Back from MainMenu does not return
    	 * here. It also leads to onPause, which stops and releases the music.
    	 */
    	private void processSkip()
		{
			Intent myIntent;
			myIntent = new Intent(IntroAnim.this, MainMenu.class);
			startActivity(myIntent);
			finish();			
		}
		
		/**
		 * Advances one screen. Each intro_N case calls the setter for N+1, and intro_eight leaves
		 * through processSkip.
		 */
		private void processNext()
		{
			// The references are cleared before the next screen reassigns only the ones it uses.
			// Screen eight, for example, sets no text views and no frame animation, so those
			// fields stay null there.
			imgTopText = null;
			imgMiddleGraphic = null;
			imgBottomText = null;
			animOne = null;
			animTwo = null;
			animThree = null;
			animFour = null;
			animFive = null;
			growAnimation = null;
			
			// Case labels need compile-time constants, so this relies on R.layout ids being final
			// ints. If RunLayout holds 0 or any unlisted id, the switch does nothing and the
			// screen stays as it is.
			switch (RunLayout)
				{
				case R.layout.intro_one:
					{
					setLayoutIntroTwo();
					break;
					}
				case R.layout.intro_two:
					{
					setLayoutIntroThree();
					break;
					}
				case R.layout.intro_three:
					{
					setLayoutIntroFour();
					break;
					}
				case R.layout.intro_four:
					{
					setLayoutIntroFive();
					break;
					}
				case R.layout.intro_five:
					{
					setLayoutIntroSix();
					break;
					}
				case R.layout.intro_six:
					{
					setLayoutIntroSeven();
					break;
					}
				case R.layout.intro_seven:
					{
					setLayoutIntroEight();
					break;
					}
				// The last screen leaves by the same path as Skip.
				case R.layout.intro_eight:
					{
					processSkip();
					break;
					}
				
				}
		}
		
		/**
		 * Screen one fades in the top text, runs a frame animation as the middle graphic's
		 * background, fades in the bottom text, then fades in Next.
		 */
		private void setLayoutIntroOne()
		{
			RunLayout = R.layout.intro_one;
			// findViewById below searches this content view, so every lookup must come after this
			// call.
			setContentView(RunLayout);
	    	
	    	// Each screen builds its own list because the screens differ in their controls. Screen
	    	// two leaves out BottomText, and screen three adds the smoke device views.
	    	List<ControlDefinition> ctlList = new ArrayList<ControlDefinition>();
	        ctlList.add(new ControlDefinition(R.id.LinearLayoutMain));
	        ctlList.add(new ControlDefinition(R.id.MainScreenTable));
	        ctlList.add(new ControlDefinition(R.id.TopText));
	        ctlList.add(new ControlDefinition(R.id.MiddleGraphic));
	        ctlList.add(new ControlDefinition(R.id.BottomText));
	        ctlList.add(new ControlDefinition(R.id.ButtonTopSpacer));
	        ctlList.add(new ControlDefinition(R.id.LinearLayoutButtons));
	        ctlList.add(new ControlDefinition(R.id.ButtonsStartSpacer));
	        ctlList.add(new ControlDefinition(R.id.SkipButton));
	        ctlList.add(new ControlDefinition(R.id.ButtonsMiddleSpacer));
	        ctlList.add(new ControlDefinition(R.id.NextButton));
	        ctlList.add(new ControlDefinition(R.id.ButtonsEndSpacer));
	        ctlList.add(new ControlDefinition(R.id.BottomScreenSpacer));
	        mControlResizer.ResizeControls(R.id.LinearLayoutMain, ctlList);  	
	        

	        //load animations
			animOne = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.intro_text_fade_in);
			animTwo = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.into_text_fade_in_02);
			animThree = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.intro_next_fadein);
			// The listener reads the btnNext field when the animation ends, not when it is
			// created. That is why btnNext can be assigned a few lines below, as long as the
			// assignment comes before animThree starts.
			animThree.setAnimationListener(new Animation.AnimationListener() {
											@Override
											public void onAnimationEnd(Animation animation) 
											{
											btnNext.clearAnimation();
											btnNext.setEnabled(true);
											}@Override
											public void onAnimationRepeat(Animation animation) {}
											@Override
											public void onAnimationStart(Animation animation) {}
										      });
	        
	        
	        //initialize image views
			imgTopText = (ImageView)findViewById(R.id.TopText);
			imgMiddleGraphic = (ImageView)findViewById(R.id.MiddleGraphic);
			imgBottomText = (ImageView)findViewById(R.id.BottomText);

			//initialize buttons
			btnNext = (Button)findViewById(R.id.NextButton);
			// Disabled before the fade-in starts, so a tap during the fade cannot skip ahead. The
			// listener above re-enables it when the fade ends.
			btnNext.setEnabled(false);
			
			//start animations
			imgTopText.startAnimation(animOne);
			// Clears any foreground image so the animated background drawn behind it is visible.
			imgMiddleGraphic.setImageBitmap(null);
		      imgMiddleGraphic.setBackgroundResource(R.anim.intro_grow_plant);
		      // The cast requires the background resource to be an animation-list drawable; any
		      // other drawable type throws ClassCastException here.
		      growAnimation = (AnimationDrawable) imgMiddleGraphic.getBackground();
		      // start is deferred through post, so it runs later on the UI thread, after this
		      // setup returns and the view is attached, instead of during onCreate.
		      imgMiddleGraphic.post(new Runnable() {
		      public void run() {
		    	  // The field is read when the runnable runs. For example, if Next leads from
		    	  // screen seven to screen eight before the runnable runs, processNext has nulled
		    	  // the field and screen eight never sets it, so nothing starts.
		    	  if(growAnimation!=null) {
		    	                  growAnimation.start();
		    	                }
		    	              }
		    	            });

			imgBottomText.startAnimation(animTwo);
			btnNext.startAnimation(animThree);
			
			//setup button controls
			this.initButtons();

			// The started animations stay attached to their views and the views stay in the
			// hierarchy, so these fields are no longer needed. The Next listener uses only
			// btnNext, which is kept.
			animOne = null;
			animTwo = null;
			imgTopText = null;
			imgMiddleGraphic = null;
			imgBottomText = null;	        
		}

		/**
		 * Screen two has only top text and a middle frame animation; unlike screen one, BottomText
		 * is neither listed nor animated.
		 */
		private void setLayoutIntroTwo()
		{
			RunLayout = R.layout.intro_two;
			setContentView(RunLayout);
	    	
	    	List<ControlDefinition> ctlList = new ArrayList<ControlDefinition>();
	        ctlList.add(new ControlDefinition(R.id.LinearLayoutMain));
	        ctlList.add(new ControlDefinition(R.id.MainScreenTable));
	        ctlList.add(new ControlDefinition(R.id.TopText));
	        ctlList.add(new ControlDefinition(R.id.MiddleGraphic));
	        ctlList.add(new ControlDefinition(R.id.ButtonTopSpacer));
	        ctlList.add(new ControlDefinition(R.id.LinearLayoutButtons));
	        ctlList.add(new ControlDefinition(R.id.ButtonsStartSpacer));
	        ctlList.add(new ControlDefinition(R.id.SkipButton));
	        ctlList.add(new ControlDefinition(R.id.ButtonsMiddleSpacer));
	        ctlList.add(new ControlDefinition(R.id.NextButton));
	        ctlList.add(new ControlDefinition(R.id.ButtonsEndSpacer));
	        ctlList.add(new ControlDefinition(R.id.BottomScreenSpacer));
	        mControlResizer.ResizeControls(R.id.LinearLayoutMain, ctlList);  	
	        

	        //load animations
			animOne = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.intro_text_fade_in);
			animThree = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.intro_next_fadein);
			animThree.setAnimationListener(new Animation.AnimationListener() {
											@Override
											public void onAnimationEnd(Animation animation) 
											{
											btnNext.clearAnimation();
											btnNext.setEnabled(true);
											}@Override
											public void onAnimationRepeat(Animation animation) {}
											@Override
											public void onAnimationStart(Animation animation) {}
										      });
	        
	        
	        //initialize image views
			imgTopText = (ImageView)findViewById(R.id.TopText);
			imgMiddleGraphic = (ImageView)findViewById(R.id.MiddleGraphic);

			//start animations
			imgTopText.startAnimation(animOne);
			imgMiddleGraphic.setImageBitmap(null);
		      imgMiddleGraphic.setBackgroundResource(R.anim.intro_grow_seedlings);
		      growAnimation = (AnimationDrawable) imgMiddleGraphic.getBackground();
		      imgMiddleGraphic.post(new Runnable() {
		      public void run() {
		    	  if(growAnimation!=null) {
		    	                  growAnimation.start();
		    	                }
		    	              }
		    	            });
			
			// Here btnNext is looked up after the image setup but still before animThree starts,
			// which is the order the end listener needs.
			btnNext = (Button)findViewById(R.id.NextButton);
			btnNext.setEnabled(false);
			btnNext.startAnimation(animThree);

			//setup button controls
			
			this.initButtons();
			
		}	
		
		/**
		 * Screen three replaces the single middle graphic with separate smoke device views, each
		 * with its own view animation, and loads six animations instead of three.
		 */
		private void setLayoutIntroThree()
		{
			RunLayout = R.layout.intro_three;
			setContentView(RunLayout);
	    	
	    	List<ControlDefinition> ctlList = new ArrayList<ControlDefinition>();
	        ctlList.add(new ControlDefinition(R.id.LinearLayoutMain));
	        ctlList.add(new ControlDefinition(R.id.MainScreenTable));
	        ctlList.add(new ControlDefinition(R.id.TopText));
	        ctlList.add(new ControlDefinition(R.id.MiddleGraphicContainerLinearLayout));
	        ctlList.add(new ControlDefinition(R.id.MiddleGraphicTopSpacer));
	        ctlList.add(new ControlDefinition(R.id.SmokeDeviceBase));
	        ctlList.add(new ControlDefinition(R.id.SmokeDeviceLeftSpacer));
	        ctlList.add(new ControlDefinition(R.id.SmokeDeviceMiddle));
	        ctlList.add(new ControlDefinition(R.id.SmokeDeviceCherry));
	        ctlList.add(new ControlDefinition(R.id.SmokeDeviceRightSpacer));
	        ctlList.add(new ControlDefinition(R.id.BottomText));
	        ctlList.add(new ControlDefinition(R.id.ButtonTopSpacer));
	        ctlList.add(new ControlDefinition(R.id.LinearLayoutButtons));
	        ctlList.add(new ControlDefinition(R.id.ButtonsStartSpacer));
	        ctlList.add(new ControlDefinition(R.id.SkipButton));
	        ctlList.add(new ControlDefinition(R.id.ButtonsMiddleSpacer));
	        ctlList.add(new ControlDefinition(R.id.NextButton));
	        ctlList.add(new ControlDefinition(R.id.ButtonsEndSpacer));
	        ctlList.add(new ControlDefinition(R.id.BottomScreenSpacer));
	        mControlResizer.ResizeControls(R.id.LinearLayoutMain, ctlList);  	
	        

	        //load animations
			animOne = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.intro_text_fade_in);
			animTwo = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.joint_01_cherry_glow);
			animThree = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.text_move);
			animFour = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.into_text_fade_in_02);
			animFive = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.smoke_move_01);
			animSix = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.intro_next_fadein);
			// animSix plays the role animThree has on the other screens, because animThree is used
			// here for the smoke device base.
			animSix.setAnimationListener(new Animation.AnimationListener() {
											@Override
											public void onAnimationEnd(Animation animation) 
											{
												btnNext.clearAnimation();
												btnNext.setEnabled(true);
											}@Override
											public void onAnimationRepeat(Animation animation) {}
											@Override
											public void onAnimationStart(Animation animation) {}
										      });
	        
	        
	        //initialize control references
			imgTopText = (ImageView)findViewById(R.id.TopText);

			//smoke device and smoke
			View SmokeDeviceView = this.findViewById(R.id.SmokeDeviceBase);
			// These views are held only in locals, so processNext, onTrimMemory and onDestroy have
			// no fields to clear for them.
			SmokeDeviceView.startAnimation(animThree);
			
			ImageView SmokeDeviceCherry = (ImageView)this.findViewById(R.id.SmokeDeviceCherry);
			SmokeDeviceCherry.startAnimation(animTwo);
			
			// animFive runs on the view with id MiddleGraphicTopSpacer, not on an image view of
			// its own.
			View SmokeView = this.findViewById(R.id.MiddleGraphicTopSpacer);
			SmokeView.startAnimation(animFive);
			
			imgBottomText = (ImageView)findViewById(R.id.BottomText);
					
			//start top and bottom text animations
			imgTopText.startAnimation(animOne);
			
			imgBottomText.startAnimation(animFour);



			
			btnNext = (Button)findViewById(R.id.NextButton);
			btnNext.setEnabled(false);
			btnNext.startAnimation(animSix);

			//setup button controls
			this.initButtons();
			
		}		

		/**
		 * Screen four follows screen one's pattern with a different frame animation resource.
		 * Unlike screen one, it does not null its fields at the end; they stay set until
		 * processNext clears them.
		 */
		private void setLayoutIntroFour()
		{
			RunLayout = R.layout.intro_four;
			setContentView(RunLayout);
	    	
	    	List<ControlDefinition> ctlList = new ArrayList<ControlDefinition>();
	        ctlList.add(new ControlDefinition(R.id.LinearLayoutMain));
	        ctlList.add(new ControlDefinition(R.id.MainScreenTable));
	        ctlList.add(new ControlDefinition(R.id.TopText));
	        ctlList.add(new ControlDefinition(R.id.MiddleGraphic));
	        ctlList.add(new ControlDefinition(R.id.BottomText));
	        ctlList.add(new ControlDefinition(R.id.ButtonTopSpacer));
	        ctlList.add(new ControlDefinition(R.id.LinearLayoutButtons));
	        ctlList.add(new ControlDefinition(R.id.ButtonsStartSpacer));
	        ctlList.add(new ControlDefinition(R.id.SkipButton));
	        ctlList.add(new ControlDefinition(R.id.ButtonsMiddleSpacer));
	        ctlList.add(new ControlDefinition(R.id.NextButton));
	        ctlList.add(new ControlDefinition(R.id.ButtonsEndSpacer));
	        ctlList.add(new ControlDefinition(R.id.BottomScreenSpacer));
	        mControlResizer.ResizeControls(R.id.LinearLayoutMain, ctlList);  	
	        

	        //load animations
			animOne = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.intro_text_fade_in);
			animTwo = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.into_text_fade_in_02);
			animThree = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.intro_next_fadein);
			animThree.setAnimationListener(new Animation.AnimationListener() {
											@Override
											public void onAnimationEnd(Animation animation) 
											{
											btnNext.clearAnimation();
											btnNext.setEnabled(true);
											}@Override
											public void onAnimationRepeat(Animation animation) {}
											@Override
											public void onAnimationStart(Animation animation) {}
										      });
	        
	        
	        //initialize image views
			imgTopText = (ImageView)findViewById(R.id.TopText);
			imgMiddleGraphic = (ImageView)findViewById(R.id.MiddleGraphic);
			imgBottomText = (ImageView)findViewById(R.id.BottomText);

			//start animations
			imgTopText.startAnimation(animOne);
			imgMiddleGraphic.setImageBitmap(null);
		      // The animation-list cast and the posted start below follow the same rules as on
		      // screen one.
		      imgMiddleGraphic.setBackgroundResource(R.anim.intro_04_freedom);
		      growAnimation = (AnimationDrawable) imgMiddleGraphic.getBackground();
		      imgMiddleGraphic.post(new Runnable() {
		      public void run() {
		    	  if(growAnimation!=null) {
		    	                  growAnimation.start();
		    	                }
		    	              }
		    	            });

			imgBottomText.startAnimation(animTwo);
			
			btnNext = (Button)findViewById(R.id.NextButton);
			btnNext.setEnabled(false);
			btnNext.startAnimation(animThree);

			//setup button controls
			this.initButtons();
			
		}

		/**
		 * Screen five repeats screen four's steps with its own middle frame animation resource.
		 */
		private void setLayoutIntroFive()
		{
			RunLayout = R.layout.intro_five;
			setContentView(RunLayout);
	    	
	    	List<ControlDefinition> ctlList = new ArrayList<ControlDefinition>();
	        ctlList.add(new ControlDefinition(R.id.LinearLayoutMain));
	        ctlList.add(new ControlDefinition(R.id.MainScreenTable));
	        ctlList.add(new ControlDefinition(R.id.TopText));
	        ctlList.add(new ControlDefinition(R.id.MiddleGraphic));
	        ctlList.add(new ControlDefinition(R.id.BottomText));
	        ctlList.add(new ControlDefinition(R.id.ButtonTopSpacer));
	        ctlList.add(new ControlDefinition(R.id.LinearLayoutButtons));
	        ctlList.add(new ControlDefinition(R.id.ButtonsStartSpacer));
	        ctlList.add(new ControlDefinition(R.id.SkipButton));
	        ctlList.add(new ControlDefinition(R.id.ButtonsMiddleSpacer));
	        ctlList.add(new ControlDefinition(R.id.NextButton));
	        ctlList.add(new ControlDefinition(R.id.ButtonsEndSpacer));
	        ctlList.add(new ControlDefinition(R.id.BottomScreenSpacer));
	        mControlResizer.ResizeControls(R.id.LinearLayoutMain, ctlList);  	
	        

	        //load animations
			animOne = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.intro_text_fade_in);
			animTwo = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.into_text_fade_in_02);
			animThree = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.intro_next_fadein);
			animThree.setAnimationListener(new Animation.AnimationListener() {
											@Override
											public void onAnimationEnd(Animation animation) 
											{
											btnNext.clearAnimation();
											btnNext.setEnabled(true);
											}@Override
											public void onAnimationRepeat(Animation animation) {}
											@Override
											public void onAnimationStart(Animation animation) {}
										      });
	        
	        
	        //initialize image views
			imgTopText = (ImageView)findViewById(R.id.TopText);
			imgMiddleGraphic = (ImageView)findViewById(R.id.MiddleGraphic);
			imgBottomText = (ImageView)findViewById(R.id.BottomText);

			//start animations
			imgTopText.startAnimation(animOne);
			imgMiddleGraphic.setImageBitmap(null);
		      // This resource must also be an animation-list, or the cast on the next line fails.
		      imgMiddleGraphic.setBackgroundResource(R.anim.into_05_comp);
		      growAnimation = (AnimationDrawable) imgMiddleGraphic.getBackground();
		      imgMiddleGraphic.post(new Runnable() {
		      public void run() {
		    	  if(growAnimation!=null) {
  	                  growAnimation.start();
  	                }
		    	              }
		    	            });
			imgBottomText.startAnimation(animTwo);



			
			btnNext = (Button)findViewById(R.id.NextButton);
			btnNext.setEnabled(false);
			btnNext.startAnimation(animThree);

			//setup button controls
			this.initButtons();
			
		}	
	
	    /**
	     * Screen six repeats the same steps with its own middle frame animation resource.
	     */
	    private void setLayoutIntroSix()
		{
			RunLayout = R.layout.intro_six;
			setContentView(RunLayout);
	    	
	    	List<ControlDefinition> ctlList = new ArrayList<ControlDefinition>();
	        ctlList.add(new ControlDefinition(R.id.LinearLayoutMain));
	        ctlList.add(new ControlDefinition(R.id.MainScreenTable));
	        ctlList.add(new ControlDefinition(R.id.TopText));
	        ctlList.add(new ControlDefinition(R.id.MiddleGraphic));
	        ctlList.add(new ControlDefinition(R.id.BottomText));
	        ctlList.add(new ControlDefinition(R.id.ButtonTopSpacer));
	        ctlList.add(new ControlDefinition(R.id.LinearLayoutButtons));
	        ctlList.add(new ControlDefinition(R.id.ButtonsStartSpacer));
	        ctlList.add(new ControlDefinition(R.id.SkipButton));
	        ctlList.add(new ControlDefinition(R.id.ButtonsMiddleSpacer));
	        ctlList.add(new ControlDefinition(R.id.NextButton));
	        ctlList.add(new ControlDefinition(R.id.ButtonsEndSpacer));
	        ctlList.add(new ControlDefinition(R.id.BottomScreenSpacer));
	        mControlResizer.ResizeControls(R.id.LinearLayoutMain, ctlList);  	
	        

	        //load animations
			animOne = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.intro_text_fade_in);
			animTwo = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.into_text_fade_in_02);
			animThree = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.intro_next_fadein);
			animThree.setAnimationListener(new Animation.AnimationListener() {
											@Override
											public void onAnimationEnd(Animation animation)
											{
											btnNext.clearAnimation();
											btnNext.setEnabled(true);
											}@Override
											public void onAnimationRepeat(Animation animation) {}
											@Override
											public void onAnimationStart(Animation animation) {}
										      });
	        
	        
	        //initialize image views
			imgTopText = (ImageView)findViewById(R.id.TopText);
			imgMiddleGraphic = (ImageView)findViewById(R.id.MiddleGraphic);
			imgBottomText = (ImageView)findViewById(R.id.BottomText);

			//start animations
			imgTopText.startAnimation(animOne);
			imgMiddleGraphic.setImageBitmap(null);
		      imgMiddleGraphic.setBackgroundResource(R.anim.into_06_comp);
		      growAnimation = (AnimationDrawable) imgMiddleGraphic.getBackground();
		      imgMiddleGraphic.post(new Runnable() {
		      public void run() {
		    	  if(growAnimation!=null) {
		    	                  growAnimation.start();
		    	                }
		    	              }
		    	            });

			imgBottomText.startAnimation(animTwo);
			
			btnNext = (Button)findViewById(R.id.NextButton);
			btnNext.setEnabled(false);
			btnNext.startAnimation(animThree);

			//setup button controls
			this.initButtons();
			
		}
	    
	    /**
	     * Screen seven repeats the same steps. It is the last screen with a frame animation, so
	     * any runnable it posts finds growAnimation null if Next is pressed before it runs.
	     */
	    private void setLayoutIntroSeven()
		{
			RunLayout = R.layout.intro_seven;
			setContentView(RunLayout);
	    	
	    	List<ControlDefinition> ctlList = new ArrayList<ControlDefinition>();
	        ctlList.add(new ControlDefinition(R.id.LinearLayoutMain));
	        ctlList.add(new ControlDefinition(R.id.MainScreenTable));
	        ctlList.add(new ControlDefinition(R.id.TopText));
	        ctlList.add(new ControlDefinition(R.id.MiddleGraphic));
	        ctlList.add(new ControlDefinition(R.id.BottomText));
	        ctlList.add(new ControlDefinition(R.id.ButtonTopSpacer));
	        ctlList.add(new ControlDefinition(R.id.LinearLayoutButtons));
	        ctlList.add(new ControlDefinition(R.id.ButtonsStartSpacer));
	        ctlList.add(new ControlDefinition(R.id.SkipButton));
	        ctlList.add(new ControlDefinition(R.id.ButtonsMiddleSpacer));
	        ctlList.add(new ControlDefinition(R.id.NextButton));
	        ctlList.add(new ControlDefinition(R.id.ButtonsEndSpacer));
	        ctlList.add(new ControlDefinition(R.id.BottomScreenSpacer));
	        mControlResizer.ResizeControls(R.id.LinearLayoutMain, ctlList);  	
	        

	        //load animations
			animOne = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.intro_text_fade_in);
			animTwo = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.into_text_fade_in_02);
			animThree = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.intro_next_fadein);
			animThree.setAnimationListener(new Animation.AnimationListener() {
											@Override
											public void onAnimationEnd(Animation animation) 
											{
											btnNext.clearAnimation();
											btnNext.setEnabled(true);
											}@Override
											public void onAnimationRepeat(Animation animation) {}
											@Override
											public void onAnimationStart(Animation animation) {}
										      });
	        
	        
	        //initialize image views
			imgTopText = (ImageView)findViewById(R.id.TopText);
			imgMiddleGraphic = (ImageView)findViewById(R.id.MiddleGraphic);
			imgBottomText = (ImageView)findViewById(R.id.BottomText);

			//start animations
			imgTopText.startAnimation(animOne);
			imgMiddleGraphic.setImageBitmap(null);
		      imgMiddleGraphic.setBackgroundResource(R.anim.into_07_comp);
		      growAnimation = (AnimationDrawable) imgMiddleGraphic.getBackground();
		      imgMiddleGraphic.post(new Runnable() {
		      public void run() {
		    	  if(growAnimation!=null) {
		    	                  growAnimation.start();
		    	                }
		    	              }
		    	            });

			imgBottomText.startAnimation(animTwo);
			
			btnNext = (Button)findViewById(R.id.NextButton);
			btnNext.setEnabled(false);
			btnNext.startAnimation(animThree);

			//setup button controls
			this.initButtons();
			
		}	
	    
	    /**
	     * Screen eight has no text views and no frame animation; only the middle graphic runs a
	     * view animation. Its Next press leads to processSkip through the intro_eight case.
	     */
	    private void setLayoutIntroEight()
		{
			RunLayout = R.layout.intro_eight;
			setContentView(RunLayout);
	    	
	    	List<ControlDefinition> ctlList = new ArrayList<ControlDefinition>();
	        ctlList.add(new ControlDefinition(R.id.LinearLayoutMain));
	        ctlList.add(new ControlDefinition(R.id.MainScreenTable));
	        ctlList.add(new ControlDefinition(R.id.MiddleGraphic));
	        ctlList.add(new ControlDefinition(R.id.ButtonTopSpacer));
	        ctlList.add(new ControlDefinition(R.id.LinearLayoutButtons));
	        ctlList.add(new ControlDefinition(R.id.ButtonsStartSpacer));
	        ctlList.add(new ControlDefinition(R.id.SkipButton));
	        ctlList.add(new ControlDefinition(R.id.ButtonsMiddleSpacer));
	        ctlList.add(new ControlDefinition(R.id.NextButton));
	        ctlList.add(new ControlDefinition(R.id.ButtonsEndSpacer));
	        ctlList.add(new ControlDefinition(R.id.BottomScreenSpacer));
	        mControlResizer.ResizeControls(R.id.LinearLayoutMain, ctlList);  	
	        

	        //load animations
			animOne = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.into_08_zoom);
			animThree = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.intro_next_fadein);
			animThree.setAnimationListener(new Animation.AnimationListener() {
											@Override
											public void onAnimationEnd(Animation animation) 
											{
											btnNext.clearAnimation();
											btnNext.setEnabled(true);
											}@Override
											public void onAnimationRepeat(Animation animation) {}
											@Override
											public void onAnimationStart(Animation animation) {}
										      });
	        
	        
	        //initialize image views
			imgMiddleGraphic = (ImageView)findViewById(R.id.MiddleGraphic);

			//start animations
			imgMiddleGraphic.startAnimation(animOne);


			
			btnNext = (Button)findViewById(R.id.NextButton);
			btnNext.setEnabled(false);
			// As on every screen, Next is enabled only when this fade-in ends, and pressing it
			// then leaves for MainMenu.
			btnNext.startAnimation(animThree);

			//setup button controls
			this.initButtons();
			
		}
	    
	    
		/* (non-Javadoc)
		 * @see android.view.animation.Animation.AnimationListener#onAnimationEnd(android.view.animation.Animation)
		 */
		@Override
		public void onAnimationEnd(Animation animation)
		{
		}
	
		
		/* (non-Javadoc)
		 * @see android.view.animation.Animation.AnimationListener#onAnimationRepeat(android.view.animation.Animation)
		 */
		@Override
		public void onAnimationRepeat(Animation animation){}

		
		/* (non-Javadoc)
		 * @see android.view.animation.Animation.AnimationListener#onAnimationStart(android.view.animation.Animation)
		 */
		@Override
		public void onAnimationStart(Animation animation) {}

		
		/* (non-Javadoc)
		 * @see android.app.Activity#onTrimMemory(int)
		 */
		@Override
		public void onTrimMemory(int level)
		{
			//do some memory cleanup of controls
			animOne = null;
			// Clearing these fields does not affect navigation, because processNext switches only
			// on RunLayout and each setter reloads what it needs. A pending grow runnable sees the
			// null and skips starting.
			animTwo = null;
			animThree = null;
			animFour = null;
			animFive = null;
			imgTopText = null;
			imgMiddleGraphic = null;
			imgBottomText = null;
			growAnimation = null;


		}
		
		/* 
		 * Called when activity loses focus
		 */
		@Override
		public void onPause() 
			{
			// The superclass call comes first, as Activity requires, before the player is torn
			// down.
			super.onPause();
		   	
			// The null check matters because onPause can run more than once, for example when the
			// screen turns off and back on, and the player is already released after the first
			// pause.
			if (mMediaPlayer != null)
				{
				// stop is called only while playing; a player that never started, because sound
				// was off, goes straight to release.
				if(mMediaPlayer.isPlaying())
					{
					mMediaPlayer.stop();
					}
			mMediaPlayer.release();
			// Setting null prevents a second release on a later pause. Since onResume does not
			// recreate the player, the music stays off for the rest of this activity.
			mMediaPlayer = null;
			}
			
			}
		
		/* 
		 * Called when activity comes into focus
		 */
		@Override
		public void onResume()
			{
			// Only the superclass runs here; no player or animation is restored on resume.
			super.onResume();
			
			};
		
		/* 
		 * do some cleanup before activity is destroyed
		 */
		@Override
		protected void onDestroy() 
			{
		    // onPause has already released the player by this point, so only view, animation and
		    // resizer references are dropped here. mControlResizer is cleared only in this method.
		    super.onDestroy();
		    //do some memory cleanup of controls
			animOne = null;
			animTwo = null;
			animThree = null;
			animFour = null;
			animFive = null;
			imgTopText = null;
			imgMiddleGraphic = null;
			imgBottomText = null;
			mControlResizer = null;
			growAnimation = null;
			
			};
		
		
 }
