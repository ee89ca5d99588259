package com.zy.pelsatec.ui.live;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.showlive.ui.view.ConfirmDialogFragment;
import com.tencent.liteav.showlive.ui.view.ShowAudienceFunctionView;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack;
import com.tencent.qcloud.tuikit.tuibarrage.widget.ParentRecyclerView;
import com.tencent.qcloud.tuikit.tuigift.model.MessageGiftEvent;
import com.tencent.qcloud.tuikit.tuigift.view.TUIGiftPlayView;
import com.zy.banner.Banner;
import com.zy.pelsatec.R;
import com.pelsatec.base.BaseActivity;
import com.zy.pelsatec.dialogs.GiftAndBackpackDialog;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.GiftResourceResponse;
import com.zy.pelsatec.ui.chat.chat.BackpackFragment;
import com.zy.pelsatec.ui.chat.chat.VipKnapsackFragment;
import com.zy.pelsatec.ui.live.adapter.LiveRoomWishAdapter;
import com.zy.pelsatec.ui.live.bean.PlayBill;
import com.zy.pelsatec.ui.live.dialog.LiveWatchGuideDialog;
import com.zy.pelsatec.ui.live.fragment.FansGiftFragment;
import com.zy.pelsatec.ui.live.fragment.LiveGiftFragment;
import com.zy.pelsatec.utils.CommonUtils;

import app.live.link.ShowLivePresenter;

import liveview.ShowLiveAudienceView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wallet.RechargeConfig;

import refresh.OnRefreshLoadMoreListener;
import refreshapi.RefreshLayout;

public class ShowLiveAudienceActivity extends BaseActivity<ViewDataBinding, ShowLivePresenter> implements ShowLiveAudienceView {
    public String anchorId;
    public String roomId = "";
    public String liveId = "";
    public int bannerIndex;
    public LiveWatchGuideDialog watchGuideDialog;
    public GiftAndBackpackDialog giftDialog;
    public ParentRecyclerView barrageRecyclerView;
    public boolean followPending;
    public int currentPosition;
    public ConfirmDialogFragment confirmDialog;
    public SmartRefreshLayout refreshLayout;
    public ClassicsFooter footer;
    public GiftResourceResponse giftResource;
    public Map<String, List<Integer>> giftIdMap = new HashMap<>();
    public LiveRoomWishAdapter wishAdapter;
    public int audienceCount;
    public int fansGroupStatus;
    public int companionDays;
    public int liveType;
    public Banner actionBanner;
    public float lightProgress;
    public String pkId = "";
    public int pkTime;
    public ShowAudienceFunctionView functionView;
    public TUIBarrageCallBack.BarrageSendCallBack barrageSendCallBack2;
    public TUIGiftPlayView giftPlayView;

    @Override
    public void initData() {
        presenter.requestRoomInfo(roomId);
        barrageSendCallBack2 = new TUIBarrageCallBack.BarrageSendCallBack() {
            @Override
            public void onSuccess(int code, String desc, TUIBarrageModel data) {

            }

            @Override
            public void onFailed(int code, String desc, TUIBarrageModel data) {
                // Code 10101 is treated as a balance failure. The server message is stored before
                // the recharge dialog opens, so the dialog can show it.
                if (code == 10101) {
                    RechargeConfig.instance.setMessage(desc);
                    // The dialog opens on whichever activity is on top, which may not be this one.
                    DialogHelper.getInstance().showRechargeDialog(ActivityUtils.getTopActivity(),"LIVE", RechargeConfig.instance.getRechargeType());
                }
            }
        };
    }

