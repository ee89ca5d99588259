/*
 * Backs a vertically swiped list of live rooms. Each item shows a blurred cover image, a player
 * view and an audience function overlay. The adapter tracks one current page in position, plus
 * whether that page's cover is visible. setCurrentPos moves the visible overlay and cover state
 * from the old page to the new one. onBindViewHolder and onViewAttachedToWindow apply the same
 * rules again, so items that are rebound or reattached match the tracked state. Binding also wires
 * the clear-screen slide, which shows the restore and close buttons once the overlays are slid
 * away.
 */
package com.tencent.liteav.showlive.ui.swipeplayer;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.showlive.R;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.liteav.showlive.ui.view.ShowAudienceFunctionView;
import com.tencent.liteav.showlive.ui.view.SlideContainerLayout;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import jp.wasabeef.glide.transformations.BlurTransformation;

public class ShowLiveAdapter extends BaseQuickAdapter<RoomInfo, BaseViewHolder> implements
        LoadMoreModule {
    /**
     * The current page, or -1 before any page is chosen; both visibility helpers ignore -1.
     */
    private              int     position                    = -1;
    /**
     * Applies only to the page at position. It is set to false through showPkBg and reset to true
     * by every setCurrentPos call.
     */
    private              boolean currentPlayBackgroundVisible = true;

    public ShowLiveAdapter() {
        super(R.layout.showlive_recycler_item);
    }

    private void setFunctionViewVisible(int position, boolean visible) {
        if (position == -1) {
            return;
        }
        // When no bound view is found for the position, for example because the page is off
        // screen, the call does nothing; binding later applies the state instead.
        View functionView = getViewByPosition(position, R.id.recycler_item_function_view);
        if (functionView == null) {
            return;
        }
        functionView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setPlayBackgroundVisible(int position, boolean visible) {
        if (position == -1) {
            return;
        }
        View playBackground = getViewByPosition(position, R.id.imPlayBg);
        if (playBackground == null) {
            return;
        }
        playBackground.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCurrentPlayBackgroundVisible(boolean visible) {
        currentPlayBackgroundVisible = visible;
        setPlayBackgroundVisible(position, currentPlayBackgroundVisible);
    }

    /**
     * The old page is reset first, restoring its cover and hiding its overlay, and then the new
     * page is set up. Calling this with the page that is already current still resets the cover to
     * visible, which undoes an earlier showPkBg.
     */
    public void setCurrentPos(int pos) {
        if (position != pos) {
            setPlayBackgroundVisible(position, true);
            setFunctionViewVisible(position, false);
        }
        position = pos;
        currentPlayBackgroundVisible = true;
        setPlayBackgroundVisible(position, true);
        setFunctionViewVisible(position, true);
    }

    @Override
    public void convert(BaseViewHolder helper, RoomInfo item) {
        ImageView imageView = helper.getView(R.id.imPlayBg);
        // The cover is center-cropped and then blurred with the library's BlurTransformation,
        // using radius 40 and sampling 3.
        Glide.with(getContext())
                .load(item.coverUrl)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(40, 3)))
                .into(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Holders are kept out of the recycled pool, so a holder's player view and listeners are
        // never moved over to another room's data.
        holder.setIsRecyclable(false);
        View ivBg = holder.getViewOrNull(R.id.imPlayBg);
        if (ivBg != null) {
            // Only the current page can have its cover hidden; every other page always shows its
            // cover.
            ivBg.setVisibility((position != this.position || currentPlayBackgroundVisible) ? View.VISIBLE : View.GONE);
        }

        TUIPlayerView tv = (TUIPlayerView) holder.getViewOrNull(R.id.recycler_item_player_view);
        ShowAudienceFunctionView functionView = (ShowAudienceFunctionView) holder.getViewOrNull(R.id.recycler_item_function_view);
        SlideContainerLayout slideLayout = (SlideContainerLayout) holder.getViewOrNull(R.id.slideContainerLayout);
        if (functionView != null && tv != null) {
            functionView.setTUIPlayerView(tv);
            // The overlay is visible only on the current page.
            functionView.setVisibility(position == this.position ? View.VISIBLE : View.GONE);
            // 添加上滑复原的view
            View chatAnimFrameLayout = functionView.findViewById(R.id.pkInclude);
            // Registers the chat container, the PK area and the player's container as the views
            // that the slide gesture clears off screen.
            slideLayout.addClearViews(functionView.findViewById(R.id.container), chatAnimFrameLayout, tv.getContainerView());
        }

        ImageView ivRestoreScreen = (ImageView) holder.getViewOrNull(R.id.ivRestoreScreen);
        ImageView ivClose = (ImageView) holder.getViewOrNull(R.id.ivClose);

        if (ivRestoreScreen != null) {
            ivRestoreScreen.setOnClickListener(view -> {
                // Animates the cleared layers back, then hides the restore button itself.
                slideLayout.layerShowWithAnim();
                ivRestoreScreen.setVisibility(View.GONE);
            });
        }

        if (ivClose != null && functionView != null) {
            ivClose.setOnClickListener(view -> functionView.closeLive());
        }

        if (slideLayout != null) {
            // Once the layers have been cleared, the restore and close buttons appear; once they
            // are restored, both buttons hide again. The start callbacks do nothing.
            slideLayout.setOnSlideClearListener(new SlideContainerLayout.OnSlideClearListener() {
                @Override
                public void onClearStart() {
                }

                @Override
                public void onCleared() {
                    ivRestoreScreen.setVisibility(View.VISIBLE);
                    ivClose.setVisibility(View.VISIBLE);
                }

                @Override
                public void onRestoreStart() {
                }

                @Override
                public void onRestored() {
                    ivRestoreScreen.setVisibility(View.GONE);
                    ivClose.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // This is -1 when the holder is no longer tied to an adapter item; in that case the
        // visibility is left unchanged.
        int pos = holder.getBindingAdapterPosition();
        if (pos == -1) {
            return;
        }
        View functionView = holder.getViewOrNull(R.id.recycler_item_function_view);
        if (functionView != null) {
            functionView.setVisibility(pos == position ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter baseQuickAdapter) {
        // Declaring LoadMoreModule is what makes BaseQuickAdapter create its load-more module;
        // this only delegates to the interface's default.
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Hides the cover image of the current page only.
     */
    public void showPkBg() {
        setCurrentPlayBackgroundVisible(false);
    }
}
