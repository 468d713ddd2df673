package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;
import android.os.Bundle;

import com.jaldenor.android.core.TopBarAssistant;
import com.jaldenor.android.core.WfAlertDialog;

/**
 * The store screen: the top bar, which TopBarAssistant titles "Store", and the notice that the
 * shop is coming soon.
 */
public class BuyMoney extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buymoney_resizer);

		new TopBarAssistant(this).UpdateTopStats();

		WfAlertDialog wfAlert = new WfAlertDialog();
		wfAlert.ShowOpenBetaMessage(this, "Store", R.raw.shop_comingsoon);
	}
}
