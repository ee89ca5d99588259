/*
 * Binds the apply-money options into list rows, each showing a day count, a price or reward,
 * optional tips and a selected state. convert fills one row from one LoverResponse.ApplyMoney and
 * picks its wording by whether the current user is a man. setSelectedPosition stores the chosen
 * row and rebinds every row, so only the matching one draws as selected.
 */
package app.guard;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.pelsatec.feature.guard.R;
import com.zy.pelsatec.model.responseBean.LoverResponse;

import service.ServiceLocator;

public class GuardApplyMoneyAdapter extends BaseQuickAdapter<LoverResponse.ApplyMoney, BaseViewHolder> {

    public GuardApplyMoneyAdapter() {
        super(R.layout.item_guard_apply_money);
    }

    /**
     * Adapter position of the selected row. It starts at 0, so the first row shows as selected
     * until setSelectedPosition is called.
     */
    public int selectedPosition;


    @Override
    public void convert(BaseViewHolder holder, LoverResponse.ApplyMoney item) {
        String day = item.getDays() + "";
        String diamond = item.getDiamond() + "";
        String quartz = item.getQuartz() + "";
        TextView day_tv = holder.getView(R.id.day_tv);
        TextView day_value_tv = holder.getView(R.id.day_value_tv);
        // Tips are optional: an empty or null value hides the badge instead of showing a blank
        // one.
        if (TextUtils.isEmpty(item.getTips())){
            holder.setGone(R.id.favorable_tv , true);
        }else {
            holder.setGone(R.id.favorable_tv , false);
            holder.setText(R.id.favorable_tv , item.getTips());
        }
        if (UserInfo.getInstance().isMan()){
            day_tv.setText(ColorTextUtils.setSignalSpanClick("守护她" + day + "天" , day , "#F7406B" , null));
            day_value_tv.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_diamond_blue) , null,null,null);
            // Shows the diamond count followed by the configured diamond name, or the bare count
            // when no config is available.
            day_value_tv.setText(diamond + (ServiceLocator.getConfig()!=null?ServiceLocator.getConfig().getDiamondName():""));

        }else {
            day_tv.setText(ColorTextUtils.setSignalSpanClick("成为守护" + day + "天" , day , "#F7406B" , null));
            // Clears any left-side icon, so this branch shows text only.
            day_value_tv.setCompoundDrawablesWithIntrinsicBounds(null , null,null,null);

            day_value_tv.setText("获得"+ (ServiceLocator.getConfig()!=null?ServiceLocator.getConfig().getQuartzName():"") + quartz);

        }
        LinearLayout days_ll = holder.getView(R.id.days_ll);
        // Compares against the position at bind time; for example, after setSelectedPosition(2)
        // only the third row's container is selected.
        if (selectedPosition == holder.getBindingAdapterPosition()){
            days_ll.setSelected(true);
        }else {
            days_ll.setSelected(false);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
