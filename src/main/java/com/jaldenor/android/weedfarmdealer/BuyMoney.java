/*
 * Builds the store screen from buymoney_resizer. It scales the top-bar controls, fills in the
 * player's stats, then shows the coming-soon text. Every later step finds its views in the
 * inflated layout, so setContentView must run first.
 */
package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;
import android.os.Bundle;

import com.jaldenor.android.core.ControlDefinition;
import com.jaldenor.android.core.ControlResizer;
import com.jaldenor.android.core.TopBarAssistant;
import com.jaldenor.android.core.WfAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The store screen: the top bar, which TopBarAssistant titles "Store", and the notice that the
 * shop is coming soon.
 */
public class BuyMoney extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buymoney_resizer);

		// The top bar is laid out for 480 pixels wide, like the other screens, so it is resized too
		List<ControlDefinition> ctlList = new ArrayList<ControlDefinition>();
		// Each id gets the default flags, resized and not centred. A view added to this layout's
		// bar must also be listed here, or it keeps its unscaled size.
		int[] ids = { R.id.TopInfoBarSpace1, R.id.PrestigeExpContainer, R.id.PrestigeDisplay, R.id.PrestigeExpSpace1,
				R.id.ExperienceDisplay, R.id.TopInfoBarSpace2, R.id.TitleTime, R.id.EnvironmentTitleDisplay,
				R.id.TitleTimeSpace, R.id.DayCountBar, R.id.DayCountBarSpace1, R.id.DateDisplayValue,
				R.id.DayCountBarSpace2, R.id.TopInfoBarSpace3, R.id.MoneyWeedContainer, R.id.MoneyDisplay,
				R.id.MoneyWeedSpace1, R.id.WeedDisplay, R.id.TopInfoBarSpace4 };
		for (int id : ids) {
			ctlList.add(new ControlDefinition(id));
		}
		new ControlResizer(this).ResizeControls(R.id.MainScreenTable, ctlList);

		// Stats are filled after resizing, so the new values land in the already scaled views.
		new TopBarAssistant(this).UpdateTopStats();

		WfAlertDialog wfAlert = new WfAlertDialog();
		// The dialog opens over the store, and its OK button only dismisses it, so this screen
		// stays open underneath.
		wfAlert.ShowOpenBetaMessage(this, "Store", R.raw.shop_comingsoon);
	}
}
