package com.zy.pelsatec.ui.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Mine tab → daily tasks: the day's sign-in gives its diamonds once; a done task's reward is taken once. */
@RunWith(RobolectricTestRunner.class)
public class DailyTaskTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void signInOnceADay() throws InterruptedException {
        ApiState.User me = open("13800000033");
        SignedIn.await(() -> textOf(task, "签到") != null);
        textOf(task, "签到").performClick();
        SignedIn.await(() -> textOf(task, "已签到") != null);
        assertEquals(5, me.diamond); // day 1 of the cycle

        SignedIn.await(() -> textOf(task, "关闭弹窗") != null); // the reward dialog
        textOf(task, "关闭弹窗").performClick();
        Thread.sleep(600); // the button takes one tap in half a second (wall clock)
        textOf(task, "已签到").performClick(); // a second sign-in the same day
        SignedIn.await(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, me.diamond);
    }

    @Test
    public void aDoneTasksRewardIsTakenOnce() {
        ApiState.User me = open("13800000034");
        SignedIn.await(() -> textOf(task, "领取") != null); // the profile is complete: its reward waits
        textOf(task, "领取").performClick();
        SignedIn.await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        SignedIn.await(() -> textOf(task, "已完成") != null);
        assertEquals(20, me.diamond);
    }

    private DailyTaskActivity task;

    /** Signs in, opens the mine tab and its task entry. */
    private ApiState.User open(String phone) {
        api = SignedIn.startServer();
        ApiState.User me = SignedIn.as(api, phone, "任务", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.itemTask);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DailyTaskActivity.class.getName(), intent.getComponent().getClassName());
        task = Robolectric.buildActivity(DailyTaskActivity.class, intent).setup().get();
        return me;
    }

    /** The first shown view with exactly this text, or null (after the main looper's pending frames). */
    private static View textOf(Activity activity, String text) {
        SignedIn.idle();
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
