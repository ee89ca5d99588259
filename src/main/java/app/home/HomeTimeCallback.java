/*
 * Timer listener for the home screen. Each execution tick is passed to TimerUtils with this
 * listener as its target, and when a timer ends its action string goes to
 * HomePresenter.handleAction together with the stored activity.
 */
package app.home;

import androidx.appcompat.app.AppCompatActivity;

import com.zy.pelsatec.utils.TimerManager;
import com.zy.pelsatec.utils.TimerUtils;

/**
 * Timer callback that forwards the finished timer to the presenter
 */
public final class HomeTimeCallback implements TimerManager.TimerListener {

        public final HomePresenter presenter;
        public final AppCompatActivity activity;

    public HomeTimeCallback(HomePresenter presenter, AppCompatActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
        public void onExecution(String tag, int location) {
            TimerUtils.startTimer(this, tag, location);
        }

        @Override
        public final void onTimeEnd(String action) {
            HomePresenter.handleAction(presenter, activity, action);
        }
    }
