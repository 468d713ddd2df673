/*
 * Main menu screen: onCreate shows the layout, runs new-game setup on first launch, labels the
 * sound button from the stored setting and starts an asynchronous message-of-the-day load. The
 * loader hands text back through SetMOTDText and SetMOTDSource, then calls PostUpdate, which shows
 * the message, resizes the controls, attaches the button listeners and starts the ad-flag request.
 * That request stores its result through SetAdFlagResultID, and a second PostUpdate call may open
 * the ad dialog. All button clicks go through one onClick switch.
 */
package com.jaldenor.android.weedfarmdealer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jaldenor.android.core.AnalyticsManager;
import com.jaldenor.android.core.ControlDefinition;
import com.jaldenor.android.core.ControlResizer;
import com.jaldenor.android.core.WfAlertDialog;
import com.jaldenor.android.statemanager.AccountManager;
import com.jaldenor.android.statemanager.GameStateManager;
import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.webapi.IGetAdFlagCallback;
import com.jaldenor.android.webapi.IMOTDCallback;
import com.jaldenor.android.webapi.XMLGetAdFlag;
import com.jaldenor.android.webapi.XMLMOTDLoader;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class MainMenu extends LicenseCheckActivity implements View.OnClickListener, IMOTDCallback, IGetAdFlagCallback {

	/**
	 * Filled by the loader's callbacks and read in PostUpdate, so they must be set before the
	 * loader reports completion.
	 */
	private String mStrMOTDSource;
	private String mStrMOTDText;
	/**
	 * Kept as the decimal text of the int result, so a result of 1 becomes "1", the value that
	 * opens the ad dialog.
	 */
	private String mStrAdFlag;

	private int RunLayout = 0;

	NetworkStatus mNetworkStatus;
	GameStateManager mGameState;
	AccountManager mAccountManager;
	StateManager mStateManager;
	ControlResizer mControlResizer;
	AnalyticsManager mAnalysticManager;

	/**
	 * Set in onCreate and returned by getInstance; it holds the most recently created menu, and is
	 * null before any onCreate.
	 */
	static MainMenu mMainMenu;



	/**
	 * These helpers are built with this activity before onCreate runs; GameStateManager is created
	 * later, in onCreate.
	 */
	public MainMenu() {
		super();
		mNetworkStatus = new NetworkStatus(this);
		mAccountManager = new AccountManager(this);
		mStateManager = new StateManager(this);
		mControlResizer = new ControlResizer(this);
		mAnalysticManager = new AnalyticsManager(this, "MainMenu");
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mGameState = new GameStateManager(this);
		mMainMenu = this;

		RunLayout =  R.layout.mainmenu_resizer;
		setContentView(RunLayout);

		//if the first time running show the first run screen text
		if(mStateManager.getFirstRunFlag().compareTo("T") == 0) {
			Button btnStart = (Button) findViewById(R.id.ResumeGameButton);
			btnStart.setText("START GAME");
			new NewGameInitializer(this).InitNewGame();
			mStateManager.setFirstRunFlag("F");
		}

		Button btnSound = (Button) findViewById(R.id.SoundButton);
		// The label mirrors the stored setting, e.g. true shows "SOUND IS ON".
		boolean boolSoundSetting = mGameState.getSoundOnToggle();
		if (boolSoundSetting)
			btnSound.setText("SOUND IS ON");
		else
			btnSound.setText("SOUND IS OFF");

		loadMOTD();

		mAnalysticManager.TrackPage();
	}

	/**
	 * Passes every listed control id to ResizeControls under the root layout; only MOTDText gets
	 * the extra (false, true) arguments. In this class it runs only from PostUpdate, so the
	 * buttons respond to clicks only after the message load has finished.
	 */
	public void resizerInitializer(){
		List<ControlDefinition> ctlList = new ArrayList<ControlDefinition>();
		ctlList.add(new ControlDefinition(R.id.LinearLayoutMainMenu));
		ctlList.add(new ControlDefinition(R.id.MainScreenTable));
		ctlList.add(new ControlDefinition(R.id.MainScreenSpace1));
		ctlList.add(new ControlDefinition(R.id.ResumeGameButton));
		ctlList.add(new ControlDefinition(R.id.NewGameButton));
		ctlList.add(new ControlDefinition(R.id.MainScreenSpace2));
		ctlList.add(new ControlDefinition(R.id.MainScreenSpace3));
		ctlList.add(new ControlDefinition(R.id.HowtoPlayButton));
		ctlList.add(new ControlDefinition(R.id.MainScreenSpace5));
		ctlList.add(new ControlDefinition(R.id.SoundButton));
		ctlList.add(new ControlDefinition(R.id.MainScreenSpace6));
		ctlList.add(new ControlDefinition(R.id.ExitButton));
		ctlList.add(new ControlDefinition(R.id.view_spacer_left10));
		ctlList.add(new ControlDefinition(R.id.MOTDScroll));
		ctlList.add(new ControlDefinition(R.id.MOTDText,false,true));
		ctlList.add(new ControlDefinition(R.id.view_spacer_right10));
		ctlList.add(new ControlDefinition(R.id.MainScreenSpace11));
		ctlList.add(new ControlDefinition(R.id.MOTDSource));
		ctlList.add(new ControlDefinition(R.id.MainScreenSpace12));
		ctlList.add(new ControlDefinition(R.id.MainScreenSpace13));
		ctlList.add(new ControlDefinition(R.id.MainScreenCenterBottom));
		mControlResizer.ResizeControls(R.id.LinearLayoutMainMenu, ctlList);

		setButtonListeners();
	}

	@Override
	public void onPause() {
		super.onPause();
    }

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
	    super.onDestroy();
	    mAnalysticManager.Destroy();
	}

	@Override
	public void onClick(View v) {
		// Every button registered in setButtonListeners is handled here; other ids fall through to
		// the default and do nothing.
		switch (v.getId()) {
		case R.id.ResumeGameButton:
			Intent myIntent = new Intent(this, MainPlay.class);
			startActivity(myIntent);
			break;

		case R.id.NewGameButton:
			Intent myIntent2 = new Intent(this, YesNoDialog.class);
			startActivity(myIntent2);
			break;

		case R.id.HowtoPlayButton:
			Intent myIntent3 = new Intent(this, HowToPlay.class);
			startActivity(myIntent3);
			break;

		case R.id.SoundButton:
			Button btnSound = (Button) findViewById(R.id.SoundButton);
			// Reads the stored value, saves its opposite and updates the label to match, e.g.
			// stored true becomes false and "SOUND IS OFF".
			boolean boolSoundSetting = mGameState.getSoundOnToggle();
			if (boolSoundSetting) {
				mGameState.setSoundOnToggle(false);
				btnSound.setText("SOUND IS OFF");
			} else {
				mGameState.setSoundOnToggle(true);
				btnSound.setText("SOUND IS ON");
			}
			break;

		case R.id.ExitButton:
			finish();
			break;

		default:
			break;
		}
	}

	private void setButtonListeners() {
		Button btnStart = (Button) findViewById(R.id.ResumeGameButton);
		btnStart.setOnClickListener(this);

		Button btnNewGame = (Button) findViewById(R.id.NewGameButton);
		btnNewGame.setOnClickListener(this);

		Button btnHowTo = (Button) findViewById(R.id.HowtoPlayButton);
		btnHowTo.setOnClickListener(this);

		Button btnSound = (Button) findViewById(R.id.SoundButton);
		btnSound.setOnClickListener(this);

		Button btnExit = (Button) findViewById(R.id.ExitButton);
		btnExit.setOnClickListener(this);
	}

	private void loadMOTD()
	{
		// Called with no URLs; the loader reports back only through the callbacks below.
		new XMLMOTDLoader(this).execute(new URL[0]);
	}

	@Override
	public void PostUpdate(Object pSrc) 
	{
		// message of the day loaded: show it, lay out the screen, then ask for the ad flag
		if(pSrc instanceof XMLMOTDLoader)
		{
			TextView tvWorkingView;
			tvWorkingView = (TextView) findViewById(R.id.MOTDText);
			tvWorkingView.setText("'" + mStrMOTDText + "'");
			tvWorkingView = (TextView) findViewById(R.id.MOTDSource);
			tvWorkingView.setText("--" + mStrMOTDSource);
			// An empty message brings up the network alert, but layout and the ad request still go
			// ahead.
			if (mStrMOTDText.equals(""))
			{
				WfAlertDialog wfAlert = new WfAlertDialog();
				wfAlert.ShowOpenBetaMessage(this, "Telcom Network", R.raw.no_find_domain);
			}
			resizerInitializer();

			// The ad-flag request starts only after the message has been handled, so the two web
			// calls run one after the other.
			new XMLGetAdFlag(this, mStateManager).execute(new URL[0]);
		}

		if (pSrc instanceof XMLGetAdFlag)
		{
			// Any result other than "1", e.g. "0", leaves the menu as it is.
			if (mStrAdFlag.compareTo("1") == 0)
			{
				Intent myIntent = new Intent(this, AdDisplayDialog.class);
				startActivity(myIntent);
				return;
			}
		}
	}

	@Override
	public void SetMOTDText(String pStrMOTDText) {
		mStrMOTDText = pStrMOTDText;
	}

	@Override
	public String GetMOTDText() {
		return mStrMOTDText;
	}

	@Override
	public void SetMOTDSource(String pStrMOTDSource) {
		mStrMOTDSource = pStrMOTDSource;
	}

	@Override
	public String GetMOTDSource() {
		return mStrMOTDSource;
	}

	@Override
	public void PreUpdate(Object pSrc) 
	{
	}

	@Override
	public void SetAdFlagResultID(int pIntResultID) {
		// GetAdFlagResultID parses this string back, so 0 is stored as "0" and returned as 0.
		mStrAdFlag = String.valueOf(pIntResultID);
	}

	@Override
	public int GetAdFlagResultID() {
		return Integer.parseInt(mStrAdFlag);
	}

	public static MainMenu getInstance() 
	{
		return mMainMenu;
	}
}
