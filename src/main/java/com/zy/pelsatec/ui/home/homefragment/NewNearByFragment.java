/*
 * Shows a two-column grid of user cards that HomePresenter loads page by page, with
 * pull-to-refresh restarting at page 1 and the adapter's load-more module appending further pages.
 * Arguments fix the tab type and list code: type 1 applies an optional HomeFilterBean and
 * prefetches a recommend list into userList, while type 2 needs location permission and a saved
 * nearby flag before coordinates are read from LocationCache. Presenter results come back through
 * the NearByView callbacks, mainly refreshUI, which chooses between replacing, appending,
 * switching to recommended results or showing an empty view. EventBus messages both drive the
 * fragment (tab re-tap, filter change) and report scroll state to other screens; registration
 * starts in initData and ends in onDestroy.
 */
package com.zy.pelsatec.ui.home.homefragment;

import service.ServiceLocator;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recharge.RechargeParameters;
import app.state.AppInfoHolder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.util.FixedPreloadSizeProvider;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.interfaces.NetErrorListener;
import com.tencent.qcloud.tuicore.util.State;
import com.tencent.qcloud.tuicore.util.StateLayoutHelper;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.home.R;
import com.zy.pelsatec.feature.home.databinding.FragmentHomeNewPersonBinding;
import com.zy.pelsatec.general.business.IAppDependencyService;
import com.zy.pelsatec.model.requestBean.HomeFilterBean;
import com.zy.pelsatec.model.responseBean.NearByResponse;
import com.zy.pelsatec.model.responseBean.PushCallResponse;
import com.zy.pelsatec.model.responseBean.UserBasesBean;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.ktx.ImageUrlKt;
import com.zy.gamlib.base.utils.PermissionUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.ThreadMode;

import log.Logger2;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import location.GeoPoint;
import location.LocationCache;

/**
 * Implements CustomAdapt so AutoSize lays this screen out against a fixed 375dp design width.
 */
public class NewNearByFragment extends BaseFragment<FragmentHomeNewPersonBinding, HomePresenter> implements NearByView, CustomAdapt {

    /**
     * Tab kind from the arguments: 1 enables the filter and recommend logic, and 2 is the
     * location-based tab that can show the permission panel.
     */
    public int type;
    public HomeVideoAdapter adapter;

    /**
     * Both coordinates stay 0.0 until getLocation finds a cached point, and every list request
     * sends their current values.
     */
    public double latitude = 0.0;
    public double longitude = 0.0;
    /**
     * Reset to 1 by every refresh and pre-incremented by load-more, so the first load-more after a
     * refresh requests page 2.
     */
    public int page = 1;
    /**
     * List code sent with each request; locationPermissionSuccess sends the literal "nearby"
     * instead.
     */
    public String code = "";
    /**
     * Null means unfiltered; it is replaced or cleared by event 41.
     */
    public HomeFilterBean filter;

    public GridLayoutManager layoutManager;
    /**
     * Mirrors the filter's recommend flag; while it is false, type 1 male users get recommended
     * results when filtered results run short.
     */
    public boolean recommend = true;
    /**
     * Prefetched recommend users filled by preRecommendData; its size limits prefetching to under
     * 60 and drives hasNext, and refreshData clears it.
     */
    public List<UserBasesBean> userList = new ArrayList<>();
    /**
     * Next recommend page to request; it is post-incremented per request and reset to 1 by
     * refreshData.
     */
    public int recommendPage = 1;


