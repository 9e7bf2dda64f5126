/*
 * Hosts the Compose UI in one Hilt-injectable activity: onCreate sets the Navigation graph as
 * content, then starts the Mobile Ads SDK and sets up the interstitial ad.
 */
package com.example.nickname_generator

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.ExperimentalComposeUiApi
import com.example.nickname_generator.navigation.Navigation
import com.google.android.gms.ads.MobileAds
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : ComponentActivity() {
    @ExperimentalAnimationApi
    @ExperimentalFoundationApi
    @ExperimentalComposeUiApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Navigation()
        }
        // Ads setup runs after setContent, and initialize comes before both interstitial helpers,
        // which each receive this activity.
        MobileAds.initialize(this)
        loadInterstitial(this)
        addInterstitialCallbacks(this)
    }
}
