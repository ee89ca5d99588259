/*
 * Wraps a Future as a disposable handle; dispose cancels it without interrupting a task that is
 * already running.
 */
package kotlinx.coroutines

import java.util.concurrent.Future

internal class DisposableFutureHandle(@JvmField val future: Future<*>) : z0_2 {
    override fun dispose() {
        future.cancel(false)
    }
    override fun toString(): String = "DisposableFutureHandle[$future]"
}
