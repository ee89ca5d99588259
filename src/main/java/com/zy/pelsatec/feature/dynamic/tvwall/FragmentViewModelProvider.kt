/*
 * Supplies a new ViewModelProvider scoped to the given fragment each time it is invoked.
 */
package com.zy.pelsatec.feature.dynamic.tvwall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel提供者
 */
class FragmentViewModelProvider(private val fragment: Fragment) : () -> ViewModelProvider {
    override fun invoke(): ViewModelProvider = ViewModelProvider(fragment)
}
