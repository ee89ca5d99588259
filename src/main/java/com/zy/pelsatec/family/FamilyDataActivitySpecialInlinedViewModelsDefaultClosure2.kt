/*
 * Returns the activity's ViewModelStore whenever it is invoked; this object caches nothing itself.
 */
package com.zy.pelsatec.family

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FamilyDataActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
