/*
 * Binds each gift-ranking member to a row with a rank, name, rich level, age and gender badge,
 * contribution value and decorated avatar. The rank is the holder's binding position used as is:
 * positions 1 to 3 replace the number with crown images, and other positions show a grey number.
 * Anonymous members get the mysterious-man name style and the anonymous avatar instead of the
 * noble icon and colour. Setting hideValue hides both the value and the rank for rows bound
 * afterwards. A load-more module supports paging.
 */
package live.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.message.ext.KtxBridgeKt;
import com.tencent.qcloud.tim.uikit.modules.message.ext.TuiBridgeKt;
import com.tencent.qcloud.tuicore.util.TextViewUtils;
import com.zy.pelsatec.feature.live.R;
import com.zy.pelsatec.model.responseBean.LiveRankResponse;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.utils.CommonUtils;
import com.zy.gamlib.base.view.AvatarPanel;
import com.zy.gamlib.widgets.RadiusTextView;
import logging.Logger2;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 直播礼物榜单
 *
 */
public class LiveRankAdapter extends BaseQuickAdapter<LiveRankResponse.LiveMemberDto, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    /**
     * When true, every row hides both its value view and its rank view, whatever the content.
     */
    public boolean hideValue;


    public LiveRankAdapter() {
        super(R.layout.showlive_item_dialog_recycler);
    }


    @Override
    public void convert(BaseViewHolder holder, LiveRankResponse.LiveMemberDto item) {
        // The position is not offset, so position 1 gets the first crown and position 0 falls to
        // the grey-number branch showing "0".
        int position = holder.getBindingAdapterPosition();
        LinearLayout.LayoutParams rankParams = (LinearLayout.LayoutParams) ((TextView) holder.getView(R.id.tv_ranking)).getLayoutParams();
        // The number is written first and then cleared in the crown branches, so the crown checks
        // must run after this line.
        holder.setText(R.id.tv_ranking,""+position);
        holder.setText(R.id.tv_item_name,item.getNickName());
        logging.AppLogger.debug("hideMySelf:"+item.isHideMySelf() +" liveMemberDto.getNickName():"+item.getNickName());
        if(item.isHideMySelf()) {
            KtxBridgeKt.bindMysteriousMan((TextView) holder.getView(R.id.tv_item_name),
                    item.isHideMySelf(), Color.BLACK);
        } else{
            // Non-anonymous names get a noble-level icon and text colour, with black as the base
            // colour.
            KtxBridgeKt.bindNobleIcon((TextView) holder.getView(R.id.tv_item_name), item.getNobleCardLevel());
            KtxBridgeKt.bindNobleTextColor((TextView) holder.getView(R.id.tv_item_name), item.getNobleCardLevel(),Color.BLACK);
        }
        RadiusTextView rankTv = holder.getView(R.id.tv_level);
        // The rich-level badge is drawn at a size of 13dp converted to pixels for the application
        // context.
        TextViewUtils.getRichLevel(rankTv, item.getRichLevel(), AutoSizeUtils.dp2px(BaseApplication.getApplication(),13f));
        //设置皇冠头
        if ( position == 1) {
            holder.setTextColor(R.id.tv_ranking, Color.BLACK);
            holder.setText(R.id.tv_ranking,"");
            holder.setBackgroundResource(R.id.tv_ranking, com.tencent.liteav.showlive.R.drawable.zentetec_showlive_ic_rank_crown1);
        }else  if ( position == 2) {
            holder.setTextColor(R.id.tv_ranking, Color.BLACK);
            holder.setText(R.id.tv_ranking,"");
            holder.setBackgroundResource(R.id.tv_ranking, com.tencent.liteav.showlive.R.drawable.zentetec_showlive_ic_rank_crown2);
        }else  if ( position == 3) {
            holder.setTextColor(R.id.tv_ranking, Color.BLACK);
            holder.setText(R.id.tv_ranking,"");
            holder.setBackgroundResource(R.id.tv_ranking, com.tencent.liteav.showlive.R.drawable.zentetec_showlive_ic_rank_crown3);
        }else{
            // Outside positions 1 to 3 the number stays in translucent black text. The background
            // is cleared because a recycled view may still hold a crown.
            holder.setTextColor(R.id.tv_ranking, Color.parseColor("#73000000"));//第四名开始不显示皇冠，文字灰色
            holder.getView(R.id.tv_ranking).setBackground(null);
        }
        // An empty contribution value also hides the rank view, crown included. The false branch
        // restores both views in recycled rows.
        if(hideValue||TextUtils.isEmpty(item.getContValue())){
            holder.setGone(R.id.tv_item_value,true);
            holder.setGone(R.id.tv_ranking,true);
        }else {
            holder.setGone(R.id.tv_item_value,false);
            holder.setText(R.id.tv_item_value, item.getContValue());
            holder.setGone(R.id.tv_ranking,false);
        }
        RadiusTextView tvAge = holder.getView(R.id.tv_age);
        // An age of 0 shows "未知". Gender 1 gets the male icon on blue, gender 2 the female icon on
        // pink, and any other value hides the badge.
        tvAge.setText(item.getAge()==0?"未知":""+item.getAge());
        if(item.getGender()==1){
            tvAge.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_man_small),null,null,null);
            tvAge.setBackgroundColor(Color.parseColor("#86B1FF"));
            tvAge.setVisibility(View.VISIBLE);
        }else if(item.getGender()==2){
            tvAge.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_women_small),null,null,null);
            tvAge.setBackgroundColor(Color.parseColor("#FF86B1"));
            tvAge.setVisibility(View.VISIBLE);
        }else{
            tvAge.setVisibility(View.GONE);
        }

        //设置头像及装扮
        AvatarPanel decorView = holder.getView(R.id.iv_item_avatar);
        // The avatar image depends on the anonymity flag. A non-empty dress-up URL from the
        // decorate resources is set as the frame; otherwise clear() drops any frame left from a
        // recycled row.
        decorView.loadImage(TuiBridgeKt.anonymousOrNomarlAvatar(item.getHeadImg(),item.isHideMySelf()));
        String decorateResUrl = CommonUtils.getDressUpUrl(item.getDecorateResources());
        if (!TextUtils.isEmpty(decorateResUrl)) {
            decorView.setAvatarUrl(decorateResUrl);
        } else {
            decorView.clear();
        }
    }

    @Override
    public com.chad.library.adapter.base.module.BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new com.chad.library.adapter.base.module.BaseLoadMoreModule(baseQuickAdapter);
    }

    public void setHideValue(boolean hideValue) {
        this.hideValue = hideValue;
    }
}
