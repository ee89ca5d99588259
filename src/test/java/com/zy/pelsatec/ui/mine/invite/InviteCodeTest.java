package com.zy.pelsatec.ui.mine.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.gamlib.web.WebActivity;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.ui.home.HomeActivity;

import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** One user's invite page carries her code; another binds it from his mine tab, once. */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void anInviteCodeIsBoundOnce() {
        api = SignedIn.startServer();
        SignedIn.as(api, "13800000041", "邀请人", 2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.await(() -> home.findViewById(R.id.itemInvitation).getVisibility() == View.VISIBLE);
        SignedIn.tap(home, R.id.itemInvitation);
        WebActivity invitePage = started(WebActivity.class);
        Matcher code = Pattern.compile("#/invite/(\\w+)").matcher(shadowOf(invitePage.webView).getLastLoadedUrl());
        assertTrue(code.find());

        SignedIn.as(api, "13800000042", "新朋友", 1);
        HomeActivity other = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(other, R.id.mine_tab);
        SignedIn.await(() -> other.findViewById(R.id.itemBindInviteCode).getVisibility() == View.VISIBLE);
        for (String expected : new String[]{"绑定成功", "已绑定过邀请码"}) {
            SignedIn.tap(other, R.id.itemBindInviteCode);
            InviteCodeActivity bind = started(InviteCodeActivity.class);
            ((EditText) bind.findViewById(R.id.ed_code)).setText(code.group(1));
            SignedIn.tap(bind, R.id.btn_sure);
            SignedIn.await(() -> said(bind, expected));
        }
    }

    /** The text shown as a toast (the plain one, or the custom view the utility toast uses) or on the screen. */
    static boolean said(Activity activity, String text) {
        if (text.equals(ShadowToast.getTextOfLatestToast())) return true;
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                && shows(ShadowToast.getLatestToast().getView(), text)) return true;
        return shows(activity.getWindow().getDecorView(), text);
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

    /** The activity that the last tap started, created from its intent. */
    private static <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
