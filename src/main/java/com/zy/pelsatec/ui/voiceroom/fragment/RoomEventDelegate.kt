/*
 * Routes room events from several sources to the host fragment and its view model: integer-coded
 * EventMessage objects, chat-list clicks, a scroll signal, barrage messages carrying dress items,
 * and links inside HTML messages. Each onMessageEvent overload picks a case from a code, type or
 * string and turns it into one call on the fragment (gift panel, user card, seat actions, game
 * refresh, effect playback) or on the view model (sharing). Apart from the view model it holds no
 * state of its own. Room data such as party id, room id and anchor id is read from the fragment at
 * the moment each event arrives.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuibarrage.model.HtmlModel
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter
import com.tencent.qcloud.tuikit.tuigift.model.MessageGiftEvent
import com.tencent.qcloud.tuikit.tuigift.view.TUIPartyGiftPlayView
import com.zy.pelsatec.base.ToastResponseObserver
import com.zy.pelsatec.base.getViewLifecycleOwnerOrNull
import com.zy.pelsatec.model.responseBean.GiftListBean
import com.zy.pelsatec.network.model.Empty
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import com.zy.gamlib.base.constant.userAppSettings
import com.zy.gamlib.base.utils.CommonUtils
import com.zy.gamlib.base.utils.WebUrlHelper
import event.EventMessage

internal class RoomEventDelegate(
    private val fragment: BaseRoomLiveFragment,
) {
    /**
     * Read once, when the delegate is built, so later reassignment of the fragment's viewModel is
     * not seen here.
     */
    private val viewModel = fragment.viewModel

    /**
     * Any code not listed below is ignored without effect.
     */
    fun onMessageEvent(event: EventMessage) {
        when (event.code) {
            161 -> {
                refreshGameRoom()
            }
            106 -> {
                // Without a view lifecycle owner (view not yet created or already destroyed) the
                // share is skipped, because the result callback's observer is built from that
                // owner.
                val lifecycleOwner = fragment.getViewLifecycleOwnerOrNull() ?: return
                val data = event.data as? ArrayMap<*, *> ?: return
                // Missing or non-Int entries fall back to 0. For example, a map holding only
                // shareType = 2 shares with familyId 0 and a null recipient list.
                val shareType = data["shareType"] as? Int ?: 0
                val number = data["familyId"] as? Int ?: 0
                val toUserIdList = data["toUserIdList"] as? List<Long>
                viewModel.shareRoom(getPartyId(), shareType, toUserIdList, number,
                    ShareResultCallback(lifecycleOwner))
            }
            151 -> {
                TUIBarragePresenter.getInstance().receiveLevelUp(event.content)
            }
            // The event content is parsed into the gift id, and the panel opens without history.
            133 -> {
                showGiftPanel(
                    GiftListBean().also { it.id = CommonUtils.toInt(event.content) },
                    withHistory = false
                )
            }
            146 -> {
                val giftEvent = event.data as? MessageGiftEvent ?: return

                // Only scenes 2 and 4 open the panel, and only for the current party. For example,
                // commonId 5 while partyId is 7 is dropped, and every other scene does nothing.
                if (giftEvent.scen == 2 || giftEvent.scen ==4) {
                    if (giftEvent.commonId.toLong() != getPartyId()) {
                        return
                    }
                    val gift = GiftListBean().also { it.id = giftEvent.giftId }
                    showGiftPanel(gift, withHistory = false)
                }
            }
        }
    }

    /**
     * Types 16 and 15 are handled first and return. For every other type, a click on an @ mention
     * opens the mentioned user's card, or else the sender's card opens when userId is not empty.
     */
    fun onMessageEvent(liveMessageDataModel: LiveMessageDataModel) {
        // 16: agree to the user's seat request, 15: invite the user to take a seat
        if (liveMessageDataModel.type == 16) {
            agreeRequest(liveMessageDataModel.userId ?: "")
            return
        } else if (liveMessageDataModel.type == 15) {
            inviteUserTakeSeat(liveMessageDataModel.userId ?: "")
            return
        }
        val atUserId = liveMessageDataModel.atUserId
        val atUserValue = liveMessageDataModel.atUserValue
        val userId = liveMessageDataModel.userId
        val userName = liveMessageDataModel.name
        if (liveMessageDataModel.clickAt) {
            showUserCard("$atUserId", "$atUserValue")
        } else if (!TextUtils.isEmpty(userId)) {
            showUserCard("$userId", "$userName")
        }
    }

    /**
     * Any other string is ignored.
     */
    fun onMessageEvent(event: String, scrollToBottom: () -> Unit) {
        if ("scrollToBottom" == event) {
            scrollToBottom.invoke()
        }
    }

    fun onMessageEvent(model: TUIBarrageModel?) {
        if (model == null) {
            return
        }
        // A null model or a null dress list ends the call with nothing played.
        if (model.dress == null) {
            return
        }
        // These four values are looked up from extInfo before the loop and are passed unchanged to
        // the playback call.
        val cardNobleLevel = model.extInfo["cardNobleLevel"]
        val stealthy = model.extInfo["hideMyself"]
        val avatarUrl = model.extInfo["userAvatar"]
        val userName = model.extInfo["userName"]

        // Only the first rides effect (type 6) is played
        for (dress in model.dress) {
            if (dress.type != 6) {
                continue;
            }
            // This setting is checked only after a type 6 item is found. When effects are
            // disabled, the method returns with nothing played.
            if (userAppSettings.effectDisabled) {
                return
            }
            // When the fragment has no play view, the call is skipped but the loop still stops
            // below.
            getTuiPartyGiftPlayView()?.showUserRidesVap(
                userName,
                dress.name,
                dress.url,
                dress.userId,
                dress.md5,
                CommonUtils.toInt(cardNobleLevel),
                avatarUrl,
                stealthy.toBoolean()
            )
            break
        }
    }


    fun onMessageEvent(model: HtmlModel?) {
        if (model == null) {
            return
        }
        // A message without a URL span does nothing.
        val urlSpan = model.urlSpan ?: return

        // "0" opens a web page, "1" and "2" show the user card
        parseUrlSpan(urlSpan) { type, userId ->
            when (type) {
                "0" -> {
                    // In case "0", the second callback value is passed to openWebPage right after
                    // the context. The parameters come from the anchor id, the room id and the
                    // room info, which may be null.
                    val params = VoiceRoomParams.buildParams(
                        anchorUserId,
                        roomId,
                        voiceBeanOrNull
                    )
                    WebUrlHelper.openWebPage(context, userId, "", "", params)
                }
                "1" -> {
                    // Types "1" and "2" act the same. Any other type does nothing.
                    showUserCard("$userId", "${model.userName}")
                }
                "2" -> {
                    showUserCard("$userId", "${model.userName}")
                }
            }

        }
    }

    private fun agreeRequest(userId: String) {
        fragment.agreeRequestByUser(userId)
    }

    /**
     * These getters read the fragment on each access, so they always reflect the current room.
     */
    private val anchorUserId: Long
        get() = fragment.anchorUserId

    /**
     * requireContext throws when the fragment is not attached, so only read this while the
     * fragment is attached.
     */
    private val context: Context
        get() = fragment.requireContext()

    private fun showUserCard(userId: String, userName: String) {
        fragment.getUserCardData(userId, userName)
    }

    private fun getTuiPartyGiftPlayView(): TUIPartyGiftPlayView? = fragment.tuiPartyGiftPlayView

    private fun inviteUserTakeSeat(userId: String) {
        fragment.doInviteUserTakeSeatByAdmin(userId)
    }

    private fun refreshGameRoom() {
        fragment.gameRoomDelegate.refreshGameWeb()
    }

    private fun getPartyId(): Long = fragment.partyId

    private val roomId: String
        get() = fragment.roomId

    private fun showGiftPanel(gift: GiftListBean, withHistory: Boolean) {
        fragment.showGiftPanelDialog(gift, withHistory)
    }

    private val voiceBeanOrNull: VoiceRoomInfo?
        get() = fragment.voiceBeanOrNull

    /**
     * A resultCode of 0 shows a fixed success message. Any other code shows the server's
     * resultInfo text.
     */
    class ShareResultCallback(viewLifecycleOwner: LifecycleOwner) :
        ToastResponseObserver<Empty>(viewLifecycleOwner) {

        override fun onSuccessful(response: GamResponse<Empty>) {
            ToastUtil.toastShortMessage(
                if (response.resultCode == 0) "分享成功" else response.resultInfo
            )
        }
    }
}
