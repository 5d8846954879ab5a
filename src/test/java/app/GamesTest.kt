/*
 * Tests the Desawar screen: the order of its game cards and what clicking them does, how item
 * clicks on three game types reach their screens, the database helper, the banner pager and the
 * banner link. Each test gets a fresh DisawarActivity, and its home fragment is found under the
 * tag a fragment pager gives page 0. ActionRunnable fills the list with games, and opened reads
 * the last started screen together with its rhdhdjdjd extra. The game list and the vibrators are
 * read straight from the fragment and activity classes.
 */
package app

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.GridLayoutManager
import app.listeners.ActionRunnable
import app.listeners.DesawarListHandler
import app.listeners.GameClickHandler
import callbacks.OpenHelperCallback
import com.ombazar.app.R
import com.ombazar.app.activityclass.DisawarActivity
import com.ombazar.app.activityclass.DishawarappActivity
import com.ombazar.app.activityclass.SLTurnamentActivity
import com.ombazar.app.activityclass.TurnamentActivity
import com.ombazar.app.activityclass.WebSiteActivity
import com.ombazar.app.responseclass.DataDesawarList.Data.GaliDesawarGame
import com.ombazar.app.responseclass.DataStarlineGameList.Data.StarlineGame
import com.ombazar.appm.appm.responseclass.DataGameList
import database.OpenHelperConfiguration
import fragments.DesawarHomeFragment
import fragments.StarlineGamesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GamesTest {
    /**
     * There are two playable and two closed games, interleaved so that sorting has to move them;
     * the playable ones are second and fourth.
     */
    private val games = listOf(GaliDesawarGame("1", "Gali", false), GaliDesawarGame("2", "Desawar", true),
        GaliDesawarGame("3", "Faridabad", false), GaliDesawarGame("4", "Ghaziabad", true))
    private val screen = Robolectric.buildActivity(DisawarActivity::class.java).setup().get()
    private val home = screen.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:0") as DesawarHomeFragment

    private fun opened(): Pair<String, String?> =
        shadowOf(screen).nextStartedActivity.let { it.component!!.className to it.getStringExtra("rhdhdjdjd") }

    @Test
    fun desawarListShowsPlayableGamesFirst() {
        ActionRunnable(3, DesawarListHandler(screen), games).run()
        // Playable games come first, and each group keeps its input order: Desawar and Ghaziabad,
        // then Gali and Faridabad.
        assertEquals(listOf("Desawar", "Ghaziabad", "Gali", "Faridabad"), texts(DesawarHomeFragment.gameList))
        assertEquals(1, (DesawarHomeFragment.gameList.layoutManager as GridLayoutManager).spanCount)
        assertTrue(screen.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:1") is StarlineGamesFragment)
        // An activity that was never set up has no views or fragments, so this only checks that
        // the run does not throw.
        ActionRunnable(3, DesawarListHandler(Robolectric.buildActivity(DisawarActivity::class.java).get()), games).run()
    }

    @Test
    fun aClosedCardShakesAndVibratesAndAnOpenOneOpensItsGame() {
        ActionRunnable(3, DesawarListHandler(screen), games).run()
        // After sorting, index 2 is Gali, a closed game.
        val closed = DesawarHomeFragment.gameList.getChildAt(2)
        // With the choreographer paused, animation frames follow the looper's clock, so idleFor
        // moves the shake forward by exact times.
        ShadowChoreographer.setPaused(true)
        closed.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // At 300 ms the card is still offset mid-shake, and by 1000 ms it is back at rest.
        assertNotEquals(0f, closed.translationX)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        assertEquals(0f, closed.translationX)
        assertEquals(500L, shadowOf(DisawarActivity.vibrator).milliseconds)
        assertNull(shadowOf(screen).nextStartedActivity)
        // Index 0 is Desawar, id 2, which is playable and opens its game screen.
        DesawarHomeFragment.gameList.getChildAt(0).performClick()
        assertEquals(DishawarappActivity::class.java.name to "2", opened())
    }

    @Test
    fun itemClicksRouteToTheirGameScreens() {
        val handler = GameClickHandler(screen)
        val view = View(screen)
        handler.onItemClick(GaliDesawarGame("7", "Gali", true), view)
        assertEquals(DishawarappActivity::class.java.name to "7", opened())
        handler.onItemClick(StarlineGame("8", "10 AM", true), view)
        assertEquals(SLTurnamentActivity::class.java.name to "8", opened())
        handler.onItemClick(DataGameList.Data("9", true), view)
        assertEquals(TurnamentActivity::class.java.name to "9", opened())
        // Closed Starline and game-list items must vibrate the Starline fragment's vibrator and
        // open nothing. Cancelling first makes isVibrating reflect only this click.
        for (click in listOf({ handler.onItemClick(StarlineGame("8", "10 AM", false), view) },
                { handler.onItemClick(DataGameList.Data("9", false), view) })) {
            StarlineGamesFragment.vibrator.cancel()
            click()
            assertTrue(shadowOf(StarlineGamesFragment.vibrator).isVibrating)
            assertNull(shadowOf(screen).nextStartedActivity)
        }
    }

    @Test
    fun createHelperOpensADatabaseInTheNoBackupDirectory() {
        var created = false
        val callback = object : OpenHelperCallback(1) {
            override fun onCreate(db: SQLiteDatabase) {
                created = true
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        // OpenHelperCallback(1) gives version 1, so the first writable open runs onCreate on the
        // new file.
        val helper = GameClickHandler(screen).createHelper(OpenHelperConfiguration("games.db", callback)) as SQLiteOpenHelper
        helper.writableDatabase.close()
        assertTrue(created)
        assertTrue(File(screen.noBackupFilesDir, "games.db").exists())
        for (name in listOf(null, "")) {
            // A null or an empty name is rejected even when there is no context at all.
            assertThrows(IllegalArgumentException::class.java) { GameClickHandler(null).createHelper(OpenHelperConfiguration(name, callback)) }
        }
    }

    @Test
    fun bannerPagerWrapsAfterTheLastBanner() {
        val banners = arrayOf("banner1.png", "banner2.png", "banner3.png")
        // Four runs over three banners read 0, 1, 2, then 0, because the index wraps after the
        // last banner instead of reaching 3.
        val shown = (1..4).map {
            ActionRunnable(8, home, banners).run()
            home.bannerPager.currentItem
        }
        assertEquals(listOf(0, 1, 2, 0), shown)
    }

    @Test
    fun bannerOpensTheWebsite() {
        ActionRunnable(9, home, "https://example.com/results").run()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(WebSiteActivity::class.java.name, next.component!!.className)
        // Building WebSiteActivity with the very intent that was started checks that the URL
        // survives the hand-over.
        val site = Robolectric.buildActivity(WebSiteActivity::class.java, next).setup().get()
        assertEquals("https://example.com/results", shadowOf(site.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
