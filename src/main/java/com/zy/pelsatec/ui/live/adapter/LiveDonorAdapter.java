/*
 * Binds a paged list of wish-gift donors showing avatar, name, rank and an age and gender chip.
 * Rank is the binding position plus one. The public showCrown flag decides whether the first row
 * gets a crown and guard icon instead of the number "1". convert resets every view it touches in
 * both branches so that recycled rows stay correct.
 */
package com.zy.pelsatec.ui.live.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.message.ext.KtxBridgeKt;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.LiveWishGiftResponse;
import com.zy.pelsatec.utils.ImageLoader2;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class LiveDonorAdapter extends BaseQuickAdapter<LiveWishGiftResponse.WishDonor, BaseViewHolder> implements LoadMoreModule {
    /**
     * Read on each bind. It only affects the row whose rank is 1.
     */
    public boolean showCrown;
    public LiveDonorAdapter() {
        super(R.layout.item_live_donor);
        // Clicks on the avatar are delivered through the child-click listener, apart from row
        // clicks.
        addChildClickViewIds(R.id.ivHead);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveWishGiftResponse.WishDonor donor) {
        ImageLoader2.loadCircle(holder.itemView, holder.getView(R.id.ivHead), donor.getHeadImgUrl());

        TextView nameTv = holder.getView(R.id.tvName);
        holder.setText(R.id.tvName, donor.getNickName());
        // A hidden donor gets the mysterious-man name styling in white. Otherwise the noble icon
        // and noble colour are applied, with white as the given colour.
        if (donor.hideMyself) {
            KtxBridgeKt.bindMysteriousMan(nameTv, Color.WHITE);
        } else {
            KtxBridgeKt.bindNobleIcon(nameTv, donor.nobleCardLevel);
            KtxBridgeKt.bindNobleTextColor(nameTv, donor.nobleCardLevel, Color.WHITE);
        }

        // Adapter positions start at 0, so +1 gives a 1-based rank. For example, position 0 gives
        // rank 1 and position 4 shows "5".
        int rank = holder.getBindingAdapterPosition() + 1;
        if (rank == 1 && showCrown) {
            holder.setText(R.id.tvRank, "");
            holder.setBackgroundResource(R.id.tvRank, R.drawable.zentetec_showlive_ic_rank_crown1);
            holder.setGone(R.id.ivGuard, false);
        } else {
            holder.setText(R.id.tvRank, rank +"");
            holder.getView(R.id.tvRank).setBackground(null);
            holder.setGone(R.id.ivGuard, true);
        }

        RadiusTextView tvAge = holder.getView(R.id.tvAge);
        // An age of 0 shows "未知". Gender 1 or 2 selects the blue or pink chip, and any other value
        // hides the chip.
        tvAge.setText(donor.getAge() == 0 ? "未知" : donor.getAge() + "");
        if (donor.getGender() == 1) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_man_small), null, null, null);
            tvAge.setVisibility(View.VISIBLE);
            tvAge.setBackgroundColor(Color.parseColor("#86B1FF"));
        } else if (donor.getGender() == 2) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_women_small), null, null, null);
            tvAge.setVisibility(View.VISIBLE);
            tvAge.setBackgroundColor(Color.parseColor("#FF86B1"));
        } else {
            tvAge.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the flag. Rows already on screen change only after they are rebound.
     */
    public void setShowCrown(boolean showCrown) {
        this.showCrown = showCrown;
    }


    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
