/*
 * Robolectric tests for a non-debuggable build. AdmobConfig gives placeholder IDs here, and these
 * lack AdMob's "ca-app-pub-…/…" form, so the interstitial loads in these tests fail. This lets the
 * second test follow how failures are reported and how loads are retried. Loads are counted from "
 * loadInterstitial " lines under the "AdmobInterstitial" tag.
 */
package com.example.lib_ads

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** A non-debuggable app: its own JVM, as AdmobConfig is fixed on first touch. */
@RunWith(RobolectricTestRunner::class)
class ReleaseAppTest {
    @Test
    fun releaseAppGetsPlaceholderAdUnitIds() {
        // Robolectric's default app is not flagged debuggable, so the sync records a release
        // build.
        AppUtils.syncIsDebug(RuntimeEnvironment.getApplication().applicationInfo)
        assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", AdmobConfig.AD_INTERSTITIAL)
        assertEquals("YOUR_APP_OPEN_AD_UNIT_ID", AdmobConfig.APP_OPEN)
        assertEquals("YOUR_NATIVE_SPLASH_AD_UNIT_ID", AdmobConfig.AD_NATIVE_SPLASH)
    }

    @Test
    fun failedInterstitialLoadIsReportedOnceAndReloaded() {
        AppUtils.syncIsDebug(RuntimeEnvironment.getApplication().applicationInfo)
        var failures = 0
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ads = AdmobInterstitialSingleton.getInstance(activity, object : AdmobListener {
            override fun failed() { failures++ }
        })!!
        shadowOf(Looper.getMainLooper()).idle()

        // No ad has loaded, so showing reports failed once and starts a second load, after the
        // first load made by getInstance.
        assertFalse(ads.showInterstitialNow())
        assertEquals(1, failures)
        assertEquals(2, loads())

        // Idling answers the second load with a failure; showing again then returns false and
        // starts a third load.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ads.showInterstitial())
        assertEquals(3, loads())
    }

    private fun loads() = ShadowLog.getLogsForTag("AdmobInterstitial").count { it.msg == " loadInterstitial " }
}
