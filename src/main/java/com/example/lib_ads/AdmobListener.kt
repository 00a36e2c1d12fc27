package com.example.lib_ads

/**
 * Implemented by the calling app; told when an interstitial could not be shown.
 */
interface AdmobListener {
    fun failed()
}
