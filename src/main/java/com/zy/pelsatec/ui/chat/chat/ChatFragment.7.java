package com.zy.pelsatec.ui.chat.chat;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.bean.LabelBean;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatAutoScrollPolicy;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.databinding.ZentetecEffectFamilyGiftNotifyItemBinding;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.base.LifecycleResponseObserver;
import com.zy.pelsatec.dialogs.ChatLimitRechargeDialog;
import com.zy.pelsatec.dialogs.ChatUserInfoDialog;
import com.zy.pelsatec.family.FamilyWelComeText;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.chat.databinding.FragmentEffectTaskBinding;
import com.zy.pelsatec.feature.family.FamilyViewModel;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.network.model.Empty;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.pelsatec.utils.MediaUtils;
import com.zy.pelsatec.widgets.GiftNumberView;
import com.zy.gamlib.base.utils.CollectionUtils2;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.net.UnifiedErrorAction;
import com.zy.pelsatec.utils.TimerManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import services.ServiceLocator2;
import logging.AppLogger;
import stats.StatsHolder;
import loading.LoadingDialog;
import org.json.JSONObject;
import app.recharge.RechargeParameters;
import eventbus.AppEventBus;
import events.EventMessage;
import chat.ChatErrorMapper;
import chat.ChatError;

public class ChatFragment extends BaseChatFragment {

