/*
 * Shows a paged ranking list for one live room; when rankDataType is "3" the list uses a header
 * that holds a second list and a button. loadPage asks PagingHelper whether a page may be
 * requested and then calls the presenter. showRankData reads the helper's current page to choose
 * between replacing and appending, and onRankLoadFailed reads its last page and then resets it.
 * initData must run before initNobleHeader and initRankList, since initRankList reads rankDataType
 * and may attach the header. User ids delivered through observeRoomId remove that user's entry
 * from a type "3" list.
 */
package com.zy.pelsatec.ui.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import app.live.LiveRankView;
import app.live.LiveRankPresenter;
import app.live.PagingHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.showlive.R;
import com.tencent.liteav.showlive.databinding.ShowliveRankAudienceFragmentBinding;
import com.zy.pelsatec.model.responseBean.LiveRankResponse;
import com.zy.pelsatec.ui.live.LiveEntryHelper;
import com.zy.pelsatec.ui.live.LiveEventListener;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.widgets.RadiusTextView;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

import live.adapter.LiveRankAdapter;

public class LiveRankAudienceFragment extends BaseFragment<ShowliveRankAudienceFragmentBinding, LiveRankPresenter> implements LiveRankView {
    public RadiusTextView nobleButton;
    public LiveRankAdapter rankAdapter;
    public LiveRankAdapter nobleAdapter;
    public String anchorUserId; // 主播的用户Id
    /**
     * "3" selects the header variant and turns on removal in onGiftSent.
     */
    public String rankDataType;
    public String liveId;
    public boolean isAnchor; // 是否是主播查看排行榜
    public LiveEventListener listener;
    public View nobleHeaderView;
    /**
     * Shared by loadPage, the load-more listener, showRankData, onRankLoadFailed and
     * showCachedRankData.
     */
    public final PagingHelper paging = new PagingHelper();

    public static LiveRankAudienceFragment newInstance(String anchorUserId, String liveId, boolean isAnchor, String dataType) {
        LiveRankAudienceFragment fragment = new LiveRankAudienceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("anchorUserId", anchorUserId);
        bundle.putString("liveId", liveId);
        bundle.putString("rankDataType", dataType);
        bundle.putBoolean("isAnchor", isAnchor);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.showlive_rank_audience_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Paging runs through the adapter's load-more module, not the refresh layout.
        dataBinding.smartRefreshLayout.setEnableLoadMore(false);
        dataBinding.smartRefreshLayout.setEnableAutoLoadMore(false);
        dataBinding.smartRefreshLayout.setOnRefreshListener(refresh -> {
            // A refresh after destruction is ignored.
            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            // If loadPage declines, no response will come to stop the spinner, so it is stopped
            // here.
            if (!loadPage(1)) {
                refresh.finishRefresh();
            }
        });
        // Fills rankDataType and the other arguments that initRankList and loadPage read.
        initData();

        // Must precede initRankList, which adds nobleHeaderView to rankAdapter for type "3".
        initNobleHeader();

        initRankList();
        loadPage(1);
        // Each id delivered is passed to onGiftSent.
        LiveEntryHelper.observeRoomId(this, this::onGiftSent);
    }

    @Override
    public void bindPresenter() {
        if (presenter == null) {
            presenter = new LiveRankPresenter();
        }
        presenter.attachView(this);
    }

