/*
 * Drives the moment detail screen. Each action builds an ArrayMap with the current user's id plus
 * the moment or target ids, posts it through NetUtils and reports the outcome to the attached
 * VideoDetailsView. Like, addLike and greeting share one failure rule: error code 100 opens a
 * dialog offering to remove the target from the blacklist, and confirming it calls
 * deleteBlacklist. Greetings and first-time likes also produce IM messages through
 * C2CChatManagerKit. Every send first makes the receiver the kit's current chat through
 * setCurrentChatInfo.
 */
package app.dynamic;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.YouMengtEventProvider;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.App;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.model.responseBean.DeductionResponse;
import com.zy.pelsatec.model.responseBean.VideoDetailsResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.utils.CommonUtils;

import app.login.ChannelUtils;

/**
 * 动态详情
 */
public class DynamicDetailPresenter extends BasePresenter<VideoDetailsView> {
    /**
     * Holds the last dialog built by showRemoveBlackListDialog; while it is still showing, further
     * calls return early, so repeated failing requests open at most one dialog.
     */
    public DeleteDialog blacklistDialog;


    /**
     * 取消点赞
     *
     * @param momentId     动态id
     * @param targetUserId 对方id
     */
    public void unLikeDynamic(String momentId, String targetUserId) {
        // Clears whatever NetUtils holds under the "unLikeDynamic" tag, the same tag the request
        // below is registered with.
        NetUtils.clearRequests("unLikeDynamic");
        NetUtils.clearRequests("unLikeDynamic");
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentId);
        params.put("targetUserId", targetUserId);

