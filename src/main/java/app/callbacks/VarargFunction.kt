/*
 * Declares a callback that takes any number of untyped arguments and reports its arity.
 */
package app.callbacks

import kotlin.jvm.internal.FunctionBase

@SinceKotlin("1.3")
interface VarargFunction<R> : Function<R>, FunctionBase<R> {
    fun invokeVarargs(vararg args: Any?): R
    override val arity: Int
}
