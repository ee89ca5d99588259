/*
 * Base for bottom-sheet popups. Once onCreate has run, dataBinding holds the subclass's
 * ViewBinding, found by reflection and bound to popupImplView. clickCallBack is set directly by
 * subclass or caller code to receive results of type D.
 */
package com.zy.pelsatec.dialogs

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import com.lxj.xpopup.core.BottomPopupView
import com.zy.gamlib.base.popmanager.PopCallback
import java.lang.reflect.ParameterizedType

abstract class BaseBottomPopWindow<T : ViewBinding, D>(context: Context) : BottomPopupView(context) {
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
        // Checks each class's generic superclass from the runtime class upward. For
        // AnchorLinkInviteDialog the first level has arguments DialogAnchorLinkInviteBinding and
        // String. The first matches, so DialogAnchorLinkInviteBinding.bind(popupImplView) is
        // returned.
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
            // Moving up lets an intermediate subclass fix the binding type higher in the
            // hierarchy.
            current = current.superclass
        }

        // Thrown when no level of the hierarchy provides a concrete ViewBinding type argument.
        throw IllegalStateException(
            "Cannot resolve ViewBinding type for ${clazz.name}"
        )
    }
}
