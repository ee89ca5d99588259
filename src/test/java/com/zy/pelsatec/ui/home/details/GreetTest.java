package com.zy.pelsatec.ui.home.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A man greets a woman from her detail screen (搭讪): the greeting reaches her messages tab as an
 * unread conversation.
 */
@RunWith(RobolectricTestRunner.class)
public class GreetTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aGreetingReachesHerMessagesTab() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000032", "小丽", 2);
        ApiState.User him = SignedIn.as(api, "13800000031", "小强", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        NewUserDetailActivityV2.start(home, her.userId);
        Activity detail = Robolectric.buildActivity(NewUserDetailActivityV2.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        SignedIn.idle();
        SignedIn.tap(detail, R.id.llSayHi);
        SignedIn.await(() -> ShadowToast.showedToast("已搭讪"));

        SignedIn.as(api, "13800000032", "小丽", 2);
        TUIKit.login(String.valueOf(her.userId), api.state().sessionOf(her).userSig, null);
        HomeActivity hers = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(hers, R.id.conversation_tab);
        ConversationLayout list = hers.findViewById(R.id.conversation_layout);
        SignedIn.await(() -> list.getConversationListAdapter().getDataSource().stream()
                .anyMatch(c -> String.valueOf(him.userId).equals(c.getId())));
        ConversationInfo row = list.getConversationListAdapter().getDataSource().stream()
                .filter(c -> String.valueOf(him.userId).equals(c.getId())).findFirst().orElseThrow();
        assertEquals("小强", row.getTitle());
        assertEquals(1, row.getUnRead());
        assertEquals("你好，很高兴认识你~", row.getLastMessage().getExtra());
    }
}
