/*
 * Builds a new ViewModelProvider over the held activity on each call, so every provider uses that
 * activity's view model store.
 */
package com.zy.pelsatec.ui.mine.medalwall

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderLambda(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider> {

    override fun invoke(): ViewModelProvider {
        return ViewModelProvider(activity)
    }

}
