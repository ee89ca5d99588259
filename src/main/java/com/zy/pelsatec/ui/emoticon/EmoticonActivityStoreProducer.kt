/*
 * Supplies the activity's ViewModelStore, so ViewModels obtained through it are scoped to that
 * activity.
 */
package com.zy.pelsatec.ui.emoticon

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class EmoticonActivityStoreProducer(private val thisViewModels: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
