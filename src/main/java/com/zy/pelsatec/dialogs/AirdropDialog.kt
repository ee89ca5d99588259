/*
 * Bottom popup for picking an airdrop to send and for browsing past airdrop records. The caller
 * sets airdropList and airdropRecords before onCreate builds the two adapters. Exactly one airdrop
 * carries the select flag, and tapping send hands that Airdrop to clickCallBack and dismisses. The
 * delay field holds the send mode the user chose. More records are requested through
 * loadMoreRecords, and the caller returns them through addRecords. A two-tab panel inside groupAll
 * starts hidden and is closed before the popup itself.
 */
package com.zy.pelsatec.dialogs

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.qcloud.tim.uikit.modules.message.Airdrop
import com.tencent.qcloud.tim.uikit.modules.message.AirdropRecord
import com.zy.pelsatec.feature.chat.R
import com.zy.pelsatec.feature.chat.databinding.DialogAirdropBinding

class AirdropDialog(context: Context) : BaseBottomPopWindow<DialogAirdropBinding, Airdrop>(context) {

    /**
     * Marks index 0 as selected and every other item as unselected, so a non-empty list always
     * starts with its first airdrop chosen. An empty list leaves nothing selected.
     */
    var airdropList: ArrayList<Airdrop>? = null
        set(value) {
            value?.forEachIndexed { index, airdrop ->
                airdrop.select = index == 0
            }
            field = value
        }

    var airdropRecords: ArrayList<AirdropRecord>? = null
    /**
     * Set to true by the delay option and to false by the immediate option. The popup only writes
     * it.
     */
    var delay = false

    var loadMoreRecords:LoadMoreCallback? = null

    /**
     * Created only in onCreate when airdropRecords is non-null. While it is null, addRecords does
     * nothing.
     */
    private var recordAdapter:AirdropRecordAdapter?=null

    /**
     * Returns the first flagged item, or null when the list is missing or nothing is flagged.
     */
    private fun getSelectAirdrop(): Airdrop? {
        if (null == airdropList) return null
        return airdropList!!.firstOrNull { it.select }
    }

