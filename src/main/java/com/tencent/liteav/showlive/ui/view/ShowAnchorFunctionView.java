/*
 * Builds the anchor-side overlay of a live room: the header, audience and VIP seats, the level row
 * and banners, the PK and link buttons, the PK score bar with contributor avatars, and a
 * more-actions dialog. Taps go through onClick and small lambdas to one OnFunctionListener, while
 * calls that touch the stream (PK requests, stop, mute, camera, heartbeat) go to the pusher view
 * passed to setTUIPusherView. PK display state is kept in fields shared across calls: mPKState and
 * linkButtonMode choose the PK button image, and updatePkView, updatePkViewToThank and
 * restartPKView all change the same two bound PK layouts, with hideBottomPkContributionViews and
 * isSvgaStart carrying decisions from one call to the next. The constructor registers a network
 * watcher that arms a 90-second close timer, so destroy must be called to unregister it and cancel
 * the timer.
 */
package com.tencent.liteav.showlive.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.faceunity.nama.data.BeautyParams;
import com.faceunity.nama.dialog.BeautyDialog;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.showlive.R;
import com.tencent.liteav.showlive.databinding.IncludeLivePkBinding;
import com.tencent.liteav.showlive.databinding.IncludeLivePkTopBinding;
import com.tencent.liteav.showlive.ui.adapter.LiveBannerTaskAdapter;
import com.tencent.liteav.showlive.ui.bean.LiveWeekStar;
import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.tencent.liteav.showlive.ui.bean.VerticallyScrollBean;
import com.tencent.liteav.showlive.ui.dialog.MoreActionDialog;
import com.tencent.liteav.showlive.ui.utils.ImageLoader;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.model.ExtInfo;
import com.tencent.qcloud.tuicore.model.LiveCoreConstants;
import com.tencent.qcloud.tuicore.model.RichUserBean;
import com.tencent.qcloud.tuicore.util.AnchorGroupMemberInfoUi;
import com.tencent.qcloud.tuicore.util.TextSpanUtils;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuicore.view.AnchorLiveMsgView;
import com.tencent.qcloud.tuicore.view.LivePKPlayNameView;
import com.tencent.qcloud.tuikit.tuipusher.model.TUIPusherConfig;
import com.tencent.qcloud.tuikit.tuipusher.view.TUIPusherView;
import com.youth.banner.Banner;
import com.zy.gamlib.base.utils.SvgaUtils;
import com.zy.gamlib.widgets.RadiusTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigInteger;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;


import org.json.JSONObject;

import app.digest.FaceBeautyUtils;

import com.youth.banner.transformer.AlphaPageTransformer;

/**
 * Implements OnClickListener itself so that one switch on view id handles most fixed buttons; the
 * link button and views whose taps need per-item data use their own listeners.
 */
public class ShowAnchorFunctionView extends FrameLayout implements View.OnClickListener {

    /**
     * PK button state. On a tap, PK opens the PK panel through showPk, and STOP asks the listener
     * through showPKing, which either stops the match or re-invites the opponent. CANCEL matches
     * no case in onClick, so a tap in that state does nothing, and setButtonPKState gives CANCEL
     * and STOP the same image.
     */
    public enum PKState {
        PK,
        CANCEL,
        STOP
    }

    /**
     * How the anchor is currently linked. setLinkButtonMode treats every value except IDLE as
     * linked, and updateLinkButtonState picks the PK and link button icons from it.
     */
    public enum LinkButtonMode {
        IDLE,
        AUDIENCE_LINKING,
        ANCHOR_LINKING
    }

    /**
     * Callbacks to the hosting screen. This view opens only the more-actions and beauty dialogs
     * itself and forwards every other tap here. Some taps call the listener without checking for
     * null, so a listener must be set before the view can be tapped, and it is cleared only by
     * destroy.
     */
    public interface OnFunctionListener {


        void showWishListPanel();

        void showRoomManager();

        void showPk();

        /**
         * The callback's success flag decides between stopping the PK and sending a restart
         * invitation to the user id returned in its second argument.
         */
        void showPKing(ResponseCallback callback);

        void onClose();

        /**
         * isPk is true when the call comes from the opponent's follow area during a PK, and false
         * when it comes from the view's own header.
         */
        void showAnchor(String anchorId, boolean isPk);

        /**
         * The index is passed through unchanged; the popularity banner overlay passes 1.
         */
        void showPopularityListPanel(int index);

        void showRankAudienceDialog();

        void showStickerPanel();

        /**
         * isOpponent is true for contributors on the right (opponent) side of the PK bar, and
         * false for VIP seats and the left side.
         */
        void showUserCard(String userId, String userName, boolean isOpponent);

        void showRichSeatsGuide();

        void showGiftDialog();

        /**
         * isClose is true after the anchor mutes the opponent's audio with the PK audio button,
         * and false after unmuting it.
         */
        void closePkAudio(boolean isClose);

        void onShare();

        void showFansGroupPanel();

        void showPlayBillDialog();

        void gotoWebView(String url);

        /**
         * Invoked from the close timer's TimerTask, so it runs on the Timer's background thread,
         * not the main thread.
         */
        void closeLive();

        /**
         * Called from the network-connected callback after the error label has been hidden and the
         * close timer cancelled.
         */
        void netConnected();

        void linkClick();
    }

    /**
     * In the PK STOP flow the String argument carries the opponent's user id, not a text message.
     */
    public interface ResponseCallback {
        void response(boolean success, String message, ExtInfo extInfo);
    }

    private View               mViewRoot;
    private ImageView          mImagePK;
    private ImageView          mImageClose;
    /**
     * Set by setPopularityRankList and read by updateAnchorLinkTimeVisibility to show or hide the
     * popularity banner and its tap overlay.
     */
    private boolean            hasPopularityRankList;
    /**
     * True when the last contribution-visibility update hid the opponent side; the play-name
     * methods then hide that view instead of updating it.
     */
    private boolean            hideBottomPkContributionViews;
    /**
     * While true, the opponent follow area stays hidden; changePkViewState(false) resets it so
     * each new PK starts with the area shown.
     */
    private boolean            hidePkPeerInfoForAnchorLinkCell;
    /**
     * Guards the one-time start work in updatePkView; restartPKView and updatePkViewToThank clear
     * it so the next PK replays the start animation.
     */
    private boolean            isSvgaStart;
    /**
     * Used as the current anchor's user id: the PK member whose anchorUserId equals it is drawn on
     * the left side.
     */
    private String             mRoomId;
    private ImageView          mImagesAnchorHead;
    private TextView           mTextAnchorName;
    private View               mAudienceList;
    private TextView           mTextAudienceAmount;
    private TextView           tvGiftFlag;
    private CircleImageView    mImageAudience1;
    private CircleImageView    mImageAudience2;
    private CircleImageView    mImageAudience3;
    private RadiusTextView     mAudienceHot1;
    private RadiusTextView     mAudienceHot2;
    private RadiusTextView     mAudienceHot3;
    private ImageView          imageView1;
    private ImageView          imageView2;
    private ImageView          imageView3;
    private boolean            mIsLink     = false;
    /**
     * When set, tapping the PK button while linked only shows a busy toast.
     */
    private boolean            forbidPkWhileLinking = false;
    private LinkButtonMode     linkButtonMode = LinkButtonMode.IDLE;
    /**
     * Starts at PK, so the first tap on the PK button opens the PK panel.
     */
    private PKState            mPKState    = PKState.PK;
    /**
     * The last mute choice made in the more-actions dialog, passed to each new dialog so its
     * toggle opens in the same state.
     */
    private boolean            isMute;
    private ImageView          ivGift;
    private ImageView          ivMore;
    private AnchorLiveMsgView  levelTv;
    private FrameLayout        bannerView;
    private FrameLayout        indicatorView;
    /**
     * Beauty settings, created on first use and then reused so the dialog reopens with the
     * previous choices.
     */
    private BeautyParams               mFaceUnityDataFactory;
    private ImageView          ivShare;
    private TextView           tvPoorValue;
    private TextView           tvFansLevel;
    private LinearLayout       llExp, bannerWish, playbill;
    private OnFunctionListener mListener;
    private TUIPusherView      mTUIPusherView;
    private TextView           tvNetError;
    /**
     * Requested visibility and text for the link-time label. Keeping them in fields lets every
     * state change reapply them together through updateAnchorLinkTimeVisibility.
     */
    private boolean shouldShowAnchorLinkTime;
    private String anchorLinkTimeText = "00:00";
    private boolean shouldShowLlExp;
    /**
     * One timer and one task, armed when the network drops; both are null whenever no countdown is
     * pending.
     */
    private Timer      tipTimer;
    private TimerTask  timerTask;
    /**
     * Name of the SVGA currently playing in svgaPk; the progress-width listener reads it to choose
     * the horizontal offset.
     */
    private String pkSvgaName = "pk_progress.svga";

    private NetworkUtils.OnNetworkStatusChangedListener onNetworkStatusChangedListener;
    /**
     * Count of unread link requests shown on tvLinkUnread; tapping the link button resets it to
     * zero.
     */
    private int          linkNum = 0;
    private TextView     tvLinkUnread;
    private ImageView    ivLink;
    private ConstraintLayout clLink;
    /**
     * Kept so that a second tap on More while the dialog is showing does not open another one.
     */
    private MoreActionDialog moreActionDialog;
    private View mHeadRelativeLayout;
    private LiveLoopView     liveLoopView;
    private View         pkIncludeTop;
    private View         pkInclude;
    /**
     * VIP seat users parsed by setRichUser; indexes 0 to 2 back the three seat taps.
     */
    private List<RichUserBean>           richUserList;
    private LivePKPlayNameView           livePKPlayNameView;
    private VerticallyScrollView         bannerPopularity;
    private Banner                       bannerTask;
    private TextView tvAnchorLinkTime;
    private View clickBannerPopularity;

    public ShowAnchorFunctionView(Context context) {
        this(context, null);
    }

