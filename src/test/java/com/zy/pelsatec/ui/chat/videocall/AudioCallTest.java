package com.zy.pelsatec.ui.chat.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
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

import java.time.Duration;

/**
 * A voice call from the chat's more panel (语音通话) between two users of one run: her phone rings
 * with the incoming voice call screen; she answers and hangs up, and both screens end; or she
 * leaves it ringing and it times out on both sides after the call engine's 30 seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioCallTest {

    private ApiServer api;
    private ApiState.User her;
    private ApiState.User him;
    private ActivityController<TCAudioCallActivity> his;
    private ActivityController<TCAudioCallActivity> hers;

    @After
    public void stopServer() {
        api.stop();
    }

    /** The view under the root that shows the text. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** She is online on her phone; he opens her chat and taps 语音通话 in its more panel: his call screen. */
    public static ActivityController<TCAudioCallActivity> dial(ApiState.User her) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        Activity detail = FollowTest.openDetail(home, her.userId);
        SignedIn.idle();
        SignedIn.tap(detail, R.id.tvMessage);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, VideoCallTest.started(ChatActivity.class)).setup().get();
        SignedIn.idle();
        SignedIn.tap(chat, com.tencent.qcloud.tim.uikit.R.id.more_btn);
        withText(chat.getWindow().getDecorView(), "语音通话").performClick();
        SignedIn.idle();
        ActivityController<TCAudioCallActivity> call = Robolectric.buildActivity(TCAudioCallActivity.class, VideoCallTest.started(TCAudioCallActivity.class)).setup();
        SignedIn.idle();
        return call;
    }

    /** She is signed in on her phone, he calls her from her chat; her incoming voice call screen shows. */
    private void ringing() {
        api = SignedIn.startServer();
        SignedIn.startWorkManager(); // the call end goes through it
        her = VideoCallTest.signIn(api, "13800000175", "小美", 2);
        Robolectric.buildActivity(HomeActivity.class).setup();
        SignedIn.idle();
        him = VideoCallTest.signIn(api, "13800000176", "阿明", 1);
        him.diamond = 500;
        his = dial(her);
        VideoCallTest.signIn(api, "13800000175", "小美", 2);
        SPUtils.getInstance().put("sp_is_real_name", true); // her login answer: real name verified (no face check here)
        hers = Robolectric.buildActivity(TCAudioCallActivity.class, VideoCallTest.started(TCAudioCallActivity.class)).setup();
        SignedIn.idle();
    }

    /** The call screen finishes, and the system destroys it. */
    public static void ends(ActivityController<TCAudioCallActivity> call) {
        SignedIn.await(() -> call.get().isFinishing());
        call.pause().stop().destroy();
    }

    @Test
    public void anAnsweredVoiceCallEndsOnBothSidesWhenSheHangsUp() {
        ringing();
        assertEquals(1, hers.get().type); // the invited side
        SignedIn.tap(hers.get(), com.zy.pelsatec.feature.chat.R.id.ll_dialing);
        SignedIn.await(() -> CallConfig.isCalling);
        assertEquals(View.VISIBLE, hers.get().findViewById(com.zy.pelsatec.feature.chat.R.id.tv_time).getVisibility());
        SignedIn.tap(hers.get(), com.zy.pelsatec.feature.chat.R.id.ll_hangup);
        SignedIn.tap(hers.get(), com.zy.gamlib.R.id.tv_cancel); // 残忍拒绝: hang up
        ends(hers);
        ends(his);
        SignedIn.await(() -> him.diamond < 500); // the connected minute, begun, is paid at the voice price
        assertEquals(30, 500 - him.diamond);
        assertEquals(30, her.quartz);
    }

    @Test
    public void anUnansweredVoiceCallTimesOutOnBothSides() {
        ringing();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30)); // the engine's ring time
        ends(hers);
        ends(his);
        assertTrue(ShadowToast.showedToast("长时间未接听，通话取消"));
        assertTrue(ShadowToast.showedToast("呼叫超时，对方可能不在手机旁边"));
        assertEquals(500, him.diamond);
    }
}
