/*
 * Function object that returns the activity's default ViewModel factory each time it is invoked.
 */
package com.zy.pelsatec.ui.noble

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class NobleActivityViewModelFactoryLambda(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
