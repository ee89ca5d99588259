/*
 * Shows a room's chat barrage and gift playback in three containers from one inflated layout: a
 * send area, a message list area and a gift area. bindRoom stores the room and anchor ids and then
 * calls initView, which needs a room id. initView destroys and clears any earlier children, then
 * builds a fresh send button, display view and gift play view for that room. Send results come
 * back through a listener that either adds the message to the display view or shows a toast. The
 * optional block field lets the host intercept taps on the send area, and the panel helpers place
 * an outside view beside the gift container.
 */
package com.zentetec.trtc.talk.room.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import com.tencent.qcloud.tuikit.tuibarrage.presenter.ITUIBarragePresenter
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter
import com.tencent.qcloud.tuikit.tuibarrage.view.ITUIBarrageDisplayView
import com.tencent.qcloud.tuikit.tuibarrage.view.ITUIBarrageListener
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageButton
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView
import com.tencent.qcloud.tuikit.tuigift.view.TUIPartyGiftPlayView
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.ktx.setOnSingleClickListener

class TalkPartyFunView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /**
     * Looked up once in init; each stays null if the layout lacks its id, so every use goes
     * through a safe call.
     */
    private val sendViewContainer: FrameLayout?
    private val contentContainer: FrameLayout?
    private val giftContainer: FrameLayout?
    private var barrageDisplayView: TUIBarrageDisplayView? = null
    private var giftPlayView: TUIPartyGiftPlayView? = null
    /**
     * Set only by bindRoom; initView does nothing while it is null.
     */
    private var roomId: String? = null
    /**
     * Compared with the logged-in user id to decide whether the second tip message is sent.
     */
    private var anchorUserId: String? = null
    /**
     * Holds the inner send view of the button from the latest initView; null before the first
     * build.
     */
    var tvSendView: View? = null

    init {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.viexunta_talk_party_fun, this, true)
        sendViewContainer = rootView.findViewById<FrameLayout>(R.id.barrierSendView)
        contentContainer = rootView.findViewById<FrameLayout>(R.id.barrierContentView)
        giftContainer = rootView.findViewById<FrameLayout>(R.id.giftPlayView)
    }

    fun detachPanel(panel: View) {
        (panel.parent as? ViewGroup)?.removeView(panel)
    }

    /**
     * Returns early when there is no gift container or parent, or when the panel is already in
     * that parent; in that last case the old layout params stay, so setPanelTopMargin is the way
     * to move it.
     */
    fun placePanelAboveGift(panel: View, height: Int, topMargin: Int) {
        val container = giftContainer ?: return
        val parentGroup = container.parent as? ViewGroup ?: return
        if (panel.parent === parentGroup) return
        (panel.parent as? ViewGroup)?.removeView(panel)
        // Full width and a fixed height, pinned to the parent's top-start corner and pushed down
        // by topMargin; these constraints only apply if the parent is a ConstraintLayout.
        val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            this.topMargin = topMargin
        }
        // Inserting at the container's index puts the panel just before it, so the gift container
        // is drawn over the panel.
        parentGroup.addView(panel, parentGroup.indexOfChild(container), lp)
    }

    /**
     * Writes only the top margin and reassigns the params so a new layout is requested; nothing
     * happens without margin params or when the value is unchanged.
     */
    fun setPanelTopMargin(panel: View, topMargin: Int) {
        val lp = panel.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (lp.topMargin == topMargin) return
        lp.topMargin = topMargin
        panel.layoutParams = lp
    }

    fun initView() {
        val roomID = roomId ?: return
        // The old display and gift views are destroyed before the containers drop them, so a
        // rebuild for another room calls their destroy first.
        releaseViews()
        sendViewContainer?.removeAllViews()
        contentContainer?.removeAllViews()
        giftContainer?.removeAllViews()

        val barrageButton = TUIBarrageButton(context, roomID)
        tvSendView = barrageButton.tvSendView
        sendViewContainer?.addView(barrageButton)
        // Transparent overlay above the send button that routes its clicks through [block]
        val clickOverlay = View(context, null)
        // Added after the button, so it sits on top and receives the touches meant for the button.
        sendViewContainer?.addView(clickOverlay, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        val displayView = TUIBarrageDisplayView(context, roomID).also {
            barrageDisplayView = it
            contentContainer?.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        // Posted so it runs after the views are added; 96dp becomes pixels for the screen density,
        // e.g. 288px at 3x.
        displayView.post { barrageButton.readjustSendMsgViewWidth(ConvertUtils.dp2px(96f)) }

        TUIPartyGiftPlayView(context, roomID).also {
            giftPlayView = it
            giftContainer?.addView(it)
        }

        val presenter = TUIBarragePresenter.getInstance()
        // Sent only after the display view exists, because the tips are passed to it.
        sendLiveTipMessages(presenter, displayView)

        // With block set, block gets a lambda that performs the real click and decides whether to
        // call it. Without block, invoke yields null and the elvis clicks directly.
        clickOverlay.setOnSingleClickListener {
            block?.invoke { barrageButton.tvSendView?.performClick() }
                ?: barrageButton.tvSendView?.performClick()
        }

        barrageButton.sendView.setBarrageListener(object : ITUIBarrageListener {
            override fun onFailed(errorCode: Int, msg: String, model: TUIBarrageModel) {
                // Codes 10100 and 10101 are not toasted: the model is tagged with its code, a
                // message type and an empty atUserId, then shown in the list. 10017 shows a fixed
                // toast, and any other code toasts msg.
                when (errorCode) {
                    10100 -> {
                        model.extInfo["atUserId"] = ""
                        model.extInfo["value_code"] = "10100"
                        model.extInfo["type"] = LiveMessageDataModel.TYPE_MESSAGE.toString()
                        displayView.receiveBarrage(model)
                    }

                    10101 -> {
                        model.extInfo["atUserId"] = ""
                        model.extInfo["value_code"] = "10101"
                        model.extInfo["type"] = LiveMessageDataModel.TYPE_MESSAGE.toString()
                        displayView.receiveBarrage(model)
                    }

                    10017 -> ToastUtil.toastShortMessage("您已被主播禁言")
                    else -> ToastUtil.toastShortMessage(msg)
                }
            }

            override fun onSuccess(errorCode: Int, msg: String, model: TUIBarrageModel) {
                // A successful send with empty text is not added to the list.
                if (TextUtils.isEmpty(model.message)) return
                displayView.receiveBarrage(model)
            }
        })
    }

    fun setGamePlayerMode(isGamePlaying: Boolean) {
        // Hides the gift area and turns off playback while a game runs; passing false restores
        // both.
        giftContainer?.visibility = if (isGamePlaying) GONE else VISIBLE
        giftPlayView?.setGiftPlayEnabled(!isGamePlaying)
    }

    fun bindRoom(roomId: String, anchorUserId: String, callback: () -> Unit) {
        this.roomId = roomId
        this.anchorUserId = anchorUserId
        initView()
        // Runs synchronously after the rebuild, so it can already use the getters below.
        callback()
    }

    fun readjustBarrageHeight(height: Int) {
        barrageDisplayView?.readjustMsgViewHeight(height)
    }

    /**
     * Each getter casts the first child of its container. It throws if called before initView
     * fills the container or if the container is null.
     */
    fun getTUIBarrageButton(): TUIBarrageButton {
        return sendViewContainer?.getChildAt(0) as TUIBarrageButton
    }

    fun getTUIBarrageDisplayView(): TUIBarrageDisplayView {
        return contentContainer?.getChildAt(0) as TUIBarrageDisplayView
    }

    fun getTUIGiftPlayView(): TUIPartyGiftPlayView {
        return giftContainer?.getChildAt(0) as TUIPartyGiftPlayView
    }

    /**
     * Keeps the references after destroy; this can run more than once, e.g. destroy followed by
     * detach.
     */
    fun releaseViews() {
        barrageDisplayView?.destroy()
        giftPlayView?.destroy()
    }

    fun receiveHistory(history: ArrayList<TUIBarrageModel>) {
        // History goes to the shared presenter instance, not straight to this view's display view.
        TUIBarragePresenter.getInstance().receiveBarrages(history)
    }

    private fun sendLiveTipMessages(
        presenter: ITUIBarragePresenter,
        displayView: ITUIBarrageDisplayView,
    ) {
        presenter.sendLiveTipMessage(
            displayView,
            TUILogin.getUserId(),
            "\u8bf7\u9075\u5b88\u793e\u533a\u516c\u7ea6\uff01\u5e73\u53f0\u4e25\u7981\u672a\u6210\u5e74\u4e0a\u9ea6\u3001\u6253\u8d4f\uff0c\u4e25\u7981\u4f4e\u4fd7\u3001\u8272\u60c5\u3001\u6d89\u8bc8\u3001\u6d89\u8d4c\u3001\u6d89\u653f\u3001\u793c\u7269\u9053\u5177\n    \u4e70\u5356\u7b49\u8fdd\u89c4\u884c\u4e3a\uff0c\u5982\u82e5\u53d1\u73b0\u8fdd\u89c4\u8bf7\u4e3e\u62a5\uff0c\u7ef4\u62a4\u826f\u597d\u4e92\u52a8\u6c1b\u56f4",
        )
        // String?.equals is true when both ids match, so the second tip is only sent when the
        // logged-in user is the anchor.
        if (anchorUserId.equals(TUILogin.getUserId())) {
            presenter.sendLiveTipMessage(
                displayView,
                TUILogin.getUserId(),
                "\u5206\u4eab\u4f60\u7684\u623f\u95f4\uff0c\u9080\u8bf7\u597d\u53cb\u3001\u5bb6\u65cf\u6210\u5458\u4e00\u8d77\u5520\u55d1\u4e92\u52a8\u5427\uff01",
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A later attach does not rebuild the children; initView or bindRoom must run again.
        releaseViews()
    }

    fun destroy() {
        releaseViews()
    }

    /**
     * Hook for send-area taps; it receives the action that performs the real click.
     */
    var block: (((() -> Unit) -> Unit))? = null
}
