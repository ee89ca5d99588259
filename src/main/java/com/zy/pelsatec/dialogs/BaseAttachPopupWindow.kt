/*
 * Base for attach-style popups. After onCreate it binds the subclass's ViewBinding to the inflated
 * popupImplView, and on show it hides the soft keyboard. The click callback passes results of type
 * D. Subclasses must give a concrete binding class in their supertype declaration, and dataBinding
 * must not be read before onCreate.
 */
package com.zy.pelsatec.dialogs

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.zy.gamlib.base.popmanager.PopCallback
import java.lang.reflect.ParameterizedType

abstract class BaseAttachPopupWindow<T : ViewBinding, D>(context: Context) : AttachPopupView(context) {
    lateinit var dataBinding: T
    var clickCallBack: PopCallback<D>? = null
    override fun onCreate() {
        super.onCreate()
        dataBinding = bindViewBinding(javaClass, popupImplView)
    }

    /**
     * 使用 java 反射方式。
     */
    @Suppress("UNCHECKED_CAST")
    private fun bindViewBinding(clazz: Class<*>, view: View): T {
        // Starts at the runtime class and climbs the superclass chain. It takes the first type
        // argument that is a ViewBinding subclass and calls its static bind(View), so a subclass
        // declared with a binding class B and String gets B.bind(view).
        var current: Class<*>? = clazz
        while (current != null) {

            val genericSuperclass = current.genericSuperclass
            if (genericSuperclass is ParameterizedType) {

                val actualTypeArguments = genericSuperclass.actualTypeArguments
                for (type in actualTypeArguments) {
                    val typeClass = when (type) {
                        is Class<*> -> type
                        is ParameterizedType -> type.rawType as? Class<*>
                        else -> null
                    }

                    if (typeClass != null && ViewBinding::class.java.isAssignableFrom(typeClass)) {
                        val method = typeClass.getMethod("bind", View::class.java)
                        return method.invoke(null, view) as T
                    }
                }
            }

            current = current.superclass
        }

        // Reached when no class in the chain supplies a concrete ViewBinding argument, for example
        // when an abstract subclass still leaves the binding type generic.
        throw IllegalStateException(
            "Cannot resolve ViewBinding type for ${clazz.name}"
        )
    }

    override fun onShow() {
        super.onShow()
        KeyboardUtils.hideSoftInput(this)
    }

    fun setDialogClickCallBack(dialogClickCallBack: PopCallback<D>) {
        this.clickCallBack = dialogClickCallBack
    }
}
