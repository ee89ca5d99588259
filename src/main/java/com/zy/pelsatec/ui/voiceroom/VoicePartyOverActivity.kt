/*
 * Shows the summary screen for a voice party that has ended. The data comes either from a
 * VoiceRoomInfo passed in the launching intent or, when none is passed, from the view model's
 * request for that party's data by id. applyRoomInfo is the single place that copies the owner id,
 * follow state and party id into fields and picks the anchor layout or the viewer layout. The
 * follow button reads the liked field to choose between follow and unfollow, and changeFollow
 * changes that field and the button only after the server answers with result code 0. The two
 * companion launchers open this screen with one or the other intent extra.
 */
package com.zy.pelsatec.ui.voiceroom

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zentetec.trtc.talk.room.R
import com.zy.pelsatec.databinding.ActivityVoiceRoomOverBinding
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import com.zy.pelsatec.utils.GlideImageLoader
import com.zy.gamlib.base.BaseMvvmActivity

/**
 * 语音派对结束页面
 */
@Route(path = "/room/partyOver")
class VoicePartyOverActivity : BaseMvvmActivity<ActivityVoiceRoomOverBinding, VoicePartyViewModel>() {

    /**
     * Created with the viewModels delegate and handed to the base class through the viewModel
     * override below.
     */
    private val partyViewModel by viewModels<VoicePartyViewModel>()
    /**
     * These three fields stay 0, 0 and false until applyRoomInfo runs, and changeFollow sends
     * whatever values they hold at tap time.
     */
    private var partyId = 0L
    private var ownerId = 0L
    private var liked = false

    override fun initData() {
        // A null result here means the screen was opened by id rather than with full room info.
        val roomInfo = intent.getSerializableExtra("voiceRoomInfo") as VoiceRoomInfo?
        if (roomInfo != null) {
            applyRoomInfo(roomInfo)
        } else {
            // This local value shadows the field and defaults to 0 when the extra is absent. The
            // field itself is set later from the response's id.
            val partyId = intent.getLongExtra("partyId", 0)
            viewModel.endPartyData(partyId, object : ToastResponseObserver<VoiceRoomInfo>(this) {
                override fun onSuccessful(bean: GamResponse<VoiceRoomInfo>) {
                    // With a non-zero result code nothing is applied, so the screen keeps its
                    // layout defaults.
                    if (bean.resultCode == 0) {
                        bean.data?.apply {
                            // The owner id is compared as a string because the logged-in user id
                            // is a String. applyRoomInfo repeats this check with a guard for ids
                            // above 0.
                            if(this.partyOwner.toString() == UserInfo.getInstance().userId){
                                isAnchor = true
                            }
                            applyRoomInfo(this)
                        }
                    }
                }
            })
        }
    }

