/*
 * Clears a list adapter's data and installs a placeholder view chosen by State. EMPTY uses the
 * shared empty-data layout, and ERROR uses a network-error view that carries the code, the message
 * and the retry listener. Any other case uses the view the caller supplies.
 */
package com.tencent.qcloud.tuicore.util

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tuicore.R
import com.tencent.qcloud.tuicore.interfaces.NetErrorListener
import com.tencent.qcloud.tuicore.view.NetworkErrorView

object StateLayoutHelper {

    fun setStateLayout(adapter: BaseQuickAdapter<*, BaseViewHolder>, view: View?, state: State = State.EMPTY, errorMsg: String? = null, errorCode: Int? = null, listener: NetErrorListener) {
        when (state) {
            State.EMPTY -> {
                adapter.setList(null)
                // For EMPTY, view only acts as a switch. When it is null no empty view is set, and
                // the view itself is not used.
                view?.let {
                    adapter.setEmptyView(R.layout.item_empty_data)
                }
            }

            State.ERROR -> {
                adapter.setList(null)
                // ERROR ignores view and always builds a fresh NetworkErrorView from the adapter's
                // context.
                adapter.setEmptyView(NetworkErrorView(adapter.context, errorCode, errorMsg, listener))
            }

            else -> {
                adapter.setList(null)
                view?.let {
                    adapter.setEmptyView(it)
                }
            }
        }

    }

}
