package com.zy.pelsatec.family

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the extras from [extrasProducer] when given, else the activity's default creation extras.
 */
class FamilySettingActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A producer that is present wins even if it returns empty extras; the activity defaults
        // are used only when no producer is given.
        return extrasProducer?.invoke() ?: run {
            activity.defaultViewModelCreationExtras
        }
    }
}
