package com.zy.pelsatec.ui.chat.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.EmoticonPackget;
import com.tencent.qcloud.tim.uikit.component.face.RecentEmojiManager;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.ChatLayoutEventListener;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.databinding.ZentetecLayoutDanmuMessageBinding;
import com.tencent.qcloud.tuicore.databinding.ZentetecSeatAnimLayoutBinding;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.base.ToastResponseObserver;
import com.zy.pelsatec.dialogs.BaseBottomPopup;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.family.UserBase;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.gift.GiftAndBackpackDialog;
import com.zy.pelsatec.model.BottomBean;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.PositionGiftBean;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.pvp.ChatViewModel;
import com.zy.pelsatec.redpackage.StyleRedPacketDialog;
import com.zy.pelsatec.ui.chat.chat.helper.ChatImLoginHelper;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.pelsatec.widgets.GiftNumberView;
import com.zy.gamlib.base.utils.CollectionUtils2;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.PushRomChecker;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.web.WebActivity;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.state.AppInfoHolder;
import event.EventMessage;
import helper.FragmentAttacher;
import log.AppLogger;
import me.jessyan.autosize.utils.AutoSizeUtils;
import org.greenrobot.eventbus.ThreadMode;
import pay.WxPayRequest;
import app.recharge.RechargeParameters;
import service.ServiceLocator2;
import app.task.EffectQueue;

/**
 * Chat square screen. It hosts the group chat layout, gift and danmu effects, and member picking,
 * and reacts to app-wide EventMessage codes once the page is ready.
 */
