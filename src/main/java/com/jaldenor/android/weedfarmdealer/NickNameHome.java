/*
 * Shows three nickname slots loaded from a server and lets the user add a nickname to an empty
 * slot, delete a filled one after a yes/no confirmation, or pick one to play with. onCreate
 * inflates the layout through setContentViewMain, which wires the listeners and starts the list
 * request. The web-api tasks report back through the Set… callback methods and then PostUpdate,
 * which either fills the slots or applies an add result. Each slot's state lives in its add flag:
 * true means its add/delete button adds, false means it deletes and its select button is enabled.
 * Deletion runs an inner AsyncTask against a query URL and, on success, relaunches this activity
 * so the list is fetched again.
 */
package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldenor.android.core.AnalyticsManager;
import com.jaldenor.android.core.ControlDefinition;
import com.jaldenor.android.core.ControlResizer;
import com.jaldenor.android.statemanager.GameStateManager;
import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.webapi.IAccountAddNickNameCallBack;
import com.jaldenor.android.webapi.IAccountGetNickNameListCallBack;
import com.jaldenor.android.webapi.XMLAccountAddNickName;
import com.jaldenor.android.webapi.XMLAccountGetNickNameList;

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

/**
 * This class is responsible for Displaying the available Nicknames, adding new Nicknames, and selecting nicknames. 
 * 
 */
public class NickNameHome extends Activity implements View.OnClickListener, IAccountGetNickNameListCallBack,IAccountAddNickNameCallBack
{   
    /**
     * Filled by SetNickNameList with keys NicknameOne, NicknameTwo and NicknameThree, and read
     * once in PostUpdate after the list request finishes.
     */
    private HashMap<String, String> mNickNameList; //Hold available nickname values for later initialization
    /**
     * Request code passed to startActivityForResult for YesNoDialog, so onActivityResult can tell
     * the delete confirmation apart from other results.
     */
    static final int DELETE_CONFIRM_DIALOG_REQUEST = 99099;
    private StateManager mStateManager;
    /**
     * onClick reads these three flags to choose between adding and confirming a delete. They are
     * cleared by initializeSlots or processNicknameAddReturn.
     */
    private boolean SlotOneAddFlag = true; //flag indicating that slot one nickname is available, set to false when there is a nickname in this slot
    private boolean SlotTwoAddFlag = true; //flag indicating that slot two nickname is available, set to false when there is a nickname in this slot
    private boolean SlotThreeAddFlag = true; //flag indicating that slot three nickname is available, set to false when there is a nickname in this slot
    /**
     * Together with GlobalSlotNum, holds the slot of the most recent add request, because the
     * server result arrives later in processNicknameAddReturn with no slot argument.
     */
    private EditText GlobalSlotEditText; //Global Reference to the textbox containing the nickname
    private int GlobalSlotNum; //Slot Number Pressed
    /**
     * Set by SetAddNickNameResult before PostUpdate runs for an add request. PostUpdate passes it
     * to processNicknameAddReturn.
     */
    private boolean boolNicknameOKFlag = false; //flag returning from valid nickname check method
    private String strNicknameFlag = "false";
    private int width,height;
    /**
     * Remembers which slot the delete dialog was opened for. The confirmation result comes back in
     * onActivityResult without that number.
     */
    private int mDeleteSlotNum=0;
    /**
     * Layout resource last passed to setContentViewMain.
     */
    private int RunLayout=0;
    /**
     * Lets the inner delete task reach this activity's launching intent in onPostExecute.
     */
    Activity mActivity=this;
    /**
     * Both helpers are built with this activity as their context when the instance is constructed,
     * before onCreate runs.
     */
    ControlResizer mControlResizer=new ControlResizer(this);

    /**
     * Tracks this screen under the page name "NickNameHome". TrackPage runs in onCreate and
     * Destroy runs in onDestroy.
     */
    AnalyticsManager mAnalysticManager = new AnalyticsManager(this, "NickNameHome");

