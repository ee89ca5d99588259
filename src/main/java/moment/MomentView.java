package moment;

import com.zy.gamlib.base.BaseView;
import com.zy.pelsatec.model.responseBean.CommentReplyResponse;
import com.zy.pelsatec.model.responseBean.DynamicDetailResponse;

/**
 * Screen contract of the moment detail page (DynamicDetailActivity) driven by MomentPresenter:
 * the moment, its likes and gifts, comments and replies, and blacklist removal.
 */
public interface MomentView extends BaseView {

    /** The moment's details (interface 42). */
    void onMomentLoaded(DynamicDetailResponse data);

    /** One page of the moment's likes (interface 131, paged by currentPage). */
    void onLikesLoaded(DynamicDetailResponse data);

    /** The moment's gifts (interface 130). */
    void onGiftsLoaded(DynamicDetailResponse data);

    /** A page of top-level comments. */
    void onCommentsLoaded(CommentReplyResponse data);

    /** A page of replies under the comment at commentPosition. */
    void onRepliesLoaded(CommentReplyResponse replies, int commentPosition);

    /** commentId is the new comment's server id, or -1 when the response has none. */
    void onCommentSent(String content, long commentId);

    void onReplySent(String content, String toUserId, String replyId, long commentId);

    /** reply is null when a whole top-level comment was deleted. */
    void onReplyDeleted(int position, CommentReplyResponse.Reply reply);

    void onBlacklistRemoved();

    /** The moment is gone (code 1007): the screen closes. */
    void onClose();
}
