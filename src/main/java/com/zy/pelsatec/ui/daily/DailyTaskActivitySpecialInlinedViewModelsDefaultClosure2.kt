/*
 * Supplies the activity's ViewModelStore on demand, looking it up each time the function is
 * invoked.
 */
package com.zy.pelsatec.ui.daily

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DailyTaskActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
