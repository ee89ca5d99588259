/*
 * Provides the shared screen skeleton for activities. onCreate picks a content view from a
 * reflected view binding, a binding built by createViewBinding, or a layout id, then calls
 * initViews and applies the status bar style. The binding type argument drives reflexViewBinding,
 * and one binding object is kept in both dataBinding and binding. Loading dialogs, snackbars,
 * toasts and keyboard calls are offered as helpers that the fragments and dialogs here also reach
 * through their host activity. Lifecycle callbacks forward to an optional presenter, and onDestroy
 * cancels network requests and undoes the EventBus registration chosen by openEventBus.
 */
package com.zy.gamlib.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.pelsatec.network.HttpManager;
import com.zy.gamlib.R;
import androidx.viewbinding.ViewBinding;
import net.HttpClient;
import loading.LoadingDialog;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<T extends ViewBinding, K extends BasePresenter> extends AppCompatActivity implements BaseView {
    public Handler handler;
    public Context context;
    public LoadingDialog loadingDialog;
    public T dataBinding;
    /**
     * Same object as dataBinding, under the name many screens use.
     */
    public T binding;
    public K presenter;

    /**
     * 在super之前执行的逻辑
     */
    public abstract void beforeCreate();

    @Override
    public void showLoading(String... loadingTip) {
        // Any dialog still showing is dismissed first, so repeated calls leave only the newest
        // dialog; a fresh LoadingDialog is built on each call.
        hideLoading();
        loadingDialog = new LoadingDialog(this);
        // The tip is applied only when exactly one string is passed; with none, or with two or
        // more, the dialog keeps its default text.
        if (loadingTip != null && loadingTip.length == 1) {
            loadingDialog.setMessage(loadingTip[0]);
        }
        loadingDialog.show();
    }

    /**
     * 是否有网络
     */
    @Override
    public boolean isNetworkConnected() {
        return NetworkUtils.isConnected();
    }

    @Override
    public void networkError(int errorCode, String errorMessage) {
    }

    /**
     * 开启注册EventBus。
     */
    public boolean openEventBus() {
        // Subclasses return true to be registered with EventBus in onCreate; the value must stay
        // the same for the whole life of the activity, since onDestroy checks it again to
        // unregister.
        return false;
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void onError(String message) {
        // Null or empty messages show nothing; others appear as a short snackbar on the content
        // view.
        if (!TextUtils.isEmpty(message)) showSnackbar(message);
    }

    public void onErrorRes(int strRes) {
        onError(getString(strRes));
    }


    public boolean isPresenterEmpty() {
        // presenter is never assigned in this class, so each presenter forward below is skipped
        // unless a subclass sets it.
        return presenter == null;
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) ToastUtils.showShort(message);
    }

    public void showMessageRes(int strRes) {
        showMessage(getString(strRes));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        beforeCreate();
        super.onCreate(savedInstanceState);
        handler = new Handler(Looper.getMainLooper());
        // A non-zero layout id means the reflected binding is tried first and the raw layout is
        // the fallback, for example when the class declares no binding type argument or inflate
        // throws.
        if (getLayoutId() != 0) {
            dataBinding = reflexViewBinding(this.getClass(),getLayoutInflater());
            if (dataBinding != null) {
                setContentView(dataBinding.getRoot());
            } else {
                setContentView(getLayoutId());
            }
        } else {
            // With layout id 0, a binding from createViewBinding takes priority over the reflected
            // one.
            dataBinding = (T) createViewBinding();
            if (dataBinding != null) {
                setContentView(dataBinding.getRoot());
            } else {
                // The reflected binding here becomes the content view when one is found; with
                // layout id 0, no createViewBinding and no binding type argument, the screen has
                // no content view from this class.
                try {
                    dataBinding = reflexViewBinding(this.getClass(),getLayoutInflater());
                    if (dataBinding != null) setContentView(dataBinding.getRoot());
                } catch (Throwable e) {
                    // 反射失败时不设置dataBinding
                }
            }
        }
        binding = dataBinding;
        // initViews runs after the content view is set, so views can be looked up there; context
        // is assigned only afterwards and is still null while initViews and initImmersionBar run.
        initViews();
        initImmersionBar();
        context = this;
        if (openEventBus()) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }


    /**
     * 创建一个Tag，用于在页面销毁时取消HttpManager中的请求。
     */
    public final String getTagByLifecycleOwner(Object lifecycle) {
        // A null argument falls back to the process lifecycle owner; the tag is the MD5 hex string
        // of the object's toString, so two calls with the same object give the same tag.
        if (lifecycle == null) lifecycle = ProcessLifecycleOwner.get();
        return EncryptUtils.encryptMD5ToString(lifecycle.toString());
    }

    public final void showSnackbar(String message) {
        // The snackbar is anchored to the window's content root, which exists once setContentView
        // has run.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);
        snackbar.setTextColor(Color.WHITE);
        snackbar.show();
    }


    public abstract int getLayoutId();

    public void initViews() {
    }

    public ViewBinding createViewBinding() {
        return null;
    }

    public void setUpClickEvent(@IdRes int... listener) {
        // Ids with no matching view are skipped silently; each found view gets a
        // ClickDebounceListener that routes clicks to onClick.
        if (listener == null || listener.length == 0) return;
        for (int i = 0; i < listener.length; i++) {
            View view = this.findViewById(listener[i]);
            if (view != null) view.setOnClickListener(new ClickDebounceListener(this::onClick));
        }
    }

    public void initImmersionBar() {
        // The default style is a white status bar with dark icons, with system-window fitting and
        // keyboard handling on; subclasses override this method to change it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.base_white)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    public void onClick(View v) {

    }

    public void hideKeyboard() {
        View view;
        // Does nothing when no view has focus, since the window token comes from the focused view.
        if ((view = getCurrentFocus()) != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showKeyBoard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(view, 0);
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) handler.removeCallbacksAndMessages(this);
        super.onDestroy();
        // Requests from both network clients are cancelled after super.onDestroy: HttpClient by
        // this activity, and HttpManager by the tag getTagByLifecycleOwner builds from this
        // activity.
        HttpClient.with(this).cancel(this);
        HttpManager.Companion.cancelByTag(getTagByLifecycleOwner(this));
        if (openEventBus()) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (!isPresenterEmpty()) presenter.onPause();
        // The soft keyboard is also hidden whenever the activity pauses.
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isPresenterEmpty()) presenter.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!isPresenterEmpty()) presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!isPresenterEmpty()) presenter.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }


    /**
     * 通过反射创建ViewBinding，并调用其内部的inflate方法。
     */
    public <V extends ViewBinding> V reflexViewBinding(Class<?> aClass, LayoutInflater layoutInflater) {
        try {
            // The search starts at the given class's generic superclass. Example: for a subclass
            // extending BaseActivity with ActivityMainBinding and MainPresenter as arguments, the
            // argument list holds those two classes; the first is a ViewBinding, so its static
            // inflate(LayoutInflater) is invoked with the given inflater.
            Type type = aClass.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] generics = ((ParameterizedType) type).getActualTypeArguments();
                for (Type generic : generics) {
                    Class clazz;
                    try {
                        // A type argument that is not a plain class, such as a type variable from
                        // an intermediate generic class, fails this cast and is skipped.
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
            // When no argument here is a binding, the search moves one class up. Once the chain
            // runs out, or the lookup or inflate throws, the catch below prints the trace and null
            // is returned, which onCreate treats as no binding.
            return reflexViewBinding(aClass.getSuperclass(), layoutInflater);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
