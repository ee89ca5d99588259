/*
 * Sends the current user's social actions to the server and routes each result to the attached
 * view, a toast or the EventBus. The actions are liking and unliking a user, removing a user from
 * the blacklist, loading a user's moments and profile, greeting a user, and liking or unliking a
 * moment. Each request builds an ArrayMap holding the current user's id and passes it to ApiClient
 * with a numeric code and a category name. A failure code of 100 from likeUser, sayHello or
 * likeDynamic opens a confirmation dialog; its "yes" path calls removeFromBlacklist and its "no"
 * path reports onFollowChanged(false). Two mutable fields are shared across calls: canSayHello,
 * which blocks overlapping greetings, and blackDialog, which keeps a second blacklist dialog from
 * opening over one already shown.
 */
package app.like;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.general.business.IAppDependencyService;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.model.responseBean.UserDetailResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.ApiClient;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.view.DeleteDialog;

import java.util.HashMap;
import java.util.Map;

import event.EventMessage;
import logging.Logger2;
import service.ServiceLocator;
import org.greenrobot.eventbus.EventBus;

public class UserActionPresenter extends BasePresenter<DynamicPostView> {
    //点赞
    public void likeUser(Context context, String targetUserId) {
        // Builds the same parameters as unlikeUser, including likeType 1; only the request code
        // differs (18 here, 19 there).
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("userId", UserInfo.getInstance().getUserId());
        param.put("targetUserId", targetUserId);
        param.put("likeType", 1);
        // The context is cast to LifecycleOwner, so callers must pass a context of that type or this throws
        // ClassCastException.
        ApiClient.requestInterfaceSimple((LifecycleOwner) context, 18, "userLike",
                param, new ApiCallback<BaseResponse>() {
                    @Override
                    public void onData(BaseResponse responseBean) {
                        view.onLoadDone();
                        ToastUtil.toastShortMessage(responseBean.getResultInfo());
                    }

                    @Override
                    public void onFailure(int resultCode, String resultInfo) {
                        // Code 1001 goes to view.onResultCode so the view decides what to do. Code
                        // 100 opens the blacklist dialog, with the string id converted to a long
                        // by CommonUtils.toLong. Every other code is shown as a plain message.
                        if (resultCode == 1001) {
                            view.onResultCode(resultCode, resultInfo);
                        } else if(resultCode == 100) {
                            showBlacklistDialog(context, CommonUtils.toLong(targetUserId));
                        } else {
                            view.showMessage(resultInfo);
                        }
                    }
                });
    }

