/*
 * Shows a centered popup for guarding, or taking over the guard of, a profile, built from a
 * Guardian record passed to setData and the image URL in guardHeadUrl. setData, setCallback and
 * guardHeadUrl must be set before the popup is created, because onCreate reads them once to fill
 * the views. The action button's text and colors depend on whether the current user already holds
 * the guard, and taps go to the listener and then close the popup.
 */
package com.zy.pelsatec.dialogs

import android.content.Context
import android.graphics.Color
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.base.setOnSingleClickListener
import com.zy.pelsatec.feature.profile.R
import com.zy.pelsatec.feature.profile.databinding.DialogGuardBidBinding
import com.zy.pelsatec.general.business.R.mipmap
import com.zy.pelsatec.model.responseBean.UserDetailResponse
import com.zy.pelsatec.utils.GlideImageLoader

class GuardBidDialog(context: Context) : CenterPopupView(context) {

    lateinit var binding: DialogGuardBidBinding
    private var data: Any? = null
    private var callback: GuardActionListener? = null
    var guardHeadUrl: String? = null

    interface GuardActionListener {
        fun goChat()
        fun onGuardClick()
    }

    fun setCallback(callback: GuardActionListener) {
        this.callback = callback
    }

    fun setData(data: Any?) {
        this.data = data
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogGuardBidBinding.bind(popupImplView)
        
        // A value that is not a Guardian, or null, leaves guard null, so the not-yet-guarding
        // branches below run.
        val guard = data as? UserDetailResponse.Guardian

        GlideImageLoader.loadRoundedCorners(context,binding.ivGuardTargetHead, guardHeadUrl, 1.5f, -1)

        // 判断是否已是目标的守护者
        if (guard?.toUserId == UserInfo.getInstance().userId) {
            binding.tvOneClickGuard.text = "已是对方守护"
            binding.tvOneClickGuard.setBackgroundColor(Color.parseColor("#EFEFEF"))
            binding.tvOneClickGuard.setTextColor(Color.parseColor("#999999"))
        } else {
            binding.tvOneClickGuard.text = "一键取代Ta(${guard?.diamond}钻石)"
            binding.tvOneClickGuard.setBackgroundColor(Color.parseColor("#FFE8EE"))
            binding.tvOneClickGuard.setTextColor(Color.parseColor("#FB517A"))
        }

        // With no current guardian, the default avatar and tag are shown and the button text
        // switches from replace to claim wording, overwriting the text set just above.
        if(guard?.toUserBase!=null){
            GlideImageLoader.loadCircle(context, binding.ivGuardHead, guard.toUserBase?.headImgUrl)
            binding.ivGuardTag.setImageResource(mipmap.zentetec_ic_guard_cp8)
        }else{
            GlideImageLoader.loadCircle(context, binding.ivGuardHead,  mipmap.zentetec_ic_guard_cp6)
            binding.ivGuardTag.setImageResource(mipmap.zentetec_ic_guard_cp7)
            binding.tvOneClickGuard.text = "一键守护Ta(${guard?.diamond}钻石)"
        }

        
        // 点击跳转聊天
        binding.tvUpValue.setOnSingleClickListener {
            // The listener is optional; the popup closes even when none is set.
            callback?.goChat()
            dismiss()
        }

        // 点击守护按钮触发守护回调
        binding.tvOneClickGuard.setOnSingleClickListener {
            // 已是对方守护时不响应
            if (guard?.toUserId == UserInfo.getInstance().userId) {
                // This repeats the check from above so a tap by the current guardian does nothing
                // and the popup stays open.
                return@setOnSingleClickListener
            }
            callback?.onGuardClick()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        // This layout is inflated as popupImplView, which onCreate binds.
        return R.layout.dialog_guard_bid
    }
}
