/*
 * Drives a moment's detail screen: loading the moment, its comments and replies, posting and
 * deleting comments, liking and unliking, and lifting a block. Requests go through NetUtils to the
 * "userMoment" and "momentComment" modules, and to "userLike" for the block. Each request is tied
 * either to a LifecycleOwner or to a string tag, and results return through a DynamicDetailView. A
 * failure code of 100 on a like, comment or reply opens a dialog offering to take the other user
 * off the blacklist; confirming it calls deleteBlacklist, which also drops the block in the chat
 * kit. The first successful like of a moment also sends its owner a chat message built from the
 * moment as JSON.
 */
package app.moment;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.model.responseBean.CommentReplyResponse;
import com.zy.pelsatec.model.responseBean.DynamicDetailResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.CommonUtils;

public class DynamicDetailPresenter extends BasePresenter<DynamicDetailView> {
    /**
     * The blacklist dialog last opened, kept so that showRemoveBlackListDialog can refuse to open
     * a second one while this one is still visible.
     */
    public DeleteDialog deleteDialog;

    //移出动态
    public void hideMomentFromUser(LifecycleOwner context, String momentId, String userId) {
        // Sends momentId and, as targetUserId, the user the moment is hidden from, under code 129;
        // neither callback passes anything on to the view.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentId);
        params.put("targetUserId", userId);
        NetUtils.requestCommonWithParams(context, 129, "userMoment", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {

            }

            @Override
            public void onFailure(int code, String error) {

            }
        });
    }

    /**
     * Removes userId from the signed-in user's list through "userLike" with likeType 4. The chat
     * kit's block is removed and the view is told only after the server agrees, so a failed
     * request leaves both sides unchanged.
     */
    public void deleteBlacklist(LifecycleOwner context, long userId) {
        // 1、从黑名单移除

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", userId);
        params.put("likeType", 4);

        NetUtils.requestCommonWithParams(context, 19, "userLike", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // userId is a long here, but the chat kit takes string ids, so it is converted
                // with String.valueOf.
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(userId));
                mvpView.onBlacklistRemoved();
            }

            @Override
            public void onFailure(int code, String error) {
                mvpView.showMessage(error);
            }
        });
    }

    // 1. 获取当前聊天信息
    public ChatInfo getCurrentChatInfo(String userId) {
        // Builds a one-to-one ChatInfo for userId without touching the chat kit. A null or empty
        // id gives null, so callers must check the result.
        if (StringUtils.isEmpty(userId)) {
            return null;
        }
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(userId);
        chatInfo.setChatName("");
        chatInfo.setTopChat(false);
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        return chatInfo;
    }

    /**
     * Likes the moment. The request is issued under the tag "likeDynamic" rather than a
     * LifecycleOwner, and clearRequests is called first with that same tag. On success a chat
     * message goes to the owner at most once per moment and signed-in user, guarded by a
     * SharedPreferences flag.
     */
    public void likeDynamic(Context context, MomentData momentData) {
        NetUtils.clearRequests("likeDynamic");
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentData.getMomentId());
        params.put("targetUserId", momentData.getUserId());
        NetUtils.requestCommonWithParams("likeDynamic", 40, "userMoment", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The flag key joins the moment id and the current user id; moment 88 liked by
                // user 5 gives "sp_like_dynamic_88_5". An absent key reads as false, so the first
                // successful like sends the message and then sets the flag, and later like and
                // unlike cycles send nothing.
                boolean hasShowedDialog = SPUtils.getInstance().getBoolean("sp_like_dynamic_" + momentData.getMomentId() + "_" + UserInfo.getInstance().getUserId());
                if (!hasShowedDialog) {
                    sendLikeDynamicMessage(momentData.getUserId(), momentData);
                    SPUtils.getInstance().put("sp_like_dynamic_" + momentData.getMomentId() + "_" + UserInfo.getInstance().getUserId(), true);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                // Code 100 opens the remove-from-blacklist dialog for the moment owner instead of
                // showing error text; any other code goes to the view as a message.
                if (code == 100) {
                    //提示移出黑名单
                    showRemoveBlackListDialog(context, CommonUtils.parseStringToLong(momentData.getUserId()));

                } else {
                    mvpView.showMessage(error);
                }
            }
        });
    }

    /**
     * Does nothing when the moment belongs to the signed-in user, so liking one's own moment sends
     * no message. The + "" turns the owner id into a string before the equals check against
     * UserInfo's id.
     */
    public final void sendLikeDynamicMessage(String userId, MomentData momentData) {
        if (!UserInfo.getInstance().getUserId().equals(momentData.getUserId() + "")) {
            String json = GsonUtils.toJson(momentData);
            // The message is built from the whole moment serialized to JSON with Gson, not from
            // its id alone.
            MessageInfo chatMessageInfo = MessageInfoUtil.buildDynamicMessage(json);
            sendMessage(userId, chatMessageInfo);
        }
    }


    /**
     * Deletes comment id under momentId. index and item are not sent; they are only returned to
     * onReplyDeleted so the view can remove the right row.
     */
    public void deleteComment(LifecycleOwner context, String momentId, String id, int index, CommentReplyResponse.Reply item) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("momentId", momentId);
        params.put("id", id);
        NetUtils.requestCommonWithParams(context, 126, "momentComment", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.onReplyDeleted(index, item);
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtil.toastShortMessage(error);
            }
        });
    }

    /**
     * Same level-1 request as CommentReplyPresenter.loadCommentList, but pages hold 20 and
     * failures go to the view as a message rather than a toast.
     */
    public void loadComments(LifecycleOwner context, String momentId, String momentUserId, int records) {
        //增加评论列表
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentId);
        params.put("momentUserId", momentUserId);
        params.put("level", 1);
        params.put("index", records);
        params.put("length", 20);
        NetUtils.requestCommonWithParams(context, 125, "momentComment", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                CommentReplyResponse commentReplyResponse = GsonUtils.fromJson(response.getData(), CommentReplyResponse.class);
                mvpView.showCommentList(commentReplyResponse);
            }

            @Override
            public void onFailure(int code, String error) {
                mvpView.showMessage(error);
            }
        });
    }

    /**
     * Makes userId the chat kit's current one-to-one chat, then sends chatMessageInfo. The send
     * call itself takes no recipient, so this order is what ties it to userId; an empty userId
     * leaves the earlier current chat in place. On success a MessageEvent(2) is posted on the
     * default EventBus, and errors are only logged.
     */
    public void sendMessage(String userId, MessageInfo chatMessageInfo) {
        setCurrentChatInfo(userId);
        C2CChatManagerKit.getInstance().sendMessage(chatMessageInfo, false, true, new IUIKitCallBack() {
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
     * Builds the same ChatInfo as getCurrentChatInfo, but hands it to C2CChatManagerKit instead of
     * returning it.
     */
    public void setCurrentChatInfo(String userId) {
        if (StringUtils.isEmpty(userId)) {
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(userId);
        chatInfo.setChatName("");
        chatInfo.setTopChat(false);
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
    }

    /**
     * Shows a confirm dialog whose "是" button calls deleteBlacklist. context must also be a
     * LifecycleOwner, because the callback casts it; a plain Context throws ClassCastException
     * when the user confirms. While an earlier dialog is still showing nothing happens, so
     * back-to-back failures do not stack dialogs.
     */
    public void showRemoveBlackListDialog(Context context, long userId) {
        if (deleteDialog != null && deleteDialog.isShow()) {
            return;
        }
        deleteDialog = new DeleteDialog(context);
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        deleteDialog.setCancelTxt("否");
        deleteDialog.setSureTxt("是");
        deleteDialog.setCallBack(() -> deleteBlacklist((LifecycleOwner) context, userId));
        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog).show();
    }

    @Override
    public void handleApiError(Exception e) {
    }

    /**
     * Loads the moment for targetUserId under code 42 and passes its response bean to showDetail.
     * Only failure code 1007 is acted on: it tells the view the moment was deleted, and any other
     * failure shows nothing.
     */
    public void loadDynamicDetail(LifecycleOwner context, String momentId, String userId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentId);    //动态动态id
        params.put("targetUserId", userId);    //目标用户id
        NetUtils.postRechargeData(context, 42, "userMoment", params, DynamicDetailResponse.class, new ResultCallback<DynamicDetailResponse>() {
            @Override
            public void onSuccess(DynamicDetailResponse response) {
                mvpView.showDetail(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String error) {
                if (code == 1007) {
                    //动态已经被删除
                    mvpView.onMomentDeleted();
                }
            }
        });
    }

    /**
     * Refetches the moment under code 130 without a targetUserId and routes the result to
     * showUpdatedDetail rather than showDetail.
     */
    public void loadMomentInfo(LifecycleOwner context, String momentId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentId);    //动态动态id
        NetUtils.postRechargeData(context, 130, "userMoment", params, DynamicDetailResponse.class, new ResultCallback<DynamicDetailResponse>() {
            @Override
            public void onSuccess(DynamicDetailResponse response) {
                mvpView.showUpdatedDetail(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtil.toastShortMessage(error);
            }
        });
    }

    /**
     * Requests comment page commentPage under code 131 in "userMoment". The result is typed as
     * DynamicDetailResponse, not CommentReplyResponse, and goes to showCommentPage.
     */
    public void loadCommentPage(LifecycleOwner context, String momentId, int commentPage) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentId);
        params.put("currentPage", commentPage);
        NetUtils.postRechargeData(context, 131, "userMoment", params, DynamicDetailResponse.class, new ResultCallback<DynamicDetailResponse>() {
            @Override
            public void onSuccess(DynamicDetailResponse response) {
                mvpView.showCommentPage(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtil.toastShortMessage(error);
            }
        });
    }

    /**
     * Loads up to 5 replies under replyId starting at offset records. index is not sent; it only
     * comes back with showSubComments to locate the parent row. The response arrives typed through
     * postRechargeData, and the view receives its getResponseBean().
     */
    public void loadSubComments(LifecycleOwner context, MomentData momentData, String replyId, int records, int index) {
        //增加评论列表
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentData.getMomentId());
        params.put("momentUserId", momentData.getUserId());
        params.put("parentId", replyId);
        params.put("level", 2);
        params.put("index", records);
        params.put("length", 5);
        NetUtils.postRechargeData(context, 125, "momentComment", params, CommentReplyResponse.class, new ResultCallback<CommentReplyResponse>() {
            @Override
            public void onSuccess(CommentReplyResponse response) {
                mvpView.showSubComments(response.getResponseBean(), index);
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtil.toastShortMessage(error);
            }
        });
    }

    /**
     * Posts a level-1 comment addressed to the moment owner under the tag "DynamicDetailActivity".
     * The new id is read from the "commentId" field of the response data, with "-1" as the
     * fallback, so a missing field gives the view the local text plus -1.
     */
    public void postComment(Context context, MomentData momentData, String commentContent) {
        //发表评论
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentData.getMomentId());
        params.put("momentUserId", momentData.getUserId());
        params.put("level", 1);
        params.put("toUserId", momentData.getUserId());
        params.put("content", commentContent);
        NetUtils.requestCommonWithParams("DynamicDetailActivity", 124, "momentComment", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                long commentId = Long.valueOf(JsonUtils.getString(response.getData(), "commentId", "-1"));
                mvpView.onCommentPosted(commentContent, commentId);

            }

            @Override
            public void onFailure(int code, String error) {
                if (code == 100) {
                    //提示移出黑名单
                    showRemoveBlackListDialog(context, CommonUtils.parseStringToLong(momentData.getUserId()));
                } else {
                    mvpView.showMessage(error);
                }

            }
        });
    }

    /**
     * Posts a level-2 reply with parentId set to subCommentId, replyId set to the comment being
     * answered and toUserId set to its author. On code 100 the blacklist dialog targets
     * subCommentUserId, the person replied to, not the moment owner as in postComment.
     */
    public void postSubComment(Context context, MomentData momentData, String commentContent, String subCommentUserId, String subCommentId, String replyId) {
        //发表评论
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentData.getMomentId());
        params.put("momentUserId", momentData.getUserId());
        params.put("level", 2);
        params.put("content", commentContent);
        params.put("contentType", 1);
        params.put("parentId", subCommentId);    //添加父评论id参数
        params.put("replyId", replyId);    //添加回复评论id参数
        params.put("toUserId", subCommentUserId);
        NetUtils.requestCommonWithParams("DynamicDetailActivity", 124, "momentComment", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                long commentId = Long.valueOf(JsonUtils.getString(response.getData(), "commentId", "-1"));
                mvpView.onReplyPosted(commentContent, subCommentUserId, subCommentId, commentId);
            }

            @Override
            public void onFailure(int code, String error) {
                if (code == 100) {
                    //提示移出黑名单
                    showRemoveBlackListDialog(context, CommonUtils.parseStringToLong(subCommentUserId));

                } else {
                    ToastUtil.toastShortMessage(error);
                }

            }
        });
    }

    /**
     * Removes the like under the tag "unLikeDynamic", clearing that tag first just as likeDynamic
     * does. Success calls nothing on the view; only failures are reported.
     */
    public void unlikeDynamic(MomentData momentData) {
        NetUtils.clearRequests("unLikeDynamic");
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentData.getMomentId());
        params.put("targetUserId", momentData.getUserId());
        NetUtils.requestCommonWithParams("unLikeDynamic", 41, "userMoment", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
            }

            @Override
            public void onFailure(int code, String error) {
                mvpView.showMessage(error);
            }
        });
    }
}
