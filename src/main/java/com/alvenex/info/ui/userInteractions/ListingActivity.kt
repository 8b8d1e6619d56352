/*
 * Shows a two-column, paged grid of items for the term key passed in the intent's "url" extra.
 * Each page is first looked up in DataBaseWrappers; on a miss, getList fetches it over the network
 * and caches it. Paging state (pages, totalPages, isLastPage, isLoading) is shared by the scroll
 * listener, loadData and getList. Tapping an item goes through the companion's interstitial logic,
 * which either opens FeedDetails at once or shows a loaded ad and opens FeedDetails when the ad
 * closes. onCreate must set the companion context before loadAds or showAds run.
 */
package com.alvenex.info.ui.userInteractions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import callback.placments.AdMobPlacement
import com.meldeto.GalleryAdapter
import com.data.DataBaseWrappers
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.gson.Gson
import com.interfaces.OnItemClicked
import com.interfaces.PaginationScrollListener
import com.alvenex.info.terms
import com.model.Data
import com.model.ListModel
import com.network.APIClient
import com.velderen.R
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ListingActivity : AppCompatActivity() {


    /**
     * Created in onCreate before the first load; loadData and getList both append pages to it.
     */
    private lateinit var galleryAdapter: GalleryAdapter
    var isLastPage = false
    /**
     * Number of the next page to request, starting at 1; it goes up only after a page has arrived.
     */
    var pages = 1
    var totalPages = 1
    /**
     * Starts true so the scroll listener asks for nothing until the first page has finished
     * loading.
     */
    var isLoading = true
    var termId = ""
    /**
     * Clearing the shared ad and context means a later ad callback finds no context, and its
     * context?.startActivity does nothing.
     */
    override fun onDestroy() {
        interstitialAd = null;
        context = null;
        super.onDestroy()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobileAds.initialize(this)
        {}
        setContentView(R.layout.list_activity)
        // Stored in the companion because loadAds uses it to load ads and showAds casts it to
        // Activity to show them.
        context = this;
        val textView: AppCompatTextView = findViewById(R.id.header)
        textView.text = intent.getStringExtra("name")
        val imageViw: AppCompatImageView = findViewById(R.id.menuItem)
        imageViw.setImageResource(R.drawable.ic_hardware_keyboard_backspace)
        imageViw.setOnClickListener { onBackPressed() }


        // The same key, paired with the page number, addresses both the cache and the API.
        termId = intent.getStringExtra("url").toString()
        galleryAdapter = GalleryAdapter(object : OnItemClicked {
            override fun onItemClicked(item: Data) {
                // True means no ad was loaded, so details open at once and a new ad is requested;
                // false means an ad is now showing and its callback opens details.
                if (showAds(item)) {
                    loadAds()
                    startActivity(Intent(this@ListingActivity, FeedDetails::class.java).putExtra("name", item.nid))
                }
            }
        })
        var recyclerView: RecyclerView = findViewById(R.id.coman_list);
        val gridLayoutManager = GridLayoutManager(this, 2)
        // The adapter decides how many of the two columns each item takes.
        gridLayoutManager.spanSizeLookup = galleryAdapter.spanSizeLookup
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = galleryAdapter
        recyclerView.addOnScrollListener(object : PaginationScrollListener(gridLayoutManager) {

            // isLoading is set first so further scroll events do not request the same page again;
            // a cache hit is parsed at once, and a miss goes to the network.
            override fun loadMoreItems() {
                isLoading = true
                val response =
                    DataBaseWrappers.getJsonObject(termId, pages.toString())
                if (response == null || response.isEmpty()) getList() else loadData(response)
            }

            override fun getTotalPageCount(): Int = totalPages

            override fun isLastPage(): Boolean = this@ListingActivity.isLastPage

            override fun isLoading(): Boolean = this@ListingActivity.isLoading
        });
        // Loads page 1 by the same cache-then-network rule.
        val response = DataBaseWrappers.getJsonObject(termId, pages.toString())
        if (response == null || response.isEmpty()) getList() else loadData(response)
        val pullToRefresh: SwipeRefreshLayout = findViewById(R.id.pull_refresh)
        // Refreshing only hides the spinner; nothing is reloaded.
        pullToRefresh.setOnRefreshListener {
            pullToRefresh.isRefreshing = false
        }
        loadAds()

    }



    /**
     * Parses a cached page; unlike getList, it neither clears the adapter nor writes to the cache.
     */
    fun loadData(response: String) {
        val gson = Gson()
        val listModel = gson.fromJson(response, ListModel::class.java)
        if (listModel.data != null && listModel.data!!.isNotEmpty()) galleryAdapter.addData(
                listModel.data
        )
        // Pages hold 20 records each; rounding up keeps a partial last page, so 45 records
        // give 3 pages.
        totalPages = (listModel.total_records + 19) / 20
        // With 3 total pages, a load at pages=1 moves pages to 2; after page 3 loads, 3 > 3 is
        // false, so isLastPage is set.
        if (totalPages > pages) pages = pages + 1 else isLastPage = true
        isLoading = false
    }

    fun getList() {
        val pullToRefresh: SwipeRefreshLayout = findViewById(R.id.pull_refresh)
        pullToRefresh.isRefreshing = true
        // Requests whatever page pages holds now; the spinner stays on until a response or failure
        // arrives.
        val call = APIClient.getHttpClient.getApi.getData(termId, pages.toString())
        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                val pullToRefresh: SwipeRefreshLayout? = findViewById(R.id.pull_refresh)
                pullToRefresh?.isRefreshing = false
                // The spinner is cleared first, so a finishing activity stops with no spinner left
                // showing.
                if (isFinishing) return
                if (response.isSuccessful) {
                    val gson = Gson()
                    val responseObject = response.body()!!.string()
                    val listModel = gson.fromJson(
                            responseObject,
                            ListModel::class.java
                    )
                    if (listModel != null) {
                        // The first page replaces any items already shown and fixes totalPages;
                        // later pages keep that value.
                        if (pages == 1) {
                            galleryAdapter.cleanData()
                            totalPages = (listModel.total_records + 19) / 20
                        }
                        if (listModel.data != null && listModel.data!!.isNotEmpty()) {
                            galleryAdapter.addData(listModel.data)
                            // Only non-empty pages are cached, stored with the record count and
                            // page count.
                            DataBaseWrappers.addJsonObject(termId, pages.toString(),
                                    responseObject,
                                    listModel.total_records.toString(),
                                    totalPages.toString()
                            )
                        }
                        // Runs even when the page held no items, so an empty page still advances
                        // paging.
                        if (totalPages > pages) pages = pages + 1 else isLastPage = true
                    }
                }
                // An error status or a blank body clears isLoading too, so the next scroll asks
                // for this page again.
                isLoading = false
            }

            // pages is left as it was, so the next scroll requests the same page again.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                val pullToRefresh: SwipeRefreshLayout = findViewById(R.id.pull_refresh)
                pullToRefresh.isRefreshing = false
                isLoading = false
            }
        })
    }


    /**
     * Static ad state shared by every instance of this activity.
     */
    companion object {
        var interstitialAd: InterstitialAd? = null;
        var data: Data? = null;
        var context: Context? = null;
        var mAdIsLoading: Boolean = false;

        /**
         * Saves the item in data because the ad callbacks run later and read data?.nid to open
         * FeedDetails.
         */
        fun showAds(value: Data): Boolean {
            data = value;
            if (interstitialAd != null) {
                interstitialAd?.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d(terms.TAG, "Ad was dismissed.")
                            interstitialAd = null
                            context?.startActivity(
                                Intent(
                                    context,
                                    FeedDetails::class.java
                                ).putExtra("name", data?.nid)
                            )
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.d(terms.TAG, "Ad failed to show.")
                            interstitialAd = null
                            context?.startActivity(
                                Intent(
                                    context,
                                    FeedDetails::class.java
                                ).putExtra("name", data?.nid)
                            )
                        }

                        override fun onAdShowedFullScreenContent() {

                        }
                    };
                // interstitialAd stays non-null until a callback clears it, so after show() this
                // method returns false.
                interstitialAd?.show(context as Activity);
            }
            return interstitialAd == null;
        }

        /**
         * Drops any ad still held and requests a new one; until onAdLoaded runs, showAds returns
         * true and items open without an ad.
         */
        fun loadAds() {
            if (interstitialAd != null) interstitialAd = null;
            val adRequest: AdRequest = AdRequest.Builder().build()
            InterstitialAd.load(context,
                AdMobPlacement.getInterstitial(), adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d(terms.TAG, adError.message)
                        interstitialAd = null
                        mAdIsLoading = false
                        val error = "domain: ${adError.domain}, code: ${adError.code}, " +
                                "message: ${adError.message}"
                        Log.d(terms.TAG, error)
                    }

                    override fun onAdLoaded(ad: InterstitialAd) {
                        Log.d(terms.TAG, "Ad was loaded.")
                        interstitialAd = ad;
                        mAdIsLoading = false


                    }
                })
        }


    }
    /**
     * Opens DashBorad before super finishes this activity.
     */
    override fun onBackPressed() {
        startActivity(Intent(this,DashBorad::class.java))
        super.onBackPressed()
    }


}
