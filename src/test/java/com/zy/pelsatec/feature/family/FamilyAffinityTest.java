package com.zy.pelsatec.feature.family;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the family chat's 亲密关系 menu (/live 289) A opens his affinity page (415), picks B among his family's
 * members (418) and invites him to a relation with a token gift (416, 417: its diamonds off A); B's page shows the
 * invitation's dot, B accepts it in his apply records (420, 419), and A's affinity page shows B.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyAffinityTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    /** The menu of the chat input's more panel that shows the text (shown or not). */
    private static View named(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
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
}
