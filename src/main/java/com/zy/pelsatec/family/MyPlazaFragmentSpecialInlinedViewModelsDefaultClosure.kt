/*
 * Zero-argument producer that returns the fragment captured at construction each time it is
 * called.
 */
package com.zy.pelsatec.family

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda

class MyPlazaFragmentSpecialInlinedViewModelsDefaultClosure(val thisViewModels: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke() = thisViewModels
}
