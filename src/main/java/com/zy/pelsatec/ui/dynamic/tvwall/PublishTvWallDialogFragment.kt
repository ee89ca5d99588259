/*
 * Shows a bottom sheet for publishing a message to the TV wall. The user picks a recipient through
 * a nested picker dialog, writes text, chooses anonymity and one of two durations, then sends. The
 * recipient is kept in TvWallCache.sharedObject, which both the picker callback and the send
 * button read, and three bean types are accepted there. The anonymous and diamondCost fields are
 * changed by taps and by the privacy-setting result, and their values at tap time go to
 * TvWallViewModel.sendTvRequest. Publish and privacy results come back through LiveData observed
 * in initView.
 */
package com.zy.pelsatec.ui.dynamic.tvwall

import com.zy.pelsatec.feature.dynamic.tvwall.TvWallViewModel
import com.zy.pelsatec.feature.dynamic.tvwall.TvWallCache
import com.zy.pelsatec.feature.dynamic.tvwall.ChoiceAtUserDialogFragment
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.faceunity.nama.dialog.BaseDialogFragment
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.R
import com.pelsatec.base.setSafeClick
import com.zy.pelsatec.databinding.FragmentPublishTvWallBinding
import com.zy.pelsatec.helper.DialogHelper
import com.zy.pelsatec.model.responseBean.CloseFriendsResponse
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse
import com.zy.pelsatec.model.responseBean.UserBasesBean
import com.zy.pelsatec.utils.ImageLoader2
import com.zy.gamlib.base.ktx.getFragmentProvider
import com.zy.gamlib.base.ktx.setGone
import com.zy.gamlib.base.ktx.setVisible
import org.greenrobot.eventbus.EventBus
import wallet.RechargeConfig

/**
 * 电视墙 - 发布弹窗
 */
class PublishTvWallDialogFragment : BaseDialogFragment<FragmentPublishTvWallBinding>() {

    companion object {
        /**
         * Takes no arguments, so all starting state comes from the field defaults and TvWallCache.
         */
        fun newInstance(): PublishTvWallDialogFragment {
            return PublishTvWallDialogFragment()
        }

        const val TAG = "PublishTvWallDialogFragment"
    }

    /**
     * Created on first access, which is the tvReqLiveData observe call in initView. It is fetched
     * through getFragmentProvider with this fragment passed in.
     */
    private val viewModel: TvWallViewModel by lazy {
        getFragmentProvider(lazy(PublishTvWallDialogFragmentViewModelInvokeInlinedGetFragmentViewModelClosure2x1(this)))
            .get(TvWallViewModel::class.java)
    }

    /**
     * Only 0 or 1 is ever assigned, and 1 means anonymous. It starts at 0, but a user tap can
     * change it, and so can the result of loadPrivacySetting, which may arrive after the tap and
     * override it.
     */
    var anonymous = 0  // 是否匿名
    /**
     * Sent as the third argument of sendTvRequest. It is 300 after the 5-minute option is tapped
     * and 600 after the 10-minute one, which matches 5×60 and 10×60 seconds.
     */
    var diamondCost = 300  // 展示时长（秒）

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun createDialogView(inflater: LayoutInflater?, container: ViewGroup?): View {
        // The inflater is force-unwrapped, so a null inflater throws here.
        myBinding = FragmentPublishTvWallBinding.inflate(inflater!!, container, false)
        return myBinding.root
    }

