/*
 * Supplies a ViewModelProvider.Factory on demand, reading the activity's default factory at each
 * call rather than at construction.
 */
package com.zy.pelsatec.ui.emoticon

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class EmoticonActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
