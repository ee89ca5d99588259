package com.zy.pelsatec.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The anchor's close button ends the live (/live 2) and the summary (showlive_over_live) shows the
 * room's figures; its back button leaves.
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
        assertEquals("0", ((TextView) live.findViewById(R.id.watchNumberTv)).getText().toString());
        assertEquals("0", ((TextView) live.findViewById(R.id.incomeTv)).getText().toString());

        SignedIn.tap(live, R.id.goBackBtn);
        assertTrue(live.isFinishing());
    }
}
