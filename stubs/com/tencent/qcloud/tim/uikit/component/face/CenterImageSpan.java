/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.component.face;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/* Image span; the alignment is handed to ImageSpan (2 = centred on API 29+). */
public class CenterImageSpan extends ImageSpan {
    public CenterImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }
}
