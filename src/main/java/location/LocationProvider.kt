/*
 * Supplies a source location, or null when there is none.
 */
package location

interface LocationProvider {
    val location: SourceLocation?
}
