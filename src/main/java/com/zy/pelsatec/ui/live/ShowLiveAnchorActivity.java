package com.zy.pelsatec.ui.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.showlive.databinding.ShowliveAnchorActivityBinding;
import com.tencent.liteav.showlive.databinding.ShowliveOverLiveBinding;
import com.tencent.liteav.showlive.model.services.RoomService;
import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean;
import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.liteav.showlive.ui.dialog.PkCloseDialog;
import com.tencent.liteav.showlive.ui.dialog.PkRequestDialog;
import com.tencent.liteav.showlive.ui.dialog.PkSelectDialog;
import com.tencent.liteav.showlive.ui.view.ShowAnchorFunctionView;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.model.ExtInfo;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView;
import com.tencent.qcloud.tuikit.tuigift.view.TUIGiftPlayView;
import com.tencent.qcloud.tuikit.tuipusher.view.TUIPusherView;
import com.tencent.qcloud.tuikit.tuipusher.view.listener.TUIPusherViewListener;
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
import java.util.Map;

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
    public PkSelectDialog pkSelectDialog;
    public PkRequestDialog pkRequestDialog;
    public String pkId;
    /** The room's PK record (group attribute live_pk_record): the scores on the PK bar. */
    private final V2TIMGroupListener pkRecordListener = new V2TIMGroupListener() {
        @Override
        public void onGroupAttributeChanged(String groupID, Map<String, String> attributes) {
            PkGroupAttributeBean bean = GsonUtils.fromJson(attributes.get("live_pk_record"), PkGroupAttributeBean.class);
            if (groupID.equals(roomId) && bean != null && bean.getState() == 1) {
                binding.anchorFunctionView.updatePkView(bean);
            }
        }
    };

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
        binding.anchorPusherView.setTUIPusherViewListener(new AnchorPusherListener());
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

        V2TIMManager.getInstance().addGroupListener(pkRecordListener);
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
        V2TIMManager.getInstance().removeGroupListener(pkRecordListener);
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

    /** The function view's buttons: close ends the live; PK opens the PK list or, during a PK, its end; the rest open nothing here. */
    private final class AnchorFunctionListener implements ShowAnchorFunctionView.OnFunctionListener {
        @Override public void onClose() { endLive(); }
        @Override public void closeLive() { endLive(); }
        @Override public void showWishListPanel() { }
        @Override public void showRoomManager() { }
        @Override public void showPk() {
            pkSelectDialog = new PkSelectDialog(ShowLiveAnchorActivity.this);
            pkSelectDialog.setonPkSelectListener(new AnchorPkSelectListener());
            pkSelectDialog.showPkView();
            new XPopup.Builder(ShowLiveAnchorActivity.this).navigationBarColor(-16777216).asCustom(pkSelectDialog).show();
            presenter.loadPkList(ShowLiveAnchorActivity.this, false, null);
        }
        /** During a PK the PK button asks: end the PK (/live 38, both pushers stop it), end the live, or cancel. */
        @Override public void showPKing(ShowAnchorFunctionView.ResponseCallback callback) {
            PkCloseDialog dialog = new PkCloseDialog(ShowLiveAnchorActivity.this);
            dialog.setPKCloseDialogClickListener(new PkCloseDialog.PKCloseDialogClickListener() {
                @Override public void endLive() { binding.anchorFunctionView.closeLive(); }
                @Override public void endPk() {
                    presenter.closePk(ShowLiveAnchorActivity.this, 0, pkId);
                    callback.response(true, pkId, null);
                }
            });
            new XPopup.Builder(ShowLiveAnchorActivity.this).asCustom(dialog).show();
        }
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

    /** The PK select dialog's choices: the list (/live 39) and the invite (/live 36, then the pusher's request). */
    private final class AnchorPkSelectListener implements PkSelectDialog.OnPkSelectListener {
        @Override public void onPkSelect(LivePkHistoryBean bean) {
            presenter.sendPkInvite(ShowLiveAnchorActivity.this, bean.getUserId(), false, (success, userId, extInfo) -> {
                pkId = extInfo.getPkId();
                binding.anchorFunctionView.sendPkRequest(userId, extInfo);
            });
        }
        @Override public void onPkSetting(PkSelectDialog.ResponseCallback callback) { }
        @Override public void onPkMatch() { }
        @Override public void onPkCancel() { }
        @Override public void onPkRefresh(boolean isLoadMore, PkSelectDialog.ResponseCallback callback) {
            presenter.loadPkList(ShowLiveAnchorActivity.this, isLoadMore, callback);
        }
        @Override public void onPkHistory(boolean isLoadMore, PkSelectDialog.ResponseCallback callback) {
            presenter.loadPkHistory(ShowLiveAnchorActivity.this, isLoadMore, callback);
        }
        @Override public void onPkTimeShow() { }
        @Override public void onPkTimeSelect(String time) { }
        @Override public void onPkClose(boolean open) { }
        @Override public void onAnchorLinkToggle(boolean disabled) { }
        @Override public void onAnchorLinkRefresh(boolean isLoadMore, PkSelectDialog.ResponseCallback callback) { }
        @Override public void onAnchorLinkSelect(LivePkHistoryBean bean) { }
        @Override public void onAnchorLinkGroupPkStart(List<String> selectedUserIds, List<String> linkUserIds) { }
        @Override public void onAnchorLinkRegularPkStart(List<String> userIds) { }
        @Override public void onAnchorLinkEnd(String micId) { }
    }

    /** The pusher's PK signalling: an invitation opens the request dialog (its answer is /live 37); a started PK shows the PK bar. */
    private final class AnchorPusherListener implements TUIPusherViewListener {
        @Override public void onReceivePKRequest(TUIPusherView pusherView, String userId, ExtInfo extInfo, ResponseCallback callback) {
            pkRequestDialog = new PkRequestDialog(ShowLiveAnchorActivity.this);
            pkRequestDialog.setData(extInfo.getNickName(), extInfo.getHeadImgUrl(), String.valueOf(extInfo.getTime() / 60), false, false);
            pkRequestDialog.setOnPkRequestListener(new PkRequestDialog.OnPkRequestListener() {
                @Override public void onPkAccept() {
                    pkId = extInfo.getPkId();
                    presenter.respondPkInvite(ShowLiveAnchorActivity.this, userId, true, extInfo.getPkId(), callback);
                }
                @Override public void onPkReject() {
                    presenter.respondPkInvite(ShowLiveAnchorActivity.this, userId, false, extInfo.getPkId(), callback);
                }
                @Override public void onPkSetting() { }
            });
            new XPopup.Builder(ShowLiveAnchorActivity.this).navigationBarColor(-16777216).asCustom(pkRequestDialog).show();
        }
        @Override public void onStartPK(TUIPusherView pusherView) {
            binding.anchorFunctionView.setButtonPKState(ShowAnchorFunctionView.PKState.STOP);
            binding.anchorFunctionView.changePkViewState(true);
        }
        @Override public void onStopPK(TUIPusherView pusherView) {
            binding.anchorFunctionView.stopPk();
        }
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
    /** The PK list (/live 39) asked when the PK dialog opens: the anchors live now. */
    @Override public void onPkHistoryLoaded(boolean first, LivePkHistoryResponse response) {
        if (pkSelectDialog != null) {
            pkSelectDialog.setData(response.getUserList());
            pkSelectDialog.showPkView();
        }
    }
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
