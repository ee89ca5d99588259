package com.zy.pelsatec.ui.chat.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.webkit.URLUtil;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMLocationElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.component.gift.GiftBean;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.bean.AffinityRelationRecord;
import com.tencent.qcloud.tim.uikit.modules.bean.ChatQuickControlItem;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MenuBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MiniGameInviteMsg;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IMChatCardListener;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.OnStartActivityListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.IPermissionsCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.FamilyMessageTipsHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.NewMemberTipsHolder;
import com.tencent.qcloud.tim.uikit.modules.family.Conf;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropTip;
import com.tencent.qcloud.tim.uikit.modules.message.MemberRichText;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.modules.message.UserDetail;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.databinding.ZentetecLayoutEffectLevelBinding;
import com.tencent.qcloud.tuikit.tuigift.model.MessageGiftEvent;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.base.LifecycleResponseObserver;
import com.zy.pelsatec.dialogs.CustomImageViewerPopup;
import com.zy.pelsatec.feature.api.IMiniGameService;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.family.affinity.AffinityHelper;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.helper.ImageLoaderHelper;
import com.zy.pelsatec.model.BottomBean;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.network.model.Empty;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.ui.chat.greet.GreetAudioActivity;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.pelsatec.widgets.MyImageViewerPopupView;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.SvgaUtils;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.base.view.BaseXpopup;
import com.zy.gamlib.web.TranslucentWebActivity;

import animplayer.AnimPlayerManager;
import app.state.AppInfoHolder;
import bus.EventDispatcher;
import chatevent.ChatActionEvent;
import chathelper.ChatHelper;
import app.family.FamilyFeatureAccess;
import familyui.FamilyHelper;
import hostservice.ServiceLocator2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.liveroom.launch.LiveRoomLauncher;
import location.LocationCache;
import location.LocationPermissionCallback;
import logging.AppLogger;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.recharge.RechargeParameters;

import router.Router;

import voicechat.VoiceChatManager;

public class ChatFragment extends BaseChatFragment {
    public static final String TAG = ChatFragment.class.getSimpleName();
    public static long lastRefreshTime = 0L;
    public ChatDetailResponse chatDetail;
    public ChatDetailResponse cachedChatDetail;
    public V2TIMAdvancedMsgListener msgListener;
    public TranslateAnimation enterAnimation;
    public TranslateAnimation exitAnimation;
    public MessageGiftEvent giftEvent;
    public int currentState;
    public View rootView;
    public ChatLayout chatLayout;
    public ZentetecLayoutEffectLevelBinding effectLevelBinding;
    public FamilyGiftPlayView familyGiftPlayView;
    public ChatInfo chatInfo;
    public boolean loaded;
    public ThreadUtils.Task pendingTask;
    public boolean paused;
    public boolean resumed;
    public ChatHelper chatHelper;
    public boolean waiting;
    public String intimacy = "0";
    public double requiredIntimacy = 6.0;
    public List<BottomBean> bottomBeans = new ArrayList<>();
    public ArrayList<Integer> idList = new ArrayList<>();

