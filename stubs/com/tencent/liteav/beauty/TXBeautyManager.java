/* Stand-in for the LiteAV SDK's com.tencent.liteav.beauty.TXBeautyManager (LiteAVSDK_TRTC), whose native core can't load on the JVM: only the members this app calls. */
package com.tencent.liteav.beauty;

public interface TXBeautyManager {
    void setBeautyStyle(int style);

    void setBeautyLevel(float level);

    void setWhitenessLevel(float level);

    void enableSharpnessEnhancement(boolean enable);

    void setRuddyLevel(float level);

    void setFilterStrength(float strength);
}
