/*
 * Declares per-class queries keyed by a ClassDescriptor: functions contributed under a Name,
 * constructors, supertypes and nested class names. EmptyClassMembersProvider answers every query
 * with an empty list, so it can be passed wherever a provider is required but contributes nothing.
 */
package app.reflect.scope

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.c_2
import kotlin.reflect.jvm.internal.impl.descriptors.r0
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.b0_2

interface ClassMembersProvider {
    /**
     * Returns the r0 entries contributed under name for classDescriptor.
     */
    fun getContributedFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<r0>
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<c_2>
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<b0_2>
    fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name>

    /**
     * Ignores its arguments; emptyList gives a read-only list, so callers cannot add to the
     * result.
     */
    object EmptyClassMembersProvider : ClassMembersProvider {
        override fun getContributedFunctions(name: Name, classDescriptor: ClassDescriptor) = emptyList<r0>()
        override fun getConstructors(classDescriptor: ClassDescriptor) = emptyList<c_2>()
        override fun getSupertypes(classDescriptor: ClassDescriptor) = emptyList<b0_2>()
        override fun getNestedClassNames(classDescriptor: ClassDescriptor) = emptyList<Name>()
    }
}
