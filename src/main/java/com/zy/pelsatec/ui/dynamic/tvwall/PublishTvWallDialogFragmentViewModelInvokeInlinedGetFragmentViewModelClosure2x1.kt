/*
 * Wraps a fragment and, on each invoke, builds a new ViewModelProvider scoped to it.
 */
package com.zy.pelsatec.ui.dynamic.tvwall

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PublishTvWallDialogFragmentViewModelInvokeInlinedGetFragmentViewModelClosure2x1(val fragment: Fragment) : () -> ViewModelProvider {
    override fun invoke() = ViewModelProvider(fragment)
}
