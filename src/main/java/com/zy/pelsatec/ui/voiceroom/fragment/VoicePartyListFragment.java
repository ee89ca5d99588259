/*
 * Shows voice party rooms in a two-column grid and pages through them with VoicePartyViewModel. A
 * header holds a horizontal row of liked hosts. A refresh resets page to 1 and calls
 * requestPartyList; it is started by a swipe, by autoRefresh in initData, and by every onResume
 * through refreshList. Load-more increments page before requesting. Each reply is ignored once the
 * fragment's view is gone, and stale load-more replies are dropped. handlePartyResponse replaces
 * the list on page 1, then fetches liked hosts and a banner row that goes into the same adapter
 * list. For later pages it appends only rooms not already shown. Taps report an event and enter a
 * room through VoiceChatManager or open a live room.
 */
package com.zy.pelsatec.ui.voiceroom.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zentetec.trtc.talk.room.R;
import com.zentetec.trtc.talk.room.databinding.FragmentVoicePartyListBinding;
import com.zy.pelsatec.base.LifecycleResponseObserver;
import com.zy.pelsatec.model.responseBean.BannerResponse;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.zy.pelsatec.network.model.GamResponse;
import com.zy.pelsatec.ui.voiceroom.VoicePartyViewModel;
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyList;
import com.zy.pelsatec.ui.voiceroom.bean.VoicePartyResponse;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.pelsatec.widgets.BannerView;
import com.zy.gamlib.base.BaseMvvmFragment;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.RuntimeTypeMarker;
import com.zy.gamlib.bean.BannerBean;

import event.EventMessage;

import helper.FamilyHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.liveroom.launch.LiveRoomLauncher;

import org.greenrobot.eventbus.ThreadMode;

import app.room.adapter.VoiceListAdapter;

import live.adapter.LikeLiverAdapter;

import voice.bridge.VoiceChatManager;

@RuntimeTypeMarker
public class VoicePartyListFragment extends BaseMvvmFragment<FragmentVoicePartyListBinding, VoicePartyViewModel> {

    public VoicePartyViewModel viewModel;
    /**
     * Page of the newest list request, starting at 1. It can run ahead of the shown data while a
     * load-more is in flight; onLoadMoreFailed rolls it back and a successful reply confirms it.
     */
    public int page = 1;
    public VoiceListAdapter partyAdapter;
    /**
     * 头部数据，主播列表
     */
    public LikeLiverAdapter likeLiverAdapter;
    public RecyclerView likeLiverRecycler;

    public View headView;

    /**
     * Incremented for each banner request. A reply is applied only while its sequence number still
     * equals this field, so of overlapping requests only the latest inserts a banner.
     */
    private int bannerRequestSeq;