    /**
     * Stores type and code as fragment arguments, which Android keeps across recreation; initData
     * and getLocation read them back under the same keys.
     */
    public static NewNearByFragment newInstance(int type, String code) {
        NewNearByFragment fragment = new NewNearByFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_type", type);
        bundle.putString("extra_code", code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_new_person;
    }


    @Override
    public float getSizeInDp() {
        // Must match the 375 passed to AutoSize in onCreateView.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The density is converted before super inflates the layout, so inflated views already use
        // the 375dp-width scaling.
        int width = 375;
        if (getActivity() != null) {
            AutoSize.autoConvertDensity(getActivity(), width, true);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initData sets type before initView checks it for the permission
        // panel, and initView creates the adapter before initListeners attaches listeners to it.
        initData();
        initView();
        initListeners();
    }

    public final void initView() {
        // 创建 GridLayoutManager，设置列数为 2
        layoutManager = new GridLayoutManager(getContext(), 2);
        dataBinding.homeRcv.setLayoutManager(layoutManager);

        // 设置网格项大小查询
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 如果有头部布局，需要减1
                int adapterPosition = position;
                // Null items, such as the placeholder refreshUI inserts, span both columns, and
                // real users take one column each.
                if (adapter.hasHeaderLayout()) {
                    adapterPosition = position - 1;
                }

                // 检查项目类型并设置跨度
                if (adapter.getItem(adapterPosition) == null) {
                    // 空数据项，占据两列
                    return 2;
                } else {
                    // 正常项目占据一列
                    return 1;
                }
            }
        });
        // The span lookup reads the adapter field only when layout runs, so creating the adapter
        // after setting the lookup still works.
        adapter = new HomeVideoAdapter();
        // 设置加载更多配置
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // No automatic load-more when the first page does not fill the screen; preloading starts
        // 10 items from the end, and refreshUI lowers this to 5 after a refresh.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setPreLoadNumber(10);
        dataBinding.homeRcv.setAdapter(adapter);

        // 将 RecyclerView 绑定到 Adapter 进行滚动监听
        adapter.bindScrollListener(dataBinding.homeRcv);
        // Only the type 2 tab without location permission shows the permission panel.
        if (!PermissionUtils2.hasAllPermissions(getActivity(), PermissionUtils2.locationPermissions)
                && type == 2) {

            // A per-user refusal counter in preferences is capped at 1: a stored 0 becomes 1, and
            // later visits leave it at 1.
            int refuseClickNun = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_refuse_click_num", 0);
            if (refuseClickNun < 1) {
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_refuse_click_num", refuseClickNun + 1);
            }
            dataBinding.permissionLl.setVisibility(View.VISIBLE);
        }

        // 定义 size provider
        FixedPreloadSizeProvider<String> sizeProvider = new FixedPreloadSizeProvider<>(ConvertUtils.dp2px(180), ConvertUtils.dp2px(180));;

