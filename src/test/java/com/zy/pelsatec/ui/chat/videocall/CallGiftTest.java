package com.zy.pelsatec.ui.chat.videocall;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.feature.gift.GiftAndBackpackDialog;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * In an accepted video call he taps the call screen's gift button: the gift panel opens with his
 * balance, he sends a gift, his diamonds go down, her income goes up and the panel closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CallGiftTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void hisGiftInTheCallMovesTheBalances() {
        api = SignedIn.startServer();
        SignedIn.startWorkManager();
        ApiState.User her = VideoCallTest.signIn(api, "13800000178", "小美", 2);
        Robolectric.buildActivity(HomeActivity.class).setup();
        SignedIn.idle();
        ApiState.User him = VideoCallTest.signIn(api, "13800000179", "阿明", 1);
        him.diamond = 500;
        ActivityController<TCVideoCallActivity> his = VideoCallTest.dial(her);
        VideoCallTest.signIn(api, "13800000178", "小美", 2);
        SPUtils.getInstance().put("sp_is_real_name", true); // her login answer: real name verified (no face check here)
        TCVideoCallActivity hers = Robolectric.buildActivity(TCVideoCallActivity.class, VideoCallTest.started(TCVideoCallActivity.class)).setup().get();
        SignedIn.idle();
        SignedIn.tap(hers, com.zy.pelsatec.feature.chat.R.id.ll_dialing); // she accepts
        SignedIn.await(() -> his.get().findViewById(com.zy.pelsatec.feature.chat.R.id.ll_gift_face).isShown());

        VideoCallTest.signIn(api, "13800000179", "阿明", 1); // he acts on his phone
        SignedIn.tap(his.get(), com.zy.pelsatec.feature.chat.R.id.ll_gift_face);
        GiftAndBackpackDialog panel = his.get().giftDialog;
        SignedIn.await(() -> panel.getView() != null && "500".contentEquals(((TextView) panel.getView().findViewById(R.id.tvBalance)).getText()));
        panel.getView().findViewById(R.id.tvSendGift).performClick(); // the first gift, preselected: 玫瑰, 1 diamond
        SignedIn.idle();
        SignedIn.await(() -> him.diamond == 499 && his.get().giftDialog == null); // sent, and the panel closes
        assertEquals(10, her.quartz);
    }
}
