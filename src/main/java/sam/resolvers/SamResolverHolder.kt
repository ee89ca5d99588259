/*
 * Pairs an iterable of receiver resolvers with a cache field that is built from the storage
 * manager when the holder is constructed.
 */
package sam.resolvers

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.storage.b_2
import kotlin.reflect.jvm.internal.impl.types.h0_2

class SamResolverHolder(
    storageManager: StorageManager,
    val samWithReceiverResolvers: Iterable<Any>
) : SamResolverMarker {
    val resolverCache: b_2<d_2, h0_2> = storageManager.h()
}
