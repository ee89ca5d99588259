/*
 * Binds a row for each liked streamer showing avatar, name and a status badge. The item's liveTag
 * and partyId pick one of three styles. Each style sets the same five things (button background,
 * mask image, avatar border colour, looping animation and status text), so a recycled row never
 * keeps the look of an earlier item.
 */
package com.zy.pelsatec.ui.live.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.gamlib.base.ktx.ImageUrlKt;
import com.zy.gamlib.base.utils.SvgaUtils;

public class LikeLiverAdapter extends BaseQuickAdapter<LiveRoomResponse.LikeLiver, BaseViewHolder> {
    public LikeLiverAdapter() {
        super(R.layout.item_like_liver);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveRoomResponse.LikeLiver liver) {
        // The avatar URL gets the default view-size suffix appended before loading, with the row's
        // itemView given to the loader.
        ImageLoader2.loadImage(holder.itemView, holder.getView(R.id.ivHead), ImageUrlKt.appendDefaultViewSize(liver.getHeadImgUrl()));
        holder.setText(R.id.tvName, liver.getNickName());
        RadiusTextView headStroke = holder.getView(R.id.ivHeadStroke);
        SVGAImageView svgaImageView = holder.getView(R.id.liveSvga);
        // A non-empty liveTag takes priority. The tag text and the "hot" animation are shown, and
        // partyId only picks party or live colours. For example, liveTag "热门" with partyId 5 gives
        // the party background and blue border, but plays hot.svga.
        if (!TextUtils.isEmpty(liver.getLiveTag())) {
            if (liver.getPartyId() > 0) {
                holder.setBackgroundResource(R.id.btnBg, R.drawable.zentetec_bg_party_liker);
                holder.setImageResource(R.id.ivMask, R.mipmap.zentetec_ic_like_party);
                headStroke.setBorderColor(Color.parseColor("#00B9FF"));
            } else {
                holder.setBackgroundResource(R.id.btnBg, R.drawable.zentetec_bg_live_liker);
                holder.setImageResource(R.id.ivMask, R.mipmap.zentetec_ic_like_liver_living);
                headStroke.setBorderColor(Color.parseColor("#FF5CB4"));
            }
            SvgaUtils.playSvgaFromAssets("hot.svga", svgaImageView);
            holder.setText(R.id.tvLiving, liver.getLiveTag());
        } else if (liver.getPartyId() > 0) {
            holder.setBackgroundResource(R.id.btnBg, R.drawable.zentetec_bg_party_liker);
            headStroke.setBorderColor(Color.parseColor("#00B9FF"));
            SvgaUtils.playSvgaFromAssets("party.svga", svgaImageView);
            holder.setText(R.id.tvLiving, "派对中");
            holder.setImageResource(R.id.ivMask, R.mipmap.zentetec_ic_like_party);
        } else {
            // Fallback when there is no tag and no party: live styling, the live animation and the
            // fixed label "直播中".
            holder.setBackgroundResource(R.id.btnBg, R.drawable.zentetec_bg_live_liker);
            SvgaUtils.playSvgaFromAssets("live.svga", svgaImageView);
            headStroke.setBorderColor(Color.parseColor("#FF5CB4"));
            holder.setText(R.id.tvLiving, "直播中");
            holder.setImageResource(R.id.ivMask, R.mipmap.zentetec_ic_like_liver_living);
        }
    }
}
