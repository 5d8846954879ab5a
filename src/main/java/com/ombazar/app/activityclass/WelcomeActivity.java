/*
 * Starts OTPActivity and finishes at once, so this screen leaves the back stack and Back from
 * OTPActivity does not return here.
 */
package com.ombazar.app.activityclass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WelcomeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, OTPActivity.class));
        finish();
    }
}
