/*
 * Sends gifts from a voice room fragment and keeps the on-screen combo in step with the server. A
 * send first plays the gift through the fragment's play view. It then posts JSON built from the
 * selected seat users and the running combo count through the view model. A callback copies
 * server-chosen images and combo permission into the gift bean, then either extends the combo or
 * ends it. Two pieces of mutable state are shared across calls: comboCount, which is sent as the
 * starting count and grows after each accepted send, and lastSeatUsers, which holds the recipients
 * of the previous send. Failures, dismissal and the public clear methods all reset comboCount to
 * zero.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import app.gift.GiftEventListener
import com.blankj.utilcode.util.ToastUtils
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuicore.model.TUIGiftModel
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.dialogs.SeatUser
import com.zy.pelsatec.feature.api.IGiftService
import com.zy.pelsatec.model.responseBean.GiftListBean
import com.zy.pelsatec.model.responseBean.SendGiftResponse
import com.zy.pelsatec.network.model.GamResponse
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.utils.CommonUtils
import app.video.AnimPlayerManager
import org.json.JSONObject
import router.Router

class GiftPanelDelegate(private val fragment: BaseRoomLiveFragment) {

    /**
     * viewModel and seatUsers are read once when the delegate is created. The getters below read
     * the fragment on every access, and context goes through requireContext, so it throws once the
     * fragment is detached.
     */
    private val viewModel = fragment.viewModel
    private val seatUsers = fragment.seatUsers
    private val partyId get() = fragment.partyId
    private val partyTitle get() = fragment.partyTitle
    private val anchorUserId get() = fragment.anchorUserId
    private val fragmentManager get() = fragment.childFragmentManager
    private val context get() = fragment.requireContext()
    private val giftPlayView get() = fragment.tuiPartyGiftPlayView

    /**
     * This is the number of gifts already sent in the current combo, and it is posted as
     * startGiftNum before this send is added. For example, a first send of 5 posts 0 and leaves 5,
     * and a second send of 5 posts 5 and leaves 10.
     */
    private var comboCount = 0
    /**
     * This is a snapshot of seatUsers taken after each accepted send, so the next send can tell
     * whether the selected recipients changed.
     */
    private val lastSeatUsers = ArrayList<SeatUser>()

    /**
     * The service is resolved on first use and may be null. Every call goes through ?., so without
     * the service, showing and dismissing the panel do nothing.
     */
    private val giftService: IGiftService? by lazy {
        Router.getInstance().getService(IGiftService::class.java)
    }

    fun buildSendGiftParams(giftId: Int, giftNumber: Int): JSONObject {
        return JSONObject().apply {
            put("formUserId", UserInfo.getInstance().getUserId())
            put("giftId", giftId)
            put("partyId", partyId)
            put("voiceRoomId", "VOICE_" + partyId)
            put("giftNumber", giftNumber)
            put("startGiftNum", comboCount)

            // Only seats marked isSelect are included, so the list is empty when nobody is
            // selected.
            val toUserIdList = ArrayList<Int>()
            for (item in seatUsers) {
                if (item.isSelect) {
                    toUserIdList.add(CommonUtils.toInt(item.userId))
                }
            }
            put("toUserIdList", toUserIdList)
        }
    }

    /**
     * GiftSendCallback dismisses the panel whatever result code comes back.
     */
    fun sendGift(bean: GiftListBean, giftNumber: Int, toAllMic: Boolean) {
        val params = buildSendGiftParams(bean.id, giftNumber)
        viewModel.sendGift(params, GiftSendCallback(bean, giftNumber, toAllMic, fragment.viewLifecycleOwner))
    }

    fun sendPropGift(bean: GiftListBean, giftNumber: Int, toAllMic: Boolean) {
        val params = buildSendGiftParams(bean.id, giftNumber).apply {
            // This extra field is added only on the prop-gift path.
            put("showPositions", "5")
        }
        viewModel.sendPropGift(params, ComboGiftSendCallback(bean, giftNumber, toAllMic, fragment.viewLifecycleOwner))
    }

    fun showGift(giftListBean: GiftListBean, giftNumber: Int, toAllMic: Boolean = false, isGiftBagProp: Boolean = false) {
        val giftModel = buildGiftModel(giftListBean, giftNumber, isGiftBagProp)
        // The animation plays before the request is made, so it shows even if the send later
        // fails. The comparison runs against the previous snapshot, before updateCombo replaces
        // it.
        giftPlayView?.updateModel(giftModel, areSelectedUsersEqual(lastSeatUsers, seatUsers), toAllMic)
        if (isGiftBagProp) {
            sendPropGift(giftListBean, giftNumber, toAllMic)
        } else {
            sendGift(giftListBean, giftNumber, toAllMic)
        }
    }

    fun showGiftPanelDialog(
        bean: GiftListBean?,
        toAllMic: Boolean,
        name: String,
        avatarUrl: String,
        roomId: String,
        getSeatUsers: (Boolean) -> ArrayList<SeatUser>,
        upSeatCount: Int,
    ) {
        // Opening the panel also reports the gift box show each time. A tap sends the gift as a
        // prop, a rejection sends it as a regular gift, and a delivery is ignored.
        giftService?.showGiftPanel(
            fragmentManager, anchorUserId, bean, toAllMic, roomId, avatarUrl, name,
            getSeatUsers.invoke(toAllMic), upSeatCount,
            object : GiftEventListener {
                override fun onGiftTapped(bean: GiftListBean, giftNumber: Int) {
                    showGift(bean, giftNumber, false, true)
                }

                override fun onGiftDelivered(bean: GiftListBean, giftNumber: Int) {}
                override fun onGiftRejected(bean: GiftListBean, giftNumber: Int) {
                    showGift(bean, giftNumber)
                }
            }
        ) {}
        reportGift(anchorUserId, partyId)
    }

    /**
     * Blank URLs in the response leave the bean's current images in place. specialEffects is set
     * to 0 when the server enables combo and to 1 otherwise, which isComboAllowed reads as allowed
     * or not.
     */
    fun updateBeanFromResponse(bean: GiftListBean, responseData: SendGiftResponse) {
        val effectImgUrl = responseData.effectImgUrl
        val staticImgUrl = responseData.staticImgUrl
        if (!TextUtils.isEmpty(effectImgUrl)) {
            bean.effectImgUrl = (effectImgUrl)
        }
        if (!TextUtils.isEmpty(staticImgUrl)) {
            bean.staticImgUrl = (staticImgUrl)
        }
        bean.specialEffects = (if (!responseData.isEnableCombo) 1 else 0)
    }

    /**
     * The count is increased before the permission check, so a refused combo drops it back to 0.
     * For example, toAllMic false with specialEffects 1 removes the combo loop. The snapshot is
     * refreshed on both branches.
     */
    private fun updateCombo(bean: GiftListBean, giftNumber: Int, isGiftBagProp: Boolean, toAllMic: Boolean) {
        comboCount += giftNumber
        val model = buildGiftModel(bean, giftNumber, isGiftBagProp)
        model.giftFunction = (bean.giftFunction)
        model.comboTriggerCount = (bean.comboTriggerCount)
        if (!isComboAllowed(toAllMic, bean.specialEffects)) {
            giftPlayView?.removeComboLoop()
            comboCount = 0
        } else {
            giftPlayView?.showComboClickView(model, areSelectedUsersEqual(lastSeatUsers, seatUsers), toAllMic)
        }
        lastSeatUsers.clear()
        lastSeatUsers.addAll(seatUsers)
    }

    /**
     * Sending to all mics always allows combo. A refusal also clears comboCount as a side effect.
     */
    private fun isComboAllowed(toAllMic: Boolean, specialEffects: Int): Boolean {
        if (toAllMic) return true
        if (specialEffects == 0) return true
        comboCount = 0
        return false
    }

    /**
     * The selected ids are compared in list order, so the same users in a different order count as
     * different. Two empty selections are equal.
     */
    private fun areSelectedUsersEqual(list1: MutableList<SeatUser>, list2: MutableList<SeatUser>): Boolean {
        val ids1 = list1.filter { it.isSelect }.map { it.userId.toString() }
        val ids2 = list2.filter { it.isSelect }.map { it.userId.toString() }
        return ids1 == ids2
    }

    /**
     * userName takes the party title, and headUrl takes the current user's avatar, not the
     * recipient's.
     */
    private fun buildGiftModel(bean: GiftListBean, giftNumber: Int, isPropGift: Boolean): TUIGiftModel {
        return TUIGiftModel().apply {
            this.mp4Path = (AnimPlayerManager.getInstance().getMp4Path(context.applicationContext))
            this.md5Key = (bean.md5Key)
            this.userName = (partyTitle)
            this.giftId = (bean.id.toString())
            this.headUrl = (UserInfo.getInstance().getAvatar())
            this.giftName = (bean.title)
            this.staticImgUrl = (bean.staticImgUrl)
            this.effectImgUrl = (bean.effectImgUrl)
            this.giftNumber = (giftNumber)
            this.diamond = (bean.diamond)
            this.effectType = (bean.effectType.toInt())
            this.isProp = (isPropGift)
        }
    }

    fun dismissGiftPanel() {
        giftService?.dismiss()
        giftPlayView?.removeComboLoop()
        comboCount = 0
    }

    private inner class GiftSendCallback(
        private val bean: GiftListBean,
        private val giftNumber: Int,
        private val toAllMic: Boolean,
        owner: LifecycleOwner,
    ) : ToastResponseObserver<SendGiftResponse>(owner) {
        override fun onSuccessful(response: GamResponse<SendGiftResponse>) {
            giftService?.dismiss()
            // A code of 0 with null data changes nothing, and the combo is not advanced.
            if (response.resultCode == 0) {
                response.data?.let {
                    updateBeanFromResponse(bean, it)
                    updateCombo(bean, giftNumber, false, toAllMic)
                }
            } else {
                handleSendResponse(response)
            }
        }
    }

    private inner class ComboGiftSendCallback(
        private val bean: GiftListBean,
        private val giftNumber: Int,
        private val toAllMic: Boolean,
        owner: LifecycleOwner,
    ) : ToastResponseObserver<SendGiftResponse>(owner) {
        override fun onSuccessful(response: GamResponse<SendGiftResponse>) {
            // Unlike GiftSendCallback, this closes the panel only when the result code is 0.
            if (response.resultCode == 0) {
                response.data?.let {
                    updateBeanFromResponse(bean, it)
                    updateCombo(bean, giftNumber, true, toAllMic)
                }
                giftService?.dismiss()
            } else {
                handleSendResponse(response)
            }
        }
    }

    // 9 reports the diamonds still required; 120210..120217 carry a message for the error dialog
    private fun handleSendResponse(response: GamResponse<SendGiftResponse>) {
        // A null data field shows a required amount of 0, and a null resultInfo shows an empty
        // message.
        when (response.resultCode) {
            9 -> showInsufficientDiamonds(response.data?.requiredDiamond ?: 0)
            in 120210..120217 -> showGiftError(response.resultInfo ?: "")
            else -> handleSendFailure(response)
        }
    }

    fun showInsufficientDiamonds(requiredDiamond: Int) {
        BaseApplication.instance.createComponent().showVoiceRecharge(fragment.requireContext(), requiredDiamond)
    }

    fun showGiftError(message: String) {
        BaseApplication.instance.createComponent().showTipMessage(fragment.requireContext(), message)
    }

    /**
     * Any other failure ends the combo. The toast appears only when the server sent non-blank
     * text.
     */
    fun handleSendFailure(response: GamResponse<SendGiftResponse>) {
        giftPlayView?.removeComboLoop()
        comboCount = 0
        if (!response.resultInfo.isNullOrBlank()) {
            ToastUtils.showShort(response.resultInfo)
        }
    }

    fun reportGift(anchorUserId: Long, partyId: Long) {
        BaseApplication.instance.createComponent().reportGiftBoxShow(anchorUserId, partyId)
    }

    /**
     * This resets the count and also removes the combo animation.
     */
    fun clearComboState() {
        comboCount = 0
        giftPlayView?.removeComboLoop()
    }

    /**
     * This resets the count only and leaves any running combo animation on screen.
     */
    fun resetComboCount() {
        comboCount = 0
    }

    /**
     * Nothing happens when the model is null or partyId is 0. The passed model itself gets
     * effectType 6, and the value is then copied into the bean. String.toInt throws if giftId is
     * not numeric. The gift is sent with toAllMic true, so isComboAllowed always permits combo.
     */
    fun sendGiftFromModel(model: TUIGiftModel?, giftNumber: Int) {
        if (model != null && partyId != 0L) {
            model.effectType = 6
            val bean = GiftListBean().apply {
                id = model.giftId.toInt()
                diamond = model.diamond
                title = model.giftName
                staticImgUrl = model.staticImgUrl
                effectImgUrl = model.effectImgUrl
                effectType = model.effectType
                md5Key = model.md5Key
                giftFunction = model.giftFunction
            }
            showGift(bean, giftNumber, true, model.isProp)
        }
    }
}
