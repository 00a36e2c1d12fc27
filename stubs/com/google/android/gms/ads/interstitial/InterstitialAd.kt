// Stand-in for the Google Mobile Ads SDK's interstitial ad: see AdRequest.kt.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.answerLoad
import com.google.android.gms.ads.showOver

class InterstitialAd private constructor(private val adUnitId: String) {
    /**
     * Unlike the SDK's InterstitialAd, this stub has no fullScreenContentCallback, so show reports
     * no events.
     */
    fun show(activity: Activity) = showOver(activity, adUnitId, null)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
            answerLoad(adUnitId, { callback.onAdLoaded(InterstitialAd(adUnitId)) }, callback::onAdFailedToLoad)
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
