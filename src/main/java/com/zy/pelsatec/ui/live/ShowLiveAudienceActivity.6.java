package com.zy.pelsatec.ui.live;

import android.Manifest;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.liteav.showlive.ui.bean.VerticallyScrollBean;
import com.tencent.liteav.showlive.ui.view.ConfirmDialogFragment;
import com.tencent.liteav.showlive.ui.view.ShowAudienceFunctionView;
import com.tencent.qcloud.tim.uikit.simple.SimpleChatBottomSheetFragment;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tuicore.model.ExtInfo;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter;
import com.tencent.qcloud.tuikit.tuibarrage.widget.ParentRecyclerView;
import com.tencent.qcloud.tuikit.tuigift.listener.OnComboClickListener;
import com.tencent.qcloud.tuikit.tuigift.listener.OnFunctionListener;
import com.tencent.qcloud.tuikit.tuigift.view.TUIGiftPlayView;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.tencent.qcloud.tuikit.tuiplayer.view.listener.TUIPlayerViewListener;
import com.zy.banner.Banner;
import com.zy.pelsatec.R;
import com.pelsatec.base.BaseActivity;
import com.zy.pelsatec.dialogs.LinkInviteDialog;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.network.WebUrls;
import com.zy.pelsatec.ui.chat.chat.ChatSquareViewModel;
import com.zy.pelsatec.ui.live.adapter.LiveRoomWishAdapter;
import com.zy.pelsatec.ui.live.bean.PlayBill;
import com.zy.pelsatec.ui.live.dialog.LiveBagRechargeDialog;
import com.zy.pelsatec.ui.live.dialog.LivePlaybillDialog;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.pelsatec.utils.PermissionUtils2;

import app.live.link.ShowLivePresenter;

import fl.ShowLiveAudienceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import oj.DialogCallback;
import oj.DialogCallbackHelper;
import oj.LinkStateListener;

public class ShowLiveAudienceActivity extends BaseActivity<ViewDataBinding, ShowLivePresenter> implements ShowLiveAudienceView {

    public static final String TAG;

    public static final int PAGE_SIZE = 2;

    public int fansCount; //上一次开始播放的位置
    public int currentPosition;
    public int currentRoomIndex; //当前播放的房间索引
    public String roomId = "";     //当前播放的房间ID
    public String playUrl = "";
    public int groupId;
    public List<RoomInfo> roomList = new ArrayList<>();
    public TUIGiftPlayView giftPlayView;
    public ShowAudienceFunctionView functionView;
    public TUIPlayerView playerView;
    public LiveRoomWishAdapter wishAdapter;
    public Map<String, Boolean> activityClickMap = new HashMap<>();
    public List<VerticallyScrollBean> rankList;
    public Banner banner;
    public final int REQUEST_CODE_THREE;
    public ParentRecyclerView barrageRecyclerView;
    public TUIBarragePresenter barragePresenter;
    public String liveId2;
    public LiveBagRechargeDialog bagRechargeDialog;
    public ChatSquareViewModel chatViewModel;
    public ViewGroup containerView;
    public boolean isFloat;
    public boolean isFirstLoad;
    public TUIBarrageCallBack.BarrageSendCallBack barrageSendCallBack2;
    public Runnable dismissTask;
    public int pendingCount;
    public ConfirmDialogFragment confirmDialog;
    public String coverUrl;
    public String roomTitle;
    public LinkStateListener linkStateListener;

