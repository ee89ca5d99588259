/*
 * Renders a red-packet chat bubble. It first picks a background cover from the message body, which
 * depends on the sending side and on whether a cover resource is attached. It then shows the claim
 * status and greeting from local custom data when that data holds JSON, and falls back to the
 * message body otherwise. The views are looked up once in the constructor, and each bind
 * overwrites every property it touches.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.RedPacketMsgBody;
import com.tencent.qcloud.tuicore.model.DecorateResourceSimple;

public class MessageRedPackageHolder extends MessageContentHolder {
    private TextView msgBodyText;
    private TextView messageTv, statusTv;
    private ImageView redPackageIcon;
    private View body;
    private AppCompatImageView rlRedPacketBg;

    public MessageRedPackageHolder(View itemView) {
        super(itemView);
        body = itemView.findViewById(R.id.rl_red_packet_container);
        messageTv = itemView.findViewById(R.id.rl_red_packet_words);
        statusTv = itemView.findViewById(R.id.rl_red_packet_status);
        redPackageIcon = itemView.findViewById(R.id.rl_red_packet_icon);
        rlRedPacketBg = itemView.findViewById(R.id.rl_red_packet_bg);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_red_package;
    }

    @Override
    public void initVariableViews() {
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {

        RedPacketMsgBody messageBody = (RedPacketMsgBody) msg.body;

        DecorateResourceSimple resourceSimple = messageBody.getRedPacketCover();

        // Own messages use the right-side cover and the "to" fallback drawable, and other messages
        // use the left-side cover and the "from" drawable. Glide shows the fallback drawable when
        // the URL fails to load, so the bubble always gets a background.
        if (msg.isSelf()) {
            if (resourceSimple != null) {
                Glide.with(rlRedPacketBg.getContext()).load(messageBody.getMsgRightCoverUrl()).error(R.drawable.rl_bg_red_packet_to).into(rlRedPacketBg);
            } else {
                rlRedPacketBg.setImageResource(R.drawable.rl_bg_red_packet_to);
            }
        } else {
            if (resourceSimple != null) {
                Glide.with(rlRedPacketBg.getContext()).load(messageBody.getMsgLeftCoverUrl()).error(R.drawable.rl_bg_red_packet_from).into(rlRedPacketBg);
            } else {
                rlRedPacketBg.setImageResource(R.drawable.rl_bg_red_packet_from);
            }
        }


        // Local custom data replaces the parsed body only when it looks like a JSON object, so a
        // string such as "{\"isGet\":true}" drives the status below. The cover above was already
        // chosen from the original body.
        String data = msg.getTimMessage().getLocalCustomData();
        if (data != null && !TextUtils.isEmpty(data.toString()) && data.toString().startsWith("{")) {
            messageBody = GsonUtils.fromJson(data.toString(), RedPacketMsgBody.class);
        }

        // The branches are checked in order, so isGet wins over any status. Status 2 and status 3
        // each get their own label.
        if (messageBody.isGet) {
            statusTv.setVisibility(View.VISIBLE);
            statusTv.setText("已领取");
            body.setAlpha(0.6f);
            redPackageIcon.setImageResource(R.drawable.zentetec_gam_red_red_package_open);
        } else if (messageBody.status == 2) {
            statusTv.setVisibility(View.VISIBLE);
            statusTv.setText("红包已抢完");
            body.setAlpha(0.6f);
            redPackageIcon.setImageResource(R.drawable.zentetec_gam_red_red_package_open);
        } else if (messageBody.status == 3) {
            statusTv.setVisibility(View.VISIBLE);
            statusTv.setText("红包过期");
            body.setAlpha(0.6f);
            redPackageIcon.setImageResource(R.drawable.zentetec_gam_red_red_package_open);
        } else {
            statusTv.setVisibility(View.INVISIBLE);
            statusTv.setText("");
            body.setAlpha(1f);
            redPackageIcon.setImageResource(R.drawable.zentetec_gam_img_red_package_waitting);
        }

        // An empty or null message falls back to the default greeting text.
        if (!TextUtils.isEmpty(messageBody.message)) {
            messageTv.setText(messageBody.message);
        }else {
            messageTv.setText("恭喜发财，大吉大利");
        }
    }

    private void showIcon(boolean show, int position) {
    }

    private void showNoIcon() {
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
    }

}
