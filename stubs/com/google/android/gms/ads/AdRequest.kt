// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members this
// library calls. Loads answer on the main Looper; no network is used and no ad is drawn.
package com.google.android.gms.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}

private val AD_UNIT_ID = Regex("ca-app-pub-\\d+/\\d+")

/** Answers later on the main Looper: [loaded] for an ad unit ID of AdMob's form, else [failed]. */
internal fun answerLoad(adUnitId: String, loaded: () -> Unit, failed: (LoadAdError) -> Unit) {
    Handler(Looper.getMainLooper()).post {
        if (AD_UNIT_ID.matches(adUnitId)) loaded() else failed(LoadAdError(1, "Invalid ad unit ID: $adUnitId"))
    }
}

/** Stands for a blank ad shown over [activity], which the user closes once the main Looper runs. */
internal fun showOver(activity: Activity, adUnitId: String, callback: FullScreenContentCallback?) {
    Log.i("MobileAds", "Showing ad unit $adUnitId on ${activity.localClassName}")
    callback?.onAdShowedFullScreenContent()
    Handler(Looper.getMainLooper()).post { callback?.onAdDismissedFullScreenContent() }
}
