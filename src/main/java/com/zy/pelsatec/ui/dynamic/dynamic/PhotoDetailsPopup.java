/*
 * Image viewer popup that lays the details of a moment (author, text, topics, and like, comment
 * and gift counts) over its pictures, and acts as the VideoDetailsView for a
 * DynamicDetailPresenter. onCreate creates and attaches the presenter, binds views in initView,
 * fills them with refreshContent, then asks the presenter for full details; showVideoDetails
 * replaces momentData and renders again. When a list of moments is given, paging to another image
 * swaps momentData for the moment that owns that image, so every click handler acts on the moment
 * currently shown. Presenter callbacks such as likeDynamicSuccess update momentData and the views
 * and post MessageEvent objects on EventBus.
 */
package com.zy.pelsatec.ui.dynamic.dynamic;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.config.ImageUrlConfig;
import com.tencent.qcloud.tim.uikit.config.YouMengtEventProvider;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.R;
import com.zy.pelsatec.dialogs.GiftAndBackpackDialog;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.VideoDetailsResponse;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.ui.chat.chat.GiftFragment;
import com.zy.pelsatec.ui.dynamic.DynamicDetailActivity;
import com.zy.pelsatec.feature.dynamic.topic.TopicDetailsActivity;
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity;
import com.zy.pelsatec.utils.CommonUtils;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.pelsatec.widgets.ExpandableTextView;
import com.zy.pelsatec.widgets.LabelsView;
import com.zy.pelsatec.widgets.MyImageViewerPopupView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

import app.dynamic.DynamicDetailPresenter;
import app.dynamic.VideoDetailsView;

import app.login.ChannelUtils;

import org.jetbrains.annotations.NotNull;

/**
 * @description : 图片查看弹窗, 添加了一个顶部的Layout
 */

public class PhotoDetailsPopup extends MyImageViewerPopupView implements VideoDetailsView {

    public MomentData           momentData;
    /**
     * Comes from the details response and is cleared by hideLoading5. While it is true, like and
     * chat open the remove-from-blacklist dialog instead of acting.
     */
    public boolean              inBlackList;
    /**
     * Created in onCreate. The handlers and refreshContent dereference it, so they depend on
     * onCreate having run.
     */
    public DynamicDetailPresenter presenter;
    public ImageView            officialIcon;
    public TextView             nameText;
    public TextView             cityText;
    public ImageView            likeIcon;
    public TextView             likeCountText;
    public LinearLayout         helloLayout;
    public ExpandableTextView   expandableText;
    public TextView             messageLabel;
    public ImageView            headImage;
    public TextView followText;
    public LabelsView           topicLabels;
    public LinearLayout         giftLayout;
    public TextView             commentCountText;
    public LinearLayout          commentLayout;
    public LinearLayout          likeLayout;
    public TextView             giftCountText;
    /**
     * refreshContent reports a moment only when currentMomentId differs from this value or is
     * empty. currentMomentId stays empty until a page change sets it, so each refresh before then
     * reports again.
     */
    public String               loadedMomentId = "";
    public String               currentMomentId = "";
    /**
     * Null when the single-moment constructor is used; page changes then leave momentData
     * unchanged.
     */
    public List<MomentData>     momentList;
    /**
     * False, together with reaching the last image, triggers the end-of-list toast in
     * onPageScrolled.
     */
    public boolean              hasNextData = true;
    /**
     * Several calls cast this to AppCompatActivity or LifecycleOwner, so a context of any other
     * type throws ClassCastException at those calls.
     */
    public final Context        context;

    public PhotoDetailsPopup(@NonNull Context context, MomentData momentData) {
        super(context);
        this.context = context;
        this.momentData = momentData;
    }

    public PhotoDetailsPopup(@NonNull Context context, List<MomentData> momentList, MomentData momentData) {
        super(context);
        this.context = context;
        this.momentList = momentList;
        this.momentData = momentData;
    }

    private void onCommentClicked(View view) {
        getContext().startActivity(DynamicDetailActivity.newIntent(getContext(), momentData));
    }

    private void onContentClicked(View view) {
        getContext().startActivity(DynamicDetailActivity.newIntent(getContext(), momentData));
    }

