package com.zy.pelsatec.ui.dynamic.dynamic;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.home.HomeActivity;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An in-app notice: while she is on the moments tab, the IM system user -6 tells her of unread
 * likes and comments (as the server does when one comes); the tab's header shows the count.
 * The test sends the server's message through the IM stand-in's server side.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentNoticeTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void theUnreadNoticeReachesTheMomentsTab() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13900000031", "小北", 2);
        HomeActivity home = MomentPublishTest.openMomentsTab();
        ((DynamicFragment) home.getCurrentFragment()).viewPager.setCurrentItem(1); // the 推荐 tab, whose header shows notices
        TUIKit.login(String.valueOf(her.userId), api.state().sessionOf(her).userSig, null);
        SignedIn.await(() -> MomentPublishTest.feed(home).findViewById(R.id.tvMsgTip) != null);
        settle(); // the tab's own unread request (none unread) answers first

        JsonObject tip = new JsonObject();
        tip.addProperty("customType", 0);
        tip.addProperty("content", "赞了你的动态");
        tip.addProperty("expand", "2");
        tip.addProperty("url", "");
        IMServer.sendC2CCustom("-6", String.valueOf(her.userId), tip.toString().getBytes(StandardCharsets.UTF_8));

        SignedIn.await(() -> {
            TextView count = MomentPublishTest.feed(home).findViewById(R.id.tvMsgTip);
            return count != null && "2条未读消息".contentEquals(count.getText());
        });
        assertEquals(View.VISIBLE, home.findViewById(R.id.groupMsgTip).getVisibility());
    }

    private static void settle() {
        for (int i = 0; i < 10; i++) {
            SignedIn.idle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
