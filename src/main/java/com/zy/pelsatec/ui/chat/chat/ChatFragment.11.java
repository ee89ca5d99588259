package com.zy.pelsatec.ui.chat.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.gift.GiftBean;
import com.tencent.qcloud.tim.uikit.modules.bean.ChatQuickControlItem;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropRecord;
import com.tencent.qcloud.tim.uikit.modules.message.GiftEvent;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.RedPacketMsgBody;
import com.tencent.qcloud.tim.uikit.modules.message.SystemEventMessage;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.base.LifecycleResponseObserver;
import com.zy.pelsatec.dialogs.AirdropDialog;
import com.zy.pelsatec.dialogs.ChatUserInfoDialog;
import com.zy.pelsatec.family.CheckRedPacketStatusResult;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.family.FamilyWrap;
import com.zy.pelsatec.family.RedPacket0;
import com.zy.pelsatec.family.UserBase;
import com.zy.pelsatec.feature.family.ReciprocalGiftsDialog;
import com.zy.pelsatec.feature.family.model.responseBean.FamilyFishPkTopInfo;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.model.requestBean.ChatBannerBean;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.pvp.ChatViewModel;
import com.zy.pelsatec.redpackage.RedPacketStatusDialog;
import com.zy.pelsatec.redpackage.RedPacketViewModel;
import com.zy.pelsatec.redpackage.StyleRedPacketDialog;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.utils.WebRouteUtils;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.gamlib.web.TranslucentWebActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter.ChatBannerAdapter;
import app.family.FishPkTopStore;
import app.recharge.RechargeParameters;
import app.state.AppInfoHolder;
import service.ServiceLocator2;
import logging.AppLogger;
import familydialog.FamilyHelper;
import storage.KeyValueStore;
import parser.IntParser;
import event.EventMessage;
import bus.EventDispatcher;
import org.json.JSONObject;

/**
 * Chat screen for both one-to-one and family group conversations: routes message clicks, gift
 * panels, red packets, system events and the family PK status bar.
 */
public class ChatFragment extends BaseChatFragment {

    public ChatInfo chatInfo;
    public ChatLayout chatLayout;
    public Map<String, Object> extraParams = new HashMap<>();

    public final static String TAG = ChatFragment.class.getSimpleName();

    public ChatDetailResponse chatDetail;
    public ArrayList<Integer> lastGiftIds = new ArrayList<>();
    public ArrayList<FamilyMemberListItem> familyMembers = new ArrayList<>();

    public boolean hasNewMessage;
    public boolean isMuted;
    public boolean blacklisted;
    public int familyId;

    public RedPacketStatusDialog redPacketStatusDialog;
    public StyleRedPacketDialog styleRedPacketDialog;
    public boolean isFamilyLoaded;
    public boolean haveQuickMessage;

    public FamilyGiftPlayView giftPlayView;
    public FamilyWrap familyWrap;
    public ChatUserInfoDialog userInfoDialog;

    public AirdropDialog airdropDialog;

    public List<ChatBannerBean> bannerList = new ArrayList<>();
    public ChatBannerAdapter bannerAdapter;


