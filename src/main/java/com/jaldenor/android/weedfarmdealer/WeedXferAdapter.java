package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.jaldenor.android.core.ItemType;
import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.statemanager.WeedStateManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// **********************************************
// Adapter for the weed transfer list, row layout: weedxfer_row
// Weed Image - imageView
// Variety Name = XXXXXXXXXX
// Quantity on Hand: xxxxx
// Avg. Quality: xxxxx
// Weed Units/Oz. : xxxxxxxxx

public class WeedXferAdapter extends SimpleAdapter {
	private WeedStateManager mWeedStateManager;
	private StateManager mStateManager;
	
	private Context mContext;
	private Activity mActivity;
    private String[] mFieldData;
    private int[] mLayoutResIDs;
    private int selectedPos = -1; //The default value of -1 indicates no item selected initially
    private boolean mNewSelection = false; // true from a tap until getView has handled it
    
    /**
     * Must equal WeedTransfer.MERCHANT_DIALOG_REQUEST, which matches the dialog result.
     */
    static final int MERCHANT_DIALOG_REQUEST=99090;
    
    /**
     * activity receives the dialog result. "to" needs at least five ids in the order image, name,
     * quantity, quality, units/oz.
     */
    public WeedXferAdapter(Activity activity, Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) 
    {
          super(context, data, resource, from, to);
          /*
           * Keep the context, field names and layoutIds in the adapter for getView() method.
           */
          mContext = context;
          mFieldData = from;
          mLayoutResIDs = to;
          mActivity=activity;
          mWeedStateManager = new WeedStateManager(activity);
          mStateManager = new StateManager(activity);
    }

     public void setSelectedPosition(int pos)
     {
    	 	selectedPos = pos;
    	 	mNewSelection = true;
    	    // The redraw runs getView for the selected row, which performs the selection side
    	    // effects once; later redraws of the row only show it.
    	    notifyDataSetChanged();// inform the view of this change
     }

     public int getSelectedPosition() {
     	return selectedPos;
     } 
     
     @Override 
     public View getView(int position, View convertView, ViewGroup parent)
     {
           View v = convertView;
           
           // Inflate the row layout if there is no view to reuse
           if(v == null) {
                 LayoutInflater vi = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                 // Always inflates weedxfer_row, whatever resource was passed to the constructor.
                 v = vi.inflate(R.layout.weedxfer_row, null);
           }
           
                ImageView ivWeedImage = (ImageView)v.findViewById(mLayoutResIDs[0]);
                TextView tvVarietyName = (TextView)v.findViewById(mLayoutResIDs[1]);
                TextView tvQuantityOz = (TextView)v.findViewById(mLayoutResIDs[2]);
                TextView tvAvgQuality = (TextView)v.findViewById(mLayoutResIDs[3]);
                TextView tvWeedUnitsOz = (TextView)v.findViewById(mLayoutResIDs[4]);
                LinearLayout row=(LinearLayout) v.findViewById(R.id.WeedRow);
                
                Map<String, ?> map = new HashMap<String, String>();
                // Rows are the String-to-String maps built by the loader, so every value is text.
                map = (HashMap<String, String>)getItem(position);
                
                int SelectedBgColor=0;
                
                final String MerchantDialogType = mWeedStateManager.getWeedDialogMerchantType();
                final String DialogType = mWeedStateManager.getWeedDialogType();
                               
                // populate views
                ivWeedImage.setBackgroundResource(Integer.parseInt((String) map.get("WeedImage")));
                tvVarietyName.setText((String) map.get("VarietyName"));
                tvQuantityOz.setText("Quantity on Hand: " + (String) map.get("QuantityOz"));
                tvAvgQuality.setText("Avg. Quality: " + (String) map.get("AvgQuality"));
                tvWeedUnitsOz.setText("Weed Units/Oz. : " + (String) map.get("WeedUnitsOz"));

                /*
                 * The selected list item is highlighted in gray; selecting it a second time
                 * opens the transfer dialog. The other list items get a transparent background.
                 */
                
                if(selectedPos == position){

                	// Pick up last selected position BEFORE the new one is set...
                	int intLastPosNum = mWeedStateManager.getSellWeedlistSelectedPosNum();
                	// Set weed data into the weed state manager
					int intVarietyID = Integer.parseInt( (String) map.get("VarietyID"));
    				mWeedStateManager.setWeedVarietyID(intVarietyID);
    				mWeedStateManager.setWeedVarietyName((String) map.get("VarietyName"));
    				int intQtyOnHand = Integer.parseInt( (String) map.get("QuantityOz"));
    				int intAvgQuality = Integer.parseInt((String) map.get("AvgQuality"));
    				int intWeedUnitsOz =Integer.parseInt((String) map.get("WeedUnitsOz"));
    				mWeedStateManager.setQtyOnHand(intQtyOnHand);
    				mWeedStateManager.setAvgQuality(intAvgQuality);
    				mWeedStateManager.setWeedUnitsOz(intWeedUnitsOz);
                	mWeedStateManager.setSellWeedlistSelectedPosNum(selectedPos);
                	
                	// Example: the stored value is -1 and row 2 is tapped, so row 2 is highlighted
                	// and 2 is stored. Tapping row 2 again finds 2 == 2, launches the dialog and
                	// stores -1. A redraw without a new tap launches nothing.
                	if (intLastPosNum == selectedPos && mNewSelection) {
                		// It seems this item was already selected and just now selected again....LAUNCH Dialog Activity
                		// Reset the state manager's selected item list
                		mWeedStateManager.setSellWeedlistSelectedPosNum(-1);
                		selectedPos = -1;
                		mStateManager.setCurrentItemType(ItemType.Weed);
                		Intent myIntent = new Intent(mActivity, WeedXferDialog.class);
                		// The result returns to the activity given in the constructor. On this
                		// pass the row's background is left as it was.
                		mActivity.startActivityForResult(myIntent,MERCHANT_DIALOG_REQUEST);
                	} else {
                		// Selection is new, highlight for possible dialog selection
                		SelectedBgColor = Color.parseColor("#929292");
                		row.setBackgroundColor(SelectedBgColor);
                	}
                	mNewSelection = false;
                	
                } else {
                	// This item was NOT SELECTED, replace it with transparent
                    SelectedBgColor = Color.parseColor("#00000000");
                    // Rows are recycled, so the background is reset here to clear a highlight left
                    // by an earlier row.
                    row.setBackgroundColor(SelectedBgColor);
                }

                getItem(position);
                return v;
   		}
}
