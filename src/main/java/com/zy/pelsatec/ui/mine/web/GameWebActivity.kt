/*
 * Hosts a web game page and overlays gift animations on it. initView reads the launch extras, puts
 * a GameWebFragment for gameUrl into the container, and shows or hides the toolbar buttons
 * depending on confCode and sameGender. initObserve wires the buttons and registers a C2C message
 * listener and an unread watcher. Incoming custom messages go through parseGiftModel into
 * groupGiftPlayView, whose download callback hands animations to AnimPlayerManager; giftListener
 * then puts finished downloads at the front of the view. Leaving goes through showExitDialog or
 * EventBus code 161, and onDestroy unregisters the listener and the watcher.
 */
package com.zy.pelsatec.ui.mine.web

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.base.IInterceptActivity
import com.tencent.qcloud.tim.uikit.config.CallConfig
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.pelsatec.base.setOnThrottleClickListener
import com.zy.pelsatec.base.setVisible
import com.zy.pelsatec.dialogs.DeleteDialog
import com.zy.pelsatec.feature.api.ActionCallback
import com.zy.pelsatec.feature.mine.R.drawable
import com.zy.pelsatec.feature.mine.databinding.ActivityWebGameBinding
import com.zy.pelsatec.general.business.R.color
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.getActivityViewModel
import com.zy.gamlib.base.ktx.setGone
import com.zy.gamlib.base.utils.RuntimeTypeMarker
import service.HostServiceLocator
import app.video.AnimPlayerManager
import stats.StatsHolder
import event.EventMessage
import app.log.MineLogger
import app.callback.GroupCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Combines the base MVVM activity with ActionCallback, used by the message button, and
 * IInterceptActivity.
 */
