/*
 * Shows a borderless pop-up with a title, a body text and an OK button that closes it. onCreate
 * removes the title bar, makes the window background transparent, inflates the layout, scales its
 * controls through the resizer and then fills the texts from the game state.
 */
package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.jaldenor.android.core.ControlDefinition;
import com.jaldenor.android.core.ControlResizer;
import com.jaldenor.android.statemanager.GameStateManager;
import com.jaldenor.android.statemanager.UpgradeObjectStateManager;

import java.util.ArrayList;
import java.util.List;

public class InfoDialog extends Activity implements View.OnClickListener {

    ControlResizer mControlResizer = new ControlResizer(this);
    GameStateManager mGameState = new GameStateManager(this);

	UpgradeObjectStateManager mObjectState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mObjectState = new UpgradeObjectStateManager(this);

        // Android requires window features to be requested before setContentView adds content, so
        // this call must stay above the setContentView call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        setContentView(R.layout.info_dialog);

        resizerInitializer();
        initUI();
    }

    public void resizerInitializer(){
		
		// Every control to be scaled is listed by id, including the container R.id.TableDialog,
		// which is also passed as the first argument to ResizeControls below.
		List<ControlDefinition> ctlList = new ArrayList<ControlDefinition>();
		
		ctlList.add(new ControlDefinition(R.id.TableDialog));	
		ctlList.add(new ControlDefinition(R.id.MainDialogSpacer00));
		ctlList.add(new ControlDefinition(R.id.DialogTitleText));
		ctlList.add(new ControlDefinition(R.id.UpgradeObjectSpacer2));
		ctlList.add(new ControlDefinition(R.id.UpgradeObjectSpacer3));
		ctlList.add(new ControlDefinition(R.id.MainDialogSpacer01));
		ctlList.add(new ControlDefinition(R.id.DescriptionTextSpacer1));
		ctlList.add(new ControlDefinition(R.id.DescriptionText));
		ctlList.add(new ControlDefinition(R.id.DescriptionTextSpacer2));
		ctlList.add(new ControlDefinition(R.id.MainDialogSpacer02));
		ctlList.add(new ControlDefinition(R.id.ButtonsSpacer1));
		ctlList.add(new ControlDefinition(R.id.btnOK));
		ctlList.add(new ControlDefinition(R.id.ButtonsSpacer3));
		ctlList.add(new ControlDefinition(R.id.MainDialogSpacer05));

		mControlResizer.ResizeControls(R.id.TableDialog, ctlList);
	}
	
    @Override
    public void onClick(View v) {
        // Only the OK button is handled, and finish() closes the dialog to reveal the activity
        // beneath it; any other id does nothing.
        switch (v.getId()) {
            case R.id.btnOK: {
                finish();
            }
        }
    }

    private void initUI() {

        Button btnOK = (Button) findViewById(R.id.btnOK);
        btnOK.setOnClickListener(this);

        TextView tvDialogTitleText = (TextView) findViewById(R.id.DialogTitleText);

        // The title and body come from the game state rather than from the launching Intent.
        tvDialogTitleText.setText(mGameState.getInfoDialogTitle());

        TextView tvDescriptionText = (TextView) findViewById(R.id.DescriptionText);

        String strDialogText = mGameState.getInfoDialogText();
        tvDescriptionText.setText(strDialogText);
    }
}
