package com.zy.pelsatec.ui.home.homefragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.chat.videocall.VideoCallTest;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.topview.HomeTopViewV1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The random video match from home's top entry (视频速配): she starts matching and waits, since no
 * one is there; he starts and is paired with her. With no one waiting, he waits until he leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class FateMatchTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Home's top entry opens the match screen. */
    static FateMatchActivity openMatch() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.idle();
        SPUtils.getInstance().put("sp_is_real_name", true); // a verified user's login answer (no face check here)
        SignedIn.await(() -> find(home.getWindow().getDecorView(), HomeTopViewV1.class) != null);
        RecyclerView grid = find(home.getWindow().getDecorView(), HomeTopViewV1.class).findViewById(com.zy.pelsatec.feature.home.R.id.mainRcv);
        SignedIn.await(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.idle();
        FateMatchActivity match = Robolectric.buildActivity(FateMatchActivity.class, VideoCallTest.started(FateMatchActivity.class)).setup().get();
        SignedIn.idle();
        return match;
    }

    @Test
    public void heIsPairedWithTheWomanWhoWaits() {
        api = SignedIn.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        SignedIn.startWorkManager();
        ApiState.User her = VideoCallTest.signIn(api, "13800000173", "小美", 2);
        FateMatchActivity hers = openMatch();
        SignedIn.await(() -> hers.findViewById(com.zy.gamlib.R.id.tv_confirm) != null); // her match settings came
        SignedIn.tap(hers, com.zy.gamlib.R.id.tv_confirm); // 开启匹配: her video match is off
        SignedIn.await(() -> hers.matchResponse != null);
        assertNull(hers.matchResponse.getUserBase()); // no one waits: she is matching now

        ApiState.User him = VideoCallTest.signIn(api, "13800000174", "阿明", 1);
        him.diamond = 500;
        FateMatchActivity his = openMatch();
        SignedIn.await(() -> his.matchResponse != null && his.matchResponse.getUserBase() != null);
        assertEquals(her.userId, his.matchResponse.getUserBase().getUserId());
    }

    @Test
    public void withNoOneWaitingHeWaitsUntilHeLeaves() {
        api = SignedIn.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        SignedIn.startWorkManager();
        VideoCallTest.signIn(api, "13800000174", "阿明", 1).diamond = 500;
        FateMatchActivity his = openMatch();
        SignedIn.await(() -> his.matchResponse != null && ((TextView) his.findViewById(com.zy.pelsatec.R.id.tv_person)).length() > 0); // the match and the match list come apart
        assertNull(his.matchResponse.getUserBase()); // no match: he is put in the wait, the matching screen shows
        assertTrue(his.matching && "当前0人正在配对".contentEquals(((TextView) his.findViewById(com.zy.pelsatec.R.id.tv_person)).getText()));
        SignedIn.tap(his, com.zy.pelsatec.R.id.tv_back); // 退出
        assertTrue(ShadowToast.showedToast("您已退出匹配") && his.isFinishing());
    }
}
