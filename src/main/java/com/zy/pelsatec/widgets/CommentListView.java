/*
 * An ExpandableListView that implements b0_2 and p_2, reports zero for every scroll extent, offset
 * and range, and ignores typed stop-nested-scroll requests.
 */
package com.zy.pelsatec.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

import androidx.core.view.b0_2;
import androidx.core.view.p_2;

public class CommentListView extends ExpandableListView implements b0_2, p_2 {
    public CommentListView(Context context) {
        super(context);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each of the six compute methods returns 0, so scroll bars sized from these values have no
     * extent to draw.
     */
    @Override
    public int computeHorizontalScrollExtent() {
        return 0;
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return 0;
    }

    @Override
    public int computeHorizontalScrollRange() {
        return 0;
    }

    @Override
    public int computeVerticalScrollExtent() {
        return 0;
    }

    @Override
    public int computeVerticalScrollOffset() {
        return 0;
    }

    @Override
    public int computeVerticalScrollRange() {
        return 0;
    }

    /**
     * Empty body, so a typed stop request has no effect.
     */
    @Override
    public void stopNestedScroll(int type) {

    }
}
