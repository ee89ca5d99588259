package com.zy.pelsatec.ui.voiceroom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.voiceroom.fragment.VoicePartyListFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The voice-room tests' steps through the screens, for two users of one run: the user on the
 * device is switched (session and IM login, which the room service rides on) before each acts.
 */
final class VoiceRooms {

    private VoiceRooms() {
    }

    /** The user is the one on the device: the app's session and the IM login. */
    static void use(ApiServer api, ApiState.User u) {
        SignedIn.as(api, u.phone, u.nickName, u.gender);
        TUIKit.login(String.valueOf(u.userId), api.state().sessionOf(u).userSig, null);
        SignedIn.idle();
    }

    /** The owner's create screen makes a room; the room screen's start (not yet shown). */
    static Intent create(String nickName) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VoicePartyCreateActivity.Companion.navigate(host, nickName, "");
        Activity create = Robolectric.buildActivity(VoicePartyCreateActivity.class, next()).setup().get();
        SignedIn.tap(create, R.id.btnCreate);
        return next();
    }

    /** Home's fifth tab, its party tab, the room's row tapped: the room screen's start. */
    static Intent joinFromList() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.video_tab);
        SignedIn.await(() -> labelled(home.getCurrentFragment().getView(), "派对") != null);
        labelled(home.getCurrentFragment().getView(), "派对").performClick();
        VoicePartyListFragment[] list = new VoicePartyListFragment[1];
        SignedIn.await(() -> {
            for (Fragment f : home.getCurrentFragment().getChildFragmentManager().getFragments())
                if (f instanceof VoicePartyListFragment) list[0] = (VoicePartyListFragment) f;
            return list[0] != null && list[0].partyAdapter.getData().size() == 1;
        });
        RecyclerView rows = list[0].getView().findViewById(R.id.roomRcv);
        rows.findViewHolderForAdapterPosition(list[0].partyAdapter.getHeaderLayoutCount()).itemView.performClick();
        return next();
    }

    /** The room screen, entered. */
    static TalkLiveRoomActivity open(Intent room) {
        TalkLiveRoomActivity screen = Robolectric.buildActivity(TalkLiveRoomActivity.class, room).setup().get();
        SignedIn.idle();
        SignedIn.idle();
        return screen;
    }

    /** The next activity started (rooms are started from IO coroutines). */
    static Intent next() {
        Intent[] got = new Intent[1];
        SignedIn.await(() -> (got[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return got[0];
    }

    /** The texts a view shows, joined. */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** The tappable view that shows the label (the label or its nearest clickable parent), or null. */
    static View labelled(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
            View p = v;
            while (p != null && !p.isClickable()) p = p.getParent() instanceof View ? (View) p.getParent() : null;
            return p;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = labelled(((ViewGroup) v).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }
}
