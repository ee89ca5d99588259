package callback;

import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;

/**
 * Told when a family gift animation (mp4) has been downloaded into the gift cache.
 */
public interface FamilyGiftDownloadListener {
    void onFamilyGiftReady(FamilyGiftModel m, String txt);
}
