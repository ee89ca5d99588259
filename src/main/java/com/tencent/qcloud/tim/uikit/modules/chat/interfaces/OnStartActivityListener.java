/*
 * Callback contract through which the chat input area hands user actions to its host: photos,
 * calls, location, fast messages, gifts, emoji, small game messages, and family and menu actions.
 * InputLayoutHelper drives the fast-message methods, passing either a single bean or a list of
 * beans to send together.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.modules.bean.ChatQuickControlItem;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MenuBean;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.IPermissionsCallBack;
import com.tencent.qcloud.tim.uikit.modules.family.Conf;

import java.util.List;

public interface OnStartActivityListener {
    void takePhotoToSend();
    void startSendPhoto();
    void startVideoCall();
    void startAudioCall();
    void sendLocation();
    void startRedPacketActivity();
    void sendFastMessage(FastMessageBean messageItem);
    /**
     * The list overload carries batched quick greets, and sendQuickGreet passes it even when empty
     * because no kind resolved; the single-bean overload carries one text greet.
     */
    void sendFastMessage(List<FastMessageBean> bean);
    void addFastMessage();
    void showFamilyNotice();
    void shareFamily();
    void showAuthDialog();
    void onAirDropList();
    void onEmojiDeleteV2(Emoji emoji);
    void onDynamicMenuClick(MenuBean.Menu menu);
    void freeBag(ChatQuickControlItem item);
    void quickGreet();
    void startGift(int giveType);
    void startAksGift();
    void sendAudioMessage(IPermissionsCallBack callBack, boolean audioCall);
    void onInputSwitchButtonCheckedChange(boolean isCheck);
    boolean handleStartGroupLiveActivity();
    void onFamilyInvite();
    void sendGuessTheBoxMessage();
    void sendChatterBoxesMessage();
    void sendTruthMessage();
    void sendSieveMessage();
    void sendGifMessage(Emoji emoji);
    void hideGifRcvView();
    void onStartGroupMemberSelectActivity();
    void showEmoji();
    void hideEmoji();
    void searchGiftEmoji(String keyword);
    void showSearchEmojiDialog(List<Emoji> emojis);
    void openEmoticonActivity();
    void onEmojiMove(Emoji emoji);
    void giveFriendVip();
    void goFinishing();
    void goAffinity();
    boolean onFamilyTaskEntry(int type, Conf conf);
    void goMiniGame();
}
