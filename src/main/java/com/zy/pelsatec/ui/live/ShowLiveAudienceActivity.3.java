package com.zy.pelsatec.ui.live;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dq.livemessage.ImageSpanCacheInstance;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.liteav.showlive.model.services.room.im.impl.IMRoomManager;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.liteav.showlive.ui.dialog.FreeLoveGiftDialog;
import com.tencent.liteav.showlive.ui.view.ShowAudienceFunctionView;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageButton;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView;
import com.tencent.qcloud.tuikit.tuibarrage.widget.ParentRecyclerView;
import com.tencent.qcloud.tuikit.tuigift.model.MessageGiftEvent;
import com.tencent.qcloud.tuikit.tuigift.view.TUIGiftPlayView;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.zy.banner.Banner;
import com.zy.banner.indicator.CircleIndicator;
import com.zy.banner.transformer.AlphaPageTransformer;
import com.zy.pelsatec.App;
import com.pelsatec.base.BaseActivity;
import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.GiftAndBackpackDialog;
import com.zy.pelsatec.family.affinity.MyAffinityAndPlaymateDialogFragment;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.helper.GiftResourceManager;
import com.zy.pelsatec.model.responseBean.BannerBean;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.GiftResourceResponse;
import com.zy.pelsatec.network.WebUrls;
import com.zy.pelsatec.ui.live.adapter.LiveTaskImageAdapter;
import com.zy.pelsatec.ui.live.dialog.LiveBagRechargeDialog;
import com.zy.pelsatec.ui.live.dialog.LiveWatchGuideDialog;
import com.zy.pelsatec.ui.mine.web.TranslucentWebActivity;
import com.zy.pelsatec.utils.CommonUtils;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.ThreadUtils;

import app.live.LiveAudienceDialogCallback;
import app.live.LiveAudienceOtherDialogCallback;
import app.floatwindow.FloatWindows;
import app.live.link.ShowLivePresenter;

import liveview.ShowLiveAudienceView;

import listeners.ItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.utils.AutoSizeUtils;

import wallet.RechargeConfig;

public class ShowLiveAudienceActivity extends BaseActivity<ViewDataBinding, ShowLivePresenter> implements ShowLiveAudienceView {
    public static final String LOG_TAG;
    public String roomId = "", roomName = "";

    public boolean isDialogShowing = false;
    public boolean isShowingGuide = false;
    public String liveId;
    public int currentRoomIndex;
    public String anchorId;
    public String userName;
    public int age;
    public String infoText;
    public TUIGiftPlayView giftPlayView;

    public int comboCount;
    public int giftStreak;
    public LiveBagRechargeDialog bagRechargeDialog;
    public Banner topBanner;
    public Banner banner;
    public LiveTaskImageAdapter taskImageAdapter;
    public Banner actionBanner;
    public TUIBarrageSendView barrageSendView;
    public TUIBarrageCallBack.BarrageSendCallBack barrageSendCallBack2;
    public List<RoomInfo> roomInfoList = new ArrayList<>();
    public List<BannerBean> bannerList = new ArrayList<>();

    public String freeGiftTimerKey;
    public String freeLoveTimerKey;
    public TUIPlayerView playerView;
    public TUIBarrageDisplayView barrageDisplayView;
    public TUIBarrageButton barrageButton;
    public ParentRecyclerView barrageRecyclerView;
    public FreeLoveGiftDialog freeLoveDialog;
    public LiveWatchGuideDialog watchGuideDialog;
    public boolean isFloat;
    public FrameLayout contentLayout;
    public ClassicsFooter classicsFooter;

    public ViewGroup containerView;
    public int fansLevel;
    public int fansGroupStatus;
    public boolean isLike;
    public ShowAudienceFunctionView functionView;
    public float lightProgress;
    public GiftAndBackpackDialog giftDialog;
    public int playerIndex;
    public NetworkUtils.OnNetworkStatusChangedListener networkListener;
    public GiftResourceResponse giftResource;
    // 为Banner添加ViewPager2页面切换监听器
    public ViewPager2.OnPageChangeCallback pageChangeCallback;

