package com.zy.pelsatec.ui.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.chat.conversation.CloseFriendsFragment;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.details.FollowTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * One-to-one text between two users: he writes from her detail screen (私信), she finds the
 * conversation unread on her messages tab, opens it, reads it (the count clears) and answers; now
 * that they have written both ways, his messages tab lists her among his close friends (密友, |50).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    static ChatActivity openChat(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends ChatActivity> screen = GroupChatActivity.class.getName().equals(intent.getComponent().getClassName())
                ? GroupChatActivity.class : ChatActivity.class;
        ChatActivity chat = Robolectric.buildActivity(screen, intent).setup().get();
        SignedIn.idle();
        return chat;
    }

    static void send(ChatActivity chat, String text) {
        EditText input = chat.mChatFragment.chatLayout.getInputLayout().getInputText();
        input.setText(text);
        SignedIn.tap(chat, com.tencent.qcloud.tim.uikit.R.id.send_btn);
    }

    /** Whether the chat shows the text as sent (the IM server took it). */
    static boolean sent(List<MessageInfo> shown, String text) {
        return shown.stream().anyMatch(m -> text.equals(m.getExtra()) && m.getStatus() == MessageInfo.MSG_STATUS_SEND_SUCCESS);
    }

    static List<MessageInfo> shown(ChatActivity chat) {
        com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider p = chat.mChatFragment.chatLayout.mAdapter.iChatProvider;
        return p == null || p.getDataSource() == null ? java.util.Collections.emptyList() : p.getDataSource();
    }

    /** A tap on the messages tab's row of the conversation, once the list has laid out its rows. */
    static void tapRow(ConversationLayout list, Object id) {
        SignedIn.idle();
        androidx.recyclerview.widget.RecyclerView rows = list.getConversationList();
        int[] pos = {-1};
        SignedIn.await(() -> { // the list may still be sorting in a later answer: scroll to the row and lay out until it is shown
            pos[0] = list.getConversationListAdapter().getDataSource().indexOf(row(list, id));
            if (pos[0] < 0) return false;
            rows.scrollToPosition(pos[0]);
            rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(rows.getWidth(), android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(rows.getHeight(), android.view.View.MeasureSpec.EXACTLY));
            rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());
            return rows.findViewHolderForAdapterPosition(pos[0]) != null;
        });
        rows.findViewHolderForAdapterPosition(pos[0]).itemView.performClick();
        SignedIn.idle();
    }

    public static ConversationInfo row(ConversationLayout list, Object peer) {
        return list.getConversationListAdapter().getDataSource().stream()
                .filter(c -> String.valueOf(peer).equals(c.getId())).findFirst().orElse(null);
    }

    @Test
    public void textGoesBothWaysAndTheUnreadCountClears() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000062", "小美", 2);
        ApiState.User him = SignedIn.as(api, "13800000061", "阿明", 1);
        him.diamond = 100;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        Activity detail = FollowTest.openDetail(home, her.userId);
        SignedIn.idle();
        SignedIn.tap(detail, R.id.tvMessage);
        ChatActivity his = openChat(detail);
        send(his, "晚上好");
        SignedIn.await(() -> sent(shown(his), "晚上好"));
        assertEquals(90, him.diamond);

        SignedIn.as(api, "13800000062", "小美", 2);
        SPUtils.getInstance().put("sp_is_real_name", true); // what a login answer stores for a verified woman
        TUIKit.login(String.valueOf(her.userId), api.state().sessionOf(her).userSig, null);
        HomeActivity hers = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(hers, R.id.conversation_tab);
        ConversationLayout list = hers.findViewById(R.id.conversation_layout);
        SignedIn.await(() -> row(list, him.userId) != null);
        assertEquals(1, row(list, him.userId).getUnRead());
        assertEquals("晚上好", row(list, him.userId).getLastMessage().getExtra());
        tapRow(list, him.userId);
        ChatActivity chat = openChat(hers);
        SignedIn.await(() -> shown(chat).stream().anyMatch(m -> "晚上好".equals(m.getExtra())));
        send(chat, "你好呀");
        SignedIn.await(() -> shown(chat).stream().anyMatch(m -> "你好呀".equals(m.getExtra())));
        SignedIn.await(() -> row(list, him.userId).getUnRead() == 0);
        assertEquals(10, her.quartz);

        SignedIn.as(api, "13800000061", "阿明", 1);
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(again, R.id.conversation_tab);
        CloseFriendsFragment[] friends = new CloseFriendsFragment[1];
        SignedIn.await(() -> (friends[0] = find(again.getSupportFragmentManager().getFragments())) != null
                && friends[0].friendsAdapter != null && friends[0].friendsAdapter.getData().size() == 1);
        androidx.recyclerview.widget.RecyclerView rows = friends[0].getView().findViewById(R.id.recyclerView);
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        android.widget.TextView name = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_nick_name);
        assertEquals("小美", name.getText().toString());
    }

    /** The messages tab's close-friends page among the fragments (and theirs). */
    private static CloseFriendsFragment find(List<androidx.fragment.app.Fragment> fragments) {
        for (androidx.fragment.app.Fragment f : fragments) {
            if (f instanceof CloseFriendsFragment) return (CloseFriendsFragment) f;
            CloseFriendsFragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void tooFewDiamondsRefuseHisMessage() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000064", "小美", 2);
        SignedIn.as(api, "13800000063", "阿明", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        Activity detail = FollowTest.openDetail(home, her.userId);
        SignedIn.idle();
        SignedIn.tap(detail, R.id.tvMessage);
        ChatActivity his = openChat(detail);
        send(his, "在吗");
        SignedIn.await(() -> ShadowToast.getLatestToast() != null && ShadowToast.getTextOfLatestToast().endsWith("不足"));
    }
}
