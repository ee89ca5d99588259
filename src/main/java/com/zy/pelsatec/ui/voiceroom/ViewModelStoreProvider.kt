/*
 * Supplies the activity's ViewModelStore, so the ViewModels it holds are scoped to that activity.
 */
package com.zy.pelsatec.ui.voiceroom

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