    /**
     * A batch of fewer than 10 records is treated as the last page. For example, 7 records call
     * loadMoreEnd and stop further requests, while 10 or more re-arm loading. The records are
     * appended after the load state is set.
     */
    fun addRecords(records:ArrayList<AirdropRecord>){
        if (records.size<10){
            recordAdapter?.loadMoreModule?.loadMoreEnd()
        }else{
            recordAdapter?.loadMoreModule?.loadMoreComplete()
        }
        recordAdapter?.addData(records)
    }
    override fun onCreate() {
        super.onCreate()
        //红包列表
        dataBinding.rcvAirdrop.layoutManager = LinearLayoutManager(context)
        val giftBagAdapter = AirdropSelectAdapter()
        dataBinding.rcvAirdrop.adapter = giftBagAdapter
        giftBagAdapter.setList(airdropList)

        // Clears the flag on every item in airdropList, then flags the tapped item, so only one
        // stays selected. The full refresh redraws each row's state.
        giftBagAdapter.setOnItemClickListener { adapter, view, position ->
            this.airdropList?.forEach {
                it.select = false
            }
            giftBagAdapter.getItem(position).select = true
            giftBagAdapter.notifyDataSetChanged()
        }

        //延时
        dataBinding.ivDelaySel.setOnClickListener {
            // The icon and the label both switch to delayed mode: the delay option is highlighted
            // and the immediate option is dimmed.
            delay = true
            dataBinding.tvNowSend.setTextColor(Color.parseColor("#50C13600"))
            dataBinding.ivNowSel.setImageResource(R.drawable.zentetec_ic_airdrop_nor)
            dataBinding.tvDelaySend.setTextColor(Color.parseColor("#C13600"))
            dataBinding.ivDelaySel.setImageResource(R.drawable.zentetec_ic_airdrop_sel)
        }
        dataBinding.tvDelaySend.setOnClickListener {
            delay = true
            dataBinding.tvNowSend.setTextColor(Color.parseColor("#50C13600"))
            dataBinding.ivNowSel.setImageResource(R.drawable.zentetec_ic_airdrop_nor)
            dataBinding.tvDelaySend.setTextColor(Color.parseColor("#C13600"))
            dataBinding.ivDelaySel.setImageResource(R.drawable.zentetec_ic_airdrop_sel)
        }
        //立即
        dataBinding.tvNowSend.setOnClickListener {
            // The label and the icon both switch back to immediate mode with the opposite
            // highlighting.
            delay = false
            dataBinding.tvNowSend.setTextColor(Color.parseColor("#C13600"))
            dataBinding.ivNowSel.setImageResource(R.drawable.zentetec_ic_airdrop_sel)
            dataBinding.tvDelaySend.setTextColor(Color.parseColor("#50C13600"))
            dataBinding.ivDelaySel.setImageResource(R.drawable.zentetec_ic_airdrop_nor)
        }
        dataBinding.ivNowSel.setOnClickListener {
            delay = false
            dataBinding.tvNowSend.setTextColor(Color.parseColor("#C13600"))
            dataBinding.ivNowSel.setImageResource(R.drawable.zentetec_ic_airdrop_sel)
            dataBinding.tvDelaySend.setTextColor(Color.parseColor("#50C13600"))
            dataBinding.ivDelaySel.setImageResource(R.drawable.zentetec_ic_airdrop_nor)
        }


        //立即空投
        dataBinding.ivSendAirdrop.setOnClickListener {
            // With no airdrop selected the tap does nothing and the popup stays open.
            val selectAirdrop = getSelectAirdrop()
            selectAirdrop?.let {
                clickCallBack?.define(it)
                dismiss()
            }
        }

        // Opens the info panel on the first tab and removes the root background. ivClose restores
        // that background.
        dataBinding.ivDoubt.setOnClickListener {
            dataBinding.groupAll.visibility = View.VISIBLE
            dataBinding.groupLeft.visibility = View.VISIBLE
            dataBinding.groupRight.visibility = View.GONE
            dataBinding.tvTitle1.setBackgroundResource(R.drawable.zentetec_bg_airdrop_title_item)
            dataBinding.tvTitle1.setTextColor(Color.parseColor("#FFFFFF"))
            dataBinding.tvTitle2.background = null
            dataBinding.tvTitle2.setTextColor(Color.parseColor("#FFA75F"))
            dataBinding.rootView.background = null
        }
        dataBinding.ivClose.setOnClickListener {
            // The first tap collapses the open panel and restores the background. Only a tap with
            // the panel hidden dismisses the popup.
            if (dataBinding.groupAll.visibility == View.VISIBLE) {
                dataBinding.rootView.setBackgroundResource(R.drawable.zentetec_bg_airdrop)
                dataBinding.groupAll.visibility = View.GONE
            } else {
                this.dismiss()
            }
        }
        dataBinding.tvTitle1.setOnClickListener {
            dataBinding.groupAll.visibility = View.VISIBLE
            dataBinding.groupLeft.visibility = View.VISIBLE
            dataBinding.groupRight.visibility = View.GONE
            dataBinding.tvTitle1.setBackgroundResource(R.drawable.zentetec_bg_airdrop_title_item)
            dataBinding.tvTitle1.setTextColor(Color.parseColor("#FFFFFF"))
            dataBinding.tvTitle2.background = null
            dataBinding.tvTitle2.setTextColor(Color.parseColor("#FFA75F"))
        }

        dataBinding.tvTitle2.setOnClickListener {
            dataBinding.groupAll.visibility = View.VISIBLE
            dataBinding.groupLeft.visibility = View.GONE
            dataBinding.groupRight.visibility = View.VISIBLE
            dataBinding.tvTitle1.setTextColor(Color.parseColor("#FFA75F"))
            dataBinding.tvTitle1.background = null
            dataBinding.tvTitle2.setBackgroundResource(R.drawable.zentetec_bg_airdrop_title_item)
            dataBinding.tvTitle2.setTextColor(Color.parseColor("#FFFFFF"))
        }

        // The records list is built only when records were supplied before onCreate.
        if (airdropRecords != null) {
            dataBinding.rcvRecords.layoutManager = LinearLayoutManager(context)
            recordAdapter = AirdropRecordAdapter()
            dataBinding.rcvRecords.adapter = recordAdapter
            recordAdapter?.setList(airdropRecords)

            // Loading more is delegated to loadMoreRecords, and the next page arrives through
            // addRecords.
            recordAdapter?.loadMoreModule?.setOnLoadMoreListener {
                loadMoreRecords?.loadMore()
            }

            // An initial list of fewer than 20 entries ends loading at once.
            if (airdropRecords!!.size < 20) recordAdapter?.loadMoreModule?.loadMoreEnd(true)
        }

        // Hides the panel and both tab groups, so the popup always opens on the send view.
        dataBinding.groupLeft.visibility = View.GONE
        dataBinding.groupRight.visibility = View.GONE
        dataBinding.groupAll.visibility = View.GONE
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_airdrop
    }

}
