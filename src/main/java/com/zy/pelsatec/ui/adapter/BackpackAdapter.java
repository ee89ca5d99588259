/*
 * Fills backpack list rows from BackpackResponse.Backpack items. Each row shows the name, an
 * "x"-prefixed count, a value and an expiry string. The expiry label hides when the string is
 * empty, and the value shows only for items of type "gift". Items that are not enabled are dimmed
 * with per-view alpha.
 */
package com.zy.pelsatec.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.BackpackResponse;
import com.zy.pelsatec.utils.ImageLoader2;

import org.jetbrains.annotations.NotNull;

public class BackpackAdapter extends BaseQuickAdapter<BackpackResponse.Backpack, BaseViewHolder> {

    /**
     * The given layout must contain every view id that convert looks up, because each one is read
     * by id.
     */
    public BackpackAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BackpackAdapter() {
        super(R.layout.item_backpack);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, BackpackResponse.Backpack item) {

        // Numbers become text by concatenation. For example, enableNum 3 shows "x3", and value 50
        // shows "50".
        holder.setText(R.id.tvPropsName,item.getName())
                .setText(R.id.tvPropsNumber,"x"+item.getEnableNum())
                .setText(R.id.tvPropsValue,item.getValue()+"")
                .setText(R.id.tvExpired,item.getExpireTimeStr())
        ;

        if(TextUtils.isEmpty(item.getExpireTimeStr())){
            holder.setVisible(R.id.tvExpired,false);
        }else {
            holder.setVisible(R.id.tvExpired,true);
        }

        // getType() must not be null, because equals is called on it. The match is exact and
        // case-sensitive.
        if(item.getType().equals("gift")){
            holder.setVisible(R.id.tvPropsValue,true);
        }else {
            holder.setVisible(R.id.tvPropsValue,false);
        }

        ImageView view = (ImageView) holder.getView(R.id.ivPropsIcon);
        ImageLoader2.loadImage(holder.itemView,view,item.getStaticImgUrl());

        // Each view's alpha is set in both branches. Recycled rows keep the alpha of their
        // previous item, so an enabled row has to be put back to 1.
        if(!item.isEnable()){
            holder.getView(R.id.ivPropsIcon).setAlpha(0.3F);
            holder.getView(R.id.tvPropsName).setAlpha(0.45F);
            holder.getView(R.id.tvPropsNumber).setAlpha(0.2F);
            holder.getView(R.id.tvPropsValue).setAlpha(0.2F);
            holder.getView(R.id.tvExpired).setAlpha(0.2F);
        }else {
            holder.getView(R.id.ivPropsIcon).setAlpha(1F);
            holder.getView(R.id.tvPropsName).setAlpha(1F);
            holder.getView(R.id.tvPropsNumber).setAlpha(1F);
            holder.getView(R.id.tvPropsValue).setAlpha(1F);
            holder.getView(R.id.tvExpired).setAlpha(1F);
        }
    }
}
