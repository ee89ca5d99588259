/*
 * Supplies the activity's default ViewModelProvider.Factory. It reads the factory fresh on each
 * call rather than caching it at construction.
 */
package com.zy.pelsatec.family

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FamilySettingActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val defaultFactory = activity.defaultViewModelProviderFactory
        return defaultFactory
    }
}
