package com.zy.pelsatec.ui.chat.conversation;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.CenterListPopupView;

import com.tencent.imsdk.v2.IMServer;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.ui.chat.chat.ChatTest;
import com.zy.pelsatec.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The messages tab's long-press menu: she pins his conversation, then deletes it; on the family
 * group's row the menu offers do-not-disturb instead, and once it is on, it offers to turn it off.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationMenuTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    /** A long press on the row of the conversation, once the list has laid out its rows. */
    private static void longPress(ConversationLayout list, Object id) {
        SignedIn.idle();
        int pos = list.getConversationListAdapter().getDataSource().indexOf(ChatTest.row(list, id));
        View rows = list.getConversationList();
        rows.measure(View.MeasureSpec.makeMeasureSpec(rows.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rows.getHeight(), View.MeasureSpec.EXACTLY));
        rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());
        list.getConversationList().findViewHolderForAdapterPosition(pos).itemView.performLongClick();
        SignedIn.idle();
    }

    /** Picks the option of the shown menu (its list shows one row at a time at a test window's size). */
    private static void choose(View root, String text) {
        RecyclerView options = menu(root);
        assertNotNull("no menu shows", options);
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            options.scrollToPosition(i);
            options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            options.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = options.findViewHolderForAdapterPosition(i);
            if (row != null && shows(row.itemView, text)) {
                row.itemView.performClick();
                SignedIn.idle();
                return;
            }
        }
        throw new AssertionError("the menu has no " + text);
    }

    private static RecyclerView menu(View v) {
        if (v instanceof CenterListPopupView && ((CenterListPopupView) v).isShow()) return first((View) v);
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                RecyclerView found = menu(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static RecyclerView first(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = first(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void pinDeleteAndMuteFromTheRowMenu() {
        api = SignedIn.startServer();
        ApiState.User him = SignedIn.as(api, "13800000101", "阿明", 1);
        ApiState.User her = SignedIn.as(api, "13800000102", "小美", 2);
        String group = "@TGS#_7003";
        IMServer.createGroup(group, "Public", "星光家族", "", String.valueOf(him.userId));
        IMServer.addMember(group, String.valueOf(her.userId));
        IMServer.sendGroupCustom(group, String.valueOf(him.userId), "{}".getBytes());
        IMServer.sendC2CText(String.valueOf(him.userId), String.valueOf(her.userId), "在吗");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SignedIn.tap(home, R.id.conversation_tab);
        ConversationLayout list = home.findViewById(R.id.conversation_layout);
        SignedIn.await(() -> ChatTest.row(list, him.userId) != null && ChatTest.row(list, group) != null);

        longPress(list, him.userId);
        choose(home.getWindow().getDecorView(), "置顶");
        SignedIn.await(() -> ChatTest.row(list, him.userId).isTop());

        longPress(list, him.userId);
        choose(home.getWindow().getDecorView(), "删除"); // the menu now offers 取消置顶 and 删除
        SignedIn.await(() -> ChatTest.row(list, him.userId) == null);

        longPress(list, group);
        choose(home.getWindow().getDecorView(), "开启免打扰");
        longPress(list, group);
        choose(home.getWindow().getDecorView(), "关闭免打扰");
    }
}
