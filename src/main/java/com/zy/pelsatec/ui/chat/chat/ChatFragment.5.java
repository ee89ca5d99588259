package com.zy.pelsatec.ui.chat.chat;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.config.ChatConfigProvider;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.base.LifecycleResponseObserver;
import com.zy.pelsatec.base.ToastResponseObserver;
import com.zy.pelsatec.dialogs.AirdropDetailsDialog;
import com.zy.pelsatec.dialogs.AirdropDialog;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.family.CheckRedPacketStatusResult;
import com.zy.pelsatec.family.Family;
import com.zy.pelsatec.feature.family.FamilyViewModel;
import com.zy.pelsatec.feature.gift.GiftAndBackpackDialog;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.network.model.Empty;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.pvp.ChatViewModel;
import com.zy.pelsatec.ui.wiget.ChattingSubsilyLayout;
import com.zy.pelsatec.utils.MediaUtils;
import com.zy.gamlib.R;
import com.zy.gamlib.base.utils.PushRomChecker;
import com.zy.gamlib.base.view.BaseXpopup;
import app.task.EffectQueue;
import loading.LoadingDialog;
import event.EventMessage;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatFragment extends BaseChatFragment {

    public boolean allowAnonymous;
    public String currentUserId;
    public int coupleDays;
    public boolean finishedFirstRecharge;
    public boolean blacklisted;

    public String intimacyValue = "0";
    public int closeNumLevel = 0;

    public boolean chatAudio;
    public boolean haveQuickMessage;

    public ChatInfo chatInfo; //会话信息

    public ChatDetailResponse cachedChatDetail;
    public ChatDetailResponse chatDetail;

    public List<ChatDetailResponse.MenuConfigList> menuConfigList;

    public View rootView;
    public ChatLayout chatLayout;

    public AirdropDialog airdropDialog; // 空投红包记录
    public boolean hasLoaded;

    public String draftText;

    public double discount = 6.0;

    public GiftAndBackpackDialog giftDialog;
    public EffectQueue activityBannerHelper;

    public LoadingDialog chatHelper;
    public ChattingSubsilyLayout subsidyLayout; // 补贴提示
    public boolean isPkTopShown = false;

    public final void addSubsidyLayout(){
        // The layout is built once. Later calls do nothing while subsidyLayout is non-null.
        if (subsidyLayout == null){
            RelativeLayout fragmentRoot = rootView.findViewById(com.zy.pelsatec.feature.chat.R.id.fragmentRoot);
            // 初始化
            subsidyLayout = new ChattingSubsilyLayout(requireActivity(), null);
            // 添加到 fragment 上，屏幕上方
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = MediaUtils.dipToPx(125.0F); // 顶部偏移
            fragmentRoot.addView(subsidyLayout, lp);
            // 设置数据
            subsidyLayout.bindFragment(this, chatInfo.getId(), () -> {
                // The message list gets 100 dp of top padding so its first items are not hidden
                // under the subsidy bar placed 125 dp down. The bottom padding is kept as is.
                chatLayout.getMessageLayout().setPadding(0, MediaUtils.dipToPx(100.0F),
                        0, chatLayout.getMessageLayout().getPaddingBottom());
                return null;
            });
        }
    }

    public final void refreshIfPending() {
        if (!isPkTopShown) {
            return;
        }
        // The flag is cleared before loading, so a reload triggered from showChatDetail cannot
        // loop back into another reload.
        isPkTopShown = false;
        loadChatData();
    }

    public final EffectQueue getActivityBannerHelper() {
        if (activityBannerHelper == null) {
            activityBannerHelper = new EffectQueue("group2", true, false);
        }
        return activityBannerHelper;
    }

    public final int getFamilyId2(){
        // This returns -1 for a C2C chat or a null chatInfo. Callers must treat -1 as "no family".
        if (chatInfo != null && chatInfo instanceof GroupInfo) {
            GroupInfo groupInfo = (GroupInfo) chatInfo;
            return groupInfo.getFamilyId();
        }
        return -1;
    }

    public final void checkRedPacketStatus(Family family) {
        getRedPacketViewModel().checkRedPacketStatus(family.getId(), new LifecycleResponseObserver<CheckRedPacketStatusResult>(getViewLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<CheckRedPacketStatusResult> response) {
                // Only result code 0 with non-null data is forwarded. Other results are dropped
                // silently.
                if (response.getResultCode() == 0) {
                    if (response.getData() == null) return;
                    CheckRedPacketStatusResult data = response.getData();
                    ChatFragment.onRedPacketStatusChecked(ChatFragment.this, data);
                }
            }
        });
    }

    public final void updateNextUnreadView() {
        if (ConversationManagerKit.getInstance().getAllUnReadNumber() > 0) {
            chatLayout.getTvNextView().setVisibility(View.VISIBLE);
            chatLayout.getTvNextView().setOnClickListener(v -> onNextUnreadClick(v));
        } else {
            chatLayout.getTvNextView().setVisibility(View.GONE);
        }
    }

    public final void recallMessage(int position, MessageInfo info) {
        if (info == null) {
            return;
        }
        String sender = info.getTimMessage().getSender();
        Integer memberLevel = GroupChatManagerKit.getInstance().getMemberLevel(sender);
        // 不能撤回族长发出的消息
        if (memberLevel != null && !UserInfo.getInstance().getUserId().equals(sender)
                && Family.Companion.isClanElder(memberLevel)) {
            ToastUtils.showShort("您无法撤回族长的消息");
            return;
        }
        ChatViewModel chatViewModel = getChatViewModel();
        if (chatViewModel == null) {
            return;
        }
        chatViewModel.revokeMessage(info.getTimMessage().getSeq(), info.getTimMessage().getTimestamp(),
                new ToastResponseObserver<Empty>(getViewLifecycleOwner()) {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.toastShortMessage(message);
                }
            }

            @Override
            public void onSuccessful(GamResponse<Empty> response) {
                // A non-zero code shows the server's message, or nothing when that message is
                // empty.
                if (response.getResultCode() == 0) {
                    ToastUtil.toastShortMessage("消息已撤回");
                } else if (!TextUtils.isEmpty(response.getResultInfo())) {
                    ToastUtil.toastShortMessage(response.getResultInfo());
                }
            }
        });
    }

    public final boolean isIncomingGreetMessage(MessageInfo info) {
        boolean result = false;
        if (info != null && !info.isSelf()) {
            // Type 0 counts as a greeting with no further check. Type 128 also needs the cloud
            // data label "搭讪" and a non-empty extra. Every other type, and every message you sent
            // yourself, returns false.
            if (info.getMsgType() == 0) {
                return true;
            }
            if (info.getMsgType() != 128) {
                return false;
            }
            CloudCustomDataBean cloudCustomData = MessageInfoUtil.getCloudCustomData(info);
            if (TextUtils.equals(cloudCustomData == null ? null : cloudCustomData.getlText(), "搭讪")
                    && !TextUtils.isEmpty(info.getExtra() != null ? info.getExtra().toString() : null)) {
                result = true;
            }
        }
        return result;
    }

    public FamilyViewModel familyViewModel;
    public final FamilyViewModel getFamilyViewModel() {
        if (familyViewModel == null) {
            familyViewModel  = new ViewModelProvider(this).get(FamilyViewModel.class);
        }
        return familyViewModel;
    }

    public final void loadChatData() {
        ChatViewModel chatViewModel = getChatViewModel();
        if (chatLayout != null && chatLayout.getChatManager() != null
                && chatLayout.getChatManager().getCurrentProvider() != null && chatInfo != null
                && chatViewModel != null) {
            // The null checks above come first, so shouldSkipLoad runs only when the chat manager,
            // provider and view model all exist.
            if (shouldSkipLoad()) {
                return;
            }
            String id = chatInfo.getId();
            boolean isC2C = chatInfo.isC2C();
            boolean loaded = hasLoaded;
            // The view model is told whether the fragment is still attached, so it can skip UI
            // work after a detach. The callback then collects the messages.
            boolean attached = isAdded() && !isDetached();
            chatViewModel.loadMessages(id, isC2C, loaded, attached, () -> collectMessages());
        }
    }

    public final void refreshUnreadBadge(V2TIMUserInfo userInfo) {
        // The title bar count is refreshed only for a real third party. It skips the peer of this
        // chat, yourself, and the system sender IDs tested through ChatConfigProvider. A null
        // userInfo instead fetches the total count asynchronously.
        if (userInfo != null && !StringUtils.isEmpty(userInfo.getUserID())
                && !userInfo.getUserID().equals(chatInfo.getId())
                && !userInfo.getUserID().equals(UserInfo.getInstance().getUserId())
                && !ChatConfigProvider.isFateMessage(userInfo.getUserID())
                && !ChatConfigProvider.isNotMoneyMessage(userInfo.getUserID())
                && !ChatConfigProvider.isDynamicTipMessage(userInfo.getUserID())
                && !ChatConfigProvider.isUnReadMessage(userInfo.getUserID())
                && !ChatConfigProvider.isTaskFinishMessage(userInfo.getUserID())) {
            chatLayout.getChatTitleBarView().setVisibleUnreadNum(ConversationManagerKit.getInstance().getAllUnReadNumber());
        } else if (userInfo == null) {
            ConversationManagerKit.getInstance().getAllUnreadNum(new UnreadCountCallback(this));
        }
    }

    public final int getContentMaxWidth() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return 0;
        }
        // This is the screen width minus 94 dp. For example, 1080 px at density 3 gives 1080 - 282
        // = 798 px. It returns 0 when the fragment has no activity.
        return ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(activity, 94.0F);
    }

    public final boolean isCupidMessage(MessageInfo info) {
        V2TIMMessage message;
        if (info == null) {
            message = null;
        } else {
            message = info.getTimMessage();
        }
        // Element type 2 is a custom element. Only its JSON payload is inspected, and what the
        // payload must contain depends on msgFromType. Any other msgFromType, or a missing cloud
        // data bean, returns false.
        if (message != null && message.getElemType() == 2) {
            CloudCustomDataBean cloudCustomData = MessageInfoUtil.getCloudCustomData(info);
            if (cloudCustomData == null) {
                return false;
            }
            V2TIMCustomElem customElem = message.getCustomElem();
            if (customElem != null && customElem.getData() != null) {
                try {
                    // The payload bytes are decoded with the platform default charset before JSON
                    // parsing.
                    JSONObject object = new JSONObject(new String(customElem.getData()));
                    if (cloudCustomData.getMsgFromType() == 3) {
                        return object.optInt("customType", -1) == 22;
                    }
                    if (cloudCustomData.getMsgFromType() == 20) {
                        return object.optBoolean("cupid", false);
                    }
                } catch (JSONException ignored) {
                    // 自定义消息内容不是合法 JSON 时按普通消息处理
                }
            }
        }
        return false;
    }

    public final void scrollChatListToEnd() {
        if (chatLayout != null && chatLayout.getMessageLayout() != null) {
            // The first scroll acts on the current item count. The posted task scrolls again after
            // the pending layout pass, for items that have not been measured yet.
            chatLayout.getMessageLayout().scrollToEnd();
            chatLayout.getMessageLayout().post(scrollToEndTask);
        }
    }

    public final void refreshWithDelay(boolean finishRefresh) {
        refreshChatState();
        if (!finishRefresh) {
            return;
        }
        // hideRunnable is posted twice, at 300 ms and 800 ms. The second run catches layout or
        // data that settles after the first. Both posts stay queued, so the runnable must be
        // harmless to run twice.
        messageHandler.postDelayed(hideRunnable, 300L);
        messageHandler.postDelayed(hideRunnable, 800L);
    }

    public final GiftAndBackpackDialog getGiftDialog() {
        GiftAndBackpackDialog dialog = giftDialog;
        if (dialog != null) {
            return dialog;
        }
        // The child fragment manager may only be queried while the fragment is added. A cached
        // dialog is returned even after detach.
        if (!isAdded()) {
            return null;
        }
        Fragment fragment = getChildFragmentManager().findFragmentByTag("gift");
        if (fragment instanceof GiftAndBackpackDialog) {
            giftDialog = (GiftAndBackpackDialog) fragment;
        }
        return giftDialog;
    }

    public final boolean isFloatVideoWindowRunning() {
        try {
            // The service class is looked up by name. Any failure, including a missing class,
            // reports "not running".
            Class<?> serviceClass = Class.forName("com.zy.pelsatec.service.FloatVideoWindowService");
            return ServiceUtils.isServiceRunning(serviceClass);
        } catch (Throwable ignored) {
            return false;
        }
    }

    public final void scheduleDelayedTask() {
        // Removing the task before posting keeps at most one poll pending. Repeated calls only
        // push the next run 5 s further out.
        handler.removeCallbacks(fishPkPollTask);
        handler.postDelayed(fishPkPollTask, 5000L);
    }

    // 空投 ：
    @Override
    public void showAirdropReceived(AirdropDetails data) {
        if (getActivity() == null) {
            return;
        }
        AirdropDetailsDialog airdropDetailsDialog = new AirdropDetailsDialog(getActivity());
        airdropDetailsDialog.setAirdropDetails(data);
        airdropDetailsDialog.setClickCallBack(new AirdropDetailsClickCallback(this));
        new XPopup.Builder(getContext()).B(R.color.black).g(airdropDetailsDialog).show();
    }

    // 空投红包记录数据
    @Override
    public void showAirdropList(AirdropDetails detail, AirdropList data) {
        if (getActivity() == null) {
            return;
        }
        airdropDialog = new AirdropDialog(getActivity());
        airdropDialog.setAirdropList(data.getList());
        airdropDialog.setAirdropRecords(detail.getRecords());
        airdropDialog.setClickCallBack(new AirdropClickCallback(this));

        // Loading more records and the dismiss hook are bound before show(), so they apply from
        // the first display.
        airdropDialog.setLoadMoreRecords(() -> loadMoreAirdropRecords());

        airdropDialog.dismissWith(() -> onAirdropDialogDismissed());
        new XPopup.Builder(getContext()).B(R.color.black).q(false).g(airdropDialog).show();
    }

    // 显示对方被封禁的弹窗
    public void showBanDialog(String blockTime, boolean isTypeCancelFollow, long toUserId, String blockReason) {
        BaseXpopup pop = new BaseXpopup(getActivity());
        pop.setTitle("温馨提示");
        if (isTypeCancelFollow) {
            // blockReason "4" means a permanent ban and must be non-null here. Any other value
            // shows the timed text built from blockTime.
            pop.setContent(blockReason.equals("4") ? "对方违反平台相关规定，已被永久封禁，是否取消对TA的关注？" : "对方违反平台相关规定，已被限制<br>登录至" + blockTime + "\n是否取消对TA的关注？");
            pop.setCancelText("返回");
            pop.setConfirmText("取消关注");
        } else {
            pop.setContent(blockReason.equals("4") ? "对方违反平台相关规定，已被永久封禁！" : "对方违反平台相关规定，已被限制<br>登录至" + blockTime);
            pop.setConfirmText("确认");
        }
        pop.setOnBtnClickListener(new BaseXpopup.ClickListener() {
            @Override
            public void onConfirm() {
                if (ChatFragment.this.getActivity() == null) return;
                if (isTypeCancelFollow) {
                    ChatPresenter chatPresenter = (ChatPresenter) ChatFragment.presenterOf(ChatFragment.this);
                    chatPresenter.likeUserWithCallback(ChatFragment.this,
                            Long.parseLong(ChatFragment.chatInfoOf(ChatFragment.this).getId()),
                            message -> onLikeResult(message));
                } else {
                    ChatFragment.this.getActivity().finish();
                }
            }

            private boolean onLikeResult(Message msg) {
                ChatFragment.this.getActivity().finish();
                return false;
            }

            @Override
            public void cancel() {
                ChatFragment.this.getActivity().finish();
            }
        });
        // Both outside-touch and back dismissal are disabled, so the user must choose a button.
        // Every button ends by finishing the activity.
        new XPopup.Builder(getActivity())
                .B(R.color.black)
                .p(Boolean.FALSE)
                .o(Boolean.FALSE)
                .g(pop).show();
        // TimeUtils.getTimeSpan with a unit of 86400000 ms counts whole days between blockTime and
        // now. History is cleared only when the ban ends more than 365 days from now. A permanent
        // ban with a blockTime that cannot be parsed does not take this path.
        if(TimeUtils.getTimeSpan(blockTime, TimeUtils.getNowString(), 86400000) > 365L){
            //清空本地聊天记录。发送通知清空UI的聊天记录。
            ConversationManagerKit.getInstance().deleteConversationReverseMessageHistory("c2c_" + toUserId, new V2TIMValueCallback() {
                @Override
                public void onError(int code, String desc) {
                    // 清空本地聊天记录失败。直接发送通知清空UI的聊天记录
                    vm.c_2.c().m(new EventMessage(126, "c2c_" + toUserId));
                }

                @Override
                public void onSuccess(Object data) {
                    // 清空本地聊天记录成功 发送通知清空UI的聊天记录
                    vm.c_2.c().m(new EventMessage(126, "c2c_" + toUserId));
                }
            });
        }
    }

    public final void showToastThenUpdate(String msg, int scene, int giftPreviewMessageType) {
        ToastUtil.toastShortMessage(msg);
        refreshGiftPreview(scene, giftPreviewMessageType);
    }

    public final void showStealthDialog(int stealthType) {
        DeleteDialog dialog = new DeleteDialog(getContext());
        dialog.setContent("开启隐身后，对方无法看到您在线，您访问对方资料页也不会留痕，主动和对方交互(聊天、点赞、评论等)会立刻取消对其隐身状态");
        dialog.setSureTxt("开启");
        dialog.setCallBack(() -> openStealthMode(stealthType));
        new XPopup.Builder(getContext()).A(Boolean.FALSE).B(-0x1000000).g(dialog).show();
    }

    @Override
    public void showChatDetail(ChatDetailResponse data) {
        // This is read before chatDetail and the other fields are overwritten, so the decision
        // reflects the state from before this response.
        boolean scrollAllowed = canAutoScrollToEnd();

        chatDetail = data;
        menuConfigList = data.getMenuConfigList();
        String json = GsonUtils.toJson(chatDetail);
        chatLayout.getInputLayout().setChatDetailResponse(json);

        intimacyValue = chatDetail.getCloseNum();
        closeNumLevel = chatDetail.getCloseNumLevel();
        allowAnonymous = chatDetail.isLovers();
        currentUserId = chatDetail.getLoversId();
        coupleDays = chatDetail.getLoversDay();
        blacklisted = (chatDetail.getIsBlack() == 1);
        finishedFirstRecharge = chatDetail.isFinishedFirstRecharge();
        haveQuickMessage = chatDetail.isHaveQuickMsg();
        // This reloads only if isPkTopShown was set earlier; otherwise it returns at once.
        refreshIfPending();
        sendProfileQuestionGuide();
        showMoreMenu(blacklisted);

        if (!TextUtils.isEmpty(data.getVideoUrl())) {
            playShowVideo(data.getVideoUrl(), data.getCoverUrl());
        }

        if (PushRomChecker.isSupportedRom()) {
            Glide.with(getContext()).load(chatDetail.getToUserUB().getHeadImgUrl())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(RequestOptions.bitmapTransform(new zk.b_2(14, 3)))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(chatLayout.getBgIv());
        }

        // 设置亲密值
        chatLayout.setCloseNum(intimacyValue);
        chatLayout.setCloseNumStage(chatDetail.getChatSkin());
        chatLayout.setLoverTree(chatDetail.getLoveTree());

        // An empty value skips the heart image. A non-numeric value throws NumberFormatException.
        if (!TextUtils.isEmpty(intimacyValue) && Double.parseDouble(intimacyValue) > 0) {
            // 亲密值
            chatLayout.loadIntimacyImg(com.zy.pelsatec.general.business.R.mipmap.zentetec_heart);
        }

        initBanner();
        if (chatDetail.getAskGift() == 1) chatLayout.getInputLayout().showAksGift();

        setRiskTips(data.getRiskTipList());
        draftText = data.getRiskTipUrl();

        if (this.shouldShowGreeting()) {
            dismissGiftDialog();
        } else {
            // The voice quick-message panel is shown only at zero intimacy and only when
            // quick-message data exists. Otherwise the text panel is considered.
            if (chatAudio && Double.parseDouble(intimacyValue) == 0 && chatDetail.getSendFastMessage() != null) {
                // 语音
                chatLayout.getInputLayout().showAudioLayout();
                chatLayout.getInputLayout().setFastAudioMessageData(chatDetail.isAddVoice(), chatDetail.getSendFastMessage(), true);
                scrollToEndIfNeeded(scrollAllowed);
            } else if (!chatLayout.getInputLayout().fastMessageViewIsShow()) {
                if (haveQuickMessage) {
                    chatLayout.getInputLayout().hideAudioLayout();
                    // Quick records are fetched only when no quick-message view is already
                    // showing. This avoids replacing one that is visible.
                    presenter.fetchRecords(this);
                } else if (Double.parseDouble(intimacyValue) == 0 && chatDetail.getSendFastMessage() != null && UserInfo.getInstance().isMan()) {
                    chatLayout.getInputLayout().hideAudioLayout();
                    chatLayout.getInputLayout().setFastTextMessageData(chatDetail.isAddVoice(), chatDetail.getSendFastMessage(), true);
                }
            }
        }
        if (chatDetail.getKnapsackExpire() == 1) {
            // 赠送的礼包过期
            chatLayout.getInputLayout().showGiftExpired();
            chatLayout.getInputLayout().showGiftIcon(com.tencent.qcloud.tim.uikit.R.drawable.zentetec_ic_im_gift);
        } else {
            if (chatDetail.getAddFlag() == 1) {
                // 显示new标志
                chatLayout.getInputLayout().showGiftIcon(com.tencent.qcloud.tim.uikit.R.drawable.zentetec_ic_im_gift_new);
            } else {
                // 显示礼包image
                chatLayout.getInputLayout().showGiftAnimation(com.tencent.qcloud.tim.uikit.R.drawable.zentetec_ic_im_gift);
            }
        }
        // Cached distance takes priority. City is used only when distance is empty, and nothing is
        // updated without a cached detail.
        if (cachedChatDetail != null) {
            if (!StringUtils.isEmpty(cachedChatDetail.getDistance())) {
                presenter.updateCloseNumData(intimacyValue, cachedChatDetail.getDistance());
            } else {
                presenter.updateCloseNumData(intimacyValue, cachedChatDetail.getCity());
            }
        }
    }

    public final Runnable hideRunnable = () -> {
        ChatFragment.handleDelayedHide(this);
    };

    public final Runnable scrollToEndTask = () -> {
        if (ChatFragment.chatLayoutOf(this) != null && ChatFragment.chatLayoutOf(this).getMessageLayout() != null) {
            ChatFragment.chatLayoutOf(this).getMessageLayout().scrollToEnd();
        }
    };
}
