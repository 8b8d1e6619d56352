/*
 * Shows a paged, two-column list of feed items for the constant.exam term, reading each page from
 * a local JSON cache when present and otherwise from the network. The view setup attaches a
 * pagination scroll listener to a grid and loads the current page. loadData and the getList
 * callback each add items, compute totalPages, then move pages forward or set isLastPage, and they
 * clear isLoading at the end. The paging fields and the adapter live on the fragment rather than
 * the view, so a recreated view carries on from the page reached before.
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

class NewsFragment : Fragment() {
    /**
     * Kept across view recreation so the list is not rebuilt from scratch each time the view is
     * created.
     */
    private var galleryAdapter: GalleryAdapter? = null
    var isLastPage = false
    val termId: String = constant.exam
    /**
     * Next page to request; starts at 1 and only grows after a load reports more pages than this
     * one.
     */
    var pages = 1
    var totalPages = 1
    /**
     * True from the start, and the scroll listener sees that value through isLoading() until the
     * first load finishes.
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
        if (galleryAdapter == null)
            galleryAdapter = GalleryAdapter(object : OnItemClicked {
                override fun onItemClicked(item: Data) {
                    // Navigation to FeedDetails, carrying the item's nid, happens only when
                    // showAds returns true, after loadAds.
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
            // Span sizes for the two-column grid come from the adapter's lookup.
            gridLayoutManager.spanSizeLookup = galleryAdapter!!.spanSizeLookup
            layoutManager = gridLayoutManager
            adapter = galleryAdapter
            addOnScrollListener(object :
                PaginationScrollListener(gridLayoutManager) {
                override fun loadMoreItems() {
                    isLoading = true
                    // Looks up the cache by termId and page number; a null or empty result
                    // triggers a network request instead.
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

        // The first page uses the same cache-first lookup as scrolling. Once the last page is in,
        // a recreated view loads nothing again.
        if (!isLastPage) {
            val cached = DataBaseWrappers.getJsonObject(termId, pages.toString())
            if (cached.isNullOrEmpty()) getList() else loadData(cached)
        }
        // Refreshing just hides the spinner; no page is reloaded and the paging state is
        // untouched.
        requireView().findViewById<SwipeRefreshLayout>(R.id.pull_refresh).setOnRefreshListener {
            stopRefreshing()
        }
    }
    private fun stopRefreshing() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.pull_refresh).isRefreshing = false
    }
    /**
     * Loads a page from cached JSON. It adds to the adapter without clearing it, does not write to
     * the cache, and recomputes totalPages on every page.
     */
    fun loadData(response: String) {
        val fromJson = Gson().fromJson(response, ListModel::class.java)
        if (!fromJson.data.isNullOrEmpty())
            galleryAdapter!!.addData(fromJson.data)
        // Rounded up: 45 records gives 3 pages, so the last partial page is fetched too.
        totalPages = (fromJson.total_records + 19) / 20
        // Example: with 3 pages in total, page 2 moves pages to 3, and page 3 sets isLastPage with
        // pages left at 3.
        if (totalPages > pages) {
            pages++
        } else isLastPage = true
        isLoading = false
    }
    override fun onDestroy() {
        super.onDestroy()
    }
    fun getList() {
        // Turns the spinner on and requests the current page of termId; the response is processed
        // asynchronously in the callback.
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
                    // The ?. lookups let a late response skip the spinner reset when the view no
                    // longer exists.
                    view?.findViewById<SwipeRefreshLayout>(R.id.pull_refresh)?.isRefreshing = false
                    // A response that arrives while the fragment is being removed is ignored.
                    if (response.isSuccessful && !isRemoving) {
                        // The body can only be read once; keep it for caching
                        val responseString = response.body()!!.string()
                        val fromJson = Gson().fromJson(
                            responseString,
                            ListModel::class.java
                        )
                        // A blank body makes Gson return null; that response is skipped.
                        if (fromJson != null) {
                            // Page 1 from the network empties the adapter first and is the only
                            // point where this method sets totalPages.
                            if (pages == 1) {
                                galleryAdapter!!.cleanData()
                                totalPages = (fromJson.total_records + 19) / 20
                            }
                            if (!fromJson.data.isNullOrEmpty()) {
                                galleryAdapter!!.addData(fromJson.data)
                                // Responses without items are not cached, so such a page goes back
                                // to the network next time.
                                DataBaseWrappers.addJsonObject(
                                    termId, pages.toString(), responseString,
                                    fromJson.total_records.toString(), totalPages.toString()
                                )
                            }
                            // pages moves on even after an empty page, as long as totalPages is
                            // higher.
                            if (totalPages > pages) {
                                pages++
                            } else isLastPage = true
                        }
                    }
                    // Every response clears isLoading, so after an error the next scroll asks for
                    // this page again.
                    isLoading = false
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    // Failure clears isLoading too, so the next scroll retries this page.
                    view?.findViewById<SwipeRefreshLayout>(R.id.pull_refresh)?.isRefreshing = false
                    isLoading = false
                }
            })
    }
    companion object {
        @JvmStatic
        fun newInstance(position: Int): NewsFragment {
            val newsFragment = NewsFragment()
            Log.d("rowan", "NewsFragment : $position")
            return newsFragment
        }
    }
}
