/*
 * Returns the fragment it was built with on every call.
 */
package com.zy.pelsatec.ui.emoticon

import androidx.fragment.app.Fragment

class SearchFragmentProducer(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
