/*
 * Shows each list item as an image in item_madel. The raw item, of any type, goes to ImageLoader2
 * with the item view as the owner of the load.
 */
package com.zy.pelsatec.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.R;
import com.zy.pelsatec.utils.ImageLoader2;

// 勋章 适配器
public class MadelAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public MadelAdapter() {
        super(R.layout.item_madel);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        ImageView imageView = helper.getView(R.id.medal_iv);
        // The item is typed as Object, so ImageLoader2.loadImage alone decides which kinds of
        // source work.
        ImageLoader2.loadImage(helper.itemView, imageView, item);

    }
}
