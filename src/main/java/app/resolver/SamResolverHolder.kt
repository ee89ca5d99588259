/*
 * Implements SamWithReceiverResolver by keeping the resolvers passed in and a cache obtained from
 * the storage manager.
 */
package app.resolver

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.storage.b_2
import kotlin.reflect.jvm.internal.impl.storage.m_2
import kotlin.reflect.jvm.internal.impl.types.h0_2

class SamResolverHolder(storageManager: m_2, samWithReceiverResolvers: Iterable<Any>) :
    SamWithReceiverResolver {
    val resolvers: Iterable<Any> = samWithReceiverResolvers
    /**
     * Created once per holder at construction, from the result of the storage manager's f().
     */
    val cache: b_2<d_2, h0_2?> = storageManager.f()

}
