package com.zy.pelsatec.feature.dynamic.dynamic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.databinding.ActivityDynamicVideoDetailsBinding;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.model.responseBean.VideoDetailsResponse;
import com.zy.pelsatec.ui.dynamic.adapter.DynamicVideoDetailsAdapter;
import com.zy.pelsatec.ui.video.RecyclerItemNormalHolder;
import com.zy.gamlib.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.moment.DynamicListPresenter;
import app.moment.DynamicListView;
import app.moment.MomentPresenter2;
import app.moment.VideoDetailsView;
import helper.ChatJumpUtils;

/**
 * 动态视频详情: video moments in a vertical pager, one full-screen player per page. Opened with a
 * moment ("video_bean") or with "momentId"/"targetUserId", which loads it; "hasNext" pages on
 * through the author's other video moments.
 */
@Route(path = "/dynamic/videoDetail")
public class DynamicVideoDetailsActivity extends BaseActivity<ActivityDynamicVideoDetailsBinding, MomentPresenter2>
        implements VideoDetailsView, DynamicListView {

    public DynamicVideoDetailsAdapter adapter;
    /**
     * Loads the author's moments page by page when "hasNext" is set.
     */
    public DynamicListPresenter listPresenter;
    public String momentId;
    public String targetUserId;
    public boolean hasNext;
    /**
     * "find_show_type" and "extra_topic_id" of the feed that opened the screen, kept for the
     * callers that pass them.
     */
    public int showType;
    public String topicId;
    public int currentPosition = -1;

    @Override
    public void beforeCreate() {
        if (presenter == null) {
            presenter = new MomentPresenter2();
        }
        presenter.attachView(this);
        listPresenter = new DynamicListPresenter();
        listPresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_video_details;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).fitsSystemWindows(false).init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MomentData moment = (MomentData) getIntent().getSerializableExtra("video_bean");
        momentId = getIntent().getStringExtra("momentId");
        targetUserId = getIntent().getStringExtra("targetUserId");
        hasNext = getIntent().getBooleanExtra("hasNext", false);
        showType = getIntent().getIntExtra("find_show_type", 0);
        topicId = getIntent().getStringExtra("extra_topic_id");

        binding.svgaNewUserGuide.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivMore.setOnClickListener(v -> openCurrentDetail());

        adapter = new DynamicVideoDetailsAdapter();
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.getLoadMoreModule().setEnableLoadMore(hasNext);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> listPresenter.loadMoments(this, targetUserId));
        binding.viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        binding.viewPager2.setAdapter(adapter);
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                playAt(position);
            }
        });

        if (moment != null) {
            if (momentId == null) momentId = moment.getMomentId();
            if (targetUserId == null) targetUserId = moment.getUserId();
            showFirst(moment);
        } else if (!TextUtils.isEmpty(momentId)) {
            presenter.loadVideoDetails(this, momentId, targetUserId);
        } else {
            finish();
        }
    }

    private void showFirst(MomentData moment) {
        List<MomentData> list = new ArrayList<>();
        list.add(moment);
        adapter.setList(list);
        presenter.visitMoment(this, moment);
        binding.viewPager2.post(() -> playAt(binding.viewPager2.getCurrentItem()));
    }

    /**
     * Stops the page that was playing and starts the one now shown.
     */
    public final void playAt(int position) {
        if (position < 0 || position >= adapter.getData().size()) return;
        RecyclerItemNormalHolder old = holderAt(currentPosition);
        if (old != null && currentPosition != position) old.getPlayer().stopPlayback();
        currentPosition = position;
        RecyclerItemNormalHolder holder = holderAt(position);
        // The page may be selected again (first layout, data change) while it already plays.
        String url = adapter.getItem(position).getVideoUrl();
        if (holder != null && !TextUtils.isEmpty(url) && !holder.getPlayer().isPlaying()) {
            holder.getPlayer().setLooping(true);
            holder.getPlayer().playVideo(url);
        }
    }

    private RecyclerItemNormalHolder holderAt(int position) {
        if (position < 0) return null;
        RecyclerView recyclerView = (RecyclerView) binding.viewPager2.getChildAt(0);
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        return holder instanceof RecyclerItemNormalHolder ? (RecyclerItemNormalHolder) holder : null;
    }

    private MomentData currentMoment() {
        int position = binding.viewPager2.getCurrentItem();
        return position < adapter.getData().size() ? adapter.getItem(position) : null;
    }

    private void openCurrentDetail() {
        MomentData moment = currentMoment();
        if (moment != null) {
            RouteNavigator.DynamicRoutes.openMomentDetailById(this, moment.getMomentId(), moment.getUserId());
        }
    }

    private void onItemChildClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        MomentData moment = adapter.getItem(position);
        int id = view.getId();
        if (id == R.id.ivUserHead || id == R.id.tvNickName) {
            ChatJumpUtils.openUserInfo(this, moment.getUserId());
        } else if (id == R.id.ivLike) {
            if (moment.getLikeFlag() == 1) {
                presenter.unlikeMoment(moment.getMomentId(), moment.getUserId());
            } else {
                presenter.likeMoment(this, moment);
            }
        } else if (id == R.id.tvFollow) {
            presenter.addLike(this, moment.getUserId());
        } else if (id == R.id.tvComment || id == R.id.tvGift) {
            RouteNavigator.DynamicRoutes.openMomentDetailById(this, moment.getMomentId(), moment.getUserId());
        } else if (id == R.id.tvCall) {
            ChatJumpUtils.openChat(this, moment.getUserId(),
                    moment.getUserBase() != null ? moment.getUserBase().getNickName() : "");
        }
    }

    /**
     * Applies a like change to the current page's moment and redraws its counters only.
     */
    private void updateLike(int likeFlag, int delta) {
        MomentData moment = currentMoment();
        if (moment == null) return;
        moment.setLikeFlag(likeFlag);
        moment.setLikeCnt(Math.max(0, moment.getLikeCnt() + delta));
        adapter.notifyItemChanged(binding.viewPager2.getCurrentItem(), "like");
    }

    @Override
    public void onDetailsLoaded(VideoDetailsResponse response) {
        if (response == null || response.getMomentObject() == null) {
            showEmpty();
            return;
        }
        showFirst(response.getMomentObject());
    }

    @Override
    public void showVideoDetails(VideoDetailsResponse response) {
        onDetailsLoaded(response);
    }

    @Override
    public void showMoments(boolean isFirstPage, CheckDynamicResponse data) {
        List<MomentData> list = data.getMomentList();
        if (list == null || list.isEmpty()) {
            adapter.getLoadMoreModule().loadMoreEnd(true);
            return;
        }
        List<MomentData> videos = new ArrayList<>();
        for (MomentData item : list) {
            // Only video moments, and not the one already on the first page.
            if (!TextUtils.isEmpty(item.getVideoUrl()) && !TextUtils.equals(item.getMomentId(), momentId)) {
                videos.add(item);
            }
        }
        adapter.addData(videos);
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onLikeSuccess() {
        updateLike(1, 1);
    }

    @Override
    public void onUnlikeSuccess() {
        updateLike(0, -1);
    }

    @Override
    public void onLikeResult(String message) {
        showMessage(message);
    }

    @Override
    public void onLikeStatusChanged(int code) {
    }

    @Override
    public void onFollowSuccess(String message) {
        MomentData moment = currentMoment();
        if (moment != null && moment.getUserBase() != null) {
            moment.getUserBase().setMyLike(true);
            adapter.notifyItemChanged(binding.viewPager2.getCurrentItem(), "follow");
        }
    }

    @Override
    public void showCoins(int coins) {
    }

    @Override
    public void showEmpty() {
        ToastUtil.toastShortMessage("该动态已被删除");
        finish();
    }

    @Override
    public void showLoading() {
        showLoading(new String[0]);
    }

    @Override
    public void showError() {
    }

    @Override
    public void moneyNotEnough() {
        ChatJumpUtils.showRechargeDialog(this);
    }

    @Override
    public void onCloseRequest() {
    }

    @Override
    public void onBlackListCleared() {
    }

    @Override
    public void onPause() {
        super.onPause();
        RecyclerItemNormalHolder holder = holderAt(currentPosition);
        if (holder != null) holder.getPlayer().pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        RecyclerItemNormalHolder holder = holderAt(currentPosition);
        if (holder != null) holder.getPlayer().resumeVideo();
    }

    @Override
    public void onDestroy() {
        RecyclerItemNormalHolder holder = holderAt(currentPosition);
        if (holder != null) holder.getPlayer().releasePlayer();
        super.onDestroy();
    }
}
