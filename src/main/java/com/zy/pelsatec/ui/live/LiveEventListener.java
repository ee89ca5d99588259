/*
 * Callback that receives a named event string for a live room identified by its id.
 */
package com.zy.pelsatec.ui.live;

public interface LiveEventListener {
    void onLiveEvent(String roomId, String event);
}
