package com.zy.pelsatec.ui.dynamic.dynamic;

import static com.zy.pelsatec.ui.dynamic.dynamic.MomentPublishTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.feature.dynamic.dynamic.DynamicNotifyCenterActivity;
import com.zy.pelsatec.ui.dynamic.DynamicDetailActivity;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B likes and comments A's moment from its detail; A's notify center lists both; A replies. */
@RunWith(RobolectricTestRunner.class)
public class MomentLikeCommentTest {

    private static final String TEXT = "周末一起去爬山吗？山顶的风景特别好";
    private ApiServer api;

    @Before
    public void start() {
        api = SignedIn.startServer();
    }

    @After
    public void stop() {
        api.stop();
    }

    @Test
    public void aLikeAndACommentReachTheNotifyCenter() {
        SignedIn.as(api, "13900000011", "阿杰", 1);
        MomentPublishTest.publish(TEXT);

        SignedIn.as(api, "13900000012", "大伟", 1);
        HomeActivity home = MomentPublishTest.openMomentsTab();
        SignedIn.await(() -> find(MomentPublishTest.feed(home), TEXT) != null);
        row(find(MomentPublishTest.feed(home), TEXT)).performClick();
        DynamicDetailActivity detail = open(DynamicDetailActivity.class);
        SignedIn.await(() -> "0".contentEquals(text(detail, R.id.like_num_tv)));
        SignedIn.tap(detail, R.id.like_ll);
        assertEquals("1", text(detail, R.id.like_num_tv));
        comment(detail, R.id.comment_ll, "风景真不错，带上我");
        SignedIn.await(() -> "1".contentEquals(text(detail, R.id.comment_num_tv)));

        SignedIn.as(api, "13900000011", "阿杰", 1);
        HomeActivity mine = MomentPublishTest.openMomentsTab();
        SignedIn.tap(mine, R.id.ivDynamicNotify);
        DynamicNotifyCenterActivity notices = open(DynamicNotifyCenterActivity.class);
        SignedIn.await(() -> find(notices.getWindow().getDecorView(), "赞了你的动态") != null
                && find(notices.getWindow().getDecorView(), "风景真不错，带上我") != null);
        assertNotNull(find(notices.getWindow().getDecorView(), "大伟"));

        // the comment's notice opens A's moment, where the counts agree and A replies
        row(find(notices.getWindow().getDecorView(), "风景真不错，带上我")).performClick();
        com.zy.pelsatec.feature.dynamic.DynamicDetailActivity own = open(com.zy.pelsatec.feature.dynamic.DynamicDetailActivity.class);
        SignedIn.await(() -> find(own.getWindow().getDecorView(), "风景真不错，带上我") != null
                && text(own, R.id.self_like_num_tv).length() > 0); // the comments and the moment's counts come apart
        assertEquals("(1)", text(own, R.id.self_like_num_tv));
        assertEquals("(1)", text(own, R.id.comment_total_num_tv));
        View commentRow = find(own.getWindow().getDecorView(), "风景真不错，带上我");
        while (commentRow.getId() != R.id.comment_rootView) commentRow = (View) commentRow.getParent();
        comment(own, commentRow, "好呀，周六见");
        SignedIn.await(() -> "(2)".contentEquals(text(own, R.id.comment_total_num_tv)));
        SignedIn.idle();
        assertNotNull(find(own.getWindow().getDecorView(), "好呀，周六见"));
    }

    /** Opens the comment input from the view and sends the text. */
    static void comment(Activity activity, int id, String text) {
        comment(activity, activity.findViewById(id), text);
    }

    static void comment(Activity activity, View opener, String text) {
        opener.performClick();
        SignedIn.idle();
        // the input popup's views come after the screen's own in the window
        ((EditText) last(activity.getWindow().getDecorView(), R.id.comment_et)).setText(text);
        last(activity.getWindow().getDecorView(), R.id.send_btn).performClick();
        SignedIn.idle();
    }

    private static View last(View v, int id) {
        View found = v.getId() == id ? v : null;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = last(((android.view.ViewGroup) v).getChildAt(i), id);
                if (f != null) found = f;
            }
        }
        return found;
    }

    private static CharSequence text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }

    /** The list row (a RecyclerView's child) holding the view. */
    static View row(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Class<T> type) {
        // ARouter runs its interceptors off the main thread before it starts the page
        SignedIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
