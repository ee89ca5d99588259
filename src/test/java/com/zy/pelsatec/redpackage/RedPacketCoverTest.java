package com.zy.pelsatec.redpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.liteav.login.UserInfo;
import com.youth.banner.Banner;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.feature.family.FamilyScreens;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * A picks a cover on the send screen's cover row (the covers |172, worn with |174) and sends the
 * packet; it carries the cover, so B's tap in the family chat opens the cover's dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketCoverTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aPacketSentWithAChosenCoverOpensInItsCover() {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000051", "族长A", 1);
        a.diamond = 1000;
        FamilyScreens.create(api, a, "封面家族");
        ApiState.User b = FamilyScreens.signIn(api, "13900000052", "成员B", 1);
        FamilyScreens.join(api, a, b);

        FamilyScreens.signIn(api, "13900000051", "族长A", 1);
        a.diamond = 500; // a recharge the test marks paid (the family cost 1000)
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.mine_tab); // the mine tab keeps her avatar, which the cover pages show
        SignedIn.await(() -> UserInfo.getInstance().getAvatar() != null);
        Activity send = FamilyScreens.open("/redpacket/send", "param_gid", "@TGS#_1001");
        TextView cover = send.findViewById(R.id.rightArrow);
        SignedIn.await(() -> "默认封面".contentEquals(cover.getText()));
        SignedIn.tap(send, R.id.rlRlThree);
        ShadowActivity.IntentForResult pick = shadowOf(send).getNextStartedActivityForResult();
        CoverSelectorActivity selector = Robolectric.buildActivity(CoverSelectorActivity.class, pick.intent).setup().get();
        Banner<?, ?> banner = selector.findViewById(R.id.banner);
        SignedIn.await(() -> banner.getAdapter() != null && banner.getRealCount() == 3); // the default and the two covers
        banner.setCurrentItem(banner.getCurrentItem() + 1); // swiped to the first cover
        SignedIn.idle();
        assertEquals("使用该封面", ((TextView) selector.findViewById(R.id.rlBtnSend)).getText().toString());
        SignedIn.tap(selector, R.id.rlBtnSend);
        SignedIn.await(selector::isFinishing);
        shadowOf(send).receiveResult(pick.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        assertEquals("新春红包", cover.getText().toString());

        ((EditText) send.findViewById(R.id.etMoney)).setText("100");
        ((EditText) send.findViewById(R.id.etRedPackage)).setText("5");
        SignedIn.tap(send, R.id.rlBtnSend);
        SignedIn.await(send::isFinishing);

        FamilyScreens.signIn(api, "13900000052", "成员B", 1);
        Activity chat = FamilyScreens.openFamilyChat();
        SignedIn.await(() -> FamilyScreens.find(chat, "恭喜发财，大吉大利") != null);
        FamilyScreens.tapText(chat, "恭喜发财，大吉大利");
        SignedIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof StyleRedPacketDialog);
    }
}
