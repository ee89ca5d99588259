/*
 * Shows the signed-in user's own moments in a paged recycler list, with pull-to-refresh,
 * load-more, deletion and a full-screen image viewer. The load triggers (create, refresh,
 * load-more and a successful publish) set page and ask CheckDynamicPresenter for that page. The
 * presenter answers through showDynamicCheck, which reads the same page field to choose between
 * replacing the list, showing the empty layout, appending or ending load-more. A scroll listener
 * starts the first visible video and hands later checks to an AutoPlayManager.
 */
package com.zy.pelsatec.feature.dynamic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ResultCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.UserBase;
import com.zy.pelsatec.dialogs.CustomImageViewerPopup;
import com.zy.pelsatec.dialogs.DynamicGuideDialog;
import com.zy.pelsatec.feature.dynamic.databinding.ActivityNewMyDynamicBinding;
import com.zy.pelsatec.ui.dynamic.dynamic.VideoDetailsActivity;
import com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.pelsatec.helper.ImageLoaderHelper;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.feature.dynamic.DynamicPublishActivity;
import com.zy.pelsatec.widgets.MyImageViewerPopupView;
import com.zy.gamlib.base.BaseActivity;

import autoplay.AutoPlayManager;
import com.zy.pelsatec.helper.LoginChecker;
import moment.CheckDynamicPresenter;
import moment.CheckDynamicView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/dynamic/myDynamic")
public class NewMyDynamicActivity extends BaseActivity<ActivityNewMyDynamicBinding, CheckDynamicPresenter> implements CheckDynamicView {
    public DynamicAdapter adapter;
    /**
     * Reused on every viewer open: cleared and refilled with the tapped item's image urls, then
     * handed to the popup.
     */
    public List<Object> imageUrls = new ArrayList<>();
    /**
     * Taken from the latest presenter response and attached to a moment when it is tapped, before
     * the moment is passed to a detail screen.
     */
    public UserBase userBase;
    /**
     * Despite its name, this only marks whether the first scroll event has been handled. It is set
     * true once and never cleared in this class.
     */
    public boolean loadingMore = false;
    /**
     * 1-based page requested last. It is reset to 1 by create, refresh and publish results, and
     * raised by one on each load-more.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_my_dynamic;
    }


    @Override
    public void beforeCreate() {
        // Keeps a presenter that is already set and creates one only when none exists. It is then
        // attached so showDynamicCheck receives the results.
        if (null == presenter) {
            presenter = new CheckDynamicPresenter();
        }
        presenter.attachView(this);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, NewMyDynamicActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code openPublish uses, so a successful publish reloads the first page
        // and scrolls back to the top.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            page=1;
            presenter.loadDynamicList(this, 1);
            binding.dynamicRv.scrollToPosition(0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = binding.toolBar.findViewById(R.id.toolbar_title);
        title.setText("我的动态");
        // initAdapter has to run before the load request, because showDynamicCheck writes into
        // adapter.
        initScrollListener();
        initAdapter();
        initRefresh();
        page=1;
        presenter.loadDynamicList(this,1);
        findViewById(R.id.toolbar_back_all).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.svga_push).setOnClickListener(view -> {
            onPublishClick();
        });
    }

    public final void initRefresh() {
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
           onRefresh(refreshLayout);
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Because page is 1, showDynamicCheck replaces the list rather than appending.
        presenter.loadDynamicList(this, page);
    }

    public final void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.dynamicRv.setLayoutManager(linearLayoutManager);
        // false keeps delete and other actions visible. The third lambda argument is the item's
        // momentType string, not a moment.
        adapter = new DynamicAdapter(false, (view, position, moment, list1, moment1) -> showImageViewer(view, position, moment, list1, moment1));
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request so showDynamicCheck sees a page above 1 and appends.
                // For example, page 1 becomes 2 and the results are added below the existing
                // items.
                page++;
                presenter.loadDynamicList(NewMyDynamicActivity.this, page);
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) ->
            onItemChildClick(adapter, view, position)
        );
        adapter.setOnItemClickListener((adapter, view, position) ->
             onItemClick(adapter, view, position)
        );

        adapter.setListener(new ResultCallback() {
            @Override
            public void onResult(Object result) {
                // The callback result must be a MomentData, or the cast throws.
                VideoDetailsActivity.start(NewMyDynamicActivity.this, (MomentData) result, false);
            }
        });
        binding.dynamicRv.setAdapter(adapter);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the field rather than the listener parameter, which shadows it; both refer to
        // the same adapter.
        MomentData momentData = (MomentData) this.adapter.getData().get(position);
        // May still be null if no response has arrived yet.
        momentData.setUserBase(userBase);
        // Type "2" opens the video detail screen; every other type opens the general detail
        // activity.
        if (momentData.getMomentType().equals("2")) {
            VideoDetailsActivity.start(NewMyDynamicActivity.this, momentData, false);
        } else {
            Intent intent = DynamicDetailActivity.createIntent(NewMyDynamicActivity.this, momentData);
            startActivity(intent);
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Captured now, so the delete below uses this moment's id even if positions shift while
        // the dialog is open.
        final MomentData moment = (MomentData) adapter.getData().get(position);

        // Only the delete child id is acted on here; clicks on the other registered child ids pass
        // through with no effect.
        if (view.getId() == R.id.tvDynamicDelete) {
            com.zy.gamlib.base.view.BaseXpopup baseXpopup = new com.zy.gamlib.base.view.BaseXpopup(NewMyDynamicActivity.this);
            baseXpopup.setContent("是否删除该动态？");
            baseXpopup.setCancelText("取消");
            baseXpopup.setConfirmText("确认");
            baseXpopup.setOnBtnClickListener(new com.zy.gamlib.base.view.BaseXpopup.ClickListener() {
                @Override
                public void onConfirm() {
                    if (adapter.getData().size() > 0) {
                        // Position is checked again at confirm time because the list may have
                        // shrunk since the dialog opened.
                        if (position < adapter.getData().size()) {
                            // The row is removed locally before the server delete is requested, so
                            // the list updates at once whatever the request's outcome.
                            adapter.getData().remove(position);
                            adapter.notifyDataSetChanged();
                            presenter.deleteMoment(NewMyDynamicActivity.this, moment.getMomentId());
                        }
                    }
                }

                @Override
                public void cancel() {

                }
            });
            new XPopup.Builder(NewMyDynamicActivity.this)
                    .navigationBarColor(com.zy.gamlib.R.color.black)
                    .asCustom(baseXpopup)
                    .show();
        }
    }


    private void showImageViewer(View view, int position, String baseMomentType, List images, MomentData moment) {
        // Returns without showing anything when momentStatus equals this status text.
        if (moment.getMomentStatus().equals("审核不通过")) return;
        MyImageViewerPopupView imageViewerPopupView = new CustomImageViewerPopup(context);
        if (imageUrls != null) {
            imageUrls.clear();
            // Every element of images must be an ImageBean, or the cast throws ClassCastException.
            for (Object o : images) {
                ImageBean imageBean = (ImageBean) o;
                imageUrls.add(imageBean.getUrl());
            }
        }
        imageViewerPopupView.setImageUrls(imageUrls);
        // The view must be an ImageView. position tells the popup which image to open first and
        // which source view to animate from.
        imageViewerPopupView.setSrcView((ImageView) view, position);
        imageViewerPopupView.setImageLoader(new ImageLoaderHelper());
        imageViewerPopupView.isShowSaveButton(false);
        imageViewerPopupView.isShowIndicator(false);
        new XPopup.Builder(context)
                .navigationBarColor(com.zy.gamlib.R.color.black)
                .asCustom(imageViewerPopupView)
                .show();
    }


    public final void initScrollListener() {
        // 滚动监听
        AutoPlayManager autoPlayManager = new AutoPlayManager(60, AutoPlayManager.defaultPriority);
        binding.dynamicRv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Checks for a video to play are left to AutoPlayManager once scrolling
                    // settles.
                    autoPlayManager.scheduleCheck(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the first scroll event starts the visible video directly
                if (!loadingMore) {
                    autoPlayVisibleVideo();
                    loadingMore = true;
                } else {
                    // Every event after the first takes this branch, since nothing here clears the
                    // flag.
                    autoPlayManager.releaseIfHidden();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void autoPlayVisibleVideo() {
        // When set, the layout manager is the LinearLayoutManager from initAdapter, which makes
        // the casts below valid.
        if (binding.dynamicRv.getLayoutManager() == null) {
            return;
        }
        int first = ((LinearLayoutManager) binding.dynamicRv.getLayoutManager()).findFirstVisibleItemPosition();
        int last = ((LinearLayoutManager) binding.dynamicRv.getLayoutManager()).findLastVisibleItemPosition();
        for (int i = first; i <= last; i++) {
            // With an empty list, both positions are -1 (NO_POSITION), so the single pass is
            // skipped here.
            if (i < 0) {
                continue;
            }
            View childView = binding.dynamicRv.getLayoutManager().findViewByPosition(i);
            if (null != childView && null != childView.findViewById(R.id.video_player)) {
                EmptyControlTxVideo emptyControlTxVideo = childView.findViewById(R.id.video_player);
                Rect rect = new Rect();
                Rect rect1 = new Rect();
                emptyControlTxVideo.getLocalVisibleRect(rect);
                emptyControlTxVideo.getGlobalVisibleRect(rect1);
                // A bottom edge above 0 counts as on screen. The first qualifying video in
                // top-to-bottom order is replayed and the method returns, so at most one video is
                // started per call.
                if (rect1.bottom > 0) {
                    emptyControlTxVideo.replay();
                    return;
                }
            }
        }
    }

    public void onPublishClick() {
        if (!LoginChecker.checkLogin(this)) return;
        // SPUtils returns false for a missing key, so the guide shows on the first publish
        // attempt.
        if (!SPUtils.getInstance().getBoolean("sp_first_release_dynamic")) {
            showGuideDialog();
            return;
        }
        openPublish();
    }

    public void showGuideDialog() {
        DynamicGuideDialog dialog = new DynamicGuideDialog(this);
        dialog.setOnCallback(() -> openPublish());
        new XPopup.Builder(this).asCustom(dialog).show();
        // The flag is stored as soon as the guide is shown, so the guide appears only once even if
        // it is closed without the callback firing.
        SPUtils.getInstance().put("sp_first_release_dynamic", true);
    }

    public void openPublish() {
        // Request code 101 ties the result to the reload in onActivityResult.
        DynamicPublishActivity.startForResult(this, 101);
    }

    @Override
    public void showDynamicCheck(CheckDynamicResponse checkDynamicResponse) {
        // The refresh indicator is stopped for every response, including one with no moment list.
        binding.smartRefreshLayout.finishRefresh();
        userBase = checkDynamicResponse.getUserBase();
        // With a null list, only the refresh stop and the userBase update happen; the adapter is
        // left untouched.
        if (null != checkDynamicResponse.getMomentList()) {
            if (1 == page && !checkDynamicResponse.getMomentList().isEmpty()) {
                adapter.setList(checkDynamicResponse.getMomentList());
            } else if (1 == page && checkDynamicResponse.getMomentList().isEmpty()) {
                // An empty first page shows the empty layout without replacing the current list
                // here.
                adapter.setEmptyView(R.layout.item_dynamic_null);
            } else {
                if (!checkDynamicResponse.getMomentList().isEmpty()) {
                    adapter.addData(checkDynamicResponse.getMomentList());
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    // A later page that comes back empty (for example page 3) ends load-more with
                    // the flag true, so no further pages are requested by scrolling.
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }
        }
    }
}
