/*
 * Builds a new ViewModelProvider scoped to the fragment each time it is invoked, with no caching.
 */
package com.zy.pelsatec.redpackage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MultipleSelectMemberFragmentChatSquareViewModelInvokeInlinedGetFragmentViewModelClosure2x1(val fragment: Fragment) :
    () -> ViewModelProvider {
    override fun invoke(): ViewModelProvider {
        return ViewModelProvider(fragment)
    }
}
