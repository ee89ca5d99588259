/*
 * Orders deprecation entries by level first; at equal levels a non-primary entry compares greater
 * than a primary one, so it sorts after it.
 */
package app.deprecation

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue

abstract class DeprecationPriority : Comparable<DeprecationPriority> {

    abstract fun getDeprecationLevel(): DeprecationLevelValue
    abstract fun isPrimary(): Boolean

    override fun compareTo(other: DeprecationPriority): Int {
        val levelComparison = getDeprecationLevel().compareTo(other.getDeprecationLevel())
        // Example: equal levels, this not primary and other primary, so levelComparison is 0 and
        // no condition holds, giving 1.
        if (levelComparison != 0 || isPrimary() || !other.isPrimary()) return levelComparison

        return 1
    }
}
