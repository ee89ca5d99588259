/*
 * Wraps a class descriptor as a context and scope, using the descriptor alone as its identity,
 * with an optional outer reference.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.types.h0_2

open class ClassTypeRef(
    final override val classDescriptor: d_2,
    outer: ClassTypeRef?
) : Context, ClassDescribed {
    /**
     * With no outer given, the instance stands as its own outer, so this is never null.
     */
    val outerOrSelf: ClassTypeRef = outer ?: this
    /**
     * Recomputed by calling q on the descriptor at every read; nothing is stored.
     */
    override val type: h0_2
        get() = classDescriptor.q()
    private val classDescriptorCopy = classDescriptor

    /**
     * Equality and hashing use only classDescriptor, so refs with different outers compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return classDescriptor == (other as? ClassTypeRef)?.classDescriptor
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{$type}"
    }
}
