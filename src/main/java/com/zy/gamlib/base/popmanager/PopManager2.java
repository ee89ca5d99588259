package com.zy.gamlib.base.popmanager;

/**
 * Default cancel and dismiss behaviour of PopCallback, for implementations that override those
 * methods and still want the default part. A PopCallback holds no popup or queue state (queued
 * popups are PopManager's business), so the defaults have nothing to do: closing the popup is
 * done by the popup itself. Callers reach the same two defaults under several names.
 */
public final class PopManager2 {

    private PopManager2() {
    }

    /**
     * Default of PopCallback.cancel(): no action.
     */
    public static void defaultCancel(PopCallback<?> callback) {
    }

    /**
     * Default of PopCallback.dialogDismiss(): no action.
     */
    public static void defaultDismiss(PopCallback<?> callback) {
    }

    public static void cancel(PopCallback<?> callback) {
        defaultCancel(callback);
    }

    public static void onCancel(PopCallback<?> callback) {
        defaultCancel(callback);
    }

    public static void onCancelled(PopCallback<?> callback) {
        defaultCancel(callback);
    }

    public static void onPopCancel(PopCallback<?> callback) {
        defaultCancel(callback);
    }

    public static void dialogDismiss(PopCallback<?> callback) {
        defaultDismiss(callback);
    }

    public static void defaultDialogDismiss(PopCallback<?> callback) {
        defaultDismiss(callback);
    }

    public static void dismissed(PopCallback<?> callback) {
        defaultDismiss(callback);
    }

    public static void onDismiss(PopCallback<?> callback) {
        defaultDismiss(callback);
    }

    public static void onDismissed(PopCallback<?> callback) {
        defaultDismiss(callback);
    }

    public static void onPopDismiss(PopCallback<?> callback) {
        defaultDismiss(callback);
    }

    /**
     * Used from both cancel() and dialogDismiss(): the callback is done with, and as nothing keeps
     * it, there is nothing to release.
     */
    public static void remove(PopCallback<?> callback) {
    }
}
