/*
 * Shows a full-screen image viewer for moments, with an overlay of the author, text, topics and
 * like, comment, gift, greeting and follow actions. onCreate creates a MomentPresenter2, binds
 * views in initView, fills them from the passed moment in refreshContent and requests full
 * details. onDetailsLoaded then replaces moment and the blacklist flag and refreshes again. Clicks
 * go to the presenter or open other screens, and the presenter answers through the
 * VideoDetailsView callbacks, which update moment's counters and the views and post events. When a
 * list of moments is given, paging through pictures switches moment and refreshes the overlay,
 * using the url-to-moment map set by the caller.
 */
package com.zy.pelsatec.feature.dynamic.dynamic;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.config.ImageUrlConfig;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.dynamic.DynamicDetailActivity;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.topic.TopicDetailsActivity;
import com.zy.pelsatec.model.responseBean.VideoDetailsResponse;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.widgets.ExpandableTextView;
import com.zy.pelsatec.widgets.LabelsView;
import com.zy.pelsatec.widgets.MyImageViewerPopupView;

import app.moment.VideoDetailsView;
import app.moment.MomentPresenter2;

import gift.GiftDialogHost;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import helper.ChatJumpUtils;
import com.zy.pelsatec.helper.LoginChecker;

import me.jessyan.autosize.utils.AutoSizeUtils;

import com.zy.gamlib.base.utils.CommonUtils;
import bus.EventDispatcher;
import event.EventMessage;

/**
 * The view fields stay null until initView runs in onCreate, so every click handler and presenter
 * callback here assumes onCreate has finished.
 */
public class PhotoDetailsPopup extends MyImageViewerPopupView implements VideoDetailsView {
    public LinearLayout likeLayout;
    public ImageView likeImage;
    public TextView nameText;
    public TextView cityText;
    public TextView commentCountText;
    public ExpandableTextView expandableText;
    public LabelsView topicLabels;
    public TextView followText;
    public ImageView headImage;

    public TextView giftCountText;
    public TextView likeCountText;
    public LinearLayout helloLayout;
    public TextView msgText;
    public LinearLayout giftLayout;
    public ImageView officialImage;
    public LinearLayout commentLayout;

    /**
     * loadedMomentId is the id last reported through visitMoment, and currentMomentId is the id of
     * the moment shown after a page change; refreshContent compares them to decide whether to
     * report a visit.
     */
    public String loadedMomentId = "";
    public String currentMomentId = "";
    public MomentPresenter2 presenter;
    /**
     * Set by setSeverHasNextData; when false, reaching the last picture shows a toast.
     */
    public boolean hasNextData = true;
    public final Context context;
    /**
     * The moment the overlay shows. It is replaced on details load and on page change, and the
     * like and gift callbacks update it in place.
     */
    public MomentData moment;
    public List<MomentData> moments;
    /**
     * Set from the details response and cleared by onBlackListCleared; while true, like and
     * greeting clicks show the blacklist dialog instead of acting.
     */
    public boolean blackListed;


    public PhotoDetailsPopup(Context context, MomentData moment) {
        super(context);
        this.context = context;
        this.moment = moment;
    }

    /**
     * Paging mode: moments holds every moment whose pictures are in the viewer, and moment is the
     * one shown first.
     */
    public PhotoDetailsPopup(Context context, List<MomentData> moments, MomentData moment) {
        super(context);
        this.context = context;
        this.moments = moments;
        this.moment = moment;
    }

    /**
     * The action follows the heart's selected state, which refreshContent sets from likeFlag == 1
     * and the like callbacks keep in step: a selected heart sends an unlike, otherwise a like.
     */
    private void onLikeClick(View v) {
        if (!LoginChecker.checkLogin(context)) {
            return;
        }
        if (moment != null) {
            if (blackListed) {
                presenter.showBlacklistDialog(context, CommonUtils.toLong(moment.getUserId()));
            } else {
                if (likeImage.isSelected()) {
                    presenter.unlikeMoment(moment.getMomentId(), moment.getUserId());
                } else {
                    presenter.likeMoment(context, moment);
                }
            }
        }
    }

