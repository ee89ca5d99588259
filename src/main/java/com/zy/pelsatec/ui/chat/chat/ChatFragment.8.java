package com.zy.pelsatec.ui.chat.chat;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.OnSendMessageListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.family.Conf;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.NotifyBarrageMessage;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.databinding.ZentetecEffectFamilyGiftNotifyItemBinding;
import com.tencent.qcloud.tuicore.databinding.ZentetecLayoutEffectLevelBinding;
import com.tencent.qcloud.tuicore.effect.FamilyGiftNotifyEffect;
import com.tencent.qcloud.tuicore.effect.LevelUpEffect;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.dialogs.BaseBottomPopup;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.family.FamilyWrap;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.helper.NotifyBarrageHelper;
import com.zy.pelsatec.model.responseBean.AiInspirationReplyResponse;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.model.responseBean.GifEmojiResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.pvp.ChatViewModel;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.widgets.GiftNumberView;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.web.TranslucentWebActivity;
import click.ClickThrottleListener;
import app.family.FamilyFeatureAccess;
import floatwindow.FloatWindowController;
import logger.AppLogger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import me.jessyan.autosize.utils.AutoSizeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天界面面板
 */
public class ChatFragment extends BaseChatFragment {
    public String draftText;
    public GiftNumberView giftNumberView;
    public boolean hasLoaded;
    public ChatInfo chatInfo;
    public FamilyWrap familyWrap;
    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();
    public FloatWindowController bannerController;
    public float floatWindowOffset;
    public boolean atMessageReady;
    public ChatLayout chatLayout;
    public ChatDetailResponse chatDetail;
    public ChatDetailResponse chatDetail2;
    public View rootView;
    public boolean isPkTopShown = false;
    public FamilyGiftPlayView giftPlayView;
    public BaseBottomPopup bottomPopup;

    public ZentetecEffectFamilyGiftNotifyItemBinding giftNotifyBinding;

    public ZentetecLayoutEffectLevelBinding effectLevelBinding;

