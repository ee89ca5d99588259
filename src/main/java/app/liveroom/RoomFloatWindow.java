/*
 * Wraps the RoomManager2 singleton to show, hide and close a live room's floating mini-window.
 * showFloatWindow configures a fixed layout, dragging with edge snapping, the current tags and the
 * room info. leaveRoom and restoreFloatWindow both dismiss the window, but only leaveRoom first
 * asks RoomService to exit the stored room.
 */
package app.liveroom;

import floatwindow.RoomManager2;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.liteav.showlive.R;
import com.tencent.liteav.showlive.model.services.RoomService;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;

import tags.TagListProvider;

import java.util.List;

import kotlin.Unit;

/**
 * 控制直播间的悬浮窗
 */
public class RoomFloatWindow {
    /**
     * 离开房间
     */
    public static void leaveRoom(Activity activity) {
        if (activity == null) {
            return;
        }

        RoomManager2 manager2 = RoomManager2.INSTANCE;
        //主动离开房间
        if (manager2.getRoomInfo() != null) {
            RoomInfo roomInfo = manager2.getRoomInfo();
            // Exit is requested only when room info and its roomId are present; the window is
            // dismissed either way.
            if (roomInfo != null && roomInfo.roomId != null) {
                RoomService.getInstance().exitRoom(roomInfo.roomId, null);
            }
        }
        manager2.dismiss(activity);
    }

    public static FrameLayout.LayoutParams createFloatLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );

        // A freshly built LayoutParams has topMargin 0, so the margins come out as 0 left, 0 top,
        // 13 px right and 500 px bottom, counted from the bottom-end corner.
        int top = layoutParams.topMargin;
        int right = 13;

        layoutParams.gravity = Gravity.BOTTOM | Gravity.END;
        layoutParams.setMargins(0, top, right, 500);
        return layoutParams;
    }

    //显示一个悬浮控件
    public static void showFloatWindow(Activity activity, RoomInfo roomInfo) {
        if (activity == null) {
            return;
        }
        final List tags = TagListProvider.INSTANCE.getTags();
        RoomManager2.INSTANCE.setLayoutId(R.layout.showlive_view_flaotwindow)
                .setLayoutParams(createFloatLayoutParams())
                .setDragEnabled(true)
                .setSnapToEdge(true)
                .setTags(tags)
                .setRoomInfo(roomInfo)
                .setDragListeners(RoomFloatWindow::onMoveStart, RoomFloatWindow::onMoveEnd)
                .show(activity);
    }

    /**
     * Drag start and end callbacks given to setDragListeners; each takes no action and returns
     * null as its Unit result.
     */
    public static Unit onMoveStart(View view) {

        return null;
    }

    public static Unit onMoveEnd(View view) {

        return null;
    }

    public static void dismissFloatWindow() {
        RoomManager2.INSTANCE.hide();
    }

    /**
     * 尝试从悬浮窗切换出来
     */
    public static void restoreFloatWindow(Activity activity) {
        if (activity == null) {
            return;
        }
        RoomManager2.INSTANCE.dismiss(activity);
    }

}