    public final void initNobleHeader() {
        nobleHeaderView = LayoutInflater.from(getContext()).inflate(com.zy.pelsatec.feature.live.R.layout.layout_live_noble_seats_header, null);
        RecyclerView nobleRecycler = nobleHeaderView.findViewById(com.zy.pelsatec.feature.live.R.id.nobleRcv);
        nobleButton = nobleHeaderView.findViewById(com.zy.pelsatec.feature.live.R.id.nobleBtn);
        nobleAdapter = new LiveRankAdapter();
        nobleRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        nobleRecycler.setAdapter(nobleAdapter);
        // The header list hides values, and its load-more is off because its entries arrive with
        // the main rank pages.
        nobleAdapter.setHideValue(true);
        nobleAdapter.getLoadMoreModule().setEnableLoadMore(false);
        nobleAdapter.setOnItemClickListener((adapter, view, position) -> onNobleItemClick(adapter, view, position));
        nobleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/membership/noble").navigation(getContext());
            }
        });
    }


    public final void initRankList() {
        rankAdapter = new LiveRankAdapter();
        // Type "3" hides values and uses the header with the second list; other types get an empty
        // Space as header.
        if (rankDataType.equals("3")) {
            // 贵族榜
            rankAdapter.setHideValue(true);
            rankAdapter.addHeaderView(nobleHeaderView);
        } else {
            rankAdapter.setHideValue(false);
            rankAdapter.addHeaderView(new Space(getContext()));
        }
        dataBinding.rankRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.rankRcv.setAdapter(rankAdapter);
        rankAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        rankAdapter.setOnItemClickListener((adapter, view, position) -> onRankItemClick(adapter, view, position));
        rankAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // nextPage feeds loadPage; if canLoad rejects that page, nothing is requested.
                loadPage(paging.nextPage());
            }
        });
    }

    @Override
    public void showRankData(LiveRankResponse data) {
        // The page is read before anything else to decide whether to replace or append.
        int page = paging.currentPage();
        dataBinding.smartRefreshLayout.finishRefresh();
        if (page == 1) {
            showRankList(data, true);
        } else {
            if (data == null || data.getList() == null || data.getList().isEmpty()) {
                rankAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                // Entries already in the adapter, by contains, are skipped. If page 2 repeats two
                // entries of page 1, only the rest are appended, and loadMoreComplete runs even if
                // every entry was a repeat.
                List<LiveRankResponse.LiveMemberDto> oldList = rankAdapter.getData();
                List<LiveRankResponse.LiveMemberDto> allList = new ArrayList<>();
                for (LiveRankResponse.LiveMemberDto dto : data.getList()) {
                    if (!oldList.contains(dto)) {
                        allList.add(dto);
                    }
                }
                if (!allList.isEmpty()) {
                    rankAdapter.addData(allList);
                }
                rankAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Header entries on later pages are appended with the same duplicate check; on page 1,
            // showRankList replaces them.
            if (data != null && data.getNobleUserList() != null && !data.getNobleUserList().isEmpty()) {
                List<LiveRankResponse.LiveMemberDto> oldList = nobleAdapter.getData();
                List<LiveRankResponse.LiveMemberDto> allList = new ArrayList<>();
                for (LiveRankResponse.LiveMemberDto dto : data.getNobleUserList()) {
                    if (!oldList.contains(dto)) {
                        allList.add(dto);
                    }
                }
                if (allList.size() > 0) {
                    nobleAdapter.addData(allList);
                }
            }
        }
    }

    @Override
    public void onRankLoadFailed() {
        // The last page is read before reset clears the helper.
        int page = paging.lastPage();
        paging.reset();
        dataBinding.smartRefreshLayout.finishRefresh();
        // Load-more stays on only if the list has entries and the helper still reports more pages;
        // only a failed later page is marked as a load-more failure.
        boolean enableLoadMore = rankAdapter != null && !rankAdapter.getData().isEmpty();
        enableLoadMore = enableLoadMore && paging.hasMore();
        rankAdapter.getLoadMoreModule().setEnableLoadMore(enableLoadMore);
        if (page > 1 && enableLoadMore) {
            rankAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on destroy; bindPresenter creates a new presenter if it runs again.
        presenter = null;
    }

    public final void showRankList(LiveRankResponse data, boolean enableMore) {
        if (data == null || data.getList() == null || data.getList().isEmpty()) {
            // With no data, the list is cleared, load-more is disabled and the empty layout is
            // shown.
            rankAdapter.setList(null);
            rankAdapter.getLoadMoreModule().setEnableLoadMore(false);
            // 未查询到数据
            View emptyView = LayoutInflater.from(getContext()).inflate(com.zy.pelsatec.general.business.R.layout.item_empty_search, null);
            rankAdapter.setEmptyView(emptyView);
        } else {
            rankAdapter.setList(data.getList());
            // enableMore is false for cached data, so a cache fill never starts paging.
            rankAdapter.getLoadMoreModule().setEnableLoadMore(enableMore);
        }
        if (data == null || data.getNobleUserList() == null || data.getNobleUserList().isEmpty()) {
            nobleAdapter.setList(null);
        } else {
            nobleAdapter.setList(data.getNobleUserList());
        }
        if (rankDataType.equals("3")) {
            // 贵族榜
            LiveRankResponse.LiveMemberDto myinfo = data == null ? null : data.getMyInfo();
            // The button hides when the user's nobleCardLevel is above 0, and shows when myInfo is
            // missing.
            nobleButton.setVisibility(myinfo != null && myinfo.getNobleCardLevel() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    public final void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            anchorUserId = arguments.getString("anchorUserId");
            liveId = arguments.getString("liveId");
            rankDataType = arguments.getString("rankDataType");
            isAnchor = arguments.getBoolean("isAnchor");
        } else {
            View emptyView = LayoutInflater.from(getContext()).inflate(com.zy.pelsatec.general.business.R.layout.item_empty_search, null);
            rankAdapter.setEmptyView(emptyView);
        }
    }

    public final boolean loadPage(int page) {
        // When PagingHelper refuses the page, the request is skipped and false tells the caller to
        // stop its spinner.
        if (!paging.canLoad(page)) {
            return false;
        }
        if (page == 1) {
            if (rankAdapter != null) {
                // Load-more stays off during a first-page load until showRankList turns it back
                // on.
                rankAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
        }

        presenter.loadLiveRank(this, anchorUserId, rankDataType, liveId, page);
        return true;
    }

    @Override
    public void showCachedRankData(LiveRankResponse data) {
        // Cached data is shown only while the list is empty and the helper reports no further
        // pages.
        if (rankAdapter != null && !paging.hasMore() && rankAdapter.getData().isEmpty()) {
            if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                showRankList(data, false);
            }
        }
    }

    public void setListener(LiveEventListener listener) {
        this.listener = listener;
    }

    private void onRankItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            // The user id is turned into a String by concatenation; without a listener, clicks do
            // nothing.
            listener.onLiveEvent(rankAdapter.getItem(position).getUserId() + "", rankAdapter.getItem(position).getNickName());
        }
    }

    private void onNobleItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            listener.onLiveEvent(nobleAdapter.getItem(position).getUserId() + "", nobleAdapter.getItem(position).getNickName());
        }
    }

    private void onGiftSent(String userId) {
        // Only type "3" lists remove entries.
        if (!rankDataType.equals("3")) {
            return;
        }
        removeRankItem(userId);
    }


    public final void removeRankItem(String userId) {
        if (rankAdapter == null || rankAdapter.getData() == null || rankAdapter.getData().isEmpty()) {
            return;
        }
        // Removes only the first entry whose user id, as a String, equals the given id.
        for (int i = 0; i < rankAdapter.getData().size(); ++i) {
            if ((rankAdapter.getData().get(i).getUserId() + "").equals(userId)) {
                rankAdapter.removeAt(i);
                return;
            }
        }
    }
}
