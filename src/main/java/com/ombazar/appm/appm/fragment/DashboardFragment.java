/*
 * Holds the static click handler for tournament game cards, callable with any Context plus the
 * tapped card view.
 */
package com.ombazar.appm.appm.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ombazar.app.R;
import com.ombazar.app.activityclass.TurnamentActivity;
import com.ombazar.appm.appm.responseclass.DataGameList;

public class DashboardFragment extends Fragment {
    /** A closed game shakes its card and vibrates; an open one opens TurnamentActivity with its id. */
    public static void onGameClick(Context context, DataGameList.Data data, View view) {
        if (!data.isPlay()) {
            // The card swings along x with shrinking steps, 25 then 15 then 6 pixels, and ends at
            // 0 so it settles where it began; the whole shake takes 700 ms.
            ObjectAnimator.ofFloat(view, "translationX", 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f).setDuration(700L).start();
            ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(500);
        } else {
            Intent intent = new Intent(context, TurnamentActivity.class);
            // The id is stored under a key taken from a string resource, so TurnamentActivity must
            // read the same resource key.
            intent.putExtra(context.getString(R.string.rhdhdjdjd), data.getId());
            context.startActivity(intent);
        }
    }
}