    /**
     * After the certification gate, the icon's selected state decides the action: selected means
     * unlike, otherwise like. The result comes back through likeDynamicSuccess or
     * unLikeDynamicSuccess.
     */
    private void onLikeClicked(View view) {
        if (!CommonUtils.isModelEnableOrAllStepCertification(context)) {
            return;
        }
        if (momentData != null) {
            if (inBlackList) {
                presenter.showRemoveBlackListDialog(context, CommonUtils.parseStringToLong(momentData.getUserId()));
            } else if (likeIcon.isSelected()) {
                presenter.unLikeDynamic(momentData.getMomentId(), momentData.getUserId());
            } else {
                presenter.likeDynamic(context, momentData);
            }
        }
    }

    private void onChatClicked(View view) {
        if (!CommonUtils.isModelEnableOrAllStepCertification(context)) {
            return;
        }
        if (inBlackList) {
            presenter.showRemoveBlackListDialog(context, CommonUtils.parseStringToLong(momentData.getUserId()));
            return;
        }
        if (momentData != null) {
            // A male current user always gets a plain chat, so the steps below run only for a
            // female current user.
            if (UserInfo.getInstance().isMan()) {
                ChatActivity.startChatSimple(context, 1, momentData.getUserId() + "", momentData.getUserBase().getNickName());
                return;
            }
            // When firstSendMsg is 1 the chat opens directly. Otherwise the presenter sends a
            // greeting, and onHiSent then dismisses this popup.
            if (momentData.getFirstSendMsg() == 1) {
                ChatActivity.startChatSimple(getContext(), 1, momentData.getUserId(), momentData.getUserBase().getNickName());
            } else {
                if (!UserInfo.getInstance().isMan()) {
                    // The last argument is 1 only when a female current user greets a male author
                    // (the "心动" label), otherwise 2.
                    presenter.sayHi(context, momentData.getUserId(), UserInfo.getInstance().isMan() || !momentData.getUserBase().isMan() ? 2 : 1);
                } else {
                    ChatActivity.startChatSimple(context, 1, momentData.getUserId() + "", momentData.getUserBase().getNickName());
                }
            }
        }
    }

