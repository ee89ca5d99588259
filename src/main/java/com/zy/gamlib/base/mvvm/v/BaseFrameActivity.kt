/*
 * Builds the activity's ViewBinding by reflection from the subclass's generic type, locks portrait
 * orientation and runs a fixed setup sequence once per instance. onCreate sets the binding root as
 * content view, registers with EventBusHelper when the class carries the ToolbarViews annotation,
 * then calls setStatusBar, initView, initObserve and initData in that order. Subclasses extend
 * these hooks rather than onCreate. onDestroy undoes the registration and clears pending handler
 * work.
 */
package com.zy.gamlib.base.mvvm.v

import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.clientlog.BaseLog.logDebugBase
import app.clientlog.BaseLog.logDebugTagged
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.zy.gamlib.R
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import com.zy.gamlib.base.utils.EventBusHelper
import com.zy.gamlib.base.utils.RuntimeTypeMarker as ToolbarViews
import me.jessyan.autosize.AutoSizeCompat
import java.lang.reflect.ParameterizedType

/**
 * activity基类，给使用viewbinding的activity提供基类的方法,可供框架使用者直接使用
 * VB代表viewbinding中的activity binding对象
 * VM代表要绑定的使用者自定义的viewmodel对象
 */
abstract class BaseFrameActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity(), BindingViewHost<VB> {
    /**
     * Created on first access, which onCreate triggers through setContentView;
     * LazyThreadSafetyMode.NONE adds no locking, so it should be read from the main thread only.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { createVB() }
    private var created = false
    abstract val viewModel: VM
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private var mHaveRegisterEventBus = false

    /**
     * 反射创建viewbinding对象
     */
    private fun <V : ViewBinding> reflexViewBinding(aClass: Class<*>, from: LayoutInflater): V {
        // Looks through the generic type arguments of aClass for the first Class that implements
        // ViewBinding and calls its static inflate(LayoutInflater); for LoginActivity :
        // BaseFrameActivity<ActivityLoginBinding, LoginViewModel> that is
        // ActivityLoginBinding.inflate(from). Without a match it recurses into the superclass, so
        // generic intermediate base classes are passed through.
        try {
            val genericSuperclass = aClass.genericSuperclass
            if (genericSuperclass is ParameterizedType) {
                val actualTypeArguments = genericSuperclass.actualTypeArguments
                for (type in actualTypeArguments) {
                    val c: Class<*> = try {
                        type as Class<*>
                    } catch (e: Exception) {
                        continue
                    }
                    if (ViewBinding::class.java.isAssignableFrom(c)) {
                        val declaredMethod = c.getMethod("inflate", LayoutInflater::class.java)
                        return declaredMethod.invoke(null, from) as V
                    }
                }
            }
            val superclass = aClass.superclass
            return reflexViewBinding(superclass, from)
        } catch (e: Exception) {
            e.printStackTrace()
            // Every failure, including a class chain with no ViewBinding argument, surfaces as a
            // RuntimeException.
            throw RuntimeException(e.message, e)
        }
    }

    open fun createVB(): VB = reflexViewBinding(javaClass, layoutInflater)

    open fun enableClickBlankArea2HideSoftInput() = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!enableClickBlankArea2HideSoftInput()) return super.dispatchTouchEvent(ev)
        // Only the first touch of a gesture is checked, and the event is still dispatched
        // afterwards, so hiding the keyboard does not consume the tap.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    override fun getResources(): Resources {
        // Re-applies the AutoSize global density each time resources are read on the main thread,
        // so values resolved from them use the adapted density; other threads get the resources
        // unchanged.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        }
        return super.getResources()
    }

    open fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left = l[0]
            val top = l[1]
            val bottom: Int = top + v.height
            val right: Int = left + v.width
            // Bounds are exclusive: for an EditText at screen (100, 200) sized 300 by 50, a touch
            // at rawY 260 lies outside 200..250 and returns true; a touch exactly on an edge also
            // counts as outside.
            return !(event.rawX > left && event.rawX < right
                    && event.rawY > top && event.rawY < bottom)
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        // Setup runs once per instance: the early return needs both restored state and created
        // already true, and a recreated activity is a new object whose created starts false.
        if (savedInstanceState != null && created) {
            return
        }
        created = true
        setContentView(binding.root)

        if (javaClass.isAnnotationPresent(ToolbarViews::class.java)) {
            mHaveRegisterEventBus = true
            EventBusHelper.register(this)
        }
        setStatusBar()
        initView()
        initObserve()
        initData()
        initNetworkListener()
    }

    open fun initView() = BindingViewHost.BindingViewDefaults.initViewDefault(this)

    open fun initObserve() = BindingViewHost.BindingViewDefaults.initObserveDefault(this)

    open fun initData() = BindingViewHost.BindingViewDefaults.initDataDefault(this)

    private fun initNetworkListener() {
    }

    override fun onDestroy() {
        if (mHaveRegisterEventBus) {
            EventBusHelper.unregister(this@BaseFrameActivity)
        }
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        logDebugTagged("页面发生销毁", javaClass.name)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        logDebugBase("页面发生重建：${javaClass.name}")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        logDebugBase("页面发生回收：${javaClass.name}")
    }

    open fun setStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .autoNavigationBarDarkModeEnable(true)
            .navigationBarColor(R.color.base_black)
            .statusBarDarkFont(true)  //设置状态栏字体为黑色
            .statusBarColor(R.color.base_white)
            .init()
    }

}
