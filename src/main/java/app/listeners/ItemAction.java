/*
 * Adapts DesawarGameClickListener for DesawarHomeFragment: each click builds a fresh
 * GameClickHandler from the fragment's context and passes it the game and the card view.
 */
package app.listeners;

import android.view.View;

import com.ombazar.app.responseclass.DataDesawarList;

import fragments.DesawarHomeFragment;
import gameadapters.DesawarGameClickListener;

/** Hands a click on a game card of the Desawar list to GameClickHandler. */
public final class ItemAction implements DesawarGameClickListener {
    public final int mode;
    public final DesawarHomeFragment fragment;

    public ItemAction(DesawarHomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onDesawarGameClick(DataDesawarList.Data.GaliDesawarGame game, View cardView) {
        // requireContext throws IllegalStateException if the fragment is detached when the click
        // arrives.
        new GameClickHandler(this.fragment.requireContext()).onDesawarGameClick(game, cardView);
    }
}
