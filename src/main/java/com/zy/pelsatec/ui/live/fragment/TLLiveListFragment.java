/*
 * Shows a paged two-column grid of live rooms, with a horizontal strip of liked streamers as the
 * grid's header, a banner entry mixed into the grid and an optional popup banner carousel.
 * onViewCreated finds the views, builds the grid adapter and then the header, asks the presenter
 * for popup banners and starts an auto refresh. A refresh or resume sets pageIndex to 1, and
 * load-more raises it before asking for the next page. Results come back through the overridden
 * view methods. showRoomInfo reads pageIndex to choose between replacing and appending data, and
 * after a first page it also requests liked streamers and home banners.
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
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.pelsatec.feature.live.R;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.zy.pelsatec.ui.live.LiveEntryHelper;
import com.zy.pelsatec.ui.live.LiveListPresenter;
import com.zy.pelsatec.ui.live.LiveRoomView;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.pelsatec.widgets.BannerView;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.utils.WebUrlHelper;
import com.zy.gamlib.bean.BannerBean;

import live.adapter.LikeLiverAdapter;
import live.adapter.LiveRoomAdapter2;

import app.recharge.RechargeParameters;

import voice.bridge.VoiceChatManager;

import com.youth.banner.transformer.AlphaPageTransformer;

import gam.ui.BannerAdapter;

import event.EventMessage;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter is created lazily in bindPresenter. The grid adapter's load-more module drives
 * paging, while the refresh layout drives only page 1.
 */
public class TLLiveListFragment extends BaseFragment<ViewBinding, LiveListPresenter> implements LiveRoomView {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView liveRoomRecycler;
    public TextView listNullText;

    public LiveRoomAdapter2 liveRoomAdapter;
    public GridLayoutManager layoutManager;
    public LikeLiverAdapter likeLiverAdapter;
    public RecyclerView likeLiverRecycler;

    public View listNullView;
    public View videoContainer;
    public BannerView bannerView;
    public View followHeadView;
    public View flBanner;
    public Banner banner;
    public CircleIndicator indicator;

    /**
     * Read from the fragment arguments in onViewCreated. It only chooses the text of the
     * empty-list view.
     */
    public boolean liveEnterState;
    /**
     * 1-based page number shared by the refresh, resume and load-more paths. showRoomInfo treats 1
     * as "replace the list and reload the extras" and any other value as "append".
     */
    public int pageIndex = 1;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_list;
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    /**
     * The flag goes into the arguments bundle rather than a field so it survives fragment
     * recreation. onViewCreated calls getArguments() without a null check, so instances need to
     * come from here.
     */
    public static TLLiveListFragment newInstance(boolean liveEnterState) {
        TLLiveListFragment tlLiveListFragment = new TLLiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("liveEnterState", liveEnterState);
        tlLiveListFragment.setArguments(bundle);
        return tlLiveListFragment;
    }

    @Override
    public void showLikeLivers(List<LiveRoomResponse.LikeLiver> likeLivers) {
        // A null or empty result only hides the strip and leaves the adapter's previous items in
        // place.
        if (likeLivers == null || likeLivers.isEmpty()) {
            likeLiverRecycler.setVisibility(View.GONE);
        } else {
            likeLiverRecycler.setVisibility(View.VISIBLE);
            likeLiverAdapter.setList(likeLivers);
        }
    }

    @Override
    public void showBannerList(List<BannerBean> bannerList) {
        if (bannerList == null || bannerList.isEmpty()) {
            return;
        }
        // Positions here are data positions, not counting the header view. With 6 rooms the banner
        // goes in at index 4, right after two full rows. With 3 rooms an empty pad makes 4 and the
        // banner is appended at index 4. With 4 rooms it is appended directly.
        List<LiveRoomResponse.LiveRooms> list = liveRoomAdapter.getData();
        // A room entry carrying the banner list is shown as a full-width item
        LiveRoomResponse.LiveRooms homeLive = new LiveRoomResponse.LiveRooms();
        homeLive.setAppBannerList(bannerList);
        if (list == null || list.isEmpty()) {
            liveRoomAdapter.addData(homeLive);
            // With no rooms, the banner is the only item, so further paging is stopped.
            liveRoomAdapter.getLoadMoreModule().loadMoreEnd(true);
            return;
        }
        if (list.size() > 4) {
            liveRoomAdapter.addData(4, homeLive);
            return;
        }
        // Pad an odd row with an empty entry so the banner starts on a new row
        if (list.size() % 2 != 0) {
            liveRoomAdapter.addData(new LiveRoomResponse.LiveRooms());
        }
        liveRoomAdapter.addData(homeLive);
    }

