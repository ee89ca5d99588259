/* Stand-in for the panel-switch kit bundled in the Tencent IM UIKit (com.tencent.qcloud.tim.uikit.simple.panel), which the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.simple.panel.android.panel.utils

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** Hides the soft keyboard from the fragment's focused view (or its root view). */
fun Fragment.hideSoftInput() {
    val target: View = activity?.currentFocus ?: view ?: return
    val imm = target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.hideSoftInputFromWindow(target.windowToken, 0)
}

/** Whether the system animates window insets (keyboard) itself: Android 11 and later. */
val View.isSystemInsetsAnimationSupport: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
