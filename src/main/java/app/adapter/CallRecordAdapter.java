/*
 * Renders each call record as a row built from the record's fields. The row shows an avatar,
 * nickname and optional ID, plus a voice or video icon from roomType. A direction icon and date
 * line come from callOrReceive and callDuration together. The row also carries online,
 * close-friend, VIP-offline mask and official-account markers. Taps on the call-type icon are
 * reported through the quick adapter's child-click listener.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.model.responseBean.CallRecordResponse;
import com.zy.pelsatec.utils.GlideImageLoader;

public class CallRecordAdapter extends BaseQuickAdapter<CallRecordResponse.CallRecord, BaseViewHolder> {

    public CallRecordAdapter() {
        super(R.layout.item_call_record);
        // Only the call-type icon is registered for child clicks; row taps use the adapter's
        // normal item click.
        addChildClickViewIds(R.id.call_type_img);
    }

    @Override
    public void convert(BaseViewHolder holder, CallRecordResponse.CallRecord item) {
        ImageView headImg = holder.getView(R.id.head_img);
        GlideImageLoader.loadPlaceholder(holder.itemView, headImg, item.getHeadImgUrl());
        holder.setText(R.id.user_name_tv, item.getNickName());
        String dialDate = item.getDialDate();
        String callDuration = item.getCallDuration();
        String userId = item.getUserId();
        /**
         * callOrReceive 1是呼出 2是呼入
         */
        int callOrReceive = item.getCallOrReceive();
        /**
         * roomType 0是语音 1是视频
         */
        int roomType = item.getRoomType();
        int isOnline = item.getIsOnline();
        boolean isCloseFriend = item.isCloseFriend() == 1;

        // Only 0 picks the voice icon; any other roomType shows the video icon.
        if (roomType == 0) {
            holder.setBackgroundResource(R.id.call_type_img, com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_call_as_voice);
        } else {
            holder.setBackgroundResource(R.id.call_type_img, com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_call_as_video);
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing ID hides the row with GONE
        // instead of printing "ID:null".
        if (TextUtils.isEmpty(userId)) {
            holder.setGone(R.id.user_id_tv, true);
        } else {
            holder.setVisible(R.id.user_id_tv, true);
            holder.setText(R.id.user_id_tv, "ID:" + userId);
        }
        // Online status 1 shows the online image; any other value removes it.
        if (isOnline == 1) {
            holder.setGone(R.id.online_img, false);
        } else {
            holder.setGone(R.id.online_img, true);
        }
        if (isCloseFriend) {
            holder.setVisible(R.id.close_friend_tv, true);
        } else {
            holder.setVisible(R.id.close_friend_tv, false);
        }

        String dateText = "";
        // Replaces a null date with "" so the concatenations below never print "null".
        if (TextUtils.isEmpty(dialDate)) {
            dialDate = "";
        }
        // A duration of exactly "0" means the call did not connect, and the direction picks
        // outgoing or incoming icons. For example, callOrReceive 2 with callDuration "0" shows the
        // missed-incoming icon, makes the missed label visible and sets the text to " " plus the
        // date. callDuration must be non-null because equals is called on it. A callOrReceive
        // other than 1 or 2 matches no branch, leaving the icon and label as they were and the
        // date text empty.
        if (callOrReceive == 1 && !callDuration.equals("0")) {
            holder.setBackgroundResource(R.id.call_receive_img, com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_call_call);
            holder.setGone(R.id.call_receive_tv, true);
            dateText = callDuration + " " + dialDate;
        } else if (callOrReceive == 2 && !callDuration.equals("0")) {
            holder.setBackgroundResource(R.id.call_receive_img, com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_incoming_call);
            holder.setGone(R.id.call_receive_tv, true);
            dateText = callDuration + " " + dialDate;
        } else if (callOrReceive == 1 && callDuration.equals("0")) {
            holder.setBackgroundResource(R.id.call_receive_img, com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_missed_call_self);
            holder.setVisible(R.id.call_receive_tv, true);
            dateText = " " + dialDate;
        } else if (callOrReceive == 2 && callDuration.equals("0")) {
            holder.setBackgroundResource(R.id.call_receive_img, com.zy.pelsatec.general.business.R.mipmap.zentetec_ic_missed_call);
            holder.setVisible(R.id.call_receive_tv, true);
            dateText = " " + dialDate;
        }
        holder.setText(R.id.call_date_tv, dateText);

        // VIP-offline value 1 shows both the mask image and its text; any other value removes
        // both.
        if (item.getVipOffline() == 1) {
            holder.setGone(R.id.mask_iv, false);
            holder.setGone(R.id.mask_tv, false);
        } else {
            holder.setGone(R.id.mask_iv, true);
            holder.setGone(R.id.mask_tv, true);
        }
        // Official-account 0 hides the badge; any other value shows it.
        holder.setGone(R.id.iv_official, item.getOfficialAccount() == 0);

    }
}
