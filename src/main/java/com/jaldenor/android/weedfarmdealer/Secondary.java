/*
 * Activity that shows the main layout with three buttons. Play and stop share one Intent for
 * BackgroundAudioService to start and stop it, and the third button opens Main and closes this
 * screen. When the screen is created, it reads a user stored as JSON in shared preferences and
 * shows that user's name in a toast.
 */
package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.gson.Gson;

public class Secondary extends Activity implements View.OnClickListener {
    private String TAG = getClass().getSimpleName();
	
	 private static final String PREFS_NAME = "weedfarmdealer.UserPrefs"; 
	 /**
	  * The field is static, so the first instance opens the preferences and later instances reuse
	  * that object for the life of the process.
	  */
	 private static SharedPreferences settings;
	 private int RunLayout = 0;
	
	 private Gson gson = new Gson();
	 
	// Button
	private Button buttonPlay;
	private Button buttonStopPlay; 
	private Button buttonJumpNav; 
	
	// Service Intent
	Intent playbackServiceIntent;
	
	private String user_json;
	private User tmpUser;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RunLayout = R.layout.main;
        setContentView(RunLayout);
         
        initializeUIElements();
        // Service Intent
		this.playbackServiceIntent = new Intent(this, BackgroundAudioService.class); 
		
		if (settings == null)
			settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		
		// Reads the User that Main saves as JSON under key "1". It reads "" when nothing is stored
		// there, which Gson turns into no user, and then no name is shown.
		user_json = settings.getString("1", "");
		tmpUser = gson.fromJson(user_json, User.class);
		if (tmpUser != null)
			Toast.makeText(getBaseContext(), tmpUser.getuserName(),Toast.LENGTH_SHORT).show();
		
    }
    
    public void onClick(View v) {
		if (v == this.buttonPlay) {
			startService(this.playbackServiceIntent);
		} else if (v == this.buttonStopPlay) {
			stopService(this.playbackServiceIntent);
		}else if (v == this.buttonJumpNav) {			 
			Intent myIntent = new Intent(this,Main.class);
			    
			startActivity(myIntent);
			// Finishing removes this screen from the back stack, so pressing Back in Main does not
			// return here.
			finish();
		}
	}
    
    
    private void initializeUIElements() {
 		buttonPlay = (Button) this.findViewById(R.id.buttonPlay);
 		buttonPlay.setOnClickListener(this);

 		buttonStopPlay = (Button) this.findViewById(R.id.buttonStopPlay);
 		buttonStopPlay.setOnClickListener(this);
 		
 		buttonJumpNav = (Button) this.findViewById(R.id.buttonJumpNav);
 		buttonJumpNav.setOnClickListener(this);
 		// Sets the label in code, which replaces any text given in the layout.
 		buttonJumpNav.setText("Jump Main");
 		
 	}

}
