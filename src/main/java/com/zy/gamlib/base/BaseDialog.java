/*
 * Builds dialog fragments whose content comes from a reflected view binding, or from getLayoutId
 * when none is found, and hands the root view to onViewInflated. The host activity, when it is a
 * BaseActivity, is kept from onAttach to onDetach and serves loading and message calls. The window
 * is sized in onActivityCreated from width and height, and the presenter is detached and dropped
 * in onDestroyView.
 */
package com.zy.gamlib.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ScreenUtils;

import app.clientlog.BaseLog;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseDialog<T extends ViewBinding, K extends BasePresenter> extends DialogFragment implements BaseView{
    public T dataBinding;
    public K presenter;
    public int width;
    public int height;
    public BaseActivity activity;

    /**
     * 用于在本Dialog注入presenter对象，在onAttach中调用。
     */
    public abstract void bindPresenter();

    @Override
    public void showLoading(String... loadingTip) {
        // Loading and message calls go to the host activity and are ignored when the host is not a
        // BaseActivity or the dialog is detached.
        if (activity != null) activity.showLoading(loadingTip);
    }

    @Override
    public void hideLoading() {
        if (activity != null) activity.hideLoading();
    }

    @Override
    public void showMessage(String message) {
        if (activity != null) activity.showMessage(message);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Width and height are used only when both are non-zero; otherwise the window takes 80
        // percent of the screen width with wrapped height, for example 864 pixels on a screen 1080
        // pixels wide.
        if (width == 0 || height == 0) {
            int myWidth = (int) (ScreenUtils.getScreenWidth() * 0.8);
            getDialog().getWindow().setLayout(myWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            getDialog().getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // bindPresenter runs before activity is set, so it cannot rely on the activity field.
        bindPresenter();
        if (context instanceof BaseActivity)
            activity = (BaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog has no title bar and uses the theme each subclass returns from getThemeRes.
        setStyle(DialogFragment.STYLE_NO_TITLE, getThemeRes());
    }

    public abstract int getLayoutId();

    public abstract int getThemeRes();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reflected binding with a non-null root is preferred; otherwise getLayoutId is inflated
        // with the container's layout params, without attaching it. Either way onViewInflated
        // receives the root before it is returned.
        this.dataBinding = reflexViewBinding(this.getClass() , inflater);
        if(null == dataBinding || null == dataBinding.getRoot()){
            View view = inflater.inflate(getLayoutId(), container, false);
            onViewInflated(view);
            return view;
        }else {
            onViewInflated(dataBinding.getRoot());
            return dataBinding.getRoot();
        }

    }

    public abstract void onViewInflated(View view);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // The presenter is detached and cleared together with the view, so bindPresenter must
            // create it again on the next attach.
            presenter.detachView();
            presenter = null;
            BaseLog.logDebugBase("onDestroyView==================");
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Cleared so later loading or message calls become no-ops instead of reaching the old
        // host.
        activity = null;
        BaseLog.logDebugBase("onDetach==================");
        super.onDetach();
    }
    /**
     * 通过反射创建ViewBinding，并调用其内部的inflate方法。
     */
    public <V extends ViewBinding> V reflexViewBinding(Class<?> aClass, LayoutInflater layoutInflater) {
        try {
            // Same search as in BaseActivity: on the nearest parameterized superclass, the first
            // class type argument that is a ViewBinding has its static inflate(LayoutInflater)
            // called; if nothing matches up the chain, or reflection throws, the stack trace is
            // printed and null is returned.
            Type type = aClass.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] generics = ((ParameterizedType) type).getActualTypeArguments();
                for (Type generic : generics) {
                    Class clazz;
                    try {
                        clazz = (Class) generic;
                    } catch (Exception e) {
                        continue;
                    }
                    if (ViewBinding.class.isAssignableFrom(clazz)) {
                        Method method = clazz.getMethod("inflate", LayoutInflater.class);
                        return (V) method.invoke(null, layoutInflater);
                    }
                }
            }
            return reflexViewBinding(aClass.getSuperclass(), layoutInflater);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