    public void unlikeUser(LifecycleOwner context, String targetUserId) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("userId", UserInfo.getInstance().getUserId());
        param.put("targetUserId", targetUserId);
        param.put("likeType", 1);
        ApiClient.requestInterfaceSimple(context, 19, "userLike",
                param, new ApiCallback<BaseResponse>() {
                    @Override
                    public void onData(BaseResponse responseBean) {
                        view.onLoadDone();
                        ToastUtil.toastShortMessage(responseBean.getResultInfo());
                    }

                    @Override
                    public void onFailure(int resultCode, String resultInfo) {
                        // There is no 100 branch here, so a blacklist failure on unlike is shown
                        // only as a message.
                        if (resultCode == 1001) {
                            view.onResultCode(resultCode, resultInfo);
                        } else {
                            view.showMessage(resultInfo);
                        }
                    }
                });
    }

    /**
     * Uses request code 19 with likeType 4 instead of 1. On success the view gets
     * onFollowChanged(true) and the id, as a string, is passed to deleteBlack on
     * C2CChatManagerKit. On failure the view gets the message and onFollowChanged(false), so it
     * can keep its previous state.
     */
    public void removeFromBlacklist(LifecycleOwner context, long targetUserId) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("userId", UserInfo.getInstance().getUserId());
        param.put("targetUserId", targetUserId);
        param.put("likeType", 4);
        ApiClient.requestInterfaceSimple(context, 19,
                "userLike", param, new ApiCallback<BaseResponse>() {
                    @Override
                    public void onData(BaseResponse responseBean) {
                        view.onFollowChanged(true);
                        C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(targetUserId));
                    }

                    @Override
                    public void onFailure(int resultCode, String resultInfo) {
                        view.showMessage(resultInfo);
                        view.onFollowChanged(false);
                    }
                });
    }

    public ChatInfo buildChatInfo(String targetUserId) {
        // Returns null for a null or empty id, so callers must check the result before using it.
        if (StringUtils.isEmpty(targetUserId)) {
            return null;
        }
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(targetUserId);
        chatInfo.setChatName("");
        chatInfo.setTopChat(false);
        // Type 1 matches the value setCurrentChat uses for one-to-one chats built the same way.
        chatInfo.setType(1);
        return chatInfo;
    }

    /**
     * 查看该用户动态
     */
    public void loadDynamics(LifecycleOwner context, int currentPage, String targetUserId) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("userId", UserInfo.getInstance().getUserId());
        // The page number is passed straight through; no paging state is kept here, so the caller
        // tracks which page to ask for next.
        param.put("currentPage", currentPage);
        param.put("targetUserId", targetUserId);
        ApiClient.requestInterface(context, 13, "userMoment", param,
                CheckDynamicResponse.class, new ApiCallback<CheckDynamicResponse>() {
                    @Override
                    public void onData(CheckDynamicResponse responseBean) {
                        view.onDynamicChecked(responseBean.getResponseBean());
                    }

                    @Override
                    public void onFailure(int resultCode, String resultInfo) {
                        view.showMessage(resultInfo);
                    }
                });
    }

    public void loadUserDetail(LifecycleOwner context, String targetUserId) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("userId", UserInfo.getInstance().getUserId());
        param.put("targetUserId", targetUserId);

        // Uses requestInterface with UserDetailResponse.class, so the callback receives a typed
        // response and not a BaseResponse.
        ApiClient.requestInterface(context, 137, "userLike", param,
                UserDetailResponse.class, new ApiCallback<UserDetailResponse>() {
                    @Override
                    public void onData(UserDetailResponse responseBean) {
                        view.onUserInfoLoaded(responseBean.getResponseBean());
                    }

                    @Override
                    public void onFailure(int resultCode, String resultInfo) {

                        view.onError(resultInfo);
                    }

                    @Override
                    public void onWarning(int resultCode, String resultInfo) {
                        // Runs the base handling first, then reports the warning through
                        // view.onError, the same way as a failure.
                        super.onWarning(resultCode, resultInfo);
                        view.onError(resultInfo);
                    }
                });
    }

    /**
     * Set to false before a greeting request and back to true in both onData and onFailure. It is
     * public, so code outside this class can read or reset it.
     */
    public boolean canSayHello = true;

    /**
     * 打招呼
     */
    public void sayHello(Context context, String toUserId,
                         int isSayHello) {
        // While a request is pending, later calls return without doing anything. For example, if
        // sayHello is tapped twice quickly, the first call clears the flag and sends; the second
        // sees false and is dropped until the first callback runs.
        if (canSayHello) {
            canSayHello = false;
            ArrayMap<String, Object> param = new ArrayMap<>();
            param.put("formUserId", UserInfo.getInstance().getUserId());
            param.put("toUserId", toUserId);
            param.put("isSayHello", isSayHello);
            ApiClient.requestChatBase(((LifecycleOwner) context), 3, "sendIM", param,
                    new ApiCallback<BaseResponse>() {
                        @Override
                        public void onData(BaseResponse responseBean) {
                            canSayHello = true;
                            // When isSayHello is 1, posts EventMessage 74 with a map holding
                            // "targetId" and shows a toast whose text depends on isMan(). Any
                            // other value opens the chat page through sendDynamicText.
                            if (isSayHello == 1) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("targetId", toUserId);
                                EventBus.getDefault().post(new EventMessage(74, map));
                                ToastUtil.toastShortMessage(UserInfo.getInstance().isMan() ? "已搭讪" : "已心动");
                            } else {
                                sendDynamicText(toUserId);
                            }

                        }

                        @Override
                        public void onFailure(int resultCode, String resultInfo) {
                            // view.getDataFail() runs before the code is checked, so it is called
                            // for every failure. Code 1001 does nothing more. Code 11 opens the
                            // chat page just as a successful non-greeting call does.
                            view.getDataFail();
                            canSayHello = true;
                            if (resultCode == 1001) {
                            } else if (resultCode == 11) {
                                sendDynamicText(toUserId);
                            } else if (resultCode == 9) {
                                view.moneyNotEnough();
                            } else if (resultCode == 102001) {
                                view.showNoFreeDialog(resultInfo);
                            }else if (resultCode == 100) {
                                showBlacklistDialog(context, CommonUtils.toLong(toUserId));
                            } else {
                                ToastUtil.toastShortMessage(resultInfo);
                            }
                        }
                    });
        }
    }


    public final void sendDynamicText(String targetUserId) {

        // The message is built before the activity check. It is used only if at least one activity
        // exists and ServiceLocator returns a service; otherwise the method returns without
        // opening anything.
        MessageInfo info = MessageInfoUtil.buildDynamicTextMessage();
        if (ActivityUtils.getActivityList() == null || ActivityUtils.getActivityList().isEmpty()) {
            return;
        }
        IAppDependencyService appDependencyService = ServiceLocator.getService();
        if (appDependencyService != null) {
            // The first entry of ActivityUtils' activity list is used as the host that opens the
            // page.
            appDependencyService.openPage(ActivityUtils.getActivityList().get(0), targetUserId, info);
        }
    }


    public void likeDynamic(LifecycleOwner context, Context mActivity, MomentData data) {
        // Cancels any earlier request tagged "likeDynamic", then shows the liked state before the
        // server answers. On failure the handler calls view.onEmpty(), the same call unlikeDynamic
        // makes before its own request.
        ApiClient.cancelRequests("likeDynamic");
        view.onDynamicLiked();
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("userId", UserInfo.getInstance().getUserId());
        param.put("momentId", data.getMomentId());
        param.put("targetUserId", data.getUserId());
        ApiClient.requestInterfaceSimple(context, 40, "userMoment", param,
                new ApiCallback<BaseResponse>() {
                    @Override
                    public void onData(BaseResponse responseBean) {
                        //第一次点赞
                        if (!SPUtils.getInstance().getBoolean("sp_like_dynamic_" + data.getMomentId() + "_" + UserInfo.getInstance().getUserId())) {
                            sendDynamicMessage(data.getUserId(), data);
                            SPUtils.getInstance().put("sp_like_dynamic_" + data.getMomentId() + "_" + UserInfo.getInstance().getUserId(), true);
                        }


                    }

                    @Override
                    public void onFailure(int resultCode, String resultInfo) {
                        if (resultCode == 100) {
                            // mActivity is used for the dialog instead of the LifecycleOwner,
                            // because showBlacklistDialog takes a Context.
                            showBlacklistDialog(mActivity, CommonUtils.toLong(data.getUserId()));
                        } else {
                            view.showMessage(resultInfo);
                        }
                        view.onEmpty();
                    }
                });
    }

    public void unlikeDynamic(LifecycleOwner context, String momentId, String targetUserId) {
        // Cancels any earlier request tagged "unLikeDynamic" and shows the unliked state at once.
        // Success needs no further action. Failure only shows the message and does not restore the
        // liked state.
        ApiClient.cancelRequests("unLikeDynamic");
        view.onEmpty();
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("userId", UserInfo.getInstance().getUserId());
        param.put("momentId", momentId);
        param.put("targetUserId", targetUserId);
        ApiClient.requestInterfaceSimple(context, 41, "userMoment",
                param, new ApiCallback<BaseResponse>() {
                    @Override
                    public void onData(BaseResponse responseBean) {

                    }

                    @Override
                    public void onFailure(int resultCode, String resultInfo) {
                        view.showMessage(resultInfo);
                    }
                });
    }


    //动态消息传给一方
    public final void sendDynamicMessage(String chatId, MomentData data) {
        // Skips moments owned by the current user. Appending "" turns the owner id into a string
        // before the comparison. The whole moment is serialized to JSON with Gson as the message
        // payload, and it is sent to chatId; likeDynamic passes the moment owner there.
        if (UserInfo.getInstance().getUserId().equals(data.getUserId() + "")) {
            return;
        }
        MessageInfo info = MessageInfoUtil.buildDynamicMessage(GsonUtils.toJson(data));
        sendChatMessage(chatId, info);
    }

    public void sendChatMessage(String chatId, MessageInfo messageInfo){
        // The kit's current chat is set before sending. If chatId is empty, setCurrentChat returns
        // early and leaves the kit's current chat unchanged.
        setCurrentChat(chatId);
        C2CChatManagerKit.getInstance().sendMessage(messageInfo, false, true, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // On success, posts an EventMessage with code 2 and no payload.
                EventBus.getDefault().post(new EventMessage(2));
                Logger2.log("data=" + data.toString());

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Logger2.log("errCode=" + errCode + errCode);
            }
        });
    }

    public void setCurrentChat(String chatId) {
        // Builds the same ChatInfo fields as buildChatInfo, but hands the result to
        // C2CChatManagerKit instead of returning it.
        if (StringUtils.isEmpty(chatId)) {
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(chatId);
        chatInfo.setChatName("");
        chatInfo.setTopChat(false);
        chatInfo.setType(1);
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
    }

    /**
     * Kept as a field so showBlacklistDialog can tell whether its last dialog is still showing.
     * Each call that passes the check replaces it with a new instance.
     */
    public DeleteDialog blackDialog;

    public void showBlacklistDialog(Context context, long targetUserId) {
        // If two actions both fail with code 100 while a dialog is open, the second call returns
        // here, so only one dialog is shown.
        if (blackDialog != null && blackDialog.isShow()) {
            return;
        }
        blackDialog = new DeleteDialog(context);
        blackDialog.setTitle("温馨提示");
        blackDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        blackDialog.setCancelTxt("否");
        blackDialog.setSureTxt("是");
        // The callbacks capture this call's context and targetUserId, so confirming removes the
        // user who triggered this dialog.
        blackDialog.setCallBack(() -> onBlacklistConfirmed(context, targetUserId));
        blackDialog.setOnCancelCallBack(this::onBlacklistCancelled);
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(blackDialog).show();
    }

    private void onBlacklistConfirmed(Context context, long targetUserId) {
        // The dialog's context is cast here, so showBlacklistDialog must be given a context that
        // is also a LifecycleOwner.
        removeFromBlacklist((LifecycleOwner) context, targetUserId);
    }

    /**
     * Reports the same false follow state that a failed removeFromBlacklist reports.
     */
    private void onBlacklistCancelled() {
        view.onFollowChanged(false);
    }
    
}
