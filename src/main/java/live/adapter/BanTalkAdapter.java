/*
 * Binds each muted-user record to a list row that shows the nickname, an optional date and a
 * circular avatar, and routes taps on the row's button to the adapter's child-click listener. A
 * row whose update time is empty hides its date view. The adapter also supplies a load-more
 * module, so a paged list can append further pages to it.
 */
package live.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.showlive.R;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.zy.pelsatec.utils.DateUtils;
import com.zy.pelsatec.utils.GlideKtxUtils;

/**
 * 禁言用户列表适配器
 *
 */
public class BanTalkAdapter extends BaseQuickAdapter<LiveRoomResponse.BanTalk, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    public BanTalkAdapter() {
        super(R.layout.showlive_item_ban_talk);
        // Registering this id is what lets the child-click listener receive taps on the row's
        // button.
        addChildClickViewIds(R.id.tv_item_btn);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, LiveRoomResponse.BanTalk item) {
        viewHolder.setText(com.zy.pelsatec.feature.live.R.id.tv_item_name,item.getNickName());
        // Visibility is set in both branches because views are recycled, so a row that was hidden
        // before must be shown again. The non-empty time string is parsed as a long and formatted
        // as year.month.day; non-numeric text would make parseLong throw.
        if(TextUtils.isEmpty(item.getUpdateTime())){
            viewHolder.setGone(R.id.tv_item_time,true);
        }else {
            viewHolder.setGone(R.id.tv_item_time,false);
            viewHolder.setText(R.id.tv_item_time, DateUtils.formatDate(Long.parseLong(item.getUpdateTime()), "yyyy.MM.dd"));
        }
        GlideKtxUtils.loadCircleUrl(getRecyclerView(),item.getHeadImgUrl(), (ImageView) viewHolder.getView(R.id.iv_item_avatar));
    }

    @Override
    public com.chad.library.adapter.base.module.BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new com.chad.library.adapter.base.module.BaseLoadMoreModule(baseQuickAdapter);
    }
}
