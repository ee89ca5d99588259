/*
 * Builds the kotlin.internal.PlatformDependent FqName once and returns that same instance on every
 * call.
 */
package app.reflect.scope

import kotlin.reflect.jvm.internal.impl.name.FqName

object PlatformDependentNames {
    private val PLATFORM_DEPENDENT_FQ_NAME = FqName("kotlin.internal.PlatformDependent")
    fun getPlatformDependentFqName() = PLATFORM_DEPENDENT_FQ_NAME
}
