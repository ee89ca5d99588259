/*
 * Function object that returns the activity's own ViewModelStore on each call.
 */
package com.zy.pelsatec.ui.noble

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class NobleActivityViewModelStoreLambda(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
