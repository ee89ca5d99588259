package com.zy.pelsatec.ui.chat.chat;
import android.Manifest;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.TranslateAnimation;
import androidx.fragment.app.FragmentActivity;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.model.services.room.callback.CommonCallback;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.EmoticonPackget;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.OnSendMessageListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.ChatLayoutEventListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.IPermissionsCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.banner.Banner;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.base.ToastResponseObserver;
import com.zy.pelsatec.dialogs.BaseBottomPopup;
import com.zy.pelsatec.family.Family;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.family.FamilyWrap;
import com.zy.pelsatec.feature.family.model.responseBean.FamilyFishPkTopInfo;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.model.requestBean.ChatBannerBean;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.model.responseBean.ConfigPayData;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.gamlib.web.TranslucentWebActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.adapter.ChatBannerAdapter;
import app.family.FamilyFeatureAccess;
import familynav.FamilyHelper;
import floatball.FloatBallStateManager;
import app.liveroom.launch.LiveRoomLauncher;
import loading.LoadingDialog;
import parse.IntParser;
import service.ServiceLocator2;
import storage.KeyValueStore;
import task.Disposable;
import transformer.BannerPageTransformer;
import voice.VoiceChatManager;

/**
 * Chat screen fragment for one conversation, C2C or group. Most state is public and mutable; the
 * listeners created in initView read it later, so field values must already be set before initView
 * runs.
 */
public class ChatFragment extends BaseChatFragment {

    public LoadingDialog chatHelper;
    public ChatInfo chatInfo;
    public String currentRoomId;
    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();
    public FamilyWrap familyWrap;
    public Disposable bannerController;
    public Map<String, Object> extraParams = new HashMap<>();
    public ChatLayout chatLayout;
    public V2TIMSimpleMsgListener simpleMsgListener;

    public List<ChatDetailResponse.MenuConfigList> menuConfigList;

    /**
     * Set elsewhere; while true, initBanner adds no guardLovers banner.
     */
    public boolean akGiftShown;

    public boolean allowAnonymous;

    public boolean chatAudio;
    /**
     * Shown as the day count on the type 2 banner, e.g. 7 becomes "7天".
     */
    public int coupleDays;
    public BaseBottomPopup bottomPopup;
    public MessageInfo lastMessage;

    public ChatBannerAdapter bannerAdapter;

    public List<ChatBannerBean> bannerList = new ArrayList<>();

    public boolean hasNewMessage;

    public boolean adapterNotified;
    public FamilyGiftPlayView giftPlayView;
    /**
     * Despite the name, this is the re-entry guard for checkRecordPermission: true while a
     * microphone permission request is in flight.
     */
    public boolean isPkRunning;

    public TranslateAnimation slideAnimation;

    /**
     * Kept as a numeric string because initBanner parses it with Double.parseDouble; a non-numeric
     * value throws there. The default "0" keeps the guardLovers banners hidden.
     */
    public String intimacyValue = "0";

    /**
     * Re-reads the layout and its message layout each run, so a post that fires after the views
     * are gone does nothing.
     */
    public final Runnable scrollToEndTask = new Runnable() {
        @Override
        public void run() {
            if (ChatFragment.getChatLayout(ChatFragment.this) != null
                    && ChatFragment.getChatLayout(ChatFragment.this).getMessageLayout() != null) {
                ChatFragment.getChatLayout(ChatFragment.this).getMessageLayout().scrollToEnd();
            }
        }
    };

    public OnSendMessageListener sendMessageListener = info -> onEmptyMessage(info);


