/*
 * Builds the rows of a seed list whose columns depend on the dialog type stored in
 * SeedStateManager. "MERCHANT" rows read item keys, and every other type reads seed keys. The
 * adapter also tracks one selected row. setSelectedPosition records the tap and redraws the list.
 * getView then copies that row's variety ID and name and its position into SeedStateManager, and a
 * second tap on the same row clears both the highlight and the stored position. In merchant mode,
 * buy and sell lists keep separate stored positions, and info mode uses the sell slot.
 */
package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.jaldenor.android.statemanager.SeedStateManager;
import com.jaldenor.android.statemanager.StateManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for our image and text.
 * Extends simple adapter and overides getView to do stuff we need to.
 */
public class SeedInventoryAdapter extends SimpleAdapter {
	
	static final int SEEDINFO_DIALOG_REQUEST = 0;
	static final int MERCHANT_DIALOG_REQUEST = 99 * 1000;

    /**
     * Only index 0 is read, as the image key for merchant rows. Other columns use fixed key names.
     */
    private String[] mFieldData;
	/**
	 * Holds at least six view IDs in this order: image, name, difficulty, price, available,
	 * quality star.
	 */
	private int[] mLayoutResIDs;
	private Context mContext;
	
	private SeedStateManager mSeedStateManager;
	private StateManager mStateManager;
	private Activity mActivity;
	
	/**
	 * The value -1 matches no row position, so no row is highlighted.
	 */
	private int selectedPos = -1;	// initialize to unselected
	private boolean mNewSelection = false;	// true from a tap until getView has handled it

	
	public SeedInventoryAdapter( Activity activity, Context context, List<? extends Map<String, ?>> data,
			int resource, String[] from, int[] to) {
		
		super(context, data, resource, from, to);
		mContext = context;
		mFieldData = from;
		mLayoutResIDs = to;
		mActivity = activity;
		
		mSeedStateManager = new SeedStateManager(activity);
		mStateManager = new StateManager(activity);
	}
	
	
    public void setSelectedPosition(int pos){
        selectedPos = pos;
        // The flag tells the next getView of this row that the redraw comes from a tap and is not
        // just a scroll.
        mNewSelection = true;
        // inform the view of this change
        notifyDataSetChanged();
    }

    public int getSelectedPosition(){
        return selectedPos;    
    }

