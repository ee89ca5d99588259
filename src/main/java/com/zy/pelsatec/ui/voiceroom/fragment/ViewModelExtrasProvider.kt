package com.zy.pelsatec.ui.voiceroom.fragment

import androidx.lifecycle.HasDefaultViewModelCreationExtras
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * 提供创建 ViewModel 时使用的 extras。
 *
 * 优先使用 [extrasProducer] 给出的 extras；没有时取 owner 的 `defaultViewModelCreationExtras`，
 * 仍没有时返回 [CreationExtras.Empty]。
 */
class ViewModelExtrasProvider(
    /**
     * 可为 null：为 null 时回退到 [ownerDelegate] 的默认 extras。
     */
    private val extrasProducer: (() -> CreationExtras)?,
    /**
     * 用于取默认 extras 的 owner。
     */
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        // The producer runs on every call; when it returns extras, the owner is never resolved, so
        // ownerDelegate's lazy value stays unforced.
        var extras = extrasProducer?.invoke()
        if (extras == null) {
            // Reading value here forces the lazy owner only on the fallback path; an owner without
            // default extras yields CreationExtras.Empty.
            val owner = ownerDelegate.value
            extras =
                (owner as? HasDefaultViewModelCreationExtras)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
        }
        return extras
    }
}
