package com.zy.pelsatec.ui.home.guard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * A man guards a woman from her detail screen (7 days for 520 diamonds, confirmed); she finds him
 * under 我的守护 on her mine tab.
 */
@RunWith(RobolectricTestRunner.class)
public class GuardTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aGuardBoughtByHimIsListedOnHerMineTab() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000071", "小云", 2);
        ApiState.User him = SignedIn.as(api, "13800000072", "阿守", 1);
        him.diamond = 600;

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NewUserDetailActivity detail = FollowTest.openDetail(home, her.userId);
        SignedIn.idle();
        // what the couple icon does; the icon shows once their intimacy reaches 10 (a hundred messages)
        detail.showGuardDialog();
        SignedIn.await(() -> top(detail).findViewById(R.id.money_rcv) != null
                && ((androidx.recyclerview.widget.RecyclerView) top(detail).findViewById(R.id.money_rcv)).getAdapter().getItemCount() == 3);
        top(detail).findViewById(R.id.guard_btn).performClick();
        SignedIn.idle();
        top(detail).findViewById(R.id.tv_confirm).performClick(); // 是否花费520钻石，成为守护7天
        SignedIn.await(() -> him.diamond == 80);

        SignedIn.as(api, "13800000071", "小云", 2);
        HomeActivity hers = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(hers, R.id.mine_tab);
        SignedIn.tap(hers, R.id.itemGuard);
        Intent intent = shadowOf(hers).getNextStartedActivity();
        GuardListActivity guards = Robolectric.buildActivity(GuardListActivity.class, intent).setup().get();
        SignedIn.await(() -> guards.guardAdapter.getData().size() == 1);
        assertEquals(him.userId, guards.guardAdapter.getData().get(0).getUserId());
        assertEquals("守护第1天", guards.guardAdapter.getData().get(0).getLoversDayDesc());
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
