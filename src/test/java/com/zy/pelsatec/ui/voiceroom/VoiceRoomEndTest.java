package com.zy.pelsatec.ui.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.android.controller.ActivityController;

/**
 * The owner ends the party from the close menu: the owner's room closes into the end summary
 * (two users were in it); the guest's room, told by the room service, closes into the summary as
 * well when the guest looks at it again.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomEndTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void theOwnerEndsThePartyAndSeesTheSummary() {
        api = SignedIn.startServer();
        ApiState.User guest = SignedIn.as(api, "13800000184", "小刚", 1);
        ApiState.User owner = SignedIn.as(api, "13800000183", "小明", 1);
        VoiceRooms.use(api, owner);
        Intent ownersRoom = VoiceRooms.create("小明");
        VoiceRooms.use(api, guest);
        ActivityController<TalkLiveRoomActivity> guests =
                Robolectric.buildActivity(TalkLiveRoomActivity.class, VoiceRooms.joinFromList()).setup();
        SignedIn.idle();
        guests.pause().stop(); // the guest's phone is put aside while the owner acts
        VoiceRooms.use(api, owner);
        TalkLiveRoomActivity owners = VoiceRooms.open(ownersRoom);

        SignedIn.tap(owners, R.id.ivClose);
        VoiceRooms.labelled(owners.getWindow().getDecorView(), "结束派对").performClick();
        Intent summary = VoiceRooms.next();
        assertEquals(VoicePartyOverActivity.class.getName(), summary.getComponent().getClassName());
        Activity over = Robolectric.buildActivity(VoicePartyOverActivity.class, summary).setup().get();
        assertEquals("2", ((TextView) over.findViewById(R.id.tvViewNum)).getText().toString());
        assertTrue(owners.isFinishing());

        VoiceRooms.use(api, guest);
        guests.start().resume();
        SignedIn.await(() -> guests.get().isFinishing());
        Intent guestsSummary = VoiceRooms.next();
        assertEquals(VoicePartyOverActivity.class.getName(), guestsSummary.getComponent().getClassName());
    }
}
