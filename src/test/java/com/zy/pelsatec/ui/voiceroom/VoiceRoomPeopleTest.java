package com.zy.pelsatec.ui.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.tencent.cloud.tuikit.engine.room.TUIRoomServer;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.ProfileState;
import com.zy.pelsatec.ui.voiceroom.fragment.HostAuthorizationFragment;
import com.zy.pelsatec.ui.voiceroom.fragment.PartyOnlineDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The people of a room: the guest follows the owner from the room's 关注 button (/voice 36, the
 * button goes); his online list (/voice 118) shows both, the owner marked 房主; the owner's host
 * list (管理 → 主持, /voice 118 less himself) names the guest host (/voice 201): the row offers
 * 撤销主持 and the guest's room shows the seat-application entry; the guest leaves (/voice 117) and
 * the owner's online list has only him. The owner follows the guest from the guest's card (its 关注,
 * |18).
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomPeopleTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void theGuestFollowsIsListedMadeHostAndLeaves() {
        api = SignedIn.startServer();
        ApiState.User guest = SignedIn.as(api, "13800000192", "小刚", 1);
        ApiState.User owner = SignedIn.as(api, "13800000191", "小明", 1);
        VoiceRooms.use(api, owner);
        Intent ownersRoom = VoiceRooms.create("小明");
        VoiceRooms.use(api, guest);
        ActivityController<TalkLiveRoomActivity> guestsScreen =
                Robolectric.buildActivity(TalkLiveRoomActivity.class, VoiceRooms.joinFromList()).setup();
        SignedIn.idle();
        TalkLiveRoomActivity guests = guestsScreen.get();
        VoiceRooms.use(api, owner);
        TalkLiveRoomActivity owners = VoiceRooms.open(ownersRoom);

        VoiceRooms.use(api, guest);
        assertEquals("关注", ((TextView) guests.findViewById(R.id.likeBtn)).getText().toString());
        SignedIn.tap(guests, R.id.likeBtn);
        SignedIn.await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, guests.findViewById(R.id.likeBtn).getVisibility());
        SignedIn.tap(guests, R.id.audienceCountText);
        SignedIn.await(() -> sheet(guests, PartyOnlineDialogFragment.class).contains("小刚"));
        assertTrue(sheet(guests, PartyOnlineDialogFragment.class).contains("小明"));
        assertTrue(sheet(guests, PartyOnlineDialogFragment.class).contains("房主"));
        ((DialogFragment) fragment(guests, PartyOnlineDialogFragment.class)).dismiss();

        VoiceRooms.use(api, owner);
        VoiceRooms.card(owners, guest);
        View card = owners.getWindow().getDecorView();
        assertEquals("关注", ((TextView) card.findViewById(R.id.followTv)).getText().toString());
        ShadowToast.reset();
        card.findViewById(R.id.followLl).performClick();
        SignedIn.await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ProfileState.of(api).follows(owner.userId, guest.userId));
        SignedIn.tap(owners, R.id.likeBtn);
        SignedIn.idle();
        owners.getWindow().getDecorView().findViewById(R.id.tvEditHost).performClick();
        SignedIn.await(() -> sheet(owners, HostAuthorizationFragment.class).contains("小刚"));
        assertFalse(sheet(owners, HostAuthorizationFragment.class).contains("小明"));
        View hostButton = fragment(owners, HostAuthorizationFragment.class).getView().findViewById(R.id.btn_host_action);
        assertEquals("设为主持", ((TextView) hostButton).getText().toString());
        assertEquals(View.GONE, guests.findViewById(R.id.applyContainer).getVisibility());
        hostButton.performClick();
        SignedIn.await(() -> "撤销主持".contentEquals(((TextView) hostButton).getText()));
        SignedIn.await(() -> guests.findViewById(R.id.applyContainer).getVisibility() == View.VISIBLE);

        VoiceRooms.use(api, guest);
        SignedIn.tap(guests, R.id.ivClose);
        SignedIn.await(() -> guests.getWindow().getDecorView().findViewById(R.id.tvExit) != null);
        guests.getWindow().getDecorView().findViewById(R.id.tvExit).performClick();
        SignedIn.await(guests::isFinishing);
        guestsScreen.pause().stop().destroy();
        SignedIn.await(() -> !TUIRoomServer.members("VOICE_1001").contains(String.valueOf(guest.userId)));
        VoiceRooms.use(api, owner);
        SignedIn.await(() -> "1".contentEquals(((TextView) owners.findViewById(R.id.audienceCountText)).getText()));
        ((DialogFragment) fragment(owners, HostAuthorizationFragment.class)).dismiss();
        SignedIn.tap(owners, R.id.audienceCountText);
        SignedIn.await(() -> sheet(owners, PartyOnlineDialogFragment.class).contains("小明"));
        assertFalse(sheet(owners, PartyOnlineDialogFragment.class).contains("小刚"));
    }

    /** The room screen's bottom sheet of the class (a child of the room's fragment), or null. */
    static Fragment fragment(TalkLiveRoomActivity room, Class<?> type) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c)) return c;
        }
        return null;
    }

    /** The texts the sheet shows ("" while it isn't open). */
    static String sheet(TalkLiveRoomActivity room, Class<?> type) {
        Fragment f = fragment(room, type);
        return f == null || ((DialogFragment) f).getDialog() == null ? ""
                : VoiceRooms.texts(((DialogFragment) f).getDialog().getWindow().getDecorView());
    }
}