    @Override
    public void showRoomInfo(LiveRoomResponse liveRoomResponse) {
        // Runs for every page, so a load-more result also clears any refresh spinner.
        refreshLayout.finishRefresh();
        if (pageIndex == 1) {
            // Liked streamers and home banners are reloaded only on page 1, so paging does not
            // duplicate the banner entry.
            presenter.loadUserLikes(this);
            if (liveRoomResponse == null || liveRoomResponse.getLiveRecordList() == null || liveRoomResponse.getLiveRecordList().isEmpty()) {
                // For an empty first page, male users get an embedded video fragment instead of
                // the empty-state view.
                if (UserInfo.getInstance().isMan()) {
                    showVideoFragment();
                } else {
                    // Clears the grid so rooms from an earlier load do not stay under the
                    // empty-state view.
                    liveRoomAdapter.setList(null);
                    listNullView.setVisibility(View.VISIBLE);
                }
                liveRoomAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                liveRoomAdapter.setList(liveRoomResponse.getLiveRecordList());
                videoContainer.setVisibility(View.GONE);
                liveRoomRecycler.setVisibility(View.VISIBLE);
                listNullView.setVisibility(View.GONE);
                if (!liveRoomResponse.isHasNext()) {
                    liveRoomAdapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }
            // Requested after the list is set, because showBannerList places its entry relative to
            // the data present when it runs.
            presenter.loadHomeBanners(this);
        } else {
            if (liveRoomResponse == null || liveRoomResponse.getLiveRecordList() == null || liveRoomResponse.getLiveRecordList().isEmpty()) {
                liveRoomAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                liveRoomAdapter.addData(liveRoomResponse.getLiveRecordList());
                liveRoomAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Later pages always switch back to the grid, even when they return nothing.
            videoContainer.setVisibility(View.GONE);
            liveRoomRecycler.setVisibility(View.VISIBLE);
            listNullView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindPresenter() {
        // Reuses an existing presenter and reattaches it to this view on every call.
        if (presenter == null) {
            presenter = new LiveListPresenter();
        }
        presenter.attachView(this);
    }

    public void showVideoFragment() {
        Fragment videoFragment = ErrorDialogHelper.createVideoFragment(true, true);
        // The helper may return no fragment. In that case the grid stays visible and nothing else
        // changes.
        if (videoFragment == null) {
            return;
        }
        // commitAllowingStateLoss lets the swap go through even after the state has been saved.
        // The cost is that the change can be lost if the fragment is restored.
        getChildFragmentManager().beginTransaction().replace(R.id.videoContainer, videoFragment).commitAllowingStateLoss();
        videoContainer.setVisibility(View.VISIBLE);
        liveRoomRecycler.setVisibility(View.GONE);
    }

    public final void initViews(View view) {
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        liveRoomRecycler = view.findViewById(R.id.liveRoomRcv);
        listNullText = view.findViewById(R.id.list_null_tv);
        listNullView = view.findViewById(R.id.list_null);
        videoContainer = view.findViewById(R.id.videoContainer);
        // These three views are looked up by name because only some layouts contain them.
        // showPopupBanners needs all three.
        flBanner = findOptionalView(view, "flBanner");
        banner = findOptionalView(view, "banner");
        indicator = findOptionalView(view, "indicator");
    }

    // Resolves the id by name, so layouts without that view yield null
    public final <V extends View> V findOptionalView(View rootView, String viewIdName) {
        int viewId = rootView.getResources().getIdentifier(viewIdName, "id", rootView.getContext().getPackageName());
        // getIdentifier returns 0 when the package has no id resource with that name.
        if (viewId == 0) {
            return null;
        }
        return rootView.findViewById(viewId);
    }

    public final void initLiveAdapter() {
        liveRoomAdapter = new LiveRoomAdapter2();
        // Two columns. The span lookup makes view type 1 fill a whole row and gives every other
        // type one cell.
        layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = liveRoomAdapter.getItemViewType(position);
                if (itemViewType == 1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        liveRoomRecycler.setLayoutManager(layoutManager);
        liveRoomRecycler.setAdapter(liveRoomAdapter);
        // Load-more does not fire while the first page is too short to fill the screen.
        liveRoomAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        liveRoomAdapter.getLoadMoreModule().loadMoreComplete();
        liveRoomAdapter.setOnItemClickListener((adapter, view, position) -> onLiveRoomClick(adapter, view, position));
        liveRoomAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number goes up before the request, so showRoomInfo sees a value above 1
                // and appends the result.
                pageIndex += 1;
                presenter.loadLivePage(TLLiveListFragment.this, pageIndex);
            }
        });
    }

    private void onLiveRoomClick(BaseQuickAdapter adapter, View view, int position) {
        // Entering a room is refused during an ongoing call. The toast asks the user to try again
        // later.
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("通话中,请稍后再试");
            return;
        }
        if (!UserCheckUtils.checkRestrictionAccess(getContext())) {
            return;
        }
        LiveRoomResponse.LiveRooms liveRoom = liveRoomAdapter.getItem(position);
        String coverUrl = liveRoom.getLiveCoverUrl();
        // Rooms without a cover URL are ignored. showBannerList never sets a cover URL on the pad
        // and banner entries it builds.
        if (TextUtils.isEmpty(coverUrl)) {
            return;
        }
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.roomName = liveRoom.getNickName();
        // The streamer's user id serves as both room id and owner id. The head image fills both
        // the cover and the avatar fields.
        roomInfo.roomId = liveRoom.getUserId();
        roomInfo.ownerName = liveRoom.getLiveName();
        roomInfo.ownerId = liveRoom.getUserId();
        roomInfo.streamUrl = liveRoom.getLivePlayUrl();
        roomInfo.coverUrl = liveRoom.getHeadImgUrl();
        roomInfo.ownerAvatar = liveRoom.getHeadImgUrl();
        roomInfo.liveId = liveRoom.getId();
        LiveEntryHelper.openLiveRoom(getContext(), roomInfo, false);
        // After the room is opened, a click event with the anchor and live ids is reported.
        ArrayMap eventKey = new ArrayMap<>();
        eventKey.put("anchorId", liveRoom.getUserId());
        eventKey.put("liveId", liveRoom.getId());
        PointReporter.INSTANCE.reportEvent("fun_live_click", eventKey);
    }

    public final void initLikeHeader() {
        // Inflated without a parent. It must run after initLiveAdapter, because the header is
        // added to liveRoomAdapter below.
        followHeadView = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_list_follow_head, null);
        bannerView = followHeadView.findViewById(R.id.bannerView);
        bannerView.setVisibility(View.GONE);
        likeLiverRecycler = followHeadView.findViewById(R.id.likeLiverRcv);
        likeLiverAdapter = new LikeLiverAdapter();
        likeLiverRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        likeLiverRecycler.setAdapter(likeLiverAdapter);
        likeLiverAdapter.setOnItemClickListener((adapter, view, position) -> onLikeLiverClick(adapter, view, position));
        liveRoomAdapter.addHeaderView(followHeadView);
    }

