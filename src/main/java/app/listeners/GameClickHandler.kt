/*
 * Handles item clicks from several game-list adapters through one object built around an optional
 * Context. The same object also serves as the database open-helper factory. A click on a game that
 * is not playable shakes the card and vibrates through a static vibrator. A click on a playable
 * game starts a game activity and passes the game id as an extra, keyed by a string resource. The
 * Desawar and Starline paths follow the same pattern but use different activities and vibrators.
 */
package app.listeners

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.view.View

import callbacks.OpenHelperCallback
import com.ombazar.app.R
import com.ombazar.app.activityclass.DisawarActivity
import com.ombazar.app.activityclass.DishawarappActivity
import com.ombazar.app.activityclass.SLTurnamentActivity
import com.ombazar.app.responseclass.DataDesawarList
import com.ombazar.app.responseclass.DataStarlineGameList
import com.ombazar.appm.appm.adapterclass.GaliDesawarListAdapter
import com.ombazar.appm.appm.adapterclass.SLListAdapter
import com.ombazar.appm.appm.adapterclass.TurnamentListAdapter
import com.ombazar.appm.appm.fragment.DashboardFragment
import com.ombazar.appm.appm.responseclass.DataGameList
import database.OpenHelper
import database.OpenHelperConfiguration
import database.OpenHelperFactory
import databaseimpl.PlatformOpenHelper
import fragments.StarlineGamesFragment
import gameadapters.DesawarGameClickListener

class GameClickHandler(context: Context?) :
    OpenHelperFactory, DesawarGameClickListener, GaliDesawarListAdapter.OnItemClickListener,
    TurnamentListAdapter.OnItemClickListener, SLListAdapter.OnItemClickListener {
    val context: Context? = context

    override fun onItemClick(data: DataDesawarList.Data.GaliDesawarGame?, view: View?) {
        // A null item from the adapter throws NullPointerException here.
        onDesawarGameClick(data!!, view)
    }

    override fun onItemClick(data: DataGameList.Data?, view: View?) {
        // The context is passed through unchanged and may be null.
        DashboardFragment.onGameClick(context, data, view)
    }

    override fun onItemClick(data: DataStarlineGameList.Data.StarlineGame?, view: View?) {
        onStarlineGameClick(data!!, view)
    }

    override fun createHelper(configuration: OpenHelperConfiguration): OpenHelper {
        val callback: OpenHelperCallback = configuration.callback
        // A helper is built only for a non-null, non-empty name. A null or empty name falls
        // through to the exception below.
        if (!configuration.name.isNullOrEmpty()) {
            return PlatformOpenHelper(
                context,
                configuration.name,
                callback,
                true,
                true
            )
        }
        throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
    }


    override fun onDesawarGameClick(game: DataDesawarList.Data.GaliDesawarGame, cardView: View?) {
        if (!game.isPlay) {
            // Shake the card and vibrate when the game is not playable
            ObjectAnimator.ofFloat(
                cardView,
                "translationX",
                0f,
                25f,
                -25f,
                25f,
                -25f,
                15f,
                -15f,
                6f,
                -6f,
                0f
            )
                .setDuration(700L).start()
            DisawarActivity.vibrator.vibrate(500)
        } else {
            val intent = Intent(context, DishawarappActivity::class.java)
            // context!! throws if the handler was built with a null context. The extra key comes
            // from a string resource, so the receiving activity must read it with the same
            // resource.
            intent.putExtra(context!!.getString(R.string.rhdhdjdjd), game.id)
            context.startActivity(intent)
        }
    }

    /**
     * Same behaviour as the Desawar click, but for Starline games. It opens a different activity
     * and uses the vibrator held on the Starline fragment.
     */
    fun onStarlineGameClick(data: DataStarlineGameList.Data.StarlineGame, view: View?) {
        if (!data.isPlay) {
            ObjectAnimator.ofFloat(
                view,
                "translationX",
                0f,
                25f,
                -25f,
                25f,
                -25f,
                15f,
                -15f,
                6f,
                -6f,
                0f
            )
                .setDuration(700L).start()
            StarlineGamesFragment.vibrator.vibrate(500)
        } else {
            val intent = Intent(context, SLTurnamentActivity::class.java)
            intent.putExtra(context!!.getString(R.string.rhdhdjdjd), data.id)
            context.startActivity(intent)
        }

    }
}