    @Override
    public void initView() {
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        // These two calls on the refresh layout set its options to false before the listener is
        // attached.
        refreshLayout.i0(false);
        refreshLayout.Q(false);
        footer = findViewById(R.id.classFooter);
        refreshLayout.u(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage(ShowLiveAudienceActivity.this);
                // Load-more and refresh both finish their indicators after 1500 ms, whatever the
                // request's outcome.
                getRefreshLayout(ShowLiveAudienceActivity.this).D(1500);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ShowLivePresenter livePresenter = (ShowLivePresenter) getRefreshPresenter(ShowLiveAudienceActivity.this);
                // A refresh resets to page 1 before reloading, so a later load-more continues from
                // page 2.
                setPageIndex(ShowLiveAudienceActivity.this, 1);
                livePresenter.loadLiveRoomList(1);
                getRefreshLayout(ShowLiveAudienceActivity.this).d0(1500);
            }
        });
        initLiveList();
    }


    /**
     * Builds a fresh gift dialog on every call. Its four tabs are keyed by fragment simple name,
     * and all four get the same giftResource. The selected indexes come from giftIdMap for the
     * current roomId; a room with no entry yields null.
     */
    public final void showGiftDialog4(GiftListBean gift, PlayBill playBill, boolean b, String conversionAnchorId, String loginUserName, String loginUserHead, boolean isPlayBill) {
        // The wish gifts are marked before the dialog is built.
        markWishGifts();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setLiveId(liveId);
        chatInfo.setId(conversionAnchorId);
        giftDialog = new GiftAndBackpackDialog(this);
        giftDialog.putFragmentTag(LiveGiftFragment.class.getSimpleName(), "热门");
        giftDialog.putFragmentTag(BackpackFragment.class.getSimpleName(), "背包");
        giftDialog.putFragmentTag(VipKnapsackFragment.class.getSimpleName(), "特权");
        giftDialog.putFragmentTag(FansGiftFragment.class.getSimpleName(), "粉丝");
        giftDialog.setChatInfo(chatInfo);
        giftDialog.setGiftCloseHidden(true);
        giftDialog.setPlayBill(playBill);
        giftDialog.setShowPosition("2");
        giftDialog.setSceneType(GiftAndBackpackDialog.SceneType.LIVE);
        giftDialog.setLiveType(liveType);
        giftDialog.setGift(gift);
        giftDialog.setSelectedIndexes(giftIdMap.get(roomId));
        giftDialog.putFragmentResponse(LiveGiftFragment.class.getSimpleName(), giftResource);
        giftDialog.putFragmentResponse(BackpackFragment.class.getSimpleName(), giftResource);
        giftDialog.putFragmentResponse(VipKnapsackFragment.class.getSimpleName(), giftResource);
        giftDialog.putFragmentResponse(FansGiftFragment.class.getSimpleName(), giftResource);
        // The name, room flag and head image are set only for the play-bill case. Otherwise the
        // dialog keeps its own values for them.
        if (isPlayBill) {
            giftDialog.setLiveName(loginUserName);
            giftDialog.setLiveRoom(isPlayBill);
            giftDialog.setLiveHeadUrl(loginUserHead);
        }
        giftDialog.setFansEntryEnabled(b);
        giftDialog.setGiftPopupListener(new GiftAndBackpackDialog.GiftPopupListener() {
            @Override
            public void onGiftSelect(GiftListBean param, int position) {
                // Each dialog callback first checks that the activity is neither finishing nor
                // destroyed, because the dialog can report back after the activity has started
                // closing.
                if (!isFinishing() && !isDestroyed()) {
                    ((ShowLivePresenter) getGiftSelectPresenter(ShowLiveAudienceActivity.this)).sendPositionGift(ShowLiveAudienceActivity.this, param, getAnchorId(ShowLiveAudienceActivity.this), getRoomIdentifier(ShowLiveAudienceActivity.this), 1);
                }
            }

            @Override
            public void onGiftSend(GiftListBean param, int oldId) {
                if (!isFinishing() && !isDestroyed()) {
                    setPlaybackPaused(ShowLiveAudienceActivity.this, true);
                    // Effect type is chosen by rule. A zero diamond price gives 4 regardless of
                    // the URL. After that, an ".mp4" URL gives 1, an ".svga" URL gives 2, and
                    // anything else gives 0.
                    if (param.getDiamond() == 0) {
                        param.setEffectType(4);
                    } else if (com.zy.pelsatec.utils.CommonUtils.endsWith(param.getEffectImgUrl(), ".mp4")) {
                        param.setEffectType(1);
                    } else if (com.zy.pelsatec.utils.CommonUtils.endsWith(param.getEffectImgUrl(), ".svga")) {
                        param.setEffectType(2);
                    } else {
                        param.setEffectType(0);
                    }
                    // The last argument is true for a normal send and false for a dynamic gift.
                    // Both paths pause playback first.
                    handleGiftSend(ShowLiveAudienceActivity.this, param, conversionAnchorId, getCurrentRoomId(ShowLiveAudienceActivity.this), oldId, true);
                }
            }

            @Override
            public void onDynamicGift(GiftListBean param, int oldId) {
                if (!isFinishing() && !isDestroyed()) {
                    setPlaybackPaused(ShowLiveAudienceActivity.this, true);
                    if (param.getDiamond() == 0) {
                        param.setEffectType(4);
                    } else if (com.zy.pelsatec.utils.CommonUtils.endsWith(param.getEffectImgUrl(), ".mp4")) {
                        param.setEffectType(1);
                    } else if (com.zy.pelsatec.utils.CommonUtils.endsWith(param.getEffectImgUrl(), ".svga")) {
                        param.setEffectType(2);
                    } else {
                        param.setEffectType(0);
                    }
                    handleGiftSend(ShowLiveAudienceActivity.this, param, conversionAnchorId, getCurrentRoomId(ShowLiveAudienceActivity.this), oldId, false);

                }
            }
        });
        giftDialog.setProfileClickListener(new GiftAndBackpackDialog.ProfileClickListener() {
            @Override
            public void onProfileClick(String userId) {
                if (!isFinishing() && !isDestroyed()) {
                    ((ShowLivePresenter) getProfilePresenter(ShowLiveAudienceActivity.this)).showUserCardPlain(ShowLiveAudienceActivity.this, userId, getAnchorName(ShowLiveAudienceActivity.this), getRoomIdentifier(ShowLiveAudienceActivity.this), getAnchorId(ShowLiveAudienceActivity.this));
                }
            }

            @Override
            public void dismiss() {
                // Clears the stored dialog reference when the dialog closes.
                setGiftDialog(ShowLiveAudienceActivity.this, null);
            }
        });
        giftDialog.setGiftActionListener(new GiftAndBackpackDialog.GiftActionListener() {
            @Override
            public void joinFansGroup() {
                if (!isFinishing() && !isDestroyed()) {
                    // The fans group value picks the action. 0 opens the dialog without the joined
                    // flag, 1 opens it with the flag, and 2 shows the level and companion-days
                    // popup. Any other value does nothing.
                    if (getLikeCount(ShowLiveAudienceActivity.this) == 0) {
                        ((ShowLivePresenter) getFansGroupPresenter(ShowLiveAudienceActivity.this)).showAudienceFansGroupDialog(ShowLiveAudienceActivity.this, getSupportFragmentManager(), getRoomIdentifier(ShowLiveAudienceActivity.this), getAnchorId(ShowLiveAudienceActivity.this), getRoomOwnerId(ShowLiveAudienceActivity.this), getAnchorName(ShowLiveAudienceActivity.this), false);
                    } else if (getLikeCount(ShowLiveAudienceActivity.this) == 1) {
                        ((ShowLivePresenter) getMainPresenter(ShowLiveAudienceActivity.this)).showAudienceFansGroupDialog(ShowLiveAudienceActivity.this, getSupportFragmentManager(), getRoomIdentifier(ShowLiveAudienceActivity.this), getAnchorId(ShowLiveAudienceActivity.this), getRoomOwnerId(ShowLiveAudienceActivity.this), getAnchorName(ShowLiveAudienceActivity.this), true);
                    } else if (getLikeCount(ShowLiveAudienceActivity.this) == 2) {
                        String descTxt = String.format("粉丝等级 Lv.%s  陪伴天数 %s天", getSeatIndex(ShowLiveAudienceActivity.this), getRankPosition(ShowLiveAudienceActivity.this));
                        // The level and day fragments are highlighted in #F64383 at size 14. They
                        // must match the text built in descTxt exactly, or they will not be found.
                        SpannableStringBuilder span = ColorTextUtils.setSignalSpanClick(
                                descTxt,
                                "#F64383",
                                14,
                                null,
                                new String[]{"Lv." + getSeatIndex(ShowLiveAudienceActivity.this),
                                getRankPosition(ShowLiveAudienceActivity.this) + "天"});
                        ((ShowLivePresenter) getSecondaryPresenter(ShowLiveAudienceActivity.this)).showJoinFansGroupPopup(ShowLiveAudienceActivity.this, getLikeCount(ShowLiveAudienceActivity.this), getAnchorId(ShowLiveAudienceActivity.this), getRoomIdentifier(ShowLiveAudienceActivity.this), null, span, getRoomOwnerId(ShowLiveAudienceActivity.this));
                    }
                }
            }

            @Override
            public void sendGift(GiftListBean param, int oldId) {
                if (!isFinishing() && !isDestroyed()) {
                    // A disabled gift is never sent. Depending on the fans group value, the user
                    // gets the join popup, a toast with the unlock level, or the level popup.
                    if (param.getDisable()) {
                        if (getLikeCount(ShowLiveAudienceActivity.this) == 0) {
                            ((ShowLivePresenter) getLockedGiftPresenter(ShowLiveAudienceActivity.this)).showJoinFansGroupPopup(ShowLiveAudienceActivity.this, getLikeCount(ShowLiveAudienceActivity.this), getAnchorId(ShowLiveAudienceActivity.this), getRoomIdentifier(ShowLiveAudienceActivity.this), String.format("粉丝团升至%s级才能解锁该礼物哦~", param.getUnlockLevel()), null, getRoomOwnerId(ShowLiveAudienceActivity.this));
                        } else if (getLikeCount(ShowLiveAudienceActivity.this) == 1) {
                            ToastUtil.toastShortMessage(String.format("粉丝团升至%s级才能解锁该礼物哦~", param.getUnlockLevel()));
                        } else if (getLikeCount(ShowLiveAudienceActivity.this) == 2) {
                            String descTxt = String.format("粉丝等级 Lv.%s  陪伴天数 %s天", getSeatIndex(ShowLiveAudienceActivity.this), getRankPosition(ShowLiveAudienceActivity.this));
                            SpannableStringBuilder span = ColorTextUtils.setSignalSpanClick(
                                    descTxt,
                                    "#F64383",
                                    14,
                                    null,
                                    new String[]{"Lv." + getSeatIndex(ShowLiveAudienceActivity.this),
                                    getRankPosition(ShowLiveAudienceActivity.this) + "天"});
                            ((ShowLivePresenter) getFansLevelPresenter(ShowLiveAudienceActivity.this)).showJoinFansGroupPopup(ShowLiveAudienceActivity.this, getLikeCount(ShowLiveAudienceActivity.this), getAnchorId(ShowLiveAudienceActivity.this), getRoomIdentifier(ShowLiveAudienceActivity.this), null, span, getRoomOwnerId(ShowLiveAudienceActivity.this));
                        }
                    } else {
                        if (param.getDiamond() == 0) {
                            param.setEffectType(4);
                        } else if (param.getEffectImgUrl().endsWith(".mp4")) {
                            param.setEffectType(1);
                        } else if (param.getEffectImgUrl().endsWith(".svga")) {
                            param.setEffectType(2);
                        } else {
                            param.setEffectType(0);
                        }
                        // This path sends to getAnchorId rather than conversionAnchorId, and
                        // always passes false.
                        handleGiftSend(ShowLiveAudienceActivity.this, param, getAnchorId(ShowLiveAudienceActivity.this), getCurrentRoomId(ShowLiveAudienceActivity.this), oldId, false);
                    }
                }
            }
        });
        giftDialog.show(getSupportFragmentManager(), "liveGift");
        // 8 equals View.GONE.
        functionView.hasNewGift(8);
    }

    /**
     * Only scene 2 events for this room are handled. The event's common id must equal liveId
     * parsed as a long. A non-numeric liveId makes parseLong throw, and the catch drops the event.
     */
    public final void onGiftEvent(MessageGiftEvent messageGiftEvent) {
        if (messageGiftEvent!=null){
            try {
                if (messageGiftEvent.getScen()==2){
                    long commonId = messageGiftEvent.getCommonId();
                    if (commonId!=Long.parseLong(liveId)){
                        return;
                    }
                    String lastGiftId = messageGiftEvent.getGiftId()+"";
                    GiftListBean giftListBean = new GiftListBean();
                    // Only the gift id is carried over. The bean is otherwise empty when it is
                    // passed to refreshWithBill.
                    giftListBean.setId(CommonUtils.parseIntSafe(lastGiftId));
                    refreshWithBill(giftListBean,null,false);
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void moneyNotEnough() {
        // A failed balance opens recharge, stops any combo loop, and resets both counters to 0.
        DialogHelper.getInstance().showRechargeDialog(this,"LIVE", RechargeConfig.instance.getRechargeType());
        if (giftPlayView != null) {
            giftPlayView.removeComboLoop();
        }
        audienceCount = 0;
        bannerIndex = 0;
    }


    public final void showWatchGuide() {
        // Nothing happens if the guide is already showing, or if the stored
        // "sp_watch_live_like_guide" flag is already set.
        if (watchGuideDialog != null && watchGuideDialog.isShow()) return;
        boolean isGuide = SPUtils.getInstance().getBoolean("sp_watch_live_like_guide");
        if (isGuide) return;
        watchGuideDialog = new LiveWatchGuideDialog(this);
        // This sets the XPopup shadow colour, #CC000000 (black at alpha 0xCC), before the builder
        // runs.
        XPopup.m(Color.parseColor("#CC000000"));
        new XPopup.Builder(this)
                .O(false)
                .N(false)
                .k0(0xFF000000)
                .t(watchGuideDialog)
                .show();
    }

    /**
     * Restarts the single "pk_time" countdown, which fires once per tick and counts countTimes up
     * to duration. A zero duration or a missing function view leaves any running timer untouched.
     * Server updates always restart it; local updates are limited by the check below.
     */
    public final void startPkTimer(int duration, boolean isServer, String pkId2) {
        Log.e("pkDuration==",duration+"=mPkTime="+pkTime+"=isServer="+isServer+"=pkId="+pkId2+"=mPkId="+pkId);
        if (functionView == null) return;
        if (duration == 0) return;
        // A different PK id clears the remembered time, so the new PK's first local update is not
        // blocked by the previous PK's remaining seconds. When pkId is still empty, nothing is
        // cleared.
        if (!pkId2.equals(pkId) && !StringUtils.isEmpty(pkId)) {
            pkTime = 0;
        }
        if (isServer) {
            functionView.showPkTime();
            // The server value becomes the reference that later local updates are compared
            // against.
            pkTime = duration;
        } else {
            // a local update may not restart a countdown that has less time left
            if (pkTime < duration && pkTime != 0) {
                Log.e("pkDuration==","返回");
                return;
            }
        }
        functionView.startLightAnima(0f);
        // Both PK timers are removed before "pk_time" is added again, so only one countdown drives
        // the display at a time.
        TimerDispatchHelper.getInstance().removeTimer("pk_time_thank");
        TimerDispatchHelper.getInstance().removeTimer("pk_time");
        TimerDispatchHelper.getInstance().addTimer("pk_time", duration, new TimerDispatchHelper.OnTimerDispatchListener() {
            @Override
            public void onExecution(String id, int countTimes) {
                if ("pk_time".equals(id)) {
                    if (getFunctionView(ShowLiveAudienceActivity.this) != null) {
                        // Remaining seconds are duration minus elapsed ticks. With duration 90 and
                        // countTimes 85 this is 5, shown as "00:05".
                        setPkStatus(ShowLiveAudienceActivity.this, duration - countTimes);
                        int secPassed = duration - countTimes;
                        int seconds = secPassed % 60;
                        int minutes = secPassed / 60;
                        // This holds only for the last ten seconds, because minutes is 0 and
                        // seconds is 10 or less.
                        if (minutes <= 0 && seconds <= 10) {
                            getFunctionView(ShowLiveAudienceActivity.this).showCountdownHeartBeat();
                        }
                        getFunctionView(ShowLiveAudienceActivity.this).setPkTime(String.format("%02d:%02d", minutes, seconds));
                        // The count handed on is getNetworkState(...) minus duration plus
                        // countTimes. With 120, 90 and 30 that gives 60.
                        int speed = getNetworkState(ShowLiveAudienceActivity.this) - duration;
                        forwardCount(ShowLiveAudienceActivity.this, speed + countTimes);
                    }
                }
            }

            @Override
            public void onTimeEnd(String id) {
                // On expiry the PK status and both play configs are reset, even when the function
                // view is already gone.
                if (getFunctionView(ShowLiveAudienceActivity.this) != null) {
                    getFunctionView(ShowLiveAudienceActivity.this).hideCountdownHeartBeat();
                    getFunctionView(ShowLiveAudienceActivity.this).getTvPkPlay().setVisibility(View.GONE);
                }
                setPkStatus(ShowLiveAudienceActivity.this, 0);
                setPkPlayConfig(ShowLiveAudienceActivity.this, null);
                setPkPlayConfigs(ShowLiveAudienceActivity.this, null);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result for request 1001 marks a follow as pending.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            followPending = true;
        }
    }
}
