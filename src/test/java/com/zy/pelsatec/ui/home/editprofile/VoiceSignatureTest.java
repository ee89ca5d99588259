package com.zy.pelsatec.ui.home.editprofile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.feature.family.FamilyScreens;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Edit profile opens the voice signature screen; a recording of six seconds is stopped, auditioned and
 * submitted; the microphone stand-in keeps no file, and the screen refuses the upload as it is written to.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceSignatureTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aRecordingWithoutAFileIsNotUploaded() {
        api = SignedIn.startServer();
        SignedIn.as(api, "13800000171", "小美", 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        NewEditProfileActivity edit = openEdit();

        SignedIn.tap(edit, R.id.go_recording_tv);
        Intent intent = shadowOf(edit).getNextStartedActivityForResult().intent;
        VoiceSignatureActivity voice = Robolectric.buildActivity(VoiceSignatureActivity.class, intent).setup().get();
        SignedIn.tap(voice, R.id.start_record_btn);
        assertEquals(View.VISIBLE, voice.recordingLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        SignedIn.tap(voice, R.id.recording_layout);
        assertEquals(View.VISIBLE, voice.submitRecordingImg.getVisibility());
        assertEquals("已录制，正在试听", ShadowToast.getTextOfLatestToast());

        SignedIn.tap(voice, R.id.submit_recording_img);
        assertEquals("语音文件不存在，请重新录制", FamilyScreens.toast());
    }

    /** Edit profile as the mine tab opens it, with the profile loaded. */
    public static NewEditProfileActivity openEdit() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.edit_personal_information);
        Intent intent = shadowOf(home).getNextStartedActivity();
        NewEditProfileActivity edit = Robolectric.buildActivity(NewEditProfileActivity.class, intent).setup().get();
        SignedIn.await(() -> edit.userProfile != null);
        return edit;
    }
}
