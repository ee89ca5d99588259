package link;

import com.tencent.qcloud.tuicore.model.TUIGiftModel;

/** Callbacks of a live room: a gift arrived for a room, and the mic-link state changed. */
public interface LinkStateListener {
    void onGiftReceived(TUIGiftModel giftInfo, String roomId);

    void onLinkStateChanged();
}
