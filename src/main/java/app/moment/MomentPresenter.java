/*
 * Backs a moments feed view: it loads paged moment lists and single moment details, sends like,
 * unlike, view-record and unblock requests, and reports each result to the view field through
 * callbacks. Paging state lives in momentPage, page and lastMomentId, and is advanced only inside
 * success callbacks, so each load builds on the result of the one before. A failure code of 100
 * from a like call opens a dialog whose confirm button runs removeBlack. The first successful like
 * of a moment also sends the author a chat message built from the serialized moment.
 */
package app.moment;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.model.responseBean.VideoDetailsResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.CommonUtils;
import dorlatra.DorlaTra;
import event.EventMessage;
import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class MomentPresenter extends BasePresenter<DynamicVideoView> {
    /**
     * Page counter used only when refreshType is 0; it starts at 1, and the first-page flag is
     * true while it is still 1. This class never resets it, so a caller that wants to reload from
     * the top must set it back to 1.
     */
    public int momentPage = 1;
    /**
     * Page counter shared by refreshType 3 and by the topic branch, so switching between those
     * modes without resetting it carries the count across.
     */
    public int page = 1;
    /**
     * Cursor holding the id of the last moment in the most recent non-empty list from refreshType
     * 3 or the topic branch; it is sent as momentId on later requests from those branches and
     * stays null until a list arrives.
     */
    public String lastMomentId;
    /**
     * Kept as a field so a second blacklist prompt is not stacked while one is still showing.
     */
    public DeleteDialog blacklistDialog;

    /**
     * Posts userLike with likeType 4 under request code 19, bound to the lifecycle owner. On
     * success the view is told first, then the id is dropped from the chat kit's local blacklist,
     * so local state changes only after the server agrees.
     */
    public void removeBlack(LifecycleOwner lifecycleOwner, long targetUserId) {
        String fun = "userLike";
        int code = 19;
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 4);
        NetUtils.requestInterfaceSimple(lifecycleOwner, code, fun, params, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse data) {
                view.onBlackRemoved();
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(targetUserId));
            }

            @Override
            public void onFailure(int code, String message) {
                view.showMessage(message);
            }
        });
    }

    /**
     * Any pending request tagged "addLike" is cancelled first, so rapid taps leave one request in
     * flight. The request is tagged by name, not bound to a lifecycle, and position is handed back
     * to the view only on success.
     */
    public void addLike(Context context, String targetUserId, int position) {
        String fun = "addLike";
        NetUtils.cancelRequests(fun);
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 1);
        NetUtils.requestInterfaceSimple(fun, 18, "userLike", params, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse data) {
                ToastUtil.toastShortMessage(data.getResultInfo());
                view.onLikeAdded(position);
            }

            @Override
            public void onFailure(int code, String message) {
                // Code 100 opens the unblock prompt instead of showing the message; every other
                // failure code only shows the message.
                if (code == 100) {
                    showBlacklistDialog(context, CommonUtils.toLong(targetUserId));
                } else {
                    view.showMessage(message);
                }
            }
        });
    }

    /**
     * Builds a one-to-one chat descriptor with an empty name; unlike setCurrentChat it does not
     * register the chat with the chat kit.
     */
    public ChatInfo createChatInfo(String userId) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(userId);
        chatInfo.setChatName("");
        return chatInfo;
    }

    /**
     * Fetches one moment under request code 42.
     */
    public void loadMomentDetail(LifecycleOwner lifecycleOwner, String momentId, String userId) {
        String fun = "userMoment";
        int code = 42;
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentId);
        params.put("targetUserId", userId);
        NetUtils.requestInterface(lifecycleOwner, code, fun, params, VideoDetailsResponse.class, new ApiCallback<VideoDetailsResponse>() {
            @Override
            public void onFailure(int code, String message) {
                // Every failure is toasted; code 1007 also tells the view the moment is gone, so
                // the screen can close.
                ToastUtil.toastShortMessage(message);
                if (code == 1007) {
                    view.onDetailDeleted();
                }
            }

            @Override
            public void onData(VideoDetailsResponse data) {
                // A success with no bean leaves the view untouched.
                if (data.getResponseBean() != null) {
                    view.showDetail(data.getResponseBean());
                }
            }
        });
    }

    /**
     * refreshType picks the request: 0 loads one user's moments 20 at a time using momentPage; 3
     * loads by page plus the lastMomentId cursor without sending user ids; any other value queries
     * topicMoments with an optional topic filter.
     */
    public void loadMoments(LifecycleOwner lifecycleOwner, String userId, int refreshType, String topicId) {
        Map<String, Object> headMaps = new ArrayMap<>();
        if (refreshType == 0) {
            headMaps.put("userId", UserInfo.getInstance().getUserId());
            headMaps.put("currentPage", momentPage);
            headMaps.put("targetUserId", userId);
            headMaps.put("pageSize", 20);
            headMaps.put("momentType", 2);

            NetUtils.requestInterface(lifecycleOwner, 13, "userMoment", headMaps, CheckDynamicResponse.class, new ApiCallback<CheckDynamicResponse>() {
                @Override
                public void onFailure(int code, String msg) {
                    // Only this branch shows the failure message; both failure and warning still
                    // pass a null list so the view stops loading.
                    view.showMessage(msg);
                    view.showMoments(null);
                }

                @Override
                public void onWarning(int code, String msg) {
                    super.onWarning(code, msg);
                    view.showMoments(null);
                }

                @Override
                public void onData(CheckDynamicResponse data) {
                    // The first-page flag is read before the increment, and the counter advances
                    // even when the bean is null. Example: momentPage 1 gives true, then becomes
                    // 2.
                    view.showMomentPage(data.getResponseBean(), momentPage == 1);
                    momentPage++;
                    // A null bean is passed on as a null list so the view can end its loading state.
                    view.showMoments(data.getResponseBean() != null ? data.getResponseBean().getMomentList() : null);
                }
            });
        } else if (refreshType == 3) {
            headMaps.put("page", page);
            headMaps.put("momentType", 2);
            if (!StringUtils.isEmpty(lastMomentId)) {
                headMaps.put("momentId", lastMomentId);
            }
            // Uses request code 61; its failure callback shows no message and only ends loading
            // with a null list.
            NetUtils.requestInterface(lifecycleOwner, 61, "userMoment", headMaps, CheckDynamicResponse.class, new ApiCallback<CheckDynamicResponse>() {

                @Override
                public void onWarning(int code, String msg) {
                    super.onWarning(code, msg);
                    view.showMoments(null);
                }

                @Override
                public void onData(CheckDynamicResponse data) {
                    // With page 1 the flag is true. The cursor moves only for a non-empty list,
                    // for example to the third id of a three-item list. page advances only when
                    // the bean exists, so a null bean retries the same page.
                    view.showMomentPage(data.getResponseBean(), page == 1);
                    if (data.getResponseBean() != null && data.getResponseBean().getMomentList() != null && data.getResponseBean().getMomentList().size() > 0) {
                        MomentData momentData = data.getResponseBean().getMomentList().get(data.getResponseBean().getMomentList().size() - 1);
                        lastMomentId = momentData.getMomentId();
                    }
                    if (data.getResponseBean() != null) {
                        view.showMoments(data.getResponseBean().getMomentList());
                        page++;
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    view.showMoments(null);
                }
            });
        } else {
            // orderBy stays 1 for types such as 1, which page by the lastMomentId cursor; 2 and 4
            // switch to 0 and page by number instead.
            int orderBy = 1;
            if (refreshType == 2 || refreshType == 4) {
                orderBy = 0;
                // In this case the cursor is not sent, although onData below still updates
                // lastMomentId from the result.
                headMaps.put("page", page);
            } else if (!StringUtils.isEmpty(lastMomentId)) {
                headMaps.put("momentId", lastMomentId);
            }
            // orderBy is sent as a string, unlike the integer values in the rest of the map.
            headMaps.put("orderBy", String.valueOf(orderBy));
            if (!StringUtils.isEmpty(topicId)) {
                headMaps.put("topicId", topicId);
            }
            headMaps.put("momentType", 2);
            NetUtils.requestInterface(lifecycleOwner, 128, "topicMoments", headMaps, CheckDynamicResponse.class, new ApiCallback<CheckDynamicResponse>() {

                @Override
                public void onWarning(int code, String msg) {
                    super.onWarning(code, msg);
                    view.showMoments(null);
                }

                @Override
                public void onData(CheckDynamicResponse data) {
                    // This branch advances page and decides the first-page flag from it.
                    view.showMomentPage(data.getResponseBean(), page == 1);
                    // The cursor is only replaced by a non-empty list, so an empty page keeps the
                    // previous id for the next request.
                    if (data.getResponseBean() != null && data.getResponseBean().getMomentList() != null && data.getResponseBean().getMomentList().size() > 0) {
                        MomentData momentData = data.getResponseBean().getMomentList().get(data.getResponseBean().getMomentList().size() - 1);
                        lastMomentId = momentData.getMomentId();
                    }
                    if (data.getResponseBean() != null) {
                        view.showMoments(data.getResponseBean().getMomentList());
                        page++;
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    view.showMoments(null);
                }
            });

        }
    }

    /**
     * Any pending "likeDynamic" request is cancelled, then loading is shown; both callbacks hide
     * it again. Request code 40 is tagged by name, not bound to a lifecycle.
     */
    public void likeMoment(Context context, MomentData moment) {
        String fun = "likeDynamic";
        NetUtils.cancelRequests(fun);
        view.showLoading();
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", moment.getMomentId());
        params.put("targetUserId", moment.getUserId());
        NetUtils.requestInterfaceSimple(fun, 40, "userMoment", params, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse data) {
                view.hideLoading();
                // 第一次点赞的时候，才发送消息
                if (!SPUtils.getInstance().getBoolean("sp_like_dynamic_" + moment.getMomentId() + "_" + UserInfo.getInstance().getUserId())) {
                    sendDynamicMessage(moment.getUserId(), moment);
                    SPUtils.getInstance().put("sp_like_dynamic_" + moment.getMomentId() + "_" + UserInfo.getInstance().getUserId(), true);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                view.hideLoading();
                view.showMessage(message);
                // Unlike addLike, the message is shown and the unblock prompt still opens for code
                // 100.
                if (code == 100) {
                    showBlacklistDialog(context, CommonUtils.toLong(moment.getUserId()));
                }
            }
        });
    }

    public final void sendDynamicMessage(String targetUserId, MomentData momentData) {
        //如果是自己的动态，不处理
        if (UserInfo.getInstance().getUserId().equals(momentData.getUserId() + "")) {
            return;
        }
        // The whole moment is serialized to JSON with Gson and carried as the payload of a dynamic
        // message.
        MessageInfo info = MessageInfoUtil.buildDynamicMessage(GsonUtils.toJson(momentData));
        sendMessage(targetUserId, info);
    }

    /**
     * setCurrentChat runs first so the chat kit's current chat is the target when sendMessage is
     * called. An empty userId leaves the previous current chat in place.
     */
    public void sendMessage(String userId, MessageInfo info) {
        //send message
        setCurrentChat(userId);
        C2CChatManagerKit.getInstance().sendMessage(info, false, true,
                new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        // A successful send posts EventMessage(2) on the default EventBus so other
                        // screens can refresh. Errors are only logged.
                        EventBus.getDefault().post(new EventMessage(2));
                        DorlaTra.logDebug("data=" + data.toString());
                    }

                    @Override
                    public void onError(String module, int code, String desc) {
                        DorlaTra.logDebug("errCode=" + code + code);
                    }
                });
    }

    public void setCurrentChat(String targetUserId) {
        // An empty id returns before any state changes.
        if (StringUtils.isEmpty(targetUserId)) {
            return;
        }
        // 单聊会话
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(targetUserId);
        chatInfo.setChatName("");
        chatInfo.setTopChat(false);
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
    }

    /**
     * Returns at once while a previous dialog is still showing. Otherwise it builds a new dialog
     * that asks whether to remove the other user from the blacklist, and wires the confirm button
     * to unblockUser with the same context.
     */
    public void showBlacklistDialog(Context context, long userId) {
        if (blacklistDialog != null && blacklistDialog.isShow()) {
            return;
        }
        blacklistDialog = new DeleteDialog(context);
        blacklistDialog.setTitle("温馨提示");
        blacklistDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        blacklistDialog.setCancelTxt("否");
        blacklistDialog.setSureTxt("是");
        blacklistDialog.setCallBack(() -> {
            unblockUser(context, userId);
        });
        // Shown through XPopup with a black navigation bar; the dialog holds the given context
        // until it is dismissed.
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(blacklistDialog)
                .show();
    }

    /**
     * Cancels any pending "unLikeDynamic" request and hides the loading state instead of showing
     * it. Request code 41's success result is ignored; only failures reach the view as a message.
     */
    public void unlikeMoment(String momentId, String userId) {
        String fun = "unLikeDynamic";
        NetUtils.cancelRequests(fun);
        view.hideLoading();
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentId);
        params.put("targetUserId", userId);
        NetUtils.requestInterfaceSimple(fun, 41, "userMoment", params, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse data) {

            }

            @Override
            public void onFailure(int code, String message) {
                view.showMessage(message);
            }
        });
    }

    /**
     * A null moment returns before any request. Request code 129 is bound to the lifecycle owner,
     * and both callbacks are empty, so nothing about the outcome reaches the view.
     */
    public void recordMomentView(LifecycleOwner lifecycleOwner, MomentData moment) {
        String fun = "userMoment";
        int code = 129;
        if (moment == null) {
            return;
        }
        Map<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", moment.getMomentId());
        params.put("targetUserId", moment.getUserId());
        NetUtils.requestInterfaceSimple(lifecycleOwner, code, fun, params, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse data) {

            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    /**
     * The context is cast to LifecycleOwner, so a context that is not one, such as an application
     * context, throws ClassCastException here.
     */
    private void unblockUser(Context context, long userId) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
        removeBlack(lifecycleOwner, userId);
    }
}
