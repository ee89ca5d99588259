/*
 * Lists cached online-user notifications and records which entries were read. The presenter loads
 * the cached list on create and on each pull-to-refresh, and showOnlineUsers fills the adapter
 * with it. On create, a ChatInfo with id "-5" is also set as the current C2C chat and its messages
 * are loaded with empty callbacks. onPause destroys that chat once the activity is finishing. Read
 * marks are written back into the JSON list stored in SPUtils under a key built from the current
 * user id.
 */
package com.zy.pelsatec.ui.chat.conversation;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.UIChatKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.chat.databinding.ActivityOnlineNotificationBinding;
import com.zy.pelsatec.model.responseBean.OnlineNotification;
import com.zy.pelsatec.model.responseBean.OnlineNotificationResponse;
import com.zy.pelsatec.utils.ToolbarViews;
import com.pelsatec.base.BaseActivity;

import com.zy.pelsatec.ui.adapter.OnlineNotificationAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import app.chat.OnlineNotificationView;
import app.chat.OnlineNotificationPresenter;

public class OnlineNotificationActivity extends BaseActivity<ActivityOnlineNotificationBinding, OnlineNotificationPresenter>
implements OnlineNotificationView {
    public OnlineNotificationAdapter adapter;

    @Override
    public void preInit() {
        // The presenter is created and attached only once.
        if (presenter == null) {
            presenter = new OnlineNotificationPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ToolbarViews.findBackButton(binding.titleBar).setOnClickListener(view -> finish());
        ToolbarViews.findTitle(binding.titleBar).setText("上线通知");

        binding.rcvOnline.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OnlineNotificationAdapter();
        binding.rcvOnline.setAdapter(adapter);

        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.setReadListener(this::markOnlineRead);

        // The initial load uses the same cached source as pull-to-refresh.
        presenter.loadCachedOnlineUsers();

        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId("-5");
        chatInfo.setChatName("上线通知");
        //设置是否为置顶聊天
        chatInfo.setTopChat(false);
        chatInfo.setType(1);
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);

        // Results and errors of this load are ignored. Only its call into the chat manager matters
        // here.
        C2CChatManagerKit.getInstance().loadChatMessages(null, new UIChatKitCallBack() {
            @Override
            public void onSuccess(Object data, boolean isFinished) {

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The chat is destroyed only when the activity is finishing, so pausing for another screen
        // keeps it open.
        if (isFinishing() && C2CChatManagerKit.getInstance() != null) {
            C2CChatManagerKit.getInstance().destroyChat();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadCachedOnlineUsers();
    }

    /**
     * Reads the JSON list stored under "sp_online_list" plus the current user id; for user 42 that
     * is "sp_online_list42". The method sets read to 1 for the user with the given id in every
     * batch whose batchId equals time, then saves the whole list again. A missing or empty string
     * leaves storage untouched.
     */
    private void markOnlineRead(String time, String id) {
        String spOnlineList = SPUtils.getInstance().getString("sp_online_list" +
                UserInfo.getInstance().getUserId());
        if (!StringUtils.isEmpty(spOnlineList)) {
            List<OnlineNotification.OnlineUserBean> onlineNotifications = GsonUtils.fromJson(spOnlineList,
                    new TypeToken<List<OnlineNotification.OnlineUserBean>>() {
                    }.getType());
            for (OnlineNotification.OnlineUserBean bean : onlineNotifications) {
                if (bean.getBatchId().equals(time)) {
                    for (OnlineNotification.OnlineUserBean.OnlineUser user: bean.getDetailSet()) {
                        if (user.getUserId().equals(id)) {
                            user.setRead(1);
                            // Only the first matching user in a batch is marked, but later batches
                            // with the same batchId are still checked.
                            break;
                        }
                    }
                }
            }
            SPUtils.getInstance().put("sp_online_list" + UserInfo.getInstance().getUserId(),
                    GsonUtils.toJson(onlineNotifications));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_notification;
    }

    @Override
    public void showOnlineUsers(List<OnlineNotification.OnlineUserBean> result) {
        // The refresh stops and the adapter's list is replaced by the cached result.
        binding.smartRefreshLayout.finishRefresh();
        adapter.setList(result);
    }

    // This screen lists the cached online users only; a server page just ends the refresh.
    @Override
    public void showOnlineNotifications(List<OnlineNotificationResponse.OnlineNotification> list, boolean isLoadMore) {
        binding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showEmptyView() {
        // An empty result only stops the refresh; the current list is left in place.
        binding.smartRefreshLayout.finishRefresh();
    }
}
