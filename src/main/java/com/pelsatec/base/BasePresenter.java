package com.pelsatec.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * MVP presenter base for MvpView screens: onAttach and onDetach bind and release the view (kept in
 * mvpView by the com.zy.gamlib.base.BasePresenter it builds on), API errors are reported to the
 * view, and the host's lifecycle calls arrive as empty hooks for subclasses to override.
 */
public class BasePresenter<V extends MvpView> extends com.zy.gamlib.base.BasePresenter<V>
        implements ViewLifecycle<V> {
    /**
     * The hosting screen when it is one of this package's BaseActivity, else null. It hides the
     * inherited field of the same name, which holds only com.zy.gamlib.base.BaseActivity hosts.
     */
    public BaseActivity activity;

    @Override
    public void attachView(V view) {
        super.attachView(view);
        activity = mActivity instanceof BaseActivity ? (BaseActivity) mActivity : null;
    }

    @Override
    public void detachView() {
        super.detachView();
        activity = null;
    }

    @Override
    public void onAttach(V mvpView) {
        attachView(mvpView);
    }

    @Override
    public void onDetach() {
        detachView();
    }

    /**
     * Stops the view's loading state and shows the error's message on it. SilentPresenter and
     * most screens override this to show nothing.
     */
    @Override
    public void handleApiError(Exception apiError) {
        if (mvpView == null) {
            return;
        }
        mvpView.hideLoading();
        String message = apiError == null ? null : apiError.getMessage();
        if (!TextUtils.isEmpty(message)) {
            mvpView.onError(message);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    /**
     * The host is gone, so the view is released.
     */
    @Override
    public void onDestroy() {
        onDetach();
    }
}
