package com.zy.pelsatec.ui.home.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.zy.pelsatec.Picked;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.ProfileState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Edit profile opens my album; a picture picked through the EasyPhotos stand-in and cropped goes to the
 * upload: with a COS credential (|168) the file goes to COS, whose stand-in keeps it and answers its
 * address; the album request (|72) adds that address, and the album shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumUploadTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void anUploadedPictureIsInTheAlbum() {
        api = SignedIn.startServer();
        ApiState.User me = SignedIn.as(api, "13800000172", "阿强", 1); // a woman's album waits for her real name
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NewEditProfileActivity edit = VoiceSignatureTest.openEdit();
        SignedIn.tap(edit, R.id.gallery_right_iv);
        ShadowActivity.IntentForResult next;
        do next = shadowOf(edit).getNextStartedActivityForResult(); // the edit screen's own start comes first
        while (!MyPhotoAlbumActivity.class.getName().equals(next.intent.getComponent().getClassName()));
        MyPhotoAlbumActivity album = Robolectric.buildActivity(MyPhotoAlbumActivity.class, next.intent).setup().get();
        SignedIn.idle();

        SignedIn.tap(album, R.id.upload_photo_btn);
        Picked.picture(album, "sea.jpg");
        Picked.cropped(album);

        assertTrue(album.loadingDialog.dialog.isShowing());
        SignedIn.await(() -> album.albums.size() == 1);
        String url = album.albums.get(0).getImageUrl();
        assertTrue(url, url.matches("http://cdn\\.example/zentetec/gif/\\w+\\.jpg"));
        assertEquals(url, ProfileState.of(api).album(me.userId).get(0).url);
        SignedIn.await(() -> !album.loadingDialog.dialog.isShowing());
    }
}
