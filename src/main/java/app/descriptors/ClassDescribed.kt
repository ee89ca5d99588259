/*
 * Scope whose implementers expose a class descriptor as a read-only property.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.d_2

interface ClassDescribed : Scope {
    val classDescriptor: d_2
}
