/*
 * Start screen with three buttons. Two of them start and stop a background audio service through
 * one shared Intent, and the third opens the Secondary screen and closes this one. onCreate also
 * opens the shared preferences and saves one user record as JSON.
 */
package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.gson.Gson;

public class Main extends Activity implements View.OnClickListener {

    /* Shared Prefs */
    private static final String PREFS_NAME = "weedfarmdealer.UserPrefs";
    /**
     * Because this field is static, the preferences object is fetched only once per process and
     * reused by later Main instances; the editor is replaced on each onCreate.
     */
    private static SharedPreferences settings;
    private static SharedPreferences.Editor editor;

    private String TAG = this.getClass().getSimpleName();

    Intent playbackServiceIntent;

    private Button buttonPlay;
    private Button buttonStopPlay;

    private Button buttonJumpNav;

    private int RunLayout = 0;

    // For converting Java objects to Json using Gson
    private Gson gson = new Gson();

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RunLayout = R.layout.main;

        //1.  Set Content View with correct layout
        setContentView(RunLayout);

        //2.  Initialize UI Elements
        initializeUIElements();

        //3.  Create the playback service intent
        playbackServiceIntent = new Intent(this, BackgroundAudioService.class);

        //4.  Setup shared prefs
        if (settings == null) {
            settings = getSharedPreferences(PREFS_NAME,
                    Activity.MODE_PRIVATE);
        }

        // This must run before initUserData, which writes through this editor.
        editor = settings.edit();

        //5.  Init User Data
        initUserData();
    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference against the fields set in initializeUIElements.
        if (v == buttonPlay) {
            startService(playbackServiceIntent);

        } else if (v == buttonStopPlay) {
            stopService(playbackServiceIntent);

        } else if (v == buttonJumpNav) {
            Intent myIntent = new Intent(this, Secondary.class);
            startActivity(myIntent);
            // finish() removes Main from the back stack, so pressing Back from Secondary does not
            // return here.
            finish();
        }
    }

    /**
     * Initialize UI elements.
     */
    private void initializeUIElements() {

        buttonPlay = (Button) findViewById(R.id.buttonPlay);
        buttonPlay.setOnClickListener(this);

        buttonStopPlay = (Button) findViewById(R.id.buttonStopPlay);
        buttonStopPlay.setOnClickListener(this);

        buttonJumpNav = (Button) findViewById(R.id.buttonJumpNav);
        buttonJumpNav.setOnClickListener(this);
        buttonJumpNav.setText("Jump Secondary");
    }

    private void initUserData() {
        User tmpUser = new User(1, "Bob");

        String user_json = gson.toJson(tmpUser);

        String id = String.valueOf(tmpUser.getID());

        // The key is the user's ID as text, so ID 1 gives the key "1", and each launch overwrites
        // that same entry. commit() writes synchronously, and its boolean result is not checked.
        editor.putString(id, user_json);
        editor.commit();
    }
}
