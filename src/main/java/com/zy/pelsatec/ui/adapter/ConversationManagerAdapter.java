package com.zy.pelsatec.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.bean.DraftInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.zy.pelsatec.R;
import com.zy.pelsatec.utils.ImageLoader2;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

/**
 * Binds one conversation row: avatar, last-message preview, a single status tag, unread badge and
 * closeness value.
 */
public class ConversationManagerAdapter extends BaseQuickAdapter<ConversationInfo, BaseViewHolder> {

    public boolean isVip;
    public ConversationManagerAdapter() {
        super(R.layout.item_conversation_manager);

        // The VIP flag is read once, per user, when the adapter is built; later changes show up
        // only in a new adapter. It gates the "read" tag below.
        isVip = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_is_vip", false);

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, ConversationInfo item) {

        if (item.getIconUrlList() != null && item.getIconUrlList().size() > 0) {
            ImageLoader2.loadCircle(helper.itemView, (ImageView) helper.getView(R.id.head_img), item.getIconUrlList().get(0));
        }
        helper.setText(R.id.name_tv, item.getTitle());

        TextView messageTv = helper.getView(R.id.message_tv);
        MessageInfo lastMessage = item.getLastMessage();
        View itemleft = helper.getView(R.id.item_left);
        if (item.isTop()) {
            if (UserInfo.getInstance().isMan()) {
                itemleft.setBackgroundResource(R.drawable.selector_item_top);
            } else {
                itemleft.setBackgroundResource(R.drawable.zentetec_selector_item_click);
            }
            // Non-top rows only clear the selected state and keep any earlier background, so the
            // top look must come from the selected state.
            itemleft.setSelected(true);
        } else {
            itemleft.setSelected(false);
        }
        TextView timeTv = helper.getView(R.id.time_tv);
        // Text and the reward icon are reset first because rows are recycled, and the branches
        // below don't always write every field.
        messageTv.setText("");
        timeTv.setText("");
        helper.setGone(R.id.iv_msg_reward_icon,true);
        if (lastMessage != null && lastMessage.getExtra() != null) {
            // Custom "fate" previews are used only when the message is marked fate and has parsed
            // custom data; otherwise the call type or message type picks the preview.
            if (!lastMessage.isFate() || MessageInfoUtil.getCloudCustomData(lastMessage) == null) {
                if (lastMessage.getCallType() == 1) {
                    messageTv.setText("[语音通话]" + lastMessage.getExtra().toString());
                } else if (lastMessage.getCallType() == 2) {
                    messageTv.setText("[视频通话]" + lastMessage.getExtra().toString());
                } else if (lastMessage.getMsgType() == 147) {
                    messageTv.setTextColor(Utils.getApp().getResources().getColor(R.color.main_txt));
                    messageTv.setText(lastMessage.getExtra().toString());
                } else if (lastMessage.getMsgType() == 146) {
                    messageTv.setTextColor(Utils.getApp().getResources().getColor(R.color.list_bottom_text_bg));
                    messageTv.setText(lastMessage.getExtra().toString());
                } else {
                    messageTv.setTextColor(Utils.getApp().getResources().getColor(R.color.list_bottom_text_bg));
                    FaceManager.handlerEmojiText(messageTv,lastMessage.getExtra().toString(),false, messageTv.getTextSize());
                }
            } else {
                CloudCustomDataBean cloudCustomData1 = MessageInfoUtil.getCloudCustomData(lastMessage);
                if (cloudCustomData1.getGift() != null) {

                    messageTv.setText(lastMessage.isSelf() ? "你好" : ColorTextUtils.setSignalSpanClick(TUIKit.getAppContext().getString(R.string.fate_message_gift),
                            TUIKit.getAppContext().getString(R.string.fate_message_gift), R.color.message_content_tip1, null));
                } else {
                    String customTip = "";
                    if (cloudCustomData1.getMsgFromType() == 20) {
                        if (cloudCustomData1.getMsgReward() == 0) {
                            customTip = TUIKit.getAppContext().getString(R.string.fate_message_unReward);
                        } else {
                            customTip = TUIKit.getAppContext().getString(R.string.fate_message_reward);
                        }
                    } else {
                        if (cloudCustomData1.getMsgFromType() == 5 || cloudCustomData1.getMsgFromType() == 21) {
                            customTip = TUIKit.getAppContext().getString(R.string.fate_message, lastMessage.getExtra().toString());
                        } else {
                            if (cloudCustomData1.getMsgFromType() == 6) {
                                customTip = "[今日缘分]" + lastMessage.getExtra().toString();
                            } else {
                                customTip = TUIKit.getAppContext().getString(R.string.fate_message, lastMessage.getExtra().toString());

                            }
                        }

                    }
                    messageTv.setText(customTip);
                }
                messageTv.setTextColor(Utils.getApp().getResources().getColor(R.color.list_bottom_text_bg));

            }

            if (lastMessage.getMsgTime() == 0) {
                timeTv.setText("");
            } else {
                // The message time is in seconds, so it is multiplied by 1000 for Date. A zero
                // time leaves the label blank.
                timeTv.setText(DateTimeUtil.getTimeFormatText(new Date(lastMessage.getMsgTime() * 1000)));
            }
        }

        helper.setGone(R.id.iv_msg_reward_icon,true);
        helper.setGone(R.id.conversationStartTip,true);

        CloudCustomDataBean cloudCustomDataBean = null;
        MessageInfo messageInfo = item.getLastMessage();
        // 状态 3：发送失败
        if (messageInfo != null && messageInfo.getStatus() == 3){
            // For a failed send (status 3) the custom data is read from the local custom data of
            // the underlying message instead.
            cloudCustomDataBean = MessageInfoUtil.getCloudCustomData(messageInfo.getTimMessage().getLocalCustomData());
        }else {
            // This branch also runs when there is no last message, so messageInfo can be null
            // here.
            cloudCustomDataBean = MessageInfoUtil.getCloudCustomData(messageInfo);
        }

        // Only one tag shows, checked in this order: draft, then read receipt, then label or lucky
        // bag, then failed send.
        DraftInfo draftInfo = item.getDraft();
        if (draftInfo != null && !StringUtils.isEmpty(draftInfo.getDraftText()) && !item.isGroup()){
            helper.setGone(R.id.iv_msg_reward_icon,true);
            helper.setGone(R.id.conversationStartTip,false);
            helper.setText(R.id.conversationStartTip,"草稿");
            helper.setTextColor(R.id.conversationStartTip, TUIKit.getAppContext().getResources().getColor(R.color.text_main));
        }  else if (messageInfo != null  && messageInfo.getStatus() == 2 && !messageInfo.isGroup() && messageInfo.isPeerRead() && isVip
                    && !item.isReadInvisible()){
             //消息是否已读
                helper.setGone(R.id.iv_msg_reward_icon,true);
                helper.setGone(R.id.conversationStartTip,false);
                helper.setText(R.id.conversationStartTip,"已读");
                helper.setTextColor(R.id.conversationStartTip, TUIKit.getAppContext().getResources().getColor(R.color.message_send_success_color));
        }  else if (cloudCustomDataBean != null && (!StringUtils.isEmpty(cloudCustomDataBean.getlText()) || cloudCustomDataBean.getLuckBagLabel() != null)){
            ImageView labelImage = helper.getView(R.id.iv_msg_reward_icon);

            // An outgoing message labelled "搭讪" shows neither icon nor tag.
            if (("搭讪".equals(cloudCustomDataBean.getlText()))&& messageInfo.isSelf()){
                helper.setGone(R.id.conversationStartTip,true);
                labelImage.setVisibility(View.GONE);
            } else if (cloudCustomDataBean.getLuckBagLabel() != null){
                CloudCustomDataBean.LuckBagLabel bagLabel = cloudCustomDataBean.getLuckBagLabel();
                // A lucky-bag label shows only if the current user's id is in its user list;
                // otherwise both icon and tag are hidden.
                if (bagLabel != null && bagLabel.getUserIdList().contains(UserInfo.getInstance().getUserId())){
                    GlideEngine.loadImage(labelImage, "https://cdn.example/icon/" +bagLabel.getIcon()+".png");
                    labelImage.setVisibility(View.VISIBLE);
                    helper.setGone(R.id.conversationStartTip,false);
                    helper.setText(R.id.conversationStartTip,bagLabel.getText());
                    helper.setTextColor(R.id.conversationStartTip, Color.parseColor(bagLabel.getFonC()));
                } else {
                    labelImage.setVisibility(View.GONE);
                    helper.setGone(R.id.conversationStartTip,true);
                }

            } else {
                if (!StringUtils.isEmpty(cloudCustomDataBean.getlIcon())){
                    GlideEngine.loadImage(labelImage, "https://cdn.example/icon/" +cloudCustomDataBean.getlIcon()+".png");
                    labelImage.setVisibility(View.VISIBLE);
                } else {
                    labelImage.setVisibility(View.GONE);
                }

                helper.setGone(R.id.conversationStartTip,false);
                helper.setText(R.id.conversationStartTip,cloudCustomDataBean.getlText());
                // The font colour string is passed to Color.parseColor, which throws on a null or
                // badly formed value.
                helper.setTextColor(R.id.conversationStartTip, Color.parseColor(cloudCustomDataBean.getlFontC()));
            }

        } else {
             if (messageInfo != null  && messageInfo.getStatus() == 3){
                //消息发送失败
                 helper.setGone(R.id.iv_msg_reward_icon,true);
                 helper.setGone(R.id.conversationStartTip,false);
                 helper.setText(R.id.conversationStartTip,"发送失败");
                 helper.setTextColor(R.id.conversationStartTip, TUIKit.getAppContext().getResources().getColor(R.color.message_send_fail_color));
             } else {
                 helper.setGone(R.id.iv_msg_reward_icon,true);
                 helper.setGone(R.id.conversationStartTip,true);
             }
        }


        TextView unReadTv = helper.getView(R.id.unread_tv);
        if (item.getUnRead() > 0) {
            unReadTv.setVisibility(View.VISIBLE);
            // Counts above 99 are capped to "99+".
            if (item.getUnRead() > 99) {
                unReadTv.setText("99+");
            } else {
                unReadTv.setText(item.getUnRead() + "");
            }
        } else {
            unReadTv.setVisibility(View.GONE);
        }
        TextView checkBox = helper.getView(R.id.checkbox);
        // The checkbox is disabled while the item is selected and enabled otherwise.
        checkBox.setEnabled(!item.isSelect());

        // Without custom data the closeness label keeps whatever state its recycled view last had.
        if (cloudCustomDataBean == null){
            return ;
        }


        TextView tvClose = helper.getView(R.id.tv_close_num);
        String closeNum = cloudCustomDataBean.getShowCloseNum();
        // Closeness shows only from 0.1 up, with a ℃ suffix. parseDouble throws on a non-numeric
        // string.
        if (!StringUtils.isEmpty(closeNum) && Double.parseDouble(closeNum) >= 0.1){
            tvClose.setText(closeNum+"℃");
            tvClose.setVisibility(View.VISIBLE);
        } else {
            tvClose.setVisibility(View.GONE);
        }

    }
}
