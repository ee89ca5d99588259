/*
 * Shows a list of beginner tasks in a centred dialog and lets the user act on each row. The list
 * first comes from the preset taskResponse in onActivityCreated, then is replaced by a server
 * fetch in requestSignTask on every onResume. A click on a row child either claims a reward
 * through finishTask, which re-fetches the list on success, or routes to a web page, activity,
 * dialog or event through handleTaskJump. When a response holds no tasks, showTasks tells the
 * optional CompleteCallback and dismisses the dialog.
 */
package com.zy.pelsatec.dialogs;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.syvadex.tianliao.R;
import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.helper.FateMatchHelper;
import com.pelsatec.network.NetUtils;
import com.pelsatec.network.ApiCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.gamlib.base.BaseDialog;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.bean.TaskResponse;

import app.adapter.TaskGuideAdapter;
import app.recharge.RechargeParameters;

import java.util.HashMap;
import java.util.List;

import event.EventMessage;

public class TaskGuideDialog extends BaseDialog {
    /**
     * Preset data shown before the first server refresh; if it is null or has no tasks when the
     * activity is created, the dialog reports completion and closes at once.
     */
    public TaskResponse taskResponse;
    public ImageView closeIcon;
    public RecyclerView taskList;
    public TaskGuideAdapter taskAdapter;
    /**
     * Optional; called whenever a task response arrives with no tasks, just before the dialog
     * dismisses.
     */
    public CompleteCallback callback;

    /**
     * Reads the clicked row from the adapter's data: status 5 ignores the click, status 4 claims
     * the reward by task id, and any other status follows the task's jump.
     */
    private void onTaskItemClick(final BaseQuickAdapter adapter, View view, int position) {
        TaskResponse.OpadTasks item = (TaskResponse.OpadTasks)adapter.getData().get(position);
        if (item.getStatus() == 5) {
            return;
        }
        if (item.getStatus() == 4) {
            this.finishTask(item.getTaskId());
        } else {
            this.handleTaskJump(item);
        }
    }

    @Override
    public int getThemeRes() {
        return R.style.Theme_Dialog;
    }

