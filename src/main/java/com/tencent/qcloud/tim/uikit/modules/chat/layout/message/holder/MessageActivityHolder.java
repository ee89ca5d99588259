/*
 * Shows an activity card from a TipCustomMessage decoded with Gson from the custom element's
 * bytes. It sets the content and an optional second description line, then loads the banner URL as
 * a bitmap through Glide. When the bitmap arrives, the image and view height are rescaled by the
 * view's real width against a 345dp design width. A tap on the whole item routes by the message's
 * id and expand fields.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.ImageUtil;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MessageActivityHolder extends MessageEmptyHolder {

    private ImageView ivActivity;
    private TextView tvDescribe,tvSecondDescribe;
    /**
     * Kept so a reused holder can cancel its previous load; otherwise a late bitmap from the old
     * message could land on this row.
     */
    private SimpleTarget<Bitmap> bannerTarget;

    public MessageActivityHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initVariableViews() {
        ivActivity = rootView.findViewById(R.id.ivActivity);
        tvDescribe = rootView.findViewById(R.id.tvDescribe);
        tvSecondDescribe = rootView.findViewById(R.id.tvSecondDescribe);
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        super.layoutViews(msg, position);
        if (msg == null) {
            return;
        }
        V2TIMCustomElem custom  =  msg.getTimMessage().getCustomElem();
        if (custom == null) {
            return;
        }
        String s = new String(custom.getData());
        TipCustomMessage tipCustomMessage = new Gson().fromJson(s, TipCustomMessage.class);
        if (tipCustomMessage == null) {
            return;
        }
        // When the description is empty, the second line is hidden; its text is still set, to the
        // empty or null value.
        if (StringUtils.isEmpty(tipCustomMessage.getDescribe())) {
            tvSecondDescribe.setVisibility(View.GONE);
        } else {
            tvSecondDescribe.setVisibility(View.VISIBLE);
        }
        tvSecondDescribe.setText(tipCustomMessage.getDescribe());
        tvDescribe.setText(tipCustomMessage.getContent());
        if (bannerTarget != null) {
            Glide.with(ivActivity).clear(bannerTarget);
        }
        // SimpleTarget is not bound to the view's size, so the bitmap arrives at its loaded size
        // and is scaled manually.
        bannerTarget = Glide.with(ivActivity)
                .asBitmap()
                .load(tipCustomMessage.getUrl())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // 根据比例缩放适配
                        setImageViewSize(resource);
                    }
                });

        // Replaced on every bind, so the listener captures this message's fields and position.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String expand = tipCustomMessage.getExpand();
                String id = tipCustomMessage.getId();
                // Without expand, a tap does nothing.
                if (StringUtils.isEmpty(expand)) {
                    return;
                }
                // An id of exactly "1" sends expand to onMessageIntentClick; any other id,
                // including empty, sends it with the message to onMessageUrlClick.
                if (!StringUtils.isEmpty(id) && id.equals("1")) {
                    onItemClickListener.onMessageIntentClick(null, position, expand);
                } else {
                    onItemClickListener.onMessageUrlClick(null, position, msg, expand);
                }
            }
        });
    }

    private void setImageViewSize(final Bitmap resource) {
        // Posting defers the work to the view's message queue so getWidth is read after the
        // pending layout instead of during the callback.
        ivActivity.post(new Runnable() {
            @Override
            public void run() {
                // The scale is the view width over 345dp in pixels. At density 2, 345dp is 690px;
                // a 690px view gives scale 1 and a height of 122dp, while a 345px view gives scale
                // 0.5 and a height of dp2px(61).
                ViewGroup.LayoutParams layoutParams = ivActivity.getLayoutParams();
                // 设计稿中的宽度
                int originalWidth = AutoSizeUtils.dp2px(ivActivity.getContext(), 345);
                // 获取 ImageView 的实际显示宽度
                int ivWidth = ivActivity.getWidth();
                // 计算缩放比例
                float scale = (float) ivWidth / originalWidth;
                Log.d("MessageActivityHolder", "setImageViewSize: ivWidth=" + ivWidth + ", originalWidth=" + originalWidth + ", scale=" + scale);
                // 缩放图像
                Bitmap bitmap = ImageUtil.scaleImageByPercentage(resource, scale);
                // 设置 ImageView 的高度
                layoutParams.height = AutoSizeUtils.dp2px(ivActivity.getContext(), 122 * scale);
                // The height is changed on the existing LayoutParams object, so a layout request
                // is needed for it to take effect.
                ivActivity.requestLayout();
                // 设置图像到 ImageView
                ivActivity.setImageBitmap(bitmap);
            }
        });
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_activity;
    }
}
