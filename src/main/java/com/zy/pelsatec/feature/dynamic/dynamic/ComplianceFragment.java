/*
 * Shows a vertical list of banner entries fetched through the presenter and opens the tapped
 * entry's redirect URL in the web screen. onViewCreated sets up the list, its spacing and the
 * adapter, then asks the presenter to load. The presenter answers through showBanners, which fills
 * the adapter and records an analytics event.
 */
package com.zy.pelsatec.feature.dynamic.dynamic;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dynamic.BannerView2;
import app.dynamic.BannerPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.databinding.FragmentComplianceBinding;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.web.WebActivity;

import app.adapter.PhotoAdapter2;

import analytics.EventTracker;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ComplianceFragment extends BaseFragment<FragmentComplianceBinding, BannerPresenter> implements BannerView2 {

    public PhotoAdapter2 adapter;

    public static ComplianceFragment newInstance() {
        return new ComplianceFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_compliance;
    }

    @Override
    public void bindPresenter() {
        // Reuses a presenter that is already set and creates one only when none exists. The
        // fragment is attached as its view on every call.
        if (presenter == null) {
            presenter = new BannerPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void showBanners(List<BannerBean> banners) {
        // Replaces the whole list with the fetched banners, so a repeated load shows only the
        // latest result.
        adapter.setList(banners);
        EventTracker.track("moment_compliance_fetch");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataBinding.rcvBanner.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Built before loadBanners below, because the showBanners callback writes into this
        // adapter.
        adapter = new PhotoAdapter2();
        dataBinding.rcvBanner.setAdapter(adapter);
        dataBinding.rcvBanner.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Spacing is converted from dp on every call: 13dp above each item and 10dp on
                // both sides.
                outRect.top = AutoSizeUtils.dp2px(getContext(), 13);
                outRect.left = AutoSizeUtils.dp2px(getContext(), 10);
                outRect.right = AutoSizeUtils.dp2px(getContext(), 10);
                // 最后一项额外留出底部间距
                int pos = parent.getChildLayoutPosition(view);
                // For example, with 5 banners the item count is 5 and the last index is 4. Only
                // the view at layout position 4 gets the bottom gap.
                if (pos == ComplianceFragment.this.adapter.getItemCount() - 1) {
                    outRect.bottom = AutoSizeUtils.dp2px(getContext(), 13);
                }
            }
        });
        presenter.loadBanners(this);
        adapter.setOnItemClickListener((adapter, view1, position) -> onItemClick(adapter,view1,position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position comes from the click listener, so it indexes the same list that showBanners
        // set.
        BannerBean item = this.adapter.getItem(position);
        WebActivity.start(getContext(),item.getRedirectUrl(),"");
    }
}
