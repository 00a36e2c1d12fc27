/*
 * Keeps one process-wide interstitial ad loaded and shows it on demand, reloading after each show
 * or after a failed load. getInstance must be called before anything else, because loading and
 * showing use the stored activity through !!. Each call to it replaces the stored activity and
 * listener, and the first call builds the instance, whose init starts the first load. The loaded
 * ad, activity, listener and last-show time live in the companion, while the failure flag lives on
 * the instance. showInterstitial enforces a 60-second gap from the recorded time;
 * showInterstitialNow ignores it.
 */
package com.example.lib_ads

import android.app.Activity
import android.util.Log

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdmobInterstitialSingleton private constructor() {
    private var mError = false

    // show quang cao 1p
    fun setCurrentAdShowTime(lastShowAdTimeStamp: Long) {
        // Writes the same companion timestamp as setLastShowAdTimeStamp. showInterstitial never
        // updates it itself, so callers record show times here for the 60-second gap to apply.
        Companion.lastShowAdTimeStamp = lastShowAdTimeStamp
    }



    private fun loadInterstitial() {
        Log.e("AdmobInterstitial", " loadInterstitial ")
        // With ads switched off nothing loads and the listener hears failed() at once.
        if (AdmobConfig.AD_OPEN){
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                sContext!!, AdmobConfig.AD_INTERSTITIAL, adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        // Loading finishes later, so until a callback runs, mInterstitialAd stays
                        // null and show calls report no ad.
                        mInterstitialAd = interstitialAd
                        mError = false
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        mInterstitialAd = null
                        mError = true
                    }
                }
            )
        }else{
            sAdmobListener?.failed()
        }

    }


    // show ad chuyen man
    fun showInterstitialNow(): Boolean {
        var isCallFailedAds = false
        if (mInterstitialAd != null) {
            mInterstitialAd!!.show(sContext!!)
            mInterstitialAd = null
            loadInterstitial()
            Log.e("AdmobInterstitial", " show Interstitial ")
        } else {
            Log.e("AdmobInterstitial", " not show Interstitial ")
            sAdmobListener?.failed()
            isCallFailedAds = true
        }
        // A previous load failed, so the flag is cleared and a retry starts. The isCallFailedAds
        // check keeps this branch from calling failed() a second time when the null-ad branch
        // already did.
        if (mError) {
            mError = false
            loadInterstitial()
            if (!isCallFailedAds) {
                Log.e("AdmobInterstitial", " failed Interstitial ")
                sAdmobListener?.failed()
            }
            return false
        }
        return !isCallFailedAds
    }

    fun showInterstitial(): Boolean {
        val now = System.currentTimeMillis()
        // Example: with the last show at t, a call at t+30000 returns false and starts no retry,
        // while one at t+60000 passes.
        if (now - lastShowAdTimeStamp >= 60000) {
            if (mInterstitialAd != null) {
                mInterstitialAd!!.show(sContext!!)
                mInterstitialAd = null
                loadInterstitial()
                return true
            }
            // An ad that is still loading (no ad and no error) is left alone, so the result is
            // false without a new request.
            if (mError) {
                mError = false
                loadInterstitial()
            }
        }
        return false
    }

    init {
        loadInterstitial()
    }

    companion object {
        private var mInterstitialAd: InterstitialAd? = null
        private var sContext: Activity? = null
        private var sAdmobListener: AdmobListener? = null
        private var sInterstitialSingleton: AdmobInterstitialSingleton? = null
        fun getInstance(activity: Activity?, listener: AdmobListener?): AdmobInterstitialSingleton? {
            sContext = activity
            sAdmobListener = listener
            if (sInterstitialSingleton == null) {
                sInterstitialSingleton = AdmobInterstitialSingleton()
            }
            return sInterstitialSingleton
        }

        private var lastShowAdTimeStamp: Long = 0
        fun setLastShowAdTimeStamp(currentShowTime: Long) {
            lastShowAdTimeStamp = currentShowTime
        }
    }
}
