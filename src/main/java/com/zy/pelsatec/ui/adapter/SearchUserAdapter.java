/*
 * Renders user search results with nickname, id, avatar and an activity badge. The message button
 * is registered as a child click view, so its taps reach the adapter's child click listener rather
 * than the row click. The badge and avatar frame show party state first and live state second, and
 * are hidden otherwise.
 */
package com.zy.pelsatec.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.UserBasesBean;
import com.zy.pelsatec.utils.GlideKtxUtils;

import org.jetbrains.annotations.NotNull;

public class SearchUserAdapter extends BaseQuickAdapter<UserBasesBean, BaseViewHolder> {


    public SearchUserAdapter() {
        super(R.layout.item_search_user);
        addChildClickViewIds(R.id.btn_message);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, UserBasesBean item) {

        // Appending an empty string makes the id a String, so it is shown as text whatever its
        // numeric type.
        helper.setText(R.id.tv_nick_name, item.getNickName())
                .setText(R.id.tv_id, item.getUserId() + "");
        GlideKtxUtils.loadIcon(helper.itemView, item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_head));

        // Party wins when both flags are set; each shown branch sets text, background and frame,
        // so a recycled row keeps nothing from its previous user.
        if (item.isParting()) {
            //派对中
            helper.setGone(R.id.tvLiving, false);
            helper.setGone(R.id.ivHeadBoard, false);
            helper.setText(R.id.tvLiving, "派对中");
            helper.setBackgroundResource(R.id.tvLiving, R.drawable.zentetec_bg_party_liker);
            helper.setImageResource(R.id.ivHeadBoard, R.mipmap.zentetec_ic_party_img_board);
        } else if (item.isLiving()) {
            //直播中
            helper.setGone(R.id.tvLiving, false);
            helper.setGone(R.id.ivHeadBoard, false);
            helper.setText(R.id.tvLiving, "直播中");
            helper.setBackgroundResource(R.id.tvLiving, R.drawable.zentetec_bg_live_liker);
            helper.setImageResource(R.id.ivHeadBoard, R.mipmap.zentetec_ic_living_img_board);
        } else {
            //空闲中
            helper.setGone(R.id.tvLiving, true);
            helper.setGone(R.id.ivHeadBoard, true);
        }

    }
}
