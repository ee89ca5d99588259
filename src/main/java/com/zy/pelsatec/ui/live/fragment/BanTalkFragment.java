/*
 * Lists the users muted in one anchor's room, page by page. Pull-to-refresh reloads page 1, and
 * the adapter's load-more loads the next page. Tapping an item's child view asks the presenter to
 * lift that ban. onBanRemoved then drops the row remembered in selectedPosition. pageIndex tells
 * showLiveRoom whether to replace the list or append to it.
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

import app.live.LiveRoomPresenter;
import app.live.LiveRoomView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.tencent.liteav.showlive.R;
import com.tencent.liteav.showlive.databinding.ShowliveBanTalkFragmentBinding;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.zy.gamlib.base.BaseFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import live.adapter.BanTalkAdapter;

//禁言
public class BanTalkFragment extends BaseFragment<ShowliveBanTalkFragmentBinding, LiveRoomPresenter> implements LiveRoomView {
    BanTalkAdapter adapter;
    /**
     * Row tapped for removal, or -1 while no removal is pending.
     */
    private int selectedPosition = -1;
    private String anchorId;
    //分页下标
    private int pageIndex = 1;

    /**
     * Keeps the anchor id in the arguments so it survives fragment recreation; onViewCreated reads
     * it back.
     */
    public static BanTalkFragment newInstance(String anchorId) {
        BanTalkFragment fragment = new BanTalkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("anchorId", anchorId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.showlive_ban_talk_fragment;
    }

    @Override
    public void bindPresenter() {
        // An existing presenter is reused and only attached to this view again.
        if (presenter == null) {
            presenter = new LiveRoomPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            anchorId = bundle.getString("anchorId");
        }

        // Paging through the refresh layout is turned off; the adapter's load-more module handles
        // it.
        dataBinding.smartRefreshLayout.setEnableLoadMore(false);
        dataBinding.smartRefreshLayout.setEnableAutoLoadMore(false);
        dataBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                // A reload invalidates row positions, so any pending removal target is dropped.
                selectedPosition = -1;
                BanTalkFragment.this.presenter.loadLiveRoom(BanTalkFragment.this, anchorId, 1);
            }
        });
        initAdapter();
        // Triggers onRefresh to load page 1; initAdapter must run first because the result is
        // written into the adapter.
        dataBinding.smartRefreshLayout.autoRefresh();

    }

    private void initAdapter() {
        adapter = new BanTalkAdapter();
        dataBinding.bankRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.bankRcv.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectedPosition = position;
            // The id is turned into a string before it is sent with the anchor id.
            presenter.removeBanTalk("" + (this.adapter.getItem(position)).getToUserId(), anchorId);
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Pre-increment means that after page 1 the request asks for page 2 and pageIndex
                // already reads 2 when the result arrives.
                presenter.loadLiveRoom(BanTalkFragment.this, anchorId, ++pageIndex);
            }
        });
    }

    @Override
    public void showLiveRoom(LiveRoomResponse liveRoomResponse) {
        dataBinding.smartRefreshLayout.finishRefresh();
        if (pageIndex == 1) {
            if (liveRoomResponse != null && liveRoomResponse.getList() != null && !liveRoomResponse.getList().isEmpty()) {
                adapter.setList(liveRoomResponse.getList());
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.setList(null);
                // Inflated with no parent, then handed to the adapter as its empty view.
                View emptyView = LayoutInflater.from(getContext()).inflate(com.zy.pelsatec.general.business.R.layout.item_empty_search, null);
                TextView tvNull = emptyView.findViewById(com.zy.pelsatec.general.business.R.id.tv_null);
                tvNull.setText("你暂未禁言任何用户");
                tvNull.setTextColor(Color.parseColor("#000000"));
                TextView tvDesc = emptyView.findViewById(com.zy.pelsatec.general.business.R.id.tv_desc);
                tvDesc.setText("点击用户资料卡的“···”项即可进行设置");
                adapter.setEmptyView(emptyView);
            }
        } else {
            if (liveRoomResponse != null && liveRoomResponse.getList() != null && !liveRoomResponse.getList().isEmpty()) {
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.addData(liveRoomResponse.getList());
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }
    }

    /**
     * Runs after a ban is lifted. For example, with 5 rows and row 4 tapped, 5 > 4 so row 4 is
     * removed. If the list has been reloaded to 3 rows, nothing is removed. Either way the
     * selection is cleared.
     */
    @Override
    public void onBanRemoved() {
        // If the list has shrunk since the tap, the stale position is ignored and nothing is
        // removed.
        if (selectedPosition != -1) {
            int size = adapter.getData().size();
            if (size > selectedPosition) {
                adapter.remove(adapter.getItem(selectedPosition));
            }
            selectedPosition = -1;
        }
    }
}
