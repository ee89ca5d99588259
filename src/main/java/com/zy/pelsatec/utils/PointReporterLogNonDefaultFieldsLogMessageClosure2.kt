/*
 * Formats one reflected field of event as name=value, for joining into a log message.
 */
package com.zy.pelsatec.utils

import java.lang.reflect.Field

internal class PointReporterLogNonDefaultFieldsLogMessageClosure2(private val event: Any?) : (Field) -> CharSequence {

    override fun invoke(field: Field): CharSequence {
        field.isAccessible = true
        return "${field.name}=${field.get(event)}"
    }
}
