package com.zy.pelsatec.ui.chat.chat;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.animation.TranslateAnimation;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.RecentEmojiManager;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.GiftEvent;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.databinding.ZentetecEffectFamilyGiftNotifyItemBinding;
import com.tencent.qcloud.tuicore.databinding.ZentetecLayoutEffectLevelBinding;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.dialogs.BaseBottomPopup;
import com.zy.pelsatec.family.FamilyWrap;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.family.ReciprocalGiftsDialog;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.helper.ImSessionFlow;
import com.zy.pelsatec.helper.FriendshipHelper;
import com.zy.pelsatec.model.BottomBean;
import com.zy.pelsatec.model.requestBean.ChatBannerBean;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.model.responseBean.ConfigPayData;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.gamlib.R;
import com.zy.gamlib.base.ktx.CoroutineKt;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.base.view.BaseXpopup;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.gamlib.web.TranslucentWebActivity;
import com.zy.gamlib.web.WebActivity;
import locator.ServiceLocator2;
import app.callback.GroupCallback;
import app.family.FamilyFeatureAccess;
import app.recharge.RechargeParameters;
import floatball.FloatBallStateManager;
import family.FamilyHelper;
import kv.KeyValueStore;
import voice.VoiceChatManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public class ChatFragment extends BaseChatFragment {
    public boolean isMessageTop;
    public String currentRoomId;
    public int familyId;
    public ChatInfo chatInfo;
    public BaseBottomPopup bottomPopup;
    public List<BottomBean> bottomBeans = new ArrayList<>();
    public boolean blacklisted;
    public FamilyWrap familyWrap;
    public boolean isFamilyLoaded;
    public String intimacyValue = "0";
    public String draftText;
    public double discount = 6d;
    public ArrayMap<String, String> activityNames = new ArrayMap<>();

    public ZentetecLayoutEffectLevelBinding effectLevelBinding;
    public ZentetecEffectFamilyGiftNotifyItemBinding giftNotifyBinding;
    public ChatDetailResponse chatDetail2;

    public ChatLayout chatLayout;

    public TranslateAnimation slideAnimation;

    public GroupCallback<FamilyGiftModel> familyGiftCallback = new GroupCallback<FamilyGiftModel>() {
        @Override
        public void onSuccess(FamilyGiftModel product) {
            getFamilyGiftView(ChatFragment.this).addToFirst(product);
        }

        @Override
        public void onGroupChanged(FamilyGiftModel t, String attr) {

        }
    };

    /**
     * Always returns null; the Unit return type only lets this be used as a Kotlin function value.
     * Positions at or past the adapter's item count are skipped, so a stale index after the list
     * shrinks never reaches notifyItemChanged.
     */
    private Unit notifyMessageChanged(int position) {
        if (chatLayout.getMessageLayout().getAdapter() == null) {
            return null;
        }
        if (chatLayout.getMessageLayout().getAdapter().getItemCount() > position) {
            chatLayout.getMessageLayout().getAdapter().notifyItemChanged(position);
        }
        return null;
    }

    /**
     * Maps a popup menu title back to its action by comparing against localized strings, so the
     * titles must match those resources exactly. Copy and revoke pass position unchanged, while
     * delete and reply pass position - 1; keep that offset if the adapter layout changes.
     */
    private void handlePopAction(int position, MessageInfo info, List<PopMenuAction> dataSource, int i2, String menuTitle) {
        if (getActivity() == null) {
            return;
        }
        if (menuTitle.equals(getActivity().getString(com.tencent.qcloud.tim.uikit.R.string.copy_action))) {
            chatLayout.getMessageLayout().getPopActionClickListener().onCopyClick(position, info);
        } else if (menuTitle.equals(getActivity().getString(com.tencent.qcloud.tim.uikit.R.string.delete_action))) {
            chatLayout.getMessageLayout().getPopActionClickListener().onDeleteMessageClick(position - 1, info);
        } else if (menuTitle.equals(getActivity().getString(com.tencent.qcloud.tim.uikit.R.string.revoke_action))) {
            // Stops playback first so an audio message being played is not left running after it
            // is revoked.
            if (info.getMsgType() == MessageInfo.MSG_TYPE_AUDIO) {
                AudioPlayer.getInstance().stopPlay();
            }
            // Revoke prefers the listener attached to the menu entry at index i2, but only when i2
            // is in range and that entry is itself the revoke action with a listener; otherwise it
            // falls back to the layout's default revoke handler.
            if (i2 >= 0 && i2 < dataSource.size() &&
                    dataSource.get(i2) != null &&
                    dataSource.get(i2).getActionName().equals(getActivity().getString(com.tencent.qcloud.tim.uikit.R.string.revoke_action)) &&
                    dataSource.get(i2).getActionClickListener() != null) {
                dataSource.get(i2).getActionClickListener().onActionClick(position, info);
            } else {
                chatLayout.getMessageLayout().getPopActionClickListener().onRevokeMessageClick(position, info);
            }
        } else if (menuTitle.equals(getActivity().getString(com.tencent.qcloud.tim.uikit.R.string.replay_action))) {
            chatLayout.getMessageLayout().getPopActionClickListener().onReplyMessageClick(position - 1, info);
        } else if (menuTitle.equals(getActivity().getString(com.tencent.qcloud.tim.uikit.R.string.collect_action))) {
            chatLayout.getMessageLayout().getPopActionClickListener().onLikeEmoticon(info);
        }
    }

    /**
     * Compares the trimmed new remark against the original, so adding only spaces counts as no
     * change. An empty trimmed remark goes through the friend check path; a non-empty one is sent
     * untrimmed to updateNoteName.
     */
    private void saveRemark(String originRemark, String currentRemark) {
        String trimmedRemark = currentRemark.trim();
        if (originRemark.equals(trimmedRemark)) {
            return;
        }
        if (trimmedRemark.isEmpty()) {
            FriendshipHelper.checkFriend2(chatInfo.getId(), trimmedRemark, messageHandler);
        } else {
            presenter.updateNoteName(this, chatInfo.getId(), currentRemark);
        }
    }

    /**
     * Refreshes the chat detail before sending the relation message; both requests use the same
     * chat id. Returns early when the fragment is detached or no chat is set.
     */
    private void updateFriendStatus(boolean addFriend, String relationContent) {
        if (chatInfo == null || getActivity() == null) {
            return;
        }
        presenter.requestChatDetail(this, chatInfo.getId());
        presenter.sendChatMessage(this, chatInfo.getId(), relationContent, addFriend);
    }

    private void hideGiftTip(String module) {
        if ("chat_send_gift_tip".equals(module)) {
            chatLayout.setRiskTipVisible(View.GONE);
        }
    }

    /**
     * Always sends exactly one gift to the single user in the event, within the current family.
     * The dialog stays open only when the callback's message code is 9; any other result dismisses
     * it. Returning null satisfies the Kotlin Unit signature.
     */
    private Unit sendReciprocalGift(GiftEvent giftEvent, ReciprocalGiftsDialog dialog) {
        ArrayList<Integer> userIds = new ArrayList<>(1);
        userIds.add(giftEvent.getToUserId());
        ((ChatActionPresenter) presenter).sendGiftWithCallback(getContext(), familyWrap.getFamily().getId(), giftEvent.getGift().getId(), 1, userIds, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what != 9) {
                    dialog.dismiss();
                }
                return false;
            }
        });

        return null;
    }

    private void openActivityPage(String url, String title,
                                  String uuid, String uid) {
        RouteNavigator.MineRoutes.openGameWebDefault(
                requireActivity(), url, title, uuid, uid
        );
    }

    /**
     * Every click is reported with the banner id and title before any checks, so clicks on banners
     * with a blank URL are still counted. The banner type then selects the action; types outside 0
     * to 5 do nothing.
     */
    private void onBannerClick(RechargeResponse rechargeResponse1, Object item, int position, View view) {
        ChatBannerBean product = (ChatBannerBean) item;
        ArrayMap<String,String> activityParams = new ArrayMap<>();
        activityParams.put("activityId", product.getId());
        activityParams.put("activityName",product.getTitle());
        PointReporter.instance.reportEvent("chat_gj_click", activityParams);

        if(VoiceChatManager.instance.isBlank(product.activityUrl)){
            return;
        }
        // Types 1 and 2 act on the other user, so a blacklisted chat shows the blacklist dialog
        // instead.
        if (product.getType() == 1) {
            if (blacklisted) {
                presenter.showBlacklistDialog(getContext(), CommonUtils.toLong(chatInfo.getId()));
                return;
            }
            shareMessage(null);
        } else if (product.getType() == 2) {
            if (blacklisted) {
                presenter.showBlacklistDialog(getContext(), CommonUtils.toLong(chatInfo.getId()));
                return;
            }
            openGamePanel();
        } else if (product.getType() == 3) {
            ServiceLocator2.getService().openGiftShop(getActivity(), RechargeParameters.INSTANCE.getChannel(), RechargeParameters.INSTANCE.consumeRequiredDiamond());
        } else if (product.getType() == 0) {
            Map<String, String> params = new HashMap<>();
            params.put("myUid", UserInfo.getInstance().getUserId());
            params.put("othersUid", chatInfo.getId());
            if (chatInfo.isGroup()) {
                // Family id is only added for group chats; one-to-one pages get just the two user
                // ids.
                params.put("familyId", "" + familyId);
            }

            WebUrlHelper.openWebPage(getContext(), product.getActivityUrl(), "节日活动", "banner",params);
        } else if (product.getType() == 4) {
            // With no fresh recharge response, falls back to the per-user cached JSON under
            // "sp_chat_limit_recharge_" plus the current user id.
            if (rechargeResponse1 == null) {
                String limitRecharge = KeyValueStore.getInstance().getString("sp_chat_limit_recharge_" + UserInfo.getInstance().getUserId(), "");
                showRechargeOffer(GsonUtils.fromJson(limitRecharge, RechargeResponse.class));
            } else {
                showRechargeOffer(rechargeResponse1);
            }
        } else if (product.getType() == 5) {
            if(StringUtils.isEmpty(product.getActivityUrl())){
                ToastUtil.toastShortMessage("活动已失效");
                return;
            }
            // The activity URL of a type 5 banner is used as a lookup key. The banner is treated
            // as expired when it has no key, no config is found, or the config's end time in
            // milliseconds is already past; a null end time never expires.
            ConfigPayData data = FloatBallStateManager.instance.findConfig(product.getActivityUrl());
            if(data == null){
                ToastUtil.toastShortMessage("活动已失效");
                return;
            }
            if(data.getEndTime() != null && data.getEndTime() < System.currentTimeMillis()){
                ToastUtil.toastShortMessage("活动已失效");
                return;
            }
            IMineHostService scanBusinessService = ServiceLocator2.getService();
            if (scanBusinessService != null) {
                scanBusinessService.openScanner(requireActivity(),
                        product.getActivityUrl());
            }
        }
    }

    private void onScamTipClick(View view) {
        if (getContext() == null) {
            return;
        }
        // Male users get the report dialog; others open the draftText value as the URL of the
        // anti-fraud page.
        if(UserInfo.getInstance().isMan()){
            showReportDialog();
        }else{
            WebActivity.startWithUrlAndTitle(getContext(), draftText, "防诈骗");
        }
    }

    private void openTranslucentHelp(View view) {
        // Both help handlers open the intimacy page for the current chat user unless this early
        // return is taken.
        if(TextUtils.isEmpty(intimacyValue) && CommonUtils.toDouble(intimacyValue)>0){
            return;
        }
        TranslucentWebActivity.start(getActivity(), WebUrlHelper.buildToUserUrl(WebUrlHelper.intimacy, chatInfo.getId()), "");
    }

    private void openTranslucentHelpAlt(View view) {
        if(TextUtils.isEmpty(intimacyValue) && CommonUtils.toDouble(intimacyValue)>0){
            return;
        }
        TranslucentWebActivity.start(getActivity(), WebUrlHelper.buildToUserUrl(WebUrlHelper.intimacy, chatInfo.getId()), "");
    }

    private void onAvatarClick(View view) {
        if (chatInfo == null) {
            return;
        }
        // Profile opening only applies to one-to-one chats, and only when the home page V2 feature
        // is off; in every other case the click does nothing.
        if (!chatInfo.isGroup()) {
            if (!FamilyFeatureAccess.getAppFeature().isHomePageVersionV2()) {
                PointReporter.instance.reportEvent("chat_avatar_click", activityNames);
                RouteNavigator.ProfileRoutes.openUserDetail(getActivity(), CommonUtils.toLong(chatInfo.getId()));
            }
        }
    }

    private void onGroupInfoClick(View view) {
        if (chatInfo != null && chatInfo.isGroup()) {
            openGroupInfo();
        }
    }

    private void onEmojiItemClick(BaseQuickAdapter adapter, View view, int position) {
        Emoji emoji = (Emoji) adapter.getItem(position);
        // The current chat is set before the double-click check, so even a throttled second tap
        // within 500 ms updates it.
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        if (DoubleClickUtils.isFastDoubleClick(500)) {
            return;
        }
        // 构造表情消息并发送
        sendMessage2(MessageInfoUtil.buildGifMessage(emoji, chatInfo.getId()));
        // 记录最近使用的表情
        RecentEmojiManager.getInstance().insertRecentGifEmoji(emoji);
        // Clears the input box after the sticker is sent.
        chatLayout.getInputLayout().getInputText().setText("");
    }

    /**
     * Reports the click first, then handles reserved redirect keywords before treating the value
     * as a URL. Values starting with "http" open a web page; anything else is opened only if it
     * names an activity class.
     */
    private void onBannerItemClick(Object item, int position, View view) {
        BannerBean bannerBean = ((BannerBean) item);
        ArrayMap<String,String> activityParams = new ArrayMap<>();
        activityParams.put("activityId", bannerBean.getId());
        activityParams.put("activityName",bannerBean.getTitle());
        PointReporter.instance.reportEvent("family_gj_click", activityParams);
        if(TextUtils.isEmpty(bannerBean.getRedirectUrl())){
            return;
        }
        if (bannerBean.getRedirectUrl().equals("recharge_dialog")) {
            ServiceLocator2.getService().openGiftShop(getContext(), RechargeParameters.INSTANCE.getChannel(), RechargeParameters.INSTANCE.consumeRequiredDiamond());
        } else if (bannerBean.getRedirectUrl().equals("buy_vip_dialog")) {
            ServiceLocator2.getService().openProfileUrl(getContext(), "");
        } else if (bannerBean.getRedirectUrl().equals("affinity_relation_dialog")) {
            FamilyHelper.instance.showAffinityDialog(requireActivity().getSupportFragmentManager(),null);
        } else if (!VoiceChatManager.instance.isBlank(bannerBean.getRedirectUrl())) {
            if (bannerBean.getRedirectUrl().startsWith("http")) {
                Map<String, String> params = new HashMap<>();
                params.put("myUid", UserInfo.getInstance().getUserId());
                params.put("othersUid", chatInfo.getId());
                params.put("familyId", "" + familyId);
                WebUrlHelper.openWebPage(getContext(), bannerBean.getRedirectUrl(), bannerBean.getTitle(), "banner",params);
            } else {
                if(CommonUtils.isActivityClassName(bannerBean.getRedirectUrl())){
                    CommonUtils.startActivityByUrl(getContext(), bannerBean.getRedirectUrl());
                }
            }
        }
    }

    private void openHelpPage(View view) {
        Intent intent = new Intent(requireActivity(), WebActivity.class);
        intent.putExtra("loadUrl", WebUrlHelper.buildBaseUrl(WebUrlHelper.familyFishingPk));
        intent.putExtra("title", "");
        // Request code 132 identifies this page's result in onActivityResult.
        startActivityForResult(intent, 132);
    }

    /**
     * Code 1 resets the cached online members and reloads them. The gift notify margin is adjusted
     * for every message, using whether the code was 1. Returning false leaves the message
     * unconsumed.
     */
    private boolean handleOnlineStatus(Message msg) {
        if (msg.what == 1) {
            GroupChatManagerKit.getInstance().mGroupInfoProvider.resetOnLineMembers();
            refreshOnlineMembers();
        }

        adjustGiftNotifyMargin(msg.what == 1);
        return false;
    }

    // 恢复本地保存的家族回礼事件
    private void restoreGiftEvent(GroupInfo groupInfo) {
        String s = KeyValueStore.getInstance().getString("key_gift_reciprotocal_" + groupInfo.getFamilyId(), "");
        if (!TextUtils.isEmpty(s)) {
            GiftEvent event = GsonUtils.fromJson(s, GiftEvent.class);
            CoroutineKt.launchOnMain(this, new Runnable() {
                @Override
                public void run() {
                    if (!isDetached() && isAdded()) {
                        handleGiftEvent(ChatFragment.this, event);
                        KeyValueStore.getInstance().remove("key_gift_reciprotocal_" + groupInfo.getFamilyId());
                    }
                }
            });
        }
    }

    /**
     * Menu entries are matched by their displayed Chinese names. Toggle entries rename themselves
     * in the adapter data after the action, so the next click hits the opposite branch. Positions
     * past bottomBeans are ignored.
     */
    private void onBottomMenuClick(int position) {
        if (bottomPopup.getBaseBottomPopupAdapter() == null) {
            return;
        }
        if (position >= bottomBeans.size()) {
            return;
        }
        if (bottomBeans.get(position).getName().equals("修改备注")) {
            sendActionRequest(currentRoomId);
        } else if (bottomBeans.get(position).getName().equals("消息置顶")) {
            chatInfo.setTopChat(true);
            // Pinning uses the "c2c_" conversation id prefix, so it only addresses one-to-one
            // conversations.
            ImSessionFlow.getInstance().pinConversation2("c2c_" + chatInfo.getId(), true, true);
            isMessageTop = true;
            bottomPopup.getBaseBottomPopupAdapter().getData().get(position).setName("取消置顶");
            bottomPopup.getBaseBottomPopupAdapter().notifyItemChanged(position);
            ToastUtil.toastShortMessage("消息已置顶");
        } else if (bottomBeans.get(position).getName().equals("取消置顶")) {
            chatInfo.setTopChat(false);
            ImSessionFlow.getInstance().pinConversation2("c2c_" + chatInfo.getId(), false, true);
            isMessageTop = false;
            bottomPopup.getBaseBottomPopupAdapter().getData().get(position).setName("消息置顶");
            bottomPopup.getBaseBottomPopupAdapter().notifyItemChanged(position);
            ToastUtil.toastShortMessage("取消置顶");
        } else if (bottomBeans.get(position).getName().equals("举报")) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                showReportDialog();
            }
        } else if (bottomBeans.get(position).getName().equals("拉黑")) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                // Blocking requires an access check before the confirmation popup is shown.
                if (!UserCheckUtils.checkAccess(getContext())) {
                    return;
                }
                BaseXpopup baseXpopup = new BaseXpopup(getActivity());
                baseXpopup.setContent("拉黑后对方将无法给你发消息\n" + "是否确认拉黑？");
                baseXpopup.setTitle("");
                baseXpopup.setCancelText("取消");
                baseXpopup.setConfirmText("确认");

                baseXpopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
                    @Override
                    public void onConfirm() {
                        ((ChatActionPresenter)getBlockPresenter(ChatFragment.this)).requestUserLikeType4(getActivity(), CommonUtils.toLong(getChatInfo(ChatFragment.this).getId()));
                    }

                    @Override
                    public void cancel() {

                    }
                });
                new XPopup.Builder(getActivity()).B(R.color.black).g(baseXpopup).show();
            }
        } else if (bottomBeans.get(position).getName().equals("取消拉黑")) {
            BaseXpopup baseXpopup = new BaseXpopup(getActivity());
            baseXpopup.setContent("对方已被你拉黑，无法给你发消息\n" + "是否确认取消拉黑");
            baseXpopup.setTitle("");
            baseXpopup.setCancelText("取消");
            baseXpopup.setConfirmText("确认");
            baseXpopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
                @Override
                public void onConfirm() {
                    ((ChatActionPresenter)getUnblockPresenter(ChatFragment.this)).removeFromBlacklist(getActivity(), CommonUtils.toLong(getChatInfo(ChatFragment.this).getId()));
                }

                @Override
                public void cancel() {

                }
            });
            new XPopup.Builder(getActivity()).B(R.color.black).p(false).o(false).g(baseXpopup).show();
        } else if (bottomBeans.get(position).getName().equals("取消关注")) {
            // The label is switched before the request is made, so the menu shows the new state
            // right away whatever the request returns.
            bottomPopup.getBaseBottomPopupAdapter().getData().get(position).setName("关注");
            bottomPopup.getBaseBottomPopupAdapter().notifyItemChanged(position);
            presenter.likeUser(this, CommonUtils.toLong(chatInfo.getId()));
        } else if (bottomBeans.get(position).getName().equals("关注")) {
            if(!UserCheckUtils.checkRestrictionAccess(getContext())){
                return;
            }
            bottomPopup.getBaseBottomPopupAdapter().getData().get(position).setName("取消关注");
            bottomPopup.getBaseBottomPopupAdapter().notifyItemChanged(position);
            presenter.likeUserAndBlock(requireActivity(), CommonUtils.toLong(chatInfo.getId()));
        } else if (bottomBeans.get(position).getName().equals("取消在线对TA隐身")) {
            // Stealth changes are refused during a call; both directions check this.
            if (CallConfig.isCalling) {
                ToastUtil.toastShortMessage("正在通话，无法修改");
                return;
            }

            presenter.sendUserLikeType6(this, chatInfo.getId(), position);
        } else if (bottomBeans.get(position).getName().equals("在线对TA隐身")) {
            if (CallConfig.isCalling) {
                ToastUtil.toastShortMessage("正在通话，无法修改");
                return;
            }

            // Enabling stealth needs family data to have loaded first.
            if (!isFamilyLoaded) {
                onStealthUnavailable();
                return;
            }
            showStealthDialog(position);
        }
    }
    private void openChatActivity(String targetId) {
        if ( getActivity() != null) {
            ChatActivity.startChat(getActivity(), 1, targetId, "");
        }
    }

    /**
     * Only one-to-one conversations can be opened; a missing conversation, an empty id or a group
     * all show the same "no unread messages" toast. The current chat is left first, and the new
     * one opens in the leave callback.
     */
    private void openUnreadChat(ConversationInfo conversationInfo) {
        if (isDetached() || !isAdded()) {
            return;
        }
        if (conversationInfo == null) {
            ToastUtil.toastShortMessage("暂无未读消息");
            return;
        }
        final String targetId = conversationInfo.getId();
        if (StringUtils.isEmpty(targetId)) {
            ToastUtil.toastShortMessage("暂无未读消息");
            return;
        }
        if (conversationInfo.isGroup()) {
            ToastUtil.toastShortMessage("暂无未读消息");
        } else {
            if (getActivity() != null) {
                ((ChatActivity) getActivity()).leaveChat(false, () -> openChatActivity(targetId));
            }
        }
    }

}
