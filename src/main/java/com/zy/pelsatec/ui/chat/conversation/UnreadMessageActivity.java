package com.zy.pelsatec.ui.chat.conversation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.eventbus.MessageEvent;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.zy.pelsatec.R;
import com.zy.pelsatec.UnreadMessageBinding;
import com.pelsatec.base.BaseActivity;
import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.utils.CommonUtils;

import app.chat.DeleteUnreadCallback;

import java.util.Collections;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists unanswered conversations; it needs EventBus to refresh when the list changes.
 */
public class UnreadMessageActivity extends BaseActivity<UnreadMessageBinding, BasePresenter>{

    public static void start(Context context) {
        Intent starter = new Intent(context, UnreadMessageActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unread_message;
    }

    @Override
    public void preInit() {

    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.title.toolbarTitle.setText("未回复消息");

        binding.title.toolbarBackAll.setOnClickListener(v -> finish());

        binding.conversationLayout.initUnReadDefault();
        binding.conversationLayout.getConversationList().setOnItemClickListener(this::onConversationClick);
        binding.conversationLayout.getConversationList().setOnItemLongClickListener(this::onConversationLongClick);

        // Checks once at creation; if the list starts empty, the empty view is shown in its place.
        int size = binding.conversationLayout.getConversationList().getAdapter().getItemCount();
        if (size == 0) {
            binding.conversationLayout.setVisibility(View.GONE);
            binding.noChatView.setVisibility(View.VISIBLE);
        }

        binding.title.toolbarIvMenu.setImageResource(R.mipmap.zentetec_ic_clear_unread);
        binding.title.toolbarMenu.setOnClickListener(this::openManager);

    }

    private void onConversationClick(View view, int position, ConversationInfo conversationInfo) {
        if (!CommonUtils.isModelEnableOrAllStepCertification(this)) {
            return;
        }
        ChatActivity.startChatSimple(UnreadMessageActivity.this, 1,
                conversationInfo.getId(), conversationInfo.getTitle());
    }

    private void onConversationLongClick(View view, int position, ConversationInfo conversationInfo) {
        showConversationMenu(conversationInfo);
    }

    /**
     * 管理未回复消息列表
     */
    private void openManager(View v) {
        ConversationManagerActivity.start(UnreadMessageActivity.this, 1);
    }

    private void removeConversation(ConversationInfo info) {
        final ConversationListLayout listLayout = binding.conversationLayout.getConversationList();
        // Removes the item from the adapter's own data source and redraws the whole list; it does
        // nothing if the list or adapter is missing.
        if (listLayout != null && listLayout.getAdapter() != null) {
            listLayout.getAdapter().getDataSource().remove(info);
            binding.conversationLayout.getConversationList().getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Removes the given conversation from the activity's list; callable from outside this class.
     */
    public static void removeDeletedConversation(UnreadMessageActivity activity, ConversationInfo info) {
        activity.removeConversation(info);
    }

    public final void showConversationMenu(final ConversationInfo conversationInfo) {
        new XPopup.Builder(UnreadMessageActivity.this)
                .maxWidth(AutoSizeUtils.dp2px(this, 230))
                .navigationBarColor(R.color.black)
                .asCenterList("请选择操作", new String[]{"删除"}, (position, text) -> {
                    switch (position) {
                        case 0:
                            // Deletion goes through DeleteUnreadCallback, which gets this
                            // activity, so the row can be removed only after the delete finishes.
                            ConversationManagerKit.getInstance().deleteMarkConversation(conversationInfo, true, new DeleteUnreadCallback(this, conversationInfo));
                            break;
                        default:
                            break;
                    }
                }).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        int announceType = event.getType();
        // 指定更新类型的刷新
        if (announceType == 81) {
            ConversationListAdapter adapter = binding.conversationLayout.getConversationList().getAdapter();
            List<ConversationInfo> data = ConversationManagerKit.getInstance().getLongTimeConversationList();
            // Sorts the list in place with ConversationInfo's natural order before it is shown.
            Collections.sort(data);
            adapter.onDataSourceChanged(data);
            adapter.notifyDataSetChanged();
            int size = binding.conversationLayout.getConversationList().getAdapter().getItemCount();
            // The list is hidden when it becomes empty and shown again when it has items.
            if (size == 0) {
                binding.conversationLayout.setVisibility(View.GONE);
                binding.noChatView.setVisibility(View.VISIBLE);
            } else {
                binding.conversationLayout.setVisibility(View.VISIBLE);
                binding.noChatView.setVisibility(View.GONE);
            }
        }
    }

}
