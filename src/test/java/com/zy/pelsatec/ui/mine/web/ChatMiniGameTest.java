package com.zy.pelsatec.ui.mine.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.feature.family.FamilyScreens;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The family chat's 小游戏: the game list (/live 426), and a web game's invite (/live 427 act 1)
 * that the other member accepts (act 2): the game's page opens for both.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMiniGameTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    /** The user signed in, on IM too (as home does after a login). */
    static void signIn(ApiServer api, ApiState.User u, String phone, String nickName) {
        drainStarted(); // what the last user's phone opened
        FamilyScreens.signIn(api, phone, nickName, u.gender);
        if (u.gender == 2) FamilyScreens.realNameVerified(); // what a login answer stores for a verified woman
        TUIKit.login(String.valueOf(u.userId), api.state().sessionOf(u).userSig, null);
    }

    /** The signed-in user's family chat, as the plaza opens it (the newcomer guide it opens over itself left aside). */
    static Activity familyChat(ApiServer api, ApiState.User u, String phone, String nickName) {
        signIn(api, u, phone, nickName);
        FragmentActivity plaza = (FragmentActivity) FamilyScreens.open("/family/plaza");
        SignedIn.await(() -> app.family.FamilyState.hasFamilyWrap() && plaza.findViewById(com.zy.pelsatec.R.id.background) != null
                && plaza.findViewById(com.zy.pelsatec.R.id.background).hasOnClickListeners());
        plaza.findViewById(com.zy.pelsatec.R.id.background).performClick(); // its header opens the chat
        Activity chat = startedNext();
        SignedIn.await(() -> ((com.zy.pelsatec.ui.chat.chat.ChatActivity) chat).mChatFragment.familyWrap != null);
        SignedIn.idle();
        drainStarted();
        return chat;
    }

    /** The screen the last tap starts, once its answer is in. */
    static Activity startedNext() {
        SignedIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return FamilyScreens.startNext();
    }

    /** Drops the screens started so far but not opened here. */
    static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the previous screens' starts
        }
    }

    /** The chat input's 小游戏 (its more menu): the game list dialog, once its games are listed. */
    static GameWebListDialogFragment openGames(Activity chat) {
        SignedIn.tap(chat, com.tencent.qcloud.tim.uikit.R.id.more_btn);
        FamilyScreens.tapText(chat, "小游戏");
        SignedIn.tap(chat, com.tencent.qcloud.tim.uikit.R.id.more_btn); // the more panel closed again, the chat's messages in view
        GameWebListDialogFragment[] dialog = new GameWebListDialogFragment[1];
        SignedIn.await(() -> (dialog[0] = find(((FragmentActivity) chat).getSupportFragmentManager().getFragments())) != null
                && dialog[0].getView() != null && games(dialog[0]).getAdapter() != null
                && games(dialog[0]).getAdapter().getItemCount() > 0);
        return dialog[0];
    }

    public static RecyclerView games(GameWebListDialogFragment dialog) {
        return dialog.getView().findViewById(com.zy.pelsatec.R.id.rvGame);
    }

    /** The names the dialog's rows show, laid out at a phone's width. */
    static List<String> names(GameWebListDialogFragment dialog) {
        RecyclerView rv = games(dialog);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            names.add(((TextView) row.findViewById(com.zy.pelsatec.R.id.tvGameName)).getText().toString());
        }
        return names;
    }

    /** A tap on the dialog's row of the game. */
    static void tapGame(GameWebListDialogFragment dialog, String name) {
        RecyclerView rv = games(dialog);
        int row = names(dialog).indexOf(name);
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        SignedIn.idle();
    }

    private static GameWebListDialogFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof GameWebListDialogFragment) return (GameWebListDialogFragment) f;
            GameWebListDialogFragment inner = find(f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }

    /** A and B, members of A's family. */
    private ApiState.User[] family() {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000361", "玩家A", 1);
        a.diamond = 1000;
        FamilyScreens.create(api, a, "游戏家族");
        ApiState.User b = FamilyScreens.signIn(api, "13900000362", "玩家B", 2);
        FamilyScreens.join(api, a, b);
        return new ApiState.User[]{a, b};
    }

    @Test
    public void theChatsGamesAreListed() {
        ApiState.User a = family()[0];
        Activity chat = familyChat(api, a, "13900000361", "玩家A");
        GameWebListDialogFragment games = openGames(chat);
        assertEquals(List.of("五子棋", "桌球", "斗地主"), names(games));
    }

    @Test
    public void anInviteAcceptedOpensTheGameForBoth() {
        ApiState.User[] ab = family();
        ApiState.User a = ab[0];
        ApiState.User b = ab[1];
        Activity aChat = familyChat(api, a, "13900000361", "玩家A");
        tapGame(openGames(aChat), "五子棋");
        SignedIn.await(() -> FamilyScreens.find(aChat, "玩家A邀请你一起玩五子棋") != null);

        Activity bChat = familyChat(api, b, "13900000362", "玩家B");
        SignedIn.await(() -> FamilyScreens.find(bChat, "玩家A邀请你一起玩五子棋") != null);
        // A's phone is online too: the IM stand-in's UIKit listener, one for the process, hears the user who logged in last
        TUIKit.login(String.valueOf(a.userId), api.state().sessionOf(a).userSig, null);
        FamilyScreens.tapText(bChat, "玩家A邀请你一起玩五子棋");

        List<Intent> pages = new ArrayList<>();
        SignedIn.await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && GameWebActivity.class.getName().equals(next.getComponent().getClassName())) pages.add(next);
            return pages.size() == 2;
        });
        List<String> opponents = new ArrayList<>();
        for (Intent page : pages) {
            assertEquals(pages.get(0).getStringExtra("gameUrl"), page.getStringExtra("gameUrl"));
            opponents.add(page.getStringExtra("toUserId"));
        }
        assertTrue(opponents.containsAll(List.of(String.valueOf(a.userId), String.valueOf(b.userId))));
        assertTrue(pages.get(0).getStringExtra("gameUrl").startsWith(api.baseUrl() + "/mini-game/921"));
        SignedIn.await(() -> FamilyScreens.find(bChat, "游戏中") != null);
    }
}