    private void onLikeLiverClick(BaseQuickAdapter adapter, View view, int position) {
        LiveRoomResponse.LikeLiver liver = likeLiverAdapter.getItem(position);
        // A streamer in a party with a room id is joined by voice. Anyone else opens the live room
        // by their numeric user id, turned into a string.
        if (liver.getPartyId() > 0 && !TextUtils.isEmpty(liver.getRoomId())) {
            VoiceChatManager.INSTANCE.joinRoom(liver.getRoomId(), false, liver.getPartyId(), 0, "");
        } else {
            LiveEntryHelper.openLiveRoomById(getContext(), likeLiverAdapter.getItem(position).getUserId() + "");
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Every resume reloads page 1. A scrolled position in a multi-page list is therefore
        // replaced by the first page again.
        pageIndex = 1;
        presenter.loadLivePage(this, pageIndex);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        // Event type 69 asks the list to refresh
        if (eventMessage.getType() == 69) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        // The refresh layout's own load-more is turned off so that only the adapter's load-more
        // module asks for later pages.
        refreshLayout.setEnableLoadMore(false);
        liveEnterState = getArguments().getBoolean("liveEnterState");
        // True shows an invitation to start broadcasting. False suggests meeting new friends while
        // waiting for streamers.
        if (liveEnterState) {
            listNullText.setText("当前暂无直播\n等你开播，创造精彩~");
        } else {
            listNullText.setText("主播正在赶来中，先去认识一些新朋友吧~");
        }
        // Order matters: the views must exist before the adapter, and the adapter before the
        // header that is added to it.
        initLiveAdapter();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                presenter.loadLivePage(TLLiveListFragment.this, pageIndex);
            }
        });
        initLikeHeader();
        presenter.loadBannerList(this);
        // Fires the refresh listener above, which loads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void showPopupBanners(List<BannerBean> bannerList) {
        // The request is silently ignored if the list is empty or the layout lacks any of the
        // three optional views.
        if (bannerList == null || bannerList.isEmpty() || flBanner == null || banner == null || indicator == null) {
            return;
        }
        flBanner.setVisibility(View.VISIBLE);
        // The carousel advances every 3000 ms, fades pages with alpha 0.5 and uses a 5 dp gallery
        // margin on each side.
        banner.setLoopTime(3000);
        banner.setPageTransformer(new AlphaPageTransformer(0.5f));
        banner.setBannerGalleryEffect(AutoSizeUtils.dp2px(getContext(), 5),
                AutoSizeUtils.dp2px(getContext(), 5));
        banner.setIndicator(indicator, false);
        banner.setAdapter(new BannerAdapter(bannerList));
        banner.setOnBannerListener((bannerItem, position) -> onBannerItemClick(bannerItem, position, null));
    }

    /**
     * The view argument is always null when called from showPopupBanners.
     */
    private void onBannerItemClick(Object bannerItem, int position, View view) {
        BannerBean item = (BannerBean) bannerItem;
        if (TextUtils.isEmpty(item.getRedirectUrl())) {
            return;
        }
        // Two reserved keywords open the recharge dialog and the VIP purchase dialog instead of
        // navigating anywhere.
        if (item.getRedirectUrl().equals("recharge_dialog")) {
            BaseApplication.getApplication().createComponent().showRecharge(getContext(), RechargeParameters.INSTANCE.getChannel(), RechargeParameters.INSTANCE.consumeRequiredDiamond());
            return;
        }
        if (item.getRedirectUrl().equals("buy_vip_dialog")) {
            BaseApplication.getApplication().createComponent().showBuyVip(getContext(), "");
            return;
        }
        // Voice links do nothing here. URLs starting with "http" open a web page with the current
        // user id as "myUid". Activity class names start that activity. Anything else is ignored.
        if (!VoiceChatManager.INSTANCE.isVoiceLink(item.getRedirectUrl())) {
            if (item.getRedirectUrl().startsWith("http")) {
                Map<String, String> params = new HashMap();
                params.put("myUid", UserInfo.getInstance().getUserId());
                WebUrlHelper.openWebPage(getContext(), item.getRedirectUrl(), item.getTitle(), "banner", params);
            } else if (CommonUtils.isActivityClassName(item.getRedirectUrl())) {
                CommonUtils.startActivityByUrl(getContext(), item.getRedirectUrl());
            }
        }
    }
}
