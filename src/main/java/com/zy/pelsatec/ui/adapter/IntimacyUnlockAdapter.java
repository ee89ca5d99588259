/*
 * Fills an unlockable perk row with a check icon when unlocked and a lock icon otherwise, plus its
 * description, with an optional highlighted part drawn in a separate color.
 */
package com.zy.pelsatec.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.IntimacyResponse;

import org.jetbrains.annotations.NotNull;

public class IntimacyUnlockAdapter extends BaseQuickAdapter<IntimacyResponse.IntimacyUnlock, BaseViewHolder> {

    public IntimacyUnlockAdapter() {
        super(R.layout.item_intimacy_unlock);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, IntimacyResponse.IntimacyUnlock item) {
        // Only an unlock value of 1 shows the check icon. Any other value shows the lock.
        if (item.getUnlock() == 1) {
            helper.setImageResource(R.id.unlock_iv,R.mipmap.zentetec_ic_agreement_check);
        } else {
            helper.setImageResource(R.id.unlock_iv,R.mipmap.zentetec_ic_intimacy_lock);
        }
        String description = item.getDescribe();
        TextView descriptionTv = helper.getView(R.id.description_tv);
        // With no highlight the description is set as plain text. Otherwise the description, the
        // highlight, the intimacy_unlock color and null are passed to ColorTextUtils to build the
        // styled text.
        if (TextUtils.isEmpty(item.getHighlight())) {
            descriptionTv.setText(description);
        } else {
            descriptionTv.setText(ColorTextUtils.setSignalSpanClick(description, item.getHighlight(), R.color.intimacy_unlock, null));
        }
    }
}
