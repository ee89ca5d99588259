package com.zy.pelsatec.ui.home.guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.details.FollowTest;
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * She asks him from his detail screen to guard her (/im 84): he reads her invitation, guards her
 * from her detail's be-couple icon (their chat's intimacy is 10, |137, read in its dialog, /im 80; at 8 neither it nor the couple row shows), and its couple row opens
 * their lovers' tasks (/im 79): he checks in (/im 81), once a day; their guard's memorial days
 * (/im 76) count from today; a second invitation is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class GuardMemorialTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void herInvitationLeadsToTheirMemorialDays() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000472", "小云", 2);
        ApiState.User him = SignedIn.as(api, "13800000471", "阿守", 1);
        him.diamond = 1000; // what his texts to her cost
        TUIKit.login(String.valueOf(him.userId), api.state().sessionOf(him).userSig, null);
        V2TIMMessageManager im = V2TIMManager.getMessageManager(); // 80 texts: intimacy 8
        for (int i = 0; i < 80; i++) im.sendMessage(im.createTextMessage("嗨" + i), String.valueOf(her.userId), null, 0, false, null, null);
        NewUserDetailActivity early = FollowTest.openDetail(Robolectric.buildActivity(HomeActivity.class).setup().get(), her.userId);
        SignedIn.await(() -> early.closeNum == 8.0);
        assertEquals(View.GONE, early.findViewById(R.id.be_couple_iv).getVisibility()); // below 10, neither shows
        assertEquals(View.GONE, early.findViewById(R.id.couple_rl).getVisibility());
        him.diamond = 600;
        SignedIn.session(api, her);
        TUIKit.login(String.valueOf(her.userId), api.state().sessionOf(her).userSig, null);
        for (int i = 80; i < 100; i++) im.sendMessage(im.createTextMessage("嗨" + i), String.valueOf(him.userId), null, 0, false, null, null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NewUserDetailActivity detail = FollowTest.openDetail(home, him.userId);
        SignedIn.idle();
        detail.showGuardDialog(); // what the be-couple icon does
        SignedIn.await(() -> top(detail).findViewById(R.id.guard_btn) != null);
        top(detail).findViewById(R.id.guard_btn).performClick();
        SignedIn.await(() -> "邀请成功".equals(ShadowToast.getTextOfLatestToast()));
        detail.showGuardDialog();
        SignedIn.await(() -> top(detail).findViewById(R.id.guard_btn) != null);
        top(detail).findViewById(R.id.guard_btn).performClick();
        SignedIn.await(() -> "已经邀请过了".equals(ShadowToast.getTextOfLatestToast()));

        SignedIn.as(api, "13800000471", "阿守", 1);
        TUIKit.login(String.valueOf(him.userId), api.state().sessionOf(him).userSig, null);
        HomeActivity his = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(his, R.id.conversation_tab);
        ConversationLayout list = his.findViewById(R.id.conversation_layout);
        SignedIn.await(() -> com.zy.pelsatec.ui.chat.chat.ChatTest.row(list, her.userId) != null);
        assertEquals("邀请你成为我的守护", com.zy.pelsatec.ui.chat.chat.ChatTest.row(list, her.userId).getLastMessage().getExtra());

        NewUserDetailActivity hers = FollowTest.openDetail(his, her.userId);
        SignedIn.await(() -> hers.findViewById(R.id.be_couple_iv).getVisibility() == View.VISIBLE);
        SignedIn.tap(hers, R.id.be_couple_iv);
        SignedIn.await(() -> top(hers).findViewById(R.id.money_rcv) != null
                && ((androidx.recyclerview.widget.RecyclerView) top(hers).findViewById(R.id.money_rcv)).getAdapter().getItemCount() == 3);
        assertTrue(((TextView) top(hers).findViewById(R.id.love_details_tv)).getText().toString().endsWith("10.0亲密度")); // /im 80
        top(hers).findViewById(R.id.guard_btn).performClick();
        SignedIn.idle();
        top(hers).findViewById(R.id.tv_confirm).performClick(); // 是否花费520钻石，成为守护7天
        SignedIn.await(() -> him.diamond == 80 && hers.findViewById(R.id.couple_rl).getVisibility() == View.VISIBLE);
        SignedIn.tap(hers, R.id.couple_rl);
        SignedIn.await(() -> top(hers).findViewById(R.id.task_rcv) != null
                && ((androidx.recyclerview.widget.RecyclerView) top(hers).findViewById(R.id.task_rcv)).getAdapter().getItemCount() == 3);
        TextView signed = top(hers).findViewById(R.id.sign_status_tv);
        assertEquals("今日未打卡", signed.getText().toString());
        top(hers).findViewById(R.id.sign_rl).performClick();
        SignedIn.await(() -> "打卡成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("今日甜蜜达成", signed.getText().toString());
        top(hers).findViewById(R.id.sign_rl).performClick();
        SignedIn.await(() -> "今天已打卡，明天继续吧".equals(ShadowToast.getTextOfLatestToast()));
        top(hers).findViewById(R.id.memorial_rl).performClick();
        Intent intent = shadowOf(hers).getNextStartedActivity();
        MemorialDayActivity days = Robolectric.buildActivity(MemorialDayActivity.class, intent).setup().get();
        SignedIn.await(() -> "我们已经相恋1天".contentEquals(((TextView) days.findViewById(R.id.in_love_days_tv)).getText()));
        assertEquals(java.time.LocalDate.now() + "在一起", ((TextView) days.findViewById(R.id.in_love_date_tv)).getText().toString());
    }

    /** The popup shown last over the activity's window. */
    private static View top(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView) return decor.getChildAt(i);
        }
        return decor;
    }
}
