package com.zy.pelsatec.ui.chat.chat;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tuikit.tuigift.view.ComboClickView;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.base.LifecycleResponseObserver;
import com.zy.pelsatec.family.CheckRedPacketStatusResult;
import com.zy.pelsatec.family.FamilyWelComeText;
import com.zy.pelsatec.family.FamilyWrap;
import com.zy.pelsatec.feature.api.IMiniGameService;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.family.FamilyViewModel;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.redpackage.RedPacketStatusDialog;
import com.zy.pelsatec.redpackage.StyleRedPacketDialog;
import com.zy.pelsatec.utils.ImageCompressor;
import com.zy.pelsatec.widgets.GiftNumberView;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.utils.FileUris;
import com.zy.gamlib.base.utils.ListUtils;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.web.PhotoPicker;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dialog.DialogLauncher;
import familynav.FamilyNavigator;
import navigation.AppNavigator;
import org.json.JSONArray;
import org.json.JSONObject;

import panel.PanelController;
import picker.PhotoSelectCallback;
import services.ServiceRegistry;
import task.Disposable;

public class ChatFragment extends BaseChatFragment {
    public static final String TAG = ChatFragment.class.getSimpleName();
    public ChatDetailResponse chatDetailResponse;
    public V2TIMAdvancedMsgListener advancedMsgListener;
    public String chatName;
    public GiftNumberView giftNumberView;
    public ComboClickView comboClickView;
    public FamilyViewModel familyViewModel;
    public String currentRoomId;
    public Disposable chatDisposable;
    public float floatWindowOffset;
    public View rootView;
    public ChatLayout chatLayout;
    public FamilyGiftPlayView familyGiftPlayView;
    public FamilyWrap familyWrap;
    public ChatInfo chatInfo;
    public ArrayList<String> atUserIds;
    public boolean blacklisted;
    public boolean isInputEnabled;
    public PanelController panelController;
    public int pageType;
    public StyleRedPacketDialog styleRedPacketDialog;
    public RedPacketStatusDialog redPacketStatusDialog;
    public String intimacyValue = "0";
    public ArrayList<Integer> previousIds = new ArrayList<>();
    public ArrayList<Integer> currentIds = new ArrayList<>();
    public Set<Integer> selectedMessageIds = new HashSet<>();
    public Set<Integer> hiddenMessageIds = new HashSet<>();
    public List<BannerBean> bannerList = new ArrayList<>();
    public boolean peerNoChatFlag = false;

    private void onUnreadNumChanged(int code, String unreadNum) {
        // An empty or null count shows as 0. A non-numeric string throws NumberFormatException
        // here.
        chatLayout.getChatTitleBarView().setVisibleUnreadNum(StringUtils.isEmpty(unreadNum) ? 0 : Integer.parseInt(unreadNum));
    }

    private void onGiftsSelected(String result) {
        presenter.sendGiftSelection(getActivity(), chatInfo.getId(), result, false, null);
    }

    private void removeBanner(int type) {
        removeBannerByType(type);
    }

    private void onUnreadTipClick(View view) {
        // Opens the chat at the first unread message of the current conversation.
        ConversationManagerKit.getInstance().getFirstUnreadMessage(chatInfo.getId(), info -> openUnreadChat(info));
    }

    private void onFamilyChanged(String s2) {
        refreshFamilyInfo(familyWrap);
    }

    // No-op message callback
    public static void ignoreMessage(MessageInfo info) {}

    private void onInspirationChanged(String s2) {
        updateAiInspiration(s2);
    }

    @Override
    public boolean isIdListUnchanged() {
        // List equality is order-sensitive: the same ids in a different order count as changed.
        if (currentIds.equals(previousIds)) {
            return true;
        }
        return false;
    }

    @Override
    public void onGiftListLoaded(List<GiftListBean> list) {
        AppNavigator.get().showGiftSelector(getActivity(), GsonUtils.toJson(list), s2 -> onGiftsSelected(s2));
    }

    @Override
    public void onFamilyGiftReceived(GiftListBean bean) {
        familyGiftPlayView.receiveGift(presenter.toFamilyGiftModel(bean));
    }

    public final int getCrystalLevel() {
        return AppRuntimeKt.getCurrentUserExt().getCrystalLevel();
    }

    public void openLink(String s2) {
        AppNavigator.get().open(getContext(), s2);
    }

    public final void saveFloatWindowY(float y) {
        // Stored per user, keyed by the current user id, rounded to whole pixels; e.g. 123.6 is
        // saved as 124.
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_chat_float_window_y", Math.round(y));
    }

