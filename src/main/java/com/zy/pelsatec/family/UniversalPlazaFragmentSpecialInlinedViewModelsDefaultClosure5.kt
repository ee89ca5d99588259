/*
 * Picks the view model factory: an owner implementing HasDefaultViewModelProviderFactory supplies
 * its default factory, and any other owner falls back to the fragment's default factory. Reading
 * the lazy owner here resolves it on first use.
 */
package com.zy.pelsatec.family

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class UniversalPlazaFragmentSpecialInlinedViewModelsDefaultClosure5(
    public val `$this_viewModels`: Fragment,
    public val `$owner$delegate`: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    public override fun invoke(): ViewModelProvider.Factory = `$owner$delegate`.value.let { owner ->
        when (owner) {
          is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
              ?: `$this_viewModels`.defaultViewModelProviderFactory
          else -> `$this_viewModels`.defaultViewModelProviderFactory
        }
      }
}
