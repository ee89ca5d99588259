/*
 * Its single static method has an empty body and changes nothing.
 */
package app.live2;

import java.util.Set;

public final class LiveRoomHelper {

    public static void applyRoomState(ShowLiveAudienceView view, Set activeGiftEffects) {
        // 空实现
    }
}
