/*
 * Shows and controls floating windows for live-show and party rooms. Live floats are handed to
 * RoomFloatWindow. showPartyFloat configures the shared PartyEasyFloat instance in one builder
 * chain: layout, placement from createFloatLayoutParams, dragging, edge snapping, a list of
 * activity classes, room data and click and dismiss callbacks. It then starts the float on the
 * given activity. The remaining methods release or exit the party float, or forward state queries
 * to PartyEasyFloat and VoiceChatManager.
 */
package app.floatwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.zentetec.trtc.talk.room.manager.VoiceRoomManager;
import com.zy.pelsatec.R;
import com.zy.pelsatec.feature.family.FamilyDataActivity;
import com.zy.pelsatec.feature.family.FamilyPlazaActivity;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.ui.chat.chat.GroupChatActivity;
import com.zy.pelsatec.ui.home.HomeActivity;
import com.zy.pelsatec.ui.home.details.MYNewUserDetailActivity;
import com.zy.pelsatec.ui.home.details.NewUserDetailActivity;
import com.zy.pelsatec.ui.home.details.TXNewUserDetailActivity;
import com.zy.pelsatec.ui.live.ShowLiveAudienceActivity;
import com.zy.pelsatec.ui.voiceroom.floatwindow.PartyEasyFloat;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import app.liveroom.RoomFloatWindow;
import voice.bridge.VoiceChatManager;

public class FloatWindows {
    public static FrameLayout.LayoutParams createFloatLayoutParams(){
        // Sized to its content and anchored to the bottom-end corner; the top margin keeps its
        // current value, and the end and bottom margins are 13 and 500 pixels.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        params.setMargins(0, params.topMargin, 13, 500);
        return params;
    }

    public static Unit onShowLiveFloatClick(View v) {
        return null;
    }

    public static Unit onShowLiveFloatDismiss(View v) {
        return null;
    }

    public static Unit onPartyFloatClick(View v) {
        return null;
    }

    public static Unit onPartyFloatDismiss(View v) {
        return null;
    }

    public static void showLiveFloat(Activity activity, RoomInfo roomInfo) {
        List<Class<?>> activityClass = new ArrayList<>();
        activityClass.add(ShowLiveAudienceActivity.class);
        // Display is delegated entirely to RoomFloatWindow with the given activity and room.
        RoomFloatWindow.showFloatWindow(activity, roomInfo);
    }

    public static void showPartyFloat(Activity activity, RoomInfo roomInfo, VoiceRoomManager voiceRoomManager) {
        // A null activity returns at once, before the float is configured.
        if (activity==null) return;
        List<Class<?>> activityClass = new ArrayList<>();
        // These eight activity classes are passed to addWhiteList in the chain below.
        activityClass.add(HomeActivity.class);
        activityClass.add(FamilyPlazaActivity.class);
        activityClass.add(FamilyDataActivity.class);
        activityClass.add(ChatActivity.class);
        activityClass.add(GroupChatActivity.class);
        activityClass.add(NewUserDetailActivity.class);
        activityClass.add(MYNewUserDetailActivity.class);
        activityClass.add(TXNewUserDetailActivity.class);
        // start(activity) is the last call, after every setting in the chain has been applied.
        PartyEasyFloat.INSTANCE
                .setLayoutRes(R.layout.party_view_flaotwindow)
                .setLayoutParams(createFloatLayoutParams())
                .setDragEnabled(true)
                .setAutoMoveToEdge(true)
                .addWhiteList(activityClass)
                .setRoomInfo(roomInfo, voiceRoomManager)
                .setCallbacks(FloatWindows::onPartyFloatClick, FloatWindows::onPartyFloatDismiss)
                .start(activity);
    }

    public static void attachPartyFloat(Activity activity){
        // Calls release on the party float for the given activity.
        PartyEasyFloat.INSTANCE.release(activity);
    }

    public static void dismissPartyFloat(){
        // Calls exitRoom4 on the party float.
        PartyEasyFloat.INSTANCE.exitRoom4();
    }

    public static void prepareFloat(Activity activity){

    }

    public static Long getPartyFloatId(){
        // Takes the current room id from VoiceChatManager and converts it with parseRoomId.
        return VoiceChatManager.INSTANCE.parseRoomId(VoiceChatManager.INSTANCE.getCurrentRoomId());
    }

    public static boolean isPartyFloatAttached(long roomId){
        // Returns whatever checkPartyOperable reports for roomId; the next two methods likewise
        // return isInParty and isSeatAssigning.
        return PartyEasyFloat.INSTANCE.checkPartyOperable(roomId);
    }

    public static boolean isPartyFloatShowing(long roomId){
        return PartyEasyFloat.INSTANCE.isInParty(roomId);
    }

    public static boolean isPartyFloatEnabled(){
        return PartyEasyFloat.INSTANCE.isSeatAssigning();
    }
}
