/*
 * Function0 that returns the fragment it was built with.
 */
package com.zy.pelsatec.feature.family

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentProducer(
    private val fragment: Fragment
) : Function0<Fragment> {


    override fun invoke(): Fragment {
        return fragment
    }

}
