/*
 * Supplies ViewModel creation extras, using the given producer when there is one and otherwise the
 * activity's default extras.
 */
package com.zy.pelsatec.feature.family

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class FamilySettingActivityExtrasProvider constructor(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
