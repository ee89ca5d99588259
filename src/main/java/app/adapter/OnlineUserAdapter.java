/*
 * Binds one chip per online user, showing the nickname. The chip is selected while the user is
 * unread and unselected once read, so its look follows the read flag.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.model.responseBean.OnlineNotification;

public class OnlineUserAdapter extends BaseQuickAdapter<OnlineNotification.OnlineUserBean.OnlineUser, BaseViewHolder> {
    public OnlineUserAdapter() {
        super(R.layout.item_online_notification_user);
    }

    @Override
    public void convert(BaseViewHolder helper, OnlineNotification.OnlineUserBean.OnlineUser item) {
        TextView tvUser = helper.getView(R.id.tv_user);
        tvUser.setText(item.getNickName());
        // Both branches set the state, so a recycled chip never keeps the previous user's
        // selection.
        if (item.isRead()) {
            tvUser.setSelected(false);
        }else {
            tvUser.setSelected(true);
        }
    }

}
