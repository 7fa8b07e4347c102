/*
 * Tests that exercise completions and intro-video rows saved in Realm are posted to the backend
 * after a connectivity broadcast and are then deleted. Connectivity changes by setting the shadow
 * ConnectivityManager's active network and broadcasting CONNECTIVITY_ACTION. reconnect always goes
 * through DISCONNECTED first, so each call is a new change to CONNECTED. rows() reports what Realm
 * still holds and posted() what the backend stored for a user; clearRows empties both tables after
 * each test.
 */
package co.renretor.renretor

import org.junit.Assert.assertTrue
import io.reactivex.rxjava3.schedulers.Schedulers
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import co.renretor.renretor.models.courseWeek.OfflineIntroVideo
import co.renretor.renretor.models.lessonsItsExcercise.CompleteExerciseModel
import co.renretor.renretor.models.lessonsItsExcercise.OfflineExercise
import co.renretor.renretor.repository.RealmRepository
import co.renretor.renretor.sonicbase.rest.AppRequestHeaderManager
import co.renretor.renretor.ui.home.course.watchIntro
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration
import java.util.Date

/** Rows saved offline post when the connection comes back; a failed post keeps them, as the course screen keeps an intro video the backend refused (the Realm stand-in's store is static). */
class OfflineSyncTest : JobTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each round sleeps 50 ms of real time and moves the main looper's clock 100 ms, so idle(30)
     * is about 1.5 s real and 3 s of clock.
     */
    private fun idle(times: Int) = repeat(times) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * A pair of (exercise rows, intro rows); 0 to 0 means both tables are empty.
     */
    private fun rows() = RealmRepository.shared.QueryBuilder(false, OfflineExercise::class.java).fetchAllSync().size to
        RealmRepository.shared.QueryBuilder(false, OfflineIntroVideo::class.java).fetchAllSync().size

    /**
     * Counts the entries of the store's "progress" and "intro_watched" arrays whose "user" is uid;
     * a missing array counts 0, so listOf(1, 1) means one of each was posted.
     */
    private fun posted(uid: Int) = Billing.store()
        .let { st -> listOf("progress", "intro_watched").map { k -> st.getAsJsonArray(k)?.count { it.asJsonObject["user"].asInt == uid } ?: 0 } }

    private fun exercise() = CompleteExerciseModel(11, 1, 1, 1, 101, null, 1, true).toOfflineExercise(Date())

    /** Saves an exercise's completion, and an intro video's unless the app has kept one, then reconnects. */
    private fun saveRowsAndReconnect(intro: OfflineIntroVideo? = OfflineIntroVideo(7, Date())) {
        var saved = false
        // The intro save runs only after the exercise save completes, and the loop below spins
        // until both have, so reconnect starts with the rows stored.
        RealmRepository.shared.save(exercise()).andThen(RealmRepository.shared.save(intro)).subscribe { saved = true }
        while (!saved) idle(1)
        reconnect()
    }

    private fun network(state: NetworkInfo.State) {
        // The network is a connected-or-not Wi-Fi network that is available, with no detailed
        // state and subtype 0.
        shadowOf(app.getSystemService(ConnectivityManager::class.java))
            .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state))
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    private fun reconnect() = listOf(NetworkInfo.State.DISCONNECTED, NetworkInfo.State.CONNECTED).forEach { network(it); idle(30) }

    @After
    fun clearRows() = Realm.getDefaultInstance().executeTransaction { realm ->
        listOf(OfflineExercise::class.java, OfflineIntroVideo::class.java).forEach { realm.where(it).findAll().deleteAllFromRealm() }
    }

    @Test
    fun savedRowsPostWhenConnectedAndAreThenDeleted() {
        val uid = signIn().user!!.id!!
        saveRowsAndReconnect()
        assertEquals(0 to 0, rows())
        assertEquals(listOf(1, 1), posted(uid))
    }

    @Test
    fun aRowSavedWhileTheBulkPostIsInFlightStaysForTheNextConnection() {
        val uid = signIn().user!!.id!!
        RealmRepository.shared.save(exercise()).subscribe()
        network(NetworkInfo.State.DISCONNECTED); idle(30)
        network(NetworkInfo.State.CONNECTED)
        // Waits until the first progress entry reaches the backend, so the row inserted next lands
        // while the bulk post is under way.
        while (posted(uid)[0] == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        Realm.getDefaultInstance().executeTransaction { it.insertOrUpdate(exercise()) }
        idle(30)
        // The row inserted during that post must survive it: one exercise row is left, and the
        // next reconnect posts it, which makes two progress entries.
        assertEquals(1 to 0, rows())
        reconnect()
        assertEquals(0 to 0, rows())
        assertEquals(listOf(2, 0), posted(uid))
    }

    @Test
    fun savesAndQueriesFromWorkerThreadsShareOneRealmThread() {
        // Counts live threads whose names start with REALM_STORE_; three rounds of saves and
        // queries on io threads may add at most one.
        fun realmThreads() = Thread.getAllStackTraces().keys.count { it.name.startsWith("REALM_STORE_") }
        val before = realmThreads()
        repeat(3) {
            RealmRepository.shared.save(exercise()).subscribeOn(Schedulers.io()).blockingAwait()
            RealmRepository.shared.QueryBuilder(false, OfflineExercise::class.java).fetchAll().subscribeOn(Schedulers.io()).blockingGet()
        }
        assertTrue(realmThreads() - before <= 1)
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    fun aFailedPostKeepsTheRowsForTheNextConnection() {
        val login = signIn()
        // The header token turns to "expired" inside watchIntro, so the app keeps an intro row of
        // its own; the test then saves no intro and expects both rows to stay after reconnecting.
        driver.watchIntro { AppRequestHeaderManager.addToken("expired") }
        saveRowsAndReconnect(intro = null)
        assertEquals(1 to 1, rows())
        // With the real token back, the next reconnect posts both kept rows and empties the
        // tables.
        AppRequestHeaderManager.addToken(login.token!!)
        reconnect()
        assertEquals(0 to 0, rows())
        assertEquals(listOf(1, 1), posted(login.user!!.id!!))
    }
}
