/*
 * Lists the users who sent gifts on a moment, one row per MomentGift. Each row shows a circular
 * avatar, a gender icon, the age, the nickname, the gift count and an official badge.
 */
package com.zy.pelsatec.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.DynamicDetailResponse;
import com.zy.pelsatec.utils.ImageLoader2;

public class MomentGiftAdapter extends BaseQuickAdapter<DynamicDetailResponse.MomentGift, BaseViewHolder> {


    public MomentGiftAdapter() {
        super(R.layout.item_moment_gift);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, DynamicDetailResponse.MomentGift item) {
        ImageLoader2.loadCircle(helper.itemView, (ImageView) helper.getView(R.id.head_iv), item.getFromUserHeadImg());
        helper.setText(R.id.age_tv, item.getFromUserAge());
        // Gender 1 gets the man icon. Every other value, including 0, gets the women icon.
        helper.setImageResource(R.id.sex_iv, item.getFromUserGender() == 1 ?
                R.drawable.zentetec_select_man_sex : R.drawable.zentetec_select_women_sex);
        helper.setText(R.id.age_tv, item.getFromUserAge());
        helper.setText(R.id.nickname_tv, item.getFromUserNickName());
        // getGiftNum fills the %d, so a count of 3 gives 送出3个礼物.
        helper.setText(R.id.gift_tv, String.format("送出%d个礼物", item.getGiftNum()));

        // A value of 0 hides the badge as GONE, and any non-zero value shows it.
        helper.setGone(R.id.iv_official, item.getFromUserOfficialAccount() == 0);
    }


}
