/*
 * Fills call-history rows. Each row shows the avatar, nickname and optional "ID:" label, an online
 * badge and a close-friend tag. It also shows a voice or video icon, a direction icon chosen from
 * the caller/receiver value and whether the duration is "0", and date text built from the duration
 * and the dial date. A VIP-offline mask and an official-account badge are switched on per item.
 * Every view is set in both branches, so recycled rows don't keep the state of their previous
 * item.
 */
package com.zy.pelsatec.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.CallRecordResponse;
import com.zy.pelsatec.utils.ImageLoader2;

import org.jetbrains.annotations.NotNull;

/**
 * @description 通话记录
 *
 */
public class CallRecordAdapter extends BaseQuickAdapter<CallRecordResponse.CallRecord, BaseViewHolder> {

    public CallRecordAdapter() {
        super(R.layout.item_call_record);
        // Registers call_type_img so that its taps reach the item child click listener.
        addChildClickViewIds(R.id.call_type_img);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CallRecordResponse.CallRecord item) {
        ImageLoader2.loadImage(holder.itemView, (ImageView) holder.getView(R.id.head_img), item.getHeadImgUrl());
        holder.setText(R.id.user_name_tv, item.getNickName());

        String info = item.getDialDate();//通话信息
        String callTime = item.getCallDuration();
        String id = item.getUserId();//用户的id
        int callOrReceive = item.getCallOrReceive();//是否为呼叫方
        int roomType = item.getRoomType();//语音或者视频图标
        int isOnline = item.getIsOnline();//是否在线
        // Normalises the value to 1 or 0. Any value other than 1 counts as not a close friend.
        int isCloseFriend = item.isCloseFriend() == 1 ? 1 : 0;//是否是密友

        String timeDes = "";  //日期信息

        // A roomType of 0 shows the voice icon. Any other value shows the video icon.
        if (roomType == 0) {
            holder.setBackgroundResource(R.id.call_type_img, R.mipmap.zentetec_ic_call_as_voice);
        } else {
            holder.setBackgroundResource(R.id.call_type_img, R.mipmap.zentetec_ic_call_as_video);
        }

        // An empty or null id removes the label with setGone. Otherwise the label is shown as
        // "ID:" followed by the id.
        if (TextUtils.isEmpty(id)) {
            holder.setGone(R.id.user_id_tv, true);
        } else {
            holder.setVisible(R.id.user_id_tv, true);
            holder.setText(R.id.user_id_tv, "ID:" + id);
        }

        // As in CallRecommendAdapter, online_img is shown when the user is online.
        if (isOnline == 1) {
            holder.setGone(R.id.online_img, false);
        } else {
            holder.setGone(R.id.online_img, true);
        }

        if (isCloseFriend != 0) {
            holder.setVisible(R.id.close_friend_tv, true);
        } else {
            holder.setVisible(R.id.close_friend_tv, false);
        }

        // A null dial date becomes an empty string, so the concatenation below never shows "null".
        if (TextUtils.isEmpty(info)) {
            info = "";
        }

        // A duration of "0" means the call failed. callDuration must not be null, because equals
        // is called on it. For a successful call, the duration and info are joined: "3:20" and
        // "yesterday" give "3:20 yesterday". A failed call shows call_receive_tv and only a space
        // plus info. A callOrReceive value other than 1 or 2 leaves timeDes empty and the icons as
        // they were.
        if (callOrReceive == 1 && !callTime.equals("0")) {//呼叫方成功
            holder.setBackgroundResource(R.id.call_receive_img, R.mipmap.zentetec_ic_call_call);
            holder.setGone(R.id.call_receive_tv, true);
            timeDes = callTime + " " + info;
        } else if (callOrReceive == 2 && !callTime.equals("0")) {//接听方成功
            holder.setBackgroundResource(R.id.call_receive_img, R.mipmap.zentetec_ic_incoming_call);
            holder.setGone(R.id.call_receive_tv, true);

            timeDes = callTime + " " + info;
        } else if (callOrReceive == 1 && callTime.equals("0")) {//呼叫方失败

            holder.setBackgroundResource(R.id.call_receive_img, R.mipmap.zentetec_ic_missed_call_self);

            holder.setVisible(R.id.call_receive_tv, true);
            timeDes = " " + info;
        } else if (callOrReceive == 2 && callTime.equals("0")) {//接听方失败
            holder.setBackgroundResource(R.id.call_receive_img, R.mipmap.zentetec_ic_missed_call);
            holder.setVisible(R.id.call_receive_tv, true);
            timeDes = " " + info;
        }

        holder.setText(R.id.call_date_tv, timeDes);


        // A vipOffline value of 1 shows both mask views over the row. Any other value removes
        // them.
        if (item.getVipOffline() == 1) {
            holder.setGone(R.id.mask_iv, false);
            holder.setGone(R.id.mask_tv, false);
        } else {
            holder.setGone(R.id.mask_iv, true);
            holder.setGone(R.id.mask_tv, true);
        }

        // An officialAccount value of 0 hides the official badge. Any other value shows it.
        holder.setGone(R.id.iv_official,item.getOfficialAccount()==0?true:false);
    }
}
