/*
 * Presenter for a user profile screen that turns view actions into network requests and sends each
 * result back to the attached view. The actions cover following and unfollowing, blacklisting and
 * unblacklisting, greetings, likes and gifts, remark edits, loading details, moments and like
 * lists, and image upload. Each request method builds an ArrayMap of parameters, passes an integer
 * operation code and a module name to NetUtils, and handles the ResultCallback. Return code 1001
 * usually goes to onLikeError; other failures go to showMessage or onError. The three dialog
 * fields are shared state that stop a dialog from opening again while an earlier one is still
 * showing. Some flows chain: return code 100 opens the blacklist-removal dialog, whose confirm
 * calls deleteBlacklist, and the banned dialog may call likeUserThen before finishing the
 * activity.
 */
package app.presenter;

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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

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
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.R;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.helper.TRTCCallHelper;
import com.zy.pelsatec.model.responseBean.BannedRecord;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.model.responseBean.DeductionResponse;
import com.zy.pelsatec.model.responseBean.UserDetailResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.AppLogger;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.CommonUtils;
import com.zy.pelsatec.utils.TimeFormatUtils;
import com.zy.gamlib.base.BaseApplication;

import app.login.CosUploader2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;

/**
 * Most callbacks call mvpView without a null check, so they assume the view is still attached when
 * the response arrives; only loadUserDetail guards against a detached view.
 */
public class UserPresenter extends BasePresenter<UserDetailView> {
    /**
     * Prefix for the log lines written by editRemark.
     */
    public static String TAG = "u";
    /**
     * Last call dialog built by showCallDialog; checking isShow on it keeps a second tap from
     * stacking another dialog.
     */
    public BaseXpopup tipDialog;
    /**
     * Last banned notice built by showBannedDialog, kept so a second call is ignored while it is
     * showing.
     */
    public BaseXpopup bannedDialog;
    /**
     * Last blacklist-removal dialog, reused only as a guard against opening a duplicate.
     */
    public DeleteDialog removeBlackDialog;