    @Override
    public void onFansGroupJoined(String fansGroupMessage, int reLight) {
        fansGroupStatus = 1;
        isLike = true;
        // reLight 2 only shows a toast and returns. It leaves the fans level and like state on
        // functionView unchanged.
        if (reLight == 2) {
            ToastUtil.toastShortMessage("粉丝团铭牌已重新点亮");
            return;
        }
        String joinCount = JsonUtils.getString(fansGroupMessage, "joinNum");
        // reLight 1 with a join count of "0" shows no popup. joinNum is compared as a string, so a
        // missing key (null) would throw here.
        if (reLight == 1 && joinCount.equals("0")) {
            return;
        }
        String message = String.format("你是今天第%s位粉丝成员\n做任务升级可以获得更多权益哦~", joinCount);
        // A fansLevel of 0 is shown as level 1, since a member who has just joined has at least
        // the first level.
        functionView.setFansLevel(fansLevel == 0?"1":fansLevel + "");
        functionView.setIsLike(isLike, fansGroupStatus);
        presenter.showJoinFansGroupPopup(this, fansGroupStatus, anchorId, roomName, message, null, liveId);

    }

    public final void setupTopBanner(String url) {

        CircleIndicator indicator = new CircleIndicator(this);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorParams.gravity = Gravity.CENTER_HORIZONTAL;
        indicator.setLayoutParams(indicatorParams);
        indicator.getIndicatorConfig().setNormalWidth(AutoSizeUtils.dp2px(App.getContext(), 5));
        indicator.getIndicatorConfig().setSelectedWidth(AutoSizeUtils.dp2px(App.getContext(), 5));


        topBanner = new Banner<>(this);
        topBanner.setLoopTime(3000);
        topBanner.setIndicator(indicator, false);

        topBanner.setAutoLoop(true);
        topBanner.setPageTransformer(new AlphaPageTransformer(0.5f));

        int paddingHorizontal = AutoSizeUtils.dp2px(App.getContext(), 5);
        int paddingVertical = AutoSizeUtils.dp2px(App.getContext(), 5);

        // 设置Banner上下左右间距
        // 保持布局的大小策略
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        topBanner.setHorizontalPadding(paddingHorizontal);
        topBanner.setVerticalPadding(paddingVertical);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        topBanner.setLayoutParams(params);

        taskImageAdapter = new LiveTaskImageAdapter(bannerList);
        topBanner.setAdapter(taskImageAdapter);
        // 添加页面切换监听，记录Banner滑动事件
        topBanner.getViewPager2().registerOnPageChangeCallback(pageChangeCallback);
        //如果为1 手动触发
        if (bannerList.size() == 1) {
            pageChangeCallback.onPageSelected(1);
        }


        topBanner.setOnBannerListener(new ItemClickListener() {
            @Override
            public void onItemClick(Object data, int position, View view) {
                // Fast repeated taps are dropped before reporting, so a double tap makes one event
                // and one navigation.
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                BannerBean banner = (BannerBean) data;
                // 埋点：Banner点击事件
                ArrayMap<String, Object> activityParams = new ArrayMap<>();
                activityParams.put("activityId", banner.getId());
                activityParams.put("activityName", banner.getTitle());
                PointReporter.INSTANCE.recordEvent("live_gj_click", activityParams);


                // The click is reported even when there is no redirect target.
                if (TextUtils.isEmpty(banner.getRedirectUrl())) {
                    return;
                }

                // Fixed keywords are checked before the prefix and class-name tests. The order
                // decides which branch wins when a value could match more than one.
                if ((banner.getRedirectUrl().equals("recharge_dialog"))) {
                    DialogHelper.getInstance().showRechargeDialog(ShowLiveAudienceActivity.this, "LIVE", RechargeConfig.INSTANCE.getConfig());
                } else if (banner.getRedirectUrl().equals("buy_vip_dialog")) {
                    DialogHelper.getInstance().showBuyVipDialog(ShowLiveAudienceActivity.this, "");
                } else if (banner.getRedirectUrl().startsWith("http")) {
                    // The room ids are read before the web page opens and are passed to it as
                    // query parameters.
                    ShowLiveAudienceActivity.setFollowPending(ShowLiveAudienceActivity.this, true);
                    Map<String, String> webParams = new HashMap<>();
                    webParams.put("myUid", UserInfo.getInstance().getUserId());
                    webParams.put("anchorUid", ShowLiveAudienceActivity.getAnchorId(ShowLiveAudienceActivity.this));
                    webParams.put("roomId", ShowLiveAudienceActivity.getCurrentRoomId(ShowLiveAudienceActivity.this));
                    webParams.put("liveId", ShowLiveAudienceActivity.getRoomIdentifier(ShowLiveAudienceActivity.this));
                    // 通过WebUrls处理URL参数
                    String processedUrl = WebUrls.withAppParams(banner.getRedirectUrl());

                    // 添加额外参数
                    String finalUrl = WebUrls.appendParams(processedUrl, webParams);
                    TranslucentWebActivity.startWithSource(ShowLiveAudienceActivity.this, finalUrl, banner.getTitle(), "banner");
                } else if (CommonUtils.isActivityClassName(banner.getRedirectUrl())) {
                    CommonUtils.launchActivityByPath(ShowLiveAudienceActivity.this, banner.getRedirectUrl());
                } else if (banner.getRedirectUrl().equals("live_recharge_bag_dialog")) {
                    onRechargeInfo(banner.getRechargeActConfig());
                } else if (banner.getRedirectUrl().equals("affinity_relation_dialog")) {
                    MyAffinityAndPlaymateDialogFragment.Companion.newInstance().show(getSupportFragmentManager(), "MyAffinityAndPlaymateDialogFragment");
                }
                // Type 26 opens the recharge info no matter what the redirect was. A
                // "live_recharge_bag_dialog" redirect on a type 26 banner therefore calls
                // onRechargeInfo twice.
                if (banner.getType() == 26) {
                    onRechargeInfo(banner.getRechargeActConfig());
                }
            }
        });
        setContainerViews(topBanner, indicator);
    }