    /**
     * Comment clicks and content clicks both open the detail screen for whichever moment is
     * current at click time.
     */
    private void onCommentClick(View v) {
        getContext().startActivity(DynamicDetailActivity.createIntent(getContext(), moment));
    }

    /**
     * A male viewer, or an author with firstSendMsg == 1, opens the chat directly; otherwise
     * sendHello is called. On that path isMan() is already false, so the type argument is 2 when
     * the author is not a man and 1 when the author is.
     */
    private void onHelloClick(View v) {
        if (!LoginChecker.checkLogin(context)) {
            return;
        }
        if (blackListed) {
            presenter.showBlacklistDialog(context, CommonUtils.toLong(moment.getUserId()));
            return;
        }
        if (moment != null) {
            if (UserInfo.getInstance().isMan()) {
                ChatJumpUtils.openChat(context, moment.getUserId() + "", moment.getUserBase().getNickName());
            } else {
                if (moment.getFirstSendMsg() == 1) {
                    ChatJumpUtils.openChat(getContext(), moment.getUserId(), moment.getUserBase().getNickName());
                } else {
                    if (UserInfo.getInstance().isMan()) {
                        ChatJumpUtils.openChat(context, moment.getUserId() + "", moment.getUserBase().getNickName());
                    } else {
                        presenter.sendHello(context, moment.getUserId(), (UserInfo.getInstance().isMan() || !moment.getUserBase().isMan()) ? 2 : 1);
                    }
                }
            }
        }
    }

    private void onGiftClick(View v) {
        // The gift dialog needs a FragmentActivity and its fragment manager; from any other
        // context the click does nothing.
        if (!(getContext() instanceof FragmentActivity)) {
            return;
        }

        GiftDialogHost.showGiftDialog((FragmentActivity) getContext(), ((FragmentActivity) getContext()).getSupportFragmentManager(),
                moment.getMomentId(), presenter.createChatInfo(moment.getUserId()), new GiftDialogHost.GiftSendListener() {
                    @Override
                    public void onGiftSent(Object originData, int num) {
                        // The sent count is added to the stored total, so 3 gifts plus num 2 shows
                        // 5, and moment keeps the new value for later refreshes.
                        int giftCnt = moment.getGiftCnt() + num;
                        moment.setGiftCnt(giftCnt);
                        giftCountText.setText(String.format("%d", giftCnt));
                    }

                    @Override
                    public void onGiftSelected(Object originData, int num) {

                    }

                    @Override
                    public void onGiftFailed(Object originData, int num) {

                    }
                });
    }

    private void onFollowClick(View v) {
        if (!LoginChecker.checkLoginWithDialog(getContext())) {
            return;
        }

        // The result arrives in onFollowSuccess, which hides this button.
        presenter.addLike(getContext(), moment.getUserId());
    }

    private void onContentClick(View v) {
        getContext().startActivity(DynamicDetailActivity.createIntent(getContext(), moment));
    }

    private void onTopicClick(TextView label, Object data, int position) {
        TopicDetailsActivity.openTopicDetails(getContext(), (TopicBean) data);
    }

    @Override
    public void onDetailsLoaded(VideoDetailsResponse rsp) {
        // The server's moment object replaces the one passed in, so counters and flags shown
        // afterwards come from the response.
        moment = rsp.getMomentObject();
        blackListed = rsp.isBlackList();
        if (moment != null && moment.getUserBase() != null && moment.getUserBase().getOfficialAccount() == 1) {
            officialImage.setVisibility(View.VISIBLE);
        } else {
            officialImage.setVisibility(View.GONE);
        }
        refreshContent();
    }

    @Override
    public void onFollowSuccess(String msg) {
        ToastUtil.toastShortMessage(msg);
        followText.setVisibility(View.GONE);
        Map eventData = new HashMap();
        eventData.put("targetId", moment.getUserId() + "");
        eventData.put("like", true);
        // Posted sticky with event code 54, so a listener that registers afterwards still receives
        // the author id and like = true.
        EventDispatcher.getInstance().postSticky(new EventMessage(54, eventData));
    }