    override fun initView() {
        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.tvBack.setOnClickListener {
            finish()
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.tvFollow.setOnClickListener {
            // Liked maps to type 2 (unfollow); not liked maps to type 1 (follow).
            if (liked) {
                changeFollow(2)
            } else {
                changeFollow(1)
            }
        }
    }

    private fun applyRoomInfo(voiceRoomInfo: VoiceRoomInfo) {
        ownerId = voiceRoomInfo.partyOwner
        liked = voiceRoomInfo.isLike
        partyId = voiceRoomInfo.id
        // The check is skipped for an owner id of 0 or below. isAnchor is only ever set to true
        // here, so a value that is already true is kept.
        if(ownerId > 0 && "$ownerId" == UserInfo.getInstance().userId){
            voiceRoomInfo.isAnchor = true
        }
        // The anchor sees anchorGroup, while viewers instead see the follow prompt, the follow
        // button and the back text.
        if(voiceRoomInfo.isAnchor){
            binding.textView2.visibility = View.GONE
            binding.tvFollow.visibility = View.GONE
            binding.tvBack.visibility = View.GONE
            binding.anchorGroup.visibility = View.VISIBLE
        }else{
            binding.textView2.visibility = View.VISIBLE
            binding.tvFollow.visibility = View.VISIBLE
            binding.tvBack.visibility = View.VISIBLE
            binding.anchorGroup.visibility = View.GONE
        }
        // The text and colours match the ones set in changeFollow, so both places must change
        // together.
        if(voiceRoomInfo.isLike){
            binding.tvFollow.text = "已关注"
            binding.tvFollow.setBackgroundColor(Color.parseColor("#33D9D9D9"))
        }else{
            binding.tvFollow.text = "关注"
            binding.tvFollow.setBackgroundColor(Color.parseColor("#FB517A"))
        }
        // An age of 0 is shown as the placeholder "未知" instead of the number.
        binding.ageTv.text = if(voiceRoomInfo.age == 0) "未知" else "${voiceRoomInfo.age}"
        // Only gender 1 gets the male icon and blue background. Any other value, including 0, gets
        // the female icon and pink.
        if(voiceRoomInfo.gender == 1){
            binding.ageTv.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.mipmap.zentetec_ic_man_small),
                null,
                null,
                null
            )
            binding.ageTv.setBackgroundColor(Color.parseColor("#86B1FF"))
        }else{
            binding.ageTv.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.mipmap.zentetec_ic_women_small),
                null,
                null,
                null
            )
            binding.ageTv.setBackgroundColor(Color.parseColor("#FF86B1"))
        }
        GlideImageLoader.loadCircle(this, binding.headIv, voiceRoomInfo.partyAvatar)
        binding.nameTv.text = voiceRoomInfo.nickName
        binding.tvPartyValue.text = "${voiceRoomInfo.partyValue}"
        binding.tvGiftValue.text = "${voiceRoomInfo.giftValue}"
        binding.tvMicNumber.text = "${voiceRoomInfo.onMicCount}"
        binding.tvViewNum.text = "${voiceRoomInfo.viewNum}"
        // Duration is appended as given after the label, with no formatting.
        binding.timeTv.text = "派对时间：" + voiceRoomInfo.duration
    }

    override fun setStatusBar() {
        // Makes the status bar transparent with light icons and does not fit content to the system
        // windows.
        ImmersionBar.with(this).apply {
            keyboardEnable(true)
            statusBarDarkFont(false)
            fitsSystemWindows(false)
            transparentStatusBar()
            init()
        }
    }

    override val viewModel: VoicePartyViewModel get() = partyViewModel

    private fun changeFollow(type: Int) {
        viewModel.likeOwner(
            ownerId,
            partyId,
            type,
            object : ToastResponseObserver<Empty>(this) {
                override fun onSuccessful(bean: GamResponse<Empty>) {
                    if (bean.resultCode == 0) {
                        // Type 1 means a follow succeeded, and any other type is treated as an
                        // unfollow.
                        if (type == 1) {
                            liked = true
                            binding.tvFollow.text = "已关注"
                            binding.tvFollow.setBackgroundColor(Color.parseColor("#33D9D9D9"))
                        } else {
                            liked = false
                            binding.tvFollow.text = "关注"
                            binding.tvFollow.setBackgroundColor(Color.parseColor("#FB517A"))
                        }
                    } else {
                        // Shows the server's message; liked and the button are left unchanged.
                        ToastUtil.toastShortMessage(bean.resultInfo)
                    }
                }

            })
    }

    companion object {

        /**
         * 启动页面
         * @param context      context
         * @param partyId       房间号
         */
        fun launchById(context: Context,partyId: Long) {
            // This path must equal the @Route path, and the "partyId" key must match the one read
            // in initData.
            ARouter.getInstance().build("/room/partyOver")
                .withLong("partyId", partyId)
                .navigation(context)
        }

        /**
         * 启动页面
         * @param context      context
         * @param voiceRoomInfo  直播间信息
         */
        fun launchWithInfo(context: Context,voiceRoomInfo: VoiceRoomInfo) {
            // This key must match the one read with getSerializableExtra in initData.
            ARouter.getInstance().build("/room/partyOver")
                .withSerializable("voiceRoomInfo", voiceRoomInfo)
                .navigation(context)
        }

    }



}