    /**
     * Initialization for the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The display size is stored in width and height when the activity is created.
        WindowManager w=getWindowManager();
		Display d=w.getDefaultDisplay();
        width=d.getWidth();
        height=d.getHeight();

        // Must run before the back button lookup below, because the content view is only set
        // inside setContentViewMain.
        resizerInitializer();
        
        Button backButton = (Button)findViewById(R.id.btnBottomCenter);
        backButton.setOnClickListener(this);
        // Reports the page view after the layout and listeners are in place.
        mAnalysticManager.TrackPage();
    }
    
    
    /**
     * Sets the content view and then gives the layout's controls to ControlResizer, listed from
     * the outer container inward in the order they nest.
     */
    public void resizerInitializer(){
    	
    	// setContentViewMain also creates mStateManager and starts the nickname request, so it
    	// must come before anything that needs those views or that state.
    	RunLayout=R.layout.nickname_resizer;
		setContentViewMain(RunLayout); 
		  // The indentation of the following add calls mirrors the nesting of the layout, with
		  // each child listed after its parent container.
		  List<ControlDefinition> ctlList = new ArrayList<ControlDefinition>();
			
			
			ctlList.add(new ControlDefinition(R.id.LinearLayoutNickNameHome));  
			
				ctlList.add(new ControlDefinition(R.id.top_container));    
				ctlList.add(new ControlDefinition(R.id.central_row_top_container));    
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
						    
							ctlList.add(new ControlDefinition(R.id.myaccountinstructions,false,true));    
	
					ctlList.add(new ControlDefinition(R.id.MainScreenView2a));   
					ctlList.add(new ControlDefinition(R.id.MainScreenLinearLayout2));    
						    
						    ctlList.add(new ControlDefinition(R.id.MainScreenViewLeft1));    
						    ctlList.add(new ControlDefinition(R.id.nicknameLabel));
						    ctlList.add(new ControlDefinition(R.id.MainScreenViewMiddle1));  
						    ctlList.add(new ControlDefinition(R.id.currentNickname));    
	
					
					ctlList.add(new ControlDefinition(R.id.MainScreenLinearLayout3));      
							
							ctlList.add(new ControlDefinition(R.id.MainScreenViewLeft2));      
							ctlList.add(new ControlDefinition(R.id.slotOne));//resize    
							ctlList.add(new ControlDefinition(R.id.MainScreenViewMiddle2));    
							ctlList.add(new ControlDefinition(R.id.SlotOneAddDeleteButton));    
							ctlList.add(new ControlDefinition(R.id.MainScreenViewRight2));      
							ctlList.add(new ControlDefinition(R.id.SlotOneSelectButton));    			
							ctlList.add(new ControlDefinition(R.id.SlotOneEndSpacer));  
				
					ctlList.add(new ControlDefinition(R.id.MainScreenLinearLayout4));    
							
							ctlList.add(new ControlDefinition(R.id.MainScreenViewLeft3));      
							ctlList.add(new ControlDefinition(R.id.slotTwo)); //resize   
							ctlList.add(new ControlDefinition(R.id.MainScreenViewMiddle3));    
							ctlList.add(new ControlDefinition(R.id.SlotTwoAddDeleteButton));    
							ctlList.add(new ControlDefinition(R.id.MainScreenViewRight3));    
							ctlList.add(new ControlDefinition(R.id.SlotTwoSelectButton));    
							ctlList.add(new ControlDefinition(R.id.SlotTwoEndSpacer));    
					
					ctlList.add(new ControlDefinition(R.id.MainScreenLinearLayout5));    
	
							ctlList.add(new ControlDefinition(R.id.MainScreenViewLeft4));    
							ctlList.add(new ControlDefinition(R.id.slotThree)); //resize   
							ctlList.add(new ControlDefinition(R.id.MainScreenViewMiddle4));    
							ctlList.add(new ControlDefinition(R.id.SlotThreeAddDeleteButton));    
							ctlList.add(new ControlDefinition(R.id.MainScreenViewRight4));    
							ctlList.add(new ControlDefinition(R.id.SlotThreeSelectButton));    
							ctlList.add(new ControlDefinition(R.id.SlotThreeEndSpacer));							
							ctlList.add(new ControlDefinition(R.id.MainScreenView3));
			
					ctlList.add(new ControlDefinition(R.id.view_spacer_left1a));    
					ctlList.add(new ControlDefinition(R.id.AccountInstructionScroll2a));    
							ctlList.add(new ControlDefinition(R.id.myaccountinstructions2a,false,true));   
					ctlList.add(new ControlDefinition(R.id.view_spacer5));    
							ctlList.add(new ControlDefinition(R.id.NavRowSpacerA));   
								ctlList.add(new ControlDefinition(R.id.btnBottomCenter));
							ctlList.add(new ControlDefinition(R.id.NavRowSpacerB));
							ctlList.add(new ControlDefinition(R.id.StatusMessage));    
				
				ctlList.add(new ControlDefinition(R.id.right_container));    
			ctlList.add(new ControlDefinition(R.id.bottom_container));    
			// Called last, once every control definition has been added, with the root layout id.
			mControlResizer.ResizeControls(R.id.LinearLayoutNickNameHome,ctlList);
			   
    }
    
