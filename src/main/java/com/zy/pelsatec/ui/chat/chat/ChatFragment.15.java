package com.zy.pelsatec.ui.chat.chat;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.UIChatKitCallBack;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.bean.ReplyPreviewBean;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MemberLevel;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuikit.tuigift.view.ComboClickView;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.base.LifecycleResponseObserver;
import com.zy.pelsatec.dialogs.BaseBottomPopup;
import com.zy.pelsatec.family.Family;
import com.zy.pelsatec.family.FamilyChatMenusWrap;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.family.FamilyWrap;
import com.zy.pelsatec.family.MyFamilyWrap;
import com.zy.pelsatec.feature.api.IMiniGameService;
import com.zy.pelsatec.feature.family.FamilyViewModel;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.helper.FriendshipHelper;
import com.zy.pelsatec.model.BottomBean;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.pvp.ChatViewModel;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.pelsatec.widgets.GiftNumberView;
import com.zy.gamlib.base.utils.BgModeUtils;
import com.zy.gamlib.base.utils.CollectionUtils2;
import com.zy.gamlib.base.utils.CommonUtils;

import animplayer.AnimPlayerManager;
import callback.Callback1;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import services.ServiceLocator2;
import app.family.FamilyFeatureAccess;
import logging.AppLogger;
import org.json.JSONException;
import org.json.JSONObject;
import events.EventMessage;
import eventbus.AppEventBus;

public class ChatFragment extends BaseChatFragment {


    public int familyId;

    public ChatInfo chatInfo;
    public ChatLayout chatLayout;
    public MessageInfo lastMessage;
    public boolean chatAudio;
    public boolean allowAnonymous;
    public boolean blacklisted;
    public List<BottomBean> bottomBeans = new ArrayList<>();
    public GiftNumberView giftNumberView;
    public boolean hasNewMessage;
    public TranslateAnimation giftInAnimation;
    public boolean akGiftShown;
    public TranslateAnimation slideAnimation;
    public ChatDetailResponse chatDetail;
    public long lastRefreshTime;
    public FamilyWrap familyWrap;
    public float floatWindowOffset;
    public boolean atMessageReady;
    public ComboClickView comboClickView;
    public String currentRoomId;
    public ArrayList<Integer> lastGiftIds = new ArrayList<>();
    public ArrayList<Integer> giftIds = new ArrayList<>();
    public BaseBottomPopup bottomPopup;
    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();
    public String intimacyValue = "0";
    public String inputDraft = "";
    public View rootView;
    public ArrayMap<String, String> activityNames = new ArrayMap<>();
    public boolean familyObserved = false;
    public V2TIMSimpleMsgListener simpleMsgListener;
    public boolean isLeaving = false;
    public boolean chatObserved = false;
    public boolean isBannerShown;
    public boolean isNotificationShown;

