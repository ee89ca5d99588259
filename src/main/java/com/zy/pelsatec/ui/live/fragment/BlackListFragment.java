/*
 * Lists the users on the current user's blacklist, page by page, with pull-to-refresh for page 1
 * and the adapter's load-more for later pages. Tapping an item's child view asks the presenter to
 * unblock that user. onRemoveSuccess then removes the row stored in selectedPosition. pageIndex
 * tells showUsers whether to replace the list or append to it.
 */
package com.zy.pelsatec.ui.live.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.tencent.liteav.showlive.R;
import com.tencent.liteav.showlive.databinding.ShowliveBlackListFragmentBinding;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.gamlib.base.BaseFragment;

import blacklist.BlackListPresenter;
import blacklist.BlackListView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import live.adapter.BlacklistAdapter;

public class BlackListFragment extends BaseFragment<ShowliveBlackListFragmentBinding, BlackListPresenter> implements BlackListView {
    BlacklistAdapter adapter;
    //分页下标
    private int pageIndex = 1;
    /**
     * Row last tapped for removal, or -1 before any tap; it is not cleared by a refresh or after a
     * removal.
     */
    private int selectedPosition = -1;

    /**
     * Takes no arguments, since the list is loaded without an anchor id.
     */
    public static BlackListFragment newInstance() {
        return new BlackListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.showlive_black_list_fragment;
    }

    @Override
    public void bindPresenter() {
        // An existing presenter is reused and only attached to this view again.
        if (presenter == null) {
            presenter = new BlackListPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paging through the refresh layout is turned off; the adapter's load-more module handles
        // it.
        dataBinding.smartRefreshLayout.setEnableLoadMore(false);
        dataBinding.smartRefreshLayout.setEnableAutoLoadMore(false);
        dataBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                // Requests page 1 and resets pageIndex, so showUsers replaces the list instead of
                // appending.
                BlackListFragment.this.presenter.loadBlacklist(BlackListFragment.this, 1);
            }
        });
        initAdapter();
        // Triggers onRefresh to load page 1; initAdapter must run first because the result is
        // written into the adapter.
        dataBinding.smartRefreshLayout.autoRefresh();
    }

    private void initAdapter() {
        adapter = new BlacklistAdapter(R.layout.showlive_item_blacklist);
        // Dates in the rows are shown as year.month.day separated by dots.
        adapter.setDatePattern("yyyy.MM.dd");
        dataBinding.bankRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.bankRcv.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            selectedPosition = position;
            // Reads the item through the field adapter, not the lambda's adapter1 parameter, and
            // passes this fragment to the presenter with the user's id.
            presenter.removeFromBlacklist(this, adapter.getItem(position).getTargetUserId());
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Pre-increment means that after page 1 the request asks for page 2 and pageIndex
                // already reads 2 when the result arrives.
                presenter.loadBlacklist(BlackListFragment.this, ++pageIndex);
            }
        });

    }

    @Override
    public void showUsers(GetTargetUsersResponse getTargetUsersResponse) {
        dataBinding.smartRefreshLayout.finishRefresh();
        if (pageIndex == 1) {
            if (getTargetUsersResponse != null && getTargetUsersResponse.getUserList() != null && !getTargetUsersResponse.getUserList().isEmpty()) {
                adapter.setList(getTargetUsersResponse.getUserList());
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.setList(null);
                View emptyView = LayoutInflater.from(getContext()).inflate(com.zy.pelsatec.general.business.R.layout.item_empty_search, null);
                TextView tvNull = emptyView.findViewById(com.zy.pelsatec.general.business.R.id.tv_null);
                tvNull.setText("你暂未拉黑任何用户");
                tvNull.setTextColor(Color.parseColor("#000000"));
                TextView tvDesc = emptyView.findViewById(com.zy.pelsatec.general.business.R.id.tv_desc);
                tvDesc.setText("点击用户资料卡的“···”项即可进行设置");
                adapter.setEmptyView(emptyView);
            }
        } else {
            if (getTargetUsersResponse != null && getTargetUsersResponse.getUserList() != null && !getTargetUsersResponse.getUserList().isEmpty()) {
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.addData(getTargetUsersResponse.getUserList());
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }

    }

    /**
     * Removes the remembered row only while it is still within the list. For example, with 5 rows
     * and row 4 tapped, 5 > 4 so row 4 goes. selectedPosition keeps its value afterwards until the
     * next tap.
     */
    @Override
    public void onRemoveSuccess() {
        if (selectedPosition != -1) {
            int size = adapter.getData().size();
            if (size > selectedPosition) {
                adapter.remove(adapter.getItem(selectedPosition));
            }
        }
    }
}
