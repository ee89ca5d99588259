/*
 * Returns the activity's default view model factory, reading it on each call rather than when this
 * object is made.
 */
package com.zy.pelsatec.ui.voiceroom

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VoicePartyCreateActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
