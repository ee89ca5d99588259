/*
 * Declares the screen contract that chat logic drives, built on BaseView. Most methods push data
 * or state into the screen, covering messages and prompts, airdrops, gifts and their dialogs,
 * banners, GIF emojis, records, chat details, user status and configuration. A few methods go the
 * other way and let callers read from the view. Implementations must handle every call, since the
 * interface supplies no defaults.
 */
package com.zy.pelsatec.ui.chat.chat;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.family.Conf;
import com.tencent.qcloud.tim.uikit.modules.message.Airdrop;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropRecord;
import com.tencent.qcloud.tuikit.tuigift.view.ComboClickView;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.model.responseBean.CpInviteDetailsResponse;
import com.zy.pelsatec.model.responseBean.GifEmojiResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.RecordResponse;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BaseView;
import com.zy.gamlib.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;

public interface ChatView extends BaseView {
    void showMessage2(String message);
    void showEmptyState();

    void showLoading2();

    void showAlertDialog(String fromUserId, String content, String fromImage);

    void showMoment(MomentData momentData);

    void showRechargeDialog();

    /**
     * Takes a position along with the airdrop, so one entry can be updated without passing a whole
     * list.
     */
    void updateAirdrop(int index,Airdrop airdrop);

    void showAirdropRecords(ArrayList<AirdropRecord> airdropData);

    void showAirdrop(Airdrop airdropData);

    void showAirdropList(AirdropDetails details, AirdropList airdropList);

    void showAirdropReceived(AirdropDetails details);

    void showUnreadCount(int unreadCount);

    void showTipMessage(String message);

    void moneyNotEnough();

    void showBanners(List<BannerBean> list);

    void showCountdown(String draftText);

    void showGifEmojis(GifEmojiResponse gifEmojiResponse, boolean isHot);

    void showRecords(RecordResponse recordResponse);

    void showGiftList(List<GiftListBean> gifts);

    void showGiftDialog();

    void onGiftSelected(GiftListBean gift);

    void sendGift(GiftListBean gift, int num, boolean isCustomNum, boolean isFetchLocalParam);

    /**
     * Gift-send results arrive as separate sender, room, gift and text values rather than as one
     * bean.
     */
    void showGiftSendResult(String nickName_sender, String avatar_sender, int roomId, String tipContent, int giftId, String message);

    void dismissPopup();

    void refreshGiftList();

    void showEmptyGiftList();

    void showAirdropDetails(AirdropDetails details);

    void showChatDetail(ChatDetailResponse chatDetailResponse);

    void updateChatDetail(ChatDetailResponse chatDetailResponse, boolean isCached);

    void showStatus(String userStatus, String msg);

    void onRequestResult(BaseResponse baseResponse);

    /**
     * Returns a value instead of changing the screen, so callers can ask the view whether chatting
     * is currently possible.
     */
    boolean isChatAvailable();

    /**
     * Exposes the combo click widget so callers can work with it directly.
     */
    ComboClickView getComboClickView();

    /**
     * Lets callers scope lifecycle-aware work to the view without knowing its concrete type.
     */
    LifecycleOwner getLifecycleOwner();

    void refreshView();
    void dismissGiftDialog();

    void showCpInviteDetails(CpInviteDetailsResponse response);
    void showPrompt(String title,String content);
    void showConfigs(List<Conf> coversNewCountdown);

    void updateCount(int count);

    void clearMessages();
}