    public ShowAnchorFunctionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true adds the layout to this view and returns this view, so
        // mViewRoot is the view itself and every lookup searches its children.
        mViewRoot = LayoutInflater.from(getContext()).inflate(R.layout.showlive_show_anchor_function_view, this, true);
        mImagePK = (ImageView) mViewRoot.findViewById(R.id.iv_pk);
        mImageClose = (ImageView) mViewRoot.findViewById(R.id.iv_close);
        mImagesAnchorHead = (ImageView) mViewRoot.findViewById(R.id.iv_anchor_head);
        mTextAnchorName = (TextView) mViewRoot.findViewById(R.id.tv_anchor_name);
        mAudienceList = mViewRoot.findViewById(R.id.rank_audience_layout);
        mAudienceHot1 = mViewRoot.findViewById(R.id.number_tv_1);
        mAudienceHot2 = mViewRoot.findViewById(R.id.number_tv_2);
        mAudienceHot3 = mViewRoot.findViewById(R.id.number_tv_3);
        mTextAudienceAmount = (TextView) mViewRoot.findViewById(R.id.iv_audience_amount);
        tvGiftFlag = (TextView) mViewRoot.findViewById(R.id.tvGiftFlag);
        mImageAudience1 = (CircleImageView) mViewRoot.findViewById(R.id.iv_audience_1);
        mImageAudience2 = (CircleImageView) mViewRoot.findViewById(R.id.iv_audience_2);
        mImageAudience3 = (CircleImageView) mViewRoot.findViewById(R.id.iv_audience_3);
        imageView1 = (ImageView) mViewRoot.findViewById(R.id.imageView1);
        imageView2 = (ImageView) mViewRoot.findViewById(R.id.imageView2);
        imageView3 = (ImageView) mViewRoot.findViewById(R.id.imageView3);
        // The three VIP avatars stay INVISIBLE, keeping their space, until setRichUser fills a
        // slot.
        mImageAudience1.setVisibility(INVISIBLE);
        mImageAudience2.setVisibility(INVISIBLE);
        mImageAudience3.setVisibility(INVISIBLE);
        ivGift = (ImageView) mViewRoot.findViewById(R.id.iv_gift);
        ivMore = (ImageView) mViewRoot.findViewById(R.id.iv_more);
        levelTv = (AnchorLiveMsgView) mViewRoot.findViewById(R.id.levelTv);
        bannerView = (FrameLayout) mViewRoot.findViewById(R.id.bannerView);
        indicatorView = (FrameLayout) mViewRoot.findViewById(R.id.indicatorView);
        ivShare = (ImageView) mViewRoot.findViewById(R.id.iv_share);
        tvPoorValue = (TextView) mViewRoot.findViewById(R.id.tv_poor_value);
        tvFansLevel = (TextView) mViewRoot.findViewById(R.id.tv_fans_level);
        bannerWish = (LinearLayout) mViewRoot.findViewById(R.id.bannerWish);
        playbill = mViewRoot.findViewById(R.id.playbill);
        llExp = mViewRoot.findViewById(R.id.llExp);
        tvNetError = mViewRoot.findViewById(R.id.tvNetError);
        mHeadRelativeLayout = mViewRoot.findViewById(R.id.include);
        liveLoopView = mViewRoot.findViewById(R.id.liveLoopView);
        pkIncludeTop = mViewRoot.findViewById(R.id.pkIncludeTop);
        pkInclude = mViewRoot.findViewById(R.id.pkInclude);
        livePKPlayNameView = mViewRoot.findViewById(R.id.livePKPlayNameView);
        bannerPopularity = mViewRoot.findViewById(R.id.bannerPopularity);
        bannerTask = mViewRoot.findViewById(R.id.bannerTask);
        ivLink = mViewRoot.findViewById(R.id.ivLink);
        clLink = mViewRoot.findViewById(R.id.clLink);
        tvLinkUnread = mViewRoot.findViewById(R.id.tvLinkUnread);
        tvAnchorLinkTime = mViewRoot.findViewById(R.id.tvAnchorLinkTime);
        clickBannerPopularity = mViewRoot.findViewById(R.id.clickBannerPopularity);

        // On this view the fans-level badge is shown and the follow button is hidden.
        tvFansLevel.setVisibility(VISIBLE);
        View tvFollowAnchor = mViewRoot.findViewById(R.id.tv_follow_anchor);
        tvFollowAnchor.setVisibility(GONE);

