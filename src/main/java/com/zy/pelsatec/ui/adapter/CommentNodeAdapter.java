/*
 * Renders a two-level comment thread with BaseNodeAdapter: Comment nodes whose children are Reply
 * nodes, usually followed by one ReplyLoadMore node that expands or collapses them. getItemType
 * routes each node by its runtime class to one of three providers, which bind it and forward taps
 * and long presses to listeners set by the host. Paging state sits on each Comment: its reply
 * list, replyStartIndex and replyLoad. addComments, appendReplies, addReply and showPartialReplies
 * keep that list, the child nodes and the load-more title in step. Positions passed in and out are
 * indexes into the flattened getData() list, which also holds expanded child nodes.
 */
package com.zy.pelsatec.ui.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.CommentReplyResponse;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.pelsatec.utils.TimeFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentNodeAdapter extends BaseNodeAdapter
        implements LoadMoreModule {

    // 定义数据类型和布局类型
    public static final int TYPE_COMMENT = 0;
    public static final int TYPE_REPLY = 1;
    /**
     * These values must equal the providers' getItemViewType results, because that is how a node
     * type is matched to its layout.
     */
    public static final int TYPE_LOAD_MORE = 2;

    /**
     * Each provider is registered under its own view type, so the order of these calls does not
     * affect dispatch.
     */
    public CommentNodeAdapter() {
        // 注册不同类型数据的提供者
        addNodeProvider(new CommentProvider());
        addNodeProvider(new ReplyProvider());
        addNodeProvider(new LoadMoreProvider());
    }

    /**
     * 添加评论列表
     * @param comments 评论列表
     */
    public void addComments(List<CommentReplyResponse.Comment> comments) {
        if (comments == null) return;
        // The caller's list is changed in place: each comment gets its replies as child nodes, and
        // the same list is then appended. set(i, comment) stores back the same object.
        for (int i = 0; i < comments.size(); i++) {
            CommentReplyResponse.Comment comment = comments.get(i);
            // A comment with a null reply list gets no children and no load-more item, even when
            // replyCnt is positive.
            if (comment.getReplies() != null) {
                for (int j = 0; j < comment.getReplies().size(); j++) {
                    comment.addChildNode(comment.getReplies().get(j));
                    comments.set(i, comment);
                }
                //当前评论下的回复大于0且末尾还没有加载更多项时才添加加载更多
                if (comment.getReplyCnt() > 0 && !((comment.getLastNode()) instanceof CommentReplyResponse.ReplyLoadMore)) {
                    CommentReplyResponse.ReplyLoadMore replyLoadMore = new CommentReplyResponse.ReplyLoadMore();
                    replyLoadMore.setTitle(String.format("展开%s条评论",comment.getReplyCnt()));
                    replyLoadMore.setCommentId(comment.getId());
                    comment.addChildNode(replyLoadMore);
                }
            }
        }
        addData(comments);
    }

    /**
     * 向指定评论中追加回复列表
     * @param res 回复列表请求反馈值
     * @param replies 回复列表
     * @param position 评论所在的位置索引
     */
    public void appendReplies(CommentReplyResponse res, List<CommentReplyResponse.Reply> replies, int position) {

        // position must be the flattened index of a Comment. A reply or load-more node at that
        // index fails the cast.
        CommentReplyResponse.Comment comment = (CommentReplyResponse.Comment) getData().get(position); // 获取评论
        //开始位置加5
        comment.setReplyStartIndex(comment.getReplyStartIndex() + 5);
        // This is set before the title is chosen, so whenever res reports more data the "展开更多评论"
        // branch is taken.
        comment.setReplyLoad(true);
        // Holds the same replies in a separate list, used for the node insertion below, while the
        // incoming list goes into the comment's stored replies.
        List<CommentReplyResponse.Reply> tempReplies = new ArrayList<>();
        for (int i = 0; i < replies.size(); i++) {
            tempReplies.add(replies.get(i));
        }

        //如果原先有了回复，防止清空，把新增的回复保存并且添加

        if (comment.getReplies() != null) {
            comment.getReplies().addAll(replies);
        } else {
            comment.setReplyList(replies);
        }

        //创建新的加载更多项
        CommentReplyResponse.ReplyLoadMore replyLoadMore = new CommentReplyResponse.ReplyLoadMore();
        replyLoadMore.setCommentId(comment.getId());
        if (!res.isNextData()) {
            replyLoadMore.setTitle("收起");
        } else  if(comment.isReplyLoad()){ //被点击展开过后才把样式改变
            replyLoadMore.setTitle("展开更多评论");
        } else { //默认
            replyLoadMore.setTitle(String.format("展开%s条评论",comment.getReplyCnt()));
        }
        // The new replies go in at the index of the current last child, which is just before the
        // old load-more item. nodeSetData then replaces the new last child, that old load-more,
        // with the fresh one. Example: [r1, r2, L] plus 5 replies gives [r1, r2, n1..n5, L], size
        // 8, and index 7 becomes the new load-more. This needs the last child to be a load-more
        // node.
        nodeAddData(comment, comment.getChildNode().size() - 1, tempReplies);
        nodeSetData(comment, comment.getChildNode().size() - 1, replyLoadMore);
    }


    /**
     * 添加单个评论
     * @param comment 评论对象
     */
    public void addComment(CommentReplyResponse.Comment comment) {
        // A null comment only shows a toast, and the size check below runs in both cases.
        if (comment != null) {
            addData(0, comment);
        } else {
            ToastUtil.toastShortMessage("评论数据为空!");
        }
        // getData() counts every visible node, comments and expanded replies alike. Example: 3
        // comments with 2 replies and a load-more each make 12 nodes, so paging ends.
        // loadMoreEnd(true) ends paging with the footer hidden.
        if (getData().size() < 20) {
            getLoadMoreModule().loadMoreEnd(true);
        }
    }

    /**
     * 添加单个回复
     * @param reply 回复对象
     * @param parentPosition 父评论的位置索引
     */
    public void addReply(CommentReplyResponse.Reply reply, int parentPosition) {

        // parentPosition must be the Comment's index in the flattened list.
        CommentReplyResponse.Comment comment = (CommentReplyResponse.Comment) getData().get(parentPosition); // 获取评论
        if (reply != null) {

            //如果原先有了回复，防止清空，把新增的回复保存并且添加
            if (comment.getReplies() != null) {
                // The reply goes into the stored reply list as well as into the child nodes, so
                // getChildCount and showPartialReplies count it.
                comment.getReplies().add(reply);
            } else {
                List<CommentReplyResponse.Reply> tempReplies = new ArrayList<>();
                tempReplies.add(reply);
                comment.setReplyList(tempReplies);
            }


            // When the children end with a load-more item, the reply is inserted just before it so
            // that item stays last. Otherwise the reply is appended as the last child.
            if ((comment.getLastNode()) instanceof CommentReplyResponse.ReplyLoadMore) { //是否显示展开更多
                nodeAddData(comment, comment.getChildNode().size() - 1, reply);
            } else {
                nodeAddData(comment, reply);
            }
        } else {
            ToastUtil.toastShortMessage("回复数据为空!");
        }
    }

    /**
     * 获取评论
     * @param position 评论的位置索引
     */
    public CommentReplyResponse.Comment getComment(int position) {
        // Returns null only for an empty list. An out-of-range position still throws, and a
        // non-Comment node fails the cast.
        if (getData() == null || getData().isEmpty()) return null;
        return (CommentReplyResponse.Comment) getData().get(position);
    }

    /**
     * 获取指定评论的子项数量
     * @param parentPosition 父评论的位置索引
     */
    public int getChildCount(int parentPosition) {
        // Counts the stored reply list, not the child nodes, so replies added by appendReplies or
        // addReply are included. Example: 3 stored replies give 4.
        CommentReplyResponse.Comment comment = getComment(parentPosition);
        if (comment == null) return 0;
        // 如果有回复数据且不为空，则返回回复数量加1
        // 否则只返回1
        return (comment.getReplies() != null && !comment.getReplies().isEmpty())
                ? comment.getReplies().size() + 1
                : 1;
    }

    /**
     * 只保留前两条回复，并重新添加展开项
     * @param position 评论的位置索引
     */
    public void showPartialReplies(int position) {
        CommentReplyResponse.Comment comment = (CommentReplyResponse.Comment) getData().get(position); // 获取评论
        // 回复列表数量多于回复总数时才处理
        if (comment.getReplies() != null && comment.getReplies().size() - comment.getReplyCnt() > 0) {
            List<CommentReplyResponse.Reply> tempReplies = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                tempReplies.add(comment.getReplies().get(i));
            }
            //留两条
            comment.setReplyList(tempReplies);
            CommentReplyResponse.ReplyLoadMore replyLoadMore = new CommentReplyResponse.ReplyLoadMore();
            replyLoadMore.setTitle(String.format("展开%s条评论", comment.getReplyCnt()));
            replyLoadMore.setCommentId(comment.getId());
            // The cursor is reset to 2 to match the two replies kept, so the next appendReplies
            // call moves it to 7.
            comment.setReplyStartIndex(2);
            // All children, including the old load-more, are replaced by the two replies. A fresh
            // load-more showing the full count is then appended last.
            nodeReplaceChildData(comment, tempReplies);
            nodeAddData(comment, replyLoadMore);
        }
    }

    /**
     * Positions at or past the end of getData(), and null entries, are ignored. Otherwise the node
     * at that flattened index is removed.
     */
    public void removeComment(int position) {
        if (getData().size() > position && getData().get(position) != null) {
            removeAt(position);
        }
    }

    /**
     * @param parentPosition 父评论的位置索引
     * @param reply 回复对象
     */
    public void addReplyToComment(int parentPosition, CommentReplyResponse.Reply reply) {
        // s0 in the decompiled code: the (parent, child) overload other than nodeAddData (q0), i.e. nodeRemoveData
        nodeRemoveData((CommentReplyResponse.Comment) getData().get(parentPosition), reply);
    }

    /**
     * 评论点击事件接口
     */
    public interface CommentActionListener {
        /**
         * parentPosition is the parent Comment's flattened index, found with findParentNode when
         * the reply row is tapped.
         */
        void onReplyClick(CommentReplyResponse.Comment comment, CommentReplyResponse.Reply reply, int parentPosition);
        /**
         * parentPosition here is the comment row's absolute adapter position, read when the tap
         * happens.
         */
        void onCommentClick(CommentReplyResponse.Comment comment, int parentPosition);
    }

    /**
     * 评论加载监听器
     */
    public interface ReplyLoadListener {
        /**
         * Both are fired only by the load-more row: onCollapse when its title is "收起", onLoadMore
         * for any other title. Each gets the parent Comment and its flattened index.
         */
        void onLoadMore(int parentPosition, CommentReplyResponse.Comment comment);
        void onCollapse(int parentPosition, CommentReplyResponse.Comment comment);
    }

    /**
     * 评论操作监听器，长按使用
     */
    public interface ReplyActionListener {
        /**
         * For replies, index is the parent comment's flattened position and hotReplyId is the
         * reply's id. For comments, index is the comment row's absolute adapter position and
         * hotReplyId is the comment's id.
         */
        void onReplyLongClick(String userId, String content, String hotReplyId, int index, CommentReplyResponse.Reply reply);
        void onCommentLongClick( String userId, String content, String hotReplyId, int index);
    }

    /**
     * 用户点击事件接口
     */
    public interface UserClickListener {
        void onUserClick(String userId);
    }

    /**
     * Any of these may stay null. Every call site checks for null and then does nothing.
     */
    private CommentActionListener commentListener;
    private ReplyLoadListener replyLoadListener;
    private ReplyActionListener replyActionListener;
    private UserClickListener userClickListener;

    public void setCommentListener(CommentActionListener listener) {
        this.commentListener = listener;
    }

    public void setReplyLoadListener(ReplyLoadListener listener) {
        this.replyLoadListener = listener;
    }

    public void setReplyActionListener(ReplyActionListener listener) {
        this.replyActionListener = listener;
    }


    public void setUserClickListener(UserClickListener listener) {
        this.userClickListener = listener;
    }

    // 根据位置返回对应的视图类型，用于区分评论和回复项
    @Override
    public int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        // Any other node class returns -1, which no registered provider handles.
        BaseNode item = data.get(position);
        if (item instanceof CommentReplyResponse.Reply) {
            return TYPE_REPLY;
        } else if (item instanceof CommentReplyResponse.Comment) {
            return TYPE_COMMENT;
        } else if (item instanceof CommentReplyResponse.ReplyLoadMore) {
            return TYPE_LOAD_MORE;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Logs each bind at verbose level, then binds as usual.
        Log.v("CommentNodeAdapter", "onBindViewHolder " + position);
        super.onBindViewHolder(holder, position);
    }

    // 非静态内部类，表示评论视图提供者
    private class CommentProvider extends BaseNodeProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_comment; // 获取评论布局ID
        }

        @Override
        public int getItemViewType() {
            return TYPE_COMMENT; // 返回评论的视图类型
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
            CommentReplyResponse.Comment comment = (CommentReplyResponse.Comment) item;

            TextView commentTv = helper.getView(R.id.comment_tv);//评论内容
            // Renders the content with emoji at size 18 into the text view.
            FaceManager.handlerEmojiText(commentTv, comment.getContent(),18);
            //时间
            helper.setText(R.id.time_tv, TimeFormatUtils.formatSmart(comment.getCreateTime()));
            //消息来源
            if (comment.getUserBase() != null) {
                // A null user base means a deleted account: the nickname gets strike-through and
                // the text "账户已注销", and an empty URL is passed for the avatar.
                helper.setText(R.id.nickname_tv, comment.getUserBase().getNickName());
                ImageLoader2.loadCircle(helper.itemView, helper.getView(R.id.head_iv), comment.getUserBase().getHeadImgUrl());
            }else {
                TextView tvNickname = helper.getView(R.id.nickname_tv);
                tvNickname.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tvNickname.setText("账户已注销");
                ImageLoader2.loadCircle(helper.itemView, helper.getView(R.id.head_iv), "");
            }
            //官方账号
            if (comment.getUserBase() != null && comment.getUserBase().getOfficialAccount() ==1){
                helper.setVisible(R.id.iv_official, true);
            }else {
                helper.setVisible(R.id.iv_official, false);
            }
            String commentId = comment.getToUserId();
            String replyUserId = comment.getUserId();
            // 点击头像进入个人详情
            helper.getView(R.id.head_iv).setOnClickListener(v -> {
                if(comment.getUserBase() == null){
                    ToastUtil.toastShortMessage("账户已注销");
                    return;
                }
                UserInfo.getInstance().isMan();
                if (userClickListener != null) {
                    userClickListener.onUserClick(comment.getUserId());
                }
            });

            //点击昵称进入个人详情
            helper.getView(R.id.nickname_tv).setOnClickListener(v -> {
                if(comment.getUserBase() == null){
                    ToastUtil.toastShortMessage("账户已注销");
                    return;
                }
                UserInfo.getInstance().isMan();
                if (userClickListener != null) {
                    userClickListener.onUserClick(comment.getUserId());
                }
            });
            // 长按接口
            helper.getView(R.id.comment_rootView).setOnLongClickListener(v -> {
                if (replyActionListener != null) {
                    // Returning true consumes the long press. The reported index is the
                    // absolute adapter position at the moment of the press.
                    replyActionListener.onCommentLongClick( comment.getUserId(), comment.getContent(),comment.getId(), helper.getAbsoluteAdapterPosition());
                }
                return true;
            });
            // 设置点击事件
            helper.getView(R.id.comment_rootView).setOnClickListener(v -> {
                if (commentListener != null) {
                    commentListener.onCommentClick(comment, helper.getAbsoluteAdapterPosition());
                }
            });
        }
    }

    // 非静态内部类，表示回复视图提供者
    private class ReplyProvider extends BaseNodeProvider {
        @Override
        public int getLayoutId() {
            return R.layout.item_reply; // 获取回复布局ID
        }

        @Override
        public int getItemViewType() {
            return TYPE_REPLY; // 返回回复的视图类型
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
            CommentReplyResponse.Reply reply = (CommentReplyResponse.Reply) item;
            TextView replyContentTv = helper.getView(R.id.comment_tv);//回复内容
            //时间
            helper.setText(R.id.time_tv, TimeFormatUtils.formatSmart(reply.getCreateTime()));
            if (reply.getUserBase() != null) {
                //昵称
                helper.setText(R.id.nickname_tv, reply.getUserBase().getNickName());
                //头像
                ImageLoader2.loadCircle(helper.itemView, helper.getView(R.id.head_iv), reply.getUserBase().getHeadImgUrl());
            } else {
                TextView tvNickname = helper.getView(R.id.nickname_tv);
                tvNickname.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tvNickname.setText("账户已注销");
                ImageLoader2.loadCircle(helper.itemView, helper.getView(R.id.head_iv), "");
            }

            //官方账号
            if (reply.getUserBase() != null && reply.getUserBase().getOfficialAccount() ==1){
                helper.setVisible(R.id.iv_official, true);
            }else {
                helper.setVisible(R.id.iv_official, false);
            }
            // findParentNode gives the flattened index of the Comment that owns this reply. Every
            // bound reply must sit under a Comment in getData() for the cast below.
            int parentPosition = findParentNode(item);
            //当前父布局
            CommentReplyResponse.Comment comment = (CommentReplyResponse.Comment) getData().get(parentPosition);
            //评价作者id
            String commentUserId = comment.getToUserId();
             //回复用户的id
            String replyUserId = reply.getUserId();
            comment.getUserId();
            //被回复用户的id
            String toReplyUserId = reply.getToUserId();
            ///楼主标识
            if(commentUserId.equals(replyUserId)){
                helper.getView(R.id.landlord_tv).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.landlord_tv).setVisibility(View.GONE);
            }
        //内容
            String toUserName = reply.getToUserBase()!=null?reply.getToUserBase().getNickName() :""; //被回复用户名称
            String content = reply.getContent();//显示文字
            // The "@name" part is colored #3E6BD4 with emoji at size 18. Its click opens the target,
            // and does nothing when the target is missing.
            Spannable hobbySpan = ColorTextUtils.setEmojiSpanClick(content, "@"+toUserName, "#3E6BD4", 18, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(reply.getUserBase() == null){
                        ToastUtil.toastShortMessage("账户已注销");
                        return;
                    }
                    UserInfo.getInstance().isMan();

                    if(reply.getToUserBase() == null){
                        return;
                    }
                    if (userClickListener != null) {
                        userClickListener.onUserClick(reply.getToUserId());
                    }

                }
            });
            replyContentTv.setText(hobbySpan);//设置点击跳转id信息
            // 设置点击事件
            helper.getView(R.id.head_iv).setOnClickListener(v -> {
                if(reply.getUserBase() == null){
                    ToastUtil.toastShortMessage("账户已注销");
                    return;
                }
                UserInfo.getInstance().isMan();
                if (userClickListener != null) {
                    userClickListener.onUserClick( reply.getUserId());
                }
            });
            //用户昵称点击
            helper.getView(R.id.nickname_tv).setOnClickListener(v -> {
                if(reply.getUserBase() == null){
                    ToastUtil.toastShortMessage("账户已注销");
                    return;
                }
                UserInfo.getInstance().isMan();
                if (userClickListener != null) {
                    userClickListener.onUserClick( reply.getUserId());
                }
            });

            // 设置长按事件
            helper.getView(R.id.reply_rootView).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The parent index is found again at press time, because the reply may have
                    // moved since it was bound.
                    int parentPosition = findParentNode(item);
                    //当前父布局
                    CommentReplyResponse.Comment comment = (CommentReplyResponse.Comment) getData().get(parentPosition);
                    //设置回复长按点击事件
                    if (replyActionListener != null) {
                        // The index passed is the parent comment's flattened position, not the
                        // reply's own position.
                        replyActionListener.onReplyLongClick(reply.getUserId(), reply.getContent(), reply.getId(), parentPosition, reply);
                    }
                    return true;
                }
            });

            // 设置点击事件
            helper.getView(R.id.reply_rootView).setOnClickListener(v -> {
                // As with the long press, the parent is looked up at tap time, so the index
                // matches the current list.
                int clickPosition = findParentNode(item);
                //当前父布局
                CommentReplyResponse.Comment clickComment = (CommentReplyResponse.Comment) getData().get(clickPosition);

                if (commentListener != null) {
                    commentListener.onReplyClick(clickComment, reply, clickPosition);
                }
            });
        }
    }

    // 非静态内部类，表示加载更多视图提供者
    private class LoadMoreProvider extends BaseNodeProvider {
        @Override
        public int getLayoutId() {
            return R.layout.item_reply_load_more; // 获取加载更多布局ID
        }

        @Override
        public int getItemViewType() {
            return TYPE_LOAD_MORE; // 返回加载更多的视图类型
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
            CommentReplyResponse.ReplyLoadMore loadMore = (CommentReplyResponse.ReplyLoadMore) item;
            // 设置加载更多的文本
            helper.setText(R.id.load_more_tv, loadMore.getTitle());

            // 设置点击事件
            helper.getView(R.id.load_more_ll).setOnClickListener(v -> {
                // A tap within 500 ms of the previous one, as DoubleClickUtils judges it, is
                // ignored.
                if (DoubleClickUtils.isFastDoubleClick(500)){
                    return;
                }
                int parentPosition = findParentNode(item);
                if (replyLoadListener == null){
                    return;
                }
                // The title text acts as state. Exactly "收起" collapses and any other title loads
                // more, so the strings set in appendReplies and showPartialReplies decide the
                // action.
                if(loadMore.getTitle().equals("收起")){
                    replyLoadListener.onCollapse(parentPosition, (CommentReplyResponse.Comment) getData().get(parentPosition)); //更新回复
                }else {
                    // "加载中..." is written only to the view. The node keeps its title, so a rebind
                    // shows the old text again until appendReplies replaces the node.
                    helper.setText(R.id.load_more_tv, "加载中...");
                    replyLoadListener.onLoadMore(parentPosition, (CommentReplyResponse.Comment) getData().get(parentPosition)); //更新回复
                }
            });
        }
    }
}
