package com.zy.pelsatec.ui.voiceroom;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.zy.pelsatec.Picked;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.ui.voiceroom.dialog.VoicePartyInfoDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * On the create screen's info sheet the owner picks and crops a cover: it goes up to the COS stand-in
 * and /voice 44 makes its address the room's cover, which the sheet then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomCoverTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void anUploadedCoverIsTheRoomsCover() {
        api = SignedIn.startServer();
        SignedIn.as(api, "13800000183", "小明", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        VoicePartyCreateActivity.Companion.navigate(home, "小明", "");
        Activity create = Robolectric.buildActivity(VoicePartyCreateActivity.class, VoiceRoomCreateTest.next()).setup().get();
        SignedIn.tap(create, R.id.ivEdit);
        View cover = create.getWindow().getDecorView().findViewById(R.id.ivCover);
        VoicePartyInfoDialog sheet = sheetOf(cover);
        cover.performClick();
        SignedIn.idle();
        Picked.picture(create, "room.jpg");
        Picked.cropped(create);
        SignedIn.await(() -> sheet.getCoverUrl() != null && sheet.getCoverUrl().startsWith("http://cdn.example/"));
        assertTrue(sheet.getCoverUrl(), sheet.getCoverUrl().matches("http://cdn\\.example/zenteTec/userHeadImg/.+"));
    }

    private static VoicePartyInfoDialog sheetOf(View v) {
        while (!(v instanceof VoicePartyInfoDialog)) v = (View) v.getParent();
        return (VoicePartyInfoDialog) v;
    }
}
