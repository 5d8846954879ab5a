/*
 * Callback for a tapped Desawar game card, receiving the game and its view.
 */
package gameadapters;

import android.view.View;

import com.ombazar.app.responseclass.DataDesawarList;

public interface DesawarGameClickListener {
    void onDesawarGameClick(DataDesawarList.Data.GaliDesawarGame game, View cardView);
}