    /**
     * Refreshes the family chat for the current group. A non-null onFinished marks a
     * user-triggered refresh: it shows the loading state and toasts errors. When it is null, the
     * refresh runs silently. On the early returns below, onFinished is never run.
     */
    public final void refreshFamilyInfo(Runnable onFinished) {
        // The network observers below are bound to getViewLifecycleOwner(), which is only valid
        // while the fragment is attached and has a view.
        if (isDetached() || !isAdded()) {
            return;
        }

        this.familyWrap = FamilyFeatureAccess.getFamilyWrap();

        // This cast depends on loadChatArguments having re-deserialized type-2 chats into a
        // GroupInfo.
        GroupInfo groupInfo = (GroupInfo) chatInfo;
        if (groupInfo == null) {
            return;
        }

        // 获取家族ViewModel
        FamilyViewModel familyViewModel = getFamilyViewModel();
        if (onFinished != null) {
            showLoading();
        }



        // 提取群ID
        Integer groupId = null;
        // The group id has the "@TGS#_" prefix stripped and the rest parsed as an int. If parsing
        // fails, the loading state is hidden, groupId stays null, and the method returns without
        // running onFinished.
        try {
            if (!TextUtils.isEmpty(groupInfo.getId())) {
                String strId = groupInfo.getId().replace("@TGS#_", "");
                groupId = Integer.parseInt(strId);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // hideLoading runs even when showLoading was skipped because onFinished was null.
            hideLoading();
        }

        if (groupId == null) {
            return;
        }

        //----------刷新菜单
        familyViewModel.fetchFamilyChatMenus(groupId, new LifecycleResponseObserver<FamilyChatMenusWrap>(getViewLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<FamilyChatMenusWrap> response) {
                // The raw List from buildMenuList is passed straight to appendDynamicMenus.
                if (response.getData() != null && response.getData().getMenus() != null) {
                    List moreInputItems = buildMenuList(response.getData().getMenus());
                    if (!moreInputItems.isEmpty()) {
                        chatLayout.getInputLayout().appendDynamicMenus(moreInputItems);
                    }
                }
            }
        });

        // Cached family data is applied first so member levels and the user's own position show
        // right away. The network result below overwrites the same fields when it arrives.
        FamilyWrap localFamilyWrap = FamilyFeatureAccess.getFamilyWrap();
        if (localFamilyWrap != null) {
            Family family = localFamilyWrap.getFamily();
            // Members are round-tripped through JSON to convert the family's member type into the
            // MemberLevel list that GroupChatManagerKit expects.
            if(family.getMembers() != null){
                List<MemberLevel> memberLevels = GsonUtils.fromJson(GsonUtils.toJson(family.getMembers()), new TypeToken<List<MemberLevel>>() {
                }.getType());
                if (memberLevels != null) {
                    GroupChatManagerKit.getInstance().setMemberLevel(memberLevels);
                }
                if(localFamilyWrap.getMine() != null){
                    GroupChatManagerKit.getInstance().positionLevel = localFamilyWrap.getMine().getPositionLevel();
                }
            }
            // newFamilyMemberMark is taken from the cached "mine" entry even when the member list
            // is null.
            if (localFamilyWrap.getMine() != null) {
                GroupChatManagerKit.getInstance().newFamilyMemberMark = localFamilyWrap.getMine().getNewFamilyMemberMark();
            }
        }


        // 获取家族信息
        familyViewModel.fetchFamilyById(groupId, new LifecycleResponseObserver<FamilyWrap>(getViewLifecycleOwner()) {
            @Override
            public void onFailure(int resultCode, String resultInfo) {
                super.onFailure(resultCode, resultInfo);
                hideLoading();
                if (onFinished != null) {
                    if (!TextUtils.isEmpty(resultInfo)) {
                        ToastUtil.toastShortMessage(resultInfo);
                    }
                    onFinished.run();
                }

            }

            @Override
            public void onSuccessful(GamResponse<FamilyWrap> response) {
                // The loading state is hidden only if it was shown, that is, when onFinished is
                // non-null.
                if (onFinished != null) {
                    hideLoading();
                }
                if (response.getData() != null && response.getData() != null) {
                    FamilyWrap familyWrap = response.getData();
                    // The fetched wrap replaces the fragment's familyWrap, which startFamilyTimer
                    // reads before falling back to FamilyFeatureAccess.
                    ChatFragment.this.familyWrap = response.getData();
                    Family family = response.getData().getFamily();
                    // 应用家族数据到群组
                    applyFamilyGroup(familyWrap, groupInfo);
                    fetchFishTopInfo(familyWrap);
                    applyFamilyBackground(familyWrap);
                    if(family.getMembers() != null){
                        List<MemberLevel> memberLevels = GsonUtils.fromJson(GsonUtils.toJson(family.getMembers()), new TypeToken<List<MemberLevel>>() {
                        }.getType());
                        if (memberLevels != null) {
                            GroupChatManagerKit.getInstance().setMemberLevel(memberLevels);
                        }
                        if(familyWrap.getMine() != null) {
                            GroupChatManagerKit.getInstance().positionLevel = familyWrap.getMine().getPositionLevel();
                            GroupChatManagerKit.getInstance().newFamilyMemberMark = familyWrap.getMine().getNewFamilyMemberMark();
                        }

                    }
                } else {
                    if (onFinished != null) {
                        if (!TextUtils.isEmpty(response.getResultInfo())) {
                            ToastUtil.toastShortMessage(response.getResultInfo());
                        }
                    }
                }

                // onFinished runs once on success and once on failure, whether or not data came
                // back.
                if (onFinished != null) {
                    onFinished.run();
                }
            }
        });

    }


