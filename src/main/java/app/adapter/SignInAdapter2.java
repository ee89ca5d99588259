/*
 * Shows one sign-in day per row, with the day's note, icon and a day label taken from the row
 * position. Each row's background and signed mark are chosen from the task status.
 */
package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.membership.R;
import com.zy.pelsatec.model.responseBean.SignInResponse;
import com.zy.pelsatec.utils.GlideImageLoader;

public class SignInAdapter2 extends BaseQuickAdapter<SignInResponse.DaySignTasksBean, BaseViewHolder> {


    public SignInAdapter2() {
        super(R.layout.item_sing_in);
    }

    @Override
    public void convert(BaseViewHolder helper, SignInResponse.DaySignTasksBean item) {
        helper.setText(R.id.tv_msg, item.getUserNote())
                .setText(R.id.tv_day, "第" + (helper.getAdapterPosition() + 1) + "天");

        ImageView view = helper.getView(R.id.iv_icon);
        GlideImageLoader.loadPlaceholder(helper.itemView, view, item.getTaskIcon());

        // Status 5 uses the sign-in selector in its selected state with the signed mark shown;
        // status 4 uses the same selector unselected with no mark.
        if(item.getStatus() == 5){
            helper.setBackgroundResource(R.id.cl_view, R.drawable.zentetec_selector_sign_in);
            helper.setVisible(R.id.signed_iv, true);
            helper.getView(R.id.cl_view).setSelected(true);
        }else if(item.getStatus() == 4){
            helper.setBackgroundResource(R.id.cl_view, R.drawable.zentetec_selector_sign_in);
            helper.getView(R.id.cl_view).setSelected(false);
            helper.setVisible(R.id.signed_iv, false);
        }else{
            helper.setBackgroundResource(R.id.cl_view, R.drawable.zentetec_bg_sign_in_def_radius5);
            helper.setVisible(R.id.signed_iv, false);
            helper.setVisible(R.id.signed_iv, false);
        }

    }
}
