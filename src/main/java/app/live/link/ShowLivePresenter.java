/*
 * Runs the show-live room for anchor and audience. Most public methods build an ArrayMap of
 * parameters, post it through NetUtils under a numeric request code, and turn the ResultCallback
 * outcome into mvpView calls, toasts or follow-up requests; the rest build popups and fragment
 * dialogs whose fields guard against duplicates and are cleared by resetLiveState. Shared state
 * covers the PK page counters, the watch-timing start and the link flags linkPending and
 * linkStatus. Flows chain: user card, then action menu, then confirm popup, then ban, block or
 * manager request; and link style choice, then openLiveLink, whose success stores a preference
 * that later skips the chooser.
 */
package app.live.link;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean;
import com.tencent.liteav.showlive.ui.dialog.PkSelectDialog;
import com.tencent.liteav.showlive.ui.view.ShowAnchorFunctionView;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.model.ExtInfo;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.ITUIBarragePresenter;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack;
import com.tencent.qcloud.tuikit.tuibarrage.view.ITUIBarrageDisplayView;
import com.tencent.qcloud.tuikit.tuibarrage.view.ITUIBarrageListener;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView;
import com.tencent.qcloud.tuikit.tuiplayer.view.listener.TUIPlayerViewListener;
import com.tencent.qcloud.tuikit.tuipusher.view.listener.TUIPusherViewListener;
import com.zy.pelsatec.App;
import com.zy.pelsatec.R;
import com.pelsatec.base.BaseActivity;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.dialogs.BaseBottomPopup;
import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.IllustrateDialog;
import com.zy.pelsatec.dialogs.LinkActionDialog;
import com.zy.pelsatec.dialogs.LinkOtherUserDialog;
import com.zy.pelsatec.dialogs.LinkStateListener;
import com.zy.pelsatec.dialogs.LinkStyleSelectDialog;
import com.zy.pelsatec.dialogs.LinkUserDialog;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.model.responseBean.BGMResponse;
import com.zy.pelsatec.model.responseBean.BannerResponse;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.GiftResourceResponse;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.zy.pelsatec.model.responseBean.LiveWishGiftResponse;
import com.zy.pelsatec.model.responseBean.RechargeResponse;
import com.zy.pelsatec.model.responseBean.SendGiftResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.ui.live.ShowLiveAnchorActivity;
import com.zy.pelsatec.ui.live.bean.LinkUser;
import com.zy.pelsatec.ui.live.bean.LinkUserResponse;
import com.zy.pelsatec.ui.live.bean.LiveInfoResponse;
import com.zy.pelsatec.ui.live.bean.LiveLevelUpResponse;
import com.zy.pelsatec.ui.live.bean.LiveLinkResponse;
import com.zy.pelsatec.ui.live.bean.LiveOverResponse;
import com.zy.pelsatec.ui.live.bean.LivePkHistoryResponse;
import com.zy.pelsatec.ui.live.bean.LivePkResponse;
import com.zy.pelsatec.ui.live.bean.LivePkSettingResponse;
import com.zy.pelsatec.ui.live.bean.LiveSendMsgResponse;
import com.zy.pelsatec.ui.live.dialog.FollowAnchorDialog;
import com.zy.pelsatec.ui.live.dialog.LiveAnchorFansGroupDialog;
import com.zy.pelsatec.ui.live.dialog.LiveAudienceFansGroupDialog;
import com.zy.pelsatec.ui.live.dialog.LiveJoinFansGroupDialog;
import com.zy.pelsatec.ui.live.dialog.LiveRoomManagerDialog;
import com.zy.pelsatec.ui.live.dialog.LiveUserCardDialog;
import com.zy.pelsatec.ui.live.dialog.LiveWishGiftDialog;
import com.zy.pelsatec.ui.live.dialog.OnlineAudienceDialog;
import com.zy.pelsatec.ui.live.dialog.PopularityListDialog;
import com.zy.pelsatec.ui.live.dialog.ShareLiveDialog;
import com.zy.pelsatec.ui.mine.report.ReportActivity;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.gamlib.base.constant.AppRuntimeKt;

import contract.ShowLiveAudienceView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import app.live.LiveRoomLauncher;
import com.zy.pelsatec.ui.live.LiveEventListener;

/**
 * Presenter for ShowLiveAudienceView. The public dialog fields double as single-instance guards:
 * each show method returns early while its own dialog is still visible.
 */
public class ShowLivePresenter extends BasePresenter<ShowLiveAudienceView> {
    /**
     * Only startPushLive touches this counter. It is reset to 0 on a success with a body and on a
     * client failure. Each server failure except code 11 raises it by one, and it never goes above
     * 2.
     */
    public int startPushRetryCount = 0;
    /**
     * How many times the current user has reminded a given anchor to set a wish. showWishReminder
     * reloads it from the "<userId>_live" preferences before each check and writes it back after
     * each confirmed reminder.
     */
    public int wishRemindCount = 0;
    /**
     * The listener instance that bindBarrageView registers on the send view, kept so
     * removeBarrageListener can detach that same object later.
     */
    public ITUIBarrageListener barrageListener;
    /**
     * Next 1-based page for loadPkList. A non-append call resets it to 1, and every successful
     * response moves it on by one.
     */
    public int pkListPage = 1;
    /**
     * Next 1-based page for loadPkHistory. A non-append call resets it, and it advances only when
     * the response carries a body.
     */
    public int pkHistoryPage = 1;
    /**
     * Epoch milliseconds at which the current watch interval began. 0 means not started, and
     * reportWatchDuration then starts timing at the current moment.
     */
    public long watchStartTime;
    /**
     * The three fragment-based panels are dismissed by resetLiveState only while added. The
     * popup-based fields below are only cleared there.
     */
    public LiveAudienceFansGroupDialog audienceFansGroupDialog;
    public LiveAnchorFansGroupDialog anchorFansGroupDialog;
    /**
     * Each popup reference is kept so its show method can return early while that popup is still
     * on screen, which stops repeated taps from stacking copies.
     */
    public BaseXpopup banPopup;
    public BaseXpopup blockPopup;
    public BaseBottomPopup bottomPopup;
    public PopularityListDialog popularityListDialog;
    public LiveUserCardDialog userCardDialog;
    public FollowAnchorDialog followAnchorDialog;
    public ShareLiveDialog shareLiveDialog;
    public LiveWishGiftDialog wishGiftDialog;
    public BaseXpopup wishReminderPopup;
    public BaseXpopup managerTipPopup;
    public IllustrateDialog illustrateDialog;
    public LiveJoinFansGroupDialog joinFansGroupDialog;
    public LiveRoomManagerDialog roomManagerDialog;
    /**
     * True while an audience link request sent by requestLinkToAnchor is waiting. It is cleared on
     * that request's failure, on cancelLinkRequest success and on stopLinkMic success. While it is
     * set, requestLinkConfirm skips its confirm popup.
     */
    public boolean linkPending;
    /**
     * Read by the success handler of updateMicCameraState. With a camera change, 2 routes the
     * result to the camera callback, 1 forces the mic-mute branch, and any other value shows
     * nothing.
     */
    public int linkStatus = 0;

    /**
     * Target of the room-manager tip's confirm button; it opens the view's manager panel.
     */
    private void onManageRoomClick() {
        mvpView.openManagerPanel();
    }

    /**
     * Hook run just before a private chat is opened from the user card; it does nothing here.
     */
    public void beforeOpenChat() {
    }

