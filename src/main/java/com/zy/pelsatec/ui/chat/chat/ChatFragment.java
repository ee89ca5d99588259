package com.zy.pelsatec.ui.chat.chat;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.animation.TranslateAnimation;
import androidx.viewpager2.widget.ViewPager2;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.OnSendMessageListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.PropBean;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.RedPacketMsgBody;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.databinding.ZentetecEffectFamilyGiftNotifyItemBinding;
import com.tencent.qcloud.tuicore.databinding.ZentetecLayoutDanmuMessageBinding;
import com.tencent.qcloud.tuicore.databinding.ZentetecLayoutEffectLevelBinding;
import com.tencent.qcloud.tuicore.databinding.ZentetecSeatAnimLayoutBinding;
import com.tencent.qcloud.tuikit.tuigift.model.MessageGiftEvent;
import com.tencent.qcloud.tuikit.tuigift.view.ComboClickView;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.business.ChatGiftViewModel;
import com.zy.pelsatec.dialogs.AirdropDialog;
import com.zy.pelsatec.dialogs.BaseBottomPopup;
import com.zy.pelsatec.dialogs.ChatLimitRechargeDialog;
import com.zy.pelsatec.dialogs.ChatUserInfoDialog;
import com.zy.pelsatec.dialogs.FamilyCpDialog;
import com.zy.pelsatec.family.CheckRedPacketStatusResult;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.family.FamilyWrap;
import com.zy.pelsatec.family.RedPacket0;
import com.zy.pelsatec.feature.chat.databinding.FragmentEffectTaskBinding;
import com.zy.pelsatec.feature.family.FamilyViewModel;
import com.zy.pelsatec.feature.family.model.responseBean.FamilyFishPkTopInfo;
import com.zy.pelsatec.feature.gift.GiftAndBackpackDialog;
import com.zy.pelsatec.helper.FriendshipHelper;
import com.zy.pelsatec.model.BottomBean;
import com.zy.pelsatec.model.requestBean.ChatBannerBean;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.model.responseBean.GetLuckyBagResponse;
import com.zy.pelsatec.redpackage.RedPacketStatusDialog;
import com.zy.pelsatec.redpackage.RedPacketViewModel;
import com.zy.pelsatec.redpackage.StyleRedPacketDialog;
import com.zy.pelsatec.ui.chat.chat.helper.ReadyGate;
import com.zy.pelsatec.ui.wiget.ChattingSubsilyLayout;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.pelsatec.widgets.GiftNumberView;
import com.zy.gamlib.bean.BannerBean;

import cf.AppLogger;
import dj.Disposable;
import app.adapter.ChatHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import loading.ChatController;
import kotlin.Unit;
import me.jessyan.autosize.utils.AutoSizeUtils;
import app.family.FishPkTopStore;
import app.task.EffectQueue;
import uj.EventMessage;
import app.callback.GroupCallback;
import vm.EventHub;

