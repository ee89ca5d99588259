/*
 * Returns the activity's ViewModelStore each time it is invoked, read at call time rather than
 * stored.
 */
package com.zy.pelsatec.ui.emoticon

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class EmoticonActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
