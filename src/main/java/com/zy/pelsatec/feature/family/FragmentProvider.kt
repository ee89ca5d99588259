/*
 * Function object that always returns the Fragment it was built with.
 */
package com.zy.pelsatec.feature.family

import androidx.fragment.app.Fragment

class FragmentProvider(private val receiver: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return receiver
    }
}
