package com.zy.pelsatec.ui.chat.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.modules.bean.AffinityRelationRecord;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MenuBean;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.NotifyBarrageMessage;
import com.tencent.qcloud.tim.uikit.modules.message.SystemEventMessage;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuikit.tuigift.model.MessageGiftEvent;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.business.ChatGiftViewModel;
import com.zy.pelsatec.dialogs.AirdropDialog;
import com.zy.pelsatec.family.CheckRedPacketStatusResult;
import com.zy.pelsatec.family.FamilyChatMenu;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.family.FamilyWrap;
import com.zy.pelsatec.family.UserBase;
import com.zy.pelsatec.feature.family.affinity.AffinityHelper;
import com.zy.pelsatec.feature.family.model.responseBean.FamilyFishPkTopInfo;
import com.zy.pelsatec.feature.gift.GiftAndBackpackDialog;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.model.requestBean.ChatBannerBean;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.model.responseBean.ConfigPayData;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.PositionGiftBean;
import com.zy.pelsatec.ui.chat.chat.helper.ReadyGate;
import com.zy.pelsatec.ui.wiget.ChattingSubsilyLayout;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.pelsatec.widgets.GiftNumberView;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.web.WebActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.adapter.ChatBannerAdapter;

import app.conversation.ConversationPresenter;

import event.EventMessage;

import app.family.FishPkTopStore;

import floatball.FloatBallStateManager;

import logging.AppLogger;

import navigation.FamilyHelper;

import payment.WxPayRequest;

import app.recharge.RechargeParameters;

