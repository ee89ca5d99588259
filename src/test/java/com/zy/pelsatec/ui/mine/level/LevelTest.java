package com.zy.pelsatec.ui.mine.level;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.feature.gift.GiftSendTest;
import com.zy.pelsatec.ui.common.RouteDispatchActivity;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A gift he sends her (1 diamond) raises his rich level to 1: the mine tab shows his two levels
 * (|23), and the level screen, opened by its route as the app's route links open it, shows the same
 * from the level request (|148), with the way to the next level.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aGiftSentRaisesTheRichLevelOnTheMineTabAndTheLevelScreen() {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000193", "小雪", 2);
        ApiState.User me = SignedIn.as(api, "13800000194", "阿强", 1);
        me.diamond = 60;
        GiftSendTest.sendInChat(her);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        SignedIn.tap(home, R.id.mine_tab);
        TextView rich = home.findViewById(R.id.pride_level_tv);
        SignedIn.await(() -> "Lv 1".contentEquals(rich.getText()));
        assertEquals("Lv 0", ((TextView) home.findViewById(R.id.charm_level_tv)).getText().toString());

        RouteDispatchActivity dispatch = Robolectric.buildActivity(RouteDispatchActivity.class,
                RouteDispatchActivity.createIntent(RuntimeEnvironment.getApplication(), "/mine/level")).setup().get();
        SignedIn.await(() -> shadowOf(dispatch).peekNextStartedActivity() != null);
        Intent intent = shadowOf(dispatch).getNextStartedActivity();
        assertEquals(LevelActivity.class.getName(), intent.getComponent().getClassName());
        LevelActivity level = Robolectric.buildActivity(LevelActivity.class, intent).setup().get();
        View richTab = level.fragments.get(0).getView();
        SignedIn.await(() -> "Lv 1".contentEquals(((TextView) richTab.findViewById(R.id.current_level_tv)).getText()));
        assertEquals("1", ((TextView) richTab.findViewById(R.id.rich_num_tv)).getText().toString());
        assertEquals("Lv 2", ((TextView) richTab.findViewById(R.id.next_level_tv)).getText().toString());
        assertEquals("距离升级还差：9", ((TextView) richTab.findViewById(R.id.level_dis_tv)).getText().toString());
    }
}