        // Shows the logged-in user's avatar until setLiveCoverUrl replaces it.
        ImageLoader.loadImage(getContext(), mImagesAnchorHead, TUILogin.getFaceUrl());
        // This overlay sits above the popularity banner and opens the popularity panel with index
        // 1. It is visible only while a non-empty rank list is set.
        clickBannerPopularity.setOnClickListener(view -> {
            mListener.showPopularityListPanel(1);
        });
        // initListener also registers the network watcher, which destroy must undo.
        initListener();
        initBannerTask();
    }

    private void initBannerTask() {

        //设置 切换间隔时间
        bannerTask.setLoopTime(60000);
        // Pages fade during a switch with a minimum alpha of 0.5; with a loop time of 60000 ms,
        // each task card stays on screen for one minute.
        bannerTask.setPageTransformer(new AlphaPageTransformer(0.5f));
    }

    /**
     * All fixed buttons share this view's onClick. The link button uses a debouncing listener, so
     * rapid taps produce a single linkClick.
     */
    private void initListener() {
        mImagePK.setOnClickListener(this);
        mImageClose.setOnClickListener(this);
        llExp.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        ivGift.setOnClickListener(this);
        mAudienceList.setOnClickListener(this);
        mTextAudienceAmount.setOnClickListener(this);
        imageView1.setOnClickListener(this);
        imageView2.setOnClickListener(this);
        imageView3.setOnClickListener(this);
        mHeadRelativeLayout.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        tvFansLevel.setOnClickListener(this);
        playbill.setOnClickListener(this);
        ivLink.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Opening the link panel counts as reading the pending requests, so the unread
                // badge is reset before the listener is called.
                linkNum = 0;
                tvLinkUnread.setVisibility(GONE);
                mListener.linkClick();
            }
        });

        onNetworkStatusChangedListener = new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onDisconnected() {
                // A disconnect shows the error label and arms the close timer; reconnecting before
                // the timer fires cancels it.
                tvNetError.setVisibility(VISIBLE);
                showTimer();
            }

            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                tvNetError.setVisibility(GONE);
                cancelTimer();
                // The listener may be null before setListener or after destroy, so the reconnect
                // path checks it.
                if (mListener != null) {
                    mListener.netConnected();
                }
            }
        };
        NetworkUtils.registerNetworkStatusChangedListener(onNetworkStatusChangedListener);
    }

    /**
     * Order matters: the timer is cancelled and the network watcher unregistered first, so no
     * callback reaches the listener after it is nulled, and the wish banner's click listener is
     * detached before its container is emptied. The view has no children afterwards and is not
     * meant for reuse.
     */
    public void destroy() {
        cancelTimer();
        NetworkUtils.unregisterNetworkStatusChangedListener(onNetworkStatusChangedListener);
        onNetworkStatusChangedListener = null;

        // Only the first child of the wish container is read as a Banner, which matches
        // addWishBanner leaving a single view there.
        Banner banner = (Banner) bannerWish.getChildAt(0);
        if (banner != null) {
            banner.setOnBannerListener(null);
        }
        bannerWish.removeAllViews();
        mListener = null;
        removeAllViews();
    }

    /**
     * Replaces any banner and indicator shown before, so each container holds exactly one child
     * afterwards.
     */
    public void addBanner(View view, View indicator) {
        bannerView.removeAllViews();
        indicatorView.removeAllViews();
        indicatorView.addView(indicator);
        bannerView.addView(view);
    }

    /**
     * The container is emptied first, so destroy can rely on the banner being child 0.
     */
    public void addWishBanner(View banner) {
        bannerWish.removeAllViews();
        bannerWish.addView(banner);
    }

    /**
     * 设置主播名字
     */
    public void setLiveName(String name) {
        mTextAnchorName.setText(name);
    }

    public void setListener(OnFunctionListener listener) {
        mListener = listener;
    }

    /**
     * 设置直播封面
     */
    public void setLiveCoverUrl(String url) {
        ImageLoader.loadImage(getContext(), mImagesAnchorHead, url);
    }

    public LivePKPlayNameView getTvPkPlay() {
        return livePKPlayNameView;
    }

    /**
     * visible is a View visibility constant such as VISIBLE or GONE and is applied as-is to the
     * new-gift flag.
     */
    public void hasNewGift(int visible) {
        tvGiftFlag.setVisibility(visible);
    }

    /**
     * 关闭直播
     */
    public void closeLive() {
        // Takes the same path as a tap on the close button, so it reaches onClose only when a
        // listener is set.
        mImageClose.performClick();
    }

    /**
     * A null listener is ignored and the current one stays. onClick has no case for this row, so a
     * tap on it has no effect until a listener is supplied here.
     */
    public void setLlExpClick(View.OnClickListener listener) {
        if (listener == null) {
            return;
        }
        llExp.setOnClickListener(listener);
    }

    /**
     * setTUIPusherView must have been called first.
     */
    public void sendPkHeartBeat() {
        mTUIPusherView.sendPkHeartBeat();
    }

    @Override
    public void onClick(View v) {

        // When linked and PK-while-linking is forbidden, the busy toast is the only result and the
        // PK state stays unchanged.
        if (v.getId() == R.id.iv_pk) {
            if(isLink() && forbidPkWhileLinking) {
                ToastUtils.showShort(R.string.showlive_busy_not_pk);
                return;
            }
            switch (mPKState) {
                case PK:
                    // 点击PK
                    mListener.showPk();
                    break;
                case STOP:
                    // In STOP state the listener decides: success stops the PK here, and failure
                    // means the caller wants a rematch, which is sent to the user id it returns.
                    mListener.showPKing(new ResponseCallback() {
                        @Override
                        public void response(boolean success, String userId, ExtInfo extInfo) {
                            if (success) {
                                stopPk();
                            } else {
                                // A missing pusher view counts as a failed send, so the failure
                                // toast is shown instead of an exception being thrown.
                                boolean ok = mTUIPusherView != null && mTUIPusherView.sendRestartPKRequest(userId,
                                    extInfo);
                                if (ok) {
                                    ToastUtils.showShort("已发送邀请，请等待对手回应");
                                    // After a successful re-invite the button stays in STOP, so
                                    // the next tap runs this listener check again.
                                    mPKState = PKState.STOP;
                                    setButtonPKState(mPKState);
                                } else {
                                    ToastUtils.showShort("邀请发送失败，请重试");
                                }
                            }
                        }
                    });
                    break;
            }
        } else if (v.getId() == R.id.iv_close) {
            if (mListener != null) {
                mListener.onClose();
            }
        } else if (v.getId() == R.id.iv_more) {
            showMoreActionDialog();
        } else if (v.getId() == R.id.iv_audience_amount) {
            if (mListener != null) {
                mListener.showRankAudienceDialog();
            }
        } else if (v.getId() == R.id.iv_gift) {
            if (mListener != null) {
                mListener.showGiftDialog();
            }
        } else if (v.getId() == R.id.include) {
            // A tap on the header opens the logged-in user's own card with isPk false.
            if (mListener != null) {
                mListener.showAnchor(TUILogin.getUserId(), false);
            }
        } else if (v.getId() == R.id.imageView1) {
            // Each seat image maps to the same index in richUserList: a filled seat opens that
            // user's card, and an empty or missing one opens the VIP-seat guide. For example, with
            // two parsed users, imageView1 and imageView2 open cards and imageView3 opens the
            // guide.
            if (mListener == null) {
                return;
            }
            if (richUserList != null && richUserList.size() > 0 && richUserList.get(0) != null) {
                // Concatenating with an empty string turns the user id into a String, whatever
                // type the getter returns.
                mListener.showUserCard(richUserList.get(0).getUserId() + "",
                    richUserList.get(0).getNickName(), false);
            } else {
                mListener.showRichSeatsGuide();
            }
        } else if (v.getId() == R.id.imageView2) {
            if (mListener == null) {
                return;
            }
            if (richUserList != null && richUserList.size() > 1 && richUserList.get(1) != null) {
                mListener.showUserCard(richUserList.get(1).getUserId() + "",
                    richUserList.get(1).getNickName(), false);
            } else {
                mListener.showRichSeatsGuide();
            }
        } else if (v.getId() == R.id.imageView3) {
            if (mListener == null) {
                return;
            }
            if (richUserList != null && richUserList.size() > 2 && richUserList.get(2) != null) {
                mListener.showUserCard(richUserList.get(2).getUserId() + "",
                    richUserList.get(2).getNickName(), false);
            } else {
                mListener.showRichSeatsGuide();
            }
        } else if (v.getId() == R.id.iv_share) {
            if (mListener == null) {
                return;
            }
            mListener.onShare();
        } else if (v.getId() == R.id.tv_fans_level) {
            if (mListener == null) {
                return;
            }
            mListener.showFansGroupPanel();
        } else if (v.getId() == R.id.playbill) {
            if (mListener == null) {
                return;
            }
            mListener.showPlayBillDialog();
        }
    }

    /**
     * Must be called before any PK, mute, camera, music or heartbeat call, because those methods
     * dereference this field.
     */
    public void setTUIPusherView(TUIPusherView pusherView) {
        mTUIPusherView = pusherView;
    }

    /**
     * Records the state and updates the icon. While linked to another anchor, the idle PK state
     * shows the link-off icon instead of PK-start, and CANCEL and STOP both show the in-PK icon.
     */
    public void setButtonPKState(PKState pkState) {
        mPKState = pkState;
        if (linkButtonMode == LinkButtonMode.ANCHOR_LINKING && pkState == PKState.PK) {
            ImageLoader.loadImage(getContext(), mImagePK, com.tencent.qcloud.tuicore.R.drawable.zentetec_link_off_icon);
            return;
        }
        switch (pkState) {
            case PK:
                ImageLoader.loadImage(getContext(), mImagePK, R.drawable.zentetec_showlive_pk_start);
                break;
            case CANCEL:
                ImageLoader.loadImage(getContext(), mImagePK, R.drawable.zentetec_showlive_pking);
                break;
            case STOP:
                ImageLoader.loadImage(getContext(), mImagePK, R.drawable.zentetec_showlive_pking);
                break;
        }
    }

    /**
     * 发起PK
     */
    public void sendPkRequest(String anchorId, ExtInfo data) {
        // Sends the request but leaves the button in PK state, so it keeps its idle look until the
        // caller moves it to CANCEL or STOP.
        mTUIPusherView.sendPKRequest(anchorId, data);
        mPKState = PKState.PK;
        setButtonPKState(mPKState);
    }

    /**
     * 结束PK
     */
    public void stopPk() {
        // The state is reset before the pusher stops the PK, so the button shows idle. Both PK
        // layouts are then hidden, which also re-checks the link-time label.
        mPKState = PKState.PK;
        mTUIPusherView.stopPK();
        setButtonPKState(mPKState);

        // 隐藏PK界面
        changePkViewState(false);
    }

    /**
     * 设置热值
     */
    public void setHotValue(String valueStr) {
        // A null or empty value shows "0".
        mTextAudienceAmount.setText(StringUtils.isEmpty(valueStr) ? "0" : valueStr);
    }

    /**
     * 设置等级
     */
    public void setLevel(int anchorLevel) {
        levelTv.setLevel(anchorLevel);
        // Looks up this level's colour pair in the bundled level JSON; both startColor and
        // endColor must be colour strings that Color.parseColor accepts.
        JSONObject textConfig = JsonUtils.getJSONObject(LiveCoreConstants.liverLevelJson, LiveCoreConstants.getTextConfig(anchorLevel), null);
        GradientDrawable background = new GradientDrawable();
        background.setGradientType(GradientDrawable.LINEAR_GRADIENT);// 设置渐变
        background.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);// 设置渐变方向
        background.setColors(new int[]{Color.parseColor(JsonUtils.getString(textConfig, "startColor")),
            Color.parseColor(JsonUtils.getString(textConfig, "endColor"))});
        // A 50 px corner radius and an alpha of 60 out of 255 give a translucent pill with a
        // left-to-right gradient behind the level row.
        background.setCornerRadius(50);
        background.setAlpha(60);
        llExp.setBackground(background);
        // Setting a level is what makes the level row visible; updateAnchorLinkTimeVisibility
        // applies it.
        shouldShowLlExp = true;
        updateAnchorLinkTimeVisibility();
    }

    /**
     * 设置距离升级差值
     */
    public void setExpDistance(int exp, String starValue) {
        // When exp is 0 the label shows starValue with its own prefix; any other value, including
        // a negative one, is shown as the remaining distance. For example, exp 120 shows the
        // distance prefix followed by 120.
        if (exp == 0)
            tvPoorValue.setText("星耀值" + starValue);
        else
            tvPoorValue.setText("距离升级差" + exp);
    }


    /**
     * 连麦以后,需要改变外观
     */
    public void setLink(boolean isLink) {
        // Turning the link off also resets the mode to IDLE. Turning it on keeps whatever mode
        // setLinkButtonMode set, so use that method to choose audience or anchor linking.
        mIsLink = isLink;
        if (!isLink) {
            linkButtonMode = LinkButtonMode.IDLE;
        }
        updateLinkButtonState();
    }

    public void setLinkButtonMode(LinkButtonMode mode) {
        linkButtonMode = mode;
        // Every mode except IDLE counts as linked, which feeds the PK-while-linking check in
        // onClick.
        mIsLink = linkButtonMode != LinkButtonMode.IDLE;
        updateLinkButtonState();
    }

    /**
     * Picks both icons from the link mode. Audience linking forces the PK-start icon whatever
     * mPKState is. Anchor linking and IDLE put the link-on icon on the link button, and for a
     * non-idle PK state they defer to setButtonPKState so the in-PK icon wins.
     */
    private void updateLinkButtonState() {
        switch (linkButtonMode) {
            case AUDIENCE_LINKING:
                ImageLoader.loadImage(getContext(), mImagePK, R.drawable.zentetec_showlive_pk_start);
                ivLink.setImageResource(com.tencent.qcloud.tuicore.R.drawable.zentetec_link_off_icon1);
                break;
            case ANCHOR_LINKING:
                if (mPKState == PKState.PK) {
                    // With the anchor linked and no PK running, the PK button shows the link-off
                    // icon, the same image setButtonPKState would choose.
                    ImageLoader.loadImage(getContext(), mImagePK, com.tencent.qcloud.tuicore.R.drawable.zentetec_link_off_icon);
                } else {
                    setButtonPKState(mPKState);
                }
                ivLink.setImageResource(com.tencent.qcloud.tuicore.R.drawable.zentetec_link_on_icon1);
                break;
            default:
                if (mPKState == PKState.PK) {
                    ImageLoader.loadImage(getContext(), mImagePK, R.drawable.zentetec_showlive_pk_start);
                } else {
                    setButtonPKState(mPKState);
                }
                ivLink.setImageResource(com.tencent.qcloud.tuicore.R.drawable.zentetec_link_on_icon1);
                break;
        }
    }

    public boolean isLink() {
        return mIsLink;
    }

    public void setForbidPkWhileLinking(boolean forbidPkWhileLinking) {
        this.forbidPkWhileLinking = forbidPkWhileLinking;
    }

    public void setPlaybillVisible(boolean visible) {
        playbill.setVisibility(visible ? GONE : VISIBLE);
    }

    /**
     * The follow area is shown only when neither this flag nor the opponent-hiding flag hides it.
     * The flag is stored even when the PK layout is absent, so later visibility updates still use
     * it.
     */
    public void setHidePkPeerInfoForAnchorLinkCell(boolean hidePkPeerInfoForAnchorLinkCell) {
        this.hidePkPeerInfoForAnchorLinkCell = hidePkPeerInfoForAnchorLinkCell;
        if (pkInclude == null) {
            return;
        }
        IncludeLivePkBinding.bind(pkInclude).viewFollow
            .setVisibility(!hidePkPeerInfoForAnchorLinkCell && !hideBottomPkContributionViews ? VISIBLE : GONE);
    }

    /**
     * Resets both PK layouts for a fresh match: zero scores, placeholder contributor heads with no
     * ring or tap action, an empty timer with the PK icon restored, the idle progress animation,
     * no results or win streaks, and opponent audio unmuted on both the icon and the pusher.
     * setTUIPusherView must have been called first.
     */
    public void restartPKView() {
        IncludeLivePkTopBinding topBinding = IncludeLivePkTopBinding.bind(pkIncludeTop);
        IncludeLivePkBinding pkBinding = IncludeLivePkBinding.bind(pkInclude);
        // Shows both contributor sides with no vertical offset, which also clears the
        // opponent-hiding flag.
        updatePkBottomContributionVisibility(pkBinding, true);
        topBinding.pKProgressView.setLeftNum(BigInteger.valueOf(0));
        topBinding.pKProgressView.setRightNum(BigInteger.valueOf(0));
        pkBinding.ivUserHead1.setImageResource(R.drawable.zentetec_ic_pk_user_left_head);
        pkBinding.ivUserHead2.setImageResource(R.drawable.zentetec_ic_pk_user_left_head);
        pkBinding.ivUserHead3.setImageResource(R.drawable.zentetec_ic_pk_user_left_head);
        pkBinding.ivUserHeadR1.setImageResource(R.drawable.zentetec_ic_pk_user_right_head);
        pkBinding.ivUserHeadR2.setImageResource(R.drawable.zentetec_ic_pk_user_right_head);
        pkBinding.ivUserHeadR3.setImageResource(R.drawable.zentetec_ic_pk_user_right_head);

        // Background 0 removes the rank ring drawables that updatePkView set.
        pkBinding.ivUserHead1.setBackgroundResource(0);
        pkBinding.ivUserHead2.setBackgroundResource(0);
        pkBinding.ivUserHead3.setBackgroundResource(0);
        pkBinding.ivUserHeadR1.setBackgroundResource(0);
        pkBinding.ivUserHeadR2.setBackgroundResource(0);
        pkBinding.ivUserHeadR3.setBackgroundResource(0);

        // Removing the tap handlers keeps the placeholder heads from opening cards of the previous
        // match's contributors.
        pkBinding.ivUserHead1.setOnClickListener(null);
        pkBinding.ivUserHead2.setOnClickListener(null);
        pkBinding.ivUserHead3.setOnClickListener(null);
        pkBinding.ivUserHeadR1.setOnClickListener(null);
        pkBinding.ivUserHeadR2.setOnClickListener(null);
        pkBinding.ivUserHeadR3.setOnClickListener(null);

        // setCompoundDrawables draws at the drawable's own bounds, so the bounds are set first,
        // here to its minimum size.
        Drawable drawableLeft = getContext().getDrawable(R.drawable.zentetec_ic_pk);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        ((TextView) pkIncludeTop.findViewById(R.id.tvTime)).setCompoundDrawables(drawableLeft, null, null, null);
        ((TextView) pkIncludeTop.findViewById(R.id.tvTime)).setTextColor(Color.parseColor("#ffffff"));
        ((TextView) pkIncludeTop.findViewById(R.id.tvTime)).setText("");
        // The idle animation is placed at the progress bar's last reported split position.
        SvgaUtils.play("live_progress.svga", topBinding.svgaPk);
        topBinding.svgaPk.setX(topBinding.pKProgressView.getLastPos());

        pkBinding.ivPkSuccess.setVisibility(View.INVISIBLE);
        pkBinding.ivPkFail.setVisibility(View.INVISIBLE);
        pkBinding.ivLeftMvp.setVisibility(View.GONE);
        pkBinding.ivRigthMvp.setVisibility(View.GONE);
        topBinding.groupResult.setVisibility(View.GONE);
        topBinding.ivPkResult.setVisibility(View.GONE);
        pkBinding.tvRightSucNum.setVisibility(View.INVISIBLE);
        pkBinding.tvLeftSucNum.setVisibility(View.INVISIBLE);
        // Cleared so the next updatePkView runs the one-time start work again.
        isSvgaStart = false;
        topBinding.ivAudio.setSelected(false);
        topBinding.ivAudio.setImageResource(com.tencent.qcloud.tuicore.R.drawable.zentetec_ic_pk_audio_open);
        mTUIPusherView.setPkMute(false);
        // Also restores the timer background and hides the heart view.
        hideCountdownHeartBeat();
    }

    /**
     * Shows or hides both PK layouts together.
     */
    public void changePkViewState(boolean isShow) {
        pkIncludeTop.setVisibility(isShow ? VISIBLE : GONE);
        pkInclude.setVisibility(isShow ? VISIBLE : GONE);
        if (!isShow) {
            // Hiding ends the current PK, so the per-PK peer-info flag is reset.
            hidePkPeerInfoForAnchorLinkCell = false;
        }
        // The link-time label depends on whether the top PK bar is visible, so it is re-checked
        // after every change.
        updateAnchorLinkTimeVisibility();
    }

    public View getHeadRelativeLayout() {
        return mHeadRelativeLayout;
    }

    /**
     * Returns the lowest bottom edge, in window pixels, among the visible top overlays, so a
     * sticker placed below it does not cover them; returns 0 when none has been laid out.
     */
    public int getStickerSafeTopInWindow() {
        return maxBottomInWindow(mHeadRelativeLayout, mAudienceList, llExp, bannerPopularity,
                clickBannerPopularity, bannerWish, playbill, bannerTask);
    }

    public void setPopularityRankList(List<VerticallyScrollBean> list) {
        // A null or empty list hides the banner and its overlay but leaves the previous items in
        // the scroll view.
        hasPopularityRankList = list != null && !list.isEmpty();
        if (hasPopularityRankList) {
            bannerPopularity.setList(list);
        }
        updateAnchorLinkTimeVisibility();
    }

    public void setPkPlayBackground(int color) {
        // With the opponent side hidden, the play-name view is hidden instead of recoloured;
        // otherwise it is shown again, so this call can undo an earlier hide.
        if (hideBottomPkContributionViews) {
            livePKPlayNameView.setVisibility(GONE);
            return;
        }
        livePKPlayNameView.setVisibility(VISIBLE);
        livePKPlayNameView.setPkPlayBackground(color);
    }

    /**
     * Parses a JSON array of VIP seat users and fills up to three seats in list order. Entries
     * past the third stay in richUserList but are not shown. An empty string leaves seats and list
     * unchanged, and any parse or field error is swallowed, possibly after some seats have already
     * been filled.
     */
    public void setRichUser(String valueStr) {
        LogUtils.e("贵宾席=" + valueStr);
        try {
            if (TextUtils.isEmpty(valueStr)) {
                return;
            }
            richUserList = GsonUtils.fromJson(valueStr, new TypeToken<List<RichUserBean>>() {
            }.getType());
            for (int i = 0; i < richUserList.size(); i++) {
                RichUserBean richUser = richUserList.get(i);
                // Users who hide themselves get a fixed anonymous avatar instead of their own
                // picture.
                String headImageUrl = richUser.isHideMyself() ?
                    "https://assets.example/common/anonymous_head_img.png" :
                    richUser.getHeadImgUrl();
                if (i == 0) {
                    mImageAudience1.setVisibility(VISIBLE);
                    mAudienceHot1.setVisibility(VISIBLE);
                    // A contribution value of "0" is shown as empty text rather than a zero.
                    mAudienceHot1.setText(!richUser.getContValue().equals("0") ?
                        richUser.getContValue() :
                        "");
                    ImageLoader.loadImage(getContext(), mImageAudience1, headImageUrl);
                } else if (i == 1) {
                    mImageAudience2.setVisibility(VISIBLE);
                    mAudienceHot2.setVisibility(VISIBLE);
                    mAudienceHot2.setText(!richUser.getContValue().equals("0") ?
                        richUser.getContValue() :
                        "");
                    ImageLoader.loadImage(getContext(), mImageAudience2, headImageUrl);
                } else if (i == 2) {
                    mImageAudience3.setVisibility(VISIBLE);
                    mAudienceHot3.setVisibility(VISIBLE);
                    mAudienceHot3.setText(!richUser.getContValue().equals("0") ?
                        richUser.getContValue() :
                        "");
                    ImageLoader.loadImage(getContext(), mImageAudience3, headImageUrl);
                }
            }
        } catch (Exception e) {

        }
    }

    public void setBannerTaskData(List<LiveWeekStar> liveWeekStars) {
        bannerTask.setAdapter(new LiveBannerTaskAdapter(liveWeekStars));
        // Each page is a LiveWeekStar, and tapping one opens its url through the listener.
        bannerTask.setOnBannerListener((data, position) -> {
            LiveWeekStar liveWeekStar = (LiveWeekStar) data;
            mListener.gotoWebView(liveWeekStar.getUrl());
        });
    }

    public void showAnchorLinkTime(String text) {
        // Stores the text and requests the label, which appears only while the top PK bar is not
        // visible.
        anchorLinkTimeText = text;
        shouldShowAnchorLinkTime = true;
        updateAnchorLinkTimeVisibility();
    }

    public void hideAnchorLinkTime() {
        shouldShowAnchorLinkTime = false;
        updateAnchorLinkTimeVisibility();
    }

    /**
     * The one place that applies the stored flags to the link-time label, level row and popularity
     * banner, so every setter that changes one of those flags calls it.
     */
    private void updateAnchorLinkTimeVisibility() {
        // Returns early if the layout has no link-time label.
        if (tvAnchorLinkTime == null) {
            return;
        }
        // For example, a link time requested during a PK stays hidden because the top bar is
        // visible, and it appears once changePkViewState(false) re-checks it.
        boolean showLinkTime = shouldShowAnchorLinkTime && pkIncludeTop.getVisibility() != VISIBLE;
        tvAnchorLinkTime.setText(anchorLinkTimeText);
        tvAnchorLinkTime.setVisibility(showLinkTime ? VISIBLE : GONE);
        llExp.setVisibility(shouldShowLlExp ? VISIBLE : GONE);
        bannerPopularity.setVisibility(hasPopularityRankList ? VISIBLE : GONE);
        clickBannerPopularity.setVisibility(!hasPopularityRankList ? GONE : VISIBLE);
    }

    /***
     * 展示计时器加爱心
     */
    public void showCountdownHeartBeat(){
        // Shows the heart animation and removes the timer's background so the time sits over the
        // heart; hideCountdownHeartBeat reverses both and forces the timer visible.
        pkIncludeTop.findViewById(R.id.heartBeatView).setVisibility(VISIBLE);
        ((TextView) pkIncludeTop.findViewById(R.id.tvTime)).setBackgroundResource(0);
    }

    public void hideCountdownHeartBeat(){
        pkIncludeTop.findViewById(R.id.heartBeatView).setVisibility(GONE);
        TextView tv=((TextView) pkIncludeTop.findViewById(R.id.tvTime));
        tv.setVisibility(VISIBLE);
        tv.setBackgroundResource(R.drawable.zentetec_showlive_pk_time_bg);
    }

    /**
     * 显示计时器
     */
    public void setPkTime(String time) {
        ((TextView) pkIncludeTop.findViewById(R.id.tvTime)).setText(time);
    }

    public void setPkPlayText(String time) {
        // Empty text is ignored entirely. Otherwise the view is hidden while the opponent side is
        // hidden, or given the text.
        if (TextUtils.isEmpty(time))
            return;
        if (hideBottomPkContributionViews) {
            livePKPlayNameView.setVisibility(GONE);
            return;
        }
        livePKPlayNameView.setPkPlayText(time);
    }

    public void startLightAnima(float progress) {
        // The opponent-hidden flag suppresses both the progress update and the animation;
        // otherwise the progress is set before the animation starts.
        if (hideBottomPkContributionViews) {
            livePKPlayNameView.setVisibility(GONE);
            return;
        }
        livePKPlayNameView.setProgress(progress);
        livePKPlayNameView.showAnimation();
    }

    public void setLoopValue(String loopNum, String time) {
        // The view's context must be a FragmentActivity, because it is cast to one for the loop
        // view.
        liveLoopView.setData((FragmentActivity) getContext(), loopNum, time);
    }

    public void setViewMicOpen(boolean isOpen) {
        // The link button group is visible only while mic linking is open.
        clLink.setVisibility(isOpen ? VISIBLE : GONE);
    }

    public void setRoomId(String roomId) {
        mRoomId = roomId;
    }

    public void setFansLevel(int fansLevel) {
        tvFansLevel.setText(fansLevel + "");
    }

    /**
     * showTimer creates both fields together and this method clears them together, so checking
     * tipTimer alone is enough. Cancelling the Timer also drops its scheduled task and ends its
     * thread.
     */
    public void cancelTimer() {
        if (tipTimer != null) {
            timerTask.cancel();
            timerTask = null;
            tipTimer.cancel();
            tipTimer = null;
        }
    }

    /**
     * Repeated disconnect events reuse the same timer and task while a countdown is pending. The
     * task first runs 90000 ms after scheduling, on the Timer's own thread. With a listener
     * present it cancels itself and calls closeLive once; without one it runs again every 1000 ms
     * until a listener exists or cancelTimer runs.
     */
    private void showTimer() {
        if (tipTimer == null)
            tipTimer = new Timer();
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (mListener != null) {
                        timerTask.cancel();
                        mListener.closeLive();
                    }
                }
            };
            tipTimer.schedule(timerTask, 90000, 1000);
        }
    }

    /**
     * Called once per incoming link request; for example, three calls show 3 on the badge until
     * the link button is tapped.
     */
    public void setLinkNum() {
        linkNum++;
        tvLinkUnread.setText(linkNum + "");
        tvLinkUnread.setVisibility(VISIBLE);
    }

    private void showMoreActionDialog() {
        // A second tap while the dialog is open is ignored.
        if (moreActionDialog != null && moreActionDialog.isShow()) {
            return;
        }
        // A new dialog is built on each open and given the current mute state so its toggle
        // matches.
        moreActionDialog = new MoreActionDialog(getContext());
        moreActionDialog.setMute(isMute);
        moreActionDialog.setOnMoreActionListener(new MoreActionDialog.OnMoreActionListener() {
            @Override
            public void onSticker() {
                if (mListener != null) {
                    mListener.showStickerPanel();
                }
            }

            @Override
            public void onMusic() {
                // If the audio panel is already showing, it is shaken instead of reopened:
                // translationX starts at the parent's current x and oscillates six times with a 10
                // px amplitude over 500 ms. It is then set visible in either case.
                View audioViewParent = mTUIPusherView.getAudioViewParent();
                if (mTUIPusherView.getAudioView().getVisibility() == VISIBLE) {
                    audioViewParent.clearAnimation();
                    float curTranslationX = audioViewParent.getX();
                    ObjectAnimator animator = ObjectAnimator.ofFloat(audioViewParent, "translationX", curTranslationX
                        , curTranslationX + 10);
                    animator.setInterpolator(new CycleInterpolator(6));
                    animator.setDuration(500);
                    animator.start();
                }
                mTUIPusherView.getAudioView().setVisibility(VISIBLE);
            }

            @Override
            public void onBeauty() {
                // The params are created once with 0 and shared with every later beauty dialog.
                if (mFaceUnityDataFactory == null)
                    mFaceUnityDataFactory = new BeautyParams(0);
                BeautyDialog beautyDialog = BeautyDialog.showDialog(getContext(), mFaceUnityDataFactory);
                // beautyDialog.T0(); beautyDialog.p4(); (obfuscated calls with no known target; the dialog sets itself up in onCreate)
                beautyDialog.setClickCallBack(() -> {
                    // When the dialog's click callback fires, the beauty level is saved, and the
                    // selected filter is saved when one is chosen.
                    FaceBeautyUtils.saveBeautyLevel(mFaceUnityDataFactory);
                    if (mFaceUnityDataFactory != null && mFaceUnityDataFactory.getSelectedFilter() != null) {
                        String actionAdapter = mFaceUnityDataFactory.getSelectedFilter();
                        if (actionAdapter != null) {
                            FaceBeautyUtils.saveFilter(actionAdapter);
                        }
                    }
                });
            }

            @Override
            public void onSwitchCamera() {
                // Both calls read the stored flag before it changes, so the camera switches to the
                // opposite side and the stored side is flipped to match.
                mTUIPusherView.switchCamera(!TUIPusherConfig.getInstance().isFrontCamera());
                TUIPusherConfig.getInstance().setFrontCamera(!TUIPusherConfig.getInstance().isFrontCamera());
            }

            @Override
            public void onMute(boolean isMute) {
                // The field is updated first so the next dialog opens with this value. Muting also
                // pauses audio, and unmuting resumes it.
                ShowAnchorFunctionView.this.isMute = isMute;
                mTUIPusherView.setMute(isMute);
                if (ShowAnchorFunctionView.this.isMute) {
                    mTUIPusherView.pauseAudio();
                } else {
                    mTUIPusherView.resumeAudio();
                }
            }

            @Override
            public void onShare() {
                if (mListener != null) {
                    mListener.onShare();
                }
            }

            @Override
            public void onRoomManager() {
                if (mListener != null) {
                    mListener.showRoomManager();
                }
            }

            @Override
            public void onFanGroupManager() {
                if (mListener == null) {
                    return;
                }
                mListener.showFansGroupPanel();
            }

            @Override
            public void onProgramManager() {
                if (mListener == null) {
                    return;
                }
                mListener.showPlayBillDialog();
            }

            @Override
            public void onWishListManager() {
                if (mListener == null) {
                    return;
                }
                mListener.showWishListPanel();
            }
        });
        // Shown without a dimmed background and with a black navigation bar.
        new XPopup.Builder(getContext()).hasShadowBg(false).navigationBarColor(Color.BLACK).asCustom(moreActionDialog).show();
    }

    /**
     * 更新PK中数据
     */
    public void updatePkView(PkGroupAttributeBean bean) {
        // Redraws a running PK from the group attributes. It classifies the match (two anchors,
        // teams, or more than two without teams), sets contributor visibility, fills each side's
        // score and top three contributors, and on the first call of a PK starts the animations
        // and wires the audio button. Later calls only refresh the data and the progress wave.
        IncludeLivePkTopBinding topBinding = IncludeLivePkTopBinding.bind(pkIncludeTop);
        IncludeLivePkBinding pkBinding = IncludeLivePkBinding.bind(pkInclude);
        List<PkGroupAttributeBean.MemberListBean> memberList = bean.getMemberList();
        // A team PK is one where any member has a positive teamId. Free-for-all means more than
        // two members and no teams, and then the legacy progress bar is hidden.
        boolean hasGroupPkTeam = hasGroupPkTeam(memberList);
        boolean freeForAllMultiPk = isFreeForAllMultiPk(memberList);
        boolean multiAnchorPk = isMultiAnchorPk(memberList);
        // The visibility and offset rules come from AnchorGroupMemberInfoUi for the member count;
        // a null list counts as zero members.
        int memberCount = memberList == null ? 0 : memberList.size();
        boolean showCurrentAnchorContribution =
            AnchorGroupMemberInfoUi.shouldShowCurrentAnchorContribution(memberCount);
        boolean showOpponentContribution = AnchorGroupMemberInfoUi.shouldShowOpponentContribution(memberCount);
        int currentAnchorContributionOffsetYDp =
            AnchorGroupMemberInfoUi.getCurrentAnchorContributionOffsetYDp(memberCount);
        boolean showLegacyProgress = !freeForAllMultiPk;
        updatePkBottomContributionVisibility(pkBinding, showCurrentAnchorContribution, showOpponentContribution,
            currentAnchorContributionOffsetYDp);
        updatePkTopProgressVisibility(topBinding, showLegacyProgress, !multiAnchorPk);

        // Set to true when any member has a positive contribution; for a team PK it is recomputed
        // from the team totals below.
        boolean hasTeamProgress = false;

        /**双人pk 3人及以上pk走另一条显示逻辑*/
        if (memberList != null) {

            for (int i = 0; i < memberList.size(); i++) {
                PkGroupAttributeBean.MemberListBean memberListBean = memberList.get(i);
                List<PkGroupAttributeBean.LiveUserDto> userDtoList = memberListBean.getUserList();
                if (memberListBean.getContValue() > 0) {
                    hasTeamProgress = true;
                }
                //左边
                if (mRoomId.equals(memberListBean.getAnchorUserId())) {

                    // mRoomId must be set first. The member whose anchor id equals it fills the
                    // left side, and every other member writes the right side, so with several
                    // opponents the last one in list order is what stays on screen.
                    topBinding.pKProgressView.setLeftNum(BigInteger.valueOf(memberListBean.getContValue()));

                    //连胜次数
                    if (memberListBean.getWinNum() > 0) {
                        pkBinding.tvLeftSucNum.setText(memberListBean.getWinNum() + "连胜");
                        pkBinding.tvLeftSucNum.setVisibility(VISIBLE);
                    }

                    if (userDtoList != null && userDtoList.size() > 0) {
                        try {
                            //前三数据
                            PkGroupAttributeBean.LiveUserDto liveUserDto1 = userDtoList.get(0);
                            // The left side is filled in mirrored order: the top contributor goes
                            // to ivUserHead3, the second to ivUserHead2 and the third to
                            // ivUserHead1, while the right side fills R1 to R3 in order.
                            ImageLoader.loadCircleImage(getContext(), pkBinding.ivUserHead3, liveUserDto1
                                .getHeadImgUrl());
                            pkBinding.ivUserHead3.setBackgroundResource(R.drawable.zentetec_bg_head1);
                            pkBinding.ivUserHead3.setOnClickListener(view -> mListener.showUserCard(liveUserDto1.getUserId(),
                                liveUserDto1.getNickName(), false));


                            // With fewer than three contributors, the next get throws, the
                            // exception is ignored, and the remaining heads keep their earlier
                            // images. For example, two users fill ivUserHead3 and ivUserHead2 and
                            // leave ivUserHead1 unchanged.
                            PkGroupAttributeBean.LiveUserDto liveUserDto2 = userDtoList.get(1);
                            ImageLoader.loadCircleImage(getContext(), pkBinding.ivUserHead2, liveUserDto2
                                .getHeadImgUrl());
                            pkBinding.ivUserHead2.setBackgroundResource(R.drawable.zentetec_bg_head2);
                            pkBinding.ivUserHead2.setOnClickListener(view -> mListener.showUserCard(liveUserDto2.getUserId(),
                                liveUserDto2.getNickName(), false));

                            PkGroupAttributeBean.LiveUserDto liveUserDto3 = userDtoList.get(2);
                            ImageLoader.loadCircleImage(getContext(), pkBinding.ivUserHead1, liveUserDto3
                                .getHeadImgUrl());
                            pkBinding.ivUserHead1.setBackgroundResource(R.drawable.zentetec_bg_head3);
                            pkBinding.ivUserHead1.setOnClickListener(view -> mListener.showUserCard(liveUserDto3.getUserId(),
                                liveUserDto3.getNickName(), false));
                        } catch (Exception ignored) {
                        }
                    }
                } else {
                    topBinding.pKProgressView.setRightNum(BigInteger.valueOf(memberListBean.getContValue()));

                    // A voiceClose of 1 marks the opponent as muted, so the audio button shows
                    // selected with the closed icon.
                    topBinding.ivAudio.setSelected(memberListBean.getVoiceClose() == 1);
                    topBinding.ivAudio.setImageResource(memberListBean.getVoiceClose() == 1 ? com.tencent.qcloud.tuicore.R.drawable.zentetec_ic_pk_audio_close :
                        com.tencent.qcloud.tuicore.R.drawable.zentetec_ic_pk_audio_open);
                    ImageLoader.loadCircleImage(getContext(), pkBinding.ivRHead, memberListBean.getHeadImgUrl());
                    // A tap on the follow area opens this opponent anchor's profile with isPk
                    // true.
                    pkBinding.viewFollow.setOnClickListener(v -> {
                        mListener.showAnchor(memberListBean.getAnchorUserId(), true);
                    });
                    if (!StringUtils.isEmpty(memberListBean.getNickName())) {
                        if (memberListBean.getNickName().length() > 4) {
                            // Names longer than four characters are cut to four followed by "...";
                            // for example, a six-character name shows its first four characters
                            // and the ellipsis.
                            pkBinding.tvPKUserName.setText(memberListBean.getNickName().substring(0, 4) + "...");
                        } else {
                            pkBinding.tvPKUserName.setText(memberListBean.getNickName());
                        }

                    }

                    //连胜次数
                    if (memberListBean.getWinNum() > 0) {
                        pkBinding.tvRightSucNum.setText(memberListBean.getWinNum() + "连胜");
                        pkBinding.tvRightSucNum.setVisibility(VISIBLE);
                    }

                    if (userDtoList != null && !userDtoList.isEmpty()) {
                        try {
                            PkGroupAttributeBean.LiveUserDto liveUserDtoR1 = userDtoList.get(0);
                            ImageLoader.loadCircleImage(getContext(), pkBinding.ivUserHeadR1, liveUserDtoR1
                                .getHeadImgUrl());
                            pkBinding.ivUserHeadR1.setBackgroundResource(R.drawable.zentetec_bg_head1);
                            pkBinding.ivUserHeadR1.setOnClickListener(view -> mListener.showUserCard(liveUserDtoR1.getUserId(),
                                liveUserDtoR1.getNickName(), true));


                            PkGroupAttributeBean.LiveUserDto liveUserDtoR2 = userDtoList.get(1);
                            ImageLoader.loadCircleImage(getContext(), pkBinding.ivUserHeadR2, liveUserDtoR2
                                .getHeadImgUrl());
                            pkBinding.ivUserHeadR2.setBackgroundResource(R.drawable.zentetec_bg_head2);
                            pkBinding.ivUserHeadR2.setOnClickListener(view -> mListener.showUserCard(liveUserDtoR2.getUserId(),
                                liveUserDtoR2.getNickName(), true));

                            PkGroupAttributeBean.LiveUserDto liveUserDtoR3 = userDtoList.get(2);
                            ImageLoader.loadCircleImage(getContext(), pkBinding.ivUserHeadR3, liveUserDtoR3
                                .getHeadImgUrl());
                            pkBinding.ivUserHeadR3.setBackgroundResource(R.drawable.zentetec_bg_head3);
                            pkBinding.ivUserHeadR3.setOnClickListener(view -> mListener.showUserCard(liveUserDtoR3.getUserId(),
                                liveUserDtoR3.getNickName(), true));
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }

        // In a team PK, the per-member scores set above are replaced by team totals, and the wave
        // decision follows those totals.
        if (hasGroupPkTeam) {
            hasTeamProgress = applyGroupPkTeamProgress(topBinding, memberList);
        }

        // The progress wave plays only when the progress bar is shown and some score is positive;
        // with all scores at zero, the idle animation plays instead.
        boolean showLegacyProgressWave = showLegacyProgress && hasTeamProgress;

        // PK中播放PK动画
        if (!isSvgaStart) {
            // First update of a PK: the progress animation, offset listener, start animation,
            // audio toggle and timer are set up once here.
            isSvgaStart = true;

            // 加载进度动画
            if (showLegacyProgressWave) {
                //表示pk
                pkSvgaName = "pk_progress.svga";
                SvgaUtils.play("pk_progress.svga", topBinding.svgaPk);
            } else {
                //表示pk后的送礼
                pkSvgaName = "live_progress.svga";
                SvgaUtils.play("live_progress.svga", topBinding.svgaPk);
            }
            // svga执行自定义位移
            topBinding.pKProgressView.setOnWidthCalculatedListener(pos -> {
                // The listener reads pkSvgaName when the bar reports its width, so the offset
                // follows the last recorded animation: 28 dp to the left for the wave, and half of
                // 36 dp (18 dp) otherwise. For example, at density 3 with pos 300 px, x is 216 for
                // the wave and 246 otherwise.
                if (!pkSvgaName.equals("pk_progress.svga")) {
                    topBinding.svgaPk.setX(pos - ConvertUtils.dp2px(36) / 2);
                } else {
                    topBinding.svgaPk.setX(pos - ConvertUtils.dp2px(28));
                }
            });

            // The name is overwritten right away, so the listener uses the 18 dp offset until
            // pkSvgaName is set back to the wave.
            pkSvgaName = "live_pk.svga";
            // 加载PK开始动画
            topBinding.svgaPkStart.setVisibility(VISIBLE);
            SvgaUtils.play("live_pk.svga", topBinding.svgaPkStart);
            //关闭对方声音
            topBinding.ivAudio.setOnClickListener(view -> {
                // The selected flag means the opponent is muted. Each tap flips the icon and the
                // pusher's PK mute, shows a toast and notifies the listener.
                if (topBinding.ivAudio.isSelected()) {
                    // 打开
                    topBinding.ivAudio.setSelected(false);
                    topBinding.ivAudio.setImageResource(com.tencent.qcloud.tuicore.R.drawable.zentetec_ic_pk_audio_open);
                    mTUIPusherView.setPkMute(false);
                    ToastUtil.toastShortMessage("已开启对方声音");
                    mListener.closePkAudio(false);
                } else {
                    // 关闭
                    topBinding.ivAudio.setSelected(true);
                    topBinding.ivAudio.setImageResource(com.tencent.qcloud.tuicore.R.drawable.zentetec_ic_pk_audio_close);
                    mTUIPusherView.setPkMute(true);
                    ToastUtil.toastShortMessage("已关闭对方声音");
                    mListener.closePkAudio(true);
                }
            });
            //展示计时器
            topBinding.tvTime.setVisibility(VISIBLE);
        }

        // On later updates the wave restarts whenever some score is positive, so it replaces the
        // idle animation once the first contribution arrives.
        if (showLegacyProgressWave) {
            pkSvgaName = "pk_progress.svga";
            SvgaUtils.play("pk_progress.svga", topBinding.svgaPk);
        }
        // Visibility is applied again after the data and animations above, so the final state
        // follows the match type.
        updatePkTopProgressVisibility(topBinding, showLegacyProgress,
            !multiAnchorPk);
        updatePkBottomContributionVisibility(pkBinding, showCurrentAnchorContribution, showOpponentContribution,
            currentAnchorContributionOffsetYDp);
    }

    /**
     * Shows or hides both sides together with no vertical offset.
     */
    private void updatePkBottomContributionVisibility(IncludeLivePkBinding pkBinding, boolean show) {
        updatePkBottomContributionVisibility(pkBinding, show, show, 0);
    }

    private void updatePkTopProgressVisibility(IncludeLivePkTopBinding topBinding, boolean show) {
        updatePkTopProgressVisibility(topBinding, show, show);
    }

    private void updatePkBottomContributionVisibility(IncludeLivePkBinding pkBinding, boolean showCurrentAnchor,
        boolean showOpponent, int currentAnchorContributionOffsetYDp) {
        // Stored for the play-name methods, which read it in later calls.
        hideBottomPkContributionViews = !showOpponent;
        int currentVisibility = showCurrentAnchor ? VISIBLE : GONE;
        int opponentVisibility = showOpponent ? VISIBLE : GONE;
        float currentAnchorContributionOffsetY =
            ConvertUtils.dp2px(currentAnchorContributionOffsetYDp);

        // The whole bottom layout is shifted down by the dp offset; for example, 12 dp moves it 36
        // px at density 3, and 0 puts it back in place.
        pkBinding.getRoot().setTranslationY(currentAnchorContributionOffsetY);
        pkBinding.ivUserHead1.setVisibility(currentVisibility);
        pkBinding.ivUserHead2.setVisibility(currentVisibility);
        pkBinding.ivUserHead3.setVisibility(currentVisibility);
        pkBinding.ivUserHeadR1.setVisibility(opponentVisibility);
        pkBinding.ivUserHeadR2.setVisibility(opponentVisibility);
        pkBinding.ivUserHeadR3.setVisibility(opponentVisibility);
        pkBinding.viewFollow.setVisibility(!showOpponent || hidePkPeerInfoForAnchorLinkCell ? GONE : VISIBLE);
        // When either side is hidden, the MVP marks, result images and play-name view are hidden
        // too; the left streak becomes INVISIBLE, keeping its space, while the left side is still
        // shown.
        if (!showCurrentAnchor || !showOpponent) {
            pkBinding.ivLeftMvp.setVisibility(GONE);
            pkBinding.ivRigthMvp.setVisibility(GONE);
            pkBinding.tvLeftSucNum.setVisibility(showCurrentAnchor ? INVISIBLE : GONE);
            pkBinding.tvRightSucNum.setVisibility(GONE);
            pkBinding.ivPkSuccess.setVisibility(GONE);
            pkBinding.ivPkFail.setVisibility(GONE);
            pkBinding.livePKPlayNameView.setVisibility(GONE);
        }
    }

    /**
     * The bar becomes INVISIBLE rather than GONE so the top layout keeps its height. The start
     * animation and timer are always shown, and hiding the progress also hides the result and MVP
     * groups.
     */
    private void updatePkTopProgressVisibility(IncludeLivePkTopBinding topBinding, boolean showProgress,
        boolean showAudio) {
        topBinding.pKProgressView.setVisibility(showProgress ? VISIBLE : INVISIBLE);
        topBinding.svgaPk.setVisibility(showProgress ? VISIBLE : GONE);
        topBinding.ivAudio.setVisibility(showProgress && showAudio ? VISIBLE : GONE);
        topBinding.svgaPkStart.setVisibility(VISIBLE);
        topBinding.tvTime.setVisibility(VISIBLE);
        if (!showProgress) {
            topBinding.groupResult.setVisibility(GONE);
            topBinding.groupMvp.setVisibility(GONE);
            topBinding.ivPkResult.setVisibility(GONE);
        }
    }

    private boolean applyGroupPkTeamProgress(IncludeLivePkTopBinding topBinding,
        List<PkGroupAttributeBean.MemberListBean> memberList) {
        // The current anchor's team goes on the left and the first other positive team on the
        // right. With no positive team for the current anchor, team 1 goes left and team 2 right.
        // For example, with teams 1,1,2,2, totals 500 and 300, and the current anchor in team 2,
        // the bar shows 300 on the left and 500 on the right. Returns whether either total is
        // positive.
        Integer currentTeamId = findCurrentGroupPkTeamId(memberList);
        if (currentTeamId == null || currentTeamId <= 0) {
            long firstTeamValue = resolveGroupPkTeamValue(memberList, 1);
            long secondTeamValue = resolveGroupPkTeamValue(memberList, 2);
            topBinding.pKProgressView.setLeftNum(BigInteger.valueOf(firstTeamValue));
            topBinding.pKProgressView.setRightNum(BigInteger.valueOf(secondTeamValue));
            return firstTeamValue > 0 || secondTeamValue > 0;
        }

        long currentTeamValue = resolveGroupPkTeamValue(memberList, currentTeamId);
        long opponentTeamValue = resolveOpponentGroupPkTeamValue(memberList, currentTeamId);
        topBinding.pKProgressView.setLeftNum(BigInteger.valueOf(currentTeamValue));
        topBinding.pKProgressView.setRightNum(BigInteger.valueOf(opponentTeamValue));
        return currentTeamValue > 0 || opponentTeamValue > 0;
    }

    private Integer findCurrentGroupPkTeamId(List<PkGroupAttributeBean.MemberListBean> memberList) {
        return findGroupPkTeamId(memberList, mRoomId);
    }

    /**
     * Returns the teamId of the first member whose anchor id matches. It returns null for a null
     * list, an empty id or no match, and can return a null or non-positive teamId stored on the
     * matching member.
     */
    private Integer findGroupPkTeamId(List<PkGroupAttributeBean.MemberListBean> memberList, String userId) {
        if (memberList == null || TextUtils.isEmpty(userId)) {
            return null;
        }
        for (PkGroupAttributeBean.MemberListBean bean : memberList) {
            if (bean == null) {
                continue;
            }
            if (TextUtils.equals(userId, bean.getAnchorUserId())) {
                return bean.getTeamId();
            }
        }
        return null;
    }

    /**
     * The winner string may name an anchor or a team. It is first tried as an anchor id, then
     * parsed as a team number that some member must have. For example, winner "2" with no anchor
     * "2" and a member in team 2 gives 2, while "abc" fails to parse and gives null.
     */
    private Integer findWinnerGroupPkTeamId(List<PkGroupAttributeBean.MemberListBean> memberList, String winner) {
        Integer teamId = findGroupPkTeamId(memberList, winner);
        if (teamId != null && teamId > 0) {
            return teamId;
        }
        try {
            int teamNo = Integer.parseInt(winner);
            return hasGroupPkTeamId(memberList, teamNo) ? teamNo : null;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Reads the team total from the first member of that team that carries one. Members without a
     * teamId or total are skipped, and 0 is returned if none match.
     */
    private long resolveGroupPkTeamValue(List<PkGroupAttributeBean.MemberListBean> memberList, int teamId) {
        if (memberList == null) {
            return 0;
        }
        for (PkGroupAttributeBean.MemberListBean bean : memberList) {
            if (bean == null || bean.getTeamId() == null || bean.getTeamId() != teamId
                || bean.getTeamContValue() == null) {
                continue;
            }
            return bean.getTeamContValue();
        }
        return 0;
    }

    /**
     * Same as the team lookup, but for the first member of any positive team other than the
     * excluded one; with three or more teams, only the first other team found counts.
     */
    private long resolveOpponentGroupPkTeamValue(List<PkGroupAttributeBean.MemberListBean> memberList,
        int excludedTeamId) {
        if (memberList == null) {
            return 0;
        }
        for (PkGroupAttributeBean.MemberListBean bean : memberList) {
            if (bean == null || bean.getTeamId() == null || bean.getTeamId() <= 0 || bean.getTeamId() == excludedTeamId
                || bean.getTeamContValue() == null) {
                continue;
            }
            return bean.getTeamContValue();
        }
        return 0;
    }

    /**
     * More than two members counts as multi-anchor, which hides the audio button and, at the end,
     * the progress animation.
     */
    private boolean isMultiAnchorPk(List<PkGroupAttributeBean.MemberListBean> memberList) {
        return memberList != null && memberList.size() > 2;
    }

    private boolean isGroupMultiAnchorPk(List<PkGroupAttributeBean.MemberListBean> memberList) {
        return isMultiAnchorPk(memberList) && hasGroupPkTeam(memberList);
    }

    private boolean isFreeForAllMultiPk(List<PkGroupAttributeBean.MemberListBean> memberList) {
        return memberList != null && memberList.size() > 2 && !hasGroupPkTeam(memberList);
    }

    private boolean hasGroupPkTeam(List<PkGroupAttributeBean.MemberListBean> memberList) {
        if (memberList == null) {
            return false;
        }
        for (PkGroupAttributeBean.MemberListBean bean : memberList) {
            if (bean != null && bean.getTeamId() != null && bean.getTeamId() > 0) {
                return true;
            }
        }
        return false;
    }

    private boolean hasGroupPkTeamId(List<PkGroupAttributeBean.MemberListBean> memberList, int teamId) {
        if (memberList == null || teamId <= 0) {
            return false;
        }
        for (PkGroupAttributeBean.MemberListBean bean : memberList) {
            if (bean != null && bean.getTeamId() != null && bean.getTeamId() == teamId) {
                return true;
            }
        }
        return false;
    }

    /**
     * In a team PK with more than two members, the side wins when the user's team equals the
     * winning team. If either team cannot be resolved, or in any other PK type, the user id must
     * equal the winner string exactly.
     */
    private boolean isCurrentSidePkWinner(PkGroupAttributeBean bean,
        List<PkGroupAttributeBean.MemberListBean> memberList, String userId) {
        if (isGroupMultiAnchorPk(memberList)) {
            Integer currentTeamId = findGroupPkTeamId(memberList, userId);
            Integer winnerTeamId = findWinnerGroupPkTeamId(memberList, bean.getWinner());
            if (currentTeamId != null && currentTeamId > 0 && winnerTeamId != null && winnerTeamId > 0) {
                return currentTeamId.equals(winnerTeamId);
            }
        }
        return TextUtils.equals(userId, bean.getWinner());
    }

    /**
     * Skips views that are null, GONE or not yet measured, but INVISIBLE views still count. For
     * example, a view at window y 120 that is 40 px high gives 160 if no other view reaches lower.
     */
    private int maxBottomInWindow(View... views) {
        int[] location = new int[2];
        int maxBottom = 0;
        for (View view : views) {
            if (view == null || view.getVisibility() == GONE || view.getHeight() == 0) {
                continue;
            }
            view.getLocationInWindow(location);
            maxBottom = Math.max(maxBottom, location[1] + view.getHeight());
        }
        return maxBottom;
    }

    /**
     * 更新PK结束画面
     */
    public void updatePkViewToThank(PkGroupAttributeBean bean) {
        // Switches both PK layouts to the end-of-match screen: result images and animation, win
        // streak and MVP. After 3 seconds it hides the result banners and leaves the rest for
        // restartPKView or changePkViewState. Visibility is applied both before and after drawing,
        // so settings forced in between are corrected.
        IncludeLivePkTopBinding topBinding = IncludeLivePkTopBinding.bind(pkIncludeTop);
        IncludeLivePkBinding pkBinding = IncludeLivePkBinding.bind(pkInclude);
        List<PkGroupAttributeBean.MemberListBean> memberList = bean.getMemberList();
        boolean multiAnchorPk = isMultiAnchorPk(memberList);
        int memberCount = memberList == null ? 0 : memberList.size();
        boolean showCurrentAnchorContribution =
            AnchorGroupMemberInfoUi.shouldShowCurrentAnchorContribution(memberCount);
        boolean showOpponentContribution = AnchorGroupMemberInfoUi.shouldShowOpponentContribution(memberCount);
        int currentAnchorContributionOffsetYDp =
            AnchorGroupMemberInfoUi.getCurrentAnchorContributionOffsetYDp(memberCount);
        updatePkBottomContributionVisibility(pkBinding, showCurrentAnchorContribution, showOpponentContribution,
            currentAnchorContributionOffsetYDp);
        updatePkTopProgressVisibility(topBinding, !isFreeForAllMultiPk(memberList),
            !multiAnchorPk);

        ((TextView) pkIncludeTop.findViewById(R.id.tvTime)).setCompoundDrawables(null, null, null, null);
        ((TextView) pkIncludeTop.findViewById(R.id.tvTime)).setTextColor(Color.parseColor("#FFCC39"));

        // pk结束画面
        topBinding.svgaPk.setX(topBinding.pKProgressView.getLastPos());
        // Cleared so the next PK's first updatePkView replays the start animation.
        isSvgaStart = false;
        // When AnchorGroupMemberInfoUi gives no legacy result for this member count, every result
        // view is hidden and no result animation plays.
        if (!AnchorGroupMemberInfoUi.shouldShowLegacyPkResult(memberList == null ? 0 : memberList.size())) {
            topBinding.ivPkResult.setVisibility(GONE);
            topBinding.groupResult.setVisibility(GONE);
            topBinding.groupMvp.setVisibility(GONE);
            pkBinding.ivPkSuccess.setVisibility(GONE);
            pkBinding.ivPkFail.setVisibility(GONE);
        } else {
            // Result 2 picks win or loss from the logged-in user's side, result 1 uses the draw
            // images, and any other value changes no result images. On a loss, the two bottom
            // images swap, so the success slot shows the fail image.
            if (bean.getResult() == 2) {
                if (isCurrentSidePkWinner(bean, memberList, TUILogin.getUserId())) {
                    pkBinding.ivPkSuccess.setImageResource(R.drawable.zentetec_ic_pk_result_suc);
                    pkBinding.ivPkFail.setImageResource(R.drawable.zentetec_ic_pk_result_fail);
                    pkSvgaName = "pk_suc.svga";
                    SvgaUtils.play("pk_suc.svga", topBinding.svgaPk);
                    topBinding.ivPkResult.setImageResource(R.drawable.zentetec_ic_pk_result_suc);
                    // The result group is shown only on a win.
                    topBinding.groupResult.setVisibility(VISIBLE);
                } else {
                    pkBinding.ivPkSuccess.setImageResource(R.drawable.zentetec_ic_pk_result_fail);
                    pkBinding.ivPkFail.setImageResource(R.drawable.zentetec_ic_pk_result_suc);
                    pkSvgaName = "pk_fail.svga";
                    SvgaUtils.play("pk_fail.svga", topBinding.svgaPk);
                    topBinding.ivPkResult.setImageResource(R.drawable.zentetec_ic_pk_result_fail);
                    topBinding.groupResult.setVisibility(GONE);
                }
                topBinding.ivPkResult.setVisibility(VISIBLE);
                topBinding.groupMvp.setVisibility(VISIBLE);
                pkBinding.ivPkSuccess.setVisibility(VISIBLE);
                pkBinding.ivPkFail.setVisibility(VISIBLE);
            } else if (bean.getResult() == 1) {
                pkSvgaName = "pk_draw.svga";
                SvgaUtils.play("pk_draw.svga", topBinding.svgaPk);
                pkBinding.ivPkSuccess.setImageResource(R.drawable.zentetec_ic_pk_result_draw);
                pkBinding.ivPkFail.setImageResource(R.drawable.zentetec_ic_pk_result_draw);
                topBinding.ivPkResult.setImageResource(R.drawable.zentetec_ic_pk_result_draw);
                pkBinding.ivPkSuccess.setVisibility(VISIBLE);
                pkBinding.ivPkFail.setVisibility(VISIBLE);
                topBinding.groupResult.setVisibility(GONE);
                topBinding.ivPkResult.setVisibility(VISIBLE);
            }
        }


        if (memberList != null) {

            //pk说明
            topBinding.tvWin.setText(TextSpanUtils.setGradientSpan("连胜", Color.parseColor("#FFF9EA"),
                    Color.parseColor("#FFF09A"), false),
                TextView.BufferType.SPANNABLE);

            // The streak caption is always set; streaks and MVP are then drawn member by member.
            for (int i = 0; i < memberList.size(); i++) {
                PkGroupAttributeBean.MemberListBean memberListBean = memberList.get(i);
                //连胜次数
                if (memberListBean.getWinNum() > 0) {
                    // The left streak shows only when this member won and the winner is the
                    // logged-in user. Otherwise, when failer is not "0", this member's streak goes
                    // on the right. Members with no streak are skipped.
                    if (memberListBean.getAnchorUserId().equals(bean.getWinner())
                        && TUILogin.getUserId().equals(bean.getWinner())) {
                        LogUtils.e("胜利次数===" + memberListBean.getWinNum());
                        topBinding.tvWinNum.setText(TextSpanUtils.setGradientSpan(memberListBean.getWinNum() + "",
                                Color.parseColor("#FFF9EA"),
                                Color.parseColor("#FFF09A"), false),
                            TextView.BufferType.SPANNABLE);
                        topBinding.tvWinNum.setVisibility(VISIBLE);
                        topBinding.tvWin.setVisibility(VISIBLE);

                        pkBinding.tvLeftSucNum.setText(memberListBean.getWinNum() + "连胜");
                        pkBinding.tvLeftSucNum.setVisibility(VISIBLE);
                        pkBinding.tvRightSucNum.setVisibility(INVISIBLE);
                    } else if (!"0".equals(bean.getFailer())) {

                        LogUtils.e("对方胜利次数===" + memberListBean.getWinNum());
                        pkBinding.tvRightSucNum.setText(memberListBean.getWinNum() + "连胜");
                        pkBinding.tvRightSucNum.setVisibility(VISIBLE);
                        pkBinding.tvLeftSucNum.setVisibility(INVISIBLE);
                    }
                }

                List<PkGroupAttributeBean.LiveUserDto> userDtoList = memberListBean.getUserList();
                // Members without contributors get no MVP.
                if (userDtoList == null || userDtoList.isEmpty()) {
                    continue;
                }


                //胜利主播展示
                if (mRoomId.equals(memberListBean.getAnchorUserId()) && memberListBean.getAnchorUserId().equals(bean.getWinner())) {
                    // The MVP is the winning member's first contributor, marked on the left when
                    // the winner is this room and on the right otherwise.
                    pkBinding.ivLeftMvp.setVisibility(VISIBLE);
                    ImageLoader.loadCircleImage(getContext(), topBinding.ivMvpHead, userDtoList.get(0).getHeadImgUrl());
                    topBinding.tvMvpName.setText(userDtoList.get(0).getNickName());
                } else if (memberListBean.getAnchorUserId().equals(bean.getWinner()) ) {
                    pkBinding.ivRigthMvp.setVisibility(VISIBLE);
                    ImageLoader.loadCircleImage(getContext(), topBinding.ivMvpHead, userDtoList.get(0).getHeadImgUrl());
                    topBinding.tvMvpName.setText(userDtoList.get(0).getNickName());
                }


            }
        }

        updatePkTopProgressVisibility(topBinding, !isFreeForAllMultiPk(memberList),
            !multiAnchorPk);
        // In a multi-anchor PK, the progress animation is stopped and hidden after the results are
        // drawn.
        if (multiAnchorPk) {
            topBinding.svgaPk.stopAnimation();
            topBinding.svgaPk.setVisibility(GONE);
        }
        updatePkBottomContributionVisibility(pkBinding, showCurrentAnchorContribution, showOpponentContribution,
            currentAnchorContributionOffsetYDp);
        // After about three seconds, the result image, result group and MVP group are hidden
        // again. The background step does no work, and the success callback that hides the views
        // is delivered on the main thread.
        ThreadUtils.executeByCachedWithDelay(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public void onSuccess(Object result) {
                topBinding.ivPkResult.setVisibility(GONE);
                topBinding.groupResult.setVisibility(GONE);
                topBinding.groupMvp.setVisibility(GONE);
            }

            @Override
            public Object doInBackground() throws Throwable {
                return null;
            }
        }, 3, TimeUnit.SECONDS);
    }
}
