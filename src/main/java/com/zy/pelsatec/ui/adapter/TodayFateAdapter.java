/*
 * Binds recommended users into selectable cards showing name, age, a rounded avatar and a
 * shortened city, with the select icon's selected state mirroring item.isSelect().
 */
package com.zy.pelsatec.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.config.ImageUrlConfig;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.UserFateResponse;
import com.zy.pelsatec.utils.ImageLoader2;

import org.jetbrains.annotations.NotNull;

public class TodayFateAdapter extends BaseQuickAdapter<UserFateResponse.UserFate, BaseViewHolder> {

    public TodayFateAdapter() {
        super(R.layout.item_today_fate);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, UserFateResponse.UserFate item) {

        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_age, item.getAge() + "岁");
        ImageView view = helper.getView(R.id.iv_head);
        // The avatar URL gets ImageUrlConfig.endFindDynamicUrl appended, and the 5 dp corner
        // radius is converted to pixels first.
        ImageLoader2.loadRounded(helper.itemView, item.getHeadImgUrl() + ImageUrlConfig.endFindDynamicUrl, view, SizeUtils.dp2px(5));
        ImageView selectImage = helper.getView(R.id.iv_select);
        if (item.isSelect()) {
            selectImage.setSelected(true);
        } else {
            selectImage.setSelected(false);
        }
        String city = item.getCity();
        // Empty or null cities pass through unchanged; a city longer than five characters is cut
        // to its first four plus "...", so a six-character name shows four characters and the
        // ellipsis, while a five-character one is shown whole.
        helper.setText(R.id.tv_location, TextUtils.isEmpty(city) ? city : (city.length() > 5 ? city.substring(0, 4) + "..." : city));

    }
}
