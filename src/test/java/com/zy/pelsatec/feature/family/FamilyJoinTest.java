package com.zy.pelsatec.feature.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.family.ApplyRecord;
import com.zy.pelsatec.family.FamilyMemberListItem;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * B opens the plaza from the mine tab's family entry and applies to A's family from its row; A sees
 * the application in the review screen and agrees; B is a member.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyJoinTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void bAppliesAndAAccepts() {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000011", "族长A", 1);
        a.diamond = 1000;
        FamilyScreens.create(api, a, "山海家族");

        FamilyScreens.signIn(api, "13900000012", "成员B", 2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        SignedIn.tap(home, R.id.mine_tab);
        assertTrue(home.findViewById(R.id.familyItem).isShown()); // the families are on (the splash's |163)
        SignedIn.tap(home, R.id.familyItem);
        Activity plaza = FamilyScreens.startNext();
        SignedIn.await(() -> FamilyScreens.listed(plaza).size() == 1);
        FamilyScreens.tapInRow(plaza, 0, R.id.applyAddBtn);
        FamilyScreens.awaitToast("已发出申请，请耐心等待");

        FamilyScreens.signIn(api, "13900000011", "族长A", 1);
        Activity review = FamilyScreens.open("/family/new_member_axamine", "extraCommon", "{\"id\":1001}");
        SignedIn.await(() -> FamilyScreens.listed(review).size() == 1);
        assertEquals("成员B", ((ApplyRecord) FamilyScreens.listed(review).get(0)).getUserBase().getNickName());
        FamilyScreens.tapInRow(review, 0, R.id.agreeBtn);
        SignedIn.await(() -> ((ApplyRecord) FamilyScreens.listed(review).get(0)).getStatus() == 1);

        FamilyScreens.signIn(api, "13900000012", "成员B", 2);
        androidx.fragment.app.FragmentActivity plazaOfMember = (androidx.fragment.app.FragmentActivity) FamilyScreens.open("/family/plaza");
        SignedIn.await(() -> plazaOfMember.getSupportFragmentManager().findFragmentByTag("MyPlazaFragment") != null);
        Activity members = FamilyScreens.open("/family/member_list", "extraCommon", "{\"id\":1001}");
        SignedIn.await(() -> FamilyScreens.listed(members).size() >= 2);
        StringBuilder names = new StringBuilder();
        for (Object m : FamilyScreens.listed(members)) {
            if (m instanceof FamilyMemberListItem && ((FamilyMemberListItem) m).getUserBase() != null) {
                names.append(((FamilyMemberListItem) m).getUserBase().getNickName()).append(' ');
            }
        }
        assertTrue(names.toString(), names.toString().contains("族长A") && names.toString().contains("成员B"));
    }

    /** A's review list holds a full page; his family is dismissed before he scrolls on: the next page fails, and its footer offers a retry. */
    @Test
    public void aFailedLaterReviewPageOffersARetry() {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000011", "族长A", 1);
        a.diamond = 1000;
        FamilyScreens.create(api, a, "山海家族");
        ApiState.User b = FamilyScreens.signIn(api, "13900000012", "成员B", 2);
        for (int id = 1; id <= 20; id++) { // B applies again after each refusal (applications 1 to 20)
            FamilyScreens.post(api, "/live", 201, b, "{\"familyId\":1001,\"inviteDate\":0,\"inviteUserId\":\"\"}");
            FamilyScreens.post(api, "/live", 204, a, "{\"userId\":\"" + b.userId + "\",\"id\":\"" + id + "\",\"status\":2}");
        }

        FamilyScreens.signIn(api, "13900000011", "族长A", 1);
        Activity review = FamilyScreens.open("/family/new_member_axamine", "extraCommon", "{\"id\":1001}");
        SignedIn.await(() -> FamilyScreens.listed(review).size() == 20);
        FamilyScreens.post(api, "/live", 215, a, "{}"); // page 2 is then refused: 2017
        RecyclerView list = review.findViewById(R.id.recyclerView);
        list.scrollToPosition(20); // the load-more footer comes into view
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        SignedIn.await(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
    }
}
