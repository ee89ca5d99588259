package com.zy.pelsatec.feature.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.zy.pelsatec.R;
import com.zy.pelsatec.SignedIn;
import com.zy.pelsatec.apistub.ApiServer;
import com.zy.pelsatec.apistub.ApiState;
import com.zy.pelsatec.family.FamilyMemberItem;
import com.zy.pelsatec.family.FamilyMemberListItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the member list of the settings screen A names B an elder (the reloaded list shows it), then moves B out of the
 * family; his sheet for B, turned with the phone, still mutes B. His family page's member row loads B's picture
 * into B's avatar.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyMembersTest {

    private ApiServer api;

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void aNamesBElderThenRemovesB() {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000051", "族长A", 1);
        a.diamond = 1000;
        FamilyScreens.create(api, a, "长老家族");
        FamilyScreens.join(api, a, FamilyScreens.signIn(api, "13900000052", "成员B", 2));

        FamilyScreens.signIn(api, "13900000051", "族长A", 1);
        FamilyScreens.openMyPlaza();
        Activity settings = FamilyScreens.open("/family/setting");
        SignedIn.tap(settings, R.id.memberListItem);
        Activity members = FamilyScreens.startNext();
        SignedIn.await(() -> row(members, "成员B") >= 0);
        FamilyScreens.tapInRow(members, row(members, "成员B"), R.id.moreAppCompatImageView);
        FamilyScreens.tapInDialogList("任命为长老");
        FamilyScreens.tapText(members, "确认");
        SignedIn.await(() -> row(members, "成员B") >= 0
                && ((FamilyMemberListItem) FamilyScreens.listed(members).get(row(members, "成员B"))).getPositionLevel() == 2);

        FamilyScreens.tapInRow(members, row(members, "成员B"), R.id.moreAppCompatImageView);
        FamilyScreens.tapInDialogList("移出家族");
        SignedIn.await(() -> row(members, "成员B") < 0 && row(members, "族长A") >= 0);
        assertEquals(1, FamilyScreens.listed(members).stream()
                .filter(m -> m instanceof FamilyMemberListItem && ((FamilyMemberListItem) m).getUserBase() != null).count());
    }

    /** A's sheet for B, turned with the phone, comes back for B: its 禁言 mutes B. */
    @Test
    public void theSheetForBOutlivesATurn() {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000053", "族长A", 1);
        a.diamond = 1000;
        FamilyScreens.create(api, a, "转屏家族");
        FamilyScreens.join(api, a, FamilyScreens.signIn(api, "13900000054", "成员B", 2));

        FamilyScreens.signIn(api, "13900000053", "族长A", 1);
        FamilyScreens.openMyPlaza();
        SignedIn.tap(FamilyScreens.open("/family/setting"), R.id.memberListItem);
        Activity members = FamilyScreens.startNext();
        SignedIn.await(() -> row(members, "成员B") >= 0);
        FamilyScreens.tapInRow(members, row(members, "成员B"), R.id.moreAppCompatImageView);
        FamilyScreens.turn(members);
        FamilyScreens.tapInDialogList("禁言");
        FamilyScreens.tapInDialogList("禁言10分钟");
        FamilyScreens.awaitToast("成员B已被禁言");
    }

    /**
     * A's family page (/family/data, as his plaza opens it) lists B in its member row, and B's avatar gets her
     * picture: Glide's request for it targets the avatar view (its 32dp less the panel's padding leaves no size
     * here, so the request waits for one; on a phone it loads).
     */
    @Test
    public void theFamilyPageLoadsAMembersPictureIntoHerAvatar() {
        api = SignedIn.startServer();
        ApiState.User a = FamilyScreens.signIn(api, "13900000055", "族长A", 1);
        a.diamond = 1000;
        FamilyScreens.create(api, a, "头像家族");
        ApiState.User b = FamilyScreens.signIn(api, "13900000056", "成员B", 2);
        b.headImgUrl = api.baseUrl() + "/decorate/head.png"; // the stand-in's plain picture
        FamilyScreens.join(api, a, b);

        FamilyScreens.signIn(api, "13900000055", "族长A", 1);
        FamilyScreens.openMyPlaza();
        Activity data = FamilyScreens.open("/family/data", "extraCommon", String.valueOf(FamilyScreens.myFamily().getId()));
        RecyclerView rows = data.findViewById(R.id.memberRecyclerView);
        SignedIn.await(() -> memberRow(rows, "成员B") >= 0);
        int row = memberRow(rows, "成员B");
        rows.scrollToPosition(row);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 300);
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(row);
        assertNotNull("B's row is not laid out", holder);
        ImageView avatar = holder.itemView.findViewById(R.id.avatar);
        Request request = new DrawableImageViewTarget(avatar).getRequest();
        assertNotNull("no picture is loaded into B's avatar", request);
        assertTrue(request.toString(), request.toString().contains("[model=" + b.headImgUrl));
    }

    /** The index of the member with the nickname in the family page's member row, -1 when none. */
    private static int memberRow(RecyclerView rows, String nickName) {
        java.util.List<Object> items = FamilyScreens.listed(rows);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof FamilyMemberItem
                    && nickName.equals(((FamilyMemberItem) items.get(i)).getUserBase().getNickName())) return i;
        }
        return -1;
    }

    /** The list index of the member row with the nickname, -1 when none. */
    static int row(Activity members, String nickName) {
        java.util.List<Object> items = FamilyScreens.listed(members);
        for (int i = 0; i < items.size(); i++) {
            Object m = items.get(i);
            if (m instanceof FamilyMemberListItem && ((FamilyMemberListItem) m).getUserBase() != null
                    && nickName.equals(((FamilyMemberListItem) m).getUserBase().getNickName())) return i;
        }
        return -1;
    }
}
