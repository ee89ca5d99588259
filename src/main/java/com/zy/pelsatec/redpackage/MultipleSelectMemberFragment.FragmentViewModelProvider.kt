/*
 * Builds a new ViewModelProvider on every invoke, backed by the fragment's own ViewModelStore.
 */
package com.zy.pelsatec.redpackage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentViewModelProvider(val fragment: Fragment): Function0<ViewModelProvider> {
    override operator fun invoke() = ViewModelProvider(fragment)
}
