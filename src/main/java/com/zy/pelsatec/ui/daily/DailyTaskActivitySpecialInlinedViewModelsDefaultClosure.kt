/*
 * Supplies the activity's default ViewModel factory on demand, reading it again at each call
 * instead of capturing it at construction.
 */
package com.zy.pelsatec.ui.daily

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DailyTaskActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
