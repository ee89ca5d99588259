/*
 * Supplies CreationExtras for ViewModel creation, using the given producer's result if there is a
 * producer and otherwise the activity's default extras.
 */
package com.zy.pelsatec.feature.family

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FamilyDataViewModelsDefault3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
