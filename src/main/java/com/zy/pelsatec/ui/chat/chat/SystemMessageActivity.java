/*
 * Shows the system-notification conversation as a message list backed by ChatMessagePresenter, and
 * turns taps on its messages into actions: opening a live room, a family group chat, a web page, a
 * lucky-bag reward request or a presenter route. launchSystemMessage puts a fixed ChatInfo in the
 * intent, and onCreate hands it to the presenter before the list is wired to the presenter's
 * adapter. The chat and family view models are created on first use and cached in fields. When the
 * screen is finishing, onPause tears down the shared C2C chat manager.
 */
package com.zy.pelsatec.ui.chat.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.base.LifecycleResponseObserver;
import com.zy.pelsatec.family.Family;
import com.zy.pelsatec.family.FamilyWrap;
import com.zy.pelsatec.feature.chat.databinding.ActivitySystemMessegeBinding;
import com.zy.pelsatec.feature.family.FamilyViewModel;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.pvp.ChatViewModel;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.ToolbarViews;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.web.WebActivity;

import logging.AppLogger;
import service.ServiceLocator2;
import voice.bridge.VoiceChatManager;
import app.state.AppInfoHolder;
import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import app.liveroom.launch.LiveRoomLauncher;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the presenter's view through ChatViewCallback; the presenter calls back into
 * onDataChanged.
 */
public class SystemMessageActivity extends BaseActivity<ActivitySystemMessegeBinding, ChatMessagePresenter> implements ChatViewCallback {

    /**
     * Filled lazily by getFamilyViewModel and may be null until then; read it through that getter,
     * not directly.
     */
    public FamilyViewModel familyViewModel;
    /**
     * Filled lazily by getChatViewModel; same rule as familyViewModel.
     */
    public ChatViewModel chatViewModel;
    @Override
    public int getLayoutId() {
        return com.zy.pelsatec.feature.chat.R.layout.activity_system_messege;
    }

    @Override
    public void beforeCreate() {
        // The null check keeps any existing presenter, so the view is attached only once even if
        // this runs again.
        if (presenter == null) {
            (presenter = new ChatMessagePresenter()).attachView(this);
        }
    }

    @Override
    public void onDataChanged() {
        // Switches to the empty-state view; nothing in this class makes the list visible again
        // afterwards.
        binding.systemMessageRv.setVisibility(View.GONE);
        binding.noChatView.setVisibility(View.VISIBLE);
    }

    public static void launchSystemMessage(Context context) {
        Intent intent = new Intent(context, SystemMessageActivity.class);
        ChatInfo chatInfo = new ChatInfo();
        // The "ChatInfo" extra key must match the key read in onCreate; id "-1" and type 1 are the
        // fixed values for this conversation.
        chatInfo.setId("-1");
        chatInfo.setChatName("系统消息");
        chatInfo.setTopChat(false);
        chatInfo.setType(1);
        intent.putExtra("ChatInfo", chatInfo);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarViews.findTitle(binding.include).setText("系统消息");
        // Must run before initMessageList so the presenter knows its conversation. Starting this
        // activity without the extra passes null here.
        presenter.setChatInfo((ChatInfo) getIntent().getSerializableExtra("ChatInfo"));
        initMessageList();

        ToolbarViews.findBackButton(binding.include).setOnClickListener(v -> finish());
        binding.llService.setOnClickListener(SystemMessageActivity.this::openCustomerService);
        PointReporter.INSTANCE.reportEventAlt("msg_noticechat_page");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The chat is destroyed only when the activity is really finishing, so a plain pause, such
        // as opening a web page, keeps it alive.
        if (isFinishing()) {
            if (C2CChatManagerKit.getInstance() != null) {
                C2CChatManagerKit.getInstance().destroyChat();
            }
        }
    }

