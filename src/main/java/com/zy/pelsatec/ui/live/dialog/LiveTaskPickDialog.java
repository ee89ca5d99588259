/*
 * Centered task-reward popup showing an icon, title, reward and summary that callers set on the
 * public fields before it is shown. Both the get button and the close icon call getReward and then
 * dismiss, so closing the popup also sends the claim. getReward posts confId and taskId and
 * reports the outcome with a toast.
 */
package com.zy.pelsatec.ui.live.dialog;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.zy.pelsatec.feature.live.R;
import com.zy.pelsatec.feature.live.databinding.DialogLiveTaskPickBinding;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.pelsatec.network.NetUtils;
import com.pelsatec.network.ApiCallback;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;

public class LiveTaskPickDialog extends BaseCenterPopWindow<DialogLiveTaskPickBinding, Object> {
    public String iconUrl;
    public String title;
    public String reward;
    public String summary;
    public String taskId;
    public int confId;

    public LiveTaskPickDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_live_task_pick;
    }


    @Override
    public int getMaxWidth() {
        // The popup is at most three quarters of the screen width, for example 810 px on a 1080 px
        // screen.
        return (int) (ScreenUtils.getScreenWidth() * 0.75);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dataBinding.titleTv.setText(title);
        dataBinding.rewardTv.setText(reward);
        dataBinding.summaryTv.setText(summary);
        GlideImageLoader.loadPlaceholder(getContext(), dataBinding.iconIv, iconUrl);
        dataBinding.getBtn.setOnClickListener(view -> {
            // The request is sent and the popup closes at once. The toast appears whenever the
            // reply arrives.
            getReward();
            dismiss();
        });
        dataBinding.closeIv.setOnClickListener(view -> {
            getReward();
            dismiss();
        });
    }

    private void getReward() {
        // The request body wraps confId and taskId under the liveTaskReqDto key. Success only
        // shows a toast, and a failure shows the server's message.
        ArrayMap map = new ArrayMap();
        map.put("confId", confId);
        map.put("taskId", taskId);
        NetUtils.requestLive("liveTaskGet",
                12,
                "liveTaskReqDto",
                map,
                LiveRoomResponse.class,
                new ApiCallback<LiveRoomResponse>() {
                    @Override
                    public void onFailure(int resultCode, String resultInfo) {
                        ToastUtil.toastShortMessage(resultInfo);
                    }

                    @Override
                    public void onData(LiveRoomResponse data) {
                        ToastUtil.toastShortMessage("领取成功");
                    }
                });
    }
}
