package kotlinx.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.ThreadContextKt
import kotlinx.coroutines.internal.a0_2

internal class w2_2<in T>(
    context: CoroutineContext,
    uCont: Continuation<T>
) : a0_2<T>(if (context[x2_2]  == null) context + x2_2 else context, uCont) {

    /*
     * Context and thread value saved on construction and restored in d1
     * before the caller is resumed.
     */
    @Volatile
    private var threadLocalIsSet = false
    @JvmField
    val k = ThreadLocal<Pair<CoroutineContext, Any?>>()

    init {
        // Without a dispatcher the thread values of the context are applied right away and remembered
        if (uCont.context[ContinuationInterceptor] !is CoroutineDispatcher) {
            // Applies this context's thread values now and keeps what c returned so d1 can undo
            // it.
            val values = ThreadContextKt.c(context, null)
            ThreadContextKt.a(context, values)
            i1(context, values)
        }
    }

    override fun d1(state: Any?) {
        // Restore the thread values saved at construction, if any
        if (threadLocalIsSet) {
            k.get()?.let { ThreadContextKt.a(it.first, it.second) }
            k.remove()
        }
        val result = e0_2.a(state, j)
        val context = j.context
        val oldValue = ThreadContextKt.c(context, null)
        // If c returns ThreadContextKt.a, g is skipped and newValue stays null, so the finally
        // always restores oldValue.
        val newValue =
            if (oldValue !== ThreadContextKt.a) g(j, context, oldValue)
            else null
        try {
            j.resumeWith(result)
        } finally {
            // Runs even if resumeWith throws. It skips the restore only when h1 on newValue
            // returns false.
            if (newValue == null || newValue.h1())
                ThreadContextKt.a(context, oldValue)
        }
    }

    fun h1(): Boolean {
        val isSet = threadLocalIsSet && k.get() == null // Did someone clean it up?
        k.remove() // Always try to remove, we don't rely on `threadLocalIsSet` here
        return !isSet // False only when it was set and has since been cleared
    }

    fun i1(context: CoroutineContext, oldValue: Any?) {
        // The flag is set before storing, so h1 can tell a cleared slot from one that was never
        // set.
        threadLocalIsSet = true
        k.set(context  to oldValue)
    }
}
