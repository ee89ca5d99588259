/*
 * Fills rows for intimacy levels with the level title, the value needed and an optional reward
 * line, and highlights the row whose level equals selectedLevel. The setter only stores the value,
 * so the highlight moves only when rows are bound again.
 */
package com.zy.pelsatec.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.IntimacyResponse;

import org.jetbrains.annotations.NotNull;

public class IntimacyLevelAdapter extends BaseQuickAdapter<IntimacyResponse.IntimacyLevel, BaseViewHolder> {

    /**
     * Compared with each item's level at bind time. It starts at 0, which matches a level numbered
     * 0 if the list has one.
     */
    public int selectedLevel;

    public IntimacyLevelAdapter() {
        super(R.layout.item_intimacy_level);
    }

    public int getSelectedLevel() {
        return selectedLevel;
    }

    public void setSelectedLevel(int selectedLevel) {
        this.selectedLevel = selectedLevel;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, IntimacyResponse.IntimacyLevel item) {
        // For example, level 3 with a title gives "Lv3." followed by the title, and the required
        // value is followed by a degree sign.
        helper.setText(R.id.level_tv, "Lv" + item.getLevel() + "." + item.getTitle())
                .setText(R.id.require_tv, "亲密度达到" + item.getValue() + "℃");
        TextView rewardTv = helper.getView(R.id.reward_tv);
        ImageView iconIv = helper.getView(R.id.icon_iv);
        ConstraintLayout rewardCl = helper.getView(R.id.reward_cl);
        // The reward text and icon are shown only when a description exists. The use mode then
        // picks the icon drawable.
        if (!TextUtils.isEmpty(item.getDescribe())) {
            rewardTv.setVisibility(View.VISIBLE);
            iconIv.setVisibility(View.VISIBLE);
            // Modes 1, 2, 4 and 5 each pick a reward selector drawable. Mode 3 and any other value
            // take the hiding branch.
            if (item.getUseMode() == 1) {
                iconIv.setImageResource(R.drawable.zentetec_select_chat_level_reward);
            } else if (item.getUseMode() == 2) {
                iconIv.setImageResource(R.drawable.zentetec_select_video_level_reward);
            } else if (item.getUseMode() == 4) {
                iconIv.setImageResource(R.drawable.zentetec_select_audio_level_reward);
            } else if (item.getUseMode() == 5) {
                iconIv.setImageResource(R.drawable.zentetec_select_medal_level_reward);
            } else {
                // The icon is made visible again above, so a recycled row shows it for a known
                // mode.
                iconIv.setVisibility(View.GONE);
            }
            rewardTv.setText(item.getDescribe());
        } else {
            rewardTv.setVisibility(View.GONE);
        }
        // The selected row gets the checked background, the indicator, white text, and the
        // selected state on the icon and reward container so their selectors switch drawables. The
        // else branch restores the normal look, which recycled rows need.
        if (item.getLevel() == selectedLevel) {
            helper.setBackgroundResource(R.id.level_rl, R.mipmap.zentetec_ic_level_checked);
            helper.setVisible(R.id.level_indicator, true);
            helper.setTextColor(R.id.level_tv, Color.parseColor("#FFFFFF"));
            helper.setTextColor(R.id.require_tv, Color.parseColor("#FFFFFF"));
            rewardTv.setTextColor(Color.parseColor("#FFFFFF"));
            iconIv.setSelected(true);
            rewardCl.setSelected(true);
        } else {
            helper.setBackgroundResource(R.id.level_rl, R.drawable.zentetec_bg_item_intimacy_level_normal);
            helper.setVisible(R.id.level_indicator, false);
            helper.setTextColor(R.id.level_tv, Color.parseColor("#F04A75"));
            helper.setTextColor(R.id.require_tv, Color.parseColor("#F04A75"));
            rewardTv.setTextColor(Color.parseColor("#F04A75"));
            iconIv.setSelected(false);
            rewardCl.setSelected(false);
        }

    }
}
