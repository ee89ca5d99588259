/*
 * Fills one live-room list row per LiveRooms entry: name, location, rounded cover, level badge,
 * heat count, an optional label image, a follow marker and a PK or link badge. Taps on the city
 * text are reported as child clicks, and the adapter implements the quick-adapter load-more module
 * for paging. The label image loads asynchronously, so the row's URL is stored as a keyed view tag
 * and checked when the image arrives, so a recycled row does not get another room's label.
 */
package live.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuicore.view.AnchorLiveMsgView;
import com.zy.pelsatec.feature.live.R;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse.LiveRooms;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.ktx.ImageUrlKt;

import org.jetbrains.annotations.NotNull;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 直播间列表适配器
 */
public class LiveRoomAdapter extends BaseQuickAdapter<LiveRooms, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    public LiveRoomAdapter() {
        super(R.layout.item_live_room);
        addChildClickViewIds(R.id.cityTv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveRooms liveRooms) {
        helper.setText(R.id.nameTv, liveRooms.getLiveName()).
                setText(R.id.cityTv, TextUtils.isEmpty(liveRooms.getLocation()) ? "" : liveRooms.getLocation());
        GlideImageLoader.loadCenterCroppedRounded(getContext(), ImageUrlKt.resizeUrl160(liveRooms.getLiveCoverUrl()), helper.getView(R.id.coverIv), getContext().getResources().getInteger(R.integer.live_item_corner));

        AnchorLiveMsgView liveMsgView = helper.getViewOrNull(R.id.levelTv);
        if (liveMsgView != null) {
            liveMsgView.setLevel(liveRooms.getExpLevel());
        }
        // Null, empty or "0" heat all display "0"; any other value, e.g. "1532", is shown as
        // given.
        if (TextUtils.isEmpty(liveRooms.getHot()) || liveRooms.getHot().equals("0")) {
            helper.setText(R.id.numberTv, "0");
        } else
            helper.setText(R.id.numberTv, liveRooms.getHot() + "");

        int viewId = R.id.ivLabel;
        int viewId2 = R.id.ivPk;
        ImageView imageView = helper.getView(viewId);
        final String labelUrl = liveRooms.getLabelImgUrl();
        // The tag is stored under the view id as its key, and the image callback reads it back
        // with the same key.
        imageView.setTag(viewId, labelUrl);

        // The follow marker needs like state 1 and no label URL, and the label view is hidden when
        // there is no URL, so the two never show together.
        helper.setVisible(R.id.tvFollow, liveRooms.getLikeState() == 1 && TextUtils.isEmpty(liveRooms.getLabelImgUrl()));

        if (!TextUtils.isEmpty(liveRooms.getLabelImgUrl())) {
            Glide.with(getContext()).load(liveRooms.getLabelImgUrl()).into(new SimpleTarget<Drawable>() {

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // If the row was rebound to a different room before the download finished, the
                    // tag holds another URL and this drawable is dropped.
                    if (!labelUrl.equals(imageView.getTag(viewId))) {
                        return;
                    }
                    int imgWidth = resource.getIntrinsicWidth();
                    int imgHeight = resource.getIntrinsicHeight();

                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                    // The intrinsic pixel size is divided by 3 with integer division and then
                    // converted as dp, e.g. a 90x48 image becomes 30x16 dp.
                    params.height = AutoSizeUtils.dp2px(BaseApplication.getApplication(), imgHeight / 3);
                    params.width = AutoSizeUtils.dp2px(BaseApplication.getApplication(), imgWidth / 3);
                    imageView.setLayoutParams(params);
                    imageView.setBackground(resource);
                }
            });
            helper.setGone(viewId, false);
        } else {
            helper.setGone(viewId, true);
        }

        // PK is checked first, so a room that is both in PK and linked shows only the PK icon.
        if (liveRooms.isPKing()) {
            helper.setGone(viewId2, false).setImageResource(viewId2, R.mipmap.zentetec_ic_live_pk_icon);
        } else if (liveRooms.isLink()) {
            helper.setGone(viewId2, false).setImageResource(viewId2, R.mipmap.zentetec_ic_live_link);
        } else {
            helper.setGone(viewId2, true);
        }
    }

    @Override
    public com.chad.library.adapter.base.module.BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return com.chad.library.adapter.base.module.LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }
}
