/*
 * Renders one reflected field of an event as name=value, bypassing access checks.
 */
package com.zy.pelsatec.utils

import java.lang.reflect.Field

internal fun formatField(event: Any, field: Field): CharSequence {
    field.isAccessible = true
    return "${field.name}=${field.get(event)}"
}
