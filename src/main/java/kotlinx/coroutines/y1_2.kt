/*
 * Abstract node that always reports active and no e2_2; job must be assigned before dispose or
 * toString, since both read it.
 */
package kotlinx.coroutines

internal abstract class y1_2 : d0_2(), z0_2, n1_2 {
    lateinit var job: z1_2

    override fun a(): e2_2? = null
    override val isActive: Boolean get() = true
    override fun dispose() = job.R0(this)

    // Debugging support
    override fun toString() = m0_2.a(this) + "@" + m0_2.b(this) + "[job@" + m0_2.b(job) + "]"
}
