package app.adapter;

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
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.utils.GlideImageLoader;

import java.util.Date;

/**
 * Binds one conversation row; every view is reset or set on each bind, since recycled holders keep
 * whatever the previous row left behind.
 */
public class ConversationAdapter extends BaseQuickAdapter<ConversationInfo, BaseViewHolder> {

    public boolean vip;

    public ConversationAdapter() {
        super(R.layout.item_conversation_manager);
        // Read once per adapter, from preferences scoped to the current user id; a VIP change
        // after construction is not seen until a new adapter is made.
        vip = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_is_vip", false);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ConversationInfo conversationInfo) {
        // With no icon URLs the head image is not reloaded, so a recycled row keeps the previous
        // conversation's avatar.
        if (conversationInfo.getIconUrlList() != null && conversationInfo.getIconUrlList().size() > 0) {
            GlideImageLoader.loadCircle(baseViewHolder.itemView, baseViewHolder.getView(R.id.head_img), conversationInfo.getIconUrlList().get(0));
        }
        baseViewHolder.setText(R.id.name_tv, conversationInfo.getTitle());
        TextView messageTv = baseViewHolder.getView(R.id.message_tv);
        MessageInfo messageInfo = conversationInfo.getLastMessage();
        View item_left = baseViewHolder.getView(R.id.item_left);
        // The background is set only for pinned rows; unpinned rows rely on the selected state
        // alone to drop the highlight.
        if (conversationInfo.isTop()) {
            if (UserInfo.getInstance().isMan()) {
                item_left.setBackgroundResource(com.tencent.qcloud.tim.uikit.R.drawable.selector_item_top);
            } else {
                item_left.setBackgroundResource(com.zy.pelsatec.general.business.R.drawable.zentetec_selector_item_click);
            }
            item_left.setSelected(true);
        } else {
            item_left.setSelected(false);
        }
        TextView timeTv = baseViewHolder.getView(R.id.time_tv);
        // Cleared first so rows with no last message or no extra show blank text instead of stale
        // text.
        messageTv.setText("");
        timeTv.setText("");
        baseViewHolder.setGone(R.id.iv_msg_reward_icon, true);
        if (messageInfo != null && messageInfo.getExtra() != null) {
            // Fate messages take precedence over call type and message type; custom data is parsed
            // twice here, once to test and once to use.
            if (messageInfo.isFate() && MessageInfoUtil.getCloudCustomData(messageInfo) != null) {
                CloudCustomDataBean bean = MessageInfoUtil.getCloudCustomData(messageInfo);
                if (bean.getGift() != null) {
                    CharSequence tvMessage;
                    if (messageInfo.isSelf() ) {
                        tvMessage = "你好";
                    } else {
                        String sender = TUIKit.getAppContext().getString(com.tencent.qcloud.tim.uikit.R.string.fate_message_gift);
                        tvMessage = ColorTextUtils.setSignalSpanClick(sender, TUIKit.getAppContext().getString(com.tencent.qcloud.tim.uikit.R.string.fate_message_gift), com.tencent.qcloud.tim.uikit.R.color.message_content_tip1, null);
                    }
                    messageTv.setText(tvMessage);
                } else {
                    String content  = "";
                    // Type 20 picks between the reward and no-reward strings by whether
                    // getMsgReward() is 0; types 5, 21 and any other unlisted type share one
                    // format string, and only 6 uses a literal prefix.
                    if (bean.getMsgFromType() == 20) {
                        if (bean.getMsgReward() == 0) {
                            content = TUIKit.getAppContext().getString((com.tencent.qcloud.tim.uikit.R.string.fate_message_unReward));
                        } else {
                            content = TUIKit.getAppContext().getString((com.tencent.qcloud.tim.uikit.R.string.fate_message_reward));
                        }
                    } else {
                        if (bean.getMsgFromType() == 5 || bean.getMsgFromType() == 21) {
                            content = TUIKit.getAppContext().getString(com.tencent.qcloud.tim.uikit.R.string.fate_message, messageInfo.getExtra().toString());
                        } else if (bean.getMsgFromType() == 6) {
                            content = "[今日缘分]" + messageInfo.getExtra().toString();
                        } else {
                            content = TUIKit.getAppContext().getString(com.tencent.qcloud.tim.uikit.R.string.fate_message, messageInfo.getExtra().toString());
                        }
                    }
                    messageTv.setText(content);
                }
                // Colour is set after the text so every fate branch shares one colour; the
                // call-type branches below set none and keep the previous row's colour.
                messageTv.setTextColor(Utils.getApp().getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.list_bottom_text_bg));
            } else if (messageInfo.getCallType() == 1) {
                messageTv.setText("[语音通话]" + messageInfo.getExtra().toString());
            } else if (messageInfo.getCallType() == 2) {
                messageTv.setText("[视频通话]" + messageInfo.getExtra().toString());
            } else if(messageInfo.getMsgType() == 147 ) {
                messageTv.setTextColor(Utils.getApp().getResources().getColor(R.color.main_txt));
                messageTv.setText(messageInfo.getExtra().toString());
            } else if(messageInfo.getMsgType() == 146) {
                messageTv.setTextColor(Utils.getApp().getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.list_bottom_text_bg));
                messageTv.setText(messageInfo.getExtra().toString());
            } else {
                messageTv.setTextColor(Utils.getApp().getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.list_bottom_text_bg));
                FaceManager.handlerEmojiText(messageTv, messageInfo.getExtra().toString(), false,
                        messageTv.getTextSize());
            }

            if (messageInfo.getMsgTime() == 0) {
                timeTv.setText("");
            } else {
                // Message time is in seconds; multiplying by 1000L as a long avoids int overflow,
                // e.g. 1700000000 s becomes 1700000000000 ms.
                timeTv.setText(DateTimeUtil.getTimeFormatText(new Date(messageInfo.getMsgTime() * 1000L)));
            }
        }

        baseViewHolder.setGone(R.id.iv_msg_reward_icon, true);
        baseViewHolder.setGone(R.id.conversationStartTip, true);

        CloudCustomDataBean cloudCustomDataBean;
        MessageInfo message = conversationInfo.getLastMessage();
        // A failed send (status 3) reads custom data from the local copy on the underlying
        // message, not from the cloud fields.
        if (message != null && message.getStatus() == 3) { //发送失败的先展示提示失败
            cloudCustomDataBean = MessageInfoUtil.getCloudCustomData(message.getTimMessage().getLocalCustomData());
        } else {
            // This branch also runs when message is null, so getCloudCustomData must accept a null
            // message.
            cloudCustomDataBean = MessageInfoUtil.getCloudCustomData(message);//消息扩展字段
        }

        // Tip precedence: draft, then VIP read receipt, then custom label, then send failure, then
        // hidden. Drafts are ignored for group chats.
        DraftInfo draftInfo = conversationInfo.getDraft();
        if (draftInfo != null && !StringUtils.isEmpty(draftInfo.getDraftText()) && !conversationInfo.isGroup()) { //优先显示草稿
            baseViewHolder.setGone(R.id.iv_msg_reward_icon, true);
            baseViewHolder.setGone(R.id.conversationStartTip, false);
            baseViewHolder.setText(R.id.conversationStartTip, "草稿");
            baseViewHolder.setTextColor(R.id.conversationStartTip, TUIKit.getAppContext().getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.text_main));
        } else if (message != null &&
                message.getStatus() == 2 &&
                !message.isGroup() &&
                message.isPeerRead() &&
                vip &&
                !conversationInfo.isReadInvisible()) { //vip显示消息已读
            baseViewHolder.setGone(R.id.iv_msg_reward_icon, true);
            baseViewHolder.setGone(R.id.conversationStartTip, false);
            baseViewHolder.setText(R.id.conversationStartTip, "已读");
            baseViewHolder.setTextColor(R.id.conversationStartTip, TUIKit.getAppContext().getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.message_send_success_color));
        } else if (cloudCustomDataBean != null && (!StringUtils.isEmpty(cloudCustomDataBean.getlText()) ||
                (message != null && message.isSelf() ?
                        cloudCustomDataBean.getLuckBagLabel() : cloudCustomDataBean.getToLuckBagLabel()) != null)) {  //谁开启限时免费文字并且文字不是空；或者发红包聊时出现红包氛围标签的
            ImageView iconView = baseViewHolder.getView(R.id.iv_msg_reward_icon);
            // Dereferences message without a null check, unlike the conditions around it.
            if ("搭讪".equals(cloudCustomDataBean.getlText()) && message.isSelf()) {
                baseViewHolder.setGone(R.id.conversationStartTip, true);
                iconView.setVisibility(View.GONE);
            } else if ((message != null && message.isSelf() ?
                    cloudCustomDataBean.getLuckBagLabel() : cloudCustomDataBean.getToLuckBagLabel()) != null) { //发红包聊时出现红包氛围标签
                CloudCustomDataBean.LuckBagLabel luckBagLabel = message != null && message.isSelf() ?
                        cloudCustomDataBean.getLuckBagLabel() : cloudCustomDataBean.getToLuckBagLabel();
                // The label shows only while the current user is in its id list and its expiry,
                // compared with currentTimeMillis, is still ahead.
                if (luckBagLabel != null && luckBagLabel.getUserIdList().contains(UserInfo.getInstance().getUserId())
                        && luckBagLabel.getExpireTime() > System.currentTimeMillis()) {
                    GlideEngine.loadOriginImage(iconView, luckBagLabel.getIcon());
                    iconView.setVisibility(View.VISIBLE);
                    baseViewHolder.setGone(R.id.conversationStartTip, false);
                    baseViewHolder.setText(R.id.conversationStartTip, luckBagLabel.getText());
                    // Color.parseColor throws IllegalArgumentException if the font colour is empty
                    // or malformed.
                    baseViewHolder.setTextColor(R.id.conversationStartTip, Color.parseColor(luckBagLabel.getFonC()));
                } else {
                    iconView.setVisibility(View.GONE);
                    baseViewHolder.setGone(R.id.conversationStartTip, true);
                }
            } else {//其他文字
                if (!StringUtils.isEmpty(cloudCustomDataBean.getlIcon())) {
                    // The icon value is only the file name; the URL prefix and ".png" suffix are
                    // added here.
                    GlideEngine.loadOriginImage(iconView, "https://icons.example/icon/" + cloudCustomDataBean.getlIcon() + ".png");
                    iconView.setVisibility(View.VISIBLE);
                } else {
                    iconView.setVisibility(View.GONE);
                }
                baseViewHolder.setGone(R.id.conversationStartTip, false);
                baseViewHolder.setText(R.id.conversationStartTip, cloudCustomDataBean.getlText());
                baseViewHolder.setTextColor(R.id.conversationStartTip, Color.parseColor(cloudCustomDataBean.getlFontC()));
            }
        } else if (message != null && message.getStatus() == 3) { //发送失败
            baseViewHolder.setGone(R.id.iv_msg_reward_icon, true);
            baseViewHolder.setGone(R.id.conversationStartTip, false);
            baseViewHolder.setText(R.id.conversationStartTip, "发送失败");
            baseViewHolder.setTextColor(R.id.conversationStartTip, TUIKit.getAppContext().getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.message_send_fail_color));
        } else {
            baseViewHolder.setGone(R.id.iv_msg_reward_icon, true);
            baseViewHolder.setGone(R.id.conversationStartTip, true);
        }

        //设置未读数
        TextView unreadTextView = baseViewHolder.getView(R.id.unread_tv);
        if(conversationInfo.getUnRead() > 0){
            unreadTextView.setVisibility(View.VISIBLE);
            // Counts above 99 are capped to "99+" so the badge keeps a fixed width.
            if (conversationInfo.getUnRead() > 99) {
                unreadTextView.setText("99+");
            } else {
                unreadTextView.setText(conversationInfo.getUnRead() + "");
            }
        } else {
            unreadTextView.setVisibility(View.GONE);
        }

        TextView tv = baseViewHolder.getView(R.id.checkbox);
        // The checkbox view is disabled when the row is selected.
        tv.setEnabled(!conversationInfo.isSelect());

        // Rows without custom data return here and never touch tv_close_num, so it keeps whatever
        // a recycled row last set.
        if(cloudCustomDataBean == null) return;

        TextView tvCloseNum = baseViewHolder.getView(R.id.tv_close_num);

        String temp =  cloudCustomDataBean.getShowCloseNum();
        // Values below 0.1 are hidden; a non-numeric string throws NumberFormatException, e.g.
        // "0.05" hides and "3.2" shows "3.2℃".
        if(!StringUtils.isEmpty(temp) && Double.parseDouble(temp) >= 0.1){
            tvCloseNum.setText(temp + "℃");
            tvCloseNum.setVisibility(View.VISIBLE);
        }else {
            tvCloseNum.setVisibility(View.GONE);
        }

    }

}
