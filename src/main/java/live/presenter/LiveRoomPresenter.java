/*
 * Presenter for a live room that links the room view to the backend. Each public request method
 * fills an ArrayMap, sends it through NetUtils under a numeric code or tag, and turns the callback
 * into view calls, toasts or caller callbacks. The presenter also builds and shows the room's
 * popups, and keeps a field for several of them so that a second open while one is showing returns
 * early and release() can drop them. Request callbacks read and write shared fields: linkAllowed,
 * linkStatus, the PK page counters, pushSeq, pushRetryCount and watchStartTime. Live start and end
 * use pushSeq, isViewAttached and mainHandler so that late async work is dropped after a newer
 * request or a detach.
 */
package live.presenter;

import helper.ErrorDialogHelper;
import service.ServiceLocator;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.liteav.showlive.ui.dialog.PkSelectDialog;
import com.tencent.liteav.showlive.ui.view.ShowAnchorFunctionView;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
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
import com.zy.pelsatec.dialogs.BaseBottomPopWindow;
import com.zy.pelsatec.dialogs.BaseBottomPopup;
import com.zy.pelsatec.dialogs.LinkActionCallback;
import com.zy.pelsatec.dialogs.LinkActionDialog;
import com.zy.pelsatec.dialogs.LinkOtherUserDialog;
import com.zy.pelsatec.dialogs.LinkStyleSelectDialog;
import com.zy.pelsatec.dialogs.LinkUserDialog;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.api.usercard.IUserCardService;
import com.zy.pelsatec.feature.live.R;
import com.zy.pelsatec.general.business.risk.MultiSceneAntiCheatScene;
import com.zy.pelsatec.general.business.usercard.UserCardScene;
import com.zy.pelsatec.model.responseBean.BGMResponse;
import com.zy.pelsatec.model.responseBean.BannerResponse;
import com.zy.pelsatec.model.responseBean.ChatDetailResponse;
import com.zy.pelsatec.model.responseBean.FollowTargetUsersResponse;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.GiftResourceResponse;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.zy.pelsatec.model.responseBean.LiveWishGiftResponse;
import com.zy.pelsatec.model.responseBean.SendGiftResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.ui.live.LiveEntryHelper;
import com.zy.pelsatec.ui.live.LiveEventListener;
import com.zy.pelsatec.ui.live.LiveOpenLinkStore;
import com.zy.pelsatec.ui.live.ShowLiveAnchorActivity;
import com.zy.pelsatec.ui.live.bean.LinkUser;
import com.zy.pelsatec.ui.live.bean.LinkUserResponse;
import com.zy.pelsatec.ui.live.bean.LiveInfoResponse;
import com.zy.pelsatec.ui.live.bean.LiveLevelUpResponse;
import com.zy.pelsatec.ui.live.bean.LiveLinkResponse;
import com.zy.pelsatec.ui.live.bean.LiveMultiPkStartResponse;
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
import com.zy.pelsatec.ui.live.dialog.LiveWishGiftDialog;
import com.zy.pelsatec.ui.live.dialog.OnlineAudienceDialog;
import com.zy.pelsatec.ui.live.dialog.PopularityListDialog;
import com.zy.pelsatec.ui.live.dialog.ShareLiveDialog;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.pelsatec.utils.TimerUtils;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.constant.AppRuntimeKt;
import com.zy.gamlib.base.view.BaseXpopup;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.gamlib.dialogs.IllustrateDialog;

import liveview.ShowLiveAudienceView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import logging.Logger2;

import anticheat.AntiCheatTokenProvider;
import anticheat.RequestParamBuilder;

import me.jessyan.autosize.utils.AutoSizeUtils;

import user.card.UserCardHelper;
import user.card.UserCardListener;
import user.card.UserCardParams;

import popup.PopupUtils;

import router.Router;

import app.state.AppInfoHolder;

import retry.RetryDelay;

public class LiveRoomPresenter extends BasePresenter<ShowLiveAudienceView> {
    /**
     * Menu built by showUserActionMenu. While it is still showing, a new open returns early.
     * release() sets it to null.
     */
    public BaseBottomPopup bottomPopup;
    /**
     * Set on each showRoomManagerDialog call and cleared in release(). Nothing here checks whether
     * it is already showing.
     */
    public LiveRoomManagerDialog roomManagerDialog;
    public FollowAnchorDialog followAnchorDialog;
    /**
     * Guards showMuteConfirm so that repeated taps cannot stack two mute confirmations.
     */
    public BaseXpopup muteConfirmPopup;
    /**
     * Guards showBlockConfirm in the same way muteConfirmPopup guards the mute prompt.
     */
    public BaseXpopup blockConfirmPopup;
    /**
     * Reused by showShareDialog, which returns early while the previous dialog reports
     * isShowing().
     */
    public ShareLiveDialog shareLiveDialog;
    public BaseXpopup managerTipPopup;
    /**
     * Wish-gift panel from showWishGiftDialog. closeWishGiftDialog resets it before dismissing it.
     */
    public LiveWishGiftDialog wishGiftDialog;
    public BaseXpopup tipPopup;
    /**
     * Built anew by showGiftConfirmDialog unless one is still showing. Both of its buttons dismiss
     * it through this field.
     */
    public IllustrateDialog giftIllustrateDialog;//礼物确认
    public LiveJoinFansGroupDialog joinFansGroupDialog;
    /**
     * Points at the audience fans panel only while that panel is current. The panel's dismiss
     * callback clears the field only when the field still holds that same instance.
     */
    public LiveAudienceFansGroupDialog audienceFansGroupDialog;
    public LiveAnchorFansGroupDialog anchorFansGroupDialog;
    public PopularityListDialog popularityListDialog;
    /**
     * Wall-clock millis when the current watch span began, with 0 meaning not started.
     * reportWatchTime starts it lazily and restarts it after each accepted report, and release()
     * zeroes it.
     */
    public long watchStartTime;
    public ITUIBarrageListener barrageListener;
    /**
     * Becomes true when a link application is queued with no competing queue. When it is true,
     * requestLinkWithCheck skips its confirm popup. It is set false again on a link failure, a
     * kick or a cancelled application.
     */
    public boolean linkAllowed;
    /**
     * Only onWarning raises it, never above 2 and never for warning code 11.
     */
    public int pushRetryCount = 0;  // 开播告警重试计数（成功或失败时归零）
    public int danmuSendCount = 0;
    // 推流请求序号，用于丢弃过期的回调
    public int pushSeq = 0;
    /**
     * Main-thread handler that holds the delayed end-live retries. A successful end and detachView
     * empty it with removeCallbacksAndMessages(null).
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Next page for queryPkHistory. It starts at 1 and advances only after a non-empty page.
     */
    public int pkHistoryPage = 1;
    /**
     * Next page for queryPkHistoryList. It follows the same rule as pkHistoryPage, with a page
     * size of 20.
     */
    public int recentPkPage = 1;
    /**
     * Read by setMicState's callback. A value of 2 allows the camera branch, and 1 forces the mute
     * branch even when a camera state was sent.
     */
    public int linkStatus = 0;

    public void n1() {
    }

    /**
     * Result hook for queryLinkUsers. onSuccess3 receives the response bean, which may be null.
     * onFailure runs after the error toast.
     */
    public interface LinkUserCallback {
        void onSuccess3(LinkUserResponse response);

        void onFailure();
    }

