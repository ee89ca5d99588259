/*
 * Binds each user entry of a target-user list response into a row with avatar, nickname, age badge
 * and status, and supports load-more paging. convert styles the age badge by gender, loads the
 * avatar, and toggles the official badge, online dot, VIP mask and status label. Party state is
 * checked before live state, and the message button's text follows the same choice. Taps on the
 * message button reach the owner through the adapter's child-click listener rather than the row
 * click.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.R;
import com.zy.pelsatec.model.responseBean.GetTargetUsersResponse;
import com.zy.pelsatec.utils.DateUtils;
import com.zy.pelsatec.utils.GlideImageLoader;

public class FollowFriendAdapter extends BaseQuickAdapter<GetTargetUsersResponse.UserListBean, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public FollowFriendAdapter() {
        super(R.layout.item_follow_friends);
        // Registering the message button as a child-click view lets the owner's child-click
        // listener tell a button tap apart from a tap anywhere else on the row.
        addChildClickViewIds(R.id.btn_message);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GetTargetUsersResponse.UserListBean item) {
        helper.setText(R.id.tv_nick_name, item.getNickName());

        TextView ageTv = helper.getView(R.id.tv_age);
        // Gender 2 gets the women icon, background and text color, and every other value,
        // including unknown ones, falls to the man styling. Because both branches set all three, a
        // recycled row never keeps the other gender's look.
        if (item.getGender() == 2) {//女
            Drawable drawable = getContext().getDrawable(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_women_8);
            ageTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            ageTv.setBackgroundResource(com.zy.pelsatec.general.business.R.drawable.zentetec_bg_age_women_radius12);
            ageTv.setTextColor(getContext().getResources().getColor(R.color.sex_women));
        } else {
            Drawable drawable = getContext().getDrawable(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_man_8);
            ageTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            ageTv.setBackgroundResource(com.zy.pelsatec.general.business.R.drawable.zentetec_bg_age_man_radius12);
            ageTv.setTextColor(getContext().getResources().getColor(R.color.sex_man));
        }
        // The age text is worked out from the birthday on every bind instead of being read as a
        // stored age.
        ageTv.setText(DateUtils.getAge(item.getBirthday()));

        ImageView icon = helper.getView(R.id.iv_head);
        GlideImageLoader.loadPlaceholder(helper.itemView, icon, item.getHeadImgUrl());

        // The badge is hidden only when officialAccount is 0; any other value shows it.
        helper.setGone(R.id.iv_official, item.getOfficialAccount() == 0);

        // The online dot needs onLine equal to 1 and the user not live, so a live user shows the
        // live label instead of the dot.
        if (item.getOnLine() == 1 && !item.isLiving()) {
            helper.setVisible(R.id.ivOnline, true);
        } else {
            helper.setVisible(R.id.ivOnline, false);
        }

        // vipOffline equal to 1 shows both the mask image and its text over the avatar. Both are
        // hidden in every other case, which resets recycled rows.
        if (item.getVipOffline() == 1) {//vip锁定头像
            helper.setGone(R.id.mask_iv, false);
            helper.setGone(R.id.mask_tv, false);
        } else {
            helper.setGone(R.id.mask_iv, true);
            helper.setGone(R.id.mask_tv, true);
        }

        // Party is tested first, so a user who is both in a party and live gets the party label
        // and party head board. The label and board are hidden, and the button switched to the
        // chat text, only when neither flag holds.
        if (item.isParting()) {
            helper.setGone(R.id.tvLiving, false);
            helper.setGone(R.id.ivHeadBoard, false);
            helper.setText(R.id.tvLiving, "派对中");
            helper.setText(R.id.btn_message, "去看看");
            helper.setBackgroundResource(R.id.tvLiving, com.zy.pelsatec.general.business.R.drawable.zentetec_bg_party_liker);
            helper.setImageResource(R.id.ivHeadBoard, com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_party_img_board);
        } else {
            if (item.isLiving()) {
                helper.setGone(R.id.tvLiving, false);
                helper.setGone(R.id.ivHeadBoard, false);
                helper.setText(R.id.tvLiving, "直播中");
                helper.setText(R.id.btn_message, "去看看");
                helper.setBackgroundResource(R.id.tvLiving, com.zy.pelsatec.general.business.R.drawable.zentetec_bg_live_liker);
                helper.setImageResource(R.id.ivHeadBoard, com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_living_img_board);
            } else {
                helper.setGone(R.id.tvLiving, true);
                helper.setGone(R.id.ivHeadBoard, true);
                helper.setText(R.id.btn_message, "去私聊");
            }
        }
    }

    @NonNull
    @Override
    public com.chad.library.adapter.base.module.BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Returning the interface default's module is what attaches the library's load-more paging
        // to this adapter.
        return com.chad.library.adapter.base.module.LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }
}
