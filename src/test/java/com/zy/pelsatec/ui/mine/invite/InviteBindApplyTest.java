package com.zy.pelsatec.ui.mine.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.common.RouteDispatchActivity;
import com.zy.pelsatec.ui.mine.blacklist.BlacklistTest;
import com.zy.pelsatec.ui.dynamic.dynamic.MomentPublishTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The inviter applies to bind a user who registered without his code: the apply screen (its route)
 * shows the attempts left (|149); the form with a wrong nickname is refused (|150), with the right
 * one it is recorded, and the bind records (|151) show it under review.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteBindApplyTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void anApplicationIsRefusedForAWrongNicknameThenRecordedAndListed() throws Exception {
        api = SignedIn.startServer();
        ApiState.User invitee = SignedIn.as(api, "13800000197", "小兰", 2);
        SignedIn.as(api, "13800000198", "阿明", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RouteDispatchActivity dispatch = Robolectric.buildActivity(RouteDispatchActivity.class,
                RouteDispatchActivity.createIntent(RuntimeEnvironment.getApplication(), "/mine/bindInviteApply")).setup().get();
        SignedIn.await(() -> shadowOf(dispatch).peekNextStartedActivity() != null);
        BindInviteCodeApplyActivity apply = Robolectric.buildActivity(BindInviteCodeApplyActivity.class,
                shadowOf(dispatch).getNextStartedActivity()).setup().get();
        TextView left = apply.findViewById(R.id.bind_result_tv);
        SignedIn.await(() -> "今日剩余绑定次数：5次".contentEquals(left.getText()));

        ((EditText) apply.findViewById(R.id.userid_et)).setText(String.valueOf(invitee.userId));
        ((EditText) apply.findViewById(R.id.nickname_et)).setText("小蓝");
        SignedIn.tap(apply, R.id.gender_tv);
        BlacklistTest.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "女");
        SignedIn.tap(apply, R.id.date_rl);
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.sure_btn).performClick();
        SignedIn.idle();
        RecyclerView photos = apply.findViewById(R.id.photo_rcv);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_photo_fl).performClick();
        SignedIn.idle();
        ShadowActivity.IntentForResult pick = shadowOf(apply).getNextStartedActivityForResult();
        File picture = new File(apply.getCacheDir(), "proof.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(apply).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        SignedIn.idle();

        SignedIn.tap(apply, R.id.bind_tv);
        SignedIn.await(() -> MomentPublishTest.find(apply.getWindow().getDecorView(), "无法绑定") != null);
        assertEquals("今日剩余绑定次数：5次", left.getText().toString());
        BlacklistTest.clickText(apply.getWindow().getDecorView(), "确定");

        ((EditText) apply.findViewById(R.id.nickname_et)).setText("小兰");
        SignedIn.tap(apply, R.id.bind_tv);
        SignedIn.await(() -> MomentPublishTest.find(apply.getWindow().getDecorView(), "提交成功") != null);

        SignedIn.tap(apply, R.id.toolbar_menu);
        BindInviteDetailsActivity records = Robolectric.buildActivity(BindInviteDetailsActivity.class,
                shadowOf(apply).getNextStartedActivity()).setup().get();
        SignedIn.idle(); // the refresh layout's automatic refresh
        SignedIn.await(() -> records.adapter.getData().size() == 1);
        SignedIn.await(() -> MomentPublishTest.find(records.getWindow().getDecorView(), "申请绑定" + invitee.userId) != null);
        assertTrue(MomentPublishTest.find(records.getWindow().getDecorView(), "审核中") != null);
    }
}
