/* Stand-in for TUICore (com.tencent.qcloud.tuicore), an SDK source module absent from this tree: only the members this app calls. */
package com.tencent.qcloud.tuicore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.qcloud.tuicore.model.MultiAnchorGiftReceiptData;

/* Plain stand-in for the per-anchor gift receipt strip: it holds the last receipt and draws nothing. */
public class MultiAnchorGiftReceiptView extends View {
    private MultiAnchorGiftReceiptData receipt;

    public MultiAnchorGiftReceiptView(Context context) {
        super(context);
    }

    public MultiAnchorGiftReceiptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void showReceipt(MultiAnchorGiftReceiptData data) {
        receipt = data;
    }

    public void clearReceipt() {
        receipt = null;
    }
}
