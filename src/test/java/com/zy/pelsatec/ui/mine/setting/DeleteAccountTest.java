package com.zy.pelsatec.ui.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings → account → delete the account: until the box is checked the button only asks for it;
 * then |48 shows what he gives up (his diamonds), a wrong user id is refused, his own id sends the
 * application (|64); asked again, |48 answers that he has applied already.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void theApplicationIsSentWithHisOwnIdOnce() {
        api = SignedIn.startServer();
        ApiState.User me = SignedIn.as(api, "13800000481", "注销", 1);
        me.diamond = 320;
        DeleteAccountActivity delete = open();
        SignedIn.tap(delete, R.id.delete_account_btn); // not agreed yet: the reminder, whose confirm checks the box
        SignedIn.tap(delete, R.id.sure_btn);
        assertTrue(delete.agreed);
        SignedIn.tap(delete, R.id.delete_account_btn);
        SignedIn.await(() -> delete.findViewById(R.id.tvContent) != null);
        String notice = ((TextView) delete.findViewById(R.id.tvContent)).getText().toString();
        assertTrue(notice, notice.contains("320钻石"));

        EditText id = delete.findViewById(R.id.user_id_et);
        id.setText(String.valueOf(me.userId + 1));
        SignedIn.tap(delete, R.id.confirm_btn);
        assertEquals("请确认您输入的ID和您的用户ID是否一致", ShadowToast.getTextOfLatestToast());
        id.setText(String.valueOf(me.userId));
        SignedIn.tap(delete, R.id.confirm_btn);
        SignedIn.await(() -> "申请注销账户成功".equals(ShadowToast.getTextOfLatestToast()));
        SignedIn.await(() -> UserInfo.getInstance().getUserId() == null); // the IM logout ends the session

        SignedIn.session(api, me); // signed in again, he asks once more
        DeleteAccountActivity again = open();
        SignedIn.tap(again, R.id.delete_account_btn);
        SignedIn.tap(again, R.id.sure_btn);
        SignedIn.tap(again, R.id.delete_account_btn);
        SignedIn.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("您已申请注销"));
    }

    /** Home → mine tab → settings → account → delete the account. */
    private static DeleteAccountActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.itemSetting);
        SettingActivity settings = started(SettingActivity.class);
        SignedIn.tap(settings, R.id.rl_account);
        AccountSettingActivity account = started(AccountSettingActivity.class);
        SignedIn.tap(account, R.id.delete_account_item);
        return started(DeleteAccountActivity.class);
    }

    /** The activity that the last tap started, created from its intent. */
    private static <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
