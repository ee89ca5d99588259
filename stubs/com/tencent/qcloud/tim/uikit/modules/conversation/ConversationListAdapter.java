/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.databinding.ConversationAdapterBinding;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

/* Holds the conversation rows (the app's conversation_adapter row: title, last message, time and unread
   count); each row reports clicks and long clicks. */
public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ConversationInfo> mDataSource = new ArrayList<>();
    private ConversationListLayout.OnItemClickListener mOnItemClickListener;
    private ConversationListLayout.OnItemLongClickListener mOnItemLongClickListener;

    public void setOnItemClickListener(ConversationListLayout.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(ConversationListLayout.OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void onDataSourceChanged(List<ConversationInfo> data) {
        mDataSource.clear();
        if (data != null) mDataSource.addAll(data);
    }

    public List<ConversationInfo> getDataSource() {
        return mDataSource;
    }

    public ConversationInfo getItem(int position) {
        return position >= 0 && position < mDataSource.size() ? mDataSource.get(position) : null;
    }

    public void removeItem(int position) {
        if (position < 0 || position >= mDataSource.size()) return;
        mDataSource.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ConversationAdapterBinding binding = ConversationAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RowHolder(binding);
    }

    private static final class RowHolder extends RecyclerView.ViewHolder {
        final ConversationAdapterBinding binding;

        RowHolder(ConversationAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /* The last message as a line: its text, or the kind of message. */
    static String lastMessageText(MessageInfo m) {
        if (m == null) return "";
        switch (m.getMsgType()) {
            case MessageInfo.MSG_TYPE_TEXT: return String.valueOf(m.getExtra());
            case MessageInfoUtil.MSG_TYPE_IMAGE: return "[图片]";
            case MessageInfo.MSG_TYPE_AUDIO: return "[语音]";
            case MessageInfo.MSG_TYPE_LOCATION: return "[位置]";
            default: return m.getExtra() instanceof String && !((String) m.getExtra()).startsWith("{") ? (String) m.getExtra() : "[消息]";
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConversationInfo info = getItem(position);
        if (holder instanceof RowHolder && info != null) {
            ConversationAdapterBinding b = ((RowHolder) holder).binding;
            b.conversationTitle.setText(info.getTitle());
            b.conversationLastMsg.setText(lastMessageText(info.getLastMessage()));
            MessageInfo last = info.getLastMessage();
            b.conversationTime.setText(last == null ? "" : DateFormat.format("HH:mm", last.getMsgTime() * 1000L));
            b.conversationUnread.setText(String.valueOf(info.getUnRead()));
            b.conversationUnread.setVisibility(info.getUnRead() > 0 ? View.VISIBLE : View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (mOnItemClickListener != null && getItem(pos) != null) mOnItemClickListener.onItemClick(v, pos, getItem(pos));
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (mOnItemLongClickListener != null && getItem(pos) != null) {
                mOnItemLongClickListener.OnItemLongClick(v, pos, getItem(pos));
                return true;
            }
            return false;
        });
    }
}
