/*
 * Each invoke creates a new ViewModelProvider scoped to the given activity.
 */
package com.zy.pelsatec.ui.chat.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider {
    override fun invoke(): ViewModelProvider = ViewModelProvider(activity)
}
