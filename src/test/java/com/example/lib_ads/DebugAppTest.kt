/*
 * Robolectric tests for a debuggable build, checking that AdmobConfig gives AdMob's test ad unit
 * IDs, that the interstitial singleton loads, shows, reloads and limits how often it shows, and
 * that AppOpenManager shows its ad when the app returns to the foreground. Before each test, setUp
 * marks the app debuggable and syncs AppUtils. Ad loads answer only when the main Looper runs, so
 * the tests idle it between steps. Shows are counted from "MobileAds" log lines, and the app-open
 * flow is read from "AppOpenManager" log messages.
 */
package com.example.lib_ads

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * Being a class of its own, it lets the last app-open test check that starting it while the app is
 * backgrounded logs nothing from AppOpenManager.
 */
class PlayActivity : Activity()

/** A debuggable app: its own JVM, as AdmobConfig is fixed on first touch. */
@RunWith(RobolectricTestRunner::class)
class DebugAppTest {
    /**
     * Counts listener.failed calls, so it must stay 0 while loads succeed.
     */
    private var failures = 0
    private val listener = object : AdmobListener {
        override fun failed() { failures++ }
    }

    @Before
    fun debuggableApp() {
        val app = RuntimeEnvironment.getApplication()
        // The flag must be set before the sync, and both must happen before AdmobConfig is first
        // read, since its IDs are fixed then.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        AppUtils.syncIsDebug(app.applicationInfo)
    }

    /** The interstitial singleton outlives the test, so its pending load must answer first. */
    @After
    fun answerPendingLoads() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun debuggableAppGetsTestAdUnitIds() {
        // The test expects a null ApplicationInfo to keep the debug value set in setUp.
        AppUtils.syncIsDebug(null)
        assertTrue(AppUtils.isDebug())
        assertEquals("ca-app-pub-3940256099942544/1033173712", AdmobConfig.AD_INTERSTITIAL)
        assertEquals("ca-app-pub-3940256099942544/3419835294", AdmobConfig.APP_OPEN)
        assertEquals("ca-app-pub-3940256099942544/2247696110", AdmobConfig.AD_NATIVE_RADIO_PLAYING)
    }

    private fun loadedInterstitial(): AdmobInterstitialSingleton {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // getInstance starts a load, and idling the main Looper delivers its answer before the
        // instance is returned.
        val ads = AdmobInterstitialSingleton.getInstance(activity, listener)!!
        shadowOf(Looper.getMainLooper()).idle()
        return ads
    }

    @Test
    fun loadedInterstitialShowsNow() {
        val ads = loadedInterstitial()
        assertTrue(ads.showInterstitialNow())
        assertEquals(0, failures)
        // The ad was spent by the first show, so the count stays at 1; idling then lets the reload
        // answer, and the next show makes it 2.
        ads.showInterstitialNow()
        assertEquals("the spent ad is not shown again", 1, shows())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ads.showInterstitialNow())
        assertEquals("a fresh ad is loaded and shown", 2, shows())
    }

    /**
     * Each shown ad writes one "MobileAds" line, so the count of those lines equals the number of
     * shows.
     */
    private fun shows() = ShadowLog.getLogsForTag("MobileAds").size

    @Test
    fun interstitialShowsAtMostOnceAMinute() {
        val ads = loadedInterstitial()
        // With the last show at now, 0 s and then 59 s since the current show are refused, and 60
        // s is allowed: a gap of 60,000 ms is enough.
        AdmobInterstitialSingleton.setLastShowAdTimeStamp(System.currentTimeMillis())
        assertFalse(ads.showInterstitial())
        ads.setCurrentAdShowTime(System.currentTimeMillis() - 59_000)
        assertFalse(ads.showInterstitial())
        ads.setCurrentAdShowTime(System.currentTimeMillis() - 60_000)
        assertTrue(ads.showInterstitial())
    }

    @Test
    fun appOpenAdShowsWhenTheAppComesToTheForeground() {
        // This starts ProcessLifecycleOwner, so AppOpenManager receives the app's foreground and
        // background events.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        AppOpenManager(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(Activity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // On the first foreground there is no ad yet, so the manager logs "Can not show ad."
        // before it fetches one.
        assertEquals(listOf("Can not show ad.", "fetchAd", "onStart", "onAdLoaded"), appOpenLog())

        ShadowLog.clear()
        main.pause().stop()
        // Idling for 1 s lets ProcessLifecycleOwner's delayed stop event pass, so the app counts
        // as backgrounded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.restart().resume()
        assertEquals(listOf("Will show ad.", "onStart"), appOpenLog())
        // Exactly one show happened, and it was over the plain Activity.
        assertTrue(ShadowLog.getLogsForTag("MobileAds").single().msg.endsWith("on android.app.Activity"))
        // Running the posted dismissal triggers a new fetch, and the new ad then loads.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Will show ad.", "onStart", "fetchAd", "onAdLoaded"), appOpenLog())

        ShadowLog.clear()
        main.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Robolectric.buildActivity(PlayActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), appOpenLog())
    }

    private fun appOpenLog() = ShadowLog.getLogsForTag("AppOpenManager").map { it.msg }
}
