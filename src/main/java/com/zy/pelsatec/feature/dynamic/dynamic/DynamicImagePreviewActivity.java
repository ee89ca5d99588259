package com.zy.pelsatec.feature.dynamic.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.UserBase;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.feature.dynamic.databinding.ActivityDynamicImagePreviewBinding;
import com.zy.pelsatec.feature.dynamic.databinding.ItemUserPhotoPreviewBinding;
import com.zy.pelsatec.model.responseBean.CheckDynamicResponse;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.BaseActivity;

import java.util.List;

import app.moment.DynamicListPresenter;
import app.moment.DynamicListView;
import helper.ChatJumpUtils;

/**
 * The page reached by dragging past the last picture of a moment's image viewer: the author's bar
 * (avatar, name, follow, message) over a grid of the author's moments, paged from the server; a
 * tile opens its moment.
 */
@Route(path = "/dynamic/imagePreview")
public class DynamicImagePreviewActivity extends BaseActivity<ActivityDynamicImagePreviewBinding, DynamicListPresenter>
        implements DynamicListView {

    /**
     * The moment whose pictures were being viewed; its author is the one shown here.
     */
    public MomentData momentData;
    public String userId;
    public BaseQuickAdapter<MomentData, BaseViewHolder> adapter;

    public static void start(Context context, MomentData momentData) {
        if (context == null || momentData == null) return;
        Intent intent = new Intent(context, DynamicImagePreviewActivity.class);
        intent.putExtra("momentData", momentData);
        context.startActivity(intent);
    }

    @Override
    public void beforeCreate() {
        if (presenter == null) {
            presenter = new DynamicListPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_image_preview;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).fitsSystemWindows(false).init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        momentData = (MomentData) getIntent().getSerializableExtra("momentData");
        if (momentData == null || TextUtils.isEmpty(momentData.getUserId())) {
            finish();
            return;
        }
        userId = momentData.getUserId();

        ViewGroup.LayoutParams params = binding.space.getLayoutParams();
        params.height = BarUtils.getStatusBarHeight();
        binding.space.setLayoutParams(params);

        UserBase user = momentData.getUserBase();
        if (user != null) {
            GlideImageLoader.loadCircle(this, binding.ivHead, user.getHeadImgUrl());
            binding.tvName.setText(user.getNickName());
        }
        boolean self = TextUtils.equals(userId, UserInfo.getInstance().getUserId());
        binding.tvFollow.setVisibility(self || (user != null && user.isMyLike()) ? View.GONE : View.VISIBLE);
        binding.tvMessage.setVisibility(self ? View.GONE : View.VISIBLE);

        binding.ivClose.setOnClickListener(v -> finish());
        binding.ivHead.setOnClickListener(v -> ChatJumpUtils.openUserInfo(this, userId));
        binding.tvName.setOnClickListener(v -> ChatJumpUtils.openUserInfo(this, userId));
        binding.tvFollow.setOnClickListener(v -> presenter.addLike(this, userId));
        binding.tvMessage.setOnClickListener(v ->
                ChatJumpUtils.openChat(this, userId, user != null ? user.getNickName() : ""));

        adapter = new MomentTileAdapter();
        binding.rcvDynamic.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rcvDynamic.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> openMoment(adapter.getItem(position)));
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> presenter.loadMoments(this, userId));
        presenter.loadMoments(this, userId);
    }

    private void openMoment(MomentData moment) {
        if (!TextUtils.isEmpty(moment.getVideoUrl())) {
            RouteNavigator.DynamicRoutes.openVideoDetail(this, moment);
        } else {
            RouteNavigator.DynamicRoutes.openMomentDetailById(this, moment.getMomentId(), moment.getUserId());
        }
    }

    @Override
    public void showMoments(boolean isFirstPage, CheckDynamicResponse data) {
        List<MomentData> list = data.getMomentList();
        if (isFirstPage) {
            adapter.setList(list);
        } else if (list != null) {
            adapter.addData(list);
        }
        // Pages are 20 long; a shorter one is the last.
        if (list == null || list.size() < 20) {
            adapter.getLoadMoreModule().loadMoreEnd(isFirstPage);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onLikeResult(String message) {
        binding.tvFollow.setVisibility(View.GONE);
        if (momentData.getUserBase() != null) momentData.getUserBase().setMyLike(true);
    }

    /**
     * One tile per moment: its video cover with the play mark, or its first picture.
     */
    public static class MomentTileAdapter extends BaseQuickAdapter<MomentData, BaseViewHolder> implements LoadMoreModule {
        public MomentTileAdapter() {
            super(R.layout.item_user_photo_preview);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, MomentData item) {
            ItemUserPhotoPreviewBinding itemBinding = ItemUserPhotoPreviewBinding.bind(holder.itemView);
            boolean video = !TextUtils.isEmpty(item.getVideoUrl());
            itemBinding.play.setVisibility(video ? View.VISIBLE : View.GONE);
            String url = video ? item.getVideoCoverUrl() : firstPhoto(item);
            GlideImageLoader.loadImage(getContext(), url, itemBinding.ivImg, 4);
        }

        private static String firstPhoto(MomentData item) {
            List<ImageBean> photos = item.getNewPhotos();
            return photos.isEmpty() ? "" : photos.get(0).getUrl();
        }
    }
}