public class ChatFragment extends BaseChatFragment {
    public static final String TAG = ChatFragment.class.getSimpleName();
    /**
     * Static, so this value is shared by every ChatFragment instance.
     */
    public static long lastTimestamp = 0L;
    public static int counter = 0;
    public ChatDetailResponse chatDetail;
    public boolean viewReady;
    public ChatDetailResponse chatDetailCache;
    public boolean chatInfoReady;
    public V2TIMSimpleMsgListener simpleMsgListener;
    public ReadyGate readyGate;
    public V2TIMAdvancedMsgListener advancedMsgListener;
    public V2TIMAdvancedMsgListener extraAdvancedMsgListener;
    public String chatName;
    public AirdropDialog airdropDialog;
    public boolean giftShowing;
    public GiftNumberView giftNumberView;
    public ComboClickView comboClickView;
    public FamilyViewModel familyViewModel;
    public TranslateAnimation giftOutAnimation;
    public RedPacketViewModel redPacketViewModel;
    public TranslateAnimation giftInAnimation;
    public boolean comboRunning;
    public GiftAndBackpackDialog giftDialog;
    public MessageGiftEvent pendingGiftEvent;
    public String selectedGiftId;
    public String selectedGiftName;
    public MessageInfo pendingMessage;
    public boolean comboMode;
    public String giftReceiverId;
    public int giftCount;
    public boolean sending;
    public Disposable floatView;
    public float floatX;
    public float floatY;
    public ChatHelper chatHelper;
    public MessageInfo selectedMessage;
    public boolean menuLoaded;
    public boolean bannerLoaded;
    public List<ChatDetailResponse.MenuConfigList> menuConfigList;
    public ZentetecSeatAnimLayoutBinding seatAnimBinding;
    public String intimacyText;
    public double favoriteEmojiIntimacy;
    public boolean cpMode;
    public ChattingSubsilyLayout subsidyLayout;
    public View rootView;
    public FamilyCpDialog familyCpDialog;
    public ZentetecEffectFamilyGiftNotifyItemBinding familyGiftNotifyBinding;
    public ChatLayout chatLayout;
    public FragmentEffectTaskBinding effectTaskBinding;
    public ZentetecLayoutEffectLevelBinding effectLevelBinding;
    public FamilyGiftPlayView familyGiftView;
    public EffectQueue taskEffectQueue;
    public FamilyWrap familyWrap;
    public ChatInfo chatInfo;
    public EffectQueue levelEffectQueue;
    public ArrayList<String> pendingTexts;
    public boolean keyboardShown;
    public ZentetecLayoutDanmuMessageBinding danmuBinding;
    public ThreadUtils.ThreadTask threadTask;
    public boolean viewCreated;
    public EffectQueue giftEffectQueue;
    public boolean firstResume;
    public EffectQueue danmuEffectQueue;
    public int effectCount;
    public ChatLimitRechargeDialog rechargeDialog;
    public ChatController chatController;
    public BaseBottomPopup bottomPopup;
    public boolean recharging;
    public StyleRedPacketDialog styleRedPacketDialog;
    public String familyId;
    public RedPacketStatusDialog redPacketStatusDialog;
    public String familyName;
    public int familyRole;
    public boolean redPacketChecking;
    public String targetUserId;
    public long lastRedPacketTime;
    public boolean blacklisted;
    public int unreadCount;
    public ChatGiftViewModel chatGiftViewModel;
    public boolean followed;
    public String familyAvatar;
    public boolean online;
    public ChatUserInfoDialog userInfoDialog;
    public boolean systemChat;
    public boolean familyAdmin;
    public String intimacy = "0";
    public double minIntimacy = 6.0;
    public List<BottomBean> bottomMenus = new ArrayList<>();
    public ArrayList<Integer> selectedPositions = new ArrayList<>();
    public ArrayList<Integer> hiddenPositions = new ArrayList<>();
    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();
    public Map<String, Object> reportParams = new HashMap<>();
    public String draftText = "";
    public ArrayMap<String, String> remarkMap = new ArrayMap<>();
    public Set<Integer> chatBannerShownIds = new HashSet<>();
    public Set<Integer> familyBannerShownIds = new HashSet<>();
    public List<ChatBannerBean> chatBanners = new ArrayList<>();
    public List<BannerBean> familyBanners = new ArrayList<>();
    public boolean familyLoaded = false;
    public boolean giftLoaded = false;
    public boolean viewLoaded = false;
    public boolean chatInfoLoaded = false;
    public boolean firstShow = true;
    public boolean fishPkShowing = false;

    public final Runnable refreshMessagesRunnable = new Runnable() {
        @Override
        public void run() {
            ChatFragment.refreshMessages(ChatFragment.this);
        }
    };

    public final Runnable scrollToEndRunnable = new Runnable() {
        @Override
        public void run() {
            // The layout or its message list may not exist yet when this runs after a delay, so
            // both are checked.
            if (ChatFragment.getChatLayout(ChatFragment.this) != null
                    && ChatFragment.getChatLayout(ChatFragment.this).getMessageLayout() != null) {
                ChatFragment.getChatLayout(ChatFragment.this).getMessageLayout().scrollToEnd();
            }
        }
    };

    public final Runnable hideEntriesRunnable = new Runnable() {
        @Override
        public void run() {
            ChatFragment.hideEntries(ChatFragment.this);
        }
    };

