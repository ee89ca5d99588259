/*
 * Shows a moment's comments in a bottom sheet as a two-level tree of top-level comments with
 * nested replies, and gives the moment's owner two more tabs listing likes and gifts. onCreate
 * binds the views, builds the input dialog and the three lists, then loads the first page of
 * comments; the like and gift lists are requested only when the viewer owns the moment. Tapping a
 * comment or reply stores the reply target in shared fields, which sendInput, sendReply and
 * addReplyToList read later when the input dialog returns its text. Successful posts and deletes
 * change the list locally and also the moment's comment count, which onDismiss reports through the
 * callback. setMomentData, and setShowPage if used, must be called before the popup is shown,
 * because onCreate and initView read moment and currentTab.
 */
package com.zy.pelsatec.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.UserBase;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.databinding.DialogCommentNodeListBinding;
import com.zy.pelsatec.model.responseBean.CommentReplyResponse;
import com.zy.pelsatec.model.responseBean.DynamicDetailResponse;
import com.pelsatec.network.NetUtils;
import com.pelsatec.network.ApiCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.feature.dynamic.DynamicPublishActivity;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.view.BaseXpopup;

import app.adapter.CommentNodeAdapter;
import app.adapter.MomentGiftAdapter;
import app.adapter.MomentLikeAdapter;

import java.util.ArrayList;
import java.util.List;

import helper.ChatJumpUtils;
import com.zy.pelsatec.helper.LoginChecker;

public class CommentNodeListDialog extends BottomPopupView {

    /**
     * Initial data handed to the comment adapter in initCommentList; nothing else in this class
     * adds to this list, so later comments arrive through the adapter's own methods.
     */
    public List<CommentReplyResponse.Comment> comments = new ArrayList<>();
    public boolean isBlack;

    public int replyToGender;
    public String replyToAvatar;
    /**
     * 1 after a comment or reply was tapped and 0 after the comment button; sendInput reads it to
     * choose between sendReply and sendComment.
     */
    public int replying;
    public String replyToUserId;
    public String replyToNickName;
    /**
     * Adapter position of the tapped comment or reply; addReplyToList inserts the new reply at
     * this position.
     */
    public int commentPosition;
    /**
     * Tapping a comment sets both ids to that comment's id, while tapping a reply sets the parent
     * to the reply's parent and the target to the reply itself; they are sent as parentId and
     * replyId.
     */
    public String replyTargetId, replyParentId;

    /**
     * Offset for the next page of top-level comments: the count received from the server plus
     * comments added locally by addComment.
     */
    public int loadedCommentCount;
    /**
     * Page number for the like list only; initView resets it to 1 and each load-more on the like
     * list adds one.
     */
    public int currentPage = 1;
    public int inputMode;// 0 评论，1 回复回复，2 回复评论


    /**
     * Receives the final comment count when the sheet is dismissed.
     */
    public CommentCountCallback callback;

    public interface CommentCountCallback {
        void onCountChanged(int count);
    }

    public void setBlack(boolean black) {
        isBlack = black;
    }

    public void setCallback(CommentCountCallback callback) {
        this.callback = callback;
    }

    /**
     * Kept as a field so showReportMenu can skip opening a second menu while one is still showing.
     */
    public BaseBottomPopup moreMenuPopup;
    /**
     * Holds only the blacklist prompt from showBlockDialog; showDeleteConfirm uses its own local
     * dialog.
     */
    public DeleteDialog deleteDialog;

    /**
     * Must be called before the popup is created, since onCreate, initView and every request read
     * moment without a null guard after initView's first check.
     */
    public void setMomentData(MomentData moment) {
        this.moment = moment;
    }

    public MomentData moment;

