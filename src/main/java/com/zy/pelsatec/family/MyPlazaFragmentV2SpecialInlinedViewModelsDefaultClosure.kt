/*
 * Supplies the fragment it was constructed with each time it is invoked.
 */
package com.zy.pelsatec.family

import androidx.fragment.app.Fragment

class MyPlazaFragmentV2SpecialInlinedViewModelsDefaultClosure (
    private val thisViewModels: Fragment
) : Function0<Fragment>{
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
