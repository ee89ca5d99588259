/*
 * Chooses the CreationExtras used to create a ViewModel: the caller's producer first, then the
 * owner's default extras, then an empty set.
 */
package com.zy.pelsatec.ui.live.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** 条件创建 extras 提供器 */
class PopularityFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The lazy owner is resolved here only when no producer was given; an owner without a default
     * factory yields CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras {
        // 用户指定 producer 存在且返回非 null 时优先使用,否则回退至 owner 的默认值
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
