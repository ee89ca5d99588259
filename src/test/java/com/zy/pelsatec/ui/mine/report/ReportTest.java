package com.zy.pelsatec.ui.mine.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.details.FollowTest;
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity;
import com.zy.pelsatec.ui.mine.blacklist.BlacklistTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * He reports her from her detail screen's menu: the report screen opens for her; its presenter has
 * no request for the reasons or the report (it answers "not available"), so no reason can be picked
 * and a report with a text is refused for want of one.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void theReportScreenOpensButHasNoReasonsToSend() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000159", "小美", 2);
        SignedIn.as(api, "13800000160", "阿强", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NewUserDetailActivity detail = FollowTest.openDetail(home, her.userId);
        SignedIn.await(() -> detail.menuPopup != null);

        SignedIn.tap(detail, R.id.iv_more);
        RecyclerView menu = detail.menuPopup.findViewById(R.id.recyclerView);
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1); // 举报 is the menu's last row
        SignedIn.idle();
        BlacklistTest.clickText(detail.getWindow().getDecorView(), "举报");
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        SignedIn.idle();
        assertEquals(String.valueOf(her.userId), report.targetUserId);
        assertTrue(shows(report.getWindow().getDecorView(), "举报功能暂不可用"));
        assertEquals(0, report.reportTypeAdapter.getData().size());

        ((EditText) report.findViewById(R.id.reason_et)).setText("骚扰");
        SignedIn.tap(report, R.id.submit_btn);
        assertEquals("请选择举报类型", lastToast());
    }

    /** The text of the last toast (the utility toast shows its text in a view of its own). */
    private static String lastToast() {
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        View view = ShadowToast.getLatestToast().getView();
        TextView text = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }
}