public class ChatSquareFragment extends BaseChatFragment {
    public static final String TAG = ChatSquareFragment.class.getSimpleName() + "Log";
    public LinearLayout bottomBar;
    public TextView infoTextView;
    public TranslateAnimation giftInAnimation;
    public WeakReference<GiftAndBackpackDialog> giftDialogRef;
    public EffectQueue animDisposable;
    public EffectQueue messageDisposable;
    public ZentetecLayoutDanmuMessageBinding danmuBinding;
    public EffectQueue danmuQueue;
    public ChatSquareViewModel squareViewModel;
    public boolean needsRefresh;
    public ZentetecSeatAnimLayoutBinding seatAnimBinding;
    public View rootView;
    public ChatLayout chatLayout;
    public FamilyGiftPlayView giftPlayView;
    public ChatInfo chatInfo;
    public ThreadUtils.ThreadTask pendingTask;
    public StyleRedPacketDialog redPacketDialog;
    public BaseBottomPopup bottomPopup;
    public WeakReference<Handler> handlerRef;
    public boolean liked;
    public boolean isVip;
    public V2TIMAdvancedMsgListener advancedMsgListener;
    public boolean fastMessageShown;
    public GiftNumberView giftNumberView;
    public String intimacyValue = "0";
    public List<BottomBean> bottomBeans = new ArrayList<>();
    public ArrayList<Integer> lastUserIds = new ArrayList<>();
    public ArrayList<Integer> nobleLevels = new ArrayList<>();
    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();
    public Map<String, Object> params = new HashMap<>();
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean isGiftDisabled = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImmersionBar.with(getActivity())
                .transparentStatusBar()//沉浸状态栏
                .keyboardEnable(true)
                .fitsSystemWindows(false)
                .init();
        // Only a weak reference to the handler is kept here. onDestroy clears it and drops that
        // handler's pending callbacks.
        handlerRef = new WeakReference<>(selectedMicIndexes);
        presenter.init(this, "", true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 129 fills the input with @-mentions. Names go into the visible text and user ids
        // go into the hidden value, both as lists separated by spaces.
        if (requestCode == 129) {

            if (resultCode == Activity.RESULT_OK) {
                Object object = data.getSerializableExtra("result");
                // Any result that is not a list is ignored and ends the whole method, so the later
                // request-code checks are also skipped.
                if (!(object instanceof ArrayList)) {
                    return;
                }
                ArrayList<FamilyMemberListItem> results = (ArrayList<FamilyMemberListItem>) object;
                if (CollectionUtils2.isNotEmpty(results)) {

                    // A single entry of type "all" means mention everyone. It takes the SDK's
                    // at-all marker instead of user ids and returns before the per-member loop.
                    if (results.size() == 1 && "all".equals(results.get(0).getType())) {
                        AppLogger.info("at all");
                        chatLayout.getInputLayout().updateInputText("所有人", "__kImSDK_MesssageAtALL__");
                        // Focus is requested 100 ms later, after updateInputText has been applied.
                        selectedMicIndexes.postDelayed(this::focusInputAfterAt, 100L);
                        return;
                    }

                    // The two buffers grow in step: each member with a UserBase adds one display
                    // token and one id token. Members without a UserBase are skipped in both.
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer stringBuffer2 = new StringBuffer();
                    for (int i = 0; i < results.size(); i++) {
                        FamilyMemberListItem memberBase = results.get(i);
                        if (memberBase != null && memberBase.getUserBase() != null) {
                            // Mystery members show a placeholder name but still add their real
                            // user id, so the mention still resolves.
                            if (memberBase.isMystery()) {

                                stringBuffer.append("神秘人");
                                stringBuffer.append(" ");
                            } else {

                                stringBuffer.append(memberBase.getUserBase().getNickName());
                                stringBuffer.append(" ");
                            }
                            stringBuffer2.append(memberBase.getUserBase().getUserId());
                            stringBuffer2.append(" ");
                        }
                    }
                    chatLayout.getInputLayout().updateInputText(stringBuffer.toString(), stringBuffer2.toString());
                    selectedMicIndexes.postDelayed(this::focusInputAfterMention, 100L);
                }
            }
        }
        // Requests 130 and 131 are handled identically. The picked members replace both
        // familyMembers and lastUserIds before the gift dialog is updated.
        if (requestCode == 130) {

            if (resultCode == Activity.RESULT_OK) {
                Object object = data.getSerializableExtra("result");
                if (!(object instanceof ArrayList)) {
                    return;
                }
                ArrayList<FamilyMemberListItem> results = (ArrayList<FamilyMemberListItem>) object;
                familyMembers.clear();
                familyMembers.addAll(results);

                lastUserIds.clear();
                if (CollectionUtils2.isNotEmpty(results)) {
                    for (int i = 0; i < results.size(); i++) {
                        // Each picked member's user id must be numeric, because Integer.valueOf
                        // throws on anything else.
                        lastUserIds.add(Integer.valueOf(results.get(i).getUserId()));
                    }
                }

                // The gift dialog reference must be set and still alive when this result arrives.
                giftDialogRef.get().updateSelectedMembers(results);
            }
        }
        if (requestCode == 131) {
            if (resultCode == Activity.RESULT_OK) {
                Object object = data.getSerializableExtra("result");
                if (!(object instanceof ArrayList)) {
                    return;
                }
                ArrayList<FamilyMemberListItem> results = (ArrayList<FamilyMemberListItem>) object;
                familyMembers.clear();
                familyMembers.addAll(results);

                lastUserIds.clear();
                if (CollectionUtils2.isNotEmpty(results)) {
                    for (int i = 0; i < results.size(); i++) {
                        lastUserIds.add(Integer.valueOf(results.get(i).getUserId()));
                    }
                }

                giftDialogRef.get().updateSelectedMembers(results);
            }
        }
    }

