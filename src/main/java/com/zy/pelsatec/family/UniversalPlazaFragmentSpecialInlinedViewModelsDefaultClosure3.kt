/*
 * Returns the view model store of the lazily produced owner; the first call resolves that owner.
 */
package com.zy.pelsatec.family

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class UniversalPlazaFragmentSpecialInlinedViewModelsDefaultClosure3(
    public val `$owner$delegate`: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore = `$owner$delegate`.value.viewModelStore
}
