/*
 * Scope whose implementers expose a receiver type as a read-only property.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.types.b0_2

interface ReceiverTyped : Scope {
    val receiverType: b0_2
}
