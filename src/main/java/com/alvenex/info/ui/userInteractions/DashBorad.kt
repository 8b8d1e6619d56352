/*
 * Runs the main screen: a six-page ViewPager2 with tabs, a navigation drawer whose rows switch
 * pages or open the terms screen, an interstitial ad, Firebase instance-ID token registration and
 * an immediate in-app update check. onCreate wires these in order, and stores the activity in the
 * shared companion context before loadAds, which needs it to load the interstitial. showAds can be
 * called through the companion; it shows the loaded ad and opens FeedDetails for the given Data
 * once the ad closes or fails. The token goes to the server from a background AsyncTask, and the
 * server's reply is saved through AppConfig. Update results come back in onActivityResult under
 * request code 101, the same code given to the update manager.
 */
package com.alvenex.info.ui.userInteractions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import callback.placments.AdMobPlacement
import com.DialogUtil
import com.OnDialogClickListener
import com.meldeto.OnNavigationItemClicked
import com.meldeto.ProfileAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.iid.FirebaseInstanceId
import com.inapp.InAppUpdateManager
import com.inapp.InAppUpdateStatus
import com.alvenex.info.AppConfig
import com.alvenex.info.fragmentclass.ArticalFragment
import com.alvenex.info.fragmentclass.CityWiseAlertsFragment
import com.alvenex.info.fragmentclass.CoursesFragment
import com.alvenex.info.fragmentclass.JobCategoryFragment
import com.alvenex.info.fragmentclass.JobFragment
import com.alvenex.info.fragmentclass.NewsFragment
import com.alvenex.info.terms
import com.model.Data
import com.model.ProfileModel
import com.network.APIClient
import com.network.Constant
import com.velderen.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.MalformedURLException
import java.net.URL

class DashBorad : AppCompatActivity() {
    /**
     * Eight drawer rows in display order. Indices 0 to 5 must spell tab titles exactly, because
     * the click handler finds pages by matching these strings against tabTitles; indices 6 and 7
     * are handled by position alone.
     */
    val drawerEntries = arrayOf("Article", "News", "Jobs", "Job Category", "Courses", "City Wise Alerts","Email","Privacy Policy")

