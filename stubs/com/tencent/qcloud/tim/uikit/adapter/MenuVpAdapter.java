/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

/*
 * Pager adapter of the chat menu: each page is a grid of menu items (item_menu rows). A tap on
 * an item goes to the click listener with that page's adapter, whose data are the page's items.
 */
public class MenuVpAdapter extends RecyclerView.Adapter<MenuVpAdapter.PageHolder> {
    private static final int COLUMNS = 4;
    private final Context context;
    private final List<List<?>> pages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MenuVpAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<? extends List<?>> list) {
        pages.clear();
        if (list != null) pages.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        grid.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        return new PageHolder(grid);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        holder.adapter.setList(new ArrayList<Object>(pages.get(position)));
        holder.adapter.setOnItemClickListener(onItemClickListener);
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        final BaseQuickAdapter<Object, BaseViewHolder> adapter;

        PageHolder(RecyclerView grid) {
            super(grid);
            adapter = new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_menu) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, Object item) {
                }
            };
            grid.setAdapter(adapter);
        }
    }
}
