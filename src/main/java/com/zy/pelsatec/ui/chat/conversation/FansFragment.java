/*
 * Shows a paged list of users loaded through LikePresenter.loadLikeList, with pull-to-refresh,
 * load-more and a switch that sets the eachLike filter. pageIndex is shared by the refresh
 * listener and showLikeList: page 1 replaces the list, higher pages append. Tapping a row's child
 * view sends a like or an unlike, and the presenter's success callbacks flip the row's flag and
 * post sticky event 54. The fragment listens on EventBus only between onViewCreated and
 * onDestroyView, and event type 125 triggers a refresh.
 */
package com.zy.pelsatec.ui.chat.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zy.pelsatec.ui.adapter.FansAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.chat.databinding.FragmentFansBinding;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse.UserListBean;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.gamlib.base.BaseFragment;

import logging.AppLogger;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.ThreadMode;

import event.EventMessage;

import app.like2.LikePresenter;
import app.like2.LikeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FansFragment extends BaseFragment<FragmentFansBinding, LikePresenter> implements LikeView {

    public FansAdapter fansAdapter;

    /**
     * The user of the most recent row or child tap; the child-click handler reads its liked state.
     */
    public UserListBean selectedUser;

    /**
     * One-based page; onRefresh resets it to 1, onLoadMore pre-increments it, and showLikeList
     * uses it to choose between append and replace.
     */
    public int pageIndex = 1;

    /**
     * Sent with every loadLikeList call; the switch changes it and then forces a refresh.
     */
    public boolean eachLike;

    @Override
    public void bindPresenter() {
        // An existing presenter is reused, but the view is attached again each time.
        if (presenter == null) {
            presenter = new LikePresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void showLikeList(GetTargetUsersResponse bean) {
        // Both indicators are stopped, whichever gesture started the load.
        dataBinding.refreshLayout.finishLoadMore();
        dataBinding.refreshLayout.finishRefresh();
        // This applies on any page, so a null answer to a load-more also clears the rows already
        // shown.
        if ((bean == null) || (bean.getUserList() == null)) {
            fansAdapter.setList(null);
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
            TextView tv = inflate.findViewById(R.id.tv_null);
            tv.setText("还没有粉丝哟~");
            fansAdapter.setEmptyView(inflate);
            return;
        }
        // Later pages are appended to the rows already shown.
        if (pageIndex > 1) {
            fansAdapter.addData(bean.getUserList());
        } else {
            PointReporter.INSTANCE.reportEvent("msg_friend_fans_fetch");

            List<UserListBean> list = bean.getUserList();
            // For an empty first page the empty view is set, and the setList call below still runs
            // with the empty list, so the empty view stays visible.
            if ((list == null) || (list.size() == 0)) {
                fansAdapter.setList(null);
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
                TextView tv = inflate.findViewById(R.id.tv_null);
                tv.setText("还没有粉丝哟~");
                fansAdapter.setEmptyView(inflate);
            }
            fansAdapter.setList(bean.getUserList());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage msg) {
        // Event type 125 reloads the list unless a refresh is already running, which avoids a
        // second overlapping load.
        if (msg.getType() == 125) {
            AppLogger.log("修改备注后重新拉取消息==============");
            boolean b = dataBinding.refreshLayout.isRefreshing();
            if (!b) {
                dataBinding.refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with unregister in onDestroyView, so events are handled only while the view
        // exists.
        EventBus.getDefault().register(this);
        dataBinding.likeRv.setLayoutManager(new LinearLayoutManager(getContext()));
        fansAdapter = new FansAdapter();
        dataBinding.likeRv.setAdapter(fansAdapter);
        initRefresh();
        fansAdapter.setOnItemClickListener(this::onUserItemClick);
        fansAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Nothing is sent when the restriction check fails.
                if (!UserCheckUtils.checkRestrictionAccess(getContext())) {
                    return;
                }
                selectedUser = fansAdapter.getData().get(position);
                // Users already liked go through likeUserFromList and the rest through likeUser;
                // the row position is passed so the result can update that row by index.
                if (selectedUser.isMyLike()) {
                    presenter.likeUserFromList(FansFragment.this, selectedUser.getUserId(), position);
                } else {
                    presenter.likeUser(getContext(), selectedUser.getUserId(), position);
                }
            }
        });
        dataBinding.eachLikeSw.setOnCheckedChangeListener(this::onEachLikeChanged);

        // The first load always requests page 1 with the current eachLike value.
        this.pageIndex = 1;
        presenter.loadLikeList(this, eachLike, 1);
    }

    public final void initRefresh() {
        dataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The pre-increment requests the next page, e.g. page 2 after page 1; pageIndex
                // stays advanced even if that request fails.
                presenter.loadLikeList(FansFragment.this, eachLike, ++pageIndex);
                // The timed finish closes the footer even without an answer, and the null check
                // skips it once the binding is gone.
                if (dataBinding != null) {
                    dataBinding.refreshLayout.finishLoadMore(1000);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                presenter.loadLikeList(FansFragment.this, eachLike, pageIndex);
                if (dataBinding != null) {
                    dataBinding.refreshLayout.finishRefresh(1000);
                }
            }
        });
    }

    private void onUserItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        selectedUser = (UserListBean) adapter.getData().get(position);
        RouteNavigator.ProfileRoutes.openUserDetail(getContext(), this.selectedUser.getUserId());
    }

    private void onEachLikeChanged(CompoundButton compoundButton, boolean state) {
        this.eachLike = state;
        // autoRefresh runs onRefresh, which restarts from page 1 with the new filter.
        dataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLikeSuccess(int position) {
        fansAdapter.getData().get(position).setMyLike(true);
        // The "like" payload lets the adapter rebind only the like state of the row.
        fansAdapter.notifyItemChanged(position, "like");
        Map<String, Object> data = new HashMap<>();
        data.put("targetId",fansAdapter.getItem(position).getUserId()+"");
        data.put("like",true);
        // The payload carries the user id as a string plus the new like state; posting it sticky
        // lets subscribers that register later still receive the latest change.
        EventBus.getDefault().postSticky(new EventMessage(54,data));
    }

    @Override
    public void onLikeListSuccess(int position) {
        // Counterpart of onLikeSuccess for the unlike path: the flag becomes false and the same
        // sticky event is posted with like set to false.
        fansAdapter.getData().get(position).setMyLike(false);
        fansAdapter.notifyItemChanged(position, "like");
        Map<String, Object> data = new HashMap<>();
        data.put("targetId",fansAdapter.getItem(position).getUserId()+"");
        data.put("like",false);
        EventBus.getDefault().postSticky(new EventMessage(54,data));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fans;
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the view is torn down stops event 125 from reaching a destroyed
        // binding.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

}
