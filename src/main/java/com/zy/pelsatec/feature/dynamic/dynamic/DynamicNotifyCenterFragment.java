package com.zy.pelsatec.feature.dynamic.dynamic;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.databinding.FragmentDynamicNotifyCenterBinding;
import com.zy.pelsatec.model.responseBean.DynamicNotifyCenterResponse;
import com.zy.gamlib.base.BaseFragment;

import java.util.List;

import app.dynamic.DynamicNotifyAdapter;
import app.moment.DynamicNotifyView;
import app.moment.NotifyCenterPresenter;
import helper.ChatJumpUtils;

/**
 * One tab of the moments notification center: the interaction notices of one queryType, pulled to
 * refresh and paged by load-more; a notice opens its moment, an avatar its sender's profile.
 */
public class DynamicNotifyCenterFragment extends BaseFragment<FragmentDynamicNotifyCenterBinding, NotifyCenterPresenter>
        implements DynamicNotifyView {
    public DynamicNotifyAdapter adapter;
    /**
     * Read from the "queryType" argument in onViewCreated; newInstance must be used.
     */
    public int queryType = 1;

    public static DynamicNotifyCenterFragment newInstance(int queryType) {
        DynamicNotifyCenterFragment fragment = new DynamicNotifyCenterFragment();
        Bundle args = new Bundle();
        args.putInt("queryType", queryType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindPresenter() {
        if (presenter == null) {
            presenter = new NotifyCenterPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_notify_center;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) queryType = getArguments().getInt("queryType", queryType);
        adapter = new DynamicNotifyAdapter();
        dataBinding.rcvDynamic.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.rcvDynamic.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> presenter.loadDynamicNotify(this, queryType, true));
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        // Load-more is the adapter's; the refresh layout only pulls to reload from page 0.
        dataBinding.smartRefreshLayout.setEnableLoadMore(false);
        dataBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        refresh();
    }

    private void refresh() {
        presenter.setPageIndex(0);
        presenter.loadDynamicNotify(this, queryType, true);
    }

    @Override
    public void showNotifyList(boolean isReset, DynamicNotifyCenterResponse data, boolean isRefresh) {
        dataBinding.smartRefreshLayout.finishRefresh();
        List<DynamicNotifyCenterResponse.DynamicNotifyCenterBean> list = data.getInteractNoticeList();
        if (isReset) {
            adapter.setList(list);
        } else if (list != null) {
            adapter.addData(list);
        }
        // A short page (fewer than the 20 asked for) is the last one.
        if (list == null || list.size() < 20) {
            adapter.getLoadMoreModule().loadMoreEnd(isReset);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onLoadFailed() {
        dataBinding.smartRefreshLayout.finishRefresh(false);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * Opens the moment a notice refers to: video moments (refType 2) in the video detail pager,
     * the others in the moment detail page. A deleted moment only shows a toast.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        DynamicNotifyCenterResponse.DynamicNotifyCenterBean bean = adapter.getItem(position);
        if (bean.getSourDeleteState() != 0) {
            ToastUtil.toastShortMessage("该动态已被删除");
            return;
        }
        if (bean.getRefType() == 2 && getActivity() != null) {
            RouteNavigator.DynamicRoutes.openVideoDetailById(getActivity(), bean.getRefId(), bean.getUserId(), false);
        } else {
            RouteNavigator.DynamicRoutes.openMomentDetailById(getContext(), bean.getRefId(), bean.getUserId());
        }
    }

    private void onItemChildClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        if (view.getId() == R.id.ivHead) {
            ChatJumpUtils.openUserInfo(getContext(), adapter.getItem(position).getFromUserId());
        }
    }
}
