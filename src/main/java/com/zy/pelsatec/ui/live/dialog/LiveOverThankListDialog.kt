/*
 * Shows a bottom sheet listing the audience of a finished live session, lets the host tick up to a
 * server-given number of them, and submits the ticked user ids to thank them. setData, setLiveId
 * and setListener are expected before showing: onCreate binds the stored response once, sendThanks
 * reads the live id, and a successful send calls the listener and closes the sheet. The counter
 * current tracks ticked rows and is raised and lowered by the row click handler and the select-all
 * and clear paths, each of which refreshes the "current/total" label.
 */
package com.zy.pelsatec.ui.live.dialog

import android.content.Context
import android.util.ArrayMap
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.feature.api.RouteNavigator
import com.zy.pelsatec.feature.live.R
import com.zy.pelsatec.databinding.DialogLiveOverThankListBinding
import com.pelsatec.network.ApiCallback
import com.pelsatec.network.NetUtils
import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.zy.pelsatec.ui.live.bean.LiveThankResponse

import live.adapter.LiveThankAdapter

class LiveOverThankListDialog(context: Context) : BottomPopupView(context) {
    lateinit var bind: DialogLiveOverThankListBinding
    private var liveId: String? = null
    /**
     * Must be set through setListener before a send succeeds, since reading a lateinit before
     * assignment throws.
     */
    private lateinit var listener: () -> Unit
    private var thankResponse : LiveThankResponse? = null
    private var adapter: LiveThankAdapter? = null
    /**
     * Number of rows now ticked; compared with totalSend to block further ticks and to flip the
     * select-all label.
     */
    private var current = 0
    private var totalSend = 0
    /**
     * Toggle state of the select-all control; the row handler also changes it when the count
     * reaches or leaves the limit.
     */
    private var checkAllAudience = false

    override fun onCreate() {
        super.onCreate()
        bind = DialogLiveOverThankListBinding.bind(popupImplView)
        initRecycler()
        // Skipped when setData was never called or got null, which leaves totalSend at 0.
        thankResponse?.let { bindThankData(it) }
        bind.btnThank.setOnThrottleClickListener { sendThanks() }
        bind.checkAll.setOnClickListener {
            checkAllAudience = !checkAllAudience
            if(checkAllAudience){
                selectAllAudience()
            }else{
                clearAudienceSelection()
            }
        }
        bind.tvCheckNumber.text = "本场感谢机会($current/$totalSend)"
    }

    private fun initRecycler() {
        adapter = LiveThankAdapter()
        bind.rcvAudience.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        bind.rcvAudience.adapter = adapter
        adapter?.let {
            it.setOnItemChildClickListener { adapter, view, position ->
                val item = it.getItem(position)
                when (view.id) {
                    R.id.ivCheck -> {
                        if (item.isSend) {
                            ToastUtil.toastLongMessage("今日已经感谢过了")
                            return@setOnItemChildClickListener
                        }
                        // A new tick is refused once the limit is reached: with totalSend 3 and
                        // current 3, a fourth tick only shows a toast, while unticking still
                        // works.
                        if (!item.isCheck && current == totalSend) {
                            ToastUtil.toastLongMessage("本场直播仅有${totalSend}次感谢机会")
                            return@setOnItemChildClickListener
                        }
                        // Unticking always drops the select-all state; the tick that makes current
                        // equal totalSend switches it on.
                        if (item.isCheck) {
                            it.getItem(position).isCheck = false
                            it.notifyItemChanged(position, "check")
                            current--
                            bind.tvCheck.text = "全选"
                            checkAllAudience = false
                            bind.ivCheck.setImageResource(R.mipmap.zentetec_ic_hobby_unselected)
                        } else {
                            it.getItem(position).isCheck = true
                            it.notifyItemChanged(position, "check")
                            current++
                            if (current == totalSend) {
                                bind.tvCheck.text = "取消全选"
                                checkAllAudience = true
                                bind.ivCheck.setImageResource(R.mipmap.zentetec_ic_hobby_selected)
                            }
                        }
                        bind.tvCheckNumber.text = "本场感谢机会($current/$totalSend)"
                    }

                    R.id.ivHead -> {
                        // Rows with a hidden identity cannot open a profile; other rows navigate
                        // using userId parsed as a Long.
                        if(item.isHideMyself){
                            ToastUtils.showShort("无法查看神秘人身份信息！")
                            return@setOnItemChildClickListener
                        }
                        val roomOwnerId = item.userId
                        RouteNavigator.ProfileRoutes.openUserDetail(
                            context,
                            roomOwnerId.toLong()
                        )
                    }
                }
            }
        }
    }

