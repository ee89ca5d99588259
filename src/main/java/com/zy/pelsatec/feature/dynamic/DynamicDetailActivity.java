/*
 * Shows one moment with its photo banner, text, topic labels and counters, plus a tabbed area of
 * comments, likes and gifts, and acts as the MomentView that a MomentPresenter calls back with
 * loaded data. onCreate reads either a whole MomentData or a pair of ids from the intent, builds
 * the views and starts the presenter requests. Results come back through the on…Loaded callbacks,
 * which fill the adapters. A tap on a comment or reply stores the reply target in fields that
 * sendComment and onReplySent later read, so that tap must come before the send. Like, gift and
 * comment counts are changed locally on moment as soon as the matching action runs or its callback
 * returns.
 */
package com.zy.pelsatec.feature.dynamic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.tencent.qcloud.tim.uikit.modules.bean.UserBase;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.banner.indicator.ImageIndicator;
import com.zy.pelsatec.dialogs.BaseBottomPopup;
import com.zy.pelsatec.dialogs.CommentInputDialog;
import com.zy.pelsatec.dialogs.CustomImageViewerPopup;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.feature.dynamic.databinding.ActivityDynamicDetailBinding;
import com.zy.pelsatec.feature.dynamic.topic.TopicDetailsActivity;
import com.zy.pelsatec.helper.ImageLoaderHelper;
import com.zy.pelsatec.model.responseBean.CommentReplyResponse;
import com.zy.pelsatec.model.responseBean.DynamicDetailResponse;
import com.zy.pelsatec.feature.dynamic.DynamicPublishActivity;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.utils.KeyboardVisibilityHelper;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.pelsatec.widgets.LabelsView;
import com.zy.pelsatec.widgets.MyImageViewerPopupView;
import callback.PopupSelectListener;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.view.BaseXpopup;

import app.like.DynamicBannerAdapter;
import moment.DynamicBannerItem;
import moment.MomentPresenter;
import moment.MomentView;

import app.adapter.CommentNodeAdapter;
import app.adapter.MomentGiftAdapter;
import app.adapter.MomentLikeAdapter;

import gift.GiftDialogHost;

import java.util.ArrayList;
import java.util.List;

import helper.ChatJumpUtils;
import com.zy.pelsatec.helper.LoginChecker;

import me.jessyan.autosize.utils.AutoSizeUtils;

import event.EventMessage;

/**
 * Registered under this ARouter path, so it can be opened by route as well as through the two
 * intent builders below.
 */
@Route(path = "/dynamic/detail")
public class DynamicDetailActivity extends BaseActivity<ActivityDynamicDetailBinding, MomentPresenter> implements MomentView {

    /**
     * Stays null until the intent carries a moment or onMomentLoaded sets one; most actions return
     * early while it is null.
     */
    public MomentData moment;
    /**
     * Both ids come from the intent extras, or are overwritten from moment in onCreate when a
     * whole moment was passed.
     */
    public String momentId;
    public String ownerUserId;

    public List<CommentReplyResponse.Comment> comments = new ArrayList<>();

    /**
     * Set from the detail response; while true, the gift, like and comment buttons open the
     * blacklist dialog instead of acting. onBlacklistRemoved clears it.
     */
    public boolean blackListed;
    /**
     * tabType uses the indexes from switchTab: 0 is comments, 1 is likes, 2 is gifts. replyType is
     * the value last passed to showCommentInput: 0 for a new comment, 2 for a reply to a comment,
     * 1 for a reply to a reply. pageNo is the current likes page and starts at 1.
     */
    public int tabType, replyType, pageNo = 1;
    /**
     * Target of the next reply, filled in by the comment and reply click handlers.
     */
    public String replyUserId;
    public String replyCommentId;
    /**
     * Adapter position of the comment that the reply goes under; onReplySent inserts the local
     * reply there.
     */
    public int commentPosition;
    public String replyId;
    public String replyUserName;
    public int replyGender;
    public String replyAvatarUrl;
    /**
     * 1 sends the input text as a reply through replyComment; 0, set by the comment button, sends
     * it as a top-level comment.
     */
    public int replyMode;

    public CommentInputDialog commentInputDialog;
    public View commentEmptyView, likeEmptyView, giftEmptyView;
    public CommentNodeAdapter commentAdapter;
    public MomentLikeAdapter likeAdapter;
    public MomentGiftAdapter giftAdapter;

    public BaseXpopup commentHintPopup;
    public BaseBottomPopup moreMenuPopup;
    /**
     * Offset passed to loadComments for the next page. Each loaded page adds its size, and each
     * locally sent comment adds one, so the sent comment is not fetched twice.
     */
    public int loadedCommentCount;

    public static final String KEY_DATA = "data";
    public static final String KEY_MOMENT_ID = "momentDataId";
    public static final String KEY_USER_ID = "targetUserId";

    /**
     * Passes the whole moment, which onCreate reads back with getSerializableExtra. The header can
     * then be drawn before any request returns.
     */
    public static Intent createIntent(Context context, MomentData data) {
        return new Intent(context, DynamicDetailActivity.class)
                .putExtra(KEY_DATA, data);
    }

    /**
     * Passes only ids, so moment stays null and the header is empty until onMomentLoaded delivers
     * the moment.
     */
    public static Intent createIntentWithIds(Context context, String momentId, String userId) {
        return new Intent(context, DynamicDetailActivity.class)
                .putExtra(KEY_MOMENT_ID, momentId)
                .putExtra(KEY_USER_ID, userId);
    }

    /**
     * Report type sent with the moment's own more menu; comment menus pass 113 instead.
     */
    private static final int REPORT_TYPE_MOMENT = 112;

