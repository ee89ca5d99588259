/*
 * Holds three dispatchers in static fields and exposes them, plus one d2_2 from elsewhere, through
 * static getters.
 */
package kotlinx.coroutines

public object x0_2 {

    @JvmField
    public val b: CoroutineDispatcher = om.b_2.o

    @JvmField
    public val c: CoroutineDispatcher = v2_2.i

    @JvmField
    public val d: CoroutineDispatcher = om.a_2.j

    @JvmStatic
    public fun a(): CoroutineDispatcher = b

    /**
     * Getter and field names differ: b() returns field d, d() returns field c.
     */
    @JvmStatic
    public fun b(): CoroutineDispatcher = d

    @JvmStatic
    public fun c(): d2_2 = kotlinx.coroutines.internal.u.c

    @JvmStatic
    public fun d(): CoroutineDispatcher = c
}
