/*
 * Returns the activity's default ViewModel factory, read from the activity each time this provider
 * is invoked.
 */
package com.zy.pelsatec.feature.family

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class FamilySettingActivityFactoryProvider constructor(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