    public static VoicePartyListFragment newInstance() {
        VoicePartyListFragment fragment = new VoicePartyListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Paging is handled by the adapter's load-more module, not by the refresh layout.
        getBinding().smartRefreshLayout.setEnableLoadMore(false);
        getBinding().include.goFamilyBtn.setOnClickListener(this::onGoFamilyClick);

        setupAdapter();

        getBinding().smartRefreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // If the view is gone, only the spinner is stopped.
                if (!isFragmentActive()) {
                    refreshLayout.finishRefresh();
                    return;
                }
                page = 1;
                requestPartyList();
            }
        });

        // Must come after setupAdapter because it adds the header to partyAdapter.
        setupHeader();
    }

    public final void setupHeader() {
        headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_list_follow_head, null);
        likeLiverRecycler = headView.findViewById(R.id.likeLiverRcv);

        BannerView bannerView = headView.findViewById(R.id.bannerView);
        // The header's own banner stays hidden; banners are shown instead as a row inside the list
        // by requestBanners.
        bannerView.setVisibility(View.GONE);

        likeLiverAdapter = new LikeLiverAdapter();
        likeLiverRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        likeLiverRecycler.setAdapter(likeLiverAdapter);

        likeLiverAdapter.setOnItemClickListener((adapter, view, position)->{
            onLikeLiverClick(adapter, view, position);
        });

        partyAdapter.addHeaderView(headView);
    }
    public void refreshList(){
        page = 1;
        requestPartyList();
    }


    public final void setupAdapter() {
        initAdapter();

        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);

        getBinding().roomRcv.setLayoutManager(manager);
        getBinding().roomRcv.setAdapter(partyAdapter);

        partyAdapter.setAlphaHex(CommonUtils.alphaToHex(0.55F));
        partyAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        // Marks load-more as ended until a page-1 reply calls loadMoreComplete.
        partyAdapter.getLoadMoreModule().loadMoreEnd();
        partyAdapter.setOnItemClickListener((a, v, position)->{
            onPartyItemClick(a, v, position);
        });
        partyAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is bumped before the request, and onLoadMoreFailed restores it if this page
                // fails.
                page++;
                requestPartyList();
            }
        });

        // Items of view type 0 take one of the two spans, so two sit in a row. Any other type,
        // such as BaseQuickAdapter's header and load-more views, spans the whole row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = partyAdapter.getItemViewType(position);
                if (itemViewType == 0) {
                    return 1;
                }
                return 2;
            }
        });
    }
    public void initAdapter() {
        partyAdapter = new VoiceListAdapter();
    }

    @Override
    public void onDestroyView() {
        // The binding is touched only while the view exists. Clearing the listener stops refreshes
        // from reaching a fragment whose view is gone.
        if (getView() != null) {
            getBinding().smartRefreshLayout.setOnRefreshListener(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, discarding pages loaded by load-more.
        refreshList();
    }

    @Override
    public void initData() {
        // autoRefresh fires the refresh listener set in initView, which resets page and requests
        // the list.
        getBinding().smartRefreshLayout.autoRefresh();
    }

    @Override
    public VoicePartyViewModel getViewModel() {
        if (viewModel == null) {
            // Created lazily and scoped to this fragment. requestLikeLivers and requestBanners
            // read the field directly and rely on requestPartyList having created it first.
            viewModel = new ViewModelProvider(this).get(VoicePartyViewModel.class);
        }
        return viewModel;
    }

    /**
     * Returns the view's lifecycle owner only while the view exists, the fragment is added and not
     * detached, and that owner is not DESTROYED; otherwise null. Every request and reply is gated
     * on this.
     */
    public final LifecycleOwner getActiveLifecycleOwner() {
        if (getView() != null && isAdded() && !isDetached()) {
            LifecycleOwner lifecycleOwner = getViewLifecycleOwnerLiveData().getValue();
            if (lifecycleOwner != null && lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                return lifecycleOwner;
            }
        }
        return null;
    }

    public final boolean isFragmentActive() {
        return getActiveLifecycleOwner() != null;
    }

    public final void requestPartyList(){
        LifecycleOwner lifecycleOwner = getActiveLifecycleOwner();
        if (lifecycleOwner == null) {
            return;
        }
        // Captured so the callbacks know which page they answer even if page changes before the
        // reply.
        final int requestPage = page;
        getViewModel().getPartyList(requestPage, new LifecycleResponseObserver<VoicePartyResponse>(lifecycleOwner) {
            @Override
            public void onFailure(int errCode, String errMsg) {
                super.onFailure(errCode, errMsg);
                if (!isFragmentActive()) {
                    return;
                }
                ToastUtil.toastShortMessage(errMsg);
                getBinding().smartRefreshLayout.finishRefresh();
                onLoadMoreFailed(requestPage);
            }

            @Override
            public void onSuccessful(GamResponse<VoicePartyResponse> liveRoomResponseGamResponse) {
                if (!isFragmentActive()) {
                    return;
                }
                getBinding().smartRefreshLayout.finishRefresh();
                // A load-more reply for a page that is no longer current is dropped after the
                // spinner stops; page-1 replies always pass. Example: a page-3 request is in
                // flight and the user refreshes, so page is 1; the page-3 reply has 3 != 1 and is
                // dropped.
                if (requestPage > 1 && requestPage != page) {
                    return;
                }
                if (liveRoomResponseGamResponse.getResultCode() == 0) {
                    // Sets page before handlePartyResponse branches on it. Example: a page-1 reply
                    // that arrives after load-more bumped page to 2 resets page to 1, and the list
                    // is replaced.
                    page = requestPage;
                    handlePartyResponse(liveRoomResponseGamResponse.getData());
                } else {
                    ToastUtil.toastShortMessage(liveRoomResponseGamResponse.getResultInfo());
                    onLoadMoreFailed(requestPage);
                }
            }
        });
    }

    public final void requestLikeLivers(){
        LifecycleOwner lifecycleOwner = getActiveLifecycleOwner();
        if (lifecycleOwner == null) {
            return;
        }
        // The list is shown only when the reply holds at least one liked host; otherwise the row
        // is hidden.
        viewModel.getLikerList(new LifecycleResponseObserver<LiveRoomResponse>(lifecycleOwner) {
            @Override
            public void onSuccessful(GamResponse<LiveRoomResponse> liveRoomResponseGamResponse) {
                if (!isFragmentActive()) {
                    return;
                }
                if (liveRoomResponseGamResponse.getData() != null && liveRoomResponseGamResponse.getData().getUserLikeList() != null
                        && !liveRoomResponseGamResponse.getData().getUserLikeList().isEmpty()){
                    likeLiverRecycler.setVisibility(View.VISIBLE);
                    likeLiverAdapter.setList(liveRoomResponseGamResponse.getData().getUserLikeList());
                }else {
                    likeLiverRecycler.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void requestBanners(){
        LifecycleOwner lifecycleOwner = getActiveLifecycleOwner();
        if (lifecycleOwner == null) {
            return;
        }
        // Pre-increment, so this request gets the new sequence number.
        final int requestSeq = ++bannerRequestSeq;
        viewModel.getBannerData(43,new LifecycleResponseObserver<BannerResponse>(lifecycleOwner){
            @Override
            public void onSuccessful(GamResponse<BannerResponse> liveRoomResponseGamResponse) {
                if (!isFragmentActive() || requestSeq != bannerRequestSeq) {
                    return;
                }
                if (liveRoomResponseGamResponse.getResultCode() == 0) {
                    VoicePartyList topBanner = new VoicePartyList();
                    ArrayList<BannerBean> appBannerList = (ArrayList<BannerBean>) liveRoomResponseGamResponse.getData().getAppBannerList();
                    //无数据不添加
                    if (appBannerList == null || appBannerList.isEmpty()) {
                        return;
                    }
                    topBanner.setAppBannerList(appBannerList);
                    // Each page-1 reload fetches banners again; only the reply to the latest
                    // request inserts its banner row into the freshly set list.
                    if (partyAdapter.getData().size() < 6) {
                        if (partyAdapter.getData().isEmpty()){
                            partyAdapter.addData(topBanner);
                        }else {
                            partyAdapter.addData(0, topBanner);
                        }
                        partyAdapter.notifyDataSetChanged();
                    } else {
                        partyAdapter.addData(4,topBanner);
                        partyAdapter.notifyItemChanged(4);
                    }
                }
            }
        });
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {

    }

    public void handlePartyResponse(VoicePartyResponse voicePartyRoom) {
        // page was just set to the reply's page by requestPartyList.
        if (page == 1) {
            if (voicePartyRoom == null ||
                    voicePartyRoom.getVoicePartyInfos() == null ||
                    voicePartyRoom.getVoicePartyInfos().isEmpty()) {
                // An empty first page clears the list, shows the empty-state layout with its
                // family button, and ends load-more.
                partyAdapter.setList(null);
                getBinding().include.getRoot().setVisibility(View.VISIBLE);
                partyAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                partyAdapter.setList(voicePartyRoom.getVoicePartyInfos());
                // A first page with fewer than 8 rooms ends load-more.
                if (voicePartyRoom.getVoicePartyInfos().size() < 8) {
                    partyAdapter.getLoadMoreModule().loadMoreEnd(true);
                }
                getBinding().include.getRoot().setVisibility(View.GONE);
            }
            partyAdapter.getLoadMoreModule().loadMoreComplete();   //刷新成功
            // Liked hosts and banners are reloaded only after a successful page 1, once the new
            // list is set, so the banner position is computed against it.
            requestLikeLivers();
            requestBanners();
            PointReporter.INSTANCE.reportEvent("fun_room_fetch");
        } else {
            // 加载更多
            if (voicePartyRoom == null || voicePartyRoom.getVoicePartyInfos() == null || voicePartyRoom.getVoicePartyInfos().isEmpty()) {
                // An empty later page ends load-more and reports no event.
                partyAdapter.getLoadMoreModule().loadMoreEnd(true);
                return;
            }
            partyAdapter.getLoadMoreModule().loadMoreComplete();   //刷新成功
            List<VoicePartyList> list = partyAdapter.getData();
            List<VoicePartyList> appendList = new ArrayList<>();
            for (int i = 0; i < voicePartyRoom.getVoicePartyInfos().size(); i++) {
                VoicePartyList liveRoom = voicePartyRoom.getVoicePartyInfos().get(i);
                // List.contains uses VoicePartyList.equals, so a room that matches one already
                // shown is not appended again.
                if (!list.contains(liveRoom)) {
                    appendList.add(liveRoom);
                }
            }
            partyAdapter.addData(appendList);
            PointReporter.INSTANCE.reportEvent("fun_room_more_fetch");
        }
    }

    private void onLoadMoreFailed(int requestPage) {
        // Rolls back only the newest load-more. Example: page 3 fails while page is 3, so page
        // becomes 2 and the adapter shows the failed state; a retry asks for page 3 again. Page-1
        // failures leave page alone.
        if (requestPage > 1 && requestPage == page) {
            page = requestPage - 1;
            partyAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    private void onGoFamilyClick(View view) {
        FamilyHelper.openFamily(requireContext());
    }

    private void onPartyItemClick(BaseQuickAdapter adapter, View view, int position) {
        VoicePartyList partyList1 = partyAdapter.getItem(position);
        ArrayMap<String, String> data = new ArrayMap<>();
        data.put("anchorId", partyList1.getPartyOwner() + "");
        data.put("liveId", partyList1.getId() + "");
        // Reported before the call and access checks, so taps blocked by those checks are still
        // counted.
        PointReporter.INSTANCE.reportEvent("fun_room_click", data);
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("通话中,请稍后再试");
            return;
        }
        if (!UserCheckUtils.checkAccess(getContext())) {
            return;
        }
        if (TextUtils.isEmpty(partyList1.getRoomId())) {
            return;
        }
        // The user is treated as owner when their user id equals the party owner id, compared as
        // strings. The party id is passed as the room's id.
        VoiceChatManager.INSTANCE.enterRoom(partyList1.getRoomId(), UserInfo.getInstance().getUserId().equals(partyList1.getPartyOwner() + ""), partyList1.getId(), 0, "");

    }

    private void onLikeLiverClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Taps within 800 ms of the previous one are ignored.
        if (DoubleClickUtils.isFastDoubleClickL(800L)) {
            return;
        }
        LiveRoomResponse.LikeLiver item = likeLiverAdapter.getItem(position);
        // A liked host who is in a party, with a positive partyId and a room id, is joined in that
        // voice room as a non-owner; otherwise the host's live room is opened by user id.
        if (item.getPartyId() > 0 && !TextUtils.isEmpty(item.getRoomId())) {
            VoiceChatManager.INSTANCE.enterRoom(item.getRoomId(), false, item.getPartyId(), 0, "");
            return;
        }
        LiveRoomLauncher.openLiveRoomDefault(getContext(), likeLiverAdapter.getItem(position).getUserId() + "");
    }
}
