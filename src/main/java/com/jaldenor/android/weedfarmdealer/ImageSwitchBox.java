/*
 * Turns a numeric ID, stored as text, into an Android drawable resource ID, also returned as text.
 * Each public method trims and parses its input, then runs it through a switch that picks the
 * drawable for that kind of image. The methods share no state. The instance methods and the static
 * ItemImageSwitchBox can be called in any order. The result is the resource ID's decimal string,
 * for example String.valueOf(R.drawable.bud_icon_007) for the input " 7 ".
 */
package com.jaldenor.android.weedfarmdealer;

public class ImageSwitchBox {

	/**************************************************************
	 * ImageSwitchBox
	 * 
	 * Receives as the input the ID locally stored on the phone and
	 * converts that to the resource ID
	 *************************************************************/
	public ImageSwitchBox () {
		
	}
	
	
	/****************************************************************************************
	 * ReferrerRankImageSwitchBox
	 * 
	 * Maps a referrer rank to its rank image resource ID
	 ***************************************************************************************/
	public String ReferrerRankImageSwitchBox(String strImageID) {
		int intDefaultResourceID = R.drawable.spacer ;
		String strImageResourceID = String.valueOf(intDefaultResourceID);
		// This parse has no try/catch, unlike the other two methods. Non-numeric text such as
		// "abc" throws NumberFormatException to the caller, and a null argument throws
		// NullPointerException from trim().
		int intImageID = Integer.parseInt(strImageID.trim());

		// Ranks 0 through 10 each get their own image. For example, "3" gives wfog_rank_3.
		switch (intImageID) {
			case 0:
				strImageResourceID = String.valueOf(R.drawable.wfog_rank_0);
				break;
			case 1:
				strImageResourceID = String.valueOf(R.drawable.wfog_rank_1);
				break;			
			case 2:
				strImageResourceID = String.valueOf(R.drawable.wfog_rank_2);
				break;		
			case 3:
				strImageResourceID = String.valueOf(R.drawable.wfog_rank_3);
				break;		
			case 4:
				strImageResourceID = String.valueOf(R.drawable.wfog_rank_4);
				break;		
			case 5:
				strImageResourceID = String.valueOf(R.drawable.wfog_rank_5);
				break;		
			case 6:
				strImageResourceID = String.valueOf(R.drawable.wfog_rank_6);
				break;		
			case 7:
				strImageResourceID = String.valueOf(R.drawable.wfog_rank_7);
				break;		
			case 8:
				strImageResourceID = String.valueOf(R.drawable.wfog_rank_8);
				break;		
			case 9:
				strImageResourceID = String.valueOf(R.drawable.wfog_rank_9);
				break;		
			case 10:
				strImageResourceID = String.valueOf(R.drawable.wfog_rank_10);
				break;																																				
			// Any rank outside 0..10, such as -2 or 11, falls back to the rank 0 image rather than
			// to the spacer.
			default:
				strImageResourceID = String.valueOf(R.drawable.wfog_rank_0);
				break;			
		}		 
		
		
		return strImageResourceID;
	}

	
	
