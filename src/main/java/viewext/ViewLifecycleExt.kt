// View extension giving the LifecycleOwner that governs a view (see viewlifecycle.ViewHelper).
package viewext

import android.view.View
import androidx.lifecycle.LifecycleOwner
import viewlifecycle.ViewHelper

fun View.findLifecycleOwner(): LifecycleOwner = ViewHelper.getLifecycleOwner(this)
