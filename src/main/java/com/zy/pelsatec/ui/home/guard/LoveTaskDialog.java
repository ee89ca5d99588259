/*
 * Shows a popup with the couple's guard status and loads it from a remote request when the popup
 * is created. Data flows from loadLoverInfo through bindLoverInfo into the header views, the
 * remaining-time label and the task list. Clicks on sign-in, memorial, renewal and task buttons
 * either call back into the host through Callback or send further requests that update the shown
 * state. The flags signedToday, expired and blacked are shared between the load, timer and click
 * paths and decide which clicks are allowed. setLoversId and setTargetUserId must be called before
 * the popup is shown, because onCreate reads them.
 */
package com.zy.pelsatec.ui.home.guard;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.dialogs.DeleteDialog;
import com.zy.pelsatec.feature.guard.R;
import com.zy.pelsatec.helper.CountDownTimerHelper;
import com.zy.pelsatec.model.responseBean.LoverTaskResponse;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.ApiClient;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.gamlib.base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import viewlifecycle.ViewHelper;

import app.guard.LoverTaskAdapter;

public class LoveTaskDialog extends BasePopupView {

    /**
     * Sets the flag checked first by the sign-in and task clicks; while it is true, those clicks
     * open the unblock prompt instead of acting.
     */
    public void setBlack(boolean isBlack) {
        blacked = isBlack;
    }

    public Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Host hooks: onRenew fires from the renewal label and when a claim or sign-in fails with code
     * 1015; the video and gift hooks fire from task buttons just before the popup dismisses
     * itself.
     */
    public interface Callback {
        void onRenew();

        void onCountdownFinished();

        void onVideoCallTime();

        void onGiftSent();
    }

    /**
     * Both ids are read in onCreate by loadLoverInfo and later by clicks and requests, so they
     * must be set before the popup is shown.
     */
    public String loversId;
    public String targetUserId;

    public TextView detailsTv;
    public ImageView rightHeadIv;
    public ImageView rightHeadFrameIv;
    public ImageView leftHeadIv;
    public ImageView leftHeadFrameIv;
    public ImageView signedIv;
    public ImageView signIconIv;
    public TextView signStatusTv;
    public RelativeLayout signRl;
    public ImageView memorialIconIv;
    public TextView memorialDayDiffTv;
    public RelativeLayout memorialRl;
    public ConstraintLayout headCl;
    public TextView expireDateTv;
    public ImageView starIconIv;
    public TextView renewalTv;

    public RecyclerView taskRcv;
    public LoverTaskAdapter taskAdapter;
    /**
     * Rebuilt on every bind: the clock task, if any, comes first, followed by the server's task
     * list.
     */
    public List<LoverTaskResponse.LoverTask> loverTasks = new ArrayList<>();
    /**
     * Kept so onDismiss can cancel a running countdown; it stays null when no countdown was
     * started.
     */
    public CountDownTimerHelper countDownHelper;
    /**
     * Set only by bindLoverInfo when the loaded clock state counts as signed; once true, further
     * sign-in clicks only show a toast.
     */
    public boolean signedToday;
    /**
     * Set when the countdown finishes; after that, memorial clicks are refused.
     */
    public boolean expired;
    public boolean blacked;
    /**
     * Kept so that repeated blocked clicks do not stack a second prompt while one is showing.
     */
    public DeleteDialog deleteDialog;

    public LoveTaskDialog(Context context) {
        super(context);
    }

    @Override
    public int getInnerLayoutId() {
        return R.layout.dialog_love_task;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_love_task;
    }

    @Override
    public int getMaxHeight() {
        // Caps the popup at 80% of screen height; for example, a 2000 px screen gives 1600.
        return (int) (ScreenUtils.getScreenHeight() * 0.8);
    }

    @Override
    public int getMaxWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public void onCreate() {
        // Order matters: views must be found before the adapter is attached to taskRcv; the
        // adapter must exist before the async bind calls setList on it; and the listeners are set
        // on that same adapter.
        super.onCreate();

        initViews();

        taskAdapter = new LoverTaskAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        taskRcv.setLayoutManager(layoutManager);
        taskRcv.setAdapter(taskAdapter);

        loadLoverInfo();

        bindListeners();
    }

