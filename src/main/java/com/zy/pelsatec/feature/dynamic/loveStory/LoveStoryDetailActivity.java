/*
 * Shows one love story and its paged blessing list. Loads for the story and for blessing page 1
 * start in onCreate, and the LoveStoryDetailView callbacks showStoryList and showMoreStories
 * render them into a non-looping image banner, two avatars, the content, a cp status label and the
 * blessing list. The story id arrives as the "storyId" intent extra, which both newIntent and the
 * ARouter path use, and it must be read before those first loads. pageNum is shared by the
 * load-more listener, the post-blessing reload and showMoreStories, so its value decides whether a
 * response replaces the list or extends it.
 */
package com.zy.pelsatec.feature.dynamic.loveStory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.pelsatec.dialogs.CustomImageViewerPopup;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.databinding.ActivityLoveStoryDetailBinding;
import com.zy.pelsatec.helper.ImageLoaderHelper;
import com.zy.pelsatec.model.responseBean.LoveStoryResponse;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.widgets.MyImageViewerPopupView;
import com.zy.gamlib.base.BaseActivity;

import moment.DynamicBannerItem;

import app.story.BlessingAdapter;
import app.story.LoveStoryDetailPresenter;
import app.story.LoveStoryDetailView;

import java.util.ArrayList;
import java.util.List;

import app.like.DynamicBannerAdapter;
import callbacks.PageChangeListener;
import callback.PopupSelectListener;
import com.youth.banner.transformer.AlphaPageTransformer;
import analytics.EventTracker;
import org.greenrobot.eventbus.EventBus;
import event.EventMessage;

