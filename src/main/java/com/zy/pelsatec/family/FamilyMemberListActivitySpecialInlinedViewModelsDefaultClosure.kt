/*
 * Supplies the activity's default ViewModelProvider.Factory, read on each call, as the factory
 * source for view models.
 */
package com.zy.pelsatec.family

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FamilyMemberListActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) :
    (() -> ViewModelProvider.Factory) {

    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