    @Override
    public void onPause(){
    	super.onPause();
    }

    @Override
    public void onResume(){
    	super.onResume();
    }
    
    protected void onDestroy(){
        super.onDestroy();
        // The analytics manager is released after the base class teardown.
        mAnalysticManager.Destroy();
    }
    
    /**
     * Every later server call and BuildDeleteNicknameURL read mStateManager, which is created
     * here.
     */
    public void setContentViewMain(int LayoutResource){
    	mStateManager = new StateManager(this);
        setContentView(LayoutResource);
        EditText etSlotOne = (EditText)findViewById(R.id.slotOne);
        etSlotOne.setOnClickListener(this);
        Button btnSlotOneSelect = (Button)findViewById(R.id.SlotOneSelectButton);
        btnSlotOneSelect.setOnClickListener(this);
        // All three select buttons start disabled. initializeSlots or a successful add enables a
        // slot's button only once that slot holds a nickname.
        btnSlotOneSelect.setEnabled(false);
        Button btnSlotTwoSelect = (Button)findViewById(R.id.SlotTwoSelectButton);
        btnSlotTwoSelect.setOnClickListener(this);
        btnSlotTwoSelect.setEnabled(false);
        Button btnSlotThreeSelect = (Button)findViewById(R.id.SlotThreeSelectButton);
        btnSlotThreeSelect.setOnClickListener(this);
        btnSlotThreeSelect.setEnabled(false);
        findViewById(R.id.SlotOneAddDeleteButton).setOnClickListener(this);
        findViewById(R.id.SlotTwoAddDeleteButton).setOnClickListener(this);
        findViewById(R.id.SlotThreeAddDeleteButton).setOnClickListener(this);
        TextView tvInstructions = (TextView)findViewById(R.id.myaccountinstructions); 
        tvInstructions.setText(R.string.nickname_instructions);
        tvInstructions = (TextView)findViewById(R.id.myaccountinstructions2a); 
        tvInstructions.setText(R.string.nickname_instructions2);



        //Load the nickname slots from the server
        getNicknamesFromServer();
    }
    
    /**
     * The add/delete buttons branch on their slot's add flag, the select buttons start the game
     * with that slot, and the bottom center button closes the screen.
     */
    public void onClick(View v)
    {
        switch (v.getId())
        {
        case R.id.SlotOneAddDeleteButton:
            {
                // True means the slot is still empty, so the text typed into slotOne is sent as a
                // new nickname. False means it holds a nickname, so the delete confirmation opens
                // instead.
                if (SlotOneAddFlag == true)
                {
                    addNickname(1, R.id.slotOne);
                }
                else
                {
                    LaunchConfirmDelete(1);
                }
            }

        break;
    case R.id.SlotOneSelectButton:
        {
       
        	setSlotAsCurrentSelected(1);
        }

        break;
    case R.id.SlotTwoAddDeleteButton:
        {
           Button button = (Button)findViewById(R.id.SlotTwoAddDeleteButton);
           if (SlotTwoAddFlag == true)
           {
                addNickname(2, R.id.slotTwo);
            }
            else
            {
                LaunchConfirmDelete(2);
            }

        }

        break;
    case R.id.SlotTwoSelectButton:
        {
              setSlotAsCurrentSelected(2);
        }

        break;
    case R.id.SlotThreeAddDeleteButton:
        {
              Button button = (Button)findViewById(R.id.SlotThreeAddDeleteButton);
              if (SlotThreeAddFlag == true)
              {
                   addNickname(3, R.id.slotThree);
              }
              else
              {
                   LaunchConfirmDelete(3);
              }

         }

        break;
    case R.id.SlotThreeSelectButton:
        {
              setSlotAsCurrentSelected(3);
        }

        break;
    
    // Back button: closes this activity without changing any nickname.
    case R.id.btnBottomCenter:
        {
             finish();
        }

        break;  
        }
    }

