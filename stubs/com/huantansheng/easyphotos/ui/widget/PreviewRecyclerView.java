/* Stand-in for EasyPhotos (com.huantansheng.easyphotos, library com.github.HuanTanSheng:EasyPhotos), which the registry does not serve: only the members this app calls. */
package com.huantansheng.easyphotos.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** A plain RecyclerView, as layouts and view bindings name it. */
public class PreviewRecyclerView extends RecyclerView {
    public PreviewRecyclerView(Context context) {
        super(context);
    }

    public PreviewRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