    /**
     * Builds and shows the user card popup. alternateData is the raw response from fetchUserCard,
     * and its liveRoom.hideMyself flag blocks the card for everyone except the anchor. The card's
     * menu, message, mention, follow, fans-group and gift events are wired back into this
     * presenter and the view. userId must be non-null, since equals is called on it.
     */
    public void showUserCard(Context context, String userId, String userName, String liveId, String anchorId, boolean isPkMember, boolean isPkAnchor, boolean isRankList, String alternateData) {
        // JsonUtils returns the supplied default, null, when there is no liveRoom object, so a
        // missing object skips the hidden-identity check.
        JSONObject hideMyselfObj = JsonUtils.getJSONObject(alternateData, "liveRoom", null);
        // Example: with hideMyself true and a userId different from anchorId, the toast shows and
        // no card opens. If userId equals anchorId, the check passes and the card opens.
        if (hideMyselfObj != null && hideMyselfObj.optBoolean("hideMyself", false) && !userId.equals(anchorId)) {
            ToastUtils.showShort("无法查看神秘人身份信息！");
            return;
        }

        // A second tap while a card is visible does nothing. The old instance is replaced only
        // after it has closed.
        if (userCardDialog != null && userCardDialog.isShow()) {
            return;
        }
        userCardDialog = new LiveUserCardDialog(context);
        userCardDialog.setToUserId(userId);
        userCardDialog.setNickName(userName);
        userCardDialog.setAnchorName(mvpView.getUserLiveRoomInfo().getAnchorName());
        userCardDialog.setLiveId(liveId);
        userCardDialog.setAnchorId(anchorId);
        userCardDialog.setPKMember(isPkMember);
        userCardDialog.setPKAnchor(isPkAnchor);
        userCardDialog.setRankLiver(isRankList);
        userCardDialog.setData(alternateData);
        // Viewing your own card marks it as self. No reset is needed because each call creates a
        // fresh dialog.
        if (userId.equals(UserInfo.getInstance().getUserId())) {
            userCardDialog.setSelf(true);
        }
        // The card's liveValue is passed as the isAnchor argument of showUserActionMenu, which
        // hands it on to the view's getMenuItems.
        userCardDialog.setOnMenuClickListener(new LiveUserCardDialog.MenuClickListener() {
            @Override
            public void onMoreClick(String targetUserId, int liveValue, boolean isVoiceForbidden, boolean isCommented, boolean isAssignAdmin) {
                showUserActionMenu(context, targetUserId, anchorId, liveId, liveValue, isVoiceForbidden, isCommented, isAssignAdmin);
            }

            @Override
            public void onMessageClick(String chatUserId, String chatUserName) {
                beforeOpenChat();
                ChatActivity.startChat(context, 1, chatUserId, chatUserName);
            }

            @Override
            public void onInviteEntryClick(String toUserId, String nickName, String headImgUrl) {
                // The invite entry opens a private chat with the user, like the message button.
                beforeOpenChat();
                ChatActivity.startChat(context, 1, toUserId, nickName);
            }

            @Override
            public void onAiteClick(String aiteUserId, String nickname) {
                // A non-empty nickname has every "@" removed before the mention is inserted, e.g.
                // "@Lily" becomes "Lily". An empty or null nickname is passed through unchanged.
                mvpView.aiteTaMessage(aiteUserId, !StringUtils.isEmpty(nickname) ? nickname.replace("@", "") : nickname);
            }

            @Override
            public void onFollowChanged(boolean isChecked) {
                // The follow state maps to interestType 1 when checked and 2 when unchecked. It is
                // applied to the card's userId rather than to anchorId.
                followAnchor(userId, liveId, isChecked ? 1 : 2);
            }

            @Override
            public void onFansGroupClick(int fansStyle, boolean isFansGroup, String anchorAvatar, String anchorName) {
                // The cast requires context to be a BaseActivity. The check that follows stops any
                // panel from being shown on an activity that is closing.
                BaseActivity activity = (BaseActivity) context;
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // There are three routes. An existing fans-group member opens the anchor panel.
                // fansStyle 2 opens the join popup with level and companion days highlighted. Any
                // other style opens the audience panel, and fansStyle 1 marks the user as already
                // joined.
                if (isFansGroup) {
                    showAnchorFansGroupDialog(activity, activity.getSupportFragmentManager(), liveId, anchorId, anchorAvatar);
                } else if (fansStyle == 2) {
                    // The two strings in the array are the segments drawn in #F64383 at size 14.
                    // For example, level 5 with 12 days highlights "Lv.5" and "12天" inside the
                    // formatted line.
                    SpannableStringBuilder sbStr = ColorTextUtils.setSignalSpanClick(String.format("粉丝等级 Lv.%s  陪伴天数 %s天", mvpView.getUserLiveRoomInfo().getFansLevel(), mvpView.getUserLiveRoomInfo().getFansJoinDays()), "#F64383", 14, null
                            , new String[]{"Lv." + mvpView.getUserLiveRoomInfo().getFansLevel(), mvpView.getUserLiveRoomInfo().getFansJoinDays() + "天"});
                    // getFansStatus becomes the popup type, which selects both the title and the
                    // button text in showJoinFansGroupPopup.
                    showJoinFansGroupPopup(activity, mvpView.getUserLiveRoomInfo().getFansStatus(), mvpView.getUserLiveRoomInfo().getAnchorId(), liveId, null, sbStr, mvpView.getUserLiveRoomInfo().getAnchorAvatar());
                } else {
                    showAudienceFansGroupDialog(activity, activity.getSupportFragmentManager(), liveId, anchorId, anchorAvatar, anchorName, fansStyle == 1);
                }
            }
        });
        userCardDialog.setOnGiftClickListener(new LiveUserCardDialog.GiftClickListener() {
            @Override
            public void onSendGift(String entryName, String giftUserId, String anchorName) {
                mvpView.onUserCardGiftClick(entryName, giftUserId, anchorName);
            }
        });
        // moveUpToKeyboard(false) keeps the card in place when a soft keyboard opens.
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).moveUpToKeyboard(false).asCustom(userCardDialog).show();
    }

    /**
     * Clears per-room state before another room is shown. Popup fields are nulled without being
     * dismissed. The three fragment dialogs are dismissed and nulled only if currently added, so a
     * fragment that was never added keeps its reference. watchStartTime returns to 0 so the next
     * report starts a fresh interval.
     */
    public void resetLiveState() {
        watchStartTime = 0;
        bottomPopup = null;
        userCardDialog = null;
        roomManagerDialog = null;
        followAnchorDialog = null;
        banPopup = null;
        blockPopup = null;
        wishGiftDialog = null;
        wishReminderPopup = null;
        joinFansGroupDialog = null;
        if (audienceFansGroupDialog != null && audienceFansGroupDialog.isAdded()) {
            audienceFansGroupDialog.dismiss();
            audienceFansGroupDialog = null;
        }
        if (anchorFansGroupDialog != null && anchorFansGroupDialog.isAdded()) {
            anchorFansGroupDialog.dismiss();
            anchorFansGroupDialog = null;
        }
        if (popularityListDialog != null && popularityListDialog.isAdded()) {
            popularityListDialog.dismiss();
            popularityListDialog = null;
        }
    }

    public long getWatchStartTime() {
        return watchStartTime;
    }

    public void setWatchStartTime(long watchStartTime) {
        this.watchStartTime = watchStartTime;
    }

    public void setLinkPending(boolean linkPending) {
        this.linkPending = linkPending;
    }

    /**
     * Starts a broadcast. entrance is sent as joinType and trtc as joinSource, and anchorUserId is
     * sent only when non-empty. The view hears of success only when the response has a body.
     */
    public void startPushLive(int entrance, String anchorId, int trtc) {
        // The tag cleared here is the same tag the request below is posted under.
        NetUtils.clearRequests("startPushLive");
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("joinType", entrance);
        params.put("joinSource", trtc);
        if (!StringUtils.isEmpty(anchorId)) {
            params.put("anchorUserId", anchorId);
        }
        NetUtils.postLiveData("startPushLive", 1, "liveReq", params, LiveInfoResponse.class, new ResultCallback<LiveInfoResponse>() {
            @Override
            public void onSuccess(LiveInfoResponse liveInfoResponse) {
                if (liveInfoResponse.getResponseBean() != null) {
                    startPushRetryCount = 0;
                    mvpView.onStartLiveSuccess(liveInfoResponse.getResponseBean());
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
                startPushRetryCount = 0;
                // This handler gives code 1006 no toast and no view callback. The three-argument
                // overload below reports that code to the view with errorMsg in place of message.
                if (resultCode != 1006) {
                    ToastUtil.toastShortMessage(message);
                    mvpView.onStartPushLiveFailed(resultCode, message);
                }
            }

            @Override
            public void onFailure(int resultCode, String message, String errorMsg) {
                super.onFailure(resultCode, message, errorMsg);
                if (resultCode == 1006) {
                    mvpView.onStartPushLiveFailed(resultCode, errorMsg);
                }

            }

            @Override
            public void onServerFailure(int resultCode, String message) {
                super.onServerFailure(resultCode, message);
                // Each server failure raises the counter by one, except code 11, and the counter
                // stops at 2. Failures seen at counts 0 and 1 raise it; later ones leave it at 2.
                if (startPushRetryCount < 2 && resultCode != 11) {
                    startPushRetryCount++;
                }
                LogUtils.e("开播结果：" + "resultCode==" + resultCode + "==error==" + message);
            }
        });
    }

    /**
     * Ends the broadcast with outType; liveId and anchorUserId are added only when non-empty.
     * result is passed unchanged to onLiveOver. Client and server failures call different view
     * methods, and only the client failure shows a toast.
     */
    public void endLive(String liveId, String anchorUserId, int outType, boolean result) {
        NetUtils.clearRequests("endLive");
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("outType", outType);
        if (!StringUtils.isEmpty(liveId)) {
            params.put("liveId", liveId);
        }
        if (!StringUtils.isEmpty(anchorUserId)) {
            params.put("anchorUserId", anchorUserId);
        }
        NetUtils.postLiveData("endLive", 2, "liveReq", params, LiveOverResponse.class, new ResultCallback<LiveOverResponse>() {
            @Override
            public void onSuccess(LiveOverResponse liveOverResponse) {
                mvpView.onLiveOver(liveOverResponse.getResponseBean(), result);
            }

            @Override
            public void onFailure(int resultCode, String message) {
                mvpView.onEndLiveFailed();
                ToastUtil.toastShortMessage(message);
            }

            @Override
            public void onServerFailure(int resultCode, String message) {
                super.onServerFailure(resultCode, message);
                mvpView.onEndLiveServerFailure();
            }
        });
    }

    /**
     * Reports use of a free gift in this live. Success needs no further action, and a failure
     * message goes to the view's showMessage.
     */
    public void updateFreeGiftNum(int giftId, String liveId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("giftId", giftId);
        params.put("liveId", liveId);
        NetUtils.requestLiveDataWithParams("updateFreeGiftNum", 18, "sendIM", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseBean) {
            }

            @Override
            public void onFailure(int resultCode, String message) {
                mvpView.showMessage(message);
            }
        });
    }

    /**
     * Sends a gift. msgT1 is the receiving user, channelId the live, entrance is sent as
     * startGiftNum, and confirm is only echoed back to onGiftSent. context must be a
     * LifecycleOwner, since it is cast to one for the request.
     */
    public void sendIM(Context context, GiftListBean giftListBean, String msgT1, String entryFrom, String channelId, int giftNumber, int entrance, boolean confirm) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("giftId", giftListBean.getId());
        params.put("liveId", channelId);
        params.put("giftNumber", giftNumber);
        params.put("programId", mvpView.getProgramId());
        params.put("startGiftNum", entrance);
        params.put("toUserId", msgT1);

        LifecycleOwner owner = (LifecycleOwner) context;
        ResultCallback<SendGiftResponse> call = new ResultCallback<SendGiftResponse>() {
            @Override
            public void onSuccess(SendGiftResponse sendGiftResponse) {
                // The response's image URLs overwrite the caller's bean only when non-empty. The
                // bean passed in is therefore changed in place, and it keeps its old URLs
                // otherwise.
                String effectImgUrl = sendGiftResponse.getResponseBean().getEffectImgUrl();
                String staticImgUrl = sendGiftResponse.getResponseBean().getStaticImgUrl();
                if (!TextUtils.isEmpty(effectImgUrl)) {
                    giftListBean.setEffectImgUrl(effectImgUrl);
                }
                if (!TextUtils.isEmpty(staticImgUrl)) {
                    giftListBean.setStaticImgUrl(staticImgUrl);
                }

                // specialEffects becomes 0 when the server enables combo and 1 otherwise.
                giftListBean.setSpecialEffects(sendGiftResponse.getResponseBean().isEnableCombo() ? 0 : 1);

                // The final false marks the regular gift path; sendPropGift passes true here.
                mvpView.onGiftSent(giftListBean, msgT1, entryFrom, giftNumber, sendGiftResponse.getResponseBean().getDiamond(), confirm, false);
                // A raw body containing "joinNum" means the gift also joined the fans group, which
                // is reported with status 1.
                if (sendGiftResponse.getOriginalData().contains("joinNum")) {
                    mvpView.onFansGroupJoined(sendGiftResponse.getOriginalData(), 1);
                }
                if (sendGiftResponse.getResponseBean().getPkPlayConfig() != null) {
                    mvpView.onPkConfigUpdated(sendGiftResponse.getResponseBean().getPkPlayConfig());
                }
                // Gift type 11 triggers a reload of the gift resources for this live, with
                // entryFrom sent as the anchor id.
                if (giftListBean.getGiftType() == 11) {
                    loadGiftResource(activity, channelId, entryFrom);
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
                // Failures are routed by code. Code 9 reports insufficient balance and toasts.
                // Codes 120210 through 120217 inclusive show a tip dialog and skip onGiftFailed.
                // Any other code calls onGiftFailed and toasts.
                if (resultCode == 9) {
                    mvpView.moneyNotEnough();
                    ToastUtil.toastShortMessage(message);
                } else if (resultCode >= 120210 && resultCode <= 120217) {
                    //弹框
                    DialogHelper.getInstance().showTipMessageDialog(context, message);
                } else {
                    mvpView.onGiftFailed(message);
                    ToastUtil.toastShortMessage(message);
                }
            }
        };
        NetUtils.postLiveData(owner, 10, "sendIM", params, SendGiftResponse.class, call);
    }

    /**
     * Sends one unit of the gift with showPosition "2" under request code 57. Success is silent,
     * and failure is toasted.
     */
    public void sendIMGift(Context context, GiftListBean giftListBean, String userId, String channelId, int type) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("giftId", giftListBean.getId());
        params.put("liveId", channelId);
        params.put("giftNumber", 1);
        params.put("showPosition", "2");
        NetUtils.postLiveData((LifecycleOwner) context, 57, "sendIM", params, SendGiftResponse.class, new ResultCallback<SendGiftResponse>() {
            @Override
            public void onSuccess(SendGiftResponse sendGiftResponse) {

            }

            @Override
            public void onFailure(int resultCode, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    /**
     * Loads a page of 10 PK candidates. isType true fetches the next page; false starts again at
     * page 1. With no callback, the body goes to the view's onPkHistoryLoaded. With a callback,
     * only the body's user list goes to the callback.
     */
    public void loadPkList(LifecycleOwner owner, boolean isType, PkSelectDialog.ResponseCallback callback) {
        if (!isType) {
            pkListPage = 1;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("curPage", pkListPage);
        params.put("pageSize", 10);
        NetUtils.postLiveData(owner, 39, "requestParam", params, LivePkHistoryResponse.class, new ResultCallback<LivePkHistoryResponse>() {
            @Override
            public void onSuccess(LivePkHistoryResponse livePkHistoryResponse) {
                // The page advances on every success, even when the body is null, so an empty
                // response still moves the cursor on.
                pkListPage++;
                if (livePkHistoryResponse.getResponseBean() != null && callback == null) {
                    mvpView.onPkHistoryLoaded(isType, livePkHistoryResponse.getResponseBean());
                }
                if (livePkHistoryResponse.getResponseBean() != null && callback != null) {
                    callback.onPkListSuccess(livePkHistoryResponse.getResponseBean().getUserList());
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    public void loadLiveRoomList(int index) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("curPage", index);
        params.put("pageSize", 5);
        NetUtils.postLiveData("getLiveRoomList", 3, "liveReq", params, LiveRoomResponse.class, new ResultCallback<LiveRoomResponse>() {
            @Override
            public void onSuccess(LiveRoomResponse liveRoomResponse) {
                mvpView.onRecommendListLoaded(liveRoomResponse.getResponseBean());
            }

            @Override
            public void onFailure(int resultCode, String message) {
                mvpView.showMessage(message);
            }
        });

    }

    /**
     * Loads the caller's own PK history 20 entries at a time, with the same isType paging rule as
     * loadPkList. callback must be non-null. Each response with a body gives the callback its user
     * list and then calls the view's no-argument onPkHistoryLoaded. Failures are ignored.
     */
    public void loadPkHistory(LifecycleOwner owner, boolean isType, PkSelectDialog.ResponseCallback callback) {
        if (!isType) {
            pkHistoryPage = 1;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("anchorUserId", UserInfo.getInstance().getUserId());
        params.put("curPage", pkHistoryPage);
        params.put("pageSize", 20);
        NetUtils.postLiveData(owner, 40, "requestParam", params, LivePkHistoryResponse.class, new ResultCallback<LivePkHistoryResponse>() {
            @Override
            public void onSuccess(LivePkHistoryResponse livePkHistoryResponse) {
                // A null body returns before the page advances, so the same page is requested
                // again next time.
                if (livePkHistoryResponse.getResponseBean() == null) {
                    return;
                }
                pkHistoryPage++;
                callback.onPkHistoryList(livePkHistoryResponse.getResponseBean().getUserList());
                mvpView.onPkHistoryLoaded();
            }

            @Override
            public void onFailure(int resultCode, String message) {

            }
        });
    }

    /**
     * Fetches the PK settings with no parameters and hands the body to the view; failures are
     * silent.
     */
    public void loadPkSetting(LifecycleOwner owner) {
        NetUtils.requestDataByClass(owner, 43, LivePkSettingResponse.class, new ResultCallback<LivePkSettingResponse>() {
            @Override
            public void onSuccess(LivePkSettingResponse livePkSettingResponse) {
                mvpView.onPkSettingLoaded(livePkSettingResponse.getResponseBean());
            }

            @Override
            public void onFailure(int resultCode, String message) {

            }

        });
    }

    /**
     * Fetches the PK thank setting and passes only its pkDuration to the view. The body is read
     * without a null check.
     */
    public void loadPkThankSetting(LifecycleOwner owner) {
        NetUtils.requestDataByClass(owner, 47, LivePkSettingResponse.class, new ResultCallback<LivePkSettingResponse>() {
            @Override
            public void onSuccess(LivePkSettingResponse livePkSettingResponse) {
                mvpView.onPkThankDurationLoaded(livePkSettingResponse.getResponseBean().getPkDuration());
            }

            @Override
            public void onFailure(int resultCode, String message) {

            }

        });
    }

    /**
     * levelThreshold is handed back with the list so the view can tell which threshold the result
     * belongs to. A null body is dropped.
     */
    public void loadLevelUpList(LifecycleOwner owner, String levelThreshold) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("levelThreshold", levelThreshold);
        NetUtils.postLiveData(owner, 64, "requestParam", params, LiveLevelUpResponse.class, new ResultCallback<LiveLevelUpResponse>() {
            @Override
            public void onSuccess(LiveLevelUpResponse responseBean) {
                if (responseBean.getResponseBean() != null) {
                    mvpView.onLevelUp(levelThreshold, responseBean.getResponseBean().getList());
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {

            }
        });
    }

    /**
     * Loads chat details, with the sendIM map nested under one key. Both the cached result and the
     * network result call onChatDetailLoaded, so the view may receive it twice. A blackMy value of
     * 1 becomes true.
     */
    public void loadChatDetail(LifecycleOwner owner, String toUserId) {
        ArrayMap<String, Object> sendIMParams = new ArrayMap<>();
        sendIMParams.put("formUserId", UserInfo.getInstance().getUserId());
        sendIMParams.put("toUserId", toUserId);
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("sendIM", sendIMParams);
        NetUtils.requestChatInfoWithCache(owner, toUserId, 87, "", params, ChatDetailResponse.class, new ResultCallback<ChatDetailResponse>() {
            @Override
            public void onSuccess(ChatDetailResponse responseBean) {
                if (responseBean.getResponseBean() != null) {
                    mvpView.onChatDetailLoaded(responseBean.getResponseBean().isMyLike(), responseBean.getResponseBean().getBlackMy() == 1, toUserId);
                }
            }

            @Override
            public void onCacheSuccess(ChatDetailResponse responseBean) {
                super.onCacheSuccess(responseBean);
                if (responseBean.getResponseBean() != null) {
                    mvpView.onChatDetailLoaded(responseBean.getResponseBean().isMyLike(), responseBean.getResponseBean().getBlackMy() == 1, toUserId);
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {

            }
        });
    }

    /**
     * Sends a link request to userId with style 1 and the given role; handleLinkUserAction uses
     * role 2. A non-null body goes to onLinkInfoLoaded.
     */
    public void requestLinkUser(LifecycleOwner owner, String userId, int role) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("toUserId", userId);
        params.put("style", 1);
        params.put("role", role);
        NetUtils.postLiveData(owner, 72, "requestParam", params, LiveLinkResponse.class, new ResultCallback<LiveLinkResponse>() {
            @Override
            public void onSuccess(LiveLinkResponse responseBean) {
                if (responseBean.getResponseBean() != null) {
                    mvpView.onLinkInfoLoaded(responseBean.getResponseBean());
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    /**
     * Fetches card data for msgT1 in this live, then shows the card with the raw response as
     * alternateData. content becomes the displayed user name. An empty data field shows nothing.
     * context must be a LifecycleOwner.
     */
    public void fetchUserCard(Context context, String msgT1, String content, String liveId, String anchorId, boolean isPkMember, boolean isPkAnchor, boolean isRankList) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("toUserId", msgT1);
        params.put("liveId", liveId);

        LifecycleOwner owner = (LifecycleOwner) context;
        ResultCallback<BaseResponse> call = new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (TextUtils.isEmpty(response.getData())) {
                    return;
                }
                showUserCard(context, msgT1, content, liveId, anchorId, isPkMember, isPkAnchor, isRankList, response.getOriginalData());
            }

            @Override
            public void onFailure(int resultCode, String message) {
                ToastUtil.toastShortMessage(message);
            }
        };
        NetUtils.postLiveData(owner, 4, "liveReq", params, BaseResponse.class, call);
    }

    /**
     * The three wrappers differ only in the flags they fix. Plain sets all three false, ForPk
     * passes isPkMember, and WithFlags passes isPkMember and isPkAnchor. None of them sets the
     * rank-list flag; openPopularityUserCard does that.
     */
    public void showUserCardPlain(Context context, String toUserId, String nickName, String liveId, String anchorId) {
        fetchUserCard(context, toUserId, nickName, liveId, anchorId, false, false, false);
    }

    public void showUserCardForPk(Context context, String toUserId, String nickName, String liveId, String anchorId, boolean isPkMember) {
        fetchUserCard(context, toUserId, nickName, liveId, anchorId, isPkMember, false, false);
    }

    public void showUserCardWithFlags(Context context, String toUserId, String nickName, String liveId, String anchorId, boolean isPkMember, boolean isPkAnchor) {
        fetchUserCard(context, toUserId, nickName, liveId, anchorId, isPkMember, isPkAnchor, false);
    }

    /**
     * Sends the cover URL as content, with liveType as authType. Only failures surface, as a
     * toast.
     */
    public void uploadCoverImage(int liveType, String url) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("authType", liveType);
        params.put("content", url);
        NetUtils.postLiveData("uploadCoverImage", 26, "requestParam", params, BaseResponse.class, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseBean) {

            }

            @Override
            public void onFailure(int resultCode, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    /**
     * Invites msgT1 to a PK, sending isPk as isPKing. A null body toasts an invite failure.
     * Otherwise the "sent" toast shows. Unless visual is 1, an ExtInfo is built with the caller's
     * name and avatar, pkId, duration and both play URLs. It goes to the view and, when given, to
     * responseCallback with false.
     */
    public void sendPkInvite(LifecycleOwner owner, String msgT1, boolean isPk, ShowAnchorFunctionView.ResponseCallback responseCallback) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("toUserId", msgT1);
        params.put("isPKing", isPk);
        NetUtils.postLiveData(owner, 36, "requestParam", params, LivePkResponse.class, new ResultCallback<LivePkResponse>() {
            @Override
            public void onSuccess(LivePkResponse responseBean) {
                if (responseBean.getResponseBean() == null) {
                    ToastUtil.toastShortMessage("邀请失败");
                    return;
                }
                ToastUtil.toastShortMessage("已发送邀请，请等待对手回应");
                switch (responseBean.getResponseBean().getVisual()) {
                    case 1:
                        return;
                    default:
                        ExtInfo extInfo = new ExtInfo(UserInfo.getInstance().getName(),
                                UserInfo.getInstance().getAvatar(),
                                responseBean.getResponseBean().getPkId(),
                                responseBean.getResponseBean().getPkDuration(),
                                responseBean.getResponseBean().getToRtcPlayUrl(),
                                responseBean.getResponseBean().getRtcPlayUrl(),
                                "",
                                null);
                        // The third argument is true only when responseCallback is null.
                        mvpView.onTaskInfoReceived(msgT1, extInfo, responseCallback == null);

                        if(responseCallback != null) {
                            responseCallback.response(false, msgT1, extInfo);
                        }
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    /**
     * Answers a PK invite. isPk true sends pkAct 1 and toasts that the connection is starting;
     * false sends pkAct 2. The userId argument goes out as pkId. responseCallback must be
     * non-null, and it receives isPk on success.
     */
    public void respondPkInvite(LifecycleOwner owner, String msgT1, boolean isPk, String userId, TUIPusherViewListener.ResponseCallback responseCallback) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("pkAct", isPk ? 1 : 2);
        params.put("pkId", userId);
        params.put("toUserId", msgT1);
        NetUtils.postLiveData(owner, 37, "requestParam", params, LivePkHistoryResponse.class, new ResultCallback<LivePkHistoryResponse>() {

            @Override
            public void onSuccess(LivePkHistoryResponse livePkHistoryResponse) {
                if (isPk) {
                    ToastUtil.toastShortMessage("已接受邀请，正在连接");
                }
                responseCallback.response(isPk);
            }

            @Override
            public void onFailure(int resultCode, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    /**
     * Closes a PK, sending userId as pkId and isRefuse as closeType. Both outcomes are ignored.
     */
    public void closePk(LifecycleOwner owner, int isRefuse, String userId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("pkId", userId);
        params.put("closeType", isRefuse);
        NetUtils.postLiveData(owner, 38, "requestParam", params, LivePkHistoryResponse.class, new ResultCallback<LivePkHistoryResponse>() {
            @Override
            public void onSuccess(LivePkHistoryResponse livePkHistoryResponse) {

            }

            @Override
            public void onFailure(int resultCode, String message) {

            }
        });
    }

    /**
     * The anchor link's lists (/live 71): the live anchors who follow each other with the caller,
     * the other live anchors, and those linked in a group now; the group count and PK duration
     * come first. Null lists are read as empty.
     */
    public void loadAnchorLinkList(LifecycleOwner owner, PkSelectDialog.ResponseCallback callback) {
        NetUtils.requestDataByClass(owner, 71, LivePkHistoryResponse.class, new ResultCallback<LivePkHistoryResponse>() {
            @Override
            public void onSuccess(LivePkHistoryResponse response) {
                LivePkHistoryResponse bean = response.getResponseBean();
                // A null body reports three empty lists and a count of 0, and onAnchorLinkPkInfo
                // is not called at all.
                if (bean == null) {
                    callback.onAnchorLinkListSuccess(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), 0);
                    return;
                }
                List<LivePkHistoryBean> mutual = bean.getMutualLikeUserList() == null ? new ArrayList<>() : bean.getMutualLikeUserList();
                List<LivePkHistoryBean> users = bean.getUserList() == null ? new ArrayList<>() : bean.getUserList();
                List<LivePkHistoryBean> group = bean.getGroupMicUserList() == null ? new ArrayList<>() : bean.getGroupMicUserList();
                // The callback receives the PK info before the lists. The last list argument is
                // the mutual-follow count. Example: 2 mutual, 5 others and 1 grouped gives
                // onAnchorLinkPkInfo(1, duration), then onAnchorLinkListSuccess with count 2.
                callback.onAnchorLinkPkInfo(group.size(), bean.getPkDuration());
                callback.onAnchorLinkListSuccess(mutual, users, group, mutual.size());
            }

            @Override
            public void onFailure(int resultCode, String message) {
                ToastUtil.toastShortMessage(message);
                callback.onAnchorLinkListFail();
            }
        });
    }

    /** The anchor link open (micOpen 1) or closed (0) for this live (/live 70). */
    public void setMicOpen(LifecycleOwner owner, String liveId, int micOpen) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("liveId", liveId);
        params.put("micOpen", micOpen);
        // Shares request code 70 with openLiveLink, but this variant sends only liveId and
        // micOpen, and success is silent.
        NetUtils.postLiveData(owner, 70, "requestParam", params, LiveLinkResponse.class, new ResultCallback<LiveLinkResponse>() {
            @Override
            public void onSuccess(LiveLinkResponse responseBean) {
            }

            @Override
            public void onFailure(int resultCode, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    /**
     * Has two modes. With an empty value it toggles PK for the live: pkOpen is 0 when calcel is
     * true and 1 otherwise. With a value it sends only pkDuration, in seconds, and no liveId.
     */
    public void setPkSetting(LifecycleOwner owner, String value, String liveId, boolean calcel) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        if (StringUtils.isEmpty(value)) {
            params.put("pkOpen", calcel ? 0 : 1);
            params.put("liveId", liveId);
        } else {
            // value must be digits followed by the minutes suffix. For example, "5分钟" becomes 5
            // and is sent as 300. Any other remainder makes Integer.parseInt throw
            // NumberFormatException.
            params.put("pkDuration", Integer.parseInt(value.replace("分钟", "")) * 60);
        }

        NetUtils.postLiveData(owner, 35, "requestParam", params, LivePkHistoryResponse.class, new ResultCallback<LivePkHistoryResponse>() {
            @Override
            public void onSuccess(LivePkHistoryResponse livePkHistoryResponse) {
                // Only the cancel case confirms with a toast. Other successes and all failures are
                // silent.
                if (calcel) {
                    ToastUtil.toastShortMessage("本场直播关闭PK功能");
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {

            }
        });
    }

    /**
     * isShielding true sends voiceClose 1 and false sends 0. Only a failure reaches the view.
     */
    public void updatePkVoiceSetting(LifecycleOwner owner, String userId, boolean isShielding) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("toUserId", userId);
        params.put("voiceClose", isShielding ? 1 : 0);
        NetUtils.postLiveData(owner, 46, "requestParam", params, LivePkSettingResponse.class, new ResultCallback<LivePkSettingResponse>() {
            @Override
            public void onSuccess(LivePkSettingResponse livePkSettingResponse) {

            }

            @Override
            public void onFailure(int resultCode, String message) {
                mvpView.onPkVoiceSettingFailed();
            }
        });
    }

    /**
     * The insight argument is sent as the banner type. A non-null body goes to
     * onActionBannerLoaded, and failures are silent.
     */
    public void loadTaskBanner(int insight) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", insight);
        NetUtils.postRechargeData("taskBanner", 93, "appBanner", params, BannerResponse.class, new ResultCallback<BannerResponse>() {
            @Override
            public void onSuccess(BannerResponse responseBean) {
                if (responseBean.getResponseBean() != null) {
                    mvpView.onActionBannerLoaded(responseBean.getResponseBean());
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {

            }
        });
    }

    /**
     * A banner fetch with no parameters, tied to owner. It reports through onBannerResponse,
     * unlike loadTaskBanner.
     */
    public void loadBanner(LifecycleOwner owner) {
        NetUtils.requestDataByClass(owner, 58, BannerResponse.class, new ResultCallback<BannerResponse>() {
            @Override
            public void onSuccess(BannerResponse responseBean) {
                if (responseBean.getResponseBean() != null) {
                    mvpView.onBannerResponse(responseBean.getResponseBean());
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {

            }
        });
    }

    /**
     * Requests the background music entries with effectType 1. Only a non-null body reaches the
     * view.
     */
    public void loadBgm(LifecycleOwner owner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("effectType", 1);
        NetUtils.postLiveData(owner, 29, "requestParam", params, BGMResponse.class, new ResultCallback<BGMResponse>() {
            @Override
            public void onSuccess(BGMResponse bgmMusicResponse) {
                if (bgmMusicResponse.getResponseBean() != null) {
                    mvpView.onBgmLoaded(bgmMusicResponse.getResponseBean());
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
            }

        });
    }

    /**
     * Loads gift resources for the live passed as trtc, with giftType 5, showPositions 1 and
     * isAddFriend 0. entryName is added as anchorId only when non-empty. The whole response, not
     * just its body, goes to the view.
     */
    public void loadGiftResource(LifecycleOwner owner, String trtc, String entryName) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("isAddFriend", 0);
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("giftType", 5);
        if (!TextUtils.isEmpty(entryName)) {
            params.put("anchorId", entryName);
        }
        params.put("liveId", trtc);
        params.put("showPositions", 1);
        NetUtils.postLiveData(owner, 20, "gift", params, GiftResourceResponse.class, new ResultCallback<GiftResourceResponse>() {
            @Override
            public void onSuccess(GiftResourceResponse giftResponseBean) {
                mvpView.onGiftResourceLoaded(giftResponseBean);
            }

            @Override
            public void onFailure(int resultCode, String message) {

            }

        });
    }

    /**
     * Loads the link users of a live. showLinkStyleSelect calls it once linking has been opened
     * before.
     */
    public void fetchLinkUsers(LifecycleOwner owner, String liveId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("liveId", liveId);
        NetUtils.postLiveData(owner, 74, "requestParam", params, LinkUserResponse.class, new ResultCallback<LinkUserResponse>() {
            @Override
            public void onSuccess(LinkUserResponse responseBean) {
                if (responseBean.getResponseBean() != null) {
                    mvpView.onLinkUsersLoaded(responseBean.getResponseBean());
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    /**
     * Audience request to link with the anchor. A body without applyMicQueueList means the request
     * is queued: linkPending becomes true, the waiting toast shows, and the response, tagged with
     * msgT1, goes to onLinkInfoLoaded. A body with a queue list shows that list instead, where the
     * user can cancel requests. A null body does nothing.
     */
    public void requestLinkToAnchor(LifecycleOwner owner, String msgT1, String channelId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("toUserId", msgT1);
        params.put("liveId", channelId);
        NetUtils.postLiveData(owner, 75, "requestParam", params, LiveLinkResponse.class, new ResultCallback<LiveLinkResponse>() {
            @Override
            public void onSuccess(LiveLinkResponse responseBean) {
                if (responseBean.getResponseBean() != null) {
                    if (responseBean.getResponseBean().getApplyMicQueueList() == null) {
                        linkPending = true;
                        ToastUtil.toastShortMessage("连线主播等候中");
                        responseBean.setToUserId(msgT1);
                        mvpView.onLinkInfoLoaded(responseBean.getResponseBean());
                    } else {
                        showLinkOtherUserDialog(activity, owner, responseBean.getResponseBean().getApplyMicQueueList());
                    }
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
                // Failure clears linkPending, so the next requestLinkConfirm asks for confirmation
                // again before sending.
                linkPending = false;
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    /**
     * Sends micAct for the mic slot. active 1 is reported as true to both the view and the
     * optional callback; any other value is reported as false. handleLinkUserAction passes 1 and
     * no callback.
     */
    public void requestMicAction(LifecycleOwner owner, String userId, String micId, int active, TUIPlayerViewListener.ResponseCallback responseCallback) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("micId", micId);
        params.put("toUserId", userId);
        params.put("micAct", active);

        ResultCallback<LinkUserResponse> call = new ResultCallback<LinkUserResponse>() {
            @Override
            public void onSuccess(LinkUserResponse responseBean) {
                mvpView.onMicActionResult(active == 1, userId, micId);
                if (responseCallback != null) {
                    responseCallback.response(active == 1);
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
                ToastUtil.toastShortMessage(message);
            }
        };
        NetUtils.postLiveData(owner, 76, "requestParam", params, LinkUserResponse.class, call);
    }

    /**
     * cameraState 0 leaves the camera out of the request and forces the mic-mute branch on
     * success. showLinkUserDialog always passes 0.
     */
    public void updateMicCameraState(LifecycleOwner owner, String liveId, String micId, String userId, int micState, int cameraState) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("liveId", liveId);
        params.put("micId", micId);
        params.put("userId", userId);
        params.put("micState", micState);
        if (cameraState != 0) {
            params.put("cameraState", cameraState);
        }

        NetUtils.postLiveData(owner, 78, "requestParam", params, LinkUserResponse.class, new ResultCallback<LinkUserResponse>() {
            @Override
            public void onSuccess(LinkUserResponse responseBean) {
                // Examples. linkStatus 2, cameraState 1 and micState 1 report camera on and mute
                // false, with the camera-on toast. linkStatus 0 with cameraState 2 shows nothing.
                // cameraState 0 with micState 2 reports mute true, with the mute-on toast.
                int status = linkStatus;
                if (status != 1 && cameraState != 0) {
                    if (status == 2) {
                        mvpView.onLinkCameraStateChanged(cameraState == 1, micState != 1);
                        ToastUtil.toastShortMessage(cameraState == 1 ? "已开启摄像头" : "已关闭摄像头");
                    }
                } else {
                    mvpView.onMicMuteChanged(micState != 1);
                    ToastUtil.toastShortMessage(micState != 1 ? "已开启静音" : "已关闭静音");
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    /**
     * Withdraws a pending link request by micId. Success toasts and clears linkPending.
     */
    public void cancelLinkRequest(LifecycleOwner owner, String micId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("micId", micId);
        NetUtils.postLiveData(owner, 79, "requestParam", params, LiveLinkResponse.class, new ResultCallback<LiveLinkResponse>() {
            @Override
            public void onSuccess(LiveLinkResponse responseBean) {
                ToastUtil.toastShortMessage("已取消连麦申请");
                linkPending = false;
            }

            @Override
            public void onFailure(int resultCode, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    /**
     * Ends a running link by micId. Success clears linkPending before the view is told, so a later
     * requestLinkConfirm shows its popup again.
     */
    public void stopLinkMic(LifecycleOwner owner, String micId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("micId", micId);
        NetUtils.postLiveData(owner, 77, "requestParam", params, LinkUserResponse.class, new ResultCallback<LinkUserResponse>() {
            @Override
            public void onSuccess(LinkUserResponse responseBean) {
                linkPending = false;
                mvpView.onLinkStopped();
            }

            @Override
            public void onFailure(int resultCode, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }


    /**
     * Configures linking for a live under code 70. linkType 0 omits viewMicOpen;
     * showLinkUserDialog uses this to change only the fans, invite and view flags. linkType 1
     * stores the per-user preference sp_open_live_link on success and toasts.
     */
    public void openLiveLink(LifecycleOwner owner, int linkType, String liveId, int style, int onlyFans, int onlyInvite, int viewDisable) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("liveId", liveId);
        if (linkType != 0) {
            params.put("viewMicOpen", linkType);
        }
        params.put("micOnlyFans", onlyFans);
        params.put("micOnlyInvite", onlyInvite);
        params.put("micViewDisable", viewDisable);
        params.put("style", style);
        NetUtils.postLiveData(owner, 70, "requestParam", params, LiveLinkResponse.class, new ResultCallback<LiveLinkResponse>() {
            @Override
            public void onSuccess(LiveLinkResponse responseBean) {
                if (linkType == 1) {
                    // Once this preference is true, showLinkStyleSelect stops offering the style
                    // chooser and loads the link users instead.
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_open_live_link", true);
                    ToastUtil.toastShortMessage("连麦已开启");
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    /**
     * Loads the anchor's wish gifts and hands the body to onWishGiftLoaded; failures are toasted.
     */
    public void getWishList(String anchorUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("anchorUserId", anchorUserId);
        NetUtils.postLiveData("getWishList", 33, "liveReq", params, LiveWishGiftResponse.class, new ResultCallback<LiveWishGiftResponse>() {
            @Override
            public void onSuccess(LiveWishGiftResponse liveWishGiftResponse) {
                mvpView.onWishGiftLoaded(liveWishGiftResponse.getResponseBean());
            }

            @Override
            public void onFailure(int resultCode, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    /**
     * isFollow is sent as interestType. Callers use 1 to follow and 2 to unfollow, and the same
     * value goes back to onFollowChanged on success. liveId is optional.
     */
    public void followAnchor(String toUserId, String liveId, int isFollow) {
        NetUtils.clearRequests("followTheAnchor");
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("anchorUserId", toUserId);
        params.put("interestType", isFollow);
        if (!StringUtils.isEmpty(liveId)) {
            params.put("liveId", liveId);
        }
        NetUtils.requestLiveDataWithParams("followTheAnchor", 13, "liveReq", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseBean) {
                mvpView.onFollowChanged(toUserId, isFollow);
            }

            @Override
            public void onFailure(int resultCode, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    /**
     * Reports whole seconds watched since watchStartTime. The anchor watching their own room
     * returns early, and so do missing ids; anchorUserId must be non-null for the equals call. The
     * first call with watchStartTime 0 only starts the timer, because its duration comes out as 0.
     */
    public void reportWatchDuration(String anchorUserId, String liveId) {
        if (anchorUserId.equals(UserInfo.getInstance().getUserId())) {
            return;
        }
        if (TextUtils.isEmpty(liveId) || TextUtils.isEmpty(anchorUserId)) {
            return;
        }
        if (watchStartTime == 0) {
            watchStartTime = System.currentTimeMillis();
        }
        long endTimestamp = System.currentTimeMillis();
        // 观看时长（秒），不足5秒不上报
        int duration = (int) ((endTimestamp - watchStartTime) / 1000);
        // Example: a start of 1,000,000 ms and a current time of 1,004,999 ms give 4 s, so nothing
        // is sent. A current time of 1,012,300 ms gives 12 s, and dataNum 12 is sent.
        if (duration < 5) {
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("anchorUserId", anchorUserId);
        params.put("liveId", liveId);
        params.put("dataType", 1);
        params.put("dataNum", duration);
        NetUtils.requestLiveDataWithParams("watchLiveReport", 19, "liveReq", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseBean) {
                mvpView.onWatchReported(liveId);
                // Only success starts a new interval. After a failure the start time stays, so the
                // next report covers both spans. onWatchReported fires for all three outcomes.
                watchStartTime = System.currentTimeMillis();
            }

            @Override
            public void onFailure(int resultCode, String message) {
                mvpView.onWatchReported(liveId);
            }

            @Override
            public void onServerFailure(int resultCode, String message) {
                super.onServerFailure(resultCode, message);
                mvpView.onWatchReported(liveId);
            }
        });
    }

    /**
     * Sends a prop gift. active is sent as giftNumber and number as startGiftNum. from is echoed
     * to onGiftSent, whose last argument true marks the prop path. Unlike sendIM, it updates only
     * the effect URL, sends showPosition "2", and has no tip-dialog code range.
     */
    public void sendPropGift(Context context, GiftListBean giftListBean, String msgT1, String entryFromId, String liveId, int active, int number, boolean from) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("giftId", giftListBean.getId());
        params.put("liveId", liveId);
        params.put("giftNumber", active);
        params.put("showPosition", "2");
        params.put("programId", mvpView.getProgramId());
        params.put("startGiftNum", number);
        params.put("toUserId", msgT1);
        LifecycleOwner owner = (LifecycleOwner) context;
        ResultCallback<SendGiftResponse> call = new ResultCallback<SendGiftResponse>() {
            @Override
            public void onSuccess(SendGiftResponse sendGiftResponse) {
                String effectImgUrl = sendGiftResponse.getResponseBean().getEffectImgUrl();
                if (!TextUtils.isEmpty(effectImgUrl)) {
                    giftListBean.setEffectImgUrl(effectImgUrl);
                }
                if (sendGiftResponse.getOriginalData().contains("joinNum")) {
                    mvpView.onFansGroupJoined(sendGiftResponse.getOriginalData(), 1);
                }
                giftListBean.setSpecialEffects(sendGiftResponse.getResponseBean().isEnableCombo() ? 0 : 1);
                mvpView.onGiftSent(giftListBean, msgT1, entryFromId, active, sendGiftResponse.getResponseBean().getDiamond(), from, true);
                if (sendGiftResponse.getResponseBean().getPkPlayConfig() != null) {
                    mvpView.onPkConfigUpdated(sendGiftResponse.getResponseBean().getPkPlayConfig());
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
                if (resultCode == 9) {
                    mvpView.moneyNotEnough();
                    ToastUtil.toastShortMessage(message);
                } else {
                    mvpView.onGiftFailed(message);
                    ToastUtil.toastShortMessage(message);
                }
            }
        };
        NetUtils.postLiveData(owner, 24, "sendIM", params, SendGiftResponse.class, call);
    }

    /**
     * Converts a barrage gift model into a GiftListBean and routes it by isProp. model.giftId must
     * be numeric, or Integer.parseInt throws. Example: giftNumber 3 and startGiftNum 0 reach the
     * request as giftNumber 3 and startGiftNum 0 on either path, with anchorId carried as the
     * entry id.
     */
    public void sendBarrageGift(Context context, TUIGiftModel model, String anchorId, String liveId, int giftNumber, int startGiftNum, boolean confirm) {
        GiftListBean giftListBean = new GiftListBean();
        giftListBean.setId(Integer.parseInt(model.giftId));
        giftListBean.setDiamond(model.diamond);
        giftListBean.setTitle(model.giftName);
        giftListBean.setStaticImgUrl(model.staticImgUrl);
        giftListBean.setEffectImgUrl(model.effectImgUrl);
        giftListBean.setEffectType(model.effectType);
        giftListBean.setMd5Key(model.md5Key);
        if (model.isProp) {
            sendPropGift(context, giftListBean, model.toUserId, anchorId, liveId, giftNumber, startGiftNum, confirm);
        } else {
            sendIM(context, giftListBean, model.toUserId, anchorId, liveId, giftNumber, startGiftNum, confirm);
        }
    }

    /**
     * Loads the recharge options and passes the body to onRechargeResponse. Failures go to
     * showMessage.
     */
    public void loadRechargeList(LifecycleOwner owner, int type) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", 5);
        NetUtils.requestCommonWithMapClass(owner, 161, params, RechargeResponse.class, new ResultCallback<RechargeResponse>() {
            @Override
            public void onSuccess(RechargeResponse rechargeResponse) {
                mvpView.onRechargeResponse(rechargeResponse.getResponseBean());
            }

            @Override
            public void onFailure(int resultCode, String message) {
                mvpView.showMessage(message);
            }
        });
    }

    /**
     * Posts two local tip messages into the barrage view in order: the platform notice first, then
     * the note about the top three daily givers.
     */
    public void sendWelcomeTips(ITUIBarragePresenter tuiGiftPresenter, ITUIBarrageDisplayView view) {
        tuiGiftPresenter.sendLiveTipMessage(view, UserInfo.getInstance().getUserId(), "平台公告：欢迎来到直播间！平台严禁未成年开播或者打赏礼物，严禁出现违法违规、低俗色情、吸烟酗酒等内容，禁止买卖礼物，赌博等行为，若发现违规请举报，请注意财产安全，谨防网络诈骗。");
        tuiGiftPresenter.sendLiveTipMessage(view, UserInfo.getInstance().getUserId(), "每日礼物打赏前3名，可入座贵宾席。");
    }

    /**
     * Blocks id with likeType 4, scoped to the live when enterId is non-empty. Success also adds
     * the user to the chat blacklist and posts the id through LiveRoomLauncher.
     */
    public void addToBlacklist(String id, String enterId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", id);
        params.put("likeType", 4);
        if (!StringUtils.isEmpty(enterId)) {
            params.put("liveId", enterId);
        }
        NetUtils.requestCommonWithParams("addBlackUser", 18, "userLike", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseBean) {
                C2CChatManagerKit.getInstance().addBlack(String.valueOf(id));
                LiveRoomLauncher.postMessage(id);
                ToastUtil.toastShortMessage("拉黑成功");
            }

            @Override
            public void onFailure(int resultCode, String message) {
                mvpView.showMessage(message);
            }
        });
    }

    /**
     * Unblocks with the same likeType 4 through a different request. Success and failure both only
     * toast.
     */
    public void removeFromBlacklist(String userId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", userId);
        params.put("likeType", 4);
        NetUtils.postRechargeData("deleteBlacklist", 19, "userLike", params, GetTargetUsersResponse.class, new ResultCallback<GetTargetUsersResponse>() {
            @Override
            public void onSuccess(GetTargetUsersResponse getTargetUsersResponse) {
                ToastUtil.toastShortMessage("移除黑名单成功");
            }

            @Override
            public void onFailure(int resultCode, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    /**
     * Accepts a custom message and does nothing with it.
     */
    public void loadLiveDIYMsg(String msg) {
    }

    /**
     * Resets the per-user link preferences to camera off, mic on and anchor mic off. These use the
     * store keyed by TUILogin's user id, while the other link preference here uses UserInfo's id.
     */
    public void resetLinkSpStatus() {
        SPUtils.getInstance(TUILogin.getUserId()).put("sp_live_link_camera_status", false);
        SPUtils.getInstance(TUILogin.getUserId()).put("sp_live_link_mic_status", true);
        SPUtils.getInstance(TUILogin.getUserId()).put("sp_live_link_mic_anchor_status", false);
    }

    /**
     * Sends a chat line to the server, then enriches the model from the reply before the callback
     * receives it with code 0. The at-mention value and id are sent only when present in extInfo,
     * which must be non-null. On failure only a toast shows, and the callback is never called.
     */
    public void sendLiveMessage(TUIBarrageModel textMessage, String entryFrom, String channelId, boolean isLink, TUIBarrageCallBack.ActionCallback callback) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("content", textMessage.message);
        params.put("liveId", channelId);
        if (!StringUtils.isEmpty(entryFrom)) {
            params.put("anchorUserId", entryFrom);
        }
        if (!StringUtils.isEmpty(textMessage.extInfo.get("atUserValue"))) {
            params.put("atUserValue", textMessage.extInfo.get("atUserValue"));
        }
        if (!StringUtils.isEmpty(textMessage.extInfo.get("atUserId"))) {
            params.put("atUserId", textMessage.extInfo.get("atUserId"));
        }
        NetUtils.postLiveData("sendLiveMessage", 9, "requestParam", params, LiveSendMsgResponse.class, new ResultCallback<LiveSendMsgResponse>() {
            @Override
            public void onSuccess(LiveSendMsgResponse responseBean) {
                // The anchor level is copied only for link messages; all the other reply fields
                // are copied every time.
                if (isLink) {
                    textMessage.extInfo.put("anchorValue", responseBean.getResponseBean().getAnchorLevel());
                }
                textMessage.extInfo.put("richValue", responseBean.getResponseBean().getRichLevel());
                textMessage.extInfo.put("role", responseBean.getResponseBean().getRole());
                textMessage.extInfo.put("guard", responseBean.getResponseBean().getWishRuler());
                textMessage.extInfo.put("fansLevel", responseBean.getResponseBean().getFansLevel());
                textMessage.extInfo.put("fansName", responseBean.getResponseBean().getFansName());
                textMessage.extInfo.put("fansStatus", responseBean.getResponseBean().getFansStatus());
                textMessage.extInfo.put("fansStyle", responseBean.getResponseBean().getFansStyle());
                // The noble card level and the hide-myself flag come from the local current user,
                // converted to strings, not from the reply.
                textMessage.extInfo.put("cardNobleLevel", "" + AppRuntimeKt.getCurrentUserExt().getMaxCardLevel());
                textMessage.extInfo.put("hideMyself", "" + AppRuntimeKt.getCurrentUserExt().getHideMyself());

                textMessage.htmlContent = responseBean.getResponseBean().getHtmlContent();
                textMessage.dress = responseBean.getResponseBean().getDecorateResources();
                callback.onCallback(0, textMessage);
            }

            @Override
            public void onFailure(int resultCode, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    /**
     * Reports a completed share. shareType is sent only when positive. pnShare 1 with a non-empty
     * list adds toUserIdList, and pnShare 2 with familyId above 0 adds familyId; other
     * combinations send neither. Example: pnShare 2 with familyId 0 sends only shareType 2.
     */
    public void reportLiveShare(String liveId, List<Long> userIdList, int familyId, int pnShare) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("anchorUserId", liveId);
        if (pnShare > 0) {
            params.put("shareType", pnShare);
        }
        if (pnShare == 1 && userIdList != null && !userIdList.isEmpty()) {
            params.put("toUserIdList", userIdList);
        } else if (pnShare == 2 && familyId > 0) {
            params.put("familyId", familyId);
        }
        NetUtils.postLiveData("liveShareSuccess", 25, "liveReq", params, LiveRoomResponse.class, new ResultCallback<LiveRoomResponse>() {
            @Override
            public void onSuccess(LiveRoomResponse liveRoomResponse) {
                ToastUtil.toastShortMessage("分享成功");
            }

            @Override
            public void onFailure(int resultCode, String message) {
                mvpView.showMessage(message);
            }
        });
    }

    /**
     * The same share report, with fansShare added when isInvite is positive. That flag also
     * switches the success toast from "shared" to "invite sent".
     */
    public void reportLiveShareWithInvite(String liveId, List<Long> userIdList, int familyId, int pnShare, int isInvite) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("anchorUserId", liveId);
        if (pnShare > 0) {
            params.put("shareType", pnShare);
        }
        if (isInvite > 0) {
            params.put("fansShare", isInvite);
        }
        if (pnShare == 1 && userIdList != null && !userIdList.isEmpty()) {
            params.put("toUserIdList", userIdList);
        } else if (pnShare == 2 && familyId > 0) {
            params.put("familyId", familyId);
        }
        NetUtils.postLiveData("liveShareSuccess", 25, "liveReq", params, LiveRoomResponse.class, new ResultCallback<LiveRoomResponse>() {
            @Override
            public void onSuccess(LiveRoomResponse liveRoomResponse) {
                if (isInvite > 0) {
                    ToastUtil.toastShortMessage("已发送邀请");
                } else {
                    ToastUtil.toastShortMessage("分享成功");
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
                mvpView.showMessage(message);
            }
        });
    }

    /**
     * Reads the remaining free barrage count kept on the current user's runtime data.
     */
    public final int getFreeBulletMsgCount() {
        return AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount();
    }

    /**
     * Decrements the free count without going below zero and returns the new value: 3 becomes 2,
     * and 0 stays 0.
     */
    public final int consumeFreeBulletMsg() {
        if (AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount() > 0) {
            AppRuntimeKt.getCurrentUserExt().setLeftFreeBulletMsgCount(AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount() - 1);
        }
        return AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount();
    }

    /**
     * Shows the moderation menu for toUserId. The view builds the labels from isAnchor and the
     * three state flags. The selection is matched by label text, so the labels here and in
     * getMenuItems must stay identical; an unmatched label does nothing.
     */
    public void showUserActionMenu(Context context, String toUserId, String anchorId, String liveId, int isAnchor, boolean isVoiceForbidden, boolean isCommented, boolean isAssignAdmin) {
        if (bottomPopup != null && bottomPopup.isShow()) {
            return;
        }

        bottomPopup = new BaseBottomPopup(context);
        bottomPopup.setClickPosition(-1);
        final List<String> list = mvpView.getMenuItems(isAnchor, isVoiceForbidden, isCommented, isAssignAdmin);
        bottomPopup.setList(list);
        bottomPopup.setBottomPopupItemClickListener(new BaseBottomPopup.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                if (list.get(position).equals("举报")) {
                    // Reporting the anchor files a room-content report; anyone else is reported
                    // for a public message.
                    if (toUserId.equals(anchorId)) {
                        context.startActivity(ReportActivity.createIntent(context, toUserId, ReportActivity.sourceRoomContentCode, liveId, ReportActivity.typeRoomContent));
                    } else {
                        context.startActivity(ReportActivity.createIntent(context, toUserId, ReportActivity.sourceRoomContentCode, liveId, ReportActivity.typePublicMessage));
                    }
                } else if (list.get(position).equals("拉黑")) {
                    showBlockConfirm(context, liveId, toUserId);
                } else if (list.get(position).equals("取消拉黑")) {
                    removeFromBlacklist(toUserId);
                } else if (list.get(position).equals("禁言")) {
                    showBanConfirm(context, toUserId, anchorId);
                } else if (list.get(position).equals("取消禁言")) {
                    setTalkBan(toUserId, anchorId, 2);
                } else if (list.get(position).equals("设为房管")) {
                    setRoomManager(context, toUserId, anchorId, liveId, 1);
                } else if (list.get(position).equals("撤销房管")) {
                    setRoomManager(context, toUserId, anchorId, liveId, 2);
                }
            }
        });
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).moveUpToKeyboard(false).asCustom(bottomPopup).show();
    }


    /**
     * Confirm bans speech with type 1. Lifting a ban goes straight through setTalkBan with type 2,
     * without a popup.
     */
    public final void showBanConfirm(Context context, String toUserId, String anchorId) {
        if (banPopup != null && banPopup.isShow()) {
            return;
        }

        banPopup = new BaseXpopup(context);
        banPopup.setContent("对方将无法在直播间发言\n" + "确认禁言吗？");
        banPopup.setConfirmText("确认");
        banPopup.setCancelText("取消");
        banPopup.setOnBtnClickListener(new BaseXpopup.ButtonListener() {
            @Override
            public void onConfirm() {
                setTalkBan(toUserId, anchorId, 1);
            }
        });
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(banPopup).show();
    }

    /**
     * Confirm blocks the user for this live; cancel only closes the popup.
     */
    public final void showBlockConfirm(Context context, String liveId, String toUserId) {
        if (blockPopup != null && blockPopup.isShow()) {
            return;
        }

        blockPopup = new BaseXpopup(context);
        blockPopup.setContent("对方将被踢出房间且无法再次进入本房间，确认拉黑吗？");
        blockPopup.setConfirmText("确认");
        blockPopup.setCancelText("取消");
        blockPopup.setOnBtnClickListener(new BaseXpopup.ButtonListener() {
            @Override
            public void onConfirm() {
                addToBlacklist(toUserId, liveId);
            }
        });
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(blockPopup).show();
    }

    /**
     * type 1 bans and 2 lifts the ban. The toast follows type, so any value other than 2 reports a
     * ban.
     */
    public void setTalkBan(String toUserId, String anchorId, int type) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("toUserId", toUserId);
        params.put("anchorUserId", anchorId);
        params.put("type", type);
        NetUtils.requestLiveDataWithParams("setBanTalk", 16, "requestParam", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseBean) {
                if (type == 2) {
                    ToastUtil.toastShortMessage("成功解除");
                } else {
                    ToastUtil.toastShortMessage("禁言成功");
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
                mvpView.showMessage(message);
            }
        });
    }

    /**
     * mangerType 1 appoints a manager and 2 revokes one. Code 2801 opens the manager tip with the
     * server message, and its confirm leads to the manager panel. Other failures toast.
     */
    public void setRoomManager(Context context, String toUserId, String anchorId, String liveId, int isAdmin) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("anchorUserId", anchorId);
        params.put("toUserId", toUserId);
        params.put("liveId", liveId);
        params.put("mangerType", isAdmin);
        NetUtils.postLiveData("setLiveRoomManager", 28, "liveReq", params, BaseResponse.class, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse liveRoomResponse) {
                if (isAdmin == 1) {
                    ToastUtil.toastShortMessage("该用户已被设置为房管");
                } else if (isAdmin == 2) {
                    ToastUtil.toastShortMessage("已撤销房管");
                }
            }

            @Override
            public void onFailure(int resultCode, String message) {
                if (resultCode == 2801) {
                    showManagerTip(context, message);
                } else {
                    ToastUtil.toastShortMessage(message);
                }
            }
        });
    }

    public final void showManagerTip(Context context, String message) {
        if (managerTipPopup != null && managerTipPopup.isShow()) {
            return;
        }

        managerTipPopup = new BaseXpopup(context);
        managerTipPopup.setConfirmText("去管理");
        managerTipPopup.setTitle("温馨提示");
        managerTipPopup.setContent(message);
        managerTipPopup.setCancelText("取消");
        managerTipPopup.setOnBtnClickListener(() -> onManageRoomClick());
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(managerTipPopup).show();
    }

    /**
     * Indirection that the delayed switch handler uses to open the fee confirm.
     */
    private void openDanmuFeeConfirm(TUIBarrageSendView sendView) {
        showDanmuFeeConfirm(sendView);
    }

    /**
     * type sets the title and the button separately. 0 asks to join and shows a join button. 1
     * shows the entry card with a got-it button. 2 says the nameplate has gone dark and shows a
     * light-up button. Any other type, e.g. 3, gets the dark-nameplate title with the got-it
     * button.
     */
    public void showJoinFansGroupPopup(Context context, int type, String anchorId, String liveId, String content, SpannableStringBuilder sb, String anchorAvatar) {
        if (joinFansGroupDialog != null && joinFansGroupDialog.isShow()) {
            return;
        }

        joinFansGroupDialog = new LiveJoinFansGroupDialog(context);
        joinFansGroupDialog.setContent(content);
        joinFansGroupDialog.setSpanStr(sb);
        joinFansGroupDialog.setMyHeadUrl(UserInfo.getInstance().getAvatar());
        joinFansGroupDialog.setAnchorHeadUrl(anchorAvatar);

        String title = "";
        if (type == 0) {
            title = "是否加入粉丝团？";
        } else if (type == 1) {
            title = "粉丝入团卡";
        } else {
            title = "你的粉丝铭牌已熄灭\n相应特权已失效";
        }

        joinFansGroupDialog.setTitle(title);

        String btnText = "";
        if (type == 0) {
            btnText = "加入粉丝团(粉丝灯牌)";
        } else if (type == 2) {
            btnText = "点亮粉丝团(粉丝灯牌)";
        } else {
            btnText = "知道啦";
        }

        joinFansGroupDialog.setBtnText(btnText);

        // The button sends a join gift for type 0 or 2, then closes the popup in every case.
        joinFansGroupDialog.setClickListener(v -> {
            onJoinFansGroupClick(type, context, anchorId, liveId, v);
        });

        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(joinFansGroupDialog)
                .show();
    }

    /**
     * The fast double-click guard drops a second tap. Each accepted tap builds a new panel.
     */
    public void showAnchorFansGroupDialog(Activity activity, FragmentManager supportFragmentManager, String liveId, String anchorId, String anchorAvatar) {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }

        anchorFansGroupDialog = new LiveAnchorFansGroupDialog();
        anchorFansGroupDialog.setLiveId(liveId);
        anchorFansGroupDialog.setAnchorUserId(anchorId);
        // The anchor panel shows the group name and members from its own request; it takes no avatar.
        anchorFansGroupDialog.setOnUserCardListener(((cardAnchorId, cardLiveId, nickName, toUserId) -> {
            // A tap on a member in the panel opens a plain card for that member.
            return openAnchorUserCard(activity, cardAnchorId, cardLiveId, nickName, toUserId);
        }));
        anchorFansGroupDialog.show(supportFragmentManager, "AnchorFansGroupPanel");
    }

    /**
     * Shows the ranking. A tap on a row opens a card flagged as coming from the rank list.
     */
    public void showPopularityList(FragmentManager manager, String anchorId, String liveId) {
        PopularityListDialog dialog = new PopularityListDialog();
        // The ranking rows carry their own live ids, so the dialog needs only the anchor.
        dialog.setAnchorId(anchorId);
        dialog.setListener((cardAnchorId, cardLiveId, nickName, toUserId) -> {
            return openPopularityUserCard(cardAnchorId, cardLiveId, nickName, toUserId);
        });
        dialog.show(manager, "AnchorFansGroupPanel");
    }

    public void showOnlineAudience(FragmentManager manager, String liveId, String anchorId, LiveEventListener callback) {
        OnlineAudienceDialog dialog = new OnlineAudienceDialog();
        dialog.setRoomId(anchorId); // the dialog's lists take (roomId, userId) as (anchorUserId, liveId)
        dialog.setUserId(liveId);
        dialog.setAnchorMode(true);
        dialog.setRankListener(callback);
        dialog.show(manager, "RankDialog");
    }

    /**
     * Builds the share sheet with five entries and both sets of share texts. It is shown only from
     * Glide's onResourceReady, so it appears once the cover bitmap at url has loaded. isLifecycle
     * adds a note that leaving the app to share may blank the stream.
     */
    public void showShareLiveDialog(Context context, String path, String title, String url, boolean isLifecycle) {
        if (shareLiveDialog != null && shareLiveDialog.isShowing()) {
            return;
        }

        shareLiveDialog = new ShareLiveDialog(context);
        shareLiveDialog.setShareTitle("分享直播间，大家一起玩~");
        shareLiveDialog.setShowMessageList(true);
        shareLiveDialog.setAnchorName(title);
        shareLiveDialog.setLinkUrl(path);

        shareLiveDialog.addMenu(R.mipmap.zentetec_ic_share_friend, "私信好友", "friend_item");
        shareLiveDialog.addMenu(R.mipmap.zentetec_ic_share_family, "我的家族", "family_item");
        shareLiveDialog.addMenu(R.mipmap.zentetec_ic_share_wechat, "微信", "wechat_item");
        shareLiveDialog.addMenu(R.mipmap.zentetec_ic_share_space, "朋友圈", "wechat_moments_item");
        shareLiveDialog.addMenu(R.mipmap.zentetec_ic_share_link, "复制链接", "link_item");

        if (isLifecycle) {
            shareLiveDialog.setShareTag("主播分享到其他应用，可能会因离开而黑屏哦~");
            shareLiveDialog.setWechatTitle(String.format("%s的直播间", title));
            shareLiveDialog.setWechatDescription(String.format("这个直播也太有意思了~还等什么呢，快来围观！", title, AppUtils.getAppName()));
            shareLiveDialog.setMomentsTitle(String.format("这个直播也太有意思了~还等什么呢，快来围观！", title, AppUtils.getAppName()));
            shareLiveDialog.setMomentsDescription(String.format("这个直播也太有意思了~还等什么呢，快来围观！", title, AppUtils.getAppName()));
        } else {
            shareLiveDialog.setWechatTitle(String.format("%s的直播间", title));
            shareLiveDialog.setWechatDescription(String.format("这个直播也太有意思了~还等什么呢，快来围观！", title, AppUtils.getAppName()));
            shareLiveDialog.setMomentsTitle(String.format("这个直播也太有意思了~还等什么呢，快来围观！", title, AppUtils.getAppName()));
            shareLiveDialog.setMomentsDescription(String.format("这个直播也太有意思了~还等什么呢，快来围观！", title, AppUtils.getAppName()));
        }

        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap b, @Nullable Transition<? super Bitmap> transition) {
                shareLiveDialog.setShareBitmap(b);
                shareLiveDialog.show();
            }
        });
    }

    /**
     * Prompts the user to follow the anchor; toggling follows or unfollows through followAnchor.
     * The popup closes itself after 5000 ms through dismissFollowAnchorDialog. That path and
     * onDismiss both clear the field, so the next call can show a new popup.
     */
    public void showFollowAnchorPopup(Context context, String anchorUserId, String liveId, String avatar, String svgaUrl,
                                      String title) {
        if (followAnchorDialog != null && followAnchorDialog.isShow()) {
            return;
        }
        if (userCardDialog != null && userCardDialog.isShow()) {
            // 关闭用户卡片
            userCardDialog.dismiss();
        }
        followAnchorDialog = new FollowAnchorDialog(context);
        followAnchorDialog.setAnchorAvatar(avatar);
        followAnchorDialog.setAvatarFrame(svgaUrl);
        followAnchorDialog.setTitle(title);
        followAnchorDialog.setListener(new FollowAnchorDialog.FollowListener() {
            @Override
            public void onFollowChanged(boolean isFollowed) {
                followAnchor(anchorUserId, liveId, isFollowed ? 1 : 2);
            }

            @Override
            public void onDismiss() {
                followAnchorDialog = null;
            }
        });
        followAnchorDialog.delayDismissWith(5000L, () -> {
            dismissFollowAnchorDialog();
        });
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(followAnchorDialog).show();
    }

    /**
     * Sends one unit of the view's fans-group gift. statusId goes back with the body to
     * onFansGroupJoined; callers use 1 to join and 2 to relight the nameplate. Code 9 also reports
     * insufficient balance, and every failure toasts.
     */
    public void sendFansGroupGift(LifecycleOwner owner, String anchorId, String liveId, int statusId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("giftId", mvpView.getFansGroupGiftId());
        params.put("liveId", liveId);
        params.put("giftNumber", 1);

        NetUtils.postLiveData(owner, 10, "sendIM", params, SendGiftResponse.class, new ResultCallback<SendGiftResponse>() {
            @Override
            public void onSuccess(SendGiftResponse sendGiftResponse) {
                mvpView.onFansGroupJoined(sendGiftResponse.getData(), statusId);
            }

            @Override
            public void onFailure(int resultCode, String message) {
                if (resultCode == 9) {
                    mvpView.moneyNotEnough();
                }
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    /**
     * Creates a new manager list on every call, without the visibility guard the popups use.
     */
    public void showRoomManagerList(FragmentManager activity, String liveId, String anchorName) {
        roomManagerDialog = new LiveRoomManagerDialog();
        roomManagerDialog.setLiveId(liveId);
        roomManagerDialog.setChatRoomId(anchorName);
        roomManagerDialog.show(activity, "LiveRoomManager");
    }

    /**
     * Opens the wish-gift panel. A gift below the confirm threshold, e.g. 99, is sent at once as a
     * fresh bean holding only id and diamond, one unit, to the anchor. At 100 the confirm popup
     * handles sending instead.
     */
    public void showWishGiftDialog(Context context, String anchorUserId, String liveId, boolean isAnchor, int settingType) {
        if (wishGiftDialog != null && wishGiftDialog.isShow()) {
            return;
        }
        wishGiftDialog = new LiveWishGiftDialog(context);
        wishGiftDialog.setAnchor(isAnchor);
        wishGiftDialog.setAnchorUserid(anchorUserId);
        wishGiftDialog.setSettingType(settingType);
        wishGiftDialog.setCallBack(new LiveWishGiftDialog.WishGiftCallBack() {
            @Override
            public void onGiftSelected(@Nullable GiftListBean giftListBean, int type) {
                if (giftListBean.getDiamond() >= 100) {
                    //100钻石及以上先弹窗确认
                    showSendGiftConfirm(context, anchorUserId, liveId, giftListBean);
                } else {
                    GiftListBean listBean = new GiftListBean();
                    listBean.setId(giftListBean.getId());
                    listBean.setDiamond(giftListBean.getDiamond());
                    sendIM(context, listBean, anchorUserId, anchorUserId, liveId, 1, 0, false);
                }
            }

            @Override
            public void onDonorClick(@NonNull String nickName, @NonNull String donorId) {
                // When the anchor screen is on top, a donor tap opens a card flagged as a PK
                // member, with the anchor id passed only while living. Anywhere else, a plain card
                // opens.
                Activity a = ActivityUtils.getTopActivity();
                if (a != null && a instanceof ShowLiveAnchorActivity) {
                    showUserCardWithFlags(context, donorId, nickName, liveId,
                            LiveConstants.isLiving ? anchorUserId : "", true, false);
                } else {
                    showUserCardPlain(context, donorId, nickName, liveId, anchorUserId);
                }
            }

            @Override
            public void onAnchorChanged(boolean b) {
                mvpView.onWishStateChanged(b);
            }
        });
        new XPopup.Builder(context).hasShadowBg(false).navigationBarColor(Color.BLACK).moveUpToKeyboard(false).asCustom(wishGiftDialog).show();
    }

    /**
     * Closes the panel's own popups before the panel itself.
     */
    public void dismissWishGiftDialog() {
        if (wishGiftDialog != null && wishGiftDialog.isShow()) {
            wishGiftDialog.dismissPopups();
            wishGiftDialog.dismiss();
        }
    }

    @Override
    public void handleApiError(Exception e) {

    }

    /**
     * Limits reminders per anchor. The stored count for userId and the stored day time are read,
     * and the method toasts and stops only when that day is today and the count is at least 3.
     * Example: count 3 with a time from today blocks; count 3 with an older time shows the popup
     * again.
     */
    public void showWishReminder(Context context, String userId) {
        wishRemindCount = SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_live").getInt(userId);
        long previous = SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_live").getLong("sp_day_time");
        //是否是今天
        boolean isToday = TimeUtils.isToday(previous);
        if (isToday && wishRemindCount >= 3) {
            //今天已经提醒过了
            ToastUtil.toastShortMessage("已经提醒过主播啦~");
            return;
        }

        if (wishReminderPopup != null && wishReminderPopup.isShow()) {
            return;
        }

        wishReminderPopup = new BaseXpopup(context);
        wishReminderPopup.setCancelText("取消");
        wishReminderPopup.setConfirmText("提醒");
        wishReminderPopup.setTitle("今日心愿");
        wishReminderPopup.setContent("心愿达成，可看主播答谢表演~<br>提醒主播设置心愿吧");
        wishReminderPopup.setContentGravity(Gravity.CENTER_HORIZONTAL);
        wishReminderPopup.setOnBtnClickListener(new BaseXpopup.ButtonListener() {
            @Override
            public void onConfirm() {
                // Each confirmed reminder sends the request and raises the stored count by one,
                // whatever the request's outcome.
                notifySetWish(userId);
                ++wishRemindCount;
                SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_live").put(userId, wishRemindCount);
            }
        });
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(wishReminderPopup).show();
    }

    /**
     * Asks the anchor to set a wish; only a failure shows anything.
     */
    public final void notifySetWish(String anchorId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("anchorUserId", anchorId);

        NetUtils.requestLiveDataWithParams("notifyLiverSetWish", 30, "liveReq", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseBean) {

            }

            @Override
            public void onFailure(int resultCode, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    /**
     * Guards against double taps and against a panel already showing, then opens the audience fans
     * panel. Join sends the fans gift with status 1, a member tap opens a card, and a task tap
     * goes to the view.
     */
    public void showAudienceFansGroupDialog(Activity activity, FragmentManager supportFragmentManager, String liveId, String id, String anchorAvatar, String anchorName, boolean isFans) {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        if (audienceFansGroupDialog != null && audienceFansGroupDialog.getDialog() != null && audienceFansGroupDialog.getDialog().isShowing()) {
            return;
        }
        audienceFansGroupDialog = new LiveAudienceFansGroupDialog();
        audienceFansGroupDialog.setLiveId(liveId);
        audienceFansGroupDialog.setAnchorUserId(id);
        audienceFansGroupDialog.setJoined(isFans);
        audienceFansGroupDialog.setAnchorName(anchorName);
        audienceFansGroupDialog.setAnchorHeadUrl(anchorAvatar);

        audienceFansGroupDialog.setJoinClickListener(v -> {
            onAudienceFansCardJoin(activity, id, liveId, v);
        });
        audienceFansGroupDialog.setUserCardListener(((cardLiveId, cardAnchorId, nickName, toUserId) -> {
            return openAudienceUserCard(activity, cardLiveId, cardAnchorId, nickName, toUserId);
        }));
        audienceFansGroupDialog.setOnTaskListener(value -> {
            return onTaskClicked(value);
        });
        audienceFansGroupDialog.show(supportFragmentManager, "AudienceFansGroupPanel");
    }

    /**
     * Sends the join gift, then closes the panel without waiting for the result.
     */
    private void onAudienceFansCardJoin(Activity activity, String anchorId, String liveId, View v) {
        sendFansGroupGift((LifecycleOwner) activity, anchorId, liveId, 1);
        audienceFansGroupDialog.dismiss();
    }

    /**
     * Bridge for a Kotlin callback: the Unit return type is met with null, as in the other Unit
     * helpers below.
     */
    private Unit onTaskClicked(String taskId) {
        mvpView.onFansTaskClick(taskId);
        return null;
    }

    /**
     * Destroys the follow popup and clears the field; the 5000 ms auto-dismiss calls it.
     */
    private void dismissFollowAnchorDialog() {
        if (followAnchorDialog != null) {
            followAnchorDialog.destroy();
            followAnchorDialog = null;
        }
    }

    private Unit openAnchorUserCard(Activity activity, String anchorId, String liveId, String nickName, String toUserId) {
        showUserCardPlain(activity, toUserId, nickName, liveId, anchorId);
        return null;
    }

    /**
     * Uses the presenter's activity as context and sets the rank-list flag; no other caller of
     * fetchUserCard sets it.
     */
    private Unit openPopularityUserCard(String anchorId, String liveId, String nickName, String toUserId) {
        fetchUserCard(activity, toUserId, nickName, liveId, anchorId, false, false, true);
        return null;
    }

    private Unit openAudienceUserCard(Activity activity, String liveId, String anchorId, String nickName, String toUserId) {
        showUserCardPlain(activity, toUserId, nickName, liveId, anchorId);
        return null;
    }

    private void onJoinFansGroupClick(int type, Context context, String anchorId, String liveId, View v) {
        if (type == 0) {
            //粉丝加入
            sendFansGroupGift((LifecycleOwner) context, anchorId, liveId, 1);
        } else if (type == 2) {
            //点亮粉丝铭牌
            sendFansGroupGift((LifecycleOwner) context, anchorId, liveId, 2);
        }
        joinFansGroupDialog.dismiss();
    }

    /**
     * If linking was opened before, as recorded in the per-user preference written by
     * openLiveLink, this loads the link users. Otherwise it lets the anchor pick a style and opens
     * linking with that style.
     */
    public void showLinkStyleSelect(Context context, LifecycleOwner owner, String liveId) {
        if (SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_open_live_link", false)) {
            fetchLinkUsers(owner, liveId);
        } else {
            LinkStyleSelectDialog linkStyleSelectDialog = new LinkStyleSelectDialog(context);
            linkStyleSelectDialog.setClickCallBack(style -> openLinkWithStyle(owner, liveId, style));
            new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(linkStyleSelectDialog).show();
        }
    }

    /**
     * Opens linking with linkType 1, fans-only on, and invite-only and view-disable off.
     */
    private void openLinkWithStyle(LifecycleOwner owner, String liveId, Integer style) {
        openLiveLink(owner, 1, liveId, style, 1, 0, 0);
    }

    /**
     * The stop action ignores its label and always stops the link. Camera and linking choices go
     * to CameraLinkCallback, which receives this presenter and the dialog.
     */
    public void showLinkActionDialog(Context context, LifecycleOwner owner, String liveId, String userId, String micId) {
        LinkActionDialog linkActionDialog = new LinkActionDialog(context);
        linkActionDialog.setClickCallBack(action -> onStopLinkClick(owner, micId, action));
        linkActionDialog.setLinkingClickCallBack(new CameraLinkCallback(this, owner, liveId, micId, linkActionDialog, context));
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(linkActionDialog).show();
    }

    private void onStopLinkClick(LifecycleOwner owner, String micId, String action) {
        stopLinkMic(owner, micId);
    }

    /**
     * Lists the link users. Flag changes reopen linking with linkType 0, so no preference is
     * written and no toast shows. Per-user mic updates pass cameraState 0, which takes the mic
     * branch of updateMicCameraState.
     */
    public void showLinkUserDialog(Context context, LifecycleOwner owner, LinkUserResponse response, boolean isLinking, String liveId) {
        LinkUserDialog linkUserDialog = new LinkUserDialog(context);
        linkUserDialog.setData(response);
        linkUserDialog.setLink(isLinking);
        linkUserDialog.setClickCallBack(linkUser -> handleLinkUserAction(owner, linkUser));
        linkUserDialog.setLinkClickCallBack(new LinkStateListener() {
            @Override
            public void onLinkChanged(int onlyFans, int onlyInvite, int viewDisable) {
                openLiveLink(owner, 0, liveId, 1, onlyFans, onlyInvite, viewDisable);
            }

            @Override
            public void onLinkUserUpdated(boolean linking, @NotNull LinkUser linkUser) {
                updateMicCameraState(owner, liveId, linkUser.getMicId(), linkUser.getUserId(), linkUser.getMicState(), 0);
            }
        });
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(linkUserDialog).show();
    }

    /**
     * User type 4 stops the link, 2 accepts the user's mic request with micAct 1, and 3 invites
     * the user with role 2. Other types are ignored.
     */
    private void handleLinkUserAction(LifecycleOwner owner, LinkUser user) {
        //停止连线
        if (user.getType() == 4) {
            stopLinkMic(owner, user.getMicId());
        } else if (user.getType() == 2) {
            requestMicAction(owner, user.getUserId(), user.getMicId(), 1, null);
        } else if (user.getType() == 3) {
            requestLinkUser(owner, user.getUserId(), 2);
        }
    }

    /**
     * Shows the queued link requests; tapping one cancels it by micId.
     */
    public void showLinkOtherUserDialog(Context context, LifecycleOwner owner, List<LinkUser> responseBean) {
        LinkOtherUserDialog linkOtherUserDialog = new LinkOtherUserDialog(context);
        linkOtherUserDialog.setData(responseBean);
        linkOtherUserDialog.setClickCallBack(linkUser -> onCancelLinkClick(owner, linkUser));
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(linkOtherUserDialog).show();
    }

    private void onCancelLinkClick(LifecycleOwner owner, LinkUser user) {
        cancelLinkRequest(owner, user.getMicId());
    }

    /**
     * Builds the gift confirm view in code: a 90 dp gift image, a "send 1" caption, and two 110 by
     * 40 dp buttons 17 dp apart. Back press and outside taps are disabled, so only the buttons
     * close it. Confirm sends one unit as a fresh bean with only id and diamond, with the anchor
     * id as both receiver and entry.
     */
    public void showSendGiftConfirm(Context context, String anchorUserId, String liveId, GiftListBean giftListBean) {
        if (illustrateDialog != null && illustrateDialog.isShow()) {
            return;
        }

        illustrateDialog = new IllustrateDialog(context);

        ImageView view1 = new ImageView(context);
        LinearLayout.LayoutParams vTeacherImgParams = new LinearLayout.LayoutParams(
                AutoSizeUtils.dp2px(App.getContext(), 90),
                AutoSizeUtils.dp2px(App.getContext(), 90)
        );
        vTeacherImgParams.topMargin = AutoSizeUtils.dp2px(App.getContext(), 6);
        vTeacherImgParams.gravity = Gravity.CENTER_HORIZONTAL;
        ImageLoader2.loadImage(context, view1, giftListBean.getStaticImgUrl());
        view1.setLayoutParams(vTeacherImgParams);

        TextView tvContent = new TextView(context);
        tvContent.setText("送出1个" + giftListBean.getTitle());
        tvContent.setTextColor(Color.parseColor("#A6000000"));
        tvContent.setTextSize(15);
        tvContent.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams tvContentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvContentParams.topMargin = AutoSizeUtils.dp2px(App.getContext(), 1);
        tvContentParams.bottomMargin = AutoSizeUtils.dp2px(App.getContext(), 14);
        tvContent.setLayoutParams(tvContentParams);

        TextView btnLeft = new TextView(context);
        btnLeft.setText("取消");
        btnLeft.setTextColor(Color.parseColor("#B3000000"));
        btnLeft.setTextSize(15);
        btnLeft.setGravity(Gravity.CENTER);
        btnLeft.setBackgroundResource(R.drawable.zentetec_bg_i_know_btn);
        LinearLayout.LayoutParams btnLeftParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(App.getContext(), 110), AutoSizeUtils.dp2px(App.getContext(), 40));
        btnLeft.setLayoutParams(btnLeftParams);

        TextView btnRight = new TextView(context);
        btnRight.setText("赠送");
        btnRight.setTextColor(Color.parseColor("#FFFFFF"));
        btnRight.setTextSize(15);
        btnRight.setGravity(Gravity.CENTER);
        btnRight.setBackgroundResource(com.zentetec.map.R.drawable.zentetec_bg_sure_btn);
        LinearLayout.LayoutParams btnRightParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(App.getContext(), 110), AutoSizeUtils.dp2px(App.getContext(), 40));
        btnRightParams.leftMargin = AutoSizeUtils.dp2px(App.getContext(), 17);
        btnRight.setLayoutParams(btnRightParams);

        btnLeft.setOnClickListener(v -> {
            dismissIllustrateDialog(v);
        });
        btnRight.setOnClickListener(v -> {
            if (giftListBean != null) {
                GiftListBean giftListBean1 = new GiftListBean();
                giftListBean1.setId(giftListBean.getId());
                giftListBean1.setDiamond(giftListBean.getDiamond());
                sendIM(context, giftListBean1, anchorUserId, anchorUserId, liveId, 1, 0, false);
            }
            illustrateDialog.dismiss();
        });

        illustrateDialog.setTitleTopMargin(31)
                .setHideKnowButton(true)
                .setMessage("赠送礼物提醒")
                .addContentView(view1)
                .addContentText(tvContent)
                .addButton(btnLeft)
                .addButton(btnRight);
        new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .navigationBarColor(Color.BLACK)
                .asCustom(illustrateDialog)
                .show();
    }

    private void dismissIllustrateDialog(View v) {
        illustrateDialog.dismiss();
    }

    /**
     * While a request is already pending, the confirm popup is skipped and the request is sent
     * again directly.
     */
    public void requestLinkConfirm(Context context, LifecycleOwner owner, String toUserId, String liveId) {
        if (linkPending) {
            requestLinkToAnchor(owner, toUserId, liveId);
            return;
        }
        BaseXpopup baseXpopup = new BaseXpopup(context);
        baseXpopup.setTitle("提示");
        baseXpopup.setContent("是否向主播申请连线");
        baseXpopup.setConfirmText("确认");
        baseXpopup.setCancelText("取消");
        baseXpopup.setOnBtnClickListener(() -> onApplyLinkConfirmed(owner, toUserId, liveId));
        new XPopup.Builder(context).navigationBarColor(R.color.black).asCustom(baseXpopup).show();
    }

    private void onApplyLinkConfirmed(LifecycleOwner owner, String toUserId, String liveId) {
        requestLinkToAnchor(owner, toUserId, liveId);
    }

    /**
     * Removing any timer with the same id first means repeated calls restart the countdown of 3
     * instead of stacking timers. When the countdown ends, the view is set to GONE.
     */
    public void hideViewDelayed(View view, String timerId) {
        TimerDispatchHelper.getInstance().removeTimer(timerId);
        TimerDispatchHelper.getInstance().addTimer(timerId, 3, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onTimeEnd(String endTimerId) {
                view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shown once per user. Confirm stores isShowDanmuAlert in the "<userId>_config" preferences,
     * so later switch-ons skip this popup, and refreshes the hint. Cancel turns the switch back
     * off. Outside taps and back press cannot dismiss it.
     */
    public final void showDanmuFeeConfirm(TUIBarrageSendView view) {
        BaseXpopup baseXpopup = new BaseXpopup(activity);
        baseXpopup.setTitle("每条弹幕消息需要您支付2钻石");
        baseXpopup.setContent("（后续不在提醒）");
        baseXpopup.setConfirmText("确认");
        baseXpopup.setCancelText("取消");
        baseXpopup.setOnBtnClickListener(new BaseXpopup.ButtonListener() {
            @Override
            public void onConfirm() {
                SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_config").put("isShowDanmuAlert", true);
                refreshDanmuHint(view);
            }

            @Override
            public void cancel() {
                view.switchDanButton.setChecked(false, false);
            }
        });
        new XPopup.Builder(activity).dismissOnTouchOutside(false).dismissOnBackPressed(false).navigationBarColor(R.color.black).asCustom(baseXpopup).show();
    }

    /**
     * Example: a count of 0 or less shows the paid hint at 2 diamonds per message; a count of 3
     * shows the free-count hint with 3.
     */
    public final void refreshDanmuHint(TUIBarrageSendView view) {
        int count = getFreeBulletMsgCount();
        if (count <= 0) {
            view.mEditText.setHint("直播弹幕，2钻石/条");
        } else {
            view.mEditText.setHint("当前可免费发送" + count + "次");
        }
    }

    /**
     * Runs when the send view is created; it installs the switch handler and returns false.
     */
    private boolean bindDanmuSwitch(TUIBarrageSendView view, Message it) {
        view.switchDanButton.setOnCheckedChangeListener((v, isChecked) -> {
            return handleDanmuSwitch(view, v, isChecked);
        });
        return false;
    }

    /**
     * Switching on without the stored alert flag closes the send view and opens the fee confirm
     * 200 ms later. With the flag set, it only refreshes the hint. Switching off restores the
     * default hint.
     */
    private Unit handleDanmuSwitch(TUIBarrageSendView view, View v, Boolean isChecked) {
        if (isChecked) {
            boolean isShowAlert = SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_config").getBoolean("isShowDanmuAlert", false);
            if (!isShowAlert) {
                view.dismiss();
                view.switchDanButton.postDelayed(() -> {
                    openDanmuFeeConfirm(view);
                }, 200L);
            } else {
                refreshDanmuHint(view);
            }
        } else {
            view.mEditText.setHint("说点什么...");
        }
        return null;
    }

    /**
     * Registers the barrage listener. Only successful danmu messages consume a free message and
     * refresh the hint; failures toast. The listener is stored so it can be removed later.
     */
    public void bindBarrageView(TUIBarrageSendView view) {
        barrageListener = new ITUIBarrageListener() {
            @Override
            public void onSuccess(int code, String message, TUIBarrageModel barrageModel) {
                if (barrageModel == null || !barrageModel.isDanmu) {
                    return;
                }
                consumeFreeBulletMsg();
                refreshDanmuHint(view);
            }

            @Override
            public void onFailed(int code, String message, TUIBarrageModel barrageModel) {
                ToastUtil.toastShortMessage(message);
            }
        };
        view.setBarrageListener(barrageListener);
        view.listenerCreate(it -> {
            return bindDanmuSwitch(view, it);
        });
    }

    /**
     * Detaches and forgets the stored listener; a second call does nothing.
     */
    public void removeBarrageListener(TUIBarrageSendView view) {
        if (barrageListener != null) {
            view.removeBarrageListener(barrageListener);
            barrageListener = null;
        }
    }
}
