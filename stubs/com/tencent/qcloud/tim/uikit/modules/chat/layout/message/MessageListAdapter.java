/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/*
 * Adapter of the message list. Position 0 is the "load more" header, so message i sits at
 * position i + 1. Each message row is the app's holder for its message type
 * (MessageBaseHolder.Factory), bound with the item listener; the header, and a type the factory has
 * no holder for, are plain views that report clicks and long clicks.
 */
public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int MSG_TYPE_HEADER_VIEW = -99;

    private List<MessageInfo> mDataSource = new ArrayList<>();
    private MessageLayout.OnItemClickListener mOnItemClickListener;
    private LifecycleOwner mLifecycleOwner;
    private boolean mMore;
    /* The provider whose messages are shown. */
    public IChatProvider iChatProvider;

    public void setDataSource(IChatProvider provider) {
        iChatProvider = provider;
        mDataSource = provider == null || provider.getDataSource() == null ? new ArrayList<>() : provider.getDataSource();
        if (provider instanceof ChatProvider) ((ChatProvider) provider).setAdapter(this);
        notifyDataSetChanged();
    }

    /* Whether older messages remain to be loaded. */
    public void setMore(boolean more) {
        mMore = more;
    }

    public boolean isMore() {
        return mMore;
    }

    /* Adapter position to message (null for the header or past the end). */
    public MessageInfo getItem(int position) {
        int i = position - 1;
        return i >= 0 && i < mDataSource.size() ? mDataSource.get(i) : null;
    }

    public void setOnItemClickListener(MessageLayout.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public MessageLayout.OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        mLifecycleOwner = owner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /* type 4 = one message (data index value) changed, 5 = one removed, anything else refreshes all. */
    public void notifyDataSourceChanged(int type, int value) {
        if (type == 4) {
            notifyItemChanged(value + 1);
        } else if (type == 5) {
            notifyItemRemoved(value + 1);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mDataSource.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return MSG_TYPE_HEADER_VIEW;
        MessageInfo info = getItem(position);
        return info == null ? 0 : info.getMsgType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = viewType == MSG_TYPE_HEADER_VIEW ? null
                : MessageBaseHolder.Factory.getInstance(parent, this, viewType);
        if (holder != null) return holder;
        View view = new View(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MessageBaseHolder) {
            MessageBaseHolder row = (MessageBaseHolder) holder;
            row.setAdapter(this);
            row.setOnItemClickListener(mOnItemClickListener);
            row.layoutViews(getItem(position), position);
            return;
        }
        if (position == 0) return;
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            MessageInfo info = getItem(pos);
            if (mOnItemClickListener != null && info != null) mOnItemClickListener.onMessageClick(v, pos, info);
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            MessageInfo info = getItem(pos);
            if (mOnItemClickListener == null || info == null) return false;
            mOnItemClickListener.onMessageLongClick(v, pos, info);
            return true;
        });
    }
}
