/*
 * Forwards a timer's end event and its string argument to the static
 * DynamicVideoDetailsActivity.onGuideTimeout, together with the activity given at construction.
 */
package app.dynamic;

import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.zy.pelsatec.ui.dynamic.dynamic.DynamicVideoDetailsActivity;

public final class VideoDetailsTimerListener implements TimerDispatchHelper.OnTimerDispatchListener {
    public final DynamicVideoDetailsActivity activity;

    public VideoDetailsTimerListener(DynamicVideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeEnd(String s) {
        DynamicVideoDetailsActivity.onGuideTimeout(activity, s);
    }
}
