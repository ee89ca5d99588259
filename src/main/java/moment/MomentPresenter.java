/*
 * Drives a moment's detail screen. It loads the moment, its comments, replies and further pages,
 * sends comments, replies and likes, and deletes comments; each request's callback passes data or
 * errors to the attached MomentView. When a like, comment or reply fails with code 100, a single
 * confirmation dialog opens, and accepting it removes the other user from the blacklist on the
 * server and then in the chat kit before the view is told. A successful like also sends a one-time
 * chat message to the moment's author, by setting the current chat first and then sending through
 * the chat manager.
 */
package moment;

import android.content.Context;
import android.util.ArrayMap;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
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
import com.zy.pelsatec.model.responseBean.CommentReplyResponse;
import com.zy.pelsatec.model.responseBean.DynamicDetailResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.CommonUtils;

import androidx.lifecycle.LifecycleOwner;

import dorlatra.DorlaTra;

import event.EventMessage;

import bus.EventDispatcher;

public class MomentPresenter extends BasePresenter<MomentView> {

    /**
     * Holds the last dialog created by showBlacklistDialog and is read only to stop a second
     * dialog opening while one is still showing.
     */
    public DeleteDialog deleteDialog;

    /**
     * @ desc 加载评论
     */
    public void loadComments(LifecycleOwner lifecycleOwner, String momentId, String momentUserId, int index) {
        // Level 1 requests top-level comments in pages of up to 20, starting at index; loadReplies
        // uses the same request code 125 with level 2.
        ArrayMap<String,Object> map=new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("momentId", momentId);
        map.put("momentUserId", momentUserId);
        map.put("level", 1);
        map.put("index", index);
        map.put("length", 20);
        NetUtils.requestInterfaceSimple(lifecycleOwner, 125, "momentComment", map, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                mvpView.onError(msg);
            }

            @Override
            public void onData(BaseResponse data) {
                // The request is untyped, so the raw data payload is parsed here with Gson into
                // CommentReplyResponse before it reaches the view.
                CommentReplyResponse commentReplyResponse = GsonUtils.fromJson(data.getData(), CommentReplyResponse.class);
                mvpView.onCommentsLoaded(commentReplyResponse);
            }
        });
    }


    /**
     * @ desc 创建chatInfo
     */
    public ChatInfo buildChatInfo(String userId) {
        // StringUtils.isEmpty covers both null and "", and either one yields null instead of a
        // ChatInfo, so callers must check the result.
        if (StringUtils.isEmpty(userId)) {
            return null;
        }
        final ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(userId);
        chatInfo.setChatName("");
        chatInfo.setTopChat(false); // 默认不置顶
        chatInfo.setType(1);
        return chatInfo;
    }

    /**
     * @ desc 加载动态详情
     */
    public void loadMomentDetail(LifecycleOwner lifecycleOwner, String momentId, String userId) {
        ArrayMap<String,Object> map=new ArrayMap<>();
        map.put("userId",UserInfo.getInstance().getUserId());
        map.put("momentId",momentId);
        map.put("targetUserId",userId);
        NetUtils.requestInterface(lifecycleOwner, 42, "userMoment", map,DynamicDetailResponse.class, new ApiCallback<DynamicDetailResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                // Only failure code 1007 is acted on, and it closes the screen; any other failure
                // is dropped without a message.
                if(code==1007){
                    mvpView.onClose();
                }
            }

            @Override
            public void onData(DynamicDetailResponse data) {
                mvpView.onMomentLoaded(data.getResponseBean());
            }
        });
    }

    /**
     * @ desc 加载动态
     */
    public void loadMoment(LifecycleOwner lifecycleOwner, String momentId) {
        ArrayMap<String,Object> map=new ArrayMap<>();
        map.put("userId",UserInfo.getInstance().getUserId());
        map.put("momentId",momentId);
        // Request 130 returns the same response type as the detail request, but its result goes to
        // onGiftsLoaded and a failure only shows a toast.
        NetUtils.requestInterface(lifecycleOwner, 130, "userMoment", map, DynamicDetailResponse.class, new ApiCallback<DynamicDetailResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }

            @Override
            public void onData(DynamicDetailResponse data) {
                mvpView.onGiftsLoaded(data.getResponseBean());
            }
        });
    }

    /**
     * @ desc 获取动态列表
     */
    public void loadMomentPage(LifecycleOwner lifecycleOwner, String momentId, int currentPage) {
        ArrayMap<String,Object> map=new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("momentId",momentId);
        map.put("currentPage",currentPage);
        // Request 131 is paged by currentPage for the given momentId, its result goes to
        // onLikesLoaded, and a failure only shows a toast.
        NetUtils.requestInterface(lifecycleOwner, 131, "userMoment", map,DynamicDetailResponse.class,  new ApiCallback<DynamicDetailResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }

            @Override
            public void onData(DynamicDetailResponse data) {
                mvpView.onLikesLoaded(data.getResponseBean());
            }
        });
    }

    /**
     * @ desc 加载评论下的回复
     */
    public void loadReplies(LifecycleOwner lifecycleOwner, MomentData data, String parentId, int index, int position) {
        // Level 2 with parentId asks for replies under one comment, in pages of up to 5 starting
        // at index.
        ArrayMap<String,Object> map=new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("momentId", data.getMomentId());
        map.put("momentUserId", data.getUserId());
        map.put("parentId", parentId);
        map.put("level", 2);
        map.put("index", index);
        map.put("length", 5);
        NetUtils.requestInterface(lifecycleOwner, 125, "momentComment", map,CommentReplyResponse.class,  new ApiCallback<CommentReplyResponse>() {

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }

            @Override
            public void onData(CommentReplyResponse data) {
                // position is passed back unchanged so the view can attach the replies to the row
                // that asked for them.
                mvpView.onRepliesLoaded(data.getResponseBean(),position);
            }
        });
    }

    /**
     * @ desc 喜欢动态
     */
    public void likeMoment(Context context, MomentData data) {
        // Calls cancelRequests with the same "likeDynamic" tag the request below is sent under;
        // unlikeMoment does the same with its own tag.
        NetUtils.cancelRequests("likeDynamic");
        ArrayMap<String,Object> map=new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("momentId",data.getMomentId());
        map.put("targetUserId", data.getUserId());
        NetUtils.requestInterfaceSimple("likeDynamic", 40, "userMoment", map, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse response) {
                // The flag key joins the moment id and the current user id, so moment m7 and user
                // u3 give "sp_like_dynamic_m7_u3". getBoolean returns false for an absent key, so
                // the message goes out only on the first successful like, and unlikeMoment never
                // clears the flag, so liking again sends nothing.
                if (!SPUtils.getInstance().getBoolean("sp_like_dynamic_" + data.getMomentId() + "_" + UserInfo.getInstance().getUserId())) {
                    sendLikeMessage(data.getUserId(), data);
                    SPUtils.getInstance().put("sp_like_dynamic_" + data.getMomentId() + "_" + UserInfo.getInstance().getUserId(), true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Code 100 offers to remove the moment's author from the blacklist, using the id
                // converted by CommonUtils.toLong; other codes reach the view as errors.
                if (code == 100) {
                    showBlacklistDialog(context, CommonUtils.toLong(data.getUserId()));
                } else {
                    mvpView.onError(msg);
                }
            }
        });
    }

    /**
     * @ desc 不喜欢动态
     */
    public void unlikeMoment(MomentData data) {
        NetUtils.cancelRequests("unLikeDynamic");
        ArrayMap<String,Object> map=new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("momentId", data.getMomentId());
        map.put("targetUserId", data.getUserId());
        NetUtils.requestInterfaceSimple("unLikeDynamic", 41, "userMoment", map, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                mvpView.onError(msg);
            }

            // Success needs no view update and leaves the like flag set by likeMoment in place.
            @Override
            public void onData(BaseResponse data) {

            }
        });
    }

    /**
     * @ desc 隐藏动态
     */
    public void hideMomentFromUser(LifecycleOwner lifecycleOwner, String momentId, String likeUserId) {
        ArrayMap<String,Object> map=new ArrayMap<>();
        map.put("userId",UserInfo.getInstance().getUserId());
        map.put("momentId", momentId);
        map.put("targetUserId", likeUserId);
        // Both callbacks are empty, so neither success nor failure reaches the view or the user.
        NetUtils.requestInterfaceSimple(lifecycleOwner, 129, "userMoment", map, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onData(BaseResponse data) {

            }
        });
    }

    /**
     * @ desc 移除黑名单
     */
    public void removeFromBlacklist(LifecycleOwner lifecycleOwner, long userId) {
        ArrayMap<String,Object> map=new ArrayMap<>();
        map.put("userId",UserInfo.getInstance().getUserId());
        map.put("targetUserId",userId);
        map.put("likeType", 4);
        NetUtils.requestInterfaceSimple(lifecycleOwner, 19, "userLike", map, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                mvpView.onError(msg);
            }

            @Override
            public void onData(BaseResponse data) {
                // The chat kit's block list is changed only after the server accepts the removal,
                // and only then is the view told.
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(userId));
                mvpView.onBlacklistRemoved();
            }
        });
    }

    /**
     * @ desc 删除评论
     */
    public void deleteComment(LifecycleOwner lifecycleOwner, String momentId, String commentId, int position, CommentReplyResponse.Reply commentData) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Only momentId and the comment id are sent; position and commentData come back in
        // onReplyDeleted so the view can remove that exact entry.
        map.put("momentId", momentId);
        map.put("id", commentId);
        NetUtils.requestInterfaceSimple(lifecycleOwner, 126, "momentComment", map, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }

            @Override
            public void onData(BaseResponse data) {
                mvpView.onReplyDeleted(position, commentData);
            }
        });
    }

    /**
     * @ desc 弹窗提示用户已把对方拉入黑名单
     */
    public void showBlacklistDialog(Context context, long userId) {

        // Returns early while a dialog from an earlier call is still showing, so several failing
        // requests in a row open only one dialog.
        if (deleteDialog != null && deleteDialog.isShow()) {
            return;
        }

        deleteDialog = new DeleteDialog(context);
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        deleteDialog.setCancelTxt("否");
        deleteDialog.setSureTxt("是");
        // Accepting runs confirmRemoveBlacklist with the same context and user id; declining
        // triggers nothing here.
        deleteDialog.setCallBack(() -> confirmRemoveBlacklist(context, userId));
        new XPopup.Builder(context)
                .navigationBarColor(0xFF000000)
                .asCustom(deleteDialog)
                .show();
    }

    private void confirmRemoveBlacklist(Context context, long userId) {
        // The context is cast to LifecycleOwner, so it must be one, such as an AndroidX activity;
        // any other context throws ClassCastException when the user confirms.
        removeFromBlacklist((LifecycleOwner) context, userId);
    }

    /**
     * @ desc 发送评论
     */
    public void sendComment(Context context, MomentData momentData, String content) {

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId",UserInfo.getInstance().getUserId());
        map.put("momentId", momentData.getMomentId());
        map.put("momentUserId", momentData.getUserId());
        map.put("level", 1);
        // A top-level comment is addressed to the moment's author, so momentUserId and toUserId
        // carry the same id.
        map.put("toUserId", momentData.getUserId());
        map.put("content", content);

        // The request is keyed by a fixed string tag rather than a lifecycle owner, as in
        // replyComment and the like requests.
        NetUtils.requestInterfaceSimple("DynamicDetailActivity", 124, "momentComment", map, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                if (code == 100) {
                    showBlacklistDialog(context, CommonUtils.toLong(momentData.getUserId()));
                } else {
                    mvpView.onError(msg);
                }
            }

            @Override
            public void onData(BaseResponse data) {
                // commentId is read as a string from the payload, with "-1" as the fallback. For
                // example, {"commentId":"57"} gives 57, and a payload without the field gives -1.
                long commentId = Long.valueOf(JsonUtils.getString(data.getData(), "commentId", "-1"));
                mvpView.onCommentSent(content, commentId);
            }
        });
    }

    /**
     * @ desc 回复评论
     */
    public void replyComment(Context context, MomentData momentData, String content, String replyUserId, String parentId, String replyId) {

        // Level 2 marks a reply: parentId and replyId are sent as given, and toUserId is
        // replyUserId rather than the moment's author.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId",UserInfo.getInstance().getUserId());
        map.put("momentId",momentData.getMomentId());
        map.put("momentUserId",momentData.getUserId());
        map.put("level", 2);
        map.put("content", content);
        map.put("contentType", 1);
        map.put("parentId", parentId);
        map.put("replyId", replyId);
        map.put("toUserId", replyUserId);

        NetUtils.requestInterfaceSimple("DynamicDetailActivity", 124, "momentComment", map, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                if (code == 100) {
                    // Unlike sendComment, the blacklist dialog here targets replyUserId, and other
                    // failures only show a toast instead of reaching the view.
                    showBlacklistDialog(context, CommonUtils.toLong(replyUserId));
                } else {
                    ToastUtil.toastShortMessage(msg);
                }
            }

            @Override
            public void onData(BaseResponse data) {
                long commentId = Long.valueOf(JsonUtils.getString(data.getData(), "commentId", "-1"));
                mvpView.onReplySent(content, replyUserId, parentId, commentId);
            }
        });
    }

    /**
     * Builds the same ChatInfo as buildChatInfo but installs it as the chat manager's current
     * chat; an empty userId leaves the current chat unchanged.
     */
    public void setCurrentChat(String userId) {
        if (StringUtils.isEmpty(userId)) {
            return;
        }
        final ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(userId);
        chatInfo.setChatName("");
        chatInfo.setTopChat(false); // 默认不置顶
        chatInfo.setType(1);
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
    }

    public final void sendLikeMessage(String targetUserId, MomentData momentData) {
        // Appending "" turns the author id into a String for the comparison, and no message is
        // sent when the current user is the moment's author.
        if (!UserInfo.getInstance().getUserId().equals(momentData.getUserId() + "")) {
            // The whole moment is serialised to JSON with Gson and wrapped into a message by
            // MessageInfoUtil.
            sendMessage4(targetUserId, MessageInfoUtil.buildDynamicMessage(GsonUtils.toJson(momentData)));
        }
    }

    public void sendMessage4(String targetId, MessageInfo messageInfo) {
        // sendMessage takes no target id, so the current chat must be set first; this is the only
        // step that uses targetId.
        setCurrentChat(targetId);
        C2CChatManagerKit.getInstance().sendMessage(messageInfo, false, true, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // On success an EventMessage built with 2 is posted on the default EventDispatcher
                // and the result is logged; a failure is only logged.
                EventMessage eventMessage = new EventMessage(2);
                EventDispatcher.getDefault().post(eventMessage);
                DorlaTra.logDebug("data=" + data.toString());
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                DorlaTra.logDebug("errCode=" + errCode + errCode);
            }
        });
    }
}