    /**
     * Stops the gift combo loop and cancels the live timers
     */
    public void clearLiveTimers() {
        // 礼物相关
        if (giftPlayView != null) {
            giftPlayView.removeComboLoop();
            comboCount = 0;
            giftStreak = 0;
        }

        // 定时器相关
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey(freeGiftTimerKey);
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey(freeLoveTimerKey);
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("freeLove");
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("sp_watch_live_slide_guide");
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("sp_watch_live_like_guide");
        TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("update_flower_gift_time");
        TimerDispatchHelper.getInstance().removeTimer("pk_time");
        TimerDispatchHelper.getInstance().removeTimer("pk_time_thank");


    }

    /**
     * 更新下一个免费礼物的倒计时（每120秒恢复一个）
     */
    public final void scheduleFreeGiftTimer(GiftListBean data) {
        int maxGift = data.getDefaultFreeNum() - data.getFreeNum();

        // Restore time left for every missing gift, 120 s each, minus the seconds since
        // countdownEnd. Example: default 5, free 2 gives 3 missing, so 360 s; 50 s elapsed leaves
        // 310, which is min 2 and sec 70.
        int remainingTime = maxGift * 120 - (int) ((System.currentTimeMillis() - data.getCountdownEnd()) / 1000);
        int min = remainingTime / 120;
        int sec = remainingTime % 120;


        // A remainder of zero with whole periods still left means a full 120 s period is pending,
        // not zero. Without this, 240 would give sec 0 and no timer would be scheduled.
        if (min > 0 && sec == 0) {
            sec = 120;
        }

        // When sec is zero or negative nothing is scheduled. This happens when nothing is missing,
        // or when the elapsed time covers every missing gift.
        if (sec > 0) {
            // Only one flower countdown may run at a time. Cancel the old key first so a second
            // call does not stack timers on the same key.
            TimerDispatchHelper.getInstance().removeValueKeyOrCancelTimerKey("update_flower_gift_time");
            TimerDispatchHelper.getInstance().addTimer("update_flower_gift_time", sec, new TimerDispatchHelper.OnTimerDispatchListener() {
                @Override
                public void onTimeEnd(String key) {
                    // The listener can be handed keys other than its own, so only the flower key
                    // may add a gift.
                    if (!key.equals("update_flower_gift_time")) {
                        return;
                    }
                    data.getDefaultFreeNum();
                    int freeNum = data.getFreeNum();
                    ++freeNum;
                    data.setFreeNum(freeNum);
                    // The countdown restarts from now while gifts are still missing. Once the
                    // count is full, countdownEnd is set to 0.
                    int num = data.getDefaultFreeNum() - data.getFreeNum();
                    data.setCountdownEnd(System.currentTimeMillis());
                    // handleGiftBean is only called while some gifts are still missing, so the
                    // next period is set up only then. When the count is full no timer is left
                    // running.
                    if (num > 0) {
                        ShowLiveAudienceActivity.handleGiftBean(ShowLiveAudienceActivity.this, data);
                    } else {
                        data.setCountdownEnd(0);
                    }
                    presenter.updateFreeGiftNum(data.getId(), ShowLiveAudienceActivity.getRoomIdentifier(ShowLiveAudienceActivity.this));
                    consumeFreeNum(data, 0);
                }

                @Override
                public void onExecution(String key, int interval) {

                }
            });
        }
    }

