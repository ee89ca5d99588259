// Finds the LifecycleOwner that governs a plain View: its view-tree owner, else its host activity, else the process.
package viewlifecycle

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

object ViewHelper {

    @JvmStatic
    fun getLifecycleOwner(view: View): LifecycleOwner {
        view.findViewTreeLifecycleOwner()?.let { return it }
        var context: Context? = view.context
        while (context is ContextWrapper) {
            if (context is LifecycleOwner) return context
            context = context.baseContext
        }
        return ProcessLifecycleOwner.get()
    }
}
