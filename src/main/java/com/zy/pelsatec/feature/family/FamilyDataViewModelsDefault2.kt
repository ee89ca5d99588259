/*
 * Supplies the activity's ViewModelStore when invoked, so ViewModels are scoped to that activity.
 */
package com.zy.pelsatec.feature.family

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FamilyDataViewModelsDefault2(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
