/*
 * Holds a static match-action method whose body performs no work.
 */
package com.zy.pelsatec.dialogs;

public final class DialogUtils {
    public static void handleMatchAction(VideoMatchDialog.VideoMatchCallback callback, String matchedUserId, int callerId) {
    }
}
