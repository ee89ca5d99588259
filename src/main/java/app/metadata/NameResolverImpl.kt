/*
 * Resolves indices against a protobuf string table and qualified-name table. getString reads the
 * string table directly. getQualifiedName and isLocalName both go through resolveComponents, which
 * walks a record's parent chain on every call, with no caching.
 */
package app.metadata

import java.util.LinkedList

import kotlin.Triple
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable.QualifiedName

class NameResolverImpl(
    private val strings: ProtoBuf.StringTable,
    private val qualifiedNames: ProtoBuf.QualifiedNameTable
) : NameResolver {

    override fun getQualifiedName(index: Int): String {
        // Package parts are joined with "/" and class parts with ".". For example, package parts a
        // and b with classes Outer and Inner give "a/b/Outer.Inner", and with no package parts
        // just "Outer.Inner".
        val (packageNames, relativeClassNames) = resolveComponents(index)
        val className = relativeClassNames.joinToString(".")
        return if (packageNames.isNotEmpty()) {
            "${packageNames.joinToString("/")}/$className"
        } else {
            className
        }
    }

    override fun isLocalName(index: Int): Boolean {
        val (_, _, isLocal) = resolveComponents(index)
        return isLocal
    }

    override fun getString(index: Int): String {
        return strings.getString(index)
    }

    private fun resolveComponents(index: Int): Triple<List<String>, List<String>, Boolean> {
        val packageNames = LinkedList<String>()
        val relativeClassNames = LinkedList<String>()
        var localClass = false

        // Walk from the queried name up through its parents
        var currentIndex = index
        // A parent index of -1 ends the walk, so every chain in the table must reach -1.
        while (currentIndex != -1) {
            val record = qualifiedNames.getQualifiedName(currentIndex)
            val name = strings.getString(record.shortName)

            // The !! throws if kind is null. Because the walk goes from child to root, addFirst
            // leaves both lists in root-first order.
            when (record.kind!!) {
                QualifiedName.Kind.CLASS ->
                    relativeClassNames.addFirst(name)
                QualifiedName.Kind.PACKAGE ->
                    packageNames.addFirst(name)
                // A LOCAL record counts as a class segment and marks the whole result local, even
                // when it is an ancestor of the queried name.
                QualifiedName.Kind.LOCAL -> {
                    relativeClassNames.addFirst(name)
                    localClass = true
                }
                else -> { }
            }

            currentIndex = record.parentQualifiedName
        }

        return Triple<List<String>, List<String>, Boolean>(packageNames, relativeClassNames, localClass)
    }

}
