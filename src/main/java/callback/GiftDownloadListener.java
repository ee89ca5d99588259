package callback;

import com.tencent.qcloud.tuicore.model.TUIGiftModel;

/**
 * Told when a gift animation (mp4) has been downloaded into the gift cache; GiftResourceManager
 * calls onGiftReady with the gift and the text that goes with it (null/"" for a bare url).
 */
public interface GiftDownloadListener {
    /** The download is about to start. */
    default void onStart() {
    }

    void onGiftReady(TUIGiftModel m, String txt);
}
