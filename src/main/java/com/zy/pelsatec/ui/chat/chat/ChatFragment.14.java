package com.zy.pelsatec.ui.chat.chat;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.BottomTaskResponse;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.message.Airdrop;
import com.tencent.qcloud.tim.uikit.modules.message.LuckyBagEvent;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.ext.TuiBridgeKt;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.databinding.ZentetecSeatAnimLayoutBinding;
import com.tencent.qcloud.tuicore.effect.EntranceEffect;
import com.tencent.qcloud.tuicore.effect.EntranceEffectViewAnim;
import com.tencent.qcloud.tuicore.effect.SeatEffect;
import com.tencent.qcloud.tuikit.tuigift.model.MessageGiftEvent;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.base.LifecycleResponseObserver;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.feature.chat.databinding.FragmentEffectTaskBinding;
import com.zy.pelsatec.feature.gift.GiftAndBackpackDialog;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.model.BottomBean;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.pvp.ChatViewModel;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.task.TaskPriority;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.SvgaUtils;

import anim.AnimPlayerManager;
import callback.ResultCallback;
import event.EventMessage;
import java.util.ArrayList;
import java.util.List;
import logger.AppLogger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import service.ServiceLocator2;
import app.task.EffectTask;

/**
 * Chat screen fragment for both one-to-one and family group chats; gift dialogs, lucky bags,
 * entrance and seat effects and airdrop playback are all driven from here.
 */
public class ChatFragment extends BaseChatFragment {

    public ChatInfo chatInfo;
    /**
     * 是否拉黑
     */
    public boolean blacklisted;

    public ChatLayout chatLayout;

    public FragmentEffectTaskBinding effectTaskBinding;// 效果任务视图绑定

    public ZentetecSeatAnimLayoutBinding seatAnimBinding;

    // 家族礼物播放视图
    public FamilyGiftPlayView giftPlayView;
    public GiftAndBackpackDialog giftDialog;

    public List<BottomBean> bottomBeans = new ArrayList<>();
    public ChatDetailResponse chatDetail2;

    public int familyId;

    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();

    public boolean isLoaded;

    public ThreadUtils.Task backgroundTask;

    public boolean isInitDone = false;

    public final Runnable delayedRunnable = new Runnable() {
        @Override
        public void run() {
            runDelayedAction(ChatFragment.this);
        }
    };

    public ResultCallback<FamilyGiftModel> familyGiftCallback = new ResultCallback<FamilyGiftModel>() {
        @Override
        public void onSuccess(FamilyGiftModel model) {
            giftPlayViewOf(ChatFragment.this).addToFirst(model);
        }

        @Override
        public void onFailure(FamilyGiftModel model, String message) {}
    };

