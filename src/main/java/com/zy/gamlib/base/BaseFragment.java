/*
 * Gives fragments the same view-binding setup as the activities, and forwards loading, message,
 * error and keyboard calls to the host when it is a BaseActivity. onAttach binds the presenter and
 * records the host. onCreateView registers with EventBus if asked, inflates the reflected binding
 * or getLayoutId, and calls butterknife with the root. onDestroyView undoes that work: EventBus,
 * the handler, both binding fields and pending network requests tied to this fragment.
 */
package com.zy.gamlib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.EncryptUtils;
import com.pelsatec.network.HttpManager;

import androidx.viewbinding.ViewBinding;
import net.HttpClient;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<T extends ViewBinding, K extends BasePresenter> extends AbstractLazyLoadFragment implements BaseView {

    public Handler handler;

    public BaseActivity mActivity;
    public T dataBinding;
    /**
     * Same object as dataBinding, under the name some fragments use.
     */
    public T binding;
    public K presenter;

    /**
     * 用于在本Fragment注入presenter对象，在onAttach中调用。
     */
    public abstract void bindPresenter();

    public BaseFragment() {
        // The handler is created here, and again in onCreateView after onDestroyView has nulled
        // it, so each new view gets a handler.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 开启注册EventBus。
     */
    public boolean openEventBus() {
        // When true, the fragment is registered in onCreateView and unregistered in onDestroyView,
        // with onDestroy checking again; the isRegistered guards stop repeated view creation from
        // registering twice.
        return false;
    }

    @Override
    public void showLoading(String... loadingTip) {
        if (mActivity != null) mActivity.showLoading(loadingTip);
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) mActivity.hideLoading();
    }

    @Override
    public void showMessage(String message) {
        if (mActivity != null) mActivity.showMessage(message);
    }

    @Override
    public void networkError(int errorCode, String errorMessage) {

    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // bindPresenter runs before mActivity is set, so it cannot rely on that field.
        bindPresenter();
        if (context instanceof BaseActivity)
            mActivity = (BaseActivity) context;
    }

    public boolean isPresenterEmpty() {
        return presenter == null;
    }

    public abstract int getLayoutId();

    //视图创建后回调，可在此绑定视图。
    public void butterknife(View view) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (handler == null) handler = new Handler(Looper.getMainLooper());
        if (openEventBus()) {
            if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }

        // The fragment's own getLayoutInflater is passed to the reflection instead of the inflater
        // argument; the layout fallback uses the argument with the container's params, without
        // attaching.
        dataBinding = reflexViewBinding(this.getClass(), getLayoutInflater());
        binding = dataBinding;
        if (null == dataBinding || null == dataBinding.getRoot()) {
            View view = inflater.inflate(getLayoutId(), container, false);
            butterknife(view);
            return view;
        } else {
            butterknife(dataBinding.getRoot());
            return dataBinding.getRoot();
        }

    }


    public void setUpClickEvent(@IdRes int... listener) {
        if (listener == null || listener.length == 0) return;
        for (int i = 0; i < listener.length; i++) {
            // Uses getView, so this must be called after onCreateView has returned a view; ids
            // with no matching view are skipped.
            View view = getView().findViewById(listener[i]);
            if (view != null) view.setOnClickListener(new ClickDebounceListener(this::onClick));
        }
    }

    public void onClick(View view){

    }

    /**
     * 创建一个Tag，用于在Fragment销毁时取消HttpManager中的请求。
     */
    private String getTagByLifecycleOwner(Object lifecycle) {
        if (lifecycle == null) lifecycle = ProcessLifecycleOwner.get();
        // Same tag scheme as BaseActivity: the MD5 hex of toString, with the process lifecycle
        // owner used in place of null.
        return EncryptUtils.encryptMD5ToString(lifecycle.toString());
    }

    @Override
    public boolean isNetworkConnected() {
        if (mActivity != null) return mActivity.isNetworkConnected();
        // Without a BaseActivity host this reports no connection.
        return false;
    }

    @Override
    public void onError(String message) {
        if (mActivity != null) mActivity.onError(message);
    }

    public void onError(int strRes) {
        if (mActivity != null) mActivity.onErrorRes(strRes);
    }

    @Override
    public void onDetach() {
        // Cleared so forwards made after detaching become no-ops.
        mActivity = null;
        super.onDetach();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (openEventBus() && org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (openEventBus() && org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        dataBinding = null;
        binding = null;
        // Requests are cancelled when the view goes, not at onDestroy: HttpClient by this
        // fragment, and HttpManager by the tag built from it.
        HttpClient.with(this).cancel(this);
        HttpManager.Companion.cancelByTag(getTagByLifecycleOwner(this));
        super.onDestroyView();
    }


    public void hideKeyboard() {
        if (mActivity != null) mActivity.hideKeyboard();
    }

    public void showKeyBoard() {
        if (mActivity != null) mActivity.showKeyBoard();
    }



    public void showMessage(int strRes) {
        if (mActivity != null) mActivity.showMessageRes(strRes);
    }


    /**
     * 通过反射创建ViewBinding，并调用其内部的inflate方法。
     */
    public <V extends ViewBinding> V reflexViewBinding(Class<?> aClass, LayoutInflater layoutInflater) {
        try {
            // Same binding search as BaseActivity: the nearest parameterized superclass, its first
            // class type argument that is a ViewBinding, and that class's static
            // inflate(LayoutInflater). Type variables are skipped, and null comes back when
            // nothing matches or reflection throws.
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
