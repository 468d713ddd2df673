/*
 * Shows an advert in its own activity. onCreate sizes the fixed controls and starts
 * XMLGetCurrentAd, which later delivers the ad fields through SetAdDetail. SetAdDetail stores the
 * map, and GetAdInfo copies the title, image, text and TA flag into the views, downloading the
 * image in the calling thread through OpenHttpConnection. Only after that is the scroll area sized
 * and the Close and More buttons wired, so clicks have no effect before mAdDetail is set. Both
 * buttons log the click with XMLLogAdClick and finish the activity; More also stores the target
 * URL in StateManager and opens WebViewer.
 */
package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldenor.android.core.ControlDefinition;
import com.jaldenor.android.core.ControlResizer;
import com.jaldenor.android.statemanager.StateManager;
import com.jaldenor.android.webapi.IGetAdFlagCallback;
import com.jaldenor.android.webapi.IGetCurrentAdCallback;
import com.jaldenor.android.webapi.ILogAdClickCallback;
import com.jaldenor.android.webapi.XMLGetCurrentAd;
import com.jaldenor.android.webapi.XMLLogAdClick;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdDisplayDialog extends Activity implements View.OnClickListener, IGetAdFlagCallback, IGetCurrentAdCallback, ILogAdClickCallback {
	
	ImageSwitchBox mImageSwitchBox = new ImageSwitchBox();
	
	/**
	 * Constructed with this activity during field initialization, before onCreate runs.
	 */
	ControlResizer mControlResizer = new ControlResizer(this);
	StateManager mStateManager;
	HashMap<String, String> mAdDetail;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mStateManager = new StateManager(this);

		setContentView(R.layout.ad_display_dialog);
		resizerInitializer();
		
		// The ad request runs asynchronously; the views stay without ad content until SetAdDetail
		// is called back.
		new XMLGetCurrentAd(this, mStateManager).execute();
	}
	
	/**
	 * Registers the outer layout's controls with ControlResizer, which resizes them relative to
	 * AdDisplayWrapper; it runs after setContentView so the IDs resolve to inflated views.
	 */
	public void resizerInitializer(){
    	List<ControlDefinition> ctlList = new ArrayList<ControlDefinition>();
    	ctlList.add(new ControlDefinition(R.id.AdDisplayWrapper));
    	ctlList.add(new ControlDefinition(R.id.image_space1));
    	ctlList.add(new ControlDefinition(R.id.AdImage));
    	ctlList.add(new ControlDefinition(R.id.image_space2));
    	ctlList.add(new ControlDefinition(R.id.ViewSpacer01));
    	ctlList.add(new ControlDefinition(R.id.Row2Spacer1));
    	ctlList.add(new ControlDefinition(R.id.btnClose));
    	ctlList.add(new ControlDefinition(R.id.Row2Spacer2));
    	ctlList.add(new ControlDefinition(R.id.btnMore));
    	ctlList.add(new ControlDefinition(R.id.Row2Spacer3));
    	ctlList.add(new ControlDefinition(R.id.ViewSpacer03));
    	mControlResizer.ResizeControls(R.id.AdDisplayWrapper, ctlList);
		
	}

	/**
	 * Sizes the text scroll area once the ad is shown, then attaches this activity as the click
	 * listener of both buttons.
	 */
	private void resizeScrollText(){
    	List<ControlDefinition> ctlList = new ArrayList<ControlDefinition>();
    	ctlList.add(new ControlDefinition(R.id.ScrollSizeContainer));
    	ctlList.add(new ControlDefinition(R.id.view_spacer_left10));
    	ctlList.add(new ControlDefinition(R.id.AdTextScroll));
    	ctlList.add(new ControlDefinition(R.id.AdText));
    	ctlList.add(new ControlDefinition(R.id.view_spacer_right10));
    	ctlList.add(new ControlDefinition(R.id.ViewSpacer02));
    	mControlResizer.ResizeControls(R.id.ScrollSizeContainer, ctlList);
    	
		Button btnClose = (Button)findViewById(R.id.btnClose);
		btnClose.setOnClickListener(this);

		Button btnMore = (Button)findViewById(R.id.btnMore);
		btnMore.setOnClickListener(this);

		
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btnClose:
			// The ad ID comes from the map stored by SetAdDetail; the log request is started
			// before finish() and runs on its own.
			new XMLLogAdClick(this, mStateManager, mAdDetail.get("AdID"), "C").execute();
			this.finish();
		break;
		case R.id.btnMore:
			new XMLLogAdClick(this, mStateManager, mAdDetail.get("AdID"), "M").execute();
        	// WebViewer is started after the URL is stored in StateManager, so the target is
        	// already in place when the viewer opens.
        	mStateManager.setWebViwerURL(mAdDetail.get("TargetURL"));
        	
        	Intent myIntent = new Intent(this, WebViewer.class);
        	this.startActivity(myIntent);
        	this.finish();
		break;
		}
	}

	private void updateAdDisplay(String strTxtAdTitle, String strTxtImageURL, String strTxtAdText, String strTxtTAFlag, String strTxtTargetURL){
        // Update Ad Title
        TextView tvWorkingText = (TextView) findViewById(R.id.txtAdTitle);
        tvWorkingText.setText(strTxtAdTitle);
        setTitle(strTxtAdTitle);
        
        // Update Image
        Bitmap bitmap = DownloadImage(strTxtImageURL);
        // A failed download leaves bitmap null, which leaves the image view empty.
        ImageView img = (ImageView)findViewById(R.id.AdImage);
        img.setImageBitmap(bitmap);
        
        // Update Ad Text
        TextView tvWorkingText1 = (TextView)findViewById(R.id.AdText);
        tvWorkingText1.setText(strTxtAdText);
        
        // Enable the More button only when the TA flag is set
        if (strTxtTAFlag.compareTo("T") == 0 ){
        	// Only an exact "T" enables More; any other flag value disables it.
        	findViewById(R.id.btnMore).setEnabled(true);
        }else{
        	findViewById(R.id.btnMore).setEnabled(false);
        }
        
        // Runs last so the sizing happens after the new ad text is set.
        resizeScrollText();
	}
	
	/**
	 * Returns null when opening the connection throws an IOException (which is printed, not
	 * rethrown) or when decoding yields no bitmap; the stream is closed only after a decode that
	 * didn't throw.
	 */
	private Bitmap DownloadImage(String URL)        
    {        
        Bitmap bitmap = null;
        InputStream in = null;        
        try {
            in = OpenHttpConnection(URL);
            bitmap = BitmapFactory.decodeStream(in);
            if (in != null) {
                in.close();
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return bitmap;                
    }
	

    /**
     * Issues a GET request that follows redirects and returns the body stream only for response
     * code 200, otherwise null. A non-HTTP URL or any error during connect surfaces as an
     * IOException, which DownloadImage catches.
     */
    private InputStream OpenHttpConnection(String urlString) throws IOException        
    {        
        InputStream in = null;        
        int response = -1;               
        URL url = new URL(urlString);         
        URLConnection conn = url.openConnection();                

        if (!(conn instanceof HttpURLConnection))                     
            throw new IOException("Not an HTTP connection");        

        try{            
            HttpURLConnection httpConn = (HttpURLConnection) conn;            
            httpConn.setAllowUserInteraction(false);            
            httpConn.setInstanceFollowRedirects(true);            
            httpConn.setRequestMethod("GET");            
            httpConn.connect();             
            response = httpConn.getResponseCode();                 
            if (response == HttpURLConnection.HTTP_OK) {                 
                in = httpConn.getInputStream();
            }                     
        }
        catch (Exception ex)            
        {                
            throw new IOException("Error connecting");                          
        }        
        return in;         
    }
	
	/**
	 * Pulls the five display fields out of mAdDetail by key; a missing key yields null for that
	 * field.
	 */
	private void GetAdInfo(){
		String strAdTitle = mAdDetail.get("AdTitle");
		String strImageURL = mAdDetail.get("ImageURL");
		String strAdText = mAdDetail.get("AdText");
		String strTAFlag = mAdDetail.get("TAFlag");
		String strTargetURL = mAdDetail.get("TargetURL");
		updateAdDisplay(strAdTitle, strImageURL, strAdText, strTAFlag, strTargetURL);
	}

	
	/**
	 * The task lifecycle hooks need no work here; the ad content arrives through SetAdDetail
	 * instead.
	 */
	@Override
	public void PreUpdate(Object src) {
		
	}

	@Override
	public void PostUpdate(Object src) {
		
	}
	
	/**
	 * Flag results are not stored, so both getters report 0.
	 */
	@Override
	public void SetLogFlagResultID(int resultID) {
	}

	@Override
	public int GetLogFlagResultID() {
		return 0;
	}
	
	
	/**
	 * Called back by XMLGetCurrentAd with the ad fields; the map is kept for onClick, which reads
	 * AdID and TargetURL from it.
	 */
	@Override
	public void SetAdDetail(HashMap<String, String> AdDetail) {
		mAdDetail = AdDetail;

		GetAdInfo();
	}

	@Override
	public HashMap<String, String> GetAdDetail() {
		return mAdDetail;
	}
	
	@Override
	public void SetAdFlagResultID(int resultID) {
	}

	@Override
	public int GetAdFlagResultID() {
		return 0;
	}

}
