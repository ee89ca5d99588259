package com.zy.pelsatec.ui.chat.chat;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.ext.KtxBridgeKt;
import com.tencent.qcloud.tim.uikit.utils.KtDressUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.databinding.ZentetecLayoutDanmuMessageBinding;
import com.tencent.qcloud.tuicore.databinding.ZentetecLayoutEffectLevelBinding;
import com.tencent.qcloud.tuicore.effect.DanmuViewAnim;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.base.LifecycleResponseObserver;
import com.zy.pelsatec.dialogs.BaseBottomPopup;
import com.zy.pelsatec.dialogs.FamilyCpDialog;
import com.zy.pelsatec.dialogs.FamilyCpInviteDialog;
import com.zy.pelsatec.family.CheckRedPacketStatusResult;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.family.FamilyWrap;
import com.zy.pelsatec.family.UserBase;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.family.FamilyViewModel;
import com.zy.pelsatec.feature.family.model.responseBean.FamilyFishPkTopInfo;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.model.responseBean.CpInviteDetailsResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.MemberList;
import com.zy.pelsatec.model.responseBean.PositionGiftBean;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.ui.emoticon.EmoticonSearchBottomSheetFragment;
import com.zy.gamlib.R;
import com.zy.gamlib.base.ktx.ImageUrlKt;
import com.zy.gamlib.base.popmanager.PopCallback;
import com.zy.gamlib.base.popmanager.PopManager2;
import com.zy.gamlib.base.task.TaskPriority;
import com.zy.gamlib.base.utils.CollectionUtils2;
import com.zy.gamlib.bean.DressUp;
import com.zy.gamlib.web.FilePaths;
import com.zy.gamlib.web.TranslucentWebActivity;
import services.ServiceLocator2;
import callbacks.Callback1;
import app.task.EffectQueue;
import app.task.EffectTask;
import events.EventMessage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatFragment extends BaseChatFragment {

    public ChatLayout chatLayout;
    public boolean isBannerShown;
    public ChatInfo chatInfo;
    public String chatId;
    public String chatRemark;

    public int familyId;
    public FamilyWrap familyWrap;
    public FamilyGiftPlayView giftPlayView;
    public ArrayList<Integer> lastGiftIds = new ArrayList<>();
    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            ChatFragment.dismissHint(ChatFragment.this);
        }
    };
    public final Runnable scrollToEndTask = new Runnable() {
        @Override
        public void run() {
            if (chatLayout != null && chatLayout.getMessageLayout() != null) {
                chatLayout.getMessageLayout().scrollToEnd();
            }
        }
    };

    public boolean giftShowEnabled;
    public boolean isFamilyLoaded;
    public boolean adapterNotified;

    public boolean isMuted;
    public String currentRoomId;

    public List<GroupMemberInfo> groupMembers = new ArrayList<>();
    public BaseBottomPopup bottomPopup;

    public String draftText;

    public ZentetecLayoutDanmuMessageBinding danmuBinding;
    public FamilyCpDialog familyCpDialog;

    public boolean isNotificationShown;

    public ChatDetailResponse chatDetail;
    public ChatDetailResponse chatDetailResponse;
    public boolean akGiftShown;
    public double imgCloseLimit;
    public ZentetecLayoutEffectLevelBinding effectLevelBinding;
    public boolean yhzt;
    public boolean hasNewMessage;
    public double discount = 6.0;
    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();
    public Map<String, Object> paramMap = new HashMap<>();

    public final void showEmoticonSearch() {
        chatLayout.getPanelSwitchHelper().hookSystemBackByPanelSwitcher();
        String query = chatLayout.getInputLayout().getInputText().getText().toString();
        com.zy.pelsatec.ui.emoticon.EmoticonSearchBottomSheetFragment fragment =
                new com.zy.pelsatec.ui.emoticon.EmoticonSearchBottomSheetFragment();
        fragment.setOnEmojiSelected(this::sendEmoji);
        fragment.setSearchKeyword(query);
        fragment.show();
    }

    @Override
    public void updateChatDetail(ChatDetailResponse response, boolean isBack) {
        chatDetail = response;
        int userGender = response.getToUserUB().getGender();
        int selfGender = UserInfo.getInstance().isMan() ? 1 : 2;
        // Same-gender chats count as akGiftShown. Self maps to 1 for male and 2 otherwise, so the
        // server gender must use the same codes for this to match.
        akGiftShown = (userGender == selfGender);

        if (akGiftShown) {
            // Same-gender chats close any open gift dialog and swap in the same-gender input menu.
            dismissGiftDialog();
            chatLayout.getInputLayout().configSameGenderMenuData();
        }

        currentRoomId = chatDetail.getToUserUB().getNickName();
        imgCloseLimit = chatDetail.getImgCloseNumLimit();
        // This overwrites the default discount of 6.0 with the server value on every detail
        // update.
        discount = chatDetail.locationCloseNumLimit;
        chatLayout.setUserName(currentRoomId);

        // 更新聊天内容展示
        String detailJson = GsonUtils.toJson(chatDetail);
        chatLayout.getMessageLayout().setCardData(detailJson);

        yhzt = chatDetail.getIsBlack() == 1;
        hasNewMessage = chatDetail.isMyLike();

        if (response.getToUserUB() != null && response.getToUserUB().getOfficialAccount() == 1) {
            chatLayout.showIvOfficial(true);
        } else {
            chatLayout.showIvOfficial(false);
        }

        if (!response.isLiving() && !response.isVoicing()) {
            chatLayout.showLiving(View.GONE, "");
        } else {
            if (response.isLiving()) {
                chatLayout.showLiving(View.VISIBLE, "正在直播中,去观看精彩直播...");
            } else {
                chatLayout.showLiving(View.VISIBLE, "正在派对中，点击一起加入...");
            }
        }

        // 设置头像
        chatLayout.setLeftHeader(ImageUrlKt.resizeUrl60(chatDetail.getToUserUB().getHeadImgUrl()));
        chatLayout.getChatTitleBarView().ivLeftHead.setOnClickListener(this::onLeftHeadClick);
        chatLayout.getChatTitleBarView().setRightHead(ImageUrlKt.resizeUrl60(UserInfo.getInstance().getAvatar()));

        List<DressUp> decorateList = chatDetail.getToUserUB().getDecorateList();
        // Decorations of type 2 set the avatar frame and type 3 sets the chat bubble; other types
        // are ignored. This loop is for the other user, so it sets the left side.
        if (decorateList != null && !decorateList.isEmpty()) {
            // 解饰关联的头像框和聊天窗
            for (DressUp item : decorateList) {
                int type = item.getType();
                if (type == 2) {
                    chatLayout.getMessageLayout().setFriendAvatarHeaddress(item.getUrl());
                } else if (type == 3) {
                    String bubbleUrl = item.getUrl();
                    String fileName = FileUtils.getFileName(bubbleUrl);
                    chatLayout.getMessageLayout().setLeftBubbleName(fileName);
                    chatLayout.getMessageLayout().setLeftChatContentFontColor(
                            StringUtils.isEmpty(item.getFontColor()) ? 0 : Color.parseColor(item.getFontColor()));
                    // 下载未下载的聊天窗
                    String bubblePath = FilePaths.getAppFilesPath() + fileName;
                    // The bubble file is looked up by file name under the app files path and
                    // downloaded only when it is absent, so a changed URL with the same file name
                    // reuses the old file.
                    if (!FileUtils.isFileExists(bubblePath)) {
                        KtDressUtils.INSTANCE.downloadBubble(getContext(), bubbleUrl);
                    }
                }
            }
        }

        decorateList = chatDetail.getDecorateList();
        // Own decorations use the same rules but set the right-hand side.
        if (decorateList != null && !decorateList.isEmpty()) {
            // 解饰关联的头像框和聊天窗
            for (DressUp item : decorateList) {
                int type = item.getType();
                if (type == 2) {
                    chatLayout.getMessageLayout().setAvatarHeaddress(item.getUrl());
                } else if (type == 3) {
                    String bubbleUrl = item.getUrl();
                    String fileName = FileUtils.getFileName(bubbleUrl);
                    chatLayout.getMessageLayout().setRightBubbleName(fileName);
                    chatLayout.getMessageLayout().setRightChatContentFontColor(
                            StringUtils.isEmpty(item.getFontColor()) ? 0 : Color.parseColor(item.getFontColor()));
                    // 下载未下载的聊天窗
                    String bubblePath = FilePaths.getAppFilesPath() + fileName;
                    if (!FileUtils.isFileExists(bubblePath)) {
                        KtDressUtils.INSTANCE.downloadBubble(getContext(), bubbleUrl);
                    }
                }
            }
        }

        // 保存关键信息
        chatRemark = chatDetail.getToUserUB().getHeadImgUrl();
        chatId = UserInfo.getInstance().getAvatar();
        chatLayout.getInputLayout().getInputText().setHint("快来聊点什么吧");
        chatLayout.setCity(chatDetail.getCity());
        chatLayout.setIsShowOnline(chatDetail.isOnline());

        // 检查封号状态
        if (!StringUtils.isEmpty(chatDetail.getSealTime())
                && chatDetail.getBannedPop() == 1 && !isBack) {
            showBanDialog(chatDetail.getSealTime(), chatDetail.isMyLike(), chatDetail.getToUserUB().getUserId(), chatDetail.getPunishType());
        }

        // 获取最近发表动态
        if (chatDetail.getLastMoment() != null && !isBack && !isNotificationShown) {
            isNotificationShown = true;
            C2CChatManagerKit.getInstance()
                    .sendLocalMessage(MessageInfoUtil.buildPushDynamicMessage(chatDetail.getLastMoment()),
                            false,
                            chatInfo.getId());
        }

        // 设置 VIP 显示
        if (chatDetail != null && chatDetail.getToUserUB() != null && chatDetail.getToUserUB().isVipChecked()) {
            chatLayout.setUserNameColor("#DB1E44");
            chatLayout.setIvVipVisible(View.VISIBLE);
        } else {
            chatLayout.setUserNameColor("#000000");
            chatLayout.setIvVipVisible(View.GONE);
        }

        if (response.getUseBase() != null) {
            isFamilyLoaded = response.getUseBase().isVipChecked();
            chatLayout.getMessageLayout().setIsVip(response.getUseBase().isVipChecked());
            // Read receipts show only when the own user is VIP and the target user is not VIP
            // offline.
            chatLayout.getMessageLayout().setShowRead(response.getUseBase().isVipChecked() && !response.isTargetUserVipOffline());
        }
        // Menus, mute state and the love diary draft are set up only on the first, non-back
        // update.
        if (!isBack) {
            isMuted = response.getVipOffline() == 1;
            showMoreMenu(yhzt);
            if (chatInfo.getType() == 1) {
                chatLayout.getRightMenu().setOnClickListener(this::onRightMenuClick);
            }
            // The draft is stored per logged-in user and keyed by chat id, so each account keeps
            // its own draft for each chat.
            String draft = SPUtils.getInstance(UserInfo.getInstance().getUserId())
                    .getString("sp_up_love_diary_" + chatInfo.getId());
            showLoveDiary(draft);
        }

        // The full adapter refresh happens once, on the first non-back update, and is not repeated
        // on later ones.
        if (!isBack && !adapterNotified) {
            chatLayout.getMessageLayout().getAdapter().notifyDataSetChanged();
            adapterNotified = true;
        }

        if (response.getVipOffline() == 1) {
            chatLayout.getChatTitleBarView().setMaskTvVisible(View.VISIBLE);
        } else {
            chatLayout.getChatTitleBarView().setMaskTvVisible(View.GONE);
        }
        if (isBack) {
            isBannerShown = true;
        }
        showBeginnerGuide();
    }

    public final void clearPendingCallbacks() {
        // Both delayed tasks are removed so neither runs after the view is gone.
        messageHandler.removeCallbacks(hideRunnable);
        if (chatLayout != null && chatLayout.getMessageLayout() != null) {
            chatLayout.getMessageLayout().removeCallbacks(scrollToEndTask);
        }
    }

    /**
     * Without the PK container nothing is shown and polling is not started.
     */
    public final void showFishPkTopInfo(FamilyFishPkTopInfo topInfo) {
        if (chatLayout == null || chatLayout.getClFinishingPk() == null) {
            return;
        }
        // The live PK view keeps polling, while the finished and hidden variants below stop it.
        // All of them cancel any pending update first so an older update cannot overwrite this
        // one.
        startPolling();
        cancelPendingUpdate();

        showFinishingPkBg(topInfo);
        showScoreStatus(topInfo);
    }

    public final void loadOnlineMembers() {
        FamilyViewModel viewModel = getFamilyViewModel();
        if (viewModel == null) {
            return;
        }
        viewModel.queryFamilyOnlineMembers(((GroupInfo) chatInfo).getFamilyId(),
                new LifecycleResponseObserver<List<GroupMemberInfo>>(getViewLifecycleOwner()) {
                    @Override
                    public void onSuccessful(GamResponse<List<GroupMemberInfo>> bean) {
                        // On a non-zero result the previous member list is kept. On success the
                        // list is shown and the cached members are replaced.
                        if (bean.getResultCode() != 0) {
                            return;
                        }
                        List<GroupMemberInfo> memberInfos = bean.getData();
                        chatLayout.showOnlineMember(memberInfos);
                        ChatFragment.onlineMembersOf(ChatFragment.this).clear();
                        ChatFragment.onlineMembersOf(ChatFragment.this).addAll(memberInfos);
                    }
                });
        // Cached members are shown right away while the query runs, so the list is not blank until
        // the response arrives.
        if (!groupMembers.isEmpty()) {
            chatLayout.showOnlineMember(groupMembers);
        }
    }

    public final void showBeginnerGuide() {
        // The beginner guide shows at most once per install, and never for male users. The flag is
        // saved even when no host service is available to show it.
        if (SPUtils.getInstance().getBoolean("sp_is_show_chat_beginner_guide") || UserInfo.getInstance().isMan()) {
            return;
        }
        IMineHostService mineHostService = ServiceLocator2.getMineHostService();
        if (mineHostService != null) {
            mineHostService.attachFragment(this);
        }
        SPUtils.getInstance().put("sp_is_show_chat_beginner_guide", true);
    }

    public final void sendGift(int giftId) {
        // Gift sending is blocked while a gift animation is playing, so sends cannot overlap.
        if (giftPlayView.getSvgePlayer().isAnimating()) {
            return;
        }
        KeyboardUtils.hideSoftInput(getActivity());
        IMineHostService mineHostService = ServiceLocator2.getMineHostService();
        if (mineHostService != null) {
            // The boolean and the last argument differ between the three send variants: true with
            // user 0 here, true with a target user in sendGiftToUser, and false with 0 in
            // sendGiftOnce.
            mineHostService.openChatRecord(getActivity(),
                    chatInfo.getId(),
                    giftId,
                    true,
                    0L);
        }
    }

    public final void showFinishingPkStatus(FamilyFishPkTopInfo topInfo) {
        stopPolling();
        cancelPendingUpdate();

        showFinishingPkBg(topInfo);
        hideFinishingStatus();
        if (chatLayout.getTvFinishingStatus1() != null) {
            chatLayout.getTvFinishingStatus1().setVisibility(View.VISIBLE);
            // A null display text is shown as an empty string.
            chatLayout.getTvFinishingStatus1().setText(topInfo.getDisplayText() == null ? "" : topInfo.getDisplayText());
        }
    }

    public final void onPositionGift(PositionGiftBean getLuckly) {
        // Positioned gifts are ignored until gift display is enabled, and the checks below drop
        // events meant for another family or another single chat.
        if (!giftShowEnabled) {
            return;
        }
        // 判断是否是当前群聊
        if (isGroupChat()
                && getLuckly.getId() != familyId) {
            return;
        }
        // 判断是否是当前单聊
        if (isC2C2()
                && getLuckly.getId() != Integer.parseInt(chatInfo.getId())) {
            return;
        }
        int giftId = getLuckly.getGiftId();
        GiftListBean bean = new GiftListBean();
        bean.setId(giftId);

        // In a group the recipient is rebuilt from the event and becomes the only selected member
        // and the only last gift id. This replaces any earlier selection so the dialog targets
        // just that user.
        if (isGroupChat()) {
            UserBase userBase = presenter.createUserBase(getLuckly.getToUserNickName(), getLuckly.getToUserHeadUrl(), getLuckly.getToUserId());
            FamilyMemberListItem item = presenter.createMemberListItem(0, familyWrap.getFamily().getId(), userBase, false);
            familyMembers.clear();
            familyMembers.add(item);

            lastGiftIds.clear();
            lastGiftIds.add(getLuckly.getToUserId());
        }
        showGiftDialog2(bean, mapChatType(getLuckly.getGiftSource()));
    }

    public final void showBottomPopup() {
        KeyboardUtils.hideSoftInput(getActivity());
        if (bottomPopup != null) {
            new XPopup.Builder(getActivity())
                    .A(false)
                    .m(false)
                    .w(false)
                    .B(R.color.black)
                    .g(bottomPopup)
                    .show();
        }
    }

    @Override
    public String getChatId() {
        // Returns an empty string before chatInfo is set, so callers never get null.
        if (chatInfo == null) {
            return "";
        }
        return chatInfo.getId();
    }

    @Override
    public void showMoment(MomentData moment) {
        if (moment == null) {
            ToastUtil.toastShortMessage("该动态已失效");
        } else {
            // 跳转到动态详情页
            if (moment.getMomentType().equals("2")) {
                RouteNavigator.DynamicRoutes.openVideoDetailById(getActivity(),
                        moment.getMomentId(), moment.getUserId(), false);
            } else {
                RouteNavigator.DynamicRoutes.openMomentDetail(getContext(), moment);
            }
        }
    }

    public final void sendGiftToUser(int giftId, long toUserId) {
        if (giftPlayView.getSvgePlayer().isAnimating()) {
            return;
        }
        KeyboardUtils.hideSoftInput(getActivity());
        IMineHostService mineHostService = ServiceLocator2.getMineHostService();
        if (mineHostService != null) {
            mineHostService.openChatRecord(getActivity(),
                    chatInfo.getId(),
                    giftId,
                    true,
                    toUserId);
        }
    }

    public final void showPkTopInfoAndStatus(FamilyFishPkTopInfo topInfo) {
        stopPolling();
        cancelPendingUpdate();

        showFinishingPkBg(topInfo);
        hideFinishingStatus();
        showScoreStatus(topInfo);
    }

    public final void findRedPacketMessage(CheckRedPacketStatusResult result,
                                           Callback1<Object, Object> callback) {
        // With no current group provider there is nothing to search, and the callback receives
        // null.
        ChatProvider provider = GroupChatManagerKit.getInstance().getCurrentProvider();
        if (provider != null) {
            long msgSeq = result.getRedPacket().getMsgSeq();
            // A sequence of zero or below means the red packet has no message to locate, so the
            // callback gets null without searching.
            if (msgSeq <= 0L) {
                callback.invoke(null);
                return;
            }
            // The shown list is checked first; only on a miss does the history load run, and that
            // load then owns the callback.
            MessageInfo findMsg = provider.findInShowMessageList(msgSeq);

            if (findMsg != null) {
                callback.invoke(findMsg);
            } else {
                loadHistoryMessage(msgSeq, callback);
            }
        } else {
            callback.invoke(null);
        }
    }

    public final void showNobleDanmu(EventMessage eventMsg) {
        if (!isGroupChat()) {
            return;
        }
        if (eventMsg == null || !(eventMsg.getPayload() instanceof V2TIMMessage)) {
            return;
        }

        V2TIMMessage msg = (V2TIMMessage) eventMsg.getPayload();
        if (msg.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            return;
        }

        // The danmu layout is inflated lazily on first use; the message is replayed once after 100
        // ms, and the replay runs only if the binding now exists, so a failed inflate drops the
        // message instead of retrying forever.
        if (danmuBinding == null) {
            inflateDanmuLayout();
            messageHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (danmuBinding != null) {
                        ChatFragment.showNobleDanmuLater(ChatFragment.this, eventMsg);
                    }
                }
            }, 100L);
            return;
        }

        String cloudCustomData = msg.getCloudCustomData();
        String groupID = msg.getGroupID();
        int nobleLevel;
        try {
            // The custom data must parse as JSON; if it does not, the danmu is skipped entirely
            // rather than shown at a default level. A missing "nobleCardLevel" key gives level 0.
            JSONObject json = new JSONObject(cloudCustomData);
            nobleLevel = json.optInt("nobleCardLevel", 0);
            json.optBoolean("hideMyself", false);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // The group check runs only after parsing, so a message for another group still costs one
        // JSON parse but never reaches the queue.
        if (!groupID.equals(chatInfo.getId())) {
            return;
        }
        MessageInfo info = MessageInfoUtil.createMessageInfo(msg);

        // 获取用户头像
        String userAvatar = info.getHeadUrl();
        if (TextUtils.isEmpty(userAvatar) && info.isSelf()) {
            userAvatar = UserInfo.getInstance().getAvatar();
        }

        // 获取用户名
        String userName = info.isSelf() ?
                UserInfo.getInstance().getName() : info.getGroupNameCard();

        KtxBridgeKt.bindNobleIcon(danmuBinding.nobleIconIv, nobleLevel);
        KtxBridgeKt.bindNobleTextColor(danmuBinding.nickName, nobleLevel, Color.parseColor("#CACACA"));

        EffectTask animationTask = new DanmuViewAnim(this, danmuBinding, userAvatar, userName, info.getExtra().toString(), nobleLevel);
        // 动画播放优先级
        if (nobleLevel == 8) {
            animationTask.setPriority(TaskPriority.HIGH);
        } else if (nobleLevel == 7) {
            animationTask.setPriority(TaskPriority.DEFAULT);
        } else {
            animationTask.setPriority(TaskPriority.LOW);
        }
        EffectQueue manager = getGroup3Manager();
        // Every danmu goes through the shared effect queue rather than playing directly, so
        // overlapping messages are shown one after another in priority order.
        manager.enqueue(true, animationTask);
    }

    @Override
    public void showStatus(String s2, String description) {
        ChatLayoutUI chatLayoutUI = chatLayout;
        chatLayoutUI.getInputLayout().updateInputTextAppenAt(description, s2);
        chatLayoutUI.getMessageLayout().scrollToEnd();
        // The 400 ms delay lets the scroll to the end settle before the follow-up runs.
        messageHandler.postDelayed(() -> onStatusShown(), 400L);
    }

    @Override
    public void showCpInviteDetails(CpInviteDetailsResponse bean) {
        List<MemberList> memberList = bean.getMemberList();
        if (memberList == null || memberList.isEmpty() || getContext() == null) return;

        for (MemberList member : memberList) {
            long userId = member.getUserId();
            // In a group the first member opens the dialog. In a single chat only a member whose
            // id matches the chat opens it, and at most one dialog is shown.
            if ((userId + "").equals(chatInfo.getId()) || isGroupChat()) {
                ActivityUtils.finishActivity(TranslucentWebActivity.class);
                FamilyCpInviteDialog dialog = new FamilyCpInviteDialog(getContext());
                dialog.setInviteData(bean);
                dialog.setClickCallBack(new PopCallback<String>() {
                    @Override
                    public void define(String inviteData) {
                        // Accepting sends response code 3 with the dialog's data, and cancelling
                        // sends 2 with the relation record id.
                        presenter.respondCpInvite(ChatFragment.this, 3, inviteData);
                    }

                    @Override
                    public void cancel() {
                        presenter.respondCpInvite(ChatFragment.this, 2, bean.getRelationRecord().getId());
                    }

                    @Override
                    public void dialogDismiss() {
                        PopManager2.remove(this);
                    }
                });
                new XPopup.Builder(getContext())
                        .B(Color.BLACK)
                        .g(dialog)
                        .show();
                break;
            }
        }
    }

    public final void sendGiftOnce(int giftId) {
        if (giftPlayView.getSvgePlayer().isAnimating()) {
            return;
        }
        KeyboardUtils.hideSoftInput(getActivity());
        IMineHostService mineHostService = ServiceLocator2.getMineHostService();
        if (mineHostService != null) {
            mineHostService.openChatRecord(getActivity(),
                    chatInfo.getId(),
                    giftId,
                    false,
                    0L);
        }
    }

    public final void hidePkStatus(FamilyFishPkTopInfo topInfo) {
        stopPolling();
        cancelPendingUpdate();

        hideFinishingStatus();
        if (chatLayout == null || chatLayout.getClFinishingPk() == null) {
            return;
        }
        chatLayout.getClFinishingPk().setVisibility(View.GONE);
    }

    public final void loadFamilyTasks(FamilyWrap familyWrap) {
        // Tasks are loaded only when the user has a family membership. The dialog is created once
        // and reused.
        if (familyWrap == null || familyWrap.getMine() == null) {
            return;
        }

        if (familyCpDialog == null) {
            familyCpDialog = new FamilyCpDialog(getContext());
        }

        getFamilyViewModel().queryFamilyBottomTasks(familyWrap.getFamily().getId(),
                new LifecycleResponseObserver<FamilyTasks>(getViewLifecycleOwner()) {
                    @Override
                    public void onSuccessful(GamResponse<FamilyTasks> bean) {
                        if (bean.getResultCode() != 0
                                || bean.getData() == null) {
                            return;
                        }
                        // A non-zero result, missing data or an empty config list leaves the task
                        // area unchanged.
                        if (CollectionUtils2.isEmpty(bean.getData().getConfs())) {
                            return;
                        }
                        chatLayout.getInputLayout().showFamilyTasks(bean.getData().getConfs());
                    }
                });
    }

}