    /**
     * Each view is set to null after it is released, so calling this more than once is harmless
     * for these fields.
     */
    public final void releaseViews() {
        // 移除弹幕监听器
        TUIBarragePresenter.getInstance().removeBarrageListener();

        // 释放播放器视图（TUIPlayerView）
        if (playerView != null) {
            playerView.stopPlay();
            playerView.destroy();
            playerView = null;
        }
        // 释放弹幕发送视图（TUIBarrageSendView）
        if (barrageSendView != null) {
            presenter.removeBarrageListener(barrageSendView);
            barrageSendView.removeSendClickCallBack();
            barrageSendView = null;
        }
        // 释放主Banner内存（topBanner）
        if (topBanner != null) {
            // 解注册监听器
            if (topBanner.getViewPager2() != null) {
                // The same callback instance that was registered in setupTopBanner has to be
                // removed here, or the ViewPager2 keeps referring to it.
                topBanner.getViewPager2().unregisterOnPageChangeCallback(pageChangeCallback);
            }
            topBanner.setOnBannerListener(null); // 清除点击监听器
            topBanner.stop(); // 停止自动轮播
            topBanner = null;
        }

        // 释放副Banner内存
        if (banner != null) {
            banner.setOnBannerListener(null);
            banner.stop();
            banner = null;
        }

        // 释放动作Banner内存（actionBanner）
        if (actionBanner != null) {
            actionBanner.setOnBannerListener(null);
            actionBanner.stop();
            actionBanner = null;
        }

        if (barrageDisplayView != null) {
            barrageDisplayView.destroy();
            barrageDisplayView = null;
        }

        if (functionView != null) {
            functionView.destroy();
            functionView = null;
        }

        // The combo loop is stopped before destroy, and the counters are reset, so a later
        // sendGift does not continue an old streak.
        if (giftPlayView != null) {
            giftPlayView.removeComboLoop();
            giftPlayView.destroy();
            giftPlayView = null;
            comboCount = 0;
            giftStreak = 0;
        }
    }

