/*
 * Implements AppReporter by forwarding each callback to helpers on the app side: event reporting
 * through PointReporter, dialogs through DialogHelper and XPopup, screens opened by intent, and
 * request JSON built by NetUtils. Most overrides hand their work to a single delegate and share no
 * state. The one mutable field is permissionRequesting, which the microphone permission flow in
 * showRetryDialog resets to false. Describe each override by what its body does, because the
 * effect often differs from the method name.
 */
package com.pelsatec.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.lifecycle.AppReporter
import app.settings.ServerConfig
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.component.face.Emoji
import com.tencent.qcloud.tim.uikit.component.face.EmoticonPackget
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.RedPacketMsgBody
import com.zentetec.trtc.talk.room.ktx.toJson
import com.zy.pelsatec.R
import com.zy.gamlib.base.view.BaseXpopup
import com.zy.pelsatec.family.Router
import com.zy.pelsatec.helper.DialogHelper
import com.zy.pelsatec.m.GamRepository
import com.pelsatec.network.NetUtils
import com.zy.pelsatec.network.WebUrls
import com.zy.pelsatec.pvp.ChatViewModel
import com.zy.pelsatec.redpackage.RedPacketDetailActivity
import com.zy.pelsatec.redpackage.RedPacketStatusDialog
import com.zy.pelsatec.redpackage.StyleRedPacketDialog
import com.zy.pelsatec.ui.emoticon.EmoticonSearchBottomSheetFragment
import com.zy.pelsatec.ui.mine.report.ReportActivity
import com.zy.pelsatec.ui.mine.web.WebActivity
import com.zy.gamlib.base.utils.PermissionUtils2
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.utils.PointReporter
import com.zy.gamlib.base.constant.getCurrentUserExt
import org.greenrobot.eventbus.EventBus
import wallet.RechargeConfig

/**
 * Stateless apart from permissionRequesting, so one instance can serve every caller.
 */
class ApiImpl : AppReporter {
    /** 权限申请是否正在进行中 */
    var permissionRequesting = false

    override fun openPage(requireActivity: FragmentActivity, msgBody: String) {
        // Passes msgBody unchanged under the extra key "redpacketinfo", so the receiving activity
        // must read that same key.
        requireActivity.startActivity(Intent(requireActivity,RedPacketDetailActivity::class.java).putExtra("redpacketinfo",msgBody))
    }

    override fun reportClick(eventType: String, map: Map<String, Any?>?) {
        // The map may be null and is forwarded as given.
        PointReporter.reportEvent(eventType, map)
    }

    override fun reportLocation(latitude: Double, longitude: Double, type: Int, reason: String) {
        // All four parameters are ignored, and the only effect is posting MessageEvent(128) on the
        // default EventBus for any subscriber that handles that code.
        EventBus.getDefault().post(MessageEvent(128))
    }

    override fun isEnabled(): Boolean {
        // Reports the current user's hideMyself flag.
        return getCurrentUserExt().hideMyself
    }


    override fun refresh() {
        // Only dismisses the permission description dialog that showPermissionRationale and
        // showRetryDialog display through DialogHelper.
        DialogHelper.getInstance().dismissPermissionDesDialog()
    }

    override fun registerActivity(requireActivity: FragmentActivity) {
        // Opens the recharge dialog with the fixed source tag "LIVE" and the shared RechargeConfig
        // instance.
        DialogHelper.getInstance().showRechargeDialog(requireActivity,"LIVE", RechargeConfig.getInstance())
    }

    override fun clearCache() {
        // If no activity is on top, nothing happens and logout is not triggered.
        val top = ActivityUtils.getTopActivity()
        if (top!=null)
            DialogHelper.getInstance().logout(top)
    }

    override fun isReady(): Boolean {
        // Returns true while Router reports that the user has joined a talk live room.
        return Router.isJoinTalkLiveRoom()
    }

    override fun reportExposure(eventType: String, map: Map<String, Any?>?) {
        // Uses reportEventAlt, unlike reportClick, which uses reportEvent.
        PointReporter.reportEventAlt(eventType, map)
    }

    override fun setUserId(eventType: String) {
        // Stores the string in PointReporter.lastMessage as given, with no checks.
        PointReporter.lastMessage = eventType
    }

    override fun requestPermission(requireActivity: FragmentActivity, text: String,block: (String?) -> Unit) {
        // Opens the emoticon search sheet with text as its keyword; block receives the picked
        // emoji as JSON, or an empty string when the emoji is null.
        val fragment = EmoticonSearchBottomSheetFragment()
        fragment.block = { emoji: Emoji? ->
            block.invoke(emoji?.toJson() ?: "")
        }
        fragment.searchKeyword = text
        fragment.show()

    }

    override fun init(context: Context, url: String, title: String) {
        // The url gets app parameters from WebUrls.withAppParams before WebActivity is launched
        // from the given context.
        WebActivity.startWithUrl(context,
            WebUrls.withAppParams(url), title)
    }

    override fun getConfig(): Any {
        // Typed as Any, so callers must cast the returned config themselves.
        return GamRepository.getAppConfig()
    }


    override fun buildJsonParam(key: String?, value: Any?, code: Int): JsonObject {
        // Delegates to NetUtils and passes code through unchanged; the overload below does the
        // same for a whole map.
        return NetUtils.getJsonObject(key, value, code)
    }

    override fun buildJsonParams(map: Map<String, Any?>?, code: Int): JsonObject {
        return NetUtils.getJsonObject(map, code)
    }

    override fun getUserId(): String {
        // Returns ServerConfig.safeKey directly.
        return ServerConfig.safeKey
    }


    override fun reportDuration(duration: Long, eventName: String, toJson: String) {

    }

