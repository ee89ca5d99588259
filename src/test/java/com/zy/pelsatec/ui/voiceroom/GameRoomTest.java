package com.zy.pelsatec.ui.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.voiceroom.fragment.BaseRoomLiveFragment;
import com.zy.pelsatec.ui.voiceroom.game.GameRoomViewModel;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The owner creates a game room, a guest comes in; the owner's game select dialog offers the games
 * (/voice 234) and he picks one (235); the guest takes the left seat (236) and gets ready (239); the
 * owner takes the right seat, leaves it (238) and takes it again, gets ready and starts (244): the
 * game's page opens on his screen; he closes the game (243): the game's panel goes on both screens;
 * he picks a game again, both sit, and he takes the guest's seat from him (241).
 */
@RunWith(RobolectricTestRunner.class)
public class GameRoomTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aGameIsPickedTheSeatsTakenOneLeftAndTheGameStarted() {
        api = SignedIn.startServer();
        ApiState.User guest = SignedIn.as(api, "13800000206", "小刚", 1);
        ApiState.User owner = SignedIn.as(api, "13800000205", "小明", 1);
        VoiceRooms.use(api, owner);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VoicePartyCreateActivity.Companion.navigate(host, "小明", "");
        Activity create = Robolectric.buildActivity(VoicePartyCreateActivity.class, VoiceRooms.next()).setup().get();
        RecyclerView types = create.findViewById(R.id.rvRoomType);
        SignedIn.await(() -> types.getAdapter().getItemCount() == 5); // the game room is the fifth card
        types.scrollToPosition(4);
        SignedIn.idle();
        types.findViewHolderForAdapterPosition(4).itemView.performClick();
        SignedIn.tap(create, R.id.btnCreate);
        Intent ownersRoom = VoiceRooms.next();
        // the guest comes in first: both users share one process, and a join would find the owner's room screen open
        VoiceRooms.use(api, guest);
        TalkLiveRoomActivity guests = VoiceRooms.open(VoiceRooms.joinFromList());

        VoiceRooms.use(api, owner);
        TalkLiveRoomActivity owners = VoiceRooms.open(ownersRoom);
        SignedIn.await(() -> shown(owners, R.id.btnEnterGame)); // the game select dialog, a second after entering
        View gobang = owners.getWindow().getDecorView().findViewById(R.id.layoutGobang);
        assertEquals(View.VISIBLE, gobang.getVisibility());
        gobang.performClick();
        tap(owners, R.id.btnEnterGame);
        SignedIn.await(() -> shown(owners, R.id.ivExit) && answered(owners)); // the game's panel, its join button
        assertEquals("加入", text(owners, R.id.ivExit));

        VoiceRooms.use(api, guest); // the pick reached the guest's room screen
        SignedIn.await(() -> shown(guests, R.id.ivExit));
        assertEquals("加入", text(guests, R.id.ivExit));
        tap(guests, R.id.ivExit);
        SignedIn.await(() -> "退出".contentEquals(text(guests, R.id.ivExit)));
        assertEquals("小刚", text(guests, R.id.tvLeftName));
        tap(guests, R.id.ivReady);
        SignedIn.await(() -> "取消准备".contentEquals(text(guests, R.id.ivReady)));

        VoiceRooms.use(api, owner); // the guest on the left seat reached his screen: he takes the right one
        SignedIn.await(() -> "小刚".equals(text(owners, R.id.tvLeftName)));
        tap(owners, R.id.ivInvitePlayer);
        SignedIn.await(() -> "小明".equals(text(owners, R.id.tvRightName)) && "退出".contentEquals(text(owners, R.id.ivExit)));
        tap(owners, R.id.ivExit); // and leaves it
        SignedIn.await(() -> "加入".contentEquals(text(owners, R.id.ivExit)));
        assertEquals("", text(owners, R.id.tvRightName));
        tap(owners, R.id.ivExit); // and takes it again
        SignedIn.await(() -> "退出".contentEquals(text(owners, R.id.ivExit)));
        assertEquals("准备", text(owners, R.id.ivReady));
        tap(owners, R.id.ivReady);
        SignedIn.await(() -> "开始".contentEquals(text(owners, R.id.ivReady)));
        assertNull(gamePage(owners));
        tap(owners, R.id.ivReady);
        SignedIn.await(() -> gamePage(owners) != null);

