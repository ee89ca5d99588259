/*
 * Presenter for a user's profile page: it sends the relationship actions (greeting, like, dislike,
 * unfollow, blacklist add and remove, remark, payment) and loads profile details, likes and
 * moments through NetUtils. Each public request method fills an ArrayMap of parameters, mostly the
 * current UserInfo id plus a target id. It passes an ApiCallback whose onData and onFailure turn
 * the result into DynamicDetailView calls on mView, toasts, EventBus posts or PointReporter
 * events. Three popup fields are kept so that a second request for the same dialog is ignored
 * while one is still showing. sayHello and addLike share the blacklist flow: a failure code 100
 * opens confirmBlacklist, whose confirm calls removeFromBlacklist and whose cancel sets the view's
 * like state to false. Only loadUserDetail checks mView for null before using it.
 */
package app.like;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.general.business.IAppDependencyService;
import com.zy.pelsatec.model.responseBean.BannedRecord;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.model.responseBean.DeductionResponse;
import com.zy.pelsatec.model.responseBean.UserDetailResponse;
import com.pelsatec.network.NetUtils;
import com.pelsatec.network.ApiCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.DateUtils;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.view.BaseXpopup;
import com.zy.gamlib.base.view.DeleteDialog;
import com.zy.gamlib.net.UnifiedErrorAction;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;

import log.Logger2;

import broadcast.BroadcastSender;

import app.cos.CosManager;

import chat.ChatErrorMapper;

import service.ServiceLocator;

import popup.PopupUtils;

public class ProfilePresenter extends BasePresenter<DynamicDetailView> {
    /**
     * Prefix of the Logger2 lines written by editRemark.
     */
    public static String TAG = "f0";
    /**
     * Last dialog built by confirmBlacklist, kept so that a call made while it is still showing
     * returns early instead of stacking a second dialog.
     */
    public DeleteDialog deleteDialog;
    /**
     * Last popup built by showBanDialog; its isShow state blocks a second ban popup in the same
     * way.
     */
    public BaseXpopup bannedPopup;
    /**
     * Last popup built by showContactTip; while it is showing, new contact tips are dropped.
     */
    public BaseXpopup tipPopup;

    /**
     * 打招呼
     */
    public void sayHello(LifecycleOwner owner, Context context, String toUserId) {
        // The current user goes out as formUserId and isSayHello is fixed to 1. Whether a free
        // greeting was used is read from the response, not decided here.
        Map<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", toUserId);
        params.put("isSayHello", 1);
        NetUtils.requestChat(owner, 3, "sendIM", params, DeductionResponse.class, new ApiCallback<DeductionResponse>() {
            @Override
            public void onData(DeductionResponse deductionResponse) {
                // Loading is hidden and onDataEmpty is called before the branch, so the view is
                // reset whichever message follows.
                mView.hideLoading();
                mView.onDataEmpty();
                Map<String, Object> map = new HashMap<>();
                // A non-empty freeMsgTips goes to the view through onFailed and adds freeTimes 0
                // to the event. Otherwise a short toast is shown whose wording depends on
                // UserInfo.isMan().
                if (!TextUtils.isEmpty(deductionResponse.getResponseBean().getFreeMsgTips())) {
                    mView.onFailed(deductionResponse.getResponseBean().getFreeMsgTips());
                    // 没有免费的
                    map.put("freeTimes", 0);
                } else {
                    ToastUtil.toastShortMessage(UserInfo.getInstance().isMan() ? "已搭讪" : "已心动");
                }
                map.put("targetId", toUserId);
                // Event 74 is posted in both branches with targetId, so subscribers find freeTimes
                // in the map only when the tip was present.
                EventBus.getDefault().post(new EventMessage(74, map));

                ArrayMap<String, String> aMap = new ArrayMap<>();
                aMap.put("toUserId", toUserId);
                aMap.put("result", "success");
                // Success and failure share the analytics event name profile_heart_click and
                // differ only in the result value, plus result_detail on failure.
                PointReporter.INSTANCE.reportEvent("profile_heart_click", aMap);
            }

            @Override
            public void onWarning(int code, String message) {
                // The warning path calls super first, then hides loading and reports a fail event
                // carrying the warning message. No dialog or view error is raised here.
                super.onWarning(code, message);
                mView.hideLoading();
                ArrayMap<String, String> aMap = new ArrayMap<>();
                aMap.put("toUserId", toUserId);
                aMap.put("result", "fail");
                aMap.put("result_detail", message);
                PointReporter.INSTANCE.reportEvent("profile_heart_click", aMap);
            }

            @Override
            public void onFailure(int code, String message) {
                mView.hideLoading();
                // Codes 1001 and 11 are handled before the ChatErrorMapper check. The recharge
                // mapping is checked before the literal codes 102001 and 100, so if the mapper
                // maps either of those to SHOW_RECHARGE_TIP, moneyNotEnough wins.
                if (code == 1001) {
                    ToastUtils.showShort(message);
                } else if (code == 11) {
                    ToastUtil.toastShortMessage("您已被拉黑");
                } else {
                    if (ChatErrorMapper.mapError(code, message).getAction() == UnifiedErrorAction.SHOW_RECHARGE_TIP) {
                        mView.moneyNotEnough();
                    } else if (code == 102001) {
                        mView.showNoFreeDialog(message);
                    } else if (code == 100) {
                        // toUserId arrives as a String here, so it is converted with
                        // CommonUtils.toLong before opening the blacklist confirmation.
                        confirmBlacklist(context, CommonUtils.toLong(toUserId));
                    } else {
                        // When no specific code matched and the mapper yields NEED_REAL_NAME, the
                        // app dependency service is asked to preload with the context. If the
                        // service is absent, nothing at all is shown to the user.
                        if (ChatErrorMapper.mapError(code, message).getAction() == UnifiedErrorAction.NEED_REAL_NAME) {
                            //还没有进行实名认证
                            IAppDependencyService appService = ServiceLocator.getAppDependencyService();
                            if (appService != null) {
                                appService.preload(context);
                            }
                        } else {
                            ToastUtil.toastShortMessage(message);
                        }
                    }
                }
                // The fail event is reported after every failure branch, including the dialog and
                // real-name paths.
                ArrayMap<String, String> aMap = new ArrayMap<>();
                aMap.put("toUserId", toUserId);
                aMap.put("result", "fail");
                aMap.put("result_detail", message);
                PointReporter.INSTANCE.reportEvent("profile_heart_click", aMap);
            }
        });
    }

