/*
 * Binds each liked streamer to a row with a resized avatar, the nickname and a status badge. A
 * positive party id picks the party background, mask and blue border; otherwise the live
 * background, mask and pink border are used. A non-empty live tag shows that tag with the hot
 * animation. Without a tag, a fixed party or live text and the matching animation are chosen by
 * the party id.
 */
package live.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.zy.gamlib.base.utils.SvgaUtils;
import com.zy.gamlib.base.ktx.ImageUrlKt;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.utils.GlideImageLoader;

public class LikeLiverAdapter extends BaseQuickAdapter<LiveRoomResponse.LikeLiver, BaseViewHolder> {


    @Override
    public void convert(BaseViewHolder holder, LiveRoomResponse.LikeLiver data) {
        // The head URL goes through resizeUrlDefault before loading, with a placeholder shown
        // meanwhile.
        GlideImageLoader.loadPlaceholder(holder.itemView,
                (ImageView) holder.getView(R.id.ivHead),
                ImageUrlKt.resizeUrlDefault(data.getHeadImgUrl()));
        holder.setText(R.id.tvName,data.getNickName());
        RadiusTextView ivHeadStroke = holder.getView(R.id.ivHeadStroke);
        SVGAImageView liveSvga = holder.getView(R.id.liveSvga);
        // The four cases are as follows. A tag with a party uses the party style, hot.svga and the
        // tag text. A tag without a party uses the live style, hot.svga and the tag. No tag with a
        // party shows "派对中" with party.svga. Neither shows "直播中" with live.svga.
        if(!TextUtils.isEmpty(data.getLiveTag())){
            if(data.getPartyId()>0){
                holder.setBackgroundResource(R.id.btnBg,R.drawable.zentetec_bg_party_liker);
                holder.setImageResource(R.id.ivMask,R.mipmap.zentetec_ic_like_party);
                ivHeadStroke.setBorderColor(Color.parseColor("#00B9FF"));
            }else{
                holder.setBackgroundResource(R.id.btnBg,R.drawable.zentetec_bg_live_liker);
                holder.setImageResource(R.id.ivMask,R.mipmap.zentetec_ic_like_liver_living);
                ivHeadStroke.setBorderColor(Color.parseColor("#FF5CB4"));
            }
            // Every branch sets the background, mask, border, animation and text, so a recycled
            // row never keeps the previous row's style.
            SvgaUtils.playSvgaFromAssets("hot.svga",liveSvga);
            holder.setText(R.id.tvLiving,data.getLiveTag());
        }else{
            if(data.getPartyId()>0){
                holder.setBackgroundResource(R.id.btnBg,R.drawable.zentetec_bg_party_liker);
                ivHeadStroke.setBorderColor(Color.parseColor("#00B9FF"));
                SvgaUtils.playSvgaFromAssets("party.svga",liveSvga);
                holder.setText(R.id.tvLiving,"派对中");
                holder.setImageResource(R.id.ivMask,R.mipmap.zentetec_ic_like_party);
            }else {
                holder.setBackgroundResource(R.id.btnBg,R.drawable.zentetec_bg_live_liker);
                SvgaUtils.playSvgaFromAssets("live.svga",liveSvga);
                ivHeadStroke.setBorderColor(Color.parseColor("#FF5CB4"));
                holder.setText(R.id.tvLiving,"直播中");
                holder.setImageResource(R.id.ivMask,R.mipmap.zentetec_ic_like_liver_living);

            }
        }
    }

    /**
     * Each row is inflated from the item_like_liver layout.
     */
    public LikeLiverAdapter() {
        super(R.layout.item_like_liver);
    }
}
