package com.zy.pelsatec.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.liteav.showlive.ui.view.PKProgressView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.live.fragment.LiveListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Two anchors live: A opens PK (the function view's PK button, /live 39 lists C), picks C (/live 36,
 * then A's pusher sends the PK request to C's), C accepts in the request dialog (/live 37) and
 * both anchors' screens show the PK bar with its time left; a viewer in A's room sends a gift
 * (/live 10) and A's bar shows A's score ahead, the viewer beside it as A's top giver; A ends it from the PK button (/live 38) and both bars go.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePkTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void anAnchorInvitesAnotherToPkAndBothShowIt() {
        api = SignedIn.startServer();
        anchor("13800000197", "小红", 2);
        ShowLiveAnchorActivity liveA = GoLiveTest.goLive();
        SignedIn.await(() -> !liveA.liveId.isEmpty());
        ApiState.User c = anchor("13800000198", "小兰", 2);
        LiveConstants.isLiving = false; // the flags are A's device's (one process holds both anchors here)
        LiveConstants.isInLive = false;
        ShowLiveAnchorActivity liveC = GoLiveTest.goLive();
        SignedIn.await(() -> !liveC.liveId.isEmpty());

        anchor("13800000197", "小红", 2);
        liveA.findViewById(R.id.iv_pk).performClick();
        SignedIn.idle();
        RecyclerView list = liveA.pkSelectDialog.findViewById(R.id.rcvPkList);
        SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1
                && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(String.valueOf(c.userId), liveA.pkSelectDialog.getSelectAdapter().getItem(0).getUserId());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvPk).performClick();
        SignedIn.idle();
        SignedIn.await(() -> liveC.pkRequestDialog != null && liveC.pkRequestDialog.isShow());

        anchor("13800000198", "小兰", 2);
        liveC.pkRequestDialog.findViewById(R.id.tvAccept).performClick();
        SignedIn.await(() -> "已接受邀请，正在连接".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, liveC.findViewById(R.id.pkIncludeTop).getVisibility());
        assertEquals(View.VISIBLE, liveA.findViewById(R.id.pkIncludeTop).getVisibility());
        assertEquals(liveA.pkId, liveC.pkId);
        for (ShowLiveAnchorActivity live : new ShowLiveAnchorActivity[]{liveA, liveC}) { // the time left, counting down
            TextView time = live.findViewById(R.id.pkIncludeTop).findViewById(R.id.tvTime);
            SignedIn.await(() -> time.getText().toString().matches("0[0-4]:[0-5]\\d"));
        }

        anchor("13800000199", "小明", 1).diamond = 60; // a viewer, with a recharge paid earlier
        LiveConstants.isLiving = false;
        LiveConstants.isInLive = false;
        LiveListFragment rooms = GoLiveTest.liveList(Robolectric.buildActivity(HomeActivity.class).setup().get());
        SignedIn.await(() -> rooms.liveAdapter.getData().size() == 2);
        int a = rooms.liveAdapter.getItem(0).getUserId().equals(liveA.roomId) ? 0 : 1;
        rooms.liveRoomRecycler.findViewHolderForAdapterPosition(rooms.liveAdapter.getHeaderLayoutCount() + a).itemView.performClick();
        ShowLiveAudienceActivity audience = Robolectric.buildActivity(ShowLiveAudienceActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        audience.functionView.findViewById(R.id.iv_gift).performClick();
        SignedIn.await(() -> audience.giftDialog != null && audience.giftDialog.getView() != null
                && "60".contentEquals(((TextView) audience.giftDialog.getView().findViewById(R.id.tvBalance)).getText()));
        SignedIn.await(() -> GoLiveTest.giftCell(audience, "玫瑰") != null);
        GoLiveTest.giftCell(audience, "玫瑰").performClick(); // the free flower comes first
        audience.giftDialog.getView().findViewById(R.id.tvSendGift).performClick(); // 玫瑰, 1 diamond
        PKProgressView bar = liveA.findViewById(R.id.pKProgressView);
        SignedIn.await(() -> bar.getWidth() > 0 && bar.getLastPos() > bar.getWidth() / 2f); // A's score 1 against C's 0
        assertTrue(liveA.findViewById(R.id.pkInclude).findViewById(R.id.ivUserHead3).hasOnClickListeners()); // the viewer, A's top giver

        anchor("13800000197", "小红", 2); // A ends the PK from the PK button's dialog (/live 38)
        liveA.findViewById(R.id.iv_pk).performClick();
        SignedIn.await(() -> liveA.getWindow().getDecorView().findViewById(R.id.tvEndPk) != null);
        liveA.getWindow().getDecorView().findViewById(R.id.tvEndPk).performClick();
        assertEquals(View.GONE, liveA.findViewById(R.id.pkIncludeTop).getVisibility());
        assertEquals(View.GONE, liveC.findViewById(R.id.pkIncludeTop).getVisibility());
    }

    private ApiState.User anchor(String phone, String nick, int gender) {
        return GoLiveTest.signIn(api, phone, nick, gender);
    }
}