@Route(path = "/dynamic/loveStoryDetail")
public class LoveStoryDetailActivity
        extends BaseActivity<ActivityLoveStoryDetailBinding, LoveStoryDetailPresenter>
        implements LoveStoryDetailView {
    /**
     * Read from the intent in onCreate and passed unchanged to every presenter call; it is null if
     * the extra is absent.
     */
    public String storyId;

    public BlessingAdapter blessingAdapter;
    /**
     * Blessing page to request: 1 means the response replaces the list, and higher values append.
     * It is pre-incremented by load-more and reset to 1 after a blessing is sent.
     */
    public int pageNum = 1;


    /**
     * Attaches this view to the presenter, creating the presenter only when the field is still
     * null.
     */
    @Override
    public void beforeCreate() {
        if (null == presenter)
            presenter = new LoveStoryDetailPresenter();
        presenter.attachView(this);
    }

    @Override
    public void showStoryAdded() {
        ToastUtil.toastShortMessage("祝福已送出~");
        // Event code 80 is the one LoveStoryFragment answers by reloading its first page, so the
        // story lists refresh too.
        EventBus.getDefault().post(new EventMessage(80));
        // Resetting to 1 makes showMoreStories treat the reload as a first page and replace the
        // list, so the new blessing appears with the rest rather than being appended.
        pageNum = 1;
        presenter.loadStoryPage(this, storyId, pageNum);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        ImmersionBar.with(this)
                .keyboardEnable(true) //解决软键盘与底部输入框冲突问题
                .statusBarDarkFont(false) // 状态栏图标为浅色
                .fitsSystemWindows(false) // 不使用系统栏占位
                .transparentStatusBar().init();

        // The status bar is transparent and not fitted, so statusBarView serves as the spacer that
        // keeps content clear of it.
        ImmersionBar.setStatusBarView(this, binding.statusBarView);

        // Must be read before the loads below, which all pass storyId.
        storyId = getIntent().getStringExtra("storyId");

        // The adapter must exist before any blessing page is rendered into it.
        initRecycler();
        presenter.loadStory(LoveStoryDetailActivity.this, storyId);
        presenter.loadStoryPage(LoveStoryDetailActivity.this, storyId, pageNum);


        // Posted so it runs after the current layout pass, when the app bar's CoordinatorLayout
        // behavior is available to read.
        binding.appbarLayout.post(this::setUpAppBarDragCallback);
        // Both ids are handled in onClick.
        setUpClickEvent(new int[]{R.id.back_iv, R.id.send_blessing_btn});

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("activityId", storyId);
        // Analytics event tagged with the story id.
        EventTracker.trackEventWithParams("lovestory_detail_page", map);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_love_story_detail;
    }

    /**
     * Builds an intent with the same "storyId" key that onCreate reads.
     */
    public static Intent newIntent(Context context, String storyId) {
        Intent intent = new Intent(context, LoveStoryDetailActivity.class);
        intent.putExtra("storyId", storyId);

        return intent;
    }


    /**
     * Renders the story header. The cpStatus values 1 to 4 each select a label, and any other
     * value leaves the label's previous text unchanged.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showStoryList(LoveStoryResponse loveStoryResponse) {
        // The author never sees the button. The isBless branch below only runs for other users,
        // so it cannot make the button visible again for the author.
        if (loveStoryResponse.getTelraRel().getFromUserId().equals(UserInfo.getInstance().getUserId())) {
            binding.sendBlessingBtn.setVisibility(View.GONE);
        } else if (loveStoryResponse.isBless()) {
            binding.sendBlessingBtn.setVisibility(View.GONE);
        } else
            binding.sendBlessingBtn.setVisibility(View.VISIBLE);

        setupBanner(loveStoryResponse.getTelraRel());

        GlideImageLoader.loadCircle(this, binding.fromHeadIv, loveStoryResponse.getTelraRel().getFromUserHeadImg());
        GlideImageLoader.loadCircle(this, binding.toHeadIv, loveStoryResponse.getTelraRel().getToUserHeadImg());

        binding.contentTv.setText(loveStoryResponse.getTelraRel().getContent());

        if (loveStoryResponse.getTelraRel().getCpStatus() == 1) {
            binding.cpStatusTv.setText("我们恋爱了");
        } else if (loveStoryResponse.getTelraRel().getCpStatus() == 2) {
            binding.cpStatusTv.setText("我们奔现了");
        } else if (loveStoryResponse.getTelraRel().getCpStatus() == 3) {
            binding.cpStatusTv.setText("我们订婚了");
        } else if (loveStoryResponse.getTelraRel().getCpStatus() == 4) {
            binding.cpStatusTv.setText("我们结婚了");
        }

    }

    /**
     * Builds the banner items and a parallel URL list from the same images in one pass, so banner
     * position i and imageUrls index i always refer to the same picture. A null story leaves the
     * banner untouched.
     */
    @SuppressLint("SetTextI18n")
    public void setupBanner(
            LoveStoryResponse.LoveStory telraRel) {
        if (null == telraRel) return;

        List<DynamicBannerItem> list = new ArrayList<>();
        List<String> imageUrls = new ArrayList<>();

        for (String item : telraRel.getLoveImages()) {
            list.add(new DynamicBannerItem(item));
            imageUrls.add(item);
        }

        // For 3 images the counter reads "1/3". onPageSelected rewrites it as position + 1, so
        // position 2 shows "3/3". With no images it reads "1/0".
        binding.imageIndexTv.setText("1/" + imageUrls.size());

        DynamicBannerAdapter adapter = new DynamicBannerAdapter(list);
        binding.banner.setAdapter(adapter);
        binding.banner.isAutoLoop(false);
        binding.banner.setPageTransformer(new AlphaPageTransformer());
        // Keeps up to five pages on each side of the current one alive, so swiping back and forth
        // does not rebind them.
        binding.banner.getViewPager2().setOffscreenPageLimit(5);
        binding.banner.setIndicator(new CircleIndicator(this));
        // Ties the banner's start and stop to this activity's lifecycle.
        binding.banner.addBannerLifecycleObserver(this);
        binding.banner.addOnPageChangeListener(new com.youth.banner.listener.OnPageChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                binding.imageIndexTv.setText((position + 1) + "/" + imageUrls.size());
            }
        });

        binding.banner.setOnBannerListener((data, position) -> {
            // The listener gives no view, so the tapped page is the one the pager currently shows.
            View view = ((androidx.recyclerview.widget.RecyclerView) binding.banner.getViewPager2().getChildAt(0)).getLayoutManager().findViewByPosition(binding.banner.getCurrentItem());

            // The preview animates from that page's image view. position is the banner index, so
            // it lines up with imageUrls.
            showImagePreview(imageUrls, data, position, view);


        });
    }

    /**
     * Opens a full-screen viewer over all banner URLs, starting at position, with no save button
     * and no indicator. The selection callback ignores index and always restores the tapped page's
     * image as the source view, so the close animation targets that image whatever page the viewer
     * shows.
     */
    private void showImagePreview(List<String> imageUrls, Object data, int position, View view) {
        MyImageViewerPopupView imageViewerPopupView = new CustomImageViewerPopup(LoveStoryDetailActivity.this);
        imageViewerPopupView.setImageList(imageUrls);
        imageViewerPopupView.setSrcView((ImageView) view.findViewById(R.id.image), position);
        imageViewerPopupView.setImageLoader(new ImageLoaderHelper());
        imageViewerPopupView.setShowSaveButton(false);
        imageViewerPopupView.setShowIndicator(false);
        imageViewerPopupView.setPopupSelectListener(new PopupSelectListener() {
            @Override
            public void onPopupItemSelected(BasePopupView popupView, int index) {
                ((MyImageViewerPopupView) popupView).updateSrcView((ImageView) view.findViewById(R.id.image));
            }
        });

        // Gives the navigation bar a black background while the viewer is open.
        new XPopup.Builder(LoveStoryDetailActivity.this)
                .navigationBarColor(com.zy.gamlib.R.color.black)
                .asCustom(imageViewerPopupView).show();
    }

    /**
     * Sets up a vertical blessing list. Load-more pre-increments pageNum, so the request asks for
     * the next page, and showMoreStories then sees pageNum > 1 and appends.
     */
    public void initRecycler() {
        blessingAdapter = new BlessingAdapter();
        binding.blessingRcv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.blessingRcv.setAdapter(blessingAdapter);
        binding.blessingRcv.setItemViewCacheSize(6);
        blessingAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadStoryPage(LoveStoryDetailActivity.this, storyId, ++pageNum);

            }
        });
    }

    /**
     * On page 1, a null or empty list installs the empty view and clears the data. Otherwise the
     * list is replaced, and a page of under 10 items ends load-more: 7 items end it, while exactly
     * 10 leave it open for page 2. On later pages, an empty result ends load-more and any other
     * result is appended.
     */
    @Override
    public void showMoreStories(LoveStoryResponse loveStoryResponse) {
        if (pageNum == 1) {
            if (loveStoryResponse == null || loveStoryResponse.getBlessList() == null || loveStoryResponse.getBlessList().isEmpty()) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_empty_search, null);
                ImageView ivEmpty = view.findViewById(R.id.iv_null);
                ivEmpty.setImageResource(R.mipmap.zentetec_ic_blessing_empty);

                blessingAdapter.setEmptyView(view);
                // Clearing the items lets the empty view show instead of stale blessings.
                blessingAdapter.setList(null);
            } else {
                blessingAdapter.setList(loveStoryResponse.getBlessList());
                // loadMoreEnd(true) also hides the end-of-list footer.
                if (loveStoryResponse.getBlessList().size() < 10)
                    blessingAdapter.getLoadMoreModule().loadMoreEnd(true);
                else blessingAdapter.getLoadMoreModule().loadMoreComplete();

            }

        } else {
            if (loveStoryResponse.getBlessList().isEmpty()) {
                blessingAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                blessingAdapter.addData(loveStoryResponse.getBlessList());
                blessingAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }


    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.back_iv) {
            finish();

        } else if (id == R.id.send_blessing_btn) {
            // Success is reported through showStoryAdded.
            presenter.addStory(this, storyId);
        }
    }

    /**
     * Installs a drag callback that always returns true, so the app bar can be dragged directly
     * whatever the behavior would otherwise decide. If no AppBarLayout.Behavior is attached,
     * nothing is set.
     */
    private void setUpAppBarDragCallback() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appbarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();

        // 设置 AppBarLayout 拖动事件监听器
        if (behavior != null) {
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    // 返回 true 表示允许拖动 AppBarLayout
                    return true;
                }
            });
        }
    }
}
