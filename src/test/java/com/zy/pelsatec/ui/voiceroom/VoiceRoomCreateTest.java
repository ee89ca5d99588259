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
import com.zy.pelsatec.apistub.ApiState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A user creates a voice party room from the create screen (requestId 110): the room screen is
 * started for that room, the user as its owner; a guest comes in from the party list; the owner
 * renames the room from its info dialog (管理, /voice 44), and his room screen and the guest's
 * (through the room's voicePartyInfo metadata) show the new title.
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
        ApiState.User guest = SignedIn.as(api, "13800000182", "小刚", 1);
        ApiState.User owner = SignedIn.as(api, "13800000181", "小明", 1);
        VoiceRooms.use(api, owner);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        VoicePartyCreateActivity.Companion.navigate(home, "小明", "");
        Activity create = Robolectric.buildActivity(VoicePartyCreateActivity.class, next()).setup().get();
        SignedIn.tap(create, R.id.btnCreate);
        Intent room = next();
        assertEquals(TalkLiveRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(1001L, room.getLongExtra("KEY_PARTY_ID", 0));
        assertEquals("VOICE_1001", room.getStringExtra("KEY_ROOM_ID"));
        assertTrue(room.getBooleanExtra("KEY_ROOM_ANCHOR", false));

        VoiceRooms.use(api, guest);
        TalkLiveRoomActivity guests = VoiceRooms.open(VoiceRooms.joinFromList());
        VoiceRooms.use(api, owner);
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
        SignedIn.await(() -> "周末一起唱歌".contentEquals(((TextView) guests.findViewById(R.id.roomOwnerName)).getText()));
    }

    /** The next activity started (the room is started from an IO coroutine). */
    static Intent next() {
        Intent[] got = new Intent[1];
        SignedIn.await(() -> (got[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return got[0];
    }
}