@RuntimeTypeMarker
@Route(path = "/mine/gameWeb")
class GameWebActivity : BaseMvvmActivity<ActivityWebGameBinding, SmallGameViewModel>(), ActionCallback,
    IInterceptActivity {
    /**
     * Set once in initView; it is null only before that.
     */
    private var gameFragment: GameWebFragment? = null
    /**
     * Kept as a field so onDestroy can remove the same instance it registered with V2TIMManager.
     */
    private var msgListener: V2TIMSimpleMsgListener? = null

    /**
     * Resolved on first access; the viewModel override below returns this instance.
     */
    private val gameViewModel: SmallGameViewModel by lazy {
        getActivityViewModel<SmallGameViewModel>()
    }

    private var toUserId: String = ""
    private var gameUrl: String = ""
    private var gameIds: String = ""
    private var sameGender: String = ""
    /**
     * start() does not put this extra, so a launch through it leaves confCode empty and skips the
     * "ddz" branch.
     */
    private var confCode: String = ""

    override fun initView() {
        // Each extra is read with orEmpty, so a missing key becomes "" rather than null.
        toUserId = intent.getStringExtra("toUserId").orEmpty()
        gameUrl = intent.getStringExtra("gameUrl").orEmpty()
        gameIds = intent.getStringExtra("gameIds").orEmpty()
        sameGender = intent.getStringExtra("sameGender").orEmpty()
        confCode = intent.getStringExtra("confCode").orEmpty()
        MineLogger.log("fktest7", "gameUrl: $gameUrl")
        // 初始化 GiftPlayView
        binding.groupGiftPlayView.setGroupId(toUserId)
        // 下载回调
        binding.groupGiftPlayView.setDownloadListener { model: FamilyGiftModel, _: String ->
            AnimPlayerManager.getInstance().downloadAnimation(
                model.animationUrl,
                model.md5Key,
                giftListener,
                model
            )
        }
        // replace swaps out whatever fragment is in the container instead of stacking a second
        // one.
        gameFragment = GameWebFragment.createInstance(gameUrl)
        gameFragment?.let {
            supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, it).commit()
        }
        when {
            // Branches are checked in order, so "ddz" wins. For example, confCode "ddz" with
            // sameGender "1" hides all five buttons, including finish and message.
            confCode == "ddz" -> {
                binding.tvFinish.setGone()
                binding.tvMessage.setGone()
                binding.tvCall.setGone()
                binding.tvGift.setGone()
                binding.tvNoAnim.setGone()
            }

            // sameGender "1" keeps finish and message but hides call, gift and the animation
            // toggle.
            sameGender == "1" -> {
                binding.tvCall.setGone()
                binding.tvGift.setGone()
                binding.tvNoAnim.setGone()
            }

            else -> {
                // The three buttons are shown explicitly, so their state does not depend on the
                // layout defaults.
                binding.tvCall.setVisible()
                binding.tvGift.setVisible()
                binding.tvNoAnim.setVisible()
            }
        }
    }

    override fun initObserve() {
        binding.tvGift.setOnThrottleClickListener {
            showGiftDialog()
        }
        // Registered here and removed in onDestroy, so the two calls stay paired.
        addMsgListener()
        // unreadWatcher is declared further down, but property initializers run during
        // construction, so it is already set by the time initObserve runs.
        ConversationManagerKit.getInstance().addUnreadWatcher(unreadWatcher)
        binding.tvMessage.setOnThrottleClickListener {
            onAction()
        }
        binding.tvCall.setOnThrottleClickListener {
            KeyboardUtils.hideSoftInput(this)
            // If the host service is null, the click does nothing.
            HostServiceLocator.getMiniGameHostService()
                ?.openGame(this, toUserId, 0)
        }
        binding.tvFinish.setOnThrottleClickListener {
            showExitDialog(false)
        }
        binding.tvNoAnim.setOnThrottleClickListener {
            // The view's visibility serves as the toggle state. Visible means hide it, show the
            // off icon and stop and clear queued animations. Hidden means show it again and resume
            // receiving.
            if (binding.groupGiftPlayView.visibility == View.VISIBLE) {
                binding.groupGiftPlayView.setGone()
                binding.tvNoAnim.setImageResource(drawable.zentetec_ic_no_anim)
                ToastUtil.toastShortMessage("已关闭特效展示")
                binding.groupGiftPlayView.stopAndClearAnimations()
            } else {
                binding.groupGiftPlayView.setVisible()
                binding.tvNoAnim.setImageResource(drawable.zentetec_ic_have_anim)
                ToastUtil.toastShortMessage("已开启特效展示")
                binding.groupGiftPlayView.resumeReceiveAnimations()
            }
        }
    }

    private fun addMsgListener() {
        msgListener = object : V2TIMSimpleMsgListener() {
            override fun onRecvC2CCustomMessage(
                msgID: String,
                sender: V2TIMUserInfo,
                customData: ByteArray
            ) {
                try {
                    val str = String(customData, Charsets.UTF_8)
                    MineLogger.logInfo("收到自定义消息===:" + str)
                    // Empty payloads are dropped, and so is everything while StatsHolder reports
                    // itself unavailable.
                    if (TextUtils.isEmpty(str) || !StatsHolder.isAvailable()) return

                    val jsonObject = JSONObject(str)
                    // A message is handled only if customType equals 37 or it carries a non-empty
                    // giftId. Anything else returns here.
                    val isInteractAnim = jsonObject.has("customType") &&
                            jsonObject.getInt("customType") == 37
                    val hasGiftId = jsonObject.has("giftId") && jsonObject.getString("giftId").isNotEmpty()

                    if (!isInteractAnim && !hasGiftId) return

                    // Only messages sent by the current user or by toUserId reach the play view;
                    // other senders are ignored.
                    val isSelf = sender.userID == UserInfo.getInstance().userId ||
                            sender.userID == toUserId

                    if (isSelf) {
                        // receiveGift is called even when parsing returned null; the interaction
                        // type is set only on a real model.
                        val giftModel = parseGiftModel(jsonObject, sender.userID, isInteractAnim)
                        if (isInteractAnim && giftModel != null) {
                            giftModel.giftType = "GIFT_INTERACT_EFFECT"
                        }
                        binding.groupGiftPlayView.receiveGift(giftModel)
                    }
                } catch (e: Exception) {
                    // Catches every exception, including JSONException from getInt and getString,
                    // so a bad message never escapes the listener.
                    e.printStackTrace()
                }
            }

            override fun onRecvC2CTextMessage(
                msgID: String,
                sender: V2TIMUserInfo,
                text: String
            ) {
                // Passes straight through to the base listener with no extra handling.
                super.onRecvC2CTextMessage(msgID, sender, text)
            }

            override fun onRecvGroupCustomMessage(
                msgID: String,
                groupID: String,
                sender: V2TIMGroupMemberInfo,
                customData: ByteArray
            ) {
                // Group custom messages are likewise left to the base listener.
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData)
            }
        }
        //注册消息接受通知
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener)
    }

    /**
     * 解析礼物模型
     */
    fun parseGiftModel(
        jsonObject: JSONObject,
        userID: String?,
        isInteractAnim: Boolean
    ): FamilyGiftModel? {
        // A JSONException from any required key makes the method return null; other exceptions
        // propagate to the caller.
        try {
            val giftGifPath: String
            val name: String
            val giftIconPath: String
            val md5Key: String
            val giftId: String
            // There are three payload shapes. An interaction message carries a JSON string under
            // "content" holding animationUrl, md5Key and giftId. A message with toUserId carries
            // only giftGifPath and md5Key. Any other message carries all five fields at the top
            // level.
            if (isInteractAnim) {
                val content = jsonObject.getString("content")
                val jsonObject1 = JSONObject(content)
                giftGifPath = jsonObject1.getString("animationUrl")
                name = ""
                giftIconPath = " "
                md5Key = jsonObject1.getString("md5Key")
                giftId = jsonObject1.getString("giftId")
            } else {
                if (jsonObject.has("toUserId")) {
                    giftGifPath = jsonObject.getString("giftGifPath")
                    name = ""
                    giftIconPath = " "
                    md5Key = jsonObject.getString("md5Key")
                    giftId = ""
                    // Only this shape rejects an empty animation path, for example giftGifPath ""
                    // gives null.
                    if (StringUtils.isEmpty(giftGifPath)) return null
                } else {
                    giftGifPath = jsonObject.getString("giftGifPath")
                    name = jsonObject.getString("name")
                    giftIconPath = jsonObject.getString("giftIconPath")
                    md5Key = jsonObject.getString("md5Key")
                    giftId = jsonObject.getString("giftId")
                }
            }

            val num = if (jsonObject.has("giftNumber")) jsonObject.getInt("giftNumber") else 0

            MineLogger.logDebug(jsonObject.toString())
            return FamilyGiftModel().apply {
                animationUrl = giftGifPath
                giftName = name
                imageUrl = giftIconPath
                this.md5Key = md5Key
                this.giftId = giftId
                // The sender's userID is stored in extInfo so the play view can attribute the
                // gift.
                extInfo = FamilyGiftModel.DataExtInfo().apply {
                    this.userId = userID
                }
            }
        } catch (e: JSONException) {
        }
        return null
    }

    fun showExitDialog(isExitParent: Boolean) {
        // The confirm callback dismisses the dialog and reports playGame(4) with gameIds. It then
        // releases the floating ball and finishes, and calls preloadGame only while CallConfig
        // shows a call of type 0.
        val exitDialog = DeleteDialog(this)
        exitDialog.setTitle("是否退出游戏")
        exitDialog.setContent("如果游戏未结束，退出将自动判负")
        exitDialog.setSureTxt("确定")
        exitDialog.setCancelTxt("取消")
        exitDialog.setCallBack {
            exitDialog.dismiss()
            viewModel.playGame(4, "", gameIds, "", "")
            FloatBallManager.release(this)
            finish()
            if (CallConfig.isCalling && CallConfig.callType == 0) {
                HostServiceLocator.getMiniGameHostService()
                    ?.preloadGame(this)
            }
        }
        // Shown through XPopup with a black navigation bar.
        XPopup.Builder(this)
            .navigationBarColor(Color.BLACK)
            .asCustom(exitDialog)
            .show()
    }

    /**
     * Back never finishes directly; it always goes through the confirmation dialog.
     */
    override fun onBackPressed() {
        showExitDialog(false)
    }

    override fun onDestroy() {
        // playGame(3) with empty arguments is reported before super.onDestroy; the listener and
        // watcher are removed after it.
        viewModel.playGame(3, "", "", "", "")
        super.onDestroy()
        // Removal uses the stored instance, so a listener that was never created is simply
        // skipped.
        msgListener?.let { V2TIMManager.getInstance().removeSimpleMsgListener(it) }
        ConversationManagerKit.getInstance().removeUnreadWatcher(unreadWatcher)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        // Code 161 finishes the page, but reports and releases the ball only when confCode is not
        // "ddz". Code 162 picks by data: 1 attaches the ball, 2 removes it, and any other value
        // releases it.
        if (event.code == 161) {
            if (confCode != "ddz") {
                viewModel.playGame(4, "", gameIds, "", "")
                FloatBallManager.release(this)
                if (CallConfig.isCalling && CallConfig.callType == 0) {
                    HostServiceLocator.getMiniGameHostService()
                        ?.preloadGame(this)
                }
            }
            finish()
        } else if (event.code == 162) {
            val data = event.data
            when (data) {
                1 -> FloatBallManager.attachFloatBall(this)
                2 -> FloatBallManager.removeFloatBall(this)
                else -> FloatBallManager.release(this)
            }
        }
    }

    /**
     * Forwards each unread count to the badge.
     */
    private val unreadWatcher = ConversationManagerKit.MessageUnreadWatcher {
        setUnreadVisible(it)
    }

    private fun setUnreadVisible(unRead: Int) {
        // The badge shows only for positive counts; for example, 0 hides it.
        binding.tvUnread.visibility = if (unRead > 0) View.VISIBLE else View.GONE
    }

    /**
     * Passed to downloadAnimation in initView. A successful download is placed first in the play
     * view, and a null result is ignored.
     */
    private val giftListener = object : GroupCallback<FamilyGiftModel> {
        override fun onSuccess(data: FamilyGiftModel?) {
            binding.groupGiftPlayView.addToFirst(data ?: return)
        }

        override fun onGroupChanged(data: FamilyGiftModel, groupId: String) {
            // Defers to the interface's default handling.
            super.onGroupChanged(data, groupId)
        }
    }

    /**
     * Satisfies the base class with the lazily resolved view model.
     */
    override val viewModel: SmallGameViewModel get() = gameViewModel

    override fun initData() {}

    /**
     * Hides the status bar and leaves it transparent with dark icons.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(color.transparent)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .init()
    }

    /**
     * Hides the keyboard before the host service opens its dialog for toUserId and gameIds.
     */
    fun showGiftDialog() {
        KeyboardUtils.hideSoftInput(this)
        HostServiceLocator.getMiniGameHostService()
            ?.showGameDialog(this, supportFragmentManager, toUserId, gameIds)
    }

    /**
     * 消息
     */
    override fun onAction() {

        // The message button closes the game through the host service and clears the unread badge.
        HostServiceLocator.getMiniGameHostService()?.closeGame(this)
        binding.tvUnread.setGone()
    }

    companion object {
        /** Opens the game page for a match with toUserId (the extras onCreate reads). */
        fun start(context: android.content.Context, toUserId: String?, gameUrl: String?, gameIds: String?, sameGender: String?) {
            // Puts four of the extras that initView reads; confCode is not among them.
            val intent = android.content.Intent(context, GameWebActivity::class.java)
                .putExtra("toUserId", toUserId)
                .putExtra("gameUrl", gameUrl)
                .putExtra("gameIds", gameIds)
                .putExtra("sameGender", sameGender)
            // A non-Activity context has no task to join, so NEW_TASK is added before starting.
            if (context !is android.app.Activity) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
