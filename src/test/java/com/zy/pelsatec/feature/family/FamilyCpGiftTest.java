package com.zy.pelsatec.feature.family;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.feature.gift.GiftAndBackpackDialog;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.ui.chat.chat.GiftCpFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The family chat's gift panel has a CP tab (GiftCpFragment, /live 230): its gifts and the caller's balance, and the
 * caller's 宝贝 as the one its gifts go to. A invites B to be his 宝贝 (a token gift, 417): while B hasn't accepted,
 * A's CP tab shows his balance and names no one; once B accepts (419), it names B.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyCpGiftTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    private static ChatActivity chat;

    /** The signed-in user's family chat, its gift button tapped and the panel's CP tab chosen: the panel. */
    private static View openCpTab() {
        chat = (ChatActivity) FamilyScreens.openFamilyChat();
        FamilyScreens.tapText(chat, "礼物");
        GiftAndBackpackDialog dialog = chat.mChatFragment.getGiftDialog();
        SignedIn.await(() -> dialog.getView() != null && FamilyScreens.find(dialog.getView(), "CP") != null);
        View tab = FamilyScreens.find(dialog.getView(), "CP");
        while (!tab.isClickable()) tab = (View) tab.getParent();
        tab.performClick();
        SignedIn.idle();
        return dialog.getView();
    }

    /** The panel's CP tab's own view (its balance; the other tabs have one too). */
    private static View cpTab(View panel) {
        for (androidx.fragment.app.Fragment f : chat.mChatFragment.getGiftDialog().getChildFragmentManager().getFragments()) {
            if (f instanceof GiftCpFragment && f.getView() != null) return f.getView();
        }
        return panel;
    }

    @Test
    public void theCpTabGivesToTheCallersBaoBei() {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000131", "族长A", 1);
        a.diamond = 1000;
        FamilyScreens.create(api, a, "宝贝家族");
        ApiState.User b = FamilyScreens.signIn(api, "13900000132", "成员B", 1);
        FamilyScreens.join(api, a, b);

        FamilyScreens.signIn(api, "13900000131", "族长A", 1);
        a.diamond = 100;
        Activity aChat = FamilyAffinityTest.openAffinity();
        FamilyAffinityTest.inDialog(R.id.head_right).performClick();
        SignedIn.await(() -> FamilyScreens.shows(aChat, "成员B"));
        FamilyScreens.tapInRow(aChat, 0, R.id.iv_invite);
        SignedIn.await(() -> FamilyAffinityTest.inDialog(R.id.iv_push_invite) != null && FamilyScreens.shows(aChat, "知己lv.1"));
        FamilyAffinityTest.inDialog(R.id.tv_affinity_2).performClick();
        SignedIn.await(() -> FamilyScreens.shows(aChat, "宝贝lv.1"));
        FamilyAffinityTest.inDialog(R.id.iv_push_invite).performClick();
        FamilyScreens.awaitToast("邀请成功");
        View waiting = openCpTab(); // B hasn't accepted yet: no 宝贝, the tab names no one
        SignedIn.await(() -> cpTab(waiting) != waiting
                && "99".contentEquals(((TextView) cpTab(waiting).findViewById(R.id.tvBalance)).getText()));
        assertEquals(View.GONE, waiting.findViewById(R.id.familyLayout).getVisibility());

        FamilyScreens.signIn(api, "13900000132", "成员B", 1);
        Activity bChat = FamilyAffinityTest.openAffinity();
        SignedIn.await(() -> FamilyAffinityTest.inDialog(R.id.iv_dot) != null);
        FamilyAffinityTest.inDialog(R.id.iv_broad_apply).performClick();
        SignedIn.await(() -> FamilyAffinityTest.inDialog(R.id.iv_accept) != null);
        FamilyScreens.tapInRow(bChat, 0, R.id.iv_accept);
        SignedIn.await(() -> FamilyAffinityTest.inDialog(R.id.iv_empty) != null
                && FamilyAffinityTest.inDialog(R.id.iv_empty).getVisibility() == View.VISIBLE);

        FamilyScreens.signIn(api, "13900000131", "族长A", 1);
        View panel = openCpTab();
        SignedIn.await(() -> cpTab(panel) != panel
                && "99".contentEquals(((TextView) cpTab(panel).findViewById(R.id.tvBalance)).getText())
                && panel.findViewById(R.id.familyLayout).getVisibility() == View.VISIBLE
                && "成员B".contentEquals(((TextView) panel.findViewById(R.id.familyMemberNameTv)).getText()));
    }
}
