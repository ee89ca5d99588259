/*
 * Timer listener for a guide on DynamicVideoDetailsActivity: onExecution starts a timer under the
 * key with itself as listener, and when that timer ends, the guide for the same key is dismissed
 * on the held activity.
 */
package app.moment;

import com.zy.pelsatec.feature.dynamic.dynamic.DynamicVideoDetailsActivity;
import com.zy.pelsatec.utils.TimerManager;
import com.zy.pelsatec.utils.TimerUtils;

public final class GuideTaskCallback implements TimerManager.TimerListener {
    public final DynamicVideoDetailsActivity activity;

    public GuideTaskCallback(DynamicVideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExecution(String key, int duration) {
        TimerUtils.startTimer(this, key, duration);
    }

    @Override
    public final void onTimeEnd(String key) {
        DynamicVideoDetailsActivity.dismissGuide(activity, key);
    }
}
