/*
 * Shows the current user's invite-binding records as a paged list. Pull-to-refresh reloads page 1,
 * and the adapter's load-more module fetches later pages. Both paths ask the presenter for records
 * with the user id and the shared page counter. The presenter answers through showBindRecords,
 * which reads that same counter to decide whether to replace the list or append to it. onCreate
 * must build the adapter in initRecycler before autoRefresh starts the first load.
 */
package com.zy.pelsatec.ui.mine.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.databinding.BindInviteDetailsDataBinding;
import com.zy.pelsatec.model.responseBean.InviteBindRecordResponse;
import com.zy.pelsatec.utils.ToolbarViews;
import com.zy.gamlib.base.BaseActivity;

import app.adapter.InviteBindRecordAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import invite.BindInviteView;
import invite.BindInvitePresenter;

@Route(path = "/mine/bindInviteDetails")
public class BindInviteDetailsActivity extends BaseActivity<BindInviteDetailsDataBinding, BindInvitePresenter> implements BindInviteView {
    public InviteBindRecordAdapter adapter;
    /**
     * Page number of the latest request: 1 means the result replaces the list, and any higher
     * value means it is appended.
     */
    public int page = 1;
    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_invite_details;
    }

    /**
     * Creates the presenter only when none is set yet and attaches this activity as its view, so
     * loaded records come back through showBindRecords.
     */
    @Override
    public void beforeCreate() {
        if (presenter == null) {
            presenter = new BindInvitePresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarViews.findTitle(binding.include.getRoot()).setText("绑定记录");
        // Paging at the bottom is left to the adapter's load-more module, so the refresh layout
        // handles only pull-down refresh.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(this::refreshData);
        initRecycler();
        // autoRefresh fires the refresh listener, which loads page 1; it runs after initRecycler
        // so the adapter exists when the result arrives.
        binding.smartRefreshLayout.autoRefresh();

        findViewById(R.id.toolbar_back_all).setOnClickListener(this::onBackClick);
    }

    public void initRecycler() {
        adapter = new InviteBindRecordAdapter();
        binding.bindDetailsRcv.setLayoutManager(new LinearLayoutManager(this));

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.zentetec_bg_divider));
        binding.bindDetailsRcv.addItemDecoration(divider);
        binding.bindDetailsRcv.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
    }

    /**
     * On page 1 this stops the refresh animation and replaces the list, showing the empty layout
     * when the list is null or empty. On later pages it appends any items, then marks load-more as
     * ended for an empty page or as complete otherwise.
     */
    @Override
    public void showBindRecords(InviteBindRecordResponse response) {
        if (page == 1) {
            binding.smartRefreshLayout.finishRefresh();
            if (response.getList() == null || response.getList().isEmpty()) {
                adapter.setEmptyView(R.layout.item_empty_search);
                adapter.setList(null);
            } else {
                adapter.setList(response.getList());
            }
        } else {
            if (response.getList() != null && !response.getList().isEmpty()) {
                adapter.addData(response.getList());
            }
            if (response.getList() == null || response.getList().isEmpty()) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }


    private void loadNextPage() {
        // The pre-increment means that from page 1 the request asks for page 2, and page already
        // holds 2 when showBindRecords reads it.
        presenter.loadBindRecords(this, UserInfo.getInstance().getUserId(), ++page);
    }

    private void refreshData(RefreshLayout entity) {
        // Resetting to 1 makes showBindRecords replace the list rather than append to it.
        page = 1;
        presenter.loadBindRecords(this, UserInfo.getInstance().getUserId(), page);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Opens this screen from any Context with an intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BindInviteDetailsActivity.class);
        context.startActivity(intent);
    }
}
