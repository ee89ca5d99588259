package com.zy.pelsatec.ui.chat.chat;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.component.gift.GiftBean;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.modules.bean.ChatQuickControlItem;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MenuBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.VoicePartyShareBean;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IMChatCardListener;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.OnStartActivityListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.IPermissionsCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.FamilyMessageTipsHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.NewMemberTipsHolder;
import com.tencent.qcloud.tim.uikit.modules.family.Conf;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.message.MemberRichText;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.base.BaseChatFragment;
import com.zy.pelsatec.dialogs.BaseBottomPopup;
import com.zy.pelsatec.dialogs.CustomImageViewerPopup;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.general.business.IMineHostService;
import com.zy.pelsatec.helper.ImageLoaderHelper;
import com.zy.pelsatec.model.BottomBean;
import com.zy.pelsatec.ui.chat.greet.GreetAudioActivity;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.pelsatec.widgets.MyImageViewerPopupView;
import com.zy.gamlib.R;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.PopupHelper;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.SvgaUtils;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.base.view.BaseXpopup;
import com.zy.gamlib.web.TranslucentWebActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

import anim.AnimPlayerManager;

import app.state.AppInfoHolder;

import family.FamilyHelper;

import app.liveroom.launch.LiveRoomLauncher;

import logger.AppLogger;

import app.recharge.RechargeParameters;

import service.ServiceLocator2;

import voiceroom.VoiceChatManager;

/**
 * 聊天fragment
 */
public class ChatSquareFragment extends BaseChatFragment {



    public View view;
    public ChatLayout chat_layout;
    public ChatInfo mChatInfo;
    public boolean mIsGmEnter;



    public BaseBottomPopup popupWindow;

    public List<BottomBean> menuBeans = new ArrayList<>();

    public ArrayList<Integer> mMusicIds = new ArrayList<>();
    public boolean isShowWarning;
    public ArrayList<FamilyMemberListItem> familyInLists = new ArrayList<>();
    public boolean isFamilyManager;

    public String mFamilyId;

    public LinearLayout ll_chats_square_tips;
    public TextView tv_chats_square_tips;