    public void setupChatLayoutListeners() {
        final ChatLayout layout = chatLayout;
        layout.getMessageLayout().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                super.onScrollStateChanged(recyclerView, i);
                if (i == 1) {
                    ChatFragment.refreshFamilyInfo(ChatFragment.this);
                    layout.getInputLayout().cancelPendingInputTopAreaScroll();
                    layout.getInputLayout().hideSoftInput();
                }
            }
        });

        chatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {

            @Override
            public void onMessageClick(View view, int position, final MessageInfo messageInfo) {

                if (messageInfo.getMsgType() == 145) {
                    V2TIMCustomElem v2TIMCustomElem = messageInfo.getTimMessage().getCustomElem();
                    MomentData momentData = GsonUtils.fromJson(new String(v2TIMCustomElem.getData()), MomentData.class);
                    if (momentData == null) {
                        return;
                    }
                    ((ChatActionPresenter) getMomentPresenter(ChatFragment.this)).openMomentDetail(getActivity(), momentData.getMomentId(), momentData.getUserId());
                } else if (messageInfo.getMsgType() == 535) {
                    openRedPacketList(ChatFragment.this);
                } else if (messageInfo.getMsgType() == 544) {
                    Object body = messageInfo.body;
                    if (!(body instanceof JSONObject)) {
                        AppLogger.info("not match");
                        return;
                    }

                    JSONObject jsonObject = (JSONObject) body;
                    final String familyId = jsonObject.optString("");
                    AppLogger.info("familyId:" + familyId + ", jsonObject:" + jsonObject.toString());

                    if (TextUtils.isEmpty(familyId)) {
                        AppLogger.info("empty familyId");
                        return;
                    }
                    openFamilyDetail(ChatFragment.this, familyId, messageInfo.getFromUser(), messageInfo.getTimMessage().getTimestamp());
                } else if (messageInfo.getMsgType() == 272) {
                    handleTipMessageClick(ChatFragment.this, view, position, messageInfo);
                } else if (messageInfo.getMsgType() == 537) {
                    onMessageAvatarClick(ChatFragment.this, view, position, messageInfo);
                } else if (messageInfo.getMsgType() == 144) {
                    V2TIMCustomElem videoElem2 = messageInfo.getTimMessage().getCustomElem();
                    Gson gson = new Gson();
                    GiftBean giftDetailData = gson.fromJson(new String(videoElem2.getData()).replace("[", "").replace("]", "").replace("Gift", ""), GiftBean.class);
                    if (view.getId() == com.tencent.qcloud.tim.uikit.R.id.left_gift_icon || view.getId() == com.tencent.qcloud.tim.uikit.R.id.right_gift_icon) {
                        if (getFamilyGiftView(ChatFragment.this).getSvgePlayer().isAnimating()) {
                            return;
                        }
                        if (giftDetailData.getGiftGifPath().endsWith("")) {
                            AnimPlayerManager.getInstance().play(getFamilyGiftView(ChatFragment.this).getAnimView(), giftDetailData.getMd5Key(), giftDetailData.getGiftGifPath());
                        } else {
                            SvgaUtils.play(giftDetailData.getGiftGifPath(), getFamilyGiftView(ChatFragment.this).getSvgePlayer());
                        }
                    } else {
                        showGiftMessage(ChatFragment.this, messageInfo);
                    }
                } else if (messageInfo.getMsgType() == 276) {
                    V2TIMCustomElem videoElem2 = messageInfo.getTimMessage().getCustomElem();
                    Gson gson = new Gson();
                    final FamilyGiftModel familyGiftModel = gson.fromJson(JsonUtils.getString(new String(videoElem2.getData()), "content"), FamilyGiftModel.class);
                    if (view.getId() == com.tencent.qcloud.tim.uikit.R.id.left_gift_icon || view.getId() == com.tencent.qcloud.tim.uikit.R.id.right_gift_icon) {
                        if (familyGiftModel != null && familyGiftModel.getExtInfo() != null) {
                            if (familyGiftModel.getExtInfo().getToUserId().equals(UserInfo.getInstance().getUserId()) || familyGiftModel.getExtInfo().getUserId().equals(UserInfo.getInstance().getUserId())) {
                                if (familyGiftModel.getAnimationUrl().endsWith("") || familyGiftModel.getAnimationUrl().endsWith("")) {

                                    getFamilyGiftView(ChatFragment.this).addToFirst(familyGiftModel);
                                } else {
                                    showFamilyGift(ChatFragment.this, familyGiftModel);
                                }
                            } else {
                                showFamilyGift(ChatFragment.this, familyGiftModel);
                            }

                        }
                    } else {
                        showFamilyGift(ChatFragment.this, familyGiftModel);
                    }
                } else {
                    switch (messageInfo.getMsgType()) {
                        case 0:
                            if (messageInfo.getCallType() == 1 || messageInfo.getCallType() == 2) {
                                AppLogger.info(messageInfo.toString());
                                if (messageInfo.getCallType() == 1) {
                                    showLevelUpgrade(ChatFragment.this, 0);
                                } else if (messageInfo.getCallType() == 2) {
                                    showLevelUpgrade(ChatFragment.this, 1);
                                }

                            }
                            break;
                        case 146:
                            showLevelUpgrade(ChatFragment.this, 1);
                            break;
                        case 149:
                            ((ChatActionPresenter) getGiftTipPresenter(ChatFragment.this)).handleGiftTip(getActivity(), getChatInfo(ChatFragment.this), messageInfo);
                            break;
                        case 151:
                            shareMessage(messageInfo);
                            break;
                        case 153: {
                            IMineHostService mineHostService = ServiceLocator2.getMineHostService();
                            if (mineHostService != null) {
                                mineHostService.openFeedback(getActivity(), getChatInfo(ChatFragment.this).getId());
                            }
                            break;
                        }
                        case 513:
                            if (view.getId() == com.tencent.qcloud.tim.uikit.R.id.viewTask) {
                                IMineHostService mineHostService2 = ServiceLocator2.getMineHostService();
                                if (mineHostService2 != null) {
                                    mineHostService2.openSafeCenter(getActivity());
                                }
                            } else if (view.getId() == com.tencent.qcloud.tim.uikit.R.id.viewRecharge) {
                                IMineHostService mineHostService33 = ServiceLocator2.getMineHostService();
                                RechargeParameters channel = RechargeParameters.INSTANCE;
                                mineHostService33.openGiftShop(getActivity(), channel.getChannel(), channel.consumeRequiredDiamond());
                            }

                            break;
                        case 521: {
                            if (DoubleClickUtils.isFastDoubleClickL(500)) {
                                return;
                            }
                            ((ChatActionPresenter) getTruthAnswerPresenter(ChatFragment.this)).acceptTruthAnswer(requireActivity(), messageInfo, position);
                            break;
                        }
                        case 528: {
                            if (DoubleClickUtils.isFastDoubleClickL(500)) {
                                return;
                            }
                            ((ChatActionPresenter) getTruthQuestionPresenter(ChatFragment.this)).sendQuestionMessage(requireActivity(), messageInfo);
                            break;
                        }
                        case 530: {
                            ((ChatActionPresenter) getBlindBoxPresenter(ChatFragment.this)).showBlindBoxDialog(getActivity(), messageInfo);
                            break;
                        }
                        case 128: {
                            if (messageInfo.getCallType() == 1 || messageInfo.getCallType() == 2) {
                                AppLogger.info(messageInfo.toString());
                                if (messageInfo.getCallType() == 1) {
                                    showLevelUpgrade(ChatFragment.this, 0);
                                } else if (messageInfo.getCallType() == 2) {
                                    showLevelUpgrade(ChatFragment.this, 1);
                                }

                            }
                            break;
                        }
                        case 533: {
                            V2TIMCustomElem videoElem = messageInfo.getTimMessage().getCustomElem();
                            Gson gson = new Gson();
                            TipCustomMessage tipCustomMessage = gson.fromJson(new String(videoElem.getData()), TipCustomMessage.class);
                            if (tipCustomMessage.getTipMessage().equals("1")) {
                                ((ChatActionPresenter) getSeekGiftPresenter(ChatFragment.this)).sendSeekGift(getActivity(), getChatInfo(ChatFragment.this).getId(), tipCustomMessage.getId(), true, messageInfo);

                            } else {
                                ((ChatActionPresenter) getTipReplyPresenter(ChatFragment.this)).handleGiftTip(getActivity(), getChatInfo(ChatFragment.this), messageInfo);

                            }
                            break;
                        }
                        case 534: {
                            V2TIMCustomElem videoElem = messageInfo.getTimMessage().getCustomElem();
                            Gson gson = new Gson();
                            TipCustomMessage tipCustomMessage = gson.fromJson(new String(videoElem.getData()), TipCustomMessage.class);
                            final String roomId = tipCustomMessage.getId();
                            ((ChatActivity) getActivity()).leaveChat(true, () -> enterLiveRoom(roomId));
                            break;
                        }
                        case 536: {
                            RecyclerView.ViewHolder viewHolder = getChatLayout(ChatFragment.this).getMessageLayout().findViewHolderForLayoutPosition(position);
                            if (!(viewHolder instanceof FamilyMessageTipsHolder)) {
                                return;
                            }

                            FamilyMessageTipsHolder holder = (FamilyMessageTipsHolder) viewHolder;
                            String userId = holder.userId;
                            String nickName = holder.nickName;

                            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(nickName)) {
                                return;
                            }
                            ((ChatActionPresenter) getFamilyTipsPresenter(ChatFragment.this)).showUserCard(ChatFragment.this.requireActivity(), userId, nickName);
                            break;
                        }
                        case 546: {
                            RecyclerView.ViewHolder viewHolder = getChatLayout(ChatFragment.this).getMessageLayout().findViewHolderForLayoutPosition(position);
                            if (!(viewHolder instanceof NewMemberTipsHolder)) {
                                return;
                            }

                            NewMemberTipsHolder holder = (NewMemberTipsHolder) viewHolder;
                            String userId = holder.userId;
                            String nickName = holder.nickName;

                            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(nickName)) {
                                return;
                            }
                            ((ChatActionPresenter) getUserCardPresenter(ChatFragment.this)).showUserCard(ChatFragment.this.requireActivity(), userId, nickName);
                            break;
                        }
                        case 549: {
                            V2TIMCustomElem v2TIMCustomElem = messageInfo.getTimMessage().getCustomElem();
                            Gson gson = new Gson();
                            TipCustomMessage tipCustomMessage = gson.fromJson(new String(v2TIMCustomElem.getData()), TipCustomMessage.class);

                            String jsonString = tipCustomMessage.getExpand();
                            int businessType = JsonUtils.getInt(jsonString, "businessType");
                            if (businessType == 1) {
                                String anchorUserId = JsonUtils.getString(jsonString, "anchorUserId");
                                if (anchorUserId.equals(UserInfo.getInstance().getUserId())) {
                                    ToastUtil.toastShortMessage("不能进入自己的直播间");
                                    return;
                                }

                                if (!TextUtils.isEmpty(anchorUserId)) {
                                    ((ChatActivity) getActivity()).leaveChat(true, () -> enterLiveRoomByChatType(anchorUserId));
                                }
                            } else {
                                Map<String, String> map = new HashMap<String, String>();
                                map.put("myUid", UserInfo.getInstance().getUserId());
                                map.put("othersUid", getChatInfo(ChatFragment.this).getId());
                                if (getChatInfo(ChatFragment.this).isGroup()) {
                                    map.put("familyId", "" + getFamilyId(ChatFragment.this));
                                }

                                String jumpUrl = JsonUtils.getString(jsonString, "jumpUrl");
                                if (!TextUtils.isEmpty(jumpUrl)) {
                                    WebUrlHelper.openWebPage(getContext(), jumpUrl, "", "message", map);
                                }
                            }
                            break;
                        }
                        case 584: {
                            V2TIMCustomElem videoElem = messageInfo.getTimMessage().getCustomElem();
                            Gson gson = new Gson();
                            TipCustomMessage tipCustomMessage = gson.fromJson(new String(videoElem.getData()), TipCustomMessage.class);
                            String jsonString = tipCustomMessage.getExpand();

                            String jumpUrl = JsonUtils.getString(jsonString, "jumpUrl");
                            int jumpType = JsonUtils.getInt(jsonString, "jumpType", -1);
                            if (jumpType == -1) {
                                jumpType = CommonUtils.isNumeric(jumpUrl) ? 4 : 0;
                            }
                            if (!TextUtils.isEmpty(jumpUrl)) {
                                VoiceChatManager.instance.openJump(requireContext(), jumpType, jumpUrl);

                                if (jumpType == 4) {
                                    requireActivity().finish();
                                }
                            }
                            break;
                        }
                        case 576: {
                            ((ChatActivity) getActivity()).leaveChat(false, () -> recallMessage(messageInfo));
                            break;
                        }
                        case 563: {
                            V2TIMCustomElem tim2TIMCustomElem = messageInfo.getTimMessage().getCustomElem();
                            TipCustomMessage tipCustomMessage = new Gson().fromJson(new String(tim2TIMCustomElem.getData()), TipCustomMessage.class);

                            String jsonString = tipCustomMessage.getExpand();
                            int useMode = JsonUtils.getInt(jsonString, "useMode");
                            if (useMode == 4) {
                                startCountdown(ChatFragment.this, 0, Long.parseLong(tipCustomMessage.getId()));
                            } else if (useMode == 2) {
                                startCountdown(ChatFragment.this, 1, Long.parseLong(tipCustomMessage.getId()));
                            }
                            break;
                        }
                        case 562: {
                            V2TIMCustomElem tim2TIMCustomElem = messageInfo.getTimMessage().getCustomElem();
                            TipCustomMessage tipCustomMessage = new Gson().fromJson(new String(tim2TIMCustomElem.getData()), TipCustomMessage.class);

                            GiftListBean bean = new GiftListBean();
                            bean.setId(Integer.parseInt(tipCustomMessage.getId()));
                            ((ChatActionPresenter) getGiftPresenter(ChatFragment.this)).sendGiftRequest(getActivity(), bean, 1, getChatInfo(ChatFragment.this).getId());
                            break;
                        }
                        case 568: {
                            ((ChatActionPresenter) getAirdropPresenter(ChatFragment.this)).openAirdropMessage(getFamilyViewModel(ChatFragment.this), position, messageInfo);
                            break;
                        }
                        case 569: {
                            AirdropTip airdropBean = (AirdropTip) messageInfo.body;
                            ((ChatActionPresenter) getAirdropDetailPresenter(ChatFragment.this)).openAirdropDetails(getFamilyViewModel(ChatFragment.this), airdropBean.getGiftBagId());
                            break;
                        }
                        case 578: {
                            V2TIMMessage imMessage = messageInfo.getTimMessage();
                            if (imMessage == null) {
                                imMessage = new V2TIMMessage();
                            }

                            CloudCustomDataBean customDataBean = messageInfo.cloudCustomData instanceof CloudCustomDataBean ?
                                    (CloudCustomDataBean) messageInfo.cloudCustomData : MessageInfoUtil.getCloudCustomData(imMessage);
                            AffinityRelationRecord badgeData = customDataBean.getIrRecord();
                            AffinityHelper.INSTANCE.showApplyDialog(requireActivity(), badgeData);
                            break;
                        }
                        case 583: {
                            if (messageInfo.isSelf()) {
                                return;
                            }
                            if (DoubleClickUtils.isFastDoubleClick()) return;
                            V2TIMMessage imMessage = messageInfo.getTimMessage();
                            if (imMessage == null) {
                                imMessage = new V2TIMMessage();
                            }

                            CloudCustomDataBean customDataBean = messageInfo.cloudCustomData instanceof CloudCustomDataBean ?
                                    (CloudCustomDataBean) messageInfo.cloudCustomData : MessageInfoUtil.getCloudCustomData(imMessage);
                            MiniGameInviteMsg miniGameInviteMsg = customDataBean.getMiniGame();
                            if (miniGameInviteMsg == null || miniGameInviteMsg.getState() == null) {
                                return;
                            }

                            if (miniGameInviteMsg.getState() == 0) {
                                IMiniGameService hostService = getMiniGameService(ChatFragment.this);
                                if (hostService != null) {
                                    if ("".equals(miniGameInviteMsg.getName())) {
                                        if (CallConfig.isCalling) {
                                            ToastUtil.toastShortMessage("为保证游戏公平，请先关闭通话");
                                        } else {
                                            hostService.openMiniGameRoom(ChatFragment.this, miniGameInviteMsg.getId());
                                        }
                                    } else {
                                        hostService.openMiniGameDetail(ChatFragment.this, miniGameInviteMsg.getId());
                                    }

                                }
                            }
                            break;
                        }
                        case 96: {
                            V2TIMLocationElem elem = messageInfo.getTimMessage().getLocationElem();
                            String longEx = elem.getDesc();
                            try {
                                JSONObject jsonObject = new JSONObject(longEx);
                                String name = jsonObject.optString("name");
                                String address = jsonObject.optString("address");
                                LocationCache.openLocation(requireContext(), elem.getLatitude(), elem.getLongitude(), name, address);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            break;
                        }
                    }
                }
            }

            private void enterLiveRoom(String userId) {
                LiveRoomLauncher.openLiveRoomDefault(getActivity(), userId);
            }

            private void enterLiveRoomByChatType(String userId) {
                if (getChatInfo(ChatFragment.this).isGroup()) {
                    LiveRoomLauncher.openLiveRoom(getContext(), userId, 3);
                } else {
                    LiveRoomLauncher.openLiveRoom(getContext(), userId, 4);
                }
            }

            private void recallMessage(MessageInfo messageInfo) {
                handleRecall(ChatFragment.this, messageInfo);
            }

            private void scrollChatToEnd() {
                getChatLayout(ChatFragment.this).scrollToEnd();
            }

            private void showInputSoftKeyboard() {
                KeyboardUtils.showSoftInput(getChatLayout(ChatFragment.this).getInputLayout().getInputText());
            }

            @Override
            public void onUserIconClick(View view, int position, final MessageInfo info) {

                if (info == null) {
                    return;
                }
                if (TextUtils.isEmpty(info.getFromUser())) {
                    return;
                }
                try {
                    if (!info.isGroup()) {
                        if (info.getFromUser() == null || UserInfo.getInstance().getUserId() == null) {
                            return;
                        }
                        if (UserInfo.getInstance().getUserId().equals(info.getFromUser())) {
                            return;
                        }
                        RouteNavigator.ProfileRoutes.openUserDetail(BaseApplication.application, CommonUtils.toLong(info.getFromUser()));
                        PointReporter.instance.reportEvent("chat_avatar_click", getReportParams(ChatFragment.this));
                    } else {
                        if (info.getTimMessage() == null) {
                            return;
                        }
                        ((ChatActionPresenter) getGroupCardPresenter(ChatFragment.this)).showUserCard(ChatFragment.this.requireActivity(), info.getFromUser(), MessageInfoUtil.getGroupSenderNameCard(info.getTimMessage()));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUserIconLongClick(View view, int position, MessageInfo info) {
                if (info == null) {
                    return;
                }
                if (!info.isGroup()) {
                    return;
                }

                if (info.getFromUser() == null || UserInfo.getInstance().getUserId() == null) {
                    return;
                }

                if (!UserInfo.getInstance().getUserId().equals(info.getFromUser())) {
                    // Insert an @mention of the sender into the input box
                    final String name = MessageInfoUtil.getGroupSenderNameCard(info.getTimMessage());
                    getChatLayout(ChatFragment.this).getInputLayout().updateInputTextAppenAt(name, info.getFromUser());
                    getChatLayout(ChatFragment.this).getMessageLayout().scrollToEnd();
                    getUiHandler(ChatFragment.this).postDelayed(() -> showInputSoftKeyboard(), 400);
                } else {

                    onSelfIconLongClick(ChatFragment.this);
                }
            }


            @Override
            public void onMessageIntentClick(View view, int position, String intent) {
                handleChatAction(view, position, intent, "");
            }

            @Override
            public void onMessageGetSeverClick(View view, int position, final MessageInfo messageInfo, String getSever) {
                if (getSever.equals("TEXT_AT_CP")) {
                    openMessageTarget(ChatFragment.this, messageInfo, "TEXT_AT_CP");
                }
            }

            @Override
            public void onMessageUrlClick(View view, int position, final MessageInfo messageInfo, String url) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("myUid", UserInfo.getInstance().getUserId());
                map.put("othersUid", getChatInfo(ChatFragment.this).getId());
                if (getChatInfo(ChatFragment.this).isGroup()) {
                    map.put("familyId", "" + getFamilyId(ChatFragment.this));
                }
                WebUrlHelper.openWebPage(getContext(), url, "", "", map);
            }

            @Override
            public void onMessageIntentClick(View view, int position, String intent, String explicitAction) {
                handleChatAction(view, position, intent, explicitAction);
            }

            @Override
            public void onMessageLongClick(View view, final int position, MessageInfo info) {
                if (info.isSelf()) {
                    ChatLayout layout = getChatLayout(ChatFragment.this);
                    layout.getChatManager().findMessages(info.getId(), new IUIKitCallBack() {

                        @Override
                        public void onError(String module, int errCode, String errMsg) {

                        }

                        @Override
                        public void onSuccess(Object data) {
                            MessageInfo info = (MessageInfo) data;
                            processMessageAt(ChatFragment.this, position, info);
                        }
                    });
                } else {
                    processMessageAt(ChatFragment.this, position, info);
                }
            }

            @Override
            public void onMessageReply(View view, int position, int type, String data) {
                if (type == 0) {
                    MessageReplyActivity.start(ChatFragment.this.getContext(), data);
                } else if (type == 32) {

                    if (ChatFragment.this.getContext() == null) return;
                    ImageView imageView = view.findViewById(com.tencent.qcloud.tim.uikit.R.id.ivQuote);
                    List<Object> c = new ArrayList<>();
                    c.add(data);
                    MyImageViewerPopupView imageViewer = new CustomImageViewerPopup(getContext());

                    imageViewer.setImageUrls(c);
                    imageViewer.setSrcView(imageView, 0);
                    imageViewer.setXPopupImageLoader(new ImageLoaderHelper());
                    imageViewer.isShowSaveButton(false);
                    imageViewer.isShowIndicator(false);
                    new XPopup.Builder(getContext()).B(com.zy.gamlib.R.color.black).asCustom(imageViewer).show();

                } else if (type == 48) {

                    if (AudioPlayer.getInstance().isPlaying()) {
                        AudioPlayer.getInstance().stopPlay();
                    } else {
                        AudioPlayer.getInstance().startPlay(data, null);
                    }
                }
            }

            @Override
            public void onMessageContentClick(final MessageInfo messageInfo, final String content, String extra) {

                AppLogger.info("onMessageContentClick:" + content + " userId:" + extra);
                if (messageInfo.getMsgType() == 544) {
                    if (!messageInfo.isSelf()) {
                        Object body = messageInfo.body;
                        if (body instanceof JSONObject) {
                            JSONObject jsonObject = (JSONObject) body;
                            final String familyId = jsonObject.optString("");
                            if (TextUtils.isEmpty(familyId)) {
                                return;
                            }
                            V2TIMMessage timMessage = messageInfo.getTimMessage();
                            if (timMessage == null) {
                                return;
                            }
                            openFamilyInvite(ChatFragment.this, messageInfo.getFromUser(), familyId, timMessage.getTimestamp());
                            return;
                        }
                    }

                    AppLogger.info("not match");
                } else if (messageInfo.getMsgType() == 276) {
                    processMessageInfo(ChatFragment.this, messageInfo);
                } else if (messageInfo.getMsgType() == 577) {
                    updateMessageStatus(ChatFragment.this, messageInfo, content, extra);
                } else if (messageInfo.getMsgType() == 537) {
                    Object body = messageInfo.body;
                    if (body instanceof JSONObject) {
                        JSONObject jsonObject = (JSONObject) body;
                        AppLogger.info("jsonObject:" + jsonObject.toString());
                        String userId = jsonObject.optString("userId");
                        if (TextUtils.isEmpty(userId)) {
                            return;
                        }

                        final String nickName = jsonObject.optString("nickName");
                        ((ChatActionPresenter) getProfilePresenter(ChatFragment.this)).showUserCard(ChatFragment.this.requireActivity(), userId, nickName);
                    }
                } else if (messageInfo.getMsgType() == 546) {
                    Object body = messageInfo.body;
                    if (body instanceof JSONObject) {
                        JSONObject jsonObject = (JSONObject) body;
                        AppLogger.info("jsonObject:" + jsonObject.toString());
                        String userId = jsonObject.optString("userId");
                        if (TextUtils.isEmpty(userId)) {
                            return;
                        }

                        String nickName = jsonObject.optString("replace");
                        JSONObject customData = new JSONObject();
                        try {
                            customData.putOpt("click", true);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        sendCustomMessage(ChatFragment.this, messageInfo, content, customData, userId, nickName);
                    }
                } else if (messageInfo.getMsgType() == 566) {
                    Object body = messageInfo.body;
                    if (body instanceof UserDetail) {
                        UserDetail userDetail = (UserDetail) body;
                        AppLogger.info("jsonObject:" + userDetail.toString());
                        String userId = "" + userDetail.getUserId();
                        if (TextUtils.isEmpty(userId)) {
                            return;
                        }

                        String nickName = userDetail.getNickName();

                        JSONObject customData = new JSONObject();
                        try {
                            customData.putOpt("click", true);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        sendCustomMessage(ChatFragment.this, messageInfo, content, customData, userId, nickName);
                    }
                } else if (messageInfo.getMsgType() == 547) {
                    Object body = messageInfo.body;
                    if (body instanceof MemberRichText) {
                        MemberRichText jsonObject = (MemberRichText) body;
                        if ("1".equals(content)) {
                            ((ChatActionPresenter) getTextPresenter(ChatFragment.this)).showUserCard(requireActivity(), "" + jsonObject.toUserId, jsonObject.toNickName);
                        } else {
                            ((ChatActionPresenter) getMemberPresenter(ChatFragment.this)).showUserCard(requireActivity(), "" + jsonObject.userId, jsonObject.nickName);
                        }
                    }
                } else if (messageInfo.getMsgType() == 553) {
                    if (!StringUtils.isEmpty(extra) && extra.contains("https://social")) {
                        TranslucentWebActivity.start(getActivity(), extra, "");
                    } else {
                        openMessageTarget(ChatFragment.this, messageInfo, content);
                    }
                } else if (messageInfo.getMsgType() == 594) {
                    if (!StringUtils.isEmpty(extra)) {
                        TranslucentWebActivity.start(getActivity(), extra, "");
                    }
                } else if (messageInfo.getMsgType() == 561) {
                    ((ChatActionPresenter) getContentPresenter(ChatFragment.this)).handleStarMessage(ChatFragment.this, getChatInfo(ChatFragment.this).getId(), extra);
                } else {
                    ((ChatActionPresenter) getDefaultPresenter(ChatFragment.this)).showUserCard(ChatFragment.this.requireActivity(), extra, content);

                }
            }

            @Override
            public void onReEditRevokeMessage(View view, int position, MessageInfo info) {
                String text = info.getTimMessage().getTextElem().getText();
                FaceManager.handlerEmojiText(getChatLayout(ChatFragment.this).getInputLayout().getInputText(), text, 16);
                getChatLayout(ChatFragment.this).getInputLayout().getInputText().setSelection(text.length());
                getChatLayout(ChatFragment.this).getInputLayout().hideMoreLayout();
                getChatLayout(ChatFragment.this).getInputLayout().hideInputMoreLayout();
                KeyboardUtils.showSoftInput(getChatLayout(ChatFragment.this).getInputLayout().getInputText());
                ThreadUtils.runOnUiThreadDelayed(() -> scrollChatToEnd(), 200L);
            }

            @Override
            public void sendMessageClick(View view, int position, MessageInfo info, String text) {
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                ChatFragment.this.sendChatMessage(MessageInfoUtil.buildTextMessage(text));
            }

            @Override
            public void sendProfileQuestionGuideMessageClick(View view, int position, MessageInfo info, String text) {
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                ChatFragment.this.sendChatMessage(MessageInfoUtil.buildFreeTextMessage(text));
            }

            @Override
            public void onCallClick(int type) {
                showLevelUpgrade(ChatFragment.this, type);
            }

            @Override
            public void onFamilyNameClick(int position) {

            }

            @Override
            public void onMessageExpandClick(View view, int position, int type, int messagePageIndex, int messagePageCount) {
                ((ChatActionPresenter) getRewardPresenter(ChatFragment.this)).loadExpandedMessages(type, messagePageIndex, messagePageCount);
            }

            @Override
            public void onMessageNameClick(View view, int position, MessageInfo info) {

            }

            @Override
            public void onMessageSendGiftClick(View view, int position, MessageInfo info) {
                showGiftMessage(ChatFragment.this, info);
            }
        });
        chatLayout.getInputLayout().setStartActivityListener(new OnStartActivityListener() {
            @Override
            public void searchGiftEmoji(String key) {
                ((ChatActionPresenter) getGiftEmojiPresenter(ChatFragment.this)).searchGiftEmoji(ChatFragment.this, key, false);
            }

            @Override
            public void startAudioCall() {
                if (isUserBlocked(ChatFragment.this)) {
                    ((ChatActionPresenter) getCallPresenter(ChatFragment.this)).showBlockedTip(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.getChatInfo(ChatFragment.this).getId()));
                } else {
                    PointReporter reporter = PointReporter.instance;
                    PointReporter.cachedString = "chat_call_click";
                    showLevelUpgrade(ChatFragment.this, 0);
                }
            }

            @Override
            public boolean onFamilyTaskEntry(int position, Conf conf) {

                if (DoubleClickUtils.isFastDoubleClick(conf.getSeq())) {
                    return false;
                }

                AppLogger.info("task id:" + conf.getTaskId());

                if ("family_treasure_box".equals(conf.getTaskId())) {
                    updateTitle(ChatFragment.this, AppInfoHolder.getAppId() + conf.getJumpUrl());
                } else if ("family_cashbox".equals(conf.getTaskId())) {
                    updateTitle(ChatFragment.this, AppInfoHolder.getAppId() + conf.getJumpUrl());
                } else if ("family_cp_room".equals(conf.getTaskId())) {
                    updateTitle(ChatFragment.this, AppInfoHolder.getAppId() + conf.getJumpUrl());
                } else if ("family_week_rank".equals(conf.getTaskId())) {
                    FamilyHelper.instance.openWeekRank(requireActivity().getSupportFragmentManager());
                } else if ("family_party_create".equals(conf.getTaskId())) {
                    openCardDialog(ChatFragment.this);
                } else if ("family_party_room".equals(conf.getTaskId())) {
                    openChildDialog(ChatFragment.this);
                } else if ("family_relation_ir".equals(conf.getTaskId())) {
                    KeyboardUtils.hideSoftInput(requireActivity());

                    FamilyHelper.instance.openAffinity(requireActivity().getSupportFragmentManager(), () -> refreshFamily());
                } else if ("family_mini_game".equals(conf.getTaskId())) {
                    if (Double.parseDouble(getSelectedGiftId(ChatFragment.this)) < 0.8 && getChatInfo(ChatFragment.this).isC2C()) {
                        openUrl("");
                    } else {
                        refreshGiftPlay(ChatFragment.this);
                    }
                } else {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("myUid", UserInfo.getInstance().getUserId());
                    map.put("othersUid", getChatInfo(ChatFragment.this).getId());
                    map.put("familyId", "" + getFamilyId(ChatFragment.this));

                    String jumpUrl = conf.getJumpUrl();
                    int familyId = getFamilyWrap(ChatFragment.this) != null && getFamilyWrap(ChatFragment.this).getFamily() != null ?
                            getFamilyWrap(ChatFragment.this).getFamily().getId() : 0;

                    if (URLUtil.isNetworkUrl(jumpUrl)) {
                        if (familyId > 0) {
                            if (jumpUrl.contains("?")) {
                                jumpUrl += String.format("&myUid=%s&othersUid=%s&familyId=%s", UserInfo.getInstance().getUserId(), getChatInfo(ChatFragment.this).getId(), familyId);
                            } else {
                                jumpUrl += String.format("?myUid=%s&othersUid=%s&familyId=%s", UserInfo.getInstance().getUserId(), getChatInfo(ChatFragment.this).getId(), familyId);
                            }
                        }
                    }
                    if (conf.getTaskId() != null && jumpUrl != null) {
                        VoiceChatManager.instance.openTask(conf.getJumpType(), conf.getTaskId(), jumpUrl);
                    }


                }
                return false;
            }

            @Override
            public void shareFamily() {
                FamilyHelper.instance.shareFamily(requireActivity().getSupportFragmentManager(), new Bundle());
            }

            @Override
            public void startAksGift() {
                if (DoubleClickUtils.isFastDoubleClickL(500)) {
                    return;
                }
                if (isUserBlocked(ChatFragment.this)) {
                    ((ChatActionPresenter) getAksPresenter(ChatFragment.this)).showBlockedTip(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.getChatInfo(ChatFragment.this).getId()));
                } else {
                    ((ChatActionPresenter) getAksGiftPresenter(ChatFragment.this)).fetchGiftResources(getActivity());
                }
            }

            @Override
            public boolean handleStartGroupLiveActivity() {
                return true;
            }

            @Override
            public void sendChatterBoxesMessage() {
                if (isUserBlocked(ChatFragment.this)) {
                    ((ChatActionPresenter) getChatterBoxBlockPresenter(ChatFragment.this)).showBlockedTip(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.getChatInfo(ChatFragment.this).getId()));
                } else {
                    C2CChatManagerKit.getInstance().setCurrentChatInfo(ChatFragment.getChatInfo(ChatFragment.this));
                    ((ChatActionPresenter) getChatterBoxPresenter(ChatFragment.this)).sendChatterBoxesMessage(requireActivity(), getChatInfo(ChatFragment.this).getId());
                }
            }

            @Override
            public void sendGuessTheBoxMessage() {
                if (isUserBlocked(ChatFragment.this)) {
                    ((ChatActionPresenter) getGuessBoxBlockPresenter(ChatFragment.this)).showBlockedTip(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.getChatInfo(ChatFragment.this).getId()));
                } else {
                    ChatManagerKit.getInstanceByChatInfo(getChatInfo(ChatFragment.this)).setCurrentChatInfo(getChatInfo(ChatFragment.this));
                    ((ChatActionPresenter) getGuessBoxPresenter(ChatFragment.this)).sendGuessBoxMessage(requireActivity(), getChatInfo(ChatFragment.this), getChatInfo(ChatFragment.this).getId());

                }
            }

            @Override
            public void takePhotoToSend() {
                if (isUserBlocked(ChatFragment.this)) {
                    ((ChatActionPresenter) getTakePhotoPresenter(ChatFragment.this)).showBlockedTip(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.getChatInfo(ChatFragment.this).getId()));
                } else {
                    if (getChatInfo(ChatFragment.this).isGroup()) {
                        // Group chats skip the intimacy check
                        openCamera(ChatFragment.this);
                    } else {
                        if (TextUtils.isEmpty(getSelectedGiftId(ChatFragment.this)) || Double.parseDouble(getSelectedGiftId(ChatFragment.this)) < getRequiredIntimacy(ChatFragment.this)) {
                            openUrl("需要亲密度达到" + getRequiredIntimacy(ChatFragment.this) + "");
                        } else {
                            if (CallConfig.isCalling) {
                                ToastUtil.toastShortMessage("您正在通话中，请稍后再尝试");
                            } else if (LiveConstants.isInLive) {
                                ToastUtil.toastShortMessage("您正在直播中，请稍后再尝试");
                            } else {
                                openCamera(ChatFragment.this);
                            }
                        }
                    }
                }


            }

            @Override
            public void sendSieveMessage() {
                if (isUserBlocked(ChatFragment.this)) {
                    ((ChatActionPresenter) getSieveBlockPresenter(ChatFragment.this)).showBlockedTip(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.getChatInfo(ChatFragment.this).getId()));
                } else {
                    ChatManagerKit.getInstanceByChatInfo(getChatInfo(ChatFragment.this)).setCurrentChatInfo(getChatInfo(ChatFragment.this));
                    ((ChatActionPresenter) getSievePresenter(ChatFragment.this)).sendSieveMessage(requireActivity(), getChatInfo(ChatFragment.this), getChatInfo(ChatFragment.this).getId());

                }
            }

            @Override
            public void sendAudioMessage(IPermissionsCallBack call, boolean isRelease) {

                if (isUserBlocked(ChatFragment.this)) {
                    ((ChatActionPresenter) getAudioPresenter(ChatFragment.this)).showBlockedTip(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.getChatInfo(ChatFragment.this).getId()));
                } else {
                    if (!UserCheckUtils.checkRestrictionAccess(getContext())) {
                        return;
                    }
                    requestPermissions(ChatFragment.this, call);
                }
            }

            @Override
            public void sendFastMessage(List<FastMessageBean> groups) {
                if (DoubleClickUtils.isFastDoubleClick()) return;
                if (!UserCheckUtils.checkRestrictionAccess(getContext())) {
                    return;
                }

                if (isUserBlocked(ChatFragment.this)) {
                    ((ChatActionPresenter) getFastListPresenter(ChatFragment.this)).showBlockedTip(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.getChatInfo(ChatFragment.this).getId()));
                } else {
                    if (groups == null || groups.isEmpty()) {
                        ToastUtil.toastShortMessage("未找到您的搭讪配置");
                        return;
                    }

                    List<String> ids = new ArrayList<>();
                    for (FastMessageBean group : groups) {
                        if (group.getStatus() != 1) {
                            continue;
                        }
                        ids.add(group.getId());
                    }

                    showSendingProgress(ChatFragment.this);
                    ((ChatActionPresenter) getFastListSender(ChatFragment.this)).sendFastMessages(getContext(), getChatInfo(ChatFragment.this).getId(), ids, getFastCallback(ChatFragment.this));
                }
            }

            @Override
            public void sendGifMessage(Emoji info) {

                if (isUserBlocked(ChatFragment.this)) {
                    ((ChatActionPresenter) getGifBlockPresenter(ChatFragment.this)).showBlockedTip(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.getChatInfo(ChatFragment.this).getId()));
                } else {
                    if (ChatFragment.getChatInfo(ChatFragment.this) != null && getChatInfo(ChatFragment.this).isC2C() && (TextUtils.isEmpty(getSelectedGiftId(ChatFragment.this)) || Double.parseDouble(getSelectedGiftId(ChatFragment.this)) < getRequiredIntimacy(ChatFragment.this))) {
                        openUrl("需要亲密度达到" + getRequiredIntimacy(ChatFragment.this) + "");
                    } else {
                        C2CChatManagerKit.getInstance().setCurrentChatInfo(getChatInfo(ChatFragment.this));
                        ((ChatActionPresenter) getGifPresenter(ChatFragment.this)).sendGifMessage(requireActivity(), getChatInfo(ChatFragment.this), getChatInfo(ChatFragment.this).getId(), info);
                    }
                }
            }

            @Override
            public void startGift(int type) {
                if (isUserBlocked(ChatFragment.this)) {
                    ((ChatActionPresenter) getStartGiftPresenter(ChatFragment.this)).showBlockedTip(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.getChatInfo(ChatFragment.this).getId()));
                } else {
                    showGiftItem(ChatFragment.this, null, type);
                }
            }

            @Override
            public void sendFastMessage(FastMessageBean data) {
                if (DoubleClickUtils.isFastDoubleClick()) return;
                if (isUserBlocked(ChatFragment.this)) {
                    ((ChatActionPresenter) getFastPresenter(ChatFragment.this)).showBlockedTip(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.getChatInfo(ChatFragment.this).getId()));
                } else {
                    showSendingProgress(ChatFragment.this);
                    ((ChatActionPresenter) getFastSender(ChatFragment.this)).sendFastMessage(getContext(), getChatInfo(ChatFragment.this).getId(), data, getFastCallback(ChatFragment.this));
                }
            }

            private void refreshFamily() {
                refreshFamilyWrap(ChatFragment.this, getFamilyWrap(ChatFragment.this));
            }

            @Override
            public void goAffinity() {
                FamilyHelper.instance.openAffinity(requireActivity().getSupportFragmentManager(), null);
            }

            @Override
            public void goMiniGame() {
                if (Double.parseDouble(getSelectedGiftId(ChatFragment.this)) < 0.8 && getChatInfo(ChatFragment.this).isC2C()) {
                    openUrl("");
                } else {
                    refreshGiftPlay(ChatFragment.this);
                }
            }

            @Override
            public void quickGreet() {
                if (!UserCheckUtils.checkRestrictionAccess(getContext())) {
                    return;
                }
                ((ChatActionPresenter) getGreetPresenter(ChatFragment.this)).showQuickGreet(getChildFragmentManager(), getContext(), getChatInfo(ChatFragment.this).getId());
            }

            @Override
            public void addFastMessage() {

                if (!UserCheckUtils.checkRestrictionAccess(getContext())) {
                    return;
                }
                startActivity(GreetAudioActivity.createIntent(getActivity()));
            }

            @Override
            public void showAuthDialog() {
            }

            @Override
            public void startSendPhoto() {
                if (isUserBlocked(ChatFragment.this)) {
                    ((ChatActionPresenter) getPhotoPresenter(ChatFragment.this)).showBlockedTip(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.getChatInfo(ChatFragment.this).getId()));
                } else {
                    if (TextUtils.isEmpty(getSelectedGiftId(ChatFragment.this)) || Double.parseDouble(getSelectedGiftId(ChatFragment.this)) < getRequiredIntimacy(ChatFragment.this)) {
                        openUrl("需要亲密度达到" + getRequiredIntimacy(ChatFragment.this) + "");
                    } else {
                        PopupHelper.getInstance().showPermissionDesc(getContext(), "存储权限说明", "需要开启存储权限，以保证您能正常的获取并发送照片。", PermissionUtils2.storageOnlyPermissions);
                        PermissionUtils2.requestPermissionsFromActivity(getActivity(), new PermissionUtils2.GrantedCallback() {
                            @Override
                            public void onGranted(List<String> grantedPermissions) {
                                if (getActivity() == null || getActivity().isFinishing()) {
                                    return;
                                }
                                String showPermission = "";
                                for (String p : grantedPermissions) {
                                    if (p.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                                        showPermission += "";
                                    }
                                }

                                showPermission = showPermission.trim();
                                if (showPermission.contains(" ")) {
                                    showPermission = showPermission.replaceAll(" ", "");
                                }
                                ServiceLocator2.getMineHostService().openMessageCenter(requireActivity(), showPermission);
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onDenied(List<String> deniedPermissions) {
                            }

                            @Override
                            public void onDeniedForever() {
                                openStorageSettings(ChatFragment.this);
                            }
                        }, PermissionUtils2.storageOnlyPermissions);
                    }
                }
            }

            @Override
            public void startVideoCall() {
                resetGiftState(ChatFragment.this);
            }

            @Override
            public void startRedPacketActivity() {
                if (DoubleClickUtils.isFastDoubleClickL(500)) return;
                if (getFamilyWrap(ChatFragment.this) != null && getFamilyWrap(ChatFragment.this).getFamily() != null && getFamilyWrap(ChatFragment.this).getFamily().getMemberNum() < 5) {
                    ToastUtil.toastShortMessage("红包功能于家族人数大于5时开放");
                } else {
                    if (getChatInfo(ChatFragment.this) == null || TextUtils.isEmpty(getChatInfo(ChatFragment.this).getId())) {
                        return;
                    }
                    requireActivity().startActivity(new Intent().setClassName(requireActivity().getPackageName(), "com.zy.pelsatec.redpackage.SendGroupRedPackageActivity").putExtra("param_gid", getChatInfo(ChatFragment.this).getId()));
                }
            }

            @Override
            public void onDynamicMenuClick(MenuBean.Menu menu) {
                if (menu != null && (!TextUtils.isEmpty(menu.getH5Url()))) {
                    if (menu.getH5Url().startsWith("http")) {
                        String url = menu.getH5Url();
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("myUid", UserInfo.getInstance().getUserId());
                        map.put("othersUid", getChatInfo(ChatFragment.this).getId());
                        if (getChatInfo(ChatFragment.this).isGroup()) {
                            map.put("familyId", "" + getFamilyId(ChatFragment.this));
                        }
                        WebUrlHelper.openWebPage(requireActivity(), url, menu.getName(), "dynamic_menu", map);
                    } else {
                        String uri = menu.getH5Url();
                        CommonUtils.startActivityByUrl(requireActivity(), uri);
                    }


                }
            }

            @Override
            public void onEmojiDeleteV2(Emoji emoji) {
                if (emoji == null) {
                    return;
                }
                insertEmoji(ChatFragment.this, emoji);
            }

            @Override
            public void onEmojiMove(Emoji x) {
                if (x == null) {
                    return;
                }
                removeEmoji(ChatFragment.this, x);
            }

            @Override
            public void onStartGroupMemberSelectActivity() {
                setBadgeCount(ChatFragment.this, 129, 134);
            }

            @Override
            public void showFamilyNotice() {
                if (FamilyFeatureAccess.getFamilyWrap() == null || FamilyFeatureAccess.getFamilyWrap().getFamily() == null)
                    return;

                if (FamilyFeatureAccess.getFamilyWrap().getFamily().getNotice() == null || TextUtils.isEmpty(FamilyFeatureAccess.getFamilyWrap().getFamily().getNotice().trim())) {
                    ToastUtil.toastShortMessage("");
                } else {
                    FamilyHelper.instance.showNotice(requireActivity(), FamilyFeatureAccess.getFamilyWrap().getFamily().getNotice());
                }
            }

            @Override
            public void onFamilyInvite() {

                showLoading();
                ChatFragment.getFamilyViewModel(ChatFragment.this).inviteMember(getChatInfo(ChatFragment.this).getId(), new LifecycleResponseObserver<Empty>(getViewLifecycleOwner()) {

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                        hideLoading();
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtil.toastShortMessage(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccessful(GamResponse<Empty> response) {
                        hideLoading();

                        if (response.getResultCode() == 0) {
                            ToastUtil.toastShortMessage("");
                        } else {
                            if (!TextUtils.isEmpty(response.getResultInfo())) {
                                ToastUtil.toastShortMessage(response.getResultInfo());
                            }
                        }
                    }
                });

            }

            @Override
            public void openEmoticonActivity() {
                Router.getInstance().build("/chat/emoticonManager").navigation(requireActivity());
                requireActivity().overridePendingTransition(R.anim.slide_in_enter, R.anim.fade_out_300);
            }

            @Override
            public void onInputSwitchButtonCheckedChange(boolean isChecked) {
                if (isGroupChat()) {
                    setDanmuEnabled(ChatFragment.this, isChecked);
                    if (isChecked) {
                        // Show the danmu cost notice once per user
                        if (!SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_config").getBoolean("isShowDanmuAlert", false)) {
                            BaseXpopup baseXpopup = new BaseXpopup(requireActivity());
                            baseXpopup.setTitle("" + AppInfoHolder.getCoinName());
                            baseXpopup.setContent("（后续不在提醒）");
                            baseXpopup.setConfirmText("");
                            baseXpopup.setCancelText("");
                            baseXpopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
                                @Override
                                public void onConfirm() {
                                    SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_config").put("isShowDanmuAlert", true);
                                    ChatFragment.resetChatState(ChatFragment.this);
                                }

                                @Override
                                public void cancel() {
                                    layout.getInputLayout().switchButton.setChecked(false);
                                }
                            });
                            new XPopup.Builder(requireActivity()).p(false).o(false).B(com.zy.gamlib.R.color.black).asCustom(baseXpopup).show();
                        } else {
                            ChatFragment.resetChatState(ChatFragment.this);
                        }

                    }
                }

            }

            @Override
            public void showEmoji() {

                if (isUserBlocked(ChatFragment.this)) {
                    ((ChatActionPresenter) getEmojiPresenter(ChatFragment.this)).showBlockedTip(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.getChatInfo(ChatFragment.this).getId()));
                } else {
                    AppLogger.debug(ChatFragment.getLogTag() + "/showEmoji/floatWindowY=" + ChatFragment.getFloatWindowOffset(ChatFragment.this));
                    float rate = 0.22f;
                    int limitY = (int) (ScreenUtils.getScreenHeight() * rate);
                    if (ChatFragment.getChatController(ChatFragment.this) != null && ChatFragment.getFloatWindowOffset(ChatFragment.this) > limitY) {
                        ChatFragment.getChatController(ChatFragment.this).setPosition(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(BaseApplication.application, 94), limitY);
                    }
                }


            }

            @Override
            public void hideEmoji() {
                AppLogger.debug(ChatFragment.getLogTag() + "/hideEmoji/floatWindowY=" + ChatFragment.getFloatWindowOffset(ChatFragment.this));
                if (ChatFragment.getChatController(ChatFragment.this) == null) {
                    return;
                }
                if (ChatFragment.getFloatWindowOffset(ChatFragment.this) != 0.0F) {
                    ChatFragment.getChatController(ChatFragment.this).setPosition(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(BaseApplication.application, 94), (int) ChatFragment.getFloatWindowOffset(ChatFragment.this));
                } else {
                    ChatFragment.getChatController(ChatFragment.this).setPosition(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(BaseApplication.application, 94), (int) (ScreenUtils.getScreenHeight() * 0.47));
                }
            }

            @Override
            public void hideGifRcvView() {
                getChatLayout(ChatFragment.this).hideGifEmojiRcv();
                AppLogger.debug(ChatFragment.getLogTag() + "/showEmoji/floatWindowY=" + ChatFragment.getFloatWindowOffset(ChatFragment.this));
                int limitY = (int) (ScreenUtils.getScreenHeight() * 0.22);
                if (ChatFragment.getChatController(ChatFragment.this) != null && ChatFragment.getFloatWindowOffset(ChatFragment.this) > limitY) {
                    ChatFragment.getChatController(ChatFragment.this).setPosition(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(BaseApplication.application, 94), limitY);
                }
            }

            @Override
            public void freeBag(ChatQuickControlItem item) {
                String controlType = item.getControlType();
                Long bizId = CommonUtils.toLongOrNull(item.getBizId());
                if (bizId == null) {
                    return;
                }
                if (Objects.equals(controlType, "voice_card")) {
                    startCountdown(ChatFragment.this, 0, bizId);
                } else if (Objects.equals(controlType, "video_card")) {
                    startCountdown(ChatFragment.this, 1, bizId);
                } else if (Objects.equals(controlType, "gift")) {
                    GiftListBean bean = new GiftListBean();
                    bean.setId(bizId.intValue());
                    ((ChatActionPresenter) getFreeBagPresenter(ChatFragment.this)).sendGiftRequest(getActivity(), bean, 1, getChatInfo(ChatFragment.this).getId());
                } else if (Objects.equals(controlType, "lucky_bag_task")) {
                    if (getChatLayout(ChatFragment.this).getInputLayout().checkLuckyBagViewState()) {
                        getChatLayout(ChatFragment.this).getInputLayout().hideLuckyBag();
                    } else {
                        getChatLayout(ChatFragment.this).getInputLayout().showLuckyBag(item);
                    }
                } else if (Objects.equals(controlType, "lucky_bag_reward")) {
                    claimLuckyBagReward(ChatFragment.this, item);
                } else if (Objects.equals(controlType, "activity")) {
                    if (getChatLayout(ChatFragment.this).getInputLayout().checkLuckyBagViewState()) {
                        getChatLayout(ChatFragment.this).getInputLayout().hideLuckyBag();
                    } else {
                        getChatLayout(ChatFragment.this).getInputLayout().showLuckyBag(item);
                    }
                }
            }

            @Override
            public void giveFriendVip() {
                if (isUserBlocked(ChatFragment.this)) {
                    ((ChatActionPresenter) getVipPresenter(ChatFragment.this)).showBlockedTip(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.getChatInfo(ChatFragment.this).getId()));
                    return;
                }
                ServiceLocator2.getMineHostService().giveFriendVip(getContext(), getChatInfo(ChatFragment.this).getId());
            }

            @Override
            public void sendLocation() {
                if (!TextUtils.isEmpty(getSelectedGiftId(ChatFragment.this)) && !(Double.parseDouble(getSelectedGiftId(ChatFragment.this)) < getLocationIntimacy(ChatFragment.this))) {
                    LocationCache.requestLocationPermission(ChatFragment.this, 135, new LocationPermissionCallback() {
                        @Override
                        public void onDenied() {
                            SPUtils instance = SPUtils.getInstance(UserInfo.getInstance().getUserId());
                            instance.put("sp_refuse_click_num", instance.getInt("sp_refuse_click_num", 0) + 1);
                        }

                        @Override
                        public void onGranted() {
                            EventDispatcher.getDefault().post(new ChatActionEvent(64));
                        }
                    });
                    return;
                }
                openUrl("需要亲密度达到" + getLocationIntimacy(ChatFragment.this) + "");
            }

            @Override
            public void sendTruthMessage() {
                if (isUserBlocked(ChatFragment.this)) {
                    ((ChatActionPresenter) getTruthBlockPresenter(ChatFragment.this)).showBlockedTip(ChatFragment.this.getContext(), CommonUtils.toLong(ChatFragment.getChatInfo(ChatFragment.this).getId()));
                    return;
                }
                C2CChatManagerKit.getInstance().setCurrentChatInfo(getChatInfo(ChatFragment.this));
                ((ChatActionPresenter) getTruthPresenter(ChatFragment.this)).sendTruthMessage(requireActivity(), getChatInfo(ChatFragment.this).getId());
            }

            @Override
            public void showSearchEmojiDialog(List<Emoji> emojis) {
                if (ChatFragment.this.getActivity() == null) {
                    return;
                }
                ChatFragment.showSearchEmojiPopup(ChatFragment.this);
            }

            @Override
            public void goFinishing() {
                WebUrlHelper.openWebPage(getContext(), WebUrlHelper.appendCommonParams(WebUrlHelper.fishingActivity), "", "dynamic", new HashMap<>());
            }

            @Override
            public void onAirDropList() {
                ((ChatActionPresenter) getAirdropListPresenter(ChatFragment.this)).openAirdropList(getFamilyViewModel(ChatFragment.this));
            }
        });


        chatLayout.getMessageLayout().setLifecycleOwner(this);
        chatLayout.getMessageLayout().setIChatCardListener(new IMChatCardListener() {

            @Override
            public void onItemClick(final int index, List<String> dataList, View view) {
                if (getContext() == null) return;
                List<Object> c = new ArrayList<>(dataList);
                MyImageViewerPopupView imageViewer = new CustomImageViewerPopup(getContext());
                imageViewer.setImageUrls(c);
                ImageView imageView = view.findViewById(com.zy.pelsatec.general.business.R.id.photo_iv);
                imageViewer.setSrcView(imageView, index);
                imageViewer.setXPopupImageLoader(new ImageLoaderHelper());
                imageViewer.isShowSaveButton(false);
                imageViewer.isShowIndicator(false);
                imageViewer.setSrcViewUpdateListener((popupView, position) -> alignPhotoPopup(view, popupView, position));
                new XPopup.Builder(getContext()).B(com.zy.gamlib.R.color.black).asCustom(imageViewer).show();
            }

            @Override
            public void onSubscribe(boolean isSelect) {
                if (!UserCheckUtils.checkRestrictionAccess(getContext())) {
                    return;
                }
                if (isSelect) {
                    ((ChatActionPresenter) getSubscribePresenter(ChatFragment.this)).subscribe(requireActivity(), Long.parseLong(getChatInfo(ChatFragment.this).getId()));
                } else {
                    ((ChatActionPresenter) getUnsubscribePresenter(ChatFragment.this)).unsubscribe(ChatFragment.this, Long.parseLong(getChatInfo(ChatFragment.this).getId()));
                }
            }

            @Override
            public void onCardClick() {
                RouteNavigator.ProfileRoutes.openUserDetail(getActivity(), Long.parseLong(getChatInfo(ChatFragment.this).getId()));
                PointReporter.instance.reportEvent("chat_introcard_click", getReportParams(ChatFragment.this));
            }

            @Override
            public void loveClick() {
                ((ChatActionPresenter) getLovePresenter(ChatFragment.this)).onLoveClick(ChatFragment.this, getChatInfo(ChatFragment.this).getId());
            }

            @Override
            public void dynamicClick() {
                RouteNavigator.ProfileRoutes.openUserDetail(getActivity(), Long.parseLong(getChatInfo(ChatFragment.this).getId()));
            }

            // Points the viewer back at the photo of the item now shown
            private static void alignPhotoPopup(View photoView, BasePopupView popupView, int index) {
                ViewGroup parent = (ViewGroup) photoView.getParent();
                if (parent != null) {
                    ViewGroup grandParent = (ViewGroup) parent.getParent();
                    if (grandParent != null && grandParent.getChildAt(index) != null) {
                        ImageView imageView = grandParent.getChildAt(index).findViewById(com.zy.pelsatec.general.business.R.id.photo_iv);
                        if (imageView != null) {
                            ((MyImageViewerPopupView) popupView).updateSrcView(imageView);
                        }
                    }
                }
            }
        });

        chatLayout.getTopScrollTip().getChildAt(0).setOnClickListener(v -> onScamTipClick(v));
        chatLayout.getChatTitleBarView().setIntimacyClickListener(v -> openTranslucentHelp(v));
        chatLayout.ivTitleBg.setOnClickListener(v -> { openTranslucentHelpAlt(v); });

        chatLayout.setUserClickListener(v -> onAvatarClick(v));

        chatLayout.setEntryClickListener(v -> onGroupInfoClick(v));

        chatLayout.setFaceOnItemClickListener((adapter, view, position)
                -> onEmojiItemClick(adapter, view, position)
        );
        chatLayout.setLivingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getChatDetail(ChatFragment.this) == null) return;
                if (getChatDetail(ChatFragment.this).isLiving()) {
                    ((ChatActivity) getActivity()).leaveChat(true, () -> openLive());
                } else if (getChatDetail(ChatFragment.this).isVoicing()) {
                    if (getChatDetail(ChatFragment.this) != null && getChatDetail(ChatFragment.this).getPartyId() != null && getChatDetail(ChatFragment.this).getPartyId() != 0L)
                        ((ChatActivity) getActivity()).leaveChat(false, () -> openParty());
                }
            }

            private void openLive() {
                LiveRoomLauncher.openLiveRoomDefault(getContext(), getChatInfo(ChatFragment.this).getId());
            }

            private void openParty() {
                VoiceChatManager.instance.openParty(getChatDetail(ChatFragment.this).getPartyId());
            }
        });
    }
}