    /**
     * Sends a reward request only for a String id; any other tag type is ignored without feedback.
     * The loading indicator shown before the request is hidden in both the failure and success
     * callbacks.
     */
    public final void openLuckyBag(Object luckyBagId) {
        ChatViewModel viewModel = getChatViewModel();
        if (viewModel != null) {
            if (luckyBagId instanceof String) {
                showLoading();
                viewModel.doRewardRequestAction(luckyBagId.toString(), new LifecycleResponseObserver<LuckyBagEvent>(this) {
                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        SystemMessageActivity.this.hideLoading();
                        // A failure with an empty message shows no toast, only the base observer's
                        // handling.
                        if (!TextUtils.isEmpty(message))
                            ToastUtil.toastShortMessage(message);
                    }

                    @Override
                    public void onSuccessful(GamResponse<LuckyBagEvent> response) {
                        SystemMessageActivity.this.hideLoading();
                        // On success the server's result text, if any, is the only feedback.
                        if (!TextUtils.isEmpty(response.getResultInfo())) ToastUtil.toastShortMessage(response.getResultInfo());
                    }
                });
            }
        }
    }

    public final ChatViewModel getChatViewModel() {
        // ViewModelProvider scoped to this activity returns the same instance each time; the field
        // just avoids repeating the lookup.
        if (chatViewModel == null) {
            ViewModelProvider provider = new ViewModelProvider(this);
            chatViewModel = provider.get(ChatViewModel.class);
        }
        return chatViewModel;
    }

    public final FamilyViewModel getFamilyViewModel() {
        if (familyViewModel != null) return familyViewModel;
        ViewModelProvider provider = new ViewModelProvider(this);
        familyViewModel = provider.get(FamilyViewModel.class);
        return familyViewModel;
    }

    /**
     * Needs the presenter from beforeCreate, because the list takes the presenter's adapter and
     * load-more callback.
     */
    public final void initMessageList(){
        binding.systemMessageRv.setAdapter(presenter.getMessageListAdapter());
        binding.systemMessageRv.setLoadMoreMessageHandler(this::loadMoreMessages);
        binding.systemMessageRv.setOnItemClickListener(new MessageLayout.OnItemClickListener() {

            @Override
            public void onMessageClick(View view, int position, MessageInfo messageInfo) {
                // Type 534 messages hold JSON in their custom element; the parsed TipCustomMessage
                // id is used as the live room id.
                if (messageInfo.getMsgType() == 534) {
                    V2TIMMessage imMessage = messageInfo.getTimMessage();
                    V2TIMCustomElem elem = imMessage.getCustomElem();
                    Gson gson = new Gson();
                    TipCustomMessage tipCustomMessage = gson.fromJson(new String(elem.getData()), TipCustomMessage.class);
                    String roomId = tipCustomMessage.getId();
                    LiveRoomLauncher.openLiveRoomDefault(SystemMessageActivity.this, roomId);
                }
            }

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {

            }

            @Override
            public void onMessageNameClick(View view, int position, MessageInfo messageInfo) {
                presenter.handleCustomMessage(SystemMessageActivity.this, messageInfo);
            }

            @Override
            public void onMessageContentClick(MessageInfo messageInfo, String verifyUrl, String id) {
                // Type 548 needs a TipCustomMessage body with a non-empty family id.
                // Integer.parseInt throws if that id is not numeric.
                if (messageInfo.getMsgType() == 548) {
                    //点击加入家族群聊
                    Object body = messageInfo.body;
                    if (!(body instanceof TipCustomMessage)) return;
                    TipCustomMessage tipCustomMessage = (TipCustomMessage) body;
                    if (TextUtils.isEmpty(tipCustomMessage.getFamilyId())) return;
                    SystemMessageActivity.this.showLoading();
                    // Fetches without the cache so the elder check below uses current server data.
                    familyViewModelOf(SystemMessageActivity.this).fetchFamilyByIdNoCache(Integer.parseInt(tipCustomMessage.getFamilyId()), new LifecycleResponseObserver<FamilyWrap>(SystemMessageActivity.this) {
                        @Override
                        public void onFailure(int code, String message) {
                            super.onFailure(code, message);
                            SystemMessageActivity.this.hideLoading();
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtil.toastShortMessage(message);
                            }
                        }

                        @Override
                        public void onSuccessful(GamResponse<FamilyWrap> response) {
                            SystemMessageActivity.this.hideLoading();
                            // Result code 2017 shows a toast, and code 0 continues. Any other code
                            // shows the server's result text when present.
                            if (response.getResultCode() == 2017) {
                                ToastUtil.toastShortMessage("家族不存在");
                            } else if (response.getResultCode() == 0) {
                                FamilyWrap wrapped = response.getData();
                                // Only a user who is still the family's elder may open the family
                                // group chat.
                                if (!wrapped.getFamily().isClanElder()) {
                                    ToastUtil.toastShortMessage("你已不是家族长");
                                    return;
                                }
                                Family family = wrapped.getFamily();
                                // Opens a chat of type 2 using the family's group id, name and
                                // cover.
                                ChatActivity.startChatIfAllowed(SystemMessageActivity.this, 2, family.getGroupId(), family.getFamilyName(), family.getCoverImage());
                                // The event is posted 600 ms after the chat screen has been asked
                                // to start, on the main thread.
                                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                    EventBus.getDefault().post(new EventMessage(111));
                                }, 600);
                            } else if (!TextUtils.isEmpty(response.getResultInfo())) {
                                ToastUtil.toastShortMessage(response.getResultInfo());
                            }
                        }
                    });
                } else if (messageInfo.getMsgType() == 560) {
                    // 处理CP消息事件
                    Object body = messageInfo.body;
                    // Type 560 messages open a web page only when the body has a URL. The URL is
                    // appended to the app id, so a url "/x" becomes appId + "/x".
                    if (!(body instanceof TipCustomMessage)) return;
                    TipCustomMessage tipCustomMessage = (TipCustomMessage) body;
                    if (!StringUtils.isEmpty(tipCustomMessage.getUrl())) {
                        WebUrlHelper.openWebPage(SystemMessageActivity.this,
                                AppInfoHolder.getAppId() + tipCustomMessage.getUrl(), "", "CP", new HashMap<>());
                    }
                }
            }

            @Override
            public void onMessageIntentClick(View view, int position, String verifyUrl, String params) {
                // Both intent-click variants go through handleMessageIntent; the shorter one
                // passes "" so params never triggers routeToWithParams.
                handleMessageIntent(view, position, verifyUrl, params);
            }

            @Override
            public void onMessageIntentClick(View view, int position, String verifyUrl) {
                handleMessageIntent(view, position, verifyUrl, "");
            }

            @Override
            public void onMessageUrlClick(View view, int position, MessageInfo messageInfo, String verifyUrl) {
                // A null message skips the click report but still opens the URL.
                if (messageInfo != null) {
                    ArrayMap<String, Object> params = new ArrayMap<>();
                    params.put("activity_id", messageInfo.getExtra());
                    PointReporter.INSTANCE.reportEvent("act_sys_msg_h5_click", params);
                }
                // When the voice chat manager reports being in the room for this URL, nothing is
                // opened.
                if (VoiceChatManager.INSTANCE.isInRoom(verifyUrl)) {
                    return;
                }
                WebUrlHelper.openWebPage(SystemMessageActivity.this, verifyUrl, "", "系统消息", new HashMap<>());
            }

            // This callback and all the ones after it do nothing for system messages.
            @Override
            public void onMessageGetSeverClick(View view, int position, MessageInfo messageInfo, String verifyUrl) {
            }

            @Override
            public void onMessageExpandClick(View view, int position, int type, int w, int h) {
            }

            @Override
            public void onMessageReply(View view, int position, int type, String replyId) {
            }

            @Override
            public void onMessageSendGiftClick(View view, int position, MessageInfo messageInfo) {
            }

            @Override
            public void onFamilyNameClick(int position) {
            }

            @Override
            public void onCallClick(int position) {
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {

            }

            @Override
            public void onUserIconLongClick(View view, int position, MessageInfo messageInfo) {

            }

            @Override
            public void onReEditRevokeMessage(View view, int position, MessageInfo messageInfo) {

            }
        });
    }

    /**
     * Paging is handled entirely by the presenter.
     */
    private void loadMoreMessages() {
        presenter.loadMoreMessages();
    }

    private void openCustomerService(View v) {
        // The support page URL is the web chat base URL with the current user id appended.
        WebActivity.startWithUrlAndTitle(this, WebUrlHelper.getWebChatUrl() + UserInfo.getInstance().getUserId(), "客服");
    }

    /**
     * Checks the cases in order: http URLs, then "sdkData", then "buy_vip_dialog", then presenter
     * routing with or without params.
     */
    public void handleMessageIntent(View view, int position, String verifyUrl, String params) {
        if (verifyUrl.startsWith("http")) {
            // Without a view there are no tags to read, so the URL opens directly with an empty
            // title.
            if (view == null) {
                WebActivity.startWithUrlAndTitle(this, verifyUrl, "");
            } else {
                Object tagWebViewKey = view.getTag(R.id.view_common);
                // A view tagged under view_common is treated as a lucky-bag button, and its tag is
                // used as the bag id instead of opening the URL.
                if (tagWebViewKey != null) {
                    openLuckyBag(tagWebViewKey);
                } else {
                    // The plain tag gives the page height hint. With no tag, h is 1, sent as
                    // "1.0"; a tag "1.5" gives h "1.5".
                    double h = view.getTag() != null ? CommonUtils.toDouble(view.getTag().toString()) : 1;
                    Map<String, String> extras = new HashMap<>();
                    extras.put("h", "" + h);
                    WebUrlHelper.openWebPage(SystemMessageActivity.this, verifyUrl, "", "系统消息", extras);
                }
            }
        } else if (verifyUrl.equals("sdkData")) {
            // "sdkData" needs a tagged view; without a view nothing happens.
            if (view == null) return;
            Object tagWebViewKey = view.getTag(R.id.view_common);
            AppLogger.debug("SDK_DATA params:", String.valueOf(tagWebViewKey));
            // Without the view_common tag only a log line is written.
            if (tagWebViewKey != null) {
                openLuckyBag(tagWebViewKey);
            } else {
                AppLogger.log("params is null");
            }
        } else if (verifyUrl.equals("buy_vip_dialog")) {
            // Shows the purchase dialog through the service locator.
            ServiceLocator2.getInstance().showBuyVipDialog(this, "");
        } else if (!TextUtils.isEmpty(params)) {
            // Any other verifyUrl is handed to the presenter as a route, with params only when
            // they are non-empty.
            presenter.routeToWithParams(this, verifyUrl, params);
        } else {
            presenter.routeTo(this, verifyUrl);
        }
    }

    public static FamilyViewModel familyViewModelOf(SystemMessageActivity activity) {
        // Used by the anonymous click listener to reach the cached family view model.
        return activity.getFamilyViewModel();
    }

    public static BasePresenter presenterOf(SystemMessageActivity activity) {
        // Returns the presenter typed as BasePresenter; it is null if beforeCreate has not run.
        return activity.presenter;
    }

}
