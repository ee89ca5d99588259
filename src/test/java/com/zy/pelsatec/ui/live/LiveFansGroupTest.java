package com.zy.pelsatec.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.apistub.LiveApi;
import com.zy.pelsatec.feature.family.FamilyScreens;
import com.zy.pelsatec.model.responseBean.FansGroupMemberResponse;
import com.zy.pelsatec.model.responseBean.FansGroupTaskResponse;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.ui.chat.chat.ChatGamesTest;
import com.zy.pelsatec.ui.live.dialog.LiveAudienceFansGroupDialog;
import com.zy.pelsatec.ui.live.fragment.FansGroupTaskFragment;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A viewer's fans group tasks count what he does in the room: the seconds he watched (the screen's
 * minute report, /live 19), his barrages (/live 9) and gifts (/live 10). He follows the anchor and
 * taps the fans tag that then shows: the fans group panel lists the tasks with his counts (/live 52).
 * He joins from the panel (its gift, /live 10 with no receiver: 5 diamonds): the entry card says
 * he is the day's first member, he is Lv.1 with the first level's privileges (/live 51), and once
 * his gift completes a task its romance makes him Lv.2. The anchor's fans group panel (/live 53)
 * counts and lists him, and its 熄灭成员 none; once he has left her room it shows him 邀请进房,
 * whose tap sends him the live's invite card (/live 25, fansShare 1) in his chat.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFansGroupTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void theFansGroupTasksCountWhatTheViewerDid() throws InterruptedException {
        api = SignedIn.startServer();
        ApiState.User her = GoLiveTest.signIn(api, "13800000411", "小红", 2);
        ShowLiveAnchorActivity live = GoLiveTest.goLive();
        SignedIn.await(() -> !live.liveId.isEmpty());
        ApiState.User him = GoLiveTest.signIn(api, "13800000412", "小明", 1);
        him.diamond = 10;
        ShowLiveAudienceActivity room = GoLiveTest.watch(api, her.userId, him.userId);
        SignedIn.await(() -> room.barrageButton != null);
        room.barrageButton.click();
        room.barrageSendView.mEditText.setText("主播好");
        room.barrageSendView.findViewById(R.id.btn_send).performClick();
        SignedIn.idle();
        Thread.sleep(6000); // the watch clock is the wall clock; a report needs 5 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)); // the screen's minute report
        SignedIn.idle();

        room.functionView.findViewById(R.id.tv_follow_anchor).performClick();
        SignedIn.await(() -> room.functionView.findViewById(R.id.tv_fans_level).isShown());
        List<FansGroupTaskResponse.TaskBean> tasks = openTasks(room);
        assertEquals("观看直播300秒", tasks.get(0).getTaskName());
        int watched = tasks.get(0).getFinishNum();
        assertEquals(true, watched >= 5 && watched < 300);
        assertEquals(1, tasks.get(1).getFinishNum()); // 发送弹幕 1/3
        assertEquals(0, tasks.get(2).getStatus()); // 送出礼物 0/1
        assertEquals("Lv.0", text(room, R.id.tvFansGroupCurrentLv));
        assertEquals("成员：0人", text(room, R.id.tvGroupMember));
        room.presenter.audienceFansGroupDialog.getView().findViewById(R.id.tvJoinFansGroup).performClick();
        SignedIn.await(() -> room.presenter.joinFansGroupDialog != null && room.presenter.joinFansGroupDialog.isShow());
        assertEquals(5, him.diamond);
        assertEquals(true, room.presenter.joinFansGroupDialog.getContent().startsWith("你是今天第1位粉丝成员"));
        assertEquals("1", ((TextView) room.functionView.findViewById(R.id.tv_fans_level)).getText().toString());
        room.presenter.joinFansGroupDialog.dismiss();
        SignedIn.idle();
        openTasks(room);
        assertEquals("Lv.1", text(room, R.id.tvFansGroupCurrentLv));
        assertEquals("成员：1人", text(room, R.id.tvGroupMember));
        room.presenter.audienceFansGroupDialog.dismiss();
        SignedIn.idle();

        room.functionView.findViewById(R.id.iv_gift).performClick();
        SignedIn.idle();
        SignedIn.await(() -> room.giftDialog != null && room.giftDialog.getView() != null);
        SignedIn.await(() -> GoLiveTest.giftCell(room, "玫瑰") != null);
        GoLiveTest.giftCell(room, "玫瑰").performClick(); // the free flower comes first
        room.giftDialog.getView().findViewById(R.id.tvSendGift).performClick(); // 玫瑰, 1 diamond
        SignedIn.await(() -> him.diamond == 4 && room.giftDialog == null); // the panel closes once sent
        SignedIn.idle();
        tasks = openTasks(room);
        assertEquals(1, tasks.get(2).getStatus());
        assertEquals("Lv.2", text(room, R.id.tvFansGroupCurrentLv));
        RecyclerView unlocked = room.presenter.audienceFansGroupDialog.getView().findViewById(R.id.obtainPrivilegeRcv);
        SignedIn.await(() -> unlocked.getAdapter().getItemCount() == 3);
        assertEquals("粉丝灯牌", ((FansGroupTaskResponse.FansEquity) ((BaseQuickAdapter<?, ?>) unlocked.getAdapter()).getData().get(0)).getName());

        SignedIn.session(api, her); // the anchor's fans group
        SignedIn.idle(); // the panels drop a tap within their double-tap guard
        live.findViewById(R.id.tv_fans_level).performClick();
        SignedIn.await(() -> live.presenter.anchorFansGroupDialog != null && live.presenter.anchorFansGroupDialog.getView() != null
                && "成员：1人".contentEquals(((TextView) live.presenter.anchorFansGroupDialog.getView().findViewById(R.id.tvGroupMember)).getText()));
        RecyclerView members = live.presenter.anchorFansGroupDialog.getView().findViewById(R.id.viewPager).findViewById(R.id.memberRcv);
        SignedIn.await(() -> members != null && members.getAdapter() != null && members.getAdapter().getItemCount() == 1);
        assertEquals("小明", ((FansGroupMemberResponse.MemberBean) ((BaseQuickAdapter<?, ?>) members.getAdapter()).getData().get(0)).getNickName());
        live.presenter.anchorFansGroupDialog.getView().findViewById(R.id.tvInactiveMember).performClick(); // his lamp is lit
        RecyclerView inactive = live.presenter.anchorFansGroupDialog.getView().findViewById(R.id.flInactiveMember).findViewById(R.id.memberRcv);
        SignedIn.await(() -> {
            inactive.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            inactive.layout(0, 0, 1080, 1920);
            return FamilyScreens.find(inactive, "暂无熄灭成员") != null;
        });
    }

    @Test
    public void aMemberOutOfHerRoomIsInvitedBack() {
        api = SignedIn.startServer();
        ApiState.User her = GoLiveTest.signIn(api, "13800000413", "小红", 2);
        ShowLiveAnchorActivity live = GoLiveTest.goLive();
        SignedIn.await(() -> !live.liveId.isEmpty());
        ApiState.User him = GoLiveTest.signIn(api, "13800000414", "小明", 1);
        him.diamond = 10;
        ShowLiveAudienceActivity room = GoLiveTest.watch(api, her.userId, him.userId);
        room.functionView.findViewById(R.id.tv_follow_anchor).performClick();
        SignedIn.await(() -> room.functionView.findViewById(R.id.tv_fans_level).isShown());
        openTasks(room);
        room.presenter.audienceFansGroupDialog.getView().findViewById(R.id.tvJoinFansGroup).performClick();
        SignedIn.await(() -> room.presenter.joinFansGroupDialog != null && room.presenter.joinFansGroupDialog.isShow());
        room.presenter.joinFansGroupDialog.dismiss();
        room.presenter.audienceFansGroupDialog.dismiss();
        SignedIn.idle();
        room.onBackPressed(); // he leaves her room, still signed in
        SignedIn.await(() -> LiveApi.viewers(api, her.userId).isEmpty());

        SignedIn.session(api, her);
        SignedIn.idle();
        live.findViewById(R.id.tv_fans_level).performClick();
        SignedIn.await(() -> live.presenter.anchorFansGroupDialog != null && live.presenter.anchorFansGroupDialog.getView() != null);
        RecyclerView members = live.presenter.anchorFansGroupDialog.getView().findViewById(R.id.viewPager).findViewById(R.id.memberRcv);
        SignedIn.await(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 1);
        members.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        members.layout(0, 0, 1080, 1920);
        TextView status = members.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvStatus);
        assertEquals("邀请进房", status.getText().toString());
        status.performClick();
        SignedIn.await(() -> "已发送邀请".equals(ShadowToast.getTextOfLatestToast()));

        GoLiveTest.signIn(api, him.phone, him.nickName, him.gender); // his chat with her holds the invite
        ChatActivity chat = ChatGamesTest.open(her.userId);
        SignedIn.await(() -> FamilyScreens.find(chat, "粉丝团专属邀请") != null); // the card, row 549
        assertTrue(FamilyScreens.find(chat, "粉丝团专属邀请").isShown());
    }

    /** The fans tag opens the fans group panel; its task page once the tasks came. */
    @SuppressWarnings("unchecked")
    private static List<FansGroupTaskResponse.TaskBean> openTasks(ShowLiveAudienceActivity room) {
        SignedIn.idle(); // the panel drops a second tap within its double-tap guard
        room.functionView.findViewById(R.id.tv_fans_level).performClick();
        SignedIn.await(() -> room.presenter.audienceFansGroupDialog != null && room.presenter.audienceFansGroupDialog.getView() != null);
        LiveAudienceFansGroupDialog panel = room.presenter.audienceFansGroupDialog;
        RecyclerView[] rows = new RecyclerView[1];
        SignedIn.await(() -> {
            for (Fragment f : panel.getChildFragmentManager().getFragments()) {
                if (f instanceof FansGroupTaskFragment && f.getView() != null) rows[0] = f.getView().findViewById(R.id.taskRcv);
            }
            return rows[0] != null && rows[0].getAdapter() != null && rows[0].getAdapter().getItemCount() == 4;
        });
        return (List<FansGroupTaskResponse.TaskBean>) ((BaseQuickAdapter<?, ?>) rows[0].getAdapter()).getData();
    }

    private static String text(ShowLiveAudienceActivity room, int id) {
        return ((TextView) room.presenter.audienceFansGroupDialog.getView().findViewById(id)).getText().toString();
    }
}
