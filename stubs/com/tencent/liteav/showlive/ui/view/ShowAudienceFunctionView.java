/* Stand-in for the TRTC show-live module (com.tencent.liteav.showlive), whose source is not in this tree: only the members this app calls. */
package com.tencent.liteav.showlive.ui.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ClickUtils;
import com.tencent.liteav.showlive.databinding.ShowliveShowAudienceFunctionViewBinding;
import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.tencent.liteav.showlive.ui.bean.VerticallyScrollBean;
import com.tencent.liteav.showlive.ui.utils.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuicore.model.RichUserBean;
import com.tencent.qcloud.tuicore.view.LivePKPlayNameView;
import com.tencent.qcloud.tuikit.tuigift.listener.OnFunctionListener;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.youth.banner.Banner;

import java.math.BigInteger;
import java.util.List;

/*
 * The audience's overlay in a live room (layout showlive_show_audience_function_view): anchor
 * card, follow button, level/experience, popularity and wish banners, PK bars and the bottom
 * menu. It shows what the room screen sets and reports taps to the OnFunctionListener.
 */
public class ShowAudienceFunctionView extends FrameLayout {
    private final ShowliveShowAudienceFunctionViewBinding binding;
    private OnFunctionListener listener;
    private TUIPlayerView playerView;
    private String roomId;
    private String ownerId;
    private boolean dataSet;
    private boolean loopDataSet;
    private String freeGiftIconUrl;
    private float lightProgress;

    public ShowAudienceFunctionView(Context context) {
        this(context, null);
    }

