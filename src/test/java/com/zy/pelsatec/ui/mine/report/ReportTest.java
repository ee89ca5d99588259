package com.zy.pelsatec.ui.mine.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.MineFormsApi;
import com.zy.pelsatec.feature.family.FamilyScreens;
import com.zy.pelsatec.model.responseBean.ReportResponse;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.details.FollowTest;
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity;
import com.zy.pelsatec.ui.mine.blacklist.BlacklistTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * He reports her from her detail screen's menu: the report screen lists the reasons (|142); without
 * a text, then without a picture, the screen refuses; with a reason, a text and a picture (uploaded
 * to COS) the report (|143) is kept against her and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aReportWithAReasonATextAndAPictureIsKeptAgainstHer() throws Exception {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000159", "小美", 2);
        ApiState.User me = SignedIn.as(api, "13800000160", "阿强", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NewUserDetailActivity detail = FollowTest.openDetail(home, her.userId);
        SignedIn.await(() -> detail.menuPopup != null);

        SignedIn.tap(detail, R.id.iv_more);
        RecyclerView menu = detail.menuPopup.findViewById(R.id.recyclerView);
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1); // 举报 is the menu's last row
        SignedIn.idle();
        BlacklistTest.clickText(detail.getWindow().getDecorView(), "举报");
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        SignedIn.await(() -> report.reportTypeAdapter.getData().size() == 5);
        assertEquals("骚扰谩骂", ((ReportResponse.ReportBean) report.reportTypeAdapter.getData().get(1)).getTypeName());

        RecyclerView reasons = report.findViewById(R.id.report_rcv);
        reasons.scrollToPosition(1); // the screen shows one reason row at a time
        SignedIn.idle();
        reasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        SignedIn.tap(report, R.id.submit_btn);
        assertEquals("请先填写详细说明", FamilyScreens.toast());
        ((EditText) report.findViewById(R.id.reason_et)).setText("她发骚扰消息");
        SignedIn.tap(report, R.id.submit_btn);
        assertEquals("请上传图片", FamilyScreens.toast());

        // the add tile opens the picker (the EasyPhotos stand-in's system picker), which answers with a picture
        RecyclerView photos = report.findViewById(R.id.report_photos);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_img).performClick();
        SignedIn.idle();
        ShadowActivity.IntentForResult pick = shadowOf(report).getNextStartedActivityForResult();
        File picture = new File(report.getCacheDir(), "chat.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(report).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        SignedIn.idle();
        SignedIn.tap(report, R.id.submit_btn);

        SignedIn.await(report::isFinishing);
        List<MineFormsApi.Report> kept = MineFormsApi.of(api).reportsAgainst(her.userId);
        assertEquals(1, kept.size());
        assertEquals(me.userId, kept.get(0).from);
        assertEquals(2, kept.get(0).reason);
        assertEquals("她发骚扰消息", kept.get(0).content);
        assertEquals(1, kept.get(0).pictures.size());
        assertTrue(kept.get(0).pictures.get(0).startsWith("http"));
    }
}
