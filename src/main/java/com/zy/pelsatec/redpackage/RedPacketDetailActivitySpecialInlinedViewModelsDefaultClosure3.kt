/*
 * Returns the view-model CreationExtras by calling the optional producer, and falls back to the
 * activity's default extras when there is no producer or it returns null.
 */
package com.zy.pelsatec.redpackage

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class RedPacketDetailActivitySpecialInlinedViewModelsDefaultClosure3(
    val extrasProducer: (() -> CreationExtras?)?,
    val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Prefer the producer's extras, fall back to the activity's defaults
        var extras = extrasProducer?.invoke()
        if (extras == null) extras = activity.defaultViewModelCreationExtras
        return extras
    }
}
