/*
 * Presenter behind the chat screen and the user card dialog: it turns user actions into server
 * requests through NetUtils, BridgeHelper and FamilyViewModel, sends IM messages through the chat
 * manager kits, and reports each outcome through mvpView, toasts or dialogs. All requests are
 * asynchronous, and every view update happens inside a ResultCallback, ResponseLiveData or
 * IUIKitCallBack. The message adapter, the combo state (comboShowing and giftCount) and the
 * airdrop page counter live on the presenter and are shared between methods: gift senders read
 * giftCount as the streak start, while resetComboState, updateComboView and setComboVisible decide
 * when a streak continues or restarts. Several error codes recur with the same handling, such as 9
 * leading to mvpView.moneyNotEnough and 120009 to the certification dialog.
 */
package com.zy.pelsatec.ui.chat.chat;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.base.UIChatKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.zy.gamlib.base.BasePresenter;
import com.zy.pelsatec.helper.FateMatchHelper;
import com.zy.pelsatec.network.WebUrls;
import com.zy.pelsatec.ui.mine.giftwall.GiftWallActivity;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.pelsatec.utils.UserCheckUtils;

import java.util.HashMap;
import java.util.Map;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.config.YouMengtEventProvider;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.bean.CustomMessageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.modules.chat.OnSendMessageListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyTasks;
import com.tencent.qcloud.tim.uikit.modules.message.Airdrop;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropDetails;
import com.tencent.qcloud.tim.uikit.modules.message.AirdropList;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuikit.tuigift.view.ComboClickView;
import com.zy.pelsatec.App;
import com.zy.pelsatec.R;
import com.pelsatec.base.ResponseLiveData;
import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.BlindBoxDetailsDialog;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.dialogs.SignInDialog;
import com.zy.pelsatec.family.BridgeHelper;
import com.zy.pelsatec.feature.family.FamilyManageBottomSheetDialogFragment;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.family.FamilyViewModel;
import com.zy.pelsatec.family.FamilyWrap;
import com.zy.pelsatec.family.UserBase;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.helper.GiftResourceManager;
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
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.ui.chat.greet.ChatGreetWomenDialog;
import com.zy.pelsatec.ui.live.dialog.LiveUserCardDialog;
import com.zy.pelsatec.ui.mine.certification.CertificationActivity;
import com.zy.pelsatec.utils.AppLogger;
import com.zy.gamlib.base.utils.CollectionUtils2;
import app.storage.SharedPreferencesEditor;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import manager.FamilyManager;
import bus.EventDispatcher;
import org.json.JSONException;
import org.json.JSONObject;
import app.login.ChannelUtils;
import wallet.RechargeConfig;

public class ChatPresenter extends BasePresenter<ChatView> {

    /**
     * Adapter the message list is bound to; loadMessages installs the loaded provider into it, and
     * reloadMessages reads its items to pick the load anchor.
     */
    public MessageListAdapter adapter = new MessageListAdapter();

    public void handleApiError(Exception e) {

    }


    /**
     * Maps old route suffixes to their current locations. The test asks whether the known path
     * contains the argument, so a fragment such as "BindPhoneActivity" also maps to
     * ".ui.mine.bindphone.BindPhoneActivity"; checks run in order and the first containing path
     * wins. Null or empty input gives "", and anything unmatched is returned unchanged.
     */
    public String normalizeActivityName(String activity) {
        if (StringUtils.isEmpty(activity)) {
            return "";
        }

        if (".ui.bindphone.BindPhoneActivity".contains(activity)) {
            return ".ui.mine.bindphone.BindPhoneActivity";
        }
        if (".ui.editprofile.NewEditProfileActivity".contains(activity)) {
            return ".ui.home.editprofile.NewEditProfileActivity";
        }
        if (".ui.home.homefragment.FateMatchActivity".contains(activity)) {
            return ".ui.home.homefragment.FateMatchActivity";
        }
        if (".ui.home.minefragment.TaskDayActivity".contains(activity)) {
            return ".ui.mine.minefragment.TaskDayActivity";
        }
        return activity;
    }

