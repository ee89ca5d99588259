/*
 * Runs the conversation-list tab. It wires the list layout's refresh, click, long-press and family
 * join/quit handlers, and fills a horizontal top strip that mixes quick-chat items with banner
 * items (type 4). When the strip has too few items, a looping banner pager is used instead. It
 * also shows hint bars for disabled notifications, call-fee settings, network errors and an empty
 * list. Data arrives through the presenter's ConversationView callbacks and through EventBus
 * MessageEvent types, which onMessageEvent dispatches on the main thread. State is shared through
 * the ConversationManagerKit singleton (family entry flag, current group id, shown list, sort) and
 * through TimerDispatchHelper per-user timers keyed "update_conversation_item_status#<userId>",
 * which mark a row offline after DELAY_ONLINE_TIME seconds.
 */
package com.zy.pelsatec.ui.chat.conversation;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.AVCallManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.TUIKitImpl;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.ChatConfigProvider;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.config.YouMengtEventProvider;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.bean.ConversationTopMsgBean;
import com.tencent.qcloud.tim.uikit.modules.bean.FateMeeting;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.zy.pelsatec.App;
import com.zy.pelsatec.R;
import com.zy.gamlib.base.BaseFragment;
import com.pelsatec.base.DebouncedClickListener;
import com.pelsatec.base.ResponseLiveData;
import com.zy.pelsatec.base.LifecycleResponseObserver;
import com.zy.pelsatec.feature.chat.databinding.ConversationFragmentBinding;
import com.zy.pelsatec.dialogs.BackUserChargeDialog;
import com.zy.pelsatec.dialogs.FateMeetingDialog;
import com.zy.pelsatec.dialogs.FirstChargeBagDialog;
import com.zy.pelsatec.feature.family.FamilyPlazaActivity;
import com.zy.pelsatec.feature.family.FamilyViewModel;
import com.zy.pelsatec.family.FamilyWrap;
import com.zy.pelsatec.family.MyFamilyWrap;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.gamlib.bean.BannerBean;
import com.zy.pelsatec.model.responseBean.BannerResponse;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.gamlib.bean.TaskResponse;
import com.zy.pelsatec.network.ApiConfig;
import com.zy.pelsatec.network.WebUrls;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.pvp.ChatViewModel;
import com.zy.pelsatec.redpackage.ResourceManager;
import com.zy.pelsatec.ui.adapter.ConversationBannerAdapter;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.ui.chat.chat.ChatSquareActivity;
import com.zy.pelsatec.ui.chat.chat.SystemMessageActivity;
import com.zy.pelsatec.ui.chat.conversationfragment.ConversationTopMsgAdapter;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.mine.web.WebActivity;
import com.zy.pelsatec.ui.mine.wholookme.VisitorsActivity;
import com.zy.pelsatec.utils.AppLogger;
import com.zy.pelsatec.utils.CommonUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.utils.LogUtils2;

import app.chat.ConversationPresenter;
import app.chat.ConversationView;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;
import me.jessyan.autosize.utils.AutoSizeUtils;

import manager.FamilyManager;
import manager.FamilyManager2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.login.ChannelUtils;

import wallet.RechargeConfig;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 会话列表
 */
public class NewConversationFragment extends BaseFragment<ConversationFragmentBinding, ConversationPresenter> implements ConversationView, CustomAdapt {

    /**
     * Simple class name, used as the prefix of the log lines and of the draft callback tags below.
     */
    private static final String TAG = NewConversationFragment.class.getSimpleName();

    /**
     * Its data list holds quick-chat items and banner items of type 4 together; msgRunnable reuses
     * the banner items of this list when it rebuilds the strip.
     */
    private ConversationTopMsgAdapter conversationTopMsgAdapter; // 轮播适配器
    /**
     * Only the popup from the latest showLoading call is kept, so hideLoading dismisses that one
     * alone.
     */
    private BasePopupView loadingPopupView;
    /**
     * Written by event 38 and read by DeleteConversationTask 500 ms later. A newer event 38 before
     * the task runs overwrites it and reposts the task, so only the latest id is removed.
     */
    private String deleteConversationId;
    /**
     * Banners from the last non-empty getConversationBannerList reply; an empty reply clears it.
     * pageChangeCallback maps pager positions onto this list.
     */
    private List<BannerBean> appBannerList;
    /**
     * Kept in a field so showBackUserDialog skips opening a second first-charge dialog while this
     * one is still showing; backUserChargeDialog below works the same way.
     */
    private FirstChargeBagDialog firstChargeBagDialog;
    private BackUserChargeDialog backUserChargeDialog;
    /**
     * Set when the delayed first-resume scan finds a type 5 row among the first ten. From then on,
     * every resume reports msg_family_square_show again.
     */
    private boolean hasFamily = false;
    /**
     * Lets the delayed family-row scan in onFragmentResume run only on the first resume of this
     * instance.
     */
    private boolean isFirst = true;
    /**
     * Created lazily by getChatViewModel and scoped to this fragment, so later calls reuse it.
     */
    private ChatViewModel chatViewModel;
    /**
     * onResume sets this to true, so the next msgRunnable run queries banners once and then clears
     * it. Later runs before the next resume skip the query.
     */
    private boolean isFirstLoadTopMsg = true;
    /**
     * Set after the first successful fate-meeting query, whether or not data came back.
     * fateMeetingMatch then stops querying for this instance.
     */
    private boolean isShowFateMeetingAlert = false;
    /**
     * The quick-chat show event is reported once per fragment instance, the first time msgRunnable
     * sees a non-banner item in the old strip.
     */
    private boolean isFirstReport = true;
    /**
     * Ids already reported as msg_banner_show from the top strip.
     */
    private final Set<Integer> reportedSet1 = new HashSet<>(); // 防止重复上报
    /**
     * Ids already reported as msg_banner_show from the banner pager. Kept apart from reportedSet1,
     * so one banner can be reported once from each place.
     */
    private final Set<Integer> reportedSet2 = new HashSet<>(); // 避免重复上报
    /**
     * ConversationStatusTask adds each user id it processes to this set.
     */
    Set<String> queryUserIds = new HashSet<>();//需要获取头像的人的id
    /**
     * Timer length in seconds passed to TimerDispatchHelper.addTimer: 5 * 60 = 300. A row marked
     * online therefore turns offline 300 seconds after its timer starts, unless event 177 removes
     * the timer first.
     */
    int DELAY_ONLINE_TIME = 5 * 60;//在线列表多少秒后改变状态

    /**
     * The factory takes no arguments, so nothing is put in a Bundle and the fragment relies on no
     * saved arguments.
     */
    public static NewConversationFragment newInstance() {
        return new NewConversationFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.conversation_fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Runs after super.onViewCreated because __bindClicks and initView both read dataBinding. The
     * presenter queries and the tab-show event are sent only after the list is wired.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        __bindClicks(view);
        initView();
        presenter.queryDressUp(this);
        presenter.queryBackUserDialog(this);
        ChannelUtils.getInstance().sendEventBasic(getContext(), YouMengtEventProvider.CONVERSATION_TAB, "", "", "show");

    }

    /**
     * Creates and attaches the presenter only when none exists yet, so repeated calls keep the
     * same instance and its attachment.
     */
    @Override
    public void bindPresenter() {
        if (presenter == null) {
            presenter = new ConversationPresenter();
            presenter.onAttach(this);
        }
    }