    public final void initView() {
        chatLayout.initDefault(null, this);
        chatLayout.setChatInfo(chatInfo);
        chatLayout.initMenu();

        if (chatInfo != null && chatInfo.isGroup()) {
            chatLayout.initGroupConfig();
            giftPlayView.setGroupId(chatInfo.getId());
            giftPlayView.setGroup(true);
            if (PushRomChecker.isTargetRom()) {
                chatLayout.llTitleBg.setBackgroundColor(getContext().getResources()
                        .getColor(com.zy.pelsatec.general.business.R.color.transparent));
            }
        }
        chatLayout.setSubMoneyMessageListener(this);
        chatLayout.setChatLayoutEventListener(new ChatLayoutEventListener() {
            @Override
            public void onAvatarClickListener(String userId, String nickName) {
            }


            @Override
            public void onAvatarLongClickListener(String userId, String nickName) {
            }

            @Override
            public void onLikeEmoticon(MessageInfo info) {
                // Type 529 messages carry JSON in the custom element. Its expand field holds an
                // Emoji as JSON, and a missing element or a parse result of null at any step stops
                // quietly.
                if (info != null && info.getMsgType() == 529) {
                    //自定义消息响应事件
                    V2TIMCustomElem customElem = info.getTimMessage().getCustomElem();
                    if (customElem == null) {
                        return;
                    }
                    TipCustomMessage customMessage = new Gson().fromJson(new String(customElem.getData()), TipCustomMessage.class);
                    if (customMessage == null) return;
                    Emoji emoji = GsonUtils.fromJson(customMessage.getExpand(), Emoji.class);
                    if (emoji == null) return;

                    ChatSquareFragment.onEmojiLiked(ChatSquareFragment.this, emoji);
                }
            }

            @Override
            public void onTitleClickListener() {
            }

            @Override
            public void onLoveTreeClickListener(String targetId) {
            }
        });

        ChatViewModel value = getChatViewModel();
        if (null != value) {
            value.loadEmoticonPackage(new ToastResponseObserver<EmoticonPackget>(getViewLifecycleOwner()) {
                @Override
                public void onSuccessful(GamResponse<EmoticonPackget> data) {
                }
            });
        }
    }

    @Override
    public boolean isGroupChatting() {
        // Without chat info the screen counts as not a group.
        if (null == chatInfo)
            return false;
        return chatInfo.isGroup();
    }

    /**
     * The id is the position of the stealth item in the bottom popup's adapter. It is used both to
     * edit the item and to refresh that row.
     */
    @Override
    public void onStealthCanceled(int id) {
        ((BottomBean) bottomPopup.getBaseBottomPopupAdapter().getData().get(id)).setName("在线对TA隐身");
        ((BottomBean) bottomPopup.getBaseBottomPopupAdapter().getData().get(id)).setRightIcon(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_stealth_nor);
        bottomPopup.getBaseBottomPopupAdapter().notifyItemChanged(id);
        // The mark flag is 2L << 32, which is 8589934592 (bit 33), applied to the "c2c_"
        // conversation of this chat.
        ConversationManagerKit.getInstance().cancelMarkConversation("c2c_" + chatInfo.getId(), 2L << 32L);
    }

    @Override
    public void moneyNotEnough() {
        ToastUtil.toastShortMessage(AppInfoHolder.getCoinName() + "不足");

        if (getActivity() == null) {
            // When the fragment is detached, recharge opens from whichever activity is on top.
            ServiceLocator2.getMineService().openRecharge(ActivityUtils.getTopActivity(), RechargeParameters.INSTANCE.getSourcePage(), RechargeParameters.INSTANCE.getSourceType());
            return;
        }
        ServiceLocator2.getMineService().openRecharge(getActivity(), RechargeParameters.INSTANCE.getSourcePage(), RechargeParameters.INSTANCE.getSourceType());

    }

