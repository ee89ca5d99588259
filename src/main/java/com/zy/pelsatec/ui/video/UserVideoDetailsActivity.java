/*
 * Shows a vertical, page-by-page feed of user cover videos, where only the selected page plays.
 * Callers start it through one of two static entry points, which park the user list in a small
 * shared cache under a random key and pass that key in the intent. onCreate reads the list back,
 * builds the adapter and wires paging, refresh and clicks. Page changes pause the previous player,
 * play the new one and preload the next URL. The presenter fetches more pages, likes and coupon
 * data and calls back into the view methods, while an event bus keeps the like state in step with
 * other screens.
 */
package com.zy.pelsatec.ui.video;

import service.ServiceLocator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import footer.AudienceDouyinFooter;

import autoplay.VideoPreloader;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.api.RouteNavigator.ProfileRoutes;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.databinding.ActivityUserVideoDetailsBinding;
import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.model.responseBean.UserBaseInfoBean;
import com.zy.pelsatec.model.responseBean.UserVideoListBean;
import com.zy.pelsatec.utils.PointReporter;
import com.zy.pelsatec.utils.UserCheckUtils;
import com.zy.gamlib.base.BaseActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import event.EventMessage;

import bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import router.Router;

/**
 * 用户视频详情页
 */
public class UserVideoDetailsActivity extends BaseActivity<ActivityUserVideoDetailsBinding, UserActionPresenter> implements UserActionView {

    // cache data, thread safe; limit size to avoid memory leak
    private static final java.util.Map<String, List<UserBaseInfoBean>> listCache = java.util.Collections.synchronizedMap(new java.util.LinkedHashMap<String, List<UserBaseInfoBean>>() {
        @Override
        protected boolean removeEldestEntry(java.util.Map.Entry<String, List<UserBaseInfoBean>> eldest) {
            // Checked after each put on this insertion-ordered map, so opening a fourth screen
            // drops the list of the first. That first screen, if recreated, then falls back to the
            // single serialized item from its intent.
            return size() > 3; // keep the last 3 entries only
        }
    });

    /**
     * Page number handed to the presenter in onCreate; it defaults to 1 when the intent carries
     * none.
     */
    private int currentPage;
    private String listDataKey; // key to access cached list
    private List<UserBaseInfoBean> userList;
    private boolean vipChecked;
    /**
     * When false, refresh and load-more are switched off and their callbacks return early, so the
     * screen only shows the list it was started with.
     */
    private boolean loadData = true;
    private int freeNum;
    private UserListAdapter adapter;
    //用于标识电话页面跳入的来源
    private String callSource;

    /**
     * -1 means no page has been selected yet, so the first onPageSelected has nothing to pause.
     */
    private int currentPosition = -1;
    private VideoPreloader preloader;
    /**
     * Playback position saved in onPause and used as the seek target when onResume replays.
     */
    private long playPosition;
    /**
     * Player of the page last started by playVideoAt; it is paused, resumed and released through
     * this reference.
     */
    private EmptyControlTxVideo currentPlayer;
    /**
     * Set on the first swipe past page 0; the preference written at the same time keeps the guide
     * hidden on later visits.
     */
    private boolean guideShown; // 新引导是否已展示

    /**
     * 正常进入模式，走VIP逻辑
     */
    public static void start(Context activity, List<UserBaseInfoBean> userList, int currentPage, boolean vipChecked, int freeNum) {
        // The list goes through createIntent, so only a key and a fallback item travel in the
        // intent rather than the whole list.
        Intent createIntent = createIntent(activity, userList);
        createIntent.putExtra("vipChecked", vipChecked);
        createIntent.putExtra("current_page", currentPage);
        createIntent.putExtra("free_num", freeNum);
        createIntent.putExtra("isLoadData", true);
        activity.startActivity(createIntent);
    }

    private static Intent createIntent(Context activity, List<UserBaseInfoBean> userList) {
        Intent intent = new Intent(activity, UserVideoDetailsActivity.class);
        // Copies the list so later changes by the caller do not reach the cached one; a null list
        // becomes an empty one.
        java.util.List<UserBaseInfoBean> safeList = (userList == null) ? new java.util.ArrayList<>() : new java.util.ArrayList<>(userList);
        // A random key per launch keeps two open detail screens from sharing or overwriting a
        // cache entry.
        String key = java.util.UUID.randomUUID().toString();
        listCache.put(key, safeList);
        intent.putExtra("list_data_key", key);
        // With an empty list no fallback is put, so a lost cache entry then yields an empty
        // screen.
        if (!safeList.isEmpty()) {
            intent.putExtra("list_data", (java.io.Serializable) safeList.get(0)); // fallback when the cached list is gone
        }
        return intent;
    }

