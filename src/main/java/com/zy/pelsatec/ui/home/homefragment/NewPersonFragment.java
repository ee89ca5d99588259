/*
 * Shows a two-column grid of user cards and pages through them from the presenter, with the
 * request chosen by the showType stored in the fragment arguments. onViewCreated reads the saved
 * location, registers for EventBus, builds the list and its image preloaders, then wires refresh,
 * load-more and clicks. Page results come back through refreshUI, and a granted location
 * permission comes back through locationPermissionSuccess. Scroll state is broadcast as EventBus
 * messages of types 37 and 42. A type 27 message scrolls the matching tab back to the top.
 */
package com.zy.pelsatec.ui.home.homefragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.FixedPreloadSizeProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.zy.pelsatec.NewPersonDataBinding;
import com.zy.pelsatec.R;
import com.zy.gamlib.base.BaseFragment;
import com.zy.pelsatec.model.responseBean.NearByResponse;
import com.zy.pelsatec.model.responseBean.UserBasesBean;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity;
import com.zy.pelsatec.utils.CommonUtils;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.ktx.GlideKtxUtilsKt;
import com.zy.gamlib.base.ktx.GlideRequestsKt;

import applog.AppLog;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.internal.CustomAdapt;

import com.zy.pelsatec.manager.LocationHelper;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class NewPersonFragment extends BaseFragment<NewPersonDataBinding, PersonListPresenter>
        implements PersonListView,
        CustomAdapt {

    public static final String EXTRA_CODE = "extra_code";
    /**
     * Bundle key for the showType that newInstance writes and initData reads back.
     */
    public static final String EXTRA_TYPE = "extra_type";

    /**
     * Holds one of the ShowType values and picks which presenter call loads pages. It stays 0
     * until initData reads the arguments.
     */
    public int showType;
    /**
     * Two spans per row. The scroll listener reads the first visible position from it.
     */
    public GridLayoutManager layoutManager;

    public NewPersonAdapter adapter;
    /**
     * Page counter shared by refresh and load-more; refresh and permission grant set it to 1 and
     * every load-more increments it before the request.
     */
    public int pageIndex = 1;
    /**
     * Both coordinates stay 0 unless getLocation finds the per-user nearby flag set and a last
     * known location. They are sent with every page request.
     */
    public double latitude = 0d;
    public double longitude = 0d;


    public static NewPersonFragment newInstance(@ShowType int showType) {
        NewPersonFragment chatFragment = new NewPersonFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, showType);
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getActivity() != null) {
            // The density is adapted to a 375dp-wide design before super inflates the layout,
            // matching getSizeInDp and isBaseOnWidth below.
            AutoSize.autoConvertDensity(getActivity(), 375f, true);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters. initView reads the showType set by initData, and initListener uses
        // the adapter created in initView.
        getLocation();
        initData();
        initView();
        initListener();
    }

    public final void getLocation() {
        // The preferences file is keyed by the current user id. If the flag is false, the
        // coordinates keep their previous values.
        boolean hasNearby = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_has_nearby");
        if (!hasNearby) return;

        if (LocationHelper.getLastLocation()!=null){
            latitude = LocationHelper.getLastLocation().getLatitude();
            longitude = LocationHelper.getLastLocation().getLongitude();
        }
    }

    public final void initData() {
        if (getArguments() != null) {
            showType = getArguments().getInt(EXTRA_TYPE);
            AppLog.print("showType====" + showType);
        }
        // The guard stops a second registration when the view is recreated while the same instance
        // is still registered, because EventBus throws on a duplicate register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    public final void initView() {
        layoutManager = new GridLayoutManager(getContext(), 2);
        dataBinding.homeRcv.setLayoutManager(layoutManager);
        adapter = new NewPersonAdapter();
        adapter.getLoadMoreModule().G(true);
        adapter.getLoadMoreModule().F(true);
        adapter.getLoadMoreModule().I(false);
        adapter.getLoadMoreModule().K(10);
        dataBinding.homeRcv.setAdapter(adapter);
        adapter.bindRecyclerView(dataBinding.homeRcv);

        // The permission banner appears only for TYPE_NEARBY without location permission. The
        // refusal counter only moves from 0 to 1, so it never exceeds 1.
        if (!PermissionUtils2.hasPermissions(getActivity(), PermissionUtils2.LOCATION_PERMISSIONS) && showType == 2) {
            int newNumber = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_refuse_click_num", 0);
            if (newNumber < 1) {
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_refuse_click_num", newNumber + 1);
            }
            dataBinding.permissionLl.setVisibility(View.VISIBLE);
        }

        // Both preloaders share this 180dp size. The head-image preloader looks ahead 15 items and
        // the cover preloader looks ahead 20.
        FixedPreloadSizeProvider sizeProvider = new FixedPreloadSizeProvider(ConvertUtils.dp2px(180), ConvertUtils.dp2px(180));
        RecyclerViewPreloader<String> preloader = new RecyclerViewPreloader<>(this, new ListPreloader.PreloadModelProvider<String>() {
            @Override
            public @Nullable RequestBuilder<?> getPreloadRequestBuilder(@NonNull String item) {
                Log.e("NewNearby", "getPreloadRequestBuilder:" + item);
                return GlideRequestsKt.getRequestManager(NewPersonFragment.this)
                        .load(ImageLoader2.resolveUrl(GlideKtxUtilsKt.appendViewSize(item, ImageLoader2.maxSize, ImageLoader2.maxSize)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(0)
                        .error(0)
                        .dontTransform()
                        .priority(Priority.HIGH)
                        .override(ImageLoader2.maxSize);
            }

            @NonNull
            @Override
            public List<String> getPreloadItems(int position) {
                // Position 0 and any position past the list yield nothing, and so does a user
                // without a head image. Otherwise the head image is the single model to preload.
                List<UserBasesBean> data = adapter.getData();
                if (position >= data.size() || position <= 0)
                    return Collections.emptyList();

                if (TextUtils.isEmpty(data.get(position).getHeadImgUrl())) {
                    return Collections.emptyList();
                } else {
                    return Collections.singletonList(data.get(position).getHeadImgUrl());
                }

            }
        }, sizeProvider, 15);
        RecyclerViewPreloader<String> coverPreloader = new RecyclerViewPreloader<>(this, new ListPreloader.PreloadModelProvider<String>() {
            @Override
            public @Nullable RequestBuilder<?> getPreloadRequestBuilder(@NonNull String item) {
                // Returns null once the binding or its root is gone, so no request is built after
                // the view is torn down.
                return dataBinding!=null&&dataBinding.getRoot()!=null?GlideKtxUtils.buildThumbnailRequest(dataBinding.getRoot(),GlideKtxUtilsKt.appendDefaultViewSize( item) ):null;
            }

            @NonNull
            @Override
            public List<String> getPreloadItems(int position) {
                List<UserBasesBean> data = adapter.getData();
                if (position >= data.size() || position <= 0) return Collections.emptyList();

                UserBasesBean bean = data.get(position);
                if (bean == null) return Collections.emptyList();
                // Collects the head image plus at most the first three album entries. With a head
                // image and a five-photo album, subList(0, 3) gives four URLs.
                ArrayList<String> urls = new ArrayList<>();
                if (!TextUtils.isEmpty(bean.getHeadImgUrl())) {
                    urls.add(bean.getHeadImgUrl());
                }
                if (bean.getUserAlbum() != null) {
                    urls.addAll(bean.getUserAlbum().subList(0, Math.min(bean.getUserAlbum().size(), 3)));
                }

                return urls;
            }
        }, sizeProvider, 20);
        // Both preloaders run as scroll listeners on the same RecyclerView.
        dataBinding.homeRcv.addOnScrollListener(coverPreloader);
        dataBinding.homeRcv.addOnScrollListener(preloader);
    }

    public final void initListener() {
        dataBinding.homeRefresh.h0();
        dataBinding.homeRefresh.Q(false);
        dataBinding.homeRefresh.F(refreshLayout -> {
            loadFirstPage(refreshLayout);
        });

        // Load-more advances through loadNextPage. Item taps open the user detail, and child-view
        // taps open a chat.
        adapter.getLoadMoreModule().a(this::loadNextPage);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);

        dataBinding.homeRcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll-state change posts type 37, with false when the list comes to rest
                // and true while it moves.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(new MessageEvent(37, false));
                } else {
                    EventBus.getDefault().post(new MessageEvent(37, true));
                }

                // When the binding is gone or homeRefresh.b0() returns true, no type 42 message is
                // posted.
                if (dataBinding == null || dataBinding.homeRefresh.b0())
                    return;
                // With more than 20 items, type 42 true is posted. When the first visible item is
                // position 0 and the list is not empty, type 42 false follows in the same
                // callback.
                if (adapter.getData().size() > 20)
                    EventBus.getDefault().post(new MessageEvent(42, true));

                if (layoutManager != null) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    if (dataBinding == null || dataBinding.homeRefresh.b0())
                        return;
                    if (firstVisibleItemPosition == 0 && adapter.getData().size() > 0) {
                        EventBus.getDefault().post(new MessageEvent(42, false));
                    }
                }

            }
        });

        dataBinding.permissionBtn.setOnClickListener(this::onPermissionClick);
    }

    private void onPermissionClick(View v) {
        // The outcome comes back through locationPermissionSuccess.
        presenter.checkLocationPermission((AppCompatActivity) getActivity());
    }

    @Override
    public void locationPermissionSuccess() {
        dataBinding.permissionLl.setVisibility(View.GONE);
        // After permission is granted, location is re-read and the first page is requested.
        getLocation();
        pageIndex = 1;
        // loadNearbyUsers is used whatever showType is, since the banner that leads here is only
        // shown for TYPE_NEARBY.
        presenter.loadNearbyUsers(getActivity(), pageIndex, "", latitude, longitude);
    }

    @Override
    public void preRecommendData(NearByResponse nearByBean) {

    }

    /**
     * 3 calls loadNearbyList, 4 calls loadNearbyFeed, and 2 re-reads the location and calls
     * loadNearbyUsers, each from page 1. Any other value, including TYPE_RECOMMEND, sends no
     * request and leaves pageIndex unchanged.
     */
    private void loadFirstPage(RefreshLayout refreshLayout) {
        if (showType == ShowType.TYPE_NEARBY_CARD) {
            pageIndex = 1;
            presenter.loadNearbyList(getActivity(), pageIndex, "", latitude, longitude);
        } else if (showType == ShowType.TYPE_NEWEST) {
            pageIndex = 1;
            presenter.loadNearbyFeed(getActivity(), pageIndex, "", latitude, longitude);
        } else if (showType == ShowType.TYPE_NEARBY) {
            getLocation();
            pageIndex = 1;
            presenter.loadNearbyUsers(getActivity(), pageIndex, "", latitude, longitude);
        }

    }

    /**
     * The counter is incremented before the request, so the first load-more after a refresh asks
     * for page 2, using the same type-to-call mapping as loadFirstPage.
     */
    private void loadNextPage() {
        if (showType == ShowType.TYPE_NEARBY_CARD) {
            pageIndex++;
            presenter.loadNearbyList(getActivity(), pageIndex, "", latitude, longitude);
        } else if (showType == ShowType.TYPE_NEWEST) {
            pageIndex++;
            presenter.loadNearbyFeed(getActivity(), pageIndex, "", latitude, longitude);
        } else if (showType == ShowType.TYPE_NEARBY) {
            getLocation();
            pageIndex++;
            presenter.loadNearbyUsers(getActivity(), pageIndex, "", latitude, longitude);
        }
    }

    @Override
    public void refreshUI(NearByResponse nearByBean, boolean isBanner, boolean isRefresh) {
        // May be null, and the code tests for null in both branches.
        List<UserBasesBean> data = nearByBean.getUserBases();

        if (isRefresh) {//下拉刷新
            dataBinding.homeRefresh.r();
            // An empty first page clears the grid and installs an empty view with a message before
            // setList replaces the contents.
            if (data == null || data.size() == 0) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                View inflateView = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
                TextView tv_null = inflateView.findViewById(R.id.tv_null);
                tv_null.setText("暂无合适用户");
                adapter.setEmptyView(inflateView);
            }
            adapter.setList(data);

            // Posting defers preloadVisible until the RecyclerView has handled the new list.
            dataBinding.homeRcv.post(this::preloadVisible);
        } else {//加载更多
            // Only a non-empty page is appended. A null or empty page takes the else branch and
            // adds nothing.
            if (data != null && data.size() != 0) {
                adapter.addData(data);
                adapter.getLoadMoreModule().y();
            } else {
                adapter.getLoadMoreModule().A(true);
            }
        }
    }


    @Override
    public void dismissLoading() {
        dataBinding.homeRefresh.r();
        adapter.getLoadMoreModule().C();
    }

    @Override
    public void bindPresenter() {
        // The presenter is created and attached only once, even if this runs again.
        if (isPresenterEmpty()) {
            presenter = new PersonListPresenter();
            presenter.onAttach(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_new_person;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData. It happens in onDestroy rather than on view
        // destruction, which is why initData guards against registering twice.
        EventBus.getDefault().unregister(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Type 27 acts only on the fragment whose showType equals ManHomeFragment.currentType. The
        // null check covers a message that arrives while the view is gone.
        switch (messageEvent.getType()) {
            case 27:
                if (ManHomeFragment.currentType == showType) {
                    if (dataBinding == null) return;
                    dataBinding.homeRcv.scrollToPosition(0);
                    dataBinding.homeRefresh.h0();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adapter != null) {
            // Resume and pause are forwarded to the adapter so it can follow the fragment's
            // visibility.
            adapter.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (adapter != null) {
            adapter.pause();
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<UserBasesBean> data = this.adapter.getData();
        // The tapped user's id, the current showType and the whole bean go to the detail screen.
        NewUserDetailActivity.startWithBean(getActivity(), data.get(position).getUserId(), showType, data.get(position));
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The chat opens only when the certification check passes. The numeric user id becomes a
        // String through concatenation.
        if (!CommonUtils.checkCertification(getContext())) return;
        UserBasesBean userBasesBean = this.adapter.getData().get(position);
        ChatActivity.startChatSimple(getActivity(), 1, userBasesBean.getUserId() + "", userBasesBean.getNickName());
    }

    private void preloadVisible() {
        adapter.refreshVisible(dataBinding.homeRcv);
    }


    /**
     * Marks int parameters carrying a list mode. The constants 1 to 4 are compared against
     * showType, but nothing checks that a passed value is one of them.
     */
    @Target(ElementType.PARAMETER)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShowType {
        /*
          推荐，搜索条件
         */
        int TYPE_RECOMMEND = 1;
        /*
          附近,全部用户
         */
        int TYPE_NEARBY = 2;
        /*
          附近，列表+大卡片
         */
        int TYPE_NEARBY_CARD = 3;
        /*
          最新，大卡片
         */
        int TYPE_NEWEST = 4;
    }


    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
