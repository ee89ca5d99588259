/*
 * Supplies the default load-more footer for BaseViewHolder-based lists. getRootView inflates the
 * library's load-more layout into the parent, and the four getters return its loading, complete,
 * end and fail child views by id through the holder, so those ids must belong to that layout.
 */
package app.loadmore.view

import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import viewutil.inflate

class DefaultLoadMoreView : LoadMoreView() {
    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)

    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)

    override fun getRootView(parent: ViewGroup): View {
        return parent.inflate(R.layout.brvah_quick_view_load_more)
    }
}
