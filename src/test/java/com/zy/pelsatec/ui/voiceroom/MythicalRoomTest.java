package com.zy.pelsatec.ui.voiceroom;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.voiceroom.mythical.MythicalRankBottomSheetDialogFragment;
import com.zy.pelsatec.ui.voiceroom.mythical.MythicalRecordBottomSheetDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The owner on his seat opens the mythical beast room from the more menu (仙兽 → 继续, /voice
 * 170); the guest's gift strikes the beast: the owner's attack records (/voice 172) list the guest
 * with the gift's 52 diamonds, and the damage rank (/voice 173) ranks him first with 52.
 */
@RunWith(RobolectricTestRunner.class)
public class MythicalRoomTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aGiftStrikesTheBeastAndIsRecordedAndRanked() {
        api = SignedIn.startServer();
        ApiState.User guest = SignedIn.as(api, "13800000198", "小刚", 1);
        ApiState.User owner = SignedIn.as(api, "13800000197", "小明", 1);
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

        SignedIn.tap(owners, R.id.ivMenuMore);
        SignedIn.await(() -> VoiceRooms.labelled(owners.getWindow().getDecorView(), "仙兽") != null);
        VoiceRooms.labelled(owners.getWindow().getDecorView(), "仙兽").performClick();
        SignedIn.await(() -> VoiceRooms.labelled(owners.getWindow().getDecorView(), "继续") != null);
        VoiceRooms.labelled(owners.getWindow().getDecorView(), "继续").performClick();
        SignedIn.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        VoiceRooms.use(api, guest);
        guest.diamond = 100;
        SignedIn.tap(guests, R.id.btnGift);
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        SignedIn.await(() -> VoiceRooms.labelled(panel, "爱心") != null);
        VoiceRooms.labelled(panel, "爱心").performClick();
        panel.findViewById(R.id.tvSendGift).performClick();
        SignedIn.await(() -> guest.diamond == 48);

        VoiceRooms.use(api, owner);
        SignedIn.tap(owners, R.id.ivMythicalRecord);
        SignedIn.await(() -> VoiceRoomPeopleTest.sheet(owners, MythicalRecordBottomSheetDialogFragment.class).contains("小刚"));
        assertTrue(VoiceRoomPeopleTest.sheet(owners, MythicalRecordBottomSheetDialogFragment.class).contains("52"));

        SignedIn.tap(owners, R.id.ivMythicalDamageRank); // the room's damage rank (/voice 173) ranks the guest
        SignedIn.await(() -> VoiceRoomPeopleTest.sheet(owners, MythicalRankBottomSheetDialogFragment.class).contains("小刚|1|"));
        assertTrue(VoiceRoomPeopleTest.sheet(owners, MythicalRankBottomSheetDialogFragment.class).contains("52|"));
    }
}
