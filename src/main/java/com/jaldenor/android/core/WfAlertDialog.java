/*
 * Builds and shows the dialog in one call. The title is a custom black, centred view, and the
 * message is the raw resource read into a string and wrapped in HTML.
 */
package com.jaldenor.android.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows a raw text resource in an alert dialog whose OK button only closes it.
 */
public class WfAlertDialog {

	public void ShowOpenBetaMessage(Activity ctx, String title, int rawResId)
	{
		TextView tvTitle = new TextView(ctx);
		tvTitle.setText(title);
		tvTitle.setBackgroundColor(Color.BLACK);
		tvTitle.setPadding(10, 10, 10, 10);
		tvTitle.setGravity(Gravity.CENTER);
		tvTitle.setTextColor(Color.WHITE);
		tvTitle.setTextSize(20);

		AlertDialog.Builder dlgAlert = new AlertDialog.Builder(ctx);
		dlgAlert.setCustomTitle(tvTitle);
		// Html.fromHtml interprets any markup inside the resource text; a read failure leaves an
		// empty paragraph.
		dlgAlert.setMessage(Html.fromHtml("<font size=6><p>" + readRawText(ctx, rawResId) + "</p></font>"));
		dlgAlert.setPositiveButton("OK", null);
		dlgAlert.create().show();
	}

	private String readRawText(Activity ctx, int rawResId)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			InputStream in = ctx.getResources().openRawResource(rawResId);
			byte[] buffer = new byte[1024];
			int count;
			// Copies in 1024-byte chunks until read returns -1 at the end of the stream, so a
			// resource of any length is read whole.
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			in.close();
			// Decoding as UTF-8 happens only after every byte is in, so a multibyte character
			// split across two chunks still decodes correctly.
			return out.toString("UTF-8");
		} catch (IOException e) {
			Log.e("WfAlertDialog", "Failed to read raw text", e);
			return "";
		}
	}
}
