/*
 * Binds live-room entries to one of three row layouts chosen per item by getItemType: room cards,
 * a banner row, and an emoji row whose binder sets nothing. The integers getItemType returns (0,
 * 1, 2) must match what each provider reports from getItemViewType. Room cards load the cover and
 * an optional label image through Glide, and a view tag guards the asynchronous label callback so
 * a recycled row does not show another item's image.
 */
package live.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.live.R;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.widgets.BannerView;
import com.zy.gamlib.base.BaseApplication;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LiveRoomAdapter2 extends BaseProviderMultiAdapter<LiveRoomResponse.LiveRooms> implements LoadMoreModule
{
    public LiveRoomAdapter2() {
        addItemProvider(new RoomProvider());
        addItemProvider(new BannerProvider());
        addItemProvider(new EmojiProvider());
        // Registering cityTv lets a child-click listener set on this adapter receive taps on the
        // location text.
        addChildClickViewIds(R.id.cityTv);
    }
    public class RoomProvider extends BaseItemProvider<LiveRoomResponse.LiveRooms> {
        @Override
        public int getItemViewType() {
            // Must match the 0 that getItemType returns for items with a null banner list and a
            // non-empty cover URL.
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_live_room_tl;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void convert(@NonNull BaseViewHolder helper, LiveRoomResponse.LiveRooms item) {
            helper.setText(R.id.nameTv, item.getLiveName())
                  .setText(R.id.cityTv, item.getLocation());
            GlideImageLoader.loadCenterCroppedRounded(getContext(), item.getLiveCoverUrl(), helper.getView(R.id.coverIv), 8);
            //热度值
            if (!TextUtils.isEmpty(item.getHot()) && !item.getHot().equals("0")) {
                helper.setText(R.id.numberTv, item.getHot());
            }else {
                helper.setText(R.id.numberTv,"0");
            }
            //标签
            ImageView labelIv = helper.getView(R.id.ivLabel);
            final String labelUrl = item.getLabelImgUrl();
            // The label URL is stored on the view under its own id as key, so the Glide callback
            // can tell whether this view has since been rebound; an empty URL leaves a tag that no
            // pending callback's URL equals.
            labelIv.setTag(R.id.ivLabel, labelUrl);
            // The follow marker shows only for rooms with likeState 1 that have no label image, so
            // the two never appear together.
            helper.setVisible(R.id.tvFollow, item.getLikeState() == 1 && TextUtils.isEmpty(item.getLabelImgUrl()));
            //标签
            if(!TextUtils.isEmpty(item.getLabelImgUrl())){
                SimpleTarget target = new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // A late result for a view now bound to another item is ignored, keeping
                        // the newer item's label.
                        if (!labelUrl.equals(labelIv.getTag(R.id.ivLabel))) {
                            return;
                        }
                        int w = resource.getIntrinsicWidth();
                        int h = resource.getIntrinsicHeight();
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)(labelIv.getLayoutParams());
                        // Intrinsic size is divided by three with integer division and treated as
                        // dp, then converted to pixels; e.g. a 100 by 40 drawable becomes 33 by 13
                        // dp.
                        int h1 = AutoSizeUtils.dp2px(BaseApplication.getApplication(), h / 3);
                        int w1 = AutoSizeUtils.dp2px(BaseApplication.getApplication(), w / 3);
                        layoutParams.height = h1;
                        layoutParams.width = w1;
                        labelIv.setLayoutParams(layoutParams);
                        labelIv.setBackground(resource);
                    }
                };
                Glide.with(getContext()).load(item.getLabelImgUrl()).into(target);
                helper.setGone(R.id.ivLabel,false);
            }else {
                helper.setGone(R.id.ivLabel,true);
            }
            if (item.isPKing()) {
                helper.setGone(R.id.ivPk,false);
            }else {
                helper.setGone(R.id.ivPk,true);
            }
        }
    }
    public class BannerProvider extends BaseItemProvider<LiveRoomResponse.LiveRooms> {
        @Override
        public int getItemViewType() {
            // Must match the 1 that getItemType returns for any item with a non-null banner list.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return com.zy.pelsatec.general.business.R.layout.item_banner_view;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void convert(@NonNull BaseViewHolder helper, LiveRoomResponse.LiveRooms item) {
            BannerView bannerView =(BannerView) helper.getView(R.id.bannerView);
            // The item's whole banner list goes to the banner view; its room fields are not used
            // by this row.
            bannerView.setData(item.getAppBannerList());
        }
    }
    public class EmojiProvider extends BaseItemProvider<LiveRoomResponse.LiveRooms> {
        @Override
        public int getItemViewType() {
            return 2;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_emoji;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void convert(@NonNull BaseViewHolder helper, LiveRoomResponse.LiveRooms item) {

        }
    }
    @Override
    public int getItemType(@NonNull List<? extends LiveRoomResponse.LiveRooms> data, int position) {
        // Checked first: an item with neither a banner list nor a cover URL is an emoji row; a
        // null cover URL counts as empty.
        if (data.get(position).getAppBannerList() == null && TextUtils.isEmpty(data.get(position).getLiveCoverUrl())){
            return 2;
        }
        // Any non-null banner list, even an empty one, makes a banner row; a null banner list with
        // a cover URL falls through to a room card.
        if (data.get(position).getAppBannerList() != null ) {
            return 1;
        }
        return 0;
    }
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Delegates to the interface's default implementation.
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

}
