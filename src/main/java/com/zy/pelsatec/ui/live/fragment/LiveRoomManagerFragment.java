/*
 * Shows the anchor's room managers in a list and lets the user remove one with the row's unbind
 * button. The list is loaded through the presenter on creation and on pull-to-refresh. The
 * presenter answers through showManagerList, which fills the adapter or an empty view and writes
 * the "count/limit" header. After a removal it calls onManagerRemoved, which drops the row
 * recorded in selectedPosition and recounts. The arguments must be read before the first load,
 * since loading uses anchorUserId and removal uses liveId.
 */
package com.zy.pelsatec.ui.live.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.live.RoomManagerPresenter;
import app.live.RoomManagerView;

import com.tencent.liteav.showlive.R;
import com.zy.pelsatec.feature.live.databinding.FragmentLiveRoomManagerBinding;
import com.zy.pelsatec.model.responseBean.LiveRankResponse;
import com.zy.gamlib.base.BaseFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import live.adapter.LiveRoomManagerAdapter;

/**
 * 房间管理
 */
public class LiveRoomManagerFragment extends BaseFragment<FragmentLiveRoomManagerBinding, RoomManagerPresenter> implements RoomManagerView {

    public String liveId;
    public String anchorUserId;

    public LiveRoomManagerAdapter managerAdapter;

    /**
     * Header limit used until a response supplies one; onManagerRemoved always uses the latest
     * value.
     */
    public int userManagerLimit = 5;

    /**
     * Row waiting for the removal callback, set when unbind is tapped; -1 means none has been
     * tapped yet.
     */
    public int selectedPosition = -1;

    /**
     * Both ids travel in the arguments bundle and are read back in onViewCreated before the first
     * request.
     */
    public static LiveRoomManagerFragment newInstance(String liveId, String anchorUserId) {

        Bundle args = new Bundle();
        args.putString("liveId", liveId);
        args.putString("anchorUserId", anchorUserId);
        LiveRoomManagerFragment fragment = new LiveRoomManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindPresenter() {
        // An existing presenter is reused, so binding again does not create a second one.
        if (presenter == null) presenter = new RoomManagerPresenter();
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return com.zy.pelsatec.feature.live.R.layout.fragment_live_room_manager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only refresh is enabled, because each load returns the whole list in one response.
        dataBinding.smartRefreshLayout.setEnableLoadMore(false);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key gives an empty string; if there are no arguments at all, both ids stay
            // null.
            liveId = arguments.getString("liveId", "");
            anchorUserId = arguments.getString("anchorUserId", "");
        }

        //设置房管
        managerAdapter = new LiveRoomManagerAdapter();
        dataBinding.managerRcv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        dataBinding.managerRcv.setAdapter(managerAdapter);
        managerAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // The position is stored before the request so that onManagerRemoved knows which row
            // to drop; 2 is passed unchanged as the last argument.
            if (view1.getId() == R.id.unBindTv) {
                selectedPosition = position;
                String userId = managerAdapter.getItem(position).getUserId();
                String groupId = managerAdapter.getItem(position).getGroupId();
                presenter.setRoomManager(userId, groupId, liveId, 2);
            }
        });

        dataBinding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);

        // First load happens once the adapter and listeners are in place, so the result always has
        // an adapter to fill.
        presenter.loadRoomManagers(anchorUserId);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadRoomManagers(anchorUserId);
    }

    @Override
    public void showManagerList(LiveRankResponse liveRankResponse) {
        // Refresh is finished first, so the spinner stops for empty and null responses too.
        dataBinding.smartRefreshLayout.finishRefresh();
        // Stays 0 for a null or empty response, so the header then reads "(0/limit)".
        int realSize=0;
        if (liveRankResponse != null && liveRankResponse.getLiveUserManagerList() != null && !liveRankResponse.getLiveUserManagerList().isEmpty()) {
            realSize = liveRankResponse.getLiveUserManagerList().size();
            managerAdapter.setList(liveRankResponse.getLiveUserManagerList());
        } else {
            // Old rows are cleared before the empty view is set, so a refresh that returns nothing
            // does not leave stale managers.
            managerAdapter.setList(null);
            View mEmptySearchView = LayoutInflater.from(getContext()).inflate(com.zy.pelsatec.general.business.R.layout.item_empty_search, null);
            TextView tv_null = mEmptySearchView.findViewById(com.zy.pelsatec.general.business.R.id.tv_null);
            tv_null.setText("你暂未设置房管");
            tv_null.setTextColor(Color.parseColor("#000000"));
            TextView tv_desc = mEmptySearchView.findViewById(com.zy.pelsatec.general.business.R.id.tv_desc);
            tv_desc.setText("设置好友为房管可以让你们的关系更亲密哦！");
            managerAdapter.setEmptyView(mEmptySearchView);
        }
        // A null response leaves the header and the limit unchanged; otherwise, for example, 3
        // managers with limit 5 give "我的房管(3/5)".
        if (liveRankResponse != null) {
            userManagerLimit = liveRankResponse.getUserManagerLimit();
            dataBinding.managerNumberTv.setText(String.format("我的房管(%s/%s)", realSize, userManagerLimit));
        }
    }

    @Override
    public void onManagerRemoved() {
        // The bounds check skips the removal if the list shrank, for example after a refresh,
        // between the tap and the callback; selectedPosition is not reset afterwards.
        if (selectedPosition != -1 && managerAdapter.getData().size() > selectedPosition) {
            managerAdapter.remove(managerAdapter.getItem(selectedPosition));
        }
        // The count is read from the adapter after the removal, so 3 managers with limit 5 become
        // "我的房管(2/5)".
        dataBinding.managerNumberTv.setText(String.format("我的房管(%s/%s)", managerAdapter.getItemCount(), userManagerLimit));
    }

}