    override fun showNotice(
        requireActivity: AppCompatActivity,
        appfirst: String?,
        sceneId: String,
        source: String
    ) {
        // The report source is always ReportActivity.sourceFamilyMessageCode; appfirst, sceneId
        // and source are passed to createIntent as given.
        requireActivity.startActivity(
            ReportActivity.createIntent(
                requireActivity,
                appfirst,
                ReportActivity.sourceFamilyMessageCode,
                sceneId,
                source
            )
        )
    }

    override fun showPrivacyDialog(requireActivity: FragmentActivity) {
        (ViewModelProvider(requireActivity).get(ChatViewModel::class.java)).getMyLikeEmoticonList(
            object:ToastResponseObserver<EmoticonPackget>(requireActivity){
            }
        )
    }


    override fun checkPermission(block: (Boolean) -> Unit) {
        // Fetches the room conversation list and calls block(true) if any conversation has unRead
        // > 0. For example, unread counts [0, 2, 0] give true, while an empty list gives false.
        ConversationManagerKit.getInstance()
            .getRoomConversationList(53){ list ->
                var hasUnRead = false
                list.forEach { conversation ->
                    if (conversation.unRead > 0) {
                        hasUnRead = true
                    }
                }
                block(hasUnRead)
            }
    }

    override fun showPermissionRationale(
        context: Context?, permissions: Array<String>?, title: String, content: String
    ) {
        context?.let {
            DialogHelper.getInstance().showPermissionDesDialog(it, title, content, permissions)
        }
    }

    override fun showConfirmDialog(activity: AppCompatActivity, title: CharSequence, content: CharSequence, block: () -> Unit) {
        // Neither an outside touch nor the back key closes this dialog, so the user must choose a
        // button.
        val closeOnTouchOutside = false
        val closeOnBackPressed = false
        val dialog = BaseXpopup(activity)
        dialog.setContent(content.toString())
        dialog.setTitle(title)
        dialog.setCancelText("取消")
        dialog.setCancelButtonBackground(R.drawable.zentetec_bg_cancel_btn3)
        dialog.cancelTextColor = Color.parseColor("#333333")
        dialog.setConfirmText("确认")
        dialog.disableTitleFakeBold()
        // block runs from the dialog's button click listener.
        dialog.setOnBtnClickListener { block() }
        XPopup.Builder(activity).dismissOnTouchOutside(closeOnTouchOutside).dismissOnBackPressed(closeOnBackPressed).navigationBarColor(R.color.black).asCustom(dialog)
            .show()
    }

    override fun showRetryDialog(activity: AppCompatActivity, success: () -> Unit) {
        // The explanation dialog is shown first and stays up during the request; refresh() is the
        // method that dismisses it.
        val permissions = PermissionUtils2.PERMISSION_FOR_TALK

        DialogHelper.getInstance().showPermissionDesDialog(
            activity, "麦克风权限说明", "上麦交流，需要您先允许麦克风权限。", permissions
        )
        PermissionUtils2.requestPermissions(activity, object : PermissionUtils2.PermissionCallback {
            override fun onForwardToSettings(deniedList: List<String>) {
                // Starts as one space and gains "麦克风 " for each RECORD_AUDIO entry in deniedList.
                var permissionName = " "
                for (permission in deniedList) {
                    if (permission == Manifest.permission.RECORD_AUDIO){
                        permissionName+="麦克风 "
                    }
                }
                // Trims outer whitespace, then joins the remaining words with "、". One
                // RECORD_AUDIO entry gives " 麦克风 ", which becomes "麦克风". Two entries give
                // "麦克风、麦克风". With none, the string " " has no non-space character, start is -1,
                // and the result is "".
                val showPermissionStr = permissionName
                    .let { permissions ->
                        val start = permissions.indexOfFirst { !it.isWhitespace() }
                        val end = permissions.indexOfLast { !it.isWhitespace() }
                        if (start == -1 || end == -1) "" else permissions.substring(start, end + 1)
                    }
                    .replace(" ", "、")
                // The settings guidance dialog clears permissionRequesting through its callback.
                DialogHelper.getInstance()
                    .showPermissionDialog(activity, showPermissionStr) { permissionRequesting = false }
            }

            override fun onRequestSuccess() {
                // success runs before the flag is cleared.
                success.invoke()
                permissionRequesting = false
            }

            override fun onExplainResult(deniedList: List<String>) {
                permissionRequesting = false
            }

            override fun onRequestFail() {
                // Shows only a toast and leaves permissionRequesting unchanged.
                ToastUtils.showShort("上麦交流，需要您先允许麦克风权限")
            }
        }, *permissions)
    }

    override fun showRatingDialog(
        appCompatActivity: AppCompatActivity,
        redPacketMsgBody0: Any,
        messageInfo0: Any,
        index: Int,
        block: () -> Unit
    ) {
        // Both casts throw ClassCastException unless the arguments are a RedPacketMsgBody and a
        // MessageInfo.
        val redPacketMsgBody = redPacketMsgBody0 as RedPacketMsgBody
        val messageInfo = messageInfo0 as MessageInfo
        // A non-null cover selects the styled red packet dialog; otherwise the status dialog is
        // used. In both cases block is attached after show().
        if (redPacketMsgBody.redPacketCover != null) {
            //样式红包
            val dialog = StyleRedPacketDialog(appCompatActivity, messageInfo)
            dialog.show()
            dialog.setCallback(block)
        } else {
            val redPacketDetailDialog = RedPacketStatusDialog(appCompatActivity, messageInfo)
            redPacketDetailDialog.show()
            redPacketDetailDialog.setUpdateCallback(block)
        }
    }
}