    @Override
    public void aiteTaMessage(String userId, String nickName) {
        presenter.dismissUserDialog();
        presenter.dismissAudienceDialog();
        // 把@对象填入弹幕输入框并打开输入
        if (barrageSendView != null) {
            barrageSendView.aiteTa(userId, nickName);
        }
        // barrageButton is used without a null check, so this must not run after the views are
        // released.
        barrageButton.click();
    }

    public final void onGiftEvent(MessageGiftEvent event, GiftListBean bean) {
        // Gifts are not sent before a room id is known.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        sendGift(bean, anchorId, roomId, 1, false);
    }

    public final void sendGift(GiftListBean bean, String hostId, String targetId, int giftNumber, boolean isProp) {
        TUIGiftModel model = new TUIGiftModel();
        model.mp4Path = GiftResourceManager.getInstance().getMp4Path(App.getContext());
        model.md5Key = bean.getMd5Key();
        model.userName = userName;
        model.giftId = "" + bean.getId();
        model.headUrl = UserInfo.getInstance().getAvatar();
        model.giftName = bean.getTitle();
        model.staticImgUrl = bean.getStaticImgUrl();
        model.effectImgUrl = bean.getEffectImgUrl();
        model.giftNumber = giftNumber;
        model.effectType = bean.getEffectType();
        model.diamond = bean.getDiamond();
        model.userId = UserInfo.getInstance().getUserId();
        model.giftFunction = bean.getGiftFunction();
        model.isProp = isProp;
        model.comboTriggerCount = bean.getComboTriggerCount();
        // 不能连击的礼物重置连击状态
        if (!canSendGift(false, bean.getId(), bean.getSpecialEffects())) {
            giftPlayView.removeComboLoop();
            comboCount = 0;
            giftStreak = 0;
        }
        // 4: 鲜花
        if (bean.getEffectType() == 4) {
            giftPlayView.showFlowerGift(model);
        }
        // The local animation runs before the request, so it is shown whether or not the send
        // succeeds.
        giftPlayView.updateModel(model, false);
        if (isProp) {
            presenter.sendPropGift(this, bean, hostId, targetId, roomName, giftNumber, giftStreak, false);
        } else {
            presenter.sendGift(this, bean, hostId, targetId, roomName, giftNumber, giftStreak, false);
        }
    }


    /**
     * Shows confirmation dialog when leaving room during link mode
     */
    public final void showLeaveLinkConfirm() {
        if (isFinishing()) {
            return;
        }

        // 创建确认退出的弹窗
        BaseXpopup confirmDialog = new BaseXpopup(this);

        confirmDialog.setConfirmText("确定");
        confirmDialog.setCancelText("返回");
        confirmDialog.setOnBtnClickListener(new LiveAudienceOtherDialogCallback(ShowLiveAudienceActivity.this));
        confirmDialog.setContent("您当前正在连麦中，确定离开直播间吗？");
        // 添加Xpopup弹窗
        new XPopup.Builder(this)
                .k0(com.zy.pelsatec.R.color.black)
                .asCustom(confirmDialog)
                .show();
    }

    @Override
    public void onGiftResourceLoaded(GiftResourceResponse res) {

        // An empty list returns early because the panel update below reads item 0.
        if (res == null || res.getResponseBean().getGiftList() == null || res.getResponseBean().getGiftList().isEmpty()) {
            return;
        }

        // 更新礼物资源缓存
        this.giftResource = res;

        if (res.getResponseBean().getGiftList() != null) {
            for (int i = 0; i < res.getResponseBean().getGiftList().size(); i++) {
                GiftResourceManager.getInstance().downloadMp4(res.getResponseBean().getGiftList().get(i).getEffectImgUrl(), res.getResponseBean().getGiftList().get(i).getMd5Key());

            }
        }

        // 更新礼物面板数据
        updateGiftBean(giftResource.getResponseBean().getGiftList().get(0));

    }

