package com.zy.pelsatec.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.Picked;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.MomentApi;
import com.zy.pelsatec.feature.dynamic.dynamic.DynamicVideoDetailsActivity;
import com.zy.pelsatec.feature.dynamic.dynamic.PhotoDetailsPopup;
import com.zy.pelsatec.ui.dynamic.dynamic.MomentPublishTest;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.details.FollowTest;
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A publishes two pictures of her phone from the publish screen (each goes up to the COS stand-in
 * before the moment, |11, goes out with their addresses); on her moments list a tap on a picture opens
 * the image viewer, and a tap on her video opens the video detail.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentMediaTest {

    private ApiServer api;

    @After
    public void stop() {
        api.stop();
    }

    @Test
    public void aPictureOpensTheViewerAndAVideoItsDetail() {
        api = SignedIn.startServer();
        ApiState.User a = SignedIn.as(api, "13900000041", "小雨", 2);
        // her video moment as her publish would write it (the video compressor stand-in compresses nothing)
        long video = MomentApi.of(api).addMoment(a.userId, "海边的视频", "2", "http://127.0.0.1/c.jpg", "http://127.0.0.1/v.mp4");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Picked.inGallery("p1.jpg", "p2.jpg");
        MomentPublishTest.publish("看海的照片", 2);

        SignedIn.as(api, "13900000042", "阿伟", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NewUserDetailActivity detail = FollowTest.openDetail(home, a.userId);
        SignedIn.await(() -> detail.bannerAdapter != null);
        UserDynamicActivity list = UserMomentsTest.openMoments(detail);
        View decor = list.getWindow().getDecorView();
        SignedIn.await(() -> MomentPublishTest.find(decor, "看海的照片") != null);

        ViewGroup pictures = row(MomentPublishTest.find(decor, "看海的照片")).findViewById(R.id.dynamic_view);
        pictures.getChildAt(1).performClick();
        SignedIn.idle();
        assertNotNull("image viewer", viewOf(decor, PhotoDetailsPopup.class));

        ((RecyclerView) list.findViewById(R.id.rcv_dynamic)).scrollToPosition(1);
        SignedIn.await(() -> MomentPublishTest.find(decor, "海边的视频") != null);
        row(MomentPublishTest.find(decor, "海边的视频")).findViewById(R.id.video_player).performClick();
        SignedIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DynamicVideoDetailsActivity.class.getName(), next.getComponent().getClassName());
        DynamicVideoDetailsActivity player = Robolectric.buildActivity(DynamicVideoDetailsActivity.class, next).setup().get();
        SignedIn.idle();
        assertEquals(String.valueOf(video), player.adapter.getItem(0).getMomentId());
        assertNotNull(MomentPublishTest.find(player.getWindow().getDecorView(), "小雨"));
    }

    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static View viewOf(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = viewOf(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }
}