    /**
     * Sets the density to a 375-wide design before inflating, matching getSizeInDp. It is skipped
     * when there is no activity yet or when called off the main thread.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getActivity() != null) {
            if (ThreadUtils.isMainThread()) {
                AutoSize.autoConvertDensity(getActivity(), 375, true);
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The manager's UI data is cleared and the family flags set before initDefault, so the layout
     * starts from this state. Then the listeners are attached, resources preloaded, the top strip
     * built and the network hint checked.
     */
    private void initView() {
        ConversationManagerKit.getInstance().clearUiData();
        setupFamily();
        dataBinding.conversationLayout.initDefault();
        dataBinding.conversationLayout.onRefreshLoadMoreListener=new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // getMyFamilyConversation gives an empty string when there is no family. When
                // familyErrorCase reports a problem, family state is rebuilt and the entry cleared
                // before the online list is requested again.
                if(ConversationManagerKit.getInstance().familyErrorCase(getMyFamilyConversation())){
                    setupFamily();
                    ConversationManagerKit.getInstance().clearFamilyEntry();

                }
                LogUtils2.log("会话倒计时", "拉取接口");
                presenter.queryOnlineList(NewConversationFragment.this);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Loading more only reports an event here; the list layout handles any further
                // paging itself.
                PointReporter.INSTANCE.reportEvent("msg_list_more_fetch");
            }
        };
        // 会话条目点击事件
        dataBinding.conversationLayout.getConversationList().setOnItemClickListener((view, position, conversationInfo) -> {

            // Rows of type 5, 7 and 6 are handled before any id-based routing, and each returns
            // early. Type 6 opens its web page only for the one channel string compared below.
            if (conversationInfo.getType() == 5) {
                PointReporter.INSTANCE.reportEvent("msg_family_square_click");
                startActivity(new Intent(requireActivity(), FamilyPlazaActivity.class));
                return;
            }
            if (conversationInfo.getType() == 7) {
                ChatSquareActivity.Navigator.startSquare(requireActivity());
                PointReporter.INSTANCE.reportEvent("msg_groupchat_click");
                return;
            }
            if (conversationInfo.getType() == 6) { // 红娘客服
                if (!ChannelUtils.getChannel(getContext()).equals("238")) {
                    return;
                }
                // The current user id is appended to the service URL, so the page gets the
                // caller's identity through the query string.
                WebActivity.startWithUrl(getContext(), WebUrls.kefuUrl299 + UserInfo.getInstance().getUserId(), "红娘客服");
                return;
            }
            // 会话进入聊天界面
            if (ChatConfigProvider.isSystemMessage(conversationInfo.getId())) {
                // System, who-saw-me, online-reminder and unread ids each open their own screen.
                // The who-saw-me screen and ordinary chats both need the certification check to
                // pass, otherwise the tap does nothing.
                SystemMessageActivity.launchSystemMessage(getContext());
            } else if (ChatConfigProvider.isWhoSeeMessage(conversationInfo.getId())) {
                // 谁看过我
                if (!CommonUtils.isModelEnableOrAllStepCertification(getContext())) {
                    return;
                }
                Intent intent = VisitorsActivity.createIntent(getContext());
                startActivity(intent);
            } else if (ChatConfigProvider.isOnlineMessage(conversationInfo.getId())) {
                ActivityUtils.startActivity(OnlineNotificationActivity.class);

            } else if (ChatConfigProvider.isUnReadMessage(conversationInfo.getId())) {
                UnreadMessageActivity.start(getContext());
            } else {
                if (!CommonUtils.isModelEnableOrAllStepCertification(getContext())) {
                    return;
                }
                String title = conversationInfo.getTitle(); // 标题名字
                // The avatar is the first icon URL when the list is non-null, non-empty and its
                // first entry non-null; otherwise it is an empty string. Appending "" makes a
                // String of the entry.
                String url = (conversationInfo.getIconUrlList() != null && conversationInfo.getIconUrlList().size() > 0 && conversationInfo.getIconUrlList().get(0) != null) ? conversationInfo.getIconUrlList().get(0) + "" : ""; // 头像地址
                // 判断单聊群聊
                int type = 1;
                // Group chats use chat type 2. The click position is checked against the adapter's
                // item count before it indexes the adapter, because the draft of that row is
                // cleared through it.
                if (conversationInfo.isGroup()) {
                    type = 2;
                    if (dataBinding.conversationLayout.getConversationList().getAdapter() == null) {
                        return;
                    }

                    if (dataBinding.conversationLayout.getConversationList().getAdapter().getItemCount() <= position) {
                        return;
                    }
                    // The local row's draft is cleared first. Then the server-side draft of the
                    // "group_"-prefixed conversation is set to empty; failure is only logged.
                    dataBinding.conversationLayout.getConversationList().getAdapter().getItem(position).setDraft(null);
                    // 清除群未读的草稿
                    V2TIMManager.getConversationManager().setConversationDraft("group_" + conversationInfo.getId() , "", new V2TIMCallback() {
                        @Override
                        public void onError(int code, String desc) {
                            TUIKitLog.e(TAG, "set draft error : " + code + " " + desc);
                        }

                        @Override
                        public void onSuccess() {
                            TUIKitLog.i(TAG, "set draft success:" + conversationInfo.getId() );
                        }
                    });

                }

                // Single chats report the peer id. Group chats report the family number that
                // ChatSquareMemoryCache extracts from the conversation id.
                if (type == 1) {
                    ArrayMap<String, Object> params = new ArrayMap<>();
                    params.put("toUserId", conversationInfo.getId());
                    PointReporter.INSTANCE.reportEvent("msg_chat_click", params);
                } else {
                    ArrayMap<String, Object> params = new ArrayMap<>();
                    params.put("familyId", ChatSquareMemoryCache.INSTANCE.extractTgsNumber(conversationInfo.getId()));
                    PointReporter.INSTANCE.reportEvent("msg_family_chat_click", params);
                }
                // ChatActivity gets the type worked out above (1 or 2), the id, the title and the
                // avatar URL from the checks before.
                ChatActivity.startChat(getActivity(), type, conversationInfo.getId(), title, url);
                // Redraws the tapped row so it matches the data changed above, such as a cleared
                // group draft.
                dataBinding.conversationLayout.getConversationList().getAdapter().notifyItemChanged(position);
            }
        });
        // 会话条目长按事件
        dataBinding.conversationLayout.getConversationList().setOnItemLongClickListener((view, position, conversationInfo) -> {
            // 系统消息置顶删除
            if (ChatConfigProvider.isOnlineMessage(conversationInfo.getId())) { // 上线提醒
                return;
            }
            if (ChatConfigProvider.isUnReadMessage(conversationInfo.getId())) { // 未读消息
                return;
            }
            if (ChatConfigProvider.isChatSquare(conversationInfo.getId())) {//群聊广场
                return;
            }
            if (conversationInfo.getId().equals("-2024")) { // 系统客服
                return;
            }
            // Online-reminder, unread, chat-square and the "-2024" id rows return before this
            // call, so they never get the top/delete menu.
            topAndDeleteDialog(conversationInfo);
        });
        // Family ids that isNegativeTgsId accepts are ignored. Otherwise the family entry is
        // disabled and the group id recorded, and the first family-entry row is removed with
        // notifyItemRemoved. Returning right after one removal keeps the loop from reading shifted
        // indices.
        TUIKitImpl.setJoinListener(this, familyId -> {
            if (ChatSquareMemoryCache.INSTANCE.isNegativeTgsId(familyId)) {
                return;
            }
            ConversationManagerKit.getInstance().enableFamilyEntry = false;
            LogUtils.e("JoinListener,enableFamilyEntry:false");
            ConversationManagerKit.getInstance().currentGroupId = familyId;
            if (dataBinding.conversationLayout.getConversationList().getAdapter() == null) {
                return;
            }
            if (dataBinding.conversationLayout.getConversationList().getAdapter().getDataSource() == null) {
                return;
            }
            List<ConversationInfo> dataSource = dataBinding.conversationLayout.getConversationList().getAdapter().getDataSource();
            for (int i = 0; i < dataSource.size(); i++) {
                ConversationInfo conversationInfo = dataSource.get(i);
                if (conversationInfo.isFamilyEntryItem()) {
                    dataSource.remove(i);
                    dataBinding.conversationLayout.getConversationListAdapter().notifyItemRemoved(i);
                    ConversationManagerKit.getInstance().clearFamilyEntry();
                    return;
                }
            }
        });
        // Re-enables the family entry and clears the current group id. The old group's
        // conversation is then deleted if it is in the list. The list is refreshed 300 ms later
        // whether the delete succeeds or fails, or the row was absent.
        TUIKitImpl.setQuitListener(this, familyId -> {
            ConversationManagerKit.getInstance().enableFamilyEntry = true;
            ConversationManagerKit.getInstance().currentGroupId = "";
            ConversationInfo scaffoldConversation = lookupConversationById("group_" + familyId);

            if (scaffoldConversation != null)
                ConversationManagerKit.getInstance().deleteMarkConversation(scaffoldConversation, true, new ConversationManagerKit.DeleteConversationCallBack() {
                    @Override
                    public void fail(int errorCode) {
                        // Keeps the interface's default failure handling before scheduling the
                        // same delayed refresh that success uses.
                        ConversationManagerKit.DeleteConversationCallBack.super.fail(errorCode);
                        handler.postDelayed(this::refreshAfterFail, 300);
                    }

                    @Override
                    public void success() {
                        handler.postDelayed(this::refreshAfterSuccess, 300);
                    }

                    private void refreshAfterSuccess() {
                        dataBinding.conversationLayout.refreshList();
                    }

                    private void refreshAfterFail() {
                        dataBinding.conversationLayout.refreshList();
                    }
                });
            else
                handler.postDelayed(() -> dataBinding.conversationLayout.refreshList(), 300);

        });
        // 预加载资源
        ResourceManager.getInstance().prepareAppResource();
        // Built before the first resume, because msgRunnable and getConversationBannerList read
        // conversationTopMsgAdapter without a null check.
        initTopMsg();
        // The network hint is only ever shown here and by event 178, and hidden by event 20.
        // Tapping it opens the system settings screen.
        if (!NetWorkUtils.isNetworkAvailable(requireContext())) {
            dataBinding.netError.setVisibility(View.VISIBLE);
        }
        dataBinding.netError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);

            }
        });


    }

    /**
     * Strip items of type 4 wrap a BannerBean and go through bannerJump, then report a banner
     * click. Any other item opens a single chat (type 1) with the stored user id, name and avatar.
     */
    private void initTopMsg() {
        conversationTopMsgAdapter = new ConversationTopMsgAdapter();
        dataBinding.rcvTopMsg.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        dataBinding.rcvTopMsg.setAdapter(conversationTopMsgAdapter);
        conversationTopMsgAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            ConversationTopMsgBean bean = conversationTopMsgAdapter.getItem(i);
            if (bean.getType() == 4) {
                BannerBean bannerBean = (BannerBean) bean.getBannerBean();
                bannerJump(bannerBean.getType(), bannerBean.getTitle(), bannerBean.getRedirectUrl(), bannerBean.getRechargeActConfig());
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("activityId", bannerBean.getId());
                params.put("activityName", bannerBean.getTitle());
                PointReporter.INSTANCE.reportEvent("msg_banner_click", params);

            } else {
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("toUserId", bean.getMsgUserId());
                PointReporter.INSTANCE.reportEvent("msg_quickchat_click", params);

                ChatActivity.startChat(getContext(), 1, bean.getMsgUserId(), bean.getMsgUserName(), bean.getUserAvatar());
            }
        });
    }

    /**
     * Rebuilds the top strip. For the two package names checked first, it only queries banners on
     * the first run after a resume. Otherwise it fetches the filtered top messages and uses the
     * strip when there are at least three, carrying over the old strip's banner items; with fewer,
     * it falls back to the banner pager.
     */
    private final Runnable msgRunnable = new Runnable() {
        @Override
        public void run() {
            if (AppUtils.getAppPackageName().equals("com.tcyy.wkhy") || AppUtils.getAppPackageName().equals("com.bcm.panliao")) {
                if (isFirstLoadTopMsg) {
                    presenter.queryConversationBanners(NewConversationFragment.this);
                    isFirstLoadTopMsg = false;
                }
                return;
            }
            ConversationManagerKit.getInstance().getFilterTopMsg(conversationTopMsgBeanList -> {
                // The async callback may arrive after the fragment left the screen or paused.
                // Returning before anything else keeps it from changing views or flags that are no
                // longer showing.
                if (!isVisible() || !isResumed()) { // 一定要先判断
                    return;
                }
                AppLogger.logError("刷新频率");
                if (isFirstLoadTopMsg) {
                    presenter.queryConversationBanners(NewConversationFragment.this);
                    isFirstLoadTopMsg = false;
                }

                // Three is the threshold for the strip. For example, two quick-chat items hide the
                // strip, and the banner pager is used if banners are cached.
                if (conversationTopMsgBeanList != null && conversationTopMsgBeanList.size() >= 3) {
                    // 把已有的banner条目插到前面
                    List<ConversationTopMsgBean> topMsgBeanList = conversationTopMsgAdapter.getData(); // 拿banner字段
                    if (topMsgBeanList != null && !topMsgBeanList.isEmpty()) {
                        // The adapter's own list is reversed in place, and each banner is then
                        // inserted at index 0 of the new list. This keeps the banners in their old
                        // order at the front: banners A, B reverse to B, A, and inserting B then A
                        // gives A, B followed by the fetched messages.
                        Collections.reverse(topMsgBeanList);
                        for (ConversationTopMsgBean bean : topMsgBeanList) {
                            if (bean.getType() == 4) {
                                conversationTopMsgBeanList.add(0, bean);
                                BannerBean bannerBean = (BannerBean) bean.getBannerBean();
                                if (bannerBean != null && !reportedSet1.contains(bannerBean.getId())) {
                                    reportedSet1.add(bannerBean.getId());
                                    ArrayMap<String, Object> params = new ArrayMap<>();
                                    params.put("activityId", bannerBean.getId());
                                    params.put("activityName", bannerBean.getTitle());
                                    PointReporter.INSTANCE.reportEvent("msg_banner_show", params);
                                }
                            } else {
                                // Any non-banner item in the old strip triggers the one-time
                                // quick-chat show report, even when that item is not in the new
                                // list.
                                if (isFirstReport) {
                                    isFirstReport = false;
                                    PointReporter.INSTANCE.reportEvent("msg_quickchat_show");
                                }
                            }
                        }

                    }

                    dataBinding.flTop.setVisibility(View.VISIBLE);
                    dataBinding.banner.setVisibility(View.GONE);
                    dataBinding.rcvTopMsg.setVisibility(View.VISIBLE);
                    // The new list is the fetched messages with the carried-over banners in front,
                    // and it replaces the adapter's data completely.
                    conversationTopMsgAdapter.setList(conversationTopMsgBeanList);

                } else {
                    // The pager is set up only while it is hidden, so an already visible pager is
                    // not rebuilt on every run.
                    if (appBannerList != null && !appBannerList.isEmpty() && dataBinding.banner.getVisibility() == View.GONE) {

                        setBannerData(appBannerList);
                    }

                    // The frame stays visible only while the banner pager is; with no banners it
                    // collapses completely.
                    dataBinding.flTop.setVisibility(dataBinding.banner.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                    dataBinding.rcvTopMsg.setVisibility(View.GONE);

                }


            });
        }
    };


    /**
     * Sets up the looping banner pager: merges the banners into the strip data, then installs a
     * new adapter, indicator, 5000 ms loop, indicator colours, alpha transformer and the
     * listeners. The loop runs over appBannerList, and callers pass that same list. Its body ends
     * in break, so it runs at most once and does nothing for an empty list.
     */
    private void setBannerData(List<BannerBean> bannerList) {
        for (BannerBean bannerBean : appBannerList) {

            presenter.mergeBannerTops(conversationTopMsgAdapter.getData(), appBannerList);
            ConversationBannerAdapter conversationBannerAdapter = new ConversationBannerAdapter(getContext(), bannerList);
            // When the binding is gone this returns after the merge into the strip data has
            // already happened, but before any view changes.
            if (dataBinding == null) {
                return;
            }
            dataBinding.flTop.setVisibility(View.VISIBLE);
            dataBinding.banner.setVisibility(View.VISIBLE);
            dataBinding.banner.setAdapter(conversationBannerAdapter);
            dataBinding.banner.setIndicator(new CircleIndicator(getContext()));
            dataBinding.banner.isAutoLoop(true);
            dataBinding.banner.setLoopTime(5000);
            dataBinding.banner.setIndicatorNormalColor(Color.parseColor("#66FFFFFF"));
            dataBinding.banner.setIndicatorSelectedColor(Color.parseColor("#FFFFFF"));
            dataBinding.banner.setPageTransformer(new AlphaPageTransformer());
            // Pager clicks reuse the shared reportMap field, overwriting its two keys on each
            // click before reporting.
            dataBinding.banner.setOnBannerListener((data, position) -> {
                BannerBean bannerBean2 = (BannerBean) data;
                bannerJump(bannerBean2.getType(), bannerBean2.getTitle(), bannerBean2.getRedirectUrl(), bannerBean2.getRechargeActConfig());
                reportMap.put("activityId", bannerBean2.getId());
                reportMap.put("activityName", bannerBean2.getTitle());
                PointReporter.INSTANCE.reportEvent("msg_banner_click", reportMap);

            });


            // Only type 13 banners react to taps on their inner task items. Position indexes that
            // banner's task list, which is cast to task items.
            conversationBannerAdapter.setOnItemClickListener((view, bannerBean1, position) -> {

                if (bannerBean1.getType() != 13) {
                    return;
                }


                TaskResponse.OpadTasks taskItemBean = (TaskResponse.OpadTasks) bannerBean1.getTaskList().get(position);
                // Status 4 claims the reward. Status 5 does nothing. For other statuses, the
                // task's jump URL is opened if it has one. The jump uses the tapped bannerBean1.
                if (taskItemBean.getStatus() == 4) {
                    presenter.obtainTaskReward(this, taskItemBean.getTaskId());
                    return;
                }
                if (taskItemBean.getStatus() == 5) {
                    return;
                }
                if (TextUtils.isEmpty(taskItemBean.getJumpUrl())) {
                    return;
                }
                bannerJump(bannerBean1.getType(), taskItemBean.getTaskName(), taskItemBean.getJumpUrl(), bannerBean1.getRechargeActConfig());

            });
            // Registered here and unregistered in onDestroyView. Each setBannerData call registers
            // the callback again.
            dataBinding.banner.getViewPager2().registerOnPageChangeCallback(pageChangeCallback);
            break;
        }
    }

    /**
     * onMessageEvent handles event 144 by rescheduling msgRunnable 600 ms later, so posting it
     * rebuilds the top strip. It is static so callbacks without a fragment reference can use it.
     */
    private static void postRefreshMessage() {
        EventBus.getDefault().post(new MessageEvent(144));
    }

    /**
     * Shared maps reused across reports: reportMap for pager clicks, reportMap2 for pager
     * page-shown reports.
     */
    public ArrayMap<String, Object> reportMap = new ArrayMap<>();
    public ArrayMap<String, Object> reportMap2 = new ArrayMap<>();

    /**
     * The modulo maps any pager position onto the banner list; with 3 banners, position 4 gives 4
     * % 3 = 1. Each banner id is reported once per fragment instance through reportedSet2.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            if (appBannerList != null && !appBannerList.isEmpty()) {
                int realPage = position % (appBannerList.size());
                BannerBean bannerBean = appBannerList.get(realPage);
                if (!reportedSet2.contains(bannerBean.getId())) {
                    reportedSet2.add(bannerBean.getId());
                    reportMap2.put("activityId", bannerBean.getId());
                    reportMap2.put("activityName", bannerBean.getTitle());
                    PointReporter.INSTANCE.reportEvent("msg_banner_show", reportMap2);

                }
            }

        }
    };


    /**
     * Acts only for types 20, 25, 12 and 13. Types 12 and 13 route by redirectUrl: two fixed keys
     * open the recharge or VIP dialog, an "http" prefix (which also covers https) opens a web
     * page, and a name that isActivityClassName accepts starts that activity. Anything else does
     * nothing. Types 20 and 25 show the dialog that showBackUserDialog picks for rechargeConfig.
     */
    private void bannerJump(int type, String title, String redirectUrl, RechargeResponse rechargeConfig) {
        if (type == 20 || type == 25 || type == 12 || type == 13) {
            if (type == 12 || type == 13) {
                if (TextUtils.isEmpty(redirectUrl)) {
                    return;
                }
                if (redirectUrl.equals("recharge_dialog")) {
                    DialogHelper.getInstance().showRechargeDialog(getContext(), "OTHER", RechargeConfig.INSTANCE.defaultConfig());
                } else if (redirectUrl.equals("buy_vip_dialog")) {
                    DialogHelper.getInstance().showBuyVipDialog(getContext(), "");
                } else if (redirectUrl.startsWith("http")) {
                    WebUrls.openWebPage(getContext(), redirectUrl, title, "banner", new HashMap<>());
                } else if (com.zy.gamlib.base.utils.CommonUtils.isActivityClassName(redirectUrl)) {
                    com.zy.gamlib.base.utils.CommonUtils.startActivityByUrl(getContext(), redirectUrl);
                }
            } else {
                showBackUserDialog(rechargeConfig);
            }
        }
    }

    /**
     * Builds the option list first. System and who-saw-me rows get pin/unpin only when
     * isNewUiFromMetaData is true, and no menu otherwise. Other rows get pin/unpin plus delete
     * when SHOW_SORT is 1, and delete alone for any other sort.
     */
    private void topAndDeleteDialog(ConversationInfo conversationInfo) {
        LogUtils.e("点击的是:" + conversationInfo.getTitle() + " ID:" + conversationInfo.getUserId());
        String[] options;
        if (ApiConfig.INSTANCE.isNewUiFromMetaData() && (ChatConfigProvider.isWhoSeeMessage(conversationInfo.getId()) || ChatConfigProvider.isSystemMessage(conversationInfo.getId()))) {
            options = new String[]{conversationInfo.isTop() ? "取消置顶" : "置顶"};
        } else if (ChatConfigProvider.isWhoSeeMessage(conversationInfo.getId()) || ChatConfigProvider.isSystemMessage(conversationInfo.getId())) {
            return;
        } else {
            if (ConversationInfo.SHOW_SORT == 1) {
                options = new String[]{conversationInfo.isTop() ? "取消置顶" : "置顶", "删除"};
            } else {
                options = new String[]{"删除"};
            }
        }
        //免打扰
        boolean disbleStatus = FamilyManager2.CallStateChecker.isDisturbOn();
        // Group rows replace the whole option list with one do-not-disturb toggle. Its label
        // follows the global flag from FamilyManager2, not a per-group setting.
        if (conversationInfo.isGroup()) {
            if (disbleStatus) {
                options = new String[]{"关闭免打扰"};
            } else {
                options = new String[]{"开启免打扰"};

            }
        }

        // The menu is at most 230 dp wide, converted for the activity. Any exception from the
        // chosen action is caught and printed, so it does not leave the popup callback.
        new XPopup.Builder(this.getContext()).maxWidth(AutoSizeUtils.dp2px(getActivity(), 230)).navigationBarColor(R.color.black).asCenterList("请选择操作", options, (position, text) -> {

            try {
                if (conversationInfo.isGroup()) {
                    // The single group option flips the flag that was read when the menu was
                    // built.
                    doDisturb(!disbleStatus, conversationInfo.getId());
                } else {
                    // The action is chosen by the text of the picked option, since the option
                    // list differs by entry and sort mode.
                    if ("置顶".equals(text) || "取消置顶".equals(text)) {
                        presenter.setConversationTop(getActivity(), conversationInfo);
                    } else if ("删除".equals(text)) {
                        // The lambda implements the callback's success method, so the strip is
                        // rebuilt through event 144 only after the delete succeeds.
                        ConversationManagerKit.getInstance().deleteMarkConversation(conversationInfo, true, () -> postRefreshMessage());
                    }


                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }).show();
    }

    /**
     * Restores the cached family, then sets the manager's flags. The family entry is enabled only
     * when the family feature is open and the user has no family, and currentGroupId is that
     * family's group id or empty. With the feature open, a fetch of the user's family is also
     * started.
     */
    private void setupFamily() {
        FamilyViewModel familyViewModel = new ViewModelProvider(this).get(FamilyViewModel.class);
        familyViewModel.restoreMyFamilyCache();
        if (FamilyManager.getFamilyConfig().isOpenFamily() && FamilyManager.getMyFamily() == null) {
            ConversationManagerKit.getInstance().enableFamilyEntry = true;
        } else {
            ConversationManagerKit.getInstance().enableFamilyEntry = false;

        }
        if (FamilyManager.getMyFamily() != null) {
            ConversationManagerKit.getInstance().currentGroupId = FamilyManager.getMyFamily().getFamily().getGroupId();
        } else {
            ConversationManagerKit.getInstance().currentGroupId = "";

        }
        if (FamilyManager.getFamilyConfig().isOpenFamily()) {
            refreshMyFamily();
        }
    }

    /**
     * ViewModelProvider(this).get returns the same fragment-scoped FamilyViewModel that
     * setupFamily used. The success callback is empty, so nothing in this class reacts to the
     * reply.
     */
    private void refreshMyFamily() {
        FamilyViewModel familyViewModel = new ViewModelProvider(this).get(FamilyViewModel.class);
        familyViewModel.fetchMyFamily(new LifecycleResponseObserver<MyFamilyWrap>(this) {
            @Override
            public void onSuccessful(@NonNull GamResponse<MyFamilyWrap> response) {

            }
        });
    }

    /**
     * All four targets share onclick, wrapped in DebouncedClickListener. The notify row is reached
     * through the binding, and the other three by id from the root view.
     */
    private void __bindClicks(View mRoot) {
        mRoot.findViewById(R.id.open_btn).setOnClickListener(new DebouncedClickListener(this::onclick));
        dataBinding.notifyInclude.rlNotify.setOnClickListener(new DebouncedClickListener(this::onclick));
        mRoot.findViewById(R.id.close_btn).setOnClickListener(new DebouncedClickListener(this::onclick));
        mRoot.findViewById(R.id.fees_tip_rl).setOnClickListener(new DebouncedClickListener(this::onclick));
    }

    /**
     * Closing the notification bar stores the current time, and onResume keeps the bar hidden for
     * the rest of that day. The open button and the whole bar both open the notification settings.
     */
    public void onclick(View view) {
        int id = view.getId();
        if (id == R.id.open_btn || id == R.id.rl_notify) {
            PermissionUtils2.openNotificationSettings();
        } else if (id == R.id.close_btn) {
            SPUtils.getInstance().put("sp_close_notify_time", System.currentTimeMillis());
            dataBinding.notifyInclude.rlNotify.setVisibility(View.GONE);
        } else if (id == R.id.fees_tip_rl) {
            WebActivity.startWithUrl(getContext(), WebUrls.withAppParams(WebUrls.tollSetting), "");
        }
    }


    /**
     * Detaches the pager and scroll callbacks while the binding exists. It then cancels pending
     * msgRunnable and delete tasks, tears down the manager's conversation data, and removes every
     * per-user status timer by prefix plus the load timer, so these callbacks stop after the view
     * is gone.
     */
    @Override
    public void onDestroyView() {
        if (dataBinding != null) {
            dataBinding.banner.getViewPager2().unregisterOnPageChangeCallback(pageChangeCallback);
            dataBinding.rcvTopMsg.clearOnScrollListeners();
        }
        ThreadUtils.getMainHandler().removeCallbacks(msgRunnable);
        super.onDestroyView();
        ConversationManagerKit.getInstance().destroyConversation();
        ThreadUtils.getMainHandler().removeCallbacks(conversationRunnable);
        TimerDispatchHelper.getInstance().removeTimerPrefix("update_conversation_item_status");
        TimerDispatchHelper.getInstance().removeTimer("load_conversation_item_status");
    }

    /**
     * Every resume reloads fees and decorations and reschedules msgRunnable 600 ms out. The first
     * resume also scans the first ten rows for a type 5 row 2 seconds later; with 25 rows only
     * indexes 0 to 9 are checked, and with 4 rows only 0 to 3.
     */
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        presenter.loadFees(this);
        presenter.fetchCpNickDecorate(this);
        if (isFirst) {
            isFirst = false;
            ThreadUtils.getMainHandler().postDelayed(() -> {
                if (dataBinding == null) {
                    return;
                }
                List<ConversationInfo> dataSource = dataBinding.conversationLayout.getConversationListAdapter().getDataSource();
                int size = Math.min(dataSource.size(), 10);
                for (int i = 0; i < size; i++) {
                    ConversationInfo conversationInfo = dataSource.get(i);
                    if (conversationInfo.getType() == 5) {
                        hasFamily = true;
                        PointReporter.INSTANCE.reportEvent("msg_family_square_show");
                        break;
                    }
                }
            }, 2000);
        }
        // On the first resume hasFamily is still false, so only the delayed scan reports. Later
        // resumes report here once the scan has set the flag.
        if (hasFamily) {
            PointReporter.INSTANCE.reportEvent("msg_family_square_show");

        }
        // Removing before posting keeps at most one pending msgRunnable, however often resumes and
        // event 144 come.
        ThreadUtils.getMainHandler().removeCallbacks(msgRunnable);
        ThreadUtils.getMainHandler().postDelayed(msgRunnable, 600);
    }

    /**
     * One reusable task instance, so removeCallbacks can cancel an earlier pending delete before a
     * new one is posted.
     */
    private Runnable conversationRunnable = new DeleteConversationTask(this);

    /**
     * Dispatches by event type on the main thread. Types 2, 15, 31 and 20 show the list and hide
     * the empty view; 31 and 20 also reload it, and 20 hides the network hint. Types 13 and 14
     * show the empty view with their own text and tap action. Other types drive deletes, timers,
     * filters, bulk read and online status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 2) {
            // 接收消息
            LogUtils.e(TAG + "新消息来了隐藏==============");
            dataBinding.noChatView.setVisibility(View.GONE);
            dataBinding.conversationLayout.setVisibility(View.VISIBLE);
        } else if (event.getType() == 15) {
            LogUtils.e(TAG + "拉取消息成功==============");
            dataBinding.noChatView.setVisibility(View.GONE);
            dataBinding.conversationLayout.setVisibility(View.VISIBLE);

        } else if (event.getType() == 14) { //连接失败

            LogUtils.e(TAG + "会话列表拉取失败==============");
            dataBinding.noChatView.setVisibility(View.VISIBLE);
            dataBinding.conversationLayout.setVisibility(View.GONE);
            dataBinding.tvTip.setText("点击刷新消息");
            // After a failed load, tapping the empty view shows the list again and reloads it.
            dataBinding.noChatView.setOnClickListener(view -> {
                dataBinding.noChatView.setVisibility(View.GONE);
                dataBinding.conversationLayout.setVisibility(View.VISIBLE);

                dataBinding.conversationLayout.refreshList();

            });
            // Int value 6014 starts a new login with the stored user id and signature. On success,
            // call support is initialised when the config enables it, then the list reloads;
            // failure is only logged.
            if (event.getIntValue() == 6014) {
                TUIKit.login(UserInfo.getInstance().getUserId(), UserInfo.getInstance().getUserSig(), new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        if (TUIKitConfigs.getConfigs().getGeneralConfig().isSupportAVCall()) {
                            // 登录完成之后相关信息初始化
                            AVCallManager.getInstance()
                                    .setTRTCAVCallListener(App.callListener)
                                    .init(App.getContext());
                            LogUtils.e(TAG + "拉消息重新登录成功========通话成功");
                        }
                        dataBinding.conversationLayout.refreshList();

                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        LogUtils.e(TAG + "拉消息重新登录失败========" + errCode + errMsg);
                    }
                });
            }


        } else if (event.getType() == 13) {
            LogUtils.e(TAG + "无消息==============");
            dataBinding.noChatView.setVisibility(View.VISIBLE);
            dataBinding.conversationLayout.setVisibility(View.GONE);
            dataBinding.tvTip.setText("暂无消息，前往首页搭讪让你心动的TA吧");
            // The home button on the empty view only posts event 23 and does nothing else here.
            dataBinding.btnHome.setOnClickListener(v -> {
                EventBus.getDefault().post(new MessageEvent(23));
            });

        } else if (event.getType() == 20) {
            LogUtils.e(TAG + "重新拉取消息==============");
            dataBinding.noChatView.setVisibility(View.GONE);
            dataBinding.conversationLayout.setVisibility(View.VISIBLE);
            dataBinding.conversationLayout.refreshList();
            dataBinding.netError.setVisibility(View.GONE);
        } else if (event.getType() == 178) {
            dataBinding.netError.setVisibility(View.VISIBLE);
        } else if (event.getType() == 31) {
            LogUtils.e(TAG + "修改备注后重新拉取消息==============");
            dataBinding.noChatView.setVisibility(View.GONE);
            dataBinding.conversationLayout.setVisibility(View.VISIBLE);
            dataBinding.conversationLayout.refreshList();
        } else if (event.getType() == 38) {
            // Debounced: a new event 38 within 500 ms cancels the pending task, so only the last
            // id given is removed.
            deleteConversationId = event.getStringValue();
            ThreadUtils.getMainHandler().removeCallbacks(conversationRunnable);
            ThreadUtils.getMainHandler().postDelayed(conversationRunnable, 500);
        } else if (event.getType() == 119) {
            LogUtils.e(TAG + "家族不存在");
            doFamilyNotExist(event.getStringValue());
        } else if (event.getType() == 45) { // 全部已读
            // Reads the total unread count first; with none it only shows a toast. Otherwise it
            // marks everything read behind a loading popup. On success it posts event 88 and
            // updates the manager's marked unread count. Failure of the count query is ignored.
            PointReporter.INSTANCE.reportEvent("sys_msg_read_all_click");
            //获取全部未读
            V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
                @Override
                public void onSuccess(Long unreadCount) {
                    if (unreadCount <= 0) {
                        ToastUtil.toastShortMessage("暂无可处理的消息");
                    } else {
                        showLoading("清理中");
                        C2CChatManagerKit.getInstance().markAllMessageAsRead("", 0, 0, new V2TIMCallback() {
                            @Override
                            public void onError(int code, String errorMsg) {
                                LogUtils.e("ConversationHelper会话清理== error:" + code + ", desc:" + errorMsg);
                                ToastUtil.toastShortMessage("已读失败");
                                hideLoading();
                            }

                            @Override
                            public void onSuccess() {
                                LogUtils.e("ConversationHelper会话清理== success");
                                hideLoading();
                                EventBus.getDefault().post(new MessageEvent(88));
                                ConversationManagerKit.getInstance().updateMarkUnreadMessageCount();
                                ToastUtil.toastShortMessage("已读成功");


                            }
                        });

                    }
                }

                @Override
                public void onError(int code, String desc) {

                }
            });
        } else if (event.getType() == 87) {
            // Adds a timer of length 1 under MESSAGE_AUTO_CLEAR. clearConversationsOnAutoClear
            // acts only when called back with that same key.
            TimerDispatchHelper.getInstance().addTimer("MESSAGE_AUTO_CLEAR", 1, this::clearConversationsOnAutoClear);
        } else if (event.getType() == 90) {
            // Types 90 and 173 both apply the filter in the int value; 90 shows the filter's toast
            // and 173 does not.
            showConversationType(event.getIntValue(), true);
        } else if (event.getType() == 173) { // 无提示
            showConversationType(event.getIntValue(), false);
        } else if (event.getType() == 91) {
            dataBinding.conversationLayout.scrollToUnreadMessagePos();
        } else if (event.getType() == 126) {
            deleteOnlyConversationReverseRecord(event.getStringValue());
        } else if (event.getType() == 93) { // 刷新广场消息
            // Tapping the tip posts event 92, resets to filter 1 with a toast, and hides the tip.
            dataBinding.clMsgTip.setOnClickListener(view -> { // 点击
                EventBus.getDefault().post(new MessageEvent(92));
                showConversationType(1, true);
                dataBinding.clMsgTip.setVisibility(View.GONE);
            });
            dataBinding.clMsgTip.setVisibility(View.VISIBLE);
        } else if (event.getType() == 144) {
            // Event 144 goes through the same remove-then-post as onFragmentResume, so repeated
            // posts collapse into one rebuild 600 ms after the last.
            ThreadUtils.getMainHandler().removeCallbacks(msgRunnable);
            ThreadUtils.getMainHandler().postDelayed(msgRunnable, 600);
        } else if (event.getType() == 145) {//查询开关
            // Event 145 re-runs the back-user dialog query, which ends in showBackUserDialog or,
            // on failure, getBackUserFailure.
            presenter.queryBackUserDialog(this);
        } else if (event.getType() == 172) { // 取消筛选
            // Cancelling the filter goes back to filter 1 without a toast and hides the square
            // tip.
            showConversationType(1, false);
            dataBinding.clMsgTip.setVisibility(View.GONE);
        } else if (event.getType() == 177) { // 清除倒计时
            String userId = event.getStringValue();
            if (StringUtils.isEmpty(userId)) return;
            LogUtils2.log("会话倒计时", "移除:" + userId);
            // Removes only this user's status timer, so the row keeps its current state and no
            // offline switch follows.
            TimerDispatchHelper.getInstance().removeTimer("update_conversation_item_status#" + userId);
        } else if (event.getType() == 176) { // 开始倒计时
            String userId = event.getStringValue();
            if (StringUtils.isEmpty(userId)) return;
            LogUtils2.log("会话倒计时", "开始:" + userId);
            // Starts the offline countdown under the per-user key. When it ends,
            // onItemStatusTimerEnd marks the row offline.
            TimerDispatchHelper.getInstance().addTimer("update_conversation_item_status#" + userId, DELAY_ONLINE_TIME, key -> onItemStatusTimerEnd(userId, key));
        } else if (event.getType() == 184) { // 后台上线 更新一次在线离线
               LogUtils2.log("会话倒计时", "查询后台接口");
            // Event 184 asks the presenter for the online list, the same query a pull-to-refresh
            // sends.
            presenter.queryOnlineList(this);
        }else if(event.getType()==185){
            // Event 185 carries a ChatDetailResponse. The presenter updates the online flag of the
            // matching row in the adapter data and returns its index. -1 is treated as no match,
            // and nothing is redrawn.
            ChatDetailResponse chatDetailResponse= (ChatDetailResponse) event.getObjValue();
            if(chatDetailResponse!=null&&chatDetailResponse.getToUserUB()!=null){
                String userId=chatDetailResponse.getToUserUB().getUserId()+"";
                int position = presenter.updateUserStatus(userId
                        ,chatDetailResponse.isOnline(),dataBinding.conversationLayout.getConversationListAdapter().getDataSource());
                if(position==-1) return;
               dataBinding.conversationLayout.getConversationListAdapter().notifyItemChanged(position);
            }
        }

    }

    /**
     * The key check drops callbacks whose key is not this user's. For example, a callback for user
     * 7 with key "update_conversation_item_status#8" is ignored.
     */
    private void onItemStatusTimerEnd(String userId, String key) {
        if (!key.equals("update_conversation_item_status#" + userId)) {
            return;
        }
        LogUtils2.log("会话倒计时", "结束:" + userId);
        updateItem(userId, false);
    }

    /**
     * Only the MESSAGE_AUTO_CLEAR key acts. It empties the adapter data and the manager's shown
     * list, then refreshes. If any step throws, the stored per-user delete time is reset to 0
     * instead.
     */
    private void clearConversationsOnAutoClear(String time) {
        switch (time) {
            case "MESSAGE_AUTO_CLEAR":
                LogUtils.e("ConversationHelper==", "同步完成--会话刷新");
                try {
                    dataBinding.conversationLayout.getConversationList().getAdapter().getDataSource().clear();
                    dataBinding.conversationLayout.getConversationList().getAdapter().notifyDataSetChanged();
                    ConversationManagerKit.getInstance().getUiShowConversationList().clear();
                    dataBinding.conversationLayout.refreshList();
                } catch (Exception e) {
                    LogUtils.e("ConversationHelper==", "删除异常");
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_delete_conversation_time", 0);
                }


                break;
            default:
        }
    }


    /**
     * Reads callSetting from the JSON result. A missing object or key counts as true, so a reply
     * without callSetting shows the both-calls tip. The tip is hidden only when both flags are
     * false.
     */
    @Override
    public void refreshFeesUI(String result) {

        JSONObject callSetting = JsonUtils.getJSONObject(result, "callSetting", new JSONObject());

        boolean videoCall = JsonUtils.getBoolean(callSetting, "autoRejectVideoCall", true);
        boolean voiceCall = JsonUtils.getBoolean(callSetting, "autoRejectVoiceCall", true);

        if (videoCall && voiceCall) {
            dataBinding.feesTipTv.setText("语音、视频通话已关闭，无法收到通话");
            dataBinding.feesTipRl.setVisibility(View.VISIBLE);

        } else if (videoCall) {
            dataBinding.feesTipTv.setText("视频通话已关闭，无法收到视频通话");
            dataBinding.feesTipRl.setVisibility(View.VISIBLE);
        } else if (voiceCall) {
            dataBinding.feesTipTv.setText("语音通话已关闭，无法收到语音通话");
            dataBinding.feesTipRl.setVisibility(View.VISIBLE);
        } else {
            dataBinding.feesTipRl.setVisibility(View.GONE);
        }
    }

    /**
     * Non-empty banners are stored. For the two package names checked they go straight to the
     * pager. Otherwise, with at least three top messages, banners are merged into the strip and
     * the pager hidden when any banner has type 20, 25 or 12; with fewer, the pager is set up. An
     * empty reply clears the banners, hides the pager, merges null into the strip and runs
     * msgRunnable at once.
     */
    @Override
    public void getConversationBannerList(BannerResponse bannerList) {

        if (bannerList.getAppBannerList() != null && !bannerList.getAppBannerList().isEmpty()) {
            appBannerList = bannerList.getAppBannerList();
            if (AppUtils.getAppPackageName().equals("com.tcyy.wkhy") || AppUtils.getAppPackageName().equals("com.bcm.panliao")) {
                setBannerData(appBannerList);
                return;
            }
            ConversationManagerKit.getInstance().getFilterTopMsg(conversationTopMsgBeanList -> {
                if (conversationTopMsgBeanList != null && conversationTopMsgBeanList.size() >= 3) {

                    // The break makes the merge run once even when several banners match; the loop
                    // only tests whether any qualifying banner exists.
                    for (BannerBean b : appBannerList) {
                        if (b.getType() == 20 || b.getType() == 25 || b.getType() == 12) {
                            ((ConversationPresenter) presenter).mergeBannerTops(conversationTopMsgAdapter.getData(), appBannerList);
                            if (dataBinding != null) {
                                dataBinding.banner.setVisibility(View.GONE);
                            }
                            conversationTopMsgAdapter.notifyDataSetChanged();

                            break;
                        }

                    }


                } else {
                    setBannerData(appBannerList);

                }
            });

        } else {
            if (appBannerList != null) {
                appBannerList.clear();
            }
            if (dataBinding != null) {
                dataBinding.banner.setVisibility(View.GONE);
            }
            ((ConversationPresenter) presenter).mergeBannerTops(conversationTopMsgAdapter.getData(), null);
            conversationTopMsgAdapter.notifyDataSetChanged();
            // Posted with no delay, unlike the usual 600 ms, so the strip is rebuilt right after
            // the banners are cleared.
            ThreadUtils.getMainHandler().removeCallbacks(msgRunnable);
            ThreadUtils.getMainHandler().post(msgRunnable);


        }


    }

    /**
     * When the back-user query fails, the banner query runs instead.
     */
    @Override
    public void getBackUserFailure() {
        presenter.queryConversationBanners(this);

    }

    /**
     * After a task reward is claimed, banners are queried again and the success toast is shown.
     */
    @Override
    public void finishTaskSuccess(String reward) {
        presenter.queryConversationBanners(this);
        ToastUtil.toastShortMessage("领取成功");
    }

    public void showLoading(String msg) {
        loadingPopupView = new XPopup.Builder(getContext()).isDestroyOnDismiss(true).asLoading(msg, LoadingPopupView.Style.ProgressBar).show();
    }


    /**
     * The popup is built with isDestroyOnDismiss(true), so each dismissal ends that instance, and
     * the next showLoading builds a new one.
     */
    @Override
    public void hideLoading() {
        if (loadingPopupView != null) {
            loadingPopupView.dismiss();
        }
    }


    /**
     * The presenter parses the com.zy.pelsatec bean; the recharge dialogs take the gamlib bean of
     * the same JSON shape, so it is carried over through JSON.
     */
    @Override
    public void showBackUserDialog(com.zy.pelsatec.model.responseBean.RechargeResponse response) {
        // A null response stays null, and the overload below then shows nothing.
        showBackUserDialog(response == null ? null
                : GsonUtils.fromJson(GsonUtils.toJson(response), RechargeResponse.class));
    }

    /**
     * Needs a non-null response with a gift bag. Recharge config type 5 shows the back-user dialog
     * and type 6 the first-charge dialog; other types show nothing. Each kind is skipped while its
     * previous dialog is still showing.
     */
    public void showBackUserDialog(RechargeResponse rechargeResponse) {

        if (rechargeResponse != null && rechargeResponse.getGiftBag() != null) {
            if (rechargeResponse.getRechargeConfig().getType() == 5) {
                if (backUserChargeDialog != null && backUserChargeDialog.isShow()) {
                    return;
                }
                backUserChargeDialog = new BackUserChargeDialog(getContext());
                backUserChargeDialog.setRechargeResponse(rechargeResponse);

                new XPopup.Builder(getContext()).navigationBarColor(Color.BLACK).asCustom(backUserChargeDialog).show();
            } else if (rechargeResponse.getRechargeConfig().getType() == 6) {
                if (firstChargeBagDialog != null && firstChargeBagDialog.isShow()) {
                    return;
                }
                firstChargeBagDialog = new FirstChargeBagDialog(getContext());
                firstChargeBagDialog.setRechargeResponse(rechargeResponse);

                new XPopup.Builder(getContext()).navigationBarColor(Color.BLACK).asCustom(firstChargeBagDialog).show();
            }
        }

    }


    /**
     * The notification bar shows only when notifications are off and it was not closed today; a
     * stored time of 0, the default, never counts as today. Resetting isFirstLoadTopMsg makes the
     * next msgRunnable run query banners again.
     */
    @Override
    public void onResume() {
        super.onResume();
        long closeTime = SPUtils.getInstance().getLong("sp_close_notify_time", 0);
        if (!NotificationUtils.areNotificationsEnabled() && !TimeUtils.isToday(closeTime)) {
            dataBinding.notifyInclude.rlNotify.setVisibility(View.VISIBLE);
        } else {
            dataBinding.notifyInclude.rlNotify.setVisibility(View.GONE);

        }
        isFirstLoadTopMsg = true;

        PointReporter.INSTANCE.reportEvent("msg_list_page");

        fateMeetingMatch();
    }

    /**
     * Cancels a pending strip rebuild; the next onFragmentResume posts it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        ThreadUtils.getMainHandler().removeCallbacks(msgRunnable);
    }

    /**
     * Only for male users, and only until a fate-meeting query has succeeded. New users get it
     * once the app has been opened more than once. Other users get it only after 2 * 60 * 1000 =
     * 120000 ms of elapsedRealtime since app start.
     */
    private void fateMeetingMatch() {
        if (!UserInfo.getInstance().isMan()) {
            return;
        }

        if (isShowFateMeetingAlert) {
            return;
        }

        if (AppRuntimeKt.getCurrentUserExt().getNewUser()) {//新用户在第2次打开时才弹
            if (AppRuntimeKt.getCurrentUserExt().getOpenAppTimes() > 1) {
                alertFateMeetings();
            }
        } else {//老用户延迟出现
            if (SystemClock.elapsedRealtime() - BaseApplication.getStartElapsedTime() < 2 * 60 * 1000L) {
                return;
            }
            alertFateMeetings();

        }

    }

    /**
     * Waits 2000 ms, then queries. The flag is set on any successful reply, even an empty one, so
     * later resumes stop querying. The dialog appears only when data is present.
     */
    private void alertFateMeetings() {
        handler.postDelayed(() -> {
            ChatViewModel viewModel = getChatViewModel();
            if (viewModel != null) {
                viewModel.queryNewFateMeeting(new LifecycleResponseObserver<FateMeeting>(this) {
                    @Override
                    public void onSuccessful(@NonNull GamResponse<FateMeeting> response) {
                        isShowFateMeetingAlert = true;
                        if (response.getData() != null) {
                            FateMeetingDialog fateMeetingDialog = new FateMeetingDialog((AppCompatActivity) requireActivity());
                            fateMeetingDialog.setFateMeeting(response.getData());
                            fateMeetingDialog.show();
                        }
                    }
                });
            }
        }, 2000);
    }

    /**
     * Returns null while the fragment is detached or not added, because the ViewModelProvider
     * scope is this fragment. Once created, the instance is cached.
     */
    private ChatViewModel getChatViewModel() {
        if (chatViewModel == null) {
            if (isDetached() || !isAdded()) {
                return null;
            }
            chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        }
        return chatViewModel;
    }


    /**
     * Removes the first row whose conversation id equals idType from both the adapter and the
     * manager's shown list, then stops. Exceptions during removal are swallowed.
     */
    private void deleteOnlyConversationReverseRecord(String idType) {
        if (dataBinding.conversationLayout.getConversationList().getAdapter() == null) {
            return;
        }
        if (dataBinding.conversationLayout.getConversationList().getAdapter().getDataSource() == null) {
            return;
        }
        try {
            List<ConversationInfo> dataSource = dataBinding.conversationLayout.getConversationList().getAdapter().getDataSource();

            for (int i = 0; i < dataSource.size(); i++) {


                ConversationInfo conversationInfo = dataSource.get(i);

                if (idType.equals(conversationInfo.getConversationId())) {
                    dataBinding.conversationLayout.getConversationList().getAdapter().removeItem(i);
                    ConversationManagerKit.getInstance().getUiShowConversationList().remove(conversationInfo);
                    return;
                }
            }
        } catch (Exception e) {
        }


    }

    /**
     * Filters the manager's shown list by selectType; a non-empty result is sorted, shown, and
     * followed by an optional toast. An empty result for any type but 1 falls back to time order:
     * SHOW_SORT becomes 1, event 92 is posted, and the must-show rows are appended to the shown
     * list before it is sorted and shown.
     */
    private void showConversationType(int selectType, boolean isTip) {
        List<ConversationInfo> conversationInfos = ConversationManagerKit.getInstance().getUiShowConversationList();
        ConversationListAdapter adapter = dataBinding.conversationLayout.getConversationListAdapter();

        List<ConversationInfo> result = ConversationManagerKit.getInstance().getFilterList(selectType, conversationInfos);
        if (result != null && result.size() > 0) {
            Collections.sort(result);
            adapter.onDataSourceChanged(result);
            adapter.notifyDataSetChanged();
            // The time-order toast appears only when HomeActivity is the top activity with tab 2
            // clicked; the other types need only isTip.
            if (selectType == 1 && (ActivityUtils.getTopActivity() instanceof HomeActivity) && HomeActivity.clickedTab == 2) { //按时间
                if (isTip) {
                    ToastUtil.toastShortMessage("消息已按时间排序");
                }
            } else if (selectType == 2) { //按亲密度
                if (isTip)
                    ToastUtil.toastShortMessage("消息已按亲密度排序");
            } else if (selectType == 3) { //待对方回复
                if (isTip)
                    ToastUtil.toastShortMessage("已筛选出待对方回复的消息");
            } else if (selectType == 4) { //待我回复
                if (isTip)
                    ToastUtil.toastShortMessage("已筛选出待我回复消息");
            } else if (selectType == 5) { //在线用户优先
                if (isTip)
                    ToastUtil.toastShortMessage("已优先展示当前在线用户");
            }
            else if (selectType == 6) {
                if (isTip)
                    ToastUtil.toastShortMessage("已筛选出待密友回复的消息");
            }

        } else if (result != null && selectType != 1) {
            ConversationInfo.SHOW_SORT = 1;
            ConversationManagerKit.getInstance().setSortBy(ConversationInfo.SHOW_SORT);
            ToastUtil.toastShortMessage("无筛选结果,已按时间排序");
            EventBus.getDefault().post(new MessageEvent(92));
            conversationInfos.addAll(ConversationManagerKit.getInstance().getMustShowConversationList());
            Collections.sort(conversationInfos);
            adapter.onDataSourceChanged(conversationInfos);
            adapter.notifyDataSetChanged();
            dataBinding.clMsgTip.setVisibility(View.GONE);
        }
        // Types 1 and 4 always hide the square message tip, whatever the filter result.
        if (selectType == 1 || selectType == 4) {
            dataBinding.clMsgTip.setVisibility(View.GONE);
        }

        // Recounts unread messages after every filter change, including ones that found nothing.
        ConversationManagerKit.getInstance().updateUnreadMsgCount();
    }

    /**
     * Finds the row whose user id equals id and redraws it. Only going offline changes data: the
     * logout time is set to 0 and the status type to 2. An id containing "-" ends the scan before
     * any row is checked, so such ids never match.
     */
    void updateItem(String id, boolean isOnline) {
        List<ConversationInfo> conversationInfos = dataBinding.conversationLayout.getConversationListAdapter().getDataSource();
        for (int i = 0; i < conversationInfos.size(); i++) {
            ConversationInfo info = conversationInfos.get(i);
            if (id.contains("-")) {
                break;
            }
            if (!info.getUserId().equals(id)) {
                continue;
            }
            if(!isOnline){//检测到下线时才改
                info.setLogoutTime(0);
                info.setStatusType(2);
            }
            dataBinding.conversationLayout.getConversationListAdapter().notifyItemChanged(i);
            break;
        }
    }

    /**
     * Defers the online refresh by 1500 ms on the ThreadUtils scheduler; null or empty lists
     * schedule nothing.
     */
    private void updateItem(List<String> userIds) {

        if (userIds != null && !userIds.isEmpty()) {
            ThreadUtils.runDelayed(new ConversationStatusTask(this, userIds), 1500, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    // 解散群会话消除
    private void doFamilyNotExist(String groupId) {

        // Family state is rebuilt first, then the dissolved group's conversation is deleted if it
        // is listed. Every path refreshes the list 300 ms later.
        setupFamily();
        ConversationInfo conversationInfo = lookupConversationById("group_" + groupId);
        LogUtils.e("delete  conversationInfo:" + GsonUtils.toJson(conversationInfo));
        if (conversationInfo != null) {
            ConversationManagerKit.getInstance().deleteMarkConversation(conversationInfo, true, new ConversationManagerKit.DeleteConversationCallBack() {

                @Override
                public void success() {
                    handler.postDelayed(this::refreshAfterSuccess, 300);
                }

                @Override
                public void fail(int errorCode) {
                    ConversationManagerKit.DeleteConversationCallBack.super.fail(errorCode);
                    handler.postDelayed(this::refreshAfterFail, 300);
                }

                private void refreshAfterSuccess() {
                    dataBinding.conversationLayout.refreshList();
                }

                private void refreshAfterFail() {
                    dataBinding.conversationLayout.refreshList();
                }
            });
        } else {
            handler.postDelayed(() -> dataBinding.conversationLayout.refreshList(), 300);
        }


    }

    /**
     * Returns "group_" plus the family group id, or an empty string when there is no family or its
     * group id is empty; group id 42 gives "group_42".
     */
    private String getMyFamilyConversation() {
        FamilyWrap familyWrap = FamilyManager.getMyFamily();
        if (familyWrap == null || TextUtils.isEmpty(familyWrap.getFamily().getGroupId()))
            return "";
        return ("group_" + familyWrap.getFamily().getGroupId());
    }

    /**
     * true sets the group to receive messages without notifications, false back to normal receipt.
     * The global disturb flag changes only on success, and errors are ignored.
     */
    private void doDisturb(boolean b,String groupId) {
        V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(groupId, b?V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE:V2TIMMessage.V2TIM_RECEIVE_MESSAGE, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                FamilyManager2.CallStateChecker.setDisturbOn(b);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
    /**
     * Linear search of the adapter rows by full conversation id; callers pass the "group_" prefix.
     * Returns null when the adapter, its data or a match is missing.
     */
    private ConversationInfo lookupConversationById(String groupId) {

        if (dataBinding.conversationLayout.getConversationList().getAdapter() == null) {
            return null;
        }
        if (dataBinding.conversationLayout.getConversationList().getAdapter().getDataSource() == null) {
            return null;
        }

        List<ConversationInfo> dataSource = dataBinding.conversationLayout.getConversationList().getAdapter().getDataSource();
        for (int i = 0; i < dataSource.size(); i++) {
            ConversationInfo conversationInfo = dataSource.get(i);
            if (groupId.equals(conversationInfo.getConversationId())) {
                return conversationInfo;
            }
        }
        return null;
    }
    /**
     * Design width for AutoSize through CustomAdapt, the same 375 used in onCreateView;
     * isBaseOnWidth makes width the basis.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Presenter callback with user ids; the rows are refreshed after the 1500 ms delay set in
     * updateItem(List).
     */
    @Override
    public void refreshListItem(List<String> userId) {
        updateItem(userId);
    }

    /**
     * 延迟移除被删除的会话
     */
    private static class DeleteConversationTask implements Runnable {
        /**
         * Holds the fragment strongly; onDestroyView removes this task from the main handler.
         */
        private final NewConversationFragment fragment;

        DeleteConversationTask(NewConversationFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            // An empty or null id means there is nothing to remove, so the task ends.
            if (TextUtils.isEmpty(fragment.deleteConversationId)) {
                return;
            }
            fragment.deleteOnlyConversationReverseRecord(fragment.deleteConversationId);
        }
    }

    /**
     * 刷新在线用户条目并开始下线倒计时
     */
    private static class ConversationStatusTask implements Runnable {
        /**
         * Holds the fragment strongly. Unlike DeleteConversationTask, it runs through
         * ThreadUtils.runDelayed, not the handler that onDestroyView clears.
         */
        private final NewConversationFragment fragment;
        private final List<String> userIds;

        ConversationStatusTask(NewConversationFragment fragment, List<String> userIds) {
            this.fragment = fragment;
            this.userIds = userIds;
        }

        @Override
        public void run() {
            // For each id it records the user, redraws the row (online changes no data in
            // updateItem) and starts the user's offline countdown again.
            for (String userId : userIds) {
                fragment.queryUserIds.add(userId);
                fragment.updateItem(userId, true);
                TimerDispatchHelper.getInstance().addTimer("update_conversation_item_status#" + userId,
                        fragment.DELAY_ONLINE_TIME, key -> fragment.onItemStatusTimerEnd(userId, key));
            }
        }
    }

    /** The fragment's view binding, or null once its view is gone (LoadStatusTask reads it off the UI thread). */
    static ConversationFragmentBinding getSafeBindingOf(NewConversationFragment fragment) {
        // Checks getView rather than dataBinding, so a fragment whose view is gone yields null
        // even if the field is still set.
        if (fragment == null || fragment.getView() == null) {
            return null;
        }
        return fragment.dataBinding;
    }

    /** Redraws one conversation row, if the view and its adapter still exist and the row is in range. */
    void notifyItemChangedSafely(int position) {
        // Bounds are checked against the current item count, because the list may have changed
        // since the position was worked out.
        ConversationFragmentBinding binding = getSafeBindingOf(this);
        if (binding == null || binding.conversationLayout.getConversationListAdapter() == null) {
            return;
        }
        if (position >= 0 && position < binding.conversationLayout.getConversationListAdapter().getItemCount()) {
            binding.conversationLayout.getConversationListAdapter().notifyItemChanged(position);
        }
    }

    /** An item's online timer ended (ConversationTimerListener2): the item goes offline when the key is its own. */
    public static void onItemStatusUpdate(NewConversationFragment fragment, String userId, String key) {
        // Delegates without a null check, so fragment must be non-null.
        fragment.onItemStatusTimerEnd(userId, key);
    }

    /** Same timer end as onItemStatusUpdate, for listeners keyed by the conversation target (ConversationIdCallback). */
    public static void updateConversationItemStatus(NewConversationFragment fragment, String userId, String key) {
        // Delegates to the same key-checked handler, so a key for another user is ignored here
        // too.
        fragment.onItemStatusTimerEnd(userId, key);
    }

    /** The message auto-clear timer ended (ConversationFragmentCallback). */
    public static void onMessageAutoClear(NewConversationFragment fragment, String key) {
        // Only the key MESSAGE_AUTO_CLEAR leads to any clearing; any other key does nothing.
        fragment.clearConversationsOnAutoClear(key);
    }

    /** A conversation was deleted (DeleteRefreshCallback): the list strip is rebuilt through event 144. */
    public static void postConversationRefresh() {
        // Static, so callers need no fragment instance; the fragment currently subscribed to
        // EventBus handles event 144.
        postRefreshMessage();
    }
}
