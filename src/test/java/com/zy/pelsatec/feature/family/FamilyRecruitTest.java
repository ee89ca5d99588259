package com.zy.pelsatec.feature.family;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.imsdk.v2.IMServer;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.family.FamilyRecruitDetailItem;
import com.zy.pelsatec.family.FamilyRecruitItem;
import com.zy.pelsatec.ui.chat.chat.ChatSquareActivity;
import com.zy.pelsatec.ui.chat.chat.ChatTest;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * In the chat square's 招募 tab (the messages tab's square row) the owner A publishes a recruitment of 5 people at
 * 3 diamonds each; B, in no family, accepts it there and is a member with his reward; A's recruitment records
 * list it, and its detail names B.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyRecruitTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aRecruitsAndBAccepts() {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000081", "族长A", 1);
        a.diamond = 1100;
        FamilyScreens.create(api, a, "招募家族");
        FamilyScreens.post(api, "/live", 210, a, "{\"type\":\"DECLARATION\",\"content\":\"一起玩\"}"); // the slogan the form starts with
        ApiState.User b = FamilyScreens.signIn(api, "13900000082", "新人B", 2);
        IMServer.sendC2CText(String.valueOf(b.userId), String.valueOf(a.userId), "你好"); // the messages tab lists its rows once there is a conversation

        FamilyScreens.signIn(api, "13900000081", "族长A", 1);
        FamilyScreens.openMyPlaza();
        Activity square = openRecruitTab();
        androidx.recyclerview.widget.RecyclerView recruits = square.findViewById(com.zy.pelsatec.feature.family.R.id.recruitRcv);
        SignedIn.await(() -> recruits.getAdapter().getItemCount() > 0); // the first page (and her diamonds) came: its empty view
        SignedIn.tap(square, R.id.btnPublish);
        android.view.View form = popup(square.getWindow().getDecorView(), FamilyRecruitDialog.class);
        for (int i = 0; i < 3; i++) { // the form sets the least count and reward first
            form.findViewById(R.id.btnPublish).performClick();
            SignedIn.idle();
        }
        FamilyScreens.awaitToast("发布招募成功");
        assertEquals(100 - 15, a.diamond);

        FamilyScreens.signIn(api, "13900000082", "新人B", 2);
        Activity squareOfB = openRecruitTab();
        SignedIn.await(() -> FamilyScreens.listed(squareOfB).stream().anyMatch(r -> r instanceof FamilyRecruitItem));
        FamilyScreens.tapInRow(squareOfB, 0, R.id.ivJoinBtn);
        popup(squareOfB.getWindow().getDecorView(), FamilyRecruitAcceptDialog.class).findViewById(R.id.btnJoin).performClick();
        FamilyScreens.awaitToast("接受招募，获得3钻石奖励");
        assertEquals(3, b.diamond);
        SignedIn.await(() -> app.family.FamilyState.hasFamilyWrap() && FamilyScreens.myFamily().getFamilyName().equals("招募家族"));

        FamilyScreens.signIn(api, "13900000081", "族长A", 1);
        FamilyScreens.openMyPlaza();
        Activity again = openRecruitTab();
        SignedIn.await(() -> again.findViewById(R.id.ivDetail).isShown());
        SignedIn.tap(again, R.id.ivDetail);
        SignedIn.await(() -> FamilyScreens.listed(again).stream().anyMatch(r -> r instanceof FamilyRecruitItem
                && ((FamilyRecruitItem) r).getNum() == 1));
        String today = new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date());
        FamilyScreens.tapText(again, today); // the record's row, once the list lays it out
        SignedIn.await(() -> FamilyScreens.listed(again).stream().anyMatch(r -> r instanceof FamilyRecruitDetailItem
                && ((FamilyRecruitDetailItem) r).getUserBase().getNickName().equals("新人B")));
    }

    /** The shown popup of the class (XPopup adds it to the activity's window). */
    private static android.view.View popup(android.view.View v, Class<?> cls) {
        if (cls.isInstance(v)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = popup(((android.view.ViewGroup) v).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The chat square from the messages tab's square row, on its 招募 tab. */
    private static Activity openRecruitTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.conversation_tab);
        ConversationLayout list = home.findViewById(R.id.conversation_layout);
        SignedIn.await(() -> ChatTest.row(list, "-2016") != null);
        androidx.recyclerview.widget.RecyclerView rows = list.getConversationList();
        int[] pos = {-1};
        SignedIn.await(() -> { // laid out until the square's row is shown
            pos[0] = list.getConversationListAdapter().getDataSource().indexOf(ChatTest.row(list, "-2016"));
            rows.scrollToPosition(pos[0]);
            rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            return rows.findViewHolderForAdapterPosition(pos[0]) != null;
        });
        rows.findViewHolderForAdapterPosition(pos[0]).itemView.performClick();
        SignedIn.idle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        ChatSquareActivity square = Robolectric.buildActivity(ChatSquareActivity.class, intent).setup().get();
        FamilyScreens.tapText(square, "招募");
        SignedIn.await(() -> square.findViewById(R.id.btnPublish) != null && square.findViewById(R.id.btnPublish).isShown());
        return square;
    }
}
