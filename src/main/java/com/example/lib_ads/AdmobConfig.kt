/*
 * Holds the AdMob ad unit IDs used by the interstitial and app-open code, each picked once between
 * a debug ID and a release ID by the cached debug flag.
 */
package com.example.lib_ads

object AdmobConfig {
    var AD_OPEN = true
        private set
    /**
     * Read once, when the object is first touched, so AppUtils.syncIsDebug must run before that;
     * otherwise it stays false and every ID below takes its release value.
     */
    private var IS_DEBUG = AppUtils.isDebug()

    val AD_NATIVE_SPLASH =
        if(IS_DEBUG)
            "ca-app-pub-3940256099942544/2247696110"
        else
            "YOUR_NATIVE_SPLASH_AD_UNIT_ID"

    val AD_NATIVE_RADIO_PLAYING =
        if(!IS_DEBUG)
            "YOUR_NATIVE_RADIO_PLAYING_AD_UNIT_ID"
        else
            "ca-app-pub-3940256099942544/2247696110"

    val AD_INTERSTITIAL =
        if(IS_DEBUG)
            "ca-app-pub-3940256099942544/1033173712"
        else
            "YOUR_INTERSTITIAL_AD_UNIT_ID"

    val APP_OPEN =
        if(IS_DEBUG)
            "ca-app-pub-3940256099942544/3419835294"
        else
            "YOUR_APP_OPEN_AD_UNIT_ID"
}
