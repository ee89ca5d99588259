/*
 * Pairs a file path with a position inside that file.
 */
package location

import kotlin.reflect.jvm.internal.impl.incremental.components.Position

interface SourceLocation {
    val filePath: String
    val position: Position
}
