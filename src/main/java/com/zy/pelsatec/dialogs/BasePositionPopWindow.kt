/*
 * Base for position-placed popups. It creates the subclass's ViewBinding by reflection on the
 * popup's inflated view during onCreate, keeps an optional PopCallback for results of type D, and
 * hides the soft keyboard each time it is shown. The binding type must be a concrete class
 * argument somewhere in the supertype chain, or onCreate throws.
 */
package com.zy.pelsatec.dialogs

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.zy.gamlib.base.popmanager.PopCallback
import java.lang.reflect.ParameterizedType

abstract class BasePositionPopWindow<T : ViewBinding, D>(context: Context) : PositionPopupView(context) {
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
        // Searches the runtime class and then each superclass in turn. In each class's generic
        // superclass it looks for the first type argument whose class extends ViewBinding, then
        // calls that class's static bind(View) on the given view.
        var current: Class<*>? = clazz
        while (current != null) {

            val genericSuperclass = current.genericSuperclass
            if (genericSuperclass is ParameterizedType) {

                val actualTypeArguments = genericSuperclass.actualTypeArguments
                for (type in actualTypeArguments) {
                    // Only Class and ParameterizedType arguments can match, and wildcards or type
                    // variables are treated as no match.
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

        // Means the loop ran past Object without finding a binding type.
        throw IllegalStateException(
            "Cannot resolve ViewBinding type for ${clazz.name}"
        )
    }

    override fun onShow() {
        super.onShow()
        // Runs after the base onShow, so any keyboard still open from the screen behind is closed
        // once the popup is visible.
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * Replaces any earlier callback, so only the last one set receives results.
     */
    fun setDialogClickCallBack(dialogClickCallBack: PopCallback<D>) {
        this.clickCallBack = dialogClickCallBack
    }
}
