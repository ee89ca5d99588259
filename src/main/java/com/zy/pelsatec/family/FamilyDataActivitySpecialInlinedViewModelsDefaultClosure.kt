/*
 * Returns the activity's default ViewModelProvider.Factory, read fresh on every invocation rather
 * than stored here.
 */
package com.zy.pelsatec.family

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FamilyDataActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
