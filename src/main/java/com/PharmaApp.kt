/*
 * Keeps one interstitial ad between loading and showing. loadAds fills startAd and signals the
 * static onStartOpenADs. showAdIfAvailable takes startAd and calls the caller's listener once the
 * ad closes or can't be shown. The companion holds the running instance, set in onCreate, and the
 * listener for the load result. Callers must run loadAds first, because without a loaded ad the
 * show call just reports completion.
 */
package com

import android.app.Activity
import android.app.Application
import callback.OnStartOpenADs
import callback.placments.AdMobPlacement
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The application: loads the start ad and shows it once, reporting the load to onStartOpenADs.
 */
class PharmaApp : Application() {
    /**
     * Null until a load succeeds, and null again after a failed load or once the ad is taken for
     * showing.
     */
    private var startAd: InterstitialAd? = null

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    override fun onCreate() {
        super.onCreate()
        // Set before any activity runs, so other code can reach the application through the
        // companion.
        pharmaApp = this
    }

    fun loadAds() {
        InterstitialAd.load(this, AdMobPlacement.getInterstitial(), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    startAd = ad
                    onStartOpenADs?.loadCompleted()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    startAd = null
                    onStartOpenADs?.loadFailed()
                }
            })
    }

    /** Shows the loaded ad once; the listener hears when it is gone, or at once without an ad. */
    fun showAdIfAvailable(activity: Activity, listener: OnShowAdCompleteListener) {
        val ad = startAd ?: return listener.onShowAdComplete()
        startAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                listener.onShowAdComplete()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                listener.onShowAdComplete()
            }
        }
        ad.show(activity)
    }

    companion object {
        lateinit var pharmaApp: PharmaApp
        var onStartOpenADs: OnStartOpenADs? = null
    }
}
