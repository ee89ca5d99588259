/*
 * Supplies a new ViewModelProvider scoped to the given activity each time it is invoked.
 */
package com.zy.pelsatec.feature.dynamic.tvwall

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel提供者
 */
class ActivityViewModelProvider(private val activity: ComponentActivity) : () -> ViewModelProvider {
    override fun invoke(): ViewModelProvider = ViewModelProvider(activity)
}