    /**
     * Rebuilds bannerList from menuConfigList and the stored recharge offer. The same list
     * instance is shared with bannerAdapter, so it is cleared and refilled in place rather than
     * replaced; after the first call only notifyDataSetChanged is needed. Banner type codes: 0
     * activity, 1 and 2 couple, 3 first recharge, 4 limited-time recharge, 5 recharge push.
     */
    public void initBanner() {
        bannerList.clear();
        // With no menu config the list stays empty and the banner area keeps its current
        // visibility.
        if (menuConfigList == null)
            return;
        chatLayout.getBannerLayout().setVisibility(View.VISIBLE);
        ChatBannerBean bean;
        for (ChatDetailResponse.MenuConfigList configList : menuConfigList) {
            // The menu code checks are independent ifs, so an entry whose code matches more than
            // one rule adds one banner per match.
            if (configList.getMenuCode().equals("firstRechargeBag")) {
                bean = new ChatBannerBean();
                bean.setType(3);
                bean.setImageUrl(R.mipmap.zentetec_ic_first_charge);
                bean.setId(configList.getId());
                bean.setTitle(configList.getMenuName());
                bannerList.add(bean);
            }
            // A recharge push entry is shown only when the float ball manager holds pay data for
            // its path; a missing end time is stored as 0.
            if (configList.getMenuCode().equals("rechargePush") && !StringUtils.isEmpty(configList.getRefPath())) {
                ConfigPayData payData = FloatBallStateManager.instance.getPayData(configList.getRefPath());
                if (payData != null) {
                    bean = new ChatBannerBean();
                    bean.setType(5);
                    bean.setImageUrl(configList.getImgUrl());
                    bean.setId(configList.getId());
                    bean.setTitle(configList.getMenuName());
                    bean.setActivityUrl(configList.getRefPath());
                    if (payData.getEndTime() == null)
                        bean.setEndTime(0L);
                    else
                        bean.setEndTime(payData.getEndTime());
                    bannerList.add(bean);
                }
            }
            if (configList.getMenuCode().equals("guardLovers")) {
                // Needs intimacy of at least 10 and no AK gift shown yet; allowAnonymous only
                // chooses between banner type 1 and type 2.
                if (Double.parseDouble(intimacyValue) >= 10 && !allowAnonymous && !akGiftShown) {
                    bean = new ChatBannerBean();
                    bean.setType(1);
                    bean.setImageUrl(com.tencent.qcloud.tim.uikit.R.drawable.zentetec_ic_be_couple);
                    bean.setId(configList.getId());
                    bean.setTitle(configList.getMenuName());
                    bannerList.add(bean);
                } else if (Double.parseDouble(intimacyValue) >= 10 && allowAnonymous && !akGiftShown) {
                    bean = new ChatBannerBean();
                    bean.setType(2);
                    bean.setImageUrl(com.tencent.qcloud.tim.uikit.R.drawable.ic_couple1);
                    bean.setContent(coupleDays + "天");
                    bean.setId(configList.getId());
                    bean.setTitle(configList.getMenuName());
                    bannerList.add(bean);
                }
            }
            // Prefix match, so any number of activityDisplay codes each add their own banner.
            if (configList.getMenuCode().startsWith("activityDisplay")) {
                bean = new ChatBannerBean();
                bean.setType(0);
                bean.setImageUrl(configList.getImgUrl());
                bean.setActivityUrl(configList.getRefPath());
                bean.setId(configList.getId());
                bean.setTitle(configList.getMenuName());
                bean.setGiftInteractState(configList.getGiftInteractState());
                bannerList.add(bean);
            }
        }
        // The offer is stored per user id, so switching accounts does not carry another user's
        // countdown over.
        String chargeInfo = KeyValueStore.getStore().getString("sp_chat_limit_recharge_" + UserInfo.getInstance().getUserId(), "");
        RechargeResponse response = GsonUtils.fromJson(chargeInfo, RechargeResponse.class);
        // An end time of 0 means the offer was saved but its countdown never started. The first
        // view starts a 30 minute window (1000 * 60 * 30 = 1,800,000 ms) and writes it back, so
        // reopening the chat continues the same deadline instead of restarting it.
        if (response != null && response.getRechargeEndTime() == 0) {
            long endTime = System.currentTimeMillis() + 1000 * 60 * 30;
            response.setRechargeEndTime(endTime);
            startRechargeCountdown(response);
            KeyValueStore.getStore().putString("sp_chat_limit_recharge_" + UserInfo.getInstance().getUserId(), GsonUtils.toJson(response));
        }
        // Once the stored deadline has passed the type 4 banner is simply not added; the stored
        // entry is left as it is.
        if (response != null && response.getRechargeEndTime() > System.currentTimeMillis()) {
            bean = new ChatBannerBean();
            bean.setType(4);
            bean.setImageUrl(R.mipmap.zentetec_ic_countdown_recharge);
            bean.setEndTime(response.getRechargeEndTime());
            bean.setId(0);
            bean.setTitle("限时大礼包");
            bannerList.add(bean);
        }
        // Banner setup runs only once per adapter. The click listener captures this call's
        // response, so later refreshes keep the offer read on the first call.
        if (bannerAdapter == null) {
            bannerAdapter = new ChatBannerAdapter(bannerList, getContext());
            Banner banner = chatLayout.getBanner();
            banner.setLoopTime(3000L);//设置轮播时间
            banner.setPageTransformer(new BannerPageTransformer(0.5f));
            banner.setIndicatorMargins(AutoSizeUtils.dp2px(getContext(), 5), AutoSizeUtils.dp2px(getContext(), 5));//设置指示器边距
            banner.setIndicator(chatLayout.getIndicator(), false);
            banner.setAdapter(bannerAdapter);
            banner.getViewPager2().registerOnPageChangeCallback(bannerPageListener);
            // With a single page no page-change callback would fire, so the listener is called by
            // hand to set up the first page.
            if (bannerList.size() == 1)
                bannerPageListener.onPageSelected(1);
            banner.setOnBannerListener((data, position, banneView) -> {
                onBannerClick(response, data, position, banneView);
            });
        } else {
            bannerAdapter.notifyDataSetChanged();
        }
        // Set on every call, so the badge update always uses the current adapter.
        bannerAdapter.setOnItemClickListener(position -> {
            updateBadge(position);
        });
    }

