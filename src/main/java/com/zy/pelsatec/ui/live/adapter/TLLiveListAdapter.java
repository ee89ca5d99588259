/*
 * Shows a list of live rooms with load-more paging, and each row is drawn by one of three
 * providers chosen by getItemType. Rows with banners use the banner provider, rows with a cover
 * use the room card, and rows with neither use an empty placeholder. The constructor registers the
 * providers and the cityTv child click. Each provider's getItemViewType must match the numbers
 * returned by getItemType. The room card loads its label image asynchronously and uses a view tag
 * to ignore results that arrive after the view was rebound.
 */
package com.zy.pelsatec.ui.live.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.App;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.pelsatec.widgets.BannerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 描述：直播间列表适配器
 */
public class TLLiveListAdapter extends BaseProviderMultiAdapter<LiveRoomResponse.LiveRooms> implements LoadMoreModule {


    /**
     * Registers one provider for each type getItemType can return (0, 1, 2). Taps on cityTv are
     * routed to the adapter's child click listener.
     */
    public TLLiveListAdapter() {
        addItemProvider(new LiveRoomItemProvider());
        addItemProvider(new BannerItemProvider());
        addItemProvider(new EmptyItemProvider());
        addChildClickViewIds(R.id.cityTv);
    }

    /**
     * The empty check must run first. Null banners with an empty cover give 2. A non-null banner
     * list gives 1 whatever the cover is, even when the list is empty. Null banners with a cover
     * set give 0.
     */
    @Override
    public int getItemType(@NonNull List<? extends LiveRoomResponse.LiveRooms> data, int position) {
        if (data.get(position).getAppBannerList() == null && TextUtils.isEmpty(data.get(position).getLiveCoverUrl())) {
            return 2;
        }
        if (data.get(position).getAppBannerList() != null) {
            return 1;
        } else {
            return 0;
        }

    }

    /**
     * Only delegates to the LoadMoreModule default, which returns the module that handles paging
     * for this list.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }


    public class LiveRoomItemProvider extends BaseItemProvider<LiveRoomResponse.LiveRooms> {
        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_live_room_tl;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, LiveRoomResponse.LiveRooms item) {
            // Location goes into cityTv, the view registered for child clicks in the constructor.
            helper.setText(R.id.nameTv, item.getLiveName())
                    .setText(R.id.

                            cityTv, item.getLocation())
            ;
            ImageLoader2.loadRoundedCorners(getContext(), item.getLiveCoverUrl(), ((ImageView) helper.getView(R.id.coverIv)), 8);
            // An empty hot value and "0" both display as 0.
            if (!TextUtils.isEmpty(item.getHot()) && !(item.getHot().equals("0"))) {
                helper.setText(R.id.numberTv, item.getHot());
            } else {
                helper.setText(R.id.numberTv, "0");
            }

            ImageView labelView = helper.getView(R.id.ivLabel);
            final String labelUrl = item.getLabelImgUrl();
            // Tags the view with the URL being requested so the async callback below can tell
            // whether the view has since been rebound to another row.
            labelView.setTag(R.id.ivLabel, labelUrl);
            // The follow badge shows only for rooms with likeState 1 and no label image, so the
            // badge and the label never appear together.
            helper.setVisible(R.id.tvFollow, item.getLikeState() == 1 && TextUtils.isEmpty(item.getLabelImgUrl()));
            if (!TextUtils.isEmpty(item.getLabelImgUrl())) {
                Glide.with(getContext()).load(item.getLabelImgUrl()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Drops the drawable when the tag no longer matches this request's URL,
                        // which happens when a recycled view was rebound before the image arrived.
                        if (!labelUrl.equals(labelView.getTag(R.id.ivLabel))) {
                            return;
                        }
                        int width1 = resource.getIntrinsicWidth();
                        int height2 = resource.getIntrinsicHeight();
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) labelView.getLayoutParams();
                        // The intrinsic size divided by three is treated as dp, so a 90x48
                        // drawable becomes 30dp wide and 16dp high before conversion to pixels.
                        // The integer division truncates, so 100/3 gives 33.
                        layoutParams.height = AutoSizeUtils.dp2px(App.getApplicationInstance(), (height2 / 3));
                        layoutParams.width = AutoSizeUtils.dp2px(App.getApplicationInstance(), (width1 / 3));
                        labelView.setLayoutParams(layoutParams);
                        labelView.setBackground(resource);
                    }
                });
                // The label view is shown now, and its image is applied later by the callback.
                helper.setGone(R.id.ivLabel, false);
            } else {
                helper.setGone(R.id.ivLabel, true);
            }

            // The PK marker shows only for rooms where isPKing is true.
            if (item.isPKing()) {
                helper.setGone(R.id.ivPk, false);
            } else {
                helper.setGone(R.id.ivPk, true);
            }
        }
    }


    public class BannerItemProvider extends BaseItemProvider<LiveRoomResponse.LiveRooms> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_banner_view;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, LiveRoomResponse.LiveRooms item) {
            // Passes this row's banner list to the BannerView again on every bind.
            BannerView bannerView = helper.getView(R.id.bannerView);
            bannerView.setData(item.getAppBannerList());
        }
    }

    public class EmptyItemProvider extends BaseItemProvider<LiveRoomResponse.LiveRooms> {

        @Override
        public int getItemViewType() {
            return 2;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_emoji;
        }

        /**
         * Placeholder row for items with neither banners nor a cover, so there is nothing to bind.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, LiveRoomResponse.LiveRooms item) {

        }
    }


}
