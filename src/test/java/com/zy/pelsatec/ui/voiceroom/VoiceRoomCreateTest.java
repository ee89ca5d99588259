package com.zy.pelsatec.ui.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A user creates a voice party room from the create screen (requestId 110): the room screen is
 * started for that room, the user as its owner; there he renames it from its info dialog (管理,
 * /voice 44), and the room screen shows the new title.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomCreateTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aCreatedRoomOpens() {
        api = SignedIn.startServer();
        VoiceRooms.use(api, SignedIn.as(api, "13800000181", "小明", 1));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        VoicePartyCreateActivity.Companion.navigate(home, "小明", "");
        Activity create = Robolectric.buildActivity(VoicePartyCreateActivity.class, next()).setup().get();
        SignedIn.tap(create, R.id.btnCreate);
        Intent room = next();
        assertEquals(TalkLiveRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(1001L, room.getLongExtra("KEY_PARTY_ID", 0));
        assertEquals("VOICE_1001", room.getStringExtra("KEY_ROOM_ID"));
        assertTrue(room.getBooleanExtra("KEY_ROOM_ANCHOR", false));

        TalkLiveRoomActivity screen = VoiceRooms.open(room);
        SignedIn.tap(screen, R.id.likeBtn);
        SignedIn.idle(); // the popups show a moment after the tap
        View window = screen.getWindow().getDecorView();
        window.findViewById(R.id.tvEditName).performClick();
        SignedIn.idle();
        SignedIn.idle();
        ((TextView) window.findViewById(R.id.etContent)).setText("周末一起唱歌");
        window.findViewById(R.id.btnSave).performClick();
        SignedIn.await(() -> "周末一起唱歌".contentEquals(((TextView) screen.findViewById(R.id.roomOwnerName)).getText()));
    }

    /** The next activity started (the room is started from an IO coroutine). */
    static Intent next() {
        Intent[] got = new Intent[1];
        SignedIn.await(() -> (got[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return got[0];
    }
}
