/*
 * Keeps at most one interstitial ad ready in a file-level variable. loadInterstitial requests an
 * ad, then stores it when it arrives or empties the slot when loading fails.
 * addInterstitialCallbacks must run while an ad is held: when that ad is dismissed, the slot is
 * emptied and the next load starts, so each dismissal fetches the next ad.
 */
package com.example.nickname_generator

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

// Google's sample interstitial unit, which only ever serves test ads.
private const val INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712"

/**
 * The last interstitial loaded, or null while none is ready.
 */
private var interstitialAd: InterstitialAd? = null

/**
 * The result comes back later through the callback, so right after this call interstitialAd may
 * still be null or still hold the earlier ad.
 */
fun loadInterstitial(context: Context) {
    InterstitialAd.load(
        context,
        INTERSTITIAL_AD_UNIT_ID,
        AdRequest.Builder().build(),
        object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                interstitialAd = null
            }
        }
    )
}

/**
 * Once the kept ad is dismissed, the next one is requested.
 */
fun addInterstitialCallbacks(context: Context) {
    // If no ad is held yet, the safe call does nothing and no reload is chained.
    interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            interstitialAd = null
            loadInterstitial(context)
        }
    }
}
