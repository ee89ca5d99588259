package com.zy.pelsatec.ui.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import android.content.Intent;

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

/**
 * In the owner's room, a guest's message on the public screen (/voice 123, then the room's IM
 * group) shows in the owner's room; the guest's gift to the owner on the seat (/voice 107) takes
 * its diamonds from the guest, adds to the owner's income, and the owner's room shows the room's
 * gift value.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomMessageTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aGuestsMessageAndGiftReachTheOwner() {
        api = SignedIn.startServer();
        ApiState.User guest = SignedIn.as(api, "13800000186", "小刚", 1);
        ApiState.User owner = SignedIn.as(api, "13800000185", "小明", 1);
        VoiceRooms.use(api, owner);
        Intent ownersRoom = VoiceRooms.create("小明");
        VoiceRooms.use(api, guest);
        TalkLiveRoomActivity guests = VoiceRooms.open(VoiceRooms.joinFromList());
        VoiceRooms.use(api, owner);
        TalkLiveRoomActivity owners = VoiceRooms.open(ownersRoom);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceRooms.awaitSeats(owners);
        SignedIn.tap(owners, R.id.takeSeat);
        SignedIn.await(() -> VoiceRooms.texts(owners.findViewById(R.id.talkChatSeatPanel)).contains("小明"));
        assertFalse(VoiceRooms.texts(owners.findViewById(R.id.talkPartyFunView)).contains("大家好"));

        VoiceRooms.use(api, guest);
        VoiceRooms.labelled(guests.findViewById(R.id.talkPartyFunView), "说点什么...").performClick();
        TUIBarrageSendView input = (TUIBarrageSendView) ShadowDialog.getLatestDialog();
        input.mEditText.setText("大家好");
        input.findViewById(R.id.btn_send).performClick();
        SignedIn.await(() -> VoiceRooms.texts(owners.findViewById(R.id.talkPartyFunView)).contains("大家好"));

        guest.diamond = 100;
        SignedIn.tap(guests, R.id.btnGift);
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        SignedIn.await(() -> VoiceRooms.labelled(panel, "爱心") != null);
        VoiceRooms.labelled(panel, "爱心").performClick();
        panel.findViewById(R.id.tvSendGift).performClick();
        SignedIn.await(() -> guest.diamond == 48);
        assertEquals(520, owner.quartz);
        VoiceRooms.use(api, owner);
        SignedIn.await(() -> "52".contentEquals(((TextView) owners.findViewById(R.id.likeNum)).getText()));
    }
}