	/****************************************************************************************
	 * BudImageSwitchBox
	 * 
	 * Maps a bud ID to its icon resource ID; unknown IDs get the unknown icon
	 ***************************************************************************************/
	public String BudImageSwitchBox(String strImageID) {
		int intDefaultResourceID = R.drawable.spacer ;
		String strImageResourceID = String.valueOf(intDefaultResourceID);
		// Starts at 0 so that a failed parse leaves an ID that no bud case matches.
		int intImageID = 0;
		
		// The catch takes any Exception, so both bad text and a null argument are absorbed here.
		// For example, "x1" or null leaves intImageID at 0.
		try {
		    intImageID = Integer.parseInt(strImageID.trim());
		} catch (Exception e) {
		    //error, not a number
		}
		
		// Only IDs 1 through 50 map to a bud icon, and the icon number is the ID padded to three
		// digits. For example, 42 gives bud_icon_042.
		switch (intImageID) {
			case 1:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_001);
				break;
			case 2:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_002);
				break;			
			case 3:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_003);
				break;
			case 4:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_004);
				break;			
			case 5:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_005);
				break;	
			case 6:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_006);
				break;				
			case 7:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_007);
				break;
			case 8:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_008);
				break;		
			case 9:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_009);
				break;
			
			case 10:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_010);
				break;
			case 11:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_011);
				break;			
			case 12:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_012);
				break;	
			case 13:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_013);
				break;		
			case 14:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_014);
				break;				
			case 15:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_015);
				break;
			case 16:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_016);
				break;		
			case 17:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_017);
				break;
		
			case 18:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_018);
				break;
			case 19:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_019);
				break;			
			case 20:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_020);
				break;	
			case 21:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_021);
				break;		
			case 22:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_022);
				break;				
			case 23:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_023);
				break;
			case 24:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_024);
				break;		
			case 25:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_025);
				break;		
			case 26:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_026);
				break;
			case 27:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_027);
				break;
			
			case 28:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_028);
				break;				
			case 29:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_029);
				break;			
			case 30:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_030);
				break;	
			case 31:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_031);
				break;		
			case 32:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_032);
				break;				
			case 33:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_033);
				break;
			case 34:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_034);
				break;		
			
			case 35:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_035);
				break;				
			case 36:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_036);
				break;		
			case 37:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_037);
				break;				
			case 38:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_038);
				break;		
			case 39:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_039);
				break;		
			case 40:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_040);
				break;		
			case 41:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_041);
				break;		
			case 42:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_042);
				break;		
				
			case 43:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_043);
				break;				
			case 44:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_044);
				break;		
			case 45:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_045);
				break;				
			case 46:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_046);
				break;		
			case 47:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_047);
				break;		
			case 48:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_048);
				break;		
			case 49:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_049);
				break;		
			case 50:
				strImageResourceID = String.valueOf(R.drawable.bud_icon_050);
				break;																																																							
														
			// This branch covers 0 (including failed parses), negatives and anything above 50, so
			// every such input shows the unknown icon.
			default:
				strImageResourceID = String.valueOf(R.drawable.i_120x120_unknown);
				break;			
		}		 
		
		
		return strImageResourceID;
	}	
	
	/****************************************************************************************
	 * ItemImageSwitchBox
	 * 
	 * Returns the icon resource ID for default items - basically refers to blank for undefined
	 * or unknown resource IDs.  More of a switch between a valid ID or a blank
	 ***************************************************************************************/
	public static String ItemImageSwitchBox(String strImageID) {
		int intDefaultResourceID = R.drawable.spacer ;
		String strImageResourceID = String.valueOf(intDefaultResourceID);
		// Starts at 0, and case 0 maps to the spacer, so unparseable or null input yields a blank
		// spacer rather than the unknown icon.
		int intImageID = 0;
		

		
		// As in BudImageSwitchBox, any exception from trim() or parseInt is swallowed and the ID
		// stays 0.
		try {
		    intImageID = Integer.parseInt(strImageID.trim());
		} catch (Exception e) {
		    //error, not a number
		}
		

		// Only two outcomes exist: 0 gives the spacer (a blank), and every other number gives the
		// unknown icon. For example, "0" gives spacer, while "-1" and "17" both give
		// i_120x120_unknown.
		switch (intImageID) {
			// -1 gets the same result as the default branch. Listing it separately does not change
			// the output.
			case -1:
				strImageResourceID = String.valueOf(R.drawable.i_120x120_unknown);
				break;
			// This is the only way to get the spacer back. An explicit "0", a blank string and a
			// parse failure all end here.
			case 0:
				strImageResourceID = String.valueOf(R.drawable.spacer);
				break;
								
			default:
				strImageResourceID = String.valueOf(R.drawable.i_120x120_unknown);
				break;			
		}		 
		
		
		// The resource ID is returned as a decimal string, not an int, matching the other two
		// methods' return type.
		return strImageResourceID;
	}		
	
	
	
	
	

}
