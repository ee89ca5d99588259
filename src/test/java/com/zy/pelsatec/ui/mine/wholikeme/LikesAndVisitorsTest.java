package com.zy.pelsatec.ui.mine.wholikeme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.details.FollowTest;
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity;
import com.zy.pelsatec.ui.mine.myLike.MyLikeActivity;
import com.zy.pelsatec.ui.mine.wholookme.VisitorsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** He visits and follows her; her mine tab lists him under who likes me and who visited me, his under whom I like. */
@RunWith(RobolectricTestRunner.class)
public class LikesAndVisitorsTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void theMineTabListsWhoLikesAndVisitedMe() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000155", "小美", 2);
        ApiState.User him = SignedIn.as(api, "13800000156", "阿强", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NewUserDetailActivity detail = FollowTest.openDetail(home, her.userId);
        SignedIn.await(() -> "关注".contentEquals(((android.widget.TextView) detail.findViewById(R.id.tvFollow)).getText()));
        SignedIn.tap(detail, R.id.tvFollow);
        SignedIn.await(() -> "已关注".contentEquals(((android.widget.TextView) detail.findViewById(R.id.tvFollow)).getText()));

        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.i_like_layout);
        MyLikeActivity iLike = Robolectric.buildActivity(MyLikeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        SignedIn.await(() -> iLike.likeAdapter.getData().size() == 1);
        assertEquals(her.userId, iLike.likeAdapter.getData().get(0).getUserId());

        SignedIn.as(api, "13800000155", "小美", 2);
        HomeActivity hers = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(hers, R.id.mine_tab);
        SignedIn.tap(hers, R.id.who_like_me_layout);
        WhoLikeMeActivity likesMe = Robolectric.buildActivity(WhoLikeMeActivity.class, shadowOf(hers).getNextStartedActivity()).setup().get();
        SignedIn.await(() -> likesMe.adapter.getData().size() == 1);
        assertEquals(him.userId, likesMe.adapter.getData().get(0).getUserId());

        SignedIn.tap(hers, R.id.who_looked_me_layout);
        Intent visitorsIntent = shadowOf(hers).getNextStartedActivity();
        VisitorsActivity visitors = Robolectric.buildActivity(VisitorsActivity.class, visitorsIntent).setup().get();
        SignedIn.await(() -> visitors.adapter.getData().size() == 1);
        assertEquals(String.valueOf(him.userId), String.valueOf(visitors.adapter.getData().get(0).getUserId()));
    }
}
