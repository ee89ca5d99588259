/*
 * Static entry point that takes a gift view, receipt text and multi-anchor receipt data for
 * showing a gift receipt.
 */
package gift.receipt;

import com.tencent.qcloud.tuicore.model.MultiAnchorGiftReceiptData;
import com.tencent.qcloud.tuikit.tuigift.listener.ITUIGiftMvpView;

public final class GiftReceiptPresenter {

    public static void showGiftReceipt(ITUIGiftMvpView view,
                                       String receiptInfo,
                                       MultiAnchorGiftReceiptData data) {
    }
}
