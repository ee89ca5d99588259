package com.zy.pelsatec.redpackage

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner for its viewModels delegate.
 */
class LuckyRedPackageFragmentSpecialInlinedViewModelsDefaultClosure(
    val fragment: Fragment
) :
    () -> Fragment {
    /**
     * Returns the same fragment on every call, so the delegate always scopes the ViewModel to this
     * fragment.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
