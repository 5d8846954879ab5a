/*
 * Referral screen. It copies referralCode, shareMessage, appName, downloadLink and
 * commissionPercent from the launching intent into public fields, then gives the copy, share and
 * status buttons ReferralClickListener modes 0, 1 and 2.
 */
package com.ombazar.app.activityclass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.listeners.ReferralClickListener;

import com.ombazar.app.R;

public class ReferralActivity extends Activity {
    public String referralCode;
    public String shareMessage;
    public String appName;
    public String downloadLink;
    public String commissionPercent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        Intent intent = getIntent();
        // getStringExtra returns null for an absent key, so any missing extra leaves its field
        // null.
        referralCode = intent.getStringExtra("referralCode");
        shareMessage = intent.getStringExtra("shareMessage");
        appName = intent.getStringExtra("appName");
        downloadLink = intent.getStringExtra("downloadLink");
        commissionPercent = intent.getStringExtra("commissionPercent");
        // The fields are filled before any listener is set, so every click sees the intent's
        // values.
        findViewById(R.id.copyBtn).setOnClickListener(new ReferralClickListener(this, 0));
        findViewById(R.id.shareBtn).setOnClickListener(new ReferralClickListener(this, 1));
        findViewById(R.id.statusBtn).setOnClickListener(new ReferralClickListener(this, 2));
    }
}
