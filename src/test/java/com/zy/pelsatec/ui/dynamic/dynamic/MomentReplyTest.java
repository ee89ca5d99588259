package com.zy.pelsatec.ui.dynamic.dynamic;

import static com.zy.pelsatec.ui.dynamic.dynamic.MomentLikeCommentTest.comment;
import static com.zy.pelsatec.ui.dynamic.dynamic.MomentLikeCommentTest.open;
import static com.zy.pelsatec.ui.dynamic.dynamic.MomentLikeCommentTest.row;
import static com.zy.pelsatec.ui.dynamic.dynamic.MomentPublishTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.feature.dynamic.dynamic.DynamicNotifyCenterActivity;
import com.zy.pelsatec.ui.dynamic.DynamicDetailActivity;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** C comments A's moment; B taps C's comment in the detail and replies; the reply sits under it and reaches C's notify center. */
@RunWith(RobolectricTestRunner.class)
public class MomentReplyTest {

    private static final String TEXT = "今晚的晚霞好美，大家都看到了吗";
    private static final String COMMENT = "看到了，紫色的";
    private static final String REPLY = "我这边是橙色的";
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
    public void aReplyShowsUnderTheCommentAndReachesItsAuthor() {
        SignedIn.as(api, "13900000021", "阿杰", 1);
        MomentPublishTest.publish(TEXT);
        SignedIn.as(api, "13900000023", "小宇", 1);
        comment(openDetail(), R.id.comment_ll, COMMENT);

        SignedIn.as(api, "13900000022", "大伟", 1);
        DynamicDetailActivity detail = openDetail();
        SignedIn.await(() -> find(detail.getWindow().getDecorView(), COMMENT) != null);
        View replyRow = reply(detail, REPLY);
        assertNotNull(replyRow.findViewById(R.id.reply_rootView));
        assertNotNull(find(replyRow, REPLY));

        SignedIn.as(api, "13900000023", "小宇", 1);
        HomeActivity mine = MomentPublishTest.openMomentsTab();
        SignedIn.tap(mine, R.id.ivDynamicNotify);
        DynamicNotifyCenterActivity notices = open(DynamicNotifyCenterActivity.class);
        SignedIn.await(() -> find(notices.getWindow().getDecorView(), REPLY) != null);
        assertNotNull(find(notices.getWindow().getDecorView(), "大伟"));
    }

    /** B's reply names C as "@小宇": tapping that name opens C's detail, not B's own profile. */
    @Test
    public void tappingTheRepliedNameOpensThatUser() {
        SignedIn.as(api, "13900000021", "阿杰", 1);
        MomentPublishTest.publish(TEXT);
        ApiState.User c = SignedIn.as(api, "13900000023", "小宇", 1);
        comment(openDetail(), R.id.comment_ll, COMMENT);

        SignedIn.as(api, "13900000022", "大伟", 1);
        DynamicDetailActivity detail = openDetail();
        SignedIn.await(() -> find(detail.getWindow().getDecorView(), COMMENT) != null);
        TextView text = reply(detail, "@小宇 " + REPLY).findViewById(R.id.comment_tv);
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewUserDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(c.userId, next.getLongExtra("targetUserId", 0));
    }

    /** Replies to the detail's first comment and returns the reply's row, right after the comment. */
    private static View reply(DynamicDetailActivity detail, String text) {
        View commentRow = find(detail.getWindow().getDecorView(), COMMENT);
        while (commentRow.getId() != R.id.comment_rootView) commentRow = (View) commentRow.getParent();
        comment(detail, commentRow, text);
        // rows are full height: scroll to it and lay out
        RecyclerView list = detail.findViewById(R.id.comment_rcv);
        SignedIn.await(() -> {
            list.scrollToPosition(1);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            return list.findViewHolderForAdapterPosition(1) != null;
        });
        return list.findViewHolderForAdapterPosition(1).itemView;
    }

    /** Opens A's moment from the moments tab of the signed-in user. */
    private static DynamicDetailActivity openDetail() {
        HomeActivity home = MomentPublishTest.openMomentsTab();
        SignedIn.await(() -> find(MomentPublishTest.feed(home), TEXT) != null);
        row(find(MomentPublishTest.feed(home), TEXT)).performClick();
        DynamicDetailActivity detail = open(DynamicDetailActivity.class);
        SignedIn.await(() -> detail.moment != null);
        return detail;
    }
}
