/*
 * Wraps a fixed Fragment as a zero-argument function that returns it unchanged.
 */
package com.zy.pelsatec.ui.mine.wholookme

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
