/*
 * Splash screen that waits for an app-open ad before leaving. In onCreate it registers itself as
 * PharmaApp's load listener and starts ad loading. A completed load shows the ad and moves on when
 * it is dismissed, while a failed load moves on at once. The listener is cleared in onDestroy.
 */
package com.alvenex.info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Window
import callback.OnStartOpenADs
import com.PharmaApp
import com.alvenex.info.ui.userInteractions.DashBorad
import com.velderen.R

class splashscreem : Activity(), OnStartOpenADs {

    val COUNTER_TIME = 5L
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.speshscreen)
        PharmaApp.onStartOpenADs = this
        PharmaApp.pharmaApp.loadAds()

    }

    fun startMainActivity() {
        // Returns early if the activity is already finishing, so the next screen is not started
        // twice.
        if (isFinishing) return

        // A stored terms value of "1" goes straight to the dashboard; any other value opens the
        // terms screen with extra "d" set to "a".
        if (AppConfig(applicationContext).terms == "1") {
            startActivity(Intent(this@splashscreem, DashBorad::class.java))
        } else {
            val t = Intent(this@splashscreem, terms::class.java)
            t.putExtra("d", "a")
            startActivity(t)
        }
        finish()

    }

    override fun loadCompleted() {
        PharmaApp.pharmaApp.showAdIfAvailable(this,
            object : PharmaApp.OnShowAdCompleteListener {
                override fun onShowAdComplete() {
                    startMainActivity()
                }
            })

    }

    override fun loadFailed() {
        startMainActivity()
    }

    override fun onDestroy() {
        PharmaApp.onStartOpenADs = null
        super.onDestroy()
    }
}