    /* (non-Javadoc)
     * @see android.widget.SimpleAdapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	  View v = convertView;
	  // If not recycled, inflate from the row xml 
	  if (v == null) {
		  LayoutInflater vi = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		  // Always inflates seedinventory_row, whatever layout was passed to the constructor.
		  v = vi.inflate(R.layout.seedinventory_row, null);
	  }
	 
	  // Use the mapping we were given, from the "row" layout file.
	  ImageView ivSeedImage = (ImageView) v.findViewById(mLayoutResIDs[0]);
	  TextView tvVarietyName = (TextView) v.findViewById(mLayoutResIDs[1]);
	  TextView tvDifficultyLevel = (TextView) v.findViewById(mLayoutResIDs[2]);
	  TextView tvSeedBuyPrice = (TextView) v.findViewById(mLayoutResIDs[3]);
	  TextView tvAvailable = (TextView) v.findViewById(mLayoutResIDs[4]);
	  ImageView ivQualityStarImage = (ImageView) v.findViewById(mLayoutResIDs[5]);
	  // The highlight is applied to this container, so the row layout must contain SeedRow.
	  LinearLayout row = (LinearLayout) v.findViewById(R.id.SeedRow);
	  

	  Map<String, String> rowdata = new HashMap<String, String>();
	  // Casts the row to a string map, so every value in the data must be a String.
	  rowdata = (HashMap<String, String>) getItem(position);
	  
	  // Set the values from the map to the fields in the view
	  
      String strMerchantDialogType = mSeedStateManager.getSeedDialogMerchantType();
      String strDialogType = mSeedStateManager.getSeedDialogType();
      

	  // Any type other than "MERCHANT", including "INFO", takes the seed-key branch.
	  if (strDialogType.compareTo("MERCHANT") == 0){
		  // Resource IDs are stored as decimal strings. A missing or non-numeric value throws
		  // NumberFormatException here, because this branch has no fallback.
		  ivSeedImage.setBackgroundResource((Integer.parseInt(rowdata.get(mFieldData[0]))));
		  tvVarietyName.setText(rowdata.get("ItemName"));
		  tvDifficultyLevel.setText(rowdata.get("DifficultyLevel"));
		  tvSeedBuyPrice.setText(rowdata.get("Price"));		
		  tvAvailable.setText(rowdata.get("AmountAvailable"));  
		  ivQualityStarImage.setBackgroundResource(Integer.parseInt(rowdata.get("QualityLevelImage")));
	  }else{
		  try{
			  ivSeedImage.setBackgroundResource((Integer.parseInt(rowdata.get("SeedImage"))));
		  }catch (Exception e){
			  // A missing or unparsable image falls back to the unknown picture, so the row still
			  // renders.
			  ivSeedImage.setBackgroundResource(R.drawable.i_120x120_unknown);
		  }
		  tvVarietyName.setText(rowdata.get("VarietyName"));
		  tvDifficultyLevel.setText(rowdata.get("DifficultyLevel"));
		  tvSeedBuyPrice.setText(rowdata.get("SeedBuyPrice"));		
		  tvAvailable.setText(rowdata.get("Available"));
		  // Unlike the seed image, the star image has no fallback.
		  ivQualityStarImage.setBackgroundResource(Integer.parseInt(rowdata.get("QualityStarImage")));
	  }
	  
	  
	  // The value stays -1 when neither dialog type matches. Since position is never negative
	  // here, the deselect check below then cannot match.
	  int intLastPosNum = -1;
	  
      if (selectedPos == position){           
    	  // the selected position to color differently
            
    	  if (strDialogType.compareTo("MERCHANT") == 0){
    		  if (strMerchantDialogType.compareTo("BUY") == 0){
    			  // The stored position is read before the writes below replace it with
    			  // selectedPos. Otherwise the comparison would always match.
    			  intLastPosNum = mSeedStateManager.getBuySeedlistSelectedPosNum();
    		  }else if (strMerchantDialogType.compareTo("SELL") == 0) {
    			  intLastPosNum = mSeedStateManager.getSellSeedlistSelectedPosNum();
    		  }    		  
    	  }else if (strDialogType.compareTo("INFO") == 0) {
    		  intLastPosNum = mSeedStateManager.getSellSeedlistSelectedPosNum();
    	  }
    	  
    	  if (strDialogType.compareTo("INFO") == 0) {
    		  // VarietyID must parse as an int, or this row throws.
    		  mSeedStateManager.setSeedVarietyID(Integer.parseInt(rowdata.get("VarietyID")));
    		  mSeedStateManager.setSeedVarietyName(rowdata.get("VarietyName"));    		  
              mSeedStateManager.setSellSeedlistSelectedPosNum(selectedPos);
    	  }else if (strDialogType.compareTo("MERCHANT") == 0){    		  
    		  // Merchant rows supply ItemID and ItemName in place of the variety keys.
    		  mSeedStateManager.setSeedVarietyID(Integer.parseInt(rowdata.get("ItemID")));
    		  mSeedStateManager.setSeedVarietyName(rowdata.get("ItemName"));    		  
    		  if (strMerchantDialogType.compareTo("BUY") == 0){
    			  mSeedStateManager.setBuySeedlistSelectedPosNum(selectedPos);    			  
    		  }else if (strMerchantDialogType.compareTo("SELL") == 0) {
    			  mSeedStateManager.setSellSeedlistSelectedPosNum(selectedPos);
    		  }    		  
    	  }
    	  
    	  
    	  
    	  // The comparison uses the value stored before this call. A match on a tap means the same
    	  // row was selected twice; a redraw without a new tap keeps the selection.
    	  if (intLastPosNum == selectedPos && mNewSelection){
    		  
        	  // tapping the already selected row clears the stored selection and the highlight
        	  selectedPos = -1;
        	  // Fully transparent, the same color used for rows that are not selected. Example:
        	  // tap row 3 with stored -1, and the row is highlighted with 3 stored. Tap row 3
        	  // again, and the last value of 3 matches, so the row is cleared and -1 is stored.
        	  row.setBackgroundColor(Color.parseColor("#00000000"));
        	  if (strDialogType.compareTo("INFO") == 0) {
        		  // This overwrites the position that was written just above.
        		  mSeedStateManager.setSellSeedlistSelectedPosNum(-1);        		  
        	  }else if (strDialogType.compareTo("MERCHANT") == 0){        		  
        		  if (strMerchantDialogType.compareTo("BUY") == 0){ 
        			  mSeedStateManager.setBuySeedlistSelectedPosNum(-1);          			  
        		  }else if (strMerchantDialogType.compareTo("SELL") == 0) {
        			  mSeedStateManager.setSellSeedlistSelectedPosNum(-1);
        		  }    		  
        	  }
    	  }else{
    		  int selectedbackgroundColor = Color.parseColor("#929292");    		  
    		  row.setBackgroundColor(selectedbackgroundColor); 
    		  
    	  }
    	  // Clearing the flag means later redraws of this row, such as while scrolling, keep the
    	  // highlight and do not toggle it off.
    	  mNewSelection = false;

    	  
        }else{
    	  // it's not equal to the selected position, we should
        	int nonSelectedbackgroundColor = Color.parseColor("#00000000");
            // Recycled views may still carry an earlier highlight, so rows that are not selected
            // are reset each time.
            row.setBackgroundColor(nonSelectedbackgroundColor);
        }     
	  
	  return v;
    } 	
	
	
}
