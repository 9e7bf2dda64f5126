// Stand-in for the Google Mobile Ads SDK's interstitial ads, which are not served here. Its load
// always answers that no ad is available, as the service does when it has none.
package com.google.android.gms.ads.interstitial

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    companion object {
        /**
         * Answers at once, ignoring all arguments; the SDK answers later, after its request.
         */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            // Error code 3, no fill: the service has no ad to give.
            callback.onAdFailedToLoad(LoadAdError(3, "No ad to show."))
        }
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(ad: InterstitialAd) {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}
