package com.zy.pelsatec.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.LiveApi;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.live.fragment.LiveListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import floatwindow.RoomManager2;

/**
 * A viewer minimises the room from its close button's panel: the room screen closes into the live
 * float window, which home shows; a tap on it opens the room again (/live 1, joinType 3);
 * minimised once more, the float window's close quits the room's group and the anchor's room no
 * longer counts the viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFloatWindowTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aViewerMinimisesToTheFloatWindowComesBackAndCloses() {
        api = SignedIn.startServer();
        ApiState.User anchor = SignedIn.as(api, "13800000201", "小红", 2);
        GoLiveTest.goLive();
        ApiState.User viewer = SignedIn.as(api, "13800000202", "小明", 1);
        TUIKit.login(String.valueOf(viewer.userId), api.state().sessionOf(viewer).userSig, null); // as the app's login does
        LiveConstants.isLiving = false; // the flag is the anchor's device's (one process holds both users here)
        LiveListFragment list = GoLiveTest.liveList(Robolectric.buildActivity(HomeActivity.class).setup().get());
        SignedIn.await(() -> list.liveAdapter.getData().size() == 1);
        list.liveRoomRecycler.findViewHolderForAdapterPosition(list.liveAdapter.getHeaderLayoutCount()).itemView.performClick();
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        View floatWindow = minimise(room, anchor, viewer);
        ((ViewGroup) floatWindow.findViewById(R.id.flFloat)).getChildAt(0).performClick(); // the float's player
        SignedIn.idle();
        assertNull(RoomManager2.INSTANCE.getView());
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShowLiveAudienceActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(again.getBooleanExtra("is_float", false));

        floatWindow = minimise(again, anchor, viewer);
        floatWindow.findViewById(R.id.iv_close_float_window).performClick();
        SignedIn.await(() -> LiveApi.viewers(api, anchor.userId).isEmpty());
        assertNull(RoomManager2.INSTANCE.getView());
    }

    /** Opens the room screen, minimises it from the close button's panel and opens home: its float window. */
    private View minimise(Intent room, ApiState.User anchor, ApiState.User viewer) {
        ActivityController<ShowLiveAudienceActivity> audience = Robolectric.buildActivity(ShowLiveAudienceActivity.class, room).setup();
        SignedIn.await(() -> LiveApi.viewers(api, anchor.userId).contains(viewer.userId) && audience.get().roomEntered);
        audience.get().functionView.findViewById(R.id.iv_close).performClick();
        SignedIn.idle();
        audience.get().getWindow().getDecorView().findViewById(R.id.tvMinimize).performClick();
        SignedIn.await(() -> audience.get().isFinishing());
        audience.pause().stop().destroy();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        View floatWindow = RoomManager2.INSTANCE.getView();
        assertNotNull(floatWindow);
        assertTrue(floatWindow.getParent() == home.findViewById(android.R.id.content));
        assertTrue(LiveApi.viewers(api, anchor.userId).contains(viewer.userId)); // still in the room
        return floatWindow;
    }
}
