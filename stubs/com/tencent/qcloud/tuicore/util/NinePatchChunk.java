/* Stand-in for TUICore (com.tencent.qcloud.tuicore), an SDK source module absent from this tree: only the members this app calls. */
package com.tencent.qcloud.tuicore.util;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class NinePatchChunk {
    /* Padding stored in a compiled nine-patch chunk (Android's Res_png_9patch layout: four
       bytes of counts, two offsets, then left, right, top, bottom padding as native-order ints). */
    public static Rect getPaddingRect(byte[] chunk) {
        Rect rect = new Rect();
        if (chunk == null || chunk.length < 28) return rect;
        ByteBuffer b = ByteBuffer.wrap(chunk).order(ByteOrder.nativeOrder());
        rect.left = b.getInt(12);
        rect.right = b.getInt(16);
        rect.top = b.getInt(20);
        rect.bottom = b.getInt(24);
        return rect;
    }
}
