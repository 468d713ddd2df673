package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.jaldenor.android.core.ControlDefinition;
import com.jaldenor.android.core.ControlResizer;
import com.jaldenor.android.core.TopBarAssistant;
import com.jaldenor.android.statemanager.GameStateManager;
import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.statemanager.WeedStateManager;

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
 * Screen that lists the player's weed inventory from the dealer web service and sends a chosen
 * variety to the merchant. The transfer flag is true from creation until pause, destroy or the
 * back button.
 */
public class WeedTransfer extends Activity implements View.OnClickListener{
	ImageSwitchBox mImageSwitchBox = new ImageSwitchBox();
	GameStateManager mGameState;
	WeedStateManager mWeedStateManager;
	Activity mActivity = this;
	/**
	 * Must equal WeedXferAdapter.MERCHANT_DIALOG_REQUEST. The adapter starts the dialog with its
	 * own copy, and the result is matched here.
	 */
	static final int MERCHANT_DIALOG_REQUEST=99090;
	boolean mTransfered = false;
	int mWeedCredit = 0;
	ListView weedSellList = null;
	TopBarAssistant mTopBar;
	StateManager mStateManager;
	ControlResizer mControlResizer = new ControlResizer(this);
	private int RunLayout=0;
	
    /**
     * mStateManager must exist before resizerInitializer(), because that call loads the layout and
     * builds the inventory URL from the nickname and key. mTopBar must exist before
     * UpdateTopStats().
     */
    public void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        mGameState = new GameStateManager(this);
        mWeedStateManager = new WeedStateManager(this);
        mGameState.setTransferWeedFlag(true);
        mTopBar = new TopBarAssistant(this);
        mStateManager = new StateManager(this);
        resizerInitializer();
        mTopBar.UpdateTopStats();
    }
    
 // Resizer Initializer that will add in the resizeable code for the layout.
	public void resizerInitializer(){
		
		// The layout is set first so that the ids listed below belong to the current content view.
		RunLayout = R.layout.weedmarketmain_resizer;
		setContentViewMain(RunLayout);
		List <ControlDefinition> ctlList = new ArrayList<ControlDefinition>();
	    ctlList.add(new ControlDefinition(R.id.seed_exchange_main_container)); //Resizer Root
		ctlList.add(new ControlDefinition(R.id.top_container)); //Row 
	    ctlList.add(new ControlDefinition(R.id.central_row_container)); //Row
	    ctlList.add(new ControlDefinition(R.id.left_container));
	    ctlList.add(new ControlDefinition(R.id.center_container));
	    ctlList.add(new ControlDefinition(R.id.MainScreenTable));
	    ctlList.add(new ControlDefinition(R.id.view_spacer1));
	    ctlList.add(new ControlDefinition(R.id.TopInfoBarSpace1)); //TopInfoBar Spacer Linear Layout
	    //Prestige and Experience Display
	    ctlList.add(new ControlDefinition(R.id.PrestigeExpContainer)); //Row
	    ctlList.add(new ControlDefinition(R.id.PrestigeDisplay));
	    ctlList.add(new ControlDefinition(R.id.PrestigeExpSpace1)); //TopInfoBar Spacer
	    ctlList.add(new ControlDefinition(R.id.ExperienceDisplay));
	    ctlList.add(new ControlDefinition(R.id.TopInfoBarSpace2)); //TopInfoBar Spacer Linear Layout
	    //Title and Clock
	    ctlList.add(new ControlDefinition(R.id.TitleTime)); //Row
	    ctlList.add(new ControlDefinition(R.id.EnvironmentTitleDisplay));
	    ctlList.add(new ControlDefinition(R.id.TitleTimeSpace)); //TopInfoBar Spacer
	    //Day Count Bar
	    ctlList.add(new ControlDefinition(R.id.DayCountBar)); //Row
	    ctlList.add(new ControlDefinition(R.id.DayCountBarSpace1)); //TopInfoBar Spacer
	    ctlList.add(new ControlDefinition(R.id.DateDisplayValue));
	    ctlList.add(new ControlDefinition(R.id.DayCountBarSpace2)); //TopInfoBar Spacer
	    ctlList.add(new ControlDefinition(R.id.TopInfoBarSpace3)); //TopInfoBar Spacer Linear Layout
	    // Money and Weed displays
	    ctlList.add(new ControlDefinition(R.id.MoneyWeedContainer)); //Row
	    ctlList.add(new ControlDefinition(R.id.MoneyDisplay));
	    ctlList.add(new ControlDefinition(R.id.MoneyWeedSpace1)); //TopInfoBar Spacer
	    ctlList.add(new ControlDefinition(R.id.WeedDisplay));
	    ctlList.add(new ControlDefinition(R.id.TopInfoBarSpace4));
	    // End of Money and Weed displays
	    ctlList.add(new ControlDefinition(R.id.view_spacer2));
	    ctlList.add(new ControlDefinition(R.id.sell_spacer_left)); //Left spacer for sell text
	    ctlList.add(new ControlDefinition(R.id.SellText)); //**** Sell text
	    ctlList.add(new ControlDefinition(R.id.sell_spacer_right)); //Right spacer for sell text
	    ctlList.add(new ControlDefinition(R.id.view_spacer5));
	    ctlList.add(new ControlDefinition(R.id.seedsell_list_container)); //Row
	    ctlList.add(new ControlDefinition(R.id.view_spacer_left2)); //Left spacer
	    ctlList.add(new ControlDefinition(R.id.WeedSellList)); //**** Weed Transfer List
	    ctlList.add(new ControlDefinition(R.id.view_spacer_right2)); //**** Right spacer
	    ctlList.add(new ControlDefinition(R.id.view_spacer6));
	    //Back to Dealer Button
	    ctlList.add(new ControlDefinition(R.id.NavRowSpacerA)); // Row  
		ctlList.add(new ControlDefinition(R.id.btnBottomCenter)); //**** 
		ctlList.add(new ControlDefinition(R.id.NavRowSpacerB));
		ctlList.add(new ControlDefinition(R.id.view_spacer7));
		
		
		ctlList.add(new ControlDefinition(R.id.right_container));
		ctlList.add(new ControlDefinition(R.id.bottom_container));
		
		mControlResizer.ResizeControls(R.id.seed_exchange_main_container, ctlList);
	
	}
	
	/**
	 * Only onCreate sets the flag to true, so after a pause it stays false when the screen comes
	 * back.
	 */
	public void onPause(){
		super.onPause();
		mGameState.setTransferWeedFlag(false);
	}
	
	public void onDestroy(){
		super.onDestroy();
		mGameState.setTransferWeedFlag(false);
	}
    
    
    /**
     * weedSellList is assigned before the loader starts, because its onPostExecute sets the
     * adapter on this list.
     */
    public void setContentViewMain(int LayoutResource){
		setContentView(LayoutResource);
		weedSellList = ((ListView) findViewById(R.id.WeedSellList));
        SynchTransferList();
		setLowerNavOnClickListeners();
	}
    
    private void setLowerNavOnClickListeners(){
    	Button streetButton = (Button) findViewById(R.id.btnBottomCenter);
    	streetButton.setOnClickListener(this);
    }
    
    /**
     * On a malformed URL only a toast is shown, and the list keeps no adapter.
     */
    private void SynchTransferList(){
		// Handle the transfer list XML Load
		final String WeedSellURLString = BuildGetXferWeedURL();
		try{
			// Run the loader with the right URL
			new XMLWeedXferListLoader().execute(new URL(WeedSellURLString));
    	} catch (MalformedURLException e) {
    		Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
    	}
	}
    
    /**
     * Only the nickname is URL-encoded. The key is appended exactly as the state manager returns
     * it.
     */
    private String BuildGetXferWeedURL(){
		// Get the nickname and key required to load any data:
		String strWFKey=mStateManager.getWFKey();
		String strNickname=mStateManager.getCurrentNickname();
		String URLBase="https://www.farm-host.example/dealerservices/WS_GetWFDWeedInventoryByNickname.aspx?";
		// Primary Parameters and their strings
		URLBase=URLBase+"wfkey="+strWFKey;
		URLBase=URLBase+"&nickname="+encodeParam(strNickname);
		// Return the final formed URL
		return(URLBase);
    }
    
    // Encode a query parameter value so it can't alter the URL
    private String encodeParam(String value){
    	try{
    		// String.valueOf turns a null value into the text "null" rather than throwing.
    		return URLEncoder.encode(String.valueOf(value), "UTF-8");
    	} catch (UnsupportedEncodingException e) {
    		// If UTF-8 is unavailable, the raw value is returned unencoded.
    		return String.valueOf(value);
    	}
    }
    
    public void onClick(View v) {
        switch (v.getId()) {
          case R.id.btnBottomCenter:
        	  // The flag is cleared before finish(), so it is false even before onPause runs.
        	  mGameState.setTransferWeedFlag(false);
        	  finish();
            break;
        }
      }
    
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// The dialog's extras must carry VarietyID, ReturnValue and UnitPrice. The last two must
		// be decimal integers or parseInt throws. A dialog closed without a result sends nothing.
		if (intent == null) {
			return;
		}
		Bundle extras = intent.getExtras();
		switch (requestCode) {
		case MERCHANT_DIALOG_REQUEST:
			// handle the transfer dialog result
			// extract info to pass to WS...
			// from extras...
			final String VarietyIDString = extras.getString("VarietyID");
			final String AmountString=extras.getString("ReturnValue");
			int intWeedUnitsOz=Integer.parseInt(extras.getString("UnitPrice"));
			int intAmount=Integer.parseInt(AmountString);
			// UnitPrice holds weed units per ounce. For example, 12 units/oz times 3 oz gives 36,
			// which is sent as the "wui" value.
			int intTotalWeed=intWeedUnitsOz*intAmount;
			final String TotalWeedString=String.valueOf(intTotalWeed);

			// A zero or negative amount sends nothing and leaves mWeedCredit unchanged.
			if(intAmount>0){
				// This is set before the request starts so that the loader made for it keeps this
				// amount and adds it in its onPostExecute.
				mWeedCredit=intTotalWeed; // Credited to the weed units once the loader finishes
				// handle the transfer using the variety id
				TransferWeed(VarietyIDString,AmountString,TotalWeedString);
			} 
			break;
		} 
	}
    
    /**
     * The transfer response goes through the same loader as the inventory list. Its records
     * rebuild the list, and its completion applies the credit.
     */
    private void TransferWeed(String stritemID, String strAmount, String strPrice){
		// Handle the transfer XML Load
		final String SellItemURLString = BuildTransferWeedURL(stritemID,strAmount,strPrice);
		try{
			// Run the loader with the right URL
			new XMLWeedXferListLoader().execute(new URL(SellItemURLString));
			// This is set after execute(). onPostExecute runs later on this same UI thread, so it
			// already sees true.
			mTransfered=true;
    	} catch (MalformedURLException e) {
    		Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
    		mTransfered=false;
    	}
	}
    
    private String BuildTransferWeedURL(String stritemID,String strAmount,String strPrice){
		// Get the nickname and key required to load any data:
		String strNickname=mStateManager.getCurrentNickname();
		String strWFKey=mStateManager.getWFKey();
		String URLBase="https://www.farm-host.example/dealerservices/WS_WFDTransferWeed.aspx?";
		// Primary Parameters and their strings
		URLBase=URLBase+"wfkey="+strWFKey;
		URLBase=URLBase+"&nickname="+encodeParam(strNickname);
		// These three values are appended without encoding. They come from the dialog extras.
		URLBase=URLBase+"&vid="+stritemID;
		URLBase=URLBase+"&amt="+strAmount;
		URLBase=URLBase+"&wui="+strPrice;
		//Return the final formed URL
		return(URLBase);
    }
    
    /**
     * Downloads and parses an inventory XML off the UI thread, then installs a new list adapter on
     * the UI thread.
     */
    private class XMLWeedXferListLoader extends AsyncTask<URL, String, String> {
		
		
		// Adapter Stuff
	    ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
		HashMap<String, String> map = new HashMap<String, String>();
		WeedXferAdapter xferweedadapter;

		
		// Variables for ifs
		int mapfield = 0;
		/**
		 * Holds the image resource id as a decimal string. The adapter parses it back with
		 * Integer.parseInt.
		 */
		String strWeedImageResourceID="";
		// The credit of the transfer this loader was made for
		int mCredit = mWeedCredit;

		@Override
		protected String doInBackground(URL... params) {
			InputStream stream = null;
			try{
				URL url = params[0];
	            XmlPullParserFactory parserCreator = XmlPullParserFactory.newInstance();
	            XmlPullParser parser = parserCreator.newPullParser();
	            
	            stream = url.openStream();
	            parser.setInput(stream, null);

	            publishProgress("Parsing...");
	            int parserEvent = parser.getEventType();
	            
	        	while (parserEvent != XmlPullParser.END_DOCUMENT) {
	                switch(parserEvent) {
	                    case XmlPullParser.START_TAG:
	                        String tag = parser.getName();
	                        // Process Weed Record Data
	                        if (tag.equals("VarietyID")) {
	                            // Moves to the element's text. If the element is empty, the next
	                            // event is its end tag instead.
	                            parser.next();
	                        	Log.e("XMLList", "VarietyID = "+parser.getText());
	                        	map.put("VarietyID", parser.getText());
	                        	strWeedImageResourceID=mImageSwitchBox.BudImageSwitchBox(parser.getText());
	                        	map.put("WeedImage", strWeedImageResourceID);
	                        	mapfield=1;
	                        }
	                        if (tag.equals("VarietyName")) {
	                            parser.next();
	                        	Log.e("XMLList", "VarietyName = "+parser.getText());
	                        	map.put("VarietyName", parser.getText());
	                        	mapfield=2;
	                        }
	                        if (tag.equals("AvgQuality")) {
	                            parser.next();
	                        	Log.e("XMLList", "AvgQuality = "+parser.getText());
	                        	map.put("AvgQuality", parser.getText());
	                        	mapfield=3;
	                        }
	                        if (tag.equals("QuantityOz")) {
	                            parser.next();
	                        	Log.e("XMLList", "QuantityOz = "+parser.getText());
	                        	map.put("QuantityOz", parser.getText());
	                        	mapfield=4;
	                        }
	                        if (tag.equals("DifficultyLevel")) {
	                            parser.next();
	                        	Log.e("XMLList", "DifficultyLevel = "+parser.getText());
	                        	map.put("DifficultyLevel", parser.getText());
	                        	mapfield=5;
	                        }
	                        if (tag.equals("PlantGroupName")) {
	                            parser.next();
	                        	Log.e("XMLList", "PlantGroup = "+parser.getText());
	                        	map.put("PlantGroup", parser.getText());
	                        	mapfield=6;
	                        }
	                        // WeedUnitsOz closes a record (mapfield 7). Fields that come after it
	                        // in a record go into the next map, and a record without it is never
	                        // added.
	                        if (tag.equals("WeedUnitsOz")) {
	                            parser.next();
	                        	Log.e("XMLList", "WeedUnitsOz = "+parser.getText());
	                        	map.put("WeedUnitsOz", parser.getText());
	                        	mapfield=7;
	                        }
	                }
					// Populate Hash Data Records into the ArrayList as they are processed.
					if(mapfield==7){
						mylist.add(map);
						map = new HashMap<String, String>();
						mapfield = 0;
					}
	                
	                parserEvent = parser.next();
	        	}	
			
			}catch (Exception e){
				 Log.e("Net", "Failed in parsing XML", e);
				 return "Finished with failure.";
			} finally {
				try { if (stream != null) stream.close(); } catch (IOException e) {}
			}
			
			// Build the adapter for the list
			String[] fieldData = new String[] { "VarietyID", "WeedImage", "VarietyName", "AvgQuality", "QuantityOz", "DifficultyLevel", "PlantGroup", "WeedUnitsOz"};
			mWeedStateManager.setWeedDialogType("MERCHANT");
			xferweedadapter = new WeedXferAdapter(mActivity,WeedTransfer.this, mylist, R.layout.weedxfer_row, fieldData ,new int[] {R.id.WeedImage, R.id.Variety_Name_Cell, R.id.AvgQuality_Cell, R.id.QuantityOz_Cell, R.id.WeedUnitsOz_Cell });
			return ("Done...");	
	    }
		
		@Override 
		protected void onCancelled(){
			Log.e("Net", "Async task Cancelled");
		}

		@Override
		protected void onPostExecute(String result) {
			// Runs on the UI thread. For example, 100 units already held plus a credit of 36 gives
			// 136. A failed request credits nothing and leaves the list as it was.
			if (!result.equals("Done...")) {
				Toast.makeText(getBaseContext(), "Failed to Load XML", Toast.LENGTH_SHORT).show();
				return;
			}
			if (mTransfered) {
				// Add the transferred weed to the current weed units
				int intOldWeed = mGameState.getWeedUnits(); // Get current Weed
				mGameState.setWeedUnits(intOldWeed + mCredit);
				mTopBar.UpdateTopStats();
			}
			weedSellList.setAdapter(xferweedadapter);
			// A tap only records the position. The adapter's getView then highlights the row, or
			// on a second tap of the same row, opens the dialog.
			weedSellList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
		    	  public void onItemClick(
		    		        AdapterView<?> parent, View view, int position, long id){
		    		        xferweedadapter.setSelectedPosition(position);
		    		        mWeedStateManager.setWeedDialogMerchantType("SELL");
		    		      }
		      });
		}

		@Override
		protected void onPreExecute() {
		}
		
		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}
	}// END ASYNC CLASS
}
