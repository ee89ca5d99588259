/*
 * Supplies ViewModel creation extras from the given producer, falling back to the activity's
 * defaults when the producer is null or returns null.
 */
package com.zy.pelsatec.feature.family

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MemberListExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
