package com.zy.pelsatec.ui.mine.recharge;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.recharge.R;
import com.zy.pelsatec.feature.recharge.databinding.ActivityExpenditureDetailsBinding;
import com.zy.pelsatec.model.responseBean.DetailRecordResponse;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.gamlib.base.BaseActivity;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import app.recharge.BalanceDetailPresenter;
import app.recharge.BalanceDetailView;
import app.state.AppInfoHolder;
import app.adapter.CrystalRecordAdapter;

public class ExpenditureDetailsActivity extends BaseActivity<ActivityExpenditureDetailsBinding,
        BalanceDetailPresenter> implements BalanceDetailView, CustomAdapt {
    /**
     * recyclerView, refreshLayout and titleView are filled by findViews and are null until it
     * runs.
     */
    public RecyclerView recyclerView;
    public CrystalRecordAdapter detailAdapter;
    /**
     * Load-more increments pageNum and only then passes it.
     */
    public int pageNum = 1;
    public SmartRefreshLayout refreshLayout;
    public TextView titleView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_expenditure_details;
    }

    @Override
    public void beforeCreate() {
        // Keeps an existing presenter and only attaches this view to it.
        if (presenter == null) {
            presenter = new BalanceDetailPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public Resources getResources() {
        // On the main thread, density is recalculated against a 375dp-wide
        // design every time resources are fetched, matching isBaseOnWidth and getSizeInDp.
        if (ThreadUtils.isMainThread()) {
            // The global density is converted first, then this activity's resources are adapted to
            // a 375dp-wide design based on width.
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
            AutoSizeCompat.autoConvertDensity(super.getResources(), 375f, true);
        }
        return super.getResources();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViews();
        initToolbar();

        // 设置标题
        titleView.setText(AppInfoHolder.getCoinName() + "明细");
        initList();
    }

    @Override
    public void showBalanceRecords(DetailRecordResponse response, int pageNum) {
        // Uses the page number passed back with the response, not the field. Page 1 stops the
        // refresh, and a null or empty list shows the empty view and clears the rows.
        if (pageNum == 1) {
            refreshLayout.finishRefresh();
            if (response.getDetailList() == null || response.getDetailList().isEmpty()) {
                detailAdapter.setEmptyView(com.zy.pelsatec.general.business.R.layout.item_empty_search);
                detailAdapter.setList(null);
            } else {
                detailAdapter.setList(response.getDetailList());
            }
        } else {
            // A later page appends any rows it has. A null or empty page ends load-more; otherwise
            // load-more is marked complete.
            if (response.getDetailList() != null && !response.getDetailList().isEmpty()) {
                detailAdapter.addData(response.getDetailList());
            }
            if (response.getDetailList() == null || response.getDetailList().isEmpty()) {
                detailAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                detailAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    public final void findViews() {
        recyclerView = findViewById(R.id.expenditure_list_rv);
        refreshLayout = findViewById(R.id.refreshLayout);
        titleView = findViewById(com.zy.pelsatec.general.business.R.id.toolbar_title);
    }

    /**
     * Must run after findViews. The final autoRefresh triggers onRefresh, which makes the first
     * request.
     */
    public final void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new CrystalRecordAdapter();
        recyclerView.setAdapter(detailAdapter);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        detailAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        detailAdapter.setOnItemClickListener(this::onItemClick);
        refreshLayout.autoRefresh();
    }

    /**
     * 点击条目查看用户信息
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A source user id of 0 means there is no user to open. A record whose description
        // contains "神秘人" and whose familyId is negative is also skipped. The user's own id is
        // compared as a string against the current login id.
        long displayID = detailAdapter.getData().get(position).getSourceUserId();
        long familyId = detailAdapter.getItem(position).getFamilyId();
        // 神秘人记录，屏蔽头像点击
        if (detailAdapter.getItem(position).getSourceDesc().contains("神秘人") && (familyId < 0)) {
            return;
        }
        // 自己的头像也屏蔽点击
        if (UserInfo.getInstance().getUserId().equals(displayID + "")) {
            return;
        }
        if (displayID == 0) return;
        RouteNavigator.ProfileRoutes.openUserDetail(this, displayID);
    }

    private void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Refresh always starts again from page 1.
        pageNum = 1;
        presenter.loadBalanceDetail(this, pageNum);
    }

    private void onLoadMore() {
        // Pre-increment: the request uses the next value, so after refresh sets 1 the first
        // load-more asks for page 2 and later calls go 3, 4 and so on.
        presenter.loadBalanceDetail(this, ++pageNum);
    }

    /**
     * 业务静态跳转
     *
     * @return 跳转意图 Intent
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ExpenditureDetailsActivity.class);
    }

    @Override
    public boolean isBaseOnWidth() {
        // 屏幕适配方案选取
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375f;
    }

    public final void initToolbar() {
        // 返回按钮
        View backLayout = findViewById(com.zy.pelsatec.general.business.R.id.toolbar_back_all);
        backLayout.setOnClickListener(this::onBackClick);
    }

    /**
     * 返回按钮点击事件
     */
    private void onBackClick(View v) {
        finishActivity();
    }

    /**
     * The back button ends the activity through this method.
     */
    public void finishActivity() {
        finish();
    }
}
