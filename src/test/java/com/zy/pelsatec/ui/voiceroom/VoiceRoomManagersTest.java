package com.zy.pelsatec.ui.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.voiceroom.fragment.RoomManagerBottomSheetFragment;
import com.zy.pelsatec.ui.voiceroom.fragment.VoiceRoomBanTalkFragment;
import com.zy.pelsatec.ui.voiceroom.fragment.VoiceRoomManagerListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The owner's management sheet: from the guest's card in the online row the seat menu makes him a
 * manager (/voice 131): his room shows the seat-application entry; the owner mutes him for ten
 * minutes (/voice 120). The owner's 管理 → 管理员 sheet lists him under 房管 (/voice 130) and
 * 禁言 (/voice 119); 撤销 takes the manager role back (/voice 131 type 2: his row goes) and the
 * muted row's button lets him speak again.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomManagersTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void theOwnerNamesAManagerAndListsManagersAndMutes() {
        api = SignedIn.startServer();
        ApiState.User guest = SignedIn.as(api, "13800000194", "小刚", 1);
        ApiState.User owner = SignedIn.as(api, "13800000193", "小明", 1);
        VoiceRooms.use(api, owner);
        Intent ownersRoom = VoiceRooms.create("小明");
        VoiceRooms.use(api, guest);
        TalkLiveRoomActivity guests = VoiceRooms.open(VoiceRooms.joinFromList());
        VoiceRooms.use(api, owner);
        TalkLiveRoomActivity owners = VoiceRooms.open(ownersRoom);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        assertEquals(View.GONE, guests.findViewById(R.id.applyContainer).getVisibility());
        VoiceRooms.seatMenu(owners, guest, "设置管理");
        SignedIn.await(() -> "设置管理员成功".equals(ShadowToast.getTextOfLatestToast()));
        SignedIn.await(() -> guests.findViewById(R.id.applyContainer).getVisibility() == View.VISIBLE);
        VoiceRooms.seatMenu(owners, guest, "禁言");
        VoiceRooms.labelled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "禁言10分钟").performClick();
        SignedIn.idle();

        SignedIn.tap(owners, R.id.likeBtn);
        SignedIn.idle();
        owners.getWindow().getDecorView().findViewById(R.id.tvEditManager).performClick();
        SignedIn.await(() -> page(owners, VoiceRoomManagerListFragment.class).contains("小刚"));
        SignedIn.await(() -> page(owners, VoiceRoomBanTalkFragment.class).contains("小刚"));

        pageView(owners, VoiceRoomManagerListFragment.class).findViewById(R.id.unBindTv).performClick();
        SignedIn.await(() -> rows(pageView(owners, VoiceRoomManagerListFragment.class)) == 0);
        pageView(owners, VoiceRoomBanTalkFragment.class).findViewById(R.id.tv_item_btn).performClick();
        SignedIn.await(() -> "解除禁言成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The management sheet's page of the class. */
    private static View pageView(TalkLiveRoomActivity room, Class<?> type) {
        Fragment sheet = VoiceRoomPeopleTest.fragment(room, RoomManagerBottomSheetFragment.class);
        for (Fragment f : sheet.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        return null;
    }

    /** The rows of the first list in the view. */
    private static int rows(View v) {
        if (v instanceof RecyclerView) return ((RecyclerView) v).getAdapter().getItemCount();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            int n = rows(((ViewGroup) v).getChildAt(i));
            if (n >= 0) return n;
        }
        return -1;
    }

    /** The texts the management sheet's page shows ("" before it is open). */
    private static String page(TalkLiveRoomActivity room, Class<?> type) {
        if (VoiceRoomPeopleTest.fragment(room, RoomManagerBottomSheetFragment.class) == null) return "";
        View v = pageView(room, type);
        return v == null ? "" : VoiceRooms.texts(v);
    }
}