    public final void showGiftBarrage(NotifyBarrageMessage m) {
        if (m == null || TextUtils.isEmpty(m.getContent())) return;
        if (giftNotifyBinding == null) {
            initGiftNotifyView();
        }

        FamilyGiftNotifyEffect effect = new FamilyGiftNotifyEffect(giftNotifyBinding, m.getContent(), m.getShowTime(), m.getBgUri(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        });

        // The click listener is rebound on each barrage, so the send button always acts on the
        // latest message's skip parameter; taps within 500 ms of each other are throttled.
        giftNotifyBinding.giftSendBtn.setOnClickListener(new ClickThrottleListener(500, view -> {
            try {
                String uri = m.getSkipParam().getUri();
                GiftListBean giftListBean = new GiftListBean();
                // The skip URI is read as a gift id; any failure here, including a missing skip
                // parameter, is caught and logged instead of crashing the click.
                giftListBean.setId(CommonUtils.toInt(uri));
                showGiftItem(ChatFragment.this, giftListBean, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }));
        // Effects are queued through the shared helper rather than played at once, so overlapping
        // barrages play one after another.
        NotifyBarrageHelper.Companion.getInstance().getEffectQueue().enqueue(true, effect);
    }

    /**
     * Returns true only when the AI reply config exists and more messages are loaded than its
     * recent-message count; with no config the request is never limited. For example, 25 loaded
     * messages against a count of 20 blocks the request, while exactly 20 does not.
     */
    public final boolean isAiRecommendLimited(List<MessageInfo> loadedMessages) {
        ChatDetailResponse.AiInspirationReplyConfig config = chatDetail2 == null ? null : chatDetail2.getAiInspirationReplyConfig();
        if (config == null) {
            return false;
        }

        // A null list counts as zero messages, which can never exceed a non-negative configured
        // count.
        int loadedMessageCount = loadedMessages == null ? 0 : loadedMessages.size();
        if (loadedMessageCount > config.getRecentMessageCount()) {
            AppLogger.log("aiRecommend", "不请求：当前加载消息数超过配置，loadedMessageCount:" + loadedMessageCount + "，recentMessageCount:" + config.getRecentMessageCount());
            return true;
        }
        return false;
    }

    /**
     * Returns null for a one-to-one message that carries no existing custom data; group messages
     * always get a data object.
     */
    public final CloudCustomDataBean buildCloudCustomData(MessageInfo info) {
        CloudCustomDataBean data = null;
        if (info.getTimMessage() != null) {
            data = MessageInfoUtil.getCloudCustomData(info);
        }
        if (isGroupChat()) {
            if (data == null) {
                data = new CloudCustomDataBean();
            }

            data.nobleCardLevel = getMaxCardLevel2();
            data.setCrystalLevel(getCrystalLevel2());
            // Only type 0 messages are flagged as danmu, and only while the user is bound to a
            // seat.
            if (info.getMsgType() == 0 && isSeatBound) {
                data.isDanmu = true;
            }

        }
        return data;
    }

    @Override
    public void showConfigs(List<Conf> configs) {
        if (chatInfo != null && !chatInfo.isGroup()) {
            if (chatLayout != null && chatLayout.getInputLayout() != null) {
                chatLayout.getInputLayout().setC2CBottomTaskMenus(configs);
            }
        }
    }

    @Override
    public void showGifEmojis(GifEmojiResponse gifEmoticons, boolean isHotData) {
        if (gifEmoticons == null || gifEmoticons.getEmoticons() == null) {
            return;
        }
        // 将响应数据转换为Emoji列表
        List<Emoji> emojiList = new ArrayList<>();
        for (int i = 0; i < gifEmoticons.getEmoticons().size(); i++) {
            GifEmojiResponse.GifEmoji e = gifEmoticons.getEmoticons().get(i);
            Emoji emoji = new Emoji();
            emoji.setHeight(e.getH());
            emoji.setWidth(e.getW());
            emoji.setDesc("动图");
            emoji.setImageUrl(e.getGif());
            emoji.setPathSource("url");
            emoji.setId(e.getDataId());
            emoji.setMd5(e.getMd5());
            emojiList.add(emoji);
        }

        if (isHotData) {
            chatLayout.getInputLayout().setHotEmoji(emojiList);

        } else {
            chatLayout.setSearchGiftEmojiData(emojiList);
            if (!emojiList.isEmpty()) {
                chatLayout.getInputLayout().setHideFastMessage();
                // Cap the banner at 18% of the screen height, e.g. 432 px on a 2400 px tall
                // screen, so it stays clear of the search emoji panel.
                int maxAllowedHeight = (int) (ScreenUtils.getScreenHeight() * 0.18);
                // The banner is moved only when its current offset is below that cap; otherwise it
                // is left where it is.
                if (bannerController != null && floatWindowOffset > maxAllowedHeight) {
                    bannerController.updatePosition(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(BaseApplication.instance, 94), maxAllowedHeight);
                }
            }
        }
    }

    public void sendAtMessage(ArrayList<String> ids, Map<String, String> atText, String text, String originalText) {
        String str = "";
        for (Map.Entry<String, String> entry : atText.entrySet()) {
            String k = entry.getKey();
            str = str + ("@" + entry.getValue() + " ");
        }
        subMoneyMessage(MessageInfoUtil.buildTextAtMessage(ids, atText, str + text, originalText));
    }

    public final void showLevelUpEffect(String content) {
        if (!isGroupChat()) return;
        if (effectLevelBinding == null) {
            // The level effect view is inflated once, attached to the fragment root, and reused by
            // later effects.
            effectLevelBinding = ZentetecLayoutEffectLevelBinding.inflate(LayoutInflater.from(getContext()), rootView.findViewById(R.id.fragmentRoot), true);
        }

        try {
            JSONObject item = new JSONObject(content);
            String bgUri = item.optString("bgUri");
            String msg = item.optString("msg");
            int paddingLeft = item.optInt("paddingLeft");
            JSONArray userIds = null;
            // Without a toUserIds array the effect is shown to everyone; with one it is shown only
            // when the current login user is listed, and at most once even if the id repeats. An
            // empty array shows nothing.
            if (item.has("toUserIds")) {
                userIds = item.optJSONArray("toUserIds");
            }

            if (userIds == null) {
                LevelUpEffect levelUpEffect = new LevelUpEffect(this, effectLevelBinding, msg, bgUri, paddingLeft);
                getGroupChatHelper().enqueue(true, levelUpEffect);
            } else {
                if (userIds.length() > 0) {
                    for (int i = 0; i < userIds.length(); i++) {
                        // optString never returns null, so the equals call cannot throw.
                        if (userIds.optString(i).equals(TUILogin.getUserId())) {
                            LevelUpEffect levelUpEffect = new LevelUpEffect(this, effectLevelBinding, msg, bgUri, paddingLeft);
                            getGroupChatHelper().enqueue(true, levelUpEffect);
                            return;
                        }
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析礼物消息，接收者为当前会话时播放礼物
     * @param msgContent 礼物消息的内容字符串，包含礼物相关信息
     */
    public void handleGiftMessage(String msgContent, boolean isClick) {
        // 尝试将msgContent转换为JSONObject对象
        try {
            JSONObject jsonObject = new JSONObject(msgContent);
            // 验证JSON对象中是否包含必要的字段，并且接收者ID是否匹配当前聊天ID
            if (!jsonObject.has("toUserId") || !jsonObject.getString("toUserId").equals(chatInfo.getId())) {
                return; // 如果验证失败，则不处理该消息
            }
            // 解析礼物模型并设置展示逻辑
            FamilyGiftModel giftModel = presenter.parseGiftModel(jsonObject, "", false);
            giftPlayView.receiveGift(giftModel);
            // A clicked gift also sends a default chat message to the partner after playing.
            if (isClick) {
                presenter.sendChatMessageDefault((LifecycleOwner) getContext(), chatInfo.getId(), "");
            }
        } catch (JSONException ignored) {
        }
    }

    @Override
    public void showUnreadCount(int unreadCount) {
        // The parameter is used as a position in the popup's list; it must be a valid index or
        // get() throws.
        bottomPopup.getBaseBottomPopupAdapter().getData().get(unreadCount).setName("取消在线对TA隐身");
        bottomPopup.getBaseBottomPopupAdapter().getData().get(unreadCount).setRightIcon(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_stealth_en);
        bottomPopup.getBaseBottomPopupAdapter().notifyItemChanged(unreadCount);
        // The flag value is passed through unchanged to mark the C2C conversation.
        ConversationManagerKit.getInstance().markConversation("c2c_" + chatInfo.getId(), 8589934592L);
        chatLayout.getChatTitleBarView().setMaskTvVisible(0);
    }

    public final void applyAiInspirationReply(AiInspirationReplyResponse response) {
        if (chatLayout != null && chatLayout.getInputLayout() != null && response != null) {
            chatLayout.getInputLayout().setAiInspirationReplyData(response.getReplies());
        }
    }

    public final void startAppMessage() {
        fetchAndApplyUserInfo(true);
        presenter.sendAppMessage(this, chatInfo.getId());
    }

    public final void openMultipleSelectMember(int requestCode, int polyType) {
        if (!chatInfo.isGroup()) {
            return;
        }
        if (familyWrap == null) {
            return;
        }
        AppLogger.debug("family.getId():" + familyWrap.getFamily().getId());
        Intent intent = new Intent().setClassName(requireContext().getPackageName(), "com.zy.pelsatec.redpackage.MultipleSelectMemberActivity");
        intent.putExtra("extraCommon", (familyWrap.getFamily().getId()));
        intent.putExtra("extraCommon1", getMaxCardLevel2());
        intent.putExtra("scene", polyType);
        // Request code 129 opens the picker with an empty preselection; every other code passes
        // the current family member list.
        if (requestCode == 129) {
            intent.putExtra("list", new ArrayList<>());
        } else {
            intent.putExtra("list", familyMembers);
        }
        startActivityForResult(intent, requestCode);
    }

    public final void cancelScheduledReply(String userId) {
        ChatViewModel model = getChatViewModel();
        if (model != null) {
            model.cancelScheduledReply(userId);
        }
    }

    public final void onResumeRefresh() {
        if (chatLayout != null) {
            chatLayout.onResume();
            // Online members are shown only once the member list has been filled.
            if (!groupMembers.isEmpty()) {
                chatLayout.showOnlineMember(groupMembers);
            }
        }
        // Falls back to the shared family wrap when this fragment has none; with neither, the
        // family refresh and banner load are skipped.
        FamilyWrap wrap = familyWrap;
        if (wrap == null) {
            wrap = FamilyFeatureAccess.getFamilyWrap();
            if (wrap == null) return;
        }

        refreshFamilyInfo(wrap);
        loadFamilyTasks(wrap);
        if (chatInfo != null && chatInfo.isGroup()) {
            // The banner type depends on whether @ messages are ready: 29 when they are, 30 when
            // not.
            presenter.loadBanners(this, atMessageReady ? 29 : 30);
        }
    }

    public OnSendMessageListener sendMessageListener = info -> onEmptyMessage(info);

    public final void openReport() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        int src;
        String showMsg;
        // The report source and label differ between family group chats and user chats; the chat
        // id serves as both target arguments.
        if (isGroupChat()) {
            src = 115;
            showMsg = "家族消息";
        } else {
            src = 111;
            showMsg = "用户消息";
        }
        RouteNavigator.MineRoutes.openReport(getActivity(), this.chatInfo.getId(), src, this.chatInfo.getId(), showMsg);
    }

    public void handleLoveDiaryMessage(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            // Only diaries sent by the current chat partner open the dialog; the stored flag for
            // this partner is then cleared to an empty value.
            if (!jsonObject.has("fromUserId") || !jsonObject.getString("fromUserId").equals(chatInfo.getId())) {
                return;
            }
            showLoverOpenDialog(jsonObject.toString());
            presenter.fetchFamilyTasks(getFamilyViewModel(), chatInfo.getId());
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_up_love_diary_" + chatInfo.getId(), "");
        } catch (JSONException ignored) {
        }
    }

    public List<GroupMemberInfo> groupMembers = new ArrayList<>();

    public boolean isSeatBound = false;

    @Override
    public void bindPresenter() {
        // Created only once, so repeated binding keeps the same presenter and send listener.
        if (presenter == null) {
            presenter = new ChatPresenter();
            presenter.attachView(this);
            presenter.setSendListener(sendMessageListener);
        }
    }

    public final boolean isViewReady() {
        // True only while the host activity is alive, the fragment is attached and not saving
        // state, the view and chat objects exist, and the view lifecycle has reached at least
        // STARTED; callers can use it before touching UI.
        return getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed() && isAdded() && !isDetached() && !isRemoving() && !isStateSaved() && getView() != null && chatLayout != null && chatInfo != null && getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public final void openChatCpPage(String url) {
        if (isGroupChat()) {
            int yuanzhuId = 0;
            // Falls back to 0 when no family is known, so the id is always appended to the group
            // URL.
            if (familyWrap != null && familyWrap.getFamily() != null) {
                yuanzhuId = familyWrap.getFamily().getId();
            }
            AppLogger.debug("url===" + url + yuanzhuId + "====" + yuanzhuId);
            TranslucentWebActivity.B6(requireActivity(), url + yuanzhuId, "");
        } else {
            TranslucentWebActivity.B6(requireActivity(), url, "");
            PointReporter.a.o("chat_cp_click");
        }
    }

    /**
     * Returns true to skip scheduling; a missing chat detail also sets the flag so the schedule
     * can be retried after the profile arrives.
     */
    public final boolean shouldSkipAiSchedule() {
        if (chatDetail2 == null) {
            isPkTopShown = true;
            AppLogger.log("aiRecommend", "不调度：AI 灵感回复配置未返回，等待资料后重试");
            return true;
        }

        ChatDetailResponse.AiInspirationReplyConfig config = chatDetail2.getAiInspirationReplyConfig();
        if (config == null || !config.isOpen()) {
            AppLogger.log("aiRecommend", "不调度：AI 灵感回复配置未开启");
            return true;
        }
        return false;
    }

    /**
     * 提示开通会员以使用在线对其隐身功能
     */
    public final void showStealthVipDialog() {
        // getActivity() is dereferenced without a null check, so this relies on the activity being
        // present whenever the context is.
        if (getContext() != null && !getActivity().isFinishing()) {
            DeleteDialog dialog = new DeleteDialog(getContext());
            dialog.setSureTxt("去获取");
            dialog.setContent("开通会员后可使用在线对其隐身功能");
            dialog.setCallBack(() -> openVipPurchase());
            new XPopup.Builder(getContext()).A(Boolean.FALSE).B(-16777216).asCustom(dialog).show();
        }
    }
}