    /**
     * userId must be non-null, because equals is called on it. The current user's own id opens the
     * self profile page.
     */
    private void openUserProfile(String userId) {
        if (userId.equals(UserInfo.getInstance().getUserId())) {
            ChatJumpUtils.openSelfProfile(this);
        } else {
            ChatJumpUtils.openProfile(this, userId);
        }
    }

    /**
     * Gift senders' ids are longs, so they are turned into strings before the comparison with the
     * current user id.
     */
    private void onGiftItemClick(BaseQuickAdapter adapter, View view, int position) {
        long userId = giftAdapter.getData().get(position).getFromUserId();
        int gender = giftAdapter.getData().get(position).getFromUserGender();
        boolean isMan = UserInfo.getInstance().isMan();
        if (UserInfo.getInstance().getUserId().equals(userId + "")) {
            ChatJumpUtils.openSelfProfile(this);
        } else {
            ChatJumpUtils.openProfile(this, String.valueOf(userId));
        }
    }

    private void onLikeItemClick(BaseQuickAdapter adapter, View view, int position) {
        long userId = likeAdapter.getData().get(position).getUserId();
        int gender = likeAdapter.getData().get(position).getFromUserGender();
        boolean isMan = UserInfo.getInstance().isMan();
        if (UserInfo.getInstance().getUserId().equals(userId + "")) {
            ChatJumpUtils.openSelfProfile(this);
        } else {
            ChatJumpUtils.openProfile(this, String.valueOf(userId));
        }
    }

    /**
     * Label data is cast to TopicBean, so the labels must have been set from a list of TopicBean,
     * as initView does.
     */
    private void onTopicClick(android.widget.TextView textView, Object obj, int position) {
        TopicBean topicBean = (TopicBean) obj;
        TopicDetailsActivity.openTopicDetails(this, topicBean);
    }

    /**
     * Does nothing without a moment. The presenter reports success through onReplyDeleted with the
     * same position and reply.
     */
    private void deleteComment(String id, int position, CommentReplyResponse.Reply reply) {
        if (moment == null) {
            return;
        }
        presenter.deleteComment(this, moment.getMomentId(), id, position, reply);
    }

