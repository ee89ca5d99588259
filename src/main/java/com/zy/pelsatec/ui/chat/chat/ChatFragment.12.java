package com.zy.pelsatec.ui.chat.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.face.RecentEmojiManager;
import com.tencent.qcloud.tim.uikit.modules.bean.MenuBean;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MemberLevel;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.interfaces.listener.OnPanelChangeListener;
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.view.panel.IPanelView;
import com.tencent.qcloud.tuicore.databinding.ZentetecSeatAnimLayoutBinding;
import com.tencent.qcloud.tuikit.tuigift.view.ComboClickView;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.base.LifecycleResponseObserver;
import com.zy.pelsatec.dialogs.BaseBottomPopup;
import com.zy.pelsatec.dialogs.FamilyOwnerComfirmBottomSheetDialogFragment;
import com.zy.pelsatec.family.Count;
import com.zy.pelsatec.family.Family;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.family.FamilyWrap;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.family.FamilyViewModel;
import com.zy.pelsatec.feature.gift.GiftAndBackpackDialog;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.model.BottomBean;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.redpackage.StyleRedPacketDialog;
import com.zy.pelsatec.ui.chat.chat.helper.ChatImLoginHelper;
import com.zy.pelsatec.ui.chat.chat.helper.ReadyGate;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.pelsatec.utils.DayChangeChecker;
import com.zy.pelsatec.widgets.GiftNumberView;
import com.zy.gamlib.base.utils.CollectionUtils2;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.CountdownManager;
import com.zy.gamlib.bean.AnnouncementResponse;

import app.adapter.ChatBannerAdapter;
import config.AppConfigHolder;
import app.task.EffectQueue;
import event.EventMessage;
import floatwindow.Disposable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import loading.LoadingDialog;
import location.LocationCache;
import location.LocationMessageBean;
import logger.AppLogger;
import me.jessyan.autosize.utils.AutoSizeUtils;
import org.greenrobot.eventbus.ThreadMode;
import servicelocator.ServiceLocator2;
import vm.EventBus;
import vm.Subscribe;

public class ChatFragment extends BaseChatFragment {
    public static final String TAG = ChatFragment.class.getSimpleName();
    public View rootView;
    public ChatLayout chatLayout;
    public ZentetecSeatAnimLayoutBinding seatAnimBinding;
    public FamilyGiftPlayView giftPlayView;

    public String intimacyValue = "0";
    public boolean giftReady;
    public boolean atMessageReady;
    public ReadyGate delayedRunnable;
    public EffectQueue firstTask;
    public EffectQueue group3Manager;
    public EffectQueue activityBannerHelper;
    public V2TIMSimpleMsgListener simpleMsgListener;
    public Disposable bannerController;
    public float keyboardX;
    public float floatWindowOffset;
    public ChatBannerAdapter bannerAdapter;
    public ChatDetailResponse chatDetail;
    public StyleRedPacketDialog styleRedPacketDialog;
    public boolean isMemberLoaded = false;
    public boolean isRedPacketLoading;
    public V2TIMAdvancedMsgListener advancedMsgListener;
    public V2TIMAdvancedMsgListener advancedMsgListener2;
    public ChatInfo chatInfo;
    public List<BottomBean> bottomBeans = new ArrayList<>();
    public ArrayList<Integer> lastGiftIds = new ArrayList<>();
    public GiftAndBackpackDialog giftDialog;
    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();
    public ComboClickView comboClickView;
    public GiftNumberView giftNumberView;
    public double discount = 6.0;
    public final Runnable hideKeyboardRunnable = () -> hideKeyboard(ChatFragment.this);

    public final Runnable scrollToEndRunnable = new Runnable() {
        @Override
        public void run() {
            if (getChatLayout(ChatFragment.this) != null && getChatLayout(ChatFragment.this).getMessageLayout() != null) {
                getChatLayout(ChatFragment.this).getMessageLayout().scrollToEnd();
            }
        }
    };

    public ThreadUtils.ThreadTask scheduledTask;

