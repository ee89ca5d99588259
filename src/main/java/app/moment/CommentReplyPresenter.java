/*
 * Sends the moment-comment requests for a comment and reply screen and hands the results to a
 * CommentReplyView. Four calls go to the "momentComment" module. Two are list loads under code 125
 * that differ by level: level 1 returns top-level comments and level 2 returns replies under a
 * parentId. The other two are posts under code 124 at the same two levels. Each request carries
 * the signed-in user's id from UserInfo plus the moment's id and owner id from MomentData, and
 * most failures become a short toast.
 */
package app.moment;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.CommentReplyResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class CommentReplyPresenter extends BasePresenter<CommentReplyView> {
    /**
     * Asks for up to 10 level-1 comments starting at the caller's records offset. The response
     * arrives as an untyped BaseResponse, so its data string is parsed here with Gson into
     * CommentReplyResponse before showCommentList gets it.
     */
    public void loadCommentList(LifecycleOwner owner, MomentData momentData, int records) {
        //增加评论列表
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentData.getMomentId());
        params.put("momentUserId", momentData.getUserId());
        params.put("level", 1);
        params.put("index", records);
        params.put("length", 10);
        NetUtils.requestCommonWithParams(owner, 125, "momentComment", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                CommentReplyResponse commentReplyResponse = GsonUtils.fromJson(response.getData(), CommentReplyResponse.class);
                mvpView.showCommentList(commentReplyResponse);
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtil.toastShortMessage(error);
            }
        });
    }

    /**
     * Same request as loadCommentList, but at level 2 and with parentId set to replayId, so only
     * replies under that comment are asked for. position is not sent; it only travels through the
     * callback so the view knows which row the replies belong to.
     */
    public void loadSubCommentList(LifecycleOwner owner, MomentData momentData, String replayId, int index, int position) {
        //增加评论列表
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentData.getMomentId());
        params.put("momentUserId", momentData.getUserId());
        params.put("parentId", replayId);
        params.put("level", 2);
        params.put("index", index);
        params.put("length", 10);
        NetUtils.requestCommonWithParams(owner, 125, "momentComment", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                CommentReplyResponse commentReplyResponse = GsonUtils.fromJson(response.getData(), CommentReplyResponse.class);
                mvpView.showSubCommentList(commentReplyResponse, position);
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtil.toastShortMessage(error);
            }
        });
    }

    /**
     * Posts a level-1 comment with toUserId set to the moment owner. On success the view gets the
     * text the user typed, not data from the response, which is only logged.
     */
    public void sendComment(LifecycleOwner owner, MomentData momentData, String commentContent) {
        //发表评论
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentData.getMomentId());
        params.put("momentUserId", momentData.getUserId());
        params.put("level", 1);
        params.put("toUserId", momentData.getUserId());
        params.put("content", commentContent);
        // Unlike the list loads, postRechargeData is given CommentReplyResponse.class, so the
        // callback receives an already typed response.
        NetUtils.postRechargeData(owner, 124, "momentComment", params, CommentReplyResponse.class, new ResultCallback<CommentReplyResponse>() {
            @Override
            public void onSuccess(CommentReplyResponse response) {
                mvpView.onCommentSent(commentContent);
                LogUtils.v(response);
            }

            @Override
            public void onFailure(int code, String error) {
                mvpView.showMessage(error);
            }
        });
    }

    /**
     * Posts a level-2 reply with parentId set to subCommentId, toUserId set to subCommentUserId
     * and contentType fixed at 1. onReplyAdded gets the three local arguments back, so the view
     * can insert the reply without a reload.
     */
    public void sendSubComment(LifecycleOwner lifecycleOwner, MomentData momentData, String content, String subCommentUserId, String subCommentId) {
        //发表评论
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentData.getMomentId());
        params.put("momentUserId", momentData.getUserId());
        params.put("level", 2);
        params.put("content", content);
        params.put("contentType", 1);
        params.put("parentId", subCommentId);
        params.put("toUserId", subCommentUserId);
        NetUtils.postRechargeData(lifecycleOwner, 124, "momentComment", params, CommentReplyResponse.class, new ResultCallback<CommentReplyResponse>() {
            @Override
            public void onSuccess(CommentReplyResponse response) {
                mvpView.onReplyAdded(content, subCommentUserId, subCommentId);
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtil.toastShortMessage(error);
            }
        });
    }

    @Override
    public void handleApiError(Exception e) {

    }
}