    /**
     * 提交金额
     *
     * @param owner
     * @param payAmount
     */
    public void requestPayment(LifecycleOwner owner, String toUserId, int payAmount) {
        // The amount is sent under the key diamond. The result comes back as a UserDetailResponse
        // whose bean is handed to onUserDetailChecked.
        Map<String, Object> params = new ArrayMap<>();
        params.put("toUserId", toUserId);
        params.put("diamond", payAmount);
        NetUtils.requestIm(owner, 129, "requestParam", params, UserDetailResponse.class, new ApiCallback<UserDetailResponse>() {
            @Override
            public void onData(UserDetailResponse balanceResponse) {
                mView.onUserDetailChecked(balanceResponse.getResponseBean());
            }

            @Override
            public void onFailure(int code, String message) {
                // Code 9 calls moneyNotEnough and still falls through to the toast, so the user
                // gets both the recharge prompt and the server message.
                if (code == 9) {
                    mView.moneyNotEnough();
                }
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    /**
     * finish decides whether onData forwards the result. onSuccess forwards it regardless.
     */
    public void loadUserDetail(LifecycleOwner owner, long targetUserId, boolean finish) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("targetUserId", targetUserId);
        NetUtils.requestUserInfo(owner, targetUserId + "", 137, "userLike", params, UserDetailResponse.class, new ApiCallback<UserDetailResponse>() {

            @Override
            public void onSuccess(UserDetailResponse response) {
                super.onSuccess(response);
                if (mView != null) {
                    mView.onUserDetailLoaded(response.getResponseBean(), true);
                }
            }

            @Override
            public void onWarning(int code, String message) {
                super.onWarning(code, message);
                if (mView != null) {
                    mView.onError(message);
                }
            }

            @Override
            public void onData(UserDetailResponse userDetailResponse) {
                if (!finish) return;
                if (mView != null) {
                    mView.onUserDetailLoaded(userDetailResponse.getResponseBean(), false);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Code 1001 goes to onResultCode and every other code to onError, each behind the
                // same null check on mView.
                if (code == 1001) {
                    if (mView != null)
                        mView.onResultCode(code, message);
                } else {
                    if (mView != null)
                        mView.onError(message);
                }
            }
        });
    }

    public void loadMoments(LifecycleOwner owner, String targetId) {
        // Asks for the first page of at most 5 moments of types 1 and 2 posted by targetId, sent
        // together with the current user's id.
        Map<String, Object> aMap = new ArrayMap<>();
        List<Integer> momentTypeList = new ArrayList<>();
        momentTypeList.add(1);
        momentTypeList.add(2);
        aMap.put("userId", UserInfo.getInstance().getUserId());
        aMap.put("currentPage", 1);
        aMap.put("pageSize", 5);
        aMap.put("momentTypeList", momentTypeList);
        aMap.put("targetUserId", targetId);

        NetUtils.requestInterface(
                owner,
                13,
                "userMoment",
                aMap,
                CheckDynamicResponse.class,
                new ApiCallback<CheckDynamicResponse>() {
                    @Override
                    public void onData(CheckDynamicResponse googleDynamicResponse) {
                        // Only the response bean is passed on. Paging beyond page 1 is not
                        // requested here.
                        mView.onDynamicChecked(googleDynamicResponse.getResponseBean());
                    }

                    @Override
                    public void onFailure(int code, final String message) {
                        mView.showMessage(message);
                    }
                });
    }

    /**
     * 取消关注，成功后回调 callback
     *
     * @param mActivityB
     * @param targetUserId
     */
    public void addBlackWithCallback(LifecycleOwner mActivityB, long targetUserId, Handler.Callback callback) {
        // Sends the same parameters (likeType 1, request 19) as unlikeUser but without its
        // broadcast. The caller learns of success only through callback, which showBanDialog uses
        // to finish the page.
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 1);
        NetUtils.requestInterfaceSimple(mActivityB, 19, "userLike", params, new ApiCallback<BaseResponse>() {

            @Override
            public void onData(BaseResponse baseResponse) {
                // The view is told onShowLoading and the server's resultInfo is toasted before the
                // callback runs.
                mView.onShowLoading();
                ToastUtil.toastShortMessage(baseResponse.getResultInfo());

                if (callback != null) {
                    // An empty Message from Message.obtain() is passed, and the boolean returned
                    // by handleMessage is ignored. A null callback is skipped.
                    callback.handleMessage(Message.obtain());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (code == 1001) {
                    mView.onResultCode(code, message);
                } else {
                    mView.showMessage(message);
                }
            }
        });
    }

    /**
     * Unlike its siblings this request takes no LifecycleOwner and is identified by the tag
     * addLike. It still needs the context for the blacklist dialog that code 100 opens.
     */
    public void addLike(Context context, long targetUserId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 1);
        NetUtils.requestInterfaceSimpleByTag("addLike", 18, "userLike", params, new ApiCallback<BaseResponse>() {

            @Override
            public void onData(BaseResponse baseResponse) {
                mView.onLoadFinish();
                ToastUtil.toastShortMessage(baseResponse.getResultInfo());
            }

            @Override
            public void onFailure(int code, String message) {
                if (code == 1001) {
                    mView.onResultCode(code, message);
                } else if (code == 100) {
                    // Code 100 opens the blacklist confirmation with the same context, and that
                    // dialog's confirm casts it to LifecycleOwner.
                    confirmBlacklist(context, targetUserId);
                } else {
                    mView.showMessage(message);
                }
            }
        });
    }

    public void addToBlacklist(LifecycleOwner owner, long targetUserId) {
        // Uses likeType 4 with request 18. It differs from removeFromBlacklist only in the request
        // id and in what the callbacks do.
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 4);
        NetUtils.requestInterfaceSimple(owner, 18, "userLike", params, new ApiCallback<BaseResponse>() {

            @Override
            public void onData(BaseResponse baseResponse) {
                mView.onRetry();
                // After the server accepts, the view is told onRetry and the target is added to
                // the chat kit's local blacklist as a String id.
                C2CChatManagerKit.getInstance().addBlack(targetUserId + "");
            }

            @Override
            public void onFailure(int code, String message) {
                if (code == 1001) {
                    mView.onResultCode(code, message);
                } else {
                    mView.showMessage(message);
                }
            }
        });
    }

    /**
     * 移出黑名单
     */
    public void removeFromBlacklist(LifecycleOwner owner, long targetUserId) {
        // Same parameters as addToBlacklist (likeType 4) but request 19. It is also the confirm
        // action of confirmBlacklist.
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 4);
        NetUtils.requestInterfaceSimple(owner, 19, "userLike", params, new ApiCallback<BaseResponse>() {

            @Override
            public void onData(BaseResponse baseResponse) {
                // On success the view's like state is set to true, a toast confirms the removal
                // and the target is deleted from the chat kit's local blacklist.
                mView.onLikeStateChanged(true);
                ToastUtil.toastShortMessage("已移出黑名单");
                C2CChatManagerKit.getInstance().deleteBlack(targetUserId + "");
            }

            @Override
            public void onFailure(int code, String message) {
                if (code == 1001) {
                    mView.onResultCode(code, message);

                } else {
                    mView.showMessage(message);
                }
                // Every failure, whatever its code, ends with onLikeStateChanged(false). This
                // matches the cancel path of confirmBlacklist, so the view's toggle reverts.
                mView.onLikeStateChanged(false);
            }
        });
    }

    /**
     * 喜欢
     *
     * @param owner
     * @param targetUserId 目标人id
     */
    public void likeUser(LifecycleOwner owner, long targetUserId) {
        // likeUser and dislikeUser share request 132 and differ only in likeType, 1 here and 2
        // below. Both just show the server's message.
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 1);
        NetUtils.requestInterfaceSimple(owner, 132, "userLike", params, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse baseResponse) {
                mView.showMessage(baseResponse.getResultInfo());
            }

            @Override
            public void onFailure(int code, String message) {
                mView.showMessage(message);
            }
        });
    }

    /**
     * 不喜欢
     *
     * @param owner
     * @param targetUserId 目标人id
     */
    public void dislikeUser(LifecycleOwner owner, long targetUserId) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 2);
        NetUtils.requestInterfaceSimple(owner, 132, "userLike", params, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse baseResponse) {
                mView.showMessage(baseResponse.getResultInfo());
            }

            @Override
            public void onFailure(int code, String message) {
                mView.showMessage(message);
            }
        });
    }

    /**
     * 喜欢人列表
     *
     * @param owner
     * @param targetUserId 目标人id
     * @param show         为 false 时不回传结果
     * @param likeType     列表类型
     */
    public void loadLikeList(LifecycleOwner owner, long targetUserId, boolean show, int likeType) {
        // The likeType argument is sent under the key listType. When show is false the request is
        // still made but its data is dropped.
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("listType", likeType);
        NetUtils.requestInterface(owner, 138, "userLike", params, BaseResponse.class, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse baseResponse) {
                if (!show) return;
                // The list data reaches the view through onErrorMessage, not a list callback.
                mView.onErrorMessage(baseResponse.getData());
            }

            @Override
            public void onFailure(int code, String message) {
                mView.showMessage(message);
            }
        });
    }

    public void editRemark(LifecycleOwner owner, String id, String remark) {
        // Unlike the other methods, the target id is a String here and the current user id is not
        // sent.
        Map<String, Object> params = new ArrayMap<>();
        params.put("targetUserId", id);
        params.put("noteName", remark);
        NetUtils.requestInterfaceSimple(owner, 63, "userNoteName", params, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse baseResponse) {
                Logger2.log(TAG + "/editRemark/onSuccess/data=" + baseResponse);
                // The view gets the remark it asked for together with the server's data, so it can
                // show the new name without reloading the profile.
                mView.onOrderCreated(remark, baseResponse.getData());
            }

            @Override
            public void onFailure(int code, String message) {
                Logger2.log(TAG + "/editRemark/onFailure/error=" + message);
                // Code 1001 reaches onResultCode and then onError as well. In the other methods
                // these two outcomes exclude each other.
                if (code == 1001) {
                    mView.onResultCode(code, message);
                }
                mView.onError(message);
            }
        });
    }

    /**
     * Keeps only the alpha of color, scaled by ratio and truncated to int, and sets RGB to 255.
     * Example: 0x80FF0000 (alpha 128) with ratio 0.5 gives alpha 64, so the result is 0x40FFFFFF.
     * With ratio between 0 and 1 the alpha stays within 0 to 255.
     */
    public int withAlpha(int color, float ratio) {
        return Color.argb((int) (Color.alpha(color) * ratio), 255, 255, 255);
    }

    /**
     * 展示联系方式弹窗
     *
     * @param activity
     */
    public void showContactTip(AppCompatActivity activity, String text, String phoneNum) {
        // Empty or null text shows nothing. A tip that is already showing also blocks a new one,
        // even if its text differs.
        if (TextUtils.isEmpty(text)) return;

        if (tipPopup != null && tipPopup.isShow()) return;

        tipPopup = new BaseXpopup(activity);
        tipPopup.setTitle("温馨提示");
        tipPopup.setContent(text);
        tipPopup.setConfirmText("拨号");
        tipPopup.setCancelText("取消");
        tipPopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
            @Override
            public void onConfirm() {
                // Confirm hands phoneNum to the app dependency service's openWebPage. When the
                // service is missing the tap does nothing.
                IAppDependencyService appService = ServiceLocator.getAppDependencyService();
                if (appService != null) {
                    appService.openWebPage(activity, phoneNum);
                }
            }

            @Override
            public void cancel() {
                PopupUtils.dismiss(this);
            }
        });
        new XPopup.Builder(activity).navigationBarColor(Color.BLACK)
                .asCustom(tipPopup)
                .show();
    }

    public void confirmBlacklist(Context context, long targetUserId) {
        // A showing confirmation blocks a second one, so repeated code 100 failures do not stack
        // dialogs.
        if (deleteDialog != null && deleteDialog.isShow()) return;

        deleteDialog = new DeleteDialog(context);
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        deleteDialog.setCancelTxt("否");
        deleteDialog.setSureTxt("是");
        deleteDialog.setCallBack(() -> {
                    // The cast requires the context to also be a LifecycleOwner lifecycle owner; any other
                    // context throws ClassCastException here.
                    removeFromBlacklist((LifecycleOwner) context, targetUserId);
                }
        );
        // Cancelling the dialog sets the view's like state back to false through
        // cancelBlacklistAction.
        deleteDialog.setOnCancelCallBack(this::cancelBlacklistAction);
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(deleteDialog).show();
    }

    /**
     * Called when the blacklist confirmation is cancelled, so the view's like toggle shows the
     * state before the attempt.
     */
    private void cancelBlacklistAction() {
        mView.onLikeStateChanged(false);
    }

    /**
     * 取消关注
     *
     * @param owner
     * @param targetId
     */
    public void unlikeUser(LifecycleOwner owner, long targetId) {
        // Request 19 with likeType 1, the same call addBlackWithCallback makes. On success this
        // one also broadcasts the unfollow.
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetId);
        params.put("likeType", 1);
        NetUtils.requestInterfaceSimple(owner, 19, "userLike", params, new ApiCallback<BaseResponse>() {

            @Override
            public void onData(BaseResponse baseResponse) {
                // The target id is sent as a String extra in an app-wide broadcast built from the
                // application context, so other components can drop the user without reloading.
                BroadcastSender.with(BaseApplication.getAppContext())
                        .send(new Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_UNLIKE_USER")
                                .putExtra("extra_common_params", targetId + ""));
                mView.onShowLoading();
                ToastUtil.toastShortMessage(baseResponse.getResultInfo());
            }

            @Override
            public void onFailure(int code, String message) {
                if (code == 1001) {
                    mView.onResultCode(code, message);
                } else {
                    mView.showMessage(message);
                }
            }
        });
    }


    /**
     * Builds the ban notice for a banned profile. isShowCancel chooses between a two-button
     * variant that offers to unfollow and a single confirm button.
     */
    public void showBanDialog(Activity host, BannedRecord bannedRecord, boolean isShowCancel) {
        if (bannedPopup != null && bannedPopup.isShow()) return;
        bannedPopup = new BaseXpopup(host);
        bannedPopup.setTitle("温馨提示");
        if (isShowCancel) {
            String content = "";
            // punishType 4 selects the permanent-ban wording. Any other type formats bannedEndDate
            // with Long.parseLong, so a non-numeric end date throws NumberFormatException here.
            if (bannedRecord.getPunishType().equals("4")) {

                content = "对方违反平台相关规定，已被永久封禁，是否取消对TA的关注？";

            } else {
                content = "对方违反平台相关规定，已被限制<br>登录至" + DateUtils.formatDateTime(Long.parseLong(bannedRecord.getBannedEndDate())) + "\n" + "是否取消对TA的关注？";
            }
            bannedPopup.setContent(content);
            bannedPopup.setCancelText("返回");
            bannedPopup.setConfirmText("取消关注");
        } else {
            String content = "";
            if (bannedRecord.getPunishType().equals("4")) {

                content = "对方违反平台相关规定，已被永久封禁！";

            } else {
                content = "对方违反平台相关规定，已被限制<br>登录至" + DateUtils.formatDateTime(Long.parseLong(bannedRecord.getBannedEndDate()));
            }
            bannedPopup.setContent(content);
            bannedPopup.setConfirmText("确认");
        }
        // 按钮操作作用于 presenter 绑定的页面
        Activity activity = mActivity;
        // The buttons act on mActivity, not on host. Confirm in the two-button variant unfollows
        // and finishes only after the server accepts, so on failure the page stays open. Every
        // other button finishes the page at once.
        bannedPopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
            @Override
            public void onConfirm() {
                if (isShowCancel) {
                    // The cast requires the presenter's activity to also be a LifecycleOwner, and
                    // bannedRecord.getUserId() must parse as a long.
                    addBlackWithCallback((LifecycleOwner) activity, Long.parseLong(bannedRecord.getUserId()), new Handler.Callback() {
                        @Override
                        public boolean handleMessage(@NonNull Message msg) {
                            activity.finish();
                            return false;
                        }
                    });
                } else {
                    activity.finish();
                }

            }

            @Override
            public void cancel() {
                activity.finish();
            }
        });
        // Outside touches and the back key cannot dismiss this popup, so the user has to press a
        // button.
        new XPopup.Builder(host)
                .navigationBarColor(Color.BLACK)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(bannedPopup)
                .show();
        //当大于365天时，清楚缓存数据
        String userId = bannedRecord.getUserId();
        // A permanent ban gives Long.MAX_VALUE, which always passes the check below. Otherwise
        // TimeUtils.getTimeSpan returns the end date minus now in whole days (unit 86400000 ms).
        // Example: an end date 400 days ahead gives 400 and clears the history, while 30 days
        // ahead keeps it.
        long timeSpan = bannedRecord.getPunishType().equals("4") ? Long.MAX_VALUE : TimeUtils.getTimeSpan(DateUtils.formatDateTime(Long.parseLong(bannedRecord.getBannedEndDate())), TimeUtils.getNowString(), 86400000);
        if (timeSpan > 365) {
            // The conversation id is c2c_ plus the user id. Event 126 is posted on both success
            // and error, so subscribers refresh whatever the outcome of the delete.
            ConversationManagerKit.getInstance().deleteConversationReverseMessageHistory("c2c_" + userId, new V2TIMValueCallback() {
                @Override
                public void onSuccess(Object o) {
                    EventBus.getDefault().post(new EventMessage(126, "c2c_" + userId));
                }

                @Override
                public void onError(int i, String s) {
                    EventBus.getDefault().post(new EventMessage(126, "c2c_" + userId));
                }
            });
        }
    }

    public void playTipSvga(String tag, SVGAImageView svgaImageView) {
        // Does nothing unless UserInfo.isMan() is true, and in that case no preference is written
        // either.
        if (!UserInfo.getInstance().isMan()) return;

        // A decode error is ignored, but the timer and the preference writes below still run.
        SVGAParser.Companion.shareParser().decodeFromAssets("profile_detail_tips.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                svgaImageView.setVideoItem(svgaVideoEntity);
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {
            }
        }, null);
        // The timer named startTipSvga stops and hides the view. The check on timerName keeps the
        // listener from acting on any other name it might be given.
        TimerManager.getInstance().schedule("startTipSvga", 5, new TimerManager.TimerListener() {
            @Override
            public void onTimeEnd(String timerName) {
                if (timerName.equals("startTipSvga")) {
                    svgaImageView.stopAnimation();
                    svgaImageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onExecution(String s, int i) {
            }
        });
        // Both writes go to a per-user preferences file named userId_tips: today's date as
        // yyyy-MM-dd under sp_day_time, and true under tag. Callers can read these to show the tip
        // once per day. They are written right after scheduling, not when the animation ends.
        SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_tips").put("sp_day_time", TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));

        SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_tips").put(tag, true);
    }

    public void uploadImage(File file) {
        // A null or missing file is reported through onError and nothing is uploaded.
        if (file == null || !file.exists()) {
            mView.onError("文件不存在");
            return;
        }
        CosManager.getInstance().uploadUserHead(file, new CosManager.UploadCallback() {
            @Override
            public void onSuccessUrl(String message) {
                // Upload callbacks are moved onto the UI thread before they touch the view. The
                // URL is shown through showTip.
                ThreadUtils.runOnUiThread(() -> {
                    showUploadedUrl(message);
                });
            }

            // Multi-image results are ignored, since only one head image is uploaded.
            @Override
            public void onSuccessList(List<String> url) {
            }

            @Override
            public void onFailure() {
                ThreadUtils.runOnUiThread(() -> {
                    showUploadError();
                });
            }

            private void showUploadedUrl(String message) {
                mView.showTip(message);
            }

            private void showUploadError() {
                // Failure hides loading before asking the user to pick another image.
                mView.hideLoading();

                mView.showMessage("图片上传失败,请重新选择图片");
            }
        });
    }
}