    /**
     * 初始化礼物进出动画
     */
    public final void initAnimations() {
        if (getActivity() != null) {
            // Both animations are loaded only while an activity is attached. showGiftAnimation2
            // uses them directly, so it assumes this has already run.
            giftInAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(getActivity(), com.tencent.liteav.showlive.R.anim.gift_in);
            slideAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(getActivity(), com.tencent.liteav.showlive.R.anim.gift_out);
        }
    }


    /**
     * Reads the chat arguments and initialises the screen. It stops before any view setup if the
     * arguments or the "ChatInfo" entry are missing.
     */
    public void loadChatArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // 获取聊天信息
        chatInfo = (ChatInfo) arguments.getSerializable("ChatInfo");
        if (chatInfo == null) {
            return;
        }

        // 处理群聊类型
        if (chatInfo.getType() == 2) {
            // Group chats (type 2) are re-read as GroupInfo through JSON so that later code can
            // cast chatInfo to GroupInfo.
            chatInfo = GsonUtils.fromJson(GsonUtils.toJson(chatInfo), GroupInfo.class);
        }
        // familyId is derived from the chat id through ChatSquareMemoryCache before any type
        // check, so C2C chats also pass through it.
        familyId = ChatSquareMemoryCache.INSTANCE.extractTgsNumber(chatInfo.getId());
        // 获取特殊参数
        chatAudio = arguments.getBoolean("zentetec_chat_audio");
        lastMessage = (MessageInfo) arguments.getSerializable("send_message");
        AnimPlayerManager.getInstance().reset();