    /**
     * Rebinds every overlay view from moment, so it needs initView and the presenter in place and
     * moment non-null; onCreate, onDetailsLoaded and onPageChanged call it.
     */
    public final void refreshContent() {
        // Report the visit only when the shown moment changed
        if (!currentMomentId.equals(loadedMomentId) || StringUtils.isEmpty(currentMomentId)) {
            // While currentMomentId is still empty, as it is until the first page change, every
            // refresh reports a visit; context must be a LifecycleOwner for the cast.
            loadedMomentId = currentMomentId;
            presenter.visitMoment((LifecycleOwner) context, moment);
        }
        expandableText.initWidth(ScreenUtils.getScreenWidth());
        expandableText.setHasAnimation(true);
        // The description goes through emoji handling first, and the resulting text is then stored
        // as the original text the view collapses and expands.
        FaceManager.handlerEmojiText(expandableText, moment.getDescription(), 16);
        expandableText.setOriginalText(expandableText.getText().toString());
        expandableText.setOnClickListener(this::onContentClick);
        // Expanding the text opens the detail screen instead of expanding in place.
        expandableText.setOpenAndCloseCallback(new ExpandableTextView.OnExpandToggleListener() {
            @Override
            public void onOpen() {
                getContext().startActivity(DynamicDetailActivity.createIntent(getContext(), moment));
            }

            @Override
            public void onClose() {
            }
        });
        // The follow button is hidden when the author data is missing.
        followText.setVisibility(moment.getUserBase() == null || moment.getUserBase().isMyLike() ? View.GONE : View.VISIBLE);
        commentCountText.setText(moment.getCommentCnt());
        if (StringUtils.isEmpty(moment.getLocation())) {
            cityText.setVisibility(View.GONE);
        } else {
            cityText.setVisibility(View.VISIBLE);
            cityText.setText(moment.getLocation());
        }
        likeImage.setSelected(moment.getLikeFlag() == 1);
        if (moment.getUserBase() != null) {
            nameText.setText(moment.getUserBase().getNickName());
            GlideImageLoader.loadCircle(getContext(), headImage, moment.getUserBase().getHeadImgUrl() + ImageUrlConfig.endHeadUrl);
        }
        // Counts are joined with an empty string so setText receives text rather than an int,
        // which it would treat as a resource id.
        likeCountText.setText(moment.getLikeCnt() + "");
        giftCountText.setText(moment.getGiftCnt() + "");

        // A null or empty topic list hides the label row. Otherwise each label gets the tag icon,
        // up to 3 lines, 2 dp padding, white text and the topic title, or empty text for a null
        // entry.
        if (moment.getTopics() != null && moment.getTopics().size() > 0) {
            topicLabels.setVisibility(View.VISIBLE);
            topicLabels.setLabels(moment.getTopics(), new LabelsView.LabelTextProvider<TopicBean>() {
                @Override
                public int getIconRes(TextView label, int position, TopicBean data) {
                    return R.drawable.zentetec_ic_find_head_tag_white;
                }

                @Override
                public int getMaxLines(TextView label, int position, TopicBean data) {
                    return 3;
                }

                @Override
                public int getLabelPadding(TextView label, int position, TopicBean data) {
                    return AutoSizeUtils.dp2px(getContext(), 2);
                }

                @Override
                public CharSequence getLabelText(TextView label, int position, TopicBean data) {
                    return data == null ? "" : data.getTitle();
                }

                @Override
                public int getBackgroundRes(TextView label, int position, TopicBean data) {
                    return R.drawable.zentetec_bg_find_dynamic_topics_r15;
                }

                @Override
                public int getTextColor(TextView label, int position, TopicBean data) {
                    return Color.parseColor("#ffffff");
                }
            });
        } else {
            topicLabels.setVisibility(View.GONE);
        }
        // Each label click passes that label's data, cast to TopicBean, to the topic details
        // screen.
        topicLabels.setOnLabelClickListener(this::onTopicClick);
    }

    @Override
    public void onLikeSuccess() {
        // The heart, the count and likeFlag change together so the next click sends an unlike,
        // then event code 76 carries the moment; 10 likes become 11.
        likeImage.setSelected(true);
        moment.setLikeCnt(moment.getLikeCnt() + 1);
        likeCountText.setText("" + moment.getLikeCnt());
        moment.setLikeFlag(1);
        EventDispatcher.getInstance().post(new EventMessage(76, moment));
    }