    public final Runnable scrollToEndLaterRunnable = new Runnable() {
        @Override
        public void run() {
            if (ChatFragment.getChatLayout(ChatFragment.this) != null
                    && ChatFragment.getChatLayout(ChatFragment.this).getMessageLayout() != null) {
                ChatFragment.getChatLayout(ChatFragment.this).getMessageLayout().scrollToEnd();
            }
        }
    };

    // 群聊中每 10 秒查询一次家族捕鱼 PK 置顶信息
    public final Runnable fishPkPollRunnable = new Runnable() {
        @Override
        public void run() {
            ChatInfo currentInfo = ChatFragment.getChatInfo(ChatFragment.this);
            // Polling ends as soon as the fragment is gone or the chat is not a group, so a stale
            // runnable never queries for a closed or private chat.
            if (!isAdded() || isDetached() || currentInfo == null || !currentInfo.isGroup()) {
                ChatFragment.setFamilyPolling(ChatFragment.this, false);
                return;
            }
            // A group chat whose info is not a GroupInfo has no family id to query, so polling is
            // switched off here as well.
            if (!(ChatFragment.getChatInfo(ChatFragment.this) instanceof GroupInfo)) {
                ChatFragment.setFamilyPolling(ChatFragment.this, false);
                return;
            }
            FamilyViewModel vm = ChatFragment.getFamilyViewModel(ChatFragment.this);
            if (vm == null) {
                ChatFragment.setFamilyPolling(ChatFragment.this, false);
                return;
            }
            String currentFamilyId = ((GroupInfo) ChatFragment.getChatInfo(ChatFragment.this)).getFamilyId();
            // The 3 is passed through to the query as it stands; each run asks once for the
            // current family's top info.
            vm.queryFishPkTopInfo(currentFamilyId, 3);
            // The next run is posted only while input is enabled, so a disabled chat stops the
            // 10-second loop without any explicit removal.
            if (ChatFragment.isInputEnabled(ChatFragment.this)) {
                ChatFragment.getHandler(ChatFragment.this).postDelayed(this, 10000L);
            }
        }
    };

    public final Runnable fishPkTopRunnable = new Runnable() {
        @Override
        public void run() {
            // The cached top info is shown only while the page is attached and input is enabled,
            // and only for the SPRINT_INFO type; other types are ignored.
            if (!ChatFragment.isInputEnabled(ChatFragment.this) || !isAdded() || isDetached()) {
                return;
            }
            FamilyFishPkTopInfo topInfo = FishPkTopStore.instance.getTopInfo();
            if (topInfo != null && "SPRINT_INFO".equals(topInfo.getTopType())) {
                ChatFragment.showFishPkTop(ChatFragment.this, topInfo);
            }
        }
    };

    public final Runnable refreshRankRunnable = new Runnable() {
        @Override
        public void run() {
            ChatFragment.refreshRank(ChatFragment.this);
        }
    };

