package com.zy.gamlib.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zy.pelsatec.Picked;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.MineFormsApi;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.mine.report.SuggestActivity;
import com.zy.pelsatec.ui.mine.web.JS2AndroidUtils;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Mine tab → help and feedback: the page loads from the API stand-in's host; its feedback button
 * calls the JS bridge, which opens the suggestion screen, where empty text is refused, and so is
 * text without a picture; with a picture the upload (COS credential |168) goes to the COS stand-in,
 * and the suggestion goes on with the picture's address (|146): the stand-in keeps it and the
 * screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackPageTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void theFeedbackPagesBridgeOpensTheSuggestionScreen() throws Exception {
        api = SignedIn.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ApiState.User me = SignedIn.as(api, "13800000036", "反馈", 2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.mine_tab);
        SignedIn.tap(home, R.id.itemHelper);
        WebActivity web = started(WebActivity.class);
        String url = shadowOf(web.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(api.baseUrl() + "/social-front/index.html#/feedback"));
        String page;
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page.contains("js2AndroidUtils.reportSuggest()"));

        // what the page's feedback button runs
        ((JS2AndroidUtils) shadowOf(web.webView).getJavascriptInterface("js2AndroidUtils")).reportSuggest();
        SuggestActivity suggest = started(SuggestActivity.class);
        SignedIn.tap(suggest, R.id.btn_submit);
        assertTrue(said("请先填写投诉或者建议内容"));
        // text alone is refused too: a suggestion goes out only with a picture
        suggest.detailsEdit.setText("希望增加夜间模式");
        SignedIn.tap(suggest, R.id.btn_submit);
        assertTrue(said("请上传图片"));

        // with a picture it goes through the upload to the suggestion
        suggest.photoRecycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        suggest.photoRecycler.layout(0, 0, 1080, 1920);
        suggest.photoRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_img).performClick();
        SignedIn.idle();
        Picked.picture(suggest, "idea.jpg");
        assertEquals(2, suggest.photoAdapter.getData().size()); // the picture and the add tile
        SignedIn.tap(suggest, R.id.btn_submit);
        // the compression and the upload run on their own threads; the served suggestion closes the screen
        SignedIn.await(suggest::isFinishing);
        List<Object[]> kept = MineFormsApi.of(api).suggestionsOf(me.userId);
        assertEquals(1, kept.size());
        assertEquals("希望增加夜间模式", kept.get(0)[0]);
        assertEquals(1, ((List<?>) kept.get(0)[1]).size());
    }

    /** The latest toast's text (the utility toast shows it in a view of its own). */
    private static boolean said(String text) {
        if (text.equals(ShadowToast.getTextOfLatestToast())) return true;
        Toast toast = ShadowToast.getLatestToast();
        return toast != null && toast.getView() != null && shows(toast.getView(), text);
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
