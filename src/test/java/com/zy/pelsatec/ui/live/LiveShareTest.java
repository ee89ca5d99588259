package com.zy.pelsatec.ui.live;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.zy.pelsatec.Picked;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.home.editprofile.NewEditProfileActivity;
import com.zy.pelsatec.ui.home.editprofile.VoiceSignatureTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/**
 * He picks an avatar on the edit screen (its head row's upload dialog, the picker and the crop
 * screen): it goes up to the COS stand-in and its CDN address (http://cdn.example/..., which the
 * run's hosts file points at the CDN stand-in) answers the uploaded bytes. He goes live: his share
 * button opens the share dialog once the live's cover, his avatar, has loaded; so does hers, who has
 * no picture of her own (the cover is the stand-in's placeholder).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveShareTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void anUploadedAvatarIsServedAndTheLiveIsShared() throws Exception {
        api = SignedIn.startServer();
        ApiState.User me = GoLiveTest.signIn(api, "13800000311", "阿刚", 1); // a woman's avatar waits for review
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewEditProfileActivity edit = VoiceSignatureTest.openEdit();
        while (shadowOf(edit).getNextStartedActivityForResult() != null) ; // the edit screen's own starts
        SignedIn.tap(edit, R.id.head_rl);
        ShadowDialog.getLatestDialog().findViewById(com.zy.pelsatec.feature.profile.R.id.upload_head_btn).performClick();
        SignedIn.idle();
        Picked.picture(edit, "me.jpg");
        Picked.cropped(edit);
        SignedIn.await(() -> me.headImgUrl.startsWith("http://cdn.example/"));
        HttpURLConnection get = (HttpURLConnection) new URL(me.headImgUrl).openConnection();
        assertEquals(200, get.getResponseCode());
        try (InputStream in = get.getInputStream()) {
            assertArrayEquals(Files.readAllBytes(edit.headImageFile.toPath()), in.readAllBytes());
        }

        assertShared(GoLiveTest.goLive());
        GoLiveTest.signIn(api, "13800000312", "小芳", 2);
        assertShared(GoLiveTest.goLive());
    }

    private static void assertShared(ShowLiveAnchorActivity live) {
        SignedIn.await(() -> !live.liveId.isEmpty());
        live.findViewById(R.id.iv_share).performClick();
        SignedIn.await(() -> live.presenter.shareLiveDialog != null && live.presenter.shareLiveDialog.isShowing());
        assertTrue(live.presenter.shareLiveDialog.isShowing());
    }
}
