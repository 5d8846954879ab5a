/*
 * Dashboard screen that renders the saved marTxt text through ActionRunnable, mode 4, wrapped in
 * ActivityHost, and tracks whether it is visible. isActive is true between onStart and onStop;
 * ClickAction dismisses notifyDialog.
 */
package com.ombazar.app.activityclass;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;

import app.listeners.ActionRunnable;
import app.listeners.ActivityHost;

import com.ombazar.app.R;

public class DashboardActivity extends Activity {
    public boolean isActive;
    public AlertDialog notifyDialog;
    public TextView messageText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        messageText = findViewById(R.id.messageText);
        // messageText is bound first because the runnable runs synchronously here.
        new ActionRunnable(4, new ActivityHost(this), getSharedPreferences("appName", MODE_PRIVATE).getString("marTxt", "")).run();
    }

    @Override
    protected void onStart() {
        super.onStart();
        isActive = true;
    }

    @Override
    protected void onStop() {
        isActive = false;
        super.onStop();
    }
}