    public boolean isC2C() {
        ChatInfo info = chatInfo;
        // False while chatInfo is not yet set, so this is safe to call before the chat is
        // initialised.
        return info != null && info.isC2C();
    }

    public final int getLeftFreeBulletMsgCount() {
        return AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount();
    }

    /**
     * Both lists must be non-null; equality compares elements in order.
     */
    public final boolean isSameList(List<Integer> list, List<Integer> list1) {
        if (list.equals(list1)) {
            return true;
        }
        return false;
    }

    public final void handleRedPacketStatus(CheckRedPacketStatusResult result) {
        findRedPacketMessage(result, o2 -> showRedPacketDialog(result, o2));
    }

    public boolean isGroup() {
        ChatInfo info = chatInfo;
        // False while chatInfo is not yet set.
        return info != null && info.isGroup();
    }

    /**
     * Maps an external type to an internal one: 1 and 2 map to 0, 3 to 2, 4 to 1, and any other
     * value falls back to 0.
     */
    public int convertType(int type) {
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 0;
        }
        if (type == 3) {
            return 2;
        }
        if (type == 4) {
            return 1;
        }
        return 0;
    }

    /**
     * Picks one photo, compresses it and sends it as an image message.
     */
    public final void pickAndSendImage() {
        PhotoPicker.getInstance().pick(false, getActivity(), new PhotoSelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> list, boolean z2) {
                if (list != null && !list.isEmpty()) {
                    ImageCompressor.compress(ChatFragment.this.getContext(), new File(list.get(0).path),
                            new ImageCompressor.Callback() {
                        @Override
                        public void onSuccess(File file) {
                            // Compression runs asynchronously, so the activity is checked again
                            // before building the message.
                            if (ChatFragment.this.getActivity() != null) {
                                Uri uri = FileUris.fromFile(ChatFragment.this.getContext(), file);
                                if (uri != null) {
                                    MessageInfo info = MessageInfoUtil.buildImageMessage(uri, true);
                                    ChatFragment.this.sendMessage2(info);
                                }
                            }
                        }

                        @Override
                        public void onBatchSuccess(List<File> list) {}

                        @Override
                        public void onError() {}
                    });
                }
            }
        });
    }

    public final void cancelPendingUpdate() {
        // Stops any scheduled run of the polling task; it has no effect if none is pending.
        handler.removeCallbacks(fishPkPollTask);
    }

    public final void sendCpBlessing(MessageInfo message, String positionOrType) {
        // Delivery is tied to the view lifecycle, so a response arriving after the view is gone is
        // not handled. positionOrType is either the marker "TEXT_AT_CP" or a decimal adapter
        // position.
        familyViewModel.loadWelcomeTexts("CP_BLESSING", new LifecycleResponseObserver<FamilyWelComeText>(getViewLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<FamilyWelComeText> response) {
                // Nothing is sent when the server returns no data or an empty text list.
                if (response.getData() != null && ListUtils.isNotEmpty(response.getData().getTexts())) {
                    if (!StringUtils.isEmpty(positionOrType) && positionOrType.equals("TEXT_AT_CP")) {
                        // Reply to the users that the original message mentioned
                        message.getTimMessage().setLocalCustomInt(1);
                        String cloudCustomData = message.getTimMessage().getCloudCustomData();
                        try {
                            ArrayList<String> list = new ArrayList<>(2);
                            Map<String, String> map = new HashMap<>(2);
                            JSONObject object = new JSONObject(cloudCustomData);
                            JSONArray array = object.optJSONArray("atUserList");
                            JSONObject object1 = object.optJSONObject("atUserMap");
                            // Order of mentions follows "atUserList"; a user id repeated in the
                            // list is added twice to the list but only once to the map.
                            for (int i2 = 0; i2 < array.length(); i2++) {
                                String userId = array.getString(i2);
                                list.add(userId);
                                map.put(userId, object1.optString(userId));
                            }
                            // Each mentioned user is paired with the nickname from "atUserMap"; a
                            // missing map entry becomes an empty string via optString. Only the
                            // first welcome text is sent. If "atUserList" or "atUserMap" is
                            // absent, the resulting exception is swallowed and nothing is sent.
                            ChatFragment.this.sendAtTextMessage(list, map, (String) response.getData().getTexts().get(0), "TEXT_AT_CP");
                        } catch (Exception e) {
                            // malformed payload is ignored
                        }
                    } else {
                        // Mention both members named in the custom message payload
                        message.getTimMessage().setLocalCustomInt(1);
                        ArrayList<String> list = new ArrayList<>(2);
                        Map<String, String> map = new HashMap<>(2);
                        V2TIMMessage timMessage = message.getTimMessage();
                        if (timMessage == null) {
                            return;
                        }
                        String cloudCustomData = timMessage.getCloudCustomData();
                        V2TIMCustomElem customElem = timMessage.getCustomElem();
                        JsonUtils.getString(cloudCustomData, "");
                        if (customElem == null) {
                            return;
                        }
                        if (customElem.getData() == null) {
                            return;
                        }
                        String data = new String(customElem.getData());
                        try {
                            // "content" is itself a JSON string, so toMember and fromMember are
                            // read from a second parse. A missing member yields null, and the NPE
                            // on getString is swallowed by the catch below.
                            String content = new JSONObject(data).getString("content");
                            JSONObject toMember = JsonUtils.getJSONObject(content, "toMember", null);
                            JSONObject fromMember = JsonUtils.getJSONObject(content, "fromMember", null);
                            String toNickName = toMember.getString("nickName");
                            String fromNickName = fromMember.getString("nickName");
                            String toUserId = toMember.getString("userId");
                            String fromUserId = fromMember.getString("userId");
                            list.add(toUserId);
                            list.add(fromUserId);
                            map.put(toUserId, toNickName);
                            map.put(fromUserId, fromNickName);
                            // The recipient is always mentioned before the sender. If both share
                            // one user id, the map keeps a single entry holding the sender's
                            // nickname.
                            ChatFragment.this.sendAtTextMessage(list, map, (String) response.getData().getTexts().get(0), "TEXT_AT_CP");
                            // In this branch positionOrType is an adapter position; a non-numeric
                            // value throws inside the try and skips only the row refresh, after
                            // the text has already been sent.
                            if (ChatFragment.accessChatLayout(ChatFragment.this) != null
                                    && ChatFragment.accessChatLayout(ChatFragment.this).getMessageLayout().getAdapter() != null
                                    && !StringUtils.isEmpty(positionOrType)) {
                                ChatFragment.accessChatLayout(ChatFragment.this).getMessageLayout().getAdapter()
                                        .notifyItemChanged(Integer.parseInt(positionOrType));
                            }
                        } catch (Exception e) {
                            // malformed payload is ignored
                        }
                    }
                }
            }
        });
    }

    public final int getMaxCardLevel() {
        return AppRuntimeKt.getCurrentUserExt().getMaxCardLevel();
    }

    public final void clearState() {}

    public final void showTimedNotice(String id, String text, long seconds) {
        // The id must be a decimal integer string. Seconds are converted to milliseconds, e.g. 5
        // becomes 5000.
        DialogLauncher.showTimed(requireActivity(), Integer.parseInt(id), text, seconds * 1000L);
    }

    public final int getFloatWindowY() {
        // -1 means no position has been saved yet for this user.
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_chat_float_window_y", -1);
    }

    public void refreshUserInfo() {
        fetchAndApplyUserInfo(false);
    }

    public final void loadPinnedState() {
        ConversationManagerKit.getInstance()
                .getOneConversation("c2c_" + chatInfo.getId(), new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                ChatFragment.accessSetPinned(ChatFragment.this, conversation.isPinned());
            }

            @Override
            public void onError(int code, String desc) {}
        });
    }

    @Override
    public ComboClickView getComboClickView() {
        return comboClickView;
    }

    public final boolean canShowGreeting() {
        return shouldShowGreeting();
    }

    @Override
    public void onBannerListLoaded(List<BannerBean> list) {
        showBanners(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_fragment;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    public final void openFamilyDetail() {
        FamilyNavigator.INSTANCE.openDetail(requireContext(), pageType);
    }

    public final void showBottomDialog() {
        DialogLauncher.INSTANCE.show(requireActivity().getSupportFragmentManager(), new Bundle());
    }

    public final IMiniGameService getMiniGameService() {
        return ServiceRegistry.getInstance().get(IMiniGameService.class);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public final void showFamilyDialog() {
        FamilyNavigator.INSTANCE.showDialog(getChildFragmentManager());
    }

    @Override
    public void showGiftDialog() {
        // Opens the gift dialog with no preselected target and a default value of 0.
        showGiftDialog2(null, 0);
    }

    public boolean handleBackPressed() {
        ChatLayout layout = chatLayout;
        // Returns true only when an open panel consumed the back press; otherwise the system back
        // handling proceeds.
        return layout != null && layout.hookSystemBackByPanelSwitcher();
    }

    @Override
    public void onLoadStarted() {}

    @Override
    public void onLoadFinished() {}
}
