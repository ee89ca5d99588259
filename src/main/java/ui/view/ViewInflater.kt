/*
 * Adds a ViewGroup inflate extension, exposed to Java callers under the ViewInflater class name.
 */
@file:JvmName("ViewInflater")

package ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** 接收者只用于提供 context 和 LayoutParams，不会真正添加到其中 */
fun ViewGroup.inflate(layoutResId: Int): View {
    // With attachToRoot false, the inflated view itself is returned, so the caller must add it to
    // a parent.
    return LayoutInflater.from(this.context).inflate(layoutResId, this, false)
}
