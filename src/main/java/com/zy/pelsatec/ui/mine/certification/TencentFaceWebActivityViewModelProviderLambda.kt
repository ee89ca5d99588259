/*
 * Creates a new ViewModelProvider scoped to the held activity on every invocation, fitting
 * anywhere a no-argument function returning a provider is expected.
 */
package com.zy.pelsatec.ui.mine.certification

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/** 以 activity 为作用域创建 ViewModelProvider。 */
class TencentFaceWebActivityViewModelProviderLambda(
    private val activity: ComponentActivity,
) : Lambda<ViewModelProvider>(0), () -> ViewModelProvider {
    override fun invoke(): ViewModelProvider = ViewModelProvider(activity)
}
