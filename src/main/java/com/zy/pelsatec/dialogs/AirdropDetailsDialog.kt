/*
 * Bottom popup that shows the details of one airdrop. It reads airdropDetails only in onCreate, so
 * the field must be set before the popup is created. From giftBag it loads the sender's avatar and
 * nickname and builds a claim summary. The records go into a list, and tapping a row passes that
 * record's userId to clickCallBack.
 */
package com.zy.pelsatec.dialogs

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.state.AppInfoHolder
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails
import com.zy.pelsatec.feature.chat.R
import com.zy.pelsatec.feature.chat.databinding.DialogAirdropDetailsBinding
import com.zy.pelsatec.utils.GlideImageLoader

class AirdropDetailsDialog(context: Context) : BaseBottomPopWindow<DialogAirdropDetailsBinding, String>(context) {


    var airdropDetails: AirdropDetails? = null

    override fun onCreate() {
        super.onCreate()
        val airdrop = airdropDetails?.giftBag
        GlideImageLoader.loadCircle(
            context,
            dataBinding.ivHead,
            airdrop?.userBase?.headImgUrl
        )

        dataBinding.tvNickName.text = airdrop?.userBase?.nickName

        dataBinding.ivBack.setOnClickListener { dismiss() }

        dataBinding.rcvAirdrop.layoutManager = LinearLayoutManager(context)
        val adapter = AirdropDetailsRecordAdapter().apply {
            setList(airdropDetails?.records)
            setOnItemClickListener { adapter, view, position ->
                clickCallBack?.define(this.data[position].userId)
            }
        }
        dataBinding.rcvAirdrop.adapter = adapter


        airdrop?.let {
            // Claimed amounts are totals minus what remains. For example, giftCount 10 and
            // giftBalanceCount 3 give 7, shown as 7/10. The money figure is originalPrice minus
            // balance, followed by the coin name.
            val allCount = it.giftCount - it.giftBalanceCount
            val allMoney = it.originalPrice - it.balance
            dataBinding.tvDes.text = "已领取${allCount}/${it.giftCount}，共${allMoney}/${it.originalPrice}${AppInfoHolder.coinName}"
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_airdrop_details
    }

}
