/*
 * BActivity is an Activity with no code of its own, opened by PlayingActivity.proceedBtn.
 */
package com.ombazar.app.activityclass;

import android.app.Activity;

public class BActivity extends Activity {
}
