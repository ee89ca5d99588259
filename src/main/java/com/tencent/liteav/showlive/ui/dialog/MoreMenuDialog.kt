/*
 * Shows a bottom sheet menu with share, a vehicle-effect toggle, a task link with a count badge,
 * and a chat button with an unread dot; every action except the toggle goes out through CallBack.
 * setTaskInfo, setCallBack and unReadVisible must be set before onCreate, which reads them when it
 * builds the view. callBack is lateinit, so a click before setCallBack throws. While the menu is
 * open, a watcher stays registered with MessageBadgeManager; onDismiss removes it.
 */
package com.tencent.liteav.showlive.ui.dialog

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.liteav.showlive.R
import com.tencent.liteav.showlive.databinding.DialogAudienceMenuBinding
import app.badge.MessageBadgeManager
import com.zy.gamlib.base.constant.userAppSettings
import com.zy.gamlib.base.ktx.setClickListener
import com.zy.gamlib.base.ktx.setGone
import com.zy.gamlib.base.ktx.setVisible
import com.zy.gamlib.base.ktx.setVisibleIf

class MoreMenuDialog(context: Context) : BottomPopupView(context) {

    /**
     * Stays empty unless setTaskInfo sets a URL; when empty, onCreate neither shows tvTask nor
     * attaches its click.
     */
    private var taskUrl = ""
    /**
     * When this is zero, onCreate does not show the count badge.
     */
    private var taskNum = 0
    var unReadVisible = false

    private lateinit var binding: DialogAudienceMenuBinding
    private lateinit var callBack: CallBack

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_audience_menu
    }

    override fun onCreate() {
        super.onCreate()

        binding = DialogAudienceMenuBinding.bind(popupImplView)

        binding.ivShare.setOnClickListener {
            callBack.share()
            dismiss()
        }

        binding.effectSwitch.setOnClickListener {
            // Flips the shared setting first, so both the toast and the icon refresh below read
            // the new value.
            userAppSettings.effectDisabled = !userAppSettings.effectDisabled
            if (userAppSettings.effectDisabled) {
                ToastUtils.showShort("已关闭座驾动效")
            } else {
                ToastUtils.showShort("已开启座驾动效")
            }
            doEffectSwitch()

            dismiss()
        }
        // Sets the icon to match the current setting each time the view is built.
        doEffectSwitch()

        if (taskUrl.isNotEmpty()) {
            binding.tvTask.setVisible()
            binding.tvTask.setOnClickListener {
                callBack.goWeb(taskUrl)
                // Hides the badge once the link is used; taskNum itself is unchanged.
                binding.tvNum.setGone()
            }
        }

        if (0 != taskNum) {
            binding.tvNum.setVisible()
            binding.tvNum.text = taskNum.toString()
        }

        binding.tvUnread.setVisibleIf(unReadVisible)
        binding.btnMsg.setClickListener {
            callBack.goChat()
            // Hides the dot locally; a later watcher call with a positive count shows it again.
            binding.tvUnread.setVisibleIf(false)
        }
        // 未读消息状态变化时刷新角标
        MessageBadgeManager.addWatcher(unreadWatcher)
    }

    // Unread private-message count from the IM badge service; registered while the menu is shown.
    private val unreadWatcher: (Int) -> Unit = { binding.tvUnread.setVisibleIf(it > 0) }

    override fun onDismiss() {
        super.onDismiss()
        // Must be paired with the addWatcher call in onCreate, so that badge updates stop touching
        // this dialog's views once it closes.
        MessageBadgeManager.removeWatcher(unreadWatcher)
    }

    private fun doEffectSwitch() {
        if (userAppSettings.effectDisabled) {
            // 关闭
            binding.effectSwitch.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.zentetec_ic_live_effect_switch_btn_disable, 0, 0)
        } else {
            // 开启
            binding.effectSwitch.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.zentetec_ic_live_effect_switch_btn, 0, 0)
        }
    }

    /**
     * Example: a URL with taskNum 3 shows the task entry and a badge reading 3. An empty URL with
     * taskNum 3 shows the badge but no task entry, because the two checks in onCreate are
     * independent.
     */
    fun setTaskInfo(url: String, taskNum: Int) {
        this.taskUrl = url
        this.taskNum = taskNum
    }

    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    interface CallBack {
        fun share()
        fun goWeb(url: String)
        fun goChat()
        fun effectSwitch()
    }
}
