package com.zy.pelsatec.ui.live;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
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
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.bean.LivePkHistoryBean;
import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.tencent.liteav.showlive.ui.bean.VerticallyScrollBean;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.liteav.showlive.ui.dialog.PkCloseDialog;
import com.tencent.liteav.showlive.ui.dialog.PkRequestDialog;
import com.tencent.liteav.showlive.ui.dialog.PkSelectDialog;
import com.tencent.liteav.showlive.ui.view.ShowAnchorFunctionView;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.model.ExtInfo;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView;
import com.tencent.qcloud.tuikit.tuigift.view.TUIGiftPlayView;
import com.tencent.qcloud.tuikit.tuipusher.view.TUIPusherView;
import com.tencent.qcloud.tuikit.tuipusher.view.listener.TUIPusherViewListener;
import com.zy.pelsatec.R;
import com.pelsatec.base.BaseActivity;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.model.responseBean.BGMResponse;
import com.zy.pelsatec.model.responseBean.BannerResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.GiftResourceResponse;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.zy.pelsatec.model.responseBean.LiveWishGiftResponse;
import com.zy.pelsatec.model.responseBean.RechargeResponse;
import com.zy.pelsatec.network.WebUrls;
import com.zy.pelsatec.ui.live.bean.LinkUserResponse;
import com.zy.pelsatec.ui.live.bean.LiveInfoResponse;
import com.zy.pelsatec.ui.live.bean.LiveLevelUpResponse;
import com.zy.pelsatec.ui.live.bean.LiveLinkResponse;
import com.zy.pelsatec.ui.live.bean.LiveOverResponse;
import com.zy.pelsatec.ui.live.bean.LivePkHistoryResponse;
import com.zy.pelsatec.ui.live.bean.LivePkSettingResponse;
import com.zy.pelsatec.ui.live.bean.UserLiveRoomInfo;
import com.zy.pelsatec.ui.live.dialog.LivePlaybillDialog;
import com.zy.pelsatec.ui.live.dialog.LiveRichSeatsGuideDialog;
import com.zy.pelsatec.ui.live.sticker.LiveStickerController;

