/*
 * Binds each MedalStarRecordItem into one item_star_move_record row: a circular avatar, the
 * nickname, a description built around the like count, a time label, the age, a gender icon and a
 * like icon that shows whether the item was liked back today. The iv_like view is registered for
 * child clicks, so taps on it go to the host's child-click listener. LoadMoreModule lets the list
 * page in more records.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.mine.R;
import com.zy.pelsatec.model.responseBean.MedalStarRecordItem;
import com.zy.pelsatec.utils.DateUtils;
import com.zy.pelsatec.utils.GlideImageLoader;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public class StarRecordAdapter extends BaseQuickAdapter<MedalStarRecordItem, BaseViewHolder> implements LoadMoreModule {

    public StarRecordAdapter(){
        super(R.layout.item_star_move_record);
        addChildClickViewIds(com.zy.pelsatec.feature.mine.R.id.iv_like);
    }

    @Override
    public void convert(BaseViewHolder helper, MedalStarRecordItem item) {
        // 头像
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        GlideImageLoader.loadCircle(helper.itemView,ivAvatar,item.getHeadImgUrl());

        // 昵称
        helper.setText(R.id.tv_nickname, item.getNickName());

        helper.setText(R.id.tv_description, "为你星动" + item.getLikeCount() + "次");
        
        // 点赞时间
        String latestLikeTime = item.getLatestLikeTime();
        // A null or empty time clears the label in the else branch, so a recycled row never keeps
        // the previous record's time.
        if (latestLikeTime != null && !latestLikeTime.isEmpty()) {
            // A numeric string such as "12345" parses as milliseconds and DateUtils formats it.
            // Any other text, including digits with spaces or a value beyond the long range,
            // throws NumberFormatException and is shown unchanged.
            try {
                // 尝试解析时间戳
                long timeMillis = Long.parseLong(latestLikeTime);
                String friendlyTime = DateUtils.formatFriendlyTime(timeMillis);
                helper.setText(R.id.tv_time, friendlyTime);
            } catch (NumberFormatException e) {
                // 如果解析失败，直接显示原时间字符串
                helper.setText(R.id.tv_time, latestLikeTime);
            }
        } else {
            helper.setText(R.id.tv_time, "");
        }
        
        // 年龄和性别
        helper.setText(R.id.tv_age, String.valueOf(item.getAge()));
        // A gender of 1 picks the male icon; every other value, including 0, picks the female one.
        helper.setImageResource(R.id.iv_sex_icon, item.getGender() == 1 ? com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_icon_gender_male: com.zy.pelsatec.feature.dynamic.R.mipmap.zentetec_icon_gender_female);
        
        // 点赞状态
        if(item.getTodayLikedBack()){
            helper.setImageResource(R.id.iv_like, com.zy.pelsatec.feature.dynamic.R.drawable.medalwall_like_sel);
        }else{
            helper.setImageResource(R.id.iv_like, com.zy.pelsatec.feature.dynamic.R.drawable.medalwall_like_nor);

        }

    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {

        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }
}