    @Override
    public void onViewInflated(View view) {
        closeIcon = (ImageView)view.findViewById(R.id.iv_close);
        taskList = (RecyclerView)view.findViewById(R.id.task_rcv);
        closeIcon.setOnClickListener(this::onCloseClick);
        taskAdapter = new TaskGuideAdapter();
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), 1, false);
        taskList.setLayoutManager(layoutManager);
        taskList.setAdapter(taskAdapter);
        // Wired to clicks on child views inside rows rather than whole-row clicks.
        taskAdapter.setOnItemChildClickListener((adapter, view1, position) -> onTaskItemClick(adapter, view1, position));
    }

    /**
     * Fetches tasks for a fixed sign sub-group and passes the nested response bean to showTasks; a
     * failure only shows the server message.
     */
    public final void requestSignTask() {
        ArrayMap<String, String> params = new ArrayMap();
        params.put("signSubGroupId", "man_beginner_day_sign_new");
        // The context is cast to LifecycleOwner, so the hosting activity must implement it.
        NetUtils.requestInterface((LifecycleOwner) this.getContext(), 114, "userTaskObtainRewardVo", params, TaskResponse.class, new ApiCallback<TaskResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }

            @Override
            public void onData(TaskResponse entity) {
                TaskGuideDialog.this.showTasks(entity.getResponseBean());
            }
        });
    }

    /**
     * Accepts null: a null response, a null task list and an empty list all count as every task
     * done.
     */
    public final void showTasks(TaskResponse entity) {
        if (entity != null && entity.getOpaTasks() != null && !entity.getOpaTasks().isEmpty()) {
            List<TaskResponse.OpadTasks> list = entity.getOpaTasks();
            // setList replaces the adapter's rows with the new list.
            this.taskAdapter.setList(list);
        } else {
            ToastUtil.toastShortMessage("新手任务已全部完成");
            if (this.callback != null) {
                this.callback.onComplete();
            }

            this.dismiss();
        }
    }

    /**
     * Any task whose id contains "man_beginner_day_sign" does nothing here.
     */
    public final void handleTaskJump(TaskResponse.OpadTasks item) {
        if (!item.getTaskId().contains("man_beginner_day_sign") && !item.getTaskId().contains("man_beginner_day_sign_new")) {
            // Jump type 1 opens the URL in a web page only when it starts with "http"; other
            // values are ignored.
            if (item.getJumpType() == 1) {
                if (item.getJumpUrl().startsWith("http")) {
                    WebUrlHelper.openWebPage(this.getContext(), item.getJumpUrl(), "", "任务列表", new HashMap());
                }
            } else if (item.getJumpType() == 2) {
                // Type 2: the video-match task starts a match directly; otherwise the URL is
                // treated as an activity name and opened only if CommonUtils recognises it.
                if (item.getTaskId().equals("man_beginner_match_video")) {
                    FateMatchHelper.getInstance().startMatch(this.getContext());
                } else if (CommonUtils.isActivityClassName(item.getJumpUrl())) {
                    CommonUtils.startActivityByUrl(this.getContext(), item.getJumpUrl());
                }
            } else if (item.getJumpType() == 3) {
                // Type 3 picks one of two dialogs by exact URL text; any other text does nothing.
                if (item.getJumpUrl().equals("recharge_dialog")) {
                    DialogHelper.getInstance().showRechargeDialog(this.getContext(), "OTHER", RechargeParameters.INSTANCE.consumeRequiredDiamond());
                } else if (item.getJumpUrl().equals("buy_vip_dialog")) {
                    DialogHelper.getInstance().showBuyVipDialog(this.getContext(), "");
                }
            } else if (item.getJumpType() == 4) {
                // Type 4 posts the integer read from the URL as an event code unless it is 0, then
                // finishes every activity except HomeActivity; unlike the fallback branch it
                // leaves this dialog open.
                int code = CommonUtils.toInt(item.getJumpUrl());
                if (code != 0) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(code));
                }

                ActivityUtils.finishOtherActivities(HomeActivity.class);
            } else {
                // Any other jump type posts event 23, finishes the other activities to return to
                // HomeActivity and dismisses.
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(23));
                ActivityUtils.finishOtherActivities(HomeActivity.class);
                this.dismiss();
            }
        }

    }

    /**
     * Claims one task's reward; on success it re-fetches the list so claimed rows update, and an
     * empty result then closes the dialog.
     */
    public final void finishTask(String taskId) {
        ArrayMap<String, String> params = new ArrayMap();
        params.put("taskId", taskId);
        NetUtils.requestInterfaceSimple((LifecycleOwner) this.getContext(), 186, "userTaskObtainRewardVo", params, new ApiCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse entity) {
                ToastUtil.toastShortMessage("奖励领取成功");
                TaskGuideDialog.this.requestSignTask();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Centres the window with no offset (gravity 17 is Gravity.CENTER) and applies the popup
        // animation.
        Window window = this.getDialog().getWindow();
        android.view.WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.x = 0;
        wlp.y = 0;
        wlp.gravity = 17;
        wlp.windowAnimations = R.style.MenuPopup;
        window.setAttributes(wlp);
        double width = (double) ScreenUtils.getScreenWidth();
        // Width is 80% of the screen width, e.g. 1080 px gives 864; height -2 is WRAP_CONTENT.
        window.setLayout((int)(width * 0.8), -2);
        // Shows the preset data right away; onResume then replaces it with the server list.
        this.showTasks(this.taskResponse);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a task page refreshes the statuses.
        this.requestSignTask();
    }

    @Override
    public void onError(String message) {
        ToastUtil.toastShortMessage(message);
    }

    @Override
    public void networkError(int errorCode, String errorMsg) {
        ToastUtil.toastShortMessage(errorMsg);
    }

    @Override
    public boolean isNetworkConnected() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_task_guide;
    }

    private void onCloseClick(View view) {
        this.dismiss();
    }

    @Override
    public void bindPresenter() {
    }

    /**
     * Implemented by the caller to learn that no tasks remain.
     */
    public interface CompleteCallback {
        void onComplete();
    }
}
