/*
 * Drives a moment detail screen through VideoDetailsView. It likes and unlikes moments, follows a
 * user, loads details, records visits, and sends greeting or moment messages through
 * C2CChatManagerKit. When addLike, sendHello or likeMoment fails with code 100, it opens a
 * blacklist dialog, and confirming it calls removeFromBlacklist. Before a moment is shared into
 * chat, setCurrentChat must run so the chat kit targets the right peer; sendDynamicMessage and
 * sendDynamicToChat both call it first. A SharedPreferences flag per moment and user limits
 * likeMoment to forwarding a moment into chat once.
 */
package app.moment;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;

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
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.model.responseBean.DeductionResponse;
import com.zy.pelsatec.model.responseBean.VideoDetailsResponse;
import com.pelsatec.network.NetUtils;
import com.pelsatec.network.ApiCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.CommonUtils;

import androidx.lifecycle.LifecycleOwner;
import org.greenrobot.eventbus.EventBus;
import helper.ChatJumpUtils;
import dorlatra.DorlaTra;
import event.EventMessage;

public class MomentPresenter2 extends BasePresenter<VideoDetailsView> {
    /**
     * Most recently built blacklist dialog; showBlacklistDialog checks it so that only one is open
     * at a time.
     */
    public DeleteDialog dialog;

