/*
 * Recycler adapter over a list of Desawar games. Each holder inflates item_game, and binding sets
 * the game's name plus a click listener that passes the game and the clicked view to the
 * DesawarGameClickListener, such as ItemAction.
 */
package gameadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ombazar.app.R;
import com.ombazar.app.responseclass.DataDesawarList;

import java.util.List;

/** One card per Desawar game showing its name; a click on the card goes to the listener. */
public final class DesawarGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<DataDesawarList.Data.GaliDesawarGame> games;
    public final DesawarGameClickListener listener;

    public DesawarGameAdapter(Context context, List<DataDesawarList.Data.GaliDesawarGame> games, DesawarGameClickListener listener) {
        this.context = context;
        this.games = games;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The size is read from the list on each call, so changes appear once the adapter is
        // notified.
        return this.games.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item_game root must be a TextView, because binding casts itemView to one;
        // attachToRoot is false, as RecyclerView requires.
        return new RecyclerView.ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_game, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataDesawarList.Data.GaliDesawarGame game = this.games.get(position);
        ((TextView) holder.itemView).setText(game.getName());
        // The listener is replaced on every bind, so a recycled card reports the game now at its
        // position, not the one it showed before.
        holder.itemView.setOnClickListener(view -> this.listener.onDesawarGameClick(game, view));
    }
}
