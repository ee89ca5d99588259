package com.zy.pelsatec.feature.dynamic.family;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.MomentApi;
import com.zy.pelsatec.feature.family.FamilyScreens;
import com.zy.pelsatec.ui.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A visitor opens a family from the plaza (mine tab → family): its data page's moments tab lists
 * the moments of its members, newest first (|162), and not those of other users.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyMomentsTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void theMomentsTabListsTheMembersMoments() {
        api = SignedIn.startServer();
        ApiState.User owner = FamilyScreens.signIn(api, "13900001621", "族长", 1);
        owner.diamond = 1000;
        FamilyScreens.create(api, owner, "星河家族");
        ApiState.User member = FamilyScreens.signIn(api, "13900001622", "成员", 2);
        FamilyScreens.join(api, owner, member);
        ApiState.User visitor = FamilyScreens.signIn(api, "13900001623", "路人", 1);
        // what their publishes write (MomentPublishTest publishes from the screen)
        MomentApi moments = MomentApi.of(api);
        moments.addMoment(owner.userId, "家族聚会真开心", "0", "");
        moments.addMoment(visitor.userId, "一个人的周末", "0", "");
        moments.addMoment(member.userId, "今天去爬山了", "0", "");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.familyItem);
        Activity plaza = FamilyScreens.startNext();
        SignedIn.await(() -> FamilyScreens.listed(plaza).size() == 1);
        FamilyScreens.tapInRow(plaza, 0, R.id.itemPanel);
        Activity family = FamilyScreens.startNext();
        SignedIn.await(() -> texts(family).size() == 2);
        assertEquals(List.of("今天去爬山了", "家族聚会真开心"), texts(family));
    }

    /** The descriptions of the moments the screen lists. */
    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (Object item : FamilyScreens.listed(activity)) {
            if (item instanceof MomentData) out.add(((MomentData) item).getDescription());
        }
        return out;
    }
}