import app.live.link.ShowLivePresenter;
import contract.ShowLiveAudienceView;
import event.EventMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import wallet.RechargeConfig;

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
    /** The anchor's name and push URL as the start answer (/live 1) gives them. */
    public String anchorName = "";
    public String livePushUrl = "";
    /** The other anchor of the running PK, as the room's PK record names it. */
    public String pkUserId = "";
    public String linkMicId;
    public int pkThankDuration;
    public LiveStickerController stickerController;
    public TUIBarrageSendView barrageSendView;
    /** The PK whose countdown the PK bar shows. */
    private String pkTimerId = "";
    /**
     * The room's group attributes: the PK record (live_pk_record), the scores on the PK bar and its
     * countdown from the PK's time left; the anchor's places in the popularity lists (rankInfo),
     * the banner that opens them.
     */
    private final V2TIMGroupListener pkRecordListener = new V2TIMGroupListener() {
        @Override
        public void onGroupAttributeChanged(String groupID, Map<String, String> attributes) {
            if (!groupID.equals(roomId)) return;
            LiveInfoResponse.RankInfo rank = GsonUtils.fromJson(attributes.get("rankInfo"), LiveInfoResponse.RankInfo.class);
            if (rank != null) {
                List<VerticallyScrollBean> places = new ArrayList<>();
                for (String place : new String[]{rank.getHourRank(), rank.getDayRank(), rank.getWeekRank()}) {
                    if (!TextUtils.isEmpty(place)) places.add(new VerticallyScrollBean(place, R.drawable.zentetec_showlive_ic_popular_icon));
                }
                binding.anchorFunctionView.setPopularityRankList(rank.getShowAnchorRank() == 1 ? places : null);
            }
            PkGroupAttributeBean bean = GsonUtils.fromJson(attributes.get("live_pk_record"), PkGroupAttributeBean.class);
            if (bean != null && bean.getState() == 1) {
                if (bean.getMemberList() != null) {
                    for (PkGroupAttributeBean.MemberListBean m : bean.getMemberList()) {
                        if (!roomId.equals(m.getAnchorUserId())) pkUserId = m.getAnchorUserId();
                    }
                }
                if (!String.valueOf(bean.getId()).equals(pkTimerId)) startPkCountdown(String.valueOf(bean.getId()), bean.getInitDuration());
                binding.anchorFunctionView.updatePkView(bean);
            } else if (bean != null) {
                stopPkCountdown();
            }
        }
    };

    /** The PK bar's time left (mm:ss), the heart beat in its last ten seconds. */
    private void startPkCountdown(String id, int seconds) {
        stopPkCountdown();
        pkTimerId = id;
        TimerDispatchHelper.getInstance().addTimer(pkTimerKey(), seconds, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onExecution(String flag, int count) {
                int left = Math.max(0, seconds - count);
                if (left <= 10) binding.anchorFunctionView.showCountdownHeartBeat();
                binding.anchorFunctionView.setPkTime(String.format("%02d:%02d", left / 60, left % 60));
            }

            @Override
            public void onTimeEnd(String flag) {
                binding.anchorFunctionView.hideCountdownHeartBeat();
            }
        });
    }

    private void stopPkCountdown() {
        pkTimerId = "";
        TimerDispatchHelper.getInstance().removeTimer(pkTimerKey());
    }

    /** One process holds every anchor of a run here, so each room's countdown has a key of its own. */
    private String pkTimerKey() {
        return "anchor_pk_time_" + roomId;
    }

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
        anchorName = response.nickName;
        livePushUrl = response.livePushUrl;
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
        // the room's stickers (/live 83) over the picture; the more panel's sticker item opens their editor
        stickerController = new LiveStickerController(this);
        root.addView(stickerController, 1, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        stickerController.attachTo(root);
        stickerController.startLive(liveId);
        // the stickers are placed (and shown) below the window's top once the window is laid out
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect frame = new Rect();
            root.getWindowVisibleDisplayFrame(frame);
            stickerController.removeSticker(frame.top);
        });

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
    public boolean isEventBusEnabled() {
        return true;
    }

    /** The share dialog's shares to the family and to friends (106), reported from this room (/live 25) as the audience screen does. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() != 106) {
            return;
        }
        ArrayMap shareParams = (ArrayMap) event.getObjValue();
        if (shareParams == null) {
            presenter.reportLiveShare(roomId, null, 0, 0);
        } else {
            int shareType = shareParams.get("shareType") == null ? 0 : ((Integer) shareParams.get("shareType")).intValue();
            int familyId = shareParams.get("familyId") == null ? 0 : ((Integer) shareParams.get("familyId")).intValue();
            int fansShare = shareParams.get("fansShare") == null ? 0 : ((Integer) shareParams.get("fansShare")).intValue();
            presenter.reportLiveShareWithInvite(roomId, (List) shareParams.get("toUserIdList"), familyId, shareType, fansShare);
        }
    }

    /** The fans group panel's 邀请进房 (EventMessage 106, fansShare 1): the same share, to the member. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage event) {
        if (event.getCode() == 106) onMessageEvent(new MessageEvent(106, event.getData()));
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
        over.nameTv.setText(anchorName);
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
        if (stickerController != null && stickerController.onBackPressed()) {
            return;
        }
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
        stopPkCountdown();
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

    /** The function view's buttons and its more panel's items, each opening the anchor's panel for it. */
    private final class AnchorFunctionListener implements ShowAnchorFunctionView.OnFunctionListener {
        @Override public void onClose() { endLive(); }
        @Override public void closeLive() { endLive(); }
        /** The wish gifts (/live 33), editable by the anchor (publish /live 31). */
        @Override public void showWishListPanel() {
            presenter.showWishGiftDialog(ShowLiveAnchorActivity.this, roomId, liveId, true, 1);
        }
        /** The room's managers (/live 27), blacklist and muted viewers (/live 17). */
        @Override public void showRoomManager() { openManagerPanel(); }
        @Override public void showPk() {
            pkSelectDialog = new PkSelectDialog(ShowLiveAnchorActivity.this);
            pkSelectDialog.setonPkSelectListener(new AnchorPkSelectListener());
            pkSelectDialog.showPkView();
            new XPopup.Builder(ShowLiveAnchorActivity.this).navigationBarColor(Color.BLACK).asCustom(pkSelectDialog).show();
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
        /** The anchor's own card (the header), or the PK opponent's (the PK bar). */
        @Override public void showAnchor(String anchorId, boolean isPk) {
            presenter.showUserCardWithFlags(ShowLiveAnchorActivity.this, anchorId, anchorId.equals(roomId) ? anchorName : "",
                    liveId, roomId, isPk, isPk);
        }
        @Override public void showPopularityListPanel(int index) {
            presenter.showPopularityList(getSupportFragmentManager(), roomId, liveId);
        }
        /** The online viewers and the day's contributors (/live 6); a row opens that viewer's card (/live 4). */
        @Override public void showRankAudienceDialog() {
            presenter.showOnlineAudience(getSupportFragmentManager(), liveId, roomId,
                    (userId, userName) -> presenter.showUserCardPlain(ShowLiveAnchorActivity.this, userId, userName, liveId, roomId));
        }
        @Override public void showStickerPanel() {
            if (stickerController != null) stickerController.openEditor(liveId);
        }
        /** A seat of the top three contributors, or its guide while the seat is empty. */
        @Override public void showUserCard(String userId, String userName, boolean isOpponent) {
            presenter.showUserCardForPk(ShowLiveAnchorActivity.this, userId, userName, liveId, roomId, isOpponent);
        }
        @Override public void showRichSeatsGuide() {
            LiveRichSeatsGuideDialog guide = new LiveRichSeatsGuideDialog(ShowLiveAnchorActivity.this);
            guide.setContent("每日礼物打赏前3名，可入座贵宾席，彰显尊贵身份");
            new XPopup.Builder(ShowLiveAnchorActivity.this).navigationBarColor(Color.BLACK).asCustom(guide).show();
        }
        @Override public void showGiftDialog() { binding.anchorFunctionView.hasNewGift(View.GONE); }
        /** The PK bar's sound button: the other anchor's sound off or on (/live 46). */
        @Override public void closePkAudio(boolean isClose) {
            presenter.updatePkVoiceSetting(ShowLiveAnchorActivity.this, pkUserId, isClose);
        }
        /** The room's share link, as the audience screen builds it, in the share dialog. */
        @Override public void onShare() {
            String link = WebUrls.buildEncodedUrl(WebUrls.shareLive, UserInfo.getInstance().getUserId(), roomId, liveId);
            presenter.showShareLiveDialog(ShowLiveAnchorActivity.this, link, anchorName, liveCoverUrl, true);
        }
        /** The anchor's fans group: its name and members (/live 53), the name's change (/live 26). */
        @Override public void showFansGroupPanel() {
            presenter.showAnchorFansGroupDialog(ShowLiveAnchorActivity.this, getSupportFragmentManager(), liveId, roomId,
                    UserInfo.getInstance().getAvatar());
        }
        /** The room's programme, editable by the anchor (/live 66-69). */
        @Override public void showPlayBillDialog() {
            LivePlaybillDialog playbillDialog = new LivePlaybillDialog();
            playbillDialog.setLiveId(liveId);
            playbillDialog.setEditable(true);
            playbillDialog.setAnchorUserId(roomId);
            playbillDialog.setListener(bill -> Unit.INSTANCE); // a programme's gift is the viewers' to send
            playbillDialog.show(getSupportFragmentManager(), "playbill");
        }
        /** A banner's page in the app's web screen, with the room's ids. */
        @Override public void gotoWebView(String url) {
            Map<String, String> extraData = new HashMap<>();
            extraData.put("myUid", UserInfo.getInstance().getUserId());
            extraData.put("anchorUid", roomId);
            extraData.put("roomId", roomId);
            extraData.put("liveId", liveId);
            WebUrls.openWebPage(ShowLiveAnchorActivity.this, url, "", "", extraData);
        }
        /** Back on the network: the push goes on to the room's push URL. */
        @Override public void netConnected() {
            if (!liveEnded && !TextUtils.isEmpty(livePushUrl)) binding.anchorPusherView.start(livePushUrl);
        }
        /** The mic link: its style the first time (/live 70), then the applying, linked and invitable viewers (/live 74). */
        @Override public void linkClick() {
            presenter.showLinkStyleSelect(ShowLiveAnchorActivity.this, ShowLiveAnchorActivity.this, liveId);
        }
    }

    /** Opens the PK settings alone (the request dialog's settings button). */
    public void showPkSettings() {
        pkSelectDialog = new PkSelectDialog(this);
        pkSelectDialog.setonPkSelectListener(new AnchorPkSelectListener());
        pkSelectDialog.showOnlySettingView();
        new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(pkSelectDialog).show();
        presenter.loadPkSetting(this);
    }

    /**
     * The PK select dialog's choices: the list (/live 39), the invite (/live 36, then the pusher's
     * request), the history (/live 40), the settings (/live 43, set by /live 35) and the anchor
     * link's lists (/live 71), switch (/live 70), invite (/live 72) and end (/live 77).
     */
    private final class AnchorPkSelectListener implements PkSelectDialog.OnPkSelectListener {
        @Override public void onPkSelect(LivePkHistoryBean bean) {
            presenter.sendPkInvite(ShowLiveAnchorActivity.this, bean.getUserId(), false, (success, userId, extInfo) -> {
                pkId = extInfo.getPkId();
                binding.anchorFunctionView.sendPkRequest(userId, extInfo);
            });
        }
        @Override public void onPkSetting(PkSelectDialog.ResponseCallback callback) {
            presenter.loadPkSetting(ShowLiveAnchorActivity.this);
        }
        @Override public void onPkMatch() { }
        @Override public void onPkCancel() { }
        @Override public void onPkRefresh(boolean isLoadMore, PkSelectDialog.ResponseCallback callback) {
            presenter.loadPkList(ShowLiveAnchorActivity.this, isLoadMore, callback);
        }
        /** The history header's callback takes the first page as its list; a later page is its history page. */
        @Override public void onPkHistory(boolean isLoadMore, PkSelectDialog.ResponseCallback callback) {
            presenter.loadPkHistory(ShowLiveAnchorActivity.this, isLoadMore, isLoadMore ? callback : new FirstHistoryPage(callback));
        }
        @Override public void onPkTimeShow() { }
        @Override public void onPkTimeSelect(String time) {
            presenter.setPkSetting(ShowLiveAnchorActivity.this, time, liveId, false);
        }
        /** The switch is on when PK is off: this live takes no PK invitations (/live 35). */
        @Override public void onPkClose(boolean open) {
            presenter.setPkSetting(ShowLiveAnchorActivity.this, "", liveId, open);
        }
        /** The switch is on when the anchor link is off for this live (/live 70 micOpen). */
        @Override public void onAnchorLinkToggle(boolean disabled) {
            presenter.setMicOpen(ShowLiveAnchorActivity.this, liveId, disabled ? 0 : 1);
        }
        @Override public void onAnchorLinkRefresh(boolean isLoadMore, PkSelectDialog.ResponseCallback callback) {
            presenter.loadAnchorLinkList(ShowLiveAnchorActivity.this, callback);
        }
        @Override public void onAnchorLinkSelect(LivePkHistoryBean bean) {
            presenter.requestLinkUser(ShowLiveAnchorActivity.this, bean.getUserId(), 1);
        }
        @Override public void onAnchorLinkGroupPkStart(List<String> selectedUserIds, List<String> linkUserIds) { }
        @Override public void onAnchorLinkRegularPkStart(List<String> userIds) { }
        @Override public void onAnchorLinkEnd(String micId) {
            presenter.stopLinkMic(ShowLiveAnchorActivity.this, micId);
        }
    }

    /** Hands the history's first page to the history header's callback as its list. */
    private static final class FirstHistoryPage implements PkSelectDialog.ResponseCallback {
        private final PkSelectDialog.ResponseCallback header;

        FirstHistoryPage(PkSelectDialog.ResponseCallback header) {
            this.header = header;
        }

        @Override public void onPkHistoryList(List<LivePkHistoryBean> result) { header.onPkListSuccess(result); }
        @Override public void onPkListSuccess(List<LivePkHistoryBean> result) { }
        @Override public void onPkTimeSuccess() { }
        @Override public void onPkGroupListSuccess(List<LivePkHistoryBean> result) { }
        @Override public void onMatchSuccess() { }
        @Override public void onMatchFail() { }
        @Override public void onAnchorLinkListSuccess(List<LivePkHistoryBean> onlineUsers, List<LivePkHistoryBean> anchorLinkUsers,
                List<LivePkHistoryBean> groupPkUsers, int totalOnline) { }
        @Override public void onAnchorLinkListFail() { }
        @Override public void onAnchorLinkPkInfo(int mic, int second) { }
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
                @Override public void onPkSetting() { showPkSettings(); }
            });
            new XPopup.Builder(ShowLiveAnchorActivity.this).navigationBarColor(Color.BLACK).asCustom(pkRequestDialog).show();
        }
        @Override public void onStartPK(TUIPusherView pusherView) {
            presenter.loadPkThankSetting(ShowLiveAnchorActivity.this);
            binding.anchorFunctionView.setButtonPKState(ShowAnchorFunctionView.PKState.STOP);
            binding.anchorFunctionView.changePkViewState(true);
        }
        @Override public void onStopPK(TUIPusherView pusherView) {
            binding.anchorFunctionView.stopPk();
        }
    }

    // ---- ShowLiveAudienceView: the presenter's answers ----

    @Override
    public UserLiveRoomInfo getUserLiveRoomInfo() {
        return new UserLiveRoomInfo(TUILogin.getUserId(), TUILogin.getNickName(), liveId, liveCoverUrl, 0, 0, 0);
    }

    /** A card's @: the barrage input opens with the user named (sent as /live 9, then to the room's group). */
    @Override public void aiteTaMessage(String userId, String nickName) {
        if (presenter.userCardDialog != null && presenter.userCardDialog.isShow()) presenter.userCardDialog.dismiss();
        if (barrageSendView == null) {
            barrageSendView = new TUIBarrageSendView(this, roomId);
            barrageSendView.setSendClickCallBack((msg, callback) -> presenter.sendLiveMessage(msg, roomId, liveId, false, callback));
        }
        barrageSendView.aiteTa(userId, nickName);
        barrageSendView.show();
    }
    @Override public void moneyNotEnough() {
        DialogHelper.getInstance().showRechargeDialog(this, "LIVE", RechargeConfig.instance.getRechargeType());
    }
    @Override public void onGiftSent(GiftListBean giftBean, String toUserId, String username, int giftNumber, int userBalance, boolean comboFinished, boolean isProp) { }
    @Override public void onGiftFailed(String message) { ToastUtil.toastShortMessage(message); }
    @Override public void onFansGroupJoined(String fansGroupMessage, int reLight) { }
    @Override public void onPkConfigUpdated(PkGroupAttributeBean.LivePKPlayConfig livePKPlayConfig) { }
    /** The PK list (/live 39) asked when the PK dialog opens: the anchors live now. */
    @Override public void onPkHistoryLoaded(boolean first, LivePkHistoryResponse response) {
        if (pkSelectDialog != null) {
            pkSelectDialog.setData(response.getUserList());
            pkSelectDialog.showPkView();
        }
    }
    /** The PK settings (/live 43) in the open PK dialog: PK on or off for this live, its duration, the anchor link. */
    @Override public void onPkSettingLoaded(LivePkSettingResponse pkSettingResponse) {
        if (pkSelectDialog == null || pkSettingResponse == null) return;
        pkSelectDialog.openState(pkSettingResponse.getPkOpen());
        pkSelectDialog.setAnchorLinkDisabled(pkSettingResponse.isAnchorLinkDisabled());
        if (pkSettingResponse.getPkDuration() > 0) pkSelectDialog.setTime(pkSettingResponse.getPkDuration() / 60 + "分钟", false);
    }
    @Override public void onRecommendListLoaded(LiveRoomResponse response) { }
    @Override public void onLevelUp(String liveId, List<LiveLevelUpResponse.LiveLevelUpBean> liveLevelUpBeans) { }
    @Override public void onTaskInfoReceived(String taskId, ExtInfo extInfo, boolean isLike2) { }
    @Override public void onActionBannerLoaded(BannerResponse response) { }
    @Override public void onBannerResponse(BannerResponse response) { }
    @Override public void onBgmLoaded(BGMResponse response) { }
    @Override public void onGiftResourceLoaded(GiftResourceResponse res) { }
    /** The mic link's viewers (/live 74): accept an applicant (/live 76), invite a viewer (/live 72), end a link (/live 77). */
    @Override public void onLinkUsersLoaded(LinkUserResponse response) {
        boolean linking = response.getMicUserList() != null && !response.getMicUserList().isEmpty();
        presenter.showLinkUserDialog(this, this, response, linking, liveId);
    }
    /** An invitation to link (/live 72) went out: its mic id ends it. */
    @Override public void onLinkInfoLoaded(LiveLinkResponse linkResponse) { linkMicId = linkResponse.getMicId(); }
    @Override public void onLinkStopped() {
        linkMicId = null;
        binding.anchorFunctionView.setLink(false);
    }
    @Override public void onLinkCameraStateChanged(boolean isCameraOpen, boolean isRequest) { }
    @Override public void onWishGiftLoaded(LiveWishGiftResponse response) { }
    @Override public void onRechargeResponse(RechargeResponse response) { }
    @Override public void onFollowChanged(String userId, int followStatus) { } // the card shows it; this screen has no follow view
    /**
     * A viewer's card's more menu for the anchor (the card hands the viewer's mute, blacklist and
     * manager flags and whether he is a PK member): mute, blacklist and manager each or their undo,
     * and report; a PK member can only be reported.
     */
    @Override public List<String> getMenuItems(int forbidMsg, boolean black, boolean userManager, boolean pkMember) {
        List<String> items = new ArrayList<>();
        if (!pkMember) {
            items.add(forbidMsg == 1 ? "取消禁言" : "禁言");
            items.add(black ? "取消拉黑" : "拉黑");
            items.add(userManager ? "撤销房管" : "设为房管");
        }
        items.add("举报");
        return items;
    }
    @Override public void openManagerPanel() {
        presenter.showRoomManagerList(getSupportFragmentManager(), liveId, roomId);
    }
    @Override public void onUserCardGiftClick(String entryName, String giftUserId, String anchorName) { }
    @Override public String getProgramId() { return ""; }
    @Override public String getFansGroupGiftId() { return ""; }
    @Override public void onPkHistoryLoaded() { }
    @Override public void onPkThankDurationLoaded(int pkThankDuration) { this.pkThankDuration = pkThankDuration; }
    @Override public void onChatDetailLoaded(boolean isMyLike, boolean isBlacked, String toUserId) { }
    @Override public void onPkVoiceSettingFailed() { }
    @Override public void onMicActionResult(boolean active, String userId, String micId) { }
    @Override public void onMicMuteChanged(boolean muted) { }
    @Override public void onWatchReported(String liveId) { }
    @Override public void onWishStateChanged(boolean enabled) { }
    @Override public void onFansTaskClick(String taskId) { }
}
