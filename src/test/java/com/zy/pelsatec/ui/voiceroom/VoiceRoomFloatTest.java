package com.zy.pelsatec.ui.voiceroom;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A guest minimises the room from its close menu: the room screen closes into the party float
 * window, which home shows; a tap on the float window opens the room again (the owner, coming
 * in, counts two); its close menu's exit leaves the room (the owner counts one).
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomFloatTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aGuestMinimisesToTheFloatWindowComesBackAndLeaves() {
        api = SignedIn.startServer();
        ApiState.User guest = SignedIn.as(api, "13800000190", "小刚", 1);
        ApiState.User owner = SignedIn.as(api, "13800000189", "小明", 1);
        VoiceRooms.use(api, owner);
        Intent ownersRoom = VoiceRooms.create("小明");
        VoiceRooms.use(api, guest);
        ActivityController<TalkLiveRoomActivity> guests =
                Robolectric.buildActivity(TalkLiveRoomActivity.class, VoiceRooms.joinFromList()).setup();
        SignedIn.idle();
        SignedIn.tap(guests.get(), R.id.ivClose);
        guests.get().getWindow().getDecorView().findViewById(R.id.tvMinimize).performClick();
        SignedIn.await(() -> guests.get().isFinishing());
        guests.pause().stop().destroy();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        assertNotNull(home.getWindow().getDecorView().findViewById(R.id.ivHead));
        home.getWindow().getDecorView().findViewById(R.id.ivHead).performClick();
        ActivityController<TalkLiveRoomActivity> again =
                Robolectric.buildActivity(TalkLiveRoomActivity.class, VoiceRooms.next()).setup();
        SignedIn.idle();
        // the owner's room screen opens only now: both users share one process, and the float
        // window's tap would find the owner's room screen open
        VoiceRooms.use(api, owner);
        TalkLiveRoomActivity owners = VoiceRooms.open(ownersRoom);
        SignedIn.await(() -> "2".contentEquals(((TextView) owners.findViewById(R.id.audienceCountText)).getText()));

        VoiceRooms.use(api, guest);
        SignedIn.tap(again.get(), R.id.ivClose);
        again.get().getWindow().getDecorView().findViewById(R.id.tvExit).performClick();
        SignedIn.await(() -> again.get().isFinishing());
        again.pause().stop().destroy();
        VoiceRooms.use(api, owner);
        SignedIn.await(() -> "1".contentEquals(((TextView) owners.findViewById(R.id.audienceCountText)).getText()));
    }
}
