/*
 * Shows one home tab's user list as a paged RecyclerView, loading pages through HomePresenter with
 * an optional filter and a cached location. newInstance stores the tab type and code in the
 * arguments. onCreateView reuses a preloaded root view when one is ready. onViewCreated then wires
 * the list, the load-more module, three Glide preloaders and the refresh layout, and requests page
 * 1. The presenter answers through refreshUI, networkError and getDataFail, which fill or mark the
 * adapter, while pageCount, homeFilterBean and isNotFilter carry paging and filter state between
 * calls. EventBus messages trigger refreshes, filter changes and guide binding, and item clicks
 * open profiles, rooms or send a greeting.
 */
package com.zy.pelsatec.ui.home.homefragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.state.AppInfoHolder;

import service.ServiceLocator;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.util.FixedPreloadSizeProvider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.qcloud.tuicore.interfaces.NetErrorListener;
import com.tencent.qcloud.tuicore.util.State;
import com.tencent.qcloud.tuicore.util.StateLayoutHelper;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.home.R;
import com.zy.pelsatec.feature.home.databinding.FragmentHomeChildBinding;
import com.zy.pelsatec.general.business.IAppDependencyService;
import com.zy.pelsatec.model.requestBean.HomeFilterBean;
import com.zy.pelsatec.model.responseBean.NearByResponse;
import com.zy.pelsatec.model.responseBean.PushCallResponse;
import com.zy.pelsatec.model.responseBean.UserBasesBean;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.ktx.ImageUrlKt;
import com.zy.gamlib.base.utils.PermissionUtils2;

import event.EventMessage;

import helper.FamilyHelper;

import home.HomeChildViews;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.liveroom.launch.LiveRoomLauncher;

import location.GeoPoint;
import location.LocationCache;

import log.Logger2;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.ThreadMode;

import app.recharge.RechargeParameters;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import voice.bridge.VoiceChatManager;

/**
 * 附近
 */
public class NearByFragment extends BaseFragment<FragmentHomeChildBinding, HomePresenter> implements CustomAdapt, NearByView {

    /**
     * Shared view pool, applied only in onViewCreated when non-null, so setPool must be called
     * before the view is created to have any effect.
     */
    private RecyclerView.RecycledViewPool pool;
    /**
     * Argument key for the tab type; newInstance writes it and onViewCreated reads it back into
     * showType.
     */
    private static final String EXTRA_TYPE = "extra_type";
    /**
     * Tab type from the arguments. 1 enables the filter, recommend header, recommend prefetch and
     * video push; 2 gates the location-permission panel; getSource maps 1 to 4 to report names.
     */
    public int showType;
    /**
     * Passed to every list request, except locationPermissionSuccess, which uses the literal
     * "nearby" instead.
     */
    public String tabCode;
    /**
     * Set to a fixed label only when refreshData runs with showType 1, and passed to
     * sendHelloMessage; on other tabs it stays null.
     */
    private String tabName;

    public RecyclerView homeRv;
    /**
     * Page number of the latest list request. Refresh paths reset it with the assignment inside
     * the call argument, and loadMoreData pre-increments it.
     */
    private int pageCount = 1;
    /**
     * Stays 0 until getLocation finds a cached fix while the per-user nearby flag is set, and
     * keeps the last value otherwise.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * True when no filter is active or the filter asks for recommendations; refreshUI uses false
     * to decide when to fall back to a recommend request.
     */
    private boolean isNotFilter = true;

    /**
     * Recommend users prefetched through preRecommendData; refreshUI keeps requesting more while
     * it holds fewer than 60, and refreshData empties it.
     */
    private List<UserBasesBean> preRecommendList = new ArrayList<>();
    /**
     * Next page for loadRecommendList, post-incremented on each request and reset to 1 by
     * refreshData.
     */
    private int prePageCount = 1;

    /**
     * Must run before any listener setup in onViewCreated, because those listeners read these
     * fields.
     */
    private void __bindViews(View view) {
        homeRv = view.findViewById(R.id.home_rv);
        homeRefresh = view.findViewById(R.id.homeRefresh);
        permissionBtn = view.findViewById(R.id.permission_btn);
        permissionLl = view.findViewById(R.id.permission_ll);
        tagView = view.findViewById(R.id.tagView);
    }