    /**
     * 动态显示gift弹窗
     *
     * @param giftBean giftBean
     * @param num num
     */
    public final void showGiftDialog2(GiftListBean giftBean, int num) {
        if (!isPageActive()) {
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        // The dialog is not shown once the child FragmentManager reports either state check as
        // true, which avoids a state-loss failure on show().
        if (fm.K0() || fm.R0()) {
            return;
        }
        KeyboardUtils.hideSoftInput(requireActivity());
        // A knapsack expiry flag of 1 shows a static gift icon; any other value, or a missing
        // detail, shows the animated icon.
        if ( chatDetail2 != null &&
             chatDetail2.getKnapsackExpire() == 1 ){
            chatLayout.getInputLayout().showGiftIcon(com.tencent.qcloud.tim.uikit.R.drawable.zentetec_ic_im_gift);
        }
        else{
            chatLayout.getInputLayout().showGiftAnimation(com.tencent.qcloud.tim.uikit.R.drawable.zentetec_ic_im_gift);
        }

        giftDialog = new GiftAndBackpackDialog(getContext());
        // Type 2 is the family chat: it sends with member selection and gift scene "4"; every
        // other type uses scene "1" with the plain gift tab.
        if (chatInfo.getType() == 2) {
            giftDialog.setFamilyMembers(familyMembers);
            giftDialog.addTab("FamilyGiftFragment", "礼物");
            giftDialog.setGiftScene("4");
            giftDialog.setSceneType(GiftAndBackpackDialog.SceneType.FAMILY);
        } else {
            giftDialog.setGiftScene("1");
            giftDialog.setSceneType(GiftAndBackpackDialog.SceneType.CHAT);
            giftDialog.addTab(GiftFragment.class.getSimpleName(), "礼物");
        }
        giftDialog.setSelectedGift(giftBean);
        // A negative count is clamped to 0 before it reaches the dialog.
        giftDialog.setSelectedCount(num < 0 ? 0 : num);
        giftDialog.addTab(VipKnapsackFragment.class.getSimpleName(), "特权");
        giftDialog.addTab(BackpackFragment.class.getSimpleName(), "背包");
        giftDialog.addTab(GiftCpFragment.class.getSimpleName(), "CP");
        giftDialog.addTab("InteractGiftFragment", "互动");
        giftDialog.addTab("AffinityGiftFragment", "关系");

        giftDialog.setGiftActionListener(new GiftAndBackpackDialog.GiftActionListener() {
            @Override
            public void onGiftSent(GiftListBean bean, int num) {
                // A send worth 5200 diamonds or more in total shows the risk tip, e.g. 1000
                // diamonds × 6 = 6000 triggers it and 1000 × 5 = 5000 does not.
                if ( bean != null && (bean.getDiamond() * num) >= 5200 ){
                    sendGiftRiskTip();
                }

                // Only sends of more than one item update the red packet info.
                if ( bean != null && num > 1 ){
                    updateRedPacketInfo(ChatFragment.this,true,
                            "你", UserInfo.getInstance().getAvatar(),
                            bean.getTitle(),bean.getStaticImgUrl(),num);
                }
            }

            @Override
            public void onGiftSelected(GiftListBean bean, int num) {

            }


            @Override
            public void onGiftCountChanged(GiftListBean bean, int num) {

            }
        });

        giftDialog.setSendGiftListener(new GiftAndBackpackDialog.SendGiftListener() {
            @Override
            public void onSendToSelected(GiftListBean gift, int num) {
                // With no member selected, a prompt is shown instead of sending, and the dialog
                // stays open so a choice can still be made.
                if (selectedMembersOf(ChatFragment.this).isEmpty() ){
                    showGiftAnimation3(ChatFragment.this,"请选择赠礼对象",
                            130,
                            133);
                    return;
                }

                ((ChatPresenter) presenterForFamilyGift(ChatFragment.this))
                        .sendFamilyGift(getContext(), familyWrapOf(ChatFragment.this).getFamily().getId(),gift,num,
                                selectedMembersOf(ChatFragment.this),false);
                GiftAndBackpackDialog dialog = getGiftDialog(ChatFragment.this);
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }
            }

            @Override
            public void onSendWithEffect(GiftListBean gift, int num) {
                if (selectedMembersOf(ChatFragment.this).isEmpty() ){
                    showGiftAnimation3(ChatFragment.this,"请选择赠礼对象",
                            131,
                            133);
                    return;
                }

                ((ChatPresenter) presenterForEffectGift(ChatFragment.this))
                        .sendFamilyGiftWithEffect(ChatFragment.this, familyWrapOf(ChatFragment.this).getFamily().getId(),gift,num,selectedMembersOf(ChatFragment.this),false);
                GiftAndBackpackDialog dialog = getGiftDialog(ChatFragment.this);
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }
            }

            @Override
            public void onSendToUsers(GiftListBean gift, int num, ArrayList<Integer> uid) {
                // When family data is present the gift goes to the given member ids; otherwise it
                // goes to the current one-to-one chat.
                if (familyWrapOf(ChatFragment.this) != null) {
                    ((ChatPresenter) presenterForMemberGift(ChatFragment.this)).sendFamilyGift(getContext(),familyWrapOf(ChatFragment.this).getFamily().getId(), gift, num, uid,false);
                } else {
                    ((ChatPresenter) presenterForChatGift(ChatFragment.this))
                            .sendGiftToChat(ChatFragment.this, chatInfoOf(ChatFragment.this), gift, num,false);
                }
                GiftAndBackpackDialog dialog = getGiftDialog(ChatFragment.this);
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }
            }

            @Override
            public void onCountChanged(int total) {
                setBadgeCount(ChatFragment.this,total, 133);
            }
        });

        giftDialog.setChatInfo(chatInfo);
        giftDialog.show(fm, "gift");
    }


    @Override
    public void showRechargeDialog() {
        ChatViewModel chatContext = getChatViewModel();
        LifecycleOwner lifecycleOwner = getAliveLifecycleOwner();
        // All three must be present: the bottom task result is tied to the lifecycle owner and is
        // keyed by the chat id.
        if (chatContext == null || chatInfo == null || lifecycleOwner == null) {
            return;
        }

        chatContext.loadBottomTask(chatInfo.getId(), new LifecycleResponseObserver<BottomTaskResponse> (lifecycleOwner) {
            @Override
            public void onSuccessful(GamResponse<BottomTaskResponse> value) {
                // Results with a non-zero code, no data, or a chat layout that has since gone are
                // dropped.
                if ( value.getResultCode() != 0 ||
                        value.getData() == null || chatLayoutOf(ChatFragment.this) == null ){
                    return;
                }

                chatLayoutOf(ChatFragment.this).getInputLayout().initFreeBagAdapter(value.getData());
            }
        });
    }

    public final void openLuckyBag(Object body) {

        ChatViewModel viewModel = getChatViewModel();

        if (viewModel == null) {
            return;
        }

        // Only a String body is taken as the lucky bag id; any other type is ignored.
        if (!(body instanceof String)) {
            return;
        }

        // Both callbacks hide the loading state, so it does not stay on screen after either
        // outcome.
        showLoading();
        viewModel.receiveLuckyBag(body.toString(), new LifecycleResponseObserver<LuckyBagEvent>(getViewLifecycleOwner()) {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                hideLoading();

                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.toastShortMessage(message);
                }
            }

            @Override
            public void onSuccessful(GamResponse<LuckyBagEvent> event) {
                hideLoading();
                if (!TextUtils.isEmpty(event.getResultInfo())) {
                    ToastUtil.toastShortMessage(event.getResultInfo());
                }
            }
        });
    }

    /**
     * True only when a message counted by isSpecialMessage, and not a Cupid message, was sent by
     * the peer whose id matches this chat; null entries and entries without a TIM message are
     * skipped.
     */
    public final boolean hasPeerMessage() {
        List<MessageInfo> messageDataSource = getMessageDataSource();
        if (messageDataSource == null || messageDataSource.isEmpty()) {
            return false;
        }
        String peerId = chatInfo == null ? null : chatInfo.getId();
        for (MessageInfo info : messageDataSource) {
            V2TIMMessage msg = info == null ? null : info.getTimMessage();
            if (msg == null) {
                continue;
            }
            if (isCupidMessage(info)) {
                continue;
            }
            if (!isSpecialMessage(info)) {
                continue;
            }
            if (TextUtils.equals(msg.getSender(), peerId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 显示家族进房动效
     */
    public final void showFamilyEntranceEffect(EventMessage eventMessage) {
        if (!isGroupChat()) {
            return;
        }
        if (eventMessage == null || TextUtils.isEmpty(eventMessage.getContent())) {
            return;
        }
        // 确保效果视图已初始化
        if (effectTaskBinding == null) {
            initEffectTaskView();
        }

        String jsonStr = eventMessage.getContent();
        JSONObject customObject = null;
        try {
            customObject = new JSONObject(jsonStr);
            int eventFamilyId = customObject.optInt("familyId");

            // 检查家族ID是否匹配
            if (eventFamilyId != familyId) {
                return;
            }

            // 获取进房所需参数
            int familyLevel = customObject.optInt("cardLevel");
            String nickName = customObject.optString("nickName");
            String headPic = customObject.optString("headImg");
            int richLevel = customObject.optInt("richLevel");
            JSONArray decorateResources = customObject.optJSONArray("decorateResources");

            JSONObject imageItem3JsonObject = null;
            JSONObject imageItem2JsonObject = null;
            String  fontColor = null;
            if (decorateResources != null) {
                for (int i = 0; i < decorateResources.length(); i++) {
                    JSONObject resource = decorateResources.getJSONObject(i);

                    // Only the first type-5 resource supplies the entrance animation and its font
                    // color.
                    if (resource.getInt("type") == 5) {
                        imageItem3JsonObject = resource;
                        fontColor = resource.optString("fontColor");
                        break;
                    }
                }
            }
            // With no type-5 animation, the effect is shown only when rich level is at least 10 or
            // family level is at least 3.
            if (imageItem3JsonObject == null && richLevel < 10  && familyLevel < 3) {
                return;
            }


            imageItem2JsonObject = decorateResources != null ? TuiBridgeKt.findTypeJO(decorateResources, 2) : null;
            String avatarFrameUrl =  imageItem2JsonObject != null ? imageItem2JsonObject.optString("url")  : "";
            String animUrl = imageItem3JsonObject != null ? imageItem3JsonObject.getString("url") : "";

            if (TextUtils.isEmpty(fontColor)) {
                fontColor = "#FFEBA0"; // 默认颜色
            }

            // 昵称过长时截断
            String displayNickname = (nickName.length() > 6) ?
                    nickName.substring(0, 5) + "..." : nickName;

            // 创建进房效果
            EffectTask animTask;
            if (animUrl.endsWith("svga")) {
                effectTaskBinding.ffBottom.setVisibility(View.VISIBLE);
                animTask = new EntranceEffect(animUrl,
                        effectTaskBinding.svgaBanner, displayNickname, headPic, 20,
                        " 进入了家族", fontColor, null);
            } else {
                // Without an SVGA file an empty animation URL means nothing to play, so the effect
                // is skipped.
                if (TextUtils.isEmpty(animUrl)) {
                    return;
                }
                SpannableStringBuilder welcomeMsg = SpanUtils.with(null).append(displayNickname).setForegroundColor(Color.parseColor(fontColor)).append(" 进入家族").create();

                animTask = new EntranceEffectViewAnim(this,
                        effectTaskBinding.entranceEffectInclude,
                        headPic, welcomeMsg, familyLevel,animUrl,avatarFrameUrl);
            }

            // Level 8 plays first, level 7 comes next and all other levels play at low priority;
            // showSeatEffect uses the same mapping.
            if (familyLevel == 8) {
                animTask.setPriority(TaskPriority.HIGH);
            } else if (familyLevel == 7) {
                animTask.setPriority(TaskPriority.DEFAULT);
            } else {
                animTask.setPriority(TaskPriority.LOW);
            }
            getGroupProvider().enqueue(true, animTask);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void onGiftEvent(MessageGiftEvent giftEvent){
        if (giftEvent == null) {
            return;
        }

        if (chatInfo == null) {
            return;
        }

        // Scene 1 applies only to the group chat of the same family, and scene 3 only to a
        // one-to-one chat whose peer is among the targets; either one opens the gift dialog with
        // that gift preselected.
        if (giftEvent.getScen() == 1 && chatInfo.isGroup()) {
            if (giftEvent.getCommonId() != getFamilyId2()) {
                return;
            }

            String gid = String.valueOf(String.valueOf(giftEvent.getGiftId()));
            GiftListBean giftListBean = new GiftListBean();
            giftListBean.setId(CommonUtils.toInt(gid));
            showGiftDialog2(giftListBean, 0);
        } else if (giftEvent.getScen() == 3 && chatInfo.isC2C() && giftEvent.getTargetIds() != null
                && giftEvent.getTargetIds().contains(String.valueOf(getC2CUserId()))) {

            String gid = String.valueOf(String.valueOf(giftEvent.getGiftId()));
            GiftListBean giftListBean = new GiftListBean();
            giftListBean.setId(CommonUtils.toInt(gid));
            showGiftDialog2(giftListBean, 0);
        }
    }

    public final void refreshChatPanel() {
        if (chatLayout == null) {
            return;
        }
        refreshInputPanel();
        updateInputHint();
    }
    public final void hideFinishingStatus(){

        if (chatLayout == null) {
            return;
        }
        if ( chatLayout.getTvFinishingStatus1() != null ){
            chatLayout.getTvFinishingStatus1().setVisibility(View.GONE);
        }

        if ( chatLayout.getTvFinishingStatus2() != null ){
           chatLayout.getTvFinishingStatus2().setVisibility(View.GONE);
        }

        if ( chatLayout.getTvFinishingStatus3() != null ){
            chatLayout.getTvFinishingStatus3().setVisibility(View.GONE);
        }
    }

    /**
     * 显示座驾动效
     */
    public final void showSeatEffect(EventMessage eventMessage) {
        if ( !isGroupChat() ){
            return;
        }

        // Skipped entirely when the user has turned off all effects.
        if ( AppRuntimeKt.getUserAppSettings().getEffectDisabled() ) {//关闭所有动效
            return;
        }

        // Unlike the entrance effect, there is no null or empty check here, so eventMessage must
        // be non-null.
        String jsonStr = eventMessage.getContent();
        JSONObject customObject = null;
        JSONObject decorateItemJsonObject = null;
        try {
            customObject = new JSONObject(jsonStr);
            int eventFamilyId = customObject.optInt("familyId");
            if (eventFamilyId != familyId) return ;

            JSONArray decorateResources = customObject.optJSONArray("decorateResources");

            for (int i = 0; decorateResources != null && i < decorateResources.length(); i++) {
                JSONObject resource = decorateResources.getJSONObject(i);

                // The first type-6 resource is the seat decoration; without one, nothing is shown.
                if (resource.getInt("type") == 6) {
                    decorateItemJsonObject = resource;
                    break;
                }
            }

        } catch (JSONException e) {
        }

        if ( decorateItemJsonObject == null ){
            return;
        }

        AppLogger.debug("decorateItemJsonObject:" + decorateItemJsonObject.toString());

        String url = "";
        String md5 = "";
        try {
            url = decorateItemJsonObject.getString("url");
            md5 = decorateItemJsonObject.getString("md5");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        int cardLevel = customObject.optInt("cardLevel");
        boolean selfHidden = customObject.optBoolean("hideMyself", false);
        // The sender asked to hide their own entrance, so no effect is shown.
        if (selfHidden) {
            return;
        }
            String nickName = customObject.optString("nickName");
            if (TextUtils.isEmpty(nickName)) {
                return;
            }

            String poName = decorateItemJsonObject.optString("name");
            if (TextUtils.isEmpty(poName)) {
                return;
            }

        if (TextUtils.isEmpty(url)) {
            return;
        }

        // A URL that has a dot but does not end in mp4 or svga is an unsupported format; a URL
        // with no dot at all is let through.
        if (!TextUtils.isEmpty(url) && url.contains(".") && !url.endsWith("mp4") && !url.endsWith("svga")) {
            return;
        }

        SeatEffect seatEffect = new SeatEffect(url,md5,seatAnimBinding, nickName, poName, customObject.optString("headImg"),this);
        if (cardLevel == 8) {
            seatEffect.setPriority(TaskPriority.HIGH);
        } else if (cardLevel == 7) {
            seatEffect.setPriority(TaskPriority.DEFAULT);
        } else {
            seatEffect.setPriority(TaskPriority.LOW);
        }

        getChatProvider().enqueue(true, seatEffect);
    }

    /**
     * 打开家族礼物详情
     *
     * @param msg 消息信息
     */
    public final void openFamilyGiftDetail(MessageInfo msg) {
        // Only family gift messages open a card. The check is on the sender id, but the card
        // opened is the recipient's.
        if (!(msg.body instanceof FamilyGiftModel)) {
            return;
        }
        FamilyGiftModel familyGiftModel = (FamilyGiftModel) msg.body;
        if ( familyGiftModel.getExtInfo() == null || TextUtils.isEmpty(familyGiftModel.getExtInfo().getUserId())) {
            return;
        }

        String userId = familyGiftModel.getExtInfo().getToUserId();
        String nickName = familyGiftModel.getExtInfo().getToUserNickName();

        presenter.showUserCard(requireActivity(),userId,nickName);
    }

    @Override
    public void subMoneyMessage(MessageInfo message) {
        if (getActivity() != null) {
            IMineHostService Alcedo = ServiceLocator2.getMineHostService();
            if (Alcedo != null) {
                Alcedo.trackView(getActivity().findViewById(com.tencent.qcloud.tim.uikit.R.id.send_btn), "发送按钮");
            }
        }

        // A blocked peer gets a blocked-send handling path instead, and the message is never sent.
        if (blacklisted) {
            presenter.handleBlockedSend(getContext(), CommonUtils.toLong(chatInfo.getId()));
            return;
        }

        if (message.getTimMessage() != null) {
            // The cloud custom data is read from the message before it is sent.
            MessageInfoUtil.getCloudCustomData(message);
        }

        ChatProvider chatProvider;
        if (chatLayout.mAdapter != null) {
            if (isGroupChat()) {
                chatProvider = GroupChatManagerKit.getInstance().getCurrentProvider();
            } else {
                chatProvider = C2CChatManagerKit.getInstance().getCurrentProvider();
            }

            AppLogger.debug("chatProvider:" + chatProvider);
            // Because && binds tighter than ||, this reads as (provider null and adapter set) or
            // (provider differs from the adapter's provider); when the second part runs, mAdapter
            // is already known non-null from the enclosing check.
            if (chatProvider == null && chatLayout.mAdapter != null || chatProvider != chatLayout.mAdapter.iChatProvider) {
                if (chatInfo.isC2C()) {
                    C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
                } else {
                    GroupChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
                }

                if (isGroupChat()) {
                    // Rebinds the manager's current provider to the one this chat layout's adapter
                    // holds, so the message goes out through the provider that feeds this list
                    // rather than one left by another chat.
                    GroupChatManagerKit.getInstance().mCurrentProvider = (ChatProvider) chatLayout.mAdapter.iChatProvider;
                    if (GroupChatManagerKit.getInstance().mCurrentProvider != null) {
                        GroupChatManagerKit.getInstance().mCurrentProvider.setAdapter(chatLayout.mAdapter);
                    }

                } else {
                    C2CChatManagerKit.getInstance().mCurrentProvider = (ChatProvider) chatLayout.mAdapter.iChatProvider;
                    if (C2CChatManagerKit.getInstance().mCurrentProvider != null) {
                        C2CChatManagerKit.getInstance().mCurrentProvider.setAdapter(chatLayout.mAdapter);
                    }

                }
            } else {
                // The providers already match, so the message is sent straight away with no
                // rebinding.
                sendMessage2(message);
                return;
            }
        }

        // Reached after a rebind or when the adapter is null; in both cases the message is still
        // sent.
        sendMessage2(message);
    }


    /**
     * 显示空投动画
     *
     * @param data 数据
     */
    @Override
    public void showAirdrop(Airdrop data) {
        if (data == null || StringUtils.isEmpty(data.getDisplayUrl())) {
            return;
        }

        // A .mp4 address goes to the animation player along with its md5; any other address is
        // treated as SVGA.
        if (data.getDisplayUrl().endsWith(".mp4")) {
            AnimPlayerManager.getInstance().play(giftPlayView.getAnimView(), data.getDisplayMd5(), data.getDisplayUrl());

        } else {
            SvgaUtils.play(data.getDisplayUrl(), giftPlayView.getSvgePlayer());
        }
    }

}
