/*
 * Returns the same fragment on every call, giving callers a fixed owner.
 */
package com.zy.pelsatec.ui.emoticon

import androidx.fragment.app.Fragment

class EmoticonSearchBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
