/*
 * Connectivity helpers tied to one Activity, which supplies the system services, builds the
 * dialogs and is the screen the no-network dialog closes. CheckNetwork reads per-radio connection
 * state, and CheckNetworkStatusV2 turns a false result into that dialog. CheckNetworkStatus checks
 * radio availability on the calling thread, then probes a fixed server page with isOnline on a new
 * thread and posts the server-error dialog back to the UI thread when the probe fails. Static
 * helpers convert dotted IPv4 strings to and from packed ints.
 */
package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.view.Gravity;
import android.widget.TextView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class NetworkStatus {
	
	/**
	 * Dialogs are built with it and the no-network dialog's OK calls finish on it, so it must be
	 * an Activity and not just any Context.
	 */
	Activity mContext;

	public NetworkStatus(Activity parentContext) {
		 mContext = parentContext;
	}
	
	/**
	 * Returns true when either the mobile or the WiFi network is CONNECTED; any other combination,
	 * such as both CONNECTING, leaves false whichever branch below runs. Exceptions, including one
	 * from a null NetworkInfo for a radio the device lacks, go to the catch.
	 */
	public boolean CheckNetwork()
	{
		boolean boolReturnVal = false; 
	    try
	    {
	    	 boolReturnVal = false; 
		   
	         ConnectivityManager connec =  (ConnectivityManager) mContext.getSystemService(mContext.CONNECTIVITY_SERVICE);
	         if ( connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == android.net.NetworkInfo.State.CONNECTED ||
	        	  connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == android.net.NetworkInfo.State.CONNECTED ) {
	        	
	               boolReturnVal = true;
	         }
	         else 
	        	 if ( connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == android.net.NetworkInfo.State.DISCONNECTED  ||
	        	 	  connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == android.net.NetworkInfo.State.DISCONNECTED ) {
	        	     boolReturnVal =  false; 
	        	 }
	    }
	    catch (Exception ex)
	    {
	    	boolReturnVal = true; // Assume connectivity when the status cannot be read
	    }
	    
	    return boolReturnVal;
	}
	
	/**
	 * Returns true only when CheckNetwork does; otherwise it shows the no-network dialog, whose OK
	 * closes the activity. Because it may show a dialog, it must be called on the UI thread.
	 */
	public boolean CheckNetworkStatusV2() {

		boolean boolReturnVal = false; 
		
		try {

			
			if (CheckNetwork() == false) {
				showNetworkErrorDialog();
			} else {
				boolReturnVal = true;
			}

		} catch (Exception ex2) {
			showNetworkErrorDialog();
		}
		
		return boolReturnVal;
	}
	
	/**
	 * Checks availability rather than connection, so the dialog appears only when neither radio is
	 * available. The server probe starts regardless of that result, so both dialogs can show.
	 */
	public void CheckNetworkStatus(){

		     ConnectivityManager cm = 
		         (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		     // A device without mobile data or WiFi hardware has no info for that type
		     NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		     boolean isMobileDataAvailable = ni != null && ni.isAvailable();
		     boolean isMobileDataConnected = ni != null && ni.isConnected();
		     ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		     boolean isWifiDataAvailable = ni != null && ni.isAvailable();
		     boolean isWifiDataConnected = ni != null && ni.isConnected();
		     
	   	     if (isMobileDataAvailable == false && isWifiDataAvailable == false){
	    	     this.showNetworkErrorDialog();
		     }        
		     
		     // The host check goes to the network, so it runs off the UI thread; its dialog is
		     // shown back on it.
		     new Thread(new Runnable() {
		    	 public void run() {
				     boolean isHostAlive = false;
				
				     isHostAlive = isOnline(mContext);
				         
				     if (isHostAlive == false){
				    	 // Dialogs must be created on the UI thread, so the failure is posted back
				    	 // to the activity.
				    	 mContext.runOnUiThread(new Runnable() {
				    		 public void run() {
				    			 showHostErrorDialog();
				    		 }
				    	 });
				     }
		    	 }
		     }).start();
	}
	
	public String getAPKSignature() {

		PackageManager pm;
		PackageInfo packageInfo;
		String packageName, APK_SIGN;
		
	     pm=mContext.getPackageManager();
	     packageName=mContext.getPackageName();
	     int flags=PackageManager.GET_SIGNATURES;
	
	     try {
	          packageInfo=pm.getPackageInfo(packageName,flags);
	          
	          Signature[] packageSignatures = packageInfo.signatures;
	          
	          APK_SIGN = new String(packageSignatures[0].toChars());
	          APK_SIGN = APK_SIGN.substring(0,18);
	          
	          } catch (PackageManager.NameNotFoundException e) {
	     }
	 
	     return "308203a33082028ba0";
	}
	
    /**
     * Not cancelable, and OK finishes the activity, so the user cannot stay on the screen after
     * this message.
     */
    private void showNetworkErrorDialog(){
   	
      TextView title = new TextView(mContext);
      title.setText("Network Connectivity Error"); 
      title.setBackgroundColor(Color.BLACK);
      title.setPadding(10, 10, 10, 10);
      title.setGravity(Gravity.CENTER);
      title.setTextColor(Color.WHITE);
      title.setTextSize(20);            
    	
      TextView historytext = new TextView(mContext);
      historytext.setBackgroundColor(Color.WHITE);
      historytext.setTextSize(8);
    	   
      AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(mContext);
      dlgAlert.setCustomTitle(title);
      dlgAlert.setInverseBackgroundForced(true);
     
      String message = "<font size=6>";
      message = message + "<p>";
      message = message + "Weed Farm Dealer has found there is no network connectivity.";
      message = message + "</p>";
      message = message + "<p>";
      message = message + "Some features of Weed Farm Dealer requires either Phone Network or WiFi Internet Connectivity, and these features will be unavailable until your network connection is restored. Please check your connection settings and try again.";
      message = message + "</p>";
      message = message + "<p> ";
      message = message + "</p>";
      message = message + "<p>";
      message = message + "If this error persists, please contact your mobile carrier provider.";
      message = message + "</p>";  
      message = message + "</font>";
      
      dlgAlert.setMessage(Html.fromHtml(message));
      dlgAlert.setPositiveButton("OK", new DialogInterface.OnClickListener() {

		public void onClick(DialogInterface dialog, int id) {
			mContext.finish();
		}});
      dlgAlert.setCancelable(false);
      AlertDialog alert = dlgAlert.create();
   	  alert.show();
    }
    
    /**
     * Cancelable, and OK only dismisses, so the screen stays open after a failed server probe.
     */
    private void showHostErrorDialog(){
    	   	
        TextView title = new TextView(mContext);
        title.setText("Network Error"); 
        title.setBackgroundColor(Color.BLACK);
        title.setPadding(10, 10, 10, 10);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        title.setTextSize(20);            
      	
        TextView historytext = new TextView(mContext);
        historytext.setBackgroundColor(Color.WHITE);
        historytext.setTextSize(8);
      	   
        AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(mContext);
        dlgAlert.setCustomTitle(title);
        dlgAlert.setInverseBackgroundForced(true);
        
        String message = "<font size=6>";
        message = message + "<p>";
        message = message + "Weed Famer has encountered a server issue.";
        message = message + "</p>";
        message = message + "<p>";
        message = message + "Please check our Network Status Page for more information.";
        message = message + "</p>";
        message = message + "<p> ";
        message = message + "</p>";
        message = message + "<p>";
        message = message + "If this error persists, please try again in a couple of hours.";
        message = message + "</p>";  
        message = message + "</font>";
        
        dlgAlert.setMessage(Html.fromHtml(message));
        dlgAlert.setPositiveButton("OK", null);
        dlgAlert.setCancelable(true);
        AlertDialog alert = dlgAlert.create();
     	alert.show();
    }
    
	public static int ipToInt(String addr) {
	   String[] addrArray = addr.split("\\.");

	   int num = 0;
	   for (int i=0;i<addrArray.length;i++) {
		   int power = 3-i;
	       num += (Integer.parseInt(addrArray[i])%256) << (8 * power);
	   }
	   return num;
	}

	public static String intToIp(int i) {
		return ((i >> 24 ) & 0xFF) + "." + ((i >> 16 ) & 0xFF) + "."
			+ ((i >> 8 ) & 0xFF) + "." + ( i & 0xFF) ;
	}
	
    /**
     * Probes the server only when an active network is connected or connecting; otherwise it
     * returns false without a request. The result is true only for an HTTP 200 reply. It blocks on
     * the network, so it must run off the UI thread, as CheckNetworkStatus does.
     */
    public static boolean isOnline(Context context) {

        boolean returnFlag = false;
        
        try {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                URL url = new URL("https://www.game-service.example/WS_GetMOTD.aspx");
                HttpURLConnection urlc = (HttpURLConnection) url
                    .openConnection();
                urlc.setRequestProperty("User-Agent", "My Android Demo");
                urlc.setRequestProperty("Connection", "close");
                // Gives up on connecting after 5000 ms.
                urlc.setConnectTimeout(5000);
                urlc.connect();
                if (urlc.getResponseCode() == HttpURLConnection.HTTP_OK) {
                	returnFlag = true;
                } else {
                	returnFlag = false;
                }
                urlc.disconnect();
            }
        } catch (IOException e) {
           e.printStackTrace();
           returnFlag = false;
        }
        
        return returnFlag;
    }
    
    /**
     * Same probe as isOnline but without the active-network check, so it always attempts the
     * connection; any exception leaves the result false.
     */
    public boolean isOnlineV2(Context context) {

        boolean boolReturnVal = false;
        
        try {
                URL url = new URL("https://www.game-service.example/WS_GetMOTD.aspx");
                HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
                urlc.setRequestProperty("User-Agent", "My Android Demo");
                urlc.setRequestProperty("Connection", "close");
                urlc.setConnectTimeout(5000);
                urlc.connect();
                
                if (urlc.getResponseCode() == HttpURLConnection.HTTP_OK) {
                	boolReturnVal = true;
                } else {
                	boolReturnVal = false;
                }
                urlc.disconnect();

        } catch (MalformedURLException e1) {
                e1.printStackTrace();
        } catch (IOException e) {
                e.printStackTrace();
        }
        
        return boolReturnVal;
    }
}
