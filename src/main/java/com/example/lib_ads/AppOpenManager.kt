/*
 * Shows an app-open ad when the whole app comes back to the foreground. Building it registers for
 * per-activity callbacks, which track the current activity, and for the process ON_START event,
 * which calls showAdIfAvailable. That call is skipped when the current activity's class name
 * contains one of two excluded names. A loaded ad counts as available for 4 hours after loading.
 * No second ad is shown while one is on screen, and each skip or dismissal leads to fetchAd
 * loading a new one.
 */
package com.example.lib_ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date

class AppOpenManager(private val myApplication: Application): Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null

    private var currentActivity: Activity? = null
    private var isShowingAd = false
    private var loadTime: Long = 0

    /**
     * Constructor.
     */
    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // This is null when no activity has started since construction, or after a destroy; then
        // nothing is shown or fetched.
        if (currentActivity != null) {
            // The names are matched as substrings of localClassName, so any matching activity is
            // excluded, and no fetch happens on this path either.
            if (currentActivity!!.localClassName.contains("PlayActivity")) return
            if (currentActivity!!.localClassName.contains("ShowAd")) return
            showAdIfAvailable()
        }
        Log.d(LOG_TAG, "onStart")
    }

    fun fetchAd() {
        // Avoids replacing a fresh ad. An ad older than 4 hours counts as unavailable, so it is
        // reloaded here.
        if (isAdAvailable()) {
            return
        }
        Log.d(LOG_TAG, "fetchAd")
        loadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                /**
                 * Called when an app open ad has loaded.
                 *
                 * @param ad the loaded app open ad.
                 */
                override fun onAdLoaded(ad: AppOpenAd) {
                    Log.d(LOG_TAG, "onAdLoaded")
                    // Start of the 4-hour window that wasLoadTimeLessThanNHoursAgo measures.
                    loadTime = Date().time
                    appOpenAd = ad
                    super.onAdLoaded(ad)
                }

                /**
                 * Called when an app open ad has failed to load.
                 *
                 * @param loadAdError the error.
                 */
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // appOpenAd is left unchanged; the next try comes on a later ON_START or
                    // dismissal.
                    Log.d(LOG_TAG, "onAdFailedToLoad")
                    super.onAdFailedToLoad(loadAdError)
                }
            }
        val request = getAdRequest()
        AppOpenAd.load(myApplication, AdmobConfig.APP_OPEN, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!)
    }

    private fun showAdIfAvailable() {
        // isShowingAd turns true only in onAdShowedFullScreenContent and false again on dismissal.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.")
            val fullScreenContentCallback: FullScreenContentCallback = object: FullScreenContentCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                }

                override fun onAdDismissedFullScreenContent() {
                    // Clears the used ad so isAdAvailable turns false, then preloads the next one.
                    appOpenAd = null
                    isShowingAd = false
                    fetchAd()
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                }

                // The ad stays stored and isShowingAd stays false, so the next ON_START tries the
                // same ad again while it is within 4 hours.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                }

                override fun onAdShowedFullScreenContent() {
                    isShowingAd = true
                }
            }
            appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
            // onStart, the only caller, has already checked that currentActivity is non-null.
            appOpenAd?.show(currentActivity!!)
        } else {
            Log.d(LOG_TAG, "Can not show ad.")
            fetchAd()
        }
    }

    /**
     * Creates and returns ad request.
     */
    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // Example: for numHours 4 the limit is 14,400,000 ms. An ad loaded 3 hours ago (10,800,000
        // ms) passes, and one loaded 5 hours ago fails.
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    private fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    /**
     * Both started and resumed record the activity, so the ad is shown over whichever one is in
     * front.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Any destroyed activity clears the reference, even one that was not current. Until the
        // next start or resume, onStart shows nothing.
        currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityStopped(activity: Activity) {}

    companion object {
        private const val LOG_TAG = "AppOpenManager"
    }
}