    public void setupChatLayout() {
        ChatLayout chatLayout = chat_layout;
        chatLayout.getMessageLayout().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    chatLayout.getInputLayout().hideSoftInput();
                }
            }
        });

        chat_layout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {


            @Override
            public void onMessageClick(View view, int position, MessageInfo messageInfo) {

                V2TIMMessage msg = messageInfo.getTimMessage();
                if (msg == null)
                    msg = new V2TIMMessage();
                CloudCustomDataBean customData;
                if (messageInfo.cloudCustomData instanceof CloudCustomDataBean) {
                    customData = (CloudCustomDataBean) messageInfo.cloudCustomData;
                } else {
                    customData = MessageInfoUtil.getCloudCustomData(msg);
                }
                boolean hideMyself = false;
                boolean toHideMyself = false;
                if (customData != null) {
                    hideMyself = customData.hideMyself;
                    toHideMyself = customData.toHideMyself;
                }


                if (messageInfo.getMsgType() == 145) {
                    V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
                    String momentJson = new String(customElem.getData());
                    MomentData momentData = GsonUtils.fromJson(momentJson, MomentData.class);
                    if (momentData == null)
                        return;
                    String momentMemberId = momentData.getUserId();
                    String momentId = momentData.getMomentId();
                    ((ChatPresenter) ChatSquareFragment.presenterForMoment(ChatSquareFragment.this))
                            .openMomentDetail(getActivity(), momentId, momentMemberId);
                } else if (messageInfo.getMsgType() == 535) {
                    ChatSquareFragment.showGiftTipDialogStatic(ChatSquareFragment.this);
                } else if (messageInfo.getMsgType() == 544) {
                    Object object = messageInfo.body;
                    if (!(object instanceof JSONObject)) {
                        AppLogger.debug("not match");
                        return;
                    }

                    JSONObject jsonObject = (JSONObject) object;
                    String familyId = jsonObject.optString("");
                    AppLogger.debug("familyId:" + familyId + ", jsonObject:" + jsonObject.toString());
                    if (TextUtils.isEmpty(familyId)) {
                        AppLogger.debug("empty familyId");
                        return;
                    }

                    ChatSquareFragment.updateGiftPriceStatic(ChatSquareFragment.this, familyId,
                            messageInfo.getFromUser(), messageInfo.getTimMessage().getTimestamp());
                } else if (messageInfo.getMsgType() == 272) {
                    ChatSquareFragment.onSendBackpackGiftStatic(ChatSquareFragment.this, view, position, messageInfo,
                            hideMyself);
                } else if (messageInfo.getMsgType() == 537) {
                    try {
                        V2TIMCustomElem customElem = msg.getCustomElem();
                        byte[] data = customElem.getData();
                        String json = new String(data);
                        JSONObject jsonObject = new JSONObject(json);
                        boolean hideMyselfCopy = jsonObject.optBoolean("hideMyself");
                        ChatSquareFragment.showDrillInfoStatic(ChatSquareFragment.this, view, position, messageInfo,
                                hideMyselfCopy);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (messageInfo.getMsgType() == 144) {
                    V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
                    String msgJson = new String(customElem.getData());
                    Gson gson = new Gson();
                    GiftBean giftBean = gson.fromJson(msgJson.replace("[", "")
                            .replace("]", "")
                            .replace("Gift", ""), GiftBean.class);
                    if (ChatSquareFragment.getGiftPanel(ChatSquareFragment.this).getSvgePlayer().isAnimating())
                        return;
                    if (giftBean.getGiftGifPath().endsWith("")) {


                        AnimPlayerManager.getInstance().playAnim(
                                ChatSquareFragment.getGiftPanel(ChatSquareFragment.this).getAnimView(),
                                giftBean.getMd5Key(), giftBean.getGiftGifPath());
                    } else {
                        SvgaUtils.playSvga(giftBean.getGiftGifPath(),
                                ChatSquareFragment.getGiftPanel(ChatSquareFragment.this).getSvgePlayer());
                    }
                } else if (messageInfo.getMsgType() == 276) {
                    V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
                    String msgJson = new String(customElem.getData());
                    Gson gson = new Gson();
                    String jsonStr = JsonUtils.getString(msgJson, "content");
                    FamilyGiftModel model = gson.fromJson(jsonStr, FamilyGiftModel.class);
                    if (view.getId() == com.tencent.qcloud.tim.uikit.R.id.left_gift_icon
                            || view.getId() == com.tencent.qcloud.tim.uikit.R.id.right_gift_icon) {
                        if (model == null || model.getExtInfo() == null)
                            return;

                        if (model.getExtInfo().getToUserId().equals(UserInfo.getInstance().getUserId())
                                || model.getExtInfo().getUserId().equals(UserInfo.getInstance().getUserId())) {
                            if (model.getAnimationUrl().endsWith("") ||
                                    model.getAnimationUrl().endsWith("")) {
                                ChatSquareFragment.getGiftPanel(ChatSquareFragment.this).addToFirst(model);
                            } else {
                                ChatSquareFragment.updateDrillTipsStatic(ChatSquareFragment.this, model, toHideMyself);
                            }
                        } else {
                            ChatSquareFragment.updateDrillTipsStatic(ChatSquareFragment.this, model, toHideMyself);
                        }
                    } else {
                        ChatSquareFragment.updateDrillTipsStatic(ChatSquareFragment.this, model, toHideMyself);
                    }
                } else if (messageInfo.getMsgType() == 0) {
                    if (messageInfo.getCallType() == 1 || messageInfo.getCallType() == 2) {
                        AppLogger.debug(messageInfo.toString());
                        if (messageInfo.getCallType() == 1) {
                            ChatSquareFragment.sendGiftToPartyPanelStatic(ChatSquareFragment.this, 0);
                        } else if (messageInfo.getCallType() == 2) {
                            ChatSquareFragment.sendGiftToPartyPanelStatic(ChatSquareFragment.this, 1);
                        }
                    }

                } else if (messageInfo.getMsgType() == 146) {
                    ChatSquareFragment.sendGiftToPartyPanelStatic(ChatSquareFragment.this, 1);
                } else if (messageInfo.getMsgType() == 149) {
                    ((ChatPresenter) ChatSquareFragment.presenterForTipLink(ChatSquareFragment.this))
                            .handleTipMessageClick(getActivity(), ChatSquareFragment.getChatInfo(ChatSquareFragment.this),
                            messageInfo);
                } else if (messageInfo.getMsgType() == 151) {
                    sendGiftMessage(messageInfo);
                } else if (messageInfo.getMsgType() == 153) {
                    IMineHostService mineHostService = ServiceLocator2.getMineHostService();
                    if (mineHostService != null) {
                        mineHostService.openPrivateChat(getActivity(),
                                ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId());
                    }
                } else if (messageInfo.getMsgType() == 513
                        && view.getId() == com.zy.pelsatec.feature.family.R.id.tvGotoTask) {
                    IMineHostService mineHostService = ServiceLocator2.getMineHostService();
                    if (mineHostService != null) {
                        mineHostService.openTaskCenter(getActivity());
                    }
                } else if (messageInfo.getMsgType() == 513
                        && view.getId() == com.tencent.qcloud.tim.uikit.R.id.tvGotoRecharge) {
                    IMineHostService mineHostService = ServiceLocator2.getMineHostService();
                    FragmentActivity activity = getActivity();
                    RechargeParameters parameters = RechargeParameters.INSTANCE;
                    mineHostService.openRecharge(activity, parameters.getChannel(),
                            parameters.consumeRequiredDiamond());
                } else if (messageInfo.getMsgType() == 521) {
                    if (DoubleClickUtils.isFastDoubleClickL(500)) {
                        return;
                    }
                    ((ChatPresenter) ChatSquareFragment.presenterForDynamicSend(ChatSquareFragment.this))
                            .handleDynamicMessageClick(requireActivity(), messageInfo, position);
                } else if (messageInfo.getMsgType() == 528) {
                    if (DoubleClickUtils.isFastDoubleClickL(500)) {
                        return;
                    }
                    ((ChatPresenter) ChatSquareFragment.presenterForBannedTip(ChatSquareFragment.this))
                            .handleBannedTipClick(requireActivity(), messageInfo);
                } else if (messageInfo.getMsgType() == 530) {
                    ((ChatPresenter) ChatSquareFragment.presenterForTaskTip(ChatSquareFragment.this))
                            .handleTaskTipClick(getActivity(), messageInfo);
                } else if (messageInfo.getMsgType() == 128) {
                    if (messageInfo.getCallType() == 1 || messageInfo.getCallType() == 2) {
                        AppLogger.debug(messageInfo.toString());
                        if (messageInfo.getCallType() == 1) {
                            ChatSquareFragment.sendGiftToPartyPanelStatic(ChatSquareFragment.this, 0);
                        } else if (messageInfo.getCallType() == 2) {
                            ChatSquareFragment.sendGiftToPartyPanelStatic(ChatSquareFragment.this, 1);
                        }
                    }

                } else if (messageInfo.getMsgType() == 533) {
                    V2TIMCustomElem customElem = msg.getCustomElem();
                    Gson gson = new Gson();
                    TipCustomMessage tipCustomMessage = gson.fromJson(new String(customElem.getData()), TipCustomMessage.class);
                    if (tipCustomMessage.getTipMessage().equals("1")) {
                        ((ChatPresenter) ChatSquareFragment.presenterForPhotoProtect(ChatSquareFragment.this))
                                .handlePhotoProtectClick(getActivity(),
                                ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId(),
                                tipCustomMessage.getId(), true, messageInfo);
                    } else {
                        ((ChatPresenter) ChatSquareFragment.presenterForTipMessage(ChatSquareFragment.this))
                                .handleTipMessageClick(getActivity(),
                                ChatSquareFragment.getChatInfo(ChatSquareFragment.this), messageInfo);
                    }
                } else if (messageInfo.getMsgType() == 534) {
                    V2TIMCustomElem customElem = msg.getCustomElem();
                    Gson gson = new Gson();
                    TipCustomMessage tipCustomMessage = gson.fromJson(new String(customElem.getData()), TipCustomMessage.class);
                    String roomId = tipCustomMessage.getId();
                    LiveRoomLauncher.openLiveRoom(getActivity(), roomId);
                    getActivity().finish();
                } else if (messageInfo.getMsgType() == 536) {
                    RecyclerView.ViewHolder holderForLayoutPosition
                            = ChatSquareFragment.getChatLayout(ChatSquareFragment.this).getMessageLayout()
                            .findViewHolderForLayoutPosition(position);
                    if (holderForLayoutPosition instanceof FamilyMessageTipsHolder) {
                        FamilyMessageTipsHolder holder = (FamilyMessageTipsHolder) holderForLayoutPosition;
                        if (!TextUtils.isEmpty(holder.userId) && !TextUtils.isEmpty(holder.nickName)) {
                            ((ChatPresenter) ChatSquareFragment.presenterForFamilyMemberTip(ChatSquareFragment.this))
                                    .showUserCardWithType(requireActivity(), holder.userId, holder.nickName,
                                    ChatSquareFragment.getUserCardType(ChatSquareFragment.this));
                        }
                    }
                } else if (messageInfo.getMsgType() == 546) {
                    RecyclerView.ViewHolder viewHolder
                            = ChatSquareFragment.getChatLayout(ChatSquareFragment.this).getMessageLayout()
                            .findViewHolderForLayoutPosition(position);
                    if (viewHolder instanceof NewMemberTipsHolder) {
                        NewMemberTipsHolder holder = (NewMemberTipsHolder) viewHolder;
                        if (!TextUtils.isEmpty(holder.userId) && !TextUtils.isEmpty(holder.nickName)) {
                            ((ChatPresenter) ChatSquareFragment.presenterForNewMemberTip(ChatSquareFragment.this))
                                    .showUserCardWithType(requireActivity(), holder.userId, holder.nickName,
                                    ChatSquareFragment.getUserCardType(ChatSquareFragment.this));
                        }
                    }
                } else if (messageInfo.getMsgType() == 549) {
                    V2TIMCustomElem customElem = msg.getCustomElem();
                    Gson gson = new Gson();
                    TipCustomMessage tipCustomMessage = gson.fromJson(new String(customElem.getData()), TipCustomMessage.class);
                    String expand = tipCustomMessage.getExpand();
                    String anchorId = JsonUtils.getString(expand, "anchorUserId");
                    if (anchorId.equals(UserInfo.getInstance().getUserId())) {
                        ToastUtil.toastShortMessage("不能进入自己的直播间");
                        return;
                    }
                    if (!TextUtils.isEmpty(anchorId)
                            && ChatSquareFragment.getChatInfo(ChatSquareFragment.this).isGroup()) {
                        LiveRoomLauncher.enterLiveRoom(getContext(), anchorId, 3);
                    }
                } else if (messageInfo.getMsgType() == 576) {//语音房分享
                    V2TIMCustomElem customElem = msg.getCustomElem();
                    Gson gson = new Gson();
                    TipCustomMessage tipCustomMessage = gson.fromJson(new String(customElem.getData()), TipCustomMessage.class);
                    String expand = tipCustomMessage.getExpand();
                    VoicePartyShareBean voicePartyShareBean = GsonUtils.fromJson(expand, VoicePartyShareBean.class);
                    if (!TextUtils.isEmpty(voicePartyShareBean.getPartyOwner())
                            && ChatSquareFragment.getChatInfo(ChatSquareFragment.this).isGroup()) {
                        VoiceChatManager.INSTANCE.joinParty(voicePartyShareBean.getRoomId(), false,
                                voicePartyShareBean.getPartyId(), 3, voicePartyShareBean.getSourceUserId()
                        );
                    }
                }
            }

            @Override
            public void onMessageContentClick(MessageInfo messageInfo, String text, String userId) {
                AppLogger.debug("onMessageContentClick:" + text + " userId:" + userId);
                V2TIMMessage msg = messageInfo.getTimMessage();
                if (msg == null)
                    msg = new V2TIMMessage();
                CloudCustomDataBean customData;
                if (messageInfo.cloudCustomData instanceof CloudCustomDataBean) {
                    customData = (CloudCustomDataBean) messageInfo.cloudCustomData;
                } else {
                    customData = MessageInfoUtil.getCloudCustomData(msg);
                }

                boolean toHideMyself = false;
                List<String> hideMyselfUserIds = new ArrayList<>();
                if (customData != null) {
                    toHideMyself = customData.toHideMyself;
                    hideMyselfUserIds = customData.hideMyselfUserIds;
                }

                if (messageInfo.getMsgType() == 276) {
                    if (!toHideMyself) {
                        ChatSquareFragment.onFamilyGiftClick(ChatSquareFragment.this, messageInfo);
                    }
                } else if (messageInfo.getMsgType() == 577) {
                    ChatSquareFragment.onLinkMessageClick(ChatSquareFragment.this, messageInfo, text, userId);
                } else if (messageInfo.getMsgType() == 537) {
                    Object object = messageInfo.body;
                    if (!(object instanceof JSONObject))
                        return;
                    JSONObject jsonObject = (JSONObject) object;
                    AppLogger.debug("jsonObject:" + jsonObject.toString());
                    String id = jsonObject.optString("userId");
                    if (TextUtils.isEmpty(id))
                        return;
                    String nickName = jsonObject.optString("nickName");
                    ((ChatPresenter) ChatSquareFragment.presenterForIntimacyCard(ChatSquareFragment.this))
                            .showUserCardWithType(requireActivity(), id, nickName,
                            ChatSquareFragment.getUserCardType(ChatSquareFragment.this));
                } else if (messageInfo.getMsgType() == 546) {
                    Object object = messageInfo.body;
                    if (!(object instanceof JSONObject))
                        return;
                    JSONObject jsonObject = (JSONObject) object;
                    AppLogger.debug("jsonObject:" + jsonObject.toString());
                    String id = jsonObject.optString("userId");
                    if (TextUtils.isEmpty(id))
                        return;
                    String replace = jsonObject.optString("replace");
                    JSONObject obj = new JSONObject();
                    try {
                        obj.putOpt("click", true);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    ChatSquareFragment.onMicItemClick(ChatSquareFragment.this, messageInfo, text, obj, id, replace);
                } else if (messageInfo.getMsgType() == 547) {
                    Object object = messageInfo.body;
                    if (object instanceof MemberRichText) {
                        MemberRichText memberRichText = (MemberRichText) object;
                        if ("1".equals(text)) {
                            ((ChatPresenter) ChatSquareFragment.presenterForTargetMemberCard(ChatSquareFragment.this))
                                    .showUserCardWithType(requireActivity(), memberRichText.toUserId + "",
                                    memberRichText.toNickName, ChatSquareFragment.getUserCardType(ChatSquareFragment.this));
                        } else {
                            ((ChatPresenter) ChatSquareFragment.presenterForSenderMemberCard(ChatSquareFragment.this))
                                    .showUserCardWithType(requireActivity(), memberRichText.userId + "",
                                    memberRichText.nickName, ChatSquareFragment.getUserCardType(ChatSquareFragment.this));
                        }
                    }
                } else if (messageInfo.getMsgType() == 553) {
                    ChatSquareFragment.observeDrillData(ChatSquareFragment.this, messageInfo, text);
                } else if (messageInfo.getMsgType() == 594) {
                    if (!StringUtils.isEmpty(userId)) {
                        TranslucentWebActivity.start(getActivity(), userId, "");
                    }
                } else if (messageInfo.getMsgType() == 561) {
                    ((ChatPresenter) ChatSquareFragment.presenterForCallInteractive(ChatSquareFragment.this))
                            .handleCallInteractiveClick(ChatSquareFragment.this,
                            ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId(), userId);
                } else {
                    if (hideMyselfUserIds.contains(userId)) {
                        ToastUtil.toastShortMessage("无法查看神秘人");
                        return;
                    }
                    ((ChatPresenter) ChatSquareFragment.presenterForUserCard(ChatSquareFragment.this))
                            .showUserCardWithType(requireActivity(), userId, text,
                            ChatSquareFragment.getUserCardType(ChatSquareFragment.this));
                }
            }

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                if (messageInfo.isSelf()) {
                    ChatSquareFragment.getChatLayout(ChatSquareFragment.this).getChatManager()
                            .findMessages(messageInfo.getId(), new IUIKitCallBack() {
                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                        }

                        @Override
                        public void onSuccess(Object data) {
                            ChatSquareFragment.showMessageMenu(ChatSquareFragment.this, position, (MessageInfo) data);
                        }
                    });
                } else {
                    ChatSquareFragment.showMessageMenu(ChatSquareFragment.this, position, messageInfo);
                }
            }

            @Override
            public void onMessageReply(View view, int position, int replyType, String content) {
                if (replyType == 0) {
                    MessageReplyActivity.start(getContext(), content);
                } else if (replyType == 32) {
                    if (getContext() == null) {
                        return;
                    }
                    ImageView quoteView = (ImageView) view.findViewById(com.tencent.qcloud.tim.uikit.R.id.ivQuote);
                    List<Object> images = new ArrayList<>();
                    images.add(content);
                    MyImageViewerPopupView imageViewerPopupView = new CustomImageViewerPopup(getContext());
                    imageViewerPopupView.setImages(images);
                    imageViewerPopupView.setSrcView(quoteView, 0);
                    imageViewerPopupView.setDeleteListener(new ImageLoaderHelper());
                    imageViewerPopupView.setSaveEnabled(false);
                    imageViewerPopupView.setDeleteEnabled(false);
                    new XPopup.Builder(getContext()).B(R.color.black).asCustom(imageViewerPopupView).show();
                } else if (replyType == 48) {
                    if (AudioPlayer.getInstance().isPlaying()) {
                        AudioPlayer.getInstance().stopPlay();
                        return;
                    }
                    AudioPlayer.getInstance().startPlay(content, null);
                }
            }

            @Override
            public void onMessageSendGiftClick(View view, int position, MessageInfo messageInfo) {
                V2TIMMessage msg = messageInfo.getTimMessage();
                CloudCustomDataBean customData;
                if (messageInfo.cloudCustomData instanceof CloudCustomDataBean) {
                    customData = (CloudCustomDataBean) messageInfo.cloudCustomData;
                } else {
                    customData = MessageInfoUtil.getCloudCustomData(msg);
                }
                V2TIMCustomElem customElem = msg.getCustomElem();
                String msgJson = new String(customElem.getData());
                Gson gson = new Gson();
                String jsonStr = JsonUtils.getString(msgJson, "content");
                FamilyGiftModel model = gson.fromJson(jsonStr, FamilyGiftModel.class);

                boolean hideMyself = false;
                if (customData != null) {
                    String toUserId = model.getExtInfo().getToUserId();
                    String s = UserInfo.getInstance()
                            .getUserId();
                    if (toUserId.equals(s)) {
                        hideMyself = customData.hideMyself;
                    } else {
                        hideMyself = customData.toHideMyself;
                    }
                }
                ChatSquareFragment.updateDrillTipsStatic(ChatSquareFragment.this, model, hideMyself);
            }

            @Override
            public void onCallClick(int callType) {

            }

            @Override
            public void onReEditRevokeMessage(View view, int position, MessageInfo messageInfo) {
                String content = messageInfo.getTimMessage().getTextElem().getText();
                FaceManager.handlerEmojiText(ChatSquareFragment.getChatLayout(ChatSquareFragment.this).getInputLayout()
                        .getInputText(), content, 16);
                ChatSquareFragment.getChatLayout(ChatSquareFragment.this).getInputLayout().getInputText()
                        .setSelection(content.length());
                ChatSquareFragment.getChatLayout(ChatSquareFragment.this).getInputLayout().hideMoreLayout();
                ChatSquareFragment.getChatLayout(ChatSquareFragment.this).getInputLayout().hideInputMoreLayout();
                KeyboardUtils.showSoftInput(ChatSquareFragment.getChatLayout(ChatSquareFragment.this).getInputLayout()
                        .getInputText());
                ThreadUtils.runDelayed(() -> {
                    scrollMessagesToEnd();
                }, 200L);
            }

            private void scrollMessagesToEnd() {
                ChatSquareFragment.getChatLayout(ChatSquareFragment.this).scrollToEnd();
            }

            @Override
            public void onFamilyNameClick(int familyId) {
                FamilyHelper.openFamily(requireActivity(), familyId);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo msg) {
                if (msg == null || TextUtils.isEmpty(msg.getFromUser())) {
                    return;
                }
                try {
                    if (msg.isGroup()) {
                        if (msg.getTimMessage() == null)
                            return;
                        ((ChatPresenter) ChatSquareFragment.presenterForGroupAvatar(ChatSquareFragment.this))
                                .showUserCardWithType(requireActivity(), msg.getFromUser(),
                                MessageInfoUtil.getGroupSenderNameCard(msg.getTimMessage()),
                                ChatSquareFragment.getUserCardType(ChatSquareFragment.this));
                    } else {
                        if (msg.getFromUser() != null && UserInfo.getInstance().getUserId() != null &&
                                !UserInfo.getInstance().getUserId().equals(msg.getFromUser())) {
                            RouteNavigator.ProfileRoutes.openUserDetail(BaseApplication.application,
                                    CommonUtils.toLong(msg.getFromUser()));
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onUserIconLongClick(View view, int position, MessageInfo msg) {
                V2TIMMessage timMessage = msg.getTimMessage();
                CloudCustomDataBean customData;
                if (timMessage == null) {
                    timMessage = new V2TIMMessage();
                }
                if (msg.cloudCustomData instanceof CloudCustomDataBean) {
                    customData = (CloudCustomDataBean) msg.cloudCustomData;
                } else {
                    customData = MessageInfoUtil.getCloudCustomData(timMessage);
                }
                boolean hideMyself = false;
                if (customData != null) {
                    hideMyself = customData.hideMyself;
                }


                if (!msg.isGroup()) return;
                if (msg.getFromUser() != null && UserInfo.getInstance().getUserId() != null &&
                        !UserInfo.getInstance().getUserId().equals(msg.getFromUser())) {
                    String senderName = MessageInfoUtil.getGroupSenderNameCard(msg.getTimMessage());

                    if (hideMyself) {
                        senderName = "";
                    }

                    // @消息
                    ChatSquareFragment.getChatLayout(ChatSquareFragment.this).getInputLayout()
                            .updateInputTextAppenAt(senderName, msg.getFromUser());
                    ChatSquareFragment.getChatLayout(ChatSquareFragment.this).getMessageLayout().scrollToEnd();
                    ChatSquareFragment.getHandler(ChatSquareFragment.this).postDelayed(() -> {
                        showInputKeyboard();
                    }, 400L);
                }
            }

            private void showInputKeyboard() {
                KeyboardUtils.showSoftInput(ChatSquareFragment.getChatLayout(ChatSquareFragment.this).getInputLayout()
                        .getInputText());
            }

            @Override
            public void onMessageNameClick(View view, int position, MessageInfo messageInfo) {
            }

            @Override
            public void onMessageExpandClick(View view, int whatType, int msgType, int disclaimerType, int messageVisibility) {
                ((ChatPresenter) ChatSquareFragment.presenterForRewardDetails(ChatSquareFragment.this))
                        .fetchRewardDetails(msgType, disclaimerType, messageVisibility);

            }

            @Override
            public void onMessageGetSeverClick(View view, int tab, MessageInfo messageInfo, String targetUserId) {
                if (targetUserId.equals("TEXT_AT_CP")) {
                    ChatSquareFragment.observeDrillData(ChatSquareFragment.this, messageInfo, "TEXT_AT_CP");
                }
            }

            @Override
            public void onMessageUrlClick(View view, int position, MessageInfo messageInfo, String serceUrl) {
                WebUrlHelper.openUrl(getContext(), serceUrl, "", "", new HashMap<>());
            }

            @Override
            public void onMessageIntentClick(View view, int position, String uriAsString) {
                handleLinkClick(view, position, uriAsString, null);
            }

            @Override
            public void onMessageIntentClick(View view, int position, String action, String uriAsString) {
                handleLinkClick(view, position, action, uriAsString);
            }


        });

        chat_layout.getInputLayout().setStartActivityListener(new OnStartActivityListener() {

            @Override
            public void addFastMessage() {
                if (!UserCheckUtils.checkRestrictionAccess(getContext())) {
                    return;
                }
                startActivity(GreetAudioActivity.createIntent(getActivity()));
            }

            @Override
            public void sendChatterBoxesMessage() {
                if (ChatSquareFragment.isBlocked(ChatSquareFragment.this)) {
                    ((ChatPresenter) ChatSquareFragment.presenterForChatterBoxBlocked(ChatSquareFragment.this))
                            .openChatterBox(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId()));
                } else {
                    ((ChatPresenter) ChatSquareFragment.presenterForChatterBox(ChatSquareFragment.this))
                            .sendChatterBoxes(requireActivity(), ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId());
                }
            }

            @Override
            public void giveFriendVip() {
                if (ChatSquareFragment.isBlocked(ChatSquareFragment.this)) {
                    ((ChatPresenter) ChatSquareFragment.presenterForVipBlocked(ChatSquareFragment.this))
                            .openChatterBox(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId()));
                    return;
                }
                ServiceLocator2.getMineHostService()
                        .giveVip(getContext(), ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId());
            }

            @Override
            public void onAirDropList() {

            }

            @Override
            public void sendTruthMessage() {
                if (ChatSquareFragment.isBlocked(ChatSquareFragment.this)) {
                    ((ChatPresenter) ChatSquareFragment.presenterForTruthBlocked(ChatSquareFragment.this))
                            .openChatterBox(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId()));
                } else {
                    ((ChatPresenter) ChatSquareFragment.presenterForTruth(ChatSquareFragment.this))
                            .sendTruthMessage(requireActivity(), ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId());
                }
            }

            @Override
            public boolean handleStartGroupLiveActivity() {
                return true;
            }

            @Override
            public void onStartGroupMemberSelectActivity() {
                ChatSquareFragment.showVipRequiredPromptStatic(ChatSquareFragment.this, 129, 134);
            }

            @Override
            public void sendLocation() {

            }

            @Override
            public void startSendPhoto() {

                if (ChatSquareFragment.isBlocked(ChatSquareFragment.this)) {
                    ((ChatPresenter) ChatSquareFragment.presenterForPhotoBlocked(ChatSquareFragment.this))
                            .openChatterBox(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId()));
                } else if (!TextUtils.isEmpty(ChatSquareFragment.getIntimacyValue(ChatSquareFragment.this))
                        && !(Double.parseDouble(ChatSquareFragment.getIntimacyValue(ChatSquareFragment.this))
                        < ChatSquareFragment.getScaleRatio(ChatSquareFragment.this))) {
                    Context context = getContext();
                    String[] permissions = PermissionUtils2.cameraStoragePermissions;
                    PopupHelper.getInstance().showPermissionDesc(context, "存储权限说明", "需要开启存储权限，以保证您能正常的获取并发送照片。", permissions);
                    PermissionUtils2.requestPermissionsFromActivity(getActivity(), new PermissionUtils2.GrantedCallback() {

                        @Override
                        public void onGranted(List<String> permissionsGranted) {

                        }

                        @Override
                        public void onCancelled() {

                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                            if (getActivity() == null || getActivity().isFinishing())
                                return;
                            String needPermission = "";
                            for (String permission : permissions) {
                                if (permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                                    needPermission += "";
                                }
                            }
                            needPermission = needPermission.trim();
                            if (needPermission.contains(" ")) {
                                needPermission = needPermission.replaceAll(" ", "");
                            }
                            IMineHostService mineHostService = ServiceLocator2.getMineHostService();
                            mineHostService.showPermissionDeniedDialog(requireActivity(), needPermission);
                        }

                        @Override
                        public void onAllGranted() {
                            ChatSquareFragment.pickPhoto(ChatSquareFragment.this);
                        }
                    }, permissions);
                } else {
                    showToastMessage("需要亲密度达到" + ChatSquareFragment.getScaleRatio(ChatSquareFragment.this) + "");
                }
            }

            @Override
            public void onFamilyInvite() {
            }

            @Override
            public void takePhotoToSend() {

                if (ChatSquareFragment.isBlocked(ChatSquareFragment.this)) {
                    ((ChatPresenter) ChatSquareFragment.presenterForTakePhotoBlocked(ChatSquareFragment.this))
                            .openChatterBox(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId()));
                    return;
                }

                if (ChatSquareFragment.getChatInfo(ChatSquareFragment.this).isGroup()) {
                    ChatSquareFragment.takePhoto(ChatSquareFragment.this);
                } else if (!TextUtils.isEmpty(ChatSquareFragment.getIntimacyValue(ChatSquareFragment.this))
                        && !(Double.parseDouble(ChatSquareFragment.getIntimacyValue(ChatSquareFragment.this))
                        < ChatSquareFragment.getScaleRatio(ChatSquareFragment.this))) {
                    if (CallConfig.isCalling) {
                        ToastUtil.toastShortMessage("您正在通话中，请稍后再尝试");
                    } else {
                        if (LiveConstants.isInLive) {
                            ToastUtil.toastShortMessage("您正在直播中，请稍后再尝试");
                        } else {
                            ChatSquareFragment.takePhoto(ChatSquareFragment.this);
                        }
                    }
                } else {
                    showToastMessage("需要亲密度达到" + ChatSquareFragment.getScaleRatio(ChatSquareFragment.this) + "");
                }
            }

            @Override
            public void sendSieveMessage() {
                if (ChatSquareFragment.isBlocked(ChatSquareFragment.this)) {
                    ((ChatPresenter) ChatSquareFragment.presenterForSieveBlocked(ChatSquareFragment.this))
                            .openChatterBox(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId()));
                    return;
                }

                GroupChatManagerKit.getInstance().setCurrentChatInfo(ChatSquareFragment.getChatInfo(ChatSquareFragment.this));
                ((ChatPresenter) ChatSquareFragment.presenterForSieve(ChatSquareFragment.this))
                        .sendSieveMessage(requireActivity(), ChatSquareFragment.getChatInfo(ChatSquareFragment.this),
                        ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId());
            }

            @Override
            public void sendAudioMessage(IPermissionsCallBack iPermissionsCallBack, boolean isRecording) {
                if (ChatSquareFragment.isBlocked(ChatSquareFragment.this)) {
                    ((ChatPresenter) ChatSquareFragment.presenterForAudioBlocked(ChatSquareFragment.this))
                            .openChatterBox(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId()));
                    return;
                }

                if (!UserCheckUtils.checkRestrictionAccess(getContext())) {
                    return;
                }

                ChatSquareFragment.sendGiftToPartyBackpackStatic(ChatSquareFragment.this, iPermissionsCallBack);
            }

            @Override
            public void startAudioCall() {
                if (ChatSquareFragment.isBlocked(ChatSquareFragment.this)) {
                    ((ChatPresenter) ChatSquareFragment.presenterForAudioCallBlocked(ChatSquareFragment.this))
                            .openChatterBox(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId()));
                    return;
                }
                ChatSquareFragment.sendGiftToPartyPanelStatic(ChatSquareFragment.this, 0);
            }

            @Override
            public void startVideoCall() {

                if (ChatSquareFragment.isBlocked(ChatSquareFragment.this)) {
                    ((ChatPresenter) ChatSquareFragment.presenterForVideoCallBlocked(ChatSquareFragment.this))
                            .openChatterBox(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId()));
                    return;
                }
                ChatSquareFragment.sendGiftToPartyPanelStatic(ChatSquareFragment.this, 1);
                if (getActivity() != null) {
                    IMineHostService mineHostService = ServiceLocator2.getMineHostService();
                    if (mineHostService != null) {
                        mineHostService.showViewGuide(getActivity().findViewById(com.tencent.qcloud.tim.uikit.R.id.video_btn), "");
                    }
                }

            }

            @Override
            public void showAuthDialog() {
                IMineHostService mineHostService = ServiceLocator2.getMineHostService();
                mineHostService.showAuthDialog(requireActivity());
            }

            @Override
            public void showEmoji() {
                if (ChatSquareFragment.isBlocked(ChatSquareFragment.this)) {
                    ((ChatPresenter) ChatSquareFragment.presenterForEmojiBlocked(ChatSquareFragment.this))
                            .openChatterBox(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId()));
                    return;
                }
                if (requireActivity() instanceof ChatSquareActivity) {
                    ((ChatSquareActivity) requireActivity()).hideFloatWindow();
                }
            }

            @Override
            public void hideEmoji() {
                if (getActivity() != null && getActivity() instanceof ChatSquareActivity) {
                    ((ChatSquareActivity) getActivity()).showFloatWindow();
                }
            }

            @Override
            public void hideGifRcvView() {
                ChatSquareFragment.getChatLayout(ChatSquareFragment.this).hideGifEmojiRcv();
                if (requireActivity() instanceof ChatSquareActivity) {
                    ((ChatSquareActivity) requireActivity()).showFloatWindow();
                }
            }

            @Override
            public void showFamilyNotice() {
            }

            @Override
            public void shareFamily() {
                Bundle bundle = new Bundle();
                FamilyHelper.INSTANCE.showShareDialog(requireActivity().getSupportFragmentManager(), bundle);
            }

            @Override
            public void onInputSwitchButtonCheckedChange(boolean isChecked) {
                if (isDanmuAllowed()) {
                    ChatSquareFragment.setDanmakuOpen(ChatSquareFragment.this, isChecked);
                    if (isChecked) {
                        //用来判断需不需要弹窗了
                        if (!SPUtils.getInstance(UserInfo.getInstance().getUserId()+"_config").getBoolean("isShowDanmuAlert",false)){
                            BaseXpopup baseXpopup = new BaseXpopup(requireActivity());
                            baseXpopup.setTitle(""+ AppInfoHolder.getCoinName());
                            baseXpopup.setContent("（后续不在提醒）");
                            baseXpopup.setConfirmText("");
                            baseXpopup.setCancelText("");
                            baseXpopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
                                @Override
                                public void onConfirm() {
                                    SPUtils.getInstance(UserInfo.getInstance().getUserId()+"_config").put("isShowDanmuAlert",true);
                                    ChatSquareFragment.onFamilyLayoutClick(ChatSquareFragment.this);
                                }

                                @Override
                                public void cancel() {
                                    chatLayout.getInputLayout().switchButton.setChecked(false);
                                }
                            });
                            new XPopup.Builder(requireActivity())
                                    .p(false)
                                    .o(false)
                                    .B(R.color.black)
                                    .asCustom(baseXpopup)
                                    .show();
                        }else {
                            ChatSquareFragment.onFamilyLayoutClick(ChatSquareFragment.this);
                        }


                    }
                }
            }

            @Override
            public void startAksGift() {
                if (DoubleClickUtils.isFastDoubleClickL(500))
                    return;

                if (ChatSquareFragment.isBlocked(ChatSquareFragment.this)) {
                    ((ChatPresenter) ChatSquareFragment.presenterForAskGiftBlocked(ChatSquareFragment.this))
                            .openChatterBox(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId()));
                    return;
                }
                ((ChatPresenter) ChatSquareFragment.presenterForAskGift(ChatSquareFragment.this))
                        .fetchGiftResources(getActivity());
            }

            @Override
            public void freeBag(ChatQuickControlItem x) {
            }

            @Override
            public void onEmojiMove(Emoji x) {

            }


            @Override
            public void startGift(int tab) {
                if (ChatSquareFragment.isBlocked(ChatSquareFragment.this)) {
                    ((ChatPresenter) ChatSquareFragment.presenterForGiftBlocked(ChatSquareFragment.this))
                            .openChatterBox(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId()));
                    return;
                }
                ChatSquareFragment.bindGiftTabs(ChatSquareFragment.this, null, tab);
            }

            @Override
            public void showSearchEmojiDialog(List<Emoji> emojis) {
                if (getActivity() == null)
                    return;
                ChatSquareFragment.showFamilyLayout(ChatSquareFragment.this);
            }

            @Override
            public void searchGiftEmoji(String keyword) {
                ((ChatPresenter) ChatSquareFragment.presenterForGiftEmojiSearch(ChatSquareFragment.this))
                        .searchGiftEmoji(ChatSquareFragment.this, keyword, false);
            }

            @Override
            public void onDynamicMenuClick(MenuBean.Menu x) {
                if (x != null && !TextUtils.isEmpty(x.getH5Url())) {
                    WebUrlHelper.openUrl(getContext(), x.getH5Url(), x.getName(), "dynamic_menu", new HashMap<>());
                }
            }

            @Override
            public void goMiniGame() {
            }

            @Override
            public void sendGuessTheBoxMessage() {
                if (ChatSquareFragment.isBlocked(ChatSquareFragment.this)) {
                    ((ChatPresenter) ChatSquareFragment.presenterForGuessBoxBlocked(ChatSquareFragment.this))
                            .openChatterBox(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId()));
                    return;
                }

                GroupChatManagerKit.getInstance().setCurrentChatInfo(ChatSquareFragment.getChatInfo(ChatSquareFragment.this));
                ((ChatPresenter) ChatSquareFragment.presenterForGuessBox(ChatSquareFragment.this))
                        .sendGuessBoxMessage(requireActivity(), ChatSquareFragment.getChatInfo(ChatSquareFragment.this),
                        ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId());
            }

            @Override
            public void goAffinity() {

            }

            @Override
            public void quickGreet() {
                if (!UserCheckUtils.checkRestrictionAccess(getContext())) {
                    return;
                }
                ((ChatPresenter) ChatSquareFragment.presenterForQuickGreet(ChatSquareFragment.this))
                        .sayHelloWithVoice(getChildFragmentManager(), getContext(),
                        ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId());
            }

            @Override
            public boolean onFamilyTaskEntry(int position, Conf conf) {
                if ("family_rank".equals(conf.getTaskId()) && conf.getJumpType() == 1 && conf.getJumpUrl().startsWith("http")) {
                    WebUrlHelper.openUrl(requireActivity(), conf.getJumpUrl(), "", "", new HashMap<>());
                }
                return false;
            }

            @Override
            public void goFinishing() {

            }

            @Override
            public void onEmojiDeleteV2(Emoji x) {
                if (x == null)
                    return;
                ChatSquareFragment.setLiveName(ChatSquareFragment.this, x);
            }

            @Override
            public void sendGifMessage(Emoji x) {
                if (ChatSquareFragment.isBlocked(ChatSquareFragment.this)) {
                    ((ChatPresenter) ChatSquareFragment.presenterForGifBlocked(ChatSquareFragment.this))
                            .openChatterBox(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId()));
                    return;
                }
                ((ChatPresenter) ChatSquareFragment.presenterForGif(ChatSquareFragment.this))
                        .sendEmojiMessage(requireActivity(), ChatSquareFragment.getChatInfo(ChatSquareFragment.this),
                        ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId(), x);
            }

            @Override
            public void openEmoticonActivity() {
                ARouter.getInstance().build("/chat/emoticonManager").navigation(requireActivity());
            }

            @Override
            public void sendFastMessage(FastMessageBean fastMessageBean) {
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (ChatSquareFragment.isBlocked(ChatSquareFragment.this)) {
                    ((ChatPresenter) ChatSquareFragment.presenterForFastMessageBlocked(ChatSquareFragment.this))
                            .openChatterBox(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId()));
                } else {
                    ((ChatPresenter) ChatSquareFragment.presenterForFastMessage(ChatSquareFragment.this))
                            .sendFastGreeting(getContext(), ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId(),
                            fastMessageBean, ChatSquareFragment.isBusy(ChatSquareFragment.this));
                }
            }

            @Override
            public void sendFastMessage(List<FastMessageBean> fastMessageBeans) {
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (!UserCheckUtils.checkRestrictionAccess(getContext())) {
                    return;
                }
                if (ChatSquareFragment.isBlocked(ChatSquareFragment.this)) {
                    ((ChatPresenter) ChatSquareFragment.presenterForFastMessagesBlocked(ChatSquareFragment.this))
                            .openChatterBox(getContext(),
                            CommonUtils.toLong(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId()));
                } else {
                    if (fastMessageBeans == null || fastMessageBeans.isEmpty()) {
                        ToastUtil.toastShortMessage("未找到您的搭讪配置");

                        return;
                    }
                    List<String> listText = new ArrayList<>();
                    for (FastMessageBean fastMessageBean : fastMessageBeans) {
                        int status = fastMessageBean.getStatus();
                        if (status != 1) {
                            continue;
                        }
                        String fastMessageId = fastMessageBean.getId();
                        listText.add(fastMessageId);
                    }
                    ((ChatPresenter) ChatSquareFragment.presenterForFastMessages(ChatSquareFragment.this))
                            .sayHelloWithVoices(getContext(), ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId(),
                            listText, ChatSquareFragment.isBusy(ChatSquareFragment.this));
                }
            }

            @Override
            public void startRedPacketActivity() {
                if (DoubleClickUtils.isFastDoubleClickL(500))
                    return;

                if (ChatSquareFragment.getChatInfo(ChatSquareFragment.this) == null
                        || TextUtils.isEmpty(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId())) {
                    return;
                }
                requireActivity().startActivity(new Intent().setClassName(requireActivity().getPackageName(), "com.zy.pelsatec.redpackage.SendGroupRedPackageActivity").putExtra("param_gid", ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId()));
            }
        });


        chat_layout.getMessageLayout().setLifecycleOwner(this);
        chat_layout.getMessageLayout().setIChatCardListener(new IMChatCardListener() {
            @Override
            public void onSubscribe(boolean isSubscribe) {
                if (!UserCheckUtils.checkRestrictionAccess(getContext())) {
                    return;
                }

                if (isSubscribe) {
                    ((ChatPresenter) ChatSquareFragment.presenterForSubscribe(ChatSquareFragment.this))
                            .subscribeUser(requireActivity(),
                            Long.parseLong(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId()));
                } else {
                    ((ChatPresenter) ChatSquareFragment.presenterForUnsubscribe(ChatSquareFragment.this))
                            .likeUser(ChatSquareFragment.this,
                            Long.parseLong(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId()));
                }
            }

            @Override
            public void loveClick() {
                ((ChatPresenter) ChatSquareFragment.presenterForLove(ChatSquareFragment.this))
                        .sendCustomRequest(ChatSquareFragment.this, ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId());
            }

            @Override
            public void dynamicClick() {
                RouteNavigator.ProfileRoutes.openUserDetail(getActivity(),
                        Long.parseLong(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId()));
            }

            @Override
            public void onCardClick() {
                RouteNavigator.ProfileRoutes.openUserDetail(getActivity(),
                        Long.parseLong(ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId()));
            }

            @Override
            public void onItemClick(int position, List<String> images, View view) {
                if (getContext() == null) {
                    return;
                }
                List<Object> realImages = new ArrayList<>(images);
                MyImageViewerPopupView imageViewerPopupView = new CustomImageViewerPopup(getContext());
                imageViewerPopupView.setImages(realImages);
                imageViewerPopupView.setSrcView((ImageView) view.findViewById(com.zy.pelsatec.general.business.R.id.photo_iv), position);
                imageViewerPopupView.setDeleteListener(new ImageLoaderHelper());
                imageViewerPopupView.setSaveEnabled(false);
                imageViewerPopupView.setDeleteEnabled(false);
                imageViewerPopupView.setViewInitListener((popupView, index) -> locatePhotoView(view, popupView, index));
                new XPopup.Builder(getContext()).B(R.color.black).asCustom(imageViewerPopupView).show();
            }

            private void locatePhotoView(View rootView, BasePopupView imagePopupView, int position) {
                ViewGroup secondParent, firstParent = (ViewGroup) rootView.getParent();
                if (firstParent != null && (secondParent = (ViewGroup) firstParent.getParent()) != null) {
                    View view = secondParent.getChildAt(position);
                    if (view == null) return;
                    ImageView imageView = (ImageView) view.findViewById(com.zy.pelsatec.general.business.R.id.photo_iv);
                    if (imageView == null) return;
                    MyImageViewerPopupView realImagePopupView = (MyImageViewerPopupView) imagePopupView;
                    realImagePopupView.setTargetView(imageView);
                }
            }
        });

        chat_layout.getTopScrollTip().getChildAt(0).setOnClickListener(view -> onTopTipClick(view));

        // 表情列表点击事件
        chat_layout.setFaceOnItemClickListener((adapter, view, position) -> onFaceItemClick(adapter, view, position));

        chat_layout.setLivingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getContext();
                LiveRoomLauncher.openLiveRoom(context, ChatSquareFragment.getChatInfo(ChatSquareFragment.this).getId());
                getActivity().finish();
            }
        });
    }
}
