package com.zy.pelsatec.ui.chat.chat;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageChatterboxesHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageTruthHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.feature.family.FamilyScreens;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.details.FollowTest;
import com.zy.pelsatec.ui.mine.web.ChatMiniGameTest;
import com.zy.pelsatec.ui.mine.web.GameWebListDialogFragment;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat's games from its more panel: he asks 真心话 (/chat 101), she picks an answer on the card
 * and he reads it; she opens 话匣子 (/chat 102), he rolls its dice and both read the topic it landed on.
 * The chat's 游戏 entry asks an intimacy of 0.8.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGamesTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aTruthIsAnsweredAndAChatterboxRolled() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000421", "小美", 2);
        ApiState.User him = SignedIn.as(api, "13800000422", "阿明", 1);
        TUIKit.login(String.valueOf(him.userId), api.state().sessionOf(him).userSig, null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        Activity detail = FollowTest.openDetail(home, her.userId);
        SignedIn.idle();
        SignedIn.tap(detail, R.id.tvMessage);
        ChatActivity his = ChatTest.openChat(detail);
        menu(his, "真心话");
        SignedIn.await(() -> card(his, MessageTruthHolder.class) != null);

        SignedIn.as(api, "13800000421", "小美", 2);
        SPUtils.getInstance().put("sp_is_real_name", true);
        TUIKit.login(String.valueOf(her.userId), api.state().sessionOf(her).userSig, null);
        ChatActivity hers = open(him.userId);
        SignedIn.await(() -> card(hers, MessageTruthHolder.class) != null);
        RecyclerView answers = card(hers, MessageTruthHolder.class).itemView.findViewById(com.tencent.qcloud.tim.uikit.R.id.rcvTruth);
        EmoticonTest.laidOut(answers).findViewHolderForAdapterPosition(0).itemView.performClick(); // 白天
        SignedIn.await(() -> shows(hers, "你更喜欢白天还是夜晚？白天"));
        menu(hers, "话匣子");
        SignedIn.await(() -> card(hers, MessageChatterboxesHolder.class) != null);

        SignedIn.as(api, "13800000422", "阿明", 1);
        TUIKit.login(String.valueOf(him.userId), api.state().sessionOf(him).userSig, null);
        ChatActivity again = open(her.userId);
        SignedIn.await(() -> shows(again, "你更喜欢白天还是夜晚？白天") && card(again, MessageChatterboxesHolder.class) != null);
        card(again, MessageChatterboxesHolder.class).itemView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tvAccept).performClick(); // 摇骰子
        SignedIn.await(() -> ChatTest.shown(again).stream().anyMatch(m -> String.valueOf(m.getExtra()).startsWith("话题：")));
        String topic = ChatTest.shown(again).stream().map(m -> String.valueOf(m.getExtra()))
                .filter(t -> t.startsWith("话题：")).findFirst().get().substring(3);
        assertTrue(List.of("聊聊最近看过的电影", "说说你的家乡", "分享一首喜欢的歌", "最想去的旅行地").contains(topic));
    }

    /**
     * The chat's 游戏 entry (/live 272, chat_session_button): below an intimacy of 0.8 it tells so; after eight
     * texts (/chat 87's closeNum 0.8) it opens the game list (/live 426).
     */
    @Test
    public void theGameEntryWaitsForAnIntimacyOf08() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000423", "小美", 2);
        ApiState.User him = SignedIn.as(api, "13800000424", "阿明", 1);
        him.diamond = 100;
        TUIKit.login(String.valueOf(him.userId), api.state().sessionOf(him).userSig, null);
        Activity detail = FollowTest.openDetail(Robolectric.buildActivity(HomeActivity.class).setup().get(), her.userId);
        SignedIn.idle();
        SignedIn.tap(detail, R.id.tvMessage);
        ChatActivity chat = ChatTest.openChat(detail);
        FamilyScreens.tapText(chat, "游戏");
        FamilyScreens.awaitToast("亲密度不足0.8");
        for (int i = 1; i <= 8; i++) {
            String text = "第" + i + "句";
            ChatTest.send(chat, text);
            SignedIn.await(() -> ChatTest.sent(ChatTest.shown(chat), text));
        }
        chat.finish();

        ChatActivity again = open(her.userId);
        SignedIn.await(() -> Double.parseDouble(again.mChatFragment.intimacyValue) >= 0.8); // the chat's details came (/chat 88)
        FamilyScreens.tapText(again, "游戏");
        SignedIn.await(() -> again.mChatFragment.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GameWebListDialogFragment
                && f.getView() != null && ChatMiniGameTest.games((GameWebListDialogFragment) f).getAdapter() != null
                && ChatMiniGameTest.games((GameWebListDialogFragment) f).getAdapter().getItemCount() > 0));
    }

    /** The more panel's entry of the name. */
    static void menu(ChatActivity chat, String name) {
        SignedIn.tap(chat, com.tencent.qcloud.tim.uikit.R.id.more_btn);
        EmoticonTest.named(chat.mChatFragment.chatLayout.getInputLayout(), name).performClick();
        SignedIn.idle();
    }

    /** The signed-in user's messages tab opens the conversation with the user. */
    public static ChatActivity open(long with) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.conversation_tab);
        ConversationLayout list = home.findViewById(R.id.conversation_layout);
        SignedIn.await(() -> ChatTest.row(list, with) != null);
        ChatTest.tapRow(list, with);
        return ChatTest.openChat(home);
    }

    private static boolean shows(ChatActivity chat, String text) {
        return ChatTest.shown(chat).stream().anyMatch(m -> text.equals(m.getExtra()));
    }

    /** The first card row of the holder's kind, scrolled to and laid out as the chat's list does. */
    static RecyclerView.ViewHolder card(ChatActivity chat, Class<?> kind) {
        RecyclerView rows = chat.mChatFragment.chatLayout.getMessageLayout();
        for (int p = 0; p < rows.getAdapter().getItemCount(); p++) {
            rows.scrollToPosition(p);
            RecyclerView.ViewHolder h = EmoticonTest.laidOut(rows).findViewHolderForAdapterPosition(p);
            if (kind.isInstance(h)) return h;
        }
        return null;
    }
}
