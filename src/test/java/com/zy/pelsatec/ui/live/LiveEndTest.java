package com.zy.pelsatec.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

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

/**
 * The anchor's close button ends the live (/live 2) and the summary (showlive_over_live) shows the
 * anchor's name and the room's figures; its back button leaves. The room's IM group ends with it: a watching viewer's
 * screen closes on the anchor-left screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveEndTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void theAnchorEndsTheLiveAndSeesTheSummary() {
        api = SignedIn.startServer();
        SignedIn.as(api, "13800000197", "小红", 2);
        ShowLiveAnchorActivity live = GoLiveTest.goLive();
        SignedIn.await(() -> !live.liveId.isEmpty());

        SignedIn.tap(live, R.id.ivClose);
        SignedIn.await(() -> live.findViewById(R.id.watchNumberTv) != null);
        assertEquals("小红", ((TextView) live.findViewById(R.id.nameTv)).getText().toString());
        assertEquals("0", ((TextView) live.findViewById(R.id.watchNumberTv)).getText().toString());
        assertEquals("0", ((TextView) live.findViewById(R.id.incomeTv)).getText().toString());

        SignedIn.tap(live, R.id.goBackBtn);
        assertTrue(live.isFinishing());
    }

    @Test
    public void aWatchingViewerIsShownThatTheAnchorLeft() {
        api = SignedIn.startServer();
        ApiState.User anchor = SignedIn.as(api, "13800000198", "小红", 2);
        TUIKit.login(String.valueOf(anchor.userId), api.state().sessionOf(anchor).userSig, null); // as the app's login does
        ShowLiveAnchorActivity live = GoLiveTest.goLive();
        SignedIn.await(() -> !live.liveId.isEmpty());

        ApiState.User viewer = SignedIn.as(api, "13800000199", "小明", 1);
        TUIKit.login(String.valueOf(viewer.userId), api.state().sessionOf(viewer).userSig, null);
        LiveConstants.isLiving = false; // the flag is the anchor's device's (one process holds both users here)
        LiveListFragment list = GoLiveTest.liveList(Robolectric.buildActivity(HomeActivity.class).setup().get());
        SignedIn.await(() -> list.liveAdapter.getData().size() == 1);
        list.liveRoomRecycler.findViewHolderForAdapterPosition(list.liveAdapter.getHeaderLayoutCount()).itemView.performClick();
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShowLiveAudienceActivity audience = Robolectric.buildActivity(ShowLiveAudienceActivity.class, room).setup().get();
        SignedIn.await(() -> LiveApi.viewers(api, anchor.userId).contains(viewer.userId) && audience.roomEntered);

        SignedIn.as(api, "13800000198", "小红", 2);
        TUIKit.login(String.valueOf(anchor.userId), api.state().sessionOf(anchor).userSig, null);
        SignedIn.tap(live, R.id.ivClose);
        SignedIn.await(audience::isFinishing);
        Intent left = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnchorLeaveActivity.class.getName(), left.getComponent().getClassName());
        AnchorLeaveActivity screen = Robolectric.buildActivity(AnchorLeaveActivity.class, left).setup().get();
        assertEquals("小红的直播间", ((TextView) screen.findViewById(R.id.userNameTv)).getText().toString());
    }
}
