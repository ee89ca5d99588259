/*
 * Builds a ViewModelProvider scoped to the given fragment each time it is invoked.
 */
package com.zy.pelsatec.dialogs.pay

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ConfigPayFragmentViewModelProvider(
	private val fragment: Fragment
) : Function0<ViewModelProvider> {
	override fun invoke(): ViewModelProvider = ViewModelProvider(fragment)
}
