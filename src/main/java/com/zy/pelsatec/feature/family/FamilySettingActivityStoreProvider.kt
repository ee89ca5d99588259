/*
 * Returns the activity's ViewModelStore each time it is invoked, so ViewModels are kept in that
 * activity's store.
 */
package com.zy.pelsatec.feature.family

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class FamilySettingActivityStoreProvider constructor(private val activity: ComponentActivity) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