    /**
     * Dispatches a click action from the chat. URLs open a web page unless the clicked view
     * carries a biz id tag, in which case the lucky bag opens instead; named actions map to
     * dialogs; anything else goes to the presenter, with params only when they are non-empty.
     */
    public void handleChatAction(View view, int range, String action, String params) {
        if (action.startsWith("http")) {
            Map<String, String> param = new HashMap<>();
            param.put("myUid", UserInfo.getInstance().getUserId());
            param.put("othersUid", chatInfo.getId());
            if (chatInfo.isGroup()) {
                param.put("familyId", familyId + "");
            }
            if (view == null) {
                WebRouteUtils.openUrl(getContext(), action, "", "", param);
            } else {
                Object bizId = view.getTag(R.id.view_common);
                if (bizId != null) {
                    openLuckyBag(bizId);
                } else {
                    WebRouteUtils.openUrl(getContext(), action, "", "", param);
                }
            }
        } else if (action.equals("sdkData")) {
            // A null view is ignored here, because the biz id can only come from the view's tag.
            if (view == null) return;

            Object bizId = view.getTag(R.id.view_common);
            AppLogger.d("SDK_DATA params:", String.valueOf(bizId));

            if (bizId != null) {
                openLuckyBag(bizId);
            } else {
                AppLogger.log("params is null");
            }
        } else if (action.equals("recharge_dialog")) {
            ServiceLocator2.getMineHostService().openGiftShop(getActivity(), RechargeParameters.INSTANCE.getEntrance(), RechargeParameters.INSTANCE.getSource());
        } else if (action.equals("buy_vip_dialog")) {
            ServiceLocator2.getMineHostService().openProfileUrl(getActivity(), "");
        } else if (action.equals("daily_sign_in")) {
            presenter.dailySignIn(this);
        } else if (action.contains("GiftDetailInChatDialogFragment")) {
            Map<String,String> param = WebRouteUtils.parseParams(action);
            int giftId = IntParser.parseInt(param.get("giftId"), 0);
            String sendUserId = param.get("sendUserId");
            String toUserId = param.get("toUserId");
            IMineHostService mineHostService = ServiceLocator2.getMineHostService();
            if (mineHostService != null) {
                mineHostService.showSignDialog(getChildFragmentManager(), giftId,
                        sendUserId, isGroupChat(),
                        String.valueOf(familyId),
                        toUserId,
                        RechargeParameters.INSTANCE.getEntrance());
            }

        } else if (action.contains("LiveUserCardDialog")) {
            Map<String,String> param = WebRouteUtils.parseParams(action);
            String userId = param.get("userId");
            presenter.showUserCard(requireActivity(), userId, null);
        } else if (action.contains("lovers_guard_dialog")) {
            shareMessage(null);
        } else {
            if (!TextUtils.isEmpty(params)) {
                presenter.handleActionWithParams(getActivity(), action, params);
            } else {
                presenter.handleAction(getActivity(), action);
            }
        }
    }

    public final void showScoreStatus(FamilyFishPkTopInfo fishPkTopInfo) {
        hideFinishingStatus();
        if (chatLayout == null) return;
        if (chatLayout.getTvFinishingStatus1() != null) {
            chatLayout.getTvFinishingStatus1().setVisibility(View.GONE);
        }
        if (chatLayout.getTvFinishingStatus2() != null) {
            chatLayout.getTvFinishingStatus2().setVisibility(View.VISIBLE);
            chatLayout.getTvFinishingStatus2().setText("我方家族:" + formatScore(fishPkTopInfo.getMyScore()));
        }
        if (chatLayout.getTvFinishingStatus3() != null) {
            chatLayout.getTvFinishingStatus3().setVisibility(View.VISIBLE);
            chatLayout.getTvFinishingStatus3().setText("对方家族:" + formatScore(fishPkTopInfo.getOpponentScore()));
        }
    }

    /**
     * Opens the gift panel aimed at the other side of a family gift. When the current user is the
     * receiver, the panel targets the sender and prefers the interactive gift id; otherwise it
     * targets the receiver.
     */
    public final void handleFamilyGift(FamilyGiftModel familyGiftModel) {
        if (familyGiftModel == null) return;
        if (familyGiftModel.getExtInfo() == null) return;
        String toUserId = familyGiftModel.getExtInfo().getToUserId();
        String fromUserId = familyGiftModel.getExtInfo().getUserId();
        String giftId = familyGiftModel.getGiftId();
        if (toUserId.equals(UserInfo.getInstance().getUserId()) && familyGiftModel.getInteractGiftId() != null && !familyGiftModel.getInteractGiftId().isEmpty()) {
            giftId = familyGiftModel.getInteractGiftId();
        }
        GiftListBean giftListBean = new GiftListBean();
        // Source 2 takes the knapsack id; every other source parses the gift id as an int and
        // throws on a non-numeric value.
        if (familyGiftModel.getGiftSource() == 2) {
            giftListBean.setId(familyGiftModel.getKnapsackId());
        } else {
            giftListBean.setId(Integer.parseInt(giftId));
        }

        UserBase fromUser;
        String interactNickname;
        String interactHeadImg;
        String interactUserId;
        if (toUserId.equals(UserInfo.getInstance().getUserId())) {
            interactNickname = familyGiftModel.getExtInfo().getNickName();
            interactHeadImg = familyGiftModel.getExtInfo().getHeadImgUrl();
            interactUserId = fromUserId;
            fromUser = presenter.createUserBase(interactNickname, interactHeadImg, interactUserId);
        } else {
            interactNickname = familyGiftModel.getExtInfo().getToUserNickName();
            interactHeadImg = familyGiftModel.getExtInfo().getToUserHeadImgUrl();
            interactUserId = toUserId;
            fromUser = presenter.createUserBase(interactNickname, interactHeadImg, interactUserId);
        }
        // familyWrap and its family must already be loaded before this runs.
        FamilyMemberListItem fromMem = presenter.createMemberItem(familyGiftModel.giftDiamond, familyWrap.getFamily().getId(), fromUser, false);
        // The member list and id list are replaced with the single target, so the panel always
        // sends to exactly one user.
        familyMembers.clear();
        familyMembers.add(fromMem);
        lastGiftIds.clear();
        // Integer.valueOf throws if the user id is not numeric.
        lastGiftIds.add(Integer.valueOf(interactUserId));
        showGiftPanel(giftListBean, familyGiftModel.getInitFragmentItem());
    }

