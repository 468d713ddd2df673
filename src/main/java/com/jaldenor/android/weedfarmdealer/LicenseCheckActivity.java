package com.jaldenor.android.weedfarmdealer;

import android.app.Activity;

/**
 * Base activity of MainMenu and MainPlay. No screen calls a licence check, so it adds nothing to
 * Activity.
 */
public class LicenseCheckActivity extends Activity {
}
