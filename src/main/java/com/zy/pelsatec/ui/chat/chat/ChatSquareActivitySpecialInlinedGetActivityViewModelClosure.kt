/*
 * Supplies a ViewModelProvider scoped to one activity; each call builds a new provider, but it
 * reads the activity's own ViewModel store.
 */
package com.zy.pelsatec.ui.chat.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Activity 级别的 ViewModel 提供者
 */
class ChatSquareActivitySpecialInlinedGetActivityViewModelClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider {

    override fun invoke(): ViewModelProvider = ViewModelProvider(activity)
}
