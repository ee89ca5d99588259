/* Stand-in for TUIGift (com.tencent.qcloud.tuikit.tuigift), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuigift.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/* Container of the free-gift entry in the audience function bar. */
public class FreeLiveGiftView extends FrameLayout {
    public FreeLiveGiftView(Context context) {
        super(context);
    }

    public FreeLiveGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FreeLiveGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
