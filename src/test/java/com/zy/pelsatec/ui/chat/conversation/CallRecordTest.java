package com.zy.pelsatec.ui.chat.conversation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.zy.gamlib.widgets.CustomTabLayout;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.model.responseBean.CallRecordResponse;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.ui.chat.videocall.AudioCallTest;
import com.zy.pelsatec.ui.chat.videocall.TCAudioCallActivity;
import com.zy.pelsatec.ui.chat.videocall.VideoCallTest;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * Before any call he is offered her (online) on the call records page. After a voice call that he
 * calls off before she answers, each lists it on the messages tab's call records page (his as a call
 * out, hers as a call in), and a tap on the record opens the chat, where the call's row shows (未接通);
 * a record deleted goes off the list.
 */
@RunWith(RobolectricTestRunner.class)
public class CallRecordTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    /** Home's messages tab, its third page (the call records), once the list has loaded. */
    private static RecyclerView records() {
        return records(com.zy.pelsatec.feature.chat.R.id.call_rcv);
    }

    /** The call records page, once its list of the id (records, or recommendations) has loaded. */
    private static RecyclerView records(int listId) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.conversation_tab);
        CustomTabLayout tabs = home.findViewById(com.zy.pelsatec.feature.chat.R.id.conversation_tabs);
        ((android.view.View) tabs.getTitleView(2).getParent()).performClick(); // the tab 通话记录
        SignedIn.idle();
        RecyclerView list = home.findViewById(listId);
        SignedIn.await(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static CallRecordResponse.CallRecord first(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<CallRecordResponse.CallRecord, ?>) list.getAdapter()).getData().get(0);
    }

    /** A tap on the record opens the chat with the other side; the call's row shows there. */
    private static void callRowInChat(RecyclerView list) {
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.idle();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, VideoCallTest.started(ChatActivity.class)).setup().get();
        SignedIn.await(() -> shown(chat).stream().anyMatch(m -> m.getMsgType() == 146 && m.getExtra().toString().contains("未接通")));
    }

    private static List<MessageInfo> shown(ChatActivity chat) {
        com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider p = chat.mChatFragment.chatLayout.mAdapter.iChatProvider;
        return p == null || p.getDataSource() == null ? java.util.Collections.emptyList() : p.getDataSource();
    }

    @Test
    public void aCallOffShowsInBothRecordsAndChats() {
        api = SignedIn.startServer();
        ApiState.User her = VideoCallTest.signIn(api, "13800000177", "小美", 2);
        Robolectric.buildActivity(HomeActivity.class).setup();
        SignedIn.idle();
        ApiState.User him = VideoCallTest.signIn(api, "13800000178", "阿明", 1);
        him.diamond = 500;
        RecyclerView recommended = records(com.zy.pelsatec.feature.chat.R.id.call_recommend_rcv); // no call yet: she is offered
        assertEquals(her.nickName, first(recommended).getNickName());
        assertEquals(android.view.View.VISIBLE, recommended.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.online_img).getVisibility()); // she is online
        ActivityController<TCAudioCallActivity> his = AudioCallTest.dial(her);
        SignedIn.tap(his.get(), com.zy.pelsatec.feature.chat.R.id.ll_hangup); // he calls it off while it rings
        AudioCallTest.ends(his);

        RecyclerView mine = records();
        assertEquals(her.nickName, first(mine).getNickName());
        assertEquals(1, first(mine).getCallOrReceive()); // a call out, not connected
        assertEquals("0", first(mine).getCallDuration());
        callRowInChat(mine);

        VideoCallTest.signIn(api, "13800000177", "小美", 2);
        SPUtils.getInstance().put("sp_is_real_name", true); // her login answer: real name verified
        RecyclerView hers = records();
        assertEquals(him.nickName, first(hers).getNickName());
        assertEquals(2, first(hers).getCallOrReceive()); // a call in
        callRowInChat(hers);
        assertEquals(500, him.diamond);

        hers.findViewHolderForAdapterPosition(0).itemView.performLongClick(); // she deletes her record
        SignedIn.idle();
        hers.getRootView().findViewById(com.zy.gamlib.R.id.tv_confirm).performClick();
        SignedIn.await(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) hers.getAdapter()).getData().isEmpty());
    }
}