        // On failure the view gets both the numeric code, through showLikeError, and the server
        // message.
        NetUtils.requestCommonWithParams("unLikeDynamic", 41, "userMoment", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mvpView.unLikeDynamicSuccess();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mvpView.showLikeError(errorCode);
                mvpView.showMessage(msg);
            }
        });
    }

    /**
     * 点赞
     *
     * @param data    MomentData
     */
    public void likeDynamic(Context context, MomentData data) {
        // Clears the "likeDynamic" tag before registering a new request under it, as unLikeDynamic
        // does for its own tag.
        NetUtils.clearRequests("likeDynamic");
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", data.getMomentId());
        params.put("targetUserId", data.getUserId());

        NetUtils.requestCommonWithParams("likeDynamic", 40, "userMoment", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                //发送通知给对方
                if (!SPUtils.getInstance().getBoolean("sp_like_dynamic_" + data.getMomentId() + "_" + UserInfo.getInstance().getUserId())) {
                    // The SPUtils key joins the moment id and the current user id, so moment 55
                    // liked by user 7 gives sp_like_dynamic_55_7. The like message is therefore
                    // sent once per moment and user, even after an unlike and a new like. The flag
                    // is stored even when sendLikeDynamicMessage returns early for the user's own
                    // moment.
                    sendLikeDynamicMessage(data.getUserId(), data);
                    SPUtils.getInstance().put("sp_like_dynamic_" + data.getMomentId() + "_" + UserInfo.getInstance().getUserId(), true);
                }
                // The view hears of the like whether or not a message was sent.
                mvpView.likeDynamicSuccess();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mvpView.showLikeError(errorCode);
                mvpView.showMessage(msg);
                // Code 100 offers blacklist removal for the moment's author; the string id is
                // converted to long because deleteBlacklist takes a long.
                if (errorCode == 100) {
                    showRemoveBlackListDialog(context, com.zy.gamlib.base.utils.CommonUtils.toLong(data.getUserId()));
                }
            }
        });
    }

    /**
     * Sends likeType 1 from the current user to targetUserId under the "addLike" tag. Success
     * shows the server's result text, and code 100 opens the blacklist dialog instead of a
     * message.
     */
    public void addLike(Context context, final String targetUserId) {
        NetUtils.clearRequests("addLike");
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 1);
        NetUtils.requestCommonWithParams("addLike", 18, "userLike", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse loveStoryResponse) {
                mvpView.showAddLikeSuccess(loveStoryResponse.getResultInfo());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (errorCode == 100) {
                    showRemoveBlackListDialog(context, com.zy.gamlib.base.utils.CommonUtils.toLong(targetUserId));
                } else {
                    mvpView.showMessage(msg);
                }
            }
        });
    }


    /**
     * 加载视频详情
     *
     * @param lifecycleOwner 引用
     * @param momentId       圈子id
     */
    public void loadVideoDetails(LifecycleOwner lifecycleOwner, String momentId, String targetUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentId);
        params.put("targetUserId", targetUserId);

        // The response's bean goes to the view unchecked, so a null bean reaches showVideoDetails
        // as null.
        NetUtils.postRechargeData(lifecycleOwner, 42, "userMoment", params, VideoDetailsResponse.class, new ResultCallback<VideoDetailsResponse>() {
            @Override
            public void onSuccess(VideoDetailsResponse response) {
                mvpView.showVideoDetails(response.getResponseBean());
            }

            // Failures are dropped and the view receives nothing.
            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    /**
     * 打招呼
     *
     * @param context
     * @param userId  id
     */
    public void sayHi(Context context, String userId, int isSayHello) {
        // isSayHello is sent to the server unchanged; on success only the value 2 also opens the
        // chat with a greeting message.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", userId);
        params.put("isSayHello", isSayHello);

        // The context is cast to LifecycleOwner, so callers must pass a context that implements it
        // or the cast throws ClassCastException.
        NetUtils.postChatData((LifecycleOwner) context, 3, "sendIM", params, DeductionResponse.class, new ResultCallback<DeductionResponse>() {
            @Override
            public void onSuccess(DeductionResponse response) {
                if (isSayHello == 2) {
                    //发送消息
                    sendHiMessage(userId);
                }
                // Success and failure report the same analytics event, with the value "success"
                // here and "code=" plus the error code on failure, e.g. code=9.
                ChannelUtils.getInstance().sendEventBasic(App.getContext(), YouMengtEventProvider.MOMENT_PHOTO_DETAIL, "", "click_heartbeat", "success");
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Code 1001 skips all user feedback but still reaches the event below. Code 11
                // still opens the greeting chat, 9 calls moneyNotEnough, 100 offers blacklist
                // removal and any other code toasts the message.
                if (errorCode != 1001) {
                    if (errorCode == 11) {
                        // 打招呼
                        sendHiMessage(userId);
                    } else if (errorCode == 9) {
                        mvpView.moneyNotEnough();
                    } else if (errorCode == 100) {//黑名单
                        showRemoveBlackListDialog(context, com.zy.gamlib.base.utils.CommonUtils.toLong(userId));
                    } else {
                        ToastUtil.toastShortMessage(msg);
                    }
                }
                ChannelUtils.getInstance().sendEventBasic(App.getContext(), YouMengtEventProvider.MOMENT_PHOTO_DETAIL, "", "click_heartbeat", "code="+errorCode);
            }

            @Override
            public void onServerFailure(int responseCode, String message) {
                super.onServerFailure(responseCode, message);

            }
        });
    }

    /**
     * Sends likeType 4 for the target id. On success it calls hideLoading5 and also removes the
     * id, as a string, from the IM kit's black list through deleteBlack.
     */
    public void deleteBlacklist(LifecycleOwner lifecycleOwner, long id) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        String userId = UserInfo.getInstance().getUserId();
        params.put("userId", userId);
        params.put("targetUserId", id);
        params.put("likeType", 4);
        // Unlike the tagged like calls, this request is bound to the lifecycle owner and nothing
        // is cleared first.
        NetUtils.requestCommonWithParams(lifecycleOwner, 19, "userLike", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse getDynamicDataResponse) {
                mvpView.hideLoading5();
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(id));
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mvpView.showMessage(msg);
            }
        });
    }

    /**
     * 举报动态
     *
     * @param lifecycleOwner 引用
     */
    public void reportDynamic(LifecycleOwner lifecycleOwner, MomentData data) {
        // Null data returns without a request; both callbacks are empty, so the view gets no
        // feedback either way.
        if (data == null) {
            return;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", data.getMomentId());
        params.put("targetUserId", data.getUserId());

        NetUtils.requestCommonWithParams(lifecycleOwner, 129, "userMoment", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
    }

    /**
     * 发送打招呼（文本消息）
     *
     * @param receiver 接收者
     */
    public final void sendHiMessage(String receiver) {
        // Builds the greeting text message and points the chat kit at the receiver. It then opens
        // ChatActivity from the first activity in ActivityUtils' list with that message. onHiSent
        // still fires when the list is empty and no chat opens.
        MessageInfo info = MessageInfoUtil.buildDynamicTextMessage();
        setCurrentChatInfo(receiver);
        if (ActivityUtils.getActivityList() != null && !ActivityUtils.getActivityList().isEmpty()) {
            ChatActivity.startChatWithMessage(ActivityUtils.getActivityList().get(0), 1, receiver, info);
        }
        mvpView.onHiSent();
    }

    /**
     * 发送点赞消息
     */
    public void sendLikeDynamicMessage(String receiver, MomentData data) {
        // Nothing is sent when the moment's author is the current user; the author id is turned
        // into a string by appending "" before comparing.
        if (UserInfo.getInstance().getUserId().equals(data.getUserBase().getUserId() + "")) {
            return;
        }
        // The whole MomentData is serialised to JSON and becomes the content of the custom
        // message.
        String content = GsonUtils.toJson(data);
        MessageInfo info = MessageInfoUtil.buildDynamicMessage(content);
        sendMessage(receiver, info);
    }

    /**
     * 发送消息
     *
     * @param receiver    接收者
     * @param messageInfo 消息
     */
    public void sendMessage(String receiver, MessageInfo messageInfo) {
        setCurrentChatInfo(receiver);
        // A successful send posts MessageEvent(2) on the default EventBus; errors are only logged.
        C2CChatManagerKit.getInstance().sendMessage(messageInfo, false, true, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(2));
                LogUtils.e("data=" + data.toString());
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.e("errCode=" + errCode + errCode);
            }
        });
    }

    /**
     * 设置当前聊天窗口
     *
     * @param chatId 聊天对象
     */
    public void setCurrentChatInfo(String chatId) {
        // A null or empty chat id leaves the kit's current chat unchanged.
        if (StringUtils.isEmpty(chatId)) {
            return;
        }
        ChatInfo info = new ChatInfo();
        info.setId(chatId);
        info.setChatName("");
        info.setTopChat(false);
        info.setType(1);
        C2CChatManagerKit.getInstance().setCurrentChatInfo(info);
    }

    /**
     * 获取当前聊天信息
     */
    public ChatInfo getCurrentChatInfo(String chatId) {
        // Builds the same ChatInfo as setCurrentChatInfo without installing it in the kit, and
        // returns null for a null or empty id.
        if (StringUtils.isEmpty(chatId)) {
            return null;
        }
        ChatInfo info = new ChatInfo();
        info.setId(chatId); // 好友 ID
        info.setChatName(""); // 好友昵称
        info.setTopChat(false);
        info.setType(1);
        return info;
    }

    @Override
    public void handleApiError(Exception e) {

    }

    /**
     * 显示移除黑名单Dialog
     */
    public void showRemoveBlackListDialog(Context context, long id) {
        if (blacklistDialog != null && blacklistDialog.isShow()) {
            return;
        }
        blacklistDialog = new DeleteDialog(context);
        blacklistDialog.setTitle("温馨提示");
        blacklistDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        blacklistDialog.setCancelTxt("否");
        blacklistDialog.setSureTxt("是");
        // Confirming calls deleteBlacklist with the context cast to LifecycleOwner, so the context
        // given here must implement it.
        blacklistDialog.setCallBack(() -> {
            deleteBlacklist((LifecycleOwner) context, id);
        });
        // The dialog is shown through XPopup with a black navigation bar; the cancel button has no
        // callback set here.
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(blacklistDialog)
                .show();
    }
}
