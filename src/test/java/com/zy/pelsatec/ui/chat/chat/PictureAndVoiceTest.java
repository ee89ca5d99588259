package com.zy.pelsatec.ui.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageImageHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.home.HomeActivity;

import helper.FamilyHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A picture and a voice in the family chat: he takes a picture from the more panel (拍摄; the camera
 * app's part is the test's: it writes the picture where the picker asked), and she opens the chat and
 * sees it in a picture row. He also holds the voice button: the microphone stand-in captures nothing and
 * ends the recording as failed, and the input bar sends a recording only when it succeeded.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureAndVoiceTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    private static View named(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = named(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The camera app: writes a picture to the place the request names and answers OK. */
    private static void takePicture(Activity chat) throws IOException {
        ShadowActivity.IntentForResult request = shadowOf(chat).getNextStartedActivityForResult();
        assertNotNull("no camera was asked for", request);
        Uri out = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(chat.getCacheDir(), out.getLastPathSegment());
        try (FileOutputStream o = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, o);
        }
        shadowOf(chat).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        SignedIn.idle();
    }

    private static void touch(View v, int action) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
        SignedIn.idle();
    }

    private static boolean holds(ChatActivity chat, Class<?> holder) {
        RecyclerView rows = chat.mChatFragment.chatLayout.getMessageLayout();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920); // the rows as a phone-sized window lays them out
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (holder.isInstance(rows.getChildViewHolder(rows.getChildAt(i)))) return true;
        }
        return false;
    }

    private static boolean received(ChatActivity chat, int type) {
        return ChatTest.shown(chat).stream().anyMatch(m -> !m.isSelf() && m.getMsgType() == type
                && !String.valueOf(m.getExtra()).isEmpty());
    }

    @Test
    public void aPictureReachesTheOtherMemberAndAFailedRecordingSendsNothing() throws IOException {
        api = SignedIn.startServer();
        ApiState.User her = SignedIn.as(api, "13800000112", "小美", 2);
        ApiState.User him = SignedIn.as(api, "13800000111", "阿明", 1);
        SPUtils.getInstance().put("sp_is_real_name", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        String group = "@TGS#_7004";
        IMServer.createGroup(group, "Public", "星光家族", "", String.valueOf(him.userId));
        IMServer.addMember(group, String.valueOf(her.userId));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        FamilyHelper.openGroupChat(home, group, "星光家族");
        ChatActivity his = ChatTest.openChat(home);
        View input = his.mChatFragment.chatLayout.getInputLayout();
        named(input, "拍摄").performClick();
        SignedIn.idle();
        takePicture(his);
        SignedIn.await(() -> ChatTest.shown(his).stream().anyMatch(m -> m.getMsgType() == MessageInfoUtil.MSG_TYPE_IMAGE));

        input.findViewById(com.tencent.qcloud.tim.uikit.R.id.voice_input_switch).performClick();
        View talk = input.findViewById(com.tencent.qcloud.tim.uikit.R.id.chat_voice_input);
        touch(talk, MotionEvent.ACTION_DOWN);
        SignedIn.idle();
        assertEquals(his.getString(com.tencent.qcloud.tim.uikit.R.string.release_end), ((TextView) talk).getText().toString()); // recording
        touch(talk, MotionEvent.ACTION_UP);
        SignedIn.idle();
        assertTrue(ChatTest.shown(his).stream().noneMatch(m -> m.getMsgType() == MessageInfoUtil.MSG_TYPE_AUDIO));

        SignedIn.as(api, "13800000112", "小美", 2);
        TUIKit.login(String.valueOf(her.userId), api.state().sessionOf(her).userSig, null);
        HomeActivity hers = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        FamilyHelper.openGroupChat(hers, group, "星光家族");
        ChatActivity chat = ChatTest.openChat(hers);
        SignedIn.await(() -> received(chat, MessageInfoUtil.MSG_TYPE_IMAGE) && holds(chat, MessageImageHolder.class));
    }
}
