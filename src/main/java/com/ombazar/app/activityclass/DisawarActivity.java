/*
 * Hosts DesawarHomeFragment and StarlineGamesFragment in the viewPager container and keeps the
 * system vibrator. The tags follow FragmentPagerAdapter's android:switcher:<id>:<position> form,
 * so looking up a tag finds page 0 or page 1.
 */
package com.ombazar.app.activityclass;

import android.os.Bundle;
import android.os.Vibrator;

import androidx.fragment.app.FragmentActivity;

import com.ombazar.app.R;

import fragments.DesawarHomeFragment;
import fragments.StarlineGamesFragment;

/** The Desawar and Starline game pages in one pager. */
public class DisawarActivity extends FragmentActivity {
    /**
     * Static, so it outlives this activity, and each new instance's onCreate overwrites it.
     */
    public static Vibrator vibrator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disawar);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        getSupportFragmentManager().add(R.id.viewPager, new DesawarHomeFragment(), "android:switcher:" + R.id.viewPager + ":0");
        getSupportFragmentManager().add(R.id.viewPager, new StarlineGamesFragment(), "android:switcher:" + R.id.viewPager + ":1");
    }
}
