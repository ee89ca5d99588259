/*
 * Builds a two-level comment list on a node adapter. Each top-level comment node carries its
 * replies as child nodes, and may end with one expand row. The adapter flattens these into rows of
 * type 0, 1 and 2, which go to the comment, reply and expand providers. The mutators change a
 * comment's child nodes, and addReplyAt, appendReplies and expandReplies also update its stored
 * reply list, which getCommentItemCount reads. Row taps go out through four listener fields.
 * Methods that take an index expect the position of a comment row in getData(), because they cast
 * that row to a comment.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.model.responseBean.CommentReplyResponse;
import com.zy.pelsatec.utils.DateUtils;
import com.zy.pelsatec.utils.ImageLoader2;
import dorlatra.DorlaTra;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class CommentNodeAdapter extends BaseNodeAdapter implements LoadMoreModule {

    /**
     * These are set through the setters below or assigned directly. Every callback checks for
     * null, so with no listener set a tap does nothing beyond its toast or its double-tap guard.
     */
    public CommentActionListener commentClickListener;
    public CommentLoadMoreListener loadMoreListener;
    public CommentLongClickListener commentLongClickListener;
    public UserClickListener userClickListener;

    /**
     * Registers one provider per row type. Each provider's getItemViewType value (0, 1 or 2) must
     * match what getItemType returns for its node class, or rows find no provider.
     */
    public CommentNodeAdapter() {
        addNodeProvider(new CommentProvider());
        addNodeProvider(new ReplyProvider());
        addNodeProvider(new LoadMoreProvider());
    }

    @Override
    public int getItemType(@NonNull List<? extends BaseNode> list, int i) {
        // Maps each node class to its provider's type: replies give 1, comments 0 and expand rows
        // 2. Any other node gives -1, which none of the three registered providers handles.
        BaseNode baseNode = list.get(i);
        if (baseNode instanceof CommentReplyResponse.Reply) {
            return 1;
        } else if (baseNode instanceof CommentReplyResponse.Comment) {
            return 0;
        } else if (baseNode instanceof CommentReplyResponse.ReplyLoadMore) {
            return 2;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int position) {
        DorlaTra.logError("CommentNodeAdapter", "onBindViewHolder " + position);
        super.onBindViewHolder(viewHolder, position);
    }


    /**
     * 给适配器添加数据
     *
     * @param comments 评论
     */
    public void addComments(List<CommentReplyResponse.Comment> comments) {
        // A null list adds nothing. An empty list still reaches addData, with no items.
        if (comments == null) {
            return;
        }
        // Replies are attached as child nodes before addData, so addData receives each comment
        // with its reply rows already in place.
        for (int i = 0; i < comments.size(); i++) {
            CommentReplyResponse.Comment comment = comments.get(i);
            // A comment whose reply list is null gets no child nodes and no expand row, whatever
            // its reply count.
            if (comment.getReplies() != null) {
                for (int j = 0; j < comment.getReplies().size(); j++) {
                    BaseNode baseNode = comment.getReplies().get(j);
                    comment.addChildNode(baseNode);
                    // Stores the same comment object back at the same index of the caller's list.
                    comments.set(i, comment);
                }
                // The expand row is added only when the reply count is positive and the last child
                // is not already an expand row. For example, 2 attached replies and a reply count
                // of 9 give the children [reply, reply, expand], with 9 formatted into the title.
                if (comment.getReplyCnt() > 0 && !(comment.getLastNode() instanceof CommentReplyResponse.ReplyLoadMore)) {
                    CommentReplyResponse.ReplyLoadMore replyLoadMore = new CommentReplyResponse.ReplyLoadMore();
                    replyLoadMore.setTitle(String.format("展开%s条评论", comment.getReplyCnt()));
                    replyLoadMore.setCommentId(comment.getId());
                    comment.addChildNode(replyLoadMore);//添加在子节点列表最后面
                }
            }
        }
        addData(comments);
    }

    /**
     * 用户展开或加载更多回复评论
     *
     * @param comment        回复接口返回的数据
     * @param listAssign     回复集合
     * @param parentPosition 评论所在位置
     */
    public void appendReplies(CommentReplyResponse comment, List<CommentReplyResponse.Reply> listAssign, int parentPosition) {
        // parentPosition must point at a comment row in getData(), or the cast fails.
        CommentReplyResponse.Comment parent = (CommentReplyResponse.Comment) getData().get(parentPosition);
        // The start index grows by 5 on every call. For example, 2 after expandReplies becomes 7
        // after one append.
        parent.setReplyStartIndex(parent.getReplyStartIndex() + 5);
        parent.setReplyLoad(true);
        // The replies are copied into a List<BaseNode> because Java generics do not allow a
        // List<Reply> where nodeAddData expects a List<BaseNode>.
        List<BaseNode> sub = new ArrayList<>();
        for (int i = 0; i < listAssign.size(); i++) {
            sub.add(listAssign.get(i));
        }
        // The stored list is extended as well, so getCommentItemCount and expandReplies see the
        // replies loaded here.
        if (parent.getReplies() != null) {
            parent.getReplies().addAll(listAssign);//多加载出来的数据加到后面
        } else {
            parent.setReplyList(listAssign);//初始化
        }
        // 加载更多控件也在后面，所以旧数据的索引都是不变的
        CommentReplyResponse.ReplyLoadMore replyLoadMore = new CommentReplyResponse.ReplyLoadMore();
        replyLoadMore.setCommentId(parent.getId());
        // When the response reports no next page, the title becomes "收起". LoadMoreProvider turns a
        // tap on that title into onCollapse instead of onLoadMore.
        if (!comment.isNextData()) {
            replyLoadMore.setTitle("收起");
        } else {
            if (parent.isReplyLoad()) {
                replyLoadMore.setTitle("展开更多评论");
            } else {
                replyLoadMore.setTitle(String.format("展开%s条评论", parent.getReplyCnt()));
            }
        }
        // Assumes the last child is the expand row, so size() - 1 inserts the new replies just
        // before it. Keep this call before the nodeSetData call, because it changes the child count that it
        // uses.
        nodeAddData(parent, parent.getChildNode().size() - 1, sub); // 新回复插在加载更多控件之前
        // Replacing the last child, instead of adding one, keeps exactly one expand row at the
        // end. For example, children [r1, r2, more] plus 5 new replies make 8 children, and index
        // 7 is the old expand row, which takes the new title.
        nodeSetData(parent, parent.getChildNode().size() - 1, replyLoadMore); // 再替换最后的加载更多控件
    }

    /**
     * 插入新评论
     *
     * @param newComment 新评论
     */
    public void insertComment(CommentReplyResponse.Comment newComment) {
        // A null comment only raises a toast. The row-count check below runs in both cases.
        if (newComment != null) {
            // Index 0 puts the new comment at the top of the list.
            addData(0, newComment);
        } else {
            ToastUtil.toastShortMessage("评论数据为空!");
        }
        // Fewer than 20 top-level rows are taken to mean the list may not fill a page, so the
        // load-more module is told there is no more to load (end view hidden).
        if (getData().size() < 20) {
            getLoadMoreModule().loadMoreEnd(true);
        }
    }

    /**
     * 添加新回复
     *
     * @param newReply 新回复
     */
    public void addReplyAt(CommentReplyResponse.Reply newReply, int index) {
        // index must be the position of a comment row in getData().
        CommentReplyResponse.Comment parent = (CommentReplyResponse.Comment) getData().get(index);
        if (newReply != null) {
            if (parent.getReplies() != null) {
                parent.getReplies().add(newReply);
            } else { // replies为null的情况也添加吧
                List<CommentReplyResponse.Reply> list = new ArrayList<>();
                list.add(newReply);
                parent.setReplyList(list);
            }
            // Inserting before an existing expand row keeps it last, which appendReplies relies
            // on. For example, [r1, r2, more] has size 3, so the reply goes in at 2, giving [r1,
            // r2, new, more]. With no expand row, the reply simply becomes the last child.
            if (parent.getLastNode() instanceof CommentReplyResponse.ReplyLoadMore) {
                nodeAddData(parent, parent.getChildNode().size() - 1, newReply);
            } else { // 若不存在加载更多控件则直接追加到末尾
                nodeAddData(parent, newReply);
            }
        } else {
            ToastUtil.toastShortMessage("回复数据为空!");
        }
    }

    public void removeReplyAt(int index, CommentReplyResponse.Reply newReply) {
        // Removes that reply from the child nodes of the comment at this row position.
        CommentReplyResponse.Comment parent = (CommentReplyResponse.Comment) getData().get(index);
        nodeRemoveData(parent, newReply);
    }

    /**
     * 收起回复，只保留前两条
     */
    public void expandReplies(int index) {
        // Cuts the comment back to its first two stored replies, followed by a fresh expand row
        // titled with the reply count.
        CommentReplyResponse.Comment parent = (CommentReplyResponse.Comment) getData().get(index);
        // Acts only when more replies are stored than the reply count says. Otherwise the children
        // stay as they are.
        if (parent.getReplies() != null && parent.getReplies().size() - parent.getReplyCnt() > 0) {
            List<CommentReplyResponse.Reply> list = new ArrayList<>();
            // Takes stored replies 0 and 1, and makes them the new stored list.
            for (int i = 0; i < 2; i++) {
                CommentReplyResponse.Reply reply = parent.getReplies().get(i);
                list.add(reply);
            }
            parent.setReplyList(list);
            CommentReplyResponse.ReplyLoadMore replyLoadMore = new CommentReplyResponse.ReplyLoadMore();
            replyLoadMore.setTitle(String.format("展开%s条评论", parent.getReplyCnt()));
            replyLoadMore.setCommentId(parent.getId());
            // The start index returns to 2, matching the two replies kept, so the next
            // appendReplies moves it to 7.
            parent.setReplyStartIndex(2);
            // Replacing the children drops the extra replies and the old expand row. The expand
            // row added next therefore lands after the two kept replies, as the last child.
            nodeReplaceChildData(parent, list);
            nodeAddData(parent, replyLoadMore);
        }
    }

    public CommentReplyResponse.Comment getComment(int index) {
        // Returns null only when the data is null or empty. An out-of-range index or a non-comment
        // row still throws.
        if (getData() == null || getData().isEmpty()) {
            return null;
        }
        return (CommentReplyResponse.Comment) getData().get(index);
    }

    public int getCommentItemCount(int index) {
        CommentReplyResponse.Comment comment = getComment(index);
        if (comment == null) {
            return 0;
        }
        // Counts the comment row plus its stored replies; the expand row is not counted. For
        // example, 3 stored replies give 4, a null or empty list gives 1, and empty data gives 0.
        if (comment.getReplies() == null || comment.getReplies().isEmpty()) {
            return 1;//只有评论主体
        } else {
            return comment.getReplies().size() + 1; // 回复数加评论主体
        }
    }

    /**
     * 用户删除评论
     */
    public void removeComment(int position) {
        // Does nothing when position is at or past the end of the data, or when that row is null.
        if (getData().size() > position && getData().get(position) != null) {
            removeAt(position);
        }
    }


    // part of callbacks

    public void setCommentClickListener(CommentActionListener listener) {
        this.commentClickListener = listener;
    }

    public void setLoadMoreListener(CommentLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setCommentLongClickListener(CommentLongClickListener listener) {
        this.commentLongClickListener = listener;
    }

    public void setUserClickListener(UserClickListener listener) {
        this.userClickListener = listener;
    }

    public interface CommentActionListener {
        void onCommentClick(CommentReplyResponse.Comment comment, int position);

        void onReplyClick(CommentReplyResponse.Comment parent, CommentReplyResponse.Reply reply, int position);
    }

    public interface CommentLoadMoreListener {
        void onLoadMore(int position, CommentReplyResponse.Comment comment);

        void onCollapse(int position, CommentReplyResponse.Comment comment);
    }

    public interface CommentLongClickListener {
        void onCommentLongClick(String userId, String content, String commentId, int commentIndex);

        void onReplyLongClick(String userId, String content, String replyId, int commentIndex, CommentReplyResponse.Reply reply);
    }

    public interface UserClickListener {
        void onUserClick(String userId);
    }

    public class ReplyProvider extends com.chad.library.adapter.base.provider.BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_reply;
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode item) {
            // Reply rows use item_reply. Taps on the author go out as user clicks, and taps on the
            // whole row go out as reply clicks.
            CommentReplyResponse.Reply baseNode = (CommentReplyResponse.Reply) item;
            TextView tvCommentReply = holder.getView(R.id.comment_tv);
            holder.setText(R.id.time_tv, DateUtils.formatSmartTime(baseNode.getCreateTime()));
            //昵称
            if (baseNode.getUserBase() != null) {
                holder.setText(R.id.nickname_tv, baseNode.getUserBase().getNickName());
                //头像
                ImageLoader2.loadCircle(holder.itemView, holder.getView(R.id.head_iv), baseNode.getUserBase().getHeadImgUrl());
            } else {
                TextView nickNameTv = holder.getView(R.id.nickname_tv);
                // setFlags replaces the paint's whole flag set with just strike-through and
                // anti-aliasing.
                nickNameTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                nickNameTv.setText("账户已注销");
                //头像
                ImageLoader2.loadCircle(holder.itemView, holder.getView(R.id.head_iv), "");
            }

            // The official badge shows only when getOfficialAccount() returns 1.
            if (baseNode.getUserBase() != null && 1 == baseNode.getUserBase().getOfficialAccount()) {
                holder.setVisible(R.id.iv_official, true);
            } else {
                holder.setVisible(R.id.iv_official, false);
            }

            //是否是楼主
            int commentIndex = CommentNodeAdapter.this.findParentNode(item);
            CommentReplyResponse.Comment comment = (CommentReplyResponse.Comment) CommentNodeAdapter.this.getData().get(commentIndex);
            String commentToUserId = comment.getToUserId();//评论主体接收者
            String toUserId = baseNode.getToUserId();//回复接收者
            String replyFromUserId = baseNode.getUserId();//回复发送者
            String commentFromUserId = comment.getUserId();//评论主体发送者
            // equals is called on the comment's toUserId, so that value must not be null. The
            // badge shows when the reply's author is the comment's receiver.
            if (commentToUserId.equals(replyFromUserId)) { // 是楼主自己的回复
                holder.getView(R.id.landlord_tv).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.landlord_tv).setVisibility(View.GONE);
            }

            // ColorTextUtils receives the reply text, "@" plus the target's nickname ("@" alone
            // when there is no target), a color, size 18 and the tap handler below.
            CharSequence spanBuilder = ColorTextUtils.setEmojiSpanClick(
                    baseNode.getContent(),
                    "@" + (baseNode.getToUserBase() != null ? baseNode.getToUserBase().getNickName() : ""),
                    "#3E6BD4",
                    18,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommentReplyResponse.Reply reply = (CommentReplyResponse.Reply) item;
                            // A closed author account stops the tap with a toast, even though the
                            // id passed on is the target's.
                            if (reply.getUserBase() == null) {
                                ToastUtil.toastShortMessage("账户已注销");
                                return;
                            }
                            UserInfo.getInstance().isMan();
                            // The span only notifies the listener when the reply has a target
                            // user. It passes the target's id.
                            if (reply.getToUserBase() == null) {
                                return;
                            }
                            if (userClickListener != null) {
                                userClickListener.onUserClick(reply.getToUserId());
                            }
                        }
                    });

            tvCommentReply.setText(spanBuilder);

            // Avatar and nickname taps pass on the reply author's id, not the target's, unless the
            // author's account is gone.
            holder.getView(R.id.head_iv).setOnClickListener(v -> {
                CommentReplyResponse.Reply reply = (CommentReplyResponse.Reply) item;
                if (reply.getUserBase() == null) {
                    ToastUtil.toastShortMessage("账户已注销");
                    return;
                }

                UserInfo.getInstance().isMan();
                if (userClickListener != null) {
                    userClickListener.onUserClick(reply.getUserId());
                }
            });
            holder.getView(R.id.nickname_tv).setOnClickListener(v -> {
                CommentReplyResponse.Reply reply = (CommentReplyResponse.Reply) item;
                if (reply.getUserBase() == null) {
                    ToastUtil.toastShortMessage("账户已注销");
                    return;
                }
                UserInfo.getInstance().isMan();
                if (userClickListener != null) {
                    userClickListener.onUserClick(reply.getUserId());
                }
            });
            holder.getView(R.id.reply_rootView).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The parent position is looked up when the row is pressed, not when it is
                    // bound, so it reflects rows added or removed since then.
                    int commentIndex = CommentNodeAdapter.this.findParentNode(item);
                    CommentReplyResponse.Comment comment = (CommentReplyResponse.Comment) CommentNodeAdapter.this.getData().get(commentIndex);
                    CommentReplyResponse.Reply reply = (CommentReplyResponse.Reply) item;

                    if (commentLongClickListener != null) {
                        commentLongClickListener.onReplyLongClick(reply.getUserId(), reply.getContent(), reply.getId(), commentIndex, reply);
                    }
                    // Returning true consumes the long press, so no normal click follows it.
                    return true;
                }
            });
            holder.getView(R.id.reply_rootView).setOnClickListener(v -> {
                int parentIndex = CommentNodeAdapter.this.findParentNode(item);
                CommentReplyResponse.Comment parent = (CommentReplyResponse.Comment) CommentNodeAdapter.this.getData().get(parentIndex);
                CommentReplyResponse.Reply reply = (CommentReplyResponse.Reply) item;
                if (commentClickListener != null) {
                    // The parent's position is passed along with both nodes, found at tap time the
                    // same way as for the long press.
                    commentClickListener.onReplyClick(parent, reply, parentIndex);
                }
            });

        }
    }

    public class CommentProvider extends com.chad.library.adapter.base.provider.BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_comment;
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode item) {
            // Comment rows use item_comment and pass on their own author and content. Unlike
            // replies, they have no "@" target span and no author badge.
            CommentReplyResponse.Comment baseNode = (CommentReplyResponse.Comment) item;
            TextView commentTv = holder.getView(R.id.comment_tv);
            // The comment text goes through FaceManager at size 18, where replies use
            // ColorTextUtils instead.
            FaceManager.handlerEmojiText(commentTv, baseNode.getContent(), 18);
            holder.setText(R.id.time_tv, DateUtils.formatSmartTime(baseNode.getCreateTime()));
            // A missing user is shown as a closed account, the same way as on reply rows.
            if (baseNode.getUserBase() != null) {
                holder.setText(R.id.nickname_tv, baseNode.getUserBase().getNickName());
                //头像
                ImageLoader2.loadCircle(holder.itemView, holder.getView(R.id.head_iv), baseNode.getUserBase().getHeadImgUrl());
            } else {
                TextView nickNameTv = (TextView) holder.getView(R.id.nickname_tv);
                nickNameTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                nickNameTv.setText("账户已注销");
                //头像
                ImageLoader2.loadCircle(holder.itemView, holder.getView(R.id.head_iv), "");
            }

            //官方号
            if (baseNode.getUserBase() != null && 1 == baseNode.getUserBase().getOfficialAccount()) {
                holder.setVisible(R.id.iv_official, true);
            } else {
                holder.setVisible(R.id.iv_official, false);
            }

            String commentToUserId = (baseNode).getToUserId();//评论主体接收者
            String commentFromUserId = (baseNode).getUserId();//评论主体发送者

            holder.getView(R.id.head_iv).setOnClickListener(v -> {
                CommentReplyResponse.Comment comment = (CommentReplyResponse.Comment) item;

                if (comment.getUserBase() == null) {
                    ToastUtil.toastShortMessage("账户已注销");
                    return;
                }

                UserInfo.getInstance().isMan();
                if (userClickListener != null) {
                    userClickListener.onUserClick(comment.getUserId());
                }
            });
            holder.getView(R.id.nickname_tv).setOnClickListener(v -> {
                CommentReplyResponse.Comment comment = (CommentReplyResponse.Comment) item;
                if (comment.getUserBase() == null) {
                    ToastUtil.toastShortMessage("账户已注销");
                    return;
                }
                UserInfo.getInstance().isMan();
                if (userClickListener != null) {
                    userClickListener.onUserClick(comment.getUserId());
                }
            });
            holder.getView(R.id.comment_rootView).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    CommentReplyResponse.Comment comment = (CommentReplyResponse.Comment) item;
                    if (commentLongClickListener != null) {
                        // getAbsoluteAdapterPosition is read at press time, so the position passed
                        // on is the row's current place, even after rows were inserted above it.
                        commentLongClickListener.onCommentLongClick(comment.getUserId(), comment.getContent(), comment.getId(), holder.getAbsoluteAdapterPosition());
                    }
                    return true;
                }
            });
            holder.getView(R.id.comment_rootView).setOnClickListener(v -> {
                CommentReplyResponse.Comment comment = (CommentReplyResponse.Comment) item;
                if (commentClickListener != null) {
                    commentClickListener.onCommentClick(comment, holder.getAbsoluteAdapterPosition());
                }
            });

        }
    }

    public class LoadMoreProvider extends com.chad.library.adapter.base.provider.BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 2;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_reply_load_more;
        }

        @Override
        public void convert(BaseViewHolder holder, BaseNode item) {
            // The expand row shows the title set by addComments, appendReplies or expandReplies as
            // it is.
            CommentReplyResponse.ReplyLoadMore replyEntity = (CommentReplyResponse.ReplyLoadMore) item;
            holder.setText(R.id.load_more_tv, replyEntity.getTitle());
            holder.getView(R.id.load_more_ll).setOnClickListener(v -> {
                // Taps that DoubleClickUtils reports as fast repeats, with 500 passed, are
                // dropped, so a quick second tap fires no second callback.
                if (DoubleClickUtils.isFastDoubleClick(500)) {
                    return;
                }
                // The parent comment's index is found from this expand row's node at tap time.
                int commentIndex = CommentNodeAdapter.this.findParentNode(item);
                if (loadMoreListener == null) {
                    return;
                }
                // Only the exact title "收起" selects onCollapse. Any other title, including the
                // counted ones, selects onLoadMore.
                if (replyEntity.getTitle().equals("收起")) {
                    loadMoreListener.onCollapse(commentIndex, (CommentReplyResponse.Comment) CommentNodeAdapter.this.getData().get(commentIndex));
                } else {
                    // The label changes to "加载中..." at once and stays until the row is bound again
                    // with a new title.
                    holder.setText(R.id.load_more_tv, "加载中...");
                    loadMoreListener.onLoadMore(commentIndex, (CommentReplyResponse.Comment) CommentNodeAdapter.this.getData().get(commentIndex));
                }

            });

        }
    }

    /**
     * Implementing LoadMoreModule gives this adapter the load-more module that insertComment
     * calls. This override returns the interface's default module.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

}
