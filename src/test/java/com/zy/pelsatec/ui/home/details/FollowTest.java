package com.zy.pelsatec.ui.home.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.ProfileState;
import com.zy.pelsatec.feature.profile.ProfileUserDetailRouteActivity;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A man opens a woman's detail by the route that home's user list opens (her album, voice signature and Q&A as the API
 * gives them) and follows her; she sees him counted on her mine tab (likes me, visited me).
 */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    /** Opens the user's detail by the route path that home's list opens, through its pass-through screen. */
    public static NewUserDetailActivity openDetail(android.app.Activity from, long userId) {
        ARouter.getInstance().build("/profile/userDetail").withString("targetUserId", String.valueOf(userId)).navigation(from);
        Intent route = shadowOf(from).getNextStartedActivity();
        ProfileUserDetailRouteActivity router = Robolectric.buildActivity(ProfileUserDetailRouteActivity.class, route).setup().get();
        Intent detailIntent = shadowOf(router).getNextStartedActivity();
        assertEquals(NewUserDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        return Robolectric.buildActivity(NewUserDetailActivity.class, detailIntent).setup().get();
    }

    @Test
    public void aFollowFromTheDetailScreenIsCountedOnBothSides() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000151", "小美", 2);
        ProfileState profile = ProfileState.of(api);
        profile.addPhoto(her.userId, "http://127.0.0.1/a1.jpg");
        profile.addPhoto(her.userId, "http://127.0.0.1/a2.jpg");
        profile.setField(her.userId, "voiceSignUrl", "http://127.0.0.1/v.mp3");
        profile.setField(her.userId, "voiceDuration", 8);
        profile.setField(her.userId, "voiceSignStatus", "1");
        profile.setField(her.userId, "declaration", new JsonPrimitive("你好呀"));
        profile.answer(her.userId, 3, "周末喜欢做什么？", "爬山");
        JsonObject cover = new JsonObject();
        cover.addProperty("videoUrl", "http://127.0.0.1/cover.mp4");
        cover.addProperty("coverUrl", "http://127.0.0.1/cover.jpg");
        profile.setField(her.userId, "userCoverVideo", cover);
        ApiState.User him = SignedIn.as(api, "13800000152", "阿强", 1);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NewUserDetailActivity detail = openDetail(home, her.userId);
        TextView follow = detail.findViewById(R.id.tvFollow);
        SignedIn.await(() -> "关注".contentEquals(follow.getText()) && detail.bannerAdapter != null
                && detail.bannerAdapter.getItemCount() >= 4);
        assertEquals(2, detail.bannerAdapter.getItemViewType(0)); // her cover video first, in banner_video's player
        assertTrue(detail.findViewById(R.id.video_player) instanceof com.zy.pelsatec.feature.dynamic.dynamic.EmptyControlTxVideo);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.voice_signature_ll).getVisibility());
        assertEquals("Lv.1\n初次相遇", ((TextView) detail.findViewById(R.id.couple_level_tv)).getText().toString());

        SignedIn.tap(detail, R.id.tvFollow);
        SignedIn.await(() -> "已关注".contentEquals(follow.getText()));
        assertTrue(profile.follows(him.userId, her.userId));

        SignedIn.as(api, "13800000151", "小美", 2);
        HomeActivity hers = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(hers, R.id.mine_tab);
        TextView likesMe = hers.findViewById(R.id.who_like_me_number);
        TextView visitedMe = hers.findViewById(R.id.who_looked_me_number);
        SignedIn.await(() -> "1".contentEquals(likesMe.getText()) && "1".contentEquals(visitedMe.getText()));
    }
}