    @Override
    public void onLikeClick() {
        // The same params map is reused on every click, so each click overwrites the previous
        // values.
        params.put("targetId", chatInfo.getId());
        params.put("like", liked);
        vm.c_2.c().p(new EventMessage(54, params));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppLogger.debug(TAG, "onCreateView chatSquareFragment instance:" + this);
        rootView = inflater.inflate(R.layout.chat_fragment, container, false);
        squareViewModel = new ViewModelProvider(this).get(ChatSquareViewModel.class);
        chatLayout = rootView.findViewById(R.id.chat_layout);
        chatLayout.attachActivity(requireActivity());
        chatLayout.getChatTitleBarView().setVisibility(View.GONE);
        chatLayout.getTitleBar().setVisibility(View.GONE);
        chatLayout.getInputLayout().ivAirdrop.setVisibility(View.GONE);
        chatLayout.setTitleBarPaddingTop(0);
        chatLayout.getInputLayout().getFamilyTaskView().setVisibility(View.GONE);
        chatLayout.getMessageLayout()
                .setBackgroundColor(getContext().getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.chat_bg));
        giftNumberView = rootView.findViewById(R.id.giftNumberView);
        bottomBar = rootView.findViewById(R.id.ll_group_full);
        infoTextView = rootView.findViewById(R.id.tv_tips);
        giftPlayView = rootView.findViewById(R.id.groupGiftPlayView);
        seatAnimBinding = ZentetecSeatAnimLayoutBinding.bind(rootView.findViewById(R.id.seatAnimLayout));
        vm.c_2.c().r(this);
        // The page starts out not ready. Until needsRefresh becomes true, onMessageEvent handles
        // only the close event.
        needsRefresh = false;
        ChatImLoginHelper.ensureLogin(this, this::onImLoggedIn);
        return rootView;
    }

    @Override
    public void onDestroy() {
        vm.c_2.c().w(this);
        if (handlerRef != null) {
            handlerRef.clear();
            selectedMicIndexes.removeCallbacksAndMessages(null);
        }

        //取消定时任务
        TimerManager.getInstance().cancel("chat_send_gift_tip");
        TimerManager.getInstance().cancel("giftRemove");
        TimerManager.getInstance().cancel("new_cp_notify");

        //解绑当前聊天界面的监听
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        TimerManager.getInstance().remove("hide_emoji");
        super.onDestroy();
        // dismissAllowingStateLoss is used because the state may already be saved this late in
        // teardown.
        if (null != giftDialogRef && null != giftDialogRef.get() && giftDialogRef.get().isVisible()) {
            giftDialogRef.get().dismissAllowingStateLoss();
            giftDialogRef.clear();
        }
        RecentEmojiManager.getInstance().resetObject();
        if (chatInfo != null && chatInfo.isGroup()) {
            // The group draft is cleared on exit, so unsent text is not restored next time.
            V2TIMManager.getConversationManager().setConversationDraft("group_" + chatInfo.getId(), "", null);
        }
        if (pendingTask != null) {
            ThreadUtils.cancel(pendingTask);
            pendingTask = null;
        }

        mainHandler.removeCallbacksAndMessages(null);
        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
    }

    @Override
    public void onDestroyView() {
        // Resetting this before teardown stops late events from touching views that are being
        // destroyed.
        needsRefresh = false;
        super.onDestroyView();

        if (redPacketDialog != null) {
            redPacketDialog.dismiss();
            redPacketDialog = null;
        }

        if (animDisposable != null) {
            animDisposable.cancel();
        }
        if (danmuQueue != null) {
            danmuQueue.cancel();
        }
        if (messageDisposable != null) {
            messageDisposable.cancel();
        }
        // chatInfo must be non-null here, because its id keys the release call.
        squareViewModel.release(chatInfo.getId());
    }

    @vm.l_2(priority = 2, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // 页面未就绪时只处理关闭页面事件
        if (!needsRefresh) {
            // Code 19 (close page) is the only event that gets past this check while the page is
            // not ready.
            if (event.getCode() != 19) {
                return;
            }
        }

        // This is true between onPause and onResume. Every event, including close, is dropped
        // while paused.
        if (isGiftDisabled) {
            return;
        }

        if (event.getCode() == 3) {
            RouteNavigator.MineRoutes.openReport(getActivity(), chatInfo.getId(), 117, chatInfo.getId(), "公屏消息");

        } else if (event.getCode() == 4) {
            ServiceLocator2.getMineService().openRecharge(getActivity(), RechargeParameters.INSTANCE.getSourcePage(), RechargeParameters.INSTANCE.getSourceType());

        } else if (event.getCode() == 19) {
            requireActivity().finish();

        } else if (event.getCode() == 49) {
            WebActivity.start(getActivity(), WebUrlHelper.getServiceUrl() + UserInfo.getInstance().getUserId(), "客服");

        } else if (event.getCode() == 1) {
            String resultTda = event.getText();
            if (StringUtils.isEmpty(resultTda)) return;
            WxPayRequest.ActionPayload actionPayload = GsonUtils.fromJson(resultTda, WxPayRequest.ActionPayload.class);
            // The payload must contain an action. Only "buyVip" sets the VIP flag, while every
            // non-empty payload marks the user as having paid.
            if (actionPayload.getAction().equals("buyVip")) {
                ServiceLocator2.getMineService().uploadPayResult(getContext(), GsonUtils.toJson(actionPayload));
                // These preference files are keyed by the current user id, so the flags are kept
                // separate for each account.
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_vip", true);

                this.isVip = true;
            }
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_pay", true);

        } else if (event.getCode() == 84) {
            chatLayout.getTvNextView().setVisibility(View.GONE);
        } else if (event.getCode() == 132) {
            showDanmu(event);
        } else if (event.getCode() == 131) {
            showMicEffect(event);
            showSeatEffect(event);
        } else if (event.getCode() == 133) {
            String id = event.getText();
            GiftListBean giftListBean = new GiftListBean();
            giftListBean.setId(CommonUtils.parseInt(id));
            showGiftDialog3(giftListBean, 0);
        } else if (event.getCode() == 149) {
            showPositionGift((PositionGiftBean) event.getData());
        } else if (event.getCode() == 129) {
            showLevelUpEffect(event.getText());
        } else if (event.getCode() == 148 && event.getData() instanceof Emoji) {
            showViolationDialog((Emoji) event.getData());
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        AppLogger.debug(TAG, "onPause:" + this);
        // Gift events are blocked and running gift animations are cleared while the screen is not
        // in front. onResume lifts the block.
        isGiftDisabled = true;
        giftPlayView.stopAndClearAnimations();
        chatLayout.getInputLayout().unRegisterTextChangedListener();
        fastMessageShown = false;
        if (chatLayout != null && chatLayout.getInputLayout() != null) {
            chatLayout.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.debug("fkTestChat", "onResume:" + this);
        isGiftDisabled = false;
        // Data is refreshed on resume only once the page has been marked ready.
        if (needsRefresh) {
            refreshData();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new FragmentAttacher().attach(this);
        if (chatLayout != null) {
            // Initialisation that depends on layout runs 100 ms after the view is posted, when the
            // chat layout has been measured.
            chatLayout.postDelayed(this::initAfterLayout, 100L);
        }
        chatLayout.getBgIv().setImageResource(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_squra);
    }

    @Override
    public void onSendGiftToUser(String userId, String nickName, String headImgUrl) {
        // The objects are built by Gson from "{}" instead of a constructor, so fields not set
        // below keep Gson's defaults.
        FamilyMemberListItem item = GsonUtils.fromJson("{}", FamilyMemberListItem.class);
        item.setUserId(userId);
        UserBase userBase = GsonUtils.fromJson("{}", UserBase.class);
        // If the id fails to parse, the user base is left unattached. The Integer.valueOf below
        // still needs a numeric id.
        try {
            userBase.setUserId(Integer.parseInt(userId));
            userBase.setNickName(nickName);
            userBase.setHeadImgUrl(headImgUrl);
            item.setUserBase(userBase);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Gifting from an avatar always targets exactly this one user and replaces any earlier
        // selection.
        familyMembers.clear();
        familyMembers.add(item);
        lastUserIds.clear();
        lastUserIds.add(Integer.valueOf(userId));
        showGiftDialog();
    }

    public final void initDanmuLayout() {
        RelativeLayout parent = rootView.findViewById(R.id.fragmentRoot);
        danmuBinding = ZentetecLayoutDanmuMessageBinding.inflate(getLayoutInflater(), parent, true);

        int topMargin = AutoSizeUtils.dp2px(requireActivity(), 60);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) danmuBinding.animatorLayout.getLayoutParams();
        // The danmu layer is moved up by 60 dp from its inflated margin. For example, a margin of
        // 0 at density 3 becomes -180 px.
        params.topMargin -= topMargin;
        danmuBinding.animatorLayout.setLayoutParams(params);
    }
}