    override fun initView(view: View?) {
        // 初始化匿名状态
        if (anonymous == 1) {
            myBinding.viewAnonymity.setBackgroundResource(R.drawable.shape_green_white)
            myBinding.tvAnonymity.setTextColor(Color.parseColor("#7E2BEB"))
        } else {
            myBinding.viewAnonymity.setBackgroundResource(R.drawable.shape_gray_white)
            // #807E2BEB is the selected purple with alpha 0x80, so the unselected label is drawn
            // about half transparent.
            myBinding.tvAnonymity.setTextColor(Color.parseColor("#807E2BEB"))
        }

        // 点击选择用户
        myBinding.tvSearch.setSafeClick { showChoiceAtDialog() }
        // All four recipient views open the same picker, so the user can change the recipient by
        // tapping either the search prompt or an already chosen avatar or name.
        myBinding.ivSearchIcon.setSafeClick { showChoiceAtDialog() }
        myBinding.ivChoiceHead.setSafeClick { showChoiceAtDialog() }
        myBinding.tvChoiceName.setSafeClick { showChoiceAtDialog() }

        // 关闭按钮
        myBinding.ivClose.setSafeClick { dismiss() }

        // 匿名选项
        myBinding.viewAnonymity.setSafeClick {
            // Flips between 0 and 1 and restyles the row to match. The tvAnonymity handler below
            // repeats this logic so the whole row toggles.
            if (anonymous == 0) {
                anonymous = 1
                myBinding.viewAnonymity.setBackgroundResource(R.drawable.shape_green_white)
                myBinding.tvAnonymity.setTextColor(Color.parseColor("#7E2BEB"))
            } else {
                anonymous = 0
                myBinding.viewAnonymity.setBackgroundResource(R.drawable.shape_gray_white)
                myBinding.tvAnonymity.setTextColor(Color.parseColor("#807E2BEB"))
            }
        }
        myBinding.tvAnonymity.setSafeClick {
            if (anonymous == 0) {
                anonymous = 1
                myBinding.viewAnonymity.setBackgroundResource(R.drawable.shape_green_white)
                myBinding.tvAnonymity.setTextColor(Color.parseColor("#7E2BEB"))
            } else {
                anonymous = 0
                myBinding.viewAnonymity.setBackgroundResource(R.drawable.shape_gray_white)
                myBinding.tvAnonymity.setTextColor(Color.parseColor("#807E2BEB"))
            }
        }

        // 5分钟
        myBinding.tvTime5.setSafeClick {
            myBinding.tvTime5.setBackgroundResource(R.drawable.shape_c19df8_50)
            myBinding.tvTime10.setBackgroundResource(R.drawable.shape_e3c5f7_50)
            // The price text is fixed here and is not derived from diamondCost, so changing one
            // requires changing the other.
            diamondCost = 300
            myBinding.tvDiamondNum.text = "888钻石"
        }

        // 10分钟
        myBinding.tvTime10.setSafeClick {
            myBinding.tvTime10.setBackgroundResource(R.drawable.shape_c19df8_50)
            myBinding.tvTime5.setBackgroundResource(R.drawable.shape_e3c5f7_50)
            diamondCost = 600
            myBinding.tvDiamondNum.text = "1888钻石"
        }

        // 观察发送结果
        viewModel.tvReqLiveData.observe(viewLifecycleOwner) { onPublishResult(it) }

        // 发送按钮
        myBinding.ivPublishButton.setSafeClick {
            val content = myBinding.etContent.text.toString()
            // Only zero-length text is rejected here. The text is read again from the field when
            // the request is sent.
            if (content.isEmpty()) {
                ToastUtil.toastShortMessage("不可发送空白文案")
            } else {
                // The recipient id comes from whichever of the three bean types is in the cache. A
                // null cache or any other type yields an empty string, which the check below
                // rejects.
                val toUserId = when {
                    TvWallCache.sharedObject is CloseFriendsResponse.UserNetizen ->
                        (TvWallCache.sharedObject as CloseFriendsResponse.UserNetizen).toUserId
                    TvWallCache.sharedObject is GetTargetUsersResponse.UserListBean ->
                        (TvWallCache.sharedObject as GetTargetUsersResponse.UserListBean).targetUserId.toString()
                    TvWallCache.sharedObject is UserBasesBean ->
                        (TvWallCache.sharedObject as UserBasesBean).userId.toString()
                    else -> ""
                }
                // Catches the empty string from the else branch, and also a null id if a bean
                // holds one.
                if (toUserId.isNullOrEmpty()) {
                    ToastUtil.toastShortMessage("请选择发送用户")
                } else {
                    viewModel.sendTvRequest(toUserId, myBinding.etContent.text.toString(), diamondCost, anonymous)
                }
            }
        }

        // 输入框监听
        myBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length over 20; for example, 7 characters gives "7/20".
                myBinding.tvEditNum.text = "${s?.length ?: 0}/20"
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // 观察查询偏好结果
        viewModel.privacySettingLiveData.observe(viewLifecycleOwner) {
            // The stored preference replaces the current toggle state. For example, if
            // isAnonymousOnGiftTv is true, anonymous is set to 1 and the selected style is
            // applied.
            if (it.privacyConf.isAnonymousOnGiftTv) {
                anonymous = 1
                myBinding.viewAnonymity.setBackgroundResource(R.drawable.shape_green_white)
                myBinding.tvAnonymity.setTextColor(Color.parseColor("#7E2BEB"))
            } else {
                anonymous = 0
                myBinding.viewAnonymity.setBackgroundResource(R.drawable.shape_gray_white)
                myBinding.tvAnonymity.setTextColor(Color.parseColor("#807E2BEB"))
            }
        }

        // 查询偏好
        viewModel.loadPrivacySetting()
    }