    /**
     * Sends likeType 4 with operation 18. On success it tells the view and also adds the target to
     * the chat kit's blacklist, so the server block and the chat-level block are set together.
     */
    public void blockUser(final LifecycleOwner lifecycleOwner, long targetId) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("userId", UserInfo.getInstance().getUserId());
        requestParam.put("targetUserId", targetId);
        requestParam.put("likeType", 4);
        NetUtils.requestCommonWithParams(lifecycleOwner, 18, "userLike", requestParam, new ResultCallback<BaseResponse>() {
            @Override
            public void onFailure(int ret, String err) {
                // Code 1001 gets its own view callback throughout the class; other codes only show
                // the server's message.
                if (ret == 1001) {
                    mvpView.onLikeError(ret, err);
                } else {
                    mvpView.showMessage(err);
                }
            }

            @Override
            public void onSuccess(BaseResponse data) {
                mvpView.onActionSuccess();
                C2CChatManagerKit.getInstance().addBlack(String.valueOf(targetId));
            }
        });
    }

    /**
     * Uses likeType 1 with operation 18 and passes the tag "addLike" instead of a LifecycleOwner.
     * It needs a Context so that a failure with code 100 can open the removal dialog for this
     * target.
     */
    public void likeUser(final Context context, long targetId) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("userId", UserInfo.getInstance().getUserId());
        requestParam.put("targetUserId", targetId);
        requestParam.put("likeType", 1);
        NetUtils.requestCommonWithParams("addLike", 18, "userLike", requestParam, new ResultCallback<BaseResponse>() {
            @Override
            public void onFailure(int ret, String err) {
                if (ret == 1001) {
                    mvpView.onLikeError(ret, err);
                } else if (ret == 100) { //已拉黑对方
                    showRemoveBlackListDialog(context, targetId);
                } else {
                    mvpView.showMessage(err);
                }
            }

            @Override
            public void onSuccess(BaseResponse data) {
                mvpView.onLikeSent();
                // The toast shows the server's own result text.
                ToastUtil.toastShortMessage(data.getResultInfo());
            }
        });
    }

    /**
     * Sends the diamond count to the user identified by chatId. The success response carries a
     * fresh user detail, which replaces the one on screen.
     */
    public void giveDiamonds(LifecycleOwner lifecycleOwner, String chatId, int diamonds) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("toUserId", chatId);
        map.put("diamond", diamonds);
        NetUtils.postImData(lifecycleOwner, 129, "requestParam", map,
                UserDetailResponse.class, new ResultCallback<UserDetailResponse>() {
                    @Override
                    public void onFailure(int ret, String err) {
                        // Code 9 also triggers moneyNotEnough, and the error toast below still
                        // runs for every failure, code 9 included.
                        if (ret == 9) mvpView.moneyNotEnough();
                        ToastUtil.toastShortMessage(err);
                    }

                    @Override
                    public void onSuccess(UserDetailResponse data) {
                        mvpView.showDetail(data.getResponseBean());
                    }
                });
    }

    /**
     * Keeps only the alpha channel of the input colour, scales it by f and returns white with that
     * alpha. For example, 0x80FF0000 with f 0.5 gives alpha 128 × 0.5 = 64, so the result is
     * 0x40FFFFFF. With f 0.3 the cast truncates 38.4 to 38.
     */
    public int scaleAlpha(int a, float f) {
        a = Color.alpha(a);
        return Color.argb((int) (a * f), 255, 255, 255);
    }

    /**
     * Reverses blockUser, with the same likeType 4 but operation 19. The view flag becomes false
     * on any failure and true on success. On success the target also leaves the chat kit's
     * blacklist.
     */
    public void deleteBlacklist(LifecycleOwner lifecycleOwner, long targetId) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("userId", UserInfo.getInstance().getUserId());
        requestParam.put("targetUserId", targetId);
        requestParam.put("likeType", 4);
        NetUtils.requestCommonWithParams(lifecycleOwner, 19, "userLike", requestParam, new ResultCallback<BaseResponse>() {
            @Override
            public void onFailure(int ret, String err) {
                if (ret == 1001) {
                    mvpView.onLikeError(ret, err);
                } else {
                    mvpView.showMessage(err);
                }
                // Runs after both branches, so the flag is cleared for code 1001 as well as for
                // other errors.
                mvpView.setFlag(false);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                mvpView.setFlag(true);
                ToastUtil.toastShortMessage("已移出黑名单");
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(targetId));
            }
        });
    }

    /**
     * Saves a note name for targetId and echoes the remark that was sent, together with the
     * response's data field, to showPair.
     */
    public void editRemark(LifecycleOwner lifecycleOwner, String targetId, String remark) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("targetUserId", targetId);
        requestParam.put("noteName", remark);
        NetUtils.requestCommonWithParams(lifecycleOwner, 63, "userNoteName", requestParam, new ResultCallback<BaseResponse>() {
            @Override
            public void onFailure(int ret, String err) {
                AppLogger.logError(TAG + "/editRemark/onFailure/" + "error=" + err);
                // Code 1001 reaches both onLikeError and onError, because the onError call is not
                // in an else branch.
                if (ret == 1001) mvpView.onLikeError(ret, err);
                mvpView.onError(err);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                // Successful responses are also logged through logError, at the same level as
                // failures.
                AppLogger.logError(TAG + "/editRemark/onSuccess/" + "data=" + data);
                mvpView.showPair(remark, data.getData());
            }
        });
    }

    /**
     * Requests page 1 with at most five moments of types 1 and 2 for targetId, sending the current
     * user id too. No paging state is kept, so every call reloads the first page.
     */
    public void loadMoments(LifecycleOwner lifecycleOwner, String targetId) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        List<Integer> momentTypeList = new ArrayList<>();
        momentTypeList.add(1);
        momentTypeList.add(2);
        requestParam.put("userId", UserInfo.getInstance().getUserId());
        requestParam.put("currentPage", 1);
        requestParam.put("pageSize", 5);
        requestParam.put("momentTypeList", momentTypeList);
        requestParam.put("targetUserId", targetId);
        NetUtils.postRechargeData(lifecycleOwner, 13, "userMoment", requestParam,
                CheckDynamicResponse.class, new ResultCallback<CheckDynamicResponse>() {
                    @Override
                    public void onSuccess(CheckDynamicResponse model) {
                        mvpView.showMoments(model.getResponseBean());
                    }

                    @Override
                    public void onFailure(int ret, String err) {
                        mvpView.showMessage(err);
                    }
                });
    }

    /**
     * listType picks which list is requested. When canReset is false a successful result is
     * dropped without updating the notice, while failures are shown either way.
     */
    public void loadLikeList(final LifecycleOwner lifecycleOwner, long targetId, final boolean canReset, int type) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("userId", UserInfo.getInstance().getUserId());
        requestParam.put("targetUserId", targetId);
        requestParam.put("listType", type);
        NetUtils.postRechargeData(lifecycleOwner, 138, "userLike", requestParam, BaseResponse.class,
                new ResultCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        if (!canReset) return;
                        mvpView.showNotice(data.getData());
                    }

                    @Override
                    public void onFailure(int ret, String err) {
                        mvpView.showMessage(err);
                    }
                });
    }

    /**
     * requestWithCache is keyed by the user id as a string, so a cached detail can be shown first
     * with flag true and then be replaced by the network result with flag false. canShow gates
     * only the network result; cached data is shown even when it is false.
     */
    public void loadUserDetail(LifecycleOwner lifecycleOwner, long userId, final boolean canShow) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("targetUserId", userId);
        NetUtils.requestWithCache(lifecycleOwner, "" + userId, 137, "userLike", requestParam,
                UserDetailResponse.class, new ResultCallback<UserDetailResponse>() {
                    @Override
                    public void onCacheSuccess(UserDetailResponse data) {
                        super.onCacheSuccess(data);
                        if (mvpView != null)
                            mvpView.showDetailWithFlag(data.getResponseBean(), true);
                    }

                    @Override
                    public void onSuccess(UserDetailResponse data) {
                        if (!canShow) return;
                        // Each callback here checks mvpView for null, so a response that arrives
                        // after the view detached is dropped.
                        if (mvpView != null)
                            mvpView.showDetailWithFlag(data.getResponseBean(), false);
                    }

                    @Override
                    public void onFailure(int ret, String err) {
                        if (ret == 1001) {
                            if (mvpView != null)
                                mvpView.onLikeError(ret, err);
                        } else {
                            if (mvpView != null)
                                mvpView.onError(err);
                        }
                    }

                    @Override
                    public void onServerFailure(int retCode, String err) {
                        // Server failures end in onError, the same as failures other than 1001.
                        super.onServerFailure(retCode, err);
                        if (mvpView != null)
                            mvpView.onError(err);
                    }
                });
    }

    /**
     * Sends a greeting through the chat module with isSayHello 1. Each of the three callbacks
     * hides the loading indicator and reports a "profile_heart_click" point with the target and
     * the result.
     */
    public void sayHello(LifecycleOwner lifecycleOwner, final Context context, final String userId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", userId);
        params.put("isSayHello", 1);
        NetUtils.postChatData(lifecycleOwner, 3, "sendIM", params, DeductionResponse.class, new ResultCallback<DeductionResponse>() {
            @Override
            public void onFailure(int ret, String msg) {
                mvpView.hideLoading();
                // Failure codes map to separate reactions: 1001 toasts the raw message, 11 a fixed
                // notice, 9 low-balance handling, 102001 the no-free dialog with the server text,
                // 100 the removal dialog, 120009 a certification dialog, and any other code a
                // toast.
                if (ret == 1001) {
                    ToastUtils.showShort(msg);
                } else if (ret == 11) {
                    ToastUtil.toastShortMessage("您已被拉黑");
                } else if (ret == 9) {
                    mvpView.moneyNotEnough();
                } else if (ret == 102001) {
                    mvpView.showNoFreeDialog(msg);
                } else if (ret == 100) {
                    showRemoveBlackListDialog(context, CommonUtils.parseStringToLong(userId));
                } else if (ret == 120009) {
                    DialogHelper.getInstance().showGeneralCertificationDialog(context);
                } else {
                    ToastUtil.toastShortMessage(msg);
                }
                //上报
                ArrayMap<String, Object> temp = new ArrayMap<>();
                // The failure report carries the server message as result_detail; the success
                // report further down has no detail.
                temp.put("toUserId", userId);
                temp.put("result", "fail");
                temp.put("result_detail", msg);
                PointReporter.INSTANCE.reportEvent("profile_heart_click", temp);
            }

            @Override
            public void onSuccess(DeductionResponse data) {
                mvpView.hideLoading();
                mvpView.onRequestDone();
                //事件分发
                Map<String, Object> params = new HashMap<>();
                // A non-empty free-message tip replaces the usual toast and adds freeTimes 0 to
                // the event, so subscribers see that key only in this case.
                if (!TextUtils.isEmpty(data.getResponseBean().getFreeMsgTips())) {
                    mvpView.showErrorNotice(data.getResponseBean().getFreeMsgTips());
                    params.put("freeTimes", 0);
                } else {
                    // The toast text depends on the current user's isMan flag.
                    ToastUtil.toastShortMessage(UserInfo.getInstance().isMan() ? "已搭讪" : "已心动");
                }
                params.put("targetId", userId);
                // Posted after either branch with the target id as targetId.
                EventBus.getDefault().post((new MessageEvent(74, params)));
                //上报
                ArrayMap<String, Object> temp = new ArrayMap<>();
                temp.put("toUserId", userId);
                temp.put("result", "success");
                PointReporter.INSTANCE.reportEvent("profile_heart_click", temp);
            }

            @Override
            public void onServerFailure(int retCode, String retMsg) {
                // Unlike onFailure, this path sorts no codes; it only hides loading and reports
                // the failure.
                super.onServerFailure(retCode, retMsg);
                mvpView.hideLoading();
                //上报
                ArrayMap<String, Object> temp = new ArrayMap<>();
                temp.put("toUserId", userId);
                temp.put("result", "fail");
                temp.put("result_detail", retMsg);
                PointReporter.INSTANCE.reportEvent("profile_heart_click", temp);
            }
        });
    }

    /**
     * Shows nothing for empty content or while an earlier call dialog is still showing. Confirm
     * dials chatId through TRTCCallHelper with the fixed arguments 1, false, 1; cancel only closes
     * the dialog.
     */
    public void showCallDialog(final AppCompatActivity activity, String content, final String chatId) {
        if (TextUtils.isEmpty(content))
            return;
        if (tipDialog != null && tipDialog.isShow())
            return;
        tipDialog = new BaseXpopup(activity);
        tipDialog.setTitle("温馨提示");
        tipDialog.setContent(content);
        tipDialog.setConfirmText("拨号");
        tipDialog.setCancelText("取消");
        tipDialog.setOnBtnClickListener(new BaseXpopup.ButtonListener() {
            @Override
            public void onConfirm() {
                TRTCCallHelper.getInstance().dialCall(activity, chatId, 1, false, 1);
            }
        });
        new XPopup.Builder(activity).navigationBarColor(Color.BLACK).asCustom(tipDialog).show();
    }

    /**
     * Builds a banned-user notice from bannedRecord: punishType "4" gets the permanent text, and
     * any other type shows the end date parsed as a long from getBannedEndDate. With toAddFollow
     * the dialog offers to cancel the follow; otherwise it only acknowledges.
     */
    public void showBannedDialog(final Activity hostActivity, final BannedRecord bannedRecord, boolean toAddFollow) {
        if (bannedDialog != null && bannedDialog.isShow())
            return;
        bannedDialog = new BaseXpopup(hostActivity);
        bannedDialog.setTitle("温馨提示");
        if (toAddFollow) {
            String content;
            // getPunishType must not be null, and for types other than "4" getBannedEndDate must
            // hold digits, or the parsing throws.
            if (bannedRecord.getPunishType().equals("4")) {
                content = "对方违反平台相关规定，已被永久封禁，是否取消对TA的关注？";
            } else {
                content = "对方违反平台相关规定，已被限制<br>登录至" + TimeFormatUtils.formatDateTime(Long.parseLong(bannedRecord.getBannedEndDate())) + "\n是否取消对TA的关注？";
            }
            bannedDialog.setContent(content);
            bannedDialog.setCancelText("返回");
            bannedDialog.setConfirmText("取消关注");
        } else {
            String content;
            if (bannedRecord.getPunishType().equals("4")) {
                content = "对方违反平台相关规定，已被永久封禁！";
            } else {
                content = "对方违反平台相关规定，已被限制<br>登录至" + TimeFormatUtils.formatDateTime(Long.parseLong(bannedRecord.getBannedEndDate()));
            }
            bannedDialog.setContent(content);
            bannedDialog.setConfirmText("确认");
        }
        // the buttons act on the presenter's own activity
        final Activity ownerActivity = activity;
        bannedDialog.setOnBtnClickListener(new BaseXpopup.ButtonListener() {
            @Override
            public void onConfirm() {
                if (toAddFollow) {
                    // Confirm with toAddFollow calls likeUserThen for the banned user and finishes
                    // the activity only from its success callback. On failure the error is shown
                    // and the activity stays open.
                    likeUserThen((LifecycleOwner) ownerActivity, Long.parseLong(bannedRecord.getUserId()), new Handler.Callback() {
                        @Override
                        public boolean handleMessage(@NonNull Message msg) {
                            ownerActivity.finish();
                            return false;
                        }
                    });
                } else {
                    // Without the follow option, confirming just closes the screen.
                    ownerActivity.finish();
                }
            }

            @Override
            public void cancel() {
                // Cancel closes the screen in both modes.
                ownerActivity.finish();
            }
        });
        // Outside taps and back presses are ignored, so the notice leaves only through its
        // buttons, and each button ends the screen or starts likeUserThen.
        new XPopup.Builder(hostActivity).navigationBarColor(R.color.black).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false).asCustom(bannedDialog)
                .show();
        //清理用户的消息会话
        String key = bannedRecord.getUserId();
        // A permanent ban counts as Long.MAX_VALUE. Otherwise this is the day span (unit 86400000
        // ms) between the formatted ban end and now. For example, a ban ending 400 days away gives
        // 400 and clears the history, while one ending in 30 days keeps it.
        long daySpan = bannedRecord.getPunishType().equals("4") ? Long.MAX_VALUE : TimeUtils.getTimeSpan(TimeFormatUtils.formatDateTime(Long.parseLong(bannedRecord.getBannedEndDate())), TimeUtils.getNowString(), 86400000);
        if (daySpan > 365) {
            // The conversation id is "c2c_" plus the user id. Event 126 is posted on both error
            // and success, so listeners react whether or not the deletion worked.
            ConversationManagerKit.getInstance().deleteConversationReverseMessageHistory("c2c_" + key, new V2TIMValueCallback() {
                @Override
                public void onError(int code, String desc) {
                    EventBus.getDefault().post(new MessageEvent(126, "c2c_" + key));
                }

                @Override
                public void onSuccess(Object result) {
                    EventBus.getDefault().post(new MessageEvent(126, "c2c_" + key));
                }
            });
        }
    }

    /**
     * Runs only for male users. It plays the bundled SVGA tip, hides the view when the timer
     * "startTipSvga" of length 5 ends, and writes today's date and flag = true into a per-user
     * preferences file named userId + "_tips".
     */
    public void showTipAnimation(final String flag, final SVGAImageView svgaImageView) {
        if (!UserInfo.getInstance().isMan()) return;
        SVGAParser.Companion.shareParser().decodeFromAssets("profile_detail_tips.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                svgaImageView.setVideoItem(svgaVideoEntity);
                // The animation starts only once decoding completes; a decode error leaves the
                // view untouched, and the timer still hides it.
                svgaImageView.startAnimation();
            }

            @Override
            public void onError() {
            }
        }, null);
        TimerDispatchHelper.getInstance().addTimer("startTipSvga", 5, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onTimeEnd(String flag) {
                // This flag parameter shadows the method argument and holds the timer's name, so
                // the check compares against the timer's own key.
                if (flag.equals("startTipSvga")) {
                    svgaImageView.stopAnimation();
                    svgaImageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onExecution(String flag, int timeLeft) {

            }
        });
        // The day is stored as yyyy-MM-dd text, alongside the per-flag boolean written next.
        SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_tips").put("sp_day_time", TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));
        SPUtils.getInstance(UserInfo.getInstance().getUserId() + "_tips").put(flag, true);
    }

    /**
     * Same likeType 1 as likeUser but operation 19. On success it sends a local broadcast carrying
     * the target id as a string extra, so other components learn the follow changed, then calls
     * onDone and toasts the server text.
     */
    public void unlikeUser(LifecycleOwner lifecycleOwner, final long targetId) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("userId", UserInfo.getInstance().getUserId());
        requestParam.put("targetUserId", targetId);
        requestParam.put("likeType", 1);
        NetUtils.requestCommonWithParams(lifecycleOwner, 19, "userLike", requestParam, new ResultCallback<BaseResponse>() {
            @Override
            public void onFailure(int ret, String err) {
                if (ret == 1001) {
                    mvpView.onLikeError(ret, err);
                } else {
                    mvpView.showMessage(err);
                }
            }

            @Override
            public void onSuccess(BaseResponse data) {
                //关注发生变化,发送广播
                LocalBroadcastManager.getInstance(BaseApplication.getAppContext()).sendBroadcast(new Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_UNLIKE_USER")
                        .putExtra("extra_common_params", targetId + ""));
                mvpView.onDone();
                ToastUtil.toastShortMessage(data.getResultInfo());
            }
        });
    }

    /**
     * Sends the same request as unlikeUser, operation 19 with likeType 1, but without the
     * broadcast. After success it runs the optional callback with a fresh Message.obtain() and
     * ignores the callback's return value.
     */
    public void likeUserThen(LifecycleOwner lifecycleOwner, final long targetId, final Handler.Callback callback) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("userId", UserInfo.getInstance().getUserId());
        requestParam.put("targetUserId", targetId);
        requestParam.put("likeType", 1);
        NetUtils.requestCommonWithParams(lifecycleOwner, 19, "userLike", requestParam, new ResultCallback<BaseResponse>() {
            @Override
            public void onFailure(int ret, String err) {
                if (ret == 1001) {
                    mvpView.onLikeError(ret, err);
                } else {
                    mvpView.showMessage(err);
                }
            }

            @Override
            public void onSuccess(BaseResponse data) {
                mvpView.onDone();
                ToastUtil.toastShortMessage(data.getResultInfo());
                if (callback != null) {
                    callback.handleMessage(Message.obtain());
                }
            }
        });
    }

    /**
     * A null or missing file is reported through onError before any upload starts.
     */
    public void uploadImage(File file) {
        if (file == null || !file.exists()) {
            mvpView.onError("文件不存在");
            return;
        }
        CosUploader2.getInstance().uploadFile(file, new CosUploader2.UploadCallback() {
            @Override
            public void cosUploadSuccess(List<String> list) {
            }

            @Override
            public void cosUploadSuccess(String url) {
                // Upload results are moved to the main thread before touching the view, so the
                // view is updated there whichever thread the uploader calls back on.
                ThreadUtils.runOnUiThread(() -> showUploadedUrl(url));
            }

            private void showUploadedUrl(String url) {
                mvpView.showText(url);
            }

            @Override
            public void cosUploadFail() {
                ThreadUtils.runOnUiThread(() -> showUploadFailure());
            }

            private void showUploadFailure() {
                // On failure loading is hidden and a retry message shown; the success path only
                // passes the URL to showText.
                mvpView.hideLoading();
                mvpView.showMessage("图片上传失败,请重新选择图片");
            }
        });
    }

    /**
     * Sends likeType 1 with operation 132 and shows the server's text on both success and failure.
     */
    public void sendLike(LifecycleOwner lifecycleOwner, long targetId) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("userId", UserInfo.getInstance().getUserId());
        requestParam.put("targetUserId", targetId);
        requestParam.put("likeType", 1);
        NetUtils.requestCommonWithParams(lifecycleOwner, 132, "userLike", requestParam, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse model) {
                mvpView.showMessage(model.getResultInfo());
            }

            @Override
            public void onFailure(int ret, String err) {
                mvpView.showMessage(err);
            }
        });
    }

    /**
     * Same as sendLike except likeType 2.
     */
    public void sendSuperLike(LifecycleOwner lifecycleOwner, long targetId) {
        ArrayMap<String, Object> requestParam = new ArrayMap<>();
        requestParam.put("userId", UserInfo.getInstance().getUserId());
        requestParam.put("targetUserId", targetId);
        requestParam.put("likeType", 2);
        NetUtils.requestCommonWithParams(lifecycleOwner, 132, "userLike", requestParam, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse model) {
                mvpView.showMessage(model.getResultInfo());
            }

            @Override
            public void onFailure(int ret, String err) {
                mvpView.showMessage(err);
            }
        });
    }

    @Override
    public void handleApiError(Exception error) {

    }

    /**
     * Shows a yes/no dialog asking whether to take the target off the blacklist, unless one is
     * already showing. Yes calls deleteBlacklist with the context cast to LifecycleOwner, so the
     * context must be something like an activity that implements it, or the tap throws
     * ClassCastException. No resets the flag.
     */
    public void showRemoveBlackListDialog(Context context, long chatId) {
        if (removeBlackDialog != null && removeBlackDialog.isShow())
            return;
        removeBlackDialog = new DeleteDialog(context);
        removeBlackDialog.setTitle("温馨提示");
        removeBlackDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        removeBlackDialog.setCancelTxt("否");
        removeBlackDialog.setSureTxt("是");
        removeBlackDialog.setCallBack(() -> UserPresenter.this.deleteBlacklist((LifecycleOwner) context, chatId));
        removeBlackDialog.setOnCancelCallBack(() -> UserPresenter.this.resetFollowState());

        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(removeBlackDialog).show();
    }

    /**
     * Clears the view flag when removal is declined, matching what deleteBlacklist does on
     * failure.
     */
    private void resetFollowState() {
        mvpView.setFlag(false);
    }

}
