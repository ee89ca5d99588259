/* Stand-in for TUIRoomEngine (com.tencent.cloud.tuikit.engine), which the registry does not serve: only the members this app calls. */
package com.tencent.cloud.tuikit.engine.extension;

import android.os.Handler;
import android.os.Looper;
import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** No live-list service can be reached: reads and writes report FAILED through their callbacks. */
public class TUILiveListManager {
    private static final String NOT_AVAILABLE = "TUILiveListManager is not available";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    public enum LiveModifyFlag {
        NONE(0),
        NAME(1),
        NOTICE(1 << 1),
        DISABLE_MESSAGE(1 << 2),
        PUBLISH(1 << 5),
        TAKE_SEAT_MODE(1 << 6),
        COVER_URL(1 << 7),
        BACKGROUND_URL(1 << 8),
        CATEGORY(1 << 9),
        ACTIVITY_STATUS(1 << 10);

        public final int value;

        LiveModifyFlag(int value) {
            this.value = value;
        }

        public static LiveModifyFlag fromInt(int value) {
            for (LiveModifyFlag flag : values()) {
                if (flag.value == value) {
                    return flag;
                }
            }
            return NONE;
        }
    }

    public static class LiveInfo {
        public String roomId;
        public String name;
        public String notice;
        public boolean isMessageDisableForAllUser;
        public boolean isPublicVisible;
        public boolean isSeatEnabled;
        public boolean keepOwnerOnSeat;
        public int maxSeatCount;
        public TUIRoomDefine.SeatMode seatMode = TUIRoomDefine.SeatMode.FREE_TO_TAKE;
        public String coverUrl;
        public String backgroundUrl;
        public List<Integer> categoryList;
        public int activityStatus;
        public String ownerId;
        public String ownerName;
        public String ownerAvatarUrl;
        public long createTime;
        public int viewCount;
        public TUIRoomDefine.RoomInfo roomInfo;
    }

    public interface LiveInfoCallback {
        void onSuccess(LiveInfo liveInfo);

        void onError(TUICommonDefine.Error error, String message);
    }

    public abstract static class Observer {
        public void onLiveInfoChanged(LiveInfo liveInfo, List<LiveModifyFlag> modifyFlagList) {
        }
    }

    public void addObserver(Observer observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    public void getLiveInfo(String roomId, LiveInfoCallback callback) {
        if (callback != null) {
            main.post(() -> callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE));
        }
    }

    public void setLiveInfo(LiveInfo liveInfo, List<LiveModifyFlag> modifyFlagList, TUIRoomDefine.ActionCallback callback) {
        if (callback != null) {
            main.post(() -> callback.onError(TUICommonDefine.Error.FAILED, NOT_AVAILABLE));
        }
    }
}
