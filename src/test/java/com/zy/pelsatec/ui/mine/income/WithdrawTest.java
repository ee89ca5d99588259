package com.zy.pelsatec.ui.mine.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.zy.gamlib.web.WebActivity;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.WalletApi;
import com.zy.pelsatec.dialogs.RealNameUserDialog;
import com.zy.pelsatec.model.responseBean.DetailRecordResponse;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.mine.web.JS2AndroidUtils;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Mine tab → income → withdraw: refused (the real-name prompt) until real-name is passed; then the
 * withdraw page opens from the API stand-in's host, its bridge binds the account (|30), and its
 * record link opens the native withdraw records (|109 type 3). The page's own apply request is not
 * in the tree: the test's call to the stand-in stands for it.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void withdrawAsksForRealNameThenBindsAndShowsTheRecord() throws Exception {
        api = SignedIn.startServer();
        ApiState.User u = SignedIn.as(api, "13800000093", "阿提", 1);
        u.quartz = 25000; // income from gifts received earlier
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.itemIncome);
        IncomeManActivity income = started(IncomeManActivity.class);
        SignedIn.await(() -> "25000".equals(((TextView) income.findViewById(R.id.income_tv)).getText().toString()));

        SignedIn.tap(income, R.id.crystal_redemption_btn);
        assertTrue(top(income) instanceof RealNameUserDialog);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        SPUtils.getInstance().put("sp_is_real_name", true); // what a login answer of a user who passed real-name sets
        SignedIn.tap(income, R.id.crystal_redemption_btn);
        WebActivity web = started(WebActivity.class);
        String url = shadowOf(web.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(api.baseUrl() + "/social-front/index.html#/withdraw/crystal"));
        String page;
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page.contains("js2AndroidUtils.bindAli("));
        assertTrue(page.contains("js2AndroidUtils.goClass('.ui.mine.income.WithDrawDetailActivity')"));

        // what the page's bind button runs, then its apply (the page's own request) and its record link
        JS2AndroidUtils bridge = (JS2AndroidUtils) shadowOf(web.webView).getJavascriptInterface("js2AndroidUtils");
        bridge.bindAli("a.ti@example.com");
        SignedIn.await(() -> "绑定成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(WalletApi.of(api).withdraw(u, 20000).contains("\"resultCode\":0"));
        bridge.goClass(".ui.mine.income.WithDrawDetailActivity");
        WithDrawDetailActivity records = started(WithDrawDetailActivity.class);
        SignedIn.idle(); // the pull-down refresh that it starts with
        SignedIn.await(() -> records.adapter.getData().size() == 1);
        DetailRecordResponse.DetailBean row = records.adapter.getData().get(0);
        assertEquals("-20000", row.getAmountDesc());
        assertEquals("审核中", row.getStatusDesc());
        assertEquals(5000, u.quartz);
    }

    /** The popup shown last over the activity's window. */
    private static View top(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView) return decor.getChildAt(i);
        }
        return decor;
    }

    /** The activity that the last tap started, created from its intent. */
    private static <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