    /**
     * Wires the chat layout to chatInfo and registers all listeners. chatLayout, chatInfo and
     * giftPlayView must be set before this runs.
     */
    public final void initView() {
        chatLayout.getChatTitleBarView().mUserName.setVisibility(View.VISIBLE);
        // 初始化 Chat
        chatLayout.initDefault(lastMessage,this);
        // 传入 C2C 单聊或者 Group 群聊的会话信息 ChatInfo
        chatLayout.setChatInfo(chatInfo);
        chatLayout.setSendMessageListener(sendMessageListener);

        chatLayout.initMenu();
        // Both steps run only on success code 0: user info is shown first, then the loaded hook
        // runs.
        chatLayout.loadChatMessages(null, new CommonCallback() {
            @Override
            public void onCallback(int code, String msg) {

                if (code == 0) {
                    ChatFragment.showUserInfo(ChatFragment.this, null);
                }
                if (code == 0)
                    ChatFragment.onChatLoaded(ChatFragment.this);
            }
        });
        chatLayout.getChatTitleBarView().setIvInfoGone();
        giftPlayView.setGroupId(chatInfo.getId());
        // Group chats get the family setup; the group config must be in place before family data
        // and the elder entry are shown.
        if (chatInfo!=null&&chatInfo.isGroup()) {
            chatLayout.initGroupConfig();
            FamilyWrap familyWrap = FamilyFeatureAccess.getFamilyWrap();
            // A null lookup keeps the familyWrap already held by the fragment.
            if (familyWrap != null) {
                this.familyWrap = familyWrap;
            }
            refreshFamilyInfo(null);
            checkFamilyMembership();
            applyFamilyBackground(familyWrap);
            FamilyWrap mineWrap = FamilyFeatureAccess.getFamilyWrap();
            // The management entry is only shown to members whose position level counts as clan
            // elder.
            if (mineWrap != null && mineWrap.getMine() != null
                    && Family.Companion.isClanElder(mineWrap.getMine().getPositionLevel())) {
                chatLayout.showEntry();
            }
            giftPlayView.setGroup(true);
            // The family data may not have arrived yet. A click with no familyWrap posts one
            // delayed retry, and the retry checks the fragment and activity again because it runs
            // later.
            chatLayout.getCusNoticeLayout().setOnClickListener(new View.OnClickListener() {
                private void openFamilyInfo() {
                    FragmentActivity activity = getActivity();
                    // 关键判断：Fragment 还在，Activity 没死
                    if (activity == null || isRemoving() || isDetached()) {
                        return;
                    }
                    if (ChatFragment.getFamilyWrap(ChatFragment.this) != null) {
                        FamilyHelper.showFamilyNotice(activity, GsonUtils.toJson(ChatFragment.getFamilyWrap(ChatFragment.this)));
                    }
                }

                @Override
                public void onClick(View v) {
                    // 1️⃣ 判断 Fragment 是否还活着
                    // 2️⃣ 获取 Activity
                    FragmentActivity activity = getActivity();
                    if (activity == null || isRemoving() || isDetached()) {
                        return;
                    }

                    if (ChatFragment.getFamilyWrap(ChatFragment.this) != null) {
                        FamilyHelper.showFamilyNotice(
                                activity,
                                GsonUtils.toJson(ChatFragment.getFamilyWrap(ChatFragment.this))
                        );
                    } else {
                        ChatFragment.postDelayedTask(ChatFragment.this, () ->
                                openFamilyInfo());
                    }
                }
            });
            TUIKitImpl.setApplyListener(this, s -> refreshFamilyWrap(s));
        }else if(chatInfo!=null&&!chatInfo.isGroup()) {
            chatLayout.initP2PConfig();
        }
        chatLayout.setSubMoneyMessageListener(this);

        chatLayout.setChatLayoutEventListener(new ChatLayoutEventListener() {
            @Override
            public void onAvatarClickListener(String id, String avatar) {
                // The avatar argument doubles as a marker: "1" opens a live room and "2" starts a
                // voice call, and both leave the chat first. Any other value is treated as an
                // avatar and opens the user card.
                if (Objects.equals(avatar, "1")) {
                    ((ChatActivity) getActivity()).leaveChat(true, () -> {
                        openLiveRoom(id);
                    });
                } else if (Objects.equals(avatar, "2")) {
                    // An id that does not parse, or parses to 0, starts no call.
                    if (IntParser.parseLong(id, 0L) != 0) {
                        ((ChatActivity) getActivity()).leaveChat(false, () -> {
                            notifyVoice(id);
                        });
                    }

                } else {
                    ((ChatPresenter) ChatFragment.getBasePresenter(ChatFragment.this)).showFamilyUserCard(requireActivity(), id, avatar);
                }
            }

            private void openLiveRoom(String id) {
                LiveRoomLauncher.openLiveRoomDefault(getContext(), id);
            }

            public static void notifyVoice(String id) {
                VoiceChatManager.instance.callUser(Long.parseLong(id));
            }

            @Override
            public void onAvatarLongClickListener(String id, String avatar) {
                // Long-pressing your own avatar does not insert a mention of yourself.
                if (id.equals(UserInfo.getInstance().getUserId()))
                    return;
                // The mention text falls back to the id when no name is given.
                String avatarName = TextUtils.isEmpty(avatar) ? id : avatar;
                ChatFragment.getChatLayout(ChatFragment.this).getInputLayout().updateInputTextAppenAt(avatarName, id);
                ChatFragment.getChatLayout(ChatFragment.this).getMessageLayout().scrollToEnd();
                // The 400 ms delay lets the inserted text and the scroll settle before the soft
                // keyboard is shown.
                ChatFragment.getUiHandler(ChatFragment.this).postDelayed(() -> showKeyboard(), 400);
            }

            private void showKeyboard() {
                KeyboardUtils.showSoftInput(ChatFragment.getChatLayout(ChatFragment.this).getInputLayout().getInputText());
            }

            @Override
            public void onLikeEmoticon(MessageInfo msg) {
                if (msg == null)
                    return;
                // Only message type 529 carries an emoji. The custom data is read as a tip message
                // and its expand field as an Emoji; any missing step ends quietly without sending.
                if (msg.getMsgType() == 529) {
                    V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
                    if (customElem == null) {
                        return;
                    }
                    Gson gson = new Gson();
                    TipCustomMessage tipCustomMessage = gson.fromJson(new String(customElem.getData()), TipCustomMessage.class);
                    if (tipCustomMessage == null)
                        return;
                    Emoji emoji = GsonUtils.fromJson(tipCustomMessage.getExpand(), Emoji.class);
                    if (emoji == null)
                        return;
                    ChatFragment.sendEmoji(ChatFragment.this, emoji);
                }
            }

            @Override
            public void onLoveTreeClickListener(String url) {
                TranslucentWebActivity.start(getActivity(), url, "");
            }

            @Override
            public void onTitleClickListener() {
                if (TextUtils.isEmpty(ChatFragment.getSelectedGiftId(ChatFragment.this))
                        && CommonUtils.toDouble(ChatFragment.getSelectedGiftId(ChatFragment.this)) > 0
                        || ChatFragment.isBlocked(ChatFragment.this))
                    return;
                TranslucentWebActivity.start(getActivity(), WebUrlHelper.buildToUserUrl(WebUrlHelper.intimacy, ChatFragment.getChatInfo(ChatFragment.this).getId()), "");
            }

        });
        if (lastMessage != null) {
            chatLayout.getChatManager().sendMessage(lastMessage, false, true, new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {

                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    // Only error codes from 120210 to 120217 inclusive are shown to the user;
                    // other send failures are silent.
                    if (errCode >= 120210 && errCode <= 120217) {
                        ServiceLocator2.getService().showError(getContext(), errMsg);
                    }
                }
            });
        }
        if (chatInfo.getDraft() == null && chatInfo != null) {
            // 获取草稿
            presenter.loadDraftText(chatInfo.getId());
        }

