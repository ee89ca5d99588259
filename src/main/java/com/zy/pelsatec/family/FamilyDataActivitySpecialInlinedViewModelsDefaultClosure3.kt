/*
 * Returns CreationExtras from the optional producer. It falls back to the activity's defaults when
 * there is no producer or when the producer yields null.
 */
package com.zy.pelsatec.family

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FamilyDataActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) :
    () -> CreationExtras {
    override fun invoke() =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
