/*
 * Shows a paged, pull-to-refresh list of gem income records, with a filter panel that chooses
 * which record type the presenter loads. The shared state is pageIndex and filterType. Refresh and
 * every filter choice reset the page to 1, load-more advances it, and each request passes both
 * values to presenter.loadIncomeDetail. The presenter answers through onDetailLoaded or
 * onDetailLoadFailed: page 1 replaces the list, later pages are appended, and a failed later page
 * rolls pageIndex back. Tapping a record can open the source user's profile.
 */
package com.zy.pelsatec.ui.mine.income;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.income.R;
import com.zy.pelsatec.feature.income.databinding.ActivityCrystalDetailBinding;
import com.zy.pelsatec.model.responseBean.DetailRecordResponse;
import com.zy.gamlib.base.BaseActivity;

import app.adapter.CrystalRecordAdapter;

import app.state.AppInfoHolder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@Route(path = "/income/crystalDetail")
public class CrystalDetailActivity extends BaseActivity<ActivityCrystalDetailBinding, IncomeDetailPresenter> implements IncomeDetailView {

    public ImageView menuIcon;
    public TextView menuText;
    public TextView titleText;
    public View backButton;
    public CrystalRecordAdapter adapter;
    /**
     * Page number of the latest request; starts at 1 and is set back to 1 by refresh and by every
     * filter choice.
     */
    public int pageIndex = 1;

    /**
     * Labels shown in the filter grid, in display order. A tapped position is looked up here
     * first, and the label is then mapped through filterTypeIndexes.
     */
    public List<String> filterTypes = new ArrayList<>(Arrays.asList("全部", "通话", "私信", "兑换", "邀请", "家族", "直播", "活动", "其他"));
    /**
     * Maps a label to the type code sent to the presenter. The codes do not follow list order:
     * position 2 (私信) sends 3, and position 3 (兑换) sends 2.
     */
    public final Map<String, Integer> filterTypeIndexes = MapBuilder.of("全部", 0, "通话", 1, "兑换", 2, "私信", 3, "家族", 4, "直播", 5, "活动", 6, "其他", 7, "邀请" ,8);
    /**
     * Type code sent with every load request; stays 0 (the first label) until a filter is chosen.
     */
    public int filterType = 0;

    @Override
    public void beforeCreate() {
        if (presenter == null) {
            presenter = new IncomeDetailPresenter();
        }
        // An existing presenter is reused; in either case this activity is attached as its view.
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crystal_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        menuIcon = findViewById(com.zy.pelsatec.general.business.R.id.toolbar_iv_menu);
        menuText = findViewById(com.zy.pelsatec.general.business.R.id.toolbar_tv_menu);
        titleText = findViewById(com.zy.pelsatec.general.business.R.id.toolbar_title);
        backButton = findViewById(com.zy.pelsatec.general.business.R.id.toolbar_back_all);
        menuIcon.setImageResource(R.mipmap.zentetec_ic_home_filter);
        menuText.setText("筛选");
        titleText.setText(AppInfoHolder.getGemName() + "明细");
        adapter = new CrystalRecordAdapter();
        binding.incomeRv.setLayoutManager(new LinearLayoutManager(this));
        binding.incomeRv.setAdapter(adapter);
        // This listener is set before autoRefresh below, so the automatic first refresh runs
        // onRefresh and loads page 1 with filterType 0.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        adapter.setOnItemClickListener(this::onRecordClick);
        binding.refreshLayout.autoRefresh();
        backButton.setOnClickListener(this::onBackClick);
        initFilterList();
        menuIcon.setOnClickListener(this::onMenuIconClick);
        menuText.setOnClickListener(this::onMenuTextClick);
        binding.vMask.setOnClickListener(this::onMaskClick);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        presenter.loadIncomeDetail(this, pageIndex, filterType);
    }

