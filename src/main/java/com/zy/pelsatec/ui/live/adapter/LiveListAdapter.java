/*
 * Binds the paged grid of live rooms with name, city, rounded cover, anchor level, hot count, an
 * optional remote label image, a follow badge and a PK or link icon. The label image is loaded
 * through a Glide target that is stored in the label view's tag. A rebind clears that target
 * first, so a load started for an earlier item cannot paint onto the recycled view. When the load
 * arrives, the view is sized from the drawable's own dimensions.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuicore.view.AnchorLiveMsgView;
import com.zy.pelsatec.App;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.gamlib.base.ktx.ImageUrlKt;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LiveListAdapter extends BaseQuickAdapter<LiveRoomResponse.LiveRooms, BaseViewHolder> implements LoadMoreModule {
    public LiveListAdapter() {
        super(R.layout.item_live_room);
        // The city text is a separate click target from the row itself.
        addChildClickViewIds(R.id.cityTv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveRoomResponse.LiveRooms liveRooms) {
        holder.setText(R.id.nameTv ,liveRooms.getLiveName())
                .setText(R.id.cityTv ,TextUtils.isEmpty(liveRooms.getLocation())?"":liveRooms.getLocation());
        // The cover URL gets the 160 size suffix appended. The corner radius comes from the
        // live_item_corner integer resource.
        ImageLoader2.loadRoundedCorners(getContext(), ImageUrlKt.appendSize160(liveRooms.getLiveCoverUrl()), (ImageView) holder.getView(R.id.coverIv) ,getContext().getResources().getInteger(R.integer.live_item_corner));
        // levelTv is looked up with getViewOrNull, so layouts without a level view are tolerated
        // and the level is simply skipped.
        AnchorLiveMsgView levelTv = (AnchorLiveMsgView) holder.getViewOrNull(R.id.levelTv);
        if (levelTv != null)levelTv.setLevel(liveRooms.getExpLevel());
        // An empty hot value and "0" both display as "0". Any other string is shown unchanged.
        if (TextUtils.isEmpty(liveRooms.getHot()) || liveRooms.getHot().equals("0")) {
            holder.setText(R.id.numberTv, "0");
        } else {
            holder.setText(R.id.numberTv, "" + liveRooms.getHot());
        }

        ImageView ivLabel = holder.getView(R.id.ivLabel);
        // The previous Glide target is kept in the view's tag under the ivLabel id.
        Object oldLabelTarget = ivLabel.getTag(R.id.ivLabel);
        if (oldLabelTarget instanceof SimpleTarget) {
            // Clearing it cancels any pending label load for the old item and drops its background
            // before this row is reused.
            Glide.with(getContext()).clear((SimpleTarget<?>) oldLabelTarget);
            ivLabel.setTag(R.id.ivLabel, null);
            ivLabel.setBackground(null);
        }
        // The follow badge shows only for liked rooms (likeState 1) that have no label image, so
        // the label and the badge never appear together.
        holder.setVisible(R.id.tvFollow,liveRooms.getLikeState() == 1 && TextUtils.isEmpty(liveRooms.getLabelImgUrl()));
        if (!TextUtils.isEmpty(liveRooms.getLabelImgUrl())) {
            // The new target is saved in the tag so the next bind of this view can clear it.
            ivLabel.setTag(R.id.ivLabel, Glide.with(getContext()).load(liveRooms.getLabelImgUrl()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    int intrinsicWidth = resource.getIntrinsicWidth();
                    int intrinsicHeight = resource.getIntrinsicHeight();
                    // This cast requires ivLabel's parent to be a ConstraintLayout.
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivLabel.getLayoutParams();
                    // Intrinsic pixel sizes are divided by 3 using integer division and then used
                    // as dp. For example, a 90×48 drawable becomes 30dp wide and 16dp high, and
                    // sizes under 3 become 0.
                    params.height = AutoSizeUtils.dp2px(App.getApplicationInstance(), intrinsicHeight / 3);
                    params.width = AutoSizeUtils.dp2px(App.getApplicationInstance(), intrinsicWidth / 3);
                    ivLabel.setLayoutParams(params);
                    ivLabel.setBackground(resource);
                }
            }));
            holder.setGone(R.id.ivLabel, false);
        } else {
            holder.setGone(R.id.ivLabel, true);
        }

        // PK takes priority over link. A room that is both shows only the PK icon, and a room that
        // is neither hides the icon.
        if (liveRooms.isPKing()) {
            holder.setGone(R.id.ivPk, false);
            holder.setImageResource(R.id.ivPk, R.mipmap.zentetec_ic_live_pk_icon);
        } else if (liveRooms.isLink()) {
            holder.setGone(R.id.ivPk, false);
            holder.setImageResource(R.id.ivPk, R.mipmap.zentetec_ic_live_link);
        } else {
            holder.setGone(R.id.ivPk, true);
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