    public void addLike(final Context context, final String targetId) {
        // Reuses the "addLike" tag passed to requestInterfaceSimple below, so the cancel is aimed
        // at earlier pending requests of this kind.
        NetUtils.cancelRequests("addLike");
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("targetUserId", targetId);
        map.put("likeType", 1);
        NetUtils.requestInterfaceSimple("addLike", 18, "userLike", map, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse responseData) {
                // The server's resultInfo string goes straight to onFollowSuccess.
                view.onFollowSuccess(responseData.getResultInfo());
            }

            @Override
            public void onFailure(int code, String message) {
                // Code 100 turns targetId into a long for the blacklist dialog; any other code
                // shows the message on the view.
                if (code==100){
                    showBlacklistDialog(context,CommonUtils.toLong(targetId));
                }else {
                    view.showMessage(message);
                }
            }
        });
    }

    public void removeFromBlacklist(final LifecycleOwner lifecycleOwner, final long targetId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetId);
        params.put("likeType", 4);
        // This request is bound to the LifecycleOwner rather than a cancel tag.
        NetUtils.requestInterfaceSimple(lifecycleOwner, 19, "userLike", params, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse responseData) {
                view.onBlackListCleared();
                // After the view is told, the same id is also passed as a String to the chat kit's
                // deleteBlack.
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(targetId));
            }

            @Override
            public void onFailure(int code, String message) {
                view.showMessage(message);
            }
        });
    }

    public ChatInfo createChatInfo(String userId) {
        // Null or empty ids return null. Otherwise it builds the same ChatInfo that setCurrentChat
        // builds, but does not install it in the chat kit.
        if (StringUtils.isEmpty(userId)) {
            return null;
        }
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(userId);
        chatInfo.setChatName("");
        chatInfo.setTopChat(false);
        chatInfo.setType(1);
        return chatInfo;
    }

    public void sendHello(final Context context, final String userId, final int isSayHello) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("formUserId", UserInfo.getInstance().getUserId());
        map.put("toUserId", userId);
        map.put("isSayHello", isSayHello);
        // The Context is cast to LifecycleOwner, so callers must pass one, such as an activity
        // that implements it.
        NetUtils.requestChat((LifecycleOwner) context, 3, "sendIM", map, DeductionResponse.class, new ApiCallback<DeductionResponse>() {
            @Override
            public void onData(DeductionResponse responseObject) {
                // On success, only isSayHello == 2 goes on to open the chat; any other value ends
                // here.
                if (isSayHello == 2)//发送动态
                    sendDynamicToChat(userId);
            }

            @Override
            public void onWarning(int code, String message) {
                super.onWarning(code, message);
            }

            @Override
            public void onFailure(int code, String message) {
                // Failure codes are routed separately: 1001 is ignored silently, and 11 still
                // opens the chat as a success would. Code 9 calls moneyNotEnough, code 100 offers
                // the blacklist dialog, and anything else is toasted. For example, a failure with
                // code 11 for user "42" still calls sendDynamicToChat("42").
                switch (code) {
                    case 1001:
                        break;
                    case 11:
                        sendDynamicToChat(userId);
                        break;
                    case 9:
                        view.moneyNotEnough();
                        break;
                    case 100:
                        showBlacklistDialog(context, CommonUtils.toLong(userId));
                        break;
                    default:
                        ToastUtil.toastShortMessage(message);
                        break;
                }
            }
        });
    }

    public void showBlacklistDialog(Context context, long userId) {
        // A dialog that is still showing is reused by returning early.
        if (dialog != null && dialog.isShow()) {
            return;
        }
        dialog = new DeleteDialog(context);
        dialog.setTitle("温馨提示");
        dialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        dialog.setCancelTxt("否");
        dialog.setSureTxt("是");
        dialog.setCallBack(() -> {
            // The Context is cast to LifecycleOwner when confirm is tapped, so a plain Context
            // throws ClassCastException here.
            removeFromBlacklist((LifecycleOwner) context, userId);
        });
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(dialog)
                .show();
    }

    public void likeMoment(final Context context, final MomentData data) {
        // Reuses the "likeDynamic" tag of the request below, so the cancel is aimed at earlier
        // like requests still pending.
        NetUtils.cancelRequests("likeDynamic");
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("momentId", data.getMomentId());
        map.put("targetUserId", data.getUserId());
        NetUtils.requestInterfaceSimple("likeDynamic", 40, "userMoment", map, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse baseResponse) {
                // The key joins the moment id and the current user id; momentId 55 and user 7 give
                // "sp_like_dynamic_55_7". The first successful like forwards the moment and stores
                // true. Later likes of that moment by that user skip the forward, even after an
                // unlike, because unlikeMoment does not clear the key.
                if (!SPUtils.getInstance().getBoolean("sp_like_dynamic_" + data.getMomentId() + "_" + UserInfo.getInstance().getUserId()))//点赞dynamic_momentId_userId没有key
                {
                    // The forward is issued before the flag is saved, and forwardDynamic may still
                    // skip it when the moment is the user's own.
                    forwardDynamic(data.getUserId(), data);
                    SPUtils.getInstance().put("sp_like_dynamic_" + data.getMomentId() + "_" + UserInfo.getInstance().getUserId(), true);//保存key，避免重复发送动态消息

                }
                view.onLikeSuccess();
            }

            @Override
            public void onFailure(int code, String message) {
                // The view gets the raw failure code before the message. Code 100 also offers the
                // blacklist dialog.
                view.onLikeStatusChanged(code);
                view.showMessage(message);
                if (code == 100) {
                    showBlacklistDialog(context, CommonUtils.toLong(data.getUserId()));
                }
            }
        });
    }

    public void unlikeMoment(String momentId, String targetUserId) {
        // Cancels pending requests tagged "unLikeDynamic", the tag the new request below is sent
        // with.
        NetUtils.cancelRequests("unLikeDynamic");
        NetUtils.cancelRequests("unLikeDynamic");
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("momentId", momentId);
        map.put("targetUserId", targetUserId);
        NetUtils.requestInterfaceSimple("unLikeDynamic", 41, "userMoment", map, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse baseResponse) {
                view.onUnlikeSuccess();
            }

            @Override
            public void onFailure(int code, String message) {
                view.onLikeStatusChanged(code);
                view.showMessage(message);
            }
        });
    }

    public void forwardDynamic(String friendId, MomentData momentData) {
        // Skips forwarding when the current user wrote the moment. The author id from
        // getUserBase() is turned into a String by concatenating it with "" so equals compares
        // strings.
        if (!UserInfo.getInstance().getUserId().equals(momentData.getUserBase().getUserId()+"")){
            // The whole MomentData is serialized with Gson and wrapped by
            // MessageInfoUtil.buildDynamicMessage.
            String data = GsonUtils.toJson(momentData);
            sendDynamicMessage(friendId, MessageInfoUtil.buildDynamicMessage(data));
        }
    }

    /**
     * Sets the current chat, then opens it from the first activity in ActivityUtils' list when one
     * exists. onCloseRequest is always called, even when no activity was available.
     */
    public final void sendDynamicToChat(String userIDTo) {
        // The message is built before the chat target is set, and it is then passed to
        // ChatJumpUtils.openChat.
        MessageInfo info = MessageInfoUtil.buildDynamicTextMessage();
        setCurrentChat(userIDTo);
        if (ActivityUtils.getActivityList() != null && !ActivityUtils.getActivityList().isEmpty()) {
            ChatJumpUtils.openChat(ActivityUtils.getActivityList().get(0), userIDTo, info);
        }
        view.onCloseRequest();
    }

    public void sendDynamicMessage(String friendId, MessageInfo messageInfo) {
        // Must run before sendMessage so the chat kit sends to friendId. If friendId is empty,
        // setCurrentChat changes nothing and the message goes to whichever chat was already
        // current.
        setCurrentChat(friendId);
        C2CChatManagerKit.getInstance().sendMessage(messageInfo, false, true , new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Success posts EventMessage(2) on the default EventBus so subscribers learn of
                // it; errors are only logged.
                EventBus.getDefault().post(new EventMessage(2));
                DorlaTra.logDebug("data="+data.toString());
            }
            @Override
            public void onError(String module, int errCode, String errMsg) {
                DorlaTra.logDebug("errCode="+errCode+errCode);
            }

        });
    }

    public void setCurrentChat(String friendId) {
        // Null or empty ids return without changing the chat kit's current chat.
        if (StringUtils.isEmpty(friendId)) {
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(friendId);
        chatInfo.setChatName("");
        chatInfo.setTopChat(false);
        chatInfo.setType(1);
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
    }

    public void visitMoment(LifecycleOwner lifecycleOwner, MomentData momentData) {
        // A null moment sends nothing. Both callbacks are empty, so the visit is recorded
        // fire-and-forget and its failures are never shown.
        if(momentData == null) return;
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("momentId", momentData.getMomentId());
        map.put("targetUserId", momentData.getUserId());
        NetUtils.requestInterfaceSimple(lifecycleOwner, 129, "userMoment", map, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse baseResponse) {

            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    public void loadVideoDetails(LifecycleOwner lifecycleOwner,String momentId, String userId) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("momentId", momentId);
        map.put("targetUserId", userId);
        // onFailure is empty, so on failure the view receives no call at all.
        NetUtils.requestInterface(lifecycleOwner, 42, "userMoment", map, VideoDetailsResponse.class, new ApiCallback<VideoDetailsResponse>() {
            @Override
            public void onData(VideoDetailsResponse responseObject) {
                // The response bean is handed to onDetailsLoaded exactly as returned, with no null
                // check.
                view.onDetailsLoaded(responseObject.getResponseBean());
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

}
