package com.zy.pelsatec.ui.home.guard;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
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
 * The guard bar of her detail screen (/im 129): he guards her for the first price, a second man
 * outbids him for more, off his diamonds, and her detail then shows the second man; a bid beyond
 * his balance is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class GuardBidTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aHigherBidReplacesHerGuardian() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000391", "小安", 2);
        ApiState.User c = SignedIn.as(api, "13800000393", "阿晨", 1);
        c.diamond = 120;
        ApiState.User b = SignedIn.as(api, "13800000392", "阿北", 1);
        b.diamond = 300;
        assertEquals("一键守护Ta(100钻石)", bid(her.userId, null));
        SignedIn.await(() -> b.diamond == 200);

        SignedIn.as(api, "13800000393", "阿晨", 1);
        assertEquals("一键取代Ta(150钻石)", bid(her.userId, b));
        SignedIn.await(() -> "钻石不足".equals(ShadowToast.getTextOfLatestToast()));
        c.diamond = 400;
        NewUserDetailActivity detail = open(her.userId, b);
        assertEquals(String.valueOf(b.userId), detail.guardian.getToUserId());
        detail.findViewById(R.id.guardLayout).performClick();
        SignedIn.await(() -> top(detail).findViewById(R.id.tvOneClickGuard) != null);
        top(detail).findViewById(R.id.tvOneClickGuard).performClick();
        SignedIn.await(() -> c.diamond == 250);

        SignedIn.as(api, "13800000391", "小安", 2);
        NewUserDetailActivity hers = open(her.userId, c);
        assertEquals(String.valueOf(c.userId), hers.guardian.getToUserId());
        assertEquals(200, hers.guardian.getDiamond());
        assertEquals(200, b.diamond);
    }

    /** Opens her detail from home, taps its guard bar and the bid button: the button's text. */
    private static String bid(long herId, ApiState.User guard) {
        NewUserDetailActivity detail = open(herId, guard);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.guardLayout).getVisibility());
        detail.findViewById(R.id.guardLayout).performClick();
        SignedIn.await(() -> top(detail).findViewById(R.id.tvOneClickGuard) != null);
        TextView button = top(detail).findViewById(R.id.tvOneClickGuard);
        String text = button.getText().toString();
        button.performClick();
        SignedIn.idle();
        return text;
    }

    /** Her detail, once the server's answer shows the guard (the screen shows a cached answer first). */
    private static NewUserDetailActivity open(long herId, ApiState.User guard) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NewUserDetailActivity detail = FollowTest.openDetail(home, herId);
        String guardId = guard == null ? null : String.valueOf(guard.userId);
        SignedIn.await(() -> detail.guardian != null && java.util.Objects.equals(guardId, detail.guardian.getToUserId()));
        return detail;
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