    /**
     * Submit entered nicknames for validation.
     * @param slotNum - Reference to the specific slot that is being updated.
     * @param nicknameEditTextResourceId - Resource id of the textbox holding the entered nickname.
     */
    private void addNickname(int slotNum, int nicknameEditTextResourceId)
    {
        // Reads the typed text, strips it, stores the target slot, and starts the async add
        // request. The result flows through SetAddNickNameResult and PostUpdate.
        EditText etNickname = (EditText)findViewById(nicknameEditTextResourceId);
        String strNickname = etNickname.getText().toString().trim();
        // After trimming, each of the characters * % ? & = and space is removed wherever it
        // appears. For example, " ab c&d " becomes "ab c&d" after trim and "abcd" after the
        // replacements.
        strNickname = strNickname.replace("*", "");
        strNickname = strNickname.replace("%", ""); 
        strNickname = strNickname.replace("?", "");
        strNickname = strNickname.replace("&", "");
        strNickname = strNickname.replace("=","");
        strNickname = strNickname.replace(" ", "");
       
        //Set Global Identifiers
        GlobalSlotNum = slotNum;
        // These must be set before the request starts, since processNicknameAddReturn reads them
        // when the response comes back.
        GlobalSlotEditText = etNickname;
        // The signature prefix and the device id are sent along with the cleaned nickname.
        String sig = getWFInfo();
		String phoneID = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
      
        //The result is handled in PostUpdate, which calls processNicknameAddReturn
        new XMLAccountAddNickName(this,mStateManager,strNickname,sig,phoneID).execute(new URL[0]);
    }

    /**
     * Update the interface to reflect updated values.  If this was a valid nickname then disable Editbox and enable the select nickname button
     * but and change the nickname button to read "delete".     
     * @param boolReturnval - boolean that detects whether AddNickname was successful
     */
    private void processNicknameAddReturn(boolean boolReturnval)
    {
       // Both ids stay 0 unless GlobalSlotNum matches one of the three cases below.
       int AddButtonResourceId = 0;
       int SelectButtonResourceID = 0;

       // On success the slot is locked, its add flag is cleared so the next press deletes, select
       // is enabled, and the button is relabeled. On failure the slot is left unchanged and an
       // error dialog is shown.
       if (boolReturnval == true)
       {
            //Update the Edit view to non-editable
            setEditable(GlobalSlotEditText, false);

                //Set the Addflag to false and the add/delete button caption to "delete"
           switch (GlobalSlotNum)
            {
            case 1:
              {
                AddButtonResourceId = R.id.SlotOneAddDeleteButton;
                SlotOneAddFlag = false;

                SelectButtonResourceID = R.id.SlotOneSelectButton;
                break;
              }

            case 2:
              {
                AddButtonResourceId = R.id.SlotTwoAddDeleteButton;
                SlotTwoAddFlag = false;

                SelectButtonResourceID = R.id.SlotTwoSelectButton;
                break;
              }

            case 3:
              {
                AddButtonResourceId = R.id.SlotThreeAddDeleteButton;
                SlotThreeAddFlag = false;

                SelectButtonResourceID = R.id.SlotThreeSelectButton;
                break;
              }
            }

            // A nickname now occupies this slot, so it can be selected.
            Button btnNickname = (Button)findViewById(SelectButtonResourceID);
            btnNickname.setEnabled(true);

           Button btnAddDelete = (Button)findViewById(AddButtonResourceId);
           btnAddDelete.setText("Delete");
           btnAddDelete.invalidate();
       }
      else
       {
           // The text box stays editable, so the user can change the nickname and press add again.
           showBadNicknameDialog();
      }
    }
        