    /**
     * Reuses a presenter if one exists and attaches this activity as its view, so the presenter
     * callbacks land here.
     */
    @Override
    public void beforeCreate() {
        if (presenter == null) {
            presenter = new MomentPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void onMomentLoaded(DynamicDetailResponse data) {
        blackListed = data.isBlackList();
        moment = data.getMomentObject();
        initView();
        initBanner();
    }

    /**
     * For an empty page, the empty view is shown only if the list has nothing yet. A list shorter
     * than 10 ends with loadMoreEnd(true), which hides the footer. A longer one ends with
     * loadMoreEnd(), which keeps an end footer. For a non-empty page, page 1 replaces the list and
     * later pages append to it.
     */
    @Override
    public void onLikesLoaded(DynamicDetailResponse data) {
        if (data == null || data.getMomentLikeList() == null || data.getMomentLikeList().isEmpty()) {
            if (likeAdapter.getData() == null || likeAdapter.getData().isEmpty()) {
                likeAdapter.setEmptyView(likeEmptyView);
                likeAdapter.setList(null);
            }
            if (likeAdapter.getData().size() < 10) {
                likeAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                likeAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            likeAdapter.getLoadMoreModule().loadMoreComplete();
            if (pageNo == 1) {
                likeAdapter.setList(data.getMomentLikeList());
            } else {
                likeAdapter.addData(data.getMomentLikeList());
            }
        }
    }

    /**
     * Gifts are not paged here: each non-empty result is appended, and the empty view shows only
     * when nothing was loaded.
     */
    @Override
    public void onGiftsLoaded(DynamicDetailResponse data) {
        if (data == null || data.getMomentGiftList() == null || data.getMomentGiftList().isEmpty()) {
            if (giftAdapter.getData() == null || giftAdapter.getData().isEmpty()) {
                giftAdapter.setEmptyView(giftEmptyView);
                giftAdapter.setList(null);
            }
        } else {
            giftAdapter.addData(data.getMomentGiftList());
        }
    }

    /**
     * Builds the new reply on the device from the stored reply target and the current user, so it
     * shows at once. Every id is parsed as a long, so a non-numeric id throws
     * NumberFormatException.
     */
    @Override
    public void onReplySent(String content, String toUserId, String replyId, long commentId) {
        CommentReplyResponse.Reply reply = new CommentReplyResponse.Reply();
        reply.setCreateTime(System.currentTimeMillis());
        // The mention prefix is added only for a reply to a reply: replyUserName "Ann" with
        // content "hi" gives "回复 @Ann:hi".
        reply.setContent(replyType == 1 ? "回复 @" + replyUserName + ":" + content : content);
        // Level 2 marks a reply; onCommentSent uses level 1 for a top-level comment.
        reply.setLevel(2);
        reply.setId(commentId);
        reply.setMomentId(Long.valueOf(moment.getMomentId()));
        reply.setMomentUserId(Long.valueOf(moment.getUserId()));
        reply.setToUserId(Long.valueOf(toUserId));
        reply.setParentId(Long.valueOf(replyId));
        reply.setUserId(Long.parseLong(UserInfo.getInstance().getUserId()));
        UserBase userBase = new UserBase();
        userBase.setUserId(Long.parseLong(UserInfo.getInstance().getUserId()));
        userBase.setHeadImgUrl(UserInfo.getInstance().getAvatar());
        userBase.setNickName(UserInfo.getInstance().getName());
        // Gender is encoded as 1 for a man and 2 otherwise, matching the value onCommentSent uses.
        userBase.setGender(UserInfo.getInstance().isMan() ? 1 : 2);
        reply.setUserBase(userBase);
        UserBase toUserBase = new UserBase();
        toUserBase.setNickName(replyUserName);
        toUserBase.setUserId(Long.parseLong(toUserId));
        toUserBase.setHeadImgUrl(replyAvatarUrl);
        toUserBase.setGender(replyGender);
        reply.setToUserBase(toUserBase);
        commentAdapter.addReplyAt(reply, commentPosition);
        // commentCnt is held as a string and parsed on each use. With "5", both labels show 6, and
        // then 6 is stored back on moment.
        binding.commentNumTv.setText(String.format("%s", Integer.parseInt(moment.getCommentCnt()) + 1));
        binding.commentTotalNumTv.setText(String.format("(%s)", Integer.parseInt(moment.getCommentCnt()) + 1));
        moment.setCommentCnt(Integer.parseInt(moment.getCommentCnt()) + 1);
        ToastUtil.toastShortMessage("回复审核中");
    }

    /**
     * A null reply means a whole comment was deleted. The count drops by what the adapter reports
     * for that position: 10 with 3 reported gives 7.
     */
    @Override
    public void onReplyDeleted(int position, CommentReplyResponse.Reply reply) {
        if (reply == null) {
            // The counts are read before removeComment, because after removal the position no
            // longer points at the deleted comment.
            binding.commentNumTv.setText(String.format("全部评论(%s)", Integer.parseInt(moment.getCommentCnt()) - commentAdapter.getCommentItemCount(position)));
            binding.commentTotalNumTv.setText(String.format("(%s)", Integer.parseInt(moment.getCommentCnt()) - commentAdapter.getCommentItemCount(position)));
            moment.setCommentCnt(Integer.parseInt(moment.getCommentCnt()) - commentAdapter.getCommentItemCount(position));
            commentAdapter.removeComment(position);
        } else {
            binding.commentNumTv.setText(String.format("全部评论(%s)", Integer.parseInt(moment.getCommentCnt()) - 1));
            binding.commentTotalNumTv.setText(String.format("(%s)", Integer.parseInt(moment.getCommentCnt()) - 1));
            moment.setCommentCnt(Integer.parseInt(moment.getCommentCnt()) - 1);
            commentAdapter.removeReplyAt(position, reply);
        }
    }

    /**
     * Builds the new top-level comment on the device, addressed to the moment's owner, and inserts
     * it through the adapter so it shows before any reload.
     */
    @Override
    public void onCommentSent(String content, long commentId) {
        CommentReplyResponse.Comment comment = new CommentReplyResponse.Comment();
        comment.setId(commentId);
        comment.setCreateTime(System.currentTimeMillis());
        comment.setContent(content);
        comment.setLevel(1);
        comment.setMomentId(Long.valueOf(moment.getMomentId()));
        comment.setMomentUserId(Long.valueOf(moment.getUserId()));
        comment.setToUserId(Long.valueOf(moment.getUserId()));
        comment.setUserId(Long.parseLong(UserInfo.getInstance().getUserId()));
        UserBase userBase = new UserBase();
        userBase.setUserId(Long.parseLong(UserInfo.getInstance().getUserId()));
        userBase.setNickName(UserInfo.getInstance().getName());
        userBase.setHeadImgUrl(UserInfo.getInstance().getAvatar());
        userBase.setGender(UserInfo.getInstance().isMan() ? 1 : 2);
        comment.setUserBase(userBase);
        comment.setToUserBase(moment.getUserBase());
        commentAdapter.insertComment(comment);
        binding.commentNumTv.setText(String.format("%s", Integer.parseInt(moment.getCommentCnt()) + 1));
        binding.commentTotalNumTv.setText(String.format("(%s)", Integer.parseInt(moment.getCommentCnt()) + 1));
        moment.setCommentCnt(Integer.parseInt(moment.getCommentCnt()) + 1);
        // Moves the paging offset past the inserted comment.
        loadedCommentCount += 1;
        ToastUtil.toastShortMessage("评论审核中");
    }

    /**
     * Does nothing while moment is null. The photo container is hidden when there are no photos.
     * Each photo's URL feeds both the banner pages and the full-screen viewer, and the tallest
     * photo height is used to size the banner.
     */
    public void initBanner() {
        if (moment == null) {
            return;
        }
        binding.banner.setPageTransformer(new com.youth.banner.transformer.AlphaPageTransformer());
        binding.banner.isAutoLoop(true);
        binding.banner.setUserInputEnabled(true);
        // Keeps up to five pages on each side attached, so neighbouring images are already laid
        // out when the user swipes.
        binding.banner.getViewPager2().setOffscreenPageLimit(5);
        binding.banner.setIndicator(new ImageIndicator(this));
        binding.banner.addBannerLifecycleObserver(this);
        if (moment.getNewPhotos().isEmpty()) {
            binding.bannerFl.setVisibility(View.GONE);
        } else {
            binding.bannerFl.setVisibility(View.VISIBLE);
        }
        List<DynamicBannerItem> dynamicBannerItemList = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        int maxHeight = 0;
        for (int i = 0; i < moment.getNewPhotos().size(); i++) {
            ImageBean iml = moment.getNewPhotos().get(i);
            dynamicBannerItemList.add(new DynamicBannerItem(iml.getUrl()));
            urls.add(iml.getUrl());
            maxHeight = Math.max(maxHeight, iml.getImg_height());
        }
        // One square photo with a non-zero height takes the screen width; any other single photo
        // takes 65% of the screen height. For several photos, a 2000 px screen and a tallest photo
        // of 500 give max(500, 600) = 600, which is under the 1300 cap. A tallest photo of 1800 is
        // capped to 1300. A tallest height of 0 gives 1300.
        int mHeight;
        if (urls.size() == 1) {
            ImageBean iml = moment.getNewPhotos().get(0);
            int height = iml.getImg_height();
            if (height == iml.getImg_width() && height != 0) {
                mHeight = ScreenUtils.getAppScreenWidth();
            } else {
                mHeight = (int) (ScreenUtils.getAppScreenHeight() * 0.65);
            }
        } else {
            int imgHeight = maxHeight == 0 ? (int) (ScreenUtils.getAppScreenHeight() * 0.65) : (int) Math.max(maxHeight, ScreenUtils.getAppScreenHeight() * 0.3);
            mHeight = Math.min(imgHeight, (int) (ScreenUtils.getAppScreenHeight() * 0.65));
        }
        // The height is set before the adapter, so the first pages are laid out at the final size.
        setBannerHeight(mHeight);
        binding.banner.setAdapter(new DynamicBannerAdapter(dynamicBannerItemList));

        binding.banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The listener gives no view, so the tapped page is the one the pager currently shows.
                View view = ((androidx.recyclerview.widget.RecyclerView) binding.banner.getViewPager2().getChildAt(0)).getLayoutManager().findViewByPosition(binding.banner.getCurrentItem());
                // Stops auto looping so the page under the viewer does not change while it is
                // open.
                binding.banner.stop();

                CustomImageViewerPopup imageViewerPopup = new CustomImageViewerPopup(DynamicDetailActivity.this);
                imageViewerPopup.setImageUrls(urls);
                // The tapped image view is the source of the viewer's open animation, and position
                // selects the starting URL.
                imageViewerPopup.setImageView(view.findViewById(R.id.image), position);
                imageViewerPopup.setImageLoader(new ImageLoaderHelper());
                imageViewerPopup.setShowPageIndicator(false);
                imageViewerPopup.setShowDownloadButton(false);
                // When the viewer changes page, it keeps the same source view and moves the banner
                // to the viewer's position plus one.
                imageViewerPopup.setSrcViewUpdateListener(new PopupSelectListener() {
                    @Override
                    public void onPopupItemSelected(BasePopupView popupView, int position) {
                        ((MyImageViewerPopupView) popupView).setSourceView(view.findViewById(R.id.image));
                        binding.banner.setCurrentItem(position + 1);
                    }
                });
                // When the viewer closes, the banner loop restarts on the main thread.
                imageViewerPopup.dismissWith(() -> {
                    resumeBanner();
                });

                new XPopup.Builder(DynamicDetailActivity.this)
                        .navigationBarColor(com.zy.gamlib.R.color.black)
                        .asCustom(imageViewerPopup)
                        .show();
            }

            // Restarts the banner's automatic loop.
            private void pauseBanner() {
                binding.banner.start();
            }

            // Routes the restart through ThreadUtils.runOnMain, so the dismiss callback can call
            // it from any thread.
            private void resumeBanner() {
                ThreadUtils.runOnMain(() -> {
                    pauseBanner();
                });
            }
        });
    }

