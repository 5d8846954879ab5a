/*
 * Requests the app details as soon as the screen is created. OtpResultCallback gets the reply on
 * the main thread, because ApiClient posts its callbacks to the main looper, so it may touch views
 * such as progressBar.
 */
package com.ombazar.app.activityclass;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ProgressBar;

import app.listeners.OtpResultCallback;

import com.ombazar.app.ApiClient;
import com.ombazar.app.R;

public class OTPActivity extends Activity {
    public ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        progressBar = findViewById(R.id.progressBar);
        ApiClient.api().appDetails().enqueue(new OtpResultCallback(this));
    }
}
