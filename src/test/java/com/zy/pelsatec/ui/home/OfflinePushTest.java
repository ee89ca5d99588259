package com.zy.pelsatec.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.feature.api.ISplashService;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.ui.home.details.FollowTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import router.Router;

/**
 * He writes to a friend who is not in the app: the IM delivers his message as an offline push, a
 * notification with his name and the text; the friend's tap on it opens home and then the chat with him.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflinePushTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aMessageToAnAbsentUserIsANotificationThatOpensTheChat() {
        api = SignedIn.startServer();
        ApiState.User friend = SignedIn.as(api, "13800000081", "阿雨", 1);
        ApiState.User him = SignedIn.as(api, "13800000082", "阿风", 1);
        him.diamond = 100;
        Application app = RuntimeEnvironment.getApplication();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        Activity detail = FollowTest.openDetail(home, friend.userId);
        SignedIn.idle();
        SignedIn.tap(detail, R.id.tvMessage);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        SignedIn.idle();
        EditText input = chat.mChatFragment.chatLayout.getInputLayout().getInputText();
        input.setText("明天见");
        SignedIn.tap(chat, com.tencent.qcloud.tim.uikit.R.id.send_btn);

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        SignedIn.await(() -> shadowOf(notifications).size() == 1);
        Notification n = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("明天见", shadowOf(n).getContentText().toString());
        assertTrue(shadowOf(n).getContentTitle().length() > 0);

        // the friend's device: a tap on it, the launch screen's splash service reads the payload
        SignedIn.as(api, "13800000081", "阿雨", 1);
        Intent tapped = shadowOf(n.contentIntent).getSavedIntent();
        ISplashService splash = Router.getInstance().getService(ISplashService.class);
        assertTrue(splash.handleIntent(tapped));
        Intent toHome = shadowOf(app).getNextStartedActivity();
        while (!HomeActivity.class.getName().equals(toHome.getComponent().getClassName())) {
            toHome = shadowOf(app).getNextStartedActivity(); // the screens started before, in order
        }
        HomeActivity hers = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        SignedIn.idle();
        Intent toChat = shadowOf(hers).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), toChat.getComponent().getClassName());
        assertEquals(String.valueOf(him.userId), ((ChatInfo) toChat.getSerializableExtra("ChatInfo")).getId());
    }
}
