/*
 * Binds common-phrase rows: each row shows the item's message content and, depending on its status
 * code, either shows a status badge image or hides it.
 */
package app.greet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.zy.pelsatec.feature.chat.R;

public class CommonWordAdapter extends BaseQuickAdapter<FastMessageBean, BaseViewHolder> {
    public CommonWordAdapter() {
        super(R.layout.item_common_word);
    }

    @Override
    public void convert(BaseViewHolder holder, FastMessageBean item) {
        holder.setText(R.id.content_tv,item.getMessageContent());
        int status = item.getStatus();
        // Status 0 and 2 each pick their own badge image and show it; 1 and any other value, such
        // as 3 or -1, fall to the shared branch and hide the badge.
        switch (status) {
            case 0:
                holder.setImageResource(R.id.audit_status_img,R.mipmap.zentetec_ic_under_review);
                holder.setGone(R.id.audit_status_img,false);
                break;
            case 1:
            default:
                holder.setGone(R.id.audit_status_img,true);
                break;
            case 2:
                holder.setImageResource(R.id.audit_status_img,R.mipmap.zentetec_ic_no_pass);
                holder.setGone(R.id.audit_status_img,false);
                break;
        }
    }
}
