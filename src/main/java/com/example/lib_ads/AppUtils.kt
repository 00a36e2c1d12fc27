/*
 * Caches whether the app is debuggable. It stays false until syncIsDebug reads FLAG_DEBUGGABLE,
 * and a null ApplicationInfo leaves the value unchanged.
 */
package com.example.lib_ads

import android.content.pm.ApplicationInfo

object AppUtils {
    private var isDebug = false

    fun isDebug(): Boolean {
        return isDebug
    }

    fun syncIsDebug(applicationInfo: ApplicationInfo?) {
        if (applicationInfo != null) {
            isDebug = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        }
    }


}
