/*
 * Returns the activity's ViewModelStore, looked up on the activity at each call.
 */
package com.zentetec.map.choose

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LocationChooseActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    () -> ViewModelStore  {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