    /**
     * The gift dialog is tied to the current moment id. Only onDynamicGift does anything: it adds
     * the sent count to the moment's gift count, so 5 existing gifts plus num 3 shows 8.
     */
    private void onGiftClicked(View view) {
        //送礼
        GiftAndBackpackDialog popup = new GiftAndBackpackDialog(getContext(), momentData.getMomentId());
        popup.putFragmentTag(GiftFragment.class.getSimpleName(), "礼物");
        popup.setChatInfo(presenter.getCurrentChatInfo(momentData.getUserId()));
        popup.setPopupListener(new GiftAndBackpackDialog.GiftPopupListener() {
            @Override
            public void onDynamicGift(GiftListBean gift, int num) {
                int newCnt = momentData.getGiftCnt() + num;
                momentData.setGiftCnt(newCnt);
                giftCountText.setText(String.format("%d", newCnt));
            }

            @Override
            public void onGiftSelect(GiftListBean gift, int position) {

            }

            @Override
            public void onGiftSend(GiftListBean gift, int num) {
            }
        });
        // The context must be an AppCompatActivity so the dialog can use its fragment manager.
        popup.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "gift");
    }

    /**
     * The presenter's answer arrives in showAddLikeSuccess, which hides the follow button.
     */
    private void onFollowClicked(View view) {
        if (!CommonUtils.isModelEnableOrAllStepCertification(getContext())) {
            return;
        }
        presenter.addLike(getContext(), momentData.getUserId());
    }

    /**
     * The page's url is mapped to its entry of momentList through momentUrlPosMap, falling back to
     * the pager position when no mapping exists.
     */
    private void onPageScrolled(BasePopupView popupView, int position, String url) {
        // Any exception, such as an index past the end of momentList, is caught and printed, so
        // paging keeps working.
        try {
            if (momentList != null) {
                Integer momentPos = momentUrlPosMap != null ? momentUrlPosMap.get(url) : null;
                // Example: a url mapped to 2 selects momentList.get(2); an unmapped url on pager
                // page 4 selects momentList.get(4).
                momentData = momentList.get(momentPos != null ? momentPos : position);
                currentMomentId = momentData.getMomentId();
                refreshContent();
                //检查scroll to 最后一个且无next
                List<Object> imageUrls = getImageUrls();
                // The last entry of the viewer's url list is cast to ImageBean. The toast appears
                // only when the current url matches it and the server has reported no further
                // data.
                ImageBean lastBean = (ImageBean) imageUrls.get(imageUrls.size() - 1);
                if (lastBean != null && url.equals(lastBean.getUrl()) && !hasNextData) {
                    ToastUtil.toastShortMessage("已滑动至最后一张");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void onTopicLabelClicked(TextView label, Object data, int position) {
        // The cast matches the TopicBean labels that refreshContent installs.
        TopicDetailsActivity.start(getContext(), (TopicBean) data);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.custom_image_viewer_popup;
    }

    @Override
    public void hideKeyboard() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void moneyNotEnough() {
        DialogHelper.getInstance().moneyNotEnough(getContext());
    }

    /**
     * Called after the greeting sent from the chat handler; it closes the popup.
     */
    @Override
    public void onHiSent() {
        this.dismiss();
    }

    @Override
    public void showKeyBoard() {
    }

    @Override
    public void showLoading(String... tip) {
    }

    @Override
    public void showMessage(int messageId) {
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.toastShortMessage(message);
    }

    /**
     * Replaces the moment with the server's copy and takes the blacklist flag from the response.
     * The official badge shows only when the author's officialAccount equals 1.
     */
    @Override
    public void showVideoDetails(@NotNull VideoDetailsResponse response) {
        momentData = response.getMomentObject();
        inBlackList = response.isBlackList();
        if (momentData != null && momentData.getUserBase() != null && momentData.getUserBase().getOfficialAccount() == 1) {
            officialIcon.setVisibility(VISIBLE);
        } else {
            officialIcon.setVisibility(GONE);
        }
        refreshContent();
    }

    /**
     * Hides the follow button and posts sticky event 54 with targetId and like=true, so
     * subscribers that register later still receive it.
     */
    @Override
    public void showAddLikeSuccess(String tip) {
        ToastUtil.toastShortMessage(tip);
        followText.setVisibility(GONE);
        Map<String, Object> map = new HashMap<>();
        map.put("targetId", momentData.getUserId() + "");
        map.put("like", true);
        EventBus.getDefault().postSticky(new MessageEvent(54, map));
    }

    /**
     * Returns true when it has shown a dialog: the real-name dialog if the first step is not done,
     * or the general certification dialog if isSecondStepCertification returns true. In every
     * other case it returns false.
     */
    public final boolean checkVerification() {
        if (!CommonUtils.isFirstStepCertification()) {
            DialogHelper.getInstance().showRealNameDialog(((AppCompatActivity) context));
            return true;
        } else if (CommonUtils.isSecondStepCertification()) {
            DialogHelper.getInstance().showGeneralCertificationDialog(((AppCompatActivity) context));
            return true;
        }
        return false;
    }


    @Override
    public void networkError(int errorCode, String message) {
    }

    @Override
    public void onError(int showLoading) {
    }

    @Override
    public void onError(String operate) {
    }

    /**
     * Rewrites every overlay view from momentData. It runs on create, after details arrive, and
     * after each page change, and it needs initView and the presenter to be ready.
     */
    public final void refreshContent() {
        if (!currentMomentId.equals(loadedMomentId)||StringUtils.isEmpty(currentMomentId)) {
            loadedMomentId = currentMomentId;
            presenter.reportDynamic((LifecycleOwner)context, momentData);
        }
        // The text view gets the screen width, then the description with emoji converted, and that
        // rendered text is stored as its original text. Tapping the text or expanding it opens the
        // detail page.
        expandableText.initWidth(ScreenUtils.getScreenWidth());
        expandableText.setHasAnimation(true);
        FaceManager.handlerEmojiText(expandableText, momentData.getDescription(), 16);
        expandableText.setOriginalText(expandableText.getText().toString());
        expandableText.setOnClickListener(this::onContentClicked);
        expandableText.setOpenAndCloseCallback(new ExpandableTextView.ExpandCollapseCallback(){
            @Override
            public void onClose() {
            }

            @Override
            public void onOpen() {
                getContext().startActivity(DynamicDetailActivity.newIntent(getContext(), momentData));
            }
        });
        // The follow button is hidden when the author data is missing.
        followText.setVisibility(momentData.getUserBase() == null || momentData.getUserBase().isMyLike() ? GONE : VISIBLE);
        commentCountText.setText(momentData.getCommentCnt());
        if (StringUtils.isEmpty(momentData.getLocation())) {
            cityText.setVisibility(GONE);
        } else {
            cityText.setVisibility(VISIBLE);
            cityText.setText(momentData.getLocation());
        }
        // likeFlag 1 selects the icon, and onLikeClicked reads that state to choose between like
        // and unlike.
        likeIcon.setSelected(momentData.getLikeFlag() == 1);
        if (momentData.getUserBase() != null) {
            nameText.setText(momentData.getUserBase().getNickName());
            ImageLoader2.loadCircle(getContext(), headImage, momentData.getUserBase().getHeadImgUrl() + ImageUrlConfig.endHeadUrl);
        }
        likeCountText.setText(momentData.getLikeCnt() + "");
        giftCountText.setText(momentData.getGiftCnt() + "");
        // A non-empty topic list shows white labels with an icon, 2 dp padding and up to three
        // lines. A null topic shows empty text.
        if (momentData.getTopics() != null &&  momentData.getTopics() .size() > 0) {
            topicLabels.setVisibility(VISIBLE);
            topicLabels.setLabels(momentData.getTopics(), new LabelsView.LabelAdapter2<TopicBean>() {
                @Override
                public int getLabelIcon(TextView label, int position, TopicBean data) {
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
                public int getLabelBackground(TextView label, int position, TopicBean data) {
                    return R.drawable.zentetec_bg_find_dynamic_topics_r15;
                }

                @Override
                public int getLabelTextColor(TextView label, int position, TopicBean data) {
                    return Color.parseColor("#ffffff");
                }
            });
        } else {
            topicLabels.setVisibility(GONE);
        }
        topicLabels.setOnLabelClickListener(this::onTopicLabelClicked);
    }

    /**
     * Any error code except 6 leaves the icon selected, so the next tap tries an unlike.
     */
    @Override
    public void showLikeError(int errCode) {
        if (errCode != 6) {
            likeIcon.setSelected(true);
        }
    }

    /**
     * Looks up the views of custom_image_viewer_popup and wires their clicks. It must run before
     * refreshContent touches those fields.
     */
    public final void initView() {
        nameText = findViewById(R.id.tv_name);
        cityText = findViewById(R.id.tv_city);
        likeIcon = findViewById(R.id.iv_like);
        likeCountText = findViewById(R.id.tv_like_num);
        helloLayout = findViewById(R.id.ll_hello);
        expandableText = findViewById(R.id.tv_msg);
        messageLabel = findViewById(R.id.tvMsg);
        headImage = findViewById(R.id.iv_head);
        followText = findViewById(R.id.tvFollow);
        topicLabels = findViewById(R.id.talkLabelsView);
        giftLayout = findViewById(R.id.llGift);
        commentCountText = findViewById(R.id.tv_comment_num);
        commentLayout = findViewById(R.id.llComment);
        likeLayout = findViewById(R.id.llLike);
        giftCountText = findViewById(R.id.tv_gift_num);
        officialIcon = findViewById(R.id.iv_official);
        // Label rules: firstSendMsg 1 gives "私信". Otherwise a male current user gets "私信", a
        // female current user with a male author gets "心动", and two women get "喜欢".
        if (momentData != null){
            if (momentData.getFirstSendMsg() == 1){
                messageLabel.setText("私信");
            } else {
                if (UserInfo.getInstance().isMan() || momentData.getUserBase().isMan()) {
                    messageLabel.setText(UserInfo.getInstance().isMan() ? "私信" : "心动");
                } else {
                    messageLabel.setText("喜欢");
                }
            }
        }
        Space space = findViewById(R.id.space);
        ViewGroup.LayoutParams layoutParams = space.getLayoutParams();
        // The height is the status bar height plus 15 dp, which keeps the top layout clear of the
        // status bar.
        layoutParams.height = BarUtils.getStatusBarHeight() + ConvertUtils.dp2px(15f);
        space.setLayoutParams(layoutParams);
        if (momentData != null && momentData.getUserBase() != null && momentData.getUserBase().getOfficialAccount() == 1) {
            officialIcon.setVisibility(VISIBLE);
        } else {
            officialIcon.setVisibility(GONE);
        }
        nameText.setOnClickListener(v-> {
            if (momentData != null) {
                // The user id is parsed with Long.parseLong, so an id that is not a number throws
                // NumberFormatException on tap.
                NewUserDetailActivity.start(getContext(), Long.parseLong(momentData.getUserId()));
            }
        });
        headImage.setOnClickListener(v-> {
            if (momentData != null) {
                NewUserDetailActivity.start(getContext(), Long.parseLong(momentData.getUserId()));
            }
        });
        likeLayout.setOnClickListener(this::onLikeClicked);
        helloLayout.setOnClickListener(this::onChatClicked);
        giftLayout.setOnClickListener(this::onGiftClicked);
        followText.setOnClickListener(this::onFollowClicked);
        commentLayout.setOnClickListener(this::onCommentClicked);
        //监听page的scroll变化, 动态动态数据
        setPagerScrollCallback(this::onPageScrolled);
    }

    /**
     * Raises the count by one (12 becomes 13), sets likeFlag to 1 and posts event 76 carrying the
     * updated moment.
     */
    @Override
    public void likeDynamicSuccess() {
        likeIcon.setSelected(true);
        momentData.setLikeCnt(momentData.getLikeCnt() + 1);
        likeCountText.setText(momentData.getLikeCnt() + "");
        momentData.setLikeFlag(1);
        EventBus.getDefault().post(new MessageEvent(76, momentData));
    }

    /**
     * The presenter is attached before initView and refreshContent because refreshContent calls
     * presenter.reportDynamic. momentData must be non-null here, since its ids are read for the
     * details request.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        presenter = new DynamicDetailPresenter();
        presenter.onAttach(this);
        initView();
        refreshContent();
        presenter.loadVideoDetails((LifecycleOwner) context, momentData.getMomentId(), momentData.getUserId());
        ChannelUtils.getInstance().sendEventSimple(context, YouMengtEventProvider.MOMENT_PHOTO_DETAIL, "", "show");
    }

    /**
     * Lowers the count by one (13 becomes 12), clears likeFlag and posts the same event 76.
     */
    @Override
    public void unLikeDynamicSuccess() {
        likeIcon.setSelected(false);
        momentData.setLikeCnt(momentData.getLikeCnt() - 1);
        likeCountText.setText(momentData.getLikeCnt() + "");
        momentData.setLikeFlag(0);
        EventBus.getDefault().post(new MessageEvent(76, momentData));
    }

    // Positions of each moment's pictures in the viewer's url list, and the moment of each url.
    public LinkedHashMap<String, Integer> momentUrlPosMap;
    public LinkedHashMap<Integer, List<Integer>> momentImagePosMap;

    /**
     * Without this map, onPageScrolled falls back to the pager position to choose the moment.
     */
    public void setMomentUrlPosMaps(LinkedHashMap<String, Integer> map) {
        this.momentUrlPosMap = map;
    }

    public void setMomentImagePosMaps(LinkedHashMap<Integer, List<Integer>> map) {
        this.momentImagePosMap = map;
    }

    /**
     * Set from the server's paging state; false enables the toast on the last image.
     */
    public void setSeverHasNextData(boolean hasNextData) {
        this.hasNextData = hasNextData;
    }

    /**
     * Clears the blacklist flag, so like and chat go back to their normal actions.
     */
    @Override
    public void hideLoading5() {
        inBlackList = false;
    }
}
