/*
 * Supplies a ViewModelProvider.Factory by returning the activity's default factory, read again on
 * each invoke.
 */
package com.zy.pelsatec.ui.daily

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DailyTaskViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
