/*
 * Returns the fragment it was built with on each invocation.
 */
package com.zy.pelsatec.feature.family

import androidx.fragment.app.Fragment

internal class FragmentProducer(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke() = thisViewModels
}
