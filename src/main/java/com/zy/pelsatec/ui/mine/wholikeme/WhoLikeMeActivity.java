/*
 * Shows a paged, pull-to-refresh list of users who liked the current user, with a switch that
 * limits it to mutual likes. Pages are requested from UserLikePresenter through loadLikedUsers,
 * with the page tracked in pageNum and the filter in likeOnly. The presenter answers through
 * showLikeUsers, which appends when pageNum is above 1 and replaces the list otherwise. Tapping a
 * row opens that user's detail page. Tapping the like icon sends a request whose result returns
 * through onUserLiked or onUserNotified; each flips the row's flag, redraws the row with a payload
 * and posts a sticky bus event with the target id and the new like state.
 */
package com.zy.pelsatec.ui.mine.wholikeme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.zy.pelsatec.R;
import com.zy.pelsatec.feature.mine.databinding.ActivityWhoLikeBinding;
import com.pelsatec.base.BaseActivity;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity;
import com.zy.pelsatec.utils.PointReporter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;

import userlike.UserLikePresenter;
import userlike.UserLikeView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class WhoLikeMeActivity extends BaseActivity<ActivityWhoLikeBinding, UserLikePresenter> implements UserLikeView {

    /**
     * Page of the most recent request. Every path that restarts from the top assigns 1 inline, and
     * load-more pre-increments it. showLikeUsers reads it when the response arrives to decide
     * between appending and replacing.
     */
    public int pageNum = 1;
    public boolean likeOnly; // true只看匹配的
    /**
     * Row the last like or detail action was aimed at.
     */
    public GetTargetUsersResponse.UserListBean selectedUser;
    public WhoLikeAdapter adapter;
    public GetTargetUsersResponse lastResponse;

    @Override
    public void preInit() {
        // Creates the presenter only if none exists, but attaches this view on every call, so
        // presenter callbacks always reach this activity.
        if (presenter == null) {
            presenter = new UserLikePresenter();
        }
        presenter.onAttach(this);
    }


    public static Intent createIntent(Context context) {
        return new Intent(context, WhoLikeMeActivity.class);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.likeRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WhoLikeAdapter();
        binding.likeRv.setAdapter(adapter);
        initRefresh();

        // item 点击监听
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            openUserDetail(baseQuickAdapter, view, i);
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The field is reached through WhoLikeMeActivity.this because the listener's
                // adapter parameter hides it. The position indexes the adapter's data list
                // directly.
                selectedUser = WhoLikeMeActivity.this.adapter.getData().get(position);
                // Rows already marked as liked go to likeUserAndRefresh and the rest go to
                // likeUser. Both receive the position so the callback can update that same row.
                if (selectedUser.isMyLike()) {
                    presenter.likeUserAndRefresh(WhoLikeMeActivity.this, selectedUser.getUserId(), position);
                } else {
                    presenter.likeUser(WhoLikeMeActivity.this, selectedUser.getUserId(), position);
                }
            }
        });

        // 是否只看互相喜欢监听器
        binding.eachLikeSw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onLikeOnlyChanged(buttonView, isChecked);
        });

        // The first load uses the switch's starting state, false by default. pageNum is set to 1
        // so the response replaces the list.
        presenter.loadLikedUsers(this, likeOnly, pageNum = 1);

        binding.backBtn.setOnClickListener(this::onBackClicked);
    }


    /**
     * 点击返回按钮
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void openUserDetail(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        this.selectedUser = (GetTargetUsersResponse.UserListBean) baseQuickAdapter.getData().get(i);
        NewUserDetailActivity.start(this, this.selectedUser.getUserId());
    }

    private void initRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Advances the page before the request, for example from 1 to 2, so the response
                // is appended. finishLoadMore(1000) ends the footer animation after one second
                // whether or not the response has arrived.
                presenter.loadLikedUsers(WhoLikeMeActivity.this, likeOnly, ++pageNum);
                binding.refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Resets to page 1 so the response replaces all rows.
                presenter.loadLikedUsers(WhoLikeMeActivity.this, likeOnly, pageNum = 1);
                binding.refreshLayout.finishRefresh(1000);
            }
        });
    }

    private void onLikeOnlyChanged(CompoundButton buttonView, boolean isChecked) {
        // Changing the filter restarts at page 1, so the filtered first page replaces the whole
        // list. The loading indicator shown here is hidden by showLikeUsers.
        likeOnly = isChecked;
        presenter.loadLikedUsers(WhoLikeMeActivity.this, likeOnly, pageNum = 1);
        showLoading();
    }

    /**
     * Marks the row as liked and redraws it with the "wholike" payload, so only its icon changes
     * through the payload bind.
     */
    @Override
    public void onUserLiked(int targetPosition) {
        // 如果是点击喜欢逻辑
        adapter.getData().get(targetPosition).setMyLike(true);
        adapter.notifyItemChanged(targetPosition, "wholike");

        // 发送event 消息
        Map<String, Object> map = new HashMap<>();
        // Concatenating with empty strings turns the numeric id into a String for the map.
        map.put("targetId", "" + adapter.getItem(targetPosition).getUserId() + "");
        map.put("like", true);
        // Posted as sticky so that a subscriber registering after this call still receives the
        // latest like change.
        EventBus.getDefault().postSticky(new MessageEvent(54, map));
    }

    /**
     * Always stops both refresh animations and hides loading first. A null response or null list
     * clears the rows and installs an empty view with the no-fans message. Otherwise, a page above
     * 1 is appended. Page 1 reports a fetch event and then replaces the list.
     */
    @Override
    public void showLikeUsers(GetTargetUsersResponse nearbyUserBean) {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        hideLoading();
        if (nearbyUserBean == null || nearbyUserBean.getUserList() == null) {
            adapter.setList(null);
            View empty = LayoutInflater.from(WhoLikeMeActivity.this).inflate(R.layout.item_empty_search, null);
            ((TextView)empty.findViewById(R.id.tv_null)).setText("还没有粉丝哟~");
            adapter.setEmptyView(empty);
            return;
        }
        if (pageNum > 1) {
            adapter.addData(nearbyUserBean.getUserList());
        } else {
            PointReporter.INSTANCE.reportEvent("msg_friend_fans_fetch");
            // For an empty first page the empty view is installed first. The setList call below
            // then leaves the adapter with no rows, so the empty view is what the list shows.
            if (nearbyUserBean.getUserList() == null || nearbyUserBean.getUserList().size() == 0){
                adapter.setList(null);
                View empty = LayoutInflater.from(WhoLikeMeActivity.this).inflate(R.layout.item_empty_search, null);
                ((TextView)empty.findViewById(R.id.tv_null)).setText("还没有粉丝哟~");
                adapter.setEmptyView(empty);
            }
            adapter.setList(nearbyUserBean.getUserList());
        }
    }

    /**
     * Mirror of onUserLiked for an unlike: it clears the flag, redraws the icon through the
     * payload bind, and posts the same sticky event with like set to false.
     */
    @Override
    public void onUserNotified(int targetPosition) {
        // 如果是取消喜欢
        adapter.getData().get(targetPosition).setMyLike(false);
        adapter.notifyItemChanged(targetPosition, "wholike");
        // 发送event 消息
        Map<String, Object> map = new HashMap<>();
        map.put("targetId", "" + adapter.getItem(targetPosition).getUserId() + "");
        map.put("like", false);
        EventBus.getDefault().postSticky(new MessageEvent(54, map));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_who_like;
    }
}
