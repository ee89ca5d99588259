package com.zy.gamlib.base.popmanager;

/**
 * Result callback of a popup: define receives the value the user confirmed, cancel and
 * dialogDismiss report the other two ways a popup closes. Written in Java so that the two optional
 * methods are real default methods: Java callers may implement define alone. Their defaults are
 * the ones in PopManager2, which implementations also call directly.
 */
public interface PopCallback<D> {

    void define(D data);

    default void cancel() {
        PopManager2.defaultCancel(this);
    }

    default void dialogDismiss() {
        PopManager2.defaultDismiss(this);
    }
}
