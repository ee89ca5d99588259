/*
 * Callbacks the moment detail screen implements, so DynamicDetailPresenter can deliver the moment,
 * comment lists and pages, and replies by row index. It also receives post and delete results, a
 * deleted-moment notice and the lifting of a block.
 */
package app.moment;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.CommentReplyResponse;
import com.zy.pelsatec.model.responseBean.DynamicDetailResponse;

public interface DynamicDetailView extends MvpView {


    void showDetail(DynamicDetailResponse dynamicDetailResponse);

    void onCommentPosted(String commentContent, long id);

    void onReplyPosted(String commentContent, String userId, String replyId, long id);

    void onReplyDeleted(int index, CommentReplyResponse.Reply reply);

    void onMomentDeleted();

    void onBlacklistRemoved();

    void showCommentList(CommentReplyResponse response);

    void showNoComments();

    void clearComments();

    void showSubComments(CommentReplyResponse response, int index);

    void showCommentPage(DynamicDetailResponse dynamicDetailResponse);

    void showUpdatedDetail(DynamicDetailResponse dynamicDetailResponse);
}
