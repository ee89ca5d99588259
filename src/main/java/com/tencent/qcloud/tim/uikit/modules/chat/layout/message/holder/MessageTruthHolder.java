/*
 * Draws a chat bubble with a title and a vertical list of choices, both parsed from a custom
 * message's JSON payload. The bubble and the list are anchored to the end for messages you sent
 * and to the start for received ones. The list comes from the payload's expand field. The
 * message's cloud custom data carries a state flag that marks every choice as chosen. Choices can
 * be clicked only on received, unanswered messages whose id is not "1", and only within 12 hours
 * of sending. The nested adapter styles each choice by its own state.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.bean.CustomMessageBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MessageTruthHolder extends MessageContentHolder {

    public MessageTruthHolder(View itemView) {
        super(itemView);
    }


    /**
     * Despite its type name, this TextView is the bubble that shows the title. Its parent's parent
     * must be a FrameLayout for resetParentLayout to work.
     */
    private TextView flBg;
    private ImageView ivTipLeft;
    private ImageView ivTipRight;

    private RecyclerView rcvTruth;


    @Override
    public void initVariableViews() {
        flBg = rootView.findViewById(R.id.flBg);
        ivTipLeft = rootView.findViewById(R.id.ivTipLeft);
        ivTipRight = rootView.findViewById(R.id.ivTipRight);
        rcvTruth = rootView.findViewById(R.id.rcvTruth);

    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_truth;
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        // The shared content frame's own background and click listener are removed so that only
        // this layout's bubble and list respond.
        msgContentFrame.setBackground(null);
        msgContentFrame.setOnClickListener(null);

        resetParentLayout();

        // 拿到customelem里面的bean并转换成json字符串
        V2TIMMessage v2TIMMessage = msg.getTimMessage();
        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
        // A message with no custom element, or one whose data parses to null, leaves the views as
        // they were last bound.
        if (customElem == null)
            return;
        String data = new String(customElem.getData());
        Gson gson = new Gson();
        TipCustomMessage truthBean = gson.fromJson(data, TipCustomMessage.class);
        if (truthBean == null) {
            return;
        }
        String ipm2 = truthBean.getExpand();
        String title = truthBean.getContent();
        String id = truthBean.getId();

        String cloudStr = v2TIMMessage.getCloudCustomData();


        flBg.setText(title);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) flBg.getLayoutParams();
        ConstraintLayout.LayoutParams rvParam = (ConstraintLayout.LayoutParams) rcvTruth.getLayoutParams();
        // In ConstraintLayout params, 0 is the parent id and -1 is unset. Sent messages are pinned
        // to the parent's end, with a 4 dp right margin on the list. Received ones are pinned to
        // the start with a 4 dp left margin.
        if (msg.isSelf()) {
            layoutParams.startToStart = -1;
            layoutParams.endToEnd = 0;
            flBg.setLayoutParams(layoutParams);

            // The background for messages you sent follows the current user's gender flag.
            if (UserInfo.getInstance().isMan()) {
                flBg.setBackgroundResource(R.drawable.ic_self_chat);
            } else {
                flBg.setBackgroundResource(R.drawable.ic_self_women);
            }
            ivTipLeft.setVisibility(View.VISIBLE);
            ivTipRight.setVisibility(View.GONE);

            rvParam.leftMargin = 0;
            rvParam.rightMargin = AutoSizeUtils.dp2px(rcvTruth.getContext(), 4);
            rvParam.endToEnd = 0;
            rvParam.startToStart = -1;

        } else {
            layoutParams.startToStart = 0;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            flBg.setLayoutParams(layoutParams);

            flBg.setBackgroundResource(R.drawable.ic_friend_chat_bg);
            ivTipLeft.setVisibility(View.GONE);
            ivTipRight.setVisibility(View.VISIBLE);
            rvParam.leftMargin = AutoSizeUtils.dp2px(rcvTruth.getContext(), 4);
            rvParam.rightMargin = 0;
            rvParam.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            rvParam.startToStart = 0;
        }

        // A new layout manager and adapter are attached on every bind, so no list state carries
        // over between recycled messages.
        rcvTruth.setLayoutManager(new LinearLayoutManager(rcvTruth.getContext()));
        MessageTruthAdapter adapter = new MessageTruthAdapter();
        rcvTruth.setAdapter(adapter);

        if (!StringUtils.isEmpty(ipm2)) {
            // The cloud custom data is parsed only when there are choices. It holds the state flag
            // that marks the message as already answered.
            CloudCustomDataBean cloudBean = GsonUtils.fromJson(cloudStr, CloudCustomDataBean.class);

            List<CustomMessageBean> customs = GsonUtils.fromJson(ipm2,
                    new TypeToken<List<CustomMessageBean>>() {
                    }.getType());
            if (customs != null) {
                rcvTruth.setVisibility(View.VISIBLE);

                // When the message is answered, every choice is marked as chosen so the adapter
                // draws all of them in the selected style.
                if (cloudBean != null && cloudBean.isState()) {
                    for (CustomMessageBean custom : customs) {
                        custom.setState(true);
                    }
                }

                // The list width scales with the title, at 15 dp per character for up to 16
                // characters, and is never less than 180 dp. For example, a 10-character title
                // gives 150 dp, which is raised to 180 dp, and a 20-character title is capped at
                // 16 × 15 = 240 dp.
                rvParam.width = Math.max(Math.min(title.length(), 16) * AutoSizeUtils.dp2px(rcvTruth.getContext(), 15), AutoSizeUtils.dp2px(rcvTruth.getContext(), 180));
                adapter.setList(customs);
            } else {
                rcvTruth.setVisibility(View.GONE);
            }

            // Clicks are turned off for answered messages, messages you sent, and messages whose
            // id is exactly "1".
            if ((cloudBean != null && cloudBean.isState()) || msg.isSelf() || (!StringUtils.isEmpty(id) && id.equals("1"))) {
                adapter.setOnItemClickListener(null);
            } else {
                adapter.setOnItemClickListener((adapter12, view, position1) -> {
                    // The message time is in seconds and is converted to milliseconds. It is then
                    // compared with the moment 12 hours before now. A choice tapped on a message
                    // 13 hours old only shows an expiry toast.
                    if (msg.getMsgTime() * 1000L >= TimeUtils.getMillisByNow(-12, TimeConstants.HOUR)) {
                        onItemClickListener.onMessageClick(view, position1, msg);
                    } else {
                        ToastUtil.toastShortMessage("真心话已过期");
                    }

                });
            }
        } else {
            // With no expand data, the list is hidden and its width set to 0. The new params are
            // applied once at the end for both branches.
            rvParam.width = 0;
            rcvTruth.setVisibility(View.GONE);
        }
        rcvTruth.setLayoutParams(rvParam);

    }


    // 重置布局，设置有效区域为整个气泡
    private void resetParentLayout() {
        // The padding of the bubble's grandparent is set to zero so the bubble fills the whole
        // clickable area. The cast assumes that ancestor is a FrameLayout.
        FrameLayout frameLayout = (FrameLayout) flBg.getParent().getParent();
        // 此处将padding位置 设置为0
        frameLayout.setPadding(0, 0, 0, 0);
    }


    public static class MessageTruthAdapter extends BaseQuickAdapter<CustomMessageBean, BaseViewHolder> {
        public MessageTruthAdapter() {
            super(R.layout.item_message_truth);
        }

        @Override
        public void convert(BaseViewHolder holder, CustomMessageBean s) {
            holder.setText(R.id.tvContent, s.getTitle());
            // A chosen item gets the selected background and black text at 50 percent alpha
            // (0x80). Other items get the plain background and the black colour resource.
            if (s.isState()) {
                holder.setBackgroundResource(R.id.tvContent, R.drawable.bg_block_sel_radius8);
                holder.setTextColor(R.id.tvContent, Color.parseColor("#80000000"));
            } else {
                holder.setBackgroundResource(R.id.tvContent, R.drawable.bg_block_radius8);
                holder.setTextColor(R.id.tvContent, getContext().getResources().getColor(R.color.black));
            }
        }
    }

}