    public final void initViews() {

        detailsTv = findViewById(R.id.love_details_tv);
        rightHeadIv = findViewById(R.id.right_head);
        rightHeadFrameIv = findViewById(R.id.right_head_frame);
        leftHeadIv = findViewById(R.id.left_head);
        leftHeadFrameIv = findViewById(R.id.left_head_frame);
        signIconIv = findViewById(R.id.sign_icon);
        signedIv = findViewById(R.id.signed_iv);
        signStatusTv = findViewById(R.id.sign_status_tv);
        signRl = findViewById(R.id.sign_rl);
        memorialIconIv = findViewById(R.id.memorial_icon);
        memorialDayDiffTv = findViewById(R.id.memorial_day_diff);
        memorialRl = findViewById(R.id.memorial_rl);
        headCl = findViewById(R.id.head_cl);
        starIconIv = findViewById(R.id.star_icon);
        renewalTv = findViewById(R.id.tvRenewal);
        expireDateTv = findViewById(R.id.expire_date_tv);
        taskRcv = findViewById(R.id.task_rcv);

        // The label depends on the current user's side; onFinish later replaces it with different
        // text once the countdown ends.
        if (UserInfo.getInstance().isMan()) {
            renewalTv.setText("延续守护");
        } else {
            renewalTv.setText("邀请续费");
        }
    }

