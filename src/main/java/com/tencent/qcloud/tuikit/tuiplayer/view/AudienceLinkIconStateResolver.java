/*
 * Chooses the drawable for the audience link button from a link state: only LINK_PUSH_SEND_SUCCESS
 * yields the off icon.
 */
package com.tencent.qcloud.tuikit.tuiplayer.view;

import com.tencent.qcloud.tuicore.R;

public final class AudienceLinkIconStateResolver {
    private AudienceLinkIconStateResolver() {
    }

    public static int resolve(TUIPlayerView.LinkState linkState) {
        // A null state is checked before the switch, since switching on a null enum throws
        // NullPointerException; it gets the on icon, as the default does.
        if (linkState == null) {
            return R.drawable.zentetec_link_on_icon1;
        }
        switch (linkState) {
            case LINK_PUSH_SEND_SUCCESS:
                return R.drawable.zentetec_link_off_icon1;
            default:
                return R.drawable.zentetec_link_on_icon1;
        }
    }
}