        // 初始化视图和配置
        if(chatInfo != null){
            // The chat id is recorded in CallConfig before the views are built.
            CallConfig.isChatNowUser = chatInfo.getId();
            isBannerShown = false;
            // The init steps run in this order, with the views first, because the later steps
            // touch chatLayout and the animations.
            initView();
            initAnimations();
            initOthers();
            initData();
            initRedpacketView();
            initChatBg();

            activityNames.put("toUserId", chatInfo.getId());
            // C2C chats get the video-show area and a page report carrying toUserId. Group chats
            // load family data instead.
            if (chatInfo != null && chatInfo.isC2C()) {
                showVideoShow();
                PointReporter.Companion.reportEventAlt("chat_page", activityNames);
            } else if (chatInfo != null && chatInfo.isGroup()) {
                initFamilyData();
            }
        }
        // Both observers guard themselves with a flag, so calling this again registers nothing
        // twice.
        observeLuckyBag(getChatViewModel());
        observeChatModel(getChatViewModel());
        IMiniGameService miniGameService = getMiniGameService();
        if (miniGameService != null) {
            miniGameService.registerCallback(this,
                    (first, second, third, fourth) -> handleMiniGameEvent(first, second, third, fourth));
        }
    }


    /**
     * Checks that the user still belongs to this chat's family. Result code 2017 means the family
     * no longer exists. A successful result that names a different group means the user has left.
     * In both cases the chat is closed.
     */
    public final void checkFamilyMembership() {
        ChatInfo currentChatInfo = chatInfo;
        if (currentChatInfo != null && !TextUtils.isEmpty(currentChatInfo.getId())) {
            getFamilyViewModel().fetchMyFamily(new LifecycleResponseObserver<MyFamilyWrap>(getViewLifecycleOwner()) {
                @Override
                public void onSuccessful(GamResponse<MyFamilyWrap> response) {
                    if (response.getResultCode() == 2017) {
                        ChatFragment.leaveFamilyChat(ChatFragment.this);
                        ToastUtil.toastShortMessage("家族已不存在");
                    } else if (response.getResultCode() == 0 && response.getData() != null
                            && response.getData().getMyFamily() != null
                            && !currentChatInfo.getId().replace("group_", "").equals(response.getData().getMyFamily().getGroupId())) {
                        ToastUtil.toastShortMessage("你已不在该家族");
                        ChatFragment.leaveFamilyChat(ChatFragment.this);
                    }
                }
            });
        }
    }


    /**
     * Picks one of three looks. A decorated background URL (resource type 3) makes the title bar,
     * the member list and the input bar transparent. Cover mode makes only the title bar
     * transparent and shows the cover image. Otherwise the default colours are restored and any
     * loaded background is cleared.
     */
    public void applyFamilyBackground(FamilyWrap wrap) {
        // Colour resources need a context, so nothing changes while the fragment is detached.
        if (getContext() == null) {
            return;
        }
        String backgroundUrl = null;
        if (wrap != null && wrap.getFamily() != null) {
            backgroundUrl = wrap.getFamily().getDecorateResourceUrl(3);
        }
        // 有家族装扮背景时，标题栏和输入栏改为透明
        if (!StringUtils.isEmpty(backgroundUrl)) {
            View llTitleBg = chatLayout.llTitleBg;
            Resources resources = getContext().getResources();
            int transparent = com.zy.pelsatec.general.business.R.color.transparent;
            llTitleBg.setBackgroundColor(resources.getColor(transparent));
            chatLayout.setOnlineMemberListContainerGg(transparent);
            chatLayout.getInputLayout().inputTopContainer.setBackgroundColor(getContext().getResources().getColor(transparent));
            GlideImageLoader.loadImage(this, chatLayout.getBgIv(), backgroundUrl);
        } else if (BgModeUtils.useCoverBackground() && wrap != null && wrap.getFamily() != null) {
            chatLayout.llTitleBg.setBackgroundColor(getContext().getResources()
                    .getColor(com.zy.pelsatec.general.business.R.color.transparent));
            GlideImageLoader.loadCoverImage(this, chatLayout.getBgIv(), wrap.getFamily().getCoverImage());
        } else {
            View llTitleBg = chatLayout.llTitleBg;
            Resources resources = getContext().getResources();
            int white = com.zy.gamlib.R.color.white;
            llTitleBg.setBackgroundColor(resources.getColor(white));
            chatLayout.getInputLayout().inputTopContainer.setBackgroundColor(Color.parseColor("#F2F6F6F6"));
            chatLayout.setOnlineMemberListContainerGg(white);
            // The image is cleared so that a background from an earlier family does not stay
            // visible.
            Glide.with(getContext()).clear(chatLayout.getBgIv());
        }
    }


    public final void showVideoShow() {
        // The recharge dialog is posted to run after the current layout pass, not shown
        // immediately.
        rootView.post(() -> showRechargeDialog());
        presenter.fetchFamilyTasks(getFamilyViewModel(), chatInfo.getId());
        chatLayout.videoShowContainer.setVisibility(View.VISIBLE);
    }


    public final void observeChatModel(ChatViewModel viewModel) {
        // The chatObserved flag ensures the LiveData observers are attached only once per
        // fragment.
        if (chatObserved || viewModel == null) return;
        chatObserved = true;
        viewModel.getNicknameEvent().observe(getViewLifecycleOwner(), this::updateNickname);
        viewModel.getInspirationReplyEvent().observe(getViewLifecycleOwner(), this::handleInspirationReply);
    }



    public final void observeFamilyModel(FamilyViewModel viewModel) {
        if (familyObserved || viewModel == null) {
            return;
        }
        familyObserved = true;
        viewModel.getFishPkTopInfo().observe(getViewLifecycleOwner(), this::handleFishPkTopInfo);
    }


    public final void observeLuckyBag(ChatViewModel luckyRedModel) {
        // isLeaving is used here as the once-only guard. After the first registration it stays
        // true, and later calls return early.
        if (isLeaving || luckyRedModel == null) return;
        isLeaving = true;
        luckyRedModel.getLuckyBagEvent().observe(getViewLifecycleOwner(), this::handleLuckyBag);
    }


    /**
     * Shows the gift banner, slides it in, and schedules the "giftRemove" timer with a value of 3.
     * The slide-out listener hides the banner when that animation ends.
     */
    public final void showGiftAnimation2(boolean showMsg, String userNick, String remarkNick, String giftName, String headImg, int giftNum) {
        giftNumberView.showGift(showMsg, userNick, remarkNick, giftName, headImg, giftNum);
        giftNumberView.setVisibility(View.VISIBLE);
        giftNumberView.startAnimation(giftInAnimation);

        // A fresh listener replaces the previous one on every gift, so only one hide action is
        // ever attached.
        slideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AppLogger.d("=================onAnimationEnd");
                giftNumberView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        TimerManager.getInstance().schedule("giftRemove", 3, new ChatFragmentTimerListener(this));
    }


    @Override
    public void showPrompt(String simpleEntry, String title) {
        // An empty or blank entry means the remark was removed. title is then parsed as JSON, and
        // its "nickName" becomes the displayed name. A non-empty entry goes to the friendship
        // check.
        if (simpleEntry.trim().isEmpty()) {
            try {
                ToastUtil.toastShortMessage("已取消备注");
                JSONObject jsonObject = new JSONObject(title);

                if (jsonObject.has("nickName")) {
                    currentRoomId = jsonObject.get("nickName").toString();

                    // Throws if chatDetail has not been loaded. Only JSONException is caught here.
                    ChatDetailResponse.ToUserUBBean toUserUBBean = chatDetail.getToUserUB();
                    toUserUBBean.setNickName(currentRoomId);
                    chatLayout.setUserName(currentRoomId);
                    chatDetail.setToUserUB(toUserUBBean);

                    // The updated detail is serialised again so the card shows the new name.
                    String jsonString = GsonUtils.toJson(chatDetail);

                    chatLayout.getMessageLayout().setCardData(jsonString);
                    chatLayout.setUserName(currentRoomId);

                    // Event 31 carries the restored nickname to other listeners.
                    AppEventBus.getInstance().post(new EventMessage(31, currentRoomId));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            FriendshipHelper.checkFriend2(chatInfo.getId(), simpleEntry, messageHandler);
        }
    }


    @Override
    public void showCountdown(String title) {
        // The draft is stored even when the input view is not ready yet.
        inputDraft = title;
        if (chatLayout != null && chatLayout.getInputLayout() != null && chatLayout.getInputLayout().getInputText() != null) {
            EditText inputText = chatLayout.getInputLayout().getInputText();
            inputText.setText(title);
            inputText.requestFocus();
            // The cursor is moved to the end of the restored text.
            inputText.setSelection(inputText.getText().length());
        }
    }


    /**
     * Applies cloud custom data from an incoming message: reward state, free-message tips, revoked
     * replies and the intimacy value.
     */
    public final void updateCloseNum(V2TIMMessage timMessage) {
        CloudCustomDataBean cloudCustomDataBean = MessageInfoUtil.getCloudCustomData(timMessage);
        if(cloudCustomDataBean == null) {
            return;
        }
        if (cloudCustomDataBean.getMsgState() > 0 && chatLayout.getChatManager().getCurrentProvider() != null) {
            chatLayout.getChatManager().getCurrentProvider().updateRewardMessage(timMessage.getMsgID(), cloudCustomDataBean);
        }

        // The free-message tip is shown for any state other than 2.
        if (cloudCustomDataBean.getMsgState() != 2 && !StringUtils.isEmpty(cloudCustomDataBean.getFreeMsgTips())) {
            showMemberDialog(cloudCustomDataBean.getFreeMsgTips());
        }
        //引用的消息被撤回时更新对话
        ReplyPreviewBean replyPreviewBean = cloudCustomDataBean.getReplyPreviewBean();
        if (replyPreviewBean != null && replyPreviewBean.getRevokeState() == 1 && chatLayout.getChatManager().getCurrentProvider() != null) {
            chatLayout.getChatManager().getCurrentProvider().updateRewardMessage(timMessage.getMsgID(), cloudCustomDataBean);
        }
        //亲密度大于0时更新显示
        if (getActivity() != null && !StringUtils.isEmpty(cloudCustomDataBean.getCloseNum())) {
            // parseDouble throws NumberFormatException on non-numeric text. That exception is not
            // caught here.
            if (Double.parseDouble(cloudCustomDataBean.getCloseNum()) > 0) {
                // Values of 0 or below keep the previously stored intimacy, so the display never
                // drops back to zero from a message.
                intimacyValue = cloudCustomDataBean.getCloseNum();
                chatLayout.setCloseNum(cloudCustomDataBean.getCloseNum());
                chatLayout.loadIntimacyImg(com.zy.pelsatec.general.business.R.mipmap.zentetec_heart);
            }

            //当亲密度》=5时候，显示礼物按钮
            if (Double.parseDouble(intimacyValue) >= 5 && !UserInfo.getInstance().isMan()) {
                if (!akGiftShown) {
                    chatLayout.getInputLayout().showAksGift();
                }
            }
            AppLogger.d("更新亲密度===" + intimacyValue);
            initBanner();
        }
    }


    /**
     * Returns the most recent greeting message whose id matches, or null for a null or empty list.
     */
    public final MessageInfo findMatchingMessage(List<MessageInfo> messageList, String id) {
        if (messageList != null && !messageList.isEmpty()) {
            // 从后往前遍历（找最近的消息）
            for (int i = messageList.size() - 1; i >= 0; i--) {
                MessageInfo current = messageList.get(i);

                // 先判断消息类型是否符合
                if (isGreetingMessage(current)) {
                    // 再判断这条消息是否包含该 id
                    if (TextUtils.equals(id, getMessageId(current))) {
                        return current;
                    }
                }
            }
        }

        return null;  // 没找到
    }


    public void shareMessage(MessageInfo messageInfo) {
        // Blacklisted chats offer the unblock dialog in place of a friend request.
        if (blacklisted) {
            presenter.showUnblockDialog(getContext(), CommonUtils.toLong(chatInfo.getId()));
        } else {
            IMineHostService mine = ServiceLocator2.getMineHostService();
            if(mine == null) return;
            mine.requestAddFriend(requireActivity(),
                    chatInfo.getId(),
                    allowAnonymous,
                    presenter.buildRequestExtra(messageInfo),
                    new IMineHostService.SelectionCallback() {
                        @Override
                        public void onSelected(String toast, String merchant, int extern) {
                            // A non-empty toast other than "0" is treated as a returned friend id.
                            // It is only applied when extern is 1.
                            if(!TextUtils.isEmpty(toast) && !toast.equals("0")){
                                if(extern == 1) {
                                    ChatFragment.onFriendIdReturned(ChatFragment.this, toast);
                                }
                            }

                            ToastUtil.toastShortMessage(merchant);
                            ChatFragment.setFriendRequestSent(ChatFragment.this, true);
                            if (messageInfo != null) {
                                ChatProvider chatProvider = C2CChatManagerKit.getInstance().getCurrentProvider();
                                // The tip on the original message is expanded once the request has
                                // gone out.
                                chatProvider.updateMessageInfo(((ChatPresenter) presenter).markTipExpanded(messageInfo));
                            }
                            // Event 62 carries the peer id for listeners that track friend
                            // requests.
                            EventMessage event = new EventMessage(62, chatInfo.getId());
                            AppEventBus.getInstance().post(event);
                            mine.onMineResume();
                        }
                    });
        }
    }

    @Override
    public void clearMessages() {
        // The blacklist flag is set before the menu is rebuilt, so the menu reflects the new
        // state.
        blacklisted = true;
        showMoreMenu(true);
    }

    @Override
    public void sendGift(GiftListBean giftListBean, int sendNum, boolean isAk, boolean isVideoPKTeam) {
        //发送礼物
        presenter.addStartGiftNum(sendNum);
        // The combo check compares against the previous ids before giftIds is overwritten.
        // Swapping these steps would always report a match.
        boolean isSame = isSameIdList(giftIds, lastGiftIds);
        presenter.updateComboDisplay(comboClickView, giftListBean, sendNum, isAk, isVideoPKTeam, isSame);
        giftIds.clear();
        giftIds.addAll(lastGiftIds);
        //保存家族成员列表
        ((ChatPresenter) presenter).saveFamilyMemberCache(familyMembers, chatInfo.getId());

    }


    /**
     * Resolves the message at a given sequence for the caller. The callback is invoked exactly
     * once, with null when nothing can be loaded.
     */
    public final void loadHistoryMessage(long sequence, Callback1<Object,Object> callback) {
        ChatProvider currentProvider = GroupChatManagerKit.getInstance().mCurrentProvider;
        if (chatLayout == null || currentProvider == null || CollectionUtils2.isEmpty(currentProvider.getDataSource())) {
            callback.invoke(null);
            return;
        }
        // The first item in the data source is the oldest loaded message, and the distance is
        // measured from it.
        MessageInfo messageInfo = (MessageInfo) currentProvider.getDataSource().get(0);
        long seq = messageInfo.getTimMessage().getSeq() - sequence;
        // Jumps of more than 1000 messages are refused. For example, an oldest seq of 5200 with a
        // target of 4000 gives a gap of 1200, so the result is null.
        if (seq > 1000) {
            callback.invoke(null);
            return;
        }
        GroupChatManagerKit.getInstance().getSqeChatMessages(sequence, messageInfo.getTimMessage(), new UIChatKitCallBack() {
            @Override
            public void onSuccess(Object data, boolean progress) {
                if (data != null) {
                    List<MessageInfo> list = (List<MessageInfo>) data;
                    if (CollectionUtils2.isEmpty(list)) {
                        callback.invoke(null);
                    } else {
                        // Only the first message of the fetched page is returned.
                        callback.invoke(list.get(0));
                    }
                } else {
                    callback.invoke(null);
                }

            }

            @Override
            public void onError(String errorCode, int errorMsg, String errorMessage) {
                callback.invoke(null);
            }
        });
    }


    /**
     * Records the refresh time, checks the red-packet state and schedules the next tick. It stops
     * when no family data is cached locally or globally.
     */
    public final void startFamilyTimer() {
        lastRefreshTime = SystemClock.elapsedRealtime();
        FamilyWrap localFamilyWrap = familyWrap;
        if (localFamilyWrap == null) {
            localFamilyWrap = FamilyFeatureAccess.getFamilyWrap();
            if (localFamilyWrap == null) {
                return;
            }
        }

        checkRedPacketStatus(localFamilyWrap.getFamily());

        // 60500 ms is about one minute, with a half-second margin.
        messageHandler.postDelayed(() -> onFamilyTimerTick(), 60500);
    }



    /**
     * Opens the user card for the sender ("left") or the receiver of a custom message. C2C chats
     * are ignored.
     */
    public final void onUserClick(MessageInfo msg, String side, String content) {
        if (isC2C2()) {
            return;
        }
        try {
            V2TIMCustomElem timCustomElem = msg.getTimMessage().getCustomElem();
            String timCustomData = new String(timCustomElem.getData());

            // The custom data is JSON whose "content" field is itself a JSON string, so it is
            // parsed twice. Missing keys throw and are swallowed.
            JSONObject timExtObject = new JSONObject(timCustomData);
            String contentStr = timExtObject.getString("content");
            JSONObject contentObject = new JSONObject(contentStr);
            String userId;
            if (Objects.equals(side, "left")) {
                userId = contentObject.getString("fromUserId");
            } else {
                userId = contentObject.getString("toUserId");
            }
            presenter.showFamilyUserCard(requireActivity(),userId,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
