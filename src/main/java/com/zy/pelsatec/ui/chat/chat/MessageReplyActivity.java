/*
 * Shows the text of a message being replied to, passed in as an Intent extra, with its emoji
 * markers rendered, and closes when the back icon is tapped.
 */
package com.zy.pelsatec.ui.chat.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.chat.databinding.ActivityMessageReplyBinding;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;

public class MessageReplyActivity extends BaseActivity<ActivityMessageReplyBinding, BasePresenter> {
    public static String SHOW_CONTENT_KEY = "showContent";

    /**
     * Starts the page with the text stored under SHOW_CONTENT_KEY, which onCreate reads back.
     */
    public static void start(Context context, String showContent) {
        Intent intent = new Intent(context, MessageReplyActivity.class);
        intent.putExtra(SHOW_CONTENT_KEY, showContent);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_reply;
    }

    @Override
    public void beforeCreate() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Finishing the activity returns the user to the previous screen.
        binding.ivBack.setOnClickListener(v -> finish());

        Intent intent = getIntent();
        if (intent != null) {
            //设置被回复消息的内容，并处理内容中的表情标识
            binding.tvShowContent.setText(FaceManager.handlerEmojiText(intent.getStringExtra(SHOW_CONTENT_KEY), 28));
        }

    }
}
