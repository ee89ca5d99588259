/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it from the activity each
 * time it is invoked rather than storing it.
 */
package com.zentetec.map.choose

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LocationChooseActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