    public CommentNodeListDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        // Layout whose container view is bound to DialogCommentNodeListBinding in onCreate.
        return R.layout.dialog_comment_node_list;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogCommentNodeListBinding.bind(getRootView().findViewById(R.id.container));
        // Three separate empty views are inflated because an Android view can have only one
        // parent, so each adapter needs its own.
        commentEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_null, null);
        likeEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_null, null);
        giftEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_null, null);
        // initView runs before the lists are built, and for the owner it already issues the like
        // and gift requests whose callbacks use likeAdapter and giftAdapter.
        initView();
        initCommentInput();
        initCommentList();
        initLikeList();
        initGiftList();
        // First page of top-level comments starts at index 0.
        requestComments(moment, 0);

    }

    /**
     * Tab to open first: 0 comments, 1 likes, 2 gifts; it only takes effect if set before
     * onCreate, where initView calls selectTab(currentTab).
     */
    public void setShowPage(int showPage) {
        currentTab = showPage;
    }

    @Override
    public void onDismiss() {
        // moment's count has been kept current by addComment, addReplyToList and removeComment, so
        // the value reported here includes local changes.
        if (callback != null) callback.onCountChanged(Integer.parseInt(moment.getCommentCnt()));
        super.onDismiss();
    }

    public DialogCommentNodeListBinding binding;

    public final void initView() {
        // Only the moment's owner gets the tab row selfLl and the like and gift requests; every
        // other viewer sees comments only.
        if (moment != null && moment.getUserId().equals(UserInfo.getInstance().getUserId())) {
            binding.selfCommentTitleTv.setVisibility(View.VISIBLE);
            binding.selfCommentNumTv.setVisibility(View.VISIBLE);
            binding.selfLikeTitleTv.setVisibility(View.VISIBLE);
            binding.selfLikeNumTv.setVisibility(View.VISIBLE);
            binding.selfGiftTitleTv.setVisibility(View.VISIBLE);
            binding.selfGiftNumTv.setVisibility(View.VISIBLE);
            binding.selfLl.setVisibility(View.VISIBLE);
            binding.selfCommentNumTv.setText(String.format("(%s)", moment.getCommentCnt()));
            binding.selfLikeNumTv.setText(String.format("(%s)", moment.getLikeCnt()));
            binding.selfGiftNumTv.setText(String.format("(%s)", moment.getGiftCnt()));
            // Like paging restarts at page 1 each time the view is set up.
            currentPage = 1;
            requestLikeList(moment, currentPage);
            requestGiftList(moment);
        } else {
            binding.selfCommentTitleTv.setVisibility(View.VISIBLE);
            binding.selfCommentNumTv.setVisibility(View.VISIBLE);
            binding.selfLikeTitleTv.setVisibility(View.VISIBLE);
            binding.selfLikeNumTv.setVisibility(View.VISIBLE);
            binding.selfGiftTitleTv.setVisibility(View.VISIBLE);
            binding.selfGiftNumTv.setVisibility(View.VISIBLE);
            binding.selfLl.setVisibility(View.GONE);
        }
        // Applies the tab from setShowPage, or tab 0 by default.
        selectTab(currentTab);

        TextView nullTv = commentEmptyView.findViewById(R.id.null_tv);
        String title = "";
        // Comment type 1 marks private comments: eye icons appear, the titles and empty text
        // change, and non-owners may see a one-time tip.
        if (moment.getCommentType() == 1) {
            title = "私密评论";
            binding.commentEysIv.setVisibility(View.VISIBLE);
            binding.selfCommentEysIv.setVisibility(View.VISIBLE);
            binding.selfCommentTitleTv.setText(title);
            nullTv.setText("评论被偷偷藏起来了~");
            showHiddenCommentTip();
        } else {
            binding.commentEysIv.setVisibility(View.GONE);
            binding.selfCommentEysIv.setVisibility(View.GONE);
            binding.selfCommentTitleTv.setText("评论");
            nullTv.setText("喜欢就评论一下吧~");
            title = "全部评论";
        }

        // The count is compared as a string, so "0" shows the bare title and any other value is
        // appended, for example "(3)".
        if (moment.getCommentCnt().equals("0")) {
            binding.commentNumTv.setText(title);

        } else {
            binding.commentNumTv.setText(String.format(title + "(%s)", moment.getCommentCnt()));
        }

        // Every listed view routes its clicks to onViewClick, which tells them apart by id.
        int[] integers = {R.id.comment_tv, R.id.close_iv, R.id.self_comment_title_tv, R.id.self_comment_num_tv, R.id.self_like_title_tv, R.id.self_like_num_tv, R.id.self_gift_title_tv, R.id.self_gift_num_tv};
        for (int integer : integers) {
            binding.container.findViewById(integer).setOnClickListener(this::onViewClick);
        }
    }

    // 非本人动态首次打开私密评论时提示一次
    public final void showHiddenCommentTip() {
        // Shown only to viewers who do not own the moment and only once, because the preference
        // flag is written right after the tip appears.
        if (!moment.getUserId().equals(UserInfo.getInstance().getUserId())
                && !SPUtils.getInstance().getBoolean("sp_lock_comment_dialog")) {
            BaseXpopup xpopup = new BaseXpopup(getContext());
            xpopup.setContent("该贴开启了评论隐藏，评论内容仅双方可见");
            xpopup.setCancelText("下次再说");
            xpopup.setConfirmText("我也要发");
            xpopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
                @Override
                public void onConfirm() {
                    // Confirming opens the publish screen with comment type 1 and closes this
                    // sheet.
                    DynamicPublishActivity.startWithCommentType(getContext(), 1);
                    dismiss();
                }

                @Override
                public void cancel() {
                }
            });
            new XPopup.Builder(getContext()).navigationBarColor(com.zy.gamlib.R.color.black).asCustom(xpopup).show();
            // The flag is stored as soon as the tip is shown, whichever button is pressed later.
            SPUtils.getInstance().put("sp_lock_comment_dialog", true);
        }
    }


    public void onViewClick(View v) {
        int i = v.getId();
        if (i == R.id.close_iv) {
            dismiss();
        } else if (i == R.id.comment_tv) {
            // The comment button targets the moment's author and clears replying, so sendInput
            // posts a top-level comment.
            replyToUserId = moment.getUserId();
            replying = 0;
            setInputMode(0);
        } else if (i == R.id.self_comment_title_tv || i == R.id.self_comment_num_tv) {
            selectTab(0);
        } else if (i == R.id.self_like_title_tv || i == R.id.self_like_num_tv) {
            selectTab(1);
        } else if (i == R.id.self_gift_title_tv || i == R.id.self_gift_num_tv) {
            selectTab(2);
        }
    }

    public int currentTab;

    /**
     * Shows only the list for the chosen tab and keeps the comment input bar commentCl on tab 0;
     * the selected labels turn black and the rest use black at about 40% alpha (0x66 of 0xFF).
     */
    public final void selectTab(int index) {
        currentTab = index;
        binding.commentRcv.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        binding.commentCl.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        binding.likeRcv.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        binding.giftRcv.setVisibility(index == 2 ? View.VISIBLE : View.GONE);

        binding.selfCommentTitleTv.setTextColor(index == 0 ? Color.BLACK : Color.parseColor("#66000000"));
        binding.selfCommentNumTv.setTextColor(index == 0 ? Color.BLACK : Color.parseColor("#66000000"));
        binding.selfLikeTitleTv.setTextColor(index == 1 ? Color.BLACK : Color.parseColor("#66000000"));
        binding.selfLikeNumTv.setTextColor(index == 1 ? Color.BLACK : Color.parseColor("#66000000"));
        binding.selfGiftTitleTv.setTextColor(index == 2 ? Color.BLACK : Color.parseColor("#66000000"));
        binding.selfGiftNumTv.setTextColor(index == 2 ? Color.BLACK : Color.parseColor("#66000000"));
    }

    public final void setInputMode(int commIon0_COMM1_REPLY2) {
        // The mode is stored before the login check, so it changes even when the dialog does not
        // open.
        inputMode = commIon0_COMM1_REPLY2;
        // Stops here when the user is not logged in.
        if (!LoginChecker.checkLogin(getContext())) return;
        if (commIon0_COMM1_REPLY2 == 0 && replyToUserId.equals(UserInfo.getInstance())) {// 点击评论按钮
            return;
        }
        // Prevents opening the input dialog a second time while it is showing.
        if (commentInputDialog != null && commentInputDialog.isShow()) return;
        // The dialog gets the target's nickname and the mode; the text entered comes back later
        // through the callback set in initCommentInput.
        commentInputDialog.setToUserName(replyToNickName);
        commentInputDialog.setReplyType(commIon0_COMM1_REPLY2);
        new XPopup.Builder(getContext()).navigationBarColor(Color.BLACK).moveUpToKeyboard(true)
                .autoOpenSoftInput(true).asCustom(commentInputDialog).show();
    }

    public CommentNodeAdapter commentAdapter;
    public MomentLikeAdapter likeAdapter;
    public MomentGiftAdapter giftAdapter;

    public View commentEmptyView, likeEmptyView, giftEmptyView;

    public final void initCommentList() {
        commentAdapter = new CommentNodeAdapter();
        BaseLoadMoreModule loadMoreModule = commentAdapter.getLoadMoreModule();
        // Load-more does not fire on its own when the first page does not fill the screen.
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        commentAdapter.setList(comments);
        binding.commentRcv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.commentRcv.setAdapter(commentAdapter);
        commentAdapter.setCommentClickListener(new CommentNodeAdapter.CommentActionListener() {
            @Override
            public void onCommentClick(CommentReplyResponse.Comment comment, int position) {

                // Replying to oneself is refused, and a comment whose userBase is null belongs to
                // a closed account and is refused too.
                if (comment.getUserId().equals(UserInfo.getInstance().getUserId())) {
                    ToastUtil.toastShortMessage("自己不能给自己回复");
                    return;
                }
                if (comment.getUserBase() == null) {
                    ToastUtil.toastShortMessage("账户已注销");
                    return;
                }
                replying = 1;
                commentPosition = position;
                replyParentId = comment.getId();//评论不能回复评论，所以当回复为评论时父id和toid使用评论id
                replyTargetId = comment.getId();
                replyToUserId = comment.getUserId();
                replyToGender = comment.getUserBase().getGender();
                replyToAvatar = comment.getUserBase().getHeadImgUrl();
                replyToNickName = comment.getUserBase().getNickName();
                // Mode 2 is a reply to a top-level comment, so addReplyToList adds no "@nickname"
                // prefix.
                setInputMode(2);
            }

            @Override
            public void onReplyClick(CommentReplyResponse.Comment comment, CommentReplyResponse.Reply reply, int position) {

                if (reply.getUserId().equals(UserInfo.getInstance().getUserId())) {
                    ToastUtil.toastShortMessage("自己不能给自己回复");
                    return;
                }
                if (reply.getUserBase() == null) {
                    ToastUtil.toastShortMessage("账户已注销");
                    return;
                }
                replying = 1;
                replyParentId = reply.getParentId();//回复回复时父id为回复父id，回复id为回复id
                replyTargetId = reply.getId();
                replyToUserId = reply.getUserId();
                replyToGender = reply.getUserBase().getGender();
                replyToAvatar = reply.getUserBase().getHeadImgUrl();
                commentPosition = position;
                replyToNickName = reply.getUserBase().getNickName();
                // Mode 1 is a reply to a reply, so addReplyToList prefixes the target's nickname
                // to the text.
                setInputMode(1);
            }
        });
        commentAdapter.setUserClickListener(userId -> {
            openUserProfile(userId);
        });
        commentAdapter.setLoadMoreListener(new CommentNodeAdapter.CommentLoadMoreListener() {
            @Override
            public void onLoadMore(int position, CommentReplyResponse.Comment comment) {
                // Requests the next five replies of this comment starting at its stored start
                // index; position tells onReplyListLoaded where the comment sits.
                int replyStartIndex = comment.getReplyStartIndex();
                requestReplies(moment, comment.getId(), replyStartIndex, position);
            }

            @Override
            public void onCollapse(int position, CommentReplyResponse.Comment comment) {
                // Clears the comment's loaded flag, lets the adapter redraw its replies through
                // expandReplies, and scrolls back so the comment stays in view.
                comment.setReplyLoad(false);
                commentAdapter.expandReplies(position);
                binding.commentRcv.scrollToPosition(position);
            }
        });
        // Scrolling to the end of the comment list fetches the next page of top-level comments.
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadMoreComments();
        });

        commentAdapter.setCommentLongClickListener(new CommentNodeAdapter.CommentLongClickListener() {
            @Override
            public void onCommentLongClick(String userId, String content, String commentId, int position) {
                // The comment's author or the moment's owner gets the delete prompt; anyone else
                // gets the report and copy menu.
                if (userId.equals(UserInfo.getInstance().getUserId()) || moment.getUserId().equals(UserInfo.getInstance().getUserId()))
                    showDeleteConfirm(commentId, position, null);
                else showReportMenu(content);
            }

            @Override
            public void onReplyLongClick(String userId, String content, String commentId, int position, CommentReplyResponse.Reply reply) {
                // Same rule as for comments, but the reply is passed on so removeComment takes its
                // single-reply branch.
                if (userId.equals(UserInfo.getInstance().getUserId()) || moment.getUserId().equals(UserInfo.getInstance().getUserId()))
                    showDeleteConfirm(commentId, position, reply);
                else showReportMenu(content);
            }

        });
    }

    private void loadMoreComments() {
        // Uses the running offset as the index; for example, after 10 fetched comments and 1
        // posted locally the next request starts at 11.
        requestComments(moment, loadedCommentCount);
    }


    /**
     * The gift list has no load-more listener; it is filled by the single request from initView.
     */
    public final void initGiftList() {
        giftAdapter = new MomentGiftAdapter();
        binding.giftRcv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.giftRcv.setAdapter(giftAdapter);

        giftAdapter.setOnItemClickListener((adapter, view, position) -> {
            onGiftItemClick(adapter, view, position);
        });
    }

    private void onGiftItemClick(BaseQuickAdapter adapter, View view, int position) {
        long fromUserId = ((DynamicDetailResponse.MomentGift) giftAdapter.getData().get(position)).getFromUserId();
        int gender = ((DynamicDetailResponse.MomentGift) giftAdapter.getData().get(position)).getFromUserGender();
        boolean man = UserInfo.getInstance().isMan();
        // fromUserId is a long, so it is turned into a string to compare with the current user's
        // id; a match opens the user's own home, otherwise the giver's home.
        if (UserInfo.getInstance().getUserId().equals(fromUserId + ""))
            ChatJumpUtils.openMyHome(getContext());
        else ChatJumpUtils.openUserHome(getContext(), String.valueOf(fromUserId));
    }

    /**
     * Each load-more on the like list moves currentPage forward and requests that page.
     */
    public final void initLikeList() {
        likeAdapter = new MomentLikeAdapter();
        binding.likeRcv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.likeRcv.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener((adapter, view, position) -> {
            onLikeItemClick(adapter, view, position);
        });
        likeAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            currentPage++;
            requestLikeList(moment, currentPage);
        });

    }

    private void onLikeItemClick(BaseQuickAdapter adapter, View view, int position) {
        long fromUserId = ((DynamicDetailResponse.MomentLike) likeAdapter.getData().get(position)).getUserId();
        int gender = ((DynamicDetailResponse.MomentLike) likeAdapter.getData().get(position)).getFromUserGender();
        boolean man = UserInfo.getInstance().isMan();
        // Same as for gifts: own id opens the user's own home, any other id opens that user's
        // home.
        if (UserInfo.getInstance().getUserId().equals(fromUserId + ""))
            ChatJumpUtils.openMyHome(getContext());
        else ChatJumpUtils.openUserHome(getContext(), String.valueOf(fromUserId));
    }


    /**
     * One input dialog is created in onCreate and reused for every comment and reply.
     */
    public CommentInputDialog commentInputDialog;

    public final void initCommentInput() {
        commentInputDialog = new CommentInputDialog(getContext());
        // Submitted text goes through onInputConfirm to sendInput.
        commentInputDialog.setCallback((commentContent) -> {
            onInputConfirm(commentContent);
        });
    }

    private void onInputConfirm(String commentContent) {
        sendInput(commentContent);
    }

    public final void sendInput(String content) {
        // Empty text shows a toast and nothing is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.toastShortMessage("请输入内容");
            return;
        }

        // replying decides the request; a reply uses the target fields saved when the comment or
        // reply was tapped.
        if (replying == 1) {
            sendReply(moment, content, replyToUserId, replyParentId, replyTargetId);
        } else sendComment(moment, content);
    }


    /**
     * onlyReply is the start offset sent as "index"; level 1 asks for top-level comments, ten per
     * page.
     */
    public final void requestComments(MomentData moment, int onlyReply) {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("userId", UserInfo.getInstance().getUserId());
        arrayMap.put("momentId", moment.getMomentId());
        arrayMap.put("momentUserId", moment.getUserId());
        arrayMap.put("level", 1);
        arrayMap.put("index", onlyReply);
        arrayMap.put("length", 10);
        NetUtils.post("CommentListDialog", 125,
                "momentComment", arrayMap, new ApiCallback<BaseResponse>() {
                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                        // Marks the load-more footer as failed so the list stops waiting on this
                        // page.
                        commentAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onData(BaseResponse data) {
                        // The response payload is parsed from data.getData() with Gson into
                        // CommentReplyResponse.
                        CommentReplyResponse commentReplyResponse = GsonUtils.fromJson(data.getData(), CommentReplyResponse.class);
                        onCommentListLoaded(commentReplyResponse);
                    }
                });
    }

    public final void onCommentListLoaded(CommentReplyResponse commentReplyResponse) {
        // A null or empty page shows the empty view only if the list holds nothing yet, then ends
        // paging with the end footer hidden.
        if (commentReplyResponse == null || commentReplyResponse.getComments() == null || commentReplyResponse.getComments().isEmpty()) {
            if (commentAdapter.getData() == null || commentAdapter.getData().isEmpty()) {
                commentAdapter.setEmptyView(commentEmptyView);
                commentAdapter.setList(null);

            }
            commentAdapter.getLoadMoreModule().loadMoreEnd(true);
            return;
        }
        // Advances the offset by the page size; for example, pages of 10 and then 4 leave it at
        // 14.
        loadedCommentCount += commentReplyResponse.getComments().size();
        commentAdapter.addComments(commentReplyResponse.getComments());
        commentAdapter.getLoadMoreModule().loadMoreComplete();


    }

    /**
     * Level 2 asks for replies under parentId, five at a time from startIndex.
     */
    public final void requestReplies(MomentData moment, String replyIdOnlyReply, int startIndex, int position) {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("userId", UserInfo.getInstance().getUserId());
        arrayMap.put("momentId", moment.getMomentId());
        arrayMap.put("momentUserId", moment.getUserId());
        arrayMap.put("parentId", replyIdOnlyReply);
        arrayMap.put("level", 2);
        arrayMap.put("index", startIndex);
        arrayMap.put("length", 5);
        NetUtils.postForBean("CommentListDialog", 125,
                "momentComment", arrayMap,
                CommentReplyResponse.class, new ApiCallback<CommentReplyResponse>() {
                    @Override
                    public void onData(CommentReplyResponse commentReplyResponse) {
                        CommentReplyResponse commentResponse = GsonUtils.fromJson(commentReplyResponse.getData(), CommentReplyResponse.class);
                        // The bean from the response goes on to onReplyListLoaded along with the
                        // comment's position.
                        onReplyListLoaded(commentReplyResponse.getResponseBean(), position);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }

    public final void onReplyListLoaded(CommentReplyResponse response, int position) {
        // The replies come back in the comments field, so they are written to JSON and read back
        // as a list of Reply objects.
        List<CommentReplyResponse.Reply> replies = GsonUtils.fromJson(GsonUtils.toJson(response.getComments()), new TypeToken<List<CommentReplyResponse.Reply>>() {
        }.getType());
        // The adapter gets both the response and the converted replies, and places them under the
        // comment at position.
        commentAdapter.appendReplies(response, replies, position);
    }

    /**
     * One request with no paging; the result is handed to onGiftListLoaded.
     */
    public final void requestGiftList(MomentData moment) {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("userId", UserInfo.getInstance().getUserId());
        arrayMap.put("momentId", moment.getMomentId());
        NetUtils.postForBean("CommentListDialog", 130,
                "userMoment", arrayMap, DynamicDetailResponse.class, new ApiCallback<DynamicDetailResponse>() {
                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);

                    }

                    @Override
                    public void onData(DynamicDetailResponse data) {
                        onGiftListLoaded(data.getResponseBean());
                    }
                });
    }

    public final void onGiftListLoaded(DynamicDetailResponse response) {
        // An empty result shows the empty view only when no gifts are listed yet.
        if (response == null || response.getMomentGiftList() == null || response.getMomentGiftList().isEmpty()) {
            if (giftAdapter.getData() == null || giftAdapter.getData().isEmpty()) {
                giftAdapter.setEmptyView(giftEmptyView);
                giftAdapter.setList(null);
            }
            return;
        }
        // addData appends, so each call adds to whatever is already listed.
        giftAdapter.addData(response.getMomentGiftList());
    }

    /**
     * The value named pageSize is the page number and is sent as "currentPage".
     */
    public final void requestLikeList(MomentData moment, int pageSize) {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("userId", UserInfo.getInstance().getUserId());
        arrayMap.put("momentId", moment.getMomentId());
        arrayMap.put("currentPage", pageSize);
        NetUtils.postForBean("CommentListDialog", 131,
                "userMoment", arrayMap, DynamicDetailResponse.class, new ApiCallback<DynamicDetailResponse>() {
                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                        // Marks the like list's load-more footer as failed.
                        likeAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onData(DynamicDetailResponse data) {
                        onLikeListLoaded(data.getResponseBean());
                    }
                });
    }

    public final void onLikeListLoaded(DynamicDetailResponse response) {
        if (response == null || response.getMomentLikeList() == null || response.getMomentLikeList().isEmpty()) {
            if (likeAdapter.getData() == null || likeAdapter.getData().isEmpty()) {
                likeAdapter.setEmptyView(likeEmptyView);
                likeAdapter.setList(null);
            }

            // With fewer than 10 likes listed, paging ends with the end footer hidden; otherwise
            // the end footer stays visible.
            if (likeAdapter.getData().size() < 10) {
                likeAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else{
                likeAdapter.getLoadMoreModule().loadMoreEnd();
            }
            return;
        }
        likeAdapter.getLoadMoreModule().loadMoreComplete();
        // Page 1 replaces the list and later pages are appended.
        if (currentPage == 1) likeAdapter.setList(response.getMomentLikeList());
        else likeAdapter.addData(response.getMomentLikeList());

    }


    /**
     * replyIdOnlyLevel1 is sent as parentId and replyIdOnlyNull as replyId; the new reply goes
     * into the list only after the server accepts it.
     */
    public final void sendReply(MomentData moment, String content, String replyToUserId, String replyIdOnlyLevel1, String replyIdOnlyNull) {

        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("userId", UserInfo.getInstance().getUserId());
        arrayMap.put("momentId", moment.getMomentId());
        arrayMap.put("momentUserId", moment.getUserId());
        arrayMap.put("level", 2);
        arrayMap.put("content", content);
        arrayMap.put("contentType", 1);
        arrayMap.put("parentId", replyIdOnlyLevel1);
        arrayMap.put("replyId", replyIdOnlyNull);
        arrayMap.put("toUserId", replyToUserId);
        NetUtils.postForBean("CommentListDialog", 124,
                "momentComment", arrayMap, CommentReplyResponse.class, new ApiCallback<CommentReplyResponse>() {

                    @Override
                    public void onData(CommentReplyResponse data) {
                        // The new id is read from "commentId" in the response data, and "-1" gives
                        // -1 when the key is absent.
                        long commentId = Long.valueOf(JsonUtils.getString(data.getData(), "commentId", "-1"));
                        addReplyToList(content, replyToUserId, replyIdOnlyLevel1, commentId);

                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                        // Code 100 opens the prompt that offers to take the moment's author off
                        // the blacklist.
                        if (code == 100)
                            showBlockDialog(CommentNodeListDialog.this.getContext(), CommonUtils.toLong(moment.getUserId()));
                    }
                });
    }

    /**
     * Level 1 comment always addressed to the moment's author.
     */
    public final void sendComment(MomentData moment, String content) {

        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("userId", UserInfo.getInstance().getUserId());
        arrayMap.put("momentId", moment.getMomentId());
        arrayMap.put("momentUserId", moment.getUserId());
        arrayMap.put("level", 1);
        arrayMap.put("toUserId", moment.getUserId());
        arrayMap.put("content", content);
        NetUtils.postForBean("CommentListDialog", 124,
                "momentComment", arrayMap, CommentReplyResponse.class, new ApiCallback<CommentReplyResponse>() {
                    @Override
                    public void onData(CommentReplyResponse data) {
                        // Same id extraction as in sendReply, with -1 when "commentId" is absent.
                        long commentId = Long.valueOf(JsonUtils.getString(data.getData(), "commentId", "-1"));
                        addComment(content, commentId);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                        if (code == 100)
                            showBlockDialog(CommentNodeListDialog.this.getContext(), CommonUtils.toLong(moment.getUserId()));
                    }
                });
    }


    public final void addComment(String commentContent, long commentId) {
        // Builds the comment from the current user's profile instead of reloading the list; the
        // gender is 1 for a man and 2 otherwise.
        CommentReplyResponse.Comment comment = new CommentReplyResponse.Comment();
        comment.setId(commentId);
        comment.setCreateTime(System.currentTimeMillis());
        comment.setContent(commentContent);
        comment.setLevel(1);
        comment.setUserId(Long.parseLong(UserInfo.getInstance().getUserId()));
        comment.setMomentId(Long.valueOf(moment.getMomentId()));
        comment.setMomentUserId(Long.valueOf(moment.getUserId()));
        comment.setToUserId(Long.valueOf(moment.getUserId()));

        UserBase userBase = new UserBase();
        userBase.setUserId(Long.parseLong(UserInfo.getInstance().getUserId()));
        userBase.setNickName(UserInfo.getInstance().getName());
        userBase.setHeadImgUrl(UserInfo.getInstance().getAvatar());
        userBase.setHeadImgUrl(UserInfo.getInstance().getAvatar());
        userBase.setGender(UserInfo.getInstance().isMan() ? 1 : 2);
        comment.setUserBase(userBase);
        comment.setToUserBase(moment.getUserBase());
        commentAdapter.insertComment(comment);
        // Shows the count plus one, then stores it; for example "5" shows 6 and moment keeps 6.
        binding.commentNumTv.setText(String.format("全部评论(%s)", Integer.parseInt(moment.getCommentCnt()) + 1));
        binding.selfCommentNumTv.setText(String.format("(%s)", Integer.parseInt(moment.getCommentCnt()) + 1));

        moment.setCommentCnt(Integer.parseInt(moment.getCommentCnt()) + 1);

        // Moves the paging offset by one so the next page index counts the inserted comment.
        loadedCommentCount++;
        ToastUtil.toastShortMessage("评论审核中");

    }

    public final void addReplyToList(String replyContent, String replyToUserId, String replyIdOnlyLevel1, long replyId) {
        CommentReplyResponse.Reply reply = new CommentReplyResponse.Reply();
        reply.setCreateTime(System.currentTimeMillis());
        reply.setId(replyId);
        // Only mode 1 prefixes "回复 @nickname:" to the text; mode 2 keeps it as typed.
        String content = inputMode == 1 ? ("回复 @" + replyToNickName + ":" + replyContent) : replyContent;
        reply.setUserId(Long.parseLong(UserInfo.getInstance().getUserId()));
        reply.setContent(content);
        reply.setLevel(2);
        reply.setMomentId(Long.valueOf(moment.getMomentId()));
        reply.setMomentUserId(Long.valueOf(moment.getUserId()));
        // replyToUserId and replyIdOnlyLevel1 must be numeric strings for these parses.
        reply.setToUserId(Long.valueOf(replyToUserId));
        reply.setParentId(Long.valueOf(replyIdOnlyLevel1));

        UserBase userBase = new UserBase();
        userBase.setUserId(Long.parseLong(UserInfo.getInstance().getUserId()));
        userBase.setHeadImgUrl(UserInfo.getInstance().getAvatar());
        userBase.setNickName(UserInfo.getInstance().getName());
        userBase.setGender(UserInfo.getInstance().isMan() ? 1 : 2);

        // The target's profile comes from the fields captured when the comment or reply was
        // tapped.
        UserBase userBase2 = new UserBase();
        userBase2.setNickName(replyToNickName);
        userBase2.setUserId(Long.parseLong(replyToUserId));
        userBase2.setHeadImgUrl(replyToAvatar);
        userBase2.setGender(replyToGender);

        reply.setUserBase(userBase);
        reply.setToUserBase(userBase2);
        // loadedCommentCount is left alone because replies do not count toward the top-level
        // offset.
        commentAdapter.addReplyAt(reply, commentPosition);
        binding.commentNumTv.setText(String.format("全部评论(%s)", Integer.parseInt(moment.getCommentCnt()) + 1));
        binding.selfCommentNumTv.setText(String.format("(%s)", Integer.parseInt(moment.getCommentCnt()) + 1));
        moment.setCommentCnt(Integer.parseInt(moment.getCommentCnt()) + 1);

        ToastUtil.toastShortMessage("回复审核中");

    }

    /**
     * A null reply removes a whole comment; otherwise only that reply is removed.
     */
    public void removeComment(int position, CommentReplyResponse.Reply reply) {
        if (reply == null) {
            // The amount subtracted comes from getCommentItemCount for that position and is read
            // before adapter.removeComment while the item still exists; for example a count of 12
            // and an item count of 4 leave 8.
            binding.commentNumTv.setText(String.format("全部评论(%s)", Integer.parseInt(moment.getCommentCnt()) - commentAdapter.getCommentItemCount(position)));
            binding.selfCommentNumTv.setText(String.format("(%s)", Integer.parseInt(moment.getCommentCnt()) - commentAdapter.getCommentItemCount(position)));
            moment.setCommentCnt(Integer.parseInt(moment.getCommentCnt()) - commentAdapter.getCommentItemCount(position));
            commentAdapter.removeComment(position);
        } else {
            // A single reply lowers the count by exactly one.
            commentAdapter.removeReplyAt(position, reply);
            binding.commentNumTv.setText(String.format("全部评论(%s)", Integer.parseInt(moment.getCommentCnt()) - 1));
            binding.selfCommentNumTv.setText(String.format("(%s)", Integer.parseInt(moment.getCommentCnt()) - 1));
            moment.setCommentCnt(Integer.parseInt(moment.getCommentCnt()) - 1);

        }
    }

    /**
     * Does nothing if the prompt is already showing; confirming calls removeFromBlacklist with the
     * context cast to LifecycleOwner, so the context must be one.
     */
    public void showBlockDialog(Context context, long id) {
        if (deleteDialog != null && deleteDialog.isShow()) return;
        deleteDialog = new DeleteDialog(context);
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        deleteDialog.setCancelTxt("否");
        deleteDialog.setSureTxt("是");
        deleteDialog.setCallBack(() -> removeFromBlacklist((LifecycleOwner) context, id));

        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog)
                .show();


    }

    /**
     * Sends likeType 4 with request code 19 to "userLike"; on success the chat manager's
     * deleteBlack also drops the id from its block list.
     */
    public void removeFromBlacklist(LifecycleOwner responser, long id) {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("userId", UserInfo.getInstance().getUserId());
        arrayMap.put("targetUserId", id);
        arrayMap.put("likeType", 4);
        NetUtils.post(responser, 19, "userLike", arrayMap, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse data) {
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(id));

            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }

    /**
     * Offers two actions, report and copy, and returns early while a menu is still showing.
     */
    public final void showReportMenu(String commentContent) {
        if (moreMenuPopup != null && moreMenuPopup.isShow()) return;

        List<String> menuList = new ArrayList<>();
        menuList.add("举报");
        menuList.add("复制");
        moreMenuPopup = new BaseBottomPopup(getContext());
        moreMenuPopup.setClickPosition(-1);
        moreMenuPopup.setList(menuList);
        moreMenuPopup.setBottomPopupItemClickListener(new BaseBottomPopup.OnItemSelectListener() {
            @Override
            public void onItemSelected(int val) {
                // The choice is matched by its label text, not by its index.
                if (menuList.get(val).equals("举报")) {
                    // showReport
                    if (getContext() instanceof Activity) {
                        ChatJumpUtils.openReport(((Activity) getContext()), moment.getUserId(), 113, "", "SOURCE_COMMENT");
                    }

                } else if (menuList.get(val).equals("复制")) {
                    // Copies the text of the comment or reply that was long-pressed.
                    ClipboardUtils.copyText(commentContent);
                    ToastUtil.toastShortMessage("复制成功");
                }
            }
        });
        new XPopup.Builder(getContext()).navigationBarColor(Color.BLACK)
                .moveUpToKeyboard(false)
                .asCustom(moreMenuPopup).show();
    }

    /**
     * A fresh local dialog each time; the prompt text depends on whether a reply was given.
     */
    public final void showDeleteConfirm(String commentId, int position, CommentReplyResponse.Reply reply) {
        DeleteDialog deleteDialog = new DeleteDialog(getContext());
        deleteDialog.setContent(reply == null ? "确定删除此条评论吗？" : "确定删除此条回复吗？");
        deleteDialog.setCallBack(() -> confirmDelete(commentId, position, reply));
        new XPopup.Builder(getContext()).moveUpToKeyboard(false)
                .navigationBarColor(Color.BLACK).asCustom(deleteDialog).show();
    }

    private void confirmDelete(String commentId, int position, CommentReplyResponse.Reply reply) {
        deleteComment(moment.getMomentId(), commentId, position, reply);
    }

    /**
     * The list and the count change only in onData, after the server confirms the delete.
     */
    public void deleteComment(String momentId, String commentId, int position, CommentReplyResponse.Reply reply) {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("momentId", momentId);
        arrayMap.put("id", commentId);
        NetUtils.post("CommentListDialog", 126,
                "momentComment", arrayMap, new ApiCallback<BaseResponse>() {
                    @Override
                    public void onData(BaseResponse data) {
                        removeComment(position, reply);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }


    private void openUserProfile(String userId) {
        // Tapping one's own avatar opens the user's own home; any other id opens that user's home.
        if (userId.equals(UserInfo.getInstance().getUserId()))
            ChatJumpUtils.openMyHome(getContext());
        else ChatJumpUtils.openUserHome(getContext(), userId);
    }

}
