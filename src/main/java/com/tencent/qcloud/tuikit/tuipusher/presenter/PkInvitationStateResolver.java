/*
 * Pure checks on pusher, link and PK states that gate sending a PK request and detect a PK_REQ
 * state left over with no request in flight.
 */
package com.tencent.qcloud.tuikit.tuipusher.presenter;

import com.tencent.qcloud.tuikit.tuipusher.view.TUIPusherView;

public final class PkInvitationStateResolver {
    private PkInvitationStateResolver() {
    }

    public static boolean canSendPkRequest(TUIPusherView.State state, TUIPusherView.LinkState linkState,
                                           TUIPusherView.PKState pkState) {
        // Any link state other than IDLE blocks a PK request, even after a successful push.
        if (linkState != TUIPusherView.LinkState.IDLE) {
            return false;
        }
        if (state == TUIPusherView.State.PUSH_SUCCESS) {
            return true;
        }
        // Inside the PK state, another request is allowed only while the PK state is still PK_REQ.
        return state == TUIPusherView.State.PK && pkState == TUIPusherView.PKState.PK_REQ;
    }

    /**
     * True only when the view still shows PK_REQ in the PK state, the link is idle and no request
     * is pending, which means the request state is stale.
     */
    public static boolean shouldResetStalePkRequest(TUIPusherView.State state, TUIPusherView.LinkState linkState,
                                                    TUIPusherView.PKState pkState, boolean isPkRequesting) {
        return state == TUIPusherView.State.PK
                && linkState == TUIPusherView.LinkState.IDLE
                && pkState == TUIPusherView.PKState.PK_REQ
                && !isPkRequesting;
    }
}
