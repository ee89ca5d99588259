/*
 * Lists user search results with nickname, user id and avatar, plus a badge and head frame when
 * the user is in a party or live. Taps on the message button are registered as child clicks, so
 * they reach the library's child-click listener rather than the item click listener.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.model.responseBean.UserBasesBean;
import com.zy.pelsatec.utils.GlideKtxUtils;

public class SearchUserAdapter extends BaseQuickAdapter<UserBasesBean, BaseViewHolder> {


    public SearchUserAdapter() {
        super(R.layout.item_search_user);
        addChildClickViewIds(R.id.btn_message);
    }

    @Override
    public void convert(BaseViewHolder helper, UserBasesBean item) {
        helper.setText(R.id.tv_nick_name, item.getNickName())
                .setText(R.id.tv_id, item.getUserId() + "");
        GlideKtxUtils.loadIconView(helper.itemView, item.getHeadImgUrl(), helper.getView(R.id.iv_head));
        // Party is checked before living, so a user flagged as both shows the party badge and
        // party head frame.
        if (item.isParting()) {
            helper.setGone(R.id.tvLiving, false);
            helper.setGone(R.id.ivHeadBoard, false);
            helper.setText(R.id.tvLiving, "派对中");
            helper.setBackgroundResource(R.id.tvLiving, com.zy.pelsatec.general.business.R.drawable.zentetec_bg_party_liker);
            helper.setImageResource(R.id.ivHeadBoard, com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_party_img_board);
        } else if (item.isLiving()) {
            helper.setGone(R.id.tvLiving, false);
            helper.setGone(R.id.ivHeadBoard, false);
            helper.setText(R.id.tvLiving, "直播中");
            helper.setBackgroundResource(R.id.tvLiving, com.zy.pelsatec.general.business.R.drawable.zentetec_bg_live_liker);
            helper.setImageResource(R.id.ivHeadBoard, com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_living_img_board);
        } else {
            helper.setGone(R.id.tvLiving, true);
            helper.setGone(R.id.ivHeadBoard, true);
        }
    }
}
