/*
 * Lets the user link an account by entering an email-form account name and a password, checks both
 * locally, then sends them with the device ID as query parameters to a login web service and
 * parses the XML reply in a background task. onCreate reads the device ID, inflates and resizes
 * the layout, shows a popup once per game state and tracks the page. If an account name is already
 * stored, the fields show the saved values locked and submit is disabled. BuildWFKeyURL copies the
 * field values into mAccountName and mPassword, which onPostExecute saves with the returned key on
 * a FOUNDOG status before closing the screen.
 */
package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldenor.android.core.AnalyticsManager;
import com.jaldenor.android.core.ControlDefinition;
import com.jaldenor.android.core.ControlResizer;
import com.jaldenor.android.core.WfAlertDialog;
import com.jaldenor.android.statemanager.AccountManager;
import com.jaldenor.android.statemanager.GameStateManager;
import com.jaldenor.android.statemanager.StateManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class MyAccountMain extends Activity implements View.OnClickListener {

	/* Class Variables */
	private String mReturnCode = "";
	/**
	 * Set from the trimmed fields by BuildWFKeyURL when a request is built, and written to the
	 * account store only by the loader's onPostExecute on a FOUNDOG reply; InitEditTextBoxes also
	 * loads them from stored values.
	 */
	private String mAccountName;
	private String mPassword;
	/**
	 * Holds the ANDROID_ID read in onCreate; BuildWFKeyURL reads the ID again itself instead of
	 * using this field.
	 */
	private String mPhoneid = "blah";
	/**
	 * Layout resource id last passed to setContentViewMain.
	 */
	private int RunLayout = 0;

	/* HashMap holding System Items */
	private HashMap<String, String> mSystemBalanceInfo;
	private String strEmail;

	/* Class objects */
	StateManager mStateManager = new StateManager(this);
	AccountManager mAccountManager = new AccountManager(this);

	/* screen size related */
	private int width;
	private int height;
	ControlResizer mControlResizer = new ControlResizer(this);

	/**
	 * Created in onCreate rather than at declaration, and used only there for the one-time popup
	 * flag.
	 */
	GameStateManager mGameState;

	/* refs */
	Activity mActivity = this;

	/* Tracker manager */
	AnalyticsManager mAnalysticManager = new AnalyticsManager(this,
			"WFDAccountMain");

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		mGameState = new GameStateManager(this);

		mPhoneid = Settings.Secure.getString(getContentResolver(),
				Settings.Secure.ANDROID_ID);

		// Inflates the layout, wires the buttons and fills the fields before anything else touches
		// the views.
		this.resizerInitializer();

		// The flag is set before the popup is shown, so the popup appears only while the game
		// state still reports it as not shown.
		if (mGameState.getShownWeedXferPopup() == false) {
			mGameState.setShownWeedXferPopup(true);
			new WfAlertDialog().ShowOpenBetaMessage(this, "",
					R.raw.weed_xfer);
		}

		mAnalysticManager.TrackPage();
	}

	/**
	 * Inflates the layout through setContentViewMain, then lists every container, spacer and
	 * control in it in layout order and hands the list with the root container id to the resizer.
	 * The two instruction text views are the only entries given the extra false, true arguments.
	 */
	public void resizerInitializer() {

		RunLayout = R.layout.myaccount_resizer;

		setContentViewMain(RunLayout);

		List<ControlDefinition> ctlList = new ArrayList<ControlDefinition>();

		ctlList.add(new ControlDefinition(R.id.myaccount_container));
		ctlList.add(new ControlDefinition(R.id.top_container));
		ctlList.add(new ControlDefinition(R.id.central_row_container));
		ctlList.add(new ControlDefinition(R.id.left_container));
		ctlList.add(new ControlDefinition(R.id.center_container));
		ctlList.add(new ControlDefinition(R.id.MainScreenTable));

		ctlList.add(new ControlDefinition(R.id.view_spacer1));
		ctlList.add(new ControlDefinition(R.id.toolbar_container));

		ctlList.add(new ControlDefinition(R.id.view_spacer1a));
		ctlList.add(new ControlDefinition(R.id.wfog_logo));
		ctlList.add(new ControlDefinition(R.id.view_spacer1b));
		ctlList.add(new ControlDefinition(R.id.myaccounttitle));

		ctlList.add(new ControlDefinition(R.id.view_spacer2));

		ctlList.add(new ControlDefinition(R.id.view_spacer_left1));
		ctlList.add(new ControlDefinition(R.id.AccountInstructionScroll));
		ctlList.add(new ControlDefinition(R.id.myaccountinstructions, false,
				true));

		ctlList.add(new ControlDefinition(R.id.view_spacer3));

		/*************************************************************/
		ctlList.add(new ControlDefinition(R.id.view_invitecode_spacer_left3));
		ctlList.add(new ControlDefinition(R.id.InviteCodeEdit));
		ctlList.add(new ControlDefinition(R.id.view_invitecode_space_right3));

		/*************************************************************/
		ctlList.add(new ControlDefinition(R.id.account_name_container));
		ctlList.add(new ControlDefinition(R.id.view_spacer_left2));
		ctlList.add(new ControlDefinition(R.id.AccountNameEdit));
		ctlList.add(new ControlDefinition(R.id.view_spacer_right2));

		ctlList.add(new ControlDefinition(R.id.view_spacer4));

		/*************************************************************/
		ctlList.add(new ControlDefinition(R.id.password_edit_container));
		ctlList.add(new ControlDefinition(R.id.view_spacer_left3));
		ctlList.add(new ControlDefinition(R.id.PasswordEdit));
		ctlList.add(new ControlDefinition(R.id.view_spacer_right3));

		ctlList.add(new ControlDefinition(R.id.view_spacer5));

		/*************************************************************/
		ctlList.add(new ControlDefinition(R.id.button_container));

		ctlList.add(new ControlDefinition(R.id.view_spacer_left4));
		ctlList.add(new ControlDefinition(R.id.CancelAccountNameButton));
		ctlList.add(new ControlDefinition(R.id.view_spacer_center4));
		ctlList.add(new ControlDefinition(R.id.SubmitAccountNameButton));
		ctlList.add(new ControlDefinition(R.id.view_spacer_right4));

		/*************************************************************/
		ctlList.add(new ControlDefinition(R.id.view_spacer6));

		ctlList.add(new ControlDefinition(R.id.view_spacer_left1a));
		ctlList.add(new ControlDefinition(R.id.AccountInstructionScroll2a));
		ctlList.add(new ControlDefinition(R.id.myaccountinstructions2, false,
				true));

		/*************************************************************/
		ctlList.add(new ControlDefinition(R.id.view_spacer7));
		ctlList.add(new ControlDefinition(R.id.right_container));
		ctlList.add(new ControlDefinition(R.id.bottom_container));

		mControlResizer.ResizeControls(R.id.myaccount_container, ctlList);
	}

	/**
	 * setContentView must run first: findViewById returns null until the layout is inflated, so
	 * every lookup below depends on this order. Both buttons route to this activity's onClick.
	 */
	public void setContentViewMain(int intLayoutResource) {

		setContentView(intLayoutResource);

		Button btnSaveAccountName = (Button) findViewById(R.id.SubmitAccountNameButton);
		btnSaveAccountName.setOnClickListener(this);// Register the onClick
													// listener

		Button btnCancel = (Button) findViewById(R.id.CancelAccountNameButton);
		btnCancel.setOnClickListener(this);// Register the onClick listener

		TextView myaccountinstructions = (TextView) findViewById(R.id.myaccountinstructions);
		myaccountinstructions.setText(R.string.my_account_instructions);

		TextView myaccountinstructions2 = (TextView) findViewById(R.id.myaccountinstructions2);
		myaccountinstructions2.setText(R.string.my_account_instructions2);

		InitEditTextBoxes();
	}

	/**
	 * Locks or unlocks a field by replacing its whole filter array. The unlock filter returns
	 * null, which keeps each edit as typed.
	 */
	private void setEditable(EditText text, boolean editable) {

		if (editable) {
			text.setFilters(new InputFilter[] { new InputFilter() {
				public CharSequence filter(CharSequence source, int start,
						int end, Spanned dest, int dstart, int dend) {
					return null;
				}
			} });
		} else {
			// Keep the existing text for every edit
			text.setFilters(new InputFilter[] { new InputFilter() {
				public CharSequence filter(CharSequence src, int start,
						int end, Spanned dst, int dstart, int dend) {
					// Returning the span being replaced puts back what was there, so no edit
					// changes the text: typing "x" at index 3 has dstart = dend = 3 and returns an
					// empty string, while deleting the character at index 2 returns that same
					// character.
					return dst.subSequence(dstart, dend);
				}
			} });

		}
	}

	/**
	 * Loads the stored name and password and picks the field mode: an empty stored name means no
	 * saved account, so the fields are cleared and unlocked and submit is enabled; otherwise they
	 * show the saved values, locked, with submit disabled.
	 */
	private void InitEditTextBoxes() {

		mAccountName = mAccountManager.getAccountName();
		mPassword = mAccountManager.getPassword();

		EditText etAccountName = (EditText) findViewById(R.id.AccountNameEdit);
		EditText etPassword = (EditText) findViewById(R.id.PasswordEdit);

		Button btnSubmit = (Button) findViewById(R.id.SubmitAccountNameButton);

		if (mAccountName.compareTo("") == 0) {
			etAccountName.setText("");
			this.setEditable(etAccountName, true);

			etPassword.setText("");
			this.setEditable(etPassword, true);

			btnSubmit.setClickable(true);
			btnSubmit.setEnabled(true);
		} else {
			// setText also runs the field's filters, so the text must be set before the lock is
			// installed; with the lock already in place the saved value would be filtered down to
			// an empty string.
			etAccountName.setText(mAccountName);
			this.setEditable(etAccountName, false);

			etPassword.setText(mPassword);
			this.setEditable(etPassword, false);

			btnSubmit.setClickable(false);
			btnSubmit.setEnabled(false);
		}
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

	/**
	 * Both buttons share this listener and are told apart by view id; Cancel closes the activity
	 * without saving anything.
	 */
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.CancelAccountNameButton:
			finish();
			break;

		case R.id.SubmitAccountNameButton:
			SaveAccountName();
			break;
		}
	}

	private void SaveAccountName() {
		ProcessSaveAccount();
	}

	/**
	 * Validates the trimmed fields in order: the account name must fully match the email pattern,
	 * then the password must be non-empty; the first failure shows its toast and stops. On success
	 * the request starts asynchronously and this method returns at once, with results arriving in
	 * XMLWFKeyLoader.onPostExecute.
	 */
	private void ProcessSaveAccount() {

		EditText etAccountName = (EditText) findViewById(R.id.AccountNameEdit);
		String strAccountName = etAccountName.getText().toString().trim();

		EditText etPassword = (EditText) findViewById(R.id.PasswordEdit);
		String strPassword = etPassword.getText().toString().trim();

		if (isEmailValid(strAccountName) == true) {

			if (strPassword != null && strPassword.equalsIgnoreCase("") == false) {
				
				// Builds the URL from the same field values and, as a side effect, stores them in
				// mAccountName and mPassword.
				String URLString = BuildWFKeyURL();

				try {
					// A new task is created for each submit because an AsyncTask instance can be
					// executed only once.
					new XMLWFKeyLoader().execute(new URL(URLString));
				} catch (MalformedURLException e) {
					Toast.makeText(getBaseContext(), "Failed to Load XML",
							Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(getApplicationContext(),
						this.getString(R.string.password_empty_error),
						Toast.LENGTH_SHORT).show();
			}

		} else {

			Toast.makeText(getApplicationContext(),
					this.getString(R.string.username_email_error),
					Toast.LENGTH_SHORT).show();

		}
	}
	
	/**
	 * Only finishes this activity, which reveals whatever screen started it.
	 */
	private void JumpToMainMenu() {
		this.finish();	
	}

	/**
	 * matches() requires the whole sequence to fit the pattern, so leading or trailing spaces
	 * fail; ProcessSaveAccount trims before calling this.
	 */
	boolean isEmailValid(CharSequence email) {
		return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}

	/**
	 * Fetches the login reply off the UI thread and records the texts of the WFKey, StatusMsg and
	 * ErrorCode elements in its fields, which onPostExecute then reads on the UI thread. The
	 * defaults stand for any element absent from the reply.
	 */
	private class XMLWFKeyLoader extends AsyncTask<URL, String, String> {

		String strWFKey = "NONE";
		String strReturnCode = "0";
		String strStatusMsg = "NONE";

		@Override
		protected void onPostExecute(String feed) {

			// Only doInBackground's success string counts; any other value means opening or
			// parsing the reply threw.
			if (feed.compareTo("Done...") != 0) { // No answer from the server
				Toast.makeText(getBaseContext(), "Failed to Load XML",
						Toast.LENGTH_SHORT).show();

			} else if (this.strStatusMsg.compareTo("NONE") == 0) { // Error
				// A reply without a StatusMsg element keeps the default NONE and gets the same
				// dialog as a wrong password.
				showBadAccountnameDialog();

			} else if (this.strStatusMsg.compareTo("BADPASS") == 0) { // Error
				showBadAccountnameDialog();

			} else if (this.strStatusMsg.compareTo("FOUNDOG") == 0) { // Success
				Toast.makeText(mActivity,
						"Successful WFOG Login", Toast.LENGTH_SHORT)
						.show();
				// Persists the key together with the credentials captured by BuildWFKeyURL at
				// submit time, not the current field contents.
				mStateManager.setWFKey(this.strWFKey);
				mAccountManager.setAccountName(mAccountName);
				mAccountManager.setPassword(mPassword);

				JumpToMainMenu();

			} else if (this.strStatusMsg.compareTo("FOUND") == 0) { // Freemium
																	// user

				Toast.makeText(mActivity,
						"Freemium Accounts are not valid, please upgrade to Overgrown", Toast.LENGTH_SHORT)
						.show();

				showFreemiumErrorDialog();

			}

			// Checked independently of the status branch above, so this dialog can appear
			// alongside another one, or alone when the status matched none of the cases.
			if (this.strReturnCode.compareTo("1") == 0) {
				showUnusualErrorDialog();
			}

		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onCancelled() {
			Log.e("Net", "Async task Cancelled");
		}

		/**
		 * Streams the reply into a pull parser and walks events until END_DOCUMENT. For each start
		 * tag of interest, next() steps to its text event and getText() reads the content; if a
		 * tag repeats, the last value wins. Any exception from opening the URL to parsing is
		 * logged and yields the failure string, and the finally block closes the stream on every
		 * path.
		 */
		@Override
		protected String doInBackground(URL... params) {

			InputStream stream = null;
			try {
				URL url = params[0];

				XmlPullParserFactory parserCreator = XmlPullParserFactory
						.newInstance();
				XmlPullParser parser = parserCreator.newPullParser();

				stream = url.openStream();
				// A null encoding tells the parser to detect the encoding itself.
				parser.setInput(stream, null);

				int parserEvent = parser.getEventType();

				publishProgress("Parsing...");

				while (parserEvent != XmlPullParser.END_DOCUMENT) {
					switch (parserEvent) {
					case XmlPullParser.START_TAG:

						String tag = parser.getName();

						if (tag.equals("WFKey")) {
							parser.next();
							Log.e("XML", "WFKey received");
							strWFKey = parser.getText();
						}

						if (tag.compareTo("StatusMsg") == 0) {
							parser.next();
							Log.e("XML", "StatusMsg = " + parser.getText());
							strStatusMsg = parser.getText();
						}

						if (tag.equals("ErrorCode")) {
							parser.next();
							Log.e("XMLList", "ReturnCode = " + parser.getText());
							strReturnCode = parser.getText();
						}

						break;

					}

					parserEvent = parser.next();
				}
				return "Done...";

			} catch (Exception e) {
				Log.e("Net", "Failed in parsing XML", e);
			} finally {
				try { if (stream != null) stream.close(); } catch (IOException e) {}
			}
			return "Finished with failure.";

		}
	}

	private static String encodeQueryValue(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}

	/**
	 * Reads and trims both fields again and copies them into mAccountName and mPassword, which the
	 * loader saves on success. Parameters are appended in a fixed order: phoneid, accountname,
	 * password, game. Name and password are URL-encoded, while the device ID only has "?" replaced
	 * with "X".
	 */
	private String BuildWFKeyURL() {

		/* AccountName */
		EditText etAccountName = (EditText) findViewById(R.id.AccountNameEdit);
		String strAccountName = etAccountName.getText().toString().trim();
		mAccountName = strAccountName;

		/* Password */
		EditText etPassword = (EditText) findViewById(R.id.PasswordEdit);
		String strPassword = etPassword.getText().toString().trim();
		mPassword = strPassword;

		/* Device ID */
		String strPhoneID = Settings.System.getString(getContentResolver(),
				Settings.Secure.ANDROID_ID);

		final String URLBase = "https://www.game-service.example/dealerservices/WS_SubmitDealerLogin.aspx?";
		final String strPhoneIDQS = "phoneid=" + strPhoneID.replace("?", "X");
		final String strAccountNameQS = "&accountname=" + encodeQueryValue(strAccountName);
		final String strPasswordQS = "&password=" + encodeQueryValue(strPassword);
		final String strGameQS = "&game=wfd1";

		String URLString = URLBase + strPhoneIDQS + strAccountNameQS
				+ strPasswordQS + strGameQS;

		return URLString;
	}

	/**
	 * Cancelable, and OK has no listener, so it just dismisses and leaves the fields open for
	 * another try.
	 */
	private void showBadAccountnameDialog() {

		TextView title = new TextView(this);
		title.setText("Weed Farmer OG Accountname Error");
		title.setBackgroundColor(Color.BLACK);
		title.setPadding(10, 10, 10, 10);
		title.setGravity(Gravity.CENTER);
		title.setTextColor(Color.WHITE);
		title.setTextSize(20);

		TextView historytext = new TextView(this);
		historytext.setBackgroundColor(Color.WHITE);
		historytext.setTextSize(8);

		AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
		dlgAlert.setCustomTitle(title);
		dlgAlert.setInverseBackgroundForced(true);

		String message = "<font size=6>";
		message += "<p>";
		message += "You have selected an Account Name that is either invalid or you've selected the wrong password, please try another nickname or the correct password.";
		message += "</p>";
		message += "<p> ";
		message += "</p>";
		message += "</font>";

		dlgAlert.setMessage(Html.fromHtml(message));
		dlgAlert.setPositiveButton("OK", null);
		dlgAlert.setCancelable(true);
		AlertDialog alert = dlgAlert.create();
		alert.show();
	}

	/**
	 * Unlike the other dialogs this one cannot be cancelled and its OK finishes the activity, so a
	 * FOUND status always ends on leaving the screen.
	 */
	private void showFreemiumErrorDialog() {

		TextView title = new TextView(this);
		title.setText("Freemium Account");
		title.setBackgroundColor(Color.BLACK);
		title.setPadding(10, 10, 10, 10);
		title.setGravity(Gravity.CENTER);
		title.setTextColor(Color.WHITE);
		title.setTextSize(20);

		TextView historytext = new TextView(this);
		historytext.setBackgroundColor(Color.WHITE);
		historytext.setTextSize(8);

		AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
		dlgAlert.setCustomTitle(title);
		dlgAlert.setInverseBackgroundForced(true);

		String message = "<font size=6>";
		message += "<p>";
		message += "The account you used is for Weed Farmer Freemium and is not valid for use with Weed Farm Dealer integration.  Only Weed Farmer Overgrown accounts can grow weed on their accounts and then sell the weed here in Weed Farm Dealer.  Please try a WFOG account or upgrade to Weed Farmer Overgrown.";
		message += "</p>";
		message += "</font>";

		dlgAlert.setMessage(Html.fromHtml(message));
		dlgAlert.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int id) {

				finish();
			}
		});
		dlgAlert.setCancelable(false);
		AlertDialog alert = dlgAlert.create();
		alert.show();
	}

	/**
	 * Shown for ErrorCode 1; OK only dismisses, and the screen stays open.
	 */
	private void showUnusualErrorDialog() {

		TextView title = new TextView(this);
		title.setText("Weed Farmer OG Integration Error");
		title.setBackgroundColor(Color.BLACK);
		title.setPadding(10, 10, 10, 10);
		title.setGravity(Gravity.CENTER);
		title.setTextColor(Color.WHITE);
		title.setTextSize(20);

		TextView historytext = new TextView(this);
		historytext.setBackgroundColor(Color.WHITE);
		historytext.setTextSize(8);

		AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
		dlgAlert.setCustomTitle(title);
		dlgAlert.setInverseBackgroundForced(true);

		String message = "<font size=6>";
		message += "<p>";
		message += "Something weird happened.  If you see this message, please let us know at support@game-service.example .";
		message += "</p>";
		message += "<p> ";
		message += "</p>";
		message += "</font>";

		dlgAlert.setMessage(Html.fromHtml(message));
		dlgAlert.setPositiveButton("OK", null);
		dlgAlert.setCancelable(true);
		AlertDialog alert = dlgAlert.create();
		alert.show();
	}
}
