/*
 * Deprecation priority whose entries always report as primary, leaving the level to subclasses.
 */
package app.deprecation

abstract class ExplicitDeprecation : DeprecationPriority() {
    override fun isPrimary(): Boolean = true
}