    /**
     * Page titles in page order. Its size (6) sets the adapter's page count, and each index must
     * match the fragment that createFragment returns for the same position.
     */
    val tabTitles = arrayOf("Jobs",
        "Article",
        "News",
        "Job Category",
        "Courses",
        "City Wise Alerts")
    /**
     * Set at the end of onCreate; every read uses ?. so it does nothing while the field is still
     * null.
     */
    private var inAppUpdateManager: InAppUpdateManager? = null
    private lateinit var profileModelArrayList: ArrayList<ProfileModel>
    private lateinit var profileAdapter: ProfileAdapter

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so an update that was interrupted or declined is checked again
        // each time the screen returns.
        inAppUpdateManager?.checkForAppUpdate()
    }

    override fun onDestroy() {
        // Clears the shared companion fields so they stop pointing at this destroyed activity; the
        // ad callbacks in showAds test context for null before starting FeedDetails.
        interstitialAd = null
        context = null
        super.onDestroy()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The completion callback is empty, and loadAds later does not wait for initialization to
        // finish.
        MobileAds.initialize(this) { }
        setContentView(R.layout.dashboard)
        // Must come before loadAds at the end of this method, because loadAds passes
        // DashBorad.context to InterstitialAd.load.
        context = this@DashBorad
        findViewById<AppCompatImageView>(R.id.menuItem).setOnClickListener {
            findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.START)
        }
        val viewPager = findViewById<ViewPager2>(R.id.view_pager)
        viewPager.adapter = ViewPagerFragmentAdapter(this, tabTitles)
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        // Tab i is labelled tabTitles[i], while the adapter builds page i, so the two orders must
        // agree.
        TabLayoutMediator(tabLayout, viewPager, { tab, position -> tab.text = tabTitles[position] }).attach()
        val navigationList = findViewById<RecyclerView>(R.id.navigationList)
        navigationList.layoutManager = LinearLayoutManager(navigationList.context)
        navigationList.itemAnimator = DefaultItemAnimator()
        profileModelArrayList = ArrayList()
        // Adds one ProfileModel per drawer entry in the same order, so an adapter position is also
        // an index into drawerEntries.
        for (i in drawerEntries.indices) {
            profileModelArrayList.add(ProfileModel(drawerEntries[i]))


        }
        profileAdapter = ProfileAdapter(profileModelArrayList, object : OnNavigationItemClicked {
            override fun onNavigationClicked(position: Int) {
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.START)
                // Drawer positions 0 to 5 are the first six drawerEntries, the tab titles in another
                // order than tabTitles, so the page is looked up by title.
                if (position <= 5) {
                    // For example, drawer position 0 ("Article") gives page 1, and position 2
                    // ("Jobs") gives page 0.
                    findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(tabTitles.indexOf(drawerEntries[position]))
                } else if (position != 6) {
                    // Position 6 ("Email") has no action; the entries after it open the terms screen.
                    val intent1 = Intent(this@DashBorad, terms::class.java)
                    intent1.putExtra("d", "b")
                    startActivity(intent1)
                }

            }
        })
        navigationList.adapter = profileAdapter
        loadAds()
        loadFireBase()

        // The request code 101 must equal the case matched in onActivityResult. When the handler
        // sees the update downloaded it calls completeUpdate to install it; errors are ignored.
        inAppUpdateManager = InAppUpdateManager.Builder(this, 101)
            .resumeUpdates(true)
            .mode(Constant.UpdateMode.IMMEDIATE)
            .handler(object : InAppUpdateManager.InAppUpdateHandler {
                override fun onInAppUpdateError(code: Int, error: Throwable?) {}
                override fun onInAppUpdateStatus(status: InAppUpdateStatus) {
                    if (status.isDownloaded) {
                        inAppUpdateManager?.completeUpdate()
                    }
                }
            })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // 101 is the request code given to the update manager in onCreate; other codes go
            // straight to the superclass call below.
            101 -> when (resultCode) {
                // A finished update needs no action here.
                RESULT_OK -> {
                }
                RESULT_CANCELED -> {
                    // If the update is cancelled,
                    // offer to start the update again.
                    if (isFinishing) {
                        return
                    }
                    // The positive button reruns checkForAppUpdate, which can start the immediate
                    // update flow again; the negative button only closes the dialog.
                    DialogUtil().CallbackDialog(this@DashBorad, object : OnDialogClickListener {
                        override fun onPositiveClick() {
                            inAppUpdateManager?.checkForAppUpdate()
                        }

                        override fun onNegativeClick() {}
                    },
                        "Please update your app to newer version, CLICK ON Waiting for Wi-fi or downnload now(data changes may apply) IF DOWNLOAD IS NOT HAPPENING.",
                        "UPDATE", "")
                }
            }
        }
        // Runs for every request code after the switch, including 101.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Creates a new fragment for each page on demand; FragmentStateAdapter keeps the fragments'
     * lifecycle and saved state.
     */
    private class ViewPagerFragmentAdapter(fragmentActivity: FragmentActivity, tabTitles: Array<String>) : FragmentStateAdapter(fragmentActivity) {
        val fragmentActivity: FragmentActivity
        val tabTitles: Array<String>
        override fun createFragment(position: Int): Fragment {
            // Page order must stay in step with tabTitles, because TabLayoutMediator labels each tab
            // from tabTitles[position]. Any position past 4 falls through to CityWiseAlertsFragment.
            return when (position) {
                0 -> JobFragment()
                1 -> ArticalFragment()
                2 -> NewsFragment()
                3 -> JobCategoryFragment()
                4 -> CoursesFragment()
                else -> CityWiseAlertsFragment()
            }
        }

        override fun getItemCount(): Int {
            // With the six tabTitles this gives positions 0 to 5, and position 5 reaches the else
            // branch.
            return tabTitles.size
        }

        init {
            this.fragmentActivity = fragmentActivity
            this.tabTitles = tabTitles
        }
    }

    /**
     * Fetches the Firebase instance-ID token asynchronously. On success it sends the token to the
     * server from an AsyncTask; on failure it returns with no retry.
     */
    private fun loadFireBase() {
        val config = AppConfig(this@DashBorad)
        Log.d("FireBase", "Pharma firebase  : " + config.callerPhoneNumber)
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@OnCompleteListener
            }


            // Get new Instance ID token
            val token = task.result!!.token
            Log.d("FireBase", "Pharma firebase  : token received")

            // Register the token with the server off the main thread
            val asyncTask = object : AsyncTask<Void, Void, String>() {
                // Runs on a worker thread, because the blocking HTTP call in
                // sendRegistrationToServer cannot run on the main thread.
                override fun doInBackground(vararg voids: Void): String {
                    Log.d("FireBase", "Pharma firebase  : " + config.callerPhoneNumber)
                    return sendRegistrationToServer(token)
                }

                override fun onPostExecute(s: String) {
                    super.onPostExecute(s)
                    Log.d("FireBase", "Pharma firebase yesss onPostExecute: $s")
                    // sendRegistrationToServer has already stored the same text, so this repeats
                    // that write on the main thread; other replies leave AppConfig as
                    // sendRegistrationToServer left it.
                    if (s.contains("Device token save successfully.")) {
                        config.setCallerPhoneNumber("Device token save successfully.")
                    }
                }
            }
            asyncTask.execute()

        })
    }

    /**
     * Sends the token and the device's ANDROID_ID as query parameters of devicetoken.php on
     * APIClient.baseUrl and returns the whole reply, with "\n" after each line read. Returns an
     * empty string when the token is null or empty, or when the URL is malformed or the request
     * fails, since line then keeps its initial value.
     */
    private fun sendRegistrationToServer(token: String?) : String{
        var line = ""
        try {
            if (!token.isNullOrEmpty()) {
                val androidId = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
                // device_type is always sent as 0.
                val url = URL(APIClient.baseUrl + "devicetoken.php?device_token=" + token + "&device_type=0&mobileDeviceId=" + androidId)
                val connection = url.openConnection()
                connection.doOutput = true
                val bufferedReader = BufferedReader(InputStreamReader(connection.getInputStream()))
                var data: String?
                val stringBuilder = StringBuilder()
                // The finally block closes the reader even when readLine throws; the IOException
                // then reaches the outer catch.
                try {
                    while (bufferedReader.readLine().also { data = it }!= null) {
                        stringBuilder.append(data + "\n")
                    }
                } finally {
                    bufferedReader.close()
                }
                 line = stringBuilder.toString();
                val config = AppConfig(applicationContext)
                // Stores the success text when the reply contains it and otherwise clears the
                // stored value to "", so AppConfig holds the outcome of the latest request that
                // got a reply.
                if (line.contains("Device token save successfully.")) {
                    config.setCallerPhoneNumber("Device token save successfully.")
                } else {
                    config.setCallerPhoneNumber("")
                }
                Log.d("FireBase", "Pharma firebase res : $line")
            }
        } catch (e: MalformedURLException) {
            Log.d("Firebase", "Pharama MalformedURLException : " + e.message)

        } catch (e: IOException) {
            Log.d("Firebase", "Pharama IOException: " + e.message)

        }
        return line;
    }

    /**
     * Static state shared by the activity and by outside callers of showAds and loadAds; it holds
     * one interstitial and one context for the whole process.
     */
    companion object {
        @JvmField
        var context:Context?=null
        private var interstitialAd: InterstitialAd? = null
        /**
         * Last Data passed to showAds. The ad callbacks read its nid when they open FeedDetails,
         * which happens after showAds has returned.
         */
        var data: Data? = null
        private var mAdIsLoading = false

        /**
         * If an ad is loaded, shows it over the activity in context and opens FeedDetails with
         * data.nid once the ad is dismissed or fails to show. Either callback clears the ad
         * reference, so each loaded ad is shown at most once. Returns true only when no ad was
         * held, in which case nothing is shown or started here.
         */
        fun showAds(value: Data): Boolean {
            data = value
            if (interstitialAd != null) {
                interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() { // Don't forget to set the ad reference to null so you
                        // don't show the ad a second time.
                        Log.d(terms.TAG, "Ad was dismissed.")
                        interstitialAd = null
                        if (DashBorad.context != null) {
                            DashBorad.context!!.startActivity(Intent(DashBorad.context, FeedDetails::class.java).putExtra("name", DashBorad.data?.nid))
                        }
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) { // Don't forget to set the ad reference to null so you
                        // don't show the ad a second time.
                        Log.d(terms.TAG, "Ad failed to show.")
                        interstitialAd = null
                        if (DashBorad.context != null) {
                            DashBorad.context!!.startActivity(Intent(DashBorad.context, FeedDetails::class.java).putExtra("name", DashBorad.data?.nid))
                        }
                    }

                    override fun onAdShowedFullScreenContent() {}
                }
                interstitialAd?.show(DashBorad.context as Activity)
            }
            return interstitialAd == null
        }

        /**
         * Drops any held ad and requests a new interstitial for the placement from AdMobPlacement.
         * The result arrives later in the callback, which stores the ad for showAds or leaves the
         * field null on failure. In this file it runs once, from onCreate.
         */
        fun loadAds() {
            if (interstitialAd != null) {
                interstitialAd = null
            }
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(DashBorad.context, AdMobPlacement.getInterstitial(), adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(mInterstitialAd: InterstitialAd) {
                        Log.d(terms.TAG, "Ad was loaded.")
                        interstitialAd = mInterstitialAd
                        mAdIsLoading = false

                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) { // Handle the error
                        Log.d(terms.TAG, adError.message)
                        interstitialAd = null
                        mAdIsLoading = false
                        // Logs the failed request's domain, code and message on one line.
                        val error = "domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}"
                        Log.d(terms.TAG, error)
                    }
                })
        }
    }
}
