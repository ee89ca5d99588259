/*
 * Presenter behind the chat screen. Each public method builds an ArrayMap of request parameters,
 * usually stamped with the signed-in user's id from UserInfo, and sends it through NetUtils,
 * BridgeHelper, a FamilyViewModel or the IM chat kit. Results and errors go back to the attached
 * ChatView through mView, or to toasts and XPopup dialogs. Gift sending shares comboVisible and
 * startGiftNum with the combo-button helpers, so updateComboState must run before a family gift
 * request reads startGiftNum. Airdrop paging carries pageIndex across calls, and many failure
 * paths funnel into handleRechargeError or showBlacklistDialog.
 */
package com.zy.pelsatec.ui.chat.chat;

import service.ServiceLocator2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.bean.CustomMessageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.OnSendMessageListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks;
import com.tencent.qcloud.tim.uikit.modules.message.Airdrop;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuikit.tuigift.view.ComboClickView;
import com.zy.pelsatec.base.LifecycleResponseObserver;
import com.zy.pelsatec.dialogs.BlindBoxDetailsDialog;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.family.BridgeHelper;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.family.FamilyWrap;
import com.zy.pelsatec.family.UserBase;
import com.zy.pelsatec.feature.api.RouteNavigator.MineRoutes;
import com.zy.pelsatec.feature.api.usercard.IUserCardService;
import com.zy.pelsatec.feature.family.FamilyViewModel;
import com.zy.pelsatec.general.business.usercard.UserCardScene;
import com.zy.pelsatec.model.responseBean.BannerResponse;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.model.responseBean.CpInviteDetailsResponse;
import com.zy.pelsatec.model.responseBean.DeductionResponse;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.pelsatec.model.responseBean.GifEmojiResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.GiftResourceResponse;
import com.zy.pelsatec.model.responseBean.NoteRecordResponse;
import com.zy.pelsatec.model.responseBean.RecordResponse;
import com.zy.pelsatec.model.responseBean.RewardDetailsResponse;
import com.zy.pelsatec.model.responseBean.SendGiftResponse;
import com.zy.pelsatec.model.responseBean.SignInResponse;
import com.zy.pelsatec.model.responseBean.VideoDetailsResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.ui.chat.greet.ChatGreetWomenDialog;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.CollectionUtils2;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.base.view.BaseXpopup;
import com.zy.gamlib.net.UnifiedErrorAction;

import app.video.AnimPlayerManager;
import app.family.FamilyFeatureAccess;
import app.recharge.RechargeParameters;
import chat.ChatError;
import chat.ChatErrorMapper;
import event.EventMessage;
import helper.FamilyHelper;
import logging.AppLogger;
import storage.KeyValueStore;
import user.card.UserCardHelperKt;
import user.card.UserCardListener;
import user.card.UserCardParams;
import user.card.UserCardState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Typed to ChatView through BasePresenter, which supplies the mView every callback writes to and
 * the mActivity used by fetchRewardDetails. Callbacks call mView directly, so a view must stay
 * attached while requests are in flight.
 */
public class ChatActionPresenter extends BasePresenter<ChatView> {

    /**
     * True while the combo button is bound to a gift the user can tap again. updateComboView sets
     * it true when it shows the button; updateComboState, updateComboDisplay and the hide branch
     * of updateComboView clear it. updateComboDisplay reads it to decide whether to leave the
     * button alone.
     */
    public boolean comboVisible;
    /**
     * Running count of gifts already sent in the current combo streak, sent as startGiftNum with
     * both family gift requests. addStartGiftNum grows it. It goes back to 0 when updateComboView
     * hides the button, or when updateComboState ends a combo while a gift model is bound.
     * Example: three calls of addStartGiftNum(1) give 3, and switching to another gift id resets
     * it to 0 before the next request reads it.
     */
    public int startGiftNum = 0;
    public boolean enabled = true;
    /**
     * Holds the dialog most recently built by showGreetDialog; each call replaces it with a new
     * instance.
     */
    public ChatGreetWomenDialog greetWomenDialog;
    /**
     * Optional hook that the emoji, guess-box and sieve senders notify with each built message
     * before the kit sends it. A null listener means no notification.
     */
    public OnSendMessageListener sendListener;

    public void setSendListener(OnSendMessageListener listener) {
        this.sendListener = listener;
    }
    /**
     * Kept between calls so showBlacklistDialog can refuse to open a second copy while this one is
     * still showing.
     */
    public DeleteDialog blacklistDialog;
    /**
     * Overwritten by each showFreeMsgDialog call; unlike the blacklist dialog, no showing check
     * guards it.
     */
    public DeleteDialog freeMsgDialog;