    public void setPool(RecyclerView.RecycledViewPool pool) {
        this.pool = pool;
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because onCreateView below supplies the root itself, either preloaded or
        // inflated from fragment_home_child.
        return 0;
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    @Override
    public boolean isBaseOnWidth() {
        // Together with the 375 dp from getSizeInDp, this asks AutoSize to scale by screen width
        // against a 375 dp design, the same value used in onCreateView.
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    /**
     * Filter received through event code 41, or null for none. Its recommend flag is overwritten
     * by refreshData and by the fallback requests in refreshUI.
     */
    private HomeFilterBean homeFilterBean;

    /**
     * 采用静态方法实例化Fragment，方便动态传参
     *
     * @param type   类型
     * @param tabCode tab的标识
     * @return NearByFragment
     */
    public static NearByFragment newInstance(int type, String tabCode) {
        // Parameters travel in the arguments bundle, so they survive recreation; the "extra_code"
        // key must match the one read in onViewCreated.
        NearByFragment fragment = new NearByFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        bundle.putString("extra_code", tabCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Pull-to-refresh container. Its own load-more is switched off in onViewCreated, so paging is
     * driven only by the adapter's load-more module.
     */
    public SmartRefreshLayout homeRefresh;
    private LinearLayoutManager linearLayoutManager;
    private TextView permissionBtn;
    private ConstraintLayout permissionLl;
    public NearbyUserAdapter adapter;
    /**
     * Latest list response passed to refreshUI.
     */
    private NearByResponse dataBean;
    /**
     * Position of the last clicked item; hookUpSuccess falls back to it when called with -1.
     */
    private int itemPosition;
    /**
     * Taken from each response, forced to 80 by event code 75; a non-male user may greet only when
     * it is at least 40.
     */
    private double dataDegree;
    /**
     * Only checked for null before the guide is bound in the event code 73 branch.
     */
    private View tagView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view the base class returns is discarded, because the root is chosen below.
        super.onCreateView(inflater, container, savedInstanceState);
        if (getActivity() != null) {
            AutoSize.autoConvertDensity(getActivity(), 375, true);
        }

        // A preloaded root is taken once and the holder is cleared right away, so no later
        // instance gets the same view. If none is ready, the holder is still cleared after 5000
        // ms, so a view that arrives later is dropped instead of kept in the static holder.
        View rootView = HomeChildViews.getFirstView();
        if (rootView != null) {
            Logger2.debug("LaunchPreload", "preloadedNearByFragmentView1");
            HomeChildViews.setFirstView(null);
        } else {
            Logger2.debug("LaunchPreload", "preloadedNearByFragmentView2");
            ThreadUtils.getHandler().postDelayed(() -> {
                HomeChildViews.setFirstView(null);
            }, 5000);
            rootView = inflater.inflate(R.layout.fragment_home_child, container, false);
        }

        // Binding to whichever root was chosen keeps dataBinding valid on both the preloaded and
        // the inflated path.
        dataBinding = FragmentHomeChildBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void bindPresenter() {
        // Creates and attaches the presenter only once, so repeated binding keeps the same
        // instance and its callbacks reach this fragment.
        if (isPresenterEmpty()) {
            this.presenter = new HomePresenter();
            this.presenter.attachView(this);
        }
    }

    @SuppressLint({"NotifyDataSetChanged", "UseCompatLoadingForDrawables"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        __bindViews(view);
        if (getArguments() != null) {
            showType = getArguments().getInt(EXTRA_TYPE);
            tabCode = getArguments().getString("extra_code");
        }

        // The layout manager is kept in a field because both scroll listeners query its visible
        // positions.
        linearLayoutManager = new LinearLayoutManager(getContext());
        if (pool != null) {
            homeRv.setRecycledViewPool(pool);
        }
        homeRv.setLayoutManager(linearLayoutManager);
        // Keeps 12 off-screen holders bound, so scrolling back a short way rebinds nothing.
        homeRv.setItemViewCacheSize(12);
        // Change animations are turned off so that notifyItemChanged, as in hookUpSuccess, updates
        // a row in place without a crossfade. The cast expects the default animator; any other
        // animator type would throw here.
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) homeRv.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        homeRv.setHasFixedSize(true);
        SimpleItemAnimator animator = (SimpleItemAnimator) homeRv.getItemAnimator();
        animator.setSupportsChangeAnimations(false);

        homeRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While the activity is finishing, Glide's pause and resume state is left
                // untouched.
                if (getActivity().isFinishing()) {
                    return;
                }

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        // Resumes Glide only if this listener paused it, so each pause while
                        // dragging or settling is matched by one resume when the list goes idle.
                        if (sIsScrolling && !getActivity().isDestroyed()) {
                            Glide.with(getActivity()).resumeRequests();
                        }
                        sIsScrolling = false;
                        // Once the last fully visible position is past HomePresenter.PAGE_SIZE,
                        // the user has scrolled beyond the first page. The flag is cleared before
                        // initVideoPushData, so that call happens at most once per fragment.
                        int lastPos = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                        Logger2.info("NearbyFragment", "onScrollStateChanged lastPos = " + lastPos + ",pageCount=" + pageCount + ",isFirstVideoPush" + isFirstVideoPush);
                        if (lastPos > HomePresenter.PAGE_SIZE && isFirstVideoPush) {
                            isFirstVideoPush = false;
                            initVideoPushData();
                        }
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING: {
                        sIsScrolling = true;
                        Glide.with(getActivity()).pauseRequests();
                        break;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // createAdapter is public and non-final, so a subclass can supply its own adapter; the
        // sort type tells it which tab it serves.
        adapter = createAdapter();
        adapter.setSortType(showType);

        //加载更多
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Loading starts automatically near the end of the list, but not when the first page does
        // not fill the screen.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // Each load-more request goes through loadMoreData, which asks for pageCount + 1.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadMoreData();
        });

        // The load-more module needs the RecyclerView attached before the adapter is set.
        adapter.attachRecyclerView(homeRv);
        homeRv.setAdapter(adapter);

        // 图片以固定的 80dp 尺寸预加载
        final FixedPreloadSizeProvider<String> sizeProvider = new FixedPreloadSizeProvider<>(ConvertUtils.dp2px(80), ConvertUtils.dp2px(80));

        // First preloader uses the adapter itself as model provider and looks 15 items ahead; the
        // other two use PAGE_SIZE as look-ahead and share the same 80 dp size.
        RecyclerViewPreloader<String> preloader = new RecyclerViewPreloader<>(this, adapter, sizeProvider, 15);

        // Preloads each user's head image plus at most the first four album URLs; for example, a
        // user with 6 album photos and a head image gives 5 URLs. Index 0 is never preloaded
        // because of position > 0.
        RecyclerViewPreloader<String> preloader1 = new RecyclerViewPreloader<String>(this, new ListPreloader.PreloadModelProvider<String>() {
            @NonNull
            @Override
            public List<String> getPreloadItems(int position) {
                List<UserBasesBean> data = adapter.getData();
                if (position < data.size() && position > 0) {
                    UserBasesBean userBasesBean = data.get(position);
                    if (userBasesBean != null) {
                        List<String> urls = new ArrayList<>();
                        if (!TextUtils.isEmpty(userBasesBean.getHeadImgUrl())) {
                            urls.add(userBasesBean.getHeadImgUrl());
                        }
                        if (userBasesBean.getUserAlbum() != null) {
                            urls.addAll(userBasesBean.getUserAlbum().subList(0, Math.min(userBasesBean.getUserAlbum().size(), 4)));
                        }
                        return urls;
                    }
                }
                return Collections.emptyList();
            }

            @Nullable
            @Override
            public RequestBuilder<?> getPreloadRequestBuilder(@NonNull String url) {
                // Returning null makes Glide skip the URL once the binding or its root is gone.
                if (dataBinding != null && dataBinding.getRoot() != null) {
                    return GlideKtxUtils.buildSquareIcon(dataBinding.getRoot(), ImageUrlKt.resizeUrlDefault(url));
                }
                return null;
            }
        }, sizeProvider, HomePresenter.PAGE_SIZE);

        // Preloads only the video cover as a centre-cropped bitmap, and returns nothing for users
        // without one.
        RecyclerViewPreloader<String> preloader2 = new RecyclerViewPreloader<String>(this, new ListPreloader.PreloadModelProvider<String>() {
            @NonNull
            @Override
            public List<String> getPreloadItems(int position) {
                List<UserBasesBean> data = adapter.getData();
                if (position < data.size() && position > 0) {
                    UserBasesBean userBasesBean = data.get(position);
                    if (userBasesBean != null && !TextUtils.isEmpty(userBasesBean.getVideoCoverUrl())) {
                        return Collections.singletonList(userBasesBean.getVideoCoverUrl());
                    }
                }
                return Collections.emptyList();
            }

            @Nullable
            @Override
            public RequestBuilder<?> getPreloadRequestBuilder(@NonNull String url) {
                return Glide.with(getContext())
                        .asBitmap()
                        .load(GlideImageLoader.resolveUrl(url))
                        .centerCrop();
            }
        }, sizeProvider, HomePresenter.PAGE_SIZE);
        // All three preloaders listen to scrolling and warm different images for the rows ahead.
        homeRv.addOnScrollListener(preloader2);
        homeRv.addOnScrollListener(preloader1);
        homeRv.addOnScrollListener(preloader);

        // The first request is sent before the refresh listener exists; later pulls reach
        // refreshData through onRefresh.
        refreshData();

        homeRefresh.setEnableLoadMore(false);
        homeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        // Broadcasts scroll state: code 37 carries true while moving and false when idle. Code 42
        // carries true once the list holds more than one page, and false at the top. Both checks
        // can pass in the same call, and then false is posted last.
        homeRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(new EventMessage(37, false));
                } else {
                    EventBus.getDefault().post(new EventMessage(37, true));
                }
                if (!homeRefresh.isRefreshing() && adapter.getData().size() > HomePresenter.PAGE_SIZE) {
                    EventBus.getDefault().post(new EventMessage(42, true));
                }
                if (linearLayoutManager != null) {
                    int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    if (!homeRefresh.isRefreshing() && firstItemPosition == 0) {
                        EventBus.getDefault().post(new EventMessage(42, false));
                    }
                }
            }
        });
        // The button starts the location-permission check, and a grant comes back through
        // locationPermissionSuccess.
        permissionBtn.setOnClickListener(v -> {
            presenter.checkLocationPermission((AppCompatActivity) getActivity());
        });
        // The permission panel appears only on tab type 2 without location permission. The
        // per-user counter "sp_refuse_click_num" goes from 0 to 1 and then stops rising.
        if (!PermissionUtils2.hasAllPermissions(getActivity(), PermissionUtils2.locationPermissions) && showType == 2) {
            int refuseNum = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_refuse_click_num", 0);
            if (refuseNum < 1) {
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_refuse_click_num", refuseNum + 1);
            }
            permissionLl.setVisibility(View.VISIBLE);
        } else {
            // With permission, or on any other tab, the panel is hidden and the list container
            // shown.
            permissionLl.setVisibility(View.GONE);
            dataBinding.homeRefresh.setVisibility(View.VISIBLE);
        }
        // Paired with resumeCallService in onDestroyView, so the call service is stopped while
        // this list view exists.
        presenter.stopCallService();

