package com.zy.pelsatec.ui.dynamic.dynamic;

import static com.zy.pelsatec.ui.dynamic.dynamic.MomentLikeCommentTest.open;
import static com.zy.pelsatec.ui.dynamic.dynamic.MomentLikeCommentTest.row;
import static com.zy.pelsatec.ui.dynamic.dynamic.MomentPublishTest.find;
import static org.junit.Assert.assertNull;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.feature.dynamic.NewMyDynamicActivity;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A deletes a moment from "my moments" (the mine tab); it leaves B's feed. */
@RunWith(RobolectricTestRunner.class)
public class MomentDeleteTest {

    private static final String GONE = "这条动态马上就要删掉了，再见";
    private static final String STAYS = "留下来的一条动态，大家好呀";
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
    public void aDeletedMomentLeavesTheFeed() {
        SignedIn.as(api, "13900000021", "小雨", 1);
        MomentPublishTest.publish(GONE);
        SignedIn.as(api, "13900000022", "老王", 1);
        MomentPublishTest.publish(STAYS);

        SignedIn.as(api, "13900000021", "小雨", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.itemMyActivity);
        NewMyDynamicActivity mine = open(NewMyDynamicActivity.class);
        SignedIn.await(() -> find(mine.getWindow().getDecorView(), GONE) != null);
        row(find(mine.getWindow().getDecorView(), GONE)).findViewById(R.id.tvDynamicDelete).performClick();
        SignedIn.idle();
        SignedIn.tap(mine, R.id.tv_confirm);
        SignedIn.await(() -> find(mine.getWindow().getDecorView(), GONE) == null);

        SignedIn.as(api, "13900000022", "老王", 1);
        HomeActivity other = MomentPublishTest.openMomentsTab();
        SignedIn.await(() -> find(MomentPublishTest.feed(other), STAYS) != null);
        assertNull(find(MomentPublishTest.feed(other), GONE));
    }
}
