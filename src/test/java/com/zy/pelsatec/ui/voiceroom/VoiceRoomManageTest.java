package com.zy.pelsatec.ui.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.cloud.tuikit.engine.room.TUIRoomServer;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The owner locks an empty seat from its menu (the guest is told the seat is locked when tapping
 * it); from the guest's card in the online row (the room's user card, requestId 8), the seat menu
 * mutes the guest for ten minutes (/voice 120: the guest's message is refused), then puts him out of
 * the room (/voice 52): the guest's room screen closes and the owner counts one.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomManageTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void theOwnerLocksASeatMutesAndKicksAGuest() {
        api = SignedIn.startServer();
        ApiState.User guest = SignedIn.as(api, "13800000188", "小刚", 1);
        ApiState.User owner = SignedIn.as(api, "13800000187", "小明", 1);
        VoiceRooms.use(api, owner);
        Intent ownersRoom = VoiceRooms.create("小明");
        VoiceRooms.use(api, guest);
        TalkLiveRoomActivity guests = VoiceRooms.open(VoiceRooms.joinFromList());
        VoiceRooms.use(api, owner);
        TalkLiveRoomActivity owners = VoiceRooms.open(ownersRoom);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        VoiceRooms.awaitSeats(owners);
        seatAvatar(owners, 1).performClick();
        SignedIn.idle();
        VoiceRooms.labelled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "麦位上锁").performClick();
        SignedIn.idle();
        VoiceRooms.use(api, guest);
        seatAvatar(guests, 1).performClick();
        SignedIn.idle();
        assertEquals("房主或主持已锁麦，请选择其他麦位", ShadowToast.getTextOfLatestToast());

        VoiceRooms.use(api, owner);
        VoiceRooms.seatMenu(owners, guest, "禁言");
        VoiceRooms.labelled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "禁言10分钟").performClick();
        // the owner's request goes out before the guest takes the device
        SignedIn.await(() -> TUIRoomServer.isMessageDisabled("VOICE_1001", String.valueOf(guest.userId)));
        VoiceRooms.use(api, guest);
        VoiceRooms.labelled(guests.findViewById(R.id.talkPartyFunView), "说点什么...").performClick();
        TUIBarrageSendView input = (TUIBarrageSendView) ShadowDialog.getLatestDialog();
        input.mEditText.setText("大家好");
        input.findViewById(R.id.btn_send).performClick();
        SignedIn.await(() -> "您已被主播禁言".equals(ShadowToast.getTextOfLatestToast()));

        VoiceRooms.use(api, owner);
        assertEquals("2", ((TextView) owners.findViewById(R.id.audienceCountText)).getText().toString());
        VoiceRooms.seatMenu(owners, guest, "踢出房间");
        VoiceRooms.labelled(owners.getWindow().getDecorView(), "确认").performClick();
        // both users share one process, so the owner's room screen hears the guest's broadcast too
        SignedIn.await(guests::isFinishing);
        SignedIn.await(() -> "1".contentEquals(((TextView) owners.findViewById(R.id.audienceCountText)).getText()));
    }

    /** The avatar of the seat (its row in the seat panel). */
    private static View seatAvatar(TalkLiveRoomActivity room, int seat) {
        RecyclerView seats = room.findViewById(R.id.talkChatSeatPanel).findViewById(R.id.recyclerView);
        return seats.findViewHolderForAdapterPosition(seat).itemView.findViewById(R.id.civ_avatar);
    }
}
