/*
 * Shows a vertical list of banners loaded by a BannerPresenter and opens a banner's redirect URL
 * in a web page when it is tapped. bindPresenter attaches the presenter to this view.
 * onViewCreated builds the adapter before it asks the presenter to load, because showBanners
 * writes the result into that adapter and reports a fetch event.
 */
package com.zy.pelsatec.ui.dynamic.dynamic;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.pelsatec.feature.dynamic.databinding.FragmentComplianceBinding;
import com.zy.pelsatec.R;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.bean.BannerBean;
import com.zy.pelsatec.ui.adapter.ComplianceBannerAdapter;
import com.zy.pelsatec.ui.mine.web.WebActivity;
import com.zy.pelsatec.utils.PointReporter;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.dynamic.BannerPresenter;
import app.dynamic.BannerView2;

public class ComplianceFragment  extends BaseFragment<FragmentComplianceBinding, BannerPresenter> implements BannerView2 {
    /**
     * Created in onViewCreated, so it stays null until the view exists; showBanners and the click
     * handler both depend on it.
     */
    public ComplianceBannerAdapter bannerAdapter;
    @Override
    public void bindPresenter() {
        // Keeps any presenter that already exists and creates one only when none is set, then
        // always attaches this view.
        if(presenter == null){
            presenter=new BannerPresenter();
        }
        presenter.onAttach(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_compliance;
    }
    public static ComplianceFragment newInstance() {
        return new ComplianceFragment();
    }

    @Override
    public void showBanners(List<BannerBean> bannerBeans) {
        // Replaces the whole adapter list with the loaded banners instead of appending to it.
        bannerAdapter.setList(bannerBeans);
        PointReporter.INSTANCE.reportEvent("moment_compliance_fetch");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataBinding.rcvBanner.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        bannerAdapter = new ComplianceBannerAdapter();
        dataBinding.rcvBanner.setAdapter(bannerAdapter);
        dataBinding.rcvBanner.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets a 13dp top gap and 10dp side gaps. Only the last position also
                // gets a 13dp bottom gap, so with 3 items only position 2 has one.
                outRect.top = AutoSizeUtils.dp2px(getContext(), 13);
                outRect.left = AutoSizeUtils.dp2px(getContext(), 10);
                outRect.right = AutoSizeUtils.dp2px(getContext(), 10);
                if (parent.getChildLayoutPosition(view) == bannerAdapter.getItemCount() - 1) {
                    outRect.bottom = AutoSizeUtils.dp2px(getContext(), 13);
                }
            }
        });
        // Runs after the adapter is set, so a result that arrives later has a list to fill.
        presenter.loadBanners(this);
        bannerAdapter.setOnItemClickListener((adapter, view1, position) -> {
            onBannerClick(adapter, view1, position);
        });
    }
    private void onBannerClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the banner's redirect URL through unchanged, with an empty third argument.
        String adUrl=bannerAdapter.getItem(position).getRedirectUrl();
        WebActivity.startWithUrl(getContext(),adUrl,"");
    }
}