    private fun bindThankData(response: LiveThankResponse) {
        //感谢机会总数
        totalSend = response.getThankCnt()
        if(totalSend == 0){
            bind.checkAll.visibility = View.GONE
        }
        if (response.getList() != null && response.getList().isNotEmpty()) {
            adapter?.setList(response.getList())
            val size = response.getList().size
            var count = 0
            // Counts unsent rows and adds pre-ticked rows to current. Once unsent rows exceed the
            // limit, select-all is hidden and the scan stops, so pre-ticked rows after that point
            // are not counted. Example: totalSend 2 and three unsent rows hides it at the third
            // row.
            for (i in 0 until size) {
                if (!response.getList()[i].isSend) {
                    count++
                }
                if (response.getList()[i].isCheck) {
                    current++
                }
                //如果未感谢的观众数大于可感谢次数，不显示全选
                if (count > totalSend) {
                    bind.checkAll.visibility = View.GONE;
                    break;
                }
            }
        } else {
            adapter?.setEmptyView(R.layout.item_list_null)
        }
        bind.tvCheckNumber.text = "本场感谢机会($current/$totalSend)"
    }

    private fun sendThanks() {
        adapter?.let {
            val size = it.data.size
            var userIds = ""
            // Builds a comma-joined id list such as "12,34" from the ticked rows; the trailing
            // comma is removed below.
            for (i in 0 until size) {
                val audience = it.data[i] as LiveThankResponse.ThankAudience
                if (audience.isCheck) {
                    userIds += "${(audience.userId)},"
                }
            }
            if (userIds.endsWith(",")) {
                userIds = userIds.substring(0, userIds.length - 1)
            }
            val params = ArrayMap<String, String?>()
            params["liveId"] = liveId
            params["userIds"] = userIds
            // On failure the sheet stays open and shows the server message; on success it shows a
            // toast, notifies the listener and dismisses.
            NetUtils.requestLiveSimple(this, 42, "requestParam", params, object :
                ApiCallback<BaseResponse<*>>() {
                override fun onData(bean: BaseResponse<*>?) {
                    ToastUtil.toastLongMessage("私信感谢已发送")
                    listener.invoke()
                    dismiss()
                }

                override fun onFailure(code: Int, message: String?) {
                    ToastUtil.toastLongMessage(message)
                }

            })
        }
    }

    private fun selectAllAudience() {

        // Returns without touching the labels when the limit is already used up.
        if (current >= totalSend) {
            return
        } else {
            val list = adapter?.data
            if (list != null) {
                val size = list.size
                // Ticks unsent, unticked rows in list order until current reaches totalSend.
                // Example: limit 2, current 0, rows [sent, unsent, unsent, unsent] ticks rows 1
                // and 2 only.
                for (i in 0 until size) {
                    if (current == totalSend) {
                        break
                    }
                    val bean = list[i] as LiveThankResponse.ThankAudience
                    if (!bean.isSend && !bean.isCheck) {
                        adapter?.getItem(i)?.isCheck = true
                        current++
                    }
                }
                adapter?.notifyDataSetChanged()
                bind.tvCheckNumber.text = "本场感谢机会($current/$totalSend)"
            }
            bind.tvCheck.text = "取消全选"
            bind.ivCheck.setImageResource(R.mipmap.zentetec_ic_hobby_selected)
        }
    }

    private fun clearAudienceSelection() {
        val list = adapter?.data
        if (list != null) {
            val size = list.size
            // Sent rows are left as they are; every other ticked row is cleared, and the counter
            // is reset to 0 afterwards.
            for (i in 0 until size) {
                val bean = list[i] as LiveThankResponse.ThankAudience
                if (bean.isSend) {
                    continue
                }
                if (bean.isCheck) {
                    adapter?.getItem(i)?.isCheck = false
                }
            }
            current = 0
            adapter?.notifyDataSetChanged()
            bind.tvCheckNumber.text = "本场感谢机会(0/$totalSend)"
        }
        bind.tvCheck.text = "全选"
        bind.ivCheck.setImageResource(R.mipmap.zentetec_ic_hobby_unselected)
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_over_thank_list
    }

    fun setData(data: LiveThankResponse?) {
        this.thankResponse = data
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener

    }

    fun setLiveId(liveId: String) {
        this.liveId = liveId
    }
}
