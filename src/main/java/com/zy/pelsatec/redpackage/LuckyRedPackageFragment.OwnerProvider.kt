/*
 * Function object that calls ownerProducer anew on every invoke, without caching.
 */
package com.zy.pelsatec.redpackage

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(val ownerProducer: () -> ViewModelStoreOwner): Function0<ViewModelStoreOwner> {
    override operator fun invoke() = ownerProducer()
}
