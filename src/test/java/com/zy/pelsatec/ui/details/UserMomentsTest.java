package com.zy.pelsatec.ui.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.dynamic.dynamic.MomentPublishTest;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.details.FollowTest;
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A publishes a moment; B opens A's detail, taps its moments row and sees A's moment on A's list. */
@RunWith(RobolectricTestRunner.class)
public class UserMomentsTest {

    private ApiServer api;

    @After
    public void stop() {
        api.stop();
    }

    @Test
    public void theMomentsOfAShowOnHerListAsBOpensIt() {
        api = SignedIn.startServer();
        ApiState.User a = SignedIn.as(api, "13900000031", "小雨", 2);
        MomentPublishTest.publish("傍晚的江边，灯一盏一盏亮起来");

        SignedIn.as(api, "13900000032", "阿伟", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NewUserDetailActivity detail = FollowTest.openDetail(home, a.userId);
        SignedIn.await(() -> detail.bannerAdapter != null);
        UserDynamicActivity list = openMoments(detail);
        assertEquals("小雨", ((android.widget.TextView) list.findViewById(R.id.toolbar_title)).getText().toString());
        SignedIn.await(() -> MomentPublishTest.find(list.getWindow().getDecorView(), "傍晚的江边，灯一盏一盏亮起来") != null);
    }

    /** Taps the detail's moments row (llDynamic) and starts the one user's moments screen it opens. */
    static UserDynamicActivity openMoments(NewUserDetailActivity detail) {
        SignedIn.tap(detail, R.id.llDynamic);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(UserDynamicActivity.class.getName(), next.getComponent().getClassName());
        UserDynamicActivity list = Robolectric.buildActivity(UserDynamicActivity.class, next).setup().get();
        SignedIn.idle();
        return list;
    }
}
