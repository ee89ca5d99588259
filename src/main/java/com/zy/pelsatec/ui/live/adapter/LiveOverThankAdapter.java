/*
 * Binds the audience list shown after a live stream ends, where each viewer can be checked for a
 * thank-you. Each row shows avatar, name, wealth level, gender chip, age and contribution. A
 * three-state check icon reflects whether a thank-you was already sent or whether the row is
 * selected. The full convert draws the whole row, and the payload overload redraws only the check
 * icon, so toggling selection does not reload avatars.
 */
package com.zy.pelsatec.ui.live.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.message.ext.KtxBridgeKt;
import com.tencent.qcloud.tuicore.util.TextViewUtils;
import com.zy.gamlib.widgets.RadiusTextView;
import com.zy.pelsatec.App;
import com.zy.pelsatec.R;
import com.zy.pelsatec.ui.live.bean.LiveThankResponse;
import com.zy.pelsatec.utils.ImageLoader2;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LiveOverThankAdapter extends BaseQuickAdapter<LiveThankResponse.ThankAudience, BaseViewHolder> {
    public LiveOverThankAdapter() {
        super(R.layout.item_live_over_thank);
        // Both the check icon and the avatar report taps through the child-click listener.
        addChildClickViewIds(R.id.ivCheck, R.id.ivHead);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveThankResponse.ThankAudience thankAudience) {
        holder.setText(R.id.tvName, thankAudience.getUserNickName());
        // Hidden viewers get the anonymous avatar URL in place of their own image.
        String url = KtxBridgeKt.anonymousOrNomarlAvatar(thankAudience.getUserHeadImg(), thankAudience.isHideMyself());
        ImageLoader2.loadCircle(holder.itemView, holder.getView(R.id.ivHead), url);

        RadiusTextView tvAge = holder.getView(R.id.tv_age);
        TextView tvName = holder.getView(R.id.tvName);
        if (thankAudience.isHideMyself()) {
            KtxBridgeKt.bindMysteriousMan(tvName, thankAudience.isHideMyself(), thankAudience.getNobleCardLevel());
        } else {
            KtxBridgeKt.bindNobleIcon(tvName, thankAudience.getNobleCardLevel());
            KtxBridgeKt.bindNobleTextColor(tvName, thankAudience.getNobleCardLevel(), Color.BLACK);
        }
        // Draws the wealth level badge into tv_level, with 8dp converted to pixels passed as the
        // size argument.
        TextViewUtils.getRichLevel(((RadiusTextView)holder.getView(R.id.tv_level)), thankAudience.getRichLevel(), AutoSizeUtils.dp2px(App.getApplicationInstance(), 8));
        // Gender 1 or 2 styles the chip blue or pink with its icon. Any other value hides the
        // chip.
        if (thankAudience.getUserGender() == 1) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_man_small), null, null, null);
            tvAge.setBackgroundColor(Color.parseColor("#86B1FF"));
            tvAge.setVisibility(View.VISIBLE);
        } else if (thankAudience.getUserGender() == 2) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_women_small), null, null, null);
            tvAge.setBackgroundColor(Color.parseColor("#FF86B1"));
            tvAge.setVisibility(View.VISIBLE);
        } else {
            tvAge.setVisibility(View.GONE);
        }

        // The age is written as given, so 0 shows as "0".
        tvAge.setText(thankAudience.getUserAge() + "");
        holder.setText(R.id.tvValue, thankAudience.getContValue() + "");
        // Send state overrides selection. Once sent, the disabled icon is shown whatever isCheck
        // holds. Otherwise isCheck picks between the selected and unselected icons.
        if (thankAudience.isSend()) {
            holder.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_hobby_dis);
        } else if (!thankAudience.isCheck()) {
            holder.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_hobby_unselected);
        } else {
            holder.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_hobby_selected);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveThankResponse.ThankAudience item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        if (item.isSend()) {
            holder.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_hobby_dis);
        } else if (!item.isCheck()) {
            holder.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_hobby_unselected);
        } else {
            holder.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_hobby_selected);
        }
    }
}
