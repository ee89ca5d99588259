/*
 * A predicate deciding whether a function of a class is kept. AcceptAllFilter keeps every
 * function.
 */
package app.reflect.scope

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.r0

fun interface FunctionFilter {
    fun accept(classDescriptor: ClassDescriptor, functionDescriptor: r0): Boolean

    object AcceptAllFilter : FunctionFilter {
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: r0) = true
    }

    /**
     * Rejects a function exactly when its annotations include kotlin.internal.PlatformDependent.
     * The class argument is not used.
     */
    object PlatformDependentFilter : FunctionFilter {
        override fun accept(classDescriptor: ClassDescriptor, functionDescriptor: r0) =
            !functionDescriptor.annotations.hasAnnotation(PlatformDependentNames.getPlatformDependentFqName())
    }
}
