/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/* Unread-count badge (plain TextView). */
public class UnreadCountTextView extends AppCompatTextView {
    public UnreadCountTextView(Context context) {
        super(context);
    }

    public UnreadCountTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UnreadCountTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
