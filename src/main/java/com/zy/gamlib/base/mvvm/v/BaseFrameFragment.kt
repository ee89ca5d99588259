/*
 * Gives fragments a ViewBinding built by reflection from the subclass's generic type and a
 * one-time setup sequence. onCreateView inflates the binding. onViewCreated registers with
 * EventBusHelper when the class carries the ToolbarViews annotation, then calls setStatusBar,
 * initView, initObserve and initData. onDestroyView clears the binding and pending mainHandler
 * work. The binding therefore lives only between onCreateView and onDestroyView, while created and
 * the EventBus registration last for the fragment instance until onDestroy.
 */
package com.zy.gamlib.base.mvvm.v

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.zy.gamlib.base.mvvm.vm.BaseViewModel
import com.zy.gamlib.base.utils.EventBusHelper
import com.zy.gamlib.base.utils.RuntimeTypeMarker as ToolbarViews
import java.lang.reflect.ParameterizedType

/**
 * fragment基类，给使用viewbinding的fragment提供基类的方法，可供框架使用者直接使用
 * VB代表viewbinding中的fragment binding对象
 * VM代表要绑定的使用者自定义的viewmodel对象
 */
abstract class BaseFrameFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(), BindingViewHost<VB> {
    private var _binding: VB? = null
    /**
     * Reads the current _binding on every access. Reading it before onCreateView throws
     * NullPointerException.
     */
    val binding: VB get() = _binding!!
    abstract val viewModel: VM
    /**
     * Created with the fragment; its queue is emptied in onDestroyView, so work posted while a
     * view exists does not outlive that view.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Stays true across view recreation on the same instance; onViewCreated combines it with
     * isReuseInstance to decide whether to repeat setup.
     */
    var created: Boolean = false

    private var mHaveRegisterEventBus = false

    /**
     * 反射创建viewbinding对象
     */
    private fun <V : ViewBinding> reflexViewBinding(aClass: Class<*>, from: LayoutInflater): V {
        // Same lookup as in the activity base class: the first type argument that is a ViewBinding
        // class has its static inflate(LayoutInflater) called, otherwise the superclass is
        // searched.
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
            throw RuntimeException(e.message, e)
        }
    }

    /**
     * 供子类来创建viewbinding对象，框架使用自行的实现了
     */
    open fun createVB(): VB = reflexViewBinding(javaClass, layoutInflater)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without the container, so the binding's own root becomes the fragment's view.
        _binding = createVB()
        return _binding?.root
    }

    override fun onDestroy() {
        if (mHaveRegisterEventBus) {
            EventBusHelper.unregister(this@BaseFrameFragment)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainHandler.removeCallbacksAndMessages(null)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup is skipped only when state is restored, setup already ran on this instance and
        // isReuseInstance returns false; returning true from isReuseInstance reruns every init
        // hook.
        if (savedInstanceState != null && created && !isReuseInstance()) {
            return
        }
        if (activity == null) return
        created = true
        if (javaClass.isAnnotationPresent(ToolbarViews::class.java)) {
            mHaveRegisterEventBus = true
            EventBusHelper.register(this@BaseFrameFragment)
        }

        setStatusBar()
        initView()
        initObserve()
        initData()
    }

    open fun initView() = BindingViewHost.BindingViewDefaults.initViewDefault(this)

    open fun initObserve() = BindingViewHost.BindingViewDefaults.initObserveDefault(this)

    open fun initData() = BindingViewHost.BindingViewDefaults.initDataDefault(this)

    open  fun setStatusBar() {
        //默认为空
    }

    open fun isReuseInstance(): Boolean = false


}
