package com.zy.gamlib.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * MVP presenter base: holds the view it drives (set by attachView, cleared by detachView), the
 * page hosting that view, and receives the host's start/resume/pause/stop calls.
 * com.pelsatec.base.BasePresenter builds on it, so hosts of either family can hold both.
 */
public class BasePresenter<V> {
    /**
     * The attached view; null before attachView and after detachView.
     */
    public V view;
    /**
     * Same object as view, under the names other presenters use.
     */
    public V mView;
    public V mvpView;
    /**
     * The hosting screen when it is a BaseActivity, else null.
     */
    public BaseActivity activity;
    /**
     * The hosting activity of any kind, else null.
     */
    public Activity mActivity;

    /**
     * Binds the view and looks up its hosting activity: the view itself, a fragment's activity or
     * the activity behind a View's context.
     */
    public void attachView(V view) {
        this.view = view;
        this.mView = view;
        this.mvpView = view;
        mActivity = findActivity(view);
        activity = mActivity instanceof BaseActivity ? (BaseActivity) mActivity : null;
    }

    /**
     * Drops the view and its activity, so callbacks that arrive later find nothing attached.
     */
    public void detachView() {
        view = null;
        mView = null;
        mvpView = null;
        activity = null;
        mActivity = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    private static Activity findActivity(Object view) {
        if (view instanceof Activity) {
            return (Activity) view;
        }
        if (view instanceof Fragment) {
            return ((Fragment) view).getActivity();
        }
        if (view instanceof View) {
            Context context = ((View) view).getContext();
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return null;
    }
}
