/*
 * TableActivity is an Activity subclass with no code of its own.
 */
package com.ombazar.app.activityclass;

import android.app.Activity;

public class TableActivity extends Activity {
}
