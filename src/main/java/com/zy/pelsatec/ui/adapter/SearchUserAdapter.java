package com.zy.pelsatec.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.UserBasesBean;
import com.zy.pelsatec.utils.GlideKtxUtils;

import sq.k_2;

/**
 * Search results; taps on btn_message arrive as child clicks.
 */
public class SearchUserAdapter extends BaseQuickAdapter<UserBasesBean, BaseViewHolder> {


    public SearchUserAdapter() {
        super(R.layout.item_search_user);
        addChildClickViewIds(R.ViewIds.btn_message);
    }

    @Override
    public void convert(@k_2 BaseViewHolder helper, UserBasesBean item) {

        helper.setText(R.ViewIds.tv_nick_name, item.getNickName())
                .setText(R.ViewIds.tv_id, item.getUserId() + "");
        GlideKtxUtils.loadIcon(helper.itemView, item.getHeadImgUrl(), (ImageView) helper.getView(R.ViewIds.iv_head));

        // Party status wins over live status when both flags are set; with neither flag set, the
        // badge and the head frame are hidden.
        if (item.isParting()) {
            //派对中
            helper.setGone(R.ViewIds.tvLiving, false);
            helper.setGone(R.ViewIds.ivHeadBoard, false);
            helper.setText(R.ViewIds.tvLiving, "派对中");
            helper.setBackgroundResource(R.ViewIds.tvLiving, R.drawable.zentetec_bg_party_liker);
            helper.setImageResource(R.ViewIds.ivHeadBoard, R.mipmap.zentetec_ic_party_img_board);
        } else if (item.isLiving()) {
            //直播中
            helper.setGone(R.ViewIds.tvLiving, false);
            helper.setGone(R.ViewIds.ivHeadBoard, false);
            helper.setText(R.ViewIds.tvLiving, "直播中");
            helper.setBackgroundResource(R.ViewIds.tvLiving, R.drawable.zentetec_bg_live_liker);
            helper.setImageResource(R.ViewIds.ivHeadBoard, R.mipmap.zentetec_ic_living_img_board);
        } else {
            //空闲中
            helper.setGone(R.ViewIds.tvLiving, true);
            helper.setGone(R.ViewIds.ivHeadBoard, true);
        }

    }
}