    /**
     * Nests sender, receiver and the anti-cheat flag (1 or 0) in a sendIM map, puts content beside
     * it under ydAntiCheatToken, and posts request code 88. Error 1001 goes to the view's tip
     * message and any other error to a toast. A response that arrives after the owner is destroyed
     * is dropped, so showChatDetail never runs on a dead screen.
     */
    public void sendChatMessage(LifecycleOwner lifecycleOwner, String chatId, String content, boolean enableAntiCheat) {
        ArrayMap<String, Object> paramsTemp = new ArrayMap<>();
        paramsTemp.put("formUserId", UserInfo.getInstance().getUserId());
        paramsTemp.put("toUserId", chatId);
        paramsTemp.put("enableAntiCheat", enableAntiCheat ? 1 : 0);

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("sendIM", paramsTemp);
        params.put("ydAntiCheatToken", content);
        NetUtils.requestChatMap(lifecycleOwner, 88, params, ChatDetailResponse.class, new ApiCallback<ChatDetailResponse>() {

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (errCode == 1001) {
                    mView.showTipMessage(errMsg);
                } else {
                    ToastUtil.toastShortMessage(errMsg);
                }
            }

            @Override
            public void onData(ChatDetailResponse response) {
                if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                mView.showChatDetail(response.getResponseBean());
            }
        });

    }

    /**
     * Convenience overload that sends 0 for enableAntiCheat.
     */
    public void sendChatMessage(LifecycleOwner lifecycleOwner, String chatId, String content) {
        sendChatMessage(lifecycleOwner, chatId, content, false);
    }

    /**
     * Shows the given text as the body of a BaseXpopup with blank title and button labels, inside
     * an XPopup with a black navigation bar. fetchRewardDetails uses it for reward content.
     */
    public void showNoticePopup(Context context, String title) {
        BaseXpopup bottomSheet = new BaseXpopup(context);
        bottomSheet.setTitle("");
        bottomSheet.setContent(title);
        bottomSheet.setCancelText("");
        bottomSheet.setConfirmText("");
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(bottomSheet)
                .show();
    }

    /**
     * Writes a new close number, and optionally a location, into the custom data of the newest
     * eligible message in the current C2C provider's list. Only the last two messages are
     * considered, and nothing is written when the stored close number already matches. Where the
     * JSON lands depends on message status, as handled at the end of the method.
     */
    public void updateCloseNumData(String closeNum, String showToLocation) {
        ChatProvider provider = C2CChatManagerKit.getInstance().getCurrentProvider();
        if (provider == null) {
            return;
        }
        List<MessageInfo> dataSource = provider.getDataSource();
        // The scan below reads indexes size-1 and size-2, so a list shorter than two returns
        // before it.
        if (dataSource == null || dataSource.size() < 2) {
            return;
        }

        MessageInfo messageInfo = null;
        CloudCustomDataBean cloudCustomData = null;
        // 从最后两条消息中跳过 256 / 150 类型的消息
        for (int i = dataSource.size() - 1; i >= dataSource.size() - 2; i--) {
            messageInfo = dataSource.get(i);
            if (messageInfo.getMsgType() != 256 && messageInfo.getMsgType() != 150) {
                break;
            }
        }
        // A message with call type 2 is updated only once its status is 3; any other call type
        // passes this check whatever its status.
        if (messageInfo == null || (messageInfo.getCallType() == 2 && messageInfo.getStatus() != 3)) {
            return;
        }
        cloudCustomData = MessageInfoUtil.getCloudCustomData(messageInfo);
        if (cloudCustomData == null) {
            return;
        }
        // An unchanged close number ends here, so the location is not refreshed in that case
        // either.
        if (closeNum.equals(cloudCustomData.getShowCloseNum())) {
            return;
        }
        // An empty showToLocation keeps whatever location the bean already holds.
        if (!StringUtils.isEmpty(showToLocation) && !showToLocation.equals(cloudCustomData.getShowToLocation())) {
            cloudCustomData.setShowToLocation(showToLocation);
        }
        cloudCustomData.setShowCloseNum(closeNum);
        //更新自定义信息
        if (messageInfo.getStatus() == 3) {
            messageInfo.getTimMessage().setLocalCustomData(GsonUtils.toJson(cloudCustomData));
        } else {
            if (StringUtils.isEmpty(cloudCustomData.getFreeMsgTips())) {
                messageInfo.getTimMessage().setCloudCustomData(GsonUtils.toJson(cloudCustomData));
            }
        }
    }

    /**
     * Parses the custom element's bytes, decoded with the platform default charset, as a
     * TipCustomMessage and sets its expand to "1". The whole tip JSON is then stored as the
     * message's local custom data, and the element itself is left as it was. Returns null when
     * there is no custom element or the bytes do not parse; otherwise it returns the same
     * MessageInfo it was given.
     */
    public MessageInfo markTipExpanded(MessageInfo message) {
        V2TIMMessage v2TIMMessage = message.getTimMessage();
        V2TIMCustomElem v2TIMCustomElem = v2TIMMessage.getCustomElem();
        if (v2TIMCustomElem == null) {
            return null;
        }
        TipCustomMessage tipCustomMessage = GsonUtils.fromJson(new String(v2TIMCustomElem.getData()), TipCustomMessage.class);
        if (tipCustomMessage == null) {
            return null;
        }
        tipCustomMessage.setExpand("1");
        v2TIMMessage.setLocalCustomData(GsonUtils.toJson(tipCustomMessage));
        message.setTimMessage(v2TIMMessage);
        return message;
    }

    /**
     * 用户卡片显示
     */
    public final void showUserCard(Context context, String selfUserId,
                              String userName,
                              String position,
                              Integer familyId) {
        IUserCardService userCardService = getUserCardService();
        // Returns silently when no card service is found or a card is already on screen, so
        // repeated taps never stack cards.
        if (userCardService == null || userCardService.isShowing()) return;

        // Every '@' is removed, so a mention such as "@Ann" becomes "Ann". userName must be
        // non-null here, which is why the three-argument chat overload swaps null for "".
        String name = userName.replace("@", "");
        // The scene follows the shared chat-square cache at the moment of the call: square when
        // inside the chat square, family otherwise.
        UserCardScene scene = ChatSquareMemoryCache.INSTANCE.isInChatSquare()
                ? UserCardScene.CHAT_SQUARE
                : UserCardScene.CHAT_FAMILY;

        // Positional arguments whose order must match the UserCardParams constructor. selfUserId
        // is the id of the user whose card is shown, so the tenth argument is true only when that
        // user is the signed-in one.
        UserCardParams params = new UserCardParams(
                scene,
                selfUserId,
                "",
                "",
                familyId,
                position,
                null,
                name,
                null,
                selfUserId.equals(UserInfo.getInstance().getUserId()),
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                true
        );

        // Card actions come back through this listener. Where a callback needs family or mute
        // data, it reads the service's current UserCardState rather than values captured when the
        // card opened.
        userCardService.showUserCard(context, params, new UserCardListener() {
            @Override
            public void onSendMessage(String targetUserId, String targetName, String targetIcon) {
                UserCardHelperKt.checkUserCardArgs(this, targetUserId, targetName, targetIcon);
            }

            @Override
            public void onShareCard(String targetUserId, String targetName) {
                // When card data says the user has left the family and the chat is not the square,
                // the inner branch shows the left-the-family toast and sharing stops. In the
                // square, or when no card data is loaded, sharing goes on to showStatus.
                UserCardState currentState = userCardService.getCardData();
                if (currentState != null && !currentState.getExistFamily()) {
                    ChatSquareMemoryCache cache = ChatSquareMemoryCache.INSTANCE;
                    if (!cache.isInChatSquare()) {
                        if (cache.isInChatSquare()) {
                            ToastUtil.toastShortMessage("该用户已退出广场");
                        } else {
                            ToastUtil.toastShortMessage("该用户已退出家族");
                        }
                        return;
                    }
                }

                mView.showStatus(targetUserId, targetName);
            }
            @Override
            public void onPrivateChat(String chatUserId, String chatUserName, String chatUserIcon) {
                // Same gate as sharing, applied before the private-chat alert is shown.
                UserCardState currentState = userCardService.getCardData();
                if (currentState != null && !currentState.getExistFamily()) {
                    ChatSquareMemoryCache cache = ChatSquareMemoryCache.INSTANCE;
                    if (!cache.isInChatSquare()) {
                        if (cache.isInChatSquare()) {
                            ToastUtil.toastShortMessage("该用户已退出广场");
                        } else {
                            ToastUtil.toastShortMessage("该用户已退出家族");
                        }
                        return;
                    }
                }

                mView.showAlertDialog(chatUserId, chatUserName, chatUserIcon);
            }

            @Override
            public void onFollowChanged(int interestType, boolean isFollowed, String userId, String userName) {
            }

            @Override
            public void onReport(String userId, String userName) {
                // Calls the onBlacklistDone hook, then opens ChatActivity with type 1 for the
                // reported user, using the card's context.
                onBlacklistDone();
                ChatActivity.startChat(context, 1, userId, userName);
            }
            @Override
            public void onMuteChanged(boolean newState) {
                // Reuses followAnchor for the card's user with no live id: interest type 1 when
                // newState is true, 2 when false.
                followAnchor(context, selfUserId, "", newState ? 1 : 2);
            }
            @Override
            public void onEnterRoom(String userId, int familyId, boolean isLive, boolean extraFlag1, boolean extraFlag2) {
                // Creates empty member and user beans by parsing "{}" with Gson. They are filled
                // with the id, the @-stripped name, and the position level and mute status from
                // the current card state. The member then goes as a serializable "target" in a
                // Bundle to the family member detail screen. A non-numeric userId is caught and
                // printed, which leaves the numeric id at the bean's default while the string id
                // is still set. context must be a FragmentActivity for the cast.
                FamilyMemberListItem member = GsonUtils.fromJson("{}", FamilyMemberListItem.class);
                UserBase userBase = GsonUtils.fromJson("{}", UserBase.class);
                try {
                    userBase.setUserId(Integer.parseInt(userId));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                userBase.setNickName(name);
                member.setUserBase(userBase);
                UserCardState currentState = userCardService.getCardData();
                if (currentState != null) {
                    member.setPositionLevel(currentState.getPositionLevel());
                    member.setMuteStatus(currentState.isForbid());
                }
                member.setUserId(userId);
                Bundle bundle = new Bundle();
                bundle.putSerializable("target", member);
                FamilyHelper.INSTANCE.openMemberDetail((FragmentActivity) context, bundle);
            }

        });
    }

    /**
     * Looks up the card service through ARouter by interface on each call; showUserCard treats a
     * null result as no card.
     */
    public final IUserCardService getUserCardService() {
        return com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(IUserCardService.class);
    }

    /** User card from the chat: with the current family's id when there is one, else without. */
    public void showUserCard(Context context, String userId, String userName) {
        FamilyWrap familyWrap = FamilyFeatureAccess.getFamilyWrap();
        // familyId stays null when no family is loaded, and a null userName becomes "" before the
        // @-stripping in the main overload.
        Integer familyId = familyWrap != null && familyWrap.getFamily() != null ? Integer.valueOf(familyWrap.getFamily().getId()) : null;
        showUserCard(context, userId, userName == null ? "" : userName, null, familyId);
    }

    /**
     * Does nothing outside a family. userName goes straight to the @-stripping overload, so it
     * must be non-null.
     */
    public void showFamilyUserCard(Context context, String userId, String userName) {
        FamilyWrap familyWrap = FamilyFeatureAccess.getFamilyWrap();
        if (familyWrap == null || familyWrap.getFamily() == null) {
            return;
        }
        showUserCard(context, userId, userName, null, FamilyFeatureAccess.getFamilyWrap().getFamily().getId());
    }

    /**
     * Passes type as the familyId argument of the card parameters, boxed to Integer.
     */
    public void showUserCardWithType(Context context, String userId, String userName, int type) {
        showUserCard(context, userId, userName, null, type);
    }

    /**
     * Serialises the task list to JSON and opens the sign-in task screen through ServiceLocator2.
     * requireContext throws when the fragment is detached; that exception, like any other here, is
     * swallowed and nothing opens.
     */
    public void showSignInTasks(Fragment fragment, List<SignInResponse.DaySignTasksBean> daySignTasks) {
        try {
            ServiceLocator2.getInstance().openSignInTasks(fragment.requireContext(), new Gson().toJson(daySignTasks));
        } catch (Exception e) {
        }
    }


    /**
     * Requests activity type 78 for the current user. A non-empty daySignTasks list goes to
     * showSignInTasksIfAny, which checks again. A null bean or an empty list shows the no-tasks
     * toast, and a failure toasts the server message.
     */
    public void fetchSignInTasks(Fragment fragment) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("activityType", 78);

        NetUtils.requestAcSimple(fragment, 1, "activityReq", map, SignInResponse.class, new ApiCallback<SignInResponse>() {
            @Override
            public void onData(SignInResponse response) {
                if (response.getResponseBean() != null) {
                    List<SignInResponse.DaySignTasksBean> daySignTasks = response.getResponseBean().getDaySignTasks();
                    if (daySignTasks != null && daySignTasks.size() > 0) {
                        showSignInTasksIfAny(fragment, response.getResponseBean());
                    } else {
                        ToastUtil.toastShortMessage("当前无签到任务");
                    }
                } else {
                    ToastUtil.toastShortMessage("当前无签到任务");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    /**
     * Opens the task screen only for a non-null response with at least one task; otherwise it
     * shows the same no-tasks toast as fetchSignInTasks.
     */
    public void showSignInTasksIfAny(Fragment fragment, SignInResponse response) {
        if (response != null && response.getDaySignTasks() != null && !response.getDaySignTasks().isEmpty()) {
            showSignInTasks(fragment, response.getDaySignTasks());
        } else {
            ToastUtil.toastShortMessage("当前无签到任务");
        }
    }

    /**
     * 展示 CP 邀请详情
     */
    public void fetchCpInviteDetails(Fragment mFragment, String inviteId) {
        // Request code 254 carries only the invite id. Failures are ignored, and a null bean shows
        // nothing.
        ArrayMap<String, Object> aryParams = new ArrayMap<>();
        aryParams.put("id", inviteId);
        NetUtils.requestLive(mFragment, 254, "requestParam", aryParams,
                CpInviteDetailsResponse.class, new ApiCallback<CpInviteDetailsResponse>() {
                    @Override
                    public void onFailure(int errCode, String errMsg) {

                    }

                    @Override
                    public void onData(CpInviteDetailsResponse response) {

                        if (response.getResponseBean() != null) {
                            mView.showCpInviteDetails(response.getResponseBean());
                        }
                    }
                });
    }

    /**
     * Sends the action code and invite id with request code 252. Actions 3 and 2 each toast on
     * success, other actions succeed silently, and a failure toasts the server message.
     */
    public void handleCpInvite(Fragment fragment, int action, String inviteId) {
        ArrayMap<String, Object> aryParams = new ArrayMap<>();
        aryParams.put("action", action);
        aryParams.put("id", inviteId);
        NetUtils.requestLive(fragment, 252, "requestParam", aryParams,
                CpInviteDetailsResponse.class, new ApiCallback<CpInviteDetailsResponse>() {
                    @Override
                    public void onData(CpInviteDetailsResponse response) {
                        if (action == 3) {
                            ToastUtil.toastShortMessage("");
                        } else if (action == 2) {
                            ToastUtil.toastShortMessage("");
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        ToastUtil.toastShortMessage(errMsg);
                    }
                });
    }

    /**
     * 用户关注
     */
    public void followAnchor(Context context, String anchorUserId, String liveId, int type) {
        // Cancelling the pending followTheAnchor request first leaves only the latest follow or
        // unfollow in flight when taps come quickly.
        NetUtils.cancelRequests("followTheAnchor");

        ArrayMap<String, Object> aryParams = new ArrayMap<>();
        aryParams.put("anchorUserId", anchorUserId);
        aryParams.put("interestType", type);
        // The live id is sent only when non-empty. Error 2018 opens real-name verification with
        // the given context, and other errors toast. Success shows the same follow toast whatever
        // the interest type.
        if (!TextUtils.isEmpty(liveId)) {
            aryParams.put("liveId", liveId);
        }
        NetUtils.requestLiveSimple("followTheAnchor", 13, "liveReq", aryParams, new ApiCallback<BaseResponse>() {

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (errCode == 2018) {
                    ServiceLocator2.getInstance().openRealName(context);
                } else {
                    ToastUtil.toastShortMessage(errMsg);
                }
            }

            @Override
            public void onData(BaseResponse response) {
                ToastUtil.toastShortMessage("关注成功，互相关注即可成为好友");
            }

        });
    }

    /**
     * Decides whether the running combo can continue for this gift. The combo ends (comboVisible
     * false) when no gift model is bound, the bound id differs from gift.getId(), visible is false
     * or comboEnabled is false. startGiftNum is zeroed only if a model was bound. Example: bound
     * id 12 and new gift id 15 give 12 != 15, so the combo ends and startGiftNum becomes 0. This
     * method never sets comboVisible true, and it does nothing when the view has no combo view.
     */
    public void updateComboState(GiftListBean gift, boolean visible, boolean comboEnabled) {
        if (mView.getComboClickView() == null) {
            return;
        }

        // 0 is only a placeholder: a null model already ends the combo through the first condition
        // below.
        int currenComboGiftId =
                mView.getComboClickView().getGiftModel() != null
                        ? CommonUtils.toInt(mView.getComboClickView().getGiftModel().giftId)
                        : 0;

        if (mView.getComboClickView().getGiftModel() == null
                || gift.getId() != currenComboGiftId
                || !visible
                || !comboEnabled) {

            comboVisible = false;
            if (mView.getComboClickView().getGiftModel() != null) {
                startGiftNum = 0;
            }
        }

    }

    /**
     * Opens a route with no JSON parameters.
     */
    public void openRouteDefault(Activity activity, String url) {
        openRoute(activity, url, null);
    }

    /**
     * Matches the url in a fixed order. The literal "finish" closes the activity. Then come
     * substring checks for fate match, cover video (stopped when the restriction check fails) and
     * gift wall. params are used only when none of these match. A url containing several names
     * takes the first matching branch. Any exception, including the one thrown for a null url, is
     * printed and swallowed, so a failed route does nothing.
     */
    public void openRoute(Activity activity, String url, String params) {
        try {

            if (url.equals("finish")) {
                activity.finish();
                return;
            }
            if (url.contains("FateMatchActivity")) {
                ServiceLocator2.getInstance().openFateMatch(activity);
                return;
            }
            if (url.contains("CoverVideoActivity") && !UserCheckUtils.checkRestrictionAccess(activity)) {
                return;
            }
            if (url.contains("GiftWallActivity")) {
                // The gift wall's userId comes from the url's own query string; a missing key
                // becomes "" rather than null.
                Map<String, String> appendMap = WebUrlHelper.parseQuery(url);
                String appendUserId = appendMap.get("userId") == null ? "" : appendMap.get("userId");
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/mine/giftWall")
                        .withString("userId", appendUserId)
                        .navigation(activity);
                return;
            }
            // With JSON params, a ChatActivity url has its chat fields read from the JSON and goes
            // through startChatIfAllowed, and any other url gets the params parsed into a map for
            // the target. Without params, the url alone starts the activity.
            if (!TextUtils.isEmpty(params)) {
                if (url.contains(ChatActivity.class.getSimpleName())) {
                    int chatType = JsonUtils.getInt(params, "type");
                    String userId = JsonUtils.getString(params, "");
                    String chatName = JsonUtils.getString(params, "chatName");
                    String faceUrl = JsonUtils.getString(params, "faceUrl");
                    ChatActivity.startChatIfAllowed(activity, chatType, userId, chatName, faceUrl);
                } else {
                    CommonUtils.startActivityWithMap(activity, url, CommonUtils.parseMap(params));
                }
            } else {
                CommonUtils.startActivityByUrl(activity, url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches banners of the given type with request code 93. Only a non-null banner list reaches
     * the view, and failures are ignored.
     */
    public void showBanners(LifecycleOwner lifecycleOwner, int type) {
        ArrayMap<String, Object> aryMap = new ArrayMap<>();
        aryMap.put("type", type);

        NetUtils.requestInterface(lifecycleOwner, 93, "appBanner"
                , aryMap,
                BannerResponse.class,
                new ApiCallback<BannerResponse>() {

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                    }

                    @Override
                    public void onData(BannerResponse response) {
                        if (response.getResponseBean() != null) {
                            if (response.getResponseBean().getAppBannerList() != null) {
                                mView.showBanners(response.getResponseBean().getAppBannerList());
                            }
                        }
                    }
                });
    }

    /**
     * Looks up the IM conversation for chatId. If it holds a non-empty draft, that text goes to
     * the view's showCountdown; an error leaves the view untouched.
     */
    public void loadDraftText(String chatId) {
        ConversationManagerKit.getInstance().getOneConversation("" + chatId,
                new V2TIMValueCallback<V2TIMConversation>() {
                    @Override
                    public void onSuccess(V2TIMConversation v2TIMConversation) {
                        if (!StringUtils.isEmpty(v2TIMConversation.getDraftText())) {
                            mView.showCountdown(v2TIMConversation.getDraftText());
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
    }

    /**
     * Sends a single-recipient gift with request code 74 through BridgeHelper, so context must
     * also be a LifecycleOwner. Error 100 opens the unblock dialog for toUserId, which must parse
     * as a long. Other errors toast and reopen the gift dialog. On success with non-empty data, a
     * parsed non-empty allCloseNum is posted on EventBus as EventMessage type 5, and the recharge
     * dialog is shown.
     */
    public void sendGiftRequest(Context context, GiftListBean giftListBean, int number, String toUserId) {
        if (giftListBean == null)
            return;

        ArrayMap<String, Object> aryParams = new ArrayMap<>();
        aryParams.put("formUserId", UserInfo.getInstance().getUserId());
        aryParams.put("toUserId", toUserId);
        aryParams.put("giftId", giftListBean.getId());
        aryParams.put("giftNumber", number);

        BridgeHelper.INSTANCE.request((LifecycleOwner) context, 74, "sendIM", aryParams, new ApiCallback<BaseResponse<?>>() {

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (errCode == 100) { //黑名单 开启弹窗
                    showBlacklistDialog(context, Long.parseLong(toUserId));
                } else {
                    ToastUtil.toastShortMessage(errMsg);
                    mView.showGiftDialog();
                }

            }

            @Override
            public void onData(BaseResponse<?> response) {
                if (!TextUtils.isEmpty(response.getData())) {
                    SendGiftResponse sendGiftResponse = GsonUtils.fromJson(response.getData(), SendGiftResponse.class);
                    if (sendGiftResponse != null && !StringUtils.isEmpty(sendGiftResponse.getAllCloseNum())) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(5, sendGiftResponse.getAllCloseNum()));
                    }
                    mView.showRechargeDialog();
                }
            }
        });
    }

    /**
     * Returns while the previous blacklist dialog is still showing; otherwise it builds a new one
     * whose confirm action calls removeFromBlacklist. context must be a LifecycleOwner, because
     * confirming casts it for the request.
     */
    public void showBlacklistDialog(Context context, long targeUserId) {
        if (blacklistDialog != null && blacklistDialog.isShow()) {
            return;
        }

        blacklistDialog = new DeleteDialog(context);
        blacklistDialog.setTitle("");
        blacklistDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        blacklistDialog.setCancelTxt("");
        blacklistDialog.setSureTxt("");
        blacklistDialog.setCallBack(() -> removeFromBlacklistInternal(context, targeUserId));

        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(blacklistDialog)
                .show();
    }

    private void removeFromBlacklistInternal(Context context, long targetUserId) {
        removeFromBlacklist((LifecycleOwner) context, targetUserId);
    }

    /***
     * 黑名单取消
     */
    public void removeFromBlacklist(LifecycleOwner lifecycleOwner, long targetId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetId);
        params.put("likeType", 4);

        NetUtils.requestInterface(lifecycleOwner, 19, "userLike", params, GetTargetUsersResponse.class, new ApiCallback<GetTargetUsersResponse>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
            }

            @Override
            public void onData(GetTargetUsersResponse response) {
                mView.showLoading2();
                ToastUtil.toastShortMessage("已成功从黑名单中移除");
            }
        });
    }

    /**
     * Greets one user with a list of voice ids. The target is wrapped in a one-element toUserIds
     * list, type is fixed at 4 and content is empty. sourceType is 1 when isSend, else 0. The
     * request is tagged "ChatFragment" instead of being tied to a lifecycle owner.
     */
    public void sayHelloWithVoices(Context context, String otherUserId, List<String> voiceIds, boolean isSend) {
        ArrayMap<String, Object> aryParams = new ArrayMap<>();
        List<String> toUserIds = new ArrayList<>();
        toUserIds.add(otherUserId);
        aryParams.put("toUserIds", toUserIds);
        aryParams.put("userSendVoiceIds", voiceIds);
        aryParams.put("type", 4);
        aryParams.put("content", "");

        aryParams.put("sourceType", isSend ? 1 : 0);
        NetUtils.requestChat("ChatFragment", 56, "sayHello", aryParams, DeductionResponse.class, new ApiCallback<DeductionResponse>() {

            // Shows the empty state, dismisses the gift dialog, shows the returned close number
            // and drops the user from the long-time conversation list. Any free-message tips then
            // open the free-message dialog. The response bean must be non-null here.
            @Override
            public void onData(DeductionResponse response) {
                mView.showEmptyState();
                mView.dismissGiftDialog();
                mView.showMessage2(response.getResponseBean().getCloseNum());
                ConversationManagerKit.getInstance().removerLongTimeConversationList(otherUserId);
                if (!TextUtils.isEmpty(response.getResponseBean().getFreeMsgTips())) {
                    showFreeMsgDialog(context, response.getResponseBean().getFreeMsgTips());
                }
            }

            // Error 11 toasts a fixed message, 9 reports insufficient balance, 100 offers to
            // unblock, and anything else goes to showMessage. showEmptyState follows every
            // failure, just as it leads every success.
            @Override
            public void onFailure(int errCode, String errMsg) {
                if (errCode == 11) {
                    ToastUtil.toastShortMessage("您已被对方拉黑");
                } else if (errCode == 9) {
                    mView.moneyNotEnough();
                } else if (errCode == 100) { //黑名单 开启弹窗
                    showBlacklistDialog(context, CommonUtils.toLong(otherUserId));
                } else {
                    mView.showMessage(errMsg);
                }
                mView.showEmptyState();
            }
        });
    }

    /**
     * Same flow as sayHelloWithVoices for one quick message, with the voice id, message type and
     * content all taken from fastMessage. The only difference in failure handling is that error 11
     * toasts through ToastUtils rather than ToastUtil.
     */
    public void sayHelloWithVoice(Context context, String otherUserId, FastMessageBean fastMessage, boolean isSend) {
        ArrayMap<String, Object> aryParams = new ArrayMap<>();
        List<String> toUserIds = new ArrayList<>();
        toUserIds.add(otherUserId);
        aryParams.put("toUserIds", toUserIds);
        aryParams.put("userSendVoiceId", fastMessage.getId());
        aryParams.put("type", fastMessage.getMessageType());
        aryParams.put("content", fastMessage.getMessageContent());

        aryParams.put("sourceType", isSend ? 1 : 0);
        NetUtils.requestChat("ChatFragment", 56, "sayHello", aryParams, DeductionResponse.class, new ApiCallback<DeductionResponse>() {

            @Override
            public void onData(DeductionResponse response) {
                mView.showEmptyState();
                mView.dismissGiftDialog();
                mView.showMessage2(response.getResponseBean().getCloseNum());
                ConversationManagerKit.getInstance().removerLongTimeConversationList(otherUserId);
                if (!TextUtils.isEmpty(response.getResponseBean().getFreeMsgTips())) {
                    showFreeMsgDialog(context, response.getResponseBean().getFreeMsgTips());
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (errCode == 11) {
                    ToastUtils.showShort("您已被对方拉黑");
                } else if (errCode == 9) {
                    mView.moneyNotEnough();
                } else if (errCode == 100) { //黑名单 开启弹窗
                    showBlacklistDialog(context, CommonUtils.toLong(otherUserId));
                } else {
                    mView.showMessage(errMsg);
                }
                mView.showEmptyState();
            }
        });
    }

    /**
     * Builds a new dialog with the given text on each call. Real-name-certified users get only a
     * confirm label and no callback. Others also get a cancel label, and confirming opens the
     * certification route through showMemberPanel.
     */
    public void showFreeMsgDialog(Context context, String content) {
        freeMsgDialog = new DeleteDialog(context);
        freeMsgDialog.setTitle("");
        freeMsgDialog.setContent(content);
        if (UserCheckUtils.isRealCertified()) {
            freeMsgDialog.setSureTxt("");
        } else {
            freeMsgDialog.setCancelTxt("");
            freeMsgDialog.setSureTxt("");
            freeMsgDialog.setCallBack(() -> showMemberPanel(context));
        }
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(freeMsgDialog)
                .show();
    }

    /**
     * Static so the dialog callback can call it without the presenter's state; it opens the
     * certification route from MineRoutes.
     */
    public static void showMemberPanel(Context context) {
        MineRoutes.openCertification(context);
    }


    /**
     * Reads id, expand, content, describe and url from the tip's custom element and shows a tip
     * dialog, with expand passed as its title. Confirming sends that tip as a gift. Nothing
     * happens when the message has no custom element or its bytes do not parse.
     */
    public void handleTipMessageClick(FragmentActivity fragmentActivity, ChatInfo mChatInfo, MessageInfo messageInfo) {
        V2TIMCustomElem v2TIMCustomElem = messageInfo.getTimMessage().getCustomElem();
        if (v2TIMCustomElem == null) return;

        TipCustomMessage tipCustomMessage = GsonUtils.fromJson(
                new String(v2TIMCustomElem.getData()),
                TipCustomMessage.class
        );
        if (tipCustomMessage == null) return;

        String tipId = tipCustomMessage.getId();
        String title = tipCustomMessage.getExpand();
        String content = tipCustomMessage.getContent();
        String describe = tipCustomMessage.getDescribe();
        String url = tipCustomMessage.getUrl();

        ServiceLocator2.getInstance().showTipDialog(
                fragmentActivity,
                title,
                content,
                describe,
                () -> sendTipGift(url, tipId, fragmentActivity, mChatInfo, messageInfo)
        );
    }

    /**
     * 赠送礼物
     */
    private void sendTipGift(String url, String tipId, FragmentActivity fragmentActivity, ChatInfo mChatInfo, MessageInfo messageInfo) {
        GiftListBean mGiftBean = new GiftListBean();
        mGiftBean.setEffectImgUrl(url);
        mGiftBean.setId(Integer.parseInt(tipId));
        sendGiftToChat(fragmentActivity, mChatInfo, mGiftBean, 1, true);
        markMessageRead(messageInfo);
    }


    /**
     * 提示标记成已读
     */
    public void markMessageRead(MessageInfo messageInfo) {
        CloudCustomDataBean mBean = MessageInfoUtil.getCloudCustomData(messageInfo);
        if (mBean != null) {
            mBean.setMsgState(1);
            messageInfo.getTimMessage().setCloudCustomData(GsonUtils.toJson(mBean));
            C2CChatManagerKit.getInstance().modifyNoUserMessage(messageInfo.getTimMessage());
        }
    }

    /**
     * Returns the tip id parsed as an int. It falls back to 1 when there is no custom element, the
     * JSON does not yield a tip, or the id is null or non-numeric. Example: id "42" gives 42 and
     * id "abc" gives 1.
     */
    public int getTipMessageId(MessageInfo messageInfo) {
        try {
            V2TIMCustomElem v2TIMCustomElem = messageInfo.getTimMessage().getCustomElem();
            if (v2TIMCustomElem == null) {
                return 1;
            }
            TipCustomMessage tipCustomMessage = GsonUtils.fromJson(new String(v2TIMCustomElem.getData()), TipCustomMessage.class);
            if (tipCustomMessage == null) {
                return 1;
            }
            return Integer.parseInt(tipCustomMessage.getId());
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * Sends a multi-recipient gift with request code 231 and reports to the Handler.Callback
     * through Message.what: the error code on failure, 0 on success. A familyId of 0 means no
     * family, so that key is left out. The callback must be non-null.
     */
    public void sendGiftWithCallback(Context context, int familyId, int giftId, int giftNumber, ArrayList<Integer> toIds, Handler.Callback callback) {

        ArrayMap<String, Object> aryParams = new ArrayMap<>();
        aryParams.put("formUserId", UserInfo.getInstance().getUserId());
        if (familyId != 0) {
            aryParams.put("familyId", familyId);
        }
        aryParams.put("giftId", giftId);
        aryParams.put("giftNumber", giftNumber);
        aryParams.put("toUserIdList", toIds);
        NetUtils.requestLiveSimple(context, 231, "sendIM", aryParams, new ApiCallback<BaseResponse>() {

            @Override
            public void onFailure(int errCode, String errMsg) {
                // Any failure first hides and resets the combo view before dispatching on the
                // code. Codes 120210 to 120217 inclusive share the gift-error dialog.
                updateComboView(mView.getComboClickView(), true, null);
                callback.handleMessage(Message.obtain(null, errCode));

                if (errCode == 9) {
                    /* 余额不足，弹出充值对话框  */
                    ServiceLocator2.getInstance().openRechargeWithScene(context, "FAMILY", RechargeParameters.INSTANCE.consumeRequiredDiamond());
                    ToastUtil.toastShortMessage(errMsg);
                } else if (errCode == 16) {
                    showVipGiftDialog(context);
                } else if (errCode >= 120210 && errCode <= 120217) {
                    ServiceLocator2.getInstance().showGiftError(context, errMsg);
                } else {
                    ToastUtil.toastShortMessage(errMsg);
                }
            }

            @Override
            public void onData(BaseResponse response) {
                mView.hideLoading();
                callback.handleMessage(Message.obtain(null, 0));
            }
        });
    }

    /**
     * 赠送礼物
     */
    public void sendFamilyGift(Context context, int familyId, GiftListBean giftListBean, int giftNumber, ArrayList<Integer> toIds, boolean mHasTrueMessage) {
        if (giftListBean == null)
            return;

        //判断是否连击
        updateComboState(giftListBean, mView.isChatAvailable(), mHasTrueMessage);

        ArrayMap<String, Object> aryParams = new ArrayMap<>();
        aryParams.put("formUserId", UserInfo.getInstance().getUserId());
        if (familyId != 0) {
            aryParams.put("familyId", familyId);
        }
        aryParams.put("giftId", giftListBean.getId());
        aryParams.put("startGiftNum", startGiftNum);
        aryParams.put("giftNumber", giftNumber);
        aryParams.put("toUserIdList", toIds);
        NetUtils.requestLive(context, 231, "sendIM", aryParams, SendGiftResponse.class, new ApiCallback<SendGiftResponse>() {

            @Override
            public void onFailure(int errCode, String errMsg) {
                updateComboView(mView.getComboClickView(), true, null);

                if (errCode == 9) {
                    /* 余额不足，弹出充值对话框  */
                    ServiceLocator2.getInstance().openRechargeWithScene(context, "FAMILY", RechargeParameters.INSTANCE.consumeRequiredDiamond());
                    ToastUtil.toastShortMessage(errMsg);
                } else if (errCode == 16) {
                    showVipGiftDialog(context);
                } else if (errCode >= 120210 && errCode <= 120217) {
                    ServiceLocator2.getInstance().showGiftError(context, errMsg);
                } else if (errCode == 120009) {
                    ServiceLocator2.getInstance().openRealName(context);
                } else {
                    ToastUtil.toastShortMessage(errMsg);
                }
            }

            @Override
            public void onData(SendGiftResponse response) {
                mView.hideLoading();
                if (giftListBean != null && response.getResponseBean() != null) {
                    mView.sendGift(giftListBean, giftNumber, false, mHasTrueMessage);
                }
            }
        });
    }

    /**
     * Variant with request code 236 and showPosition "4". On failure it resets the combo view,
     * hides loading, routes code 9 to moneyNotEnough and toasts the message in every case. Success
     * goes to sendGift with true as its third argument.
     */
    public void sendFamilyGiftWithEffect(LifecycleOwner lifecycleOwner, int familyId, GiftListBean giftListBean, int giftNumber, ArrayList<Integer> toIds, boolean mHasTrueMessage) {
        if (giftListBean == null)
            return;

        //判断是否连击
        updateComboState(giftListBean, mView.isChatAvailable(), mHasTrueMessage);

        ArrayMap<String, Object> aryParams = new ArrayMap<>();
        aryParams.put("formUserId", UserInfo.getInstance().getUserId());
        if (familyId != 0) {
            aryParams.put("familyId", familyId);
        }
        aryParams.put("giftId", giftListBean.getId());
        aryParams.put("giftNumber", giftNumber);
        aryParams.put("toUserIdList", toIds);
        aryParams.put("startGiftNum", startGiftNum);
        aryParams.put("showPosition", "4");
        NetUtils.requestLive(lifecycleOwner, 236, "sendIM", aryParams, SendGiftResponse.class, new ApiCallback<SendGiftResponse>() {

            @Override
            public void onFailure(int errCode, String errMsg) {
                updateComboView(mView.getComboClickView(), true, null);

                mView.hideLoading();
                if (errCode == 9) {
                    mView.moneyNotEnough();
                }
                ToastUtil.toastShortMessage(errMsg);
            }

            @Override
            public void onData(SendGiftResponse response) {
                if (giftListBean != null && response.getResponseBean() != null) {
                    // enableCombo true gives specialEffects 0, which lets updateComboDisplay keep
                    // the combo button; false gives 1, which makes it hide the button.
                    int showPosition = !response.getResponseBean().isEnableCombo() ? 1 : 0;
                    giftListBean.setSpecialEffects(showPosition);
                    mView.sendGift(giftListBean, giftNumber, true, mHasTrueMessage);
                }
            }
        });
    }

    /**
     * Adds one tap's count to the streak. Example: 2 followed by addStartGiftNum(3) gives 5.
     */
    public void addStartGiftNum(int giftNumber) {
        startGiftNum = startGiftNum + giftNumber;
    }

    public void setStartGiftNum(int giftNumber) {
        startGiftNum = giftNumber;
    }

    /**
     * With emptyGiftState true it hides and releases the combo button, stops its loop and zeroes
     * startGiftNum. With false it shows the button bound to the given model and tags a non-null
     * model with scene 2. A null view does nothing.
     */
    public void updateComboView(ComboClickView mComboClickView, boolean emptyGiftState, TUIGiftModel tuiGiftModel) {
        if (mComboClickView == null) return;
        if (emptyGiftState) {
            comboVisible = false;
            mComboClickView.setVisibility(View.GONE);
            mComboClickView.release();
            mComboClickView.removeLoop();
            startGiftNum = 0;
        } else {
            comboVisible = true;
            if (tuiGiftModel != null)
                tuiGiftModel.scene = 2;

            mComboClickView.setVisibility(View.VISIBLE);
            mComboClickView.setGiftModel(tuiGiftModel);
        }
    }


    /**
     * Decides whether a freshly sent gift should show or rebind the combo button. giftListBean
     * must be non-null, because it is converted before any check.
     */
    public void updateComboDisplay(ComboClickView mComboClickView, GiftListBean giftListBean, int giftNumber, boolean isProp, boolean emptyGiftState, boolean hasTrueMessage) {
        if (mComboClickView == null) return;

        TUIGiftModel tuiGiftModel = toTUIGiftModel(giftListBean, giftNumber, isProp);

        // Any non-zero specialEffects hides the button outright and resets the streak.
        if (giftListBean.getSpecialEffects() != 0) {
            updateComboView(mComboClickView, true, null);
            return;
        }

        // The combo is marked over unless the same gift id is already bound and both
        // hasTrueMessage and emptyGiftState are true. Example: bound "7", new "7", both flags true
        // and comboVisible true, so the method returns without rebinding. A new id "9" clears
        // comboVisible and the button is rebound to gift 9.
        if (mComboClickView.getGiftModel() == null
                || !tuiGiftModel.giftId.equals(mComboClickView.getGiftModel().giftId)
                || !hasTrueMessage
                || !emptyGiftState) {
            comboVisible = false;
        }

        if (comboVisible) {
            return;
        }

        // specialEffects is 0 at this point, so the button is shown and bound to the new model.
        if (emptyGiftState || giftListBean.getSpecialEffects() == 0) {
            updateComboView(mComboClickView, false, tuiGiftModel);
        }
    }

    /**
     * 打开福袋消息：已领取/已抢完/已过期的查看详情，否则去领取
     */
    public void openAirdropMessage(FamilyViewModel familyViewModel, int position, MessageInfo messageInfo) {
        // The message body must be an Airdrop, or the cast throws ClassCastException.
        Airdrop airdrop = (Airdrop) messageInfo.body;
        // The IM message's local custom int caches the claim outcome. 1, 2 or 3 means an earlier
        // attempt settled it, so only the details are fetched. Any other value tries to claim.
        int state = messageInfo.getTimMessage().getLocalCustomInt();
        if (state == 1 || state == 2 || state == 3) {
            familyViewModel.getAirDropDetails(airdrop.getId(), new LifecycleResponseObserver<AirdropDetails>(mView.getLifecycleOwner()) {
                @Override
                public void onSuccessful(GamResponse<AirdropDetails> response) {
                    if (response.getData() != null) {
                        if (response.getResultCode() == 0) {
                            mView.showAirdropReceived(response.getData());
                        }
                    }
                }

            });
        } else {
            familyViewModel.getAirDrop(airdrop.getId(), true, new LifecycleResponseObserver<AirdropDetails>(mView.getLifecycleOwner()) {
                @Override
                public void onSuccessful(GamResponse<AirdropDetails> response) {
                    // Results 0 and 2025 store 1, 2026 stores 2 and 2027 stores 3. Each of these
                    // updates the list row at position and shows details, so the next tap takes
                    // the details branch.
                    if (response.getData() != null && response.getResultCode() == 0) {
                        ToastUtil.toastShortMessage("" + response.getData().getFamilyGiftBagReceive().getGiftName());
                        messageInfo.getTimMessage().setLocalCustomInt(1);
                        mView.updateAirdrop(position, response.getData().getFamilyGiftBagReceive());
                        mView.showAirdropDetails(response.getData());
                    } else if (response.getResultCode() == 2025) {
                        ToastUtil.toastShortMessage(response.getResultInfo());
                        messageInfo.getTimMessage().setLocalCustomInt(1);
                        mView.updateAirdrop(position, null);
                        mView.showAirdropDetails(response.getData());
                    } else if (response.getResultCode() == 2026) {
                        ToastUtil.toastShortMessage(response.getResultInfo());
                        messageInfo.getTimMessage().setLocalCustomInt(2);
                        mView.updateAirdrop(position, null);
                        mView.showAirdropDetails(response.getData());
                    } else if (response.getResultCode() == 2027) {
                        ToastUtil.toastShortMessage(response.getResultInfo());
                        messageInfo.getTimMessage().setLocalCustomInt(3);
                        mView.updateAirdrop(position, null);
                        mView.showAirdropDetails(response.getData());
                    } else if (response.getResultCode() == 2028) {
                        // 2028 leaves the stored state alone, so a later tap tries again.
                        // getData() must be non-null to read the remaining seconds.
                        ToastUtil.toastShortMessage("福袋倒计时中，" + response.getData().getRemainingSec() + "秒后即可开枪");
                    } else {
                        if (!TextUtils.isEmpty(response.getResultInfo())) {
                            ToastUtil.toastShortMessage(response.getResultInfo());
                        }
                    }
                }
            });
        }
    }

    /**
     * 打开福袋
     */
    public void openAirdrop(FamilyViewModel familyViewModel, String textCount, boolean tenDraws, Airdrop airdrop) {
        // Shows loading and sends the airdrop with the text count and ten-draw flag; both
        // callbacks hide loading.
        mView.showLoading("");
        familyViewModel.sendAirDrop(textCount, airdrop.getId(), tenDraws, new LifecycleResponseObserver<AirdropDetails>(mView.getLifecycleOwner()) {

            @Override
            public void onFailure(int errCode, String errMsg) {
                // The base observer's onFailure runs before loading is hidden and the message
                // toasted.
                super.onFailure(errCode, errMsg);
                mView.hideLoading();
                ToastUtil.toastShortMessage(errMsg);
            }

            @Override
            public void onSuccessful(GamResponse<AirdropDetails> response) {
                mView.hideLoading();
                // On result 0 it shows the gift bag and then refreshes the claimable airdrop
                // through fetchAirdropGiftBag. Result 9 goes to moneyNotEnough, and other results
                // toast non-empty server text.
                if (response.getResultCode() == 0 && response.getData() != null) {
                    ToastUtil.toastShortMessage("");
                    mView.showAirdrop(response.getData().getGiftBag());
                    fetchAirdropGiftBag(familyViewModel);
                } else if (response.getResultCode() == 9) {
                    mView.moneyNotEnough();
                } else {
                    if (!TextUtils.isEmpty(response.getResultInfo())) {
                        ToastUtil.toastShortMessage(response.getResultInfo());
                    }
                }
            }
        });
    }

    /**
     * Same display path as the settled branch of openAirdropMessage, looked up by id alone;
     * anything but data with result 0 is ignored.
     */
    public void fetchAirdropDetails(FamilyViewModel familyViewModel, String airdropId) {
        familyViewModel.getAirDropDetails(airdropId, new LifecycleResponseObserver<AirdropDetails>(mView.getLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<AirdropDetails> response) {
                if (response.getData() != null && response.getResultCode() == 0) {
                    mView.showAirdropReceived(response.getData());
                }
            }
        });
    }

    /**
     * 福袋列表
     */
    public void fetchAirdropList(FamilyViewModel familyViewModel) {
        // Loads details and a record list together as a Pair, with details first and list second.
        // Result 0 increments pageIndex, so a following fetchAirdropRecords asks for the next
        // page. Non-empty result info is toasted even on success.
        familyViewModel.getAirdropRecordAndDetails(new LifecycleResponseObserver<Pair<AirdropDetails, AirdropList>>(mView.getLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<Pair<AirdropDetails, AirdropList>> response) {
                Pair<AirdropDetails, Object> data = (Pair) response.getData();
                if (data == null) return;

                AirdropDetails airdropDetails = (AirdropDetails) data.component1();
                AirdropList airdropList = (AirdropList) data.component2();

                if (response.getData() != null) {
                    if (response.getResultCode() == 0) {
                        pageIndex++;
                        mView.showAirdropList(airdropDetails, airdropList);
                    }
                }
                if (!TextUtils.isEmpty(response.getResultInfo())) {
                    ToastUtil.toastShortMessage(response.getResultInfo());
                }
            }

        });
    }

    /**
     * Next record page to request. It starts at 1 and is bumped by each successful list or record
     * fetch. No method here resets it, so a new list session must set the public field back
     * itself.
     */
    public int pageIndex = 1;

    /**
     * Requests page pageIndex and advances it only on result 0 with data, so a failed page is
     * retried with the same number. Example: from 1, a list load moves it to 2 and two record
     * loads move it to 4.
     */
    public void fetchAirdropRecords(FamilyViewModel familyViewModel) {
        familyViewModel.getAirdropRecord(pageIndex, new LifecycleResponseObserver<AirdropDetails>(mView.getLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<AirdropDetails> response) {
                if (response.getData() != null) {
                    if (response.getResultCode() == 0) {
                        pageIndex++;
                        mView.showAirdropRecords(response.getData().getRecords());
                    }
                }
            }
        });
    }

    /**
     * 可抢福袋礼包
     */
    public void fetchAirdropGiftBag(FamilyViewModel familyViewModel) {
        // Shows details only when data, its gift bag and result 0 are all present; any other
        // response is ignored silently.
        familyViewModel.getAirdropCanGet(new LifecycleResponseObserver<AirdropDetails>(mView.getLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<AirdropDetails> response) {
                if (response.getData() != null) {
                    if (response.getData().getGiftBag() != null) {
                        if (response.getResultCode() == 0) {
                            mView.showAirdropDetails(response.getData());
                        }
                    }
                }
            }
        });
    }

    /**
     * Claims by message id like openAirdropMessage, but never touches message state or a list row.
     * Result 0 shows details and the received bag. 2025, 2026 and 2027 toast the server text and
     * show details, and other results toast non-empty server text.
     */
    public void acceptAirdrop(FamilyViewModel familyViewModel, String messageId) {
        familyViewModel.getAirDrop(messageId, true, new LifecycleResponseObserver<AirdropDetails>(mView.getLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<AirdropDetails> response) {
                if (response.getData() != null && response.getResultCode() == 0) {
                    ToastUtil.toastShortMessage("");
                    mView.showAirdropDetails(response.getData());
                    mView.showAirdrop(response.getData().getFamilyGiftBagReceive());
                } else if (response.getResultCode() == 2025) {
                    ToastUtil.toastShortMessage(response.getResultInfo());
                    mView.showAirdropDetails(response.getData());
                } else if (response.getResultCode() == 2026) {
                    ToastUtil.toastShortMessage(response.getResultInfo());
                    mView.showAirdropDetails(response.getData());
                } else if (response.getResultCode() == 2027) {
                    ToastUtil.toastShortMessage(response.getResultInfo());
                    mView.showAirdropDetails(response.getData());
                } else {
                    if (!TextUtils.isEmpty(response.getResultInfo())) {
                        ToastUtil.toastShortMessage(response.getResultInfo());
                    }
                }
            }
        });
    }

    /**
     * Positional constructor that sets only the avatar url, nickname and numeric id (through
     * CommonUtils.toInt), with fixed zero or false values for the rest.
     */
    public UserBase createUserBase(String otherName, String url, String userId) {
        return new UserBase(0, false, 0, 0, 0, 0, url, otherName, CommonUtils.toInt(userId), null);
    }

    /**
     * Positional constructor filling position level, mute status, the user base, its id as a
     * string and isLive, with fixed defaults elsewhere. userBase must be non-null, because its id
     * is read.
     */
    public FamilyMemberListItem createMemberListItem(int positionLevel, int muteStatus, UserBase userBase, boolean isLive) {
        return new FamilyMemberListItem("", 2, 0, 0L, positionLevel, muteStatus, "", 0, false, false, 0, "", 0, 0, 0, 0, 0L, userBase, "" + userBase.getUserId(), true, isLive);
    }

    /**
     * Queries bottom tasks for the activity type. An empty confs list is ignored, so showConfigs
     * only receives non-empty data.
     */
    public void fetchFamilyTasks(FamilyViewModel familyViewModel, String activityType) {
        familyViewModel.queryC2CBottomTasks(activityType, new LifecycleResponseObserver<FamilyTasks>(mView.getLifecycleOwner()) {
            @Override
            public void onSuccessful(GamResponse<FamilyTasks> response) {
                if (response.getResultCode() == 0 && response.getData() != null) {
                    if (CollectionUtils2.isEmpty(response.getData().getConfs())) {
                        return;
                    }
                    mView.showConfigs(response.getData().getConfs());
                }
            }
        });
    }

    /**
     * Sends likeType 6 with request code 18. Success calls the view's showUnreadCount(type), and
     * failure goes to showMessage.
     */
    public void sendUserLikeType6(LifecycleOwner lifecycleOwner, String anchorUserId, int type) {
        ArrayMap<String, Object> aryParams = new ArrayMap<>();
        aryParams.put("userId", UserInfo.getInstance().getUserId());
        aryParams.put("targetUserId", anchorUserId);
        aryParams.put("likeType", 6);

        NetUtils.requestInterfaceSimple(lifecycleOwner, 18, "userLike", aryParams, new ApiCallback<BaseResponse>() {

            @Override
            public void onData(BaseResponse response) {
                mView.showUnreadCount(type);
                ToastUtil.toastShortMessage("");
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                mView.showMessage(errMsg);
            }
        });
    }


    /**
     * Same likeType 6 as sendUserLikeType6 but with request code 19. Success calls the view's
     * updateCount(type).
     */
    public void updateCount(LifecycleOwner lifecycleOwner, String anchorUserId, int type) {
        ArrayMap<String, Object> aryParams = new ArrayMap<>();
        aryParams.put("userId", UserInfo.getInstance().getUserId());
        aryParams.put("targetUserId", anchorUserId);
        aryParams.put("likeType", 6);

        NetUtils.requestInterfaceSimple(lifecycleOwner, 19, "userLike", aryParams, new ApiCallback<BaseResponse>() {

            @Override
            public void onData(BaseResponse response) {
                mView.updateCount(type);
                ToastUtil.toastShortMessage("");
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                mView.showMessage(errMsg);
            }
        });
    }


    /**
     * 非会员赠送VIP礼物时的提示
     */
    public final void showVipGiftDialog(Context context) {
        DeleteDialog mDeleteDialog = new DeleteDialog(context);
        mDeleteDialog.setContent("开通会员才能赠送VIP礼物哦");
        mDeleteDialog.setTitle("");
        mDeleteDialog.setCancelTxt("");
        mDeleteDialog.setSureTxt("");
        mDeleteDialog.setCallBack(new DeleteDialog.OnSureListener() {
            @Override
            public void onSure() {
                ServiceLocator2.getInstance().openVipPurchase(context, "");
            }
        });
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(mDeleteDialog)
                .show();
    }

    public void onBlacklistDone() {

    }

    /**
     * Copies effect url, title, static image, md5 key, and id and type as strings. Unlike
     * parseFamilyGiftModel, it sets no ext info or user id.
     */
    public FamilyGiftModel toFamilyGiftModel(GiftListBean giftListBean) {
        FamilyGiftModel mFamilyGiftModel = new FamilyGiftModel();
        mFamilyGiftModel.setAnimationUrl(giftListBean.getEffectImgUrl());
        mFamilyGiftModel.setGiftName(giftListBean.getTitle());
        mFamilyGiftModel.setImageUrl(giftListBean.getStaticImgUrl());
        mFamilyGiftModel.setMd5Key(giftListBean.getMd5Key());
        mFamilyGiftModel.setGiftId("" + giftListBean.getId());
        mFamilyGiftModel.setGiftType("" + giftListBean.getGiftType());
        return mFamilyGiftModel;
    }

    /**
     * Builds a gift model from one of three JSON shapes. With fromCustomContent, the fields live
     * in a nested JSON string under "content". The other two branches read flat fields, and only
     * the last also takes name and icon path. A missing required key makes getString throw, and
     * the catch returns null. The second branch also returns null on an empty giftGifPath.
     * giftName and imageUrl stay "" outside the last branch, and userId is stored in ext info.
     */
    public FamilyGiftModel parseFamilyGiftModel(JSONObject object, String userId, boolean fromCustomContent) {
        try {
            String imageUrl = "";
            String giftName = "";
            String animationUrl;
            String md5Key;
            String giftId;
            if (fromCustomContent) {
                String content = object.getString("content");
                JSONObject contentObject = new JSONObject(content);
                animationUrl = contentObject.getString("animationUrl");
                md5Key = contentObject.getString("");
                giftId = contentObject.getString("giftId");
            } else if (object.has("")) {
                animationUrl = object.getString("giftGifPath");
                md5Key = object.getString("");
                if (StringUtils.isEmpty(animationUrl)) {
                    return null;
                }
                giftId = "";
            } else {
                animationUrl = object.getString("giftGifPath");
                giftName = object.getString("name");
                imageUrl = object.getString("giftIconPath");
                md5Key = object.getString("");
                giftId = object.getString("giftId");
            }
            if (object.has("giftNumber")) {
                object.getInt("giftNumber");
            }
            AppLogger.log(object.toString());
            FamilyGiftModel model = new FamilyGiftModel();
            model.setAnimationUrl(animationUrl);
            model.setGiftName(giftName);
            model.setImageUrl(imageUrl);
            model.setMd5Key(md5Key);
            model.setGiftId(giftId);
            FamilyGiftModel.DataExtInfo extInfo = new FamilyGiftModel.DataExtInfo();
            extInfo.setUserId(userId);
            model.setExtInfo(extInfo);
            return model;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Maps a GiftListBean onto the TUI gift model bound to the combo button. The sender avatar
     * comes from the signed-in user and the mp4 path from AnimPlayerManager. giftId is the numeric
     * id as a string, which updateComboDisplay compares with equals.
     */
    public TUIGiftModel toTUIGiftModel(GiftListBean giftListBean, int number, boolean isProp) {
        TUIGiftModel mTUIGiftModel = new TUIGiftModel();
        mTUIGiftModel.mp4Path = AnimPlayerManager.getInstance().getMp4Path(BaseApplication.application);
        mTUIGiftModel.md5Key = giftListBean.getMd5Key();
        mTUIGiftModel.userName = "";
        mTUIGiftModel.giftId = "" + giftListBean.getId();
        mTUIGiftModel.headUrl = UserInfo.getInstance().getAvatar();
        mTUIGiftModel.giftName = giftListBean.getTitle();
        mTUIGiftModel.staticImgUrl = giftListBean.getStaticImgUrl();
        mTUIGiftModel.effectImgUrl = giftListBean.getEffectImgUrl();
        mTUIGiftModel.giftNumber = number;
        mTUIGiftModel.diamond = giftListBean.getDiamond();
        mTUIGiftModel.effectType = giftListBean.getEffectType();
        mTUIGiftModel.giftFunction = giftListBean.getGiftFunction();
        mTUIGiftModel.comboTriggerCount = giftListBean.getComboTriggerCount();
        mTUIGiftModel.isProp = isProp;
        return mTUIGiftModel;
    }

    /**
     * 赠送礼物
     */
    public void sendGiftToChat(LifecycleOwner owner, ChatInfo mChatInfo, GiftListBean giftListBean, int giftNumber, boolean isSend) {
        // One-to-one gift with request code 4 through BridgeHelper; mChatInfo must be non-null.
        // Both callbacks return early when isActivityAlive reports the owner gone, so no view call
        // reaches a destroyed screen.
        if (giftListBean == null)
            return;
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", mChatInfo.getId());
        params.put("giftId", giftListBean.getId());
        params.put("giftNumber", giftNumber);
        BridgeHelper.INSTANCE.request(owner, 4, "sendIM", params, new ApiCallback<BaseResponse<?>>() {

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (!isActivityAlive(owner)) {
                    return;
                }
                // Error 9 shows insufficient balance plus a toast. 120210 to 120217 open the
                // gift-error dialog on the top activity rather than on the owner. Others toast.
                // Success calls onGiftSelected only when isSend is true.
                if (errCode == 9) {
                    mView.moneyNotEnough();
                    ToastUtil.toastShortMessage(errMsg);
                } else if (errCode >= 120210 && errCode <= 120217) {
                    ServiceLocator2.getInstance().showGiftError(ActivityUtils.getTopActivity(), errMsg);
                } else {
                    ToastUtil.toastShortMessage(errMsg);
                }
            }

            @Override
            public void onData(BaseResponse<?> response) {
                if (!isActivityAlive(owner)) {
                    return;
                }
                if (giftListBean != null && isSend) {
                    mView.onGiftSelected(giftListBean);
                }
            }
        });
    }

    /**
     * Sets the note name for otherUserId with request code 63. Success passes both the submitted
     * text and the response data string to showPrompt.
     */
    public void updateNoteName(LifecycleOwner owner, String otherUserId, String text) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("targetUserId", otherUserId);
        params.put("noteName", text);
        NetUtils.requestInterfaceSimple(owner, 63, "userNoteName", params, new ApiCallback<BaseResponse>() {
            public void onFailure(int errCode, String errMsg) {
                mView.showMessage(errMsg);
            }

            public void onData(BaseResponse response) {
                mView.showPrompt(text, response.getData());
            }
        });
    }

    /**
     * Loads one moment with request code 42 and passes its moment object to the view; a null bean
     * on success would throw.
     */
    public void fetchMomentDetails(LifecycleOwner lifecycleOwner, String momentId, String targetUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentId);
        params.put("targetUserId", targetUserId);
        NetUtils.requestInterface(lifecycleOwner, 42, "userMoment", params, VideoDetailsResponse.class, new ApiCallback<VideoDetailsResponse>() {
            public void onFailure(int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
            }

            public void onData(VideoDetailsResponse response) {
                mView.showMoment(response.getResponseBean().getMomentObject());
            }
        });
    }

    /**
     * Requests the gift list with the fixed values isAddFriend 0 and showPositions 2; failures are
     * ignored.
     */
    public void fetchGiftResources(LifecycleOwner lifecycleOwner) {
        ArrayMap<String, Object> p = new ArrayMap<>();
        p.put("isAddFriend", 0);
        p.put("userId", UserInfo.getInstance().getUserId());
        p.put("showPositions", 2);
        NetUtils.requestChat(lifecycleOwner, 1, "gift", p, GiftResourceResponse.class, new ApiCallback<GiftResourceResponse>() {
            public void onFailure(int errCode, String errMsg) {
            }

            public void onData(GiftResourceResponse response) {
                mView.showGiftList(response.getResponseBean().getGiftList());
            }
        });
    }

    /**
     * keyword is sent only when non-empty, and row is fixed at 52. The hot flag is passed back
     * with the result to showGifEmojis, so the view knows which list it belongs to.
     */
    public void fetchGifEmoji(LifecycleOwner lifecycleOwner, String keyword, boolean hot) {
        ArrayMap<String, Object> p = new ArrayMap<>();
        if (!TextUtils.isEmpty(keyword)) {
            p.put("keyword", keyword);
        }
        p.put("isHot", hot);
        p.put("row", 52);
        NetUtils.requestChat(lifecycleOwner, 116, "requestParam", p, GifEmojiResponse.class, new ApiCallback<GifEmojiResponse>() {
            public void onFailure(int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
            }

            public void onData(GifEmojiResponse response) {
                mView.showGifEmojis(response.getResponseBean(), hot);
            }
        });
    }

    /**
     * Parameterless request code 59; its bean goes to showRecords and failures to showMessage.
     */
    public void fetchRecords(LifecycleOwner lifecycleOwner) {
        NetUtils.requestInterfaceNoParams(lifecycleOwner, 59, RecordResponse.class, new ApiCallback<RecordResponse>() {

            @Override
            public void onFailure(int errCode, String errMsg) {
                mView.showMessage(errMsg);
            }

            @Override
            public void onData(RecordResponse recordResponse) {
                mView.showRecords(recordResponse.getResponseBean());
            }
        });
    }

    /**
     * Cancels any pending getRewardDetails request first, then asks for details built from the
     * three values. Non-empty content is shown with showNoticePopup on mActivity, and only while
     * mActivity is non-null.
     */
    public void fetchRewardDetails(int msgFromType, int cupidManReward, int income) {
        NetUtils.cancelRequests("getRewardDetails");

        ArrayMap<String, Object> aryParams = new ArrayMap<>();
        aryParams.put("msgFromType", msgFromType);
        aryParams.put("cupidManReward", cupidManReward);
        aryParams.put("income", income);
        NetUtils.requestChat("getRewardDetails", 105, "sendIM", aryParams, RewardDetailsResponse.class, new ApiCallback<RewardDetailsResponse>() {
            @Override
            public void onData(RewardDetailsResponse response) {
                if (mActivity != null) {
                    if (response.getResponseBean() != null && !StringUtils.isEmpty(response.getResponseBean().getContent())) {
                        showNoticePopup(mActivity, response.getResponseBean().getContent());
                    }
                }

            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
            }
        });
    }

    /**
     * Wraps sender and receiver in a sendIM map under request code 108; only failures are
     * reported.
     */
    public void sendCustomRequest(LifecycleOwner lifecycleOwner, String toUserId) {
        ArrayMap<String, Object> p = new ArrayMap<>();
        p.put("formUserId", UserInfo.getInstance().getUserId());
        p.put("toUserId", toUserId);
        ArrayMap<String, Object> m = new ArrayMap<>();
        m.put("sendIM", p);
        NetUtils.requestChatBase(lifecycleOwner, 108, "", m, new ApiCallback<BaseResponse>() {

            @Override
            public void onFailure(int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
            }

            @Override
            public void onData(BaseResponse baseResponse) {

            }
        });
    }

    /**
     * Reads the cpNickLabel and decorate objects from the raw data string. Six values are saved in
     * SPUtils storage named by the signed-in user's id, then passed to the view. width becomes an
     * int when non-empty and stays 0 otherwise. Example: width "120" stores cp_width 120.
     */
    public void fetchCpNickLabel(Fragment mFragment) {
        NetUtils.requestLiveBase(mFragment, 257,
                new ApiCallback<BaseResponse>() {

                    @Override
                    public void onFailure(int errCode, String errMsg) {

                    }

                    @Override
                    public void onData(BaseResponse response) {
                        try {
                            // A non-numeric width, or any other exception, is swallowed before the
                            // view is updated. cp_nick and cp_nickName, saved before the parse,
                            // stay saved.
                            if (!StringUtils.isEmpty(response.getData())) {
                                JSONObject data = JsonUtils.getJSONObject(response.getData(), "cpNickLabel", null);
                                JSONObject decorate = JsonUtils.getJSONObject(response.getData(), "decorate", null);
                                String mainUrl = JsonUtils.getString(data, "mainUrl");
                                String content = JsonUtils.getString(data, "content");
                                String width = JsonUtils.getString(data, "width");
                                String fontColor = JsonUtils.getString(data, "fontColor");
                                int cpNick = 0;
                                int type = JsonUtils.getInt(data, "type", 0);
                                String headdressUrl = JsonUtils.getString(decorate, "headdressUrl");
                                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_nick", mainUrl);
                                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_nickName", content);
                                if (!StringUtils.isEmpty(width)) {
                                    cpNick = (int) Integer.parseInt(width);
                                }
                                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_width", cpNick);
                                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_fontColor", fontColor);
                                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_type", type);
                                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_headdressUrl", headdressUrl);

                                mView.showGiftSendResult(mainUrl,content, cpNick, fontColor, type, headdressUrl);

                            }
                        } catch (Exception ignored) {
                        }
                    }
                });

    }

    /**
     * Type 1 request with code 102 under the postChatterBoxesMessage tag, cancelling any pending
     * one first. Success dismisses the gift dialog and drops the user from the long-time
     * conversation list.
     */
    public void postChatterBoxesMessage(Activity activity, String toUserId) {
        NetUtils.cancelRequests("postChatterBoxesMessage");

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("toUserId", toUserId);
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("type", 1);
        NetUtils.requestChat("postChatterBoxesMessage", 102, "sendIM", params, DeductionResponse.class, new ApiCallback<DeductionResponse>() {
            @Override
            public void onData(DeductionResponse response) {
                mView.dismissGiftDialog();
                ConversationManagerKit.getInstance().removerLongTimeConversationList(toUserId);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // handleRechargeError takes recharge and cancelled-account errors, and shows
                // moneyNotEnough for the recharge case. Other errors that map to real-name open
                // verification. The server message is toasted on every failure.
                if (!handleRechargeError(activity, errCode, errMsg, true)) {
                    ChatError error = ChatErrorMapper.mapError(errCode, errMsg);
                    if (error.getAction() == UnifiedErrorAction.NEED_REAL_NAME) {
                        ServiceLocator2.getInstance().openRealName(activity);
                    }
                }
                ToastUtil.toastShortMessage(errMsg);
            }
        });
    }

    /**
     * Same failure handling as postChatterBoxesMessage, with request code 101, its own cancel tag
     * and no type field.
     */
    public void postTruthMessage(Activity activity, String toUserId) {
        NetUtils.cancelRequests("postTruthMessage");

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("toUserId", toUserId);
        params.put("formUserId", UserInfo.getInstance().getUserId());
        NetUtils.requestChat("postTruthMessage", 101, "sendIM", params, DeductionResponse.class, new ApiCallback<DeductionResponse>() {
            @Override
            public void onData(DeductionResponse response) {
                mView.dismissGiftDialog();
                ConversationManagerKit.getInstance().removerLongTimeConversationList(toUserId);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (!handleRechargeError(activity, errCode, errMsg, true)) {
                    ChatError error = ChatErrorMapper.mapError(errCode, errMsg);
                    if (error.getAction() == UnifiedErrorAction.NEED_REAL_NAME) {
                        ServiceLocator2.getInstance().openRealName(activity);
                    }
                }
                ToastUtil.toastShortMessage(errMsg);
            }
        });
    }

    /**
     * Answers a received box message: type 2, addressed back to its sender, with the tip's
     * describe as userQuestionList. It shares the postChatterBoxesMessage tag, so it cancels a
     * pending type 1 request and is cancelled by one. The early returns come after the cancel, so
     * a message without a parseable tip still cancels it.
     */
    public void postChatterBoxesAnswer(Activity activity, MessageInfo messageInfo) {
        NetUtils.cancelRequests("postChatterBoxesMessage");

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("toUserId", messageInfo.getFromUser());
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("type", 2);

        V2TIMCustomElem v2TIMCustomElem = messageInfo.getTimMessage().getCustomElem();
        if (v2TIMCustomElem == null) return;
        TipCustomMessage customMessage = new Gson().fromJson(new String(v2TIMCustomElem.getData()), TipCustomMessage.class);
        if (customMessage == null) return;
        // The cloud custom data must parse to a bean here. Its key and time are copied as qMsgKey
        // and qMsgTime only when non-empty.
        CloudCustomDataBean mBean = GsonUtils.fromJson(messageInfo.getTimMessage().getCloudCustomData(), CloudCustomDataBean.class);
        String msgKey = mBean.getMsgKey();
        String msgTime = mBean.getMsgTime();
        if (!StringUtils.isEmpty(msgKey)) {
            params.put("qMsgKey", msgKey);
        }
        if (!StringUtils.isEmpty(msgTime)) {
            params.put("qMsgTime", msgTime);
        }
        params.put("userQuestionList", customMessage.getDescribe());

        NetUtils.requestChat("postChatterBoxesMessage", 102, "sendIM", params, BaseResponse.class, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                if (!handleRechargeError(activity, errCode, errMsg, true)) {
                    ChatError error = ChatErrorMapper.mapError(errCode, errMsg);
                    if (error.getAction() == UnifiedErrorAction.NEED_REAL_NAME) {
                        ServiceLocator2.getInstance().openRealName(activity);
                    }
                }
                ToastUtil.toastShortMessage(errMsg);
            }

            @Override
            public void onData(BaseResponse response) {

            }
        });
    }

    /**
     * Appends the title of option optionIndex, from the JSON list in the tip's expand, to the tip
     * content. An empty expand or an out-of-range index leaves the reason empty. Example: three
     * options with optionIndex 1 append the second title. Failures run the same recharge and
     * real-name mapping as the other box calls but toast nothing.
     */
    public void sendIdea(Activity activity, MessageInfo messageInfo, int optionIndex) {
        NetUtils.cancelRequests("acceptTruth");

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("toUserId", messageInfo.getFromUser());
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("type", 2);

        V2TIMCustomElem v2TIMCustomElem = messageInfo.getTimMessage().getCustomElem();
        if (v2TIMCustomElem == null) return;
        TipCustomMessage tipMessage = new Gson().fromJson(new String(v2TIMCustomElem.getData()), TipCustomMessage.class);
        if (tipMessage == null) return;
        String expand = tipMessage.getExpand();
        String reason = "";
        if (!StringUtils.isEmpty(expand)) {
            List<CustomMessageBean> list = GsonUtils.fromJson(expand, new TypeToken<List<CustomMessageBean>>() {
            }.getType());
            if (list != null && list.size() > optionIndex) {
                reason = list.get(optionIndex).getTitle();
            }
        }

        String text = "" + tipMessage.getContent() + "" + reason;
        CloudCustomDataBean mBean = MessageInfoUtil.getCloudCustomData(messageInfo);
        if (mBean != null && !StringUtils.isEmpty(mBean.getMsgKey())) {
            params.put("qMsgKey", mBean.getMsgKey());
        }
        if (mBean != null && !StringUtils.isEmpty(mBean.getMsgTime())) {
            params.put("qMsgTime", mBean.getMsgTime());
        }
        params.put("content", text);

        NetUtils.requestChat("acceptTruth", 101, "sendIM", params, BaseResponse.class, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                if (!handleRechargeError(activity, errCode, errMsg, true)) {
                    ChatError error = ChatErrorMapper.mapError(errCode, errMsg);
                    if (error.getAction() == UnifiedErrorAction.NEED_REAL_NAME) {
                        ServiceLocator2.getInstance().openRealName(activity);
                    }
                }
            }

            @Override
            public void onData(BaseResponse response) {

            }
        });
    }

    /**
     * Drops taps within 500 ms of the previous one, then builds a GIF message and notifies
     * sendListener before the kit for mChatInfo sends it. Success dismisses the gift dialog and
     * drops the chat from the long-time list. On error, recharge errors are handled first and
     * 10102 shows the empty gift list.
     */
    public void sendEmojiMessage(Activity activity, ChatInfo mChatInfo, String chatId, Emoji emoji) {
        if (DoubleClickUtils.isFastDoubleClick(500)) {
            return;
        }
        MessageInfo message = MessageInfoUtil.buildGifMessage(emoji, chatId);
        if (sendListener != null) {
            sendListener.onSendMessage(message);
        }

        ChatManagerKit.getInstanceByChatInfo(mChatInfo).sendMessage(message, false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                mView.dismissGiftDialog();
                ConversationManagerKit.getInstance().removerLongTimeConversationList(chatId);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

                if (handleRechargeError(activity, errCode, errMsg, true)) {
                    return;
                }

                if (errCode == 10102) {
                    mView.showEmptyGiftList();
                }
            }
        });
    }

    /**
     * Same send flow as sendEmojiMessage with a guess-the-box message, but with no double-tap
     * guard.
     */
    public void sendGuessBoxMessage(Activity activity, ChatInfo mChatInfo, String chatId) {
        MessageInfo message = MessageInfoUtil.buildGuessTheBoxMessage(chatId);
        if (sendListener != null) {
            sendListener.onSendMessage(message);
        }

        ChatManagerKit.getInstanceByChatInfo(mChatInfo).sendMessage(message, false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                mView.dismissGiftDialog();
                ConversationManagerKit.getInstance().removerLongTimeConversationList(chatId);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

                if (handleRechargeError(activity, errCode, errMsg, true)) {
                    return;
                }

                if (errCode == 10102) {
                    mView.showEmptyGiftList();
                }
            }
        });
    }

    /**
     * Same send flow as sendGuessBoxMessage, with a sieve message.
     */
    public void sendSieveMessage(Activity activity, ChatInfo mChatInfo, String chatId) {
        MessageInfo message = MessageInfoUtil.buildSieveMessage(chatId);
        if (sendListener != null) {
            sendListener.onSendMessage(message);
        }

        ChatManagerKit.getInstanceByChatInfo(mChatInfo).sendMessage(message, false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                mView.dismissGiftDialog();
                ConversationManagerKit.getInstance().removerLongTimeConversationList(chatId);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

                if (handleRechargeError(activity, errCode, errMsg, true)) {
                    return;
                }

                if (errCode == 10102) {
                    mView.showEmptyGiftList();
                }
            }
        });
    }

    /**
     * Sends content with request code 111. Success only logs the response data under the empty
     * EMPTY_STRING tag.
     */
    public void sendUserContent(LifecycleOwner lifecycleOwner, String anchorUserId, String content) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", anchorUserId);
        params.put("content", content);

        NetUtils.requestIm(lifecycleOwner, 111, "sendIM", params, GiftResourceResponse.class, new ApiCallback<GiftResourceResponse>() {

            @Override
            public void onFailure(int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
            }

            @Override
            public void onData(GiftResourceResponse response) {
                AppLogger.logData(EMPTY_STRING, response.getData());
            }
        });
    }

    /**
     * Fetches the note record using the tip's id and its expand, sent as createDate, then shows it
     * in a BlindBoxDetailsDialog. The pending request with the same tag is cancelled only after
     * the tip has parsed.
     */
    public void showFriendsBlindBoxDialog(FragmentActivity activity, MessageInfo messageInfo) {
        V2TIMCustomElem v2TIMCustomElem = messageInfo.getTimMessage().getCustomElem();
        if (v2TIMCustomElem == null) return;
        TipCustomMessage tipCustomMessage = new Gson().fromJson(new String(v2TIMCustomElem.getData()), TipCustomMessage.class);
        if (tipCustomMessage == null) return;

        NetUtils.cancelRequests("showFriendsBlindBoxDialog");
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", tipCustomMessage.getId());
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("createDate", tipCustomMessage.getExpand());
        NetUtils.requestInterface("showFriendsBlindBoxDialog", 152, "userNoteRecord", params, NoteRecordResponse.class, new ApiCallback<NoteRecordResponse>() {

            @Override
            public void onData(NoteRecordResponse response) {
                if (response != null && response.getResponseBean() != null) {
                    BlindBoxDetailsDialog dialog = new BlindBoxDetailsDialog(activity);
                    dialog.setData(response.getResponseBean());
                    new XPopup.Builder(activity)
                            .navigationBarColor(Color.BLACK)
                            .asCustom(dialog)
                            .show();
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
            }
        });
    }

    /**
     * False for a null or destroyed owner. A Fragment must also be added, not detached and still
     * have a view, which excludes the stretch after its view is destroyed while the fragment lives
     * on. Any other owner that is not destroyed counts as alive.
     */
    public final boolean isActivityAlive(LifecycleOwner owner) {
        if (owner == null) return false;
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return false;

        if (owner instanceof Fragment) {
            Fragment fragment = (Fragment) owner;
            return fragment.isAdded() && !fragment.isDetached() && fragment.getView() != null;
        }
        return true;
    }

    /**
     * Sends the voice ids picked in the greet dialog with sourceType 0.
     */
    private void greetWomen(Context context, String chatUserId, List list) {
        sayHelloWithVoices(context, chatUserId, list, false);
    }

    /**
     * 打招呼弹窗
     */
    public void showGreetDialog(FragmentManager fragmentManager, Context context, String chatUserId) {
        greetWomenDialog = new ChatGreetWomenDialog();
        // 设置发送消息回调
        greetWomenDialog.setFastMessageSender(list -> greetWomen(context, chatUserId, list));

        if (greetWomenDialog.getDialog() == null || !greetWomenDialog.getDialog().isShowing()) {
            greetWomenDialog.show(fragmentManager, "quickGreet");
        }
    }

    /**
     * Sends likeType 1 with request code 19. Error 1001 uses showTipMessage and others
     * showMessage. Success refreshes the view and toasts the server's result info.
     */
    public void likeUser(LifecycleOwner lifecycleOwner, long anchorUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();

        params.put("likeType", 1);
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", anchorUserId);

        NetUtils.requestInterfaceSimple(lifecycleOwner, 19, "userLike", params, new ApiCallback<BaseResponse>() {

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (errCode == 1001) {
                    mView.showTipMessage(errMsg);
                } else {
                    mView.showMessage(errMsg);
                }
            }

            @Override
            public void onData(BaseResponse response) {
                mView.refreshView();
                ToastUtil.toastShortMessage(response.getResultInfo());
            }
        });
    }

    /**
     * Same request and handling as likeUser; on success it also passes an empty Message to the
     * callback, which may be null.
     */
    public void likeUserWithCallback(LifecycleOwner lifecycleOwner, long anchorUserId, Handler.Callback callback) {
        ArrayMap<String, Object> aryParams = new ArrayMap<>();
        aryParams.put("userId", UserInfo.getInstance().getUserId());
        aryParams.put("targetUserId", anchorUserId);
        aryParams.put("likeType", 1);

        NetUtils.requestInterfaceSimple(lifecycleOwner, 19, "userLike", aryParams, new ApiCallback<BaseResponse>() {

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (errCode == 1001) {
                    mView.showTipMessage(errMsg);
                } else {
                    mView.showMessage(errMsg);
                }
            }

            @Override
            public void onData(BaseResponse response) {
                mView.refreshView();
                ToastUtil.toastShortMessage(response.getResultInfo());

                if (callback != null) {
                    callback.handleMessage(Message.obtain());
                }
            }
        });
    }

    /**
     * Sends likeType 1 with request code 18 instead of 19, so context must be a LifecycleOwner.
     * Error 100 offers the unblock dialog, and success dismisses the popup.
     */
    public void likeUserAndBlock(Context context, long anchorUserId) {
        ArrayMap<String, Object> aryParams = new ArrayMap<>();
        aryParams.put("userId", UserInfo.getInstance().getUserId());
        aryParams.put("targetUserId", anchorUserId);
        aryParams.put("likeType", 1);

        NetUtils.requestInterfaceSimple((LifecycleOwner) context, 18, "userLike", aryParams, new ApiCallback<BaseResponse>() {

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (errCode == 1001) {
                    mView.showTipMessage(errMsg);
                } else if (errCode == 100) {
                    showBlacklistDialog(context, anchorUserId);
                } else {
                    mView.showMessage(errMsg);
                }
            }

            @Override
            public void onData(BaseResponse response) {
                mView.dismissPopup();
                ToastUtil.toastShortMessage(response.getResultInfo());
            }
        });
    }

    /**
     * Sends likeType 4 with request code 18 (removeFromBlacklist uses 19). Success clears the
     * view's messages.
     */
    public void sendUserLikeType4(Context context, long anchorUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", anchorUserId);
        params.put("likeType", 4);

        NetUtils.requestInterface((LifecycleOwner) context, 18, "userLike", params, GetTargetUsersResponse.class, new ApiCallback<GetTargetUsersResponse>() {

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (errCode == 1001) {
                    mView.showTipMessage(errMsg);
                } else {
                    ToastUtil.toastShortMessage(errMsg);
                }
            }

            @Override
            public void onData(GetTargetUsersResponse response) {
                mView.clearMessages();
                ToastUtil.toastShortMessage("");
            }
        });
    }

    /**
     * Cached request keyed by chatUserId with code 87. onSuccess passes the bean to
     * updateChatDetail with true. onData passes it with false after the destroyed-owner check, and
     * only onData updates the conversation mark bits.
     */
    public void requestChatDetail(LifecycleOwner lifecycleOwner, String chatUserId) {
        ArrayMap<String, Object> paramsTemp = new ArrayMap<>();
        paramsTemp.put("formUserId", UserInfo.getInstance().getUserId());
        paramsTemp.put("toUserId", chatUserId);

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("sendIM", paramsTemp);
        NetUtils.requestChatCached(lifecycleOwner, chatUserId, 87, "", params, ChatDetailResponse.class, new ApiCallback<ChatDetailResponse>() {

            @Override
            public void onSuccess(ChatDetailResponse response) {
                super.onSuccess(response);
                mView.updateChatDetail(response.getResponseBean(), true);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (errCode == 1001) {
                    mView.showTipMessage(errMsg);
                } else {
                    ToastUtil.toastShortMessage(errMsg);
                }
            }

            @Override
            public void onData(ChatDetailResponse response) {
                if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                if (response != null && response.getResponseBean() != null) {
                    mView.updateChatDetail(response.getResponseBean(), false);

                    // 自定义会话标记位 (1L << 33)
                    if (response.getResponseBean().getVipOffline() == 1) {
                        // Each bit is set or cleared on every response, so the mark follows the
                        // latest server values.
                        ConversationManagerKit.getInstance().markConversation("" + chatUserId, 8589934592L);
                    } else {
                        ConversationManagerKit.getInstance().cancelMarkConversation("" + chatUserId, 8589934592L);
                    }

                    // 自定义会话标记位 (1L << 34)
                    if (response.getResponseBean().getUseBase().isVipChecked() && response.getResponseBean().isTargetUserVipOffline()) {
                        ConversationManagerKit.getInstance().markConversation("" + chatUserId, 17179869184L);
                    } else {
                        ConversationManagerKit.getInstance().cancelMarkConversation("" + chatUserId, 17179869184L);
                    }
                }
            }
        });
    }

    /**
     * style true sends groupId as seekGiftConfigId and false sends it as giftId; the receiver id
     * comes from giftResourceId. Success refreshes the gift list and marks the given message read
     * when there is one.
     */
    public void sendSeekGift(LifecycleOwner lifecycleOwner, String giftResourceId, String groupId, boolean style, MessageInfo messageInfo) {

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", giftResourceId);
        if (style) {
            params.put("seekGiftConfigId", groupId);
        } else {
            params.put("giftId", groupId);
        }
        NetUtils.requestChat(lifecycleOwner, 73, "sendIM", params, GiftResourceResponse.class, new ApiCallback<GiftResourceResponse>() {

            @Override
            public void onFailure(int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
            }

            @Override
            public void onData(GiftResourceResponse giftResourceResponse) {
                mView.refreshGiftList();
                if (messageInfo != null) markMessageRead(messageInfo);
            }
        });
    }

    /**
     * Stores the member list as JSON in KeyValueStore under the signed-in user's id, suffixed with
     * _chatId when a chat id is given. Example: user 1001 and chat 55 give the key 1001_55, and an
     * empty chat id gives 1001.
     */
    public void saveFamilyMemberCache(ArrayList<FamilyMemberListItem> mUserList, String chatId) {
        String json = GsonUtils.toJson(mUserList);
        FamilyWrap familyWrap = FamilyFeatureAccess.getFamilyWrap();
        String selfUserId = UserInfo.getInstance().getUserId();

        String mKey = selfUserId;
        if (!TextUtils.isEmpty(chatId))
            mKey += "_" + chatId;

        KeyValueStore.getInstance().putString(mKey, json);
    }

    /**
     * Request code 86; the raw response goes to onRequestResult and failures are ignored.
     */
    public void sendAppMessage(LifecycleOwner lifecycleOwner, String toUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("toUserId", toUserId);

        NetUtils.requestImBase(lifecycleOwner, 86, "sendIM", params, new ApiCallback<BaseResponse>() {

            @Override
            public void onFailure(int errCode, String errMsg) {
            }

            @Override
            public void onData(BaseResponse response) {
                mView.onRequestResult(response);
            }
        });
    }

    /**
     * Maps the code and message through ChatErrorMapper and returns true when it consumed the
     * error. A recharge-tip error stores the required diamond amount parsed from errMsg in
     * RechargeParameters and shows insufficient balance when showTip is set. An account-cancelled
     * error shows the mapper's message as a tip. False tells callers to go on with their own
     * handling.
     */
    public final boolean handleRechargeError(Context context, int errCode, String errMsg, boolean showTip) {
        ChatError error = ChatErrorMapper.mapError(errCode, errMsg);
        if (error.getAction() == UnifiedErrorAction.SHOW_RECHARGE_TIP) {
            RechargeParameters.INSTANCE.parseRequiredDiamond(errMsg);
            if (showTip) {
                mView.moneyNotEnough();
            }
            return true;
        }
        if (error.getAction() == UnifiedErrorAction.ACCOUNT_CANCELED) {
            mView.showTipMessage(error.getMessage());
            return true;
        }
        return false;
    }

    /**
     * Tag passed to the log call in sendUserContent.
     */
    public static final String EMPTY_STRING = "";
}
