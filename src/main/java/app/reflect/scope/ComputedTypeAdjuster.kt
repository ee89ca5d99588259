/*
 * A single-method hook that may swap the type computed for a ClassId. IdentityTypeAdjuster returns
 * the computed type unchanged.
 */
package app.reflect.scope

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.h0_2

fun interface ComputedTypeAdjuster {
    fun adjustType(classId: ClassId, computedType: h0_2): h0_2

    object IdentityTypeAdjuster : ComputedTypeAdjuster {
        override fun adjustType(classId: ClassId, computedType: h0_2) = computedType
    }
}
