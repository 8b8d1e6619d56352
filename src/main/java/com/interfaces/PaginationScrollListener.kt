package com.interfaces

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls loadMoreItems when the list is scrolled to its last item, unless a page is loading or the
 * last page is shown.
 */
abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        // firstVisible is -1 on an empty list, so nothing loads then. Example: first visible 15, 5
        // children and 20 items trigger a load.
        if (!isLoading() && !isLastPage() && firstVisible >= 0
            && firstVisible + layoutManager.childCount >= layoutManager.itemCount
        ) loadMoreItems()
    }

    abstract fun loadMoreItems()
    abstract fun getTotalPageCount(): Int
    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean
}
