package com.zy.pelsatec.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.liteav.showlive.ui.common.LiveConstants;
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
 * A user's live room is in the live tab's list (/live 3) of another user, who taps it and enters
 * the audience screen (/live 1: counted among the room's viewers), whose header shows the anchor's
 * level; back leaves the room (/live 2).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWatchTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aViewerFindsTheRoomEntersAndLeaves() {
        api = SignedIn.startServer();
        ApiState.User anchor = SignedIn.as(api, "13800000191", "小红", 2);
        GoLiveTest.goLive();
        ApiState.User viewer = SignedIn.as(api, "13800000192", "小明", 1);
        LiveConstants.isLiving = false; // the flag is the anchor's device's (one process holds both users here)

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.video_tab);
        LiveListFragment[] list = new LiveListFragment[1];
        SignedIn.await(() -> {
            for (Fragment f : home.getCurrentFragment().getChildFragmentManager().getFragments())
                if (f instanceof LiveListFragment) list[0] = (LiveListFragment) f;
            return list[0] != null && list[0].liveAdapter.getData().size() == 1;
        });
        assertEquals("小红的直播间", list[0].liveAdapter.getItem(0).getLiveName());

        int row = list[0].liveAdapter.getHeaderLayoutCount();
        list[0].liveRoomRecycler.findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShowLiveAudienceActivity.class.getName(), room.getComponent().getClassName());
        ShowLiveAudienceActivity audience = Robolectric.buildActivity(ShowLiveAudienceActivity.class, room).setup().get();
        SignedIn.await(() -> LiveApi.viewers(api, anchor.userId).contains(viewer.userId));
        View level = audience.functionView.findViewById(R.id.levelTv); // the anchor's level badge (expLevel 0)
        SignedIn.await(() -> "0".contentEquals(((TextView) level.findViewById(R.id.tvLevel)).getText()));

        audience.onBackPressed();
        SignedIn.await(() -> LiveApi.viewers(api, anchor.userId).isEmpty());
        assertTrue(audience.isFinishing());
    }
}
