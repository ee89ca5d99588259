package com.zy.pelsatec.ui.mine.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.feature.family.FamilyScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 斗地主 from the family chat's 小游戏: the hall (/live 428, the day's free tickets), a friends'
 * room (/live 429) that A opens and invites the family to; B and C join it through the invite in
 * the family chat; A starts the game (each player's page opens) and the rank (/live 430) lists
 * the three.
 */
@RunWith(RobolectricTestRunner.class)
public class DoudizhuTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A tap on the row of the share sheet's menu that shows the text. */
    private static void tapShareMenu(String text) {
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView menu = sheet.findViewById(R.id.menuRcv);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            menu.layout(0, 0, 1080, 400);
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = menu.findViewHolderForAdapterPosition(i);
            if (row != null && shows(row.itemView, text)) {
                row.itemView.performClick();
                SignedIn.idle();
                return;
            }
        }
        throw new AssertionError("no menu row shows " + text);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The member taps A's invite in the family chat: the room screen, with the players in it. */
    private Activity join(ApiState.User u, String phone, String nickName) {
        Activity chat = ChatMiniGameTest.familyChat(api, u, phone, nickName);
        FamilyScreens.tapText(chat, "玩家A邀请你一起玩斗地主");
        return ChatMiniGameTest.startedNext();
    }

    @Test
    public void aRoomOpenedFromTheHallIsJoinedAndItsGameRanked() {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000371", "玩家A", 1);
        a.diamond = 1000;
        FamilyScreens.create(api, a, "牌友家族");
        ApiState.User b = FamilyScreens.signIn(api, "13900000372", "玩家B", 2);
        FamilyScreens.join(api, a, b);
        ApiState.User c = FamilyScreens.signIn(api, "13900000373", "玩家C", 1);
        FamilyScreens.join(api, a, c);

        Activity chat = ChatMiniGameTest.familyChat(api, a, "13900000371", "玩家A");
        ChatMiniGameTest.tapGame(ChatMiniGameTest.openGames(chat), "斗地主");
        Activity hall = ChatMiniGameTest.startedNext();
        assertEquals("玩家A", text(hall, R.id.tvUserName));
        assertEquals("3", text(hall, R.id.tvTicket)); // the day's free tickets, announced once
        SignedIn.await(() -> FamilyScreens.find(hall, "今日首次进入斗地主，已领取\n3张匹配入场券") != null);
        FamilyScreens.tapText(hall, "入场券*3");

        SignedIn.tap(hall, R.id.cardInviteFriend);
        Activity room = ChatMiniGameTest.startedNext();
        assertEquals("玩家A", text(room, R.id.playerOneName));
        assertEquals("等待好友加入", text(room, R.id.tvRoomStatus));
        SignedIn.tap(room, R.id.playerTwoCard); // an empty seat: invite
        tapShareMenu("我的家族");
        FamilyScreens.awaitToast("分享成功");

        Activity bRoom = join(b, "13900000372", "玩家B");
        SignedIn.await(() -> "玩家B".equals(text(bRoom, R.id.playerTwoName)));
        assertEquals("玩家A", text(bRoom, R.id.playerOneName));
        assertEquals(View.GONE, bRoom.findViewById(R.id.ivStartGame).getVisibility()); // only the owner starts
        Activity cRoom = join(c, "13900000373", "玩家C");
        SignedIn.await(() -> "满员待开始".equals(text(cRoom, R.id.tvRoomStatus)));
        assertEquals("玩家C", text(cRoom, R.id.playerThreeName));

        ChatMiniGameTest.signIn(api, a, "13900000371", "玩家A");
        SignedIn.tap(hall, R.id.cardInviteFriend); // his room again, now full
        Activity full = ChatMiniGameTest.startedNext();
        SignedIn.await(() -> "满员待开始".equals(text(full, R.id.tvRoomStatus)));
        SignedIn.tap(full, R.id.ivStartGame);
        SignedIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("ddz", page.getStringExtra("confCode"));

        SignedIn.tap(hall, R.id.cardRank);
        Activity rank = ChatMiniGameTest.startedNext();
        SignedIn.await(() -> "第1名".equals(text(rank, R.id.tvMyRank)));
        assertEquals("玩家A", text(rank, R.id.tvFirstName));
        assertEquals("玩家B", text(rank, R.id.tvSecondName));
        assertEquals("玩家C", text(rank, R.id.tvThirdName));
        assertEquals("1", text(rank, R.id.tvThirdScore));
        assertTrue(text(rank, R.id.tvMyScore).endsWith("日积分 1"));
    }
}
