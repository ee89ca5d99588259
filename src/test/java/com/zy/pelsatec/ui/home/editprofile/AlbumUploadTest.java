package com.zy.pelsatec.ui.home.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.ProfileState;
import com.zy.pelsatec.feature.family.FamilyScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Edit profile opens my album; a picture picked through the EasyPhotos stand-in and cropped goes to the
 * upload: with a COS credential (|168) the file goes to COS, whose stand-in refuses it; the screen drops its
 * loading dialog without a word and the album stays as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumUploadTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aRefusedUploadAddsNoPhoto() throws IOException {
        api = SignedIn.startServer();
        ApiState.User me = SignedIn.as(api, "13800000172", "小美", 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewEditProfileActivity edit = VoiceSignatureTest.openEdit();
        SignedIn.tap(edit, R.id.gallery_right_iv);
        Intent intent = shadowOf(edit).getNextStartedActivityForResult().intent;
        MyPhotoAlbumActivity album = Robolectric.buildActivity(MyPhotoAlbumActivity.class, intent).setup().get();
        SignedIn.idle();

        SignedIn.tap(album, R.id.upload_photo_btn);
        // the picker the EasyPhotos stand-in opens answers with a picture on the device
        ShadowActivity.IntentForResult pick = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picture = new File(album.getCacheDir(), "sea.jpg");
        jpeg(picture);
        shadowOf(album).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        SignedIn.idle();
        // the crop screen answers with its output
        ShadowActivity.IntentForResult crop = shadowOf(album).getNextStartedActivityForResult();
        jpeg(new File(UCrop.getOutput(crop.intent).getPath()));
        shadowOf(album).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtras(crop.intent));

        // the credential comes (no "上传失败，请重试"); COS refuses the file with a client error, which shows no toast
        assertTrue(album.loadingDialog.dialog.isShowing());
        SignedIn.await(() -> !album.loadingDialog.dialog.isShowing());
        assertNotEquals("上传失败，请重试", FamilyScreens.toast());
        assertTrue(ProfileState.of(api).album(me.userId).isEmpty());
        assertTrue(album.albums.isEmpty());
    }

    private static void jpeg(File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
