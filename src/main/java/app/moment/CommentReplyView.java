/*
 * Callbacks a comment and reply screen implements, so CommentReplyPresenter can push loaded
 * comments, per-row replies and send confirmations to it.
 */
package app.moment;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.CommentReplyResponse;

public interface CommentReplyView extends MvpView {
    void showCommentList(CommentReplyResponse response);
    void showSubCommentList(CommentReplyResponse response, int position);
    void showNoComments();
    void clearList();
    void onCommentSent(String commentContent);
    void onReplyAdded(String commentContent, String userId, String replyId);
}
