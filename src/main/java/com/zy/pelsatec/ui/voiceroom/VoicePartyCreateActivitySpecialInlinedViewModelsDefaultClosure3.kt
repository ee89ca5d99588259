/*
 * Supplies creation extras for a view model. It uses the given producer's result and falls back to
 * the activity's defaults only when no producer was passed.
 */
package com.zy.pelsatec.ui.voiceroom

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class VoicePartyCreateActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
