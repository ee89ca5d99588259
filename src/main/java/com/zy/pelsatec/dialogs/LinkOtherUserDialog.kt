/*
 * Lists LinkUser entries in a vertical RecyclerView so the host can pick one. data must be set
 * before onCreate, because it is handed to the adapter only there. A child-view click looks up the
 * item at that position. It reports the item through define and dismisses, but only when the
 * item's userId matches the logged-in user.
 */
package com.zy.pelsatec.dialogs

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.feature.live.databinding.DialogLinkOtherUserBinding
import com.zy.pelsatec.ui.live.bean.LinkUser

/**
 * 连麦用户选择窗口(主播)
 */
class LinkOtherUserDialog(context: Context) :
    BaseBottomPopWindow<DialogLinkOtherUserBinding, LinkUser>(context) {

    var link: Boolean = false

    var data: List<LinkUser>? = null

    var linkUserAdapter: LinkUserAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_link_other_user
    }

    override fun onCreate() {
        super.onCreate()
        dataBinding.rcvLink.layoutManager = LinearLayoutManager(context)
        linkUserAdapter = LinkUserAdapter()
        dataBinding.rcvLink.adapter = linkUserAdapter
        linkUserAdapter?.setList(data)
        linkUserAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }


    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item: LinkUser = adapter.getItem(position) as LinkUser
        // A null current user id, or a row belonging to someone else, ignores the click and leaves
        // the dialog open.
        if (UserInfo.getInstance().userId == null || UserInfo.getInstance().userId != item.userId) {
            return
        }
        clickCallBack?.define(item)
        dismiss()
    }
}