    @Override
    public void onUnlikeSuccess() {
        // Mirrors onLikeSuccess: 11 likes become 10 and likeFlag drops to 0, so the next click
        // sends a like.
        likeImage.setSelected(false);
        moment.setLikeCnt(moment.getLikeCnt() - 1);
        likeCountText.setText("" + moment.getLikeCnt());
        moment.setLikeFlag(0);
        EventDispatcher.getInstance().post(new EventMessage(76, moment));
    }

    @Override
    public void onLikeStatusChanged(int likeFlag) {
        // Any flag other than 6 marks the heart selected; 6 leaves the current state untouched.
        if (likeFlag != 6) {
            likeImage.setSelected(true);
        }
    }

    @Override
    public void onCloseRequest() {
        dismiss();
    }

    @Override
    public void moneyNotEnough() {
        ChatJumpUtils.showRechargeDialog(getContext());
    }

    @Override
    public void onBlackListCleared() {
        // Only the flag is cleared, so the next like or greeting click goes to the presenter
        // instead of the blacklist dialog.
        blackListed = false;
    }

    /**
     * The page's url is mapped to its moment through momentUrlPosMap, falling back to the page index
     * when no mapping exists. With the single-moment constructor, moments is null and a page
     * change does nothing.
     */
    private void onPageChanged(BasePopupView popupView, int pageIndex, String url) {
        try {
            if (moments != null) {
                // Example: with two pictures for moment 0 and one for moment 1, page 2's url maps
                // to 1, while page index 2 would point at a third moment. Without the map, pages
                // and moments line up only when each moment has one picture.
                Integer momentPos = momentUrlPosMap != null ? momentUrlPosMap.get(url) : null;
                moment = moments.get(momentPos != null ? momentPos : pageIndex);
                // Setting currentMomentId before refreshContent makes a move to a different moment
                // report a visit, while paging within the same moment does not.
                currentMomentId = moment.getMomentId();
                refreshContent();

                List<Object> imgs = getImageUrls();
                // The last entry of the viewer's list is compared with the current url to detect
                // the final picture; the toast shows there only when hasNextData is false.
                ImageBean imageBean = (ImageBean) imgs.get(imgs.size() - 1);
                if (imageBean != null && url.equals(imageBean.getUrl())) {
                    if (!hasNextData) {
                        ToastUtil.toastShortMessage("已滑动至最后一张");
                    }
                }
            }
        } catch (Exception e) {
            // Out-of-range indexes and failed casts are caught and printed here, so a paging error
            // is not thrown out of the scroll callback.
            e.printStackTrace();
        }
    }

    // Positions of each moment's pictures in the viewer's url list, and the moment of each url.
    public LinkedHashMap<Integer, List<Integer>> momentImagePosMap;
    public LinkedHashMap<String, Integer> momentUrlPosMap;

    public void setMomentImagePosMaps(LinkedHashMap<Integer, List<Integer>> momentImagePosMaps) {
        this.momentImagePosMap = momentImagePosMaps;
    }

    /**
     * Until this is set, onPageChanged falls back to treating the page index as the moment index.
     */
    public void setMomentUrlPosMaps(LinkedHashMap<String, Integer> momentUrlPosMaps) {
        this.momentUrlPosMap = momentUrlPosMaps;
    }

    /**
     * Passing false makes reaching the last picture show the end-of-list toast.
     */
    public void setSeverHasNextData(boolean serverHasNextData) {
        this.hasNextData = serverHasNextData;
    }

    /**
     * Messages and errors from the presenter all surface as short toasts.
     */
    @Override
    public void showMessage(String msg) {
        ToastUtil.toastShortMessage(msg);
    }

    @Override
    public void onError(String message) {
        ToastUtil.toastShortMessage(message);
    }

    @Override
    public void networkError(int errorCode, String errorMsg) {
        ToastUtil.toastShortMessage(errorMsg);
    }

    @Override
    public void showLoading(String... message) {
    }

