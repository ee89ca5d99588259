/*
 * Adds space pixels below every RecyclerView item, the last one included, and nothing above or
 * beside it; the adapter position is read but does not change the offset.
 */
package com.zy.pelsatec.ui.chat.conversationfragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemSpace extends RecyclerView.ItemDecoration
{

    /**
     * Gap in pixels applied as the bottom offset; changing it affects only items laid out
     * afterwards.
     */
    public int space;

    public ItemSpace(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.bottom = space;
    }
}
