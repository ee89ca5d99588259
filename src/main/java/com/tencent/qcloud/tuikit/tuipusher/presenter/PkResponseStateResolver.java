/*
 * Decides whether an ACCEPT response should replace the active PK user. It does so in every PK
 * state except PK_STSRT, so an ongoing PK keeps its current user.
 */
package com.tencent.qcloud.tuikit.tuipusher.presenter;

import com.tencent.qcloud.tuikit.tuipusher.model.listener.ITUIPusherSignallingListener;
import com.tencent.qcloud.tuikit.tuipusher.view.TUIPusherView;

public final class PkResponseStateResolver {
    private PkResponseStateResolver() {
    }

    public static boolean shouldReplaceActivePkUser(ITUIPusherSignallingListener.PKResponseState responseState,
                                                    TUIPusherView.PKState pkState) {
        return responseState == ITUIPusherSignallingListener.PKResponseState.ACCEPT
                && pkState != TUIPusherView.PKState.PK_STSRT;
    }
}
