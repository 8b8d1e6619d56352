/*
 * Shows the article category as a paged two-column grid. Each page is read from the local cache
 * when a fresh copy exists and otherwise fetched from the API and cached. The counter pages holds
 * the next page to request, totalPages and isLastPage stop paging, and isLoading keeps the scroll
 * listener from starting a second load while one is in flight. onViewCreated loads the current
 * page, and the scroll listener loads each later page through the same cache-then-network path.
 * Tapping an item opens FeedDetails with its nid.
 */
package com.alvenex.info.fragmentclass

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.meldeto.GalleryAdapter
import com.data.DataBaseWrappers
import com.google.gson.Gson
import com.interfaces.OnItemClicked
import com.interfaces.PaginationScrollListener
import com.alvenex.info.constant
import com.alvenex.info.ui.userInteractions.DashBorad
import com.alvenex.info.ui.userInteractions.FeedDetails
import com.model.Data
import com.model.ListModel
import com.network.APIClient
import com.velderen.R
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ArticalFragment : Fragment() {
    /**
     * Created only when null, so it survives view recreation and keeps the items already loaded.
     */
    private var galleryAdapter: GalleryAdapter? = null
    private var isLastPage = false
    private val termId = constant.article
    /**
     * Number of the next page to load, starting at 1; it is advanced only after a page arrives and
     * more pages remain.
     */
    private var pages = 1
    private var totalPages = 1
    /**
     * Starts true because the first load in onViewCreated does not set it, so scrolling cannot
     * start a second request until that load clears it.
     */
    private var isLoading = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (galleryAdapter == null) galleryAdapter =
            GalleryAdapter(object : OnItemClicked {
                override fun onItemClicked(item: Data) {
                    // The details screen opens only when showAds returns true for the item, and
                    // loadAds is called just before it starts.
                    if (DashBorad.showAds(item)) {
                        DashBorad.loadAds()
                        startActivity(
                            Intent(requireContext(), FeedDetails::class.java)
                                .putExtra("name", item.nid)
                        )
                    }
                }
            })


        val rv = view.findViewById<RecyclerView>(R.id.coman_list)

        val manager = GridLayoutManager(activity, 2)
        // Lets the adapter decide how many of the two columns each position spans.
        manager.spanSizeLookup = galleryAdapter!!.spanSizeLookup
        rv.layoutManager = manager
        rv.adapter = galleryAdapter

        rv.addOnScrollListener(object :
            PaginationScrollListener(manager) {
            override fun getTotalPageCount(): Int {
                return totalPages
            }

            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            override fun loadMoreItems() {
                isLoading = true
                // An empty string means the page is not cached or the cache entry is too old, so
                // the network is used instead; loadData runs synchronously and clears isLoading at
                // once.
                val results = DataBaseWrappers.getJsonObject(termId, pages.toString())
                if (results.isNullOrEmpty()) {
                    getList()
                } else {
                    loadData(results)
                }
            }
        })
        // Once the last page is in, a recreated view keeps the adapter's items and loads nothing.
        if (!isLastPage) {
            val results = DataBaseWrappers.getJsonObject(termId, pages.toString())
            if (results.isNullOrEmpty()) {
                getList()
            } else {
                loadData(results)
            }
        }
        view.findViewById<SwipeRefreshLayout>(R.id.pull_refresh).setOnRefreshListener {
            view.findViewById<SwipeRefreshLayout>(R.id.pull_refresh).isRefreshing = false
        }
    }


    /**
     * Fills the grid from cached JSON; unlike the network path it does not clear the adapter on
     * page 1.
     */
    private fun loadData(response: String?) {
        val model = Gson().fromJson(response, ListModel::class.java)
        if (!model.data.isNullOrEmpty()) {
            galleryAdapter!!.addData(model.data)
        }
        // 20 records a page, rounded up: 45 records give 3 pages, and 19 records give 1.
        totalPages = (model.total_records + 19) / 20
        // With totalPages 3, loading page 1 moves pages to 2; once page 3 is in, isLastPage
        // becomes true and scrolling stops requesting.
        if (totalPages > pages) pages++ else isLastPage = true
        isLoading = false
    }

    private fun getList() {

        view?.findViewById<SwipeRefreshLayout>(R.id.pull_refresh)!!.isRefreshing = true
        // The page number is sent as a string built from the current value of pages.
        val call: Call<ResponseBody> = APIClient.getHttpClient.getApi.getData(termId, "$pages")
        call.enqueue(object : Callback<ResponseBody> {

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {

                view?.findViewById<SwipeRefreshLayout>(R.id.pull_refresh)?.isRefreshing = false
                // When the fragment is being removed, the response is dropped and nothing is added
                // or cached.
                if (isRemoving) {
                    isLoading = false
                    return
                }
                if (response.isSuccessful) {
                    val gson = Gson()
                    val json: String = response.body()!!.string()
                    val model = gson.fromJson(json, ListModel::class.java)
                    // A fresh first page replaces whatever the adapter holds, and only this page
                    // sets totalPages; later pages keep that count.
                    if (pages == 1) {
                        galleryAdapter!!.cleanData()
                        totalPages = (model.total_records + 19) / 20
                    }
                    if (!model.data.isNullOrEmpty()) {
                        galleryAdapter!!.addData(model.data)
                        // Only pages with data are cached, under this category and page number,
                        // with the record and page counts.
                        DataBaseWrappers.addJsonObject(
                            termId,
                            pages.toString(),
                            json,
                            model.total_records.toString(),
                            totalPages.toString()
                        )
                    }
                    if (totalPages > pages) pages++ else isLastPage = true
                }
                // An error status clears isLoading too, so the next scroll asks for this page again.
                isLoading = false
            }

            // On failure isLoading is cleared, so the next scroll asks for this page again.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                view?.findViewById<SwipeRefreshLayout>(R.id.pull_refresh)?.isRefreshing = false
                isLoading = false
            }
        })
    }

    /**
     * The position is only written to the log; every instance is built the same way.
     */
    companion object {
        @JvmStatic
        fun newInstance(position: Int): ArticalFragment {
            val f = ArticalFragment()
            Log.d("applog", "ArticalFragment : $position")
            return f
        }
    }
}
