/*
 * Shows the users who viewed the current user's profile. Pages are loaded through
 * VisitorsPresenter.loadVisitors and delivered back through showVisitors. On create it registers a
 * chat record with id "-2" as the presenter's current chat and, when the network is connected,
 * marks the matching conversation as read. The chat manager's chat is destroyed in onPause once
 * the activity is finishing. Rows open the visitor's detail page, and a row's message button opens
 * a one-to-one chat. Both refresh gestures are switched off, so the page-1 load in onResume is
 * what fills the list.
 */
package com.zy.pelsatec.ui.mine.wholookme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.zy.pelsatec.R;
import com.zy.pelsatec.VisitorsDataBinding;
import com.pelsatec.base.BaseActivity;
import com.zy.pelsatec.model.responseBean.NewGetTargetUsersResponse;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity;
import com.zy.pelsatec.ui.mine.vip.BuyVipActivity;
import com.zy.pelsatec.utils.PointReporter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class VisitorsActivity extends BaseActivity<VisitorsDataBinding, VisitorsPresenter> implements VisitorsView2 {

    public VisitorsAdapter adapter;
    /**
     * Starts at 0 and is set to 1 by onResume before the first request. showVisitors appends only
     * when it is above 1.
     */
    public int pageNum;

    public static Intent createIntent(Context context) {
        // Male users are sent to FemaleVisitorsActivity and everyone else to this activity.
        if (UserInfo.getInstance().isMan()) {
            return new Intent(context, FemaleVisitorsActivity.class);
        } else {
            return new Intent(context, VisitorsActivity.class);
        }
    }

    private void openUserDetail(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {
            // The user id is converted with Long.valueOf. Any exception from the conversion or the
            // list lookup is printed and the tap does nothing.
            NewUserDetailActivity.start(this, Long.valueOf(this.adapter.getData().get(position).getUserId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PointReporter.INSTANCE.reportEvent("whoseeme_page");
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId("-2");
        chatInfo.setChatName("谁看过我");
        chatInfo.setTopChat(false);
        // Type 1 is the same chat type that openChat passes when it starts a chat.
        chatInfo.setType(1);
        presenter.setCurrentChat(chatInfo);

        // With both disabled, reloadVisitors and loadMoreVisitors are wired below but no gesture
        // triggers them.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        adapter = new VisitorsAdapter();
        //设置一些Recyclerview
        binding.visitorsRv.setLayoutManager(new LinearLayoutManager(this));
        binding.visitorsRv.setAdapter(adapter);

        initRefresh();

        adapter.setOnItemClickListener((adapter, view, position) -> {
            openUserDetail(adapter, view, position);
        });
        // Child clicks come only from the message button registered in VisitorsAdapter, so they
        // open a chat instead of the detail page.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            openChat(adapter, view, position);
        });

        if (NetworkUtils.isConnected()) {
            // The conversation id is "c2c_" followed by the chat id, giving "c2c_-2". The call is
            // skipped when offline, and its result is only logged.
            ConversationManagerKit.getInstance().markConversationAsRead("c2c_" + chatInfo.getId(), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    TUIKitLog.d("VisitorsActivity", "processHistoryMsgs setReadMessage success");
                }

                @Override
                public void onError(int code, String desc) {
                    TUIKitLog.e("VisitorsActivity", "processHistoryMsgs setReadMessage failed, code = " + code + ", desc = " + desc);
                }
            });
        }

        binding.backBtn.setOnClickListener(this::onBackClicked);

        // 立即升级点击
        binding.buyVipBtn.setOnClickListener(this::onBuyVipClicked);
    }

    private void initRefresh() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            reloadVisitors(refreshLayout);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadMoreVisitors(refreshLayout);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visitors;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs only when the activity is finishing, not when a detail or chat screen covers it, so
        // the chat state survives those visits.
        if (isFinishing() && C2CChatManagerKit.getInstance() != null) {
            C2CChatManagerKit.getInstance().destroyChat();
        }
    }

    @Override
    public void showVisitors(NewGetTargetUsersResponse userBeanNewResponseBean) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Pages above 1 are added straight into the adapter's list and the whole list is redrawn.
        // Page 1 toggles the placeholder and replaces the rows.
        if (pageNum > 1) {
            adapter.getData().addAll(userBeanNewResponseBean.getViewList());
            adapter.notifyDataSetChanged();
        } else {
            // An empty first page hides the list and shows the empty placeholder; a non-empty
            // first page shows the list again.
            if (userBeanNewResponseBean == null || userBeanNewResponseBean.getViewList().size() == 0) {
                binding.visitorsRv.setVisibility(View.GONE);
                binding.listNull.setVisibility(View.VISIBLE);
            } else {
                binding.visitorsRv.setVisibility(View.VISIBLE);
                binding.listNull.setVisibility(View.GONE);
            }
            adapter.setList(userBeanNewResponseBean == null ? null : userBeanNewResponseBean.getViewList());
        }
    }

    /**
     * 下拉刷新，重新访问
     */
    private void reloadVisitors(RefreshLayout refreshLayout) {
        // Restarts at page 1 so the response replaces the rows.
        presenter.loadVisitors(this, pageNum = 1);
    }

    /**
     * 加载更多访问
     */
    private void loadMoreVisitors(RefreshLayout refreshLayout) {
        // Pre-increments the page, for example from 1 to 2, so the response is appended.
        presenter.loadVisitors(this, ++pageNum);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, so returning from a detail, chat or VIP screen refreshes
        // the list.
        presenter.loadVisitors(this, pageNum = 1);
    }

    /**
     * 如果跳转聊天页面
     */
    private void openChat(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The id is turned into a String by concatenation, because startChat takes the chat id as
        // text.
        String chatId = this.adapter.getData().get(position).getUserId() + "";
        String chatName = this.adapter.getData().get(position).getNickName();
        int chatType = 1;

        ChatActivity.startChat(this, chatType, chatId, chatName);
    }

    /**
     * 点击返回按钮
     */
    private void onBackClicked(View view) {
        finishPage();
    }

    /**
     * 点击 立即升级
     */
    private void onBuyVipClicked(View view) {
        openBuyVip();
    }

    public void finishPage() {
        this.finish();
    }

    public void openBuyVip() {
        startActivity(BuyVipActivity.createIntent(this));
    }

    @Override
    public void preInit() {
        // The view is attached only when the presenter is created here.
        if (presenter == null) {
            presenter = new VisitorsPresenter();
            presenter.onAttach(this);
        }
    }
}
