/*
 * Binds each payment type into a row showing its name, icon and activity tag image. The row at
 * selectedPosition shows a full-colour icon and a black name; every other row shows a grayscale
 * icon and a gray name.
 */
package com.zy.pelsatec.ui.mine.recharge;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.RechargeResponse;
import com.zy.pelsatec.utils.ImageLoader2;

import org.jetbrains.annotations.NotNull;

public class RechargeTypeAdapter extends BaseQuickAdapter<RechargeResponse.RechargeTypeListBean, BaseViewHolder> {

    /**
     * -1 matches no row, so all rows start gray.
     */
    public int selectedPosition = -1;

    public RechargeTypeAdapter() {
        super(R.layout.item_recharge_type);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, RechargeResponse.RechargeTypeListBean item) {
        ImageView ivIcon = helper.getView(R.id.icon_iv);
        ImageView ivTag = helper.getView(R.id.reduce_money_iv);
        TextView nameTv = helper.getView(R.id.name_tv);
        nameTv.setText(item.getName());

        ImageLoader2.loadImage(helper.itemView, ivIcon, item.getIcon());
        ImageLoader2.loadImage(helper.itemView, ivTag, item.getActivityContent());

        // Saturation 1 leaves colours unchanged and 0 turns the icon grayscale. Only ivIcon is
        // filtered, so the tag image keeps its colours.
        ColorMatrix colorMatrix = new ColorMatrix();
        // Both branches reset the filter and the text colour, since holders are recycled and would
        // otherwise keep a previous row's look.
        if (selectedPosition == helper.getBindingAdapterPosition()) {
            // 彩色图片
            colorMatrix.setSaturation(1);
            ivIcon.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            nameTv.setTextColor(Color.BLACK);
        } else {
            // 灰色图片
            colorMatrix.setSaturation(0);
            ivIcon.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            nameTv.setTextColor(Color.GRAY);
        }
    }

    /**
     * Stores the index only; the look changes when rows are rebound.
     */
    public void setPosition(int position) {
        this.selectedPosition = position;
    }
}
