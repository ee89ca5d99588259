/*
 * Singleton e1_2 built with "protected_and_package" and true. Its a override checks in order:
 * itself gives 0, d1_2.b_2.c gives null, a value accepted by d1_2.a.b gives 1, anything else -1.
 */
package app.visibility

import kotlin.reflect.jvm.internal.impl.descriptors.d1_2
import kotlin.reflect.jvm.internal.impl.descriptors.e1_2

object ProtectedAndPackageVisibility : e1_2("protected_and_package", true) {
    override fun b(): String = "protected/*protected and package*/"

    override fun a(visibility: e1_2): Int? {
        if (this == visibility) return 0

        if (visibility === d1_2.b_2.c) return null

        return if (d1_2.a.b(visibility)) {
            1
        } else {
            -1
        }
    }

    override fun d(): e1_2 = d1_2.g_2.c
}
