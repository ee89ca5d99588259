/*
 * Shows a bottom popup listing, ten per page, the viewers who helped a wish gift, with
 * pull-to-refresh and load-more paging. The caller sets wishGiftId, donorNumber, complete and a
 * listener before the popup is created, because onCreate reads them once to build the header and
 * adapter and then fetches page 1. loadDonors is the single request path: the first load, refresh
 * and load-more differ only in the page number they pass. pageCount holds the page last asked for,
 * and showDonors uses it to decide whether a result replaces the list or extends it. Tapping a row
 * child hands that donor's nickname and userId to the listener, and the question icon opens a rule
 * popup.
 */
package com.zy.pelsatec.ui.live.dialog

import live.adapter.WishDonorAdapter
import android.content.Context
import android.graphics.Color
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.feature.live.databinding.DialogLiveRoomDonorBinding
import com.zy.pelsatec.model.responseBean.LiveWishGiftResponse
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout

class LiveRoomDonorListDialog(context: Context) : BottomPopupView(context){
    /**
     * Assigned in onCreate, so no view can be touched before the popup is created.
     */
    lateinit var bind: DialogLiveRoomDonorBinding
  var wishGiftId: String? = null
  /**
   * Read once in initView for the header count, so changing it later does not update the shown
   * text.
   */
  var donorNumber = 0
  /**
   * Read once in initList to tell the adapter whether to highlight the first row.
   */
  var complete = false
  private var adapter: WishDonorAdapter? = null
  private var ruleDialog: LiveWishRulerDialog? = null
    /**
     * This is lateinit, so setListener must run before any row child is clicked, or the click
     * throws.
     */
    private lateinit var listener: ((String, String) -> Unit)
    fun setListener(listener: (String, String) -> Unit) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_room_donor
    }

    override fun onCreate() {
        super.onCreate()
        bind = DialogLiveRoomDonorBinding.bind(popupImplView)
        initView()
        initList()
        pageCount = 1
        loadDonors(pageCount)
    }
    /**
     * Shared by all three load paths. showDonors checks this value, not the request's own page, to
     * choose between setList and addData.
     */
    var pageCount = 1
    private fun loadNextPage(){
        // The page number is advanced before the request and stepped back if that load fails.
        loadDonors(++pageCount)
    }
    private fun refreshDonors(refreshLayout: RefreshLayout){
        // Resetting to 1 makes showDonors replace the list instead of appending to it.
        pageCount = 1
        loadDonors(pageCount)
    }
    private fun loadDonors(curPage: Int) {
        val param = ArrayMap<String, Any?>()
        param["wishGiftId"] = wishGiftId
        param["curPage"] = curPage
        param["pageSize"] = 10
        NetUtils.requestLive(this, 34, "liveReq", param, LiveWishGiftResponse::class.java,
            object : ApiCallback<LiveWishGiftResponse>() {
            override fun onFailure(code: Int, error: String?) {
                ToastUtil.toastLongMessage(error)
                onWarning(code, error)
            }

            // A network failure calls only onWarning; NetUtils has already shown its message.
            override fun onWarning(code: Int, msg: String?) {
                bind.smartRefreshLayout.finishRefresh()
                // Example: a failed request for page 3 sets pageCount back to 2, so the next
                // load-more asks for page 3 again. A failed page 1 leaves pageCount at 1.
                if (curPage > 1) {
                    pageCount = curPage - 1
                    adapter?.loadMoreModule?.loadMoreFail()
                }
            }

            override fun onData(data: LiveWishGiftResponse) {
                bind.smartRefreshLayout.finishRefresh()
                showDonors(data.responseBean)
            }
        })
    }
    private fun showDonors(response: LiveWishGiftResponse?) {
        if (pageCount == 1) {
            // A null body or an empty first page shows the empty view, with white text saying no
            // viewers have helped yet.
            if (response?.userList == null || response.userList.isEmpty()) {
                val view = LayoutInflater.from(context).inflate(R.layout.item_list_null, null)
                (view.findViewById<View>(R.id.null_tv) as TextView).also {
                    it.text = "暂时没有观众帮你助力哦~"
                    it.setTextColor(Color.WHITE)
                }
                adapter?.setEmptyView(view)
            } else adapter?.setList(response.userList)
        } else {
            val list = response?.userList ?: null
            // An empty later page marks the end of the data.
            if (list == null || list.isEmpty()) {
                adapter?.loadMoreModule?.loadMoreEnd()
            } else {
                adapter?.addData(list)
                adapter?.loadMoreModule?.loadMoreComplete()
            }
        }
    }
    private fun initList(){
        adapter = WishDonorAdapter()
        adapter?.setHighlightFirst(complete)
        bind.rcvDonor.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        bind.rcvDonor.adapter = adapter
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            loadNextPage()
        }
        bind.smartRefreshLayout.setOnRefreshListener {
            refreshDonors(it)
        }
        adapter?.setOnItemChildClickListener { adapter, view, position: Int ->
            onDonorClick(adapter,view,position)
        }
    }
    private fun onDonorClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int){
        // The cast throws if the item is null or of another type.
        val user = adapter?.getItem(position) as LiveWishGiftResponse.WishDonor
        val name: String = user.nickName
        val id: String = user.userId
        listener(name, id)
    }
    private fun initView(){
        bind.tvDonorNumber.text = "感谢${donorNumber}位观众助力"
        bind.ivFaq.setOnClickListener{onFaqClick(it)}
        bind.ivClose.setOnClickListener {onCloseClick(it)}
    }
    private fun onFaqClick(view: View){
        showRuleDialog()
    }
    private fun onCloseClick(view: View){
        dismiss()
    }
    private fun showRuleDialog(){
        // Stops a second rule popup from stacking on an open one; a fresh instance is built each
        // time it opens.
        if (ruleDialog?.isShow == true) return
        ruleDialog = LiveWishRulerDialog(context)
        XPopup.Builder(context)
            .navigationBarColor(Color.BLACK)
            .asCustom(ruleDialog).show()
    }
}
