package controller;

import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;

/** Told by the moment feed's video rows (DynamicAdapter) that the user tapped a moment to open it. */
public interface DynamicController {
    void onMomentClick(MomentData item);
}
