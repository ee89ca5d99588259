/*
 * Binds each wish donor to a row with a circular avatar, name, rank and age and gender badge, and
 * routes avatar taps to the child-click listener. Anonymous donors get the mysterious-man name
 * style in white; others get the noble icon and noble text colour on white. The rank is the
 * binding position plus one. With highlightFirst set, the first row shows a crown and guard icon
 * instead of its number. A load-more module supports paging.
 */
package live.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.message.ext.KtxBridgeKt;
import com.zy.pelsatec.feature.live.R;
import com.zy.pelsatec.model.responseBean.LiveWishGiftResponse;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.utils.GlideImageLoader;

/**
 * 许愿贡献，大富豪
 *
 */
public class WishDonorAdapter extends BaseQuickAdapter<LiveWishGiftResponse.WishDonor, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    /**
     * This only affects rank 1; when it is false, even the first row shows the number "1".
     */
    public boolean highlightFirst; //是否高亮第一

    public WishDonorAdapter() {
        super(R.layout.item_live_donor);
        // Avatar taps reach the child-click listener only because the ivHead id is registered
        // here.
        addChildClickViewIds(R.id.ivHead);
    }


    @Override
    public void convert(BaseViewHolder holder, LiveWishGiftResponse.WishDonor item) {
        GlideImageLoader.loadCircle(holder.itemView, (ImageView) holder.getView(R.id.ivHead), item.getHeadImgUrl());
        TextView tvName = holder.getView(R.id.tvName);
        // The nickname is set before the bind calls so they can restyle the text already in place.
        holder.setText(R.id.tvName, item.getNickName());
        if (item.hideMyself) {//匿名处理
            KtxBridgeKt.bindMysteriousMan(tvName, Color.WHITE);
        } else {
            //昵称前面添加贵族标识
            KtxBridgeKt.bindNobleIcon(tvName, item.nobleCardLevel);
            KtxBridgeKt.bindNobleTextColor(tvName, item.nobleCardLevel, Color.WHITE);
        }
        // A binding position of 0 becomes rank 1, so displayed ranks start at one.
        int position = holder.getBindingAdapterPosition() + 1;
        if (position == 1 && highlightFirst) {
            //设置皇冠头
            holder.setText(R.id.tvRank, "");
            holder.setBackgroundResource(R.id.tvRank, com.tencent.liteav.showlive.R.drawable.zentetec_showlive_ic_rank_crown1);
            holder.setGone(R.id.ivGuard, false);
        } else {
            holder.setText(R.id.tvRank, position + "");
            // The crown background is cleared and the guard is hidden because a recycled row may
            // have been the crowned first row.
            holder.getView(R.id.tvRank).setBackground(null);
            holder.setGone(R.id.ivGuard, true);
        }

        RadiusTextView tvAge = holder.getView(R.id.tvAge);
        // An age of 0 shows "未知". Gender 1 gets the male icon on blue and gender 2 the female icon
        // on pink.
        tvAge.setText(item.getAge() == 0 ? "未知" : item.getAge() + "");
        if (item.getGender() == 1) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_man_small), null, null, null);
            tvAge.setVisibility(View.VISIBLE);
            tvAge.setBackgroundColor(Color.parseColor("#86B1FF"));
        } else if (item.getGender() == 2) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_women_small), null, null, null);
            tvAge.setVisibility(View.VISIBLE);
            tvAge.setBackgroundColor(Color.parseColor("#FF86B1"));
        } else {
            // Any gender other than 1 or 2 hides the age badge entirely.
            tvAge.setVisibility(View.GONE);
        }


    }

    @Override
    public com.chad.library.adapter.base.module.BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new com.chad.library.adapter.base.module.BaseLoadMoreModule(baseQuickAdapter);
    }

    public void setHighlightFirst(boolean highlightFirst) {
        this.highlightFirst = highlightFirst;
    }



}