    public final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String str;
            switch (msg.what) {
                // 修改昵称
                case 4099:
                case 4101:
                    str = (String) msg.obj;
                    ChatFragment.setTargetId(ChatFragment.this, str);
                    ChatDetailResponse.ToUserUBBean toUserUB = ChatFragment.getChatDetail(ChatFragment.this).getToUserUB();
                    toUserUB.setNickName(str);
                    ChatFragment.getChatLayout(ChatFragment.this).setUserName(ChatFragment.getChatName(ChatFragment.this));
                    ChatFragment.getChatDetail(ChatFragment.this).setToUserUB(toUserUB);
                    String json = GsonUtils.toJson(ChatFragment.getChatDetail(ChatFragment.this));
                    ChatFragment.getChatLayout(ChatFragment.this).getMessageLayout().setCardData(json);
                    ChatFragment.getChatLayout(ChatFragment.this).setUserName(ChatFragment.getChatName(ChatFragment.this));
                    ToastUtil.toastShortMessage("备注成功");
                    // Other screens learn of the new remark through event 31, which carries the
                    // name.
                    EventHub.getDefault().post(new EventMessage(31, str));
                    break;
                case 4105:
                    str = (String) msg.obj;
                    // A blank or whitespace-only name sends no friend request.
                    if (!str.trim().isEmpty()) {
                        FriendshipHelper.addFriend2(ChatFragment.getChatInfo(ChatFragment.this).getId(), str, this);
                    }
                    break;
                case 4104:
                    str = (String) msg.obj;
                    // A non-blank remark updates the friend's remark; a blank one removes the
                    // friend instead.
                    if (!str.trim().isEmpty()) {
                        FriendshipHelper.modifyRemark(ChatFragment.getChatInfo(ChatFragment.this).getId(), str, this);
                    } else {
                        FriendshipHelper.deleteFriend(ChatFragment.getChatInfo(ChatFragment.this).getId(), this);
                    }
                    break;
                case 4103:
                    // Clears the note name by sending an empty string for this chat's peer.
                    ChatPresenter chatPresenter = (ChatPresenter) ChatFragment.getPresenterSlot16(ChatFragment.this);
                    chatPresenter.updateNoteName(ChatFragment.this, ChatFragment.getChatInfo(ChatFragment.this).getId(), "");
                    break;
                default:
                    break;
            }
        }
    };

    public ViewPager2.OnPageChangeCallback chatBannerPageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // The pager index is shifted by one, so page 0 is not a real banner; for example, page
            // 3 maps to banner 2. Out-of-range pages are skipped.
            int realPosition = position - 1;
            if (realPosition >= 0 && realPosition < chatBanners.size()) {
                ChatBannerBean bean = chatBanners.get(realPosition % chatBanners.size());
                // Each banner id is reported once per fragment; the set suppresses repeats when
                // the user swipes back and forth.
                if (!ChatFragment.getSelectedMessageIds(ChatFragment.this).contains(bean.getId())) {
                    ChatFragment.getSelectedMessageIds(ChatFragment.this).add(bean.getId());
                    ArrayMap params = new ArrayMap<>();
                    params.put("activityId", bean.getId());
                    params.put("activityName", bean.getTitle());
                    PointReporter.instance.reportEventAlt("chat_gj_show", params);
                }
            }
        }
    };

    public ViewPager2.OnPageChangeCallback familyBannerPageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            int realPosition = position - 1;
            // Same shift as the chat banners: pager page n shows family banner n - 1, and each id
            // is reported only once.
            if (realPosition >= 0 && realPosition < ChatFragment.getBannerList(ChatFragment.this).size()) {
                BannerBean bean = (BannerBean) ChatFragment.getBannerList(ChatFragment.this)
                        .get(realPosition % ChatFragment.getBannerList(ChatFragment.this).size());
                if (!ChatFragment.getHiddenMessageIds(ChatFragment.this).contains(bean.getId())) {
                    ChatFragment.getHiddenMessageIds(ChatFragment.this).add(bean.getId());
                    ArrayMap params = new ArrayMap<>();
                    params.put("activityId", bean.getId());
                    params.put("activityName", bean.getTitle());
                    PointReporter.instance.reportEventAlt("family_gj_show", params);
                }
            }
        }
    };

    public OnSendMessageListener sendMessageListener = info -> onEmptyMessage(info);

    public List<GroupMemberInfo> groupMembers = new ArrayList<>();

    public boolean cpExamActive = false;
    public boolean cpTeamActive = false;

    public GroupCallback<FamilyGiftModel> familyGiftCallback = new GroupCallback<FamilyGiftModel>() {
        @Override
        public void onSuccess(FamilyGiftModel familyGiftModel) {
            ChatFragment.getFamilyGiftView(ChatFragment.this).addToFirst(familyGiftModel);
        }

        @Override
        public void onGroupChanged(FamilyGiftModel familyGiftModel, String extra) {
        }
    };

    public int retryCount = 0;
    public boolean retrying = false;
    public PropBean selectedProp = null;

    private void onLuckyBagLoaded(GetLuckyBagResponse response) {
        // A null or 0 id means there is no lucky bag; dialogs open only then and only while
        // attached.
        if (response.getId() != null && response.getId().intValue() != 0 && isAdded() && !isDetached()) {
            showLuckyBagDialog(response);
            showRechargeDialog();
        }
    }

    private void setKeyboardPosition(float xposition, float yposition) {
        this.floatX = xposition;
        this.floatY = yposition;
        // The y position is also saved, so it can be restored after the keyboard closes.
        saveFloatWindowY(yposition);
    }

    private void onKeyboardHeightChanged(int height) {
        // The old state is read before it is overwritten, so the reload below runs only on the
        // shown-to-hidden transition and not on every hidden report.
        boolean wasKeyboardShown = keyboardShown;
        // A height above 100 px counts as the keyboard being open; smaller values, including 0,
        // count as closed.
        keyboardShown = height > 100;
        if (keyboardShown) {
            showKeyboardHint("软键盘弹起");
        }

        if (height > 100) {
            // 键盘弹起，将悬浮窗移到屏幕高度的22%处
            int targetY_keyboard = (int) (ScreenUtils.getScreenHeight() * 0.22);
            if (floatY > height) {
                if (floatView != null) {
                    // The window stays 94 dp in from the right edge in every position.
                    floatView.moveTo(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getActivity(), 94), targetY_keyboard);
                }
            }
        } else {
            if (floatView != null) {
                // A saved y of 0 means no position was recorded, so the default of 47% of screen
                // height is used; on a 2000 px screen that is y = 940.
                if (floatY != 0) {
                    floatView.moveTo(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getActivity(), 94), (int) floatY);
                } else {
                    //恢复到屏幕高度的47%
                    floatView.moveTo(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(getActivity(), 94), (int) (ScreenUtils.getScreenHeight() * 0.47));
                }
            }
            if (wasKeyboardShown) {
                //键盘收起，重新获取消息数据
                loadChatData();
            }
        }
    }

    private void bindChatListener() {
        // Group chats also start the family timer; one-to-one chats update the invite menu
        // instead.
        if (chatInfo.isGroup()) {
            GroupChatManagerKit.getInstance().addMsgListener();
            AppLogger.log("ImSessionFlow", "[聊天接收监听] 群聊绑定完成");
            startFamilyTimer();
        } else {
            C2CChatManagerKit.getInstance().addMsgListener();
            AppLogger.log("ImSessionFlow", "[聊天接收监听] 私聊绑定完成");
            updateInviteMenu();
        }
    }

    private void onChatInfoReady(ReadyGate gate) {
        // Arguments must be loaded first, because chatInfo is read from them; the gate opens only
        // when that yields a non-null chatInfo.
        loadChatArguments();
        chatInfoReady = chatInfo != null;
        if (chatInfoReady) {
            gate.markReady();
        }
        // The chat state is refreshed only if the fragment is already resumed; otherwise
        // refreshing is left to resume.
        if (chatInfoReady && isResumed()) {
            refreshChatState();
        }
        // A pending gift event is shown whether or not chatInfo loaded.
        showPendingGiftEvent();
    }

    /**
     * 返回当前会话的消息列表；页面不可用或列表不满足条件时返回 null。
     */
    private List getCurrentMessages() {
        // Each check returns null rather than throwing, so callers must handle null for a detached
        // page, a missing layout or provider, a pending AI recommendation, or a blank list.
        if (!isAdded() || isDetached()) return null;
        if (getView() == null || chatLayout == null || chatLayout.getChatManager() == null) return null;
        ChatProvider provider = chatLayout.getChatManager().getCurrentProvider();
        if (provider == null) return null;
        List<MessageInfo> messages = provider.getDataSource();
        if (isAiRecommendPending(messages)) return null;
        if (isMessageListBlank(messages)) return null;
        return messages;
    }

    private Object showRedPacketDialog(CheckRedPacketStatusResult result, Object objMessageInfo) {
        if (!isAdded() || isDetached()) {
            return null;
        }
        // Any open red-packet dialog of either style is closed first, so at most one is on screen.
        if (styleRedPacketDialog != null) {
            styleRedPacketDialog.dismiss();
            styleRedPacketDialog = null;
        }
        if (redPacketStatusDialog != null) {
            redPacketStatusDialog.dismiss();
            redPacketStatusDialog = null;
        }
        RedPacket0 rpInfo = result.getRedPacket();
        MessageInfo info;
        RedPacketMsgBody data;
        // When the message already holds a red-packet body, that body is updated in place so the
        // shown message reflects the new status; otherwise a fresh message and body are built.
        if (objMessageInfo instanceof MessageInfo && ((MessageInfo) objMessageInfo).body instanceof RedPacketMsgBody) {
            info = (MessageInfo) objMessageInfo;
            data = (RedPacketMsgBody) info.body;
        } else {
            info = new MessageInfo();
            data = new RedPacketMsgBody();
        }
        // The server id must be a decimal integer string, because it is parsed into an int field.
        data.id = Integer.parseInt(rpInfo.getId());
        data.status = rpInfo.getStatus();
        data.message = rpInfo.getMessage();
        data.redPacketCreatorId = rpInfo.getUserId();
        // With no user base on the packet and the current user as creator, the name and avatar
        // come from the local login info.
        if (rpInfo.getUserBase() == null && rpInfo.getUserId().equals(UserInfo.getInstance().getUserId())) {
            data.redPacketCreatorName = UserInfo.getInstance().getName();
            data.redPacketCreatorAvatar = UserInfo.getInstance().getAvatar();
        } else {
            data.redPacketCreatorName = rpInfo.getUserBase().getNickName();
            data.redPacketCreatorAvatar = rpInfo.getUserBase().getHeadImgUrl();
        }
        info.body = data;
        final MessageInfo dialogInfo = info;
        final RedPacketMsgBody dialogData = data;
        // A packet with a cover uses the styled dialog; otherwise the plain status dialog is used.
        // Each dialog clears its field when dismissed.
        if (data.getRedPacketCover() != null) {
            styleRedPacketDialog = new StyleRedPacketDialog((ChatActivity) requireActivity(), info);
            // Clearing the field on dismiss lets the next call know that no dialog is open.
            styleRedPacketDialog.setOnDismissListener(dialog -> ChatFragment.setStyleRedPacketDialog(ChatFragment.this, null));
            styleRedPacketDialog.showDialog();
            styleRedPacketDialog.setOnOpenListener(() -> openStyleRedPacket(dialogInfo, dialogData));
        } else {
            redPacketStatusDialog = new RedPacketStatusDialog((ChatActivity) requireActivity(), info);
            redPacketStatusDialog.setOnDismissListener(dialog -> ChatFragment.setRedPacketStatusDialog(ChatFragment.this, null));
            redPacketStatusDialog.show();
            redPacketStatusDialog.setOnOpenListener(() -> openStatusRedPacket(dialogInfo, dialogData));
        }
        return null;
    }

    /**
     * 发送用户选择的Emoji表情到聊天会话中。
     */
    private Unit sendEmoji(Emoji emoji) {
        if (chatInfo != null && emoji != null) {
            if (chatInfo.isC2C()) {
                // Only one-to-one chats are gated. An empty intimacy value blocks sending, and the
                // value must reach favoriteEmojiIntimacy to pass.
                if (TextUtils.isEmpty(intimacy) || Double.parseDouble(intimacy) < favoriteEmojiIntimacy) {
                    openUrl("需要亲密度达到" + favoriteEmojiIntimacy + "℃后<br>才可发送收藏表情");
                    return null;
                }
            }
            // The chat manager is pointed at this chat before sending, so the emoji goes to the
            // right conversation.
            ChatManagerKit.getInstanceByChatInfo(chatInfo).setCurrentChatInfo(chatInfo);
            presenter.sendEmojiMessage(requireActivity(), chatInfo, chatInfo.getId(), emoji);
        }
        return null;
    }

    /**
     * 刷新聊天界面指定位置的消息项。
     */
    private Unit refreshItem(int index) {
        if (chatLayout.getMessageLayout().getAdapter() == null) return null;
        int itemCount = chatLayout.getMessageLayout().getAdapter().getItemCount();
        // An index at or past the item count is ignored, so a list that shrank is not notified.
        if (itemCount <= index) return null;
        chatLayout.getMessageLayout().getAdapter().notifyItemChanged(index);
        return null;
    }

    /**
     * 收到 giftRemove 时播放礼物数量视图的退出动画。
     */
    private void handleGiftEvent(String handleId) {
        // Any other handle id is ignored.
        if (handleId.equals("giftRemove")) {
            giftNumberView.startAnimation(giftOutAnimation);
        }
    }
}
