/*
 * Builds CreationExtras for a view model, preferring the supplied producer and otherwise using the
 * activity's default extras.
 */
package com.zy.pelsatec.ui.emoticon

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class EmoticonActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer, or one that returns null, falls through to the activity default.
        extrasProducer?.invoke()?.let { return it }
        return activity.defaultViewModelCreationExtras
    }
}
