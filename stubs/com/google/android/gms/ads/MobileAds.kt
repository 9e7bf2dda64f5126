// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which is not
// served here. An ad service is not rebuilt: only the members the app calls, and no ad is ever
// available.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    /**
     * Unlike the SDK, initialize here does no setup at all.
     */
    @JvmStatic
    fun initialize(context: Context) {}
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class LoadAdError(val code: Int, val message: String)

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
}