    private fun onPublishResult(i: Int?) {
        // Code 0 shows a toast, posts MessageEvent(180) on the default EventBus and closes the
        // dialog. Code 9 opens the recharge dialog and leaves this dialog open. Null and any other
        // code do nothing.
        when (i) {
            0 -> {
                ToastUtil.toastShortMessage("发布成功")
                EventBus.getDefault().post(MessageEvent(180))
                dismiss()
            }
            9 -> {
                DialogHelper.getInstance().showRechargeDialog(context,
                    RechargeConfig.getRechargeSource(), RechargeConfig.getRechargeScene())
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Keeps the soft keyboard shown for this window and gives the text field focus before the
        // keyboard is requested.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        myBinding.etContent.requestFocus()
        // Posted so that showSoftInput runs after the field's pending layout, once it is attached
        // and focused.
        myBinding.etContent.post {
            showKeyboard()
        }
    }

    private fun showKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT only requests the keyboard rather than forcing it, so the system may still
        // decline.
        imm.showSoftInput(myBinding.etContent, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun showChoiceAtDialog() {
        // The callback reads TvWallCache.sharedObject instead of receiving the chosen user. If the
        // cache is null, nothing changes and the search prompt stays. A non-null value of an
        // unlisted type hides the prompt but leaves the avatar and name unfilled.
        ChoiceAtUserDialogFragment.newInstance {
            if (TvWallCache.sharedObject != null) {
                myBinding.tvSearch.setGone()
                myBinding.ivSearchIcon.setGone()
                myBinding.ivChoiceHead.setVisible()
                myBinding.tvChoiceName.setVisible()
                when {
                    TvWallCache.sharedObject is CloseFriendsResponse.UserNetizen -> {
                        ImageLoader2.loadCircle(this, myBinding.ivChoiceHead, (TvWallCache.sharedObject as CloseFriendsResponse.UserNetizen).toUserImage)
                        myBinding.tvChoiceName.text = (TvWallCache.sharedObject as CloseFriendsResponse.UserNetizen).toUserName
                    }
                    TvWallCache.sharedObject is GetTargetUsersResponse.UserListBean -> {
                        ImageLoader2.loadCircle(this, myBinding.ivChoiceHead, (TvWallCache.sharedObject as GetTargetUsersResponse.UserListBean).headImgUrl)
                        myBinding.tvChoiceName.text = (TvWallCache.sharedObject as GetTargetUsersResponse.UserListBean).nickName
                    }
                    TvWallCache.sharedObject is UserBasesBean -> {
                        ImageLoader2.loadCircle(this, myBinding.ivChoiceHead, (TvWallCache.sharedObject as UserBasesBean).headImgUrl)
                        myBinding.tvChoiceName.text = (TvWallCache.sharedObject as UserBasesBean).nickName
                    }
                }
            }
        }.show(childFragmentManager, "ChoiceAtUserDialogFragment")
    }
}