import services.ServiceLocator2;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class ChatFragment extends BaseChatFragment {
    public ChatInfo chatInfo;
    public String intimacyValue = "0";
    public double discount = 6.0;
    public ChatLayout chatLayout;
    public boolean hasNewMessage;
    public boolean blacklisted;
    public ArrayList<Integer> lastGiftIds = new ArrayList<>();
    public ArrayList<Integer> giftIds = new ArrayList<>();
    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();
    public ChatDetailResponse chatDetail;
    public FamilyWrap familyWrap;
    public String inputDraft = "";
    public ChatGiftViewModel giftViewModel;
    public ChatBannerAdapter bannerAdapter;
    public List<ChatBannerBean> bannerList = new ArrayList<>();
    public AirdropDialog airdropDialog;
    public boolean isFamilyLoaded;
    public ChattingSubsilyLayout subsidyLayout;
    public ReadyGate delayedRunnable;
    public MessageGiftEvent giftEvent;
    public boolean giftReady;
    public boolean giftShowEnabled;
    public boolean adapterNotified;

    public final Runnable refreshRankTask = new Runnable() {
        @Override
        public void run() {
            startLoadTimeout(ChatFragment.this);
        }
    };
    /**
     * 家族礼物播放view
     */
    public FamilyGiftPlayView giftPlayView;
    /**
     * 礼物数量动效
     */
    public GiftNumberView giftNumberView;
    public TranslateAnimation slideAnimation;


    @vm.l_2(priority = 2, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // Type 146 is handled before the giftReady gate, so a gift event that arrives early is
        // kept in giftEvent and shown later by showPendingGiftEvent (onResume calls it too). A
        // non-MessageGiftEvent payload clears the pending event instead of keeping a stale one.
        if (eventMessage.getType() == 146) {
            this.giftEvent = eventMessage.getData() instanceof MessageGiftEvent ? ((MessageGiftEvent) eventMessage.getData()) : null;
            showPendingGiftEvent();
            return;
        }
        // Until giftReady is set, every event except 146 and 19 is dropped, not queued. Type 19
        // must pass so the screen can still be closed before the chat is ready.
        if (!giftReady && eventMessage.getType() != 19) {
            return;
        }
        // The branches below test the type one by one and at most one runs. Types 111 and 118
        // share showFamilyEntry, and 29 and 20 share resetInputState.
        if(eventMessage.getType()==3){
            leaveChat();
        }else if(eventMessage.getType()==4){
            ServiceLocator2.get().openGiftShop(getActivity(), RechargeParameters.INSTANCE.getChannel(), RechargeParameters.INSTANCE.consumeRequiredDiamond());
        }else if(eventMessage.getType()==109){
            checkRedPacketStatus((CheckRedPacketStatusResult) eventMessage.getData());
        }else if(eventMessage.getType()==19){
            getActivity().finish();
        }else if(eventMessage.getType()==29||eventMessage.getType()==20){
            resetInputState();
        }else if(eventMessage.getType()==111){
            showFamilyEntry();
        }else if(eventMessage.getType()==49){
            WebActivity.startWithUrlAndTitle(getActivity(), WebUrlHelper.getWebChatUrl() + UserInfo.getInstance().getUserId(), "客服");
        }else if(eventMessage.getType()==50){
            WebActivity.startWithUrlAndTitle(getContext(), WebUrlHelper.buildBaseUrl(WebUrlHelper.settingToll), "收费设置");
        } else if (eventMessage.getType() == 54) {//喜欢切换推送
            // The payload is cast to a map with no type check, so a type-54 event must carry a Map
            // with a String "targetId" and a Boolean "like". A null "like" would fail when
            // unboxed.
            Map<String, Object> map = (Map<String, Object>) eventMessage.getData();
            if (map.containsKey("targetId")) {
                if (map.containsKey("like")) {
                    String targetId = (String) map.get("targetId");
                    boolean like = (Boolean) map.get("like");
                    // A like change only applies when it targets the open conversation. The card
                    // data is re-serialised from chatDetail so the message layout shows the new
                    // like state, and the more-menu is rebuilt.
                    if (!TextUtils.isEmpty(targetId) && targetId.equals(chatInfo.getId())) {
                        this.hasNewMessage = like;
                        chatDetail.setMyLike(like);
                        String chatInfoJson = GsonUtils.toJson(chatDetail);
                        chatLayout.getMessageLayout().setCardData(chatInfoJson);
                        showMoreMenu(blacklisted);
                    }
                }
            }
        } else if (eventMessage.getType() == 55) {
            chatLayout.setIsShowOnline(eventMessage.getIntData() == 1);
        } else if (eventMessage.getType() == 59) {
            // The gift dialog is closed even when the lines below return early.
            GiftAndBackpackDialog giftDialog = getGiftDialog();
            if (giftDialog != null) {
                giftDialog.dismiss();
            }
            // The chat record is not opened while a gift animation plays or when no id is given,
            // so the "0" fallback on the next line never applies.
            if (giftPlayView.getSvgePlayer().isAnimating() || TextUtils.isEmpty(eventMessage.getStringData())) {
                return;
            }
            String id = TextUtils.isEmpty(eventMessage.getStringData()) ? "0" : eventMessage.getStringData();
            IMineHostService mineHostService = ServiceLocator2.get();
            if (mineHostService != null) {
                mineHostService.openChatRecord(getActivity(), chatInfo.getId(), 1, true, CommonUtils.toLong(id));
            }
        } else if (eventMessage.getType() == 1) {// 购买后通知刷新
            String data = eventMessage.getStringData();
            if (StringUtils.isEmpty(data)) {
                return;
            }
            // An empty payload returns before parsing. A payload with no action field would make
            // getAction() null and the equals calls fail.
            WxPayRequest.Action actionPayload = GsonUtils.fromJson(data, WxPayRequest.Action.class);
            if (actionPayload.getAction().equals("buyVip")) {
                ServiceLocator2.get().openHelpCenter(getContext(), GsonUtils.toJson(actionPayload));
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_vip", true);
                isFamilyLoaded = true;
            }
            if (actionPayload.getAction().equals("limit_recharge")) {
                // A limit_recharge purchase removes the type-4 banner. Every purchase, whatever
                // its action, sets the per-user "sp_is_pay" flag.
                removeBannerByType(4);
            }
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_pay", true);
        } else if (eventMessage.getType() == 84) {
            chatLayout.getTvNextView().setVisibility(View.GONE);
        } else if (eventMessage.getType() == 5) {// 亲密值刷新
            intimacyValue = eventMessage.getStringData();
            chatLayout.setCloseNum(eventMessage.getStringData());
            chatLayout.loadIntimacyImg(R.mipmap.zentetec_heart);
        } else if (eventMessage.getType() == 110) {
            // Type 110 family gift messages only matter in a group chat and only for the group
            // that is open.
            if (chatInfo == null || !chatInfo.isGroup()) {
                return;
            }
            if (eventMessage.getData() instanceof V2TIMMessage) {
                V2TIMMessage message = (V2TIMMessage) eventMessage.getData();
                if (message.getGroupID().equals(chatInfo.getId())) { //只处理当前群收到的礼物消息
                    V2TIMCustomElem customMessage = message.getCustomElem();
                    Gson gson = new Gson();
                    // The custom element bytes are read as JSON. Only the "content" field is
                    // parsed as the FamilyGiftModel handed to the play view.
                    String data = new String(customMessage.getData());
                    // 提取出 content 字段
                    String content = JsonUtils.getString(data, "content");
                    FamilyGiftModel familyGiftModel = gson.fromJson(content, FamilyGiftModel.class);
                    giftPlayView.receiveGift(familyGiftModel);
                }
            }
        } else if (eventMessage.getType() == 113) {
            if (chatLayout == null) {
                return;
            }
            // Focus and the soft keyboard are requested 300 ms later rather than at once. If the
            // fragment view is gone by then, initViewModel must still give back a layout.
            messageHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initViewModel(ChatFragment.this).getInputLayout().mTextInput.requestFocus();
                    KeyboardUtils.showSoftInput(initViewModel(ChatFragment.this).getInputLayout().mTextInput);
                }
            }, 300L);

        } else if (eventMessage.getType() == 114) {
            FamilyHelper.INSTANCE.openFamilyPanel(requireActivity().getSupportFragmentManager(), new Bundle());
        } else if (eventMessage.getType() == 115) {
            int familyId = eventMessage.getIntData();
            // A negative familyId means "use the current family". The detail page opens only when
            // an id is given or familyWrap is there to supply one. familyWrap.getFamily() is not
            // null-checked here, unlike in type 117.
            if (familyId >= 0 || familyWrap != null) {
                if (familyId < 0) {
                    familyId = familyWrap.getFamily().getId();
                }
                FamilyHelper.openFamilyDetail(requireActivity(), familyId);
            }
        } else if (eventMessage.getType() == 116) {
            GiftListBean giftListBean = new GiftListBean();
            giftListBean.setId(eventMessage.getIntData());
            showGiftDialog2(giftListBean, 0);
        } else if (eventMessage.getType() == 117) {//跳转到群红包页面
            // Taps closer together than 500 ms are ignored, so the red-packet page cannot open
            // twice.
            if (DoubleClickUtils.isFastDoubleClickL(500L)) {
                return;
            }
            // Families with fewer than 5 members are turned away with a toast. If the family data
            // is missing, the check is skipped and the page still opens.
            if (familyWrap != null && familyWrap.getFamily() != null && familyWrap.getFamily().getMemberNum() < 5) {
                ToastUtil.toastShortMessage("红包功能于家族人数大于5时开放");
                return;
            }
            // 家族群打开红包群需携带群id
            if (chatInfo != null && !TextUtils.isEmpty(chatInfo.getId())) {
                // The activity is started by class name, so a renamed class would break this with
                // no compile error. The group id goes in as "param_gid".
                Intent intent = new Intent()
                        .setClassName(requireActivity().getPackageName(), "com.zy.pelsatec.redpackage.SendGroupRedPackageActivity")
                        .putExtra("param_gid", chatInfo.getId());
                requireActivity().startActivity(intent);
            }
        } else if (eventMessage.getType() == 118) {
            showFamilyEntry();
        } else if (eventMessage.getType() == 120) {//指令
            presenter.handleCommand(this, eventMessage.getStringData());
        } else if (eventMessage.getType() == 121) {
            handleChatCommand(eventMessage.getStringData());
        } else if (eventMessage.getType() == 122) {
            presenter.loadRoomData(this);
        } else if (eventMessage.getType() == 132) {// 聊天中显示弹幕
            showNobleDanmu(eventMessage);
        } else if (eventMessage.getType() == 131) {
            showFamilyEntranceEffect(eventMessage);// 进场特效
            showSeatEffect(eventMessage);
        } else if (eventMessage.getType() == 133) {
            String id = eventMessage.getStringData();
            GiftListBean giftListBean = new GiftListBean();
            giftListBean.setId(CommonUtils.toInt(id));
            showGiftDialog2(giftListBean, 0);
        } else if (eventMessage.getType() == 149) {
            onPositionGift((PositionGiftBean) eventMessage.getData());
        } else if (eventMessage.getType() == 143) {
            showBarrage((NotifyBarrageMessage) eventMessage.getData());
        } else if (eventMessage.getType() == 129) {
            handleRoomNotice(eventMessage.getStringData());
        } else if (eventMessage.getType() == 140) {
            handleGiftEvent((MessageGiftEvent) eventMessage.getData());
        } else if (eventMessage.getType() == 148) {
            if (eventMessage.getData() instanceof Emoji) {
            	showViolationDialog((Emoji) eventMessage.getData());
            }
        } else if (eventMessage.getType() == 150) {
            if (giftShowEnabled) {
                ServiceLocator2.get().openAvatarShop(requireActivity());
            }
        } else if (eventMessage.getType() == 156) {
            if (isGroupChat() && eventMessage.getData() instanceof AffinityRelationRecord) {
                AffinityRelationRecord record = (AffinityRelationRecord) eventMessage.getData();
                AffinityHelper.INSTANCE.showApplyDialog(requireActivity(), record);
            }
        } else if (eventMessage.getType() == 157) {
            handleLiveStatus(eventMessage.getStringData());
        } else if (eventMessage.getType() == 158) {
            handleBadgeUpdate(eventMessage.getStringData(), true);
        } else if (eventMessage.getType() == 186) {
            FloatBallStateManager floatBallStateManager = FloatBallStateManager.INSTANCE;
            ConfigPayData configPayData = floatBallStateManager.getConfigPayData();
            // The type-5 pay banner is added only in this kind of chat and only when pay config
            // exists. A null end time is stored as 0. Nothing here stops a second type-5 banner
            // when the event repeats.
            if (isC2C2() && configPayData != null) {
                ChatBannerBean bannerBean = new ChatBannerBean();
                bannerBean.setType(5);
                bannerBean.setImageUrl(configPayData.getIconImg());
                bannerBean.setActivityUrl(floatBallStateManager.getActivityUrl());
                if (configPayData.getEndTime() == null) {
                    bannerBean.setEndTime(0L);
                } else {
                    bannerBean.setEndTime(configPayData.getEndTime());
                }
                bannerList.add(bannerBean);
                if (bannerAdapter != null) {
                    bannerAdapter.notifyDataSetChanged();
                }
            }
        } else if (eventMessage.getType() == 187) {
            // Only the first type-5 banner is removed. Returning right after the removal also
            // keeps the loop from going on with shifted indices.
            for (int i = 0; i < bannerList.size(); i++) {
                ChatBannerBean chatBannerBean = bannerList.get(i);
                if (chatBannerBean.getType() == 5) {
                    bannerList.remove(i);
                    if (bannerAdapter != null) {
                        bannerAdapter.notifyDataSetChanged();
                    }
                    return;
                }
            }
        } else if (eventMessage.getType() == 188) {
            String data = eventMessage.getStringData();
            try {
                JSONObject jsonObject = new JSONObject(data);
                // The background image address is read from the "url" key. Bad JSON or a missing
                // key only logs the exception and leaves the background unchanged.
                String userId = jsonObject.getString("url");
                GlideImageLoader.loadNoTransform(this, chatLayout.getBgIv(), userId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (eventMessage.getType() == 189) {
            String content = eventMessage.getStringData();
            AppLogger.log("finishingPk", "钓鱼pk推送content:" + content);
            try {
                // An empty payload means the fishing PK top info is cleared. If parsing fails, the
                // store is cleared too, so the view never keeps stale data.
                if (TextUtils.isEmpty(content)) {
                    FishPkTopStore.INSTANCE.clear();
                } else {
                    FamilyFishPkTopInfo topInfo = GsonUtils.fromJson(content, FamilyFishPkTopInfo.class);
                    FishPkTopStore.INSTANCE.setTopInfo(topInfo);
                }
                showFishPkTop();
            } catch (Exception e) {
                FishPkTopStore.INSTANCE.clear();
                showFishPkTop();
                e.printStackTrace();
            }
        } else if (eventMessage.getType() == 142) {
            showRechargeDialog();
        }
    }

    @Override
    public void showAlertDialog(String fromUserId, String fromName, String fromImage) {
        // The gift dialog for a sender only opens inside a family. The chosen target list is
        // replaced with that single sender.
        if (familyWrap == null) {
            return;
        }
        FamilyMemberListItem familyMembercItem = GsonUtils.fromJson("{}", FamilyMemberListItem.class);
        familyMembercItem.setUserId(fromUserId);
        UserBase myGifInfo = GsonUtils.fromJson("{}", UserBase.class);
        try {
            // If fromUserId is not numeric, the exception is caught here and the item goes on
            // without a UserBase. Integer.valueOf below then throws anyway, so a numeric id is
            // required.
            myGifInfo.setUserId(Integer.parseInt(fromUserId));
            myGifInfo.setNickName(fromName);
            myGifInfo.setHeadImgUrl(fromImage);
            familyMembercItem.setUserBase(myGifInfo);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }


        familyMembers.clear();
        familyMembers.add(familyMembercItem);
        lastGiftIds.clear();
        lastGiftIds.add(Integer.valueOf(fromUserId));
        showGiftDialog();
    }

    /**
     * 构建聊天菜单列表
     */
    public final List<MenuBean.Menu> buildChatMenus(List<FamilyChatMenu> menuList) {
        List<MenuBean.Menu> dataSource = new ArrayList<>();
        for (FamilyChatMenu menu : menuList) {
            // Entries that are null or have no title or no jump link are skipped, so the result
            // may be shorter than the input or empty.
            if (menu == null || TextUtils.isEmpty(menu.getJumpUrl()) || TextUtils.isEmpty(menu.getTitle())) {
                continue;
            }
            MenuBean.Menu menuItem = new MenuBean.Menu();
            menuItem.setName(menu.getTitle());
            menuItem.setIconUrl(menu.getIconUrl());
            menuItem.setH5Url(menu.getJumpUrl());
            menuItem.setTag(menu.getMenuCode());
            dataSource.add(menuItem);
        }
        return dataSource;
    }

    // 处理系统事件消息
    public final void handleSystemEvent(SystemEventMessage eventMessage) {
        try {
            JSONObject jsonObject = new JSONObject(eventMessage.getEventData());
            int msgCount = jsonObject.optInt("msgCount", 0);
            // The id is read as a long and turned into a string to compare with the chat id. A
            // missing field gives "0", which matches no real conversation.
            String manUserId = "" + jsonObject.optLong("manUserId");
            JSONArray jsonArray = jsonObject.optJSONArray("rewardTips");
            if (!manUserId.equals(chatInfo.getId())) {
                return;//只处理当前会话的数据
            }
            ArrayList<String> rewardTips = new ArrayList<>();
            // A missing or empty rewardTips array gives an empty list rather than null.
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    String tip = jsonArray.optString(i);
                    rewardTips.add(tip);
                }
            }


            if (subsidyLayout != null) {
                subsidyLayout.updateMsgCount(msgCount, rewardTips);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateBottomButton() {
        // The bottom button shows while the message list can still scroll down, meaning the latest
        // message is out of view.
        if (chatLayout.getMessageLayout().canScrollVertically(1)) {
            chatLayout.getTvBottom().setVisibility(View.VISIBLE);
        } else {
            chatLayout.getTvBottom().setVisibility(View.GONE);
        }
    }

    // 退出聊天
    public final void postExitEvent() {
        // The exit event carries the chat id (type 119) and is posted before finish(), so
        // listeners learn which chat was left.
        vm.c_2.c().m(new EventMessage(119, chatInfo.getId()));
        requireActivity().finish();
    }

    public final boolean isLastMessageRewardCard() {
        List<MessageInfo> messageInfos = getMessageDataSource();
        // This only looks at short conversations of up to 3 messages. It is true when the last one
        // is the user's own with msgFromType 19.
        if (messageInfos != null && !messageInfos.isEmpty() && messageInfos.size() <= 3) {
            MessageInfo lastMessage = messageInfos.get(messageInfos.size() - 1);
            if (lastMessage != null && lastMessage.isSelf()) {
                CloudCustomDataBean bean = MessageInfoUtil.getCloudCustomData(lastMessage);
                return bean != null && bean.getMsgFromType() == 19;
            }
        }

        return false;
    }

    // 消耗本地免费弹幕数并返回剩余次数
    public final int consumeFreeBullet() {
        // The free count never goes below zero. With 0 left, this just returns 0 and changes
        // nothing.
        if (AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount() > 0) {
            AppRuntimeKt.getCurrentUserExt().setLeftFreeBulletMsgCount(AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount() - 1);
        }
        return AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Callbacks, polling and pending updates are stopped first, so nothing touches the view
        // while it is paused.
        clearPendingCallbacks();
        stopPolling();
        cancelPendingUpdate();
        if (chatInfo != null && chatInfo.isC2C()) {
            giftPlayView.stopAndClearAnimations();
        }
        // Clearing giftShowEnabled here means type-150 events are ignored until onResume sets it
        // again.
        giftShowEnabled = false;
        adapterNotified = false;

        if (chatLayout != null && chatLayout.getInputLayout() != null) {
            String draft = chatLayout.getInputLayout().getInputText().getText().toString();
            // A draft is only written when it changed since the last pause. Only one-to-one chats
            // store it, under "c2c_" + id. Group drafts are kept only in inputDraft.
            if (chatInfo != null && !inputDraft.equals(draft)) {
                inputDraft = draft;
                if (!chatInfo.isGroup()) {
                    ConversationManagerKit.getInstance().setDraft("c2c_" + chatInfo.getId(), draft);
                }
            }
            chatLayout.onPause();
            if (chatInfo != null && chatInfo.isGroup()) {
                handler.removeCallbacks(refreshRankTask);
            }
        }

        TimerManager.getInstance().remove2("chat_limit_recharge");


        // Time spent in a group is reported on every pause, not only when the chat closes.
        if (chatInfo != null && chatInfo.isGroup()) {
            reportStayDuration();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        giftShowEnabled = true;
        // Chat state is only refreshed once gifts are ready. A pending gift event is still retried
        // on each resume.
        if (giftReady) {
            refreshChatState();
        }
        showPendingGiftEvent();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The gate is told the view now exists, so work it holds back can run.
        if (delayedRunnable != null) {
            delayedRunnable.markAttached();
        }
        new ConversationPresenter().attach(this);

        if (chatLayout != null) {
            // The scroll to the latest message waits 100 ms so the list has time to lay out first.
            chatLayout.postDelayed(() -> scrollToLatest(), 100L);
        }
    }

}
