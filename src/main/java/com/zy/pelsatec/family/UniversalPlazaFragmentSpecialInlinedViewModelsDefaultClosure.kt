/*
 * Returns the fragment it was built with every time it is called.
 */
package com.zy.pelsatec.family

import androidx.fragment.app.Fragment

public class UniversalPlazaFragmentSpecialInlinedViewModelsDefaultClosure(
    public val `$this_viewModels`: Fragment,
) : Function0<Fragment> {
    public override fun invoke(): Fragment = `$this_viewModels`
}
