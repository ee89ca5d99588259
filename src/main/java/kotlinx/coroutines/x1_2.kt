/*
 * Helpers that find the s1_2 element in a context and act on it, plus small s1_2 helpers.
 */
@file:JvmName("x1_2")

package kotlinx.coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * Fails with IllegalStateException naming the context when the element is absent.
 */
public val CoroutineContext.h: s1_2
    get() = get(s1_2) ?: error("Current context doesn't contain Job in it: $this")

public fun CoroutineContext.c(message: CancellationException? = null) {
    get(s1_2)?.a(message)
}

public fun CoroutineContext.f() {
    get(s1_2)?.let { v1_2.h(it) }
}

public fun s1_2.g() = if (!isActive) throw q() else {}

public fun s1_2.e(handle: z0_2): z0_2 = B(b1_2(handle))

public fun a(parent: s1_2? = null): z_2 = u1_2(parent)
