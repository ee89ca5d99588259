/*
 * Lists users who sent gifts on a moment, with each sender's circular avatar, age, gender icon,
 * nickname, gift count and official badge.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.model.responseBean.DynamicDetailResponse;
import com.zy.pelsatec.utils.GlideImageLoader;

public class MomentGiftAdapter extends BaseQuickAdapter<DynamicDetailResponse.MomentGift, BaseViewHolder> {
    public MomentGiftAdapter() {
        super(R.layout.item_moment_gift);
    }

    @Override
    public void convert(BaseViewHolder holder, DynamicDetailResponse.MomentGift item) {
        GlideImageLoader.loadCircle(holder.itemView, ((ImageView) holder.getView(R.id.head_iv)), item.getFromUserHeadImg());
        // For the gender icon, 1 selects the male drawable and every other value selects the
        // female one.
        holder.setText(R.id.age_tv, item.getFromUserAge());
        //1-男
        holder.setImageResource(R.id.sex_iv, item.getFromUserGender() == 1 ? R.drawable.zentetec_select_man_sex : com.zy.pelsatec.flavor.resources.R.drawable.zentetec_select_women_sex);
        holder.setText(R.id.age_tv, item.getFromUserAge());
        holder.setText(R.id.nickname_tv, item.getFromUserNickName());
        // The gift count fills the %d slot, so a count of 3 puts the number 3 into the sentence.
        holder.setText(R.id.gift_tv, String.format("送出%d个礼物", item.getGiftNum()));

        // Hidden when the official-account value is 0; any other value shows the badge.
        holder.setGone(R.id.iv_official, item.getFromUserOfficialAccount() == 0);
    }
}
