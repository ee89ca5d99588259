/*
 * Shows live rooms as a paged two-column grid whose header holds a horizontal row of streamers and
 * a banner, plus an optional carousel whose views are looked up by id name. The presenter loads
 * data and reports back through the show* callbacks. pageNum is shared by resume, pull-to-refresh,
 * load-more and showRoomInfo, which reads it to decide whether a response replaces or extends the
 * grid. onViewCreated binds views, then builds the grid adapter before the header, because the
 * header is attached to that adapter, and finally starts an automatic refresh. Clicks open live
 * rooms or party rooms, or follow a banner's redirect.
 */
package com.zy.pelsatec.ui.live.fragment;

import helper.ErrorDialogHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.pelsatec.feature.live.R;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.zy.pelsatec.ui.live.LiveListPresenter;
import com.zy.pelsatec.ui.live.LiveEntryHelper;
import com.zy.pelsatec.ui.live.LiveRoomView;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.pelsatec.widgets.BannerView;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.bean.BannerBean;

import androidx.viewbinding.ViewBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import voice.bridge.VoiceChatManager;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;

import app.recharge.RechargeParameters;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import live.adapter.LikeLiverAdapter;
import live.adapter.LiveRoomAdapter;

import com.youth.banner.transformer.AlphaPageTransformer;

import event.EventMessage;

import org.greenrobot.eventbus.Subscribe;


