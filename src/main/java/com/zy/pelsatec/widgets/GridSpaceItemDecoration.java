package com.zy.pelsatec.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spaces grid items evenly, skipping header and footer positions. It works with both
 * GridLayoutManager and StaggeredGridLayoutManager.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;
    public int headerCount;
    /**
     * One footer is skipped by default, so the last item never gets spacing unless this is set to
     * 0.
     */
    public int footerCount = 1;
    public int firstRowStart = -1;
    public boolean includeEdge;

    /**
     * @deprecated  spanCount默认从layoutManager中获取
     */
    @Deprecated
    public GridSpaceItemDecoration(int spanCount, int spacing) {
        this(spanCount, spacing, true);
    }

    /**
     * @deprecated  spanCount默认从layoutManager中获取
     */
    @Deprecated
    public GridSpaceItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    public GridSpaceItemDecoration(int spacing) {
        this(spacing, true);
    }

    public GridSpaceItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * @param headerCount 要跳过的头条目数量。 IE。,2 表示前两个项目是标题，不是网格的一部分。
     */
    public GridSpaceItemDecoration setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
        return this;
    }

    /**
     * @param footerCount 要跳过的尾部条目数。 例如， 1 表示列表末尾只有一项。
     */
    public GridSpaceItemDecoration setFooterCount(int footerCount) {
        this.footerCount = footerCount;
        return this;
    }

    public GridSpaceItemDecoration setHeaderFooterCount(int header, int footer) {
        this.headerCount = header;
        this.footerCount = footer;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemCount = state.getItemCount();
        int position = parent.getChildAdapterPosition(view);

        // Positions inside the header or footer ranges get no offsets. Example: with 10 items, 1
        // header and 1 footer, only positions 1 to 8 are decorated.
        if (position < headerCount || position > itemCount - 1 - footerCount) {
            return;
        }
        int column = 0;
        int lineNum = -1;
        boolean isFullSpan = false;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int spanCount = gridLayoutManager.getSpanCount();
            int spanSize = spanSizeLookup.getSpanSize(position);    //获取当前item 的大小
            // The column count is derived per item. For example, span 4 with span size 2 gives 2
            // columns. This overwrites the value passed to the constructor.
            this.spanCount = spanCount / spanSize;
            //column一定是从0开始，spanSize也一定是从1开始的
            column = spanSizeLookup.getSpanIndex(position, spanCount) / spanSize;
            // lineNum stays -1 for staggered grids, which routes them to the firstRowStart branch
            // below.
            lineNum = spanSizeLookup.getSpanGroupIndex(position, spanCount) - headerCount;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            column = layoutParams.getSpanIndex();
            isFullSpan = layoutParams.isFullSpan();
            this.spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }

        position = position - headerCount;
        if (includeEdge) {
            if (isFullSpan) {
                outRect.left = 0;
                outRect.right = 0;
            } else {
                //item 的左右偏移，这里的偏移，算上footer所占的item也加上了，所以宽度是一样的
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
            }

            if (lineNum > -1) {
                if (lineNum < 1 && position < spanCount) {
                    outRect.top = spacing;
                }
            } else {
                // remember the first full-span item within the first row
                if (firstRowStart == -1 && position < spanCount && isFullSpan) {
                    firstRowStart = position;
                }
                if ((firstRowStart == -1 || position < firstRowStart) && position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            if (isFullSpan) {
                //如果没有边界，则不偏移item
                outRect.left = 0;
                outRect.right = 0;
            } else {
                // Example with 3 columns and spacing 30: left/right are 0/20, 10/10 and 20/0.
                // There is no outer edge, and each inner gap totals 30.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
            }

            if (lineNum > -1) {
                // Without edges, only rows after the first get a top gap.
                if (lineNum >= 1) {
                    outRect.top = spacing;
                }
            } else {
                // remember the first full-span item within the first row
                if (firstRowStart == -1 && position < spanCount && isFullSpan) {
                    firstRowStart = position;
                }
                if ((position >= spanCount && (!isFullSpan || position != 0)) || (firstRowStart != -1 && position != 0)) {
                    outRect.top = spacing;
                }
            }
        }
    }
}
