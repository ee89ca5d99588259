/*
 * Implements the gift service registered under a router path. showGiftPanel builds a party-scene
 * GiftAndBackpackDialog from the caller's room, seat and gift data, then shows it. The dialog
 * field is the shared state: it blocks a second panel while one is showing, and both the panel's
 * dismiss callback and dismiss() clear it. Send callbacks reach the caller's GiftEventListener
 * through GiftSendListenerAdapter.
 */
package com.zy.pelsatec.feature.gift

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.zy.pelsatec.dialogs.SeatUser
import com.zy.pelsatec.feature.api.IGiftService
import com.zy.pelsatec.general.business.gift.GiftTabType
import com.zy.pelsatec.model.responseBean.GiftListBean
import app.gift.GiftEventListener

/**
 * 礼物服务模块实现
 *
 * 职责：
 * 1. 管理礼物面板生命周期（创建/展示/关闭）
 * 2. 适配引擎回调到原有监听器接口
 * 3. 注册到 ARouter Router 服务容器
 */
@Route(path = "/gift/service/panel")
class GiftServiceImpl : IGiftService {
    /**
     * Holds the panel currently shown, or null; showGiftPanel sets it and either dismiss path
     * clears it.
     */
    private var dialog: GiftAndBackpackDialog? = null

    override fun init(context: Context) {
        // No initialization required
    }

    override fun showGiftPanel(
        fm: FragmentManager, id: Long, bean: GiftListBean?, haveDiamond: Boolean,
        roomId: String, liveCover: String, liveName: String,
        seatUsers: ArrayList<SeatUser>, startType: Int,
        onSendListener: GiftEventListener?, onDismiss: (() -> Unit)?
    ) {
        // 已有面板正在显示则不再创建
        if (dialog?.isDialogShowing() == true) return
        // Without a tab factory no panel is built and the call returns silently, while the
        // listener config below is optional.
        val giftTabFactory = GiftDependencies.getSendInfo() ?: return
        val giftConfig = GiftDependencies.getGiftConfig()
        // ChatInfo passes the target id as a string together with the room id; for example, id 42
        // becomes "42".
        val chatInfo = ChatInfo()
        chatInfo.id = id.toString()
        chatInfo.partyRoomId = roomId
        dialog = GiftAndBackpackDialog(null).apply {
            putTabTitle(GiftTabType.toKey(GiftTabType.PARTY_GIFT), "热门")
            putTabTitle(GiftTabType.toKey(GiftTabType.BACKPACK), "背包")
            putTabTitle(GiftTabType.toKey(GiftTabType.VIP_KNAPSACK), "特权")
            setGiftTabFactory(giftTabFactory)
            giftConfig?.let { setNavigator(it) }
            setChatInfo(chatInfo)
            // Not a live room, so the seat picker of the party layout shows.
            setLiveRoom(false)
            allMicSelected = haveDiamond
            setLiveHeadUrl(liveCover)
            setLiveName(liveName)
            setShowPosition("5")
            setSceneType(GiftAndBackpackDialog.SceneType.PARTY)
            setMicUsers(seatUsers)
            bean?.let { setInitialGift(it) }
            // startType (the caller's count of seated users) has no setting on this panel; the
            // seat list above carries the seats.
            onSendListener?.let { setGiftActionListener(GiftSendListenerAdapter(it)) }
            // Nulling the field lets the showing guard above create a fresh panel on the next
            // call; the caller's onDismiss runs after that.
            setDismissListener(object : GiftAndBackpackDialog.DismissListener {
                override fun dismiss() {
                    this@GiftServiceImpl.dialog = null
                    onDismiss?.invoke()
                }
                override fun onAvatarClick(groupId: String) {}
            })
        }
        dialog?.show(fm, GiftAndBackpackDialog::class.java.simpleName)
    }
    /**
     * 关闭礼物面板
     */
    override fun dismiss() {
        // dismissAllowingStateLoss closes the panel even after the host has saved its state, and
        // clearing the field here does not depend on the panel's callback.
        dialog?.dismissAllowingStateLoss()
        dialog = null
    }

    /**
     * 适配器：组件回调 → 监听器
     *
     * 职责：
     * - 将礼物引擎的回调转为监听器回调
     */
    class GiftSendListenerAdapter(private val listener: GiftEventListener) : GiftAndBackpackDialog.GiftActionListener {
        /**
         * Each panel callback passes the bean and count unchanged to one listener method; for
         * example, onGiftSend goes to onGiftRejected.
         */
        override fun onBackpackGiftSend(bean: GiftListBean, count: Int) {
            listener.onGiftTapped(bean, count)
        }
        override fun onBackpackGiftClick(bean: GiftListBean, count: Int) {
            listener.onGiftDelivered(bean, count)
        }
        override fun onGiftSend(bean: GiftListBean, count: Int) {
            listener.onGiftRejected(bean, count)
        }
    }
}
