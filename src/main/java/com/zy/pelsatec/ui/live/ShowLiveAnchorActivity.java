package com.zy.pelsatec.ui.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.tencent.liteav.showlive.databinding.ShowliveAnchorActivityBinding;
import com.tencent.liteav.showlive.databinding.ShowliveOverLiveBinding;
import com.tencent.liteav.showlive.model.services.RoomService;
import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.liteav.showlive.ui.view.ShowAnchorFunctionView;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.model.ExtInfo;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView;
import com.tencent.qcloud.tuikit.tuigift.view.TUIGiftPlayView;
import com.zy.pelsatec.R;
import com.pelsatec.base.BaseActivity;
import com.zy.pelsatec.model.responseBean.BGMResponse;
import com.zy.pelsatec.model.responseBean.BannerResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.GiftResourceResponse;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.zy.pelsatec.model.responseBean.LiveWishGiftResponse;
import com.zy.pelsatec.model.responseBean.RechargeResponse;
import com.zy.pelsatec.ui.live.bean.LinkUserResponse;
import com.zy.pelsatec.ui.live.bean.LiveInfoResponse;
import com.zy.pelsatec.ui.live.bean.LiveLevelUpResponse;
import com.zy.pelsatec.ui.live.bean.LiveLinkResponse;
import com.zy.pelsatec.ui.live.bean.LiveOverResponse;
import com.zy.pelsatec.ui.live.bean.LivePkHistoryResponse;
import com.zy.pelsatec.ui.live.bean.LivePkSettingResponse;
import com.zy.pelsatec.ui.live.bean.UserLiveRoomInfo;

import app.live.link.ShowLivePresenter;
import contract.ShowLiveAudienceView;

import java.util.ArrayList;
import java.util.List;

/**
 * The anchor's live screen (showlive_anchor_activity), opened by the live tab's "开始直播" with the
 * room's liveName and liveCoverUrl: it starts the live (/live 1 without an anchorUserId opens the
 * caller's own room), pushes to the returned push URL, enters the room's IM group and shows the
 * barrages and gifts that reach it; the close button ends the live (/live 2) and shows the summary
 * (showlive_over_live).
 */
