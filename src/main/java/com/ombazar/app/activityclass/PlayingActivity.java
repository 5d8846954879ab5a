/*
 * Gives the proceed and back buttons PlayingClickListener modes 0 and 1. proceedBtn opens
 * BActivity and takes a View, so it fits an onClick handler signature.
 */
package com.ombazar.app.activityclass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.listeners.PlayingClickListener;

import com.ombazar.app.R;

public class PlayingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playing);
        findViewById(R.id.proceedBtn).setOnClickListener(new PlayingClickListener(this, 0));
        findViewById(R.id.backBtn).setOnClickListener(new PlayingClickListener(this, 1));
    }

    public void proceedBtn(View view) {
        startActivity(new Intent(this, BActivity.class));
    }
}