    /**
     * Since we have a bad nickname we display the bad nickname dialog.
     */
    private void showBadNicknameDialog()
    {
   	 // The dialog title is built as a TextView so it can use a black background, white centered
   	 // text and a larger size than the default title.
   	 TextView title = new TextView(this);
   	 title.setText("Weed Farmer Nickname Error");
   	 title.setBackgroundColor(Color.BLACK);
   	 title.setPadding(10, 10, 10, 10);
   	 title.setGravity(Gravity.CENTER);
   	 title.setTextColor(Color.WHITE);
   	 title.setTextSize(20);
   	 TextView historytext = new TextView(this);
   	 historytext.setBackgroundColor(Color.WHITE);
   	 historytext.setTextSize(8);

   	 //===========================================================
   	 AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(this);
   	 dlgAlert.setCustomTitle(title);
   	 dlgAlert.setInverseBackgroundForced(true);       
   	 	// The message is HTML, converted with Html.fromHtml.
   	 	dlgAlert.setMessage(Html.fromHtml(
   	 		   	 "<font size=6>"+
   	 		   	 "<p>You have selected a nickname that is either invalid or inuse, please try another nickname.</p>"+
   	 		   	 "<p> </p>"+
   	 		   	 "</font>"));
        // A null listener just dismisses the dialog when OK is pressed.
        dlgAlert.setPositiveButton("OK",null);
        dlgAlert.setCancelable(true);

        // Any exception from creating or showing the dialog is swallowed, so the activity
        // continues without it.
        try
        {
             AlertDialog alert = dlgAlert.create(); 
             alert.show();
        }
        catch(Exception ex)
        {
        
        }
    }