    @Override
    public boolean isNetworkConnected() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }

    @Override
    public int getImplLayoutId() {
        // This layout supplies the overlay views that initView looks up by id.
        return R.layout.custom_image_viewer_popup;
    }

    /**
     * Every lookup must find its view in the layout, since later code calls methods on these
     * fields without null checks.
     */
    public final void initView() {
        nameText = (TextView) findViewById(R.id.tv_name);
        cityText = (TextView) findViewById(R.id.tv_city);
        likeImage = (ImageView) findViewById(R.id.iv_like);
        likeCountText = (TextView) findViewById(R.id.tv_like_num);
        helloLayout = (LinearLayout) findViewById(R.id.ll_hello);
        expandableText = (ExpandableTextView) findViewById(R.id.tv_msg);
        msgText = (TextView) findViewById(R.id.tvMsg);
        headImage = (ImageView) findViewById(R.id.iv_head);
        followText = (TextView) findViewById(R.id.tvFollow);
        topicLabels = (LabelsView) findViewById(R.id.talkLabelsView);
        giftLayout = (LinearLayout) findViewById(R.id.llGift);
        commentCountText = (TextView) findViewById(R.id.tv_comment_num);
        commentLayout = (LinearLayout) findViewById(R.id.llComment);
        likeLayout = (LinearLayout) findViewById(R.id.llLike);
        giftCountText = (TextView) findViewById(R.id.tv_gift_num);
        officialImage = (ImageView) findViewById(R.id.iv_official);
        // Picks the greeting label: firstSendMsg == 1 or a male viewer gives 私信, a male author
        // gives 心动, and anyone else gets 喜欢. The 私信 cases are the ones where onHelloClick opens a
        // chat directly.
        if (moment != null) {
            if (moment.getFirstSendMsg() == 1) {
                msgText.setText("私信");
            } else {
                if (UserInfo.getInstance().isMan() || moment.getUserBase().isMan()) {
                    if (UserInfo.getInstance().isMan()) {
                        msgText.setText("私信");
                    } else {
                        msgText.setText("心动");
                    }
                } else {
                    msgText.setText("喜欢");
                }
            }
        }

        Space space = (Space) findViewById(R.id.space);
        ViewGroup.LayoutParams layoutParams = space.getLayoutParams();
        // The spacer pushes the overlay below the status bar: its height is the status bar height
        // plus 15 dp.
        layoutParams.height = BarUtils.getStatusBarHeight() + ConvertUtils.dp2px(15);
        space.setLayoutParams(layoutParams);
        if (moment != null && moment.getUserBase() != null && moment.getUserBase().getOfficialAccount() == 1) {
            officialImage.setVisibility(View.VISIBLE);
        } else {
            officialImage.setVisibility(View.GONE);
        }

        // Name and avatar both open the author's profile, and they skip the click while moment is
        // null.
        nameText.setOnClickListener(v -> {
            if (moment != null) {
                ChatJumpUtils.openUserProfile(getContext(), moment.getUserId());
            }
        });

        headImage.setOnClickListener(v -> {
            if (moment != null) {
                ChatJumpUtils.openUserProfile(getContext(), moment.getUserId());
            }
        });
        likeLayout.setOnClickListener(this::onLikeClick);
        helloLayout.setOnClickListener(this::onHelloClick);
        giftLayout.setOnClickListener(this::onGiftClick);
        followText.setOnClickListener(this::onFollowClick);
        commentLayout.setOnClickListener(this::onCommentClick);
        // Page changes drive onPageChanged, which swaps moment only in paging mode.
        setPagerScrollCallback(this::onPageChanged);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The presenter must exist and the views be bound before refreshContent, which uses both;
        // context must also be a LifecycleOwner for the casts here and in refreshContent.
        presenter = new MomentPresenter2();
        presenter.attachView(this);
        initView();
        refreshContent();
        // Details arrive later in onDetailsLoaded, which refreshes the overlay a second time with
        // the server's data.
        presenter.loadVideoDetails((LifecycleOwner) context, moment.getMomentId(), moment.getUserId());
    }
    // VideoDetailsView's older callbacks: nothing on this screen calls them.
    @Override
    public void showVideoDetails(VideoDetailsResponse result) {
    }

    @Override
    public void showCoins(int coins) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError() {
    }
}
