/*
 * Collects gift groups in insertion order through chained addGiftGroup calls, creating the list
 * lazily on the first add.
 */
package com.tencent.qcloud.tim.uikit.config;

import com.tencent.qcloud.tim.uikit.component.gift.CustomGiftGroup;

import java.util.ArrayList;
import java.util.List;

public class CustomGiftConfig {
    private List<CustomGiftGroup> mGiftConfigs;

    public CustomGiftConfig addGiftGroup(CustomGiftGroup giftGroup){
        if(mGiftConfigs == null){
            mGiftConfigs = new ArrayList<>();
        }
        mGiftConfigs.add(giftGroup);
        return this;
    }

    public List<CustomGiftGroup> getGiftGroups(){
        // Returns null until addGiftGroup has been called, and returns the internal list itself
        // rather than a copy.
        return mGiftConfigs;
    }
}
