/*
 * Shows one moment (a user's post) in full: a photo banner, the text with emoji, topic labels,
 * counters, and a tabbed area holding comments with nested replies, likes and gifts. onCreate
 * takes either a whole MomentData or an id pair from the intent and builds the views. It then asks
 * DynamicDetailPresenter for the detail, the first comment page and, when the viewer owns the
 * moment, the like and gift lists. The presenter answers through the DynamicDetailView callbacks
 * further down. Comment, reply, like and gift actions update counters and lists locally at once.
 * The reply-context fields are written by the list click handlers before the input dialog opens
 * and are read again in sendComment and onReplyPosted, so they must still describe the same target
 * when a post completes.
 */
package com.zy.pelsatec.ui.dynamic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.tencent.qcloud.tim.uikit.modules.bean.UserBase;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.banner.indicator.ImageIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.zy.pelsatec.App;
import com.zy.pelsatec.R;
import com.pelsatec.base.BaseActivity;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.databinding.DynamicDetailDataBinding;
import com.zy.pelsatec.dialogs.BaseBottomPopup;
import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.CommentInputDialog;
import com.zy.pelsatec.dialogs.CustomImageViewerPopup;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.dialogs.GiftAndBackpackDialog;
import com.zy.pelsatec.helper.ImageViewerLoader;
import com.zy.pelsatec.model.responseBean.CommentReplyResponse;
import com.zy.pelsatec.model.responseBean.DynamicDetailResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.ui.adapter.CommentNodeAdapter;
import com.zy.pelsatec.ui.adapter.GiveLikeAdapter;
import com.zy.pelsatec.ui.adapter.MomentGiftAdapter;
import com.zy.pelsatec.ui.chat.chat.GiftFragment;
import com.zy.pelsatec.feature.dynamic.topic.TopicDetailsActivity;
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity;
import com.zy.pelsatec.ui.home.editprofile.ProfilePreviewActivity;
import com.zy.pelsatec.ui.mine.report.ReportActivity;
import com.zy.pelsatec.feature.dynamic.DynamicPublishActivity;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.pelsatec.utils.CommonUtils;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.pelsatec.utils.KeyboardVisibilityHelper;
import com.zy.pelsatec.widgets.LabelsView;
import com.zy.pelsatec.widgets.MyImageViewerPopupView;


import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.moment.DynamicDetailView;
import app.moment.DynamicDetailPresenter;

import org.greenrobot.eventbus.EventBus;

import callback.PopupSelectListener;

/**
 * Screen controller that binds DynamicDetailDataBinding and hands all network work to
 * DynamicDetailPresenter; it implements DynamicDetailView so the presenter can push results back
 * into the lists and counters held here.
 */
