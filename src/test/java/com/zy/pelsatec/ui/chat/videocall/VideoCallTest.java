package com.zy.pelsatec.ui.chat.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.details.FollowTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * A video call from the chat's video button between two users of one run: the invitation travels
 * over IM signaling, her phone rings with the incoming call screen; she accepts (both sides in the
 * call), then hangs up and both screens end; or she refuses and he sees it.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {

    private ApiServer api;
    private ApiState.User her;
    private ApiState.User him;
    private ActivityController<TCVideoCallActivity> his;
    private ActivityController<TCVideoCallActivity> hers;

    @After
    public void stopServer() {
        api.stop();
    }

    /** Signs the user in to the API stand-in and IM, as their own phone does. */
    public static ApiState.User signIn(ApiServer api, String phone, String nick, int gender) {
        ApiState.User u = SignedIn.as(api, phone, nick, gender);
        TUIKit.login(String.valueOf(u.userId), api.state().sessionOf(u).userSig, null);
        return u;
    }

    /** The next activity of the class that the app started (from any screen). */
    public static Intent started(Class<?> type) {
        SignedIn.await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            while (next != null && !type.getName().equals(next.getComponent().getClassName())) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            }
            return next != null;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** She is online on her phone; he opens her detail, her chat and taps its video button: his call screen. */
    static ActivityController<TCVideoCallActivity> dial(ApiState.User her) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        Activity detail = FollowTest.openDetail(home, her.userId);
        SignedIn.idle();
        SignedIn.tap(detail, R.id.tvMessage);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, started(ChatActivity.class)).setup().get();
        SignedIn.idle();
        SignedIn.tap(chat, com.tencent.qcloud.tim.uikit.R.id.video_btn);
        ActivityController<TCVideoCallActivity> call = Robolectric.buildActivity(TCVideoCallActivity.class, started(TCVideoCallActivity.class)).setup();
        SignedIn.idle();
        return call;
    }

    /** She is signed in on her phone, he calls her from her chat; her incoming call screen shows. */
    private void ringing() {
        api = SignedIn.startServer();
        her = signIn(api, "13800000171", "小美", 2);
        Robolectric.buildActivity(HomeActivity.class).setup();
        SignedIn.idle();
        him = signIn(api, "13800000172", "阿明", 1);
        him.diamond = 500;
        his = dial(her);
        signIn(api, "13800000171", "小美", 2);
        SPUtils.getInstance().put("sp_is_real_name", true); // her login answer: real name verified (no face check here)
        hers = Robolectric.buildActivity(TCVideoCallActivity.class, started(TCVideoCallActivity.class)).setup();
        SignedIn.idle();
    }

    /** The call screen finishes, and the system destroys it. */
    static void ends(ActivityController<TCVideoCallActivity> call) {
        SignedIn.await(() -> call.get().isFinishing());
        call.pause().stop().destroy();
    }

    @Test
    public void anAcceptedCallEndsOnBothSidesWhenSheHangsUp() {
        SignedIn.startWorkManager(); // the call end goes through it
        ringing();
        SignedIn.tap(hers.get(), com.zy.pelsatec.feature.chat.R.id.ll_dialing);
        SignedIn.await(() -> CallConfig.isCalling);
        SignedIn.tap(hers.get(), com.zy.pelsatec.feature.chat.R.id.ll_hangup);
        SignedIn.tap(hers.get(), com.zy.gamlib.R.id.tv_cancel); // 残忍拒绝: hang up
        ends(hers);
        ends(his);
        SignedIn.await(() -> him.diamond < 500); // the connected minute, begun, is paid
        assertEquals(500 - him.diamond, her.quartz);
    }

    @Test
    public void aRefusedCallEndsHisCallScreen() {
        ringing();
        View beauty = hers.get().findViewById(com.zy.pelsatec.feature.chat.R.id.ll_beauty);
        assertEquals(View.GONE, beauty.getVisibility()); // the beauty module's stand-in reports no beauty
        beauty.performClick(); // its listener: the dialog opens, FaceUnity's licence check refuses, it closes itself
        SignedIn.idle();
        assertTrue(hers.get().beautyDialog.isDismiss());
        SignedIn.tap(hers.get(), com.zy.pelsatec.feature.chat.R.id.ll_hangup);
        ends(his);
        ends(hers);
        assertTrue(ShadowToast.showedToast("对方拒绝通话"));
        assertEquals(500, him.diamond);
    }
}
