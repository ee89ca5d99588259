package util.core

import kotlin.random.Random

/**
 * Adds a suppressed exception to a cause through reflection, and does nothing when Throwable has
 * no single-argument addSuppressed method.
 */
internal open class SuppressionCompat {
  open fun addSuppressedSafe(cause: Throwable, exception: Throwable) {
    SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
  }
  
  open fun defaultRandom(): Random = kotlin.random.b_2()

  private object SuppressedMethods {
    // This lookup runs once, on first use of the object.
    val addSuppressedMethod = Throwable::class.java.methods.firstOrNull {
      it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
    }

    val getSuppressedMethod = Throwable::class.java.methods.firstOrNull {
      it.name == "getSuppressed"
    }
  }
}
