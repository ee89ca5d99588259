package com.zy.pelsatec.ui.live;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.feature.family.FamilyScreens;
import com.zy.pelsatec.model.responseBean.FansGroupTaskResponse;
import com.zy.pelsatec.ui.live.fragment.FansGroupTaskFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * A viewer follows the anchor and takes his fans group's task 分享直播间: the room's share dialog
 * opens, he shares to 我的家族 (/live 25, shareType 2) and the task is done; another member's family
 * chat shows the live's card.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveShareReportTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void theLiveIsSharedToTheFamilyChat() throws Exception {
        api = SignedIn.startServer();
        ApiState.User friend = FamilyScreens.signIn(api, "13800000451", "小刚", 1);
        ApiState.User him = FamilyScreens.signIn(api, "13800000452", "小明", 1);
        him.diamond = 1000; // what a family takes
        FamilyScreens.create(api, him, "看播家族");
        FamilyScreens.join(api, him, friend);
        ApiState.User her = GoLiveTest.signIn(api, "13800000453", "小红", 2);
        File cover = File.createTempFile("cover", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", cover);
        her.headImgUrl = cover.getAbsolutePath(); // her picture, the live's cover the share dialog waits for
        ShowLiveAnchorActivity live = GoLiveTest.goLive();
        SignedIn.await(() -> !live.liveId.isEmpty());

        in(him);
        FamilyScreens.openMyPlaza(); // the app holds his family from here on
        ShowLiveAudienceActivity room = GoLiveTest.watch(api, her.userId, him.userId);
        room.functionView.findViewById(R.id.tv_follow_anchor).performClick();
        SignedIn.await(() -> room.functionView.findViewById(R.id.tv_fans_level).isShown());
        RecyclerView tasks = openTasks(room);
        assertEquals("分享直播间", task(tasks, 3).getTaskName());
        assertEquals(0, task(tasks, 3).getStatus());
        tasks.scrollToPosition(3);
        layout(tasks).findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tvTaskStatus).performClick();
        SignedIn.await(() -> room.presenter.shareLiveDialog != null && room.presenter.shareLiveDialog.isShowing());
        room.presenter.audienceFansGroupDialog.dismiss();
        RecyclerView menus = room.presenter.shareLiveDialog.findViewById(R.id.menuRcv);
        View family = null;
        for (int i = 0; family == null && i < menus.getAdapter().getItemCount(); i++) {
            menus.scrollToPosition(i); // a swipe along the row of menus
            RecyclerView.ViewHolder item = layout(menus).findViewHolderForAdapterPosition(i);
            if (item != null && FamilyScreens.find(item.itemView, "我的家族") != null) family = item.itemView;
        }
        family.performClick();
        SignedIn.await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        SignedIn.idle();
        assertEquals(1, task(openTasks(room), 3).getStatus()); // the share task is done

        in(friend);
        Activity chat = FamilyScreens.openFamilyChat();
        SignedIn.await(() -> FamilyScreens.find(chat, "小明邀请你来看小红的直播") != null);
        assertEquals(true, FamilyScreens.find(chat, "去直播间").isShown());
    }

    private void in(ApiState.User u) {
        ApiState.User me = FamilyScreens.signIn(api, u.phone, u.nickName, u.gender);
        TUIKit.login(String.valueOf(me.userId), api.state().sessionOf(me).userSig, null);
    }

    /** The fans tag opens the fans group panel: its task rows, once the tasks came. */
    private static RecyclerView openTasks(ShowLiveAudienceActivity room) {
        SignedIn.idle(); // the panel drops a second tap within its double-tap guard
        room.functionView.findViewById(R.id.tv_fans_level).performClick();
        SignedIn.await(() -> room.presenter.audienceFansGroupDialog != null && room.presenter.audienceFansGroupDialog.getView() != null);
        RecyclerView[] rows = new RecyclerView[1];
        SignedIn.await(() -> {
            for (Fragment f : room.presenter.audienceFansGroupDialog.getChildFragmentManager().getFragments()) {
                if (f instanceof FansGroupTaskFragment && f.getView() != null) rows[0] = f.getView().findViewById(R.id.taskRcv);
            }
            return rows[0] != null && rows[0].getAdapter() != null && rows[0].getAdapter().getItemCount() == 4;
        });
        return rows[0];
    }

    private static FansGroupTaskResponse.TaskBean task(RecyclerView rows, int i) {
        return (FansGroupTaskResponse.TaskBean) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getItem(i);
    }

    private static RecyclerView layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2000);
        return rv;
    }
}
