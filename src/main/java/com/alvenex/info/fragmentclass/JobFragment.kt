/*
 * Shows a paged, two-column list of feed items for the constant.job term, taking each page from a
 * local JSON cache when one is stored and otherwise from the network. onViewCreated builds the
 * adapter and grid, attaches a pagination scroll listener and loads the current page. Both
 * loaders, loadData for cached JSON and getList's callback for network responses, append items,
 * work out totalPages, then either advance pages or set isLastPage, and finally clear isLoading.
 * These four fields are shared by the scroll listener and both loaders and outlive the view, so
 * paging resumes where it stopped when the view is recreated.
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

class JobFragment : Fragment() {
    /**
     * Created lazily and kept on the fragment, so items already loaded stay in place when the view
     * is recreated.
     */
    private var galleryAdapter: GalleryAdapter? = null
    var isLastPage = false
    val termId: String = constant.job
    /**
     * Page number sent to both the cache lookup and the API; it starts at 1 and grows by one only
     * after a load finds more pages left.
     */
    var pages = 1
    var totalPages = 1
    /**
     * Starts true and is handed to the scroll listener through isLoading() until the first load
     * clears it.
     */
    var isLoading = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The null check keeps one adapter per fragment instance instead of starting an empty list
        // on each new view.
        if (galleryAdapter == null)
            galleryAdapter = GalleryAdapter(object : OnItemClicked {
                override fun onItemClicked(item: Data) {
                    // The detail screen opens with the item's nid only when showAds returns true,
                    // and loadAds runs before it.
                    if (DashBorad.showAds(item)) {
                        DashBorad.loadAds()
                        startActivity(
                            Intent(requireContext(), FeedDetails::class.java)
                                .putExtra("name", item.nid)
                        )
                    }
                }
            })
        requireView().findViewById<RecyclerView>(R.id.coman_list).apply {
            var gridLayoutManager = GridLayoutManager(activity, 2)
            // The grid takes its span sizes from the adapter's own lookup.
            gridLayoutManager.spanSizeLookup = galleryAdapter!!.spanSizeLookup
            layoutManager = gridLayoutManager
            adapter = galleryAdapter
            addOnScrollListener(object :
                PaginationScrollListener(gridLayoutManager) {
                override fun loadMoreItems() {
                    isLoading = true
                    // Cache entries are keyed by termId plus page number, and a null or empty
                    // entry falls back to the network request.
                    val cached = DataBaseWrappers.getJsonObject(termId, pages.toString())
                    if (cached.isNullOrEmpty()) getList() else loadData(cached)
                }

                override fun getTotalPageCount(): Int {
                    return totalPages
                }

                override fun isLastPage(): Boolean {
                    return isLastPage
                }

                override fun isLoading(): Boolean {
                    return isLoading
                }
            })
        }

        // The first page follows the same cache-first rule as scrolling, so a cached feed shows
        // without a request. Once the last page is in, a recreated view loads nothing again.
        if (!isLastPage) {
            val cached = DataBaseWrappers.getJsonObject(termId, pages.toString())
            if (cached.isNullOrEmpty()) getList() else loadData(cached)
        }
        // Pull-to-refresh only hides the spinner; it neither resets pages nor fetches anything.
        requireView().findViewById<SwipeRefreshLayout>(R.id.pull_refresh).setOnRefreshListener {
            stopRefreshing()
        }
    }
    private fun stopRefreshing() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.pull_refresh).isRefreshing = false
    }
    /**
     * Parses a cached page. Unlike getList it never clears the adapter and never writes to the
     * cache, and it sets totalPages from every page, not just page 1.
     */
    fun loadData(response: String) {
        val fromJson = Gson().fromJson(response, ListModel::class.java)
        if (!fromJson.data.isNullOrEmpty())
            galleryAdapter!!.addData(fromJson.data)
        // Page count is total_records / 20 rounded up, so 45 records gives 3 pages and the
        // remainder page is requested too.
        totalPages = (fromJson.total_records + 19) / 20
        // With 3 total pages, a load at page 1 moves pages to 2, while a load at page 3 leaves
        // pages at 3 and sets isLastPage.
        if (totalPages > pages) {
            pages++
        } else isLastPage = true
        isLoading = false
    }
    /**
     * Shows the spinner, then asks the API for the current page of termId, and the result is
     * handled on the callback.
     */
    fun getList() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.pull_refresh).isRefreshing = true
        APIClient
            .getHttpClient
            .getApi
            .getData(termId, pages.toString())
            .enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    // The view may be gone by the time the response arrives, so the ?. calls skip
                    // the spinner reset in that case.
                    view?.findViewById<SwipeRefreshLayout>(R.id.pull_refresh)?.isRefreshing = false
                    // While the fragment is being removed, only isLoading is cleared and the body
                    // is left unread.
                    if (isRemoving) {
                        isLoading = false
                        return
                    }
                    if (response.isSuccessful) {
                        // The body can only be read once; keep it for caching
                        val responseString = response.body()!!.string()
                        val fromJson = Gson().fromJson(
                            responseString,
                            ListModel::class.java
                        )
                        // A first-page network response empties the adapter before adding items,
                        // and only there does getList set totalPages.
                        if (pages == 1) {
                            galleryAdapter!!.cleanData()
                            totalPages = (fromJson.total_records + 19) / 20
                        }
                        if (!fromJson.data.isNullOrEmpty()) {
                            galleryAdapter!!.addData(fromJson.data)
                            // Only pages that contain items are cached, so an empty page is
                            // fetched from the network again on a later visit.
                            DataBaseWrappers.addJsonObject(
                                termId, pages.toString(), responseString,
                                fromJson.total_records.toString(), totalPages.toString()
                            )
                        }
                        // pages advances even when the page held no items, as long as totalPages
                        // is larger.
                        if (totalPages > pages) {
                            pages++
                        } else isLastPage = true
                    }
                    // An error status clears isLoading too, so the next scroll asks for this page
                    // again.
                    isLoading = false
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    // On failure isLoading is cleared, so the next scroll asks for this page again.
                    view?.findViewById<SwipeRefreshLayout>(R.id.pull_refresh)?.isRefreshing = false
                    isLoading = false
                }
            })
    }


    companion object {
        private val ROSTER_QUERY = arrayOf(
            "_id",  // 0
            "jid",  // 1
            "alias",  // 2
            "status_mode",  // 3
            "status_message"
        )  // 4

        @JvmStatic
        fun newInstance(position: Int): JobFragment {
            val jobFragment = JobFragment()
            Log.d("rowan", "job : $position")
            return jobFragment
        }
    }
}