    public final void loadLoverInfo() {
        // The current user goes into userId when isMan is true and into toUserId otherwise, with
        // targetUserId in the other slot; signIn builds the same map.
        ArrayMap arrayMap = new ArrayMap();
        if (UserInfo.getInstance().isMan()) {
            arrayMap.put("userId", UserInfo.getInstance().getUserId());
            arrayMap.put("toUserId", targetUserId);
        } else {
            arrayMap.put("toUserId", UserInfo.getInstance().getUserId());
            arrayMap.put("userId", targetUserId);
        }
        arrayMap.put("id", loversId);
        // The context must be a LifecycleOwner or this cast throws; on success, the typed response
        // is unwrapped and bound, and on failure only a toast is shown.
        ApiClient.requestIm((LifecycleOwner) getContext(),
                79,
                "guardLovers",
                arrayMap, LoverTaskResponse.class, new ApiCallback<LoverTaskResponse>() {
                    @Override
                    public void onData(LoverTaskResponse response) {
                        bindLoverInfo(response.getResponseBean());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }

    public final void bindLoverInfo(LoverTaskResponse loverInfo) {
        // The left avatar always shows the userId side and the right avatar the toUserId side,
        // matching the request map.
        GlideKtxUtils.loadCircleUrl(loverInfo.getUserHeadImg(), leftHeadIv);
        GlideKtxUtils.loadCircleUrl(loverInfo.getToUserHeadImg(), rightHeadIv);
        // Clock states 0 and 3 are shown as not yet signed; any other value shows as signed and
        // also sets signedToday, which blocks further sign-in clicks.
        if (loverInfo.getClockState() == 3 || loverInfo.getClockState() == 0) {
            // 未完成
            signStatusTv.setText("今日未打卡");
            signedIv.setImageResource(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_missing_nosign);
            signStatusTv.setTextColor(Color.parseColor("#E4296B"));
        } else {
            // 已达成
            signedIv.setImageResource(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_missing_signed);
            signStatusTv.setText("今日甜蜜达成");
            signStatusTv.setTextColor(Color.parseColor("#919191"));
            signedToday = true;
        }

        memorialDayDiffTv.setText(loverInfo.getRecentAnniversary());
        String tempStr = "相恋" + loverInfo.getLoversDay() + "天\n" + loverInfo.getCloseNum() + "亲密度";
        // Only the closeness segment of the two-line text is colored; for example, with 12 days
        // and 300, the second line "300亲密度" gets the color.
        detailsTv.setText(ColorTextUtils.setSignalSpanClick(tempStr, loverInfo.getCloseNum() + "亲密度", "#E4296B", 12, null));
        long leftSeconds = loverInfo.getLeftSeconds();
        String leftTime = formatLeftTime(leftSeconds);
        // For example, 3600 seconds or less starts a live countdown, while 3601 does not and the
        // label stays at its static text.
        if (leftSeconds <= 3600) {
            // 小于一小时 进行倒计时
            startCountDown(leftSeconds);
        }
        expireDateTv.setText(ColorTextUtils.setSignalSpanClick("剩余时间:" + leftTime, leftTime, "#E4296B", null));


        // Cleared first so repeated loads do not accumulate duplicates.
        loverTasks.clear();
        if (loverInfo.getClockTask() != null) {
            loverTasks.add(loverInfo.getClockTask());
        }
        if (loverInfo.getLoversTaskList() != null && !loverInfo.getLoversTaskList().isEmpty()) {
            loverTasks.addAll(loverInfo.getLoversTaskList());
            taskAdapter.setList(loverTasks);
        }
    }

    /**
     * Shows only the largest whole unit, truncating the rest: 90061 s gives 1 day, 3600 gives 1
     * hour, 3599 gives 59 minutes and 45 gives 45 seconds. A value of zero or less falls through
     * to seconds.
     */
    public final String formatLeftTime(long totalSeconds) {
        long days = totalSeconds / (60 * 60 * 24);
        long hours = (totalSeconds % (60 * 60 * 24)) / (60 * 60);
        long minutes = (totalSeconds % (60 * 60)) / 60;
        if (days > 0) {
            return days + "天";
        }
        if (hours > 0) {
            return hours + "小时";
        }
        if (minutes > 0) {
            return minutes + "分钟";
        }
        return totalSeconds + "秒";
    }

    /**
     * Ties the timer to the lifecycle of the view owner of expireDateTv and ticks every second
     * from leftSeconds to zero; the helper is stored so onDismiss can cancel it.
     */
    public final void startCountDown(long leftSeconds) {
        (countDownHelper = CountDownTimerHelper.create()
                .bindLifecycle(ViewHelper.getLifecycleOwner(expireDateTv))
                .setMillisInFuture(leftSeconds * 1000)
                .setIntervalMillis(1000)
                .setTickListener(new CountDownTimerHelper.CountDownTickListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division drops the partial second; for example, 59999 ms is
                        // shown as 59 seconds.
                        LoveTaskDialog.this.expireDateTv.setText("剩余时间：" + formatLeftTime(millisUntilFinished / 1000));
                    }
                })
                .setFinishListener(new CountDownTimerHelper.CountDownFinishListener() {
                    @Override
                    public void onFinish() {
                        // Marks the guard as expired, switches the renewal label to its
                        // post-expiry text and then notifies the host.
                        expired = true;
                        if (UserInfo.getInstance().isMan()) {
                            renewalTv.setText("立即守护");
                        } else {
                            renewalTv.setText("邀请守护");
                        }
                        if (callback != null) {
                            callback.onCountdownFinished();
                        }
                    }
                }))
                .startTimer();
    }

    public final void bindListeners() {
        // Memorial, sign-in and renewal areas use fixed handlers; task row child clicks go through
        // the adapter.
        memorialRl.setOnClickListener(this::onMemorialClick);
        signRl.setOnClickListener(this::onSignClick);
        renewalTv.setOnClickListener(this::onRenewClick);
        taskAdapter.setOnItemChildClickListener(this::onTaskChildClick);
    }

    private void onMemorialClick(View v) {
        // Once the countdown has ended, the memorial page is no longer opened.
        if (expired) {
            ToastUtil.toastShortMessage("守护已过期");
            return;
        }
        MemorialDayActivity.start(getContext(), targetUserId);
    }

    private void onSignClick(View v) {
        // The blocked check comes before the signed check, so a blocked user sees the unblock
        // prompt even if they have already signed.
        if (blacked) {
            showBlockDialog(getContext(), CommonUtils.toLong(targetUserId));
            return;
        }
        if (signedToday) {
            ToastUtil.toastShortMessage("今天已打卡，明天继续吧");
            return;
        }
        signIn();
    }

    private void onRenewClick(View v) {
        if (callback != null) {
            callback.onRenew();
        }
    }

    private void onTaskChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The row is looked up by adapter position before any guard, so the position must be valid
        // for the adapter's current data.
        LoverTaskResponse.LoverTask item = taskAdapter.getData().get(position);
        if (blacked) {
            showBlockDialog(getContext(), CommonUtils.toLong(targetUserId));
            return;
        }
        // Without a host callback, no task action runs, including reward claims.
        if (callback == null) {
            return;
        }

        int id = view.getId();

        if (id == R.id.task_btn) {
            // Which per-side state field is read depends on the current user's side: userState
            // when isMan is true, toUserState otherwise.
            if (UserInfo.getInstance().isMan()) {
                if (item.getUserState() == 0 || item.getUserState() == 1) {
                    // States 0 and 1 only route the known video and gift task ids to the host and
                    // then close the popup; other ids do nothing.
                    if (item.getTaskId().equals("lovers_video_call_time5") ||
                            item.getTaskId().equals("lovers_video_call_time20")) {
                        callback.onVideoCallTime();
                        LoveTaskDialog.this.dismiss();
                    } else if (item.getTaskId().equals("lovers_first_send_gift")) {
                        callback.onGiftSent();
                        LoveTaskDialog.this.dismiss();
                    }
                } else if (item.getUserState() == 2) {
                    claimTaskReward(position, item.getTaskId());
                }
            } else {
                if (item.getToUserState() == 0 || item.getToUserState() == 1) {
                    if (item.getTaskId().equals("lovers_video_call_time5") ||
                            item.getTaskId().equals("lovers_video_call_time20")) {
                        callback.onVideoCallTime();
                        LoveTaskDialog.this.dismiss();
                    } else if (item.getTaskId().equals("lovers_first_send_gift")) {
                        callback.onGiftSent();
                        LoveTaskDialog.this.dismiss();
                    }
                } else if (item.getToUserState() == 2) {
                    claimTaskReward(position, item.getTaskId());
                }
            }
            return;
        }

        // Sign task buttons use the shared state field rather than a per-side one, and repeated
        // fast clicks are dropped.
        if (id == R.id.task_sign_btn || id == R.id.iv_sign_task) {
            if (DoubleClickUtils.isFastDoubleClick()) {
                return;
            }
            if (item.getState() == 2) {
                claimTaskReward(position, item.getTaskId());
            } else {
                ToastUtil.toastShortMessage("任务还未完成，无法领取");
            }
        }
    }

