package com.zy.pelsatec.ui.chat.chat;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.Airdrop;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails;
import com.tencent.qcloud.tim.uikit.modules.message.CloseLevelUp;
import com.tencent.qcloud.tim.uikit.modules.message.GiftEvent;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.SystemEventMessage;
import com.tencent.qcloud.tuikit.tuigift.model.MessageGiftEvent;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.base.LifecycleResponseObserver;
import com.zy.pelsatec.base.ViewClickListener;
import com.zy.pelsatec.business.ChatGiftViewModel;
import com.zy.pelsatec.dialogs.BaseBottomPopup;
import com.zy.pelsatec.dialogs.LoverOpenDialog;
import com.zy.pelsatec.family.FamilyWrap;
import com.zy.pelsatec.family.OnlineCount;
import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.feature.family.FamilyViewModel;
import com.zy.pelsatec.model.BottomBean;
import com.zy.pelsatec.model.responseBean.AiInspirationReplyResponse;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.MediaUtils;
import com.zy.gamlib.base.ktx.CoroutineKt;
import com.zy.gamlib.base.utils.CollectionUtils2;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.web.TranslucentWebActivity;
import app.adapter.ChatBannerAdapter;
import anim.AnimPlayerManager;
import logger.AppLogger;
import router.FamilyHelper;
import app.family.FamilyFeatureAccess;
import storage.KeyValueStore;
import app.task.EffectQueue;
import widget.ClickThrottleListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatFragment extends BaseChatFragment {
    public ChatBannerAdapter bannerAdapter;
    public int familyId;
    public FamilyWrap familyWrap;
    public V2TIMAdvancedMsgListener advancedMsgListener2;
    public V2TIMAdvancedMsgListener advancedMsgListener;
    public EffectQueue firstTask;

    public FamilyGiftPlayView giftPlayView;
    public MessageGiftEvent giftEvent;
    public ChatGiftViewModel giftViewModel;
    public View rootView;
    public ChatLayout chatLayout;
    public ChatInfo chatInfo;
    public BaseBottomPopup bottomPopup;
    public List<BottomBean> bottomBeans = new ArrayList<>();
    public ChatDetailResponse chatDetail2;
    public static int defaultCounter = 0;
    public boolean blacklisted;
    public boolean hasNewMessage;
    public boolean hasLoaded;
    public boolean isMemberRefreshing = false;
    public TranslateAnimation slideAnimation;
    public String currentRoomId;
    public String currentStatus = "0";

    @Override
    public void showAirdropDetails(AirdropDetails data) {
        // The view data is set even when it is null, so the airdrop view can be cleared. The click
        // listener is attached only for real data.
        chatLayout.setAirdropViewData(data);
        if (data == null) return;
        chatLayout.airdropView.setOnClickListener(new ViewClickListener(v -> openAirdropDetails(data, v)));
    }

    /**
     * Prefers the SDK message ID when one is present and not empty. Otherwise it falls back to the
     * local MessageInfo id. Null input gives null.
     */
    public final String getMessageId(MessageInfo messageInfo) {
        if (messageInfo == null) return null;
        if (messageInfo.getTimMessage() != null && !TextUtils.isEmpty(messageInfo.getTimMessage().getMsgID())) {
            return messageInfo.getTimMessage().getMsgID();
        }
        return messageInfo.getId();
    }

    private void handleGiftEventMessage(SystemEventMessage systemMessage) {
        GiftEvent giftEvent = GsonUtils.fromJson(systemMessage.getEventData(), GiftEvent.class);
        handleReciprocalGift(giftEvent);
        // The stored reciprocal-gift entry is keyed by family id. It is cleared right after the
        // event is handled, so the same gift is not handled again from storage.
        KeyValueStore.getStore().remove("key_gift_reciprotocal_" + ((GroupInfo) chatInfo).getFamilyId());

    }

    /**
     * Family chat initialization.
     */
    public final void setupFamilyChat() {
        ArrayMap<String, Object> data = new ArrayMap<>();
        data.put("familyId", "" + familyId);
        PointReporter.INSTANCE.report("familychat_page", data);
        final FamilyViewModel familyViewModel = getFamilyViewModel();
        if (familyViewModel != null) {
            GroupInfo groupInfo = (GroupInfo) chatInfo;
            if (groupInfo == null) {
                return;
            }
            observeFamilyModel(familyViewModel);
            // The fish PK top info query is delayed by 1 s. The check inside runs again because by
            // then the fragment may be detached or the chat may no longer be a group.
            messageHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAdded() && !isDetached()
                            && ChatFragment.chatInfoOf(ChatFragment.this) instanceof GroupInfo) {
                        familyViewModel.queryFishPkTopInfo(groupInfo.getFamilyId(), 1);
                    }
                }
            }, 1000L);
            familyViewModel.pushEntranceEffect(groupInfo.getFamilyId());
        }
        presenter.fetchAirdropGiftBag(familyViewModel);
        GroupInfo groupInfo = (GroupInfo) chatInfo;
        if (chatLayout != null) {
            if (chatLayout.getClFinishingPk() != null) {
                chatLayout.getClFinishingPk().setOnClickListener(new ViewClickListener(v -> openHelpPage(v)));
            }
        }
        showOwnerProtocolDialog(familyWrap, groupInfo);
        updateFamilyBanner(familyWrap);
        loadOnlineMembers();
        loadCachedFamilyMembers();
        chatLayout.setOnLinePanelShowListener(msg -> handleOnlineStatus(msg));

        CoroutineKt.launchIfAlive(this, () -> restoreGiftEvent(groupInfo));
        // Taps within 500 ms of each other are dropped, so the guide page is not opened twice.
        chatLayout.bannerView.setOnClickListener(new ClickThrottleListener(500, (v) -> {
            TranslucentWebActivity.startWithSource(requireActivity(), WebUrlHelper.buildBaseUrl(WebUrlHelper.familyNewUser), "家族新人攻略", "banner_guide");
            return null;
        }));
    }

    public final void playShowVideo(String s, String cover) {
        // isMemberRefreshing is set once the video has been shown. After that, later calls do
        // nothing, so only one player is ever added to the container.
        if (isMemberRefreshing) return;
        if (TextUtils.isEmpty(s)) return;
        if (chatInfo == null || TextUtils.isEmpty(chatInfo.getId())) {
            return;
        }
        PointReporter.INSTANCE.report("chat_vishow_show", new HashMap<String, Object>() {{
            put("toUserId", ChatFragment.chatInfoOf(ChatFragment.this).getId());
        }});
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) chatLayout.videoPanel.getLayoutParams();
        int rootHeight = chatLayout.draggableFrameLayout.getMeasuredHeight();
        // The measured height is 0 before the first layout. In that case the panel keeps its
        // current margin rather than being placed near the top.
        if (rootHeight > 0) {
            // Puts the panel's top 110 dp above the vertical middle. With a root 1600 px high at
            // 3x density, the margin is 800 - 330 = 470 px.
            int topMargin = (int) (rootHeight / 2f - MediaUtils.dipToPx(110.0F));
            layoutParams.topMargin = topMargin;
            chatLayout.videoPanel.setLayoutParams(layoutParams);
        }
        chatLayout.videoPanel.setVisibility(View.VISIBLE);
        isMemberRefreshing = true;

        EmptyControlTxVideo video = new EmptyControlTxVideo(requireActivity(), null);
        video.setMute(true);
        video.setRadius(MediaUtils.dipToPx(8.0F));
        chatLayout.videoShowContainer.addView(video);
        if (!TextUtils.isEmpty(cover)) {
            video.setCoverImage(cover, 0);
        }
        video.setCanClickStop(false);
        // Clips the container to rounded corners of 8 dp. Together with setClipToOutline below,
        // this rounds the video surface too.
        chatLayout.videoShowContainer.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(new Rect(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight()), MediaUtils.dipToPx(8.0F));
            }
        });
        chatLayout.draggableFrameLayout.setOnClickListener(new ClickThrottleListener(500, v -> {
            if (v.getId() == com.tencent.qcloud.tim.uikit.R.id.startVideoBtn) {
                PointReporter.cachedString = "chat_vishow_click";
                ChatFragment.setBulletCount(ChatFragment.this, 1);
            } else if (v.getId() == com.tencent.qcloud.tim.uikit.R.id.closeVideoBtn) {
                // Closing stops and releases the player before removing its view, so no playback
                // is left running after the panel hides.
                ChatFragment.chatLayoutOf(ChatFragment.this).videoPanel.setVisibility(View.GONE);
                video.stopPlayback();//停止播放
                video.releasePlayer();
                ChatFragment.chatLayoutOf(ChatFragment.this).videoShowContainer.removeAllViews();//释放video
            }
            return null;
        }));
        chatLayout.videoShowContainer.setClipToOutline(true);
        video.playUrl(s);
    }

    private void handleInspirationReply(AiInspirationReplyResponse success) {
        if (success == null) return;
        // Clears the current inspiration before showing the new reply. A null response leaves the
        // old one as it is.
        updateAiInspiration(null);
        if (canSendMessage()) {
            showAiInspirationDialog(success);
        } else {
            showAiInspirationReply(success);
        }
    }

    public void showLoverOpenDialog(String close) {
        Context context = getContext();
        if (StringUtils.isEmpty(close) || context == null) {
            return;
        }
        CloseLevelUp fromJson = GsonUtils.fromJson(close, CloseLevelUp.class);
        // A level-up notice is shown only when it comes from the peer of this chat. An unparsable
        // notice, which gives null, still shows the dialog.
        if (fromJson != null && !fromJson.getFromUserId().equals(chatInfo.getId())) {
            return;
        }
        LoverOpenDialog centerPopupView = new LoverOpenDialog(context);
        centerPopupView.setData(fromJson);
        new XPopup.Builder(context).asCustom(centerPopupView).show();
    }

    public final EffectQueue getGroupProvider() {
        // The queue is created lazily on first use and then reused for the rest of the fragment's
        // life.
        if (firstTask == null) {
            firstTask = new EffectQueue("group1", true, false);
        }
        return firstTask;
    }

    public final void registerMessageListeners() {
        ConversationManagerKit.getInstance().getOneConversation("group_" + chatInfo.getId(), new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation v2TIMConversation) {
                // The callback can arrive after the fragment has left its activity. The view work
                // below needs the fragment to be attached.
                if (isDetached() || !isAdded()) return;
                ArrayList<V2TIMGroupAtInfo> groupAtInfoList = new ArrayList<>(v2TIMConversation.getGroupAtInfoList());
                // Sorts the @-mentions by ascending sequence number, so the newest mention ends up
                // last. The click handler takes from the end of this list, so each tap jumps to
                // the newest mention still left.
                Collections.sort(groupAtInfoList, (v2TIMGroupAtInfo, v2TIMGroupAtInfo2) -> (int) (v2TIMGroupAtInfo.getSeq() - v2TIMGroupAtInfo2.getSeq()));
                AppLogger.info("groupAtInfoList:" + GsonUtils.toJson(groupAtInfoList));
                if (!groupAtInfoList.isEmpty()) {
                    if (ChatFragment.uiHandlerOf(ChatFragment.this) != null)
                        ChatFragment.uiHandlerOf(ChatFragment.this).postDelayed(() -> refreshAtButton(groupAtInfoList), 1500);
                } else {
                    ChatFragment.chatLayoutOf(ChatFragment.this).getTvNextView().setVisibility(View.GONE);
                }
            }

            private void refreshAtButton(ArrayList<V2TIMGroupAtInfo> groupAtInfoList) {
                ChatProvider currentProvider = GroupChatManagerKit.getInstance().getCurrentProvider();
                if (currentProvider != null) {
                    // Drops mentions whose messages the provider already has in its showing list.
                    // What remains are only the mentions the user has not seen yet.
                    currentProvider.removeShowingList(groupAtInfoList);
                    if (CollectionUtils2.isNotEmpty(groupAtInfoList)) {
                        // Only the first remaining entry, the oldest by sequence, decides the
                        // button. If that message is already shown, the button stays hidden.
                        boolean pp = currentProvider.existInShowMessageList(groupAtInfoList.get(0));
                        ChatFragment.chatLayoutOf(ChatFragment.this).getTvNextView().setVisibility(pp ? View.GONE : View.VISIBLE);
                    } else {
                        ChatFragment.chatLayoutOf(ChatFragment.this).getTvNextView().setVisibility(View.GONE);
                    }
                } else {
                    // With no current provider, nothing can be filtered, so the button is shown
                    // for every mention.
                    ChatFragment.chatLayoutOf(ChatFragment.this).getTvNextView().setVisibility(View.VISIBLE);
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ChatFragment.chatLayoutOf(ChatFragment.this).getTvNextView().getLayoutParams();
                ChatFragment.chatLayoutOf(ChatFragment.this).getTvNextView().setBackgroundResource(com.tencent.qcloud.tim.uikit.R.drawable.bg_block_top_left_top_right_radius15);
                params.setMarginEnd(0);
                ChatFragment.chatLayoutOf(ChatFragment.this).getTvNextView().setLayoutParams(params);
                ChatFragment.chatLayoutOf(ChatFragment.this).getTvNextView().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireActivity(), com.zy.pelsatec.general.business.R.drawable.zentetec_ic_message_up), null, null, null);
                ChatFragment.chatLayoutOf(ChatFragment.this).getTvNextView().setText("有人@我");
                ChatFragment.chatLayoutOf(ChatFragment.this).getTvNextView().setOnClickListener(new ViewClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CollectionUtils2.isNotEmpty(groupAtInfoList)) {
                            // Removes the last entry, which after the sort is the newest mention.
                            // Each tap uses up one mention, and the button hides once none are
                            // left.
                            V2TIMGroupAtInfo remove = groupAtInfoList.remove(groupAtInfoList.size() - 1);
                            ChatFragment.handleAtInfoClick(ChatFragment.this, remove);
                            if (CollectionUtils2.isEmpty(groupAtInfoList)) {
                                ChatFragment.chatLayoutOf(ChatFragment.this).getTvNextView().setVisibility(View.GONE);
                            }
                        } else {
                            ChatFragment.chatLayoutOf(ChatFragment.this).getTvNextView().setVisibility(View.GONE);
                        }
                    }
                }));
            }

            @Override
            public void onError(int code, String desc) {
                AppLogger.info("groupAtInfoList:" + code + " desc:" + desc);
                ChatFragment.chatLayoutOf(ChatFragment.this).getTvNextView().setVisibility(View.GONE);
            }
        });

        TUIKitImpl.setFamilyUpgradeListener(this, new Observer<String>() {
            @Override
            public void onChanged(String upgrade) {
                if (isDetached()) {
                    AppLogger.info("isDetached true ,Upgrade:" + upgrade);
                    return;
                }
                if (FamilyFeatureAccess.getFamilyWrap() == null || FamilyFeatureAccess.getFamilyWrap().getFamily() == null) {
                    AppLogger.info("myFamily is null:" + upgrade);
                    return;
                }
                FamilyWrap familyWrap1 = FamilyFeatureAccess.getFamilyWrap();
                try {
                    JSONObject jsonObject = new JSONObject(upgrade);
                    // optInt returns 0 when the field is missing or not a number, and 0 would then
                    // be compared with the user's family id.
                    int familyId = jsonObject.optInt("familyId");
                    JSONObject customData = jsonObject.optJSONObject("customData");

                    String icon = customData.optString("icon");
                    int level = customData.optInt("level");
                    int memberNum = customData.optInt("memberNum");
                    AppLogger.info("familyId:" + familyId + " familyWrap1.getFamily().getId():" + familyWrap1.getFamily().getId());
                    // Upgrade notices for any family other than the user's own are ignored. The
                    // upgrade page opens only for the user's own family.
                    if (familyId != familyWrap1.getFamily().getId()) return;
                    AppLogger.info("familyWrap1 object:" + jsonObject.toString());
                    Bundle upgradeBundle = new Bundle();
                    upgradeBundle.putInt("positionLevel", familyWrap1.getMine().getPositionLevel());
                    upgradeBundle.putInt("level", level);
                    upgradeBundle.putString("icon", icon);
                    upgradeBundle.putInt("memberNum", memberNum);
                    FamilyHelper.INSTANCE.openFamilyUpgrade(requireActivity(), upgradeBundle);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

            }
        });
        advancedMsgListener2 = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvMessageModified(V2TIMMessage msg) {
                super.onRecvMessageModified(msg);
                CloudCustomDataBean cloudCustomData = MessageInfoUtil.getCloudCustomData(msg);
                // Edits without cloud custom data are ignored. Only those that carry mini-game
                // data update the shown message.
                if (cloudCustomData == null) return;//只处理小游戏的改动
                if (ChatFragment.chatLayoutOf(ChatFragment.this).getChatManager().getCurrentProvider() != null && cloudCustomData.getMiniGame() != null) {
                    ChatFragment.chatLayoutOf(ChatFragment.this).getChatManager().getCurrentProvider().updateMsg(msg.getMsgID(), cloudCustomData);
                }
            }

            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                AppLogger.info("msg.getGroupID():" + msg.getGroupID() + " mChatInfo:" + ChatFragment.chatInfoOf(ChatFragment.this).getId() + " sender:" + msg.getSender());
                if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    AppLogger.info("msg.getCustomElem():" + new String(msg.getCustomElem().getData()));
                }
                try {
                    // Only messages for the open group take the per-message path. Every other
                    // message reaches the system branch only if its sender is "-10".
                    if (ChatFragment.chatInfoOf(ChatFragment.this) != null && !TextUtils.isEmpty(msg.getGroupID())
                            && msg.getGroupID().equals(ChatFragment.chatInfoOf(ChatFragment.this).getId())) {
                        ChatFragment.handleIncomingMessage(ChatFragment.this, msg);
                        V2TIMCustomElem customElem = msg.getCustomElem();
                        if (customElem == null) {
                            return;
                        }
                        if (customElem.getData() == null) {
                            return;
                        }
                        String str = new String(customElem.getData());
                        String content = JsonUtils.getString(str, "content");
                        // A scene value of 1 in the inner "content" object plays the effect named
                        // by effectUrl and md5Key, then refreshes the CP nickname label.
                        if (JsonUtils.getInt(content, "scene") == 1) {
                            String effect = JsonUtils.getString(content, "effectUrl");
                            String code = JsonUtils.getString(content, "md5Key");
                            AnimPlayerManager.getInstance().play(ChatFragment.giftPlayViewOf(ChatFragment.this).getAnimView(), code, effect);
                            ((ChatPresenter) ChatFragment.presenterOf(ChatFragment.this)).fetchCpNickLabel(ChatFragment.this);
                        }
                        // "type" is read from the outer payload, while the gift and airdrop bodies
                        // come from its "content" string.
                        String type = JsonUtils.getString(str, "type", "");
                        if (("FAMILY_GIFT".equals(type)) || "GIFT_INTERACT_EFFECT".equals(type)) { //礼物消息
                            AppLogger.logWithTag(ChatFragment.logTag(), "onRecvNewMessage: gift = " + content);
                            FamilyGiftModel familyGiftModel = GsonUtils.fromJson(content, FamilyGiftModel.class);
                            familyGiftModel.setGiftType(type);
                            ChatFragment.giftPlayViewOf(ChatFragment.this).receiveGift(familyGiftModel);
                        } else if ("SEND_GIFT_BAG".equals(type)) {
                            //更新空投礼包
                            ((ChatPresenter) ChatFragment.airdropPresenterOf(ChatFragment.this)).fetchAirdropGiftBag(ChatFragment.familyViewModelOf(ChatFragment.this));
                            Airdrop airdrop = GsonUtils.fromJson(content, Airdrop.class);
                            // Only a displayUrl ending in ".mp4" is passed to the animation
                            // player. Other airdrops just refresh the gift bag.
                            if (airdrop != null && !StringUtils.isEmpty(airdrop.getDisplayUrl()) && airdrop.getDisplayUrl().endsWith(".mp4")) {
                                AnimPlayerManager.getInstance().play(ChatFragment.giftPlayViewOf(ChatFragment.this).getAnimView(), airdrop.getDisplayMd5(), airdrop.getDisplayUrl());
                            }
                        }
                    } else {
                        if ("-10".equals(msg.getSender())) {
                            AppLogger.info("onRecvNewMessage:" + msg.getSender() + " V2TIMAdvancedMsgListener:" + this);
                            ChatFragment.handleSystemMessage(ChatFragment.this, msg);
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onRecvMessageRevoked(String msgID, V2TIMUserFullInfo operateUser, String reason) {
                super.onRecvMessageRevoked(msgID, operateUser, reason);
            }
        };
        // Removing before adding keeps only one registration of this listener object with the
        // message manager.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener2);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener2);
    }

    public final void loadOnlineCount() {
        FamilyViewModel familyViewModel = getFamilyViewModel();
        if (familyViewModel == null) return;
        if (chatInfo == null || !(chatInfo instanceof GroupInfo)) return;
        GroupInfo groupInfo = (GroupInfo) chatInfo;
        // The observer is bound to the view lifecycle, so no result is delivered after the view is
        // destroyed.
        familyViewModel.queryOnlineCount(groupInfo.getFamilyId(), new LifecycleResponseObserver<OnlineCount>(getViewLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<OnlineCount> response) {
                if (response.getData() == null) {
                    return;
                }
                Integer onlineCount = response.getData().getOnlineCount();
                // Each reply cancels the pending refresh and schedules the next one in 10 s, so
                // only one polling loop stays alive.
                ChatFragment.onlineHandlerOf(ChatFragment.this).removeCallbacks(ChatFragment.onlineCountRunnableOf(ChatFragment.this));
                ChatFragment.onlineDelayHandlerOf(ChatFragment.this).postDelayed(ChatFragment.onlineCountRunnableOf(ChatFragment.this), 10 * 1000L);
                // The title shows the count only when it is positive. A null or zero count hides
                // it.
                if (onlineCount != null && onlineCount > 0) {
                    ChatFragment.chatLayoutOf(ChatFragment.this).getChatTitleBarView().titleSmallCenter.setVisibility(View.VISIBLE);
                    if (ChatFragment.chatLayoutOf(ChatFragment.this).icSmallTitleArrow != null) {
                        ChatFragment.chatLayoutOf(ChatFragment.this).icSmallTitleArrow.setVisibility(View.VISIBLE);
                    }
                    ChatFragment.chatLayoutOf(ChatFragment.this).getChatTitleBarView().titleSmallCenter.setText("在线人数" + onlineCount + "人");
                } else {
                    ChatFragment.chatLayoutOf(ChatFragment.this).getChatTitleBarView().titleSmallCenter.setVisibility(View.GONE);
                }
            }
        });
    }

}
