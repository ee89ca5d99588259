package kotlinx.coroutines

import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal class `z1_2$f`(
    queue: LockFreeLinkedListNode,
    private val job: z1_2,
    private val expected: Any?
) : LockFreeLinkedListNode.a_2(queue) {
    override fun d(affected: LockFreeLinkedListNode): Any? {
        // Go on only while the job state is still the expected one
        val undecided = job.u0()
        // This is an identity check, so an equal but different state object still counts as
        // changed.
        return if (undecided === expected) null else kotlinx.coroutines.internal.q_2.a()
    }
}