        overlay(owners).findViewById(R.id.ivClose).performClick(); // the owner closes the game
        SignedIn.idle();
        tap(owners, R.id.btnConfirm);
        SignedIn.await(() -> gamePage(owners).isHidden() && !overlay(owners).isShown());
        assertEquals(View.VISIBLE, owners.findViewById(R.id.chooseBtn).getVisibility());
        VoiceRooms.use(api, guest);
        SignedIn.await(() -> !overlay(guests).isShown());

        VoiceRooms.use(api, owner); // a game again: the guest sits, the owner sits and takes the guest's seat from him
        tap(owners, R.id.chooseBtn);
        SignedIn.await(() -> shown(owners, R.id.btnEnterGame));
        owners.getWindow().getDecorView().findViewById(R.id.layoutGobang).performClick();
        tap(owners, R.id.btnEnterGame);
        SignedIn.await(() -> shown(owners, R.id.ivExit) && answered(owners)); // the pick (/voice 235) went out in his name: the panel again
        VoiceRooms.use(api, guest);
        SignedIn.await(() -> shown(guests, R.id.ivExit) && "加入".contentEquals(text(guests, R.id.ivExit)));
        tap(guests, R.id.ivExit);
        SignedIn.await(() -> "退出".contentEquals(text(guests, R.id.ivExit)));
        VoiceRooms.use(api, owner);
        SignedIn.await(() -> "小刚".equals(text(owners, R.id.tvLeftName)));
        tap(owners, R.id.ivInvitePlayer);
        SignedIn.await(() -> "小明".equals(text(owners, R.id.tvRightName)) && shown(owners, R.id.ivKickLeftPlayer));
        tap(owners, R.id.ivKickLeftPlayer);
        tap(owners, R.id.btnConfirm);
        SignedIn.await(() -> "".equals(text(owners, R.id.tvLeftName)));
    }

    /** The game's panel on the room screen. */
    private static View overlay(Activity a) {
        View[] found = new View[1];
        find(a.getWindow().getDecorView(), found);
        return found[0];
    }

    private static void find(View v, View[] found) {
        if (v instanceof com.zy.pelsatec.ui.voiceroom.game.GameOverlayView) found[0] = v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) find(((android.view.ViewGroup) v).getChildAt(i), found);
        }
    }

    private static boolean shown(Activity a, int id) {
        View v = a.getWindow().getDecorView().findViewById(id);
        return v != null && v.isShown();
    }

    private static String text(Activity a, int id) {
        View v = a.getWindow().getDecorView().findViewById(id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    private static void tap(Activity a, int id) {
        a.getWindow().getDecorView().findViewById(id).performClick();
        SignedIn.idle();
    }

    /**
     * Whether the room screen's game requests (GameRoomViewModel's, on their own threads) have all been answered: the
     * room's sync shows a pick on his screen before his own answer comes, and an answer that comes after the guest's
     * seat would take the seat off his screen again.
     */
    private static boolean answered(TalkLiveRoomActivity room) {
        GameRoomViewModel game = new ViewModelProvider(room).get(GameRoomViewModel.class);
        Job requests = (Job) ViewModelKt.getViewModelScope(game).getCoroutineContext().get(Job.Key);
        for (Job request : SequencesKt.asIterable(requests.getChildren())) if (request.isActive()) return false;
        return true;
    }

    /** The game's page in the room screen, or null. */
    private static Fragment gamePage(TalkLiveRoomActivity room) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseRoomLiveFragment) return f.getChildFragmentManager().findFragmentByTag("PartyGameWebFragmentTag");
        }
        return null;
    }
}
