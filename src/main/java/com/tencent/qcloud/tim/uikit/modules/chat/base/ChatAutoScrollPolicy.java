/*
 * Decides whether the chat list jumps to its end: PositionState keeps an at-bottom flag, starting
 * true, that scroll and drag events update, and shouldScrollToEnd reads it.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

public final class ChatAutoScrollPolicy {

    public enum ScrollReason {
        INITIAL_LOAD,
        USER_ACTION,
        PASSIVE_UPDATE
    }

    public static final class PositionState {
        private boolean atBottom = true;

        public boolean isAtBottom() {
            return atBottom;
        }

        public void onScrollIdle(boolean more) {
            atBottom = !more;
        }

        public void onScrollTargetChanged(boolean isAtBottom) {
            atBottom = isAtBottom;
        }

        public void onUserDragStarted() {
            atBottom = false;
        }
    }

    private ChatAutoScrollPolicy() {
    }

    /**
     * Only PASSIVE_UPDATE can return false, and only when isAtBottom is false.
     */
    public static boolean shouldScrollToEnd(ScrollReason reason, boolean isAtBottom) {
        return reason != ScrollReason.PASSIVE_UPDATE || isAtBottom;
    }
}
