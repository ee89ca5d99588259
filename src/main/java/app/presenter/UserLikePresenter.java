/*
 * Presenter for actions on another user. Each request method builds an ArrayMap of form fields
 * that includes the current user's id. It sends the map through NetUtils with a numeric request
 * code and an endpoint name, then turns the callback into UserActionView calls or toasts. Failure
 * codes choose the path. In the like calls, 1001 goes to onLikeError. Code 100 opens a prompt to
 * remove the target from the blacklist: confirming runs deleteBlacklist, and cancelling resets the
 * like state. canSend keeps one greeting in flight, and removeDialog keeps a second blacklist
 * prompt from being stacked on one that is still visible.
 */
package app.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.model.responseBean.UserDetailResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserLikePresenter extends BasePresenter<UserActionView> {


    @Override
    public void handleApiError(Exception error) {

    }

    /**
     * Sends request code 19 to the userLike endpoint with likeType 1. On success it calls
     * onActionSuccess and toasts the server's resultInfo. On failure, code 1001 goes to
     * onLikeError and any other code only shows the message.
     */
    public void likeUser(LifecycleOwner owner, String targetUserId) {
        Map<String, Object> likePostMap = new ArrayMap<>();
        likePostMap.put("userId", UserInfo.getInstance().getUserId());
        likePostMap.put("targetUserId", targetUserId);
        likePostMap.put("likeType", 1);
        NetUtils.requestCommonWithParams(owner, 19, "userLike", likePostMap, new ResultCallback<BaseResponse>() {
            @Override // com.zy.pelsatec.network.ResultCallback
            public void onSuccess(BaseResponse response) {
                UserLikePresenter.this.mvpView.onActionSuccess();
                ToastUtil.toastShortMessage(response.getResultInfo());
            }

            @Override
            public void onFailure(int code, String message) {
                if (code == 1001) {
                    UserLikePresenter.this.mvpView.onLikeError(code, message);
                } else {
                    UserLikePresenter.this.mvpView.showMessage(message);
                }
            }
        });
    }


    /**
     * Reuses the userLike endpoint and request code 19, but with likeType 4. Here targetUserId is
     * sent as a long, while the like calls send a string id.
     */
    public void deleteBlacklist(LifecycleOwner owner, final long usrId) {
        Map<String, Object> likePostMap = new ArrayMap<>();
        likePostMap.put("userId", UserInfo.getInstance().getUserId());
        likePostMap.put("targetUserId", usrId);
        likePostMap.put("likeType", 4);
        NetUtils.requestCommonWithParams(owner, 19, "userLike", likePostMap, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseBase) {
                // The like state turns true only after the server accepts. The same id, as a
                // string, is then removed from the chat kit's blacklist. On failure the state is
                // forced back to false.
                UserLikePresenter.this.mvpView.setLikeState(true);
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(usrId));
            }

            @Override
            public void onFailure(int status_code, String status_msg) {
                UserLikePresenter.this.mvpView.showMessage(status_msg);
                UserLikePresenter.this.mvpView.setLikeState(false);
            }
        });
    }

    /**
     * Starts ChatActivity through startChatWithMessage with chat type 1 and a prebuilt dynamic
     * text message. The first entry of ActivityUtils' activity list is used as the launching
     * activity. If that list is null or empty, the method returns and the built message is
     * discarded.
     */
    public final void sendHiMessage(final String userId) {
        final MessageInfo info = MessageInfoUtil.buildDynamicTextMessage();
        if (ActivityUtils.getActivityList() == null || ActivityUtils.getActivityList().isEmpty()) {
            return;
        }
        ChatActivity.startChatWithMessage((Activity) ActivityUtils.getActivityList().get(0), 1, userId, info);
    }

    /**
     * Kept between calls so showRemoveBlackListDialog can tell whether a prompt is still on
     * screen. It is null until the first prompt.
     */
    public DeleteDialog removeDialog;

    /**
     * A new prompt is built only when none exists or the last one is no longer showing, so two
     * quick code-100 failures produce a single dialog. context must also be a LifecycleOwner,
     * because confirming casts it to one for deleteBlacklist.
     */
    public void showRemoveBlackListDialog(final Context context, final long usrId) {
        if (removeDialog == null || !removeDialog.isShow()) {
            removeDialog = new DeleteDialog(context);
            removeDialog.setTitle("温馨提示");
            removeDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
            removeDialog.setCancelTxt("否");
            removeDialog.setSureTxt("是");
            removeDialog.setCallBack(() -> deleteBlacklist((LifecycleOwner) context, usrId));
            removeDialog.setOnCancelCallBack(() -> onRemoveCancelled());
            new XPopup.Builder(context)
                    .navigationBarColor(Color.BLACK)
                    .asCustom(removeDialog)
                    .show();
        }
    }

    private void onRemoveCancelled() {
        UserLikePresenter.this.mvpView.setLikeState(false);
    }

    /**
     * Same payload as likeUser, but with request code 18, and success calls onLikeSent instead of
     * onActionSuccess. context is cast to LifecycleOwner for the request. On code 100 it is passed
     * to the blacklist prompt, with targetUserId converted by CommonUtils.parseStringToLong.
     */
    public void likeUserChecked(final Context context, final String targetUserId) {
        Map<String, Object> likePostMap = new ArrayMap<>();
        likePostMap.put("userId", UserInfo.getInstance().getUserId());
        likePostMap.put("targetUserId", targetUserId);
        likePostMap.put("likeType", 1);
        NetUtils.requestCommonWithParams((LifecycleOwner) context, 18, "userLike", likePostMap, new ResultCallback<BaseResponse>() {
            @Override // com.zy.pelsatec.network.ResultCallback
            public void onSuccess(BaseResponse response) {
                UserLikePresenter.this.mvpView.onLikeSent();
                ToastUtil.toastShortMessage(response.getResultInfo());
            }

            @Override
            public void onFailure(int code, String message) {
                if (code == 1001) {
                    UserLikePresenter.this.mvpView.onLikeError(code, message);
                } else if (code == 100) {
                    UserLikePresenter.this.showRemoveBlackListDialog(context, CommonUtils.parseStringToLong(targetUserId));
                } else {
                    UserLikePresenter.this.mvpView.showMessage(message);
                }
            }
        });
    }

    /**
     * currentPage is sent unchanged. The getResponseBean result of the decoded
     * CheckDynamicResponse goes to showMoments, and a failure only shows the message.
     */
    public void loadMoments(LifecycleOwner owner, final int currentPage, String targetUserId) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("currentPage", currentPage);
        map.put("targetUserId", targetUserId);
        NetUtils.postRechargeData(owner, 13, "userMoment", map, CheckDynamicResponse.class, new ResultCallback<CheckDynamicResponse>() {

            @Override // com.zy.pelsatec.network.ResultCallback
            public void onSuccess(CheckDynamicResponse response) {
                UserLikePresenter.this.mvpView.showMoments(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String message) {
                UserLikePresenter.this.mvpView.showMessage(message);
            }
        });
    }

    public void loadUserDetail(LifecycleOwner owner, String targetUserId) {
        Map<String, Object> postMap = new ArrayMap<>();
        postMap.put("userId", UserInfo.getInstance().getUserId());
        postMap.put("targetUserId", targetUserId);
        // Uses request code 137 on the userLike endpoint and decodes a UserDetailResponse. Both
        // onFailure and onServerFailure end in onError; onServerFailure runs the base class
        // handling first.
        NetUtils.postRechargeData(owner, 137, "userLike", postMap, UserDetailResponse.class, new ResultCallback<UserDetailResponse>() {
            @Override
            public void onSuccess(UserDetailResponse response) {
                UserLikePresenter.this.mvpView.showUserDetail(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String message) {
                UserLikePresenter.this.mvpView.onError(message);
            }

            @Override
            public void onServerFailure(int code, String message) {
                super.onServerFailure(code, message);
                UserLikePresenter.this.mvpView.onError(message);
            }
        });
    }

    /**
     * Keeps sendGreeting to one sendIM request in flight. Calls made while it is false are dropped
     * with no callback, and both result callbacks set it back to true.
     */
    public boolean canSend = true;

    public void sendGreeting(Context context, String targetUserId, int sayHello) {
        if (canSend) {
            canSend = false;
            Map<String, Object> postMap = new ArrayMap<>();
            postMap.put("formUserId", UserInfo.getInstance().getUserId());
            postMap.put("toUserId", targetUserId);
            postMap.put("isSayHello", sayHello);
            // The sender id goes under the key formUserId as written. sayHello is forwarded as
            // isSayHello and also picks the success branch.
            NetUtils.requestBaseData((LifecycleOwner) context, 3, "sendIM", postMap, new ResultCallback<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    canSend = true;
                    // With sayHello equal to 1, success is broadcast as MessageEvent 74 carrying
                    // targetId, plus a toast chosen by isMan(). Any other value opens the chat
                    // through sendHiMessage instead.
                    if (sayHello == 1) {
                        Map<String, String> map = new HashMap<>();
                        map.put("targetId", targetUserId);
                        EventBus.getDefault().post(new MessageEvent(74, map));
                        ToastUtil.toastShortMessage(UserInfo.getInstance().isMan() ? "已搭讪" : "已心动");
                    } else {
                        sendHiMessage(targetUserId);
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    // getDataFail and the canSend reset run for every failure before the code is
                    // checked, so even code 1001, which returns early, re-enables sending.
                    UserLikePresenter.this.mvpView.getDataFail();
                    canSend = true;
                    if (code == 1001) {
                        return;
                    }
                    // Code 11 still opens the chat, as on success. Code 9 calls moneyNotEnough,
                    // 102001 passes the server message to showNoFreeDialog, and 100 raises the
                    // blacklist prompt. Anything else is shown as a toast.
                    if (code == 11) {
                        sendHiMessage(targetUserId);
                    } else if (code == 9) {
                        UserLikePresenter.this.mvpView.moneyNotEnough();
                    } else if (code == 102001) {
                        mvpView.showNoFreeDialog(message);
                    } else if (code == 100) {
                        showRemoveBlackListDialog(context, CommonUtils.parseStringToLong(targetUserId));
                    } else {
                        ToastUtil.toastShortMessage(message);
                    }
                }
            });
        }
    }


    public UserLikePresenter() {
    }
}