    public void showBlockDialog(Context mContext, long targetUserId) {
        // Returns early while an earlier prompt is still showing, so only one prompt appears at a
        // time.
        if (deleteDialog != null && deleteDialog.isShow()) {
            return;
        }
        deleteDialog = new DeleteDialog(mContext);
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        deleteDialog.setCancelTxt("否");
        deleteDialog.setSureTxt("是");
        // Confirming sends the unblock request; mContext must be a LifecycleOwner for the cast to
        // succeed.
        deleteDialog.setCallBack(() -> removeFromBlacklist((LifecycleOwner) mContext, targetUserId));

        new XPopup.Builder(mContext)
                .navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog).show();
    }

    public void removeFromBlacklist(LifecycleOwner lifecycleOwner, long targetUserId) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("userId", UserInfo.getInstance().getUserId());
        arrayMap.put("targetUserId", targetUserId);
        arrayMap.put("likeType", 4);
        ApiClient.requestInterfaceSimple(lifecycleOwner, 19,
                "userLike", arrayMap, new ApiCallback<BaseResponse>() {
                    @Override
                    public void onData(BaseResponse response) {

                        ///静默更新黑名单
                        blacked = false;
                        // The chat kit receives the id as a decimal string, built from the long.
                        C2CChatManagerKit.getInstance().deleteBlack(targetUserId + "");

                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                    }
                });
    }

    public final void claimTaskReward(int position, String taskId) {
        ArrayMap arrayMap = new ArrayMap();
        // Claims are keyed by the guard id and the task id only; unlike signIn, no user ids are
        // sent.
        arrayMap.put("loversId", loversId);
        arrayMap.put("taskId", taskId);
        ApiClient.requestImBase((LifecycleOwner) getContext(), 83,
                "loversTaskRecord", arrayMap, new ApiCallback<BaseResponse>() {
                    @Override
                    public void onData(BaseResponse response) {
                        if (UserInfo.getInstance().isMan()) {
                            // Sets the current side's state to 3 so the row no longer matches the
                            // claim branch, then passes the same list back to the adapter to
                            // redraw it.
                            taskAdapter.getData().get(position).setUserState(3);
                        } else {
                            taskAdapter.getData().get(position).setToUserState(3);
                        }
                        taskAdapter.setList(taskAdapter.getData());

                        ToastUtil.toastShortMessage("领取成功");
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                        // Error code 1015 also triggers the renewal hook after the toast.
                        if (code == 1015) {
                            if (callback != null) {
                                callback.onRenew();
                            }
                        }
                    }
                });
    }

    public final void signIn() {
        ArrayMap arrayMap = new ArrayMap();
        if (UserInfo.getInstance().isMan()) {
            arrayMap.put("userId", UserInfo.getInstance().getUserId());
            arrayMap.put("toUserId", targetUserId);
        } else {
            arrayMap.put("toUserId", UserInfo.getInstance().getUserId());
            arrayMap.put("userId", targetUserId);
        }
        arrayMap.put("id", loversId);
        ApiClient.requestImBase((LifecycleOwner) getContext(),
                81,
                "guardLovers",
                arrayMap,
                new ApiCallback<BaseResponse>() {
                    @Override
                    public void onData(BaseResponse response) {
                        // Success updates only the sign views and toast; signedToday is not
                        // changed here.
                        signedIv.setImageResource(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_missing_signed);
                        signStatusTv.setText("今日甜蜜达成");
                        signStatusTv.setTextColor(Color.parseColor("#919191"));
                        ToastUtil.toastShortMessage("打卡成功");
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.toastShortMessage(message);
                        if (code == 1015) {
                            if (callback != null) {
                                callback.onRenew();
                            }
                        }
                    }
                });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Cancels the countdown so its listeners stop touching the views after dismissal, then
        // clears the field.
        if (countDownHelper != null) {
            countDownHelper.cancel();
            countDownHelper = null;
        }
    }

    /**
     * Must be set before the popup is shown; it is used by the load, by sign-in and by the
     * memorial and unblock actions.
     */
    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    /**
     * Must be set before the popup is shown; it is sent as the id in loads and sign-ins and as
     * loversId in claims.
     */
    public void setLoversId(String loversId) {
        this.loversId = loversId;
    }
}