    /**
     * 打电话模式
     */
    public static void startWithCallSource(Context activity, List<UserBaseInfoBean> userList, int freeNum, boolean isLoadData, String callSource) {
        // Unlike start, this leaves out vipChecked and current_page, so onCreate reads them as
        // false and 1.
        Intent createIntent = createIntent(activity, userList);
        createIntent.putExtra("free_num", freeNum);
        createIntent.putExtra("isLoadData", isLoadData);
        createIntent.putExtra("call_source", callSource);
        activity.startActivity(createIntent);
    }

    @Override
    public void beforeCreate() {
        // Creates and attaches the presenter only if none exists; onCreate calls
        // presenter.setPage, so it must be set before then.
        if (presenter == null) {
            presenter = new UserActionPresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .init();

        // Registered here and unregistered in onDestroy, pairing with onMessageEvent.
        EventDispatcher.get().register(this);

        String key = getIntent().getStringExtra("list_data_key");
        listDataKey = key;
        // A missing key and an entry evicted from the three-slot cache both leave userList null
        // and take the fallback below.
        userList = (key == null) ? null : listCache.get(key);
        if (userList == null) {
            userList = new java.util.ArrayList<>();
            java.io.Serializable data = getIntent().getSerializableExtra("list_data");
            if (data instanceof UserBaseInfoBean) {
                userList.add((UserBaseInfoBean) data);
            }
        }
        vipChecked = getIntent().getBooleanExtra("vipChecked", false);
        currentPage = getIntent().getIntExtra("current_page", 1);
        freeNum = getIntent().getIntExtra("free_num", 0);
        loadData = getIntent().getBooleanExtra("isLoadData", true);
        callSource = getIntent().getStringExtra("call_source");
        presenter.setPage(currentPage);
        // The guide shows only on the first visit and only when loading is enabled; a launch with
        // isLoadData false hides it at once.
        if (!SPUtils.getInstance().getBoolean("sp_is_see_video_guide", false) && loadData) {
            //新用户，第一次进入展示引导
            binding.svgaNewUserGuide.setVisibility(View.VISIBLE);
        } else {
            hideGuide();
        }
        binding.ivBack.setOnClickListener(v -> finish());
        // Pushes the refresh header down by the status bar height, since the bar above was made
        // transparent and drawn over content.
        ViewGroup.MarginLayoutParams layoutParams = (SmartRefreshLayout.LayoutParams) binding.materialHeader.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        binding.materialHeader.setLayoutParams(layoutParams);

        adapter = new UserListAdapter(vipChecked, freeNum);
        adapter.setList(userList);
        // Load-more fires when the user is within 10 items of the end.
        adapter.getLoadMoreModule().setPreLoadNumber(10);
        binding.viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        binding.viewPager2.setAdapter(adapter);
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Pauses the old page before playing the new one, so the previous page's video
                // stops when the user swipes away.
                if (currentPosition != -1 && position != currentPosition) {
                    pauseVideoAt(currentPosition);
                }
                currentPosition = position;
                super.onPageSelected(position);
                playVideoAt(position);
                // Example: with 5 items, reaching position 4 shows the toast; a single-item list
                // at position 0 does not.
                if (position != 0 && position == adapter.getData().size() - 1) {
                    ToastUtil.toastShortMessage("已滑动至最后一条");
                }
                // 第一次滑动立即隐藏引导
                if (!guideShown && position > 0) {
                    // guideShown makes this run once per screen; position > 0 means the first
                    // swipe off the opening page.
                    guideShown = true;
                    SPUtils.getInstance().put("sp_is_see_video_guide", true);
                    hideGuide();
                }
            }
        });

        // 确保布局完成后再开始播放
        binding.viewPager2.post(this::playFirstOnCreate);

        // Keeps one neighbouring page bound on each side, so the next page's holder is usually
        // there for preloading.
        binding.viewPager2.setOffscreenPageLimit(1);
        preloader = VideoPreloader.getInstance(this);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setLoadMoreView(new AudienceDouyinFooter());
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreData);
        adapter.setOnItemChildClickListener(this::onItemChildClick);


        // Turns off both refresh and load-more when this launch must not fetch data.
        if (!loadData) {
            binding.smartRefreshLayout.setEnableLoadMore(false);
            binding.smartRefreshLayout.setEnableRefresh(false);
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }
        // SmartRefreshLayout's own load-more stays off in every mode; paging runs through the
        // adapter's load-more module instead, leaving only pull-to-refresh to the layout.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void hideGuide() {
        // Stopping and clearing the animation, not just hiding the view, ends its playback when
        // the guide is dismissed.
        binding.svgaNewUserGuide.stopAnimation();
        binding.svgaNewUserGuide.clear();
        binding.svgaNewUserGuide.setVisibility(View.GONE);
    }

    @Override
    public void onLoadError() {
        // Switches the load-more footer to its failed state after a failed page request.
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onVideoListLoaded(UserVideoListBean userVideoListBean, boolean isRefresh) {
        // A refresh that returns no users falls to the last branch and stops the refresh header
        // without clearing the list.
        if (isRefresh && userVideoListBean != null && userVideoListBean.getUserBases() != null && userVideoListBean.getUserBases().size() > 0) {
            // 刷新
            binding.smartRefreshLayout.finishRefresh();
            // Replaces the whole list on refresh; playback is posted so it runs after the new
            // pages are laid out and their holders exist.
            adapter.setList(userVideoListBean.getUserBases());
            binding.viewPager2.post(() -> {
                playFirstAfterLoad();
            });
        } else if (userVideoListBean != null && userVideoListBean.getUserBases() != null && userVideoListBean.getUserBases().size() > 0) {
            // Appends the next page and lets the module accept another load-more.
            adapter.addData(userVideoListBean.getUserBases());
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            // 没数据了
            if (isRefresh) {
                binding.smartRefreshLayout.finishRefresh();
            } else {
                // Marks the end of data; the true argument asks the module to hide the end view.
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Guard for a refresh arriving while data loading is disabled.
        if (!loadData) {
            return;
        }
        // true marks a refresh, which onVideoListLoaded answers by replacing the list.
        presenter.loadVideoList(this, true);
    }

    private void loadMoreData() {
        if (!loadData) {
            return;
        }
        // false marks a next page, which onVideoListLoaded appends.
        presenter.loadVideoList(this, false);
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int id = view.getId();
        UserBaseInfoBean itemData = adapter.getItem(position);
        if (id == R.id.ivUserHead) {
            // The user id must be numeric; parseLong throws on anything else.
            ProfileRoutes.openUserDetail(this, Long.parseLong(itemData.getUserId()));
        } else if (id == R.id.ivFollow) {
            // A failed restriction check stops the like request here.
            if (!UserCheckUtils.checkRestrictionAccess(this)) {
                return;
            }
            // The position is passed along so onLikeSuccess can update the same row.
            presenter.likeUser(this, itemData.getUserId(), position);
        } else if (id == R.id.tvGotoChat) {
            // 去聊天
            ServiceLocator.get().shareContent(this, itemData.getUserId(), itemData.getNickName());
        } else if (id == R.id.llCall) {
            //语音通话，区分渠道，有特殊逻辑
            ArrayMap<String, String> event = new ArrayMap<>();
            event.put("toUserId", itemData.getUserId());

            // Only launches without a call source report the click event; sources "1" and "2" each
            // pass their own mode value, and any other source does nothing.
            if (TextUtils.isEmpty(callSource)) {
                PointReporter.INSTANCE.reportEvent("fun_call_call_click", event);
                ServiceLocator.get().openWebView(this, itemData.getUserId(), 1);
            } else {
                if ("1".equals(callSource)) {
                    ServiceLocator.get().openWebView(this, itemData.getUserId(), -3);
                } else if ("2".equals(callSource)) {
                    ServiceLocator.get().openWebView(this, itemData.getUserId(), -1);
                }
            }
        } else if (id == R.id.llBuyVip) {
            //购买VIP
            Router.getInstance().build("/membership/vip").navigation(this);
        }
    }

    @Override
    public void onLikeSuccess(int position) {
        // Sets the flag on the row first, then notifies that row with the "like" payload.
        adapter.getData().get(position).setMyLike(true);
        adapter.notifyItemChanged(position, "like");
        Map<String, Object> map = new HashMap();
        map.put("targetId", adapter.getItem(position).getUserId() + "");
        map.put("like", true);
        // Tells other subscribers that this user's like flag is now true, under code 54 with
        // targetId and like.
        EventDispatcher.get().post(new EventMessage(54, map));
    }

    @Override
    public void onCouponNumLoaded(int freeCouponNum) {
        // Every row is then notified with the "freeNum" payload so all pages pick up the new mode.
        adapter.setProviderMode(freeCouponNum);
        adapter.notifyItemRangeChanged(0, adapter.getData().size(), "freeNum");
    }

    private void playVideoAt(int position) {
        try {
            // ViewPager2 hosts its pages in an inner RecyclerView as child 0; holders are looked
            // up there by adapter position.
            RecyclerView childAt = (RecyclerView) binding.viewPager2.getChildAt(0);
            RecyclerView.ViewHolder viewHolderForAdapterPosition = childAt.findViewHolderForAdapterPosition(position);
            UserBaseInfoBean item = adapter.getData().get(position);
            // A null holder, as when the page is not laid out yet, skips playback but still allows
            // the preload below.
            if (viewHolderForAdapterPosition != null && viewHolderForAdapterPosition instanceof RecyclerItemNormalHolder) {
                currentPlayer = ((RecyclerItemNormalHolder) viewHolderForAdapterPosition).getPlayer();
                currentPlayer.playVideo(item.getUserCoverVideo().getVideoUrl());
            }
            //预加载下一条数据
            if (adapter.getData().size() - 1 > position) {
                UserBaseInfoBean item1 = adapter.getData().get(position + 1);
                // The next holder may still be null if that page is not bound; it is passed as is.
                preloader.bindUrl(item1.getUserCoverVideo().getVideoUrl(), position + 1, (RecyclerItemNormalHolder) childAt.findViewHolderForAdapterPosition(position + 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void pauseVideoAt(int position) {
        try {
            RecyclerView.ViewHolder vh = ((RecyclerView) binding.viewPager2.getChildAt(0))
                    .findViewHolderForAdapterPosition(position);
            // Pauses only when a normal row holder is found at the old position.
            if (vh instanceof RecyclerItemNormalHolder) {
                RecyclerItemNormalHolder h = (RecyclerItemNormalHolder) vh;
                currentPlayer.pauseVideo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the cached list only when the screen really closes, so a recreated activity can
        // still read it by key.
        if (isFinishing() && listDataKey != null) {
            listCache.remove(listDataKey);
        }
        if (null != currentPlayer) {
            // Releases the last player started by playVideoAt.
            currentPlayer.releasePlayer();
        }
        EventDispatcher.get().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getCode() == 54) {
            // The payload is expected to be the map built in onLikeSuccess, with a String targetId
            // and a Boolean like.
            Map<String, Object> map = (Map<String, Object>) event.getData();
            String targetId = (String) map.get("targetId");
            Boolean isFollow = (Boolean) map.get("like");
            // 查找数据list里面，如果存在调用的用户，更新关注状态
            UserBaseInfoBean userBaseInfoBean = new UserBaseInfoBean();
            userBaseInfoBean.setUserId(targetId);
            // The probe bean has only the user id set; indexOf finds the row only if
            // UserBaseInfoBean equality compares on that id.
            int indexOf = adapter.getData().indexOf(userBaseInfoBean);
            if (indexOf >= 0) {
                adapter.getData().get(indexOf).setMyLike(isFollow);
                adapter.notifyItemChanged(indexOf, "like");
            }
            // Removing the sticky copy stops it from being delivered again to later subscribers.
            EventDispatcher.get().removeSticky(event);
        } else if (event.getCode() == 159) {
            // Event 159 closes this screen.
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != currentPlayer) {
            // Saves where playback was, so onResume can seek back when the player is not in a
            // paused state.
            playPosition = currentPlayer.getCurrentPositionWhenPlaying();
            currentPlayer.pauseVideo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != binding.viewPager2) {
            if (null != currentPlayer) {
                // A paused player is resumed in place; otherwise it is replayed from the saved
                // position.
                if (currentPlayer.isPaused()) {
                    currentPlayer.resumeVideoFlag(false);
                } else {
                    currentPlayer.setSeekOnStart(playPosition);
                    currentPlayer.setIfCurrentIsFullscreen(true);
                    currentPlayer.replay();
                }
            }
        }
        // Reloads coupon data on every resume; the result arrives in onCouponNumLoaded.
        presenter.loadKnapsack(this);
        // By Java precedence this reads as (not small calling and no float service running and
        // calling) or isToAnswer, so a pending answer alone opens a call screen.
        if (!CallConfig.isSmallCalling
                && !ServiceUtils.isServiceRunning("com.zy.pelsatec.service.FloatVideoWindowService") && CallConfig.isCalling || CallConfig.isToAnswer) {
            // callType 1 and 0 each open their own call activity by class name; any other value
            // opens nothing.
            if (CallConfig.callType == 1) {
                Intent gotoCallIntent = new Intent();
                gotoCallIntent.setClassName(this, "com.zy.pelsatec.ui.chat.videocall.TCVideoCallActivity");
                gotoCallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(gotoCallIntent);
            } else if (CallConfig.callType == 0) {
                Intent gotoCallIntent = new Intent();
                gotoCallIntent.setClassName(this, "com.zy.pelsatec.ui.chat.videocall.TCAudioCallActivity");
                gotoCallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(gotoCallIntent);
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_video_details;
    }

    private void playFirstAfterLoad() {
        playVideoAt(0);
    }

    /**
     * Posted from onCreate so the first page's holder exists when playVideoAt looks it up.
     */
    private void playFirstOnCreate() {
        playVideoAt(0);
    }
}
