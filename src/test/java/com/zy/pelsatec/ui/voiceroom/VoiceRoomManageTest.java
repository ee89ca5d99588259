package com.zy.pelsatec.ui.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.cloud.tuikit.engine.room.TUIRoomServer;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageSendView;
import com.zentetec.trtc.talk.room.bean.OnlineUser;
import com.zentetec.trtc.talk.room.dialog.SeatOptListBottomSheetFragment;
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

        seatAvatar(owners, 1).performClick();
        SignedIn.idle();
        VoiceRooms.labelled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "麦位上锁").performClick();
        SignedIn.idle();
        VoiceRooms.use(api, guest);
        seatAvatar(guests, 1).performClick();
        SignedIn.idle();
        assertEquals("房主或主持已锁麦，请选择其他麦位", ShadowToast.getTextOfLatestToast());

        VoiceRooms.use(api, owner);
        seatMenu(owners, guest, "禁言");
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
        seatMenu(owners, guest, "踢出房间");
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

    /** The user's card from the room's online row, its more button, then the seat menu's option. */
    private static void seatMenu(TalkLiveRoomActivity room, ApiState.User user, String option) {
        RecyclerView online = room.findViewById(R.id.onlineMemberRecyclerList);
        SignedIn.await(() -> position(online, user) >= 0);
        online.findViewHolderForAdapterPosition(position(online, user)).itemView.performClick();
        SignedIn.await(() -> room.getWindow().getDecorView().findViewById(R.id.iv_more) != null);
        room.getWindow().getDecorView().findViewById(R.id.iv_more).performClick();
        SignedIn.await(() -> option(room, option) != null);
        option(room, option).performClick();
        SignedIn.idle();
    }

    /** The option's row in the open seat menu, or null (a row fills the sheet: the list is scrolled to each). */
    private static View option(TalkLiveRoomActivity room, String option) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof SeatOptListBottomSheetFragment && ((SeatOptListBottomSheetFragment) f).getDialog() != null) {
                RecyclerView rows = ((SeatOptListBottomSheetFragment) f).getDialog().findViewById(R.id.recyclerView);
                for (int i = 0; rows != null && rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
                    rows.scrollToPosition(i);
                    rows.measure(View.MeasureSpec.makeMeasureSpec(rows.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(rows.getHeight(), View.MeasureSpec.EXACTLY));
                    rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());
                    RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
                    View tap = row == null ? null : VoiceRooms.labelled(row.itemView, option);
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