    /**
     * Opens the chat referenced by a tip message (custom message type 152).
     */
    public void handleTipMessage(SystemMessageActivity activity, MessageInfo info) {
        if (info.getMsgType() != 152) {
            return;
        }
        try {
            V2TIMCustomElem elem = info.getTimMessage().getCustomElem();
            if (null == elem) {
                return;
            }
            // The custom element bytes are read as JSON with the platform default charset; a
            // missing element, a failed parse or any exception leaves the screen unchanged.
            TipCustomMessage message = GsonUtils.fromJson(new String(elem.getData()), TipCustomMessage.class);
            if (null == message) {
                return;
            }
            // Opens a type 1 chat for the id in the tip, with the tip text in the argument where
            // other callers pass a nickname.
            ChatActivity.startChatSimple(activity, 1,
                    message.getId(), message.getTipMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes a jump string in a fixed order: exact "finish" closes the activity, FateMatch starts
     * matching, GiftWall opens the wall for the userId parameter, ChatActivity routes with JSON
     * open a chat from its fields, other JSON routes start with a parameter map, and anything else
     * starts by URL. Every exception, including the NullPointerException from a null jumpUrl, is
     * caught and printed, so a failure opens nothing.
     */
    public void jumpToTarget(Activity context, String jumpUrl, String customJson) {
        try {

            if (jumpUrl.equals("finish")) {
                context.finish();
                return;
            }
            if (jumpUrl.contains("FateMatchActivity")) {
                FateMatchHelper.getInstance().startMatch(context);
                return;
            }
            // CoverVideo routes are only gated here: when the access check passes, control falls
            // through to the generic start below.
            if (jumpUrl.contains("CoverVideoActivity")) {
                if (!UserCheckUtils.checkAccess(context)) {
                    return;
                }
            }

            if (jumpUrl.contains("GiftWallActivity")) {
                String userId = "";
                // userId stays "" when the parsed parameters have no userId entry.
                Map<String, String> params = WebUrls.parseParams(jumpUrl);
                if (params.get("userId") != null) {
                    userId = params.get("userId");
                }

                GiftWallActivity.Companion.start(context, userId);
                return;
            }

            // customJson decides the launch style; null or empty skips straight to the URL-based
            // start at the end.
            if (!TextUtils.isEmpty(customJson)) {
                if (jumpUrl.contains(ChatActivity.class.getSimpleName())) {
                    int type = JsonUtils.getInt(customJson, "type");
                    String id = JsonUtils.getString(customJson, "id");
                    String chatName = JsonUtils.getString(customJson, "chatName");
                    String faceUrl = JsonUtils.getString(customJson, "faceUrl");

                    ChatActivity.startChat(context, type, id, chatName, faceUrl);
                    return;
                }

                Map<String, Object> map = CommonUtils.parseMap(customJson);
                CommonUtils.startActivityWithMap(context, jumpUrl, map);
                return;
            }

            CommonUtils.startActivityByUrl(context, jumpUrl);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The chat is registered as current on the C2C kit singleton before the first load, because
     * loadMessages loads through that same kit; null is ignored.
     */
    public void startChat(ChatInfo chatInfo) {
        if (chatInfo == null) {
            return;
        }
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        loadMessages(null);
    }

    /**
     * Replaces the adapter's data source and has-more flag; a null provider with false is how a
     * failed first load empties the list.
     */
    public void setMessageSource(IChatProvider provider, boolean haveMore) {
        if (adapter != null) {
            adapter.setDataSource(provider);
            adapter.setMore(haveMore);
        }
    }

    public MessageListAdapter getAdapter() {
        return adapter;
    }


    /**
     * Loads a page of messages through the C2C kit. A null info means the first load: only then
     * does the result replace the adapter source and, when the provider holds no messages, trigger
     * the empty state. With a non-null anchor the callback leaves the adapter as it is.
     */
    public void loadMessages(MessageInfo info) {
        C2CChatManagerKit.getInstance().loadChatMessages(info, new UIChatKitCallBack() {
            @Override
            public void onSuccess(Object data, boolean haveMore) {
                if (info == null && data != null) {
                    ChatProvider provider = (ChatProvider) data;
                    setMessageSource(provider, haveMore);
                }

                if (info == null && data != null) {
                    if (((ChatProvider) data).getDataSource().size() == 0) {
                        mvpView.showEmptyState();
                    }
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Only a failed first load clears the list; a failed paged load keeps what is
                // already shown.
                if (info == null) {
                    setMessageSource(null, false);
                }
            }
        });
    }

    /**
     * Uses the adapter item at index 1 as the anchor when the list has items, and null, which
     * means a fresh first load, when it is empty.
     */
    public void reloadMessages() {
        loadMessages(adapter.getItemCount() > 0 ? adapter.getItem(1) : null);
    }

    /**
     * jump to url
     */
    public void jumpTo(Activity context, String jumpUrl) {
        jumpToTarget(context, jumpUrl, null);
    }

    /**
     * Log tag used by sendCustomMessage.
     */
    public static final String TAG = "o2";
    public DeleteDialog tipDialog;
    /**
     * True while the combo button is shown for the current gift streak; setComboVisible sets it,
     * and resetComboState and updateComboView clear it when the next send does not continue the
     * streak.
     */
    public boolean comboShowing;
    public OnSendMessageListener sendMessageListener;
    public DeleteDialog blacklistDialog;
    public ChatGreetWomenDialog greetWomenDialog;
    public boolean enabled = true;
    /**
     * Next page of airdrop records to request; starts at 1, and this class only ever raises it by
     * one after a successful record load.
     */
    public int pageIndex = 1;
    public LiveUserCardDialog userCardDialog;
    /**
     * Sent as startGiftNum by sendFamilyGift and sendPositionGift; addGiftCount grows it, while
     * freeing the combo or resetComboState puts it back to 0.
     */
    public int giftCount = 0; // 礼物起始用户连送

    /**
     * Builds a fresh notice dialog on each call and keeps it in tipDialog. Certified users get a
     * single acknowledge button; others get acknowledge as cancel and a confirm that opens
     * certification.
     */
    public void showTipDialog(final Context context, String tipContent) {
        tipDialog = new DeleteDialog(context);
        tipDialog.setTitle("温馨提示");
        tipDialog.setContent(tipContent);
        if (UserCheckUtils.isRealCertified()) {
            tipDialog.setSureTxt("我知道了");
        } else {
            tipDialog.setCancelTxt("我知道了");
            tipDialog.setSureTxt("前往认证");
            tipDialog.setCallBack(() -> {
                openCertification(context);
            });
        }
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(tipDialog).show();
    }

    /**
     * Fetches the blind box record behind a custom message and shows its details; the message's
     * id, the current user id and the message's expand value as createDate form the request. A
     * missing element or failed parse sends nothing.
     */
    public void showFriendsBlindBoxDialog(final FragmentActivity activity, MessageInfo messageInfo) {
        V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
        if (customElem == null) {
            return;
        }
        String data = new String(customElem.getData());
        TipCustomMessage customMessage = new Gson().fromJson(data, TipCustomMessage.class);
        if (customMessage == null) {
            return;
        }
        NetUtils.clearRequests("showFriendsBlindBoxDialog");
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("id", customMessage.getId());
        requestParams.put("userId", UserInfo.getInstance().getUserId());
        requestParams.put("createDate", customMessage.getExpand());
        NetUtils.postRechargeData("showFriendsBlindBoxDialog", 152, "userNoteRecord", requestParams, NoteRecordResponse.class, new ResultCallback<NoteRecordResponse>() {
            @Override
            public void onSuccess(NoteRecordResponse response) {
                // A null response or bean shows nothing and gives no feedback.
                if (response == null || response.getResponseBean() == null) {
                    return;
                }
                BlindBoxDetailsDialog dialog = new BlindBoxDetailsDialog(activity);
                dialog.setData(response.getResponseBean());
                new XPopup.Builder(activity).navigationBarColor(Color.BLACK).asCustom(dialog).show();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Each call creates a new dialog whose sender forwards the chosen tags to sayHello as a
     * non-assistant greeting to userId, then shows it under the tag "quickGreet".
     */
    public void showGreetWomenDialog(FragmentManager fragmentManager, Context context, String userId) {
        greetWomenDialog = new ChatGreetWomenDialog();
        greetWomenDialog.setFastMessageSender(tagsList -> sendGreetFromDialog(context, userId, tagsList));
        if (greetWomenDialog != null && greetWomenDialog.getDialog() != null && greetWomenDialog.getDialog().isShowing()) {
            return;
        }
        greetWomenDialog.show(fragmentManager, "quickGreet");
    }

    private void sendGreetFromDialog(Context context, String userId, List tagsList) {
        sayHello(context, userId, tagsList, false);
    }

    /**
     * Plain notice with an empty title, no cancel text and one acknowledge button;
     * loadRewardDetails uses it for the reward text.
     */
    public void showInfoPopup(final Context context, String title) {
        BaseXpopup dialog = new BaseXpopup(context);
        dialog.setTitle("");
        dialog.setContent(title);
        dialog.setCancelText("");
        dialog.setConfirmText("我知道了");
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(dialog).show();
    }

    /**
     * Requests banners of the given type; only a non-null list reaches the view, and failures are
     * ignored.
     */
    public void loadAppBanner(LifecycleOwner lifecycleOwner, int competerType) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("type", competerType);
        NetUtils.postRechargeData(lifecycleOwner, 93, "appBanner", requestParams, BannerResponse.class, new ResultCallback<BannerResponse>() {
            @Override
            public void onSuccess(BannerResponse entity) {
                if (entity.getResponseBean() != null && entity.getResponseBean().getAppBannerList() != null) {
                    mvpView.showBanners(entity.getResponseBean().getAppBannerList());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
    }

    /**
     * Only onSignIn acts, by reporting that task through reportSignIn; dismiss and cancel do
     * nothing.
     */
    public void showSignInDialog(Fragment fragment, List<SignInResponse.DaySignTasksBean> daySignTasks) {
        SignInDialog dialog = new SignInDialog(fragment.requireContext());
        dialog.setSignInData(daySignTasks, new SignInDialog.SignInCallback() {
            @Override
            public void onDismissed(boolean hasLocalSignIn) {

            }

            @Override
            public void onCancelled() {

            }

            @Override
            public void onSignIn(SignInResponse.DaySignTasksBean currentTask, boolean isLastDay) {
                reportSignIn(fragment, currentTask);
            }
        });
        new XPopup.Builder(fragment.requireContext()).navigationBarColor(R.color.black).asCustom(dialog).show();
    }

    /**
     * Loads card data for toUserId within the current family and opens the card; without a current
     * family nothing is requested. The shown nickname is cpNickLabel.nickName from the response,
     * or "" when that label has no nickname.
     */
    public void requestLiveUserCard(Context context, final String toUserId, String nickName) {
        FamilyWrap familyWrap = FamilyManager.getFamilyWrap();
        if (familyWrap == null || familyWrap.getFamily() == null) {
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("toUserId", toUserId);
        params.put("liveId", "11");
        params.put("familyId", FamilyManager.getFamilyWrap().getFamily().getId() + "");
        NetUtils.postLiveData("LiveUserCardDialog", 4, "liveReq", params, BaseResponse.class, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (TextUtils.isEmpty(response.getOriginalData())) {
                    return;
                }
                JSONObject jsonObject = JsonUtils.getJSONObject(response.getOriginalData(), "cpNickLabel", null);
                String cpNick = JsonUtils.getString(jsonObject, "nickName", "");
                showLiveUserCardDialog(context, toUserId, cpNick, response.getOriginalData());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                com.tencent.qcloud.tuicore.util.ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    public void showLiveUserCardDialog(final Context context, final String toUserId, String nickName, String beanStr) {
        // Only one card at a time: a card still showing makes this call a no-op.
        if (userCardDialog != null && userCardDialog.isShow()) {
            return;
        }
        // Every "@" is removed, e.g. "@abc" becomes "abc".
        final String cpNick = nickName.replace("@", "");

        userCardDialog = new LiveUserCardDialog(context);
        userCardDialog.setToUserId(toUserId);
        userCardDialog.setNickName(cpNick);
        userCardDialog.setLiveId("");
        userCardDialog.setAnchorId("");
        userCardDialog.setPKMember(false);
        userCardDialog.setPKAnchor(false);
        userCardDialog.setData(beanStr);
        userCardDialog.setOnGiftClickListener(new LiveUserCardDialog.GiftClickListener() {
            @Override
            public void onSendGift(String title, String userId, String cpUserId) {
                // Sending a gift from the card needs the target still listed as a family member or
                // an active chat square; otherwise a toast is shown and the view is not asked.
                if (!userCardDialog.familyMemberPresent && !ChatSquareMemoryCache.INSTANCE.isInChatSquare()) {
                    if (ChatSquareMemoryCache.INSTANCE.isInChatSquare()) {
                        ToastUtil.toastShortMessage("该用户已退出广场");
                    } else {
                        ToastUtil.toastShortMessage("该用户已退出家族");
                    }
                    return;
                }
                mvpView.showAlertDialog(title, userId, cpUserId);
            }
        });
        userCardDialog.setFamilyEntry(true);

        // Marks the card as the user's own when the target is the logged-in user.
        if (toUserId.equals(UserInfo.getInstance().getUserId())) {
            userCardDialog.setSelf(true);
        }

        userCardDialog.setOnMenuClickListener(new LiveUserCardDialog.MenuClickListener() {
            @Override
            public void onMoreClick(String userId, int managerLevel, boolean isMute, boolean isVoiceMute, boolean isVideoMute) {

                // Starts from empty JSON and fills the member from the card's current position
                // level and mute state, so the management sheet acts on the card's target.
                FamilyMemberListItem familyMember = GsonUtils.fromJson("{}", FamilyMemberListItem.class);
                UserBase userBase = GsonUtils.fromJson("{}", UserBase.class);

                // A non-numeric userId leaves the parsed id at its default; the string id is still
                // set below.
                try {
                    userBase.setUserId(Integer.parseInt(userId));
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                userBase.setNickName(cpNick);
                familyMember.setUserBase(userBase);
                familyMember.setPositionLevel(userCardDialog.positionLevel);
                familyMember.setMuteStatus(userCardDialog.forbidden);
                familyMember.setUserId(userId);
                // The context must be an AppCompatActivity here, or the cast throws.
                FamilyManageBottomSheetDialogFragment familyManager = new FamilyManageBottomSheetDialogFragment((AppCompatActivity) context);
                familyManager.target = familyMember;
                familyManager.show();
            }

            @Override
            public void onMessageClick(String userId, String nickName) {
                prepareChat();
                ChatActivity.startChatSimple(context, 1, userId, nickName);
            }

            @Override
            public void onInviteEntryClick(String userId, String nickName, String headImgUrl) {
                // The invite entry opens a private chat with the user, like the message button.
                prepareChat();
                ChatActivity.startChatSimple(context, 1, userId, nickName);
            }

            @Override
            public void onAiteClick(String userId, String nickName) {
                if (!userCardDialog.familyMemberPresent && !ChatSquareMemoryCache.INSTANCE.isInChatSquare()) {
                    if (ChatSquareMemoryCache.INSTANCE.isInChatSquare()) {
                        ToastUtil.toastShortMessage("该用户已退出广场");
                    } else {
                        ToastUtil.toastShortMessage("该用户已退出家族");
                    }
                    return;
                }
                mvpView.showStatus(userId, nickName);
            }

            @Override
            public void onFansGroupClick(int groupId, boolean isJoin, String targetUserId, String nickName) {

            }

            @Override
            public void onFollowChanged(boolean isFollow) {
                // Follow maps to interest type 1 and unfollow to 2; the empty liveId means no
                // liveId is sent.
                followAnchor(context, toUserId, "", isFollow ? 1 : 2);
            }

        });

        new XPopup.Builder(context).navigationBarColor(Color.BLACK).moveUpToKeyboard(false).asCustom(userCardDialog).show();
    }

    /**
     * Same card flow as requestLiveUserCard, but with an explicit family id, the caller's nickname
     * and no check for a current family.
     */
    public void showLiveUserCardWithFamily(Context context, final String toUserId, String nickName, int familyId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("toUserId", toUserId);
        params.put("liveId", "11");
        params.put("familyId", familyId);
        NetUtils.postLiveData("LiveUserCardDialog", 4, "liveReq", params, BaseResponse.class, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (TextUtils.isEmpty(response.getOriginalData())) {
                    return;
                }
                showLiveUserCardDialog(context, toUserId, nickName, response.getOriginalData());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                com.tencent.qcloud.tuicore.util.ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Confirming opens the buy-VIP dialog from DialogHelper.
     */
    public final void showVipGiftDialog(final Context context) {
        final DeleteDialog dialog = new DeleteDialog(context);
        dialog.setContent("开通会员才能赠送VIP礼物哦");
        dialog.setTitle("温馨提示");
        dialog.setCancelTxt("取消");
        dialog.setSureTxt("去开通");
        dialog.setCallBack(new DeleteDialog.OnSureListener() {
            @Override
            public void onSure() {
                DialogHelper.getInstance().showBuyVipDialog(context, "");
            }
        });
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(dialog).show();
    }

    /**
     * Sends the sender and target nested under "sendIM" with the anti-cheat token beside them. A
     * destroyed owner drops the result; error 1001 goes to showTipMessage and any other error is
     * toasted.
     */
    public void checkSendChatDetail(LifecycleOwner lifecycleOwner, String targetUserId, String token) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("formUserId", UserInfo.getInstance().getUserId());
        requestParams.put("toUserId", targetUserId);
        ArrayMap<String, Object> dataMap = new ArrayMap<>();
        dataMap.put("sendIM", requestParams);
        dataMap.put("ydAntiCheatToken", token);
        Log.e("易盾===", targetUserId);
        NetUtils.postParamsMap(lifecycleOwner, 88, dataMap, ChatDetailResponse.class, new ResultCallback<ChatDetailResponse>() {
            @Override
            public void onSuccess(ChatDetailResponse chatDetailResponse) {
                if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                mvpView.showChatDetail(chatDetailResponse.getResponseBean());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (errorCode == 1001) {
                    mvpView.showTipMessage(msg);
                } else {
                    ToastUtil.toastShortMessage(msg);
                }
            }
        });
    }

    /**
     * Reports the chosen day for activity type 78 by its seq; success posts MessageEvent(127) on
     * the EventDispatcher before the toast.
     */
    public void reportSignIn(Fragment fragment, SignInResponse.DaySignTasksBean task) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("activityType", 78);
        params.put("seq", task.getSeq());
        NetUtils.requestActivityDataWithParams(fragment, 2, "activityReq", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                EventDispatcher.getInstance().post(new MessageEvent(127));
                ToastUtil.toastShortMessage("签到成功");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Loads the chat detail with a cache. The cached copy is shown first with the flag true, then
     * the network copy with false, unless the owner is destroyed or the bean is null.
     */
    public void loadChatDetail(LifecycleOwner lifecycleOwner, String targetUserId) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("formUserId", UserInfo.getInstance().getUserId());
        requestParams.put("toUserId", targetUserId);
        ArrayMap<String, Object> maps = new ArrayMap<>();
        maps.put("sendIM", requestParams);
        NetUtils.requestChatInfoWithCache(lifecycleOwner, targetUserId, 87, "", maps, ChatDetailResponse.class, new ResultCallback<ChatDetailResponse>() {
            @Override
            public void onCacheSuccess(ChatDetailResponse cacheResponse) {
                super.onCacheSuccess(cacheResponse);
                mvpView.updateChatDetail(cacheResponse.getResponseBean(), true);
            }

            @Override
            public void onSuccess(ChatDetailResponse chatDetailResponse) {
                if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                if (chatDetailResponse == null || chatDetailResponse.getResponseBean() == null) {
                    return;
                }
                mvpView.updateChatDetail(chatDetailResponse.getResponseBean(), false);
                // Keeps two conversation marks on "c2c_" + targetUserId in line with the fresh
                // detail: the first is set when vipOffline is 1, the second when
                // getUseBase().isVipChecked() and isTargetUserVipOffline() are both true;
                // otherwise each is cancelled, so an earlier mark does not linger.
                if (chatDetailResponse.getResponseBean().getVipOffline() == 1) {
                    ConversationManagerKit.getInstance().markConversation("c2c_" + targetUserId, 8589934592L);
                } else {
                    ConversationManagerKit.getInstance().cancelMarkConversation("c2c_" + targetUserId, 8589934592L);
                }

                if (chatDetailResponse.getResponseBean().getUseBase().isVipChecked() && chatDetailResponse.getResponseBean().isTargetUserVipOffline()) {
                    ConversationManagerKit.getInstance().markConversation("c2c_" + targetUserId, 17179869184L);
                } else {
                    ConversationManagerKit.getInstance().cancelMarkConversation("c2c_" + targetUserId, 17179869184L);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (errorCode == 1001) {
                    mvpView.showTipMessage(msg);
                } else {
                    ToastUtil.toastShortMessage(msg);
                }
            }
        });
    }

    /**
     * enableStealthMode posts the same like type with request code 18; here success updates the
     * count at position and failure only shows the message.
     */
    public void cancelStealthMode(LifecycleOwner lifecycleOwner, String targetUserId, int position) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("userId", UserInfo.getInstance().getUserId());
        requestParams.put("targetUserId", targetUserId);
        requestParams.put("likeType", 6);
        NetUtils.requestCommonWithParams(lifecycleOwner, 19, "userLike", requestParams, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.updateCount(position);
                ToastUtil.toastShortMessage("取消隐身");
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mvpView.showMessage(msg);
            }
        });
    }

    /**
     * Like type 1. Error 1001 goes to showTipMessage, others to showMessage; success refreshes the
     * view and toasts the server's result info.
     */
    public void likeUser(LifecycleOwner lifecycleOwner, long targetUserId) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("userId", UserInfo.getInstance().getUserId());
        requestParams.put("targetUserId", targetUserId);
        requestParams.put("likeType", 1);
        NetUtils.requestCommonWithParams(lifecycleOwner, 19, "userLike", requestParams, new ResultCallback<BaseResponse>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                if (errorCode == 1001) {
                    mvpView.showTipMessage(msg);
                } else {
                    mvpView.showMessage(msg);
                }
            }

            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.refreshView();
                ToastUtil.toastShortMessage(response.getResultInfo());
            }
        });
    }

    /**
     * 加载CP邀请详情
     */
    public void loadCpInviteDetails(Fragment fragment, String id) {
        // Only a non-null bean reaches the view; failures are silent.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        NetUtils.postLiveData(fragment, 254, "requestParam", params, CpInviteDetailsResponse.class, new ResultCallback<CpInviteDetailsResponse>() {
            @Override
            public void onSuccess(CpInviteDetailsResponse response) {
                if (response.getResponseBean() != null) {
                    mvpView.showCpInviteDetails(response.getResponseBean());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    /**
     * Same request as likeUser; the optional callback then gets an empty Message, and only on
     * success.
     */
    public void likeUserWithCallback(final LifecycleOwner lifecycleOwner, long targetUserId, Handler.Callback callback) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("userId", UserInfo.getInstance().getUserId());
        requestParams.put("targetUserId", targetUserId);
        requestParams.put("likeType", 1);
        NetUtils.requestCommonWithParams(lifecycleOwner, 19, "userLike", requestParams, new ResultCallback<BaseResponse>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                if (errorCode == 1001) {
                    mvpView.showTipMessage(msg);
                } else {
                    mvpView.showMessage(msg);
                }
            }

            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.refreshView();
                ToastUtil.toastShortMessage(response.getResultInfo());
                if (callback != null) {
                    callback.handleMessage(Message.obtain());
                }
            }
        });
    }

    /**
     * 路由映射
     */
    public String mapActivityPath(String activityPath) {
        // Same route mapping as normalizeActivityName, with the same substring test and order.
        if (StringUtils.isEmpty(activityPath)) {
            return "";
        }
        if (".ui.bindphone.BindPhoneActivity".contains(activityPath)) {
            return ".ui.mine.bindphone.BindPhoneActivity";
        }
        if (".ui.editprofile.NewEditProfileActivity".contains(activityPath)) {
            return ".ui.home.editprofile.NewEditProfileActivity";
        }
        if (".ui.home.homefragment.FateMatchActivity".contains(activityPath)) {
            return ".ui.home.homefragment.FateMatchActivity";
        }
        if (".ui.home.minefragment.TaskDayActivity".contains(activityPath)) {
            return ".ui.mine.minefragment.TaskDayActivity";
        }
        return activityPath;
    }

    /**
     * Writes closeNum, and optionally toLocation, into the custom data of the latest relevant
     * message in the current chat. Needs a current provider and at least two messages, and
     * closeNum must be non-null.
     */
    public void updateLastMessageCloseNum(String closeNum, String toLocation) {
        ChatProvider chatProvider = C2CChatManagerKit.getInstance().getCurrentProvider();
        if (chatProvider == null) {
            return;
        }

        List<MessageInfo> messageInfos = chatProvider.getDataSource();
        if (messageInfos == null || messageInfos.size() < 2) {
            return;
        }
        // The loop below looks back over at most the last two messages and stops at the first
        // whose type is not 256 or 150.
        MessageInfo lastInfo = null;

        // 从末尾起最多看两条，跳过类型 256 和 150 的消息
        for (int i = messageInfos.size() - 1; i >= messageInfos.size() - 2; i--) {
            lastInfo = messageInfos.get(i);
            if (lastInfo.getMsgType() == 256 || lastInfo.getMsgType() == 150) {
                continue;
            } else {
                break;
            }
        }

        if (lastInfo == null) {
            // 空就退出
            return;
        }

        // Messages with call type 2 are only updated when their status is 3.
        if (lastInfo.getCallType() == 2 && lastInfo.getStatus() != 3) {
            return;
        }

        CloudCustomDataBean cloudCustomDataBean = MessageInfoUtil.getCloudCustomData(lastInfo);
        if (cloudCustomDataBean == null) {
            // 空就退出
            return;
        }

        // An unchanged closeNum stops here, so toLocation is not updated on its own either.
        if (closeNum.equals(cloudCustomDataBean.getShowCloseNum())) {
            // 相同不更新
            return;
        }

        // toLocation is copied only when it is non-empty and differs from the stored one.
        if (!StringUtils.isEmpty(toLocation) && !toLocation.equals(cloudCustomDataBean.getShowToLocation())) {
            cloudCustomDataBean.setShowToLocation(toLocation);
        }

        cloudCustomDataBean.setShowCloseNum(closeNum);
        // 状态 3 的消息只修改本地自定义数据
        if (lastInfo.getStatus() == 3) {
            // Status 3 messages get the JSON in local custom data; others get it in cloud custom
            // data unless the bean carries free-message tips, in which case nothing is written.
            // Example: closeNum "5" over a stored "3" on a status 1 message without tips rewrites
            // the cloud data.
            lastInfo.getTimMessage().setLocalCustomData(GsonUtils.toJson(cloudCustomDataBean));
        } else {
            if (!StringUtils.isEmpty(cloudCustomDataBean.getFreeMsgTips())) {
                return;
            }
            lastInfo.getTimMessage().setCloudCustomData(GsonUtils.toJson(cloudCustomDataBean));
        }
    }

    /**
     * Passes the moment object of momentId to showMoment; failures are toasted.
     */
    public void loadMomentDetails(LifecycleOwner lifecycleOwner, String momentId, String targetUserId) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("userId", UserInfo.getInstance().getUserId());
        requestParams.put("momentId", momentId);
        requestParams.put("targetUserId", targetUserId);
        NetUtils.postRechargeData(lifecycleOwner, 42, "userMoment", requestParams, VideoDetailsResponse.class, new ResultCallback<VideoDetailsResponse>() {

            @Override
            public void onSuccess(VideoDetailsResponse responseBean) {
                mvpView.showMoment(responseBean.getResponseBean().getMomentObject());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    public static void openCertification(Context context) {
        Intent intent = CertificationActivity.createIntent(context);
        context.startActivity(intent);
    }

    /**
     * Sets expand to "1" on the parsed tip and stores that JSON as the message's local custom
     * data, leaving the element bytes as they are; returns the same MessageInfo, or null when
     * there is no custom element or it does not parse.
     */
    public MessageInfo markMessageExpand(MessageInfo messageInfo) {
        V2TIMMessage timMessage = messageInfo.getTimMessage();
        V2TIMCustomElem customElem = timMessage.getCustomElem();
        if (customElem == null) {
            return null;
        }
        TipCustomMessage tipCustomMessage = GsonUtils.fromJson(new String(customElem.getData()), TipCustomMessage.class);
        if (tipCustomMessage == null) {
            return null;
        }
        tipCustomMessage.setExpand("1");
        timMessage.setLocalCustomData(GsonUtils.toJson(tipCustomMessage));
        messageInfo.setTimMessage(timMessage);
        return messageInfo;
    }

    /**
     * 0 stands for no family; sendFamilyGift and sendGiftWithCallback leave familyId out when
     * given 0.
     */
    public int getFamilyId(FamilyWrap familyWrap) {
        if (familyWrap == null || familyWrap.getFamily() == null) {
            return 0;
        }
        return familyWrap.getFamily().getId();
    }

    /**
     * Sets msgState 1 in the message's cloud custom data and hands the changed message to the
     * current provider through modifyMessage; messages without custom data are left alone. A
     * current provider must exist.
     */
    public void markMessageSent(MessageInfo messageInfo) {
        CloudCustomDataBean data = MessageInfoUtil.getCloudCustomData(messageInfo);
        if (data != null) {
            data.setMsgState(1);
            messageInfo.getTimMessage().setCloudCustomData(GsonUtils.toJson(data));
            C2CChatManagerKit.getInstance().getCurrentProvider().modifyMessage(messageInfo.getTimMessage());
        }
    }

    /**
     * Decides before a send whether the gift streak continues. It continues only when the combo
     * holds a gift model with the same id as giftListBean and both flags are true; otherwise
     * comboShowing is cleared and, if a model existed, giftCount goes back to 0. Example: combo on
     * gift 12, sending 12 with both flags true keeps giftCount; sending 15 resets it. Without a
     * combo view nothing changes.
     */
    public void resetComboState(GiftListBean giftListBean, boolean isAirdrop, boolean isPropLow) {
        if (mvpView.getComboClickView() == null) {
            return;
        }
        int current = 0;
        if (mvpView.getComboClickView().getGiftModel() != null) {
            // The model stores the gift id as a string, so it is turned into an int with
            // CommonUtils.toInt for the comparison.
            current = CommonUtils.toInt(mvpView.getComboClickView().getGiftModel().giftId);
        }
        if (mvpView.getComboClickView().getGiftModel() == null || giftListBean.getId() != current || !isAirdrop || !isPropLow) {
            comboShowing = false;
            if (mvpView.getComboClickView().getGiftModel() != null) {
                giftCount = 0;
            }
        }
    }

    /**
     * Shows the reward text in an info popup when the response has content; source, chatType and
     * gender are sent as msgFromType, cupidManReward and income, and requests under the
     * "getRewardDetails" tag are cleared before posting.
     */
    public void loadRewardDetails(int source, int chatType, int gender) {
        NetUtils.clearRequests("getRewardDetails");
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("msgFromType", source);
        requestParams.put("cupidManReward", chatType);
        requestParams.put("income", gender);
        NetUtils.postChatData("getRewardDetails", 105, "sendIM", requestParams, RewardDetailsResponse.class, new ResultCallback<RewardDetailsResponse>() {
            @Override
            public void onSuccess(RewardDetailsResponse response) {
                if (activity != null) {
                    if (response.getResponseBean() != null && !StringUtils.isEmpty(response.getResponseBean().getContent())) {
                        showInfoPopup(activity, response.getResponseBean().getContent());
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Requests the gift list with showPositions 2 and passes it to showGiftList; failures are
     * ignored.
     */
    public void loadGiftResources(LifecycleOwner lifecycleOwner) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("isAddFriend", 0);
        requestParams.put("userId", UserInfo.getInstance().getUserId());
        requestParams.put("showPositions", 2);
        NetUtils.postChatData(lifecycleOwner, 1, "gift", requestParams, GiftResourceResponse.class, new ResultCallback<GiftResourceResponse>() {
            @Override
            public void onSuccess(GiftResourceResponse response) {
                mvpView.showGiftList(response.getResponseBean().getGiftList());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
    }

    /**
     * 加载签到任务
     */
    public void loadSignInTasks(final Fragment fragment) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("userId", UserInfo.getInstance().getUserId());
        requestParams.put("activityType", 78); // 签到活动类型
        NetUtils.postActivityData(fragment, 1, "activityReq", requestParams, SignInResponse.class, new ResultCallback<SignInResponse>() {
            @Override
            public void onSuccess(SignInResponse response) {
                if (response.getResponseBean() != null) {
                    List<SignInResponse.DaySignTasksBean> daySignTasks = response.getResponseBean().getDaySignTasks();
                    // A null bean and an empty task list both give the same "no tasks" toast that
                    // showSignInTasks uses.
                    if (daySignTasks != null && daySignTasks.size() > 0) {
                        showSignInTasks(fragment, response.getResponseBean());
                    } else {
                        ToastUtil.toastShortMessage("当前无签到任务");
                    }
                } else {
                    ToastUtil.toastShortMessage("当前无签到任务");
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    /**
     * 显示签到任务
     */
    public void showSignInTasks(Fragment fragment, SignInResponse signInResponse) {
        if (signInResponse == null || signInResponse.getDaySignTasks() == null || signInResponse.getDaySignTasks().isEmpty()) {
            ToastUtil.toastShortMessage("当前无签到任务");
            return;
        }
        // 显示签到弹窗
        showSignInDialog(fragment, signInResponse.getDaySignTasks());
    }

    /**
     * Passes the raw response to onRequestResult; failures are ignored.
     */
    public void sendIMMessage(LifecycleOwner lifecycleOwner, String targetUserId) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("toUserId", targetUserId);
        NetUtils.requestImDataWithParams(lifecycleOwner, 86, "sendIM", requestParams, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.onRequestResult(response);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
    }



    /**
     * 将礼物实体类转换为家族礼物实体类
     */
    public FamilyGiftModel toFamilyGiftModel(GiftListBean giftListBean, int giftNumber) {
        FamilyGiftModel model = new FamilyGiftModel();
        model.giftDiamond = giftListBean.getDiamond();
        model.setGiftNum(giftNumber);
        model.setGiftName(giftListBean.getTitle());
        model.setGiftId(giftListBean.getId() + "");
        model.setImageUrl(giftListBean.getStaticImgUrl());
        model.setAnimationUrl(giftListBean.getEffectImgUrl());
        model.setMd5Key(giftListBean.getMd5Key());
        // Sender avatar, name and id in the ext info come from the logged-in user.
        FamilyGiftModel.DataExtInfo extInfo = new FamilyGiftModel.DataExtInfo();
        extInfo.setHeadImgUrl(UserInfo.getInstance().getAvatar());
        extInfo.setNickName(UserInfo.getInstance().getName());
        extInfo.setUserId(UserInfo.getInstance().getUserId());
        model.setExtInfo(extInfo);
        return model;
    }

    /**
     * Reads the reward gift from a custom message (id, price from expand, title from content,
     * description and gift URL) and asks for confirmation; confirming calls sendRewardGift with
     * these values.
     */
    public void handleRewardGiftMessage(FragmentActivity activity, ChatInfo chatInfo, MessageInfo messageInfo) {
        V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
        if (customElem == null) {
            return;
        }
        TipCustomMessage customMessage = GsonUtils.fromJson(new String(customElem.getData()), TipCustomMessage.class);
        if (customMessage == null) {
            return;
        }
        String id = customMessage.getId();
        String price = customMessage.getExpand();
        String title = customMessage.getContent();
        String giftDescribe = customMessage.getDescribe();
        String giftUrl = customMessage.getUrl();
        DialogHelper.getInstance().showSendRewardGiftDialog(activity, price, title, giftDescribe, () -> sendRewardGift(giftUrl, id, activity, chatInfo, messageInfo));
    }

    /**
     * Sends one reward gift as a pet gift and marks the message as sent right after issuing the
     * request, before the server replies. id must be numeric, or parseInt throws.
     */
    private void sendRewardGift(String giftUrl, String id, FragmentActivity activity, ChatInfo chatInfo, MessageInfo messageInfo) {
        GiftListBean giftListBean = new GiftListBean();
        giftListBean.setEffectImgUrl(giftUrl);
        giftListBean.setId(Integer.parseInt(id));
        sendGiftRequest(activity, chatInfo, giftListBean, 1, true);
        markMessageSent(messageInfo);
    }

    /**
     * Returns the tip's numeric id, or 1 when there is no custom element, the JSON does not parse
     * or the id is not a number, e.g. "abc" gives 1.
     */
    public int parseMessageId(MessageInfo messageInfo) {
        try {
            V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
            if (customElem == null) {
                return 1;
            }
            TipCustomMessage customMessage = GsonUtils.fromJson(new String(customElem.getData()), TipCustomMessage.class);
            if (customMessage == null) {
                return 1;
            }
            return Integer.parseInt(customMessage.getId());
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * Posts the chatter box request (type 1) to toUserId. Success closes the gift dialog and
     * removes the user from the long-time conversation list; on failure 9 calls moneyNotEnough,
     * 120009 opens certification, and the message is toasted in every case.
     */
    public void postChatterBoxes(final Activity activity, final String toUserId) {
        NetUtils.clearRequests("postChatterBoxesMessage");
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("toUserId", toUserId);
        requestParams.put("formUserId", UserInfo.getInstance().getUserId());
        requestParams.put("type", 1);
        NetUtils.postChatData("postChatterBoxesMessage", 102, "sendIM", requestParams, DeductionResponse.class, new ResultCallback<DeductionResponse>() {
            @Override
            public void onSuccess(DeductionResponse response) {
                mvpView.dismissGiftDialog();
                ConversationManagerKit.getInstance().removerLongTimeConversationList(toUserId);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (errorCode == 9) {
                    mvpView.moneyNotEnough();
                } else if (errorCode == 120009) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(activity);
                }
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Removes targetUserId from the blacklist with like type 4 and request code 19; success calls
     * showLoading2 and toasts.
     */
    public void deleteBlacklist(LifecycleOwner lifecycleOwner, long targetUserId) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("userId", UserInfo.getInstance().getUserId());
        requestParams.put("targetUserId", targetUserId);
        requestParams.put("likeType", 4);
        NetUtils.postRechargeData(lifecycleOwner, 19, "userLike", requestParams, GetTargetUsersResponse.class, new ResultCallback<GetTargetUsersResponse>() {
            @Override
            public void onSuccess(GetTargetUsersResponse response) {
                mvpView.showLoading2();
                ToastUtil.toastShortMessage("已成功从黑名单中移除");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Same flow as postChatterBoxes, with request code 101 and no type field.
     */
    public void postTruthMessage(final Activity activity, final String toUserId) {
        NetUtils.clearRequests("postTruthMessage");
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("toUserId", toUserId);
        requestParams.put("formUserId", UserInfo.getInstance().getUserId());
        NetUtils.postChatData("postTruthMessage", 101, "sendIM", requestParams, DeductionResponse.class, new ResultCallback<DeductionResponse>() {
            @Override
            public void onSuccess(DeductionResponse response) {
                mvpView.dismissGiftDialog();
                ConversationManagerKit.getInstance().removerLongTimeConversationList(toUserId);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (errorCode == 9) {
                    mvpView.moneyNotEnough();
                } else if (errorCode == 120009) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(activity);
                }
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Same routing and order as jumpToTarget; a null path ends up in the catch block and nothing
     * opens.
     */
    public void navigateToTarget(Activity activity, String path, String extraJson) {
        try {
            if (path.equals("finish")) {
                activity.finish();
                return;
            }
            if (path.contains("FateMatchActivity")) {
                FateMatchHelper.getInstance().startMatch(activity);
                return;
            }
            if (path.contains("CoverVideoActivity")) {
                if (!UserCheckUtils.checkAccess(activity)) {
                    return;
                }
            }
            if (path.contains("GiftWallActivity")) {
                Map<String, String> params = WebUrls.parseParams(path);
                String userId = params.get("userId") == null ? "" : params.get("userId");
                GiftWallActivity.Companion.start(activity, userId);
                return;
            }
            if (!TextUtils.isEmpty(extraJson)) {
                if (path.contains(ChatActivity.class.getSimpleName())) {
                    int type = JsonUtils.getInt(extraJson, "type");
                    String id = JsonUtils.getString(extraJson, "id");
                    String chatName = JsonUtils.getString(extraJson, "chatName");
                    String faceUrl = JsonUtils.getString(extraJson, "faceUrl");
                    ChatActivity.startChat(activity, type, id, chatName, faceUrl);
                } else {
                    CommonUtils.startActivityWithMap(activity, path, CommonUtils.parseMap(extraJson));
                }
            } else {
                CommonUtils.startActivityByUrl(activity, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Answers a chatter box question to the message's sender with type 2. Requests under the tag
     * are cleared before the message checks, so an early return has still cleared them.
     */
    public void postChatterBoxesAnswer(final Activity activity, MessageInfo messageInfo) {
        NetUtils.clearRequests("postChatterBoxesMessage");
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("toUserId", messageInfo.getFromUser());
        requestParams.put("formUserId", UserInfo.getInstance().getUserId());
        requestParams.put("type", 2);
        V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
        if (customElem == null) {
            return;
        }
        TipCustomMessage customMessage = new Gson().fromJson(new String(customElem.getData()), TipCustomMessage.class);
        if (customMessage == null) {
            return;
        }
        CloudCustomDataBean data = GsonUtils.fromJson(messageInfo.getTimMessage().getCloudCustomData(), CloudCustomDataBean.class);
        String msgKey = data.getMsgKey();
        String msgTime = data.getMsgTime();
        // The question's key and time are echoed back only when present.
        if (!StringUtils.isEmpty(msgKey)) {
            requestParams.put("qMsgKey", msgKey);
        }
        if (!StringUtils.isEmpty(msgTime)) {
            requestParams.put("qMsgTime", msgTime);
        }
        requestParams.put("userQuestionList", customMessage.getDescribe());
        NetUtils.postChatData("postChatterBoxesMessage", 102, "sendIM", requestParams, BaseResponse.class, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {

            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (errorCode == 9) {
                    mvpView.moneyNotEnough();
                } else if (errorCode == 120009) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(activity);
                }
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Answers a truth question with the option at postion. The answer is the title at that index
     * in the expand JSON list, "" when out of range, and is sent as "问：" + question + "\n答：" +
     * answer. Example: expand [{"title":"A"},{"title":"B"}] with postion 1 sends answer B. Failure
     * shows certification for 120009, moneyNotEnough for 9 and nothing for other codes.
     */
    public void acceptTruth(final Activity activity, MessageInfo messageInfo, int postion) {
        NetUtils.clearRequests("acceptTruth");
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("toUserId", messageInfo.getFromUser());
        requestParams.put("formUserId", UserInfo.getInstance().getUserId());
        requestParams.put("type", 2);
        V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
        if (customElem == null) {
            return;
        }
        TipCustomMessage customMessage = new Gson().fromJson(new String(customElem.getData()), TipCustomMessage.class);
        if (customMessage == null) {
            return;
        }
        String expand = customMessage.getExpand();
        String answerContent = "";
        if (!StringUtils.isEmpty(expand)) {
            List<CustomMessageBean> beans = GsonUtils.fromJson(expand, new TypeToken<List<CustomMessageBean>>() {
            }.getType());
            if (beans != null && beans.size() > postion) {
                answerContent = beans.get(postion).getTitle();
            }
        }
        String content = "问：" + customMessage.getContent() + "\n答：" + answerContent;
        // 对方问题的msgkey，需要回传
        CloudCustomDataBean data = MessageInfoUtil.getCloudCustomData(messageInfo);
        if (data != null && !StringUtils.isEmpty(data.getMsgKey())) {
            requestParams.put("qMsgKey", data.getMsgKey());
        }

        if (data != null && !StringUtils.isEmpty(data.getMsgTime())) {
            requestParams.put("qMsgTime", data.getMsgTime());
        }

        requestParams.put("content", content);
        NetUtils.postChatData("acceptTruth", 101, "sendIM", requestParams, BaseResponse.class, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {

            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (errorCode == 120009) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(activity);
                } else if (errorCode == 9) {
                    mvpView.moneyNotEnough();
                }
            }
        });
    }

    /**
     * Sends a gift, or a seek-gift config when isSeek, to toUserId; success refreshes the gift
     * list and marks messageInfo as sent.
     */
    public void sendGift(final LifecycleOwner lifecycleOwner, final String toUserId, final String giftId, boolean isSeek, MessageInfo messageInfo) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("formUserId", UserInfo.getInstance().getUserId());
        requestParams.put("toUserId", toUserId);
        if (isSeek) {
            requestParams.put("seekGiftConfigId", giftId);
        } else {
            requestParams.put("giftId", giftId);
        }
        NetUtils.postChatData(lifecycleOwner, 73, "sendIM", requestParams, GiftResourceResponse.class, new ResultCallback<GiftResourceResponse>() {
            @Override
            public void onSuccess(GiftResourceResponse response) {
                mvpView.refreshGiftList();
                markMessageSent(messageInfo);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    /**
     * Blacklists targetUserId with like type 4 and request code 18; context must be a
     * LifecycleOwner. Success clears the messages; 1001 goes to showTipMessage and other errors
     * are toasted.
     */
    public void blockUser(final Context context, long targetUserId) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("userId", UserInfo.getInstance().getUserId());
        requestParams.put("targetUserId", targetUserId);
        requestParams.put("likeType", 4);
        NetUtils.postRechargeData((LifecycleOwner) context, 18, "userLike", requestParams, GetTargetUsersResponse.class, new ResultCallback<GetTargetUsersResponse>() {
            @Override
            public void onSuccess(GetTargetUsersResponse response) {
                mvpView.clearMessages();
                ToastUtil.toastShortMessage("已拉黑");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (errorCode == 1001) {
                    mvpView.showTipMessage(errorMsg);
                } else {
                    ToastUtil.toastShortMessage(errorMsg);
                }
            }
        });
    }

    /**
     * Stores the members as JSON in SharedPreferences under the current user id, or under user id
     * + "_" + key when key is non-empty, e.g. user "1001" with key "gift" writes under
     * "1001_gift".
     */
    public void cacheFamilyMembers(ArrayList<FamilyMemberListItem> members, String key) {
        String s = GsonUtils.toJson(members);
        FamilyManager.getFamilyWrap();
        String userId = UserInfo.getInstance().getUserId();
        if (!TextUtils.isEmpty(key)) {
            userId += "_" + key;
        }
        SharedPreferencesEditor.getInstance().putString(userId, s);
    }

    /**
     * Follows targetUserId with like type 1 and request code 18; error 100 offers to remove the
     * user from the blacklist, 1001 goes to showTipMessage.
     */
    public void followUser(final Context context, long targetUserId) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("userId", UserInfo.getInstance().getUserId());
        requestParams.put("targetUserId", targetUserId);
        requestParams.put("likeType", 1);
        NetUtils.requestCommonWithParams((LifecycleOwner) context, 18, "userLike", requestParams, new ResultCallback<BaseResponse>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                if (errorCode == 1001) {
                    mvpView.showTipMessage(msg);
                } else if (errorCode == 100) {
                    showRemoveBlackListDialog(context, targetUserId);
                } else {
                    mvpView.showMessage(msg);
                }
            }

            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.dismissPopup();
                ToastUtil.toastShortMessage(response.getResultInfo());
            }
        });
    }

    /**
     * keyword is only sent when non-empty; isHot is handed back to the view along with the
     * results.
     */
    public void loadGifEmojis(LifecycleOwner lifecycleOwner, final String keyword, final boolean isHot) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        if (!TextUtils.isEmpty(keyword)) {
            requestParams.put("keyword", keyword);
        }
        requestParams.put("isHot", isHot);
        requestParams.put("row", 52);
        NetUtils.postChatData(lifecycleOwner, 116, "requestParam", requestParams, GifEmojiResponse.class, new ResultCallback<GifEmojiResponse>() {
            @Override
            public void onSuccess(GifEmojiResponse response) {
                mvpView.showGifEmojis(response.getResponseBean(), isHot);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    /**
     * Shows a loading state, sends the airdrop through the view model and hides loading on both
     * paths. Result 0 with data shows the new bag and refreshes the claimable airdrop; 9 calls
     * moneyNotEnough; other non-empty result info is toasted.
     */
    public void sendAirdrop(final FamilyViewModel familyViewModel, final String targetUserId, boolean isThunder, final Airdrop airdrop) {
        mvpView.showLoading("福袋发送中");
        familyViewModel.sendAirDrop(targetUserId, airdrop.getId(), isThunder, new ResponseLiveData<AirdropDetails>() {
            @Override
            public void onFailure(int errorCode, @NonNull String msg) {
                super.onFailure(errorCode, msg);
                mvpView.hideLoading();
                ToastUtil.toastShortMessage(msg);
            }

            @Override
            public void onSuccessful(@NonNull GamResponse<AirdropDetails> response) {
                mvpView.hideLoading();
                if (response.getResultCode() == 0 && response.getData() != null) {
                    ToastUtil.toastShortMessage("发送成功");
                    mvpView.showAirdrop(response.getData().getGiftBag());
                    loadAirdropCanGet(familyViewModel);
                } else if (response.getResultCode() == 9) {
                    mvpView.moneyNotEnough();
                } else {
                    if (!TextUtils.isEmpty(response.getResultInfo())) {
                        ToastUtil.toastShortMessage(response.getResultInfo());
                    }
                }
            }
        });
    }

    /**
     * Counterpart of cancelStealthMode with request code 18; success calls showUnreadCount at
     * position.
     */
    public void enableStealthMode(LifecycleOwner lifecycleOwner, String targetUserId, int position) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("userId", UserInfo.getInstance().getUserId());
        requestParams.put("targetUserId", targetUserId);
        requestParams.put("likeType", 6);
        NetUtils.requestCommonWithParams(lifecycleOwner, 18, "userLike", requestParams, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.showUnreadCount(position);
                ToastUtil.toastShortMessage("隐身成功");
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mvpView.showMessage(msg);
            }
        });
    }

    /**
     * Sends a gift to a list of family members. resetComboState runs first because it may zero
     * giftCount, which is then sent as startGiftNum; familyId 0 is left out. On failure the combo
     * is freed, so the next send starts a new streak, and the code picks the reaction: 9 recharge
     * dialog plus toast, 16 VIP dialog, 120210 to 120217 tip dialog, 120009 certification, others
     * a toast.
     */
    public void sendFamilyGift(final Context context, int familyId, final GiftListBean giftListBean, final int giftNumber, final ArrayList<Integer> toUserIdList, final boolean isBatch) {
        if (giftListBean == null) {
            return;
        }
        resetComboState(giftListBean, mvpView.isChatAvailable(), isBatch);
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("formUserId", UserInfo.getInstance().getUserId());
        if (familyId != 0) {
            requestParams.put("familyId", familyId);
        }
        requestParams.put("giftId", giftListBean.getId());
        requestParams.put("startGiftNum", giftCount);
        requestParams.put("giftNumber", giftNumber);
        requestParams.put("toUserIdList", toUserIdList);
        ResultCallback<SendGiftResponse> resultCallback = new ResultCallback<SendGiftResponse>() {
            @Override
            public void onSuccess(SendGiftResponse response) {
                mvpView.hideLoading();
                if (giftListBean != null && response.getResponseBean() != null) {
                    // Success hides loading and forwards the gift to the view with the position
                    // flag false.
                    mvpView.sendGift(giftListBean, giftNumber, false, isBatch);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                setComboVisible(mvpView.getComboClickView(), true, null);
                if (errorCode == 9) {
                    DialogHelper.getInstance().showRechargeDialog(context, "FAMILY", app.recharge.RechargeParameters.INSTANCE.consumeRequiredDiamond());
                    ToastUtil.toastShortMessage(errorMsg);
                } else if (errorCode == 16) {
                    showVipGiftDialog(context);
                } else if (errorCode >= 120210 && errorCode <= 120217) {
                    DialogHelper.getInstance().showTipMessageDialog(context, errorMsg);
                } else if (errorCode == 120009) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(context);
                } else {
                    ToastUtil.toastShortMessage(errorMsg);
                }
            }
        };
        NetUtils.postLiveData(context, 231, "sendIM", requestParams, SendGiftResponse.class, resultCallback);
    }

    /**
     * Sends custom content to toUserId with request code 111 and only logs the returned data.
     */
    public void sendCustomMessage(LifecycleOwner lifecycleOwner, final String toUserId, final String data) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("formUserId", UserInfo.getInstance().getUserId());
        requestParams.put("toUserId", toUserId);
        requestParams.put("content", data);
        NetUtils.postImData(lifecycleOwner, 111, "sendIM", requestParams, GiftResourceResponse.class, new ResultCallback<GiftResourceResponse>() {
            @Override
            public void onSuccess(GiftResourceResponse response) {
                LogUtils.v(TAG, response.getData());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    /**
     * Gift send by id that reports through a Handler callback. The callback gets Message.what set
     * to the error code on failure, before any dialog, and 0 on success; callback must not be
     * null. Unlike sendFamilyGift, no combo reset runs and no startGiftNum is sent.
     */
    public void sendGiftWithCallback(final Context context, int familyId, int giftId, int giftNumber, ArrayList<Integer> toUserIdList, final Handler.Callback callback) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("formUserId", UserInfo.getInstance().getUserId());
        if (familyId != 0) {
            requestParams.put("familyId", familyId);
        }
        requestParams.put("giftId", giftId);
        requestParams.put("giftNumber", giftNumber);
        requestParams.put("toUserIdList", toUserIdList);
        NetUtils.requestLiveDataWithParams(context, 231, "sendIM", requestParams, new ResultCallback<BaseResponse>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                setComboVisible(mvpView.getComboClickView(), true, null);
                callback.handleMessage(Message.obtain(null, errorCode));
                if (errorCode == 9) {
                    DialogHelper.getInstance().showRechargeDialog(context, "FAMILY", app.recharge.RechargeParameters.INSTANCE.consumeRequiredDiamond());
                    ToastUtil.toastShortMessage(errorMsg);
                } else if (errorCode == 16) {
                    showVipGiftDialog(context);
                } else if (errorCode >= 120210 && errorCode <= 120217) {
                    DialogHelper.getInstance().showTipMessageDialog(context, errorMsg);
                } else {
                    ToastUtil.toastShortMessage(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResponse entity) {
                mvpView.hideLoading();
                callback.handleMessage(Message.obtain(null, 0));
            }
        });
    }

    /**
     * Sends both user ids nested under "sendIM"; success does nothing and failures are toasted.
     */
    public void sendChatNotice(LifecycleOwner lifecycleOwner, String toUserId) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("formUserId", UserInfo.getInstance().getUserId());
        requestParams.put("toUserId", toUserId);
        ArrayMap<String, Object> maps = new ArrayMap<>();
        maps.put("sendIM", requestParams);
        NetUtils.requestBaseData(lifecycleOwner, 108, "", maps, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    /**
     * Position gift send with showPosition "4", using the same combo reset and startGiftNum order
     * as sendFamilyGift.
     */
    public void sendPositionGift(LifecycleOwner lifecycleOwner, int familyId, final GiftListBean giftListBean, final int giftNumber, ArrayList<Integer> toUserIdList, final boolean isBatch) {
        if (giftListBean == null) {
            return;
        }
        resetComboState(giftListBean, mvpView.isChatAvailable(), isBatch);
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("formUserId", UserInfo.getInstance().getUserId());
        if (familyId != 0) {
            requestParams.put("familyId", familyId);
        }
        requestParams.put("giftId", giftListBean.getId());
        requestParams.put("giftNumber", giftNumber);
        requestParams.put("toUserIdList", toUserIdList);
        requestParams.put("startGiftNum", giftCount);
        requestParams.put("showPosition", "4");
        ResultCallback<SendGiftResponse> resultCallback = new ResultCallback<SendGiftResponse>() {
            @Override
            public void onSuccess(SendGiftResponse response) {
                if (giftListBean != null && response.getResponseBean() != null) {
                    // specialEffects becomes 0 when the server enables combo and 1 otherwise;
                    // updateComboView frees the combo for any non-zero value.
                    giftListBean.setSpecialEffects(response.getResponseBean().isEnableCombo() ? 0 : 1);
                    mvpView.sendGift(giftListBean, giftNumber, true, isBatch);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Failure frees the combo, hides loading, calls moneyNotEnough for 9 and toasts
                // every error.
                setComboVisible(mvpView.getComboClickView(), true, null);
                mvpView.hideLoading();
                if (errorCode == 9) {
                    mvpView.moneyNotEnough();
                }
                ToastUtil.toastShortMessage(errorMsg);
            }
        };
        NetUtils.postLiveData(lifecycleOwner, 236, "sendIM", requestParams, SendGiftResponse.class, resultCallback);
    }

    /**
     * Central switch for the combo button. With free == true it hides and releases the view, stops
     * its loop and resets giftCount to 0, so the next send starts a new streak. With free == false
     * it shows the view bound to giftModel and marks the combo as showing. A null comboView makes
     * this a no-op, so callers can pass mvpView.getComboClickView() without checking it.
     */
    public void setComboVisible(ComboClickView comboView, boolean free, TUIGiftModel giftModel) {
        if (comboView == null) {
            return;
        }
        if (free) {
            comboShowing = false;
            comboView.setVisibility(View.GONE);
            comboView.release();
            comboView.removeLoop();
            giftCount = 0;
        } else {
            comboShowing = true;
            if (giftModel != null) {
                giftModel.scene = 2;
            }
            comboView.setVisibility(View.VISIBLE);
            comboView.setGiftModel(giftModel);
        }
    }

    /**
     * Greets userId with a saved voice or fast message; sourceType is 1 for the online assistant,
     * else 0. Both outcomes call showEmptyState. Success also closes the gift dialog, shows the
     * returned close number, removes the user from the long-time list and opens the tip dialog
     * when free-message tips are present. Errors: 11 toast, 9 moneyNotEnough, 100 blacklist
     * dialog.
     */
    public void sayHelloWithVoice(final Context context, final String userId, FastMessageBean messageBean, boolean isOnlineAssistant) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        ArrayList<String> userIds = new ArrayList<>();
        userIds.add(userId);
        requestParams.put("toUserIds", userIds);
        requestParams.put("userSendVoiceId", messageBean.getId());
        requestParams.put("type", messageBean.getMessageType());
        requestParams.put("content", messageBean.getMessageContent());
        requestParams.put("sourceType", isOnlineAssistant ? 1 : 0);
        NetUtils.postChatData("ChatFragment", 56, "sayHello", requestParams, DeductionResponse.class, new ResultCallback<DeductionResponse>() {
            @Override
            public void onSuccess(DeductionResponse response) {
                mvpView.showEmptyState();
                mvpView.dismissGiftDialog();
                mvpView.showMessage2(response.getResponseBean().getCloseNum());
                ConversationManagerKit.getInstance().removerLongTimeConversationList(userId);
                if (!TextUtils.isEmpty(response.getResponseBean().getFreeMsgTips())) {
                    showTipDialog(context, response.getResponseBean().getFreeMsgTips());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (errorCode == 11) {
                    ToastUtils.showShort("您已被对方拉黑");
                } else if (errorCode == 9) {
                    mvpView.moneyNotEnough();
                } else if (errorCode == 100) {
                    showRemoveBlackListDialog(context, CommonUtils.toLong(userId));
                }
                mvpView.showEmptyState();
            }
        });
    }

    /**
     * Keeps one blacklist prompt at a time; confirming removes userId through deleteBlacklist,
     * which needs the context to be a LifecycleOwner.
     */
    public void showRemoveBlackListDialog(Context context, long userId) {
        if (blacklistDialog != null && blacklistDialog.isShow()) {
            return;
        }
        blacklistDialog = new DeleteDialog(context);
        blacklistDialog.setTitle("温馨提示");
        blacklistDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        blacklistDialog.setCancelTxt("否");
        blacklistDialog.setSureTxt("是");
        blacklistDialog.setCallBack(() -> removeFromBlacklist(context, userId));
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(blacklistDialog).show();
    }

    private void removeFromBlacklist(Context context, long userId) {
        deleteBlacklist((LifecycleOwner) context, userId);
    }

    /**
     * Lighter conversion than toFamilyGiftModel: no count, diamond or sender info, but with the
     * gift type.
     */
    public FamilyGiftModel toFamilyGiftModelSimple(GiftListBean giftListBean) {
        FamilyGiftModel model = new FamilyGiftModel();
        model.setAnimationUrl(giftListBean.getEffectImgUrl());
        model.setGiftName(giftListBean.getTitle());
        model.setImageUrl(giftListBean.getStaticImgUrl());
        model.setMd5Key(giftListBean.getMd5Key());
        model.setGiftId(giftListBean.getId() + "");
        model.setGiftType(giftListBean.getGiftType() + "");
        return model;
    }

    /**
     * Greets userId with the given message ids as type 4 with empty content. For the online
     * assistant an event is sent before the request and again with "success" or
     * "errorCode=…,errorMsg=…" afterwards, e.g. "errorCode=9,errorMsg=…". Other handling matches
     * sayHelloWithVoice.
     */
    public void sayHello(final Context context, final String userId, List<String> messages, boolean isOnlineAssistant) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        ArrayList<String> userIds = new ArrayList<>();
        userIds.add(userId);

        if (isOnlineAssistant) {
            ChannelUtils.getInstance().sendEventBasic(context, YouMengtEventProvider.ONLINE_ASSISTANT_CHAT, UserInfo.getInstance().getUserId(), userId, "send_message");
        }
        requestParams.put("toUserIds", userIds);
        requestParams.put("userSendVoiceIds", messages);
        requestParams.put("type", 4);
        requestParams.put("content", "");
        requestParams.put("sourceType", isOnlineAssistant ? 1 : 0);
        NetUtils.postChatData("ChatFragment", 56, "sayHello", requestParams, DeductionResponse.class, new ResultCallback<DeductionResponse>() {
            @Override
            public void onSuccess(DeductionResponse response) {
                mvpView.showEmptyState();
                mvpView.dismissGiftDialog();
                mvpView.showMessage2(response.getResponseBean().getCloseNum());
                ConversationManagerKit.getInstance().removerLongTimeConversationList(userId);
                if (!TextUtils.isEmpty(response.getResponseBean().getFreeMsgTips())) {
                    showTipDialog(context, response.getResponseBean().getFreeMsgTips());
                }
                if (isOnlineAssistant) {
                    ChannelUtils.getInstance().sendEventWithExtra(context, YouMengtEventProvider.ONLINE_ASSISTANT_CHAT, UserInfo.getInstance().getUserId(), userId, "send_message", "success");
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (errorCode == 11) {
                    ToastUtil.toastShortMessage("您已被对方拉黑");
                } else if (errorCode == 9) {
                    mvpView.moneyNotEnough();
                } else if (errorCode == 100) {
                    showRemoveBlackListDialog(context, CommonUtils.toLong(userId));
                }
                mvpView.showEmptyState();
                if (isOnlineAssistant) {
                    ChannelUtils.getInstance().sendEventWithExtra(context, YouMengtEventProvider.ONLINE_ASSISTANT_CHAT, UserInfo.getInstance().getUserId(), userId, "send_message", String.format("errorCode=%s,errorMsg=%s", errorCode, msg));
                }
            }
        });
    }

    /**
     * Builds a FamilyGiftModel from one of three JSON shapes. Airdrop: a JSON string under
     * "content" holds animationUrl, md5Key and giftId. With "toUserId": giftGifPath and md5Key
     * only, giftId "", and an empty path returns null. Otherwise path, name, icon path, md5Key and
     * giftId are read at top level. The first two shapes keep name "" and icon " ". A missing key
     * throws JSONException and gives null.
     */
    public FamilyGiftModel parseGiftModel(JSONObject jsonObject, String userId, boolean isAirdrop) {
        try {
            String gifPath;
            String name = "";
            String iconPath = " ";
            String md5Key, giftId;
            if (isAirdrop) {
                JSONObject object = new JSONObject(jsonObject.getString("content"));
                gifPath = object.getString("animationUrl");
                md5Key = object.getString("md5Key");
                giftId = object.getString("giftId");
            } else if (jsonObject.has("toUserId")) {
                gifPath = jsonObject.getString("giftGifPath");
                md5Key = jsonObject.getString("md5Key");
                giftId = "";
                if (StringUtils.isEmpty(gifPath)) {
                    return null;
                }
            } else {
                gifPath = jsonObject.getString("giftGifPath");
                name = jsonObject.getString("name");
                iconPath = jsonObject.getString("giftIconPath");
                md5Key = jsonObject.getString("md5Key");
                giftId = jsonObject.getString("giftId");
            }
            if (jsonObject.has("giftNumber")) {
                jsonObject.getInt("giftNumber");
            }
            AppLogger.logError(jsonObject.toString());
            FamilyGiftModel familyGiftModel = new FamilyGiftModel();
            familyGiftModel.setAnimationUrl(gifPath);
            familyGiftModel.setGiftName(name);
            familyGiftModel.setImageUrl(iconPath);
            familyGiftModel.setMd5Key(md5Key);
            familyGiftModel.setGiftId(giftId);
            FamilyGiftModel.DataExtInfo dataExtInfo = new FamilyGiftModel.DataExtInfo();
            dataExtInfo.setUserId(userId);
            familyGiftModel.setExtInfo(dataExtInfo);
            return familyGiftModel;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Sends a GIF emoji message and ignores a second tap within 500 ms. The listener is told
     * before the send starts. Errors: 120006 stores the text in RechargeConfig then calls
     * moneyNotEnough, 120008 shows a tip, 10102 shows the empty gift list, 120009 opens
     * certification.
     */
    public void sendGifEmoji(Activity activity, ChatInfo chatInfo, String chatId, Emoji emoji) {
        if (DoubleClickUtils.isFastDoubleClick(500)) {
            return;
        }

        MessageInfo messageInfo = MessageInfoUtil.buildGifMessage(emoji, chatId);

        if (sendMessageListener != null) {
            sendMessageListener.onSendMessage(messageInfo);
        }

        ChatManagerKit.getInstanceByChatInfo(chatInfo).sendMessage(messageInfo, false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                mvpView.dismissGiftDialog();
                ConversationManagerKit.getInstance().removerLongTimeConversationList(chatId);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (errCode == 120006) {
                    RechargeConfig.Companion.setErrorMessage(errMsg);
                    mvpView.moneyNotEnough();
                } else if (errCode == 120008) {
                    mvpView.showTipMessage(errMsg);
                } else if (errCode == 10102) {
                    mvpView.showEmptyGiftList();
                } else if (errCode == 120009) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(activity);
                }
            }
        });
    }

    /**
     * Maps a gift to the TUI model the combo view binds: avatar from the logged-in user, an empty
     * user name, the gift cache dir as mp4Path and isAirdrop as isProp.
     */
    public TUIGiftModel toGiftModel(GiftListBean giftListBean, int giftNumber, boolean isAirdrop) {
        TUIGiftModel tuiGiftModel = new TUIGiftModel();
        tuiGiftModel.mp4Path = GiftResourceManager.getInstance().initCacheDir(App.getContext());
        tuiGiftModel.md5Key = giftListBean.getMd5Key();
        tuiGiftModel.userName = "";
        tuiGiftModel.giftId = giftListBean.getId() + "";
        tuiGiftModel.headUrl = UserInfo.getInstance().getAvatar();
        tuiGiftModel.giftName = giftListBean.getTitle();
        tuiGiftModel.staticImgUrl = giftListBean.getStaticImgUrl();
        tuiGiftModel.effectImgUrl = giftListBean.getEffectImgUrl();
        tuiGiftModel.giftNumber = giftNumber;
        tuiGiftModel.diamond = giftListBean.getDiamond();
        tuiGiftModel.effectType = giftListBean.getEffectType();
        tuiGiftModel.giftFunction = giftListBean.getGiftFunction();
        tuiGiftModel.comboTriggerCount = giftListBean.getComboTriggerCount();
        tuiGiftModel.isProp = isAirdrop;
        return tuiGiftModel;
    }

    /**
     * Sends giftNumber of the gift to the chat partner through BridgeHelper with request code 4.
     * Success notifies onGiftSelected only for pet gifts; 9 calls moneyNotEnough and toasts,
     * 120210 to 120217 open a tip dialog on the top activity, other errors toast.
     */
    public void sendGiftRequest(final LifecycleOwner lifecycleOwner, ChatInfo chatInfo, final GiftListBean giftListBean, final int giftNumber, final boolean petGift) {
        if (giftListBean == null) {
            return;
        }
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("formUserId", UserInfo.getInstance().getUserId());
        requestParams.put("toUserId", chatInfo.getId());
        requestParams.put("giftId", giftListBean.getId());
        requestParams.put("giftNumber", giftNumber);
        BridgeHelper.INSTANCE.request(lifecycleOwner, 4, "sendIM", requestParams, new ResultCallback<BaseResponse<?>>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (errorCode == 9) {
                    mvpView.moneyNotEnough();
                    ToastUtil.toastShortMessage(errorMsg);
                } else if (errorCode >= 120210 && errorCode <= 120217) {
                    DialogHelper.getInstance().showTipMessageDialog(ActivityUtils.getTopActivity(), errorMsg);
                } else {
                    ToastUtil.toastShortMessage(errorMsg);
                }
            }

            @Override
            public void onSuccess(BaseResponse<?> response) {
                if (giftListBean != null && petGift) {
                    mvpView.onGiftSelected(giftListBean);
                }
            }
        });
    }

    public UserBase buildUserBase(String uid, String userId, String nickName) {
        return new UserBase(0,
                false,
                0,
                0,
                0,
                0,
                userId,
                uid,
                CommonUtils.toInt(nickName), null);
    }

    /**
     * Member item with fixed defaults; its string user id comes from userBase.getUserId().
     */
    public FamilyMemberListItem buildFamilyMemberItem(int muted, int positionLevel, UserBase userBase, boolean selected) {
        return new FamilyMemberListItem("", 2, 0, 0L, muted, positionLevel, "", 0, false, false, 0, "", 0, 0, 0, 0, 0L, userBase, userBase.getUserId() + "", true, selected);
    }

    /**
     * Updates the combo button after a successful send. Gifts with non-zero specialEffects free
     * the combo. Otherwise a showing combo is kept only when it already holds the same gift id and
     * petGift and isComboLoss are both true; in every other case it is shown bound to a fresh
     * model. Example: combo showing gift 7, gift 7 sent again with both flags true keeps it; gift
     * 8 rebinds it.
     */
    public void updateComboView(ComboClickView comboView, GiftListBean giftListBean, int giftNumber, boolean isBatch, boolean isComboLoss, boolean petGift) {
        if (comboView == null) {
            return;
        }
        TUIGiftModel giftModel = toGiftModel(giftListBean, giftNumber, isBatch);
        if (giftListBean.getSpecialEffects() != 0) {
            setComboVisible(comboView, true, null);
            return;
        }
        if (comboView.getGiftModel() == null
                || !giftModel.giftId.equals(comboView.getGiftModel().giftId)
                || !petGift
                || !isComboLoss) {
            comboShowing = false;
        }
        if (comboShowing) {
            return;
        }
        if (isComboLoss || giftListBean.getSpecialEffects() == 0) {
            setComboVisible(comboView, false, giftModel);
        }
    }

    public void setSendMessageListener(OnSendMessageListener sendMessageListener) {
        this.sendMessageListener = sendMessageListener;
    }

    /**
     * Builds and sends a guess-the-box message with the listener and error flow of sendGifEmoji,
     * without its double-tap guard or certification case.
     */
    public void sendGuessBoxMessage(Activity activity, ChatInfo chatInfo, String chatId) {
        final MessageInfo messageInfo = MessageInfoUtil.buildGuessTheBoxMessage(chatId);
        if (sendMessageListener != null) {
            sendMessageListener.onSendMessage(messageInfo);
        }
        ChatManagerKit.getInstanceByChatInfo(chatInfo).sendMessage(messageInfo, false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {

                mvpView.dismissGiftDialog();
                ConversationManagerKit.getInstance().removerLongTimeConversationList(chatId);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (errCode == 120006) {
                    RechargeConfig.Companion.setErrorMessage(errMsg);
                    mvpView.moneyNotEnough();
                } else if (errCode == 120008) {
                    mvpView.showTipMessage(errMsg);
                } else if (errCode == 10102) {
                    mvpView.showEmptyGiftList();
                }
            }
        });
    }

    /**
     * Sends a gift to userId through BridgeHelper with request code 74. Error 100 offers blacklist
     * removal, and userId must then parse as a long; other errors toast and reopen the gift
     * dialog. On success empty data returns early; otherwise a non-empty allCloseNum is posted as
     * MessageEvent(5, …) and showRechargeDialog is called.
     */
    public void sendGiftToUser(final Context context, final GiftListBean giftListBean, int giftNumber, final String userId) {
        if (giftListBean == null) {
            return;
        }
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("formUserId", UserInfo.getInstance().getUserId());
        requestParams.put("toUserId", userId);
        requestParams.put("giftId", giftListBean.getId());
        requestParams.put("giftNumber", giftNumber);

        BridgeHelper.INSTANCE.request((LifecycleOwner) context, 74, "sendIM", requestParams, new ResultCallback<BaseResponse<?>>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (errorCode == 100) {
                    showRemoveBlackListDialog(context, Long.parseLong(userId));
                } else {
                    ToastUtil.toastShortMessage(errorMsg);
                    mvpView.showGiftDialog();
                }
            }

            @Override
            public void onSuccess(BaseResponse<?> response) {
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                SendGiftResponse beenModel = GsonUtils.fromJson(response.getData(), SendGiftResponse.class);
                if (beenModel != null) {
                    if (!StringUtils.isEmpty(beenModel.getAllCloseNum())) {
                        EventDispatcher.getInstance().post(new MessageEvent(5, beenModel.getAllCloseNum()));
                    }
                }
                mvpView.showRechargeDialog();
            }
        });
    }

    /**
     * Sets the note name for userId; success passes the name and the response data to showPrompt.
     */
    public void updateNoteName(LifecycleOwner lifecycleOwner, String userId, final String remark) {
        ArrayMap<String, Object> requestParams = new ArrayMap<>();
        requestParams.put("targetUserId", userId);
        requestParams.put("noteName", remark);
        NetUtils.requestCommonWithParams(lifecycleOwner, 63, "userNoteName", requestParams, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.showPrompt(remark, response.getData());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mvpView.showMessage(msg);
            }
        });
    }


    /**
     * Builds a local truth answer from the question and the title at index postion of the expand
     * list ("" when out of range) and sends it through the C2C kit; 120006 stores the error text
     * then calls moneyNotEnough, 120008 shows a tip.
     */
    public void sendTruthAnswer(MessageInfo messageInfo, int postion) {
        V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
        if (customElem == null) {
            return;
        }
        TipCustomMessage customMessage = new Gson().fromJson(new String(customElem.getData()), TipCustomMessage.class);
        if (customMessage == null) {
            return;
        }
        String expand = customMessage.getExpand();
        String answerContent = "";
        if (!StringUtils.isEmpty(expand)) {
            List<CustomMessageBean> beans = GsonUtils.fromJson(expand, new TypeToken<List<CustomMessageBean>>() {
            }.getType());
            if (beans != null && beans.size() > postion) {
                answerContent = beans.get(postion).getTitle();
            }
        }
        MessageInfo truthAnswerMessage = MessageInfoUtil.buildTruthAnswerMessage(customMessage.getContent(), answerContent);
        C2CChatManagerKit.getInstance().sendMessage(truthAnswerMessage, false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (errCode == 120006) {
                    RechargeConfig.Companion.setErrorMessage(errMsg);
                    mvpView.moneyNotEnough();
                } else if (errCode == 120008) {
                    mvpView.showTipMessage(errMsg);
                }
            }
        });

    }

    /**
     * Builds and sends a sieve message with the same listener and error flow as
     * sendGuessBoxMessage.
     */
    public void sendSieveMessage(Activity activity, ChatInfo chatInfo, String chatId) {
        final MessageInfo messageInfo = MessageInfoUtil.buildSieveMessage(chatId);
        if (sendMessageListener != null) {
            sendMessageListener.onSendMessage(messageInfo);
        }
        ChatManagerKit.getInstanceByChatInfo(chatInfo).sendMessage(messageInfo, false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {

                mvpView.dismissGiftDialog();
                ConversationManagerKit.getInstance().removerLongTimeConversationList(chatId);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (errCode == 120006) {
                    RechargeConfig.Companion.setErrorMessage(errMsg);
                    mvpView.moneyNotEnough();
                } else if (errCode == 120008) {
                    mvpView.showTipMessage(errMsg);
                } else if (errCode == 10102) {
                    mvpView.showEmptyGiftList();
                }
            }
        });

    }

    /**
     * Sends interestType for anchorUserId; the user card passes 1 to follow and 2 to unfollow, and
     * liveId is sent only when non-empty. Error 2018 opens certification, others are toasted; the
     * success toast is the same for either type.
     */
    public void followAnchor(Context context, String anchorUserId, String liveId, int interestType) {
        NetUtils.clearRequests("followTheAnchor");
        ArrayMap<String, Object> requestParams = new ArrayMap<>();

        requestParams.put("anchorUserId", anchorUserId);
        requestParams.put("interestType", interestType);
        if (!StringUtils.isEmpty(liveId)) {
            requestParams.put("liveId", liveId);
        }
        NetUtils.requestLiveDataWithParams("followTheAnchor", 13, "liveReq", requestParams, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.toastShortMessage("关注成功，互相关注即可成为好友");
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (errorCode == 2018) {
                    // 去认证
                    DialogHelper.getInstance().showGeneralCertificationDialog(context);
                } else {
                    ToastUtil.toastShortMessage(errorMsg);
                }
            }
        });

    }

    /**
     * CP邀请操作
     */
    public void handleCpInviteAction(Fragment fragment, int action, String id) {
        // Sends a CP invite action; actions 3 and 2 have their own success toasts, other actions
        // succeed silently.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("action", action);
        params.put("id", id);
        NetUtils.postLiveData(fragment, 252, "requestParam", params, CpInviteDetailsResponse.class, new ResultCallback<CpInviteDetailsResponse>() {
            @Override
            public void onSuccess(CpInviteDetailsResponse response) {
                if (action == 3) {
                    ToastUtil.toastShortMessage("恭喜组成CP");
                } else if (action == 2) {
                    ToastUtil.toastShortMessage("已拒绝CP邀请");
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Opens or claims the airdrop in messageInfo.body. Local custom int 1, 2 or 3 are the values
     * this method writes after a claim attempt (1 for result 0 or 2025, 2 for 2026, 3 for 2027),
     * so such a message only loads details. Otherwise it claims, records the value and updates the
     * item at position; 2028 toasts the remaining seconds from the data, and other results toast
     * their info.
     */
    public void receiveAirdrop(final FamilyViewModel familyViewModel, final int position, final MessageInfo messageInfo) {
        final Airdrop airdrop = (Airdrop) messageInfo.body;
        final int localCustomInt = messageInfo.getTimMessage().getLocalCustomInt();
        if (localCustomInt == 1 || localCustomInt == 2 || localCustomInt == 3) {
            familyViewModel.getAirDropDetails(airdrop.getId(), new ResponseLiveData<AirdropDetails>() {
                @Override
                public void onSuccessful(@NonNull GamResponse<AirdropDetails> response) {
                    if (response.getData() != null && response.getResultCode() == 0) {
                        mvpView.showAirdropDetails(response.getData());
                    }
                }
            });
        } else {
            familyViewModel.getAirDrop(airdrop.getId(), true, new ResponseLiveData<AirdropDetails>() {
                @Override
                public void onSuccessful(@NonNull GamResponse<AirdropDetails> response) {
                    if (response.getData() != null && response.getResultCode() == 0) {
                        ToastUtil.toastShortMessage("领取成功:" + response.getData().getFamilyGiftBagReceive().getGiftName());
                        messageInfo.getTimMessage().setLocalCustomInt(1);
                        mvpView.updateAirdrop(position, response.getData().getFamilyGiftBagReceive());
                        mvpView.showAirdropDetails(response.getData());
                    } else if (response.getResultCode() == 2025) {
                        ToastUtil.toastShortMessage(response.getResultInfo());
                        messageInfo.getTimMessage().setLocalCustomInt(1);
                        mvpView.updateAirdrop(position, null);
                        mvpView.showAirdropDetails(response.getData());
                    } else if (response.getResultCode() == 2026) {
                        ToastUtil.toastShortMessage(response.getResultInfo());
                        messageInfo.getTimMessage().setLocalCustomInt(2);
                        mvpView.updateAirdrop(position, null);
                        mvpView.showAirdropDetails(response.getData());
                    } else if (response.getResultCode() == 2027) {
                        ToastUtil.toastShortMessage(response.getResultInfo());
                        messageInfo.getTimMessage().setLocalCustomInt(3);
                        mvpView.updateAirdrop(position, null);
                        mvpView.showAirdropDetails(response.getData());
                    } else if (response.getResultCode() == 2028) {
                        // 冷却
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

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void navigateTo(Activity activity, String path) {
        navigateToTarget(activity, path, null);
    }

    /**
     * Loads the bottom task configs for the chat; an empty list is not passed to the view.
     */
    public void loadBottomTasks(final FamilyViewModel familyViewModel, String targetUserId) {
        familyViewModel.queryC2CBottomTasks(targetUserId, new ResponseLiveData<FamilyTasks>() {
            @Override
            public void onSuccessful(@NonNull GamResponse<FamilyTasks> response) {
                if (response.getResultCode() == 0 && response.getData() != null) {
                    if (CollectionUtils2.isEmpty(response.getData().getConfs())) {
                        return;
                    }
                    mvpView.showConfigs(response.getData().getConfs());
                }
            }
        });
    }

    /**
     * Claims an airdrop by id without touching message state: success shows details and the
     * received bag, results 2025 to 2027 show details with the server text, others toast.
     */
    public void takeAirdrop(final FamilyViewModel familyViewModel, String airdropId) {
        familyViewModel.getAirDrop(airdropId, true, new ResponseLiveData<AirdropDetails>() {
            @Override
            public void onSuccessful(@NonNull GamResponse<AirdropDetails> response) {
                if (response.getData() != null && response.getResultCode() == 0) {
                    ToastUtil.toastShortMessage("领取成功");
                    mvpView.showAirdropDetails(response.getData());
                    mvpView.showAirdrop(response.getData().getFamilyGiftBagReceive());
                } else if (response.getResultCode() == 2025) {
                    ToastUtil.toastShortMessage(response.getResultInfo());
                    mvpView.showAirdropDetails(response.getData());
                } else if (response.getResultCode() == 2026) {
                    ToastUtil.toastShortMessage(response.getResultInfo());
                    mvpView.showAirdropDetails(response.getData());
                } else if (response.getResultCode() == 2027) {
                    ToastUtil.toastShortMessage(response.getResultInfo());
                    mvpView.showAirdropDetails(response.getData());
                } else {
                    if (!TextUtils.isEmpty(response.getResultInfo())) {
                        ToastUtil.toastShortMessage(response.getResultInfo());
                    }
                }
            }
        });
    }

    /**
     * Loads the record lists into showRecords; failures go to showMessage.
     */
    public void loadRecords(LifecycleOwner lifecycleOwner) {
        NetUtils.requestCommonData(lifecycleOwner, 59, RecordResponse.class, new ResultCallback<RecordResponse>() {
            @Override
            public void onSuccess(RecordResponse response) {
                mvpView.showRecords(response.getResponseBean());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mvpView.showMessage(msg);
            }
        });
    }

    public void loadAirdropDetails(final FamilyViewModel familyViewModel, String airdropId) {
        familyViewModel.getAirDropDetails(airdropId, new ResponseLiveData<AirdropDetails>() {
            @Override
            public void onSuccessful(@NonNull GamResponse<AirdropDetails> response) {
                if (response.getData() != null && response.getResultCode() == 0) {
                    mvpView.showAirdropDetails(response.getData());
                }
            }
        });
    }

    /**
     * Loads airdrop details and a list as a pair. A null pair returns before anything; result 0
     * advances pageIndex and shows both; any non-empty result info is toasted, on success too.
     */
    public void loadAirdropRecordDetails(final FamilyViewModel familyViewModel) {
        familyViewModel.getAirdropRecordAndDetails(new ResponseLiveData<Pair<AirdropDetails, AirdropList>>() {
            @Override
            public void onSuccessful(@NonNull GamResponse<Pair<AirdropDetails, AirdropList>> response) {
                Pair<AirdropDetails, AirdropList> data = response.getData();
                if (data == null) {
                    return;
                }
                AirdropDetails first = data.getFirst();
                AirdropList second = data.getSecond();
                if (response.getData() != null && response.getResultCode() == 0) {
                    pageIndex++;
                    mvpView.showAirdropList(first, second);
                }
                if (!TextUtils.isEmpty(response.getResultInfo())) {
                    ToastUtil.toastShortMessage(response.getResultInfo());
                }
            }
        });
    }

    /**
     * Claimable airdrop details reach the view only when a gift bag is present.
     */
    public void loadAirdropCanGet(final FamilyViewModel familyViewModel) {
        familyViewModel.getAirdropCanGet(new ResponseLiveData<AirdropDetails>() {
            @Override
            public void onSuccessful(@NonNull GamResponse<AirdropDetails> response) {
                if (response.getData() != null && response.getData().getGiftBag() != null && response.getResultCode() == 0) {
                    mvpView.showAirdropDetails(response.getData());
                }
            }
        });
    }

    /**
     * Requests page pageIndex and advances it after each success, so consecutive calls walk
     * forward one page at a time.
     */
    public void loadAirdropRecord(final FamilyViewModel familyViewModel) {
        familyViewModel.getAirdropRecord(pageIndex, new ResponseLiveData<AirdropDetails>() {
            @Override
            public void onSuccessful(@NonNull GamResponse<AirdropDetails> response) {
                if (response.getData() != null && response.getResultCode() == 0) {
                    pageIndex++;
                    mvpView.showAirdropRecords(response.getData().getRecords());
                }
            }
        });
    }

    /**
     * Reads the saved draft of the c2c conversation and passes a non-empty one to showCountdown;
     * errors are ignored.
     */
    public void loadDraftText(String targetUserId) {
        ConversationManagerKit.getInstance().getOneConversation("c2c_" + targetUserId, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation v2TIMConversation) {
                if (!StringUtils.isEmpty(v2TIMConversation.getDraftText())) {
                    mvpView.showCountdown(v2TIMConversation.getDraftText());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Adds to the streak count that the next family or position gift sends as startGiftNum.
     */
    public void addGiftCount(int giftCount) {
        this.giftCount += giftCount;
    }

    /**
     * Loads the CP nickname label and headdress, caches each value in the per-user SPUtils file
     * and passes them to the view. Width "" becomes 0; a non-numeric width throws, which is
     * swallowed after cp_nick and cp_nickName are already stored, so the view is not updated.
     * Empty data does nothing.
     */
    public void loadCpNickLabel(Fragment fragment) {
        NetUtils.requestLiveResponse(fragment, 257, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                try {
                    if (!StringUtils.isEmpty(response.getData())) {
                        JSONObject cpNickLabel = JsonUtils.getJSONObject(response.getData(), "cpNickLabel", null);
                        JSONObject decorate = JsonUtils.getJSONObject(response.getData(), "decorate", null);
                        String mainUrl = JsonUtils.getString(cpNickLabel, "mainUrl");
                        String content = JsonUtils.getString(cpNickLabel, "content");
                        String width = JsonUtils.getString(cpNickLabel, "width");
                        String fontColor = JsonUtils.getString(cpNickLabel, "fontColor");
                        String headdressUrl = JsonUtils.getString(decorate, "headdressUrl");
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_nick", mainUrl);
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_nickName", content);
                        int widthInt;
                        if (StringUtils.isEmpty(width)) {
                            widthInt = 0;
                        } else {
                            widthInt = Integer.parseInt(width);
                        }
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_width", widthInt);
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_fontColor", fontColor);
                        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("cp_headdressUrl", headdressUrl);
                        mvpView.showGiftSendResult(mainUrl, content, widthInt, fontColor, JsonUtils.getInt(cpNickLabel, "type", 0), headdressUrl);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
    }

    public void prepareChat() {

    }
}
