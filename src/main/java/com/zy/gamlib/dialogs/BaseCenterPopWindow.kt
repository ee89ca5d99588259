package com.zy.gamlib.dialogs

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.zy.gamlib.base.popmanager.PopCallback
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Subclasses must name a binding type assignable to ViewBinding as a type argument somewhere up their
 * hierarchy; otherwise onCreate throws IllegalStateException.
 */
abstract class BaseCenterPopWindow<T : ViewBinding, D>(context: Context) : CenterPopupView(context), TurnInterceptor {

    /**
     * Only assigned in onCreate, so reading it before the popup is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: T

    fun setDialogClickCallBack(dialogClickCallBack: PopCallback<D>) {
        this.clickCallBack = dialogClickCallBack
    }


    var clickCallBack: PopCallback<D>? = null
    var helper: DialogTurnHelper? = null
        private set

    // Walks up the class hierarchy to find the binding type argument and calls its static bind(View).
    @Suppress("UNCHECKED_CAST")
    private fun resolveBinding(clazz: Class<*>, view: View): T {
        // Starts at the runtime class so that intermediate abstract subclasses still resolve the
        // binding type declared further up.
        var current: Class<*>? = clazz
        while (current != null) {
            val genericSuperclass = current.genericSuperclass
            if (genericSuperclass is ParameterizedType) {
                genericSuperclass.actualTypeArguments.forEach { typeArgument ->
                    val resolvedClass = when (typeArgument) {
                        is Class<*> -> typeArgument
                        is ParameterizedType -> typeArgument.rawType as? Class<*>
                        else -> null
                    }
                    // The first type argument assignable to ViewBinding wins, so D must not also be such a
                    // type placed earlier.
                    if (resolvedClass != null && ViewBinding::class.java.isAssignableFrom(resolvedClass)) {
                        // Expects a public static bind(View); a missing method throws
                        // NoSuchMethodException rather than the IllegalStateException below.
                        val bindMethod = resolvedClass.getMethod("bind", View::class.java)
                        @Suppress("UNCHECKED_CAST")
                        return bindMethod.invoke(null, view) as T
                    }
                }
            }
            current = current.superclass
        }
        throw IllegalStateException("Cannot resolve ViewBinding type for ${clazz.name}")
    }

    override fun onCreate() {
        super.onCreate()
        // Binding needs popupImplView, which exists only after super.onCreate inflates the layout.
        dataBinding = resolveBinding(javaClass, popupImplView)
    }

    override fun intercept(chain: DialogTurnHelper) {
        // Only stores the chain; the popup must call helper.proceed() itself, usually on dismiss,
        // or later interceptors never run.
        this.helper = chain
    }

    public abstract override fun getImplLayoutId(): Int

}