    /**
     * On the open day, polling and any pending update stop before the PK background is shown.
     */
    public final void showFishPkTopOpen(FamilyFishPkTopInfo fishPkTopInfo) {
        stopPolling();
        cancelPendingUpdate();
        showFinishingPkBg(fishPkTopInfo);
        hideFinishingStatus();
    }

    public final void handleSystemNotification(V2TIMMessage v2TIMMessage) {
        try {
            if (chatInfo == null) {
                AppLogger.log("messageNotifycation chatInfo is null");
                return;
            }
            AppLogger.log("messageNotifycation msg mChatInfo:" + chatInfo);
            SystemEventMessage systemEventMessage = GsonUtils.fromJson(new String((v2TIMMessage.getCustomElem().getData())), SystemEventMessage.class);
            if (chatInfo instanceof GroupInfo) {
                AppLogger.log("messageNotifycation GroupInfo");
                if (systemEventMessage.getEventType() == 6) {
                    // Gift events in a group are handled after a one-second delay on the
                    // fragment's handler rather than inline.
                    handler.postDelayed(() -> handleGiftEventMessage(systemEventMessage), 1000);
                }
            } else {
                AppLogger.log("messageNotifycation C2C");
                // Event types 4, 5 and 7 all open the recharge dialog; only 16 goes to the C2C
                // event handler.
                if (systemEventMessage.getEventType() == 4 || systemEventMessage.getEventType() == 16 || systemEventMessage.getEventType() == 5 || systemEventMessage.getEventType() == 7) {
                    if (systemEventMessage.getEventType() == 4) {
                        showRechargeDialog();
                    } else if (systemEventMessage.getEventType() == 16) {
                        handleC2CEvent(systemEventMessage);
                    } else if (systemEventMessage.getEventType() == 5) {
                        showRechargeDialog();
                    } else if (systemEventMessage.getEventType() == 7) {
                        showRechargeDialog();
                    }
                } else if (systemEventMessage.getEventType() == 9) {
                    String eventData = systemEventMessage.getEventData();
                    if (!TextUtils.isEmpty(eventData)) {
                        //只有C2C才支持限时充值
                        RechargeResponse response = GsonUtils.fromJson(eventData, RechargeResponse.class);//限时充值
                        if (response != null && response.getRechargeEndTime() == 0) {
                            // The server sends 0 when no end time is set; the client then grants a
                            // 30-minute window from now, e.g. 30 * 60 * 1000 = 1,800,000 ms added
                            // to the current time.
                            response.setRechargeEndTime(System.currentTimeMillis() + 30 * 60 * 1000);
                            showLimitedRecharge(response);
                            // The offer is stored under a per-user key so it can be restored for
                            // this user later; the banner below uses the same end time.
                            KeyValueStore.getDefault().putString("sp_chat_limit_recharge_" + UserInfo.getInstance().getUserId(), GsonUtils.toJson(response));

                            ChatBannerBean chatBannerBean = new ChatBannerBean();
                            chatBannerBean.setType(4);
                            chatBannerBean.setImageUrl(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_countdown_recharge);
                            chatBannerBean.setEndTime(response.getRechargeEndTime());
                            bannerList.add(chatBannerBean);
                            if (bannerAdapter != null) bannerAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void showSprintTip(FamilyFishPkTopInfo fishPkTopInfo) {
        if (chatLayout == null) return;
        if (chatLayout.getTvFinishingStatus1() != null) {
            chatLayout.getTvFinishingStatus1().setVisibility(View.VISIBLE);
            chatLayout.getTvFinishingStatus1().setText(fishPkTopInfo.getSprintTip() == null ? "" : fishPkTopInfo.getSprintTip());
        }
        if (chatLayout.getTvFinishingStatus2() != null) {
            chatLayout.getTvFinishingStatus2().setVisibility(View.GONE);
        }
        if (chatLayout.getTvFinishingStatus3() != null) {
            chatLayout.getTvFinishingStatus3().setVisibility(View.GONE);
        }
    }

    @Override
    public void showAirdropRecords(ArrayList<AirdropRecord> records) {
        if (airdropDialog != null && !records.isEmpty()) {
            airdropDialog.addRecords(records);
        }
    }

    /**
     * Chooses the PK status view from the cached top info. No info or an empty type hides the
     * status; an unknown type hides it but passes the info along.
     */
    public final void showFishPkTop() {
        FamilyFishPkTopInfo fishPkTopInfo = FishPkTopStore.INSTANCE.getTopInfo();
        if (fishPkTopInfo == null) {
            hidePkStatus(null);
            return;
        }
        if (!TextUtils.isEmpty(fishPkTopInfo.getTopType())) {
            switch (fishPkTopInfo.getTopType()) {
                case "TODAY_OPEN":
                    showFishPkTopOpen(fishPkTopInfo);
                    break;
                case "PREPARE_SIGNED":
                    showPkFinish(fishPkTopInfo);
                    break;
                case "BATTLE_SCORE":
                    showFishPkTopInfo(fishPkTopInfo);
                    break;
                case "SPRINT_INFO":
                    showPkProgress(fishPkTopInfo);
                    break;
                case "FINISHED_RESULT":
                    showPkTopInfoAndStatus(fishPkTopInfo);
                    break;
                case "BYE":
                    showFinishingPkStatus(fishPkTopInfo);
                    break;
                default:
                    hidePkStatus(fishPkTopInfo);
            }
        } else {
            hidePkStatus(null);
        }
    }

    public final void handleGiftMessage(MessageInfo msg) {
        V2TIMMessage v2TIMMessage = msg.getTimMessage();
        // type 2 is a group conversation
        if (chatInfo.getType() == 2) {
            V2TIMCustomElem elem = v2TIMMessage.getCustomElem();
            Gson gson = new Gson();
            // Group gift payloads wrap the model in a "content" field of the custom element JSON.
            FamilyGiftModel familyGiftModel = gson.fromJson(JsonUtils.getString(new String(elem.getData()), "content"), FamilyGiftModel.class);
            handleFamilyGift(familyGiftModel);
        } else {
            V2TIMCustomElem elem = v2TIMMessage.getCustomElem();
            // C2C payloads may arrive as a one-element JSON array; the brackets are stripped so
            // the object parses. This also strips any brackets inside the payload.
            GiftBean giftBean = GsonUtils.fromJson(new String(elem.getData()).replace("[", "").replace("]", ""), GiftBean.class);
            GiftListBean giftListBean = new GiftListBean();
            // Your own sent gift, or one with no interactive id, reopens the same gift; otherwise
            // the interactive gift id is used.
            if (msg.isSelf() || giftBean.getInteractGiftId() == null || giftBean.getInteractGiftId().isEmpty()) {
                giftListBean.setId(giftBean.getGiftId());
            } else {
                giftListBean.setId(Integer.parseInt(giftBean.getInteractGiftId()));
            }
            showGiftPanel(giftListBean, giftBean.getInitFragmentItem());
        }
    }

    public final void showFamilyEntry() {
        if (familyWrap == null) return;
        FamilyHelper.instance.showFamilyDialog(requireActivity().getSupportFragmentManager(), new Bundle(), () -> onFamilyDialogCallback());
    }

    @Override
    public void moneyNotEnough() {
        ToastUtil.toastShortMessage(AppInfoHolder.getCurrencyName() + "不足");
        if (getActivity() == null) {
            ServiceLocator2.getMineHostService().openGiftShop(ActivityUtils.getTopActivity(), RechargeParameters.INSTANCE.getEntrance(), RechargeParameters.INSTANCE.getSource());
        } else {
            ServiceLocator2.getMineHostService().openGiftShop(getActivity(), RechargeParameters.INSTANCE.getEntrance(), RechargeParameters.INSTANCE.getSource());
        }
    }

    @Override
    public void dismissPopup() {
        // Marks the peer as followed and updates the card and menu, then broadcasts event 54 with
        // the target id and like flag. Every field used here must already be set.
        userInfoDialog.updateFollowState(true);
        hasNewMessage = true;
        chatDetail.setMyLike(true);
        String userInfoData = GsonUtils.toJson(chatDetail);
        chatLayout.getMessageLayout().setCardData(userInfoData);
        showMoreMenu(blacklisted);
        extraParams.put("targetId", chatInfo.getId());
        extraParams.put("like", hasNewMessage);
        EventDispatcher.getDefault().post(new EventMessage(54, extraParams));
    }

    /**
     * Only red packet messages are handled. Any open red packet dialog is dismissed first, so at
     * most one is showing at a time.
     */
    public final void openRedPacket(View view, int position, MessageInfo data) {
        if (!(data.body instanceof RedPacketMsgBody)) {
            AppLogger.log("clickRedPacket");
            return;
        }
        if (styleRedPacketDialog != null) {
            styleRedPacketDialog.dismiss();
            styleRedPacketDialog = null;
        }
        if (redPacketStatusDialog != null) {
            redPacketStatusDialog.dismiss();
            redPacketStatusDialog = null;
        }

        RedPacketMsgBody body = (RedPacketMsgBody) data.body;

        V2TIMMessage v2TIMMessage = data.getTimMessage();
        RedPacketMsgBody extra = (RedPacketMsgBody) data.body;
        // Packets already claimed go straight to the detail screen; the others open the styled
        // dialog when a cover is set, or the plain status dialog otherwise.
        if (body.isGet) {
            requireActivity().startActivity(new Intent().setClassName(requireActivity().getPackageName(), "com.zy.pelsatec.redpackage.RedPacketDetailActivity").putExtra("redpacketinfo", GsonUtils.toJson(body)));
        } else {
            AppLogger.log("clickRedPacket RedPacketStatusDialog");
            if (extra.getRedPacketCover() != null) {
                // Both dialogs cast the host activity to ChatActivity, so this fragment must be
                // hosted there.
                styleRedPacketDialog = new StyleRedPacketDialog((ChatActivity) requireActivity(), data);
                styleRedPacketDialog.show();
                styleRedPacketDialog.setCallback(() -> refreshItem(position));
            } else {
                redPacketStatusDialog = new RedPacketStatusDialog((ChatActivity) requireActivity(), data);
                redPacketStatusDialog.show();
                redPacketStatusDialog.setUpdateCallback(() -> notifyMessageChanged(position));
            }
        }
    }

    /**
     * Shows the reciprocal gift dialog only for group chats whose family id matches the event and
     * whose event carries a gift.
     */
    public final void handleReciprocalGift(GiftEvent event) {
        ChatInfo chatInfo = this.chatInfo;
        if (!(chatInfo instanceof GroupInfo)) {
            AppLogger.log("handleGiftEvent is not group");
            return;
        }
        GroupInfo groupInfo = (GroupInfo) chatInfo;
        if (event.getFamilyId() != groupInfo.getFamilyId()) {
            AppLogger.log("handleGiftEvent familyId not match");
            return;
        }
        if (event.getGift() == null) {
            AppLogger.log("handleGiftEvent giftEvent null");
            return;
        }

        ReciprocalGiftsDialog dialog = new ReciprocalGiftsDialog((AppCompatActivity) requireActivity());
        dialog.setAvatarUrl(event.getHeadImg());
        dialog.giftEvent = event;
        dialog.setOnPositiveClick(() -> sendReciprocalGift(event, dialog));
        dialog.show();
        AppLogger.d(TAG, "收到互赠礼物消息");
    }

    public final void updateFamilyBanner(FamilyWrap familyWrap) {
        if (familyWrap == null) return;
        if (familyWrap.getMine() == null) return;
        // A mark of 0 or more shows the banner. The newcomer guide page opens once per user, after
        // which the setting flag stays set.
        if (familyWrap.getMine().getNewFamilyMemberMark() >= 0) {
            chatLayout.bannerView.setVisibility(View.VISIBLE);
        } else {
            chatLayout.bannerView.setVisibility(View.GONE);
        }
        if (familyWrap.getMine().getNewFamilyMemberMark() >= 0 && !AppRuntimeKt.getUserAppSettings().isShowFamilyNewcomerGuide()) {
            String url = WebRouteUtils.getH5Url(WebRouteUtils.FAMILY_NEWCOMER_GUIDE);
            TranslucentWebActivity.D6(requireActivity(), url, "家族新人攻略", "banner_guide");
            AppRuntimeKt.getUserAppSettings().setShowFamilyNewcomerGuide(true);
        }
    }

    /**
     * Asks the server for the packet's current status before opening the detail screen. A missing
     * redPacketId reads as 0 through optInt.
     */
    public final void checkRedPacketAndOpen(View view, int position, MessageInfo data) {
        V2TIMMessage v2TIMMessage = data.getTimMessage();
        if (v2TIMMessage == null) return;
        V2TIMCustomElem elem = v2TIMMessage.getCustomElem();
        if (elem == null) return;
        if (elem.getData() == null) return;

        try {
            String customData = new String(elem.getData());
            JSONObject jsonObject = new JSONObject(customData);
            int redPacketId = jsonObject.optInt("redPacketId");

            RedPacketViewModel viewModel = getRedPacketViewModel();
            showLoading();
            // The observer is bound to the view lifecycle owner, and loading is hidden in both the
            // success and failure paths.
            viewModel.checkRedpacketStatus(redPacketId, new LifecycleResponseObserver<CheckRedPacketStatusResult>(getViewLifecycleOwner()) {

                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    ChatFragment.this.hideLoading();
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.toastShortMessage(msg);
                    }
                }

                @Override
                public void onSuccessful(GamResponse<CheckRedPacketStatusResult > response) {
                    ChatFragment.this.hideLoading();
                    // Result code 0 means success; any other code shows the server's message if
                    // there is one.
                    if (response.getResultCode() == 0) {
                        RedPacket0 redPacket = response.getData().getRedPacket();
                        RedPacketMsgBody redPacketMsgBody = new RedPacketMsgBody();
                        // Integer.parseInt throws if the server id is not numeric.
                        redPacketMsgBody.id = Integer.parseInt(redPacket.getId());
                        redPacketMsgBody.status = redPacket.getStatus();
                        redPacketMsgBody.redPacketCreatorId = redPacket.getUserId();
                        redPacketMsgBody.redPacketCreatorName = redPacket.getUserBase().getNickName();
                        redPacketMsgBody.redPacketCreatorAvatar = redPacket.getUserBase().getHeadImgUrl();
                        ChatFragment.this.requireActivity().startActivity(new Intent().setClassName(ChatFragment.this.requireActivity().getPackageName(), "com.zy.pelsatec.redpackage.RedPacketDetailActivity").putExtra("redpacketinfo", GsonUtils.toJson(redPacketMsgBody)));

                    } else {
                        if (!TextUtils.isEmpty(response.getResultInfo())) {
                            ToastUtil.toastShortMessage(response.getResultInfo());
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The lucky bag input is hidden before loading, even when there is no view model or biz id.
     */
    public final void handleQuickControlItem(ChatQuickControlItem item) {
        chatLayout.getInputLayout().hideLuckyBag();
        ChatViewModel mChatViewModel = getChatViewModel();
        if (mChatViewModel == null) return;
        if (item.getBizId() != null) {
            mChatViewModel.loadLuckyBag(item.getBizId());
        }

    }
}
