package com.zy.pelsatec.ui.chat.greet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zy.pelsatec.Picked;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Mine tab → greeting settings → greeting album: a picture of the phone goes up to the COS stand-in,
 * |56 keeps its address as a greeting photo, and the album, reloaded (|59), shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class GreetPhotoTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void anUploadedPictureIsAGreetingPhoto() {
        api = SignedIn.startServer();
        SignedIn.as(api, "13800000177", "阿强", 1); // a woman's greeting settings wait for her real name
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.itemRecorder);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(GreetEditActivity.class.getName(), next.getComponent().getClassName());
        GreetEditActivity settings = Robolectric.buildActivity(GreetEditActivity.class, next).setup().get();
        SignedIn.tap(settings, R.id.picture_item_rl);
        next = shadowOf(settings).getNextStartedActivity();
        assertEquals(GreetPhotoActivity.class.getName(), next.getComponent().getClassName());
        GreetPhotoActivity album = Robolectric.buildActivity(GreetPhotoActivity.class, next).setup().get();
        SignedIn.idle();
        assertTrue(album.photos.isEmpty());

        SignedIn.tap(album, R.id.upload_photo_btn);
        Picked.picture(album, "hi.jpg");
        SignedIn.await(() -> album.photos.size() == 1);
        String url = album.photos.get(0).getMessageContent();
        assertTrue(url, url.matches("http://cdn\\.example/zenteTec/userHeadImg/.+"));
    }

    @Test
    public void aBrokenPictureLeavesNoLoadingBehind() throws IOException {
        api = SignedIn.startServer();
        SignedIn.as(api, "13800000177", "阿强", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        GreetPhotoActivity album = Robolectric.buildActivity(GreetPhotoActivity.class).setup().get();
        SignedIn.idle();

        SignedIn.tap(album, R.id.upload_photo_btn);
        ShadowActivity.IntentForResult pick = shadowOf(album).getNextStartedActivityForResult();
        File broken = new File(album.getCacheDir(), "broken.jpg"); // above the 60 KB that compression leaves as it is
        Files.write(broken.toPath(), "not a picture ".repeat(8000).getBytes());
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a phone: bytes that are no image don't decode
        shadowOf(album).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(broken)));
        SignedIn.idle();

        assertEquals("图片上传中", album.loadingDialog.messageView.getText().toString());
        SignedIn.await(() -> !album.loadingDialog.dialog.isShowing());
    }
}
