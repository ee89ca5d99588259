package kotlinx.coroutines

internal class x_2<T> (
    job: s1_2?
) : z1_2(true), w_2<T> {
    init {
        // The job may be null and is passed to x0 unchanged.
        x0(job)
    }

    override fun K(value: T): Boolean {
        return C0(value)
    }

    override fun I(exception: Throwable): Boolean {
        return C0(b0_2(exception))
    }

    override fun e(): T = l0() as T

    override suspend fun r(): T = X() as T

    override fun r0(): Boolean = true
}