public class DynamicDetailActivity extends BaseActivity<DynamicDetailDataBinding, DynamicDetailPresenter>
    implements DynamicDetailView
{
    @Override
    public int getLayoutId()
    {
        return R.layout.activity_dynamic_detail;
    }

    // region Intent extras
    public MomentData moment;
    /**
     * Moment id used by every presenter request; taken from the "momentDataId" extra, or from the
     * moment itself when a full MomentData was passed.
     */
    public String momentDataId;
    /**
     * Author of the moment; compared with the signed-in user id throughout to tell the owner's
     * view from a visitor's, so it must be set before initView, switchTab or any click handler
     * runs.
     */
    public String targetUserId;
    /**
     * Created once in initCommentInput and reused for every comment and reply; showCommentInput
     * only reconfigures and re-shows it.
     */
    public CommentInputDialog commentInputDialog;
    // endregion

    // region State
    public BaseBottomPopup menuPopup;
    /**
     * Kept so showPrivateCommentTip can skip opening a second tip while one is still on screen.
     */
    public BaseXpopup privateTipPopup;
    /**
     * Holds top-level comments and their replies as nodes; its load-more pages by offset using
     * loadedCommentCount.
     */
    public CommentNodeAdapter commentAdapter;
    public List<CommentReplyResponse.Comment> commentList = new ArrayList<>();
    public GiveLikeAdapter likeAdapter;
    public MomentGiftAdapter giftAdapter;
    public View commentEmptyView, likeEmptyView, giftEmptyView;
    /**
     * 0 means comments, 1 likes and 2 gifts, as set by switchTab.
     */
    public int selectedTab;
    /**
     * Running count of top-level comments received or posted on this screen, sent to the presenter
     * as the start offset of the next comment page.
     */
    public int loadedCommentCount;
    /**
     * Page number of the like list, starting at 1; page 1 replaces the list and later pages append
     * to it.
     */
    public int pageIndex = 1;
    public AppBarLayout.ScrollingViewBehavior scrollBehavior;
    // endregion

    // region Reply context
    public boolean blackListed;
    /**
     * Id of the comment or reply being answered; passed to postSubComment as the last argument.
     */
    public String commentId;
    /**
     * 1 makes the next send a reply through postSubComment; any other value sends a top-level
     * comment. The comment button resets it to 0.
     */
    public int replyMode;
    /**
     * Avatar, id, name and gender of the reply recipient are copied from the clicked item so
     * onReplyPosted can build the recipient's UserBase without another lookup.
     */
    public String replyToHeadImgUrl;
    public String replyToUserId;
    public String replyToUserName;
    public int replyToGender;
    /**
     * Thread root of a reply: the clicked comment's own id, or the clicked reply's parentId, so
     * answering a reply still lands in the same top-level thread.
     */
    public String parentId;
    /**
     * Adapter position of the parent comment, handed to commentAdapter.addReply in onReplyPosted.
     */
    public int replyLevel;
    /**
     * 0 for a top-level comment, 1 for a reply to a reply (onReplyPosted prefixes the text with
     * the recipient's name), 2 for a reply directly to a comment.
     */
    public int replyType;
    // endregion

    public static Intent newIntent(Context context, MomentData momentData)
    {
        // The "data" key must match the getSerializableExtra call in onCreate; with a full moment
        // the screen can render before the network detail arrives.
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("data", momentData);
        return intent;
    }

    /**
     * Id-only launch: moment stays null until showDetail, so initView and initBanner return early
     * on the first pass.
     */
    public static Intent newIntentByIds(Context context, String momentDataId, String targetUserId)
    {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("momentDataId", momentDataId);
        intent.putExtra("targetUserId", targetUserId);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Both launch forms are read; a MomentData extra wins because its ids overwrite the string
        // extras just below.
        if (getIntent() != null)
        {
            moment = (MomentData)getIntent().getSerializableExtra("data");
            momentDataId = getIntent().getStringExtra("momentDataId");
            targetUserId = getIntent().getStringExtra("targetUserId");
        }
        if (moment != null)
        {
            momentDataId = moment.getMomentId();
            targetUserId = moment.getUserId();
        }
        // The empty-state views are inflated before initView because initView writes the
        // placeholder text into commentEmptyView's null_tv; each adapter gets its own instance
        // because an Android view can have only one parent.
        commentEmptyView = LayoutInflater.from(this).inflate(R.layout.item_list_null, null);
        likeEmptyView = LayoutInflater.from(this).inflate(R.layout.item_list_null, null);
        giftEmptyView = LayoutInflater.from(this).inflate(R.layout.item_list_null, null);

        // initCommentList and initCommentInput must run here, since they create the comment
        // adapter and input dialog that the presenter callbacks and click handlers use.
        initView();
        initBanner();
        initCommentList();
        initCommentInput();
        // Owner branch: the like and gift headers are shown and their adapters created; for
        // visitors likeAdapter and giftAdapter stay null and the report button is shown instead.
        if (!TextUtils.isEmpty(targetUserId) && targetUserId.equals(UserInfo.getInstance().getUserId()))
        {
            binding.selfLikeNumTv.setVisibility(View.VISIBLE);
            binding.selfLikeTitleTv.setVisibility(View.VISIBLE);
            binding.selfGiftTitleTv.setVisibility(View.VISIBLE);
            binding.selfGiftNumTv.setVisibility(View.VISIBLE);
            binding.moreIv.setVisibility(View.GONE);
            initLikeList();
            initGiftList();
            // The assignment resets pageIndex to 1 in the same call that requests the first like
            // page.
            presenter.loadCommentPage(this, momentDataId, pageIndex = 1);
            presenter.loadMomentInfo(this, momentDataId);
        }
        else
        {
            binding.selfLikeNumTv.setVisibility(View.GONE);
            binding.selfLikeTitleTv.setVisibility(View.GONE);
            binding.selfGiftTitleTv.setVisibility(View.GONE);
            binding.selfGiftNumTv.setVisibility(View.GONE);
            binding.moreIv.setVisibility(View.VISIBLE);
        }
        // The screen always opens on the comment tab, which also sets the visibility of the action
        // bar.
        switchTab(0);
        // Requests the full detail for both launch forms, using the ids resolved above.
        presenter.loadDynamicDetail(this, momentDataId, targetUserId);
        // Offset 0 asks for the first page of top-level comments; later pages pass
        // loadedCommentCount instead.
        presenter.loadComments(this, momentDataId, targetUserId, 0);
        presenter.hideMomentFromUser(this, momentDataId, targetUserId);
    }

    /** Updates the view from the moment data */
    public final void initView()
    {
        // Id-only launches have no moment yet; showDetail calls this again once the server object
        // arrives.
        if (moment == null) return;

        TextView nullTv = (TextView)commentEmptyView.findViewById(R.id.null_tv);
        // commentType 0 shows the normal comment header; 1 marks comments as private, shows the
        // eye icon and may pop the one-time tip. Any other value leaves the header as laid out.
        if (moment.getCommentType() == 0)
        {
            binding.commentTitleTv.setText("评论");
            binding.commentEysIv.setVisibility(View.GONE);
            nullTv.setText("喜欢就评论一下吧~");
        }
        else if (moment.getCommentType() == 1)
        {
            binding.commentTitleTv.setText("私密评论");
            binding.commentEysIv.setVisibility(View.VISIBLE);
            nullTv.setText("评论被偷偷藏起来了~");
            showPrivateCommentTip();
        }
        // 官方账号标识
        if (moment.getUserBase() != null && moment.getUserBase().getOfficialAccount() == 1)
        {
            binding.ivOfficial.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.ivOfficial.setVisibility(View.GONE);
        }
        // A moment may come without UserBase.
        if (moment.getUserBase() != null)
        {
            ImageLoader2.loadCircle(this, binding.headIv, moment.getUserBase().getHeadImgUrl());
            binding.nicknameTv.setText(moment.getUserBase().getNickName());
        }
        // Owner-only like and gift counters in the tab headers, in parentheses; for example 12
        // likes shows "(12)".
        binding.selfLikeNumTv.setText(String.format("(%s)", moment.getLikeCnt()));
        binding.selfGiftNumTv.setText(String.format("(%s)", moment.getGiftCnt()));

        // Hidden when there are no topics; setLabels below still runs with the same list.
        if (moment.getTopics() == null || moment.getTopics().isEmpty())
        {
            binding.topicTag.setVisibility(View.GONE);
        }
        else
        {
            binding.topicTag.setVisibility(View.VISIBLE);
        }
        // Every topic label uses the same style: at most three text lines, 2dp padding, one
        // background, grey text and a leading icon; a null entry renders as empty text.
        binding.topicTag.setLabels(moment.getTopics(), new LabelsView.LabelAdapter2<TopicBean>() {
            @Override
            public int getMaxLines(TextView label, int position, TopicBean data)
            {
                return 3;
            }

            @Override
            public int getPaddingPx(TextView label, int position, TopicBean data)
            {
                return AutoSizeUtils.dp2px(App.getContext(), 2);
            }

            @Override
            public CharSequence getLabelText(TextView label, int position, TopicBean data)
            {
                return data == null ? "" : data.getTitle();
            }

            @Override
            public int getBackgroundRes(TextView label, int position, TopicBean data)
            {
                return R.drawable.zentetec_select_man_perfect;
            }

            @Override
            public int getTextColor(TextView label, int position, TopicBean data)
            {
                return Color.parseColor("#474747");
            }

            @Override
            public int getIconRes(TextView label, int position, TopicBean data)
            {
                return R.drawable.zentetec_ic_find_head_tag;
            }
        });
        // Tapping a label opens that topic's detail screen through onTopicClick.
        binding.topicTag.setOnLabelClickListener(this::onTopicClick);

        // 注册键盘监听（回调为空）
        KeyboardVisibilityHelper.getInstance(this).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override public void onKeyboardShow() {}
            @Override public void onKeyboardHide() {}
        });

        if (TextUtils.isEmpty(moment.getDescription()))
        {
            binding.contentTv.setVisibility(View.GONE);
        }
        else
        {
            binding.contentTv.setVisibility(View.VISIBLE);
            // FaceManager turns emoji codes in the description into images at size 20.
            FaceManager.handlerEmojiText(binding.contentTv, moment.getDescription(), 20);
        }

        // 自己的动态隐藏评论、送礼、点赞入口
        if (moment.getUserId().equals(UserInfo.getInstance().getUserId()))
        {
            binding.commentTv.setVisibility(View.GONE);
            binding.giftLl.setVisibility(View.GONE);
            binding.likeLl.setVisibility(View.GONE);
            binding.commentLl.setVisibility(View.GONE);
        }
        // The comment count comes from MomentData as a string and is shown in parentheses in the
        // tab header.
        binding.commentTotalNumTv.setText(String.format("(%s)", moment.getCommentCnt()));
        // With a view count of 120 and a location set, the text reads the interval, then "发布 ·
        // 浏览120", then " · " and the location; without a location that last part is dropped.
        String timeLoc = moment.getTimeInterval() + "发布" + " · 浏览" + moment.getViewCnt();
        if (!TextUtils.isEmpty(moment.getLocation()))
        {
            timeLoc += " · " + moment.getLocation();
        }
        binding.timeAddressTv.setText(timeLoc);
        binding.gifNumTv.setText(moment.getGiftCnt() + "");
        binding.likeNumTv.setText(moment.getLikeCnt() + "");
        binding.commentNumTv.setText(moment.getCommentCnt());
        // The like icon mirrors the server flag, where 1 means the viewer already liked the
        // moment; onClick toggles the icon and the flag together.
        binding.likeIv.setSelected(moment.getLikeFlag() == 1);
        // All listed ids are routed to onClick; initView can run twice (from onCreate and from
        // showDetail), which just registers them again.
        setClickListeners(new int[]{
                R.id.back_iv, R.id.more_iv, R.id.gift_ll, R.id.like_ll,
                R.id.comment_tv, R.id.comment_ll, R.id.headIv, R.id.nicknameTv,
                R.id.comment_title_tv, R.id.comment_total_num_tv, R.id.self_like_title_tv,
                R.id.self_like_num_tv, R.id.self_gift_num_tv, R.id.self_gift_title_tv});
    }

    /** Open comment/reply input */
    public final void showCommentInput(int replyType)
    {
        // Stored first; onReplyPosted later reads it to decide whether the posted text gets a
        // reply prefix.
        this.replyType = replyType;

        // Stops here when the shared certification check fails; that helper decides what the user
        // sees.
        if (!CommonUtils.isModelEnableOrAllStepCertification(this)) return;

        if (replyType == 0 && replyToUserId.equals(UserInfo.getInstance())) return;

        // Prevents re-showing the dialog while it is already on screen.
        if (commentInputDialog != null && commentInputDialog.isShow()) return;

        // The dialog is reused, so the recipient name and reply type are set again on each open.
        commentInputDialog.setToUserName(replyToUserName);
        commentInputDialog.setReplyType(replyType);
        // Opens the dialog above the keyboard, with the keyboard raised at once.
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .moveUpToKeyboard(true)
                .autoOpenSoftInput(true)
                .asCustom(commentInputDialog)
                .show();
    }

    /** Renders a page of the like list */
    @Override
    public void showCommentPage(DynamicDetailResponse response)
    {
        // This renders the like list: momentLikeList is one page of likes. On an empty or missing
        // page, the empty view is set only if nothing is loaded yet, and then paging ends.
        if (response == null || response.getMomentLikeList() == null
            || response.getMomentLikeList().isEmpty())
        {
            if (likeAdapter.getData() == null || likeAdapter.getData().isEmpty())
            {
                likeAdapter.setEmptyView(likeEmptyView);
                likeAdapter.setList(null);
            }
            // With fewer than 10 loaded likes, for example 7, paging ends with the end footer
            // hidden; with 25 the plain loadMoreEnd shows the footer.
            if (likeAdapter.getData().size() < 10)
            {
                likeAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
            else
            {
                likeAdapter.getLoadMoreModule().loadMoreEnd();
            }
            return;
        }

        // The running load is marked done before the data is applied, so load-more can fire again.
        likeAdapter.getLoadMoreModule().loadMoreComplete();
        // loadMoreLikes has already advanced pageIndex, so only the first page replaces the list.
        if (pageIndex == 1)
        {
            likeAdapter.setList(response.getMomentLikeList());
        }
        else
        {
            likeAdapter.addData(response.getMomentLikeList());
        }
    }

    /** Renders a page of the comment list */
    @Override
    public void showCommentList(CommentReplyResponse response)
    {
        // A non-empty page is counted and appended, then the code decides whether paging
        // continues.
        if (response != null && response.getComments() != null && !response.getComments().isEmpty())
        {
            // Adds the page size to the offset; a first page of 20, for example, makes the next
            // request start at 20.
            loadedCommentCount += response.getComments().size();
            commentAdapter.addComments(response.getComments());
            // Uses the adapter's total data size, not the page size; fewer than 20 items ends
            // paging with the footer hidden.
            if (commentAdapter.getData().size() < 20)
            {
                commentAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
            else
            {
                commentAdapter.getLoadMoreModule().loadMoreComplete();
            }
            return;
        }
        // An empty page after earlier pages just ends paging and keeps the list.
        if (commentAdapter.getData() != null && !commentAdapter.getData().isEmpty())
        {
            commentAdapter.getLoadMoreModule().loadMoreEnd(true);
            return;
        }
        // Nothing loaded at all: the empty view shows the text chosen in initView.
        commentAdapter.setEmptyView(commentEmptyView);
        commentAdapter.setList(null);
    }

    /** Sets up the photo banner */
    public void initBanner()
    {
        // Nothing is shown until a moment exists; showDetail calls this again.
        if (moment == null) return;

        // Fades between pages, auto-loops, allows swiping, and ties the banner to the activity
        // lifecycle.
        binding.banner.setPageTransformer(new AlphaPageTransformer());
        binding.banner.isAutoLoop(true);
        binding.banner.setUserInputEnabled(true);
        // Keeps up to five pages on each side of the current one attached in ViewPager2.
        binding.banner.getViewPager2().setOffscreenPageLimit(5);
        binding.banner.setIndicator(new ImageIndicator(this));
        binding.banner.addBannerLifecycleObserver(this);
        // 没有图片时隐藏 banner 容器
        if (moment.getNewPhotos().isEmpty())
        {
            binding.bannerFl.setVisibility(View.GONE);
        }
        else
        {
            binding.bannerFl.setVisibility(View.VISIBLE);
        }
        // Height rule: a single square photo gets the screen width, and a single non-square photo
        // gets 65% of the screen height. Several photos use the tallest reported height, raised to
        // at least 30% and capped at 65% of the screen height.
        int bannerHeightLimit;
        // 拿到所有的图片地址
        List<PhotoInfo> list = new ArrayList<PhotoInfo>();
        // imageUrls is final because the click listener below captures it for the full-screen
        // viewer.
        final List<String> imageUrls = new ArrayList<>();
        int maxImageHeight = 0;
        // Each entry is cast to ImageBean; the loop collects the URLs for the pager and the viewer
        // and tracks the tallest image height.
        for (int i = 0; i < moment.getNewPhotos().size(); i++)
        {
            ImageBean imageBean = (ImageBean)moment.getNewPhotos().get(i);
            list.add(new PhotoInfo(imageBean.getUrl()));
            imageUrls.add(imageBean.getUrl());
            maxImageHeight = Math.max(maxImageHeight, imageBean.getImg_height());
        }
        // 单张方图用屏幕宽度，其余情况以屏幕高 65% 封顶
        if (imageUrls.size() == 1)
        {
            ImageBean bean = (ImageBean)moment.getNewPhotos().get(0);
            // A zero height counts as unknown, so a 0x0 photo is not treated as square; on a
            // screen 1080 px wide, an 800x800 photo gives 1080 px.
            if (bean.getImg_height() == bean.getImg_width() && bean.getImg_height() != 0)
            {
                bannerHeightLimit = ScreenUtils.getAppScreenWidth();
            }
            else
            {
                bannerHeightLimit = (int)(ScreenUtils.getAppScreenHeight() * 0.65);
            }
        }
        else
        {
            // On a screen 2000 px tall: if every height is 0 the result is 1300; a tallest height
            // of 400 is raised to 600; a tallest height of 1800 is capped at 1300.
            if (maxImageHeight == 0)
            {
                maxImageHeight = (int)(ScreenUtils.getAppScreenHeight() * 0.65);
            }
            else
            {
                maxImageHeight = Math.max(maxImageHeight, (int)(ScreenUtils.getAppScreenHeight() * 0.3));
            }
            bannerHeightLimit = (int)Math.min(maxImageHeight, ScreenUtils.getAppScreenHeight() * 0.65);
        }
        // Applies the height to the banner container before the adapter fills it.
        setBannerHeight(bannerHeightLimit);

        binding.banner.setAdapter(
                new com.zy.pelsatec.ui.home.details.DetailPhotosAdapter(list));
        // Tapping a page opens a full-screen viewer over all the photos and pauses auto-loop until
        // the viewer closes.
        binding.banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener()
        {
            @Override
            public void OnBannerClick(Object data, int position)
            {
                // The listener gives no view, so the tapped page is the one the pager currently shows.
                View view = ((androidx.recyclerview.widget.RecyclerView) binding.banner.getViewPager2().getChildAt(0)).getLayoutManager().findViewByPosition(binding.banner.getCurrentItem());
                // Auto-loop stops so the pager stays on the tapped page while the viewer is open.
                binding.banner.stop();

                CustomImageViewerPopup customImageViewerPopup = new CustomImageViewerPopup(DynamicDetailActivity.this);
                customImageViewerPopup.setImageUrls(imageUrls);
                // The tapped image view is the source for the viewer's open animation; it is found
                // in the pager's RecyclerView, so that page must be laid out at tap time.
                customImageViewerPopup.setImageView((ImageView)view.findViewById(R.id.image), position);
                customImageViewerPopup.setImageLoader(new ImageViewerLoader());
                customImageViewerPopup.setShowPageIndicator(false);
                customImageViewerPopup.setShowDownloadButton(false);
                // When the viewer changes page, it is pointed back at the captured image view and
                // the banner is moved to the matching item.
                customImageViewerPopup.setSrcViewUpdateListener(new PopupSelectListener()
                {
                    @Override
                    public void onPopupItemSelected(@NonNull BasePopupView popupView, int position)
                    {
                        ((MyImageViewerPopupView)popupView).setSourceView((ImageView)view.findViewById(R.id.image));
                        binding.banner.setCurrentItem(position + 1);
                    }
                });

                // On dismiss, auto-loop restarts on the main thread.
                customImageViewerPopup.dismissWith(() -> scheduleReset());
                new XPopup.Builder(DynamicDetailActivity.this).navigationBarColor(R.color.black).asCustom(customImageViewerPopup).show();
            }

            private void resetBanner()
            {
                binding.banner.start();
            }

            private void scheduleReset()
            {
                ThreadUtils.runOnMainThread(() -> resetBanner());
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        // Handles clicks from every id registered in initView.
        switch (v.getId())
        {
            case R.id.back_iv:
                finish();
                break;

            // 评论：加屏蔽关卡（不能评论自己/拉黑），再解析目标user
            case R.id.comment_ll:
            case R.id.comment_tv:
                // Each action on someone else's moment first rejects a self-target and then needs
                // a loaded moment. If the author is blacklisted, the presenter is asked to offer
                // removal instead of acting.
                if (targetUserId.equals(UserInfo.getInstance().getUserId()))
                {
                    ToastUtil.toastShortMessage("不能评论自己");
                    return;
                }
                if (moment == null) return;

                if (blackListed)
                {
                    presenter.showRemoveBlackListDialog(this, CommonUtils.parseStringToLong(moment.getUserId()));
                    return;
                }
                // A top-level comment goes to the moment author; replyMode 0 makes sendComment use
                // postComment even after earlier reply clicks.
                replyToUserId = moment.getUserId();
                replyMode = 0;
                showCommentInput(0);
                break;

            // 送礼：加屏蔽关卡（不能送自己/拉黑），再解析目标user
            case R.id.gift_ll:
                if (targetUserId.equals(UserInfo.getInstance().getUserId()))
                {
                    ToastUtil.toastShortMessage("不能给自己送礼");
                    return;
                }
                if (moment == null) return;

                // Gifting also needs the shared certification check, run before the blacklist
                // gate.
                if (!CommonUtils.isModelEnableOrAllStepCertification(this)) return;

                if (blackListed)
                {
                    presenter.showRemoveBlackListDialog(this, CommonUtils.parseStringToLong(targetUserId));
                    return;
                }
                // The dialog is tied to this moment id; of its callbacks, only onDynamicGift does
                // anything here.
                GiftAndBackpackDialog giftDialog = new GiftAndBackpackDialog(DynamicDetailActivity.this, moment.getMomentId());
                giftDialog.putFragmentTag(GiftFragment.class.getSimpleName(), "礼物");
                giftDialog.setChatInfo(presenter.getCurrentChatInfo(moment.getUserId()));
                giftDialog.show(getSupportFragmentManager(), "gift");
                giftDialog.setPopupListener(new GiftAndBackpackDialog.GiftPopupListener()
                {
                    @Override
                    public void onGiftSelect(GiftListBean bean, int Type)
                    {

                    }

                    @Override
                    public void onDynamicGift(GiftListBean bean, int Cnt)
                    {
                        // Adds the sent quantity to the local gift count; for example 3 plus 2
                        // shows 5.
                        moment.setGiftCnt(moment.getGiftCnt() + Cnt);
                        binding.gifNumTv.setText(String.format("%s", moment.getGiftCnt()));
                    }

                    @Override
                    public void onGiftSend(GiftListBean bean, int Cnt)
                    {

                    }
                });
                break;

            // 头像 / 昵称：跳对应用户主页(自己用 ProfilePreview,他人用 NewUserDetail)
            case R.id.headIv:
            case R.id.nicknameTv:
                // The user's own id opens the profile preview; any other id opens that user's
                // page, and Long.parseLong throws if the id is not numeric.
                if (targetUserId.equals(UserInfo.getInstance().getUserId()))
                {
                    startActivity(ProfilePreviewActivity.createIntent(this));
                }
                else
                {
                    NewUserDetailActivity.start(this, Long.parseLong(targetUserId));
                }
                break;

            // 点赞：未赞 → +1;已赞 → -1,并通过 EventBus 同步
            case R.id.like_ll:
                if (targetUserId.equals(UserInfo.getInstance().getUserId()))
                {
                    ToastUtil.toastShortMessage("不能给自己点赞");
                    return;
                }
                // Here, unlike for comments, the certification check comes before the moment null
                // check.
                if (!CommonUtils.isModelEnableOrAllStepCertification(this)) return;

                if (moment == null) return;

                if (blackListed)
                {
                    presenter.showRemoveBlackListDialog(this, CommonUtils.parseStringToLong(targetUserId));
                    return;
                }
                // Optimistic toggle. The icon, count and local flag change at once, without
                // waiting for the server. Then an event with code 76 carrying this moment is
                // posted through EventBus.getDefault().q so other screens can update.
                if (moment.getLikeFlag() == 1)
                {
                    // Example: likeCnt 5 with likeFlag 1 becomes the text "4", a count of 4 and
                    // flag 0; the text is computed from the old count before setLikeCnt.
                    presenter.unlikeDynamic(moment);
                    binding.likeIv.setSelected(false);
                    binding.likeNumTv.setText(moment.getLikeCnt() - 1 + "");
                    moment.setLikeCnt(moment.getLikeCnt() - 1);
                    moment.setLikeFlag(0);
                    EventBus.getDefault().post(new MessageEvent(76, moment));
                }
                else
                {
                    // Example: likeCnt 5 with likeFlag 0 becomes the text "6", a count of 6 and
                    // flag 1.
                    presenter.likeDynamic(this, moment);
                    binding.likeIv.setSelected(true);
                    binding.likeNumTv.setText(moment.getLikeCnt() + 1 + "");
                    moment.setLikeCnt(moment.getLikeCnt() + 1);
                    moment.setLikeFlag(1);
                    EventBus.getDefault().post(new MessageEvent(76, moment));
                }
                break;

            // 举报
            case R.id.more_iv:
                // Reports the moment author's profile: empty content means no copy entry and the
                // user-profile report type.
                showCommentMenu(ReportActivity.sourceUserProfileCode, "");
                break;

            // Tab 切换
            case R.id.comment_title_tv:
            // Header taps switch tabs; the like and gift headers are visible only on the owner's
            // view.
            case R.id.comment_total_num_tv:
                switchTab(0);
                break;

            case R.id.self_like_num_tv:
            case R.id.self_like_title_tv:
                switchTab(1);
                break;

            case R.id.self_gift_num_tv:
            case R.id.self_gift_title_tv:
                switchTab(2);
                break;
        }
    }

    /** Called after a comment is posted */
    @Override
    public void onCommentPosted(String content, long commentId)
    {
        // Builds a local level-1 comment from the posted text and the id passed back, so it
        // appears without reloading the list.
        CommentReplyResponse.Comment comment = new CommentReplyResponse.Comment();
        comment.setId(commentId);
        comment.setCreateTime(System.currentTimeMillis());
        comment.setContent(content);
        comment.setLevel(1);
        comment.setMomentId(Long.valueOf(moment.getMomentId()));
        comment.setMomentUserId(Long.valueOf(moment.getUserId()));
        // A top-level comment is addressed to the moment author; both ids are parsed from strings.
        comment.setToUserId(Long.valueOf(moment.getUserId()));
        comment.setUserId(Long.parseLong(UserInfo.getInstance().getUserId()));

        UserBase userBase = new UserBase();
        userBase.setUserId(Long.parseLong(UserInfo.getInstance().getUserId()));
        userBase.setNickName(UserInfo.getInstance().getName());
        userBase.setHeadImgUrl(UserInfo.getInstance().getAvatar());
        // Gender is stored as 1 for a man and 2 otherwise.
        userBase.setGender(UserInfo.getInstance().isMan() ? 1 : 2);
        comment.setUserBase(userBase);
        comment.setToUserBase(moment.getUserBase());

        commentAdapter.addComment(comment);
        // The count string is parsed each time; "4", for example, makes both labels show 5 and
        // stores 5. A non-numeric count makes Integer.parseInt throw NumberFormatException.
        binding.commentNumTv.setText(String.format("%s", Integer.parseInt(moment.getCommentCnt()) + 1));
        binding.commentTotalNumTv.setText(String.format("(%s)", Integer.parseInt(moment.getCommentCnt()) + 1));
        moment.setCommentCnt(Integer.parseInt(moment.getCommentCnt()) + 1);
        // Keeps the offset in step, so the next page request starts past the comment added here.
        loadedCommentCount++;
        ToastUtil.toastShortMessage("评论审核中");
    }

    /** Shows the replies loaded for a comment */
    @Override
    public void showSubComments(CommentReplyResponse response, int adapterPosition)
    {
        // The page arrives as comments; writing it to JSON and reading it back as Reply objects
        // converts each item, matching fields by name.
        List<CommentReplyResponse.Reply> replies = (List<CommentReplyResponse.Reply>)GsonUtils.fromJson(
                GsonUtils.toJson(response.getComments()),
                new TypeToken<List<CommentReplyResponse.Reply>>() {}.getType());
        // Appends the converted replies under the comment at adapterPosition.
        commentAdapter.appendReplies(response, replies, adapterPosition);
    }

    /** Initializes the comment list */
    public final void initCommentList()
    {
        commentAdapter = new CommentNodeAdapter();
        // Load-more does not fire while the list is shorter than the screen.
        commentAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        binding.commentRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.commentRcv.setAdapter(commentAdapter);

        // Both handlers refuse a reply to oneself or to a deleted account (null UserBase), then
        // fill the reply context and open the input.
        commentAdapter.setCommentListener(new CommentNodeAdapter.CommentActionListener()
        {
            @Override
            public void onReplyClick(CommentReplyResponse.Comment parentComment, CommentReplyResponse.Reply reply, int parentPos)
            {
                if (reply.getUserId().equals(UserInfo.getInstance().getUserId()))
                {
                    ToastUtil.toastShortMessage("自己不能给自己回复");
                    return;
                }
                if (reply.getUserBase() == null)
                {
                    ToastUtil.toastShortMessage("账户已注销");
                    return;
                }
                replyMode = 1;
                // A reply's parentId is the thread root, so answering a reply still posts into the
                // same top-level thread; commentId is the reply being answered.
                parentId = reply.getParentId();
                commentId = reply.getId();
                replyToUserId = reply.getUserId();
                replyToGender = reply.getUserBase().getGender();
                replyToHeadImgUrl = reply.getUserBase().getHeadImgUrl();
                // parentPos is the parent comment's adapter position, which onReplyPosted later
                // uses to place the new reply.
                replyLevel = parentPos;
                replyToUserName = reply.getUserBase().getNickName();
                // Type 1 makes onReplyPosted prefix the text with the recipient's name.
                showCommentInput(1);
            }

            @Override
            public void onCommentClick(CommentReplyResponse.Comment comment, int pos)
            {
                if (comment.getUserId().equals(UserInfo.getInstance().getUserId()))
                {
                    ToastUtil.toastShortMessage("自己不能给自己回复");
                    return;
                }
                if (comment.getUserBase() == null)
                {
                    ToastUtil.toastShortMessage("账户已注销");
                    return;
                }
                // 一级评论被点 → 直接回复该评论
                replyMode = 1;
                replyLevel = pos;
                // For a top-level comment, the parent and the target are the same id.
                parentId = comment.getId();
                commentId = comment.getId();
                replyToUserId = comment.getUserId();
                replyToGender = comment.getUserBase().getGender();
                replyToHeadImgUrl = comment.getUserBase().getHeadImgUrl();
                replyToUserName = comment.getUserBase().getNickName();
                // Type 2 is a reply directly under a comment, posted without a name prefix.
                showCommentInput(2);
            }
        });
        // Tapping a name or avatar in the list opens that user's profile.
        commentAdapter.setUserClickListener(userId -> openUserProfile(userId));
        commentAdapter.setReplyActionListener(new CommentNodeAdapter.ReplyActionListener()
        {
            @Override
            public void onCommentLongClick(String authorId, String content, String commentId, int position)
            {
                // A visitor long-pressing someone else's item gets the report/copy menu; the
                // item's author or the moment owner gets the delete dialog.
                if (!authorId.equals(UserInfo.getInstance().getUserId())
                        && !getTargetUserId(DynamicDetailActivity.this).equals(UserInfo.getInstance().getUserId()))
                {
                    openCommentMenu(DynamicDetailActivity.this, ReportActivity.sourceDynamicCommentCode, content);
                }
                else
                {
                    // A null reply tells onReplyDeleted that a top-level comment was removed.
                    openDeleteDialog(DynamicDetailActivity.this, commentId, position, null);
                }
            }

            @Override
            public void onReplyLongClick(String authorId, String content, String commentId, int position, CommentReplyResponse.Reply reply)
            {
                if (!authorId.equals(UserInfo.getInstance().getUserId())
                        && !getTargetUserId(DynamicDetailActivity.this).equals(UserInfo.getInstance().getUserId()))
                {
                    openCommentMenu(DynamicDetailActivity.this, ReportActivity.sourceDynamicCommentCode, content);
                }
                else
                {
                    openDeleteDialog(DynamicDetailActivity.this, commentId, position, reply);
                }
            }
        });

        // Comment paging is by offset: the next request starts at the number of top-level comments
        // counted so far.
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore()
            {
                presenter.loadComments(DynamicDetailActivity.this, momentDataId, targetUserId, loadedCommentCount);
            }
        });
        commentAdapter.setReplyLoadListener(new CommentNodeAdapter.ReplyLoadListener()
        {
            @Override
            public void onLoadMore(int adapterPosition, CommentReplyResponse.Comment comment)
            {
                // Replies are paged from the start index kept on the comment.
                int startIndex = comment.getReplyStartIndex();
                if (moment == null) return;

                presenter.loadSubComments(DynamicDetailActivity.this, moment, comment.getId(), startIndex, adapterPosition);
            }

            @Override
            public void onCollapse(int adapterPosition, CommentReplyResponse.Comment comment)
            {
                // Clears the loaded flag, trims the replies back to the partial set, then scrolls
                // so the parent comment stays in view.
                comment.setReplyLoad(false);
                commentAdapter.showPartialReplies(adapterPosition);
                binding.commentRcv.scrollToPosition(adapterPosition);
            }
        });
    }

    /** Initializes the like list */
    public final void initLikeList()
    {
        // Built only for the moment owner, from onCreate.
        likeAdapter = new GiveLikeAdapter();
        binding.likeRcv.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.likeRcv.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener((adapter, view, position) -> onLikeItemClick(adapter, view, position));
        // Load-more advances pageIndex and fetches the next like page.
        likeAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreLikes);
    }

    /** Initializes the gift list */
    public final void initGiftList()
    {
        giftAdapter = new MomentGiftAdapter();
        binding.giftRcv.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.giftRcv.setAdapter(giftAdapter);
        giftAdapter.setOnItemClickListener((adapter, view, position) -> onGiftItemClick(adapter, view, position));
    }

    /** Creates the comment input dialog */
    public final void initCommentInput()
    {
        commentInputDialog = new CommentInputDialog(this);
        // The dialog's send callback reaches sendComment through onCommentSent.
        commentInputDialog.setCallback(text -> onCommentSent(text));
    }

    private void onCommentSent(String text)
    {
        sendComment(text);
    }

    private void onLikeItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position)
    {
        long userId = ((DynamicDetailResponse.MomentLike)likeAdapter.getData().get(position)).getUserId();
        int gender = ((DynamicDetailResponse.MomentLike)likeAdapter.getData().get(position)).getFromUserGender();
        boolean isMan = UserInfo.getInstance().isMan();
        // Compared as strings, since the like item carries a numeric id and UserInfo a string one.
        if (UserInfo.getInstance().getUserId().equals(userId + ""))
        {
            startActivity(ProfilePreviewActivity.createIntent(this));
        }
        else
        {
            NewUserDetailActivity.start(this, userId);
        }
    }

    /**
     * Same routing as a like item, using the gift sender's id.
     */
    private void onGiftItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position)
    {
        long userId = ((DynamicDetailResponse.MomentGift)giftAdapter.getData().get(position)).getFromUserId();
        int gender = ((DynamicDetailResponse.MomentGift)giftAdapter.getData().get(position)).getFromUserGender();
        boolean isMan = UserInfo.getInstance().isMan();

        if (UserInfo.getInstance().getUserId().equals(userId + ""))
        {
            startActivity(ProfilePreviewActivity.createIntent(this));
        }
        else
        {
            NewUserDetailActivity.start(this, userId);
        }
    }

    private void onTopicClick(TextView label, Object data, int position)
    {
        TopicDetailsActivity.start(this, (TopicBean)data);
    }

    private void loadMoreLikes()
    {
        // The pre-increment advances the page before the request, for example from 1 to 2 on the
        // first scroll to the end.
        presenter.loadCommentPage(this, momentDataId, ++pageIndex);
    }

    public final void sendComment(String content)
    {
        if (moment == null) return;

        // Blank text is rejected with a toast and nothing is sent.
        if (TextUtils.isEmpty(content))
        {
            ToastUtil.toastShortMessage("请输入内容");
            return;
        }
        // replyMode picks the endpoint; replyToUserId, parentId and commentId come from the last
        // reply click.
        if (replyMode == 1)
        {
            presenter.postSubComment(this, moment, content, replyToUserId, parentId, commentId);
        }
        else
        {
            presenter.postComment(this, moment, content);
        }
    }

    public final void setBannerHeight(int px)
    {
        // The cast needs bannerFl's parent to be a LinearLayout; requestLayout makes the new
        // height take effect.
        LinearLayout.LayoutParams bannerLp = (LinearLayout.LayoutParams)binding.bannerFl.getLayoutParams();
        bannerLp.height = px;
        binding.bannerFl.requestLayout();
    }

    private void openUserProfile(String userId)
    {
        // Ids from the comment list are strings: the user's own id goes to the preview, and any
        // other is parsed to long.
        if (userId.equals(UserInfo.getInstance().getUserId()))
        {
            startActivity(ProfilePreviewActivity.createIntent(this));
            return;
        }
        NewUserDetailActivity.start(this, Long.parseLong(userId));
    }

    /** Switches between tabs (comment/like/gift) */
    public final void switchTab(int tab)
    {
        // The tab index is stored before the views are updated.
        selectedTab = tab;
        // 自己的动态隐藏 like/gift/comment 入口，他人动态仅在评论 tab 显示
        boolean self = targetUserId.equals(UserInfo.getInstance().getUserId());
        // On the owner's view the action bar stays hidden on every tab; visitors see it only on
        // the comment tab.
        if (self)
        {
            binding.commentTv.setVisibility(View.GONE);
            binding.giftLl.setVisibility(View.GONE);
            binding.likeLl.setVisibility(View.GONE);
            binding.commentLl.setVisibility(View.GONE);
        }
        else
        {
            binding.commentTv.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
            binding.giftLl.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
            binding.likeLl.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
            binding.commentLl.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        }
        // Exactly one list is visible (comments for 0, likes for 1, gifts for 2), and the active
        // header gets bold text.
        binding.commentRcv.setVisibility(tab == 0 ? View.VISIBLE : View.GONE);
        binding.commentTitleTv.setTypeface(tab == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.selfLikeTitleTv.setTypeface(tab == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.selfGiftTitleTv.setTypeface(tab == 2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.likeRcv.setVisibility(tab == 1 ? View.VISIBLE : View.GONE);
        binding.giftRcv.setVisibility(tab == 2 ? View.VISIBLE : View.GONE);
        // The active header's text is black and the inactive ones are semi-transparent black.
        binding.commentTitleTv.setTextColor(tab == 0 ? Color.BLACK : Color.parseColor("#66000000"));
        binding.commentTotalNumTv.setTextColor(tab == 0 ? Color.BLACK : Color.parseColor("#66000000"));
        binding.selfLikeTitleTv.setTextColor(tab == 1 ? Color.BLACK : Color.parseColor("#66000000"));
        binding.selfLikeNumTv.setTextColor(tab == 1 ? Color.BLACK : Color.parseColor("#66000000"));
        binding.selfGiftTitleTv.setTextColor(tab == 2 ? Color.BLACK : Color.parseColor("#66000000"));
        binding.selfGiftNumTv.setTextColor(tab == 2 ? Color.BLACK : Color.parseColor("#66000000"));
    }

    /** Renders the full dynamic detail */
    @Override
    public void showDetail(DynamicDetailResponse response)
    {
        // The server object replaces any moment from the intent, and the views are rebuilt from
        // it; blackListed feeds the gates in onClick.
        blackListed = response.isBlackList();
        moment = response.getMomentObject();
        initView();
        initBanner();
    }

    /** Renders the gift list */
    @Override
    public void showUpdatedDetail(DynamicDetailResponse response)
    {
        // Fills the gift list; an empty response sets the empty view only if nothing is loaded
        // yet.
        if (response == null || response.getMomentGiftList() == null || response.getMomentGiftList().isEmpty())
        {
            if (giftAdapter.getData() == null || giftAdapter.getData().isEmpty())
            {
                giftAdapter.setEmptyView(giftEmptyView);
                giftAdapter.setList(null);
            }
            return;
        }
        // Gift pages are always appended; no page number is tracked for them.
        giftAdapter.addData(response.getMomentGiftList());
    }

    @Override
    public void showNoComments()
    {
    }

    @Override
    public void clearComments()
    {
    }

    /** 删除朋友圈成功 → 关闭详情页 */
    @Override
    public void onMomentDeleted()
    {
        finish();
    }

    /** 解除拉黑回调 */
    @Override
    public void onBlacklistRemoved()
    {
        // Lets commenting, gifting and liking go ahead again once the presenter reports the
        // blacklist entry removed.
        blackListed = false;
    }

    /** Called after a reply is posted */
    @Override
    public void onReplyPosted(String content, String toUserId, String parentId, long replyId)
    {
        // Builds a local level-2 reply from the context stored at click time; replyType,
        // replyToUserName, replyToHeadImgUrl, replyToGender and replyLevel must still belong to
        // that click.
        CommentReplyResponse.Reply reply = new CommentReplyResponse.Reply();
        reply.setCreateTime(System.currentTimeMillis());
        // For type 1, with replyToUserName N and the text t, this stores "回复 @N:t"; other types
        // keep the text as typed.
        reply.setContent(replyType == 1 ? "回复 @" + replyToUserName + ":" + content : content);
        reply.setLevel(2);
        reply.setId(replyId);
        reply.setMomentId(Long.valueOf(moment.getMomentId()));
        reply.setMomentUserId(Long.valueOf(moment.getUserId()));
        // toUserId and parentId arrive as strings and are parsed; a non-numeric value throws
        // NumberFormatException.
        reply.setToUserId(Long.valueOf(toUserId));
        reply.setParentId(Long.valueOf(parentId));
        reply.setUserId(Long.parseLong(UserInfo.getInstance().getUserId()));

        UserBase userBase = new UserBase();
        userBase.setUserId(Long.parseLong(UserInfo.getInstance().getUserId()));
        userBase.setHeadImgUrl(UserInfo.getInstance().getAvatar());
        userBase.setNickName(UserInfo.getInstance().getName());
        userBase.setGender(UserInfo.getInstance().isMan() ? 1 : 2);
        reply.setUserBase(userBase);

        UserBase toUserBase = new UserBase();
        toUserBase.setNickName(replyToUserName);
        toUserBase.setUserId(Long.parseLong(toUserId));
        toUserBase.setHeadImgUrl(replyToHeadImgUrl);
        toUserBase.setGender(replyToGender);
        reply.setToUserBase(toUserBase);
        // Inserted under the parent comment at the stored adapter position.
        commentAdapter.addReply(reply, replyLevel);
        // Same counter update as for a comment; loadedCommentCount is left alone, since it counts
        // only top-level comments.
        binding.commentNumTv.setText(String.format("%s", Integer.parseInt(moment.getCommentCnt()) + 1));
        binding.commentTotalNumTv.setText(String.format("(%s)", Integer.parseInt(moment.getCommentCnt()) + 1));
        moment.setCommentCnt(Integer.parseInt(moment.getCommentCnt()) + 1);
        ToastUtil.toastShortMessage("回复审核中");
    }

    @Override
    public void onReplyDeleted(int position, CommentReplyResponse.Reply reply)
    {
        // A null reply means a top-level comment was removed, and the count drops by
        // getChildCount(position); for example 10 with a child count of 3 becomes 7.
        if (reply == null)
        {
            // The count is read before removeComment, while the position still holds that comment.
            binding.commentNumTv.setText(
                    String.format("全部评论(%s)", Integer.parseInt(moment.getCommentCnt()) - commentAdapter.getChildCount(position)));
            binding.commentTotalNumTv.setText(String.format("(%s)", Integer.parseInt(moment.getCommentCnt()) - commentAdapter.getChildCount(position)));
            moment.setCommentCnt(Integer.parseInt(moment.getCommentCnt()) - commentAdapter.getChildCount(position));
            commentAdapter.removeComment(position);
        }
        else
        {
            // A single reply lowers the count by one.
            binding.commentNumTv.setText(String.format("全部评论(%s)", Integer.parseInt(moment.getCommentCnt()) - 1));
            binding.commentTotalNumTv.setText(String.format("(%s)", Integer.parseInt(moment.getCommentCnt()) - 1));
            moment.setCommentCnt(Integer.parseInt(moment.getCommentCnt()) - 1);
            commentAdapter.addReplyToComment(position, reply);
        }
    }

    private void deleteComment(String commentId, int position, CommentReplyResponse.Reply reply)
    {
        if (moment == null) return;
        // The position and reply go to the presenter unchanged; they are the same arguments
        // onReplyDeleted receives.
        presenter.deleteComment(DynamicDetailActivity.this, moment.getMomentId(), commentId, position, reply);
    }

    public final void showDeleteDialog(String commentId, int position, CommentReplyResponse.Reply reply)
    {
        DeleteDialog deleteDialog = new DeleteDialog(DynamicDetailActivity.this);
        // A null reply means a top-level comment and picks the comment wording.
        deleteDialog.setContent(reply == null ? "确定删除此条评论吗？" : "确定删除此条回复吗？");
        deleteDialog.setCallBack(() -> deleteComment(commentId, position, reply));
        // Deletion runs only after the user confirms in this dialog.
        new XPopup.Builder(this).moveUpToKeyboard(false).navigationBarColor(Color.BLACK).asCustom(deleteDialog).show();
    }

    /** 私密评论提示弹窗，只在他人动态上首次显示 */
    public final void showPrivateCommentTip()
    {
        // The moment owner never sees the tip.
        if (targetUserId.equals(UserInfo.getInstance().getUserId()))
        {
            return;
        }
        // The flag is saved as soon as the tip is shown, whichever button is pressed, so the tip
        // appears at most once for the stored preferences.
        if (!SPUtils.getInstance().getBoolean("sp_lock_comment_dialog"))
        {
            if (privateTipPopup != null && privateTipPopup.isShow())
            {
                return;
            }
            privateTipPopup = new BaseXpopup(this);
            privateTipPopup.setContent("该贴开启了评论隐藏，评论内容仅双方可见");
            privateTipPopup.setCancelText("下次再说");
            privateTipPopup.setConfirmText("我也要发");
            privateTipPopup.setOnBtnClickListener(new BaseXpopup.ButtonListener()
            {
                @Override
                public void onConfirm()
                {
                    // Confirm opens the publish screen preset to comment type 1, the type initView
                    // labels as private comments.
                    DynamicPublishActivity.startWithCommentType(DynamicDetailActivity.this, 1);
                }

                @Override
                public void cancel()
                {

                }
            });
            new XPopup.Builder(this).navigationBarColor(R.color.black).asCustom(privateTipPopup).show();
            SPUtils.getInstance().put("sp_lock_comment_dialog", true);
        }
    }

    /** Shows "Copy" / "Report" bottom menu */
    public final void showCommentMenu(int code, String contentReport)
    {
        // Skips while a menu is already open.
        if (menuPopup != null && menuPopup.isShow())
        {
            return;
        }
        // Report is always first, and copy is added only when there is text to copy, so position 0
        // is always report.
        List<String> list = new ArrayList<>();
        list.add("举报");
        if (!TextUtils.isEmpty(contentReport))
        {
            list.add("复制");
        }
        menuPopup = new BaseBottomPopup(DynamicDetailActivity.this);
        menuPopup.setClickPosition(-1);
        menuPopup.setList(list);
        menuPopup.setBottomPopupItemClickListener(new BaseBottomPopup.OnItemSelectListener()
        {
            @Override
            public void onItemSelected(int position)
            {
                if (list.get(position).equals("举报"))
                {
                    // Non-empty text marks a comment report and empty text a profile report; both
                    // target the moment author's id.
                    if (!TextUtils.isEmpty(contentReport))
                    {
                        startActivity(ReportActivity.createIntent(
                                DynamicDetailActivity.this, getTargetUserId(DynamicDetailActivity.this), code, "", ReportActivity.typeDynamicComment));
                    }
                    else
                    {
                        startActivity(ReportActivity.createIntent(
                                DynamicDetailActivity.this, getTargetUserId(DynamicDetailActivity.this), code, "", ReportActivity.typeUserProfile));
                    }
                }
                else if (list.get(position).equals("复制"))
                {
                    // Copies the comment text to the system clipboard.
                    ClipboardUtils.copyText(contentReport);
                    ToastUtil.toastShortMessage("复制成功");
                }
            }
        });
        new XPopup.Builder(this).navigationBarColor(Color.BLACK).moveUpToKeyboard(false).asCustom(menuPopup).show();
    }

    @Override
    public void onError(String errorMsg)
    {
        super.onError(errorMsg);
        // Marks the comment page load as failed, so it can be retried from the list footer.
        commentAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void preInit()
    {
        // Creates the presenter only if none is set, then attaches this activity as its view.
        if (presenter == null)
        {
            presenter = new DynamicDetailPresenter();
        }
        presenter.onAttach(this);
    }

    // Static accessors used by the listeners
    public static CommentNodeAdapter getCommentAdapter(DynamicDetailActivity activity) { return activity.commentAdapter; }
    /**
     * Top-level comment count used as the paging offset.
     */
    public static int getCommentCount(DynamicDetailActivity activity) { return activity.loadedCommentCount; }
    public static MomentData getMomentData(DynamicDetailActivity activity) { return activity.moment; }
    public static String getMomentDataId(DynamicDetailActivity activity) { return activity.momentDataId; }
    public static String getTargetUserId(DynamicDetailActivity activity) { return activity.targetUserId; }
    public static void setParentId(DynamicDetailActivity activity, String parentId) { activity.parentId = parentId; }
    public static void setReplyLevel(DynamicDetailActivity activity, int replyLevel) { activity.replyLevel = replyLevel; }
    public static void setReplyMode(DynamicDetailActivity activity, int replyMode) { activity.replyMode = replyMode; }
    public static void setCommentId(DynamicDetailActivity activity, String commentId) { activity.commentId = commentId; }
    public static void setReplyGender(DynamicDetailActivity activity, int gender) { activity.replyToGender = gender; }
    public static void setReplyHeadImgUrl(DynamicDetailActivity activity, String url) { activity.replyToHeadImgUrl = url; }
    public static void setReplyUserId(DynamicDetailActivity activity, String userId) { activity.replyToUserId = userId; }
    public static void setReplyNickName(DynamicDetailActivity activity, String nickName) { activity.replyToUserName = nickName; }
    public static void openCommentMenu(DynamicDetailActivity activity, int code, String copy) { activity.showCommentMenu(code, copy); }
    public static void openDeleteDialog(DynamicDetailActivity activity, String commentId, int position, CommentReplyResponse.Reply reply) { activity.showDeleteDialog(commentId, position, reply); }
    public static void openCommentInput(DynamicDetailActivity activity, int replyType) { activity.showCommentInput(replyType); }
    /**
     * These binding getters all return the same screen binding, typed as ViewBinding.
     */
    public static ViewBinding getPhotoBinding(DynamicDetailActivity activity) { return activity.binding; }
    public static ViewBinding getPhotoPageBinding(DynamicDetailActivity activity) { return activity.binding; }
    public static ViewBinding getPhotoIndicatorBinding(DynamicDetailActivity activity) { return activity.binding; }
    public static ViewBinding getGiftCountBinding(DynamicDetailActivity activity) { return activity.binding; }
    /**
     * Both presenter getters return the same DynamicDetailPresenter, typed as BasePresenter.
     */
    public static BasePresenter getPresenter(DynamicDetailActivity activity) { return activity.presenter; }
    public static ViewBinding getCommentBinding(DynamicDetailActivity activity) { return activity.binding; }
    public static BasePresenter getMorePresenter(DynamicDetailActivity activity) { return activity.presenter; }
}
