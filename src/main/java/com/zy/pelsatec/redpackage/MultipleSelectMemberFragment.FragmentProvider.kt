/*
 * Function object that always returns the fragment given at construction.
 */
package com.zy.pelsatec.redpackage

import androidx.fragment.app.Fragment

class MultipleSelectFragmentProvider(val fragment: Fragment): Function0<Fragment> {
    override operator fun invoke() = fragment
}