import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class LiveListFragment extends BaseFragment<ViewBinding, LiveListPresenter> implements LiveRoomView {

    public BannerView bannerView;
    public Banner banner;
    public CircleIndicator bannerIndicator;
    public View bannerFrame;
    public View videoContainerView;
    public RecyclerView liveRoomRecycler;
    public TextView emptyText;
    public View emptyView;
    public View headerView;

    public RecyclerView likeLiverRecycler;

    public LiveRoomAdapter liveAdapter;
    public LikeLiverAdapter likeLiverAdapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * Page of the request in flight: reset to 1 on resume and on refresh, raised by one on
     * load-more, and read by showRoomInfo when the response arrives.
     */
    public int pageNum = 1;
    /**
     * Read from the arguments and used only to pick which empty-list message is shown.
     */
    public boolean liveEnterState;

    /**
     * The flag goes into the arguments Bundle, which Android keeps when it recreates the fragment.
     */
    public static LiveListFragment newInstance(boolean liveEnterState) {
        LiveListFragment liveListFragment = new LiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("liveEnterState", liveEnterState);
        liveListFragment.setArguments(bundle);
        return liveListFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_list;
    }

    @Override
    public void bindPresenter() {
        // An existing presenter is reused; only the view is attached again.
        if (presenter == null) {
            presenter = new LiveListPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Resetting to page 1 makes showRoomInfo replace the grid rather than append to it.
        pageNum = 1;
        presenter.loadLivePage(this, pageNum);
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // Only messages of type 69 are handled. The null check covers an event that arrives before
        // bindViews has run.
        if (eventMessage.getType() == 69) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);

        // The refresh layout's own load-more is turned off; paging runs through the adapter's
        // load-more module.
        refreshLayout.setEnableLoadMore(false);
        // getArguments is expected to be non-null here because newInstance always sets it.
        liveEnterState = getArguments().getBoolean("liveEnterState");
        if (liveEnterState) {
            emptyText.setText("当前暂无直播\n等你开播，创造精彩~");
        } else {
            emptyText.setText("主播正在赶来中，先去认识一些新朋友吧~");
        }
        // Must run before initLikeLiverHeader, which adds its header to the liveAdapter created
        // here.
        initLiveList();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // The assignment inside the call resets pageNum to 1 before the request, so the
                // response is treated as a first page.
                presenter.loadLivePage(LiveListFragment.this, pageNum = 1);
            }
        });
        initLikeLiverHeader();
        presenter.loadUserLikes(this);
        presenter.loadHomeBanners(this);
        // Fires the refresh listener above, which requests page 1.
        refreshLayout.autoRefresh();
    }

    public final void bindViews(View view) {
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        liveRoomRecycler = view.findViewById(R.id.liveRoomRcv);
        emptyText = view.findViewById(R.id.list_null_tv);
        emptyView = view.findViewById(R.id.list_null);
        videoContainerView = view.findViewById(R.id.videoContainer);
        // These banner views may not exist in the layout, so these fields can be null;
        // showPopupBanners checks for that.
        bannerFrame = findBannerView(view, "flBanner");
        banner = findBannerView(view, "banner");
        bannerIndicator = findBannerView(view, "indicator");
    }

    // Looks up a view by its id name; returns null when the id does not exist in this build
    public final <V extends View> V findBannerView(View root, String idName) {
        int resId = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        if (resId == 0) {
            return null;
        }
        return root.findViewById(resId);
    }

    public final void initLiveList() {
        initAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        liveRoomRecycler.setLayoutManager(gridLayoutManager);
        liveRoomRecycler.setAdapter(liveAdapter);
        // Load-more will not trigger while the first page does not fill the screen.
        liveAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        liveAdapter.getLoadMoreModule().loadMoreComplete();
        liveAdapter.setOnItemClickListener((adapter, view, position) -> onLiveItemClick(adapter, view, position));
        liveAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Pre-increment: after page 1, scrolling to the end requests page 2, and pageNum
                // already holds 2 when showRoomInfo receives the result.
                presenter.loadLivePage(LiveListFragment.this, ++pageNum);
            }
        });
    }

    public final void initLikeLiverHeader() {
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_list_follow_head, null);
        bannerView = headerView.findViewById(R.id.bannerView);
        likeLiverRecycler = headerView.findViewById(R.id.likeLiverRcv);
        // BannerView sets its banner up in its own constructor.
        likeLiverAdapter = new LikeLiverAdapter();
        likeLiverRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        likeLiverRecycler.setAdapter(likeLiverAdapter);
        likeLiverAdapter.setOnItemClickListener((adapter, view, position) -> onLikeLiverClick(adapter, view, position));

        // The header is added to the grid adapter so it scrolls with the rooms; liveAdapter must
        // already exist.
        liveAdapter.addHeaderView(headerView);
    }

    private void onLiveItemClick(BaseQuickAdapter adapter, View view, int position) {
        // An ongoing call blocks entering a room and shows a toast instead.
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("通话中,请稍后再试");
            return;
        }
        if (!UserCheckUtils.checkAccess(getContext())) {
            return;
        }
        LiveRoomResponse.LiveRooms room = liveAdapter.getItem(position);
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.roomName = room.getNickName();
        // roomId and ownerId both take the room's user id.
        roomInfo.roomId = room.getUserId();
        roomInfo.ownerName = room.getLiveName();
        roomInfo.ownerId = room.getUserId();
        roomInfo.streamUrl = room.getLivePlayUrl();
        roomInfo.coverUrl = room.getHeadImgUrl();
        roomInfo.ownerAvatar = room.getHeadImgUrl();
        roomInfo.liveId = room.getId();
        LiveEntryHelper.openLiveRoom(getContext(), roomInfo, false);

        // After opening the room, an analytics event carries the anchor and live ids.
        ArrayMap params = new ArrayMap<>();
        params.put("anchorId", room.getUserId());
        params.put("liveId", room.getId());
        PointReporter.INSTANCE.reportEvent("fun_live_click", params);
    }

    private void onLikeLiverClick(BaseQuickAdapter adapter, View view, int position) {
        LiveRoomResponse.LikeLiver liver = likeLiverAdapter.getItem(position);
        // A positive partyId together with a non-empty roomId joins the party room; otherwise the
        // live room is opened by the user id, turned into a String by concatenation.
        if (liver.getPartyId() > 0L && !TextUtils.isEmpty(liver.getRoomId())) {
            VoiceChatManager.instance.joinPartyRoom(liver.getRoomId(), false, liver.getPartyId(), 0, "");
        } else {
            LiveEntryHelper.openLiveRoomById(getContext(), "" + likeLiverAdapter.getItem(position).getUserId());
        }
    }

    public void initAdapter() {
        // Each call replaces the grid adapter; initLiveList and initLikeLiverHeader both use the
        // instance stored here.
        liveAdapter = new LiveRoomAdapter();
    }

    @Override
    public void showLikeLivers(List<LiveRoomResponse.LikeLiver> likeLivers) {
        // A null or empty list hides the row; otherwise it replaces the row's contents.
        if (likeLivers == null || likeLivers.isEmpty()) {
            likeLiverRecycler.setVisibility(View.GONE);
        } else {
            likeLiverRecycler.setVisibility(View.VISIBLE);
            likeLiverAdapter.setList(likeLivers);
        }
    }

    @Override
    public void showBanners(List<BannerBean> banners) {
        if (banners == null || banners.isEmpty()) {
            bannerView.setVisibility(View.GONE);
        } else {
            bannerView.setVisibility(View.VISIBLE);
        }
        // setData is called even for a null or empty list; visibility alone hides the banner.
        bannerView.setData(banners);
    }

    @Override
    public void showRoomInfo(LiveRoomResponse data) {
        // The refresh spinner is stopped on every response, including load-more pages.
        refreshLayout.finishRefresh();
        if (pageNum == 1) {
            if (data == null || data.getLiveRecordList() == null || data.getLiveRecordList().isEmpty()) {
                // On an empty first page, users for whom isMan() is true get the video fragment;
                // everyone else gets a cleared list and the empty view.
                if (UserInfo.getInstance().isMan()) {
                    showVideoFragment();
                } else {
                    liveAdapter.setList(null);
                    emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                liveAdapter.setList(data.getLiveRecordList());
                videoContainerView.setVisibility(View.GONE);
                liveRoomRecycler.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                if (!data.isHasNext()) {
                    // A full first page with no next page ends paging at once.
                    liveAdapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }

            // Each first-page response also requests the popup banners, so a refresh reloads them.
            presenter.loadBannerList(this);
        } else {
            if (data == null || data.getLiveRecordList() == null || data.getLiveRecordList().isEmpty()) {
                // An empty later page ends paging; pageNum keeps its raised value.
                liveAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                liveAdapter.addData(data.getLiveRecordList());
                liveAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Any later page shows the grid and hides the video container and the empty view.
            videoContainerView.setVisibility(View.GONE);
            liveRoomRecycler.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    public void showVideoFragment() {
        // A null fragment leaves the views unchanged.
        Fragment fragment = ErrorDialogHelper.createVideoFragment(true, true);
        if (fragment == null) {
            return;
        }
        // replace, not add, so repeated empty first pages swap the child fragment instead of
        // stacking copies.
        getChildFragmentManager().beginTransaction().replace(R.id.videoContainer, fragment).commit();
        videoContainerView.setVisibility(View.VISIBLE);
        liveRoomRecycler.setVisibility(View.GONE);
    }

    @Override
    public void showPopupBanners(List<BannerBean> banners) {
        // All three optional views must be present; if any is missing, or there are no banners,
        // nothing is shown.
        if (banners == null || banners.isEmpty() || bannerFrame == null || banner == null || bannerIndicator == null) {
            return;
        }
        bannerFrame.setVisibility(View.VISIBLE);
        banner.setLoopTime(3000L);
        banner.setPageTransformer(new AlphaPageTransformer(0.5F));
        // Gallery margins of 5 dp on each side, converted to pixels.
        banner.setBannerGalleryEffect(AutoSizeUtils.dp2px(getContext(), 5.0F), AutoSizeUtils.dp2px(getContext(), 5.0F));
        banner.setIndicator(bannerIndicator, false);
        banner.setAdapter(new gam.ui.BannerAdapter(banners));
        // The item view is passed as null; onBannerClick does not use it.
        banner.setOnBannerListener((data, position) -> onBannerClick(data, position, null));
    }

    private void onBannerClick(Object data, int position, View itemView) {
        BannerBean banner = (BannerBean) data;
        if (TextUtils.isEmpty(banner.getRedirectUrl())) {
            return;
        }
        // Two fixed keys open the recharge or VIP dialog. Any other URL goes first to
        // handleRedirectUrl. If that returns false, http URLs open as a web page with the user's
        // id as myUid, activity class names start that activity, and anything else is ignored.
        if (banner.getRedirectUrl().equals("recharge_dialog")) {
            BaseApplication.getApplication().createComponent().showRecharge(getContext(), RechargeParameters.INSTANCE.getChannel(), RechargeParameters.INSTANCE.consumeRequiredDiamond());
        } else if (banner.getRedirectUrl().equals("buy_vip_dialog")) {
            BaseApplication.getApplication().createComponent().showBuyVip(getContext(), "");
        } else if (!VoiceChatManager.instance.handleRedirectUrl(banner.getRedirectUrl())) {
            if (banner.getRedirectUrl().startsWith("http")) {
                Map<String, String> params = new HashMap<>();
                params.put("myUid", UserInfo.getInstance().getUserId());
                WebUrlHelper.openWebPage(getContext(), banner.getRedirectUrl(), banner.getTitle(), "banner", params);
            } else if (CommonUtils.isActivityClassName(banner.getRedirectUrl())) {
                CommonUtils.startActivityByUrl(getContext(), banner.getRedirectUrl());
            }
        }
    }
}