    /**
     * Shows a bottom menu whose items come from the view for the target's role and flags. A tap is
     * dispatched by comparing the tapped label text, so these strings must match exactly the
     * labels the view returns, and an unknown label does nothing. The report entry sends a
     * different source text when the target is the anchor.
     */
    public void showUserActionMenu(Context context, String userId, String anchorUserId, String liveId,
                                   int userRole, boolean isSelf, boolean isFamilyAnchor, boolean isAdmin) {
        // While a menu is still visible, further taps return here, so popups never stack.
        if (bottomPopup != null && bottomPopup.isShow()) {
            return;
        }
        bottomPopup = new BaseBottomPopup(context);
        bottomPopup.setClickPosition(-1);
        List<String> list = view.getUserMenuItems(userRole, isSelf, isFamilyAnchor, isAdmin);
        bottomPopup.setList(list);
        bottomPopup.setBottomPopupItemClickListener((position) -> {
            // The labels are report, block, unblock, mute, unmute, appoint manager and revoke
            // manager. Unblock and unmute act at once, while block and mute first open a
            // confirmation popup.
            if (list.get(position).equals("举报")) {
                //跳转到举报页面
                if (userId.equals(anchorUserId))
                    RouteNavigator.MineRoutes.openReport(context, userId, 114, liveId, "直播间内容");
                else
                    RouteNavigator.MineRoutes.openReport(context, userId, 114, liveId, "公屏消息");
            } else if (list.get(position).equals("拉黑")) {
                this.showBlockConfirm(context, liveId, userId);
            } else if (list.get(position).equals("取消拉黑")) {
                this.removeBlacklist(userId);
            } else if (list.get(position).equals("禁言")) {
                this.showMuteConfirm(context, userId, anchorUserId);
            } else if (list.get(position).equals("取消禁言")) {
                // Action 2 lifts the mute, and setUserBanTalk's callback shows the lifted toast
                // for it.
                this.setUserBanTalk(userId, anchorUserId, 2);
            } else if (list.get(position).equals("设为房管")) {
                // 1 appoints and 2 revokes. The value goes straight into the mangerType field in
                // setRoomManager.
                this.setRoomManager(context, userId, anchorUserId, liveId, 1);
            } else if (list.get(position).equals("撤销房管")) {
                this.setRoomManager(context, userId, anchorUserId, liveId, 2);
            }
        });
        // moveUpToKeyboard(false) keeps the menu where it is when the soft keyboard opens.
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).moveUpToKeyboard(Boolean.FALSE).asCustom(bottomPopup).show();
    }

    /**
     * Requests recharge options with a fixed type field of 5. The response bean goes to
     * onRechargeInfo and errors go to showMessage.
     */
    public void queryRechargeList(LifecycleOwner mLifecycleOwner, int payMode) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("type", 5);
        NetUtils.requestInterfaceMapTyped(mLifecycleOwner, 161,
                aMap, RechargeResponse.class, new ApiCallback<RechargeResponse>() {
                    @Override
                    public void onFailure(int code, String error) {
                        view.showMessage(error);
                    }

                    @Override
                    public void onData(RechargeResponse response) {
                        view.onRechargeInfo(response.getResponseBean());
                    }

                });
    }

    /**
     * Sends one unit of a gift from the current user with display position "2". The success body
     * is ignored, and only a failure surfaces, as a toast.
     */
    public void sendDefaultGift(Context context, GiftListBean giftBean, String toUserId, String liveId, int giftCount) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("formUserId", UserInfo.getInstance().getUserId());
        aMap.put("giftId", giftBean.getId());
        aMap.put("liveId", liveId);
        aMap.put("giftNumber", 1);
        aMap.put("showPosition", "2");//礼物弹出来的位置

        NetUtils.requestLive((LifecycleOwner) context, 57, "sendIM",
                aMap, SendGiftResponse.class, new ApiCallback<SendGiftResponse>() {
                    @Override
                    public void onFailure(int code, String error) {
                        ToastUtil.toastShortMessage(error);
                    }

                    @Override
                    public void onData(SendGiftResponse response) {
                    }
                });
    }

    /**
     * Copies the display fields of a gift-panel model into a new GiftListBean, then picks
     * sendPropGift or sendGift by isProp. model.giftId must be a decimal integer string, or
     * parseInt throws NumberFormatException before any request is made.
     */
    public void sendGiftFromModel(Context context, TUIGiftModel model, String toUserId, String anchorId, int giftCount, int payMode, boolean isBag) {
        GiftListBean giftListBean = new GiftListBean();
        giftListBean.setId(Integer.parseInt(model.giftId));
        giftListBean.setDiamond(model.diamond);
        giftListBean.setTitle(model.giftName);
        giftListBean.setStaticImgUrl(model.staticImgUrl);
        giftListBean.setEffectImgUrl(model.effectImgUrl);
        giftListBean.setEffectType(model.effectType);
        giftListBean.setMd5Key(model.md5Key);
        if (model.isProp) {
            this.sendPropGift(context, giftListBean, model.toUserId, toUserId, anchorId, giftCount, payMode, isBag);
        } else {
            this.sendGift(context, giftListBean, model.toUserId, toUserId, anchorId, giftCount, payMode, isBag);
        }
    }

    /**
     * Sends a paid gift. On success it patches the bean with the image URLs and sender toast
     * supplied by the server before handing it to the view, so the effect shown uses the server's
     * assets when present. payMode travels as startGiftNum.
     */
    public void sendGift(Context context, GiftListBean giftBean, String toUserId, String anchorId, String liveId, int giftCount, int payMode, boolean isBag) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("formUserId", UserInfo.getInstance().getUserId());
        aMap.put("giftId", giftBean.getId());
        aMap.put("liveId", liveId);
        aMap.put("giftNumber", giftCount);
        aMap.put("programId", view.getProgramId());
        aMap.put("startGiftNum", payMode);
        aMap.put("toUserId", toUserId);
        ApiCallback<SendGiftResponse> callback = new ApiCallback<SendGiftResponse>() {
            @Override
            public void onFailure(int code, String error) {
                // Code 9 calls moneyNotEnough. Codes 120210 through 120217 inclusive open a modal
                // error dialog instead of a toast. Any other code reports a failed send and
                // toasts.
                if (code == 9) {
                    view.moneyNotEnough();
                    ToastUtil.toastShortMessage(error);
                } else if (code >= 120210 && code <= 120217) {
                    ErrorDialogHelper.showErrorDialog(context, error);
                } else {
                    view.onGiftSendFailed(error);
                    ToastUtil.toastShortMessage(error);
                }
            }

            @Override
            public void onData(SendGiftResponse response) {
                String effectImgUrl = response.getResponseBean().getEffectImgUrl();
                String staticImgUrl = response.getResponseBean().getStaticImgUrl();
                // Empty URLs or toast text from the server keep the bean's existing values instead
                // of blanking them.
                if (!TextUtils.isEmpty(effectImgUrl)) {
                    giftBean.setEffectImgUrl(effectImgUrl);
                }
                if (!TextUtils.isEmpty(staticImgUrl)) {
                    giftBean.setStaticImgUrl(staticImgUrl);
                }
                if (!TextUtils.isEmpty(response.getResponseBean().getSenderToast())) {
                    giftBean.setSenderToast(response.getResponseBean().getSenderToast());
                }
                // Combo enabled maps to specialEffects 0, and combo disabled maps to 1.
                giftBean.setSpecialEffects(response.getResponseBean().isEnableCombo() ? 0 : 1);
                // The trailing false marks a regular gift, while sendPropGift passes true in the
                // same position.
                view.onGiftSent(giftBean, toUserId, anchorId, giftCount, response.getResponseBean().getDiamond(), isBag, false);
                // The raw response text is searched for joinNum. When it is found, the whole body
                // goes to onFansGroupUpdate with type 1.
                if (response.getOriginalData().contains("joinNum")) {
                    view.onFansGroupUpdate(response.getOriginalData(), 1);
                }
                if (response.getResponseBean().getPkPlayConfig() != null) {
                    view.onPkPlayConfig(response.getResponseBean().getPkPlayConfig());
                }
                // For gift type 11 the room's gift resource list is fetched again, using the
                // presenter's activity as the lifecycle owner.
                if (giftBean.getGiftType() == 11) {
                    queryGiftResources(activity, liveId, anchorId);
                }
            }
        };
        NetUtils.requestLive((LifecycleOwner) context, 10, "sendIM",
                aMap, SendGiftResponse.class, callback);
    }

    /**
     * Same request shape as sendGift plus showPosition "2", sent under its own code. Failures get
     * no range-based error dialog, and only the effect URL from the server is copied back, not the
     * static one.
     */
    public void sendPropGift(Context context, GiftListBean giftBean, String toUserId, String anchorId, String liveId, int giftCount, int payMode, boolean isBag) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("formUserId", UserInfo.getInstance().getUserId());
        aMap.put("giftId", giftBean.getId());
        aMap.put("liveId", liveId);
        aMap.put("giftNumber", giftCount);
        aMap.put("showPosition", "2");//礼物弹出来的位置
        aMap.put("programId", view.getProgramId());
        aMap.put("startGiftNum", payMode);
        aMap.put("toUserId", toUserId);
        ApiCallback<SendGiftResponse> callback = new ApiCallback<SendGiftResponse>() {
            @Override
            public void onFailure(int code, String error) {
                // Code 9 means a balance prompt plus toast. Every other code reports a failed
                // send.
                if (code == 9) {
                    view.moneyNotEnough();
                    ToastUtil.toastShortMessage(error);
                } else {
                    view.onGiftSendFailed(error);
                    ToastUtil.toastShortMessage(error);
                }
            }

            @Override
            public void onData(SendGiftResponse response) {
                String effectImgUrl = response.getResponseBean().getEffectImgUrl();
                if (!TextUtils.isEmpty(effectImgUrl)) {
                    giftBean.setEffectImgUrl(effectImgUrl);
                }
                if (!TextUtils.isEmpty(response.getResponseBean().getSenderToast())) {
                    giftBean.setSenderToast(response.getResponseBean().getSenderToast());
                }
                if (response.getOriginalData().contains("joinNum")) {
                    view.onFansGroupUpdate(response.getOriginalData(), 1);
                }
                giftBean.setSpecialEffects(response.getResponseBean().isEnableCombo() ? 0 : 1);
                view.onGiftSent(giftBean, toUserId, anchorId, giftCount, response.getResponseBean().getDiamond(), isBag, true);
                if (response.getResponseBean().getPkPlayConfig() != null) {
                    view.onPkPlayConfig(response.getResponseBean().getPkPlayConfig());
                }
            }
        };

        NetUtils.requestLive((LifecycleOwner) context, 24, "sendIM",
                aMap, SendGiftResponse.class, callback);
    }

    /**
     * Asks for the chat relation with friendId through a request cached under that id, with the
     * user fields nested under sendIM. onSuccess and onData each forward the liked flag and
     * whether blackMy equals 1, so onChatStatus must tolerate being called more than once for the
     * same friend. Failures are ignored.
     */
    public void queryUserChatStatus(LifecycleOwner mLifecycleOwner, String friendId) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("formUserId", UserInfo.getInstance().getUserId());
        aMap.put("toUserId", friendId);
        ArrayMap<String, Object> aMap2 = new ArrayMap<>();
        aMap2.put("sendIM", aMap);
        NetUtils.requestChatCached(mLifecycleOwner, friendId,
                87, "", aMap2,
                ChatDetailResponse.class, new ApiCallback<ChatDetailResponse>() {
                    @Override
                    public void onFailure(int code, String error) {
                    }

                    @Override
                    public void onSuccess(ChatDetailResponse response) {
                        super.onSuccess(response);
                        if (response.getResponseBean() != null) {
                            view.onChatStatus(response.getResponseBean().isMyLike(), response.getResponseBean().getBlackMy() == 1, friendId);
                        }
                    }

                    @Override
                    public void onData(ChatDetailResponse response) {
                        if (response.getResponseBean() != null) {
                            view.onChatStatus(response.getResponseBean().isMyLike(), response.getResponseBean().getBlackMy() == 1, friendId);
                        }
                    }
                });
    }

    /**
     * On success the response fills model.extInfo with the sender's levels, role, wish-ruler flag
     * and fans badge data. The current user's card level and hide flag are added from local state,
     * then the model goes back through callBack with code 0. On failure only a toast is shown and
     * callBack is not invoked. model.extInfo must be non-null because it is read before sending.
     */
    public void sendLiveMessage(TUIBarrageModel model, String anchorId, String liveId, boolean isAdmin, TUIBarrageCallBack.ActionCallback callBack) {
        // Each message request runs on its own, so every sent message can return to its callback.
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("content", model.message);
        aMap.put("liveId", liveId);
        // Optional fields are added only when non-empty, so the server never receives blank anchor
        // or mention values.
        if (!StringUtils.isEmpty(anchorId)) {
            aMap.put("anchorUserId", anchorId);
        }
        if (!StringUtils.isEmpty(model.extInfo.get("atUserValue"))) {
            aMap.put("atUserValue", model.extInfo.get("atUserValue"));
        }
        if (!StringUtils.isEmpty(model.extInfo.get("atUserId"))) {
            aMap.put("atUserId", model.extInfo.get("atUserId"));
        }
        NetUtils.requestLiveByTag("sendLiveMessage", 9, "requestParam", aMap,
                LiveSendMsgResponse.class, new ApiCallback<LiveSendMsgResponse>() {
                    @Override
                    public void onData(LiveSendMsgResponse response) {
                        // Only admin senders get the anchor level copied. For everyone else any
                        // existing anchorValue is left as it is.
                        if (isAdmin) {
                            model.extInfo.put("anchorValue", response.getResponseBean().getAnchorLevel());
                        }
                        model.extInfo.put("richValue", response.getResponseBean().getRichLevel());
                        model.extInfo.put("role", response.getResponseBean().getRole());
                        model.extInfo.put("guard", response.getResponseBean().getWishRuler());
                        model.extInfo.put("fansLevel", response.getResponseBean().getFansLevel());
                        model.extInfo.put("fansName", response.getResponseBean().getFansName());
                        model.extInfo.put("fansStatus", response.getResponseBean().getFansStatus());
                        model.extInfo.put("fansStyle", response.getResponseBean().getFansStyle());
                        model.extInfo.put("cardNobleLevel", "" + AppRuntimeKt.getCurrentUserExt().getMaxCardLevel());
                        model.extInfo.put("hideMyself", "" + AppRuntimeKt.getCurrentUserExt().getHideMyself());
                        model.htmlContent = response.getResponseBean().getHtmlContent();
                        model.dress = response.getResponseBean().getDecorateResources();
                        callBack.onCallback(0, model);
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        ToastUtil.toastShortMessage(error);
                    }
                });
    }

    /**
     * Pages through the room list. The page size is 5 when neither liveId nor anchorId is given
     * and 6 otherwise. For example, page 1 with only an anchor id sends curPage 1, pageSize 6 and
     * anchorUserId, without liveId.
     */
    public void queryLiveRoomList(int pageIndex, String liveId, String anchorId) {
        ArrayMap<String, Object> aMap = new ArrayMap<String, Object>();
        aMap.put("curPage", pageIndex);
        aMap.put("pageSize", TextUtils.isEmpty(liveId) && TextUtils.isEmpty(anchorId) ? 5 : 6);
        if (!TextUtils.isEmpty(liveId)) {
            aMap.put("liveId", liveId);
        }
        if (!TextUtils.isEmpty(anchorId)) {
            aMap.put("anchorUserId", anchorId);
        }
        NetUtils.requestLiveByTag("getLiveRoomList", 3, "liveReq", aMap, LiveRoomResponse.class, new ApiCallback<LiveRoomResponse>() {
            @Override
            public void onFailure(int code, String error) {
                view.showMessage(error);
            }

            @Override
            public void onData(LiveRoomResponse response) {
                view.onLiveRoomList(response.getResponseBean());
            }
        });
    }

    /**
     * Loads gift resources with fixed filters: isAddFriend 0, giftType 5 and showPositions 1.
     * anchorId is optional. Errors are ignored, and the whole response, not just its bean, goes to
     * onGiftResources.
     */
    public void queryGiftResources(LifecycleOwner mLifecycleOwner, String liveId, String anchorId) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("isAddFriend", 0);
        aMap.put("userId", UserInfo.getInstance().getUserId());
        aMap.put("giftType", 5);
        if (!TextUtils.isEmpty(anchorId)) {
            aMap.put("anchorId", anchorId);
        }
        aMap.put("liveId", liveId);
        aMap.put("showPositions", 1);
        NetUtils.requestLive(mLifecycleOwner, 20, "gift", aMap,
                GiftResourceResponse.class, new ApiCallback<GiftResourceResponse>() {
                    @Override
                    public void onFailure(int code, String error) {
                    }

                    @Override
                    public void onData(GiftResourceResponse response) {
                        view.onGiftResources(response);

                    }
                });
    }

    /**
     * Fetches the anchor's wish list. The bean goes to onWishList and errors are toasted.
     */
    public void queryWishList(String anchorId) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("anchorUserId", anchorId);
        NetUtils.requestLiveByTag("getWishList", 33, "liveReq", aMap, LiveWishGiftResponse.class, new ApiCallback<LiveWishGiftResponse>() {
            @Override
            public void onFailure(int code, String error) {
                ToastUtil.toastShortMessage(error);
            }

            @Override
            public void onData(LiveWishGiftResponse response) {
                view.onWishList(response.getResponseBean());
            }
        });
    }

    /**
     * position is sent as the banner type. Failures are silent and a null bean is not forwarded.
     */
    public void queryTaskBanner(int position) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("type", position);
        NetUtils.requestInterface("taskBanner", 93, "appBanner", aMap, BannerResponse.class, new ApiCallback<BannerResponse>() {
            @Override
            public void onFailure(int code, String error) {

            }

            @Override
            public void onData(BannerResponse response) {
                if (response.getResponseBean() != null) {
                    view.onTaskBanner(response.getResponseBean());
                }
            }
        });
    }

    /**
     * Buys one unit of the fans-group gift whose id the view supplies. type is not sent and only
     * comes back in onFansGroupUpdate with the raw data. onJoinFansGroupClick passes 1 for joining
     * and 2 for relighting.
     */
    public void sendGiftById(LifecycleOwner mLifecycleOwner, String anchorId, String liveId, int type) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("formUserId", UserInfo.getInstance().getUserId());
        aMap.put("giftId", view.getFansGroupGiftId());
        aMap.put("liveId", liveId);
        aMap.put("giftNumber", 1);
        NetUtils.requestLive(mLifecycleOwner, 10, "sendIM", aMap, SendGiftResponse.class, new ApiCallback<SendGiftResponse>() {
            @Override
            public void onFailure(int code, String error) {
                // Balance shortage adds the moneyNotEnough prompt. The toast appears for every
                // failure code.
                if (code == 9) {
                    view.moneyNotEnough();
                }
                ToastUtil.toastShortMessage(error);
            }

            @Override
            public void onData(SendGiftResponse response) {
                view.onFansGroupUpdate(response.getData(), type);
            }
        });
    }

    /**
     * Applies to link with the anchor. A null queue list in the reply means the application was
     * queued, so linkAllowed becomes true and the reply, tagged with toUserId, is dispatched as
     * role 2. A non-null queue list opens LinkOtherUserDialog, where tapping an entry cancels that
     * entry's application. A null bean does nothing.
     */
    public void requestLinkToAnchor(LifecycleOwner owner, String toUserId, String liveId) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("toUserId", toUserId);
        aMap.put("liveId", liveId);
        NetUtils.requestLive(owner, 75, "requestParam", aMap, LiveLinkResponse.class, new ApiCallback<LiveLinkResponse>() {
            @Override
            public void onFailure(int code, String error) {
                linkAllowed = false;
                ToastUtil.toastShortMessage(error);
            }

            @Override
            public void onData(LiveLinkResponse response) {
                if (response.getResponseBean() == null) {
                    return;
                }
                if (response.getResponseBean().getApplyMicQueueList() == null) {
                    linkAllowed = true;
                    ToastUtil.toastShortMessage("连线主播等候中");
                    response.getResponseBean().setToUserId(toUserId);
                    dispatchLinkResponse(response.getResponseBean(), 2);
                } else {
                    showLinkOtherUsers(activity, owner, response.getResponseBean().getApplyMicQueueList());
                }
            }
        });
    }

    /**
     * Sends a link request for a given role. The reply, tagged with toUserId, is routed by
     * dispatchLinkResponse, with role as its fallback.
     */
    public void requestLinkByRole(LifecycleOwner owner, String toUserId, int role) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("toUserId", toUserId);
        aMap.put("role", role);
        NetUtils.requestLive(owner, 72, "requestParam", aMap, LiveLinkResponse.class, new ApiCallback<LiveLinkResponse>() {
            @Override
            public void onData(LiveLinkResponse response) {
                if (response.getResponseBean() != null) {
                    response.getResponseBean().setToUserId(toUserId);
                    dispatchLinkResponse(response.getResponseBean(), role);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtil.toastShortMessage(error);
            }
        });
    }

    /**
     * Sends a PK invite, with isPk sent as isPKing. With no callback the user gets a waiting toast
     * and the view is told to handle waiting itself (true as its third argument). A reply whose
     * visual equals 1 stops after that. Otherwise an ExtInfo with the current user's name and
     * avatar, the pk id, the duration and both play URLs goes to the view and then to the callback
     * with false.
     */
    public void requestPkInvite(LifecycleOwner owner, String toUserId, boolean isPk, ShowAnchorFunctionView.ResponseCallback callback) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("toUserId", toUserId);
        aMap.put("isPKing", isPk);
        NetUtils.requestLive(owner, 36, "requestParam", aMap, LivePkResponse.class, new ApiCallback<LivePkResponse>() {
            @Override
            public void onData(LivePkResponse response) {
                if (response.getResponseBean() == null) {
                    ToastUtil.toastShortMessage("邀请失败");
                    return;
                }
                if (callback == null) {
                    ToastUtil.toastShortMessage("已发送邀请，请等待对手回应");
                }
                if (response.getResponseBean().getVisual() != 1) {
                    ExtInfo model = new ExtInfo(UserInfo.getInstance().getName(), UserInfo.getInstance().getAvatar(),
                            response.getResponseBean().getPkId(), response.getResponseBean().getPkDuration(),
                            response.getResponseBean().getToRtcPlayUrl(), response.getResponseBean().getRtcPlayUrl(),
                            "", null);
                    view.onPkInviteSent(toUserId, model, callback == null);
                    if (callback != null) {
                        callback.response(false, toUserId, model);
                    }
                }
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtil.toastShortMessage(error);
            }
        });
    }

    /**
     * pkAct 1 accepts and 2 declines. callback is invoked on every success, so it must be
     * non-null.
     */
    public void respondPkInvite(LifecycleOwner owner, String toUserId, boolean isPk, String pkId, TUIPusherViewListener.ResponseCallback callback) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("pkAct", isPk ? 1 : 2);
        aMap.put("pkId", pkId);
        aMap.put("toUserId", toUserId);
        NetUtils.requestLive(owner, 37, "requestParam", aMap, LivePkHistoryResponse.class, new ApiCallback<LivePkHistoryResponse>() {
            @Override
            public void onData(LivePkHistoryResponse response) {
                if (isPk) {
                    ToastUtil.toastShortMessage("已接受邀请，正在连接");
                }
                callback.response(isPk);
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtil.toastShortMessage(error);
            }
        });
    }

    /**
     * Loads link users for the dialog path only, with no extra callback.
     */
    public void loadLinkUsers(LifecycleOwner owner, String liveId) {
        queryLinkUsers(owner, liveId, null, true);
    }

    /**
     * The callback receives the bean even when it is null. The dialog path replaces null with an
     * empty LinkUserResponse, so showLinkUsers always gets an object.
     */
    public final void queryLinkUsers(LifecycleOwner owner, String liveId, LinkUserCallback callback, boolean isShowDialog) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("liveId", liveId);
        NetUtils.requestLive(owner, 74, "requestParam", aMap, LinkUserResponse.class, new ApiCallback<LinkUserResponse>() {
            @Override
            public void onData(LinkUserResponse response) {
                LinkUserResponse model = null;
                if (response != null) {
                    model = response.getResponseBean();
                }
                if (callback != null) {
                    callback.onSuccess3(model);
                }
                if (isShowDialog) {//连麦弹窗
                    LinkUserResponse dialogModel = model == null ? new LinkUserResponse() : model;
                    view.showLinkUsers(dialogModel);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtil.toastShortMessage(error);
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * sessionType decides when it is anchor_link or audience_link. Any other value, including
     * null, falls back on role, where only 1 means anchor. For example, requestLinkToAnchor passes
     * 2, so an unlabelled reply reaches onAudienceLink.
     */
    public void dispatchLinkResponse(LiveLinkResponse link, int role) {
        if (link == null) {
            return;
        }
        String sessionType = link.getSessionType();
        if ("anchor_link".equals(sessionType)) {
            view.onAnchorLink(link);
        } else if ("audience_link".equals(sessionType)) {
            view.onAudienceLink(link);
        } else {
            //兼容处理：根据role判断
            if (role == 1) {
                view.onAnchorLink(link);
            } else {
                view.onAudienceLink(link);
            }
        }
    }

    /**
     * Removes a user from the mic. On success linkAllowed is reset so the next application asks
     * for confirmation again.
     */
    public void kickMic(LifecycleOwner owner, String micId) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("micId", micId);
        NetUtils.requestLive(owner, 77, "requestParam", aMap, LinkUserResponse.class, new ApiCallback<LinkUserResponse>() {
            @Override
            public void onData(LinkUserResponse response) {
                linkAllowed = false;
                view.onMicKicked();
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtil.toastShortMessage(error);
            }
        });
    }

    /**
     * Withdraws a pending link application by micId and clears linkAllowed on success.
     */
    public void cancelLinkApply(LifecycleOwner owner, String micId) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("micId", micId);
        NetUtils.requestLive(owner, 79, "requestParam", aMap, LiveLinkResponse.class, new ApiCallback<LiveLinkResponse>() {
            @Override
            public void onData(LiveLinkResponse response) {
                ToastUtil.toastShortMessage("已取消连麦申请");
                linkAllowed = false;
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtil.toastShortMessage(error);
            }
        });
    }

    /**
     * A cameraState of 0 means the camera is not being changed, and the field is left out. In the
     * callback, a camera change with linkStatus 2 updates the camera state and toasts. A camera
     * change with linkStatus other than 1 or 2 shows nothing. No camera change, or linkStatus 1,
     * is handled as a mute toggle where any micState other than 1 counts as muted.
     */
    public void setMicState(LifecycleOwner owner, String liveId, String micId, String toUserId, int micState, int cameraState) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("liveId", liveId);
        aMap.put("micId", micId);
        aMap.put("userId", toUserId);
        aMap.put("micState", micState);
        if (cameraState != 0) {
            aMap.put("cameraState", cameraState);
        }
        NetUtils.requestLive(owner, 78, "requestParam", aMap, LinkUserResponse.class, new ApiCallback<LinkUserResponse>() {
            @Override
            public void onData(LinkUserResponse response) {
                int status = linkStatus;
                if (status != 1 && cameraState != 0) {
                    if (status == 2) {
                        view.onCameraStateChanged(cameraState == 1, micState != 1);
                        ToastUtil.toastShortMessage(cameraState == 1 ? "已开启摄像头" : "已关闭摄像头");
                    }
                } else {
                    view.onMuteChanged(micState != 1);
                    ToastUtil.toastShortMessage(micState != 1 ? "已开启静音" : "已关闭静音");
                }
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtil.toastShortMessage(error);
            }
        });
    }

    /**
     * micAct 1 counts as accept both in onMicOperated and in the value given to callback. callback
     * may be null.
     */
    public void operateMic(LifecycleOwner owner, String toUserId, String micId, int micAction, TUIPlayerViewListener.ResponseCallback callback) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("micId", micId);
        aMap.put("toUserId", toUserId);
        aMap.put("micAct", micAction);
        ApiCallback<LinkUserResponse> onCallback = new ApiCallback<LinkUserResponse>() {
            @Override
            public void onData(LinkUserResponse response) {
                view.onMicOperated(micAction == 1, toUserId, micId);
                if (callback != null) {
                    callback.response(micAction == 1);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtil.toastShortMessage(error);
            }
        };
        NetUtils.requestLive(owner, 76, "requestParam", aMap, LinkUserResponse.class, onCallback);
    }

    /**
     * Toggles room mic opening through the shared link request. micAction 0 is passed on, so no
     * preference is written.
     */
    public void setMicOpen(LifecycleOwner owner, String liveId, int micAction, Runnable successed, Runnable failed) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("liveId", liveId);
        aMap.put("micOpen", micAction);
        postLinkRequest(owner, aMap, 0, successed, failed);
    }

    /**
     * A micAction of 0 leaves viewMicOpen out of the request. Passing 1 makes postLinkRequest
     * store the open-link preference and show the opened toast.
     */
    public void setViewMicOpen(LifecycleOwner owner, int micAction, String liveId, int applyType, Runnable successed, Runnable failed) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("liveId", liveId);
        if (micAction != 0) {
            aMap.put("viewMicOpen", micAction);
        }
        aMap.put("style", applyType);
        postLinkRequest(owner, aMap, micAction, successed, failed);
    }

    /**
     * Sends fans-only, invite-only and view-disable link settings. applyType is sent as
     * micViewDisable.
     */
    public void setMicSettings(LifecycleOwner owner, String liveId, int micOnlyFans, int micOnlyInvite, int applyType, Runnable successed, Runnable failed) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("liveId", liveId);
        aMap.put("micOnlyFans", micOnlyFans);
        aMap.put("micOnlyInvite", micOnlyInvite);
        aMap.put("micViewDisable", applyType);
        postLinkRequest(owner, aMap, 0, successed, failed);
    }

    /**
     * All link-setting calls share this request code. Only micAction 1 writes sp_open_live_link =
     * true into the current user's preference file. success and failure may each be null.
     */
    public final void postLinkRequest(LifecycleOwner owner, ArrayMap<String, Object> requestData, int micAction, Runnable success, Runnable failure) {
        ApiCallback<LiveLinkResponse> callback = new ApiCallback<LiveLinkResponse>() {
            @Override
            public void onData(LiveLinkResponse response) {
                if (micAction == 1) {
                    SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_open_live_link", true);
                    ToastUtil.toastShortMessage("连麦已开启");
                }
                if (success != null) {
                    success.run();
                }
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtil.toastShortMessage(error);
                if (failure != null) {
                    failure.run();
                }
            }
        };
        NetUtils.requestLive(owner, 70, "requestParam", requestData, LiveLinkResponse.class, callback);
    }

    /**
     * Cancels any in-flight request under the same tag first, so quick follow and unfollow taps
     * leave only the latest one pending. Callers pass 1 to follow and 2 to unfollow. liveId is
     * optional.
     */
    public void followAnchor(String anchorId, String liveId, int followAction) {
        NetUtils.cancelRequests("followTheAnchor");
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("anchorUserId", anchorId);
        aMap.put("interestType", followAction);
        if (!StringUtils.isEmpty(liveId)) {
            aMap.put("liveId", liveId);
        }
        NetUtils.requestLiveSimple("followTheAnchor", 13,
                "liveReq", aMap, new ApiCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int code, String error) {
                        ToastUtil.toastShortMessage(error);
                    }

                    @Override
                    public void onData(BaseResponse response) {
                        view.onFollowResult(anchorId, followAction);
                    }
                });
    }

    /**
     * isRefresh false resets the page to 1, and true reuses the current counter, so true means
     * loading more. The counter moves only after a non-empty page. For example, if pages 1 and 2
     * return data and page 3 is empty, the next call asks for page 3 again.
     */
    public void queryPkHistory(LifecycleOwner owner, boolean isRefresh, PkSelectDialog.ResponseCallback callback) {
        if (!isRefresh) {
            pkHistoryPage = 1;
        }
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("curPage", pkHistoryPage);
        aMap.put("pageSize", 10);
        NetUtils.requestLive(owner, 39, "requestParam", aMap, LivePkHistoryResponse.class, new ApiCallback<LivePkHistoryResponse>() {
            @Override
            public void onData(LivePkHistoryResponse response) {
                // A null bean hands empty lists to the callback, while a failure hands null lists,
                // so callers can tell the two apart.
                if (response.getResponseBean() == null) {
                    if (callback != null) {
                        callback.onPkListSuccess(new ArrayList<>());
                        callback.onPkGroupListSuccess(new ArrayList<>());
                    }
                    return;
                }
                List<LivePkHistoryBean> list = response.getResponseBean().getUserList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (!list.isEmpty()) {
                    pkHistoryPage += 1;
                }
                // Without a callback the list goes to onPkRecommendList. With one, the group list
                // is always empty.
                if (callback == null) {
                    response.getResponseBean().setUserList(list);
                    view.onPkRecommendList(isRefresh, response.getResponseBean());
                } else {
                    callback.onPkListSuccess(list);
                    callback.onPkGroupListSuccess(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtil.toastShortMessage(error);
                if (callback != null) {
                    callback.onPkListSuccess(null);
                    callback.onPkGroupListSuccess(null);
                }
            }
        });
    }

    /**
     * Fetches background-music entries with effectType 1. Failures and null beans are silent.
     */
    public void queryBgm(LifecycleOwner owner) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("effectType", 1);
        NetUtils.requestLive(owner, 29, "requestParam", aMap, BGMResponse.class, new ApiCallback<BGMResponse>() {
            @Override
            public void onFailure(int code, String error) {
            }

            @Override
            public void onData(BGMResponse response) {
                if (response.getResponseBean() != null) {
                    view.onBgmList(response.getResponseBean());
                }
            }
        });
    }

    /**
     * successed also acts as a flag. When it is null, as in closePkQuietly, failures produce no
     * toast.
     */
    public void closePk(LifecycleOwner owner, int closeType, String pkId, Runnable successed) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("pkId", pkId);
        aMap.put("closeType", closeType);
        NetUtils.requestLive(owner, 38, "requestParam", aMap, LivePkHistoryResponse.class, new ApiCallback<LivePkHistoryResponse>() {
            @Override
            public void onFailure(int code, String error) {
                if (successed != null) {
                    ToastUtil.toastShortMessage(error);
                }
            }

            @Override
            public void onData(LivePkHistoryResponse response) {
                if (successed != null) {
                    successed.run();
                }
            }
        });
    }

    public void closePkQuietly(LifecycleOwner owner, int closeType, String pkId) {
        closePk(owner, closeType, pkId, null);
    }

    /**
     * callback must be non-null, since every path calls it. The counter rules match
     * queryPkHistory, but with 20 per page. onPkHistoryLoaded runs only after a bean arrives.
     */
    public void queryPkHistoryList(LifecycleOwner owner, boolean isRefresh, PkSelectDialog.ResponseCallback callback) {
        if (!isRefresh) {
            recentPkPage = 1;
        }
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("curPage", recentPkPage);
        aMap.put("pageSize", 20);
        NetUtils.requestLive(owner, 40, "requestParam", aMap, LivePkHistoryResponse.class, new ApiCallback<LivePkHistoryResponse>() {
            @Override
            public void onData(LivePkHistoryResponse response) {
                if (response.getResponseBean() == null) {
                    callback.onPkHistoryList(new ArrayList<>());
                    return;
                }
                List<LivePkHistoryBean> list = response.getResponseBean().getUserList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (!list.isEmpty()) {
                    recentPkPage += 1;
                }
                callback.onPkHistoryList(list);
                view.onPkHistoryLoaded();
            }

            @Override
            public void onFailure(int code, String error) {
                callback.onPkHistoryList(null);
            }
        });
    }

    /**
     * Fetches the level-up list for a threshold. userLevel is echoed back to the view with the
     * list, and failures are silent.
     */
    public void queryLevelUpList(LifecycleOwner owner, String userLevel) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("levelThreshold", userLevel);
        NetUtils.requestLive(owner, 64, "requestParam", aMap, LiveLevelUpResponse.class, new ApiCallback<LiveLevelUpResponse>() {
            @Override
            public void onData(LiveLevelUpResponse response) {
                if (response.getResponseBean() != null) {
                    view.onLevelUpList(userLevel, response.getResponseBean().getList());
                }
            }

            @Override
            public void onFailure(int code, String error) {
            }
        });
    }

    /**
     * voiceClose is 1 or 0. Success is silent and only a failure reaches the view.
     */
    public void setPkVoiceClose(LifecycleOwner owner, String toUserId, boolean isVoiceClose) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("toUserId", toUserId);
        aMap.put("voiceClose", isVoiceClose ? 1 : 0);
        NetUtils.requestLive(owner, 46, "requestParam", aMap, LivePkSettingResponse.class, new ApiCallback<LivePkSettingResponse>() {
            @Override
            public void onData(LivePkSettingResponse response) {
            }

            @Override
            public void onFailure(int code, String error) {
                view.onPkVoiceSettingFailed();
            }
        });
    }

    /**
     * A null bean and a failure both end in onPkSettingEmpty, so the view has one path for having
     * no setting.
     */
    public void queryPkSetting(LifecycleOwner owner) {
        NetUtils.requestByCode(owner, 43, LivePkSettingResponse.class, new ApiCallback<LivePkSettingResponse>() {
            @Override
            public void onData(LivePkSettingResponse response) {
                if (response.getResponseBean() == null) {
                    view.onPkSettingEmpty();
                    return;
                }
                view.onPkSetting(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String error) {
                view.onPkSettingEmpty();
            }
        });
    }

    /**
     * Loads the live banner and forwards a non-null bean only. Errors are ignored.
     */
    public void queryLiveBanner(LifecycleOwner owner) {
        NetUtils.requestByCode(owner, 58, BannerResponse.class, new ApiCallback<BannerResponse>() {
            @Override
            public void onData(BannerResponse response) {
                if (response.getResponseBean() != null) {
                    view.onLiveBanner(response.getResponseBean());
                }
            }

            @Override
            public void onFailure(int code, String error) {
            }
        });
    }

    /**
     * Each of the three lists is replaced by an empty list when null, so a successful callback
     * never sees null. onAnchorLinkPkInfo comes first, then the lists with the mutual-like count.
     * For example, 2 mutual, 5 users and 0 group entries give onAnchorLinkPkInfo(0, duration) and
     * then onAnchorLinkListSuccess(..., 2). A null bean skips the PK info call.
     */
    public void queryAnchorLinkList(LifecycleOwner owner, PkSelectDialog.ResponseCallback callback) {
        NetUtils.requestByCode(owner, 71, LivePkHistoryResponse.class, new ApiCallback<LivePkHistoryResponse>() {
            @Override
            public void onFailure(int code, String error) {
                ToastUtil.toastShortMessage(error);
                callback.onAnchorLinkListFail();
            }

            @Override
            public void onData(LivePkHistoryResponse response) {
                if (response.getResponseBean() == null) {
                    callback.onAnchorLinkListSuccess(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), 0);
                    return;
                }
                List<LivePkHistoryBean> mutualLikeUserList = response.getResponseBean().getMutualLikeUserList();
                if (mutualLikeUserList == null) {
                    mutualLikeUserList = new ArrayList<>();
                }
                List<LivePkHistoryBean> userList = response.getResponseBean().getUserList();
                if (userList == null) {
                    userList = new ArrayList<>();
                }
                List<LivePkHistoryBean> groupMicUserList = response.getResponseBean().getGroupMicUserList();
                if (groupMicUserList == null) {
                    groupMicUserList = new ArrayList<>();
                }
                callback.onAnchorLinkPkInfo(groupMicUserList.size(), response.getResponseBean().getPkDuration());
                callback.onAnchorLinkListSuccess(mutualLikeUserList, userList, groupMicUserList, mutualLikeUserList.size());
            }
        });
    }

    /**
     * Cancels pending start requests, takes a new sequence number and fetches an anti-cheat token.
     * For example, two quick calls take seq 1 and 2. When token 1 arrives pushSeq is already 2, so
     * only the second start request is sent.
     */
    public void startPushLive(int joinType, String anchorId, int liveLinkType) {
        NetUtils.cancelRequests("startPushLive");
        int seq = ++pushSeq;
        AntiCheatTokenProvider.requestToken(MultiSceneAntiCheatScene.LIVE, token -> {
            // 只处理最近一次开播请求
            if (seq == pushSeq && isViewAttached()) {
                // The view may have been detached while the token was being fetched, so attachment
                // is checked again here.
                startLiveRequest(joinType, anchorId, liveLinkType, token);
            }
        });
    }

    /**
     * joinSource carries liveLinkType. RequestParamBuilder wraps the map together with the token
     * under liveReq.
     */
    public final void startLiveRequest(int joinType, String anchorId, int liveLinkType, String token) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("joinType", joinType);
        aMap.put("joinSource", liveLinkType);
        if (!StringUtils.isEmpty(anchorId)) {
            aMap.put("anchorUserId", anchorId);
        }
        NetUtils.requestLiveMap("startPushLive", 1,
                RequestParamBuilder.build("liveReq", aMap, token),
                LiveInfoResponse.class, new ApiCallback<LiveInfoResponse>() {
                    @Override
                    public void onFailure(int code, String error) {
                        pushRetryCount = 0;
                        // Code 1006 is skipped here and reported from onFailureDetail instead,
                        // using the detail text rather than the short error.
                        if (code != 1006) {
                            ToastUtil.toastShortMessage(error);
                            view.onStartLiveFailed(code, error);
                        }
                    }

                    @Override
                    public void onFailureDetail(int code, String error, String detail) {
                        // super runs first to keep the base handling, and only code 1006 is
                        // forwarded from here.
                        super.onFailureDetail(code, error, detail);
                        if (code == 1006) {
                            view.onStartLiveFailed(code, detail);
                        }
                    }

                    @Override
                    public void onWarning(int code, String errMsg) {
                        super.onWarning(code, errMsg);
                        // The counter stops at 2 and never counts code 11. The view hears about
                        // every warning either way.
                        if (pushRetryCount < 2 && code != 11) {
                            pushRetryCount++;
                        }
                        Logger2.log("开播结果：resultCode==" + code + "==error==" + errMsg);
                        view.onStartLiveFailed(code, errMsg);
                    }

                    @Override
                    public void onData(LiveInfoResponse response) {
                        // A response without a bean leaves both the counter and the view
                        // untouched.
                        if (response.getResponseBean() != null) {
                            pushRetryCount = 0;
                            view.onStartLiveSuccess(response.getResponseBean());
                        }
                    }
                });
    }

    /**
     * Starts the end-live sequence at retry index 0.
     */
    public void endLive(String liveId, String anchorId, int outType, boolean showResult) {
        requestEndLive(liveId, anchorId, outType, showResult, 0);
    }

    /**
     * Each attempt first cancels earlier endLive requests. A warning asks RetryDelay for the wait
     * at this index. STOP ends with onEndLiveRetryExhausted, and any other delay posts the next
     * attempt on mainHandler with index + 1. A plain failure does not retry.
     */
    public final void requestEndLive(String liveId, String anchorId, int outType, boolean showResult, int retryIndex) {
        NetUtils.cancelRequests("endLive");
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("outType", outType);
        if (!StringUtils.isEmpty(liveId)) {
            aMap.put("liveId", liveId);
        }
        if (!StringUtils.isEmpty(anchorId)) {
            aMap.put("anchorUserId", anchorId);
        }
        ApiCallback<LiveOverResponse> callback = new ApiCallback<LiveOverResponse>() {
            // Runs from the posted runnable. The attachment check stops retries after the view has
            // gone.
            private void retry(String retryLiveId, String retryAnchorId, int retryOutType, boolean retryShowResult, int index) {
                if (isViewAttached()) {
                    requestEndLive(retryLiveId, retryAnchorId, retryOutType, retryShowResult, index + 1);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                view.onEndLiveFailed();
                ToastUtil.toastShortMessage(error);
            }

            @Override
            public void onData(LiveOverResponse response) {
                // Clears every pending post on mainHandler, including retries queued by earlier
                // warnings, before reporting the end.
                mainHandler.removeCallbacksAndMessages(null);
                view.onLiveEnded(response.getResponseBean(), showResult);
            }

            @Override
            public void onWarning(int code, String errMsg) {
                super.onWarning(code, errMsg);
                long delay = RetryDelay.delayFor(retryIndex);
                if (delay == RetryDelay.STOP) {
                    view.onEndLiveRetryExhausted();
                    return;
                }
                // The runnable captures the original arguments, so each retry sends the same
                // request at a higher index.
                mainHandler.postDelayed(() -> retry(liveId, anchorId, outType, showResult, retryIndex), delay);
            }
        };
        NetUtils.requestLiveByTag("endLive", 2, "liveReq", aMap, LiveOverResponse.class, callback);
    }

    /**
     * Posts two fixed local notices as the current user into the barrage display: the platform
     * conduct rules and a note about the daily top-3 gift givers.
     */
    public void sendLiveTipMessages(ITUIBarragePresenter presenter, ITUIBarrageDisplayView barrageSendView) {
        presenter.sendLiveTipMessage(barrageSendView, UserInfo.getInstance().getUserId(), "平台公告：欢迎来到直播间！平台严禁未成年开播或者打赏礼物，严禁出现违法违规、低俗色情、吸烟酗酒等内容，禁止买卖礼物，赌博等行为，若发现违规请举报，请注意财产安全，谨防网络诈骗。");
        presenter.sendLiveTipMessage(barrageSendView, UserInfo.getInstance().getUserId(), "每日礼物打赏前3名，可入座贵宾席。");
    }

    /**
     * Positive shareType values are sent. Type 1 with a non-empty list attaches the recipients,
     * and type 2 with a positive shareSource sends it as familyId. Other combinations send only
     * the anchor and type.
     */
    public void reportLiveShare(String anchorId, List<Long> userIdList, int shareType, int shareSource) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("anchorUserId", anchorId);
        if (shareType > 0) {
            aMap.put("shareType", shareType);
        }
        if (shareType == 1 && userIdList != null && !userIdList.isEmpty()) {
            aMap.put("toUserIdList", userIdList);
        } else if (shareType == 2 && shareSource > 0) {
            aMap.put("familyId", shareSource);
        }

        NetUtils.requestLiveByTag("liveShareSuccess", 25, "liveReq", aMap, LiveRoomResponse.class, new ApiCallback<LiveRoomResponse>() {
            @Override
            public void onFailure(int code, String error) {
                view.showMessage(error);
            }

            @Override
            public void onData(LiveRoomResponse response) {
                ToastUtil.toastShortMessage("分享成功");
            }
        });
    }

    /**
     * Same as reportLiveShare plus fansShare when interestType is positive. That also switches the
     * success toast to an invite-sent message.
     */
    public void shareLiveToUsers(String anchorId, List<Long> userIdList, int shareType, int shareSource, int interestType) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("anchorUserId", anchorId);
        if (shareType > 0) {
            aMap.put("shareType", shareType);
        }
        if (interestType > 0) {
            aMap.put("fansShare", interestType);
        }
        if (shareType == 1 && userIdList != null && !userIdList.isEmpty()) {
            aMap.put("toUserIdList", userIdList);
        } else if (shareType == 2 && shareSource > 0) {
            aMap.put("familyId", shareSource);
        }
        NetUtils.requestLiveByTag("liveShareSuccess", 25, "liveReq", aMap, LiveRoomResponse.class, new ApiCallback<LiveRoomResponse>() {
            @Override
            public void onData(LiveRoomResponse response) {
                if (interestType > 0) {
                    ToastUtil.toastShortMessage("已发送邀请");
                } else {
                    ToastUtil.toastShortMessage("分享成功");
                }
            }

            @Override
            public void onFailure(int code, String error) {
                view.showMessage(error);
            }
        });
    }

    /**
     * Tells the server a free gift was used in this room. Success is silent and errors go to
     * showMessage.
     */
    public void updateFreeGiftNum(int giftId, String liveId) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("giftId", giftId);
        aMap.put("liveId", liveId);
        NetUtils.requestLiveSimple("updateFreeGiftNum", 18, "sendIM", aMap, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String error) {
                view.showMessage(error);
            }

            @Override
            public void onData(BaseResponse response) {
            }
        });
    }

    /**
     * Reports whole seconds watched since watchStartTime, skipping the anchor's own room and calls
     * with empty ids. anchorId must be non-null, because equals runs first. The first call only
     * starts the clock. For example, a start at 10,000 ms and a call at 17,500 ms give dataNum 7.
     */
    public void reportWatchTime(String anchorId, String liveId) {
        if (anchorId.equals(UserInfo.getInstance().getUserId())) {
            return;
        }
        if (!TextUtils.isEmpty(liveId) && !TextUtils.isEmpty(anchorId)) {
            if (watchStartTime == 0L) {
                watchStartTime = System.currentTimeMillis();
            }
            // Integer division drops the fraction, so 4.9 seconds counts as 4.
            int seconds = (int) ((System.currentTimeMillis() - watchStartTime) / 1000L);
            // 观看不足5秒不上报
            if (seconds < 5) {
                // The clock keeps running, so the next call includes these seconds.
                return;
            }
            ArrayMap<String, Object> aMap = new ArrayMap<>();
            aMap.put("anchorUserId", anchorId);
            aMap.put("liveId", liveId);
            aMap.put("dataType", 1);
            aMap.put("dataNum", seconds);
            NetUtils.requestLiveSimple("watchLiveReport", 19, "liveReq", aMap, new ApiCallback<BaseResponse>() {
                @Override
                public void onWarning(int code, String errMsg) {
                    super.onWarning(code, errMsg);
                    // The view is told on every outcome. Only onData restarts the clock, so after
                    // a warning or failure the next report covers the whole span again.
                    view.onWatchReported(liveId);
                }

                @Override
                public void onData(BaseResponse response) {
                    view.onWatchReported(liveId);
                    watchStartTime = System.currentTimeMillis();
                }

                @Override
                public void onFailure(int code, String error) {
                    view.onWatchReported(liveId);
                }
            });
        }
    }

    /**
     * Resets the watch clock, cancels the follow query, closes any user card and drops popup
     * references. The audience dialog is detached from its field and its dismiss callback cleared
     * before dismissing, so clearAudienceDialog cannot run afterwards. The anchor fans and
     * popularity dialogs are dismissed and cleared only when added.
     */
    public void release() {
        //释放资源
        cancelFollowQuery();
        watchStartTime = 0L;
        bottomPopup = null;
        IUserCardService service = getUserCardService();
        if (service != null) {
            service.dismiss();
        }
        roomManagerDialog = null;
        followAnchorDialog = null;
        muteConfirmPopup = null;
        blockConfirmPopup = null;
        wishGiftDialog = null;
        tipPopup = null;
        joinFansGroupDialog = null;
        LiveAudienceFansGroupDialog audienceDialog = audienceFansGroupDialog;
        if (audienceDialog != null) {
            audienceFansGroupDialog = null;
            audienceDialog.setOnDismissCallback(null);
            if (audienceDialog.isAdded()) {
                audienceDialog.dismiss();
            }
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

    /**
     * Bumping pushSeq voids any pending start-live token callback, and clearing mainHandler drops
     * queued end-live retries, before the base class releases the view.
     */
    @Override
    public void detachView() {
        pushSeq++;
        mainHandler.removeCallbacksAndMessages(null);
        super.detachView();
    }

    /**
     * Asks before blocking. Confirm sends addBlacklist, and cancel goes through
     * PopupUtils.onCancel.
     */
    public final void showBlockConfirm(Context context, String liveId, String friendId) {
        if (blockConfirmPopup != null && blockConfirmPopup.isShow()) {
            return;
        }
        blockConfirmPopup = new BaseXpopup(context);
        blockConfirmPopup.setContent("对方将被踢出房间且无法再次进入本房间，确认拉黑吗？");
        blockConfirmPopup.setConfirmText("确认");
        blockConfirmPopup.setCancelText("取消");
        blockConfirmPopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
            @Override
            public void onConfirm() {
                addBlacklist(friendId, liveId);
            }

            @Override
            public void cancel() {
                PopupUtils.onCancel(this);
            }
        });
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(blockConfirmPopup).show();
    }

    /**
     * Removes a block. likeType 4 is the same value addBlacklist sends, so the request name
     * decides the direction.
     */
    public void removeBlacklist(String friendId) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("userId", UserInfo.getInstance().getUserId());
        aMap.put("targetUserId", friendId);
        aMap.put("likeType", 4);
        NetUtils.requestInterface("deleteBlacklist", 19, "userLike", aMap, GetTargetUsersResponse.class, new ApiCallback<GetTargetUsersResponse>() {
            @Override
            public void onFailure(int code, String error) {
                ToastUtil.toastShortMessage(error);
            }

            @Override
            public void onData(GetTargetUsersResponse response) {
                ToastUtil.toastShortMessage("移除黑名单成功");
            }
        });
    }

    /**
     * Returns early while a follow prompt is already showing and closes any open user card first.
     * The prompt closes itself after 5000 ms through dismissFollowPopup, and its onDismiss also
     * clears the field.
     */
    public void showFollowAnchorDialog(Context context, String anchorId, String liveId, String anchorAvatar, String anchorName, String message) {
        if (followAnchorDialog != null && followAnchorDialog.isShow()) {
            return;
        }
        IUserCardService service = getUserCardService();
        if (service != null && service.isShowing()) {
            service.dismiss();
        }
        followAnchorDialog = new FollowAnchorDialog(context);
        followAnchorDialog.setAnchorAvatar(anchorAvatar);
        followAnchorDialog.setAnchorName(anchorName);
        followAnchorDialog.setMessage(message);
        followAnchorDialog.setListener(new FollowAnchorDialog.FollowListener() {
            @Override
            public void onFollow(boolean z) {
                // A true answer sends 1 to follow, and false sends 2.
                followAnchor(anchorId, liveId, z ? 1 : 2);
            }

            @Override
            public void onDismiss() {
                followAnchorDialog = null;
            }
        });
        followAnchorDialog.delayDismissWith(5000L, () -> dismissFollowPopup());
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(followAnchorDialog).show();
    }

    /**
     * Destroys the prompt and clears the field. Running it twice is harmless because of the null
     * check.
     */
    private void dismissFollowPopup() {
        if (followAnchorDialog != null) {
            followAnchorDialog.destroy();
            followAnchorDialog = null;
        }
    }

    /**
     * Blocks a user, with liveId optional. On success the chat kit blocks the same id and
     * LiveEntryHelper.setRoomId receives it before the toast.
     */
    public void addBlacklist(String friendId, String liveId) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("userId", UserInfo.getInstance().getUserId());
        aMap.put("targetUserId", friendId);
        aMap.put("likeType", 4);//拉黑
        if (!StringUtils.isEmpty(liveId)) {
            aMap.put("liveId", liveId);
        }
        NetUtils.requestSync("addBlackUser", 18,
                "userLike", aMap, new ApiCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int code, String error) {
                        view.showMessage(error);
                    }

                    @Override
                    public void onData(BaseResponse response) {
                        C2CChatManagerKit.getInstance().addBlack(String.valueOf(friendId));
                        LiveEntryHelper.setRoomId(friendId);
                        ToastUtil.toastShortMessage("拉黑成功");
                    }
                });
    }

    /**
     * Only acts on a showing panel. It resets the panel's state before dismissing it.
     */
    public void closeWishGiftDialog() {
        if (wishGiftDialog != null && wishGiftDialog.isShow()) {
            wishGiftDialog.reset();
            wishGiftDialog.dismiss();
        }
    }

    /**
     * Entry type 4 kicks the user, type 2 accepts with micAct 1, and type 3 sends an invite with
     * role 2. Other types do nothing. Mic toggles pass cameraState 0, so only the mic state
     * changes.
     */
    public void showLinkUserDialog(Context context, LifecycleOwner owner, LinkUserResponse model, boolean canKickMic, String liveId) {
        LinkUserDialog dialog = new LinkUserDialog(context);
        dialog.setData(model);
        dialog.setLink(canKickMic);
        dialog.setClickCallBack(user -> {
            if (user.getType() == 4) {
                kickMic(owner, user.getMicId());
            } else if (user.getType() == 2) {
                operateMic(owner, user.getUserId(), user.getMicId(), 1, null);
            } else if (user.getType() == 3) {
                requestLinkByRole(owner, user.getUserId(), 2);
            }
        });
        dialog.setLinkClickCallBack(new LinkActionCallback() {
            @Override
            public void onLinkSettings(int i, int i2, int i3) {
                setMicSettings(owner, liveId, i, i2, i3, null, null);
            }

            @Override
            public void onMicClick(boolean z, LinkUser user) {
                setMicState(owner, liveId, user.getMicId(), user.getUserId(), user.getMicState(), 0);
            }
        });
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(dialog).show();
    }

    /**
     * Lists the user's other pending applications. A tap cancels the tapped one by its micId.
     */
    public void showLinkOtherUsers(Context context, LifecycleOwner owner, List<LinkUser> model) {
        LinkOtherUserDialog dialog = new LinkOtherUserDialog(context);
        dialog.setData(model);
        dialog.setClickCallBack(user -> cancelLinkApply(owner, user.getMicId()));
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(dialog).show();
    }

    /**
     * Resets the per-user link preferences to camera off, mic on and anchor-mic off, keyed by the
     * login user id.
     */
    public void resetLinkPreferences() {
        SPUtils.getInstance(TUILogin.getUserId()).put("sp_live_link_camera_status", false);
        SPUtils.getInstance(TUILogin.getUserId()).put("sp_live_link_mic_status", true);
        SPUtils.getInstance(TUILogin.getUserId()).put("sp_live_link_mic_anchor_status", false);
    }

    /**
     * With an empty timeText it toggles pkOpen for the room, sending 0 when isPkOpen is true and 1
     * otherwise. Otherwise it sends only pkDuration in seconds, parsed after removing the minutes
     * suffix, so "5分钟" gives 300. Non-numeric text throws NumberFormatException.
     */
    public void setPkEnabled(LifecycleOwner owner, String timeText, String liveId, boolean isPkOpen) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        if (StringUtils.isEmpty(timeText)) {
            aMap.put("pkOpen", isPkOpen ? 0 : 1);
            aMap.put("liveId", liveId);
        } else {
            aMap.put("pkDuration", Integer.parseInt(timeText.replace("分钟", "")) * 60);
        }
        NetUtils.requestLive(owner, 35, "requestParam", aMap, LivePkHistoryResponse.class, new ApiCallback<LivePkHistoryResponse>() {
            @Override
            public void onData(LivePkHistoryResponse response) {
                // The toast depends only on isPkOpen, so it can also appear on the duration path.
                if (isPkOpen) {
                    ToastUtil.toastShortMessage("本场直播关闭PK功能");
                }
            }

            @Override
            public void onFailure(int code, String error) {
            }
        });
    }

    /**
     * Submits a cover image URL as content with its authType. Only failures are shown.
     */
    public void uploadCoverImage(int authType, String imgurl) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("authType", authType);
        aMap.put("content", imgurl);
        NetUtils.requestLiveByTag("uploadCoverImage", 26,
                "requestParam", aMap, BaseResponse.class,
                new ApiCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int code, String error) {
                        ToastUtil.toastShortMessage(error);
                    }

                    @Override
                    public void onData(BaseResponse response) {
                    }
                });
    }

    /**
     * Restarts a countdown of 3 keyed by liveId, cancelling any earlier one with the same key.
     * target is hidden when it ends.
     */
    public void startHideCountdown(View target, String liveId) {
        TimerManager.getInstance().cancel(liveId);
        TimerManager.getInstance().schedule(liveId, 3, new TimerManager.TimerListener() {
            @Override
            public void onExecution(String liveId, int timer) {
                TimerUtils.startTimer(this, liveId, timer);
            }

            @Override
            public void onTimeEnd(String liveId) {
                target.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends 1 to appoint and 2 to revoke. Failure code 2801 opens a tip popup with a shortcut to
     * room management instead of a toast.
     */
    public void setRoomManager(Context context, String toUserId, String anchorUserId, String liveId, int action) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("anchorUserId", anchorUserId);
        aMap.put("toUserId", toUserId);
        aMap.put("liveId", liveId);
        aMap.put("mangerType", action);//1设置管理 2取消管理
        NetUtils.requestLiveByTag("setLiveRoomManager", 28, "liveReq", aMap, BaseResponse.class,
                new ApiCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int code, String error) {
                        if (code == 2801) {
                            showManagerTip(context, error);
                        } else {
                            ToastUtil.toastShortMessage(error);
                        }
                    }

                    @Override
                    public void onData(BaseResponse response) {
                        if (action == 1) {
                            ToastUtil.toastShortMessage("该用户已被设置为房管");
                        } else if (action == 2) {
                            ToastUtil.toastShortMessage("已撤销房管");
                        }
                    }
                });
    }

    /**
     * Tip for manager failures. Its confirm button opens room management through the view, and one
     * tip shows at a time.
     */
    public final void showManagerTip(Context context, String error) {
        if (managerTipPopup != null && managerTipPopup.isShow()) {
            return;
        }
        managerTipPopup = new BaseXpopup(context);
        managerTipPopup.setConfirmText("去管理");
        managerTipPopup.setTitle("温馨提示");
        managerTipPopup.setContent(error);
        managerTipPopup.setCancelText("取消");
        managerTipPopup.setOnBtnClickListener(() -> view.openRoomManager());
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(managerTipPopup).show();
    }

    /**
     * Sends 1 to mute and 2 to lift the mute. The success toast follows the action value.
     */
    public void setUserBanTalk(String toUserId, String anchorUserId, int action) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();
        aMap.put("toUserId", toUserId);
        aMap.put("anchorUserId", anchorUserId);
        aMap.put("type", action);//1禁言，2解禁
        NetUtils.requestLiveSimple("setBanTalk", 16, "requestParam", aMap, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String error) {
                view.showMessage(error);
            }

            @Override
            public void onData(BaseResponse response) {
                if (action == 2) {
                    ToastUtil.toastShortMessage("成功解除");
                } else {
                    ToastUtil.toastShortMessage("禁言成功");
                }
            }
        });
    }

    /**
     * Asks before muting. Confirm sends action 1, and cancel goes through PopupUtils.onCancel.
     */
    public final void showMuteConfirm(Context context, String toUserId, String anchorUserId) {
        if (muteConfirmPopup != null && muteConfirmPopup.isShow()) {
            return;
        }
        muteConfirmPopup = new BaseXpopup(context);
        muteConfirmPopup.setContent("对方将无法在直播间发言\n确认禁言吗？");
        muteConfirmPopup.setConfirmText("确认");
        muteConfirmPopup.setCancelText("取消");
        muteConfirmPopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
            @Override
            public void onConfirm() {
                setUserBanTalk(toUserId, anchorUserId, 1);
            }

            @Override
            public void cancel() {
                PopupUtils.onCancel(this);
            }
        });
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(muteConfirmPopup).show();
    }

    /**
     * Starts a PK without team grouping.
     */
    public void startPk(LifecycleOwner owner, List<String> anchorIds, int pkPlayType, Runnable onSuccess) {
        startMultiPk(owner, anchorIds, pkPlayType, null, onSuccess);
    }

    /**
     * Builds the anchor list by dropping empty and repeated ids and keeping the first three in
     * order. For example, [a, "", a, b, c, d] becomes [a, b, c]. An empty result toasts and sends
     * nothing. The team map is sent only for pkPlayType 2 and only when it is non-empty.
     */
    public void startMultiPk(LifecycleOwner owner, List<String> anchorIds, int pkPlayType,
                             Map<String, ? extends List<String>> pkTeamMap, Runnable onSuccess) {
        ArrayMap<String, Object> aMap = new ArrayMap<>();

        List<String> useIds = new ArrayList<>();

        // 去重后最多取3个主播
        if (anchorIds != null) {
            for (String id : anchorIds) {
                if (!TextUtils.isEmpty(id) && !useIds.contains(id) && useIds.size() < 3) {
                    useIds.add(id);
                }
            }
        }

        if (useIds.isEmpty()) {
            ToastUtil.toastShortMessage("开启PK失败");
            return;
        }

        aMap.put("pkPlayType", pkPlayType);
        aMap.put("pkAnchorUserIdList", useIds);

        // pkPlayType 为 2 时带上分组信息
        if (pkPlayType == 2 && pkTeamMap != null && !pkTeamMap.isEmpty()) {
            aMap.put("pkTeamMap", pkTeamMap);
        }

        NetUtils.requestLive(owner, 80, "requestParam",
                aMap, LiveMultiPkStartResponse.class, new ApiCallback<LiveMultiPkStartResponse>() {
                    @Override
                    public void onData(LiveMultiPkStartResponse response) {
                        // A success without a bean is treated as a failed start and onSuccess is
                        // not run.
                        if (response.getResponseBean() == null) {
                            ToastUtil.toastShortMessage("开启PK失败");
                            return;
                        }
                        if (onSuccess != null) {
                            onSuccess.run();
                        }
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        ToastUtil.toastShortMessage(error);
                    }
                });
    }

    /**
     * Queries which of the given users the current user follows. The previous query is cancelled
     * even when the new list is empty, so an older answer cannot reach the view afterwards. The
     * reply becomes a set of followed ids, empty when the bean is null, and failures are silent.
     */
    public void requestLinkStatusAll(List<String> userIdList) {
        cancelFollowQuery();
        if (userIdList == null || userIdList.isEmpty()) {
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("targetUserIds", userIdList);
        NetUtils.requestInterface("queryFollowedTargetUsers", 246, "requestParam", params,
                FollowTargetUsersResponse.class, new ApiCallback<FollowTargetUsersResponse>() {
                    @Override
                    public void onData(FollowTargetUsersResponse response) {
                        FollowTargetUsersResponse bean = response == null
                                ? null : response.getResponseBean();
                        Set<String> set = bean == null
                                ? Collections.emptySet()
                                : bean.targetUserIdSet();
                        LiveRoomPresenter.this.view.onFollowedUsers(set);
                    }

                    @Override
                    public void onFailure(int code, String errMsg) {
                    }
                });
    }

    /**
     * Cancels by tag, so every pending followed-users query stops.
     */
    public void cancelFollowQuery() {
        NetUtils.cancelRequests("queryFollowedTargetUsers");
    }

    /**
     * A fast double tap returns early. Tapping a member in the panel opens that user's card.
     */
    public void showAnchorFansGroup(Activity context, FragmentManager fragmentManager, String liveId, String anchorUserId, String anchorName) {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        anchorFansGroupDialog = new LiveAnchorFansGroupDialog();
        anchorFansGroupDialog.setLiveId(liveId);
        anchorFansGroupDialog.setAnchorUserId(anchorUserId);
        anchorFansGroupDialog.setAnchorName(anchorName);
        anchorFansGroupDialog.setOnUserClickListener((anchorId, roomId, info, userId) -> {
            openUserCard(context, userId, info, roomId, anchorId);
            return null;
        });
        anchorFansGroupDialog.show(fragmentManager, "AnchorFansGroupPanel");

    }

    /**
     * Ignores fast double taps and a panel that is still showing. The dismiss callback clears the
     * field only if it still refers to this dialog, so closing an older panel cannot drop a newer
     * one.
     */
    public void showAudienceFansGroup(Activity context, FragmentManager fragmentManager,
                                      String liveId, String anchorUserId, String anchorName, String anchorAvatar, boolean isFansMember) {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        if (audienceFansGroupDialog != null && audienceFansGroupDialog.getDialog() != null && audienceFansGroupDialog.getDialog().isShowing()) {
            return;
        }
        LiveAudienceFansGroupDialog dialog = new LiveAudienceFansGroupDialog();
        audienceFansGroupDialog = dialog;
        dialog.setOnDismissCallback(() -> clearAudienceDialog(dialog));
        dialog.setLiveId(liveId);
        dialog.setAnchorUserId(anchorUserId);
        dialog.setFansMember(isFansMember);
        dialog.setAnchorAvatar(anchorAvatar);
        dialog.setAnchorName(anchorName);
        dialog.setOnJoinClickListener(v -> onAudienceFansGroupJoin(context, anchorUserId, liveId, dialog, v));
        dialog.setOnUserClickListener((first, second, third, userId) -> {
            openUserCard(context, userId, third, first, second);
            return null;
        });
        dialog.setOnMentionListener(uid -> {
            view.onFansUserSelected(uid);
            return null;
        });
        dialog.show(fragmentManager, "AudienceFansGroupPanel");
    }

    private void clearAudienceDialog(LiveAudienceFansGroupDialog dialog) {
        if (audienceFansGroupDialog == dialog) {
            audienceFansGroupDialog = null;
        }
    }

    /**
     * Buys the fans gift with type 1 and closes the panel at once, without waiting for the result.
     */
    private void onAudienceFansGroupJoin(Activity context, String anchorUserId, String liveId, LiveAudienceFansGroupDialog dialog, View view) {
        sendGiftById((LifecycleOwner) context, anchorUserId, liveId, 1);
        dialog.dismiss();
    }

    /**
     * Builds the confirmation in code: a 90dp gift image, a message and two 110×40dp buttons. Back
     * presses and outside taps do not dismiss it, so only the two buttons close it.
     */
    public void showGiftConfirmDialog(Context context, String anchorId, String liveId, GiftListBean data) {
        if (giftIllustrateDialog != null && giftIllustrateDialog.isShow()) {
            return;
        }
        giftIllustrateDialog = new IllustrateDialog(context);
        ImageView image = new ImageView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(BaseApplication.getApplication(), 90.0F), AutoSizeUtils.dp2px(BaseApplication.getApplication(), 90.0F));
        layoutParams.topMargin = AutoSizeUtils.dp2px(BaseApplication.getApplication(), 6.0F);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        GlideImageLoader.loadPlaceholder(context, image, data.getStaticImgUrl());
        image.setLayoutParams(layoutParams);
        TextView message = new TextView(context);
        message.setText("送出1个" + data.getTitle());
        message.setTextColor(Color.parseColor("#A6000000"));
        message.setTextSize(15.0F);
        message.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = AutoSizeUtils.dp2px(BaseApplication.getApplication(), 1.0F);
        params.bottomMargin = AutoSizeUtils.dp2px(BaseApplication.getApplication(), 14.0F);
        message.setLayoutParams(params);

        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(Color.parseColor("#B3000000"));
        cancel.setTextSize(15.0F);
        cancel.setGravity(Gravity.CENTER);
        cancel.setBackgroundResource(R.drawable.zentetec_bg_i_know_btn);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(BaseApplication.getApplication(), 110.0F), AutoSizeUtils.dp2px(BaseApplication.getApplication(), 40.0F));
        cancel.setLayoutParams(params2);

        TextView send = new TextView(context);
        send.setText("赠送");
        send.setTextColor(Color.parseColor("#FFFFFF"));
        send.setTextSize(15.0F);
        send.setGravity(Gravity.CENTER);
        send.setBackgroundResource(com.zy.pelsatec.general.business.R.drawable.zentetec_bg_sure_btn);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(BaseApplication.getApplication(), 110.0F), AutoSizeUtils.dp2px(BaseApplication.getApplication(), 40.0F));
        params1.leftMargin = AutoSizeUtils.dp2px(BaseApplication.getApplication(), 17.0F);
        send.setLayoutParams(params1);
        cancel.setOnClickListener(view -> dismissGiftConfirm(view));
        send.setOnClickListener(view -> onGiftConfirm(data, context, anchorId, liveId, view));
        giftIllustrateDialog.setStyle(31).setShowTitle(true).setTitle("赠送礼物提醒").addHeaderView(image).addMessageView(message).addButton(cancel).addButton(send);
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.dismissOnBackPressed(Boolean.FALSE).dismissOnTouchOutside(Boolean.FALSE).navigationBarColor(Color.BLACK).asCustom(giftIllustrateDialog).show();
    }

    private void dismissGiftConfirm(View view) {
        giftIllustrateDialog.dismiss();
    }

    /**
     * Sends one unit with only id and diamond copied and payMode 0, using anchorId as both
     * recipient and anchor. The popup closes even when data is null.
     */
    private void onGiftConfirm(GiftListBean data, Context context, String anchorId, String liveId, View view) {
        if (data != null) {
            GiftListBean tuiGiftData = new GiftListBean();
            tuiGiftData.setId(data.getId());
            tuiGiftData.setDiamond(data.getDiamond());
            sendGift(context, tuiGiftData, anchorId, anchorId, liveId, 1, 0, false);
        }
        giftIllustrateDialog.dismiss();
    }

    /**
     * When linkAllowed is true it applies at once. Otherwise a confirmation asks first. The local
     * popup shadows the tipPopup field, which this method leaves untouched.
     */
    public void requestLinkWithCheck(Context context, LifecycleOwner mLifecycleOwner, String toUserId, String liveId) {
        if (linkAllowed) {
            requestLinkToAnchor(mLifecycleOwner, toUserId, liveId);
        } else {
            BaseXpopup tipPopup = new BaseXpopup(context);
            tipPopup.setTitle("提示");
            tipPopup.setContent("是否向主播申请连线");
            tipPopup.setConfirmText("确认");
            tipPopup.setCancelText("取消");
            tipPopup.setOnBtnClickListener(() -> requestLinkToAnchor(mLifecycleOwner, toUserId, liveId));
            new XPopup.Builder(context).navigationBarColor(com.zy.gamlib.R.color.black).asCustom(tipPopup).show();

        }
    }

    /**
     * Opens the online audience list in anchor mode for this room, passing the rank listener
     * through.
     */
    public void showOnlineAudience(FragmentManager fragmentManager, String anchorId, String liveId, LiveEventListener rankListener) {
        OnlineAudienceDialog dialog = new OnlineAudienceDialog();
        dialog.setUserId(anchorId);
        dialog.setRoomId(liveId);
        dialog.setAnchorMode(true);
        dialog.setRankListener(rankListener);
        dialog.show(fragmentManager, "RankDialog");
    }

    /**
     * If the store already shows link mode as enabled, it goes straight to the link users list.
     * Otherwise a style is picked and link viewing is opened with micAction 1. Only after that
     * succeeds does it mark the store and load the list.
     */
    public void showLinkStyleSelect(Context context, LifecycleOwner owner, String liveId) {
        LiveOpenLinkStore openLinkStore = new LiveOpenLinkStore();
        if (openLinkStore.isEnabled()) {
            loadLinkUsers(owner, liveId);
        } else {
            BaseBottomPopWindow bottomPopup = new LinkStyleSelectDialog(context);
            bottomPopup.setClickCallBack(style -> setViewMicOpen(owner, 1, liveId, style, () -> {
                openLinkStore.markEnabled();
                loadLinkUsers(owner, liveId);
            }, null));
            new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(bottomPopup).show();
        }
    }

    /**
     * The main click kicks this mic. The linking callback receives this presenter, the owner, the
     * room, the mic and the dialog.
     */
    public void showLinkActionDialog(Context context, LifecycleOwner owner, String liveId, String userId, String micId) {
        LinkActionDialog dialog = new LinkActionDialog(context);
        dialog.setClickCallBack(value -> kickMic(owner, micId));
        dialog.setLinkingClickCallBack(new LinkingClickCallback(this, owner, liveId, micId, dialog, context));
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(dialog).show();
    }

    /**
     * Returns early while the dialog is still showing. Five share targets are added. Anchors also
     * get a tip about going dark when they leave the app. show() is called inside onResourceReady,
     * so the dialog appears only once the cover bitmap has loaded.
     */
    public void showShareDialog(Context context, String liveId, String anchorName, String coverUrl, boolean isAnchor) {
        if (shareLiveDialog != null && shareLiveDialog.isShowing()) {
            return;
        }
        shareLiveDialog = new ShareLiveDialog(context);
        shareLiveDialog.setHeaderText("分享直播间，大家一起玩~");
        shareLiveDialog.setShareEnabled(true);
        shareLiveDialog.setAnchorName(anchorName);
        shareLiveDialog.setLiveId(liveId);
        shareLiveDialog.addShareItem(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_share_friend, "私信好友", "friend_item");
        shareLiveDialog.addShareItem(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_share_family, "我的家族", "family_item");
        shareLiveDialog.addShareItem(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_share_wechat, "微信", "wechat_item");
        shareLiveDialog.addShareItem(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_share_space, "朋友圈", "wechat_moments_item");
        shareLiveDialog.addShareItem(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_share_link, "复制链接", "link_item");
        if (isAnchor) {
            shareLiveDialog.setTipText("主播分享到其他应用，可能会因离开而黑屏哦~");
            shareLiveDialog.setShareTitle(String.format("%s的直播间", anchorName));
            shareLiveDialog.setFriendDesc(String.format("这个直播也太有意思了~还等什么呢，快来围观！", anchorName, AppUtils.getAppName()));
            shareLiveDialog.setWechatDesc(String.format("这个直播也太有意思了~还等什么呢，快来围观！", anchorName, AppUtils.getAppName()));
            shareLiveDialog.setMomentsDesc(String.format("这个直播也太有意思了~还等什么呢，快来围观！", anchorName, AppUtils.getAppName()));
        } else {
            shareLiveDialog.setShareTitle(String.format("%s的直播间", anchorName));
            shareLiveDialog.setFriendDesc(String.format("这个直播也太有意思了~还等什么呢，快来围观！", anchorName, AppUtils.getAppName()));
            shareLiveDialog.setWechatDesc(String.format("这个直播也太有意思了~还等什么呢，快来围观！", anchorName, AppUtils.getAppName()));
            shareLiveDialog.setMomentsDesc(String.format("这个直播也太有意思了~还等什么呢，快来围观！", anchorName, AppUtils.getAppName()));
        }
        Glide.with(context).asBitmap().load(coverUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                shareLiveDialog.setCover(bitmap);
                shareLiveDialog.show();
            }
        });
    }

    /**
     * Title: status 0 asks to join, 1 shows the member card, and any other value says the badge
     * has gone out. Button: 0 is join, 2 is relight, and anything else is an acknowledgement. For
     * example, status 1 shows the card and its button only closes the dialog.
     */
    public void showJoinFansGroupDialog(Context context, int fansStatus, String anchorId, String liveId,
                                        String fansName, SpannableStringBuilder ss, String anchorAvatar) {
        if (joinFansGroupDialog != null && joinFansGroupDialog.isShow()) {
            return;
        }
        joinFansGroupDialog = new LiveJoinFansGroupDialog(context);
        joinFansGroupDialog.setContent(fansName);
        joinFansGroupDialog.setSpanStr(ss);
        joinFansGroupDialog.setMyHeadUrl(UserInfo.getInstance().getAvatar());
        joinFansGroupDialog.setAnchorHeadUrl(anchorAvatar);

        String title;
        if (fansStatus == 0) {
            title = "是否加入粉丝团？";
        } else if (fansStatus == 1) {
            title = "粉丝入团卡";
        } else {
            title = "你的粉丝铭牌已熄灭\n相应特权已失效";
        }
        joinFansGroupDialog.setTitle(title);
        String btnText;
        if (fansStatus == 0) {
            btnText = "加入粉丝团(粉丝灯牌)";
        } else if (fansStatus == 2) {
            btnText = "点亮粉丝团(粉丝灯牌)";
        } else {
            btnText = "知道啦";
        }
        joinFansGroupDialog.setBtnText(btnText);

        joinFansGroupDialog.setClickListener(v -> {
            onJoinFansGroupClick(fansStatus, context, anchorId, liveId, v);
        });
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(joinFansGroupDialog).show();
    }

    /**
     * Only statuses 0 and 2 buy the fans gift, with types 1 and 2. The dialog closes in every
     * case.
     */
    private void onJoinFansGroupClick(int type, Context context, String anchorId, String liveId, View v) {
        if (type == 0) {
            sendGiftById((LifecycleOwner) context, anchorId, liveId, 1);
        } else if (type == 2) {
            sendGiftById((LifecycleOwner) context, anchorId, liveId, 2);
        }
        joinFansGroupDialog.dismiss();
    }

    /**
     * Opens the popularity ranking. Tapping a user opens a card in rank mode.
     */
    public void showPopularityList(FragmentManager fragmentManager, String anchorUserId, String liveId) {
        PopularityListDialog dialog = new PopularityListDialog();
        dialog.setLiveId(liveId);
        dialog.setAnchorUserId(anchorUserId);
        dialog.setOnUserClickListener((first, second, third, userId) -> {
            openUserCardFull(activity, userId, third, second, first, false, false, true);
            return null;
        });
        dialog.show(fragmentManager, "AnchorFansGroupPanel");

    }

    /**
     * Looks the card service up through the router. Callers treat a null result as no card
     * available.
     */
    public final IUserCardService getUserCardService() {
        return Router.getInstance().getService(IUserCardService.class);
    }

    /**
     * Decrements only when the count is positive, so this never drives it below zero. It returns
     * the count after the step: 3 becomes 2, and 0 stays 0.
     */
    public final int consumeFreeBulletCount() {
        if (AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount() > 0) {
            AppRuntimeKt.getCurrentUserExt().setLeftFreeBulletMsgCount(AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount() - 1);
        }
        return AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount();
    }

    public final int getFreeBulletCount() {
        return AppRuntimeKt.getCurrentUserExt().getLeftFreeBulletMsgCount();
    }

    /**
     * Each successful danmu message spends one free message and refreshes the hint. Turning the
     * switch on checks the isShowDanmuAlert flag in the user's _config preference file. If the
     * flag is not set, it closes the send view and opens the paid notice 200 ms later. If it is
     * set, it only refreshes the hint. Turning the switch off restores the default hint.
     */
    public void bindBarrageListener(TUIBarrageSendView barrageSendView) {
        barrageListener = new ITUIBarrageListener() {
            @Override
            public void onSuccess(int code, String message, TUIBarrageModel model) {
                if (model != null && model.isDanmu) {
                    consumeFreeBulletCount();
                    updateDanmuHint(barrageSendView);
                }
            }

            @Override
            public void onFailed(int code, String message, TUIBarrageModel model) {
                ToastUtil.toastShortMessage(message);
            }
        };
        barrageSendView.setBarrageListener(barrageListener);
        barrageSendView.listenerCreate(message -> {
            barrageSendView.switchDanButton.setOnCheckedChangeListener((button, isOpen) -> {
                if (isOpen) {
                    // 首次开启弹幕先弹出付费提醒
                    if (!SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_config")
                            .getBoolean("isShowDanmuAlert", false)) {
                        // The send view is closed before the notice is opened, with the notice
                        // posted 200 ms later on the switch.
                        barrageSendView.dismiss();
                        barrageSendView.switchDanButton.postDelayed(() -> showDanmuAlert(barrageSendView), 200L);
                    } else {
                        updateDanmuHint(barrageSendView);
                    }
                } else {
                    barrageSendView.mEditText.setHint("说点什么...");
                }
                return null;
            });
            return false;
        });
    }

    /**
     * Removes the listener from bindBarrageListener and clears it. Calling it twice is harmless.
     */
    public void detachBarrageListener(TUIBarrageSendView barrageSendView) {
        if (barrageListener != null) {
            barrageSendView.removeBarrageListener(barrageListener);
            barrageListener = null;
        }
    }

    /**
     * Shows the cost per danmu message. Confirm stores the flag so the notice is not shown again
     * and refreshes the hint. Cancel unchecks the switch. Back presses and outside taps are
     * disabled.
     */
    public final void showDanmuAlert(TUIBarrageSendView barrageSendView) {
        BaseXpopup xpopup = new BaseXpopup(activity);
        xpopup.setTitle("每条弹幕消息需要您支付2" + AppInfoHolder.getCoinName());
        xpopup.setContent("（后续不在提醒）");
        xpopup.setConfirmText("确认");
        xpopup.setCancelText("取消");
        xpopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
            @Override
            public void onConfirm() {
                SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_config").put("isShowDanmuAlert", true);
                updateDanmuHint(barrageSendView);
            }

            @Override
            public void cancel() {
                barrageSendView.switchDanButton.setChecked(false, false);
            }
        });
        XPopup.Builder builder = new XPopup.Builder(activity);
        builder.dismissOnTouchOutside(Boolean.FALSE).dismissOnBackPressed(Boolean.FALSE).navigationBarColor(com.zy.gamlib.R.color.black).asCustom(xpopup).show();
    }

    /**
     * A count of 0 or less shows the per-message price. Otherwise the hint shows the free messages
     * left, for example 3.
     */
    public final void updateDanmuHint(TUIBarrageSendView barrageSendView) {
        int left = getFreeBulletCount();
        if (left <= 0) {
            barrageSendView.mEditText.setHint("直播弹幕，2" + AppInfoHolder.getCoinName() + "/条");
        } else {
            barrageSendView.mEditText.setHint("当前可免费发送" + left + "次");
        }
    }

    /**
     * Opens the room manager panel. anchorId goes to setLiveId and liveId to setChatRoomId.
     */
    public void showRoomManagerDialog(FragmentManager fragmentManager, String anchorId, String liveId) {
        roomManagerDialog = new LiveRoomManagerDialog();
        roomManagerDialog.setLiveId(anchorId);
        roomManagerDialog.setChatRoomId(liveId);
        roomManagerDialog.show(fragmentManager, "LiveRoomManager");
    }

    /**
     * Returns early while the panel is showing. Gifts of 100 diamonds or more go through the
     * confirmation popup. Cheaper gifts are sent at once with only id and diamond. Taps on users
     * open a card whose form depends on the top activity.
     */
    public void showWishGiftDialog(Context context, String userId, String liveId,
                                   boolean isAnchor, int usertype) {
        if (wishGiftDialog != null && wishGiftDialog.isShow()) {
            return;
        }
        wishGiftDialog = new LiveWishGiftDialog(context);
        wishGiftDialog.setAnchor(isAnchor);
        wishGiftDialog.setAnchorUserid(userId);
        wishGiftDialog.setSettingType(usertype);
        wishGiftDialog.setCallBack(new LiveWishGiftDialog.WishGiftCallback() {
            @Override
            public void onSendGift(GiftListBean data, int type) {
                // For example, a 100-diamond gift asks first, while a 99-diamond gift is sent
                // directly.
                if (data.getDiamond() >= 100) {
                    showGiftConfirmDialog(context, userId, liveId, data);
                } else {
                    GiftListBean tuiGiftData = new GiftListBean();
                    tuiGiftData.setId(data.getId());
                    tuiGiftData.setDiamond(data.getDiamond());
                    // The argument order here passes userId as both recipient and anchor, and
                    // liveId in the liveId position.
                    sendGift(context, tuiGiftData, userId, userId, liveId, 1, 0, false);
                }
            }

            @Override
            public void onUserClick(String data, String giftUrl) {
                // On the anchor screen the card opens in anchor-side mode, and gets the anchor id
                // only while LiveConstants.isLiving is true.
                Activity activity = ActivityUtils.getTopActivity();
                if (activity != null && activity instanceof ShowLiveAnchorActivity) {
                    openUserCardWithOptions(context, giftUrl, data, liveId, LiveConstants.isLiving ? userId : "", true, false);
                } else {
                    openUserCard(context, giftUrl, data, liveId, userId);
                }
            }

            @Override
            public void onWishChanged(boolean isWish) {
                view.onWishStateChanged(isWish);
            }
        });
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.hasShadowBg(Boolean.FALSE).navigationBarColor(Color.BLACK).moveUpToKeyboard(Boolean.FALSE).asCustom(wishGiftDialog).show();
    }

    /**
     * Opens a card with an anchor-side flag and a link-mode flag, not in rank mode.
     */
    public void openUserCardWithOptions(Context context, String userId, String userName, String liveId, String anchorUserId, boolean isAnchorSide, boolean isLinkMode) {
        openUserCardFull(context, userId, userName, liveId, anchorUserId, isAnchorSide, isLinkMode, false);
    }

    /**
     * Every card wrapper ends in showUserCard with a null source.
     */
    public void openUserCardFull(Context context, String userId, String userName, String liveId, String anchorUserId, boolean isAnchorSide, boolean isLinkMode, boolean isRank) {
        showUserCard(context, userId, userName, liveId, anchorUserId, isAnchorSide, isLinkMode, isRank, null);
    }

    /**
     * Opens a plain live card with no flags set.
     */
    public void openUserCard(Context context, String userId, String userName, String liveId, String anchorUserId) {
        openUserCardFull(context, userId, userName, liveId, anchorUserId, false, false, false);
    }

    /**
     * Opens a card with only the anchor-side flag chosen.
     */
    public void openUserCardWithFlag(Context context, String userId, String userName, String liveId, String anchorUserId, boolean isAnchorSide) {
        openUserCardFull(context, userId, userName, liveId, anchorUserId, isAnchorSide, false, false);
    }

    /**
     * Returns early when no service exists or a card is already showing. The scene is RANK when
     * isRank is true and LIVE otherwise. The self flag compares userId with the current user, so
     * userId must be non-null. The anchor name comes from the view's room info.
     */
    public void showUserCard(Context context, String userId, String userName, String liveId, String anchorUserId,
                             boolean isAnchorSide, boolean isLinkMode, boolean isRank, String source) {
        IUserCardService service = getUserCardService();
        if (service == null || service.isShowing()) {
            return;
        }
        UserCardParams model = new UserCardParams(isRank ? UserCardScene.RANK : UserCardScene.LIVE,
                userId, anchorUserId, liveId, null, source, null, userName, view.getRoomInfo().getAnchorName(),
                userId.equals(UserInfo.getInstance().getUserId()),
                isAnchorSide, isLinkMode, isRank, false, false, false, false, false);
        service.showUserCard(context, model, new UserCardListener() {
            @Override
            public void onNavigate(String targetId, String targetName) {
                n1();
                if (ServiceLocator.get() != null) {
                    ServiceLocator.get().openUserPage(context, targetId, targetName);
                }
            }

            @Override
            public void onExtraAction(String s, String s1, String s2) {
                UserCardHelper.checkUserCardArgs(this, s, s1, s2);
            }

            @Override
            public void onMoreClick(String targetUid, int targetRole, boolean isSelf, boolean isFamilyAnchor, boolean isAdmin) {
                // The more button reuses the action menu with this card's room and anchor.
                showUserActionMenu(context, targetUid, anchorUserId, liveId, targetRole, isSelf, isFamilyAnchor, isAdmin);
            }

            @Override
            public void onFansGroupClick(int type, boolean isFansMember, String name, String avatar) {
                // context is cast to BaseActivity, so a caller passing another Context type fails
                // here with ClassCastException.
                BaseActivity activity = (BaseActivity) context;
                if (activity != null && !activity.isFinishing()) {
                    // Members get the anchor fans panel, type 2 gets the join dialog built from
                    // room info, and any other type opens the audience panel with type 1 treated
                    // as membership.
                    if (isFansMember) {
                        showAnchorFansGroup(activity, activity.getSupportFragmentManager(), liveId, anchorUserId, name);
                    } else if (type == 2) {
                        SpannableStringBuilder builder = ColorTextUtils.setSignalSpanClick(String.format("粉丝等级 Lv.%s  陪伴天数 %s天",
                                        view.getRoomInfo().getFansLevel(), view.getRoomInfo().getFansJoinDays()),
                                "#F64383", 14, null,
                                new String[]{"Lv." + view.getRoomInfo().getFansLevel(), view.getRoomInfo().getFansJoinDays() + "天"});
                        showJoinFansGroupDialog(activity, view.getRoomInfo().getFansStatus(), view.getRoomInfo().getAnchorId(),
                                liveId, null, builder, view.getRoomInfo().getAnchorAvatar());
                    } else {
                        showAudienceFansGroup(activity, activity.getSupportFragmentManager(), liveId, anchorUserId, name, avatar, type == 1);
                    }
                }
            }

            @Override
            public void onFollowClick(boolean isFollow) {
                // Follows or unfollows the user shown on the card, not necessarily the room's
                // anchor.
                followAnchor(userId, liveId, isFollow ? 1 : 2);
            }

            @Override
            public void onAtClick(String uid, String name) {
                // Removes every "@" from the name before mentioning the user. A null or empty name
                // is passed on unchanged.
                view.aiteTaMessage(uid, !StringUtils.isEmpty(name) ? name.replace("@", "") : name);
            }

            @Override
            public void onProfileAction(String uid, String name, String avatarUrl) {
                view.onProfileAction(uid, name, avatarUrl);
            }
        });
    }

    public long getWatchStartTime() {
        return watchStartTime;
    }

    public void setWatchStartTime(long watchStartTime) {
        this.watchStartTime = watchStartTime;
    }

    public void setLinkAllowed(boolean linkAllowed) {
        this.linkAllowed = linkAllowed;
    }

    public boolean isLinkAllowed() {
        return linkAllowed;
    }

    public void handleLiveId(String liveId) {
    }

}
