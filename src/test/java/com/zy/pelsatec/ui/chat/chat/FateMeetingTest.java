package com.zy.pelsatec.ui.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.dialogs.FateMeetingDialog;
import com.zy.pelsatec.ui.home.HomeActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Two minutes after the app starts, a man's messages tab offers him a fate meeting (/im 114): a
 * woman he has never met in a chat, not one he has written to.
 */
@RunWith(RobolectricTestRunner.class)
public class FateMeetingTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void hisMessagesTabOffersAWomanHeHasNotMet() {
        api = SignedIn.startServer();
        ApiState.User xue = SignedIn.as(api, "13800000461", "小雪", 2);
        SignedIn.as(api, "13800000462", "小雨", 2);
        ApiState.User him = SignedIn.as(api, "13800000463", "阿明", 1);
        him.diamond = 100;
        TUIKit.login(String.valueOf(him.userId), api.state().sessionOf(him).userSig, null);
        ChatActivity chat = ChatGiftTest.fromDetail(xue);
        ChatTest.send(chat, "你好");
        SignedIn.await(() -> ChatTest.sent(ChatTest.shown(chat), "你好"));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        SignedIn.tap(home, R.id.conversation_tab);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the tab asks 2 s after it shows
        SignedIn.await(() -> ShadowDialog.getLatestDialog() instanceof FateMeetingDialog);
        Dialog fate = ShadowDialog.getLatestDialog();
        assertEquals("小雨", ((TextView) fate.findViewById(R.id.title)).getText().toString());
    }
}
