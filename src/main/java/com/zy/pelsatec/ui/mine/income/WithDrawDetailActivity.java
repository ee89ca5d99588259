/*
 * Lists the user's withdrawal records in a paged RecyclerView. Pull-to-refresh loads page 1 and
 * replaces the list, and load-more requests the next page and appends it. WithdrawDetailPresenter
 * fetches each page and calls onDetailLoaded with that page's number.
 */
package com.zy.pelsatec.ui.mine.income;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zy.pelsatec.feature.income.R;
import com.zy.pelsatec.feature.income.databinding.ActivityWithdrawDetailBinding;
import com.zy.pelsatec.model.responseBean.DetailRecordResponse;
import com.zy.gamlib.base.BaseActivity;

import app.adapter.CrystalRecordAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/income/withdrawDetail")
public class WithDrawDetailActivity extends BaseActivity<ActivityWithdrawDetailBinding, WithdrawDetailPresenter>
        implements WithdrawDetailView {
    public CrystalRecordAdapter adapter;
    /**
     * Number of the last page requested; it is reset to 1 on refresh and incremented before each
     * load-more request.
     */
    public int pageIndex = 1;

    @Override
    public void beforeCreate() {
        if (presenter == null) {
            presenter = new WithdrawDetailPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new CrystalRecordAdapter();
        binding.withdrawRv.setLayoutManager(new LinearLayoutManager(this));
        binding.withdrawRv.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        // Starts the first load by firing the refresh listener, which requests page 1.
        binding.refreshLayout.autoRefresh();

        binding.backBtn.setOnClickListener(this::onBackClick);
    }

    @Override
    public void onDetailLoaded(DetailRecordResponse response, int page) {
        // Page 1 ends the refresh and replaces the list, showing the empty layout when no records
        // came back. Any other page appends its records, and a page that returns none ends
        // load-more for good.
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
            if (response.getDetailList() == null || response.getDetailList().isEmpty()) {
                adapter.setEmptyView(R.layout.item_empty_search);
                adapter.setList(null);
            } else {
                adapter.setList(response.getDetailList());
            }
        } else {
            if (response.getDetailList() != null && !response.getDetailList().isEmpty())
                adapter.addData(response.getDetailList());

            if (response.getDetailList() != null && !response.getDetailList().isEmpty())
                adapter.getLoadMoreModule().loadMoreComplete();
            else adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        presenter.loadWithdrawDetail(this, pageIndex);
    }

    private void loadMore() {
        // The pre-increment sends the next page number (for example 2 after a refresh) and keeps
        // pageIndex in step with the request.
        presenter.loadWithdrawDetail(this, ++pageIndex);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_detail;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
