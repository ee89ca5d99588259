/*
 * Descriptor-backed context that pairs a class descriptor with a receiver type and optional parent
 * scope handled by TypeContext.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.types.b0_2

class ClassContext(
    val classDescriptor: d_2,
    receiverType: b0_2,
    parent: Scope?
) : TypeContext(receiverType, parent), Context {

    override fun toString(): String {
        return "$type: Ctx { $classDescriptor }"
    }
}
