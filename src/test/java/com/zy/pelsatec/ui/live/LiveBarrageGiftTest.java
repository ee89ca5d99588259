package com.zy.pelsatec.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageDisplayView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.LiveApi;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.live.fragment.LiveListFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A viewer in an anchor's room sends a barrage (/live 9, then the room's IM group) and a gift from
 * the live gift panel (/live 10: the viewer's diamonds go, the anchor's income grows, the room's
 * group hears the gift); both show on the anchor's screen, the barrage on his own screen too.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveBarrageGiftTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aViewersBarrageAndGiftReachTheAnchor() {
        api = SignedIn.startServer();
        ApiState.User anchor = SignedIn.as(api, "13800000195", "小红", 2);
        TUIKit.login(String.valueOf(anchor.userId), api.state().sessionOf(anchor).userSig, null); // as the app's login does
        ShowLiveAnchorActivity live = GoLiveTest.goLive();
        SignedIn.await(() -> live.barrageDisplayView != null);

        ApiState.User viewer = SignedIn.as(api, "13800000196", "小明", 1);
        TUIKit.login(String.valueOf(viewer.userId), api.state().sessionOf(viewer).userSig, null);
        viewer.diamond = 60; // a recharge paid earlier
        LiveConstants.isLiving = false; // the flag is the anchor's device's (one process holds both users here)
        LiveListFragment list = GoLiveTest.liveList(Robolectric.buildActivity(HomeActivity.class).setup().get());
        SignedIn.await(() -> list.liveAdapter.getData().size() == 1);
        list.liveRoomRecycler.findViewHolderForAdapterPosition(list.liveAdapter.getHeaderLayoutCount()).itemView.performClick();
        Intent room = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShowLiveAudienceActivity.class.getName(), room.getComponent().getClassName());
        ShowLiveAudienceActivity audience = Robolectric.buildActivity(ShowLiveAudienceActivity.class, room).setup().get();
        SignedIn.await(() -> LiveApi.viewers(api, anchor.userId).contains(viewer.userId) && audience.barrageButton != null);

        SignedIn.await(() -> audience.liveStatus == 1); // the room's live info has come
        assertTrue(audience.barrageButton.tvSendView.isEnabled()); // he isn't muted
        audience.barrageButton.click();
        audience.barrageSendView.mEditText.setText("主播好");
        audience.barrageSendView.findViewById(R.id.btn_send).performClick();
        audience.barrageSendView.mEditText.setText("在吗"); // a second one before the first is answered
        audience.barrageSendView.findViewById(R.id.btn_send).performClick();
        SignedIn.await(() -> lines(live).stream().anyMatch(l -> l.endsWith("在吗")));
        SignedIn.await(() -> lines(live).stream().anyMatch(l -> l.endsWith("主播好")));
        SignedIn.await(() -> lines(audience.barrageDisplayView).stream().anyMatch(l -> l.endsWith("主播好"))); // his own list too

        audience.functionView.findViewById(R.id.iv_gift).performClick();
        SignedIn.idle();
        SignedIn.await(() -> audience.giftDialog != null && audience.giftDialog.getView() != null
                && "60".contentEquals(((TextView) audience.giftDialog.getView().findViewById(R.id.tvBalance)).getText()));
        SignedIn.await(() -> GoLiveTest.giftCell(audience, "玫瑰") != null);
        GoLiveTest.giftCell(audience, "玫瑰").performClick(); // the free flower comes first
        audience.giftDialog.getView().findViewById(R.id.tvSendGift).performClick(); // 玫瑰, 1 diamond
        SignedIn.idle();
        SignedIn.await(() -> lines(live).stream().anyMatch(l -> l.contains("送出 玫瑰 x1")));
        assertEquals(View.VISIBLE, live.findViewById(R.id.tvGiftFlag).getVisibility());
        assertEquals(59, viewer.diamond);
        assertEquals(10, anchor.quartz);
    }

    /** The lines the anchor's barrage list shows (laid out as its screen would). */
    static List<String> lines(ShowLiveAnchorActivity live) {
        return lines(live.barrageDisplayView);
    }

    /** The lines a barrage list shows (laid out as its screen would). */
    static List<String> lines(TUIBarrageDisplayView list) {
        RecyclerView rv = (RecyclerView) list.getChildAt(0);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View c = rv.getChildAt(i);
            if (c instanceof TextView) lines.add(((TextView) c).getText().toString());
        }
        assertTrue(rv.getAdapter().getItemCount() >= lines.size());
        return lines;
    }
}