public class ShowLiveAnchorActivity extends BaseActivity<ShowliveAnchorActivityBinding, ShowLivePresenter>
        implements ShowLiveAudienceView {

    public String liveName;
    public String liveCoverUrl;
    public String liveId = "";
    public String roomId = "";
    public TUIBarrageDisplayView barrageDisplayView;
    public TUIGiftPlayView giftPlayView;
    public boolean liveEnded;

    @Override
    public void preInit() {
        if (presenter == null) {
            presenter = new ShowLivePresenter();
            presenter.onAttach(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.showlive_anchor_activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        liveName = getIntent().getStringExtra("liveName");
        liveCoverUrl = getIntent().getStringExtra("liveCoverUrl");
        ShowAnchorFunctionView functionView = binding.anchorFunctionView;
        functionView.setTUIPusherView(binding.anchorPusherView);
        functionView.setLiveName(TextUtils.isEmpty(liveName) ? TUILogin.getNickName() : liveName);
        if (!TextUtils.isEmpty(liveCoverUrl)) {
            functionView.setLiveCoverUrl(liveCoverUrl);
        }
        functionView.setListener(new AnchorFunctionListener());
        binding.ivClose.setOnClickListener(v -> functionView.closeLive());
        LiveConstants.isInLive = true;
        presenter.startPushLive(1, "", 0);
    }

    @Override
    public void onStartLiveSuccess(LiveInfoResponse response) {
        if (liveEnded) {
            return;
        }
        liveId = response.id;
        roomId = response.userId;
        LiveConstants.isLiving = true;
        ShowAnchorFunctionView functionView = binding.anchorFunctionView;
        functionView.setRoomId(roomId);
        functionView.setHotValue(response.hot);
        binding.anchorPusherView.start(response.livePushUrl);

        RelativeLayout root = binding.getRoot();
        giftPlayView = new TUIGiftPlayView(this, roomId);
        giftPlayView.setListener(this::onGiftReceived);
        root.addView(giftPlayView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        barrageDisplayView = new TUIBarrageDisplayView(this, roomId);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (getResources().getDisplayMetrics().density * 200));
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        root.addView(barrageDisplayView, lp);

        RoomService.getInstance().enterRoom(roomId, (code, msg) -> {
            if (code == 0) {
                presenter.sendWelcomeTips(TUIBarragePresenter.getInstance(), barrageDisplayView);
            }
        });
    }

    /** A gift received in the room's group: the gift flag shows and the barrage list tells who sent what. */
    public void onGiftReceived(TUIGiftModel gift) {
        binding.anchorFunctionView.hasNewGift(View.VISIBLE);
        TUIBarrageModel model = new TUIBarrageModel();
        model.message = "送出 " + gift.giftName + " x" + Math.max(1, gift.giftNumber);
        model.extInfo.put("userId", gift.userId);
        model.extInfo.put("userName", gift.userName);
        barrageDisplayView.receiveBarrage(model);
    }

    @Override
    public void onStartPushLiveFailed(int code, String message) {
        LiveConstants.isInLive = false;
        finish();
    }

    /** Ends the live: the push stops, the room is left, and the end request's answer shows the summary. */
    public void endLive() {
        if (liveEnded) {
            return;
        }
        liveEnded = true;
        binding.anchorPusherView.stop();
        if (!TextUtils.isEmpty(roomId)) {
            RoomService.getInstance().exitRoom(roomId, null);
        }
        presenter.endLive(liveId, "", 1, true);
    }

    @Override
    public void onLiveOver(LiveOverResponse response, boolean isEnd) {
        LiveConstants.isLiving = false;
        LiveConstants.isInLive = false;
        releaseViews();
        ShowliveOverLiveBinding over = ShowliveOverLiveBinding.inflate(getLayoutInflater());
        setContentView(over.getRoot());
        over.goBackBtn.setOnClickListener(v -> finish());
        LiveOverResponse.LiveOverInfo info = response == null ? null : response.getLiveInfo();
        if (info == null) {
            return;
        }
        over.nameTv.setText(TUILogin.getNickName());
        if (!TextUtils.isEmpty(info.getLiveCoverUrl())) {
            Glide.with(this).load(info.getLiveCoverUrl()).into(over.headIv);
        }
        long seconds = parseLong(info.getLiveDuration());
        over.liveTimeLengthTv.setText(String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        over.watchNumberTv.setText(info.getViewNum());
        over.incomeTv.setText(info.getGiftQuartz());
        over.giftNumberTv.setText(info.getAllGiftNum());
        over.followTv.setText(info.getLikeNum());
        over.growthValueTv.setText(info.getExpValue());
        over.fansGroupNumTv.setText(info.getFansLightNum());
        over.fansGroupViewTv.setText(info.getFansViewNum());
    }

    @Override
    public void onEndLiveFailed() {
        liveEnded = false;
    }

    @Override
    public void onEndLiveServerFailure() {
        liveEnded = false;
    }

    @Override
    public void onBackPressed() {
        if (liveEnded) {
            super.onBackPressed();
        } else {
            binding.anchorFunctionView.closeLive();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseViews();
        if (!liveEnded) {
            LiveConstants.isLiving = false;
            LiveConstants.isInLive = false;
        }
    }

    private void releaseViews() {
        if (barrageDisplayView != null) {
            barrageDisplayView.destroy();
            barrageDisplayView = null;
        }
        if (giftPlayView != null) {
            giftPlayView.destroy();
            giftPlayView = null;
        }
        binding.anchorFunctionView.destroy();
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The function view's buttons: close ends the live; the rest open nothing here. */
    private final class AnchorFunctionListener implements ShowAnchorFunctionView.OnFunctionListener {
        @Override public void onClose() { endLive(); }
        @Override public void closeLive() { endLive(); }
        @Override public void showWishListPanel() { }
        @Override public void showRoomManager() { }
        @Override public void showPk() { }
        @Override public void showPKing(ShowAnchorFunctionView.ResponseCallback callback) { }
        @Override public void showAnchor(String anchorId, boolean isPk) { }
        @Override public void showPopularityListPanel(int index) { }
        @Override public void showRankAudienceDialog() { }
        @Override public void showStickerPanel() { }
        @Override public void showUserCard(String userId, String userName, boolean isOpponent) { }
        @Override public void showRichSeatsGuide() { }
        @Override public void showGiftDialog() { binding.anchorFunctionView.hasNewGift(View.GONE); }
        @Override public void closePkAudio(boolean isClose) { }
        @Override public void onShare() { }
        @Override public void showFansGroupPanel() { }
        @Override public void showPlayBillDialog() { }
        @Override public void gotoWebView(String url) { }
        @Override public void netConnected() { }
        @Override public void linkClick() { }
    }

    // ---- ShowLiveAudienceView: the presenter's calls that the anchor's screen does not use ----

    @Override
    public UserLiveRoomInfo getUserLiveRoomInfo() {
        return new UserLiveRoomInfo(TUILogin.getUserId(), TUILogin.getNickName(), liveId, liveCoverUrl, 0, 0, 0);
    }

    @Override public void aiteTaMessage(String userId, String nickName) { }
    @Override public void moneyNotEnough() { }
    @Override public void onGiftSent(GiftListBean giftBean, String toUserId, String username, int giftNumber, int userBalance, boolean comboFinished, boolean isProp) { }
    @Override public void onGiftFailed(String message) { }
    @Override public void onFansGroupJoined(String fansGroupMessage, int reLight) { }
    @Override public void onPkConfigUpdated(PkGroupAttributeBean.LivePKPlayConfig livePKPlayConfig) { }
    @Override public void onPkHistoryLoaded(boolean first, LivePkHistoryResponse response) { }
    @Override public void onPkSettingLoaded(LivePkSettingResponse pkSettingResponse) { }
    @Override public void onRecommendListLoaded(LiveRoomResponse response) { }
    @Override public void onLevelUp(String liveId, List<LiveLevelUpResponse.LiveLevelUpBean> liveLevelUpBeans) { }
    @Override public void onTaskInfoReceived(String taskId, ExtInfo extInfo, boolean isLike2) { }
    @Override public void onActionBannerLoaded(BannerResponse response) { }
    @Override public void onBannerResponse(BannerResponse response) { }
    @Override public void onBgmLoaded(BGMResponse response) { }
    @Override public void onGiftResourceLoaded(GiftResourceResponse res) { }
    @Override public void onLinkUsersLoaded(LinkUserResponse response) { }
    @Override public void onLinkInfoLoaded(LiveLinkResponse linkResponse) { }
    @Override public void onLinkStopped() { }
    @Override public void onLinkCameraStateChanged(boolean isCameraOpen, boolean isRequest) { }
    @Override public void onWishGiftLoaded(LiveWishGiftResponse response) { }
    @Override public void onRechargeResponse(RechargeResponse response) { }
    @Override public void onFollowChanged(String userId, int followStatus) { }
    @Override public List<String> getMenuItems(int imGroupRole, boolean isShutOfChat, boolean reasonContent, boolean isInBlackList) { return new ArrayList<>(); }
    @Override public void openManagerPanel() { }
    @Override public void onUserCardGiftClick(String entryName, String giftUserId, String anchorName) { }
    @Override public String getProgramId() { return ""; }
    @Override public String getFansGroupGiftId() { return ""; }
    @Override public void onPkHistoryLoaded() { }
    @Override public void onPkThankDurationLoaded(int pkThankDuration) { }
    @Override public void onChatDetailLoaded(boolean isMyLike, boolean isBlacked, String toUserId) { }
    @Override public void onPkVoiceSettingFailed() { }
    @Override public void onMicActionResult(boolean active, String userId, String micId) { }
    @Override public void onMicMuteChanged(boolean muted) { }
    @Override public void onWatchReported(String liveId) { }
    @Override public void onWishStateChanged(boolean enabled) { }
    @Override public void onFansTaskClick(String taskId) { }
}
