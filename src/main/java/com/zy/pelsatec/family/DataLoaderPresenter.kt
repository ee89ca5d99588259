/*
 * Drives paged loading into a BaseQuickAdapter that is backed by a shared list. Callers report
 * each page's result to loadDataSuccess, loadDataSuccessComplete or loadFalure. These stop the
 * swipe-refresh spinner, merge rows into list, notify the adapter and switch the StateLayout
 * between content, empty and error. Page 1 replaces the list and refreshes everything, while later
 * pages append and notify only the inserted range, offset by the adapter's header rows.
 * currentPage is advanced by the caller, and only loadPageFailed changes it here.
 */
package com.zy.pelsatec.family

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drake.statelayout.StateLayout
import com.zy.pelsatec.general.business.R

open class DataLoaderPresenter<T>(
    open val adapter: BaseQuickAdapter<T, *>,
    open val recyclerView: RecyclerView,
    open val swipeRefreshLayout: SwipeRefreshLayout, open val stateLayout: StateLayout,
    open val list: ArrayList<T>,
) {

    /**
     * Optional per-page transform; addAll checks isInitialized, so leaving it unset appends pages
     * unchanged.
     */
    lateinit var transform: (ArrayList<T>) -> ArrayList<T>

    private var headerCount: Int = 0
    var currentPage: Int = 1
    /**
     * Page-size threshold: a first page with at least this many rows enables load-more, and a
     * later page with fewer rows ends it, e.g. 12 rows on page 2 calls loadMoreEnd.
     */
    var pageMax = 20

    /**
     * Registered once at construction, so every showError call fills the msg view; a null tag
     * displays as the text null.
     */
    init {
        // Show the error tag as text in the error view
        stateLayout.onError { any: Any? ->
            findViewById<TextView>(R.id.msg)?.text = any.toString()
        }
    }

    /**
     * When the transform changes the row count, datas is overwritten in place, so callers reading
     * datas.size afterwards get the count actually appended. When the count is unchanged, the rows
     * are appended as they arrived.
     */
    open fun addAll(page: Int, datas: ArrayList<T>) {

        if (this::transform.isInitialized) {
            val list = transform(datas)
            if (list.size != datas.size) {
                datas.clear()
                datas.addAll(list)
            }
            this.list.addAll(datas)
        } else {
            list.addAll(datas)
        }
    }

    fun loadData(block: () -> Unit) {


    }

    fun loadDataSuccess(page: Int, datas: ArrayList<T>) {


        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false)
        }

        if (adapter.loadMoreModule.isLoading) {
            adapter.loadMoreModule.loadMoreComplete()
        }

        // size is read before addAll, so the threshold checks below use the raw row count, while
        // notifyItemRangeInserted reads datas.size after any transform.
        val size: Int = datas.size
        val isEmpty = size == 0

        datas.apply {
            if (this.isNotEmpty()) {
                if (isFirstPage(page)) {
                    list.clear()
                }
                // Index of the first new row, captured before appending; with 20 rows shown and
                // one header, the insert starts at 21.
                val startInsertPosition = if (list.size == 0) 0 else list.size
                this@DataLoaderPresenter.addAll(page, this)
                if (isFirstPage(page)) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemRangeInserted(
                        startInsertPosition + adapter.headerLayoutCount,
                        datas.size
                    )
                }

            }
        }

        // An empty first page shows the empty view but leaves list as it was, because the clear
        // above only runs for non-empty pages.
        if (isFirstPage(page)) {
            if (isEmpty) {
                stateLayout.showEmpty()
            } else {
                if (size >= pageMax) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                }
                stateLayout.showContent()
            }
        } else {
            if (size < pageMax) {
                adapter.loadMoreModule.loadMoreEnd(false)
            }
        }


    }

    /**
     * Differs from loadDataSuccess only in that it neither completes a running load-more nor ends
     * it on a short later page.
     */
    fun loadDataSuccessComplete(page: Int, datas: ArrayList<T>) {

        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false)
        }
        val size: Int = datas.size
        val isEmpty = size == 0

        datas.apply {
            if (this.isNotEmpty()) {
                if (isFirstPage(page)) {
                    list.clear()
                }
                val startInsertPosition = if (list.size == 0) 0 else list.size
                this@DataLoaderPresenter.addAll(page, this)
                if (isFirstPage(page)) {
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyItemRangeInserted(
                        startInsertPosition + adapter.headerLayoutCount,
                        datas.size
                    )
                }

            }
        }

        if (isFirstPage(page)) {
            if (isEmpty) {
                stateLayout.showEmpty()
            } else {
                if (size >= pageMax) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                }
                stateLayout.showContent()
            }
        }


    }

    /**
     * Page 1 failures replace the screen with the error view; later pages only mark the load-more
     * footer as failed, keeping rows already shown.
     */
    fun loadFalure(page: Int, msg: String?) {
        swipeRefreshLayout.setRefreshing(false)
        if (page == 1) {
            stateLayout.showError(msg)
        } else {
            adapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * A later page that failed: the counter goes back to it, unless a refresh has moved it since,
     * so the retry that load-more's failed footer offers asks for the same page.
     */
    fun loadPageFailed(page: Int) {
        if (currentPage == page + 1) {
            currentPage = page
        }
        adapter.loadMoreModule.loadMoreFail()
    }

    /**
     * Page numbering starts at 1; loadFalure makes the same test inline.
     */
    private fun isFirstPage(page: Int): Boolean {
        return page == 1
    }

    private fun isLastPage(): Boolean {
        return currentPage == 0
    }

    fun getHeaderCount() = headerCount

    fun setHeaderCount(value: Int) {
        headerCount = value
    }

}
