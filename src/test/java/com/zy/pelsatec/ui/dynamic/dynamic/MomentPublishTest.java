package com.zy.pelsatec.ui.dynamic.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.MomentApi;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.photo.NewDynamicPublishActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * User A publishes a moment from the moments tab; user B's feed shows it, and her video moment's row.
 * A topic from the second page of the publish screen's topic picker is picked.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentPublishTest {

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
    public void aMomentOfAShowsInTheFeedOfB() {
        ApiState.User a = SignedIn.as(api, "13900000001", "小美", 2);
        // a video moment of hers as her publish would write it (the video compressor stand-in compresses nothing)
        MomentApi.of(api).addMoment(a.userId, "海边的视频", "2", "http://127.0.0.1/c.jpg", "http://127.0.0.1/v.mp4");
        HomeActivity home = openMomentsTab();
        // the first tap shows the publish guide; skipping it opens the publish screen
        SignedIn.tap(home, R.id.pushDynamic);
        SignedIn.tap(home, R.id.skip_btn);
        NewDynamicPublishActivity publish = MomentLikeCommentTest.open(NewDynamicPublishActivity.class);

        tapPublish(publish, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("文字不足10个", ShadowToast.getTextOfLatestToast());
        assertTrue(!publish.isFinishing());

        ((EditText) publish.findViewById(R.id.content_et)).setText("今天去海边看日落，风很舒服");
        tapPublish(publish, publish::isFinishing);

        SignedIn.as(api, "13900000002", "阿杰", 1);
        HomeActivity other = openMomentsTab();
        SignedIn.await(() -> find(feed(other), "今天去海边看日落，风很舒服") != null);
        assertNotNull(find(feed(other), "小美"));
        // each row fills the list (the rows' root is match_parent), so her older video row shows after a scroll
        ((RecyclerView) feed(other).findViewById(R.id.dynamic_rv)).scrollToPosition(2);
        SignedIn.await(() -> find(feed(other), "海边的视频") != null);
    }

    /** The topic picker loads 20 topics a page as its end shows, and a topic of the second page is picked. */
    @Test
    public void aTopicOfThePickersSecondPageIsPicked() {
        for (int i = 1; i <= 21; i++) MomentApi.of(api).addTopic("话题" + i, "话题" + i);
        SignedIn.as(api, "13900000003", "小雨", 2);
        HomeActivity home = openMomentsTab();
        SignedIn.tap(home, R.id.pushDynamic);
        if (home.findViewById(R.id.skip_btn) != null) SignedIn.tap(home, R.id.skip_btn);
        NewDynamicPublishActivity publish = MomentLikeCommentTest.open(NewDynamicPublishActivity.class);
        BaseQuickAdapter<?, ?> chips = (BaseQuickAdapter<?, ?>) ((RecyclerView) publish.findViewById(R.id.topic_rcv)).getAdapter();
        SignedIn.await(() -> !chips.getData().isEmpty()); // its topics came (/117)
        chips.getHeaderLayout().getChildAt(0).performClick(); // the add-topic chip opens the picker
        RecyclerView list = publish.findViewById(R.id.talk_topic_rcv);
        // the second page, then the third, empty, which ends the loading
        SignedIn.await(() -> rowsAtEnd(list) == 21 && list.getAdapter().getItemCount() == 21);
        list.findViewHolderForAdapterPosition(20).itemView.performClick();
        SignedIn.tap(publish, R.id.confirm_btn);
        assertEquals("话题21", ((TopicBean) chips.getData().get(0)).getTitle());
    }

    /** The topics of the list once it is laid out at its end, where its load-more row asks for the next page. */
    private static int rowsAtEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * The signed-in user publishes the text from the moments tab (skipping the guide the first time),
     * with the first pictures of the phone's gallery picked in the screen's album, if any.
     */
    public static void publish(String text, int pictures) {
        HomeActivity home = openMomentsTab();
        SignedIn.tap(home, R.id.pushDynamic);
        if (home.findViewById(R.id.skip_btn) != null) SignedIn.tap(home, R.id.skip_btn);
        NewDynamicPublishActivity publish = MomentLikeCommentTest.open(NewDynamicPublishActivity.class);
        ((EditText) publish.findViewById(R.id.content_et)).setText(text);
        if (pictures > 0) {
            SignedIn.tap(publish, R.id.photo_iv);
            RecyclerView album = publish.findViewById(R.id.rv_photos);
            SignedIn.await(() -> album.getAdapter().getItemCount() >= pictures);
            for (int i = 0; i < pictures; i++) {
                album.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                album.layout(0, 0, 1080, 1920);
                album.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.v_selector).performClick();
            }
            SignedIn.tap(publish, R.id.tv_done);
        }
        tapPublish(publish, publish::isFinishing);
    }

    public static void publish(String text) {
        publish(text, 0);
    }

    /**
     * Taps publish until the screen answers: the double-tap guard (DoubleClickUtils' stand-in)
     * keeps the last tap of an earlier test of the run, whose clock starts at the same time.
     */
    static void tapPublish(Activity publish, java.util.function.BooleanSupplier answered) {
        for (int i = 0; i < 3 && !answered.getAsBoolean(); i++) {
            SignedIn.tap(publish, R.id.toolbar_tv_publish);
            long end = System.currentTimeMillis() + 2000;
            while (!answered.getAsBoolean() && System.currentTimeMillis() < end) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        assertTrue("publish did not answer", answered.getAsBoolean());
    }

    static HomeActivity openMomentsTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        SignedIn.tap(home, R.id.dynamic_tab);
        SignedIn.await(() -> home.findViewById(R.id.pushDynamic).hasOnClickListeners()); // its buttons work once its topics came (/im 89)
        return home;
    }

    /**
     * The moments page of home, laid out at the window's size when home's generated bar leaves it
     * no room (layout activity_home: followLiveLoop fills the screen above fl_layout).
     */
    static View feed(HomeActivity home) {
        View page = home.getCurrentFragment().getView();
        View window = home.getWindow().getDecorView();
        if (page.getHeight() < window.getHeight() / 2) {
            page.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
            page.layout(0, 0, window.getWidth(), window.getHeight());
        }
        return page;
    }

    /** The shown TextView with the text, or null. */
    public static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
