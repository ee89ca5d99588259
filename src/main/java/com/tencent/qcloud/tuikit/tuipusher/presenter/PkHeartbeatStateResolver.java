/*
 * Decides whether a PK heartbeat from a sender should be accepted, given the current PK user, PK
 * state and bi-directional PK setting.
 */
package com.tencent.qcloud.tuikit.tuipusher.presenter;

import com.tencent.qcloud.tuikit.tuipusher.view.TUIPusherView;

public final class PkHeartbeatStateResolver {
    private PkHeartbeatStateResolver() {
    }

    public static boolean canAcceptHeartbeat(String currentPkUserId, String senderId,
                                             TUIPusherView.PKState pkState, boolean biDirectionPkEnabled) {
        // A null or empty sender is rejected before any state is checked.
        if (senderId == null || senderId.isEmpty()) {
            return false;
        }
        boolean isActivePkUser = currentPkUserId != null && currentPkUserId.equals(senderId);
        if (isActivePkUser
                && (pkState == TUIPusherView.PKState.PK_ACCAPT || pkState == TUIPusherView.PKState.PK_STSRT)) {
            return true;
        }
        // With bi-directional PK on, the PK_REQ state accepts a heartbeat from any sender, even
        // one that differs from currentPkUserId.
        return biDirectionPkEnabled && pkState == TUIPusherView.PKState.PK_REQ;
    }
}
