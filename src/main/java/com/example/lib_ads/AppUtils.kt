package com.example.lib_ads

import android.content.pm.ApplicationInfo

object AppUtils {
    private var isDebug = false

    fun isDebug(): Boolean {
        return isDebug
    }

    /**
     * Null keeps the previous value; otherwise this mirrors FLAG_DEBUGGABLE.
     */
    fun syncIsDebug(context: ApplicationInfo?) {
        if (context != null) {
            isDebug = context.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        }
    }


}
