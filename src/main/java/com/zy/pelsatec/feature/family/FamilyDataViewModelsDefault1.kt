/*
 * Supplies the activity's default ViewModel factory, read at each invocation rather than captured
 * at construction.
 */
package com.zy.pelsatec.feature.family

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FamilyDataViewModelsDefault1(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
