/*
 * Shows a two-column grid of users' videos, with pull-to-refresh, automatic load-more, an optional
 * banner header and auto-play, backed by VideoListPresenter. onViewCreated sets up the refresh
 * layout and VideoListAdapter. Both refresh and load-more call presenter.loadVideoList, and the
 * results come back through onVideoListLoaded or onLoadError. Each loaded page also updates
 * vipChecked and couponNum. A call tap passes these to UserVideoDetailsActivity, together with the
 * rest of the list and the presenter's page. EventBus messages can force a refresh or update a
 * like state. The fragment registers in onViewCreated and unregisters in onDestroy.
 */
package com.zy.pelsatec.ui.video;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.databinding.FragmentUserVideoListBinding;
import com.zy.pelsatec.model.responseBean.MineResponse;
import com.zy.pelsatec.model.responseBean.UserBaseInfoBean;
import com.zy.pelsatec.model.responseBean.UserVideoListBean;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.widgets.BannerView;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.bean.BannerBean;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import service.ServiceLocator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import voice.bridge.VoiceChatManager;

import org.greenrobot.eventbus.ThreadMode;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserVideoListFragment extends BaseFragment<FragmentUserVideoListBinding, VideoListPresenter> implements VideoListView {
    /**
     * Read from the arguments. When true, a header view is added and click positions above 0 are
     * shifted down by one to index adapter data.
     */
    public boolean addHeadView;
    public VideoListAdapter videoAdapter;
    public BannerView bannerView;
    public boolean vipChecked;
    /**
     * Taken from the last loaded page and forwarded to the details screen.
     */
    public int couponNum;
    /**
     * A copy of the list sent to the details screen. It holds the same bean objects as the adapter
     * data, so like updates made through it also change the adapter's beans.
     */
    public ArrayList<UserBaseInfoBean> userList;

    private void onCallClick(int position) {
        // While watching a live stream or in a voice call, only a toast is shown and nothing
        // opens.
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播，请稍后再试");
            return;
        }
        if (VoiceChatManager.INSTANCE.isInVoiceCall()) {
            ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
            return;
        }

        int pos = position;
        // Header offset. With a header, a tap at position 3 reads data index 2. Position 0 is
        // never shifted.
        if (addHeadView && position > 0) {
            pos--;
        }
        final int p = pos;
        // Takes the tapped user and everyone after them: with 10 users, tapping index 4 passes 6.
        // The presenter's page is the next page to fetch, so the details screen can continue
        // paging from there.
        userList = new ArrayList<>(videoAdapter.getData().subList(p, videoAdapter.getData().size()));
        UserVideoDetailsActivity.start(getContext(), userList, presenter.getPage(), vipChecked, couponNum);

        ArrayMap<String, Object> map = new ArrayMap<>();
        // The event reports the tapped user's id after the activity has been started.
        map.put("toUserId", videoAdapter.getData().get(p).getUserId());
        PointReporter.INSTANCE.reportEvent("fun_call_click",map);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播，请稍后再试");
            return;
        }

        if (VoiceChatManager.INSTANCE.isVoiceBusy()) {
            ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
            return;
        }

        int pos = position;
        if (addHeadView && position > 0) {
            pos--;
        }
        UserBaseInfoBean userBaseInfoBean = videoAdapter.getData().get(pos);
        // The user id must be numeric. Long.parseLong throws NumberFormatException otherwise.
        com.zy.pelsatec.feature.api.RouteNavigator.ProfileRoutes.openUserDetail(getActivity(), Long.parseLong(userBaseInfoBean.getUserId()));
    }

    /**
     * onViewCreated reads these arguments. If enableRefresh is false, the refresh layout is put
     * into pure scroll mode.
     */
    public static UserVideoListFragment newInstance(boolean enableRefresh, boolean addHeadView) {
        UserVideoListFragment fragment = new UserVideoListFragment();
        Bundle args = new Bundle();
        args.putBoolean("enableRefresh", enableRefresh);
        args.putBoolean("isAddHeadView", addHeadView);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindPresenter() {
        // Created and attached only once, so repeated binding keeps the same presenter and its
        // page counter.
        if (this.presenter == null) {
            this.presenter = new VideoListPresenter();
            this.presenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated. Without it, events would keep arriving
        // after the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Code 69 triggers autoRefresh, which runs onRefresh and reloads from page 1. This is
        // skipped if the view binding is gone.
        if (event.getCode() == 69) {
            // 通知刷新列表
            if (dataBinding != null && dataBinding.smartRefreshLayout != null)
                dataBinding.smartRefreshLayout.autoRefresh();
            return;
        }

        if (event.getCode() == 54) {
            // 更新关注状态
            Map<String, Object> map = (Map<String, Object>)event.getData();
            String targetId = (String) map.get("targetId");
            boolean like = (boolean) map.get("like");
            // The probe bean has only a userId set. The lookup depends on UserBaseInfoBean.equals
            // finding the matching user from that id.
            UserBaseInfoBean user = new UserBaseInfoBean();
            user.setUserId(targetId);
            // userList exists only after a call tap. Before that, the method returns here and the
            // sticky event is not removed.
            if (userList == null) {
                return;
            }
            int index = userList.indexOf(user);
            if (index >= 0) {
                userList.get(index).setMyLike(like);
            }
            // The sticky event is removed only after it has been applied to the list.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause that happens before the adapter exists.
        if (videoAdapter != null) videoAdapter.pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes only while the fragment is visible.
        if (videoAdapter != null && isVisible()) {
            videoAdapter.resumePlayback();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The check prevents registering twice when the view is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        
        // The refresh layout's own load-more is turned off. Paging is handled by the adapter's
        // load-more module.
        dataBinding.smartRefreshLayout.setEnableLoadMore(false);
        if (getArguments() != null) {
            boolean enableRefresh = getArguments().getBoolean("enableRefresh", false);
            addHeadView = getArguments().getBoolean("isAddHeadView", false);
            dataBinding.smartRefreshLayout.setEnablePureScrollMode(!enableRefresh);
            presenter.loadVideoList(getActivity(),true);
        }

        dataBinding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);

        dataBinding.videoRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        videoAdapter = new VideoListAdapter(position -> onCallClick(position));
        dataBinding.videoRecyclerView.setAdapter(videoAdapter);
        videoAdapter.setOnItemChildClickListener((adapter, view1, position) -> onItemChildClick(adapter, view1, position));
        // This creates the adapter's player manager. It must run before autoPlay, pausePlayback or
        // resumePlayback can use that manager.
        videoAdapter.bindRecyclerView(dataBinding.videoRecyclerView);

        videoAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more does not fire when the first page is too short to fill the screen.
        videoAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        videoAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);

        dataBinding.smartRefreshLayout.autoRefresh();

        if (addHeadView) {
            // The header carries the banner. Its result arrives in onBannerListLoaded.
            View headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_live_list_empty, null);
            bannerView = headView.findViewById(R.id.bannerView);
            videoAdapter.addHeaderView(headView);
            presenter.loadBanners(this);
        }
    }

    @Override
    public void onBannerListLoaded(List<BannerBean> banners) {
        // bannerView is set only when the header was added, and banners are requested only in that
        // case.
        bannerView.setData(banners);
    }

    private void autoPlayVideos() {
        videoAdapter.autoPlay(dataBinding.videoRecyclerView);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadVideoList(getActivity(),true);
    }

    private void onLoadMore() {
        presenter.loadVideoList(getActivity(),false);

    }

    @Override
    public void onVideoListLoaded(UserVideoListBean videoListBean, boolean refresh) {
        // Drops a response that arrives after the fragment is detached or its view is gone.
        if (isDetached() || dataBinding == null) {
            return;
        }
        dataBinding.smartRefreshLayout.finishRefresh();
        // A null bean, a null list or an empty list all count as no data.
        if (videoListBean == null || videoListBean.getUserBases() == null || videoListBean.getUserBases().size() <= 0) {
            if (refresh) {
                // When a refresh returns no data, the list is cleared and an empty view is shown.
                // When load-more returns no data, paging is ended instead.
                videoAdapter.getData().clear();
                videoAdapter.notifyDataSetChanged();
                View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
                ((TextView)emptyView.findViewById(R.id.tv_null)).setText("暂无合适用户");
                videoAdapter.setEmptyView(emptyView);
                PointReporter.INSTANCE.reportEvent("fun_call_fetch");
            } else {
                videoAdapter.getLoadMoreModule().loadMoreEnd();
                PointReporter.INSTANCE.reportEvent("fun_call_more_fetch");
            }
        } else {
            if (refresh) {
                videoAdapter.setList(videoListBean.getUserBases());
                // Load-more fires once the user is within 10 items of the end.
                videoAdapter.getLoadMoreModule().setPreLoadNumber(10);
                videoAdapter.getLoadMoreModule().loadMoreComplete();
                // Posted so that auto-play runs after the new rows have been laid out.
                dataBinding.videoRecyclerView.post(this::autoPlayVideos);
                PointReporter.INSTANCE.reportEvent("fun_call_fetch");
            } else {
                videoAdapter.addData(videoListBean.getUserBases());
                videoAdapter.getLoadMoreModule().loadMoreComplete();
                PointReporter.INSTANCE.reportEvent("fun_call_more_fetch");
            }
        }

        // VIP state and coupon count are updated even for an empty page, as long as the bean
        // itself is not null.
        if (videoListBean != null) {
            MineResponse.UserBaseInfoBean mine = videoListBean.getMine();
            if (mine != null) {
                vipChecked = mine.isVipChecked();
                videoAdapter.setVipChecked(vipChecked);
            }

            couponNum = videoListBean.getVideoCouponNum();
        }

    }

    @Override
    public void onLoadError() {
        // Both indicators are stopped, because the error may come from either a refresh or a
        // load-more.
        dataBinding.smartRefreshLayout.finishRefresh();
        videoAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_video_list;
    }
}
