/*
 * Shows contact details saved in the "appName" preferences. It builds an HTML snippet from
 * phoneNumber1, the Telegram link stored under phoneNumber2, and whtappNumber. The snippet goes
 * with this activity to ActionRunnable.
 */
package com.ombazar.app.activityclass;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import app.listeners.ActionRunnable;

import com.ombazar.app.R;

public class ContactInfoActivity extends Activity {
    public TextView contactText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_info);
        contactText = findViewById(R.id.contactText);
        SharedPreferences preferences = getSharedPreferences("appName", MODE_PRIVATE);
        // The channel value is used twice, as both the href and the visible link text; missing
        // keys fall back to their defaults, so the snippet is always built.
        String channel = preferences.getString("phoneNumber2", "");
        // run() is called directly rather than on a thread, so it executes synchronously inside
        // onCreate, after contactText is bound.
        new ActionRunnable(0, this, "Call: " + preferences.getString("phoneNumber1", "")
                + "<br>Telegram: <a href=\"" + channel + "\">" + channel + "</a>"
                + "<br>WhatsApp: " + preferences.getString("whtappNumber", "")).run();
    }
}