    public final void startPlayAt(int direction) {
        // Early exit only when all three hold: a previous position was recorded (non-zero), the
        // same position is requested again, and that position is outside roomList. Position 0 is
        // never skipped here because fansCount 0 means nothing was recorded.
        if (fansCount != 0 && fansCount == direction && roomList.size() <= direction) {
            return;
        }
        // The player and function views are taken from the item currently laid out at this
        // position, so without a layout manager there is nothing to bind to.
        if (barrageRecyclerView.getLayoutManager() == null) {
            return;
        }
        View itemView = barrageRecyclerView.getLayoutManager().findViewByPosition(direction);
        // findViewByPosition returns null when the item is not attached yet, so starting play
        // before the page is laid out does nothing.
        if (itemView == null) {
            return;
        }
        playerView = itemView.findViewById(R.id.recycler_item_player_view);
        RoomInfo showRoomInfo = roomList.get(direction);
        LogUtils.e(TAG, "startPlay  mTUIPlayerView = " + playerView);
        functionView = itemView.findViewById(R.id.recycler_item_function_view);
        // ownerId must be a decimal integer string; a non-numeric or empty value throws
        // NumberFormatException here before any view state changes. The same holds for roomId.
        int anchorUserId = Integer.parseInt(showRoomInfo.ownerId);
        // The owner id doubles as the group id and is later passed as a string to the player and
        // to startPushLive.
        groupId = anchorUserId;
        functionView.setAnchorInfo(showRoomInfo.coverUrl, showRoomInfo.roomName, Integer.parseInt(showRoomInfo.roomId), showRoomInfo.ownerId);
        functionView.setVisibility(View.VISIBLE);
        functionView.setListener(new OnFunctionListener() {
            @Override
            public void followTheAnchor() {
                presenter.followAnchor(currentRoomId, liveId, 1);
            }

            @Override
            public void unFollowTheAnchor() {
                // likeCount selects the fans-group action: 0 and 1 open the same dialog with the
                // last flag false or true, 2 opens the join popup with level and days highlighted;
                // any other value does nothing.
                if (likeCount == 0) {
                    presenter.showAudienceFansGroupDialog(ShowLiveAudienceActivity.this, getSupportFragmentManager(), liveId, anchorId, roomOwnerId, anchorName, false);
                } else if (likeCount == 1) {
                    presenter.showAudienceFansGroupDialog(ShowLiveAudienceActivity.this, getSupportFragmentManager(), liveId, anchorId, roomOwnerId, anchorName, true);
                } else if (likeCount == 2) {
                    // Both the level and the day count are highlighted in the same colour, so the
                    // second array must match the text produced by the format string exactly, e.g.
                    // "Lv.3" and "12天".
                    SpannableStringBuilder spannableStringBuilder = ColorTextUtils.setSignalSpanClick(String.format("粉丝等级 Lv.%s  陪伴天数 %s天", seatIndex, rankPosition), "#F64383", 14, null, new String[]{"Lv." + seatIndex, rankPosition + "天"});
                    presenter.showJoinFansGroupPopup(ShowLiveAudienceActivity.this, likeCount, anchorId, liveId, null, spannableStringBuilder, roomOwnerId);
                }
            }

            @Override
            public void getOneFreeGift() {
                isGiftPanelShown = true;
            }

            @Override
            public void sendFreeGift() {
                if (StringUtils.isEmpty(liveId)) {
                    return;
                }
                boolean showFreeGift = SPUtils.getInstance().getBoolean("sp_watch_live_free_love_gift_guide");
                // Once the gift panel has been shown, gift 718 is sent directly. If only the
                // first-recharge flag is set, the recharge list is loaded instead of sending
                // anything.
                if (isFirstRechargePending || isGiftPanelShown) {
                    if (isGiftPanelShown) {
                        GiftListBean bean = new GiftListBean();
                        bean.setId(718);
                        bean.setStaticImgUrl("https://gift-assets.example/gift/png/lv047.png");
                        bean.setTitle("小心心");
                        bean.setDiamond(1);
                        bean.setEffectType(3);
                        handleGiftSend(bean, anchorId, currentRoomId, 1, false);
                    } else {
                        presenter.loadRechargeList(ShowLiveAudienceActivity.this, 7);
                    }
                } else {
                    // Without the stored guide flag, the free gift is not sent and the link state
                    // is applied instead.
                    if (!showFreeGift) {
                        applyLinkStateOf(false);
                    } else {
                        // liveType counts taps in the current combo. The first tap sends gift 231
                        // normally; later taps only extend the combo animation. It is reset to 0
                        // when the combo finishes or the playbill dialog opens.
                        liveType = liveType + 1;
                        GiftListBean bean = new GiftListBean();
                        bean.setId(231);
                        bean.setStaticImgUrl("https://gift-assets.example/gift/png/lv047.png");
                        bean.setTitle("小心心");
                        bean.setDiamond(1);
                        bean.setEffectType(3);
                        if (liveType > 1) {
                            giftPlayView.comboClick();
                        } else {
                            handleGiftSend(bean, anchorId, currentRoomId, 1, false);
                        }
                    }
                }
            }

            @Override
            public void showPlayBillDialog() {
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                LivePlaybillDialog playbillDialog = new LivePlaybillDialog();
                playbillDialog.setLiveId(liveId);
                playbillDialog.setDraggable(false);
                playbillDialog.setAnchorUserId(anchorId);
                playbillDialog.setBillListener(this::applyBill);
                playbillDialog.show(getSupportFragmentManager(), "playbill");
                // Opening the playbill stops any running combo loop and clears both combo
                // counters, so the next gift tap starts a new combo.
                if (giftPlayView != null) {
                    giftPlayView.removeComboLoop();
                    liveType = 0;
                    audienceCount = 0;
                }
            }

            private Unit applyBill(PlayBill bill) {
                // The selected bill id is kept in seatId until the combo finishes or updates,
                // which set it back to null.
                seatId = bill.getId();
                applyPlayBillOf(bill);
                return null;
            }

            @Override
            public void showPk() {

            }

            @Override
            public void showRichSeatsGuide() {
                updateLinkPendingOf(true);
            }

            @Override
            public void showRankAudienceDialog() {
                presenter.showOnlineAudience(getSupportFragmentManager(), liveId, anchorId, this::showPlainUserCard);
            }

            private void showPlainUserCard(String userId, String userName) {
                presenter.showUserCardPlain(ShowLiveAudienceActivity.this, userId, userName, liveId, anchorId);
            }

            @Override
            public void onLink() {
                PermissionUtils2.request(ShowLiveAudienceActivity.this, new PermissionUtils2.PermissionCallback() {
                    @Override
                    public void onRequestSuccess() {
                        // With a mic link already active, the link action dialog is shown for the
                        // current link id. Otherwise a new link confirmation is requested.
                        if (microphoneOn) {
                            presenter.showLinkActionDialog(ShowLiveAudienceActivity.this, ShowLiveAudienceActivity.this, liveId, anchorId, liveId2);
                        } else {
                            presenter.requestLinkConfirm(ShowLiveAudienceActivity.this, ShowLiveAudienceActivity.this, currentRoomId, liveId);
                        }
                    }

                    @Override
                    public void onRequestFail() {
                    }

                    @Override
                    public void onForwardToSettings(List<String> denyList) {
                        // The label starts with a space and only mentions the microphone when
                        // RECORD_AUDIO is among the denied permissions. If only other permissions
                        // are denied, the dialog gets just the space.
                        String permissionRequest = " ";
                        for (String permission : denyList) {
                            if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
                                permissionRequest += "麦克风";
                            }
                        }
                        DialogHelper.getInstance().showPermissionDialog(ShowLiveAudienceActivity.this, permissionRequest);
                    }

                    @Override
                    public void onExplainResult(List<String> deniedList) {

                    }
                }, PermissionUtils2.RECORD_AUDIO_PERMISSIONS);
            }

            @Override
            public void showUserCard(String userId, String userName, boolean showMenu) {
                presenter.showUserCardWithFlag(ShowLiveAudienceActivity.this, userId, userName, liveId, anchorId, showMenu);
            }

            @Override
            public void showAnchor(String userId, boolean localVideo) {
                presenter.showUserCardWithFlags(ShowLiveAudienceActivity.this, userId, anchorName, liveId, anchorId, localVideo, localVideo);
            }

            @Override
            public void showPopularityListPanel(int type) {
                presenter.showPopularityList(getSupportFragmentManager(), liveId, anchorId);
            }

            @Override
            public void onShare(String roomId) {
                // Sharing only happens for the room being played. A share from a page that has
                // been scrolled away is ignored.
                if (roomId.equals(currentRoomId)) {
                    String link = WebUrls.buildEncodedUrl(
                            WebUrls.shareLive,
                            UserInfo.getInstance().getUserId(),
                            anchorId,
                            liveId
                    );
                    presenter.showShareLiveDialog(ShowLiveAudienceActivity.this, link, anchorName, roomOwnerId, false);
                }
            }

            @Override
            public void goChat() {
                SimpleChatBottomSheetFragment sheet = SimpleChatBottomSheetFragment.Companion.newInstance(ShowLiveAudienceActivity.this);
                sheet.setLive(true);
                sheet.show();
            }

            @Override
            public void goWeb(String path) {
                isFollowPending = true;
                Map<String, String> extraData = new HashMap<>();
                extraData.put("myUid", UserInfo.getInstance().getUserId());
                extraData.put("anchorUid", anchorId);
                extraData.put("roomId", currentRoomId);
                extraData.put("liveId", liveId);
                WebUrls.openWebPage(ShowLiveAudienceActivity.this, path, "", "", extraData);
            }

            @Override
            public void followPkUser(boolean fen, String userId) {
                presenter.followAnchor(userId, "", 1);
            }

            @Override
            public void showGiftDialog() {
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                openGiftPanel(false);
            }

            @Override
            public void onClose() {
                releasePlayer();
            }

            @Override
            public void removeTimerKey(String roomId) {
                // The timer is removed by the current room text even when roomId names another
                // page, but watch duration is reported only for the current room.
                TimerDispatchHelper.getInstance().removeTimer(getRoomIdText());
                if (roomId.equals(currentRoomId)) {
                    presenter.reportWatchDuration(anchorId, liveId);
                }
            }
        });
        playerView.setGroupId("" + groupId);
        playUrl = showRoomInfo.streamUrl;
        // An empty stream URL skips playback and all listener setup; only startPushLive with type
        // 3 is called.
        if (StringUtils.isEmpty(playUrl)) {
            presenter.startPushLive(3, String.valueOf(groupId), currentPosition);
        } else {
            playerView.startPlay(playUrl);
            // Audio stays paused until the listeners are attached, then it is resumed. This keeps
            // the sound from starting before the page is fully bound.
            playerView.pauseAudio();
            // With no container view there is no gift play view, so setup stops here. Playback has
            // already started, but no listeners, room join or barrage are set up.
            if (playerView.getContainerView() == null) {
                LogUtils.e("getContainerView是null");
                return;
            }
            giftPlayView = (TUIGiftPlayView) playerView.getContainerView().getTuiGiftPlayView();
            playerView.setTUIPlayerViewListener(new TUIPlayerViewListener() {
                @Override
                public void onPlayStarted(TUIPlayerView tuiPlayerView, String url) {
                    functionView.setVisibility(View.VISIBLE);
                    isLiveEnded = false;
                    resetLiveStateOf();
                }

                @Override
                public void onPlayStopped(TUIPlayerView tuiPlayerView, String url) {
                    playStopped = true;
                }

                @Override
                public void onPlayEvent(TUIPlayerView tuiPlayerView, TUIPlayerEvent event, String eventName) {
                    if (event == TUIPlayerEvent.TUIPLAYER_EVENT_LINKMIC_START) {
                        microphoneOn = true;
                        // Scrolling between rooms is blocked while a mic link is active and
                        // allowed again when the link stops or is rejected.
                        layoutManager.setCanScroll(false);
                        presenter.resetLinkSpStatus();
                    } else if (event == TUIPlayerEvent.TUIPLAYER_EVENT_LINKMIC_STOP) {
                        microphoneOn = false;
                        presenter.setLinkPending(false);
                        layoutManager.setCanScroll(true);
                    }
                }

                @Override
                public void onReceiveJoinUserRequest(TUIPlayerView tuiPlayerView, ExtInfo info, ResponseCallback responseCallback) {
                    // The link id from the invite is kept so a later onLink call can act on this
                    // link.
                    liveId2 = info.getLinkId();
                    LinkInviteDialog dialog = new LinkInviteDialog(ShowLiveAudienceActivity.this);
                    dialog.setLinkData(info);
                    dialog.setClickCallBack(new DialogCallback<String>() {
                        @Override
                        public void onDismiss() {
                            DialogCallbackHelper.onDismiss(this);
                        }

                        @Override
                        public void onConfirm(String data) {
                            presenter.resetLinkSpStatus();
                            presenter.requestMicAction(ShowLiveAudienceActivity.this, anchorId, data, 1, responseCallback);
                        }

                        @Override
                        public void cancel() {
                            // Cancel answers with action 2 and the id stored in the dialog.
                            // Confirm answers with action 1 and the id passed back by the dialog.
                            presenter.requestMicAction(ShowLiveAudienceActivity.this, anchorId, dialog.getLinkData().getLinkId(), 2, responseCallback);
                        }
                    });
                    new XPopup.Builder(ShowLiveAudienceActivity.this).k0(Color.BLACK).asCustom(dialog).show();
                }

                @Override
                public void clickLinkUser(String id, String name) {
                    presenter.showUserCardWithFlag(ShowLiveAudienceActivity.this, id, name, liveId, anchorId, false);
                }

                @Override
                public void onRejectJoinAnchorResponse(TUIPlayerView tuiPlayerView, int code) {
                    // Code 1 is silent, code 2 shows the anchor-busy message, and any other code
                    // is shown raw. In every case the mic flag is cleared and scrolling is allowed
                    // again.
                    switch (code) {
                        case 1:
                            break;
                        case 2:
                            ToastUtil.toastShortMessage(getResources().getString(R.string.showlive_anchor_busy));
                            break;
                        default:
                            ToastUtil.toastShortMessage("error -> reason:" + code);
                            break;
                    }
                    microphoneOn = false;
                    layoutManager.setCanScroll(true);
                }
            });

            giftPlayView.setOnComboClickListener(new OnComboClickListener() {
                @Override
                public void onComboSend(TUIGiftModel tuiGiftModel, int clickTime) {
                    if (tuiGiftModel == null) {
                        return;
                    }
                    // Combo callbacks may arrive off the main thread, so the send is posted to the
                    // UI thread.
                    ThreadUtils.runOnUiThread(() -> sendCombo(tuiGiftModel, clickTime));
                }

                private void sendCombo(TUIGiftModel tuiGiftModel, int clickTime) {
                    if (StringUtils.isEmpty(liveId)) {
                        return;
                    }
                    // Combo sends always go out with effect type 6, whatever effect the gift model
                    // had.
                    tuiGiftModel.effectType = 6;
                    presenter.sendBarrageGift(ShowLiveAudienceActivity.this, tuiGiftModel, currentRoomId, liveId, clickTime, audienceCount, true);
                }

                @Override
                public void onComboCount(TUIGiftModel tuiGiftModel, int comboTime) {

                }

                @Override
                public void onComboFinish(TUIGiftModel tuiGiftModel) {
                    Log.d(TAG, "onComboFinish: ");
                    audienceCount = 0;
                    // audienceCount is cleared even when the gift play view is gone. seatId is
                    // cleared right away, before the posted reset runs.
                    if (giftPlayView == null) {
                        return;
                    }
                    ThreadUtils.runOnUiThread(() -> resetCombo());
                    seatId = null;
                }

                private void resetCombo() {
                    liveType = 0;
                    giftPlayView.removeComboLoop();
                }

                @Override
                public void onComboUpdate(TUIGiftModel tuiGiftModel) {
                    Log.d(TAG, "onComboUpdate: ");
                    audienceCount = 0;
                    seatId = null;
                }
            });
            giftPlayView.setOnLiveGiftDownloadListener((tuiGiftModel, downloadData) -> dispatchGift(tuiGiftModel, downloadData));
            playerView.resumeVideo();
            playerView.resumeAudio();
            registerImListener();
            // The room is joined or switched when the stored roomId differs from the page owner's
            // id, or when the function view has no data yet. A non-empty roomId means another room
            // is active, so it is left first.
            if (!roomId.equals(showRoomInfo.ownerId) || !functionView.isSetDataed()) {
                if (!StringUtils.isEmpty(roomId)) {
                    leaveRoom(direction, true);
                } else {
                    roomId = showRoomInfo.roomId;
                    joinRoom(true);
                    int roomType = 2;
                    if (isFloat) {
                        // The floating-window case uses push type 3 instead of 2.
                        roomType = 3;
                    }
                    presenter.startPushLive(roomType, roomId, currentPosition);
                }
            }
            // The position is recorded only after a full start, and the early-exit check at the
            // top compares against it.
            fansCount = direction;
            currentRoomIndex = direction;
            containerView = (ViewGroup) playerView.getParent();
            initBarrage();
            initBanner(roomId);
            initActionBanner();
            chatViewModel.loadTopRank("live_view_button");
        }
    }
}