    public final Runnable refreshRankTask = new Runnable() {
        @Override
        public void run() {
            refreshRank(ChatFragment.this);
        }
    };
    public BaseBottomPopup bottomPopup;
    public LoadingDialog chatHelper;
    public boolean isGroup;
    public List<ChatDetailResponse.MenuConfigList> menuConfigList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.chat_fragment, container, false);
        // The red packet loading flag starts true only on the first open of a new day, as judged
        // by DayChangeChecker.
        isRedPacketLoading = DayChangeChecker.INSTANCE.isNewDay();

        chatHelper = new LoadingDialog(getActivity());
        chatLayout = rootView.findViewById(R.id.chat_layout);
        chatLayout.attachActivity(requireActivity());
        giftNumberView = rootView.findViewById(R.id.giftNumberView);
        giftPlayView = rootView.findViewById(R.id.groupGiftPlayView);
        comboClickView = chatLayout.getClickComboView();
        seatAnimBinding = ZentetecSeatAnimLayoutBinding.bind(rootView.findViewById(R.id.seatAnimLayout));

        giftReady = false;
        // onCreateView can run again for the same fragment instance when the view is recreated, so
        // any gate left from the old view must be cancelled before it is replaced.
        if (null != delayedRunnable) {
            delayedRunnable.cancel();
        }
        // Build a fresh gate for every new view; the previous one was cancelled just above so a
        // callback from an earlier view cannot bind listeners onto this one.
        ReadyGate gate = new ReadyGate(() -> bindChatListener());
        delayedRunnable = gate;
        // Chat info is only processed once the IM login has completed; the gate passed in lets
        // onChatInfoReady decide when bindChatListener finally runs.
        ChatImLoginHelper.runWhenLoggedIn(this, () -> onChatInfoReady(gate));
        // Registration here is matched by the unregister in onDestroy, not onDestroyView, so
        // sticky events can arrive while the view is being rebuilt.
        EventBus.c().r(this);
        return rootView;
    }

    /**
     * Pushes family member levels into the group chat kit, then, for elders and deputies only,
     * asks the server how many join requests are waiting and shows or hides the notice bar.
     */
    public final void refreshFamilyInfo(FamilyWrap familyWrap) {
        if (null == familyWrap) {
            return;
        }

        Family family = familyWrap.getFamily();
        if (null != family.getMembers()) {
            // Members are round-tripped through JSON to turn the family member type into
            // MemberLevel; a failed conversion yields null and the levels are then left untouched.
            final List<MemberLevel> memberLevels = GsonUtils.fromJson(GsonUtils.toJson(family.getMembers()), new TypeToken<List<MemberLevel>>() {
            }.getType());
            if (null != memberLevels) {
                GroupChatManagerKit.getInstance().setMemberLevel(memberLevels);
            }
        }


        /**
         * 判断是否有新家族成员未审核
         */
        if (null == familyWrap.getMine()) {
            AppLogger.i("familyWrap.getMine():" + GsonUtils.toJson(familyWrap));
            return;
        }
        // Only a clan elder may @ members, while both elders and deputies get past the check below
        // to see the pending-member notice.
        atMessageReady = Family.Companion.isClanElder(familyWrap.getMine().getPositionLevel());
        if (!Family.Companion.isClanElder(familyWrap.getMine().getPositionLevel())
                && !Family.Companion.isDeputy(familyWrap.getMine().getPositionLevel())) {
            return;
        }

        // The observer is tied to the view lifecycle, so a reply that arrives after the view is
        // destroyed does not touch the chat layout.
        getFamilyViewModel().queryFamilyNewMemberCount(new LifecycleResponseObserver<Count>(getViewLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<Count> countGamResponse) {
                // A missing count or a count of zero takes the else branch, which hides the notice
                // and clears the group draft.
                if (countGamResponse.getData() != null && countGamResponse.getData().getCount() > 0) {
                    String notice = "有" + countGamResponse.getData().getCount() + "名新成员申请加入家族，点击前往审核！";
                    getChatLayout(ChatFragment.this).showNotice(notice);
                } else {
                    getChatLayout(ChatFragment.this).hideNotice();
                    //删除草稿文本
                    V2TIMManager.getConversationManager().setConversationDraft("group_" + family.getGroupId(), "", null);
                }
            }
        });
    }

    /**
     * Shows at most once per fragment instance: isMemberLoaded is set before the delay, so a
     * second call is ignored even if the dialog never appears.
     */
    public final void showOwnerProtocolDialog(FamilyWrap familyWrap, GroupInfo groupInfo) {
        if (isMemberLoaded) {
            return;
        }
        if (null != familyWrap && null != groupInfo) {
            isMemberLoaded = true;
            boolean isClanElder = familyWrap.getMine() != null
                    ? Family.Companion.isClanElder(familyWrap.getMine().getPositionLevel())
                    : false;
            // The preference file is keyed per user and the flag per family id, so acceptance by
            // one user or for one family does not cover another.
            boolean protocolAccepted = SPUtils.getInstance(UserInfo.getInstance().getUserId())
                    .getBoolean("sp_owner_acceopt_family_protocol_familyid_" + groupInfo.getFamilyId());
            // 族长尚未同意家族协议时，延迟弹出确认框
            if (isClanElder && !protocolAccepted) {
                // Posted on messageHandler, whose callbacks are all removed in onDestroyView, so a
                // pending dialog is dropped when the view goes away.
                messageHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // By the time the delay ends the fragment may be gone or its state saved;
                        // showing a dialog then could fail, so it is skipped.
                        if (ChatFragment.this.isAdded() && !ChatFragment.this.isDetached()
                                && !ChatFragment.this.isRemoving() && !ChatFragment.this.isStateSaved()) {
                            FamilyOwnerComfirmBottomSheetDialogFragment dialogFragment =
                                    new FamilyOwnerComfirmBottomSheetDialogFragment((AppCompatActivity) ChatFragment.this.requireActivity());
                            dialogFragment.setFamilyId("" + groupInfo.getFamilyId());
                            dialogFragment.show();
                        }
                    }
                }, 1000L);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //通常方式
        ImmersionBar.with(getActivity())
                .transparentStatusBar()
                .keyboardEnable(true)
                .fitsSystemWindows(false)
                .init();
        // This second call only obtains the instance; the configuration is applied by init() on
        // the chain above.
        ImmersionBar.with(getActivity());
        ImmersionBar.setStatusBarView(getActivity(), chatLayout.getTopView());

        // The default x for the floating banner is the bubble max width; a saved y of -1 means no
        // position was stored, so a computed default is used.
        final int maxWidth = getBubbleMaxWidth();
        final int floatWindowY = getSavedFloatWindowY();
        // The banner window is built only once and survives later calls; it is destroyed and
        // nulled in onDestroy.
        if (null == bannerController) {
            Disposable.Builder builder = new Disposable.Builder(getContext(), chatLayout.getBannerLayout())
                    .setHideOnOutsideTouch(false)
                    .setDraggable(true)
                    .setShowOnAllPages(false)
                    .setKeepInScreen(true);
            int layoutHeight = floatWindowY == -1 ? getPopupOffsetHeight() : floatWindowY;
            bannerController = builder
                    .setPosition(maxWidth, layoutHeight)
                    .setOnPositionChangeListener((x, y) -> {
                        setKeyboardPosition(x, y);
                    })
                    .build();
        }
        bannerController.show();

        keyboardX = maxWidth;
        // The remembered offset is later used by onNone to put the banner back; a value of 0 there
        // means fall back to 47% of the screen height.
        floatWindowOffset = floatWindowY == -1 ? getPopupHeight() : floatWindowY;
        if (floatWindowY != -1) {
            bannerController.moveTo(maxWidth, floatWindowY);
        }
        // ===================== 监听键盘收起与展开 =========================
        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                ChatFragment.this.onKeyboardHeightChanged(height);
            }
        });

        chatLayout.setOnPanelChangeListener(new OnPanelChangeListener() {
            @Override
            public void onKeyboard() {
                // 标记为输入键盘模式
                setInputPanelFlag(ChatFragment.this, true);

                handleTextInput(ChatFragment.this, "输入面板切换到键盘");

                if (getChatController(ChatFragment.this) != null) {
                    // While the keyboard is open the banner moves up to 22% of the screen height,
                    // 94dp from the right edge. For example, on a 2000px tall screen it goes to y
                    // = 440.
                    int keyboardY = (int) (ScreenUtils.getScreenHeight() * 0.22);
                    getChatController(ChatFragment.this).moveTo(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getActivity(), 94), keyboardY);
                }

                if (isVideoPanelShown(ChatFragment.this)) {
                    getChatLayout(ChatFragment.this).videoPanel.animate().cancel();
                    getChatLayout(ChatFragment.this).videoPanel.animate().alpha(0).setDuration(200).start();
                }
            }

            @Override
            public void onNone() {
                // Read before the flag is cleared on the next line; afterwards this would always
                // be false and the input layout would never be restored.
                final boolean wasInputPanel = isInputPanelOpen(ChatFragment.this);

                setInputPanelFlag(ChatFragment.this, false);

                if (getChatController(ChatFragment.this) != null) {
                    // Return to the position the user dragged to if one is known, otherwise to 47%
                    // of the screen height, which is 940px on a 2000px screen.
                    if (getFloatWindowOffset(ChatFragment.this) != 0) {
                        getChatController(ChatFragment.this).moveTo(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getActivity(), 94), (int) getFloatWindowOffset(ChatFragment.this));
                    } else {
                        int keyboardY = (int) (ScreenUtils.getScreenHeight() * 0.47);
                        getChatController(ChatFragment.this).moveTo(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getActivity(), 94), keyboardY);
                    }
                }
                if (isVideoPanelShown(ChatFragment.this)) {
                    // Cancel any running fade first so the fade in does not fight an unfinished
                    // fade out.
                    getChatLayout(ChatFragment.this).videoPanel.animate().cancel();
                    getChatLayout(ChatFragment.this).videoPanel.animate().alpha(1).setDuration(200).start();
                }
                if (wasInputPanel) {
                    restoreInputLayout(ChatFragment.this);
                }

            }


            @Override
            public void onPanel(IPanelView view) {
                if (getChatController(ChatFragment.this) != null) {
                    int panelY = (int) (ScreenUtils.getScreenHeight() * 0.22);
                    getChatController(ChatFragment.this).moveTo(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getActivity(), 94), panelY);

                }

                // 如果是视频面板，添加淡入淡出动画
                if (isVideoPanelShown(ChatFragment.this)) {
                    // 取消之前的动画
                    getChatLayout(ChatFragment.this).videoPanel.animate().cancel();
                    getChatLayout(ChatFragment.this).videoPanel.animate().alpha(0).setDuration(200).start();
                }

            }


            @Override
            public void onPanelSizeChange(IPanelView panelView, boolean portrait, int oldWidth, int oldHeight, int width, int height) {
            }
        });
        // The first load runs only after the panel and keyboard listeners are set up, so state
        // changes it causes are already handled.
        presenter.loadData(ChatFragment.this, "", true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 129 returns the @ member picker result. A result of -1 is Activity.RESULT_OK, and
        // data is expected to be non-null here.
        if (requestCode == 129 && resultCode == -1) {
            Serializable result = data.getSerializableExtra("result");
            // An unexpected extra type ends the whole method, so the later request code branches
            // are not checked either.
            if (!(result instanceof ArrayList<?>)) return;
            ArrayList<FamilyMemberListItem> list = (ArrayList<FamilyMemberListItem>) result;
            if (CollectionUtils2.isNotEmpty(list)) {
                // A single item of type "all" means @everyone and is sent with the IM SDK's @all
                // marker instead of a user id.
                if (list.size() == 1 && "all".equals(list.get(0).getType())) {
                    AppLogger.i("at all");
                    chatLayout.getInputLayout().updateInputText("所有人", "__kImSDK_MesssageAtALL__");
                    // The delay lets the input text update first, so the scroll acts on the new
                    // content.
                    messageHandler.postDelayed(() -> scrollInputAfterAtAll(), 100);
                } else {
                    // Names and ids are each followed by a space, so the id string keeps the same
                    // order as the displayed names; items without a user base are skipped in both.
                    StringBuffer sbName = new StringBuffer();
                    StringBuffer sbId = new StringBuffer();
                    for (int i = 0; i < list.size(); i++) {
                        FamilyMemberListItem listItem = list.get(i);
                        if (null != listItem && null != listItem.getUserBase()) {
                            sbName.append(listItem.getUserBase().getNickName());
                            sbName.append(" ");
                            sbId.append(listItem.getUserBase().getUserId());
                            sbId.append(" ");
                        }
                    }
                    chatLayout.getInputLayout().updateInputText(sbName.toString(), sbId.toString());
                    messageHandler.postDelayed(() -> scrollInputAfterAtMembers(), 100);
                }
            }
        }

        // Codes 130 and 131 both replace the gift recipients: the member list and the id list are
        // rebuilt together so they stay the same length and order.
        if (requestCode == 130 && resultCode == -1) {
            Serializable result = data.getSerializableExtra("result");
            if (!(result instanceof ArrayList<?>)) return;
            ArrayList<FamilyMemberListItem> list = (ArrayList<FamilyMemberListItem>) result;
            //清空自己的数据
            familyMembers.clear();
            familyMembers.addAll(list);
            lastGiftIds.clear();
            if (CollectionUtils2.isNotEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    FamilyMemberListItem listItem = list.get(i);
                    lastGiftIds.add(listItem.getUserId());
                }
            }
            final GiftAndBackpackDialog dialog = getGiftDialog();
            if (null != dialog) {
                dialog.setSelectedMembers(list);
            }
        }
        if (requestCode == 131 && resultCode == -1) {
            Serializable result = data.getSerializableExtra("result");
            if (!(result instanceof ArrayList<?>)) return;
            ArrayList<FamilyMemberListItem> list = (ArrayList<FamilyMemberListItem>) result;
            familyMembers.clear();
            familyMembers.addAll(list);
            lastGiftIds.clear();
            if (CollectionUtils2.isNotEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    FamilyMemberListItem listItem = list.get(i);
                    lastGiftIds.add(listItem.getUserId());
                }
            }
            final GiftAndBackpackDialog dialog = getGiftDialog();
            if (null != dialog) {
                dialog.setSelectedMembers(list);
            }
        } else if (requestCode == 135 && resultCode == -1) {
            LocationMessageBean locationBean = LocationCache.parseLocationResult(data);
            sendLocation2(locationBean);
        } else if (requestCode == 132) {
            final FamilyViewModel familyViewModel = getFamilyViewModel();
            if (null != familyViewModel && chatInfo instanceof GroupInfo) {
                final GroupInfo groupInfo = (GroupInfo) chatInfo;
                familyViewModel.refreshFamilyDetail(groupInfo.getFamilyId(), 2);
            }
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAnnouncementStickyEvent(AnnouncementResponse announcementResponse) {
        // Group chats only. Announcements whose popup positions list contains "5" are collected
        // and then shown and marked as shown under position "5".
        if (!chatInfo.isGroup()) return;
        List<AnnouncementResponse.Announcement> announcements = announcementResponse.getSystemNotices();
        List<AnnouncementResponse.Announcement> userList = new ArrayList<>();
        // 筛选弹出位置包含 5 的公告
        for (int i = 0; i < announcements.size(); i++) {
            AnnouncementResponse.Announcement data = announcements.get(i);

            String popupPositions = data.getPopupPositions();
            // One leading and one trailing comma are stripped so the split does not produce empty
            // entries at the ends. For example, ",3,5," becomes "3,5".
            if (popupPositions.startsWith(",")) {
                popupPositions = popupPositions.substring(1, popupPositions.length());
            }
            if (popupPositions.endsWith(",")) {
                popupPositions = popupPositions.substring(0, popupPositions.length() - 1);
            }
            // An announcement with an empty position list ends the whole handler, so any matches
            // already collected are not shown.
            if (TextUtils.isEmpty(popupPositions)) return;
            List<String> list = Arrays.asList(popupPositions.split(","));
            if (list != null && list.contains("5")) {
                userList.add(data);
            }
        }
        if (!userList.isEmpty()) {
            ServiceLocator2.getMineHostService().showAnnouncementDialog(requireContext(), userList, "5");
            CommonUtils.saveAnnouncementShown(announcementResponse, "5");
        }
    }

    @Override
    public void onAttach(Context context) {
        // The static menu flag must be set before super.onAttach so that anything built during
        // attach already sees the current invite setting; with no config it is off.
        if (AppConfigHolder.getConfig() == null) {
            MenuBean.openThreshold = false;
        } else {
            MenuBean.openThreshold = AppConfigHolder.getConfig().isOpenInvite();
        }
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        EventBus.c().w(this);
        AppLogger.print(TAG, "onDestroy: ");
        // 清理 SendGiftTip 的定时器
        TimerManager.getInstance().remove("chat_send_gift_tip");
        TimerManager.getInstance().remove("giftRemove");
        TimerManager.getInstance().remove("new_cp_notify");
        // The IM listeners are global to the SDK, so they must be removed here or they would keep
        // calling into a destroyed fragment.
        V2TIMManager.getInstance().removeSimpleMsgListener(this.simpleMsgListener);
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener2);

        if (null != chatLayout) {
            // One-to-one chats reset the per-conversation bubble and font styling held by the
            // message layout, then post the last chat detail as event 185.
            if (null != chatInfo && chatInfo.isC2C()) {
                chatLayout.getMessageLayout().setAvatarHeaddress("");
                chatLayout.getMessageLayout().setFriendAvatarHeaddress("");
                chatLayout.getMessageLayout().setRightChatContentFontColor(0);
                chatLayout.getMessageLayout().setLeftChatContentFontColor(0);
                chatLayout.getMessageLayout().setRightBubbleName("");
                chatLayout.getMessageLayout().setLeftBubbleName("");
                if (null != chatDetail) {
                    EventBus.c().m(new EventMessage(185, chatDetail));
                }
            }
        }

        Disposable dialogController = bannerController;
        if (dialogController != null) {
            dialogController.destroy();
            bannerController = null;
        }
        if (null != comboClickView) {
            comboClickView.setLikeClickCallback(null);
        }
        // 清理 hide_emoji 定时器
        TimerManager.getInstance().cancel("hide_emoji");
        CountdownManager.instance.reset();

        // The emoji manager and the draft are reset only after super.onDestroy has run.
        super.onDestroy();
        RecentEmojiManager.getInstance().resetObject();
        if (null != chatInfo && chatInfo.isGroup()) {
            V2TIMManager.getConversationManager().setConversationDraft("group_" + chatInfo.getId(), "", null);
        }
        ThreadUtils.ThreadTask scheduledTask = this.scheduledTask;
        if (null != scheduledTask) {
            ThreadUtils.cancel(scheduledTask);
            this.scheduledTask = null;
        }
        // getActivity() is still non-null during onDestroy, so the soft input listener can be
        // removed from the window here.
        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        ToastUtils.cancel();

    }


    @Override
    public void onDestroyView() {
        // Cancelling the gate stops bindChatListener from running after the view is gone.
        if (null != delayedRunnable) {
            delayedRunnable.cancel();
            delayedRunnable = null;
        }
        giftReady = false;
        logDestroy("退出 ChatFragment");
        stopPolling();
        cancelPendingUpdate();
        handler.removeCallbacks(scrollToEndRunnable);
        handler.removeCallbacks(hideKeyboardRunnable);
        handler.removeCallbacks(refreshRankTask);
        // Passing null removes every pending callback and message, including the delayed
        // owner-protocol dialog and the scrolls that follow an @ selection.
        messageHandler.removeCallbacksAndMessages(null);
        if (styleRedPacketDialog != null) {
            styleRedPacketDialog.dismiss();
            styleRedPacketDialog = null;
        }

        IMineHostService service = ServiceLocator2.getMineHostService();
        if (null != service) {
            service.dismissDialogs();
        }
        if (null != firstTask) {
            firstTask.release();
        }
        if (null != group3Manager) {
            group3Manager.release();
        }
        if (null != activityBannerHelper) {
            activityBannerHelper.release();
        }

        // Page listeners are removed from the banner's ViewPager2 so the detached view does not
        // keep references back to the fragment's listeners.
        if (null != chatLayout && null != chatLayout.getBanner() && null != chatLayout.getBanner().getViewPager2()) {
            chatLayout.getBanner().getViewPager2().n(bannerPageListener);
            chatLayout.getBanner().getViewPager2().n(familyBannerPageListener);
        }
        giftDialog = null;
        super.onDestroyView();
    }
}
