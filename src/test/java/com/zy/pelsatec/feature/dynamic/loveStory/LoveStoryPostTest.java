package com.zy.pelsatec.feature.dynamic.loveStory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A love story is posted from the love story screen (its route): step one asks for the partner
 * (the close friends list) and the progress before it goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class LoveStoryPostTest {

    private ApiServer api;

    @Before
    public void start() {
        api = SignedIn.startServer();
    }

    @After
    public void stop() {
        api.stop();
    }

    @Test
    public void stepOneAsksForThePartnerFirst() {
        SignedIn.as(api, "13900000041", "小雨", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ARouter.getInstance().build("/dynamic/loveStory").navigation(home);
        LoveStoryActivity stories = open(LoveStoryActivity.class);
        SignedIn.idle();

        SignedIn.tap(stories, R.id.publish_iv);
        NewLoveStoryStepOneActivity stepOne = open(NewLoveStoryStepOneActivity.class);
        SignedIn.tap(stepOne, R.id.select_in_love_view);
        SignedIn.tap(stepOne, R.id.next_btn);
        assertEquals("请选择您的对象", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static <T extends Activity> T open(Class<T> type) {
        // ARouter runs its interceptors off the main thread before it starts the page
        SignedIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