    /**
     * Shows confirmation dialog when leaving room
     */
    public final void showExitRoomDialog() {
        if (isFinishing()) {
            return;
        }

        // 创建确认退出的弹窗
        BaseXpopup exitDialog = new BaseXpopup(this);


        exitDialog.setConfirmText("离开");
        exitDialog.setCancelText("返回");
        exitDialog.setOnBtnClickListener(new LiveAudienceDialogCallback(ShowLiveAudienceActivity.this));

        exitDialog.setContent(getString(com.zy.pelsatec.R.string.showlive_exit_room_tip));
        // 添加Xpopup弹窗
        XPopup.Builder builder = new XPopup.Builder(this).k0(com.zy.pelsatec.R.color.black);
        builder.O(Boolean.TRUE).N(Boolean.TRUE).asCustom(exitDialog).show();

    }

    /**
     * Order matters here. Timers are stopped before the views they update are destroyed, and
     * listeners are removed before super.finish.
     */
    @Override
    public void finish() {
        LogUtils.e(LOG_TAG, "finish");
        LiveConstants.isInLive = false;
        // 1. 清理所有定时器资源
        clearLiveTimers();

        // 2. 释放播放器资源
        releaseViews();

        // 3. 取消IM监听
        IMRoomManager.getInstance().setIMServiceListener(null);
        ImageSpanCacheInstance.Companion.getInstance().clear();

        // 4. 取消网络状态监听
        if (networkListener != null) {
            NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
            networkListener = null;
        }

        presenter.reportWatchDuration(anchorId, roomName);

        Fragment fragment = giftDialog;
        if (null != fragment) {
            // The dialog is dismissed only if it is attached. The state-loss variant is used
            // because finish can come after onSaveInstanceState, and any exception is caught so
            // that finishing still goes ahead.
            if (fragment.isAdded()) {
                try {
                    giftDialog.dismissAllowingStateLoss();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                giftDialog = null;
            }
        }

        ActivityUtils.finishActivity(TranslucentWebActivity.class);
        ToastUtils.cancel();
        super.finish();
    }

    /**
     * Show floating window for the play view
     */
    public final void showFloatWindow() {
        // The player's parent and index are saved only the first time, so the view can later go
        // back into the same slot.
        if (containerView == null && playerView != null) {
            containerView = (ViewGroup) playerView.getParent();
            playerIndex = containerView.indexOfChild(playerView);
        }
        if (containerView != null) {
            containerView.removeView(playerView);
        }
        // 把播放器丢给悬浮窗
        FloatWindows.showLiveFloat(ActivityUtils.getTopActivity(), roomInfoList.get(currentRoomIndex));
    }


    @Override
    public Resources getResources() {
        // The density is only adjusted on the main thread. Calls from other threads get the
        // resources unchanged, based on a 375-wide design.
        if (ThreadUtils.isMainThread()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
            AutoSizeCompat.autoConvertDensity(super.getResources(), 375, true);
        }
        return super.getResources();
    }

    /**
     * 显示免费爱心礼物弹窗
     *
     * @param showCountdown 是否显示倒计时
     */
    public final void showFreeLoveGiftDialog(boolean showCountdown) {
        // 如果有其他弹窗正在显示，则不显示免费爱心礼物弹窗
        if (isDialogShowing) {
            return;
        }

        // 如果免费爱心礼物弹窗已经显示，则不显示
        if (freeLoveDialog != null && freeLoveDialog.isShow()) {
            return;
        }

        // 创建免费爱心礼物弹窗
        freeLoveDialog = new FreeLoveGiftDialog(this);

        freeLoveDialog.setCountdown(showCountdown);
        freeLoveDialog.setCallback(new FreeLoveGiftDialog.Callback() {
            @Override
            public void onSure() {
                // Confirming stores the guide flag, so this guide counts as seen.
                SPUtils.getInstance().put("sp_watch_live_free_love_gift_guide", true);
                functionView.clickFreeLoveGift();
            }
        });


        // 添加Xpopup弹窗
        new XPopup.Builder(this)
                .k0(Color.BLACK)
                .asCustom(freeLoveDialog)
                .show();

    }
}
