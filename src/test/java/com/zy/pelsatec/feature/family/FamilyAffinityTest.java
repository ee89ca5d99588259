package com.zy.pelsatec.feature.family;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.family.Rank;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the family chat's 亲密关系 menu (/live 289) A opens his affinity page (415), picks B among his family's
 * members (418) and invites him to a relation with a token gift (416, 417: its diamonds off A); B's page shows the
 * invitation's dot, B accepts it in his apply records (420, 419), and A's affinity page shows B. The chat's task bar
 * opens the family's heart rank; the playmate page applies for a playmate.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyAffinityTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    /** The menu of the chat input's more panel that shows the text (shown or not; the task bar's row of the name isn't tapped itself). */
    private static View named(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText()) && v.hasOnClickListeners()) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = named(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static Activity openAffinity() {
        ChatActivity chat = (ChatActivity) FamilyScreens.openFamilyChat();
        View input = chat.mChatFragment.chatLayout.getInputLayout();
        SignedIn.await(() -> named(input, "亲密关系") != null); // the family's menus (/live 289)
        named(input, "亲密关系").performClick();
        SignedIn.idle();
        SignedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.head_right) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.head_right).hasOnClickListeners());
        return chat;
    }

    static View inDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? null : d.findViewById(id);
    }

    @Test
    public void aInvitesBToARelationAndBAccepts() {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000111", "族长A", 1);
        a.diamond = 1000;
        FamilyScreens.create(api, a, "亲密家族");
        ApiState.User b = FamilyScreens.signIn(api, "13900000112", "成员B", 1);
        FamilyScreens.join(api, a, b);

        FamilyScreens.signIn(api, "13900000111", "族长A", 1);
        a.diamond = 100;
        Activity aChat = openAffinity();
        inDialog(R.id.head_right).performClick(); // no relation yet: the empty seat invites
        SignedIn.await(() -> FamilyScreens.shows(aChat, "成员B"));
        FamilyScreens.tapInRow(aChat, 0, R.id.iv_invite);
        SignedIn.await(() -> inDialog(R.id.iv_push_invite) != null && FamilyScreens.shows(aChat, "知己lv.1"));
        inDialog(R.id.iv_push_invite).performClick();
        FamilyScreens.awaitToast("邀请成功");
        assertEquals(99, a.diamond); // the first token, a rose

        FamilyScreens.signIn(api, "13900000112", "成员B", 1);
        Activity bChat = openAffinity();
        SignedIn.await(() -> inDialog(R.id.iv_dot) != null && inDialog(R.id.iv_dot).getVisibility() == View.VISIBLE);
        inDialog(R.id.iv_broad_apply).performClick();
        SignedIn.await(() -> inDialog(R.id.iv_accept) != null);
        FamilyScreens.tapInRow(bChat, 0, R.id.iv_accept);
        SignedIn.await(() -> inDialog(R.id.iv_empty) != null && inDialog(R.id.iv_empty).getVisibility() == View.VISIBLE);

        FamilyScreens.signIn(api, "13900000111", "族长A", 1);
        Activity again = openAffinity();
        SignedIn.await(() -> FamilyScreens.shows(again, "成员B"));
    }

    /** The family chat's task bar (/live 272) opens 心动榜, whose heart rank (259) ranks A's relation with B. */
    @Test
    public void theTaskBarsHeartRankRanksTheirRelation() {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000113", "族长A", 1);
        a.diamond = 1000;
        FamilyScreens.create(api, a, "心动家族");
        ApiState.User b = FamilyScreens.signIn(api, "13900000114", "成员B", 1);
        FamilyScreens.join(api, a, b);
        a.diamond = 1;
        // A's invitation with a rose and B's yes, as aInvitesBToARelationAndBAccepts makes them on the screens
        FamilyScreens.post(api, "/live", 417, a, "{\"toUserId\":\"" + b.userId + "\",\"subType\":1,\"tokenGiftId\":1}");
        String id = FamilyScreens.post(api, "/live", 420, b, "{}").replaceAll("(?s).*?id\\W+(\\d+).*", "$1");
        FamilyScreens.post(api, "/live", 419, b, "{\"id\":" + id + ",\"action\":2}");

        FamilyScreens.signIn(api, "13900000113", "族长A", 1);
        Activity chat = FamilyScreens.openFamilyChat();
        androidx.recyclerview.widget.RecyclerView tasks = ((ChatActivity) chat).mChatFragment.chatLayout.getInputLayout().getFamilyTaskView();
        SignedIn.await(() -> tasks.getAdapter().getItemCount() == 3);
        tasks.scrollToPosition(1); // the bar's second entry, swiped into view
        FamilyScreens.tapText(chat, "心动榜");
        SignedIn.await(() -> FamilyScreens.listed(chat).stream().anyMatch(r -> r instanceof Rank
                && ((Rank) r).getUserBase().getNickName().equals("族长A") && ((Rank) r).getToUserBase().getNickName().equals("成员B")));
    }

    /** The playmate page's 免费申请 (/live 424 action 1) is sent; the page opened again counts the day down (423). */
    @Test
    public void aFreeApplicationForAPlaymateIsShownAgain() {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000115", "族长A", 1);
        a.diamond = 1000;
        FamilyScreens.create(api, a, "玩伴家族");

        openAffinity();
        inDialog(R.id.tv_playmate).performClick();
        SignedIn.await(() -> inDialog(R.id.tv_free_apply) != null && inDialog(R.id.tv_free_apply).hasOnClickListeners());
        inDialog(R.id.tv_free_apply).performClick();
        FamilyScreens.awaitToast("申请已发出，耐心等待你的玩伴吧~");

        openAffinity();
        inDialog(R.id.tv_playmate).performClick();
        SignedIn.await(() -> inDialog(R.id.tv_free_apply) != null && !inDialog(R.id.tv_free_apply).isEnabled()
                && ((TextView) inDialog(R.id.tv_free_apply)).getText().toString().startsWith("23:59:"));
    }
}
