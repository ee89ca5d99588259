package com.zy.pelsatec.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.TUIKit;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.LiveApi;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.live.fragment.LiveFragment;
import com.zy.pelsatec.ui.live.fragment.LiveGiftFragment;
import com.zy.pelsatec.ui.live.fragment.LiveListFragment;

import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A user goes live from the live tab (its start button, the menu's "开始直播", camera and microphone
 * granted): the anchor screen starts the live (/live 1) and another user's live list (/live 3)
 * shows the room.
 */
@RunWith(RobolectricTestRunner.class)
public class GoLiveTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void anAnchorGoesLiveAndIsListed() {
        api = SignedIn.startServer();
        ApiState.User anchor = SignedIn.as(api, "13800000193", "小红", 2);
        ShowLiveAnchorActivity live = goLive();
        SignedIn.await(() -> !live.liveId.isEmpty());
        assertEquals(String.valueOf(anchor.userId), live.roomId);

        SignedIn.as(api, "13800000194", "小明", 1);
        LiveListFragment list = liveList(Robolectric.buildActivity(HomeActivity.class).setup().get());
        SignedIn.await(() -> list.liveAdapter.getData().size() == 1);
        assertEquals(String.valueOf(anchor.userId), list.liveAdapter.getItem(0).getUserId());
    }

    /** The signed-in user goes live as the live tab offers it: the anchor screen, started. */
    static ShowLiveAnchorActivity goLive() {
        LiveConstants.isLiving = false; // the flags are another device's (one process holds every user here)
        LiveConstants.isInLive = false;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.video_tab);
        SignedIn.await(() -> home.getCurrentFragment() instanceof LiveFragment
                && ((LiveFragment) home.getCurrentFragment()).currentFragment instanceof LiveListFragment // the topics came
                && home.findViewById(R.id.startLiveIv).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.startLiveIv).performClick();
        SignedIn.idle();
        View item = find(home.getWindow().getDecorView(),
                v -> v instanceof TextView && "开始直播".contentEquals(((TextView) v).getText()));
        assertNotNull(item);
        item.performClick();
        SignedIn.idle();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShowLiveAnchorActivity.class.getName(), start.getComponent().getClassName());
        return Robolectric.buildActivity(ShowLiveAnchorActivity.class, start).setup().get();
    }

    /** Signs the user in (app and IM, as the app's login does). */
    static ApiState.User signIn(ApiServer api, String phone, String nick, int gender) {
        ApiState.User u = SignedIn.as(api, phone, nick, gender);
        TUIKit.login(String.valueOf(u.userId), api.state().sessionOf(u).userSig, null);
        return u;
    }

    /** The signed-in viewer taps the anchor's room in his live tab: the audience screen, in the room. */
    static ShowLiveAudienceActivity watch(ApiServer api, long anchorId, long viewerId) {
        LiveConstants.isLiving = false; // the flags are the anchor's device's (one process holds both users here)
        LiveConstants.isInLive = false;
        LiveListFragment list = liveList(Robolectric.buildActivity(HomeActivity.class).setup().get());
        int[] row = {-1};
        SignedIn.await(() -> {
            for (int i = 0; i < list.liveAdapter.getData().size(); i++)
                if (list.liveAdapter.getItem(i).getUserId().equals(String.valueOf(anchorId))) row[0] = i;
            return row[0] >= 0;
        });
        list.liveRoomRecycler.findViewHolderForAdapterPosition(list.liveAdapter.getHeaderLayoutCount() + row[0]).itemView.performClick();
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShowLiveAudienceActivity audience = Robolectric.buildActivity(ShowLiveAudienceActivity.class, room).setup().get();
        SignedIn.await(() -> LiveApi.viewers(api, anchorId).contains(viewerId));
        return audience;
    }

    static LiveListFragment liveList(HomeActivity home) {
        SignedIn.tap(home, R.id.video_tab);
        LiveListFragment[] list = new LiveListFragment[1];
        SignedIn.await(() -> {
            for (Fragment f : home.getCurrentFragment().getChildFragmentManager().getFragments())
                if (f instanceof LiveListFragment) list[0] = (LiveListFragment) f;
            return list[0] != null;
        });
        return list[0];
    }

    /** The cell of the gift in the open gift panel's 热门 tab (its grid laid out), or null. */
    static View giftCell(ShowLiveAudienceActivity room, String gift) {
        if (room.giftDialog == null) return null;
        for (Fragment f : room.giftDialog.getChildFragmentManager().getFragments()) {
            if (f instanceof LiveGiftFragment && f.getView() != null) return cell(f.getView(), R.id.tvGiftName, gift);
        }
        return null;
    }

    /** The cell (a row of a grid page, laid out) whose name view reads the name, or null. */
    static View cell(View root, int nameId, String name) {
        View[] found = new View[1];
        find(root, v -> {
            if (!(v instanceof RecyclerView) || found[0] != null) return false;
            RecyclerView rv = (RecyclerView) v;
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 20000);
            for (int i = 0; i < rv.getChildCount(); i++) {
                TextView t = rv.getChildAt(i).findViewById(nameId);
                if (t != null && name.contentEquals(t.getText())) found[0] = rv.getChildAt(i);
            }
            return false;
        });
        return found[0];
    }

    static View find(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), p);
                if (f != null) return f;
            }
        }
        return null;
    }
}
