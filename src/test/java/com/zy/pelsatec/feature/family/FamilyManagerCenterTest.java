package com.zy.pelsatec.feature.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.family.FamilyOperationRecord;
import com.zy.pelsatec.family.Task;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A approved B's application; from the family chat's header A opens the family page and its management center:
 * today's statistics count the new member, the guide's review task is done and pays its diamonds once, and the
 * operation records name the approval.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyManagerCenterTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aReadsTheCenterAndTakesTheGuideReward() {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000071", "族长A", 1);
        a.diamond = 1000;
        FamilyScreens.create(api, a, "管理家族");
        FamilyScreens.join(api, a, FamilyScreens.signIn(api, "13900000072", "成员B", 2));

        FamilyScreens.signIn(api, "13900000071", "族长A", 1);
        FamilyScreens.openMyPlaza();
        Activity chat = FamilyScreens.openFamilyChat();
        SignedIn.tap(chat, R.id.entryContainer);
        Activity data = FamilyScreens.startNext();
        SignedIn.await(() -> data.findViewById(R.id.userManagerContainer).isShown());
        SignedIn.tap(data, R.id.userManagerContainer);
        SignedIn.await(() -> center(data) != null && "1".contentEquals(((TextView) center(data).findViewById(R.id.newJoinNumsValueTv)).getText()));

        SignedIn.await(() -> guideTask(data) != null && guideTask(data).getRewardStatus() == 1);
        long before = a.diamond;
        FamilyScreens.tapInRow(data, 0, R.id.rewardBtn1); // the guide's first task (the activity page's rows have no button)
        FamilyScreens.awaitToast("10钻石奖励已领取");
        assertEquals(before + 10, a.diamond);
        assertEquals(2, guideTask(data).getRewardStatus());

        ((ViewPager2) center(data).findViewById(R.id.viewPager)).setCurrentItem(2, false);
        SignedIn.await(() -> FamilyScreens.listed(center(data).getWindow().getDecorView()).stream()
                .anyMatch(r -> r instanceof FamilyOperationRecord));
        assertTrue(FamilyScreens.find(center(data).getWindow().getDecorView(), "族长A同意了成员B的入族申请") != null);
    }

    /** The management center's sheet, opened by the family page. */
    private static Dialog center(Activity data) {
        androidx.fragment.app.Fragment f = ((androidx.fragment.app.FragmentActivity) data).getSupportFragmentManager()
                .findFragmentByTag("UserManagerCenterDialog");
        return f == null ? null : ((androidx.fragment.app.DialogFragment) f).getDialog();
    }

    /** The guide's review task in the center's lists, null while it isn't listed. */
    private static Task guideTask(Activity data) {
        for (Object item : FamilyScreens.listed(center(data).getWindow().getDecorView())) {
            if (item instanceof Task && ((Task) item).getName().equals("审核入族申请")) return (Task) item;
        }
        return null;
    }
}
