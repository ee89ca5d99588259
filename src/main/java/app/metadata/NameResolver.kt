/*
 * Maps integer indices to strings, qualified names and local-name flags.
 */
package app.metadata

interface NameResolver {
    fun getString(index: Int): String
    fun getQualifiedName(index: Int): String
    fun isLocalName(index: Int): Boolean
}
