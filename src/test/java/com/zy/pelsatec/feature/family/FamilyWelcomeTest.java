package com.zy.pelsatec.feature.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.ProfileState;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * B joins A's family: the family chat shows B's newcomer card (row 566, with B's declaration); A's 欢迎TA sends B the
 * welcome gift (/live 276: a rose's diamond off A, B's income up), whose card (row 276) shows in the chat, and the
 * welcome text (/live 245) @B; the button then shows 已欢迎. B's own card can't be welcomed by B.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyWelcomeTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    /** Whether the chat shows the texts, each in some row of its list: the list shows one card at a time, so scroll to each row. */
    public static boolean shows(Activity chat, String... texts) {
        RecyclerView rows = ((ChatActivity) chat).mChatFragment.chatLayout.getMessageLayout();
        int found = 0;
        for (String text : texts) {
            for (int p = 0; p < rows.getAdapter().getItemCount(); p++) {
                rows.scrollToPosition(p);
                rows.measure(View.MeasureSpec.makeMeasureSpec(rows.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(rows.getHeight(), View.MeasureSpec.EXACTLY));
                rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());
                if (FamilyScreens.shows(chat, text)) {
                    found++;
                    break;
                }
            }
        }
        return found == texts.length;
    }

    @Test
    public void aWelcomesTheNewcomerB() {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000121", "族长A", 1);
        a.diamond = 1000;
        FamilyScreens.create(api, a, "欢迎家族");
        ApiState.User b = FamilyScreens.signIn(api, "13900000122", "成员B", 1);
        ProfileState.of(api).setField(b.userId, "declaration", "爱唱歌的B");
        FamilyScreens.join(api, a, b);

        FamilyScreens.signIn(api, "13900000121", "族长A", 1);
        a.diamond = 10;
        Activity aChat = FamilyScreens.openFamilyChat();
        SignedIn.await(() -> shows(aChat, "爱唱歌的B", "欢迎TA"));
        FamilyScreens.tapText(aChat, "欢迎TA");
        SignedIn.await(() -> shows(aChat, "送给 成员B", "玫瑰x1"));
        SignedIn.await(() -> shows(aChat, "@成员B 欢迎加入欢迎家族！", "已欢迎"));
        assertEquals(9, a.diamond);
        assertTrue(b.quartz > 0);

        FamilyScreens.signIn(api, "13900000122", "成员B", 1);
        Activity bChat = FamilyScreens.openFamilyChat();
        SignedIn.await(() -> shows(bChat, "@成员B 欢迎加入欢迎家族！", "点击欢迎"));
    }
}
