/* Stand-in for the TRTC video-call demo (com.tencent.liteav.trtcvideocalldemo), whose source is not in this tree: only the members this app calls. */
package com.tencent.liteav.trtcvideocalldemo.ui.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/*
 * Holds one TRTCVideoLayout per user of a one-to-one call. With one tile it fills the screen; with
 * two, the other user's tile fills the screen and one's own tile floats small (80 x 148 dp) at
 * the top right.
 */
public class TRTCVideoLayoutManager extends RelativeLayout {
    private final Map<String, TRTCVideoLayout> layouts = new LinkedHashMap<>();
    private final Map<String, Boolean> mayBeBig = new LinkedHashMap<>();
    private String selfUserId;
    private String bigUserId;

    public TRTCVideoLayoutManager(Context context) {
        super(context);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMySelfUserId(String userId) {
        selfUserId = userId;
    }

    public TRTCVideoLayout allocCloudVideoView(String userId) {
        return allocCloudVideoView(userId, true);
    }

    /* canBeBig false keeps this tile in the small window while another tile exists. */
    public TRTCVideoLayout allocCloudVideoView(String userId, boolean canBeBig) {
        if (userId == null) return null;
        TRTCVideoLayout layout = layouts.get(userId);
        if (layout != null) return layout;
        layout = new TRTCVideoLayout(getContext());
        layouts.put(userId, layout);
        mayBeBig.put(userId, canBeBig);
        addView(layout);
        arrange();
        return layout;
    }

    public TRTCVideoLayout findCloudViewView(String userId) {
        return userId == null ? null : layouts.get(userId);
    }

    public void recyclerCloudViewView(String userId) {
        TRTCVideoLayout layout = layouts.remove(userId);
        mayBeBig.remove(userId);
        if (layout != null) {
            removeView(layout);
            arrange();
        }
    }

    public boolean getBigLayoutIsSelf() {
        return bigUserId != null && bigUserId.equals(selfUserId);
    }

    public int getSmallVideoX() {
        TRTCVideoLayout small = smallLayout();
        return small == null ? 0 : (int) small.getX();
    }

    public int getSmallVideoY() {
        TRTCVideoLayout small = smallLayout();
        return small == null ? 0 : (int) small.getY();
    }

    /* The tiles carry no volume bars, so there is nothing to hide. */
    public void hideAllAudioVolumeProgressBar() {
    }

    private TRTCVideoLayout smallLayout() {
        for (TRTCVideoLayout l : layouts.values()) if (l.small) return l;
        return null;
    }

    private void arrange() {
        bigUserId = null;
        if (layouts.size() == 1) {
            bigUserId = layouts.keySet().iterator().next();
        } else {
            for (String id : layouts.keySet()) {
                if (!id.equals(selfUserId) && !Boolean.FALSE.equals(mayBeBig.get(id))) {
                    bigUserId = id;
                    break;
                }
            }
            if (bigUserId == null) {
                for (String id : layouts.keySet()) {
                    if (!Boolean.FALSE.equals(mayBeBig.get(id))) {
                        bigUserId = id;
                        break;
                    }
                }
            }
            if (bigUserId == null && !layouts.isEmpty()) bigUserId = layouts.keySet().iterator().next();
        }
        int w = dp(80);
        int h = dp(148);
        int margin = dp(12);
        for (Map.Entry<String, TRTCVideoLayout> e : layouts.entrySet()) {
            TRTCVideoLayout l = e.getValue();
            boolean big = e.getKey().equals(bigUserId);
            l.small = !big;
            LayoutParams lp;
            if (big) {
                lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            } else {
                lp = new LayoutParams(w, h);
                lp.addRule(ALIGN_PARENT_TOP);
                lp.addRule(ALIGN_PARENT_END);
                lp.topMargin = margin * 6;
                lp.setMarginEnd(margin);
            }
            l.setLayoutParams(lp);
        }
        TRTCVideoLayout bigLayout = bigUserId == null ? null : layouts.get(bigUserId);
        for (TRTCVideoLayout l : layouts.values()) if (l != bigLayout) l.bringToFront();
        requestLayout();
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