        // Called after the adapter is created, because it registers listeners on that instance.
        initAdapterClick();
    }

    /**
     * Used only on tab type 1. A new header is inflated on each call but added only when the
     * adapter has no header yet, so it never stacks.
     */
    private void addRecommendHeaderView() {
        if (showType != 1) {
            return;
        }
        View recommendHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.layout_recommend_header, null);
        TextView recommendTv = recommendHeaderView.findViewById(R.id.filter_btn);
        // Tapping the header's button posts event code 85 with no data.
        recommendTv.setOnClickListener(v -> {
            EventBus.getDefault().post(new EventMessage(85));
        });
        if (!adapter.hasHeaderLayout()) {
            adapter.addHeaderView(recommendHeaderView);
        }
    }

    public NearbyUserAdapter createAdapter() {
        return new NearbyUserAdapter(NearByFragment.this);
    }

    /**
     * Empty hook that refreshUI calls with the first page just before setList, so a subclass can
     * inspect the data first.
     */
    public void firstListRenderBefore(List<UserBasesBean> data) {

    }

    @Override
    public void networkError(int errCode, String errMsg) {
        // The refresh spinner is stopped in every case before the error is handled.
        homeRefresh.finishRefresh();
        super.networkError(errCode, errMsg);
        // Rows already shown stay and only load-more is marked failed; with an empty list, the
        // adapter shows an error state whose retry calls refreshData.
        if (!adapter.getData().isEmpty()) {
            adapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        //设置空布局展示错误提示
        StateLayoutHelper.INSTANCE.setStateLayout(adapter, null, State.ERROR, errMsg, errCode, new NetErrorListener() {
            @Override
            public void onNetError(int errCode) {
                refreshData();
            }
        });
    }

    @Override
    public void getDataFail() {
        // Stops both the refresh spinner and the pending load-more, so neither stays in a loading
        // state.
        homeRefresh.finishRefresh();
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void moneyNotEnough() {
        // Shows the coin shortfall, then opens the recharge message for chat when a service is
        // registered.
        ToastUtil.toastShortMessage(AppInfoHolder.getCoinName() + "不足");
        if (ServiceLocator.get() != null) {
            ServiceLocator.get().showMessage(getActivity(), "CHAT", RechargeParameters.INSTANCE.consumeRequiredDiamond());
        }
    }

    public void loadMoreData() {
        // Example: after a refresh pageCount is 1, so the first load-more asks for page 2. Only
        // tab type 1 sends the filter, and the last argument is false, unlike refreshes.
        Logger2.info("nearby", "loadMoreData showType=" + showType);
        getLocation();
        if (showType == 1) {
            presenter.loadFilteredHomeList(this, ++pageCount, tabCode, latitude, longitude, homeFilterBean, false);
        } else {
            presenter.loadFilteredHomeList(this, ++pageCount, tabCode, latitude, longitude, null, false);
        }
    }

    public void refreshData() {
        // The location is re-read first, so the request uses the latest cached fix when the nearby
        // flag is set.
        getLocation();
        if (showType == 1) {
            Logger2.debug("Nearbyfragment", "refreshData: ");
            tabName = "推荐tab";
            if (homeFilterBean != null) {
                // The recommend flag is restored from isNotFilter because refreshUI's fallback
                // requests switch it to true.
                homeFilterBean.setRecommend(isNotFilter);
            }
            // pageCount is reset to 1 inside the call argument, so load-more continues from page 2
            // afterwards.
            presenter.loadFilteredHomeList(this, pageCount = 1, tabCode, latitude, longitude, homeFilterBean, true);
        } else {
            presenter.loadFilteredHomeList(this, pageCount = 1, tabCode, latitude, longitude, null, true);
        }
        // The recommend prefetch restarts from page 1 with an empty list on every refresh.
        preRecommendList.clear();
        this.prePageCount = 1;
        EventBus.getDefault().post(new EventMessage(86));
    }

    public void refreshData0() {
        // Scrolls to the top first, then autoRefresh triggers onRefresh, which calls refreshData.
        homeRv.scrollToPosition(0);
        homeRefresh.autoRefresh();
    }

    private void getLocation() {
        // Location is used only when the per-user "sp_has_nearby" flag is set. If it is unset or
        // the cache is empty, the previous coordinates stay, which start at 0.
        boolean permissionStatus = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_has_nearby");
        if (!permissionStatus) {
            return;
        }
        GeoPoint geo = LocationCache.getLastLocation();
        if (geo != null) {
            latitude = geo.getLatitude();
            longitude = geo.getLongitude();
        }
    }


    @Override
    public void locationPermissionSuccess() {
        permissionLl.setVisibility(View.GONE);
        homeRv.setVisibility(View.VISIBLE);
        adapter.setList(null);
        presenter.loadFilteredHomeList(this, pageCount = 1, "nearby", latitude, longitude, null, true);
        initAdapterClick();
    }

    /**
     * True from dragging or settling until idle; the idle branch uses it to resume Glide only
     * after a pause.
     */
    private boolean sIsScrolling;

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        if (message.getCode() == 20) {
            // Code 20 reloads only when the list is still empty, so shown data is not replaced.
            if (adapter != null && adapter.getData().size() == 0) {
                Logger2.error("NearByFragment", "网络连接==============");
                refreshData();
            }
        } else if (message.getCode() == 27) {
            // Code 27 refreshes only the fragment whose showType equals
            // HomeChildViews.getPosition().
            if (HomeChildViews.getPosition() == showType) {
                homeRv.scrollToPosition(0);
                homeRefresh.autoRefresh();
            }
        } else if (message.getCode() == 31) {
            // 不处理
        } else if (message.getCode() == 41) {
            if (showType != 1) {
                return;
            }
            // Null data clears the filter; otherwise isNotFilter follows the bean's recommend
            // flag. Page 1 is reloaded with the stored coordinates, without calling getLocation.
            Object data = message.getData();
            if (data == null) {
                homeFilterBean = null;
                isNotFilter = true;
            } else {
                homeFilterBean = (HomeFilterBean) data;
                isNotFilter = homeFilterBean.isRecommend();
            }
            PointReporter.INSTANCE.reportEvent("home_list_filter_fetch");
            presenter.loadFilteredHomeList(this, pageCount = 1, tabCode, latitude, longitude, homeFilterBean, true);
        } else if (message.getCode() == 73) {

            // The guide is bound only when a service exists, this is not the first launch and
            // tagView was found. Then it is recorded as shown and the sticky event removed, so it
            // is not delivered again.
            IAppDependencyService service = ServiceLocator.get();
            if (service == null) {
                return;
            }
            if (service.isFirstLaunch()) {
                return;
            }

            if ((tagView == null)) {
                return;
            }

            service.bindView(this,homeRv, "home");

            SPUtils.getInstance().put("sp_is_show_home_beginner_guide", true);
            EventBus.getDefault().removeStickyEvent(message);

        } else if (message.getCode() == 74) {
            // The map's "targetId" must be a numeric string, or parseLong throws. indexOf matches
            // the probe bean, which holds only that id, through UserBasesBean equality. A non-null
            // "freeTimes" also marks every row.
            Map hashMap = (Map) message.getData();
            String targetId = (String) hashMap.get("targetId");
            UserBasesBean userBean = new UserBasesBean();
            userBean.setUserId(Long.parseLong(targetId));
            int position = adapter.getData().indexOf(userBean);
            if (position != -1) {
                hookUpSuccess(position);
            }
            if (hashMap.get("freeTimes") != null) {
                freeTimesOver();
            }
        } else if (message.getCode() == 75) {
            // 80 passes the 40 threshold that the greeting click checks for non-male users.
            dataDegree = 80;
        } else if (message.getCode() == 163) {
            // Codes 163 and 64 hand the call-service release and the location-permission check to
            // the presenter.
            presenter.releaseCallService();
        } else if (message.getCode() == 64) {
            presenter.checkLocationPermission((AppCompatActivity) requireActivity());
        }
    }

    @Override
    public void freeTimesOver() {
        if (adapter == null) return;
        List<UserBasesBean> data = adapter.getData();
        for (UserBasesBean userBasesBean : data) {
            userBasesBean.setFirstSendMsg(1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hookUpSuccess(int itemPosition) {
        try {
            if (itemPosition != -1) {
                this.itemPosition = itemPosition;
            }
            if (adapter.getData().size() > this.itemPosition) {
                adapter.getData().get(this.itemPosition).setFirstSendMsg(1);
                adapter.notifyItemChanged(adapter.hasHeaderLayout() ? this.itemPosition + 1 : this.itemPosition);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    @Override
    public void refreshUI(NearByResponse dataBean, boolean isLoadMore, boolean isRefresh) {
        // The refresh spinner closes after 100 ms whatever the response holds; a null response
        // ends load-more for good.
        homeRefresh.finishRefresh(100);
        if (dataBean == null) {
            adapter.getLoadMoreModule().loadMoreEnd(true);
            return;
        }
        // Each first-page or fallback response on tab type 1 asks for one more recommend page
        // until at least 60 users are prefetched, and prePageCount advances by one per request.
        if (!isLoadMore && showType == 1 && preRecommendList.size() < 60) {
            presenter.loadRecommendList(getActivity(), prePageCount++, tabCode, latitude, longitude, homeFilterBean);
        }
        this.dataBean = dataBean;
        this.dataDegree = dataBean.getDataDegree();
        // Refresh results replace the list. An empty result clears it and, for a male user
        // filtering on tab type 1, shows the header and re-requests page 1 in recommend mode;
        // otherwise an empty view with a notice is shown.
        if (isRefresh) {
            List<UserBasesBean> userBases = dataBean.getUserBases();
            if (userBases == null || userBases.size() == 0) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                if (!isNotFilter && UserInfo.getInstance().isMan() && showType == 1) {
                    addRecommendHeaderView();
                    if (homeFilterBean != null) {
                        homeFilterBean.setRecommend(true);
                    }
                    presenter.loadFilteredHomeList(this, pageCount = 1, tabCode, latitude, longitude, homeFilterBean, false);
                } else {
                    View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
                    TextView pageTv = emptyView.findViewById(R.id.tv_null);
                    pageTv.setText("推荐功能调整中，暂时先去其他页面互动吧");
                    adapter.setEmptyView(emptyView);
                }

                return;
            }
            // A first page shorter than PAGE_SIZE under an active filter also triggers a recommend
            // request, while the filtered users are still shown below.
            if (userBases.size() < HomePresenter.PAGE_SIZE && !isNotFilter && UserInfo.getInstance().isMan() && showType == 1) {
                if (homeFilterBean != null) {
                    homeFilterBean.setRecommend(true);
                }
                presenter.loadFilteredHomeList(this, pageCount = 1, tabCode, latitude, longitude, homeFilterBean, false);
            }
            // Headers are dropped before the new list is set, so a stale recommend header does not
            // stay above real results.
            if (adapter.hasHeaderLayout()) adapter.removeAllHeaderView();
            // 首屏渲染前的回调
            firstListRenderBefore(userBases);
            // 最后执行展示数据
            adapter.setList(userBases);
            // Load-more fires when 15 items remain before the end.
            adapter.getLoadMoreModule().setPreLoadNumber(15);
        } else {
            // An empty non-refresh page ends paging when it came from load-more, when 50 or more
            // users are shown, or off tab type 1. Otherwise load-more is completed and page 1 is
            // requested again in recommend mode.
            if (dataBean.getUserBases() == null || dataBean.getUserBases().isEmpty()) {
                if (isLoadMore || adapter.getData().size() >= 50 || showType != 1) {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                    if (homeFilterBean != null) {
                        homeFilterBean.setRecommend(true);
                    }
                    presenter.loadFilteredHomeList(this, pageCount = 1, tabCode, latitude, longitude, homeFilterBean, false);
                }

                return;
            }
            // Users already in the list are skipped through contains, so overlapping pages add no
            // duplicates.
            List<UserBasesBean> data = adapter.getData();
            List<UserBasesBean> list = new ArrayList<>();
            for (UserBasesBean userBases : dataBean.getUserBases()) {
                if (!data.contains(userBases)) {
                    list.add(userBases);
                }
            }
            if (list.size() > 0) {
                // For a male user on tab type 1 with pageCount at 1, a null entry is appended
                // before the new users; the click listeners return on null items.
                if (pageCount == 1 && UserInfo.getInstance().isMan() && showType == 1) {
                    adapter.addData((UserBasesBean) null);
                    adapter.notifyDataSetChanged();
                }
                adapter.addData(list);
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                // A page whose users were all duplicates ends load-more.
                adapter.getLoadMoreModule().loadMoreEnd();
            }
            // The header is added for an empty page-1 list under a filter and removed whenever no
            // filter is active.
            if (!adapter.hasHeaderLayout() && !isNotFilter && pageCount == 1 && adapter.getData().isEmpty()) {
                addRecommendHeaderView();
            }
            if (adapter.hasHeaderLayout() && isNotFilter) {
                adapter.removeAllHeaderView();
            }
        }
    }

    @Override
    public void preRecommendData(@NonNull NearByResponse dataBean) {
        // Null responses or user lists are ignored; otherwise the users are appended to the
        // prefetched recommend list.
        if (dataBean == null || dataBean.getUserBases() == null) {
            return;
        }
        preRecommendList.addAll(dataBean.getUserBases());
    }

    /**
     * Positions are checked against the data size, and hookUpSuccess adds one for a header, so
     * listener positions are treated as data indices.
     */
    private void initAdapterClick() {
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // The greeting button first stores the position for hookUpSuccess. It needs
            // checkAccess, then a male user or dataDegree of at least 40; any other user is sent
            // to startService instead.
            if (view.getId() == R.id.ll_hi) {
                itemPosition = position;
                if (position >= 0 && position < adapter1.getData().size()) {
                    UserBasesBean userBases = (UserBasesBean) adapter1.getItem(position);
                    if (userBases == null) return;
                    if (ServiceLocator.get() != null) {
                        ServiceLocator.get().applyFontStyle(view);
                    }
                    if (!UserCheckUtils.checkAccess(getContext()))
                        return;
                    if (UserInfo.getInstance().isMan() || dataDegree >= 40.0) {
                        // A user already greeted (firstSendMsg 1) gets the share flow and a click
                        // report; otherwise taps within 400 ms are debounced before
                        // sendHelloMessage.
                        if (userBases.getFirstSendMsg() == 1) {
                            if (ServiceLocator.get() != null) ServiceLocator.get().shareContent(getContext(), userBases.getUserId() + "", userBases.getNickName());
                            ArrayMap<String, Object> map = new ArrayMap<>();
                            map.put("toUserId", (int) userBases.getUserId());
                            map.put("source", getSource());
                            PointReporter.INSTANCE.reportEvent("home_msg_click", map);
                        } else {
                            if (!DoubleClickUtils.isFastDoubleClickL(400L)) {
                                presenter.sendHelloMessage(getActivity(), userBases.getUserId() + "", tabName, this.getSource());
                            }
                        }
                    } else {
                        if (ServiceLocator.get() != null) {
                            ServiceLocator.get().startService(getContext());
                        }
                    }
                }
            } else if (view.getId() == R.id.iv_head) {
                if (position >= 0 && position < adapter1.getData().size()) {
                    UserBasesBean userBases = (UserBasesBean) adapter1.getItem(position);
                    if (userBases == null) return;
                    IAppDependencyService service = ServiceLocator.get();
                    if (service != null) {
                        service.clearCache();
                    }
                    userBases.setPlay(false);
                    AudioPlayer.getInstance().stopPlay();
                    if (userBases.getUserGuide() != null) {
                        String scene = userBases.getUserGuide().getScene();
                        if ("LIVE".equals(scene)) {
                            LiveRoomLauncher.openLiveRoomDefault(requireContext(), userBases.getUserGuide().getLive().getUserId());
                        } else if ("FAMILY".equals(scene)) {
                            FamilyHelper.openFamilyDetail(requireContext(), userBases.getUserGuide().getFamily().getFamilyId());
                        }
                        return;
                    }
                    if (userBases.isParting()) {
                        VoiceChatManager.instance.openParty(userBases.getPartyId());

                    } else if (userBases.isLiving()) {
                        LiveRoomLauncher.openLiveRoomDefault(getActivity(), userBases.getUserId() + "");
                    } else {
                        userBases.setPlay(false);
                        AudioPlayer.getInstance().stopPlay();
                        RouteNavigator.ProfileRoutes.openUserDetailWithList(getContext(), userBases.getUserId(), showType, userBases);

                        ArrayMap<String, Object> map = new ArrayMap<>();
                        map.put("toUserId", (int) userBases.getUserId());
                        map.put("source", getSource());
                        PointReporter.INSTANCE.reportEvent("home_seeprofile_click", map);
                    }
                }
            } else if (view.getId() == R.id.tvGo) {
                if (position >= 0 && position < adapter1.getData().size()) {
                    UserBasesBean userBases = (UserBasesBean) adapter1.getItem(position);
                    if (userBases.getUserGuide() != null) {
                        String scene = userBases.getUserGuide().getScene();
                        if ("LIVE".equals(scene)) {
                            LiveRoomLauncher.openLiveRoomDefault(requireContext(), userBases.getUserGuide().getLive().getUserId());
                        } else if ("FAMILY".equals(scene)) {
                            FamilyHelper.openFamilyDetail(requireContext(), userBases.getUserGuide().getFamily().getFamilyId());
                        }
                    }
                }
            }

        });
        // A row tap repeats the head-tap flow without the party and live checks, so it opens
        // either the guide target or the profile.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            itemPosition = position;
            if (position >= 0 && position < adapter.getData().size()) {
                UserBasesBean userBases = (UserBasesBean) adapter.getItem(position);
                if (userBases == null) return;
                IAppDependencyService service = ServiceLocator.get();
                if (service != null) {
                    service.clearCache();
                }
                userBases.setPlay(false);
                AudioPlayer.getInstance().stopPlay();
                if (userBases.getUserGuide() != null) {
                    String scene = userBases.getUserGuide().getScene();
                    if ("LIVE".equals(scene)) {
                        LiveRoomLauncher.openLiveRoomDefault(requireContext(), userBases.getUserGuide().getLive().getUserId());
                    } else if ("FAMILY".equals(scene)) {
                        FamilyHelper.openFamilyDetail(requireContext(), userBases.getUserGuide().getFamily().getFamilyId());
                    }
                    return;
                }
                RouteNavigator.ProfileRoutes.openUserDetailWithList(getContext(), userBases.getUserId(), showType, userBases);
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("toUserId", (int) userBases.getUserId());
                map.put("source", getSource());
                PointReporter.INSTANCE.reportEvent("home_seeprofile_click", map);
            }
        });
    }

    /**
     * Report source for the tab type; types other than 1 to 4 give an empty string.
     */
    private String getSource() {
        if (showType == 1) {
            return "recommend";
        }
        if (showType == 2)
            return "nearby";
        if (showType == 3)
            return "good";
        if (showType == 4)
            return "new";
        return "";
    }

    /**
     * True when nothing is prefetched or the count is a whole number of pages; for example,
     * exactly two full pages gives true, and a partial last page gives false.
     */
    private boolean hasNext() {
        return preRecommendList.isEmpty() || preRecommendList.size() % HomePresenter.PAGE_SIZE == 0;
    }


    /**
     * One-shot flag cleared by the idle scroll handler before the first video push request.
     */
    private boolean isFirstVideoPush = true;

    /**
     * Runs only on tab type 1 and, when a service is registered, only in its debug mode. The push
     * is skipped during a call, a live stream or a voice chat room.
     */
    private void initVideoPushData() {
        Logger2.info("nearby", "initVideoPushData showType=" + showType);
        if (showType != 1)
            return;
        IAppDependencyService service = ServiceLocator.get();
        if (service != null && !service.isDebugMode()) {
            return;
        }
        // 通话中不进行视频推送
        if (CallConfig.isCalling) {
            return;
        }

        // 直播中不进行视频推送
        if (LiveConstants.isLiving) {
            return;
        }

        // 聊天房中不进行推送
        if (VoiceChatManager.instance.isInCall()) {
            return;
        }
        presenter.fetchPushCallData(this);

    }

    @Override
    public void showNoFreeDialog(String remain) {
        if (ServiceLocator.get() != null) {
            ServiceLocator.get().openPayPage(requireActivity(), remain);
        }
    }

    @Override
    public void refreshVideoPushData(PushCallResponse callResponse) {
        if (callResponse == null || callResponse.getUserBaseList() == null || callResponse.getUserBaseList().isEmpty()) {
            return;
        }
        presenter.handlePushCall(this, requireActivity(), callResponse);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.resumeCallService();
    }
}