    /**
     * Set the Editable property of the nickname textbox, we need to make it non editable once a nickname 
     * has been entered.
     * @param editText - Reference to the nickname textbox
     * @param value     - flag telling the method what to do.
     */
    private void setEditable(EditText editText, boolean value)
    {
        // Each call replaces the box's whole filter array with one filter, which decides whether
        // edits are accepted or cancelled.
        if (value == true)
        {
            InputFilter inputfilter = new InputFilter()
            {
                // Returning null tells Android to accept the typed text unchanged, so the box
                // behaves as normally editable.
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
                {
                    return null;
                }
            };

            editText.setFilters(new InputFilter[] { inputfilter });
        }
        else
        {
            InputFilter inputfilter = new InputFilter()
            {
                public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend)
                {
                    // Returns the text already in the range being replaced, which cancels every
                    // edit. For example, typing "d" at the end of "abc" gives dstart=dend=3, so
                    // the empty string is returned and nothing is inserted. Deleting "c" gives
                    // dstart=2, dend=3, so "c" is returned and the text stays "abc".
                    return (dst.subSequence(dstart, dend));
                }
            };

            editText.setFilters(new InputFilter[] { inputfilter });
        }
    }

    /**
     * Initialize the nicknames to the form according to the nicknames returned from the web service.
     * @param strSlotOne - Slot One Nickname.
     * @param strSlotTwo - Slot Two Nickname.
     * @param strSlotThree - Slot Three Nickname.
     */
    private void initializeSlots(String strSlotOne, String strSlotTwo, String strSlotThree)
    {

        // Filled slots are relabeled with the delete string from resources.
        String strDeleteButton = getString(R.string.menubutton_delete);
               
        //set Slot one.
        String SlotNickname = strSlotOne;
        // A null nickname leaves the slot's text empty, and its add flag and disabled select
        // button stay as setContentViewMain left them.
        EditText etSlot = (EditText)findViewById(R.id.slotOne);            
        etSlot.setText(SlotNickname);

        // A non-null name, even an empty string, counts as a filled slot: the box is locked,
        // select is enabled, and the next add/delete press opens the delete confirmation.
        if (SlotNickname != null)
        {            
        	setEditable(etSlot, false);
        	Button btnSelect = (Button)findViewById(R.id.SlotOneSelectButton);
            btnSelect.setEnabled(true);
            SlotOneAddFlag = false;
            ((Button)findViewById(R.id.SlotOneAddDeleteButton)).setText(strDeleteButton);
        }

        //set Slot two.
        SlotNickname = strSlotTwo;
        EditText etSlot1 = (EditText)findViewById(R.id.slotTwo);            
        etSlot1.setText(SlotNickname);

        if (SlotNickname != null)
        {            
          	setEditable(etSlot1, false);
          	Button btnSelect = (Button)findViewById(R.id.SlotTwoSelectButton);
            btnSelect.setEnabled(true);
            SlotTwoAddFlag = false;
            ((Button)findViewById(R.id.SlotTwoAddDeleteButton)).setText(strDeleteButton);
        }

        //set Slot three.
        SlotNickname = strSlotThree;
        EditText etSlot2 = (EditText)findViewById(R.id.slotThree);            
        etSlot2.setText(SlotNickname);

        if (SlotNickname != null)
        {            
         	setEditable(etSlot2, false);
         	Button btnSelect = (Button)findViewById(R.id.SlotThreeSelectButton);
            btnSelect.setEnabled(true);
             SlotThreeAddFlag = false;
            ((Button)findViewById(R.id.SlotThreeAddDeleteButton)).setText(strDeleteButton);
         }
    }

    /**
     * Delete the Specific Nickname.
     * @param SlotNum - Slot Number whose nickname is to be deleted
     */
    private void deleteSlotCharacter(int SlotNum)
    {
        // Called from onActivityResult only after the user confirms in YesNoDialog.
        DeleteNicknameFromServer(SlotNum);
    }

    /**
     * Allow the user to start the game with a selected nickname.
     * @param SlotNum - Slot Number to connect to.
     */
    private void setSlotAsCurrentSelected(int SlotNum)
    {
    	// Looks up the slot's nickname, stores it as the current one if it is not blank, and then
    	// moves on to WeedTransfer.
    	EditText etNickname;
    	switch (SlotNum)
        {
        case 1:
             etNickname = (EditText)findViewById(R.id.slotOne);
        break;
        case 2:
             etNickname = (EditText)findViewById(R.id.slotTwo);
        break;
        case 3:
             etNickname = (EditText)findViewById(R.id.slotThree);
        break;
        // A slot number outside 1 to 3 falls back to slot one.
        default:
        	etNickname = (EditText)findViewById(R.id.slotOne);
        	break;
        }
       
        String strNickname = etNickname.getText().toString().trim();
        // A blank nickname is not stored, but the code below still starts WeedTransfer and closes
        // this screen.
        if(!strNickname.isEmpty()){
        	mStateManager.setCurrentNickname(strNickname);
        	TextView tvCurrentNickname= (TextView)findViewById(R.id.currentNickname);
        	tvCurrentNickname.setText(strNickname);
        }
        // finish removes this screen, so Back from WeedTransfer does not return to the nickname
        // list.
        Intent myIntent = new Intent(this, com.jaldenor.android.weedfarmdealer.WeedTransfer.class);
        startActivity(myIntent);
        finish();
    }

    /**
     * Launch Generic Confirm Delete Dialog.
     * @param SlotNum - Slot Number
     */
    private void LaunchConfirmDelete(int SlotNum)
    {  
        // Saved now because the choice arrives asynchronously in onActivityResult.
        mDeleteSlotNum = SlotNum;
        // The dialog's title and text are stored through GameStateManager before YesNoDialog is
        // started.
        GameStateManager gameState = new GameStateManager(this);
        gameState.setInfoDialogTitle("Delete Nickname");
        gameState.setInfoDialogText("Delete this nickname and the weed it holds?");
        startActivityForResult(new Intent(this, YesNoDialog.class), DELETE_CONFIRM_DIALOG_REQUEST);
    }
    
    /**
     * Only the delete confirmation request code is handled. It reads the "ReturnValue" extra from
     * the returned intent.
     */
    @Override
    protected void onActivityResult( final int requestCode, final int resultCode, final Intent intent )
    {
        super.onActivityResult( requestCode, resultCode, intent );
        Bundle extras = intent.getExtras();
        switch( requestCode )
        {
            case (DELETE_CONFIRM_DIALOG_REQUEST) :
                String strReturn=extras.getString("ReturnValue");
                        // Only the value "1" triggers deletion of the slot saved in
                        // mDeleteSlotNum. Any other value leaves every slot as it is.
                        if (strReturn.compareTo("1") == 0) 
                        {
                            deleteSlotCharacter(mDeleteSlotNum);
                        }
        }
    }

    /**
     * Custom dialog to display various info dialogs.
     * @param message - Message to display.
     * @param endFlag        - flag to determine what to do upon a certain condition.
     */
    private void displayDialog(String message, boolean endFlag)
    {
        // Neither version can be cancelled, so OK is the only way to close it. When endFlag is
        // true, OK also finishes the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        if (endFlag == true)
        {
            builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                     //Close the activity
                     finish();
                }
            });
        }
        else
        {
            builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                     //Simple Exit of the Dialog box
                }
            });
        }

        AlertDialog alert = builder.create();
        alert.show();
    }

      
    /**
     * Called with "green" before and "black" after each web-api update. The body is empty.
     */
    private void UpdateTrafficMonitor(String strColor)
    {
    }
    
    /**
     * Requests the nickname list from the server; the result is handled in PostUpdate.
     */
    private void getNicknamesFromServer()
    {
    	// The same signature prefix that addNickname sends goes with the list request.
    	String strSig = getWFInfo();
    	// Runs asynchronously. SetNickNameList and then PostUpdate deliver the result, and
    	// PostUpdate fills the slots through initializeSlots.
    	new XMLAccountGetNickNameList(this,mStateManager,strSig).execute(new URL[0]);
    }
         
    /**
     * Builds the delete query for the slot's nickname and starts the delete task. A malformed URL
     * only shows a short toast, and no slot changes.
     */
    private void DeleteNicknameFromServer(int intSlotNum)
    {
    	 String DeleteNicknameURLString = BuildDeleteNicknameURL(intSlotNum);
         try { new XMLDeleteNicknameListLoader().execute(new URL(DeleteNicknameURLString));}
         catch (MalformedURLException ex) {Toast.makeText(getBaseContext(),"Failed to Load XML",Toast.LENGTH_SHORT).show();}
    }

    /**
     * Calls the delete service and walks its XML reply. Only the status string returned by
     * doInBackground decides what happens in onPostExecute.
     */
    private class XMLDeleteNicknameListLoader extends AsyncTask< URL, String, String>
    {      
        /**
         * Hold up to three Nickname values from the reply. Each one goes into the first of these
         * fields that still equals the empty literal.
         */
        String strNicknameOne = "";
        String strNicknameTwo = "";
        String strNicknameThree = "";

        @Override
        protected String doInBackground( URL... params)
        {
              // Kept outside the try so the finally block can close the stream whatever happens.
              InputStream stream = null;
              try
              {
                  URL url = params[0];
                  XmlPullParserFactory parserCreator;
                  // Any parser or network exception is caught below, and the failure string is
                  // returned in place of "Done...".
                  parserCreator = XmlPullParserFactory.newInstance();
                  XmlPullParser parser = parserCreator.newPullParser();
                  stream = url.openStream();
                  // A null encoding lets the parser work out the character set from the stream.
                  parser.setInput(stream, null);
                  publishProgress("Parsing...");
                  // The parser moves from event to event until END_DOCUMENT. Only start tags named
                  // Nickname are acted on.
                  int parserEvent = parser.getEventType();
                  while ( parserEvent != XmlPullParser.END_DOCUMENT )
                  {
                       switch(parserEvent)
                        {
                            case XmlPullParser.START_TAG:
                                 // parser.next moves from the start tag to its text event, so
                                 // getText returns the nickname inside the element.
                                 if(parser.getName().equals("Nickname"))
                                 {
                                     parser.next();
                                     Log.e("XMLList", "Nickname = " + parser.getText());
                                     if (strNicknameOne == "")
                                     {
                                         strNicknameOne = parser.getText();
                                     }
                                     else if (strNicknameTwo == "")
                                     {
                                         strNicknameTwo = parser.getText();
                                     }
                                     else if (strNicknameThree == "")
                                     {
                                         strNicknameThree = parser.getText();
                                     } 
                                 } 
                            // START_TAG falls through into this break. Every other event type is
                            // skipped.
                            case XmlPullParser.END_TAG:
                            break;
                        }

                        // Advances to the next event.
                        parserEvent = parser.next();
                   }
              }
              catch(Exception e)
              {
                  // "Finished with failure." is returned here, and onPostExecute treats anything
                  // other than "Done..." as a failure.
                  Log.e("Net", "Failed in parsing XML",e);
                  return "Finished with failure.";
              }
              finally
              {
                  // Closes the stream on both success and failure. An error while closing is
                  // ignored.
                  try { if (stream != null) stream.close(); } catch (IOException e) {}
              }

                  // Reached only when the whole document was parsed without an exception.
                  return "Done...";
         }

         @Override
         protected void onCancelled()
         {
              Log.e("Net", "Async task Cancelled");
         }

         @Override
         protected void onPostExecute(String result)
         {
             // The status strings from doInBackground act as the only result code. A failure shows
             // a toast and leaves the screen as it was.
             if (!result.equals("Done..."))
             {
                 Toast.makeText(getBaseContext(),"Failed to Load XML",Toast.LENGTH_SHORT).show();
                 return;
             }
             // Starts a new instance with this activity's own intent and finishes this one, so the
             // new instance's onCreate asks the server for the updated nickname list.
             Intent intent = mActivity.getIntent();
             startActivity(intent);
             finish();
         }

         @Override
         protected void onPreExecute() {}

         @Override
         protected void onProgressUpdate(String... values)
         {
             super.onProgressUpdate(values);	
         }
    }

    private String BuildDeleteNicknameURL(int intSlotNum)
    {
         // The wfkey comes from StateManager and the nickname from the slot's text box, trimmed. A
         // slot number outside 1 to 3 leaves the nickname empty.
         String strWFKey = mStateManager.getWFKey();
         String strNickname = "";
         // The box text is what gets deleted, so for a filled, locked slot it matches the name the
         // server returned.
         switch (intSlotNum)
         {
         case 1:
              {
                  EditText etNickname = (EditText)findViewById(R.id.slotOne);
                  strNickname = etNickname.getText().toString().trim();
                  break;
              }

         case 2:
              {
                  EditText etNickname = (EditText)findViewById(R.id.slotTwo);
                  strNickname = etNickname.getText().toString().trim();
                  break;
              }

         case 3:
              {
                  EditText etNickname = (EditText)findViewById(R.id.slotThree);
                  strNickname = etNickname.getText().toString().trim();
                  break;
              }
         }

         //Encode the nickname so it cannot add parameters to the query
         try { strNickname = URLEncoder.encode(strNickname, "UTF-8"); }
         catch (UnsupportedEncodingException e) {}

         // The query is built as the base address, then the wfkey value, then "&nickname=" and the
         // encoded nickname. URLEncoder turns "a b&c" into "a+b%26c", so the & cannot start
         // another parameter. UTF-8 is always supported, so the empty catch above is never
         // reached.
         String URLBase = "https://profiles.example/profileservices/WS_DeleteNickname.aspx?wfkey=";    
         URLBase = URLBase + strWFKey;
         URLBase = URLBase + "&nickname=" + strNickname;
         return URLBase;
    }

    /**
     * Reads this package's signing signatures and returns the first 18 characters of the first
     * signature's character form. The result is sent as the signature argument of the list and add
     * requests.
     */
    public String getWFInfo() {
    	PackageManager pm = NickNameHome.this.getPackageManager();
        String packageName = NickNameHome.this.getPackageName();
        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;
        // Returned unchanged if the package lookup throws NameNotFoundException.
        String certString="NOTFOUND_NH_EX";
		try {
			packageInfo = pm.getPackageInfo(packageName, flags);
		
        Signature[] packageSignatures = packageInfo.signatures;
        
        
        // toChars gives the signature as characters, and only its first 18 are kept.
        certString=
        		new String((packageSignatures[0].toChars())).substring(0, 18);

		} catch (PackageManager.NameNotFoundException e) {
		}
        
        
        return certString;
	}
    ///////////////////////////////////////////////////////////////////////////////////////////////////////
    // Interface Methods / Implementations /////////////////////////////////////////////////////////////////////////

	@Override
	public void PreUpdate(Object src) {
		// Called before an XMLAccount request runs.
		UpdateTrafficMonitor("green");		
	}

	/**
	 * Dispatches on the source task's type: a list request fills the slots from mNickNameList, and
	 * an add request applies boolNicknameOKFlag. SetNickNameList or SetAddNickNameResult must
	 * already have run for the matching request.
	 */
	@Override
	public void PostUpdate(Object src) {
		UpdateTrafficMonitor("black");
		if(src instanceof XMLAccountGetNickNameList){
			// A key missing from the map yields null, which initializeSlots treats as an empty
			// slot.
			initializeSlots(mNickNameList.get("NicknameOne"),mNickNameList.get("NicknameTwo"), mNickNameList.get("NicknameThree"));
		}
		else if (src instanceof XMLAccountAddNickName){
			processNicknameAddReturn(boolNicknameOKFlag);
		}
	}
	
	/**
	 * The list task stores its map here. GetNickNameList returns the same reference.
	 */
	@Override
	public void SetNickNameList(HashMap<String, String> nickNameList) {mNickNameList = nickNameList;}

	@Override
	public HashMap<String, String> GetNickNameList() {return mNickNameList;}

	/**
	 * The add task stores the server's verdict here before calling PostUpdate, which reads it back
	 * through boolNicknameOKFlag.
	 */
	@Override
	public void SetAddNickNameResult(boolean resultOK) {
		boolNicknameOKFlag = resultOK;
	}
	@Override
	public boolean GetAddNickNameResult() {
		return boolNicknameOKFlag;
	}
  

}
