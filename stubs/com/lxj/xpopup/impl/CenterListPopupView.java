/* Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: only the members this app calls. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A titled list popup on the caller's layouts: the list layout holds a RecyclerView with id
 * recyclerView and optionally a tv_title; each item layout holds tv_text and optionally iv_image.
 * Picking an item reports it to the listener and closes the popup.
 */
public class CenterListPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private final int bindItemLayoutId;
    private final CharSequence title;
    private final String[] data;
    private final int[] iconIds;
    private final int checkedPosition;
    private final OnSelectListener selectListener;

    public CenterListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId, CharSequence title,
                               String[] data, int[] iconIds, int checkedPosition, OnSelectListener selectListener) {
        super(context);
        // 0 is XPopup's own list and item layouts; the app's copies of them are my_xpopup_*.
        this.bindLayoutId = bindLayoutId != 0 ? bindLayoutId
                : context.getResources().getIdentifier("my_xpopup_center_impl_list", "layout", context.getPackageName());
        this.bindItemLayoutId = bindItemLayoutId != 0 ? bindItemLayoutId
                : context.getResources().getIdentifier("my_xpopup_adapter_text_match", "layout", context.getPackageName());
        this.title = title;
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        this.checkedPosition = checkedPosition;
        this.selectListener = selectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View titleView = findViewById(idOf("tv_title"));
        if (titleView instanceof TextView) {
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                ((TextView) titleView).setText(title);
            }
        }
        View list = findViewById(idOf("recyclerView"));
        if (list instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) list;
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            }
            recyclerView.setAdapter(new ItemAdapter());
        }
    }

    private int idOf(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(bindItemLayoutId, parent, false);
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View textView = holder.itemView.findViewById(idOf("tv_text"));
            if (textView instanceof TextView) {
                ((TextView) textView).setText(data[position]);
            }
            View imageView = holder.itemView.findViewById(idOf("iv_image"));
            if (imageView instanceof ImageView) {
                if (iconIds != null && position < iconIds.length) {
                    ((ImageView) imageView).setImageResource(iconIds[position]);
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }
            holder.itemView.setSelected(position == checkedPosition);
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getBindingAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (selectListener != null) {
                    selectListener.onSelect(pos, data[pos]);
                }
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return data.length;
        }
    }
}
