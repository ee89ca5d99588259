package com.zy.pelsatec.ui.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zentetec.trtc.talk.room.dialog.ApplyTakeSeatBottomSheetDialogFragment;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A guest finds the owner's room in the party list and enters; both count two in the room; the
 * guest applies for a seat (the room takes seats by application), the owner accepts it from the
 * application list, and both rooms show the guest on the seat.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomSeatTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void theOwnerAcceptsAGuestOnASeat() {
        api = SignedIn.startServer();
        ApiState.User guest = SignedIn.as(api, "13800000182", "小刚", 1);
        ApiState.User owner = SignedIn.as(api, "13800000181", "小明", 1);
        VoiceRooms.use(api, owner);
        android.content.Intent ownersRoom = VoiceRooms.create("小明");
        VoiceRooms.use(api, guest);
        TalkLiveRoomActivity guests = VoiceRooms.open(VoiceRooms.joinFromList());
        VoiceRooms.use(api, owner);
        TalkLiveRoomActivity owners = VoiceRooms.open(ownersRoom);
        SignedIn.await(() -> "2".contentEquals(((TextView) guests.findViewById(R.id.audienceCountText)).getText()));
        assertEquals("2", ((TextView) owners.findViewById(R.id.audienceCountText)).getText().toString());

        VoiceRooms.use(api, guest);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SignedIn.tap(guests, R.id.takeSeat);
        assertEquals("申请中", ((TextView) guests.findViewById(R.id.takeSeat)).getText().toString());
        assertFalse(VoiceRooms.texts(owners.findViewById(R.id.talkChatSeatPanel)).contains("小刚"));

        VoiceRooms.use(api, owner);
        SignedIn.await(() -> owners.findViewById(R.id.badgeImage).getVisibility() == View.VISIBLE);
        SignedIn.tap(owners, R.id.applyContainer);
        SignedIn.await(() -> agreeButton(owners) != null);
        agreeButton(owners).performClick();
        SignedIn.await(() -> VoiceRooms.texts(guests.findViewById(R.id.talkChatSeatPanel)).contains("小刚"));
        assertTrue(VoiceRooms.texts(owners.findViewById(R.id.talkChatSeatPanel)).contains("小刚"));
    }

    /** The accept button of the first application in the owner's application list, once it shows. */
    private static View agreeButton(TalkLiveRoomActivity owners) {
        for (Fragment f : owners.getSupportFragmentManager().getFragments()) {
            if (f instanceof ApplyTakeSeatBottomSheetDialogFragment && f.getView() != null) return f.getView().findViewById(R.id.agreeBtn);
        }
        return null;
    }
}