    public ShowAudienceFunctionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ShowliveShowAudienceFunctionViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.include.tvFollowAnchor.setOnClickListener(v -> {
            if (listener != null) listener.followTheAnchor();
        });
        binding.include.tvFansLevel.setOnClickListener(v -> { // the fans tag that follows the follow: the fans group
            if (listener != null) listener.unFollowTheAnchor();
        });
        binding.include.ivAnchorHead.setOnClickListener(v -> {
            if (listener != null) listener.showAnchor(ownerId, true);
        });
        binding.ivGift.setOnClickListener(v -> {
            if (listener != null) listener.showGiftDialog();
        });
        binding.ivLink.setOnClickListener(v -> {
            if (listener != null) listener.onLink();
        });
        binding.playbill.setOnClickListener(v -> {
            if (listener != null) listener.showPlayBillDialog();
        });
        binding.freeGiftView.setOnClickListener(v -> {
            if (listener != null) listener.sendFreeGift();
        });
        binding.llAudienceLiveAudienceList.ivClose.setOnClickListener(v -> closeLive());
        binding.llAudienceLiveAudienceList.rankAudienceLayout.setOnClickListener(v -> {
            if (listener != null) listener.showRankAudienceDialog();
        });
        binding.clickBannerPopularity.setOnClickListener(v -> {
            if (listener != null) listener.showPopularityListPanel(0);
        });
        binding.pkInclude.viewFollow.setOnClickListener(v -> {
            if (listener != null) listener.followPkUser(false, roomId);
        });
    }

    public void setListener(OnFunctionListener listener) {
        this.listener = listener;
    }

    public void setTUIPlayerView(TUIPlayerView view) {
        this.playerView = view;
    }

    public void closeLive() {
        if (listener != null) listener.onClose();
    }

    public void destroy() {
        listener = null;
        playerView = null;
        binding.bannerPopularity.stopFlipping();
    }

    // ---- anchor card ----

    public void setAnchorInfo(String coverUrl, String roomName, int roomId, String ownerId) {
        this.roomId = String.valueOf(roomId);
        this.ownerId = ownerId;
        binding.include.tvAnchorName.setText(roomName);
        ImageLoader.loadImage(getContext(), binding.include.ivAnchorHead, coverUrl);
        dataSet = true;
    }

    public boolean isSetDataed() {
        return dataSet;
    }

    public void setLiveName(String name) {
        binding.include.tvAnchorName.setText(name);
    }

    public void setLiveCoverUrl(String url) {
        ImageLoader.loadImage(getContext(), binding.include.ivAnchorHead, url);
    }

    /* Following hides the follow button; fansGroupStatus is the viewer's fans-group state. */
    public void setIsLike(boolean like, int fansGroupStatus) {
        binding.include.tvFollowAnchor.setVisibility(like ? GONE : VISIBLE);
        binding.include.tvFansLevel.setVisibility(like ? VISIBLE : GONE);
    }

    public void setFansLevel(String level) {
        binding.include.tvFansLevel.setText(level);
    }

    public void setLevel(int level) {
        binding.levelTv.setLevel(level);
    }

    public void setExpDistance(int distance, String expValue) {
        binding.tvPoorValue.setText(String.valueOf(distance));
    }

    public void setLlExpClick(ClickUtils.OnDebouncingClickListener listener) {
        binding.llExp.setOnClickListener(listener);
    }

    public void setHotValue(String hot) {
        binding.tvNum.setText(TextUtils.isEmpty(hot) ? "0" : hot);
    }

    /* Like count and viewer count, shown alternately in the anchor card. */
    public void setLoopValue(String likeNum, String viewerNum) {
        if (!loopDataSet && getContext() instanceof FragmentActivity) {
            binding.include.liveLoopView.setData((FragmentActivity) getContext(), likeNum, viewerNum);
            loopDataSet = true;
        } else if (loopDataSet) {
            binding.include.liveLoopView.addData(likeNum, viewerNum);
        }
    }

    /* The top three spenders, as the JSON list the room attributes carry; their avatars are shown. */
    public void setRichUser(String json) {
        ImageView[] heads = {binding.llAudienceLiveAudienceList.ivAudience1,
                binding.llAudienceLiveAudienceList.ivAudience2, binding.llAudienceLiveAudienceList.ivAudience3};
        List<RichUserBean> users = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                users = new Gson().fromJson(json, new TypeToken<List<RichUserBean>>() {
                }.getType());
            } catch (RuntimeException ignored) {
                users = null;
            }
        }
        for (int i = 0; i < heads.length; i++) {
            if (users != null && i < users.size() && users.get(i) != null) {
                heads[i].setVisibility(VISIBLE);
                ImageLoader.loadCircleImage(getContext(), heads[i], users.get(i).getHeadImgUrl());
            } else {
                heads[i].setVisibility(GONE);
            }
        }
    }

    // ---- banners and menu ----

    public void setPopularityRankList(List<VerticallyScrollBean> list) {
        boolean has = list != null && !list.isEmpty();
        binding.bannerPopularity.setVisibility(has ? VISIBLE : GONE);
        if (has) binding.bannerPopularity.setList(list);
    }

    public void addWishBanner(Banner banner) {
        if (banner == null) return;
        if (banner.getParent() != null) ((android.view.ViewGroup) banner.getParent()).removeView(banner);
        binding.bannerWish.removeAllViews();
        binding.bannerWish.addView(banner);
    }

    public void addActionBanner(Banner banner) {
        if (banner == null) return;
        if (banner.getParent() != null) ((android.view.ViewGroup) banner.getParent()).removeView(banner);
        binding.actionView.removeAllViews();
        binding.actionView.addView(banner);
    }

    public void actionBannerVisible(int visibility) {
        binding.actionView.setVisibility(visibility);
    }

    /* Number of open tasks on the tools entry (jumpUrl is where the entry leads). */
    public void setToolsNum(int num, String jumpUrl) {
        binding.tvUnread.setVisibility(num > 0 ? VISIBLE : GONE);
        binding.tvUnread.setText(String.valueOf(num));
        binding.ivMore.setOnClickListener(v -> {
            if (listener != null && !TextUtils.isEmpty(jumpUrl)) listener.goWeb(jumpUrl);
        });
    }

    public void hasNewGift(int visibility) {
        binding.tvGiftFlag.setVisibility(visibility);
    }

    public void setPlaybillVisible(boolean hide) {
        binding.playbill.setVisibility(hide ? GONE : VISIBLE);
    }

    public void setViewMicOpen(boolean open) {
        binding.clLink.setVisibility(open ? VISIBLE : GONE);
    }

    public View getLinkView() {
        return binding.ivLink;
    }

    // ---- free gift ----

    public void showFreeGiftNumberView(boolean show) {
        binding.freeGiftView.setVisibility(show ? VISIBLE : GONE);
    }

    public void loadFreeGiftIcon(String url) {
        freeGiftIconUrl = url;
    }

    public void clickFreeLoveGift() {
        binding.freeGiftView.performClick();
    }

    /* Shows the heart icon with a short pulse. */
    public void addHeartView() {
        binding.heartIconIv.setVisibility(VISIBLE);
        ObjectAnimator.ofPropertyValuesHolder(binding.heartIconIv,
                PropertyValuesHolder.ofFloat(SCALE_X, 1f, 1.3f, 1f),
                PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 1.3f, 1f)).setDuration(600).start();
    }

    // ---- PK ----

    public void changePkViewState(boolean pk) {
        binding.pkInclude.getRoot().setVisibility(pk ? VISIBLE : GONE);
        binding.pkIncludeTop.getRoot().setVisibility(pk ? VISIBLE : GONE);
    }

    public void restartPKView() {
        binding.pkIncludeTop.pKProgressView.setLeftNum(BigInteger.ZERO);
        binding.pkIncludeTop.pKProgressView.setRightNum(BigInteger.ZERO);
        binding.pkIncludeTop.tvTime.setText("");
        binding.pkIncludeTop.ivPkResult.setVisibility(INVISIBLE);
        binding.pkInclude.ivPkSuccess.setVisibility(INVISIBLE);
        binding.pkInclude.ivPkFail.setVisibility(INVISIBLE);
        binding.pkInclude.livePKPlayNameView.setVisibility(GONE);
    }

    /* This room's team score goes on the left of the PK bar, the other side's on the right. */
    public void updatePkView(PkGroupAttributeBean bean, boolean fullscreen) {
        if (bean == null || bean.getMemberList() == null) return;
        long left = 0;
        long right = 0;
        for (PkGroupAttributeBean.MemberListBean m : bean.getMemberList()) {
            if (ownerId != null && ownerId.equals(m.getAnchorUserId())) {
                left += m.getContValue();
            } else {
                right += m.getContValue();
                binding.pkInclude.tvPKUserName.setText(m.getNickName());
                ImageLoader.loadCircleImage(getContext(), binding.pkInclude.ivRHead, m.getHeadImgUrl());
            }
        }
        binding.pkIncludeTop.pKProgressView.setLeftNum(BigInteger.valueOf(left));
        binding.pkIncludeTop.pKProgressView.setRightNum(BigInteger.valueOf(right));
    }

    public void updatePkViewToThank(PkGroupAttributeBean bean) {
        updatePkView(bean, false);
    }

    /* Shows the other anchor's voice state. */
    public void updatePKAudio(PkGroupAttributeBean bean) {
        if (bean == null || bean.getMemberList() == null) return;
        for (PkGroupAttributeBean.MemberListBean m : bean.getMemberList()) {
            if (ownerId == null || !ownerId.equals(m.getAnchorUserId())) {
                binding.pkIncludeTop.ivAudio.setVisibility(m.getVoiceClose() == 1 ? VISIBLE : GONE);
            }
        }
    }

    public void updatePkFollow(boolean followed) {
        binding.pkInclude.viewFollow.setVisibility(followed ? GONE : VISIBLE);
    }

    public void updatePkUserFollow(boolean followed, boolean hasPkUser, String liveId) {
        binding.pkInclude.viewFollow.setVisibility(hasPkUser && !followed ? VISIBLE : GONE);
    }

    public void showPkTime() {
        binding.pkIncludeTop.flTime.setVisibility(VISIBLE);
    }

    public void setPkTime(String time) {
        binding.pkIncludeTop.tvTime.setText(time);
    }

    public void showCountdownHeartBeat() {
        binding.pkIncludeTop.heartBeatView.setVisibility(VISIBLE);
    }

    public void hideCountdownHeartBeat() {
        binding.pkIncludeTop.heartBeatView.setVisibility(GONE);
    }

    public LivePKPlayNameView getTvPkPlay() {
        return binding.pkInclude.livePKPlayNameView;
    }

    public String getTvPkPlayText() {
        return binding.pkInclude.livePKPlayNameView.getTvText();
    }

    public void setPkPlayText(String text) {
        binding.pkInclude.livePKPlayNameView.setVisibility(VISIBLE);
        binding.pkInclude.livePKPlayNameView.setPkPlayText(text);
    }

    public void setPkPlayBackground(int res) {
        binding.pkInclude.livePKPlayNameView.setVisibility(VISIBLE);
        binding.pkInclude.livePKPlayNameView.setPkPlayBackground(res);
    }

    /* Progress (0..1) of the PK play task, with its light animation. */
    public void startLightAnima(float progress) {
        lightProgress = progress;
        binding.pkInclude.livePKPlayNameView.setProgress(progress);
        binding.pkInclude.livePKPlayNameView.showAnimation();
    }
}
