package com.zy.pelsatec.ui.voiceroom;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.feature.family.FamilyScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A family's owner shares his voice room from the room's share sheet to 我的家族 (/voice 29,
 * shareType 2): the family chat of another member shows the invitation card.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyShareTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void theRoomIsSharedToTheFamilyChat() {
        api = SignedIn.startServer();
        ApiState.User owner = FamilyScreens.signIn(api, "13900000061", "族长A", 1);
        owner.diamond = 1000;
        FamilyScreens.create(api, owner, "派对家族");
        ApiState.User member = FamilyScreens.signIn(api, "13900000062", "成员B", 1);
        FamilyScreens.join(api, owner, member);

        FamilyScreens.signIn(api, "13900000061", "族长A", 1);
        VoiceRooms.use(api, owner);
        FamilyScreens.openMyPlaza(); // the app holds his family from here on
        Intent room = VoiceRooms.create("族长A");
        TalkLiveRoomActivity owners = VoiceRooms.open(room);
        SignedIn.tap(owners, R.id.iv_share);
        RecyclerView menus = ShadowDialog.getLatestDialog().findViewById(R.id.menuRcv);
        SignedIn.await(() -> menus.getAdapter() != null && menus.getAdapter().getItemCount() > 1);
        View family = null;
        for (int i = 0; family == null && i < menus.getAdapter().getItemCount(); i++) {
            menus.scrollToPosition(i); // a swipe along the row of menus
            SignedIn.idle();
            family = VoiceRooms.labelled(menus.findViewHolderForAdapterPosition(i).itemView, "我的家族");
        }
        family.performClick();
        SignedIn.await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));

        FamilyScreens.signIn(api, "13900000062", "成员B", 1);
        VoiceRooms.use(api, member);
        Activity chat = FamilyScreens.openFamilyChat();
        SignedIn.await(() -> FamilyScreens.find(chat, "族长A的派对") != null);
        assertEquals(View.VISIBLE, FamilyScreens.find(chat, "族长A的派对").getVisibility());
    }
}
