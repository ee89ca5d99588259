/*
 * Bottom popup for a viewer in a live link session, with close, camera, mic and settings buttons.
 * onCreate wires the buttons, then loads the camera and mic states stored under preferences scoped
 * to the logged-in user's id and draws the matching icons. Each toggle flips its state, redraws
 * its icon, stores the new value, reports it through linkingClickCallBack and dismisses.
 */
package com.zy.pelsatec.dialogs

import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.tencent.qcloud.tuicore.R
import com.tencent.qcloud.tuicore.TUILogin
import com.zy.pelsatec.feature.live.databinding.DialogLinkActionBinding

class LinkActionDialog : BaseBottomPopWindow<DialogLinkActionBinding, String> {

    constructor(context: Context) : super(context)

    override fun getImplLayoutId(): Int = com.zy.pelsatec.feature.live.R.layout.dialog_link_action

    /**
     * These are only defaults. onCreate overwrites both from the stored preferences, where a
     * missing key reads as false.
     */
    var openCamera: Boolean = false
    var openMic: Boolean = true
    var linkingClickCallBack : DialogCallback? = null
    override fun onCreate() {
        super.onCreate()

        // 关闭按钮
        dataBinding.tvClose.setOnClickListener {
            // Reports the close through the inherited clickCallBack with an empty payload.
            clickCallBack?.define("")
            dismiss()
        }

        // 摄像头控制 - 切换状态
        dataBinding.tvCamera.setOnClickListener {
            // 切换状态
            openCamera = !openCamera
            updateCameraIcon(openCamera)

            // Stored per user id, so the next time the popup opens it shows the same state.
            SPUtils.getInstance(TUILogin.getUserId()).put(
                "sp_live_link_camera_status",
                openCamera
            )

            linkingClickCallBack?.linkCamera(openCamera)

            dismiss()
        }

        // 麦克风控制 - 切换状态
        dataBinding.tvMute.setOnClickListener {
            // This flag is set when the anchor has muted this user. In that case the mic cannot be
            // toggled here: a toast is shown and the popup stays open.
            val isAnchorMute =  SPUtils.getInstance(TUILogin.getUserId())
                .getBoolean("sp_live_link_mic_anchor_status")

            if(isAnchorMute) {
                ToastUtil.toastShortMessage("无权限取消静音，请联系主播")
            } else {
                openMic = !openMic
                updateMicIcon(openMic)
                SPUtils.getInstance(TUILogin.getUserId()).put(
                    "sp_live_link_mic_status",
                    openMic
                )
                linkingClickCallBack?.onMuteChanged(openMic)
                dismiss()
            }

        }

        // 设置按钮
        dataBinding.tvSetting.setOnClickListener {
            // The setting button invokes onClose on the callback and then dismisses.
            linkingClickCallBack?.onClose()
            dismiss()
        }

        // Read after the listeners are set. With no stored value both start as false, so the mic
        // shows as off even though openMic defaults to true.
        openMic = SPUtils.getInstance(TUILogin.getUserId()).getBoolean("sp_live_link_mic_status")
        openCamera = SPUtils.getInstance(TUILogin.getUserId()).getBoolean("sp_live_link_camera_status")

        updateMicIcon(openMic)
        updateCameraIcon(openCamera)
    }

    /**
     * 更新麦克风图标状态
     */
    private fun updateMicIcon(isOpen: Boolean) {
        // Also updates the field, so callers can pass a value directly without setting it first.
        openMic = isOpen
        dataBinding.tvMute.setCompoundDrawablesWithIntrinsicBounds(
            0,
            if (isOpen) R.drawable.zentetec_link_mute_on else R.drawable.zentetec_link_mute_off,
            0, 0
        )
    }

    /**
     * 更新摄像头图标状态
     */
    private fun updateCameraIcon(isOpen: Boolean) {
        openCamera = isOpen
        dataBinding.tvCamera.setCompoundDrawablesWithIntrinsicBounds(
            0,
            if (isOpen) R.drawable.zentetec_link_video_open else R.drawable.zentetec_link_video_close,
            0, 0
        )
    }
}