    private void onLoadMore() {
        // Pre-increment advances pageIndex and then sends it, so pageIndex names the last page
        // requested; onDetailLoadFailed takes it back when that page fails.
        presenter.loadIncomeDetail(this, ++pageIndex, filterType);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onMaskClick(View view){
        binding.clFilterDialog.setVisibility(View.GONE);
    }

    private void onRecordClick(BaseQuickAdapter adapter, View view, int position) {
        long touid = this.adapter.getData().get(position).getSourceUserId();
        long familyId = this.adapter.getItem(position).getFamilyId();
        // Anonymous records without a family do not open a profile
        if (this.adapter.getItem(position).getSourceDesc().contains("神秘人") && familyId < 0){
            return;
        }else {
            // The source id is compared as a decimal string with the signed-in user's id, so one's
            // own records open nothing; ids of 10000 or less never open a profile either.
            if (!UserInfo.getInstance().getUserId().equals(touid+"") && touid>10000){
                RouteNavigator.ProfileRoutes.openUserDetail(this, touid);
            }
        }
    }

    private void onMenuIconClick(View view) {
        // The toolbar icon and the toolbar text both toggle the same panel; the mask only closes
        // it.
        if (binding.clFilterDialog.getVisibility() == View.VISIBLE) {
            binding.clFilterDialog.setVisibility(View.GONE);
        } else {
            binding.clFilterDialog.setVisibility(View.VISIBLE);
        }
    }

    private void onMenuTextClick(View view) {
        if (binding.clFilterDialog.getVisibility() == View.VISIBLE) {
            binding.clFilterDialog.setVisibility(View.GONE);
        } else {
            binding.clFilterDialog.setVisibility(View.VISIBLE);
        }
    }

    public final void initFilterList() {
        // Five columns, so the nine labels fill one row of five and a second row of four.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5, LinearLayoutManager.VERTICAL, false);
        binding.rvFilterType.setLayoutManager(layoutManager);
        // This local filter-grid adapter shadows the record adapter field for the rest of this
        // method.
        CrystalFilterTypeAdapter adapter = new CrystalFilterTypeAdapter();
        adapter.setItems(filterTypes);
        binding.rvFilterType.setAdapter(adapter);
        adapter.setOnTypeSelectedListener(new CrystalFilterTypeAdapter.OnTypeSelectedListener() {
            @Override
            public void onResult(int index) {
                // An out-of-range index leaves filterType unchanged, but the panel still closes
                // and page 1 is still reloaded. A label missing from the map falls back to code 0.
                if (index >= 0 && index < filterTypes.size()) {
                    String type = filterTypes.get(index);
                    if (filterTypeIndexes.get(type) != null){
                        filterType = filterTypeIndexes.get(type);
                    }else {
                        filterType = 0;
                    }
                }
                binding.clFilterDialog.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.clFilterDialog.setVisibility(View.GONE);
                    }
                },50);
                // The highlight follows the list position, not the mapped code. Any label but the
                // first tints the menu text and icon with the main color; the first restores the
                // default text color and removes the tint.
                if (index != 0){
                    menuText.setTextColor(getResources().getColor(R.color.main));
                    menuIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.main)));
                }else {
                    menuText.setTextColor(getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.black_font_color));
                    menuIcon.setImageTintList(null);
                }
                IncomeDetailPresenter presenter = CrystalDetailActivity.this.presenter;
                // A new filter restarts paging from page 1 with the new type.
                pageIndex = 1;
                presenter.loadIncomeDetail(CrystalDetailActivity.this, pageIndex, filterType);
            }
        });
    }

    @Override
    public void onDetailLoaded(DetailRecordResponse list, int page) {
        // A page-1 result ends the pull-to-refresh and replaces the whole list. A null or empty
        // list sets the empty-search view and clears the data instead.
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
            if (list.getDetailList() != null && !list.getDetailList().isEmpty()) {
                adapter.setList(list.getDetailList());
            } else {
                adapter.setEmptyView(R.layout.item_empty_search);
                adapter.setList(null);
            }
        } else {
            if (list.getDetailList() != null && !list.getDetailList().isEmpty()) {
                adapter.addData(list.getDetailList());
            }
            // For a later page, a null or empty result ends paging, so load-more stops firing;
            // otherwise the load-more state is released for the next page.
            if (list.getDetailList() == null || list.getDetailList().isEmpty()) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    public void onDetailLoadFailed(int page) {
        // A failed page 1 ends the pull-to-refresh; a failed later page is requested again on the
        // next load-more.
        if (page == 1) {
            binding.refreshLayout.finishRefresh(false);
        } else {
            pageIndex--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