    /**
     * Sets up the comments list and its listeners. These handlers store the reply target, request
     * reply pages, page the comments by offset, and choose between delete and report on a long
     * press.
     */
    public final void initCommentList() {
        commentAdapter = new CommentNodeAdapter();
        // Page-level load more does not fire while the comments do not fill the screen.
        commentAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        binding.commentRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.commentRcv.setAdapter(commentAdapter);
        commentAdapter.setCommentClickListener(new CommentNodeAdapter.CommentActionListener() {
            @Override
            public void onCommentClick(CommentReplyResponse.Comment comment, int position) {
                // Replying to one's own comment and replying to a deleted account (no user base)
                // are both refused before any state changes.
                if (comment.getUserId().equals(UserInfo.getInstance().getUserId())) {
                    ToastUtil.toastShortMessage("自己不能给自己回复");
                    return;
                }
                if (comment.getUserBase() == null) {
                    ToastUtil.toastShortMessage("账户已注销");
                    return;
                }
                replyMode = 1;
                commentPosition = position;
                // For a top-level comment, the comment id serves as both the comment id and the id
                // being replied to.
                replyCommentId = comment.getId();
                replyId = comment.getId();
                replyUserId = comment.getUserId();
                replyGender = comment.getUserBase().getGender();
                replyAvatarUrl = comment.getUserBase().getHeadImgUrl();
                replyUserName = comment.getUserBase().getNickName();
                // Type 2 marks a reply to a comment, so onReplySent adds no mention prefix.
                showCommentInput(2);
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
                replyMode = 1;
                // For a reply, the comment id is the reply's parent and the reply id is the reply
                // itself, so the server can nest the new reply under the same comment.
                replyCommentId = reply.getParentId();
                replyId = reply.getId();
                replyUserId = reply.getUserId();
                replyGender = reply.getUserBase().getGender();
                replyAvatarUrl = reply.getUserBase().getHeadImgUrl();
                commentPosition = position;
                replyUserName = reply.getUserBase().getNickName();
                // Type 1 makes onReplySent prefix the content with a mention of the person being
                // replied to.
                showCommentInput(1);
            }
        });
        commentAdapter.setUserClickListener(userId -> openUserProfile(userId));
        commentAdapter.setLoadMoreListener(new CommentNodeAdapter.CommentLoadMoreListener() {
            @Override
            public void onLoadMore(int position, CommentReplyResponse.Comment comment) {
                // Each comment tracks its own offset into its replies; the page arrives in
                // onRepliesLoaded with the same position.
                int page = comment.getReplyStartIndex();
                if (moment == null) {
                    return;
                }
                presenter.loadReplies(DynamicDetailActivity.this, moment, comment.getId(), page, position);
            }

            @Override
            public void onCollapse(int commentPosition, CommentReplyResponse.Comment comment) {
                comment.setReplyLoad(false);
                commentAdapter.expandReplies(commentPosition);
                binding.commentRcv.scrollToPosition(commentPosition);
            }
        });
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Uses loadedCommentCount as the offset, so pages continue after the comments
                // already shown, including ones inserted locally.
                presenter.loadComments(DynamicDetailActivity.this, momentId, ownerUserId, loadedCommentCount);
            }
        });
        commentAdapter.setCommentLongClickListener(new CommentNodeAdapter.CommentLongClickListener() {
            @Override
            public void onCommentLongClick(String commentUserId, String content, String commentId, int commentPosition) {
                // The author of the comment and the owner of the moment get a delete dialog.
                // Anyone else gets the report and copy menu, with type 113.
                if (commentUserId.equals(UserInfo.getInstance().getUserId()) || ownerUserId.equals(UserInfo.getInstance().getUserId())) {
                    showDeleteDialog(commentId, commentPosition, null);
                } else {
                    showMoreMenu(113, content);
                }
            }

            @Override
            public void onReplyLongClick(String commentUserId, String content, String commentId, int commentPosition, CommentReplyResponse.Reply reply) {
                if (commentUserId.equals(UserInfo.getInstance().getUserId()) || ownerUserId.equals(UserInfo.getInstance().getUserId())) {
                    showDeleteDialog(commentId, commentPosition, reply);
                } else {
                    showMoreMenu(113, content);
                }
            }
        });
    }

    public final void initGiftList() {
        giftAdapter = new MomentGiftAdapter();
        binding.giftRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.giftRcv.setAdapter(giftAdapter);
        // Tapping a gift row opens the sender's profile.
        giftAdapter.setOnItemClickListener((adapter, view, position) -> onGiftItemClick(adapter, view, position));
    }

    public final void initCommentDialog() {
        commentInputDialog = new CommentInputDialog(this);
        // Text submitted in the input dialog goes straight to sendComment.
        commentInputDialog.setCallback(content -> onCommentInputSent(content));
    }

    private void onCommentInputSent(String content) {
        sendComment(content);
    }

    public final void initLikeList() {
        likeAdapter = new MomentLikeAdapter();
        binding.likeRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.likeRcv.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener((adapter, view, position) -> onLikeItemClick(adapter, view, position));
        // Scrolling to the end of the likes list requests the next page through loadMoreLikes.
        likeAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMoreLikes());
    }

    private void loadMoreLikes() {
        // The pre-increment asks for page 2 first; onLikesLoaded appends each page where pageNo is
        // above 1.
        presenter.loadMomentPage(this, momentId, ++pageNo);
    }


    @Override
    public void onRepliesLoaded(CommentReplyResponse replies, int commentPosition) {
        // The reply page comes back typed as comments, so Gson turns it into JSON and back into
        // Reply objects. This works only while the two classes share JSON field names.
        String json = GsonUtils.toJson(replies.getComments());
        List<CommentReplyResponse.Reply> replyList = GsonUtils.fromJson(json, new TypeToken<List<CommentReplyResponse.Reply>>() {
        }.getType());
        commentAdapter.appendReplies(replies, replyList, commentPosition);
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onBlacklistRemoved() {
        blackListed = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_detail;
    }

    /**
     * Any presenter error also marks the comment list's load-more as failed, so its footer can be
     * tapped to retry.
     */
    @Override
    public void onError(String errorMessage) {
        super.onError(errorMessage);
        commentAdapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * Fills the header from moment and returns early while moment is null. commentType 1 marks a
     * private-comment moment and triggers the one-time hint. getUserBase is null-checked for the
     * badge, avatar and nickname.
     */
    public final void initView() {
        if (moment == null) {
            return;
        }
        // The empty-state text lives in commentEmptyView, which onCreate must inflate before the
        // first initView call. Comment types other than 0 and 1 leave the title, icon and text as
        // they were.
        android.widget.TextView nullTv = commentEmptyView.findViewById(R.id.null_tv);
        if (moment.getCommentType() == 0) {
            binding.commentTitleTv.setText("评论");
            binding.commentEysIv.setVisibility(View.GONE);
            nullTv.setText("喜欢就评论一下吧~");
        } else if (moment.getCommentType() == 1) {
            binding.commentTitleTv.setText("私密评论");
            binding.commentEysIv.setVisibility(View.VISIBLE);
            nullTv.setText("评论被偷偷藏起来了~");
            showCommentHideTip();
        }

        if (moment.getUserBase() != null && moment.getUserBase().getOfficialAccount() == 1) {
            binding.ivOfficial.setVisibility(View.VISIBLE);
        } else {
            binding.ivOfficial.setVisibility(View.GONE);
        }
        if (moment.getUserBase() != null) {
            GlideImageLoader.loadCircle(this, binding.headIv, moment.getUserBase().getHeadImgUrl());
            binding.nicknameTv.setText(moment.getUserBase().getNickName());
        }
        // These like and gift counts label the owner-only tabs.
        binding.selfLikeNumTv.setText(String.format("(%s)", moment.getLikeCnt()));
        binding.selfGiftNumTv.setText(String.format("(%s)", moment.getGiftCnt()));
        if (moment.getTopics() == null || moment.getTopics().isEmpty()) {
            binding.topicTag.setVisibility(View.GONE);
        } else {
            binding.topicTag.setVisibility(View.VISIBLE);
        }
        // Each topic is drawn as a label with the same icon, background, dark-grey text and 2 dp
        // padding, and up to three lines. A null topic shows empty text.
        binding.topicTag.setLabels(moment.getTopics(), new LabelsView.LabelTextProvider<TopicBean>() {
            @Override
            public CharSequence getLabelText(TextView textView, int i, TopicBean topicBean) {
                return topicBean == null ? "" : topicBean.getTitle();
            }

            @Override
            public int getIconRes(TextView textView, int i, TopicBean topicBean) {
                return R.drawable.zentetec_ic_find_head_tag;
            }

            @Override
            public int getBackgroundRes(TextView textView, int i, TopicBean topicBean) {
                return R.drawable.zentetec_select_man_perfect;
            }

            @Override
            public int getTextColor(TextView textView, int i, TopicBean topicBean) {
                return Color.parseColor("#474747");
            }

            @Override
            public int getPadding(TextView textView, int i, TopicBean topicBean) {
                return AutoSizeUtils.dp2px(BaseApplication.Companion.getAppContext(), 2);
            }

            @Override
            public int getMaxLines(TextView textView, int i, TopicBean topicBean) {
                return 3;
            }
        });
        binding.topicTag.setOnLabelClickListener((memberLabelView, data, position) -> onTopicClick(memberLabelView, data, position));
        // Registers a keyboard listener whose handlers do nothing.
        KeyboardVisibilityHelper.of(this).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
            }

            @Override
            public void onKeyboardHidden() {

            }
        });
        if (TextUtils.isEmpty(moment.getDescription())) {
            binding.contentTv.setVisibility(View.GONE);
        } else {
            binding.contentTv.setVisibility(View.VISIBLE);
            // Renders emoji codes in the description inline, at size 20.
            FaceManager.handlerEmojiText(binding.contentTv, moment.getDescription(), 20);
        }

        // The owner cannot like, gift or comment on their own moment, so those actions are hidden.
        if (moment.getUserId().equals(UserInfo.getInstance().getUserId())) {
            binding.commentTv.setVisibility(View.GONE);
            binding.giftLl.setVisibility(View.GONE);
            binding.likeLl.setVisibility(View.GONE);
            binding.commentLl.setVisibility(View.GONE);
        }
        binding.commentTotalNumTv.setText(String.format("(%s)", moment.getCommentCnt()));
        // Time text T, 12 views and location L give "T发布 · 浏览12 · L"; an empty location drops the
        // last part.
        String timeAddress = moment.getTimeInterval() + "发布 · 浏览" + moment.getViewCnt();
        if (!TextUtils.isEmpty(moment.getLocation())) {
            timeAddress += " · " + moment.getLocation();
        }
        binding.timeAddressTv.setText(timeAddress);
        binding.gifNumTv.setText(moment.getGiftCnt() + "");
        binding.likeNumTv.setText(moment.getLikeCnt() + "");
        // commentCnt is already a string, so it is set without formatting.
        binding.commentNumTv.setText(moment.getCommentCnt());
        binding.likeIv.setSelected(moment.getLikeFlag() == 1);
        // Routes clicks on these views to onClick. Since initView runs again in onMomentLoaded,
        // the registration runs again there too.
        setUpClickEvent(new int[]{R.id.back_iv, R.id.more_iv, R.id.gift_ll, R.id.like_ll, R.id.comment_tv,
                R.id.comment_ll, R.id.headIv, R.id.nicknameTv, R.id.comment_title_tv, R.id.comment_total_num_tv,
                R.id.self_like_title_tv, R.id.self_like_num_tv, R.id.self_gift_num_tv, R.id.self_gift_title_tv});
    }

    /**
     * Does nothing without a moment and shows a toast for empty input. replyMode, set by the last
     * tap, decides whether this is a reply or a new comment.
     */
    public final void sendComment(String content) {
        if (moment == null) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.toastShortMessage("请输入内容");
            return;
        }
        if (replyMode == 1) {
            presenter.replyComment(this, moment, content, replyUserId, replyCommentId, replyId);
        } else {
            presenter.sendComment(this, moment, content);
        }
    }

    /**
     * The cast requires the banner container's parent to be a LinearLayout; requestLayout applies
     * the new height.
     */
    public final void setBannerHeight(int height) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.bannerFl.getLayoutParams();
        layoutParams.height = height;
        binding.bannerFl.requestLayout();
    }

    /**
     * Skips if the menu is already open. The copy item is added only when there is text to copy,
     * and an empty content also makes the report come from the moment-level source rather than the
     * comment source.
     */
    public final void showMoreMenu(int type, String content) {
        if (moreMenuPopup != null && moreMenuPopup.isShow()) {
            return;
        }
        List<String> items = new ArrayList<>();
        items.add("举报");
        if (!TextUtils.isEmpty(content)) {
            items.add("复制");
        }
        moreMenuPopup = new BaseBottomPopup(this);
        moreMenuPopup.setClickPosition(-1);
        moreMenuPopup.setList(items);
        moreMenuPopup.setBottomPopupItemClickListener(new BaseBottomPopup.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                // Items are matched by their label text, not by index, because the copy item may
                // be missing.
                if (items.get(position).equals("举报")) {
                    if (!TextUtils.isEmpty(content)) {
                        ChatJumpUtils.openReport(DynamicDetailActivity.this, ownerUserId, type, "", "动态评论");
                    } else {
                        ChatJumpUtils.openReport(DynamicDetailActivity.this, ownerUserId, type, "", "用户资料");
                    }
                } else if (items.get(position).equals("复制")) {
                    ClipboardUtils.copyText(content);
                    ToastUtil.toastShortMessage("复制成功");
                }
            }
        });
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .moveUpToKeyboard(Boolean.FALSE)
                .asCustom(moreMenuPopup).show();
    }

    /**
     * The dialog text and the delete call both depend on whether a reply was given: null deletes
     * the whole comment.
     */
    public final void showDeleteDialog(String commentId, int commentPosition, CommentReplyResponse.Reply reply) {
        DeleteDialog deleteDialog = new DeleteDialog(this);
        deleteDialog.setContent(reply == null ? "确定删除此条评论吗？" : "确定删除此条回复吗？");
        deleteDialog.setCallBack(() -> deleteComment(commentId, commentPosition, reply));
        new XPopup.Builder(this)
                .moveUpToKeyboard(Boolean.FALSE)
                .navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog).show();
    }

    /**
     * replyType is stored before the login check, so it changes even when the dialog does not
     * open.
     */
    public final void showCommentInput(int type) {
        replyType = type;
        if (!LoginChecker.checkLogin(this)) {
            return;
        }
        if (type == 0 && replyUserId.equals(UserInfo.getInstance())) {
            return;
        }
        // The dialog is built once in initCommentDialog and reused, so a second show while it is
        // open is skipped.
        if (commentInputDialog != null && commentInputDialog.isShow()) {
            return;
        }
        commentInputDialog.setToUserName(replyUserName);
        commentInputDialog.setReplyType(type);
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .moveUpToKeyboard(Boolean.TRUE)
                .autoOpenSoftInput(Boolean.TRUE)
                .asCustom(commentInputDialog)
                .show();
    }

    /**
     * The hint never shows to the owner and shows at most once per app install, because the flag
     * is saved after the first show. Confirming opens the publish screen with comment type 1.
     */
    public final void showCommentHideTip() {
        if (ownerUserId.equals(UserInfo.getInstance().getUserId())||SPUtils.getInstance().getBoolean("sp_lock_comment_dialog")) {
            return;
        }
        if (commentHintPopup != null && commentHintPopup.isShow()) {
            return;
        }
        commentHintPopup = new BaseXpopup(this);
        commentHintPopup.setContent("该贴开启了评论隐藏，评论内容仅双方可见");
        commentHintPopup.setCancelText("下次再说");
        commentHintPopup.setConfirmText("我也要发");

        commentHintPopup.setOnBtnClickListener(new BaseXpopup.ClickListener() {
            @Override
            public void onConfirm() {
                DynamicPublishActivity.startWithCommentType(DynamicDetailActivity.this, 1);
            }

            @Override
            public void cancel() {
            }
        });
        new XPopup.Builder(this).navigationBarColor(com.zy.gamlib.R.color.black).asCustom(commentHintPopup).show();
        SPUtils.getInstance().put("sp_lock_comment_dialog", true);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the ids registered by setUpClickEvent in initView.
        int id = v.getId();
        if (id == R.id.back_iv) {
            finish();
        } else if (id == R.id.more_iv) {
            showMoreMenu(REPORT_TYPE_MOMENT, "");
        } else if (id == R.id.gift_ll) {
            // Gifting checks run in this order: own moment, missing moment, login, then blacklist.
            if (ownerUserId.equals(UserInfo.getInstance().getUserId())) {
                ToastUtil.toastShortMessage("不能给自己送礼");
                return;
            }
            if (moment == null) {
                return;
            }
            if (!LoginChecker.checkLogin(this)) {
                return;
            }
            if (blackListed) {
                presenter.showBlacklistDialog(DynamicDetailActivity.this, CommonUtils.toLong(ownerUserId));
                return;
            }
            GiftDialogHost.showGiftDialog(this, getSupportFragmentManager(), moment.getMomentId(), presenter.buildChatInfo(moment.getUserId()), new GiftDialogHost.GiftSendListener() {
                @Override
                public void onGiftSelected(Object bean, int count) {
                }

                @Override
                public void onGiftFailed(Object bean, int count) {
                }


                @Override
                public void onGiftSent(Object o, int count) {
                    // A successful send adds the sent quantity to the local gift count: 3 gifts on
                    // a count of 10 give 13.
                    moment.setGiftCnt(moment.getGiftCnt() + count);
                    binding.gifNumTv.setText(String.format("%s", moment.getGiftCnt()));
                }
            });
        } else if (id == R.id.like_ll) {
            if (ownerUserId.equals(UserInfo.getInstance().getUserId())) {
                ToastUtil.toastShortMessage("不能给自己点赞");
                return;
            }
            if (!LoginChecker.checkLogin(this)) {
                return;
            }
            if (moment == null) {
                return;
            }
            if (blackListed) {
                presenter.showBlacklistDialog(DynamicDetailActivity.this, CommonUtils.toLong(ownerUserId));
                return;
            }
            // The like toggles right away: the presenter is called, the icon, count and flag are
            // updated on the device, and the updated moment is posted on the EventBus with code
            // 76.
            if (moment.getLikeFlag() == 1) {
                presenter.unlikeMoment(moment);
                binding.likeIv.setSelected(false);
                binding.likeNumTv.setText(moment.getLikeCnt() - 1 + "");
                moment.setLikeCnt(moment.getLikeCnt() - 1);
                moment.setLikeFlag(0);
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(76, moment));
            } else {
                presenter.likeMoment(this, moment);
                binding.likeIv.setSelected(true);
                binding.likeNumTv.setText(moment.getLikeCnt() + 1 + "");
                moment.setLikeCnt(moment.getLikeCnt() + 1);
                moment.setLikeFlag(1);
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(76, moment));
            }
        } else if (id == R.id.comment_tv || id == R.id.comment_ll) {
            if (ownerUserId.equals(UserInfo.getInstance().getUserId())) {
                ToastUtil.toastShortMessage("不能评论自己");
                return;
            }
            if (moment == null) {
                return;
            }
            if (blackListed) {
                presenter.showBlacklistDialog(DynamicDetailActivity.this, CommonUtils.toLong(moment.getUserId()));
                return;
            }
            // The moment's owner is the target and replyMode 0 sends a top-level comment.
            replyUserId = moment.getUserId();
            replyMode = 0;
            showCommentInput(0);
        } else if (id == R.id.headIv || id == R.id.nicknameTv) {
            if (ownerUserId.equals(UserInfo.getInstance().getUserId())) {
                ChatJumpUtils.openSelfProfile(this);
            } else {
                ChatJumpUtils.openProfile(this, ownerUserId);
            }
        } else if (id == R.id.comment_title_tv || id == R.id.comment_total_num_tv) {
            // The comment title and count switch to the comments tab; the like and gift labels,
            // which show only to the owner, switch to those tabs.
            switchTab(0);
        } else if (id == R.id.self_like_title_tv || id == R.id.self_like_num_tv) {
            switchTab(1);
        } else if (id == R.id.self_gift_title_tv || id == R.id.self_gift_num_tv) {
            switchTab(2);
        }
    }

    /**
     * Stores the tab, shows only its list and styles its labels bold and black, with the other
     * labels in translucent black. The action bar shows only on the comments tab, and never to the
     * owner.
     */
    public final void switchTab(int i) {
        tabType = i;
        if (ownerUserId.equals(UserInfo.getInstance().getUserId())) {
            binding.commentTv.setVisibility(View.GONE);
            binding.giftLl.setVisibility(View.GONE);
            binding.likeLl.setVisibility(View.GONE);
            binding.commentLl.setVisibility(View.GONE);
        } else {
            binding.commentTv.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            binding.giftLl.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            binding.likeLl.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            binding.commentLl.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        }
        binding.commentRcv.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        binding.commentTitleTv.setTypeface(i == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.selfLikeTitleTv.setTypeface(i == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.selfGiftTitleTv.setTypeface(i == 2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        binding.likeRcv.setVisibility(i == 1 ? View.VISIBLE : View.GONE);
        binding.giftRcv.setVisibility(i == 2 ? View.VISIBLE : View.GONE);

        binding.commentTitleTv.setTextColor(i == 0 ? Color.BLACK : Color.parseColor("#66000000"));
        binding.commentTotalNumTv.setTextColor(i == 0 ? Color.BLACK : Color.parseColor("#66000000"));
        binding.selfLikeTitleTv.setTextColor(i == 1 ? Color.BLACK : Color.parseColor("#66000000"));
        binding.selfLikeNumTv.setTextColor(i == 1 ? Color.BLACK : Color.parseColor("#66000000"));
        binding.selfGiftTitleTv.setTextColor(i == 2 ? Color.BLACK : Color.parseColor("#66000000"));
        binding.selfGiftNumTv.setTextColor(i == 2 ? Color.BLACK : Color.parseColor("#66000000"));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Intent extras are read after super.onCreate.
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            moment = (MomentData) getIntent().getSerializableExtra(KEY_DATA);
            momentId = getIntent().getStringExtra(KEY_MOMENT_ID);
            ownerUserId = getIntent().getStringExtra(KEY_USER_ID);
        }
        // A passed moment wins over the separate id extras.
        if (moment != null) {
            momentId = moment.getMomentId();
            ownerUserId = moment.getUserId();
        }
        // Each list gets its own inflated empty view, because an Android view can be attached to
        // only one parent.
        commentEmptyView = LayoutInflater.from(this).inflate(R.layout.item_list_null,
                null);
        likeEmptyView = LayoutInflater.from(this).inflate(R.layout.item_list_null,
                null);
        giftEmptyView = LayoutInflater.from(this).inflate(R.layout.item_list_null,
                null);

        // initView and initBanner run before the adapters exist and return early when only ids
        // were passed. initView uses commentEmptyView, so it must run after the inflation above.
        initView();
        initBanner();
        initCommentList();
        initCommentDialog();
        // Only the owner gets the like and gift tabs and their adapters. They also get the like
        // page and the moment requests; the more menu is hidden for them.
        if (!TextUtils.isEmpty(ownerUserId) && ownerUserId.equals(UserInfo.getInstance().getUserId())) {
            binding.selfLikeNumTv.setVisibility(View.VISIBLE);
            binding.selfLikeTitleTv.setVisibility(View.VISIBLE);
            binding.selfGiftTitleTv.setVisibility(View.VISIBLE);
            binding.selfGiftNumTv.setVisibility(View.VISIBLE);
            binding.moreIv.setVisibility(View.GONE);
            initLikeList();
            initGiftList();
            // Resets the likes page, so the first result replaces the list in onLikesLoaded.
            pageNo = 1;
            presenter.loadMomentPage(this, momentId, pageNo);
            presenter.loadMoment(this, momentId);
        } else {
            binding.selfLikeNumTv.setVisibility(View.GONE);
            binding.selfLikeTitleTv.setVisibility(View.GONE);
            binding.selfGiftTitleTv.setVisibility(View.GONE);
            binding.selfGiftNumTv.setVisibility(View.GONE);
            binding.moreIv.setVisibility(View.VISIBLE);
        }
        // Starts on the comments tab, after the owner check, so the owner's action bar stays
        // hidden.
        switchTab(0);
        presenter.loadMomentDetail(this, momentId, ownerUserId);
        // Comments start at offset 0; later pages use loadedCommentCount.
        presenter.loadComments(this, momentId, ownerUserId, 0);
        presenter.hideMomentFromUser(this, momentId, ownerUserId);
    }

    /**
     * An empty result shows the empty view only when nothing is listed yet; otherwise it ends
     * paging. A non-empty page moves the offset and appends. Paging ends while the list holds
     * fewer than 20 items: 15 stops further loads, 20 allows another.
     */
    @Override
    public void onCommentsLoaded(CommentReplyResponse data) {
        if (data == null || data.getComments() == null || data.getComments().isEmpty()) {
            if (commentAdapter.getData() == null || commentAdapter.getData().isEmpty()) {
                commentAdapter.setEmptyView(commentEmptyView);
                commentAdapter.setList(null);
            } else {
                commentAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        } else {
            loadedCommentCount += data.getComments().size();
            commentAdapter.addComments(data.getComments());
            if (commentAdapter.getData().size() < 20) {
                commentAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                commentAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }
}
