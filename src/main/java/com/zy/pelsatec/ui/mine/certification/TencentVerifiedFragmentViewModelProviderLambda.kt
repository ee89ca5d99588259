/*
 * Creates a new ViewModelProvider scoped to the held fragment on every invocation, so ViewModels
 * come from that fragment's store rather than its activity's.
 */
package com.zy.pelsatec.ui.mine.certification

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/** 以 fragment 为作用域创建 ViewModelProvider。 */
class TencentVerifiedFragmentViewModelProviderLambda(
    private val fragment: androidx.fragment.app.Fragment,
) : Lambda<ViewModelProvider>(0), () -> ViewModelProvider {
    override fun invoke(): ViewModelProvider = ViewModelProvider(fragment)
}
