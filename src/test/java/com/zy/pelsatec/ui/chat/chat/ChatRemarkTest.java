package com.zy.pelsatec.ui.chat.chat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.details.FollowTest;
import com.zy.pelsatec.ui.mine.blacklist.BlacklistTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Once they have chatted, his chat's menu offers 修改备注: the name he gives her (|63) is the chat's
 * title, also when he opens the chat again (the chat detail, /chat 87); an empty name removes it and
 * the title is her own name again (|63 answers it).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRemarkTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void theNameHeGivesHerIsTheChatsTitle() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000431", "小美", 2);
        ApiState.User him = SignedIn.as(api, "13800000432", "阿明", 1);
        him.diamond = 100;
        ChatActivity chat = open(her.userId);
        ChatTest.send(chat, "晚上好");
        SignedIn.await(() -> ChatTest.sent(ChatTest.shown(chat), "晚上好"));
        chat.finish();

        ChatActivity again = open(her.userId); // intimacy above 0 now: the menu has 修改备注
        remark(again, "小美美");
        SignedIn.await(() -> "备注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("小美美", title(again));
        again.finish();

        ChatActivity third = open(her.userId);
        SignedIn.await(() -> "小美美".equals(title(third)));
        remark(third, "");
        SignedIn.await(() -> "已取消备注".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("小美", title(third));
    }

    /** Her detail screen's 私信 opens the chat. */
    private static ChatActivity open(long her) {
        Activity detail = FollowTest.openDetail(Robolectric.buildActivity(HomeActivity.class).setup().get(), her);
        SignedIn.idle();
        SignedIn.tap(detail, R.id.tvMessage);
        return ChatTest.openChat(detail);
    }

    /** The title bar's menu, 修改备注, the name typed and confirmed. */
    private static void remark(ChatActivity chat, String name) {
        SignedIn.await(() -> chat.mChatFragment.chatLayout.getRightMenu().hasOnClickListeners()
                && Double.parseDouble(chat.mChatFragment.intimacyValue) > 0); // 修改备注 needs the intimacy of /chat 88
        chat.mChatFragment.chatLayout.getRightMenu().performClick();
        SignedIn.idle();
        BlacklistTest.clickText(chat.getWindow().getDecorView(), "修改备注");
        EditText field = chat.getWindow().getDecorView().findViewById(R.id.name_et);
        field.setText(name);
        chat.getWindow().getDecorView().findViewById(R.id.sure_btn).performClick();
        SignedIn.idle();
    }

    private static String title(ChatActivity chat) {
        return ((TextView) chat.mChatFragment.chatLayout.getChatTitleBarView().findViewById(com.tencent.qcloud.tim.uikit.ViewIdRes.tv_user_name)).getText().toString();
    }
}