        // The right menu uses a debouncing click, so fast repeated taps open the family home only
        // once. A missing familyWrap gets one delayed retry.
        if (chatInfo!=null&&chatInfo.isGroup()) {
            // 群聊 家族信息
            chatLayout.getRightMenu().setOnClickListener(new ClickUtils.OnDebouncingClickListener() {

                private void openFamilyInfo() {
                    if (ChatFragment.getFamilyWrap(ChatFragment.this) != null) {
                        FamilyHelper.openFamilyHome(
                                requireActivity(),
                                ChatFragment.getFamilyWrap(ChatFragment.this).getFamily().getId()
                        );
                    }
                }

                @Override
                public void onDebouncingClick(View v) {
                    if (ChatFragment.getFamilyWrap(ChatFragment.this) != null) {
                        FamilyHelper.openFamilyHome(
                                requireActivity(),
                                ChatFragment.getFamilyWrap(ChatFragment.this).getFamily().getId()
                        );
                    } else {
                        ChatFragment.postDelayedTask(ChatFragment.this, () ->
                                openFamilyInfo());
                    }
                }
            });
        }
        chatLayout.getInputLayout().getInputText().addTextChangedListener(new TextWatcher() {
            public int lastLength = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (getChatViewModel() != null) {
            getChatViewModel().addEmoticonObserver(new ToastResponseObserver<EmoticonPackget>(getViewLifecycleOwner()) {
                @Override
                public void onSuccessful(GamResponse<EmoticonPackget> emoticonPackgetGamResponse) {

                }
            });
        }
        // Applies only to C2C chats.
        if (isC2C2()) {
            addSubsidyLayout();
        }
    }


    @Override
    public boolean isGroupChatting() {
        if (chatInfo==null) {
            return false;
        } else {
            return chatInfo.isGroup();
        }
    }

    @Override
    public void onStealthCanceled(int position) {
        // Restores the popup row at position to its not-hidden text and icon and clears the title
        // bar mask. position must be valid in the adapter data.
        bottomPopup.getBaseBottomPopupAdapter().getData().get(position).setName("在线对TA隐身");
        bottomPopup.getBaseBottomPopupAdapter().getData().get(position).setRightIcon(R.mipmap.zentetec_ic_stealth_nor);
        bottomPopup.getBaseBottomPopupAdapter().notifyItemChanged(position);
        chatLayout.getChatTitleBarView().setMaskTvVisible(View.GONE);
        ConversationManagerKit.getInstance().cancelMarkConversation("c2c_" + chatInfo.getId(), 8589934592L);
    }

    /**
     * Requests the microphone before recording. Nothing happens while a gift animation plays,
     * during a call, while watching a live stream, during a voice chat, or while an earlier
     * request is still open.
     */
    public final void checkRecordPermission(IPermissionsCallBack permissionCallBack) {
        if (giftPlayView.getSvgePlayer().isAnimating())
            return;
        if (CallConfig.isSmallCalling || CallConfig.isCalling) {
            ServiceLocator2.getService().showToast(getContext(), "您正在通话中，请稍后再尝试");
            return;
        }
        if (LiveConstants.isInLive) {
            ServiceLocator2.getService().showToast(getContext(), "正在观看直播中，请稍后再尝试");
            return;
        }
        if (BaseApplication.application.createComponent().isVoiceChatting()) {
            ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
            return;
        }
        if (isPkRunning) {
            return;
        }
        // Set before the dialog and request so that a second tap cannot start a parallel request.
        // Every callback path that ends the flow resets it.
        isPkRunning = true;
        PopupHelper.getInstance().showPermissionDesc(getContext(), "麦克风权限说明", "需要开启麦克风权限，以保证您能正常的录制和发送语音。", PermissionUtils2.audioPermission);
        PermissionUtils2.requestPermissionsFromActivity(getActivity(), new PermissionUtils2.GrantedCallback() {

            @Override
            public void onGranted(List<String> grantedList) {
                isPkRunning = true;
                // Builds the names of the granted permissions separated by spaces, then swaps the
                // spaces for "、". With only the microphone granted the result is "麦克风".
                StringBuilder tip = new StringBuilder(" ");
                for (String s : grantedList) {
                    if (s.equals(Manifest.permission.RECORD_AUDIO)) {
                        tip.append("麦克风 ");
                    }
                }
                String finalTip = tip.toString().trim();
                if (finalTip.contains(" ")) {
                    finalTip = finalTip.replaceAll(" ", "、");
                }
                // The flag stays set until the tip is dismissed.
                ServiceLocator2.getService().showPermissionTip(requireActivity(), finalTip, () -> clearPending());
            }

            @Override
            public void onAllGranted() {
                // The caller's success callback runs only when every permission is granted.
                permissionCallBack.success();
                isPkRunning = false;
            }

            private void clearPending() {
                isPkRunning = false;
            }

            @Override
            public void onRationaleShown() {
            }

            @Override
            public void onDenied(List<String> deniedList) {
                isPkRunning = false;

            }
        }, PermissionUtils2.audioPermission);
    }

    /**
     * The ordered steps are not run in number order: polling and the pending countdown are stopped
     * before the finish background is drawn, so no late update can overwrite it.
     */
    public final void showPkFinish(FamilyFishPkTopInfo status) {
        // 2️⃣ 停轮询（强制）
        stopPolling();

        // 3️⃣ 停倒计时（强制）
        cancelPendingUpdate();

        // 1️⃣ 显示结束状态
        showFinishingPkBg(status);

        // 4️⃣ 关闭 UI
        hideFinishingStatus();
    }

    /**
     * Runs at most once per C2C conversation: the flag on chatInfo keeps the conversation from
     * being marked again.
     */
    public final void markSelfReplied() {
        if (chatInfo != null && chatInfo.isC2C() && !chatInfo.isSelfReplied()) {
            chatInfo.setSelfReplied(true);
            ConversationManagerKit.getInstance().markConversation("c2c_" + chatInfo.getId(), 34359738368L);
        }
    }

    /**
     * Needs the layout and both finish views; with an empty background URL nothing is made
     * visible.
     */
    public final void showFinishingPkBg(FamilyFishPkTopInfo status) {
        if (chatLayout == null || chatLayout.getClFinishingPk() == null || chatLayout.getIvFinishingPkBg() == null)
            return;

        if (!StringUtils.isEmpty(status.getBgImg())) {
            chatLayout.getClFinishingPk().setVisibility(View.VISIBLE);
            GlideImageLoader.loadNoTransform(this, chatLayout.getIvFinishingPkBg(), status.getBgImg());
        }
    }

    /**
     * Polling starts before the old countdown is cancelled and a new one is started, so only one
     * countdown is ever running.
     */
    public final void showPkProgress(FamilyFishPkTopInfo status) {
        if (chatLayout == null || chatLayout.getClFinishingPk() == null)
            return;

        // 1️⃣ 启动轮询
        startPolling();
        // 取消之前的任务
        cancelPendingUpdate();
        //背景
        showFinishingPkBg(status);
        //分数状态
        showScoreStatus(status);
        startPkCountdown();
    }

}
