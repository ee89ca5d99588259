/*
 * Supplies the activity's default ViewModel factory, read again each time invoke is called.
 */
package com.zy.pelsatec.ui.voiceroom

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
