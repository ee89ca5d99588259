/*
 * Declares lookups over Kotlin reflection descriptors. These find classes by fully qualified name
 * or by ClassId, and check whether a named function exists under an FqName.
 */
package app.reflect.scope

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

interface ClassFinder {
    fun findClassesByFqName(fqName: FqName): Collection<ClassDescriptor>
    fun hasFunction(fqName: FqName, name: Name): Boolean
    fun findClassByClassId(classId: ClassId): ClassDescriptor?
}
