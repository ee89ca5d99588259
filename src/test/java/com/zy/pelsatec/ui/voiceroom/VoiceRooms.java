package com.zy.pelsatec.ui.voiceroom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zentetec.trtc.talk.room.bean.OnlineUser;
import com.zentetec.trtc.talk.room.dialog.SeatOptListBottomSheetFragment;
import com.zentetec.trtc.talk.room.ui.view.TalkChatSeatPanel;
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

    /** Waits until the room's entry answer brought its seat list (the owner's role comes before it). */
    static void awaitSeats(TalkLiveRoomActivity room) {
        SignedIn.await(() -> ((TalkChatSeatPanel) room.findViewById(R.id.talkChatSeatPanel)).getList().get(0).getSeatInfo() != null);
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
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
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

    /** The user's card from the room's online row, its more button, then the seat menu's option. */
    static void seatMenu(TalkLiveRoomActivity room, ApiState.User user, String option) {
        card(room, user);
        room.getWindow().getDecorView().findViewById(R.id.iv_more).performClick();
        SignedIn.await(() -> option(room, option) != null);
        option(room, option).performClick();
        SignedIn.idle();
    }

    /** The user's card, opened from the room's online row. */
    static void card(TalkLiveRoomActivity room, ApiState.User user) {
        RecyclerView online = room.findViewById(R.id.onlineMemberRecyclerList);
        SignedIn.await(() -> position(online, user) >= 0);
        online.findViewHolderForAdapterPosition(position(online, user)).itemView.performClick();
        SignedIn.await(() -> room.getWindow().getDecorView().findViewById(R.id.iv_more) != null);
    }

    /** The option's row in the open seat menu, or null (a row fills the sheet: the list is scrolled to each). */
    static View option(TalkLiveRoomActivity room, String option) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof SeatOptListBottomSheetFragment && ((SeatOptListBottomSheetFragment) f).getDialog() != null) {
                RecyclerView rows = ((SeatOptListBottomSheetFragment) f).getDialog().findViewById(R.id.recyclerView);
                for (int i = 0; rows != null && rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
                    rows.scrollToPosition(i);
                    rows.measure(View.MeasureSpec.makeMeasureSpec(rows.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(rows.getHeight(), View.MeasureSpec.EXACTLY));
                    rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());
                    RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
                    View tap = row == null ? null : labelled(row.itemView, option);
                    if (tap != null) return tap;
                }
            }
        }
        return null;
    }

    private static int position(RecyclerView online, ApiState.User user) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) online.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (((OnlineUser) adapter.getData().get(i)).getUserId() == user.userId) return i;
        }
        return -1;
    }
}
