/*
 * Shows a loading view while WhatsappNumberLoader runs on a new thread. WhatsappNumberUpdater
 * later hides it and fills whatsappNumber on the UI thread.
 */
package com.ombazar.app.activityclass;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.listeners.WhatsappNumberLoader;

import com.ombazar.app.R;

public class RegistrationActivity extends Activity {
    public View loadingView;
    public TextView whatsappNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        loadingView = findViewById(R.id.loadingView);
        whatsappNumber = findViewById(R.id.whatsappNumber);
        // Both views are bound before the thread starts, since the result handler touches them.
        new Thread(new WhatsappNumberLoader(this, 0)).start();
    }
}