        /* 头像预加载：只负责头像 */
        RecyclerViewPreloader<String> avatarPreloader = new RecyclerViewPreloader<>(
                this,
                new ListPreloader.PreloadModelProvider<String>() {
                    @Override
                    public List<String> getPreloadItems(int position) {
                        List<UserBasesBean> data = adapter.getData();
                        // Preload positions index the adapter data directly; index 0 and positions
                        // past the end yield nothing.
                        if (position >= data.size() || position <= 0) return Collections.emptyList();
                        UserBasesBean bean = data.get(position);
                        if (bean == null) return Collections.emptyList();
                        if (TextUtils.isEmpty(bean.getHeadImgUrl())) return Collections.emptyList();
                        return Collections.singletonList(bean.getHeadImgUrl());
                    }

                    @Override
                    public RequestBuilder<?> getPreloadRequestBuilder(@NonNull String url) {
                        // Logs each avatar URL handed to Glide for preloading.
                        Logger2.debug("NewNearby", "getPreloadRequestBuilder:" + url);
                        return GlideKtxUtils.buildSquareIcon(dataBinding.getRoot(), ImageUrlKt.resizeUrlDefault(url));
                    }
                },
                sizeProvider,
                15
        );
        /* 相册预加载：头像 + 最多 3 张相册 */
        RecyclerViewPreloader<String> albumPreloader = new RecyclerViewPreloader<>(
                this,
                new ListPreloader.PreloadModelProvider<String>() {
                    @Override
                    public List<String> getPreloadItems(int position) {
                        List<UserBasesBean> data = adapter.getData();
                        // A null data list yields nothing here, unlike the avatar provider above.
                        if (data == null) return Collections.emptyList();
                        if (position >= data.size() || position <= 0) return Collections.emptyList();
                        UserBasesBean bean = data.get(position);
                        if (bean == null) return Collections.emptyList();
                        ArrayList<String> list = new ArrayList<>();
                        if (!TextUtils.isEmpty(bean.getHeadImgUrl())) list.add(bean.getHeadImgUrl());
                        // At most the first three album images are added, so a user with a head
                        // image and five album photos yields four URLs.
                        if (bean.getUserAlbum() != null)
                            list.addAll(bean.getUserAlbum().subList(0, Math.min(bean.getUserAlbum().size(), 3)));
                        return list;
                    }

                    @Override
                    public RequestBuilder<?> getPreloadRequestBuilder(@NonNull String url) {
                        return GlideKtxUtils.buildSquareIcon(dataBinding.getRoot(), ImageUrlKt.resizeUrlDefault(url));
                    }
                },
                sizeProvider,
                20
        );
        // Both preloaders listen to the same RecyclerView, looking ahead up to 20 items for albums
        // and 15 for avatars, so head images can be requested by both.
        dataBinding.homeRcv.addOnScrollListener(albumPreloader);
        dataBinding.homeRcv.addOnScrollListener(avatarPreloader);

    }

    public final void initData() {
        if (getArguments() != null) {
            type = getArguments().getInt("extra_type");
            code = getArguments().getString("extra_code");
        }
        // Registered here and unregistered in onDestroy. A view re-creation keeps the existing registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public final void initListeners() {
        dataBinding.homeRefresh.autoRefresh();
        // The refresh layout's own load-more is off because paging is done by the adapter's
        // load-more module.
        dataBinding.homeRefresh.setEnableLoadMore(false);
        dataBinding.homeRefresh.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadMoreData();
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<UserBasesBean> data = this.adapter.getData();
            // The null placeholder item ignores clicks.
            if (data.get(position) == null) return;
            RouteNavigator.ProfileRoutes.openUserDetailWithList(getActivity(), data.get(position).getUserId(), type, data.get(position));
        });


        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            // Sharing stops early when the restriction check fails, and nothing happens if there
            // is no activity or app service.
            if (!UserCheckUtils.checkRestrictionAccess(getContext())) return;
            UserBasesBean itemData = (UserBasesBean) this.adapter.getData().get(position);

            IAppDependencyService appService = ServiceLocator.getAppService();
            FragmentActivity activity = getActivity();
            if (activity != null && appService != null) {
                appService.shareContent(activity, String.valueOf(itemData.getUserId()), itemData.getNickName());
            }
        });
        dataBinding.homeRcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Event 37 reports scrolling, with true while moving and false once idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(
                            new EventMessage(37, false));
                } else {
                    EventBus.getDefault().post(
                            new EventMessage(37, true));
                }
                // Event 42 true is posted once more than 20 items are loaded and no refresh is
                // running; event 42 false is posted when the first visible item is position 0 on a
                // non-empty list.
                if (dataBinding != null && !dataBinding.homeRefresh.isRefreshing() && adapter.getData().size() > 20) {
                    EventBus.getDefault().post(new EventMessage(42, true));
                }
                if (layoutManager != null) {
                    int firstCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    if (dataBinding != null && !dataBinding.homeRefresh.isRefreshing()) {
                        if (firstCompletelyVisibleItemPosition == 0 && adapter.getData().size() > 0) {
                            EventBus.getDefault().post(new EventMessage(42, false));

                        }
                    }
                }
            }
        });
        dataBinding.permissionBtn.setOnClickListener(v -> {
            // The host activity is cast to AppCompatActivity for the permission check.
            presenter.checkLocationPermission((AppCompatActivity) getActivity());
        });
    }

    /**
     * Refreshes the coordinates first; type 1 sends the filter and other types send null, and both
     * request the next page as an append.
     */
    public void loadMoreData() {
        getLocation();
        if (type == 1) {
            presenter.loadFilteredHomeList(getActivity(), ++page, code, latitude, longitude, filter, false);
        } else {
            presenter.loadFilteredHomeList(this, ++page, code, latitude, longitude, null, false);
        }
    }

    /**
     * Resets page through the assignment inside the call, then clears the recommend cache and its
     * page so the next refreshUI restarts prefetching from page 1, and posts event 86.
     */
    public void refreshData() {
        getLocation();
        if (type == 1) {
            if (filter != null) {
                // Syncs the filter with the current recommend flag before the request, undoing any
                // switch to recommend mode that refreshUI made on the previous load.
                filter.setRecommend(recommend);
            }
            presenter.loadFilteredHomeList(this, page = 1, code, latitude, longitude, filter, true);
        } else {
            presenter.loadFilteredHomeList(this, page = 1, code, latitude, longitude, null, true);
        }
        userList.clear();
        recommendPage = 1;
        EventBus.getDefault().post(new EventMessage(86));

    }

    /**
     * Runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Event 27 scrolls to the top and refreshes only when this fragment's type is the current
        // tab; event 20 reloads only if the list is empty.
        if (event.getCode() == 27) {
            if (dataBinding == null) {
                return;
            }
            if (ManHomeFragment.currentTabId == type) {
                dataBinding.homeRcv.scrollToPosition(0);
                dataBinding.homeRefresh.autoRefresh();
            }
        } else if (event.getCode() == 20) {
            if (adapter != null) {
                if (adapter.getData().size() == 0) {
                    refreshData();
                    return;
                }
            }
        } else if (event.getCode() == 27 && ManHomeFragment.currentTabId == 0) {
            dataBinding.homeRcv.scrollToPosition(0);
            dataBinding.homeRefresh.autoRefresh();
        } else if (event.getCode() == 41) {
            // Event 41 only affects type 1: null data clears the filter and restores recommend
            // mode, other data becomes the new filter, and page 1 then reloads as a refresh
            // without updating the coordinates.
            if (type != 1) return;
            Object data = event.getData();
            if (data == null) {
                filter = null;
                recommend = true;
            } else {
                filter = (HomeFilterBean) data;
                recommend = filter.isRecommend();
            }
            presenter.loadFilteredHomeList(getActivity(), page = 1, code, latitude, longitude, filter, true);
        }
    }

    /**
     * Updates the coordinates only for the type 2 tab while tab 2 is current; otherwise they keep
     * earlier values, which start at 0.0.
     */
    public void getLocation() {
        if (getArguments() != null && getArguments().getInt("extra_type") == 2
                && ManHomeFragment.currentTabId == 2) {
            if (getContext() != null) {
                if (!(PermissionUtils2.hasAllPermissions(requireContext(), PermissionUtils2.locationPermissions))) {
                    return;
                }
            }
            // The per-user "sp_has_nearby" flag must also be true, and a missing flag reads as
            // false.
            boolean isOpenNearby = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_has_nearby");
            if (!isOpenNearby) {
                return;
            }
            // A null cached location leaves the previous coordinates in place.
            GeoPoint geoPoint = LocationCache.getLastLocation();
            if (geoPoint != null) {
                latitude = geoPoint.getLatitude();
                longitude = geoPoint.getLongitude();
            }
        }
    }

    /**
     * A null response only ends load-more. Otherwise isRefresh chooses between replacing the list
     * and appending deduplicated results.
     */
    @Override
    public void refreshUI(NearByResponse response, boolean isRecommendList, boolean isRefresh) {
        if (response == null) {
            adapter.getLoadMoreModule().loadMoreEnd(true);
            return;
        }
        if (!isRecommendList) {
            // 在get瀑布流数据的同时，调用接口来获取推荐用户数据缓存起来
            if (type == 1 && userList.size() < 60) {
                // Each non-recommend response on type 1 requests one more recommend page until 60
                // users are cached; recommendPage goes 1, 2, 3 across calls, and the results
                // return through preRecommendData.
                presenter.loadRecommendList(this, recommendPage++, code, latitude, longitude, filter);
            }
        }
        if (isRefresh) {
            dataBinding.homeRefresh.finishRefresh();
            List<UserBasesBean> userBases = response.getUserBases();
            // An empty refresh clears the list; type 1 male users with recommend off then get the
            // header and a page 1 request in recommend mode whose results append, and everyone
            // else gets the empty view.
            if (userBases == null || userBases.size() == 0) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                if (!recommend && UserInfo.getInstance().isMan() && type == 1) {
                    addRecommendHeaderView();
                    if (filter != null) {
                        filter.setRecommend(true);
                    }
                    presenter.loadFilteredHomeList(this, page = 1, code, latitude, longitude, filter, false);
                } else {
                    // 显示空视图
                    View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
                    TextView emptyText = (TextView) emptyView.findViewById(R.id.tv_null);
                    emptyText.setText("推荐功能调整中，暂时先去其他页面互动吧");
                    adapter.setEmptyView(emptyView);
                }
                return;
            }
            // Short filtered results still get shown: for example, 6 filtered users are set below,
            // and a recommend-mode page 1 request then appends its own users after them.
            if (userBases.size() < 10 && !recommend && UserInfo.getInstance().isMan() && type == 1) {
                if (filter != null) {
                    filter.setRecommend(true);
                }
                presenter.loadFilteredHomeList(this, page = 1, code, latitude, longitude, filter, false);
            }
            if (adapter.hasHeaderLayout()) {
                adapter.removeAllHeaderView();
            }
            adapter.setList(userBases);
            adapter.getLoadMoreModule().setPreLoadNumber(5);
            // 首屏播放逻辑
            RecyclerView rv = dataBinding.homeRcv;
            // The 400 ms delay lets the new items lay out before visible videos start.
            rv.postDelayed(() -> preloadVisible(rv), 400);
        } else {
            if (response.getUserBases() == null || response.getUserBases().isEmpty()) {
                // An empty appended page on type 1 (not a recommend response, hasNext true, under
                // 50 items) switches to recommend mode from page 1; otherwise load-more ends.
                if (!isRecommendList && hasNext() && adapter.getData().size() < 50 && type == 1) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                    if (filter != null) {
                        filter.setRecommend(true);
                    }
                    presenter.loadFilteredHomeList(this, page = 1, code, latitude, longitude, filter, false);
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
                return;
            }
            List<UserBasesBean> data = adapter.getData();
            List<UserBasesBean> newData = new ArrayList<>();
            // Drops users already shown, matched by equals, so overlapping pages do not duplicate
            // cards.
            for (UserBasesBean datum : response.getUserBases()) {
                if (!data.contains(datum)) {
                    newData.add(datum);
                }
            }
            if (newData.size() > 0) {
                // 男性用户首条插入 null 占位项（占两列）
                if (page == 1 && UserInfo.getInstance().isMan() && type == 1) {
                    // page is 1 in append mode only after a switch to recommend mode, so for male
                    // users on type 1 this null item separates earlier results from recommended
                    // ones and spans both columns.
                    adapter.addData((UserBasesBean) null);
                    adapter.notifyDataSetChanged();
                }
                adapter.addData(newData);
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
            // The header is added only outside recommend mode on page 1 with an empty list, and
            // removed again once recommend mode is on.
            if (!adapter.hasHeaderLayout() && !recommend && page == 1 && adapter.getData().isEmpty()) {
                addRecommendHeaderView();
            }
            if (adapter.hasHeaderLayout() && recommend) {
                adapter.removeAllHeaderView();
            }
        }
    }

    @Override
    public void refreshVideoPushData(PushCallResponse response) {

    }

    @Override
    public void moneyNotEnough() {
        // Toasts the coin name plus "insufficient", then asks the app service to show a "CHAT"
        // prompt with the required diamond amount.
        ToastUtil.toastShortMessage(AppInfoHolder.getCoinName() + "不足");
        IAppDependencyService appService = ServiceLocator.getAppService();
        if (appService != null) {
            appService.showMessage(getActivity(), "CHAT", RechargeParameters.INSTANCE.consumeRequiredDiamond());
        }
    }


    @Override
    public void freeTimesOver() {

    }

    @Override
    public void showNoFreeDialog(@NonNull String price) {
        IAppDependencyService appService = ServiceLocator.getAppService();
        if (appService != null) {
            // requireActivity throws if the fragment is detached.
            appService.openPayPage(requireActivity(), price);
        }
    }

    @Override
    public void hookUpSuccess(int pos) {

    }

    /**
     * Hides the permission panel, clears the list and reloads page 1 as a refresh using code
     * "nearby" and the current coordinates.
     */
    @Override
    public void locationPermissionSuccess() {
        dataBinding.permissionLl.setVisibility(View.GONE);
        dataBinding.homeRcv.setVisibility(View.VISIBLE);
        adapter.setList(null);
        presenter.loadFilteredHomeList(this, page = 1, "nearby", latitude, longitude, null, true);

    }

    @Override
    public void getDataFail() {
        dataBinding.homeRefresh.finishRefresh();
        adapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * Stops the refresh spinner; a non-empty list only fails the pending load-more, while an empty
     * list shows an error state whose retry runs refreshData.
     */
    @Override
    public void networkError(int errorNo, String error) {
        dataBinding.homeRefresh.finishRefresh();
        super.networkError(errorNo, error);
        if (!adapter.getData().isEmpty()) {
            adapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        StateLayoutHelper.INSTANCE.setStateLayout(adapter, null, State.ERROR, error, errorNo, new NetErrorListener() {
            @Override
            public void onNetError(int error) {
                refreshData();
            }
        });

    }

    /**
     * Only type 1 gets the header, which the filter button uses to post event 85; if a header
     * already exists, the view is inflated but not added.
     */
    public final void addRecommendHeaderView() {
        if (type != 1) return;
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_recommend_header, null);
        inflate.findViewById(R.id.filter_btn).setOnClickListener(v -> {
            EventBus.getDefault().post(new EventMessage(85));
        });
        if (adapter.hasHeaderLayout()) return;
        adapter.addHeaderView(inflate);
    }

    @Override
    public void preRecommendData(NearByResponse response) {
        if (response == null || response.getUserBases() == null) return;
        // Appends without deduplication, so the raw size feeds the 60-user limit and hasNext.
        userList.addAll(response.getUserBases());
    }

    public final boolean hasNext() {
        // True for cache sizes 0, 10 or any size that is not a multiple of 10 (such as 15), and
        // false for 20, 30 and so on.
        return userList.isEmpty() || userList.size() == 10 || userList.size() % 10 != 0;
    }


    /**
     * Creates and attaches a presenter only when none exists, so repeated calls keep the same
     * instance.
     */
    @Override
    public void bindPresenter() {
        if (isPresenterEmpty()) {
            presenter = new HomePresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.pausePlayback();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.reset();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistration pairs with the once-per-instance registration in initData.
        EventBus.getDefault().unregister(this);

    }

    private void preloadVisible(RecyclerView rv) {
        // The delayed callback can run after the list is detached, so playback starts only while
        // it is attached.
        if (rv.isAttachedToWindow()) {
            adapter.playVisibleVideos(rv);
        }
    }

}
