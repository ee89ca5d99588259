/*
 * Receives name lookups with their file, position and scope. NoOpTracker reports itself disabled
 * and drops every record call.
 */
package location

import kotlin.reflect.jvm.internal.impl.incremental.components.Position
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind

interface LookupTracker {
    fun isEnabled(): Boolean
    fun record(filePath: String, position: Position, scopeFqName: String, scopeKind: ScopeKind, name: String)

    object NoOpTracker : LookupTracker {
        override fun isEnabled(): Boolean = false
        override fun record(filePath: String, position: Position, scopeFqName: String, scopeKind: ScopeKind, name: String) {}
    }
}
