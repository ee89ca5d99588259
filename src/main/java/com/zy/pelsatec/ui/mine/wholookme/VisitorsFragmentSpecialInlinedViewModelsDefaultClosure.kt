package com.zy.pelsatec.ui.mine.wholookme

import androidx.fragment.app.Fragment

// 以 Fragment 自身作为 ViewModel 的持有者
class VisitorsFragmentSpecialInlinedViewModelsDefaultClosure(
    val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the fragment it was given, so that fragment becomes the ViewModel store owner.
     */
    override fun invoke(): Fragment = fragment
}
