package com.zy.pelsatec.ui.mine.covervideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.ProfileState;
import com.zy.pelsatec.feature.family.FamilyScreens;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.editprofile.NewEditProfileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Edit profile opens the cover video screen; a 10-second video of the phone (small enough to go
 * without compression) is submitted: it goes up to the COS stand-in, |77 makes its address his cover
 * video, and the screen closes. Opened again from edit profile it shows that video; deleted there
 * (|76), the screen offers to add one and edit profile gets none back.
 */
@RunWith(RobolectricTestRunner.class)
public class CoverVideoTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aPickedVideoBecomesTheCoverVideoUntilDeleted() throws IOException {
        api = SignedIn.startServer();
        ApiState.User him = SignedIn.as(api, "13800000176", "阿强", 1); // a woman's cover video waits for her real name
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.edit_personal_information);
        NewEditProfileActivity edit = Robolectric.buildActivity(NewEditProfileActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        SignedIn.await(() -> edit.userProfile != null);
        SignedIn.tap(edit, R.id.video_rl);
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        SignedIn.await(() -> { // through ARouter's interceptors, after the edit screen's own start
            next[0] = shadowOf(edit).getNextStartedActivityForResult();
            return next[0] != null && CoverVideoActivity.class.getName().equals(next[0].intent.getComponent().getClassName());
        });
        CoverVideoActivity cover = Robolectric.buildActivity(CoverVideoActivity.class, next[0].intent).setup().get();

        SignedIn.tap(cover, R.id.cover_add_iv);
        File video = new File(cover.getCacheDir(), "sea.mp4");
        Files.write(video.toPath(), new byte[4096]);
        // what the phone's media framework reads from the file
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        ShadowActivity.IntentForResult pick = shadowOf(cover).getNextStartedActivityForResult();
        shadowOf(cover).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        SignedIn.idle();
        SignedIn.tap(cover, R.id.submit_btn);
        SignedIn.await(cover::isFinishing);
        String url = ProfileState.of(api).fields(him.userId).getAsJsonObject("userCoverVideo").get("videoUrl").getAsString();
        assertTrue(url, url.matches("http://cdn\\.example/zenteTec/userHeadImg/.+_" + him.userId));

        shadowOf(edit).receiveResult(next[0].intent, Activity.RESULT_OK, shadowOf(cover).getResultIntent());
        assertNotNull(edit.coverVideo);
        SignedIn.tap(edit, R.id.video_rl);
        SignedIn.await(() -> {
            next[0] = shadowOf(edit).getNextStartedActivityForResult();
            return next[0] != null && CoverVideoActivity.class.getName().equals(next[0].intent.getComponent().getClassName());
        });
        CoverVideoActivity again = Robolectric.buildActivity(CoverVideoActivity.class, next[0].intent).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.cover_delete_iv).getVisibility());
        // its own profile answer (|69, with the video) first: coming after the delete, it would set the video back
        SignedIn.await(() -> com.drake.net.NetConfig.INSTANCE.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        SignedIn.tap(again, R.id.cover_delete_iv);
        SignedIn.tap(again, R.id.sure_btn); // the confirm dialog
        FamilyScreens.awaitToast("删除成功");
        assertEquals(View.VISIBLE, again.findViewById(R.id.cover_add_iv).getVisibility());
        assertNull(ProfileState.of(api).fields(him.userId).get("userCoverVideo"));
        SignedIn.tap(again, R.id.toolbar_back_all);
        shadowOf(edit).receiveResult(next[0].intent, Activity.RESULT_OK, shadowOf(again).getResultIntent());
        assertNull(edit.coverVideo);
    }
}