    public LoadingDialog loadingDialog;
    public ChatInfo chatInfo;
    public ChatDetailResponse chatDetail;
    public boolean isLiked;
    public ChatDetailResponse greetingDetail;
    public Map<String, Object> likeEventParams = new HashMap<>();
    public boolean isBlacklisted;
    public V2TIMSimpleMsgListener simpleMsgListener;
    public V2TIMAdvancedMsgListener advancedMsgListener;
    public GiftNumberView giftNumberView;
    public boolean sendAsYdMessage;
    public View rootView;
    public ChatLayout chatLayout;
    public TranslateAnimation translateAnimation;
    public FragmentEffectTaskBinding effectTaskBinding;
    public ZentetecEffectFamilyGiftNotifyItemBinding giftNotifyBinding;
    public ArrayList<String> welcomeTexts;
    public ChatLimitRechargeDialog chatLimitRechargeDialog;
    public String
            cpNick,
    cpNickName,
    cpFontColor;
    public int cpWidth;
    public int cpType;
    public String cpHeaddressUrl;
    public ChatUserInfoDialog userInfoDialog; // 资料卡



    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }



    public final void inflateEffectTaskLayout() {
        RelativeLayout root = rootView.findViewById(R.id.fragmentRoot);
        effectTaskBinding = FragmentEffectTaskBinding.inflate(getLayoutInflater(), root, true);

    }

    /**
     * 发送消息
     */
    public void sendMessage(MessageInfo msg) {
        if (msg == null) {
            return;
        }
        // Type 48 messages are also gated by UserCheckUtils.canSendMessage; other types skip that
        // check. Returning here drops the message silently.
        if (msg.getMsgType() == 48 && !UserCheckUtils.canSendMessage(getContext())){
            return;
        }
        // A blacklisted peer gets the blacklist dialog instead of a send. This check runs before
        // removeMessage so nothing is cleared when sending is refused.
        if (isBlacklisted) {
            presenter.showBlacklistDialog(getContext(), CommonUtils.toLong(chatInfo.getId()));
            return;
        }
        // This runs only after every early return above, so a refused send leaves the current
        // state untouched.
        removeMessage();

        CloudCustomDataBean customDataBean = buildCloudCustomData(msg);
        chatLayout.getInputLayout().hideAiInspirationReply();
        chatLayout.getInputLayout().hideAudioLayout();
        if (chatInfo != null && chatInfo.isC2C()) {
            C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        } else if (chatInfo != null && chatInfo.isGroup()) {
            GroupChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        }
        // A "Yd" send always sets cloud custom data with msgFromType 4 and the ydToken, creating
        // the bean if no other data was built. The CP label branch below is then skipped, so such
        // messages carry no CP label.
        if (sendAsYdMessage) {
            if (customDataBean == null) customDataBean = new CloudCustomDataBean();
            customDataBean.setMsgFromType(4);
            customDataBean.setYdToken(MessageInfoUtil.ydToken);
            msg.getTimMessage().setCloudCustomData(GsonUtils.toJson(customDataBean));
        } else if (isGroupChat() && !StringUtils.isEmpty(cpNick)) {

            if (customDataBean == null) {
                customDataBean = new CloudCustomDataBean();
            }
            List<LabelBean> labelBeans = new ArrayList<>(1);
            LabelBean labelBean = new LabelBean();
            labelBean.setType(cpType);
            labelBean.setContent(cpNickName);
            labelBean.setMainUrl(cpNick);
            labelBean.setWidth(cpWidth);
            labelBean.setFontColor(cpFontColor);
            labelBeans.add(labelBean);
            customDataBean.setLabels(labelBeans);
            // The CP label is written to local custom data here. Because the same bean is written
            // to cloud custom data further down, the label is also sent to the server.
            msg.getTimMessage().setLocalCustomData(GsonUtils.toJson(customDataBean));
        }

        // The reply preview is attached only when a bean already exists. A plain reply with no
        // other custom data and no Yd or CP label sends no reply preview.
        if (chatLayout.getInputLayout().getReplyPreviewBean() != null && customDataBean != null) {
            customDataBean.setReplyPreviewBean(chatLayout.getInputLayout().getReplyPreviewBean());

        }
        // This is the final write of cloud custom data. It runs after the label and reply steps so
        // the serialized JSON includes everything set on the bean above.
        if (customDataBean != null) {
            msg.getTimMessage().setCloudCustomData(GsonUtils.toJson(customDataBean));
        }
        // chatInfo is dereferenced without a null check, so this path requires chatInfo to be set.
        ConversationManagerKit.getInstance().removerLongTimeConversationList(chatInfo.getId());
        chatLayout.getChatManager().sendMessage(msg, false, new IUIKitCallBack() {

            private void retryCheck() {
                if (ChatFragment.shouldOpenRealNameAuth(ChatFragment.this)) {
                    ServiceLocator2.getMineHostService().openRealNameVerify(getContext());
                }

            }
            @Override
            public void onError(String module, int errCode, String errMsg) {
                // On any send failure, the close-number data is refreshed using distance when it
                // is non-empty and city otherwise, before the error itself is handled.
                if (ChatFragment.getChatDetail(ChatFragment.this) != null) {
                    if (!StringUtils.isEmpty(ChatFragment.getChatDetail(ChatFragment.this).getDistance())) {
                        ((ChatPresenter) ChatFragment.getDistancePresenter(ChatFragment.this)).updateCloseNumData(
                            ChatFragment.getTargetId(ChatFragment.this), ChatFragment.getChatDetail(ChatFragment.this).getDistance()
                        );
                    } else {
                        ((ChatPresenter) ChatFragment.getCityPresenter(ChatFragment.this)).updateCloseNumData(
                            ChatFragment.getTargetId(ChatFragment.this), ChatFragment.getChatDetail(ChatFragment.this).getCity()
                        );
                    }
                }
                ChatError chatError = ChatErrorMapper.mapError(errCode, errMsg);
                if(chatError.getAction() == UnifiedErrorAction.SHOW_RECHARGE_TIP) {
                    final String message = errMsg;
                    RechargeParameters.INSTANCE.parseRequiredDiamond(message);
                    moneyNotEnough();
                } else if (chatError.getAction() == UnifiedErrorAction.ACCOUNT_CANCELED) {
                    showTipMessage(chatError.getMessage());
                } else if (chatError.getAction() == UnifiedErrorAction.NEED_REAL_NAME) {
                    KeyboardUtils.hideSoftInput(getActivity());
                    ChatFragment.getUiHandler(ChatFragment.this).postDelayed(this::retryCheck, 500L);
                } else if (errCode == 10101 && !TextUtils.isEmpty(msg.getGroupId())) {
                    RechargeParameters.INSTANCE.parseRequiredDiamond(errMsg);
                    moneyNotEnough();
                }
                // Codes 120210 through 120217 inclusive are passed to the risk handler in addition
                // to whichever branch above ran.
                if(errCode >= 120210 && errCode <= 120217) {
                    ServiceLocator2.getMineHostService().handleRiskError(getContext(), errMsg);
                }
                AppLogger.error("消息发送失败code==" + errCode + "==" + errMsg);
            }

            @Override
            public void onSuccess(Object data) {
                ChatFragment.checkPermission(ChatFragment.this);
                IMineHostService mineHostService = ServiceLocator2.getMineHostService();
                if (mineHostService != null) {
                    mineHostService.queryFriendStatus(null);
                }
                ChatFragment.getChatLayout(ChatFragment.this).getChatTitleBarView().setMaskTvVisible(View.GONE);

                // These view updates are posted to the UI thread because the SDK callback thread
                // is not guaranteed to be the main thread.
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ChatFragment.getChatLayout(ChatFragment.this).scrollToEnd();
                        AppEventBus.getDefault().post(new EventMessage(81));
                        ChatFragment.getChatLayout(ChatFragment.this).getInputLayout().setHideFastMessage();
                        ChatFragment.minimizedCustomGroupViewIfNecessary(ChatFragment.this);
                    }
                });

                V2TIMMessage v2TIMMessage = msg.getTimMessage();
                // Only text messages sent while a chat peer exists trigger event 132 and the
                // family card.
                if (ChatFragment.hasChatPeer(ChatFragment.this)
                        && v2TIMMessage != null
                        && v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    AppEventBus.getDefault().post(new EventMessage(132, msg.getTimMessage()));
                    ChatFragment.showFamilyCard(ChatFragment.this);
                }

            }
        });
    }

    /**
     * 根据视频券数量显示免费标记
     */
    @Override
    public void onVideoCouponResult(BaseResponse msg) {
        // A missing videoCouponNum defaults to 0, which hides the free tag.
        int num = JsonUtils.getInt(msg.getData(), "videoCouponNum", 0);
        if (num > 0) {
            chatLayout.getInputLayout().getFreeTagIv().setVisibility(View.VISIBLE);
        } else {
            chatLayout.getInputLayout().getFreeTagIv().setVisibility(View.GONE);
        }
    }


    /**
     * 礼物通知
     */
    public final void inflateGiftNotifyLayout() {
        RelativeLayout rootViewGroup = rootView.findViewById(R.id.fragmentRoot);
        giftNotifyBinding = ZentetecEffectFamilyGiftNotifyItemBinding.inflate(getLayoutInflater(), rootViewGroup, true);
        // If the online member panel is already showing when the layout is inflated, the notify
        // view is pushed down right away, since no later toggle will do it.
        if (chatLayout.isShowOnlineMemberPanel()) {
            adjustGiftNotifyMargin(true);
        }
    }

    /**
     * 读取CP标签配置
     */
    public final void loadCpLabelConfig(){
        // Every value is read from the SharedPreferences file named by the current user id, so CP
        // label settings are kept per account. Defaults apply when a key is absent: width 75, font
        // color #030303, type 0.
        cpNick = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("cp_nick");
        cpNickName = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("cp_nickName");
        cpWidth = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("cp_width", 75);
        cpFontColor = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("cp_fontColor", "#030303");
        cpType = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("cp_type", 0);
        cpHeaddressUrl = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("cp_headdressUrl");
        chatLayout.getMessageLayout().setAvatarHeaddress(cpHeaddressUrl);
    }

    public final void sendProfileQuestionGuide() {
        if (!canSendProfileQuestionGuide() || chatLayout == null || chatLayout.getChatManager() == null) {
            return;
        }
        List<String> guideTexts = getGuidanceTexts();
        // An empty guide list sends nothing. The guide is added as a local message and is never
        // sent to the peer.
        if (guideTexts.isEmpty()) {
            return;
        }
        MessageInfo guideMessage = MessageInfoUtil.buildProfileQuestionGuideMessage(guideTexts);
        chatLayout.getChatManager().sendLocalMessage(guideMessage, false);
    }

    public final void requestFriendStatus(final boolean init) {
        // Friend status applies only to one-to-one chats, and a null chatInfo is treated as not a
        // group.
        if (chatInfo != null && chatInfo.isGroup()) {
            return;
        }
        IMineHostService service = ServiceLocator2.getMineHostService();
        if (service != null) {
            service.queryFriendStatus(userId -> updateFriendStatus(init, userId));
        }
    }

    public final void registerSimpleMsgListener() {
        simpleMsgListener =new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                // 展示info信息
                ChatFragment.showUserInfo(ChatFragment.this, sender);
                try {
                    String customJson = new String(customData);
                    AppLogger.info("收到自定义消息===:" + customJson);

                    // The gift effect is shown only for interaction messages (customType 37) or
                    // messages with a non-empty giftId, and only when the sender is the current
                    // user or this chat's peer. The dataType check below runs regardless, even
                    // when this block returns early or throws.
                    if (!TextUtils.isEmpty(customJson) && StatsHolder.instance.isAvailable()) {
                        JSONObject json = new JSONObject(customJson);
                        boolean isInteract = json.has("customType")
                            && json.getInt("customType") == 37;
                        boolean hasGift = json.has("giftId")
                            && !json.getString("giftId").isEmpty();

                        if (!isInteract && !hasGift) return;

                        if (sender.getUserID().equals(UserInfo.getInstance().getUserId())
                            || sender.getUserID().equals(ChatFragment.getChatInfo(ChatFragment.this).getId())) {
                            FamilyGiftModel pkGiftBO = ((ChatPresenter) ChatFragment.getGiftPresenter(ChatFragment.this))
                                    .parseGiftModel(json, sender.getUserID(), isInteract);
                            if (isInteract) {
                                pkGiftBO.setGiftType("GIFT_INTERACT_EFFECT");
                            }
                            ChatFragment.getFamilyGiftView(ChatFragment.this).receiveGift(pkGiftBO);
                            // The red packet info is updated only for gift counts above 1.
                            if (pkGiftBO.getGiftNum() > 1) {
                                ChatFragment.updateRedPacketInfo(ChatFragment.this, false, sender.getNickName(),
                                        ChatFragment.getTitle(ChatFragment.this), pkGiftBO.getGiftName(),
                                        pkGiftBO.getImageUrl(), pkGiftBO.getGiftNum());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
                // customData is decoded again here, outside the try, so a dataType of "10" is
                // still handled when the gift parsing failed.
                String string = JsonUtils.getString(new String(customData), "dataType");
                if (!StringUtils.isEmpty(string) && string.equals("10")) {
                    ((ChatPresenter) ChatFragment.getCustomDataPresenter(ChatFragment.this))
                            .sendChatMessageDefault((androidx.lifecycle.w_2) ChatFragment.this.getContext()
                                    , ChatFragment.getChatInfo(ChatFragment.this).getId()
                                    , MessageInfoUtil.ydToken);
                }

            }

            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                super.onRecvC2CTextMessage(msgID, sender, text);
                ChatFragment.showUserInfo(ChatFragment.this, sender);
            }

            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
                AppLogger.debug(ChatFragment.getLogTag(), "onRecvGroupCustomMessage");

            }


        };
        // The listener is kept in a field so the same instance can be passed later when removing
        // it.
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener);

    }


    /**
     * 是否具备用新消息的自动同步判定条件。
     */
    public final boolean shouldAutoScrollToEnd() {
        return chatLayout != null
                && chatLayout.getMessageLayout() != null
                && ChatAutoScrollPolicy.shouldScrollToEnd(
                    ChatAutoScrollPolicy.ScrollReason.PASSIVE_UPDATE,
                    chatLayout.getMessageLayout().isAtBottomForAutoScroll()
                );
    }

    public final void welcomeNewFamilyMember(MessageInfo info, String position,
                    final JSONObject json, final String userId, final String userName) {


        FamilyViewModel mFamilyViewModel = getFamilyViewModel();
        if (mFamilyViewModel == null) {
            return;
        }

        // userId must be a numeric string, or Long.parseLong throws before any welcome is sent.
        mFamilyViewModel.welcomeMember(getFamilyId2(), Long.parseLong(userId), new LifecycleResponseObserver<Empty>(getViewLifecycleOwner()) {


            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }


            @Override
            public void onSuccessful(GamResponse<Empty> data) {
            }
        });

        // Cached welcome texts are used directly; otherwise they are fetched first. In both paths
        // position must parse as an int, and it is the adapter row that gets refreshed.
        if (!CollectionUtils2.isEmpty(welcomeTexts)) {
            info.getTimMessage().setLocalCustomData(json.toString());
            // A random cached text is chosen, so repeated welcomes vary. The list is non-empty
            // here, so nextInt gets a positive bound.
            sendAtMessage(userId, userName, welcomeTexts.get(new Random().nextInt(welcomeTexts.size())));
            if (chatLayout != null && chatLayout.getMessageLayout().getAdapter() != null) {
                chatLayout.getMessageLayout().getAdapter().notifyItemChanged(Integer.parseInt(position));
            }
        } else {
            // 查询欢迎文案
            mFamilyViewModel.getWelcomeTexts("WELCOME_JOIN_FAMILY",
                    new LifecycleResponseObserver<FamilyWelComeText>(getViewLifecycleOwner()) {


                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.toastShortMessage(msg);
                            }
                        }


                        @Override
                        public void onSuccessful(GamResponse<FamilyWelComeText> data) {
                            if (data.getData() != null && CollectionUtils2.isNotEmpty(data.getData().getTexts())) {
                                info.getTimMessage().setLocalCustomData(json.toString());
                                ChatFragment.setAtUserIds(ChatFragment.this, data.getData().getTexts());
                                if (CollectionUtils2.isNotEmpty(ChatFragment.getFamilyWelcomeTexts(ChatFragment.this))) {
                                    sendAtMessage(userId,
                                            userName,
                                            (String) ChatFragment.getFamilyWelcomeTexts(ChatFragment.this)
                                                    .get(new Random().nextInt(ChatFragment.getFamilyWelcomeTexts(ChatFragment.this).size())));
                                    if (ChatFragment.getChatLayout(ChatFragment.this) != null
                                            && ChatFragment.getChatLayout(ChatFragment.this).getMessageLayout().getAdapter() != null) {
                                        ChatFragment.getChatLayout(ChatFragment.this).getMessageLayout().getAdapter()
                                                .notifyItemChanged(Integer.parseInt(position));
                                    }
                                }
                            }
                        }


                    }
            );
        }
    }

    /**
     * 调整礼物通知的位置来避免遮挡
     *
     * @param isHide 是否要把视图往下移
     */
    public final void adjustGiftNotifyMargin(boolean isHide) {
        if (giftNotifyBinding == null) {
            return;
        }
        // 设置礼物item距离顶部距离
        FrameLayout.LayoutParams giftLayoutParam = (FrameLayout.LayoutParams) giftNotifyBinding.container.getLayoutParams();
        if (isHide) {
            // 170 dp moves the notify below the online member panel; 100 dp is the position used
            // without the panel.
            giftLayoutParam.topMargin = MediaUtils.dipToPx(170.0F);
        } else {
            giftLayoutParam.topMargin = MediaUtils.dipToPx(100.0F);
        }
        giftNotifyBinding.container.setLayoutParams(giftLayoutParam);
    }

    /**
     * Returns -1 when there is no chat, the id is empty, the chat is not one-to-one, or the id is
     * not numeric.
     */
    public final long getC2cPeerId() {
        if (chatInfo == null || TextUtils.isEmpty(chatInfo.getId())) {
            return -1;
        }
        if (!chatInfo.isC2C()) {
            return -1;
        }
        try {
            return Long.parseLong(chatInfo.getId());
        } catch (Exception e) {
            return -1;
        }
    }

    public final boolean shouldShowQuickGreeting() {
        // A greeting limit that exists and is closed turns quick greeting off before any other
        // check.
        if (greetingDetail != null && greetingDetail.getFemaleQuickGreetingLimit() != null && !greetingDetail.getFemaleQuickGreetingLimit().isOpen()) {
            return false;
        }
        if (chatInfo == null || !chatInfo.isC2C()) {
            return false;
        }
        // Quick greeting is shown only to a non-male user who has not replied in a one-to-one chat
        // that already has a peer message. The peer must have gender 1, or no profile data loaded
        // yet.
        return !UserInfo.getInstance().isMan()
                && !chatInfo.isSelfReplied()
                && hasPeerMessage()
                && (chatDetail == null
                || chatDetail.getToUserUB() == null
                || chatDetail.getToUserUB().getGender() == 1);
    }

    /**
     * 高级版@某人发消息
     */
    public void sendAtMessage(String userId, String userName, String text) {
        ArrayList<String> atUserList = new ArrayList<>(1);
        atUserList.add(userId);
        Map<String, String> atUserMap = new HashMap<>(1);
        atUserMap.put(userId, userName);
        sendAtMessageWithType(atUserList, atUserMap, text, "TEXT_AT");
    }


    /**
     * 展示发送礼物风险提示语
     */
    public void sendGiftRiskTip() {
        List<String> riskTip = new ArrayList<>();
        riskTip.add("您当前有赠送大额礼物，官方提醒您理性消费，谨慎交友");
        chatLayout.setRiskTip(riskTip);
        chatLayout.getTopScrollTip().stopScroll();
        chatLayout.setRiskTipVisible(View.VISIBLE);
        // The risk tip uses the named timer "chat_send_gift_tip" with value 10; the listener
        // handles what happens when it ends.
        TimerManager.getInstance().schedule("chat_send_gift_tip", 10, new ChatFragmentTimeEndListener(this));
    }

    public final boolean isAiRecommendPending(List<MessageInfo> dataSource) {
        if (null == dataSource || dataSource.isEmpty()) {
            return false;
        }

        MessageInfo lastMessageInfo = dataSource.get(dataSource.size() - 1);
        // Type 585 marks the last message as an AI recommendation, so no new request is made. Only
        // the last item is checked.
        if (lastMessageInfo != null && lastMessageInfo.getMsgType() == 585) {
            AppLogger.verbose("aiRecommend", "不请求：最后一条已经是帮你想想消息");
            return true;
        }
        return false;
    }

    @Override
    public void onCancelLikeSuccess() {

        // userInfoDialog and chatDetail are dereferenced without null checks, so both must already
        // be set when this callback fires.
        userInfoDialog.updateFollowState(false);

        isLiked = false;
        showMoreMenu(isBlacklisted);


        chatDetail.setMyLike(false);
        String json = GsonUtils.toJson(chatDetail);
        chatLayout.getMessageLayout().setCardData(json);
        likeEventParams.put("targetId", chatInfo.getId());
        likeEventParams.put("like", isLiked);
        // The event is posted sticky so subscribers registered later still receive the current
        // like state. likeEventParams is a shared map that is reused across posts.
        AppEventBus.getDefault().postSticky(new EventMessage(54, likeEventParams));
    }
}
